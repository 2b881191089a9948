/*
 * Builds the signed-in or guest user's home screen: a pull-to-refresh page with a search bar that
 * shrinks as the page scrolls, two menu pagers, a banner carousel, a rotating search-hint strip, a
 * discovery article list and a card for the user's current order. Requests go out through the
 * presenter or through direct HTTP calls, and results come back through the MiscView callbacks,
 * which fill the views and, for several of them, end the refresh animation. The city is taken from
 * device positioning when location permission is held, otherwise from the phone number's area, and
 * city, province and region code are written to LocalConfig. initView must run first, because
 * every callback uses the views and layout params it prepares. Banners are also written to a local
 * DAO, so a network error can redisplay the last saved list.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.cretin.tools.cityselect.model.CityModel;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardService;
import com.ixtevo.mobile.app.ui.consult.activity.ConsultOrderAcy;
import com.ixtevo.mobile.app.ui.consult.activity.FreeQaActivity;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.BusinessMultiansListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.activity.plaza.MyConsultOrderAcy;
import com.ixtevo.mobile.app.ui.home.activity.MergeSearchActivity;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationIndexAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationOrderDetailAcy;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.GlideImageLoader;
import com.ixtevo.mobile.app.ui.main.activity.SelfSelectCityActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtLoadingAcy;
import com.ixtevo.mobile.app.ui.main.adapter.discover.DiscoverAdapter;
import com.ixtevo.mobile.app.ui.main.contract.MiscContract;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.LocationBean;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.CuserShixingReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.IndexOrderInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.ixtevo.mobile.app.ui.main.presenter.UserMainPresenterImpl;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AMapHelper;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageSwitchAnimator;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.AnimationNestedScrollView;
import com.ixtevo.mobile.app.widget.AutoScrollViewPager;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.FragmentAdapter;
import com.ixtevo.mobile.app.widget.InfiniteFragmentAdapter;
import com.ixtevo.mobile.app.widget.SlideIndicator;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.EasyPermissions;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MiscView for the presenter made in createPresenter, as the banner click listener
 * and as the refresh listener. Only one item list and one order summary are held at a time; each
 * callback replaces what it shows.
 */
public class UserHomeFragment extends BaseFragment<MiscContract.MiscPresenter> implements MiscContract.MiscView,
        OnBannerListener, OnRefreshListener {

    /**
     * Checked in initView to choose between device positioning and the server lookup by phone
     * area.
     */
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Created by ButterKnife.bind in initView and released in onDestroyView. ButterKnife's unbind
     * sets the bound view fields to null, which is why some callbacks below null-check views
     * before touching them.
     */
    private Unbinder unbinder;
    @BindView(R.id.c_main_root)
    RelativeLayout c_main_root;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.viewPager)
    AutoScrollViewPager viewPager;
    @BindView(R.id.topViewFlipper)
    ViewFlipper topViewFlipper;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.acyIv)
    ImageView acyIv;
    @BindView(R.id.rl_orderInfo)
    RelativeLayout rl_orderInfo;

    /**
     * Last order summary received by showIndexOrderInfo. It stays null until data arrives, and the
     * order-card click does nothing while it is null.
     */
    private IndexOrderInfoReps orderInfo;

    @BindView(R.id.menu_vp)
    ViewPager menu_vp;
    @BindView(R.id.menu_si)
    SlideIndicator menu_si;

    @BindView(R.id.slideIndicator)
    SlideIndicator slideIndicator;

    @BindView(R.id.tvOrderCount)
    TextView tvOrderCount;
    @BindView(R.id.tvOrderDesc)
    TextView tvOrderDesc;
    @BindView(R.id.serverTime)
    Chronometer serverTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvSubType)
    RTextView tvSubType;

    @BindView(R.id.discoverRecyclerview)
    RecyclerView discoverRecyclerview;

    @BindView(R.id.rll_discover)
    RLinearLayout rll_discover;

    /**
     * Read once in initView with "2" as the fallback. It is parsed to an int for the banner
     * request and put as text into the coin-centre URL.
     */
    private String identity;

    @BindView(R.id.search_sv_view)
    AnimationNestedScrollView searchSvView;
    @BindView(R.id.search_iv_slogan)
    ImageView searchIvSlogan;
    @BindView(R.id.search_ll_search)
    RLinearLayout searchLlSearch;
    @BindView(R.id.search_tv_title)
    TextView searchTvTitle;
    @BindView(R.id.newUserIv)
    ImageView newUserIv;
    @BindView(R.id.newUserSmallIv)
    ImageView newUserSmallIv;
    @BindView(R.id.slh_refresh)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Screen height in px. The scroll listener switches the gift images once scrollY reaches 12%
     * of it, e.g. 240 px on a 2000 px screen.
     */
    private int displayHeight;

    /**
     * Kept from initView and changed in place on each scroll event, then set back on the view so
     * the new margins and width take effect.
     */
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private ViewGroup.MarginLayoutParams titleLayoutParams;
    /**
     * Pixel limits for the collapsing search bar, converted from dp once in initView. As the
     * scroll ratio grows, the bar's top margin falls from searchTopOffset toward minTopMargin and
     * its width from searchFullWidth toward searchMinWidth.
     */
    private float minTopMargin;
    private float searchTopOffset;
    private float searchFullWidth;
    private float searchMinWidth;
    private float titleStartTopMargin;

    private DiscoverAdapter discoverAdapter;
    /**
     * Item and position of the last discovery row tapped, written in the item click handler of
     * initDiscoverList.
     */
    private DiscoverReps selectedDiscover;
    private int selectedPosition;
    // set on pull-to-refresh so the discover list is replaced instead of appended
    private boolean refreshPending = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nl_home;
    }

    @Override
    public MiscContract.MiscPresenter createPresenter() {
        return new UserMainPresenterImpl(getActivity(), this);
    }

    /**
     * Banners currently on screen. showBanners fills it from the server and showNetWorkError from
     * the DAO cache. OnBannerClick passes this list, with the tapped position, to
     * AppHelper.openBanner.
     */
    private List<BannerBean> bannerList;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must come first, because every later step in this method reads a bound view.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so onMessageEvent only runs while the view
        // exists.
        EventBus.getDefault().register(this);
        mRefreshLayout.setOnRefreshListener(this);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null, 1));
        mRefreshLayout.setHeaderHeight(48f);

        // Falls back to "2" when no identity has been stored. loadBanner skips the request only
        // when this is empty.
        identity = LocalConfig.getString("key_identity_value", "2");
        displayHeight = ScreenUtil.getDisplayHeight();

        // These casts assume the parents hand out MarginLayoutParams; any other layout params type
        // would throw ClassCastException here.
        searchLayoutParams = (ViewGroup.MarginLayoutParams) searchLlSearch.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) searchTvTitle.getLayoutParams();

        minTopMargin = ScreenUtil.dip2px(2);
        searchTopOffset = ScreenUtil.dip2px(52);
        // The full width leaves 24 dp in total and the minimum leaves 132 dp. On a 1080 px screen
        // at density 3 that gives 1080 - 72 = 1008 px and 1080 - 396 = 684 px.
        searchFullWidth = ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(24);
        searchMinWidth = ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(132);
        titleStartTopMargin = ScreenUtil.dip2px(11.5f);

        // scrollRatio is used directly as pixels. With searchTopOffset 156 px and ratio 100, the
        // bar's top margin becomes 56 px and its width 1008 - 180 = 828 px. Both values are
        // clamped below before being applied.
        searchSvView.setOnAnimationScrollListener((scrollY, scrollRatio, scrollDy) -> {

            float searchMarginTop = searchTopOffset - scrollRatio;
            float searchWidth = searchFullWidth - scrollRatio * 1.8f;
            // The title moves up at half the rate of the bar. Its margin is not clamped and can go
            // negative; only its alpha is held at zero.
            float titleMarginTop = (float) (titleStartTopMargin - scrollRatio * 0.5);

            if (searchWidth < searchMinWidth) {
                searchWidth = searchMinWidth;
            }

            // Stops the bar at a 2 dp top margin, however far the page scrolls.
            if (searchMarginTop < minTopMargin) {
                searchMarginTop = minTopMargin;
            }

            if (searchWidth < searchMinWidth) {
                searchWidth = searchMinWidth;
            }

            // The title fades in step with its margin. With a start margin of 34 px and ratio 34,
            // the margin is 17 and alpha is 127. From ratio 68 onward the margin is zero or below
            // and alpha is held at 0.
            float alpha = 255 * titleMarginTop / titleStartTopMargin;
            if (alpha < 0) {
                alpha = 0;
            }
            // withAlpha keeps the text color's hue and changes only its transparency.
            searchTvTitle.setTextColor(searchTvTitle.getTextColors().withAlpha((int) alpha));
            titleLayoutParams.topMargin = (int) titleMarginTop;
            searchTvTitle.setLayoutParams(titleLayoutParams);

            searchLayoutParams.topMargin = (int) searchMarginTop;
            searchLayoutParams.width = (int) searchWidth;
            searchLlSearch.setLayoutParams(searchLayoutParams);

            // The slogan fades one alpha step per scrolled pixel: fully opaque at 0, alpha 155 at
            // scrollY 100, fully transparent from 255 on.
            if (scrollY <= 0) {
                searchIvSlogan.setAlpha(255);
            } else if (scrollY < 255) {
                int alpha1 = (int) (255 - scrollY);
                searchIvSlogan.setAlpha(alpha1);
            } else {
                searchIvSlogan.setAlpha(0);
            }

            // The gift images swap only while one of them is showing and the stored new-user bag
            // flag is still 0.
            if ((newUserIv.getVisibility() == View.VISIBLE || newUserSmallIv.getVisibility() == View.VISIBLE)
                    && LocalConfig.getInt("key_new_user_bag_value", 0) == 0) {

                // Resting at the top, or moving up, calls switchImage one way. Scrolling down past
                // 12% of screen height calls it with newUserIv and newUserSmallIv in swapped
                // positions.
                if (scrollY == 0 && scrollDy <= 0) {
                    ImageSwitchAnimator.switchImage(newUserIv, newUserIv, newUserSmallIv);
                } else if (scrollY >= displayHeight * 0.12f && scrollDy > 0) {
                    ImageSwitchAnimator.switchImage(newUserIv, newUserSmallIv, newUserIv);
                }
            }
        });


        // initDiscoverList also sends the first hot-spot request, so the presenter must already
        // exist at this point.
        initMenu();//初始化导航
        initDiscoverList();//发现

        //加载Banner
        loadBanner();
        // The banner, activity-settings and first discovery-search requests go out whether or not
        // anyone is logged in. The order card is only requested in onResume and onRefresh.
        presenter.queryActivitySettingsInfo(UserStatusHelper.getIdentity());//活动配置
        presenter.searchDiscovery(1);

        // User details and account books need a session, so guests skip both calls.
        if (UserSessionManager.getInstance().isLoggedIn()) {
            loadUserInfo();
            loadAccountBooks();
        }

        // Having the permission starts device positioning. Otherwise the city comes from the
        // server, or from the cached value for guests.
        if (EasyPermissions.hasPermissions(getActivity(), LOCATION_PERMISSIONS)) {
            initLocation();
        } else {
            refreshLocation();
        }
    }


    /**
     * The helper is added as an observer of the view lifecycle, so it follows this view rather
     * than the fragment. On success it shows and stores the city and province, then looks up a
     * region code. On failure it falls back to refreshLocation.
     */
    private void initLocation() {
        AMapHelper helper = new AMapHelper(getContext());
        getViewLifecycleOwner().getLifecycle().addObserver(helper);
        helper.startLocation(new AMapHelper.OnLocationListener() {
            @Override
            public void onLocationSuccess(@NotNull AMapLocation location) {
                // The qualified name is needed because the callback parameter `location` shadows
                // the TextView field.
                UserHomeFragment.this.location.setText(location.getCity());

                LocalConfig.putString("key_lbs_value", location.getCity());
                LocalConfig.putString("key_lbs_province_value", location.getProvince());

                // Looks for undeleted level-2 region rows whose city matches the located one. Only
                // the first match is used.
                List<OwnRegionCode> regionCodes =
                        DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                                .where(OwnRegionCodeDao.Properties.Level.eq((Object) "2"),
                                OwnRegionCodeDao.Properties.City.eq((Object) location.getCity()),
                                OwnRegionCodeDao.Properties.Deleted.eq((Object) "0")).build().list();

                // With no match, key_lbs_code_value keeps whatever was stored before, so the code
                // may belong to an earlier city.
                if (!StringUtils.isListEmpty(regionCodes)) {
                    LocalConfig.putString("key_lbs_code_value", regionCodes.get(0).getAreaCode());
                }
            }

            @Override
            public void onLocationFailed() {
                refreshLocation();
            }
        });
    }

    /**
     * Both pagers get the same two-entry list [0, 1], but through different adapters. menu_vp is a
     * plain two-page pager with its own indicator. viewPager uses the infinite adapter and scrolls
     * automatically.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initMenu() {
        List<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(1);

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), 1, list);
        menu_vp.setAdapter(adapter);
        menu_vp.setCurrentItem(0);
        menu_si.setViewPager(menu_vp, 2);

        InfiniteFragmentAdapter fragmentAdapter = new InfiniteFragmentAdapter(getChildFragmentManager(), 2, list);
        viewPager.setAdapter(fragmentAdapter);
        int realCount = fragmentAdapter.getRealCount();
        if (realCount > 1) {
            // Auto-scroll starts only when the infinite adapter reports more than one real page.
            // It jumps to item 1 without animation first.
            viewPager.setCurrentItem(1, false);
            viewPager.startAutoScroll();//开始自动滚动
        }

        // The indicator is sized to the real page count, not to the infinite adapter's item count.
        slideIndicator.setViewPager(viewPager, realCount);

    }

    /**
     * 刷新定位
     */
    private void refreshLocation() {
        // Guests get the cached city from UserStatusHelper and no request is made.
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            location.setText(UserStatusHelper.getLbs());
            return;
        }

        // Looks up the area of the stored phone number off the main thread and delivers it on the
        // main thread. It is composed with bindToLife from the base fragment.
        HttpClientManager.getInstance().createService(ApiService.class).getPhoneArea(AppPrefs.getPhone())
                .compose(RxTransformers.singleIoToMain()).compose(this.bindToLife()).subscribe(new HttpObserver<LocationBean>() {
            @Override
            public void onDataCallback(LocationBean center) {
                // A null body, a failure or a null-data callback all show the cached city, so the
                // label is never left unset.
                if (StringUtils.isNull(center)) {
                    location.setText(UserStatusHelper.getLbs());
                    return;
                }

                // An empty city or province is replaced by a fixed default before being shown and
                // stored. The region-code lookup then uses that default city.
                String city = com.minevan.base.util.StringUtils.defaultIfEmpty(center.getCity(), "上海市");
                String province = com.minevan.base.util.StringUtils.defaultIfEmpty(center.getProvince(), "上海");

                location.setText(city);
                LocalConfig.putString("key_lbs_value", city);
                LocalConfig.putString("key_lbs_province_value", province);
                // Same undeleted level-2 lookup as in initLocation, here keyed by the resolved or
                // default city.
                List<OwnRegionCode> regionCodes = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                        .where(OwnRegionCodeDao.Properties.Level.eq((Object) "2"),
                        OwnRegionCodeDao.Properties.City.eq((Object) city),
                        OwnRegionCodeDao.Properties.Deleted.eq((Object) "0")).build()
                        .list();
                if (!StringUtils.isListEmpty(regionCodes)) {
                    LocalConfig.putString("key_lbs_code_value", regionCodes.get(0).getAreaCode());
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                location.setText(UserStatusHelper.getLbs());
            }

            @Override
            public void onNullDataCallBack() {
                location.setText(UserStatusHelper.getLbs());
            }
        });
    }

    /**
     * 加载账簿目录
     */
    private void loadAccountBooks() {
        // Fetches the account book list and saves it with AppPrefs under "accountBooks". Every
        // error path calls showNetWorkError, which also ends the refresh and reloads banners from
        // the local cache.
        HttpClientManager.getInstance().createService(WizardService.class).getAccountBookList()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<AccountBookBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<AccountBookBean> data) {
                        AppPrefs.saveList("accountBooks", data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    /**
     * 加载服务器banner数据
     */
    private void loadBanner() {
        // Skipped when identity is empty. A non-numeric identity makes parseInt throw; the banner
        // is then hidden and no request is sent.
        if (!TextUtils.isEmpty(identity)) {
            try {
                presenter.getAppBannerInfo(1, Integer.parseInt(identity));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                banner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBanners(List<BannerBean> list) {
        // Null once onDestroyView has unbound the views, so a late response does not touch the
        // layout.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        // isLoaded belongs to the base fragment and is set on any banner response, even an empty
        // one.
        isLoaded = true;
        // A null or empty list hides the banner and leaves bannerList and the DAO cache unchanged.
        if (!StringUtils.isListEmpty(list)) {
            bannerList = list;

            if (!StringUtils.isListEmpty(bannerList)) {
                //保存数据到数据库
                Observable.just(bannerList)
                        .flatMap(new Function<List<BannerBean>, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(List<BannerBean> beans) throws Exception {
                                DataManager.getInstance().getBannerBeanDao().deleteAll();
                                for (BannerBean bean : beans) {
                                    DataManager.getInstance().getBannerBeanDao().insertOrReplace(bean);
                                }
                                return Observable.just(true);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe();

                showBanner();

                banner.setVisibility(View.VISIBLE);

            } else {
                banner.setVisibility(View.GONE);
            }
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list returns early and leaves the current hints flipping. Otherwise it
     * rebuilds one inflated row per title and flips every 4000 ms.
     */
    private void showTopFlipper(ArrayList<String> titlelist) {
        if (StringUtils.isListEmpty(titlelist)) {
            return;
        }

        // Clearing first keeps rows from piling up when new titles arrive on each refresh.
        topViewFlipper.removeAllViews();
        for (int i = 0; i < titlelist.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.viewflipper_c_l_top, null);
            TextView textView = view.findViewById(R.id.search_tv_search);
            textView.setText(titlelist.get(i));
            topViewFlipper.addView(view);
        }
        topViewFlipper.setFlipInterval(4000);
        topViewFlipper.startFlipping();
    }

    /**
     * Beans without a picture URL are left out of the image list. Any exception thrown while
     * starting the carousel is logged rather than passed on.
     */
    private void showBanner() {
        if (!StringUtils.isListEmpty(bannerList)) {
            List<String> images = new ArrayList<>();
            for (BannerBean banner : bannerList) {
                if (!TextUtils.isEmpty(banner.getPicture())) {
                    images.add(banner.getPicture());
                }
            }

            try {
                if (banner != null) {
                    banner.setImages(images)
                            .setImageLoader(new GlideImageLoader())
                            .setOnBannerListener(this)
                            .start();
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    }

    /**
     * Handles only request code 10001, which the location click uses to open the city picker.
     * Results with any other code, a non-OK result or no data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && data != null && requestCode == 10001) {
            // The "model" extra is cast to CityModel, and its extra object is cast to String for
            // the region code. A value of another type would throw ClassCastException.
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

    /**
     * Besides the base behaviour, it ends the refresh and reloads banners from the DAO on the
     * calling thread. The carousel can then show what the last successful showBanners wrote.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();

        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        bannerList = DataManager.getInstance().getBannerBeanDao().loadAll();

        //显示Banner
        showBanner();
    }

    @Override
    public void OnBannerClick(int position) {
        // The "首页" label and the tapped position are passed with the current list, which may have
        // come from the server or from the cache.
        AppHelper.openBanner(getActivity(), bannerList, position, "首页");
    } //Banner

    @Override
    public void showShixingList(List<CuserShixingReps> beans) {
    }//失信

    @Override
    public void showTypeList(List<String> strings) {

    }

    /**
     * Feeds result titles to the hint flipper. An empty or null result uses AppCache's default
     * hints instead, so the strip does not stay blank.
     */
    @Override
    public void showMergeFindList(List<MergeFindReps> list) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (StringUtils.isListEmpty(list)) {
            showTopFlipper(AppCache.getDefaultSearchHints());
        } else {
            ArrayList<String> titleList = new ArrayList<>();
            for (MergeFindReps reps : list) {
                // One hint per result in server order; a null title is added as-is.
                titleList.add(reps.getTitle());
            }
            showTopFlipper(titleList);
        }
    }//顶部搜索框搜索内容

    /**
     * 加载用户完整信息
     */
    public void loadUserInfo() {
        //请求用户信息
        new UserInfoBuild().queryUserInfo().compose(RxTransformers.singleIoToMain()).compose(this.bindToLife()).subscribe(new HttpObserver<LocalUserInfo>() {
            // Stores the fresh info in the session, stores userExt under key_user_lawyer_certify
            // only when it is non-null, then updates the gift badge. Failure and null-data
            // callbacks do nothing, so the earlier session info stays.
            @Override
            public void onDataCallback(LocalUserInfo userInfo) {
                if (userInfo != null) {
                    UserSessionManager.getInstance().setUserInfo(userInfo);
                    if (!StringUtils.isNull(userInfo.userExt)) {
                        LocalConfig.putObject("key_user_lawyer_certify", userInfo.userExt);
                    }
                    updateNewUserBadge(userInfo);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
            }

            @Override
            public void onNullDataCallBack() {
            }
        });
    }

    /**
     * Type 0 applies the default look. Type 1 with a picture shows the activity image, white
     * location text and arrow, no search border and the activity slogan. Type 1 without a picture
     * hides the image and uses black text, a border width of 1 and the plain slogan. Any other
     * type keeps the current look.
     */
    @Override
    public void showActivitySettings(ActivitySettingsEntity entity) {//活动设置

        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        if (entity != null) {
            if (entity.getDefaultType() == 0) {
                applyDefaultStyle();
            } else if (1 == entity.getDefaultType()) {
                if (!StringUtils.isStringEmpty(entity.getPic())) {
                    Glide.with(acyIv.getContext()).load(entity.getPic()).into(acyIv);
                    acyIv.setOnClickListener(v -> AppHelper.openActivitySetting(getActivity(), entity));
                    acyIv.setVisibility(View.VISIBLE);
                    location.setTextColor(Color.parseColor("#ffffff"));
                    location.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_white), null);
                    searchLlSearch.getHelper().setBorderWidthNormal(0);
                    searchIvSlogan.setImageResource(R.drawable.ic_main_slogan_with_acy);
                } else {
                    acyIv.setVisibility(View.GONE);

                    searchIvSlogan.setImageResource(R.drawable.ic_main_slogan);

                    searchLlSearch.getHelper().setBorderWidthNormal(1);
                    location.setTextColor(Color.parseColor("#242a32"));
                    location.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_black), null);
                }
            }
            // Runs for every non-null entity, including type 0, so a valid background color
            // overrides the default grey. A null or unparsable color is logged and the previous
            // background stays.
            try {
                c_main_root.setBackgroundColor(Color.parseColor(entity.getBackgroundColor()));
                searchSvView.setBackgroundColor(Color.parseColor(entity.getBackgroundColor()));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        } else {
            applyDefaultStyle();
        }
    }

    /**
     * A non-null id opens DebtLoadingAcy with enterType 0, the id and isYangLi true. A null id
     * shows a retry toast instead.
     */
    @Override
    public void showTotal(Long diagnosisId) {
        if (diagnosisId != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("enterType", 0);
            bundle.putLong("diagnosisId", diagnosisId);
            bundle.putBoolean("isYangLi", true);
            startTargetActivityWithExtras(DebtLoadingAcy.class, bundle);
        } else {
            ToastHelper2.showToast("服务器开小差，请稍后重试~");
        }
    }

    /**
     * A null body hides the order card but keeps the previous orderInfo. A non-null one fills the
     * type, sub-type label, alert text and order count, hides the timer, and shows the card.
     */
    @Override
    public void showIndexOrderInfo(IndexOrderInfoReps beans) {
        if (beans != null) {
            orderInfo = beans;
            tvType.setText(LawyerServiceSubTypeEnum.getDescCode(beans.getLawyerServiceSubType()));
            String lawyerServiceSubtypeStr = LegalServiceEnums.LawyerConsultServiceTypeEnum.getStrByCode(beans.getServiceType());
            if (!StringUtils.isStringEmpty(lawyerServiceSubtypeStr)) {
                tvSubType.setText(lawyerServiceSubtypeStr);
                tvSubType.setVisibility(View.VISIBLE);
            } else {
                tvSubType.setVisibility(View.GONE);
            }
            tvOrderDesc.setText(beans.getAlertMsg());
            serverTime.setVisibility(View.GONE);

            // More than one order shows the count in the label, e.g. 3 becomes "进行中订单(3)". A
            // single order shows the server's button text.
            if (beans.getCount() > 1) {
                tvOrderCount.setText("进行中订单(" + beans.getCount() + ")");
            } else {
                tvOrderCount.setText(beans.getButtonMsg());
            }

            // Sub-types 205 and 203 show the dot and replace the sub-type label with the case
            // stage, stages 1 to 4. Any other stage removes the dot and hides the label. 401 shows
            // no dot, and every other sub-type shows the dot.
            switch (beans.getLawyerServiceSubType()) {
                // Every branch in this block ends with break, so 205 never falls through into 203.
                case 205: {
                    tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.dot_d8), null);
                    if (1 == beans.getCaseStage()) {
                        tvSubType.setText("未起诉");
                        tvSubType.setVisibility(View.VISIBLE);
                        break;
                    } else if (2 == beans.getCaseStage()) {
                        tvSubType.setText("已起诉");
                        tvSubType.setVisibility(View.VISIBLE);
                        break;
                    } else if (3 == beans.getCaseStage()) {
                        tvSubType.setText("已申请执行");
                        tvSubType.setVisibility(View.VISIBLE);
                        break;
                    } else if (4 == beans.getCaseStage()) {
                        tvSubType.setText("终结本次执行");
                        tvSubType.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        tvSubType.setVisibility(View.GONE);
                        break;
                    }
                }
                case 203: {
                    tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.dot_d8), null);
                    if (1 == beans.getCaseStage()) {
                        tvSubType.setText("未起诉");
                        tvSubType.setVisibility(View.VISIBLE);
                        break;
                    } else if (2 == beans.getCaseStage()) {
                        tvSubType.setText("已起诉");
                        tvSubType.setVisibility(View.VISIBLE);
                        break;
                    } else if (3 == beans.getCaseStage()) {
                        tvSubType.setText("已申请执行");
                        tvSubType.setVisibility(View.VISIBLE);
                        break;
                    } else if (4 == beans.getCaseStage()) {
                        tvSubType.setText("终结本次执行");
                        tvSubType.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        tvSubType.setVisibility(View.GONE);
                        break;
                    }
                }
                case 401: {
                    tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    break;
                }
                default:
                    tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.dot_d8), null);
                    break;
            }

            int lawyerServiceSubtype = beans.getLawyerServiceSubType();
            // For sub-types 101 and 1001 with service status 3, a running timer replaces the alert
            // text with "咨询中 ".
            if ((lawyerServiceSubtype == 101 ||
                    lawyerServiceSubtype == 1001) &&
                    3 == beans.getServiceStatus()) {
                try {
                    // Sets the base back by the time already spent so the timer shows elapsed time
                    // since the service start. A start 90 s ago gives base = elapsedRealtime -
                    // 90000, shown as 01:30. A parse failure starts the timer from 00:00.
                    serverTime.setBase(SystemClock.elapsedRealtime() - (System.currentTimeMillis() - DateUtils.parseDateTimeMillis(beans.getServiceStartTime())));
                } catch (Exception e) {
                    serverTime.setBase(SystemClock.elapsedRealtime());
                    Logger2.error(e.getMessage());
                }
                serverTime.start();
                serverTime.setVisibility(View.VISIBLE);
                tvOrderDesc.setText("咨询中 ");
            }

            if (rl_orderInfo != null) {
                rl_orderInfo.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_orderInfo != null) {
                rl_orderInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showDailyArticles(ArrayList<JinrishuofaEntity> list) {

    }//今日说法

    /**
     * 发现
     */
    private void initDiscoverList() {
        // The list does not scroll on its own; vertical scrolling is turned off in its layout
        // manager.
        discoverRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        discoverAdapter = new DiscoverAdapter(getActivity(), null);
        discoverRecyclerview.setAdapter(discoverAdapter);
        // Rows are separated by a 1 dp divider, and none is drawn under the last row.
        DividerDecoration decoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), 0, 0);
        decoration.setDrawLastItem(false);
        discoverRecyclerview.addItemDecoration(decoration);
        discoverAdapter.setOnItemClickListener(position -> {
            // Negative positions are ignored, and fast repeat taps are dropped by ClickThrottle.
            if (position > -1) {
                if (!ClickThrottle.isFastClick()) {
                    selectedPosition = position;
                    selectedDiscover = discoverAdapter.getItem(position);

                    // Logs the module name for types 1, 2, 3 and 5; other types log nothing. Items
                    // added by showDiscoverPage are all set to type 5.
                    switch (selectedDiscover.getType()) {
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
                    }
                    // The article page URL carries the article id, session id, app version and
                    // user id as query parameters. It reads userId from the session's user info.
                    String url = "https://m.lawapp.example/wx-mobile/todayStory/article.html" +
                            "?id=" + discoverAdapter.getItem(position).getArticleId() +
                            "&sessionId=" + UserSessionManager.getInstance().getSessionId() +
                            "&version=" + AndroidUtils.getVersionName() +
                            "&userId=" + UserSessionManager.getInstance().getUserInfo().userId;
                    Logger2.error("position=" + position + " >> articleId = " + discoverAdapter.getItem(position).getArticleId());

                    FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
                }
            }
        });

        // Requests the hot-spot list for the current identity; the page arrives in
        // showDiscoverPage.
        presenter.getHotSpotList(UserStatusHelper.getIdentity(), 1, 3);
    }

    @Override
    public void showDiscoverPage(BaseBodyBean<DiscoverReps> page) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        if (page != null && !StringUtils.isListEmpty(page.getDataList())) {
            for (DiscoverReps reps : page.getDataList()) {
                reps.setType(5);
            }

            if (refreshPending) {
                discoverAdapter.clear();
            }
            discoverAdapter.addAll(page.getDataList());
        }
    }


    @OnClick({R.id.tv_top_search, R.id.winCoinBtn, R.id.search_ll_search, R.id.iv_home_multi_qa,
            R.id.iv_home_coop, R.id.location, R.id.newUserIv, R.id.newUserSmallIv, R.id.rl_orderInfo})
    public void onViewClicked(View view) {
        // One throttle guards every bound button, so a quick second tap on any of them is dropped.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_orderInfo: {
                if (orderInfo == null) {
                    break;
                }

                // Several orders open the order list on its first tab. A single order opens its
                // detail screen by service type through openOrderDetail.
                if (orderInfo.getCount() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("jumpIndex", 0);
                    startTargetActivityWithExtras(MyConsultOrderAcy.class, bundle);
                } else {
                    openOrderDetail(orderInfo);
                }

                // Logs the order type description, alert text and count for both branches.
                AnalyticsEvents.trackHomeOrderEntryClick(LawyerServiceSubTypeEnum.getDescCode(orderInfo.getLawyerServiceSubType()),
                        orderInfo.getAlertMsg(), orderInfo.getCount());
            }
            break;
            case R.id.location: {
                AnalyticsEvents.trackTopButtonClick("位置定位");
                Intent intent = new Intent(getActivity(), SelfSelectCityActivity.class);
                intent.putExtra("type", 2);
                // Request code 10001 must match the check in onActivityResult for the picked city
                // to be applied.
                startActivityForResult(intent, 10001);
                break;
            }
            case R.id.newUserSmallIv:
            case R.id.newUserIv: {
                AnalyticsEvents.trackEvent("new_gift_bag");

                // The gift-bag page gets session id, identity, app version, and a VIP flag of Y or
                // N from isVipSignValid.
                String url = "https://m.lawapp.example/wx-mobile/vipIntroduce/index_giftbag.html"
                        + "?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                        + "&identity=" + UserStatusHelper.getIdentity()
                        + "&version=" + AndroidUtils.getVersionName()
                        + "&isVip=" + (UserStatusHelper.isVipSignValid() ? "Y" : "N");

                FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
            }
            break;
            case R.id.tv_top_search:
            case R.id.search_ll_search: {
                // Search, multi-answer list, cooperation and coin centre all send guests to login
                // instead.
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AnalyticsEvents.trackTopButtonClick("聚合搜索");
                    startTargetActivity(MergeSearchActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
            }
            break;
            case R.id.iv_home_multi_qa: {
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    startTargetActivity(BusinessMultiansListAcy.class);
                } else {
                    LoginActivity.start(getActivity());
                }
            }
            break;
            case R.id.iv_home_coop: {
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    startTargetActivity(LawyerCooperationIndexAcy.class);
                } else {
                    LoginActivity.start(getActivity());
                }
            }
            break;
            case R.id.winCoinBtn: {
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AnalyticsEvents.trackTopButtonClick("赢币中心");

                    // Unlike the gift link, this URL uses the identity field read in initView, not
                    // UserStatusHelper.
                    FullScreenWebViewActivity.start(getActivity(),
                            "https://m.lawapp.example/wx-mobile/signInMall/#/signHomePage" + "?sessionId=" + UserSessionManager.getInstance()
                                    .getUserInfo().sessionId + "&source=home&identity=" + identity + "&version=" + AndroidUtils.getVersionName());
                } else {
                    LoginActivity.start(getActivity());
                }
            }
            break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Makes the next discovery page replace the list rather than extend it.
        refreshPending = true;
        // On refresh, banners, user info and order info are reloaded only for logged-in users.
        // Activity settings and discovery search are always reloaded.
        if (UserSessionManager.getInstance().isLoggedIn()) {
            loadBanner();
            loadUserInfo();
            presenter.queryIndexOrderInfo();
        }
        presenter.queryActivitySettingsInfo(UserStatusHelper.getIdentity());        //活动配置
        presenter.searchDiscovery(1);
    }

    /**
     * The order card is re-requested on every resume, so it reflects changes made on other
     * screens. Auto-scroll restarts here and stops in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (UserSessionManager.getInstance().isLoggedIn()) {
            presenter.queryIndexOrderInfo();
        }

        viewPager.startAutoScroll();//开始自动滚动
    }

    @Override
    public void onPause() {
        super.onPause();
        viewPager.stopAutoScroll();
    }

    /**
     * Any LocalUserInfo event on the main thread triggers a fresh server load; the event's own
     * data is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo userInfo) {
        loadUserInfo();
    }

    /**
     * Stops scrolling and detaches the adapter before unbinding, while viewPager is still bound.
     * Also unregisters from EventBus to match initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewPager.stopAutoScroll();
        viewPager.setAdapter(null);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Chooses the detail screen by service type. Types 1 and 10 open free Q&A for sub-type 103,
     * otherwise the consult order screen. Types 2 to 7 open case entrust, 8 opens cooperation
     * detail and 9 opens the multi-answer detail. Other types open nothing.
     */
    private void openOrderDetail(final IndexOrderInfoReps orderInfo) {
        Bundle bundle = new Bundle();
        switch (orderInfo.getLawyerServiceType()) {
            case 1:
            case 10:
                if (103 == orderInfo.getLawyerServiceSubType()) {
                    // The id is sent as a String here, while the entrust and cooperation screens
                    // receive it as an int.
                    bundle.putString("SERVICE_ID", orderInfo.getLawyerServiceId() + "");
                    startTargetActivityWithExtras(FreeQaActivity.class, bundle);
                } else {
                    bundle.putString("id", orderInfo.getLawyerServiceId() + "");
                    bundle.putInt("LAWYER_SERVICE_SUB_TYPE", orderInfo.getLawyerServiceSubType());
                    startTargetActivityWithExtras(ConsultOrderAcy.class, bundle);
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                bundle.putInt("lawyerServiceId", orderInfo.getLawyerServiceId());
                startTargetActivityWithExtras(CaseEntrustAcy.class, bundle);
                break;
            case 8:
                bundle.putInt("lawyerServiceId", orderInfo.getLawyerServiceId());
                startTargetActivityWithExtras(LawyerCooperationOrderDetailAcy.class, bundle);
                break;
            case 9:
                bundle.putString("id", orderInfo.getLawyerServiceId() + "");
                bundle.putInt("type", orderInfo.getLawyerServiceSubType());
                startTargetActivityWithExtras(MultiansUserDetailsAcy.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing for guests. A "register" activity code shows newUserIv, with the large image
     * while the bag flag is 0 and the small one afterwards. A missing or empty code list hides it.
     */
    private void updateNewUserBadge(LocalUserInfo userInfo) {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            ArrayList<String> codes = userInfo.activityCodes;
            if (!StringUtils.isListEmpty(codes)) {
                if (codes.contains("register")) {
                    if (LocalConfig.getInt("key_new_user_bag_value", 0) == 0) {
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
     * Returns early once views are unbound, signalled by acyIv being null. Otherwise it hides the
     * activity image, restores the user slogan and search border, sets a grey background and uses
     * dark location text with a black arrow.
     */
    private void applyDefaultStyle() {
        if (acyIv == null) {
            return;
        }
        acyIv.setVisibility(View.GONE);
        searchIvSlogan.setImageResource(R.drawable.icon_user_slogan);
        searchLlSearch.getHelper().setBorderWidthNormal(1);
        c_main_root.setBackgroundColor(Color.parseColor("#F2F3F4"));
        searchSvView.setBackgroundColor(Color.parseColor("#F2F3F4"));

        location.setTextColor(Color.parseColor("#242a32"));
        location.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_black), null);
    }
}
