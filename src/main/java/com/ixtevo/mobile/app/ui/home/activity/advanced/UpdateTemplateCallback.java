/*
 * Handles the reply to editing a search template on the history screen; failures and empty replies
 * are ignored without a message.
 */
package com.ixtevo.mobile.app.ui.home.activity.advanced;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.minevan.base.util.ToastHelper2;

class UpdateTemplateCallback extends HttpObserver<Boolean> {

    /**
     * The history screen to reload after a successful edit.
     */
    final AdvancedSearchHistoryAcy owner;

    UpdateTemplateCallback(AdvancedSearchHistoryAcy owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {

    }

    @Override
    public void onDataCallback(Boolean result) {
        // Only a true result gives feedback; false leaves the list as it is.
        if (result) {
            ToastHelper2.showToast("修改模板成功");
            // Reloads the owning history screen so that the list shows the edited template.
            owner.loadHistory();
        }
    }

    @Override
    public void onNullDataCallBack() {

    }
}
