// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.report.util;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.log.ReportLog;
import com.netease.nimlib.report.model.DownloadChannel;
import com.netease.nimlib.report.model.ReportAction;

import android.os.SystemClock;

import java.util.Arrays;

/** Helpers of the report events: times and the steps of one report (written to the SDK log). */
public class ReportHelper {

    /** Now in ms: since boot when monotonic, else wall-clock time. */
    public static long getTime(boolean monotonic) {
        return monotonic ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getCurrentAccount() {
        return AccountHelper.getAccount();
    }

    public static void begin(String reportId, DownloadChannel channel) {
        ReportLog.logEvent("ReportHelper", "begin " + reportId + " " + channel);
    }

    public static void record(String reportId, ReportAction action, Object... values) {
        ReportLog.logEvent("ReportHelper", reportId + " " + action + " " + Arrays.toString(values));
    }

    public static void end(String reportId) {
        ReportLog.logEvent("ReportHelper", "end " + reportId);
    }
}
