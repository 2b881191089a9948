// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.report;

import com.netease.nimlib.log.ReportLog;

/** The login sync's start and result, written to the SDK log. */
public class LoginSyncReporter {
    public static void onSyncStart() {
        ReportLog.logEvent("LoginSyncReporter", "sync start");
    }

    public static void onSyncResult(boolean success, int code) {
        ReportLog.logEvent("LoginSyncReporter", "sync result " + success + " " + code);
    }
}
