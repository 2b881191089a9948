// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.avsignalling.params;

public class V2NIMSignallingRejectInviteParams {
    private boolean valid;
    private Object channelId;
    private Object inviterAccountId;
    private Object requestId;
    private Object serverExtension;
    private boolean offlineEnabled;

    public boolean isValid() {
        return valid;
    }

    public Object getChannelId() {
        return channelId;
    }

    public Object getInviterAccountId() {
        return inviterAccountId;
    }

    public Object getRequestId() {
        return requestId;
    }

    public Object getServerExtension() {
        return serverExtension;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }
}
