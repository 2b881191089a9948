/*
 * Shows a paged list of lawyers that can be narrowed by keyword, region, case type, claim amount,
 * court and law firm, and opens a lawyer's detail screen when an item is tapped. Each filter
 * control writes its choice into fields of the activity, sets forceRefresh and calls onRefresh,
 * which resets to page 1 and calls requestHttp; requestHttp builds a LawyerListReq from all those
 * fields and fills the adapter, while the load-more footer fetches later pages. Court data for the
 * three-level court picker is parsed from an asset on a background thread and handed back to the
 * main thread through the handler's message codes. The popups and pickers are built on first use
 * and then reused.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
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
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;

/**
 * The presenter callbacks of LawyerMatchView are implemented with empty bodies; list data reaches
 * this screen through the direct ApiService call in requestHttp, not through the presenter.
 */
public class LawyerListActivity extends BaseActivity<LawyerMatchPresenter> implements LawyerMatchView, OnRefreshListener {

    /**
     * Message codes for the handler: MODE_ONE asks to open the court picker (loading data first if
     * needed), MODE_TWO reports that court data is ready, and MODE_THREE reports a parse failure.
     */
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;
    /**
     * Labels for the amount tags; the position of each label must match the case numbers in the
     * confirm handler of showMorePopup, which turns index 0..4 into the caseAmtFrom/caseAmtTo
     * pair.
     */
    private static final String[] AMOUNT_RANGES = {"50万以内", "50-200万", "200-500万", "500-2000万", "2000万以上"};

    private String lastQuery;
    private String topLawyerName;
    private RecentCaseTypeRes caseTypeBean;
    /**
     * Case-type entries built from an asset by buildPaixuList; the same objects carry the checked
     * state shown in the case-type popup and are pre-checked in initView from an incoming
     * caseTypeBean.
     */
    private ArrayList<JudicialPaixuBean> judicialPaixuList;
    private CustomPopupWindow caseTypePopup;

    @BindView(R.id.layerMatchList)
    EasyRecyclerView layerMatchList;

    @BindView(R.id.area)
    TextView area;

    private RegionDataLoader locationHelper;

    private RecyclerArrayAdapter<LawyerListRes> adapter;
    @BindView(R.id.caseReason)
    TextView tvCaseReason;
    /**
     * Sort key of the selected case type, passed on to the detail screen; caseReasonName holds its
     * display name and is sent as the advField filter unless it is empty or "全部".
     */
    private String caseReasonLevel;
    private String caseReasonName = "";
    private String caseAmtRange = null;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    @BindView(R.id.transBg)
    View transBg;
    private String companyName;
    private String companyId;
    private CustomPopupWindow morePopup;
    /**
     * Once set true by any search or filter action it is never set back to false in this class, so
     * from then on requestHttp always uses the "lawyer" query type without the location city.
     */
    private boolean forceRefresh = false;
    //法院
    private List<CourtJsonBean> courtList = new ArrayList<>();
    /**
     * Second picker level: cityNames.get(p) lists the city names of courtList.get(p), so both
     * lists must stay index-aligned with courtList.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    /**
     * Third picker level: courtChildren.get(p).get(c) holds the courts of city c in province p,
     * aligned with cityNames.
     */
    private ArrayList<ArrayList<ArrayList<CourtJsonBean>>> courtChildren = new ArrayList<>();

    /**
     * Last chosen indices in the court picker, restored with setSelectOptions each time the picker
     * is shown.
     */
    private int provincePickerIndex;
    private int cityPickerIndex;


    /**
     * Page numbers start at 1; onRefresh resets to 1 and each load-more step adds one.
     */
    private int pageNum = 1;//当前页
    private final int pageSize = 20;//一页的大小

    /**
     * True while the next response belongs to page 1 and must replace the list; false while it is
     * appended as a further page.
     */
    private boolean isRefresh = true;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Set true only when the last page came back completely full (pageSize items), which is the
     * signal that another page may exist.
     */
    private boolean hasMore;

    private String caseAmtFrom;
    private String caseAmtTo;

    @BindView(R.id.et_search_info)
    EditText et_search_info;
    private String provinceCode;
    private String cityCode;
    private String provinceName;
    private String cityName;

    private String courtName;
    private int courtPickerIndex;
    private ArrayList<String> amountOptions = new ArrayList<>();
    /**
     * Read from the launching intent; a value of 1 makes requestHttp skip the "default_query" mode
     * even when no filters are set.
     */
    private int enterType = 0;
    /**
     * Background loader for court data; it is created once and never reset, so loadCourtData runs
     * at most once per activity and later picker requests reuse the parsed lists.
     */
    private Thread loadThread;
    private com.bigkoo.pickerview.view.OptionsPickerView areaPicker;
    /**
     * Position of the selected amount tag, or -1 for none; it only becomes a filter when the
     * confirm button copies it into caseAmtRange.
     */
    private int amountSelectedIndex = -1;
    /**
     * Both views live inside the "more" popup and stay null until showMorePopup first builds it,
     * which is why onActivityResult checks opponentNameTv for null.
     */
    private TextView courtsTv;
    private TextView opponentNameTv;

    /**
     * Runs on the thread that created the activity, so the court picker is always built and shown
     * on the main thread even when the data was parsed in loadThread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MODE_ONE:
                    // The first request starts parsing on a background thread and leaves the
                    // loading dialog up until MODE_TWO or MODE_THREE arrives; later requests find
                    // the data already loaded and open the picker at once.
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadCourtData();
                            }
                        });
                        loadThread.start();
                    } else {
                        ProgressHelper.dismissProgressHud();
                        showCourtPicker();
                    }
                    break;
                // Posted by loadCourtData after the three picker lists have been filled.
                case MODE_TWO:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    showCourtPicker();
                    break;
                // Posted by parseCourts when the asset text cannot be parsed; loadCourtData still
                // goes on afterwards and posts MODE_TWO with whatever entries were read.
                case MODE_THREE:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;

            }
        }
    };

    @Override
    public LawyerMatchPresenter initPresenter() {
        return new com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_list;
    }

    /**
     * Called when page 1 returns nothing or fails; it stops the pull-to-refresh animation and
     * replaces the list with the empty layout, then sets its icon and text.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        layerMatchList.setEmptyView(R.layout.case_center_empty_layout);
        layerMatchList.showEmpty();
        View emptyView = layerMatchList.getEmptyView();

        TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText("暂无搜索数据");

    }

    /**
     * Sets up the list, the pull-to-refresh header, the divider, the paging footer and the item
     * click that opens the lawyer detail screen.
     */
    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layerMatchList.setLayoutManager(layoutManager);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"),
                ScreenUtil.dip2px(1), ScreenUtil.dip2px(12), ScreenUtil.dip2px(12));
        dividerDecoration.setDrawLastItem(false);
        layerMatchList.addItemDecoration(dividerDecoration);

        adapter = new RecyclerArrayAdapter<LawyerListRes>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawyerListResultNewVH(parent, LawyerListActivity.this);
            }
        };
        layerMatchList.setAdapterWithProgress(adapter);
        // The footer's show callback drives paging: when the last page was full it moves to the
        // next page and requests it, otherwise it switches the footer to the no-more state.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefresh = false;
                    pageNum = pageNum + 1;
                    requestHttp();
                } else {
                    adapter.stopMore();
                }

            }

            @Override
            public void onMoreClick() {
                isRefresh = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore_line);

        // Forwards the current filters to the detail screen with the tapped lawyer's name and id;
        // "isAuthen" is true for any non-null, non-zero authFlag, while "isSettleStatus" needs
        // enterFlag to be exactly 1.
        adapter.setOnItemClickListener(position -> {
            if (position > -1) {
                LawyerListRes listRes = adapter.getItem(position);
                Logger2.error(JsonUtils.getGson().toJson(listRes));
                if (listRes != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("caseAmtFrom", caseAmtFrom);
                    bundle.putString("caseAmtTo", caseAmtTo);
                    bundle.putString("caseAmtRange", caseAmtRange);

                    // An empty case reason or the "全部" entry is sent as an empty string, the same
                    // rule requestHttp uses for advField.
                    bundle.putString("caseReason", !StringUtils.isStringEmpty(caseReasonName) && !"全部".equals(caseReasonName) ? caseReasonName : "");
                    bundle.putString("caseReasonLevel", caseReasonLevel);
                    bundle.putString("courtName", courtName);
                    bundle.putString("lawyerName", listRes.getLawyerName());
                    bundle.putString("lawyerType", "找律师列表");
                    bundle.putString("lawyerId", listRes.getId());
                    bundle.putBoolean("isAuthen", StringUtils.isNotNull(listRes.getAuthFlag()) && listRes.getAuthFlag() != 0);
                    bundle.putBoolean("isSettleStatus", StringUtils.isNotNull(listRes.getEnterFlag()) && 1 == listRes.getEnterFlag());

                    readyGo(LawyerMatchDetailActivity.class, bundle);
                }
            }
        });
    }


    /**
     * Builds a new three-level picker over courtList, cityNames and courtChildren each time; the
     * "more" popup is dismissed first so the picker is visible, and both confirm and cancel show
     * the popup again.
     */
    private void showCourtPicker() {


        if (morePopup != null) {
            morePopup.dismiss();
        }
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String court;
            String province = "";
            String city = "";
            // Each level is read only when its list is non-empty, so a province without cities or
            // a city without courts produces an empty court name instead of an index error.
            if (courtList.size() > 0)
                province = courtList.get(options1).getPickerViewText(); //省
            if (cityNames.size() > 0 && cityNames.get(options1).size() > 0)
                city = cityNames.get(options1).get(options2);
            if (cityNames.size() > 0 && courtChildren.get(options1).size() > 0
                    && courtChildren.get(options1).get(options2).size() > 0)
                court = courtChildren.get(options1).get(options2)
                        .get(options3).getName();
            else {
                court = "";
            }

            // Only the court name is kept as a filter; it becomes part of the request when the
            // user later presses confirm or reset in the "more" popup.
            courtsTv.setText(court);
            courtName = court;
            provincePickerIndex = options1;
            cityPickerIndex = options2;
            courtPickerIndex = options3;
            if (morePopup != null) {
                transBg.setVisibility(View.VISIBLE);
                morePopup.showAsDropDown(ll_condition);
            }

        })
                .setTitleText("法院选择")//标题
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (morePopup != null) {
                            transBg.setVisibility(View.VISIBLE);
                            morePopup.showAsDropDown(ll_condition);
                        }
                    }
                })
                .setOutSideCancelable(false)
                .build();

        /*三级联动*/
        pvOptions.setPicker(courtList, cityNames, courtChildren);
        // Preselects the province and city chosen in the region picker, but only while no court
        // has been picked yet; once a court is chosen the stored indices from that choice are
        // reused.
        if (!TextUtils.isEmpty(provinceName) && TextUtils.isEmpty(courtName))
            for (int i = 0; i < courtList.size(); i++) {
                if (provinceName.equals(courtList.get(i).getName())
                ) {
                    provincePickerIndex = i;
                    if (!TextUtils.isEmpty(cityName)) {
                        // If several cities share the name, the last match wins; the court index
                        // is reset to the first court of that city.
                        for (int y = 0; y < courtList.get(i).getChildren().size(); y++) {
                            if (cityName.equals(courtList.get(i).getChildren().get(y).getName())) {
                                cityPickerIndex = y;
                                courtPickerIndex = 0;
                            }
                        }
                    } else {
                        cityPickerIndex = 0;
                        courtPickerIndex = 0;
                    }
                }
            }

        pvOptions.setSelectOptions(provincePickerIndex, cityPickerIndex, courtPickerIndex);
        pvOptions.show();
    }

    /**
     * Builds the "more" filter popup on first use and only re-shows it afterwards; reset sets
     * morePopup to null, so the next call rebuilds it with no tag selected.
     */
    private void showMorePopup() {
        transBg.setVisibility(View.VISIBLE);

        if (morePopup == null) {

                    View view = LayoutInflater.from(LawyerListActivity.this).inflate(R.layout.pop_lawyer_list_more_type, null);
                    morePopup = new CustomPopupWindow.Builder(LawyerListActivity.this)
                            .setView(view)
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setAnimationStyle(R.style.pop_win_anim_style_1)
                            .setOnDismissListener(() -> {
                                transBg.setVisibility(View.GONE);
                                if (TextUtils.isEmpty(courtName) && TextUtils.isEmpty(caseAmtRange)) {
                                    moreTv.setTextColor(Color.parseColor("#242A32"));
                                } else {
                                    moreTv.setTextColor(Color.parseColor("#0265d9"));
                                }
                            })
                            .create()
                            .showAsDropDown(ll_condition);
                    TagFlowLayout tagFlow = view.findViewById(com.netease.nim.uikit.R.id.tagFlow);
                    RTextView resetTv = view.findViewById(R.id.reset);
                    RTextView confirmTv = view.findViewById(R.id.confirm);
                    courtsTv = view.findViewById(R.id.courts);
                    opponentNameTv = view.findViewById(R.id.duiFangName);

                    tagFlow.setAdapter(new TagAdapter<String>(amountOptions) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView view =  (TextView) LayoutInflater.from(LawyerListActivity.this)
                                    .inflate(R.layout.tabflow_amt_type, tagFlow, false);
                            view.setText(s);
                            return view;
                        }
                    });

                    // Restores the previously chosen amount tag when the popup is rebuilt; with
                    // amountSelectedIndex at -1 nothing is selected.
                    for (int i = 0; i < amountOptions.size(); i++) {
                        if (i == amountSelectedIndex) {
                            tagFlow.getAdapter().setSelectedList(new int[]{i});
                            break;
                        }
                    }
                    // Single selection means the listener below sees at most one position; an
                    // empty set leaves pos at -1, which clears the choice.
                    tagFlow.setMaxSelectCount(1);

                    tagFlow.setOnSelectListener(selectPosSet -> {
                        int pos = -1;
                        for (Integer integer : selectPosSet) {
                            pos = integer;
                        }
                        amountSelectedIndex = pos;
                    });

                    // Court data is loaded or reused through the handler; the loading dialog shown
                    // here is dismissed by the MODE_ONE, MODE_TWO or MODE_THREE handling.
                    courtsTv.setOnClickListener(view1 -> {
                                ProgressHelper.showLoading(LawyerListActivity.this);
                                handler.sendEmptyMessage(MODE_ONE);
                            }
                    );

                    // Opens the search screen in its type-8 mode; the chosen firm comes back in
                    // onActivityResult under request code 1089.
                    opponentNameTv.setOnClickListener(v -> {
                        Bundle b = new Bundle();
                        b.putInt("type", 8);
                        Intent intent = new Intent(LawyerListActivity.this, SearchAllServicesActivity.class);
                        intent.putExtras(b);
                        startActivityForResult(intent, 1089);
                    });

                    // Clears the court, law firm and amount filters, drops the popup so it is
                    // rebuilt empty, and reloads page 1; forceRefresh is not changed here.
                    resetTv.setOnClickListener(view12 -> {
                        courtName =null;
                        courtsTv.setText(null);
                        companyName = null;
                        companyId = null;
                        caseAmtRange = null;

                        caseAmtFrom = null;
                        caseAmtTo = null;
                        if (morePopup != null) {
                            morePopup.dismiss();
                        }
                        amountSelectedIndex = -1;
                        morePopup = null;
                        onRefresh(mRefreshLayout);
                    });
                    confirmTv.setOnClickListener(view1 -> {

                        // Copies the tag choice into the filter; for example index 2 ("200-500万")
                        // gives caseAmtRange "200-500万", caseAmtFrom "200" and caseAmtTo "500".
                        if (amountSelectedIndex != -1) {
                            caseAmtRange = amountOptions.get(amountSelectedIndex);
                        } else {
                            caseAmtRange = null;
                        }
                        switch (amountSelectedIndex) {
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
                            // The top range has no upper bound, so caseAmtTo is an empty string
                            // rather than null.
                            case 4:
                                caseAmtFrom = "2000";
                                caseAmtTo = "";
                                break;
                            default:
                                caseAmtFrom = null;
                                caseAmtTo = null;
                        }

                        forceRefresh = true;
                        if (morePopup != null) {
                            morePopup.dismiss();
                        }
                        onRefresh(mRefreshLayout);
                    });

        } else {
            morePopup.showAsDropDown(ll_condition);
        }
    }

    /**
     * Builds the case-type popup on first use with a fixed 400 dp height and a non-scrolling list
     * of judicialPaixuList, then only re-shows it on later calls.
     */
    private void showCaseTypePopup() {
        transBg.setVisibility(View.VISIBLE);
        if (caseTypePopup == null) {
            View popView = LayoutInflater.from(LawyerListActivity.this).inflate(R.layout.pop_case_type, null);
            caseTypePopup = new CustomPopupWindow.Builder(LawyerListActivity.this)
                    .setView(popView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(400))
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                    })
                    .create()
                    .showAsDropDown(ll_condition);

            EasyRecyclerView paixuRecycler = popView.findViewById(R.id.paixuRecycler);
            ImageView closeIv = popView.findViewById(com.netease.nim.uikit.R.id.close);
            closeIv.setOnClickListener(v -> {
                if (caseTypePopup != null) {
                    caseTypePopup.dismiss();
                }
            });
            paixuRecycler.setLayoutManager(new LinearLayoutManager(LawyerListActivity.this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            DividerDecoration decoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            decoration.setDrawLastItem(true);
            paixuRecycler.addItemDecoration(decoration);
            RecyclerArrayAdapter parentAdapter = new RecyclerArrayAdapter<JudicialPaixuBean>(LawyerListActivity.this) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new JudicialPaixuViewHolder(parent, LawyerListActivity.this);
                }

            };
            paixuRecycler.setAdapter(parentAdapter);
            parentAdapter.clear();
            parentAdapter.addAll(judicialPaixuList);
            // Marks every entry whose name equals the tapped one as checked and all others
            // unchecked, applies the choice as the case reason filter and reloads page 1.
            parentAdapter.setOnItemClickListener(position -> {
                JudicialPaixuBean selectCaseTypeBean = (JudicialPaixuBean) parentAdapter.getItem(position);
                for (Object o : parentAdapter.getAllData()) {
                    JudicialPaixuBean judicialPaixuBean = (JudicialPaixuBean) o;
                    if (!judicialPaixuBean.getName().equals(selectCaseTypeBean.getName())) {
                        judicialPaixuBean.setCheck(false);
                    } else {
                        judicialPaixuBean.setCheck(true);
                    }
                }
                parentAdapter.notifyDataSetChanged();
                // The label shows at most four characters; a six-character name shows its first
                // four, a three-character name is shown whole.
                if (TextUtils.isEmpty(selectCaseTypeBean.getName()) || selectCaseTypeBean.getName().length() < 4) {
                    tvCaseReason.setText(selectCaseTypeBean.getName());
                } else {
                    tvCaseReason.setText(selectCaseTypeBean.getName().substring(0, 4));
                }
                tvCaseReason.setTextColor(Color.parseColor("#0265d9"));
                caseReasonName = selectCaseTypeBean.getName();
                caseReasonLevel = selectCaseTypeBean.getSortKey();

                forceRefresh = true;
                onRefresh(mRefreshLayout);
                if (caseTypePopup != null) {
                    caseTypePopup.dismiss();
                }

            });
        } else {
            caseTypePopup.showAsDropDown(ll_condition);
        }
    }



    //常用省市排在前面
    private void sortCourts(final ArrayList<CourtJsonBean> items) {
        // Listed names sort first in list order; all other provinces follow in their original
        // order, since the comparator returns 0 for two unlisted names and Collections.sort is
        // stable.
        final List<String> priorities = Arrays.asList("北京", "上海", "天津", "重庆", "浙江省", "江苏省", "广东省", "安徽省");
        Collections.sort(items, new Comparator<CourtJsonBean>() {
            @Override
            public int compare(CourtJsonBean item1, CourtJsonBean item2) {
                int index1 = priorities.indexOf(item1.getName());
                int index2 = priorities.indexOf(item2.getName());

                if (index1 != -1 && index2 != -1) {
                    return index1 - index2;
                }

                // Reached when at least one name is unlisted: with item1 at index 2 and item2
                // unlisted the result is -1 - 2 = -3, so the listed item comes first; the reverse
                // case gives a positive value.
                return index2 - index1;
            }
        });
    }

    //解析法院数据
    private ArrayList<CourtJsonBean> parseCourts(String result) {
        ArrayList<CourtJsonBean> items = new ArrayList<>();


        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CourtJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CourtJsonBean.class);
                items.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MODE_THREE);
        }
        return items;
    }

    /**
     * 请求列表数据
     */
    private void requestHttp() {

        // The loading dialog is shown only for page 1; load-more requests rely on the list footer
        // instead.
        if (isRefresh) {
            ProgressHelper.showLoading(this);

        }

        LawyerListReq req = new LawyerListReq();

        req.setAdvCaseAmt(caseAmtRange);
        req.setAdvCourt(courtName);
        req.setLawfirmId(companyId);
        req.setProvinceCode(provinceCode);
        req.setCityCode(cityCode);
        req.setAdvField(!StringUtils.isStringEmpty(caseReasonName) && !"全部".equals(caseReasonName) ? caseReasonName : "");

        String keyword = et_search_info.getText().toString().trim();
        // With no forced search, no law firm, no keyword and enterType other than 1, the server is
        // asked for its default listing near the user's location; any of those conditions switches
        // to a plain lawyer query without a location city.
        if (1 != enterType && StringUtils.isStringEmpty(companyId) && StringUtils.isStringEmpty(keyword) && !forceRefresh) {
            req.setQueryType("default_query");
            req.setLocationCity(UserStatusHelper.getLbs());
        } else {
            req.setLocationCity("");
            req.setQueryType("lawyer");
        }

        req.setLawyerName(keyword);
        req.setPageNum(pageNum);
        req.setPageSize(pageSize);
        HttpClientManager.getInstance().create(ApiService.class)
                .queryLawyers(req)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<LawyerListRes>>() {
                    @Override
                    public void onDataCallback(ArrayList<LawyerListRes> data) {
                        mRefreshLayout.finishRefresh();
                        if (!StringUtils.isListEmpty(data)) {
                            if (isRefresh) {
                                adapter.clear();
                            }
                            adapter.addAll(data);
                            // A full page (20 items) sets hasMore so the footer requests the next
                            // page; for example 13 items means this was the last page.
                            if (data.size() == pageSize) {
                                hasMore = true;
                            } else {
                                hasMore = false;

                            }
                        } else {
                            // An empty result on page 1 shows the empty view, while an empty later
                            // page just ends paging; the failure and null-data callbacks below
                            // follow the same rule.
                            if (isRefresh) {
                                showEmptyView();
                            } else {
                                hasMore = false;
                                adapter.stopMore();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        mRefreshLayout.finishRefresh();
                        if (isRefresh) {
                            showEmptyView();
                        } else {
                            hasMore = false;
                            adapter.stopMore();
                        }

                    }

                    @Override
                    public void onNullDataCallBack() {
                        mRefreshLayout.finishRefresh();
                        if (isRefresh) {
                            showEmptyView();
                        } else {
                            hasMore = false;
                            adapter.stopMore();
                        }
                    }
                });

    }

    /**
     * Reads the case-type list from an asset; the entry whose id is 0 gets "-1" as its first
     * constructor argument and starts checked, the rest get their level as a string and start
     * unchecked.
     */
    private ArrayList<JudicialPaixuBean> buildPaixuList() {
        ArrayList<JudicialPaixuBean> items = new ArrayList<>();
        String latData = JsonUtils.readAssetFile(this, "consultCaseTypelist");
        JsonArray jsonArray = new JsonParser().parse(latData).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement jsonElement : jsonArray) {
            final CaseTypeBean caseTypeBean = gson.fromJson(jsonElement, CaseTypeBean.class);
            items.add(new JudicialPaixuBean(caseTypeBean.getId() == 0 ? "-1" : caseTypeBean.getLevel() + "", caseTypeBean.getTitle(), caseTypeBean.getId() == 0));
        }
        return items;
    }

    /**
     * Runs on loadThread: parses and sorts the courts, then fills cityNames and courtChildren so
     * that their indices match courtList before MODE_TWO tells the main thread to show the picker.
     */
    private void loadCourtData() {
        // 解析法院数据
        String courtsJson = JsonUtils.readAssetFile(this, "courts.json");
        ArrayList<CourtJsonBean> items = parseCourts(courtsJson);

        // A comparator failure is only logged, so loading continues with the list as it stands.
        try {
            sortCourts(items);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        courtList = items;
        /**
         * 添加法院数据
         * */
        for (int i = 0; i < items.size(); i++) {//遍历省份

            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）


            ArrayList<ArrayList<CourtJsonBean>> courtChildList = new ArrayList<>();//该省各城市的法院列表（第三级）
            // The loop-local courtList shadows the field; each city's courts are copied into a new
            // list for the third picker level.
            for (int c = 0; c < items.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                String CityName = items.get(i).getChildren().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<CourtJsonBean> courtList = new ArrayList<>();
                courtList.addAll(items.get(i).getChildren().get(c).getChildren());
                courtChildList.add(courtList);
            }

            /**
             * 添加城市数据
             */
            cityNames.add(cityList);

            /**
             * 添加法院数据
             */

            courtChildren.add(courtChildList);
        }

        handler.sendEmptyMessage(MODE_TWO);
    }

    /**
     * Fills the amount tag labels before the first request, then loads page 1 with whatever
     * filters initView set from the intent.
     */
    @Override
    protected void initData() {
        super.initData();
        amountOptions.addAll(Arrays.asList(AMOUNT_RANGES));
        requestHttp();
    }

    /**
     * Binds the views, prepares the region loader and the list, builds the case-type entries and
     * then applies the intent extras; judicialPaixuList has to exist before the caseTypeBean block
     * marks its entries.
     */
    @Override
    protected void initView() {

        ButterKnife.bind(this);

        locationHelper = new RegionDataLoader(this, true);

        initListView();

        judicialPaixuList = buildPaixuList();
        topLawyerName = getIntent().getStringExtra("topLawyerName");
        companyId = getIntent().getStringExtra("companyId");
        enterType = getIntent().getIntExtra("enterType", 0);
        caseTypeBean = (RecentCaseTypeRes) getIntent().getSerializableExtra("caseTypeBean");

        // The keyboard's search action counts as an explicit search, so it sets forceRefresh
        // before reloading.
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    forceRefresh = true;
                    onRefresh(mRefreshLayout);
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
        // A prefilled lawyer name becomes the search keyword, which requestHttp sends as the
        // lawyer name and which also prevents the default query mode.
        if (!TextUtils.isEmpty(topLawyerName)) {
            et_search_info.setText(topLawyerName);
            et_search_info.setSelection(topLawyerName.length());
            hideSoftInputFromWindow(et_search_info);
        }
        // Preselects the incoming case type: entries with the same name are checked and the name
        // and sort key become the case reason filter, using the same four-character label rule as
        // the popup.
        if (caseTypeBean != null) {
            JudicialPaixuBean judicialPaixuBean = new JudicialPaixuBean(caseTypeBean.getServiceCode() + "", caseTypeBean.getSearchWord(), true);
            for (JudicialPaixuBean bean : judicialPaixuList) {
                if (!bean.getName().equals(judicialPaixuBean.getName())) {
                    bean.setCheck(false);
                } else {
                    bean.setCheck(true);
                }

            }

            if (TextUtils.isEmpty(judicialPaixuBean.getName()) || judicialPaixuBean.getName().length() < 4) {
                tvCaseReason.setText(judicialPaixuBean.getName());
            } else {
                tvCaseReason.setText(judicialPaixuBean.getName().substring(0, 4));
            }
            tvCaseReason.setTextColor(Color.parseColor("#0265d9"));
            caseReasonName = judicialPaixuBean.getName();
            caseReasonLevel = judicialPaixuBean.getSortKey();
        }

    }


    /**
     * Hides the keyboard on every tap, including taps that the throttle then ignores.
     */
    @OnClick({R.id.backIv, R.id.searchTv, R.id.ll_condition_address, R.id.ll_condition_type, R.id.moreTv})
    public void onViewClicked(View view) {
        showKeyboard(false);
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Only starts region loading; this activity opens no picker itself here, which happens
            // when showAreaPicker is called with the loaded lists.
            case R.id.ll_condition_address:
                ProgressHelper.showLoading(this);
                locationHelper.startLoad();
                break;
            case R.id.ll_condition_type:
                hideSoftInputFromWindow(et_search_info);
                showCaseTypePopup();
                break;
            case R.id.moreTv:
                hideSoftInputFromWindow(et_search_info);
                showMorePopup();
                break;
            case R.id.searchTv:
                forceRefresh = true;
                hideSoftInputFromWindow(et_search_info);
                onRefresh(mRefreshLayout);
                break;
            case R.id.backIv:
                finish();
                break;
        }
    }

    /**
     * Does nothing when either level is empty; the picker is built once with the lists of the
     * first call, and later calls show it again with those same lists.
     */
    public void showAreaPicker(final List<ProvinceJsonBean> options1Items, final ArrayList<ArrayList<KvValue>> options2Items) {
        if (StringUtils.isListEmpty(options1Items) || StringUtils.isListEmpty(options2Items)) {
            return;
        }

        if (areaPicker == null) {
            areaPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置

                String province = "";

                String code = "";
                if (options1Items.size() > 0) {
                    province = options1Items.get(options1).getPickerViewText(); //选择的省
                    code = options1Items.get(options1).getCode(); //选择的地区编码
                }
                String city = "";
                String cityCode = "";
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    city = options2Items.get(options1).get(options2).getName(); //选择的城市
                    cityCode = options2Items.get(options1).get(options2).getCode(); //选择的地区编码
                }

                this.provinceName = province;
                this.provinceCode = code;
                // Picking the "全部" city filters by province only: the city name becomes null, its
                // code empty, and the label shows the province.
                if ("全部".equals(city)) {
                    this.cityName = null;
                    this.cityCode = "";
                    area.setText(province);
                } else {
                    this.cityName = city;
                    this.cityCode = cityCode;
                    area.setText(city);
                }

                forceRefresh = true;
                area.setTextColor(Color.parseColor("#0265d9"));
                onRefresh(mRefreshLayout);
            })
                    .setTitleText("地区选择")//标题
                    .setCancelText("全国")
                    .addOnCancelClickListener(v -> {
                        forceRefresh = true;
                        provinceName = "全国";
                        this.provinceCode = "";
                        this.cityName = null;
                        this.cityCode = "";
                        area.setText("全国");
                        area.setTextColor(Color.parseColor("#0265d9"));
                        onRefresh(mRefreshLayout);
                    })
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            areaPicker.setPicker(options1Items, options2Items);//二级选择器
            areaPicker.show();
        } else {
            areaPicker.show();
        }

    }

    /**
     * Takes the law firm chosen on the search screen; companyId is sent as lawfirmId only on the
     * next reload, such as the popup's confirm.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && null != data) {
            if (requestCode == 1089) {
                showKeyboard(false);
                if (opponentNameTv == null) return;
                companyName = data.getStringExtra("companyName");
                companyId = data.getStringExtra("companyId");
                opponentNameTv.setText(companyName);
            }
        }
    }

    /**
     * These presenter callbacks are not used by this screen and are left empty.
     */
    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> types) {

    }

    @Override
    public void showLawyerMatchResult(Object o) {

    }

    @Override
    public void showLawyerMatchOther(Object o) {

    }

    @Override
    public void showOssToken(AliOssResponse type) {
    }

    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> result) {
    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps lawyerMatchDetailReps) {

    }

    @Override
    public void showLawyerMatchStatus(Object o) {

    }

    @Override
    public void showLawyerMatchMessage(String s) {

    }

    @Override
    public void showLawyerMatchError(String error) {
    }

    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> advFieldList) {

    }

    /**
     * Stops any region loading still in progress when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.cancel();
        }
    }

    /**
     * Every filter and search path ends here; the reset to page 1 and the request run 50 ms later
     * on the main thread, so isRefresh makes the response replace the list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                pageNum = 1;
                requestHttp();
            }
        }, 50);
    }

}
