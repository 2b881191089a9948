// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class UserInfoHelper {

    /** The title of a chat: "我的电脑" for a chat with oneself, else the peer's account, or the team's name. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            // Returns the bare account for a peer, where the NIM UIKit shows the user's display
            // name from its user info.
            return TextUtils.equals(id, NimUIKit.getAccount()) ? "我的电脑" : id;
        }
        if (sessionType == SessionTypeEnum.Team) {
            com.netease.nimlib.sdk.team.model.Team team = NimUIKit.getTeamProvider().getTeamById(id);
            return team != null ? team.getName() : id;
        }
        return id;
    }
}
