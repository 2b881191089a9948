// Stand-in for the NetEase IM SDK bundled with the Qiyu kit (its ysf extension), which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.ysf;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Takes in a message of a Qiyu session: it is stored locally and the message observers are told. */
public class YsfMessageReceiver {

    public static void receive(IMMessage message) {
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }
}
