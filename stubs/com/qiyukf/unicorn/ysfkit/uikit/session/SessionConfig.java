// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Host handling of taps on the avatars of chat messages. */
public interface SessionConfig {

    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);
}
