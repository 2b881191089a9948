/*
 * Attachment under flag 70 that carries a session's plain and rich description plus a timestamp.
 * It only exposes getters, and its summary is the plain message.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;

/**
 * 自定义消息附件-富文本消息
 */
@AttachFlag(70)
public class RichMessageAttach extends Attachment {

    /**
     * 会话id
     */
    @AttachTag("sessionid")
    private long sessionId;

    /**
     * 会话描述
     */
    @AttachTag("message")
    private String message;

    /**
     * 会话描述富文本消息
     */
    @AttachTag("richmessage")
    private String richMessage;

    /**
     * 时间戳
     */
    @AttachTag("timestamp")
    private long timestamp;

    /**
     * Returns the plain message even when a rich version exists, so a null message gives a null
     * summary.
     */
    @Override
    public String toSummary() {
        return message;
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

    public boolean isDisplayable() {
        return true;
    }
}
