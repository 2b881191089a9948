/*
 * Handles the reply to a join-room request by logging it. The join service reads the room and RTC
 * info that the base class parsed before calling this hook.
 */
package com.netease.nimlib.v2.signalling.response;

import com.netease.nimlib.biz.response.ProtocolInfo;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.log.NimLog;

/**
 * 加入房间响应
 */
@ProtocolInfo(serviceType = 18, commandId = "4#2")
public class JoinRoomResponse extends SignallingResponse {

    @Override
    public void onResponse(FriendInfoPacket property) {
        RequestPacket request = getRequest();
        // Skipped when no request is attached, because the request's service and command ids label
        // each log line.
        if (request != null) {
            NimLog.logSection("************ V2JoinRoomResponse begin ****************");
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "code = " + getCode());
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "property", property);
            NimLog.logSection("************ V2JoinRoomResponse end ****************");
        }
    }
}
