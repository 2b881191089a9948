// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.apm.event;

import com.netease.nimlib.log.ReportLog;

import java.util.Map;

/** Performance events: written to the SDK's report log (nothing is uploaded). */
public class ApmEventRecorder {
    private static final ApmEventRecorder instance = new ApmEventRecorder();

    public static ApmEventRecorder getInstance() {
        return instance;
    }

    public void recordEvent(String eventKey, Map<String, Object> values, long delayMs) {
        ReportLog.logEvent("ApmEventRecorder", eventKey + " " + values);
    }
}
