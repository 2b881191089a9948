// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.session;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;

/** The bot session a request belongs to (its id, title, text, link and type), sent with the request. */
public class SessionInfo implements AttachObject {

    @AttachTag("sessionid")
    private String sessionId;

    @AttachTag("title")
    private String title;

    @AttachTag("text")
    private String text;

    @AttachTag("url")
    private String url;

    @AttachTag("type")
    private String type;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }
}
