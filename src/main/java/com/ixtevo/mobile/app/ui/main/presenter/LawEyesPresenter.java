/*
 * Serves a company lookup screen with ten independent requests, keyed by a key number, a company
 * name, both, or nothing, and routes each reply to its own view method. Nine of them go through
 * one ZxMeasureBuild made in the constructor, and the court list uses a fresh EnterpriseBuild per
 * call. Every request is bound to the view's lifecycle with bindToLife, passed through
 * singleIoToMain and subscribed with an HttpObserver. Data goes to a show method, an empty reply
 * sends null to that same method, and both error callbacks go to showNetWorkError. No result state
 * is kept between calls.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.request.ZxMeasureBuild;
import com.ixtevo.mobile.app.ui.lawyerservice.request.EnterpriseBuild;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.TopSearchEntity;
import com.ixtevo.mobile.app.ui.main.contract.LawEyesContract;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

public class LawEyesPresenter implements LawEyesContract.Presenter {

    /**
     * The view must be set when any query method is called, since bindToLife is invoked on it
     * while the chain is built. The null checks only protect the callbacks.
     */
    private LawEyesContract.View2 view;
    private Context context;
    /**
     * This builder is created once and reused by nine of the ten request methods.
     * queryCompanyCourtList does not use it.
     */
    private ZxMeasureBuild measureBuild;


    public LawEyesPresenter(Context context,LawEyesContract.View2 view) {
        this.view=view;
        this.context = context;
        measureBuild = new ZxMeasureBuild();

    }

    /**
     * Fetches company info by keyNo and companyName. It delivers a LawEyesCompanyInfoReps to
     * showCompanyInfo, or a typed null when the reply has no data.
     */
    @Override
    public void getBasicCompanyInfo(String keyNo,String companyName) {
        measureBuild
                .getBasicCompanyInfo(keyNo,companyName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawEyesCompanyInfoReps>() {
                    @Override
                    public void onDataCallback(LawEyesCompanyInfoReps str) {
                        if(view!=null){
                            view.showCompanyInfo(str);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs the base HttpObserver handling before the view is
                        // told. onFailure does not call super.
                        super.onError(e);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMssage) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            // The cast fixes the null to the LawEyesCompanyInfoReps parameter, so
                            // the overload that receives real data also receives the empty case.
                            view.showCompanyInfo((LawEyesCompanyInfoReps) null);
                        }

                    }
                });
    }

    /**
     * keyNo and companyName are passed to the builder in that order.
     */
    @Override
    public void getCaseAnalysisInfoNew(String keyNo, String companyName) {
        // The typed reply goes to showCaseInfo, and an empty reply sends a
        // LawEyesCaseInfoReps-typed null to the same method.
        measureBuild
                .getCaseAnalysisInfoNew(keyNo,companyName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawEyesCaseInfoReps>() {
                    @Override
                    public void onDataCallback(LawEyesCaseInfoReps str) {
                        if(view!=null){
                            view.showCaseInfo(str);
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
                    public void onFailure(Throwable e, String errorMssage) {

                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showCaseInfo((LawEyesCaseInfoReps) null);
                        }

                    }
                });
    }

    /**
     * Statistics are requested by keyNo alone, with no user id.
     */
    @Override
    public void getCaseStatisticsInfo(String keyNo) {
        // A LawEyesTongJiReps goes to showStatistics. Both error callbacks collapse into the same
        // showNetWorkError, so the view cannot tell a thrown error from a reported failure.
        measureBuild
                .getCaseStatisticsInfo(keyNo)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawEyesTongJiReps>() {
                    @Override
                    public void onDataCallback(LawEyesTongJiReps str) {
                        if(view!=null){
                            view.showStatistics(str);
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
                    public void onFailure(Throwable e, String errorMssage) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showStatistics((LawEyesTongJiReps) null);
                        }
                    }
                });
    }

    /**
     * The reply comes back as a raw String rather than a parsed bean and is passed unchanged to
     * showWarning. Any parsing is left to the view.
     */
    @Override
    public void getCaseUpdateAnalysisInfo(String keyNo, String companyName) {
        measureBuild
                .getCaseUpdateAnalysisInfo(keyNo,companyName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String str) {
                        if(view!=null){
                            view.showWarning(str);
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
                    public void onFailure(Throwable e, String errorMssage) {

                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            // An empty reply reaches showWarning as null, so the view handles data
                            // and no data in one method.
                            view.showWarning(null);
                        }

                    }
                });
    }

    /**
     * The String result goes as is to showCompanyNotFound. An empty reply passes null to that same
     * method.
     */
    @Override
    public void getLawFirmAnalysisInfo(String keyNo, String companyName) {
        measureBuild
                .getLawFirmAnalysisInfo(keyNo,companyName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String str) {
                        if(view!=null){
                            view.showCompanyNotFound(str);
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
                    public void onFailure(Throwable e, String errorMssage) {

                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showCompanyNotFound(null);
                        }

                    }
                });
    }

    /**
     * This works like getLawFirmAnalysisInfo, but it calls getLawFirmRecentAnalysisInfo and
     * reports through showCompanyError, both for data and, as null, for an empty reply.
     */
    @Override
    public void getLawFirmRecentAnalysisInfo(String keyNo, String companyName) {
        measureBuild
                .getLawFirmRecentAnalysisInfo(keyNo,companyName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String str) {
                        if(view!=null){
                            view.showCompanyError(str);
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
                    public void onFailure(Throwable e, String errorMssage) {

                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showCompanyError(null);
                        }

                    }
                });
    }

    /**
     * The raw String result goes to showNotice. An empty response passes null to the same method.
     */
    @Override
    public void getLawyerRateAnalysisInfo(String keyNo, String companyName) {
        measureBuild
                .getLawyerRateAnalysisInfo(keyNo,companyName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String str) {
                        if(view!=null){
                            view.showNotice(str);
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
                    public void onFailure(Throwable e, String errorMssage) {

                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showNotice((String) null);
                        }

                    }
                });
    }

    @Override
    public void getTopSearchInfo() {
        // It takes no arguments. The list of TopSearchEntity items comes from the shared builder.
        measureBuild
                .getTopSearchInfo()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<TopSearchEntity>>() {
                    @Override
                    public void onDataCallback(ArrayList<TopSearchEntity> str) {
                        // showTopSearch receives the list exactly as returned, including an empty
                        // list. Nothing here filters or reorders it.
                        if(view!=null){
                            view.showTopSearch(str);
                        }if(!StringUtils.isListEmpty(str)){
                            if(str.size()>=2){
                                String str_0 = str.get(0).getCompanyName();
                                String str_1 = str.get(1).getCompanyName();
                            }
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
                    public void onFailure(Throwable e, String errorMssage) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            // When the reply has no data, showTopSearch gets null instead of an
                            // empty list, so the view must handle both.
                            view.showTopSearch(null);
                        }
                    }
                });
    }

    @Override
    public void queryCompanyCourtList(String companyName) {
        // A new EnterpriseBuild is made per call, so this request does not go through the
        // measureBuild shared by the other nine methods.
        EnterpriseBuild build = new EnterpriseBuild();

        build
                .queryCompanyCourtList(companyName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String str) {
                        if(view!=null){
                            // The court list arrives as a raw String and is handed to
                            // showCourtList without parsing.
                            view.showCourtList(str);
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
                    public void onFailure(Throwable e, String errorMssage) {

                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            // null marks an empty reply for the court list.
                            view.showCourtList(null);
                        }

                    }
                });
    }

    @Override
    public void queryCompanyDetail(String companyName) {
        // The company name is sent through queryECI on the shared builder, and the String reply
        // reaches showMessage.
        measureBuild
                .queryECI(companyName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String str) {
                        if(view!=null){
                            view.showMessage(str);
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
                    public void onFailure(Throwable e, String errorMssage) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            // The String cast fixes which showMessage signature receives the
                            // empty-reply null.
                            view.showMessage((String) null);
                        }

                    }
                });
    }
}
