// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.option;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType;
import com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomLinkProvider;
import com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomLoginExtensionProvider;
import com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomTokenProvider;

public class V2NIMChatroomLoginOption {
    private V2NIMLoginAuthType authType = V2NIMLoginAuthType.V2NIM_LOGIN_AUTH_TYPE_DEFAULT;
    /**
     * With no setters, these providers always stay null here; the SDK's option lets callers set
     * them.
     */
    private V2NIMChatroomTokenProvider tokenProvider;
    private V2NIMChatroomLoginExtensionProvider loginExtensionProvider;
    private V2NIMChatroomLinkProvider linkProvider;

    public V2NIMLoginAuthType getAuthType() {
        return authType;
    }

    public V2NIMChatroomTokenProvider getTokenProvider() {
        return tokenProvider;
    }

    public V2NIMChatroomLoginExtensionProvider getLoginExtensionProvider() {
        return loginExtensionProvider;
    }

    public V2NIMChatroomLinkProvider getLinkProvider() {
        return linkProvider;
    }
}
