// Stand-in for the NetEase IM SDK bundled with the Qiyu kit (its ysf extension), which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.ysf.attach.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Attachment of a Qiyu customer-service message. */
public interface YsfAttachment extends MsgAttachment {
}
