// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.avsignalling.params;

import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;

public class V2NIMSignallingCallParams {
    private boolean valid;
    private Object channelType;
    private Object calleeAccountId;
    private Object requestId;
    private Object channelName;
    private Object channelExtension;
    private Object serverExtension;
    private V2NIMSignallingConfig signallingConfig;
    private V2NIMSignallingPushConfig pushConfig;
    private V2NIMSignallingRtcConfig rtcConfig;

    public boolean isValid() {
        return valid;
    }

    public Object getChannelType() {
        return channelType;
    }

    public Object getCalleeAccountId() {
        return calleeAccountId;
    }

    public Object getRequestId() {
        return requestId;
    }

    public Object getChannelName() {
        return channelName;
    }

    public Object getChannelExtension() {
        return channelExtension;
    }

    public Object getServerExtension() {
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
