/*
 * Sends the consult screen's requests through ConsultBuild: common words (add, sort, delete, edit,
 * list), hot Q&A, info, smart Q&A and likes. It reports each outcome to the CommonWordsContract
 * view. Every method follows the same chain: build the request, compose view.bindToLife() and then
 * RxTransformers.singleIoToMain(), and subscribe an HttpObserver whose callbacks forward to the
 * view. A reply with data and an empty reply reach the same view method, the empty one passing
 * null, while errors and failures both end in showNetWorkError. The view must be non-null when a
 * method is called, because bindToLife is called on it before any null check.
 */
package com.ixtevo.mobile.app.ui.consult.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.bean.ChangeWordsSortBean;
import com.ixtevo.mobile.app.ui.consult.bean.CommonWordsBean;
import com.ixtevo.mobile.app.ui.consult.bean.HotQaBean;
import com.ixtevo.mobile.app.ui.consult.bean.LikeRequestBean;
import com.ixtevo.mobile.app.ui.consult.bean.SmartQaBean;
import com.ixtevo.mobile.app.ui.consult.contract.CommonWordsContract;
import com.ixtevo.mobile.app.ui.consult.request.ConsultBuild;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

public class ConsultPresenter implements CommonWordsContract.Presenter {

    private CommonWordsContract.View view;
    private Context context;
    /**
     * One ConsultBuild is created in the constructor and shared by every request this presenter
     * sends.
     */
    private ConsultBuild api;

    public ConsultPresenter(Context context, CommonWordsContract.View view) {
        this.view = view;
        this.context = context;
        api = new ConsultBuild();
    }

    /**
     * Adds a common phrase and passes the server's reply, or null when the reply is empty, to
     * onAddSuccess.
     */
    @Override
    public void addCommonWords(CommonWordsBean bean) {
        api.addCommonWords(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null) {
                            view.onAddSuccess(data);
                        }
                    }

                    // onError first runs HttpObserver's own error handling through super and then
                    // tells the view; the order keeps that shared handling ahead of the screen
                    // update.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // onFailure does not call super and drops msg, so the view gets only the
                    // generic network-error call and can't tell a failure from a thrown error.
                    @Override
                    public void onFailure(Throwable t, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // An empty reply still counts as success, so onAddSuccess is called with null
                    // and has to accept it.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.onAddSuccess(null);
                        }
                    }
                });
    }

    /**
     * Sends the new order of the phrases and hands the list in the reply to onChangeSortSuccess,
     * or null if the reply carried no list.
     */
    @Override
    public void changeCommonWordsSort(ChangeWordsSortBean bean) {
        api.changeCommonWordsSort(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<CommonWordsBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CommonWordsBean> data) {
                        if (view != null) {
                            view.onChangeSortSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.onChangeSortSuccess(null);
                        }
                    }
                });
    }

    /**
     * Deletes the phrase with the given id and reports through onDelSuccess, passing null when the
     * reply is empty.
     */
    @Override
    public void delCommonWords(int id) {
        api.delCommonWords(id)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null) {
                            view.onDelSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.onDelSuccess(null);
                        }
                    }
                });
    }

    /**
     * Sends the id together with the edited bean to editCommonWords and reports through
     * onEditSuccess, with null for an empty reply.
     */
    @Override
    public void editCommonWords(int id, CommonWordsBean bean) {
        api.editCommonWords(id, bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null) {
                            view.onEditSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.onEditSuccess(null);
                        }
                    }
                });
    }

    /**
     * Loads the phrases for the given lawyerUserId. showCommonWordsList receives null, not an
     * empty list, when the reply has no data, so it must handle both cases.
     */
    @Override
    public void getCommonWordsList(int lawyerUserId) {
        api.getCommonWordsList(lawyerUserId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<CommonWordsBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CommonWordsBean> data) {
                        if (view != null) {
                            view.showCommonWordsList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCommonWordsList(null);
                        }
                    }
                });
    }

    /**
     * page and size go unchanged to the request; the page of results comes wrapped in
     * BaseBodyBean<HotQaBean> and is passed to showHotQa, or null when the reply is empty.
     */
    @Override
    public void getHotqaList(int page, int size) {
        api.getHotqaList(page, size)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<HotQaBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<HotQaBean> data) {
                        if (view != null) {
                            view.showHotQa(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showHotQa(null);
                        }
                    }
                });
    }

    /**
     * The reply body is never passed on: both success paths only call dismissLoading, and the
     * error paths call showNetWorkError instead.
     */
    @Override
    public void getInfo() {
        api.getInfo()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null) {
                            view.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.dismissLoading();
                        }
                    }
                });
    }

    /**
     * The question text goes to ConsultBuild.smartQa, and the SmartQaBean in the reply, or null,
     * goes to showSmartQa.
     */
    @Override
    public void getQaDetail(String question) {
        api.smartQa(question)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<SmartQaBean>() {
                    @Override
                    public void onDataCallback(SmartQaBean data) {
                        if (view != null) {
                            view.showSmartQa(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showSmartQa(null);
                        }
                    }
                });
    }

    /**
     * Sends the like request and passes the reply, or null for an empty one, to onLikeSuccess.
     */
    @Override
    public void likeAction(LikeRequestBean bean) {
        api.likeAction(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null) {
                            view.onLikeSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.onLikeSuccess(null);
                        }
                    }
                });
    }
}
