// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message.attachment;

import java.io.Serializable;

/** The attachment of a V2 message; custom ones carry only their raw text. */
public interface V2NIMMessageAttachment extends Serializable {
    String getRaw();
}
