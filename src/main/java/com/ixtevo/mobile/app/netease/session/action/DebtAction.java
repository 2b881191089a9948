/*
 * Adds an input-panel action that opens DebtAssessmentApplyActivity. The current conversation's
 * account goes in the "IMSessionId" extra, and the numeric value of its session type goes in the
 * "sessionType" extra.
 */
package com.ixtevo.mobile.app.netease.session.action;

import android.content.Intent;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;

/**
 *  债务评估
 */
public class DebtAction extends BaseAction {

    public DebtAction() {
        super(R.drawable.nim_message_plus_debt, R.string.input_panel_lzpg);
    }

    @Override
    public void onClick() {
        Intent intent =new Intent(getActivity(),DebtAssessmentApplyActivity.class);
        intent.putExtra("IMSessionId",getContainer().account);
        intent.putExtra("sessionType",getContainer().sessionType.getValue());
        getActivity().startActivity(intent);

    }
}
