// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log.writer;

import com.netease.nimlib.sdk.SDKOptions;

/** How log files roll: size of one file and of all, cleanup ratio, age limit, compression. */
public class LogRollingConfig {
    public long maxFileSize = 8L * 1024 * 1024;
    public long maxTotalSize = 64L * 1024 * 1024;
    public double cleanupRatio = 0.8;
    public int maxAgeDays = 7;
    public boolean compress;

    /** The rolling settings for the given options; SDKOptions carries no log limits, so the defaults. */
    public static LogRollingConfig from(SDKOptions options) {
        return new LogRollingConfig();
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public long getMaxTotalSize() {
        return maxTotalSize;
    }

    public LogRollingConfig copy() {
        LogRollingConfig copy = new LogRollingConfig();
        copy.maxFileSize = maxFileSize;
        copy.maxTotalSize = maxTotalSize;
        copy.cleanupRatio = cleanupRatio;
        copy.maxAgeDays = maxAgeDays;
        copy.compress = compress;
        return copy;
    }

    /** Values out of range are brought back: sizes at least 1 byte, the ratio within (0, 1], age at least 1 day. */
    public LogRollingConfig normalized() {
        maxFileSize = Math.max(1, maxFileSize);
        maxTotalSize = Math.max(maxFileSize, maxTotalSize);
        if (cleanupRatio <= 0 || cleanupRatio > 1) {
            cleanupRatio = 0.8;
        }
        maxAgeDays = Math.max(1, maxAgeDays);
        return this;
    }
}
