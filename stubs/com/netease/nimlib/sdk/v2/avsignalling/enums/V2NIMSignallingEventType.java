// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.avsignalling.enums;

/**
 * Only four event types are listed here; the SDK's enum also has others, such as close, join and
 * leave.
 */
public enum V2NIMSignallingEventType {
    V2NIM_SIGNALLING_EVENT_TYPE_REJECT(1),
    V2NIM_SIGNALLING_EVENT_TYPE_ACCEPT(2),
    V2NIM_SIGNALLING_EVENT_TYPE_INVITE(3),
    V2NIM_SIGNALLING_EVENT_TYPE_CANCEL_INVITE(4);

    private final int value;

    V2NIMSignallingEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type with this value; null for an unknown value. */
    public static V2NIMSignallingEventType typeOfValue(int value) {
        for (V2NIMSignallingEventType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
