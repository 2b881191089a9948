/*
 * Shows a bot order-detail card with a label, status, person and address. When an order number
 * exists, it also shows an order section listing item titles. Tapping the card forwards its url to
 * the SDK's message item click listener, but only when the url is non-empty and a listener is
 * configured.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot;

import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.BaseMessageViewHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.api.MessageItemClickListener;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.OrderDetailTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;

public class OrderDetailViewHolder extends BaseMessageViewHolder {

    private TextView labelView;

    private TextView statusView;

    private TextView personView;

    private TextView addressView;

    private View orderContainer;

    private TextView orderView;

    private LinearLayout orderItemContainer;

    private LinearLayout parentLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_item_order_detail;
    }

    @Override
    protected void findContentViews() {
        labelView = (TextView) findViewById(R.id.ysf_tv_order_detail_label);
        statusView = (TextView) findViewById(R.id.ysf_tv_order_detail_status);
        personView = (TextView) findViewById(R.id.ysf_tv_order_detail_person);
        addressView = (TextView) findViewById(R.id.ysf_tv_order_detail_address);

        orderContainer = findViewById(R.id.ysf_ll_order_detail_order_container);
        orderView = (TextView) findViewById(R.id.ysf_tv_order_detail_order);
        orderItemContainer = (LinearLayout) findViewById(R.id.ysf_ll_order_detail_order_item_container);

        // This parent layout is the tap target for the whole card.
        parentLayout = (LinearLayout) findViewById(R.id.ll_message_item_detail_parent);
    }

    @Override
    protected void bindContent() {
        final OrderDetailTemplate attachment = (OrderDetailTemplate) message.getAttachment();
        // A null attachment returns before any view or listener is touched.
        if (attachment == null) {
            return;
        }
        labelView.setText(attachment.getLabel());
        statusView.setText(attachment.getStatus());
        personView.setText(attachment.getPerson());
        addressView.setText(attachment.getAddress());

        // An empty or null order number hides the whole order section, item titles included.
        if (!TextUtils.isEmpty(attachment.getOrderNo())) {
            orderContainer.setVisibility(View.VISIBLE);
            orderView.setText(attachment.getOrderNo());
            // Item rows are cleared before the refill, so a rebound holder does not keep rows from
            // another message.
            orderItemContainer.removeAllViews();
            for (String title : attachment.getItems()) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, orderItemContainer, false);
                // The shared bot text layout is restyled for each row to 14sp grey text;
                // setTextSize with a single argument uses sp units.
                textView.setTextSize(14);
                textView.setTextColor(ContextCompat.getColor(context, R.color.ysf_grey_666666));
                textView.setText(title);
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // Each title row gets a 2dp top margin on the params produced by inflating against
                // the container.
                p.topMargin = ScreenUtils.dpToPx(2);
                orderItemContainer.addView(textView, p);
            }
        } else {
            orderContainer.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and captures this bind's attachment, and the url
        // is checked at click time.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(attachment.getUrl())) {
                    // Without a configured listener the tap does nothing.
                    MessageItemClickListener itemClickListener = UnicornSdk.getOptions().onMessageItemClickListener;
                    if (itemClickListener != null) {
                        itemClickListener.onUrlClicked(context, attachment.getUrl());
                    }
                }
            }
        });

    }
}
