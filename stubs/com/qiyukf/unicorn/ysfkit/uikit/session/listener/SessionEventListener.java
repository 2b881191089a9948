// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.listener;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The chat screen as the session helper reaches it: messages to show or send, and events. */
public interface SessionEventListener {

    void onMessage(IMMessage message, boolean refresh, boolean scroll);

    boolean onEvent(boolean enabled);

    void sendMessage(IMMessage message, boolean resend);
}
