// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.avsignalling.params;

/**
 * With no constructor or setters here, every field keeps its default (null or false), so isValid
 * is always false; the SDK's class is built from the channel, inviter and request IDs.
 */
public class V2NIMSignallingAcceptInviteParams {
    private boolean valid;
    private String channelId;
    private String inviterAccountId;
    private String requestId;
    private String serverExtension;
    private boolean offlineEnabled;

    public boolean isValid() {
        return valid;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getInviterAccountId() {
        return inviterAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }
}
