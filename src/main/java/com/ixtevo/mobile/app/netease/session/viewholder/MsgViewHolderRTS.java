/*
 * Renders a whiteboard session record message by putting the RTSAttachment's content text into the
 * shared plain text layout.
 */
package com.ixtevo.mobile.app.netease.session.viewholder;

import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import com.ixtevo.mobile.app.netease.session.extension.RTSAttachment;

/**
 * 白板会话记录消息
 */
public class MsgViewHolderRTS extends MsgViewHolderBase {

    private TextView contentView;

    public MsgViewHolderRTS(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_item_im_text;
    }

    @Override
    public void inflateContentView() {
        contentView = findViewById(R.id.msg_tv_content);
    }

    @Override
    public void bindContentView() {
        // The cast assumes the attachment is an RTSAttachment; a null content shows an empty row.
        contentView.setText(((RTSAttachment) message.getAttachment()).getContent());
    }
}
