// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.bot.card;

import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

/** The bot's list of cards. */
public class CardListAttachment extends Attachment {
}
