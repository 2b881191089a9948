/*
 * Adds an input-panel action that opens CommonWordsAcy from the current activity, passing no
 * session data and expecting no result back.
 */
package com.ixtevo.mobile.app.netease.session.action;

import android.content.Intent;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.activity.CommonWordsAcy;
import com.netease.nim.uikit.business.session.actions.BaseAction;

/**
 *  常用语借口
 */
public class CommonWordsAction extends BaseAction {

    public CommonWordsAction() {
        super(R.drawable.nim_message_plus_kjhf_selector, R.string.input_panel_cyy);
    }

    @Override
    public void onClick() {
        Intent intent =new Intent(getActivity(),CommonWordsAcy.class);
        getActivity().startActivity(intent);
    }
}
