// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.custom;

import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

/** A bot answer of a host-defined template (Group kind). */
public class CustomGroupAttachment extends Attachment {
}
