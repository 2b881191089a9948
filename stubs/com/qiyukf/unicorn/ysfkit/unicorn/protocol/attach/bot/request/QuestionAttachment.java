// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.request;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionInfoProvider;

/** A question the customer sends to the bot: the text shown, the bot's action (target) and its params. */
public class QuestionAttachment extends Attachment implements SessionInfoProvider {

    @AttachTag("question")
    private String text;

    @AttachTag("target")
    private String action;

    @AttachTag("params")
    private String params;

    @AttachTag("session")
    private SessionInfo sessionInfo;

    public void setText(String text) {
        this.text = text;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    @Override
    public String toSummary() {
        return text;
    }
}
