// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/** A call: create a channel, join it and invite the callee in one step. */
public class CallExParam {
    private ChannelType channelType;
    private String accountId;
    private String requestId;
    private long selfUid;
    private boolean offlineEnabled;
    private String nertcChannelName;
    private String customInfo;
    private String nertcJoinRoomQueryParamMap;
    private SignallingPushConfig pushConfig;
    private String channelExt;

    private CallExParam() {
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getSelfUid() {
        return selfUid;
    }

    public boolean getOfflineEnabled() {
        return offlineEnabled;
    }

    public String getNertcChannelName() {
        return nertcChannelName;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public String getNertcJoinRoomQueryParamMap() {
        return nertcJoinRoomQueryParamMap;
    }

    public SignallingPushConfig getPushConfig() {
        return pushConfig;
    }

    public String getChannelExt() {
        return channelExt;
    }

    public static class CallExParamBuilder {
        private final CallExParam param = new CallExParam();

        public CallExParamBuilder(ChannelType channelType, String accountId, String requestId) {
            param.channelType = channelType;
            param.accountId = accountId;
            param.requestId = requestId;
        }

        public CallExParamBuilder withSelfUid(long selfUid) {
            param.selfUid = selfUid;
            return this;
        }

        public CallExParamBuilder withOfflineEnable(boolean offlineEnabled) {
            param.offlineEnabled = offlineEnabled;
            return this;
        }

        public CallExParamBuilder withNertcChannelName(String nertcChannelName) {
            param.nertcChannelName = nertcChannelName;
            return this;
        }

        public CallExParamBuilder withCustomInfo(String customInfo) {
            param.customInfo = customInfo;
            return this;
        }

        public CallExParamBuilder withNertcJoinRoomQueryParamMap(String nertcJoinRoomQueryParamMap) {
            param.nertcJoinRoomQueryParamMap = nertcJoinRoomQueryParamMap;
            return this;
        }

        public CallExParamBuilder withPushConfig(SignallingPushConfig pushConfig) {
            param.pushConfig = pushConfig;
            return this;
        }

        public CallExParamBuilder withChannelExt(String channelExt) {
            param.channelExt = channelExt;
            return this;
        }

        public CallExParam build() {
            return param;
        }
    }
}
