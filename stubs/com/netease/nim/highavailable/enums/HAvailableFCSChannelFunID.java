// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable.enums;

/** Requests the file-storage service sends through the IM link; the values are their command ids (service 6). */
public enum HAvailableFCSChannelFunID {
    kFILE_QUICK_TRANSFER(18), kGET_SAFE_URL(22), kGET_SERVER_TIME(23), kFCS_POLICY(28), kFCS_AUTHORIZATION(29),
    kFCS_BACK_SOURCE_TOKEN(30);

    private final int value;

    HAvailableFCSChannelFunID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
