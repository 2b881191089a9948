// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.protocol.request;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;

/** The login data sync: its body is the time tags of what was synced before. */
public class SyncDataRequest extends ImRequest {

    public void setSyncTags(FriendInfoPacket syncTags) {
        setPacket(syncTags);
    }
}
