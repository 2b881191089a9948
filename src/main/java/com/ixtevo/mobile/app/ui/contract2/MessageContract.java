package com.ixtevo.mobile.app.ui.contract2;

import com.ixtevo.mobile.app.ui.me.bean.MessageBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

/**
 * Messages split into unread and read lists, each delivered by its own callback.
 */
public interface MessageContract {
    interface MessagePresenter extends ActivityListener {
        void loadMessages();

        /**
         * Messages of one kind, a page at a time (page index and size as strings).
         */
        void loadMessageList(String messageKind, String pageNum, String pageSize);
    }

    interface MessageView extends LifecycleView {
        void showUnreadMessages(List<MessageBean> messageBeans);

        void showReadMessages(List<MessageBean> messageBeans);
    }
}
