/*
 * Adds an input-panel action that sends a team text message with a read receipt requested. onClick
 * checks the cached team size and then opens SendAckMsgActivity under a request code built from
 * REQ_SEND_ACK_MSG. onActivityResult reads the text that screen returns, builds a team text
 * message for the current account, marks it for acknowledgement and sends it through the base
 * action.
 */
package com.ixtevo.mobile.app.netease.session.action;

import android.content.Intent;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.activity.SendAckMsgActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

public class AckMessageAction extends BaseAction {

    /**
     * The same value is passed through makeRequestCode when launching and is compared with the
     * incoming requestCode in onActivityResult.
     */
    private static final int REQ_SEND_ACK_MSG = 8;

    public AckMessageAction() {
        super(R.drawable.message_plus_ack_selector, R.string.input_panel_ack_msg);
    }

    @Override
    public void onClick() {
        Team teamById=TeamDataCache.getInstance().getTeamById(getContainer().account);
        // A team missing from the cache (null) skips the size check and opens the compose screen;
        // 101 members shows a toast, exactly 100 is allowed.
        if(teamById!=null&&teamById.getMemberCount()>100){
            ToastHelper.showToast(getContainer().activity, "已读回执适用于小于100人的群");
        }else{
            SendAckMsgActivity.startActivity(getContainer().activity, getContainer().account, makeRequestCode(REQ_SEND_ACK_MSG));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_SEND_ACK_MSG) {
            String text = data.getStringExtra("extra_content");
            IMMessage message = MessageBuilder.createTextMessage(getContainer().account, SessionTypeEnum.Team, text);
            message.setMsgAck();
            sendMessage(message);
        }
    }
}
