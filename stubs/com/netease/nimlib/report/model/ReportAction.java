// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.report.model;

/** The HTTP action a report step records. */
public enum ReportAction {
    kGet
}
