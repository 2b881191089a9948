// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.event;

import com.netease.nimlib.ipc.ObserverNotifier;
import com.netease.nimlib.v2.team.model.TeamItem;

/** Team changes handed to the V2 team listeners. */
public class V2TeamEvents {

    public static void onTeamDismissed(TeamItem team) {
        ObserverNotifier.notifyObservers("V2NIMTeamListener/onTeamDismissed", team);
    }

    /** kicked: removed by a manager rather than left of the account's own accord. */
    public static void onTeamMemberRemoved(TeamItem team, boolean kicked) {
        ObserverNotifier.notifyObservers(kicked ? "V2NIMTeamListener/onTeamLeft(kicked)" : "V2NIMTeamListener/onTeamLeft", team);
    }
}
