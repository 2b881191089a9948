/*
 * Renders a sticker message as text rather than an image: the fixed "[贴图]" label followed by the
 * sticker name from the StickerAttachment.
 */
package com.ixtevo.mobile.app.netease.session.viewholder;

import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import com.ixtevo.mobile.app.netease.session.extension.StickerAttachment;

/**
 * 贴图消息：显示贴图名
 */
public class MsgViewHolderSticker extends MsgViewHolderBase {

    private TextView contentView;

    public MsgViewHolderSticker(BaseMultiItemFetchLoadAdapter adapter) {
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
        StickerAttachment attachment = (StickerAttachment) message.getAttachment();
        // Only the name is shown and the catalog is never read; a missing name prints as "[贴图]
        // null" through string concatenation.
        contentView.setText("[贴图] " + attachment.getChartlet());
    }
}
