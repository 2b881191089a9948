/*
 * Shows a paged list of judgment-document search results, lets the user re-sort them and narrow
 * them with a layered filter popup, and keeps a short history of opened cases. initView reads the
 * intent extras once into fields. buildQueryParams turns those fields into prefixed strings in
 * queryParams, and requestCaseList sends them with orderBy and pageIndex through the presenter;
 * the reply arrives in showLawRetrievalMessage. Filter choices live in the shared lists of
 * RetrievalFilterSelectedUtils, which the filter popup, its child popups and the
 * selected-conditions popup all read and change. Those choices reach queryParams only on confirm.
 * Every request must set shouldClearList and pageIndex first, because the reply handler uses them
 * to decide whether to replace or append rows.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseRetrievalItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.NewCaseFilterItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.SelectedConditionItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.ui.contract.LawRetrievalContract;
import com.ixtevo.mobile.app.ui.presenter.LawRetrievalPresenter;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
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
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the view of the retrieval contract, the pull-to-refresh listener of the list and the
 * click listener of filter rows, so server replies, pulls and filter taps all land in this class.
 */
public class LawCaseRetrievalResultActivity extends BaseActivity<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView, OnRefreshListener, NewCaseFilterItemViewHolder.OnFilterClickListener{

    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    /**
     * Holds the most recently created row holder; each call to OnCreateViewHolder overwrites it.
     */
    private CaseRetrievalItemViewHolder caseViewHolder;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;//共搜索到多少个结果
    @BindView(R.id.orderByJudgeDate)
    TextView orderByJudgeDate;
    @BindView(R.id.orderByScore)
    TextView orderByScore;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    private List<CaseRetrievalHistoryBean> caseHistory;

    /**
     * 1-based page number sent to the server. Any fresh search resets it to 1, and only the
     * load-more footer increments it.
     */
    private int pageIndex = 1;
    /**
     * Rows per page; a reply with exactly this many rows is taken to mean that another page may
     * exist.
     */
    private final int pageSize = 20;
    /**
     * True when the next reply should replace the list (page 1) and false when it should be
     * appended (load-more). It is set before every request because showLawRetrievalMessage reads
     * it only when the reply arrives.
     */
    private boolean shouldClearList = true;
    /**
     * Derived from the size of the last non-empty page and cleared when a later page comes back
     * empty; it gates the load-more footer.
     */
    private boolean hasMorePages;
    /**
     * Sort key passed to the presenter. It is "_score" or "judge_date" from the sort buttons, or
     * any non-empty value from the "orderBy" extra.
     */
    private String orderBy = "_score";
    private String companyId;
    private List<String> partyNames;//各方主体
    private List<String> plaintiffNames;//原告单位名称
    private List<String> defendantNames;//被告单位名称
    private List<String> lawIdNums;//操作人员身份证
    private List<String> lawFirmNames;//律师事务所名称

    private String courtAreaCode;//法院区域代码
    private String enterpriseLaw;
    private String judgeDateFrom;//判决日期 from
    private String judgeYear;//裁判年份
    private RecyclerArrayAdapter<CaseListBean> caseAdapter;
    /**
     * Last reply that contained cases. The filter popup builds all its tags from this reply, so
     * the popup stays blocked until such a reply has arrived.
     */
    private WenshuResBean searchResult;
    /**
     * Summary and counter labels inside the currently open filter popup. Each time showFilterPopup
     * inflates a new popup it reassigns them, and the child and selected-conditions popups write
     * into them.
     */
    private TextView caseReasonText;
    private TextView courtLevelText;
    private TextView courtAreaText;
    private TextView filterCountText;
    private String lawyerName;
    private String caseReason;
    private String court;
    private String caseAmtFrom;
    private String caseAmtTo;
    private String dateFrom;
    private String dateTo;
    private String plaintiffLawyer;
    private String defendantLawyer;
    /**
     * Tag rows of the filter popup for stage, document type and year. The dismiss listeners of
     * nested popups redraw them so that their highlights follow the shared selection lists.
     */
    private TagFlowLayout stageFlowLayout;
    private TagFlowLayout docTypeFlowLayout;
    private TagFlowLayout judgeYearFlowLayout;
    /**
     * filterAdapter belongs to the most recently opened child popup and is replaced by each new
     * level.
     */
    private RecyclerArrayAdapter<Object> filterAdapter;//筛选内容弹窗
    private RecyclerArrayAdapter<String> selectedAdapter;//选中内容展示弹窗
    /**
     * Prefixed filter strings sent with every request. buildQueryParams rebuilds the base entries
     * from the extras, and the filter confirm step appends the popup selections after them.
     * Refresh, load-more and sort changes reuse whatever the list currently holds.
     */
    private ArrayList<String> queryParams = new ArrayList<>();
    /**
     * Child filter popups opened since a row of the filter popup was last tapped, so that
     * confirming at any depth can dismiss the whole chain.
     */
    private ArrayList<CustomPopupWindow> popupList = new ArrayList<>();
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @Override
    protected void initData() {
        super.initData();
        ProgressHelper.showLoading(this);
        // First load starts from a replacing page-1 request, and the queryParams it builds hold
        // only the intent-derived entries.
        shouldClearList = true;
        pageIndex = 1;
        buildQueryParams();
        requestCaseList();

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_case_retrieval_result;
    }

    @Override
    protected void initView() {
        // Binding must come before any use of the @BindView fields, such as the colour changes on
        // the sort buttons below.
        ButterKnife.bind(this);
        lawFirmNames=new ArrayList<>();
        orderBy = getIntent().getStringExtra("orderBy");
        companyId = getIntent().getStringExtra("cid");
        // An empty "orderBy" extra falls back to relevance sort. Any non-empty value is kept as
        // the sort key and highlights the judge-date button instead of the score button, whatever
        // that value is.
        if (StringUtils.isStringEmpty(orderBy)){
            orderBy="_score";
        }else {
            orderByScore.setTextColor(Color.parseColor("#ff999999"));
            orderByJudgeDate.setTextColor(Color.parseColor("#ff0165d9"));
            tvFilter.setTextColor(Color.parseColor("#ff999999"));
        }
        // Any of these extras may be absent, which leaves its field null. buildQueryParams skips
        // null or empty strings and lists.
        judgeDateFrom = getIntent().getStringExtra("judgeDateFrom");
        lawyerName = getIntent().getStringExtra("lawyerName");
        enterpriseLaw = getIntent().getStringExtra("qiyefayan");
        partyNames = getIntent().getStringArrayListExtra("ygbg");
        judgeYear = getIntent().getStringExtra("judgeyear");
        plaintiffNames = getIntent().getStringArrayListExtra("ygname");
        courtAreaCode = getIntent().getStringExtra("courtarea");
        defendantNames = getIntent().getStringArrayListExtra("bgname");
        lawIdNums = getIntent().getStringArrayListExtra("law_id_num");
        lawFirmNames = getIntent().getStringArrayListExtra("lawfirm");
        caseReason = getIntent().getStringExtra("caseRea");
        court = getIntent().getStringExtra("court");
        caseAmtFrom = getIntent().getStringExtra("caseamtfrom");
        caseAmtTo = getIntent().getStringExtra("caseamtto");
        dateFrom = getIntent().getStringExtra("date1");
        dateTo = getIntent().getStringExtra("date2");
        plaintiffLawyer = getIntent().getStringExtra("yglawyer");
        defendantLawyer = getIntent().getStringExtra("bglawyer");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LawCaseRetrievalResultActivity.this);
        caseRecyclerView.setLayoutManager(linearLayoutManager);
        // This activity is the refresh listener; onRefresh reloads page 1 with the current
        // queryParams.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight((float)48);

        caseRecyclerView.setAdapterWithProgress(caseAdapter = new RecyclerArrayAdapter<CaseListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                caseViewHolder = new CaseRetrievalItemViewHolder(parent, LawCaseRetrievalResultActivity.this,"");
                return caseViewHolder;
            }
        });
        // The footer callbacks drive paging. When the footer becomes visible and the last page was
        // full, the next page is requested for appending; otherwise the footer is stopped.
        caseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMorePages) {
                    shouldClearList = false;
                    pageIndex++;
                    requestCaseList();

                } else {
                    caseAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only marks the next reply as an append; it does not send a
                // request itself.
                shouldClearList = false;
            }

        });
        caseAdapter.setNoMore(R.layout.view_nomore);
        // Opening a case builds the detail page URL from the session id, the document id of the
        // tapped row and queryParams serialized by Gson as a JSON array. It then adds the case to
        // the stored history.
        caseAdapter.setOnItemClickListener(position -> {
            String url = "https://m.casedesk.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + caseAdapter.getItem(position).get_id() + "&queryData=" + JsonUtils.getGson().toJson(queryParams)+"&immersion=all";

            FullScreenWebViewActivity.startWithType(LawCaseRetrievalResultActivity.this, url,1);
            Logger2.error(JsonUtils.getGson().toJson(queryParams));
            // isShow stays true only when the tapped case is not already stored. A case that is
            // already stored leaves the history unchanged and is not moved to the front.
            boolean isShow = true;
            //最多只能存十条
            List<CaseListBean> historyList = DataManager.getInstance().getCaseListBeanDao().loadAll();
            if (!StringUtils.isListEmpty(historyList)){
                for (int j = 0; j <historyList.size(); j++) {
                    if (caseAdapter.getItem(position).get_id().equals(historyList.get(j).get_id())){
                        isShow = false;
                        break;
                    }
                }
                // Newest case goes first, ahead of the stored ones.
                if (isShow){
                    historyList.add(0,caseAdapter.getItem(position));
                }
            }else {
                // With nothing stored, the tapped case becomes the only entry.
                historyList.add(caseAdapter.getItem(position));
            }
            // Caps the history at ten entries. Example: with 10 stored cases and a new tap, the
            // list grows to 11, and subList(0, 10) drops the last, oldest entry.
            if (historyList.size()>10){
                List<CaseListBean> casehistory=historyList.subList(0,10);
                historyList=casehistory;
            }
            Logger2.error(JsonUtils.getGson().toJson(historyList));
            // The table is rewritten as a whole, deleteAll then insertInTx of the trimmed list, so
            // the stored set matches that list. This is skipped when the case was already present.
            if (isShow){
                DataManager.getInstance().getCaseListBeanDao().deleteAll();
                DataManager.getInstance().getCaseListBeanDao().insertInTx(historyList);
            }

        });
        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 构建查询参数
     */
    private void buildQueryParams() {
        // Cleared first so each rebuild starts from the intent fields alone. Any popup selections
        // appended earlier are dropped here and must be added again by the caller.
        queryParams.clear();
        // Each entry is a prefix and a value joined by an underscore; for example, a lawyer value
        // "X" gives "lawyer_X". Range bounds also get a "_from" or "_to" suffix.
        if (!TextUtils.isEmpty(lawyerName)) {
            queryParams.add("lawyer_" + lawyerName);
        }
        // List extras add one entry per non-empty element, while null or empty lists add nothing.
        // Example: law firms ["A", "", "B"] give "lawfirm_A" and "lawfirm_B".
        if (!StringUtils.isListEmpty(lawFirmNames)){
            for (int k = 0; k <lawFirmNames.size(); k++) {
                if (com.minevan.base.util.StringUtils.isNotEmpty(lawFirmNames.get(k))){
                    queryParams.add("lawfirm_"+lawFirmNames.get(k));
                }
            }
        }
        if (!StringUtils.isListEmpty(partyNames)){
            for (int k = 0; k <partyNames.size(); k++) {
                if (com.minevan.base.util.StringUtils.isNotEmpty(partyNames.get(k))){
                    queryParams.add("partyname_"+partyNames.get(k));
                }
            }
        }
        if (!TextUtils.isEmpty(courtAreaCode)){
            // The court area code is sent with a fixed "_province" suffix.
            queryParams.add("courtareacode_" + courtAreaCode + "_province");
        }
        if (!StringUtils.isListEmpty(plaintiffNames)){
            for (int k = 0; k <plaintiffNames.size(); k++) {
                if (com.minevan.base.util.StringUtils.isNotEmpty(plaintiffNames.get(k))){
                    queryParams.add("ygname_"+plaintiffNames.get(k));
                }
            }
        }
        if (!StringUtils.isListEmpty(defendantNames)){
            for (int k = 0; k <defendantNames.size(); k++) {
                if (com.minevan.base.util.StringUtils.isNotEmpty(defendantNames.get(k))){
                    queryParams.add("bgname_"+defendantNames.get(k));
                }
            }
        }

        // judgeDateFrom and dateFrom both produce a "judgedate_..._from" entry, so both entries
        // appear when both extras are set.
        if (!TextUtils.isEmpty(judgeDateFrom)) {
            queryParams.add("judgedate_" + judgeDateFrom + "_from");//判决日期 from
        }
        if (!TextUtils.isEmpty(judgeYear)) {
            queryParams.add("judgeyear" + "_" + judgeYear);
        }
        if (!TextUtils.isEmpty(caseReason)) {
            // The suffix depends only on whether the "qiyefayan" extra was empty: empty gives "_5"
            // and non-empty gives "_4".
            if (TextUtils.isEmpty(enterpriseLaw)) {
                queryParams.add("casereason" + "_" + caseReason + "_5");
            } else {
                queryParams.add("casereason" + "_" + caseReason + "_4");
            }
        }

        //法院
        if (!TextUtils.isEmpty(court)){
            queryParams.add("court" + "_" + court);
        }
        //        金额from
        if (!TextUtils.isEmpty(caseAmtFrom)){
            queryParams.add("caseamt" + "_" + caseAmtFrom + "_from");
        }
        //        金额to
        if (!TextUtils.isEmpty(caseAmtTo)){
            queryParams.add("caseamt" + "_" + caseAmtTo + "_to");
        }
        //裁判日期from
        if (!TextUtils.isEmpty(dateFrom)){
            queryParams.add("judgedate_" + dateFrom + "_from");
        }

        //裁判日期to
        if (!TextUtils.isEmpty(dateTo)){
            queryParams.add("judgedate_" + dateTo + "_to");
        }
//		原告律师
        if (!TextUtils.isEmpty(plaintiffLawyer)){
            queryParams.add("yglawyer_" + plaintiffLawyer);
        }
//		被告律师
        if (!TextUtils.isEmpty(defendantLawyer)){
            queryParams.add("bglawyer_" + defendantLawyer);
        }
//      公司id
        if (!TextUtils.isEmpty(companyId)){
            queryParams.add("companyid_"+companyId);
        }
//        操作人员身份证
        if (!StringUtils.isListEmpty(lawIdNums)){
            for (int k = 0; k <lawIdNums.size(); k++) {
                if (com.minevan.base.util.StringUtils.isNotEmpty(lawIdNums.get(k))){
                    queryParams.add(lawIdNums.get(k));
                }
            }
        }
    }


    /**
     * 请求裁判文书检索列表接口
     */
    private void requestCaseList() {
        // Shows the loading dialog, then sends the current sort key, page and params. The page
        // number and size travel as strings, and the reply is handled in showLawRetrievalMessage.
        ProgressHelper.showLoading(LawCaseRetrievalResultActivity.this);
        mPresenter.queryLawRetrievalByCase(orderBy, null, pageIndex + "", "" + pageSize, queryParams, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Selections are held in RetrievalFilterSelectedUtils, not in this activity, so they are
        // cleared here and a later search screen starts with none selected.
        RetrievalFilterSelectedUtils.clearCaseRetrievalData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 and replaces the list but keeps queryParams as they are,
        // so confirmed filter selections stay applied.
        shouldClearList = true;
        pageIndex = 1;
        requestCaseList();
    }

    @OnClick({R.id.ll_filter, R.id.orderByScore, R.id.orderByJudgeDate})
    public void onViewClicked(View view) {
        // Rapid repeat taps are ignored so that a double tap does not send two searches or open
        // two popups.
        if (ClickThrottle.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.orderByScore:
                // Both sort buttons follow the same steps: highlight the chosen button, set the
                // sort key, reset to a replacing page-1 request and keep the current queryParams,
                // filters included.
                orderByScore.setTextColor(Color.parseColor("#ff0165d9"));
                orderByJudgeDate.setTextColor(Color.parseColor("#ff999999"));
                tvFilter.setTextColor(Color.parseColor("#ff999999"));
                orderBy = "_score";
                shouldClearList=true;
                pageIndex=1;
                ProgressHelper.showLoading(LawCaseRetrievalResultActivity.this);
                requestCaseList();
                break;
            case R.id.orderByJudgeDate:
                orderByScore.setTextColor(Color.parseColor("#ff999999"));
                orderByJudgeDate.setTextColor(Color.parseColor("#ff0165d9"));
                tvFilter.setTextColor(Color.parseColor("#ff999999"));
                orderBy = "judge_date";
                shouldClearList=true;
                pageIndex=1;
                ProgressHelper.showLoading(LawCaseRetrievalResultActivity.this);
                requestCaseList();
                break;
            case R.id.ll_filter:
                // The filter popup builds its tags from searchResult, so it opens only after a
                // reply that contained cases; before that, the tap does nothing.
                if (searchResult==null||StringUtils.isListEmpty(searchResult.getCaseList())){
                    return;
                }else {
                    showFilterPopup();
                }
                break;
        }
    }

    //筛选弹窗
    private void showFilterPopup() throws WindowManager.BadTokenException {
        // Builds a full-screen dimmed popup anchored on ll_root. Its rows open child popups and
        // its tags change the selection lists at once, but only "confirm" turns those selections
        // into a new search.
        final View view = LayoutInflater.from(LawCaseRetrievalResultActivity.this).inflate(R.layout.pop_retraieval_filter_layout, null);
        CustomPopupWindow popupWindow;
        popupWindow = new CustomPopupWindow.Builder(LawCaseRetrievalResultActivity.this).setView(view).size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).setAnimationStyle(R.style.pop_retrieval_anim_style).enableBackgroundDark(true).setDimAlpha(0.7f).create().showAtLocation(ll_root, Gravity.CENTER, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap in this popup starts a fresh chain of child popups, so the chain list
                // is emptied before a child is opened.
                popupList.clear();
                switch (v.getId()) {
                    case R.id.rl_caseReason:
                        showFilterChildPopup("案由", false, 1, "parent", searchResult);
                        break;
                    case R.id.rl_courtLevel:
                        showFilterChildPopup("法院级别", false, 2, "parent", searchResult);
                        break;
                    case R.id.rl_courtArea:
                        showFilterChildPopup("审理法院", false, 3, "parent", searchResult);
                        break;
                    // Reset drops every selection, rebuilds the base params and runs page 1 again,
                    // then closes the popup.
                    case R.id.reset:
                        RetrievalFilterSelectedUtils.clearCaseRetrievalData();
                        shouldClearList = true;
                        pageIndex = 1;
                        buildQueryParams();
                        requestCaseList();
                        popupWindow.dismiss();
                        break;
                    case R.id.tv_title_right:
                        showSelectedConditionsPopup();
                        break;
                    case R.id.null_view:
                        popupWindow.dismiss();
                        break;
                    case R.id.tv_title_left:
                        popupWindow.dismiss();
                        break;
                    // Confirm rebuilds the base params, then appends the six selection lists in a
                    // fixed order: case reasons, areas, levels, stages, document types, years.
                    // Example: one case reason and one year add two entries after the base ones.
                    // The list is then replaced from page 1.
                    case R.id.confirm:
                        popupWindow.dismiss();
                        shouldClearList=true;
                        pageIndex=1;
                        buildQueryParams();
                        queryParams.addAll(RetrievalFilterSelectedUtils.casereason);
                        queryParams.addAll(RetrievalFilterSelectedUtils.courtarea);
                        queryParams.addAll(RetrievalFilterSelectedUtils.courtlevel);
                        queryParams.addAll(RetrievalFilterSelectedUtils.casestage);
                        queryParams.addAll(RetrievalFilterSelectedUtils.doctype);
                        queryParams.addAll(RetrievalFilterSelectedUtils.judgeyear);
                        ProgressHelper.showLoading(LawCaseRetrievalResultActivity.this);
                        requestCaseList();
                        break;

                }

            }
        };
        // Views are looked up in the inflated popup, not in the activity layout.
        LinearLayout nullView = view.findViewById(R.id.null_view);
        RelativeLayout rl_caseReason = view.findViewById(R.id.rl_caseReason);
        RelativeLayout rl_courtLevel = view.findViewById(R.id.rl_courtLevel);
        RelativeLayout rl_courtArea = view.findViewById(R.id.rl_courtArea);
        TextView reset = view.findViewById(R.id.reset);
        TextView confirm = view.findViewById(R.id.confirm);
        TextView tv_title_left = view.findViewById(R.id.tv_title_left);
        TextView tv_center = view.findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        caseReasonText = view.findViewById(R.id.caseReasonTv);
        courtLevelText = view.findViewById(R.id.courtLevelTv);
        courtAreaText = view.findViewById(R.id.courtAreaTv);
        filterCountText = view.findViewById(R.id.tv_title_right);
        stageFlowLayout = view.findViewById(R.id.stageContent);
        docTypeFlowLayout = view.findViewById(R.id.docTypeContent);
        judgeYearFlowLayout = view.findViewById(R.id.judgeTimeContent);
        tv_center.setText("筛选");
        tv_title_left.setText("取消");
        tv_title_left.setTextColor(Color.parseColor("#666666"));
        tv_title_left.setTextSize(13);
        // Counts entries in the query-side lists, one per selected condition, and the same sum is
        // recomputed after every change in this file. Example: 2 case reasons and 1 stage show
        // "已选3个条件"; a sum of zero shows empty text.
        int sum = RetrievalFilterSelectedUtils.casereason.size()+RetrievalFilterSelectedUtils.courtarea.size()+RetrievalFilterSelectedUtils.courtlevel.size()+RetrievalFilterSelectedUtils.casestage.size()+RetrievalFilterSelectedUtils.doctype.size()+RetrievalFilterSelectedUtils.judgeyear.size();
        if (sum>0){
            filterCountText.setText("已选"+sum+"个条件");
        }else {
            filterCountText.setText("");
        }
        tv_center.setVisibility(View.VISIBLE);
        tv_title_left.setVisibility(View.VISIBLE);
        filterCountText.setVisibility(View.VISIBLE);
        rl_caseReason.setOnClickListener(onClickListener);
        rl_courtLevel.setOnClickListener(onClickListener);
        rl_courtArea.setOnClickListener(onClickListener);
        confirm.setOnClickListener(onClickListener);
        reset.setOnClickListener(onClickListener);
        nullView.setOnClickListener(onClickListener);
        tv_title_left.setOnClickListener(onClickListener);
        filterCountText.setOnClickListener(onClickListener);
        // Summaries for the three hierarchical categories come from their display lists. Each
        // label is followed by "、", and the text is cut at the last separator. Example: ["A", "B"]
        // gives "A、B、" and then "A、B". An empty list leaves the layout's own text.
        StringBuilder casereason = new StringBuilder();
        StringBuilder courtarea = new StringBuilder();
        StringBuilder courtlevel = new StringBuilder();
        for (String cResason : RetrievalFilterSelectedUtils.casereason1) {
            casereason.append(cResason + "、");
        }
        for (String cResason : RetrievalFilterSelectedUtils.courtarea1) {
            courtarea.append(cResason + "、");
        }
        for (String cResason : RetrievalFilterSelectedUtils.courtlevel1) {
            courtlevel.append(cResason + "、");
        }
        if (!TextUtils.isEmpty(casereason.toString())){
            caseReasonText.setText(casereason.toString().substring(0, casereason.toString().lastIndexOf("、")));
        }
        if (!TextUtils.isEmpty(courtlevel.toString())){
            courtLevelText.setText(courtlevel.toString().substring(0, courtlevel.toString().lastIndexOf("、")));
        }
        if (!TextUtils.isEmpty(courtarea.toString())){
            courtAreaText.setText(courtarea.toString().substring(0, courtarea.toString().lastIndexOf("、")));
        }

        //诉讼阶段
        stageFlowLayout.setAdapter(new TagAdapter<WenshuResBean.CaseStageListBean>(searchResult.getCaseStageList()) {
            @Override
            public View getView(FlowLayout parent, int position, WenshuResBean.CaseStageListBean caseStageListBean) {
                LayoutInflater mInflater = LayoutInflater.from(LawCaseRetrievalResultActivity.this);
                final View view = mInflater.inflate(R.layout.item_tagflow_retrieval, stageFlowLayout, false);
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                key.setText(caseStageListBean.getKey());
                count.setText(caseStageListBean.getDoc_count() + "");
                // A tag is drawn highlighted when its key is already in casestage1, so a reopened
                // popup shows earlier choices.
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (searchResult.getCaseStageList().get(position).getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    }
                }
                return view;
            }

            @Override
            public void unSelected(int position, View view) {
                // unSelected and onSelected run the same toggle, so the result depends on whether
                // the key is already in casestage1, not on which callback fired. A key that is
                // absent is highlighted and added to both lists; a key that is present gets the
                // plain colours back and is removed from both.
                super.unSelected(position, view);
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                boolean isfinded=false;
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (searchResult.getCaseStageList().get(position).getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        isfinded=true;
                        break;
                    }
                }
                if (!isfinded) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    key.setTextColor(Color.parseColor("#ffffff"));
                    count.setTextColor(Color.parseColor("#ffffff"));
                    // casestage holds the query form with the "casestage_" prefix, and casestage1
                    // holds the bare key used for matching and display. Both lists must change
                    // together.
                    RetrievalFilterSelectedUtils.casestage.add("casestage_"+searchResult.getCaseStageList().get(position).getKey());
                    RetrievalFilterSelectedUtils.casestage1.add(searchResult.getCaseStageList().get(position).getKey());
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    key.setTextColor(Color.parseColor("#ff333333"));
                    count.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.casestage.remove("casestage_"+searchResult.getCaseStageList().get(position).getKey());
                    RetrievalFilterSelectedUtils.casestage1.remove(searchResult.getCaseStageList().get(position).getKey());
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                }
                // The counter in the popup title is refreshed after every toggle.
                int sum1 = RetrievalFilterSelectedUtils.casereason.size()+RetrievalFilterSelectedUtils.courtarea.size()+RetrievalFilterSelectedUtils.courtlevel.size()+RetrievalFilterSelectedUtils.casestage.size()+RetrievalFilterSelectedUtils.doctype.size()+RetrievalFilterSelectedUtils.judgeyear.size();
                if (sum1>0){
                    filterCountText.setText("已选"+sum1+"个条件");
                }else {
                    filterCountText.setText("");
                }
            }

            @Override
            public void onSelected(int position, View view) {
                // Same toggle as unSelected above; see there for how membership decides the
                // outcome.
                super.onSelected(position, view);
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                boolean isfinded=false;
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (searchResult.getCaseStageList().get(position).getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        isfinded=true;
                        break;
                    }
                }
                if (!isfinded) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    key.setTextColor(Color.parseColor("#ffffff"));
                    count.setTextColor(Color.parseColor("#ffffff"));
                    RetrievalFilterSelectedUtils.casestage.add("casestage_"+searchResult.getCaseStageList().get(position).getKey());
                    RetrievalFilterSelectedUtils.casestage1.add(searchResult.getCaseStageList().get(position).getKey());
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    key.setTextColor(Color.parseColor("#ff333333"));
                    count.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.casestage.remove("casestage_"+searchResult.getCaseStageList().get(position).getKey());
                    RetrievalFilterSelectedUtils.casestage1.remove(searchResult.getCaseStageList().get(position).getKey());
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                }
                int sum1 = RetrievalFilterSelectedUtils.casereason.size()+RetrievalFilterSelectedUtils.courtarea.size()+RetrievalFilterSelectedUtils.courtlevel.size()+RetrievalFilterSelectedUtils.casestage.size()+RetrievalFilterSelectedUtils.doctype.size()+RetrievalFilterSelectedUtils.judgeyear.size();
                if (sum1>0){
                    filterCountText.setText("已选"+sum1+"个条件");
                }else {
                    filterCountText.setText("");
                }
            }
        });
        //文书类型
        final List<WenshuResBean.DocTypeListBean> doclist = new ArrayList<>();
        // With more than five document types, only the first five are shown, plus a "全部" tag with
        // count 0 that opens the full list in a child popup. Five or fewer are shown as they are.
        if (searchResult.getDocTypeList().size() > 5) {
            doclist.addAll(searchResult.getDocTypeList().subList(0, 5));
            doclist.add(new WenshuResBean.DocTypeListBean(0, "全部"));
        }
        docTypeFlowLayout.setAdapter(new TagAdapter<WenshuResBean.DocTypeListBean>(searchResult.getDocTypeList().size() > 5 ? doclist : searchResult.getDocTypeList()) {
            @Override
            public View getView(FlowLayout parent, int position, WenshuResBean.DocTypeListBean docTypeListBean) {
                LayoutInflater mInflater = LayoutInflater.from(LawCaseRetrievalResultActivity.this);
                final View view = mInflater.inflate(R.layout.item_tagflow_retrieval, docTypeFlowLayout, false);
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                key.setText(docTypeListBean.getKey());
                count.setText(docTypeListBean.getDoc_count() + "");
                // The "全部" tag gets a bordered background, a right arrow and no count, and it is
                // never matched against selections.
                if (!docTypeListBean.getKey().equals("全部")) {
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        // Positions of the other tags line up with the full list, because the
                        // shown list starts with its first five entries.
                        if (searchResult.getDocTypeList().get(position).getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            view.setBackgroundColor(Color.parseColor("#0265D9"));
                            key.setTextColor(Color.parseColor("#ffffff"));
                            count.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }
                } else {
                    view.setBackgroundResource(R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    key.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.right999999), null);
                    count.setVisibility(View.GONE);
                }
                return view;
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView key = view.findViewById(R.id.key);
                // Tapping the "全部" tag opens the type-5 child popup with every document type.
                // Other tags toggle as stages do, using doctype and doctype1 and the "doctype_"
                // prefix.
                if (!key.getText().toString().equals("全部")) {
                    boolean isfinded = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        if (searchResult.getDocTypeList().get(position).getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            isfinded=true;
                            break;
                        }
                    }
                    if (!isfinded){
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.doctype.add("doctype_"+searchResult.getDocTypeList().get(position).getKey());
                        RetrievalFilterSelectedUtils.doctype1.add(searchResult.getDocTypeList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                    }else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.doctype.remove("doctype_"+searchResult.getDocTypeList().get(position).getKey());
                        RetrievalFilterSelectedUtils.doctype1.remove(searchResult.getDocTypeList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                    }

                } else {
                    showFilterChildPopup("文书类型", false, 5, "parent", searchResult);
                }
                int sum1 = RetrievalFilterSelectedUtils.casereason.size()+RetrievalFilterSelectedUtils.courtarea.size()+RetrievalFilterSelectedUtils.courtlevel.size()+RetrievalFilterSelectedUtils.casestage.size()+RetrievalFilterSelectedUtils.doctype.size()+RetrievalFilterSelectedUtils.judgeyear.size();
                if (sum1>0){
                    filterCountText.setText("已选"+sum1+"个条件");
                }else {
                    filterCountText.setText("");
                }
            }
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView key = view.findViewById(R.id.key);
                if (!key.getText().toString().equals("全部")) {
                    boolean isfinded = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        if (searchResult.getDocTypeList().get(position).getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            isfinded=true;
                            break;
                        }
                    }
                    if (!isfinded){
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.doctype.add("doctype_"+searchResult.getDocTypeList().get(position).getKey());
                        RetrievalFilterSelectedUtils.doctype1.add(searchResult.getDocTypeList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                    }else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.doctype.remove("doctype_"+searchResult.getDocTypeList().get(position).getKey());
                        RetrievalFilterSelectedUtils.doctype1.remove(searchResult.getDocTypeList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                    }

                } else {
                    showFilterChildPopup("文书类型", false, 5, "parent", searchResult);
                }
                int sum1 = RetrievalFilterSelectedUtils.casereason.size()+RetrievalFilterSelectedUtils.courtarea.size()+RetrievalFilterSelectedUtils.courtlevel.size()+RetrievalFilterSelectedUtils.casestage.size()+RetrievalFilterSelectedUtils.doctype.size()+RetrievalFilterSelectedUtils.judgeyear.size();
                if (sum1>0){
                    filterCountText.setText("已选"+sum1+"个条件");
                }else {
                    filterCountText.setText("");
                }
            }
        });

        final List<WenshuResBean.JudgeYearListBean> yearlist = new ArrayList<>();
        if (searchResult.getJudgeYearList().size() > 5) {
            yearlist.addAll(searchResult.getJudgeYearList().subList(0, 5));
            // Year keys are numbers, so the extra tag uses the key -99. getView turns that tag
            // into "全部" text, and the click handlers recognise it by that text.
            yearlist.add(new WenshuResBean.JudgeYearListBean(0, -99));
        }
        //裁判年份
        judgeYearFlowLayout.setAdapter(new TagAdapter<WenshuResBean.JudgeYearListBean>(searchResult.getJudgeYearList().size() > 5 ? yearlist : searchResult.getJudgeYearList()) {
            @Override
            public View getView(FlowLayout parent, int position, WenshuResBean.JudgeYearListBean stringTfb) {
                LayoutInflater mInflater = LayoutInflater.from(LawCaseRetrievalResultActivity.this);
                final View view = mInflater.inflate(R.layout.item_tagflow_retrieval, judgeYearFlowLayout, false);
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                key.setText(stringTfb.getKey() + "");
                count.setText(stringTfb.getDoc_count() + "");
                if (stringTfb.getKey() != -99) {
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        // Year keys are numbers and judgeyear1 holds strings, so the key is turned
                        // into text before comparing; for example, 2020 becomes "2020".
                        if ((searchResult.getJudgeYearList().get(position).getKey() + "").equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            view.setBackgroundColor(Color.parseColor("#0265D9"));
                            key.setTextColor(Color.parseColor("#ffffff"));
                            count.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }
                } else {
                    view.setBackgroundResource(R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    key.setText("全部");
                    key.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.right999999), null);
                    count.setVisibility(View.GONE);
                }
                return view;
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView key = view.findViewById(R.id.key);
                if (!key.getText().toString().equals("全部")) {
                    boolean isfinded = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        if ((searchResult.getJudgeYearList().get(position).getKey() + "").equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            isfinded = true;
                            break;
                        }
                    }
                    if (!isfinded) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        // The query entry is "judgeyear_" plus the number, and the display list
                        // gets the same number as text.
                        RetrievalFilterSelectedUtils.judgeyear.add("judgeyear_" + searchResult.getJudgeYearList().get(position).getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.add(searchResult.getJudgeYearList().get(position).getKey() + "");
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.judgeyear.remove("judgeyear_" + searchResult.getJudgeYearList().get(position).getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.remove(searchResult.getJudgeYearList().get(position).getKey() + "");
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                    }
                } else {
                    // The year "全部" tag opens the type-4 child popup with every year.
                    showFilterChildPopup("裁判年份", false, 4, "parent", searchResult);
                }
                int sum1 = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
                if (sum1 > 0) {
                    filterCountText.setText("已选" + sum1 + "个条件");
                } else {
                    filterCountText.setText("");
                }
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView key = view.findViewById(R.id.key);
                if (!key.getText().toString().equals("全部")) {
                    boolean isfinded = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        if ((searchResult.getJudgeYearList().get(position).getKey() + "").equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            isfinded = true;
                            break;
                        }
                    }
                    if (!isfinded) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.judgeyear.add("judgeyear_" + searchResult.getJudgeYearList().get(position).getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.add(searchResult.getJudgeYearList().get(position).getKey() + "");
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.judgeyear.remove("judgeyear_" + searchResult.getJudgeYearList().get(position).getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.remove(searchResult.getJudgeYearList().get(position).getKey() + "");
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                    }
                } else {
                    showFilterChildPopup("裁判年份", false, 4, "parent", searchResult);
                }
                int sum1 = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
                if (sum1 > 0) {
                    filterCountText.setText("已选" + sum1 + "个条件");
                } else {
                    filterCountText.setText("");
                }
            }
        });
//        案件类型
        final List<WenshuResBean.SampleTypeListBean> sampleTypeListBeanList = new ArrayList<>();
        if (searchResult.getSampleTypeList().size() > 5) {
            sampleTypeListBeanList.addAll(searchResult.getSampleTypeList().subList(0, 5));
            sampleTypeListBeanList.add(new WenshuResBean.SampleTypeListBean(0, "全部"));
        }

    }
    //已选条件弹窗
    private void showSelectedConditionsPopup() {
        // Lists every selected label in one list. Tapping a label removes it from the shared
        // selection lists, and closing the popup copies the changes back into the filter popup's
        // summaries and counter.
        View view = LayoutInflater.from(this).inflate(
                R.layout.pop_retraieval_filter_selected_layout, null);
        CustomPopupWindow popupWindow;
        popupWindow = new CustomPopupWindow.Builder(this).setView(view)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style).enableBackgroundDark(true).setDimAlpha(0.7f)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // On dismiss, the window alpha is set to 0.7 with the dim flag, and the
                        // three tag rows are redrawn so that removed selections lose their
                        // highlight.
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 0.7f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                        stageFlowLayout.getAdapter().notifyDataChanged();
                        docTypeFlowLayout.getAdapter().notifyDataChanged();
                        judgeYearFlowLayout.getAdapter().notifyDataChanged();
                    }
                }).create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Only the back icon and the area outside react here. Both refresh the filter
                // popup's summaries and counter before closing.
                if (id == com.cretin.tools.cityselect.R.id.iv_title_left || id == R.id.null_view) {
                    StringBuilder casereason = new StringBuilder();
                    StringBuilder courtarea = new StringBuilder();
                    StringBuilder courtlevel = new StringBuilder();
                    for (String cResason : RetrievalFilterSelectedUtils.casereason1) {
                        casereason.append(cResason + "、");
                    }

                    for (String cResason : RetrievalFilterSelectedUtils.courtarea1) {
                        courtarea.append(cResason + "、");
                    }

                    for (String cResason : RetrievalFilterSelectedUtils.courtlevel1) {
                        courtlevel.append(cResason + "、");
                    }
                    if (!TextUtils.isEmpty(casereason.toString())){
                        caseReasonText.setText(casereason.toString().substring(0, casereason.toString().lastIndexOf("、")));
                    }
                    if (!TextUtils.isEmpty(courtlevel.toString())){
                        courtLevelText.setText(courtlevel.toString().substring(0, courtlevel.toString().lastIndexOf("、")));
                    }
                    if (!TextUtils.isEmpty(courtarea.toString())){
                        courtAreaText.setText(courtarea.toString().substring(0, courtarea.toString().lastIndexOf("、")));
                    }
                    int size = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
                    if (size>0){
                        filterCountText.setText("已选"+size+"个条件");
                    }else {
                        filterCountText.setText("");
                    }
                    popupWindow.dismiss();
                }
            }
        };
        LinearLayout nullView = view.findViewById(R.id.null_view);
        ImageView iv_title_left = view.findViewById(com.cretin.tools.cityselect.R.id.iv_title_left);
        TextView tv_center = view.findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        EasyRecyclerView selectedRecycler = view.findViewById(R.id.selectedTag);
        // The title shows the same count as the filter popup's counter, taken from the query-side
        // lists.
        int sum = RetrievalFilterSelectedUtils.casereason.size()+RetrievalFilterSelectedUtils.courtarea.size()+RetrievalFilterSelectedUtils.courtlevel.size()+RetrievalFilterSelectedUtils.casestage.size()+RetrievalFilterSelectedUtils.doctype.size()+RetrievalFilterSelectedUtils.judgeyear.size();
        if (sum>0){
            tv_center.setText("已选"+sum+"个条件");
        }else {
            tv_center.setText("");
        }
        tv_center.setVisibility(View.VISIBLE);
        iv_title_left.setVisibility(View.VISIBLE);
        nullView.setOnClickListener(onClickListener);
        iv_title_left.setOnClickListener(onClickListener);
        // Labels are listed in category order: case reasons, court areas, court levels, stages,
        // document types, years.
        final ArrayList<String> selectedList = new ArrayList<>();
        selectedList.addAll(RetrievalFilterSelectedUtils.casereason1);
        selectedList.addAll(RetrievalFilterSelectedUtils.courtarea1);
        selectedList.addAll(RetrievalFilterSelectedUtils.courtlevel1);
        selectedList.addAll(RetrievalFilterSelectedUtils.casestage1);
        selectedList.addAll(RetrievalFilterSelectedUtils.doctype1);
        selectedList.addAll(RetrievalFilterSelectedUtils.judgeyear1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        selectedRecycler.setLayoutManager(linearLayoutManager);
        selectedRecycler.setAdapterWithProgress(selectedAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectedConditionItemViewHolder(parent, LawCaseRetrievalResultActivity.this);
            }
        });
        selectedAdapter.clear();
        selectedAdapter.addAll(selectedList);
        // Removing a label drops the row by position and redraws the list, then removes the label
        // from every selection list that holds it. Each search breaks right after its remove, so
        // the iterator is never advanced after the list changed and no
        // ConcurrentModificationException is thrown.
        selectedAdapter.setOnItemClickListener(i -> {
            String item = selectedAdapter.getItem(i);
            selectedList.remove(i);
            selectedAdapter.clear();
            selectedAdapter.addAll(selectedList);
            Iterator<String> it = RetrievalFilterSelectedUtils.casereason1.iterator();
            while (it.hasNext()){
                String cReason =  it.next();
                if (item.equals(cReason)){
                    RetrievalFilterSelectedUtils.casereason1.remove(cReason);
                    break;
                }
            }
            // Query lists for case reasons, court levels and court areas are matched with
            // contains, and only the first entry that includes the label is removed. Example:
            // label "B" removes the first query entry whose text contains "B".
            Iterator<String> it1 = RetrievalFilterSelectedUtils.casereason.iterator();
            while (it1.hasNext()){
                String cReason =  it1.next();
                if (cReason.contains(item)){
                    RetrievalFilterSelectedUtils.casereason.remove(cReason);
                    break;
                }
            }

            Iterator<String> it2 = RetrievalFilterSelectedUtils.courtlevel1.iterator();
            while (it2.hasNext()){
                String cReason =  it2.next();
                if (item.equals(cReason)){
                    RetrievalFilterSelectedUtils.courtlevel1.remove(cReason);
                    break;
                }
            }
            Iterator<String> it3 = RetrievalFilterSelectedUtils.courtlevel.iterator();
            while (it3.hasNext()){
                String cReason =  it3.next();
                if (cReason.contains(item)){
                    RetrievalFilterSelectedUtils.courtlevel.remove(cReason);
                    break;
                }
            }
            Iterator<String> it4 = RetrievalFilterSelectedUtils.courtarea1.iterator();
            while (it4.hasNext()){
                String cReason =  it4.next();
                if (item.equals(cReason)){
                    RetrievalFilterSelectedUtils.courtarea1.remove(cReason);
                    break;
                }
            }
            Iterator<String> it5 = RetrievalFilterSelectedUtils.courtarea.iterator();
            while (it5.hasNext()){
                String cReason =  it5.next();
                if (cReason.contains(item)){
                    RetrievalFilterSelectedUtils.courtarea.remove(cReason);
                    break;
                }
            }
            // For stages, years and document types, the exact prefixed query entry is rebuilt from
            // the matched key and removed.
            Iterator<String> it6 = RetrievalFilterSelectedUtils.casestage1.iterator();
            while (it6.hasNext()){
                String cReason =  it6.next();
                if (item.equals(cReason)){
                    RetrievalFilterSelectedUtils.casestage1.remove(cReason);
                    RetrievalFilterSelectedUtils.casestage.remove("casestage_"+cReason);
                    break;
                }
            }
            Iterator<String> it7 = RetrievalFilterSelectedUtils.judgeyear1.iterator();
            while (it7.hasNext()){
                String cReason =  it7.next();
                if (item.equals(cReason)){
                    RetrievalFilterSelectedUtils.judgeyear1.remove(cReason);
                    RetrievalFilterSelectedUtils.judgeyear.remove("judgeyear_"+cReason);
                    break;
                }
            }
            Iterator<String> it8 = RetrievalFilterSelectedUtils.doctype1.iterator();
            while (it8.hasNext()){
                String cReason =  it8.next();
                if (item.equals(cReason)){
                    RetrievalFilterSelectedUtils.doctype1.remove(cReason);
                    RetrievalFilterSelectedUtils.doctype.remove("doctype_"+cReason);
                    break;
                }
            }
            // The title follows the size of the shown list rather than the sum of the query lists.
            tv_center.setText("已选"+selectedList.size()+"个条件");
        });
    }


    /**
     * 筛选弹窗的二级弹窗
     * filterType 筛选类型 1 案由 2 法院级别 3 审理法院 4 裁判年份 5 文书类型 6 案件类型
     * level 筛选层级 parent 父级  child 子集
     */
    private void showFilterChildPopup(String name, boolean isTopFilter, int filterType, String level, Object data) {
        final View view = LayoutInflater.from(LawCaseRetrievalResultActivity.this).inflate(
                R.layout.pop_retraieval_filter_child_layout, null);
        CustomPopupWindow popupWindow;
        popupWindow = new CustomPopupWindow.Builder(LawCaseRetrievalResultActivity.this).setView(view)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style).enableBackgroundDark(true).setDimAlpha(0.7f)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 0.7f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                        stageFlowLayout.getAdapter().notifyDataChanged();
                        docTypeFlowLayout.getAdapter().notifyDataChanged();
                        judgeYearFlowLayout.getAdapter().notifyDataChanged();
                    }
                }).create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);
        // Each level is recorded so that a confirm at any depth can close all open levels.
        popupList.add(popupWindow);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Back and outside taps close only this level and leave the parent level open.
                if (id == com.cretin.tools.cityselect.R.id.iv_title_left) {
                    popupWindow.dismiss();
                } else if (id == R.id.null_view) {
                    popupWindow.dismiss();
                } else if (id == R.id.tv_title_right) {

                    // Confirm closes this level and every level recorded since the chain started,
                    // then rewrites the filter popup's three summaries and its counter. Here,
                    // categories with no selection are set to an empty string.
                    popupWindow.dismiss();
                    for (CustomPopupWindow customPopupWindow : popupList) {
                        customPopupWindow.dismiss();
                    }
                    popupList.clear();

                    StringBuilder casereason = new StringBuilder();
                    StringBuilder courtarea = new StringBuilder();
                    StringBuilder courtlevel = new StringBuilder();
                    for (String cResason : RetrievalFilterSelectedUtils.casereason1) {
                        casereason.append(cResason + "、");
                    }

                    for (String cResason : RetrievalFilterSelectedUtils.courtarea1) {
                        courtarea.append(cResason + "、");
                    }

                    for (String cResason : RetrievalFilterSelectedUtils.courtlevel1) {
                        courtlevel.append(cResason + "、");
                    }
                    if (!TextUtils.isEmpty(casereason.toString())){
                        caseReasonText.setText(casereason.toString().substring(0, casereason.toString().lastIndexOf("、")));
                    }else {
                        caseReasonText.setText("");
                    }
                    if (!TextUtils.isEmpty(courtlevel.toString())){
                        courtLevelText.setText(courtlevel.toString().substring(0, courtlevel.toString().lastIndexOf("、")));
                    }else {
                        courtLevelText.setText("");
                    }
                    if (!TextUtils.isEmpty(courtarea.toString())){
                        courtAreaText.setText(courtarea.toString().substring(0, courtarea.toString().lastIndexOf("、")));
                    }else {
                        courtAreaText.setText("");
                    }
                    int size = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
                    if (size>0){
                        filterCountText.setText("已选"+size+"个条件");
                    }else {
                        filterCountText.setText("");
                    }
                }
            }
        };

        LinearLayout nullView = view.findViewById(R.id.null_view);
        ImageView iv_title_left = view.findViewById(com.cretin.tools.cityselect.R.id.iv_title_left);
        TextView tv_center = view.findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        // The title bar shows the category name, a back arrow and a "确定" button that leads to the
        // confirm branch above.
        TextView tv_title_right = view.findViewById(R.id.tv_title_right);
        EasyRecyclerView childRecycler = view.findViewById(R.id.childRecycler);
        tv_center.setText(name);
        iv_title_left.setImageResource(R.drawable.icon_arrow_fh_black);
        tv_title_right.setText("确定");
        tv_center.setVisibility(View.VISIBLE);
        iv_title_left.setVisibility(View.VISIBLE);
        tv_title_right.setVisibility(View.VISIBLE);
        nullView.setOnClickListener(onClickListener);
        iv_title_left.setOnClickListener(onClickListener);
        tv_title_right.setOnClickListener(onClickListener);
        childRecycler.setLayoutManager(new LinearLayoutManager(LawCaseRetrievalResultActivity.this));
        // Rows are NewCaseFilterItemViewHolder with this activity as their OnFilterClickListener,
        // so a row tap reported by the holder reaches onFilterItemClick and opens the next level.
        childRecycler.setAdapterWithProgress(filterAdapter = new RecyclerArrayAdapter<Object>(LawCaseRetrievalResultActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewCaseFilterItemViewHolder(parent, LawCaseRetrievalResultActivity.this,
                        LawCaseRetrievalResultActivity.this, isTopFilter);
            }
        });
        // With level "child", data is the tapped item of the parent level and its children are
        // listed; otherwise data is the whole WenshuResBean and the top list is shown. Types 4, 5
        // and 6 ignore level, and any other type leaves the list empty.
        switch (filterType) {
            case 1:
                if ("child".equals(level)) {
                    filterAdapter.addAll(((WenshuResBean.CaseReasonListBean) data).getChildren());
                } else {
                    filterAdapter.addAll(((WenshuResBean) data).getCaseReasonList());
                }
                break;
            case 2:
                if ("child".equals(level)) {
                    filterAdapter.addAll(((WenshuResBean.CourtLevelListBean) data).getChildren());
                } else {
                    filterAdapter.addAll(((WenshuResBean) data).getCourtLevelList());
                }
                break;
            case 3:
                if ("child".equals(level)) {
                    filterAdapter.addAll(((WenshuResBean.CourtAreaListBean) data).getChildren());
                } else {
                    filterAdapter.addAll(((WenshuResBean) data).getCourtAreaList());
                }
                break;
            case 4:
                filterAdapter.addAll(((WenshuResBean) data).getJudgeYearList());
                break;
            case 5:
                filterAdapter.addAll(((WenshuResBean) data).getDocTypeList());
                break;
            case 6:
                filterAdapter.addAll(((WenshuResBean) data).getSampleTypeList());
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // On failure, the refresh spinner and the load-more footer are stopped so that neither is
        // left running.
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            caseAdapter.stopMore();
        }
    }

    @Override
    public void showLawRetrievalMessage(String message) {
        // The refresh animation is stopped before parsing, whatever the reply holds.
        mRefreshLayout.finishRefresh();
        // searchResult is replaced only by a response that returns cases, including load-more
        // pages, and the filter popup builds its tags from the last such response.
        WenshuResBean result = JsonUtils.getGson().fromJson(message, new TypeToken<WenshuResBean>() {
        }.getType());
        if (result != null) {
            ll_content.setVisibility(View.VISIBLE);
            // The total count is taken from the reply even when the reply carries no cases.
            tv_result_count.setText("共搜索到" + result.getTotalNum() + "个结果");
            if (!StringUtils.isListEmpty(result.getCaseList())) {
                searchResult = result;
                // A page-1 reply replaces the rows; a load-more reply is appended after them.
                if (shouldClearList) {
                    caseAdapter.clear();
                }
                caseAdapter.addAll(searchResult.getCaseList());
                caseAdapter.notifyDataSetChanged();
                // A full page means another page may exist. Example: with pageSize 20, a page of
                // 20 rows allows one more request, while 13 rows stop paging.
                hasMorePages = searchResult.getCaseList().size() == pageSize;
            } else {
                // An empty first page shows the empty layout with its message and image, while an
                // empty later page ends paging. searchResult keeps the previous reply in both
                // cases.
                if (shouldClearList) {
                    caseAdapter.clear();
                    //显示空页面
                    caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                    caseRecyclerView.showEmpty();
                    View emptyView = caseRecyclerView.getEmptyView();
                    TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                    ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
                    emptyDesc.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
                    emptyIv.setImageResource(R.mipmap.queshengye_search);
                } else {
                    hasMorePages = false;
                    caseAdapter.stopMore();
                }
            }
        }
    }

    @Override
    public LawRetrievalContract.LawRetrievalPresenter initPresenter() {
        // The presenter receives this activity both as its context and as the contract view.
        return new LawRetrievalPresenter(LawCaseRetrievalResultActivity.this, this);
    }

    @Override
    public void onFilterItemClick(String name, boolean isTopFilter, int filterType, Object data) {
        // Called by a filter row's holder. It opens the next level as "child", with the tapped
        // item as data and the row's isTopFilter and filterType.
        showFilterChildPopup(name, isTopFilter,filterType, "child", data);
    }
}
