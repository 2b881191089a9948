/*
 * Adds an input-panel action that opens ContractSearchActivity. It passes the current
 * conversation's account under the "IMSessionId" extra, and nothing is returned to the action.
 */
package com.ixtevo.mobile.app.netease.session.action;

import android.content.Intent;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.activity.contract.ContractSearchActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;

/**
 *  合同模板操作
 */
public class HeTongAction extends BaseAction{

    public HeTongAction() {
        super(R.drawable.nim_message_plus_hetong_muban, R.string.input_panel_htmb);
    }

    @Override
    public void onClick() {
        Intent intent=new Intent(getActivity(),ContractSearchActivity.class);
        intent.putExtra("IMSessionId",getContainer().account);
        getActivity().startActivity(intent);
    }
}
