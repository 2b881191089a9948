// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.protocol.request;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;

public class SyncDataRequest {
    private FriendInfoPacket syncTags;

    public void setSyncTags(FriendInfoPacket syncTags) {
        this.syncTags = syncTags;
    }
}
