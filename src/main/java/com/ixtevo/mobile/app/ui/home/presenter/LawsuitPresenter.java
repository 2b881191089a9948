/*
 * Loads paged document and lecture lists, submits and fetches visit-check records, pages through
 * them and runs a keyword lookup, passing each outcome to a VisitContract view. Every method
 * follows one shape: ask the LawsuitBuild for a request, compose it with the view's bindToLife
 * transformer and then RxTransformers.singleIoToMain, and subscribe an HttpObserver. That
 * observer's callbacks turn a result, an empty response or an error into calls on the view.
 * Nothing about a request is stored in the presenter between calls, so the methods can be called
 * in any order.
 */
package com.ixtevo.mobile.app.ui.home.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.ChairBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckInfoBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckList;
import com.ixtevo.mobile.app.ui.home.bean.WenshuBean;
import com.ixtevo.mobile.app.ui.home.contract.VisitContract;
import com.ixtevo.mobile.app.ui.home.request.LawsuitBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * The view given to the constructor must be non-null whenever a request starts, because each
 * method calls view.bindToLife() directly, before any of the callbacks' null checks run.
 */
public class LawsuitPresenter implements VisitContract.VisitPresenter {
    private VisitContract.VisitView view;
    private Context context;
    /**
     * One LawsuitBuild per presenter, created in the constructor and reused by all six request
     * methods.
     */
    private LawsuitBuild lawsuitBuild;

    public LawsuitPresenter(Context context, VisitContract.VisitView view) {
        this.view = view;
        this.context = context;
        lawsuitBuild = new LawsuitBuild();
    }

    /**
     * Requests one page of the document list, with pageNum and pageSize passed to
     * LawsuitBuild.document unchanged; the list arrives as an ArrayList of WenshuBean.
     */
    @Override
    public void document(int pageNum, int pageSize) {
        lawsuitBuild.document(pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<WenshuBean>>() {
            // The list received is handed to showWenshuList as it is, with no copying, sorting or
            // filtering here.
            @Override
            public void onDataCallback(ArrayList<WenshuBean> data) {
                if (view != null) {
                    view.showWenshuList(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Runs HttpObserver's own error handling before touching the view; onFailure below
                // does not call super and goes straight to the view.
                super.onError(e);
                if (view != null) {
                    view.showWenshuList(null);
                }
                view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showWenshuList(null);
                }
                view.showNetWorkError();
            }

            // The empty-data path also passes null to showWenshuList, so that method must accept
            // null from three places: error, failure and an empty reply.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showWenshuList(null);
                }
            }
        });
    }

    @Override
    public void lecture(int pageNum, int pageSize) {
        // Same lifecycle, IO and main-thread chain as document(), but for the lecture list. pageSize
        // is passed through unchanged to LawsuitBuild.
        lawsuitBuild.lecture(pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<ChairBean>>() {
            @Override
            public void onDataCallback(ArrayList<ChairBean> data) {
                if (view != null) {
                    view.showChairList(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Here the network error is signalled before the list is reset, which is the
                // reverse of the order used in document().
                if (view != null) {
                    view.showNetWorkError();
                }
                view.showChairList(null);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
                view.showChairList(null);
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showChairList(null);
                }
            }
        });
    }

    /**
     * Submits a filled VisitCheckInfoBean and expects a String reply, which is handed to
     * showUploadResult.
     */
    @Override
    public void visitcheck(VisitCheckInfoBean bean) {
        lawsuitBuild.visitcheck(bean).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                if (view != null) {
                    view.showUploadResult(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showWenshuList(null);
                }
                view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showWenshuList(null);
                }
                view.showNetWorkError();
            }

            // A reply without data still reaches showUploadResult, as null, so the view has to
            // handle a null upload result as well as a string.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showUploadResult(null);
                }
            }
        });
    }

    /**
     * Fetches one visit-check record by its int id; the reply is a VisitCheckInfoBean, the same
     * type that visitcheck submits.
     */
    @Override
    public void visitcheckDetail(int id) {
        lawsuitBuild.visitcheckDetail(id).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<VisitCheckInfoBean>() {
            @Override
            public void onDataCallback(VisitCheckInfoBean data) {
                if (view != null) {
                    view.showVisitCheckInfo(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showWenshuList(null);
                }
                view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showWenshuList(null);
                }
                view.showNetWorkError();
            }

            // showVisitCheckInfo receives null on an empty reply and must cope with it.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showVisitCheckInfo(null);
                }
            }
        });
    }

    /**
     * The keyword goes through LawsuitBuild.queryECI, and the String reply is handed to the view's
     * queryVisitByKeyword.
     */
    @Override
    public void queryVisitByKeyword(String keyword) {
        lawsuitBuild.queryECI(keyword).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                if (view != null) {
                    view.queryVisitByKeyword(data);
                }
            }

            // On error and failure only the network-error signal is shown; no list or result is
            // reset for this request.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.queryVisitByKeyword(null);
                }
            }
        });
    }

    /**
     * Pages through visit-check records; besides the list, this observer overrides
     * onDataCountCallback so a count string can reach the view as well.
     */
    @Override
    public void queryVisitPage(int pageNum, int pageSize) {
        lawsuitBuild.visitcheckList(pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<VisitCheckList>>() {
            @Override
            public void onDataCallback(ArrayList<VisitCheckList> data) {
                if (view != null) {
                    view.showVisitCheckList(data);
                }
            }

            // dataCount stays a String and is handed to showSearchHint without parsing, so any
            // formatting of the count is left to the view.
            @Override
            public void onDataCountCallback(String dataCount) {
                if (view != null) {
                    view.showSearchHint(dataCount);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showWenshuList(null);
                }
                view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showWenshuList(null);
                }
                view.showNetWorkError();
            }

            // An empty reply passes null to showVisitCheckList, while errors go to showWenshuList
            // instead, so showVisitCheckList only ever sees a list or null.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showVisitCheckList(null);
                }
            }
        });
    }

}
