// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.marshal.PacketData;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;

public class PacketDecoder {
    /** The property bag a body starts with. */
    public static FriendInfoPacket decode(EncodedPacket packet) {
        return new PacketData(packet.getBytes()).readProperties();
    }
}
