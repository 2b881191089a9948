// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.module.list;

import android.content.Context;
import android.view.View;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.HolderAdapter;
import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.HolderSelector;

import java.util.List;

/** The chat list's adapter as its message holders see it: whether a message shows its time, and the chat's event listener. */
public abstract class BaseMultiItemFetchLoadAdapter extends HolderAdapter<IMMessage> {

    /** What the message holders ask of the chat screen. */
    public interface EventListener {

        void onFailedBtnClick(IMMessage message);

        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage message);

        void onCancelQueue();

        boolean isClickAllowed();

        void shouldCollapseInputPanel();
    }

    public BaseMultiItemFetchLoadAdapter(Context context, List<IMMessage> items, HolderSelector selector) {
        super(context, items, selector);
    }

    public abstract boolean needShowTime(IMMessage message);

    public abstract EventListener getEventListener();
}
