/*
 * Attachment under flag 15 that reports a session's state through code, along with queue details
 * (before, showNum, inqueueNotify) and a plain and a rich message. Every field has only a getter,
 * so all values come from the parsed payload.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;

/**
 * 自定义消息附件-会话状态
 */
@AttachFlag(15)
public class SessionStatusAttach extends Attachment {

    /**
     * Named status values for callers to compare with getCode(); the class itself never checks
     * code against them.
     */
    public static final int STATUS_NORMAL = 200;

    public static final int STATUS_QUEUE_NOTIFY = 301;

    public static final int STATUS_TRANSFER = 302;

    public static final int STATUS_CLOSED = 303;

    /**
     * 会话id
     */
    @AttachTag("sessionid")
    private long sessionId;

    /**
     * 会话状态
     */
    @AttachTag("code")
    private int code;

    /**
     * Raw int read from the before key; this class applies no check or default to it.
     */
    @AttachTag("before")
    private int before;

    /**
     * 会话消息
     */
    @AttachTag("message")
    private String message;

    /**
     * Stored as an int flag; only isShowNum interprets it.
     */
    @AttachTag("showNum")
    private int showNum;

    @AttachTag("inqueueNotify")
    private String inqueueNotify;

    /**
     * 会话富文本消息
     */
    @AttachTag("richmessage")
    private String richMessage;

    public int getBefore() {
        return before;
    }

    public int getCode() {
        return code;
    }

    public String getInqueueNotify() {
        return inqueueNotify;
    }

    public String getMessage() {
        return message;
    }

    public String getRichMessage() {
        return richMessage;
    }

    public long getSessionId() {
        return sessionId;
    }

    /**
     * Only the value 1 gives true; 0 or any other value gives false.
     */
    public boolean isShowNum() {
        return this.showNum == 1;
    }

}
