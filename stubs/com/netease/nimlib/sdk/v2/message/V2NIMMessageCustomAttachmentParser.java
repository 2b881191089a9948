// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;

/** Reads the app's custom attachments (null: not one of this parser's). */
public interface V2NIMMessageCustomAttachmentParser {
    V2NIMMessageAttachment parse(int subType, String attachment);
}
