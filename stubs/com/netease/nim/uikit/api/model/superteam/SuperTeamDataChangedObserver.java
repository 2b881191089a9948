// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.api.model.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeam;

import java.util.List;

public interface SuperTeamDataChangedObserver {
    void onUpdateTeams(List<SuperTeam> teams);

    void onRemoveTeam(SuperTeam team);
}
