// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

/** A member left the team (the message's sender). */
public class LeaveTeamAttachment extends NotificationAttachment {

    public LeaveTeamAttachment() {
        super(NotificationType.SUPER_TEAM_LEAVE);
    }
}
