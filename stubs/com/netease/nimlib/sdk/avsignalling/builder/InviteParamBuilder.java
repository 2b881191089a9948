// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.avsignalling.builder;

/** An invitation on a channel: to whom, its request id, offline delivery and custom info. */
public class InviteParamBuilder {
    private final String channelId;
    private final String account;
    private final String requestId;
    private boolean offlineEnabled;
    private String customInfo;

    public InviteParamBuilder(String channelId, String account, String requestId) {
        this.channelId = channelId;
        this.account = account;
        this.requestId = requestId;
    }

    public InviteParamBuilder offlineEnabled(boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
        return this;
    }

    public InviteParamBuilder customInfo(String customInfo) {
        this.customInfo = customInfo;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAccount() {
        return account;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    public String getCustomInfo() {
        return customInfo;
    }
}
