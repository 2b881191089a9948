// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.cache;

/** The requests of one room login for its link (client, account and room); the stand-in queues none. */
public class RoomRequestCache {
    public void attach(int clientId, String accountId, String roomId) {
    }
}
