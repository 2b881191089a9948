// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.avsignalling.builder;

public class InviteParamBuilder {
    private final String channelId;
    private final String accId;
    private final String requestId;

    public InviteParamBuilder(String channelId, String accId, String requestId) {
        this.channelId = channelId;
        this.accId = accId;
        this.requestId = requestId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAccId() {
        return accId;
    }

    public String getRequestId() {
        return requestId;
    }
}
