// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.common.util.file;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

public class FileUtil {

    public static boolean hasExtentsion(String filename) {
        int dot = filename.lastIndexOf('.');
        return dot > -1 && dot < filename.length() - 1;
    }

    /** The extension after the last dot, or "" when there is none. */
    public static String getExtensionName(String filename) {
        if (!TextUtils.isEmpty(filename)) {
            int dot = filename.lastIndexOf('.');
            if (dot > -1 && dot < filename.length() - 1) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }

    public static String getFileNameFromPath(String filepath) {
        if (!TextUtils.isEmpty(filepath)) {
            int sep = filepath.lastIndexOf('/');
            if (sep > -1 && sep < filepath.length() - 1) {
                return filepath.substring(sep + 1);
            }
        }
        return filepath;
    }

    public static String getMimeType(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtensionName(filePath).toLowerCase(Locale.ROOT));
        return type == null ? "" : type;
    }

    /** B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50 KB". */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2f KB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2f MB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2f GB", size / (1024.0 * 1024 * 1024));
    }
}
