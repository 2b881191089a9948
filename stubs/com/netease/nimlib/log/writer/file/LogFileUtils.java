// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log.writer.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;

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

    /** The directory and the file name joined by one separator. */
    public static String joinPath(String dir, String fileName) {
        if (dir == null || dir.isEmpty()) {
            return fileName;
        }
        return dir.endsWith(File.separator) ? dir + fileName : dir + File.separator + fileName;
    }

    /** The last part of a path ("/a/b/x.log" gives "x.log"). */
    public static String getFileName(String path) {
        return path == null ? null : new File(path).getName();
    }

    /** Whether the name has an extension after a dot. */
    public static boolean hasExtension(String fileName) {
        return !getExtension(fileName).isEmpty();
    }

    /** Appends the text to the file; makes its folders and tries once more when they are missing. */
    public static void appendToFile(String content, String path) {
        try {
            append(content, path);
        } catch (FileNotFoundException missing) {
            File parent = new File(path).getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try {
                append(content, path);
            } catch (IOException ignored) {
            }
        } catch (IOException ignored) {
        }
    }

    private static void append(String content, String path) throws IOException {
        try (FileWriter writer = new FileWriter(path, true)) {
            writer.write(content);
        }
    }

    /** When the file is over totalSize bytes, keeps only its last keepSize bytes. */
    public static void shrink(String path, int keepSize, int totalSize) {
        File file = new File(path);
        if (!file.isFile() || file.length() <= totalSize) {
            return;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            int keep = (int) Math.min(keepSize, raf.length());
            byte[] tail = new byte[keep];
            raf.seek(raf.length() - keep);
            raf.readFully(tail);
            raf.setLength(0);
            raf.write(tail);
        } catch (IOException ignored) {
        }
    }
}
