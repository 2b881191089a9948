/*
 * Two-item menu dialog in which the chosen item opens a case screen. The labels go to
 * MenuAlertDialog in order, and onItemClick maps the index to an activity.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.content.Intent;

import com.ixtevo.mobile.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.newcase.CaseSubmitActivity;
import com.ixtevo.mobile.app.widget.dialog.MenuAlertDialog;

/**
 * "Add case" menu of the case centre: submit a new case or apply for a case diagnosis.
 */
public class CaseCenterDialog extends MenuAlertDialog {

    public CaseCenterDialog(Context context) {
        super(context, "提交案件", "案件诊断");
    }

    @Override
    protected void onItemClick(int index) {
        // Index 0 opens CaseSubmitActivity; any other index opens DiagnoseCaseApplyActivity.
        Class<?> target = index == 0 ? CaseSubmitActivity.class : DiagnoseCaseApplyActivity.class;
        mContext.startActivity(new Intent(mContext, target));
    }
}
