/*
 * Handles the reply to a reject-invite request without decoding its body. It extends
 * ResponseMessage directly, so only the result code is logged, and the service's callback uses
 * only success and the code.
 */
package com.netease.nimlib.v2.signalling.response;

import com.netease.nimlib.biz.response.ProtocolInfo;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.codec.EncodedPacket;
import com.netease.nimlib.log.NimLog;

/**
 * 拒绝邀请
 */
@ProtocolInfo(serviceType = 18, commandId = "8#2")
public class RejectInviteRoomResponse extends ResponseMessage {

    @Override
    public EncodedPacket onResponse(EncodedPacket packet) throws Exception {
        RequestPacket request = getRequest();
        if (request != null) {
            NimLog.logSection("************ V2RejectInviteRoomResponse begin ****************");
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "code = " + getCode());
            NimLog.logSection("************ V2RejectInviteRoomResponse end ****************");
        }
        // Returns null. The service decides the outcome from isSuccess and getCode alone.
        return null;
    }
}
