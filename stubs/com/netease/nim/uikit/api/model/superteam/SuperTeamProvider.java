// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.api.model.superteam;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;

import java.util.List;

public interface SuperTeamProvider {
    SuperTeam getTeamById(String teamId);

    List<SuperTeam> getAllTeams();

    void fetchTeamById(String teamId, SimpleCallback<SuperTeam> callback);

    List<SuperTeamMember> getTeamMemberList(String teamId);

    void fetchTeamMemberList(String teamId, SimpleCallback<List<SuperTeamMember>> callback);
}
