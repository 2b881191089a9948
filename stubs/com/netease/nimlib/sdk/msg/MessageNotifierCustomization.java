// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The app's texts for message notifications; null keeps the SDK's. */
public interface MessageNotifierCustomization {

    String makeTicker(String nick, IMMessage message);
}
