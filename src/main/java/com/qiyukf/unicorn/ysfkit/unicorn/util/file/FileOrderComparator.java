/*
 * Orders files with directories before regular files, and otherwise by name ignoring case, so
 * names differing only in case compare equal.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util.file;

import java.io.File;
import java.util.Comparator;

public class FileOrderComparator implements Comparator<File> {
    @Override
    public int compare(File file0, File file1) {
        if (file0 == file1) return 0;

        if (file0.isDirectory() && file1.isFile()) return -1;
        if (file0.isFile() && file1.isDirectory()) return 1;
        return file0.getName().compareToIgnoreCase(file1.getName());
    }
}
