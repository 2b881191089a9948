/*
 * Handles the reply to saving a search template: a true result shows a success toast, while
 * failures and empty replies are ignored.
 */
package com.ixtevo.mobile.app.ui.home.activity.advanced;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.minevan.base.util.ToastHelper2;

class SaveTemplateCallback extends HttpObserver<Boolean> {

    /**
     * Stored but not read by any method here.
     */
    final AdvancedSearchResultAcy activity;

    SaveTemplateCallback(AdvancedSearchResultAcy acy) {
        activity = acy;
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {

    }

    @Override
    public void onDataCallback(Boolean result) {
        if (result) {
            ToastHelper2.showToast("保存模板成功");
        }
    }

    @Override
    public void onNullDataCallBack() {

    }
}
