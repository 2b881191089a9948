/*
 * Builds a home screen with a collapsing search header, a banner carousel, a fixed three-entry
 * shortcut grid, a five-column service grid read from an asset file, a city label and a paged feed
 * of discover items with follow and like actions. Requests go through the presenter made in
 * createPresenter, and its answers return through the show callbacks of the view contract.
 * EventBus events and activity results update the same views. initView must run first: it binds
 * the views, registers for EventBus and wires every list, and onDestroyView undoes the binding and
 * the registration. Callbacks share the clicked row, the current feed item, the page number and
 * the refresh flag.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cretin.tools.cityselect.model.CityModel;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardService;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.activity.MergeSearchActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawsuit.LawsuitMainActivity;
import com.ixtevo.mobile.app.ui.home.activity.zxmeasure.ZxMeasureMainActivity;
import com.ixtevo.mobile.app.ui.home.adapter.WinMenuAdapter;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationIndexAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.SearchLawyerIndexAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.GlideImageLoader;
import com.ixtevo.mobile.app.ui.main.activity.SelfSelectCityActivity;
import com.ixtevo.mobile.app.ui.main.activity.discover.NewsArticleListAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtLoadingAcy;
import com.ixtevo.mobile.app.ui.main.adapter.IndexServiceItemViewHolder;
import com.ixtevo.mobile.app.ui.main.adapter.discover.DiscoverAdapter;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.LocationBean;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverRefreshFromH5;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawyerInfoStatistics;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawyerTodayInfo;
import com.ixtevo.mobile.app.ui.main.contract.DiscoverContract2;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.ui.main.presenter.MainPresenter;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AMapHelper;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ImageSwitchAnimator;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.AnimationNestedScrollView;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.EasyPermissions;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.MenuBean;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Marked deprecated, yet it still implements the discover view contract, the banner click
 * listener, pull-to-refresh and the feed adapter's action listener, so the presenter, banner and
 * adapter call straight back into this instance.
 */
@Deprecated
public class LegalMainFragment extends BaseFragment<DiscoverContract2.Presenter>
        implements DiscoverContract2.View2, OnBannerListener, OnRefreshListener, DiscoverAdapter.OnDiscoverActionListener {
    /**
     * Adapter for the three-entry shortcut grid, created in initWinMenu; its click handler reads
     * the tapped entry's title back from it to choose the action.
     */
    WinMenuAdapter winMenuAdapter;
    @BindView(R.id.authCounts)
    TextView authCounts;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.discoverRecyclerview)
    RecyclerView discoverRecyclerview;
    @BindView(R.id.imageFlow)
    FlowLayout imageFlow;
    @BindView(R.id.isAuth)
    ImageView isAuth;
    /**
     * Set by ButterKnife.bind in initView and released in onDestroyView; the bound view fields are
     * only usable between those two calls.
     */
    Unbinder unbinder;
    /**
     * Lowest top margin, in pixels, that the search bar may reach while the header collapses; the
     * scroll listener clamps to it.
     */
    private float searchMinTop;
    @BindView(R.id.l_main_root)
    RelativeLayout lMainRoot;
    @BindView(R.id.ll_auth_count)
    LinearLayout ll_auth_count;
    /**
     * Top margin, in pixels, of the search bar before any scroll; the scroll listener subtracts
     * the scroll offset from it.
     */
    private float searchStartTop;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.llCase)
    LinearLayout llCase;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.newUserIv)
    ImageView newUserIv;
    @BindView(R.id.newUserSmallIv)
    ImageView newUserSmallIv;
    /**
     * Full search bar width before scrolling; searchMinWidth below is the clamp it shrinks toward,
     * both computed in initView from the display width.
     */
    private float searchStartWidth;
    private float searchMinWidth;
    /**
     * Starting top margin of the title text, also the divisor that turns the shrinking title
     * margin into a text alpha.
     */
    private float titleStartTop;
    /**
     * Layout params fetched once in initView and mutated in place on every scroll event, then
     * reapplied with setLayoutParams so the change takes effect.
     */
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private ViewGroup.MarginLayoutParams titleLayoutParams;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rll_discover)
    RLinearLayout rll_discover;
    @BindView(R.id.rll_platform_support)
    RLinearLayout rll_platform_support;
    /**
     * Identity string from LocalConfig, defaulting to "2"; loadAppBanner parses it as an int, and
     * onResume compares it with the stored value to decide whether to rebuild the service menu.
     */
    private String identity;
    @BindView(R.id.search_iv_slogan)
    ImageView searchIvSlogan;
    @BindView(R.id.search_ll_search)
    RLinearLayout searchLlSearch;
    @BindView(R.id.search_sv_view)
    AnimationNestedScrollView searchSvView;
    @BindView(R.id.search_tv_title)
    TextView searchTvTitle;
    @BindView(R.id.serviceRecyclerView)
    EasyRecyclerView serviceRecyclerView;
    /**
     * Adapter for the five-column service grid; filled only by loadServiceMenu from the bundled
     * asset.
     */
    private RecyclerArrayAdapter<MenuEntity> serviceAdapter;
    @BindView(R.id.topViewFlipper)
    ViewFlipper topViewFlipper;
    @BindView(R.id.l_user_acy_iv)
    RImageView userAcyIv;

    /**
     * Banner data, either the latest presenter result or rows reloaded from the banner DAO after a
     * network error; OnBannerClick passes it with the clicked index.
     */
    private List<BannerBean> bannerList;
    private DiscoverAdapter discoverAdapter;
    /**
     * The feed item last tapped, followed or unfollowed; follow results and web-page events edit
     * this object and redraw it at clickedPosition.
     */
    private DiscoverReps currentDiscover;
    /**
     * Article id stored by the last like action; showData re-fetches this article so its row can
     * be redrawn.
     */
    private int currentArticleId;
    /**
     * Adapter row of the last tapped, followed or liked item; showDiscover, showFollows,
     * showResult and the web-page event all redraw this row.
     */
    private int clickedPosition;

    /**
     * Rebuilt from scratch on each loadServiceMenu call, so repeated loads never duplicate
     * entries.
     */
    private List<MenuEntity> menuEntities = new ArrayList<>();
    /**
     * One-based page number for the discover page list; load-more increments it, and
     * showDiscoverPage resets it to 1.
     */
    private int page = 1;
    /**
     * True for a pull-to-refresh cycle and false after a load-more; it decides whether the adapter
     * is cleared, whether the discover section is shown or hidden, and which finish call the
     * refresh layout gets.
     */
    private boolean isRefreshing = true;

    /**
     * Page size passed with each load-more request.
     */
    private static final int pageSize = 10;
    /**
     * Set in showHotSpotList; load-more only fires a request while this is true.
     */
    private boolean hasMore;
    /**
     * Display height captured in initView; the scroll listener uses 60 to 70 percent of it as the
     * band where the gift icon switches.
     */
    private int screenHeight;

    /**
     * Both location permissions are checked together in initView; if they are not granted, the
     * city comes from the server phone-area lookup instead of device location.
     */
    private final static String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Cached lawyer certification; reloaded from local storage when the fragment becomes visible
     * and from the server in refreshUserInfo, and its status picks the branch for avatar and name
     * clicks.
     */
    UserLawyerCertifyBean lawyerCertify;
    /**
     * Backing list for the shortcut grid; cleared before refilling so repeated initWinMenu calls
     * keep exactly three entries.
     */
    List<com.minevan.base.model.MenuBean> menuBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_legal_main;
    }

    /**
     * Starts device location with AMapHelper; on success the city label and the stored city,
     * province and region code are updated, and on failure the server phone-area lookup in
     * refreshLocation takes over.
     */
    private void startLocating() {
        AMapHelper locationHelper = new AMapHelper(getContext());
        // The helper observes the view lifecycle, not the fragment's, so it follows the view that
        // the location callback writes to.
        getViewLifecycleOwner().getLifecycle().addObserver(locationHelper);
        locationHelper.startLocation(new AMapHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(@NotNull AMapLocation aMapLocation) {
                location.setText(aMapLocation.getCity());
                LocalConfig.putString("key_lbs_value", aMapLocation.getCity());
                LocalConfig.putString("key_lbs_province_value", aMapLocation.getProvince());
                // Looks up level "2" region rows for the located city whose deleted flag is "0";
                // only the first match's area code is stored, and when nothing matches, the
                // previously stored code is left unchanged.
                List<OwnRegionCode> cityCodesLists =
                        DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq("2"),
                                OwnRegionCodeDao.Properties.City.eq(aMapLocation.getCity()),
                                OwnRegionCodeDao.Properties.Deleted.eq("0")
                        ).build().list();
                if (!StringUtils.isEmpty(cityCodesLists)) {
                    LocalConfig.putString("key_lbs_code_value", cityCodesLists.get(0).getAreaCode());
                }
            }

            @Override
            public void onLocationFailed() {
                // A failed location fix falls back to the server lookup, which itself falls back
                // to the cached city for logged-out users.
                refreshLocation();
            }
        });
    }


    /**
     * Fills the shortcut grid with three fixed entries in a three-column grid, so they sit in one
     * row, and routes taps by entry title.
     */
    private void initWinMenu() {
        menuBeans.clear();
        menuBeans.add(new com.minevan.base.model.MenuBean(R.drawable.ic_c_main_consult, "快速咨询", "在线极速回复"));
        menuBeans.add(new com.minevan.base.model.MenuBean(R.drawable.ic_c_main_yufang, "找律师", "汇聚全国50万+律师"));
        menuBeans.add(new com.minevan.base.model.MenuBean(R.drawable.bg_ayk, "律师协作", "异地查档·协作·推荐"));
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 3));
        winMenuAdapter = new WinMenuAdapter(menuBeans, 2);
        recycler_view.setAdapter(winMenuAdapter);
        winMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every entry requires a session; logged-out taps open login and do nothing else.
                if (!UserSessionManager.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                // Dispatches on the title text, so each case label must match a title added above
                // exactly; a title with no matching case is ignored.
                String title = winMenuAdapter.getItem(position).getTitle();
                switch (title) {
                    case "快速咨询":
                        // The quick consult entry opens another installed app by its package name
                        // instead of an activity inside this app.
                        IntentUtils.launchApp(getContext(), "com.winhc.user.app");
                        AnalyticsEvents.trackTopButtonClick("快速咨询");
                        AnalyticsEvents.trackQuickPageBrowsing("首页", "");
                        break;
                    case "找律师":
                        AnalyticsEvents.trackTopButtonClick("找律师");
                        startTargetActivity(SearchLawyerIndexAcy.class);
                        break;
                    case "律师协作":
                        AnalyticsEvents.trackTopButtonClick("律师协作");
                        startTargetActivity(LawyerCooperationIndexAcy.class);
                        break;
                }
            }
        });
    }

    /**
     * Sets up the service grid with five columns and vertical scrolling turned off, so the grid
     * takes its full height inside the outer scroll view and moves with the page.
     */
    private void initServiceMenu() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        serviceRecyclerView.setLayoutManager(layoutManager);
        serviceAdapter = new RecyclerArrayAdapter<MenuEntity>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new IndexServiceItemViewHolder(parent, getActivity());
            }
        };
        serviceRecyclerView.setAdapter(serviceAdapter);
        // Taps are throttled, then ignored for position -1 or when the fragment is detached,
        // because the handler needs both the item and an activity.
        serviceAdapter.setOnItemClickListener(position -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            if (position != -1 && null != getActivity()) {
                MenuEntity menuEntity = serviceAdapter.getItem(position);
                AnalyticsEvents.trackCommonFunctionClick(menuEntity.getTitle());
                // HomeActivity.pageCache is a static map shared with other screens; these two keys
                // are overwritten on each tap before the whole map is sent as the event's
                // properties.
                HomeActivity.pageCache.put("search_into_position", "特色服务");
                HomeActivity.pageCache.put("search_into_sub_type", menuEntity.getTitle());
                AnalyticsEvents.trackEventWithMap("search_into", HomeActivity.pageCache);
                AppHelper.openMenuEntry(getActivity(), menuEntity);
            }
        });
        // Loads the menu right away from the bundled asset, so the grid appears without any
        // network call.
        loadServiceMenu();
    }

    /**
     * Reads the bundled asset as one JSON array and converts each element to a MenuEntity with
     * Gson; text that is not a JSON array makes Gson throw here. Both the list and the adapter are
     * cleared first, so a reload replaces the grid.
     */
    private void loadServiceMenu() {
        String menuText = JsonUtils.readAssetFile(getActivity(), "legalMenuList");
        JsonParser parser = new JsonParser();
        JsonArray Jarray = parser.parse(menuText).getAsJsonArray();
        Gson gson = new Gson();
        menuEntities.clear();
        for (JsonElement obj : Jarray) {
            MenuEntity menuEntity = gson.fromJson(obj, MenuEntity.class);
            menuEntities.add(menuEntity);
        }
        serviceAdapter.clear();
        serviceAdapter.addAll(menuEntities);
    }

    /**
     * Shows the cached city for logged-out users; otherwise it asks the server for the area of the
     * stored phone number and stores the city, province and region code it gets.
     */
    private void refreshLocation() {
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            location.setText(UserStatusHelper.getLbs());
            return;
        }
        // bindToLife ties the request to this screen's lifecycle, so a late answer is not
        // delivered after it ends.
        HttpClientManager.getInstance().create(ApiService.class)
                .getPhoneArea(AppPrefs.getPhone())
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<LocationBean>() {
                    @Override
                    public void onDataCallback(LocationBean locationBean) {
                        if (StringUtils.isNull(locationBean)) {
                            location.setText(UserStatusHelper.getLbs());
                            return;
                        }
                        // Missing city or province values are replaced with fixed default names,
                        // so the label and stored values are never empty after a successful
                        // answer.
                        String cityName = com.minevan.base.util.StringUtils.orDefault(locationBean.getCity(), "上海市");
                        String provinceName = com.minevan.base.util.StringUtils.orDefault(locationBean.getProvince(), "上海");
                        location.setText(cityName);
                        LocalConfig.putString("key_lbs_value", cityName);
                        LocalConfig.putString("key_lbs_province_value", provinceName);
                        // Same level "2" region lookup as the device-location path, keyed by the
                        // resolved city name; the first match wins.
                        List<OwnRegionCode> cityCodesLists =
                                DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq("2"),
                                        OwnRegionCodeDao.Properties.City.eq(cityName),
                                        OwnRegionCodeDao.Properties.Deleted.eq("0")
                                ).build().list();
                        if (!StringUtils.isEmpty(cityCodesLists)) {
                            LocalConfig.putString("key_lbs_code_value", cityCodesLists.get(0).getAreaCode());
                        }
                    }

                    // A null body or a failed request leaves the label on the cached city rather
                    // than blank.
                    @Override
                    public void onNullDataCallBack() {
                        location.setText(UserStatusHelper.getLbs());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        location.setText(UserStatusHelper.getLbs());
                    }
                });
    }

    /**
     * Fetches the account book list and saves it under the "accountBooks" key; null data, failure
     * and error all end in showNetWorkError, which also stops the refresh indicators and shows
     * cached banners.
     */
    private void loadAccountBooks() {
        HttpClientManager.getInstance().create(WizardService.class)
                .getAccountBookList()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<AccountBookBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<AccountBookBean>
                                                       accountBeanList) {
                        AppPrefs.saveList("accountBooks", accountBeanList);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }
                });

    }

    /**
     * Requests banners only when an identity is set; a non-numeric identity makes parseInt throw,
     * which is logged and hides the banner. For example, identity "2" becomes getAppBannerInfo(1,
     * 2).
     */
    private void loadAppBanner() {
        if (!TextUtils.isEmpty(identity)) {
            try {
                presenter.getAppBannerInfo(1, Integer.parseInt(identity));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                banner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null or empty list keeps whatever titles the flipper already shows. Otherwise the old
     * views are removed first, so repeated calls do not stack, and then one view per title is
     * inflated and rotated every 4000 ms.
     */
    private void showTopTitles(ArrayList<String> localList) {
        if (StringUtils.isEmpty(localList)) {
            return;
        }
        topViewFlipper.removeAllViews();
        for (int i = 0; i < localList.size(); i++) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.viewflipper_c_l_top, null);
            ((TextView) inflate.findViewById(R.id.search_tv_search)).setText(localList.get(i));
            topViewFlipper.addView(inflate);
        }
        topViewFlipper.setFlipInterval(4000);
        topViewFlipper.startFlipping();
    }

    private void hideUserAcy() {
        userAcyIv.setVisibility(View.GONE);
    }

    /**
     * Collects the non-empty picture URLs in list order and starts the carousel with Glide; a null
     * banner view or an exception from the library is logged rather than propagated.
     */
    private void bindBannerImages() {
        if (!StringUtils.isEmpty(bannerList)) {
            List<String> bannerImgs = new ArrayList<>();
            for (BannerBean bean : bannerList) {
                if (!TextUtils.isEmpty(bean.getPicture())) {
                    bannerImgs.add(bean.getPicture());
                }
            }
            try {
                if (banner != null) {
                    banner.setImages(bannerImgs).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }

        }

    }

    /**
     * Sets up the discover feed with vertical scrolling turned off, so it scrolls with the outer
     * page, and 1 dp dividers with none after the last row.
     */
    private void initDiscover() {
        discoverRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        discoverAdapter = new DiscoverAdapter(getActivity(), this);
        discoverRecyclerview.setAdapter(discoverAdapter);
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), 0, 0);
        itemDecoration.setDrawLastItem(false);
        discoverRecyclerview.addItemDecoration(itemDecoration);
        // Throttled taps record the row and item so a later web-page event can update that row,
        // send an analytics event for types 1, 2, 3 and 5 (other types send none), and then open
        // the article page.
        discoverAdapter.setOnItemClickListener(position -> {
            if (position <= -1 || ClickThrottle.isFastClick()) {
                return;
            }
            clickedPosition = position;
            currentDiscover = discoverAdapter.getItem(position);
            switch (currentDiscover.getType()) {
                case 1:
                    AnalyticsEvents.trackEventPropertyReversed("discovery_module_click", "律师原创", "module_name");
                    break;
                case 2:
                    AnalyticsEvents.trackEventPropertyReversed("discovery_module_click", "资讯文章", "module_name");
                    break;
                case 3:
                    AnalyticsEvents.trackEventPropertyReversed("discovery_module_click", "PK", "module_name");
                    break;
                case 5:
                    AnalyticsEvents.trackEventPropertyReversed("discovery_module_click", "热榜", "module_name");
                    break;
            }
            // The article page URL carries the article id, session id, app version name and user
            // id as query values.
            String url = "https://m.legal-app.example/wx-mobile/todayStory/app-article.html?id="
                    + discoverAdapter.getItem(position).getArticleId()
                    + "&sessionId=" + UserSessionManager.getInstance().getSessionId()
                    + "&version=" + AndroidUtils.getVersionName()
                    + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId;
            Logger2.error("position=" + position);
            FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
        });
        // The first hot spot request asks for page 1 with 3 items.
        presenter.getHotSpotList(UserStatusHelper.getIdentity(), 1, 3);
    }

    /**
     * The carousel reports the tapped index, and AppHelper resolves it against bannerList together
     * with a fixed source label.
     */
    @Override
    public void OnBannerClick(int i) {
        AppHelper.openBanner(getActivity(), bannerList, i, "首页");
    }

    /**
     * Stops the pull indicator, then fills the header flipper with the titles from the answer, or
     * with AppCache's default titles when the answer is null or empty.
     */
    @Override
    public void showMergeFind(List<MergeFindReps> findRepsList) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (StringUtils.isEmpty(findRepsList)) {
            showTopTitles(AppCache.getDefaultTopTitles());
        } else {
            ArrayList<String> list = new ArrayList<>();
            for (MergeFindReps reps : findRepsList) {
                list.add(reps.getTitle());
            }
            showTopTitles(list);

        }
    }


    /**
     * Handles only request code 10001, which the city label's click uses for the city picker, and
     * only with RESULT_OK and non-null data. The model's extra is cast to String and stored as the
     * region code, and a missing model restores the cached city.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == 10001) {
                CityModel model = (CityModel) data.getSerializableExtra("model");
                if (model != null) {
                    location.setText(model.getCityName());
                    LocalConfig.putString("key_lbs_value", model.getCityName());
                    LocalConfig.putString("key_lbs_province_value", model.getProvinceName());
                    LocalConfig.putString("key_lbs_code_value", (String) model.getExtra());
                } else {
                    location.setText(UserStatusHelper.getLbs());
                }
            }
        }
    }

    /**
     * Unbinds views and leaves EventBus together, matching initView's bind and register, so event
     * handlers that touch views never run on released fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Becoming visible again reloads the certification from local storage, so avatar and name
     * clicks use the latest status saved by refreshUserInfo.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lawyerCertify = UserStatusHelper.getLawyerCertify();
        }
    }

    /**
     * A finish event triggers a fresh user-info request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean toFinishActivityBean) {
        refreshUserInfo();
    }

    /**
     * Sets the refresh flag back so the following answers replace the feed instead of appending to
     * it. Banner, user info and activity settings are refreshed only with a session, while
     * discovery and hot spot lists are requested every time.
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        isRefreshing = true;
        if (UserSessionManager.getInstance().isLoggedIn()) {
            loadAppBanner();
            refreshUserInfo();
            presenter.queryActivitySettingsInfo(UserStatusHelper.getIdentity());
        }
        presenter.searchDiscovery(1);
        presenter.getHotSpotList(UserStatusHelper.getIdentity(), 1, 3);
    }

    /**
     * Re-reads user info on each resume with a session. After the first banner answer has set
     * isLoaded, it rebuilds the service menu when the stored identity has changed, for example
     * from "2" to "1".
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserSessionManager.getInstance().isLoggedIn()) {
            refreshUserInfo();
        }
        if (isLoaded) {
            String sIdentity = LocalConfig.getString("key_identity_value", "2");
            if (!this.identity.equals(sIdentity)) {
                identity = sIdentity;
                loadServiceMenu();
            }
        }
    }

    /**
     * Only ids with a case below do anything; every tap is throttled, and without a session any
     * tap opens login instead.
     */
    @OnClick({2131300109, 2131301427, 2131300027, 2131297574, 2131296620, 2131299514, 2131300359, 2131300360,
            2131299698, 2131298548, 2131298072, 2131298099, 2131298043, 2131299970, 2131299993, 2131298668, 2131298669,
            2131298713, 2131298693, 2131299697, 2131298195, 2131298191, 2131299066, 2131299067})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (UserSessionManager.getInstance().isLoggedIn()) {
            switch (view.getId()) {
                case R.id.iv_lawsuit:
                    AnalyticsEvents.trackWorkbenchTopButtonClick("智慧法顾");
                    startTargetActivity(LawsuitMainActivity.class);
                    break;
                // Both measure entries open the same activity, told apart only by the enterType
                // extra: 1 here and 0 for the next case.
                case R.id.iv_ssMeasure:
                    AnalyticsEvents.trackWorkbenchTopButtonClick("智慧诉讼");
                    Bundle bundle = new Bundle();
                    bundle.putInt("enterType", 1);
                    startTargetActivityWithExtras(ZxMeasureMainActivity.class, bundle);
                    break;
                case R.id.iv_zxMeasure:
                    AnalyticsEvents.trackWorkbenchTopButtonClick("智慧执行");
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("enterType", 0);
                    startTargetActivityWithExtras(ZxMeasureMainActivity.class, bundle1);
                    break;
                case R.id.winCoinBtn:
                    AnalyticsEvents.trackTopButtonClick("赢币中心");
                    // The coin-center page receives the session id, a home source marker, the
                    // identity string and the app version name as query values.
                    FullScreenWebViewActivity.start(getActivity(), "https://m.legal-app.example/wx-mobile/signInMall/#/signHomePage?sessionId="
                            + UserSessionManager.getInstance().getUserInfo().sessionId + "&source=home" + "&identity=" + identity + "&version=" + AndroidUtils.getVersionName()
                    );
                    break;
                case R.id.search_ll_search:
                    AnalyticsEvents.trackTopButtonClick("聚合搜索");
                    startTargetActivity(MergeSearchActivity.class);
                    break;
                // Name, firm and avatar taps share one branch keyed on the certification status; a
                // null certification or empty status does nothing.
                case R.id.lawyerName:
                case R.id.lawyerFirm:
                case R.id.rl_avatar:
                    if (lawyerCertify == null || TextUtils.isEmpty(lawyerCertify.lawyerStatus)) {
                        break;
                    }
                    // Status "1" only shows an under-review toast, "2" opens the user's own lawyer
                    // detail page, "0" and "3" go to the certification flow, and any other value
                    // is ignored.
                    switch (lawyerCertify.lawyerStatus) {
                        case "1":
                            ToastHelper2.showToast("小赢正在加速审核信息..");
                            break;
                        case "2":
                            Bundle data = new Bundle();
                            data.putString("lawyerName", UserSessionManager.getInstance().getUserInfo().userName);
                            data.putString("lawyerId", UserSessionManager.getInstance().getUserInfo().userId);
                            data.putString("userId", UserSessionManager.getInstance().getUserInfo().userId);
                            data.putBoolean("isAuthen", true);
                            // isSettleStatus is true only when the user's settle status is exactly
                            // "1".
                            data.putBoolean("isSettleStatus", "1".equals(UserSessionManager.getInstance().getUserInfo().userExt.settleStatus));
                            data.putString("lawyerType", "wodezhuye");
                            startTargetActivityWithExtras(LawyerMatchDetailActivity.class, data);
                            break;
                        case "0":
                        case "3":
                            UserStatusHelper.navigateToAuth(getContext(), lawyerCertify, "首页");
                            break;
                    }
                    break;
                case R.id.newUserIv:
                case R.id.newUserSmallIv:
                    AnalyticsEvents.trackEvent("new_gift_bag");
                    // The gift-bag page receives the session id, identity, version and a Y or N
                    // flag from isVipSignValid.
                    FullScreenWebViewActivity.startWithType(getActivity(), "https://m.legal-app.example/wx-mobile/vipIntroduce/index_giftbag.html" + "?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                            + "&identity=" + UserStatusHelper.getIdentity() + "&version=" + AndroidUtils.getVersionName() + "&isVip=" + (UserStatusHelper.isVipSignValid() ? "Y" : "N"), 1
                    );
                    break;
                case R.id.rll_lzpg:
                    startTargetActivity(DebtAssessmentApplyActivity.class);
                    break;
                // Starts a sample debt assessment with one fixed debtor and the current time; the
                // loading dialog shows right away, and the answer arrives in showCount, which
                // opens the loading page.
                case R.id.rll_yangli:
                    ProgressHelper.showLoading(getActivity());
                    ArrayList<DebtorInfoBean> list = new ArrayList<>();
                    list.add(new DebtorInfoBean("1", "XX信息技术（北京）股份有限公司", ""));
                    presenter.addDebtAssessment(new RequestDiagnoseBean(null, "10000000", "",
                            list, System.currentTimeMillis(), "", "", "", null, 1));
                    break;
                default:
                    break;
            }
        } else {
            LoginActivity.start(getActivity());
        }

    }


    /**
     * After the base handling, both indicators are stopped so a failed pull or load-more does not
     * spin forever, and the banner rows cached by showBanners are shown instead.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        bannerList = DataManager.getInstance().getBannerBeanDao().loadAll();
        bindBannerImages();
    }

    /**
     * Loads the current user, stores it in the session, saves the certification in memory and in
     * LocalConfig when userExt is present, and updates the gift icon; null data and failure leave
     * the screen unchanged.
     */
    public void refreshUserInfo() {
        UserInfoBuild userInfoBuild = new UserInfoBuild();
        userInfoBuild.queryUserInfo().compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo localUserInfo) {
                        if (null != localUserInfo) {
                            UserSessionManager.getInstance().setUserInfo(localUserInfo);
                            if (!StringUtils.isNull(localUserInfo.userExt)) {
                                lawyerCertify = localUserInfo.userExt;
                                LocalConfig.putObject("key_user_lawyer_certify", lawyerCertify);
                            }
                            updateNewUserIcon(localUserInfo);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * Acts only with a session: the gift icon shows only when the user's activity codes contain
     * "register", with the regular image when the stored bag type is 0 and the small image
     * otherwise. For example, codes ["register"] with stored type 1 show the small image.
     */
    private void updateNewUserIcon(LocalUserInfo localUserInfo) {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            ArrayList<String> activityCodes = localUserInfo.activityCodes;
            if (!StringUtils.isEmpty(activityCodes)) {
                if (activityCodes.contains("register")) {
                    int type = LocalConfig.getInt("key_new_user_bag_value", 0);
                    if (type == 0) {
                        newUserIv.setImageResource(R.drawable.ic_new_user_putong);
                        newUserIv.setVisibility(View.VISIBLE);
                    } else {
                        newUserIv.setImageResource(R.drawable.ic_new_user_small);
                        newUserIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    newUserIv.setVisibility(View.GONE);
                }
            } else {
                newUserIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends each non-empty batch to the feed. hasMore is true only for a full batch of 10, so 10
     * items allow another load and 7 stop it. An empty or null answer clears hasMore, hides the
     * section during a refresh, or marks the end of data during a load-more.
     */
    @Override
    public void showHotSpotList(com.minevan.base.model.BaseBodyBean<DiscoverReps> data) {
        // During a refresh the pull indicator is stopped by the other callbacks, so only the
        // load-more indicator is finished here.
        if (null != mRefreshLayout) {
            if (!isRefreshing) {
                mRefreshLayout.finishLoadMore();
            }
        }
        if (data != null) {
            if (!StringUtils.isEmpty(data.getDataList())) {
                discoverAdapter.addAll(data.getDataList());
                if (isRefreshing) {
                    rll_discover.setVisibility(View.VISIBLE);
                }
                hasMore = data.getDataList().size() == 10;
            } else {
                hasMore = false;
                if (isRefreshing) {
                    rll_discover.setVisibility(View.GONE);
                }
                if (null != mRefreshLayout) {
                    if (!isRefreshing) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        } else {
            hasMore = false;
            if (isRefreshing) {
                rll_discover.setVisibility(View.GONE);
            }
            if (null != mRefreshLayout) {
                if (!isRefreshing) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    /**
     * A user-info event triggers the same server refresh as resuming does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo localUserInfo) {
        refreshUserInfo();

    }

    /**
     * The base fragment uses this to build the presenter that every request in this class goes
     * through.
     */
    @Override
    public DiscoverContract2.Presenter createPresenter() {
        return new MainPresenter(getActivity(), this);

    }


    /**
     * Applies a change reported back from the article web page to currentDiscover and redraws
     * clickedPosition. Tag "1" sets the user option, "2" and "4" set or clear follow, and "3"
     * marks both comment flags. Any other tag only redraws, and nothing happens if no item was
     * tapped yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverRefreshFromH5 backfrom) {
        if (currentDiscover == null) {
            return;
        }
        Logger2.error("position=" + clickedPosition);
        switch (backfrom.getEventTag()) {
            case "1":
                currentDiscover.getTopicContent().setUserOption(1);
                break;
            case "2":
                currentDiscover.getLawyerInfo().setFollow(true);
                break;
            case "3":
                currentDiscover.getTopicContent().setMyCommented(true);
                currentDiscover.getTopicContent().setAllCommented(true);
                break;
            case "4":
                currentDiscover.getLawyerInfo().setFollow(false);
                break;
        }
        discoverAdapter.update(currentDiscover, clickedPosition);
        discoverAdapter.notifyDataSetChanged();
    }

    /**
     * Order matters here: views are bound before any field is touched, EventBus is registered
     * before any event can be needed, the identity is read before the banner request parses it,
     * and the lists are wired before the first requests fill them.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        identity = LocalConfig.getString("key_identity_value", "2");
        screenHeight = ScreenUtil.getDisplayHeight();
        rll_platform_support.setOnClickListener(v -> {
            AnalyticsEvents.trackTopButtonClick("首页营销页");
            FullScreenWebViewActivity.start(getActivity(), "https://m.legal-app.example/wx-mobile/signInMall/#/servicePlatform");
        });
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null, 1));
        mRefreshLayout.setHeaderHeight(48);
        // Load-more fires the next page only while hasMore is set; otherwise it marks the end of
        // data straight away.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                if (hasMore) {
                    // After a 100 ms delay it switches to append mode, increments the page and
                    // requests it, so from page 1 it asks for page 2 with 10 items.
                    refreshLayout.getLayout().postDelayed(() -> {
                        isRefreshing = false;
                        page++;
                        presenter.getDiscoverPageList(UserStatusHelper.getIdentity(), page, pageSize);
                    }, 100);
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        // Both parents must give margin layout params, or these casts throw; the cached objects
        // are reused by the scroll listener.
        searchLayoutParams = (ViewGroup.MarginLayoutParams) searchLlSearch.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) searchTvTitle.getLayoutParams();

        // All header bounds are converted from dp to pixels once: the top margin runs from 52 dp
        // down to 2 dp, the width from the display width minus 24 dp down to the display width
        // minus 132 dp, and the title margin starts at 11.5 dp.
        searchMinTop = ScreenUtil.dip2px(2);
        searchStartTop = ScreenUtil.dip2px(52);

        searchStartWidth = ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(24);
        searchMinWidth = ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(132);

        titleStartTop = ScreenUtil.dip2px(11.5f);

        // Runs on every scroll of the nested scroll view. dy drives the header geometry, y the
        // slogan fade and the icon band, and dx, as the log text says, the scroll direction.
        searchSvView.setOnAnimationScrollListener((y, dy, dx) -> {
            // The width shrinks 1.8 pixels per pixel scrolled and the title margin half a pixel.
            // For example, dy = 30 gives a top margin of searchStartTop - 30, a width of
            // searchStartWidth - 54 and a title margin of titleStartTop - 15.
            float currTop = searchStartTop - dy;
            float currWidth = searchStartWidth - 1.8f * dy;
            float title = (float) (titleStartTop - dy * 0.5);

            // Clamping stops the shrink once 1.8 * dy passes 108 dp and the rise once dy passes 50
            // dp, so the bar then stays fixed.
            if (currWidth < searchMinWidth) {
                currWidth = searchMinWidth;
            }
            if (currTop < searchMinTop) {
                currTop = searchMinTop;
            }
            if (currWidth < searchMinWidth) {
                currWidth = searchMinWidth;
            }
            // The alpha scales with the remaining title margin and hits 0 once dy reaches twice
            // titleStartTop. For example, a start of 11.5 and dy = 5 give a margin of 9 and an
            // alpha of 255 * 9 / 11.5, about 199; negative values are floored to 0.
            float alpha = 255 * title / titleStartTop;
            if (alpha < 0) {
                alpha = 0;
            }
            searchTvTitle.setTextColor(searchTvTitle.getTextColors().withAlpha((int) (alpha)));
            titleLayoutParams.topMargin = (int) (title);
            searchTvTitle.setLayoutParams(titleLayoutParams);

            searchLayoutParams.topMargin = (int) (currTop);
            searchLayoutParams.width = (int) (currWidth);
            searchLlSearch.setLayoutParams(searchLayoutParams);

            // The slogan fades linearly over the first 255 pixels of y, so y = 100 gives an alpha
            // of 155.
            if (y <= 0) {
                searchIvSlogan.setAlpha(255);
            } else if (y < 255) {
                int alpha1 = (int) (255 - y);
                searchIvSlogan.setAlpha(alpha1);
            } else {
                searchIvSlogan.setAlpha(0);
            }

            // 图标切换
            if (newUserIv.getVisibility() == View.VISIBLE || newUserSmallIv.getVisibility() == View.VISIBLE) {
                int type = LocalConfig.getInt("key_new_user_bag_value", 0);
                if (type == 0) {
                    Logger2.info("滚动 时 dxY(>0 向上 <0 向下)" + dx);
                    Logger2.info("y " + y + " dy = " + dy);
                    Logger2.info("displayHeight " + screenHeight);
                    if (y == 0 && dx < 0) {
                            ImageSwitchAnimator.switchImage(newUserIv, newUserIv, newUserSmallIv);
                    } else if (y >= screenHeight * 0.6f && y <= screenHeight * 0.7f && dx > 0) {
                            ImageSwitchAnimator.switchImage(newUserIv, newUserSmallIv, newUserIv);
                    }
                }
            }
        });
        initWinMenu();
        initServiceMenu();
        initDiscover();
        // Banners, activity settings and discovery are requested on first view, without waiting
        // for a pull.
        loadAppBanner();//加载首页广告
        presenter.queryActivitySettingsInfo(UserStatusHelper.getIdentity());
        presenter.searchDiscovery(1);

        // The certification is read from local storage first, so clicks work before
        // refreshUserInfo answers; account books load only with a session.
        lawyerCertify = UserStatusHelper.getLawyerCertify();
        if (UserSessionManager.getInstance().isLoggedIn()) {
            if (lawyerCertify != null) {
                "2".equals(lawyerCertify.lawyerStatus);
            }
            loadAccountBooks();
        }
        //初始化定位
        if (!EasyPermissions.hasPermissions(getActivity(), locationPermissions)) {
            refreshLocation();
        } else {
            startLocating();
        }
        // Opens the city picker with type 2 and request code 10001, which onActivityResult matches
        // to apply the chosen city.
        location.setOnClickListener(v -> {
            AnalyticsEvents.trackTopButtonClick("位置定位");
            Intent intent = new Intent(getActivity(), SelfSelectCityActivity.class);
            intent.putExtra("type", 2);
            startActivityForResult(intent, 10001);
        });

    }

    /**
     * Requires a session and a non-null item. Source "1" opens the lawyer detail page with
     * authenticated and settled flags set to true; any other source opens the article list for
     * that author's user id.
     */
    @Override
    public void onAvatarClick(int position, DiscoverReps reps) {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            if (reps == null) {
                return;
            }
            if ("1".equals(reps.getSource())) {
                //律师完整信息
                Bundle data = new Bundle();
                data.putString("lawyerName", reps.getLawyerInfo().getLawyerName());
                data.putString("lawyerId", reps.getLawyerInfo().getUserId() + "");
                data.putBoolean("isAuthen", true);
                data.putBoolean("isSettleStatus", true);
                data.putString("lawyerType", "shouye_faxian_list");
                startTargetActivityWithExtras(LawyerMatchDetailActivity.class, data);
            } else {
                // 资讯
                Bundle data = new Bundle();
                data.putString("userId", reps.getLawyerInfo().getUserId() + "");
                startTargetActivityWithExtras(NewsArticleListAcy.class, data);
            }
        } else {
            LoginActivity.start(getActivity());
        }
    }

    /**
     * Throttled and login-gated. The row and item are saved before the request because showFollows
     * and showResult update them. A followed lawyer is unfollowed by user id, and an unfollowed
     * one is followed through queryHotSpotDetail.
     */
    @Override
    public void onFollowClick(int position, DiscoverReps item) {
        if (!ClickThrottle.isFastClick()) {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                clickedPosition = position;
                currentDiscover = item;
                if (item != null && item.getLawyerInfo() != null) {
                    if (item.getLawyerInfo().isFollow()) {
                        // 取消关注
                        presenter.deletefollows(item.getLawyerInfo().getUserId());
                    } else {
                        // 关注
                        presenter.queryHotSpotDetail(item.getLawyerInfo().getUserId() + "", "5");
                    }
                }
            } else {
                LoginActivity.start(getActivity());
            }
        }
    }

    /**
     * Re-fetches the article whose id the last like action stored; showDiscover then redraws it at
     * clickedPosition.
     */
    @Override
    public void showData(Object data) {
        presenter.refreshArticleDiscovery(currentArticleId);
    }

    /**
     * Sets isLoaded even for an empty answer, which lets onResume start checking for identity
     * changes. A non-empty list replaces bannerList, is cached, bound and shown, while an empty
     * one hides the carousel.
     */
    @Override
    public void showBanners(List<BannerBean> list) {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
        }
        isLoaded = true;
        if (!StringUtils.isEmpty(list)) {
            this.bannerList = list;
            if (StringUtils.isEmpty(bannerList)) {
                banner.setVisibility(View.GONE);
                return;
            }

            // 缓存广告到本地数据库
            Observable.just(this.bannerList).flatMap(new Function<List<BannerBean>, ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> apply(List<BannerBean> listResultBean) throws Exception {
                    DataManager.getInstance().getBannerBeanDao().deleteAll();
                    for (BannerBean item : listResultBean) {
                        DataManager.getInstance().getBannerBeanDao().insert(item);
                    }
                    return Observable.just(true);
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(saved -> {
                    }, throwable -> Logger2.error(throwable.getMessage()));

            bindBannerImages();
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the activity image when the entity is null, its default type is 0 or its picture is
     * empty. Otherwise it loads the picture with Glide and opens the configured activity on tap,
     * or login without a session.
     */
    @Override
    public void showActivitySettings(ActivitySettingsEntity entity) {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
        }
        if (entity != null) {
            if (entity.getDefaultType() == 0) {
                hideUserAcy();
            } else {
                if (StringUtils.isEmptyText(entity.getPic())) {
                    userAcyIv.setVisibility(View.GONE);
                } else {
                    Glide.with(userAcyIv.getContext()).load(entity.getPic()).into(userAcyIv);
                    userAcyIv.setVisibility(View.VISIBLE);
                    userAcyIv.setOnClickListener(view -> {
                        if (UserSessionManager.getInstance().isLoggedIn()) {
                            AppHelper.openActivitySetting(getActivity(), entity);
                        } else {
                            LoginActivity.start(getActivity());
                        }
                    });
                }
            }
        } else {
            hideUserAcy();
        }
    }

    /**
     * Shows the certification strip only when the count is above zero; a zero count or null data
     * leaves its visibility as it was.
     */
    @Override
    public void showLawyerTodayInfo(LawyerTodayInfo data) {
        if (data != null) {
            if (data.getCount() > 0) {
                ll_auth_count.setVisibility(View.VISIBLE);
                imageFlow.setUrls(data.getImgList());
                authCounts.setText("今日已有" + data.getCount() + "位律师完成认证");
            }
        }
    }


    /**
     * Every item is marked as type 5 before it is added, so taps on these rows send the hot-list
     * analytics label. A refresh clears the feed first, and the page resets to 1. The page list
     * request is sent even for an empty answer.
     */
    @Override
    public void showDiscoverPage(com.minevan.base.model.BaseBodyBean<DiscoverReps> body) {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
        }
        if (body != null) {
            if (!StringUtils.isEmpty(body.getDataList())) {
                for (DiscoverReps item : body.getDataList()) {
                    item.setType(5);
                }
                if (isRefreshing) {
                    discoverAdapter.clear();
                }
                discoverAdapter.addAll(body.getDataList());
                page = 1;
            }
        }
        presenter.getDiscoverPageList(UserStatusHelper.getIdentity(), page, pageSize);
    }

    //刷新发现
    @Override
    public void showDiscover(DiscoverReps discover) {
        Logger2.error("position=" + clickedPosition);
        discoverAdapter.update(discover, clickedPosition);
        discoverAdapter.notifyDataSetChanged();
    }

    /**
     * Relies on currentDiscover and clickedPosition set by onFollowClick, marks the lawyer as
     * followed and redraws that row.
     */
    @Override
    public void showFollows(FollowsBean follows) {
        ToastHelper2.showToast("关注成功~");
        Logger2.error("position=" + clickedPosition);
        currentDiscover.getLawyerInfo().setFollow(true);
        discoverAdapter.update(currentDiscover, clickedPosition);
        discoverAdapter.notifyDataSetChanged();
    }

    /**
     * The unfollow counterpart: clears the follow flag on the item saved by onFollowClick and
     * redraws its row.
     */
    @Override
    public void showResult(Boolean result) {
        ToastHelper2.showToast("取消关注成功~");
        Logger2.error("position=" + clickedPosition);
        currentDiscover.getLawyerInfo().setFollow(false);
        discoverAdapter.update(currentDiscover, clickedPosition);
        discoverAdapter.notifyDataSetChanged();
    }

    /**
     * The value is the id of the sample assessment created from the button; a non-null id opens
     * the loading page with it and the sample flag, and null shows a server-error toast.
     */
    @Override
    public void showCount(Long count) {
        if (count != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("enterType", 0);
            bundle.putLong("diagnosisId", count);
            bundle.putBoolean("isYangLi", true);
            startTargetActivityWithExtras(DebtLoadingAcy.class, bundle);
        } else {
            ToastHelper2.showToast("服务器开小差，请稍后重试~");
        }
    }

    /**
     * position is the index inside the item and adapterPosition the feed row. Both are kept, along
     * with the article id, so the like answer can re-fetch and redraw the right row. The request
     * carries the topic id and article id.
     */
    @Override
    public void onItemClick2(int position, int adapterPosition, DiscoverReps item) {
        if (!ClickThrottle.isFastClick()) {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                clickedPosition = adapterPosition;
                currentArticleId = item.getArticleId();
                // 点赞
                DiscoverPraiseRequest request = new DiscoverPraiseRequest();
                request.setPosition(position);
                request.setTopicId(item.getTopicContent().getTopicId());
                request.setArticleId(item.getArticleId());
                presenter.articlePariseRecord(request);
            } else {
                LoginActivity.start(getActivity());
            }
        }
    }

    /**
     * Required by the view contract; this screen has nothing to show for this result, like the
     * empty callbacks after it.
     */
    @Override
    public void showAnyuanIndex(AnyuanIndexReps reps) {

    }

    @Override
    public void showLawTips(LawTipsEntity data) {

    }

    @Override
    public void showLawyerStatistics(LawyerInfoStatistics statistics) {

    }

    @Override
    public void showWinhcData(Object data) {

    }


    @Override
    public void showJinrishuofaList(ArrayList<JinrishuofaEntity> jinrishuofaEntities) {

    }

    /**
     * Subscribed so the event is accepted while registered, but the handler does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerMatchInsertBean lawyerMatchInsertBean) {

    }
}
