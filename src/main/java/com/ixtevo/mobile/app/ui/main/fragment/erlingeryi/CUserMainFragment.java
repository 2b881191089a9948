/*
 * Runs the user home screen. It loads banners, rotating search words, campaign styling, lawyer
 * category tabs, a credit-risk preview, the user's current order and two rows of service entries,
 * and sends each tap to a native screen or a web page. initView binds the views, wires the scroll
 * animation of the search bar and fires the first presenter requests; results come back through
 * the MiscView show* callbacks, several of which also stop the pull-to-refresh spinner. Location
 * comes from AMap when permission is granted and from a server lookup otherwise, and is written to
 * LocalConfig keys. onDestroyView unbinds the views and leaves the bound fields null, so callbacks
 * that arrive later check for null.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardService;
import com.ixtevo.mobile.app.ui.consult.activity.AiConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.ConsultOrderAcy;
import com.ixtevo.mobile.app.ui.consult.activity.FreeQaActivity;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.BusinessMultiansListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.activity.plaza.MyConsultOrderAcy;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.activity.MergeSearchActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawsuit.LawsuitMainActivity;
import com.ixtevo.mobile.app.ui.home.activity.zxmeasure.ZxMeasureMainActivity;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationOrderDetailAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatDetailsActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatInputNewActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.SearchLawyerIndexAcy;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.GlideImageLoader;
import com.ixtevo.mobile.app.ui.main.activity.SelfSelectCityActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.CaseAssessmentAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtLoadingAcy;
import com.ixtevo.mobile.app.ui.main.adapter.IndexServiceItemViewHolder;
import com.ixtevo.mobile.app.ui.main.adapter.erlingeryi.UserBusinessViewHolder;
import com.ixtevo.mobile.app.ui.main.contract.MiscContract;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.LocationBean;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.CuserShixingReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.IndexOrderInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.UserBusinessEntity;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.AllFunctionActivity;
import com.ixtevo.mobile.app.ui.main.presenter.UserMainPresenterImpl;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AMapHelper;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.ImageSwitchAnimator;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.AnimationNestedScrollView;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.EasyPermissions;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 首页
 */
public class CUserMainFragment extends BaseFragment<MiscContract.MiscPresenter>
        implements MiscContract.MiscView, OnBannerListener, OnRefreshListener {

    /**
     * 权限
     */
    private static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Root layout whose background takes the campaign color from showActivitySettings, or the
     * default grey from applyDefaultStyle.
     */
    @BindView(R.id.c_main_root)
    RelativeLayout c_main_root;
    // 案件三宝
    @BindView(R.id.llCase)
    LinearLayout llAnjianSanBao;
    // 搜索框布局
    @BindView(R.id.search_ll_search)
    RLinearLayout searchLlSearch;
    /**
     * Rotates hot search words; showTopNews replaces its children whenever a non-empty word list
     * arrives.
     */
    @BindView(R.id.topViewFlipper)
    ViewFlipper topViewFlipper;
    /**
     * Holds the ButterKnife binding made in initView; onDestroyView releases it, and after that
     * every bound view field is null.
     */
    Unbinder unbinder;
    // 刷新组件
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Card for the user's current order, shown only while showIndexOrderInfo has a non-null
     * response and hidden otherwise.
     */
    @BindView(R.id.rl_orderInfo)
    RelativeLayout rl_orderInfo;
    /**
     * Shows "进行中订单(n)" when more than one order is in progress, and otherwise the server-supplied
     * button text.
     */
    @BindView(R.id.tvOrderCount)
    TextView tvOrderCount;
    /**
     * Lawyer category section; onRefresh asks for the categories again only while this section is
     * GONE.
     */
    @BindView(R.id.rl_lawyer_recommand)
    RelativeLayout rl_lawyer_recommand;
    @BindView(R.id.search_tv_title)
    TextView searchTvTitle;
    /**
     * Current city label, filled by the location paths and by onActivityResult; tapping it opens
     * city selection with request code 10001.
     */
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Scroll view whose scroll listener drives the search bar shrink, the title fade, the slogan
     * fade and the new-user icon switch.
     */
    @BindView(R.id.search_sv_view)
    AnimationNestedScrollView searchSvView;
    /**
     * Person card of the credit-risk preview; its visibility is set by showShixingList and its tap
     * reads personReps.
     */
    @BindView(R.id.rl_p)
    RelativeLayout rl_p;
    /**
     * Company card of the credit-risk preview; its visibility is set by showShixingList and its
     * tap reads companyReps.
     */
    @BindView(R.id.rl_c)
    RelativeLayout rl_c;
    /**
     * Slogan image; a campaign picks its image, and the scroll listener changes its alpha.
     */
    @BindView(R.id.search_iv_slogan)
    ImageView searchIvSlogan;
    // 服务列表
    @BindView(R.id.serviceRecyclerView)
    RecyclerView serviceRecyclerView;
    /**
     * Non-scrolling grid of business entries, 4 columns for identity "3" and 5 for any other
     * identity, filled once in initBusinessGrid.
     */
    @BindView(R.id.businessRecycler)
    RecyclerView businessRecycler;
    /**
     * Overlay shown and hidden together with the campaign image acyIv.
     */
    @BindView(R.id.rl_trans)
    RelativeLayout rl_trans;
    @BindView(R.id.ll_zhaols)
    RelativeLayout rlZhaols;
    @BindView(R.id.acyIv)
    ImageView acyIv;
    /**
     * First of three hot-tag badges; each is set INVISIBLE rather than GONE when it has no
     * picture, so it keeps its space in the layout.
     */
    @BindView(R.id.kszx_acy_flag)
    ImageView kszxAcyFlag;
    @BindView(R.id.zls_acy_flag)
    ImageView zlsAcyFlag;
    @BindView(R.id.zqk_acy_flag)
    ImageView zqkAcyFlag;
    @BindView(R.id.kszx_desc_tv)
    TextView kszxDescTv;
    @BindView(R.id.kszx_tv)
    TextView kszxTv;
    @BindView(R.id.ivImage)
    RoundedImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tvRiskCount)
    TextView tvRiskCount;
    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.ivImage1)
    RoundedImageView ivImage1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_area1)
    TextView tvArea1;
    @BindView(R.id.tagFlow1)
    TagFlowLayout tagFlow1;
    @BindView(R.id.tvRiskCount1)
    TextView tvRiskCount1;
    @BindView(R.id.rl_selectConsult)
    RelativeLayout rlSelectConsult;
    @BindView(R.id.tvSubType)
    RTextView tvSubType;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.v_k_line)
    View v_k_line;
    @BindView(R.id.rll_csxxg)
    RLinearLayout rll_csxxg;
    @BindView(R.id.tvOrderDesc)
    TextView tvOrderDesc;
    /**
     * Timer shown only for subtypes 101 and 1001 with service status 3, counting from the order's
     * service start time.
     */
    @BindView(R.id.serverTime)
    Chronometer serverTime;

    /**
     * Created by initTabs and null until non-empty lawyer categories arrive.
     */
    private TabPagerAdapter pagerAdapter;
    /**
     * One LawyerTypeFragment per tab title, appended by initTabs in title order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles from showTypeList; TabPagerAdapter reads them at the same index as fragments.
     */
    private List<String> tabTitles;
    /**
     * Banners currently shown, taken from the server in showBanners or from the local database in
     * showNetWorkError; OnBannerClick indexes into this list.
     */
    private List<BannerBean> banners;
    // 服务列表图标
    private List<MenuEntity> menuList = new ArrayList<>();
    /**
     * Entries actually shown in the service row: either the saved selection for this identity and
     * app version, or the entries of group "0" from menuList.
     */
    private List<MenuEntity> groupMenuList = new ArrayList<>();
    /**
     * Identity code read from LocalConfig with default "2". It chooses the menu asset, the
     * case-section visibility and the banner request, and onResume compares it with the stored
     * value to detect a change.
     */
    private String identityType;
    private RecyclerArrayAdapter<MenuEntity> serviceAdapter;
    private RecyclerArrayAdapter<UserBusinessEntity> businessAdapter;
    /**
     * Smallest top margin the search bar may reach while scrolling.
     */
    private float searchMarginStart;
    /**
     * Top margin of the search bar at zero scroll; the scroll offset is subtracted from it.
     */
    private float searchHeightStart;
    /**
     * Narrowest search bar width, the screen width minus 132 dp.
     */
    private float searchWidthEnd;
    /**
     * Widest search bar width at zero scroll, the screen width minus 24 dp.
     */
    private float searchWidthStart;
    /**
     * Kept once and changed in place on every scroll event, then applied again to the search bar.
     */
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    /**
     * Title top margin at zero scroll; also the divisor that turns the current margin into a text
     * alpha.
     */
    private float titleTopStart;
    private ViewGroup.MarginLayoutParams titleLayoutParams;
    /**
     * Last entry of type 1 from showShixingList, read by the rl_p tap; it stays null until such an
     * entry arrives.
     */
    private CuserShixingReps personReps;
    /**
     * Last entry of a non-1 type from showShixingList, read by the rl_c tap; it stays null until
     * such an entry arrives.
     */
    private CuserShixingReps companyReps;
    /**
     * Last non-null order response; the rl_orderInfo tap chooses between the order list and a
     * detail screen from it.
     */
    private IndexOrderInfoReps orderInfo;
    /**
     * Display height, used to place the 60%–70% scroll window that switches the new-user icons.
     */
    private int screenHeight;
    @BindView(R.id.newUserIv)
    ImageView newUserIv;
    @BindView(R.id.newUserSmallIv)
    ImageView newUserSmallIv;

    //高德地图定位
    private void initLocation() {
        // The helper observes the view lifecycle rather than the fragment's, so it follows the
        // view that initView created.
        AMapHelper mapHelper = new AMapHelper(getContext());
        getViewLifecycleOwner().getLifecycle().addObserver(mapHelper);
        mapHelper.startLocation(new AMapHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(@NotNull AMapLocation location) {
                // On success the city is shown and stored under key_lbs_value, and the province
                // under key_lbs_province_value. refreshLocation and onActivityResult write the
                // same keys.
                String lbsValue = location.getCity();
                CUserMainFragment.this.location.setText(lbsValue);
                LocalConfig.putString("key_lbs_value", lbsValue);
                LocalConfig.putString("key_lbs_province_value", location.getProvince());
                // Looks in the region table for a row of level "2" with this city name that is not
                // deleted. The first match's area code is stored; with no match, any area code
                // stored earlier is left in place.
                List<OwnRegionCode> rc = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(
                        OwnRegionCodeDao.Properties.Level.eq("2"),
                        OwnRegionCodeDao.Properties.City.eq(lbsValue),
                        OwnRegionCodeDao.Properties.Deleted.eq("0")
                ).build().list();
                if (!StringUtils.isEmpty(rc)) {
                    LocalConfig.putString("key_lbs_code_value", rc.get(0).getAreaCode());
                }
            }

            @Override
            public void onLocationFailed() {
                // Falls back to the server lookup; for logged-out users that only shows the
                // locally stored city.
                refreshLocation();
            }
        });
    }

    /**
     * Pager adapter over fragments and tabTitles. getCount comes from fragments, while
     * getPageTitle indexes tabTitles, so each position needs an entry in both lists.
     */
    private final class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    private void initTabs() {
        // Adds one page per title; for example, titles [A, B, C] give three LawyerTypeFragment
        // pages in that order.
        for (int i = 0; i < tabTitles.size(); i++) {
            fragments.add(LawyerTypeFragment.newInstance(tabTitles.get(i)));
        }
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // hosting activity.
        pagerAdapter = new CUserMainFragment.TabPagerAdapter(getChildFragmentManager());

        viewpager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive.
        viewpager.setOffscreenPageLimit(1);

        // The tab strip reads its titles from the pager's adapter, so the adapter is set on the
        // pager first.
        tabLayout.setViewPager(viewpager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Starts both the pager and the tab strip on the first tab.
        viewpager.setCurrentItem(0);
        tabLayout.setCurrentTab(0);
    }

    private void refreshLocation() {
        // Logged-out users get no server call; the city stored through UserStatusHelper is shown
        // instead.
        if (!UserSessionManager.getInstance().isLogin()) {
            location.setText(UserStatusHelper.getLbs());
            return;
        }
        // 定位
        HttpClientManager.getInstance()
                .create(ApiService.class)
                .getPhoneArea(AppPrefs.getPhone())
                .compose(RxTransformers.ioToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<LocationBean>() {
                    // The lookup uses the stored phone number, runs on an IO thread, delivers on
                    // the main thread and is tied to this fragment through bindToLife.
                    @Override
                    public void onDataCallback(LocationBean locationBean) {
                        if (StringUtils.isNull(locationBean)) {
                            // 没有定位数据则展示用户所在城市
                            location.setText(UserStatusHelper.getLbs());
                            return;
                        }
                        // A missing city or province falls back to 上海市 or 上海, so a partial
                        // response still gives a label and stored values.
                        String city = com.minevan.base.util.StringUtils.orDefault(locationBean.getCity(), "上海市");
                        String province = com.minevan.base.util.StringUtils.orDefault(locationBean.getProvince(), "上海");
                        location.setText(city);
                        LocalConfig.putString("key_lbs_value", city);
                        LocalConfig.putString("key_lbs_province_value", province);
                        // Same region-table lookup as in initLocation: a matching level "2" row
                        // stores its area code, and no match leaves the previous code.
                        List<OwnRegionCode> rc = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(
                                OwnRegionCodeDao.Properties.Level.eq("2"),
                                OwnRegionCodeDao.Properties.City.eq(city),
                                OwnRegionCodeDao.Properties.Deleted.eq("0")
                        ).build().list();
                        if (!StringUtils.isEmpty(rc)) {
                            LocalConfig.putString("key_lbs_code_value", rc.get(0).getAreaCode());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // 定位失败则展示用户所在城市
                        location.setText(UserStatusHelper.getLbs());
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // 没有定位数据则展示用户所在城市
                        location.setText(UserStatusHelper.getLbs());
                    }
                });
    }

    private void loadAccountBooks() {
        // Loads the account books and saves them in AppPrefs under "accountBooks". An error, a
        // failure or an empty response each go to showNetWorkError, which here also reloads the
        // banners cached in the local database.
        HttpClientManager.getInstance().create(WizardService.class)
                .getAccountBookList()
                .compose(RxTransformers.ioToMain())
                .subscribe(new HttpObserver<ArrayList<AccountBookBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<AccountBookBean> beans) {
                        AppPrefs.saveList("accountBooks", beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_c_user_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding comes first because every later step in this method touches bound views.
        unbinder = ButterKnife.bind(this, view);
        //注册EvantBus
        EventBus.getDefault().register(this);
        // This fragment is the refresh listener; onRefresh sends the presenter requests again.
        mRefreshLayout.setOnRefreshListener(this);
        // The refresh header is a ClassicsHeader built with the hosting activity, and the header
        // height is set to 48.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null, 1));
        mRefreshLayout.setHeaderHeight(48);

        // Identity falls back to "2" when nothing is stored. It is read here because the menus,
        // the case section and the banner request below depend on it.
        identityType = LocalConfig.getString("key_identity_value", "2");
        updateAnjianVisibility();
        // Kept for the new-user icon scroll window used by the scroll listener.
        screenHeight = ScreenUtil.getDisplayHeight();
        // The layout params are fetched once; the scroll listener changes them in place and sets
        // them again.
        searchLayoutParams = (ViewGroup.MarginLayoutParams) searchLlSearch.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) searchTvTitle.getLayoutParams();
        // 顶部搜索框缩放
        searchMarginStart = ScreenUtil.dip2px(2.0f);
        searchHeightStart = ScreenUtil.dip2px(52);
        // Width runs from the screen width minus 24 dp down to the screen width minus 132 dp. At
        // 1.8 px of width per px of dy, the 108 dp gap closes once dy reaches 60 dp.
        searchWidthStart = ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(24);
        searchWidthEnd = ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(132);
        // 文字坐标
        titleTopStart = ScreenUtil.dip2px(11.5f);
        // Each event computes the layout from the start values minus dy, not from the previous
        // layout, so the result depends only on the latest dy.
        searchSvView.setOnAnimationScrollListener((scrollY, dy, dxY) -> {
            // 高度往上挤，最高为2
            float searchTopMargin = searchHeightStart - dy;
            // 宽度收缩，最窄为右边132dp
            float searchWidth = searchWidthStart - 1.8F * dy;
            // top自带 11.5
            float title = (float) (titleTopStart - dy * 0.5);
            // Clamps the width so it never falls below searchWidthEnd.
            searchWidth = searchWidth < searchWidthEnd ? searchWidthEnd : searchWidth;
            // Clamps the top margin so it never falls below searchMarginStart.
            searchTopMargin = searchTopMargin < searchMarginStart ? searchMarginStart : searchTopMargin;
            searchWidth = searchWidth < searchWidthEnd ? searchWidthEnd : searchWidth;

            // The title alpha follows the remaining title margin. With titleTopStart 34.5 and dy
            // 20, title is 24.5 and alpha is 255 × 24.5 / 34.5 ≈ 181; from dy 69 on, title is at
            // or below 0 and alpha is held at 0.
            float transform = 255.0F * title / titleTopStart;
            float alpha = transform < 0.0F ? 0.0F : transform;
            searchTvTitle.setTextColor(searchTvTitle.getTextColors().withAlpha((int) alpha));
            titleLayoutParams.topMargin = (int) title;
            searchTvTitle.setLayoutParams(titleLayoutParams);
            searchLayoutParams.topMargin = (int) searchTopMargin;
            searchLayoutParams.width = (int) searchWidth;
            searchLlSearch.setLayoutParams(searchLayoutParams);
            // 标语透明渐变
            if (scrollY <= 0) {
                // The slogan loses one alpha step per pixel over the first 255 px of scrollY;
                // scrollY 100 gives 155, and 255 or more gives 0.
                searchIvSlogan.setAlpha(0xff);
            } else if (scrollY < 0xff) {
                searchIvSlogan.setAlpha(0xff - scrollY);
            } else {
                searchIvSlogan.setAlpha(0);
            }
            // Icon switching runs only while a new-user icon is visible and key_new_user_bag_value
            // is still 0.
            if ((newUserIv.getVisibility() == View.VISIBLE
                    || newUserSmallIv.getVisibility() == View.VISIBLE)) {
                if (LocalConfig.getInt("key_new_user_bag_value", 0) == 0) {
                    Logger2.debug("滚动 时 dxY(>0 向上 <0 向下)" + dxY);
                    Logger2.debug("y " + scrollY + " dy = " + dy);
                    Logger2.debug("displayHeight " + screenHeight);
                    // By the logged sign rule, dxY below 0 means scrolling down. Reaching the top
                    // while scrolling down calls the switch one way; scrolling up inside 60%–70%
                    // of the screen height (1200–1400 px on a 2000 px screen) calls it with the
                    // two icons in the opposite order.
                    if (scrollY == 0 && dxY < 0) {
                        ImageSwitchAnimator.switchImage(newUserIv, newUserIv, newUserSmallIv);
                    } else if (scrollY >= 0.60f * screenHeight && scrollY <= 0.70f * screenHeight
                            && dxY > 0) {
                        ImageSwitchAnimator.switchImage(newUserIv, newUserSmallIv, newUserIv);
                    }
                }
            }
        });
        // The grids are built before any presenter call, so their adapters exist when results
        // arrive; initServiceGrid also fills the menu row.
        initServiceGrid();
        initBusinessGrid();
        loadBanner();
        // These four requests run for every user, logged in or not, and their answers come back
        // through the show* callbacks.
        presenter.getLawyerListByTypes();
        presenter.queryActivitySettingsInfo(UserStatusHelper.getIdentity());
        presenter.searchDiscovery(1);
        presenter.getShiXingInfo();

        // User info and account books need a session, so they are requested only when logged in.
        if (UserSessionManager.getInstance().isLogin()) {
            loadUserInfo();
            loadAccountBooks();
        }

        // Device location is used only when both location permissions are held; otherwise the
        // server lookup runs.
        if (EasyPermissions.hasPermissions(getActivity(), locationPermissions)) {
            initLocation();
        } else {
            refreshLocation();
        }
    }

    private void loadBanner() {
        // With no identity, no banner request is made and the banner keeps its current state.
        if (TextUtils.isEmpty(identityType)) {
            return;
        }
        try {
            // parseInt throws for a non-numeric identity; the catch logs it and hides the banner,
            // so initView and onRefresh carry on.
            presenter.getAppBannerInfo(1, Integer.parseInt(identityType));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            banner.setVisibility(View.GONE);
        }
    }

    private void updateAnjianVisibility() {
        // Identities "3" and "4" show the case section and "1" hides it. Any other value, such as
        // the default "2", leaves the visibility as the layout or an earlier call set it.
        if ("3".equals(identityType) || "4".equals(identityType)) {
            llAnjianSanBao.setVisibility(View.VISIBLE);
        } else if ("1".equals(identityType)) {
            llAnjianSanBao.setVisibility(View.GONE);
        }
    }

    private void showTopNews(ArrayList<String> topicList) {
        // An empty or null list keeps whatever the flipper already shows.
        if (StringUtils.isEmpty(topicList)) {
            return;
        }
        // Old children are removed so that each call replaces the words instead of adding to them.
        topViewFlipper.removeAllViews();
        for (int i = 0; i < topicList.size(); i++) {
            View viewFlipper = LayoutInflater.from(getContext())
                    .inflate(R.layout.viewflipper_c_l_top, null);
            TextView tv_search = viewFlipper.findViewById(R.id.search_tv_search);
            String topic = topicList.get(i);
            tv_search.setText(topic);
            topViewFlipper.addView(viewFlipper);
        }
        // Each word stays on screen for 4000 ms before the flipper moves to the next.
        topViewFlipper.setFlipInterval(4000);
        topViewFlipper.startFlipping();
    }

    private void loadMenus(String identityTypeV) {
        // Identities "3" and "4" read the lawyer menu asset and every other identity reads the
        // general one; the same split chooses the cache keys below.
        String menuItemKey = "3".equals(identityTypeV) || "4".equals(identityTypeV) ? "laywer3Menulist" : "menulist";
        String json = JsonUtils.readAsset(getActivity(), menuItemKey);
        JsonParser parser = new JsonParser();
        // The asset must hold a JSON array, or getAsJsonArray throws.
        JsonArray jsonArray = parser.parse(json).getAsJsonArray();
        Gson gson = new Gson();
        menuList.clear();
        for (JsonElement user : jsonArray) {
            MenuEntity menuEntity = gson.fromJson(user, MenuEntity.class);
            menuList.add(menuEntity);
        }
        // The full parsed list is saved on every call, overwriting the earlier copy for that
        // identity group.
        AppCache.save((Serializable) menuList, "3".equals(identityTypeV) || "4".equals(identityTypeV) ? "lawCompanyAll" : "All");
        // The selection key includes the app version code; with version code 57 it is "Users57".
        // After an upgrade no saved selection is found, so the default selection is rebuilt.
        String cacheKey = "3".equals(identityTypeV) || "4".equals(identityTypeV)
                ? "lawCompanyUsers" + AndroidUtils.getVersionCode()
                : "Users" + AndroidUtils.getVersionCode();
        List<MenuEntity> list = (List<MenuEntity>) AppCache.read(cacheKey);
        // With no saved selection, the entries of group "0" become the selection and are saved;
        // otherwise the saved list is used as it is.
        if (StringUtils.isEmpty(list)) {
            groupMenuList.clear();
            for (int i = 0; i < menuList.size(); i++) {
                MenuEntity tmp = menuList.get(i);
                if ("0".equals(tmp.getGroup())) {
                    groupMenuList.add(tmp);
                }
            }
            AppCache.save((Serializable) groupMenuList, cacheKey);
        } else {
            groupMenuList.clear();
            groupMenuList.addAll(list);
        }
        // The adapter is cleared and refilled, so an identity change seen in onResume replaces the
        // row.
        serviceAdapter.clear();
        serviceAdapter.addAll(groupMenuList);
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes into banners, and "首页" is passed along as the source label.
        AppHelper.openBanner(getActivity(), banners, position, "首页");
    }

    @Override
    public void showTypeList(List<String> types) {
        // Titles are stored before initTabs reads them; a null or empty list hides the section and
        // builds no tabs.
        this.tabTitles = types;
        if (!StringUtils.isEmpty(types)) {
            initTabs();
            rl_lawyer_recommand.setVisibility(View.VISIBLE);
        } else {
            rl_lawyer_recommand.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initServiceGrid() {
        // A single horizontal row with vertical scrolling turned off, so vertical drags go to the
        // outer scroll view.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        serviceRecyclerView.setLayoutManager(gridLayoutManager);
        serviceAdapter = new RecyclerArrayAdapter<MenuEntity>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new IndexServiceItemViewHolder(parent, getActivity());
            }
        };
        serviceRecyclerView.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(position -> {
            // Ignores rapid repeat taps, a position of -1 and taps that come after the fragment
            // has lost its activity.
            if (ClickThrottle.isFastClick() || position == -1 || getActivity() == null) {
                return;
            }
            MenuEntity event = serviceAdapter.getItem(position);
            AnalyticsEvents.trackAllFunctionClick(event.getTitle());
            // The page cache gets the entry point and the tapped title before the search_into
            // event is sent with it.
            HomeActivity.pageCache.put("search_into_position", "特色服务");
            HomeActivity.pageCache.put("search_into_sub_type", event.getTitle());
            AnalyticsEvents.trackEventWithMap("search_into", HomeActivity.pageCache);
            AppHelper.openMenuEntry(getActivity(), event);
        });
        // Asking the parent not to intercept on every touch lets horizontal swipes reach this row;
        // returning false keeps the row's own touch handling.
        serviceRecyclerView.setOnTouchListener((view, motionEvent) -> {
            // 讓外層的 RecyclerView 不要攔截 serviceRecyclerView 的觸控事件
            if (serviceRecyclerView.getParent() != null) {
                serviceRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        // The menu row is filled only after the adapter exists, because loadMenus writes into it.
        loadMenus(identityType);
    }

    @Override
    public void showBanners(List<BannerBean> bannerTyps) {
        // Stops the spinner whether or not banners came back.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // isLoaded is set on the first banner response; onResume reacts to identity changes only
        // after that.
        isLoaded = true;

        // A null or empty list hides the banner.
        if (StringUtils.isEmpty(bannerTyps)) {
            banner.setVisibility(View.GONE);
            return;
        }

        banners = bannerTyps;

        if (!StringUtils.isEmpty(banners)) {
            // Saves the banners on an IO thread by clearing the table and inserting each bean, so
            // the stored copy matches the latest list for showNetWorkError. A failure is only
            // logged, and the banner is shown without waiting for the save.
            Observable.just(banners).flatMap(new Function<List<BannerBean>, ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> apply(List<BannerBean> bannerBeans) throws Exception {
                    DataManager.getInstance().getBannerBeanDao().deleteAll();
                    for (BannerBean bean : bannerBeans) {
                        DataManager.getInstance().getBannerBeanDao().insert(bean);
                    }
                    return Observable.just(true);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(saved -> {
                    }, throwable -> Logger2.error(throwable.getMessage()));
            showBanner();
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showIndexOrderInfo(IndexOrderInfoReps ioi) {
        // A null response hides the card and keeps the previous orderInfo.
        if (ioi != null) {
            orderInfo = ioi;
            // The main label comes from the service subtype and the secondary label from the
            // service type; an empty secondary label is hidden.
            tvType.setText(LawyerServiceSubTypeEnum.getDescCode(ioi.getLawyerServiceSubType()));
            String typeDesc
                    = LegalServiceEnums.LawyerConsultServiceTypeEnum.getStrByCode(ioi.getServiceType());
            if (StringUtils.isEmptyText(typeDesc)) {
                tvSubType.setVisibility(View.GONE);
            } else {
                tvSubType.setText(typeDesc);
                tvSubType.setVisibility(View.VISIBLE);
            }
            tvOrderDesc.setText(ioi.getAlertMsg());
            // The timer is hidden by default; only the second switch below turns it on.
            serverTime.setVisibility(View.GONE);
            // Count 3 gives "进行中订单(3)"; a count of 1 or less shows the server's button text.
            if (ioi.getCount() > 1) {
                tvOrderCount.setText("进行中订单(" + ioi.getCount() + ")");
            }else{
                tvOrderCount.setText(ioi.getButtonMsg());
            }
            // Subtypes 203 and 205 get a trailing dot and show case stages 1–4 in place of the
            // secondary label; any other stage removes the dot and hides that label. Subtype 401
            // has no dot, and every other subtype gets the dot.
            switch (ioi.getLawyerServiceSubType()) {
                case 203:
                case 205:
                    tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null,
                            getResources().getDrawable(R.drawable.dot_d8), null);
                    if (1 == ioi.getCaseStage()) {
                        tvSubType.setText("未起诉");
                        tvSubType.setVisibility(View.VISIBLE);
                    } else if (2 == ioi.getCaseStage()) {
                        tvSubType.setText("已起诉");
                        tvSubType.setVisibility(View.VISIBLE);
                    } else if (3 == ioi.getCaseStage()) {
                        tvSubType.setText("已申请执行");
                        tvSubType.setVisibility(View.VISIBLE);
                    } else if (4 == ioi.getCaseStage()) {
                        tvSubType.setText("终结本次执行");
                        tvSubType.setVisibility(View.VISIBLE);
                    } else {
                        tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null, null,
                                null, null);
                        tvSubType.setVisibility(View.GONE);

                    }
                    break;
                case 401:
                    tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null,
                            null, null);
                    break;
                default:
                    tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null,
                            getResources().getDrawable(R.drawable.dot_d8), null);
                    break;
            }
            // For subtype 101 or 1001 with service status 3, base = elapsedRealtime − (now −
            // start). A start 90 s ago sets base 90000 ms back, so the timer reads 01:30; if
            // parsing fails, it counts from 00:00.
            switch (ioi.getLawyerServiceSubType()) {
                case 101:
                case 1001:
                    if (3 == ioi.getServiceStatus()) {
                        try {
                            serverTime.setBase(SystemClock.elapsedRealtime()
                                    - (System.currentTimeMillis() - DateUtils.parseDateTimeMillis(
                                    ioi.getServiceStartTime())));
                        } catch (Exception e) {
                            serverTime.setBase(SystemClock.elapsedRealtime());
                            Logger2.error(e.getMessage());
                        }
                        serverTime.start();
                        serverTime.setVisibility(View.VISIBLE);
                        // While the timer runs, it replaces the server alert text.
                        tvOrderDesc.setText("咨询中 ");
                    }
                    break;
                default:
                    break;
            }
            // Null-checked because this callback may arrive after the views were unbound.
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
    public void showActivitySettings(ActivitySettingsEntity activitySettingsEntity) {
        // Stops the spinner whether or not settings came back.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (activitySettingsEntity != null) {
            // Type 0 applies the default style, and type 1 with a picture applies the campaign
            // header. Type 1 without a picture restores the header, and other types leave the
            // header alone; the tags and colors below still run for every non-null entity.
            if (activitySettingsEntity.getDefaultType() == 0) {
                applyDefaultStyle();
            } else if (1 == activitySettingsEntity.getDefaultType()) {
                if (!StringUtils.isEmptyText(activitySettingsEntity.getPic())) {
                    Glide.with(acyIv.getContext()).load(activitySettingsEntity.getPic())
                            .into(acyIv);
                    // Tapping the campaign image opens it through AppHelper with this entity.
                    acyIv.setOnClickListener(
                            view -> AppHelper.openActivitySetting(getActivity(), activitySettingsEntity));
                    acyIv.setVisibility(View.VISIBLE);
                    rl_trans.setVisibility(View.VISIBLE);
                    // White location text and icon and a borderless search bar over the campaign
                    // image; the else branch and applyDefaultStyle restore the dark text and the
                    // border.
                    location.setTextColor(Color.parseColor("#ffffff"));
                    location.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.ic_down_white), null);
                    searchLlSearch.getHelper().setBorderWidthNormal(0);
                    searchIvSlogan.setImageResource(R.drawable.ic_main_slogan_with_acy);
                } else {
                    acyIv.setVisibility(View.GONE);
                    rl_trans.setVisibility(View.GONE);
                    searchIvSlogan.setImageResource(R.drawable.ic_main_slogan);
                    searchLlSearch.getHelper().setBorderWidthNormal(1);
                    // 恢复默认字体颜色
                    location.setTextColor(Color.parseColor("#242a32"));
                    location.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.ic_down_black), null);
                }
            }

            // Any exception, for example parseColor rejecting the background color, is logged;
            // steps done before it stay applied and the rest are skipped. The tags come before the
            // colors, so a bad color still leaves the tags in place.
            try {
                if (!TextUtils.isEmpty(activitySettingsEntity.getLeftHotTagPic())) {
                    ImageLoader2.loadImageWithDefaultPlaceholder(kszxAcyFlag.getContext(),
                            activitySettingsEntity.getLeftHotTagPic(), kszxAcyFlag);
                    kszxAcyFlag.setVisibility(View.VISIBLE);
                } else {
                    kszxAcyFlag.setVisibility(View.INVISIBLE);
                }

                if (!TextUtils.isEmpty(activitySettingsEntity.getMiddleHotTagPic())) {
                    ImageLoader2.loadImageWithDefaultPlaceholder(zlsAcyFlag.getContext(),
                            activitySettingsEntity.getMiddleHotTagPic(), zlsAcyFlag);
                    zlsAcyFlag.setVisibility(View.VISIBLE);
                } else {
                    zlsAcyFlag.setVisibility(View.INVISIBLE);
                }

                if (!TextUtils.isEmpty(activitySettingsEntity.getRightHotTagPic())) {
                    ImageLoader2.loadImageWithDefaultPlaceholder(zqkAcyFlag.getContext(),
                            activitySettingsEntity.getRightHotTagPic(), zqkAcyFlag);
                    zqkAcyFlag.setVisibility(View.VISIBLE);
                } else {
                    zqkAcyFlag.setVisibility(View.INVISIBLE);
                }

                // The same campaign color goes to the root, the scroll view and the divider line.
                c_main_root.setBackgroundColor(Color.parseColor(activitySettingsEntity.getBackgroundColor()));
                searchSvView.setBackgroundColor(Color.parseColor(activitySettingsEntity.getBackgroundColor()));
                v_k_line.setBackgroundColor(Color.parseColor(activitySettingsEntity.getBackgroundColor()));

            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }

        } else {
            applyDefaultStyle();
        }
    }

    @Override
    public void showMergeFindList(List<MergeFindReps> mergeFindRepsList) {
        // Stops the spinner before the words are shown.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // A null or empty result falls back to the default search words kept in AppCache.
        if (StringUtils.isEmpty(mergeFindRepsList)) {
            ArrayList<String> topicList = AppCache.getDefaultSearchWords();
            showTopNews(topicList);
            return;
        }
        // Uses each result's title in the order received.
        ArrayList<String> topicList = new ArrayList<>();
        for (MergeFindReps mergeFindReps : mergeFindRepsList) {
            String topic = mergeFindReps.getTitle();
            topicList.add(topic);
        }
        showTopNews(topicList);
    }

    private void applyDefaultStyle() {
        // Returns when the views are already unbound, since ButterKnife clears bound fields on
        // unbind.
        if (acyIv == null) return;
        acyIv.setVisibility(View.GONE);
        rl_trans.setVisibility(View.GONE);
        searchIvSlogan.setImageResource(R.drawable.ic_main_slogan);
        searchLlSearch.getHelper().setBorderWidthNormal(1);
        // The default grey goes to the same three views a campaign color would recolor.
        c_main_root.setBackgroundColor(Color.parseColor("#F2F3F4"));
        searchSvView.setBackgroundColor(Color.parseColor("#F2F3F4"));
        v_k_line.setBackgroundColor(Color.parseColor("#F2F3F4"));
        // 恢复默认字体颜色
        location.setTextColor(Color.parseColor("#242a32"));
        location.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.drawable.ic_down_black), null);
        kszxAcyFlag.setVisibility(View.INVISIBLE);
        zlsAcyFlag.setVisibility(View.INVISIBLE);
        zqkAcyFlag.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showShixingList(List<CuserShixingReps> shixingReps) {
        // Record whether a person-type or company-type entry was seen, to decide which card to
        // show.
        boolean showP = false;
        boolean showC = false;
        // A null or empty list hides the whole credit-risk section.
        if (StringUtils.isEmpty(shixingReps)) {
            rll_csxxg.setVisibility(View.GONE);
        } else {
            rll_csxxg.setVisibility(View.VISIBLE);
            for (CuserShixingReps reps : shixingReps) {
                // Entity type 1 fills the person card and any other type fills the company card. A
                // later entry of the same type overwrites an earlier one, so the last one sets
                // both the card and the field its tap reads.
                if (reps.getEntityType() == 1) {
                    showP = true;
                    personReps = reps;
                    // 人力头像
                    String entityUrl = "https://oss.app.example/bigdata/humanLogo/" +
                            reps.getKeyno() + ".jpg";
                    // The avatar URL is built from the entry's keyno, with a default lawyer image
                    // as the placeholder.
                    ImageLoader2.loadImageWithPlaceholder(getActivity(), entityUrl,
                            ivImage, R.drawable.icon_default_lawyer);
                    // An empty name keeps the text already in the view.
                    if (!TextUtils.isEmpty(reps.getName())) {
                        tvName.setText(reps.getName());
                    }
                    tvArea.setText(reps.getProvince());
                    // riskNum 5 gives "5条风险信息"; zero or less hides the line.
                    if (reps.getRiskNum() > 0) {
                        tvRiskCount.setVisibility(View.VISIBLE);
                        tvRiskCount.setText(reps.getRiskNum() + "条风险信息");
                    } else {
                        tvRiskCount.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(reps.getLabelList())) {
                        tagFlow.setVisibility(View.VISIBLE);
                        // The tag adapter inflates one RTextView per label into tagFlow.
                        tagFlow.setAdapter(new TagAdapter<String>(reps.getLabelList()) {
                            @Override
                            public View getView(FlowLayout parent, int position, String label) {
                                RTextView tvTag = (RTextView) LayoutInflater.from(getContext())
                                        .inflate(R.layout.tabflow_tv_common, tagFlow, false);
                                tvTag.setText(label);
                                return tvTag;
                            }
                        });
                    } else {
                        tagFlow.setVisibility(View.GONE);
                    }

                } else {
                    showC = true;
                    companyReps = reps;
                    // 企业头像
                    String entityUrl = "https://oss.app.example/bigdata/companyLogo/" +
                            reps.getKeyno() + ".jpg";
                    // The company logo URL is built from keyno, with a default company image as
                    // the placeholder.
                    ImageLoader2.loadImageWithPlaceholder(getActivity(), entityUrl,
                            ivImage1, R.drawable.icon_company_default);
                    if (!TextUtils.isEmpty(reps.getName())) {
                        tvName1.setText(reps.getName());
                    }
                    tvArea1.setText(reps.getProvince());
                    if (reps.getRiskNum() > 0) {
                        tvRiskCount1.setVisibility(View.VISIBLE);
                        tvRiskCount1.setText(reps.getRiskNum() + "条风险信息");
                    } else {
                        tvRiskCount1.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(reps.getLabelList())) {
                        tagFlow1.setVisibility(View.VISIBLE);
                        // Same tag rendering as the person card, into tagFlow1.
                        tagFlow1.setAdapter(new TagAdapter<String>(reps.getLabelList()) {
                            @Override
                            public View getView(FlowLayout parent, int position, String label) {
                                RTextView tvTag = (RTextView) LayoutInflater.from(getContext())
                                        .inflate(R.layout.tabflow_tv_common, tagFlow1, false);
                                tvTag.setText(label);
                                return tvTag;
                            }
                        });
                    } else {
                        tagFlow1.setVisibility(View.GONE);
                    }
                }
                // Card visibility is set after each entry, so after the loop it reflects every
                // entry seen; a type that never appears stays GONE.
                if (showP) {
                    rl_p.setVisibility(View.VISIBLE);
                } else {
                    rl_p.setVisibility(View.GONE);
                }
                if (showC) {
                    rl_c.setVisibility(View.VISIBLE);
                } else {
                    rl_c.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * 10001 matches the request code used when opening city selection. A result without a model
     * falls back to the user's city.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first.
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: an OK result, non-null data and request code 10001.
        if (Activity.RESULT_OK == resultCode && null != data && 10001 == requestCode) {
            CityModel model = (CityModel) data.getSerializableExtra("model");
            if (null != model) {
                location.setText(model.getCityName());
                LocalConfig.putString("key_lbs_value", model.getCityName());
                LocalConfig.putString("key_lbs_province_value", model.getProvinceName());
                // The extra is cast to String and stored as the area code next to the city and
                // province, under the same keys the location paths use.
                LocalConfig.putString("key_lbs_code_value", (String) model.getExtra());
            } else {
                location.setText(UserStatusHelper.getLbs());
            }
        }
    }

    private void showBanner() {
        // With no banners nothing happens, and the banner view keeps its current state.
        if (!StringUtils.isEmpty(banners)) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                BannerBean bean = banners.get(i);
                // Only non-empty picture URLs are collected for the banner.
                if (!TextUtils.isEmpty(bean.getPicture())) {
                    list.add(bean.getPicture());
                }
            }

            try {
                // Null-checked for the unbound case; any exception from the banner setup is logged
                // instead of thrown.
                if (this.banner != null) {
                    this.banner.setImages(list)
                            .setImageLoader(new GlideImageLoader())
                            .setOnBannerListener(this)
                            .start();
                }

            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    }

    private void initBusinessGrid() {
        // 4 columns for identity "3" and 5 otherwise, matching the 4 or 5 entries added below, so
        // the grid is one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),
                "3".equals(UserStatusHelper.getIdentity()) ? 4 : 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        businessRecycler.setLayoutManager(gridLayoutManager);
        businessAdapter = new RecyclerArrayAdapter<UserBusinessEntity>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new UserBusinessViewHolder(parent, getActivity());
            }
        };
        businessRecycler.setAdapter(businessAdapter);
        businessAdapter.setOnItemClickListener(position -> {
            // Every business entry needs a session; logged-out taps open the login screen.
            if (!UserSessionManager.getInstance().isLogin()) {
                LoginActivity.start(getActivity());
                return;
            }
            UserBusinessEntity item = businessAdapter.getItem(position);
            // Dispatches on the display name, so the labels added below must match these case
            // strings exactly.
            switch (item.getName()) {
                case "智能普法":
                    AnalyticsEvents.trackTopButtonClick("智能普法");
                    startTargetActivity(AiConsultAcy.class);
                    break;
                case "免费咨询":
                    AnalyticsEvents.trackTopButtonClick("免费咨询");
                    // The free-consult page gets province_city, the session id, the avatar path
                    // and immersion and login flags in its query.
                    String freeAskUrl = new StringBuilder()
                            .append("https://m.app.example/wx-mobile//signInMall/#/freeConsult?")
                            .append("lbs=")
                            .append(UserStatusHelper.getLbsProvince() + "_" + UserStatusHelper.getLbs())
                            .append("&sessionId=")
                            .append(UserSessionManager.getInstance().getSessionId())
                            .append("&avatar=")
                            .append(UserStatusHelper.getAvatarPath())
                            .append("&immersion=all")
                            .append("&needLogin=true")
                            .toString();
                    CommonWebViewActivity.launch(getActivity(), freeAskUrl, "");

                    break;
                case "一问多答":
                    AnalyticsEvents.trackTopButtonClick("一问多答");
                    startTargetActivity(BusinessMultiansListAcy.class);
                    break;
                case "打官司":
                    AnalyticsEvents.trackTopButtonClick("打官司");
                    // The page URL carries a fixed code, the session id, a Y/N VIP flag from
                    // isVipSignValid and the stored city.
                    String sueUrl = new StringBuilder().append("https://m.app.example/wx-mobile/signInMall/#/dgsDet?")
                            .append("code=201&sessionId=")
                            .append(UserSessionManager.getInstance().getSessionId())
                            .append("&isVip=")
                            .append(UserStatusHelper.isVipSignValid() ? "Y" : "N")
                            .append("&lbs=")
                            .append(UserStatusHelper.getLbs())
                            .toString();
                    FullScreenWebViewActivity.startWithType(getContext(), sueUrl, 1);
                    break;
                case "追欠款":
                    AnalyticsEvents.trackTopButtonClick("追欠款");
                    String zqkUrl = new StringBuilder().append("https://m.app.example/wx-mobile/signInMall/#/zqkDet?")
                            .append("code=203&sessionId=")
                            .append(UserSessionManager.getInstance().getSessionId())
                            .append("&isVip=")
                            .append(UserStatusHelper.isVipSignValid() ? "Y" : "N")
                            .append("&lbs=")
                            .append(UserStatusHelper.getLbs())
                            .toString();
                    FullScreenWebViewActivity.startWithType(getContext(), zqkUrl, 1);
                    break;
                case "行家请教":
                    AnalyticsEvents.trackTopButtonClick("行家请教");
                    // MultiansAcy is opened with type 1.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    startTargetActivityWithExtras(MultiansAcy.class, bundle);
                    break;
                case "企业云法务":
                    AnalyticsEvents.trackTopButtonClick("企业云法务");
                    // This page also gets the app version name and a fixed color parameter.
                    String url = new StringBuilder().append("https://m.app.example/wx-mobile/signInMall/#/riskPreventDet?")
                            .append("code=601&color=deepblue&sessionId=")
                            .append(UserSessionManager.getInstance().getSessionId())
                            .append("&isVip=")
                            .append(UserStatusHelper.isVipSignValid() ? "Y" : "N")
                            .append("&version=")
                            .append(AndroidUtils.getVersionName())
                            .toString();
                    FullScreenWebViewActivity.startWithType(getContext(), url, 1);

                    break;
                case "合同文书":
                    AnalyticsEvents.trackTopButtonClick("合同文书");
                    // The contract page gets the session id and a Y/N VIP flag.
                    String letterUrl = "https://m.app.example/wx-mobile/signInMall/#/legalService?listType=2&newPage=Y&"
                            + "sessionId=" + UserSessionManager.getInstance().getSessionId()
                            + "&isVip=" + (UserStatusHelper.isVipSignValid() ? "Y" : "N");
                    FullScreenWebViewActivity.startWithType(getContext(), letterUrl, 1);
                    break;
            }
        });

        // The order added here is the grid order; 企业云法务 is left out for identity "3".
        ArrayList<UserBusinessEntity> entities = new ArrayList<>();
        entities.add(new UserBusinessEntity("免费咨询", R.drawable.ic_user_business_free_wenda));
        entities.add(new UserBusinessEntity("一问多答", R.drawable.ic_user_business_yiwenduoda));
        entities.add(new UserBusinessEntity("打官司", R.drawable.ic_user_business_daguansi));
        if (!"3".equals(UserStatusHelper.getIdentity())) {
            entities.add(new UserBusinessEntity("企业云法务", R.drawable.ic_user_business_qiyeyunfawu));
        }
        entities.add(new UserBusinessEntity("合同文书", R.drawable.ic_user_business_hetongwenshu));
        businessAdapter.addAll(entities);
    }

    @Override
    public MiscContract.MiscPresenter createPresenter() {
        // The presenter gets the activity and this fragment as its view.
        return new UserMainPresenterImpl(getActivity(), this);
    }

    @Override
    public void showNetWorkError() {
        // Base handling runs first, then the spinner is stopped.
        super.showNetWorkError();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // Offline fallback: the rows saved by showBanners are read back and shown; an empty table
        // means showBanner does nothing.
        banners = DataManager.getInstance().getBannerBeanDao().loadAll();
        showBanner();
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the view fields, and unregistering matches the registration in
        // initView, so no bus events reach a fragment whose view is gone.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo event) {
        loadUserInfo();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Banner, user info and order card are refreshed only with a session.
        if (UserSessionManager.getInstance().isLogin()) {
            loadBanner();
            loadUserInfo();
            presenter.queryIndexOrderInfo();
        }
        if (rl_lawyer_recommand.getVisibility() == View.GONE) {
            // 如果律师分类没有展示则重新拉取
            presenter.getLawyerListByTypes();
        }
        // These run for every user. The spinner stops at the first of showBanners,
        // showActivitySettings, showMergeFindList or showNetWorkError to finish it.
        presenter.queryActivitySettingsInfo(UserStatusHelper.getIdentity());
        presenter.searchDiscovery(1);
        presenter.getShiXingInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面重新可见时，刷新身份对应的业务入口
        if (isLoaded) {
            // On an identity change only the menu row and the case section are reloaded; the
            // business grid keeps the columns and entries set in initView.
            String newIdentity = LocalConfig.getString("key_identity_value", "2");
            if (!newIdentity.equals(identityType)) {
                identityType = newIdentity;
                loadMenus(newIdentity);
                updateAnjianVisibility();
            }
        }
        // The order card is requested again on every resume when logged in.
        if (UserSessionManager.getInstance().isLogin()) {
            presenter.queryIndexOrderInfo();
        }
    }

    public void loadUserInfo() {
        // The request runs on an IO thread, delivers on the main thread and is tied to this
        // fragment through bindToLife.
        new UserInfoBuild().queryUserInfo()
                .compose(RxTransformers.ioToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo userInfo) {
                        // A null result is ignored. Otherwise the session info is replaced,
                        // userExt is stored if present and the new-user icon is updated; failures
                        // and empty responses do nothing.
                        if (null != userInfo) {
                            UserSessionManager.getInstance().setUserInfo(userInfo);
                            if (!StringUtils.isNull(userInfo.userExt)) {
                                LocalConfig.putObject("key_user_lawyer_certify", userInfo.userExt);
                            }
                            updateNewUserIcon(userInfo);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    private void updateNewUserIcon(LocalUserInfo info) {
        // Nothing changes while logged out.
        if (UserSessionManager.getInstance().isLogin()) {
            ArrayList<String> codeArr = info.activityCodes;
            if (!StringUtils.isEmpty(codeArr)) {
                // A "register" code shows newUserIv: the large image while key_new_user_bag_value
                // is 0 and the small one otherwise. No codes, or no "register" code, hides it.
                if (codeArr.contains("register")) {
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

    @OnClick({R.id.rl_selectConsult, R.id.winCoinBtn,
            R.id.location, R.id.search_ll_search,
            R.id.allLawyerBtn, R.id.allFunctionBtn,
            R.id.ll_zhaols, R.id.iv_ssMeasure, R.id.iv_zxMeasure, R.id.iv_lawsuit,
            R.id.ll_ZQK, R.id.rl_orderInfo,
            R.id.rl_p, R.id.rl_c,
            R.id.rll_lzpg, R.id.rll_ajpg,
            R.id.goCsxxg, R.id.rll_yangli,
            R.id.newUserIv, R.id.newUserSmallIv
    })
    public void onViewClicked(View view) {
        // Every tap handled here is throttled first.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            // Both measure entries open ZxMeasureMainActivity; enterType 0 here and 1 for
            // iv_ssMeasure pick the mode.
            case R.id.iv_zxMeasure:
                if (UserSessionManager.getInstance().isLogin()) {
                    AnalyticsEvents.trackCommonFunctionClick("智慧执行");
                    Bundle bundle = new Bundle();
                    bundle.putInt("enterType", 0);
                    startTargetActivityWithExtras(ZxMeasureMainActivity.class, bundle);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.iv_ssMeasure:
                if (UserSessionManager.getInstance().isLogin()) {
                    AnalyticsEvents.trackCommonFunctionClick("智慧诉讼");
                    Bundle bundle = new Bundle();
                    bundle.putInt("enterType", 1);
                    startTargetActivityWithExtras(ZxMeasureMainActivity.class, bundle);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.iv_lawsuit:
                if (UserSessionManager.getInstance().isLogin()) {
                    AnalyticsEvents.trackCommonFunctionClick("智慧法顾");
                    startTargetActivity(LawsuitMainActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.location:
                AnalyticsEvents.trackTopButtonClick("位置定位");
                // The city picker is opened with type 2 and request code 10001; onActivityResult
                // reads its result.
                Intent intent = new Intent(getActivity(), SelfSelectCityActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 10001);
                break;
            case R.id.rl_p:
                // The event is tracked before the login check, so logged-out taps are counted too;
                // a null personReps ignores the tap.
                AnalyticsEvents.trackEventPropertyReversed("on the_bottom_homepage_click", "查失信限高", "button_name");
                if (UserSessionManager.getInstance().isLogin()) {
                    if (null == personReps) return;
                    Bundle bundle = new Bundle();
                    // postion 0 marks the person card and 1 the company card; the type, id and
                    // name come from the stored entry.
                    bundle.putInt("postion", 0);
                    bundle.putInt("type", personReps.getEntityType());
                    bundle.putString("id", personReps.getCreditPunishmentId());
                    bundle.putString("name", personReps.getName());
                    startTargetActivityWithExtras(DeadbeatDetailsActivity.class, bundle);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rl_c:
                AnalyticsEvents.trackEventPropertyReversed("on the_bottom_homepage_click", "查失信限高", "button_name");
                if (UserSessionManager.getInstance().isLogin()) {
                    if (null == companyReps) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("postion", 1);
                    bundle.putInt("type", companyReps.getEntityType());
                    bundle.putString("id", companyReps.getCreditPunishmentId());
                    bundle.putString("name", companyReps.getName());
                    startTargetActivityWithExtras(DeadbeatDetailsActivity.class, bundle);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.ll_zhaols:
                if (UserSessionManager.getInstance().isLogin()) {
                    AnalyticsEvents.trackTopButtonClick("找律师");
                    startTargetActivity(SearchLawyerIndexAcy.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rl_orderInfo:
                // No stored order means no action. More than one order opens the order list at its
                // first tab, and a single order opens its detail; analytics run after navigation.
                if (null == orderInfo) {
                    return;
                }
                if (orderInfo.getCount() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("jumpIndex", 0);
                    startTargetActivityWithExtras(MyConsultOrderAcy.class,bundle);
                } else {
                    openOrderDetail(orderInfo);
                }
                AnalyticsEvents.trackHomeOrderEntryClick(
                        LawyerServiceSubTypeEnum.getDescCode(orderInfo.getLawyerServiceSubType()),
                        orderInfo.getAlertMsg(),
                        orderInfo.getCount());
                break;
            case R.id.rll_lzpg:
                AnalyticsEvents.trackEventPropertyReversed("on the_bottom_homepage_click", "账款风险评估", "button_name");
                if (UserSessionManager.getInstance().isLogin()) {
                    startTargetActivity(DebtAssessmentApplyActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rll_yangli:
                // Not gated on login. It shows a loading dialog and sends a request with fixed
                // debtor data through the presenter; showTotal opens DebtLoadingAcy with isYangLi
                // set, or shows a toast when no id comes back.
                ProgressHelper.showLoading(getActivity());
                AnalyticsEvents.trackEventPropertyReversed("on the_bottom_homepage_click", "账款风险评估", "button_name");
                ArrayList<DebtorInfoBean> debtorInfoBeanArrayList = new ArrayList<>();
                debtorInfoBeanArrayList.add(
                        new DebtorInfoBean("1",
                                "XX信息技术（北京）股份有限公司",
                                ""));
                presenter.addDebtAssessment(
                        new RequestDiagnoseBean(null,
                                "10000000",
                                "",
                                debtorInfoBeanArrayList,
                                System.currentTimeMillis(),
                                "", "", "", null, 1));
                break;
            case R.id.ll_ZQK:
                if (UserSessionManager.getInstance().isLogin()) {
                    AnalyticsEvents.trackTopButtonClick("追欠款");
                    // Same deep link as the 追欠款 business entry, reached from a separate button.
                    String sueUrl = new StringBuilder().append("https://m.app.example/wx-mobile/signInMall/#/zqkDet?")
                            .append("code=203&sessionId=")
                            .append(UserSessionManager.getInstance().getSessionId())
                            .append("&isVip=")
                            .append(UserStatusHelper.isVipSignValid() ? "Y" : "N")
                            .append("&lbs=")
                            .append(UserStatusHelper.getLbs())
                            .toString();
                    FullScreenWebViewActivity.startWithType(getContext(), sueUrl, 1);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rll_ajpg:
                AnalyticsEvents.trackEventPropertyReversed("on the_bottom_homepage_click", "案件评估", "button_name");
                if (UserSessionManager.getInstance().isLogin()) {
                    startTargetActivity(CaseAssessmentAcy.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.newUserIv:
            case R.id.newUserSmallIv:
                // Both icons open the same page; the URL gets the session id, identity, version
                // name and VIP flag.
                AnalyticsEvents.trackEvent("new_gift_bag");
                String packageUrl = new StringBuilder().append("https://m.app.example/wx-mobile/vipIntroduce/index_giftbag.html")
                        .append("?sessionId=")
                        .append(UserSessionManager.getInstance().getLoginInfo().sessionId)
                        .append("&identity=").append(UserStatusHelper.getIdentity())
                        .append("&version=")
                        .append(AndroidUtils.getVersionName())
                        .append("&isVip=")
                        .append(UserStatusHelper.isVipSignValid() ? "Y" : "N")
                        .toString();
                FullScreenWebViewActivity.startWithType(getActivity(), packageUrl, 1);
                break;
            case R.id.rl_selectConsult:
                if (UserSessionManager.getInstance().isLogin()) {
                    AnalyticsEvents.trackTopButtonClick("快速咨询");
                    AnalyticsEvents.trackFindLawyerClick("首页", "");
                    startTargetActivity(PublishConsultAcy.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.search_ll_search:
                if (UserSessionManager.getInstance().isLogin()) {
                    AnalyticsEvents.trackTopButtonClick("聚合搜索");
                    startTargetActivity(MergeSearchActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.winCoinBtn:
                if (UserSessionManager.getInstance().isLogin()) {
                    AnalyticsEvents.trackTopButtonClick("赢币中心");
                    // The URL uses the identityType field, not UserStatusHelper.getIdentity().
                    String url = "https://m.app.example/wx-mobile/signInMall/#/signHomePage?sessionId=" +
                            UserSessionManager.getInstance().getLoginInfo().sessionId +
                            "&source=home"
                            + "&identity="
                            + identityType
                            + "&version="
                            + AndroidUtils.getVersionName();
                    FullScreenWebViewActivity.start(getActivity(), url);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.allLawyerBtn:
                if (UserSessionManager.getInstance().isLogin()) {
                    startTargetActivity(SearchLawyerIndexAcy.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.allFunctionBtn:
                if (UserSessionManager.getInstance().isLogin()) {
                    startTargetActivity(AllFunctionActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.goCsxxg:
                AnalyticsEvents.trackEventPropertyReversed("on the_bottom_homepage_click", "查失信限高", "button_name");
                if (UserSessionManager.getInstance().isLogin()) {
                    startTargetActivity(DeadbeatInputNewActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            default:
                break;
        }
    }

    private void openOrderDetail(IndexOrderInfoReps orderInfo) {
        Bundle bundle = new Bundle();
        // Routes by service type. Types 1 and 10 with subtype 103 open FreeQaActivity, and other 1
        // or 10 orders open ConsultOrderAcy. Types 2–7 open case entrust, 8 cooperation and 9 the
        // multi-answer detail; any other type does nothing. Each target reads its own id key, some
        // as strings and some as ints.
        switch (orderInfo.getLawyerServiceType()) {
            case 1:
            case 10:
                if (103 == orderInfo.getLawyerServiceSubType()) {
                    bundle.putString("SERVICE_ID", "" + orderInfo.getLawyerServiceId());
                    startTargetActivityWithExtras(FreeQaActivity.class, bundle);
                    return;
                }
                bundle.putString("id", "" + orderInfo.getLawyerServiceId());
                bundle.putInt("LAWYER_SERVICE_SUB_TYPE", orderInfo.getLawyerServiceSubType());
                startTargetActivityWithExtras(ConsultOrderAcy.class, bundle);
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
                bundle.putString("id", "" + orderInfo.getLawyerServiceId());
                bundle.putInt("type", orderInfo.getLawyerServiceSubType());
                startTargetActivityWithExtras(MultiansUserDetailsAcy.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTotal(Long diagnosisId) {
        // A null id shows a retry toast and opens no screen.
        if (null != diagnosisId) {
            Bundle bundle = new Bundle();
            bundle.putInt("enterType", 0);
            bundle.putLong("diagnosisId", diagnosisId);
            bundle.putBoolean("isYangLi", true);
            startTargetActivityWithExtras(DebtLoadingAcy.class, bundle);
        } else {
            ToastHelper2.show("服务器开小差，请稍后重试~");
        }
    }

    @Override
    public void showDailyArticles(ArrayList<JinrishuofaEntity> jinrishuofaEntities) {

    }

    @Override
    public void showDiscoverPage(BaseBodyBean<DiscoverReps> discoverRps) {

    }
}
