// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log.mapped;

import com.netease.nimlib.log.writer.file.LogFileUtils;

/**
 * Writes log lines through an in-memory buffer: lines are moved to the log file when the buffer is
 * full or the writer is reset or released.
 */
public class MappedFileWriter {
    private static final int LIMIT = 64 * 1024;
    private final StringBuilder buffer = new StringBuilder();
    private String targetPath;

    public void open(String mappedPath, String logPath) {
        targetPath = logPath;
    }

    public synchronized void write(String content) {
        if (targetPath == null) {
            return;
        }
        buffer.append(content);
        if (buffer.length() >= LIMIT) {
            flush();
        }
    }

    public synchronized void reset() {
        flush();
        targetPath = null;
    }

    public synchronized void release() {
        reset();
    }

    private void flush() {
        if (targetPath != null && buffer.length() > 0) {
            LogFileUtils.appendToFile(buffer.toString(), targetPath);
        }
        buffer.setLength(0);
    }
}
