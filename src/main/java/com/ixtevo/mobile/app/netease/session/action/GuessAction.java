/*
 * Input-panel action that sends a custom message carrying a new GuessAttachment.
 */
package com.ixtevo.mobile.app.netease.session.action;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.GuessAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 猜拳：发出一条随机石头、剪刀或布的自定义消息
 */
public class GuessAction extends BaseAction {

    public GuessAction() {
        super(android.R.drawable.ic_menu_help, R.string.input_panel_guess);
    }

    @Override
    public void onClick() {
        // The attachment is built with no arguments, so its value comes from GuessAttachment
        // itself. That value's description also becomes the message's text content.
        GuessAttachment attachment = new GuessAttachment();
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment.getValue().getDesc(), attachment);
        sendMessage(message);
    }
}
