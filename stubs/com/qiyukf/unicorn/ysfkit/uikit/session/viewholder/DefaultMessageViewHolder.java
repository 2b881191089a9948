// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import android.text.TextUtils;

import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.EmojiParser;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

/** A message the kit has no own row for: its text, or its attachment's summary, in a bubble. */
public class DefaultMessageViewHolder extends TextMessageViewHolder {

    @Override
    protected void bindContent() {
        super.bindContent();
        if (TextUtils.isEmpty(message.getContent()) && message.getAttachment() instanceof Attachment) {
            EmojiParser.setEmojiText(context, bodyView, ((Attachment) message.getAttachment()).toSummary(), message.getSessionId());
        }
    }
}
