// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamType {
    V2NIM_TEAM_TYPE_NORMAL,
    V2NIM_TEAM_TYPE_SUPER
}
