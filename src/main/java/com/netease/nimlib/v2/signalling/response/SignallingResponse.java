/*
 * Base for signalling replies that carry a body. On success it decodes the packet into properties,
 * parses room and RTC info from them, and then passes the same properties to the subclass hook.
 * Subclasses can therefore call getRoomInfo or getRtcInfo inside their hook, and may override the
 * getters.
 */
package com.netease.nimlib.v2.signalling.response;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.push.packet.codec.EncodedPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRtcInfo;
import com.netease.nimlib.v2.c.protocol.SignallingProtocolTransfer;

/**
 * 信令服务抽象响应类
 */
public abstract class SignallingResponse extends ResponseMessage {

    private V2NIMSignallingRoomInfo roomInfo;
    private V2NIMSignallingRtcInfo rtcInfo;

    @Override
    public EncodedPacket onResponse(EncodedPacket packet) throws Exception {
        // On a failed reply nothing is decoded. Both info fields stay null and the subclass hook
        // is never called, so subclass fields keep their initial values.
        if (isSuccess()) {
            FriendInfoPacket properties = PacketDecoder.decode(packet);
            roomInfo = SignallingProtocolTransfer.parseRoomInfo(properties);
            rtcInfo = SignallingProtocolTransfer.parseRtcInfo(properties);
            onResponse(properties);
        }
        return null;
    }

    /**
     * Called only on success, after roomInfo and rtcInfo are set, with the decoded properties of
     * this reply.
     */
    public abstract void onResponse(FriendInfoPacket property);

    public V2NIMSignallingRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public V2NIMSignallingRtcInfo getRtcInfo() {
        return rtcInfo;
    }
}
