/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize sums
 * both trees recursively and formats the byte count. clearAllCache deletes everything inside them
 * but keeps the two directories themselves.
 */
package cn.dranovio.android.apps.shop.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache folders.
 */
public class CleanMessageUtil {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null, for example without shared storage; folderSize
        // counts that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder or an I/O error, so such a folder adds
        // 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A folder's children are emptied first because File.delete fails on a non-empty
            // directory. Failed deletes are ignored.
            deleteContents(child);
            child.delete();
        }
    }

    /** 0 is "0K"; otherwise KB, MB or GB with two decimals. */
    static String formatSize(long bytes) {
        if (bytes < 1024) {
            // Under 1024 bytes the size is shown in bytes, so 512 gives "512B".
            return bytes == 0 ? "0K" : bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        // The first division gives KB with two decimals: 1536 bytes is 1.50KB. 5242880 bytes is
        // 5120.00 at this point, and the loop then divides once more to 5.00MB.
        BigDecimal value = new BigDecimal(bytes).divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP);
        int unit = 0;
        // The loop stops at GB, so larger sizes are still shown in GB.
        while (value.compareTo(new BigDecimal(1024)) >= 0 && unit < units.length - 1) {
            value = value.divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP);
            unit++;
        }
        return value.toPlainString() + units[unit];
    }
}
