/*
 * Shows paged case-search results in a pull-to-refresh list and records analytics around each
 * search and each click. A search starts when a WenshuEventReq arrives on the EventBus. It
 * replaces the sort order and the query conditions, then triggers a refresh, whose onRefresh
 * resets to page 1 and calls loadCases. Scrolling to the footer loads the next page the same way.
 * The presenter answers through showLawRetrievalMessage, which parses the JSON, fills the shared
 * HomeActivity.pageCache for the analytics event, and then replaces or extends the adapter's rows
 * depending on isRefresh. Tapping a row opens the case in a full-screen web view and stores it in
 * a local history table.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.CaseListBeanDao;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.bean.BigDataFilterVo;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseRetrievalItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuEventReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.ui.contract.LawRetrievalContract;
import com.ixtevo.mobile.app.ui.presenter.LawRetrievalPresenter;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseRetrievalResultFragment extends BaseFragment<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView,OnRefreshListener {
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * 1-based page index sent to the presenter; it is reset to 1 on refresh and incremented before
     * each load-more request.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Tells showLawRetrievalMessage whether a response replaces the list (true) or is appended
     * (false); it must be set before each request, because the response itself does not say which
     * kind it was.
     */
    private boolean isRefresh = true;
    /**
     * True only when the last non-empty page held exactly pageSize items; onMoreShow reads it to
     * choose between fetching another page and stopping the footer.
     */
    private boolean hasMore;
    private String orderBy = "_score";
    private Integer searchType = 1;/*1:普通案例,2:权威案例*/
    /**
     * Flat list of prefixed filter strings, such as a courtarea_ entry; it is replaced wholesale
     * by each WenshuEventReq and passed unchanged to the presenter and to the detail page.
     */
    private ArrayList<String> queryConditions = new ArrayList<>();
    private RecyclerArrayAdapter<CaseListBean> adapter;
    /**
     * Holds only the most recently created row holder, overwritten each time the adapter creates
     * one.
     */
    private CaseRetrievalItemViewHolder itemViewHolder;
    /**
     * Set when a request is sent and used to report the search duration once the response arrives.
     */
    private long requestStartTime;

    /**
     * Per-category scratch lists, cleared and refilled from queryConditions on every response to
     * build the analytics filter object.
     */
    private List<String> noTypes = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> courtViews = new ArrayList<>();
    private List<String> judgeResults = new ArrayList<>();
    private List<String> facts = new ArrayList<>();
    private List<String> partyNames = new ArrayList<>();
    private List<String> courtAreas = new ArrayList<>();
    private List<String> caseStages = new ArrayList<>();
    private List<String> docTypes = new ArrayList<>();
    private List<String> judgeYears = new ArrayList<>();
    private List<String> courtLevels = new ArrayList<>();
    private List<String> caseReasons = new ArrayList<>();

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        ButterKnife.bind(this, v);
        // Registered here and unregistered in onDestroyView, so the subscription follows the
        // view's lifetime.
        EventBus.getDefault().register(this);
        if (null != getArguments()){
            // Argument type 0 maps to searchType 1 and type 1 maps to searchType 2; any other
            // value, or no arguments at all, keeps the default of 1.
            int type =  getArguments().getInt("type");
            if (type == 0){
                searchType = 1;
            } else if (type == 1){
                searchType = 2;
            }
        }
        LinearLayoutManager MyLinearLayoutManager = new LinearLayoutManager(getActivity());
        caseRecyclerView.setLayoutManager(MyLinearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        ClassicsHeader refreshHeader = new ClassicsHeader(getActivity());
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<CaseListBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                itemViewHolder = new CaseRetrievalItemViewHolder(parent, getActivity(), "");
                return itemViewHolder;
            }
        };
        caseRecyclerView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The footer became visible: fetch the next page only if the previous page was
                // full, otherwise switch the footer to the no-more state.
                if (hasMore) {
                    isRefresh = false;
                    pageNum++;
                    loadCases();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A tap on the footer only marks the next response as an append; it does not start
                // a request itself.
                isRefresh = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            // These entries go into the static, shared pageCache map, which the tracking call
            // sends along with any keys that earlier searches left in it; click_num is the adapter
            // position of the tapped row.
            HomeActivity.pageCache.put("is_direct_into",false);
            HomeActivity.pageCache.put("is_history_into",false);
            HomeActivity.pageCache.put("is_hot_bot_into",false);
            HomeActivity.pageCache.put("click_num",position);
            AnalyticsEvents.trackEventWithMap("search_result_click",HomeActivity.pageCache);

            // Builds the detail page address from the session id, the tapped case's id and the
            // current conditions serialised as a JSON array, so the page can show the case
            // together with the same search conditions.
            String url = "https://m.lawapp.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId="+ UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + adapter.getItem(position).get_id()+"&queryData="+ JsonUtils.getGson().toJson(queryConditions)+ "&immersion=all";
            FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
            Logger2.error(JsonUtils.getGson().toJson(queryConditions));

            // Trim the stored case history before saving the clicked case
            CaseListBeanDao caseDao = DataManager.getInstance().getCaseListBeanDao();
            // History rows are read newest first by DataId. When there are more than 10, every row
            // from index 9 on is deleted, so with 12 rows indices 9, 10 and 11 go and 9 remain
            // before the tapped case is written.
            List<CaseListBean> li = caseDao.queryBuilder().orderDesc(CaseListBeanDao.Properties.DataId).build().list();
            if (!StringUtils.isListEmpty(li)){
                int size = li.size();
                if (size > 10){
                    for (int i = 9;i < size;i++){
                        DataManager.getInstance().getCaseListBeanDao().delete(li.get(i));
                    }
                }
            }
            // insertOrReplace writes the tapped case, overwriting any row with the same key;
            // detachAll then clears the DAO's identity scope, so later queries read fresh
            // entities.
            caseDao.insertOrReplace(adapter.getItem(position));
            caseDao.detachAll();
        });

        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each scroll-state change calls showKeyboard(false).
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadCases() {
        requestStartTime = System.currentTimeMillis();
        // Page number and size are sent as strings, and the last argument is always 1 here.
        presenter.queryLawRetrievalByCase(orderBy, searchType, pageNum + "", pageSize + "", queryConditions, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_retrieval_result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WenshuEventReq wenshuEventReq){
        // Swaps in the new sort order and conditions; autoRefresh then shows the header and fires
        // onRefresh, which restarts at page 1.
        if (wenshuEventReq != null){
            orderBy = wenshuEventReq.getOrderBy();
            queryConditions = wenshuEventReq.getQueryCondition();
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The flags must be reset before loadCases, so that the response clears the list instead
        // of appending to it.
        isRefresh = true;
        pageNum = 1;
        loadCases();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Checks the bound recycler view, so the refresh layout and the footer are only touched
        // while the view still exists.
        if (null != caseRecyclerView) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public void showLawRetrievalMessage(String json) {
        // The header is stopped first, whatever the response holds.
        mRefreshLayout.finishRefresh();
        Gson gson = JsonUtils.getGson();
        WenshuResBean wenshuResBean = gson.fromJson(json, new TypeToken<WenshuResBean>() {}.getType());
        if (wenshuResBean!=null){
            /*埋点*/
            HomeActivity.pageCache.put("is_hot_bot",false);
            // This filter description is built only for analytics; the page size is recorded as
            // the literal 10, which equals pageSize.
            BigDataFilterVo bigDataFilterVo = new BigDataFilterVo();
            bigDataFilterVo.setSearchType(searchType);
            bigDataFilterVo.setOrderBy(orderBy);
            bigDataFilterVo.setPageNum(pageNum);
            bigDataFilterVo.setPageSize(10);
            BigDataFilterVo.QueryConditionBean queryConditionBean = new BigDataFilterVo.QueryConditionBean();
            // Cleared so that each response reports only the current conditions, not ones left
            // over from earlier pages.
            caseReasons.clear();
            noTypes.clear();
            courtAreas.clear();
            titles.clear();
            courtLevels.clear();
            courtViews.clear();
            caseStages.clear();
            judgeResults.clear();
            docTypes.clear();
            facts.clear();
            judgeYears.clear();
            partyNames.clear();
            // Each prefix is tested with a separate if, so a string that matches more than one
            // prefix lands in each matching list. replace removes every occurrence of the tag, so
            // courtarea_X becomes X in courtAreas.
            for (String string:queryConditions){
                if (string.startsWith("notype")){
                    noTypes.add(string.replace("notype_",""));
                }if (string.startsWith("title")){
                    titles.add(string.replace("title_",""));
                }if (string.startsWith("courtview")){
                    courtViews.add(string.replace("courtview_",""));
                }if (string.startsWith("judgeresult")){
                    judgeResults.add(string.replace("judgeresult_",""));
                }if (string.startsWith("fact")){
                    facts.add(string.replace("fact_",""));
                }if (string.startsWith("partyname")){
                    partyNames.add(string.replace("partyname_",""));
                }if (string.startsWith("casestage")){
                    caseStages.add(string.replace("casestage_",""));
                }if (string.startsWith("doctype")){
                    docTypes.add(string.replace("doctype_",""));
                }if (string.startsWith("judgeyear")){
                    judgeYears.add(string.replace("judgeyear_",""));
                }if (string.startsWith("courtarea")){
                    courtAreas.add(string.replace("courtarea_",""));
                }if (string.startsWith("courtlevel")){
                    courtLevels.add(string.replace("courtlevel_",""));
                }if (string.startsWith("casereason")){
                    caseReasons.add(string.replace("casereason_",""));
                }
            }
            queryConditionBean.setNotype(noTypes);
            queryConditionBean.setTitle(titles);
            queryConditionBean.setCourtview(courtViews);
            queryConditionBean.setJudgeresult(judgeResults);
            queryConditionBean.setFact(facts);
            queryConditionBean.setPartyname(partyNames);
            queryConditionBean.setCourtarea(courtAreas);
            queryConditionBean.setCasestage(caseStages);
            queryConditionBean.setDoctype(docTypes);
            queryConditionBean.setJudgeyear(judgeYears);
            queryConditionBean.setCourtlevel(courtLevels);
            queryConditionBean.setCasereason(caseReasons);
            bigDataFilterVo.setQueryCondition(queryConditionBean);
            Logger2.error(JsonUtils.getGson().toJson(bigDataFilterVo));
            HomeActivity.pageCache.put("filter_setting",bigDataFilterVo);
            HomeActivity.pageCache.put("search_keyword",bigDataFilterVo);
            HomeActivity.pageCache.put("page_num",pageNum);
            HomeActivity.pageCache.put("page_size",10);
            HomeActivity.pageCache.put("is_sorted_2nd",false);
            HomeActivity.pageCache.put("is_filtered_2nd",false);
            // Reports the total for the active tab: the general case count when searchType is 1,
            // otherwise the authority case count.
            HomeActivity.pageCache.put("search_result_total_num",searchType == 1?wenshuResBean.getGeneralCaseNum():wenshuResBean.getAuthorityCaseNum());
            // Time elapsed since loadCases set requestStartTime; for a later page this measures
            // only that page's request.
            HomeActivity.pageCache.put("search_result_total_duration",System.currentTimeMillis() - requestStartTime);
            AnalyticsEvents.trackEventWithMap("search_result",HomeActivity.pageCache);
            // On a non-empty page, a refresh clears the old rows first and the page is then
            // appended. hasMore is true only for a full page, so 10 items allow another load and 7
            // items end paging.
            if (!StringUtils.isListEmpty(wenshuResBean.getCaseList())) {
                if (isRefresh) {
                    adapter.clear();
                }
                adapter.addAll( wenshuResBean.getCaseList());
                adapter.notifyDataSetChanged();
                hasMore = wenshuResBean.getCaseList().size() == pageSize;
            } else if (isRefresh) {
                adapter.clear();
                caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                caseRecyclerView.showEmpty();
                View emptyView  = caseRecyclerView.getEmptyView();
                TextView emptyDesc = (TextView) emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
                emptyDesc.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
                emptyIv.setImageResource(R.mipmap.queshengye_search);
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }


    @Override
    public LawRetrievalContract.LawRetrievalPresenter createPresenter() {
        return new LawRetrievalPresenter(getActivity(), this);
    }
}
