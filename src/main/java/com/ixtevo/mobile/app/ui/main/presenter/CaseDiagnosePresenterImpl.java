/*
 * Forwards case-diagnosis requests from a view to a SimpleOrderBuild and routes each reply back to
 * the matching view method. Every public method follows one path: call orderBuild, compose the
 * result with view.bindToLife(), then RxTransformers.singleIoToMain(), then subscribe an
 * HttpObserver whose callbacks pick the view method. A reply with data and an empty reply both
 * reach the same display method, the empty one as null, while onError and onFailure both end in
 * showNetWorkError. The only state kept is the view and the orderBuild created in the constructor;
 * no result is cached between calls.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.request.SimpleOrderBuild;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.HttpBodyBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.contract.CaseContract.CasePresenter;
import com.ixtevo.mobile.app.ui.main.contract.CaseContract.CaseView;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

public class CaseDiagnosePresenterImpl implements CasePresenter {


    private Context context;

    /**
     * Receives every callback, and is also dereferenced directly for bindToLife when each request
     * is built, so it must be non-null before any request method is called.
     */
    private CaseView view;

    /**
     * Built once in the constructor and reused by every request method; each call asks it for a
     * fresh request rather than reusing an earlier one.
     */
    private SimpleOrderBuild orderBuild;

    /**
     * Only stores the arguments and creates the request helper; nothing is sent until one of the
     * request methods runs.
     */
    public CaseDiagnosePresenterImpl(Context context, CaseView view) {
        this.view = view;
        this.context = context;
        orderBuild = new SimpleOrderBuild();
    }


    /**
     * The reply goes to showSubmitResult whether or not it carries data, so the view can tell the
     * two cases apart only by a null argument.
     */
    @Override
    public void applyCaseDiagnose(DiagnoseCaseApplyRequestbean diagnoseCaseApplyRequestbean) {
        // bindToLife is composed before the RxTransformers step, and both are applied before
        // subscribe, so the HttpObserver below only sees the reply after both transformers have
        // been applied.
        orderBuild.applyCaseDiagnose(diagnoseCaseApplyRequestbean).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        if (null != view) view.showSubmitResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base onError runs before the view is told; onFailure below does not
                        // call its base method and goes straight to showNetWorkError.
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    // An empty reply is reported through the success method with null instead of
                    // as an error.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showSubmitResult(null);
                    }
                });

    }

    /**
     * Same flow as applyCaseDiagnose, with the record id passed first; the reply goes to
     * showUpdateResult rather than showSubmitResult, which is how the view separates an edit from
     * a first submission.
     */
    @Override
    public void editCaseDiagnose(int id, DiagnoseCaseApplyRequestbean diagnoseCaseApplyRequestbean) {
        orderBuild.editCaseDiagnose(id, diagnoseCaseApplyRequestbean).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        if (view != null) view.showUpdateResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showUpdateResult(null);
                    }
                });
    }

    @Override
    public void getALiYunOSSToken(String userId, String device) {
        // userId and device are sent to request an upload token. A null token response reaches
        // showOssToken as null, so the view has to check it before uploading.
        orderBuild.getALiYunOSSToken(userId, device).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse aliOssResponse) {
                        if (view != null) view.showOssToken(aliOssResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other methods, a transport error and a server-side failure end
                        // in the same view call, so the view cannot tell which happened.
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showOssToken(null);
                    }
                });
    }

    /**
     * Sends the CaseApplyRequestbean instead of the diagnosis bean used by applyCaseDiagnose, and
     * the reply type is CaseCenterBean, shown through showCaseCenter.
     */
    @Override
    public void oldApplyCase(CaseApplyRequestbean caseApplyRequestbean) {
        orderBuild.oldApplyCase(caseApplyRequestbean).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<CaseCenterBean>() {
                    @Override
                    public void onDataCallback(CaseCenterBean bean) {
                        if (null != view) view.showCaseCenter(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCaseCenter(null);
                    }
                });
    }

    /**
     * Loads one application by id; the reply type is the same DiagnoseCaseApplyRequestbean that
     * applyCaseDiagnose and editCaseDiagnose send, so a loaded record has the shape
     * editCaseDiagnose accepts.
     */
    @Override
    public void queryCaseDiagnose(int id) {
        orderBuild.queryCaseDiagnose(id).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<DiagnoseCaseApplyRequestbean>() {
                    @Override
                    public void onDataCallback(DiagnoseCaseApplyRequestbean requestbean) {
                        if (view != null) view.showDiagnoseApply(requestbean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showDiagnoseApply(null);
                    }
                });
    }

    @Override
    public void queryCaseDiagnoseList(String pageNum, String pageSize) {
        // pageNum and pageSize are Strings passed straight through. The paged body is delivered whole to
        // showApplyResult.
        orderBuild.queryCaseDiagnoseList(pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<HttpBodyBean>() {
                    @Override
                    public void onDataCallback(HttpBodyBean requestbean) {
                        if (view != null) view.showApplyResult(requestbean);
                    }

                    // Calling super first keeps whatever handling the base observer does for
                    // errors before the view shows its own network error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showApplyResult(null);
                    }
                });
    }

    /**
     * Takes no input; when the reply has no data the view gets null, not an empty ArrayList, so
     * showCaseStages must handle both.
     */
    @Override
    public void queryCaseStage() {
        orderBuild.queryCaseStage().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<ArrayList<CaseStageBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CaseStageBean> bean) {
                        if (null != view) view.showCaseStages(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showCaseStages(null);
                    }
                });
    }

    @Override
    public void queryClaimsList(String companyName, int pageNum, int pageSize) {
        // companyName, pageNum and pageSize are forwarded in order. Both ints sit next to each
        // other, so swapping them would still compile.
        orderBuild.queryClaimsList(companyName, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<ArrayList<MonitorBean>>() {
                    // The monitor list is handed to the view as received; no paging, filtering or
                    // sorting happens in the presenter.
                    @Override
                    public void onDataCallback(ArrayList<MonitorBean> bean) {
                        if (null != view) view.showMonitorList(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    // Null reaches showMonitorList here too, matching the empty-reply handling of
                    // every other request in this class.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showMonitorList(null);
                    }
                });

    }

}
