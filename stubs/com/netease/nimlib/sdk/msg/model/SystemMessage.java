// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;

/** A system message (such as a friend request) kept for the logged-in account. */
public class SystemMessage {
    /**
     * Nothing in this stub sets the id, sender, content, time or server id, so they keep their
     * defaults, where the SDK fills them from the server.
     */
    private long messageId;
    private Object attachObject;
    private SystemMessageStatus status = SystemMessageStatus.init;
    private SystemMessageType type = SystemMessageType.AddFriend;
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

    public SystemMessageStatus getStatus() {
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

    public SystemMessageType getType() {
        return type;
    }

    public void setStatus(SystemMessageStatus status) {
        this.status = status;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setAttachObject(Object attachObject) {
        this.attachObject = attachObject;
    }
}
