/*
 * Runs the assorted requests behind a MiscView. Each public method asks the shared UserMainBuild
 * for a request, chains the view's bindToLife transformer and then RxTransformers.singleIoToMain,
 * and subscribes an HttpObserver. Every observer follows the same pattern: data goes to one view
 * method chosen per request, an empty reply calls that same method with null, and any error or
 * failure calls showNetWorkError. Arguments are forwarded unchanged and no paging or request state
 * is kept here, so the caller owns page numbers, and overlapping calls report in the order they
 * finish.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.CuserShixingReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.IndexOrderInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.ixtevo.mobile.app.ui.main.contract.MiscContract;
import com.ixtevo.mobile.app.ui.main.request.UserMainBuild;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 各个业务接口管理
 */

public class UserMainPresenterImpl implements MiscContract.MiscPresenter {

    /**
     * Target of every callback. bindToLife is called on it while each request is built, so a null
     * view throws NullPointerException there, before any request starts, whatever the checks
     * inside the callbacks.
     */
    private MiscContract.MiscView view;
    private Context context;
    /**
     * A single builder, created in the constructor and shared by all nine request methods.
     */
    private UserMainBuild userMainBuild;

    public UserMainPresenterImpl(Context context, MiscContract.MiscView view) {
        this.view = view;
        this.context = context;
        // Constructing the presenter creates its builder but starts no request; each request
        // begins only when its method is called.
        userMainBuild = new UserMainBuild();
    }

    @Override
    public void addDebtAssessment(RequestDiagnoseBean bean) {
        // Submits the diagnosis bean and reports the Long from the response through showTotal.
        // Because the type is boxed, an empty reply reaches the view as a null Long, and unboxing
        // it there without a check would throw.
        userMainBuild.addDebtAssessment(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Long>() {
                    @Override
                    public void onDataCallback(Long data) {
                        if (view != null) view.showTotal(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's onError runs first. onFailure below skips super and
                        // drops both the throwable and errorMsg, so the view only learns that the
                        // request failed.
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // showTotal(null) is the only signal of an empty reply; the view has no
                        // separate empty callback.
                        if (view != null) view.showTotal(null);
                    }
                });

    }

    @Override
    public void queryCompanyList(String pageNum, String pageSize) {
        // The two page arguments are strings here and are passed to queryJinrishuofaList as given;
        // the resulting ArrayList of JinrishuofaEntity is shown through showDailyArticles.
        userMainBuild.queryJinrishuofaList(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<JinrishuofaEntity>>() {
                    @Override
                    public void onDataCallback(ArrayList<JinrishuofaEntity> data) {
                        if (view != null) view.showDailyArticles(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showDailyArticles(null);
                    }
                });
    }

    /**
     * Returns the same banner result type as BannerPresenterImpl.loadBanners, but the request goes
     * through UserMainBuild and the result is delivered to this presenter's MiscView through
     * showBanners.
     */
    @Override
    public void getAppBannerInfo(int category, Integer identity) {
        // identity is a boxed Integer and may be null, unlike category.
        userMainBuild.getAppBannerInfo(category, identity)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<BannerBean>>() {
                    @Override
                    public void onDataCallback(List<BannerBean> data) {
                        if (view != null) view.showBanners(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showBanners(null);
                    }
                });
    }

    @Override
    public void getHotSpotList(String identity, int pageNum, int pageSize) {
        // Paging is stateless here: pageNum and pageSize come from the caller on each call and are
        // forwarded as ints. The whole BaseBodyBean wrapper, not just its DiscoverReps content, is
        // passed to showDiscoverPage.
        userMainBuild.getHotSpotList(identity, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<DiscoverReps>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<DiscoverReps> data) {
                        if (view != null) view.showDiscoverPage(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    // An empty reply passes null for the whole page wrapper, so the view must
                    // check it before reading DiscoverReps from it.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showDiscoverPage(null);
                    }
                });
    }

    @Override
    public void getLawyerListByTypes() {
        // Takes no arguments; the returned List of strings goes to showTypeList, or null is passed
        // on an empty reply.
        userMainBuild.getLawyerListByTypes()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<String>>() {
                    @Override
                    public void onDataCallback(List<String> data) {
                        if (view != null) view.showTypeList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the view callback, so any base handling of the
                        // throwable happens even when the view is null.
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showTypeList(null);
                    }
                });
    }

    @Override
    public void getShiXingInfo() {
        // The list of CuserShixingReps is passed straight to showShixingList, without filtering or
        // sorting.
        userMainBuild.getShiXingInfo()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CuserShixingReps>>() {
                    @Override
                    public void onDataCallback(List<CuserShixingReps> data) {
                        if (view != null) view.showShixingList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showShixingList(null);
                    }
                });
    }

    /**
     * The single ActivitySettingsEntity goes to showActivitySettings. A reply without data calls
     * it with null, so the view must accept a missing settings object.
     */
    @Override
    public void queryActivitySettingsInfo(String identity) {
        // identity is forwarded unchanged to select the settings returned.
        userMainBuild.queryActivitySettingsInfo(identity)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ActivitySettingsEntity>() {
                    @Override
                    public void onDataCallback(ActivitySettingsEntity data) {
                        if (view != null) view.showActivitySettings(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showActivitySettings(null);
                    }
                });
    }

    @Override
    public void queryIndexOrderInfo() {
        // Fetches one IndexOrderInfoReps and reports it through showIndexOrderInfo, with the same
        // null and error routing as the other requests.
        userMainBuild.queryIndexOrderInfo()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<IndexOrderInfoReps>() {
                    @Override
                    public void onDataCallback(IndexOrderInfoReps data) {
                        if (view != null) view.showIndexOrderInfo(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showIndexOrderInfo(null);
                    }
                });
    }

    /**
     * The response is a List of MergeFindReps, a type from the home package, delivered through
     * showMergeFindList.
     */
    @Override
    public void searchDiscovery(int searchConfigType) {
        // Only the search config type is sent; no page index is passed, so each call asks for
        // the same first page.
        userMainBuild.searchDiscovery(searchConfigType)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<MergeFindReps>>() {
                    @Override
                    public void onDataCallback(List<MergeFindReps> data) {
                        if (view != null) view.showMergeFindList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        // Like every onFailure in this class, this ignores errorMsg, so failure
                        // text supplied with the reply never reaches the view from here.
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty search reply only passes null to showMergeFindList; what the
                        // screen shows in that case is left to the view.
                        if (view != null) view.showMergeFindList(null);
                    }
                });
    }
}
