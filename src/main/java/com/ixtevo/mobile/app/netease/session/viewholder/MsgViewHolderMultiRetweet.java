/*
 * Renders a merged-forward message as text: a heading with the source session name, then one
 * "sender: message" line per summary pair.
 */
package com.ixtevo.mobile.app.netease.session.viewholder;

import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import com.ixtevo.mobile.app.netease.session.extension.MultiRetweetAttachment;

/**
 * 合并转发消息：来源会话名与消息摘要
 */
public class MsgViewHolderMultiRetweet extends MsgViewHolderBase {

    private TextView contentView;

    public MsgViewHolderMultiRetweet(BaseMultiItemFetchLoadAdapter adapter) {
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
        MultiRetweetAttachment attachment = (MultiRetweetAttachment) message.getAttachment();
        // A null session name prints as "null的聊天记录", because string concatenation turns null into
        // that word.
        StringBuilder text = new StringBuilder(attachment.getSessionName() + "的聊天记录");
        for (String[] item : attachment.getMessageAbstractList()) {
            // e.g. pairs {A, hi} and {B, ok} add "\nA: hi\nB: ok"; an empty list leaves just the
            // heading.
            text.append("\n").append(item[0]).append(": ").append(item[1]);
        }
        contentView.setText(text.toString());
    }
}
