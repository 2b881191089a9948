/*
 * Shows one company's header (logo, name, update time), a paged list of its monitoring dynamics,
 * and a two-level type filter panel. Each time the fragment becomes visible, refreshData asks the
 * presenter for the company info and the first page, and reloads the filter types from a local
 * JSON cache. The presenter answers through showEnterpriseInfo and showNewDynamicList, and both
 * count toward one notice sent to the host activity. Type taps change the selection flags on the
 * shared DynamicTypesBean objects, and confirm turns those flags into a code string for the next
 * query. EventBus events drive the long-poster export and the monitor button state.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.LongBitmapShareActivity;
import com.ixtevo.mobile.app.ui.contract.EnterpriseContract;
import com.ixtevo.mobile.app.ui.company.presenter.EnterprisePresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.DynamicItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.DynamicTypeAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.DynamicTypeListener;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DetailSuccessBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DynamicTypesBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LongBitmapDynamicBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RiskReponse;
import com.ixtevo.mobile.app.ui.main.activity.ClaimsMonitorActivity;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.index.EnterprisePropertyBean;
import com.ixtevo.mobile.app.ui.me.bean.DynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.BitmapUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.ImageUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.DialogHelper;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view for company data and as the click listener for both type-list
 * adapters.
 */
@Deprecated
public class CompanyDynamicFragment extends BaseFragment<EnterpriseContract.EnterprisePresenter> implements EnterpriseContract.EnterpriseView, DynamicTypeListener {
    /**
     * Parent (level "1") types of the filter panel, with parentTypeAdapter and a divider attached
     * in setupTypeLists.
     */
    @BindView(R.id.rcy1)
    RecyclerView rcy1;
    /**
     * Child (level "2") types of whichever parent was last tapped, shown through childTypeAdapter.
     */
    @BindView(R.id.rcy2)
    RecyclerView rcy2;
    @BindView(R.id.rtv_reset)
    RTextView rtv_reset;
    @BindView(R.id.rtv_confirm)
    RTextView rtv_confirm;
    @BindView(R.id.logo)
    RoundedImageView logo;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.updateTime)
    TextView updateTime;
    @BindView(R.id.isMonitorTv)
    TextView isMonitorTv;
    @BindView(R.id.rll_isMonitor)
    RLinearLayout rll_isMonitor;
    /**
     * Header strip that is drawn as the top of the shared poster; its width also sizes the
     * poster's empty and bottom parts.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.moreSelect)
    RLinearLayout moreSelect;

    @BindView(R.id.rl_add_claims)
    RelativeLayout rl_add_claims;
    @BindView(R.id.closePop)
    ImageView closePop;
    @BindView(R.id.addClaims)
    TextView addClaims;
    @BindView(R.id.filterTv)
    TextView filterTv;
    @BindView(R.id.filterIv)
    ImageView filterIv;
    @BindView(R.id.emptyDesc)
    TextView emptyDesc;
    @BindView(R.id.transBg)
    View transBg;
    @BindView(R.id.ll_panel)
    LinearLayout ll_panel;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DynamicTypeAdapter parentTypeAdapter;
    private DynamicTypeAdapter childTypeAdapter;
    /**
     * Wrappers whose onDataLoaded pushes parentTypes and childTypes into the two type lists.
     */
    private RecycleViewUtil parentTypeList;
    private RecycleViewUtil childTypeList;
    private RecyclerArrayAdapter<ProvinceBean> provinceAdapter;
    private RecyclerArrayAdapter<NewDynamicInfoBean> dynamicAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_dynamic;
    }

    /**
     * Page size sent with every query and used by showNewDynamicList to guess whether another page
     * exists.
     */
    private final int pageSize = 20;
    /**
     * One-based page number, reset to 1 on refresh and on filter confirm, and incremented by the
     * load-more footer.
     */
    private int pageNum = 1;
    /**
     * Type codes joined with commas, each followed by a comma; stays empty until the filter is
     * confirmed.
     */
    private String selectedTypeCodes = "";
    /**
     * Set from the size of the last non-empty page and read by the load-more listener.
     */
    private boolean hasMore = false;
    /**
     * Mirrors the adapter's items so that the poster export knows how many rows it may capture.
     */
    private List<NewDynamicInfoBean> shownDynamics = new ArrayList<>();
    private String posterPath;
    /**
     * The finished poster bitmap, recycled in onDestroyView.
     */
    private Bitmap shareBitmap=null;
    Unbinder unbinder;

    /**
     * Counts arrivals of the company info and of the first page. It is never reset, so only the
     * first time it reaches 2 notifies the host.
     */
    private int loadCount = 0;
    /**
     * Built in showEnterpriseInfo and passed on to the host in checkBothLoaded.
     */
    private String logoUrl = "";

    /**
     * Parsed from the "dynamic_request_data" cache. parentTypes holds these same instances, so
     * flags set through the lists are seen when confirm walks this list.
     */
    private List<DynamicTypesBean> dynamicTypes;
    private List<DynamicTypesBean> parentTypes = new ArrayList<>();
    private List<DynamicTypesBean> childTypes = new ArrayList<>();
    /**
     * Name and key come from the "compName" and "keyNo" arguments read in initView.
     */
    private String enterpriseName;
    private String enterpriseKeyNo;
    /**
     * Footer part of the poster, recycled in onDestroyView.
     */
    Bitmap bottomBitmap=null;

    /**
     * Queries by key when one exists and falls back to the company name when the key is empty.
     */
    private void loadDynamics() {
        String queryKey = StringUtils.isStringEmpty(enterpriseKeyNo) ? enterpriseName : enterpriseKeyNo;
        presenter.getDynamicNew(selectedTypeCodes, queryKey, 10, pageNum, pageSize);
    }

    /**
     * Builds a poster image and opens the share screen, but only when the event's id equals this
     * company's key. The image is the header, then up to five captured list rows (or an empty
     * placeholder), then a footer, all saved as a PNG.
     */
    private void shareLongPoster(String keyNo) {
        if (enterpriseKeyNo.equals(keyNo)) {
            ProgressHelper.showLoading(getContext());
            // The drawing and file work runs on the RxJava io scheduler, and the result is
            // delivered back on the main thread.
            Observable.just(recyclerView)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(rcy -> {
                        // Caps the capture at five rows: 3 shown items capture 3 rows, while 12
                        // shown items capture 5.
                        if (shownDynamics.size() > 0 && shownDynamics.size() < 5) {
                            shareBitmap = BitmapUtils.captureRecyclerView(rcy, shownDynamics.size());
                        } else if (shownDynamics.size() >= 5) {
                            shareBitmap = BitmapUtils.captureRecyclerView(rcy, 5);
                        }
                        // With no items, a placeholder layout 600 px tall and as wide as the
                        // header stands in for the list.
                        if (shownDynamics.size() == 0) {
                            View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_empty, null, false);
                            shareBitmap = BitmapUtils.viewToBitmap(root, llTop.getWidth(), 600);
                        }

                        // Stacks the header bitmap above the list capture.
                        Bitmap topBit = BitmapUtils.viewToBitmap(llTop, llTop.getWidth(), llTop.getHeight());
                        shareBitmap = BitmapUtils.combineBitmaps(topBit, shareBitmap);
                        // The current time in milliseconds makes each saved file name different.
                        posterPath = Environment.getExternalStorageDirectory().getPath() + "/sampleapp/longPoster" + System.currentTimeMillis() + ".png";


                        // Appends a 500 px footer layout below the header and list.
                        View bottomView = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_bottom, null, false);
                        bottomBitmap = BitmapUtils.viewToBitmap(bottomView, llTop.getWidth(), 500);
                        shareBitmap = BitmapUtils.combineBitmaps(shareBitmap, bottomBitmap);
                        ImageUtils.saveBitmap(shareBitmap, posterPath, Bitmap.CompressFormat.PNG);
                        return posterPath;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(picPath -> {
                        // Hides the loading indicator and hands the saved path to
                        // LongBitmapShareActivity under the "picname" extra; on error only the
                        // indicator is hidden.
                        ProgressHelper.dismissLoadingHud();
                        Intent intent = new Intent(getActivity(), LongBitmapShareActivity.class);
                        intent.putExtra("picname", picPath);
                        startActivity(intent);
                    }, throwable -> ProgressHelper.dismissLoadingHud());
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views must be bound before the setup calls below use them, and the EventBus registration
        // is undone in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        enterpriseName = getArguments().getString("compName");
        enterpriseKeyNo = getArguments().getString("keyNo");
        EventBus.getDefault().register(this);
        //设置监测动态列表
        setupDynamicList();

        //设置父子分类列表
        setupTypeLists();

        // Sends the company name as a one-element batch to be added for monitoring; success
        // arrives in showEnterpriseObject.
        addClaims.setOnClickListener((View v) -> {
            ProgressHelper.showLoading(getActivity());
            ArrayList<String> booleans = new ArrayList<>();
            booleans.add(enterpriseName);
            presenter.queryEnterpriseBatch(booleans);
        });

        closePop.setOnClickListener(v -> rl_add_claims.setVisibility(View.GONE));

        // Re-parses the cached types into fresh objects, which drops every unconfirmed and
        // confirmed flag, and shows the first parent's children. It assumes the cache holds at
        // least one parent.
        rtv_reset.setOnClickListener(v -> {
            String dynamicTypesCache = LocalConfig.getString("dynamic_request_data", null);
            if (!StringUtils.isStringEmpty(dynamicTypesCache)) {
                dynamicTypes = JsonUtils.getGson().fromJson(dynamicTypesCache, new TypeToken<List<DynamicTypesBean>>() {
                }.getType());
                parentTypes.clear();
                childTypes.clear();
                parentTypes.addAll(dynamicTypes);
                childTypes.addAll(parentTypes.get(0).getChild());
                parentTypeList.onDataLoaded(parentTypes);
                childTypeList.onDataLoaded(childTypes);
            }
        });

        // A fully selected parent contributes only its own code; otherwise each selected child
        // adds its code. For example, parent A fully selected plus child B1 of a partly selected B
        // gives "A,B1,". The panel then closes and page 1 is reloaded.
        rtv_confirm.setOnClickListener(v -> {
            if (!StringUtils.isListEmpty(dynamicTypes)) {
                StringBuilder builder = new StringBuilder();
                for (DynamicTypesBean typesBean : dynamicTypes) {
                    if (typesBean.isChildAllSelected()) {
                        builder.append(typesBean.getCode()).append(",");
                    } else {
                        for (DynamicTypesBean childBean : typesBean.getChild()) {
                            if (childBean.isSelect()) {
                                builder.append(childBean.getCode()).append(",");
                            }
                        }
                    }
                }
                selectedTypeCodes = builder.toString();
                filterAll();
                pageNum = 1;
                loadDynamics();
            }
        });

        // Tapping the dimmed background closes the panel without applying the selection.
        transBg.setOnClickListener(v -> {
            filterAll();
        });
        // The button's label holds the monitor state set by the AddCompanyBean handler: "监测TA"
        // starts adding the company, and any other label opens the monitor screen.
        rll_isMonitor.setOnClickListener(v -> {
            if (isMonitorTv.getText().toString().equals("监测TA")) {
                ProgressHelper.showLoading(getActivity());
                ArrayList<String> booleans = new ArrayList<>();
                booleans.add(enterpriseName);
                presenter.queryEnterpriseBatch(booleans);
            } else {
                startTargetActivity(ClaimsMonitorActivity.class);
            }

        });

        // Toggles the filter panel. Opening it restyles the header and button to join the expanded
        // panel; closing it goes through filterAll.
        moreSelect.setOnClickListener(v -> {
            if (ll_panel.getVisibility() == View.VISIBLE) {
                filterAll();
            } else {
                ll_filter.setBackground(getResources().getDrawable(R.drawable.shape_bottom_half_rect_white_8dp_bg));
                ll_panel.setVisibility(View.VISIBLE);
                moreSelect.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F6F9"));
                filterTv.setTextColor(Color.parseColor("#0265D9"));
                filterIv.setImageResource(R.drawable.ic_enterprise_up);
                llTop.setBackgroundColor(Color.parseColor("#ffffff"));
            }


        });

    }

    /**
     * Only hides the panel and restores the collapsed styles; the selection flags, codes and list
     * stay as they are.
     */
    private void filterAll() {
        ll_filter.setBackground(null);
        ll_panel.setVisibility(View.GONE);
        moreSelect.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
        filterTv.setTextColor(Color.parseColor("#242A32"));
        filterIv.setImageResource(R.drawable.ic_enterprise_down);
        llTop.setBackgroundResource(R.drawable.shape_bottom_half_rect_white_8dp_bg);
    }


    /**
     * Refetches every time the fragment becomes visible, not only the first time.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            refreshData();
        }
    }


    /**
     * selectedTypeCodes is not cleared here, so the reloaded list keeps the last confirmed filter
     * while the panel is rebuilt from the cache without flags.
     */
    private void refreshData() {
        presenter.getEnterpriseInfo(enterpriseName, enterpriseKeyNo);
        pageNum = 1;
        loadDynamics();
        String dynamicTypesCache = LocalConfig.getString("dynamic_request_data", null);
        if (!StringUtils.isStringEmpty(dynamicTypesCache)) {
            dynamicTypes = JsonUtils.getGson().fromJson(dynamicTypesCache, new TypeToken<List<DynamicTypesBean>>() {
            }.getType());
            parentTypes.clear();
            childTypes.clear();
            parentTypes.addAll(dynamicTypes);
            childTypes.addAll(parentTypes.get(0).getChild());
            parentTypeList.onDataLoaded(parentTypes);
            childTypeList.onDataLoaded(childTypes);
        }

    }

    /**
     * The list uses DynamicItemViewHolder for every row and a load-more footer driven by hasMore.
     */
    private void setupDynamicList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        dynamicAdapter = new RecyclerArrayAdapter<NewDynamicInfoBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DynamicItemViewHolder(parent, getActivity());
            }

        };
        recyclerView.setAdapter(dynamicAdapter);
        // When the footer appears, the next page is requested if the last page looked full;
        // otherwise loading more stops.
        dynamicAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    pageNum++;
                    loadDynamics();
                } else {
                    dynamicAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
            }
        });
        // Items without a route do nothing. Otherwise the title comes from the case filter option
        // whose id matches the item's infoType, and a web page is opened with the item's tn,
        // rowkey and id plus the session id.
        dynamicAdapter.setOnItemClickListener(
                (int position) -> {
                    if (position > -1) {
                        if (StringUtils.isStringEmpty(dynamicAdapter.getItem(position).getRoute())) {
                            return;
                        }
                        String titleBar = "";
                        for (ProvinceBean provinceBean : AppHelper.getCaseFilterOptions()) {
                            if (String.valueOf(dynamicAdapter.getItem(position).getInfoType()).equals(provinceBean.id)) {
                                titleBar = provinceBean.province;
                                break;
                            }
                        }
                        // A vipSign of "0" maps to "Y", and any other value maps to "N".
                        String isVIP = "0".equals(UserSessionManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
                        String targetLink = "https://m.sampleapp.example/wx-mobile/newMobile/#/" + dynamicAdapter.getItem(position).getRoute() +
                                "?tn=" + dynamicAdapter.getItem(position).getTn() + "&rowkey=" + dynamicAdapter.getItem(position).getRowkey() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&dynamicId=" + dynamicAdapter.getItem(position).getId() + "&isVip=" + isVIP + "&fromBusiness=dynamic";
                        CommonWebViewActivity.launch(getActivity(), targetLink, titleBar);
                    }
                }
        );
    }

    /**
     * Both adapters call back into this fragment, so taps reach onTypeClick and long taps reach
     * onTypeLongClick; the list item listeners are left empty. Only the parent list gets the 1 dp
     * divider, which is not drawn under its last item.
     */
    private void setupTypeLists() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcy1.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        rcy2.setLayoutManager(linearLayoutManager2);
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
        divider.setDrawLastItem(false);
        rcy1.addItemDecoration(divider);

        parentTypeAdapter = new DynamicTypeAdapter(getActivity(), new ArrayList<>(), this);
        parentTypeList = new RecycleViewUtil<DynamicTypesBean>(null, rcy1, parentTypeAdapter, false, (v, position) -> {
        });
        childTypeAdapter = new DynamicTypeAdapter(getActivity(), new ArrayList<>(), this);
        childTypeList = new RecycleViewUtil<DynamicTypesBean>(null, rcy2, childTypeAdapter, false, (v, position) -> {
        });
    }

    /**
     * Requires the host to be EnterpriseDetailActivity. The host is told on the second call,
     * whichever of info and first page arrives last.
     */
    private void checkBothLoaded() {
        loadCount++;
        if (loadCount == 2) {
            ((EnterpriseDetailActivity) getActivity()).handleDetailSuccess(new DetailSuccessBean(enterpriseName, logoUrl, enterpriseKeyNo, 1));
        }
    }

    /**
     * The logo URL is built from the key in the response, or from this fragment's own key when no
     * concise data came back. The crawl time is cut from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd",
     * and today's date is used when it is empty. A parse failure is printed, and the load is still
     * counted.
     */
    @Override
    public void showEnterpriseInfo(EnterpriseResponse data) {
        isLoaded = true;
        if (data != null && data.getCompanyConciseVO() != null) {
            try {
                logoUrl = "https://oss.sampleapp.example/bigdata/companyLogo/" + data.getCompanyConciseVO().getKeyNo() + ".jpg";
                ImageLoader2.loadImage(logo.getContext(), logoUrl, logo, R.drawable.icon_company_default);
                companyName.setText(!TextUtils.isEmpty(data.getCompanyConciseVO().getName()) ? data.getCompanyConciseVO().getName() : enterpriseName);

                if (!TextUtils.isEmpty(data.getCompanyConciseVO().getCrawledTime())) {
                    updateTime.setText("更新时间：" + DateUtils.reformatDate(data.getCompanyConciseVO().getCrawledTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                } else {
                    updateTime.setText("更新时间" + DateUtils.currentDateString());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            logoUrl = "https://oss.sampleapp.example/bigdata/companyLogo/" + enterpriseKeyNo + ".jpg";
            ImageLoader2.loadImage(logo.getContext(), logoUrl, logo, R.drawable.icon_company_default);
            companyName.setText(enterpriseName);
            updateTime.setText("更新时间" + DateUtils.currentDateString());
        }
        checkBothLoaded();
        // A long press copies the name currently shown.
        companyName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (AndroidUtils.copyToClipboard(getContext(), companyName.getText().toString())) {
                    ToastHelper2.showToast("公司名称已复制到剪贴板");
                }
                return true;
            }
        });
    }

    /**
     * Page 1 clears the old rows before appending. hasMore is true when the size is a multiple of
     * 20: 20 items give true and 13 give false. An empty first page shows the empty text, and any
     * empty page stops loading more.
     */
    @Override
    public void showNewDynamicList(List<NewDynamicInfoBean> newDynamicList) {
        if (!StringUtils.isListEmpty(newDynamicList)) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyDesc.setVisibility(View.GONE);
            if (pageNum == 1) {
                checkBothLoaded();
                dynamicAdapter.clear();
                shownDynamics.clear();
            }
            dynamicAdapter.addAll(newDynamicList);
            shownDynamics.addAll(newDynamicList);
            hasMore = newDynamicList.size() % pageSize == 0;
        } else {
            if (pageNum == 1) {
                checkBothLoaded();
                recyclerView.setVisibility(View.GONE);
                emptyDesc.setVisibility(View.VISIBLE);
            }
            dynamicAdapter.stopMore();
        }
    }


    /**
     * The remaining EnterpriseView callbacks are left empty, because this screen only consumes the
     * company info, the new dynamics and the add result.
     */
    @Override
    public void showEnterpriseInfoWithKey(EnterpriseResponse data, String legalPerson) {

    }

    @Override
    public void showEnterpriseMessage(String message) {
    }

    /**
     * Posts two status-0 events, one carrying the name and one without it. This fragment's own
     * subscriber receives them too, which hides the add banner and switches the button to the
     * monitoring style.
     */
    @Override
    public void showEnterpriseObject(Object Object) {
        EventBus.getDefault().post(new AddCompanyBean(0, enterpriseName));
        EventBus.getDefault().post(new AddCompanyBean(0));
        ToastHelper2.showToast("添加成功");
    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean data) {

    }


    @Override
    public void showDynamicList(ArrayList<DynamicInfoBean> data) {

    }

    @Override
    public void showRiskResponses(ArrayList<RiskReponse> data) {

    }

    @Override
    public void showEnterpriseResult(Object data) {

    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean diagnoseListResposeBean) {

    }

    @Override
    public void showDiagnoseDetail(Long resp) {
    }

    @Override
    public EnterpriseContract.EnterprisePresenter createPresenter() {
        return new EnterprisePresenter(getActivity(), this);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    /**
     * Unbinds the views, leaves EventBus, and frees the poster bitmaps that are still held.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
        if (bottomBitmap != null) {
            bottomBitmap.recycle();
            bottomBitmap = null;
        }
    }

    /**
     * On Android 11 and above the export needs all-files access; without it, a dialog leads to
     * that settings page. The export does not resume by itself after the user returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // MAIN 在主线程 处理事件
    public void onMessageEvent(LongBitmapDynamicBean event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                shareLongPoster(event.getId());
            } else {
                String msg = "当前应用缺少必要权限，请点击\"授权所有文件的管理权限\"，然后点击后退按钮，即可返回。";
                DialogHelper.showCancelableDialog(getActivity(), "申请相关权限", msg, "同意", "取消", false, false, new DialogHelper.OnConfirmCancelListener() {
                    @Override
                    public void onCancel() {
                        ToastHelper2.showToast("当前应用缺少必要权限，请点击设置-权限-打开所需权限");
                    }

                    @Override
                    public void onConfirmListener() {
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                        startActivityForResult(intent, 16061);
                        DialogHelper.dismissDialog();
                    }
                });
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // On API 23 to 29, the storage permissions are requested at runtime through the base
            // fragment's helper, and the export runs once they are granted.
            String insuranceTips = "App生成图片UI需要申请使用系统存储权限，请同意授权。";
            checkAndRequestPermissionsWithDialog(new PermissionGrantListener() {
                @Override
                public void superPermission() {
                    shareLongPoster(event.getId());
                }

            }, insuranceTips, "同意", "取消", UserStatusHelper.STORAGE_PERMISSIONS);
        } else {
            // API 22 and below grant storage at install time, so the export runs at once.
            shareLongPoster(event.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // MAIN 在主线程 处理事件
    public void onMessageEvent(AddCompanyBean event) {
        // Status 0 means the company is monitored: the banner is hidden and the button shows
        // "监测中.." with a blue border. Any other status shows the banner and the "监测TA" label with
        // its icon. The label text is what the button's click handler checks.
        rl_add_claims.setVisibility(event.getStatus() == 0 ? View.GONE : View.VISIBLE);
        if (event.getStatus() == 0) {
            isMonitorTv.setText("监测中..");
            isMonitorTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            rll_isMonitor.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            rll_isMonitor.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
            rll_isMonitor.getHelper().setBorderWidthNormal(ScreenUtil.dip2px(1));
        } else {
            isMonitorTv.setText("监测TA");
            isMonitorTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_enterprise_small_jiance), null, null, null);
            rll_isMonitor.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F6F9"));
            rll_isMonitor.getHelper().setBorderColorNormal(Color.parseColor("#00000000"));
            rll_isMonitor.getHelper().setBorderWidthNormal(ScreenUtil.dip2px(1));
        }
    }

    /**
     * 权限被拒绝回调
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> deniedList) {
        // Offers a jump to this app's system settings page, started through the host activity with
        // the same request code as the all-files request.
        new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    //引导去手机设置去开启权限
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    getActivity().startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                })
                .create().show();
    }


    /**
     * positon must match the index in parentTypes. Tapping a parent shows its children, moves the
     * highlight to it, toggles it, and copies its new state to every child. Tapping a child
     * toggles it and sets its parent to selected when at least one visible child is selected. For
     * example, clearing the last of three selected children leaves 0 and unselects the parent.
     */
    @Override
    public void onTypeClick(DynamicTypesBean type, int positon) {
        type.setClicked(true);
        if ("1".equals(type.getLevel())) {
            childTypes.clear();
            childTypes.addAll(parentTypes.get(positon).getChild());
            type.setSelect(!type.isSelect());
            for (DynamicTypesBean typesBean : parentTypes) {
                if (!typesBean.getCode().equals(type.getCode())) {
                    typesBean.setClicked(false);
                }
            }
            parentTypeAdapter.notifyDataSetChanged();
            for (DynamicTypesBean typesBean : childTypes) {
                typesBean.setSelect(type.isSelect());
            }
            childTypeAdapter.notifyDataSetChanged();
        } else if ("2".equals(type.getLevel())) {
            type.setSelect(!type.isSelect());//选中/未选中
            int selectNum = 0;
            for (DynamicTypesBean typesBean : childTypes) {
                if (!typesBean.getCode().equals(type.getCode())) {
                    typesBean.setClicked(false);
                }
                if (typesBean.isSelect()) {
                    selectNum++;
                }
            }
            childTypeAdapter.notifyDataSetChanged();

            for (DynamicTypesBean typesBean : parentTypes) {
                if (typesBean.getCode().equals(type.getParentCode())) {
                    typesBean.setSelect(selectNum > 0);
                    break;
                }
            }
            parentTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A long press only moves the highlight and, for a parent, shows its children; no selection
     * flag changes.
     */
    @Override
    public void onTypeLongClick(DynamicTypesBean type, int positon) {
        type.setClicked(true);
        if ("1".equals(type.getLevel())) {
            childTypes.clear();
            childTypes.addAll(parentTypes.get(positon).getChild());
            childTypeAdapter.notifyDataSetChanged();
            for (DynamicTypesBean typesBean : parentTypes) {
                if (!typesBean.getCode().equals(type.getCode())) {
                    typesBean.setClicked(false);
                }
            }
            parentTypeAdapter.notifyDataSetChanged();
        } else if ("2".equals(type.getLevel())) {
            for (DynamicTypesBean typesBean : childTypes) {
                if (!typesBean.getCode().equals(type.getCode())) {
                    typesBean.setClicked(false);
                }
            }
            childTypeAdapter.notifyDataSetChanged();
        }
    }
}
