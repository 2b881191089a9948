// Stand-in for the NetEase IM SDK bundled with the Qiyu kit, which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** A stored recent contact: its last message's id, type, attachment text and status. */
public class RecentContactImpl extends RecentContact {

    private String recentMessageId;

    private int typeOfMsg;

    private String attachStr;

    private MsgStatusEnum msgStatus;

    public RecentContactImpl(String contactId, SessionTypeEnum sessionType) {
        super(contactId, sessionType);
    }

    public String getRecentMessageId() {
        return recentMessageId;
    }

    public void setTypeOfMsg(int typeOfMsg) {
        this.typeOfMsg = typeOfMsg;
    }

    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
    }

    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }
}
