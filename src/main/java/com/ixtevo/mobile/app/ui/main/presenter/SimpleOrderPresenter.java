/*
 * Turns calls from a DiagnoseContract view into network requests for diagnosis records: saving,
 * listing, detail lookup, report content, related info and a company keyword search. Every call
 * except queryDiagnoseKeyword goes through the one SimpleOrderBuild made in the constructor;
 * queryDiagnoseKeyword builds a NewsListBuild per call. Each request is bound to the view's
 * lifecycle, passed through singleIoToMain, and subscribed with an HttpObserver. That observer
 * sends data or null to one view method and sends both error paths to showNetWorkError. Which
 * builder request each method sends, and which view method it feeds, is noted at each call.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.request.SimpleOrderBuild;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.contract.DiagnoseContract;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

public class SimpleOrderPresenter implements DiagnoseContract.DiagnosePresenter {

    private Context context;
    private DiagnoseContract.DiagnoseView view;
    /**
     * Held for the presenter's life and used by every request in this class except
     * queryDiagnoseKeyword.
     */
    private SimpleOrderBuild simpleOrderBuild;

    public SimpleOrderPresenter(Context context, DiagnoseContract.DiagnoseView view) {
        this.view = view;
        this.context = context;
        this.simpleOrderBuild = new SimpleOrderBuild();
    }


    /**
     * 保存诊断，获取id
     */
    @Override
    public void addDiagnose(RequestDiagnoseBean bean) {
        // view.bindToLife() is read before subscribing, so view must be non-null at call time; the
        // later checks guard only the callbacks. The Long id returned goes to showDiagnoseId.
        simpleOrderBuild.addDiagnose(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Long>() {
                    @Override
                    public void onDataCallback(Long o) {
                        if (view != null)
                            view.showDiagnoseId(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calls super.onError before notifying the view, which onFailure does not
                        // do.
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
                        // Null data gives showDiagnoseId a null id, so the view has to accept
                        // null.
                        if (view != null)
                            view.showDiagnoseId(null);
                    }
                });
    }

    /**
     * 查询案件状态信息
     */
    @Override
    public void deleteDiagnoses(ArrayList<Long> ids) {
        // The ids list is sent to queryCaseStateInfo. The list of DiagnoseListResposeBean it
        // returns is delivered through showDiagnoseHistory.
        simpleOrderBuild.queryCaseStateInfo(ids)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<DiagnoseListResposeBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<DiagnoseListResposeBean> search) {
                        if (view != null)
                            view.showDiagnoseHistory(search);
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
                        // A null list, not an empty one, reaches showDiagnoseHistory on null data.
                        if (view != null)
                            view.showDiagnoseHistory(null);
                    }
                });

    }

    /**
     * 获取报告内容
     */
    @Override
    public void getDiagnoseReport(Long id) {
        // The content for this id arrives as a String and is passed to showDeleteResult unparsed.
        simpleOrderBuild.getDiagnoseReport(id)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String search) {
                        if (view != null)
                            view.showDeleteResult(search);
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
                            view.showDeleteResult(null);
                    }
                });

    }

    /**
     * 查询诊断详情
     */
    @Override
    public void queryDiagnoseDetailInfo(Long id) {
        // queryDiagnoseDetailInfo and queryDiagnoseDetailInfo_ call different builder methods, but
        // both deliver to showDiagnoseDetail. The view therefore cannot tell which call answered.
        simpleOrderBuild.queryDiagnoseDetailInfo(id)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<DiagnoseListResposeBean>() {
                    @Override
                    public void onDataCallback(DiagnoseListResposeBean search) {
                        if (view != null)
                            view.showDiagnoseDetail(search);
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
                            view.showDiagnoseDetail(null);
                    }
                });

    }

    /**
     * 查询诊断详情
     */
    @Override
    public void queryDiagnoseDetailInfo_(Long diagnoseId, Integer example) {
        // example is passed through unchanged and may be null, since it is an Integer.
        simpleOrderBuild.queryDiagnoseDetailInfo_(diagnoseId, example)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<DiagnoseListResposeBean>() {
                    @Override
                    public void onDataCallback(DiagnoseListResposeBean search) {
                        if (view != null)
                            view.showDiagnoseDetail(search);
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
                            view.showDiagnoseDetail(null);
                    }
                });
    }

    /**
     * 查询关联信息
     */
    @Override
    public void queryRelateInfo(String companyName, String operName, String keyNo) {
        // Takes the same three arguments as IndexSearchPresenter.queryRelateInfo, but here the
        // result String goes to showReport.
        simpleOrderBuild.queryRelateInfo(companyName, operName, keyNo)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String search) {
                        if (view != null)
                            view.showReport(search);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // errorMsg is dropped, and the view gets the same showNetWorkError as for a
                    // thrown error.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showReport(null);
                    }
                });
    }

    /**
     * 获取公司新闻，第1页，每页20条
     */
    @Override
    public void queryDiagnoseKeyword(String keywords) {
        NewsListBuild newsListBuild = new NewsListBuild();
        // keywords fills the company argument of queryECI and the company type is null. Paging is
        // fixed at page 1 with 20 items, so this method never asks for results past the first 20.
        newsListBuild.queryECI(keywords, null, 1, 20)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String search) {
                        // The result reaches showMessage as a raw String, just as
                        // IndexSearchPresenter's queryECI results do.
                        if (view != null)
                            view.showMessage(search);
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
                            view.showMessage(null);
                    }
                });

    }

    /**
     * 查询诊断列表
     */
    @Override
    public void queryCompanyInfo(String fuzzySearch, String pageNum, String pageSize) {
        // pageNum and pageSize are Strings and are passed as given. Nothing here checks that
        // they are numeric.
        simpleOrderBuild.queryDiagnoseList(fuzzySearch, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<DiagnoseListResposeBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<DiagnoseListResposeBean> search) {
                        // The list from queryDiagnoseList goes to showDiagnoseList. The list
                        // fetched in deleteDiagnoses uses showDiagnoseHistory instead.
                        if (view != null)
                            view.showDiagnoseList(search);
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

    /**
     * 重新申请诊断
     */
    @Override
    public void queryDiagnose(Long id) {
        // The id goes to reApplyDiagnose, and the Long it returns is shown through showReportId,
        // not showDiagnoseId.
        simpleOrderBuild.reApplyDiagnose(id)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Long>() {
                    @Override
                    public void onDataCallback(Long o) {
                        if (view != null)
                            view.showReportId(o);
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
                        // On null data, showReportId receives null, so the view must accept a null
                        // Long here too.
                        if (view != null)
                            view.showReportId(null);
                    }
                });

    }
}
