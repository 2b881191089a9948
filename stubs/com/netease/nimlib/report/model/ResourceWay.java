// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.report.model;

/** How a resource was fetched, as reports give it. */
public enum ResourceWay {
    kResourceDownlaodWayNOS(1), kResourceDownlaodWayFCSNext(2);

    private final int value;

    ResourceWay(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
