// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.fragment;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.superteam.SuperTeam;

/** A super team's messages; only a member may send. */
public class SuperTeamMessageFragment extends MessageFragment {
    private SuperTeam team;

    public void setTeam(SuperTeam team) {
        this.team = team;
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // Refusal here is silent; the UIKit also shows a toast.
        if (team != null && !team.isMyTeam()) {
            return false;
        }
        return super.sendMessage(message);
    }
}
