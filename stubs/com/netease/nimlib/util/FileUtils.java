// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

import java.io.File;

public class FileUtils {

    /** Makes the folder the file goes in; that folder, or null when it cannot be made. */
    public static File ensureDirectory(String filePath) {
        File parent = new File(filePath).getParentFile();
        if (parent == null) {
            return null;
        }
        return parent.isDirectory() || parent.mkdirs() ? parent : null;
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }
}
