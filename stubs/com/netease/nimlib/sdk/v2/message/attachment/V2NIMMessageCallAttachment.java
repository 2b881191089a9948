// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message.attachment;

import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;

import java.util.List;

/** A call record message: call type, channel, status and each member's duration. */
public interface V2NIMMessageCallAttachment extends V2NIMMessageAttachment {
    int getType();

    String getChannelId();

    int getStatus();

    List<V2NIMMessageCallDuration> getDurations();
}
