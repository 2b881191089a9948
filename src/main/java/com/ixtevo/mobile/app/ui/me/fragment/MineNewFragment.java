/*
 * Drives the profile screen: the header with name and certification state, the wallet figures, the
 * VIP card, the medal strip, the service and function menu grids, and the red-package entries.
 * initView binds the views, registers with EventBus and builds the fixed menus. onResume and
 * pull-to-refresh then start work through the presenter (user info, coin balance, storage
 * credentials) and through direct HTTP calls (wallet, medals, homepage tip). The presenter answers
 * in showUserInfo, which stores the session and runs refreshUserInfo; that method fans out into
 * buildServiceMenus, refreshVipState and buildVipMenus. Fields such as lawyerCertifyInfo,
 * identity, winCoinCount and medalNum keep the latest fetched state for the click handlers.
 * onDestroyView undoes the binding and EventBus registration made in initView.
 */
package com.ixtevo.mobile.app.ui.me.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.contract2.UserAuthContract;
import com.ixtevo.mobile.app.ui.home.FestivalPackageDialogFragment;
import com.ixtevo.mobile.app.ui.home.RedPackageDialogFragment;
import com.ixtevo.mobile.app.ui.home.RedPackageHelper;
import com.ixtevo.mobile.app.ui.home.adapter.WinMenuAdapter;
import com.ixtevo.mobile.app.ui.home.bean.FestivalRedPackageBean;
import com.ixtevo.mobile.app.ui.home.bean.RedPackageReps;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LegalAffairsDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.MyLawyerHomePageActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.ixtevo.mobile.app.ui.main.request.UserMainService;
import com.ixtevo.mobile.app.ui.me.activity.AuthSelectAdvIndustryAcy;
import com.ixtevo.mobile.app.ui.me.activity.CustomerCenterAcy;
import com.ixtevo.mobile.app.ui.me.activity.FeedbackActivity;
import com.ixtevo.mobile.app.ui.me.activity.MineOrderListAcy;
import com.ixtevo.mobile.app.ui.me.activity.MyCollectActivity;
import com.ixtevo.mobile.app.ui.me.activity.MyMedalActivity;
import com.ixtevo.mobile.app.ui.me.activity.UserInfoActivity;
import com.ixtevo.mobile.app.ui.me.activity.WinerActivity;
import com.ixtevo.mobile.app.ui.me.activity.WinhcSettingsActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.BalanceActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.TicketListActivity;
import com.ixtevo.mobile.app.ui.me.bean.CaseNumBean;
import com.ixtevo.mobile.app.ui.me.bean.FestivalRedPackages;
import com.ixtevo.mobile.app.ui.me.bean.LawyerDataResp;
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;
import com.ixtevo.mobile.app.ui.me.bean.MoneyBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinCountBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.ui.me.request.WalletBuild;
import com.ixtevo.mobile.app.ui.pay.UserInfoPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.ImmerseWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.ImageUtils;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.UrlPlaceholderUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.dialog.LawyerCertifyDialogFragment;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.MenuBean;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面 Fragment
 */
public class MineNewFragment extends BaseFragment<UserAuthContract.UserAuthPresenter> implements UserAuthContract.UserAuthView, OnRefreshListener, LawyerCertifyDialogFragment.OnCertifyActionListener {

    @BindView(R.id.userAvatar)
    CircleImageView userAvatar;

    /**
     * Shown until refreshUserInfo finds a session with a non-empty sessionId, which then hides it
     * and shows ll_userInfo.
     */
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.tvRenzhengDesc)
    TextView tvRenzhengDesc;

    /**
     * tvBalance, tvWincoin, tvCoupoy and recordedBalanceTv get the DIN font in initView. They show
     * "***" whenever AppPrefs.isMineAmtOpen() is false.
     */
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvWincoin)
    TextView tvWincoin;
    @BindView(R.id.tvCoupoy)
    TextView tvCoupoy;
    /**
     * Shows the pending amount only when the recorded balance is above zero; a zero or negative
     * value hides the view.
     */
    @BindView(R.id.recordedBalanceTv)
    TextView recordedBalanceTv;


    @BindView(R.id.iv_wallet)
    ImageView iv_wallet;
    @BindView(R.id.ll_userInfo)
    LinearLayout ll_userInfo;

    /**
     * Toolbar title, bound through an id from the city-select library's R class. It starts as the
     * login prompt, later takes the masked phone number or user name, and is made visible only
     * after scrolling.
     */
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.toolbar)
    ConstraintLayout toolbar;
    @BindView(R.id.iv_red_package)
    ImageView iv_red_package;
    /**
     * Visible only when the festival package list stored in AppPrefs is non-empty (see
     * loadFestivalPackages).
     */
    @BindView(R.id.rl_festival_package)
    RelativeLayout rl_festival_package;
    @BindView(R.id.tv_package_count)
    TextView tv_package_count;
    /**
     * Badge shown only in the certified branch of refreshUserInfo (lawyerStatus "2"); every other
     * status hides it.
     */
    @BindView(R.id.iv_rengzhengflg)
    ImageView iv_rengzhengflg;
    /**
     * Failure banner shown for lawyerStatus "3". The closeFail button hides it until the next
     * refreshUserInfo.
     */
    @BindView(R.id.ll_vertify_fail)
    LinearLayout ll_vertify_fail;
    @BindView(R.id.failTxt)
    TextView failTxt;
    @BindView(R.id.mine_tv_member_time)
    TextView mine_tv_member_time;
    @BindView(R.id.mine_tv_tools_time)
    TextView mine_tv_tools_time;
    /**
     * Privilege grid whose items come from buildVipMenus. Its adapter is attached lazily on the
     * first buildVipMenus call, not in initView.
     */
    @BindView(R.id.recyclerview_un_vip)
    RecyclerView recyclerview_un_vip;


    /**
     * Created once in buildVipMenus with the extra constructor argument 1. Later calls only swap
     * its data.
     */
    WinMenuAdapter unVipAdapter;
    /**
     * Cleared and refilled by buildVipMenus each time; the same list instance is handed to
     * unVipAdapter.
     */
    List<MenuBean> unVipMenus = new ArrayList<>();
    @BindView(R.id.service_rv)
    RecyclerView service_rv;
    /**
     * Rebuilt by buildServiceMenus and extended in refreshUserInfo. The click handler in initView
     * dispatches on item titles, so a title here must match a case string there exactly.
     */
    List<MenuBean> serviceMenus = new ArrayList<>();
    WinMenuAdapter serviceAdapter;
    @BindView(R.id.function_rv)
    RecyclerView function_rv;
    /**
     * Filled once in initView with three fixed entries; it is never rebuilt.
     */
    List<MenuBean> functionMenus = new ArrayList<>();
    WinMenuAdapter functionAdapter;


    /**
     * mine_ll_user_tip and mine_ll_lawyer_tip are shown as opposites in refreshVipState. The user
     * tip goes with the non-lawyer VIP card, the lawyer tip with the full-privilege lawyer card.
     */
    @BindView(R.id.mine_ll_user_tip)
    LinearLayout mine_ll_user_tip;
    @BindView(R.id.mine_iv_yrz_logo)
    ImageView mine_iv_yrz_logo;

    @BindView(R.id.mine_ll_wrz_bottom)
    LinearLayout mine_ll_wrz_bottom;
    @BindView(R.id.mine_tv_yrz_action)
    RTextView mine_tv_yrz_action;


    /**
     * 勋章区域
     */
    @BindView(R.id.ll_medal_root)
    LinearLayout ll_medal_root;
    @BindView(R.id.mine_medal_tv_value)
    TextView mine_medal_tv_value;
    @BindView(R.id.mine_medal_iv_1)
    ImageView mine_medal_iv_1;
    @BindView(R.id.mine_medal_iv_2)
    ImageView mine_medal_iv_2;
    @BindView(R.id.mine_medal_iv_3)
    ImageView mine_medal_iv_3;
    @BindView(R.id.mine_medal_tv_empty)
    TextView mine_medal_tv_empty;

    @BindView(R.id.mine_iv_un_vip_logo)
    ImageView mine_iv_un_vip_logo;

    @BindView(R.id.mine_tv_wrz_tip)
    TextView mine_tv_wrz_tip;
    @BindView(R.id.mine_tv_wrz_action)
    RTextView mine_tv_wrz_action;

    @BindView(R.id.mine_ll_lawyer_tip)
    LinearLayout mine_ll_lawyer_tip;

    @BindView(R.id.mine_tv_yrz_tip)
    TextView mine_tv_yrz_tip;

    @BindView(R.id.mine_tv_wrz_bottom_title)
    TextView mine_tv_wrz_bottom_title;
    @BindView(R.id.mine_tv_wrz_bottom_value)
    TextView mine_tv_wrz_bottom_value;
    @BindView(R.id.mine_tv_wrz_bottom_time)
    TextView mine_tv_wrz_bottom_time;

    /**
     * cl_yrz (subscribed card) and cl_wrz (upgrade card) are always set as a pair, one VISIBLE and
     * one GONE. Tapping either opens VIPCenterActivity.
     */
    @BindView(R.id.cl_yrz)
    ConstraintLayout cl_yrz;
    @BindView(R.id.cl_wrz)
    ConstraintLayout cl_wrz;


    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Homepage entry. refreshUserInfo and loadLawyerTip show or hide it, and loadLawyerTip gives
     * it a short slide animation.
     */
    @BindView(R.id.ll_lawyer_homepage)
    RelativeLayout ll_lawyer_homepage;
    @BindView(R.id.homePageTv)
    TextView homePageTv;
    /**
     * Dot shown next to homePageTv only when the tip says the homepage is incomplete.
     */
    @BindView(R.id.hongdian)
    ImageView hongdian;
    Unbinder unbinder;
    /**
     * Last captured certificate bitmap. It is kept so the share board can be given the same image
     * that was saved to the album.
     */
    private Bitmap shareBitmap;
    /**
     * Created on the first loadWalletInfo call and reused for later wallet requests.
     */
    private WalletBuild walletBuild;
    /**
     * Last wallet response. It is stored before any view check, so the eye toggle in onViewClicked
     * can reveal figures without a new request; it stays null until the first response arrives.
     */
    private WinCoinCountBean winCoinCount;
    private String identity = "2"; // 2律师 3法务
    /**
     * Cached certification bean, re-read from UserStatusHelper in initView, onHiddenChanged and
     * refreshUserInfo. Passed to navigateToAuth and refreshVipState, and may be null.
     */
    private UserLawyerCertifyBean lawyerCertifyInfo;
    // 待领取红包
    private List<FestivalRedPackageBean.WinCoinRewardRecordBean> festivalRedPackages;
    private String pendingTitle;
    /**
     * Medal count from the last refreshMedal response; passed to MyMedalActivity as "num". It
     * stays 0 until a response arrives.
     */
    private int medalNum;

    /**
     * Layout inflated by BaseFragment before initView is called with the resulting view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    /**
     * Runs once per view creation. It binds the views, wires refresh and scroll behaviour, and
     * builds the service and function grids. The privilege grid is only given a layout manager
     * here.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The ButterKnife binding and EventBus registration here are undone in onDestroyView, so
        // the two methods must stay paired.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        // The header's third constructor argument is passed as 1. The 48f height sets the pull
        // distance of the refresh header.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null, 1));
        mRefreshLayout.setHeaderHeight(48f);

        // Loads the DIN-Medium.otf asset for each wallet figure so digits render in that font.
        tvBalance.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
        tvWincoin.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
        tvCoupoy.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
        recordedBalanceTv.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));

        // The avatar opens the login screen when signed out and the profile editor when signed in.
        userAvatar.setOnClickListener(v -> {
            if (!UserSessionManager.getInstance().isLoggedIn()) {
                LoginActivity.start(getActivity());
                return;
            }
            startTargetActivity(UserInfoActivity.class);
        });

        // Only handles the signed-out case. When a session exists the tap does nothing, and
        // refreshUserInfo hides ll_login once it runs.
        ll_login.setOnClickListener(v -> {
            if (!UserSessionManager.getInstance().isLoggedIn()) {
                LoginActivity.start(getActivity());
                return;
            }
        });

        // Placeholder title shown until refreshUserInfo replaces it with the masked phone number
        // or user name.
        tvCenter.setText("登录/注册");

        // Toolbar fade. At scrollY 0 or above the top the bar is transparent and the title hidden.
        // Past 90dp (converted to pixels) it turns white and shows the title. Between 1 and 90dp
        // neither branch runs, so the bar keeps whichever state it last had.
        nestedScrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    int scrollHeight = ScreenUtil.dip2px(90);
                    if (scrollY <= 0) {
                        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                        tvCenter.setVisibility(View.INVISIBLE);
                    } else if (scrollY > scrollHeight) {
                        toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        tvCenter.setVisibility(View.VISIBLE);
                    }

                });

        // Reads the certification cache early so the "当前身份" and "goEditAuth" actions have data
        // before the first showUserInfo.
        lawyerCertifyInfo = UserStatusHelper.getLawyerCertify();

        // Builds the baseline menu. With null activity codes the plain invite entry is used and no
        // badge drawable is set.
        buildServiceMenus(null);
        serviceAdapter = new WinMenuAdapter(serviceMenus);
        service_rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        service_rv.setAdapter(serviceAdapter);
        // Resolves the tapped MenuBean and switches on its title. Entries such as identity,
        // feedback, customer centre and lawyer team require login and return after opening
        // LoginActivity otherwise.
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url;
                MenuBean menuBean = serviceAdapter.getItem(position);
                switch (menuBean.getTitle()) {
                    case "赢家":
                        WinerActivity.start(getContext());
                        break;
                    case "赠送好友":
                        url = UrlPlaceholderUtils.fillUrlParams("shareActivity/index.html?sessionId=&userId=");
                        FullScreenWebViewActivity.startWithType(getContext(), url, 1);
                        break;
                    case "邀请好友":
                        if ("赢现金奖励".equals(menuBean.getDesc())) {
                            url = UrlPlaceholderUtils.fillUrlParams("shareActivity/index.html?sessionId=&userId=");
                            FullScreenWebViewActivity.startWithType(getContext(), url, 1);
                        } else if ("乐享双重礼".equals(menuBean.getDesc())) {
                            url = UrlPlaceholderUtils.fillUrlParams("share/appIntroduce.html?sessionId=&userId=");
                            ImmerseWebViewActivity.start(getContext(), url, "邀请好友");
                        } else if ("免费赢VIP会员".equals(menuBean.getDesc())) {
                            url = UrlPlaceholderUtils.fillUrlParams("shareActivityByLawyer/index.html?sessionId=&userId=");
                            FullScreenWebViewActivity.startWithType(getContext(), url, 1);
                        }

                        break;
                    case "邀请律师":
                        // Opens the lawyer-invite page full screen. The relative path's
                        // placeholders are filled in by UrlPlaceholderUtils.fillUrlParams.
                        url = UrlPlaceholderUtils.fillUrlParams("shareActivityByLawyerNew/index.html?sessionId=");
                        FullScreenWebViewActivity.startWithType(getContext(), url, 1);
                        break;
                    case "APP分享":
                        // Checks connectivity before choosing a page, so no web view is launched
                        // while offline and only the toast appears.
                        if (!NetworkUtil.isNetAvailable(getActivity())) {
                            ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                            return;
                        }
                        // Picks the introduction page from the identity code: "1", "2", "3" or "4"
                        // each map to their own page. Any other code leaves the URL empty, and
                        // CommonWebViewActivity is still launched with it.
                        switch (UserStatusHelper.getIdentity()) {
                            case "1":
                                url = UrlPlaceholderUtils.buildWebUrl("download/moreIntroduce/shangwuIdentity.html");
                                break;
                            case "2":
                                url = UrlPlaceholderUtils.buildWebUrl("download/moreIntroduce/lawyerIdentity.html");
                                break;
                            case "3":
                                url = UrlPlaceholderUtils.buildWebUrl("download/moreIntroduce/fawuIdentity.html");
                                break;
                            case "4":
                                url = UrlPlaceholderUtils.buildWebUrl("download/moreIntroduce/qiTaIdentity.html");
                                break;
                            default:
                                url = "";
                                break;
                        }
                        CommonWebViewActivity.launchWithRightVisibility(getActivity(), url, "APP分享", View.VISIBLE);
                        break;
                    case "意见反馈":
                        if (!UserSessionManager.getInstance().isLoggedIn()) {
                            LoginActivity.start(getActivity());
                            return;
                        }
                        startTargetActivity(FeedbackActivity.class);
                        break;
                    case "客服中心":
                        if (!UserSessionManager.getInstance().isLoggedIn()) {
                            LoginActivity.start(getActivity());
                            return;
                        }
                        startTargetActivity(CustomerCenterAcy.class);
                        break;
                    case "律师福利官":
                        AppHelper.openWeChatMiniProgram(getActivity(), "pages/qw/receive", "星河");
                        break;
                    // Builds the team page URL and appends the session's legalTeams list,
                    // serialized with Gson, as the teamsID parameter. Example: two teams become a
                    // JSON array string after "&teamsID=".
                    case "我的律师团":
                        if (UserSessionManager.getInstance().isLoggedIn()){
                            String serveUrl = UrlPlaceholderUtils.fillUrlParams("cloudLegal/#/LawyerTeam?sessionId=&version=");
                            String teamsJson = JsonUtils.getGson().toJson(UserSessionManager.getInstance().getUserInfo().legalTeams);
                            serveUrl = serveUrl+"&teamsID="+teamsJson;
                            FullScreenWebViewActivity.startWithType(getActivity(), serveUrl, 1);
                        } else{
                            LoginActivity.start(getActivity());
                        }
                        break;
                    case "当前身份":
                        if (!UserSessionManager.getInstance().isLoggedIn()) {
                            LoginActivity.start(getActivity());
                            return;
                        }
                        // Sends the user into the certification flow with the cached bean and the
                        // "我的_当前身份" source label.
                        UserStatusHelper.navigateToAuth(getContext(), lawyerCertifyInfo, "我的_当前身份");
                        break;
                    case "服务规则":
                        // Rule page URL filled with session and version placeholders, opened with
                        // an empty title.
                        String serveentUrl = UrlPlaceholderUtils.fillUrlParams("lawyerMedal/serviceRule.html?sessionId=&version=");
                        CommonWebViewActivity.launch(getActivity(), serveentUrl, "");
                        break;
                    default:
                        break;
                }
            }
        });

        // 非会员
        recyclerview_un_vip.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        // 我的订单
        functionMenus.add(new MenuBean(R.drawable.icon_mine_my_order, "我的订单", ""));
        // Fixed entries for orders, downloads and follows. Their titles must match the switch in
        // the listener below.
        functionMenus.add(new MenuBean(R.drawable.icon_baogao, "我的下载", ""));
        functionMenus.add(new MenuBean(R.drawable.icon_guanzhu, "我的关注", ""));
        functionAdapter = new WinMenuAdapter(functionMenus);
        function_rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        function_rv.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MenuBean menuBean = functionAdapter.getItem(position);
                // Every function entry requires login, so this check runs before the title switch
                // rather than per case.
                if (!UserSessionManager.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                switch (menuBean.getTitle()) {
                    case "我的订单":
                        startTargetActivity(MineOrderListAcy.class);
                        break;
                    case "我的下载":
                        startTargetActivity(MyReportListActivity.class);
                        break;
                    case "我的关注":
                        startTargetActivity(MyCollectActivity.class);
                        break;
                }
            }
        });

    }

    /**
     * Chooses the VIP card layout. A null bean falls back to the non-VIP card. A lawyer identity
     * is mapped to a status code by UserStatusHelper, with the gift flag true only when
     * activityCodes contains "gift". Non-lawyers with vipSign "0" get the member card. Everyone
     * else gets the non-VIP card.
     */
    private void refreshVipState(ArrayList<String> activityCodes, UserLawyerCertifyBean lawyerCertifyInfo) {
        if (StringUtils.isNull(lawyerCertifyInfo)) {
            showNonVipState(null);
            return;
        }
        // End date formatted as yyyy.MM.dd for the "到期" labels in every branch below.
        String vipEndTime = DateUtils.formatTimestamp(lawyerCertifyInfo.vipEndTime, "yyyy.MM.dd");
        if (UserStatusHelper.isLawyerIdentity()) {
            mine_iv_yrz_logo.setImageResource(R.drawable.ic_mine_vip_yellow);
            // The status code also picks the privilege grid through buildVipMenus. Codes 5 and
            // above switch the tip text to the limited-offer wording.
            int vipStatus = UserStatusHelper.getVipStatusCode(
                    !StringUtils.isListEmpty(activityCodes) && activityCodes.contains("gift"), lawyerCertifyInfo);
            Logger2.d("status = " + vipStatus);
            String caseVipEndTime = DateUtils.formatTimestamp(lawyerCertifyInfo.getCaseVipEndTime(), "yyyy.MM.dd");
            buildVipMenus(vipStatus);
            mine_tv_wrz_tip.setText(vipStatus >= 5 ? "限时优惠" : "认证可获VIP终身免费资格");
            String goAction = "立即前往 >";
            // Statuses 1 and 5 show only the upgrade card with no bottom row. Status 5 changes the
            // button to the open-now text.
            if (vipStatus == 1 || vipStatus == 5) {
                cl_wrz.setVisibility(View.VISIBLE);
                cl_yrz.setVisibility(View.GONE);
                mine_ll_wrz_bottom.setVisibility(View.GONE);
                mine_iv_un_vip_logo.setImageResource(R.drawable.icon_mine_vip);
                mine_tv_wrz_action.setText(5 == vipStatus ? "立即开通 >" : goAction);
            } else if (2 == vipStatus || 6 == vipStatus) {
                cl_wrz.setVisibility(View.VISIBLE);
                cl_yrz.setVisibility(View.GONE);
                mine_iv_un_vip_logo.setImageResource(R.drawable.icon_mine_vip);
                mine_ll_wrz_bottom.setVisibility(View.VISIBLE);
                mine_tv_wrz_action.setText(6 == vipStatus ? "开通案源提速包 >" : goAction);
                mine_tv_wrz_bottom_title.setText("已开通VIP会员");
                TextViewHelper.setStartDrawable(mine_tv_wrz_bottom_title, R.drawable.icon_mine_bottom_member);
                mine_tv_wrz_bottom_time.setText(vipEndTime + "到期");
                mine_tv_wrz_bottom_value.setText("尊享12项大数据特权");
            } else if (3 == vipStatus || 7 == vipStatus) {
                cl_wrz.setVisibility(View.VISIBLE);
                cl_yrz.setVisibility(View.GONE);
                mine_iv_un_vip_logo.setImageResource(R.drawable.icon_mine_vip);
                mine_ll_wrz_bottom.setVisibility(View.VISIBLE);
                mine_tv_wrz_action.setText(7 == vipStatus ? "开通VIP会员 >" : goAction);
                mine_tv_wrz_bottom_title.setText("已开通案源提速包");
                TextViewHelper.setStartDrawable(mine_tv_wrz_bottom_title, R.drawable.icon_mine_bottom_tools);
                mine_tv_wrz_bottom_time.setText(caseVipEndTime + "到期");
                mine_tv_wrz_bottom_value.setText("尊享8大案源提速特权");
            } else {
                mine_iv_un_vip_logo.setImageResource(R.drawable.icon_mine_vip);
                cl_wrz.setVisibility(View.GONE);
                cl_yrz.setVisibility(View.VISIBLE);
                mine_tv_yrz_tip.setText("|  已开通全部20项特权服务");
                mine_tv_yrz_action.setText("特权中心");
                mine_ll_wrz_bottom.setVisibility(View.GONE);
                mine_ll_lawyer_tip.setVisibility(View.VISIBLE);
                mine_ll_user_tip.setVisibility(View.GONE);
                mine_tv_member_time.setText(vipEndTime + "到期");
                mine_tv_tools_time.setText(caseVipEndTime + "到期");
            }
        } else if ("0".equals(lawyerCertifyInfo.vipSign)) {
            cl_wrz.setVisibility(View.GONE);
            cl_yrz.setVisibility(View.VISIBLE);
            mine_iv_yrz_logo.setImageResource(R.drawable.ic_mine_user_vip_yellow);
            mine_tv_yrz_action.setText("会员中心");
            mine_ll_lawyer_tip.setVisibility(View.GONE);
            mine_ll_user_tip.setVisibility(View.VISIBLE);
            mine_tv_yrz_tip.setText("|  " + vipEndTime + "到期");
        } else {
            showNonVipState(lawyerCertifyInfo);
        }
    }

    /**
     * Upgrade card for users without a subscription. If the bean exists and vipEndTime is
     * non-null, the user gets the limited-offer text. A null bean or a missing end date shows the
     * first-season price text. The grid always uses status 0, the default list.
     */
    private void showNonVipState(UserLawyerCertifyBean lawyerCertifyInfo) {
        cl_wrz.setVisibility(View.VISIBLE);
        cl_yrz.setVisibility(View.GONE);
        mine_iv_un_vip_logo.setImageResource(R.drawable.ic_mine_user_un_vip);
        if (!StringUtils.isNull(lawyerCertifyInfo) && lawyerCertifyInfo.vipEndTime != null) {
            mine_tv_wrz_action.setText("立即开通 >");
            mine_tv_wrz_tip.setText("限时优惠");
        } else {
            mine_tv_wrz_tip.setText("首季仅需49元");
            mine_tv_wrz_action.setText("每天仅0.5元，去开通 >");
        }
        buildVipMenus(0);
    }

    /**
     * 未认证
     */
    private void showUnverifiedState() {
        // Shown when no user is logged in, from onResume and onRefresh. It uses status 1, the
        // certification-offer grid, and does not touch the header views.
        cl_wrz.setVisibility(View.VISIBLE);
        cl_yrz.setVisibility(View.GONE);
        mine_iv_un_vip_logo.setImageResource(R.drawable.icon_mine_vip);
        mine_tv_wrz_action.setText("立即前往 >");
        mine_tv_wrz_tip.setText("认证可获VIP终身免费资格");
        buildVipMenus(1);
    }

    /**
     * Rebuilds serviceMenus from scratch in a fixed order: identity, winner, invite, share,
     * feedback, customer centre, then two extra entries for verified lawyers. The caller must
     * notify the adapter. refreshUserInfo does that after optionally appending the team entry.
     */
    private void buildServiceMenus(ArrayList<String> activityCodes) {
        serviceMenus.clear();
        serviceMenus.add(new MenuBean(R.drawable.ic_mine_setting_dqsf, "当前身份", UserStatusHelper.formatIdentityLabel(UserStatusHelper.getIdentity())));
        serviceMenus.add(new MenuBean(R.drawable.ic_mine_setting_yj, "赢家", "合作共赢未来"));

        // The invite entry always has the same title and text. The extra badge drawable is added
        // only when activityCodes contains "fission" and the identity is a lawyer. Null or empty
        // codes take the first branch.
        if (StringUtils.isListEmpty(activityCodes) || !activityCodes.contains("fission")) {
            serviceMenus.add(new MenuBean(R.drawable.ic_mine_setting_yqhy, "邀请律师", "免费获权益"));
        } else {
            if (UserStatusHelper.isLawyerIdentity()) {
                // 邀请律师
                serviceMenus.add(new MenuBean(R.drawable.ic_mine_setting_yqhy, "邀请律师", "免费获权益", R.drawable.icon_mine_yqhy_gongxiang));
            } else {
                serviceMenus.add(new MenuBean(R.drawable.ic_mine_setting_yqhy, "邀请律师", "免费获权益"));
            }
        }

        serviceMenus.add(new MenuBean(R.drawable.ic_mine_setting_share, "APP分享", ""));
        serviceMenus.add(new MenuBean(R.drawable.ic_mine_setting_feedback, "意见反馈", ""));
        serviceMenus.add(new MenuBean(R.drawable.ic_mine_kefu_bg, "客服中心", ""));

        // Welfare and service-rule entries appear only for verified lawyers, so their click cases
        // are unreachable for other users.
        if (UserStatusHelper.isLawyerIdentityVerified()) {
            serviceMenus.add(new MenuBean(R.drawable.ic_mine_zhuanshu_kefu, "律师福利官", ""));
            serviceMenus.add(new MenuBean(R.drawable.icon_service_rule, "服务规则", ""));
        }

    }

    /**
     * Paints the first five characters red and leaves the rest in the default colour; empty or
     * null input leaves failTxt unchanged. refreshUserInfo passes "认证失败，" plus the audit note, and
     * that prefix is exactly five characters, so the span covers the prefix only. Text shorter
     * than five characters would make setSpan throw.
     */
    private void showFailReason(String value) {
        if (StringUtils.isStringEmpty(value)) {
            return;
        }
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(value);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D44")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        failTxt.setText(style);
    }

    /**
     * 根据会员状态构建特权菜单
     */
    private void buildVipMenus(int vipStatus) {
        // Maps a status code to four privilege items. Codes 1, 2, 3 and 5 share one list. Code 6
        // lists case-source perks, code 7 lists data perks, and any other code, including the 0
        // from showNonVipState, uses the default list.
        unVipMenus.clear();
        switch (vipStatus) {
            case 1:
            case 2:
            case 3:
            case 5: {
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_11, "海量数据查询", ""));
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_22, "报告/合同免费下载", ""));
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_77, "案源提速包", ""));
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_88, "20项超值特权", ""));
                break;
            }
            case 6: {
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_55, "优先派单", ""));
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_66, "优先抢单", ""));
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_99, "专享案源", ""));
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_88, "8大案源提速特权", ""));
                break;
            }
            case 7: {
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_11, "海量数据查询", ""));
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_22, "报告免费下载", ""));
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_33, "合同模板随意用", ""));
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_88, "12项大数据特权", ""));
                break;
            }
            default: {
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_11, "海量数据查询", ""));
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_22, "报告免费下载", ""));
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_33, "合同模板随意用", ""));
                unVipMenus.add(new MenuBean(R.drawable.ic_mine_vip_88, "超20+权益", ""));
            }
        }

        // The adapter is attached on the first call only. initView never sets one, so the grid
        // stays empty until this method runs.
        if (unVipAdapter == null) {
            unVipAdapter = new WinMenuAdapter(unVipMenus, 1);
            recyclerview_un_vip.setAdapter(unVipAdapter);
        }

        // Hands the refilled list back to the adapter so the grid redraws even though the list
        // instance is the same.
        unVipAdapter.setNewData(unVipMenus);
    }

    /**
     * One handler for all header, wallet, VIP and red-package views. A fast second click is
     * dropped, and any tap while signed out opens LoginActivity instead of the action.
     */
    @OnClick({R.id.iv_red_package, R.id.tvRenzhengDesc, R.id.closeFail, R.id.goEditAuth, R.id.ll_userName,
            R.id.ivSettings, R.id.iv_wallet, R.id.rl_my_balance, R.id.rl_my_coupe, R.id.ll_userInfo,
            R.id.rl_my_yingbi, R.id.tv_my_wallet, R.id.rl_festival_package, R.id.mine_medal_data,  R.id.cl_yrz, R.id.cl_wrz,
            R.id.ll_lawyer_homepage, R.id.mine_medal_ll})
    public void onViewClicked(View v) {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        if (!UserSessionManager.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }

        // Source label passed to navigateToAuth by every certification jump in this handler.
        String authDesc = "我的_当前身份";

        Bundle extras;
        String url;

        switch (v.getId()) {
            // Both VIP cards lead to the same centre, whichever is visible.
            case R.id.cl_yrz:
            case R.id.cl_wrz:
                startTargetActivity(VIPCenterActivity.class);
                break;
            case R.id.mine_medal_data:
                // Continues only if ensureCertified returns true. It then builds the extras that
                // the detail pages read, including whether the user's settleStatus equals "1".
                if (UserStatusHelper.ensureCertified(getContext(), "我的_我的")) {
                    extras = new Bundle();
                    extras.putString("lawyerName", userName.getText().toString().trim());
                    extras.putString("lawyerId", UserSessionManager.getInstance().getUserInfo().userId);
                    extras.putString("userId", UserSessionManager.getInstance().getUserInfo().userId);
                    extras.putBoolean("isAuthen", true);
                    extras.putBoolean("isSettleStatus", "1".equals(UserSessionManager.getInstance().getUserInfo().userExt.settleStatus));
                    extras.putString("lawyerType", "wodezhuye");
                    // identity is the value last read in onResume, so "2" opens the lawyer detail
                    // page and any other value the legal-affairs page.
                    if ("2".equals(identity)) {
                        startTargetActivityWithExtras(LawyerMatchDetailActivity.class, extras);
                    } else {
                        startTargetActivityWithExtras(LegalAffairsDetailActivity.class, extras);
                    }
                }
                break;
            case R.id.mine_medal_ll:
                extras = new Bundle();
                // Passes the count cached by refreshMedal, which is 0 before the first medal
                // response.
                extras.putInt("num", medalNum);
                startTargetActivityWithExtras(MyMedalActivity.class, extras);
                break;
            case R.id.ivSettings:
                // Records the settings tap as an analytics event before opening the settings
                // screen.
                AnalyticsEvents.trackEventPropertyReversed("click_bottom_button", "设置", "my_page_bottom_button_name");
                startTargetActivity(WinhcSettingsActivity.class);
                break;
            case R.id.closeFail:
                ll_vertify_fail.setVisibility(View.GONE);
                break;
            case R.id.goEditAuth:
                UserStatusHelper.navigateToAuth(getContext(), lawyerCertifyInfo, authDesc);
                break;
            case R.id.ll_userName:
            case R.id.ll_userInfo:
                startTargetActivity(UserInfoActivity.class);
                break;
            case R.id.ll_lawyer_homepage:
                // Maps lawyerStatus to a local code differently from refreshUserInfo. "0" goes to
                // certification, "3" opens the homepage, "1" shows the pending-review toast, and
                // "2" opens the detail page. An unknown value stays -1 and does nothing. A null
                // bean or an empty status goes to certification.
                if (lawyerCertifyInfo != null) {
                    int status = -1;
                    if (!TextUtils.isEmpty(lawyerCertifyInfo.lawyerStatus)) {
                        switch (lawyerCertifyInfo.lawyerStatus) {
                            case "0":
                                status = 0;
                                break;
                            case "1":
                                status = 2;
                                break;
                            case "2":
                                status = 3;
                                break;
                            case "3":
                                status = 1;
                                break;
                            default:
                                break;
                        }
                        switch (status) {
                            case 0:
                                UserStatusHelper.navigateToAuth(getContext(), lawyerCertifyInfo, authDesc);
                                break;
                            case 1:
                                startTargetActivity(MyLawyerHomePageActivity.class);
                                break;
                            case 2:// 待审核
                                ToastHelper2.showToast("小赢正在加速审核您的认证信息～");
                                break;
                            case 3:
                                extras = new Bundle();
                                extras.putString("lawyerName", userName.getText().toString().trim());
                                extras.putString("lawyerId", UserSessionManager.getInstance().getUserInfo().userId);
                                extras.putString("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                extras.putBoolean("isAuthen", true);
                                extras.putBoolean("isSettleStatus", "1".equals(UserSessionManager.getInstance().getUserInfo().userExt.settleStatus));
                                extras.putString("lawyerType", "wodezhuye");
                                if ("2".equals(identity)) {
                                    startTargetActivityWithExtras(LawyerMatchDetailActivity.class, extras);
                                } else {
                                    startTargetActivityWithExtras(LegalAffairsDetailActivity.class, extras);
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        UserStatusHelper.navigateToAuth(getContext(), lawyerCertifyInfo, authDesc);
                    }
                } else {
                    UserStatusHelper.navigateToAuth(getContext(), lawyerCertifyInfo, authDesc);
                }

                break;
            case R.id.tvRenzhengDesc:
                // Chooses the action from the text refreshUserInfo put on tvRenzhengDesc. The
                // settle prompt opens industry selection with authType "1" and enterType 1, and
                // any other text opens the certification flow.
                if ("完成律师入驻享更多权益".equals(tvRenzhengDesc.getText().toString())) {
                    extras = new Bundle();
                    extras.putString("authType", "1");
                    extras.putInt("enterType", 1);
                    startTargetActivityWithExtras(AuthSelectAdvIndustryAcy.class, extras);
                } else if ("完善认证信息享更多权益".equals(tvRenzhengDesc.getText().toString()) || "立即认证享更多权益".equals(tvRenzhengDesc.getText().toString())) {
                    UserStatusHelper.navigateToAuth(getContext(), lawyerCertifyInfo, authDesc);
                } else {
                    UserStatusHelper.navigateToAuth(getContext(), lawyerCertifyInfo, authDesc);
                }
                break;
            case R.id.iv_wallet:
            case R.id.tv_my_wallet:
                // Eye toggle backed by AppPrefs. If figures are shown, they are masked and the
                // preference is set to false. If they are hidden and wallet data exists, they are
                // revealed and the preference set to true. With no data yet, zeros are shown and
                // the preference stays false.
                if (AppPrefs.isMineAmtOpen()) {
                    tvBalance.setText("***");
                    tvWincoin.setText("***");
                    tvCoupoy.setText("***");
                    if (winCoinCount != null) {
                        // The pending line is compared as BigDecimal against zero, so a value such
                        // as 0.00 still counts as zero and hides the line.
                        if (new BigDecimal(winCoinCount.getRecordedBalance().toString()).compareTo(BigDecimal.ZERO) >
                                0) {
                            recordedBalanceTv.setText("待入账 ***");
                            recordedBalanceTv.setVisibility(View.VISIBLE);
                        } else {
                            recordedBalanceTv.setVisibility(View.GONE);
                        }
                    } else {
                        recordedBalanceTv.setVisibility(View.GONE);
                    }
                    iv_wallet.setImageResource(R.drawable.account_eye_close_icon);
                    AppPrefs.setMineAmtOpen(false);
                } else {
                    if (winCoinCount != null) {
                        tvCoupoy.setText(winCoinCount.getTicketNum() + "");
                        tvWincoin.setText(NumberUtil.formatThousands(winCoinCount.getCoinBalance()));
                        // stripTrailingZeros plus toPlainString drops trailing decimal zeros
                        // without switching to exponent form. For example 12.50 shows as 12.5, and
                        // 100.00 shows as 100 rather than 1E+2.
                        tvBalance.setText(new BigDecimal(winCoinCount.getMoneyBalance().toString())
                                .stripTrailingZeros().toPlainString());
                        if (new BigDecimal(winCoinCount.getRecordedBalance().toString()).compareTo(BigDecimal.ZERO) >
                                0) {
                            recordedBalanceTv
                                .setText("待入账" + " ¥" + new BigDecimal(winCoinCount.getRecordedBalance().toString())
                                    .stripTrailingZeros().toPlainString());
                            recordedBalanceTv.setVisibility(View.VISIBLE);
                        } else {
                            recordedBalanceTv.setVisibility(View.GONE);
                        }
                        iv_wallet.setImageResource(R.drawable.account_eye_open_icon);
                        AppPrefs.setMineAmtOpen(true);
                    } else {
                        tvBalance.setText("0");
                        tvWincoin.setText("0");
                        tvCoupoy.setText("0");
                        recordedBalanceTv.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.rl_my_balance:
                AnalyticsEvents.trackEventPropertyReversed("click_middle_button", "余额", "my_page_middle_button_name");
                startTargetActivity(BalanceActivity.class);
                break;
            case R.id.rl_my_coupe:// 我的优惠券
                AnalyticsEvents.trackEventPropertyReversed("click_middle_button", "优惠券", "my_page_middle_button_name");
                extras = new Bundle();
                extras.putInt("type", 0);
                startTargetActivityWithExtras(TicketListActivity.class, extras);
                break;
            // Builds the coin-centre URL from the session id, a fixed source of "mine", the cached
            // identity and the app version name, and opens it full screen.
            case R.id.rl_my_yingbi: {
                AnalyticsEvents.trackEventPropertyReversed("click_middle_button", "赢币中心", "my_page_middle_button_name");
                url = "https://m.mobile-mall.example/wx-mobile/signInMall/#/signHomePage?sessionId="
                    + UserSessionManager.getInstance().getUserInfo().sessionId + "&"
                    + "source=mine&identity=" + identity + "&version=" + AndroidUtils.getVersionName();
                FullScreenWebViewActivity.start(getActivity(), url);
                break;
            }
            case R.id.iv_red_package:
                // 普通红包
                AnalyticsEvents.trackTriggerPosition("red_packet_trigger", "我的");
                // Shows the normal red-package dialog on the fragment's manager with the "我的"
                // source label, after logging the trigger position.
                FragmentManager fragmentManager = this.getFragmentManager();
                RedPackageDialogFragment redPackageDialogFragment = new RedPackageDialogFragment(getActivity(), "我的");
                redPackageDialogFragment.show(fragmentManager, "redPackageDialogFragment");
                break;
            case R.id.rl_festival_package:// 红包列表
                // Opens the festival dialog only when the list cached by loadFestivalPackages is
                // non-empty; otherwise the tap does nothing.
                if (!StringUtils.isListEmpty(festivalRedPackages)) {
                    AnalyticsEvents.trackTriggerPosition("red_packet_trigger", "我的");
                    FragmentManager fm = this.getFragmentManager();
                    FestivalPackageDialogFragment festivalPackageDialogFragment = new FestivalPackageDialogFragment(getContext(), "我的", festivalRedPackages);
                    festivalPackageDialogFragment.show(fm, "festivalPackageDialogFragment");
                }
                break;
            default:
                break;
        }

    }

    /**
     * BaseFragment calls this to create the presenter. It is a UserInfoPresenter that reports back
     * through the view callbacks below.
     */
    @Override
    public UserAuthContract.UserAuthPresenter createPresenter() {
        return new UserInfoPresenter(getActivity(), this);
    }

    /**
     * Presenter success path for the user query. It first stops the refresh spinner, so it also
     * ends pulls started in onRefresh. The info is saved to the session before refreshUserInfo
     * runs, because that method reads the session instead of the argument.
     */
    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
        isLoaded = true;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        UserSessionManager.getInstance().saveUserInfo(userInfo);
        if (!StringUtils.isNull(userInfo) && !StringUtils.isNull(userInfo.userExt)) {
            // Stores the extension data under key_user_lawyer_certify. Only when info and userExt
            // are both non-null does the screen refresh and a MoneyBean event get posted.
            LocalConfig.put("key_user_lawyer_certify", userInfo.userExt);
            refreshUserInfo();
            EventBus.getDefault().post(new MoneyBean());
            // 已入驻律师首次进入时延迟弹出认证卡片
            if (getUserVisibleHint() && AppPrefs.getCertifyOpen() == 0 && "2".equals(UserStatusHelper.getIdentity())
                    && "1".equals(userInfo.userExt.settleStatus)) {
                // The certificate dialog is scheduled 1.2 seconds later. It is scheduled only
                // while the fragment is visible, the certify-open flag is still 0, identity is "2"
                // and settleStatus is "1". showCertifyDialog sets the flag to 1, so it is
                // scheduled again only if showing the dialog fails.
                new Handler().postDelayed(() -> loadCopyWriting(userInfo), 1200L);
            }
        }
    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {
        // Copies the five storage credential fields into AppPrefs. A null response leaves the
        // stored values as they were, and onResume asks again while the access key stays empty.
        if (aliOssResponse != null) {
            AppPrefs.setOssAccessKey(aliOssResponse.getAccessKeyId());
            AppPrefs.setOssSecretKey(aliOssResponse.getAccessKeySecret());
            AppPrefs.setOssEndPoint(aliOssResponse.getEndPoint());
            AppPrefs.setOssBucketName(aliOssResponse.getBucketName());
            AppPrefs.setOssSecurityToken(aliOssResponse.getSecurityToken());
        }
    }

    /**
     * Left empty, so these presenter callbacks change nothing on this screen. Coin and
     * certification data arrive through the wallet request and showUserInfo instead.
     */
    @Override
    public void showCaseNum(CaseNumBean caseNumBean) {
    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean winCoinBalance) {
    }

    @Override
    public void showCertifyResult(UserLawyerCertifyBean authResutl) {
    }

    @Override
    public void showAuthStatus(String lawyerStatus, String fawuStatus, String qitaStatus, String FWStatus, String QYstatus) {
    }

    @Override
    public void showAuthDetail(String resutl, String GSstatus, String GTstatus, String GRstatus, String JMstatus, String DSStatus, String TSStatus, String GWStatus) {
    }

    @Override
    public void showAuthResult(Object obj) {
    }

    @Override
    public void showUserInfoUpdate(LocalUserInfo userInfoBean) {
    }

    @Override
    public void showCertifySubmitted(UserLawyerCertifyBean data) {
    }

    @Override
    public void showCertifyError(UserLawyerCertifyBean data) {
    }

    @Override
    public void showAuthLoaded() {
    }

    /**
     * Failure path for presenter requests. It marks the page as loaded and stops the refresh
     * spinner, so a pull-to-refresh cannot stay open after a network error.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        isLoaded = true;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Slides the homepage entry right by 30% of its parent's width over 600ms. The single reversed
     * repeat brings it back, so the whole nudge takes 1200ms and ends where it began.
     */
    public void playHomepageAnimation() {
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.3f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        mTranslateAnimation.setDuration(600);
        mTranslateAnimation.setRepeatCount(1);
        mTranslateAnimation.setRepeatMode(Animation.REVERSE);
        ll_lawyer_homepage.startAnimation(mTranslateAnimation);
    }

    /**
     * Asks the server whether the lawyer homepage is complete and sets the entry text, red dot and
     * visibility. It is only called from refreshUserInfo for certified lawyers or legal staff with
     * settleStatus "1". Failures and empty data leave the entry unchanged.
     */
    private void loadLawyerTip() {
        HttpClientManager.getInstance().getService(UserMainService.class).queryLawyerTipInfo().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<LawTipsEntity>() {

            @Override
            public void onFailure(Throwable e, String msg) {

            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onDataCallback(LawTipsEntity data) {
                if (data != null) {
                    // The response can arrive after onDestroyView has unbound the views. A null
                    // homePageTv means the view is gone, so nothing is touched.
                    if (homePageTv == null) {
                        return;
                    }
                    if (data.isUnComplete()) {
                        homePageTv.setText("完善主页");
                        hongdian.setVisibility(View.VISIBLE);
                    } else {
                        homePageTv.setText("个人主页");
                        hongdian.setVisibility(View.GONE);
                    }
                    // Company identities never see the homepage entry. Everyone else sees it and
                    // gets the slide animation each time a tip arrives.
                    if (UserStatusHelper.isCompanyIdentity()) {
                        ll_lawyer_homepage.setVisibility(View.GONE);
                    } else {
                        ll_lawyer_homepage.setVisibility(View.VISIBLE);
                        playHomepageAnimation();
                    }

                }
            }
        });
    }

    /**
     * Rebuilds the header and menus from the stored session. It returns early when there is no
     * user or the sessionId is empty. The lawyerStatus string picks the name, subtitle and badge
     * state, and every branch ends in refreshVipState. The avatar is loaded last.
     */
    private void refreshUserInfo() {
        LocalUserInfo localUserInfo = UserSessionManager.getInstance().getUserInfo();
        if (StringUtils.isNull(localUserInfo) || StringUtils.isStringEmpty(localUserInfo.sessionId)) {
            return;
        }

        lawyerCertifyInfo = UserStatusHelper.getLawyerCertify();

        // 用户信息
        ll_userInfo.setVisibility(View.VISIBLE);
        ll_login.setVisibility(View.GONE);

        if (StringUtils.isNotNull(lawyerCertifyInfo)) {
            buildServiceMenus(localUserInfo.activityCodes);
            // Appends the team entry after buildServiceMenus, and only for verified lawyers with
            // at least one legal team. notifyDataSetChanged then redraws the rebuilt list.
            if (UserStatusHelper.isLawyerIdentityVerified() && !StringUtils.isListEmpty(localUserInfo.legalTeams)){
                serviceMenus.add(new MenuBean(R.drawable.icon_lawyer_team, "我的律师团", ""));
            }
            serviceAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(lawyerCertifyInfo.lawyerStatus)) {
                int status = -1;
                // Here the status string maps to the same number. 0 is not yet certified, 1 is
                // under review, 2 is certified and 3 is failed, matching the existing comments. An
                // unknown string stays -1 and only refreshVipState runs.
                switch (lawyerCertifyInfo.lawyerStatus) {
                    case "0":
                        status = 0;
                        break;
                    case "1":
                        status = 1;
                        break;
                    case "2":
                        status = 2;
                        break;
                    case "3":
                        status = 3;
                        break;
                    default:
                        break;
                }

                switch (status) {
                    case 0: {
                        userName.setText(StringUtils.maskPhoneNumber(localUserInfo.mobileNo));
                        tvCenter.setText(StringUtils.maskPhoneNumber(localUserInfo.mobileNo));
                        tvRenzhengDesc.setText("立即认证享更多权益");
                        iv_rengzhengflg.setVisibility(View.GONE);
                        ll_vertify_fail.setVisibility(View.GONE);
                    }
                    break;
                    case 1: {
                        userName.setText(StringUtils.maskPhoneNumber(localUserInfo.mobileNo));
                        tvCenter.setText(StringUtils.maskPhoneNumber(localUserInfo.mobileNo));
                        tvRenzhengDesc.setText("加速认证中");
                        iv_rengzhengflg.setVisibility(View.GONE);
                        ll_vertify_fail.setVisibility(View.GONE);
                    }
                    break;
                    case 2: {
                        // 认证成功
                        userName.setText(TextUtils.isEmpty(localUserInfo.userName)
                            ? StringUtils.maskPhoneNumber(localUserInfo.mobileNo) : localUserInfo.userName);
                        // Certified users show their name, falling back to the masked phone number
                        // when userName is empty.
                        tvCenter.setText(TextUtils.isEmpty(localUserInfo.userName)
                            ? StringUtils.maskPhoneNumber(localUserInfo.mobileNo) : localUserInfo.userName);
                        // identity is the field read in onResume. Identities other than "2" and
                        // "3" show the law firm name and never see the homepage entry.
                        if (!"2".equals(identity) && !"3".equals(identity)) {
                            tvRenzhengDesc.setText(lawyerCertifyInfo.lawfirmName);
                            ll_lawyer_homepage.setVisibility(View.GONE);
                        } else {
                            // A settled lawyer or legal staff member shows the firm name and
                            // fetches the homepage tip. Others get a settle or complete-info
                            // prompt that onViewClicked recognises by its exact text.
                            if ("1".equals(lawyerCertifyInfo.settleStatus)) {
                                tvRenzhengDesc.setText(lawyerCertifyInfo.lawfirmName);
                                loadLawyerTip();
                            } else {
                                if ("2".equals(identity)) {
                                    tvRenzhengDesc.setText("完成律师入驻享更多权益");
                                } else {
                                    tvRenzhengDesc.setText("完善认证信息享更多权益");
                                }
                                tvRenzhengDesc
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                                ll_lawyer_homepage.setVisibility(View.GONE);
                            }
                        }
                        iv_rengzhengflg.setVisibility(View.VISIBLE);
                        ll_vertify_fail.setVisibility(View.GONE);
                    }
                    break;
                    case 3: {
                        // 认证失败
                        userName.setText(StringUtils.maskPhoneNumber(localUserInfo.mobileNo));
                        // The failure banner text is built as "认证失败，" plus auditDemo;
                        // showFailReason colours the five-character prefix.
                        tvCenter.setText(StringUtils.maskPhoneNumber(localUserInfo.mobileNo));
                        tvRenzhengDesc.setText("信息认证失败");

                        iv_rengzhengflg.setVisibility(View.GONE);
                        ll_vertify_fail.setVisibility(View.VISIBLE);
                        showFailReason("认证失败，" + lawyerCertifyInfo.auditDemo);
                    }
                    break;
                    default:
                        break;
                }

                refreshVipState(localUserInfo.activityCodes, lawyerCertifyInfo);
            }else {
                // 未认证
                userName.setText(StringUtils.maskPhoneNumber(localUserInfo.mobileNo));
                // An empty lawyerStatus is treated as not yet certified. The subtitle's compound
                // drawables are cleared.
                tvCenter.setText(StringUtils.maskPhoneNumber(localUserInfo.mobileNo));
                tvRenzhengDesc.setText("立即认证享更多权益");
                tvRenzhengDesc
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                iv_rengzhengflg.setVisibility(View.GONE);
                ll_vertify_fail.setVisibility(View.GONE);
                refreshVipState(localUserInfo.activityCodes, lawyerCertifyInfo);
            }

        } else {
            // 未认证
            userName.setText(TextUtils.isEmpty(localUserInfo.userName)
                ? StringUtils.maskPhoneNumber(localUserInfo.mobileNo) : localUserInfo.userName);
            // Without a certification bean only the name is refreshed. refreshVipState then
            // receives null and falls back to the non-VIP card.
            tvCenter.setText(TextUtils.isEmpty(localUserInfo.userName)
                ? StringUtils.maskPhoneNumber(localUserInfo.mobileNo) : localUserInfo.userName);

            refreshVipState(localUserInfo.activityCodes, lawyerCertifyInfo);
        }

        // 头像
        if (!StringUtils.isStringEmpty(localUserInfo.avatar)) {
            // Glide loads the avatar URL with the default lawyer drawable as both placeholder and
            // error image. Without a URL the same drawable is set directly, whatever the identity.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_default_lawyer).error(R.drawable.icon_default_lawyer);
            com.bumptech.glide.Glide.with(userAvatar.getContext()).load(localUserInfo.avatar).apply(options).into(userAvatar);
        } else {
            if (!StringUtils.isNull(lawyerCertifyInfo) && "2".equals(lawyerCertifyInfo.getIdentity())) {
                userAvatar.setImageResource(R.drawable.icon_default_lawyer);
            } else {
                userAvatar.setImageResource(R.drawable.icon_default_lawyer);
            }
        }

    }

    /**
     * 刷新勋章信息
     */
    private void refreshMedal() {
        // Shows and fills the medal strip for lawyer identities and hides it for everyone else.
        // The request is tied to the fragment lifecycle with bindToLife. Failure and empty data
        // both fall back to resetMedalView.
        if (UserStatusHelper.isLawyerIdentity()) {
            ll_medal_root.setVisibility(View.VISIBLE);

            HttpClientManager.getInstance().getService(ApiService.class).getLawyerData(
                    UserSessionManager.getInstance().getUserInfo().userId, 0).compose(bindToLife())
                    .compose(RxTransformers.singleIoToMain()).subscribe(
                    new HttpObserver<LawyerDataResp>() {
                        @Override
                        public void onDataCallback(LawyerDataResp data) {
                            if (!StringUtils.isNull(data)) {
                                // Caches the count for the medal-list click. A rank grade parsed
                                // as 0 or below shows the grey "暂无" text; a positive grade is
                                // shown in orange with a leading icon.
                                medalNum = data.getMedalNum();
                                mine_medal_tv_empty.setVisibility(View.GONE);
                                if (NumberUtil.parseDouble(data.getRankGrade()) <= 0) {
                                    mine_medal_tv_value.setText("暂无");
                                    mine_medal_tv_value.setTextColor(Color.parseColor("#A7AAAD"));
                                    TextViewHelper
                                            .setEndDrawable(mine_medal_tv_value, R.drawable.right_arrow);
                                } else {
                                    mine_medal_tv_value.setText(data.getRankGrade());
                                    mine_medal_tv_value.setTextColor(Color.parseColor(
                                            "#FE7431"));
                                    TextViewHelper
                                            .setStartAndEndDrawables(mine_medal_tv_value,
                                                    R.drawable.icon_start_enable,
                                                    R.drawable.right_arrow);

                                }

                                // All three icons are hidden first so a smaller list does not
                                // leave icons from an earlier response visible.
                                mine_medal_iv_1.setVisibility(View.GONE);
                                mine_medal_iv_2.setVisibility(View.GONE);
                                mine_medal_iv_3.setVisibility(View.GONE);
                                mine_medal_tv_empty.setVisibility(View.VISIBLE);


                                // Only medals with status 1 are shown.
                                List<MedalRecordBean> tempList = new ArrayList<>();
                                for (MedalRecordBean bean : data.getMedalList()) {
                                    if (bean.getMedalStatus() == 1) {
                                        tempList.add(bean);
                                    }
                                }

                                mine_medal_tv_empty.setText("");
                                if (StringUtils.isListEmpty(tempList)) {
                                    mine_medal_tv_empty.setText("查看");
                                } else {
                                    // Up to three icons are filled in list order. For example,
                                    // four earned medals show icons one to three; two show icons
                                    // one and two; none leaves the "查看" text.
                                    int size = tempList.size();
                                    if (size > 2) {
                                        mine_medal_iv_1.setVisibility(View.VISIBLE);
                                        mine_medal_iv_2.setVisibility(View.VISIBLE);
                                        mine_medal_iv_3.setVisibility(View.VISIBLE);
                                        ImageLoader2
                                                .loadImage(getContext(), tempList.get(0).getPic(),
                                                        mine_medal_iv_1,
                                                        R.drawable.icon_medal_default);
                                        ImageLoader2
                                                .loadImage(getContext(), tempList.get(1).getPic(),
                                                        mine_medal_iv_2,
                                                        R.drawable.icon_medal_default);
                                        ImageLoader2
                                                .loadImage(getContext(), tempList.get(2).getPic(),
                                                        mine_medal_iv_3,
                                                        R.drawable.icon_medal_default);
                                    } else if (size > 1) {
                                        ImageLoader2
                                                .loadImage(getContext(), tempList.get(0).getPic(),
                                                        mine_medal_iv_1,
                                                        R.drawable.icon_medal_default);
                                        ImageLoader2
                                                .loadImage(getContext(), tempList.get(1).getPic(),
                                                        mine_medal_iv_2,
                                                        R.drawable.icon_medal_default);
                                        mine_medal_iv_1.setVisibility(View.VISIBLE);
                                        mine_medal_iv_2.setVisibility(View.VISIBLE);
                                    } else if (1 == size) {
                                        ImageLoader2
                                                .loadImage(getContext(), tempList.get(0).getPic(),
                                                        mine_medal_iv_1,
                                                        R.drawable.icon_medal_default);
                                        mine_medal_iv_1.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                resetMedalView();
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, String msg) {
                            resetMedalView();
                        }

                        @Override
                        public void onNullDataCallBack() {
                            resetMedalView();
                        }

                    });
        } else {
            ll_medal_root.setVisibility(View.GONE);
        }
    }

    /**
     * Fallback medal view: grey "暂无", no icons and the "查看" text. medalNum keeps its previous
     * value.
     */
    private void resetMedalView() {
        mine_medal_tv_value.setText("暂无");
        mine_medal_tv_value.setTextColor(Color.parseColor("#A7AAAD"));
        TextViewHelper.setEndDrawable(mine_medal_tv_value,
                R.drawable.right_arrow);
        mine_medal_iv_1.setVisibility(View.GONE);
        mine_medal_iv_2.setVisibility(View.GONE);
        mine_medal_iv_3.setVisibility(View.GONE);
        mine_medal_tv_empty.setText("查看");
        mine_medal_tv_empty.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the saved festival package list from AppPrefs under "redPackage" and shows the entry
     * with its count. For example, three stored packages display "开好运x3". A null or empty list
     * hides the entry.
     */
    private void loadFestivalPackages() {
        festivalRedPackages = AppPrefs
            .getList("redPackage", new TypeToken<ArrayList<FestivalRedPackageBean.WinCoinRewardRecordBean>>() {}.getType());
        if (!StringUtils.isListEmpty(festivalRedPackages)) {
            rl_festival_package.setVisibility(View.VISIBLE);
            tv_package_count.setText("开好运x" + festivalRedPackages.size());
        } else {
            rl_festival_package.setVisibility(View.GONE);
        }
    }

    /**
     * 获取个人资产信息
     */
    private void loadWalletInfo() {
        // Fetches wallet totals and draws them according to the show-amounts preference, using the
        // same BigDecimal formatting as the eye toggle. Failures and empty responses change
        // nothing, so the last figures stay on screen.
        if (walletBuild == null) {
            walletBuild = new WalletBuild();
        }

        walletBuild.wallet().compose(RxTransformers.singleIoToMain()).subscribe(
            new HttpObserver<WinCoinCountBean>() {

                @Override
                public void onNullDataCallBack() {

                }

                @Override
                public void onFailure(Throwable e, String msg) {
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onDataCallback(WinCoinCountBean data) {
                    winCoinCount = data;
                    // A null tvBalance means the view was unbound before the response arrived. The
                    // data is still cached above for the next toggle.
                    if (tvBalance == null) {
                        return;
                    }
                    // In reveal mode, figures are shown only when data is non-null; otherwise
                    // zeros are shown. Hidden mode masks every figure but still shows "待入账 ***"
                    // when the pending amount is positive.
                    if (AppPrefs.isMineAmtOpen()) {
                        if (winCoinCount != null) {
                            tvCoupoy.setText(winCoinCount.getTicketNum() + "");
                            tvWincoin.setText(NumberUtil.formatThousands(winCoinCount.getCoinBalance()));
                            tvBalance.setText(new BigDecimal(winCoinCount.getMoneyBalance().toString())
                                    .stripTrailingZeros().toPlainString());
                            if (new BigDecimal(winCoinCount.getRecordedBalance().toString()).compareTo(BigDecimal.ZERO)
                                    > 0) {
                                recordedBalanceTv.setText(
                                        "待入账" + " ¥" + new BigDecimal(winCoinCount.getRecordedBalance().toString())
                                                .stripTrailingZeros().toPlainString());
                                recordedBalanceTv.setVisibility(View.VISIBLE);
                            } else {
                                recordedBalanceTv.setVisibility(View.GONE);
                            }

                            iv_wallet.setImageResource(R.drawable.account_eye_open_icon);
                        } else {
                            tvBalance.setText("0");
                            tvWincoin.setText("0");
                            tvCoupoy.setText("0");
                            recordedBalanceTv.setVisibility(View.GONE);
                        }
                    } else {
                        if (winCoinCount != null) {
                            if (new BigDecimal(winCoinCount.getRecordedBalance().toString()).compareTo(BigDecimal.ZERO)
                                    > 0) {
                                recordedBalanceTv.setText("待入账 ***");
                                recordedBalanceTv.setVisibility(View.VISIBLE);
                            } else {
                                recordedBalanceTv.setVisibility(View.GONE);
                            }
                        } else {
                            recordedBalanceTv.setVisibility(View.GONE);
                        }
                        tvBalance.setText("***");
                        tvWincoin.setText("***");
                        tvCoupoy.setText("***");
                        iv_wallet.setImageResource(R.drawable.account_eye_close_icon);
                    }
                }

            });
    }

    @Override
    public void onResume() {
        super.onResume();

        // 本地没有 OSS 凭证时重新获取
        if (StringUtils.isStringEmpty(AppPrefs.getOssAccessKey())) {
            // Requests storage credentials only while logged in and while AppPrefs holds no access
            // key; showOssToken stores the reply.
            if (UserSessionManager.getInstance().isLoggedIn()) {
                presenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
            }
        }

        if (UserSessionManager.getInstance().isLoggedIn()) {
            // Each resume while logged in reloads wallet, medals, user info and coin balance, then
            // refreshes identity and the red-package entries. Logged-out users only get the
            // unverified card.
            loadWalletInfo();

            // 刷新勋章
            refreshMedal();

            presenter.queryUserInfo();
            presenter.queryCoinBalance();
            // Identity defaults to "2" when nothing is stored. Click handlers and refreshUserInfo
            // use this cached value.
            identity = LocalConfig.getString("key_identity_value", "2");

            // The red-package icon is refreshed only while the global flag is set.
            // onMessageEvent(RedPackageReps) clears it, so later resumes skip this step.
            if (AppConfig.showRedPackage) {
                RedPackageHelper.refreshRedPackageVisibility(iv_red_package);
            }
            loadFestivalPackages();
        } else {
            showUnverifiedState();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lawyerCertifyInfo = UserStatusHelper.getLawyerCertify();
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding here is why async callbacks check for null views before touching them.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RedPackageReps packageReps) {
        iv_red_package.setVisibility(View.GONE);
        AppConfig.showRedPackage = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final LocalUserInfo userInfo) {
        presenter.queryUserInfo();
    }

    // 节日小红包
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FestivalRedPackages packages) {
        // A festival package event re-reads the stored list and updates the entry's visibility and
        // count.
        loadFestivalPackages();
    }

    private void loadCopyWriting(LocalUserInfo userInfo) {
        // Fetches the dialog text with a null argument. Failure, error and empty data all fall
        // back to the fixed classical line, so the dialog always appears once this is called.
        HttpClientManager.getInstance().getService(UserInfoService.class).getUserCopyWriting(null).compose(
                RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {

            @Override
            public void onFailure(Throwable e, String msg) {
                showCertifyDialog(userInfo, "石以砥焉，化钝为利；法以砥焉，化愚为智。");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showCertifyDialog(userInfo, "石以砥焉，化钝为利；法以砥焉，化愚为智。");
            }

            @Override
            public void onNullDataCallBack() {
                showCertifyDialog(userInfo, "石以砥焉，化钝为利；法以砥焉，化愚为智。");
            }

            @Override
            public void onDataCallback(String data) {

                showCertifyDialog(userInfo, data);
            }

        });
    }

    private void showCertifyDialog(LocalUserInfo userInfo, String copyWriting) {
        // The dialog goes on the child fragment manager with this fragment as its action listener.
        // The certify-open flag is set only after show succeeds, and an exception is only logged.
        try {
            FragmentManager childFragmentManager = getChildFragmentManager();
            new LawyerCertifyDialogFragment(this, userInfo, copyWriting).show(childFragmentManager, "lawyerCertifyDialog");
            AppPrefs.setCertifyOpen(1);
        } catch (Exception e) {
            Logger2.e(e.getMessage());
        }
    }

    /**
     * Copies a view's rendered pixels through the drawing cache and returns null if no cache could
     * be built. The view's cache flag and background colour are saved first and restored
     * afterwards.
     */
    private Bitmap captureView(View v) {
        Bitmap screenShot;
        v.clearFocus();
        v.setPressed(false);
        //能够生成ChaChe
        boolean willNotCache = v.willNotCacheDrawing();
        // Caching must be enabled temporarily or buildDrawingCache could produce nothing for this
        // view.
        v.setWillNotCacheDrawing(false);

        // Reset the drawing cache background color to fully transparent
        // for the duration of this operation
        int color = v.getDrawingCacheBackgroundColor();
        // A zero background colour keeps the capture transparent. A cache built with another
        // colour is discarded first so it is rebuilt with the new one.
        v.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // The result is taken from the cache before the cache is destroyed and the view's settings
        // are restored below.
        screenShot = Bitmap.createBitmap(cacheBitmap);

        //Restore the view
        v.destroyDrawingCache();
        // Puts back the cache setting and background colour saved at the start, so the view looks
        // and behaves as before.
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return screenShot;
    }

    /**
     * Captures the certificate layout and dismisses the dialog only if capture worked. It saves
     * the image with the "lawyerCertify_" prefix, then opens the share board for "share" or shows
     * a saved toast otherwise. A failed capture shows the failure toast, and a failed album save
     * shows nothing.
     */
    private void saveCertifyImage(DialogFragment dialog, RelativeLayout v, String action) {
        shareBitmap = captureView(v);
        if (shareBitmap != null) {
            // 关闭弹窗
            dialog.dismiss();
            if (ImageUtils.saveImageToAlbum(getActivity(), shareBitmap, "lawyerCertify_")) {
                if ("share".equals(action)) {
                    ShareUtils.openBitmapShareBoard(getActivity(), new ShareListener(getActivity()), shareBitmap);
                    ShareUtils.showShareBoard();
                } else {
                    ToastHelper2.showToast("图片已保存至相册");
                }
            }
        } else {
            ToastHelper2.showToast("图片保存失败");
        }
    }

    @Override
    public void onDownload(DialogFragment dialog, RelativeLayout v) {
        shareOrSaveImage(dialog, v, "download");
    }

    @Override
    public void onShare(DialogFragment dialog, RelativeLayout v) {
        shareOrSaveImage(dialog, v, "share");
    }

    public void shareOrSaveImage(DialogFragment dialog, RelativeLayout v, String action) {
        // On API 23 and above (greater than LOLLIPOP_MR1, which is 22), storage permission is
        // requested first and the save runs only once granted. Older versions save directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissionsAndRun(() -> saveCertifyImage(dialog, v, action),
                    "保存图片，需允许星河APP获取文件存储使用权限",
                    UserStatusHelper.STORAGE_PERMISSIONS);
        } else {
            saveCertifyImage(dialog, v, action);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (UserSessionManager.getInstance().isLoggedIn()){
            presenter.queryUserInfo();
            loadWalletInfo();
            refreshMedal();
        }else{
            showUnverifiedState();
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        // Opens the app-details settings screen for this package, with the request
                        // code shown; no result handler for it appears in this class.
                        startActivityForResult(intent, 16061);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }
}
