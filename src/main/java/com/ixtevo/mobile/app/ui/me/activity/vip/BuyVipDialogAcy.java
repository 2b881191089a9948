/*
 * Runs a VIP purchase sheet that loads purchasable products, picks the first one as the default,
 * works out the price after any voucher, and submits an order through Alipay, WeChat or the wallet
 * balance. initView builds the horizontal product list and initData asks the presenter for
 * products while separately checking for an auto-issued voucher. showCoinProducts fills the
 * adapter and then calls queryBalance, whose callback selects the default product, requests
 * voucher availability and refreshes the amounts. Voucher results flow through chooseCoupon,
 * updatePayAmount, showVoucherApplied and updateBalanceView, which all read and rewrite the shared
 * productCode, voucherCode, selectedVoucher, payAmount, balance and payChannel fields. Payment
 * goes from the pay button to createContractOrder, then showCreatedOrder, then showPayResponse or
 * a balance payment, and each success path ends in onPaySuccess.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.enums.AcyCodeEnum;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPayTools;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.ui.me.activity.adapter.ProductItemViewHolder;
import com.ixtevo.mobile.app.ui.me.activity.vip.enterprise.BuyVipSuccessActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.TicketListActivity;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.RefreshH5StateBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseRequest;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.minevan.base.util.TextViewHelper;
import com.ruffian.library.widget.RTextView;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the wallet presenter built in initPresenter, and also receives EventBus
 * events while it is alive. Most of the view callbacks it must implement are left empty here.
 */
public class BuyVipDialogAcy extends BaseWithDialogActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView {


    @BindView(R.id.yingbi)
    TextView yingbi;
    @BindView(R.id.goSimple)
    TextView goSimple;
    @BindView(R.id.tvCoupoyDesc)
    TextView tvCoupoyDesc;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;
    @BindView(R.id.rl_coupoy)
    RelativeLayout rl_coupoy;
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;
    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;
    @BindView(R.id.pMDesc)
    TextView pMDesc;
    @BindView(R.id.vip_tv_auth)
    RTextView vipTvAuth;
    @BindView(R.id.productRecycler)
    EasyRecyclerView productRecycler;
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;
    @BindView(R.id.ll_aliPay)
    LinearLayout ll_aliPay;
    @BindView(R.id.ll_weChatPay)
    LinearLayout ll_weChatPay;
    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;
    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;
    @BindView(R.id.ll_pay_model)
    LinearLayout ll_pay_model;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.pMoneyTv)
    TextView pMoneyTv;
    @BindView(R.id.qianYueDescTv)
    TextView qianYueDescTv;
    @BindView(R.id.rl_qianyue)
    RelativeLayout rl_qianyue;

    /**
     * productId, productCode, promotionCode and productDesc mirror the selected product. They are
     * rewritten on every product tap and when queryBalance picks the default, and are sent as-is
     * to createContractOrder.
     */
    private Integer productId = 0;
    private String productCode = "";
    private String promotionCode = "";
    /**
     * Takes one of "ALI", "WX" or "YINGB". At submission it maps to pay mode "1", "2" or "4", and
     * it also picks the label used in analytics.
     */
    private String payChannel = "ALI";
    private String productDesc = "";
    /**
     * Decimal text with trailing zeros stripped. Double.parseDouble and Float.valueOf parse it, so
     * it has to stay a plain number. showVoucherApplied clamps it to "0" when a voucher would make
     * it negative.
     */
    private String payAmount = "0";
    /**
     * Replaced wholesale by showCoinProducts. Each product's checked flag drives the highlighted
     * card in the adapter.
     */
    private ArrayList<WinCoinProductBean> productList = new ArrayList<>();
    private WinCoinProductBean selectedProduct = null;
    /**
     * A null or empty value means no voucher, and updatePayAmount then charges the full product
     * price.
     */
    private String voucherCode;
    /**
     * Becomes true only in showVoucherApplied and false in resetCoupon. Only while it is true is
     * voucherCode sent with the order.
     */
    private boolean useVoucher;
    /**
     * Holds the last voucher-availability response, kept so that chooseCoupon can run again when
     * the user switches product.
     */
    private List<VoucherUseReps> voucherList;
    /**
     * Has to be non-null whenever voucherCode is non-empty, because updatePayAmount and
     * showVoucherApplied dereference it without a check.
     */
    private CoupoyBean selectedVoucher;
    private String orderId;
    /**
     * Stored by showCreatedOrder and read back in showPayResponse to see whether the order was for
     * the trial product.
     */
    private WinCreateOrderBean createOrderBean;
    private RecyclerArrayAdapter<WinCoinProductBean> productAdapter;

    private String recharge;
    private String titleStr;
    private final static int REQUEST_CODE_TICKET = 1001;
    /**
     * Set after the external signing page is launched, so that the next onResume reloads the
     * product list once and then clears the flag.
     */
    private boolean pendingResume;
   /**
    * Auto-issued voucher. fetchVipVoucher keeps it only when its cost is positive, and
    * chooseCoupon tries it before any voucher in the list.
    */
   private CoupoyBean autoCoupon;
    /**
     * Wallet balance. It stays 0 until queryBalance succeeds, and 0 makes updateBalanceView force
     * Alipay.
     */
    private float balance;


    /**
     * Colours the text after the first full-width comma. If there is no such comma, indexOf gives
     * -1, the start becomes 0 and the whole text is coloured.
     */
    private void highlightAuthAction() {
        String content = vipTvAuth.getText().toString();
        int middleIndex = content.indexOf("，");
        TextViewHelper.setColorSpan(vipTvAuth, content, middleIndex + 1, content.length(), Color.parseColor("#1775FF"), 1.0F);
    }

    /**
     * 自动续费协议
     */
    private void initAutoRenewDesc() {
        // The trial product gets its own renewal wording and every other product gets the generic
        // text. Both strings end with the same bracketed agreement title.
        String cKStr ;
        if (!"7day_cycle_quarter_vip".equals(productCode)) {
            cKStr = "到期前自动续费，可随时取消。同意并查看《自动续费服务协议》";
            } else {
            cKStr = "7天后按99元/季自动续费，可随时取消。同意并查看《自动续费服务协议》";

        }
        SpannableStringBuilder ssbuilder = new SpannableStringBuilder();
        ssbuilder.append(cKStr);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The agreement page opens only when the network is available; otherwise a toast
                // is shown and nothing is launched.
                if (NetworkUtil.isNetAvailable(BuyVipDialogAcy.this)) {
                    String url = "https://m.service.example/wx-mobile/payModule/cyclePolicy.html";
                    CommonWebViewActivity.launch(BuyVipDialogAcy.this, url, "");
                } else {
                    ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
                }
            }
        };
        // The last ten characters are exactly the bracketed agreement title, so the tap and colour
        // spans cover only that title. If the wording of the title changes, this offset has to
        // change with it.
        ssbuilder.setSpan(clickableSpan, ssbuilder.length() - 10, ssbuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        qianYueDescTv.setText(ssbuilder);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4A90E2"));
        ssbuilder.setSpan(colorSpan, ssbuilder.length() - 10, ssbuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        qianYueDescTv.setMovementMethod(LinkMovementMethod.getInstance());
        qianYueDescTv.setText(ssbuilder);

    }

    private void initProductList() {
        // Turns off vertical scrolling so the product cards move only sideways inside the sheet.
        LinearLayoutManager liner2 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //屏蔽垂直滑动
                return false;
            }
        };
        liner2.setOrientation(RecyclerView.HORIZONTAL);
        productRecycler.setLayoutManager(liner2);
        // The transparent divider only adds 3dp of spacing between cards, and none is drawn after
        // the last one.
        DividerDecoration divider2 = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(3), 0, 0);
        divider2.setDrawLastItem(false);
        productRecycler.addItemDecoration(divider2);
        productAdapter = new RecyclerArrayAdapter<WinCoinProductBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ProductItemViewHolder(parent, BuyVipDialogAcy.this);
            }
        };



        productRecycler.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(position -> {

            // Ignores taps the adapter reports with a negative position.
            if (position > -1) {
                WinCoinProductBean bean = productAdapter.getItem(position);
                // Makes the choice radio-like by matching productCode, so every product sharing
                // the tapped code is checked and all others are unchecked.
                for (WinCoinProductBean pbean : productList) {
                    if (bean.getProductCode().equals(pbean.getProductCode())) {
                        pbean.setChecked(true);
                    } else {
                        pbean.setChecked(false);
                    }
                }
                productAdapter.notifyDataSetChanged();
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + "¥ " + AppHelper.trimTrailingZeros(bean.getCostAmt().toString()) + "</font>"));
                productId = bean.getProductId();
                productCode = bean.getProductCode();
                promotionCode = bean.getPromotionCode();
                productDesc = bean.getProductDesc();
                selectedProduct = bean;
                // Products other than the two auto-renew codes get the voucher row and the channel
                // picker. Auto-renew products hide both, drop any voucher and show the renewal
                // agreement instead.
                if (!"cycle_quarter_vip".equals(productCode) && !"7day_cycle_quarter_vip".equals(productCode)) {
                    chooseCoupon(voucherList);
                    rl_coupoy.setVisibility(View.VISIBLE);
                    ll_pay_model.setVisibility(View.VISIBLE);
                    rl_qianyue.setVisibility(View.GONE);
                } else {
                    ll_pay_model.setVisibility(View.GONE);
                    rl_coupoy.setVisibility(View.GONE);
                    rl_qianyue.setVisibility(View.VISIBLE);
                    // Clearing voucherCode here means the updatePayAmount call below prices the
                    // auto-renew product at its full cost.
                    resetCoupon(true);
                    initAutoRenewDesc();
                }
                // Runs after chooseCoupon so that the amount reflects whichever voucher was just
                // chosen or cleared.
                updatePayAmount(bean);
                // The trial product's button shows a free-trial caption instead of the amount, and
                // the amount description is hidden.
                if ("7day_cycle_quarter_vip".equals(productCode)) {
                    pMDesc.setVisibility(View.GONE);
                    pMoneyTv.setText("7天免费用，立即开通");
                } else {
                    pMDesc.setVisibility(View.VISIBLE);
                    pMoneyTv.setText("立即支付¥" + payAmount + "，开通服务");
                }
                // Checks again whether the known balance covers the new payAmount, which can
                // switch the channel back to Alipay.
                if (balance > 0) {
                    updateBalanceView(balance);
                }

            }

        });
    }

    /**
     * Fetches the wallet balance. Its success callback also sets up the default product, so the
     * screen is only fully initialised once this request returns.
     */
    private void queryBalance() {
        HttpClientManager.getInstance().create(WalletService.class).moneyBalance().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Float>() {
            @Override
            public void onDataCallback(Float money) {
                balance = money;
                // With no products there is nothing to select, and only the balance row is
                // refreshed.
                if (StringUtils.isEmpty(productList)) {
                    updateBalanceView(money);
                    return;
                }
                // Defaults to the first product, which matches the checked flag that
                // showCoinProducts set on index 0.
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + "¥ " + AppHelper.trimTrailingZeros(productList.get(0).getCostAmt().toString()) + "</font>"));
                productId = productList.get(0).getProductId();
                productCode = productList.get(0).getProductCode();
                promotionCode = productList.get(0).getPromotionCode();
                productDesc = productList.get(0).getProductDesc();
                selectedProduct = productList.get(0);

                // Requests voucher availability. The response arrives later, so the
                // updatePayAmount call below still uses whatever voucherCode is set at this
                // moment.
                queryVoucherCounts();
                if (!"cycle_quarter_vip".equals(productCode) && !"7day_cycle_quarter_vip".equals(productCode)) {
                    rl_coupoy.setVisibility(View.VISIBLE);
                    ll_pay_model.setVisibility(View.VISIBLE);
                    rl_qianyue.setVisibility(View.GONE);
                } else {
                    ll_pay_model.setVisibility(View.GONE);
                    rl_coupoy.setVisibility(View.GONE);
                    rl_qianyue.setVisibility(View.VISIBLE);
                    initAutoRenewDesc();
                }
                updatePayAmount(productList.get(0));
                // Called here even for auto-renew products, so the balance row is refreshed no
                // matter which product is the default.
                updateBalanceView(money);
                if ("7day_cycle_quarter_vip".equals(productCode)) {
                    pMDesc.setVisibility(View.GONE);
                    pMoneyTv.setText("7天免费用，立即开通");
                } else {
                    pMDesc.setVisibility(View.VISIBLE);
                    pMoneyTv.setText("立即支付¥" + payAmount + "，开通服务");
                }

            }

            // Every failure path of the balance request falls back to showNetWorkError, which
            // shows a zero balance and selects Alipay.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }
        });
    }

    /**
     * Builds the availability request from the loaded products, leaving out the two auto-renew
     * codes. It returns early when no products are loaded yet. It runs from both queryBalance and
     * fetchVipVoucher, so it can fire twice.
     */
    private void queryVoucherCounts() {
        if (StringUtils.isEmpty(productList)) return;

        List<VoucherUseRequest.ProductsBean> products = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++) {
            if (!"cycle_quarter_vip".equals(productList.get(i).getProductCode()) && !"7day_cycle_quarter_vip".equals(productList.get(i).getProductCode())) {
                // Only the product code is filled in; the other two constructor arguments are
                // passed as null.
                VoucherUseRequest.ProductsBean productsBean = new VoucherUseRequest.
                        ProductsBean(null, productList.get(i).getProductCode(), null);
                products.add(productsBean);
            }
        }
        VoucherUseRequest voucherUseRequest = new VoucherUseRequest();
        voucherUseRequest.setProducts(products);
        mPresenter.judgeVoucherCounts(voucherUseRequest);
    }

    /**
     * Runs from onResume, so the tip reflects any certification change made on another screen. The
     * tip is hidden when there is no certification record or the user is not in the lawyer role.
     */
    private void refreshAuthTip() {
        UserLawyerCertifyBean auth = UserStatusHelper.getLawyerCertify();
        if (StringUtils.isNull(auth) || !UserStatusHelper.isLawyerIdentity()) {
            vipTvAuth.setVisibility(View.GONE);
            return;
        }
        String status = auth.lawyerStatus;
        // Status "2" shows the claim prompt only while the VIP sign is not valid, and hides the
        // tip otherwise. Any other status shows the prompt to get certified.
        if ("2".equals(status)) {
            if (!UserStatusHelper.isVipSignValid()) {
                vipTvAuth.setText("您已获得VIP会员终身免费资格，立即领取 ›");
                vipTvAuth.setVisibility(View.VISIBLE);
                highlightAuthAction();
            } else {
                vipTvAuth.setVisibility(View.GONE);
            }
        } else {
            vipTvAuth.setText("完成律师认证即可获得VIP会员终身免费资格，立即认证 ›");
            vipTvAuth.setVisibility(View.VISIBLE);
            highlightAuthAction();
        }

    }

    /**
     * Shared end point for every successful payment path. It logs analytics, passes orderId,
     * recharge and titleStr with type 0 to the success screen, and then closes this sheet.
     */
    private void onPaySuccess() {
        MobclickAgent.onEvent(this, "successBuyVipPV");
        AnalyticsUtils.reportFinishPayment(this, createOrderBean);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("orderId", orderId);
        bundle.putString("recharge", recharge);
        bundle.putString("titleStr", titleStr);
        readyGo(BuyVipSuccessActivity.class, bundle);
        finish();
    }

    @Override
    protected int initContentView() {

        return R.layout.activity_buy_vip_dialog;
    }

    /**
     * The product-list request and the voucher check run side by side. fetchVipVoucher calls
     * queryVoucherCounts again, so chooseCoupon can still pick up autoCoupon whichever request
     * finishes first.
     */
    @Override
    protected void initData() {
        super.initData();
        mPresenter.queryCoinProductList("0");
        checkVipVoucher();
    }

    @Override
    protected void initView() {
        // Binding has to come first because every step below uses bound views. The EventBus
        // registration here is matched by the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        recharge = getIntent().getStringExtra("recharge");
        titleStr = getIntent().getStringExtra("titleStr");
        // With no title extra, a default title is shown and the sample link is hidden.
        if (StringUtils.isBlank(titleStr)) {
            titleTv.setText("购买VIP，查看更多信息");
            goSimple.setVisibility(View.GONE);
        } else {
            // Both numbered variants are shown with the same text minus the trailing digit, but
            // the full titleStr is still used for the code lookup below.
            if ("购买VIP，查看风险信息0".equals(titleStr) || "购买VIP，查看风险信息1".equals(titleStr)) {
                titleTv.setText("购买VIP，查看风险信息");
            } else {
                titleTv.setText(titleStr);
            }
            int code = AcyCodeEnum.getCodeByName(titleStr);
            Logger2.error("AcyCode:"+code);
            // The sample link is shown only when the title maps to a known code (anything but -1)
            // and that code is not 7, 8, 14, 15 or 16.
            if(code != -1 && !(code==7 || code==8 || code == 14 || code==15 || code==16)){
                goSimple.setVisibility(View.VISIBLE);
            }else {
                goSimple.setVisibility(View.GONE);
            }

        }
        initProductList();
        // The balance row ignores taps until enableBalancePay makes it clickable again.
        ll_yingbi.setClickable(false);
        payChannel = "ALI";

    }

    /**
     * Forces Alipay and blocks the balance row. It refreshes the amount line but leaves the pay
     * button caption as it was.
     */
    private void selectAliPay() {
        ll_yingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payChannel = "ALI";
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + "¥ " + payAmount + "</font>"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && data != null) {
            // Handles only the voucher list's result, and only when the result is OK and carries
            // data.
            if (requestCode == REQUEST_CODE_TICKET) {
                // If no voucher is returned, the earlier voucher is cleared.
                selectedVoucher = (CoupoyBean) data.getSerializableExtra("data");
                // With a code, the price is recomputed, and updatePayAmount can still drop the
                // voucher if the product is below its threshold. With no code, the voucher is
                // cleared and all three channel checkboxes are shown.
                voucherCode = selectedVoucher != null ? selectedVoucher.getVoucherCode() : null;
                if (!TextUtils.isEmpty(voucherCode)) {
                    if (selectedProduct != null) updatePayAmount(selectedProduct);
                }else {
                    resetCoupon(true);
                    cbAliPay.setVisibility(View.VISIBLE);
                    cbWechat.setVisibility(View.VISIBLE);
                    cbYingbi.setVisibility(View.VISIBLE);
                    if (cbYingbi.isChecked()) {
                        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + "¥ " + payAmount + "</font>"));
                    }else {
                        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + "¥ " + payAmount + "</font>"));
                    }

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(BuyVipDialogAcy.this);

    }

    /**
     * Lets a payment confirmed elsewhere close this sheet through the same success path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        onPaySuccess();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles the return from the external signing flow. The msg query parameter equal to
        // "Success" counts as success, anything else counts as failure, and an intent with no data
        // is ignored.
        Uri uri = intent.getData();
        if (uri != null) {
            String msg = uri.getQueryParameter("msg");
            if ("Success".equals(msg)) {
                // Posts refresh events for user info and other screens, then finishes after a 300
                // ms delay instead of closing at once.
                EventBus.getDefault().post(new LocalUserInfo());
                EventBus.getDefault().post(new ToFinishActivityBean3());
                EventBus.getDefault().post(new RefreshH5StateBean());
                ToastHelper2.showToast("连续包季开通成功");
                ToastHelper2.postDelayed2(() -> finish(), 300L);
            } else {
                ToastHelper2.showToast("连续包季开通失败");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the product list once after returning from external signing, then clears the
        // flag so later resumes do not reload.
        if (pendingResume) {
            pendingResume = false;
            mPresenter.queryCoinProductList("0");
        }
        refreshAuthTip();
    }

    @OnClick({R.id.close, R.id.goVipDescAcy, R.id.agree, R.id.goSimple, R.id.tvCoupoyCost, R.id.rl_coupoy, R.id.tv_select, R.id.iv_coupoy_close, R.id.payVip, R.id.vip_tv_auth, R.id.ll_aliPay, R.id.ll_weChatPay, R.id.ll_yingbi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                // If the activity right below this one is a web view, it is closed as well. The
                // judicial event then carries the title's code with a false flag.
                Activity activity = ActivityManageUtil.getInstance().getSecondActivity();
                if (activity != null && activity.getClass().getSimpleName().contains("WebView")) {
                    activity.finish();
                }
                EventBus.getDefault().post(new TofinishJudicialBean(AcyCodeEnum.getCodeByName(titleStr), false));
                finish();
                break;
            case R.id.goVipDescAcy:
                readyGo(VIPCenterActivity.class);
                break;
            case R.id.agree:
                String url = "https://m.service.example/wx-mobile/vipMemberServiceAgreement.html";
                CommonWebViewActivity.launch(this, url, "");
                break;
            case R.id.goSimple:

                AppHelper.openVipSample(this, AcyCodeEnum.getCodeByName(titleStr));
                break;
            case R.id.payVip:
                // An empty productCode means no product has been selected yet, which happens when
                // the product or balance request failed.
                if (TextUtils.isEmpty(productCode)) {
                    ToastHelper2.showToast("网络异常，请稍后再试~");
                    return;
                }
                AnalyticsEvents.trackConfirmOrderSubmission(productDesc, payChannel.equals("WX") ? "微信支付" : payChannel.equals("YINGB") ? "余额支付" : "支付宝支付", Double.parseDouble(payAmount));
                ProgressHelper.showLoading(this);
                // Maps the channel to pay mode WX to "2", YINGB to "4", and anything else to "1".
                // The voucher code is sent only while useVoucher is true, and the session userId
                // has to parse as an int.
                mPresenter.createContractOrder(payChannel.equals("WX") ? "2" : payChannel.equals("YINGB") ? "4" : "1", payAmount, productId.toString(), productCode, Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId), promotionCode, useVoucher ? voucherCode : null);
                break;

            case R.id.tv_select:
            case R.id.tvCoupoyCost:
            case R.id.rl_coupoy:
                // 打开优惠券列表
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", voucherCode);
                bundle.putString("productCode", productCode);
                Intent intent = new Intent(BuyVipDialogAcy.this, TicketListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_TICKET);

                break;
            case R.id.iv_coupoy_close:
                // Passing true clears voucherCode and reprices the selected product at full cost
                // before the labels are rewritten.
                resetCoupon(true);
                tv_useCoupoy.setText("有优惠券可使用");
                tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));

                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + "¥ " + payAmount + "</font>"));
                pMoneyTv.setText("立即支付¥" + payAmount + "，开通服务");
                break;
            // The three channel rows act as a single choice: each one checks its own box, unchecks
            // the other two and sets payChannel.
            case R.id.ll_aliPay:
                cbAliPay.setChecked(true);
                cbWechat.setChecked(false);
                cbYingbi.setChecked(false);
                payChannel = "ALI";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + "¥ " + payAmount + "</font>"));
                pMoneyTv.setText("立即支付¥" + payAmount + "，开通服务");

                break;
            case R.id.ll_weChatPay:
                cbWechat.setChecked(true);
                cbAliPay.setChecked(false);
                cbYingbi.setChecked(false);
                payChannel = "WX";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + "¥ " + payAmount + "</font>"));
                pMoneyTv.setText("立即支付¥" + payAmount + "，开通服务");

                break;
            // This row only receives taps while ll_yingbi is clickable, which enableBalancePay
            // turns on when the balance covers payAmount.
            case R.id.ll_yingbi:
                cbYingbi.setChecked(true);
                cbAliPay.setChecked(false);
                cbWechat.setChecked(false);
                payChannel = "YINGB";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + "¥ " + payAmount + "</font>"));
                pMoneyTv.setText("立即支付¥" + payAmount + "，开通服务");
                break;
            case R.id.vip_tv_auth:
                // Chooses the action from the text refreshAuthTip displayed. The claim wording
                // opens the mini program, and any other wording goes to certification.
                String vipAuth = vipTvAuth.getText().toString();
                  if (StringUtils.isBlank(vipAuth)) return;
                  if (vipAuth.contains("立即领取")) {
                      AppHelper.openWeChatMiniProgram(this, "pages/qw/receive", "法务助手");
                  } else {
                    UserStatusHelper.navigateToAuth(this, UserStatusHelper.getLawyerCertify(), "购买VIP弹框");
                }
                break;
        }
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> pdList) {
        // An empty or null list leaves the adapter and productList as they were. queryBalance
        // still runs, and then only refreshes the balance row.
        if (!StringUtils.isEmpty(pdList)) {
            productList = pdList;
            productAdapter.clear();
            for (int i = 0; i < pdList.size(); i++) {
                // Only index 0 starts checked, matching the default that queryBalance selects.
                if (i == 0) {
                    pdList.get(i).setChecked(true);
                } else {
                    pdList.get(i).setChecked(false);
                }
            }
            productAdapter.addAll(pdList);

        }
        queryBalance();

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));
        selectAliPay();
    }

    @Override
    public void showVoucherList(List<VoucherUseReps> minList) {
        // The list is stored first so that later product taps can run chooseCoupon against it.
        voucherList = minList;
        chooseCoupon(minList);
    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean winCoinBalanceBean) {

    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean winCreateOrderBean) {

        // A missing order or order id stops the flow with a failure toast, and nothing is paid.
        if (winCreateOrderBean == null || TextUtils.isEmpty(winCreateOrderBean.getOrderId())) {
            ToastHelper3.makeToast("续费失败").show();
            return;
        }
        ProgressHelper.showLoading(this);
        orderId = winCreateOrderBean.getOrderId();
        createOrderBean = winCreateOrderBean;
        AnalyticsEvents.trackConfirmPaymentOrder("VIP", productDesc, payChannel.equals("WX") ? "微信支付" : payChannel.equals("YINGB") ? "余额支付" : "支付宝支付", Double.parseDouble(payAmount), winCreateOrderBean.getOrderId());
        // 根据支付方式调支付能力
        if (TextUtils.isEmpty(winCreateOrderBean.getPayMode())) {
            onPaySuccess();
        } else if ("4".equals(winCreateOrderBean.getPayMode())) {
            mPresenter.payWithBalance(winCreateOrderBean.getOrderId(), winCreateOrderBean.getTransAmt());
        } else {
            mPresenter.createGiftOrder(productDesc, "https://twww.service-api.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", winCreateOrderBean.getOrderId(), winCreateOrderBean.getTransAmt() + "", winCreateOrderBean.getPayMode(), productDesc);
        }
    }

    @Override
    public void showPayResponse(PayAliResponse payAliResponse) {
        // A response with no app signature ends the flow with a failure toast.
        if (payAliResponse == null || TextUtils.isEmpty(payAliResponse.getAppSign())) {
            ToastHelper3.makeToast("支付失败").show();
        } else {
            // The trial product is signed outside the app. Its signature is URL-encoded into a
            // scheme link and opened with a VIEW intent, and the outcome comes back through
            // onNewIntent.
            if ("7day_cycle_quarter_vip".equals(createOrderBean.getProductCode())) {
                try {
                    String appSign = URLEncoder.encode(payAliResponse.getAppSign(), "UTF-8");
                    Logger2.error(appSign);
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + appSign)));
                    // 返回页面时重新查询产品列表
                    pendingResume = true;
                } catch (UnsupportedEncodingException e) {
                    // If encoding fails, nothing is launched, so no reload is queued for onResume.
                    pendingResume = false;
                    e.printStackTrace();
                }
            } else {
                // Any channel other than "ALI" reaching this point goes to the WeChat helper with
                // the cached app id.
                if (payChannel.equals("ALI")) {
                    AliPayTool.doAliPay(BuyVipDialogAcy.this, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                        @Override
                        public void onSuccess(String result) {
                            onPaySuccess();
                        }

                        @Override
                        public void onError(String error) {
                            Logger2.error("支付失败" + error);
                            ToastHelper3.makeToast("支付失败").show();
                        }
                    });
                } else {
                    WechatPayTools.doWXPay(BuyVipDialogAcy.this, AppCache.wechatAppId, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                        @Override
                        public void onSuccess(String result) {

                        }

                        @Override
                        public void onError(String error) {
                            Logger2.error("支付失败 " + error);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showAliStatus(String s) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean aliBindInfoBean) {

    }

    @Override
    public void showUserInfo(LocalUserInfo localUserInfo) {

    }

    /**
     * A bind result counts as a successful payment and leads straight to the success screen.
     */
    @Override
    public void showBindResult(Object o) {
        onPaySuccess();
    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> baseBodyBean) {

    }

    @Override
    public void showOrderDetail(OrderListBean orderListBean) {

    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> baseBodyBean) {

    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        // The presenter receives this activity both as the context and as the view.
        return new AccountPresenter(this, this);
    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> baseBodyBean) {

    }

    @Override
    public void showInviteResult(Object o) {

    }


    /**
     * With true, the voucher code is cleared and the price is recomputed at full cost.
     * updatePayAmount passes false so that it does not call itself again, which leaves voucherCode
     * set but unused because useVoucher is false. Each call ends by refreshing the balance row
     * against the new payAmount.
     */
    private void resetCoupon(boolean reset) {
        useVoucher = false;
        tv_select.setVisibility(View.GONE);
        tvCoupoyDesc.setVisibility(View.GONE);
        tvCoupoyCost.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        if (reset) {
            voucherCode = null;
            if (selectedProduct != null) updatePayAmount(selectedProduct);
        }
        updateBalanceView(balance);
    }

    /**
     * Fetches the auto-issued voucher only when the check returns true. Failures and null data are
     * ignored, so the voucher step is simply skipped.
     */
    private void checkVipVoucher() {
        HttpClientManager.getInstance().create(ApiService.class).checkVoucherVip()
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean aBoolean) {
                if (aBoolean) {
                    fetchVipVoucher();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailure(Throwable throwable, String error) {

            }

            @Override
            public void onNullDataCallBack() {

            }
        });
    }

    /**
     * A voucher with a missing or non-positive cost is dropped. The voucher query then runs again
     * so that chooseCoupon can consider autoCoupon. A null response changes nothing.
     */
    private void fetchVipVoucher() {
        HttpClientManager.getInstance().create(ApiService.class).sendVipVoucher()
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<CoupoyBean>() {
            @Override
            public void onDataCallback(CoupoyBean bean) {
                if (bean != null) {
                    BigDecimal costAmt = bean.getCost();
                    if (costAmt != null && costAmt.compareTo(BigDecimal.ZERO) > 0) {
                        autoCoupon = bean;
                    } else {
                        autoCoupon = null;
                    }
                    queryVoucherCounts();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailure(Throwable throwable, String error) {

            }

            @Override
            public void onNullDataCallBack() {

            }
        });
    }


    /**
     * Picks the voucher in this order. First comes the auto-issued coupon, if it is for the
     * current productCode and has a positive cost. Otherwise it takes the first available entry in
     * voucherList for this product. If neither matches, it clears any earlier voucher and
     * relabels the row.
     */
    private void chooseCoupon(List<VoucherUseReps> voucherList) {
        CoupoyBean target = null;
        if (StringUtils.isNotNull(autoCoupon)) {
            // A null product code on the auto coupon becomes an empty string, so it never matches
            // a non-empty productCode.
            String code = com.minevan.base.util.StringUtils.nullToDefault(autoCoupon.getProductCode(), "");
            BigDecimal payAmt = autoCoupon.getCost();
            if (code.equals(productCode) && payAmt != null && payAmt.compareTo(BigDecimal.ZERO) > 0) {
                target = autoCoupon;
            }
        }
        if (StringUtils.isNull(target) && !StringUtils.isEmpty(voucherList)) {
            for (VoucherUseReps rep : voucherList) {
                // Takes the first entry for the current product that is marked available. The
                // entry's product code has to be non-null, because equals is called on it.
                if (rep.getProductCode().equals(productCode) && rep.isAvable()) {
                    target = rep.getRecVO();
                    break;
                }
            }
        }

        // When no voucher fits, the voucher is cleared and the row shows a greyed "none available"
        // label.
        if (StringUtils.isNull(target)) {
            resetCoupon(true);
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
        } else {
            selectedVoucher = target;
            voucherCode = selectedVoucher.getVoucherCode();
            // A target with an empty code becomes selectedVoucher, but nothing is applied and the
            // price stays as it was.
            if (!TextUtils.isEmpty(voucherCode)) {
                showVoucherApplied();
                if (selectedProduct != null) updatePayAmount(selectedProduct);
            }
        }
    }


    /**
     * Example with a voucher: a product costing 199 with a threshold of 200 falls below it, so the
     * full 199 is charged and the voucher is turned off without clearing its code.
     */
    private void updatePayAmount(WinCoinProductBean bean) {
        if (TextUtils.isEmpty(voucherCode)) {
            payAmount = AppHelper.trimTrailingZeros(bean.getCostAmt().toString());
        } else {
            BigDecimal costAmt = new BigDecimal(bean.getCostAmt().toString());
            // With the threshold met, kind "3" treats cost as tenths, so 199 × (8 / 10) = 159.2.
            // Any other kind subtracts, so 199 − 30 = 169. Dividing by 10 always terminates, so
            // the unscaled divide cannot throw.
            if (costAmt.compareTo(selectedVoucher.getFullConditionAmt()) < 0) {
                payAmount = AppHelper.trimTrailingZeros(bean.getCostAmt().toString());
                resetCoupon(false);
            } else {
                if ("3".equals(selectedVoucher.getVoucherKind())) {
                    payAmount = new BigDecimal(bean.getCostAmt().toString())
                            .multiply(selectedVoucher.getCost()
                                    .divide(new BigDecimal(10)))
                            .stripTrailingZeros()
                            .toPlainString();
                } else {
                    payAmount = new BigDecimal(bean.getCostAmt().toString())
                            .subtract(selectedVoucher.getCost())
                            .stripTrailingZeros()
                            .toPlainString();
                }
                showVoucherApplied();
            }
        }
    }

    private void showVoucherApplied() {
        useVoucher = true;
        // Clamps negative totals, for example 20 − 30 = −10 becomes "0". The clamp happens here,
        // after updatePayAmount has already stored the negative value.
        if (Double.parseDouble(payAmount) < 0d) {
            payAmount = "0";
        }
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        // The label is the voucher name followed by a fixed count of one.
        tv_select.setText(selectedVoucher.getVoucherName() + "X" + 1);
        tvCoupoyDesc.setVisibility(View.VISIBLE);
        tvCoupoyCost.setVisibility(View.VISIBLE);
        if (StringUtils.isBlank(selectedVoucher.getVoucherKind())) {
            tvCoupoyCost.setText("-¥" + selectedVoucher.getCost().stripTrailingZeros().toPlainString());
            tvCoupoyDesc.setText("已优惠¥" + selectedVoucher.getCost().stripTrailingZeros().toPlainString());
        } else {
            switch (selectedVoucher.getVoucherKind()) {
                case "3"://折扣券
                    tvCoupoyCost.setText(selectedVoucher.getCost().stripTrailingZeros().toPlainString() + "折");
                    // For a discount voucher, the saving is the full price minus the discounted
                    // price. For example, 199 at 8 tenths saves 199 − 159.2 = 39.8, and the cost
                    // label shows the 8 with the discount suffix.
                    BigDecimal orange = new BigDecimal(selectedProduct.getCostAmt().toString());
                    BigDecimal organge2 = orange.multiply(selectedVoucher.getCost().divide(new BigDecimal(10)));
                    tvCoupoyDesc.setText("已优惠¥" + orange.subtract(organge2).stripTrailingZeros().toPlainString());
                    break;
                // Any non-discount kind, and a blank kind, show the voucher cost as a flat
                // reduction.
                default:
                    tvCoupoyCost.setText("-¥" + selectedVoucher.getCost().stripTrailingZeros().toPlainString());
                    tvCoupoyDesc.setText("已优惠¥" + selectedVoucher.getCost().stripTrailingZeros().toPlainString());
            }
        }

        iv_coupoy_close.setVisibility(View.VISIBLE);
        // Refreshes the amount line, the button caption and then the balance row, because a lower
        // price can bring the balance channel back into play.
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + payAmount + "</font>"));
        pMoneyTv.setText("立即支付¥" + payAmount + "，开通服务");
        updateBalanceView(balance);
    }

    /**
     * Makes the balance row tappable without selecting it, so the current channel stays as it was.
     */
    private void enableBalancePay() {
        ll_yingbi.setClickable(true);
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + "¥ " + payAmount + "</font>"));
    }

    /**
     * A zero balance forces Alipay. A positive balance is shown and compared with payAmount: if it
     * falls short, Alipay is forced, otherwise the balance row is enabled. A negative balance
     * changes nothing.
     */
    private void updateBalanceView(float balance) {
        try {
            if (balance == 0) {
                yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));
                selectAliPay();
            } else if (balance > 0) {
                // Drops a zero fraction from the label: 50.0 becomes "50-0" and shows 50, while
                // 12.5 keeps its fraction and is shown as 12.5.
                String value = String.valueOf(balance).replace(".", "-");
                String rightValue = value.split("-")[1];
                if (rightValue.equals("00") || rightValue.equals("0")) {
                    String leftValue = value.split("-")[0];
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + leftValue + ")</font>"));
                    if (Float.valueOf(payAmount) > balance) {
                        selectAliPay();
                    } else {
                        enableBalancePay();
                    }
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));

                    if (Float.valueOf(payAmount) > balance) {
                        selectAliPay();
                    } else {
                        enableBalancePay();
                    }
                }
            }
        } catch (Exception ex) {
            yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));

            if (Float.valueOf(payAmount) > balance) {
                selectAliPay();
            } else {
                enableBalancePay();
            }
        }
    }
}
