// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.avsignalling.params;

import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;

/**
 * With no constructor or setters here, every field stays null or false and isValid is always
 * false; the SDK's class is built from the channel, caller and request IDs.
 */
public class V2NIMSignallingCallSetupParams {
    private boolean valid;
    private String channelId;
    private String callerAccountId;
    private String requestId;
    private String serverExtension;
    private V2NIMSignallingConfig signallingConfig;
    private V2NIMSignallingRtcConfig rtcConfig;

    public boolean isValid() {
        return valid;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCallerAccountId() {
        return callerAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public V2NIMSignallingConfig getSignallingConfig() {
        return signallingConfig;
    }

    public V2NIMSignallingRtcConfig getRtcConfig() {
        return rtcConfig;
    }
}
