// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;

public class PacketParser {
    /** The next property bag of the body. */
    public static FriendInfoPacket unpack(PacketData data) {
        return data.readProperties();
    }
}
