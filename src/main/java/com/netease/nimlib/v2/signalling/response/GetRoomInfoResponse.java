/*
 * Handles the reply to a room-info request by logging it. The room info the service returns to the
 * caller is the one the base class parsed before this hook runs.
 */
package com.netease.nimlib.v2.signalling.response;

import com.netease.nimlib.biz.response.ProtocolInfo;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.log.NimLog;

/**
 * 获取房间信息
 */
@ProtocolInfo(serviceType = 18, commandId = "15#2")
public class GetRoomInfoResponse extends SignallingResponse {

    @Override
    public void onResponse(FriendInfoPacket property) {
        RequestPacket request = getRequest();
        // Skipped when no request is attached, because the request's service and command ids label
        // each log line.
        if (request != null) {
            NimLog.logSection("************ V2GetRoomInfoResponse begin ****************");
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "code = " + getCode());
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "property", property);
            NimLog.logSection("************ V2GetRoomInfoResponse end ****************");
        }
    }
}
