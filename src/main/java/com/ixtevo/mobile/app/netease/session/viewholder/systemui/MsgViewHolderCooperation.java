/*
 * Shows a cooperation-request chat message with an optional quoted fee and an application remark.
 * Views are found once in inflateContentView and refilled from the message attachment on every
 * bind, while a message without an attachment leaves them untouched.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.view.View;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.LawCooperationAttachment;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderCooperation extends MsgViewHolderBase {

    private TextView offerFee,applyRemark;
    private View feeDivider;
    private TextView feeLabel;

    public MsgViewHolderCooperation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        LawCooperationAttachment attachment = (LawCooperationAttachment) message.getAttachment();
        if (!StringUtils.isNull(attachment)) {
            // An empty fee hides the amount together with its label and divider, so the card shows
            // no blank fee row. The else branch must make all three visible again because a
            // previous bind on this holder may have hidden them.
            if (StringUtils.isStringEmpty(attachment.getOfferFee())) {
                offerFee.setVisibility(View.GONE);
                feeLabel.setVisibility(View.GONE);
                feeDivider.setVisibility(View.GONE);
            } else {
                offerFee.setText(attachment.getOfferFee());  // 报价费用
                feeLabel.setVisibility(View.VISIBLE);
                feeDivider.setVisibility(View.VISIBLE);
                offerFee.setVisibility(View.VISIBLE);
            }

            applyRemark.setText(attachment.getApplyRemark());  // 申请备注
        }

    }

    @Override
    public void inflateContentView() {
        offerFee = findViewById(R.id.offerFee);
        applyRemark = findViewById(R.id.applyRemark);
        // The label and divider use the layout ids tt and v1. They are only shown or hidden, never
        // given text.
        feeLabel = findViewById(R.id.tt);
        feeDivider = findViewById(R.id.v1);
    }

    @Override
    protected int leftBackground() {
        return super.leftBackground();
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_law_cooperation;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_right_white_bg;
    }
}
