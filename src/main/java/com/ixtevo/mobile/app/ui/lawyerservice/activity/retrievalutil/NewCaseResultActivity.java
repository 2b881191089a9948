/*
 * Shows a paged list of case search results and lets the user narrow them with a multi-level
 * filter popup. initView reads the search criteria from the launching Intent and sets up the list,
 * pull-to-refresh and load-more. initData, the sort taps, a pull and filter confirm or reset each
 * reset paging to page 1 and call loadData, which picks one of two endpoints by the "type" extra.
 * The extra payload of a first page is kept in wenShuRes and supplies the options every filter
 * popup lists, so the filter button works only once page 1 has answered. Selected filter values
 * live in static lists on RetrievalFilterSelectedUtils that popups and requests share; child
 * popups stack on the filter popup and are tracked in popupWindows so one confirm can close them
 * all.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.NewCaseFilterItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.NewCaseItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.SelectedConditionItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseCompanyReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseCompanyRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseReqKv;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseStageKv;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseTypeKv;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseWenShuRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DocTypeKv;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudgeDateKv;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerNewCaseReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.SourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements OnRefreshListener for pull-to-refresh, and OnFilterClickListener so that a row tapped
 * inside a child filter list can open the next level of that list from here.
 */
public class NewCaseResultActivity extends BaseActivity<ActivityListener> implements OnRefreshListener, NewCaseFilterItemViewHolder.OnFilterClickListener {

    /**
     * ButterKnife fills the bound views in initView; they stay null until ButterKnife.bind runs,
     * so no code that touches them may run before that call.
     */
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.orderByScore)
    TextView orderByScore;
    @BindView(R.id.orderByJudgeDate)
    TextView orderByJudgeDate;
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Adapter of the selected-conditions popup, replaced each time that popup opens; it holds the
     * display text of every currently selected filter value.
     */
    private RecyclerArrayAdapter<String> selectedAdapter;
    /**
     * One-based page number sent with each request. Every fresh search resets it to 1, and only
     * onMoreShow increments it, and only when the previous page came back full.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per page; a page that returns exactly this many rows is taken to mean that
     * another page may follow.
     */
    private final int pageSize = 20;
    /**
     * True while the pending load should replace the list rather than append to it; together with
     * pageNum it decides whether a callback clears the adapter or shows the empty state.
     */
    private boolean isRefresh = true;
    /**
     * Set after each non-empty page from whether that page was full, and read by onMoreShow to
     * choose between requesting the next page and stopping load-more.
     */
    private boolean hasMore;
    /**
     * Sort key sent with every request: "judgeDate" orders by judgement date, and the empty string
     * is used for the score order.
     */
    private String orderBy="";
    /**
     * Passed unchanged from the Intent into both kinds of request.
     */
    private List<String> baseLawyerIds;
    private RecyclerArrayAdapter<CaseCompanyRes> caseAdapter;
    /**
     * Aggregates parsed from the first page's extra payload; every filter popup builds its tags
     * and lists from it. initData and onRefresh set it to null, and page 1's extra data fills it
     * again.
     */
    CaseWenShuRes wenShuRes;
    /**
     * Chooses the data source: 1 loads through loadCaseList with the company and law firm
     * criteria, any other value through loadLawyerCaseList with the amount, credit, reason, court
     * and month criteria.
     */
    private int type = 0;
    // 律所id
    private String lawFirmId;
    // 律所简称
    private String lawFirmName;
    /**
     * Together with lawFirmId, lawFirmName, last2Year and industryCode, read from the Intent only
     * when type is 1 and sent only by loadCaseList.
     */
    private String companyId;
    private String last2Year;

    private String lawyerName;
    private String industryCode;

    /**
     * Views inside the filter popup, reassigned each time showFilterPopup inflates it. The child
     * and selected-condition popups write their summaries and counts into these, so they always
     * point at the most recently opened filter popup.
     */
    private TextView caseReasonTv;
    private TextView courtLevelTv;
    private TextView courtAreaTv;
    private TextView rightTitleView;
    private TagFlowLayout stageFlow;
    private TagFlowLayout docTypeFlow;
    private TagFlowLayout judgeDateFlow;
    /**
     * Adapter of the most recently opened child popup; each call to showFilterChildPopup replaces
     * it.
     */
    private RecyclerArrayAdapter filterAdapter;
    private TagFlowLayout caseTypeFlow;
    //当前页面popup
    private ArrayList<CustomPopupWindow> popupWindows = new ArrayList<>();
    //查询列表所需字段
    private String caseAmtRange;
    private String caseCredit;
    private String caseReason;
    private String courtName;
    private String judgeDateMonth;

    @OnClick({R.id.ll_filter, R.id.orderByScore, R.id.orderByJudgeDate})
    public void onViewClicked(View view) {
        // Returns at once when ClickThrottle reports a fast click, so a burst of taps cannot start
        // several loads or open several popups.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_filter:
                // The filter popup reads wenShuRes aggregates directly. While wenShuRes is null,
                // before page 1's extra data arrives or after a refresh has cleared it, the tap
                // does nothing.
                if (StringUtils.isNotNull(wenShuRes)) {
                    showFilterPopup();
                }
                break;
            case R.id.orderByJudgeDate:
                // Switching sort order highlights the chosen option and greys the other, then
                // restarts at page 1 with isRefresh set, so rows sorted two different ways never
                // mix in the list.
                orderByScore.setTextColor(Color.parseColor("#ff999999"));
                orderByJudgeDate.setTextColor(Color.parseColor("#ff0165d9"));
                orderBy = "judgeDate";
                isRefresh = true;
                pageNum = 1;
                ProgressHelper.showLoading(this);
                loadData();
                break;
            case R.id.orderByScore:
                orderByScore.setTextColor(Color.parseColor("#ff0165d9"));
                orderByJudgeDate.setTextColor(Color.parseColor("#ff999999"));
                orderBy = "";
                isRefresh = true;
                pageNum = 1;
                ProgressHelper.showLoading(this);
                loadData();
                break;
        }
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is used; this screen sends its requests directly through HttpClientManager.
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_case_retrieval_result;
    }

    @Override
    protected void initView() {
        // Binding must come first, because every @BindView field used below stays null until this
        // call.
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        // orderBy is null when the extra is missing; the check below maps anything other than
        // "judgeDate" to the empty string, so no request carries a null sort.
        orderBy = getIntent().getStringExtra("orderBy");
        baseLawyerIds = getIntent().getStringArrayListExtra("baseLawyerIds");
        lawyerName = getIntent().getStringExtra("lawyerName");

        // Only the extras of the chosen type are read. The other group of fields stays null and is
        // never sent, because each loader reads only its own group.
        if (1 == type) {
            companyId = getIntent().getStringExtra("cid");
            lawFirmId = getIntent().getStringExtra("lawfirmId");
            lawFirmName = getIntent().getStringExtra("lawfirmName");
            last2Year = getIntent().getStringExtra("last2Year");
            industryCode = getIntent().getStringExtra("industryCode");
        } else {
            caseAmtRange = getIntent().getStringExtra("caseAmtRange");
            caseCredit = getIntent().getStringExtra("caseCredit");
            caseReason = getIntent().getStringExtra("caseReason");
            courtName = getIntent().getStringExtra("courtName");
            judgeDateMonth = getIntent().getStringExtra("judgeDateMonth");
        }

        if ("judgeDate".equals(orderBy)) {
            orderByScore.setTextColor(Color.parseColor("#ff999999"));
            orderByJudgeDate.setTextColor(Color.parseColor("#ff0165d9"));
        } else {
            orderBy = "";
            orderByScore.setTextColor(Color.parseColor("#ff0165d9"));
            orderByJudgeDate.setTextColor(Color.parseColor("#ff999999"));
        }
        ll_content.setVisibility(View.VISIBLE);
        // A vertical list; the refresh listener and header below drive onRefresh when the user
        // pulls down.
        LinearLayoutManager retrievalLayoutManager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(retrievalLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        // Each CaseCompanyRes row is drawn by NewCaseItemViewHolder. setAdapterWithProgress shows
        // a progress view until data or the empty view replaces it.
        caseAdapter = new RecyclerArrayAdapter<CaseCompanyRes>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewCaseItemViewHolder(parent, NewCaseResultActivity.this);
            }
        };
        caseRecyclerView.setAdapterWithProgress(caseAdapter);

        // When the load-more footer comes into view, the next page is requested only if the last
        // page was full; otherwise load-more is stopped and no request is made.
        caseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefresh = false;
                    pageNum++;
                    loadData();
                } else {
                    caseAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A tap on the footer only clears isRefresh; it does not request a page itself.
                isRefresh = false;
            }
        });
        caseAdapter.setNoMore(R.layout.view_nomore);
        // Opens the tapped case's detail page, then records the case at the front of a locally
        // stored recent-case list that keeps at most 10 entries.
        caseAdapter.setOnItemClickListener(position -> {
            // The stored list is read before the new entry is built, so the duplicate check below
            // compares only against entries that are already saved.
            List<CaseListBean> list = DataManager.getInstance().getCaseListBeanDao().loadAll();
            //1、数据转存
            CaseCompanyRes item = caseAdapter.getItem(position);
            // The row is copied into the stored CaseListBean form; fields that have no counterpart
            // in CaseCompanyRes are set to empty strings.
            CaseListBean temp = new CaseListBean();
            SourceBean sourceBean = new SourceBean();
            sourceBean.setCase_no(item.getCaseNo());
            sourceBean.setCase_stage(item.getCaseStage());
            sourceBean.setCase_type(item.getCaseType());
            sourceBean.setCourt_name(item.getCourtName());
            sourceBean.setCourt_view("");
            sourceBean.setDoc_type("");
            sourceBean.setDocid(item.getCaseId());
            sourceBean.setJudge_date(item.getJudgeDate());
            sourceBean.setKeywords("");
            sourceBean.setTitle(item.getCaseTitle());
            temp.set_id(item.getId());
            temp.set_source(sourceBean);
            // The detail URL carries the current session id and the row's case id, so a user
            // session must exist here. The page opens before the history is updated.
            String url = "https://m.casehub.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&queryData=&immersion=all&docid=" + item.getCaseId();
            FullScreenWebViewActivity.startWithType(this, url, 1);
            // Rows are matched on id against the stored _id values; a case that is already stored
            // is neither moved to the front nor written again.
            boolean isAdd = true;
            if (!StringUtils.isListEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    if (caseAdapter.getItem(position).getId().equals(list.get(i).get_id())) {
                        isAdd = false;
                        break;
                    }
                }
                // New entries go in at index 0, so the stored list runs from newest to oldest.
                if (isAdd) {
                    list.add(0, temp);
                }
            } else {
                list.add(temp);
            }
            // Trim example: 10 stored entries plus one new entry at index 0 gives 11, and
            // subList(0, 10) keeps the new entry and the nine newest old ones, dropping the last.
            if (list.size() > 10) {
                list = list.subList(0, 10);
            }
            Logger2.error(JsonUtils.getGson().toJson(list));
            // The table is rewritten only when an entry was added: it is cleared, then the whole
            // list is inserted in one transaction, so the stored order matches the list order.
            if (isAdd) {
                DataManager.getInstance().getCaseListBeanDao().deleteAll();
                DataManager.getInstance().getCaseListBeanDao().insertInTx(list);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Filter selections are static and would otherwise carry over into the next search screen;
        // clearing them here means each opening of this screen starts with no filters.
        RetrievalFilterSelectedUtils.clearCaseRetrievalData();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load. wenShuRes is cleared so the filter button stays inactive until page 1
        // brings the aggregates for this search.
        ProgressHelper.showLoading(this);
        isRefresh = true;
        pageNum = 1;
        wenShuRes = null;
        loadData();
    }

    private void loadData() {
        // The single entry point for every request. isRefresh and pageNum must be set before the
        // call, because both loaders read them when they build the request and again in their
        // callbacks.
        ProgressHelper.showLoading(this);
        if (1 == type) {
            loadCaseList();
        } else {
            loadLawyerCaseList();
        }
    }

    private void loadCaseList() {
        // Builds the company and law firm request from the Intent criteria, the current page and
        // sort, and the current contents of the seven static filter lists, so it uses whatever is
        // selected at call time.
        CaseCompanyReq reqData = new CaseCompanyReq();
        reqData.setBaseLawyerIds(baseLawyerIds);
        reqData.setPageSize(pageSize);
        reqData.setPageNum(pageNum);
        reqData.setSort(orderBy);
        reqData.setCompanyId(companyId);
        reqData.setIndustryLevel1(industryCode);
        reqData.setLast2Year(last2Year);
        reqData.setLawfirmId(lawFirmId);
        reqData.setLawfirmName(lawFirmName);

        reqData.setCasetStageList(RetrievalFilterSelectedUtils.casestage);
        reqData.setDocTypeList(RetrievalFilterSelectedUtils.doctype);
        reqData.setJudgeYearList(RetrievalFilterSelectedUtils.judgeyear);
        reqData.setCaseTypeList(RetrievalFilterSelectedUtils.caseType);
        reqData.setCourtNameList(RetrievalFilterSelectedUtils.courtNameList);
        reqData.setCaseReasonList(RetrievalFilterSelectedUtils.caseReasonList);
        reqData.setCourtLevelList(RetrievalFilterSelectedUtils.courtLevelList);

        // The HttpObserver callbacks below update the list, the result count and wenShuRes.
        // onHttpEnd ends the pull-to-refresh animation whatever the outcome.
        HttpClientManager.getInstance().create(ApiService.class)
                .queryCaseCompanies(reqData)
                .compose((RxTransformers.singleIoToMain()))
                .subscribe(new HttpObserver<List<CaseCompanyRes>>() {

                    @Override
                    public void onDataCallback(List<CaseCompanyRes> data) {
                        // An empty page shows the empty state only on a first-page or refresh
                        // load. On a later page it returns early, so the rows already listed stay
                        // and load-more is stopped.
                        if (StringUtils.isListEmpty(data)) {
                            if (isRefresh || pageNum == 1) {
                                showEmptyState();
                            } else {
                                hasMore = false;
                                caseAdapter.stopMore();
                            }
                            return;
                        }
                        // Clearing happens only for a fresh load, so appended pages keep earlier
                        // rows: for a 45-row result, page 2 adds rows 21 to 40 under the first 20.
                        if (isRefresh || pageNum == 1) {
                            caseAdapter.clear();
                        }
                        caseAdapter.addAll(data);
                        caseAdapter.notifyDataSetChanged();
                        // With pageSize 20, a page of 20 rows sets hasMore, and the next time the
                        // footer appears the following page is requested. A page of 7 rows clears
                        // hasMore and stops load-more at once. When the total is an exact multiple
                        // of 20, the extra request returns empty and the branch above stops
                        // load-more.
                        hasMore = data.size() == pageSize;
                        if (!hasMore) {
                            caseAdapter.stopMore();
                        }
                    }

                    @Override
                    public void onDataCountCallback(String dataCount) {
                        super.onDataCountCallback(dataCount);
                        // The server's total is written on every page that reports one, so later
                        // pages can update the number shown.
                        tv_result_count.setText("共搜索到" + dataCount + "个结果");
                    }

                    @Override
                    public void onDataExtraCallback(Object data) {
                        super.onDataExtraCallback(data);
                        if (StringUtils.isNull(data)) {
                            return;
                        }
                        // Only page 1 refreshes the aggregates, so appending pages leaves the
                        // filter options unchanged. The Gson round trip turns the untyped extra
                        // object into a CaseWenShuRes by serialising it and parsing it back as
                        // that type.
                        if (pageNum == 1) {
                            String json = JsonUtils.getGson().toJson(data);
                            wenShuRes = JsonUtils.getGson().fromJson(json, new TypeToken<CaseWenShuRes>() {
                            }.getType());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed first page or refresh shows the empty state. A failed later
                        // page changes nothing, leaving the listed rows and hasMore as they were.
                        if (isRefresh || pageNum == 1) {
                            showEmptyState();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A null response gets the same treatment as a failure: empty state only
                        // for a first page or refresh.
                        if (isRefresh || pageNum == 1) {
                            showEmptyState();
                        }
                    }

                    @Override
                    public void onHttpEnd() {
                        super.onHttpEnd();
                        // Runs after every request, including loads a pull did not start; ending
                        // the refresh animation is harmless when none is running.
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    private void loadLawyerCaseList() {
        // Follows the same paging and callbacks as loadCaseList, but sends the amount, credit,
        // reason, court and month criteria and calls queryLawyerCases.
        LawyerNewCaseReq req = new LawyerNewCaseReq();
        req.setBaseLawyerIds(baseLawyerIds);
        req.setPageSize(pageSize);
        req.setPageNum(pageNum);
        req.setSort(orderBy);

        req.setCaseAmtRange(caseAmtRange);
        req.setCaseCredit(caseCredit);
        req.setCaseReason(caseReason);
        req.setCaseAmtRange(caseAmtRange);
        req.setCourtName(courtName);
        req.setJudgeDateMonth(judgeDateMonth);
        req.setCasetStageList(RetrievalFilterSelectedUtils.casestage);
        req.setDocTypeList(RetrievalFilterSelectedUtils.doctype);
        req.setJudgeYearList(RetrievalFilterSelectedUtils.judgeyear);
        req.setCaseTypeList(RetrievalFilterSelectedUtils.caseType);
        req.setCourtNameList(RetrievalFilterSelectedUtils.courtNameList);
        req.setCaseReasonList(RetrievalFilterSelectedUtils.caseReasonList);
        req.setCourtLevelList(RetrievalFilterSelectedUtils.courtLevelList);
        HttpClientManager.getInstance().create(ApiService.class)
                .queryLawyerCases(req)
                .compose((RxTransformers.singleIoToMain()))
                .subscribe(new HttpObserver<List<CaseCompanyRes>>() {

                    @Override
                    public void onDataCallback(List<CaseCompanyRes> data) {
                        // Each callback in this observer mirrors the one in loadCaseList, so any
                        // change to the paging or empty-state rules must be made in both places.
                        if (StringUtils.isListEmpty(data)) {
                            if (isRefresh || pageNum == 1) {
                                showEmptyState();
                            } else {
                                hasMore = false;
                                caseAdapter.stopMore();
                            }
                            return;
                        }
                        if (isRefresh || pageNum == 1) {
                            caseAdapter.clear();
                        }
                        caseAdapter.addAll(data);
                        caseAdapter.notifyDataSetChanged();
                        hasMore = data.size() == pageSize;
                        if (!hasMore) {
                            caseAdapter.stopMore();
                        }
                    }

                    @Override
                    public void onDataCountCallback(String dataCount) {
                        super.onDataCountCallback(dataCount);
                        tv_result_count.setText("共搜索到" + dataCount + "个结果");
                    }

                    @Override
                    public void onDataExtraCallback(Object data) {
                        super.onDataExtraCallback(data);
                        if (StringUtils.isNull(data)) {
                            return;
                        }
                        // As in loadCaseList, later pages keep the aggregates that page 1
                        // supplied.
                        if (pageNum == 1) {
                            String json = JsonUtils.getGson().toJson(data);
                            wenShuRes = JsonUtils.getGson().fromJson(json, new TypeToken<CaseWenShuRes>() {
                            }.getType());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (isRefresh || pageNum == 1) {
                            showEmptyState();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (isRefresh || pageNum == 1) {
                            showEmptyState();
                        }
                    }

                    @Override
                    public void onHttpEnd() {
                        super.onHttpEnd();
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    private void showEmptyState() {
        // Sets the count to 0, then installs the empty layout before reading it back, so that its
        // description and image exist and can be filled in.
        tv_result_count.setText("共搜索到0个结果");
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        caseRecyclerView.showEmpty();
        View emptyView = caseRecyclerView.getEmptyView();
        TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyDesc.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong>" + "<font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        emptyIv.setImageResource(R.mipmap.queshengye_search);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull resets to page 1 and clears wenShuRes, so the aggregates, and with them the
        // filter options, are rebuilt from the new first page.
        isRefresh = true;
        pageNum = 1;
        wenShuRes = null;
        loadData();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Ends both the refresh animation and load-more after a network error; the null check
        // skips this when the views are not bound yet.
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            caseAdapter.stopMore();
        }
    }

    /**
     * 筛选-条件选择弹窗
     */
    private void showFilterPopup() throws WindowManager.BadTokenException {
        // Requires wenShuRes to be non-null, because the tag lists below read its aggregates
        // directly. The popup fills the screen over a backdrop dimmed to 0.7.
        View filterView = LayoutInflater.from(this).inflate(R.layout.pop_case_filter_layout, null);
        CustomPopupWindow pop = new CustomPopupWindow.Builder(this)
                .setView(filterView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style)
                .setBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);
        View.OnClickListener listener = v -> {
            // Every click first empties popupWindows, so child popups opened by an earlier click
            // are no longer tracked once this click has run.
            popupWindows.clear();
            switch (v.getId()) {
                case R.id.tv_title_left:
                case R.id.null_view:
                    pop.dismiss();
                    break;
                // The right-hand title shows the selection count; tapping it opens the list of
                // selected conditions, where single values can be removed.
                case R.id.tv_title_right:
                    showSelectedFilterPopup();
                    break;
                // These three rows each open a first-level child popup. "parent" makes that popup
                // list the top-level aggregate of its kind from wenShuRes.
                case R.id.rl_caseReason:
                    showFilterChildPopup("案由", false, 1, "parent", wenShuRes);
                    break;
                case R.id.rl_courtLevel:
                    showFilterChildPopup("法院级别", false, 2, "parent", wenShuRes);
                    break;
                case R.id.rl_courtArea:
                    showFilterChildPopup("审理法院", false, 3, "parent", wenShuRes);
                    break;
                // Confirm searches again from page 1 with the selections already stored in the
                // static lists; nothing needs copying, because the loaders read those lists
                // directly.
                case R.id.confirm:
                    pop.dismiss();
                    isRefresh = true;
                    pageNum = 1;
                    ProgressHelper.showLoading(this);
                    loadData();
                    break;
                // Reset clears every static selection before the reload, so the new request
                // carries no filters, and the popup then closes.
                case R.id.reset:
                    RetrievalFilterSelectedUtils.clearCaseRetrievalData();
                    isRefresh = true;
                    pageNum = 1;
                    loadData();
                    pop.dismiss();
                    break;
            }
        };


        LinearLayout nullView = filterView.findViewById(R.id.null_view);
        RelativeLayout rl_caseReason = filterView.findViewById(R.id.rl_caseReason);
        RelativeLayout rl_courtLevel = filterView.findViewById(R.id.rl_courtLevel);
        RelativeLayout rl_courtArea = filterView.findViewById(R.id.rl_courtArea);
        TextView rest = filterView.findViewById(R.id.reset);
        TextView confirm = filterView.findViewById(R.id.confirm);
        TextView leftTitleView = filterView.findViewById(R.id.tv_title_left);
        TextView centerTitleView = filterView.findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        caseReasonTv = filterView.findViewById(R.id.caseReasonTv);
        courtLevelTv = filterView.findViewById(R.id.courtLevelTv);
        courtAreaTv = filterView.findViewById(R.id.courtAreaTv);
        rightTitleView = filterView.findViewById(R.id.tv_title_right);
        stageFlow = filterView.findViewById(R.id.stageContent);
        docTypeFlow = filterView.findViewById(R.id.docTypeContent);
        judgeDateFlow = filterView.findViewById(R.id.judgeTimeContent);
        caseTypeFlow = filterView.findViewById(R.id.caseTypeTf);

        centerTitleView.setText("筛选");
        leftTitleView.setText("取消");
        leftTitleView.setTextColor(Color.parseColor("#666666"));
        leftTitleView.setTextSize(13);

        // Counts selected values across the seven request lists. For example, two courts, one case
        // stage and three years give "已选6个条件"; a count of zero leaves the title blank.
        int count = RetrievalFilterSelectedUtils.courtNameList.size()
                + RetrievalFilterSelectedUtils.caseReasonList.size()
                + RetrievalFilterSelectedUtils.courtLevelList.size()
                + RetrievalFilterSelectedUtils.casestage.size()
                + RetrievalFilterSelectedUtils.doctype.size()
                + RetrievalFilterSelectedUtils.judgeyear.size()
                + RetrievalFilterSelectedUtils.caseType.size();

        if (count > 0) {
            rightTitleView.setText("已选" + count + "个条件");
        } else {
            rightTitleView.setText("");
        }
        centerTitleView.setVisibility(View.VISIBLE);
        leftTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setVisibility(View.VISIBLE);
        rl_caseReason.setOnClickListener(listener);
        rl_courtLevel.setOnClickListener(listener);
        rl_courtArea.setOnClickListener(listener);
        confirm.setOnClickListener(listener);
        rest.setOnClickListener(listener);
        nullView.setOnClickListener(listener);
        leftTitleView.setOnClickListener(listener);
        rightTitleView.setOnClickListener(listener);
        // The three row summaries come from the display lists. Items are joined with "、" and the
        // trailing separator is cut: ["A","B"] becomes "A、B、", and substring up to
        // lastIndexOf("、") gives "A、B". The isEmpty check keeps substring from running with index
        // -1 on an empty builder.
        StringBuilder caseReasonString = new StringBuilder();
        StringBuilder courtAreaString = new StringBuilder();
        StringBuilder courtLevelString = new StringBuilder();
        for (String item : RetrievalFilterSelectedUtils.casereason1) {
            caseReasonString.append(item + "、");
        }
        for (String item1 : RetrievalFilterSelectedUtils.courtarea1) {
            courtAreaString.append(item1 + "、");
        }
        for (String item2 : RetrievalFilterSelectedUtils.courtlevel1) {
            courtLevelString.append(item2 + "、");
        }
        if (!TextUtils.isEmpty(caseReasonString.toString())) {
            caseReasonTv.setText(caseReasonString.toString().substring(0, caseReasonString.toString().lastIndexOf("、")));
        }

        if (!TextUtils.isEmpty(courtLevelString.toString())) {
            courtLevelTv.setText(courtLevelString.toString().substring(0, courtLevelString.toString().lastIndexOf("、")));
        }

        if (!TextUtils.isEmpty(courtAreaString.toString())) {
            courtAreaTv.setText(courtAreaString.toString().substring(0, courtAreaString.toString().lastIndexOf("、")));
        }
        //审判阶段列表
        stageFlow.setAdapter(new TagAdapter<CaseStageKv>(wenShuRes.getAgg_case_stage()) {
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView key = (TextView) view.findViewById(R.id.key);
                TextView count = (TextView) view.findViewById(R.id.count);
                // Membership in casestage1 decides the flip. With casestage1 = ["X"], tapping X
                // finds it, greys the tag and removes X from both lists; tapping Y adds Y to both
                // and highlights it.
                CaseStageKv item = wenShuRes.getAgg_case_stage().get(position);
                boolean flag = false;
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (item.getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    key.setTextColor(Color.parseColor("#ffffff"));
                    count.setTextColor(Color.parseColor("#ffffff"));
                    // casestage is sent with requests and casestage1 feeds the display; they are
                    // always changed together, so they hold the same values.
                    RetrievalFilterSelectedUtils.casestage.add(item.getKey());
                    RetrievalFilterSelectedUtils.casestage1.add(item.getKey());
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    key.setTextColor(Color.parseColor("#ff333333"));
                    count.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.casestage.remove(item.getKey());
                    RetrievalFilterSelectedUtils.casestage1.remove(item.getKey());
                }
                Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));

                // The count is taken again after each toggle, so the title matches the lists
                // straight away.
                int count1 = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size();
                if (count1 > 0) {
                    rightTitleView.setText("已选" + count1 + "个条件");
                } else {
                    rightTitleView.setText("");
                }
            }

            @Override
            public View getView(FlowLayout parent, int position, CaseStageKv item) {
                // Builds one tag showing key and count. A tag whose key is already in casestage1
                // starts highlighted, so selections survive reopening the popup and
                // notifyDataChanged.
                View tagView = LayoutInflater.from(NewCaseResultActivity.this).inflate(R.layout.item_tagflow_retrieval, stageFlow, false);
                TextView key = (TextView) tagView.findViewById(R.id.key);
                TextView count = (TextView) tagView.findViewById(R.id.count);
                key.setText(item.getKey());
                count.setText(item.getValue());
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (wenShuRes.getAgg_case_stage().get(position).getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        tagView.setBackgroundColor(Color.parseColor("#0265D9"));
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    }
                }
                return tagView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView key = (TextView) view.findViewById(R.id.key);
                TextView count = (TextView) view.findViewById(R.id.count);
                CaseStageKv item = wenShuRes.getAgg_case_stage().get(position);

                boolean flag = false;
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (item.getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    key.setTextColor(Color.parseColor("#ffffff"));
                    count.setTextColor(Color.parseColor("#ffffff"));
                    RetrievalFilterSelectedUtils.casestage.add(item.getKey());
                    RetrievalFilterSelectedUtils.casestage1.add(item.getKey());
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    key.setTextColor(Color.parseColor("#ff333333"));
                    count.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.casestage.remove(item.getKey());
                    RetrievalFilterSelectedUtils.casestage1.remove(item.getKey());
                }
                Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));

                int count1 = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size();
                if (count1 > 0) {
                    rightTitleView.setText("已选" + count1 + "个条件");
                } else {
                    rightTitleView.setText("");
                }
            }
        });
        //文书类型
        List<DocTypeKv> docTypeList = new ArrayList<>();
        if (wenShuRes.getAgg_doc_type().size() > 5) {
            docTypeList.addAll(wenShuRes.getAgg_doc_type().subList(0, 5));
            DocTypeKv more = new DocTypeKv();
            more.setKey("全部");
            more.setValue("0");
            docTypeList.add(more);
        } else {
            docTypeList.addAll(wenShuRes.getAgg_doc_type());
        }

        docTypeFlow.setAdapter(new TagAdapter<DocTypeKv>(docTypeList) {
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView key = (TextView) view.findViewById(R.id.key);
                // The "全部" tag is recognised by its displayed text and opens the full doc type
                // child popup instead of toggling. Other positions index
                // wenShuRes.getAgg_doc_type() directly, which matches docTypeList for positions 0
                // to 4 because those were copied in order.
                if (!key.getText().toString().equals("全部")) {
                    DocTypeKv item = wenShuRes.getAgg_doc_type().get(position);
                    boolean flag = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        if (item.getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            flag = true;
                            break;
                        }
                    }

                    if (!flag) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = (TextView) view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.doctype.add(item.getKey());
                        RetrievalFilterSelectedUtils.doctype1.add(item.getKey());
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = (TextView) view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.doctype.remove(item.getKey());
                        RetrievalFilterSelectedUtils.doctype1.remove(item.getKey());
                    }
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                } else {
                    // The count below is still recomputed on this path, although opening the child
                    // popup changes no selection by itself.
                    showFilterChildPopup("文书类型", false, 5, "parent", wenShuRes);
                }
                int count1 = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size();
                if (count1 > 0) {
                    rightTitleView.setText("已选" + count1 + "个条件");
                } else {
                    rightTitleView.setText("");
                }
            }

            @Override
            public View getView(FlowLayout parent, int position, DocTypeKv docType) {
                View tagView = LayoutInflater.from(NewCaseResultActivity.this).inflate(R.layout.item_tagflow_retrieval, docTypeFlow, false);
                TextView key = (TextView) tagView.findViewById(R.id.key);
                TextView count = (TextView) tagView.findViewById(R.id.count);
                key.setText(docType.getKey());
                count.setText(docType.getValue());
                // Only real doc types can start highlighted; the "全部" tag is drawn as an outlined
                // entry with an arrow and no count.
                if (!docType.getKey().equals("全部")) {
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        if (wenShuRes.getAgg_doc_type().get(position).getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            tagView.setBackgroundColor(Color.parseColor("#0265D9"));
                            key.setTextColor(Color.parseColor("#ffffff"));
                            count.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }
                } else {
                    tagView.setBackgroundResource(R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    key.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.right999999), null);
                    count.setVisibility(View.GONE);
                }
                return tagView;
            }

            @Override
            public void onSelected(int position, View view) {

                super.onSelected(position, view);
                // Same toggle as unSelected above, including the "全部" check on the displayed text.
                TextView key = (TextView) view.findViewById(R.id.key);
                if (!key.getText().toString().equals("全部")) {
                    DocTypeKv item = wenShuRes.getAgg_doc_type().get(position);
                    boolean flag = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        if (item.getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            flag = true;
                            break;
                        }
                    }

                    if (!flag) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = (TextView) view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.doctype.add(item.getKey());
                        RetrievalFilterSelectedUtils.doctype1.add(item.getKey());
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = (TextView) view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.doctype.remove(item.getKey());
                        RetrievalFilterSelectedUtils.doctype1.remove(item.getKey());
                    }
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                } else {
                    showFilterChildPopup("文书类型", false, 5, "parent", wenShuRes);
                }
                int count1 = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size();
                if (count1 > 0) {
                    rightTitleView.setText("已选" + count1 + "个条件");
                } else {
                    rightTitleView.setText("");
                }
            }
        });
        //裁判年份
        List<JudgeDateKv> judgeDateList = new ArrayList<>();
        if (wenShuRes.getAgg_judge_date().size() > 5) {
            judgeDateList.addAll(wenShuRes.getAgg_judge_date().subList(0, 5));
            JudgeDateKv more = new JudgeDateKv();
            more.setKey("-99");
            more.setValue("0");
            judgeDateList.add(more);
        } else {
            judgeDateList.addAll(wenShuRes.getAgg_judge_date());
        }

        judgeDateFlow.setAdapter(new TagAdapter<JudgeDateKv>(judgeDateList) {
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView key = (TextView) view.findViewById(R.id.key);

                // The match is on the displayed text, which getView set to "全部" for the "-99"
                // entry; the other entries index wenShuRes.getAgg_judge_date() by position.
                if (!key.getText().toString().equals("全部")) {
                    JudgeDateKv item = wenShuRes.getAgg_judge_date().get(position);
                    boolean flag = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        // Keys are compared through String.valueOf, so the text stored in
                        // judgeyear1 must equal the string form of the key.
                        if (String.valueOf(item.getKey()).equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = (TextView) view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.judgeyear.add(item.getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.add(item.getKey());
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = (TextView) view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.judgeyear.remove(item.getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.remove(item.getKey());
                    }

                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                } else {
                    showFilterChildPopup("裁判年份", false, 4, "parent", wenShuRes);
                }

                int count1 = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size();
                if (count1 > 0) {
                    rightTitleView.setText("已选" + count1 + "个条件");
                } else {
                    rightTitleView.setText("");
                }

            }

            @Override
            public View getView(FlowLayout parent, int position, JudgeDateKv judgeDate) {
                View tagView = LayoutInflater.from(NewCaseResultActivity.this).inflate(R.layout.item_tagflow_retrieval, judgeDateFlow, false);
                TextView key = (TextView) tagView.findViewById(R.id.key);
                TextView count = (TextView) tagView.findViewById(R.id.count);
                key.setText(judgeDate.getKey() + "");
                count.setText(judgeDate.getValue() + "");
                // Objects.equals also handles a null key; only the marker entry takes the "全部"
                // branch.
                if (!Objects.equals(judgeDate.getKey(), "-99")) {
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        if (String.valueOf(judgeDateList.get(position).getKey()).equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            tagView.setBackgroundColor(Color.parseColor("#0265D9"));
                            key.setTextColor(Color.parseColor("#ffffff"));
                            count.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }
                } else {
                    //全部的样式
                    tagView.setBackgroundResource(R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    key.setText("全部");
                    key.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.right999999), null);
                    count.setVisibility(View.GONE);
                }
                return tagView;
            }

            @Override
            public void onSelected(int position, View view) {
                // Same toggle as unSelected above; the two must stay identical so every tap flips
                // the year.
                super.onSelected(position, view);
                TextView key = (TextView) view.findViewById(R.id.key);

                if (!key.getText().toString().equals("全部")) {
                    JudgeDateKv item = wenShuRes.getAgg_judge_date().get(position);
                    boolean flag = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        if (String.valueOf(item.getKey()).equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = (TextView) view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.judgeyear.add(item.getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.add(item.getKey());
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = (TextView) view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.judgeyear.remove(item.getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.remove(item.getKey());
                    }

                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                } else {
                    showFilterChildPopup("裁判年份", false, 4, "parent", wenShuRes);
                }

                int count1 = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size();
                if (count1 > 0) {
                    rightTitleView.setText("已选" + count1 + "个条件");
                } else {
                    rightTitleView.setText("");
                }

            }
        });

        //案件类型
        caseTypeFlow.setAdapter(new TagAdapter<CaseTypeKv>(wenShuRes.getAgg_case_type()) {
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView key = (TextView) view.findViewById(R.id.key);
                CaseTypeKv item = wenShuRes.getAgg_case_type().get(position);
                boolean flag = false;
                for (int i = 0; i < RetrievalFilterSelectedUtils.caseType1.size(); i++) {
                    if (item.getKey().equals(RetrievalFilterSelectedUtils.caseType1.get(i))) {
                        flag = true;
                        break;
                    }
                }

                if (!flag) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    TextView count = (TextView) view.findViewById(R.id.count);
                    key.setTextColor(Color.parseColor("#ffffff"));
                    count.setTextColor(Color.parseColor("#ffffff"));
                    RetrievalFilterSelectedUtils.caseType.add(item.getKey());
                    RetrievalFilterSelectedUtils.caseType1.add(item.getKey());
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    TextView count = (TextView) view.findViewById(R.id.count);
                    key.setTextColor(Color.parseColor("#ff333333"));
                    count.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.caseType.remove(item.getKey());
                    RetrievalFilterSelectedUtils.caseType1.remove(item.getKey());
                }
                Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.caseType));
                Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.caseType1));
                int count1 = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size();
                if (count1 > 0) {
                    rightTitleView.setText("已选" + count1 + "个条件");
                } else {
                    rightTitleView.setText("");
                }
            }

            @Override
            public View getView(FlowLayout parent, int position, CaseTypeKv caseType) {
                // Highlights a tag that is already in caseType1, so the selection shows again when
                // the popup is rebuilt.
                View tagView = LayoutInflater.from(NewCaseResultActivity.this).inflate(R.layout.item_tagflow_retrieval, caseTypeFlow, false);
                TextView key = (TextView) tagView.findViewById(R.id.key);
                TextView count = (TextView) tagView.findViewById(R.id.count);
                key.setText(caseType.getKey());
                count.setText(caseType.getValue());
                for (int i = 0; i < RetrievalFilterSelectedUtils.caseType1.size(); i++) {
                    if (wenShuRes.getAgg_case_type().get(position).getKey().equals(RetrievalFilterSelectedUtils.caseType1.get(i))) {
                        tagView.setBackgroundColor(Color.parseColor("#0265D9"));
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    }
                }
                return tagView;
            }

            @Override
            public void onSelected(int position, View view) {

                // Same toggle as unSelected; caseType and caseType1 change together.
                super.onSelected(position, view);
                TextView key = (TextView) view.findViewById(R.id.key);
                CaseTypeKv item = wenShuRes.getAgg_case_type().get(position);
                boolean flag = false;
                for (int i = 0; i < RetrievalFilterSelectedUtils.caseType1.size(); i++) {
                    if (item.getKey().equals(RetrievalFilterSelectedUtils.caseType1.get(i))) {
                        flag = true;
                        break;
                    }
                }

                if (!flag) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    TextView count = (TextView) view.findViewById(R.id.count);
                    key.setTextColor(Color.parseColor("#ffffff"));
                    count.setTextColor(Color.parseColor("#ffffff"));
                    RetrievalFilterSelectedUtils.caseType.add(item.getKey());
                    RetrievalFilterSelectedUtils.caseType1.add(item.getKey());
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    TextView count = (TextView) view.findViewById(R.id.count);
                    key.setTextColor(Color.parseColor("#ff333333"));
                    count.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.caseType.remove(item.getKey());
                    RetrievalFilterSelectedUtils.caseType1.remove(item.getKey());
                }
                Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.caseType));
                Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.caseType1));

                int count1 = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size();
                if (count1 > 0) {
                    rightTitleView.setText("已选" + count1 + "个条件");
                } else {
                    rightTitleView.setText("");
                }
            }
        });

    }

    /**
     * 筛选-条件 已选条件结果列表弹窗
     */
    private void showSelectedFilterPopup() {
        // Lists each selected value as one row; tapping a row removes that value from the static
        // selections.
        View selectedView = LayoutInflater.from(this).inflate(R.layout.pop_retraieval_filter_selected_layout, null);
        CustomPopupWindow pop = new CustomPopupWindow.Builder(this)
                .setView(selectedView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style)
                .setBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOnDismissListener(() -> {
                    // On dismiss the window dim is set back to 0.7 with FLAG_DIM_BEHIND, and three
                    // tag flows are redrawn so tags removed here lose their highlight in the
                    // filter popup underneath.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    stageFlow.getAdapter().notifyDataChanged();
                    docTypeFlow.getAdapter().notifyDataChanged();
                    judgeDateFlow.getAdapter().notifyDataChanged();
                })
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);

        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case com.cretin.tools.cityselect.R.id.iv_title_left:
                case R.id.null_view:
                    // Closing by the back arrow or the blank area refreshes the filter popup's
                    // three summaries and its count before dismissing, since values may have been
                    // removed here.
                    StringBuilder caseReasonString = new StringBuilder();
                    StringBuilder courtAreaString = new StringBuilder();
                    StringBuilder courtLevelString = new StringBuilder();
                    for (String item : RetrievalFilterSelectedUtils.casereason1) {
                        caseReasonString.append(item + "、");
                    }
                    for (String item1 : RetrievalFilterSelectedUtils.courtarea1) {
                        courtAreaString.append(item1 + "、");
                    }
                    for (String item2 : RetrievalFilterSelectedUtils.courtlevel1) {
                        courtLevelString.append(item2 + "、");
                    }
                    if (!TextUtils.isEmpty(caseReasonString.toString())) {
                        caseReasonTv.setText(caseReasonString.toString().substring(0, caseReasonString.toString().lastIndexOf("、")));
                    }

                    if (!TextUtils.isEmpty(courtLevelString.toString())) {
                        courtLevelTv.setText(courtLevelString.toString().substring(0, courtLevelString.toString().lastIndexOf("、")));
                    }

                    if (!TextUtils.isEmpty(courtAreaString.toString())) {
                        courtAreaTv.setText(courtAreaString.toString().substring(0, courtAreaString.toString().lastIndexOf("、")));
                    }
                    int count1 = RetrievalFilterSelectedUtils.courtNameList.size()
                            + RetrievalFilterSelectedUtils.caseReasonList.size()
                            + RetrievalFilterSelectedUtils.courtLevelList.size()
                            + RetrievalFilterSelectedUtils.casestage.size()
                            + RetrievalFilterSelectedUtils.doctype.size()
                            + RetrievalFilterSelectedUtils.judgeyear.size()
                            + RetrievalFilterSelectedUtils.caseType.size();
                    if (count1 > 0) {
                        rightTitleView.setText("已选" + count1 + "个条件");
                    } else {
                        rightTitleView.setText("");
                    }
                    pop.dismiss();
                    break;
            }
        };

        LinearLayout nullView = selectedView.findViewById(R.id.null_view);
        ImageView leftTitleView = selectedView.findViewById(com.cretin.tools.cityselect.R.id.iv_title_left);
        TextView centerTitleView = selectedView.findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        EasyRecyclerView recyclerSelectedView = selectedView.findViewById(R.id.selectedTag);


        int count = RetrievalFilterSelectedUtils.courtNameList.size()
                + RetrievalFilterSelectedUtils.caseReasonList.size()
                + RetrievalFilterSelectedUtils.courtLevelList.size()
                + RetrievalFilterSelectedUtils.casestage.size()
                + RetrievalFilterSelectedUtils.doctype.size()
                + RetrievalFilterSelectedUtils.judgeyear.size()
                + RetrievalFilterSelectedUtils.caseType.size();

        if (count > 0) {
            centerTitleView.setText("已选" + count + "个条件");
        } else {
            centerTitleView.setText("");
        }

        centerTitleView.setVisibility(View.VISIBLE);
        leftTitleView.setVisibility(View.VISIBLE);
        nullView.setOnClickListener(listener);
        leftTitleView.setOnClickListener(listener);
        //显示已选数据
        List<String> list = new ArrayList<>();
        for (CaseReqKv item : RetrievalFilterSelectedUtils.courtNameList1) {
            list.add(item.getValue());
        }
        for (CaseReqKv item : RetrievalFilterSelectedUtils.caseReasonList1) {
            list.add(item.getValue());
        }
        for (CaseReqKv item : RetrievalFilterSelectedUtils.courtLevelList1) {
            list.add(item.getValue());
        }
        for (String item : RetrievalFilterSelectedUtils.casestage1) {
            list.add(item);
        }
        for (String item : RetrievalFilterSelectedUtils.doctype1) {
            list.add(item);
        }
        for (String item : RetrievalFilterSelectedUtils.judgeyear1) {
            list.add(item);
        }
        for (String item : RetrievalFilterSelectedUtils.caseType1) {
            list.add(item);
        }

        recyclerSelectedView.setLayoutManager(new LinearLayoutManager(this));
        selectedAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

                return new SelectedConditionItemViewHolder(parent, NewCaseResultActivity.this);
            }
        };
        recyclerSelectedView.setAdapterWithProgress(selectedAdapter);
        selectedAdapter.clear();
        selectedAdapter.addAll(list);
        // The tapped position removes the row from the local list, then its text is searched
        // category by category; in each category the first match is removed from both the request
        // list and the display list.
        selectedAdapter.setOnItemClickListener(position -> {
            String text = selectedAdapter.getItem(position);
            list.remove(position);
            selectedAdapter.clear();
            selectedAdapter.addAll(list);
            // Breaking right after remove is required, because continuing a for-each over a list
            // that was just changed would throw ConcurrentModificationException. Example: tapping
            // a selected year "2020" removes it from judgeyear1 and judgeyear.
            for (CaseReqKv item : RetrievalFilterSelectedUtils.courtNameList1) {
                if (text.equals(item.getValue())) {
                    RetrievalFilterSelectedUtils.courtNameList.remove(item);
                    RetrievalFilterSelectedUtils.courtNameList1.remove(item);
                    break;
                }
            }

            for (CaseReqKv item : RetrievalFilterSelectedUtils.caseReasonList1) {
                if (text.equals(item.getValue())) {
                    RetrievalFilterSelectedUtils.caseReasonList.remove(item);
                    RetrievalFilterSelectedUtils.caseReasonList1.remove(item);
                    break;
                }
            }

            for (CaseReqKv item : RetrievalFilterSelectedUtils.courtLevelList1) {
                if (text.equals(item.getValue())) {
                    RetrievalFilterSelectedUtils.courtLevelList.remove(item);
                    RetrievalFilterSelectedUtils.courtLevelList1.remove(item);
                    break;
                }
            }

            for (String item : RetrievalFilterSelectedUtils.casestage1) {
                if (text.equals(item)) {
                    RetrievalFilterSelectedUtils.casestage1.remove(item);
                    RetrievalFilterSelectedUtils.casestage.remove(item);
                    break;
                }
            }

            for (String item : RetrievalFilterSelectedUtils.doctype1) {
                if (text.equals(item)) {
                    RetrievalFilterSelectedUtils.doctype1.remove(item);
                    RetrievalFilterSelectedUtils.doctype.remove(item);
                    break;
                }
            }

            for (String item : RetrievalFilterSelectedUtils.judgeyear1) {
                if (text.equals(item)) {
                    RetrievalFilterSelectedUtils.judgeyear1.remove(item);
                    RetrievalFilterSelectedUtils.judgeyear.remove(item);
                    break;
                }
            }
            for (String item : RetrievalFilterSelectedUtils.caseType1) {
                if (text.equals(item)) {
                    RetrievalFilterSelectedUtils.caseType1.remove(item);
                    RetrievalFilterSelectedUtils.caseType.remove(item);
                    break;
                }
            }
            // The title count comes from the local list, which has just shrunk by one.
            centerTitleView.setText("已选" + list.size() + "个条件");
        });

    }

    /**
     * Opens a full-screen list for one filter category. from picks the category (see the table
     * below). level "parent" lists the top-level aggregate from wenShuRes and ignores object;
     * "child" lists the children of object, which must be the WenshuResBean type for that category
     * or the cast fails. ifShowCount is passed on to every row's view holder.
     */
    private void showFilterChildPopup(String title, boolean ifShowCount, int from, String level, Object object) {
        View selectedView = LayoutInflater.from(this).inflate(R.layout.pop_retraieval_filter_child_layout, null);
        CustomPopupWindow pop = new CustomPopupWindow.Builder(this)
                .setView(selectedView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style)
                .setBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOnDismissListener(() -> {
                    // Same dismiss handling as the selected-conditions popup: restores the dim and
                    // redraws three tag flows.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    stageFlow.getAdapter().notifyDataChanged();
                    docTypeFlow.getAdapter().notifyDataChanged();
                    judgeDateFlow.getAdapter().notifyDataChanged();
                })
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);
        // Each child popup is tracked, so confirm in the deepest one can close the whole chain
        // down to the filter popup.
        popupWindows.add(pop);
        // Inside this lambda rightTitleView means the field, the filter popup's title, because the
        // local of the same name is declared only further down. The count therefore goes to the
        // filter popup, while the local just labels this popup's "确定" button.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case com.cretin.tools.cityselect.R.id.iv_title_left:
                case R.id.null_view:
                    pop.dismiss();
                    break;
                // Confirm closes this popup and every tracked one, then rewrites the filter
                // popup's three summaries, blanking any whose list is empty, and its count.
                case R.id.tv_title_right:
                    pop.dismiss();
                    for (CustomPopupWindow popupWindow : popupWindows) {
                        popupWindow.dismiss();
                    }
                    popupWindows.clear();
                    StringBuilder caseReasonString = new StringBuilder();
                    StringBuilder courtAreaString = new StringBuilder();
                    StringBuilder courtLevelString = new StringBuilder();
                    for (String item : RetrievalFilterSelectedUtils.casereason1) {
                        caseReasonString.append(item + "、");
                    }
                    for (String item1 : RetrievalFilterSelectedUtils.courtarea1) {
                        courtAreaString.append(item1 + "、");
                    }
                    for (String item2 : RetrievalFilterSelectedUtils.courtlevel1) {
                        courtLevelString.append(item2 + "、");
                    }
                    if (!TextUtils.isEmpty(caseReasonString.toString())) {
                        caseReasonTv.setText(caseReasonString.toString().substring(0, caseReasonString.toString().lastIndexOf("、")));
                    } else {
                        caseReasonTv.setText("");
                    }

                    if (!TextUtils.isEmpty(courtLevelString.toString())) {
                        courtLevelTv.setText(courtLevelString.toString().substring(0, courtLevelString.toString().lastIndexOf("、")));
                    } else {
                        courtLevelTv.setText("");
                    }

                    if (!TextUtils.isEmpty(courtAreaString.toString())) {
                        courtAreaTv.setText(courtAreaString.toString().substring(0, courtAreaString.toString().lastIndexOf("、")));
                    } else {
                        courtAreaTv.setText("");
                    }

                    int count1 = RetrievalFilterSelectedUtils.courtNameList.size()
                            + RetrievalFilterSelectedUtils.caseReasonList.size()
                            + RetrievalFilterSelectedUtils.courtLevelList.size()
                            + RetrievalFilterSelectedUtils.casestage.size()
                            + RetrievalFilterSelectedUtils.doctype.size()
                            + RetrievalFilterSelectedUtils.judgeyear.size()
                            + RetrievalFilterSelectedUtils.caseType.size();
                    if (count1 > 0) {
                        rightTitleView.setText("已选" + count1 + "个条件");
                    } else {
                        rightTitleView.setText("");
                    }
                    break;
            }
        };

        LinearLayout nullView = selectedView.findViewById(R.id.null_view);
        ImageView leftTitleView = selectedView.findViewById(com.cretin.tools.cityselect.R.id.iv_title_left);
        TextView centerTitleView = selectedView.findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        TextView rightTitleView = selectedView.findViewById(R.id.tv_title_right);
        EasyRecyclerView recyclerChildView = selectedView.findViewById(R.id.childRecycler);
        centerTitleView.setText(title);
        leftTitleView.setImageResource(R.drawable.icon_arrow_fh_black);
        rightTitleView.setText("确定");

        centerTitleView.setVisibility(View.VISIBLE);
        leftTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setVisibility(View.VISIBLE);
        nullView.setOnClickListener(listener);
        leftTitleView.setOnClickListener(listener);
        rightTitleView.setOnClickListener(listener);

        recyclerChildView.setLayoutManager(new LinearLayoutManager(this));
        // Rows use NewCaseFilterItemViewHolder with this activity as the OnFilterClickListener, so
        // tapping a row may call onFilterItemClick and open a deeper popup.
        filterAdapter = new RecyclerArrayAdapter<Object>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewCaseFilterItemViewHolder(parent, NewCaseResultActivity.this, NewCaseResultActivity.this, ifShowCount);
            }
        };
        recyclerChildView.setAdapterWithProgress(filterAdapter);
        // 1:案由 2:法院级别 3:审理法院 4:裁判年份 5:文书类型 6:案件类型
        switch (from) {
            case 1:
                if ("child".equals(level)) {
                    WenshuResBean.CaseReasonListBean classify = (WenshuResBean.CaseReasonListBean) object;
                    filterAdapter.addAll(classify.getChildren());
                } else {
                    filterAdapter.addAll(wenShuRes.getAgg_case_reason());
                }
                break;
            case 2:
                if ("child".equals(level)) {
                    WenshuResBean.CourtLevelListBean classify = (WenshuResBean.CourtLevelListBean) object;
                    filterAdapter.addAll(classify.getChildren());
                } else {
                    filterAdapter.addAll(wenShuRes.getAgg_court_level());
                }
                break;
            case 3:
                if ("child".equals(level)) {
                    WenshuResBean.CourtAreaListBean parent = (WenshuResBean.CourtAreaListBean) object;
                    filterAdapter.addAll(parent.getChildren());
                } else {
                    filterAdapter.addAll(wenShuRes.getAgg_court_name());
                }
                break;
            case 4:
                filterAdapter.addAll(wenShuRes.getAgg_judge_date());
                break;
            case 5:
                filterAdapter.addAll(wenShuRes.getAgg_doc_type());
                break;
            case 6:
                filterAdapter.addAll(wenShuRes.getAgg_case_type());
                break;
        }
    }

    @Override
    public void onFilterItemClick(String title, boolean ifShowCount, int from, Object object) {
        showFilterChildPopup(title, ifShowCount, from, "child", object);
    }
}
