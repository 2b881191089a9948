/*
 * Loads the data behind an EntrustView through a CooperationBuild, one request per method, and
 * passes each reply to a matching view method. Each request is composed with view.bindToLife(),
 * then RxTransformers.singleIoToMain(), and subscribed with an HttpObserver. A reply with data and
 * an empty reply go to the same view method, the empty one as null, and both onError and onFailure
 * end in showNetWorkError. The presenter keeps no results between calls; its state is only the
 * view and the build created in the constructor.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.RequestEntrustBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.main.bean.index.CooperationReusltBean;
import com.ixtevo.mobile.app.ui.main.bean.index.FollowMonitorBean;
import com.ixtevo.mobile.app.ui.main.contract.EntrustContract;
import com.ixtevo.mobile.app.ui.main.contract.EntrustContract.EntrustPresenter;
import com.ixtevo.mobile.app.ui.main.contract.EntrustContract.EntrustView;
import com.ixtevo.mobile.app.ui.main.request.CooperationBuild;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;
import java.util.List;

public class CooperationPresenterImpl implements EntrustPresenter {


    private Context context;

    /**
     * Used both to bind each request to its lifecycle and as the target of every callback, so it
     * must be non-null when a request method is called.
     */
    private EntrustView view;

    /**
     * Created once in the constructor; every request method asks it for a new request.
     */
    private CooperationBuild cooperationBuild;

    /**
     * The parameter is declared as EntrustContract.EntrustView, the same type as the imported
     * EntrustView held in the field.
     */
    public CooperationPresenterImpl(Context context, EntrustContract.EntrustView view) {
        this.view = view;
        this.context = context;
        cooperationBuild = new CooperationBuild();
    }

    /**
     * 查询合作信息
     */
    @Override
    public void getCooperationInfo() {
        // The view's lifecycle binding is composed first, then the RxTransformers step, and only
        // then is the observer subscribed.
        cooperationBuild.getCooperationInfo().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<CooperationReusltBean>() {
                    @Override
                    public void onDataCallback(CooperationReusltBean bean) {
                        if (null != view) view.showCooperation(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base onError runs before the view is told; the onFailure override
                        // below skips the base method.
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
                            view.showCooperation(null);
                    }
                });
    }

    /**
     * 查询委托列表
     */
    @Override
    public void getEntrustList(RequestEntrustBean bean) {
        cooperationBuild.getEntrustList(bean).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<EntrustResponseBean>() {
                    @Override
                    public void onDataCallback(EntrustResponseBean result) {
                        // The entrust reply is passed whole to the view; the presenter reads
                        // nothing from it.
                        if (view != null)
                            view.showEntrust(result);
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

                    // An empty reply is treated like success with no data, so showEntrust must
                    // accept null.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showEntrust(null);
                    }
                });

    }

    /**
     * 查询监控列表
     */
    @Override
    public void getFollowListInfo() {
        cooperationBuild.getFollowListInfo().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<ArrayList<FollowMonitorBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<FollowMonitorBean> bean) {
                        // The follow list arrives as an ArrayList and is handed over unchanged.
                        if (null != view) view.showFollowList(bean);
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
                            view.showFollowList(null);
                    }
                });
    }

    /**
     * 获取悬赏列表
     */
    @Override
    public void getRewardList(List<Integer> clueTypeList, String rewardTitle, Integer zoneSign, Integer emergencySign, String orderSign, String province, String fuzzySearch, List<Integer> amtLists, Integer userId, String pageNum, String pageSize) {
        // All eleven filters are forwarded positionally in the same order as the signature.
        // orderSign comes before province, so swapping two same-typed arguments here would
        // compile but send the wrong filter.
        cooperationBuild.getRewardList(clueTypeList, rewardTitle, zoneSign, emergencySign, orderSign, province, fuzzySearch, amtLists, userId, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<List<RewardBean>>() {
                    // The reward reply is typed as a List, not an ArrayList as in
                    // getFollowListInfo, so the view should not rely on a concrete list class.
                    @Override
                    public void onDataCallback(List<RewardBean> result) {
                        if (view != null)
                            view.showRewards(result);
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

                    // No separate empty state is raised; showRewards receives null when the reply
                    // has no data.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showRewards(null);
                    }
                });
    }

    /**
     * 查询用户信息
     */
    @Override
    public void queryUserInfo() {
        // The LocalUserInfo reply is shown but not stored by the presenter, so a later screen has
        // to query it again.
        cooperationBuild.queryUserInfo().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo result) {
                        if (view != null)
                            view.showUserInfo(result);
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
                        // Null user info reaches the view the same way as a successful reply, not
                        // through showNetWorkError.
                        if (view != null)
                            view.showUserInfo(null);
                    }
                });
    }


    @Override
    public void getCaseSource(String caseAmtSign, String caseId, String caseSourceSign, String city, String province, String cpCaseTypeId, String fuzzySearch, String orderSign, String pageNum, String pageSize) {
        // Every filter here, including pageNum and pageSize, is passed as a String and forwarded in
        // signature order without parsing or validation.
        cooperationBuild.getCaseSource(caseAmtSign, caseId, caseSourceSign, city, province, cpCaseTypeId, fuzzySearch, orderSign, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<List<CaseSourceBean>>() {

                    // The case-source list goes straight to showCaseSources without any sorting by
                    // orderSign here; the ordering filter is only forwarded to the request.
                    @Override
                    public void onDataCallback(List<CaseSourceBean> result) {
                        if (view != null)
                            view.showCaseSources(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    // A failure with a response string is reduced to showNetWorkError; the
                    // response text is not passed to the view.
                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {

                        // An empty reply gives showCaseSources a null list, matching every other
                        // request in this presenter.
                        if (view != null)
                            view.showCaseSources(null);
                    }
                });

    }

}
