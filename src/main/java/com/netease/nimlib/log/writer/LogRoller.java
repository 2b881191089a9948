/*
 * Manages date-named log files in one directory. The active file is named "yyyyMMdd.<baseName>";
 * when it reaches maxFileSize it is renamed to "yyyyMMdd.<baseName>.<n>", optionally gzipped, and
 * a fresh active file is prepared. Callers run prepareForWrite before writing and then use the
 * returned path. That call rotates on a date change or on size and then runs cleanup, which
 * removes expired files and then trims the oldest archives by total size. currentDate,
 * currentFilePath, currentIndex and lastCheckTime are the mutable state shared by these steps.
 */
package com.netease.nimlib.log.writer;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.log.writer.file.LogFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

final class LogRoller {

    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);
    /**
     * One formatter per thread, because SimpleDateFormat keeps parse state; the default time zone
     * makes day boundaries local.
     */
    static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
            dateFormat.setTimeZone(TimeZone.getDefault());
            return dateFormat;
        }
    };

    private final File logDir;
    private final String baseName;
    private final LogRollingConfig policy;
    private final long maxFileSize;
    private final long maxTotalSize;
    private final long cleanupTargetSize;
    private final int maxAgeDays;
    private final boolean compress;

    private String currentDate;
    private String currentFilePath;
    private int currentIndex;
    private long lastCheckTime;

    LogRoller(File logDir, String baseName, LogRollingConfig profile) {
        this.logDir = logDir;
        this.baseName = TextUtils.isEmpty(baseName) ? "log" : baseName;
        this.policy = (profile == null ? new LogRollingConfig() : profile.copy()).normalized();
        this.maxFileSize = Math.max(1, policy.getMaxFileSize());
        // The total cap is never below a single file's cap, so one full active file alone cannot
        // exceed it.
        this.maxTotalSize = Math.max(maxFileSize, policy.getMaxTotalSize());

        //这里清理缓存也要使用maxTotalSize,避免出现最大缓存设置小于该值，该值大于最大缓存的情况
        long targetLimit = (long) (maxTotalSize * policy.cleanupRatio);
        // With maxTotalSize 100 MB and a ratio of 0.8, the target is 80 MB; a ratio of 1.5 gives
        // 150 MB, which is out of range and falls back to 100 MB.
        if (targetLimit <= 0 || targetLimit > maxTotalSize) {
            targetLimit = Math.min(maxTotalSize, (long) (maxTotalSize * 1.0f));
        }
        this.cleanupTargetSize = targetLimit;

        this.maxAgeDays = policy.maxAgeDays;
        this.compress = policy.compress;
        this.currentDate = currentDateString();
        // Only the path is computed here; the file is created later by startNewFile or
        // prepareForWrite.
        this.currentFilePath = new File(logDir, buildFileName(currentDate)).getAbsolutePath();
        this.currentIndex = 0;
    }

    String currentFileName() {
        return buildFileName(currentDate);
    }

    /**
     * Re-reads today's date, creates the active file and resumes numbering after the highest
     * archive index for today, then forces a cleanup.
     */
    String startNewFile() {
        ensureDirExists();
        currentDate = currentDateString();
        currentFilePath = new File(logDir, buildFileName(currentDate)).getAbsolutePath();
        LogFileUtils.prepareFile(currentFilePath);
        // If today's archives .1 and .3 exist, the index becomes 3 and the next rotation writes
        // .4, so existing archives are not overwritten.
        currentIndex = countMaxIndex(currentDate);
        cleanupIfDue(true);
        return currentFilePath;
    }

    RollResult prepareForWrite() {
        ensureDirExists();
        boolean rotated = false;
        String today = currentDateString();

        // On a day change the previous day's active file is gzipped in place as
        // "yyyyMMdd.<baseName>.gz" before the path moves to the new date.
        if (!TextUtils.equals(today, currentDate)) {
            compressCurrentIfNeeded();
            currentDate = today;
            currentFilePath = new File(logDir, buildFileName(currentDate)).getAbsolutePath();
            LogFileUtils.prepareFile(currentFilePath);
            currentIndex = countMaxIndex(currentDate);
            cleanupIfDue(true);
            rotated = true;
        }

        File current = new File(currentFilePath);
        // The size check runs after any date switch; a missing file has length 0 and is not
        // rotated.
        if (current.length() >= maxFileSize) {
            rotateFile(current);
            LogFileUtils.prepareFile(currentFilePath);
            cleanupIfDue(true);
            rotated = true;
        } else {
            // Without a rotation, cleanup is throttled to once a minute.
            cleanupIfDue(false);
        }
        return new RollResult(currentFilePath, rotated);
    }

    /**
     * Moves an outside file into the log directory under its own name, or under "name_N.ext" if
     * that name is taken. It tries a rename first, then copy and delete, and removes a partial
     * copy if both fail.
     */
    void moveToLogDir(File legacyFile) {
        if (legacyFile == null || !legacyFile.exists() || !legacyFile.isFile()) {
            return;
        }
        if (isInLogDir(legacyFile)) {
            return;
        }
        ensureDirExists();
        File dest = nextAvailableFile(legacyFile);
        if (dest == null || legacyFile.equals(dest)) {
            return;
        }
        boolean moved = legacyFile.renameTo(dest);
        if (!moved) {
            moved = copyFile(legacyFile, dest);
            if (moved && !legacyFile.delete()) {
                Log.w("LogRolling", "delete legacy file after copy failed: " + legacyFile.getAbsolutePath());
            }
        }
        if (!moved && dest.exists() && !dest.delete()) {
            Log.w("LogRolling", "cleanup failed legacy dest: " + dest.getAbsolutePath());
        }
    }

    private void ensureDirExists() {
        if (!logDir.exists() && !logDir.mkdirs()) {
            Log.e("LogRolling", "create log dir failed: " + logDir.getAbsolutePath());
        }
    }

    private void compressCurrentIfNeeded() {
        if (!compress) {
            return;
        }
        if (TextUtils.isEmpty(currentFilePath)) {
            return;
        }
        File current = new File(currentFilePath);
        if (!current.exists() || !current.isFile()) {
            return;
        }
        if (current.getName().endsWith(".gz")) {
            return;
        }
        if (current.length() <= 0) {
            return;
        }
        compressFile(current);
    }

    private long currentFileSize() {
        File current = TextUtils.isEmpty(currentFilePath) ? null : new File(currentFilePath);
        return current == null || !current.exists() ? 0 : current.length();
    }

    private List<LogFileEntry> listLogFiles() {
        File[] files = logDir.listFiles();
        if (files == null || files.length == 0) {
            return new ArrayList<>();
        }
        List<LogFileEntry> entries = new ArrayList<>();
        for (File file : files) {
            if (!file.isFile()) {
                continue;
            }
            LogFileEntry entry = parseLogFile(file);
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * Accepts "yyyyMMdd.<baseName>", "yyyyMMdd.<baseName>.<n>", "yyyyMMdd.<baseName>.<n>.gz" and
     * "yyyyMMdd.<baseName>.gz"; anything else returns null and is ignored by cleanup and index
     * counting.
     */
    private LogFileEntry parseLogFile(File file) {
        String name = file.getName();
        // Ten characters is the minimum of eight date digits, the dot and one name character.
        if (TextUtils.isEmpty(name) || name.length() < 10) {
            return null;
        }
        String datePart = name.substring(0, 8);
        if (!isDateDigits(datePart)) {
            return null;
        }
        String remain = name.substring(8);
        if (!remain.startsWith(".")) {
            return null;
        }
        remain = remain.substring(1);
        if (!remain.startsWith(baseName)) {
            return null;
        }
        remain = remain.substring(baseName.length());
        int index = 0;
        boolean isGz = false;

        //带有index
        if (remain.startsWith(".")) {
            remain = remain.substring(1);
            // For baseName "log" and the name "yyyyMMdd.log.3.gz", remain is "3.gz" here, giving
            // index 3 and ext "gz"; for "yyyyMMdd.log.gz" the index stays 0.
            int firstDot = remain.indexOf('.');
            String idxPart;
            String ext;
            if (firstDot >= 0) {
                idxPart = remain.substring(0, firstDot);
                ext = remain.substring(firstDot + 1);
            } else if ("gz".equalsIgnoreCase(remain)) {
                idxPart = "";
                ext = remain;
            } else {
                idxPart = remain;
                ext = null;
            }
            if (!TextUtils.isEmpty(idxPart)) {
                try {
                    index = Integer.parseInt(idxPart);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            isGz = "gz".equalsIgnoreCase(ext);
        }

        // Marks the active file by exact absolute-path match, so cleanup can skip it.
        LogFileEntry entry = new LogFileEntry(file, datePart, index, isGz, file.getAbsolutePath().equals(currentFilePath));
        entry.size = file.length();
        entry.timestampMillis = parseDateMillis(entry.dateString);
        return entry;
    }

    private boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        boolean deleted = file.delete();
        if (!deleted) {
            Log.w("LogRolling", "delete file failed: " + file.getAbsolutePath());
        }
        return deleted;
    }

    private File nextAvailableFile(File dest) {
        if (dest == null) {
            return null;
        }
        File candidate = new File(logDir, dest.getName());
        if (!candidate.exists()) {
            return candidate;
        }
        // For an existing "app.log" it tries "app_1.log", then "app_2.log" and so on, splitting
        // name and extension with LogFileUtils.
        String baseName = LogFileUtils.getNameWithoutExtension(dest.getName());
        String ext = LogFileUtils.getExtension(dest.getName());
        int counter = 1;
        while (true) {
            StringBuilder sb = new StringBuilder(baseName);
            sb.append('_').append(counter);
            if (!TextUtils.isEmpty(ext)) {
                sb.append('.').append(ext);
            }
            File attempt = new File(logDir, sb.toString());
            if (!attempt.exists()) {
                return attempt;
            }
            counter++;
        }
    }


    private void rotateFile(File source) {
        // The index is raised before the rename and lowered again on failure, so a failed rotation
        // does not leave a gap in the numbering.
        currentIndex++;
        File target = new File(logDir, buildIndexedName(currentDate, currentIndex));
        boolean renamed = source.renameTo(target);
        if (!renamed) {
            renamed = copyFile(source, target);
            if (renamed) {
                if (!source.delete()) {
                    Log.e("LogRolling", "delete src after copy failed: " + source.getAbsolutePath());
                }
            }
        }
        if (!renamed) {
            Log.e("LogRolling", "rotate failed: " + source.getAbsolutePath());
            currentIndex--;
            return;
        }
        if (compress) {
            File gz = new File(logDir, target.getName() + ".gz");
            // The plain archive is deleted only after a gzip succeeds; on failure it stays
            // uncompressed.
            if (gzipFile(target, gz)) {
                if (!target.delete()) {
                    Log.w("LogRolling", "delete uncompressed archive failed: " + target.getAbsolutePath());
                }
            }
        }

        // Points back at the unindexed name; the caller must create that file again, as
        // prepareForWrite does right after.
        currentFilePath = new File(logDir, buildFileName(currentDate)).getAbsolutePath();
    }

    /**
     * Returns the .gz file on success and the untouched source otherwise, removing any partial .gz
     * first.
     */
    private File compressFile(File source) {
        if (!compress) {
            return source;
        }
        File target = new File(source.getAbsolutePath() + ".gz");
        if (gzipFile(source, target)) {
            if (!source.delete()) {
                Log.w("LogRolling", "delete archive after compression failed: " + source.getAbsolutePath());
            }
            return target;
        }
        if (target.exists() && !target.delete()) {
            Log.w("LogRolling", "cleanup failed compressed archive: " + target.getAbsolutePath());
        }
        return source;
    }

    private void cleanupIfDue(boolean force) {
        long now = System.currentTimeMillis();
        // lastCheckTime starts at 0, so the first unforced call always runs.
        if (!force && (now - lastCheckTime) < ONE_MINUTE_MILLIS) {
            return;
        }
        lastCheckTime = now;
        List<LogFileEntry> entries = listLogFiles();
        if (entries.isEmpty()) {
            return;
        }
        // Expiry runs first and removes its deletions from the list, so size trimming does not
        // count them.
        deleteExpired(entries);
        trimToSize(entries);
    }

    private void deleteExpired(List<LogFileEntry> entries) {
        if (maxAgeDays <= 0) {
            return;
        }
        long currentMillis = parseDateMillis(currentDate);
        // Iterates a copy because entries are removed from the list inside the loop.
        List<LogFileEntry> snapshot = new ArrayList<>(entries);
        for (LogFileEntry entry : snapshot) {
            if (entry.current) {
                continue;
            }
            // Both timestamps are local midnights, so with maxAgeDays 7 a file dated seven days
            // before currentDate is deleted and one dated six days before is kept. An unparsable
            // date yields 0 and counts as very old.
            long diffDays = (currentMillis - entry.timestampMillis) / ONE_DAY_MILLIS;
            if (diffDays >= maxAgeDays) {
                deleteFile(entry.file);
                entries.remove(entry);
            }
        }
    }

    private void trimToSize(List<LogFileEntry> entries) {
        // The active file's size is read fresh from disk rather than from its entry.
        long totalSize = currentFileSize();
        for (LogFileEntry entry : entries) {
            if (!entry.current) {
                totalSize += entry.size;
            }
        }
        // Trimming starts only above maxTotalSize but continues down to the lower target, so it
        // does not run again on every small overrun.
        if (totalSize <= maxTotalSize) {
            return;
        }
        long targetLimit = cleanupTargetSize > 0 && cleanupTargetSize <= maxTotalSize ? cleanupTargetSize : maxTotalSize;
        List<LogFileEntry> removable = new ArrayList<>();
        for (LogFileEntry entry : entries) {
            if (!entry.current) {
                removable.add(entry);
            }
        }
        Collections.sort(removable, new Comparator<LogFileEntry>() {
            @Override
            public int compare(LogFileEntry left, LogFileEntry right) {
                if (left.timestampMillis < right.timestampMillis) {
                    return -1;
                }
                if (left.timestampMillis > right.timestampMillis) {
                    return 1;
                }
                // Same-day files are ordered by index, so an unindexed day-end .gz (index 0) goes
                // before that day's numbered archives.
                return left.index - right.index;
            }
        });
        // With a limit of 100, a target of 80, a total of 120 and 30-unit archives, two files are
        // deleted (120 to 90 to 60). A failed delete does not reduce the total, and the active
        // file is never removed.
        for (LogFileEntry entry : removable) {
            if (totalSize <= targetLimit) {
                break;
            }
            if (deleteFile(entry.file)) {
                totalSize -= entry.size;
            }
        }
    }

    /**
     * Tells the caller which path to write to and whether a date change or size rotation happened
     * during the call.
     */
    static final class RollResult {
        final String path;
        final boolean rotated;

        RollResult(String path, boolean rotated) {
            this.path = path;
            this.rotated = rotated;
        }
    }

    private boolean isInLogDir(File file) {
        if (file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent == null || logDir == null) {
            return false;
        }
        try {
            // Canonical paths resolve "..", relative paths and symlinks before comparing; if that
            // fails, the plain File objects are compared.
            return parent.getCanonicalFile().equals(logDir.getCanonicalFile());
        } catch (IOException e) {
            return parent.equals(logDir);
        }
    }

    private String buildFileName(String dateString) {
        return dateString + "." + baseName;
    }

    private String buildIndexedName(String dateString, int index) {
        return dateString + "." + baseName + "." + index;
    }

    private static String currentDateString() {
        return DATE_FORMAT.get().format(new Date());
    }

    private static long parseDateMillis(String dateString) {
        try {
            Date date = DATE_FORMAT.get().parse(dateString);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            Log.e("LogRolling", "parse date failed: " + dateString, e);
            return 0;
        }
    }

    /**
     * Returns 0 when the directory cannot be listed or holds no indexed file for that date.
     */
    private int countMaxIndex(String dateString) {
        File[] files = logDir.listFiles();
        if (files == null) {
            return 0;
        }
        int maxIndex = 0;
        for (File file : files) {
            if (!file.isFile()) {
                continue;
            }
            LogFileEntry entry = parseLogFile(file);
            if (entry == null || !TextUtils.equals(entry.dateString, dateString)) {
                continue;
            }
            if (entry.index > maxIndex) {
                maxIndex = entry.index;
            }
        }
        return maxIndex;
    }

    private static boolean isDateDigits(String value) {
        if (TextUtils.isEmpty(value) || value.length() != 8) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean copyFile(File src, File dest) {
        if (src == null || dest == null) {
            return false;
        }
        // FileOutputStream truncates an existing dest, so the copy replaces rather than appends.
        try (FileInputStream in = new FileInputStream(src);
             FileOutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            Log.e("LogRolling", "copy file failed", e);
            return false;
        }
    }

    private static boolean gzipFile(File src, File dest) {
        try (FileInputStream in = new FileInputStream(src);
             GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(dest))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // finish writes the gzip trailer before the try block closes the streams.
            out.finish();
            return true;
        } catch (IOException e) {
            Log.e("LogRolling", "compress gzip failed", e);
            return false;
        }
    }

    /**
     * size and timestampMillis are filled in after construction by parseLogFile.
     */
    private static final class LogFileEntry {
        final File file;
        final String dateString;
        final int index;
        final boolean compressed;
        final boolean current;
        long size;
        long timestampMillis;

        LogFileEntry(File file, String dateString, int index, boolean compressed, boolean current) {
            this.file = file;
            this.dateString = dateString;
            this.index = index;
            this.compressed = compressed;
            this.current = current;
        }
    }
}
