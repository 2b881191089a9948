/*
 * Fetches and submits case-source data for an AnYuanView. Each public method asks the shared
 * AnyuanBuild for a request, chains the view's bindToLife transformer and then
 * RxTransformers.singleIoToMain, and subscribes an HttpObserver that routes the outcome back to
 * the view. Results go to the show method that matches the request, and a reply with no data
 * reaches that same method as null. Every error or failure ends in showNetWorkError. No request
 * state is kept between calls, so overlapping calls each report to the view as they finish.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnYuanFeedbackBean;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.ixtevo.mobile.app.ui.main.contract.AnYuanContract.AnYuanPresenter;
import com.ixtevo.mobile.app.ui.main.contract.AnYuanContract.AnYuanView;
import com.ixtevo.mobile.app.ui.main.request.AnyuanBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * 文件简述：案源管理
 */

public class AnyuanPresenterImpl implements AnYuanPresenter {

    /**
     * Receives every result. bindToLife is called on it while each request is built, so it must be
     * non-null when a request method is called; the null checks in the callbacks only guard
     * delivery.
     */
    private AnYuanView view;
    private Context context;
    /**
     * One request builder, created in the constructor and reused by all five request methods.
     */
    private AnyuanBuild anyuanBuild;

    public AnyuanPresenterImpl(Context context, AnYuanView view) {
       this.view = view;
       this.context = context;
       this.anyuanBuild = new AnyuanBuild();
    }

    @Override
    public void caseChanceFeedBack(AnYuanFeedbackBean bean) {
        // Submits the feedback bean. The untyped response object is handed to showError, and a
        // reply without data calls showError(null), so the view decides how to present either
        // reply.
        anyuanBuild.caseChanceFeedBack(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null) view.showError(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling in HttpObserver runs before the view is told, and it
                        // runs even when the view is null; onFailure below skips super and ignores
                        // both the throwable and errorMsg.
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        // Both failure paths end in the same showNetWorkError call, so the view
                        // cannot tell a thrown error from a failure reported with a message.
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showError(null);
                    }
                });
    }

    @Override
    public void queryCaseChanceDetail(String id) {
        // Loads one case by id and passes the single AnyuanDetailReps to showDetail; the id is
        // forwarded as given, so a null or empty id is left to the builder.
        anyuanBuild.queryCaseChanceDetail(id)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AnyuanDetailReps>() {
                    @Override
                    public void onDataCallback(AnyuanDetailReps data) {
                        if (view != null) view.showDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showDetail(null);
                    }
                });
    }

    @Override
    public void queryCaseChanceIndex() {
        // Takes no arguments; the index response goes to showIndex, or null is passed when the
        // reply has no data.
        anyuanBuild.queryCaseChanceIndex()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AnyuanIndexReps>() {
                    @Override
                    public void onDataCallback(AnyuanIndexReps data) {
                        if (view != null) view.showIndex(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showIndex(null);
                    }
                });
    }

    @Override
    public void queryCaseChanceList(String areaCode, int queryType) {
        // The list arrives as an ArrayList through showDetailList, the same view method used by
        // queryCaseChanceNearlyList, so the view cannot tell which request produced a given list.
        anyuanBuild.queryCaseChanceList(areaCode, queryType)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<AnyuanDetailReps>>() {
                    @Override
                    public void onDataCallback(ArrayList<AnyuanDetailReps> data) {
                        if (view != null) view.showDetailList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showDetailList(null);
                    }
                });
    }

    @Override
    public void queryCaseChanceNearlyList(String areaCode, int queryHistory, int queryType) {
        // queryHistory and queryType are forwarded unchanged; the filtering is left to the server.
        anyuanBuild.queryCaseChanceNearlyList(areaCode, queryHistory, queryType)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<AnyuanDetailReps>>() {
                    @Override
                    public void onDataCallback(ArrayList<AnyuanDetailReps> data) {
                        if (view != null) view.showDetailList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A reply without data passes null to showDetailList, the same call
                        // queryCaseChanceList makes in that case.
                        if (view != null) view.showDetailList(null);
                    }
                });
    }
}
