/*
 * Runs the checkout screen for a paid service, consultation or contract. It takes the product and
 * price from the launching Intent and fetches the user's vouchers and wallet balance. The user
 * picks a voucher and one of three channels, and on submit it either pays an existing order or
 * creates a new one. The order is paid through Alipay, WeChat or the balance. The shared fields
 * payAmount, originalAmount, coupoy/coupoyCode and payChannel are kept in step by applyCoupon,
 * recalcPayAmount, clearCoupon and updateYingbiBalance. Every success path ends in onPaySuccess,
 * which clears intermediate screens and routes to a result page chosen by how the screen was
 * opened.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPayTools;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.bean.LawyerAnswerBean;
import com.ixtevo.mobile.app.ui.consult.bean.PayJsonString;
import com.ixtevo.mobile.app.ui.home.bean.PayContractJsonString;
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
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.ImmerseWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.EventMessage;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the WinCoinView for an AccountPresenter, made in initPresenter. Only the voucher,
 * pay-response and bind callbacks do any work; the other view callbacks are left empty.
 */
public class CommonPayAcy extends BaseActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView {
    /**
     * Request code for TicketListActivity. onActivityResult only accepts a coupon when the result
     * comes back with this code.
     */
    private static final int REQUEST_COUPON = 1001;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleDesc)
    TextView titleDesc;
    @BindView(R.id.iv_stage)
    ImageView ivStage;
    @BindView(R.id.tvYixiangjin)
    TextView tvYixiangjin;
    @BindView(R.id.tvYixiangjinStr)
    TextView tvYixiangjinStr;
    @BindView(R.id.tvLvShifei)
    TextView tvLvShifei;
    @BindView(R.id.tvLvShifeiStr)
    TextView tvLvShifeiStr;
    @BindView(R.id.tvYixiangjinDikou)
    TextView tvYixiangjinDikou;
    @BindView(R.id.tvYixiangjinDikouStr)
    TextView tvYixiangjinDikouStr;
    @BindView(R.id.llPayInfo)
    LinearLayout llPayInfo;
    @BindView(R.id.tvServiceAmt)
    TextView tvServiceAmt;
    @BindView(R.id.rlMulti)
    RelativeLayout rlMulti;
    @BindView(R.id.rlLawfenxian)
    RelativeLayout rlLawfenxian;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.tvContractName)
    TextView tvContractName;
    @BindView(R.id.tvContractAmt)
    TextView tvContractAmt;
    @BindView(R.id.rlContract)
    RelativeLayout rlContract;
    @BindView(R.id.payConsult)
    RelativeLayout payConsult;
    @BindView(R.id.payConsult_)
    RelativeLayout payConsult_;
    @BindView(R.id.ll_aliPay)
    LinearLayout ll_aliPay;
    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.ll_weChatPay)
    LinearLayout ll_weChatPay;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.ll_cocc)
    LinearLayout ll_cocc;
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tvCoupoyDesc)
    TextView tvCoupoyDesc;
    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;
    @BindView(R.id.rl_coupoy)
    RelativeLayout rl_coupoy;
    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.yingbi)
    TextView yingbi;
    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;
    @BindView(R.id.rlYixiangjinDikouStr)
    RelativeLayout rlYixiangjinDikouStr;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.returnName)
    TextView returnName;
    @BindView(R.id.returnMoney)
    TextView returnMoney;
    @BindView(R.id.ticket)
    TextView ticket;
    /**
     * Intent extra key for the product specification. When a productInfo extra is present, its own
     * specification replaces this value.
     */
    public static final String SPECIFICATION_KEY = "specification";

    private String productCode = ""; // 产品代码(后台提供)
    private String promotionCode = ""; // 优惠代码
    private String payChannel = "ALI"; // 支付渠道(支付宝-ALI,微信-WX,余额-YINGB)
    private String orderId;// 订单Id（二次支付）
    private String productDesc = "服务";
    /**
     * Amount shown and charged, kept as a decimal string. Coupon logic rewrites it, and it is
     * parsed with Float/Double when paying, so it must stay numeric.
     */
    private String payAmount = "0"; // 支付金额(前端算好)
    private String coupoyCode;
    private WinCoinProductBean productInfo;

    /**
     * From the "second" Intent extra. Together with a non-empty orderId it makes submit pay that
     * order instead of creating a new one.
     */
    private boolean isSecond;
    private String goodsJson;
    private PayContractJsonString contractJson;
    private PayJsonString payJson;// 支付信息
    private int subType;// 咨询的类型
    /**
     * Set only when payJson reports a second stage. onPaySuccess then keeps the web pages below
     * this screen and skips opening CaseEntrustAcy.
     */
    private boolean notNewPage;// 二次支付
    /**
     * Reset on every submit and set only by a successful createOrder2 response. It makes
     * onPaySuccess open OrderWaitPageAcy.
     */
    private boolean orderCreated;// 已生成订单时，付款完成跳转至订单页面
    private WinCreateOrderBean createOrderBean;

    /**
     * Last wallet balance from loadBalance, starting at 0. Coupon changes pass it to
     * updateYingbiBalance to decide again whether balance payment is allowed.
     */
    private float balance;// 余额
    /**
     * Price before any voucher, copied from payAmount at the end of initView. Every coupon
     * calculation starts from this value, never from the current payAmount.
     */
    private String originalAmount ="0";//原价
    private CoupoyBean coupoy ;
    private String specification = "";//产品规格
    /**
     * 适用于多推一支付的区分
     */
    private int enterType;//0正常服务费；100多维推一支付；
    private boolean returnMode;//返还金额支付模式

    /**
     * Stored only. The voucher UI is driven by bindCouponList.
     */
    private List<VoucherUseReps> voucherList;

    @Override
    public void showVoucherList(List<VoucherUseReps> voucherList) {
        // Keeps the presenter's voucher result and shows the first voucher that matches this
        // product.
        this.voucherList = voucherList;
        bindCouponList(voucherList);
    }


    @Override
    protected void initData() {
        super.initData();
        //获取券
        if (!StringUtils.isStringEmpty(productCode)) {
            List<VoucherUseRequest.ProductsBean> products = new ArrayList<>();
            products.add(new VoucherUseRequest.ProductsBean(null, productCode, null));
            VoucherUseRequest voucherUseRequest = new VoucherUseRequest();
            voucherUseRequest.setProducts(products);
            mPresenter.judgeVoucherCounts(voucherUseRequest);
        }
        // The balance request runs whether or not a voucher lookup was sent. The two responses may
        // arrive in either order, and both end in updateYingbiBalance.
        loadBalance();
    }

    @Override
    protected void initView() {
        // Views are bound before the EventBus registration, so events delivered later can reach
        // bound widgets.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        productInfo = (WinCoinProductBean) getIntent().getSerializableExtra("productInfo");
        payJson = (PayJsonString) getIntent().getSerializableExtra("payjson");
        contractJson = (PayContractJsonString) getIntent().getSerializableExtra("payContractjson");
        goodsJson = getIntent().getStringExtra("goodsJson");
        enterType = getIntent().getIntExtra("enterType", 0);//默认正常服务费
        isSecond = getIntent().getBooleanExtra("second", false);//默认首次服务费
        returnMode = getIntent().getBooleanExtra("isReturnMode", false);//默认不是返还金额支付
        // May be null when the extra is absent. It is overwritten below when productInfo is given.
        specification = getIntent().getStringExtra(SPECIFICATION_KEY);

        // A second payment hides the coupon row. The payJson branch below can still turn it back
        // on.
        if (isSecond){
            rl_coupoy.setVisibility(View.GONE);
        }


        // The product comes either as a serialized productInfo or as loose extras. The
        // loose-extras path is the only one that reads an orderId from the Intent.
        if (null != productInfo) {
            productCode = productInfo.getProductCode();
            productDesc = productInfo.getProductDesc();
            promotionCode = productInfo.getPromotionCode();
            payAmount = productInfo.getCostAmt() + "";
            specification = JsonUtils.getGson().toJson(productInfo.getSpecification());

        } else {
            productCode = getIntent().getStringExtra("productCode");
            orderId = getIntent().getStringExtra("orderId");
            productDesc = getIntent().getStringExtra("productDetail");
            payAmount = getIntent().getStringExtra("payAmt");
        }

        subType = getIntent().getIntExtra("LAWYER_SERVICE_SUB_TYPE", 0);
        // Three layouts are exclusive, checked in this order: staged service payment (payjson),
        // contract payment (payContractjson), or a plain consultation type. payjson and
        // payContractjson also replace productCode, payAmount and goodsJson when present.
        if (null != payJson) {
            topBar.setTv_middle("提交订单");
            PayJsonString.SendDataBean sendDataBean = payJson.getSendData();
            rlMulti.setVisibility(View.GONE);
            rlService.setVisibility(View.VISIBLE);
            rl_coupoy.setVisibility(View.GONE);
            if (null != sendDataBean) {
                productCode = sendDataBean.getProductCode();
                payAmount = sendDataBean.getTransAmt();
                goodsJson = sendDataBean.getGoodsJson();
            }

            productDesc = payJson.getTitle();
            title.setText(payJson.getTitle());
            // Inside the payJson layout, coupons are offered only when the title equals this exact
            // string.
            if ("企业云法务".equals(payJson.getTitle())) {
                rl_coupoy.setVisibility(View.VISIBLE);
            }
            llPayInfo.setVisibility(View.VISIBLE);
            ivStage.setVisibility(View.VISIBLE);
            rlLawfenxian.setVisibility(View.GONE);
            if (TextUtils.isEmpty(payJson.getSubTitle())) {
                titleDesc.setVisibility(View.GONE);
            } else {
                titleDesc.setVisibility(View.VISIBLE);
                titleDesc.setText(payJson.getSubTitle());
            }

            tvYixiangjinStr.setText(payJson.getYiXiangJin());
            tvLvShifeiStr.setText(payJson.getLvShiFei());

            // The discount row shows a deduction when one is given, otherwise a return amount. It
            // is hidden when neither is given; a deduction wins if both are present.
            if (!TextUtils.isEmpty(payJson.getReturnCost()) || !TextUtils.isEmpty(payJson.getDeductionCost())) {
                if (!TextUtils.isEmpty(payJson.getDeductionCost())) {
                    tvYixiangjinDikouStr.setText("-¥" + payJson.getDeductionCost());
                    tvYixiangjinDikou.setText("律师费抵扣");
                } else if (!TextUtils.isEmpty(payJson.getReturnCost())) {
                    tvYixiangjinDikouStr.setText("返还 ¥" + payJson.getReturnCost());
                    tvYixiangjinDikou.setText("律师费优惠");
                }
            } else {
                rlYixiangjinDikouStr.setVisibility(View.GONE);
            }

            // Second stage: the first-stage amount is greyed out and the lawyer-fee rows are drawn
            // dark, showing stage 2 as the current step.
            if (payJson.isSecond()) {
                notNewPage = true;
                ivStage.setImageResource(R.drawable.icon_pay_statge2);

                tvYixiangjin.setTextColor(Color.parseColor("#BDBFC1"));
                tvYixiangjinStr.setTextColor(Color.parseColor("#BDBFC1"));

                tvLvShifei.setTextColor(Color.parseColor("#242A32"));
                tvLvShifeiStr.setTextColor(Color.parseColor("#242A32"));

                tvYixiangjinDikou.setTextColor(Color.parseColor("#242A32"));
                tvYixiangjinDikouStr.setTextColor(Color.parseColor("#242A32"));
            } else {
                ivStage.setImageResource(R.drawable.icon_pay_statge1);
            }

            if (null != sendDataBean) {// 多推一付律师，产品ID是601或602
                // For these two product codes the staged breakdown is swapped for the single
                // service-amount row.
                if ("601".equals(sendDataBean.getProductCode()) || "602".equals(sendDataBean.getProductCode())){
                    llPayInfo.setVisibility(View.GONE);
                    ivStage.setVisibility(View.GONE);
                    rlLawfenxian.setVisibility(View.VISIBLE);
                    tvServiceAmt.setText("¥" + sendDataBean.getTransAmt());
                }
            }



        } else if (null != contractJson) {
            topBar.setTv_middle("提交订单");
            rlContract.setVisibility(View.VISIBLE);
            tvContractName.setText(contractJson.getContractName());
            tvContractAmt.setText("¥" + contractJson.getTransAmt());


            productCode = contractJson.getProductCode();
            payAmount = contractJson.getTransAmt();
            goodsJson = contractJson.getGoodsJson();
            productDesc = contractJson.getContractName();
        } else {
            rlMulti.setVisibility(View.VISIBLE);
            tvType.setText(LawyerServiceSubTypeEnum.getDescCode(subType));
        }

        // originalAmount is copied before an empty payAmount falls back to "0". For example, a
        // missing "payAmt" extra leaves payAmount "0" but originalAmount null or empty.
        originalAmount = payAmount;
        if (TextUtils.isEmpty(payAmount)) {
            payAmount = "0";
        }

        //返还金额支付模式
        if (returnMode){
            ll_return.setVisibility(View.VISIBLE);
            payConsult_.setVisibility(View.VISIBLE);
            payConsult.setVisibility(View.GONE);
            ll_cocc.setVisibility(View.GONE);
            rlMulti.setVisibility(View.GONE);
            rlService.setVisibility(View.GONE);
            rl_coupoy.setVisibility(View.GONE);
            rlContract.setVisibility(View.GONE);
            returnName.setText("支付"+getIntent().getStringExtra("publisherName")+"的律师费优惠返还金额");
            // The raw payAmount is shown with no currency sign, unlike payMoney.
            returnMoney.setText(payAmount);
        }

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_common_pay;
    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        return new AccountPresenter(this,this);
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> infoList) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean balanceInfo) {

    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> page) {

    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> page) {

    }

    @Override
    public void showOrderDetail(OrderListBean order) {

    }

    /**
     * Receives the signed payment string. The SDK is chosen by the current payChannel field, not
     * by the payMode of the order, so any channel other than "ALI" goes to WeChat.
     */
    @Override
    public void showPayResponse(PayAliResponse info) {
        //支付结果回调
        if (null != info && !TextUtils.isEmpty(info.getAppSign())) {
            if (payChannel.equals("ALI")) {
                // An Alipay success leads straight to onPaySuccess; a failure only logs and shows
                // a toast, and the order stays unpaid.
                AliPayTool.doAliPay(this, info.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onSuccess(String result) {
                        onPaySuccess();
                    }

                    @Override
                    public void onError(String error) {
                        Logger2.error("支付失败" + error);
                        ToastHelper3.makeText("支付失败").show();
                    }
                });
            } else {
                // The WeChat success callback does nothing here. This screen only moves on through
                // onPaySuccess, which is also reached when a ToFinishActivityBean is posted.
                WechatPayTools.doWXPay(this, AppCache.wxAppId, info.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onSuccess(String msg) {
                    }

                    @Override
                    public void onError(String error) {
                        Logger2.error("支付失败 " + error);
                    }
                });
            }
        } else {
            ToastHelper3.makeText("支付失败").show();
        }
    }

    @Override
    public void showAliStatus(String aliStatus) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean info) {

    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean orderId) {
    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> page) {

    }

    @Override
    public void showInviteResult(Object data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker or a missing Intent leaves the current
        // coupon as it is.
        if (resultCode == -1 && data != null && requestCode == REQUEST_COUPON) {
            this.coupoy = (CoupoyBean) data.getSerializableExtra("data");
            if (null != this.coupoy) {
                // If the returned coupon is null, coupoyCode keeps whatever value it had before.
                coupoyCode = this.coupoy.getVoucherCode();
            }
            // applyCoupon runs first so kind 3 and 5 vouchers set payAmount. recalcPayAmount then
            // checks the threshold and may subtract the cost and apply again.
            if (!TextUtils.isEmpty(coupoyCode)) {
                applyCoupon();
                recalcPayAmount();
            } else {
                // The no-coupon branch shows the three channel checkboxes again and repeats the
                // current amount. Both sides of the check below produce the same text.
                cbAliPay.setVisibility(View.VISIBLE);
                cbWechat.setVisibility(View.VISIBLE);
                cbYingbi.setVisibility(View.VISIBLE);
                if (cbYingbi.isChecked()) {
                    payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                } else {
                    payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                }

            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView; without it the bus would keep a reference to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any ToFinishActivityBean posted on the bus is taken as a finished payment, delivered on the
     * main thread because onPaySuccess touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean toFinishActivityBean) {
        onPaySuccess();
    }

    /**
     * The shared end of every success path: Alipay, balance and bind results, bus events, and
     * orders that need no payment.
     */
    private void onPaySuccess() {
        ToastHelper2.showToast("支付成功~");
        // enterType 100 skips all other routing. After 1.2 s it posts EventMessage(1) and closes.
        if (100 == enterType) {//多推一支付确定按钮
            new Handler().postDelayed(() -> {
                EventBus.getDefault().post(new EventMessage(1));
                finish();
            }, 1200);//返回首页，flag==1这个时候是多维推一支付
        } else {
            // The loading dialog stays until one of the delayed branches below dismisses it. The
            // orderCreated branch dismisses it at once.
            ProgressHelper.showLoading(this);
            //删掉中间页，让返回直接回到详情页
            if (ActivityManageUtil.getInstance().hasRecord(PublishExpertAskAcy.class)) {
                ActivityManageUtil.getInstance().finishActivity(PublishExpertAskAcy.class);
            }
            if (ActivityManageUtil.getInstance().hasRecord(PublishConsultAcy.class)) {
                ActivityManageUtil.getInstance().finishActivity(PublishConsultAcy.class);
            }
            if (ActivityManageUtil.getInstance().hasRecord(MultiansUserDetailsAcy.class)) {
                ActivityManageUtil.getInstance().finishActivity(MultiansUserDetailsAcy.class);
            }
            //删除web页面
            if (!notNewPage) {
                if (ActivityManageUtil.getInstance().hasRecord(ImmerseWebViewActivity.class)) {
                    ActivityManageUtil.getInstance().finishSecondFromTop();
                } else if (ActivityManageUtil.getInstance().hasRecord(FullScreenWebViewActivity.class)) {
                    ActivityManageUtil.getInstance().finishSecondFromTop();
                } else if (ActivityManageUtil.getInstance().hasRecord(CommonWebViewActivity.class)) {
                    ActivityManageUtil.getInstance().finishActivity(CommonWebViewActivity.class);
                }
            }

            // Destinations are tried in a fixed order: contract purchase, then a freshly created
            // order, then subType 101/102, then multi-answer and expert questions, then everything
            // else.
            if (null != contractJson) {//付款成功转我的举报页面
                new Handler().postDelayed(() -> {
                    ProgressHelper.dismissProgressHud();
                    readyGo(MyReportListActivity.class);
                    finish();
                }, 1000);
            } else if (orderCreated) {//已生成订单，付款完成跳转至订单页面
                ProgressHelper.dismissProgressHud();
                Bundle bd = new Bundle();
                bd.putString("orderId", orderId);
                bd.putInt("subType", subType);
                bd.putBoolean("isNotNewPage", notNewPage);
                bd.putBoolean("returnFlag", ll_return.getVisibility() ==View.VISIBLE ? true : false);
                bd.putSerializable("data",createOrderBean);
                readyGo(OrderWaitPageAcy.class,bd);
                finish();
            } else if (subType == 101 || subType == 102) {
                new Handler().postDelayed(() -> {
                    ProgressHelper.dismissProgressHud();
                    Bundle bd = new Bundle();
                    bd.putString("orderId", orderId);
                    bd.putInt("LAWYER_SERVICE_SUB_TYPE", subType);
                    EventBus.getDefault().post(new ConsultRefreshBean());
                    readyGo(ConsultOrderAcy.class, bd);
                    finish();
                }, 1000);
            } else if (subType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() || subType == LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode()) {
                new Handler().postDelayed(() -> {
                    //支付成功跳详情
                    ProgressHelper.dismissProgressHud();

                    Bundle bd = new Bundle();
                    bd.putString("orderId", orderId);
                    bd.putInt("type", subType);
                    readyGo(MultiansUserDetailsAcy.class, bd);
                    EventBus.getDefault().post(new ConsultRefreshBean());
                    EventBus.getDefault().post(new LawyerAnswerBean());
                    finish();
                }, 1000);
            } else {
                new Handler().postDelayed(() -> {
                    ProgressHelper.dismissProgressHud();

                    // A second-stage payment only posts the refresh and finish events. A first
                    // payment also opens CaseEntrustAcy with type 1.
                    if (!notNewPage) {
                        Bundle bd = new Bundle();
                        bd.putString("orderId", orderId);
                        bd.putInt("type", 1);
                        readyGo(CaseEntrustAcy.class, bd);
                    }
                    EventBus.getDefault().post(new ConsultRefreshBean());
                    EventBus.getDefault().post(new ToFinishActivityBean3());
                    finish();

                }, 1000);

            }
        }
    }





    @OnClick({R.id.payConsult,  R.id.ll_aliPay, R.id.ll_weChatPay, R.id.ll_yingbi, R.id.tv_select, R.id.tvCoupoyCost, R.id.rl_coupoy, R.id.iv_coupoy_close,R.id.payConsult_})
    public void onViewClicked(View view) {
        // Clicks rejected by ClickThrottle are dropped entirely, which also guards against
        // submitting twice.
        if (ClickThrottle.isSlowClick()) {
            switch (view.getId()) {
                case R.id.payConsult:
                case R.id.payConsult_:
                    // Cleared so that only a createOrder2 success in this attempt can send
                    // onPaySuccess to the order page.
                    orderCreated = false;
                    AnalyticsEvents.trackConfirmOrderSubmission(productDesc, payChannel.equals("WX") ? "微信支付" : payChannel.equals("YINGB") ? "余额支付" : "支付宝支付", Double.parseDouble(payAmount));

                    ProgressHelper.showLoading(CommonPayAcy.this);
                    // Paying an existing order needs both the second flag and an orderId. The
                    // orderId can come only from the Intent or an earlier createOrder2 in this
                    // screen, otherwise a new order is built.
                    if (isSecond && !TextUtils.isEmpty(orderId)) {//二消有订单不能创建新订单，继续付款
                        if (null != payJson){
                            if (!notNewPage) AnalyticsEvents.trackLegalServiceOrderClick(payJson.getSubTitle());
                        }
                        // Channel to payMode mapping: ALI is "1", WX is "2" and YINGB is "4". The
                        // same mapping is repeated for the new-order JSON below.
                        String payMode = "1";
                        if (payChannel.equals("WX")) {
                            payMode = "2";
                        } else if (payChannel.equals("YINGB")) {
                            payMode = "4";
                        }
                        // Balance goes through payWithBalance. The other channels request a signed
                        // order, which comes back through showPayResponse.
                        if ("4".equals(payMode)) {
                            mPresenter.payWithBalance(orderId, Float.valueOf(payAmount));
                        } else {
                            mPresenter.createGiftOrder(productDesc, "https://api.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", orderId,  Float.valueOf(payAmount) + "", payChannel,productDesc);
                        }
                    } else {
                        // The new-order body carries the voucher code, even when null, and the
                        // front-end amount. The server reply in createOrder2 decides the actual
                        // mode and amount.
                        JsonObject jo = new JsonObject();
                        if (!StringUtils.isNull(productInfo)){
                            jo.addProperty("specification",JsonUtils.getGson().toJson(productInfo.getSpecification()));
                        }
                        jo.addProperty("goodsJson", goodsJson);
                        jo.addProperty("voucherCode", coupoyCode);
                        jo.addProperty("orderType", "");
                        jo.addProperty("productCode", productCode);
                        String payMode = "1";
                        if (payChannel.equals("WX")) {
                            payMode = "2";
                        } else if (payChannel.equals("YINGB")) {
                            payMode = "4";
                        }
                        jo.addProperty("payMode", payMode);
                        // userId is parsed as an int from the session, so a non-numeric id throws
                        // here before any request is sent.
                        jo.addProperty("userId", Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId));
                        jo.addProperty("transAmt", payAmount);
                        createOrder2(jo);
                    }

                    break;
                // The three rows act as one radio group: each unchecks the others and sets
                // payChannel. The amount text is only refreshed, since the channel does not change
                // the price.
                case R.id.ll_aliPay:
                    cbAliPay.setChecked(true);
                    cbWechat.setChecked(false);
                    cbYingbi.setChecked(false);
                    payChannel = "ALI";
                    payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                    break;
                case R.id.ll_weChatPay:
                    cbWechat.setChecked(true);
                    cbAliPay.setChecked(false);
                    cbYingbi.setChecked(false);
                    payChannel = "WX";
                    payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                    break;
                case R.id.ll_yingbi:
                    cbYingbi.setChecked(true);
                    cbAliPay.setChecked(false);
                    cbWechat.setChecked(false);
                    payChannel = "YINGB";
                    payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                    break;

                // Opens the voucher list as type 2 with the current code and product. The result
                // is handled in onActivityResult.
                case R.id.tv_select:
                case R.id.tvCoupoyCost:
                case R.id.rl_coupoy: {
                    Bundle b = new Bundle();
                    b.putInt("type",2);
                    b.putString("id", coupoyCode);
                    b.putString("productCode", productCode);
                    Intent intent = new Intent(this, TicketListActivity.class);
                    intent.putExtras(b);
                    startActivityForResult(intent, REQUEST_COUPON);
                    break;
                }
                // Clears the voucher and recalculates from originalAmount, then sets the prompt
                // back to the orange "coupon available" wording.
                case R.id.iv_coupoy_close: {
                    clearCoupon(true);
                    tv_useCoupoy.setText("有优惠券可使用");
                    tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
                    break;
                }

            }

        }
    }

    /**
     * Bind results are treated as a completed payment.
     */
    @Override
    public void showBindResult(Object data) {
        onPaySuccess();
    }

    @Override
    public void showUserInfo(LocalUserInfo localUserInfo) {

    }

    /**
     * Shows the chosen voucher and sets payAmount by voucher kind. It expects coupoy to be
     * non-null and ends by checking the balance again against the new amount.
     */
    private void applyCoupon() {
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        tv_select.setText(coupoy.getVoucherName()+"X1");
        tvCoupoyDesc.setVisibility(View.VISIBLE);
        tvCoupoyCost.setVisibility(View.VISIBLE);

        // Kind 3 is a discount rate out of 10. For example, originalAmount 100 and cost 8 give
        // payAmount 100 × 0.8 = 80, the label "已优惠¥20" and "8折".
        if ("3".equals(coupoy.getVoucherKind())){
            payAmount = new BigDecimal(originalAmount).multiply(coupoy.getCost().divide(new BigDecimal(10))).stripTrailingZeros().toPlainString();
            BigDecimal youhuiAmt = new BigDecimal(originalAmount).subtract(new BigDecimal(originalAmount).multiply(coupoy.getCost().divide(new BigDecimal(10))));
            tvCoupoyDesc.setText("已优惠¥" + youhuiAmt.stripTrailingZeros().toPlainString());
            tvCoupoyCost.setText(coupoy.getCost().stripTrailingZeros().toPlainString() + "折");
        }else if ("5".equals(coupoy.getVoucherKind())){
            tvCoupoyDesc.setText("已优惠¥" + originalAmount);
            tvCoupoyCost.setText("-¥" + originalAmount);
            payAmount = "0";
        }else {
            tvCoupoyDesc.setText("已优惠¥" + coupoy.getCost().stripTrailingZeros().toPlainString());
            tvCoupoyCost.setText("-¥" + coupoy.getCost().stripTrailingZeros().toPlainString());
        }

        iv_coupoy_close.setVisibility(View.VISIBLE);
        // Stops a voucher larger than the price from giving a negative amount. For example, 30
        // minus a 50 voucher becomes 0.
        if (Double.parseDouble(payAmount) < 0){
            payAmount = "0";
        }
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + payAmount + "</font>"));
        updateYingbiBalance(balance);
    }

    /**
     * Hides the voucher display. With recall it also drops the code and resets payAmount.
     * recalcPayAmount calls it with false to avoid recursing back into itself.
     */
    private void clearCoupon(boolean recall) {
        tv_select.setVisibility(View.GONE);
        tvCoupoyDesc.setVisibility(View.GONE);
        tvCoupoyCost.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        if (recall) {
            coupoyCode = null;
            recalcPayAmount();
            payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
        }
        updateYingbiBalance(balance);
    }


    /**
     * 有优惠券，按照专属的计算，没优惠券按照原价计算
     */
    private void recalcPayAmount(){
        // Without a voucher the price is originalAmount with trailing zeros trimmed, for example
        // "100.00" becomes "100".
        if (TextUtils.isEmpty(coupoyCode)) {
            payAmount = AppHelper.trimTrailingZeros(originalAmount);
        } else {
            // A voucher whose minimum spend is above the price is dropped. For example, a price of
            // 50 with a threshold of 100 leaves payAmount at 50 and clears coupoyCode.
            if (new BigDecimal(originalAmount).compareTo(coupoy.getFullConditionAmt()) < 0) {//小于满减
                payAmount = AppHelper.trimTrailingZeros(originalAmount);
                coupoyCode = null;
                clearCoupon(false);
            } else {
                // Subtracts the cost here, then applyCoupon relabels. For kinds 3 and 5,
                // applyCoupon replaces this result with its own calculation.
                payAmount = new BigDecimal(originalAmount).subtract(coupoy.getCost()).stripTrailingZeros().toPlainString();
                applyCoupon(); //应用优惠券刷新显示
            }
        }
    }

    /**
     * Picks the first voucher that is marked available and matches productCode, and applies it
     * without asking the user.
     */
    private void bindCouponList(List<VoucherUseReps> coupoyList) {
        if (!StringUtils.isListEmpty(coupoyList)) {
            CoupoyBean couponBean = null;
            for (VoucherUseReps reps : coupoyList) {
                if (reps.getProductCode().equals(productCode) && reps.isAvable()) {
                    couponBean = reps.getRecVO();
                    break;
                }
            }
            // 当某类产品如果没匹配结果，则显示暂无可用
            if (StringUtils.isNull(couponBean)) {
                rl_coupoy.setVisibility(View.GONE);
                tv_useCoupoy.setText("暂无可用");
                tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
                return;
            }
            rl_coupoy.setVisibility(View.VISIBLE);
            coupoy = couponBean;
            // The chosen voucher becomes the current coupon at once, as if picked from the list.
            coupoyCode = coupoy.getVoucherCode();
            if (!TextUtils.isEmpty(coupoyCode)) {
                applyCoupon();
                recalcPayAmount();
            }
        } else {
            rl_coupoy.setVisibility(View.GONE);
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
        }
    }

    /**
     * 用户中心获取余额信息
     */
    private void loadBalance() {
        // Fetches the wallet balance on an IO thread and handles it on the main thread. A success
        // stores it in balance and decides whether balance payment is offered.
        HttpClientManager.getInstance().createService(WalletService.class).moneyBalance()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Float>() {
                    @Override
                    public void onDataCallback(Float bean) {
                        balance = bean;
                        updateYingbiBalance(bean);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty response, an error or a failure all end in the same
                        // network-error display, and balance stays at its previous value.
                        showNetWorkError();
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
                });
    }

    //创建订单
    private void createOrder2(JsonObject jsonObject) {
        // Sends the new-order JSON. The server reply decides how payment continues, not the
        // channel picked on screen.
        HttpClientManager.getInstance().createService(UserInfoService.class).createOrder(jsonObject)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean bean) {
                        if (bean != null) {
                            // These are stored before any payment, so onPaySuccess can open the
                            // order page with this orderId and bean.
                            createOrderBean = bean;
                            orderCreated = true;
                            orderId = bean.getOrderId();
                            // No payMode, or an amount of 0 or less, means nothing is left to pay,
                            // for example after a full-cover voucher. The screen finishes as paid
                            // without calling any SDK.
                            if (TextUtils.isEmpty(bean.getPayMode()) || bean.getTransAmt() <= 0) {
                                onPaySuccess();
                            } else {
                                // Mode "4" pays from the balance; modes "1" and "2" request a
                                // signed order for showPayResponse. Any other mode gets no further
                                // action.
                                if ("4".equals(bean.getPayMode())) {
                                    mPresenter.payWithBalance(bean.getOrderId(), bean.getTransAmt());
                                } else if ("1".equals(bean.getPayMode()) || "2".equals(bean.getPayMode())) {
                                    mPresenter.createGiftOrder(bean.getOrderContent(), "https://api.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", bean.getOrderId(), bean.getTransAmt()+"", bean.getPayMode(),bean.getOrderContent());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorCode) {
                        // HttpObserver shows the server's message once this returns, so only a
                        // failure without one is told here.
                        if (TextUtils.isEmpty(e.getMessage())) {
                            ToastHelper3.makeText("创建订单失败").show();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper3.makeText("创建订单失败").show();
                    }
                });
    }


    /**
     * Forces Alipay and stops the balance row from being clicked. It is used when the balance is
     * zero or smaller than payAmount.
     */
    private void selectAliPay() {
        ll_yingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payChannel = "ALI";

        //这里使用现金金额，前面已算好
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
    }

    /**
     * Only makes the balance row clickable again; the current channel and checkboxes are left as
     * they are.
     */
    private void enableYingbiPay() {
        ll_yingbi.setClickable(true);
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
    }

    /**
     * Shows the balance next to the balance option and switches the channel. Balance payment is
     * allowed only when the balance covers payAmount. A negative balance matches neither branch
     * and changes nothing.
     */
    private void updateYingbiBalance(float balance) {
        try {
            String mbalance;
            // A zero balance is shown as an integer and always forces Alipay.
            if (balance == 0d) {
                yingbi.setText(Html.fromHtml("余额支付 " + "<font color='#FE7431'>(余额:" + (int) balance + ")</font>"));
                selectAliPay();
            } else if (balance > 0d) {
                mbalance = String.valueOf(balance);
                // The float text is split at the point so a whole number drops its decimals. For
                // example, 30.0 becomes "30-0" and is shown as 30, while 12.5 is shown unchanged.
                mbalance = mbalance.replace(".", "-");
                if (mbalance.split("-")[1].equals("00") || mbalance.split("-")[1].equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 " + "<font color='#FE7431'>(余额:" + mbalance.split("-")[0] + ")</font>"));
                    // For example, payAmount "80" with balance 50.0 forces Alipay, and balance
                    // 100.0 re-enables the balance row.
                    if (Float.valueOf(payAmount) > balance) {
                        selectAliPay();
                    } else {
                        enableYingbiPay();
                    }
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 " + "<font color='#FE7431'>(余额:" + balance + ")</font>"));
                    if (Float.valueOf(payAmount) > balance) {
                        selectAliPay();
                    } else {
                        enableYingbiPay();
                    }

                }
            }
        } catch (Exception e) {
            // If the formatting above throws, the raw float is shown and the same coverage check
            // is run again.
            Logger2.error(e.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 " + "<font color='#FE7431'>(余额:" + balance + ")</font>"));
            if (Float.valueOf(payAmount) > balance) {
                selectAliPay();
            } else {
                enableYingbiPay();
            }
        }
    }





}
