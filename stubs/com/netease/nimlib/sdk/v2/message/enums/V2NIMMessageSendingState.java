// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message.enums;

/** Where sending a message stands. */
public enum V2NIMMessageSendingState {
    V2NIM_MESSAGE_SENDING_STATE_UNKNOWN,
    V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED,
    V2NIM_MESSAGE_SENDING_STATE_FAILED,
    V2NIM_MESSAGE_SENDING_STATE_SENDING
}
