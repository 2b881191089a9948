// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One row of the message list: a bubble (left for received, right for sent, centred for middle
 * items) holding the content layout of the subclass, which binds the message into it.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected int position;
    private LinearLayout root;
    private FrameLayout contentContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        return false;
    }

    /**
     * Returns 0 here, so a bubble gets no background drawable, where the NIM UIKit returns its
     * default left bubble drawable; rightBackground does the same for sent messages.
     */
    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    /**
     * This stub draws no avatar and never reads this value or shouldDisplayReceipt, unlike the NIM
     * UIKit, where they control the avatar and the read receipt of a row.
     */
    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean shouldDisplayReceipt() {
        return true;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    /** Builds the row: the bubble and, inside it, the subclass's content layout. */
    public View create(ViewGroup parent) {
        context = parent.getContext();
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer = new FrameLayout(context);
        root.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view = root;
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(v -> onItemLongClick());
        return root;
    }

    public void bind(IMMessage message, int position) {
        this.message = message;
        this.position = position;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
        if (isMiddleItem()) {
            lp.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            lp.gravity = isReceivedMessage() ? Gravity.START : Gravity.END;
        }
        contentContainer.setLayoutParams(lp);
        int background = isMiddleItem() || !isShowBubble() ? 0 : (isReceivedMessage() ? leftBackground() : rightBackground());
        contentContainer.setBackgroundResource(background);
        bindContentView();
    }

    /** Binds the current message again, after it changed. */
    protected void refresh() {
        bind(message, position);
    }

}
