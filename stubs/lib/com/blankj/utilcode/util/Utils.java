/* Stand-in for AndroidUtilCode (com.blankj.utilcode), which no registry serves (support-library build): only the members this app calls. */
package com.blankj.utilcode.util;

import android.app.Application;

/** Holds the application that the other utils work with. */
public final class Utils {
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    static Application getApp() {
        return sApp;
    }
}
