// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.lucene.index;

import java.io.File;

public class LuceneFileSizes {
    /** The bytes of all files under the directory (0 when it does not exist). */
    public static long sizeOf(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return dir.isFile() ? dir.length() : 0L;
        }
        long total = 0L;
        for (File file : files) {
            total += file.isDirectory() ? sizeOf(file) : file.length();
        }
        return total;
    }
}
