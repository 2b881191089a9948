/*
 * Result handler for a cancel request made by CaseEntrustAcy. Success shows a toast and reloads
 * the page through refreshPage. Error, failure and null-data results all show the owner's
 * network-error view.
 */
package com.ixtevo.mobile.app.ui.consult.activity.entrust;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.minevan.base.util.ToastHelper2;

class CancelApplyObserver extends HttpObserver<Boolean> {

    final CaseEntrustAcy owner;

    CancelApplyObserver(CaseEntrustAcy owner) {
        this.owner = owner;
    }

    @Override
    public void onDataCallback(Boolean data) {
        ToastHelper2.showToast("取消成功");
        owner.refreshPage();
    }

    @Override
    public void onError(Throwable e) {
        // Base handling runs before the page error is shown.
        super.onError(e);
        owner.showNetWorkError();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        owner.showNetWorkError();
    }

    @Override
    public void onNullDataCallBack() {
        owner.showNetWorkError();
    }
}
