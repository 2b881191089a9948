/*
 * Writes log lines into a set of rolling files managed by a LogRoller, kept in a per-name
 * subfolder of the given log root. When the folder or file name is empty it falls back to one
 * fixed path instead. init builds the folders and roller, passes earlier log files and their
 * "_mapped" siblings to the roller's moveToLogDir, then hands the roller's current file path to
 * LogBase. Before each write, prepareWrite asks the roller for the target path. When that path
 * changes, logPath is updated, the onLogPathChanged hook runs, and LogCleaner trims old files
 * under the root by size and age.
 */
package com.netease.nimlib.log.writer;

import android.text.TextUtils;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.ProcessState;
import com.netease.nimlib.log.LogSettings;
import com.netease.nimlib.log.writer.file.LogFileUtils;
import com.netease.nimlib.util.StringUtil;
import com.netease.nimlib.util.storage.StorageType;
import com.netease.nimlib.util.storage.StorageUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FileLogBase extends LogBase {

    /**
     * Also used by trimLogs; while it is null, trimLogs falls back to the storage log directory.
     */
    private File rootDir;
    /**
     * Named from the sanitized file name; null means rolling is off.
     */
    private File logDir;
    /**
     * Null whenever setupDirs got an empty dir or file name; every method then works on the plain
     * logPath instead.
     */
    LogRoller logManager;

    /**
     * The canonical path is the dedup key, so "logs/../logs/a.log" and "logs/a.log" count once; if
     * resolving fails, the absolute path is the key instead.
     */
    private void addUnique(List<File> list, Set<String> seen, File file) {
        if (file == null) {
            return;
        }
        try {
            String canonical = file.getCanonicalPath();
            if (seen.add(canonical)) {
                list.add(file);
            }
        } catch (IOException e) {
            String absolute = file.getAbsolutePath();
            if (seen.add(absolute)) {
                list.add(file);
            }
        }
    }

    /**
     * Must run before super.init, which reads logManager and logDir right after. Example: dir
     * "/x/log" and fileName "nim_sdk_20231212.log" give extension "log" and logDir
     * "/x/log/nim_sdk".
     */
    private void setupDirs(String dir, String fileName) {
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(fileName)) {
            logManager = null;
            logDir = null;
            return;
        }

        String ext = LogFileUtils.getExtension(fileName);
        if (TextUtils.isEmpty(ext)) {
            ext = "log";
        }

        rootDir = new File(dir);
        String safeName = LogFileNames.toSafeName(fileName);
        // If sanitizing yields an empty name, the files go straight into the root.
        logDir = !TextUtils.isEmpty(safeName) ? new File(rootDir, safeName) : rootDir;
        logManager = new LogRoller(logDir, ext, getPolicy());
        // Runs after the roller exists, because cleanup needs its current file name and
        // moveToLogDir.
        cleanOldFiles(dir, fileName);
    }

    private void cleanOldFiles(String dir, String fileName) {
        if (logManager == null || logDir == null) {
            return;
        }

        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            return;
        }

        String currentPath = new File(logDir, logManager.currentFileName()).getAbsolutePath();

        Set<String> seen = new HashSet<>();
        List<File> candidates = new ArrayList<>();
        addCandidates(candidates, seen, new File(LogFileUtils.joinPath(dir, fileName)));

        // In multi-process mode only the main process collects "nim_sdk.log"; in single-process
        // mode all three fixed names are collected.
        if (LogSettings.isMultiProcessLog()) {
            if (ProcessState.isMainProcess()) {
                addCandidates(candidates, seen, new File(dirFile, "nim_sdk.log"));
            }
        } else {
            addCandidates(candidates, seen, new File(dirFile, "nim_sdk.log"));
            addCandidates(candidates, seen, new File(dirFile, "nim_sdk_ui.mlog"));
            addCandidates(candidates, seen, new File(dirFile, "nim_sdk_push.mlog"));
        }

        for (File file : candidates) {
            if (file == null || !file.exists() || !file.isFile()) {
                continue;
            }
            // The file the roller is about to write to is never moved.
            if (file.getAbsolutePath().equals(currentPath)) {
                continue;
            }

            // Files already in logDir stay put, so a second init does not shuffle them.
            if (isInLogDir(file)) {
                continue;
            }

            logManager.moveToLogDir(file);
        }
    }

    /**
     * Compares canonical parent folders so symlinks or ".." segments still match; on IOException
     * it falls back to plain File equality.
     */
    private boolean isInLogDir(File file) {
        if (file == null || logDir == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent == null) {
            return false;
        }
        try {
            File parentCanonical = parent.getCanonicalFile();
            File logCanonical = logDir.getCanonicalFile();
            return parentCanonical.equals(logCanonical);
        } catch (IOException e) {
            return parent.equals(logDir);
        }
    }

    @Override
    public void init(String dir, String fileName, int level, int logSize, int totalLogSize, boolean rollFile, Gate gate) {
        setupDirs(dir, fileName);

        if (logManager != null && logDir != null) {
            String baseFileName = logManager.currentFileName();
            // logPath becomes logDir plus the roller's current file name, not dir plus fileName.
            super.init(logDir.getAbsolutePath(), baseFileName, level, logSize, totalLogSize, rollFile, gate);
        } else {
            super.init(dir, fileName, level, logSize, totalLogSize, rollFile, gate);
        }
    }

    /**
     * Without a roller, it returns a result carrying the unchanged logPath and false. The roller's
     * result may be null, in which case write skips the line.
     */
    protected LogRoller.RollResult prepareWrite() {
        if (logManager == null) {
            return new LogRoller.RollResult(logPath, false);
        }

        LogRoller.RollResult result = logManager.prepareForWrite();
        if (result != null && !TextUtils.isEmpty(result.path)) {
            // Only a real path change triggers the hook and trimming, so ordinary writes do not
            // scan the disk.
            if (!TextUtils.equals(logPath, result.path)) {
                logPath = result.path;
                onLogPathChanged();
                trimLogs();
            }
        }
        return result;
    }

    @Override
    void shrink(boolean rollFile) {
        if (logManager != null) {
            String newCurrent = logManager.startNewFile();
            if (!TextUtils.isEmpty(newCurrent)) {
                logPath = newCurrent;
            }
            if (rollFile) {
                prepareWrite();
            }

            trimLogs();

            return;
        }

        // Without a roller, the single file is cut down only when rollFile is true, using the
        // sizes set in init.
        if (rollFile) {
            LogFileUtils.shrink(logPath, logSize, totalLogSize);
            info("Log", "shrink log success");
        }
    }

    /**
     * Example: "a.log" becomes "a_mapped.log", "a" becomes "a_mapped", and ".log" (dot at index 0)
     * becomes ".log_mapped". Names already ending in "_mapped" return null, so no double suffix is
     * made.
     */
    private File mappedFile(File file) {
        if (file == null) {
            return null;
        }
        File parent = file.getParentFile();
        if (parent == null) {
            return null;
        }

        String fileName = file.getName();
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        String name = fileName;
        String ext = "";
        int dot = fileName.lastIndexOf('.');
        if (dot > 0 && dot < fileName.length() - 1) {
            name = fileName.substring(0, dot);
            ext = fileName.substring(dot);
        }

        if (name.endsWith("_mapped")) {
            return null;
        }

        String mappedName = name + "_mapped" + ext;
        return new File(parent, mappedName);
    }

    /*
     * 策略
     */
    private LogRollingConfig getPolicy() {
        // Rebuilt from the client options on every call.
        return LogRollingConfig.from(ClientConfig.getOptions());
    }

    @Override
    void write(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        LogRoller.RollResult roll = prepareWrite();
        if (roll != null && !TextUtils.isEmpty(logPath)) {
            LogFileUtils.appendToFile(content, logPath);
        }
    }

    private void addCandidates(List<File> list, Set<String> seen, File file) {
        if (file == null) {
            return;
        }
        addUnique(list, seen, file);
        addUnique(list, seen, mappedFile(file));
    }

    /**
     * Trims old log files under the root log directory to the policy's size and age limits,
     * leaving the current log file untouched.
     */
    private void trimLogs() {
        File root = resolveRootDir();
        if (root == null) {
            return;
        }

        LogRollingConfig policy = LogRollingConfig.from(ClientConfig.getOptions());
        long allowBytes = policy.getMaxTotalSize();
        if (allowBytes <= 0) {
            return;
        }

        // Trimming stops at this smaller total. Example: a 200 MB limit with cleanupRatio 0.5
        // trims down to 100 MB once the limit is exceeded.
        long minFreeBytes = (long) (allowBytes * policy.cleanupRatio);

        Set<String> current = new HashSet<>();
        // Only the active file is protected; any other parsable file under the root may be
        // deleted.
        if (!TextUtils.isEmpty(logPath)) {
            current.add(new File(logPath).getAbsolutePath());
        }

        LogCleaner.clean(root, allowBytes, minFreeBytes, policy.maxAgeDays, current);
    }

    private File resolveRootDir() {
        if (rootDir != null) {
            return rootDir;
        }
        String dir = StorageUtil.getDirectory(StorageType.TYPE_LOG);
        if (StringUtil.isEmpty((CharSequence) dir)) {
            return null;
        }
        return new File(dir);
    }

    @Override
    void release() {
    }

    /**
     * Called from prepareWrite after logPath moves to a new file; empty here.
     */
    protected void onLogPathChanged() {
    }

}
