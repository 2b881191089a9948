/*
 * Fills one sub-account list row with an avatar, a name or a not-registered label, the sub-account
 * phone, an optional remark, and a VIP badge. The constructor looks up the views once. For a
 * non-null bean, setData resets each view's content or visibility, so recycled rows do not carry
 * over state. Delete taps go to the listener supplied when the holder was created.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.BypassAccountBean;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class BypassAccountViewHolder extends BaseViewHolder<BypassAccountBean> {

    private ImageView deleteButton;
    private ImageView avatarImage;
    private ImageView vipImage;
    private TextView nameText;
    private TextView remarkText;
    private TextView phoneText;
    private View divider;
    private OnDeleteClickListener listener;

    public BypassAccountViewHolder(ViewGroup parent, Activity context, OnDeleteClickListener listener) {
        super(parent, R.layout.item_bypass_account);
        this.listener = listener;
        deleteButton = $(R.id.deleteAccount);
        avatarImage = $(R.id.image);
        vipImage = $(R.id.vipsign);
        nameText = $(R.id.name);
        remarkText = $(R.id.remark);
        phoneText = $(R.id.phone);
        divider = $(R.id.xian);
    }

    @Override
    public void setData(BypassAccountBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            // The click handler is replaced on each bind so it captures the current bean.
            // getAdapterPosition is read at tap time, so it may be -1 (NO_POSITION) while the row
            // is being removed.
            deleteButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDeleteClick(getAdapterPosition(), data);
                }
            });
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                ImageLoader2.loadImageWithDefaultPlaceholder(avatarImage.getContext(), data.getImageUrl(), avatarImage);
            } else {
                // An empty image URL falls back to the bundled default avatar rather than leaving
                // the image from a recycled row.
                avatarImage.setImageResource(R.drawable.icon_default_lawyer);
            }
            phoneText.setText("子账号：" + data.getChildMobileNo());
            // regStatus "0" shows the text "not registered" in place of the user name.
            if ("0".equals(data.getRegStatus())) {
                nameText.setText("未注册");
            } else {
                nameText.setText(data.getUserName());
            }
            // The remark and its divider line are hidden or shown together.
            if (StringUtils.isStringEmpty(data.getRemarks())) {
                remarkText.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                remarkText.setText("备注：" + data.getRemarks());
                remarkText.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            }

            // Only vipSign "0" shows the badge. Any other value, including null, hides it.
            if ("0".equals(data.getVipSign())) {
                vipImage.setVisibility(View.VISIBLE);
                vipImage.setImageResource(R.drawable.ic_putongvip);
            } else {
                vipImage.setVisibility(View.GONE);
            }
        }
    }

    public interface OnDeleteClickListener {
        /**
         * position is the adapter position read when the delete icon is tapped, and bean is the
         * item bound at that time.
         */
        void onDeleteClick(int position, BypassAccountBean bean);
    }
}
