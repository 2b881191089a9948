// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.log;

/** Error log of user-supplied hooks. */
public class LogUtil {

    public static void logError(String tag, String msg) {
        Logger2.logError(tag, msg);
    }
}
