/*
 * Fetches data for the main and discover screens through UserMainBuild and hands each result to a
 * DiscoverContract2.View2 method. Every public method follows the same path: ask userBuild for one
 * request, compose view.bindToLife() and then RxTransformers.singleIoToMain(), and subscribe an
 * HttpObserver whose four callbacks map onto the view. Real data and an empty response both reach
 * the same show method, the empty case as null, while onError and onFailure both end in
 * showNetWorkError. The view and userBuild are the only state the methods read, and no method
 * depends on another having run first.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawyerInfoStatistics;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawyerTodayInfo;
import com.ixtevo.mobile.app.ui.main.contract.DiscoverContract2;
import com.ixtevo.mobile.app.ui.main.request.UserMainBuild;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter implements DiscoverContract2.Presenter {

    /**
     * Receives every result. It is dereferenced without a check when each chain is built
     * (view.bindToLife()), so it must be non-null whenever a Presenter method is called; the null
     * checks inside the callbacks do not cover that first use.
     */
    private DiscoverContract2.View2 view;
    private Context context;
    /**
     * Created once in the constructor and shared by all request methods; each method asks it for
     * exactly one request and subscribes to it on the spot.
     */
    private UserMainBuild userBuild;

    /**
     * Only stores its arguments and creates this presenter's own UserMainBuild; no request is made
     * until a Presenter method is called.
     */
    public MainPresenter(Context context, DiscoverContract2.View2 view) {
        this.view = view;
        this.context = context;
        this.userBuild = new UserMainBuild();
    }

    /**
     * Submits the debt assessment and reports the returned Long through showCount. All methods
     * below repeat this chain and callback layout; only the request, the result type and the show
     * method differ.
     */
    @Override
    public void addDebtAssessment(RequestDiagnoseBean requestDiagnoseBean) {
        // bindToLife is composed before the transformer so the subscription is tied to the view's
        // lifecycle. Each call builds and subscribes its own chain; nothing here cancels or merges
        // an earlier one.
        userBuild.addDebtAssessment(requestDiagnoseBean).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Long>() {
            @Override
            public void onDataCallback(Long aLong) {
                if (view != null) {
                    view.showCount(aLong);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCount(null);
                }
            }
        });
    }

    /**
     * Sends the praise request; the result is typed only as Object and goes straight to showData,
     * so the view must cast or ignore it, and an empty response becomes showData(null).
     */
    @Override
    public void articlePariseRecord(DiscoverPraiseRequest request) {
        userBuild.articlePariseRecord(request).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object aLong) {
                if (view != null) {
                    view.showData(aLong);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showData(null);
                }
            }
        });
    }

    /**
     * The request sent is userBuild.follows(articleId, followType); its FollowsBean goes to
     * showFollows, and an empty response reaches showFollows as null.
     */
    @Override
    public void queryHotSpotDetail(String articleId, String followType) {
        userBuild.follows(articleId, followType).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<FollowsBean>() {
            @Override
            public void onDataCallback(FollowsBean followsBean) {
                if (view != null) {
                    view.showFollows(followsBean);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showFollows(null);
                }
            }
        });
    }

    /**
     * Removes the follow for userId. showResult can receive true, false, or null when the response
     * has no data, so it must handle all three.
     */
    @Override
    public void deletefollows(int userId) {
        userBuild.deletefollows(userId).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean b) {
                if (view != null) {
                    view.showResult(b);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showResult(null);
                }
            }
        });
    }

    /**
     * The request sent is queryJinrishuofaList; pageNum and pageSize are forwarded unchanged as
     * strings, so any parsing or range check happens inside userBuild or on the server.
     */
    @Override
    public void queryFollowList(String pageNum, String pageSize) {
        userBuild.queryJinrishuofaList(pageNum, pageSize).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<JinrishuofaEntity>>() {
            @Override
            public void onDataCallback(ArrayList<JinrishuofaEntity> data) {
                if (view != null) {
                    view.showJinrishuofaList(data);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // An absent list arrives as null, not as an empty ArrayList, so showJinrishuofaList
            // must handle both.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showJinrishuofaList(null);
                }
            }
        });
    }

    /**
     * identity is a boxed Integer forwarded as is, so a null identity is passed through to
     * userBuild.getAppBannerInfo; the resulting banners go to showBanners.
     */
    @Override
    public void getAppBannerInfo(int category, Integer identity) {
        userBuild.getAppBannerInfo(category, identity).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<BannerBean>>() {
            @Override
            public void onDataCallback(List<BannerBean> bannerBeans) {
                if (view != null) {
                    view.showBanners(bannerBeans);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showBanners(null);
                }
            }
        });
    }

    /**
     * The paged BaseBodyBean<DiscoverReps> from getDiscoverPageList is delivered to
     * showHotSpotList, while getHotSpotList below delivers to showDiscoverPage, so each view
     * method is paired with the other request's name.
     */
    @Override
    public void getDiscoverPageList(String identity, int pageNum, int pageSize) {
        userBuild.getDiscoverPageList(identity, pageNum, pageSize).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<BaseBodyBean<DiscoverReps>>() {
            @Override
            public void onDataCallback(BaseBodyBean<DiscoverReps> discoverReps) {
                if (view != null) {
                    view.showHotSpotList(discoverReps);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showHotSpotList(null);
                }
            }
        });
    }

    /**
     * Results go to showDiscoverPage. Both list methods share the BaseBodyBean<DiscoverReps> type,
     * so swapping the two show calls would still compile.
     */
    @Override
    public void getHotSpotList(String identity, int pageNum, int pageSize) {
        userBuild.getHotSpotList(identity, pageNum, pageSize).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<BaseBodyBean<DiscoverReps>>() {
            @Override
            public void onDataCallback(BaseBodyBean<DiscoverReps> discoverReps) {
                if (view != null) {
                    view.showDiscoverPage(discoverReps);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showDiscoverPage(null);
                }
            }
        });
    }

    /**
     * Takes no arguments, so which lawyer's data comes back is decided inside userBuild or by the
     * server; the LawyerTodayInfo goes to showLawyerTodayInfo.
     */
    @Override
    public void getWinhcLawyerTodayInfo() {
        userBuild.getWinhcLawyerTodayInfo().compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<LawyerTodayInfo>() {
            @Override
            public void onDataCallback(LawyerTodayInfo lawyerTodayInfo) {
                if (view != null) {
                    view.showLawyerTodayInfo(lawyerTodayInfo);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showLawyerTodayInfo(null);
                }
            }
        });
    }

    /**
     * Forwards identity to queryActivitySettingsInfo and shows the ActivitySettingsEntity;
     * showActivitySettings(null) marks a response without data.
     */
    @Override
    public void queryActivitySettingsInfo(String identity) {
        userBuild.queryActivitySettingsInfo(identity).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ActivitySettingsEntity>() {
            @Override
            public void onDataCallback(ActivitySettingsEntity t) {
                if (view != null) {
                    view.showActivitySettings(t);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showActivitySettings(null);
                }
            }
        });
    }

    /**
     * Loads the AnyuanIndexReps with no parameters and passes it, or null for an empty response,
     * to showAnyuanIndex.
     */
    @Override
    public void queryCaseChanceIndex() {
        userBuild.queryCaseChanceIndex().compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<AnyuanIndexReps>() {
            @Override
            public void onDataCallback(AnyuanIndexReps anyuanIndexReps) {
                if (view != null) {
                    view.showAnyuanIndex(anyuanIndexReps);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showAnyuanIndex(null);
                }
            }
        });
    }

    /**
     * Loads the LawTipsEntity with no parameters; showLawTips gets it, or null when the response
     * carries no data.
     */
    @Override
    public void queryLawyerTipInfo() {
        userBuild.queryLawyerTipInfo().compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<LawTipsEntity>() {
            @Override
            public void onDataCallback(LawTipsEntity lawTipsEntity) {
                if (view != null) {
                    view.showLawTips(lawTipsEntity);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showLawTips(null);
                }
            }
        });
    }

    /**
     * Loads LawyerInfoStatistics with no parameters and hands it to showLawyerStatistics, with
     * null for an empty response.
     */
    @Override
    public void queryWinhcLawyerStatisticsInfo() {
        userBuild.queryWinhcLawyerStatisticsInfo().compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<LawyerInfoStatistics>() {
            @Override
            public void onDataCallback(LawyerInfoStatistics lawTipsEntity) {
                if (view != null) {
                    view.showLawyerStatistics(lawTipsEntity);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showLawyerStatistics(null);
                }
            }
        });
    }

    /**
     * Reloads a single article by articleId and hands a bare DiscoverReps to showDiscover, whereas
     * the two list methods pass a BaseBodyBean wrapper.
     */
    @Override
    public void refreshArticleDiscovery(int articleId) {
        userBuild.refreshArticleDiscovery(articleId).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<DiscoverReps>() {
            @Override
            public void onDataCallback(DiscoverReps lawTipsEntity) {
                if (view != null) {
                    view.showDiscover(lawTipsEntity);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showDiscover(null);
                }
            }
        });
    }

    /**
     * Forwards searchConfigType and passes the List<MergeFindReps> to showMergeFind; an empty
     * response yields showMergeFind(null), not an empty list.
     */
    @Override
    public void searchDiscovery(int searchConfigType) {
        userBuild.searchDiscovery(searchConfigType).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<MergeFindReps>>() {
            @Override
            public void onDataCallback(List<MergeFindReps> mergeFindReps) {
                if (view != null) {
                    view.showMergeFind(mergeFindReps);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showMergeFind(null);
                }
            }
        });
    }

    /**
     * The request sent is userBuild.setWinhcLawyerTopInfo(lawyerId); its result is typed only as
     * Object and goes to showWinhcData, with null for an empty response.
     */
    @Override
    public void queryFollowStatus(int lawyerId) {
        userBuild.setWinhcLawyerTopInfo(lawyerId).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object t) {
                if (view != null) {
                    view.showWinhcData(t);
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
            public void onFailure(Throwable ex, String errorCode) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showWinhcData(null);
                }
            }
        });
    }
}
