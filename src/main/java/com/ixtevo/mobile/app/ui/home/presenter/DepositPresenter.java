/*
 * Sends each deposit-screen request to the server and hands the parsed result, or an error, back
 * to a DepositContract view. The constructor stores the view and creates one DepositBuild, which
 * nearly every method uses to build its request. Each method follows the same chain: build the
 * request, compose it with view.bindToLife() and RxTransformers.singleIoToMain(), then subscribe
 * an observer that sends the outcome to one view callback. The observers also send null-data
 * results to that callback as a literal null, and both failure paths call showNetWorkError. No
 * state is kept between calls, so the requests may be issued in any order.
 */
package com.ixtevo.mobile.app.ui.home.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.callback.SimpleObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.request.SimpleOrderBuild;
import com.ixtevo.mobile.app.ui.home.bean.AddDepositRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositAmtBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.home.contract.DepositContract;
import com.ixtevo.mobile.app.ui.home.request.DepositBuild;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * Methods are called by the view; results come back asynchronously through the observers, never as
 * return values.
 */
public class DepositPresenter implements DepositContract.DepositPresenter {

    /**
     * Must be non-null whenever a request method runs, because each method calls view.bindToLife()
     * directly while building the chain; the null checks inside the callbacks do not guard that
     * call.
     */
    private DepositContract.DepositView view;
    /**
     * Created once per presenter and reused by every request except queryDiagnoseDetailInfo, which
     * builds its own SimpleOrderBuild.
     */
    private DepositBuild depositBuild;
    private Context context;

    /**
     * Both arguments are stored as given; the view supplies both the lifecycle binding and the
     * result callbacks for every request.
     */
    public DepositPresenter(Context context, DepositContract.DepositView view) {
        this.view = view;
        this.context = context;
        depositBuild = new DepositBuild();
    }

    /**
     * Fetches the OSS upload credentials for the given user and device and delivers them through
     * showOssToken.
     */
    @Override
    public void getALiYunOSSToken(String userId, String device) {

        // bindToLife() is composed before singleIoToMain(), and every other request in this class
        // uses the same order.
        depositBuild.getALiYunOSSToken(userId, device)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AliOssResponse>() {
                    // Success path: the parsed AliOssResponse is handed over as received, with no
                    // checks or copying here.
                    @Override
                    public void onDataCallback(AliOssResponse data) {
                        if (view != null) {
                            view.showOssToken(data);
                        }
                    }

                    // When the response carries no data, the view still gets showOssToken, with
                    // null, so its code must handle a null token instead of waiting for a second
                    // callback.
                    @Override
                    public void onNullDataCallBack() {
                        // The cast picks the showOssToken overload that takes an AliOssResponse.
                        if (view != null) {
                            view.showOssToken((AliOssResponse) null);
                        }
                    }

                    // super.onError runs first so HttpObserver's own error handling happens, then
                    // the view shows its network error. The same pattern repeats in every observer
                    // below.
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // onFailure does not call super, and it shows the same network error as
                    // onError, so the view cannot tell the two failure kinds apart. The failure
                    // message is not passed on.
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });

    }

    // Deletes the given file from OSS; the result is ignored.
    @Override
    public void queryDepositByNo(String fileName) {
        // The anonymous SimpleObserver overrides nothing, so the view gets no callback from this
        // chain on success or failure.
        depositBuild.deleteOssFile(fileName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new SimpleObserver() {
                });
    }


    /**
     * A null-data response is also reported as onDeleteDepositSuccess(null), so the view must
     * treat a null argument as a successful delete.
     */
    @Override
    public void deleteDeposit(String cancelReason, int trustId) {
        // The request needs both the cancel reason and the trust id.
        depositBuild.deleteDeposit(cancelReason, trustId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    // The payload is untyped (Object) and is passed through without inspection.
                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null){
                            view.onDeleteDepositSuccess(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null){
                            view.onDeleteDepositSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Failure handling is the same as in getALiYunOSSToken: base handling
                        // first, then the generic network error.
                        super.onError(ex);
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Submits a new deposit from the filled request bean; the Integer result goes to
     * showDepositTotal.
     */
    @Override
    public void addDeposit(AddDepositRequestBean depositRequestBean) {
        depositBuild.addDeposit(depositRequestBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Integer>() {
                    @Override
                    public void onDataCallback(Integer data) {
                        if (view != null){
                            // data is a boxed Integer. If the view unboxes it to an int, a null
                            // here would throw a NullPointerException.
                            view.showDepositTotal(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null){
                            // With no data the view receives null, not 0, so showDepositTotal must
                            // handle a missing value.
                            view.showDepositTotal(null);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Sends the same AddDepositRequestBean type as addDeposit, but through
     * DepositBuild.editCourtAndFile, and reports to onEditCourtSuccess instead of
     * showDepositTotal.
     */
    @Override
    public void editCourtAndFile(AddDepositRequestBean depositRequestBean) {
        depositBuild.editCourtAndFile(depositRequestBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null){
                            view.onEditCourtSuccess(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // As with the other untyped results, a null-data response counts as
                        // success with a null payload.
                        if (view != null){
                            view.onEditCourtSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void getDepositList(String keyword, String pageNum, String pageSize) {
        // The keyword and the page values are forwarded unchanged. Any empty or null values are left
        // for DepositBuild and the server to interpret.
        depositBuild.getDepositList(keyword, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<DepositCaseBean>>() {
                    // The list is passed on as the same instance; the view may hold or change it,
                    // and this presenter keeps no reference.
                    @Override
                    public void onDataCallback(ArrayList<DepositCaseBean> depositArrayList) {
                        if (view != null){
                            view.showDepositList(depositArrayList);
                        }
                    }

                    // A response with no data reaches the view as a null list, which is different
                    // from an empty ArrayList returned on success. The view should handle both.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null){
                            view.showDepositList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Requests the report for one deposit by its id; the untyped result goes to
     * onDepositReportSuccess.
     */
    @Override
    public void getDepositReport(int depositId) {
        depositBuild.getDepositReport(depositId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null){
                            view.onDepositReportSuccess(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // The report callback gets null when the server returns no data, so the
                        // view cannot assume a report object is present.
                        if (view != null){
                            view.onDepositReportSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Results are sent through onDepositAmtSet, the same view callback used by setDepositAmt, so a
     * view that issues both requests gets both results through one method.
     */
    @Override
    public void setDepositLimitation(String date, int timeLong, int trustId) {
        // The date, timeLong and trustId are passed through without range checks. Validation, if
        // any, happens outside this presenter.
        depositBuild.setDepositLimitation(date, timeLong, trustId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null){
                            view.onDepositAmtSet(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null){
                            view.onDepositAmtSet(null);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Failures show the generic network error with no hint of which setting
                        // failed.
                        super.onError(ex);
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }
                });


    }

    /**
     * Sends the amount bean for the given deposit id. Success and null-data results both reach
     * onDepositAmtSet.
     */
    @Override
    public void setDepositAmt(DepositAmtBean depositAmtBean, int depositId) {
        depositBuild.setDepositAmt(depositAmtBean, depositId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null){
                            view.onDepositAmtSet(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null){
                            view.onDepositAmtSet(null);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }
                });

    }

    /**
     * The only request not built by depositBuild: a new SimpleOrderBuild is created on each call.
     * The boxed diagnoseId, including null, is passed on unchanged.
     */
    @Override
    public void queryDiagnoseDetailInfo(Long diagnoseId) {
        // The SimpleOrderBuild instance is local, so it lives only as long as this request chain
        // refers to it.
        SimpleOrderBuild simpleOrderBuild = new SimpleOrderBuild();
        simpleOrderBuild.queryDiagnoseDetailInfo(diagnoseId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<DiagnoseListResposeBean>() {
                    @Override
                    public void onDataCallback(DiagnoseListResposeBean data) {
                        if (view != null){
                            // The diagnose detail is delivered with showDiagnoseDetail, the same
                            // view used for deposit results, so this presenter serves diagnose
                            // screens as well.
                            view.showDiagnoseDetail(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null){
                            // The cast selects the showDiagnoseDetail overload that takes a
                            // DiagnoseListResposeBean.
                            view.showDiagnoseDetail((DiagnoseListResposeBean) null);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Pages the activity entries of one trust. trustId, suggestType, pageNumber and pageSize are
     * forwarded unchanged as ints and a String, so the paging base and the valid range are set by
     * DepositBuild and the server.
     */
    @Override
    public void getDepositDynamicList(int trustId, String suggestType, int pageNumber, int pageSize) {
        depositBuild.getDepositDynamicList(trustId, suggestType, pageNumber, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<ClaimsDynamicBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<ClaimsDynamicBean> data) {
                        if (view != null){
                            // Each page is delivered on its own; merging with earlier pages, if
                            // any, is left to the view.
                            view.showDepositDynamicList(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null){
                            // A page with no data reaches the view as null, so code that appends
                            // pages must check for null before adding.
                            view.showDepositDynamicList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }
                });


    }

    /**
     * Loads the full detail of one deposit and delivers it through showDepositDetail.
     */
    @Override
    public void getDepositDetailInfo(int depositId) {
        depositBuild.getDepositDetailInfo(depositId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<DepositCaseDetailBean>() {
                    @Override
                    public void onDataCallback(DepositCaseDetailBean data) {
                        if (view != null){
                            // The detail bean is passed as received, with no field checks here.
                            view.showDepositDetail(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null){
                            // The cast picks the showDepositDetail overload that takes a
                            // DepositCaseDetailBean.
                            view.showDepositDetail((DepositCaseDetailBean) null);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // As in every method here, a failure sends only the generic network error
                        // to the view.
                        if (view != null){
                            view.showNetWorkError();
                        }
                    }
                });

    }
}
