/*
 * String helpers for file names and paths, plus MIME lookup through Android's MimeTypeMap and
 * human-readable byte sizes. The extension and name helpers split on the last dot or slash and
 * treat a separator at the very end as absent.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util.file;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.util.Locale;

public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * 获取扩展名
     */
    public static String getExtension(String fileName) {
        if (fileName != null && fileName.length() > 0) {
            int pt = fileName.lastIndexOf('.');
            // A dot at the end yields no extension: "a.tar.gz" gives "gz", while "notes." gives
            // nothing.
            if (pt > -1 && pt < fileName.length() - 1) {
                return fileName.substring(pt + 1);
            }
        }

        return "";

    }

    /**
     * 获取文件名
     */
    public static String getFileName(String filePath) {
        if (filePath != null && filePath.length() > 0) {
            int pt = filePath.lastIndexOf('/');
            // A trailing slash or no slash returns the input unchanged: "dir/" stays "dir/", while
            // "a/b.txt" gives "b.txt".
            if (pt > -1 && pt < filePath.length() - 1) {
                return filePath.substring(pt + 1);
            }
        }

        return filePath;
    }

    public static String removeExtension(String fileName) {
        if (fileName != null && fileName.length() > 0) {
            int pt = fileName.lastIndexOf('.');
            // Unlike getExtension, a trailing dot is stripped: "notes." gives "notes", and
            // ".bashrc" gives an empty name.
            if (pt > -1 && pt < fileName.length()) {
                return fileName.substring(0, pt);
            }
        }

        return fileName;
    }

    /**
     * 获取文件MIME类型
     *
     * @return MIME类型
     */
    public static String getMimeType(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        String extension = getExtension(fileName);
        String type = null;
        if (!TextUtils.isEmpty(extension)) {
            MimeTypeMap typeMap = MimeTypeMap.getSingleton();
            // This returns null for extensions the map does not know; only aac gets a fallback, so
            // callers can receive null.
            type = typeMap.getMimeTypeFromExtension(extension);
        }

        if (TextUtils.isEmpty(type) && TextUtils.equals(extension, "aac")) {
            type = "audio/aac";
        }
        Log.i(TAG, "fileName:" + fileName + " type:" + type );
        return type;
    }

    public static boolean hasExtension(String fileName) {
        // fileName must be non-null, since there is no null check here.
        int pt = fileName.lastIndexOf('.');
        return pt > -1 && pt < fileName.length() - 1;
    }

    public static String formatSize(long sizeInByte) {
        return formatSizeWithUnit(sizeInByte, SizeUnit.Auto);
    }

    public enum SizeUnit {
        Byte, KB, MB, GB, TB, Auto
    }

    public static String formatSizeWithUnit(long sizeInByte, SizeUnit unit) {
        if (unit == SizeUnit.Auto) {
            // Auto picks the largest unit the value reaches; negative sizes land on Byte.
            if (sizeInByte < 1024) {
                unit = SizeUnit.Byte;
            } else if (sizeInByte < 1024 * 1024) {
                unit = SizeUnit.KB;
            } else if (sizeInByte < 1024L * 1024 * 1024) {
                unit = SizeUnit.MB;
            } else if (sizeInByte < 1024L * 1024 * 1024 * 1024) {
                unit = SizeUnit.GB;
            } else {
                unit = SizeUnit.TB;
            }
        }

        switch (unit) {
            case KB:
                // KB truncates to a whole number while larger units keep one decimal: 1536 bytes
                // gives "1 KB" and 1572864 gives "1.5 MB".
                return String.format(Locale.US, "%d KB", (int) (sizeInByte / 1024.0));
            case MB:
                return String.format(Locale.US, "%.1f MB", sizeInByte / (1024.0 * 1024));
            case GB:
                return String.format(Locale.US, "%.1f GB", sizeInByte / (1024.0 * 1024 * 1024));
            case TB:
                return String.format(Locale.US, "%.1f TB", sizeInByte / (1024.0 * 1024 * 1024 * 1024));
            default:
                return (sizeInByte + " B");
        }
    }
}
