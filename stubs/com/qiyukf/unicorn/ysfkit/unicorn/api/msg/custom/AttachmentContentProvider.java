// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.msg.custom;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.api.msgview.renderer.CustomRenderer;

/** The host's renderer for a message with an attachment; null when it has none for it. */
public interface AttachmentContentProvider {

    CustomRenderer provide(IMMessage message);
}
