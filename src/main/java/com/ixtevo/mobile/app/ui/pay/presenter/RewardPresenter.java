/*
 * Drives the reward screens. Each public method starts one request and turns its outcome into a
 * single RewardContract view call; most requests go through a shared RewardBuild, and two go
 * through a fresh CaseCenterBuild. Every request is composed first with the view's bindToLife
 * transformer and then with RxTransformers.singleIoToMain, and an anonymous HttpObserver
 * subscribes to it. In each observer the null-data and data callbacks feed the same view method,
 * with null-data passing null where that method takes a value, while onError and onFailure both
 * end in showNetWorkError. The presenter keeps no per-request state, so a caller that starts
 * several requests landing in one view method, such as the three list loads, must track which one
 * it issued.
 */
package com.ixtevo.mobile.app.ui.pay.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterBuild;
import com.ixtevo.mobile.app.ui.contract2.RewardContract;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.RequestRewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.ixtevo.mobile.app.ui.me.request.RewardBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

public class RewardPresenter implements RewardContract.RewardPresenter {

    /**
     * Receives every result, and through bindToLife also supplies the first transformer that each
     * request chain composes.
     */
    private RewardContract.RewardView view;
    private Context context;
    /**
     * Created in the constructor and shared by every request except the two that go through
     * CaseCenterBuild.
     */
    private RewardBuild rewardBuild;

    /**
     * view is read when each request chain is built, not only inside the callbacks, so it must be
     * non-null whenever any method here is called.
     */
    public RewardPresenter(Context context, RewardContract.RewardView view) {
        this.view = view;
        this.context = context;
        rewardBuild = new RewardBuild();
    }

    /**
     * Submits an application. The response body is ignored and both success callbacks just call
     * showRewardSubmitted, so the view learns only that the submission completed.
     */
    @Override
    public void addApplyReward(RequestRewardBean requestBean) {
        // bindToLife's transformer is applied before singleIoToMain, and subscribe is what starts
        // the request, so reordering these calls changes the chain the view's transformer wraps.
        rewardBuild.addApplyReward(requestBean).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRewardSubmitted();
                        }
                    }

                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null) {
                            view.showRewardSubmitted();
                        }
                    }

                    // Passes the throwable to HttpObserver's onError before notifying the view;
                    // onFailure skips that step and only shows the error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });


    }

    /**
     * Issues RewardBuild.cancelCollect with id unchanged and reports success through
     * showRewardDetailUrl with the literal tag "cancelCollect". collect uses the same view method
     * with "collect", so the view can tell the two actions apart only by that string.
     */
    @Override
    public void cancelReward(int id) {
        rewardBuild.cancelCollect(id).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // For example, a successful cancelReward(12) ends with
                            // showRewardDetailUrl("cancelCollect") whether or not the response had
                            // a body.
                            view.showRewardDetailUrl("cancelCollect");
                        }
                    }

                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null) {
                            view.showRewardDetailUrl("cancelCollect");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Mirror of cancelReward that calls RewardBuild.collect; its "collect" tag is the only thing
     * that separates its view call from cancelReward's.
     */
    @Override
    public void collect(int id) {
        rewardBuild.collect(id).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRewardDetailUrl("collect");
                        }
                    }

                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null) {
                            view.showRewardDetailUrl("collect");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Builds a new CaseCenterBuild on each call instead of using rewardBuild, passes userId and
     * device unchanged, and delivers the AliOssResponse, or null, to showOssToken.
     */
    @Override
    public void getALiYunOSSToken(String userId, String device) {
        CaseCenterBuild caseCenterBuild = new CaseCenterBuild();
        caseCenterBuild.getALiYunOSSToken(userId, device).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AliOssResponse>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showOssToken(null);
                        }
                    }

                    @Override
                    public void onDataCallback(AliOssResponse data) {
                        if (view != null) {
                            view.showOssToken(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Passes both ids unchanged and delivers the list of applications to showMyApplys, or null on
     * the null-data path.
     */
    @Override
    public void getMyApplysList(int rewardId, int applyUserId) {
        rewardBuild.getMyApplysList(rewardId, applyUserId).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<MyApplyResponse>>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showMyApplys(null);
                        }
                    }

                    @Override
                    public void onDataCallback(List<MyApplyResponse> data) {
                        if (view != null) {
                            view.showMyApplys(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Takes pageSize before pageNum, the reverse of getRewardList, and forwards them in that same
     * order to RewardBuild.getMyFavor; swapping them at a call site requests the wrong page.
     */
    @Override
    public void getMyFavor(String pageSize, String pageNum) {
        rewardBuild.getMyFavor(pageSize, pageNum).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<RewardBean>>() {
                    // All three list loads (getMyFavor, getRewardList and getSubmitted) end in
                    // showRewardList, so to the view a null here looks the same as a null from the
                    // other two.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRewardList(null);
                        }
                    }

                    @Override
                    public void onDataCallback(List<RewardBean> data) {
                        if (view != null) {
                            view.showRewardList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * userId is a boxed Integer, so a caller may pass null. It is forwarded as is to RewardBuild,
     * and the detail, or null, goes to showRewardDetail.
     */
    @Override
    public void getRewardDetailInfo(int rewardId, Integer userId) {
        rewardBuild.getRewardDetailInfo(rewardId, userId).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<RewardDetailResp>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRewardDetail(null);
                        }
                    }

                    @Override
                    public void onDataCallback(RewardDetailResp data) {
                        if (view != null) {
                            view.showRewardDetail(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Delivers the String result of getRewardDynamicList to showSubmitResult, passing null on the
     * null-data path.
     */
    @Override
    public void getRewardDynamicList(int rewardId) {
        rewardBuild.getRewardDynamicList(rewardId).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showSubmitResult(null);
                        }
                    }

                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) {
                            view.showSubmitResult(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Forwards all eleven filter and paging arguments to RewardBuild.getRewardList in the order
     * received, with pageNum before pageSize. The boxed Integer and List parameters may be null
     * and are passed through without checks.
     */
    @Override
    public void getRewardList(List<Integer> clueTypeList, String rewardTitle, Integer zoneSign, Integer emergencySign, String orderSign, String province, String fuzzySearch, List<Integer> amtLists, Integer userId, String pageNum, String pageSize) {
        // The Single is composed and subscribed in one expression and no reference to the
        // subscription is kept, so the presenter itself cannot cancel a request once it has
        // started.
        rewardBuild.getRewardList(clueTypeList, rewardTitle, zoneSign, emergencySign, orderSign, province, fuzzySearch, amtLists, userId, pageNum, pageSize).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<RewardBean>>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRewardList(null);
                        }
                    }

                    @Override
                    public void onDataCallback(List<RewardBean> data) {
                        if (view != null) {
                            view.showRewardList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Uses the same argument order as getMyFavor, pageSize first, and the same showRewardList
     * target. For example, getSubmitted("20", "1") passes "20" in the pageSize position and "1" in
     * the pageNum position.
     */
    @Override
    public void getSubmitted(String pageSize, String pageNum) {
        rewardBuild.getSubmitted(pageSize, pageNum).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<RewardBean>>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRewardList(null);
                        }
                    }

                    @Override
                    public void onDataCallback(List<RewardBean> data) {
                        if (view != null) {
                            view.showRewardList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Loads the saved bank details and hands the BankInfoBean, or null, to showBankInfo.
     */
    @Override
    public void queryBankAccounts() {
        // Takes no arguments, so repeated calls issue identical requests, and each one calls
        // showBankInfo again.
        rewardBuild.queryBankAccounts().compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BankInfoBean>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showBankInfo(null);
                        }
                    }

                    @Override
                    public void onDataCallback(BankInfoBean data) {
                        if (view != null) {
                            view.showBankInfo(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Sends bankInfo through RewardBuild.saveBankAccounts. Only the two error paths reach the
     * view, each through showNetWorkError.
     */
    @Override
    public void saveBankAccounts(BankInfoBean bankInfo) {
        rewardBuild.saveBankAccounts(bankInfo).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onDataCallback(Object data) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }


    /**
     * Builds a fresh CaseCenterBuild, calls its getclueType, and passes the String result, or
     * null, to showRewardError.
     */
    @Override
    public void queryRewardOverview() {
        CaseCenterBuild caseCenterBuild = new CaseCenterBuild();
        caseCenterBuild.getclueType().compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRewardError(null);
                        }
                    }

                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) {
                            view.showRewardError(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });

    }


}
