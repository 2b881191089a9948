/*
 * Turns each call from a StrengthContract view into one network request and routes the outcome
 * back to that view. IndexSearchBuild is created in the constructor and serves the strength save,
 * query, result and enforced-report calls. The two queryECI overloads each build a fresh
 * NewsListBuild per call, and queryRelateInfo builds a fresh SimpleOrderBuild. Every request
 * follows the same chain: the view's lifecycle binding, then singleIoToMain, then an HttpObserver.
 * That observer's data and null-data paths call one view method, and its two error paths both call
 * showNetWorkError.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.request.SimpleOrderBuild;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.main.contract.StrengthContract;
import com.ixtevo.mobile.app.ui.main.request.IndexSearchBuild;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.minevan.base.rxbus.RxTransformers;

public class IndexSearchPresenter implements StrengthContract.StrengthPresenter {
    private Context context;
    private StrengthContract.StrengthView view;
    /**
     * Shared by addDebtAssessment, beginStrengthRequest, getEnforcedReport and queryStrengthInfo.
     * The other requests use builders made per call.
     */
    private IndexSearchBuild indexSearchBuild;

    public IndexSearchPresenter(Context context, StrengthContract.StrengthView view) {
        this.view = view;
        this.context = context;
        this.indexSearchBuild = new IndexSearchBuild();
    }


    /**
     * 保存强债，获取id
     */
    @Override
    public void addDebtAssessment(RequestDiagnoseBean bean) {
        // The bean is sent unchanged, and the Long id returned goes to showStrengthId.
        // view.bindToLife() is read here without a check, so view must be non-null when this
        // method is called.
        indexSearchBuild.addDebtAssessment(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Long>() {
                    @Override
                    public void onDataCallback(Long id) {
                        if (view != null)
                            view.showStrengthId(id);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so that HttpObserver's own onError still runs
                        // before the view is told. onFailure below skips the super call and only
                        // notifies the view.
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // Both this path and onError end in showNetWorkError, so the view cannot tell
                    // a thrown error from a failure result. errorMsg is not passed on.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // A null-data response reaches showStrengthId as null, so the view must accept
                    // a null Long.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showStrengthId(null);
                    }
                });
    }

    /**
     * 按公司名称、keyNo 与金额区间发起强债查询
     */
    @Override
    public void beginStrengthRequest(String compName, String keyNo, Long minAmt, Long maxAmt, Integer example) {
        // All five arguments go through unchanged. minAmt, maxAmt and example are boxed types and
        // may be null, and nothing here checks that minAmt is at or below maxAmt.
        indexSearchBuild.beginStrengthRequest(compName, keyNo, minAmt, maxAmt, example)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<StrengthResultBean>() {
                    @Override
                    public void onDataCallback(StrengthResultBean search) {
                        if (view != null)
                            view.showStrengthDetail(search);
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
                        // Null data still calls showStrengthDetail, with null, so the view
                        // receives empty and filled results through the same method.
                        if (view != null)
                            view.showStrengthDetail(null);
                    }
                });
    }

    /**
     * 获取执行针对的公告/判决书内容,公司名称
     */
    @Override
    public void getEnforcedReport(String compName) {
        // The company name picks the report. The content arrives as a raw String and goes to
        // showNotice unparsed.
        indexSearchBuild.getEnforcedReport(compName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String search) {
                        if (view != null)
                            view.showNotice(search);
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
                        // A missing notice is forwarded as null, not as an empty string.
                        if (view != null)
                            view.showNotice(null);
                    }
                });

    }

    /**
     * 企业信用查询(工商ECI)
     */
    @Override
    public void queryECI(String company, Integer companyType, int pageNum, int pageSize) {
        // A new NewsListBuild is made on every call rather than held in a field, so no builder
        // instance is shared between queryECI calls.
        NewsListBuild newsListBuild = new NewsListBuild();
        // The company type and both paging ints are passed through as given. No page defaults
        // are applied here.
        newsListBuild.queryECI(company, companyType, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String search) {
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
                        // Null data reaches showMessage as null, the same view method both
                        // queryECI overloads use for real results.
                        if (view != null)
                            view.showMessage(null);
                    }
                });

    }

    /**
     * 企业信用查询(工商ECI)
     *
     * @param county   区县
     * @param city     城市
     * @param province 省份
     */
    @Override
    public void queryECI(String company, String county, String city, String province, int pageNum, int pageSize) {
        // This overload filters by county, city and province instead of company type. Its
        // results go to the same showMessage as the other overload, so the view cannot tell
        // which call produced them.
        NewsListBuild newsListBuild = new NewsListBuild();
        // county, city and province follow the company name in that order. A null region is passed
        // on, not dropped here.
        newsListBuild.queryECI(company, county, city, province, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String search) {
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
     * 获取强债结果
     */
    @Override
    public void queryStrengthInfo(String compName, int debtId, Integer example) {
        // debtId is a primitive int, while example is an Integer that may be null. Both are
        // handed to getStrengthResult unchanged.
        indexSearchBuild.getStrengthResult(compName, debtId, example)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<StrengthResultBean>() {
                    @Override
                    public void onDataCallback(StrengthResultBean search) {
                        // beginStrengthRequest feeds showStrengthDetail, while the same
                        // StrengthResultBean type goes to showStrengthResult here. The view tells
                        // the two results apart by which method is called.
                        if (view != null)
                            view.showStrengthResult(search);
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
                            view.showStrengthResult(null);
                    }
                });
    }

    /**
     * 查询关联信息
     */
    @Override
    public void queryRelateInfo(String companyName, String operName, String keyNo) {
        // A fresh SimpleOrderBuild serves this one call. SimpleOrderPresenter sends the same
        // request but routes its result to showReport instead.
        SimpleOrderBuild caseCenterBuild = new SimpleOrderBuild();
        caseCenterBuild.queryRelateInfo(companyName, operName, keyNo)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String search) {
                        // The relation data goes to showEnforcedReport, while getEnforcedReport's
                        // own content goes to showNotice.
                        if (view != null)
                            view.showEnforcedReport(search);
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
                            view.showEnforcedReport(null);
                    }
                });
    }
}
