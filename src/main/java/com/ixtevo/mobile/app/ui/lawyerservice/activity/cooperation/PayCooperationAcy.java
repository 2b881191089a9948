/*
 * Runs the fee payment screen for a lawyer cooperation or remote file-search service. initView
 * reads the lawyer and service type from the intent, and a text watcher keeps payAmount in step
 * with the fee field. initData loads the wallet balance, which decides whether the balance option
 * stays selectable. The pay button builds an order and createOrder3 posts it; the server's payMode
 * reply routes to balance payment through the presenter, to a signed-payment request, or straight
 * to success. Alipay success, showBindResult and an EventBus ToFinishActivityBean all end in
 * onPaySuccess, which broadcasts ToFinishActivityBean3 and closes the screen.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPayTools;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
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
 * 协作费用支付
 */
public class PayCooperationAcy extends BaseActivity<WinCoinContract.WinCoinPresenter> implements
        WinCoinContract.WinCoinView {

    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;
    @BindView(R.id.ll_aliPay)
    LinearLayout ll_aliPay;
    @BindView(R.id.ll_weChatPay)
    LinearLayout ll_weChatPay;
    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;
    @BindView(R.id.yingbi)
    TextView yingbi;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvServiceType)
    TextView tvServiceType;
    @BindView(R.id.lawyerName)
    TextView lawyerName;
    @BindView(R.id.baojia)
    TextView baojia;
    @BindView(R.id.payAmtEdt)
    EditText payAmtEdt;
    /**
     * Raw service type from the "tv" extra; "异地查档" selects the remote file-search product, and any
     * other value selects case cooperation.
     */
    private String serviceType;
    private CooperationDetailEntity.LawyerInfoBean lawyerInfo;//合作律师的信息
    /**
     * Set once in initView to "remote_entrust" or "case_cooperation" and sent as the order's
     * productCode.
     */
    private String productCode = "";
    private String remark = "";
    /**
     * Local selection code: "WX" maps to order payMode "2", "YINGB" to "4", and anything else,
     * including the default "ALI", to "1".
     */
    private String payMode = "ALI";// ALI:支付宝支付 WX:微信支付 YINGB:余额支付
    private String serviceTypeName = "";
    /**
     * Amount as text, already cut to at most two decimals by the fee watcher; it is what goes into
     * transAmt and analytics, not the raw field text.
     */
    private String payAmount = "0";

    @Override
    protected int initContentView() {
        return R.layout.activity_pay_cooperation;
    }

    /**
     * Makes the balance row clickable again without changing which option is checked.
     */
    private void showYingbiEnabled(){
        ll_yingbi.setClickable(true);
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));

    }
    /**
     * Forces Alipay and makes the balance row unclickable; used when the balance is zero or
     * smaller than the amount.
     */
    private void selectAliPay(){
        ll_yingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payMode = "ALI";
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));

    }


    /**
     * Fetches the wallet balance as a Float; only a successful result reaches showBalance, and
     * error, failure and null data all show the network error state instead.
     */
    private void loadBalance() {
        HttpClientManager.getInstance().getService(WalletService.class)
                .moneyBalance()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Float>() {
                    @Override
                    public void onDataCallback(Float balanceInfo) {
                        // Kept in the balance field, but the only read shown is the showBalance
                        // call just after.
                        balance = balanceInfo;
                        showBalance(balance);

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

    /**
     * Shared end point for every success path: toast, analytics, then a delayed close.
     */
    private void onPaySuccess() {
        ToastHelper2.showToast("支付成功~");
        // Analytics category follows serviceType the same way initView picks productCode.
        if ("异地查档".equals(serviceType)){
            AnalyticsEvents.trackCollaborationPayment(
                    "lawyer_collaboration_success",
                    "异地查档",
                    Double.valueOf(payAmount)
            );
        }else {
            AnalyticsEvents.trackCollaborationPayment(
                    "lawyer_collaboration_success",
                    "案件协作",
                    Double.valueOf(payAmount)
            );
        }

        // The 1.5 second delay lets the toast show before ToFinishActivityBean3 is posted and this
        // activity finishes.
        new Handler().postDelayed(() -> {
            EventBus.getDefault().post(new ToFinishActivityBean3());
            finish();
        }, 1500);
    }

    @Override
    protected void initData() {
        super.initData();
        // The balance request starts here, so the balance label fills in after the layout is
        // bound.
        loadBalance();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration here must be paired with the unregister in onDestroy so the bus drops its
        // reference to a destroyed activity.
        EventBus.getDefault().register(this);

        // Extras: "data" is the lawyer bean, "tv" the service type, and "tv2" the text shown after
        // the type label.
        lawyerInfo = (CooperationDetailEntity.LawyerInfoBean) getIntent().getSerializableExtra("data");
        serviceType = getIntent().getStringExtra("tv");
        String lawyerName = getIntent().getStringExtra("tv2");

        if (lawyerInfo != null) {
            this.lawyerName.setText(lawyerInfo.getUserName());
            if (lawyerInfo.getOfferFee() != null) {
                // The offer fee is printed without trailing zeros in plain notation, so an offer
                // of 1500.00 shows as "¥1500".
                baojia.setText("¥" + lawyerInfo.getOfferFee().stripTrailingZeros().toPlainString());
            } else {
                baojia.setText("--");
            }
        }
        tvType.setText(serviceType);
        if ("异地查档".equals(serviceType)) {
            tvServiceType.setText("查档类型：" + lawyerName);
            productCode = "remote_entrust";
            serviceTypeName = "异地查档";
        } else {
            tvServiceType.setText("协作类型：" + lawyerName);
            productCode = "case_cooperation";
            serviceTypeName = "案件协作";
        }
        payAmtEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppHelper.limitDecimalInput(s, payAmtEdt, 2);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text and "00" both become "0"; other text passes through, cut to two
                // decimals.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    payAmount = "0";
                } else {
                    String amount = s.toString().trim();
                    if ("00".equals(amount)) {
                        payAmount = "0";
                    } else {
                        if (amount.contains(".")) {
                            // Counts the digits after the point and keeps only two; for "12.345",
                            // 6 - 1 - 2 = 3 > 2, so substring(0, 5) gives "12.34".
                            if (amount.length() - 1 - amount.indexOf(".") > 2) {
                                amount = amount.substring(0, amount.indexOf(".") + 2 + 1);
                                payAmount = amount.toString();
                            } else {
                                payAmount = amount;
                            }
                        } else {
                            payAmount = amount;
                        }
                    }
                }
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy keeps the subscriber from receiving events once the
        // activity is gone.
        EventBus.getDefault().unregister(this);
    }
    //支付成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        // Another screen posts ToFinishActivityBean; receiving it on the main thread counts as a
        // finished payment here.
        onPaySuccess();
    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        // The presenter behind mPresenter, used by createOrder3 for balance payment and
        // signed-order creation.
        return new AccountPresenter(this, this);
    }


    @OnClick({R.id.ll_yingbi, R.id.ll_aliPay, R.id.ll_weChatPay, R.id.payCooperation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yingbi:
                // The three payment rows work as one radio group: each click checks its own box,
                // clears the other two and sets payMode.
                cbYingbi.setChecked(true);
                cbAliPay.setChecked(false);
                cbWechat.setChecked(false);
                payMode = "YINGB";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                break;
            case R.id.ll_aliPay:
                cbAliPay.setChecked(true);
                cbWechat.setChecked(false);
                cbYingbi.setChecked(false);
                payMode = "ALI";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                break;
            case R.id.ll_weChatPay:
                cbWechat.setChecked(true);
                cbAliPay.setChecked(false);
                cbYingbi.setChecked(false);
                payMode = "WX";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                break;
            case R.id.payCooperation:
                // Without the lawyer bean there is no service or lawyer id, so only an error toast
                // is shown.
                if (lawyerInfo != null) {
                    if (TextUtils.isEmpty(payAmtEdt.getText().toString().trim())) {
                        ToastHelper2.showToast("请输入合作费用~");
                        return;
                    }
                    String money = payAmtEdt.getText().toString().trim();
                    // A leading or trailing point removes every point, so "5." and ".5" both
                    // become "5", and a lone "." becomes empty and is rejected next.
                    if (".".equals(money.substring(money.length() - 1)) || money.startsWith(".")) {
                        money = money.replace(".", "");
                    }
                    Logger2.error("金额：" + money);
                    if (TextUtils.isEmpty(money)) {
                        ToastHelper2.showToast("请正确输入合作费用");
                        return;
                    }
                    // Only these literal zero spellings are rejected; other text passes on to
                    // order creation.
                    if (money.equals("0") || money.equals("0.") || money.equals("0.0") || money.equals("0.00")) {
                        ToastHelper2.showToast("合作费用须大于0元");
                        return;
                    }
                    ProgressHelper.showLoading(this);
                    AnalyticsEvents.trackConfirmOrderSubmission(
                            serviceTypeName,
                            payMode.equals("WX") ? "微信支付" : payMode.equals("YINGB") ? "余额支付" : "支付宝支付",
                            Double.parseDouble(payAmount)
                    );
                    // The lawyer service id and lawyer user id travel as a JSON string nested
                    // inside goodsJson, not as an object.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("lawyerServiceId", lawyerInfo.getLawyerServiceId());//服务Id
                    jsonObject.addProperty("lawyerUserId", lawyerInfo.getLawyerUserId());//律师id
                    JsonObject jsonObject1 = new JsonObject();
                    jsonObject1.addProperty("goodsJson", jsonObject.toString());
                    jsonObject1.addProperty("orderType", "");
                    jsonObject1.addProperty("productCode", productCode);
                    jsonObject1.addProperty("payMode", payMode.equals("WX") ? "2" : payMode.equals("YINGB") ? "4" : "1");//支付方式 1支付宝商城支付 2 微信商城支付 4余额支付
                    // The session user id is sent as a number, so it must hold digits or parseInt
                    // throws.
                    jsonObject1.addProperty("userId", Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId));
                    // Sends payAmount from the watcher, not the cleaned money string checked
                    // above.
                    jsonObject1.addProperty("transAmt", payAmount);
                    createOrder3(jsonObject1);
                } else {
                    ToastHelper2.showToast("服务器开小差");
                }


                break;
        }
    }

    /**
     * This screen does nothing with the contract's user, invite, order list and coin callbacks.
     */
    @Override
    public void showUserInfo(LocalUserInfo info) {

    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> data) {

    }

    @Override
    public void showInviteResult(Object data) {

    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> data) {

    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> data) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean data) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> data) {

    }
    @Override
    public void showBindResult(Object data) {
        // Treated as a completed payment, with the same exit path as the other success routes.
        onPaySuccess();

    }

    /**
     * 生成支付订单
     */
    private void createOrder3(JsonObject params) {
        // Posts the order and acts on the payMode in the server reply, not on the local selection.
        HttpClientManager.getInstance().getService(UserInfoService.class).
                createOrder(params)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean data) {
                        if (data != null) {
                            // A reply without a payMode is treated as already paid and goes
                            // straight to onPaySuccess.
                            if (!TextUtils.isEmpty(data.getPayMode())) {
                                //余额支付
                                if ("4".equals(data.getPayMode())) {
                                    // Balance orders are settled by the presenter with the
                                    // server's order id and amount.
                                    mPresenter.payWithBalance(data.getOrderId(), data.getTransAmt());
                                }
                                //支付宝、微信支付
                                else if ("1".equals(data.getPayMode()) || "2".equals(data.getPayMode())) {
                                    String payNotifyUrl = "https://api.example/api/mobile-pay/open/aliAppPayResultNotify.htm";
                                    // Alipay and WeChat orders ask the presenter for a signed
                                    // order; showPayResponse is the view callback that takes a
                                    // signed string.
                                    mPresenter.createGiftOrder(serviceTypeName, payNotifyUrl, "", data.getOrderId(), data.getTransAmt() + "", data.getPayMode(), serviceTypeName);
                                }
                            } else {
                                onPaySuccess();
                            }
                        }
                    }

                    // Failure and empty replies are ignored here, so the user gets no message from
                    // this request.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean data) {

    }

    //余额
    private float balance;

    /**
     * Formats the balance label and chooses whether the balance option may stay selectable against
     * payAmount.
     */
    private void showBalance(float money) {
        try {
            // A zero balance shows "0" and forces Alipay.
            if(money == 0.00){
                yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + 0 + ")</font>"));
                selectAliPay();
            }else if(money > 0){
                // Whole values lose their decimal part: 12.0f becomes "12.0", then "12-0"; the
                // part after "-" is "0", so the label shows "12".
                String moneyStr = String.valueOf(money);
                String moneyStr2 = moneyStr.replace(".", "-");
                String moneyStr3 = moneyStr2.split("-")[1];
                if(moneyStr3.equals("00") || moneyStr3.equals("0")){
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + moneyStr2.split("-")[0] + ")</font>"));
                    // While payAmount is still "0", 0 > 12 is false and the balance row is
                    // enabled; an amount above the balance forces Alipay.
                    if(Float.valueOf(payAmount) > money){
                        selectAliPay();
                    }else {
                        showYingbiEnabled();
                    }
                }else {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + money + ")</font>"));
                    if(Float.valueOf(payAmount) > money){
                        selectAliPay();
                    }else {
                        showYingbiEnabled();
                    }
                }
            }

        } catch (Exception e) {
            // Any exception falls back to showing the raw float and the same amount-versus-balance
            // choice.
            Logger2.error(e.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + money + ")</font>"));
            if(Float.valueOf(payAmount) > money){
                selectAliPay();
            }else {
                showYingbiEnabled();
            }
        }
    }

    @Override
    public void showPayResponse(PayAliResponse data) {
        // Needs a non-empty appSign; anything else is reported as a failed payment.
        if (data != null && !TextUtils.isEmpty(data.getAppSign())) {
            // Uses the local payMode to choose the SDK: "ALI" goes to Alipay and every other value
            // goes to WeChat Pay with the app id from AppCache.
            if (payMode.equals("ALI")) {
                AliPayTool.doAliPay(this, data.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String errorMsg) {
                        Logger2.error("支付失败" + errorMsg);
                        ToastHelper3.makeToast("支付失败").show();
                    }

                    @Override
                    public void onSuccess(String payOrderID) {
                        onPaySuccess();
                    }
                });
            } else {
                WechatPayTools.doWXPay(this, AppCache.WECHAT_APP_ID, data.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String errorMsg) {
                        Logger2.error("支付失败 " + errorMsg);

                    }

                    @Override
                    public void onSuccess(String payOrderID) {
                    }
                });
            }
        } else {
            ToastHelper3.makeToast("支付失败").show();
        }
    }

    /**
     * Order detail, voucher and Alipay binding callbacks from the contract are also left empty
     * here.
     */
    @Override
    public void showOrderDetail(OrderListBean data) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> data) {

    }

    @Override
    public void showAliStatus(String data) {
    }

    @Override
    public void showAliBindInfo(AliBindInfoBean data) {

    }
}
