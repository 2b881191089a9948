// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/** A text message (and any message no holder is registered for): its content as text. */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(android.R.id.text1);
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setText(message.getContent());
    }
}
