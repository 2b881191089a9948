// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;

/** Shared parts of requests: the sync time tag and sync headers. */
public class RequestHelper {
    private static long syncTimetag;

    public static synchronized void setSyncTimetag(long timetag) {
        syncTimetag = timetag;
    }

    /** The header of a member-sync request of a team: tag 1 the team, tag 2 the last sync time. */
    public static synchronized FriendInfoPacket buildSyncHeader(String teamId) {
        FriendInfoPacket header = new FriendInfoPacket();
        header.put(1, teamId);
        header.put(2, syncTimetag);
        return header;
    }
}
