/*
 * Pairs a message type and raw attachment text, both fixed when the builder is created, with an
 * optional subtype, and delegates the actual parsing to the shared AttachmentParser when build
 * runs.
 */
package com.netease.nimlib.v2.builder;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.v2.message.AttachmentParser;

public class V2NIMMessageAttachmentBuilder {
    private final V2NIMMessageType messageType;
    private final String raw;
    /**
     * Starts at 0 in both constructors and is the only field that can change after creation,
     * through subType.
     */
    private int subType;

    private V2NIMMessageAttachmentBuilder() {
        this.messageType = null;
        this.raw = null;
        this.subType = 0;
    }

    private V2NIMMessageAttachmentBuilder(V2NIMMessageType messageType, String raw) {
        this.messageType = messageType;
        this.raw = raw;
        this.subType = 0;
    }

    public static V2NIMMessageAttachmentBuilder builder(V2NIMMessageType messageType, String raw) {
        return new V2NIMMessageAttachmentBuilder(messageType, raw);
    }

    public V2NIMMessageAttachment build() {
        // Parsing happens only here, so subType must be called before build to take effect. Each
        // call parses raw again.
        return AttachmentParser.getInstance().parse(messageType, subType, raw);
    }

    public V2NIMMessageAttachmentBuilder subType(int subType) {
        this.subType = subType;
        return this;
    }
}
