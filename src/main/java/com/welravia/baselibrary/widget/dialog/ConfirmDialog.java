package com.welravia.baselibrary.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A two-button question: "取消" runs cancel (it may be null, then the dialog just closes), "确定"
 * runs ok. An empty title shows no title bar.
 */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public static void show(Activity activity, String title, String msg, DialogInterface.OnClickListener cancel, DialogInterface.OnClickListener ok) {
        // Nothing is returned, so the caller cannot close the dialog later; either button closes
        // it.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton("取消", cancel)
                .setPositiveButton("确定", ok)
                .show();
    }
}
