// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.team.constant;

/** Whether a team is muted as a whole: not, all but managers, or everyone. */
public enum TeamAllMuteModeEnum {
    Cancel(0), MuteNormal(1), MuteALL(3);

    private final int value;

    TeamAllMuteModeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The mode with this value; Cancel for an unknown value. */
    public static TeamAllMuteModeEnum typeOfValue(int value) {
        for (TeamAllMuteModeEnum mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return Cancel;
    }
}
