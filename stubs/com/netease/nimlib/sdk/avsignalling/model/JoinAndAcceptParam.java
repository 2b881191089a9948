// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.avsignalling.model;

/** Accepting a call: join the channel and accept the invitation in one step. */
public class JoinAndAcceptParam {
    private String channelId;
    private String accountId;
    private String requestId;
    private long selfUid;
    private boolean offlineEnabled;
    private String nertcChannelName;
    private String customInfo;
    private String nertcJoinRoomQueryParamMap;

    private JoinAndAcceptParam() {
    }

    public String getChannelId() {
        return channelId;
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

    public static class JoinAndAcceptParamBuilder {
        private final JoinAndAcceptParam param = new JoinAndAcceptParam();

        public JoinAndAcceptParamBuilder(String channelId, String accountId, String requestId) {
            param.channelId = channelId;
            param.accountId = accountId;
            param.requestId = requestId;
        }

        public JoinAndAcceptParamBuilder withSelfUid(long selfUid) {
            param.selfUid = selfUid;
            return this;
        }

        public JoinAndAcceptParamBuilder withOfflineEnable(boolean offlineEnabled) {
            param.offlineEnabled = offlineEnabled;
            return this;
        }

        public JoinAndAcceptParamBuilder withNertcChannelName(String nertcChannelName) {
            param.nertcChannelName = nertcChannelName;
            return this;
        }

        public JoinAndAcceptParamBuilder withCustomInfo(String customInfo) {
            param.customInfo = customInfo;
            return this;
        }

        public JoinAndAcceptParamBuilder withNertcJoinRoomQueryParamMap(String nertcJoinRoomQueryParamMap) {
            param.nertcJoinRoomQueryParamMap = nertcJoinRoomQueryParamMap;
            return this;
        }

        public JoinAndAcceptParam build() {
            return param;
        }
    }
}
