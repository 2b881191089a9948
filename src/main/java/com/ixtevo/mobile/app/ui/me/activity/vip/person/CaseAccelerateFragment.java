/*
 * Shows a set of purchasable products with a coupon, price and payment panel. Each time the
 * fragment becomes visible, or a ToFinishActivityBean3 event arrives, it asks the presenter for
 * the product list. It checks the first product, fetches the wallet balance and then asks for
 * voucher counts. A voucher is picked from the arguments, from the voucher response or from the
 * ticket list screen, then applied to the selected product's price. Every price or coupon change
 * ends in refreshPayInfo, which updates the pay panel and posts a VIPCenterMsgBean on EventBus
 * with the current order details.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.person;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.PayEnum;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.contract2.VipContract;
import com.ixtevo.mobile.app.ui.me.activity.adapter.PrivileAdapter;
import com.ixtevo.mobile.app.ui.me.activity.adapter.ProductByCaseItemViewHolder;
import com.ixtevo.mobile.app.ui.me.activity.wallet.TicketListActivity;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.PrivileBean;
import com.ixtevo.mobile.app.ui.me.bean.VIPCenterMsgBean;
import com.ixtevo.mobile.app.ui.me.bean.VipReportRes;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipHistoryRes;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseRequest;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.ui.pay.presenter.VipPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.PayLinearLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CaseAccelerateFragment extends BaseFragment<VipContract.VipPresenter> implements VipContract.VipView {

    /**
     * Request code for the ticket list screen; onActivityResult uses it to recognise the returned
     * coupon.
     */
    private static final int REQUEST_TICKET = 1001;

    @BindView(R.id.productRecycler)
    EasyRecyclerView productRecycler;
    @BindView(R.id.coupoyWaitTimeCt)
    Chronometer coupoyWaitTimeCt;
    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;
    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.nsv)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_pay_root)
    PayLinearLayout payRoot;
    @BindView(R.id.vip_tv_auth)
    RTextView vip_tv_auth;
    /**
     * Set in initView and released in onDestroyView, so the bound views are valid only between
     * those two calls.
     */
    Unbinder unbinder;

    private RecyclerArrayAdapter<WinCoinProductBean> productAdapter;
    /**
     * Replaced by the presenter's list in showCoinProducts; loadMoneyBalance reads index 0 from it
     * as the default selection.
     */
    private ArrayList<WinCoinProductBean> productList = new ArrayList<WinCoinProductBean>();

    /**
     * Current coupon, taken from the fragment arguments, the voucher response or the ticket list
     * result; its cost, kind and threshold drive updatePayAmount.
     */
    private CoupoyBean coupon;
    /**
     * Non-empty only while a coupon is applied; updatePayAmount charges the full price whenever
     * this is empty, and resetCoupon(true) clears it.
     */
    private String voucherCode;
    private boolean couponSelected;
    /**
     * True when the selected product's price is below the coupon's threshold; postPayMessage then
     * sends an empty coupon id instead of voucherCode.
     */
    private boolean couponUnusable;
    /**
     * Last voucher response, kept so that switching products can re-match a voucher locally
     * without a new request.
     */
    private List<VoucherUseReps> voucherList;

    private PrivileAdapter privileAdapter;

    /**
     * Wallet balance from loadMoneyBalance; refreshPayInfo compares it with payAmt.
     */
    private float balance = 0;
    private WinCoinProductBean selectedProduct = null;
    private String productCode = "";
    private String promotionCode = "";
    private String productDesc = "";
    /**
     * Amount to pay, kept as a plain decimal string; it is never negative after applyCoupon.
     */
    private String payAmt = "0";
    private List<PrivileBean> privilegeList = new ArrayList<>();
    /**
     * Asset file read by initPrivileRecycler; it must hold a JSON array of PrivileBean objects.
     */
    private String privilegeJsonFile = "vip_accelerate.json";
    private ViewPager pager;

    public CaseAccelerateFragment() {
    }

    @SuppressLint("ValidFragment")
    public CaseAccelerateFragment(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_accelerate;
    }

    @Override
    public void showVipReports(List<VipReportRes> vipReportRes) {

    }

    @Override
    public void showVipReportList(List<VipReportRes> vipReportRes) {

    }

    @Override
    public void showPayResponse(PayAliResponse payResponse) {

    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean orderBean) {

    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    @Override
    public void showPayResult(Object result) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> voucherList) {
        // Caches the response before matching so that later product clicks can reuse it.
        this.voucherList = voucherList;
        updateCouponForList(voucherList);
    }

    @Override
    public void showVipHistory(VipHistoryRes vipHistoryRes) {

    }

    /**
     * Builds one request entry per product code, leaving the other two fields null, and skips the
     * two quarterly codes. Returns without a request when no products are loaded yet.
     */
    private void requestVoucherCounts() {
        if (StringUtils.isListEmpty(productList)) {
            return;
        }

        List<VoucherUseRequest.ProductsBean> products = new ArrayList<>();

        for (int i = 0; i < productList.size(); i++) {
            // 排除季卡产品
            if (!"cycle_quarter_vip".equals(productList.get(i).getProductCode())
                    && !"7day_cycle_quarter_vip".equals(productList.get(i).getProductCode())) {
                products.add(new VoucherUseRequest.ProductsBean(null, productList.get(i).getProductCode(), null));
            }
        }
        VoucherUseRequest voucherUseRequest = new VoucherUseRequest();
        voucherUseRequest.setProducts(products);

        presenter.judgeVoucherCounts(voucherUseRequest);
    }

    /**
     * Marks the list loaded and replaces the adapter contents with the new list, checking only the
     * first item. The balance is reloaded even when the list is empty, and that reload then picks
     * the default product.
     */
    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> rechargeList) {
        isLoaded = true;
        if (!StringUtils.isListEmpty(rechargeList)) {
            productList = rechargeList;
            productAdapter.clear();

            for (int i = 0; i < rechargeList.size(); i++) {
                if (i == 0) {
                    rechargeList.get(i).setChecked(true);
                } else {
                    rechargeList.get(i).setChecked(false);
                }
            }
            productAdapter.addAll(rechargeList);
        }
        loadMoneyBalance();
    }

    /**
     * Picks the first voucher that matches the current productCode and is flagged available. When
     * none matches, or the list is empty, it clears the coupon and greys out the use-coupon label.
     * A match with an empty voucher code leaves the display unchanged.
     */
    private void updateCouponForList(List<VoucherUseReps> voucherList) {
        if (!StringUtils.isListEmpty(voucherList)) {
            CoupoyBean voucherOfSelectedProduct = null;

            for (VoucherUseReps voucherItemInfo : voucherList) {
                if (voucherItemInfo.getProductCode().equals(productCode) && voucherItemInfo.isAvable()) {
                    voucherOfSelectedProduct = voucherItemInfo.getRecVO();
                    break;
                }
            }

            if (StringUtils.isNull(voucherOfSelectedProduct)) {
                resetCoupon(true);
                tv_useCoupoy.setText("暂无可用");
                tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
            } else {
                coupon = voucherOfSelectedProduct;
                voucherCode = coupon.getVoucherCode();

                if (!TextUtils.isEmpty(voucherCode)) {
                    applyCoupon();
                    if (selectedProduct != null) {
                        updatePayAmount(selectedProduct);
                    }
                }
            }
        } else {
            resetCoupon(true);
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
        }
    }

    /**
     * Re-queries the products on every visible transition, so the list, balance and vouchers are
     * refreshed each time the page is shown.
     */
    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            presenter.queryCoinProductList("12");
        }
    }

    /**
     * Passes the coupon under the "data" key, which initView reads back; the pager is held only
     * through the constructor.
     */
    public static CaseAccelerateFragment newInstance(ViewPager pager, CoupoyBean coupoyBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", coupoyBean);
        CaseAccelerateFragment fragment = new CaseAccelerateFragment(pager);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binding must happen first, because the recycler setup and applyCoupon touch the bound views.
     * The EventBus registration here is paired with the unregister in onDestroyView.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        coupon = (CoupoyBean) getArguments().getSerializable("data");
        initProductRecycler();
        initPrivileRecycler();

        // A coupon passed in arguments is shown right away; selectedProduct is still null at this
        // point, so the price is recalculated later, when the products and balance arrive.
        if (coupon != null) {
            voucherCode = coupon.getVoucherCode();
            applyCoupon();
        }

        payRoot.setPayCallback(new PayLinearLayout.PayCallback() {
            @Override
            public void onPayChanged() {
                postPayMessage();
            }
        });

        updateAuthVisibility();
    }

    /**
     * Collects the selected product, amount, promotion and coupon into a message with type 2 and
     * count 0 for other subscribers. The pay mode is forced to "ALI" for the cycle_quarter_vip
     * product. The coupon cost is included only when a coupon object exists.
     */
    private void postPayMessage() {
        PayEnum payType = payRoot.getPayType();
        Logger2.info("支付方式 = " + payType.toString());
        VIPCenterMsgBean vIPCenterMsgBean = new VIPCenterMsgBean();
        vIPCenterMsgBean.setType(2);
        vIPCenterMsgBean.setCount(0);
        vIPCenterMsgBean.setPayAmt(payAmt);
        vIPCenterMsgBean.setPayMode("cycle_quarter_vip".equals(productCode) ? "ALI" : payType.getPayType());
        vIPCenterMsgBean.setProductCode(productCode);
        vIPCenterMsgBean.setProductDetail(productDesc);
        vIPCenterMsgBean.setPromotionCode(promotionCode);
        vIPCenterMsgBean.setSelectCoupoyId(!couponUnusable ? voucherCode : "");
        if (coupon != null) {
            vIPCenterMsgBean.setCoupoyCost(coupon.getCost());
        }
        EventBus.getDefault().post(vIPCenterMsgBean);
    }

    /**
     * Horizontal product strip with vertical scrolling disabled and transparent 7 dp gaps between
     * items, except after the last one.
     */
    private void initProductRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        productRecycler.setLayoutManager(linearLayoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00000000"),
                ScreenUtil.dip2px(7), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        productRecycler.addItemDecoration(dividerDecoration);
        productAdapter = new RecyclerArrayAdapter<WinCoinProductBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ProductByCaseItemViewHolder(parent, CaseAccelerateFragment.this.getActivity());
            }
        };
        productRecycler.setAdapter(productAdapter);

        // A click makes the tapped item the only checked product and copies its code, promotion
        // and description into the fields. It then drops the old coupon, re-matches a voucher from
        // the cached list and recalculates the price.
        productAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                selectedProduct = productAdapter.getItem(position);

                // Matches by product code rather than by position, so every item sharing the
                // clicked code is checked.
                for (WinCoinProductBean item : productList) {
                    if (selectedProduct.getProductCode().equals(item.getProductCode())) {
                        item.setChecked(true);
                    } else {
                        item.setChecked(false);
                    }
                }
                productAdapter.notifyDataSetChanged();
                productCode = selectedProduct.getProductCode();
                promotionCode = selectedProduct.getPromotionCode();
                productDesc = selectedProduct.getProductDesc();
                resetCoupon(true);
                updateCouponForList(voucherList);
                updatePayAmount(selectedProduct);
                refreshPayInfo();
            }
        });
    }

    /**
     * Parses the asset JSON array element by element into PrivileBean objects. It then shows them
     * in a four-column grid that does not scroll vertically itself, with transparent 12 dp gaps.
     */
    private void initPrivileRecycler() {
        String privilegeJson = JsonUtils.readAssetFile(getActivity(), privilegeJsonFile);

        JsonArray jsonArray = new JsonParser().parse(privilegeJson).getAsJsonArray();
        Gson gson = new Gson();

        for (JsonElement jsonElement : jsonArray) {
            PrivileBean item = gson.fromJson(jsonElement, PrivileBean.class);
            privilegeList.add(item);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        recyclerView.setLayoutManager(gridLayoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(dividerDecoration);
        privileAdapter = new PrivileAdapter(getContext(), privilegeList, 0);
        recyclerView.setAdapter(privileAdapter);
        privileAdapter.setOnItemClickListener((view, position) -> {
            AnalyticsEvents.sendEvent("click_case_function_area", (JSONObject) null);
            // The page address carries query parameters for the VIP flag (Y or N), identity,
            // session id, the tapped item's title and the app version name.
            String url = "https://m.app.example/wx-mobile/vipIntroduce/index_vip_tq.html?isVip=" + (UserStatusHelper.isVipSignValid() ? "Y" : "N") + "&identity=" + UserStatusHelper.getIdentity() + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&code=" + privileAdapter.dataList.get(position).getTitle() + "&version=" + AndroidUtils.getVersionName();
            FullScreenWebViewActivity.start(getActivity(), url);
        });
    }

    /**
     * Shows a centred, focusable dialog sized to the display width minus 66 dp and 316 dp tall,
     * dimming the background to 0.7. Both the image and the close button dismiss it.
     */
    private void showCouponPopup() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_case_accelerate_layout, null);
        CustomPopupWindow customPopupWindow = new CustomPopupWindow.Builder(getActivity())
                .setContentView(popView)
                .setSize(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(66), ScreenUtil.dip2px(316))
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .build()
                .showAtLocation(rl_root, Gravity.CENTER, 0, 0);

        View.OnClickListener onclick = v -> {
            int i = v.getId();
            if ((i == com.netease.nim.uikit.R.id.close || i == R.id.iv) && customPopupWindow != null) {
                customPopupWindow.dismiss();
            }
        };
        ImageView iv = popView.findViewById(R.id.iv);
        ImageView close = popView.findViewById(com.netease.nim.uikit.R.id.close);

        iv.setOnClickListener(onclick);
        close.setOnClickListener(onclick);
    }

    /**
     * Fetches the balance on an IO thread and delivers it on the main thread. On success it
     * selects the first product, requests voucher counts and recalculates the price. Errors,
     * failures and empty data all show the network error view and leave the selection unchanged.
     */
    private void loadMoneyBalance() {
        HttpClientManager.getInstance()
                .getService(WalletService.class)
                .moneyBalance()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Float>() {
                    @Override
                    public void onDataCallback(Float response) {

                        balance = response;
                        productCode = productList.get(0).getProductCode();
                        promotionCode = productList.get(0).getPromotionCode();
                        productDesc = productList.get(0).getProductDesc();
                        // Index 0 matches the item checked in showCoinProducts, so the stored
                        // selection and the checked item agree.
                        selectedProduct = productList.get(0);
                        requestVoucherCounts();
                        updatePayAmount(productList.get(0));
                        refreshPayInfo();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    /**
     * 刷新支付信息
     */
    private void refreshPayInfo() {
        Logger2.info("需要支付的金额 payAmt = " + payAmt + " 余额response = " + balance);
        // Example: with a balance of 50 and payAmt "80", 50 - 80 = -30, so the balance is reported
        // as not enough.
        boolean balanceEnough = balance - NumberUtil.parseFloat(payAmt) >= 0;
        // The balance text is the float's string form; the last flag tells the panel whether YINGB
        // is the chosen pay type.
        payRoot.updatePayInfo(balanceEnough, balance + "", PayEnum.YINGB == payRoot.getPayType());
        postPayMessage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The ticket list returns the chosen coupon under "data". When it returns none, or one
        // with an empty code, the current price stays and only the message is re-posted.
        if (Activity.RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case REQUEST_TICKET:
                    coupon = (CoupoyBean) data.getSerializableExtra("data");
                    voucherCode = coupon != null ? coupon.getVoucherCode() : null;
                    if (!TextUtils.isEmpty(voucherCode)) {
                        applyCoupon();
                        if (selectedProduct != null) {
                            updatePayAmount(selectedProduct);
                        }
                    } else {
                        postPayMessage();
                    }
                    break;
            }
        }
    }

    /**
     * Without a voucher code the full cost is charged, with trailing zeros trimmed by AppHelper.
     * With a code, a price below the coupon's threshold keeps the full cost and hides the coupon
     * but keeps its code. Otherwise the coupon is applied: kind "3" multiplies by cost / 10, and
     * other kinds subtract the cost.
     */
    private void updatePayAmount(WinCoinProductBean selectedProduct) {
        if (TextUtils.isEmpty(voucherCode)) {
            payAmt = AppHelper.trimTrailingZeros(selectedProduct.getCostAmt().toString());
        } else {
            // Example: a product costing 99 with a threshold of 100 compares below, so 99 is
            // charged and couponUnusable becomes true.
            if (new BigDecimal(selectedProduct.getCostAmt().toString()).compareTo(coupon.getFullConditionAmt()) < 0) {
                payAmt = AppHelper.trimTrailingZeros(selectedProduct.getCostAmt().toString());

                // Passing false keeps voucherCode, so the coupon still counts as chosen and comes
                // back once a product meets the threshold.
                resetCoupon(false);

                couponUnusable = true;
            } else {
                couponUnusable = false;
                // 应付金额 = 金额 * 折扣 / 10
                if ("3".equals(coupon.getVoucherKind())) {
                    // Example: a cost of 100 with a coupon cost of 8 gives 100 × (8 / 10) = 80.
                    payAmt = new BigDecimal(selectedProduct.getCostAmt().toString()).multiply(coupon.getCost().divide(new BigDecimal(10))).stripTrailingZeros().toPlainString();
                } else {
                    // Example: a cost of 100 with a coupon cost of 20 gives 100 - 20 = 80; a
                    // negative result is raised to 0 in applyCoupon.
                    payAmt = new BigDecimal(selectedProduct.getCostAmt().toString()).subtract(coupon.getCost()).stripTrailingZeros().toPlainString();
                }
                applyCoupon();
            }
        }
    }

    /**
     * Shows the coupon row and hides the use-coupon label. Kind "3" shows the cost followed by 折;
     * other or empty kinds show -¥ and the cost. It starts the expiry countdown, shows the popup
     * once if requested, and ends in refreshPayInfo.
     */
    private void applyCoupon() {
        couponSelected = true;
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        tv_select.setText(coupon.getVoucherName() + "X1");
        tvCoupoyCost.setVisibility(View.VISIBLE);
        if (!StringUtils.isStringEmpty(coupon.getVoucherKind())) {
            if ("3".equals(coupon.getVoucherKind())) {
                tvCoupoyCost.setText(coupon.getCost().stripTrailingZeros().toPlainString() +
                        "折");
            } else {
                tvCoupoyCost.setText("-¥" + coupon.getCost().stripTrailingZeros().toPlainString());
            }
        } else {
            tvCoupoyCost.setText("-¥" + coupon.getCost().stripTrailingZeros().toPlainString());
        }
        iv_coupoy_close.setVisibility(View.VISIBLE);
        if (coupon.getOverdueSeconds() != null && coupon.getOverdueSeconds() > 0) {
            coupoyWaitTimeCt.setVisibility(View.VISIBLE);
            // The base is set in the future, so the chronometer counts up through negative values
            // toward zero. Example: 90 seconds of validity gives a base 90 000 ms ahead of now.
            coupoyWaitTimeCt.setBase(SystemClock.elapsedRealtime() + coupon.getOverdueSeconds() * 1000L);
            // Drops the first character of the text, which is the sign Chronometer shows while the
            // elapsed time is negative.
            coupoyWaitTimeCt.setText(coupoyWaitTimeCt.getText().toString().substring(1));
            coupoyWaitTimeCt.setOnChronometerTickListener(chronometer -> {
                Logger2.error("毫秒数：" + (SystemClock.elapsedRealtime() - chronometer.getBase()));
                Logger2.error("秒：" + (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000L);
                coupoyWaitTimeCt.setText(coupoyWaitTimeCt.getText().toString().substring(1));
                // Once the elapsed time since the base is no longer negative, the coupon has
                // expired: the timer stops and the coupon is cleared.
                if ((SystemClock.elapsedRealtime() - coupoyWaitTimeCt.getBase()) >= 0) {
                    coupoyWaitTimeCt.stop();
                    resetCoupon(true);
                }
            });
            coupoyWaitTimeCt.start();
        } else {
            coupoyWaitTimeCt.setVisibility(View.GONE);
        }

        // The popup flag is cleared after showing, so later calls with the same coupon object do
        // not open it again.
        if (coupon.getVoucherPop() != null && 1 == coupon.getVoucherPop()) {
            showCouponPopup();

            coupon.setVoucherPop(null);
        }
        if (NumberUtil.parseDouble(payAmt) < 0) {
            payAmt = "0";
        }

        refreshPayInfo();
    }

    /**
     * Hides the coupon row and shows the use-coupon label. With resetId true it also clears
     * voucherCode and reprices the selected product at full cost; with false the code survives for
     * the threshold case in updatePayAmount.
     */
    private void resetCoupon(boolean resetId) {
        couponSelected = false;
        tv_select.setVisibility(View.GONE);
        tvCoupoyCost.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        coupoyWaitTimeCt.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        if (resetId) {
            voucherCode = null;
            if (selectedProduct != null) {
                updatePayAmount(selectedProduct);
            }
        }
        refreshPayInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 event) {
        // Reloads the product list, which in turn reloads the balance and the vouchers.
        presenter.queryCoinProductList("12");
    }

    @OnClick({R.id.tvCoupoyCost, R.id.tv_select, R.id.tv_useCoupoy, R.id.iv_coupoy_close, R.id.tv_lawyerRights, R.id.vip_tv_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_tv_auth:
                UserLawyerCertifyBean info = UserStatusHelper.getLawyerCertify();
                UserStatusHelper.navigateToAuth(getActivity(), info, "会员中心_案源加速包");
                break;
            // All three coupon views open the ticket list with type 2, the current voucher id and
            // productCode. The result arrives in onActivityResult under REQUEST_TICKET.
            case R.id.tv_useCoupoy:
            case R.id.tv_select:
            case R.id.tvCoupoyCost: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", voucherCode);
                bundle.putString("productCode", productCode);
                Intent intent = new Intent(getActivity(), TicketListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_TICKET);
                break;
            }
            case R.id.iv_coupoy_close: {
                // Closing clears the coupon and reprices the product. The label then switches to
                // orange text saying that coupons are available, since the coupon was removed by
                // hand rather than missing.
                resetCoupon(true);

                tv_useCoupoy.setText("有优惠券可使用");
                tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
                break;
            }
            case R.id.tv_lawyerRights:
                CommonWebViewActivity.launch(getActivity(), "https://m.app.example/wx-mobile/vipPrivilegeServiceAgreement.html", "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unregistering here matches the registration in initView, so the subscriber is not kept
        // after its views are gone.
        unbinder.unbind();
    }

    @Override
    public VipContract.VipPresenter createPresenter() {
        return new VipPresenter(getActivity(), this);
    }

    /**
     * Rechecks the auth button when the fragment is shown again, since the verification state may
     * change while it is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateAuthVisibility();
        }
    }

    /**
     * 更新认证按钮的可见性
     */
    private void updateAuthVisibility() {
        if (!UserStatusHelper.isLawyerVerified()) {
            // 未认证，显示认证按钮
            vip_tv_auth.setVisibility(View.VISIBLE);
        } else {
            // 已认证，隐藏认证按钮
            vip_tv_auth.setVisibility(View.GONE);
        }
    }
}
