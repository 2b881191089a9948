/*
 * Adds a MappedFileWriter on top of FileLogBase. Each time shrink sets the log path or rolling
 * changes it, the writer is opened on a "_mapped" sibling of the current file. Lines then go to
 * that writer, and plain appending is used only while no writer exists.
 */
package com.netease.nimlib.log.writer;

import android.text.TextUtils;

import com.netease.nimlib.log.mapped.MappedFileWriter;
import com.netease.nimlib.log.writer.file.LogFileUtils;

import java.io.File;

public class MappedFileLog extends FileLogBase {

    private MappedFileWriter mFile;

    /**
     * Example: "/logs/a.log" gives "/logs/a_mapped.log" and "/logs/a" gives "/logs/a_mapped", the
     * naming that FileLogBase.cleanOldFiles looks for.
     */
    private String mappedPath(String logPath) {
        String filePath = logPath.substring(0, logPath.lastIndexOf(File.separator));
        String fileName = LogFileUtils.getFileName(logPath);

        if (LogFileUtils.hasExtension(fileName)) {
            String name = LogFileUtils.getNameWithoutExtension(fileName);
            String suffix = LogFileUtils.getExtension(fileName);
            return filePath + File.separator + name + "_mapped." + suffix;
        }

        return filePath + File.separator + fileName + "_mapped";
    }

    private void openMappedFile() {
        if (TextUtils.isEmpty(logPath)) {
            return;
        }
        String currentPath = logPath;
        String mappedPath = mappedPath(currentPath);

        // One writer is reused across files; reset runs before it is opened on the next pair of
        // paths.
        if (mFile != null) {
            mFile.reset();
        } else {
            mFile = new MappedFileWriter();
        }
        mFile.open(mappedPath, currentPath);
    }

    @Override
    void shrink(boolean rollFile) {
        super.shrink(rollFile);
        openMappedFile();
    }

    @Override
    void release() {
        if (mFile != null) {
            mFile.release();
        }
    }

    @Override
    protected void onLogPathChanged() {
        openMappedFile();
    }

    @Override
    void write(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Called first so that a roll reopens the writer through onLogPathChanged before this line
        // is written.
        LogRoller.RollResult roll = prepareWrite();
        if (mFile != null) {
            mFile.write(content);
        } else if (roll != null && !TextUtils.isEmpty(logPath)) {
            LogFileUtils.appendToFile(content, logPath);
        }
    }
}
