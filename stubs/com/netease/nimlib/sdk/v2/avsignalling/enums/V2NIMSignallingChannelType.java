// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.avsignalling.enums;

/** What a signalling channel carries. */
public enum V2NIMSignallingChannelType {
    V2NIM_SIGNALLING_CHANNEL_TYPE_AUDIO(1),
    V2NIM_SIGNALLING_CHANNEL_TYPE_VIDEO(2),
    V2NIM_SIGNALLING_CHANNEL_TYPE_CUSTOM(3);

    private final int value;

    V2NIMSignallingChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type with this value; null for an unknown value. */
    public static V2NIMSignallingChannelType typeOfValue(int value) {
        for (V2NIMSignallingChannelType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
