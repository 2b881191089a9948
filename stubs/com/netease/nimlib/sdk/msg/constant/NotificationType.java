// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.msg.constant;

/** What a team notification announces. */
public enum NotificationType {
    SUPER_TEAM_INVITE,
    SUPER_TEAM_KICK,
    SUPER_TEAM_LEAVE,
    SUPER_TEAM_UPDATE_T_INFO,
    SUPER_TEAM_DISMISS,
    SUPER_TEAM_CHANGE_OWNER,
    SUPER_TEAM_ADD_MANAGER,
    SUPER_TEAM_REMOVE_MANAGER,
    SUPER_TEAM_APPLY_PASS,
    SUPER_TEAM_INVITE_ACCEPT
}
