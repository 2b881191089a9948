/*
 * Runs the enterprise VIP renewal screen: it loads the renewal product, the account's balance and
 * the company's current VIP seats, prices the renewal as unit price times seat count less an
 * optional voucher, and submits an order paid by Alipay, WeChat Pay or balance. Loading is a chain
 * in which each step starts the next: showCoinProducts, then loadMoneyBalance, then
 * loadEnterpriseVip, which asks the presenter for vouchers handled in showVoucherList. State such
 * as payAmount, voucherCode, coupon, personCount, balance and payType is shared by the pricing,
 * voucher and payment-choice methods. Completion always goes through finishWithSuccess, which
 * broadcasts refresh events and closes the screen.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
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
import com.ixtevo.mobile.app.ui.me.activity.wallet.TicketListActivity;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.ixtevo.mobile.app.ui.me.bean.EnterpriseVipBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.RefreshH5StateBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseRequest;
import com.ixtevo.mobile.app.ui.me.request.EnterpriseVipService;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.JsonObject;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Only the product, voucher, order, payment and bind callbacks of WinCoinView do any work here;
 * the others have empty bodies.
 */
public class RenewalsCompanyDialogAcy extends BaseWithDialogActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView {

    @BindView(R.id.accountPhone)
    TextView accountPhone;
    @BindView(R.id.ll_weChatPay)
    LinearLayout ll_weChatPay;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.ll_aliPay)
    LinearLayout ll_aliPay;
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;
    @BindView(R.id.tvCoupoyDesc)
    TextView tvCoupoyDesc;
    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;
    @BindView(R.id.yingbi)
    TextView yingbi;
    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;


    @BindView(R.id.qyYuanjia)
    TextView qyYuanjia;
    @BindView(R.id.taoCanCounts)
    TextView taoCanCounts;
    @BindView(R.id.qyYunYingDesc)
    RTextView qyYunYingDesc;
    @BindView(R.id.qyDesc)
    TextView qyDesc;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.tv_prise_desc)
    TextView tvPriseDesc;
    /**
     * Request code that onActivityResult checks to recognise a result from the voucher picker.
     */
    private final static int REQUEST_CODE_TICKET = 1001;

    /**
     * Replaced by showCoinProducts; everywhere in this class only the element at index 0 is read.
     */
    private ArrayList<WinCoinProductBean> productList = new ArrayList<>();


    /**
     * Stays null until the balance request succeeds; the voucher and pricing paths check for null,
     * while loadEnterpriseVip relies on it being set just before it is called.
     */
    private WinCoinProductBean product = null;//购买商品

    /**
     * Stays empty until the balance request succeeds, and the submit click refuses to proceed
     * while it is empty.
     */
    private String productCode = "";//购买商品Code
    private String promotionCode = "";//运营活动Code
    /**
     * Null or empty means no voucher applies; updatePayMoney chooses its pricing branch on this
     * value.
     */
    private String voucherCode;//优惠券Code

    private CoupoyBean coupon;//优惠券对象
    /**
     * Converted on submit to a pay mode: "WX" to "2", "YINGB" to "4", anything else to "1".
     */
    private String payType = "ALI"; //支付类型 微信：WX 支付宝：ALI 赢币：YINGB
    private String productDesc = "";//续费产品描述
    /**
     * Kept as a decimal string because it is read back with Double.parseDouble and Float.valueOf,
     * so it must always hold a number.
     */
    private String payAmount = "0";//支付金额

    private String orderId;//订单ID
    private float balance;//用户赢币余额
    /**
     * Zero until the VIP info loads, which keeps the submit click blocked by its minimum of five.
     */
    private int personCount ;//当前人数
    private String packageId;//套餐Id

    /**
     * Still null if finishWithSuccess is reached from onMessageEvent or showBindResult before any
     * order has been created.
     */
    private WinCreateOrderBean orderBean;//续费创建订单返回结果

    private List<VoucherUseReps> voucherList;



    /**
     * Shows the chosen voucher and its saving. Callers must set coupon first; the saving for kind
     * "3" is shown once product is set. For kind "3", cost is treated as a rate out of 10. Example: 99 per
     * person × 5 people = 495 at rate 8 gives 495 × 0.8 = 396, so 99 is shown as saved. Any other
     * kind, or an empty kind, subtracts cost as a flat amount.
     */
    private void showCoupon() {
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        tv_select.setText(coupon.getVoucherName() + "X1");
        tvCoupoyCost.setVisibility(View.VISIBLE);
        if (!StringUtils.isStringEmpty(coupon.getVoucherKind())) {
            switch (coupon.getVoucherKind()) {
                case "3":
                    // A rate of 8.0 is shown as "8折", because stripTrailingZeros drops the ".0".
                    tvCoupoyCost.setText(coupon.getCost().stripTrailingZeros().toPlainString() + "折");
                    if (null != product) {
                        BigDecimal total = new BigDecimal("" + product.getCostAmt().doubleValue()).multiply(new BigDecimal(personCount));
                        tvCoupoyDesc.setText("已优惠" + "¥" + total
                                .subtract(total.multiply(coupon.getCost().divide(new BigDecimal(10))))
                                .stripTrailingZeros().toPlainString());
                    }
                    break;
                default:
                    tvCoupoyCost.setText("-¥" + coupon.getCost().stripTrailingZeros().toPlainString());
                    tvCoupoyDesc.setText("已优惠¥" + coupon.getCost().stripTrailingZeros().toPlainString());
                    break;
            }
        } else {
            tvCoupoyCost.setText("-¥" + coupon.getCost().stripTrailingZeros().toPlainString());
            tvCoupoyDesc.setText("已优惠¥" + coupon.getCost().stripTrailingZeros().toPlainString());
        }
        tvCoupoyDesc.setVisibility(View.VISIBLE);
        iv_coupoy_close.setVisibility(View.VISIBLE);
        // Clamps a negative amount, such as a flat voucher worth 500 on a 495 total, to "0";
        // updatePayMoney calls this method before it prints payAmount, so the clamped value is
        // what gets shown.
        if (Double.parseDouble(payAmount) < 0) {
            payAmount = "0";
        }

        // Re-checks the balance against the new amount so that the balance option is enabled or
        // disabled to match.
        updateYingbiBalance(balance);
    }


    /**
     * Forces Alipay and makes the balance row unclickable; used when the balance is zero or
     * smaller than the amount due.
     */
    private void selectAliPayOnly() {
        ll_yingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payType = "ALI";
    }


    /**
     * Only makes the balance row clickable again; it leaves the current payment choice unchanged.
     */
    private void enableYingbiPay() {
        ll_yingbi.setClickable(true);
    }

    /**
     * 加载可用优惠券，供使用
     */
    private void handleVoucherList(List<VoucherUseReps> list) {
        // An empty or null list and a list with no matching entry both end in the same grey "none
        // available" label.
        if (!StringUtils.isListEmpty(list)) {
            CoupoyBean rec = null;
            for (VoucherUseReps bean : list) {
                // Takes the first entry whose product code matches the loaded product and is
                // flagged available; later matches are ignored.
                if (bean.getProductCode().equals(productCode) && bean.isAvable()) {
                    rec = bean.getRecVO();
                    break;
                }
            }
            // On no match, any previously chosen coupon and voucherCode are left as they were.
            if (StringUtils.isNull(rec)) {
                tv_useCoupoy.setText("暂无可用");
                tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
                return;
            }
            coupon = rec;
            voucherCode = coupon.getVoucherCode();
            // A voucher without a code is stored in coupon but is neither displayed nor used in
            // pricing.
            if (!TextUtils.isEmpty(voucherCode)) {
                showCoupon();
                if (null != product) {
                    updatePayMoney(product);
                }
            }
        } else {
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
        }
    }

    /**
     * 介绍样式
     *
     * @param desc
     */
    private void showPriseDesc(String desc) {
        if (StringUtils.isStringEmpty(desc)) {
            return;
        }
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(desc);
        // For "99*5=495元，一年为您省了100元", index_1 is 5 and index_2 is 8, so "495" gets colour; index_3
        // and index_4 then bracket "100", leaving the final "元" uncoloured.
        int index_1 = desc.indexOf("=") + 1;
        int index_2 = desc.indexOf("，") - 1;
        int index_3 = desc.indexOf("了") + 1;
        int index_4 = desc.length() - 1;
        // A missing marker makes indexOf return -1, so an index can end up negative or reversed;
        // setSpan then throws, and the catch shows the text without colour.
        try {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#DF7307"));
            span.setSpan(foregroundColorSpan, index_1, index_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#DF7307"));
            span.setSpan(foregroundColorSpan2, index_3, index_4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPriseDesc.setText(span);
        } catch (Exception e) {
            tvPriseDesc.setText(desc);
        }
    }


    @Override
    protected void initView() {
        // Views must be bound before any callback writes to them; the EventBus registration made
        // here is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);



    }

    @Override
    protected int initContentView() {
        return R.layout.activity_renewals_company;
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the loading chain; nothing else can be priced or submitted until the product list
        // reaches showCoinProducts.
        mPresenter.queryCoinProductList("3");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean toFinishActivityBean) {
        // Any ToFinishActivityBean posted by another part of the app closes this screen through
        // the same success path as a completed payment.
        finishWithSuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && null != data) {
            if (requestCode == REQUEST_CODE_TICKET) {
                // The picker returns its choice as a serialized CoupoyBean under the "data" extra.
                CoupoyBean selected = (CoupoyBean) data.getSerializableExtra("data");
                if (null != selected) {
                    coupon = selected;
                    voucherCode = coupon.getVoucherCode();
                }
                // If the picker returned no bean, the previous voucherCode is kept, so an earlier
                // voucher still applies.
                if (!TextUtils.isEmpty(voucherCode)) {
                    showCoupon();
                    if (null != product) {
                        updatePayMoney(product);
                    }
                } else {
                    // Reached only when no voucher code is in effect after the picker closes.
                    cbAliPay.setVisibility(View.VISIBLE);
                    cbWechat.setVisibility(View.VISIBLE);
                    cbYingbi.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> productList) {
        if (!StringUtils.isListEmpty(productList)) {
            this.productList = productList;

            // Only the first product's tag, description and prices are shown.
            if (!TextUtils.isEmpty(productList.get(0).getPromotionTag())) {
                qyYunYingDesc.setText(productList.get(0).getPromotionTag());
                qyYunYingDesc.setVisibility(View.VISIBLE);
            } else {
                qyYunYingDesc.setVisibility(View.INVISIBLE);
            }
            qyDesc.setText(productList.get(0).getProductDesc() +
                    AppHelper.trimTrailingZeros(productList.get(0).getCostAmt().toString()) + "元"
            );
            if (productList.get(0).getPreCost() != null) {
                qyYuanjia.setText("(原价" + AppHelper.trimTrailingZeros(productList.get(0).getPreCost().toString()) + "元)");
                qyYuanjia.setVisibility(View.VISIBLE);
            } else {
                qyYuanjia.setVisibility(View.GONE);
            }

            // The account's mobile number is shown only while a session is logged in.
            if (UserSessionManager.getInstance().isLoggedIn()) {
                accountPhone.setText("主账号:" + UserSessionManager.getInstance().getUserInfo().mobileNo);
            }
            // Product fields are copied only after the balance arrives, so productCode stays empty
            // until then.
            loadMoneyBalance();
        }
    }


    /**
     * 加载剩余赢币
     */
    private void loadMoneyBalance() {
        HttpClientManager.getInstance().getService(WalletService.class).moneyBalance().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Float>() {
            @Override
            public void onDataCallback(Float aFloat) {
                // Setting product here is what lets loadEnterpriseVip and the voucher code read it
                // without a null check.
                balance = aFloat;//赋值开通者剩余赢币
                productCode = productList.get(0).getProductCode();
                promotionCode = productList.get(0).getPromotionCode();
                productDesc = productList.get(0).getProductDesc();
                product = productList.get(0);
                loadEnterpriseVip();//加载企业VIP信息
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Every failure path shows a network error and ends the chain, so the VIP info and
                // vouchers are not loaded.
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }
        });
    }

    /**
     * 加载企业VIP信息
     */
    private void loadEnterpriseVip() {
        HttpClientManager.getInstance().getService(EnterpriseVipService.class).queryEntrpriseVip().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<EnterpriseVipBean>() {
            @Override
            public void onDataCallback(EnterpriseVipBean data) {
                // With no enterprise VIP, personCount stays 0 and packageId stays null, so a later
                // submit is refused.
                if (data == null) {
                    Logger2.error("暂未开通企业VIP");
                } else {
                    packageId = data.getPackageId() + "";

                    personCount = data.getNums();
                    taoCanCounts.setText("已购人数: " + personCount + "人");
                    Calendar calendar = Calendar.getInstance();
                    // Shows the renewed end date as the current VIP end date plus one calendar
                    // year.
                    calendar.setTime(DateUtils.parseDate(data.getVipEndTime(), "yyyy-MM-dd"));
                    calendar.add(Calendar.YEAR, 1);
                    endTime.setText("续费后到期时间: " + DateUtils.formatDate(calendar.getTime()));

                    //获取优惠券列表
                    List<VoucherUseRequest.ProductsBean> list = new ArrayList<>();
                    // Asks for vouchers valid for this seat count and product code, with 1 passed
                    // as the third argument.
                    list.add(new VoucherUseRequest.ProductsBean(personCount,
                            productList.get(0).getProductCode(),
                            1));
                    VoucherUseRequest voucherUseRequest = new VoucherUseRequest();
                    voucherUseRequest.setProducts(list);
                    mPresenter.judgeVoucherCounts(voucherUseRequest);

                    //计算总金额
                    updatePayMoney(productList.get(0));
                    updateYingbiBalance(balance);

                    if (product.getCostAmt() != null) {

                        // Total at current price, rounded to 2 places: 99 per seat × 5 = 495.
                        BigDecimal zs = new BigDecimal((product.getCostAmt().doubleValue())).multiply(new BigDecimal(personCount)).setScale(
                                2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                        BigDecimal preCost = product.getPreCost();
                        if (preCost != null) {
                            // With a list price of 119, yj is 595, so the text reads
                            // "99*5=495元，一年为您省了100元" and showPriseDesc colours 495 and 100.
                            BigDecimal yj = preCost.multiply(new BigDecimal(personCount)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();

                            String priseDesc = new BigDecimal(String.valueOf(product.getCostAmt())).stripTrailingZeros().toPlainString() + "*" + personCount + "="
                                    + zs.toPlainString() + "元，一年为您省了" + yj.subtract(zs).stripTrailingZeros().toPlainString() + "元";
                            showPriseDesc(priseDesc);
                        } else {
                            // With no list price, only the total is shown, in red through HTML
                            // markup.
                            tvPriseDesc.setText(Html.fromHtml(new BigDecimal((product.getCostAmt().doubleValue())).stripTrailingZeros().toPlainString() + "*" + personCount + "=<font color='#E46464'>"
                                    + zs.toPlainString() + "</font>元"));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }
        });
    }

    @Override
    public void showOrderDetail(OrderListBean orderBean) {

    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> pageVo) {

    }


    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> pageVo) {

    }

    @Override
    public void showInviteResult(Object inviteResult) {

    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> pageVo) {

    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        return new AccountPresenter(this, this);
    }


    @Override
    public void showCoinBalance(WinCoinBalanceBean coinBalance) {


    }

    @Override
    public void showVoucherList(List<VoucherUseReps> data) {
        // Keeps the last list received and applies the first usable voucher from it.
        voucherList = data;
        handleVoucherList(voucherList);//加载可用优惠券，供使用
    }

    @Override
    public void showUserInfo(LocalUserInfo usrInfo) {

    }

    @Override
    public void showBindResult(Object ot) {
        // A bind result is handled as a completed renewal.
        finishWithSuccess();
    }


    /**
     * With false, only the voucher widgets are hidden and voucherCode and coupon are kept;
     * updatePayMoney calls it that way, so it does not call itself again. With true, the voucher
     * is dropped and the price is recomputed.
     */
    private void resetCoupon(boolean clearVoucher) {
        tv_select.setVisibility(View.GONE);
        tvCoupoyDesc.setVisibility(View.GONE);
        tvCoupoyCost.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        if (clearVoucher) {
            voucherCode = null;
            if (null != product) {
                updatePayMoney(product);
            }
        }
        updateYingbiBalance(balance);
    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean orderBean) {
        // An order without an id shows a failure toast and is neither tracked nor paid.
        if (null != orderBean && !TextUtils.isEmpty(orderBean.getOrderId())) {
            orderId = orderBean.getOrderId();
            com.minevan.base.dialog2.ProgressHelper.showLoading(this);
            this.orderBean = orderBean;
            // 上报确认订单交易
            AnalyticsEvents.trackConfirmPaymentOrder("VIP", productDesc,
                    payType.equals("WX") ? "微信" : payType.equals("YINGB") ? "余额" : "支付宝",
                    Double.parseDouble(payAmount), orderBean.getOrderId());
            // An order with no pay mode ends at once as a success, with no payment step.
            if (TextUtils.isEmpty(orderBean.getPayMode())) {
                finishWithSuccess();
                return;
            }
            //支付方式 1：支付宝APP支付 , 2：微信APP支付 ,  4：赢币支付
            if ("4".equals(orderBean.getPayMode())) {
                mPresenter.payWithBalance(orderBean.getOrderId(), orderBean.getTransAmt());
            } else if ("1".equals(orderBean.getPayMode()) || "2".equals(orderBean.getPayMode())) {
                mPresenter.createGiftOrder(productDesc, "https://twww.app.example/api/mobile-pay/open/aliAppPayResultNotify.htm",
                        payType.equals("WX") ? "" : "", orderBean.getOrderId(), orderBean.getTransAmt() + "",
                        orderBean.getPayMode(), productDesc);
            }
        } else {
            ToastHelper3.makeText("续费失败").show();
        }
    }

    @Override
    public void showPayResponse(PayAliResponse payAliResponse) {
        // Without a non-empty app signature no payment SDK is started.
        if (null != payAliResponse && !TextUtils.isEmpty(payAliResponse.getAppSign())) {
            // The SDK is picked by the local payType rather than by the order's pay mode; anything
            // other than "ALI" goes to WeChat Pay.
            if (payType.equals("ALI")) {
                AliPayTool.doAliPay(this, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String error) {
                        Logger2.error("支付失败" + error);
                        ToastHelper3.makeText("支付失败").show();
                    }

                    @Override
                    public void onSuccess(String msg) {
                        finishWithSuccess();
                    }
                });
            } else {

                // Both WeChat Pay callbacks only log or do nothing, so this path never calls
                // finishWithSuccess itself.
                WechatPayTools.doWXPay(this, AppCache.WECHAT_APP_ID, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String s) {
                        Logger2.error("支付失败 " + s);
                    }

                    @Override
                    public void onSuccess(String o) {
                    }
                });
            }
        } else {
            ToastHelper3.makeText("支付失败").show();
        }
    }


    /**
     * 上报购买，完成
     *
     */
    private void finishWithSuccess() {
        // Posts events for refreshing user info, closing other screens and refreshing web pages
        // before this activity finishes.
        AnalyticsUtils.reportFinishPayment(this, orderBean);
        EventBus.getDefault().post(new LocalUserInfo());
        EventBus.getDefault().post(new ToFinishActivityBean3());
        EventBus.getDefault().post(new RefreshH5StateBean());
        ToastHelper2.showToast("企业套餐续费成功");
        finish();
    }

    /**
     * 更新应付总价
     *
     * @param product
     */
    private void updatePayMoney(WinCoinProductBean product) {
        // Without a voucher: 99.9 × 5 as a double, rounded HALF_UP to 2 places and stripped, gives
        // "499.5"; rounding first absorbs double error in the product.
        if (TextUtils.isEmpty(voucherCode)) {
            payAmount = new BigDecimal((product.getCostAmt().doubleValue()) * (personCount)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();// 套餐价
        } else {
            // If the total is below the voucher's minimum spend, for example 495 against 500, the
            // full price applies and the voucher widgets are hidden but the voucher is kept.
            if (new BigDecimal(
                    "" + product.getCostAmt().doubleValue() * (personCount)
            ).compareTo(coupon.getFullConditionAmt()) == -1) {
                payAmount = new BigDecimal((product.getCostAmt().doubleValue()) * (personCount)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();// 套餐价
                resetCoupon(false);
            } else {
                // Rate voucher: 495 × (8 / 10) = 396. Unlike the no-voucher branch, these results
                // are not rounded.
                if ("3".equals(coupon.getVoucherKind())) {
                    payAmount = new BigDecimal(
                            "" + product.getCostAmt().doubleValue()
                    ).multiply(new BigDecimal(personCount)).multiply(coupon.getCost().divide(new BigDecimal(10))).stripTrailingZeros().toPlainString();
                } else {
                    // Flat voucher: 495 − 50 = 445; a negative result is set to "0" by showCoupon
                    // below.
                    payAmount = new BigDecimal(
                            "" + product.getCostAmt().doubleValue()
                    ).multiply(new BigDecimal(personCount)).subtract(coupon.getCost()).stripTrailingZeros().toPlainString();
                }
                showCoupon();
            }
        }

        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
    }

    /**
     * 更新赢币余额文字
     *
     * @param payAmount
     */
    private void updateYingbiBalance(float payAmount) {
        // The parameter is the balance; the amount due is the field, read as
        // RenewalsCompanyDialogAcy.this.payAmount.
        try {
            // A zero balance forces Alipay; a negative balance leaves both the label and the
            // payment choice unchanged.
            if (payAmount == 0) {
                yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));

                selectAliPayOnly();
            } else if (payAmount > 0) {
                // The dot is replaced before splitting because split takes a regex, in which "."
                // would match every character.
                String balance = String.valueOf(payAmount).replace(".", "-");
                String[] myArray = balance.split("-");
                String str = myArray[1];
                //小数点后没有钱或有个0 ： 余额支付(余额: 126.0)
                if (str.equals("00") || str.equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + myArray[0] + ")</font>"));
                    // With 495 due and a balance of 126, only Alipay is allowed; otherwise the
                    // balance row becomes clickable.
                    if (Float.valueOf(RenewalsCompanyDialogAcy.this.payAmount) > payAmount) {
                        selectAliPayOnly();
                    } else {
                        enableYingbiPay();
                    }
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + payAmount + ")</font>"));
                    if (Float.valueOf(RenewalsCompanyDialogAcy.this.payAmount) > payAmount) {
                        selectAliPayOnly();
                    } else {
                        enableYingbiPay();
                    }
                }
            }
        } catch (Exception e) {
            // Used when splitting or parsing fails; the raw float is shown and the same
            // due-versus-balance check is made.
            Logger2.error(e.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + payAmount + ")</font>"));
            if (Float.valueOf(RenewalsCompanyDialogAcy.this.payAmount) > payAmount) {
                selectAliPayOnly();
            } else {
                enableYingbiPay();
            }
        }
    }


    @Override
    public void showAliStatus(String s) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean aliBindInfo) {

    }


    @OnClick({
            R.id.ll_weChatPay,
            R.id.ll_aliPay,
            R.id.tvCoupoyCost,
            R.id.payEnterpriseVip,
            R.id.agreement,
            R.id.iv_coupoy_close,
            R.id.ll_yingbi,
            R.id.tv_select,
            R.id.close,
            R.id.tv_useCoupoy,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The three payment rows act as one radio group: each click checks one box, unchecks
            // the other two and sets payType.
            case R.id.ll_weChatPay: {
                cbWechat.setChecked(true);
                cbAliPay.setChecked(false);
                cbYingbi.setChecked(false);
                payType = "WX";
            }
            break;
            case R.id.ll_aliPay: {
                cbAliPay.setChecked(true);
                cbWechat.setChecked(false);
                cbYingbi.setChecked(false);
                payType = "ALI";
            }
            break;
            case R.id.ll_yingbi: {
                cbYingbi.setChecked(true);
                cbAliPay.setChecked(false);
                cbWechat.setChecked(false);
                payType = "YINGB";
            }
            break;
            case R.id.tv_select:
            case R.id.tvCoupoyCost:
            case R.id.tv_useCoupoy: {
                // Sends the current voucher, product code and seat count to the picker, along with
                // type 2 and companyVipType 1 as fixed values.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", voucherCode);
                bundle.putString("productCode", productCode);// 产品code
                bundle.putInt("count", personCount);// 购买人数
                bundle.putInt("companyVipType", 1);

                Intent intent = new Intent(this, TicketListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_TICKET);
            }
            break;
            case R.id.iv_coupoy_close: {
                // Drops the voucher and prices the order at full rate before the prompt label is
                // restored.
                resetCoupon(true);
                tv_useCoupoy.setText("有优惠券可使用");
                tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
            }
            break;
            case R.id.agreement: {
                CommonWebViewActivity.launch(this, "https://m.app.example/wx-mobile/vipMemberServiceAgreement.html", "");
            }
            break;
            case R.id.payEnterpriseVip: {
                // An empty productCode means the loading chain has not finished.
                if (TextUtils.isEmpty(productCode)) {
                    ToastHelper2.showToast("网络异常，请稍后再试~");
                    return;
                }
                // The submission is tracked before the seat and package checks, so it is recorded
                // even when those checks stop it.
                AnalyticsEvents.trackConfirmOrderSubmission(productDesc,
                        payType.equals("WX") ? "微信支付" : payType.equals("YINGB") ? "余额支付" : "支付宝支付", Double.parseDouble(payAmount));
                // Renewals need at least five seats; this also blocks submission when the VIP info
                // never loaded and the count is still 0.
                if (personCount < 5) {
                    ToastHelper2.showToast("人数不能少于5人");
                    return;
                }
                if (StringUtils.isStringEmpty(packageId)) {
                    ToastHelper2.showToast("网络异常，请稍后再试~");
                    return;
                }
                ProgressHelper.showLoading(this);

                // The order body sends only the package id and a type of 1; price, product, seats
                // and voucher are passed as separate arguments.
                JsonObject jb = new JsonObject();
                jb.addProperty("packageId",packageId);
                jb.addProperty("type",1);

                // Integer.parseInt needs a logged-in user whose id is numeric, or it throws.
                mPresenter.createReportOrder(
                        jb.toString(),
                        payType.equals("WX") ? "2" :
                                payType.equals("YINGB") ? "4" : "1",
                        payAmount, productCode, personCount, Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId),
                        promotionCode, voucherCode);
            }
            break;

            // Closing skips finishWithSuccess, so no completion events are posted.
            case R.id.close:
                finish();
                break;
        }
    }




}
