// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;

/** Members muted or unmuted in a team. */
public class MuteMemberAttachment extends MemberChangeAttachment {
    private final boolean mute;

    public MuteMemberAttachment(NotificationType type, ArrayList<String> targets, boolean mute) {
        super(type, targets);
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }
}
