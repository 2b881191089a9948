// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

/** A message the customer left while no agent was online: its fields as a JSON array text. */
public class LeaveMessageAttachment extends Attachment {

    @AttachTag("fields")
    private String fieldsJson;

    public String getFieldsJson() {
        return fieldsJson;
    }
}
