/*
 * Relays entrust, application, order and payment requests from an EntrustContract view to the
 * network and routes each answer back to one view callback. Every method follows the same path. It
 * gets a request Observable from the shared EntrustBuild or from a new CaseCenterBuild or
 * UserInfoBuild. It composes that with the view's bindToLife and then
 * RxTransformers.defaultTransformer, and subscribes an HttpObserver. A body and an empty body both
 * reach the method's success callback, the empty case with null or the same no-argument call,
 * while onError and onFailure both end in showNetWorkError. The shared state is the view, the
 * context and the single EntrustBuild made in the constructor.
 */
package com.ixtevo.mobile.app.ui.home.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterBuild;
import com.ixtevo.mobile.app.ui.home.bean.ApplyEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.MyEntrustRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.PublishEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.RequestEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.SubmitEntrustResultBean;
import com.ixtevo.mobile.app.ui.home.contract.EntrustContract;
import com.ixtevo.mobile.app.ui.home.request.EntrustBuild;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.rxbus.RxTransformers;

/**
 * Keeps no per-request state: each method starts its own subscription, and nothing in this class
 * cancels, queues or orders earlier ones.
 */
public class EntrustPresenter implements EntrustContract.EntrustPresenter {
    /**
     * Supplies bindToLife for every request and receives every result; it is set only in the
     * constructor.
     */
    private EntrustContract.EntrustView view;
    private Context context;
    /**
     * Created once and reused by most requests; the OSS-token, order-creation and payment calls
     * build their own CaseCenterBuild or UserInfoBuild per call instead.
     */
    private EntrustBuild entrustBuild;
    /**
     * Does no network work; it only stores the collaborators and creates the EntrustBuild that
     * later requests share.
     */
    public EntrustPresenter(Context context, EntrustContract.EntrustView view) {
        this.view = view;
        this.context = context;
        entrustBuild = new EntrustBuild();
    }

    /**
     * Sends entrustId and reason through EntrustBuild.unPublishEntrust and reports any completed
     * call through onSaveEmailSuccess, the only method here that calls that callback; the view's
     * handler must accept null for the empty-body case.
     */
    @Override
    public void rejectEntrust(int entrustId, String reason) {
        // view.bindToLife() runs on this line, before any of the view != null checks below, so
        // view has to be non-null when the method is entered; the same holds for every method in
        // the class.
        entrustBuild.unPublishEntrust(entrustId,reason).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        // The Object result is handed over untyped, so the view decides what, if
                        // anything, to read from it.
                        if (view != null)
                            view.onSaveEmailSuccess(result);
                    }

                    // Runs the HttpObserver base handling first and only then tells the view;
                    // onFailure below skips the base class.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // Both the throwable and the info text are dropped, so the view gets the same
                    // generic network error here as for a transport error and never sees a server
                    // message.
                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // The empty-body path is handled separately from onDataCallback, so the
                    // success call has to be repeated here, this time with null.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onSaveEmailSuccess(null);
                    }
                });
    }

    /**
     * Asks EntrustBuild.getMyPublishEntrustList for the given entrustId and passes the
     * EntrustResponseBean to showMyEntrustDetail; no other method here feeds that callback.
     */
    @Override
    public void acceptEntrust(int entrustId) {
        entrustBuild.getMyPublishEntrustList(entrustId).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<EntrustResponseBean>() {
                    @Override
                    public void onDataCallback(EntrustResponseBean result) {
                        if (view != null)
                            view.showMyEntrustDetail(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // An empty body still reaches showMyEntrustDetail, with null, instead of going
                    // to the error path.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showMyEntrustDetail(null);
                    }
                });
    }

    /**
     * Cancels an application by its apply id. Both a data response and an empty response reach
     * onCancelApplySuccess, and the empty case passes null.
     */
    @Override
    public void cancelApply(int applyId) {
        entrustBuild.cancelApply(applyId).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        if (view != null)
                            view.onCancelApplySuccess(result);
                    }

                    // Errors and failures never reach onCancelApplySuccess; only showNetWorkError
                    // tells the view that the cancel did not complete.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onCancelApplySuccess(null);
                    }
                });

    }

    /**
     * Sends entrustId and reason through EntrustBuild.confirmEntrust and reports any completed
     * call, with a body or empty, through onSubmitResultSuccess.
     */
    @Override
    public void refuseEntrust(int entrustId, String reason) {
        entrustBuild.confirmEntrust(entrustId, reason).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        if (view != null)
                            view.onSubmitResultSuccess(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // Null here means the call completed with no body, not that it failed;
                    // failures go to showNetWorkError instead.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onSubmitResultSuccess(null);
                    }
                });


    }

    /**
     * Calls EntrustBuild.finishEntrust with the id alone; a completed call triggers
     * onFinishEntrustSuccess with the Object result.
     */
    @Override
    public void finishEntrust(int entrustId) {
        entrustBuild.finishEntrust(entrustId).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        if (view != null)
                            view.onFinishEntrustSuccess(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // The empty-body case gives onFinishEntrustSuccess(null), so the view's
                    // handler must not dereference its argument unchecked.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onFinishEntrustSuccess(null);
                    }
                });
    }

    /**
     * Requests an OSS upload token through a new CaseCenterBuild instead of the shared
     * entrustBuild. The userId and device values are passed through unchanged. showOssToken gets
     * null on an empty body, so it must check for null before reading any token fields.
     */
    @Override
    public void getALiYunOSSToken(String userId, String device) {
        new CaseCenterBuild()
                .getALiYunOSSToken(userId, device)
                .compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse result) {
                        if (view != null)
                            view.showOssToken(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // The info string from a failed token request is dropped, so the view gets no
                    // detail beyond showNetWorkError.
                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showOssToken(null);
                    }
                });
    }

    /**
     * Fetches one application by id as the nested EntrustResponseBean.ApplyEntrustBean type and
     * hands it to showApplyEntrustDetail, or null on an empty body.
     */
    @Override
    public void getApplyEntrustDetail(int id) {
        entrustBuild.getApplyEntrustDetail(id).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<EntrustResponseBean.ApplyEntrustBean>() {
                    @Override
                    public void onDataCallback(EntrustResponseBean.ApplyEntrustBean result) {
                        if (view != null)
                            view.showApplyEntrustDetail(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showApplyEntrustDetail(null);
                    }
                });
    }

    /**
     * Fetches one entrust by id through EntrustBuild.getEntrustDetail; getMyEntrustDetail delivers
     * its result to the same showEntrustDetail callback, so the view handles both in one place.
     */
    @Override
    public void getEntrustDetail(int id) {
        entrustBuild.getEntrustDetail(id).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<EntrustResponseBean.EntrustBean>() {
                    @Override
                    public void onDataCallback(EntrustResponseBean.EntrustBean result) {
                        if (view != null)
                            view.showEntrustDetail(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showEntrustDetail(null);
                    }
                });
    }

    /**
     * Passes the RequestEntrustBean straight to EntrustBuild.getEntrustList; the list result goes
     * to showEntrustResult, which getMyEntrustList also uses.
     */
    @Override
    public void getEntrustList(RequestEntrustBean requestEntrustBean) {
        entrustBuild.getEntrustList(requestEntrustBean).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<EntrustResponseBean>() {
                    @Override
                    public void onDataCallback(EntrustResponseBean result) {
                        if (view != null)
                            view.showEntrustResult(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // The view receives null here, not an empty EntrustResponseBean, so list code
                    // must handle null separately from a result with no entries.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showEntrustResult(null);
                    }
                });
    }

    /**
     * Same flow as getEntrustDetail but through EntrustBuild.getMyEntrustDetail; the EntrustBean
     * result lands in the shared showEntrustDetail callback.
     */
    @Override
    public void getMyEntrustDetail(int id) {
        entrustBuild.getMyEntrustDetail(id).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<EntrustResponseBean.EntrustBean>() {
                    @Override
                    public void onDataCallback(EntrustResponseBean.EntrustBean result) {
                        if (view != null)
                            view.showEntrustDetail(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showEntrustDetail(null);
                    }
                });
    }

    /**
     * Submits the ApplyEntrustBean through EntrustBuild.newAplyEntrust. The response content is
     * not passed on: a completed call, empty or not, only triggers hideEntrustProgress.
     */
    @Override
    public void newAplyEntrust(ApplyEntrustBean applyEntrustBean) {
        entrustBuild.newAplyEntrust(applyEntrustBean).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        if (view != null)
                            view.hideEntrustProgress();
                    }

                    // On an error only showNetWorkError runs; hideEntrustProgress is not called on
                    // this path, so the view has to settle its progress state from the error
                    // callback.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.hideEntrustProgress();
                    }
                });

    }

    /**
     * Sends the PublishEntrustBean through EntrustBuild.publishEntrust and forwards the raw Object
     * result to onPublishSuccess, or null when the body is empty.
     */
    @Override
    public void publishEntrust(PublishEntrustBean publishEntrustBean) {
        entrustBuild.publishEntrust(publishEntrustBean).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        if (view != null)
                            view.onPublishSuccess(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onPublishSuccess(null);
                    }
                });
    }

    /**
     * Sends the email String through EntrustBuild.saveEmailInfo. The result is discarded, and a
     * completed call only triggers showEntrustProgress; onSaveEmailSuccess is not called here,
     * since rejectEntrust is the method that calls it.
     */
    @Override
    public void saveEmailInfo(String email) {
        entrustBuild.saveEmailInfo(email).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        if (view != null)
                            view.showEntrustProgress();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showEntrustProgress();
                    }
                });

    }

    /**
     * Sends the SubmitEntrustResultBean through EntrustBuild.submitEntrustResult. As with
     * saveEmailInfo, the result is dropped and a completed call, with or without a body, calls
     * showEntrustProgress.
     */
    @Override
    public void submitEntrustResult(SubmitEntrustResultBean resultBean) {
        entrustBuild.submitEntrustResult(resultBean).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        if (view != null)
                            view.showEntrustProgress();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showEntrustProgress();
                    }
                });
    }

    /**
     * Passes the MyEntrustRequestBean to EntrustBuild.getMyEntrustList and reuses
     * showEntrustResult, so a view that issues both list requests must know which one it asked
     * for.
     */
    @Override
    public void getMyEntrustList(MyEntrustRequestBean myEntrustRequestBean) {
        entrustBuild.getMyEntrustList(myEntrustRequestBean).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<EntrustResponseBean>() {
                    @Override
                    public void onDataCallback(EntrustResponseBean result) {
                        if (view != null)
                            view.showEntrustResult(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showEntrustResult(null);
                    }
                });
    }

    /**
     * Forwards certifyBean, caseId and lawyerNode to EntrustBuild.applyEntrust. Any completed call
     * ends in hideEntrustProgress with the response dropped, the same outcome as newAplyEntrust.
     */
    @Override
    public void submitLawyerCertify(UserLawyerCertifyBean certifyBean, int caseId, String lawyerNode) {
        entrustBuild.applyEntrust(certifyBean, caseId, lawyerNode).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        if (view != null)
                            view.hideEntrustProgress();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.hideEntrustProgress();
                    }
                });
    }

    /**
     * Creates an order through a new UserInfoBuild.createOrder with orderPayId, orderId, amount,
     * caseId and model_id in that order; amount stays a String and caseId an int. The
     * WinCreateOrderBean, or null on an empty body, goes to showWinOrder.
     */
    @Override
    public void applyForEntrust(String orderPayId, String orderId, String amount, int caseId, String model_id) {
        new UserInfoBuild()
                .createOrder(orderPayId, orderId, amount, caseId,model_id)
                .compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean result) {
                        if (view != null)
                            view.showWinOrder(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showWinOrder(null);
                    }
                });
    }

    /**
     * Calls UserInfoBuild.payOrderWXAndAli with its seven String arguments in the order received;
     * unlike applyForEntrust, caseId is a String here. The PayAliResponse, or null when the body
     * is empty, goes to showPayInfo.
     */
    @Override
    public void updateEntrustInfo(String orderPayId, String orderId, String amount, String payType,String status,String caseId,String clientRemark) {
        new UserInfoBuild()
                .payOrderWXAndAli( orderPayId, orderId,  amount,  payType, status, caseId,clientRemark)
                .compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<PayAliResponse>() {
                    @Override
                    public void onDataCallback(PayAliResponse result) {
                        if (view != null)
                            view.showPayInfo(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showPayInfo(null);
                    }
                });
    }

    /**
     * Sends caseId, the amount as a double and modelId through EntrustBuild.depositMoney; a
     * completed call passes its Object result, or null, to onNewApplySuccess.
     */
    @Override
    public void payWithAmount(String caseId, double amount, String modelId) {
        entrustBuild.depositMoney(caseId, amount, modelId).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        if (view != null)
                            view.onNewApplySuccess(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // As in every method here, a failure reported with an info text still produces
                    // only the generic showNetWorkError.
                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onNewApplySuccess(null);
                    }
                });
    }
}
