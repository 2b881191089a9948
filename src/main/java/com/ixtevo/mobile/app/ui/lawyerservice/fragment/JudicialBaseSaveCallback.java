/*
 * Handles the response to a template-save request started from JudicialBaseFragment. It shows a
 * success toast only when the server returns true, and does nothing on failure or on an empty
 * response. When the request ends, it clears the fragment's save-template dialog reference and
 * hides the keyboard.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.minevan.base.util.ToastHelper2;

class JudicialBaseSaveCallback extends HttpObserver<Boolean> {
    final JudicialBaseFragment fragment;

    JudicialBaseSaveCallback(JudicialBaseFragment judicFragment) {
        this.fragment = judicFragment;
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
        // The fragment's field is written directly because this class shares its package; it is
        // reset after the base class's end handling runs.
        this.fragment.saveTemplateDialog = null;
        this.fragment.showKeyboard(false);
    }
}
