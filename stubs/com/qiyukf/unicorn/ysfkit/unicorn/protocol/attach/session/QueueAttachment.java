// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

/** The customer's place in the queue for a human agent; the customer may leave the queue. */
public class QueueAttachment extends Attachment {

    @AttachTag("message")
    private String content;

    @AttachTag("cancelled")
    private boolean cancelled;

    public String getContent() {
        return content;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
