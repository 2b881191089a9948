// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.msgview.renderer;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** A host's handling of a custom message when its row is shown. */
public interface CustomRenderer {

    /**
     * Handles the message; isOpen tells whether it was read before. Answers whether the message is
     * acknowledged (then it is marked read).
     */
    boolean handle(Context context, IMMessage message, boolean isOpen);
}
