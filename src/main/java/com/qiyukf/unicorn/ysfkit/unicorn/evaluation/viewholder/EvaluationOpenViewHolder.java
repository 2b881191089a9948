/*
 * Binds an evaluation-invitation message. It shows the attachment's rich-text content as the title
 * and sets up one action button. The button's label, colors, visibility and enabled state come
 * from whether the session is evaluated, how many times it was evaluated, whether edits are
 * allowed and whether evaluation is finished. On click, the holder checks a time window built from
 * a cached per-session timestamp plus the attachment's timeout in minutes. Inside that window the
 * click goes to a custom evaluation listener or to the built-in evaluation manager; outside it, a
 * timeout toast is shown. The attachment field is set during binding and later read by the click
 * path.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder;

import android.view.View;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornClient;
import com.qiyukf.unicorn.ysfkit.unicorn.api.manager.UnicornApiManager;
import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.ysfkit.unicorn.cache.BottomHeightCache;
import com.qiyukf.unicorn.ysfkit.unicorn.model.UIStyleConfig;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.event.EvaluationEventAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.EvaluateAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.DrawableHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.UIConfigManager;
import com.qiyukf.unicorn.ysfkit.unicorn.util.HtmlEx;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ToastUtil;

public class EvaluationOpenViewHolder extends EvaluationEventBaseHolder {

    /**
     * Assigned in bindContent; isEvaluationAllowed and buildEntry read it, so they rely on a bind
     * having happened first.
     */
    private EvaluationEventAttachment attachment;

    @Override
    protected void bindContent() {
        super.bindContent();
        attachment = (EvaluationEventAttachment) message.getAttachment();
        final EvaluateAttachment evaluateAttachment = attachment.getEvaluateAttachment();

        int maxWidth = (int) context.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
        HtmlEx.setRichText(titleView, attachment.getContent().toString(), maxWidth, message.getSessionId());

        // Reset to visible on every bind so a GONE state left by an earlier bind of this holder
        // does not carry over.
        actionButton.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);
        if (attachment.isEvaluated()) {
            // Only an evaluated message whose edits are disabled hides the button and divider; the
            // label and style below are still applied to the hidden button.
            if (!attachment.isModifyEnabled()) {
                actionButton.setVisibility(View.GONE);
                dividerLine.setVisibility(View.GONE);
            }
            actionButton.setText("修改评价");
            actionButton.setTextColor(context.getResources().getColor(R.color.ysf_grey_666666));
            actionButton.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
        } else {
            // Not currently evaluated but evaluated before, so the button offers a repeat
            // evaluation in the neutral grey style.
            if (attachment.getEvaluationTimes() > 0) {
                actionButton.setText("再次评价");
                actionButton.setTextColor(context.getResources().getColor(R.color.ysf_grey_666666));
                actionButton.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
            } else {
                // First evaluation: the theme color from the UI style config is used when that
                // config is enabled, otherwise the default first-evaluation background.
                if (UIConfigManager.getInstance().isEnabled()) {
                    UIStyleConfig uiStyleConfig = UIConfigManager.getInstance().getConfig();
                    actionButton.setBackgroundDrawable(DrawableHelper.createButtonBackground(uiStyleConfig.getThemeColor()));
                } else {
                    actionButton.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
                }
                actionButton.setTextColor(context.getResources().getColor(R.color.ysf_white));
                actionButton.setText("立即评价");
            }
        }

        // Runs after the branches above and overrides their label and color, leaving a disabled
        // grey button; a button hidden above stays hidden.
        if (attachment.isEvaluationFinished()) {
            actionButton.setEnabled(false);
            actionButton.setTextColor(context.getResources().getColor(R.color.ysf_grey_999999));
            actionButton.setText("已评价");
        } else {
            actionButton.setEnabled(true);
        }

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // evaluateAttachment was captured at bind time, so the click uses the mode and
                // timeout from that bind.
                if (isEvaluationAllowed(evaluateAttachment)) {

                    // In mode 2 the UnicornClient listener takes precedence over the
                    // UnicornApiManager listener; with neither set, only a long toast appears.
                    if (evaluateAttachment.getEvaluationMode() == 2) {
                        // 自定义评价界面
                        if (UnicornClient.getInstance().getEvaluationListener() != null) {
                            UnicornClient.getInstance().getEvaluationListener().onEvaluationClick(message);
                        } else if (UnicornApiManager.getInstance().getEvaluationListener() != null) {
                            UnicornApiManager.getInstance().getEvaluationListener().onEvaluationEvent(buildEntry(attachment), context);
                        } else {
                            ToastUtil.showLong("请自定义评价界面");
                        }
                    } else {
                        SessionManager.getInstance().getEvaluationManager().openEvaluation(context, message);
                    }
                } else {
                    ToastUtil.showShort(R.string.ysf_evaluation_time_out);
                }
            }
        });
    }

    /**
     * The parameter shadows the field: the timeout comes from the parameter, while the session id
     * used for the cache lookup comes from the field.
     */
    private boolean isEvaluationAllowed(EvaluateAttachment attachment) {
        long timeStamp = BottomHeightCache.getEvaluationTimestamp(String.valueOf(this.attachment.getSessionId()));
        // A zero timestamp means no start time is cached for the session, so no timeout applies.
        if (timeStamp == 0) {
            // 评价超时默认为0，则不提示评价超时
            return true;
        }
        // Timeout is in minutes and converted to milliseconds with long math; e.g. timestamp
        // 1,000,000 and timeout 30 give 1,000,000 + 1,800,000 = 2,800,000, and any click at or
        // after that millisecond is refused.
        long evalTimeOut = timeStamp + attachment.getTimeout() * 60L * 1000L;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis >= evalTimeOut) {
            return false;
        }
        return true;
    }

    /**
     * Copies the attachment's data into the entry passed to the API-level listener; exchange is
     * set from the message's session id, while sessionId comes from the attachment.
     */
    private EvaluationOpenEntry buildEntry(EvaluationEventAttachment attachment) {
        EvaluationOpenEntry entry = new EvaluationOpenEntry();
        entry.setEvaluationEntryList(attachment.getEvaluateAttachment().getEvaluationEntryList());
        entry.setExchange(message.getSessionId());
        entry.setLastRemark(attachment.getLastRemark());
        entry.setLastSource(attachment.getLastSource());
        entry.setSessionId(attachment.getSessionId());
        entry.setTitle(attachment.getEvaluateAttachment().getTitle());
        entry.setType(attachment.getEvaluateAttachment().getType());
        entry.setResolvedEnabled(attachment.getEvaluateAttachment().getResolvedEnabled());
        entry.setResolvedRequired(attachment.getEvaluateAttachment().getResolvedRequired());
        return entry;
    }
}
