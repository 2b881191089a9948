/*
 * Runs a membership purchase screen with two tabs. The first tab is personal VIP; the second is a
 * case-acceleration package for lawyer identities and a group package for everyone else. Child
 * fragments post VIPCenterMsgBean events with the chosen product, price, pay mode and coupon. The
 * activity stores each one per tab in vipCenterEntity and copies the active tab's values into its
 * own fields, which confirmAndPay and submitPayment send to the presenter. Presenter callbacks
 * then move from order creation to balance payment or a signed Alipay/WeChat request, and end in
 * openSuccessPage. A voucher loaded at start drives a countdown banner and a retention dialog
 * shown on leaving.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPayTools;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.home.bean.TabEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.ui.me.activity.vip.enterprise.BuyVipSuccessActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.enterprise.EnterpriseVipFragment;
import com.ixtevo.mobile.app.ui.me.activity.vip.enterprise.ManagementAccountActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.enterprise.RenewalsCompanyDialogAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.person.CaseAccelerateFragment;
import com.ixtevo.mobile.app.ui.me.activity.vip.person.MyVipFragment;
import com.ixtevo.mobile.app.ui.me.bean.AgreeCirclePayBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.ixtevo.mobile.app.ui.me.bean.EnterpriseVipBean;
import com.ixtevo.mobile.app.ui.me.bean.JustVoucherRefresh;
import com.ixtevo.mobile.app.ui.me.bean.MemberAgreeBean;
import com.ixtevo.mobile.app.ui.me.bean.MyCyclesReps;
import com.ixtevo.mobile.app.ui.me.bean.NotifyMemberAgreeBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.PrivileBean;
import com.ixtevo.mobile.app.ui.me.bean.ProductCodeRefresh;
import com.ixtevo.mobile.app.ui.me.bean.VIPCenterEntity;
import com.ixtevo.mobile.app.ui.me.bean.VIPCenterMsgBean;
import com.ixtevo.mobile.app.ui.me.bean.VipReportRes;
import com.ixtevo.mobile.app.ui.me.bean.VoucherRefresh;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipHistoryRes;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.request.EnterpriseVipService;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.ui.contract2.VipContract;
import com.ixtevo.mobile.app.ui.pay.presenter.VipPresenter;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.CountdownHelper;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.dialog.VoucherDialog;
import com.ixtevo.mobile.app.widget.dialog.VoucherRenewDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.RTextView;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 会员中心：VIP会员，以及案源提速包（律师用户）或团购套餐
 */
public class VIPCenterActivity extends BaseActivity<VipContract.VipPresenter> implements VipContract.VipView {


    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Holds the tab labels built in initView. Its length also sets the pager's page count and
     * offscreen limit, so it must be filled before setupViewPager runs.
     */
    private String[] tabTitles;
    private FragmentPagerAdapter pagerAdapter;


    @BindView(R.id.rl_payVip)
    RelativeLayout rlPayVip;

    @BindView(R.id.ll_buy)
    LinearLayout llBuy;

    @BindView(R.id.ll_manager_account)
    LinearLayout llManagerAccount;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.manageAccount)
    LinearLayout manageAccount;

    @BindView(R.id.tvCoupoyDesc)
    TextView tvCoupoyDesc;

    @BindView(R.id.payMoney)
    TextView payMoney;

    @BindView(R.id.pMDesc)
    TextView pMDesc;

    @BindView(R.id.pMoneyTv)
    TextView pMoneyTv;

    @BindView(R.id.payVip)
    LinearLayout payVip;

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.userAvatar)
    CircleImageView userAvatar;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.vip_iv_ydhy)
    ImageView vip_iv_ydhy;
    @BindView(R.id.vip_iv_free)
    ImageView vip_iv_free;

    @BindView(butterknife.R.id.time)
    TextView vipTime;

    @BindView(R.id.time2)
    TextView vipTime2;

    @BindView(R.id.tv_vip_used)
    RTextView tvVipUsed;

    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;

    @BindView(R.id.cl_content)
    CoordinatorLayout clContent;

    /**
     * Not bound by ButterKnife. initView looks it up inside mTimerLayout, so it stays null until
     * then.
     */
    TextView timerTitle;

    /**
     * Copied from the active tab's message bean. When it is false, auto-renewal products ask for
     * one more confirmation in submitPayment before any order is created.
     */
    private boolean agreeCirclePay;
    /**
     * Captured only inside the app bar offset listener, so it stays null until the bar first
     * reports an offset; until then resetAppBarOffset does nothing.
     */
    private CoordinatorLayout.Behavior appBarBehavior;
    private VIPCenterMsgBean msgBean;
    private boolean appBarCollapsed;
    /**
     * The last order accepted by showCreatedOrder. showPayResponse reads its product code, so a
     * pay response is only handled correctly after an order was created.
     */
    private WinCreateOrderBean createOrderBean;
    private String orderId;
    private EnterpriseVipService enterpriseVipService;
    /**
     * Set only when loadCycleSign returns data. showNetWorkError uses it for the
     * already-subscribed dialog and falls back to a toast while it is null.
     */
    private MyCyclesReps cycleSign;
    /**
     * Chooses, in bindMsg1, between the account-management bar and the pay bar on the second tab.
     * loadCompanyVipStatus can set it either way; the success events and the polling code only set
     * it to true.
     */
    private boolean isCompanyVip;

    /**
     * Static, so one value is shared by every instance of this activity and outlives each of them.
     * onTabChanged overwrites it at the end of initView, and the bindMsg methods, submitPayment
     * and openSuccessPage read it.
     */
    public static int currentTab = 0;

    /**
     * These payment fields are overwritten by bindMsg0/1/2 on tab switches and by the
     * VIPCenterMsgBean handler. submitPayment always sends whatever values were written last.
     */
    private int memberCount;
    private String payAmount;
    private String productId = "";
    private String productCode = "";
    private String promotionCode = "";
    /**
     * The default "ALI" maps to pay mode "1" in submitPayment, like any value other than "WX" or
     * "YINGB".
     */
    private String payMode = "ALI";
    private String productDetail = "";
    private String selectCoupoyId = "";  //优惠券ID
    private String coupoyProductCode = "";

    /**
     * Updated by MemberAgreeBean events. While it is false, confirmAndPay shows the agreement
     * dialog before paying.
     */
    private boolean memberChecked = false;
    /**
     * Replaced only by a non-empty list in showCoinProducts, so an empty reply keeps the previous
     * products.
     */
    private ArrayList<WinCoinProductBean> coinProducts = new ArrayList<>();
    /**
     * Counts polls in pollEnterpriseVip, starting at 1. Each failed poll schedules a retry while
     * the count is at most 3, and the retry increments it first. Trace: polls run at counts 1, 2,
     * 3 and 4, and a fourth failure (count 4 > 3) shows a toast and finishes.
     */
    private int requestRetryCount = 1;


    /**
     * Keeps the last message bean for each slot (msg0, msg1, msg2), so switching tabs restores
     * that tab's selection. A lawyer's second page is stored in msg2, not msg1.
     */
    private VIPCenterEntity vipCenterEntity;
    /**
     * The coupon passed in the launching intent under "data". It is null when the extra is absent
     * and is handed to every fragment the adapter creates.
     */
    private CoupoyBean intentCoupoy;
    /**
     * Set by loadCoupon only when the coupon qualifies. loadCoinProductList and onDestroy clear
     * it. The back button and the title-left button check it before showing the retention dialog.
     */
    private CoupoyBean voucher;

    /**
     * Keeps its previous value when selectProductByCode finds no product whose code matches the
     * voucher.
     */
    private WinCoinProductBean selectedProduct;
    /**
     * Identifies results coming back from VipHistoryListActivity in onActivityResult.
     */
    private final int historyRequestCode = 305;


    /**
     * Found by hand in initView rather than bound. mTimerSecond is looked up on the activity root
     * while the minute and title views come from mTimerLayout.
     */
    View mTimerLayout;
    TextView mTimerMinute;
    TextView mTimerSecond;


    public int initialPos = 0;
    /**
     * Created once by showCountdown. Later calls reuse this instance and do not start a new
     * countdown.
     */
    CountdownHelper mCountdownTimer;
    /**
     * Created during construction on the main thread, so posted tasks run there. onDestroy removes
     * everything still pending on it.
     */
    private Handler mHandler = new Handler();
    /**
     * A single reusable task lets removeCallbacks cancel a pending retry before a new one is
     * posted, so at most one retry waits at a time.
     */
    private RefreshRequestTask mReSendRequestTask = new RefreshRequestTask();

    /**
     * 根据voucher的productCode从coinProducts中找出对应的产品
     */
    private void selectProductByCode() {
        // Leaves selectedProduct untouched when there is no voucher or no product list yet.
        if (StringUtils.isNull(voucher) || StringUtils.isListEmpty(coinProducts)) {
            return;
        }
        // This local variable shadows the productCode field; the match uses the voucher's code
        // only.
        String productCode = voucher.getProductCode();
        // Linear scan where the first match wins. Example: voucher code "x" with products coded a,
        // x, x selects the second product.
        for (WinCoinProductBean product : coinProducts) {
            if (productCode.equals(product.getProductCode())) {
                selectedProduct = product;
                break;
            }
        }
    }

    /**
     * Retries the enterprise VIP query posted by pollEnterpriseVip after a one-second delay.
     */
    class RefreshRequestTask implements Runnable {

        @Override
        public void run() {
            Logger2.error("---ReSendRequestTask---开始请求数据");
            // Incremented before polling, so pollEnterpriseVip compares the updated count against
            // its limit.
            requestRetryCount++;
            pollEnterpriseVip();
        }

    }

    /**
     * Seeded from the voucher in loadCoupon and rewritten on every countdown tick. A value above
     * zero, together with voucherAvailable, allows the retention dialog.
     */
    long voucherRemainingSeconds = 0;
    /**
     * Although it starts true, initData calls loadCoinProductList, which sets it to false until
     * loadCoupon accepts a voucher. Each retention-dialog callback and the countdown's end set it
     * to false again.
     */
    private boolean voucherAvailable = true;

    @Override
    public void onBackPressed() {
        // The default back handling is skipped only when a voucher exists, is still available and
        // has time left. This is the same test the title-left button uses.
        if (StringUtils.isNotNull(voucher)) {
            // 弹出优惠券挽留弹窗
            if (voucherAvailable && voucherRemainingSeconds > 0) {
                showVoucherRetainDialog();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Clears the voucher state before loading, so the retention dialog stays off while the
     * requests are in flight. The product list comes back through the presenter in
     * showCoinProducts. A voucher is fetched only when the check answers true; a false answer or a
     * failed check leaves the voucher cleared.
     */
    private void loadCoinProductList() {
        voucher = null;
        voucherAvailable = false;
        mPresenter.queryCoinProductList("0");
        HttpClientManager.getInstance().getService(ApiService.class).checkVoucherVip()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean aBoolean) {
                        if (aBoolean) {
                            loadCoupon();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    /**
     * 加载优惠券，新用户券或有优惠金额时保存并通知刷新
     */
    private void loadCoupon() {
        HttpClientManager.getInstance().getService(ApiService.class).sendVipVoucher()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CoupoyBean>() {
                    @Override
                    public void onDataCallback(CoupoyBean voucherBean) {
                        if (voucherBean != null) {
                            BigDecimal cost = voucherBean.getCost();
                            VoucherRefresh voucherRefresh = new VoucherRefresh();
                            if (com.minevan.base.util.StringUtils.valueOrDefault(voucherBean.getVoucherName(), "").contains("新用户")
                                    || (cost != null && cost.compareTo(BigDecimal.ZERO) > 0)) {
                                voucher = voucherBean;
                                // Captures the remaining time at load. The countdown later starts
                                // from this value.
                                voucherRemainingSeconds = voucherBean.getVoucherRemainingSeconds();
                                voucherAvailable = true;
                                voucherRefresh.setVoucher(voucherBean);
                            } else {
                                voucherRefresh.setVoucher(null);
                            }
                            EventBus.getDefault().post(voucherRefresh);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_vip_center;
    }

    /**
     * 加载连续包季签约信息
     */
    private void loadCycleSign() {
        HttpClientManager.getInstance().getService(UserInfoService.class).getMyCycleSign()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<MyCyclesReps>() {
                    @Override
                    public void onDataCallback(MyCyclesReps myCyclesReps) {
                        if (myCyclesReps != null) {
                            cycleSign = myCyclesReps;
                            vipTime.setClickable(true);
                            vipTime.setEnabled(true);
                            // append extends the text refreshUserInfoView set just before in
                            // showUserInfo, which is why showUserInfo calls this method after the
                            // refresh.
                            vipTime.append(" >");
                            vipTime.setOnClickListener(v -> readyGo(VIPXuFeiManagerAcy.class));
                        } else {
                            resetVipTimeView();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        resetVipTimeView();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        resetVipTimeView();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        resetVipTimeView();
                    }
                });
    }

    /**
     * Expands the app bar by resetting its offset to 0. It does nothing when no
     * AppBarLayout.Behavior has been captured or the offset is already 0.
     */
    private void resetAppBarOffset() {
        CoordinatorLayout.Behavior behaviorBase = appBarBehavior;
        if (behaviorBase != null && (behaviorBase instanceof AppBarLayout.Behavior)) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) behaviorBase;
            if (behavior.getTopAndBottomOffset() != 0) {
                behavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Shows the banner and starts the timer only on the first call, counting down from
     * voucherRemainingSeconds at that moment.
     */
    private void showCountdown() {
        mTimerLayout.setVisibility(View.VISIBLE);
        if (mCountdownTimer == null) {
            mCountdownTimer = new CountdownHelper(mTimerMinute, mTimerSecond, voucherRemainingSeconds, new CountdownHelper.CountdownListener() {

                @Override
                public void onTick(long remainingSeconds) {
                    // Writes each tick back, so the back-button checks and the dialogs see the
                    // time that is actually left.
                    voucherRemainingSeconds = remainingSeconds;
                }

                @Override
                public void onFinish() {
                    // 倒计时结束开始刷新优惠券列表
                    ToastHelper2.postDelayed2(() -> VIPCenterActivity.this.loadCoinProductList(), 2000);
                    // When time runs out, an empty VoucherRefresh goes to subscribers, the voucher
                    // is disabled, and the product list reloads after 2000 ms.
                    EventBus.getDefault().post(new VoucherRefresh());
                    voucherAvailable = false;
                }
            });
            mCountdownTimer.start();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The company VIP status is only asked for a logged-in session; products and the voucher
        // load in every case.
        if (UserSessionManager.getInstance().isLoggedIn()) {
            loadCompanyVipStatus();
        }
        loadCoinProductList();
    }

    /**
     * Keeps isCompanyVip unchanged when the reply is null. Failure, error and empty replies all
     * show the base network error.
     */
    private void loadCompanyVipStatus() {
        HttpClientManager.getInstance().getService(EnterpriseVipService.class).isCompanyVip()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean aBoolean) {
                        if (aBoolean != null) {
                            isCompanyVip = aBoolean;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    @Override
    protected void initView() {
        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. This keeps the @Subscribe handlers live
        // for the activity's lifetime.
        EventBus.getDefault().register(this);
        ActivityManageUtil.getInstance().addActivity(this);
        tvCenter.setText("会员中心");
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.GONE);

        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
        enterpriseVipService = HttpClientManager.getInstance().getService(EnterpriseVipService.class);
        vipCenterEntity = new VIPCenterEntity();
        // The coupon from the launching intent, later passed to every fragment.
        intentCoupoy = (CoupoyBean) getIntent().getSerializableExtra("data");
        initialPos = getIntent().getIntExtra("currentPos", 0);
        // The tab entities and tabTitles are built side by side so the tab strip and the pager
        // have the same number of pages.
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        tabEntityList.add(new TabEntity("VIP会员", 0, 0));
        // The same lawyer check is repeated in the adapter's getItem, so the label and the
        // fragment on the second page always agree.
        if (UserStatusHelper.isLawyerIdentity()) {
            tabEntityList.add(new TabEntity("案源提速包", R.mipmap.ic_zenggou, R.mipmap.ic_zenggou));
            tabTitles = new String[]{"VIP会员", "案源提速包"};
        } else {
            tabEntityList.add(new TabEntity("团购套餐", 0, 0));
            tabTitles = new String[]{"VIP会员", "团购套餐"};
        }
        commonTabLayout.setTabData(tabEntityList);
        // Selecting a tab goes through onTabChanged, whose bindMsg call also moves the pager.
        // Reselecting a tab does nothing.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                onTabChanged(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        // Must follow the tabTitles assignment, because the adapter and the offscreen limit read
        // its length.
        setupViewPager();


        //判断appbarlayout的滑动状态
        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
            appBarBehavior = params.getBehavior();
            if (verticalOffset == 0) {
                //展开状态
                appBarCollapsed = false;
            } else {
                appBarCollapsed = Math.abs(verticalOffset) >= layout.getTotalScrollRange();
            }
            onTabChanged(currentTab);
        });


        //律师用户参与裂变活动时显示免费入口
        LocalUserInfo info = UserSessionManager.getInstance().getUserInfo();

        // The free entry is shown only for a lawyer whose activity codes include "fission"; every
        // other case hides it.
        if (info != null && !StringUtils.isListEmpty(info.activityCodes)) {

            if (UserStatusHelper.isLawyerIdentity()) {
                if (!info.activityCodes.contains("fission")) {
                    vip_iv_free.setVisibility(View.GONE);
                } else {
                    vip_iv_free.setVisibility(View.VISIBLE);
                }
            } else {//机构用户不显示
                vip_iv_free.setVisibility(View.GONE);
            }
        } else {
            vip_iv_free.setVisibility(View.GONE);
        }

        // These lookups must come before onTabChanged below, which hides mTimerLayout for any
        // non-zero position.
        mTimerLayout = findViewById(R.id.vip_ll_timer);
        timerTitle = mTimerLayout.findViewById(R.id.timer_tv_title);
        mTimerMinute = mTimerLayout.findViewById(R.id.timer_tv_minute);
        mTimerSecond = findViewById(R.id.timer_tv_second);

        // The first bind of the initial tab, once all views exist.
        onTabChanged(initialPos);

    }

    /**
     * 立即支付前验证数据
     */
    private void confirmAndPay() {
        // An empty code means no fragment has reported a product yet, so no order can be built.
        if (TextUtils.isEmpty(productCode)) {
            ToastHelper2.showToast("网络异常，请稍后再试~");
            return;
        }
        // If the agreement box is not ticked, the dialog asks for consent. Confirming posts
        // NotifyMemberAgreeBean for subscribers and then pays.
        if (!memberChecked) {
            DialogUtils.showConfirmDialog(this, "温馨提示", "购买即视为同意《云帆VIP会员服务协议》", "立即支付", "取消", false, false, new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    EventBus.getDefault().post(new NotifyMemberAgreeBean());
                    submitPayment();
                }
            });
        } else {
            submitPayment();
        }
    }

    /**
     * 提交支付
     */
    private void submitPayment() {
        // Pay mode mapping used in every branch: "WX" becomes "2", "YINGB" becomes "4", and
        // anything else, including "ALI", becomes "1". The userId text is parsed as an int, so it
        // must hold a decimal number within int range.
        if (currentTab == 0) {
            // The two auto-renewal products need renewal consent unless the active bean already
            // carries it.
            if ("7day_cycle_quarter_vip".equals(productCode) || "cycle_quarter_vip".equals(productCode)) {
                if (!agreeCirclePay) {
                    // The 7-day trial product gets its own wording about the later renewal price;
                    // the other auto-renewal product gets generic wording.
                    DialogUtils.showConfirmDialog(this, "温馨提示",
                            "7day_cycle_quarter_vip".equals(productCode) ? "7天后按99元/季自动续费，可随时取消。确定即同意《自动续费服务协议》" : "到期前自动续费，可随时取消。确定即同意《自动续费服务协议》",
                            "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    // Tells subscribers the renewal terms were accepted, then
                                    // creates the same contract order as the direct path below.
                                    EventBus.getDefault().post(new AgreeCirclePayBean());
                                    ProgressHelper.showLoading(VIPCenterActivity.this);
                                    mPresenter.createContractOrder(payMode.equals("WX") ? "2" : payMode.equals("YINGB") ? "4" : "1", payAmount,
                                            productId, productCode, Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId), promotionCode, selectCoupoyId);
                                }
                            });
                    // Returns so the order is created only from the dialog's confirm button.
                    return;
                }
            }

            ProgressHelper.showLoading(VIPCenterActivity.this);
            //支付方式 1:支付宝,2:微信,4:盈币
            mPresenter.createContractOrder(payMode.equals("WX") ? "2" : payMode.equals("YINGB") ? "4" : "1", payAmount,
                    productId, productCode, Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId), promotionCode, selectCoupoyId);
        } else {
            // On the second tab, a lawyer under review only gets a toast, and a lawyer who has not
            // settled gets a certification prompt. Only a settled lawyer creates a contract order.
            if (UserStatusHelper.isLawyerIdentity()) {
                if (UserStatusHelper.isLawyerReviewing()) {
                    ToastHelper2.showToast("正在审核入驻信息，请耐心等待~");
                    return;
                }
                else if (!UserStatusHelper.isSettled()) {
                    DialogUtils.showConfirmDialog(VIPCenterActivity.this, "请先完成入驻", "案源提速包仅限认证入驻律师可用，未认证入驻律师无法接单",
                            "立即认证入驻", "下次再说", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    UserLawyerCertifyBean lawyerCertifyBean = UserStatusHelper.getLawyerCertify();
                                    UserStatusHelper.navigateToAuth(VIPCenterActivity.this, lawyerCertifyBean, "案件加速包");
                                }
                            });
                } else {
                    ProgressHelper.showLoading(VIPCenterActivity.this);
                    mPresenter.createContractOrder(payMode.equals("WX") ? "2" : payMode.equals("YINGB") ? "4" : "1", payAmount,
                            productId, productCode, Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId), promotionCode, selectCoupoyId);
                }
            } else {
                // The group package needs at least five members. Example: a count of 4 shows a
                // toast; a count of 5 creates a VIP order carrying that count.
                if (memberCount < 5) {
                    ToastHelper2.showToast("人数不能少于5人");
                } else {
                    ProgressHelper.showLoading(VIPCenterActivity.this);
                    mPresenter.createVipOrder(payMode.equals("WX") ? "2" : payMode.equals("YINGB") ? "4" : "1", payAmount,
                            productCode, memberCount, Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId), promotionCode, selectCoupoyId);
                }
            }
        }
    }

    /**
     * 根据优惠券名称弹出对应的挽留弹窗
     */
    private void showVoucherRetainDialog() {
        // All three callbacks of each dialog first set voucherAvailable to false, so the dialog is
        // not offered again for this voucher.
        if (!voucherAvailable) {
            return;
        }
        // Refreshes selectedProduct so the dialog shows the product the voucher applies to.
        selectProductByCode();
        // voucher must be non-null here; both callers check it before calling this method.
        String voucherName = com.minevan.base.util.StringUtils.valueOrDefault(voucher.getVoucherName(), "");

        // The dialog type is picked by the voucher name: new-user coupons get VoucherDialog,
        // renewal coupons get VoucherRenewDialog, and any other name shows nothing.
        if (voucherName.contains("新用户")) {
            // 新用户券
            new VoucherDialog(VIPCenterActivity.this, selectedProduct, voucher,
                    () -> {
                        voucherAvailable = false;
                        // 确定支付回调
                        if (voucherRemainingSeconds > 0 && !StringUtils.isNull(voucher)) {
                            EventBus.getDefault().post(new ProductCodeRefresh(voucher.getProductCode(), true));
                        } else {
                            ToastHelper2.postDelayed2(() -> loadCoinProductList(), 600);
                            VoucherRefresh voucherRefresh = new VoucherRefresh();
                            voucherRefresh.setTimerOverAndPay(true);
                            voucherRefresh.setVoucher(null);
                            EventBus.getDefault().post(voucherRefresh);
                        }

                        return null;
                    },
                    () -> {
                        voucherAvailable = false;
                        // 取消支付
                        if (voucherRemainingSeconds > 0 && !StringUtils.isNull(voucher)) {
                            EventBus.getDefault().post(new ProductCodeRefresh(voucher.getProductCode(), false));
                        } else {
                            ToastHelper2.postDelayed2(() -> loadCoinProductList(), 600);
                            EventBus.getDefault().post(new VoucherRefresh());
                        }
                        return null;
                    }).show();
        } else if (voucherName.contains("续费")) {
            //续费券
            new VoucherRenewDialog(VIPCenterActivity.this, voucher, selectedProduct, voucherRemainingSeconds,
                    (Long seconds) -> {
                        voucherAvailable = false;
                        if (seconds > 0 && !StringUtils.isNull(voucher)) {
                            EventBus.getDefault().post(new ProductCodeRefresh(voucher.getProductCode(), true));
                        } else {
                            ToastHelper2.postDelayed2(() -> loadCoinProductList(), 600);
                            VoucherRefresh voucherRefresh = new VoucherRefresh();
                            voucherRefresh.setTimerOverAndPay(true);
                            voucherRefresh.setVoucher(null);
                            EventBus.getDefault().post(voucherRefresh);
                        }
                        return null;
                    },
                    (Long seconds) -> {
                        voucherAvailable = false;
                        if (seconds > 0 && !StringUtils.isNull(voucher)) {
                            EventBus.getDefault().post(new ProductCodeRefresh(voucher.getProductCode(), false));
                        } else {
                            ToastHelper2.postDelayed2(() -> loadCoinProductList(), 600);
                            EventBus.getDefault().post(new VoucherRefresh());
                        }
                        return null;
                    },
                    () -> {
                        VIPCenterActivity.this.finish();
                        return null;
                    }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        if (StringUtils.isNull(data)) {
            return;
        }
        // The history screen can return a tab position, with 0 when it is absent, and the center
        // switches to that tab.
        if (historyRequestCode == requestCode) {
            int position = data.getIntExtra("position", 0);
            onTabChanged(position);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the voucher, cancels any pending poll retry, stops the countdown and unregisters
        // from EventBus, so no callback keeps driving this screen after it is destroyed.
        super.onDestroy();
        voucher = null;
        mHandler.removeCallbacksAndMessages(null);
        if (mCountdownTimer != null) {
            mCountdownTimer.stop();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivileBean bean) {
        // An icon value of "1" expands the app bar back to its full height.
        if ("1".equals(bean.getIco())) {
            resetAppBarOffset();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles the return from the auto-renewal signing flow. A "msg" parameter equal to
        // "Success" posts an empty WinCoinProductBean and reports success; any other value, or no
        // parameter, reports failure. An intent without data is ignored.
        Uri uri = intent.getData();
        if (uri != null) {
            String msg2 = uri.getQueryParameter("msg");
            if ("Success".equals(msg2)) {
                EventBus.getDefault().post(new WinCoinProductBean());
                ToastHelper2.showToast("连续包季开通成功");
            } else {
                ToastHelper2.showToast("连续包季开通失败");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A logged-in user refreshes profile data through the presenter, which calls back
        // showUserInfo. Otherwise the header's user fields are hidden.
        if (UserSessionManager.getInstance().isLoggedIn()) {
            mPresenter.queryUserInfo();
        } else {
            userAvatar.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
            vipTime.setVisibility(View.GONE);
            vipTime2.setVisibility(View.GONE);
        }
        // Posted on every resume, so subscribers re-check the voucher each time the screen
        // returns.
        EventBus.getDefault().post(new JustVoucherRefresh());
        LocalUserInfo localUserInfo = UserSessionManager.getInstance().getUserInfo();

        // The usage-record entry appears when a lawyer has either a VIP or a case-package end
        // time, or a non-lawyer has a VIP end time. This method only ever makes it visible.
        if (localUserInfo != null) {
            UserLawyerCertifyBean userExt = localUserInfo.userExt;
            if (userExt != null) {
                //有会员到期时间时显示使用记录入口
                if (UserStatusHelper.isLawyerIdentity()) {
                    if (userExt.vipEndTime != null || userExt.getCaseVipEndTime() != null) {
                        tvVipUsed.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (userExt.vipEndTime != null) {
                        tvVipUsed.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // The listener is set again on each resume. Results come back in onActivityResult under
        // historyRequestCode.
        tvVipUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VIPCenterActivity.this, VipHistoryListActivity.class);
                startActivityForResult(intent, historyRequestCode);
                AnalyticsEvents.sendEvent(AnalyticsEvents.vipUsageAnalysisEvent, (JSONObject) null);
            }
        });
    }

    @OnClick({R.id.vip_iv_ydhy, R.id.vip_iv_free, com.minevan.base.R.id.ll_title_left, R.id.ll_title_right, R.id.payVip, R.id.payXufei, R.id.manageAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                // Same voucher test as onBackPressed; without a live voucher the activity simply
                // finishes.
                if (StringUtils.isNotNull(voucher) && voucherAvailable && voucherRemainingSeconds > 0) {
                    showVoucherRetainDialog();
                } else {
                    finish();
                }
                break;
            case R.id.payVip:
                // 判断用户是否勾选同意会员协议（未勾选，提示同意之后才可以开通会员）
                confirmAndPay();
                break;
            case R.id.payXufei:
                readyGo(RenewalsCompanyDialogAcy.class);
                break;
            // Falls through to the title-right case, so both views open account management.
            case R.id.manageAccount:
                //管理账号
            case R.id.ll_title_right:
                //管理账号
                readyGo(ManagementAccountActivity.class);
                break;
            case R.id.vip_iv_ydhy:
                AnalyticsEvents.trackEventPropertyReversed("click_bottom_button",
                        "赠送好友", "my_page_bottom_button_name");
                // The session id and user id are appended to the share page's query, so a
                // logged-in user with cached info is needed here.
                FullScreenWebViewActivity.startWithType(VIPCenterActivity.this, "https://m.firefly.example/wx-mobile/shareActivity/index.html?sessionId=" + UserSessionManager.getInstance().getSessionId() + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId, 1);
                break;
            case R.id.vip_iv_free:
                FullScreenWebViewActivity.startWithType(VIPCenterActivity.this,
                        "https://m.firefly.example/wx-mobile/shareActivityByLawyer/index.html?sessionId=" + UserSessionManager.getInstance().getSessionId() + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void showNetWorkError(Throwable throwable, String msg) {
        // Logs every error but only reacts to the exact already-subscribed message. With signing
        // data it shows the next renewal time and the amount as plain text (for example 99.00
        // stays "99.00"); without it, a toast.
        Logger2.error(throwable.getLocalizedMessage());
        Logger2.error(throwable.getMessage());
        Logger2.error(throwable.toString());
        if ("您目前已订阅此项目".equals(throwable.getLocalizedMessage())) {
            if (cycleSign != null) {
                DialogUtils.showConfirmDialog(this, "您目前已订阅此项目", "您订阅的“连续包季”将于" + cycleSign.getNextExecuceTime() + "续期，价格为¥" + cycleSign.getSingleAmt().toPlainString() + "。要查看订阅选项或取消此订阅，请点击“会员续费管理”查看。", "确定", "", true, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                    }
                });
            } else {
                ToastHelper2.showToast("您目前已订阅此项目");
            }
        }
    }

    /**
     * Leaves vipTime disabled, with a start icon chosen by whether the VIP sign is valid.
     */
    private void resetVipTimeView() {
        vipTime.setClickable(false);
        vipTime.setEnabled(false);
        vipTime.setCompoundDrawablesRelativeWithIntrinsicBounds(UserStatusHelper.isVipSignValid() ? getResources().getDrawable(R.drawable.ic_accelerate_vip) : getResources().getDrawable(R.drawable.ic_accelerate_unvip), null, null, null);
    }

    private void refreshUserInfoView(LocalUserInfo info) {
        // The second status line exists only for lawyers.
        if (UserStatusHelper.isLawyerIdentity()) {
            vipTime2.setVisibility(View.VISIBLE);
        } else {
            vipTime2.setVisibility(View.GONE);
        }

        // Without a session, user info or extension data, the header shows the "open" prompts with
        // the inactive background, and the method returns early.
        if (!UserSessionManager.getInstance().isLoggedIn() || StringUtils.isNull(info) || StringUtils.isNull(info.userExt)) {
            rl_root.setBackgroundResource(R.color.un_vip_bg);
            vipTime.setText(!UserStatusHelper.isLawyerIdentity() ? R.string.str_open_user_vip_tip : R.string.str_open_vip_tip);
            TextViewHelper.setStartDrawable(vipTime, R.drawable.ic_accelerate_unvip);
            if (vipTime2.getVisibility() == View.VISIBLE) {
                vipTime2.setText(R.string.str_open_accelerate_tip);
                TextViewHelper.setStartDrawable(vipTime2, R.drawable.ic_accelerate_un_accelerate);
            }
            return;
        }

        // A sign of "0" is treated as active. A lawyer gets the VIP background only when both the
        // VIP and case-package signs are "0"; other users need only the VIP sign.
        if (UserStatusHelper.isLawyerIdentity()) {
            if ("0".equals(info.userExt.vipSign) && "0".equals(info.userExt.getCaseVipSign())) {
                rl_root.setBackgroundResource(R.color.vip_bg);
            } else {
                rl_root.setBackgroundResource(R.color.un_vip_bg);
            }
        } else {
            if ("0".equals(info.userExt.vipSign)) {
                rl_root.setBackgroundResource(R.color.vip_bg);
            } else {
                rl_root.setBackgroundResource(R.color.un_vip_bg);
            }
        }

        if (TextUtils.isEmpty(info.avatar)) {
            userAvatar.setImageResource(R.drawable.icon_default_lawyer);
        } else {
            Glide.with(this).load(info.avatar).into(userAvatar);
        }
        // Falls back to the masked mobile number when the user name is empty.
        String name = TextUtils.isEmpty(info.userName) ? StringUtils.maskPhoneNumber(info.mobileNo) : info.userName;
        userName.setText(name);
        // No end time shows the open prompt. Sign "1" shows the expired text. Otherwise the end
        // date is shown as yyyy-MM-dd, with the privilege note for lawyers.
        if (StringUtils.isNull(info.userExt.vipEndTime)) {
            vipTime.setText(!UserStatusHelper.isLawyerIdentity() ? R.string.str_open_user_vip_tip : R.string.str_open_vip_tip);
            TextViewHelper.setStartDrawable(vipTime, R.drawable.ic_accelerate_unvip);
        } else {
            if ("1".equals(info.userExt.vipSign)) {
                vipTime.setText(UserStatusHelper.isLawyerIdentity() ? "会员已过期" : "您的会员已过期");
                TextViewHelper.setStartDrawable(vipTime, R.drawable.ic_accelerate_unvip);
            } else {
                if (UserStatusHelper.isLawyerIdentity()) {
                    vipTime.setText("已享12项大数据特权，" + DateUtils.formatTimestamp(info.userExt.vipEndTime, "yyyy-MM-dd") + "到期");
                } else {
                    vipTime.setText(DateUtils.formatTimestamp(info.userExt.vipEndTime, "yyyy-MM-dd") + "到期");
                }
                TextViewHelper.setStartDrawable(vipTime, R.drawable.ic_accelerate_vip);
            }
        }
        // The case-package line follows the same rules, using the case-package end time and sign.
        if (StringUtils.isNull(info.userExt.getCaseVipEndTime())) {
            vipTime2.setText(R.string.str_open_accelerate_tip);
            TextViewHelper.setStartDrawable(vipTime2, R.drawable.ic_accelerate_un_accelerate);
        } else {
            if ("0".equals(info.userExt.getCaseVipSign())) {
                vipTime2.setText("已享8大案源提速特权，" + DateUtils.formatTimestamp(info.userExt.getCaseVipEndTime(), "yyyy-MM-dd") + "到期");
                TextViewHelper.setStartDrawable(vipTime2, R.drawable.ic_accelerate_accelerate);
            } else {
                vipTime2.setText("提速包已过期");
                TextViewHelper.setStartDrawable(vipTime2, R.drawable.ic_accelerate_un_accelerate);
            }
        }
    }

    private void openSuccessPage() {
        // Hides the voucher banner and redraws the header from the cached session user before
        // moving on.
        mTimerLayout.setVisibility(View.GONE);
        LocalUserInfo info = UserSessionManager.getInstance().getUserInfo();
        refreshUserInfoView(info);
        // On the second tab a lawyer goes straight to the success page with type 0. A non-lawyer
        // first polls the enterprise VIP state, and pollEnterpriseVip opens the page. On tab 0 the
        // page receives type 0.
        if (currentTab == 1) {
            if (UserStatusHelper.isLawyerIdentity()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("orderId", orderId);
                readyGo(BuyVipSuccessActivity.class, bundle);
            } else {
                pollEnterpriseVip();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", currentTab);
            bundle.putString("orderId", orderId);
            readyGo(BuyVipSuccessActivity.class, bundle);


        }

    }

    private void onTabChanged(int position) {
        // Set first, because the bindMsg methods read currentTab to move the pager and the tab
        // strip.
        currentTab = position;
        if (position == 0) {
            bindMsg0();
        } else {
            // The voucher banner belongs to tab 0 only, so any other tab hides it before binding.
            mTimerLayout.setVisibility(View.GONE);
            if (UserStatusHelper.isLawyerIdentity()) {
                bindMsg2();
            } else {
                bindMsg1();
            }
        }
    }

    /**
     * Syncs the pager and tab strip and shows the pay bar. If a bean is stored, it copies the bean
     * into the payment fields and refreshes the countdown, coupon text and labels. With no stored
     * bean only the coupon text is hidden, and the payment fields keep their earlier values.
     */
    private void bindMsg0() {
        viewpager.setCurrentItem(currentTab);
        commonTabLayout.setCurrentTab(currentTab);
        llManagerAccount.setVisibility(View.GONE);
        rlPayVip.setVisibility(View.VISIBLE);
        VIPCenterMsgBean bean = vipCenterEntity.getMsg0();
        if (!StringUtils.isNull(bean)) {
            memberCount = bean.getCount();
            productId = bean.getProductId();
            agreeCirclePay = bean.isAgreeCirclePay();
            payAmount = bean.getPayAmt();
            productCode = bean.getProductCode();
            promotionCode = bean.getPromotionCode();
            payMode = bean.getPayMode();
            productDetail = bean.getProductDetail();
            selectCoupoyId = bean.getSelectCoupoyId();
            coupoyProductCode = bean.getCoupoyProductCode();
            BigDecimal coupoyCost = bean.getCoupoyCost();

            // 显示倒计时
            updateCountdownForMsg(bean);

            // 显示优惠信息
            if (!StringUtils.isStringEmpty(selectCoupoyId) && coupoyCost != null) {
                // stripTrailingZeros plus toPlainString drops trailing zeros. Example: 10.00
                // becomes "10" and 5.50 becomes "5.5".
                tvCoupoyDesc.setText("已优惠¥" + coupoyCost.stripTrailingZeros().toPlainString());
                tvCoupoyDesc.setVisibility(View.VISIBLE);
            } else {
                tvCoupoyDesc.setVisibility(View.GONE);
            }

            payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + bean.getPayAmt() + "</font>"));
            // The 7-day trial hides the amount description and uses the free-trial label instead
            // of a pay amount.
            if ("7day_cycle_quarter_vip".equals(productCode)) {
                pMDesc.setVisibility(View.GONE);
                pMoneyTv.setText("7天免费用，立即开通");
            } else {
                pMDesc.setVisibility(View.VISIBLE);
                pMoneyTv.setText("立即支付¥" + bean.getPayAmt() + "，开通服务");
            }

        } else {
            tvCoupoyDesc.setVisibility(View.GONE);
        }
    }

    private void bindMsg1() {
        viewpager.setCurrentItem(currentTab);
        commonTabLayout.setCurrentTab(currentTab);
        // A company already holding VIP sees account management instead of the pay bar.
        if (isCompanyVip) {
            llManagerAccount.setVisibility(View.VISIBLE);
            rlPayVip.setVisibility(View.GONE);
        } else {
            llManagerAccount.setVisibility(View.GONE);
            rlPayVip.setVisibility(View.VISIBLE);
        }
        // Same copy as bindMsg0, minus the countdown and the trial label; onTabChanged has already
        // hidden the banner.
        VIPCenterMsgBean bean = vipCenterEntity.getMsg1();
        if (!StringUtils.isNull(bean)) {
            memberCount = bean.getCount();
            productId = bean.getProductId();
            agreeCirclePay = bean.isAgreeCirclePay();
            payAmount = bean.getPayAmt();
            productCode = bean.getProductCode();
            promotionCode = bean.getPromotionCode();
            payMode = bean.getPayMode();
            productDetail = bean.getProductDetail();
            selectCoupoyId = bean.getSelectCoupoyId();
            coupoyProductCode = bean.getCoupoyProductCode();
            BigDecimal coupoyCost = bean.getCoupoyCost();

            if (!StringUtils.isStringEmpty(selectCoupoyId) && coupoyCost != null) {
                tvCoupoyDesc.setText("已优惠¥" + coupoyCost.stripTrailingZeros().toPlainString());
                tvCoupoyDesc.setVisibility(View.VISIBLE);
            } else {
                tvCoupoyDesc.setVisibility(View.GONE);
            }

            payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + bean.getPayAmt() + "</font>"));
            pMoneyTv.setText("立即支付¥" + bean.getPayAmt() + "，开通服务");
        } else {
            tvCoupoyDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the lawyer's second page from msg2. The pay bar always shows here and the amount
     * description stays visible.
     */
    private void bindMsg2() {

        viewpager.setCurrentItem(currentTab);
        commonTabLayout.setCurrentTab(currentTab);
        llManagerAccount.setVisibility(View.GONE);
        rlPayVip.setVisibility(View.VISIBLE);
        VIPCenterMsgBean bean = vipCenterEntity.getMsg2();
        if (!StringUtils.isNull(bean)) {
            memberCount = bean.getCount();
            productId = bean.getProductId();
            agreeCirclePay = bean.isAgreeCirclePay();
            payAmount = bean.getPayAmt();
            productCode = bean.getProductCode();
            promotionCode = bean.getPromotionCode();
            payMode = bean.getPayMode();
            productDetail = bean.getProductDetail();
            selectCoupoyId = bean.getSelectCoupoyId();
            coupoyProductCode = bean.getCoupoyProductCode();
            if (!StringUtils.isStringEmpty(selectCoupoyId) && bean.getCoupoyCost() != null) {
                tvCoupoyDesc.setText("已优惠¥" + bean.getCoupoyCost().stripTrailingZeros().toPlainString());
                tvCoupoyDesc.setVisibility(View.VISIBLE);
            } else {
                tvCoupoyDesc.setVisibility(View.GONE);
            }

            payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + bean.getPayAmt() + "</font>"));
            pMDesc.setVisibility(View.VISIBLE);
            pMoneyTv.setText("立即支付¥" + bean.getPayAmt() + "，开通服务");
        } else {
            tvCoupoyDesc.setVisibility(View.GONE);
        }
    }

    /**
     * 创建订单成功
     */
    @Override
    public void showCreatedOrder(WinCreateOrderBean createOrderBean) {
        // An order without an id is reported as a failure, and no payment starts.
        if (createOrderBean != null && !TextUtils.isEmpty(createOrderBean.getOrderId())) {

            this.orderId = createOrderBean.getOrderId();
            ProgressHelper.showLoading(this);
            this.createOrderBean = createOrderBean;
            // A non-empty coupon product code means a coupon went into the order, so subscribers
            // refresh it and the countdown banner is hidden.
            if (!StringUtils.isStringEmpty(coupoyProductCode)) {
                // 使用了优惠券，刷新优惠券
                EventBus.getDefault().post(new VoucherRefresh());
                // 隐藏倒计时
                mTimerLayout.setVisibility(View.GONE);
            }
            // The product list and voucher reload 2000 ms later whether or not a coupon was used.
            ToastHelper2.postDelayed2(() -> VIPCenterActivity.this.loadCoinProductList(), 2000);


            // An empty pay mode skips payment and goes straight to the success page. Mode "4" pays
            // from balance and returns through showPayResult. Modes "1" and "2" request a signed
            // payment that returns through showPayResponse. Any other mode does nothing further.
            if (TextUtils.isEmpty(createOrderBean.getPayMode())) {
                openSuccessPage();
            } else {
                if ("4".equals(createOrderBean.getPayMode())) {
                    mPresenter.payByBalance(createOrderBean.getOrderId(), createOrderBean.getTransAmt());
                } else if ("1".equals(createOrderBean.getPayMode()) || "2".equals(createOrderBean.getPayMode())) {
                    //"1" 支付宝支付； "2" 微信支付
                    mPresenter.createGiftOrder(createOrderBean.getOrderContent(), "https://twww.firefly.example/api/mobile-pay/open/aliAppPayResultNotify.htm",
                            payMode.equals("WX") ? "" : "", createOrderBean.getOrderId(),
                            createOrderBean.getTransAmt() + "", createOrderBean.getPayMode(),
                            createOrderBean.getOrderContent());
                }
            }
        } else {
            ToastHelper3.makeErrorToast(VIPCenterActivity.this, "续费失败").show();
        }
    }

    /**
     * 支付宝或者微信的回调
     */
    @Override
    public void showPayResponse(PayAliResponse payAliResponse) {
        // A missing signature posts a VoucherRefresh and reports payment failure.
        if (payAliResponse != null && !TextUtils.isEmpty(payAliResponse.getAppSign())) {
            // The 7-day trial product is handed to the installed Alipay app through a deep link
            // carrying the URL-encoded signature. A missing app only gets a toast.
            if ("7day_cycle_quarter_vip".equals(createOrderBean.getProductCode())) {
                if (AndroidUtils.isAlipayInstalled(this)) {
                    try {
                        String sign = URLEncoder.encode(payAliResponse.getAppSign(), "UTF-8");
                        Logger2.error(sign);
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + sign));
                        startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        ToastHelper2.showToast("支付宝未安装");
                    }
                } else {
                    ToastHelper2.showToast("支付宝未安装");
                }
            } else {
                // Other products choose the SDK by the current payMode field, not by the order's
                // mode. An Alipay success opens the success page; the WeChat callbacks here only
                // log errors.
                if (payMode.equals("ALI")) {
                    AliPayTool.doAliPay(this, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                        @Override
                        public void onSuccess(String info) {
                            openSuccessPage();
                        }

                        @Override
                        public void onError(String error) {
                            Logger2.error("支付失败" + error);
                            ToastHelper3.makeErrorToast(VIPCenterActivity.this, "支付失败").show();
                        }
                    });
                } else {
                    WechatPayTools.doWXPay(this, AppCache.wxAppId, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                        @Override
                        public void onSuccess(String info) {

                        }

                        @Override
                        public void onError(String error) {
                            Logger2.error("支付失败 " + error);
                        }
                    });
                }
            }
        } else {
            EventBus.getDefault().post(new VoucherRefresh());
            ToastHelper3.makeErrorToast(VIPCenterActivity.this, "支付失败").show();
        }
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
        // Stores the fresh extension data in LocalConfig before the header is redrawn.
        if (StringUtils.isNotNull(userInfo) && StringUtils.isNotNull(userInfo.userExt)) {
            LocalConfig.putObject("key_user_lawyer_certify", userInfo.userExt);
        }
        refreshUserInfoView(userInfo);
        // Runs after refreshUserInfoView so the renewal arrow appended to vipTime follows the
        // freshly set text.
        loadCycleSign();
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> products) {
        if (!StringUtils.isListEmpty(products)) {
            this.coinProducts = products;
        }
    }

    @Override
    public void showVipReportList(List<VipReportRes> reports) {

    }

    @Override
    public void showVipReports(List<VipReportRes> reports) {

    }

    @Override
    public void showVipHistory(VipHistoryRes res) {

    }

    @Override
    public VipContract.VipPresenter initPresenter() {
        return new VipPresenter(this, this);
    }

    /**
     * Called after a balance payment; any result leads to the success page.
     */
    @Override
    public void showPayResult(Object result) {
        openSuccessPage();
    }

    @Override
    public void showVoucherList(List<VoucherUseReps> list) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        // Any position other than 59 opens the success page.
        if (bean.getPos() != 59)
            openSuccessPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberAgreeBean bean) {
        memberChecked = bean.isMemberCheck();
    }

    /**
     * Copies the bean into the active payment fields whatever its type is, so the next payment
     * uses the latest selection even when it came from a tab that is not shown. The bean is then
     * stored in its slot, and pay starts at once when the bean asks for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPCenterMsgBean bean) {
        if (bean != null) {
            msgBean = bean;
            memberCount = bean.getCount();
            payAmount = bean.getPayAmt();
            productId = bean.getProductId();
            productCode = bean.getProductCode();
            promotionCode = bean.getPromotionCode();
            payMode = bean.getPayMode();
            productDetail = bean.getProductDetail();
            selectCoupoyId = bean.getSelectCoupoyId();
            agreeCirclePay = bean.isAgreeCirclePay();
            coupoyProductCode = bean.getCoupoyProductCode();
            // This event copies productId and agreeCirclePay from the bean. bindMsg0/1/2 restore
            // them from the stored bean of the tab that is switched to.
            if ("7day_cycle_quarter_vip".equals(productCode) || "cycle_quarter_vip".equals(productCode)) {
                // Auto-renewal products are always paid with "ALI", whatever the fragment chose.
                payMode = "ALI";

                //coupoyProductCode 为空或与product_code不相等时，没有使用优惠券
                if (!productCode.equals(com.minevan.base.util.StringUtils.valueOrDefault(coupoyProductCode, ""))) {
                    selectCoupoyId = null;
                    bean.setSelectCoupoyId(null);
                    bean.setCoupoyCost(null);
                }
            }
            BigDecimal coupoyCost = bean.getCoupoyCost();

            // 显示优惠券倒计时
            updateCountdownForMsg(bean);

            // 显示优惠信息
            if (!StringUtils.isStringEmpty(selectCoupoyId) && coupoyCost != null) {
                tvCoupoyDesc.setText("已优惠¥" + coupoyCost.stripTrailingZeros().toPlainString());
                tvCoupoyDesc.setVisibility(View.VISIBLE);
            } else {
                tvCoupoyDesc.setVisibility(View.GONE);
            }

            Logger2.error("productCode: " + productCode);
            // Type 0 is stored as msg0 and its labels updated, type 1 is stored as msg1 only, and
            // any other type is stored as msg2 with the pay button label updated.
            if (bean.getType() == 0) {
                vipCenterEntity.setMsg0(bean);
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + bean.getPayAmt() + "</font>"));
                if ("7day_cycle_quarter_vip".equals(productCode)) {
                    pMDesc.setVisibility(View.GONE);
                    pMoneyTv.setText("7天免费用，立即开通");
                } else {
                    pMDesc.setVisibility(View.VISIBLE);
                    pMoneyTv.setText("立即支付¥" + bean.getPayAmt() + "，开通服务");
                }
            } else if (bean.getType() == 1) {
                vipCenterEntity.setMsg1(bean);
            } else {
                vipCenterEntity.setMsg2(bean);
                pMoneyTv.setText("立即支付¥" + bean.getPayAmt() + "，开通服务");
            }
            if (bean.isImmediatelyPay()) {
                confirmAndPay();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean bean) {
        // Only acts on the second tab: it marks the company as VIP, swaps the pay bar for account
        // management and redraws the header.
        if (currentTab == 1) {
            isCompanyVip = true;
            llManagerAccount.setVisibility(View.VISIBLE);
            rlPayVip.setVisibility(View.GONE);
            refreshUserInfoView(UserSessionManager.getInstance().getUserInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 bean) {
        // Same handling as the TofinishJudicialBean event.
        if (currentTab == 1) {
            isCompanyVip = true;
            llManagerAccount.setVisibility(View.VISIBLE);
            rlPayVip.setVisibility(View.GONE);
            refreshUserInfoView(UserSessionManager.getInstance().getUserInfo());
        }
    }

    /**
     * Applies the same background rules as refreshUserInfoView: the VIP color only when the
     * required signs are "0", and the inactive color in every other case.
     */
    private void refreshRootBackground() {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            LocalUserInfo info = UserSessionManager.getInstance().getUserInfo();
            if (info != null && info.userExt != null) {
                if (UserStatusHelper.isLawyerIdentity()) {
                    if ("0".equals(info.userExt.vipSign) && "0".equals(info.userExt.getCaseVipSign())) {
                        rl_root.setBackgroundResource(R.color.vip_bg);
                    } else {
                        rl_root.setBackgroundResource(R.color.un_vip_bg);
                    }
                } else if ("0".equals(info.userExt.vipSign)) {
                    rl_root.setBackgroundResource(R.color.vip_bg);
                } else {
                    rl_root.setBackgroundResource(R.color.un_vip_bg);
                }
            } else {
                rl_root.setBackgroundResource(R.color.un_vip_bg);
            }
        } else {
            rl_root.setBackgroundResource(R.color.un_vip_bg);
        }
    }

    private void setupViewPager() {
        pagerAdapter = new MyActivityAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // The limit equals the tab count, so every page's fragment stays alive and keeps posting
        // its selection.
        viewpager.setOffscreenPageLimit(tabTitles.length);
        // Set before the page listener is added, so this initial move does not trigger
        // onTabChanged; initView binds the tab itself.
        viewpager.setCurrentItem(initialPos);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping pages routes through onTabChanged just like tapping a tab.
                onTabChanged(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public class MyActivityAdapter extends FragmentPagerAdapter {

        public MyActivityAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Page count follows tabTitles, which always holds two entries.
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putInt("type", position);
            // Page 0 is always the personal VIP fragment. Other pages pick the lawyer or
            // enterprise fragment by identity, each given the pager and the intent coupon.
            if (position == 0) {
                return MyVipFragment.newInstance(viewpager, intentCoupoy);
            } else {
                if (UserStatusHelper.isLawyerIdentity()) {
                    return CaseAccelerateFragment.newInstance(viewpager, intentCoupoy);
                }
                return EnterpriseVipFragment.newInstance(viewpager, intentCoupoy);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    private void pollEnterpriseVip() {
        // Loading shows on every attempt, including retries.
        ProgressHelper.showLoading(this);
        enterpriseVipService.queryEntrpriseVip()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<EnterpriseVipBean>() {
                    @Override
                    public void onDataCallback(EnterpriseVipBean bean) {
                        // A non-null reply counts as success: on the second tab the bars switch to
                        // account management, and the success page opens with currentTab as its
                        // type.
                        if (null != bean) {
                            if (currentTab == 1) {
                                isCompanyVip = true;
                                llManagerAccount.setVisibility(View.VISIBLE);
                                rlPayVip.setVisibility(View.GONE);
                            }

                            Bundle bundle = new Bundle();
                            bundle.putInt("type", currentTab);
                            bundle.putString("orderId", orderId);
                            readyGo(BuyVipSuccessActivity.class, bundle);
                        } else {
                            //失败重调
                            if (requestRetryCount <= 3) {
                                mHandler.removeCallbacks(mReSendRequestTask);
                                mHandler.postDelayed(mReSendRequestTask, 1000);
                            } else {
                                ToastHelper3.makeErrorToast(VIPCenterActivity.this, "网络异常").show();
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // Failures and errors only show the network error and are not retried.
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        //失败重调
                        if (requestRetryCount <= 3) {
                            mHandler.removeCallbacks(mReSendRequestTask);
                            mHandler.postDelayed(mReSendRequestTask, 1000);
                        } else {
                            ToastHelper3.makeErrorToast(VIPCenterActivity.this, "网络异常").show();
                            finish();
                        }
                    }
                });
    }

    private void updateCountdownForMsg(VIPCenterMsgBean bean) {
        // The banner shows only when all four hold: a coupon product code exists, it equals the
        // selected product code, time remains, and the cost converts to a positive long. Example:
        // matching codes, 120 seconds left and a cost of 10 show it; the same with no time left
        // hide it.
        BigDecimal cost = bean.getCoupoyCost();
        // 只显示当前产品优惠券倒计时（有优惠券且code相等）
        if (StringUtils.isNotNull(coupoyProductCode) &&
                productCode.equals(coupoyProductCode) &&
                voucherRemainingSeconds > 0 &&
                NumberUtil.toPositiveLong(cost) > 0) {
            mTimerLayout.setVisibility(View.VISIBLE);
            showCoupoyCountdown(cost);
        } else {
            mTimerLayout.setVisibility(View.GONE);
        }
    }

    private void showCoupoyCountdown(BigDecimal cost) {
        // With no voucher or negative time this returns early, leaving the banner visible but
        // without a title or timer update.
        if (StringUtils.isNull(voucher)) {
            return;
        }
        if (voucherRemainingSeconds < 0) {
            return;
        }
        Long sub_value = NumberUtil.toPositiveLong(cost);
        String voucherName = com.minevan.base.util.StringUtils.valueOrDefault(voucher.getVoucherName(), "");
        // Renewal coupons get renewal wording; any other name gets first-quarter wording. Both
        // show the amount as the long produced from the cost.
        if (voucherName.contains("续费")) {
            timerTitle.setText("续费限时立减" + sub_value + "元优惠，仅剩 ");
        } else {
            timerTitle.setText("首季限时再减" + sub_value + "元优惠，仅剩 ");
        }
        // Starts the timer only if none exists yet; a running timer keeps its own remaining time.
        showCountdown();

    }

}
