// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.report;

import com.netease.nimlib.log.ReportLog;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.report.event.LinkEventType;
import com.netease.nimlib.report.event.LinkStage;

/** Link events: written to the SDK log (the stand-in sends no reports). */
public class LinkEventReporter {

    public static void start(ServerAddress address, LinkStage stage) {
        ReportLog.logEvent("LinkEventReporter", "start " + stage + " " + address);
    }

    public static void report(ServerAddress address, LinkEventType type, int code, String data, boolean result) {
        ReportLog.logEvent("LinkEventReporter", type + " " + address + " code=" + code + " result=" + result + " " + data);
    }
}
