// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.model.template;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

import org.json.JSONObject;

/**
 * A bot template, the attachment of a bot message: its {@code @AttachTag} fields come from the
 * template JSON.
 */
public abstract class BaseTemplate extends Attachment {

    @AttachTag("id")
    private String templateId;

    @AttachTag("content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getTemplateId() {
        return templateId;
    }

    @Override
    public String toSummary() {
        return content;
    }

    /** Called once the tagged fields are read, for templates that build more from the JSON. */
    @Override
    protected void afterParse(JSONObject json) {
    }
}
