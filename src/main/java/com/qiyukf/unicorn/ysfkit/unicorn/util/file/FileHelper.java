/*
 * Static file helpers that list a directory with folders first and names sorted
 * case-insensitively, optionally filtered by file size. They also read a whole asset file into a
 * string and turn byte counts into a short size label.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util.file;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FileHelper {
    /**
     * 列出文件，按文件夹在先，文件次之的顺序
     */
    public static List<File> listFiles2(String dir, FileFilter filter) {
        File dirFile = new File(dir);
        // listFiles returns null when the path is not a readable directory; that case yields an
        // empty list rather than null.
        File[] files = dirFile.listFiles(filter);
        List<File> sortedResult = new ArrayList<>();
        if (files == null) {
            return new ArrayList<>();
        }
        for (File file : files) {
            sortedResult.add(file);
        }
        Collections.sort(sortedResult, new FileOrderComparator());

        return sortedResult;
    }

    public static boolean isValidFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    public static String readAssetFile(Context context, String fileName) {
        String data = "";
        AssetManager assetManager = context.getAssets();
        try {
            InputStream emotionsJson = assetManager.open(fileName);
            // readStream closes the stream; if opening the asset fails, the method returns its
            // initial empty value.
            data = readStream(emotionsJson);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    private static String readStream(InputStream inputStream) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so multi-line content is joined with no
                // separator between lines; decoding uses the platform default charset.
                builder.append(line);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }

        return builder.toString();
    }

    public static String formatFileSize(long fileSize) {
        if (fileSize <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The integer part of log base 1024 picks the unit: 1536 gives about 1.06, so KB, and the
        // "#" pattern prints 1.5 as 2, giving "2 KB".
        int digitGroups = (int) (Math.log10(fileSize) / Math.log10(1024));
        return new DecimalFormat("#").format(fileSize / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * 获取文件的长度
     *
     * @return 文件长度的字节数。若文件不存在返回-1
     */
    public static long getFileLength(File path) {
        if (!FileHelper.isValidFile(path)) {
            return -1;
        }

        return path.length();
    }

    public static List<File> listFilesBySize(String dir, FileFilter filter, boolean above, long size) {
        List<File> files = FileHelper.listFiles2(dir, filter);
        Iterator<File> fileIterator = files.iterator();
        while (fileIterator.hasNext()) {
            File f = fileIterator.next();
            // Directories are never filtered out, so they stay in the result ahead of the files.
            if (!f.isFile()) {
                continue;
            }

            long length = FileHelper.getFileLength(f);
            // With above set, files of at least size bytes are kept; otherwise files of at most
            // size bytes are kept. A file exactly size long is kept either way.
            if (above) {
                if (length < size) {
                    fileIterator.remove();
                }
            } else {
                if (length > size) {
                    fileIterator.remove();
                }
            }
        }

        return files;
    }
}
