/*
 * Fetches message data through a MessageBuild helper and routes each outcome to a MessageContract
 * view. Both loads work the same way: the request is composed with the view's bindToLife
 * transformer, then with RxTransformers.singleIoToMain, and an HttpObserver maps its null-data,
 * data, error and failure callbacks onto view methods. Each callback checks that view is non-null
 * before using it, but the request chain itself reads view directly.
 */
package com.ixtevo.mobile.app.ui.pay.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract2.MessageContract;
import com.ixtevo.mobile.app.ui.me.bean.MessageBean;
import com.ixtevo.mobile.app.ui.me.request.MessageBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

public class MessagePresenter implements MessageContract.MessagePresenter {

    private MessageContract.MessageView view;
    private Context context;
    /**
     * Created once in the constructor and reused for every request this presenter starts.
     */
    private MessageBuild messageBuild;


    public MessagePresenter(Context context, MessageContract.MessageView view) {
        this.view=view;
        this.context=context;
        messageBuild=new MessageBuild();
    }

    /**
     * Requests the list through getkind and hands it to showReadMessages. On the null-data path it
     * passes null, so the view must accept a null list.
     */
    @Override
    public void loadMessages() {
        // view.bindToLife() is called while the chain is built, so view must already be non-null
        // here; a null view throws NullPointerException before any request is made.
        messageBuild.getkind().compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<MessageBean>>() {
            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    view.showReadMessages(null);
                }
            }

            @Override
            public void onDataCallback(List<MessageBean> data) {
                if(view!=null){
                    view.showReadMessages(data);
                }
            }

            // Unlike onFailure, this first passes the throwable to HttpObserver's own onError and
            // then shows the network error.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String error) {
                if(view!=null){
                    view.showNetWorkError();
                }
            }
        });
    }

    /**
     * Loads one page of one message kind. The three string arguments go to getMessageLsit in the
     * same order, and results, null included, go to showUnreadMessages.
     */
    @Override
    public void loadMessageList(String messageKind, String pageNum, String pageSize) {
        messageBuild.getMessageLsit(messageKind,pageNum,pageSize).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<MessageBean>>() {
                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showUnreadMessages(null);
                        }
                    }

                    @Override
                    public void onDataCallback(List<MessageBean> data) {
                        if(view!=null){
                            view.showUnreadMessages(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }
                });
    }


}
