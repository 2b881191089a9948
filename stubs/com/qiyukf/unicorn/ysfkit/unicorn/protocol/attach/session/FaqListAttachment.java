// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

/** The questions the service suggests while the customer types. */
public class FaqListAttachment extends Attachment {

    public static class FaqItem implements AttachObject {

        @AttachTag("question")
        private String question;

        public String getQuestion() {
            return question;
        }
    }
}
