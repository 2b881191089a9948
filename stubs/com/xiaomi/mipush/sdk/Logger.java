// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush): sets the SDK's log sink. The stand-in
// reaches no push server and logs only that the channel is off.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public final class Logger {
    private static LoggerInterface logger;

    private Logger() {
    }

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
        if (logger != null) logger.log("mipush: no push server in this build");
    }
}
