// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.AttachObjectParser;
import com.netease.nimlib.ysf.attach.attachment.YsfAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;

import org.json.JSONObject;

/**
 * A Qiyu message attachment: its {@code @AttachTag} fields are its JSON, under the command number of
 * its {@code @AttachFlag} ("cmd").
 */
public abstract class Attachment implements YsfAttachment, AttachObject {

    /**
     * Builds the attachment of a message's JSON. The SDK fills its table of attachment classes when it
     * starts, which never happens here (it is never initialised), so nothing is recognised: null.
     */
    public static Attachment parse(String content) {
        return null;
    }

    protected void afterParse(JSONObject json) {
    }

    protected JSONObject buildJson(boolean send) {
        JSONObject json = AttachObjectParser.toJson(this);
        AttachFlag flag = getClass().getAnnotation(AttachFlag.class);
        if (flag != null) {
            try {
                json.put("cmd", flag.value());
            } catch (org.json.JSONException ignored) {
                // "cmd" is a plain key
            }
        }
        return json;
    }

    @Override
    public String toJson(boolean send) {
        return buildJson(send).toString();
    }

    /** The one-line text shown for this message in a session list. */
    public String toSummary() {
        return "";
    }
}
