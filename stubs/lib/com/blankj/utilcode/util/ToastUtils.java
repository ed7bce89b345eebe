/* Stand-in for AndroidUtilCode (com.blankj.utilcode), which no registry serves (support-library build): only the members this app calls. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Short toasts on the main thread; a new toast replaces the one still showing. */
public final class ToastUtils {
    private static int sGravity = -1, sXOffset, sYOffset;
    private static Toast sToast;

    /** Applies to the toasts shown after this call. */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void showShort(final CharSequence text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                if (sToast != null) sToast.cancel();
                sToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
                if (sGravity != -1) sToast.setGravity(sGravity, sXOffset, sYOffset);
                sToast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run(); else new Handler(Looper.getMainLooper()).post(show);
    }
}
