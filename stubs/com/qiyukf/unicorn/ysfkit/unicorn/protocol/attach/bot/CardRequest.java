// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

/** Asks the bot for (more of) a template: the action's target and params, and the template wanted. */
public class CardRequest extends Attachment {

    @AttachTag("target")
    private String target;

    @AttachTag("params")
    private String params;

    @AttachTag("template_id")
    private String templateId;

    public void setTarget(String target) {
        this.target = target;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
