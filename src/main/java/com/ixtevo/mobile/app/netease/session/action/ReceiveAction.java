/*
 * Adds an input-panel action with its own icon and label that opens the same CommonWordsAcy screen
 * as CommonWordsAction, with no extras.
 */
package com.ixtevo.mobile.app.netease.session.action;

import android.content.Intent;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.activity.CommonWordsAcy;
import com.netease.nim.uikit.business.session.actions.BaseAction;

/**
 *  接收询情
 */
public class ReceiveAction extends BaseAction {

    public ReceiveAction() {
        super(R.drawable.nim_message_plus_receive_xq_selector, R.string.input_panel_receive_xq);
    }

    @Override
    public void onClick() {
        Intent intent=new Intent(getActivity(), CommonWordsAcy.class);
        getActivity().startActivity(intent);
    }
}
