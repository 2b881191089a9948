// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.fragment;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

/** A team's messages; only a member of the team may send. */
public class TeamMessageFragment extends MessageFragment {
    private Team team;

    public void setTeam(Team team) {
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
