/*
 * Adds an input-panel action that opens ApplyTradeAssementActivity. It passes the current
 * conversation's account under the "IMSessionId" extra and expects no result.
 */
package com.ixtevo.mobile.app.netease.session.action;

import android.content.Intent;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;

/**
 *  交易评估
 */
public class JypgAction extends BaseAction {

    public JypgAction() {
        super(R.drawable.nim_message_plus_jypg_selector, R.string.input_panel_jypg);
    }

    @Override
    public void onClick() {
        Intent intent =new Intent(getActivity(),ApplyTradeAssementActivity.class);
        intent.putExtra("IMSessionId",getContainer().account);
        getActivity().startActivity(intent);
    }
}
