// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.session.attach;

import com.netease.nimlib.ysf.attach.AttachObjectParser;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionInfoProvider;

import org.json.JSONObject;

/** A bot session's entry the customer picks (e.g. a product's block): read from its JSON and sent back. */
public class SessionAttachment extends Attachment implements SessionInfoProvider {

    @AttachTag("sessionid")
    private String sessionId;

    @AttachTag("title")
    private String title;

    @AttachTag("type")
    private String type;

    @AttachTag("enabled")
    private boolean enabled = true;

    @AttachTag("session")
    private SessionInfo sessionInfo;

    public void fromJson(JSONObject json) {
        AttachObjectParser.parseObject(this, json);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }
}
