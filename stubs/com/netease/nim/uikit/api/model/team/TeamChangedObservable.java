// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.api.model.team;

import java.util.ArrayList;
import java.util.List;

/** Who wants to hear about team and team-member changes. */
public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    /**
     * Team and member observers are kept but never notified in this stub, whereas the UI kit calls
     * them on changes.
     */
    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        teamObservers.remove(observer);
        if (register) {
            teamObservers.add(observer);
        }
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        memberObservers.remove(observer);
        if (register) {
            memberObservers.add(observer);
        }
    }
}
