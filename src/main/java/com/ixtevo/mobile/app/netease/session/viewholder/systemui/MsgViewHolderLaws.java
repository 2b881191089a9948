/*
 * Shows a chat message carrying a legal text, filling a title and a body from the attachment with
 * no formatting and no click handling. inflateContentView finds both views once, and
 * bindContentView refills them on each bind and does nothing when the message has no attachment.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.LawsAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderLaws extends MsgViewHolderBase {


    private LawsAttachment lawsAttachment;

    private TextView title;

    private TextView content;

    public MsgViewHolderLaws(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        // Title and content are shown exactly as the attachment supplies them, with no fallback
        // text for empty values.
        lawsAttachment = (LawsAttachment) message.getAttachment();
        title.setText(lawsAttachment.getTitle());
        content.setText(lawsAttachment.getContent());
    }

    @Override
    public void inflateContentView() {
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
    }

    @Override
    protected int leftBackground() {
        return super.leftBackground();
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_item_laws;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_right_white_bg;
    }
}
