/*
 * Deletes log files found directly under a root folder and one level into subfolders whose names
 * start with "nim_". A file counts only if its name begins with an eight-digit date followed by a
 * dot-separated process part. Its age comes from that date, not from the file system. Caller-named
 * files are excluded first, then files past the age limit are deleted. If the total still exceeds
 * the limit, the oldest files are deleted until the total reaches the target.
 */
package com.netease.nimlib.log.writer;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Cleans log files under a root directory by age and total size.
 *
 * <p>We only delete log files that are not currently in use.
 * The "current" files are provided by callers and later excluded from deletion candidates.</p>
 */
final class LogCleaner {

    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    /**
     * lastModified is the time parsed from the date in the file name, or 0 when that date does not
     * parse.
     */
    static final class LogFile {
        final File file;
        final long size;
        final long lastModified;
        final int index;
        final boolean gzipped;

        LogFile(File file, long size, long lastModified, int index, boolean gzipped) {
            this.file = file;
            this.size = size;
            this.lastModified = lastModified;
            this.index = index;
            this.gzipped = gzipped;
        }
    }

    /**
     * Example: maxTotalBytes 100 MB, minFreeBytes 80 MB, and files totalling 130 MB after the age
     * pass; files are deleted oldest first until the total is at most 80 MB. Despite its name,
     * minFreeBytes is the total to shrink to.
     */
    static void clean(File rootDir, long maxTotalBytes, long minFreeBytes, int maxAgeDays, Set<String> currentFiles) {
        if (rootDir == null || maxTotalBytes <= 0) {
            return;
        }
        List<LogFile> logFiles = listLogFiles(rootDir);
        if (logFiles.isEmpty()) {
            return;
        }

        Set<String> currentAbsPaths = toAbsolutePaths(currentFiles);
        List<LogFile> candidates = new ArrayList<>();
        long totalBytes = 0;
        for (LogFile lf : logFiles) {
            // Both sides are absolute paths, so a relative current path still matches.
            boolean isCurrent = currentAbsPaths.contains(lf.file.getAbsolutePath());
            if (isCurrent) {
                continue;
            }
            candidates.add(lf);
            totalBytes += lf.size;
        }
        if (candidates.isEmpty()) {
            return;
        }

        totalBytes = deleteExpired(candidates, maxAgeDays, totalBytes);

        // Nothing to delete if we are already within limit.
        if (candidates.isEmpty() || totalBytes <= maxTotalBytes) {
            return;
        }

        // A minFreeBytes of zero or less means trimming stops at maxTotalBytes; a larger value is
        // capped at it.
        long target = minFreeBytes <= 0 ? maxTotalBytes : Math.min(minFreeBytes, maxTotalBytes);
        Collections.sort(candidates, new Comparator<LogFile>() {
            @Override
            public int compare(LogFile a, LogFile b) {
                if (a.lastModified < b.lastModified) {
                    return -1;
                }
                if (a.lastModified > b.lastModified) {
                    return 1;
                }
                // Files with the same date sort by their rolling index, lower first.
                return a.index - b.index;
            }
        });

        for (LogFile lf : candidates) {
            if (totalBytes <= target) {
                break;
            }
            // A failed delete leaves its size counted, so the loop deletes further files to make
            // up for it.
            if (lf.file != null && lf.file.exists() && lf.file.delete()) {
                totalBytes -= lf.size;
            } else if (lf.file != null) {
                Log.w("LogCleaner", "delete log file failed: " + lf.file.getAbsolutePath());
            }
        }
    }

    private static boolean isLogDir(File dir) {
        String name = dir.getName();
        return !TextUtils.isEmpty(name) && name.startsWith("nim_");
    }

    /**
     * Returns the total minus the sizes actually deleted, and removes those entries from
     * candidates. A maxAgeDays of zero or less turns this pass off.
     */
    private static long deleteExpired(List<LogFile> candidates, int maxAgeDays, long totalBytes) {
        if (maxAgeDays <= 0 || candidates.isEmpty()) {
            return totalBytes;
        }

        long nowMillis = System.currentTimeMillis();
        long maxAgeMillis = ((long) maxAgeDays) * ONE_DAY_MILLIS;
        // Iterates a copy so that removing from candidates does not break the loop.
        List<LogFile> snapshot = new ArrayList<>(candidates);
        for (LogFile lf : snapshot) {
            if (lf == null || lf.file == null) {
                continue;
            }
            long lastModified = lf.lastModified;
            // Files whose date did not parse have lastModified 0 and are never deleted by age.
            if (lastModified <= 0) {
                continue;
            }
            // Example: maxAgeDays 7 gives maxAgeMillis 604800000; a file whose parsed date is at
            // least that far in the past is deleted.
            if (nowMillis - lastModified < maxAgeMillis) {
                continue;
            }
            if (lf.file.exists() && lf.file.delete()) {
                totalBytes -= lf.size;
                candidates.remove(lf);
            } else {
                Log.w("LogCleaner", "delete expired log file failed: " + lf.file.getAbsolutePath());
            }
        }
        return totalBytes;
    }

    private static Set<String> toAbsolutePaths(Set<String> filePaths) {
        if (filePaths == null || filePaths.isEmpty()) {
            return Collections.emptySet();
        }
        Set<String> set = new HashSet<>();
        for (String p : filePaths) {
            if (TextUtils.isEmpty(p)) {
                continue;
            }
            File f = new File(p);
            set.add(f.getAbsolutePath());
        }
        return set;
    }

    /**
     * Any parse failure yields 0, which the age pass treats as unknown.
     */
    private static long parseTime(String yyyyMMdd) {
        try {
            return LogRoller.DATE_FORMAT.get().parse(yyyyMMdd).getTime();
        } catch (Exception ignored) {
            return 0;
        }
    }

    private static boolean isDigits(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example: "20240101.main.2.gz" gives date "20240101", index 2 and gzipped true;
     * "20240101.main" gives index 0 and no extension. Names shorter than ten characters, or
     * lacking eight leading digits or a dot after them, return null. A non-numeric index stays 0.
     */
    private static LogFile parseLogFile(File file) {
        String name = file.getName();
        if (TextUtils.isEmpty(name) || name.length() < 10) {
            return null;
        }
        String date = name.substring(0, 8);
        if (!isDigits(date)) {
            return null;
        }
        // The search starts at position 8, so anything between the date and this dot is ignored.
        int firstDot = name.indexOf('.', 8);
        if (firstDot < 0) {
            return null;
        }

        String rest = name.substring(firstDot + 1);
        if (TextUtils.isEmpty(rest)) {
            return null;
        }

        int nextDot = rest.indexOf('.');
        String processRaw = (nextDot >= 0) ? rest.substring(0, nextDot) : rest;
        if (TextUtils.isEmpty(processRaw)) {
            return null;
        }

        int index = 0;
        String ext = "";
        if (nextDot >= 0) {
            String afterProcess = rest.substring(nextDot + 1);
            if (!TextUtils.isEmpty(afterProcess)) {
                int dot2 = afterProcess.indexOf('.');
                String indexRaw;
                if (dot2 >= 0) {
                    indexRaw = afterProcess.substring(0, dot2);
                    ext = afterProcess.substring(dot2 + 1);
                } else {
                    indexRaw = afterProcess;
                }
                if (!TextUtils.isEmpty(indexRaw)) {
                    try {
                        index = Integer.parseInt(indexRaw);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }

        long length = file.length();
        long lastModified = parseTime(date);
        boolean gzipped = "gz".equalsIgnoreCase(ext);
        return new LogFile(file, length, lastModified, index, gzipped);
    }

    /**
     * Not recursive: files inside a "nim_" folder's own subfolders are never seen.
     */
    private static List<LogFile> listLogFiles(File rootDir) {
        List<LogFile> all = new ArrayList<>();
        File[] children = rootDir.listFiles();
        if (children == null) {
            return all;
        }

        for (File child : children) {
            if (child == null) {
                continue;
            }
            if (child.isDirectory()) {
                // Only descend into "nim_" directories
                if (!isLogDir(child)) {
                    continue;
                }
                File[] files = child.listFiles();
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    if (!f.isFile()) {
                        continue;
                    }
                    LogFile lf = parseLogFile(f);
                    if (lf != null) {
                        all.add(lf);
                    }
                }
            } else if (child.isFile()) {
                LogFile f = parseLogFile(child);
                if (f != null) {
                    all.add(f);
                }
            }
        }
        return all;
    }

}
