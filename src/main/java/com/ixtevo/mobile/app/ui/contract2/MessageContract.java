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
         * Takes user id and token as strings, unlike the int ids used in other contracts.
         */
        void updateMessageState(String s, String uid, String token);
    }

    interface MessageView extends LifecycleView {
        void showUnreadMessages(List<MessageBean> messageBeans);

        void showReadMessages(List<MessageBean> messageBeans);
    }
}
