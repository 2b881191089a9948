// Stand-in for Meizu push (com.meizu.cloud:push-internal), which no registry serves: only what the kit's code calls; it reaches no server.
package com.meizu.cloud.pushsdk.j;

import android.util.Log;

/** The push SDK's log, written to logcat. */
public class Logger2 {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
