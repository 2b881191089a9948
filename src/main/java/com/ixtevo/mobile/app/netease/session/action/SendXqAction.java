/*
 * Adds an input-panel action that launches a mini program through ShareUtils with a page path and
 * the program's original id. The conversation's account is not used.
 */
package com.ixtevo.mobile.app.netease.session.action;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class SendXqAction extends BaseAction {

    public SendXqAction() {
        super(R.drawable.nim_message_plus_send_xq_selector, R.string.input_panel_send_xq);
    }

    @Override
    public void onClick() {
        String userName="YOUR_MINI_PROGRAM_ID";//原始id
        String path="pages/index/start";//拉起小程序页面路径
        ShareUtils.launchMiniProgramWithUserName(getActivity(),path, userName);
    }
}
