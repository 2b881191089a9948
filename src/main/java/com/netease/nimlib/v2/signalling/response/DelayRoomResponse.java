/*
 * Handles the reply to a delay-room request by logging its code and decoded properties. The base
 * class still parses room and RTC info before this hook, but this class stores nothing of its own.
 */
package com.netease.nimlib.v2.signalling.response;

import com.netease.nimlib.biz.response.ProtocolInfo;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.log.NimLog;

/**
 * 延长响应
 */
@ProtocolInfo(serviceType = 18, commandId = "2#2")
public class DelayRoomResponse extends SignallingResponse {

    @Override
    public void onResponse(FriendInfoPacket property) {
        RequestPacket request = getRequest();
        // Skipped when no request is attached, because the request's service and command ids label
        // each log line.
        if (request != null) {
            NimLog.logSection("************ V2DelayRoomResponse begin ****************");
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "code = " + getCode());
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "property", property);
            NimLog.logSection("************ V2DelayRoomResponse end ****************");
        }
    }
}
