// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.report.model;

/** How a reported operation ended. */
public enum ReportState {
    kSucceed(0), kFailed(1), kAborted(2);

    private final int value;

    ReportState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
