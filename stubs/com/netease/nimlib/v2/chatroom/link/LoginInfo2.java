// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.link;

public class LoginInfo2 {
    private String tag;
    private String accountId;
    private String roomId;
    private String key;
    private String account;
    private Object loginOption;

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

    public Object getLoginOption() {
        return loginOption;
    }
}
