/*
 * Handles the reply to a custom control command without decoding its body. It logs only the result
 * code, which is all the sendControl callback in the service reads.
 */
package com.netease.nimlib.v2.signalling.response;

import com.netease.nimlib.biz.response.ProtocolInfo;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.codec.EncodedPacket;
import com.netease.nimlib.log.NimLog;

/**
 * 自定义指令响应
 */
@ProtocolInfo(serviceType = 18, commandId = "10#2")
public class SendControlResponse extends ResponseMessage {

    @Override
    public EncodedPacket onResponse(EncodedPacket packet) throws Exception {
        RequestPacket request = getRequest();
        if (request != null) {
            NimLog.logSection("************ V2SendControlResponse begin ****************");
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "code = " + getCode());
            NimLog.logSection("************ V2SendControlResponse end ****************");
        }
        // Returns null. The service's callback needs only success and the code from this reply.
        return null;
    }
}
