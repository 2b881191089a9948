/*
 * Shows a paged, pull-to-refresh list of lawyers from the queryLawyers API and lets the user
 * narrow it by area, case field, amount range, court and law firm. Every filter handler writes its
 * choice into fragment fields and then calls onRefresh, which resets to page 1 and rebuilds the
 * request from those fields. The shared flags isRefreshing, pageNum and hasMorePages decide
 * whether a response replaces the list, appends a page or ends loading. Court data is parsed from
 * an asset on a worker thread and handed back through the Handler, so the three court lists must
 * be filled before showCourtPicker runs. Tapping a row opens the lawyer detail screen with the
 * filters active at that moment.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawyerListResultNewVH;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.judicial.JudicialPaixuViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CourtJsonBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvValue;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerListReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerListRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialPaixuBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.main.activity.search.SearchAllServicesActivity;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract.LawyerMatchPresenter;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract.LawyerMatchView;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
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
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.EventMessage;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the MVP view for the lawyer-match presenter, though only the list request made here
 * drives the screen, and as the pull-to-refresh listener that restarts paging.
 */
public class LawyerListFragment extends BaseFragment<LawyerMatchPresenter> implements LawyerMatchView, OnRefreshListener {

    /**
     * Sent when the court field in the more-filter popup is tapped; the Handler either starts
     * parsing or, if a worker already exists, shows the picker at once.
     */
    private static final int MSG_LOAD_COURTS = 1;
    /**
     * Posted by the worker thread at the end of loadCourtData so the picker is built on the
     * Handler's thread.
     */
    private static final int MSG_PARSE_SUCCEED = 2;
    /**
     * Posted by parseCourtJson when the court JSON cannot be read; the Handler then only hides the
     * loading indicator.
     */
    private static final int MSG_PARSE_FAILED = 3;

    @BindView(R.id.area)
    TextView area;

    /**
     * Picker positions of the last chosen court at its three levels, kept between openings so the
     * picker reopens on them; all start at 0.
     */
    private int selectedProvinceIndex, selectedCityIndex, selectedCourtIndex;
    private com.bigkoo.pickerview.view.OptionsPickerView areaPickerView;
    private RegionDataLoader addressLocator;
    /**
     * Both popups are built lazily on first open and reused after; the reset button sets
     * conditionPopup back to null so the next open inflates a new view.
     */
    private CustomPopupWindow caseTypePopup, conditionPopup;

    /**
     * caseAmtFilter holds the chosen amount label sent as advCaseAmt; provinceCode and cityCode
     * come from the area picker, where an empty cityCode means the whole province; lawfirmId comes
     * back from the search screen.
     */
    private String caseAmtFilter, lawfirmId, provinceCode, cityCode;
    /**
     * Views inside the more-filter popup, null until showMoreFilterPopup first inflates it, which
     * is why onActivityResult checks opponentNameView before use.
     */
    private TextView courtsView, opponentNameView;
    @BindView(R.id.layerMatchList)
    EasyRecyclerView layerMatchList;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.moreTv)
    TextView moreTv;

    /**
     * True when the last response held exactly pageSize rows: a page of 20 keeps loading on, a
     * page of 13 stops it.
     */
    private boolean hasMorePages;
    /**
     * 1-based page index; onRefresh sets it back to 1 and each load-more adds 1.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    private RecyclerArrayAdapter<LawyerListRes> lawyerAdapter;
    /**
     * Numeric bounds of the chosen amount range, passed only to the detail screen; the list
     * request itself uses caseAmtFilter.
     */
    private String caseAmtFrom, caseAmtTo, caseReasonLevel;

    @BindView(R.id.trans_bg)
    View transBg;

    @BindView(R.id.caseReason)
    TextView tvCaseReason;

    private String courtName, provinceName, cityName, lawyerFilter, companyName;
    /**
     * Non-null once court parsing has been started, so later court taps skip parsing and reuse the
     * filled lists.
     */
    private Thread dataLoadThread;
    /**
     * True means the next response replaces the list and a loading dialog is shown; false means it
     * is a load-more page to append. It starts true so the first load from initView shows the
     * dialog.
     */
    private boolean isRefreshing = true;
    /**
     * Both an empty string and the "全部" entry mean no field filter, and the request then sends an
     * empty advField.
     */
    private String caseReason = "";
    /**
     * Three parallel levels for the court picker: courtList holds the top nodes,
     * courtCityNames.get(i) the names of node i's children, and courtDistricts.get(i).get(j) the
     * courts under child j.
     */
    private List<CourtJsonBean> courtList = new ArrayList<>();
    private ArrayList<ArrayList<String>> courtCityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CourtJsonBean>>> courtDistricts = new ArrayList<>();
    /**
     * Tag labels in the order whose indices the confirm button maps to numeric bounds.
     */
    private static final String[] AMOUNT_RANGES = {"50万以内", "50-200万", "200-500万", "500-2000万", "2000万以上"};
    /**
     * Filled from AMOUNT_RANGES in initView and used as the tag source of the more-filter popup.
     */
    private ArrayList<String> caseTypeNames = new ArrayList<>();
    /**
     * Stays false until the user applies any filter; while false and no law firm is set, the
     * request uses the default query with the user's location city.
     */
    private boolean filterChanged = false;
    /**
     * Index of the selected amount tag in caseTypeNames, or -1 when none is selected.
     */
    private int selectedCaseTypeIndex = -1;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_COURTS:
                    // The first request starts the parser thread; the thread reports back with
                    // MSG_PARSE_SUCCEED or MSG_PARSE_FAILED.
                    if (dataLoadThread == null) {
                        dataLoadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadCourtData();
                            }
                        });
                        dataLoadThread.start();
                    } else {
                        // Hides the loading dialog shown by the court tap, since the lists are
                        // reused without parsing again.
                        ProgressHelper.dismissProgressHud();
                        showCourtPicker();
                    }
                    break;
                case MSG_PARSE_SUCCEED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    showCourtPicker();
                    break;

                case MSG_PARSE_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread: reads the court asset, parses it, sorts the top level, splits it
     * into the picker's three levels and posts success to the Handler.
     */
    private void loadCourtData() {
        String json = JsonUtils.readAssetFile(getActivity(), "courts.json");
        ArrayList<CourtJsonBean> parsed = parseCourtJson(json);
        // A sort failure is only logged, and the parsed list is then used in its unsorted order.
        try {
            sortCourtList(parsed);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        courtList = parsed;
        // For a node with children A (three courts) and B (none), this adds ["A","B"] to
        // courtCityNames and [[three courts], []] to courtDistricts, keeping all three lists
        // index-aligned.
        for (int i = 0; i < parsed.size(); i++) {
            ArrayList<String> departments = new ArrayList<>();
            ArrayList<ArrayList<CourtJsonBean>> courtItems = new ArrayList<>();
            for (int j = 0; j < parsed.get(i).getChildren().size(); j++) {
                departments.add(parsed.get(i).getChildren().get(j).getName());
                ArrayList<CourtJsonBean> courtSublist = new ArrayList<>();
                courtSublist.addAll(parsed.get(i).getChildren().get(j).getChildren());
                courtItems.add(courtSublist);
            }
            courtCityNames.add(departments);
            courtDistricts.add(courtItems);
        }
        handler.sendEmptyMessage(MSG_PARSE_SUCCEED);
    }

    @Override
    public LawyerMatchPresenter createPresenter() {
        return new com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter(getActivity(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lawyer_list;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Views must be bound before initRecyclerView uses them; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        addressLocator = new RegionDataLoader(getActivity(), this, true);
        initRecyclerView();
        // Fills the amount tags here so they exist before the more-filter popup is first built.
        caseTypeNames.addAll(Arrays.asList(AMOUNT_RANGES));
        // Loads page 1 at startup with isRefreshing still true, so the loading dialog appears.
        requestLawyerList();
    }

    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> result) {
    }


    /**
     * Builds a request from the current filter fields and paging state and sends it; each callback
     * below ends the refresh animation and then replaces, appends or stops according to
     * isRefreshing.
     */
    private void requestLawyerList() {
        if (isRefreshing) {
            ProgressHelper.showLoading(getActivity());
        }
        LawyerListReq lawyerListReq = new LawyerListReq();
        lawyerListReq.setAdvCaseAmt(this.caseAmtFilter);
        lawyerListReq.setAdvCourt(this.courtName);
        lawyerListReq.setLawfirmId(this.lawfirmId);
        lawyerListReq.setProvinceCode(this.provinceCode);
        lawyerListReq.setCityCode(this.cityCode);
        // Same rule as the row click: the "全部" entry and an empty reason both send no field.
        String reason = !StringUtils.isStringEmpty(caseReason) && !"全部".equals(caseReason) ? caseReason : "";
        lawyerListReq.setAdvField(reason);
        // With no law firm and no filter applied yet, asks for the default query near the user's
        // location; any applied filter or firm switches to the "lawyer" query with the location
        // cleared.
        if (StringUtils.isStringEmpty(lawfirmId) && !filterChanged) {
            lawyerListReq.setQueryType("default_query");
            lawyerListReq.setLocationCity(UserStatusHelper.getLbs());
        } else {
            lawyerListReq.setLocationCity("");
            lawyerListReq.setQueryType("lawyer");
        }
        lawyerListReq.setPageNum(pageNum);
        lawyerListReq.setPageSize(pageSize);
        HttpClientManager.getInstance().create(ApiService.class)
                .queryLawyers(lawyerListReq)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<LawyerListRes>>() {
                    @Override
                    public void onDataCallback(ArrayList<LawyerListRes> arrayList) {
                        mRefreshLayout.finishRefresh();
                        if (!StringUtils.isListEmpty(arrayList)) {
                            // A refresh drops the old rows before adding the new page; a load-more
                            // keeps them and appends.
                            if (isRefreshing) {
                                lawyerAdapter.clear();
                            }
                            lawyerAdapter.addAll(arrayList);
                            // A full page means more may follow, so the footer keeps calling
                            // onMoreShow.
                            hasMorePages = arrayList.size() == pageSize;
                        } else {
                            // An empty result on refresh shows the empty view; on load-more it
                            // only ends paging and shows the no-more footer.
                            if (isRefreshing) {
                                showEmptyView();
                            } else {
                                hasMorePages = false;
                                lawyerAdapter.stopMore();
                            }
                        }
                    }

                    // Failures are handled like an empty result, so a failed refresh shows the
                    // empty view rather than the stale rows.
                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        mRefreshLayout.finishRefresh();
                        if (isRefreshing) {
                            showEmptyView();
                        } else {
                            hasMorePages = false;
                            lawyerAdapter.stopMore();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        mRefreshLayout.finishRefresh();
                        if (isRefreshing) {
                            showEmptyView();
                        } else {
                            hasMorePages = false;
                            lawyerAdapter.stopMore();
                        }
                    }
                });
    }

    /**
     * Sets the empty layout on each call, then fetches its icon and text from the inflated view to
     * fill them.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        layerMatchList.setEmptyView(R.layout.nesest_scrollviw_empty_layout);
        layerMatchList.showEmpty();
        View emptyView = layerMatchList.getEmptyView();
        TextView tvEmpty = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView image = emptyView.findViewById(R.id.emptyIv);
        image.setImageResource(R.mipmap.queshengye_tynr);
        tvEmpty.setText("暂无搜索数据");
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layerMatchList.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        // One-dp divider with 12 dp inset on the left and right, not drawn after the last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(12), ScreenUtil.dip2px(12));
        itemDecoration.setDrawLastItem(false);
        layerMatchList.addItemDecoration(itemDecoration);
        lawyerAdapter = new RecyclerArrayAdapter<LawyerListRes>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawyerListResultNewVH(parent, getActivity());
            }
        };
        // Attaching with progress shows the list's progress view until the adapter gets data.
        layerMatchList.setAdapterWithProgress(lawyerAdapter);
        // onMoreShow fires when the load-more footer becomes visible; it asks for the next page
        // only while hasMorePages is true.
        lawyerAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMorePages) {
                    isRefreshing = false;
                    pageNum++;
                    requestLawyerList();
                } else {
                    lawyerAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Tapping the footer only marks the next response as an append.
                isRefreshing = false;
            }
        });
        // Footer shown after stopMore is called.
        lawyerAdapter.setNoMore(R.layout.view_nomore_line);
        lawyerAdapter.setOnItemClickListener(position -> {
            // Guards against a negative position passed by the adapter.
            if (position > -1) {
                LawyerListRes lawyer = lawyerAdapter.getItem(position);
                Logger2.error(JsonUtils.getGson().toJson(lawyer));
                if (lawyer != null) {
                    Bundle bundle = new Bundle();
                    // The filters active at click time travel with the lawyer's name and id, so
                    // the detail screen sees the same context as the list.
                    bundle.putString("caseAmtFrom", caseAmtFrom);
                    bundle.putString("caseAmtTo", caseAmtTo);
                    String reason = !StringUtils.isStringEmpty(caseReason) && !"全部".equals(caseReason) ? caseReason : "";
                    bundle.putString("caseReason", reason);
                    bundle.putString("caseReasonLevel", caseReasonLevel);
                    bundle.putString("courtName", courtName);
                    bundle.putString("lawyerName", lawyer.getLawyerName());
                    bundle.putString("lawyerId", lawyer.getId());
                    bundle.putString("lawyerType", "找律师列表");
                    // Authenticated means a non-null authFlag other than 0; settled means
                    // enterFlag is exactly 1, so 2 counts as not settled.
                    bundle.putBoolean("isAuthen", StringUtils.isNotNull(lawyer.getAuthFlag()) && lawyer.getAuthFlag() != 0);
                    bundle.putBoolean("isSettleStatus", StringUtils.isNotNull(lawyer.getEnterFlag()) && 1 == lawyer.getEnterFlag());
                    startTargetActivityWithExtras(LawyerMatchDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Used both by the pull gesture and by every filter change, so each change restarts at
        // page 1 with replace semantics; the work runs 50 ms later on a new Handler.
        new Handler().postDelayed(() -> {
            isRefreshing = true;
            pageNum = 1;
            requestLawyerList();
        }, 50);
    }

    /**
     * The presenter's other view callbacks are left empty because this screen drives its data
     * through requestLawyerList.
     */
    @Override
    public void showLawyerMatchMessage(String message) {
    }

    @Override
    public void showLawyerMatchStatus(Object body) {
    }

    @Override
    public void showLawyerMatchResult(Object body) {
    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {
    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps response) {
    }

    @Override
    public void showLawyerMatchOther(Object obj) {
    }

    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> body) {
    }

    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> lawyerVideoBodyBean) {
    }

    @Override
    public void showLawyerMatchError(String error) {
    }

    @OnClick({R.id.ll_condition_address, R.id.ll_condition_type, R.id.ll_right_more})
    public void onViewClicked(View view) {
        // Hides the keyboard, then drops rapid repeat taps before anything else runs.
        showKeyboard(false);
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // An EventMessage with code 2 is posted on the EventBus for each accepted filter tap,
        // before the popup or picker opens.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(2));
        switch (view.getId()) {
            case R.id.ll_condition_type:
                showCaseTypePopup();
                break;
            case R.id.ll_condition_address:
                // Shows loading and starts the region loader that was given this fragment when
                // created in initView.
                ProgressHelper.showLoading(getActivity());
                addressLocator.startLoad();
                break;
            case R.id.ll_right_more:
                showMoreFilterPopup();
                break;
            default:
                break;
        }
    }


    /**
     * Builds the area picker once from the given province and city lists; later calls only show
     * the cached picker, so lists passed on later calls are not applied. Either list being empty
     * returns without showing anything.
     */
    public void showAreaPicker(final List<ProvinceJsonBean> provinces, final ArrayList<ArrayList<KvValue>> cityKvValues) {
        if (StringUtils.isListEmpty(provinces) || StringUtils.isListEmpty(cityKvValues)) {
            return;
        }
        if (areaPickerView == null) {
            areaPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
                String tx = "";
                String city = "";
                String areaCode = "";
                String proCode = "";
                // Guards against empty lists before indexing with the picker's selected positions.
                if (provinces.size() > 0) {
                    tx = provinces.get(options1).getPickerViewText();
                    proCode = provinces.get(options1).getCode();
                }
                if (cityKvValues.size() > 0 && cityKvValues.get(options1).size() > 0) {
                    city = cityKvValues.get(options1).get(options2).getName();
                }
                if (cityKvValues.size() > 0 && cityKvValues.get(options1).size() > 0) {
                    areaCode = cityKvValues.get(options1).get(options2).getCode();
                }
                String address = tx + " " + city;
                provinceName = tx;
                provinceCode = proCode;
                // Choosing the "全部" city filters by province only: cityCode is cleared and the
                // label shows the province name.
                if ("全部".equals(city)) {
                    cityName = null;
                    cityCode = "";
                    area.setText(tx);
                } else {
                    cityName = city;
                    cityCode = areaCode;
                    area.setText(city);
                }
                // Marks the filter as applied so the request stops using the default location
                // query.
                filterChanged = true;
                area.setTextColor(Color.parseColor("#0265d9"));
                onRefresh(mRefreshLayout);
            }).setTitleText("地区选择").setCancelText("全国").addOnCancelClickListener(v -> {
                filterChanged = true;
                provinceName = "全国";
                provinceCode = "";
                cityCode = "";
                cityName = null;
                area.setTextColor(Color.parseColor("#0265d9"));
                onRefresh(mRefreshLayout);
            }).setDividerColor(0xFF000000).setTextColorCenter(0xFF000000).setContentTextSize(20).build();
            areaPickerView.setPicker(provinces, cityKvValues);
            areaPickerView.show();
        } else {
            areaPickerView.show();
        }
    }

    /**
     * Hides the more-filter popup while the court picker is on screen and shows it again after a
     * choice or a cancel, so the user returns to the popup with the court filled in.
     */
    private void showCourtPicker() {
        if (conditionPopup != null) {
            conditionPopup.dismiss();
        }
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = "", city = "", area = "";
            // Each level is read only when its list is non-empty, avoiding an index error on an
            // empty branch.
            if (courtList.size() > 0) {
                tx = courtList.get(options1).getPickerViewText();
            }
            if (courtCityNames.size() > 0 && courtCityNames.get(options1).size() > 0) {
                city = courtCityNames.get(options1).get(options2);
            }
            if (courtCityNames.size() > 0 && courtDistricts.get(options1).size() > 0 && courtDistricts.get(options1).get(options2).size() > 0) {
                area = courtDistricts.get(options1).get(options2).get(options3).getName();
            }
            // courtsView is non-null here because the picker is only opened from that view's click
            // inside the popup.
            courtsView.setText(area);
            courtName = area;
            selectedProvinceIndex = options1;
            selectedCityIndex = options2;
            selectedCourtIndex = options3;
            if (conditionPopup != null) {
                transBg.setVisibility(View.VISIBLE);
                conditionPopup.showAsDropDown(ll_condition);
            }
        }).setTitleText("法院选择").setDividerColor(0xFF000000).setTextColorCenter(0xFF000000).setContentTextSize(20).addOnCancelClickListener((v) -> {
            if (conditionPopup != null) {
                transBg.setVisibility(View.VISIBLE);
                conditionPopup.showAsDropDown(ll_condition);
            }
        }).setOutSideCancelable(false).build();
        // Hands the three index-aligned lists to the picker as its province, city and court
        // columns.
        pvOptions.setPicker(courtList, courtCityNames, courtDistricts);
        //选中法院判断
        if (!TextUtils.isEmpty(provinceName) && TextUtils.isEmpty(courtName)) {
            // When an area was chosen but no court yet, starts the picker at that province's node
            // and, if a city was chosen, at its child; for province node 3 and city child 2 this
            // gives (3, 2, 0). Without a name match the previous positions are kept.
            for (int i = 0; i < courtList.size(); i++) {
                if (provinceName.equals(courtList.get(i).getName())) {
                    selectedProvinceIndex = i;
                    if (!TextUtils.isEmpty(cityName)) {
                        for (int j = 0; j < courtList.get(i).getChildren().size(); j++) {
                            if (cityName.equals(courtList.get(i).getChildren().get(j).getName())) {
                                selectedCityIndex = j;
                                selectedCourtIndex = 0;
                            }
                        }
                    } else {
                        selectedCityIndex = 0;
                        selectedCourtIndex = 0;
                    }
                }
            }
        }
        // Applies the remembered or derived positions before showing.
        pvOptions.setSelectOptions(selectedProvinceIndex, selectedCityIndex, selectedCourtIndex);
        pvOptions.show();
    }

    /**
     * Builds the more-filter popup on first open and wires its tags, court, law firm, reset and
     * confirm controls; later opens reuse it with its current state.
     */
    private void showMoreFilterPopup() {
        transBg.setVisibility(View.VISIBLE);
        if (conditionPopup == null) {
            final View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_lawyer_list_more_type, null);
            conditionPopup = new CustomPopupWindow.Builder(getActivity())
                    .setView(inflate)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        // The "more" label turns blue while a court or an amount bound is set,
                        // otherwise returns to the default colour.
                        if (TextUtils.isEmpty(courtName) && TextUtils.isEmpty(caseAmtFrom)) {
                            moreTv.setTextColor(Color.parseColor("#242A32"));
                        } else {
                            moreTv.setTextColor(Color.parseColor("#0265d9"));
                        }
                    })
                    .create()
                    .showAsDropDown(ll_condition);
            TagFlowLayout tagFlow = (TagFlowLayout) inflate.findViewById(com.netease.nim.uikit.R.id.tagFlow);
            TextView resetBtn = (RTextView) inflate.findViewById(R.id.reset);
            TextView confirmBtn = (RTextView) inflate.findViewById(R.id.confirm);
            courtsView = (TextView) inflate.findViewById(R.id.courts);
            opponentNameView = (TextView) inflate.findViewById(R.id.duiFangName);
            tagFlow.setAdapter(new com.zhy.view.flowlayout.TagAdapter<String>(caseTypeNames) {
                @Override
                public View getView(FlowLayout parent, int position, String text) {
                    TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_amt_type, tagFlow, false);
                    view.setText(text);
                    return view;
                }
            });
            //默认选中该类型
            for (int i = 0; i < caseTypeNames.size(); i++) {
                // Restores the previously chosen tag when the popup is rebuilt; with -1 nothing is
                // selected.
                if (i == selectedCaseTypeIndex) {
                    tagFlow.getAdapter().setSelectedList(new int[]{i});
                    break;
                }
            }
            // Only one amount range can be chosen.
            tagFlow.setMaxSelectCount(1);
            tagFlow.setOnSelectListener(selectedPosSet -> {
                // The set holds at most one position; an empty set after deselecting yields -1.
                int _index = -1;
                for (int pos : selectedPosSet) {
                    _index = pos;
                }
                selectedCaseTypeIndex = _index;
            });
            //法院选择
            courtsView.setOnClickListener(v -> {
                // The loading dialog stays up until the Handler finishes parsing or reuses the
                // lists.
                ProgressHelper.showLoading(getActivity());
                handler.sendEmptyMessage(MSG_LOAD_COURTS);
            });
            //选择代理律所
            opponentNameView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Type 8 and request code 1089 must match the case handled in onActivityResult,
                // which reads back the firm name and id.
                bundle.putInt("type", 8);
                Intent intent = new Intent(getActivity(), SearchAllServicesActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1089);
            });
            //重置
            resetBtn.setOnClickListener(v -> {
                // Clears court, law firm and amount filters but leaves the area and case field as
                // they are; setting conditionPopup to null makes the next open rebuild a blank
                // popup.
                courtName = null;
                courtsView.setText(null);
                companyName = null;
                lawfirmId = null;
                caseAmtFilter = null;
                caseAmtFrom = null;
                caseAmtTo = null;
                if (conditionPopup != null) {
                    conditionPopup.dismiss();
                }
                selectedCaseTypeIndex = -1;
                conditionPopup = null;
                onRefresh(mRefreshLayout);
            });
            //确定
            confirmBtn.setOnClickListener(v -> {
                // Stores the label of the chosen tag, then its bounds: index 2 gives "200-500万"
                // with caseAmtFrom "200" and caseAmtTo "500", and index 4 leaves the upper bound
                // empty for the open-ended range.
                if (selectedCaseTypeIndex != -1) {
                    caseAmtFilter = caseTypeNames.get(selectedCaseTypeIndex);
                } else {
                    caseAmtFilter = null;
                }
                switch (selectedCaseTypeIndex) {
                    case 0:
                        caseAmtFrom = "0";
                        caseAmtTo = "50";
                        break;
                    case 1:
                        caseAmtFrom = "50";
                        caseAmtTo = "200";
                        break;
                    case 2:
                        caseAmtFrom = "200";
                        caseAmtTo = "500";
                        break;
                    case 3:
                        caseAmtFrom = "500";
                        caseAmtTo = "2000";
                        break;
                    case 4:
                        caseAmtFrom = "2000";
                        caseAmtTo = "";
                        break;
                    default:
                        caseAmtFrom = null;
                        caseAmtTo = null;
                }
                // Confirming counts as applying a filter even with no tag chosen.
                filterChanged = true;
                if (conditionPopup != null) {
                    conditionPopup.dismiss();
                }
                onRefresh(mRefreshLayout);
            });
        } else {
            // A reused popup shows its earlier tag and court text unchanged.
            conditionPopup.showAsDropDown(ll_condition);
        }
    }


    /**
     * Builds the case-field popup once from the asset list; picking an entry applies it as the
     * field filter, refreshes and closes the popup.
     */
    private void showCaseTypePopup() {
        transBg.setVisibility(View.VISIBLE);
        if (caseTypePopup == null) {
            final View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_case_type, null);
            caseTypePopup = new CustomPopupWindow.Builder(getActivity())
                    .setView(inflate)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(400))
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> transBg.setVisibility(View.GONE))
                    .create()
                    .showAsDropDown(ll_condition);
            EasyRecyclerView recyclerView = (EasyRecyclerView) inflate.findViewById(R.id.paixuRecycler);
            ImageView btnClose = (ImageView) inflate.findViewById(com.netease.nim.uikit.R.id.close);
            btnClose.setOnClickListener(v -> {
                if (caseTypePopup != null) {
                    caseTypePopup.dismiss();
                }
            });
            // Vertical scrolling is turned off for this list.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            itemDecoration.setDrawLastItem(true);
            recyclerView.addItemDecoration(itemDecoration);
            RecyclerArrayAdapter<JudicialPaixuBean> caseTypeAdapter = new RecyclerArrayAdapter<JudicialPaixuBean>(getActivity()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new JudicialPaixuViewHolder(parent, getActivity());
                }
            };
            recyclerView.setAdapter(caseTypeAdapter);
            caseTypeAdapter.clear();
            // Case types are read from the asset each time this popup is first built.
            caseTypeAdapter.addAll(loadCaseTypes());
            caseTypeAdapter.setOnItemClickListener(position -> {
                JudicialPaixuBean judicialPaixuBean = caseTypeAdapter.getItem(position);
                // Marks only the entries whose name equals the tapped one as checked, so exactly
                // one stays selected when names are unique.
                for (JudicialPaixuBean bean : caseTypeAdapter.getAllData()) {
                    if (!bean.getName().equals(judicialPaixuBean.getName())) {
                        bean.setCheck(false);
                    } else {
                        bean.setCheck(true);
                    }
                }
                caseTypeAdapter.notifyDataSetChanged();
                // Labels of four or more characters are cut to their first four, so a
                // six-character name shows four.
                if (!TextUtils.isEmpty(judicialPaixuBean.getName()) && judicialPaixuBean.getName().length() >= 4) {
                    tvCaseReason.setText(judicialPaixuBean.getName().substring(0, 4));
                } else {
                    tvCaseReason.setText(judicialPaixuBean.getName());
                }
                tvCaseReason.setTextColor(Color.parseColor("#0265d9"));
                // Keeps the full name for the request and the sort key as the level sent to the
                // detail screen.
                caseReason = judicialPaixuBean.getName();
                caseReasonLevel = judicialPaixuBean.getSortKey();
                filterChanged = true;
                onRefresh(mRefreshLayout);
                if (caseTypePopup != null) {
                    caseTypePopup.dismiss();
                }
            });
        } else {
            caseTypePopup.showAsDropDown(ll_condition);
        }
    }

    /**
     * Orders the top court nodes: names in the list follow its order, a listed name comes before
     * an unlisted one (listed index 0 against -1 gives -1), and two unlisted names compare equal
     * so their order is kept.
     */
    private void sortCourtList(ArrayList<CourtJsonBean> data) {
        List<String> order = Arrays.asList("北京", "上海", "天津", "重庆", "浙江省", "江苏省", "广东省", "安徽省");
        Collections.sort(data, new Comparator<CourtJsonBean>() {
            @Override
            public int compare(CourtJsonBean o1, CourtJsonBean o2) {
                int index1 = order.indexOf(o1.getName());
                int index2 = order.indexOf(o2.getName());
                if (index1 != -1 && index2 != -1) {
                    return index1 - index2;
                }
                return index2 - index1;
            }
        });
    }

    /**
     * Parses each array element with Gson; on any exception it posts MSG_PARSE_FAILED and returns
     * the nodes parsed up to that point.
     */
    private ArrayList<CourtJsonBean> parseCourtJson(String json) {
        ArrayList<CourtJsonBean> courtList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                CourtJsonBean bean = gson.fromJson(jsonObject.toString(), CourtJsonBean.class);
                courtList.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return courtList;
    }

    /**
     * Converts each case type from the asset; an entry with id 0 gets "-1" as its first argument
     * and true as its last, and others get their level as a string and false.
     */
    private ArrayList<JudicialPaixuBean> loadCaseTypes() {
        ArrayList<JudicialPaixuBean> caseTypes = new ArrayList<>();
        String json = JsonUtils.readAssetFile(getActivity(), "consultCaseTypelist");
        JsonParser parser = new JsonParser();
        JsonArray array = parser.parse(json).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement element : array) {
            CaseTypeBean bean = gson.fromJson(element, CaseTypeBean.class);
            JudicialPaixuBean paixuBean = new JudicialPaixuBean(bean.getId() == 0 ? "-1" : "" + bean.getLevel(), bean.getTitle(), bean.getId() == 0);
            caseTypes.add(paixuBean);
        }
        return caseTypes;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results marked OK that carry data are handled.
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data are handled.
        if (Activity.RESULT_OK == resultCode && null != data) {
            switch (requestCode) {
                case 1089:
                    showKeyboard(false);
                    // Stores the chosen firm only when the popup view exists, and shows its name
                    // in that view.
                    if (opponentNameView != null) {
                        companyName = data.getStringExtra("companyName");
                        lawfirmId = data.getStringExtra("companyId");
                        opponentNameView.setText(companyName);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings and cancels any region load still running so it does
        // not report into a destroyed view.
        unbinder.unbind();
        if (addressLocator != null) {
            addressLocator.cancel();
        }
    }
}
