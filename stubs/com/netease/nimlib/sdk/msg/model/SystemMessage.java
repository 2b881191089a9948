// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.msg.model;

public class SystemMessage {
    private long messageId;
    private Object attachObject;
    private Object status;
    private String fromAccount;
    private String content;
    private long time;
    private boolean unread;
    private String messageServerId;

    public long getMessageId() {
        return messageId;
    }

    public Object getAttachObject() {
        return attachObject;
    }

    public Object getStatus() {
        return status;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public boolean isUnread() {
        return unread;
    }

    public String getMessageServerId() {
        return messageServerId;
    }
}
