/*
 * Holds the reply to a call request. On a successful reply it reads RTC info and an optional
 * integer result from the decoded properties, in addition to the room and RTC info the base class
 * has already parsed. The call service reads these values through the getters to build its call
 * result.
 */
package com.netease.nimlib.v2.signalling.response;

import com.netease.nimlib.biz.response.ProtocolInfo;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRtcInfo;
import com.netease.nimlib.v2.c.protocol.SignallingProtocolTransfer;

/**
 * 通话响应
 */
@ProtocolInfo(serviceType = 18, commandId = "16#2")
public class CallResponse extends SignallingResponse {

    /**
     * RTC info parsed by this class. getRtcInfo returns this field instead of the base class copy,
     * so callers always see this one.
     */
    private V2NIMSignallingRtcInfo rtcInfo2;

    /**
     * Stays -1 when the reply failed, because the hook is then never called, or when field 30 is
     * missing.
     */
    private int resultValue = -1;

    @Override
    public void onResponse(FriendInfoPacket property) {
        RequestPacket request = getRequest();
        if (request != null) {
            NimLog.logSection("************ V2CallResponse begin ****************");
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "code = " + getCode());
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "property", property);
            NimLog.logSection("************ V2CallResponse end ****************");
        }
        rtcInfo2 = SignallingProtocolTransfer.parseRtcInfo(property);

        if (property.hasField(30)) {
            resultValue = property.getInt(30);
        }
    }

    public int getResultValue() {
        return resultValue;
    }

    @Override
    public V2NIMSignallingRtcInfo getRtcInfo() {
        return rtcInfo2;
    }
}
