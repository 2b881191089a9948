// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach;

import com.netease.nimlib.ysf.attach.attachment.YsfAttachment;

/** Reads the attachment of a Qiyu notification's JSON (see Attachment.parse). */
public class YsfNotificationParser {

    private static final YsfNotificationParser instance = new YsfNotificationParser();

    public static YsfNotificationParser getInstance() {
        return instance;
    }

    public YsfAttachment parse(String json) {
        return Attachment.parse(json);
    }
}
