/*
 * Adds an input-panel action that shows a SendOrderDialog bound to the conversation's account, but
 * only after UserStatusHelper.ensureCertified approves the current activity.
 */
package com.ixtevo.mobile.app.netease.session.action;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.widget.dialog.SendOrderDialog;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class SendOrderAction extends BaseAction {

    public SendOrderAction() {
        super(R.drawable.nim_message_plus_send_order, R.string.input_panel_fsdd);
    }

    @Override
    public void onClick() {
        // When ensureCertified returns false, the click does nothing further here.
        if(UserStatusHelper.ensureCertified(getActivity(), "IM_发送订单")){
            SendOrderDialog orderDialog=new SendOrderDialog(getActivity(),getContainer().account);
            orderDialog.show();
        }
    }

}
