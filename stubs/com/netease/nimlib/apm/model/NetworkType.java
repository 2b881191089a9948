// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.apm.model;

/** The network kind an APM event reports. */
public enum NetworkType {
    NONE(0), WIFI(1), MOBILE(2);

    private final int value;

    NetworkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The kind of a network class value (see NetworkUtils2); null for an unknown value. */
    public static NetworkType fromNetworkClass(int networkClass) {
        for (NetworkType type : values()) {
            if (type.value == networkClass) {
                return type;
            }
        }
        return null;
    }
}
