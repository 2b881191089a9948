/*
 * Holds the reply to a call-setup request. It logs the reply and keeps an optional integer result
 * from field 30, while room and RTC info come from the base class parse.
 */
package com.netease.nimlib.v2.signalling.response;

import com.netease.nimlib.biz.response.ProtocolInfo;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.log.NimLog;

/**
 * 预开始响应
 */
@ProtocolInfo(serviceType = 18, commandId = "17#2")
public class CallSetupResponse extends SignallingResponse {

    /**
     * Stays -1 when the reply failed, because the hook then never runs, or when field 30 is
     * absent. The service passes it on unchanged.
     */
    private int resultValue = -1;

    @Override
    public void onResponse(FriendInfoPacket property) {
        RequestPacket request = getRequest();
        if (request != null) {
            NimLog.logSection("************ V2CallSetupResponse begin ****************");
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "code = " + getCode());
            NimLog.logPacket(request.getServiceId(), request.getCommandId(), "property", property);
            NimLog.logSection("************ V2CallSetupResponse end ****************");
        }
        if (property.hasField(30)) {
            resultValue = property.getInt(30);
        }
    }

    public int getResultValue() {
        return resultValue;
    }
}
