package com.welravia.baselibrary.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One app-wide progress dialog: show puts up a small spinner that the user cannot cancel, with
 * the given text (none when it is empty); dismiss takes it down again.
 */
public final class LoadingDialog {
    private static ProgressDialog dialog;

    private LoadingDialog() {
    }

    public static void show(Context context, String msg) {
        // Keeps at most one dialog: a second show closes the first before opening its own.
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Dropped even when not showing, so a later dismiss does nothing.
        dialog = null;
    }
}
