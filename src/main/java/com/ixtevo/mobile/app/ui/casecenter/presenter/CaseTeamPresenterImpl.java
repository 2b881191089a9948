/*
 * Sends the case-team screen's requests and routes each reply to CaseTeamView. Every public method
 * but setMessagesReadStatus goes through the CaseCenterBuild made in the constructor;
 * setMessagesReadStatus builds a NewsListBuild of its own. Each request is wrapped with
 * view.bindToLife() and RxTransformers.singleIoToMain and subscribed with an HttpObserver whose
 * callbacks split the outcome: data goes to one show method, and onError and onFailure both end in
 * showNetWorkError. A reply with no data is passed on as null, echoed as an index by
 * cancelPersonnel, or dropped by both getCaseInfos overloads. uploadCaseDocs and deleteCaseDocs
 * share showCaseDocs, and both getCaseInfos overloads share showCaseCenters.
 */
package com.ixtevo.mobile.app.ui.casecenter.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CreateTeamBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseTeamContract;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterBuild;
import com.ixtevo.mobile.app.ui.main.bean.QueryMessageJsonBean;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

public class CaseTeamPresenterImpl implements CaseTeamContract.CaseTeamPresenter {

    /**
     * Must be non-null whenever a request method runs, because bindToLife is called on it before
     * subscribing. Most callbacks check it again before use.
     */
    private CaseTeamContract.CaseTeamView view;
    /**
     * Made once in the constructor and used by every request method except setMessagesReadStatus.
     */
    private CaseCenterBuild caseCenterBuild;
    private Context context;

    /**
     * Stores the view and context as given and builds the request builder. Nothing is requested
     * until a presenter method is called.
     */
    public CaseTeamPresenterImpl(Context context, CaseTeamContract.CaseTeamView view) {
        this.view = view;
        this.context = context;
        caseCenterBuild = new CaseCenterBuild();
    }

    @Override
    public void createTeam(CreateTeamBean createTeamBean) {
        // Each method here follows this chain: the builder's request, then view.bindToLife(), then
        // RxTransformers.singleIoToMain, then an HttpObserver typed to the reply's data.
        caseCenterBuild.createTeam(createTeamBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    // The reply data is a plain String, passed to createTeamSuccess unchanged.
                    @Override
                    public void onDataCallback(String t) {
                        if (view != null)
                            view.createTeamSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the view is told, keeping HttpObserver's own
                        // handling. Every onError in this class does the same.
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // A failure reply skips super and drops errorMsg, so the view gets the same
                    // generic error as for onError.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A no-data reply is reported through the success callback with null, so
                        // createTeamSuccess must handle null.
                        if (view != null)
                            view.createTeamSuccess(null);
                    }

                });
    }

    /**
     * Only personnelId goes into the request. The observer captures index and echoes it back, and
     * the Object data itself is ignored. For example, cancelPersonnel(42, 3) sends 42 and, when
     * the reply arrives with or without data, calls showCancelPersonnel(3).
     */
    @Override
    public void cancelPersonnel(int personnelId, int index) {
        caseCenterBuild.cancelPersonnel(personnelId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object t) {
                        if (view != null)
                            view.showCancelPersonnel(index);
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
                        // A no-data reply counts as success too, so the view cannot tell it apart
                        // from a data reply.
                        if (view != null)
                            view.showCancelPersonnel(index);
                    }

                });
    }

    /**
     * The reply is a doc list rather than a flag. It goes to showCaseDocs, the same callback
     * uploadCaseDocs uses, so after a delete the view receives whatever list the reply holds.
     * docsId is passed to the builder as the boxed Long it arrives as.
     */
    @Override
    public void deleteCaseDocs(Long docsId) {
        caseCenterBuild.deleteCaseDocs(docsId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CaseAllDetailBean.CaseDocResponseBean> t) {
                        if (view != null)
                            view.showCaseDocs(t);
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
                        // Null here means the reply carried no data.
                        if (view != null)
                            view.showCaseDocs(null);
                    }
                });
    }

    /**
     * userId and device are passed to the builder unchanged. The token object from the reply, or
     * null when there is none, goes to showAliOssToken.
     */
    @Override
    public void getALiYunOSSToken(String userId, String device) {
        caseCenterBuild.getALiYunOSSToken(userId, device)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse t) {
                        if (view != null)
                            view.showAliOssToken(t);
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
                            view.showAliOssToken(null);
                    }
                });
    }

    /**
     * Takes the same caseId as getCaseDetailInfo but makes a different builder call. It yields a
     * CaseAllDetailBean and answers through showCaseAllDetail.
     */
    @Override
    public void getCaseAllDetailInfo(String caseId) {
        caseCenterBuild.getCaseAllDetailInfo(caseId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CaseAllDetailBean>() {
                    @Override
                    public void onDataCallback(CaseAllDetailBean t) {
                        if (view != null)
                            view.showCaseAllDetail(t);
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
                            view.showCaseAllDetail(null);
                    }
                });
    }

    /**
     * Answers through showCaseDetail with a CaseDetailBean, or with null when the reply has no
     * data.
     */
    @Override
    public void getCaseDetailInfo(String caseId) {
        caseCenterBuild.getCaseDetailInfo(caseId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CaseDetailBean>() {
                    @Override
                    public void onDataCallback(CaseDetailBean t) {
                        if (view != null)
                            view.showCaseDetail(t);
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
                            view.showCaseDetail(null);
                    }
                });
    }

    /**
     * Sends status, pageNum and pageSize without a keyword, and no count is reported. Its list
     * goes to showCaseCenters, which the four-argument overload also uses.
     */
    @Override
    public void getCaseInfos(String status, String pageNum, String pageSize) {
        caseCenterBuild.getCaseInfos(status, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<CaseCenterBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CaseCenterBean> t) {
                        // The list is passed on as received. No merging with an earlier page
                        // happens here, so combining pages is left to the view.
                        if (view != null)
                            view.showCaseCenters(t);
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

                    // A no-data reply calls nothing, so the view keeps the list it had.
                    @Override
                    public void onNullDataCallBack() {
                    }

                });
    }

    /**
     * caseId, name and mobile go to the builder in that order. The CasePersonnelBean from the
     * reply, or null, goes to showCasePersonnel.
     */
    @Override
    public void addPersonnel(String caseId, String name, String mobile) {
        caseCenterBuild.addPersonnel(caseId, name, mobile)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CasePersonnelBean>() {
                    @Override
                    public void onDataCallback(CasePersonnelBean t) {
                        if (view != null)
                            view.showCasePersonnel(t);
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
                            view.showCasePersonnel(null);
                    }
                });
    }

    /**
     * The reply data is untyped and passed to showAddCaseFeedback as is, including null when the
     * reply has none.
     */
    @Override
    public void addCaseFeedback(String caseId, String content) {
        caseCenterBuild.addCaseFeedback(caseId, content)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null)
                            view.showAddCaseFeedback(o);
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
                            view.showAddCaseFeedback(null);
                    }
                });
    }

    /**
     * docPath is handed to the builder as a string together with caseId. The doc list in the
     * reply, or null, goes to showCaseDocs, which deleteCaseDocs shares.
     */
    @Override
    public void uploadCaseDocs(String caseId, String docPath) {
        caseCenterBuild.uploadCaseDocs(caseId, docPath)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>() {
                            @Override
                            public void onDataCallback(ArrayList<CaseAllDetailBean.CaseDocResponseBean> t) {
                                if (view != null)
                                    view.showCaseDocs(t);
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
                                    view.showCaseDocs(null);
                            }
                        }
                );
    }

    /**
     * This is the only method that does not use the shared CaseCenterBuild: a new NewsListBuild is
     * made for each call and not stored in a field.
     */
    @Override
    public void setMessagesReadStatus(QueryMessageJsonBean queryMessageJsonBean) {
        NewsListBuild newsListBuild = new NewsListBuild();
        newsListBuild.setMessagesReadStatus(queryMessageJsonBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null)
                            view.showMessagesReadStatus(o);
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
                            view.showMessagesReadStatus(null);
                    }
                });
    }

    /**
     * Passes status, keyword, pageNum and pageSize in that order. The list goes to
     * showCaseCenters, as in the three-argument overload.
     */
    @Override
    public void getCaseInfos(String status, String keyword, String pageNum, String pageSize) {
        caseCenterBuild.getCaseInfos(status, keyword, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<CaseCenterBean>>() {
                    // Data and count come through separate callbacks of the same observer.
                    @Override
                    public void onDataCallback(ArrayList<CaseCenterBean> t) {
                        if (view != null)
                            view.showCaseCenters(t);
                    }

                    // super runs first, then the count string from HttpObserver goes to
                    // showCaseCount unparsed.
                    @Override
                    public void onDataCountCallback(String count) {
                        super.onDataCountCallback(count);
                        view.showCaseCount(count);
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

                    // As in the three-argument overload, a no-data reply reaches no view method
                    // from this callback.
                    @Override
                    public void onNullDataCallBack() {
                    }

                });
    }
}
