/*
 * Declares the message HTTP calls for Retrofit: the unread count, clearing and marking read by
 * kind, and listing kinds and paged messages.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.me.bean.MessageBean;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * clean and read are PUTs that send messageKind as a query parameter with no body. MessageBuild
 * wraps only getkind and getMessageLsit.
 */
public interface MessageService {
    // 获取未读消息个数
    @GET("firefly-message/messages/count")
    Single<BaseBean<Integer>> count();

    // 清空消息
    @PUT("firefly-message/messages/clean")
    Single<BaseBean<String>> clean(@Query("messageKind") String messageKind);

    // 消息设置为已读
    @PUT("firefly-message/messages/read")
    Single<BaseBean<String>> read(@Query("messageKind") String messageKind);

    //获取消息的类型列表
    @GET("firefly-message/messages/kind")
    Single<BaseBean<List<MessageBean>>> getkind();

    //获取各个消息的列表
    @GET("firefly-message/messages/page")
    Single<BaseBean<List<MessageBean>>> getMessageLsit(@Query("messageKind") String messageKind,
                                                   @Query("pageNum") String pageNum,
                                                   @Query("pageSize") String  pageSize);
}
