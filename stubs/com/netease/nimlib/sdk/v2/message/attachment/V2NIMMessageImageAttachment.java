// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message.attachment;

public interface V2NIMMessageImageAttachment extends V2NIMMessageFileAttachment {
    int getWidth();

    int getHeight();
}
