// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.report;

import com.netease.nimlib.log.ReportLog;

import java.util.Arrays;

/**
 * Collects the SDK's quality reports (room entry, LBS, link, downloads, messages). The stand-in
 * sends none to a server: each event is written to the SDK log with its values.
 */
public class ReportManager {
    private static final ReportManager instance = new ReportManager();

    public static ReportManager getInstance() {
        return instance;
    }

    private void record(String event, Object... values) {
        ReportLog.logEvent("ReportManager", event + " " + Arrays.toString(values));
    }

    public void startEnterReport(Object... values) {
        record("startEnterReport", values);
    }

    public void finishEnterReport(Object... values) {
        record("finishEnterReport", values);
    }

    public void startLbsReport(Object... values) {
        record("startLbsReport", values);
    }

    public void finishLbsReport(Object... values) {
        record("finishLbsReport", values);
    }

    public void startReport(Object... values) {
        record("startReport", values);
    }

    public void finishReport(Object... values) {
        record("finishReport", values);
    }

    public void recordEnterRequest(Object... values) {
        record("recordEnterRequest", values);
    }

    public void recordLinkAddress(Object... values) {
        record("recordLinkAddress", values);
    }

    public void recordLinkResult(Object... values) {
        record("recordLinkResult", values);
    }

    public void reportMessage(Object... values) {
        record("reportMessage", values);
    }

    public void reportPackets(Object... values) {
        record("reportPackets", values);
    }

    public void reportRequest(Object... values) {
        record("reportRequest", values);
    }

    public void reportResult(Object... values) {
        record("reportResult", values);
    }

    public void setAttempt(Object... values) {
        record("setAttempt", values);
    }

    public void setDnsIp(Object... values) {
        record("setDnsIp", values);
    }

    public void setOffset(Object... values) {
        record("setOffset", values);
    }

    public void setProgress(Object... values) {
        record("setProgress", values);
    }
}
