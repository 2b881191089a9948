/*
 * Shows a company's dynamics feed inside an EnterpriseDetailActivity host. The header (logo, name,
 * monitor state) comes from the presenter's getEnterpriseInfo, while RefreshPageView pages the
 * list straight from ApiService.getEnRadarResults. The type, risk-level and date drop-downs edit
 * the shared filterReq and then call refreshList, so every page request reads the current filter.
 * Monitoring is added through queryMonitorClaims and announced on EventBus. A MonitorRefresh event
 * reloads the screen, and a LongBitmapDynamicBean event builds a shareable long image from the
 * header plus up to five list rows.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.LongBitmapShareActivity;
import com.ixtevo.mobile.app.ui.home.bean.MonitorAllReq;
import com.ixtevo.mobile.app.ui.home.bean.MonitorRefresh;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.DynamicTypeAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.DynamicTypeListener;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DetailSuccessBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DynamicTypesBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvValue;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LongBitmapDynamicBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RiskReponse;
import com.ixtevo.mobile.app.ui.main.activity.ClaimsMonitorActivity;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.index.EnterprisePropertyBean;
import com.ixtevo.mobile.app.ui.me.bean.DynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.contract.EnterpriseContract;
import com.ixtevo.mobile.app.ui.company.presenter.EnterprisePresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.BitmapUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.ImageUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.RefreshPageView;
import com.ixtevo.mobile.app.widget.view.SuperClickAndColorTextView;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.DialogHelper;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and also as the DynamicTypeListener for both lists in the type
 * popup. Taps on parent rows and on child rows therefore both arrive in onTypeClick and
 * onTypeLongClick, which tell them apart by the bean's level.
 */
public class NewCompanyDynamicFragment extends BaseFragment<EnterpriseContract.EnterprisePresenter>
        implements EnterpriseContract.EnterpriseView, DynamicTypeListener {
    @BindView(R.id.logo)
    RoundedImageView logo;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.refreshPageView)
    RefreshPageView<NewDynamicInfoBean> refreshPageView;
    @BindView(R.id.addClaims)
    TextView addClaims;
    @BindView(R.id.closePop)
    ImageView closePop;
    @BindView(R.id.rl_add_claims)
    RelativeLayout rl_add_claims;
    @BindView(R.id.tv_bd_date)
    TextView tv_bd_date;
    @BindView(R.id.tv_bd_type)
    TextView tv_bd_type;
    @BindView(R.id.tv_bd_count)
    TextView tv_bd_count;
    @BindView(R.id.rl_bd_type)
    RelativeLayout rl_bd_type;
    @BindView(R.id.rl_bd_count)
    RelativeLayout rl_bd_count;
    @BindView(R.id.rl_bd_date)
    RelativeLayout rl_bd_date;
    /**
     * Its text also stores the monitor state. updateMonitorState writes either the monitored or
     * the unmonitored label, and onViewClicked compares the text with the unmonitored label to
     * decide between adding monitoring and opening ClaimsMonitorActivity.
     */
    @BindView(R.id.isMonitorTv)
    RTextView isMonitorTv;
    /**
     * Header block that forms the top of the long share image. Its measured width also sets the
     * width of the empty-state and bottom sections, so they line up when merged.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Both come from the fragment arguments in initView. keyNo may be empty, in which case
     * searchKey falls back to compName.
     */
    private String compName;
    private String keyNo;
    BaseQuickAdapter<NewDynamicInfoBean, BaseViewHolder> dynamicAdapter;


    private CustomPopupWindow countPopup;
    private BaseQuickAdapter<KvValue, BaseViewHolder> countAdapter;
    private CustomPopupWindow datePopup;
    private BaseQuickAdapter<KvValue, BaseViewHolder> dateAdapter;
    private TextView minDateView;
    private TextView maxDateView;
    private ImageView minClearIcon;
    private ImageView maxClearIcon;
    View datePopView;
    View countPopView;
    /**
     * Company identifier sent with every page request, chosen once in initView.
     */
    String searchKey;

    private View emptyView;
    /**
     * Today's year, 1-based month and day, recomputed by initDateRange each time the date popup
     * opens.
     */
    private int judgeYear, judgeMonth, judgeDay;
    /**
     * Dates picked for the custom range. showDatePicker clears maxDate whenever a new minDate is
     * chosen, so a max date is only held after a min date.
     */
    private Date minDate;
    private Date maxDate;


    /**
     * Bounds and starting position for the date picker, all built in initDateRange.
     */
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private Calendar selectedCalendar;


    private String cacheKey = "";
    private DynamicTypeAdapter typeAdapter, childTypeAdapter;
    private RecycleViewUtil typeHelper, childTypeHelper;
    View humanPopView;
    private CustomPopupWindow humanPopup;
    /**
     * Page size sent on every list request; loadPage uses this field rather than the pageSize
     * argument RefreshPageView passes in.
     */
    private final int pageSize = 20;
    /**
     * Type tree last parsed from the cache; the popup's confirm button walks it to build the
     * infoType filter.
     */
    private List<DynamicTypesBean> typeList;
    /**
     * All rows received since the last refresh. Its size decides how many rows the long share
     * image captures.
     */
    private List<NewDynamicInfoBean> dynamicList = new ArrayList<>();

    /**
     * Result of the most recent share-image build, kept so onDestroyView can recycle it.
     */
    private Bitmap longBitmap = null;
    private Unbinder unbinder;
    /**
     * Counts finished loads (header info and refreshed list pages) for onDetailLoaded, which
     * notifies the host on the second.
     */
    private int loadedCount = 0;
    private String logoUrl = "";
    /**
     * Filter shared by the three popups and the page listener; each popup writes its field here
     * before calling refreshList.
     */
    MonitorAllReq filterReq = new MonitorAllReq();


    Bitmap bottomBitmap = null;


    /**
     * Backing lists for the type popup: parentTypes holds every top-level type, childTypes holds
     * the children of one parent at a time.
     */
    private List<DynamicTypesBean> parentTypes = new ArrayList<>();
    private List<DynamicTypesBean> childTypes = new ArrayList<>();
    private String posterImagePath;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_company_dynamic;
    }

    @Override
    public EnterpriseContract.EnterprisePresenter createPresenter() {
        return new EnterprisePresenter(getActivity(), this);
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        // Binding runs first because everything below reads bound views. The EventBus registration
        // here is undone in onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        compName = getArguments().getString("compName");
        keyNo = getArguments().getString("keyNo");
        EventBus.getDefault().register(this);
        // keyNo wins when present. For example, an empty keyNo with compName set makes searchKey
        // the company name.
        if (StringUtils.isEmpty(keyNo)) {
            searchKey = compName;
        } else {
            searchKey = keyNo;
        }

        initDynamicList();
        // Closing the banner only hides it locally; no request is made.
        closePop.setOnClickListener(v -> {
            rl_add_claims.setVisibility(View.GONE);
        });
        // Same monitor request, with type "0", as the isMonitorTv button when it shows the
        // unmonitored label.
        addClaims.setOnClickListener(v -> {
            addMonitor(keyNo, compName, "0");
        });

    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            reloadData();
        }
    }

    private void reloadData() {
        // The presenter's answer arrives in showEnterpriseInfo; the list reload runs independently
        // through the page listener.
        presenter.getEnterpriseInfo(compName, keyNo);
        refreshPageView.startAutoRefresh();
    }

    private void initDynamicList() {


        // Created without data; RefreshPageView fills it from the page listener's results.
        dynamicAdapter = new BaseQuickAdapter<NewDynamicInfoBean, BaseViewHolder>(R.layout.item_v8_dynamic_view, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, NewDynamicInfoBean item) {
                RTextView dynamicTypeTV = helper.getView(R.id.item_tv_type);
                SuperClickAndColorTextView desc = helper.getView(R.id.desc);
                RecyclerView isCollapse = helper.getView(R.id.recyclerView);
                TextView checkAllDynamic = helper.getView(R.id.checkAllDynamic);

                // Maps risk levels "0" to "3" to a label, text color and background. A null or
                // other value skips the switch, so the badge keeps whatever the recycled view last
                // showed.
                if (item.getRiskLevel() != null) {
                    switch (item.getRiskLevel()) {
                        case "0":
                            dynamicTypeTV.setText("良好");
                            dynamicTypeTV.setTextColor(Color.parseColor("#6FDA55"));
                            dynamicTypeTV.getHelper().setBackgroundColorNormal(Color.parseColor("#1a6FDA55"));

                            break;

                        case "1":
                            dynamicTypeTV.setText("提示");
                            dynamicTypeTV.setTextColor(Color.parseColor("#4FABFF"));
                            dynamicTypeTV.getHelper().setBackgroundColorNormal(Color.parseColor("#1a4FABFF"));
                            break;

                        case "2":
                            dynamicTypeTV.setText("警示");
                            dynamicTypeTV.setTextColor(Color.parseColor("#FBA02C"));
                            dynamicTypeTV.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFBA02C"));
                            break;

                        case "3":
                            dynamicTypeTV.setText("高风险");
                            dynamicTypeTV.setTextColor(Color.parseColor("#E66060"));
                            dynamicTypeTV.getHelper().setBackgroundColorNormal(Color.parseColor("#1ae66060"));
                            break;
                        default:
                            break;
                    }
                }
                // buildText is called after setList so the description view renders the item's
                // dynamicJSON list.
                helper.setText(R.id.item_tv_title, item.getInfoTypeDesc());
                helper.setText(R.id.item_tv_time, item.getDynamicTime());
                desc.setList(item.getDynamicJSON());
                desc.buildText();

                // Items with more than one collapsed dynamic start with the nested list hidden and
                // a "check all" link shown. The nested list is filled only when the link is
                // tapped.
                if (item.getCollapseTotal() > 1) {
                    isCollapse.setVisibility(View.GONE);
                    checkAllDynamic.setVisibility(View.VISIBLE);
                    // A layout manager that refuses vertical scrolling keeps the nested list from
                    // scrolling inside the outer row.
                    isCollapse.setLayoutManager(new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // A fresh child adapter and its listeners are built on every bind, so a
                    // recycled row never keeps the previous item's children.
                    BaseQuickAdapter<NewDynamicInfoBean, BaseViewHolder> dynamicChildTypeAdapter = new BaseQuickAdapter<NewDynamicInfoBean, BaseViewHolder>
                            (R.layout.item_v8_child_, null) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder holder, NewDynamicInfoBean newDynamicInfoBean) {
                            SuperClickAndColorTextView view = holder.getView(R.id.desc);
                            if (StringUtils.isNotNull(newDynamicInfoBean)) {
                                view.setList(newDynamicInfoBean.getDynamicJSON());
                                view.buildText();
                            }

                        }
                    };
                    isCollapse.setAdapter(dynamicChildTypeAdapter);

                    // Expanding hides the link, shows the nested list and fills it with the
                    // collapsed dynamics other than the one already shown in this row.
                    checkAllDynamic.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onClick(View v) {

                            checkAllDynamic.setVisibility(View.GONE);
                            isCollapse.setVisibility(View.VISIBLE);
                            List<NewDynamicInfoBean> childList = new ArrayList<>();

                            // Both branches give the same result. For example, collapsed rowkeys
                            // r1, r2 and r3 with the row's own rowkey r1 leave r2 and r3.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                childList = item.getCollapseDynamics().stream().filter(e -> !(item.getRowkey().equals(e.getRowkey()))).
                                        collect(Collectors.toList());

                            } else {
                                for (NewDynamicInfoBean e : item.getCollapseDynamics()) {
                                    if (!(item.getRowkey().equals(e.getRowkey()))) {
                                        childList.add(e);

                                    }
                                }
                            }

                            dynamicChildTypeAdapter.setNewData(childList);
                        }
                    });
                    // Child taps open the same web route as outer rows, but with an empty page
                    // title.
                    dynamicChildTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            if (position > -1) {
                                NewDynamicInfoBean newDynamicInfoBean = dynamicChildTypeAdapter.getItem(position);
                                // Rows without a route are not clickable targets.
                                if (StringUtils.isEmpty(newDynamicInfoBean.getRoute())) {
                                    return;
                                }

                                // The isVip query value is "Y" when the session's vipSign equals
                                // "0" and "N" otherwise.
                                String appUrl = "0".equals(UserSessionManager.getInstance().standard().userExt.vipSign) ? "Y" : "N";
                                String url = "https://m.lawservice.example/wx-mobile/newMobile/#/" + newDynamicInfoBean.getRoute() +
                                        "?tn=" + newDynamicInfoBean.getTn() +
                                        "&rowkey=" + newDynamicInfoBean.getRowkey() +
                                        "&sessionId=" + UserSessionManager.getInstance().standard().sessionId +
                                        "&dynamicId=" + newDynamicInfoBean.getId() +
                                        "&isVip=" + appUrl +
                                        "&fromBusiness=dynamic";
                                CommonWebViewActivity.launch(mContext, url, "");
                            }
                        }
                    });

                } else {
                    // Rows with a collapse total of 1 or less hide both views, which also resets
                    // rows recycled from an expanded item.
                    checkAllDynamic.setVisibility(View.GONE);
                    isCollapse.setVisibility(View.GONE);
                }


            }
        };

        refreshPageView.setAdapter(dynamicAdapter);

        // Inflated against the RecyclerView so it gets proper layout params, but not attached; the
        // adapter shows it when it has no rows.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty_layout,
                refreshPageView.getRecyclerView(), false);
        TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);

        View txt_btn = emptyView.findViewById(R.id.txt_btn);
        txt_btn.setVisibility(View.GONE);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText("暂无动态");
        dynamicAdapter.setEmptyView(emptyView);
        dynamicAdapter.isUseEmpty(true);

        // Every list load, whether a refresh or the next page, goes through here and reads
        // filterReq at call time, so a filter change takes effect on the next refresh.
        refreshPageView.setOnPageRequestListener(new RefreshPageView.PageRequestListener<NewDynamicInfoBean>() {
            @Override
            public void loadPage(boolean isRefresh, int page, int pageSize) {
                // The filter fields go out in order infoType, riskLevel, timeRange, startDate,
                // endDate, followed by searchKey, the page number, the fragment's page size and a
                // fixed 100.
                HttpClientManager.getInstance().create(ApiService.class).getEnRadarResults(filterReq.getInfoType(),
                        filterReq.getRiskLevel(),
                        filterReq.getTimeRange(),
                        filterReq.getStartDate(),
                        filterReq.getEndDate(),
                        searchKey,
                        page,
                        NewCompanyDynamicFragment.this.pageSize,
                        100)
                        .compose(bindToLife())
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<List<NewDynamicInfoBean>>() {
                            @Override
                            public void onDataCallback(List<NewDynamicInfoBean> listResult) {
                                // A refresh empties the mirror list before appending and counts
                                // once toward the host notification in onDetailLoaded.
                                if (isRefresh) {
                                    isLoaded = true;
                                    dynamicList.clear();
                                    onDetailLoaded();
                                }
                                // Appending after a possible clear keeps dynamicList equal to the
                                // rows RefreshPageView holds.
                                dynamicList.addAll(listResult);
                                refreshPageView.onDataLoaded(listResult);

                            }

                            @Override
                            public void onFailure(Throwable e, String errMsg) {
                                // Failure and a null body both end in the failed state and leave
                                // dynamicList as it was.
                                refreshPageView.showLoadFailed();
                            }

                            @Override
                            public void onNullDataCallBack() {
                                refreshPageView.showLoadFailed();
                            }
                        });
            }
        });

        // Outer row tap: rows without a route are ignored. Otherwise the page title is looked up
        // from the case filter options and the web route is opened.
        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (position > -1) {
                    NewDynamicInfoBean newDynamicInfoBean = dynamicAdapter.getItem(position);
                    if (StringUtils.isEmpty(newDynamicInfoBean.getRoute())) {
                        return;
                    }
                    String title = "";
                    // The title is the option whose id equals the row's infoType as text; with no
                    // match the page opens with an empty title.
                    List<ProvinceBean> list = AppHelper.getCaseFilterOptions();
                    for (ProvinceBean bean : list) {
                        if (String.valueOf(newDynamicInfoBean.getInfoType()).equals(bean.id)) {
                            title = bean.province;
                            break;
                        }
                    }

                    String appUrl = "0".equals(UserSessionManager.getInstance().standard().userExt.vipSign) ? "Y" : "N";
                    String url = "https://m.lawservice.example/wx-mobile/newMobile/#/" + newDynamicInfoBean.getRoute() +
                            "?tn=" + newDynamicInfoBean.getTn() +
                            "&rowkey=" + newDynamicInfoBean.getRowkey() +
                            "&sessionId=" + UserSessionManager.getInstance().standard().sessionId +
                            "&dynamicId=" + newDynamicInfoBean.getId() +
                            "&isVip=" + appUrl +
                            "&fromBusiness=dynamic";
                    CommonWebViewActivity.launch(getActivity(), url, title);
                }
            }
        });
    }

    /**
     * Fills judgeYear, judgeMonth and judgeDay from the current time, then sets the picker range
     * from 100 years back to 20 years ahead of today.
     */
    private void initDateRange() {

        Date date = new Date(System.currentTimeMillis());
        // Each pattern ends with a space; Double.parseDouble ignores surrounding whitespace, so
        // "03 " parses to 3.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        judgeYear = (int) Double.parseDouble(formatter.format(date));
        formatter = new SimpleDateFormat("MM ");
        judgeMonth = (int) Double.parseDouble(formatter.format(date));
        formatter = new SimpleDateFormat("dd ");
        judgeDay = (int) Double.parseDouble(formatter.format(date));

        rangeStart = Calendar.getInstance();
        rangeEnd = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();
        // Calendar months are 0-based, so a parsed month of 3 is stored as 2. In year Y, the range
        // runs from Y-100 to Y+20 on the same month and day.
        rangeStart.set(judgeYear - 100, judgeMonth - 1, judgeDay);
        rangeEnd.set(judgeYear + 20, judgeMonth - 1, judgeDay);

    }


    /**
     * Called once from showEnterpriseInfo and once per refreshed list page. Only the call that
     * brings the count to exactly 2 notifies the host, and the host must be an
     * EnterpriseDetailActivity for the cast to work.
     */
    private void onDetailLoaded() {
        ++loadedCount;
        if (loadedCount == 2) {
            ((EnterpriseDetailActivity) getActivity()).handleDetailSuccess(new DetailSuccessBean(compName, logoUrl, keyNo, 1));
        }
    }


    /**
     * Every filter change ends here, and the reload reads filterReq through the page listener.
     */
    private void refreshList() {
        refreshPageView.refresh();
    }

    /**
     * Has an empty body; the list is filled by the page listener's direct API call instead.
     */
    @Override
    public void showNewDynamicList(List<NewDynamicInfoBean> list) {
    }

    private void clearState() {
    }

    /**
     * The picker range is rebuilt on every open. The popup and its listeners are built only on the
     * first open and reused by later opens in the else branch.
     */
    private void showDatePopup() {
        initDateRange();
        if (datePopup == null) {

            datePopView = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_date, null);
            datePopup = new CustomPopupWindow.Builder(getContext())
                    .setView(datePopView)
                    .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> TextViewHelper.setRightDrawable(tv_bd_date, R.drawable.ic_judicial_down))
                    .create()
                    .showDropDown(rl_bd_date, 0, 0, Gravity.BOTTOM);

            RecyclerView rcy1 = datePopView.findViewById(R.id.recyclerView);
            minDateView = datePopView.findViewById(R.id.minDate);
            maxDateView = datePopView.findViewById(R.id.maxDate);
            minClearIcon = datePopView.findViewById(R.id.minIv);
            maxClearIcon = datePopView.findViewById(R.id.maxIV);

            TextView tvSure = datePopView.findViewById(R.id.tvSure);

            rcy1.setLayoutManager(new LinearLayoutManager(getContext()));

            // Rows are the preset time ranges from SearchFilterOptions; the selected flag lives on
            // each KvValue and survives reopening the popup.
            dateAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view,
                    SearchFilterOptions.INSTANCE.timeRangeOptions()) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, KvValue item) {

                    helper.setText(R.id.tv1, item.getName());
                    helper.setTextColor(R.id.tv1, getResources().getColor(R.color.color_242a32));

                    if (item.getSelected()) {
                        helper.setTextColor(R.id.tv1, getResources().getColor(R.color.color_1775));
                        helper.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                    }
                    helper.setVisible(R.id.iv1, item.getSelected());
                }
            };
            rcy1.setAdapter(dateAdapter);
            // Picking a preset selects just that row, drops any custom min and max dates, and
            // clears startDate and endDate so the preset is the only time filter.
            dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (KvValue item : dateAdapter.getData()) {
                        item.setSelected(false);
                    }
                    KvValue kvValue = dateAdapter.getItem(position);
                    kvValue.setSelected(true);
                    dateAdapter.notifyDataSetChanged();
                    minDate = null;
                    maxDate = null;
                    minDateView.setText("");
                    maxDateView.setText("");
                    minClearIcon.setVisibility(View.GONE);
                    maxClearIcon.setVisibility(View.GONE);
                    tv_bd_date.setText(kvValue.getName());
                    if (datePopup != null) {
                        datePopup.dismissPopup();
                    }
                    filterReq.setStartDate(null);
                    filterReq.setEndDate(null);

                    // A preset with an empty code sends no timeRange at all.
                    filterReq.setTimeRange(StringUtils.isEmpty(kvValue.getCode()) ? null : kvValue.getCode());


                    refreshList();
                }
            });

            //popupWindow背景点击关闭
            datePopView.findViewById(R.id.null_view).setOnClickListener(v -> {
                if (datePopup != null) {
                    datePopup.dismissPopup();
                }
                TextViewHelper.setRightDrawable(tv_bd_date, R.drawable.ic_judicial_down);
            });

            // Opens the picker for the start date; choosing one resets the end date.
            minDateView.setOnClickListener(v -> {
                showKeyboard(false);
                showDatePicker(true, minDateView, maxDateView);
            });
            maxDateView.setOnClickListener(v -> {
                showKeyboard(false);
                // The end date can only be picked after a start date is set; otherwise a toast is
                // shown and nothing opens.
                String minDateString = minDateView.getText().toString();
                if (TextUtils.isEmpty(minDateString)) {
                    ToastHelper2.showToast("请先设置最低年限~");
                    return;
                }
                showDatePicker(false, minDateView, maxDateView);
            });

            // Clearing the start clears both dates because the end depends on it; clearing the end
            // leaves the start.
            minClearIcon.setOnClickListener(v -> {
                minDate = null;
                maxDate = null;
                minDateView.setText("");
                maxDateView.setText("");
                minClearIcon.setVisibility(View.GONE);
                maxClearIcon.setVisibility(View.GONE);
            });
            maxClearIcon.setOnClickListener(v -> {
                maxDate = null;
                maxDateView.setText("");
                maxClearIcon.setVisibility(View.GONE);
            });
            // Applying a custom range unselects every preset and clears timeRange, so the custom
            // range and the presets never both apply.
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String minDateString = minDateView.getText().toString();
                    String maxDateString = maxDateView.getText().toString();
                    // Both dates must be chosen; with either missing the tap does nothing and the
                    // popup stays open.
                    if (StringUtils.isEmpty(minDateString) || StringUtils.isEmpty(maxDateString)) {
                        return;
                    }
                    for (KvValue item : dateAdapter.getData()) {
                        item.setSelected(false);
                    }
                    dateAdapter.notifyDataSetChanged();
                    filterReq.setTimeRange(null);
                    filterReq.setStartDate(minDateString);
                    filterReq.setEndDate(maxDateString);

                    // The label shows the range as start and end joined by a dash, for example
                    // "2020-01-01-2020-12-31" for two picked days.
                    tv_bd_date.setText(minDateString + "-" + maxDateString);
                    if (datePopup != null) {
                        datePopup.dismissPopup();
                    }
                    refreshList();
                }
            });
            // The up arrow marks the open popup; the dismiss listener switches it back to the down
            // arrow.
            TextViewHelper.setRightDrawable(tv_bd_date, R.drawable.ic_judicial_up);
        } else {
            datePopup.showDropDown(rl_bd_date, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setRightDrawable(tv_bd_date, R.drawable.ic_judicial_up);
        }
    }

    /**
     * Builds the two-column type popup on first open and reuses it afterwards. The left list holds
     * parent types and the right list holds the children of the focused parent.
     */
    private void showTypePopup() {
        if (humanPopup == null) {
            humanPopView = LayoutInflater.from(getContext()).inflate(R.layout.pop_monitor_human, null);
            humanPopup = new CustomPopupWindow.Builder(getContext())
                    .setView(humanPopView)
                    .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> TextViewHelper.setRightDrawable(tv_bd_type, R.drawable.ic_judicial_down))
                    .create()
                    .showDropDown(rl_bd_type, 0, 0, Gravity.BOTTOM);

            RecyclerView rcy1 = humanPopView.findViewById(R.id.rcy1);
            RecyclerView rcy2 = humanPopView.findViewById(R.id.rcy2);
            RTextView reset = humanPopView.findViewById(R.id.reset);
            RTextView confirm = humanPopView.findViewById(R.id.confirm);


            rcy1.setLayoutManager(new LinearLayoutManager(getActivity()));
            rcy2.setLayoutManager(new LinearLayoutManager(getActivity()));

            DividerDecoration decoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1.0F), 0, 0);
            decoration.setDrawLastItem(false);
            rcy1.addItemDecoration(decoration);
            // Both adapters report taps to this fragment through DynamicTypeListener, which keeps
            // parent and child selection in sync.
            typeAdapter = new DynamicTypeAdapter(getActivity(), new ArrayList<>(), this);

            // The RecycleViewUtil item callbacks do nothing; all selection logic runs through
            // onTypeClick and onTypeLongClick.
            typeHelper = new RecycleViewUtil<DynamicTypesBean>(null, rcy1,
                    typeAdapter, false, (position, id) -> {
            });

            childTypeAdapter = new DynamicTypeAdapter(getActivity(), new ArrayList<>(), this);
            childTypeHelper = new RecycleViewUtil<DynamicTypesBean>(null, rcy2,
                    childTypeAdapter, false, (position, id) -> {
            });
            // Needs typeHelper and childTypeHelper, so it runs only after both are created.
            loadTypeCache();

            // Reset reparses the cached JSON, which replaces the beans and drops every selection
            // made in the popup.
            reset.setOnClickListener(v -> {
                loadTypeCache();
            });

            // Builds the infoType filter from typeList and then refreshes the list even when
            // nothing changed.
            confirm.setOnClickListener(v -> {
                if (!StringUtils.isListEmpty(typeList)) {
                    StringBuilder allId = new StringBuilder();
                    StringBuilder name = new StringBuilder();

                    // A fully selected parent contributes its own key and code; otherwise each
                    // selected child contributes its own. For example, parent A fully selected
                    // plus children b1 and b3 of B gives names "A,b1,b3".
                    for (DynamicTypesBean bean : typeList) {
                        if (bean.isChildAllSelected()) {
                            name.append(bean.getKey()).append(",");
                            allId.append(bean.getCode()).append(",");
                        } else {
                            for (DynamicTypesBean bean1 : bean.getChild()) {
                                if (bean1.isSelect()) {
                                    name.append(bean1.getKey()).append(",");
                                    allId.append(bean1.getCode()).append(",");
                                }
                            }
                        }
                    }
                    // Drops the trailing comma each append leaves behind.
                    if (name.length() > 0) {
                        name.setLength(name.length() - 1);
                    }
                    if (allId.length() > 0) {
                        allId.setLength(allId.length() - 1);
                    }
                    String title = name.toString();
                    // With nothing selected, the label falls back to the default text and infoType
                    // is cleared, so all types are requested.
                    if (StringUtils.isEmpty(title)) {
                        tv_bd_type.setText("动态类型");
                        filterReq.setInfoType(null);
                    } else {
                        tv_bd_type.setText(title);
                        filterReq.setInfoType(allId.toString());
                    }
                } else {
                    tv_bd_type.setText("动态类型");
                    filterReq.setInfoType(null);
                }

                if (humanPopup != null) {
                    humanPopup.dismissPopup();
                }
                refreshList();
            });

            //popupWindow背景点击关闭
            humanPopView.findViewById(R.id.tvCancle).setOnClickListener(v -> {
                if (humanPopup != null) {
                    humanPopup.dismissPopup();
                }
                TextViewHelper.setRightDrawable(tv_bd_type, R.drawable.ic_judicial_down);

            });


            TextViewHelper.setRightDrawable(tv_bd_type, R.drawable.ic_judicial_up);
        } else {
            humanPopup.showDropDown(rl_bd_type, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setRightDrawable(tv_bd_type, R.drawable.ic_judicial_up);
        }
    }

    /**
     * Risk-level popup; it follows the same build-once, reuse-later pattern as the date popup.
     */
    private void showCountPopup() {
        if (countPopup == null) {


            countPopView = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_list, null);
            countPopup = new CustomPopupWindow.Builder(getContext())
                    .setView(countPopView)
                    .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> TextViewHelper.setRightDrawable(tv_bd_count, R.drawable.ic_judicial_down))
                    .create()
                    .showDropDown(rl_bd_count, 0, 0, Gravity.BOTTOM);

            RecyclerView rcy = countPopView.findViewById(R.id.recyclerView);
            rcy.setLayoutManager(new LinearLayoutManager(getContext()));
            countAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view,
                    SearchFilterOptions.INSTANCE.riskLevelOptions()) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, KvValue item) {

                    helper.setText(R.id.tv1, item.getName());
                    helper.setTextColor(R.id.tv1, getResources().getColor(R.color.color_242a32));

                    if (item.getSelected()) {
                        helper.setTextColor(R.id.tv1, getResources().getColor(R.color.color_1775));
                        helper.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                    }
                    helper.setVisible(R.id.iv1, item.getSelected());
                }
            };
            rcy.setAdapter(countAdapter);
            countAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (KvValue item : countAdapter.getData()) {
                        item.setSelected(false);
                    }
                    KvValue kvValue = countAdapter.getItem(position);
                    kvValue.setSelected(true);
                    countAdapter.notifyDataSetChanged();

                    tv_bd_count.setText(kvValue.getName());
                    if (countPopup != null) {
                        countPopup.dismissPopup();
                    }

                    // An option with an empty code clears the risk filter instead of sending an
                    // empty value.
                    filterReq.setRiskLevel(StringUtils.isEmpty(kvValue.getCode()) ? null : kvValue.getCode());

                    refreshList();
                }
            });

            //popupWindow背景点击关闭
            countPopView.findViewById(R.id.null_view).setOnClickListener(v -> {
                if (countPopup != null) {
                    countPopup.dismissPopup();
                }
                TextViewHelper.setRightDrawable(tv_bd_count, R.drawable.ic_judicial_down);

            });
            TextViewHelper.setRightDrawable(tv_bd_count, R.drawable.ic_judicial_up);
        } else {
            countPopup.showDropDown(rl_bd_count, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setRightDrawable(tv_bd_count, R.drawable.ic_judicial_up);
        }
    }


    /**
     * Any MonitorRefresh event reloads the header and list, the same as becoming visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorRefresh monitorRefresh) {
        if (monitorRefresh != null) {
            reloadData();
        }
    }

    /**
     * Shown after a permission request is refused; the positive button opens this app's system
     * settings page.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 用户拒绝了 (或者勾选了不再询问 )  提示用户
        AlertDialog alert;
        alert = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    getActivity().startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
        alert.show();
    }


    /**
     * Opening one filter popup first dismisses the other two and hides the keyboard. The new popup
     * is then opened 100 ms later through ToastHelper2.postDelayed2.
     */
    @OnClick({R.id.rl_bd_date, R.id.rl_bd_type, R.id.rl_bd_count, R.id.isMonitorTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bd_type:
                if (countPopView != null) {
                    countPopup.dismissPopup();
                }
                if (datePopup != null) {
                    datePopup.dismissPopup();
                }
                showKeyboard(false);
                ToastHelper2.postDelayed2(this::showTypePopup, 100);

                break;
            case R.id.rl_bd_date:
                if (humanPopup != null) {
                    humanPopup.dismissPopup();
                }
                if (countPopView != null) {
                    countPopup.dismissPopup();
                }
                showKeyboard(false);
                ToastHelper2.postDelayed2(this::showDatePopup, 100);

                break;
            case R.id.rl_bd_count:
                if (humanPopup != null) {
                    humanPopup.dismissPopup();
                }

                if (datePopup != null) {
                    datePopup.dismissPopup();
                }
                showKeyboard(false);
                ToastHelper2.postDelayed2(this::showCountPopup, 100);
                break;
            case R.id.isMonitorTv:

                // The unmonitored label means monitoring is added here; any other text opens the
                // monitor list screen.
                if (isMonitorTv.getText().toString().equals("监控")) {
                    addMonitor(keyNo, compName, "0");
                } else {
                    startTargetActivity(ClaimsMonitorActivity.class);
                }

                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    /**
     * Syncs the banner, the button and other listeners with the monitor state. Monitored posts
     * AddCompanyBean events with 0 and hides the add banner; unmonitored posts them with 1 and
     * shows it.
     */
    private void updateMonitorState(boolean isMonitorTv) {
        rl_add_claims.setVisibility(isMonitorTv ? View.GONE : View.VISIBLE);
        if (isMonitorTv) {
            // Each state posts two events: one carrying the company name and one with only the
            // flag.
            EventBus.getDefault().post(new AddCompanyBean(0, compName));
            EventBus.getDefault().post(new AddCompanyBean(0));
            this.isMonitorTv.setText("监控中");
            this.isMonitorTv.setTextColor(getResources().getColor(R.color.color_1775));
            TextViewHelper.setLeftDrawable(this.isMonitorTv, R.drawable.icon_dynamic_moniter);
        } else {
            EventBus.getDefault().post(new AddCompanyBean(1, compName));
            EventBus.getDefault().post(new AddCompanyBean(1));

            this.isMonitorTv.setText("监控");
            this.isMonitorTv.setTextColor(getResources().getColor(R.color.color_64696e));
            TextViewHelper.setLeftDrawable(this.isMonitorTv, R.drawable.icon_monitor_add);
        }
    }

    @Override
    public void showEnterpriseInfo(EnterpriseResponse response) {
        isLoaded = true;
        //load logo
        if (response == null || response.getCompanyConciseVO() == null) {
            logoUrl = "https://oss.lawservice.example/bigdata/companyLogo/" + keyNo + ".jpg";
            ImageLoader2.loadImage(logo.getContext(), logoUrl, logo, R.drawable.icon_company_default);

            companyName.setText(compName);
        } else {

            // Any exception while reading the response is printed and skips the rest of this
            // block, including updateMonitorState.
            try {
                logoUrl = "https://oss.lawservice.example/bigdata/companyLogo/" + response.getCompanyConciseVO().getKeyNo() + ".jpg";
                ImageLoader2.loadImage(logo.getContext(), logoUrl, logo, R.drawable.icon_company_default);
                companyName.setText(TextUtils.isEmpty(response.getCompanyConciseVO().getName()) ? compName : response.getCompanyConciseVO().getName());

                updateMonitorState(response.getMonitor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs on both branches, so the header always counts toward the host notification.
        onDetailLoaded();

        // A long press copies the displayed name; the toast appears only if the copy reports
        // success.
        companyName.setOnLongClickListener(v -> {
            if (AndroidUtils.copyToClipboard(getContext(), companyName.getText().toString())) {
                ToastHelper2.showToast("公司名称已复制到剪贴板");
            }
            return true;
        });
    }

    /**
     * Sends a one-entry monitor request built from keyNo, compName and monitorType. Failures and
     * null bodies are ignored.
     */
    private void addMonitor(String keyNo, String compName, String monitorType) {


        AddCompanyBean monitorReq = new AddCompanyBean();

        AddCompanyBean.NameKeyBean nameKeyBean = new AddCompanyBean.NameKeyBean();
        nameKeyBean.setKeyno(keyNo);
        nameKeyBean.setName(compName);
        nameKeyBean.setType(monitorType);
        List<AddCompanyBean.NameKeyBean> keyBeanslist = new ArrayList<>();
        keyBeanslist.add(nameKeyBean);

        monitorReq.setNameKeynos(keyBeanslist);

        HttpClientManager.getInstance().create(ApiService.class).queryMonitorClaims(monitorReq)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<MonitorBean>>() {
                    @Override
                    public void onDataCallback(List<MonitorBean> list) {
                        // An empty result returns before any state change or event.
                        if (StringUtils.isListEmpty(list)) {
                            return;
                        }
                        for (MonitorBean monitorBean : list) {
                            // Switches to the monitored state when a returned entry's company name
                            // equals the name that was sent.
                            if (compName.equals(monitorBean.getMonitorCompName())) {
                                updateMonitorState(true);
                            }
                        }

                        // These events are posted for every non-empty result, even when no entry
                        // matched.
                        EventBus.getDefault().post(new AddCompanyBean(0, NewCompanyDynamicFragment.this.compName));
                        EventBus.getDefault().post(new AddCompanyBean(0));

                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    @Override
    public void onTypeClick(DynamicTypesBean bean, int position) {

        bean.setClicked(true);
        // A parent tap loads that parent's children into the right list, toggles the parent and
        // copies its new selected state to every child.
        if ("1".equals(bean.getLevel())) {

            childTypes.clear();
            childTypes.addAll(parentTypes.get(position).getChild());
            bean.setSelect(!bean.isSelect());
            for (DynamicTypesBean typesBean : parentTypes) {
                if (!typesBean.getCode().equals(bean.getCode())) {
                    typesBean.setClicked(false);
                }
            }
            typeAdapter.notifyDataSetChanged();
            for (DynamicTypesBean typesBean : childTypes) {
                typesBean.setSelect(bean.isSelect());
            }
            childTypeAdapter.notifyDataSetChanged();

        } else if ("2".equals(bean.getLevel())) {

            // A child tap toggles that child, then counts the selected children. The parent stays
            // selected while at least one child is, for example two of three selected gives a
            // selected parent and zero gives an unselected one.
            bean.setSelect(!bean.isSelect());
            int size = 0;
            for (DynamicTypesBean typesBean : childTypes) {
                if (!typesBean.getCode().equals(bean.getCode())) {
                    typesBean.setClicked(false);
                }

                if (typesBean.isSelect()) {
                    size++;
                }
            }

            childTypeAdapter.notifyDataSetChanged();

            for (DynamicTypesBean typesBean : parentTypes) {
                if (typesBean.getCode().equals(bean.getParentCode())) {
                    typesBean.setSelect(size > 0);
                    break;
                }
            }

            typeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Share-image request. The permission path depends on the API level, and createLongBitmap runs
     * only once the needed storage access is present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LongBitmapDynamicBean bitmapBean) {


        // On API 30 and above the image needs all-files access. Without it, a dialog offers to
        // open that settings page and the image is not built on this event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                createLongBitmap(bitmapBean.getId());
            } else {
                DialogHelper.showCancelableDialog(getActivity(), "申请相关权限",
                        "当前应用缺少必要权限，请点击\"授权所有文件的管理权限\"，然后点击后退按钮，即可返回。",
                        "同意", "取消", false, false, new DialogHelper.OnConfirmCancelListener() {
                            @Override
                            public void onCancel() {
                                ToastHelper2.showToast("当前应用缺少必要权限，请点击设置-权限-打开所需权限");
                            }

                            @Override
                            public void onConfirmListener() {
                                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                startActivityForResult(intent, 16061);
                                DialogHelper.dismissDialog();

                            }
                        });
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // On API 23 to 29 the runtime storage permissions are requested, and the image is
            // built in the grant callback.
            checkAndRequestPermissionsWithDialog(new com.minevan.base.core.fragment.BaseFragment.PermissionGrantListener() {
                @Override
                public void superPermission() {
                    createLongBitmap(bitmapBean.getId());
                }
            }, "App生成图片UI需要申请使用系统存储权限，请同意授权。", "同意", "取消", UserStatusHelper.STORAGE_PERMISSIONS);
        } else {
            // Older versions build the image straight away.
            createLongBitmap(bitmapBean.getId());
        }
    }

    /**
     * 生成长图
     */
    private void createLongBitmap(String companyName) {

        // The event's id must equal this fragment's keyNo, so only the page of the requested
        // company builds the image.
        if (TextUtils.equals(keyNo, companyName)) {


            ProgressHelper.showLoading(getContext());
            // The capture, merge and file write run on a background scheduler inside map(). Only
            // the result path comes back to the main thread, where the progress hud is dismissed
            // and the share screen is started. If the chain fails, the error handler dismisses
            // the loading indicator.
            Observable.just(refreshPageView.getRecyclerView())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(recyclerView -> {
                        // 最多截取前5条动态
                        if (dynamicList.size() > 0 && dynamicList.size() < 5) {
                            // For example, with 3 loaded rows all 3 are captured, and with 8 the
                            // branch below caps the capture at 5.
                            longBitmap = BitmapUtils.captureRecyclerView(recyclerView, dynamicList.size());
                        } else if (dynamicList.size() >= 5) {
                            longBitmap = BitmapUtils.captureRecyclerView(recyclerView, 5);
                        }

                        // With no rows, a placeholder layout 600 pixels high stands in for the
                        // list section.
                        if (dynamicList.size() == 0) {
                            View emptyShareView = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_empty, null, false);
                            longBitmap = BitmapUtils.createViewBitmap(emptyShareView, llTop.getWidth(), 600);
                        }

                        // The header bitmap is merged above the list section so the image starts
                        // with the logo and name.
                        Bitmap shareBitmap = BitmapUtils.createViewBitmap(llTop,
                                llTop.getWidth(),
                                llTop.getHeight());

                        longBitmap = BitmapUtils.mergeVertically(shareBitmap, longBitmap);

                        // Each image gets a timestamped PNG file name under the external storage
                        // root.
                        posterImagePath = Environment.getExternalStorageDirectory().getPath() + "/lawservice/" +
                                "longPoster" + System.currentTimeMillis() + ".png";

                        // 添加底部分享图片
                        bottomBitmap = BitmapUtils.createViewBitmap(LayoutInflater.from(getContext()).
                                        inflate(R.layout.layout_share_bottom, null, false),
                                llTop.getWidth(), 500);
                        // A 500-pixel-high bottom section is appended last, below the list rows.
                        longBitmap = BitmapUtils.mergeVertically(longBitmap, bottomBitmap);

                        // Only the saved file path leaves the background step; the share screen
                        // reads the image from that path.
                        ImageUtils.saveBitmap(longBitmap, posterImagePath, Bitmap.CompressFormat.PNG);
                        return posterImagePath;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(path -> {
                        ProgressHelper.dismissLoadingHud();
                        Intent intent = new Intent(getActivity(), LongBitmapShareActivity.class);
                        intent.putExtra("picname", path);
                        startActivity(intent);
                    }, throwable -> ProgressHelper.dismissLoadingHud());
        }
    }


    /**
     * Fills the type popup from cached JSON. With no cache it returns and the lists keep their
     * current contents. A non-empty cache must parse to at least one parent, since the first
     * parent's children are loaded for the right list.
     */
    private void loadTypeCache() {
        String cacheData = LocalConfig.getString("dynamic_request_data", null);

        if (StringUtils.isEmpty(cacheData)) {
            return;
        }
        typeList = JsonUtils.getGson().fromJson(cacheData, new TypeToken<List<DynamicTypesBean>>() {
        }.getType());

        parentTypes.clear();
        childTypes.clear();

        parentTypes.addAll(typeList);
        childTypes.addAll(parentTypes.get(0).getChild());

        typeHelper.onDataLoaded(parentTypes);
        childTypeHelper.onDataLoaded(childTypes);
    }


    @Override
    public void onTypeLongClick(DynamicTypesBean bean, int position) {
        bean.setClicked(true);
        if ("1".equals(bean.getLevel())) {

            childTypes.clear();
            childTypes.addAll(parentTypes.get(position).getChild());
            childTypeAdapter.notifyDataSetChanged();
            for (DynamicTypesBean typesBean : parentTypes) {
                if (!typesBean.getCode().equals(bean.getCode())) {
                    typesBean.setClicked(false);
                }
            }
            typeAdapter.notifyDataSetChanged();

        } else if ("2".equals(bean.getLevel())) {

            for (DynamicTypesBean typesBean : childTypes) {
                if (!typesBean.getCode().equals(bean.getCode())) {
                    typesBean.setClicked(false);
                }
            }

            childTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens a year-month-day picker within rangeStart and rangeEnd, starting on the stored date
     * for that end or on the last position otherwise.
     */
    private void showDatePicker(boolean isMin, TextView minView, TextView maxView) {
        if (isMin) {
            if (minDate != null) {
                selectedCalendar.setTime(minDate);
            }
        } else {
            if (maxDate != null) {
                selectedCalendar.setTime(maxDate);
            }
        }
        // A confirmed start date clears any end date, so the end is always chosen after the start
        // and the apply button needs both.
        new com.bigkoo.pickerview.builder.TimePickerBuilder(datePopView.getContext(), (date, v) -> {
            if (isMin) {
                minDate = date;
                minView.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                maxView.setText("");
                maxDate = null;
                minClearIcon.setVisibility(View.VISIBLE);
            } else {
                maxDate = date;
                maxView.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                maxClearIcon.setVisibility(View.VISIBLE);
            }
        }).isDialog(true).setTitleText("设置日期").setTitleColor(Color.parseColor("#242A32")).setCancelText("取消")
                .setCancelColor(Color.parseColor("#242A32")).setSubmitText("完成").setSubmitColor(Color.parseColor("#242A32")).setContentTextSize(15)
                .setRangDate(rangeStart, rangeEnd).setDate(selectedCalendar)
                .setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").build()
                .show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (longBitmap != null) {
            longBitmap.recycle();
            longBitmap = null;
        }
        if (bottomBitmap != null) {
            bottomBitmap.recycle();
            bottomBitmap = null;
        }

    }

    /**
     * This and the following presenter callbacks have empty bodies, so any such call from the
     * presenter leaves the screen unchanged.
     */
    @Override
    public void showRiskResponses(ArrayList<RiskReponse> list) {
    }

    @Override
    public void showEnterpriseObject(Object result) {
    }

    @Override
    public void showEnterpriseInfoWithKey(EnterpriseResponse response, String key) {
    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean bean) {
    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean bean) {
    }

    @Override
    public void showDiagnoseDetail(Long count) {
    }

    @Override
    public void showEnterpriseResult(Object data) {
    }

    @Override
    public void showEnterpriseMessage(String message) {
    }

    @Override
    public void showDynamicList(ArrayList<DynamicInfoBean> list) {
    }
}
