// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.api.model.superteam;

import java.util.ArrayList;
import java.util.List;

/** Who wants to hear about super-team and super-team-member changes. */
public class SuperTeamChangedObservable {
    private final List<SuperTeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<SuperTeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    /**
     * Team and member observers are kept but never notified in this stub, whereas the UI kit calls
     * them on changes.
     */
    public void registerTeamDataChangedObserver(SuperTeamDataChangedObserver observer, boolean register) {
        teamObservers.remove(observer);
        if (register) {
            teamObservers.add(observer);
        }
    }

    public void registerTeamMemberDataChangedObserver(SuperTeamMemberDataChangedObserver observer, boolean register) {
        memberObservers.remove(observer);
        if (register) {
            memberObservers.add(observer);
        }
    }
}
