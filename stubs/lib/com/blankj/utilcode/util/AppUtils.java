/* Stand-in for AndroidUtilCode (com.blankj.utilcode), which no registry serves (support-library build): only the members this app calls. */
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public final class AppUtils {
    /** The installed versionCode of this app, or -1 when the package manager does not know it. */
    public static int getAppVersionCode() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
