// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.api.model.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeamMember;

import java.util.List;

public interface SuperTeamMemberDataChangedObserver {
    void onUpdateTeamMember(List<SuperTeamMember> members);

    void onRemoveTeamMember(List<SuperTeamMember> members);
}
