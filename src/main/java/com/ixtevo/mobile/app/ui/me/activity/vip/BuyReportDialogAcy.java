/*
 * Shows a purchase sheet for one report product and lets the user pay by Alipay, WeChat Pay,
 * account balance or a redeemable voucher. Setup reads the product from the launching intent,
 * fetches the balance, and only then asks the presenter for usable vouchers. The first matching
 * voucher switches the sheet into a zero-price mode that hides the other channels. Buying either
 * creates a normal order through the presenter, or posts a voucher order directly. The presenter's
 * view callbacks route the reply by pay mode to a balance charge or to an SDK payment signature.
 * Completion arrives through SDK callbacks, presenter callbacks or event-bus messages, and most of
 * them end in showPaySuccess.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPayTools;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.home.bean.PayLawsuitServiceReportBean;
import com.ixtevo.mobile.app.ui.home.request.RedPackageBuild;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.TicketListActivity;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseRequest;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买报告功能框
 * <p>
 * 支持余额支付，支付宝支付，微信支付
 * <p>
 * 复用会员相关优惠券请求操作：judgeVoucherCounts()
 */
public class BuyReportDialogAcy extends
        BaseWithDialogActivity<WinCoinContract.WinCoinPresenter> implements
        WinCoinContract.WinCoinView {

    @BindView(R.id.compName)
    TextView compName;

    @BindView(R.id.amt)
    TextView amt;

    @BindView(R.id.yingbi)
    TextView yingbi;

    @BindView(R.id.reportName)
    TextView reportName;

    @BindView(R.id.payMoney)
    TextView payMoney;

    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;

    @BindView(R.id.cbWechat)
    CheckBox cbWechat;

    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;

    @BindView(R.id.iv_report)
    ImageView ivReport;

    @BindView(R.id.tv_select)
    TextView tv_select;

    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;

    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;

    @BindView(R.id.ll_aliPay)
    LinearLayout ll_aliPay;

    @BindView(R.id.ll_weChatPay)
    LinearLayout ll_weChatPay;

    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;

    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;

    @BindView(R.id.rl_buy_vip)
    ImageView rl_buy_vip;

    /**
     * Only productCode gets an initial empty string. The other three stay null until initView
     * copies them from the "compName", "reportName" and "goodsJson" intent extras.
     */
    private String companyName, reportTitle, goodsJson, productCode = "";

    /**
     * Report price from the "amt" extra, which defaults to 0 when absent. Orders, labels and the
     * balance check all use payAmountText, the string form of this value.
     */
    private float amount;

    /**
     * voucherCode starts as null and becomes an empty string when a voucher is removed; payReport
     * treats both as "no voucher". payChannel is "ALI", "WX" or "YINGB". It picks the order's
     * payMode and decides which SDK receives the payment signature.
     */
    private String voucherCode, payChannel = "ALI";

    /**
     * Price as text, for example amount 9.9f gives "9.9". It is parsed back with
     * Double.parseDouble for analytics and with Float.valueOf for the balance comparison.
     */
    private String payAmountText = "";

    /**
     * Voucher currently applied, set either by auto-selection in applyVoucherList or by the
     * voucher picker's result.
     */
    private CoupoyBean coupon;

    /**
     * Last list delivered to showVoucherList.
     */
    private List<VoucherUseReps> vouchers;

    /**
     * Request code for the voucher picker; onActivityResult ignores results with any other code.
     */
    private static final int VOUCHER_REQUEST_CODE = 1001;

    /**
     * Order returned through showCreatedOrder, kept so the LocalUserInfo event handler can report
     * the finished payment; it stays null until an order is created.
     */
    private WinCreateOrderBean order;

    /**
     * 开通会员入口状态：1 跳转会员中心页面；2 跳转认证页面
     */
    private int vipState = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_buy_report_dialog;
    }

    /**
     * Chains two requests: the voucher query is sent only after the balance call succeeds. A
     * balance failure therefore leaves the voucher hint untouched and falls back to Alipay through
     * showNetWorkError. The product code in the request is the one initView reads from the intent.
     */
    @Override
    protected void initData() {
        super.initData();
        //先查询余额，再查询当前产品可用的优惠券
        List<VoucherUseRequest.ProductsBean> productsBeans = new ArrayList<>();
        // A single product entry that carries only the product code; its other two fields are left
        // null.
        productsBeans.add(new VoucherUseRequest.ProductsBean(null, productCode, null));
        VoucherUseRequest vUseRequest = new VoucherUseRequest();
        vUseRequest.setProducts(productsBeans);

        HttpClientManager.getInstance().getService(WalletService.class)
                .moneyBalance()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Float>() {
                    @Override
                    public void onDataCallback(Float balance) {
                        // The balance is applied before vouchers are requested. When a voucher is
                        // then auto-applied, its zero-price button text replaces the balance-based
                        // text.
                        updateBalance(balance);
                        mPresenter.judgeVoucherCounts(vUseRequest);
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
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
     * Reads the launch extras, fills the header, and chooses the VIP promotion banner and the
     * report icon. Balance payment starts unclickable until updateBalance finds enough funds.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy; without it the
        // ToFinishActivityBean and LocalUserInfo handlers never run.
        EventBus.getDefault().register(this);
        companyName = getIntent().getStringExtra("compName");
        amount = getIntent().getFloatExtra("amt", 0);
        reportTitle = getIntent().getStringExtra("reportName");
        goodsJson = getIntent().getStringExtra("goodsJson");
        productCode = getIntent().getStringExtra("productCode");

        compName.setText(companyName);
        amt.setText("¥ " + amount);
        reportName.setText(reportTitle);
        // All later price text and order amounts come from this string rather than from amount.
        payAmountText = amount + "";
        ll_yingbi.setClickable(false);
        payChannel = "ALI";

        //根据律师身份、活动记录与会员状态切换开通会员入口
        if (UserStatusHelper.isLawyerIdentity()) {
            // For lawyers, activity codes that contain "gift" give state 1 and the plain banner,
            // while codes without "gift" give state 2. With no codes, state 2 applies only when
            // the VIP sign is not valid; otherwise the banner is hidden. Non-lawyers always get
            // state 1.
            ArrayList<String> arrayList = UserSessionManager.getInstance().getUserInfo().activityCodes;
            if (!StringUtils.isListEmpty(arrayList)) {
                if (arrayList.contains("gift")) {
                    vipState = 1;
                    rl_buy_vip.setImageResource(R.drawable.ic_report_dialog_notvip);
                } else {
                    vipState = 2;
                    rl_buy_vip.setImageResource(R.drawable.ic_report_dialog_notvip_zeng);
                }
            } else {
                if (!UserStatusHelper.isVipSignValid()) {
                    vipState = 2;
                    rl_buy_vip.setImageResource(R.drawable.ic_report_dialog_notvip_zeng);
                    rl_buy_vip.setVisibility(View.VISIBLE);
                } else {
                    rl_buy_vip.setVisibility(View.GONE);
                }
            }
        } else {
            vipState = 1;
            rl_buy_vip.setImageResource(R.drawable.ic_report_dialog_notvip);
        }

        // When productCode is null or empty, the icon stays as the layout sets it.
        setReportIcon(productCode);
    }

    /**
     * Handles the voucher picker result. A returned voucher with a non-empty code switches to
     * voucher mode: the checkboxes are hidden, the channel rows become unclickable and the button
     * shows ¥0. When the returned bean is null, voucherCode keeps its previous value, and that
     * value decides the branch below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the current voucher state unchanged.
        if (Activity.RESULT_OK != resultCode || null == data) {
            return;
        }

        //优惠券可用时，所有其他支付方式禁用，不切换
        if (requestCode == VOUCHER_REQUEST_CODE) {
            coupon = (CoupoyBean) data
                    .getSerializableExtra("data");
            if (coupon != null) {
                voucherCode = coupon.getVoucherCode();
            }
            if (!TextUtils.isEmpty(voucherCode)) {
                tv_useCoupoy.setVisibility(View.GONE);
                tv_select.setVisibility(View.VISIBLE);
                tv_select.setText(coupon.getVoucherName() + "X1");
                iv_coupoy_close.setVisibility(View.VISIBLE);
                //与优惠券无关支付方式禁用与隐藏
                cbAliPay.setVisibility(View.GONE);
                cbWechat.setVisibility(View.GONE);
                cbYingbi.setVisibility(View.GONE);
                ll_aliPay.setClickable(false);
                ll_weChatPay.setClickable(false);
                ll_yingbi.setClickable(false);
                payMoney.setText("支付¥0，立即购买");
            } else {
                cbAliPay.setVisibility(View.VISIBLE);
                cbWechat.setVisibility(View.VISIBLE);
                cbYingbi.setVisibility(View.VISIBLE);
                payMoney.setText("支付¥" + payAmountText + "，立即购买");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A ToFinishActivityBean event counts as a finished purchase and goes through the same success
     * flow as the Alipay callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        showPaySuccess();
    }

    /**
     * One handler serves every bound button. The channel rows only update payChannel and the
     * checkboxes; payReport reads payChannel when it builds the order.
     */
    @OnClick({R.id.payReport, R.id.ll_aliPay, R.id.ll_weChatPay, R.id.ll_yingbi,
            R.id.rl_coupoy, R.id.iv_coupoy_close, R.id.tv_select, R.id.rl_buy_vip, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.rl_buy_vip:
                //点击开通会员
                AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "报告", "VIP_function");
                // The loading indicator is shown before either VIP branch runs.
                ProgressHelper.showLoading(this);
                //vipState=1，跳转会员中心页面；vipState=2，跳转认证页面
                if (vipState == 1) {
                    // State 1 fetches a voucher first and opens the VIP center with it in the
                    // "data" extra. A null result, a failure or an empty reply opens nothing.
                    new RedPackageBuild().get50Voucher()
                            .compose(RxTransformers.singleIoToMain())
                            .subscribe(new HttpObserver<CoupoyBean>() {
                                @Override
                                public void onDataCallback(CoupoyBean marketActRecVO) {
                                    if (null != marketActRecVO) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("data", marketActRecVO);
                                        readyGo(VIPCenterActivity.class, bundle);
                                    }
                                }

                                @Override
                                public void onFailure(Throwable error, String msg) {

                                }

                                @Override
                                public void onNullDataCallBack() {

                                }

                            });
                } else if (vipState == 2) {
                    // State 2 sends the user to certification with the lawyer certify value and
                    // the purchase source label.
                    UserStatusHelper.navigateToAuth(this, UserStatusHelper.getLawyerCertify(), "购买报告");
                }

                break;
            case R.id.payReport:
                // A null or empty voucherCode means a paid order; otherwise the voucher order path
                // runs.
                if (TextUtils.isEmpty(voucherCode)) {
                    // The analytics label follows payChannel: "WX" gives the WeChat label, "YINGB"
                    // gives the balance label, and any other value gives the Alipay label.
                    AnalyticsEvents.trackConfirmOrderSubmission(reportTitle, payChannel
                            .equals("WX") ? "微信支付" : payChannel
                            .equals("YINGB") ? "余额支付" : "支付宝支付", Double
                            .parseDouble(payAmountText));

                    ProgressHelper.showLoading(this);
                    // Maps the channel to a payMode: "WX" becomes "2", "YINGB" becomes "4", and
                    // anything else, including "ALI", becomes "1". showCreatedOrder later branches
                    // on the payMode in the server's reply.
                    String payMode;
                    if (payChannel.equals("WX")) {
                        payMode = "2";
                    } else {
                        if (payChannel.equals("YINGB")) {
                            payMode = "4";
                        } else {
                            payMode = "1";
                        }
                    }
                    // Sends order type "2" with the price text and the user id parsed as an int;
                    // the presenter's result returns through showCreatedOrder.
                    mPresenter.createRenewOrder(goodsJson, "2", payMode,
                            payAmountText, productCode, Integer
                                    .parseInt(UserSessionManager
                                            .getInstance()
                                            .getUserInfo().userId));
                } else {
                    AnalyticsEvents.trackConfirmOrderSubmission(reportTitle, "兑换券兑换",
                            Double.parseDouble(payAmountText));

                    ProgressHelper.showLoading(this);
                    // Voucher orders skip the presenter. payMode "3" and the full price text as
                    // transAmt are posted straight to createOrder, and submitOrder handles the
                    // reply.
                    JsonObject jsonObject = new JsonObject();
                    try {
                        jsonObject.addProperty("goodsJson", goodsJson);
                        jsonObject.addProperty("voucherCode", voucherCode);
                        jsonObject.addProperty("orderType", "2");
                        jsonObject.addProperty("productCode", productCode);
                        jsonObject.addProperty("payMode", "3");
                        String userId = UserSessionManager
                                .getInstance()
                                .getUserInfo().userId;
                        jsonObject.addProperty("userId", userId);
                        jsonObject.addProperty("transAmt", payAmountText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submitOrder(jsonObject);
                }

                break;
            case R.id.ll_aliPay:
                // The three channel rows act as a radio group: each one checks its own box, clears
                // the other two and sets payChannel. They cannot fire while a voucher is applied,
                // because voucher mode makes the rows unclickable.
                cbAliPay.setChecked(true);
                cbWechat.setChecked(false);
                cbYingbi.setChecked(false);
                payChannel = "ALI";
                payMoney.setText("支付¥" + payAmountText + "，立即购买");
                break;
            case R.id.ll_weChatPay:
                cbWechat.setChecked(true);
                cbAliPay.setChecked(false);
                cbYingbi.setChecked(false);
                payChannel = "WX";
                payMoney.setText("支付¥" + payAmountText + "，立即购买");
                break;
            case R.id.ll_yingbi:
                cbYingbi.setChecked(true);
                cbAliPay.setChecked(false);
                cbWechat.setChecked(false);
                payChannel = "YINGB";
                payMoney.setText("支付¥" + payAmountText + "，立即购买");
                break;
            case R.id.tv_select:
            case R.id.rl_coupoy:

                // Opens the voucher picker with type 2, the current voucher code as "id" and the
                // product code; the choice comes back through onActivityResult under
                // VOUCHER_REQUEST_CODE.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", voucherCode);
                bundle.putString("productCode", productCode);
                Intent intent = new Intent(this, TicketListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, VOUCHER_REQUEST_CODE);
                break;
            case R.id.iv_coupoy_close:
                // Removes the voucher and restores the orange hint; the close icon is shown only
                // after a voucher has been applied.
                clearVoucherSelection();
                tv_useCoupoy.setText("有优惠券可使用");
                tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
                payMoney.setText("支付¥" + payAmountText + "，立即购买");
                break;
        }
    }

    /**
     * 使用兑换券下单
     *
     * @param jsonObject 参数
     */
    private void submitOrder(JsonObject jsonObject) {
        // Posts the voucher order, and any non-null reply counts as success. Contract templates
        // show a toast and open the report list at once. Other products show a dialog: confirm
        // clears the voucher and opens the report list, cancel only closes the sheet. A failure or
        // an empty reply does nothing.
        HttpClientManager.getInstance()
                .getService(UserInfoService.class)
                .createOrder(jsonObject)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean winCreateOrderBean) {
                        if (null != winCreateOrderBean) {
                            if ("contract_template".equals(productCode)) {
                                ToastHelper2.showToast("合同购买成功");
                                readyGo(MyReportListActivity.class);
                                finish();
                            } else {
                                DialogUtils.showConfirmDialog(
                                        BuyReportDialogAcy.this,
                                        "温馨提示",
                                        "我们正积极为您准备最新的报告信息，预计需要几分钟时间。",
                                        "查看报告", "完成", false, false,
                                        new DialogUtils.ConfirmCancelListener() {
                                            @Override
                                            public void onCancelListener() {
                                                finish();
                                            }

                                            @Override
                                            public void onConfirmListener() {
                                                clearVoucherSelection();
                                                payMoney.setText("支付¥" + payAmountText + "，立即购买");
                                                DialogUtils.dismissDialog();
                                                readyGo(MyReportListActivity.class);
                                                finish();
                                            }
                                        });

                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {

                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }


    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        // The presenter gets this activity for both constructor arguments, and its results come
        // back through the view methods below.
        return new AccountPresenter(this,
                this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo bean) {
        // A LocalUserInfo event is treated as the end of payment: the stored order goes to
        // analytics and the sheet closes without a dialog.
        AnalyticsUtils.reportFinishPayment(this, order);
        finish();
    }

    /**
     * Shared success path. report_20 also posts a PayLawsuitServiceReportBean, and contract
     * templates show a toast and go straight to the report list. Every other product gets the
     * preparing-report dialog, where confirm opens the report list and cancel only closes the
     * sheet.
     */
    private void showPaySuccess() {
        if ("report_20".equals(productCode)) {
            EventBus.getDefault().post(new PayLawsuitServiceReportBean());
        }
        if ("contract_template".equals(productCode)) {
            ToastHelper2.showToast("合同购买成功");
            readyGo(MyReportListActivity.class);
            finish();
        } else {
            DialogUtils.showConfirmDialog(
                    BuyReportDialogAcy.this,
                    "温馨提示",
                    "我们正积极为您准备最新的报告信息，预计需要几分钟时间。",
                    "查看报告", "完成", false, false,
                    new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onCancelListener() {
                            DialogUtils.dismissDialog();
                            finish();
                        }

                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            readyGo(MyReportListActivity.class);
                            finish();
                        }
                    });
        }
    }

    /**
     * Contract callbacks that this sheet does not use are left empty.
     */
    @Override
    public void showCoinBalance(WinCoinBalanceBean coinBalanceBean) {

    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> orderListBeanBaseBodyBean) {

    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> winCoinDetailBeanBaseBodyBean) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> winCoinProductBeans) {

    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> inviteBeanBaseBodyBean) {

    }

    @Override
    public void showUserInfo(LocalUserInfo localUserInfo) {

    }

    @Override
    public void showOrderDetail(OrderListBean orderListBean) {

    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean orderBean) {
        // A missing order or an empty order id is reported as a failed payment.
        if (null == orderBean || TextUtils.isEmpty(orderBean.getOrderId())) {
            ToastHelper3.makeText("支付失败").show();
            return;
        }
        ProgressHelper.showLoading(this);
        // The order is stored and then routed by the payMode in the reply. "3" is already settled
        // and goes straight to success, and "4" is charged from the balance. Any other mode is
        // passed, with the amount and a notify URL, to createGiftOrder.
        order = orderBean;
        AnalyticsEvents.trackConfirmPaymentOrder("报告", reportTitle, payChannel.equals("WX") ? "微信支付" : payChannel.equals("YINGB") ? "余额支付" : "支付宝支付", Double
                        .parseDouble(payAmountText),
                orderBean.getOrderId());
        //payMode 为 3 时无需再调起支付
        if ("3".equals(orderBean.getPayMode())) {
            showPaySuccess();
            return;
        }

        if ("4".equals(orderBean.getPayMode())) {
            mPresenter.payWithBalance(orderBean.getOrderId(), orderBean.getTransAmt());
        } else {
            mPresenter.createGiftOrder(reportTitle, "https://api.pay.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", orderBean.getOrderId(), orderBean.getTransAmt() + "", orderBean.getPayMode(), reportTitle);
        }
    }

    /**
     * 获取的参数去调SDK支付
     *
     * @param payAliResponse 支付签名信息
     */
    @Override
    public void showPayResponse(final PayAliResponse payAliResponse) {
        // A missing signature counts as failure. The "ALI" channel hands the signature to the
        // Alipay SDK and treats its success callback as a finished purchase. Any other channel
        // goes to WeChat Pay with the cached app id, and that callback's onSuccess does nothing
        // here.
        if (null == payAliResponse || TextUtils.isEmpty(payAliResponse.getAppSign())) {
            ToastHelper3.makeText("支付失败").show();
            return;
        }
        if (payChannel.equals("ALI")) {
            AliPayTool.doAliPay(this,
                    payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                        @Override
                        public void onError(String msg) {
                            Logger2.error("支付失败" + msg);
                            ToastHelper3.makeText("支付失败").show();
                        }

                        @Override
                        public void onSuccess(String msg) {
                            showPaySuccess();
                        }
                    });
        } else {
            WechatPayTools.doWXPay(this, AppCache.appId, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                @Override
                public void onError(String msg) {
                    Logger2.error("支付失败 " + msg);
                }

                @Override
                public void onSuccess(String msg) {
                }
            });
        }
    }

    @Override
    public void showAliStatus(String aliBindingStatus) {

    }

    @Override
    public void showBindResult(Object o) {
        // Any result delivered here is treated as a finished purchase.
        showPaySuccess();
    }

    @Override
    public void showAliBindInfo(AliBindInfoBean aliBindInfoBean) {

    }

    @Override
    public void showInviteResult(Object o) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> vouchers) {
        // Stores the list and applies it at once; initData requests it only after the balance has
        // been shown.
        this.vouchers = vouchers;
        applyVoucherList(vouchers);
    }

    //选取第一张可用于当前产品的优惠券，请求参数使用其voucherCode
    private void applyVoucherList(List<VoucherUseReps> vouchers) {
        // Picks the first voucher whose product code matches and that is marked available. For
        // example, with [other product, this product but unavailable, this product and available],
        // the third one is chosen. With no match, or an empty list, the hint turns grey. A match
        // with a non-empty code enters voucher mode exactly as a picker result does.
        if (!StringUtils.isListEmpty(vouchers)) {
            CoupoyBean bean = null;
            for (VoucherUseReps aux : vouchers) {
                if (aux.getProductCode().equals(productCode) && aux.isAvable()) {
                    bean = aux.getRecVO();
                    break;
                }
            }
            if (StringUtils.isNull(bean)) {
                tv_useCoupoy.setText("暂无可用");
                tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
            } else {
                coupon = bean;
                voucherCode = coupon.getVoucherCode();
                if (!TextUtils.isEmpty(voucherCode)) {
                    payMoney.setText("支付¥0，立即购买");
                    tv_useCoupoy.setVisibility(View.GONE);
                    tv_select.setVisibility(View.VISIBLE);
                    tv_select.setText(com.minevan.base.util.StringUtils.safeString(coupon.getVoucherName()) + "X1");
                    iv_coupoy_close.setVisibility(View.VISIBLE);
                    cbAliPay.setVisibility(View.GONE);
                    cbWechat.setVisibility(View.GONE);
                    cbYingbi.setVisibility(View.GONE);
                    ll_aliPay.setClickable(false);
                    ll_weChatPay.setClickable(false);
                    ll_yingbi.setClickable(false);
                } else {
                    payMoney.setText("支付¥" + payAmountText + "，立即购买");
                    cbAliPay.setVisibility(View.VISIBLE);
                    cbWechat.setVisibility(View.VISIBLE);
                    cbYingbi.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
        }
    }

    //余额信息
    private void updateBalance(float balance) {
        // Shows the balance and decides whether balance payment is allowed; a zero balance always
        // forces Alipay. For a positive balance, the text form is split at the decimal point so a
        // zero fraction is dropped. For example, 12.0f becomes "12.0", then "12-0", then
        // ["12","0"], so "12" is shown, while 12.5f shows "12.5". The balance row becomes
        // clickable only when the price does not exceed the balance, so a price of 20 against 12.5
        // falls back to Alipay.
        double balanceNumber = balance;
        try {
            if (balanceNumber == 0) {
                yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));
                selectAliPayOnly();
            } else if (balanceNumber > 0) {
                String balanceInfo = String.valueOf(balance).replace(".", "-");
                String[] infos = balanceInfo.split("-");
                String content = infos[1];
                //判断余额是否有小数部分
                if (content.equals("00") || content.equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + infos[0] + ")</font>"));
                    if (Float.valueOf(payAmountText) > balance) {
                        selectAliPayOnly();
                    } else {
                        enableYingbiPayment();
                    }
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));
                    if (Float.valueOf(payAmountText) > balance) {
                        selectAliPayOnly();
                    } else {
                        enableYingbiPayment();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the branch above falls back to showing the raw float and repeats
            // the price check.
            Logger2.error(e.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));
            if (Float.valueOf(payAmountText) > balance) {
                selectAliPayOnly();
            } else {
                enableYingbiPayment();
            }
        }
    }

    @Override
    public void showNetWorkError() {
        // Used when the balance request fails: besides the base class handling, it shows a zero
        // balance and forces Alipay.
        super.showNetWorkError();
        yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));
        selectAliPayOnly();
    }

    /**
     * Leaves voucher mode: the code is emptied, the checkboxes are shown and all three channel
     * rows become clickable again. Callers set the button text themselves.
     */
    private void clearVoucherSelection() {
        tv_select.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        voucherCode = "";
        cbAliPay.setVisibility(View.VISIBLE);
        cbWechat.setVisibility(View.VISIBLE);
        cbYingbi.setVisibility(View.VISIBLE);
        ll_aliPay.setClickable(true);
        ll_weChatPay.setClickable(true);
        ll_yingbi.setClickable(true);
    }

    private void enableYingbiPayment() {
        // Lets the user choose balance payment but does not select it.
        ll_yingbi.setClickable(true);
        payMoney.setText("支付¥" + payAmountText + "，立即购买");
    }

    private void selectAliPayOnly() {
        // Disables the balance row, checks the Alipay box and clears the other two.
        ll_yingbi.setClickable(false);
        cbYingbi.setChecked(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        payMoney.setText("支付¥" + payAmountText + "，立即购买");
    }

    private void setReportIcon(String productCode) {
        // Known product codes map to their own icons, and any other non-empty code gets the
        // fallback icon.
        if (!TextUtils.isEmpty(productCode)) {
            if ("report_0".equals(productCode)) {
                ivReport.setImageResource(R.drawable.ic_report_zxdc);
            } else if ("report_2".equals(productCode)) {
                ivReport.setImageResource(R.drawable.ic_report_zqct);
            } else if ("report_6".equals(productCode)) {
                ivReport.setImageResource(R.drawable.ic_report_qyfx);
            } else if ("report_10".equals(productCode)) {
                ivReport.setImageResource(R.drawable.ic_report_ccxx);
            } else if ("contract_template".equals(productCode)) {
                ivReport.setImageResource(R.drawable.ic_report_htmb);
            } else {
                ivReport.setImageResource(R.drawable.ic_report_no);
            }
        }
    }

}
