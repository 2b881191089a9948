/*
 * Sends the requests behind lawyer matching, covering lawyer records, match lists, expertise
 * fields, recent consult types, a video list and an OSS token, and hands each reply to one view.
 * Every public method gets its request from the shared LawyerServiceBuild or, for the OSS token,
 * from a CaseCenterBuild made per call. It composes that request with the view's bindToLife
 * transformer and singleIoToMain, and subscribes an anonymous HttpObserver. In each observer the
 * data and null-data callbacks call one view method with the payload or null, while onError and
 * onFailure call showNetWorkError. The three match-list methods all report through
 * showLawyerMatchMessage, and no state is kept between calls.
 */
package com.ixtevo.mobile.app.ui.mvp.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterBuild;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchEditBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.RequestLawVideoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.model.BaseBodyBean;

import java.util.ArrayList;
import java.util.List;

import static com.minevan.base.rxbus.RxTransformers.singleIoToMain;

/**
 * Presenter for the lawyer-match contract; every result goes to the view passed to the
 * constructor.
 */
public class LawyerMatchPresenter implements LawyerMatchContract.LawyerMatchPresenter {
    /**
     * Set only in the constructor. It must be non-null whenever a request method runs, since
     * bindToLife is called on it unguarded while the request is assembled; the null checks in the
     * callbacks do not cover that step.
     */
    private LawyerMatchContract.LawyerMatchView view;
    /**
     * Shared by all request methods except getALiYunOSSToken, which uses a CaseCenterBuild
     * instead.
     */
    private LawyerServiceBuild lawyerServiceBuild;
    private Context context;

    /**
     * Stores the arguments and creates the build object once; nothing is requested until a public
     * method is called.
     */
    public LawyerMatchPresenter(Context context,LawyerMatchContract.LawyerMatchView view) {
        this.view = view;
        this.context = context;
        lawyerServiceBuild =new LawyerServiceBuild();
    }


    @Override
    public void addLawyerInfo(LawyerMatchDetailReps lawyerMatchDetailReps) {

        // Sends the given LawyerMatchDetailReps, which is the same type that
        // addLawyerMatchWithFiles delivers through showLawyerMatchDetail. The untyped Object
        // reply, or null on the null-data path, goes to showLawyerMatchOther.
        lawyerServiceBuild.addLawyerInfo(lawyerMatchDetailReps)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<Object>(){

                    @Override
                    public void onDataCallback(Object o) {
                        if(view!=null){
                            view.showLawyerMatchOther(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    // onFailure skips the base handler and drops the message s; in every method
                    // here only onError calls super before notifying the view.
                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showLawyerMatchOther(null);
                        }

                    }
                });
    }

    @Override
    public void editLawyerInfo(LawyerMatchEditBean lawyerMatchEditBean, long insertId) {

        // insertId travels beside the edit bean as a separate long. The reply, or null, goes to
        // showLawyerMatchStatus rather than to the callback that addLawyerInfo uses, so the view
        // can tell an edit from an add.
        lawyerServiceBuild.editLawyerInfo(lawyerMatchEditBean,insertId)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<Object>(){                    
                    @Override
                    public void onDataCallback(Object o) {
                        if(view!=null){
                            view.showLawyerMatchStatus(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showLawyerMatchStatus(null);
                        }

                    }
                });
    }

    @Override
    public void findRecentConsultType() {
        // Unlike every other request in both presenters, singleIoToMain is composed here before
        // the view's bindToLife transformer. Swapping the two lines changes which transformer
        // wraps the other.
        lawyerServiceBuild.findRecentConsultType()
                .compose(singleIoToMain())
                .compose(view.bindToLife())
                .subscribe(new HttpObserver<List<RecentCaseTypeRes>>(){
                    @Override
                    public void onDataCallback(List<RecentCaseTypeRes> o) {
                        // When StringUtils.isNull reports the list as null-like, the view gets
                        // null in its place. That is the same value the null-data callback below
                        // sends, so showRecentCaseTypes sees a single value for both cases.
                        if(view!=null && !StringUtils.isNull(o)){
                            view.showRecentCaseTypes(o);
                        }else if(view!=null){
                            view.showRecentCaseTypes(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    // As on the data path, an empty response here goes to showRecentCaseTypes
                    // with null.
                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showRecentCaseTypes(null);
                        }
                    }

                });

    }


    @Override
    public void getALiYunOSSToken(String userId, String device) {

        // A new CaseCenterBuild is created for every token request rather than kept in a field, so
        // this is the only call in the class that bypasses lawyerServiceBuild.
        CaseCenterBuild caseCenterBuild = new CaseCenterBuild();

        caseCenterBuild.getALiYunOSSToken(userId,device)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse aliOssResponse) {
                        if(view!=null){
                            // The whole AliOssResponse is forwarded; the presenter neither reads
                            // nor stores the token.
                            view.showOssToken(aliOssResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            // The cast fixes which showOssToken signature the bare null binds to.
                            view.showOssToken((AliOssResponse)null);
                        }
                    }

                    // Overridden only to delegate to the base class. The view receives no call of
                    // its own when this callback fires, so any handling of it lives in
                    // HttpObserver.
                    @Override
                    public void onTokenOverdueCallBack() {
                        super.onTokenOverdueCallBack();

                    }
                });
    }


    /**
     * All filter and paging values are Strings and are forwarded unparsed. Format checks such as a
     * numeric pageNum are left to the build layer or the server.
     */
    @Override
    public void getLawyerMatchList(String caseAmt, String caseAmtFrom, String caseAmtTo, String caseReason, String caseReasonLevel,String courtName,String lawyerName, String queryType,String pageNum,String pageSize) {
        // This is the ten-argument list query. Arguments go to the build in the declared order,
        // and since all of them are Strings, a swap such as caseAmtFrom with caseAmtTo would still
        // compile and would send the bounds reversed.
        lawyerServiceBuild.getLawyerMatchList(caseAmt,caseAmtFrom,caseAmtTo,caseReason,caseReasonLevel,courtName,lawyerName,queryType,pageNum,pageSize)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<String>(){
                    @Override
                    public void onDataCallback(String s) {
                        if(view!=null){
                            view.showLawyerMatchMessage(s);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showLawyerMatchMessage(null);
                        }
                    }
                });
    }


    @Override
    public void getLawyerVideoList(RequestLawVideoBean requestLawVideoBean) {
        // The reply stays wrapped in BaseBodyBean, so the view receives the wrapper around
        // LawyerVideoReps rather than an unwrapped LawyerVideoReps.
        lawyerServiceBuild.getLawyerVideoList(requestLawVideoBean)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<LawyerVideoReps>>(){

                    @Override
                    public void onDataCallback(BaseBodyBean<LawyerVideoReps> baseBean) {
                        if(view!=null){
                            view.showLawyerVideoList(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showLawyerVideoList(null);
                        }
                    }
                });
    }

    @Override
    public void insertLawyerOnce(LawyerMatchInsertBean lawyerMatchInsertBean) {
        // Sends the insert bean. The untyped reply, or null, goes to showLawyerMatchResult, a
        // callback that no other request here uses.
        lawyerServiceBuild.insertLawyerOnce(lawyerMatchInsertBean)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<Object>(){

                    @Override
                    public void onDataCallback(Object o) {
                        if(view!=null){
                            view.showLawyerMatchResult(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showLawyerMatchResult(null);
                        }
                    }
                });
    }


    @Override
    public void queryHistoryLawFirm(String lawyerName, String lawyerId) {
        // Looks up history law firms by lawyerName and lawyerId. The String reply goes to
        // showLawyerMatchError rather than to a result callback: on the data path that method
        // receives the lookup result, and on the null-data path it receives null.
        lawyerServiceBuild.queryHistoryLawFirm(lawyerName,lawyerId)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<String>(){

                    @Override
                    public void onDataCallback(String s) {
                        if(view!=null){
                            view.showLawyerMatchError(s);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showLawyerMatchError(null);
                        }
                    }
                });
    }


    @Override
    public void queryLawyerAdvField(String advFieldKind) {
        // advFieldKind is forwarded as-is. An empty response arrives as null, not as an empty
        // ArrayList.
        lawyerServiceBuild.queryLawyerAdvField(advFieldKind)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<AdvFiledReps>>(){
                    @Override
                    public void onDataCallback(ArrayList<AdvFiledReps> advFiledRepsArrayList) {
                        if(view!=null){
                            // The list is forwarded as received, with no filtering done here; a
                            // null list from the null-data path reaches the same method.
                            view.showAdvFields(advFiledRepsArrayList);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showAdvFields(null);
                        }
                    }
                });

    }

    /**
     * This calls the 13-argument getLawyerMatchList overload, which also takes advFiled, province,
     * city and companyName. Its reply goes to the same showLawyerMatchMessage as the plain list
     * queries, so the view cannot tell from the callback which request answered.
     */
    @Override
    public void addLawyerMatch(String advFiled, String caseAmtFrom, String caseAmtTo, String province, String city, String caseReason, String caseReasonLevel, String courtName, String lawyerName, String queryType, String companyName, String currentPage, String pageSize) {
        // All thirteen Strings go through in their declared order. The first argument here is
        // advFiled, while the ten-argument query passes caseAmt first, so the two overloads do not
        // line up by position, and province and city sit between caseAmtTo and caseReason.
        lawyerServiceBuild.getLawyerMatchList(advFiled,caseAmtFrom,caseAmtTo,province,city,caseReason,caseReasonLevel,courtName,lawyerName,queryType,companyName,currentPage,pageSize)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<String>(){
                    @Override
                    public void onDataCallback(String s) {
                        if(view!=null){
                            view.showLawyerMatchMessage(s);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showLawyerMatchMessage(null);
                        }
                    }
                });
    }

    @Override
    public void getLawyerMatchList(String companyName, String lawyerName, String queryType, String pageNum, String pageSize) {
        // The five-argument overload sends only companyName, lawyerName, queryType and paging. Its
        // reply also goes to showLawyerMatchMessage, making it the third request to share that
        // callback.
        lawyerServiceBuild.getLawyerMatchList(companyName,lawyerName,queryType,pageNum,pageSize)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<String>(){
                    @Override
                    public void onDataCallback(String s) {
                        if(view!=null){
                            view.showLawyerMatchMessage(s);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            view.showLawyerMatchMessage(null);
                        }
                    }
                });
    }

    @Override
    public void addLawyerMatchWithFiles(String caseAmtFrom, String caseAmtTo, String caseReason, String caseReasonLevel, String courtName, String lawyerId, ArrayList<String> filesList, String isSwitchVisitorMode, String userId, String visitorSource) {
     // Despite the name, this sends getLawyerDetailInfo with the case filters, lawyerId, the file
     // list and the visitor fields. filesList is passed through as the same ArrayList reference,
     // and the LawyerMatchDetailReps reply goes to showLawyerMatchDetail.
     lawyerServiceBuild.getLawyerDetailInfo(caseAmtFrom,caseAmtTo,caseReason,caseReasonLevel,courtName,lawyerId,filesList,isSwitchVisitorMode,userId,visitorSource)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<LawyerMatchDetailReps>(){

                    @Override
                    public void onDataCallback(LawyerMatchDetailReps lawyerMatchDetailReps) {
                        if(view!=null){
                            view.showLawyerMatchDetail(lawyerMatchDetailReps);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            // The cast fixes which showLawyerMatchDetail signature the bare null
                            // binds to.
                            view.showLawyerMatchDetail((LawyerMatchDetailReps) null);
                        }
                    }
                });

    }
}
