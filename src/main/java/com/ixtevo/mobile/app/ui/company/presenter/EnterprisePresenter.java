/*
 * Turns view requests about enterprises (info, branches, shareholders, dynamics, property, risk,
 * court data, diagnoses and several reports) into network calls and routes each outcome back to
 * one view method. Most methods take a request from a builder and compose view.bindToLife() and
 * then RxTransformers.singleIoToMain(). Each then subscribes an HttpObserver whose data and
 * null-data callbacks call a method-specific show method, while onError and onFailure both call
 * showNetWorkError. Most requests share the EnterpriseBuild created in the constructor.
 * queryDiagnoseDetailInfo and addDebtAssessment create a SimpleOrderBuild or an IndexSearchBuild
 * on each call. Six report-related calls all report through showEnterpriseResult, so that callback
 * alone does not identify which request answered.
 */
package com.ixtevo.mobile.app.ui.company.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.request.SimpleOrderBuild;
import com.ixtevo.mobile.app.ui.contract.EnterpriseContract;
import com.ixtevo.mobile.app.ui.home.bean.LawSuitCompanyBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RiskReponse;
import com.ixtevo.mobile.app.ui.lawyerservice.request.EnterpriseBuild;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.index.EnterprisePropertyBean;
import com.ixtevo.mobile.app.ui.main.request.IndexSearchBuild;
import com.ixtevo.mobile.app.ui.me.bean.DynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;
import java.util.List;

/**
 *<p>describe: 企业信息查询 Presenter
 */
public class EnterprisePresenter implements EnterpriseContract.EnterprisePresenter {

    /**
     * Set in the constructor. Each chain calls view.bindToLife() when its method runs, so the view
     * must be non-null then. Callbacks that update the view check it for null first.
     */
    private EnterpriseContract.EnterpriseView view;
    private Context context;
    /**
     * One builder created in the constructor and shared by every request method except
     * queryDiagnoseDetailInfo and addDebtAssessment, which build their own per call.
     */
    private EnterpriseBuild enterpriseBuild;

    public EnterprisePresenter(Context context, EnterpriseContract.EnterpriseView view) {
        this.view = view;
        this.context = context;
        enterpriseBuild = new EnterpriseBuild();
    }

    /**
     * Shareholder query using the four-argument getInfo. The result is shown together with the
     * dimensionType passed in, not a value taken from the response.
     */
    @Override
    public void queryEnterpriseShareholder(String name, String dimensionType, String keyNo, String type) {
        // Passes all four arguments to the builder's four-argument getInfo. queryEnterpriseBranch
        // uses the three-argument getInfo without type but reports through the same
        // showEnterpriseInfoWithKey.
        enterpriseBuild.getInfo(name, dimensionType, keyNo, type)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<EnterpriseResponse>() {
                    // super.onError runs before the view update. On any error the view only gets
                    // showNetWorkError and no partial result.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Unlike onError, this override does not call super. Both paths still end in
                    // showNetWorkError, so the view sees one signal for either.
                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // On empty data the view still gets the requested dimensionType, so it can
                    // label an empty result.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // dimensionType is captured from the method parameter, which Java
                            // allows because it is effectively final.
                            view.showEnterpriseInfoWithKey(null, dimensionType);
                        }
                    }

                    @Override
                    public void onDataCallback(EnterpriseResponse enterpriseResponse) {
                        if (view != null) {
                            view.showEnterpriseInfoWithKey(enterpriseResponse, dimensionType);
                        }
                    }
                });

    }

    @Override
    public void queryEnterpriseByName(String name) {
        //查询企业涉诉一览表
        enterpriseBuild.queryLawsuitInfo(name)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawSuitCompanyBean>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onDataCallback(LawSuitCompanyBean lawSuitCompanyBean) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    /**
     * Creates a debt report for a primitive long diagnosisId, so callers must unbox any Long
     * before calling. The untyped response goes to showEnterpriseResult, which the lawsuit,
     * property, risk and trade report calls and executeReport also use.
     */
    @Override
    public void createDebtReport(long diagnosisId) {
        //创建债务清偿能力档案
        enterpriseBuild.createDebtReport(diagnosisId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Null data still calls showEnterpriseResult, with null, so an empty answer
                    // looks the same as in the other report calls and must be handled by the view.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseResult(null);
                        }
                    }

                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showEnterpriseResult(o);
                        }
                    }
                });
    }

    /**
     * Keyed by company name, like createPropertyReport. The response, or null on empty data, is
     * passed unchanged to showEnterpriseResult.
     */
    @Override
    public void createLawsuitReport(String companyName) {
        //创建企业涉诉一览表
        enterpriseBuild.createLawsuitReport(companyName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseResult(null);
                        }
                    }

                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showEnterpriseResult(o);

                        }
                    }
                });
    }

    /**
     * Same shape as createLawsuitReport but uses the builder's property report request. The view
     * cannot tell the two apart by the callback alone.
     */
    @Override
    public void createPropertyReport(String companyName) {
        //创建企业不动产一览表
        enterpriseBuild.createPropertyReport(companyName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseResult(null);
                        }
                    }

                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showEnterpriseResult(o);
                        }
                    }
                });
    }


    /**
     * Keyed by a long diagnosisId.
     */
    @Override
    public void createRiskReport(long diagnosisId) {
        //创建企业风险报告
        enterpriseBuild.createRiskReport(diagnosisId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    // Failures of the risk report go to the same showNetWorkError as every other
                    // call here, with no indication of which request failed.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseResult(null);
                        }
                    }

                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showEnterpriseResult(o);
                        }
                    }
                });

    }

    /**
     * Keyed by an int bizId, not a company, unlike the other report calls.
     */
    @Override
    public void createTradeReport(int bizId) {
        //信用风险与交易安全评估报告
        enterpriseBuild.createTradeReport(bizId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // An empty trade report response becomes showEnterpriseResult(null), not an
                    // error.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseResult(null);
                        }
                    }

                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showEnterpriseResult(o);
                        }
                    }
                });
    }

    /**
     * Uses the three-argument getInfo without a type. The view gets the response tagged with the
     * dimensionType given here, so it can separate branch and shareholder results only by the
     * dimensionType each caller passes.
     */
    @Override
    public void queryEnterpriseBranch(String name, String dimensionType, String keyNo) {
        //查询分支机构信息
        enterpriseBuild.getInfo(name, dimensionType, keyNo)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<EnterpriseResponse>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // As in the shareholder query, an empty response still carries the requested
                    // dimensionType to the view.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseInfoWithKey(null, dimensionType);
                        }
                    }

                    @Override
                    public void onDataCallback(EnterpriseResponse enterpriseResponse) {
                        if (view != null) {
                            view.showEnterpriseInfoWithKey(enterpriseResponse, dimensionType);
                        }
                    }
                });
    }

    @Override
    public void queryEnterpriseRecord(String name, String enterpriseName, int flag, int state) {
    }

    /**
     * Sends its result through showEnterpriseResult like the report creators, using an int measureRecordId.
     */
    @Override
    public void executeReport(int measureRecordId) {
        enterpriseBuild.executeReport(measureRecordId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    // executeReport errors follow the same path as the report-creating calls:
                    // super first, then showNetWorkError.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseResult(null);
                        }
                    }

                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showEnterpriseResult(o);
                        }
                    }
                });
    }

    /**
     * pageNum and pageSize are passed through unchanged; their meaning is set by the builder or server.
     */
    @Override
    public void getDynamic(String infoType, String keyWord, int pageNum, int pageSize) {
        // The ArrayList<DynamicInfoBean> result goes to showDynamicList. getDynamicNew uses
        // another bean type and showNewDynamicList, so the two kinds of dynamic list reach
        // different view methods.
        enterpriseBuild.getDynamic(infoType, keyWord, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<DynamicInfoBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // An empty response reaches showDynamicList as null, not as an empty list.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDynamicList(null);
                        }
                    }

                    @Override
                    public void onDataCallback(ArrayList<DynamicInfoBean> infoBeanList) {
                        if (view != null) {
                            view.showDynamicList(infoBeanList);
                        }
                    }
                });
    }

    /**
     * Newer variant with paging. collapseSize is a boxed Integer, so null can be forwarded to the builder.
     */
    @Override
    public void getDynamicNew(String infoType, String keyWord, Integer collapseSize, int pageIndex, int pageSize) {
        // The builder returns a List<NewDynamicInfoBean>, and it is passed unchanged to
        // showNewDynamicList, or null when the response has no data.
        enterpriseBuild.getDynamicNew(infoType, keyWord, collapseSize, pageIndex, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<NewDynamicInfoBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showNewDynamicList(null);
                        }
                    }

                    @Override
                    public void onDataCallback(List<NewDynamicInfoBean> infoBeanList) {
                        if (view != null) {
                            view.showNewDynamicList(infoBeanList);
                        }
                    }
                });
    }

    /**
     * Looks up one company by name. The response, or null, goes to showEnterpriseInfo, the same
     * target as the overload that also takes keyNo.
     */
    @Override
    public void getEnterpriseInfo(String companyName) {
        enterpriseBuild.getEnterpriseInfo(companyName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<EnterpriseResponse>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // The (EnterpriseResponse) cast makes the compiler pick the showEnterpriseInfo
                    // overload taking an EnterpriseResponse for this null argument.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseInfo((EnterpriseResponse) null);
                        }
                    }

                    @Override
                    public void onDataCallback(EnterpriseResponse enterpriseResponse) {
                        if (view != null) {
                            view.showEnterpriseInfo(enterpriseResponse);
                        }
                    }
                });
    }

    /**
     * companyName and keyNo are forwarded unchanged to the property request.
     */
    @Override
    public void getEnterprisePropertyInfo(String companyName, String keyNo) {
        enterpriseBuild.getEnterprisePropertyInfo(companyName, keyNo)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<EnterprisePropertyBean>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // The (EnterprisePropertyBean) cast picks the showEnterpriseProperty overload
                    // for that type when passing null.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseProperty((EnterprisePropertyBean) null);
                        }
                    }

                    @Override
                    public void onDataCallback(EnterprisePropertyBean enterprisePropertyBean) {
                        if (view != null) {
                            view.showEnterpriseProperty(enterprisePropertyBean);
                        }
                    }
                });
    }

    /**
     * entityType is a boxed Integer and may be null. The view receives the raw ArrayList of risk
     * entries.
     */
    @Override
    public void getEnterpriseRiskInfo(Integer entityType, String keyWord) {
        //查询企业风险信息
        enterpriseBuild.getEnterpriseRiskInfo(entityType, keyWord)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<RiskReponse>>() {

                    // The callbacks here are declared in a different order from the other methods,
                    // but each maps the same way: errors to showNetWorkError and data or null to
                    // showRiskResponses.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // An empty response reaches showRiskResponses as null, not as an empty list.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRiskResponses(null);
                        }
                    }

                    @Override
                    public void onDataCallback(ArrayList<RiskReponse> riskReponseArrayList) {
                        if (view != null) {
                            view.showRiskResponses(riskReponseArrayList);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Requests court data for the company as a single String. The presenter does not parse it and
     * hands it to showEnterpriseMessage, or null when the response has no data.
     */
    @Override
    public void queryCompanyCourtList(String company) {
        //查询企业被执行人信息
        enterpriseBuild.queryCompanyCourtList(company)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseMessage(null);
                        }
                    }

                    @Override
                    public void onDataCallback(String s) {
                        if (view != null) {
                            view.showEnterpriseMessage(s);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Builds a new SimpleOrderBuild on every call instead of using the shared enterpriseBuild.
     * diagnosisId is a boxed Long.
     */
    @Override
    public void queryDiagnoseDetailInfo(Long diagnosisId) {
        //查询债务诊断详情
        new SimpleOrderBuild().queryDiagnoseDetailInfo(diagnosisId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<DiagnoseListResposeBean>() {

                    // Because the builder is created inside the method, each call uses a fresh
                    // SimpleOrderBuild; errors still go to showNetWorkError as elsewhere.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // The (DiagnoseListResposeBean) cast picks the showDiagnoseList overload for
                    // that type when passing null.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDiagnoseList((DiagnoseListResposeBean) null);
                        }
                    }

                    @Override
                    public void onDataCallback(DiagnoseListResposeBean diagnoseListResposeBean) {
                        if (view != null) {
                            view.showDiagnoseList(diagnoseListResposeBean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Submits the assessment through a fresh IndexSearchBuild and passes the returned Long id to
     * showDiagnoseDetail. The id is null when the response has no data, so a caller that passes it
     * to a long parameter such as createDebtReport or createRiskReport must check for null first,
     * because unboxing null throws NullPointerException.
     */
    @Override
    public void addDebtAssessment(RequestDiagnoseBean requestDiagnoseBean) {
        new IndexSearchBuild().addDebtAssessment(requestDiagnoseBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Long>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // The (Long) cast picks the showDiagnoseDetail overload taking a Long for this
                    // null argument.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDiagnoseDetail((Long) null);
                        }
                    }

                    @Override
                    public void onDataCallback(Long id) {
                        if (view != null) {
                            view.showDiagnoseDetail(id);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Sends every company name in one addMonitorCompany request rather than one request per name.
     * The untyped response goes to showEnterpriseObject.
     */
    @Override
    public void queryEnterpriseBatch(ArrayList<String> companyNames) {
        enterpriseBuild.addMonitorCompany(companyNames)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // An empty response becomes showEnterpriseObject(null), separate from the
                    // showEnterpriseResult path used by the report calls.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseObject(null);
                        }
                    }

                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showEnterpriseObject(o);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Overload that also sends keyNo. It reports through the same showEnterpriseInfo calls
     * as the name-only version, so the view cannot tell which overload answered.
     */
    @Override
    public void getEnterpriseInfo(String companyName, String keyNo) {
        // Passes both companyName and keyNo to the builder's two-argument getEnterpriseInfo. The
        // callbacks, including the (EnterpriseResponse) null cast, match the name-only version.
        enterpriseBuild.getEnterpriseInfo(companyName, keyNo)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<EnterpriseResponse>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseInfo((EnterpriseResponse) null);
                        }
                    }

                    @Override
                    public void onDataCallback(EnterpriseResponse enterpriseResponse) {
                        if (view != null) {
                            view.showEnterpriseInfo(enterpriseResponse);
                        }
                    }
                });
    }
}
