/*
 * Callback for the monitor list's tag confirm dialog: confirming only dismisses the open dialog
 * through DialogUtils, and the list adapter that created it is kept in a field.
 */
package com.ixtevo.mobile.app.ui.home.fragment.monitor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.MonitorListRes;
import com.ixtevo.mobile.app.utils.DialogUtils;

class ConfirmListenerAdapter implements DialogUtils.ConfirmListener {
    final BaseQuickAdapter<MonitorListRes, BaseViewHolder> owner;

    ConfirmListenerAdapter(BaseQuickAdapter<MonitorListRes, BaseViewHolder> source) {
        this.owner = source;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
    }
}
