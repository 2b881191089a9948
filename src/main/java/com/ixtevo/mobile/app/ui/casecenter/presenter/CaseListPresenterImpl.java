/*
 * Turns case-list requests into calls on a CaseCenterBuild and routes each reply to the matching
 * CaseListView callback. Each request method passes its string arguments to the builder and
 * composes the view's bindToLife transformer and then RxTransformers.singleIoToMain. It then
 * subscribes an HttpObserver whose four callbacks split the outcome: data goes to the show method,
 * and onError and onFailure both end in showNetWorkError. A reply with no data reaches the view as
 * null, except in getCaseInfos, where it is dropped. The presenter holds only the view, the
 * context and one builder created in the constructor.
 */
package com.ixtevo.mobile.app.ui.casecenter.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AllCaseCenterResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseListContract;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterBuild;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

public class CaseListPresenterImpl implements CaseListContract.CaseListPresenter {
    /**
     * Must be non-null when a request method runs, because bindToLife is called on it before
     * subscribing. The callbacks check it for null again before each use.
     */
    private CaseListContract.CaseListView view;
    /**
     * Created once in the constructor and shared by all four request methods.
     */
    private CaseCenterBuild caseCenterBuild;
    private Context context;

    public CaseListPresenterImpl(Context context, CaseListContract.CaseListView view) {
        this.view = view;
        this.context = context;
        caseCenterBuild = new CaseCenterBuild();
    }


    /**
     * The keyword is sent as the request's argument as given.
     */
    @Override
    public void getAllCaseInfos(String keyword) {
        // The view's bindToLife transformer is composed before RxTransformers.singleIoToMain, and
        // both wrap the builder's request ahead of the subscribe.
        caseCenterBuild.getAllCaseInfos(keyword)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AllCaseCenterResponse>() {
                    @Override
                    public void onDataCallback(AllCaseCenterResponse t) {
                        if (view != null)
                            view.showAllCaseInfos(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so HttpObserver keeps its own handling before
                        // the view is told of the error.
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // A failure reply is shown like a transport error: errorMsg is not passed on
                    // and super is not called.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // No-data replies still reach the view, as null, so showAllCaseInfos must
                        // accept null.
                        if (view != null)
                            view.showAllCaseInfos(null);
                    }
                });
    }

    @Override
    public void getCaseInfos(String status, String keyword, String pageNum, String pageSize) {
        // All four string arguments go to the request in this order, pageSize last.
        caseCenterBuild.getCaseInfos(status, keyword, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<CaseCenterBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CaseCenterBean> t) {
                        if (view != null)
                            view.showCaseInfos(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // A no-data reply calls nothing here, so the view keeps its current list. The
                    // other three methods pass null instead.
                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    @Override
    public void getDepositList(String keyword, String page, String size) {
        // keyword, page and size go to the builder unchanged. This presenter keeps no page
        // counter, so the caller supplies each page.
        caseCenterBuild.getDepositList(keyword, page, size)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<DepositCaseBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<DepositCaseBean> t) {
                        if (view != null)
                            view.showDepositList(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Null here means the reply carried no data.
                        if (view != null)
                            view.showDepositList(null);
                    }

                });
    }

    @Override
    public void queryDiagnoseList(String keyword, String page, String size) {
        // Same shape as getDepositList: the strings go through as given, the list goes to
        // showDiagnoseList, and a no-data reply arrives as null.
        caseCenterBuild.queryDiagnoseList(keyword, page, size)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<DiagnoseListResposeBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<DiagnoseListResposeBean> t) {
                        if (view != null)
                            view.showDiagnoseList(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showDiagnoseList(null);
                    }

                });
    }
}
