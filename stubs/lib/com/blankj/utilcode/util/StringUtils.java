/* Stand-in for AndroidUtilCode (com.blankj.utilcode), which no registry serves (support-library build): only the members this app calls. */
package com.blankj.utilcode.util;

public final class StringUtils {
    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
