/*
 * Turns case-source, cooperation, favourite and entrust actions from one view into server requests
 * and sends each reply back to that view. Every public method gets a request from a build object,
 * either the shared LawyerServiceBuild or, for the entrust list, a fresh EntrustBuild. It composes
 * that request with the view's bindToLife transformer and then singleIoToMain, and subscribes an
 * anonymous HttpObserver. In that observer the data and null-data callbacks call one view method,
 * mostly with the payload or with null. onFailure calls showNetWorkError, as does onError in every
 * method except revokeCooperation. No request state is kept between calls, so the methods need no
 * fixed call order.
 */
package com.ixtevo.mobile.app.ui.mvp.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.CaseEntrustContract;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.RequestEntrustBean;
import com.ixtevo.mobile.app.ui.home.request.EntrustBuild;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;

import java.util.List;

import static com.minevan.base.rxbus.RxTransformers.singleIoToMain;

/**
 * Presenter for the case-entrust contract; every result it produces goes to the single view given
 * to the constructor.
 */
public class CaseSourcePresenter implements CaseEntrustContract.CaseEntrustPresenter {
    /**
     * Assigned only in the constructor. It must be non-null whenever a request method is called,
     * because view.bindToLife() is invoked without a check while the request is being built; the
     * null checks inside the callbacks only guard the later calls into the view.
     */
    private CaseEntrustContract.CaseEntrustView view;
    /**
     * Created once in the constructor and reused by every request method except getEntrustList,
     * which makes its own EntrustBuild on each call.
     */
    private LawyerServiceBuild lawyerServiceBuild;
    private Context context;

    /**
     * Only stores its arguments and creates the build object; nothing is sent to the server until
     * one of the public methods runs.
     */
    public CaseSourcePresenter(Context context, CaseEntrustContract.CaseEntrustView view) {
        this.view = view;
        this.context = context;
        lawyerServiceBuild =new LawyerServiceBuild();
    }

    @Override
    public void casePubFavorsCancel(String busId) {
        // Sends casePubFavorsCancel for busId. The response body is never read: both the data and
        // the null-data callbacks end in hideLoading, the same signal queryCaseEntrustDetail gives
        // after casePubFavors. The view therefore cannot tell from the callback alone which of
        // those two requests has finished.
        lawyerServiceBuild.casePubFavorsCancel(busId)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<Object>(){
                    @Override
                    public void onDataCallback(Object o) {
                        if(view!=null){
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base HttpObserver handling runs first and the view is told
                        // afterwards; onFailure below does not call super, so only this path gets
                        // the base behaviour.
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
                            view.hideLoading();
                        }

                    }
                });
    }

    @Override
    public void checkMyCooperation(String caseId) {
        // Looks up cooperation data for caseId. showMyCooperation receives either the
        // MyCooperationRespose from the data callback or null from the null-data callback, so the
        // view method must accept null.
        lawyerServiceBuild.checkMyCooperation(caseId)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<MyCooperationRespose>(){

                    @Override
                    public void onDataCallback(MyCooperationRespose o) {
                        if(view!=null){
                            // The response object is handed on unchanged; this presenter reads
                            // none of its fields.
                            view.showMyCooperation(o);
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
                            // The cast fixes at compile time which showMyCooperation signature the
                            // bare null argument binds to.
                            view.showMyCooperation((MyCooperationRespose)null);
                        }
                    }
                });

    }

    @Override
    public void queryCaseEntrustDetail(String caseId) {
        // Despite the method name, this sends casePubFavors with caseId. The view only learns the
        // outcome through hideLoading, which fires on both the data and the empty path; the
        // payload is not used.
        lawyerServiceBuild.casePubFavors(caseId)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<Object>(){
                    @Override
                    public void onDataCallback(Object o) {
                        if(view!=null){
                            view.hideLoading();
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
                            view.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void queryCaseEntrustStatus(String extInfo, String extType) {
        // Sends setUserExtInfos with extInfo and extType. Both data and empty responses end in
        // showEmptyState.
        lawyerServiceBuild.setUserExtInfos(extInfo,extType)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<Object>(){

                    @Override
                    public void onDataCallback(Object o) {
                        if(view!=null){
                            view.showEmptyState();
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
                            view.showEmptyState();
                        }

                    }
                });
    }

    /**
     * All ten parameters, paging included, are Strings forwarded unparsed, so pageNum and pageSize
     * are never checked here.
     */
    @Override
    public void getCaseSource(String caseAmtSign, String caseId, String caseSourceSign, String city, String province, String cpCaseTypeId, String fuzzySearch, String orderSign, String pageNum, String pageSize) {
        // Arguments go to the build in the declared order. Because all ten are Strings, swapping
        // two of them, for example city and province, would still compile and would send the wrong
        // filter values.
        lawyerServiceBuild.getCaseSource(caseAmtSign,caseId,caseSourceSign,city,province,cpCaseTypeId,fuzzySearch,orderSign,pageNum,pageSize)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<List<CaseSourceBean>>(){
                    @Override
                    public void onDataCallback(List<CaseSourceBean> caseSourceBeen) {
                        if(view!=null){
                            // The list is passed on as received, with no filtering or paging logic
                            // applied here.
                            view.showCaseSourceItems(caseSourceBeen);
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
                            // Having no data is reported as a null list rather than an empty one,
                            // so showCaseSourceItems must handle null.
                            view.showCaseSourceItems(null);
                        }

                    }
                });

    }


    @Override
    public void getCaseSourceDetail(String caseId) {
        // Fetches one CaseSourceBean for caseId and passes it, or null on the null-data path, to
        // showCaseSourceItem, the single-item counterpart of the list callback that getCaseSource
        // uses.
        lawyerServiceBuild.getCaseSourceDetail(caseId)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<CaseSourceBean>(){

                    @Override
                    public void onDataCallback(CaseSourceBean caseSourceBean) {
                        if(view!=null){
                            view.showCaseSourceItem(caseSourceBean);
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
                            view.showCaseSourceItem((CaseSourceBean)null);
                        }
                    }
                });

    }

    @Override
    public void getEntrustList(RequestEntrustBean requestEntrustBean) {

        // A new EntrustBuild is created per call instead of being kept in a field; this is the
        // only method in the class that does not go through lawyerServiceBuild.
        new EntrustBuild().getEntrustList(requestEntrustBean)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<EntrustResponseBean>() {
                    @Override
                    public void onDataCallback(EntrustResponseBean entrustResponseBean) {
                        if(view!=null){
                            // The whole EntrustResponseBean is forwarded; none of its fields are
                            // read here.
                            view.showEntrustList(entrustResponseBean);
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
                            view.showEntrustList(null);
                        }
                    }
                });
    }

    @Override
    public void getUserExtInfos(String extInfo, String extType) {
        // Reads ext info for extInfo and extType. The raw Object result goes to
        // showCaseEntrustResult, which queryUserExtInfo also feeds, so when both requests are
        // pending the view cannot tell which reply arrived.
        lawyerServiceBuild.getUserExtInfos(extInfo,extType)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<Object>(){

                    @Override
                    public void onDataCallback(Object o) {
                        if(view!=null){
                            view.showCaseEntrustResult(o);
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
                            view.showCaseEntrustResult(null);
                        }
                    }
                });
    }


    @Override
    public void queryUserExtInfo(String caseId, String memoContent) {
        // Sends caseCooperation with caseId and memoContent, although the method is named
        // queryUserExtInfo.
        lawyerServiceBuild.caseCooperation(caseId,memoContent)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<Object>(){
                    @Override
                    public void onDataCallback(Object o) {
                        if(view!=null){
                            view.showCaseEntrustResult(o);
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
                            view.showCaseEntrustResult(null);
                        }
                    }
                });
    }


    @Override
    public void revokeCooperation(String caseId) {
        // Revokes cooperation for caseId. The response body is ignored, and both the data and the
        // null-data callbacks end in showEmptyState, as queryCaseEntrustStatus does.
        lawyerServiceBuild.revokeCooperation(caseId)
                .compose(view.bindToLife())
                .compose(singleIoToMain())
                .subscribe(new HttpObserver<Object>(){
                    @Override
                    public void onDataCallback(Object o) {
                        if(view!=null){
                            view.showEmptyState();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the base handler runs here. Unlike the other methods, this onError
                        // sends no showNetWorkError, so the view learns of a failure only through
                        // onFailure.
                        super.onError(throwable);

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
                            view.showEmptyState();
                        }
                    }
                });

    }


}
