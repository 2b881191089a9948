/*
 * Binds a queue message: shows its content as rich text and a cancel-queue button. A cancelled
 * attachment gets a disabled grey button. Otherwise a click marks the attachment cancelled,
 * notifies the adapter's event listener and saves the message through YsfService.updateMessage, so
 * the cancelled state shows again on later binds.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder;

import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.QueueAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.util.HtmlEx;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;

public class QueueViewHolder extends EvaluationEventBaseHolder {

    @Override
    protected void bindContent() {
        super.bindContent();

        final QueueAttachment queueAttachment = (QueueAttachment) message.getAttachment();
        // Caps rich-text width at 202 dp converted to pixels for this screen.
        int maxWidth = ScreenUtils.dpToPx(202.0F);
        HtmlEx.setRichText(titleView, queueAttachment.getContent(), maxWidth, message.getSessionId());
        // This content label is replaced by the cancel-queue string in both branches below.
        actionButton.setText(queueAttachment.getContent());
        if (queueAttachment.isCancelled()) {
            actionButton.setEnabled(false);
            actionButton.setTextColor(context.getResources().getColor(R.color.ysf_grey_999999));
            actionButton.setText(context.getString(R.string.ysf_cancel_in_queue));
        } else {
            actionButton.setEnabled(true);
            actionButton.setTextColor(context.getResources().getColor(R.color.ysf_grey_666666));
            actionButton.setText(context.getString(R.string.ysf_cancel_in_queue));
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an adapter event listener the click does nothing and the attachment
                    // stays uncancelled.
                    if (getAdapter().getEventListener() != null) {
                        // Set before updateMessage so the saved message carries the cancelled
                        // flag.
                        queueAttachment.setCancelled(true);
                        getAdapter().getEventListener().onCancelQueue();
                        NIMClient.getService(YsfService.class).updateMessage(message, true);
                    }
                }
            });
        }
    }
}
