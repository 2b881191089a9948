/*
 * Adds an input-panel action that starts a one-to-one video call with the conversation's account.
 * onClick reads the signed-in user's IM account id and fills a local JSON object with it. If
 * NetworkUtils reports a connection, it asks CallKitUI for a single call of the VIDEO channel type
 * from that id to the peer; otherwise it shows a network-error toast. It shares its icon with
 * SendOrderAction.
 */
package com.ixtevo.mobile.app.netease.session.action;

import com.ixtevo.mobile.app.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.utils.NetworkUtils;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频通话
 *
 */
public class WinhcNertcAction extends BaseAction {

    public WinhcNertcAction() {
        super(R.drawable.nim_message_plus_send_order, R.string.input_panel_nertc);
    }

    @Override
    public void onClick() {

        JSONObject jsonObject = new JSONObject();
        // This requires a signed-in user whose IM info is loaded; a null user info or userIm ends
        // the click with a NullPointerException.
        String fromAccId = UserSessionManager.getInstance().getUserInfo().userIm.accId;
        // A JSONException from putOpt is caught and printed, so it never stops the call from being
        // started below.
        try {
            jsonObject.putOpt("key", "call");
            jsonObject.putOpt("value", "testValue");
            jsonObject.putOpt("userName", fromAccId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With no connection, no call is attempted and only the toast appears.
        if (NetworkUtils.isConnected()) {
            CallKitUI.startSingleCall(getActivity(), CallParam.createSingleCallParam(ChannelType.VIDEO.getValue(), fromAccId, getContainer().account));
        }else {
            ToastHelper2.showToast("网络异常，请稍后再试");
        }

    }
}
