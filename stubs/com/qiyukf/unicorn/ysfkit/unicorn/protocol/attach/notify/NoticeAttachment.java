// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.notify;

import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

/** A notice of the service. */
public class NoticeAttachment extends Attachment {
}
