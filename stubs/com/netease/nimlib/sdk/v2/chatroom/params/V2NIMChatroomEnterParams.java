// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.params;

import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomLocationConfig;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomLoginOption;
import com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomLinkProvider;

public class V2NIMChatroomEnterParams {
    /**
     * With no setters, every getter here returns null or false, while the SDK's params are filled
     * in by the caller.
     */
    private V2NIMChatroomLoginOption loginOption;
    private V2NIMChatroomLinkProvider linkProvider;
    private boolean enableLbs;
    private boolean anonymousMode;
    private String token;
    private String accountId;
    private String roomNick;
    private V2NIMChatroomLocationConfig locationConfig;

    public V2NIMChatroomLoginOption getLoginOption() {
        return loginOption;
    }

    public V2NIMChatroomLinkProvider getLinkProvider() {
        return linkProvider;
    }

    public boolean isEnableLbs() {
        return enableLbs;
    }

    public boolean isAnonymousMode() {
        return anonymousMode;
    }

    public String getToken() {
        return token;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRoomNick() {
        return roomNick;
    }

    public V2NIMChatroomLocationConfig getLocationConfig() {
        return locationConfig;
    }
}
