// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot;

import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

/** A bot's answer: the template it carries (a card list, a product list, ...). */
public class BotAttachment extends Attachment {

    private BaseTemplate template;

    public BaseTemplate getTemplate() {
        return template;
    }
}
