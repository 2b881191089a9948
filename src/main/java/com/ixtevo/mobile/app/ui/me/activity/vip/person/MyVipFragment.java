/*
 * Drives the VIP purchase tab: it lists VIP products, a privileges grid and report or contract
 * samples, and works out what the user will pay. The presenter loads the product list, then
 * showCoinProducts fetches the wallet balance and selects the first product. It then asks for
 * voucher eligibility, whose answer arrives in showVoucherList and picks a voucher. Selecting a
 * product, changing a voucher or receiving EventBus events all update shared fields such as
 * productCode, voucherCode, coupon and payAmount. Every such change ends in postPayInfo, which
 * posts a VIPCenterMsgBean snapshot over EventBus for the payment UI to act on.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.person;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixtevo.mobile.app.ui.home.bean.TabEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.ui.me.activity.adapter.PrivileAdapter;
import com.ixtevo.mobile.app.ui.me.activity.adapter.ProductItemViewHolder;
import com.ixtevo.mobile.app.ui.me.activity.adapter.VipReportAdapter;
import com.ixtevo.mobile.app.ui.me.activity.wallet.TicketListActivity;
import com.ixtevo.mobile.app.ui.me.bean.AgreeCirclePayBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.ixtevo.mobile.app.ui.me.bean.JustVoucherRefresh;
import com.ixtevo.mobile.app.ui.me.bean.MemberAgreeBean;
import com.ixtevo.mobile.app.ui.me.bean.NotifyMemberAgreeBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.PrivileBean;
import com.ixtevo.mobile.app.ui.me.bean.ProductCodeRefresh;
import com.ixtevo.mobile.app.ui.me.bean.VIPCenterMsgBean;
import com.ixtevo.mobile.app.ui.me.bean.VipReportRes;
import com.ixtevo.mobile.app.ui.me.bean.VoucherAgreeBean;
import com.ixtevo.mobile.app.ui.me.bean.VoucherRefresh;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipHistoryRes;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseRequest;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.ui.contract2.VipContract;
import com.ixtevo.mobile.app.ui.pay.presenter.VipPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.PayLinearLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.TextViewHelper;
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
 * Fragment hosted in a ViewPager that also implements the VIP view contract; its presenter
 * callbacks and EventBus subscribers all run on the main thread and share the selection fields
 * below.
 */
public class MyVipFragment extends BaseFragment<VipContract.VipPresenter> implements VipContract.VipView {

    @BindView(R.id.productRecycler)
    EasyRecyclerView productRecycler;
    @BindView(R.id.rv_contract)
    RecyclerView rv_contract;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.ll_pay_model)
    LinearLayout ll_pay_model;

    /**
     * Auto-renew consent checkbox; any change to it reposts the pay info through the listener set
     * in initView.
     */
    @BindView(R.id.cbzzz)
    CheckBox cbzzz;
    /*权益列表*/
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //协议勾选
    @BindView(R.id.memberCheck)
    CheckBox memberCheck;
    @BindView(R.id.rl_qianyue)
    RelativeLayout rl_qianyue;
    @BindView(R.id.qianYueDescTv)
    TextView qianYueDescTv;
    @BindView(R.id.ll_pay_root)
    PayLinearLayout payRoot;
    @BindView(R.id.vip_tv_auth)
    RTextView vip_tv_auth;
    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Adapter backing productRecycler; its click handler reads items by adapter position, so it
     * must hold the same products as productList.
     */
    private RecyclerArrayAdapter<WinCoinProductBean> productAdapter;
    /**
     * Products from the last non-empty server response; index 0 is the default selection after
     * every reload.
     */
    private ArrayList<WinCoinProductBean> productList = new ArrayList<>();

    public MyVipFragment() {
    }

    /**
     * Stores the voucher under the "data" key, which initView reads to pre-apply it before
     * products load.
     */
    public static MyVipFragment newInstance(ViewPager viewPager, CoupoyBean coupoyBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", coupoyBean);
        MyVipFragment fragment = new MyVipFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets an empty Bundle so getArguments() in initView is non-null and the "data" voucher reads
     * as null.
     */
    public static MyVipFragment newInstance(ViewPager viewPager) {
        Bundle args = new Bundle();
        MyVipFragment fragment = new MyVipFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the hosting pager reference passed by both newInstance factories.
     */
    @SuppressLint("ValidFragment")
    public MyVipFragment(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_vip;
    }

    /**
     * Wallet balance from the last moneyBalance call, compared with payAmount in
     * setSystemUiLowProfile.
     */
    private float balance = 0f;
    private WinCoinProductBean selectedProduct = null;
    /**
     * -1 means no product chosen yet; postPayInfo then sends an empty product id.
     */
    private Integer productId = -1;
    private String productCode = "";
    private String promotionCode = "";
    private String productDesc = "";
    /**
     * Amount due as a decimal string, recomputed by updatePayAmount and clamped at zero by
     * applyVoucher.
     */
    private String payAmount = "0";
    /**
     * Agreement state this fragment owns; only a click on memberCheck changes it, and the click
     * also posts MemberAgreeBean.
     */
    private boolean memberChecked = false;
    private List<PrivileBean> privileList = new ArrayList<>();
    /**
     * Asset file holding the JSON array of privilege entries parsed in initPrivileges.
     */
    private String servicesFileName = "vip_services.json";
    /**
     * Last voucher eligibility list from the presenter, reused by selectVoucher whenever the
     * product changes.
     */
    private List<VoucherUseReps> voucherUseList;
    private PrivileAdapter privilegesListAdapter;
    /**
     * When false, selectVoucher picks no voucher at all; the close icon sets it false, and a
     * product-code event or a voucher picked from the ticket list sets it back to true.
     */
    private boolean autoSelectVoucher = true;
    /**
     * Voucher pushed by a VoucherRefresh event; once set, selectVoucher considers it instead of
     * the eligibility list.
     */
    private CoupoyBean pendingVoucherRefresh;
    /**
     * Pre-discount cost of the selected product, forwarded as the product amount in the pay info.
     */
    private BigDecimal preCost;
    /**
     * Code of the voucher in use; null or empty means none, and updatePayAmount then charges the
     * full price.
     */
    private String voucherCode;
    /**
     * Details of the voucher in use (cost, kind, threshold, product code); it must be non-null
     * whenever voucherCode is set, since applyVoucher and updatePayAmount read it.
     */
    private CoupoyBean coupon;
    private VipReportAdapter reportAdapter;
    /**
     * Analysis reports shown on tab 0; when this is empty, tab 0 falls back to the contract
     * templates.
     */
    List<VipReportRes> fullReportList;
    List<VipReportRes> contractTemplateList;

    private ViewPager viewPager;

    /**
     * Order matters here: views are bound and EventBus registered before any presenter call,
     * because presenter results and events touch the views.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        // May be null when the second newInstance was used.
        coupon = (CoupoyBean) getArguments().getSerializable("data");

        // The adapters must exist before the presenter queries below, because their results are
        // pushed straight into them.
        initProductList();
        initPrivileges();
        presenter.queryCoinProductList("0");
        presenter.queryReportList();
        presenter.queryContractList();

        //协议勾选
        memberCheck.setChecked(memberChecked);

        // Applies the passed-in voucher before any product is loaded; payAmount is recomputed
        // later, once loadBalance picks a product.
        if (null != coupon) {
            voucherCode = coupon.getVoucherCode();
            applyVoucher();
        }

        //支付方式和金额的组件
        payRoot.setPayCallback(new PayLinearLayout.PayCallback() {
            @Override
            public void onPayChanged() {
                postPayInfo(false);
            }
        });
        // Starts with no data; showVipReports or a tab switch fills it.
        reportAdapter = new VipReportAdapter(null, getActivity());
        rv_contract.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_contract.setAdapter(reportAdapter);
        // The two tab titles line up with the position checks in onTabSelect: 0 is full reports,
        // anything else is contract templates.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("全面分析报告", 0, 0));
        tabEntities.add(new TabEntity("海量合同模板", 0, 0));
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 shows reports in report mode but falls back to templates in list mode when
                // no reports arrived, so the tab is never blank if templates exist.
                if (position == 0) {
                    if (fullReportList != null && fullReportList.size() > 0) {
                        reportAdapter.setReportMode(true);
                        reportAdapter.setReports(fullReportList);
                    } else {
                        reportAdapter.setReportMode(false);
                        reportAdapter.setReports(contractTemplateList);
                    }
                } else {
                    reportAdapter.setReportMode(false);
                    reportAdapter.setReports(contractTemplateList);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // ========== 初始化立即认证文本 ==========
        refreshAuthPrompt();

        // 勾选自动续费时重新发送支付信息
        cbzzz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                postPayInfo(false);
            }
        });
    }

    /**
     * The fragment may be shown again after the user finished lawyer certification elsewhere, so
     * the prompt is re-evaluated each time it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshAuthPrompt();
        }
    }

    /**
     * 刷新认证提示文字区域
     */
    private void refreshAuthPrompt() {
        // Prompt is shown only to users with a certification record and a lawyer identity: status
        // "2" without a valid VIP sign gets the claim text, status "2" with a valid sign hides it,
        // and any other status gets the certify text.
        UserLawyerCertifyBean certify = UserStatusHelper.getLawyerCertify();
        if (StringUtils.isNull(certify)) {
            vip_tv_auth.setVisibility(View.GONE);
            return;
        } else {
            if (UserStatusHelper.isLawyerIdentity()){
                if ("2".equals(certify.lawyerStatus)) {
                    // 已认证
                    if (!UserStatusHelper.isVipSignValid()) {
                        // onViewClicked matches the "立即领取" substring of this text to choose
                        // between claiming and certifying, so the two texts must keep that
                        // difference.
                        vip_tv_auth.setText("您已获得VIP会员终身免费资格，立即领取 ›");
                        vip_tv_auth.setVisibility(View.VISIBLE);
                        highlightAuthHint();
                    } else {
                        vip_tv_auth.setVisibility(View.GONE);
                    }
                } else {
                    // 未认证
                    vip_tv_auth.setText("完成律师认证即可获得VIP会员终身免费资格，立即认证 ›");
                    vip_tv_auth.setVisibility(View.VISIBLE);
                    highlightAuthHint();
                }

            }else {
                vip_tv_auth.setVisibility(View.GONE);
            }
        }
    }

    // 认证提示中逗号后的文字着色
    private void highlightAuthHint() {
        // Reads the text back from the view, so it must run after setText.
        String fullText = vip_tv_auth.getText().toString();
        // Looks for the full-width comma; if it is missing, indexOf gives -1 and the colour starts
        // at 0, covering the whole text.
        int commaPos = fullText.indexOf("，");
        // Colours from just after the comma to the end, e.g. only "立即认证 ›" part of the certify
        // text.
        TextViewHelper.applyColorAndSizeSpan(vip_tv_auth, fullText, commaPos + 1, fullText.length(),
                Color.parseColor("#1775FF"), 1.0f);
    }

    // 自动续费说明文字，末尾协议部分可点击
    private void setupAutoRenewText() {
        // Only the 7-day quarterly product gets the wording with the fixed renewal price; every
        // other product gets the generic wording.
        final String baseText;
        if ("7day_cycle_quarter_vip".equals(productCode)) {
            baseText = "7天后按99元/季自动续费，可随时取消。同意并查看《自动续费服务协议》";
        } else {
            baseText = "到期前自动续费，可随时取消。同意并查看《自动续费服务协议》";
        }

        // Both texts end with "《自动续费服务协议》", exactly 10 characters, so the spans over the last 10
        // characters cover the bracketed agreement title.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(baseText);

        // 《》部分可点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the auto-renew agreement page only when the network is available,
                // otherwise shows a toast.
                if (NetworkUtil.isNetAvailable(getActivity())) {
                    CommonWebViewActivity.launch(getActivity(),
                            "https://m.lawapp.example/wx-mobile/payModule/cyclePolicy.html", "");
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }
            }
        }, spannableString.length() - 10, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        qianYueDescTv.setText(spannableString);

        // 《》部分设为蓝色
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#4A90E2")),
                spannableString.length() - 10,
                spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the agreement
        // text would not respond.
        qianYueDescTv.setMovementMethod(LinkMovementMethod.getInstance());
        qianYueDescTv.setText(spannableString);
    }

    /**
     * Runs after every product list load; on success it resets the selection to the first product
     * and recomputes the whole payment state.
     */
    private void loadBalance() {
        HttpClientManager.getInstance().create(WalletService.class).moneyBalance()
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Float>() {
            @Override
            public void onDataCallback(Float response) {
                // The balance is stored first, because setSystemUiLowProfile below compares it
                // with payAmount.
                balance = response;
                // Same field copy and auto-renew layout switch as the product click handler and
                // the ProductCodeRefresh event, so the three must stay in step.
                selectedProduct = productList.get(0);
                productId = selectedProduct.getProductId();
                productCode = selectedProduct.getProductCode();
                promotionCode = selectedProduct.getPromotionCode();
                productDesc = selectedProduct.getProductDesc();
                preCost = selectedProduct.getPreCost();
                // Re-requests voucher eligibility for the new list; the reply arrives separately
                // in showVoucherList.
                checkVoucherCounts();
                // Auto-renew products hide the payment method row, show the signing row with its
                // agreement text, and drop any voucher.
                if ("cycle_quarter_vip".equals(productCode)
                        || "7day_cycle_quarter_vip".equals(productCode)) {
                    ll_pay_model.setVisibility(View.GONE);
                    rl_qianyue.setVisibility(View.VISIBLE);
                    setupAutoRenewText();
                    clearVoucher(true);
                } else {
                    ll_pay_model.setVisibility(View.VISIBLE);
                    rl_qianyue.setVisibility(View.GONE);
                }
                // Recomputes payAmount for the default product with whatever voucher is current.
                updatePayAmount(productList.get(0));
                // Refreshes the balance check and posts the pay info with immediate payment off.
                setSystemUiLowProfile(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any failure of the balance call, including a null body, shows the network error
                // state.
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable cause, String errorMsg) {
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }
        });
    }

    /**
     * Returns without a request when there are no products.
     */
    private void checkVoucherCounts() {
        if (StringUtils.isListEmpty(productList)) {
            return;
        }
        List<VoucherUseRequest.ProductsBean> productsBeanList = new ArrayList<>();
        // Auto-renew products are left out of the request, since they never take a voucher.
        for (int i = 0; i < productList.size(); i++) {
            if (!"cycle_quarter_vip".equals(productList.get(i).getProductCode())
                    && !"7day_cycle_quarter_vip".equals(productList.get(i).getProductCode())) {
                productsBeanList.add(new VoucherUseRequest.ProductsBean(null, productList.get(i).getProductCode(), null));
            }
        }
        VoucherUseRequest voucherUseRequest = new VoucherUseRequest();
        voucherUseRequest.setProducts(productsBeanList);
        // The result is delivered through showVoucherList.
        presenter.judgeVoucherCounts(voucherUseRequest);
    }

    /**
     * An empty or null response keeps the previous list and adapter contents, but loadBalance
     * still runs.
     */
    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> bannerList) {
        if (!StringUtils.isListEmpty(bannerList)) {
            productList = bannerList;
            productAdapter.clear();
            // Exactly one product, the first, is marked checked so the adapter highlights the
            // default.
            for (int i = 0; i < productList.size(); i++) {
                if (i == 0) {
                    productList.get(i).setChecked(true);
                } else {
                    productList.get(i).setChecked(false);
                }
            }
            productAdapter.addAll(productList);

        }
        loadBalance();
    }

    /**
     * Keeps the list for later product switches and picks a voucher for the current product right
     * away.
     */
    @Override
    public void showVoucherList(List<VoucherUseReps> voucherUseReps) {
        voucherUseList = voucherUseReps;
        selectVoucher(voucherUseList);
    }

    @Override
    public void showVipReports(List<VipReportRes> vipReportRes) {
        fullReportList = vipReportRes;
        // Switches to tab 0 in report mode even if the list is empty; a null list leaves the tab
        // untouched.
        if (fullReportList != null) {
            tabLayout.setCurrentTab(0);
            reportAdapter.setReportMode(true);
            reportAdapter.setReports(fullReportList);
        }

    }

    /**
     * Only stored; it appears when the user switches tabs or when tab 0 has no reports.
     */
    @Override
    public void showVipReportList(List<VipReportRes> vipReportRes) {
        contractTemplateList = vipReportRes;
    }

    private void initPrivileges() {
        String json = JsonUtils.readAssetFile(getActivity(), servicesFileName);
        // Expects the asset to hold a JSON array; each element becomes one PrivileBean.
        JsonArray arry = new JsonParser().parse(json).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement jsonObject : arry) {
            PrivileBean eachAdv = gson.fromJson(jsonObject, PrivileBean.class);
            privileList.add(eachAdv);
        }
        // Four columns with vertical scrolling off, so the grid grows to full height and scrolls
        // with the enclosing NestedScrollView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        // Transparent divider used purely as 12dp spacing, skipped after the last item.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        privilegesListAdapter = new PrivileAdapter(getContext(), privileList, 0);
        recyclerView.setAdapter(privilegesListAdapter);
        privilegesListAdapter.setOnItemClickListener((Listeners.OnItemClickListener2) (view, position) -> {
            // The detail page gets VIP status as Y or N, the user identity, the tapped item's
            // title as the code, and the app version.
            String url = "https://m.lawapp.example/wx-mobile/vipIntroduce/index_vip.html?isVip="
                    + (UserStatusHelper.isVipSignValid() ? "Y" : "N") + "&identity="
                    + UserStatusHelper.getIdentity() + "&code="
                    + privilegesListAdapter.dataList.get(position).getTitle() + "&version="
                    + AndroidUtils.getVersionName();
            FullScreenWebViewActivity.start(getActivity(), url);
        });
    }

    /**
     * Derives payAmount from the product cost and the current voucher; every voucher branch also
     * calls applyVoucher, which clamps a negative result to "0".
     */
    private void updatePayAmount(WinCoinProductBean productBean) {
        Double amt = productBean.getCostAmt();
        // No voucher: the cost is sent as is, e.g. 99.0 becomes "99".
        if (TextUtils.isEmpty(voucherCode)) {
            payAmount = AppHelper.trimTrailingZeros(amt.toString());
        } else {
            // Below the voucher's full-condition amount, e.g. cost 99 with a 100 threshold.
            if (new BigDecimal(amt.toString()).compareTo(coupon.getFullConditionAmt()) < 0) {
                // A voucher bound to a product is still subtracted even below the threshold: 99 -
                // 20 gives "79".
                if (!StringUtils.isStringEmpty(coupon.getProductCode())) {
                    voucherSkipped = false;
                    payAmount = new BigDecimal(amt.toString()).subtract(coupon.getCost()).stripTrailingZeros().toPlainString();
                    applyVoucher();
                } else {
                    // An unbound voucher below threshold is shown as unused but voucherCode is
                    // kept; voucherSkipped makes postPayInfo send an empty voucher id instead.
                    payAmount = AppHelper.trimTrailingZeros(amt.toString());
                    // Passing false keeps voucherCode, so the voucher can apply again if a pricier
                    // product is picked.
                    clearVoucher(false);
                    voucherSkipped = true;
                }
            } else {
                voucherSkipped = false;
                // Kind "3" is a discount stored in tenths: cost 8.5 turns into a factor of 0.85,
                // so 99 becomes "84.15".
                if ("3".equals(coupon.getVoucherKind())) { // 处理打折券
                    payAmount = new BigDecimal(amt.toString()).multiply(coupon.getCost()
                            .divide(new BigDecimal(10))).stripTrailingZeros().toPlainString();
                } else {
                    // Any other kind is a flat reduction, e.g. 99 - 30 gives "69".
                    payAmount = new BigDecimal(amt.toString()).subtract(coupon.getCost()).stripTrailingZeros().toPlainString();
                }
                applyVoucher();
            }
        }
    }

    /**
     * voucherSkipped is read by postPayInfo to blank the voucher id; voucherApplied records
     * whether the voucher row is in its applied state.
     */
    private boolean voucherApplied, voucherSkipped;

    /**
     * With updateButton true, the voucher code is dropped and payAmount recomputed at full price
     * for the selected product; with false, only the display is reset.
     */
    private void clearVoucher(boolean updateButton) {
        voucherApplied = false;
        tv_select.setVisibility(View.GONE);
        tvCoupoyCost.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        if (updateButton) {
            voucherCode = null;
            if (null != selectedProduct) {
                updatePayAmount(selectedProduct);
            }
        }
        // Always reposts the pay info, so every voucher change reaches the payment UI.
        setSystemUiLowProfile(false);
    }

    /**
     * Needs the coupon field to be non-null; it only changes the display and clamps payAmount, it
     * does not recompute the price.
     */
    private void applyVoucher() {
        voucherApplied = true;
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        // Shows the voucher name with a fixed quantity of one.
        tv_select.setText(coupon.getVoucherName() + "X1");
        tvCoupoyCost.setVisibility(View.VISIBLE);
        String voucherKind = coupon.getVoucherKind();
        if (!StringUtils.isStringEmpty(voucherKind)) {
            // Discount vouchers show the rate, e.g. "8.5折"; all others, including those with no
            // kind, show a reduction such as "-¥20".
            if ("3".equals(voucherKind)) { // 处理打折券
                tvCoupoyCost.setText(coupon.getCost().stripTrailingZeros().toPlainString() + "折");
            } else {
                tvCoupoyCost.setText("-¥" + coupon.getCost().stripTrailingZeros().toPlainString());
            }
        } else {
            tvCoupoyCost.setText("-¥" + coupon.getCost().stripTrailingZeros().toPlainString());
        }
        iv_coupoy_close.setVisibility(View.VISIBLE);
        // A flat voucher larger than the price, e.g. 10 - 20 = -10, is clamped so the amount due
        // is never negative.
        if (NumberUtil.parseDouble(payAmount) < 0.00f) {
            payAmount = "0";
        }
        setSystemUiLowProfile(false);
    }

    /**
     * The local coupon shadows the field; the field changes only when a voucher is actually found.
     */
    private void selectVoucher(List<VoucherUseReps> voucherUseReps) {
        CoupoyBean coupon = null;
        if (autoSelectVoucher) {
            // A pending voucher from an event wins over the list, but only if it belongs to the
            // current product and has a positive cost; otherwise nothing is picked and the list is
            // not consulted.
            if (StringUtils.isNotNull(pendingVoucherRefresh)) {
                String refreshCode = com.minevan.base.util.StringUtils.valueOrDefault(pendingVoucherRefresh.getProductCode(), "");
                BigDecimal refreshAmount = pendingVoucherRefresh.getCost();
                if (refreshCode.equals(productCode) && refreshAmount != null
                        && refreshAmount.compareTo(BigDecimal.ZERO) > 0) {
                    coupon = pendingVoucherRefresh;
                }
            } else if (!StringUtils.isListEmpty(voucherUseReps)) {
                // Takes the first available voucher for the current product, in list order.
                for (VoucherUseReps voucherUseRep : voucherUseReps) {
                    if (voucherUseRep.getProductCode().equals(productCode) && voucherUseRep.isAvable()) {
                        coupon = voucherUseRep.getRecVO();
                        break;
                    }
                }
            }
        }

        // No voucher: the entry reads "暂无可用" in grey and the price falls back to full cost via
        // clearVoucher(true).
        if (StringUtils.isNull(coupon)) {
            voucherCode = null;
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
            clearVoucher(true);
        } else {
            this.coupon = coupon;
            voucherCode = this.coupon.getVoucherCode();
            // A found voucher without a code leaves the display as it was.
            if (!TextUtils.isEmpty(voucherCode)) {
                applyVoucher();
                if (null != selectedProduct) {
                    updatePayAmount(selectedProduct);
                }
            }
        }
    }

    /**
     * Presenter gets this fragment as its view so its results come back through the show*
     * callbacks.
     */
    @Override
    public VipContract.VipPresenter createPresenter() {
        return new VipPresenter(getActivity(), this);
    }

    /**
     * 初始化产品列表
     */
    private void initProductList() {
        // Horizontal row of products with vertical scrolling off, so vertical swipes go to the
        // enclosing scroll view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        productRecycler.setLayoutManager(layoutManager);
        // Transparent 7dp spacing between product cards, not drawn after the last one.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(7), 0, 0); // 调整间距为7
        itemDecoration.setDrawLastItem(false);
        productRecycler.addItemDecoration(itemDecoration);
        productAdapter = new RecyclerArrayAdapter<WinCoinProductBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int arg1) {
                return new ProductItemViewHolder(parent, getActivity());
            }
        };
        productRecycler.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener((position) -> {
            // Guards against the -1 position a click can report for an item no longer bound.
            if (position > -1) {
                selectedProduct = productAdapter.getItem(position);
                // Checked state is matched by product code, so products sharing a code are
                // highlighted together.
                for (WinCoinProductBean product : productList) {
                    if (selectedProduct.getProductCode().equals(product.getProductCode())) {
                        product.setChecked(true);
                    } else {
                        product.setChecked(false);
                    }
                }
                productAdapter.notifyDataSetChanged();

                // Copies the selected product into the shared fields that postPayInfo and
                // selectVoucher read.
                productId = selectedProduct.getProductId();
                productCode = selectedProduct.getProductCode();
                promotionCode = selectedProduct.getPromotionCode();
                productDesc = selectedProduct.getProductDesc();
                preCost = selectedProduct.getPreCost();
                if ("cycle_quarter_vip".equals(productCode)
                        || "7day_cycle_quarter_vip".equals(productCode)) { // 自动续费产品不显示支付方式
                    ll_pay_model.setVisibility(View.GONE);
                    rl_qianyue.setVisibility(View.VISIBLE);
                    setupAutoRenewText();
                    // Clears the voucher and recomputes the amount before selectVoucher runs for
                    // the new product.
                    clearVoucher(true);
                } else {
                    ll_pay_model.setVisibility(View.VISIBLE);
                    rl_qianyue.setVisibility(View.GONE);
                }
                // Picks a voucher for the new product, then recomputes the price and reposts, so
                // the displayed and posted amounts match the new selection.
                selectVoucher(voucherUseList);
                updatePayAmount(selectedProduct);
                setSystemUiLowProfile(false);
            }
        });
    }

    /**
     * Request code for the voucher picker opened from the voucher row.
     */
    private static final int REQUEST_CODE_TICKET = 1001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; cancelled or empty results leave the voucher as it was.
        if (-1 == resultCode && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_TICKET:
                    // The field is overwritten even with null, so a cancelled pick that still
                    // returns data clears the coupon.
                    coupon = (CoupoyBean) data.getSerializableExtra("data");
                    if (coupon != null) {
                        String voucherProductCode = coupon.getProductCode();
                        // A voucher bound to a product is accepted only for that same product; a
                        // voucher without a product code is accepted for any product.
                        if (StringUtils.isNotNull(voucherProductCode)) {
                            if (selectedProduct != null) {
                                if (voucherProductCode.equals(selectedProduct.getProductCode())) {
                                    voucherCode = coupon.getVoucherCode();
                                } else {
                                    voucherCode = null;
                                }
                            } else {
                                voucherCode = null;
                            }
                        } else {
                            voucherCode = coupon.getVoucherCode();
                        }
                    } else {
                        voucherCode = null;
                    }

                    if (!TextUtils.isEmpty(voucherCode)) {
                        // An explicit pick re-enables automatic selection, undoing an earlier
                        // close.
                        autoSelectVoucher = true;
                        applyVoucher();
                        if (selectedProduct != null) {
                            updatePayAmount(selectedProduct);
                        }
                    } else {
                        // No usable voucher: the payment method row is shown again and the price
                        // falls back to full cost.
                        ll_pay_model.setVisibility(View.VISIBLE);
                        clearVoucher(true);
                    }
                    break;
            }
        }

    }

    @OnClick({
            R.id.memberCheck,
            R.id.iv_coupoy_close,
            R.id.tv_useCoupoy, R.id.tv_select, R.id.tvCoupoyCost, R.id.vip_tv_auth,
            R.id.tv_qmy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The checkbox toggles itself on tap, so it is set back from memberChecked to keep the
            // field authoritative, and the new state is broadcast.
            case R.id.memberCheck:
                memberChecked = !memberChecked;
                memberCheck.setChecked(memberChecked);
                EventBus.getDefault().post(new MemberAgreeBean(memberChecked));
                break;
            case R.id.tvCoupoyCost:
            case R.id.tv_select:
            case R.id.tv_useCoupoy:
                // The picker gets type 2, the current voucher code and the product code, and its
                // answer comes back in onActivityResult under REQUEST_CODE_TICKET.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", voucherCode);
                bundle.putString("productCode", productCode);
                Intent intent = new Intent(getActivity(), TicketListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_TICKET);
                break;
            case R.id.iv_coupoy_close:
                // Turning off auto-selection keeps later selectVoucher calls from re-applying a
                // voucher the user dismissed.
                autoSelectVoucher = false;
                clearVoucher(true);
                tv_useCoupoy.setText("有优惠券可使用");
                tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
                break;
            case R.id.vip_tv_auth:
                final String vipAuth = vip_tv_auth.getText().toString();
                if (StringUtils.isStringEmpty(vipAuth)) {
                    return;
                }
                // The branch follows the prompt text set by refreshAuthPrompt: the claim text
                // opens a WeChat mini program, anything else goes to lawyer certification.
                if (vipAuth.contains("立即领取")) {
                    AppHelper.openWeChatMiniProgram(getActivity(), "pages/qw/receive", "星河法务");
                } else {
                    final UserLawyerCertifyBean lawyerCertifyBean = UserStatusHelper.getLawyerCertify();
                    UserStatusHelper.navigateToAuth(getActivity(), lawyerCertifyBean, "会员中心_立即认证");
                }
                break;

            // Opens the VIP member service agreement page.
            case R.id.tv_qmy:
                CommonWebViewActivity.launch(getActivity(), "https://m.lawapp.example/wx-mobile/vipMemberServiceAgreement.html", "");
                break;
        }
    }

    /**
     * Checks whether the wallet balance covers payAmount and updates the pay widget, then posts
     * the pay info with the given immediate-payment flag.
     */
    private void setSystemUiLowProfile(boolean immediateCharge) {
        Logger2.info("需要支付的金额 payAmt = " + payAmount + " 余额response = " + balance);
        // E.g. balance 50 and payAmount "79" give -29, so the balance is not enough; exactly zero
        // still counts as enough.
        float remain = balance - NumberUtil.parseFloat(payAmount);
        boolean enough = remain >= 0;
        // The last argument tells the widget whether the wallet balance is the chosen payment
        // type.
        payRoot.updatePayInfo(enough, balance + "", PayEnum.YINGB == payRoot.getPayType());
        postPayInfo(immediateCharge);
    }

    /**
     * Undoes the EventBus registration and the view binding made in initView, so no events reach
     * destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must pair with the register call in initView, or the fragment keeps receiving events
        // after its views are gone.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    Unbinder unbinder;

    /**
     * Builds the full payment snapshot from the shared fields and posts it; the payment UI relies
     * on each post being complete, since it carries every field at once.
     */
    private void postPayInfo(boolean immediateCharge) {
        PayEnum payType = payRoot.getPayType();
        Logger2.info("支付方式 = " + payType.toString());
        VIPCenterMsgBean vipCenterMsgBean = new VIPCenterMsgBean();
        vipCenterMsgBean.setType(0);
        vipCenterMsgBean.setCount(0);
        vipCenterMsgBean.setPayAmt(payAmount);
        vipCenterMsgBean.setProductAmt(preCost);
        // Only the quarterly auto-renew product is forced to the "ALI" pay mode; the 7-day variant
        // uses the chosen pay type.
        vipCenterMsgBean.setPayMode("cycle_quarter_vip".equals(productCode) ? "ALI" : payType.getPayType());
        // A productId of -1 means no product and is sent as an empty string.
        vipCenterMsgBean.setProductId(productId < 0 ? "" : productId.toString());
        vipCenterMsgBean.setProductCode(productCode);
        vipCenterMsgBean.setProductDetail(productDesc);
        vipCenterMsgBean.setPromotionCode(promotionCode);
        // A voucher skipped for missing its threshold is sent as an empty id even though
        // voucherCode still holds it.
        vipCenterMsgBean.setSelectCoupoyId(voucherSkipped ? "" : voucherCode);
        vipCenterMsgBean.setAgreeCirclePay(cbzzz.isChecked()); // 自动续费
        vipCenterMsgBean.setImmediatelyPay(immediateCharge); // 是否立即支付
        // Voucher cost and product code are attached only when a code is set and coupon details
        // exist.
        if (!StringUtils.isStringEmpty(voucherCode) && coupon != null) {
            vipCenterMsgBean.setCoupoyCost(coupon.getCost());
            vipCenterMsgBean.setCoupoyProductCode(coupon.getProductCode());
        }
        EventBus.getDefault().post(vipCenterMsgBean);
    }

    /**
     * 按产品编码切换选中的产品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProductCodeRefresh refresh) {
        // autoSelectVoucher is re-enabled before the empty-code check, so even an event that
        // selects nothing undoes an earlier close.
        if (refresh == null) return;
        autoSelectVoucher = true;
        String refreshCode = refresh.getProductCode();
        if (StringUtils.isStringEmpty(refreshCode)) return;
        boolean immediateCharge = refresh.isPay();

        // Selects the product with the matching code; if none matches, selectedProduct keeps its
        // previous value while every item is unchecked.
        for (WinCoinProductBean product : productList) {
            if (product.getProductCode().equals(refreshCode)) {
                selectedProduct = product;
                product.setChecked(true);
            } else {
                product.setChecked(false);
            }
        }
        productAdapter.notifyDataSetChanged();

        // Same field copy and auto-renew switch as the product click handler.
        productId = selectedProduct.getProductId();
        productCode = selectedProduct.getProductCode();
        promotionCode = selectedProduct.getPromotionCode();
        productDesc = selectedProduct.getProductDesc();
        preCost = selectedProduct.getPreCost();
        if ("cycle_quarter_vip".equals(productCode)
                || "7day_cycle_quarter_vip".equals(productCode)) { // 自动续费产品不显示支付方式
            ll_pay_model.setVisibility(View.GONE);
            rl_qianyue.setVisibility(View.VISIBLE);
            setupAutoRenewText();
            clearVoucher(true);
        } else {
            ll_pay_model.setVisibility(View.VISIBLE);
            rl_qianyue.setVisibility(View.GONE);
        }
        // Picks a voucher and recomputes the price before posting, so the posted snapshot uses the
        // new product's amount.
        selectVoucher(voucherUseList);
        updatePayAmount(selectedProduct);
        // Passes the event's pay flag through, so the posted snapshot can ask for immediate
        // payment.
        setSystemUiLowProfile(immediateCharge);
    }


    /**
     * 优惠券刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VoucherRefresh refresh) {
        // Stores the pushed voucher for selectVoucher, then re-requests eligibility so selection
        // runs again with the new data.
        if (StringUtils.isNotNull(refresh)) {
            pendingVoucherRefresh = refresh.getVoucher();
            checkVoucherCounts();
            if (refresh.isTimerOverAndPay()) {
                // When the event asks for payment, the pay info is posted again after a 600 ms
                // delay with immediate payment off.
                ToastHelper2.postDelayed2(() -> postPayInfo(false), 600L);
            }
        }
    }

    /**
     * Re-requests voucher eligibility without changing the pending voucher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JustVoucherRefresh refresh) {
        if (StringUtils.isNotNull(refresh)) {
            checkVoucherCounts();
        }
    }

    /**
     * An item whose ico is "1" scrolls the page back to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivileBean bean) {
        if ("1".equals(bean.getIco())) {
            nestedScrollView.scrollTo(0, 0);
        }

    }

    /**
     * A product event reloads the product list, which goes through showCoinProducts and
     * loadBalance and resets the selection to the first product.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WinCoinProductBean bean) {
        presenter.queryCoinProductList("0");
    }

    /**
     * Same reload as above, triggered by a finish event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean finishBean) {
        if (finishBean != null) {
            presenter.queryCoinProductList("0");
        }
    }

    /**
     * Same reload as above, for this finish event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 toFinishActivityBean) {
        if (toFinishActivityBean != null) {
            presenter.queryCoinProductList("0");
        }
    }

    /**
     * 勾选自动续费协议
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AgreeCirclePayBean bean) {
        // Setting the checkbox fires its listener, which reposts the pay info with the consent
        // included.
        cbzzz.setChecked(true);
    }

    /**
     * 勾选服务协议
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotifyMemberAgreeBean bean) {
        // Only checks the view; memberChecked keeps its value and no MemberAgreeBean is posted.
        memberCheck.setChecked(true);
    }

    /**
     * 同意协议：自动续费产品勾选自动续费协议，其余勾选服务协议
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VoucherAgreeBean bean) {
        // Auto-renew products need the renewal consent box, all others the service agreement box.
        if ("cycle_quarter_vip".equals(productCode)
                || "7day_cycle_quarter_vip".equals(productCode)) {
            cbzzz.setChecked(true);
        } else {
            memberCheck.setChecked(true);
        }
        // Always reports agreement as true, whichever box was checked.
        EventBus.getDefault().post(new MemberAgreeBean(true));
    }

    /**
     * Left empty: this view ignores pay results.
     */
    @Override
    public void showPayResult(Object response) {

    }

    // ================== 以下为不需要实现的接口方法 存根 ==================
    @Override
    public void showPayResponse(PayAliResponse response) {
    }

    @Override
    public void showVipHistory(VipHistoryRes vipHistoryRes) {
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean winCreateOrderBean) {
    }
}
