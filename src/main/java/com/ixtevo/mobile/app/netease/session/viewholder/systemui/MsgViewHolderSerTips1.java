/*
 * Shows a one-line service tip from a SerTipAttachment1, taking getToStr() for received messages
 * and getFromStr() for sent ones. When the chosen text is empty the whole rll_root is hidden, so
 * the message takes no visible space.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.SerTipAttachment1;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ruffian.library.widget.RLinearLayout;

public class MsgViewHolderSerTips1 extends MsgViewHolderBase {

    private RLinearLayout rll_root;
    private TextView msg;
    private SerTipAttachment1 serTipAttachment1;

    public MsgViewHolderSerTips1(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        serTipAttachment1 = (SerTipAttachment1) message.getAttachment();
        // Each branch sets visibility on every bind, so a recycled view is hidden again when the
        // next message has no text; e.g. a received message with an empty getToStr() hides
        // rll_root even if getFromStr() has text.
        if (isReceivedMessage()) {
            if (TextUtils.isEmpty(serTipAttachment1.getToStr())) {
                rll_root.setVisibility(View.GONE);
            } else {
                msg.setText(serTipAttachment1.getToStr());
                rll_root.setVisibility(View.VISIBLE);
            }

        } else {
            if (TextUtils.isEmpty(serTipAttachment1.getFromStr())) {
                rll_root.setVisibility(View.GONE);
            } else {
                msg.setText(serTipAttachment1.getFromStr());
                rll_root.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void inflateContentView() {
        msg = (TextView) view.findViewById(R.id.msg);
        rll_root = (RLinearLayout) view.findViewById(R.id.rll_root);
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_ser_tips1;
    }

    /**
     * Presentation flags read by MsgViewHolderBase: middle item, no head image, receipt or bubble,
     * and true from the long-click hook.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
