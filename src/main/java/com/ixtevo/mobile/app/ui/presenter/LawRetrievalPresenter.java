/*
 * Sends the two legal retrieval searches to the server through one LawyerServiceBuild and hands
 * each reply to the LawRetrievalView. Both methods build a request, compose it with
 * view.bindToLife() and then RxTransformers.singleIoToMain(), and subscribe an HttpObserver. A
 * data reply and an empty reply both go to showLawRetrievalMessage, with null meaning empty.
 * Errors and failures both go to showNetWorkError.
 */
package com.ixtevo.mobile.app.ui.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.LawRetrievalContract;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

public class LawRetrievalPresenter implements LawRetrievalContract.LawRetrievalPresenter {

    /**
     * Created once in the constructor and reused by both searches.
     */
    private LawyerServiceBuild lawyerServiceBuild;
    /**
     * This is assigned only in the constructor. Each request calls view.bindToLife() before it
     * subscribes, so the view must be non-null when a method runs. The callbacks still check it
     * before use.
     */
    private LawRetrievalContract.LawRetrievalView view;
    private Context context;

    public LawRetrievalPresenter(Context context, LawRetrievalContract.LawRetrievalView view) {
        this.view = view;
        this.context = context;
        lawyerServiceBuild = new LawyerServiceBuild();
    }

    /**
     * The reply string reaches the view unparsed. The view must tell a result from null, which
     * marks an empty reply. Both error paths reach it only as showNetWorkError, without the cause.
     */
    @Override
    public void getLawRetrievalList(String orderBy, String pageNum, String pageSize,
                                    ArrayList<String> queryCondition) {
        // queryCondition is passed by reference to the builder. Changing the list after this call
        // may affect the request if the builder reads it later.
        lawyerServiceBuild.getLawRetrievalList(orderBy, pageNum, pageSize, queryCondition)
                .compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (view != null) {
                            view.showLawRetrievalMessage(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first and then the view is told. onFailure below
                        // skips the base call, ignores its String argument and only notifies the
                        // view.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showLawRetrievalMessage(null);
                        }
                    }
                });
    }

    /**
     * Case-based retrieval goes through getCaseRetrievalList even though the method is named
     * queryLawRetrievalByCase. searchType is a boxed Integer, so null can be passed on.
     */
    @Override
    public void queryLawRetrievalByCase(String orderBy, Integer searchType, String pageNum, String pageSize,
                                  ArrayList<String> queryCondition, int pageFlag) {
        // pageFlag is forwarded as is, beside the same paging strings as getLawRetrievalList. The
        // reply goes to the same showLawRetrievalMessage, so the callback alone does not show
        // which search produced it.
        lawyerServiceBuild.getCaseRetrievalList(orderBy, searchType, pageNum, pageSize, queryCondition, pageFlag)
        .compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String s) {
                if (view != null)
                    view.showLawRetrievalMessage(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                if (view != null)
                    view.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null)
                    view.showLawRetrievalMessage(null);
            }
        });
    }
}
