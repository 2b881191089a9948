/*
 * Exposes the list of message kinds and the paged message list for one kind. Each call goes
 * straight to a static MessageService proxy, which the first instance creates.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.me.bean.MessageBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

public class MessageBuild {

    //增加一个服务对象
    private static MessageService mService = null;

    public MessageBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(MessageService.class);
        }
    }

    //获取消息的类型列表
    public Single<BaseBean<List<MessageBean>>> getkind() {
        return mService.getkind();
    }

    //获取各个消息的列表
    public Single<BaseBean<List<MessageBean>>> getMessageLsit(String messageKind, String pageNum, String pageSize) {
        // messageKind selects the kind, and the page arguments are sent as query strings.
        return mService.getMessageLsit(messageKind,pageNum,pageSize);
    }
}
