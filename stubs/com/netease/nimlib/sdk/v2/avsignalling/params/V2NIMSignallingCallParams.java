// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.avsignalling.params;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;

import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;

/**
 * With no constructor or setters here, every field stays null or false and isValid is always
 * false; the SDK's class is built from the callee, request ID and channel type.
 */
public class V2NIMSignallingCallParams {
    private boolean valid;
    private V2NIMSignallingChannelType channelType;
    private String calleeAccountId;
    private String requestId;
    private String channelName;
    private String channelExtension;
    private String serverExtension;
    private V2NIMSignallingConfig signallingConfig;
    private V2NIMSignallingPushConfig pushConfig;
    private V2NIMSignallingRtcConfig rtcConfig;

    public boolean isValid() {
        return valid;
    }

    public V2NIMSignallingChannelType getChannelType() {
        return channelType;
    }

    public String getCalleeAccountId() {
        return calleeAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelExtension() {
        return channelExtension;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public V2NIMSignallingConfig getSignallingConfig() {
        return signallingConfig;
    }

    public V2NIMSignallingPushConfig getPushConfig() {
        return pushConfig;
    }

    public V2NIMSignallingRtcConfig getRtcConfig() {
        return rtcConfig;
    }
}
