// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.link;

import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomLoginOption;

public class LoginInfo2 {
    private String tag;
    private String accountId;
    private String roomId;
    private String key;
    private String account;
    private V2NIMChatroomLoginOption loginOption;

    public String getTag() {
        return tag;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getKey() {
        return key;
    }

    public String getAccount() {
        return account;
    }

    public V2NIMChatroomLoginOption getLoginOption() {
        return loginOption;
    }
}
