/*
 * Result handler for a delete request made by CaseEntrustAcy. Data success shows a toast and
 * reloads the page. Error and failure show the owner's network-error view.
 */
package com.ixtevo.mobile.app.ui.consult.activity.entrust;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.minevan.base.util.ToastHelper2;

class DeleteOrderObserver extends HttpObserver<Boolean> {
    final CaseEntrustAcy owner;

    DeleteOrderObserver(CaseEntrustAcy owner) {
        this.owner = owner;
    }

    @Override
    public void onDataCallback(Boolean data) {
        ToastHelper2.showToast("取消成功");
        owner.refreshPage();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        owner.showNetWorkError();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        owner.showNetWorkError();
    }

    @Override
    public void onNullDataCallBack() {
        // A null-data response counts as success here, with the same toast and refresh, unlike
        // CancelApplyObserver.
        ToastHelper2.showToast("取消成功");
        owner.refreshPage();
    }
}
