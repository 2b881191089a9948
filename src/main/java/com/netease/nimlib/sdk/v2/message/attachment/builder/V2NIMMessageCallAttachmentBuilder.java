/*
 * Builder for an audio/video call attachment. Its four setters store type, channel id, status and
 * durations without any validation, and build passes them to CallAttachmentImpl in that order.
 */
package com.netease.nimlib.sdk.v2.message.attachment.builder;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCallAttachment;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;
import com.netease.nimlib.v2.message.model.attachment.CallAttachmentImpl;

import java.util.List;

/**
 * 音视频通话附件构造类
 */
public final class V2NIMMessageCallAttachmentBuilder {

    // 消息中视频、音频的区分
    private int type;
    // 视频通道号
    private String channelId;
    // 视频通道的状态
    private int status;
    // 通话时长
    private List<V2NIMMessageCallDuration> durations;

    private V2NIMMessageCallAttachmentBuilder() {
    }

    public static V2NIMMessageCallAttachmentBuilder builder() {
        return new V2NIMMessageCallAttachmentBuilder();
    }

    /**
     * Fields never set reach the attachment as 0 for type and status and as null for channelId and
     * durations.
     */
    public V2NIMMessageCallAttachment build() {
        return new CallAttachmentImpl(
                type,
                channelId,
                status,
                durations
        );
    }

    public V2NIMMessageCallAttachmentBuilder withChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    /**
     * The list reference is stored, not its contents, so changes the caller makes to the list
     * before build are visible in the attachment.
     */
    public V2NIMMessageCallAttachmentBuilder withDurations(List<V2NIMMessageCallDuration> durations) {
        this.durations = durations;
        return this;
    }

    public V2NIMMessageCallAttachmentBuilder withStatus(int status) {
        this.status = status;
        return this;
    }

    public V2NIMMessageCallAttachmentBuilder withType(int type) {
        this.type = type;
        return this;
    }
}
