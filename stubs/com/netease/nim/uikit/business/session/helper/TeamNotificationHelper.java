// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

public class TeamNotificationHelper {

    /** "<who> 更新了群信息" style text for a team notification. */
    public static String getTeamNotificationText(String tid, String fromAccount, NotificationAttachment attachment) {
        // Gives the member's name and the attachment's type only; the UIKit writes a sentence for
        // each kind of notification.
        return TeamHelper.getTeamMemberDisplayName(tid, fromAccount) + " 群通知(" + attachment.getType() + ")";
    }
}
