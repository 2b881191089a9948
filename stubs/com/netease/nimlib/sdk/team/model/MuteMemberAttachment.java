// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.team.model;

public class MuteMemberAttachment {
    private Object targets;
    private boolean mute;

    public Object getTargets() {
        return targets;
    }

    public boolean isMute() {
        return mute;
    }
}
