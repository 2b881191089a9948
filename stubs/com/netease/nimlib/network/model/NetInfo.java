// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.network.model;

/** The current network: its type code (10 Wi-Fi; null when the kind is unknown). */
public class NetInfo {
    private final Integer type;

    public NetInfo(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
