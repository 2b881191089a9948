// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable.enums;

/** How downloads are authorised: none, or a token the app makes for each URL. */
public enum HAvailableDownloadAuthType {
    kNone(0), kCustom(1);

    private final int value;

    HAvailableDownloadAuthType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
