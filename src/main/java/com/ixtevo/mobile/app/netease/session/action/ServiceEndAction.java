/*
 * Adds an input-panel action that sends a custom message marking the end of a service. onClick
 * fills a LawyerServiceEndAttachment with separate title and message texts for the From and To
 * sides and sets its button status to 0. It then wraps the attachment in a custom message whose
 * text comes from attachment.getMsg(), addressed to the current account and session type.
 */
package com.ixtevo.mobile.app.netease.session.action;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.LawyerServiceEndAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ServiceEndAction extends BaseAction {

    public ServiceEndAction() {
        super(R.drawable.nim_message_plus_file, R.string.input_panel_service_end);
    }

    @Override
    public void onClick() {
        LawyerServiceEndAttachment attachment = new LawyerServiceEndAttachment();
        attachment.setTitleFrom("当前服务已结束");
        attachment.setTitleTo("张三 律师已结束当前服务");

        attachment.setMsgFrom("评价对您很重要，引导用户对您评价吧～");
        attachment.setMsgTo("给服务您的ta做一个评价吧！评价将会延时展示。");

        attachment.setBtnStatus(0);

        IMMessage msg = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment.getMsg(), attachment);
        sendMessage(msg);
    }

}
