// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.option;

import com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomLinkProvider;

public class V2NIMChatroomLoginOption {
    private int authType;
    private Object tokenProvider;
    private Object loginExtensionProvider;
    private V2NIMChatroomLinkProvider linkProvider;

    public int getAuthType() {
        return authType;
    }

    public Object getTokenProvider() {
        return tokenProvider;
    }

    public Object getLoginExtensionProvider() {
        return loginExtensionProvider;
    }

    public V2NIMChatroomLinkProvider getLinkProvider() {
        return linkProvider;
    }
}
