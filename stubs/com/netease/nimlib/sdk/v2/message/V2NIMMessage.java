// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

/** A V2 message; its fields live in the SDK's implementation (V2MessageAdapter). */
public abstract class V2NIMMessage {
    public abstract V2NIMMessageType getMessageType();
}
