/*
 * Confirm handler for a search-result dialog: dismisses the shared dialog, then starts the export
 * chosen by the activity's apiType, where 1 selects exportBdData and any other value
 * exportCaseData.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import com.ixtevo.mobile.app.utils.DialogUtils;

class SearchResultConfirmListener implements DialogUtils.ConfirmListener{
    final JudicialSearchResultAcy resultActivity;
    SearchResultConfirmListener(JudicialSearchResultAcy resultActivity) {
        this.resultActivity = resultActivity;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
        if (1==resultActivity.apiType)
            resultActivity.exportBdData();
        else
            resultActivity.exportCaseData();
    }
}
