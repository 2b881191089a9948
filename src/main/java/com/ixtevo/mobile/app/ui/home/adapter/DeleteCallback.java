/*
 * Receives the reply to a delete request sent by DeleteClickListener. A true result shows a
 * success toast and removes the row at the listener's stored position from its adapter. Null data,
 * failures and errors end in a toast or in the base observer's handling.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.minevan.base.util.ToastHelper2;

class DeleteCallback extends HttpObserver<Boolean> {
    final DeleteClickListener clickListener;

    DeleteCallback(DeleteClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onNullDataCallBack() {
        ToastHelper2.showToast("未知错误");
    }

    @Override
    public void onDataCallback(Boolean item) {
        // A false result changes nothing and shows no message.
        if (item){
            ToastHelper2.showToast("删除成功");
            clickListener.adapter.removeDataAt(clickListener.position);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        ToastHelper2.showToast(errorMsg);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
