/*
 * Connects the judicial auction screens to their network requests. These cover two list queries,
 * deleting notices, listing notices, and adding, changing, deleting and listing push
 * subscriptions. Each method builds a request through the shared builder, binds it to the view's
 * lifecycle, applies RxTransformers.singleIoToMain(), and subscribes an HttpObserver. Data goes to
 * one view method and no data sends null or zero to the same method. Errors and failures always go
 * to showNetWorkError. No state survives between calls.
 */
package com.ixtevo.mobile.app.ui.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.JudicialSaleContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialDeleteBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialSaleRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.JudicialSaleBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * Description: 司法拍卖
 */

public class JudicialSalePresenterImpl implements JudicialSaleContract.JudicialSalePresenter {

    /**
     * The target of every callback. Each request calls view.bindToLife() while it is being built,
     * so this must be non-null when a method is called. The callbacks check for null again before
     * using it.
     */
    private JudicialSaleContract.JudicialSaleView view;

    private Context context;

    /**
     * Created once in the constructor and reused by every request of this presenter.
     */
    private JudicialSaleBuild builder;

    /**
     * Stores the collaborators and creates this presenter's own builder.
     */
    public JudicialSalePresenterImpl(Context context, JudicialSaleContract.JudicialSaleView view) {
        this.view = view;
        this.context = context;
        builder = new JudicialSaleBuild();
    }

    @Override
    public void queryJudicialSaleDetail(JudicialSaleRequestBean requestBean) {
        // Uses requestJudicialIntelligenceListInfo. queryJudicialSaleList uses
        // requestJudicialListInfo, but both deliver to showJudicialResponses, so the view cannot
        // tell from the callback which query produced the list.
        builder.requestJudicialIntelligenceListInfo(requestBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<JudicialResponse>>() {
                    @Override
                    public void onDataCallback(ArrayList<JudicialResponse> judicialResponses) {
                        if (view != null) {
                            view.showJudicialResponses(judicialResponses);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Passing null rather than an empty list means showJudicialResponses must
                    // handle null as no results.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showJudicialResponses(null);
                        }
                    }
                });
    }

    @Override
    public void noticeDelete(final JudicialDeleteBean judicialDeleteBean) {
        // The server answers with a String, which is passed unchanged to showJudicialSaleMessage.
        // A missing body arrives there as null.
        builder.noticeDelete(judicialDeleteBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String msg) {
                        if (view != null) {
                            view.showJudicialSaleMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showJudicialSaleMessage(null);
                        }
                    }
                });
    }

    /**
     * Argument order here is pageNum then pageSize, as in pushList.
     */
    @Override
    public void noticeList(int pageNum, int pageSize) {
        // The paging values go to the builder unchanged, so any base value such as a first page of
        // 0 or 1 is set by the caller and the server, not here.
        builder.noticeList(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<JudicalNoticeBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<JudicalNoticeBean> judicalNoticeBean) {
                        if (view != null) {
                            view.showJudicialNotices(judicalNoticeBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showJudicialNotices(null);
                        }
                    }
                });
    }

    @Override
    public void pushAdd(JudicialSalePushBean judicialSalePushBean) {
        // Adding a push subscription returns an Integer, which goes to showJudicialPushResult.
        builder.pushAdd(judicialSalePushBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Integer>() {
                    @Override
                    public void onDataCallback(Integer result) {
                        if (view != null) {
                            view.showJudicialPushResult(result);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Unlike the other null-data handlers, this one sends 0 rather than null. The
                    // view therefore sees "no data" as the number 0 and cannot tell it apart from
                    // a server that returned 0.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showJudicialPushResult(0);
                        }
                    }
                });


    }

    @Override
    public void pushChange(JudicialSalePushBean judicialSalePushBean) {
        // The String body returned by a successful change goes to showJudicialSaleError, and null
        // goes there when the body is empty. Network errors and failures still go to
        // showNetWorkError, so this view method only receives successful responses.
        builder.pushChange(judicialSalePushBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String error) {
                        if (view != null) {
                            view.showJudicialSaleError(error);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showJudicialSaleError(null);
                        }
                    }
                });
    }

    @Override
    public void pushDelete(int id) {
        // Deletes one push entry by id. The returned String, or null, goes to
        // showJudicialSaleNotice.
        builder.pushDelete(id)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String target) {
                        if (view != null) {
                            view.showJudicialSaleNotice(target);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showJudicialSaleNotice(null);
                        }
                    }
                });
    }

    /**
     * Takes pageNum before pageSize, as noticeList does.
     */
    @Override
    public void pushList(int pageNum, int pageSize) {
        // Each page of push subscriptions replaces nothing here. The list goes to
        // showJudicialPushList, and the view decides whether to append or replace it.
        builder.pushList(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<JudicialSalePushBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<JudicialSalePushBean> judicialSalePushBeans) {
                        if (view != null) {
                            view.showJudicialPushList(judicialSalePushBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showJudicialPushList(null);
                        }
                    }
                });
    }


    @Override
    public void queryJudicialSaleList(JudicialSaleRequestBean requestBean) {
        // The request bean goes to requestJudicialListInfo unchanged. Results share
        // showJudicialResponses with queryJudicialSaleDetail, so any list already on screen is the
        // one from the most recent response.
        builder.requestJudicialListInfo(requestBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<JudicialResponse>>() {
                    @Override
                    public void onDataCallback(ArrayList<JudicialResponse> judicialResponses) {
                        if (view != null) {
                            view.showJudicialResponses(judicialResponses);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showJudicialResponses(null);
                        }
                    }
                });
    }


}
