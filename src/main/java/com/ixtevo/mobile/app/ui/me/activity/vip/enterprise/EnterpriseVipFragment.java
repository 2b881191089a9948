/*
 * Sells an enterprise membership priced per seat. The presenter loads the product list, and the
 * fragment then fetches the wallet balance and enterprise status from services. The payable amount
 * is the first product's unit price times the seat count in edNum, optionally reduced by a
 * voucher. Every price, count or pay-method change is posted on the EventBus as a
 * VIPCenterMsgBean. Calls must run in order: showCoinProducts fills productList,
 * loadBalanceAndPrice copies the product fields and queries vouchers, and showVoucherList applies
 * a voucher matching productCode. Report and contract lists share one adapter under two tabs, and
 * a privilege grid is built from an asset JSON.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.enterprise;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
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

import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.PayEnum;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.contract2.VipContract;
import com.ixtevo.mobile.app.ui.home.bean.TabEntity;
import com.ixtevo.mobile.app.ui.me.activity.adapter.PrivileAdapter;
import com.ixtevo.mobile.app.ui.me.activity.adapter.VipReportAdapter;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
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
import com.ixtevo.mobile.app.ui.me.request.EnterpriseVipService;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.ui.pay.presenter.VipPresenter;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.PayLinearLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseVipFragment extends BaseFragment<VipContract.VipPresenter> implements VipContract.VipView {

    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.accountPhone)
    TextView accountPhone;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.ll_pay_root)
    PayLinearLayout payRoot;
    @BindView(R.id.rv_contract)
    RecyclerView rv_contract;
    @BindView(R.id.qyDesc)
    TextView qyDesc;
    @BindView(R.id.qyYuanjia)
    TextView qyYuanjia;
    @BindView(R.id.qyYunYingDesc)
    RTextView qyYunYingDesc;
    @BindView(R.id.tv_prise_desc)
    TextView tvPriseDesc;
    @BindView(R.id.rv_coinproduct)
    RecyclerView recyclerView;
    @BindView(R.id.rl_product_info)
    RelativeLayout rl_product_info;
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;
    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedScrollView;

    private VipReportAdapter reportAdapter;
    private PrivileAdapter privileAdapter;
    /**
     * Shown under tab 0 only when non-empty; otherwise the adapter falls back to contractList in
     * non-report mode.
     */
    List<VipReportRes> reportList;
    List<VipReportRes> contractList;
    /**
     * Asset read by initPrivilege; it must hold a JSON array whose elements map to PrivileBean.
     */
    private String servicesFileName = "vip_services.json";
    /**
     * Replaced wholesale by showCoinProducts; only element 0 is ever read, as the single
     * purchasable product.
     */
    private ArrayList<WinCoinProductBean> productList = new ArrayList<>();
    /**
     * Filled from the wallet balance call and compared against payAmount in refreshPayState.
     */
    private float balance = 0;//账户余款
    /**
     * Stays null until loadBalanceAndPrice runs, so voucher-driven price recalculations are
     * skipped before then.
     */
    private WinCoinProductBean selectedProduct = null;//商品
    /**
     * These three are copied from the first product in loadBalanceAndPrice and stay empty until
     * then; each posted order message carries them.
     */
    private String productCode = "";
    private String promotionCode = "";
    private String productDesc = "";
    /**
     * Decimal string written by updatePriceDisplay, clamped to "0" in showCoupoySelected when
     * negative, and parsed back with NumberUtil in refreshPayState.
     */
    private String payAmount = "0";//需要支付的
    /**
     * "Y" when the account is an enterprise VIP, "N" otherwise, including a null service answer.
     */
    private String companyVipFlag = "N";
    private List<PrivileBean> privileList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Current voucher, coming from the fragment arguments, the ticket list result or
     * applyVouchers. Its cost, kind and threshold drive updatePriceDisplay.
     */
    private CoupoyBean coupoyBean;
    /**
     * Empty or null means no voucher is applied to the price. Every path that sets it sets
     * coupoyBean first.
     */
    private String voucherCode;
    private boolean coupoySelected;
    /**
     * True when the order total is below the voucher threshold; postOrderMessage then sends an
     * empty voucher id.
     */
    private boolean coupoyBelowCondition;
    /**
     * Request code for the voucher picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_COUPOY = 1001;
    private List<VoucherUseReps> voucherUseList;
    private ViewPager viewPager;

    /**
     * Asks for the vouchers usable on the first product; the presenter answers through
     * showVoucherList. Returns early while no products are loaded.
     */
    private void queryVoucherCounts() {
        if (StringUtils.isListEmpty(productList)) return;
        List<VoucherUseRequest.ProductsBean> beans = new ArrayList<>();
        beans.add(new VoucherUseRequest.ProductsBean(5, productList.get(0).getProductCode(), 1));
        VoucherUseRequest request = new VoucherUseRequest();
        request.setProducts(beans);
        presenter.judgeVoucherCounts(request);
    }

    /**
     * Public no-argument constructor needed for framework re-creation; it leaves viewPager null.
     */
    public EnterpriseVipFragment() {
    }

    /**
     * Sets an empty Bundle so getArguments() in initView is non-null; "data" is then absent and no
     * voucher is preselected.
     */
    public static EnterpriseVipFragment newInstance(ViewPager viewPager) {
        Bundle args = new Bundle();
        EnterpriseVipFragment fragment = new EnterpriseVipFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the voucher under "data"; initView reads it back and shows it as already selected.
     */
    public static EnterpriseVipFragment newInstance(ViewPager viewPager, CoupoyBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        EnterpriseVipFragment fragment = new EnterpriseVipFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The lint suppression is needed because fragments with non-default constructors are flagged.
     */
    @SuppressLint("ValidFragment")
    public EnterpriseVipFragment(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterise_vip;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views must be bound before anything below touches them; onDestroyView unbinds and
        // unregisters in turn.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        coupoyBean = (CoupoyBean) getArguments().getSerializable("data");
        // The three queries are asynchronous. The product list arrives in showCoinProducts, which
        // chains the balance and enterprise checks.
        presenter.queryCoinProductList("3");
        presenter.queryReportList();
        presenter.queryContractList();
        setupNumberInput();
        initPrivilege();
        // A preselected voucher is displayed at once; its price effect is computed later, when
        // loadBalanceAndPrice calls updatePriceDisplay.
        if (coupoyBean != null) {
            voucherCode = coupoyBean.getVoucherCode();
            showCoupoySelected();
        }
        // Switching the pay method re-posts the order message so the listener sees the new mode.
        payRoot.setPayCallback(new PayLinearLayout.PayCallback() {
            @Override
            public void onPayChanged() {
                postOrderMessage();
            }
        });
        //我的报告
        reportAdapter = new VipReportAdapter(null, getActivity());
        // The adapter starts with no data and is filled by showVipReports.
        rv_contract.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_contract.setAdapter(reportAdapter);
        //tab切换
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new TabEntity("全面分析报告", 0, 0));
        list.add(new TabEntity("海量合同模板", 0, 0));
        tabLayout.setTabData(list);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 1, or tab 0 with no reports, shows contractList, which is still null if
                // showVipReportList has not answered yet.
                if (position == 0 && reportList != null && reportList.size() > 0) {
                    reportAdapter.setReportMode(true);
                    reportAdapter.setReports(reportList);
                } else {
                    reportAdapter.setReportMode(false);
                    reportAdapter.setReports(contractList);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    /**
     * 监听数量变化
     */
    private void setupNumberInput() {
        setupEditTextHiddenKeyboard(edNum);
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored entirely. A count above 100 is rewritten to "100", which
                // re-enters this watcher; the outer call then goes on reading the clamped text.
                if (edNum.getText().toString().trim().length() > 0) {
                    if (!StringUtils.isListEmpty(productList)) {
                        WinCoinProductBean tmpBean = productList.get(0);
                        if (Integer.parseInt(edNum.getText().toString()) > 100) {
                            edNum.setText("100");
                        }
                        // Recomputes payAmount, then posts the order and builds the price line.
                        // Example: cost 20, count 10, pre-cost 30 gives "20*10=200元，一年为您省了100元"
                        // (saved 300 − 200 = 100).
                        updatePriceDisplay(tmpBean);
                        postOrderMessage();
                        if (tmpBean.getCostAmt() != null) {
                            // Both products are rounded half-up to two places with trailing zeros
                            // stripped. Without a pre-cost, only the total is colored, through an
                            // HTML font tag.
                            BigDecimal mul1 = new BigDecimal(tmpBean.getCostAmt().doubleValue()).multiply(new BigDecimal(Integer.parseInt(edNum.getText().toString()))).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                            BigDecimal preCost = tmpBean.getPreCost();
                            if (preCost != null) {
                                BigDecimal mul2 = preCost.multiply(new BigDecimal(Integer.parseInt(edNum.getText().toString()))).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                                String priseDesText = new BigDecimal(String.valueOf(tmpBean.getCostAmt())).stripTrailingZeros().toPlainString() + "*" + edNum.getText().toString().trim() + "=" + mul1.toPlainString() + "元，一年为您省了" +
                                        mul2.subtract(mul1).stripTrailingZeros().toPlainString() + "元";
                                showSavingText(priseDesText);
                            } else {
                                String priseDesText = new BigDecimal(tmpBean.getCostAmt().doubleValue()).stripTrailingZeros().toPlainString() + "*" + edNum.getText().toString().trim() + "=<font color='#E46464'>" + mul1.toPlainString() + "</font>元";
                                tvPriseDesc.setText(Html.fromHtml(priseDesText));
                            }

                        }
                    }
                    // Runs even with no products loaded, using the last payAmount.
                    refreshPayState();

                }
            }
        });
        // The lower bound of 5 is enforced by this listener and the step buttons, not by the text
        // watcher.
        KeyboardHeightWatcher.attach(getActivity(), numberChangeListener);
    }

    /**
     * Clamps the count into 5..100 each time the keyboard appears, for example "3" becomes "5" and
     * "120" becomes "100". Each setText triggers the text watcher, which recomputes the price.
     */
    private KeyboardHeightWatcher.KeyboardListener numberChangeListener = new KeyboardHeightWatcher.KeyboardListener() {
        @Override
        public void onKeyboardShown(int height) {

            setupEditTextHiddenKeyboard(edNum);
            if (!TextUtils.isEmpty(edNum.getText().toString().trim())) {
                if (Integer.parseInt(edNum.getText().toString().trim()) < 5) {
                    ToastHelper2.showToast("不能少于5人");
                    edNum.setText("5");
                } else if (Integer.parseInt(edNum.getText().toString().trim()) > 100) {
                    ToastHelper2.showToast("不能多于100人");
                    edNum.setText("100");
                }
            } else {
                // Empty input is reset to 5 with a "cannot be fewer than 5" toast.
                edNum.setText("5");
                ToastHelper2.showToast("不能少于5人");
                refreshPayState();
            }

        }

        @Override
        public void onKeyboardHidden(int height) {
        }
    };

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> data) {
        // Null or empty data keeps the previous productList, but the balance and enterprise checks
        // below still run.
        if (!StringUtils.isListEmpty(data)) {
            productList = data;
            //商品
            if (!TextUtils.isEmpty(data.get(0).getPromotionTag())) {
                qyYunYingDesc.setText(data.get(0).getPromotionTag());
                qyYunYingDesc.setVisibility(View.VISIBLE);
            } else {
                qyYunYingDesc.setVisibility(View.INVISIBLE);
            }
            // Shows the product description followed by the unit price with trailing zeros
            // trimmed.
            qyDesc.setText(data.get(0).getProductDesc() + AppHelper.trimTrailingZeros(data.get(0).getCostAmt().toString()) + "元");

            if (data.get(0).getPreCost() != null) {
                qyYuanjia.setText("(原价" + AppHelper.trimTrailingZeros(data.get(0).getPreCost().toString()) + "元)");
                qyYuanjia.setVisibility(View.VISIBLE);
            } else {
                qyYuanjia.setVisibility(View.GONE);
            }

            // The expiry shown is one year from the device's current date, not a server value.
            if (UserSessionManager.getInstance().isLoggedIn()) {
                accountPhone.setText("开通账户 (主账号):" + UserSessionManager.getInstance().getUserInfo().mobileNo);
                Date date = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.YEAR, 1);
                endTime.setText("到期时间:" + DateUtils.formatDate(calendar.getTime()));
            }
        }
        loadBalanceAndPrice();
        checkCompanyVip();
    }

    /**
     * 检查企业vip
     */
    private void checkCompanyVip() {
        // true hides the product info block; false or a null answer shows it. Errors only show the
        // network error and leave the flag as it was.
        HttpClientManager.getInstance().getService(EnterpriseVipService.class).isCompanyVip().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean response) {
                if (response != null) {
                    if (response) {
                        companyVipFlag = "Y";//企业vip
                        rl_product_info.setVisibility(View.GONE);
                    } else {
                        companyVipFlag = "N";//个人vip
                        rl_product_info.setVisibility(View.VISIBLE);
                    }
                } else {
                    companyVipFlag = "N";//个人vip
                    rl_product_info.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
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


    //加载余额、价格
    private void loadBalanceAndPrice() {
        // Also rerun after the ToFinishActivityBean3 event, which refreshes the balance and the
        // price display.
        HttpClientManager.getInstance().getService(WalletService.class).moneyBalance().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Float>() {

            @Override
            public void onDataCallback(Float response) {
                // Product fields are taken from the first product only. Nothing further happens
                // while the product list is empty.
                balance = response;
                if (StringUtils.isListEmpty(productList)) return;
                productCode = productList.get(0).getProductCode();
                promotionCode = productList.get(0).getPromotionCode();
                productDesc = productList.get(0).getProductDesc();
                selectedProduct = productList.get(0);
                //会员券
                queryVoucherCounts();
                updatePriceDisplay(productList.get(0));
                refreshPayState();
                // Builds the same price line as the text watcher so the first load matches later
                // edits.
                if (selectedProduct.getCostAmt() != null) {
                    BigDecimal mul = new BigDecimal(selectedProduct.getCostAmt().doubleValue()).multiply(new BigDecimal(Integer.parseInt(edNum.getText().toString()))).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                    BigDecimal preCost = selectedProduct.getPreCost();
                    if (preCost != null) {
                        BigDecimal mul2 = preCost.multiply(new BigDecimal(Integer.parseInt(edNum.getText().toString()))).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                        String priseDesText = new BigDecimal(String.valueOf(selectedProduct.getCostAmt())).stripTrailingZeros().toPlainString() + "*" + edNum.getText().toString().trim() + "=" + mul.toPlainString() + "元，一年为您省了" +
                                mul2.subtract(mul).stripTrailingZeros().toPlainString() + "元";
                        showSavingText(priseDesText);
                    } else {
                        String priseDesText = new BigDecimal(selectedProduct.getCostAmt().doubleValue()).stripTrailingZeros().toPlainString() + "*" + edNum.getText().toString().trim() + "=<font color='#E46464'>" + mul.toPlainString() + "</font>元";
                        tvPriseDesc.setText(Html.fromHtml(priseDesText));
                    }

                }
            }

            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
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
     * 支付状态
     */
    private void refreshPayState() {
        Logger2.info("需要支付的金额 payAmt = " + payAmount + " 余额response = " + balance);
        // Example: balance 150 and payAmount "80" gives 70 ≥ 0, so enough; payAmount "200" gives
        // −50, so not enough.
        boolean isBalanceEnough = (balance - NumberUtil.parseFloat(payAmount)) >= 0;
        payRoot.updatePayInfo(isBalanceEnough, "" + balance, PayEnum.YINGB == payRoot.getPayType());
        // Each refresh re-posts the order message, so callers of refreshPayState need not post
        // separately.
        postOrderMessage();
    }

    /**
     * 购买信息
     */
    private void postOrderMessage() {
        PayEnum tmpPayType = payRoot.getPayType();//支付方式
        Logger2.info("支付方式 = " + tmpPayType.toString());
        // With no count entered, nothing is posted and a "parameter error" toast is shown.
        if (!StringUtils.isStringEmpty(edNum.getText().toString().trim())) {
            VIPCenterMsgBean vipCenterMsgBean = new VIPCenterMsgBean();
            vipCenterMsgBean.setType(1);
            vipCenterMsgBean.setCount(Integer.parseInt(edNum.getText().toString().trim()));
            vipCenterMsgBean.setPayAmt(payAmount);
            vipCenterMsgBean.setPayMode(tmpPayType.getPayType());
            vipCenterMsgBean.setProductCode(productCode);
            vipCenterMsgBean.setProductDetail(productDesc);
            vipCenterMsgBean.setPromotionCode(promotionCode);
            // The voucher id is cleared while the total is below the threshold; otherwise
            // voucherCode is sent, which may be null.
            vipCenterMsgBean.setSelectCoupoyId(coupoyBelowCondition ? "" : voucherCode);
            // Depends only on coupoyBean being held, not on voucherCode.
            if (coupoyBean != null) {
                vipCenterMsgBean.setCoupoyCost(coupoyBean.getCost());
            }
            EventBus.getDefault().post(vipCenterMsgBean);
        } else {
            ToastHelper2.showToast("参数有误");
        }
    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean orderBean) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> voucherUseReps) {
        // Keeps the latest list, then picks a voucher for the current product.
        voucherUseList = voucherUseReps;
        applyVouchers(voucherUseReps);
    }

    @Override
    // 会员券逻辑
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results leave the current voucher untouched.
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == REQUEST_CODE_COUPOY) {//选中一个券
                // A result with no voucher code hides the voucher views and recomputes the full
                // price before re-posting the order.
                coupoyBean = (CoupoyBean) data.getSerializableExtra("data");
                if (coupoyBean != null) {
                    voucherCode = coupoyBean.getVoucherCode();
                } else {
                    voucherCode = null;
                }
                if (!TextUtils.isEmpty(voucherCode)) {
                    showCoupoySelected();
                    WinCoinProductBean tmpBean = selectedProduct;
                    if (tmpBean != null) {
                        updatePriceDisplay(tmpBean);
                    }
                } else {
                    setSystemUiLowProfile(true);
                }
            }
        }
    }

    @Override
    public void showVipHistory(VipHistoryRes vipHistoryRes) {

    }

    @Override
    public VipContract.VipPresenter createPresenter() {
        return new VipPresenter(getActivity(), this);
    }

    @Override
    public void showUserInfo(LocalUserInfo localUserInfo) {
    }

    @Override
    public void showPayResponse(PayAliResponse response) {
    }

    @Override
    public void showPayResult(Object result) {
    }

    /**
     * A null list leaves the tabs unchanged. Any non-null list, even an empty one, selects tab 0
     * in report mode.
     */
    @Override
    public void showVipReports(List<VipReportRes> reportList) {
        this.reportList = reportList;
        if (this.reportList != null) {
            tabLayout.setCurrentTab(0);
            reportAdapter.setReportMode(true);
            reportAdapter.setReports(this.reportList);
        }

    }

    @Override
    public void showVipReportList(List<VipReportRes> contractList) {
        // Only stored; it is shown when the tab listener falls back to contracts.
        this.contractList = contractList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register and bind calls in initView; the bound views must not be used
        // after this.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    /**
     * 初始化特权
     */
    private void initPrivilege() {
        // Each array element becomes one PrivileBean appended to privileList, which is shared with
        // the adapter below.
        String jsonString = JsonUtils.readAssetFile(getActivity(), servicesFileName);
        JsonArray jsonArray = new JsonParser().parse(jsonString).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement jsonElement : jsonArray) {
            PrivileBean privileBean = gson.fromJson(jsonElement, PrivileBean.class);
            privileList.add(privileBean);
        }
        // Four columns with vertical scrolling disabled, so the surrounding NestedScrollView does
        // the scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        // A transparent divider that only adds 12dp of spacing, not drawn after the last item.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12.0F), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(dividerDecoration);
        privileAdapter = new PrivileAdapter(getContext(), privileList, 0);
        recyclerView.setAdapter(privileAdapter);
        privileAdapter.setOnItemClickListener(new Listeners.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // The query carries the VIP flag as Y or N, the user identity, the clicked item's
                // title as code, and the app version.
                String vipServicesUrl = "https://m.app.example/wx-mobile/vipIntroduce/index_vip.html?isVip=" + (UserStatusHelper.isVipSignValid() ? "Y" : "N") + "&identity=" + UserStatusHelper.getIdentity() +
                        "&code=" + privileAdapter.dataList.get(position).getTitle() + "&version=" + AndroidUtils.getVersionName();
                FullScreenWebViewActivity.start(getActivity(), vipServicesUrl);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivileBean messageEvent) {
        // Only events whose ico is "1" scroll the page back to the top.
        if ("1".equals(messageEvent.getIco())) {
            nestedScrollView.scrollTo(0, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 messageEvent) {
        // When the host activity's current tab is 1, the account is treated as enterprise VIP and
        // the product info is hidden before reloading.
        if (VIPCenterActivity.currentTab == 1) {
            companyVipFlag = "Y";//企业vip
            rl_product_info.setVisibility(View.GONE);
        }
        loadBalanceAndPrice();
    }

    //是否能使用会员券、
    private void applyVouchers(List<VoucherUseReps> voucherUseReps) {
        // Takes the first available voucher whose productCode matches the current one. This relies
        // on loadBalanceAndPrice having set productCode before queryVoucherCounts.
        if (!StringUtils.isListEmpty(voucherUseReps)) {
            CoupoyBean bean = null;
            for (VoucherUseReps item : voucherUseReps) {
                if (item.getProductCode().equals(productCode)) {
                    if (item.isAvable()) {
                        bean = item.getRecVO();
                        break;
                    }

                }
            }
            // With no match, the label reads "none available". A voucher preselected from the
            // arguments stays in place.
            if (StringUtils.isNull(bean)) {
                tv_useCoupoy.setText("暂无可用");
                tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
            } else {
                // A match replaces any previously held voucher and recomputes the price with it.
                coupoyBean = bean;
                voucherCode = coupoyBean.getVoucherCode();
                if (!TextUtils.isEmpty(voucherCode)) {
                    showCoupoySelected();
                    WinCoinProductBean tmpBean = selectedProduct;
                    if (tmpBean != null) {
                        updatePriceDisplay(tmpBean);
                    }
                }
            }
        } else {
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
        }
    }

    private void updatePriceDisplay(WinCoinProductBean productBean) {
        // The total is unit cost × count. With no voucher it is rounded half-up to two places and
        // becomes payAmount.
        if (TextUtils.isEmpty(voucherCode)) {
            BigDecimal mul = new BigDecimal(productBean.getCostAmt().doubleValue() * Integer.parseInt(edNum.getText().toString())).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            payAmount = mul.toPlainString();
        } else {
            // Relies on coupoyBean being non-null whenever voucherCode is set. Example: cost 20,
            // count 5 gives total 100; against a threshold of 150 the total is below it, so the
            // full 100 is charged.
            if (new BigDecimal("" + (productBean.getCostAmt().doubleValue() * Integer.parseInt(edNum.getText().toString())))
                    .compareTo(coupoyBean.getFullConditionAmt()) == -1) {//小于优惠券额度
                BigDecimal mul = new BigDecimal(productBean.getCostAmt().doubleValue() * Integer.parseInt(edNum.getText().toString())).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                payAmount = mul.toPlainString();
                // Passing false hides the voucher views but keeps voucherCode, so the voucher
                // applies again once the count lifts the total past the threshold.
                setSystemUiLowProfile(false);
                coupoyBelowCondition = true;
            } else {
                coupoyBelowCondition = false;
                // Voucher kind "3" is a discount rate on a 10 scale: cost 8 means pay 8/10 of the
                // total. For example, 20 × 5 = 100 becomes 100 × 0.8 = 80. Every other kind is a
                // fixed amount subtracted from the total. The result is rounded half-up to 2
                // places.
                if ("3".equals(coupoyBean.getVoucherKind())) {//折扣
                    BigDecimal subtract = new BigDecimal("" + (productBean.getCostAmt().doubleValue() * Integer.parseInt(edNum.getText().toString()))).multiply(coupoyBean.getCost().divide(new BigDecimal(10)))
                            .setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                    payAmount = subtract.toPlainString();
                } else {
                    // Fixed kind: for example 100 − 30 = 70. A voucher larger than the total gives
                    // a negative value, which showCoupoySelected resets to "0".
                    BigDecimal subtract = new BigDecimal("" + (productBean.getCostAmt().doubleValue() * Integer.parseInt(edNum.getText().toString()))).subtract(coupoyBean.getCost())
                            .setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                    payAmount = subtract.toPlainString();
                }
                // Shows the voucher views, clamps a negative payAmount and refreshes the pay
                // state.
                showCoupoySelected();
            }
        }
    }

    @OnClick({R.id.iv_sub, R.id.iv_add, R.id.tv_useCoupoy, R.id.iv_coupoy_close, R.id.tv_select, R.id.tvCoupoyCost})
    public void onViewClicked(View view) {
        // The step buttons change the count in fives. Each change goes through the text watcher,
        // which reprices and posts.
        switch (view.getId()) {
            case R.id.iv_sub:
                decreaseCount();
                break;
            case R.id.iv_add:
                increaseCount();
                break;
            case R.id.tv_select://切换优惠券
            case R.id.tv_useCoupoy:
            case R.id.tvCoupoyCost:
                // The voucher picker needs a count, so an empty field only shows the minimum-count
                // toast.
                if (TextUtils.isEmpty(edNum.getText().toString().trim())) {
                    ToastHelper2.showToast("不能少于5人");
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                // The picker receives the current voucher id, product code and seat count, and
                // answers in onActivityResult.
                bundle.putString("id", voucherCode);
                bundle.putString("productCode", productCode);
                bundle.putInt("count", Integer.parseInt(edNum.getText().toString()));
                Intent intent = new Intent(getActivity(), TicketListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_COUPOY);
                break;
            case R.id.iv_coupoy_close:
                // Drops the voucher and reprices at full cost, then labels the entry as "coupon
                // available".
                setSystemUiLowProfile(true);
                tv_useCoupoy.setText("有优惠券可使用");
                tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
                break;
            default:
                break;
        }
    }

    /**
     * 显示已选券
     */
    private void showCoupoySelected() {
        // Requires coupoyBean to be non-null. The name gets an "X1" suffix; an empty or non-"3"
        // kind shows "-¥cost", while kind "3" shows "cost折", for example cost 8 gives "8折".
        coupoySelected = true;
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        tv_select.setText(coupoyBean.getVoucherName() + "X1");
        tvCoupoyCost.setVisibility(View.VISIBLE);
        if (StringUtils.isStringEmpty(coupoyBean.getVoucherKind())) {
            tvCoupoyCost.setText("-¥" + coupoyBean.getCost().stripTrailingZeros().toPlainString());
        } else {
            if ("3".equals(coupoyBean.getVoucherKind())) {//折扣券
                tvCoupoyCost.setText(coupoyBean.getCost().stripTrailingZeros().toPlainString() + "折");
            } else {
                tvCoupoyCost.setText("-¥" + coupoyBean.getCost().stripTrailingZeros().toPlainString());
            }
        }

        iv_coupoy_close.setVisibility(View.VISIBLE);
        // Keeps a fixed-amount voucher from producing a negative payment.
        if (NumberUtil.parseDouble(payAmount) < 0) {
            payAmount = "0";
        }
        refreshPayState();
    }

    /***
     * 数量减
     */
    private void decreaseCount() {
        // Empty text does nothing. Counts above 9 drop by 5 (23 → 18), counts 6..9 go to 5, and 5
        // or below shows a toast and sets 5. The cursor is moved to the end.
        if (edNum.getText().toString().trim().length() > 0) {
            int num = Integer.parseInt(edNum.getText().toString());
            if (num > 9) {
                edNum.setText((num - 5) + "");
                edNum.setSelection(edNum.getText().toString().length());

            } else if ((6 <= num) && (num < 10)) {
                edNum.setText("5");
                edNum.setSelection(edNum.getText().toString().length());

            } else {
                ToastHelper2.showToast("不能少于5人");
                edNum.setText("5");
            }
        }
    }

    /**
     * 数量加
     */
    private void increaseCount() {
        // Counts below 95 rise by 5 (93 → 98), counts 95..99 go to 100, and 100 or more only shows
        // a toast. Empty text starts at 5.
        if (edNum.getText().toString().trim().length() > 0) {
            int num = Integer.parseInt(edNum.getText().toString());
            if (num < 95) {
                edNum.setText((num + 5) + "");
                edNum.setSelection(edNum.getText().toString().length());
            } else if (95 <= num && num < 100) {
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
     * 不使用优惠券
     */
    private void setSystemUiLowProfile(boolean isDiff) {
        // Hides the selected-voucher views and shows the entry label. Only when isDiff is true is
        // voucherCode dropped and the price recomputed at full cost; coupoyBean is kept either
        // way. The pay state is always refreshed.
        coupoySelected = false;
        tv_select.setVisibility(View.GONE);
        tvCoupoyCost.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        if (isDiff) {
            voucherCode = null;
            WinCoinProductBean tmpBean = selectedProduct;
            if (tmpBean != null) {
                updatePriceDisplay(tmpBean);
            }
        }
        refreshPayState();
    }

    /**
     * 高亮显示
     */
    private void showSavingText(String desText) {
        // Colors the total and the saving in a line shaped like "20*10=200元，一年为您省了100元". The first
        // span runs from after "=" up to the character before "，", and the second from after "了"
        // to the last character; both ends are exclusive, so "200" and "100" are colored without
        // "元".
        if (StringUtils.isStringEmpty(desText)) return;
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(desText);
        int startIndex1 = desText.indexOf("=") + 1;
        int endIndex1 = desText.indexOf("，") - 1;
        int startIndex2 = desText.indexOf("了") + 1;
        int endIndex2 = desText.length() - 1;
        try {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DF7307")), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DF7307")), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPriseDesc.setText(spannableString);
        } catch (Exception e) {
            tvPriseDesc.setText(desText);
        }
    }

}
