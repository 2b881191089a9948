// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.cache;

/** The requests of one room login kept for its link (client, account and room). */
public class RoomRequestCache {
    private int clientId;
    private String accountId;
    private String roomId;

    public synchronized void attach(int clientId, String accountId, String roomId) {
        this.clientId = clientId;
        this.accountId = accountId;
        this.roomId = roomId;
    }
}
