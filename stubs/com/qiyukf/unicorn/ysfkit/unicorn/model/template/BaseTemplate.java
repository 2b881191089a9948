// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.model.template;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;

import org.json.JSONObject;

/** A bot template of a message: its {@code @AttachTag} fields come from the template JSON. */
public abstract class BaseTemplate implements AttachObject {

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

    /** Called once the tagged fields are read, for templates that build more from the JSON. */
    protected void afterParse(JSONObject json) {
    }
}
