/*
 * Base logger that formats lines and hands them to a single background thread. That thread filters
 * by level and an optional gate, then calls the subclass's write. init sets the target path and
 * size limits and queues shrink. Log calls capture the time and thread id on the caller's thread
 * and queue the rest, and close queues release. Because one executor runs all of these, they
 * execute in submission order, so the shrink queued by init finishes before any later line is
 * written.
 */
package com.netease.nimlib.log.writer;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.log.LogWs;
import com.netease.nimlib.log.desensitization.LogDesensitizer;
import com.netease.nimlib.log.writer.file.LogFileUtils;
import com.netease.nimlib.network.NetworkMonitor;
import com.netease.nimlib.network.model.NetInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class LogBase {
    /*
     * 可写锁：由上层在 init 时注入，返回 false 时不写入日志文件。
     */
    public interface Gate {
        boolean canWrite();
    }

    // 日志单文件大小
    int logSize;
    //单个日志文件总大小
    int totalLogSize;
    //本次可写入日志的路径
    String logPath;
    //日志等级
    private int limitLevel = Log.DEBUG;
    private Gate writeGate;

    /**
     * One worker thread per instance; the ordering of writes, shrink and release depends on it.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    private static LogBase instance;

    /**
     * Returns a lazily created shared instance whose write, shrink and release do nothing; until
     * init is called on it, logPath stays null and writeLog returns early.
     */
    public static LogBase getInstance() {
        if (instance == null) {
            instance = new LogBase() {
                @Override
                void write(String content) {
                }

                @Override
                void shrink(boolean rollFile) {
                }

                @Override
                void release() {
                }

            };
        }
        return instance;
    }

    abstract void shrink(boolean rollFile);

    abstract void release();

    /**
     * Does nothing before init; otherwise release runs after every line already queued.
     */
    public void close() {
        if (TextUtils.isEmpty(logPath)) {
            return;
        }
        submit(new Runnable() {
            @Override
            public void run() {
                LogBase.this.release();
            }
        });
    }

    public void init(String dir, String fileName, int level, int logSize, int totalLogSize, boolean rollFile, Gate writeGate) {
        // Subclasses may replace logPath later; FileLogBase does so in init, shrink and
        // prepareWrite.
        logPath = LogFileUtils.joinPath(dir, fileName);
        limitLevel = level;
        this.writeGate = writeGate;
        this.logSize = logSize;
        this.totalLogSize = totalLogSize;

        // 默认 128 MB
        if (this.logSize <= 0) {
            this.logSize = 134217728;
        }
        // 默认 64 MB
        if (this.totalLogSize <= 0) {
            this.totalLogSize = 67108864;
        }

        // shrink is queued rather than run inline, so it runs on the log thread ahead of later
        // writes.
        submit(() -> runShrink(rollFile));
    }

    private void runShrink(boolean rollFile) {
        shrink(rollFile);
    }

    public void verbose(String tag, String content) {
        verbose(tag, content, null);
    }

    public void debug(String tag, String content) {
        debug(tag, content, null);
    }

    public void info(String tag, String content) {
        info(tag, content, null);
    }

    public void warn(String tag, String content) {
        warn(tag, content, null);
    }

    public void error(String tag, String content) {
        error(tag, content, null);
    }

    public void verbose(String tag, String content, Throwable tr) {
        writeLog(Log.VERBOSE, tag, content, tr);
    }

    public void debug(String tag, String content, Throwable tr) {
        writeLog(Log.DEBUG, tag, content, tr);
    }

    public void info(String tag, String content, Throwable tr) {
        writeLog(Log.INFO, tag, content, tr);
    }

    public void warn(String tag, String content, Throwable tr) {
        writeLog(Log.WARN, tag, content, tr);
    }

    public void error(String tag, String content, Throwable tr) {
        writeLog(Log.ERROR, tag, content, tr);
    }

    /**
     * Drops the line at once when logging is disabled, before init, or when msg is empty. These
     * checks run on the caller thread, the rest on the log thread.
     */
    public void writeLog(final int priority, final String tag, final String msg, final Throwable tr) {
        if (!ClientConfig.isLogEnabled()) {
            return;
        }

        if (TextUtils.isEmpty(logPath) || TextUtils.isEmpty(msg)) {
            return;
        }

        // 在调用线程记录时间戳与线程 ID
        final long timeMillis = System.currentTimeMillis();
        final long tid = Thread.currentThread().getId();

        try {
            submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        String time = LogFormatter.formatTime(timeMillis);

                        // 控制台日志
                        if (LogDesensitizer.isConsoleLogOn()) {
                            String line = tid + "/" + msg + "\n" + Log.getStackTraceString(tr);
                            Log.println(priority, tag, line);
                        }

                        // Higher Android priorities are more severe: with limitLevel INFO (4), a
                        // DEBUG (3) line is skipped while WARN (5) is kept.
                        if (limitLevel > priority) {
                            return;
                        }
                        if (writeGate != null && !writeGate.canWrite()) {
                            return;
                        }

                        String fileLine = LogFormatter.format(tag, time, String.format("[%s][%s|%s]/%s", tid, foregroundState(), networkType(), msg), tr);
                        // The sender receives the full line; only the file copy is cut to 8192
                        // characters plus a marker.
                        LogWs.sendLog(fileLine);
                        if (fileLine.length() > 8192) {
                            fileLine = fileLine.substring(0, 8192) + " ... (truncated)";
                        }
                        write(fileLine);
                    } catch (Throwable _e) {
                        android.util.Log.e("LogBase", "writeLog error", _e);
                    }
                }
            });
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    private void submit(Runnable runnable) {
        executor.execute(runnable);
    }

    abstract void write(String content);

    /*
     * 前后台状态
     */
    private String foregroundState() {
        Boolean isForeground = AppForegroundWatcherCompat.isForeground();
        String foregroundState;
        if (isForeground == null) {
            foregroundState = "U"; // unknown
        } else if (isForeground) {
            foregroundState = "F"; // foreground
        } else {
            foregroundState = "B"; // background
        }
        return foregroundState;
    }

    /**
     * 网络类型
     */
    private String networkType() {
        // Codes 1 to 4 map to "2" to "5" and 10 maps to "W". A missing net info, a null type or
        // any other code yields "U".
        String type = "U";
        NetInfo networkInfo = NetworkMonitor.getInstance().getNetInfo();
        Integer code = networkInfo == null ? null : networkInfo.getType();
        int typeCode = code == null ? 0 : code;

        switch (typeCode) {
            case 1:
                type = "2";
                break;
            case 2:
                type = "3";
                break;
            case 3:
                type = "4";
                break;
            case 4:
                type = "5";
                break;
            case 10:
                type = "W";
                break;
        }
        return type;
    }

}
