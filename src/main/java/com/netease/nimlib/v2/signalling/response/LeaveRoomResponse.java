/*
 * Handles the reply to a leave-room request without decoding its body. Because it extends
 * ResponseMessage directly, only the result code is logged, and no room or RTC info is kept.
 */
package com.netease.nimlib.v2.signalling.response;

import com.netease.nimlib.biz.response.ProtocolInfo;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.codec.EncodedPacket;
import com.netease.nimlib.log.NimLog;

/**
 * 离开房间响应
 */
@ProtocolInfo(serviceType = 18, commandId = "5#2")
public class LeaveRoomResponse extends ResponseMessage {

    @Override
    public EncodedPacket onResponse(EncodedPacket packet) throws Exception {
        RequestPacket request = getRequest();
        if (request != null) {
            NimLog.logSection("************ V2LeaveRoomResponse begin ****************");
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "code = " + getCode());
            NimLog.logSection("************ V2LeaveRoomResponse end ****************");
        }
        // Returns null. The leave callback in the service only checks success and the code, so
        // nothing else is needed from this reply.
        return null;
    }
}
