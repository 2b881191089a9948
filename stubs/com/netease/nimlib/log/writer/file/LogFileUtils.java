// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log.writer.file;

import java.io.File;
import java.io.IOException;

public class LogFileUtils {

    /** "a.log" gives "log"; a name without a dot gives "". */
    public static String getExtension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    /** "a.log" gives "a"; a name without a dot is returned as it is. */
    public static String getNameWithoutExtension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    /** Makes the file (and its folders) if it is not there. */
    public static void prepareFile(String path) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            file.createNewFile();
        } catch (IOException ignored) {
        }
    }
}
