/*
 * Fallback row for custom messages that have no viewholder of their own. It reuses the plain text
 * layout and prints the attachment type together with its content on one line.
 */
package com.ixtevo.mobile.app.netease.session.viewholder;

import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import com.ixtevo.mobile.app.netease.session.extension.CustomAttachment;
import com.ixtevo.mobile.app.netease.session.extension.DefaultCustomAttachment;

/**
 * 未单独注册的自定义消息：显示类型与内容
 */
public class MsgViewHolderDefCustom extends MsgViewHolderBase {

    private TextView contentView;

    public MsgViewHolderDefCustom(BaseMultiItemFetchLoadAdapter adapter) {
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
        // The cast assumes every message routed here carries a CustomAttachment; any other
        // attachment type would throw ClassCastException.
        CustomAttachment attachment = (CustomAttachment) message.getAttachment();
        // A DefaultCustomAttachment supplies its own content; any other attachment falls back to
        // the message's text content.
        String content = attachment instanceof DefaultCustomAttachment ? ((DefaultCustomAttachment) attachment).getContent() : message.getContent();
        // e.g. content "abc" prints as "type: " followed by the type, then ", data: abc".
        contentView.setText("type: " + attachment.getType() + ", data: " + content);
    }
}
