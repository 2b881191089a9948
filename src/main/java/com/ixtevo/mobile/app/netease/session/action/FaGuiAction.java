/*
 * Adds an input-panel action that logs the current session account and then opens
 * LawRetrievalIndexActivity with that account as an extra.
 */
package com.ixtevo.mobile.app.netease.session.action;

import android.content.Intent;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.LawRetrievalIndexActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.minevan.base.util.Logger2;

/**
 *  法规操作按钮
 */
public class FaGuiAction extends BaseAction {

    public FaGuiAction() {
        super(R.drawable.nim_message_plus_fagui, R.string.input_panel_cfg);
    }

    @Override
    public void onClick() {
        Intent intent =new Intent(getActivity(),LawRetrievalIndexActivity.class);
        Logger2.error("WinhcIM","im传值到法规sessionId："+getContainer().account);
        // "IMSessionId" is the same extra key used by HeTongAction, JypgAction and DebtAction for
        // the conversation account.
        intent.putExtra("IMSessionId",getContainer().account);
        getActivity().startActivity(intent);
    }
}
