/*
 * Runs a searchable list of cases split into in-progress and ended tabs, with saved search terms
 * shown as tappable tags. A search can start from the keyboard's search action, the search button,
 * a history tag or pull-to-refresh. Each of these, and each tab click, resets to page 1 and calls
 * loadCases, which asks the presenter for one page filtered by the current text and tab.
 * showCaseCenters then either replaces or extends caseList and the adapter, based on the
 * isRefreshing and isLoadingMore flags, and records the search text in the local history store.
 * The scroll footer fetches further pages while the last page came back full, and case updates
 * posted on EventBus replace matching rows in place.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import com.ixtevo.mobile.app.ui.casecenter.bean.RefreshCaseListBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SearchCaseHistoryBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseTeamContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseTeamPresenterImpl;
import com.ixtevo.mobile.app.utils.ClickThrottle;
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
 * 搜索案件列表
 */
public class SearchCasesActivity extends BaseActivity<CaseTeamContract.CaseTeamPresenter> implements CaseTeamContract.CaseTeamView, OnRefreshListener {
    /**
     * The views below are filled by ButterKnife.bind in initView and stay null until then.
     */
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.text_2)
    TextView text_2;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.xian2)
    View xian2;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;


    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.historyContent)
    TagFlowLayout historyContent;
    /**
     * True only when the last page returned exactly pageSize items; a shorter page means no
     * further page is requested.
     */
    private boolean hasMore;
    /**
     * Together with isRefreshing, this decides in showCaseCenters whether a response replaces the
     * list or is appended. onRefresh and the tab clicks set refresh mode, and the footer sets
     * load-more mode.
     */
    private boolean isLoadingMore;
    /**
     * This is the 1-based page number sent to the server. It is reset to 1 on each new search or
     * tab switch and advanced by one per footer load.
     */
    private int page = 1;//初始页为第一页
    private final int pageSize = 20;//设置每页大小
    private boolean isRefreshing = true;
    private RecyclerArrayAdapter<CaseCenterBean> adapter;
    /**
     * Mirrors the adapter's rows and is used to find the clicked case and rows to update, so it
     * must stay in the same order as the adapter.
     */
    private ArrayList<CaseCenterBean> caseList = new ArrayList<>();
    /**
     * Selects the status filter that loadCases sends and the fragmentType passed to the detail
     * screen.
     */
    private int caseType = 1;// 1 进行中 2 已结束
    /**
     * Backs the tag adapter; tag click positions index into this list, so it must match what
     * refreshHistoryTags last displayed.
     */
    private List<SearchCaseHistoryBean> historyList;

    @Override
    protected int initContentView() {
        return R.layout.activity_search_cases;
    }

    /**
     * Reloads stored history, then adds the term only if no equal entry exists, so repeated
     * searches do not produce duplicate tags. A new term goes to the front of the in-memory list
     * and is also inserted into the store as its own row. The tags are rebuilt either way.
     */
    private void saveSearchHistory(String history) {
        historyList = DataManager.getInstance().getSearchCaseHistoryBeanDao().loadAll();

        Logger2.error(JsonUtils.getGson().toJson(historyList));

        if (!StringUtils.isListEmpty(historyList)) {

            boolean hasTheSame = false;
            for (SearchCaseHistoryBean searchCaseHistoryBean : historyList) {
                if (!StringUtils.isStringEmpty(history) && searchCaseHistoryBean.getHistory().equals(history)) {
                    hasTheSame = true;
                    break;
                }
            }
            if (!hasTheSame) {

                // Index 0 shows the newest search first among the tags until the list is next
                // reloaded from the store.
                historyList.add(0, new SearchCaseHistoryBean(history));

                DataManager.getInstance().getSearchCaseHistoryBeanDao().insert(new SearchCaseHistoryBean(history));
            }
        } else {
            historyList.add(new SearchCaseHistoryBean(history));

            DataManager.getInstance().getSearchCaseHistoryBeanDao().insert(new SearchCaseHistoryBean(history));
        }

        refreshHistoryTags();


    }

    @Override
    protected void initData() {


        // Loads saved terms before the tag adapter is built, because the tag click listener
        // indexes into this list.
        historyList = DataManager.getInstance().getSearchCaseHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(historyList));


        refreshHistoryTags();


        historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                // Setting the text fires the TextWatcher, which hides the history panel and shows
                // the results area before the search runs; the cursor is then moved to the end.
                et_search_info.setText(historyList.get(i).getHistory());
                et_search_info.setSelection(et_search_info.getText().length());
                // Runs the search directly, the same way a pull-to-refresh does, starting at page
                // 1.
                onRefresh(mRefreshLayout);
                return true;
            }
        });
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; without it, RefreshCaseListBean events are not
        // delivered here.
        EventBus.getDefault().register(this);
        showKeyboard(true);
        text_1.setText("进行中");
        text_2.setText("已结束");


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(linearLayoutManager);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);


        // Each row is built by CaseCenterItemViewHolder, which receives this activity.
        adapter = new RecyclerArrayAdapter<CaseCenterBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent, SearchCasesActivity.this);
            }
        };

        caseRecyclerView.setAdapterWithProgress(adapter);

        // onMoreShow runs when the footer comes into view. After a full first page of 20, it sets
        // load-more mode and requests page 2. Otherwise it stops the footer.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isLoadingMore = true;
                    isRefreshing = false;
                    // The page is advanced before the request so that loadCases sends the next
                    // page number.
                    page = page + 1;
                    loadCases();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only leaves refresh mode; it does not start a load.
                isRefreshing = false;
            }
        });

        // position indexes caseList, which must line up with the adapter rows. A case whose
        // lawyerType is one of the two listed labels opens CaseDetailInfoActivity, and any other
        // opens CaseDetailInfoActivity2.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("caseId", caseList.get(position).getCaseId());
                bundle.putString("lawyerType", caseList.get(position).getLawyerType());
                // caseType 1 gives "ing"; any other value gives "end".
                bundle.putString("fragmentType", caseType == 1 ? "ing" : "end");
                bundle.putSerializable("caseCenterBean", caseList.get(position));
                if (caseList.get(position).getLawyerType().equals("授权用户") || caseList.get(position).getLawyerType().equals("客户")) {
                    readyGo(CaseDetailInfoActivity.class, bundle);
                } else {
                    readyGo(CaseDetailInfoActivity2.class, bundle);
                }
            }
        });

        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the keyboard, so starting a drag dismisses it.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Emptying the box drops all results and returns to the history view, so a later
                // search starts from an empty list. Non-empty text shows the refresh area and the
                // clear button, while ll_content is shown only once results arrive in
                // showCaseCenters.
                if (charSequence.length() == 0) {
                    adapter.clear();
                    caseList.clear();
                    ll_history.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);

                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is consumed; other actions return false so their
                // default handling still runs. Blank text just hides the keyboard without
                // searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                        onRefresh(mRefreshLayout);
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        showKeyboard(false);
    }

    /**
     * Runs on the main thread because it touches the adapter. The incoming bean first gets the
     * event's teamId, then replaces the row with the same caseId in both the adapter and caseList.
     * A case not in the list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCaseListBean bean) {
        Logger2.info("-----------RefreshCaseList-------------");
        CaseCenterBean caseCenterBean = bean.caseCenterBean;
        caseCenterBean.setTeamId(bean.teamId);
        int pos = -1;
        for (int i = 0; i < caseList.size(); i++) {
            if (caseCenterBean.getCaseId().equals(caseList.get(i).getCaseId())) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            adapter.update(caseCenterBean, pos);
            caseList.set(pos, caseCenterBean);
        }

    }

    /**
     * Pull-to-refresh restarts at page 1 in replace mode. A new search from a history tag, the
     * keyboard's search action or the search button reloads the same way.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefreshing = true;
        isLoadingMore = false;
        page = 1;
        loadCases();
    }

    @OnClick({R.id.rl_1, R.id.searchLayout, R.id.cancel, R.id.clear_btn, R.id.rl_2, R.id.clearHistory})
    public void onViewClicked(View view) {

        // A click that comes too soon after the previous one, as judged by ClickThrottle, is
        // dropped.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.clear_btn:
                // Emptying the box fires the TextWatcher, which clears the results and shows the
                // history.
                et_search_info.setText("");
                break;
            case R.id.rl_1:
                // Switching tab restarts at page 1 in replace mode. The helper then restyles the
                // tabs and loads with whatever text is in the box.
                caseType = 1;
                page = 1;
                isRefreshing = true;
                isLoadingMore = false;
                showInProgressTab();
                break;
            case R.id.rl_2:
                caseType = 2;
                page = 1;
                isRefreshing = true;
                isLoadingMore = false;
                showEndedTab();
                break;
            case R.id.searchLayout:
                if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                    onRefresh(mRefreshLayout);
                }
                showKeyboard(false);
                break;
            case R.id.clearHistory:
                // Clears both the in-memory list and the store, then rebuilds the tags so none are
                // shown.
                historyList.clear();
                DataManager.getInstance().getSearchCaseHistoryBeanDao().deleteAll();
                refreshHistoryTags();
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The null check skips this once the views are unbound. Otherwise it stops both the
        // refresh spinner and the load-more footer so neither stays active after a failed request.
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public CaseTeamContract.CaseTeamPresenter initPresenter() {
        // This activity is passed as both constructor arguments.
        return new CaseTeamPresenterImpl(this, this);
    }

    @Override
    public void showCasePersonnel(CasePersonnelBean casePersonnelBean) {

    }

    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> list) {
        mRefreshLayout.finishRefresh();
        ll_content.setVisibility(View.VISIBLE);
        ll_history.setVisibility(View.GONE);
        saveSearchHistory(et_search_info.getText().toString());
        if (!StringUtils.isListEmpty(list)) {
            if (isRefreshing) {
                adapter.clear();
                caseList.clear();
                // caseList now refers to the returned list itself, so later appends go into that
                // list.
                caseList = list;
            } else if (isLoadingMore) {
                caseList.addAll(list);
            }

            // Runs in both modes: after the clear in refresh mode it fills the adapter fresh, and
            // in load-more mode it appends after the existing rows.
            adapter.addAll(list);
            adapter.notifyDataSetChanged();
            hasMore = list.size() == pageSize;
        } else if (isRefreshing) {
            // The empty layout is set on each empty refresh, and its message and icon are filled
            // in through the view returned by getEmptyView.
            caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
            caseRecyclerView.showEmpty();
            View emptyView = caseRecyclerView.getEmptyView();
            TextView emptyDesc = (TextView) emptyView.findViewById(R.id.emptyDesc);
            ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);

            emptyDesc.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
            emptyIv.setImageResource(R.mipmap.queshengye_search);
        } else {
            hasMore = false;
            adapter.stopMore();
        }
    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean caseAllDetailBean) {

    }

    @Override
    public void showCaseDetail(CaseDetailBean caseAllDetailBean) {
    }

    @Override
    public void createTeamSuccess(String teamId) {

    }

    @Override
    public void showAddCaseFeedback(Object aBoolean) {

    }

    @Override
    public void showCancelPersonnel(int position) {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessagesReadStatus(Object messagesReadStatusBean) {

    }

    @Override
    public void showCaseCount(String message) {

    }

    @Override
    public void showAliOssToken(AliOssResponse response) {

    }

    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> list) {

    }

    /**
     * Shows the first tab's underline and accent colour and dims the second. It then loads with
     * the page and mode the caller already set.
     */
    private void showInProgressTab() {
        xian1.setVisibility(View.VISIBLE);
        xian2.setVisibility(View.GONE);
        text_1.setTextColor(getResources().getColor(R.color.color_1775));
        text_2.setTextColor(getResources().getColor(R.color.app_text_color_2));
        loadCases();
    }

    /**
     * The mirror of showInProgressTab for the second tab.
     */
    private void showEndedTab() {
        xian1.setVisibility(View.GONE);
        xian2.setVisibility(View.VISIBLE);

        text_1.setTextColor(getResources().getColor(R.color.app_text_color_2));
        text_2.setTextColor(getResources().getColor(R.color.color_1775));
        loadCases();
    }


    /**
     * Sends the box text, page and pageSize to the presenter as strings. The quoted list chosen by
     * caseType is the status filter for that tab, and the presenter reports back through view
     * callbacks such as showCaseCenters.
     */
    private void loadCases() {

        String search = et_search_info.getText().toString();
        if (caseType == 1) {
            // 进行中的案件状态
            mPresenter.getCaseInfos("('1','2','3','4','5','A','B','C','D','E','F','G')", search, page + "", pageSize + "");
        } else {
            // 已结束的案件状态
            mPresenter.getCaseInfos("('0','8','9')", search, page + "", pageSize + "");
        }
    }

    private void refreshHistoryTags() {
        // A new TagAdapter over historyList is built on each call, so tag positions line up with
        // the list's indices at that moment.
        historyContent.setAdapter(new TagAdapter<SearchCaseHistoryBean>(historyList) {

            @Override
            public View getView(FlowLayout parent, int position, SearchCaseHistoryBean bean) {
                // attachToRoot is false so that the flow layout adds the view itself.
                TextView mTextView = (TextView) LayoutInflater.from(SearchCasesActivity.this).inflate(R.layout.history_tv, historyContent, false);

                mTextView.setText(bean.getHistory());
                return mTextView;
            }

        });
    }
}
