// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

/** The kit's log: to logcat. */
public class AbsNimLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
