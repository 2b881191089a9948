/*
 * Handles the response to a template-save request started from JudicialCaseFragment, the same way
 * as the judicial base callback. A true result shows a success toast, while failure and empty data
 * are ignored. At the end of the request it clears the fragment's saveDialog field and hides the
 * keyboard.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.minevan.base.util.ToastHelper2;

class JudicialCaseSaveCallback extends HttpObserver<Boolean> {
    final JudicialCaseFragment fragment;

    JudicialCaseSaveCallback(JudicialCaseFragment judicCaseFragment) {
        this.fragment = judicCaseFragment;
    }

    @Override
    public void onFailure(Throwable e, String message) {

    }

    @Override
    public void onDataCallback(Boolean success) {
        if (success) {
            ToastHelper2.showToast("保存模板成功");
        }
    }

    @Override
    public void onNullDataCallBack() {

    }

    @Override
    public void onHttpEnd() {
        super.onHttpEnd();
        // Only the dialog reference is cleared here; dismissing the dialog itself is not done in
        // this callback.
        this.fragment.saveDialog = null;
        this.fragment.showKeyboard(false);
    }
}
