/*
 * Renders a rock-paper-scissors message as the Chinese name of the drawn hand, using the shared
 * plain text layout.
 */
package com.ixtevo.mobile.app.netease.session.viewholder;

import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import com.ixtevo.mobile.app.netease.session.extension.GuessAttachment;

/**
 * 猜拳消息：显示出的是石头、剪刀还是布
 */
public class MsgViewHolderGuess extends MsgViewHolderBase {

    private TextView contentView;

    public MsgViewHolderGuess(BaseMultiItemFetchLoadAdapter adapter) {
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
        // Both the constructor and parseData of GuessAttachment set a non-null Guess, so getDesc
        // needs no null check; e.g. value 3 shows 布.
        contentView.setText(((GuessAttachment) message.getAttachment()).getValue().getDesc());
    }
}
