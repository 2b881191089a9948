/*
 * Lets an enterprise VIP account pay to add staff seats for the rest of its membership period.
 * Loading runs as a chain: initData asks the presenter for products, showCoinProducts keeps the
 * list, and loadCoinBalance stores the wallet balance and then starts both the enterprise VIP
 * query and the voucher check; only the first product is used. The seat count in edNum drives a
 * price of unit price / 365 × seats × remaining days, which updatePayAmount writes into payAmount
 * whenever the count or coupon changes. updateYingbiBalance then decides whether balance payment
 * stays allowed. Paying creates an order through the presenter, whose reply routes to balance,
 * Alipay or WeChat payment, and completion runs through finishAfterPayment, which broadcasts
 * refresh events and closes the screen.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.enterprise;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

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
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.StringUtils;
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
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业vip 加人
 */
public class AddCountsCompanyVipAcy extends BaseActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView {
    @BindView(R.id.ll_weChatPay)
    LinearLayout ll_weChatPay;
    @BindView(R.id.ll_aliPay)
    LinearLayout ll_aliPay;
    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;


    /**
     * Only one of the three pay checkboxes is checked at a time; each pay-row click and
     * selectAliPayDefault set all three together with payType.
     */
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;


    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;

    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.taoCanCounts)
    TextView taoCanCounts;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.yingbi)
    TextView yingbi;

    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;

    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;

    @BindView(R.id.tvCoupoyDesc)
    TextView tvCoupoyDesc;

    @BindView(R.id.tv_prise_desc)
    TextView tvPriseDesc; //  单价*增加人数*剩余天数

    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;

    /**
     * The coupon currently applied, either returned by the picker or auto-picked by
     * applyVoucherList; updatePayAmount and applyCouponDisplay read its cost, kind and threshold
     * whenever voucherCode is non-empty.
     */
    private CoupoyBean coupon;


    @BindView(R.id.tv_select)
    TextView tv_select;



    @Override
    protected int initContentView() {
        return R.layout.activity_add_counts_company_vip;
    }

    @Override
    protected void initView() {
        // Views must be bound before the listener setup below, since initEditTextListener works on
        // edNum.
        ButterKnife.bind(this);
        // This registration is undone in onDestroy; it lets a posted ToFinishActivityBean close
        // this screen.
        EventBus.getDefault().register(this);
        initEditTextListener();
    }

    /**
     * One handler for every clickable view: the pay rows each check one box and set payType, while
     * the others open the agreement, adjust the count, pick or drop a coupon, or place the order.
     */
    @OnClick({R.id.ll_aliPay, R.id.ll_weChatPay, R.id.ll_yingbi, R.id.payVip,
            R.id.iv_sub, R.id.iv_add, R.id.iv_qy_protocol, R.id.tvCoupoyCost, R.id.tv_useCoupoy, R.id.iv_coupoy_close,
            R.id.tv_select
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qy_protocol://协议
                CommonWebViewActivity.launch(this, "https://m.vendor.example/wx-mobile/vipMemberServiceAgreement.html", "");
                break;
            case R.id.ll_aliPay://支付宝支付
                cbAliPay.setChecked(true);
                cbWechat.setChecked(false);
                cbYingbi.setChecked(false);

                // payType holds ALI, WX or YINGB; order creation maps these to pay codes 1, 2 and
                // 4, and analytics maps them to readable names.
                payType = "ALI";
                break;
            case R.id.ll_weChatPay://微信支付
                cbWechat.setChecked(true);
                cbAliPay.setChecked(false);
                cbYingbi.setChecked(false);

                payType = "WX";
                break;
            case R.id.ll_yingbi://赢币支付
                cbYingbi.setChecked(true);
                cbAliPay.setChecked(false);
                cbWechat.setChecked(false);

                payType = "YINGB";
                break;
            case R.id.payVip:
                // productCode is only set once the balance reply has picked the first product, so
                // an empty code means loading has not finished.
                if (TextUtils.isEmpty(productCode)) {
                    ToastHelper2.showToast("网络异常，请稍后再试~");
                    return;
                }
                // The confirm event is tracked before the seat count is checked, so it is sent
                // even when the checks below reject the click.
                AnalyticsEvents.trackConfirmOrderSubmission(productDesc, payType.equals("WX") ? "微信支付" : payType.equals("YINGB") ? "余额支付" : "支付宝支付", Double.parseDouble(payAmount));
                if (TextUtils.isEmpty(edNum.getText().toString()) || Integer.parseInt(edNum.getText().toString()) < 1) {
                    ToastHelper2.showToast("人数不能少于1人");
                    return;
                }
                // packageId is filled only when the enterprise VIP query returns data; without it
                // no order is placed.
                if (StringUtils.isStringEmpty(packageId)) {
                    ToastHelper2.showToast("网络异常，请稍后再试~");
                    return;
                }
                ProgressHelper.showLoading(this);
                // 扩展字段 type 2：企业会员套餐加人；支付类型：1支付宝，2微信，4余额
                JsonObject ext = new JsonObject();
                ext.addProperty("packageId", packageId);
                ext.addProperty("type", 2);
                // Arguments in order: extension JSON, pay code mapped from payType (WX to 2, YINGB
                // to 4, otherwise 1), amount string, product code, seat count, numeric user id,
                // promotion code and the possibly null voucher code. The created order is handled
                // in showCreatedOrder.
                mPresenter.createReportOrder(ext.toString(), payType.equals("WX") ? "2" : payType.equals("YINGB") ? "4" : "1", payAmount, productCode, Integer.parseInt(edNum.getText().toString()),
                        Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId), promotionCode, voucherCode);
                break;
            case R.id.iv_sub://减
                decreaseCount();
                break;
            case R.id.iv_add://加
                increaseCount();
                break;
            case R.id.tvCoupoyCost:
            case R.id.tv_select:
            case R.id.tv_useCoupoy:
                // The picker needs a count, so only an empty field blocks it; a non-empty value is
                // passed through as typed.
                if (TextUtils.isEmpty(edNum.getText().toString())) {
                    ToastHelper2.showToast("人数不能少于1人");
                    return;
                }
                // The current voucher code, product code and seat count go to the picker so it can
                // mark the chosen coupon and judge which coupons fit; the choice comes back in
                // onActivityResult under REQUEST_CODE_COUPON.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);//优惠券选择
                bundle.putString("id", voucherCode);//已选着的优惠券id
                bundle.putString("productCode", productCode);//当前选着的套餐id
                bundle.putInt("companyVipType", 2);
                bundle.putInt("count", Integer.parseInt(edNum.getText().toString()));
                Intent intent = new Intent(this, TicketListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_COUPON);
                break;
            case R.id.iv_coupoy_close://取消使用优惠券券
                // Clearing the coupon recomputes the price without it before the label returns to
                // its orange state.
                resetCoupon(true);
                tv_useCoupoy.setText("有优惠券可使用");
                tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
                break;
        }
    }


    /**
     * 人数输入校验
     */
    private KeyboardHeightWatcher.KeyboardListener numberInputListener = new KeyboardHeightWatcher.KeyboardListener() {
        @Override
        public void onKeyboardShown(int keyboardHeight) {
            // Each time the keyboard is reported shown it is dismissed at once and the text is
            // clamped into 1 to 100: 0 becomes 1 and 150 becomes 100, and each setText reruns the
            // text watcher, which reprices.
            hideSoftInputFromWindow(edNum);
            if (TextUtils.isEmpty(edNum.getText().toString().trim())) {
                edNum.setText("" + 1);
                edNum.setSelection(edNum.getText().toString().length());
                ToastHelper2.showToast("不能少于1人");
                // Only the empty case refreshes the balance row here, and only when the balance is
                // positive.
                if (balance > 0) updateYingbiBalance(balance);
            } else {
                if (Integer.parseInt(edNum.getText().toString().trim()) < 1) {
                    ToastHelper2.showToast("不能少于1人");
                    edNum.setText("" + 1);
                } else if (Integer.parseInt(edNum.getText().toString().trim()) > 100) {
                    ToastHelper2.showToast("不能多于100人");
                    edNum.setText("" + 100);
                }
                edNum.setSelection(edNum.getText().toString().length());
            }
        }

        @Override
        public void onKeyboardHidden(int keyboardHeight) {

        }
    };

    /**
     * 人数输入变化时更新价格
     */
    private void initEditTextListener() {
        hideSoftInputFromWindow(edNum);
        // Reprices on every non-empty edit; clearing the field leaves the last price and
        // description showing.
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i, int before) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edNum.getText().toString().trim().length() > 0

                ) {
                    if (!StringUtils.isListEmpty(productList)) {
                        WinCoinProductBean bean = productList.get(0);
                        // Setting "100" re-enters this watcher once with a value that passes; the
                        // outer pass then continues and reads the updated text as well.
                        if (Integer.parseInt(edNum.getText().toString()) > 100) {
                            /**
                             *  增加人数不能大于100
                             */
                            edNum.setText("100");
                        }

                        // Prices the first product, the same element loadCoinBalance stores in
                        // product.
                        updatePayAmount(bean);
                        if (bean.getCostAmt() != null) {
                            StringBuilder baseStringBuilder = new StringBuilder();
                            // The description reads from the local bean, the first product in
                            // the list. The text it builds is
                            // "<unit price>元/365天*<count>（增加人数）*<days>（剩余天数）".
                            baseStringBuilder.append(AppHelper.trimTrailingZeros("" + bean.getCostAmt())).append("元/365天").append("*").append(edNum.getText().toString().trim()).append("（增加人数）*").append(remainDays).append("（剩余天数）");
                            tvPriseDesc.setText(baseStringBuilder.toString());
                        }
                    }
                    // The balance row is refreshed after payAmount changes, because its
                    // eligibility check reads payAmount.
                    if (balance > 0) updateYingbiBalance(balance);
                }
            }
        });
        KeyboardHeightWatcher.attach(this, numberInputListener);
    }

    /**
     * Steps the count down by one, never below one: 3 becomes 2, while 1 would become 0 and is
     * reset to 1 with a toast. An empty field is left alone.
     */
    private void decreaseCount() {
        if (edNum.getText().toString().trim().length() > 0) {
            int i = Integer.parseInt(edNum.getText().toString());
            i -= 1;
            if (i > 0) {
                edNum.setText("" + i);
                edNum.setSelection(edNum.getText().toString().length());
            } else {
                ToastHelper2.showToast("不能少于1人");
                edNum.setText("" + 1);
                edNum.setSelection(edNum.getText().toString().length());
            }
        }
    }

    /**
     * Steps up by one with a cap of 100; 99 becomes 100 through the else branch, so the "at most
     * 100" toast also shows on reaching the cap. An empty field starts at 1.
     */
    private void increaseCount() {
        if (edNum.getText().toString().trim().length() > 0) {
            int i = Integer.parseInt(edNum.getText().toString());
            ++i;
            if (i < 100) {
                edNum.setText("" + i);
                edNum.setSelection(edNum.getText().toString().length());
            } else {
                edNum.setText("" + 100);
                ToastHelper2.showToast("不能多于100人");
            }
        } else {
            edNum.setText("" + 1);
            edNum.setSelection(edNum.getText().toString().length());
        }
    }


    /**
     * Request code that matches the coupon picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE_COUPON = 1001;

    @Override//点击跳转后
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled picker or any other request leaves the coupon
        // state unchanged.
        if (-1 == resultCode && null != data && requestCode == REQUEST_CODE_COUPON)//用券回调
        {
            coupon = (CoupoyBean) data.getSerializableExtra("data");//选中券
            // A null coupon leaves any earlier voucherCode in place.
            if (null != coupon) voucherCode = coupon.getVoucherCode();// 优惠券id
            if (!TextUtils.isEmpty(voucherCode)) {//使用优惠券
                // The rows are drawn first, then updatePayAmount recomputes payAmount against the
                // coupon's threshold and, when it is met, redraws the rows with the new amount.
                applyCouponDisplay();
                if (null != product)//更新支付价格
                    updatePayAmount(product);
            } else {//不使用券

                // With no code only the three pay checkboxes are made visible; the coupon rows and
                // price stay as they were.
                cbAliPay.setVisibility(View.VISIBLE);
                cbWechat.setVisibility(View.VISIBLE);
                cbYingbi.setVisibility(View.VISIBLE);

            }
        }
    }


    /**
     * 应用优惠券显示
     */
    private void applyCouponDisplay() {
        // Swaps the "use coupon" label for the chosen coupon's name and savings; this needs coupon
        // to be set, and the discount branch also reads product and a numeric seat count.
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        tv_select.setText(coupon.getVoucherName() + "X1");
        //优惠券抵用
        tvCoupoyCost.setVisibility(View.VISIBLE);
        //券种，3-打折券
        if (!StringUtils.isStringEmpty(coupon.getVoucherKind())) {
            switch (coupon.getVoucherKind()) {
                case "3":
                    tvCoupoyCost.setText(coupon.getCost().stripTrailingZeros().toPlainString() + "折");

                    // Savings for a discount coupon are full price minus discounted price, with
                    // cost in tenths: 3650 / 365 × 2 seats × 100 days = 2000, and cost 8 gives
                    // 2000 × 0.8 = 1600, shown as a saving of 400.
                    BigDecimal bigDecimalPrise = new BigDecimal(product.getCostAmt().doubleValue() / 365 * Integer.parseInt(edNum.getText().toString()) * remainDays + "");

                    BigDecimal bigDecimalCost = new BigDecimal(product.getCostAmt().doubleValue() / 365 * Integer.parseInt(edNum.getText().toString()) * remainDays + "");
                    BigDecimal multiply = bigDecimalCost.multiply(coupon.getCost().divide(new BigDecimal(10)));
                    BigDecimal subtract = bigDecimalPrise.subtract(multiply);
                    tvCoupoyDesc.setText("已优惠¥" + subtract.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());
                    break;
                default:
                    // Any other kind, and a missing kind, shows cost as a flat amount off and as
                    // the saving.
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
        // A flat coupon larger than the price leaves payAmount negative, e.g. 30 minus 50 is -20,
        // so it is set to 0; updatePayAmount writes the pay label after this call, so the 0 is
        // what shows.
        if (Double.parseDouble(payAmount) < 0) payAmount = "0";
        // Balance eligibility is rechecked against the new amount.
        updateYingbiBalance(balance);
    }


    /**
     * Falls back to Alipay and makes the balance row unclickable; used when the balance is zero or
     * smaller than the price.
     */
    private void selectAliPayDefault() {
        ll_yingbi.setClickable(false);

        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);


        payType = "ALI";
    }

    /**
     * Only re-enables clicking the balance row; the current selection is kept.
     */
    private void enableYingbiClick() {
        ll_yingbi.setClickable(true);
    }


    /**
     * Wallet balance from moneyBalance; it stays 0 until that reply arrives.
     */
    private float balance;//赢币余额
    private int purchasedCount;//已购买员工个数
    /**
     * Days from today to the VIP end date; every price formula multiplies by it, so prices come
     * out 0 until the VIP query has set it.
     */
    private long remainDays; //  过期时间时间差

    private void loadCoinBalance() {
        HttpClientManager.getInstance().createService(WalletService.class).moneyBalance()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Float>() {
                    @Override
                    public void onDataCallback(Float bean) {
                        balance = bean;//赢币余额
                        // Everything after this needs the product list; with an empty list only
                        // the balance is stored.
                        if (StringUtils.isListEmpty(productList)) return;

                        // Code, promotion, description and the priced product all come from the
                        // first entry.
                        productCode = productList.get(0).getProductCode();
                        promotionCode = productList.get(0).getPromotionCode();
                        productDesc = productList.get(0).getProductDesc();
                        product = productList.get(0);
                        // The VIP query and the voucher check below are started together, so their
                        // replies can arrive in either order.
                        loadEnterpriseVipInfo();

                        //优惠券
                        List<VoucherUseRequest.ProductsBean> productsBeans = new ArrayList<>();
                        // The voucher request carries the current seat count, the product code and
                        // a fixed 2; the reply arrives in showVoucherList.
                        productsBeans.add(new VoucherUseRequest.ProductsBean(Integer.valueOf(Integer.parseInt(edNum.getText().toString())), productList.get(0).getProductCode(), Integer.valueOf(2)));
                        VoucherUseRequest request = new VoucherUseRequest();
                        request.setProducts(productsBeans);
                        mPresenter.judgeVoucherCounts(request);
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Errors, failures and an empty body all show the same network error.
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    /**
     * 获取企业vip信息
     */
    private void loadEnterpriseVipInfo() {
        HttpClientManager.getInstance().createService(EnterpriseVipService.class).queryEntrpriseVip()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<EnterpriseVipBean>() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    public void onDataCallback(EnterpriseVipBean bean) {
                        // A null body only logs that no enterprise VIP is open, leaving packageId
                        // null so payVip keeps refusing to order.
                        if (bean == null) {
                            Logger2.error("暂未开通企业VIP");
                        } else {
                            // Kept as a string because it only goes into the order's extension
                            // JSON.
                            packageId = bean.getPackageId() + "";
                            purchasedCount = bean.getNums();//已购买人数

                            //  过期时间时间差
                            remainDays = DateUtils.daysUntilDate(bean.getVipEndTime());
                            tvCompany.setText(bean.getLawfirmName());
                            tvEndTime.setText("您的会员到期时间：" + bean.getVipEndTime());
                            tvPhone.setText("管理账号：" + bean.getMobileNo());
                            taoCanCounts.setText("已购人数: " + purchasedCount + "人");

                            // Prices now that remainDays is known, then refreshes the balance row,
                            // which compares against payAmount. This reads product, set by
                            // loadCoinBalance before it started this request.
                            updatePayAmount(product);
                            updateYingbiBalance(balance);
                            if (product.getCostAmt() != null) {
                                StringBuilder baseStringBuilder = new StringBuilder();
                                // Same description the count watcher builds, so both paths show
                                // identical text for the same count.
                                baseStringBuilder.append(AppHelper.trimTrailingZeros("" + product.getCostAmt())).append("元/365天").append("*").append(edNum.getText().toString().trim()).append("（增加人数）*").append(remainDays).append("（剩余天数）");
                                tvPriseDesc.setText(baseStringBuilder.toString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }


    private void showPriceDescription(String strPrice) {
        if (StringUtils.isStringEmpty(strPrice)) return;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(strPrice);
        int firstStartIndex = strPrice.indexOf("=") + 1;
        int firstEndIndex = strPrice.indexOf("，") - 1;
        int secondStartIndex = strPrice.indexOf("了") + 1;
        int secondEndIndex = strPrice.length() - 1;

        try {
            ForegroundColorSpan yellow1 = new ForegroundColorSpan(Color.parseColor("#DF7307"));
            builder.setSpan(yellow1, firstStartIndex + 0, firstEndIndex + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan yellow2 = new ForegroundColorSpan(Color.parseColor("#DF7307"));
            builder.setSpan(yellow2, secondStartIndex + 0, secondEndIndex + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPriseDesc.setText(builder);
        } catch (Exception e) {
            tvPriseDesc.setText(strPrice);
        }
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> productBeans1) {
        //套餐
        if (!StringUtils.isListEmpty(productBeans1)) {
            // Only a non-empty list replaces productList; the first entry supplies the promotion
            // tag (INVISIBLE keeps its space when absent), the description with price, and the
            // optional original price. The balance load below runs even for an empty list.
            productList = productBeans1;
            if (!TextUtils.isEmpty(productBeans1.get(0).getPromotionTag())) {
                qyYunYingDesc.setText(productBeans1.get(0).getPromotionTag());
                qyYunYingDesc.setVisibility(View.VISIBLE);
            } else {
                qyYunYingDesc.setVisibility(View.INVISIBLE);
            }
            qyDesc.setText(productBeans1.get(0).getProductDesc() + AppHelper.trimTrailingZeros(productBeans1.get(0).getCostAmt().toString()) + "元");

            if (productBeans1.get(0).getPreCost() != null) {
                qyYuanjia.setText("(原价" + AppHelper.trimTrailingZeros(productBeans1.get(0).getPreCost().toString()) + "元)");
                qyYuanjia.setVisibility(View.VISIBLE);
            } else {
                qyYuanjia.setVisibility(View.GONE);
            }
        }
        //赢币余额
        loadCoinBalance();
    }

    @Override
    public void showVoucherList(List<VoucherUseReps> reps) {
        // The list is kept and applied at once; applyVoucherList may auto-select a coupon and
        // reprice.
        voucherUseList = reps;
        applyVoucherList(reps);
    }


    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> bean) {

    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean winCreateOrderBean) {
        // A missing reply or order id stops the purchase here.
        if (winCreateOrderBean == null || TextUtils.isEmpty(winCreateOrderBean.getOrderId())) {
            ToastHelper3.makeToast("续费失败").show();
            return;
        }
        orderId = winCreateOrderBean.getOrderId();
        ProgressHelper.showLoading(this);
        // Kept for the payment analytics sent in finishAfterPayment.
        createOrderBean = winCreateOrderBean;
        AnalyticsEvents.trackConfirmPaymentOrder("VIP", productDesc, payType.equals("WX") ? "微信" : payType.equals("YINGB") ? "余额" : "支付宝", Double.parseDouble(payAmount), winCreateOrderBean.getOrderId());
        /**
         * 未返回支付方式时直接完成
         */
        if (TextUtils.isEmpty(winCreateOrderBean.getPayMode())) {
            finishAfterPayment();
            return;
        }
        // Mode 4 pays from the balance with the order's transaction amount; modes 1 and 2 go on to
        // createGiftOrder with the same amount; any other mode does nothing further here.
        if ("4".equals(winCreateOrderBean.getPayMode())) {
            mPresenter.payWithBalance(winCreateOrderBean.getOrderId(), winCreateOrderBean.getTransAmt());
        } else if ("1".equals(winCreateOrderBean.getPayMode()) || "2".equals(winCreateOrderBean.getPayMode())) {
            mPresenter.createGiftOrder(productDesc, "https://twww.vendor-api.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", winCreateOrderBean.getOrderId(), winCreateOrderBean.getTransAmt() + "", winCreateOrderBean.getPayMode(), productDesc);
        }

    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> bean) {

    }

    @Override
    public void showOrderDetail(OrderListBean orderListBean) {

    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> bean) {

    }

    @Override
    public void showInviteResult(Object o) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean winCoinBalanceBean) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean aliBindInfoBean) {

    }

    @Override
    public void showAliStatus(String s) {

    }

    @Override
    public void showBindResult(Object o) {
        // Finishes the purchase whenever the presenter reports this result.
        finishAfterPayment();
    }

    @Override
    public void showPayResponse(PayAliResponse response) {
        // Without an app signature there is nothing to hand to either payment SDK.
        if (response == null || TextUtils.isEmpty(response.getAppSign())) {
            ToastHelper3.makeToast("支付失败").show();
            return;
        }
        // The SDK is chosen by payType rather than the order's pay mode; anything other than ALI
        // goes to WeChat.
        if (payType.equals("ALI")) {
            AliPayTool.doAliPay(this, response.getAppSign(), new OnSuccessAndErrorListener() {
                @Override
                public void onSuccess(String msg) {
                    // Alipay success finishes the purchase at once.
                    finishAfterPayment();
                }

                @Override
                public void onError(String msg) {
                    Logger2.error("支付失败" + msg);
                    ToastHelper3.makeToast("支付失败").show();
                }
            });
        } else {
            // These WeChat callbacks neither finish nor show a toast; the screen then closes only
            // through another path into finishAfterPayment, such as a posted ToFinishActivityBean.
            WechatPayTools.doWXPay(this, AppCache.WX_APP_ID, response.getAppSign(), new OnSuccessAndErrorListener() {
                @Override
                public void onSuccess(String msg) {
                }

                @Override
                public void onError(String msg) {
                    Logger2.error("支付失败 " + msg);
                }
            });
        }

    }


    /**
     * Any ToFinishActivityBean posted on the bus closes this screen through the same finish path,
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        finishAfterPayment();
    }

    private void finishAfterPayment() {
        // Reports the stored order, then posts a user-info refresh, a finish signal and an H5
        // state refresh for other screens before closing this one.
        AnalyticsUtils.reportFinishPayment(this, createOrderBean);
        EventBus.getDefault().post(new LocalUserInfo());
        EventBus.getDefault().post(new ToFinishActivityBean3());
        EventBus.getDefault().post(new RefreshH5StateBean());
        ToastHelper2.showToast("升级套餐人数成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus drops this instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the loading chain; the product list comes back in showCoinProducts.
        mPresenter.queryCoinProductList("3");
    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        return new AccountPresenter(this, this);
    }

    private String packageId;
    /**
     * Last voucher list received; applyVoucherList works on the list it is passed.
     */
    private List<VoucherUseReps> voucherUseList;//优惠券列表
    private ArrayList<WinCoinProductBean> productList = new ArrayList<>();
    /**
     * Set from the first product once the balance reply arrives and null before that, which is why
     * the coupon paths check it.
     */
    private WinCoinProductBean product = null;
    private String productCode = "";
    /**
     * Non-empty means a coupon is applied; updatePayAmount branches on it.
     */
    private String voucherCode;//优惠券id
    private String promotionCode = "";
    private String payType = "ALI";
    private String productDesc = "";

    /**
     * Plain decimal string with at most two places, e.g. "2000" or "1999.5"; parsed as double for
     * analytics and as float in the balance check.
     */
    private String payAmount = "0";
    @BindView(R.id.qyDesc)
    TextView qyDesc;
    @BindView(R.id.qyYuanjia)
    TextView qyYuanjia;
    @BindView(R.id.qyYunYingDesc)
    RTextView qyYunYingDesc;
    private WinCreateOrderBean createOrderBean;
    private String orderId;

    /**
     * Base price is costAmt / 365 × seats × remainDays, rounded half-up to two places: 3650 / 365
     * × 2 × 100 = 2000. With a coupon, a price under fullConditionAmt keeps the full amount;
     * otherwise kind 3 multiplies by cost / 10 and other kinds subtract cost.
     */
    private void updatePayAmount(WinCoinProductBean product) {
        // 判断是否使用了优惠券，使用优惠券时判断是否达到使用条件
        //未使用券
        if (TextUtils.isEmpty(voucherCode)) {
            payAmount = new BigDecimal(product.getCostAmt().doubleValue() / 365 * Integer.parseInt(edNum.getText().toString()) * remainDays).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
        } else {
            //使用券 获取券的使用条件
            if (new BigDecimal(product.getCostAmt().doubleValue() / 365 * Integer.parseInt(edNum.getText().toString()) * remainDays).compareTo(coupon.getFullConditionAmt()) == -1) {
                //不满足条件 取消券的显示
                payAmount = new BigDecimal(product.getCostAmt().doubleValue() / 365 * Integer.parseInt(edNum.getText().toString()) * remainDays).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                // resetCoupon(false) hides the coupon rows but keeps voucherCode, so a later
                // repricing tests the same coupon again and raising the count can bring it back.
                resetCoupon(false);
            } else {
                //满足条件 //判断是否为折扣券
                if ("3".equals(coupon.getVoucherKind())) {

                    Double costAmt = product.getCostAmt();
                    BigDecimal cost1 = new BigDecimal(""+costAmt.doubleValue() / 365 * Integer.parseInt(edNum.getText().toString())*remainDays);
                    // A cost of 8 turns 2000 into 1600; a cost of 9.5 turns it into 1900.
                    BigDecimal bigDecimal = cost1.multiply(coupon.getCost().divide(new BigDecimal(10)));
                    payAmount = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                } else {
                    // A flat cost of 50 turns 2000 into 1950; a negative result is set to 0 by
                    // applyCouponDisplay, which runs next.
                    payAmount = new BigDecimal(product.getCostAmt().doubleValue() / 365 * Integer.parseInt(edNum.getText().toString()) * remainDays + "").subtract(coupon.getCost()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                }
                applyCouponDisplay();
            }
        }
        // Shows payAmount after any change applyCouponDisplay made to it.
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
    }

    /**
     * Takes the first entry that matches the current productCode and is marked available, and
     * applies its coupon as if it came from the picker; with no match or an empty list the label
     * turns grey "none available".
     */
    private void applyVoucherList(List<VoucherUseReps> reps) {
        //优惠券
        //判断是否有优惠券可以使用
        if (!StringUtils.isListEmpty(reps)) {
            CoupoyBean dataBean = null;
            for (VoucherUseReps voucherUseRep : reps) {
                if (voucherUseRep.getProductCode().equals(productCode) && voucherUseRep.isAvable()) {
                    dataBean = voucherUseRep.getRecVO();
                    break;
                }
            }
            if (StringUtils.isNull(dataBean)) {
                tv_useCoupoy.setText("暂无可用");
                tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
            } else {
               // An auto-selected coupon replaces any earlier choice.
               coupon = dataBean;
                voucherCode = coupon.getVoucherCode();
                if (!TextUtils.isEmpty(voucherCode)) {//使用优惠券
                    applyCouponDisplay();
                    if (null != product)//更新支付价格
                        updatePayAmount(product);
                }
            }
        } else {
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
        }
    }


    /**
     * Hides every coupon row and shows the "use coupon" label again. Only with isCch true is
     * voucherCode cleared and the price recomputed; the balance row is refreshed either way.
     */
    private void resetCoupon(boolean isCch) {
        tv_useCoupoy.setVisibility(View.VISIBLE);
        tvCoupoyCost.setVisibility(View.GONE);
        tvCoupoyDesc.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_select.setVisibility(View.GONE);
        if (isCch) {
            voucherCode = null;
            if (null != product)//更新支付价格
                updatePayAmount(product);
        }
        updateYingbiBalance(balance);
    }


    /**
     * 更新赢币支付显示
     *
     * @param coin 余额
     */
    private void updateYingbiBalance(float coin) {
        // A zero balance shows 0 and forces Alipay; a positive balance is printed without a ".0"
        // fraction and the balance row stays usable only while payAmount is not above it; a
        // negative balance changes nothing here.
        try {
            if (coin == 0) {
                String yingbiText = "余额支付 <font color='#FE7431'>(余额:0)</font>";
                yingbi.setText(Html.fromHtml(yingbiText));
                selectAliPayDefault();
            } else if (coin > 0) {
                // The float's text is split at its decimal point by swapping "." for "-": 12.0
                // gives "12-0", whose fraction "0" selects the whole-number form "12", while 12.5
                // keeps "12.5".
                String  b = String.valueOf(coin).replace(".", "-");
                String b2 = b.split("-")[1];
                if (b2.equals("00") || b2.equals("0")) {
                    String a = b.split("-")[0];
                    String yingbiText = "余额支付 <font color='#FE7431'>(余额:" + a + ")</font>";
                    yingbi.setText(Html.fromHtml(yingbiText));
                    // Paying exactly the balance is allowed: 2000 against 2000 keeps the row
                    // clickable, while 2000.01 against 2000 falls back to Alipay.
                    float payPrice = Float.valueOf(payAmount);
                    if (payPrice > coin) {
                        selectAliPayDefault();
                    } else {
                        enableYingbiClick();
                    }
                } else {
                    String yingbiText = "余额支付 <font color='#FE7431'>(余额:" + coin + ")</font>";
                    yingbi.setText(Html.fromHtml(yingbiText));
                    float payPrice = Float.valueOf(payAmount);
                    if (payPrice > coin) {
                        selectAliPayDefault();
                    } else {
                        enableYingbiClick();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the formatting above falls back to printing the raw float, followed
            // by the same price check.
            Logger2.error(e.getMessage());
            String yingbiText = "余额支付 <font color='#FE7431'>(余额:" + coin + ")</font>";
            yingbi.setText(Html.fromHtml(yingbiText));
            float payPrice = Float.valueOf(payAmount);
            if (payPrice > coin) {
                selectAliPayDefault();
            } else {
                enableYingbiClick();
            }
        }


    }


}
