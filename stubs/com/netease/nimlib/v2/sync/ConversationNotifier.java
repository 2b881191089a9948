// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.sync;

import com.netease.nimlib.ipc.ObserverNotifier;
import com.netease.nimlib.v2.team.model.TeamItem;

/** Tells the V2 listeners about changed teams. */
public class ConversationNotifier {
    public static void notifyTeamChanged(TeamItem team) {
        ObserverNotifier.notifyObservers("V2NIMTeamListener/onTeamInfoUpdated", team);
    }
}
