// Stand-in for the NetEase IM SDK bundled with the Qiyu kit (its ysf extension), which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.sdk.ysf;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The Qiyu part of the IM service: local message updates; notifications to the service fail (not connected). */
public class YsfService {

    public void updateMessage(IMMessage message, boolean notify) {
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        InvocationFuture<Void> future = new InvocationFuture<>();
        future.fail(ResponseCode.RES_EXCEPTION);
        return future;
    }
}
