// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.notification;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;

/** Tells the service what the customer is typing, for its suggested questions. */
@AttachFlag(90)
public class KeywordAttachment extends Attachment {

    @AttachTag("accountId")
    private String accountId;

    @AttachTag("keyword")
    private String keyword;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
