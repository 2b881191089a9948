/*
 * Runs a VIP purchase screen with two tabs: a personal tab that sells one of several listed
 * products, and an enterprise tab that sells seats of the first listed product, 5 to 100 at a
 * time. initData asks the presenter for the product list. showCoinProducts stores the list and
 * calls loadBalance, which picks the current product, computes the amount and decides whether the
 * balance row can be used. Voucher state lives in selectedCoupon, voucherCode and couponApplied,
 * and each price change goes through calcPersonalAmount or calcEnterpriseAmount, which apply or
 * clear the voucher. Paying creates an order and dispatches on its pay mode; success ends in
 * onPaySuccess.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPayTools;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.ui.me.activity.adapter.ProductItemViewHolder;
import com.ixtevo.mobile.app.ui.me.activity.vip.enterprise.BuyVipSuccessActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.enterprise.ManagementAccountActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.TicketListActivity;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.ixtevo.mobile.app.ui.me.bean.EnterpriseVipBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.request.EnterpriseVipBuild;
import com.ixtevo.mobile.app.ui.me.request.EnterpriseVipService;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.minevan.base.util.NumberUtil;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the WinCoinView for an AccountPresenter. Many of the view callbacks it must implement
 * are empty; product lists, created orders, payment responses and bind results are the ones acted
 * on.
 */
public class BuyVipActivity extends BaseActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView {
    /**
     * The views below are bound by ButterKnife.bind in initView, so none of them may be touched
     * before that call runs.
     */
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_tab_2)
    LinearLayout ll_tab_2;
    @BindView(R.id.ll_tab_1)
    LinearLayout ll_tab_1;
    @BindView(R.id.tab_text_2)
    TextView tab_text2;
    @BindView(R.id.tab_text)
    TextView tab_text;
    @BindView(R.id.ll_person)
    LinearLayout ll_person;
    @BindView(R.id.rl_enterprise)
    RelativeLayout rl_enterprise;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tvCoupoyDesc)
    TextView tvCoupoyDesc;
    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;
    @BindView(R.id.rl_vip)
    RelativeLayout rl_vip;
    @BindView(R.id.tv_count_sum)
    TextView tvCountSum;
    @BindView(butterknife.R.id.time)
    TextView vipTime;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.mb)
    LinearLayout mb;
    @BindView(R.id.qyYuanjia)
    TextView qyYuanjia;
    @BindView(R.id.qyDesc)
    TextView qyDesc;
    @BindView(R.id.qyYunYingDesc)
    TextView qyYunYingDesc;
    @BindView(R.id.ll_weChatPay)
    LinearLayout ll_weChatPay;
    @BindView(R.id.ll_aliPay)
    LinearLayout ll_aliPay;
    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy; //有劵可使用
    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;

    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;
    @BindView(R.id.yingbi)
    TextView yingbi;
    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.productRecycler)
    EasyRecyclerView productRecycler;
    /**
     * Holds the products for the horizontal strip; it is filled from productList in
     * showCoinProducts and refreshed after each tap.
     */
    private RecyclerArrayAdapter<WinCoinProductBean> productAdapter;
    @BindView(R.id.manageAccount)
    Button manageAccount;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userAvatar)
    CircleImageView userAvatar;
    @BindView(R.id.lll_pay)
    RelativeLayout lll_pay;
    private int payType = 0; //0 个人 1 企业
    /**
     * Set from the last created order and passed to the success page in the bundle under orderId.
     */
    private String orderId;
    /**
     * Used only together with h5PayType 0, and compared after Integer.parseInt, so when set it
     * must hold a decimal integer.
     */
    private String h5ProductId;  //h5传过来的productId
    /**
     * Tab requested by the caller. The default of -1 read in initView means no request, and the
     * payType extra then stays in force.
     */
    private int h5PayType;
    /**
     * Set from the intent, from the ticket list result, or from availableCoupon in applyCoupon;
     * its full condition amount and cost drive both amount calculations.
     */
    private CoupoyBean selectedCoupon;  // 选中的优惠券
    /**
     * productId, productCode, promotionCode and productDesc mirror the chosen product and are
     * copied on each selection. An empty productCode blocks the pay button.
     */
    private Integer productId = 0;
    private String productCode = "";
    private String promotionCode = "";// 优惠码
    /**
     * Holds ALI, WX or YINGB. When an order is created these map to the codes 1, 2 and 4.
     */
    private String payChannel = "ALI"; // 支付渠道
    private String productDesc = ""; // 产品描述
    /**
     * Wallet balance from loadBalance, 0 until it arrives. Some callers refresh the balance row
     * only while it is positive.
     */
    private float balance;
    /**
     * The amounts are kept as display-ready decimal strings. They are parsed back with
     * Double.parseDouble and Float.valueOf, so they must stay numeric.
     */
    private String personalAmount = "0"; // 支付金额
    private String enterpriseAmount = "0";
    /**
     * voucherCode is sent with an order only while this is true. clearCoupon(false) resets it but
     * keeps voucherCode, so a later recalculation can apply the voucher again.
     */
    private boolean couponApplied; //是否已使用代金券
    /**
     * Last answer from loadCompanyVipStatus.
     */
    private boolean isCompanyVip;
    /**
     * List last delivered to showCoinProducts. The enterprise tab and the seat-count watcher read
     * only its first element.
     */
    private ArrayList<WinCoinProductBean> productList = new ArrayList<>();
    /**
     * Kept from showCreatedOrder for the payment-finished analytics report sent in onPaySuccess.
     */
    private WinCreateOrderBean createdOrder;
    /**
     * Created at the end of initView and used only by pollEnterpriseVipOrder.
     */
    private EnterpriseVipService enterpriseVipService;
    /**
     * Voucher code that applies to the amounts. An empty or null value means no voucher, and both
     * amount calculations branch on it.
     */
    private String voucherCode;
    /**
     * Starts at 1 and is raised by RetryRequestTask before each repeated poll. Polling stops once
     * a null answer arrives while the count is above 3.
     */
    private int retryCount = 1;                                    //请求次数计算
    /**
     * Created with the activity, so retryTask runs on that thread's looper one second after it is
     * posted.
     */
    private Handler retryHandler = new Handler();
    private RetryRequestTask retryTask = new RetryRequestTask();
    /**
     * Filled by loadAvailableCoupon only with a voucher whose cost is positive. applyCoupon falls
     * back to it when no coupon was chosen and its product code matches productCode.
     */
    private CoupoyBean availableCoupon;//可用券

    /**
     * Product whose price is the current basis for the amounts. It stays null until loadBalance or
     * a tap picks one, and returned coupons are matched against its product code.
     */
    WinCoinProductBean selectedProduct = null;

    /**
     * Request code for TicketListActivity; onActivityResult checks it.
     */
    private static final int REQUEST_CODE_TICKET = 1001;

    @Override
    protected int initContentView() {
        return R.layout.activity_buy_vip;
    }

    /**
     * The order of steps matters. Views are bound and the activity is registered with EventBus
     * first. The intent extras are read before the tab switch so that an H5 pay type can override
     * payType. enterpriseVipService is created last because only the polling after a payment uses
     * it.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ActivityManageUtil.getInstance().addActivity(this);
        EventBus.getDefault().register(this);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("会员中心");
        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);

        initProductRecycler();
        // The balance row starts unclickable. showPayAmount enables it once the balance covers the
        // amount, and selectAliPay disables it again.
        ll_yingbi.setClickable(false);
        MobclickAgent.onEvent(this, "buyVipPagePV");
        if (UserSessionManager.getInstance().isLogin()) {
            // Fetches the profile to fill the header and caches userExt under
            // key_user_lawyer_certify. Failures leave the header as laid out.
            new UserInfoBuild().queryUserInfo().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<LocalUserInfo>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

            /*http 返回成功*/
                @Override
                public void onDataCallback(LocalUserInfo localInfo) {
                    if (!StringUtils.isNull(localInfo)) {
                        if (!StringUtils.isNull(localInfo.userExt)) {
                            LocalConfig.putObject("key_user_lawyer_certify", localInfo.userExt);
                            // The header has three states: no end time shows the join prompt,
                            // vipSign "1" shows the expired text, and any other case shows the end
                            // date formatted yyyy.MM.dd with the VIP badge after the name.
                            if (localInfo.userExt.vipEndTime == null) {
                                vipTime.setText("开通立享会员权益");
                                userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                            } else if ("1".equals(localInfo.userExt.vipSign)) {
                                vipTime.setText("您的会员已过期");
                                userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                            } else {
                                vipTime.setText(DateUtils.formatTimestamp(localInfo.userExt.vipEndTime, "yyyy.MM.dd") + "到期");
                                userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_putongvip), null);
                            }
                        } else {
                            vipTime.setText("开通立享会员权益");
                            userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        }
                        if (TextUtils.isEmpty(localInfo.avatar)) {
                            userAvatar.setImageResource(R.drawable.icon_default_lawyer);
                        } else {
                            Glide.with(BuyVipActivity.this).load(localInfo.avatar).into(userAvatar);
                        }
                        // Falls back to the masked mobile number when no user name is set.
                        userName.setText(TextUtils.isEmpty(localInfo.userName) ? StringUtils.maskPhoneNumber(localInfo.mobileNo) : localInfo.userName);
                    } else {
                        vipTime.setText("开通立享会员权益");
                        userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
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
        payType = getIntent().getIntExtra("payType", 0);
        h5ProductId = getIntent().getStringExtra("h5ToProductId");
        h5PayType = getIntent().getIntExtra("h5ToPayType", -1);
        // A coupon passed in by the caller is applied at once. This happens before the H5 override
        // and the tab switch, so its amount text uses the payType extra.
        selectedCoupon = (CoupoyBean) getIntent().getSerializableExtra("data");
        if (selectedCoupon != null) {
            voucherCode = selectedCoupon.getVoucherCode();
            applyCoupon();
        }
        if (-1 != h5PayType) {
            payType = h5PayType;
        }
        // Each tab switch sets payType itself. The enterprise branch also starts
        // loadCompanyVipStatus.
        if (payType == 0) {
            switchToPersonalTab();
        } else {
            switchToEnterpriseTab();
        }
        setupAmountInput();
        // Alipay is the default channel until the user or updateBalanceDisplay picks another.
        payChannel = "ALI";
        if (enterpriseVipService == null) {
            enterpriseVipService = HttpClientManager.getInstance().createService(EnterpriseVipService.class);
        }
    }

    /**
     * 初始化产品列表
     */
    private void initProductRecycler() {
        // The manager refuses vertical scrolling, so the product strip only moves sideways.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        productRecycler.setLayoutManager(manager);
        // Adds transparent 7dp gaps between items, with no gap after the last one.
        DividerDecoration decoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(7), 0, 0);
        decoration.setDrawLastItem(false);
        productRecycler.addItemDecoration(decoration);

        productAdapter = new RecyclerArrayAdapter<WinCoinProductBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ProductItemViewHolder(parent, BuyVipActivity.this);
            }
        };
        productRecycler.setAdapter(productAdapter);
        // A tap checks only the entries that share the tapped product code, shows that product's
        // price and copies its identifiers into the order fields. It then recomputes the personal
        // amount, which may apply or drop the voucher.
        productAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                selectedProduct = productAdapter.getItem(position);
                for (WinCoinProductBean productBean : productList) {
                    if (selectedProduct.getProductCode().equals(productBean.getProductCode()))
                        productBean.setChecked(true);
                    else
                        productBean.setChecked(false);
                }
                productAdapter.notifyDataSetChanged();
                payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + "¥ " + NumberUtil.trimTrailingZeros(selectedProduct.getCostAmt().toString()) + "</font>"));
                productId = selectedProduct.getProductId();
                productCode = selectedProduct.getProductCode();
                promotionCode = selectedProduct.getPromotionCode();
                productDesc = selectedProduct.getProductDesc();
                calcPersonalAmount(selectedProduct);
                // The balance row is refreshed only once a positive balance is known, because the
                // amount has just changed.
                if (balance > 0)
                    updateBalanceDisplay(balance);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
         // Balances the EventBus register call in initView.
         EventBus.getDefault().unregister(this);
    }
    /**
     * Any posted ToFinishActivityBean is treated as a finished payment, and onPaySuccess runs on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean activityBean) {
        onPaySuccess();
    }
    /**
     * One handler covers the tabs, the seat buttons, voucher entry, the channel rows and the pay
     * button. The channel rows change only payChannel and the shown amount.
     */
    @OnClick({R.id.ll_tab_2, R.id.ll_weChatPay, R.id.ll_aliPay, R.id.ll_tab_1, R.id.ll_title_left, R.id.payVip, R.id.ll_yingbi, R.id.tv_select, R.id.iv_add, R.id.iv_sub, R.id.iv_coupoy_close, R.id.manageAccount, R.id.rl_coupoy,R.id.tvCoupoyCost})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_2:
                // Switching tabs reloads the product list for that type and checks voucher
                // eligibility again.
                switchToEnterpriseTab();
                initData();
                break;
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.iv_add:
                increasePeopleCount();
                break;
            case R.id.iv_sub:
                decreasePeopleCount();
                break;
            case R.id.ll_tab_1:
                switchToPersonalTab();
                initData();
                break;
            case R.id.rl_coupoy://使用优惠券
            case R.id.tvCoupoyCost://使用优惠券
            case R.id.tv_select://使用优惠券
                // The enterprise voucher picker needs a seat count, because the count is passed to
                // the ticket list.
                if (payType == 1 && TextUtils.isEmpty(edNum.getText().toString().trim())) {
                    ToastHelper2.showToast("人数不能少于5人");
                    return;
                }
                Bundle bundle = new Bundle();
                // Extras for TicketListActivity are type 2, the current voucherCode as id and the
                // product code. The result returns in onActivityResult under REQUEST_CODE_TICKET.
                bundle.putInt("type", 2);
                bundle.putString("id", voucherCode);
                bundle.putString("productCode", productCode);
                if (payType == 1)//如果是企业的带入购买的规格数
                    bundle.putInt("count", Integer.parseInt(edNum.getText().toString()));
                Intent intent = new Intent(this, TicketListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_TICKET);
                break;
            case R.id.ll_weChatPay://微信支付
                // Each channel row checks its own box and clears the other two, so one channel is
                // shown as chosen.
                cbWechat.setChecked(true);
                cbAliPay.setChecked(false);
                cbYingbi.setChecked(false);
                payChannel = "WX";
                payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + "¥ " + (payType == 0 ? personalAmount : enterpriseAmount) + "</font>"));
                break;
            case R.id.ll_aliPay://支付宝支付
                cbAliPay.setChecked(true);
                cbWechat.setChecked(false);
                cbYingbi.setChecked(false);
                payChannel = "ALI";
                payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + "¥ " + (payType == 0 ? personalAmount : enterpriseAmount) + "</font>"));
                break;
            case R.id.ll_yingbi://使用赢币
                cbYingbi.setChecked(true);
                cbAliPay.setChecked(false);
                cbWechat.setChecked(false);
                payChannel = "YINGB";
                payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + "¥ " + (payType == 0 ? personalAmount : enterpriseAmount) + "</font>"));
                break;
            case R.id.iv_coupoy_close://关闭已选优惠券
                //true表示不承接,false表示承接之前选中的代金券
                clearCoupon(true);
                break;
            case R.id.manageAccount://管理企业成员
                readyGo(ManagementAccountActivity.class);
                break;
            case R.id.payVip://立即支付
                // An empty productCode means no product has been picked yet, for example before
                // loadBalance has run, so no order is created.
                if (TextUtils.isEmpty(productCode)) {
                    ToastHelper2.showToast("网络异常，请稍后再试~");
                    return;
                }
                if ((payType == 0)) {//个人
                    ProgressHelper.showLoading(this);
                    // WX is sent as 2, YINGB as 4, and anything else, ALI included, as 1. The
                    // voucher code goes along only when couponApplied is true.
                    mPresenter.createContractOrder(payChannel.equals("WX") ? "2" : payChannel.equals("YINGB") ? "4" : "1", personalAmount, productId.toString(), productCode,
                            Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId), promotionCode, couponApplied ? voucherCode : null
                    );
                } else {//企业
                    if (TextUtils.isEmpty(edNum.getText().toString().trim())) {
                        ToastHelper2.showToast("人数不能少于5人");
                    } else {
                        // A count under 5 is raised to 5 and the purchase stops, so the user sees
                        // the corrected count before tapping again.
                        if (Integer.parseInt(edNum.getText().toString()) < 5) {
                            ToastHelper2.showToast("不能少于5人");
                            edNum.setText("5");
                            return;
                        }
                        ProgressHelper.showLoading(this);
                        // Enterprise orders also carry the seat count and the enterprise total.
                        mPresenter.createVipOrder(payChannel.equals("WX") ? "2" : payChannel.equals("YINGB") ? "4" : "1", enterpriseAmount, productCode, Integer.parseInt(edNum.getText().toString().trim()), Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId),
                                promotionCode, couponApplied ? voucherCode : null);

                    }


                }
                break;
        }
    }


    /**
     * 设置人数
     */
    private void setupAmountInput() {
        // The cursor stays hidden until the field is tapped.
        edNum.setCursorVisible(false);//失去光标
        edNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edNum.setCursorVisible(true);//点击后显示光标
            }
        });
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the enterprise total from the first product. A count above 100 is
                // reset to 100, which runs this watcher again with the capped text; typing 120
                // therefore ends with a total for 100 seats.
                if (edNum.getText().toString().trim().length() > 0 && !StringUtils.isListEmpty(productList)) {
                    WinCoinProductBean productBean = productList.get(0);
                    if (Integer.parseInt(edNum.getText().toString()) > 100) {
                        edNum.setText("100");

                    }
                    calcEnterpriseAmount(productBean);

                    payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + "¥ " + enterpriseAmount + "</font>"));
                }
                // Keeps the cursor at the end after each change, including the programmatic ones
                // above.
                edNum.setSelection(edNum.getText().toString().length());
                if (balance > 0)
                    updateBalanceDisplay(balance);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }
        });
        // Registers numberWatcher, so the five-seat minimum is also enforced from keyboard events
        // and not only at payment.
        KeyboardHeightWatcher.attach(this,numberWatcher );
    }
    /**
     * When onKeyboardShown fires with a non-empty count below 5, the count is reset to 5 with a
     * toast. The other callback does nothing.
     */
    private KeyboardHeightWatcher.KeyboardListener numberWatcher = new KeyboardHeightWatcher.KeyboardListener() {
        @Override
        public void onKeyboardShown(int keyboardHeight) { //收起

            if (!TextUtils.isEmpty(edNum.getText().toString().trim())) {
                if (Integer.parseInt(edNum.getText().toString().trim()) < 5) {
                    ToastHelper2.showToast("不能少于5人");
                    edNum.setText("5");
                }
            }

        }
        @Override
        public void onKeyboardHidden(int keyboardHeight) { //弹起

        }
    };

    /**
     * 减少购买人数
     */
    private void decreasePeopleCount() {
        // Steps down by 5 with a floor of 5: 12 becomes 7, 8 becomes 5, and 5 or less shows a
        // toast and is set to 5. Empty text is left alone. Each setText also runs the watcher,
        // which recomputes the total.
        if (edNum.getText().toString().trim().length() > 0) {
            int peopleCnt = Integer.parseInt(edNum.getText().toString());
            if (peopleCnt > 9) {
                edNum.setText(peopleCnt - 5 + "");
                edNum.setSelection(edNum.getText().toString().length());
            } else if (6 <= peopleCnt && peopleCnt < 10) {
                edNum.setText("5");
                edNum.setSelection(edNum.getText().toString().length());
            } else {
                ToastHelper2.showToast("不能少于5人");
                edNum.setText("5");
            }
        }
    }

    /**
     * 添加购买人数
     */
    private void increasePeopleCount() {
        // Steps up by 5 with a cap of 100: 90 becomes 95, 97 becomes 100, and 100 or more only
        // shows a toast. Empty text starts at 5.
        if (edNum.getText().toString().trim().length() > 0) {
            int peopleCnt = Integer.parseInt(edNum.getText().toString());
            if (peopleCnt < 95) {
                edNum.setText(peopleCnt + 5 + "");
                edNum.setSelection(edNum.getText().toString().length());
            } else if (95 <= peopleCnt && peopleCnt < 100) {
                edNum.setText("100");
                edNum.setSelection(edNum.getText().toString().length());
            } else {
                ToastHelper2.showToast("不能多于100人");
            }
        } else {
            edNum.setText(5 + "");
            edNum.setSelection(edNum.getText().toString().length());
        }
    }

    /**
     * 切换到企业
     */
    private void switchToEnterpriseTab() {
        // Swaps the tab colours and backgrounds and shows the enterprise section.
        // loadCompanyVipStatus then decides whether the member and manage-account views appear.
        payType = 1;
        tab_text.setTextColor(Color.parseColor("#F7D7AE"));
        tab_text2.setTextColor(Color.parseColor("#75531D"));
        ll_tab_1.setBackground(null);
        ll_tab_2.setBackgroundResource(R.drawable.ic_buy_vip_qy);
        ll_person.setVisibility(View.GONE);
        rl_enterprise.setVisibility(View.VISIBLE);
        loadCompanyVipStatus();
    }

    /**
     * 切换到个人
     */
    private void switchToPersonalTab() {
        // Hides the views that loadCompanyVipStatus may have shown and shows the pay area again.
        payType = 0;
        tab_text.setTextColor(Color.parseColor("#75531D"));
        tab_text2.setTextColor(Color.parseColor("#F7D7AE"));
        ll_tab_1.setBackgroundResource(R.drawable.ic_buy_vip_putong);
        ll_tab_2.setBackground(null);
        ll_person.setVisibility(View.VISIBLE);
        rl_enterprise.setVisibility(View.GONE);
        mb.setVisibility(View.GONE);
        manageAccount.setVisibility(View.GONE);
        lll_pay.setVisibility(View.VISIBLE);
    }
    /**
     * 支付成功的操作
     */
    private void onPaySuccess() {
        // Reports the finished payment with createdOrder. Enterprise purchases go through
        // pollEnterpriseVipOrder before the success page. Personal purchases open
        // BuyVipSuccessActivity with type 0 and orderId, then close this screen.
        MobclickAgent.onEvent(this, "successBuyVipPV");
        AnalyticsUtils.reportFinishPayment(this, createdOrder);
        if (payType == 1) {
            pollEnterpriseVipOrder();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", payType);
            bundle.putString("orderId", orderId);
            readyGo(BuyVipSuccessActivity.class, bundle);
            finish();
        }
    }

    /**
     * 应用代金券
     */
    private void applyCoupon() {
        // Falls back to availableCoupon only when nothing was chosen and its product code matches
        // the current productCode. The lines below read selectedCoupon, so it must be set once
        // this step has run.
        if (selectedCoupon == null && !StringUtils.isNull(availableCoupon) && productCode.equals(availableCoupon.getProductCode())) {
            voucherCode = availableCoupon.getVoucherCode();
            selectedCoupon = availableCoupon;
        }
         couponApplied = true;
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        tv_select.setText(selectedCoupon.getVoucherName() + "X1");
        tvCoupoyDesc.setVisibility(View.VISIBLE);
        // Shows the voucher name with a count of one, and its cost twice, as the saving and as the
        // deduction. Trailing zeros are stripped, so a cost of 30.00 shows as 30.
        tvCoupoyDesc.setText("已优惠¥" + selectedCoupon.getCost().stripTrailingZeros().toPlainString());
        tvCoupoyCost.setVisibility(View.VISIBLE);//单价
        tvCoupoyCost.setText("-¥" + selectedCoupon.getCost().stripTrailingZeros().toPlainString());//单价
        iv_coupoy_close.setVisibility(View.VISIBLE);

        // Amounts cannot go below zero: a 50 voucher on a 30 product with a low enough threshold
        // gives -20, which is shown and sent as 0.
        if (Double.parseDouble(personalAmount) < 0)
            personalAmount = "0";
        if (Double.parseDouble(enterpriseAmount) < 0)
            enterpriseAmount = "0";
        if (payType == 0) {
            payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + personalAmount + "</font>"));
        } else {
            payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + enterpriseAmount + "</font>"));
        }
        // Refreshes the balance row even when the balance is 0; in that case Alipay is selected.
        updateBalanceDisplay(balance);
    }

    /**
     * 显示支付金额
     */
    private void showPayAmount() {
        // updateBalanceDisplay calls this when the balance covers the amount. It makes the balance
        // row clickable and shows the current tab's amount.
        ll_yingbi.setClickable(true);
        payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + "¥ " + (payType == 0 ? personalAmount : enterpriseAmount) + "</font>"));
    }

    /**
     * 请求服务器加载可能有的代金券信息
     */
    private void loadAvailableCoupon() {
        // Stores the returned voucher only if its cost is above zero. A null answer, a zero cost
        // or any failure leaves availableCoupon as it was.
        HttpClientManager.getInstance().createService(ApiService.class)
                .sendVipVoucher()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CoupoyBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onDataCallback(CoupoyBean vipVoucherResultBean) {
                        if (null != vipVoucherResultBean) {
                            BigDecimal cost = vipVoucherResultBean.getCost();
                            if (null != cost && cost.compareTo(BigDecimal.ZERO) > 0) {

                                availableCoupon = vipVoucherResultBean;

                            }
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

    /**
     * 请求服务器判断是否有可用代金券，有则加载
     */
    private void checkCouponEligibility() {
        // The eligibility flag is fetched first, and the voucher itself is loaded only when the
        // flag is true.
        HttpClientManager.getInstance().createService(ApiService.class)
                .checkVoucherVip()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onDataCallback(Boolean enabled) {
                        if (enabled) {
                            loadAvailableCoupon();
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


    @Override
    protected void initData() {
        super.initData();
        // Product type "0" lists personal products and "3" lists enterprise ones. The voucher
        // check runs for both tabs.
        if (payType == 0) //个人
            mPresenter.queryCoinProductList("0");
        else //企业
            mPresenter.queryCoinProductList("3");
        checkCouponEligibility();//在判断个人的企业的都判断一下
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> productList) {
        // An empty list keeps the previous productList, but loadBalance still runs.
        if (!StringUtils.isListEmpty(productList)) {
            this.productList = productList;
            if (payType == 0) { //个人
                productAdapter.clear();
                // With an H5 product id and H5 pay type 0, the product whose id matches is
                // checked. Otherwise only the first product ends up checked.
                for (WinCoinProductBean productBean : productList) {
                    if (!TextUtils.isEmpty(h5ProductId) && h5PayType == 0) {
                        if (productBean.getProductId() == Integer.parseInt(h5ProductId)) {
                            productBean.setChecked(true);
                        } else
                            productBean.setChecked(false);
                    } else {
                        for (int i = 0; i < productList.size(); i++) {
                            if (i == 0)
                                productList.get(i).setChecked(true);
                            else
                                productList.get(i).setChecked(false);
                        }
                    }
                }
                productAdapter.addAll(productList);
            } else { //企业
                // The enterprise tab shows details of the first product only: its promotion tag,
                // its description with the unit price, its promotion text, and the struck-through
                // original price when preCost is set.
                if (!TextUtils.isEmpty(productList.get(0).getPromotionTag())) {
                    qyYunYingDesc.setText(productList.get(0).getPromotionTag());
                    qyYunYingDesc.setVisibility(View.VISIBLE);
                } else
                    qyYunYingDesc.setVisibility(View.INVISIBLE);
                qyDesc.setText(productList.get(0).getProductDesc() + NumberUtil.trimTrailingZeros(productList.get(0).getCostAmt().toString()) + "元");
                tvCountSum.setText(productList.get(0).getPromotionDesc());
                if (productList.get(0).getPreCost() != null) {
                    qyYuanjia.setText("¥ " + NumberUtil.trimTrailingZeros(productList.get(0).getPreCost().toString()));
                    qyYuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //添加中划线
                    qyYuanjia.setVisibility(View.VISIBLE);
                }
            }
        }
        loadBalance();//依赖上面设置的产品列表
    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        // Supplies the AccountPresenter that receives the product, order and payment calls made
        // from this screen.
        return new AccountPresenter(this, this);
    }

    @Override
    public void showAliStatus(String aliStatus) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean bindInfoBean) {

    }

    @Override
    public void showBindResult(Object bindResult) {
        // A bind result from the presenter is handled as a completed payment.
        onPaySuccess();
    }

    @Override
    public void showInviteResult(Object inviteResult) {

    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> invitePage) {

    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> orderPage) {

    }

    @Override
    public void showOrderDetail(OrderListBean orderModel) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> voucherUseList) {

    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> coinDetailPage) {

    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean order) {
        // An order without an id only shows a failure toast.
        if (order != null && !TextUtils.isEmpty(order.getOrderId())) {
            orderId = order.getOrderId();
            ProgressHelper.showLoading(this);
            // createdOrder is saved for the analytics report that onPaySuccess sends.
            createdOrder = order;
            // The analytics channel label follows payChannel, and the amount is parsed from the
            // current tab's amount string.
            AnalyticsEvents.trackConfirmPaymentOrder(
                    "VIP",
                    productDesc,
                    payChannel.equals("WX") ? "微信" : payChannel.equals("YINGB") ? "余额" : "支付宝",
                    Double.parseDouble((payType == 0 ? personalAmount : enterpriseAmount)),
                    order.getOrderId()

            );
            // An empty pay mode marks a zero-amount order, which is finished at once without any
            // payment SDK.
            if (TextUtils.isEmpty(order.getPayMode())) {//零元支付

                onPaySuccess();
            } else {
                // Pay mode 4 pays from the balance. Modes 1 and 2 ask the presenter for a payment
                // order with the order id and the transaction amount. Other modes do nothing
                // further.
                if (("4").equals(order.getPayMode())) //余额支付
                    mPresenter.payWithBalance(order.getOrderId(), order.getTransAmt());
                else {
                    if (("1").equals(order.getPayMode())) //支付宝
                        mPresenter.createGiftOrder(productDesc,
                                "https://pay.example/api/mobile-pay/open/aliAppPayResultNotify.htm",
                                "",
                                order.getOrderId(),
                                "" + order.getTransAmt(), order.getPayMode(), productDesc

                        );
                    else if (("2").equals(order.getPayMode())) {//微信
                        mPresenter.createGiftOrder(

                                productDesc,
                                "https://pay.example/api/mobile-pay/open/aliAppPayResultNotify.htm",
                                "",
                                order.getOrderId(),
                                "" + order.getTransAmt(), order.getPayMode(), productDesc
                        );
                    }
                }
            }
        } else {
            ToastHelper3.makeText("续费失败").show();
        }
    }

    @Override
    public void showPayResponse(PayAliResponse response) {
        // Without a signature nothing is launched and a failure toast shows. The SDK depends on
        // payChannel: ALI opens Alipay and runs onPaySuccess when it succeeds, and any other
        // channel goes to WeChat Pay with the app id from AppCache.
        if (response != null && !TextUtils.isEmpty(response.getAppSign())) {
            if (payChannel.equals("ALI")) {
                AliPayTool.doAliPay(this, response.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String error) {
                        Logger2.error("支付失败" + error);
                        ToastHelper3.makeText("支付失败").show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        onPaySuccess();
                    }
                });
            } else {
                WechatPayTools.doWXPay(this, AppCache.WECHAT_APP_ID, response.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String error) {
                        Logger2.error("支付失败 " + error);
                    }

                    @Override
                    public void onSuccess(String result) {
                    }
                });
            }
        } else {
            ToastHelper3.makeText("支付失败").show();
        }
    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean coinBalance) {

    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and missing data are ignored, and the current voucher stays.
        if (RESULT_OK != resultCode || null == data) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_TICKET://选中代金卷
                selectedCoupon = (CoupoyBean) data.getSerializableExtra("data");
                if (selectedCoupon != null) {
                    // A coupon tied to a product code is kept only when that code matches
                    // selectedProduct. A coupon without a product code is accepted for any
                    // product.
                    String couponProductCode = selectedCoupon.getProductCode();
                    if (StringUtils.isNotNull(couponProductCode)) {
                        if (selectedProduct != null && couponProductCode.equals(selectedProduct.getProductCode())) {
                            voucherCode = selectedCoupon.getVoucherCode();
                        } else {
                            voucherCode = null;
                        }
                    } else {
                        voucherCode = selectedCoupon.getVoucherCode();
                    }
                } else {
                    voucherCode = null;
                }
                if (!TextUtils.isEmpty(voucherCode)) {

                    // applyCoupon runs first and the amount is recomputed after. A voucher whose
                    // threshold the current price misses is therefore cleared again by the
                    // calculation.
                    applyCoupon();

                    if (selectedProduct != null) {
                        if (payType == 0) {
                            calcPersonalAmount(selectedProduct);
                        } else {
                            calcEnterpriseAmount(selectedProduct);
                        }
                    }
                } else {
                    // With no usable voucher, the three channel boxes become visible, the amount
                    // is recomputed at full price and the voucher display is reset.
                    cbAliPay.setVisibility(View.VISIBLE);
                    cbWechat.setVisibility(View.VISIBLE);
                    cbYingbi.setVisibility(View.VISIBLE);
                    if (selectedProduct != null) {
                        if (payType == 0) {
                            calcPersonalAmount(selectedProduct);
                        } else {
                            calcEnterpriseAmount(selectedProduct);
                        }
                    }
                    clearCoupon(false);
                    payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + "¥ " + (payType == 0 ? personalAmount : enterpriseAmount) + "</font>"));
                }

                break;
        }

    }



    /**
     * pollEnterpriseVipOrder posts this task after a null answer. It counts the attempt and polls
     * again.
     */
    class RetryRequestTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---ReSendRequestTask---开始请求数据");
            retryCount++;
            pollEnterpriseVipOrder();
        }
    }

    @Override
    public void showNetWorkError() {
        // After the base handling, shows a zero balance and forces Alipay so that the balance
        // channel cannot stay selected.
        super.showNetWorkError();
        yingbi.setText(Html.fromHtml("余额支付 " + "<font color='#FE7431'>" + "(余额:" + 0 + ")" + "</font>"));
        selectAliPay();
    }

    /**
     * Any non-null answer counts as enterprise VIP being active and opens the success page with
     * type 1. Errors and failures call showNetWorkError and stop polling.
     */
    private void pollEnterpriseVipOrder() {
        ProgressHelper.showLoading(this);
        enterpriseVipService.queryEntrpriseVip().compose(RxTransformers.singleIoToMain())

                .subscribe(new HttpObserver<EnterpriseVipBean>() {
                    @Override
                    public void onDataCallback(EnterpriseVipBean data) {
                        if (data != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", payType);
                            bundle.putString("orderId", orderId);
                            readyGo(BuyVipSuccessActivity.class, bundle);
                            finish();
                        } else {
                            // The first poll runs with count 1, and each retry raises the count
                            // first. A null answer at counts 1 to 3 schedules another poll a
                            // second later. The fourth null answer shows a toast and closes the
                            // screen. removeCallbacks keeps at most one retry pending.
                            if (retryCount <= 3) {
                                retryHandler.removeCallbacks(retryTask);
                                retryHandler.postDelayed(retryTask, 1000);
                            } else {
                                ToastHelper3.makeText("网络异常").show();
                                finish();
                            }
                        }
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
                        // Follows the same retry rule as a null body above.
                        if (retryCount <= 3) {
                            retryHandler.removeCallbacks(retryTask);
                            retryHandler.postDelayed(retryTask, 1000);
                        } else {
                            ToastHelper3.makeText("网络异常").show();
                            finish();
                        }
                    }
                });
    }

    private void loadBalance() {
        // Stores the balance and then picks the product. Without an H5 product id it takes the
        // first one. When payType and h5PayType are both 0 it takes the product whose id matches.
        // Otherwise it takes the first one. It copies the identifiers, computes the tab's amount
        // and refreshes the balance row. If the H5 id matches nothing, no product is picked.
        HttpClientManager.getInstance().createService(WalletService.class).moneyBalance().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Float>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            /*http 返回成功*/
            @Override
            public void onDataCallback(Float result) {
                balance = result;
                // With no products, only the balance row is refreshed.
                if (StringUtils.isListEmpty(productList)) {
                    updateBalanceDisplay(result);
                    return;
                }
                if (TextUtils.isEmpty(h5ProductId)) {
                    payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + "¥ " + NumberUtil.trimTrailingZeros(productList.get(0).getCostAmt().toString()) + "</font>"));
                    productId = productList.get(0).getProductId();
                    productCode = productList.get(0).getProductCode();
                    promotionCode = productList.get(0).getPromotionCode();
                    productDesc = productList.get(0).getProductDesc();
                    selectedProduct = productList.get(0);
                    if (payType == 0) //个人
                        calcPersonalAmount(productList.get(0));
                    else
                        calcEnterpriseAmount(productList.get(0));
                } else {
                    if (payType == 0 && h5PayType == 0) {
                        WinCoinProductBean h5CoinProductBean = null;
                        for (WinCoinProductBean coinProductBean : productList) {
                            if (coinProductBean.getProductId() == Integer.parseInt(h5ProductId)) {
                                h5CoinProductBean = coinProductBean;
                                break;
                            }
                        }
                        if (h5CoinProductBean != null) {
                            payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + "¥ " + NumberUtil.trimTrailingZeros(h5CoinProductBean.getCostAmt().toString()) + "</font>"));
                            productId = h5CoinProductBean.getProductId();
                            productCode = h5CoinProductBean.getProductCode();
                            promotionCode = h5CoinProductBean.getPromotionCode();
                            productDesc = h5CoinProductBean.getProductDesc();
                            selectedProduct = h5CoinProductBean;
                            calcPersonalAmount(h5CoinProductBean);

                        }
                    } else {
                        payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + "¥ " + NumberUtil.trimTrailingZeros(productList.get(0).getCostAmt().toString()) + "</font>"));
                        productId = productList.get(0).getProductId();
                        productCode = productList.get(0).getProductCode();
                        promotionCode = productList.get(0).getPromotionCode();
                        productDesc = productList.get(0).getProductDesc();
                        selectedProduct = productList.get(0);
                        if (payType == 0) //个人
                            calcPersonalAmount(productList.get(0));
                        else
                            calcEnterpriseAmount(productList.get(0));
                    }
                }
                updateBalanceDisplay(result);
            }

            /*http 返回失败*/
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failed request shows a zero balance and selects Alipay through
                // showNetWorkError.
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }
        });
    }
    private void updateBalanceDisplay(float balance) {
        try {
            // A balance of 0 shows zero and forces Alipay. A positive balance is shown and
            // compared with the amount. A negative balance changes nothing.
            if (balance == 0) {
                yingbi.setText(Html.fromHtml("余额支付 " + "<font color='#FE7431'>" + "(余额:" + 0 + ")" + "</font>"));
                selectAliPay();
            } else if (balance > 0) {
                // Whole numbers are shown without a fraction by splitting the float text at the
                // dot. 30.0 becomes "30-0" with fraction "0" and shows as 30, while 12.5 keeps its
                // fraction.
                String balanceFormat = String.valueOf(balance).replace(".", "-");
                String decimal = balanceFormat.split("-")[1];
                if (decimal.equals("00") || decimal.equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 " + "<font color='#FE7431'>" + "(余额:" + balanceFormat.split("-")[0] + ")" + "</font>"));
                    // An amount above the balance, such as 68 against 50, forces Alipay. Otherwise
                    // the balance row is enabled.
                    if (Float.valueOf((payType == 0 ? personalAmount : enterpriseAmount)) > balance)
                        selectAliPay();
                    else
                        showPayAmount();
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 " + "<font color='#FE7431'>" + "(余额:" + balance + ")" + "</font>"));
                    if (Float.valueOf((payType == 0 ? personalAmount : enterpriseAmount)) > balance)
                        selectAliPay();
                    else
                        showPayAmount();
                }
            }
        } catch (Exception ex) {
            // If formatting or parsing throws, the raw float is shown and the same comparison is
            // repeated.
            Logger2.error(ex.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 " + "<font color='#FE7431'>" + "(余额:" + balance + ")" + "</font>"));
            if (Float.valueOf((payType == 0 ? personalAmount : enterpriseAmount)) > balance)
                selectAliPay();
            else
                showPayAmount();
        }
    }

    /**
     * 选中支付宝
     */
    private void selectAliPay() {
        // Also disables the balance row, which undoes showPayAmount.
        ll_yingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payChannel = "ALI";
        payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + "¥ " + (payType == 0 ? personalAmount : enterpriseAmount) + "</font>"));
    }

    private void loadCompanyVipStatus() {//查询是否是企业vip
        new EnterpriseVipBuild().isCompanyVip().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            /*http 返回成功*/
            @Override
            public void onDataCallback(Boolean result) {
                // A null answer or a failure leaves the views unchanged. A VIP sees mb and the
                // manage button; a non-VIP has both hidden and the pay area shown.
                if (result != null) {
                    isCompanyVip = result;
                    if (isCompanyVip){
                        mb.setVisibility(View.VISIBLE);
                        manageAccount.setVisibility(View.VISIBLE);
                    }
                    else{
                        mb.setVisibility(View.GONE);
                        manageAccount.setVisibility(View.GONE);
                        lll_pay.setVisibility(View.VISIBLE);
                    }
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

    /**
     * 计算个人金额
     *
     */
    private void calcPersonalAmount(WinCoinProductBean productBean) {
        // Without a voucher the amount is the product cost. With one, a cost below the voucher's
        // full condition amount, such as 150 against 200, keeps the full price and clears the
        // display but keeps voucherCode. Otherwise the voucher cost is subtracted, so 298 minus 30
        // gives 268, and applyCoupon shows the result.
        if (TextUtils.isEmpty(voucherCode)) {
            personalAmount = NumberUtil.trimTrailingZeros(productBean.getCostAmt().toString());
        } else {//使用代金券
            BigDecimal productCost = new BigDecimal(productBean.getCostAmt().toString());
            // selectedCoupon must be set whenever voucherCode is, because its threshold and cost
            // are read here.
            BigDecimal minusNumber = selectedCoupon.getFullConditionAmt();
            if (productCost.compareTo(minusNumber) < 0) {//未达到满减条件，不能使用代金券
                personalAmount = NumberUtil.trimTrailingZeros(productBean.getCostAmt().toString());
                clearCoupon(false);
            } else {
                personalAmount = productCost.subtract(selectedCoupon.getCost()).stripTrailingZeros().toPlainString();
                applyCoupon();
            }
        }
    }

    /**
     * 计算企业的金额
     *
     */
    private void calcEnterpriseAmount(WinCoinProductBean productBean) {
        // The total is the unit cost times the seat count in edNum, so the field must hold a
        // number. For example, 199 × 5 = 995 against a threshold of 1000 clears the voucher but
        // keeps voucherCode. Raising the count to 10 gives 1990, and a 100 voucher brings that to
        // 1890 with the voucher shown again.
        if (TextUtils.isEmpty(voucherCode)) {
            enterpriseAmount = NumberUtil.trimTrailingZeros(productBean.getCostAmt() * Integer.parseInt(edNum.getText().toString()) + "");
        } else {//使用代金券
            BigDecimal productCost = new BigDecimal(productBean.getCostAmt().doubleValue() * Integer.parseInt(edNum.getText().toString()) + "");
            BigDecimal minusNumber = selectedCoupon.getFullConditionAmt();
            // A compareTo result of -1 is the case where the total is below the voucher threshold.
            if (productCost.compareTo(minusNumber) == -1) {
                enterpriseAmount = NumberUtil.trimTrailingZeros(productBean.getCostAmt() * Integer.parseInt(edNum.getText().toString()) + "");
                clearCoupon(false);
            } else {
                enterpriseAmount = new BigDecimal(productBean.getCostAmt().doubleValue() * Integer.parseInt(edNum.getText().toString()) + "").subtract(selectedCoupon.getCost()).stripTrailingZeros().toPlainString();
                applyCoupon();
            }
        }
    }

    /**
     * 当劵用完或者没满足购买的时候的代劵清空的处理
     *
     * @param voucher 是否清空代劵 true清空 false 不清空
     */
    private void clearCoupon(boolean voucher) {
         // Each call hides the voucher display and sets couponApplied to false.
         couponApplied = false;
        tv_select.setVisibility(View.GONE);
        tvCoupoyDesc.setVisibility(View.GONE);//已优惠
        tvCoupoyCost.setVisibility(View.GONE);//单价
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        // With true, the voucher is dropped and both totals are recomputed at full price from
        // selectedProduct, so switching tabs later shows undiscounted values. With false,
        // voucherCode stays for a later recalculation.
        if (voucher) {
            voucherCode = null;
            if (selectedProduct != null) {
                calcPersonalAmount(selectedProduct);
                calcEnterpriseAmount(selectedProduct);
                payMoney.setText(Html.fromHtml("支付金额：" + "<font color='#FE7431'>" + "¥ " + (payType == 0 ? personalAmount : enterpriseAmount) + "</font>"));
            }
        }
        // Ends by refreshing the balance row, because the amount may have changed.
        updateBalanceDisplay(balance);
    }
}
