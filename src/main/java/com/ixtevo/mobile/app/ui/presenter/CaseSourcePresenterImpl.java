/*
 * Relays case-source requests from a screen to CaseSourceBuild and hands each outcome back to the
 * screen through CaseSourceContract.CaseSourceView. Every request method builds the same chain: it
 * calls one CaseSourceBuild method, composes view.bindToLife(), then
 * RxTransformers.singleIoToMain(), and subscribes an HttpObserver. Each observer maps four
 * outcomes. Data goes to a view method chosen per request, and null data sends null, or 0 for the
 * active count, to that same method. Both onError and onFailure show the network-error state. The
 * view and the CaseSourceBuild instance are set once in the constructor and shared by every
 * request, and the view must be non-null before any request runs, because bindToLife is called on
 * it while the chain is built.
 */
package com.ixtevo.mobile.app.ui.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.CaseSourceContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RejectCancleBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.CaseSourceBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

/**
 * Apart from its two fields, nothing is kept between calls. Each request method builds its own
 * chain and observer, so several requests can be in flight at once. Nothing here orders them or
 * cancels an earlier one when a later one starts, beyond whatever bindToLife does.
 */
public class CaseSourcePresenterImpl implements CaseSourceContract.CaseSourcePresenter {

    private Context context;
    /**
     * Receives every result. The callbacks check it for null before each call, but the request
     * methods call bindToLife on it with no check, so a null view fails when a request is started
     * rather than when its result arrives.
     */
    private CaseSourceContract.CaseSourceView view;

    /**
     * Created in the constructor and reused for all requests. Each request method calls exactly
     * one of its methods and adds nothing to the arguments it forwards.
     */
    private CaseSourceBuild caseSourceBuild;

    public CaseSourcePresenterImpl(Context context, CaseSourceContract.CaseSourceView view) {
        this.view = view;
        this.context = context;

        caseSourceBuild = new CaseSourceBuild();
    }

    @Override
    public void activenumber() {
        // Fetches an Integer count and passes it to showCaseApplyResult.
        caseSourceBuild.activenumber()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Integer>() {
                    @Override
                    public void onDataCallback(Integer integer) {
                        if (null != view) {
                            view.showCaseApplyResult(integer);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HttpObserver's own error handling runs first, and only then is the view
                        // switched to its network-error state.
                        super.onError(e);
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    // Unlike onError, this override does not call super, and errMsg is dropped, so
                    // the user sees the same network-error state for both kinds of failure.
                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            // A response without data is shown as a count of 0 rather than null.
                            // For example, an empty response makes the view receive
                            // showCaseApplyResult(0), so this path never hands the view a null
                            // count.
                            view.showCaseApplyResult(0);
                        }
                    }
                });
    }

    @Override
    public void loadCaseSourcePage(int id, int userId) {
        // Only id and userId are forwarded; their checks are left to accept().
        caseSourceBuild.accept(id, userId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (null != view) {
                            // On success the server's string is passed as-is; this presenter
                            // neither parses nor checks it.
                            view.showCaseSourceFailure(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            view.showCaseSourceFailure(null);
                        }
                    }
                });
    }

    @Override
    public void updateCaseSourceRemark(int id, String email) {
        // id and email go to caseEmail as given, without checks.
        caseSourceBuild.caseEmail(id, email)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (null != view) {
                            view.showCaseSourceNotice(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            view.showCaseSourceNotice(null);
                        }
                    }
                });
    }

    /**
     * 认领案源
     *
     * @param id
     */
    @Override
    public void caseApply(int id) {
        // Sends the claim request for id. The reply string is delivered through
        // showCaseSourceCancelled, and null is sent to the same method when no data comes back.
        caseSourceBuild.caseApply(id)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (null != view) {
                            view.showCaseSourceCancelled(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            // Null here means the request succeeded at the transport level but
                            // carried no body. It is distinct from the error paths, which call
                            // showNetWorkError instead.
                            view.showCaseSourceCancelled(null);
                        }
                    }
                });
    }

    /**
     * 取消认领案源
     *
     * @param bean
     */
    @Override
    public void caseApplyCancle(CaseSourceCancleBean bean) {
        // Forwards the cancel bean unchanged to caseApplyCancle, and routes the reply string, or
        // null on empty data, to showCaseSourceToast.
        caseSourceBuild.caseApplyCancle(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (null != view) {
                            view.showCaseSourceToast(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            view.showCaseSourceToast(null);
                        }
                    }
                });
    }

    /**
     * 获取案源详情
     *
     * @param id
     */
    @Override
    public void caseSourceDetail(int id) {
        // Loads one case source by id into showNewCaseSource. myPubCaseSource feeds the same view
        // method, so if both are running, the view receives whichever result completes last.
        caseSourceBuild.caseSourceDetail(id)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CaseSourceNewBean>() {
                    @Override
                    public void onDataCallback(CaseSourceNewBean bean) {
                        if (null != view) {
                            view.showNewCaseSource(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            // The view is given null instead of a bean, so showNewCaseSource must
                            // handle a missing detail object.
                            view.showNewCaseSource(null);
                        }
                    }
                });
    }

    /**
     * 删除案源
     *
     * @param bean
     */
    @Override
    public void deleteCasepub(CaseSourceCancleBean bean) {
        // Sends the delete request with the bean as given. The reply string, or null when there is
        // no data, is reported through showCaseSourceQueryError regardless of what the string
        // says.
        caseSourceBuild.deleteCasepub(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (null != view) {
                            view.showCaseSourceQueryError(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            view.showCaseSourceQueryError(null);
                        }
                    }
                });
    }

    /**
     * 获取申请的律师列表
     * @param id
     */
    @Override
    public void getApplyLawyer(int id) {
        // Fetches the list of applicants for case source id and passes the list straight to
        // showApplyLawyers without copying or filtering it.
        caseSourceBuild.getApplyLawyer(id)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CaseApplyLawyerBean>>() {
                    @Override
                    public void onDataCallback(List<CaseApplyLawyerBean> listData) {
                        if (null != view) {
                            view.showApplyLawyers(listData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            // No data yields null rather than an empty list, so the view has to
                            // test for null as well as for size zero.
                            view.showApplyLawyers(null);
                        }
                    }
                });
    }

    /**
     * 根据案源内容获取案源列表
     *
     * @param caseAmtSign
     * @param province
     */
    @Override
    public void getCaseSource(String caseAmtSign, String province, String pageNum, String pageSize) {
        // All four arguments are forwarded as strings without parsing. For example,
        // getCaseSource(sign, province, "1", "20") passes "1" and "20" to CaseSourceBuild
        // unchanged, and a non-numeric page value is not caught here.
        caseSourceBuild.getCaseSource(caseAmtSign, province, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CaseSourceNewBean>>() {
                    @Override
                    public void onDataCallback(List<CaseSourceNewBean> listData) {
                        if (null != view) {
                            // The whole page list is handed to the view in one call; this
                            // presenter keeps no earlier pages.
                            view.showCaseSourceList(listData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            // The cast gives the null literal the List type, which fixes which
                            // showCaseSourceList signature the call resolves to.
                            view.showCaseSourceList((List<CaseSourceNewBean>) null);
                        }
                    }
                });
    }

    /**
     * 获取发布案源详情
     *
     * @param pubId
     */
    @Override
    public void myPubCaseSource(int pubId) {
        // Loads the detail for a published entry by pubId. The reply is shown through
        // showNewCaseSource, exactly as in caseSourceDetail, so both flows share the view's
        // rendering path.
        caseSourceBuild.myPubCaseSource(pubId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CaseSourceNewBean>() {
                    @Override
                    public void onDataCallback(CaseSourceNewBean bean) {
                        if (null != view) {
                            view.showNewCaseSource(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            view.showNewCaseSource(null);
                        }
                    }
                });
    }

    @Override
    public void reject(RejectCancleBean bean) {
        // Sends the reject bean unchanged. The reply string, or null on empty data, goes to
        // showCaseSourceMessage.
        caseSourceBuild.reject(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (null != view) {
                            view.showCaseSourceMessage(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            // As in every observer here, the empty-response case reuses the
                            // success method with null instead of a separate view call.
                            view.showCaseSourceMessage(null);
                        }
                    }
                });
    }

    /**
     * 标记/取消 案源
     *
     * @param id
     * @param type
     */
    @Override
    public void updateCaseSourceState(int id, String type) {
        // The id and type string are forwarded unchanged to casePubFavors; valid type values
        // are set by that call.
        caseSourceBuild.casePubFavors(id, type)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    // The reply string from casePubFavors is delivered through
                    // showCaseSourceFetchError, and null goes to the same method when no data
                    // comes back.
                    @Override
                    public void onDataCallback(String s) {
                        if (null != view) {
                            view.showCaseSourceFetchError(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            // Transport errors from the mark or unmark request show the same
                            // network-error state as every other request, so the view cannot tell
                            // which request failed.
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            view.showCaseSourceFetchError(null);
                        }
                    }
                });
    }

    /**
     * 提交案源信息
     *
     * @param bean
     */
    @Override
    public void publishCaseSource(CaseSourceNewBean bean) {
        // Submits the bean through casepub, which replies with a CaseSourceNewBean instead of a
        // plain string.
        caseSourceBuild.casepub(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CaseSourceNewBean>() {
                    // This parameter is the bean returned by the server and shadows the method's
                    // argument, so showCaseSourceUpdated receives the response object, not the one
                    // that was submitted.
                    @Override
                    public void onDataCallback(CaseSourceNewBean bean) {
                        if (null != view) {
                            view.showCaseSourceUpdated(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        if (null != view) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) {
                            // The cast gives the null literal a static type for the call, just as
                            // the list cast in getCaseSource does.
                            view.showCaseSourceUpdated((CaseSourceNewBean) null);
                        }
                    }
                });
    }

}
