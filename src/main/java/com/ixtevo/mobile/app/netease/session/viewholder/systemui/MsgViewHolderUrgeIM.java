/*
 * Shows a reminder message as plain text taken from an UrgeImAttachment, and shows nothing new
 * when the message has no attachment.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.UrgeImAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderUrgeIM extends MsgViewHolderBase {
    private TextView urgeTv;
    private UrgeImAttachment urgeImAttachment;

    public MsgViewHolderUrgeIM(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        urgeImAttachment = (UrgeImAttachment) message.getAttachment();
        // Concatenating with an empty string makes a null message show as the literal text "null".
        urgeTv.setText(urgeImAttachment.getMessage() + "");
    }

    @Override
    public void inflateContentView() {
        // bindContentView writes to this view, so it must be looked up before binding.
        urgeTv = (TextView) view.findViewById(R.id.msg_tv_content);
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_item_urge_im;
    }
}
