/*
 * Drives the lawyer-side home screen: it binds views with ButterKnife, starts the presenter's
 * loads (banners, activity settings, case counts, discovery feed, hot list) and renders each
 * result through the DiscoverContract2.View2 callbacks. User data flows from refreshUserInfo into
 * the session store, then into updateLawyerInfoView and showLawyerStatistics, which together
 * decide which identity, receiving and statistics panels are visible. Some flows span two calls
 * and share fields: setReceiveStatus stores receiveStatus for showWinhcData, and item or follow
 * clicks store selectedDiscover and discoverPosition for showFollows, showResult, showDiscover and
 * the H5 refresh event. Location comes from the device, a phone-number lookup or the city picker,
 * and is written to LocalConfig.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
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
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.config.DefaultData;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardService;
import com.ixtevo.mobile.app.ui.casecenter.bean.RaoShenStatus;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.consult.activity.MyWaitingOrderListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansAcy;
import com.ixtevo.mobile.app.ui.consult.activity.plaza.AnyuanPlazaAcy;
import com.ixtevo.mobile.app.ui.home.activity.MergeSearchActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawsuit.LawsuitMainActivity;
import com.ixtevo.mobile.app.ui.home.activity.zxmeasure.ZxMeasureMainActivity;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationIndexAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.IntroduceLawFirmAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.EditLawyerHomePageActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.GlideImageLoader;
import com.ixtevo.mobile.app.ui.main.activity.SelfSelectCityActivity;
import com.ixtevo.mobile.app.ui.main.activity.anyuan.IndexAnYuanActivity;
import com.ixtevo.mobile.app.ui.main.activity.discover.NewsArticleListAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtLoadingAcy;
import com.ixtevo.mobile.app.ui.main.adapter.discover.DiscoverAdapter;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.LocationBean;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverRefreshFromH5;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawyerInfoStatistics;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawyerTodayInfo;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.RefreshLMainOrderEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.RefreshOrderEntity;
import com.ixtevo.mobile.app.ui.main.contract.DiscoverContract2;
import com.ixtevo.mobile.app.ui.main.presenter.MainPresenter;
import com.ixtevo.mobile.app.ui.me.activity.AuthSelectAdvIndustryAcy;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AMapHelper;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.ImageSwitchAnimator;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.AnimationNestedScrollView;
import com.ixtevo.mobile.app.widget.AutoScrollViewPager;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.FragmentAdapter;
import com.ixtevo.mobile.app.widget.InfiniteFragmentAdapter;
import com.ixtevo.mobile.app.widget.SlideIndicator;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.EasyPermissions;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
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

public class LUserMainFragment extends BaseFragment<DiscoverContract2.Presenter> implements DiscoverContract2.View2,
        OnBannerListener, OnRefreshListener, DiscoverAdapter.OnDiscoverActionListener {

    /**
     * Checked in initView with EasyPermissions; device location is only attempted when both coarse
     * and fine location are already granted, otherwise the phone-number lookup is used.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @BindView(R.id.l_main_root)
    RelativeLayout lMainRoot;
    @BindView(R.id.search_sv_view)
    AnimationNestedScrollView searchSvView;
    @BindView(R.id.search_ll_search)
    RLinearLayout searchLlSearch;
    @BindView(R.id.rll_discover)
    RLinearLayout rll_discover;
    @BindView(R.id.search_iv_slogan)
    ImageView searchIvSlogan;
    @BindView(R.id.rll_platform_support)
    RLinearLayout rll_platform_support;
    @BindView(R.id.search_tv_title)
    TextView searchTvTitle;
    @BindView(R.id.slideIndicator)
    SlideIndicator slideIndicator;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.topViewFlipper)
    ViewFlipper topViewFlipper;
    @BindView(R.id.discoverRecyclerview)
    RecyclerView discoverRecyclerview;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rrl_lawyer_info)
    RLinearLayout rrlLawyerInfo;
    @BindView(R.id.lawyerAvatar)
    CircleImageView lawyerAvatar;
    @BindView(R.id.lawyerName)
    TextView lawyerName;
    @BindView(R.id.lawyerFirm)
    TextView lawyerFirm;
    @BindView(R.id.isAuth)
    ImageView isAuth;
    @BindView(R.id.renZhengIng)
    ImageView renZhengIng;
    @BindView(R.id.goAuth)
    RTextView goAuth;
    @BindView(R.id.receiving)
    RLinearLayout receiving;
    @BindView(R.id.beginReceive)
    RTextView beginReceive;
    @BindView(R.id.closeIdentityPanel)
    ImageView closeIdentityPanel;
    @BindView(R.id.changeIdentity)
    TextView changeIdentity;
    @BindView(R.id.stayOrderCounts)
    TextView stayOrderCounts;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.l_user_acy_iv)
    RImageView userAcyIv;
    @BindView(R.id.newUserIv)
    ImageView newUserIv;
    @BindView(R.id.aygc_acy_flag)
    ImageView aygcAcyFlag;
    @BindView(R.id.wdzx_acy_flag)
    ImageView wdzxAcyFlag;
    @BindView(R.id.newUserSmallIv)
    ImageView newUserSmallIv;
    @BindView(R.id.rrl_need_auth)
    RRelativeLayout rrlNeedAuth;
    @BindView(R.id.ll_lawyer_statistics)
    RRelativeLayout llLawyerStatistics;
    @BindView(R.id.newCaseUpdateCounts)
    TextView newCaseUpdateCounts;
    @BindView(R.id.authCounts)
    TextView authCounts;
    @BindView(R.id.imageFlow)
    FlowLayout imageFlow;
    @BindView(R.id.rll_tips)
    RLinearLayout rll_tips;
    @BindView(R.id.t_iv)
    ImageView t_iv;
    @BindView(R.id.t_message)
    TextView t_message;
    @BindView(R.id.t_btn)
    TextView t_btn;
    @BindView(R.id.ll_lawyer_statistics1)
    RRelativeLayout llLawyerStatistics1;
    @BindView(R.id.stayOrderCounts1)
    TextView stayOrderCounts1;
    @BindView(R.id.ll_auth_count)
    LinearLayout ll_auth_count;

    @BindView(R.id.menu_vp)
    ViewPager menu_vp;
    @BindView(R.id.menu_si)
    SlideIndicator menu_si;
    @BindView(R.id.viewPager)
    AutoScrollViewPager viewPager;

    /**
     * Set in initView and released in onDestroyView; after unbind the bound view fields are null,
     * which is why late network callbacks below check views for null first.
     */
    Unbinder unbinder;

    private static final int PAGE_SIZE = 10;
    /**
     * When true, the next discovery page replaces the list instead of being appended; onRefresh
     * sets it before reloading.
     */
    private boolean refreshing = true;
    /**
     * Holds the banners most recently shown, either from the server or from the local cache;
     * OnBannerClick indexes into this list.
     */
    private List<BannerBean> banners;
    private DiscoverAdapter discoverAdapter;
    /**
     * Requested receiving state stored by setReceiveStatus (1 opens, 0 closes) and read back in
     * showWinhcData to decide which buttons and toast to show.
     */
    private int receiveStatus;
    /**
     * Last tips result, kept so the tips button can pass its history law firm list to the firm
     * selection screen.
     */
    private LawTipsEntity lawTips;

    /**
     * The search-bar animation works in pixels: these bounds are filled once in initView from dp
     * values and the screen size, and the scroll listener clamps the live margins and width
     * between them.
     */
    private float startSearchTop;
    private float startTitleTop;
    private float minSearchWidth;
    private float maxSearchWidth;
    private float minSearchTop;
    private ViewGroup.MarginLayoutParams searchLlParams;
    private ViewGroup.MarginLayoutParams searchTitleParams;
    private int screenHeight;

    /**
     * The feed item the user last opened, followed or unfollowed; the follow callbacks and the H5
     * refresh event mutate it and push it back into the adapter at discoverPosition.
     */
    private DiscoverReps selectedDiscover;
    /**
     * Article id of the last praised item, used by showData to ask the presenter to refresh just
     * that article.
     */
    private int currentArticleId;
    /**
     * Identity read from LocalConfig with "2" as default; parsed as an int for the banner request
     * and sent in the coin-centre page query.
     */
    private String identity;
    private int discoverPosition;
    /**
     * Lawyer certification state used by the click handlers; refreshed from the cache in initView
     * and onHiddenChanged and from the server in updateLawyerInfoView.
     */
    UserLawyerCertifyBean certifyBean;
    /**
     * 获取当前定位
     */
    private void initLocation() {
        // The helper is added as an observer of the view lifecycle, so it follows this fragment's
        // view rather than the fragment itself; both callbacks run against the bound location
        // view.
        AMapHelper mapHelper = new AMapHelper(getContext());
        getViewLifecycleOwner().getLifecycle().addObserver(mapHelper);
        mapHelper.startLocation(new AMapHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(@NotNull AMapLocation aMapLocation) {
                location.setText(aMapLocation.getCity());
                LocalConfig.putString("key_lbs_value", aMapLocation.getCity());
                LocalConfig.putString("key_lbs_province_value", aMapLocation.getProvince());
                // Matches the city name against the local region table at level "2" with Deleted
                // "0"; only the first match's area code is stored, and if none matches the
                // previous stored code is left untouched.
                List<OwnRegionCode> list = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                        .where(OwnRegionCodeDao.Properties.Level.eq("2"),
                                OwnRegionCodeDao.Properties.City.eq(aMapLocation.getCity()),
                                OwnRegionCodeDao.Properties.Deleted.eq("0")).build().list();
                if (!StringUtils.isEmpty(list)) {
                    LocalConfig.putString("key_lbs_code_value", list.get(0).getAreaCode());
                }
            }

            @Override
            public void onLocationFailed() {
                // Device location failure falls back to the server lookup by phone number, which
                // has its own fallback to the cached city text.
                loadLocationFromServer();
            }
        });
    }

    private void loadLocationFromServer() {
        // The phone-number lookup needs a logged-in user, so logged-out users only see the
        // previously stored city.
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            location.setText(UserStatusHelper.getLbs());
            return;
        }
        // bindToLife ties the request to this fragment's lifecycle, and singleIoToMain delivers
        // the result on the main thread where the location view can be written.
        HttpClientManager.getInstance().create(ApiService.class)
                .getPhoneArea(AppPrefs.getPhone())
                .compose(RxTransformers.singleIoToMain())
                .compose(this.bindToLife())
                .subscribe(new HttpObserver<LocationBean>() {
                    @Override
                    public void onDataCallback(LocationBean locationBean) {
                        if (StringUtils.isNull(locationBean)) {
                            location.setText(UserStatusHelper.getLbs());
                            return;
                        }
                        // Missing city or province fields fall back to fixed defaults, so a
                        // partial response still writes a complete pair to LocalConfig.
                        String city = com.minevan.base.util.StringUtils.valueOrDefault(locationBean.getCity(), "上海市");
                        String province = com.minevan.base.util.StringUtils.valueOrDefault(locationBean.getProvince(), "上海");
                        location.setText(city);
                        LocalConfig.putString("key_lbs_value", city);
                        LocalConfig.putString("key_lbs_province_value", province);
                        // Same region lookup as the device-location path, keyed on the possibly
                        // defaulted city, so a default city also yields a stored area code when
                        // the table contains it.
                        List<OwnRegionCode> list = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                                .where(OwnRegionCodeDao.Properties.Level.eq("2"),
                                        OwnRegionCodeDao.Properties.City.eq(city),
                                        OwnRegionCodeDao.Properties.Deleted.eq("0")).build().list();
                        if (!StringUtils.isEmpty(list)) {
                            LocalConfig.putString("key_lbs_code_value", list.get(0).getAreaCode());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        location.setText(UserStatusHelper.getLbs());
                    }

                    @Override
                    public void onNullDataCallBack() {
                        location.setText(UserStatusHelper.getLbs());
                    }
                });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come first: every view field used below is null until ButterKnife fills it.
        unbinder = ButterKnife.bind(this, view);
        // Registers the @Subscribe handlers of this class; onDestroyView unregisters, so the pair
        // follows the view lifecycle.
        EventBus.getDefault().register(this);

        newUserIv.setImageResource(R.drawable.icon_lawyer_welcome);
        identity = LocalConfig.getString("key_identity_value", "2");
        rll_platform_support.setOnClickListener(v -> {
            AnalyticsEvents.trackWorkbenchTopButtonClick("首页营销页");
            FullScreenWebViewActivity.start(getActivity(), "https://m.app.example/wx-mobile/signInMall/#/servicePlatform");
        });
        mRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh only; load-more stays disabled because the feed is filled from a single
        // first page.
        ClassicsHeader header = new ClassicsHeader(getActivity(), null, 1);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setHeaderHeight(48.0f);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);

        // The scroll listener edits these same layout-param objects in place and reapplies them,
        // so they are fetched once here.
        searchLlParams = (ViewGroup.MarginLayoutParams) searchLlSearch.getLayoutParams();
        searchTitleParams = (ViewGroup.MarginLayoutParams) searchTvTitle.getLayoutParams();
        minSearchTop = ScreenUtil.dip2px(2);
        startSearchTop = ScreenUtil.dip2px(52);

        // The bar shrinks by 108 dp in total: for example on a 1080 px wide screen at density 1 it
        // goes from 1056 px down to 948 px.
        maxSearchWidth = ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(24);
        minSearchWidth = ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(132);
        startTitleTop = ScreenUtil.dip2px(11.5f);
        screenHeight = ScreenUtil.getDisplayHeight();
        // Each scroll event moves the bar up one pixel per scrolled pixel and narrows it 1.8
        // pixels per scrolled pixel; at density 1 the top reaches its 2 px floor after 50 px of
        // scroll and the width its floor after 60 px (108 / 1.8).
        searchSvView.setOnAnimationScrollListener((top, toTop, toDown) -> {
            float objectTop = startSearchTop - toTop;
            float objectHeight = maxSearchWidth - toTop * 1.8f;
            float objectTitleTop = (float) (startTitleTop - 0.5 * toTop);
            float aFloat = minSearchWidth;
            if (objectHeight < aFloat) objectHeight = aFloat;
            if (objectTop < minSearchTop) {
                objectTop = minSearchTop;
            }
            if (objectHeight < minSearchWidth) {
                objectHeight = minSearchWidth;
            }
            // Title alpha falls linearly with its margin: at density 1 startTitleTop is 11.5, so
            // after 10 px of scroll the margin is 6.5 and the alpha 255 * 6.5 / 11.5 ≈ 144; from
            // 23 px on it is clamped to 0.
            float searchTvTitleColor = (255 * objectTitleTop) / startTitleTop;
            if (searchTvTitleColor < 0) searchTvTitleColor = 0;
            searchTvTitle.setTextColor(searchTvTitle.getTextColors().withAlpha((int) searchTvTitleColor));
            searchTitleParams.topMargin = (int) objectTitleTop;
            searchTvTitle.setLayoutParams(searchTitleParams);
            searchLlParams.topMargin = (int) objectTop;
            searchLlParams.width = (int) objectHeight;
            searchLlSearch.setLayoutParams(searchLlParams);
            // The slogan fades over the first 255 px of scroll, one alpha step per pixel: top 100
            // gives alpha 155, and 255 or more hides it fully.
            if (top <= 0) {
                searchIvSlogan.setAlpha(255);
            } else if (top < 255) {
                searchIvSlogan.setAlpha(255 - top);
            } else {
                searchIvSlogan.setAlpha(0);
            }


            //如果要显示新手礼包
            if ((newUserIv.getVisibility() == View.VISIBLE||newUserSmallIv.getVisibility() == View.VISIBLE) && LocalConfig.getInt("key_new_user_bag_value", 0) == 0) {
                // The gift image only switches while one of its two forms is visible and the
                // stored gift flag is still 0: back at the very top with no downward movement it
                // switches one way, and past 11% of the screen height while scrolling down (about
                // 211 px on a 1920 px screen) the other way.
                if (top == 0 && toDown <= 0) {//下滑到顶部
                    ImageSwitchAnimator.switchImage(newUserIv, newUserIv, newUserSmallIv);
                } else if (top >= screenHeight * 0.11f && toDown > 0) {//上滑隐藏
                    ImageSwitchAnimator.switchImage(newUserIv, newUserSmallIv, newUserIv);
                }
            }
        });

        // The adapter must exist before searchDiscovery can deliver a page into showDiscoverPage.
        initDiscoverList();
        loadAppBanner();
        presenter.queryActivitySettingsInfo(UserStatusHelper.getIdentity());
        presenter.queryCaseChanceIndex();
        presenter.searchDiscovery(1);
        presenter.getHotSpotList(UserStatusHelper.getIdentity(), 1, 3);

        // Cached certification from UserStatusHelper is used until refreshUserInfo replaces it
        // from the server response.
        certifyBean = UserStatusHelper.getLawyerCertify();
        if (UserSessionManager.getInstance().isLoggedIn()) {
            if (certifyBean != null) {
                "2".equals(certifyBean.lawyerStatus);
            }
            // Account books are only fetched for a logged-in user; a failure shows the network
            // error state, which also reloads banners from the cache.
            loadAccountBooks();
        }
        if (EasyPermissions.hasPermissions(getActivity(), LOCATION_PERMISSIONS)) {
            initLocation();
        } else {
            loadLocationFromServer();
        }
        // Request code 10001 links this picker launch to the branch in onActivityResult that reads
        // the chosen city.
        location.setOnClickListener(v -> {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                AnalyticsEvents.trackWorkbenchTopButtonClick("位置定位");
                Intent intent = new Intent(getActivity(), SelfSelectCityActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 10001);
            } else {
                LoginActivity.start(getActivity());
            }
        });

//        菜单页
        List<Integer> poolIdList = new ArrayList<>();
        // The same two-entry pool list feeds both the menu pager and the top banner pager.
        poolIdList.add(0);
        poolIdList.add(1);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), 0, poolIdList);
        menu_vp.setAdapter(fragmentAdapter);
        menu_vp.setCurrentItem(0);
        // The indicator is told there are 2 pages, matching the two pool ids.
        menu_si.setViewPager(menu_vp, 2);

//      头部banner
        InfiniteFragmentAdapter infiniteAdapter = new InfiniteFragmentAdapter(getChildFragmentManager(), 2, poolIdList);
        viewPager.setAdapter(infiniteAdapter);
        int realCount = infiniteAdapter.getRealCount();
        // Auto-scroll and the start offset only apply with more than one real page; with one page
        // the pager stays put and the indicator shows a single dot.
        if (realCount > 1) {
            viewPager.setCurrentItem(1, false);
            viewPager.startAutoScroll();
        }
        slideIndicator.setViewPager(viewPager, realCount);

    }

    /**
     * Saves the account book list under "accountBooks" in AppPrefs; every failure path, including
     * empty data, goes to showNetWorkError.
     */
    private void loadAccountBooks() {
        HttpClientManager.getInstance()
                .create(WizardService.class)
                .getAccountBookList()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<AccountBookBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<AccountBookBean> data) {
                        AppPrefs.saveList("accountBooks", data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    /**
     * An empty identity skips the request entirely; a non-numeric one makes parseInt throw, which
     * is logged and hides the banner.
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
     * Hidden whenever LocalConfig.isRaoShen() is true; re-evaluated each time a RaoShenStatus
     * event arrives.
     */
    private void updateDiscoverVisibility() {
        rll_discover.setVisibility(LocalConfig.isRaoShen() ? View.GONE : View.VISIBLE);
    }

    /** 飘屏 */
    private void showTopMessages(ArrayList<String> list) {
        // An empty or null list leaves the flipper as it was, including any running flips.
        if (StringUtils.isEmpty(list)) {
            return;
        }
        // Old rows are removed first so repeated refreshes do not stack duplicate messages.
        topViewFlipper.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.viewflipper_c_l_top, null);
            TextView textView = view.findViewById(R.id.search_tv_search);
            textView.setText(list.get(i));
            topViewFlipper.addView(view);
        }

        // Each message stays for 4000 ms before the flipper moves to the next.
        topViewFlipper.setFlipInterval(4000);
        topViewFlipper.startFlipping();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerMatchInsertBean bean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo event) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderEntity event) {
        presenter.queryWinhcLawyerStatisticsInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLMainOrderEntity event) {
        presenter.queryWinhcLawyerStatisticsInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        refreshUserInfo();
    }


    /**
     * Only acts for a logged-in user with a "register" activity code: the stored gift flag picks
     * which image is shown, and both choices make the icon visible; any other code list hides it,
     * and a logged-out user leaves it untouched.
     */
    private void updateNewUserIcon(LocalUserInfo userInfo) {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            ArrayList<String> activityCodes = userInfo.activityCodes;
            if (!StringUtils.isEmpty(activityCodes)) {
                if (activityCodes.contains("register")) {
                    if (LocalConfig.getInt("key_new_user_bag_value", 0) == 0) {
                        newUserIv.setImageResource(R.drawable.ic_new_user_lawyer);
                        newUserIv.setVisibility(View.VISIBLE);
                    } else {
                        newUserIv.setImageResource(R.drawable.icon_lawyer_welcome);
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
     * The status must be stored before the request, because showWinhcData reads receiveStatus to
     * decide which state to display.
     */
    private void setReceiveStatus(int status) {
        receiveStatus = status;
        presenter.queryFollowStatus(receiveStatus);
    }


    /**
     * The flags use INVISIBLE rather than GONE, so their space in the layout is kept.
     */
    private void hideAppFlags() {
        userAcyIv.setVisibility(View.GONE);
        aygcAcyFlag.setVisibility(View.INVISIBLE);
        wdzxAcyFlag.setVisibility(View.INVISIBLE);
    }

    private void showBanner() {
        // Nothing happens on an empty list, so a banner already on screen stays as it is.
        if (StringUtils.isEmpty(banners)) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (BannerBean information : banners) {
            // Entries without a picture URL are left out of the image list.
            if (!TextUtils.isEmpty(information.getPicture())) {
                list.add(information.getPicture());
            }
        }
        try {
            if (banner != null) {
                banner.setImages(list)
                        .setImageLoader(new GlideImageLoader())
                        .setOnBannerListener(this)
                        .start();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // The click position is passed with the full banners list to AppHelper, which opens the
        // chosen banner.
        AppHelper.openBanner(getActivity(), banners, position, "首页");
    }

    @NonNull
    @Override
    public DiscoverContract2.Presenter createPresenter() {
        return new MainPresenter(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewPager.stopAutoScroll();
        viewPager.setAdapter(null);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_l_user_main;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RaoShenStatus event) {
        if (event != null) {
            updateDiscoverVisibility();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user sees the authentication prompt instead of the lawyer panel; a
        // logged-in user gets a fresh server reload on each resume.
        if (UserSessionManager.getInstance().isLoggedIn()) {
            refreshUserInfo();
        } else {
            rrlNeedAuth.setVisibility(View.VISIBLE);
            rrlLawyerInfo.setVisibility(View.GONE);
        }
        // Paired with stopAutoScroll in onPause so the banner only moves while the fragment is in
        // the foreground.
        viewPager.startAutoScroll();

    }

    /**
     * Server user info is the source of the lawyer panel: on success it is saved to the session,
     * its userExt cached under "key_user_lawyer_certify", the panel rebuilt, statistics re-queried
     * and the gift icon updated, in that order.
     */
    public void refreshUserInfo() {
        UserInfoBuild userInfoBuild = new UserInfoBuild();
        userInfoBuild.queryUserInfo().compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo data) {
                        if (data != null) {
                            // The request can complete after the view is unbound, so the bound
                            // panel is checked for null before use.
                            if (rrlNeedAuth != null) {
                                rrlNeedAuth.setVisibility(View.GONE);
                            }
                            UserSessionManager.getInstance().saveUserInfo(data);
                            if (!StringUtils.isNull(data.userExt)) {
                                LocalConfig.putObject("key_user_lawyer_certify", data.userExt);
                            }
                            updateLawyerInfoView(data);
                            presenter.queryWinhcLawyerStatisticsInfo();
                            updateNewUserIcon(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (rrlNeedAuth != null) {
                            rrlNeedAuth.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();
        viewPager.stopAutoScroll();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads the cached certification each time the fragment is shown again, so click
            // handlers use the latest stored state.
            certifyBean = UserStatusHelper.getLawyerCertify();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the 10001 city picker is handled; a result without a city
        // model falls back to the stored city text.
        if (Activity.RESULT_OK == resultCode) {
            if (data != null && requestCode == 10001) {
                CityModel cityModel = (CityModel) data.getSerializableExtra("model");
                if (cityModel != null) {
                    location.setText(cityModel.getCityName());
                    LocalConfig.putString("key_lbs_value", cityModel.getCityName());
                    LocalConfig.putString("key_lbs_province_value", cityModel.getProvinceName());
                    // The picker's extra holds the area code and is cast to String before being
                    // stored alongside the city and province.
                    LocalConfig.putString("key_lbs_code_value", (String) cityModel.getExtra());
                } else {
                    location.setText(UserStatusHelper.getLbs());
                }
            }
        }

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        banners = DataManager.getInstance().getBannerBeanDao().loadAll();
        showBanner();
    }

    @Override
    public void showBanners(List<BannerBean> bannerList) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // isLoaded is set even when the list is empty.
        isLoaded = true;
        if (StringUtils.isEmpty(bannerList)) {
            banner.setVisibility(View.GONE);
            return;
        }
        banners = bannerList;
        if (!StringUtils.isEmpty(banners)) {
            // The cache is rewritten on an IO thread (delete all, then insert each) without
            // blocking the display, which uses the in-memory list straight away; errors are only
            // logged.
            Observable.just(banners)
                    .flatMap(new Function<List<BannerBean>, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(List<BannerBean> bannerBeans) throws Exception {

                            DataManager.getInstance().getBannerBeanDao().deleteAll();
                            for (BannerBean information : bannerBeans) {
                                DataManager.getInstance().getBannerBeanDao().insertOrReplace(information);
                            }
                            return Observable.just(true);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(result -> {
                    }, throwable -> Logger2.error(throwable.getMessage()));
            showBanner();
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showActivitySettings(ActivitySettingsEntity data) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        // A null result or a zero default type hides the activity image and both hot-tag flags; a
        // missing picture hides only the image and still processes the flags below.
        if (data == null) {
            hideAppFlags();
            return;
        }
        if (data.getDefaultType() == 0) {
            hideAppFlags();
        } else if (StringUtils.isStringEmpty(data.getPic())) {
            userAcyIv.setVisibility(View.GONE);
        } else {
            Glide.with(userAcyIv.getContext()).load(data.getPic()).into(userAcyIv);
            userAcyIv.setVisibility(View.VISIBLE);
            // The click handler captures this result, so a later settings load replaces it with a
            // new listener.
            userAcyIv.setOnClickListener(v -> {
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.openActivitySetting(getActivity(), data);
                } else {
                    LoginActivity.start(getActivity());
                }

            });
        }
        try {
            // Each flag is visible only when its tag picture URL is non-empty; load errors are
            // logged and leave the flags as already set.
            if (!TextUtils.isEmpty(data.getLeftHotTagPic())) {
                aygcAcyFlag.setVisibility(View.VISIBLE);
                ImageLoader2.loadImageWithDefaultPlaceholder(aygcAcyFlag.getContext(), data.getLeftHotTagPic(), aygcAcyFlag);
            } else {
                aygcAcyFlag.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(data.getMiddleHotTagPic())) {
                wdzxAcyFlag.setVisibility(View.VISIBLE);
                ImageLoader2.loadImageWithDefaultPlaceholder(wdzxAcyFlag.getContext(), data.getMiddleHotTagPic(), wdzxAcyFlag);
            } else {
                wdzxAcyFlag.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    @Override
    public void showLawyerTodayInfo(LawyerTodayInfo data) {
        // Only a positive count shows the block; zero or null leaves it as it was, for example a
        // count of 5 shows five avatars' URLs and the count 5 in the text.
        if (data != null && data.getCount() > 0) {
            ll_auth_count.setVisibility(View.VISIBLE);
            imageFlow.setUrls(data.getImgList());
            authCounts.setText("今日已有" + data.getCount() + "位律师完成认证");
        }
    }

    /**
     * 今日派单统计
     */
    @Override
    public void showLawyerStatistics(LawyerInfoStatistics data) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        // A null result hides both statistics panels; the waiting count text is only updated for a
        // real result.
        if (StringUtils.isNull(data)) {
            if (llLawyerStatistics != null) {
                llLawyerStatistics.setVisibility(View.GONE);
                llLawyerStatistics1.setVisibility(View.GONE);
            }
            return;
        } else {
            stayOrderCounts.setText("今日派单 (" + data.getWaitNum() + ")");
            stayOrderCounts1.setText("今日派单 (" + data.getWaitNum() + ")");
            LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            // With no waiting orders both statistics panels are hidden, and receivable decides the
            // info panel: 0 shows it, anything else hides it.
            if (data.getWaitNum() == 0) {
                if (llLawyerStatistics != null) {
                    llLawyerStatistics.setVisibility(View.GONE);
                    llLawyerStatistics1.setVisibility(View.GONE);
                    if (userInfo != null && userInfo.userExt != null && userInfo.userExt.receivable != null) {
                        if (userInfo.userExt.receivable == 0) {
                            rrlLawyerInfo.setVisibility(View.VISIBLE);
                            llLawyerStatistics.setVisibility(View.GONE);
                            llLawyerStatistics1.setVisibility(View.GONE);
                        } else {
                            rrlLawyerInfo.setVisibility(View.GONE);
                            llLawyerStatistics.setVisibility(View.GONE);
                            llLawyerStatistics1.setVisibility(View.GONE);
                        }
                    }
                }
            } else if ((llLawyerStatistics != null) && (userInfo != null && userInfo.userExt != null && userInfo.userExt.receivable != null)) {
                if (userInfo.userExt.receivable == 0) {
                    rrlLawyerInfo.setVisibility(View.VISIBLE);
                    llLawyerStatistics.setVisibility(View.VISIBLE);
                    llLawyerStatistics1.setVisibility(View.GONE);
                } else {
                    rrlLawyerInfo.setVisibility(View.GONE);
                    llLawyerStatistics.setVisibility(View.GONE);
                    llLawyerStatistics1.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 案源广场的数量
     */
    @Override
    public void showAnyuanIndex(AnyuanIndexReps data) {
        if (data != null) {
            // The count is the sum of both clue kinds, for example 4 lawsuit and 6 non-lawsuit
            // clues give 10; a zero sum or null result clears the text.
            int total = data.getLawsuitCount() + data.getNoLawsuitCount();
            if (total > 0) {
                newCaseUpdateCounts.setText("近期新增" + total + "条线索");
            } else {
                newCaseUpdateCounts.setText("");
            }
        } else {
            newCaseUpdateCounts.setText("");
        }
    }

    /**
     * 主页完善与执业律所提示
     */
    @Override
    public void showLawTips(LawTipsEntity data) {
        lawTips = data;
        if (data != null) {
//            没完善，只展示完善
            if (data.isUnComplete()) {
                t_message.setText(Html.fromHtml("<font color='#F4504D'>完善律师主页信息 </font><font color='#64696E'>，提升专业形象，增加接单成功率。</font>"));
                t_btn.setText("去完善");
                t_iv.setImageResource(R.drawable.ic_l_u_m_red_tips);
                rll_tips.setVisibility(View.VISIBLE);
            } else {
//                历史律所不为空，且有未选的律所
                if (!StringUtils.isEmpty(data.getHistoryLawFirms())) {
                    // Shown only when the history list has more firms than are already selected,
                    // for example 3 history and 1 selected gives 2 > 0; the message then states
                    // the full history size, 3.
                    if (data.getHistoryLawFirms().size() - data.getLawFirmSelected().size() > 0) {
                        t_message.setText("查询到" + data.getHistoryLawFirms().size() + "家可能与您有关的执业律所信息，快去看看有没有您的吧！");
                        t_btn.setText("去看看");
                        t_iv.setImageResource(R.drawable.ic_l_u_m_grey_tips);
                        rll_tips.setVisibility(View.VISIBLE);
                    } else {
                        //都已选过
                        rll_tips.setVisibility(View.GONE);
                    }
                } else {
                    //历史律所列表为空
                    rll_tips.setVisibility(View.GONE);
                }
            }
        } else {
            rll_tips.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDiscover(DiscoverReps data) {
        discoverAdapter.update(data, discoverPosition);
        discoverAdapter.notifyDataSetChanged();
    }

    @Override
    public void showData(Object data) {
        presenter.refreshArticleDiscovery(currentArticleId);
    }

    private void updateLawyerFirmHint(LocalUserInfo localUserInfo) {
        ArrayList<String> activityCodes = localUserInfo.activityCodes;
        if (!StringUtils.isEmpty(activityCodes)) {
            // A "gift" activity code selects the grey hint; any other code list, or none, selects
            // the orange hint.
            if (activityCodes.contains("gift")) {
                lawyerFirm.setText("完成认证，立即入驻平台免费承接案件");
                lawyerFirm.setTextColor(Color.parseColor("#919498"));
            } else {
                lawyerFirm.setText("认证即可接案，更可获VIP终身免费资格");
                lawyerFirm.setTextColor(Color.parseColor("#FE7431"));
            }
        } else {
            lawyerFirm.setText("认证即可接案，更可获VIP终身免费资格");
            lawyerFirm.setTextColor(Color.parseColor("#FE7431"));
        }
    }

    private void updateLawyerInfoView(LocalUserInfo logInBean) {
        //视图已解绑时不再更新
        if (lawyerName == null) {
            return;
        }
        if (logInBean != null) {
            ImageLoader2.loadImage(lawyerAvatar.getContext(), logInBean.avatar, lawyerAvatar, R.drawable.icon_default_lawyer);
            // The server copy replaces the field, so the click handlers below follow the freshly
            // loaded certification state.
            certifyBean = logInBean.userExt;
            if (certifyBean != null) {
                if (!TextUtils.isEmpty(certifyBean.lawyerStatus)) {
                    // A status outside "0" to "3" leaves the panel as it was, apart from the VIP
                    // icon applied after the switch.
                    switch (certifyBean.lawyerStatus) {
                        case "0":
                            //未认证
                            lawyerName.setText(StringUtils.maskPhoneNumber(logInBean.mobileNo));
                            updateLawyerFirmHint(logInBean);
                            renZhengIng.setVisibility(View.GONE);
                            beginReceive.setVisibility(View.GONE);
                            receiving.setVisibility(View.GONE);
                            isAuth.setVisibility(View.GONE);
                            goAuth.setVisibility(View.VISIBLE);
                            llLawyerStatistics.setVisibility(View.GONE);
                            // Only the uncertified branch requests the count of lawyers certified
                            // today, shown by showLawyerTodayInfo.
                            presenter.getWinhcLawyerTodayInfo();
                            break;
                        case "1":
                            //待审核
                            lawyerName.setText(StringUtils.maskPhoneNumber(logInBean.mobileNo));
                            llLawyerStatistics.setVisibility(View.GONE);
                            beginReceive.setVisibility(View.GONE);
                            receiving.setVisibility(View.GONE);
                            goAuth.setVisibility(View.GONE);
                            isAuth.setVisibility(View.GONE);
                            renZhengIng.setVisibility(View.VISIBLE);
                            lawyerFirm.setText("认证审核中…");
                            lawyerFirm.setTextColor(Color.parseColor("#0265D9"));
                            break;
                        case "2":
                            //已认证
                            Integer subSourceType = certifyBean.subLawyerType;
                            // A sub lawyer type of 1 appends a suffix to the user name; an empty
                            // name falls back to the masked phone number in both branches.
                            if (subSourceType != null && 1 == subSourceType) {
                                lawyerName.setText(TextUtils.isEmpty(logInBean.userName) ? StringUtils.maskPhoneNumber(logInBean.mobileNo) : logInBean.userName + "律师");
                            } else {
                                lawyerName.setText(TextUtils.isEmpty(logInBean.userName) ? StringUtils.maskPhoneNumber(logInBean.mobileNo) : logInBean.userName);
                            }
                            lawyerFirm.setTextColor(Color.parseColor("#919498"));
                            renZhengIng.setVisibility(View.GONE);
                            isAuth.setVisibility(View.VISIBLE);
                            // Only settleStatus "0" and "1" change the button row; other values
                            // keep whatever the row showed before.
                            if ("0".equals(certifyBean.settleStatus)) {
                                //未入驻
                                goAuth.setText("立即前往 ›");
                                lawyerFirm.setText("完善擅长领域信息，可免费承接案件");
                                goAuth.setVisibility(View.VISIBLE);
                                beginReceive.setVisibility(View.GONE);
                                receiving.setVisibility(View.GONE);
                            } else if ("1".equals(certifyBean.settleStatus)) {
                                //已入驻律所
                                lawyerFirm.setText(certifyBean.lawfirmName);
                                goAuth.setVisibility(View.GONE);
                                beginReceive.setVisibility(View.VISIBLE);
                                // A null receivable leaves the start button visible and the
                                // receiving badge as it was.
                                if (certifyBean.receivable != null) {
                                    if (certifyBean.receivable == 0) {
                                        //匹配订单关闭状态，再次开启接单
                                        beginReceive.setVisibility(View.VISIBLE);
                                        receiving.setVisibility(View.GONE);
                                    } else {
                                        //接单中
                                        beginReceive.setVisibility(View.GONE);
                                        receiving.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            break;
                        case "3":
                            //审核失败
                            lawyerName.setText(StringUtils.maskPhoneNumber(logInBean.mobileNo));
                            renZhengIng.setVisibility(View.GONE);
                            beginReceive.setVisibility(View.GONE);
                            receiving.setVisibility(View.GONE);
                            isAuth.setVisibility(View.GONE);
                            llLawyerStatistics.setVisibility(View.GONE);
                            // This label is matched by the goAuth handler's authentication branch
                            // because it also contains that text.
                            goAuth.setText("重新认证 ›");
                            goAuth.setVisibility(View.VISIBLE);
                            lawyerFirm.setText("认证失败，请审查信息后重新上传认证");
                            lawyerFirm.setTextColor(Color.parseColor("#D95402"));
                            break;
                    }
                } else {
                    //未认证
                    lawyerName.setText(StringUtils.maskPhoneNumber(logInBean.mobileNo));
                    updateLawyerFirmHint(logInBean);
                    goAuth.setText("立即认证 ›");
                    goAuth.setVisibility(View.VISIBLE);
                    beginReceive.setVisibility(View.GONE);
                    receiving.setVisibility(View.GONE);
                    renZhengIng.setVisibility(View.GONE);
                    llLawyerStatistics.setVisibility(View.GONE);
                }
                // vipSign "0" selects the ic_l_user_vip icon; any other value, including null,
                // selects the ic_l_user_unvip icon, both drawn at the end of the name with 8 dp
                // padding.
                if ("0".equals(certifyBean.vipSign)) {
                    lawyerName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.ic_l_user_vip), null);
                    lawyerName.setCompoundDrawablePadding(ScreenUtil.dip2px(8));
                } else {
                    lawyerName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.ic_l_user_unvip), null);
                    lawyerName.setCompoundDrawablePadding(ScreenUtil.dip2px(8));
                }
            }
        }
    }

    @Override
    public void showWinhcData(Object data) {
        // Reads the state stored by setReceiveStatus, so it reflects what was requested rather
        // than anything in the response.
        if (receiveStatus == 0) {
            //关闭接单
            rrlLawyerInfo.setVisibility(View.VISIBLE);
            beginReceive.setVisibility(View.VISIBLE);
            receiving.setVisibility(View.GONE);
            ToastHelper2.showToast("关闭匹配订单~");
        } else {
            //接单中
            rrlLawyerInfo.setVisibility(View.GONE);
            beginReceive.setVisibility(View.GONE);
            receiving.setVisibility(View.VISIBLE);
            ToastHelper2.showToast("开始匹配订单，请在待接单中查看");

            // Only the opening branch writes receivable, coopReceivable and overtReceivable back
            // to the session; the re-query then lets showLawyerStatistics reposition the panels
            // from those values.
            LocalUserInfo localUserInfo = UserSessionManager.getInstance().getUserInfo();
            if (localUserInfo != null && localUserInfo.userExt != null) {
                localUserInfo.userExt.receivable = 1;
                localUserInfo.userExt.coopReceivable = 1;
                localUserInfo.userExt.overtReceivable = 1;
                UserSessionManager.getInstance().saveUserInfo(localUserInfo);
            }
            presenter.queryWinhcLawyerStatisticsInfo();
        }
    }


    /**
     * 关注
     */
    @Override
    public void showFollows(FollowsBean data) {
        ToastHelper2.showToast("关注成功~");
        // Relies on selectedDiscover and discoverPosition saved by onFollowClick; the item is
        // updated locally rather than reloaded.
        selectedDiscover.getLawyerInfo().setFollow(true);
        discoverAdapter.update(selectedDiscover, discoverPosition);
        discoverAdapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(Boolean data) {
        ToastHelper2.showToast("取消关注成功~");
        // Same local update as showFollows, clearing the follow flag on the item saved by
        // onFollowClick.
        selectedDiscover.getLawyerInfo().setFollow(false);
        discoverAdapter.update(selectedDiscover, discoverPosition);
        discoverAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCount(Long data) {
        // A returned id opens the analysis screen with enter type 0 and the sample flag set; null
        // only shows an error toast.
        if (data != null) {
            //打开分析报告
            Bundle bundle = new Bundle();
            bundle.putInt("enterType", 0);
            bundle.putLong("diagnosisId", data);
            bundle.putBoolean("isYangLi", true);
            startTargetActivityWithExtras(DebtLoadingAcy.class, bundle);
        } else {
            ToastHelper2.showToast("服务器开小差，请稍后重试~");
        }
    }

    @Override
    public void showMergeFind(List<MergeFindReps> data) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        // An empty result falls back to the built-in default message list, so the flipper always
        // gets text when this callback runs.
        if (StringUtils.isEmpty(data)) {
            showTopMessages(DefaultData.getTopMessages());
        } else {
            ArrayList<String> list = new ArrayList<>();
            for (MergeFindReps reps : data) {
                list.add(reps.getTitle());
            }
            showTopMessages(list);
        }
    }

    @Override
    public void showDiscoverPage(BaseBodyBean<DiscoverReps> data) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        // Every item is tagged type 5 so the adapter picks the matching cell layout; this is also
        // the type the item click analytics sees for these rows. An empty page leaves the current
        // list untouched.
        if (data != null && !StringUtils.isEmpty(data.getDataList())) {
            for (DiscoverReps reps : data.getDataList()) {
                //                        用来区分不同的cell类型
                reps.setType(5);
            }
            if (refreshing) {
                discoverAdapter.clear();
            }
            discoverAdapter.addAll(data.getDataList());
        }
    }

    @Override
    public void showHotSpotList(BaseBodyBean<DiscoverReps> data) {

    }

    @OnClick({R.id.iv_zxMeasure, R.id.iv_ssMeasure,
            R.id.rrl_need_auth, R.id.iv_lawsuit, R.id.beginReceive, R.id.goAuth, R.id.search_ll_search, R.id.tv_top_search,
            R.id.rl_aygc, R.id.newUserIv, R.id.newUserSmallIv, R.id.lawyerFirm, R.id.lawyerName, R.id.rl_avatar,
            R.id.ll_stayOrder, R.id.ll_stayOrder1,
            R.id.winCoinBtn, R.id.ll_lvshixiezuo, R.id.ll_wenda_consult, R.id.ll_tsay, R.id.receiving, R.id.t_btn,
            R.id.t_close
    })
    public void onViewClicked(View view) {
        // Throttling and the login gate apply to every id in the list, so a logged-out tap on any
        // of them, including the tips close button, opens login instead.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        switch (view.getId()) {
            //去提交认证
            case R.id.rrl_need_auth:
                UserStatusHelper.navigateToAuth(getContext(), certifyBean, "首页");
                break;
            //聚合搜索
            case R.id.search_ll_search:
            case R.id.tv_top_search:
                AnalyticsEvents.trackWorkbenchTopButtonClick("聚合搜索");
                startTargetActivity(MergeSearchActivity.class);
                break;
            //智慧法顾
            case R.id.iv_lawsuit:
                AnalyticsEvents.trackCommonFunctionClick("智慧法顾");
                startTargetActivity(LawsuitMainActivity.class);
                break;
            //智慧执行
            case R.id.iv_zxMeasure:
                AnalyticsEvents.trackCommonFunctionClick("智慧执行");
                Bundle zxMeasureBundle = new Bundle();
                zxMeasureBundle.putInt("enterType", 0);
                startTargetActivityWithExtras(ZxMeasureMainActivity.class, zxMeasureBundle);
                break;
            //智慧诉讼
            case R.id.iv_ssMeasure:
                AnalyticsEvents.trackCommonFunctionClick("智慧诉讼");
                Bundle ssMeasureBundle = new Bundle();
                ssMeasureBundle.putInt("enterType", 1);
                startTargetActivityWithExtras(ZxMeasureMainActivity.class, ssMeasureBundle);
                break;
            //案源广场
            case R.id.rl_aygc:
                AnalyticsEvents.trackWorkbenchTopButtonClick("案源广场");
                startTargetActivity(AnyuanPlazaAcy.class);
                break;
            case R.id.newUserIv:
            case R.id.newUserSmallIv:
                AppHelper.openGratisVip(getActivity());
                break;
            //认证相关
            case R.id.beginReceive:
                //开启匹配订单
                AnalyticsEvents.trackLegalServiceOrderClick("开始接单");
                // beginReceive requests status 1 and receiving requests status 0; the visible
                // switch happens later in showWinhcData.
                setReceiveStatus(1);
                break;
            case R.id.receiving:
                //点击接单中
                AnalyticsEvents.trackLegalServiceOrderClick("接单中");
                setReceiveStatus(0);
                break;
            case R.id.goAuth:
                // Routing depends on the button label set in updateLawyerInfoView: the
                // authentication text is tested first, so a label containing it, including the
                // re-authentication one, takes that branch.
                String authName = goAuth.getText().toString();
                //三种类型的按钮(认证,立即前往,重新认证)
                if (authName.contains("认证")) {
                    UserStatusHelper.navigateToAuth(getContext(), certifyBean, "首页");
                } else if (authName.contains("前往")) {
                    Bundle firstCertifyBundle = new Bundle();
                    firstCertifyBundle.putString("authType", "1");
                    firstCertifyBundle.putInt("enterType", 1);
                    startTargetActivityWithExtras(AuthSelectAdvIndustryAcy.class, firstCertifyBundle);
                    AnalyticsEvents.trackLegalServiceOrderClick("立即入驻");
                } else if (authName.contains("重新")) {
                    UserStatusHelper.navigateToAuth(getContext(), certifyBean, "首页");
                }
                break;

            //头部昵称律所等处
            case R.id.lawyerFirm:
            case R.id.lawyerName:
            case R.id.rl_avatar:
                // The same certification status decides the destination: "0" and "3" open
                // authentication, "1" shows a waiting toast, "2" opens the lawyer's own homepage
                // with ids and settle state read from the session user.
                if (certifyBean != null && !TextUtils.isEmpty(certifyBean.lawyerStatus)) {
                    switch (certifyBean.lawyerStatus) {
                        case "0":
                        case "3":
                            UserStatusHelper.navigateToAuth(getContext(), certifyBean, "首页");
                            break;
                        case "1":
                            ToastHelper2.showToast("小助手正在加速审核信息..");
                            break;
                        case "2":
                            Bundle bundle = new Bundle();
                            bundle.putString("lawyerName", UserSessionManager.getInstance().getUserInfo().userName);
                            bundle.putString("lawyerId", UserSessionManager.getInstance().getUserInfo().userId);
                            bundle.putString("userId", UserSessionManager.getInstance().getUserInfo().userId);
                            bundle.putBoolean("isAuthen", true);
                            bundle.putBoolean("isSettleStatus", "1".equals(UserSessionManager.getInstance().getUserInfo().userExt.settleStatus));
                            bundle.putString("lawyerType", "wodezhuye");
                            startTargetActivityWithExtras(LawyerMatchDetailActivity.class, bundle);
                            break;
                        default:
                            break;
                    }
                }
                break;
            //待接单 派单
            case R.id.ll_stayOrder:
            case R.id.ll_stayOrder1:
                AnalyticsEvents.trackLegalServiceOrderClick("待接单");
                Bundle bundle = new Bundle();
                bundle.putInt("enterType", 0);
                startTargetActivityWithExtras(MyWaitingOrderListAcy.class, bundle);
                break;
            //赢币中心
            case R.id.winCoinBtn:
                AnalyticsEvents.trackWorkbenchTopButtonClick("赢币中心");
                // The page's query string carries the session id, a fixed source, the identity and
                // the app version name, all read at click time.
                FullScreenWebViewActivity.start(getActivity(), "https://m.app.example/wx-mobile/signInMall/#/signHomePage?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&source=home&identity=" + identity + "&version=" + AndroidUtils.getVersionName());
                break;
            //律师协作
            case R.id.ll_lvshixiezuo:
                AnalyticsEvents.trackWorkbenchTopButtonClick("律师协作");
                startTargetActivity(LawyerCooperationIndexAcy.class);
                break;
            //问答咨询
            case R.id.ll_wenda_consult:
                AnalyticsEvents.trackWorkbenchTopButtonClick("问答咨询");
                startTargetActivity(MultiansAcy.class);
                break;
            //探索案源
            case R.id.ll_tsay:
                AnalyticsEvents.trackWorkbenchTopButtonClick("探索案源");
                startTargetActivity(IndexAnYuanActivity.class);
                break;
            case R.id.t_btn: {
                //tips区域跳转
                LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    // The button label set by showLawTips chooses the target: the completion label
                    // opens the homepage editor, any other label opens firm selection with the
                    // saved history list when tips were loaded.
                    if ("去完善".equals(t_btn.getText().toString())) {
                        //跳转编辑主页
                        Bundle bundleEdit = new Bundle();
                        bundleEdit.putString("lawyerId", userInfo.userId);
                        bundleEdit.putString("lawyerName", userInfo.userName);
                        bundleEdit.putBoolean("isAuthen", true);
                        startTargetActivityWithExtras(EditLawyerHomePageActivity.class, bundleEdit);
                    } else {
                        //跳转律所选择
                        Bundle bundleTips = new Bundle();
                        bundleTips.putString("lawyerId", userInfo.userId);
                        bundleTips.putString("lawyerName", userInfo.userName);
                        bundleTips.putInt("showType", 1);
                        bundleTips.putBoolean("isFromIndex", true);
                        if (lawTips != null) {
                            bundleTips.putStringArrayList("historyData", lawTips.getHistoryLawFirms());
                        }
                        startTargetActivityWithExtras(IntroduceLawFirmAcy.class, bundleTips);
                    }
                }
            }
            break;
            case R.id.t_close:
                // 关闭 tips区域
                rll_tips.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void initDiscoverList() {
        rll_discover.setVisibility(LocalConfig.isRaoShen() ? View.GONE : View.VISIBLE);
        // Vertical scrolling is disabled on the list so the outer nested scroll view scrolls the
        // whole page, including the feed.
        discoverRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        // One-pixel-dp dividers between rows, with none after the last row.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1),
                0, 0);
        dividerDecoration.setDrawLastItem(false);
        discoverRecyclerview.addItemDecoration(dividerDecoration);
        discoverAdapter = new DiscoverAdapter(getActivity(), this);
        discoverRecyclerview.setAdapter(discoverAdapter);

        // Saves the tapped position and item before opening the article page, so later H5 refresh
        // events can update that same row.
        discoverAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                if (!ClickThrottle.isFastClick()) {
                    discoverPosition = position;
                    selectedDiscover = discoverAdapter.getItem(position);
                    switch (selectedDiscover.getType()) {
                        case 5:
                            AnalyticsEvents.trackEventPropertyReversed("discovery_module_click", "热榜", "module_name");
                            break;
                        case 1:
                            AnalyticsEvents.trackEventPropertyReversed("discovery_module_click", "律师原创", "module_name");
                            break;
                        case 2:
                            AnalyticsEvents.trackEventPropertyReversed("discovery_module_click", "资讯文章", "module_name");
                            break;
                        case 3:
                            AnalyticsEvents.trackEventPropertyReversed("discovery_module_click", "PK", "module_name");
                            break;
                        default:
                            break;
                    }
                    // The article page URL carries the article id, session id, app version and
                    // current user id; it opens in full screen with type 1.
                    String url = "https://m.app.example/wx-mobile/todayStory/app-article.html?id=" + discoverAdapter.getItem(position).getArticleId() + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&version=" + AndroidUtils.getVersionName() + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId;
                    FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
                }
            }
        });
    }

    @Override
    public void showJinrishuofaList(ArrayList<JinrishuofaEntity> data) {

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Logged-out refreshes only reload the discovery feed and hot list; banners, user info,
        // activity settings and case counts need a login.
        refreshing = true;
        if (UserSessionManager.getInstance().isLoggedIn()) {
            loadAppBanner();
            refreshUserInfo();
            presenter.queryActivitySettingsInfo(UserStatusHelper.getIdentity());
            presenter.queryCaseChanceIndex();
        }
        presenter.searchDiscovery(1);
        presenter.getHotSpotList(UserStatusHelper.getIdentity(), 1, 3);

    }

    @Override
    public void onAvatarClick(int position, DiscoverReps reps) {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            if (reps != null) {
                // Source "1" opens the lawyer detail screen for the author; any other source opens
                // that user's article list.
                if ("1".equals(reps.getSource())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lawyerName", reps.getLawyerInfo().getLawyerName());
                    bundle.putString("lawyerId", "" + reps.getLawyerInfo().getUserId());
                    bundle.putBoolean("isAuthen", true);
                    bundle.putBoolean("isSettleStatus", true);
                    bundle.putString("lawyerType", "shouye_faxian_list");
                    startTargetActivityWithExtras(LawyerMatchDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", "" + reps.getLawyerInfo().getUserId());
                    startTargetActivityWithExtras(NewsArticleListAcy.class, bundle);
                }
            }
        } else {
            LoginActivity.start(getActivity());
        }
    }

    @Override
    public void onFollowClick(int position, DiscoverReps reps) {
        // Stores position and item first, because the follow or unfollow result callbacks update
        // the row from these fields.
        if (!ClickThrottle.isFastClick()) {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                discoverPosition = position;
                selectedDiscover = reps;
                if (reps != null && reps.getLawyerInfo() != null) {
                    // An already followed lawyer is unfollowed, otherwise the follow request is
                    // sent with the user id and type "5"; a missing lawyer record sends nothing.
                    if (reps.getLawyerInfo().isFollow()) {
                        presenter.deletefollows(reps.getLawyerInfo().getUserId());
                    } else {
                        presenter.queryHotSpotDetail(reps.getLawyerInfo().getUserId() + "", "5");
                    }
                }
            } else {
                LoginActivity.start(getActivity());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverRefreshFromH5 data) {
        // Ignored until an item has been clicked or followed, since the event refers to the last
        // selected item.
        if (selectedDiscover == null) {
            return;
        }
        Logger2.error("position=" + discoverPosition);
        // Tag "1" sets the user option to 1, "2" and "4" set and clear the follow flag, "3" marks
        // the topic as commented; other tags still rewrite the row unchanged.
        switch (data.getEventTag()) {
            case "1":
                selectedDiscover.getTopicContent().setUserOption(1);
                break;
            case "2":
                selectedDiscover.getLawyerInfo().setFollow(true);
                break;
            case "3":
                selectedDiscover.getTopicContent().setMyCommented(true);
                selectedDiscover.getTopicContent().setAllCommented(true);
                break;
            case "4":
                selectedDiscover.getLawyerInfo().setFollow(false);
                break;
            default:
                break;

        }
        discoverAdapter.update(selectedDiscover, discoverPosition);
        discoverAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick2(int type, int position, DiscoverReps reps) {
        if (!ClickThrottle.isFastClick()) {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                // Saves the position and article id that showData and showDiscover use once the
                // praise request completes; the request sends the type as its position along with
                // topic and article ids.
                discoverPosition = position;
                currentArticleId = reps.getArticleId();
                DiscoverPraiseRequest discoverPraiseRequest = new DiscoverPraiseRequest();
                discoverPraiseRequest.setPosition(type);
                discoverPraiseRequest.setTopicId(reps.getTopicContent().getTopicId());
                discoverPraiseRequest.setArticleId(reps.getArticleId());
                presenter.articlePariseRecord(discoverPraiseRequest);
            } else {
                LoginActivity.start(getActivity());
            }
        }
    }

}
