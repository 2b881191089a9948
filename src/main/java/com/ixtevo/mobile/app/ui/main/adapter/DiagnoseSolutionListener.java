/*
 * Callback pair that reports a confirm or cancel action on a solution entry, passing the entry and
 * its position in the list.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;

public interface DiagnoseSolutionListener {

    void onSolutionConfirm(DiagnoseListResposeBean.SolutionCompliteMap solutionCompliteMap,int position);
    void onSolutionCancel(DiagnoseListResposeBean.SolutionCompliteMap solutionCompliteMap,int position);
}
