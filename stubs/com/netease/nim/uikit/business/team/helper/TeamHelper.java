// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamHelper {

    /** The member's team nickname if set, else the account; "我" for oneself. */
    public static String getTeamMemberDisplayName(String tid, String account) {
        if (TextUtils.equals(account, NimUIKit.getAccount())) {
            return "我";
        }
        TeamMember member = NimUIKit.getTeamProvider().getTeamMember(tid, account);
        if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
            return member.getTeamNick();
        }
        return account;
    }

    public static String getSuperTeamMemberDisplayName(String tid, String account) {
        return TextUtils.equals(account, NimUIKit.getAccount()) ? "我" : account;
    }
}
