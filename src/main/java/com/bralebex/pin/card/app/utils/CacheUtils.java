/*
 * Measures and empties the internal and external cache directories of a Context. Both public
 * methods walk each directory recursively; a null external cache counts as zero bytes and is
 * skipped when clearing. formatSize turns the byte total into a short readable string.
 */
package com.bralebex.pin.card.app.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (the internal cache and, when there is one, the
 * external cache).
 */
public final class CacheUtils {
    private CacheUtils() {
    }

    public static String getTotalCacheSize(Context context) {
        return formatSize(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Sums file lengths under file. listFiles returns null for a plain file, so that is where a
     * length is taken, and a directory itself adds nothing.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Deletes children depth-first, so each subdirectory is already empty when its own delete
     * runs. dir itself is kept, and a failed delete is ignored.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    /** Bytes as "0K" when empty, otherwise KB/MB/GB/TB with up to two decimals ("12.5KB"). */
    private static String formatSize(long bytes) {
        // For example, 12800 bytes gives 12.5 and "12.5KB", and 1048576 bytes gives 1024 KB, one
        // division and then "1MB" once trailing zeros are stripped. Anything under 1024 bytes
        // gives "0K".
        double size = bytes / 1024.0;
        if (size < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = 0;
        // i stops at TB, so sizes beyond 1024 TB are still shown in TB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[i];
    }
}
