/*
 * Renders a bot logistics message as a label, a tracking title and a vertical list of transport
 * entries, followed by an optional action footer. bindContent chooses how many entries to show
 * from the list size and the attachment's ready flag. renderLogisticItems then rebuilds the list
 * from scratch. Tapping the "more" row sets the ready flag and re-renders every entry, so later
 * binds of the same message stay expanded.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot;

import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.BaseMessageViewHolder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.OrderLogisticTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ToastUtil;

import java.util.List;

public class LogisticViewHolder extends BaseMessageViewHolder implements View.OnClickListener {

    /**
     * A collapsed list shows this many entries, and the "more" row appears only when the list is
     * longer than this.
     */
    private static final int DEFAULT_SHOW_COUNT = 3;

    private TextView labelView;

    private TextView titleView;

    private LinearLayout transportContainer;

    private View moreLayout;

    private View footerLayout;

    private TextView footerText;

    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_item_logistic;
    }

    @Override
    protected void findContentViews() {
        labelView = (TextView) findViewById(R.id.ysf_tv_logistic_label);
        titleView = (TextView) findViewById(R.id.ysf_tv_logistic_title);
        transportContainer = (LinearLayout) findViewById(R.id.ysf_logistic_transport_info);
        moreLayout = findViewById(R.id.ysf_logistic_more_layout);
        footerLayout = findViewById(R.id.ysf_bot_footer_layout);
        footerText = (TextView) findViewById(R.id.ysf_bot_footer_text);

        // Only the "more" row is routed to this holder's onClick; the footer text gets its own
        // listener in bindContent.
        moreLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == moreLayout) {
            // When isMessageValid() fails, the tap only shows a toast and the list stays
            // collapsed.
            if (!isMessageValid()) {
                ToastUtil.showShort(R.string.ysf_robot_msg_invalid);
                return;
            }
            OrderLogisticTemplate attachment = (OrderLogisticTemplate) message.getAttachment();
            // The expanded state is stored on the attachment rather than on the holder, so it
            // survives when any holder binds this message again.
            attachment.setReady(true);
            moreLayout.setVisibility(View.GONE);
            renderLogisticItems(attachment.getList(), attachment.getList().size());
        }
    }

    @Override
    protected void bindContent() {
        final OrderLogisticTemplate attachment = (OrderLogisticTemplate) message.getAttachment();
        labelView.setText(attachment.getLabel());
        titleView.setText(attachment.getLogisticInfo().getLabel());

        // For example, five entries on a not-ready attachment show three entries plus the "more"
        // row. Three or fewer entries, or a ready attachment, show every entry and hide the row.
        if (attachment.getList().size() > DEFAULT_SHOW_COUNT && !attachment.isReady()) {
            moreLayout.setVisibility(View.VISIBLE);
            renderLogisticItems(attachment.getList(), DEFAULT_SHOW_COUNT);
        } else {
            moreLayout.setVisibility(View.GONE);
            renderLogisticItems(attachment.getList(), attachment.getList().size());
        }
        if (attachment.getAction() != null) {
            footerLayout.setVisibility(View.VISIBLE);
            footerText.setText(attachment.getAction().getPName());
            // The listener is replaced on every bind and captures this bind's attachment, so a
            // click sends the target of the message currently shown.
            footerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendRequest(attachment.getAction().getTarget());
                }
            });
        } else {
            footerLayout.setVisibility(View.GONE);
        }

    }

    private void renderLogisticItems(List<OrderLogisticTemplate.LogisticItem> list, int showCount) {
        // Clearing first means every call rebuilds the list, so repeated binds on a recycled
        // holder never stack duplicate rows.
        transportContainer.removeAllViews();
        // The count is clamped into the range 0 to list size so it can't index past the list; for
        // example, a count of 3 with a two-entry list draws two entries.
        showCount = Math.max(0, showCount);
        showCount = Math.min(list.size(), showCount);
        for (int i = 0; i < showCount; i++) {
            OrderLogisticTemplate.LogisticItem item = list.get(i);
            final View childView = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_logistic_item, transportContainer, false);
            View iconView = childView.findViewById(R.id.ysf_iv_logistic_icon);
            View lineView = childView.findViewById(R.id.ysf_logistic_line);
            TextView transportMsg = (TextView) childView.findViewById(R.id.ysf_tv_logistic_transport_message);
            TextView transportTime = (TextView) childView.findViewById(R.id.ysf_tv_logistic_transport_time);
            transportMsg.setText(item.getLogistic());
            transportTime.setText(item.getTimestamp());

            // The first entry's icon, message and time are put in the selected state, and its
            // connector line gets 16dp of top padding; every other entry gets unselected views and
            // zero padding.
            boolean isFirstItem = i == 0;
            iconView.setSelected(isFirstItem);
            // The last drawn entry's connector line gets new FrameLayout params, 20dp tall and
            // horizontally centered, in place of its inflated params. With a single entry, that
            // entry is both first and last.
            if (i == showCount - 1) {
                lineView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(20), Gravity.CENTER_HORIZONTAL));
            }
            lineView.setPadding(0, isFirstItem ? ScreenUtils.dpToPx(16) : 0, 0, 0);
            transportMsg.setSelected(isFirstItem);
            transportTime.setSelected(isFirstItem);

            transportContainer.addView(childView);
        }
    }

}
