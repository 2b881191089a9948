// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served) as the Qiyu kit uses it: local only, reaches no server: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.sdk.msg.attachment;

/** A video attachment. */
public class VideoAttachment extends FileAttachment {
}
