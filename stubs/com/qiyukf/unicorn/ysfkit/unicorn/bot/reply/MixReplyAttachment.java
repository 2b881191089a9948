// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.bot.reply;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

import java.util.List;

/** A bot reply with a label and the options the customer may tap. */
public class MixReplyAttachment extends Attachment {

    @AttachTag("label")
    private String label;

    @AttachTag("list")
    private List<Option> options;

    public String getLabel() {
        return label;
    }

    public List<Option> getOptions() {
        return options;
    }

    /** An option: its text, the bot's action, and the bot session it opens. */
    public static class Option implements AttachObject {

        @AttachTag("text")
        private String text;

        @AttachTag("action")
        private String action;

        @AttachTag("sessionid")
        private String sessionId;

        @AttachTag("title")
        private String title;

        public String getText() {
            return text;
        }

        public String getAction() {
            return action;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getTitle() {
            return title;
        }
    }
}
