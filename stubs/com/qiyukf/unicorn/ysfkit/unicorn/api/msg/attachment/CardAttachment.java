// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.msg.attachment;

import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

/** A card message the host sends (e.g. a product or an order). */
public class CardAttachment extends Attachment {
}
