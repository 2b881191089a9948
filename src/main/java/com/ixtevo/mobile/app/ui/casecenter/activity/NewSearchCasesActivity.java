/*
 * Searches the user's cases by free text or by case status name and shows paged results, search
 * history tags and status tags. Typing restarts a 500 ms debounce that runs SearchTask, while the
 * search button and the keyboard search action start the same query at once. Every query path
 * fills keyword and statusCodes, resets the paging flags and calls fetchCaseInfos, which passes
 * them to the presenter. The presenter answers through showCaseCenters, which merges each page
 * into caseAdapter and caseList and records the entered text as history in the DAO. EventBus
 * updates replace edited cases in place while the screen is registered.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseCenterItemViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStatusBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.RefreshCaseListBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SearchCaseHistoryBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseTeamContract.CaseTeamPresenter;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseTeamContract.CaseTeamView;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseTeamPresenterImpl;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view callback and the pull-to-refresh listener; most view callbacks
 * other than results, count and network error are left empty.
 */
public class NewSearchCasesActivity extends BaseActivity<CaseTeamPresenter> implements CaseTeamView, OnRefreshListener {
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private RecyclerArrayAdapter<CaseCenterBean> caseAdapter;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.historyContent)
    TagFlowLayout historyContent;
    private List<SearchCaseHistoryBean> historyList;
    /**
     * Page numbers start at 1; each new search or pull-to-refresh sets this back to 1, and only
     * the load-more callback raises it.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * Set from the size of the last non-empty page: a full page of 20 means another page may
     * exist.
     */
    private boolean hasMore;
    /**
     * isRefresh and loadingMore tell showCaseCenters whether a page replaces the list or is
     * appended to it.
     */
    private boolean isRefresh = true;
    private boolean loadingMore;
    /**
     * Kept in the same order as caseAdapter, so an adapter position can index it on item click and
     * in onMessageEvent.
     */
    private ArrayList<CaseCenterBean> caseList = new ArrayList<>();
    /**
     * Read from the intent in initData, where a missing extra gives -1; fetchCaseInfos sends a
     * query only for 0, 1 or 2.
     */
    private int caseType = 1;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * At most one of keyword and statusCodes carries a value per search: text that names a valid
     * case status becomes statusCodes and keyword is blanked, and any other text leaves
     * statusCodes empty.
     */
    private String keyword;
    @BindView(R.id.tv_keyword)
    TextView tv_keyword;
    private String statusCodes;
    private ArrayList<CaseStatusBean> statusList;
    @BindView(R.id.statusContent)
    TagFlowLayout statusContent;
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;


    /**
     * The handler is created on the main thread, so SearchTask runs there and may touch views; one
     * shared SearchTask instance lets removeCallbacks cancel a pending search.
     */
    private Handler handler = new Handler();
    private SearchTask searchTask = new SearchTask();

    @Override
    protected int initContentView() {
        return R.layout.activity_new_search_cases;
    }

    @Override
    public CaseTeamPresenter initPresenter() {
        return new CaseTeamPresenterImpl(this, this);
    }


    @Override
    protected void initData() {
        // showStatusTags reads caseType, so this assignment must come before it.
        caseType = getIntent().getIntExtra("type", -1);
        historyList = DataManager.getInstance().getSearchCaseHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(historyList));
        showHistoryTags();
        showStatusTags();
        historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text fires the TextWatcher, which shows the result panel and
                // schedules the debounced search, so a tag click needs no direct fetch.
                et_search_info.setText(historyList.get(position).getHistory());
                et_search_info.setSelection(et_search_info.getText().length());
                return true;
            }
        });

        statusContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A status name typed this way matches AppHelper.isValidCaseStatus when the search
                // runs, so it becomes a status-code query with an empty keyword.
                et_search_info.setText(statusList.get(position).getStatusName());
                et_search_info.setSelection(et_search_info.getText().length());
                return true;
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without it onMessageEvent never receives
        // refreshes.
        EventBus.getDefault().register(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(linearLayoutManager);

        mRefreshLayout.setOnRefreshListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        mRefreshLayout.setRefreshHeader(classicsHeader);
        mRefreshLayout.setHeaderHeight(48f);


        caseAdapter = new RecyclerArrayAdapter<CaseCenterBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent, NewSearchCasesActivity.this);
            }
        };

        caseRecyclerView.setAdapterWithProgress(caseAdapter);

        // Shown when the list scrolls to the footer; it loads the next page only while hasMore is
        // true and otherwise stops the footer.
        caseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    loadingMore = true;
                    // With isRefresh false and loadingMore true, showCaseCenters appends the new
                    // page to both caseList and the adapter instead of replacing them.
                    isRefresh = false;
                    pageIndex++;
                    fetchCaseInfos();
                } else {
                    caseAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefresh = false;
            }
        });
        caseAdapter.setNoMore(R.layout.view_nomore);
        caseAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                Bundle bundle = new Bundle();
                // Position comes from the adapter and is used as an index into caseList, which
                // holds the same order.
                bundle.putString("caseId", caseList.get(position).getCaseId());
                bundle.putString("lawyerType", caseList.get(position).getLawyerType());
                bundle.putString("fragmentType", caseType == 1 ? "ing" : "end");
                bundle.putSerializable("caseCenterBean", caseList.get(position));


                // These two lawyer-type values open CaseDetailInfoActivity; every other value
                // opens CaseDetailInfoActivity2. A null lawyer type would throw here.
                if (caseList.get(position).getLawyerType().equals("授权用户") || caseList.get(position).getLawyerType().equals("客户")) {
                    readyGo(CaseDetailInfoActivity.class, bundle);
                } else {
                    readyGo(CaseDetailInfoActivity2.class, bundle);
                }

            }
        });

        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the keyboard, so the results become visible as
                // soon as the user starts to scroll.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text empties both lists, shows history again and cancels a pending
                // search so that stale results do not appear.
                if (s.length() == 0) {
                    caseAdapter.clear();
                    caseList.clear();
                    ll_history.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);

                    handler.removeCallbacks(searchTask);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);
                    // Keyword and count labels stay hidden until showCaseCenters or showCaseCount
                    // fills them for the new query.
                    tv_keyword.setVisibility(View.GONE);
                    tv_result_count.setVisibility(View.GONE);
                    caseRecyclerView.showRecycler();
                    // search once typing has paused for 500 ms
                    handler.removeCallbacks(searchTask);
                    // Typing "abc" quickly removes and reposts the task on each key, so a single
                    // search runs 500 ms after the "c".
                    handler.postDelayed(searchTask, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the keyboard search action; other actions return false
                // and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text sends no query, but the keyboard still closes below.
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                        keyword = et_search_info.getText().toString();
                        if (AppHelper.isValidCaseStatus(keyword)) {
                            statusCodes = AppHelper.getStatusCodeByName(keyword);
                            keyword = "";
                        } else {
                            statusCodes = "";
                        }
                        isRefresh = true;
                        loadingMore = false;
                        pageIndex = 1;
                        fetchCaseInfos();
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });

        showSoftInputFromWindow(et_search_info);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        showKeyboard(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCaseListBean refreshCaseListBean) {
        Logger2.info("-----------RefreshCaseList-------------");

        CaseCenterBean caseCenterBean = refreshCaseListBean.caseCenterBean;
        // The team id carried by the event is copied onto the case before it replaces the listed
        // one.
        caseCenterBean.setTeamId(refreshCaseListBean.teamId);

        int position = -1;
        // Matches by case id; the first match wins, and a case that is not listed leaves the
        // screen unchanged.
        for (int i = 0; i < caseList.size(); i++) {
            if (caseCenterBean.getCaseId().equals(caseList.get(i).getCaseId())) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            // Adapter and caseList are updated at the same index to keep them aligned.
            caseAdapter.update(caseCenterBean, position);
            caseList.set(position, caseCenterBean);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads page 1 with the current keyword and statusCodes, replacing the
        // list.
        isRefresh = true;
        loadingMore = false;
        pageIndex = 1;
        fetchCaseInfos();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The null check skips the reset when the views are not bound; otherwise the refresh
        // spinner and load-more footer are stopped so they do not spin forever.
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            caseAdapter.stopMore();
        }
    }

    @Override
    public void showCaseCount(String caseCount) {
        // Puts the count string between two fixed text parts and shows the label.
        tv_result_count.setText("全部" + caseCount + "条案件");
        tv_result_count.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> list) {

        mRefreshLayout.finishRefresh();

        ll_history.setVisibility(View.GONE);
        // History stores the text after AppHelper.filterCaseStatus; when that yields empty,
        // saveSearchHistory stores nothing. The label below shows the raw text, since keyword may
        // have been blanked for a status search.
        saveSearchHistory(AppHelper.filterCaseStatus(et_search_info.getText().toString()));
        tv_keyword.setText("显示『" + et_search_info.getText().toString() + "』的搜索结果");

        if (!StringUtils.isListEmpty(list)) {
            if (isRefresh) {
                caseAdapter.clear();
                caseList.clear();
                // On refresh caseList takes the presenter's list object itself, and the adapter
                // then receives the same items through addAll below.
                caseList = list;
            } else {
                if (loadingMore) {
                    caseList.addAll(list);
                }
            }
            caseAdapter.addAll(list);
            caseAdapter.notifyDataSetChanged();
            // The value 20 matches the page size sent by fetchCaseInfos: a page of 20 items sets
            // hasMore true, and 19 sets it false.
            hasMore = list.size() == 20 ? true : false;
        } else {
            // An empty first page shows the empty view with a two-line message; an empty later
            // page only ends paging.
            if (isRefresh) {
                caseAdapter.clear();
                caseList.clear();
                caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                caseRecyclerView.showEmpty();
                View view = caseRecyclerView.getEmptyView();
                TextView tv = view.findViewById(R.id.emptyDesc);
                ImageView iv = view.findViewById(R.id.emptyIv);


                tv.setText(Html.fromHtml(
                        "<strong><font color='#242A32'>" + "没有搜索到内容" + "<br></font></strong>" +
                                "<font color='#8B97A4'>换个关键词，搜索看看吧</font>"));

                iv.setImageResource(R.mipmap.queshengye_search);

            } else {
                hasMore = false;
                caseAdapter.stopMore();
            }
        }
        tv_keyword.setVisibility(View.VISIBLE);
    }


    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> list) {
    }

    @Override
    public void showCaseDetail(CaseDetailBean bean) {

    }

    @Override
    public void showMessagesReadStatus(Object messagesReadResponseBean) {

    }

    @Override
    public void showCancelPersonnel(int personnel) {

    }

    @Override
    public void showAddCaseFeedback(Object addCaseFeedbackResponseBean) {

    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean caseAllDetailBean) {

    }

    @Override
    public void showCasePersonnel(CasePersonnelBean attentionPersonResponseBean) {

    }

    @Override
    public void createTeamSuccess(String teamId) {

    }

    /**
     * Reloads history from the DAO each time so that duplicate checks see the stored entries
     * rather than a stale copy.
     */
    private void saveSearchHistory(String search) {
        if (TextUtils.isEmpty(search)) {
            return;
        }
        historyList = DataManager.getInstance().getSearchCaseHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(historyList));

        if (!StringUtils.isListEmpty(historyList)) {
            boolean alreadySaved = false;

            for (SearchCaseHistoryBean bean : historyList) {
                // An exact string match counts as a duplicate; a repeated search adds nothing and
                // keeps the existing order.
                if (StringUtils.isStringEmpty(search) == false && bean.getHistory().equals(search)) {
                    alreadySaved = true;
                    break;
                }
            }

            if (alreadySaved == false) {
                // New entries go to the front of the in-memory list, so the newest search shows
                // first until the list is loaded again from the DAO.
                historyList.add(0, new SearchCaseHistoryBean(search));
                DataManager.getInstance().getSearchCaseHistoryBeanDao().insert(new SearchCaseHistoryBean(search));
            }
        } else {
            historyList.add(new SearchCaseHistoryBean(search));
            DataManager.getInstance().getSearchCaseHistoryBeanDao().insert(new SearchCaseHistoryBean(search));
        }
        // Rebuilds the history tag adapter so the tags reflect historyList.
        showHistoryTags();
    }


    @OnClick({R.id.clear_btn, R.id.iv_back, R.id.tv_search, R.id.clearHistory})
    public void onViewClicked(View view) {
        // Taps that ClickThrottle reports as too fast are ignored for all four buttons.
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case R.id.clear_btn:
                    // Clearing through setText runs the TextWatcher's empty branch, which resets
                    // the lists and cancels a pending search.
                    et_search_info.setText("");
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_search:
                    // Same query setup as the keyboard search action and SearchTask, started at
                    // once without the debounce.
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                        keyword = et_search_info.getText().toString();
                        if (AppHelper.isValidCaseStatus(keyword)) {
                            statusCodes = AppHelper.getStatusCodeByName(keyword);
                            keyword = "";
                        } else {
                            statusCodes = "";
                        }
                        isRefresh = true;
                        loadingMore = false;
                        pageIndex = 1;
                        fetchCaseInfos();
                    }
                    showKeyboard(false);
                    break;
                case R.id.clearHistory:

                    if (!StringUtils.isListEmpty(historyList)) {
                        // The dialog shows only when history exists; on confirm the memory list
                        // and the DAO table are both cleared before the tags are rebuilt.
                        DialogUtils.showConfirmDialog(this, "", "是否清空历史搜索", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                historyList.clear();
                                DataManager.getInstance().getSearchCaseHistoryBeanDao().deleteAll();
                                showHistoryTags();
                            }
                        });
                    }
                    break;

            }
        }
    }

    /**
     * Posted by the TextWatcher; it reads the field when it runs, so the search uses the text
     * present after the 500 ms pause, not the text at the moment of posting.
     */
    class SearchTask implements Runnable {

        @Override
        public void run() {
            Logger2.error("---SearchTask---开始查询");
            if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                keyword = et_search_info.getText().toString();
                if (AppHelper.isValidCaseStatus(keyword)) {
                    statusCodes = AppHelper.getStatusCodeByName(keyword);
                    keyword = "";
                } else {
                    statusCodes = "";
                }
                isRefresh = true;
                loadingMore = false;
                pageIndex = 1;
                fetchCaseInfos();
            }
        }
    }

    // without a chosen status, query every status code that belongs to the case type
    private void fetchCaseInfos() {
        // A chosen status is quoted and wrapped in parentheses, so statusCodes "3" is sent as
        // "('3')"; pageIndex and the page size 20 are sent as strings. Example: caseType 0 with no
        // status sends "('0','8','9')", keyword, "1", "20".
        if (caseType == 1) {
            mPresenter.getCaseInfos(TextUtils.isEmpty(statusCodes) ? "('1','2','3','4','5','A','B','C','D','E','F','G')" : "('" + statusCodes + "')", keyword, pageIndex + "", 20 + "");
        } else if (caseType == 0) {
            mPresenter.getCaseInfos(TextUtils.isEmpty(statusCodes) ? "('0','8','9')" : "('" + statusCodes + "')", keyword, pageIndex + "", 20 + "");
        } else if (caseType == 2) {
            // Type 2 sends the union of the type 0 and type 1 code sets.
            mPresenter.getCaseInfos(TextUtils.isEmpty(statusCodes) ? "('0','8','9','1','2','3','4','5','A','B','C','D','E','F','G')" : "('" + statusCodes + "')", keyword, pageIndex + "", 20 + "");
        }

    }

    private void showHistoryTags() {
        // Builds a new adapter over the current historyList; the tag order follows the list order.
        historyContent.setAdapter(new TagAdapter<SearchCaseHistoryBean>(historyList) {

            @Override
            public View getView(FlowLayout parent, int position, SearchCaseHistoryBean s) {
                TextView tv = (TextView) LayoutInflater.from(NewSearchCasesActivity.this)
                        .inflate(R.layout.tabflow_tv, historyContent, false);
                tv.setText(s.getHistory());
                return tv;
            }
        });
    }


    private void showStatusTags() {
        // The status tags depend on caseType, so with the default -1 the set comes from whatever
        // AppHelper returns for that value.
        statusList = AppHelper.getCaseStatusList(caseType);
        statusContent.setAdapter(new TagAdapter<CaseStatusBean>(statusList) {

            @Override
            public View getView(FlowLayout parent, int position, CaseStatusBean s) {
                TextView tv = (TextView) LayoutInflater.from(NewSearchCasesActivity.this)
                        .inflate(R.layout.tabflow_tv, statusContent, false);
                tv.setText(s.getStatusName());
                return tv;
            }
        });
    }

}
