/*
 * Renders a burn-after-reading message as a fixed placeholder in the plain text layout, so this
 * row never puts the message's own content on screen.
 */
package com.ixtevo.mobile.app.netease.session.viewholder;

import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 阅后即焚消息：只显示占位文字，不显示图片
 */
public class MsgViewHolderSnapChat extends MsgViewHolderBase {

    private TextView contentView;

    public MsgViewHolderSnapChat(BaseMultiItemFetchLoadAdapter adapter) {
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
        // Nothing from the message or its attachment is read here.
        contentView.setText("[阅后即焚]");
    }
}
