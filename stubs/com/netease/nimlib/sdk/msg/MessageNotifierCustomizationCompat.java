// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** A customization that may give styled text (CharSequence). */
public interface MessageNotifierCustomizationCompat extends MessageNotifierCustomization {

    CharSequence makeTickerChars(String nick, IMMessage message);
}
