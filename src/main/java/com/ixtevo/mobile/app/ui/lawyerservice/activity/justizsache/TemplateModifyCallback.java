package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.minevan.base.util.ToastHelper2;

/**
 * Only a true result shows the success toast and reloads the template list of the history screen.
 * Null data and failures do nothing.
 */
class TemplateModifyCallback extends HttpObserver<Boolean> {
    final JudicialSearchHistoryAcy outer;

    TemplateModifyCallback(JudicialSearchHistoryAcy outer) {
        this.outer = outer;
    }

    @Override
    public void onDataCallback(Boolean aBoolean) {
        if (aBoolean) {
            ToastHelper2.showToast("修改模板成功");
            outer.loadHistory();
        }
    }

    @Override
    public void onNullDataCallBack() {

    }

    @Override
    public void onFailure(Throwable e, String message) {

    }
}
