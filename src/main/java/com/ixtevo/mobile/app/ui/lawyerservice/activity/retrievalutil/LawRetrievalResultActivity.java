/*
 * Runs a law search screen. The user stacks search conditions, each a type plus a keyword, in
 * conditionAdapter and conditions. Every new search rebuilds searchParams as "value_keyword"
 * strings, resets pageNum to 1 and calls requestLawList, which hands orderBy, the page and
 * searchParams to the presenter. The answer comes back as JSON in showLawRetrievalMessage, which
 * fills or extends the result list, reports analytics through HomeActivity.pageCache and saves the
 * condition set as history with greenDAO on an io thread. Filter popups keep their picks in static
 * lists of RetrievalFilterSelectedUtils, which the confirm button appends to searchParams.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.LawRetrievalHistoryBeanDao;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.ixtevo.mobile.app.ui.contract.LawRetrievalContract;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.bean.BigDataFilterVo;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseRetrievalConditionViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawRetrievalHisItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawRetrievalItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawRetrievalfilterItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.SelectedConditionItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseRetrievalConditionBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawResNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.ixtevo.mobile.app.ui.presenter.LawRetrievalPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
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
import com.minevan.base.util.ToastHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

/**
 * Screen that shows law search results together with search history and browse history, and acts
 * as the presenter's view. It also listens for refresh, for taps on filter rows and for removal of
 * condition chips. Nearly all state lives in fields that many handlers share. Before calling
 * requestLawList, a handler has to set pageNum, isRefresh and searchParams.
 */
public class LawRetrievalResultActivity extends BaseActivity<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView, OnRefreshListener, LawRetrievalfilterItemViewHolder.OnChildClickListener, CaseRetrievalConditionViewHolder.ConditionRemoveListener {
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.transBg)
    View transBg;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    /**
     * Holds the result list. Handlers show it in place of ll_history once a search has results, so
     * at most one of the two panels is visible.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Scrollable panel with the stored search history tags and the browse history. It is shown
     * while no conditions are active or before the first result.
     */
    @BindView(R.id.ll_history)
    NestedScrollView ll_history;
    @BindView(R.id.historyContent)
    TagFlowLayout historyContent;
    @BindView(R.id.ll_search)
    View ll_search;
    @BindView(R.id.rl_history)
    RelativeLayout rl_history;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.orderByScore)
    TextView orderByScore;
    @BindView(R.id.orderByPublishDate)
    TextView orderByPublishDate;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.rl_browse)
    RelativeLayout rl_browse;
    @BindView(R.id.historyRecycler)
    EasyRecyclerView historyRecycler;
    /**
     * Bar with the condition chips. It is hidden when conditions becomes empty and shown whenever
     * a condition is added.
     */
    @BindView(R.id.ll_search_condition)
    LinearLayout ll_search_condition;
    @BindView(R.id.conditionRecycler)
    RecyclerView conditionRecycler;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * JSON of one LawRetrievalHistoryBean from the "keywords" extra. initData parses it and uses
     * it to restore a past condition set.
     */
    private String historyJson;
    private String keyword;
    private String imSessionId;
    /**
     * Page number, starting at 1. onMoreShow raises it, and each fresh search, sort change, filter
     * change or pull-to-refresh sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the server and used to guess whether more pages exist. A page of exactly
     * 20 items leaves hasMore true, and a page of 13 sets it false.
     */
    private final int pageSize = 20;
    /**
     * True when the next response should replace the list, false when it should be appended as a
     * further page.
     */
    private boolean isRefresh = true;
    private RecyclerArrayAdapter<LawListBean> caseAdapter;

    /**
     * Sort key sent with each request. The two sort buttons switch it between "_score" and
     * "p_date".
     */
    private String orderBy = "_score";//p_date,_score
    /**
     * Condition strings for the current query, such as "notype_keyword". They are sent to the
     * presenter, put as JSON into detail page URLs, and split by prefix again for analytics in
     * showLawRetrievalMessage.
     */
    private ArrayList<String> searchParams = new ArrayList<>();
    /**
     * Conditions in the same order as the chips in conditionAdapter. onRemove deletes from both
     * lists by the same index, so the two must stay in step.
     */
    private ArrayList<CaseRetrievalConditionBean> conditions = new ArrayList<>();//搜索条件
    private RecyclerArrayAdapter<LawListBean> historyAdapter;
    private RecyclerArrayAdapter<CaseRetrievalConditionBean> conditionAdapter;
    /**
     * Condition waiting for the next keyword. Its instance goes into conditions when a search
     * runs, so each add path then replaces it with a fresh bean; otherwise the next keyword would
     * overwrite a condition already stored.
     */
    private CaseRetrievalConditionBean currentCondition;
    /**
     * Set when a history tag starts the search. It is passed to search analytics and cleared by
     * the next response.
     */
    private boolean isFromHistory = false;
    /**
     * Becomes true on the first response. After that, emptying the search box keeps the result
     * list visible instead of going back to the history panel.
     */
    private boolean hasResult = false;
    /**
     * Set from the size of the last non-empty page and cleared when a later page comes back empty.
     * It tells onMoreShow whether to ask for another page.
     */
    private boolean hasMore;
    /**
     * Most recent response that had laws in it; showLawRetrievalMessage puts it back when a reply
     * is empty. The filter popups read their facet lists from it.
     */
    private LawResNewBean lawResult;

    /**
     * Binds the views, registers with EventBus (undone in onDestroy), reads the three intent
     * extras and builds all adapters and listeners. historyAdapter has to exist before
     * refreshBrowseHistory runs, and initHistoryRecycler creates it here.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        keyword = getIntent().getStringExtra("keyword");
        historyJson = getIntent().getStringExtra("keywords");
        imSessionId = getIntent().getStringExtra("IMSessionId");
        // Default condition of type "notype". Every add path resets to this same default after it
        // uses a condition.
        currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
        initConditionRecycler();
        initHistoryRecycler();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        caseAdapter = new RecyclerArrayAdapter<LawListBean>(LawRetrievalResultActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row holder gets the trimmed text of the search box at the moment the holder
                // is created. Later edits to the box do not reach holders that already exist.
                return new LawRetrievalItemViewHolder(parent, LawRetrievalResultActivity.this, et_search_info.getText().toString().trim());
            }
        };
        caseRecyclerView.setAdapterWithProgress(caseAdapter);
        // The load-more footer calls onMoreShow when it scrolls into view. When the last page
        // filled pageSize, for example 20 of 20, it moves to the next page in append mode;
        // otherwise it stops the footer.
        caseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {

            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefresh = false;
                    pageNum++;
                    requestLawList();
                } else {
                    caseAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // This callback only clears isRefresh and does not bump pageNum, so a later onMoreShow()
                // call still requests the next page in sequence.
                isRefresh = false;
            }
        });
        caseAdapter.setNoMore(R.layout.view_nomore);
        // Opening a result records click analytics, launches the detail web page and then records
        // the law as browse history. The URL carries the session id, the document id, searchParams
        // as JSON and imSessionId.
        caseAdapter.setOnItemClickListener(position -> {
            HomeActivity.pageCache.put("is_direct_into", false);
            HomeActivity.pageCache.put("is_history_into", false);
            HomeActivity.pageCache.put("is_hot_bot_into", false);
            HomeActivity.pageCache.put("click_num", position);
            AnalyticsEvents.trackEventWithMap("search_result_click", HomeActivity.pageCache);
            CommonWebViewActivity.launchWithRightVisibility(LawRetrievalResultActivity.this, "https://m.lawapp.example/wx-mobile/fagui/newLawDetail.html?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + caseAdapter.getItem(position).get_id() + "&queryData=" + JsonUtils.getGson().toJson(searchParams) + "&imSessionId=" + imSessionId, "法规详情", View.VISIBLE);
            CommonWebViewActivity.setShareText(caseAdapter.getItem(position).get_source().getTitle(), "示例法规库");
            Logger2.error(JsonUtils.getGson().toJson(searchParams));
            AnalyticsEvents.trackSearchResultDetailView("查法规", false, et_search_info.getText().toString().trim());
            // The whole browse store is read and scanned for the clicked id. isCun stays true only
            // when no stored entry matches, and then the law goes in at index 0, so the store
            // keeps newest-first order.
            List<LawListBean> browseList = DataManager.getInstance().getLawListBeanDao().loadAll();
            boolean isCun = true;
            if (!StringUtils.isListEmpty(browseList)) {
                for (int i = 0; i < browseList.size(); i++) {
                    if (!caseAdapter.getItem(position).get_id().equals(browseList.get(i).get_id())) {
                        isCun = true;
                    } else {
                        isCun = false;
                        break;
                    }
                }
                if (isCun) {
                    browseList.add(0, caseAdapter.getItem(position));
                }
            } else {
                // An empty store skips the scan and takes the law as its only entry. isCun is
                // still true, so the store gets rewritten below.
                browseList.add(caseAdapter.getItem(position));
            }
            // keep only the latest 10 browsed items
            if (browseList.size() > 10) {
                browseList = browseList.subList(0, 10);
            }
            Logger2.error(JsonUtils.getGson().toJson(browseList));
            // The store is rewritten only when a new entry was added. A law that was already there
            // keeps its old position and the store is not touched. Example: 10 stored plus 1 new
            // gives 11, and the last one is cut off above.
            if (isCun) {
                // deleteAll followed by insertInTx replaces the table with the list in its new
                // order. detachAll then clears greenDAO's cache of entities, so the next loadAll
                // reads fresh rows.
                DataManager.getInstance().getLawListBeanDao().deleteAll();
                DataManager.getInstance().getLawListBeanDao().insertInTx(browseList);
                DataManager.getInstance().getLawListBeanDao().detachAll();
            }


        });
        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the soft keyboard whenever the result list's scroll state changes.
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

            // When the box becomes empty, the clear button is hidden. If no search has answered
            // yet, the browse history panel is refreshed and shown; otherwise the result list
            // stays in view. Any text shows the clear button.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    clear_btn.setVisibility(View.GONE);
                    if (!hasResult) {
                        refreshBrowseHistory();
                        ll_content.setVisibility(View.GONE);
                        ll_history.setVisibility(View.VISIBLE);
                    } else {
                        ll_content.setVisibility(View.VISIBLE);
                        ll_history.setVisibility(View.GONE);
                    }
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The keyboard search action follows the same steps as the search button but leaves the
        // filter lists in RetrievalFilterSelectedUtils untouched. It returns true only for
        // IME_ACTION_SEARCH, so other actions are still handled by default.
        et_search_info.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!StringUtils.isStringEmpty(et_search_info.getText().toString().trim())) {
                    // Dropping the cached type popup makes showTypePopup build new beans next
                    // time. If the old list were kept, picking a type again would return a bean
                    // already in conditions, and setKeyWord would overwrite that earlier
                    // condition.
                    typePopup = null;
                    currentCondition.setKeyWord(et_search_info.getText().toString().trim());
                    conditions.add(currentCondition);
                    conditionAdapter.add(currentCondition);
                    conditionAdapter.notifyDataSetChanged();
                    ll_search_condition.setVisibility(View.VISIBLE);
                    typeTv.setText("全文内容");
                    et_search_info.setText("");
                    currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
                    isRefresh = true;
                    pageNum = 1;
                    searchParams.clear();
                    // searchParams is built again from conditions alone, so any filter picks made
                    // earlier are not sent with this search. Example: a condition with value
                    // notype and keyword X adds "notype_X".
                    for (CaseRetrievalConditionBean bean : conditions) {
                        searchParams.add(bean.getValue() + "_" + bean.getKeyWord());
                    }
                    ProgressHelper.showLoading(LawRetrievalResultActivity.this);
                    requestLawList();
                } else {
                    ToastHelper2.showToast("请输入关键词查法规~");
                }
                showKeyboard(false);
                return true;
            }
            return false;
        });
        // Opens the soft keyboard on the search box when the screen starts.
        showSoftInputFromWindow(et_search_info);
    }

    /**
     * Along with unregistering from EventBus, this clears the static filter lists so that a later
     * instance of the screen starts with no filters.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        showKeyboard(false);
        RetrievalFilterSelectedUtils.clearLawRetrievalData();
    }

    /**
     * Any ToFinishActivityBean2 posted on EventBus closes this screen. The handler runs on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean2 message) {
        finish();
    }

    /**
     * Pull-to-refresh asks for page 1 again with the current sort and searchParams and replaces
     * the list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNum = 1;
        requestLawList();
    }

    /**
     * Reloads browse history each time the screen returns. An entry recorded when a detail page
     * was opened then shows up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshBrowseHistory();
    }

    /**
     * Shows at most the first three stored laws. Since new entries go in at index 0, these are the
     * three most recent: 7 stored gives 3 shown, 2 stored gives 2. With an empty store the header
     * and list are hidden.
     */
    private void refreshBrowseHistory() {
        historyAdapter.clear();
        List<LawListBean> browseList = DataManager.getInstance().getLawListBeanDao().loadAll();
        if (!StringUtils.isListEmpty(browseList)) {
            historyAdapter.addAll(browseList.size() > 3 ? browseList.subList(0, 3) : browseList);
            rl_browse.setVisibility(View.VISIBLE);
            historyRecycler.setVisibility(View.VISIBLE);
        } else {
            rl_browse.setVisibility(View.GONE);
            historyRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Lays the condition chips out in a horizontal row. Each holder gets this activity as its
     * ConditionRemoveListener, so tapping a chip's remove control lands in onRemove.
     */
    private void initConditionRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        conditionRecycler.setLayoutManager(manager);
        conditionAdapter = new RecyclerArrayAdapter<CaseRetrievalConditionBean>(LawRetrievalResultActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseRetrievalConditionViewHolder(parent, LawRetrievalResultActivity.this, LawRetrievalResultActivity.this);
            }
        };
        conditionRecycler.setAdapter(conditionAdapter);
    }

    /**
     * Browse history list. Its holders get an empty highlight string, unlike result rows, which
     * get the search text.
     */
    private void initHistoryRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        historyRecycler.setLayoutManager(manager);
        historyAdapter = new RecyclerArrayAdapter<LawListBean>(LawRetrievalResultActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawRetrievalHisItemViewHolder(parent, LawRetrievalResultActivity.this, "");
            }
        };
        historyRecycler.setAdapterWithProgress(historyAdapter);

        // Opening an entry from browse history launches the same detail page with the current
        // searchParams. It does not record analytics or change the browse store.
        historyAdapter.setOnItemClickListener(position -> {
            CommonWebViewActivity.launchWithRightVisibility(LawRetrievalResultActivity.this, "https://m.lawapp.example/wx-mobile/fagui/newLawDetail.html?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + historyAdapter.getItem(position).get_id() + "&queryData=" + JsonUtils.getGson().toJson(searchParams) + "&imSessionId=" + imSessionId, "法规详情", View.VISIBLE);
            CommonWebViewActivity.setShareText(historyAdapter.getItem(position).get_source().getTitle(), "示例法规库");
        });
    }
    /**
     * Saves the current condition set as history and then shows the five newest entries. With no
     * conditions it does nothing. The database work runs on an io thread and showHistory runs on
     * the main thread; the Disposable is not kept.
     */
    @SuppressLint("CheckResult")
    private void saveAndLoadHistory() {
        if (StringUtils.isListEmpty(conditions)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<List<LawRetrievalHistoryBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LawRetrievalHistoryBean>> emitter) throws Exception {

                AbstractDao<LawRetrievalHistoryBean, Long> dao = DataManager.getInstance().getLawRetrievalHistoryBeanDao();
                // Reads all history rows newest-first by Id. Rows from index 9 on are deleted only
                // when more than 10 are stored. Example: with 12 stored, indices 9 to 11 go and 9
                // rows remain before any insert.
                List<LawRetrievalHistoryBean> beans = dao.queryBuilder().orderDesc(LawRetrievalHistoryBeanDao.Properties.Id).build().list();
                // trim old records before inserting the new one
                if (!(StringUtils.isListEmpty(beans))) {
                    int size = beans.size();
                    if (size > 10) {
                        for (int i = 9; i < size; i++) {
                            dao.delete(beans.get(i));
                        }
                    }
                }
                // A new row is inserted only when the table is empty or the newest row's
                // conditions serialize to different JSON than the current ones. The same
                // conditions in a different order or with a changed keyword count as a new entry.
                if (StringUtils.isListEmpty(beans) || !JsonUtils.getGson().toJson(beans.get(0).getHistory()).equals(JsonUtils.getGson().toJson(conditions))) {
                    LawRetrievalHistoryBean bean1 = new LawRetrievalHistoryBean();
                    bean1.setHistory(conditions);
                    dao.insert(bean1);
                }
                // Clears greenDAO's cache of entities so the query that follows sees this call's
                // inserts and deletes. Only the newest 5 rows are sent on.
                dao.detachAll();
                List<LawRetrievalHistoryBean> bean2 = dao.queryBuilder().orderDesc(LawRetrievalHistoryBeanDao.Properties.Id).limit(5).build().list();
                emitter.onNext(bean2);
                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LawRetrievalHistoryBean>>() {

                    @Override
                    public void accept(List<LawRetrievalHistoryBean> lawRetrievalHistoryBeans) throws Exception {

                        showHistory(lawRetrievalHistoryBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error in the database steps hides the history panel instead of
                        // showing a partial list.
                        showHistory(null);
                    }
                });


    }

    /**
     * Notes the start time that showLawRetrievalMessage uses for the search duration, logs list
     * analytics with the current box text, and sends the request. pageNum and pageSize go over as
     * strings.
     */
    private void requestLawList() {
        searchStartTime = System.currentTimeMillis();
        AnalyticsEvents.trackSearchResultListClick("查法规", isFromHistory, et_search_info.getText().toString().trim());
        mPresenter.getLawRetrievalList(orderBy, pageNum + "", pageSize + "", searchParams);

    }

    private long searchStartTime;

    /**
     * Shows stored history first. If a history JSON extra came in, its conditions are restored and
     * searched. If a keyword extra came in, it becomes a "notype" condition and is searched. The
     * two blocks run independently.
     */
    @Override
    protected void initData() {
        super.initData();
        loadHistory();
        if (!TextUtils.isEmpty(historyJson)) {
            LawRetrievalHistoryBean bean = JsonUtils.getGson().fromJson(historyJson, new TypeToken<LawRetrievalHistoryBean>() {
            }.getType());
            // Conditions from the bean are appended to any already present, and searchParams is
            // built from the bean's own list. The condition bar is shown and a request is sent
            // even when the bean is null or has no conditions.
            if (bean != null && !StringUtils.isListEmpty(bean.getHistory())) {
                searchParams.clear();
                conditions.addAll(bean.getHistory());
                conditionAdapter.addAll(conditions);
                for (CaseRetrievalConditionBean bean1 : bean.getHistory()) {
                    searchParams.add(bean1.getValue() + "_" + bean1.getKeyWord());
                }
            }
            ll_search_condition.setVisibility(View.VISIBLE);
            typeTv.setText("全文内容");
            currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
            ProgressHelper.showLoading(this);
            isRefresh = true;
            pageNum = 1;
            requestLawList();
            showKeyboard(false);
        }
        // Matches the search button path: the keyword fills currentCondition, which is added to
        // both lists, and searchParams is rebuilt from every condition before page 1 is requested.
        if (!TextUtils.isEmpty(keyword)) {
            currentCondition.setKeyWord(keyword);
            conditions.add(currentCondition);
            conditionAdapter.add(currentCondition);
            conditionAdapter.notifyDataSetChanged();
            ll_search_condition.setVisibility(View.VISIBLE);
            typeTv.setText("全文内容");
            et_search_info.setText("");
            currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
            ProgressHelper.showLoading(this);
            isRefresh = true;
            pageNum = 1;
            searchParams.clear();
            for (CaseRetrievalConditionBean bean : conditions) {
                searchParams.add(bean.getValue() + "_" + bean.getKeyWord());
            }
            requestLawList();
            showKeyboard(false);
        }
    }

    /**
     * On a network error the refresh spinner and the load-more footer are stopped so they do not
     * stay busy. When caseRecyclerView is null, this cleanup is skipped.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            caseAdapter.stopMore();
        }
    }

    // 已选择的东西
    private TextView agencyTextView;
    private TextView topicTypeTextView;
    private TextView pubTimeTextView;
    private TextView implementTimeTextView;
    /**
     * Shows the filter count in the filter popup's header. Its text being empty is what the
     * confirm button uses to decide whether the filter icon turns blue.
     */
    private TextView selectedCountTextView;
    private TagFlowLayout effectFlowLayout;
    private TagFlowLayout timelinessFlowLayout;

    /**
     * One handler for all bound buttons. ClickThrottle.isFastClick drops taps that come too close
     * together before any case runs.
     */
    @OnClick({R.id.searchButton, R.id.clearHistory, R.id.clearCondition, R.id.rll_type, R.id.backView, R.id.ll_filter, R.id.orderByScore, R.id.orderByPublishDate, R.id.clearBrowse, R.id.clear_btn})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            // The search button adds the typed keyword as a condition and sends a new page-1
            // search. An empty box only shows a toast.
            case R.id.searchButton:
                if (!StringUtils.isStringEmpty(et_search_info.getText().toString().trim())) {
                    typePopup = null;
                    currentCondition.setKeyWord(et_search_info.getText().toString().trim());
                    conditions.add(currentCondition);
                    conditionAdapter.add(currentCondition);
                    conditionAdapter.notifyDataSetChanged();
                    ll_search_condition.setVisibility(View.VISIBLE);
                    typeTv.setText("全文内容");
                    et_search_info.setText("");
                    currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
                    isRefresh = true;
                    pageNum = 1;
                    searchParams.clear();
                    for (CaseRetrievalConditionBean bean : conditions) {
                        searchParams.add(bean.getValue() + "_" + bean.getKeyWord());
                    }
                    ProgressHelper.showLoading(this);
                    requestLawList();
                } else {
                    ToastHelper2.showToast("请输入关键词查法规~");
                }
                // The category, department, publish and implement filter pairs are cleared whether
                // or not a search was sent. The effect and timeLines pairs are left as they are.
                RetrievalFilterSelectedUtils.category.clear();
                RetrievalFilterSelectedUtils.category1.clear();
                RetrievalFilterSelectedUtils.department.clear();
                RetrievalFilterSelectedUtils.department1.clear();
                RetrievalFilterSelectedUtils.publish.clear();
                RetrievalFilterSelectedUtils.publish1.clear();
                RetrievalFilterSelectedUtils.implement.clear();
                RetrievalFilterSelectedUtils.implement1.clear();
                showKeyboard(false);
                break;
            // The filter popup opens only after a response with laws, because showFilterPopup
            // reads its facet lists from lawResult.
            case R.id.ll_filter:
                if (lawResult != null && !StringUtils.isListEmpty(lawResult.getLawList())) {
                    showFilterPopup();
                }
                break;
            case R.id.rll_type:
                showTypePopup();
                break;
            // Changing the sort recolours the two sort labels and greys the filter label, then
            // reloads page 1 with the same searchParams, so conditions and applied filters stay in
            // effect.
            case R.id.orderByPublishDate:
                orderByScore.setTextColor(Color.parseColor("#A7AAAD"));
                orderByPublishDate.setTextColor(Color.parseColor("#1775FF"));
                tvFilter.setTextColor(Color.parseColor("#A7AAAD"));
                orderByPublishDate.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_blue_jiantou), null);
                orderByScore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_grey_jiantou), null);
                orderBy = "p_date";
                isRefresh = true;
                pageNum = 1;
                ProgressHelper.showLoading(LawRetrievalResultActivity.this);
                requestLawList();
                break;
            case R.id.orderByScore:
                orderByScore.setTextColor(Color.parseColor("#1775FF"));
                orderByPublishDate.setTextColor(Color.parseColor("#A7AAAD"));
                tvFilter.setTextColor(Color.parseColor("#A7AAAD"));
                orderByScore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_blue_jiantou), null);
                orderByPublishDate.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_grey_jiantou), null);
                orderBy = "_score";
                isRefresh = true;
                pageNum = 1;
                ProgressHelper.showLoading(LawRetrievalResultActivity.this);
                requestLawList();
                break;
            case R.id.clearBrowse:
                DialogUtils.showConfirmDialog(LawRetrievalResultActivity.this, "温馨提示", "是否清空浏览历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        historyAdapter.clear();
                        // Clearing browse history empties the list on screen and the store behind
                        // getLawListBeanDao.
                        DataManager.getInstance().getLawListBeanDao().deleteAll();
                        rl_browse.setVisibility(View.GONE);
                        historyRecycler.setVisibility(View.GONE);
                    }
                });
                break;
            // After confirmation, every stored search history row is deleted and showHistory(null)
            // hides the panel.
            case R.id.clearHistory:
                DialogUtils.showConfirmDialog(LawRetrievalResultActivity.this, "温馨提示", "是否清空历史搜索", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        DataManager.getInstance().getLawRetrievalHistoryBeanDao().deleteAll();
                        showHistory(null);
                    }
                });
                break;
            // After confirmation, the chips and conditions are cleared and the history panel is
            // shown. searchParams and the loaded results are left unchanged, and no request is
            // sent.
            case R.id.clearCondition:
                DialogUtils.showConfirmDialog(LawRetrievalResultActivity.this, "温馨提示", "是否清空搜索条件", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        conditionAdapter.clear();
                        conditions.clear();
                        ll_search_condition.setVisibility(View.GONE);
                        ll_content.setVisibility(View.GONE);
                        ll_history.setVisibility(View.VISIBLE);
                    }
                });
                break;
            // Clearing the box also fires the TextWatcher, which swaps the panels, and it empties
            // the same four filter pairs as the search button.
            case R.id.clear_btn:
                et_search_info.setText("");
                RetrievalFilterSelectedUtils.category.clear();
                RetrievalFilterSelectedUtils.category1.clear();
                RetrievalFilterSelectedUtils.department.clear();
                RetrievalFilterSelectedUtils.department1.clear();
                RetrievalFilterSelectedUtils.publish.clear();
                RetrievalFilterSelectedUtils.publish1.clear();
                RetrievalFilterSelectedUtils.implement.clear();
                RetrievalFilterSelectedUtils.implement1.clear();
                break;
        }
    }


    /**
     * Handles the presenter's JSON response. It parses it into lawResult, reports search
     * analytics, then replaces or appends rows depending on isRefresh. History is saved
     * afterwards, and the keyboard is closed.
     */
    @Override
    public void showLawRetrievalMessage(String result) {
        isFromHistory = false;
        hasResult = true;
        mRefreshLayout.finishRefresh();
        // An answer with no laws puts the last result back below, so the filter popup can still
        // be opened.
        LawResNewBean lastResult = lawResult;
        lawResult = JsonUtils.getGson().fromJson(result, new TypeToken<LawResNewBean>() {
        }.getType());
        if (lawResult != null) {
            HomeActivity.pageCache.put("is_hot_bot", false);
            BigDataFilterVo bigDataFilterVo = new BigDataFilterVo();
            bigDataFilterVo.setSearchType(null);
            bigDataFilterVo.setOrderBy(orderBy);
            bigDataFilterVo.setPageNum(pageNum);
            bigDataFilterVo.setPageSize(pageSize);
            BigDataFilterVo.QueryConditionBean queryCondition = new BigDataFilterVo.QueryConditionBean();
            // These scratch lists are cleared on every response and filled again from searchParams
            // by prefix. The fields they feed have different names: topic goes to category, agency
            // to department, pubyear to publish, implementyear to implement, effectlevel to effect
            // and timeliness to timeLines.
            topicList.clear();
            notypeList.clear();
            agencyList.clear();
            titleList.clear();
            pubYearList.clear();
            implementYearList.clear();
            timelinessList.clear();
            effectList.clear();
            for (String search : searchParams) {
                // Each string is sorted by its leading prefix, and the prefix text is removed with
                // replace. Example: "agency_X" adds "X" to agencyList, and "notype_Y" adds "Y" to
                // notypeList.
                if (search.startsWith("notype")) {
                    notypeList.add(search.replace("notype_", ""));
                }
                if (search.startsWith("title")) {
                    titleList.add(search.replace("title_", ""));
                }
                if (search.startsWith("agency")) {
                    agencyList.add(search.replace("agency_", ""));
                }
                if (search.startsWith("topic")) {
                    topicList.add(search.replace("topic_", ""));
                }
                if (search.startsWith("pubyear")) {
                    pubYearList.add(search.replace("pubyear_", ""));
                }
                if (search.startsWith("implementyear")) {
                    implementYearList.add(search.replace("implementyear_", ""));
                }
                if (search.startsWith("effectlevel")) {
                    effectList.add(search.replace("effectlevel_", ""));
                }
                if (search.startsWith("timeliness")) {
                    timelinessList.add(search.replace("timeliness_", ""));
                }
            }
            queryCondition.setNotype(notypeList);
            queryCondition.setTitle(titleList);
            queryCondition.setCategory(topicList);
            queryCondition.setDepartment(agencyList);
            queryCondition.setPublish(pubYearList);
            queryCondition.setImplement(implementYearList);
            queryCondition.setTimeLines(timelinessList);
            queryCondition.setEffect(effectList);
            bigDataFilterVo.setQueryCondition(queryCondition);
            Logger2.error(JsonUtils.getGson().toJson(bigDataFilterVo));
            HomeActivity.pageCache.put("filter_setting", bigDataFilterVo);
            HomeActivity.pageCache.put("search_keyword", bigDataFilterVo);
            HomeActivity.pageCache.put("page_num", pageNum);
            HomeActivity.pageCache.put("page_size", pageSize);
            HomeActivity.pageCache.put("is_sorted_2nd", false);
            HomeActivity.pageCache.put("is_filtered_2nd", false);
            // The duration is measured from searchStartTime, which the latest requestLawList call
            // set.
            HomeActivity.pageCache.put("search_result_total_num", lawResult.getTotalNum());
            HomeActivity.pageCache.put("search_result_total_duration", System.currentTimeMillis() - searchStartTime);
            AnalyticsEvents.trackEventWithMap("search_result", HomeActivity.pageCache);

            ll_history.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            tv_result_count.setText("共搜索到" + lawResult.getTotalNum() + "个结果");
            // A page with laws replaces the list in refresh mode and is appended otherwise.
            // hasMore is true only when the page is exactly pageSize long, so a page of 20 allows
            // another load and a page of 7 ends paging.
            if (!StringUtils.isListEmpty(lawResult.getLawList())) {
                if (isRefresh) {
                    caseAdapter.clear();
                }
                caseAdapter.addAll(lawResult.getLawList());
                hasMore = lawResult.getLawList().size() == pageSize;
            } else {
                // An empty first page clears the list and shows the empty layout with its message
                // and image. An empty later page only ends paging, and the rows already loaded
                // stay.
                if (isRefresh) {
                    caseAdapter.clear();
                    caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                    caseRecyclerView.showEmpty();
                    View emptyView = caseRecyclerView.getEmptyView();
                    TextView desc = emptyView.findViewById(R.id.emptyDesc);
                    ImageView img = emptyView.findViewById(R.id.emptyIv);
                    desc.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
                    img.setImageResource(R.mipmap.queshengye_search);
                } else {
                    hasMore = false;
                    caseAdapter.stopMore();
                }
                if (lastResult != null) {
                    lawResult = lastResult;
                }
            }
        }
        // History is saved after every response, including later pages. saveAndLoadHistory adds a
        // new entry only when the conditions differ from the newest stored entry.
        saveAndLoadHistory();
        hideSoftInputFromWindow(et_search_info);
    }

    @SuppressLint("CheckResult")
    private void loadHistory() {
        Observable.create(new ObservableOnSubscribe<List<LawRetrievalHistoryBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LawRetrievalHistoryBean>> emitter) throws Exception {
                List<LawRetrievalHistoryBean> beans = DataManager.getInstance().getLawRetrievalHistoryBeanDao().queryBuilder().orderDesc(LawRetrievalHistoryBeanDao.Properties.Id).limit(5).build().list();
                emitter.onNext(beans);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LawRetrievalHistoryBean>>() {
                    @Override
                    public void accept(List<LawRetrievalHistoryBean> lawRetrievalHistoryBeans) throws Exception {
                        showHistory(lawRetrievalHistoryBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showHistory(null);
                    }
                });
    }

    /**
     * Builds one tag per history entry, up to the five it is given. A null or empty list hides the
     * panel. The "xian" view is hidden on the last tag.
     */
    private void showHistory(List<LawRetrievalHistoryBean> list) {
        if (!StringUtils.isListEmpty(list)) {
            Logger2.error("handlerFlowAdapter = " + list.size() + " bean " + list.get(0).toString());
            rl_history.setVisibility(View.VISIBLE);
            historyContent.setVisibility(View.VISIBLE);
            TagAdapter<LawRetrievalHistoryBean> handlerFlowAdapter = new TagAdapter<LawRetrievalHistoryBean>(list) {
                @Override
                public View getView(FlowLayout parent, int position, LawRetrievalHistoryBean t) {
                    View flowTv = LayoutInflater.from(LawRetrievalResultActivity.this).inflate(R.layout.tabflow_case_retrieval_his, historyContent, false);
                    TextView flowContent = flowTv.findViewById(R.id.flowContent);
                    View xian = flowTv.findViewById(R.id.xian);
                    if (position == list.size() - 1) {
                        xian.setVisibility(View.GONE);
                    } else {
                        xian.setVisibility(View.VISIBLE);
                    }
                    // Each condition adds its keyword, with a grey "desc:" prefix unless its desc
                    // is "全文内容", and then a grey " | " separator. Html.fromHtml renders the
                    // result. Example: keywords A (full text) and B under another desc give "A |
                    // desc:B".
                    StringBuilder builder = new StringBuilder();
                    for (CaseRetrievalConditionBean bean : t.getHistory()) {
                        if (!"全文内容".equals(bean.getDesc())) {
                            builder.append("<font color='#A7AAAD'>" + bean.getDesc() + ":</font>" + bean.getKeyWord());
                        } else {
                            builder.append(bean.getKeyWord());
                        }

                        builder.append("<font color='#A7AAAD'> | </font>");
                    }
                    // Removes the separator after the last condition. An entry with no conditions
                    // has no separator, lastIndexOf returns -1, and the text stays empty.
                    if (builder.toString().lastIndexOf("<font color='#A7AAAD'> | </font>") != -1) {
                        builder.replace(builder.toString().lastIndexOf("<font color='#A7AAAD'> | </font>"), builder.toString().length(), "");
                    }
                    flowContent.setText(Html.fromHtml(builder.toString()));
                    return flowTv;
                }
            };
            historyContent.setAdapter(handlerFlowAdapter);
            historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // A tag click restarts at page 1 and adds the stored conditions to the ones
                    // already on screen. searchParams is rebuilt from all of them.
                    isFromHistory = true;
                    isRefresh = true;
                    pageNum = 1;
                    searchParams.clear();
                    // The list captured here is the one this adapter was built from, so the
                    // position matches the tapped tag. Duplicate conditions are not merged: with A
                    // on screen, tapping a tag holding A gives two A conditions and two identical
                    // params.
                    LawRetrievalHistoryBean bean = list.get(position);
                    if (bean != null && !StringUtils.isListEmpty(bean.getHistory())) {
                        searchParams.clear();
                        conditions.addAll(bean.getHistory());
                        conditionAdapter.addAll(bean.getHistory());
                        for (CaseRetrievalConditionBean bean1 : conditions) {
                            searchParams.add(bean1.getValue() + "_" + bean1.getKeyWord());
                        }
                    }
                    ll_search_condition.setVisibility(View.VISIBLE);
                    ProgressHelper.showLoading(LawRetrievalResultActivity.this);
                    typeTv.setText("全文内容");
                    currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
                    requestLawList();
                    showKeyboard(false);
                    return true;
                }
            });
        } else {
            rl_history.setVisibility(View.GONE);
            historyContent.setVisibility(View.GONE);
        }
    }

    /**
     * Type picker popup built by showTypePopup. Null means it is built again the next time, which
     * each search arranges.
     */
    CustomPopupWindow typePopup;
    /**
     * Adapter of the most recently opened child popup. It is replaced every time showChildPopup
     * runs.
     */
    private RecyclerArrayAdapter<Object> filterAdapter;
    private RecyclerArrayAdapter<String> selectedAdapter;
    /**
     * Child popups opened from the current filter popup. Confirming in any child dismisses them
     * all. Each click in the filter popup empties the list before a new child can be added.
     */
    private ArrayList<CustomPopupWindow> popupList = new ArrayList<>();

    /**
     * Scratch lists used only to build the analytics query condition in showLawRetrievalMessage.
     */
    private List<String> topicList = new ArrayList<>();
    private List<String> notypeList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<String> agencyList = new ArrayList<>();
    private List<String> pubYearList = new ArrayList<>();
    private List<String> implementYearList = new ArrayList<>();
    private List<String> effectList = new ArrayList<>();
    private List<String> timelinessList = new ArrayList<>();

    /**
     * Opens the full-screen filter popup. The callers check that lawResult is non-null with laws,
     * and this method then reads its effect and timeliness facets directly. It fills the shared
     * summary views that child and selected popups update later, and shows the count of chosen
     * filters in the header.
     */
    private void showFilterPopup() throws WindowManager.BadTokenException {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_law_retraieval_filter_layout, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f)
                .build()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);

        View.OnClickListener clickListener = v -> {
            // Emptying popupList before the switch means that, after a row tap, the list holds
            // only the child popup about to open. Nested children opened through onChildClick are
            // added after it.
            popupList.clear();
            switch (v.getId()) {
                case R.id.null_view:
                case R.id.tv_title_left:
                    popupWindow.dismiss();
                    break;
                // Reset clears all static filter picks, rebuilds searchParams from conditions only
                // and greys the filter icon. It then requests page 1 without the loading dialog
                // and closes the popup.
                case R.id.reset:
                    RetrievalFilterSelectedUtils.clearLawRetrievalData();
                    isRefresh = true;
                    pageNum = 1;
                    searchParams.clear();
                    for (CaseRetrievalConditionBean bean : conditions) {
                        searchParams.add(bean.getValue() + "_" + bean.getKeyWord());
                    }
                    tvFilter.setTextColor(Color.parseColor("#A7AAAD"));
                    tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_filter), null);
                    requestLawList();
                    popupWindow.dismiss();
                    break;
                // Confirm rebuilds searchParams as the conditions followed by the six filter
                // groups in a fixed order. Example: a notype_X condition with effect
                // ["effectlevel_Y"] sends ["notype_X","effectlevel_Y"].
                case R.id.sure:
                    popupWindow.dismiss();
                    isRefresh = true;
                    pageNum = 1;
                    searchParams.clear();
                    for (CaseRetrievalConditionBean bean : conditions) {
                        searchParams.add(bean.getValue() + "_" + bean.getKeyWord());
                    }
                    searchParams.addAll(RetrievalFilterSelectedUtils.department);
                    searchParams.addAll(RetrievalFilterSelectedUtils.category);
                    searchParams.addAll(RetrievalFilterSelectedUtils.publish);
                    searchParams.addAll(RetrievalFilterSelectedUtils.implement);
                    searchParams.addAll(RetrievalFilterSelectedUtils.effect);
                    searchParams.addAll(RetrievalFilterSelectedUtils.timeLines);
                    ProgressHelper.showLoading(LawRetrievalResultActivity.this);
                    requestLawList();
                    // The filter icon turns blue when the header count text is not empty. That
                    // text holds the count from its last refresh in this popup or its children.
                    if (StringUtils.isStringEmpty(selectedCountTextView.getText().toString())) {
                        tvFilter.setTextColor(Color.parseColor("#A7AAAD"));
                        tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_filter), null);
                    } else {
                        tvFilter.setTextColor(Color.parseColor("#1775FF"));
                        tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_filter_blue), null);
                    }
                    break;
                case R.id.rl_agency:
                    showChildPopup("发布机关", false, 1, "parent", lawResult);
                    break;
                case R.id.rl_topicType:
                    showChildPopup("主题分类", false, 2, "parent", lawResult);
                    break;
                case R.id.rl_pubTime:
                    showChildPopup("发布时间", false, 3, "parent", lawResult);
                    break;
                case R.id.rl_implementTime:
                    showChildPopup("实施时间", false, 4, "parent", lawResult);
                    break;
                case R.id.tv_title_right:
                    showSelectedPopup();
                    break;

            }
        };
        LinearLayout nullView = contentView.findViewById(R.id.null_view);
        RelativeLayout rl_agency = contentView.findViewById(R.id.rl_agency);
        RelativeLayout rl_topicType = contentView.findViewById(R.id.rl_topicType);
        RelativeLayout rl_pubTime = contentView.findViewById(R.id.rl_pubTime);
        RelativeLayout rl_implementTime = contentView.findViewById(R.id.rl_implementTime);
        TextView tv_cancel = contentView.findViewById(R.id.reset);
        TextView tv_sure = contentView.findViewById(R.id.sure);
        TextView tv_title_left = contentView.findViewById(R.id.tv_title_left);
        TextView tv_title = contentView.findViewById(R.id.tv_center);
        agencyTextView = contentView.findViewById(R.id.agencyTv);
        topicTypeTextView = contentView.findViewById(R.id.topicTypeTv);
        pubTimeTextView = contentView.findViewById(R.id.pubTimeTv);
        implementTimeTextView = contentView.findViewById(R.id.implementTimeTv);
        selectedCountTextView = contentView.findViewById(R.id.tv_title_right);

        effectFlowLayout = contentView.findViewById(R.id.effectTag);
        timelinessFlowLayout = contentView.findViewById(R.id.timelinesTag);
        tv_title.setText("筛选");
        tv_title_left.setText("取消");
        tv_title_left.setTextColor(Color.parseColor("#666666"));
        tv_title_left.setTextSize(13);
        // Counts the prefixed lists across all six groups. Each pick puts one entry in a prefixed
        // list and one in its bare (…1) twin, so counting one side per group counts each pick
        // once.
        int tiaojianNum = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size() + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size() + RetrievalFilterSelectedUtils.effect.size() + RetrievalFilterSelectedUtils.timeLines.size();
        if (tiaojianNum > 0) {
            selectedCountTextView.setText("已选" + tiaojianNum + "个条件");
        } else {
            selectedCountTextView.setText("");
        }
        tv_title.setVisibility(View.VISIBLE);
        tv_title_left.setVisibility(View.VISIBLE);
        selectedCountTextView.setVisibility(View.VISIBLE);
        rl_agency.setOnClickListener(clickListener);
        rl_topicType.setOnClickListener(clickListener);
        rl_pubTime.setOnClickListener(clickListener);
        rl_implementTime.setOnClickListener(clickListener);
        tv_sure.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
        nullView.setOnClickListener(clickListener);
        tv_title_left.setOnClickListener(clickListener);
        selectedCountTextView.setOnClickListener(clickListener);
        StringBuilder agencyBuilder = new StringBuilder();
        StringBuilder topicBuilder = new StringBuilder();
        StringBuilder pubTimeBuilder = new StringBuilder();
        StringBuilder implementTimeBuilder = new StringBuilder();
        // Row summaries are the bare picks joined with "、", with the trailing mark removed by
        // lastIndexOf. Example: department1 ["A","B"] gives "A、B". An empty group leaves the row
        // text as the layout set it.
        for (String s : RetrievalFilterSelectedUtils.department1) {
            agencyBuilder.append(s + "、");
        }
        for (String s : RetrievalFilterSelectedUtils.category1) {
            topicBuilder.append(s + "、");
        }
        for (String s : RetrievalFilterSelectedUtils.publish1) {
            pubTimeBuilder.append(s + "、");
        }
        for (String s : RetrievalFilterSelectedUtils.implement1) {
            implementTimeBuilder.append(s + "、");
        }
        if (!TextUtils.isEmpty(agencyBuilder.toString())) {
            agencyTextView.setText(agencyBuilder.toString().substring(0, agencyBuilder.toString().lastIndexOf("、")));
        }
        if (!TextUtils.isEmpty(topicBuilder.toString())) {
            topicTypeTextView.setText(topicBuilder.toString().substring(0, topicBuilder.toString().lastIndexOf("、")));
        }
        if (!TextUtils.isEmpty(pubTimeBuilder.toString())) {
            pubTimeTextView.setText(pubTimeBuilder.toString().substring(0, pubTimeBuilder.toString().lastIndexOf("、")));
        }
        if (!TextUtils.isEmpty(implementTimeBuilder.toString())) {
            implementTimeTextView.setText(implementTimeBuilder.toString().substring(0, implementTimeBuilder.toString().lastIndexOf("、")));
        }
        // With more than five effect levels, only the first five are shown, followed by a "全部" tag
        // with count 0 that opens the full list. Example: 8 levels give 6 tags. With five or
        // fewer, the full list is used as is.
        List<LawResNewBean.EffectListBean> lsCase = new ArrayList<>();
        if (lawResult.getEffectList().size() > 5) {
            List<LawResNewBean.EffectListBean> getFirstTen = lawResult.getEffectList().subList(0, 5);
            lsCase.addAll(getFirstTen);
            LawResNewBean.EffectListBean itBean = new LawResNewBean.EffectListBean(0, "全部");
            lsCase.add(itBean);
        }
        TagAdapter<LawResNewBean.EffectListBean> handlerFlowAdapter5 = new TagAdapter<LawResNewBean.EffectListBean>(lawResult.getEffectList().size() <= 5 ? lawResult.getEffectList() : lsCase) {
            @Override
            public View getView(FlowLayout parent, int position, LawResNewBean.EffectListBean t) {
                LayoutInflater layoutInflater = LayoutInflater.from(LawRetrievalResultActivity.this);
                View view = layoutInflater.inflate(R.layout.item_tagflow_retrieval, effectFlowLayout, false);
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                key.setText(t.getKey());
                count.setText(t.getDoc_count() + "");
                // A tag is drawn highlighted when its key is already in effect1. The "全部" tag gets
                // an outlined style and an arrow, with no count.
                if (!t.getKey().equals("全部")) {
                    for (int i = 0; i < RetrievalFilterSelectedUtils.effect1.size(); i++) {
                        if (lawResult.getEffectList().get(position).getKey().equals(RetrievalFilterSelectedUtils.effect1.get(i))) {
                            view.setBackgroundColor(Color.parseColor("#0265D9"));
                            key.setTextColor(Color.parseColor("#ffffff"));
                            count.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }
                } else {
                    view.setBackgroundResource(R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    key.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.right999999), null);
                    key.setCompoundDrawablePadding(4);
                    count.setVisibility(View.GONE);
                }
                return view;
            }

            // TagFlowLayout calls this when a tag is deselected. The body toggles the pick either
            // way: the prefixed "effectlevel_" key goes into effect and the bare key into effect1
            // together, or both are removed together. Tapping "全部" opens the effect child popup
            // (code 5) instead.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);

                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                if (!key.getText().toString().equals("全部")) {
                    boolean isContains = false;
                    for (int j = 0; j < RetrievalFilterSelectedUtils.effect.size(); j++) {
                        if (lawResult.getEffectList().get(position).getKey().equals(RetrievalFilterSelectedUtils.effect1.get(j))) {
                            isContains = true;
                            break;
                        }
                    }
                    if (!isContains) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.effect.add("effectlevel_" + lawResult.getEffectList().get(position).getKey());
                        RetrievalFilterSelectedUtils.effect1.add(lawResult.getEffectList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.effect.remove("effectlevel_" + lawResult.getEffectList().get(position).getKey());
                        RetrievalFilterSelectedUtils.effect1.remove(lawResult.getEffectList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect1));
                    }
                } else {
                    showChildPopup("效力级别", false, 5, "parent", lawResult);
                }
                // Refreshes the filter count in the header after each toggle so the header and the
                // confirm button's icon choice stay in step.
                int tiaojianNum = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size() + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size() + RetrievalFilterSelectedUtils.effect.size() + RetrievalFilterSelectedUtils.timeLines.size();
                if (tiaojianNum > 0) {
                    selectedCountTextView.setText("已选" + tiaojianNum + "个条件");
                } else {
                    selectedCountTextView.setText("");
                }
            }

            @Override
            public void onSelected(int position, View view) {
                // This override has the same toggle body as unSelected(). Each path updates the colours and
                // both effect lists the same way.
                super.onSelected(position, view);
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                if (!key.getText().toString().equals("全部")) {
                    boolean isContains = false;
                    for (int j = 0; j < RetrievalFilterSelectedUtils.effect1.size(); j++) {
                        if (lawResult.getEffectList().get(position).getKey().equals(RetrievalFilterSelectedUtils.effect1.get(j))) {
                            isContains = true;
                            break;
                        }
                    }
                    if (!isContains) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.effect.add("effectlevel_" + lawResult.getEffectList().get(position).getKey());
                        RetrievalFilterSelectedUtils.effect1.add(lawResult.getEffectList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.effect.remove("effectlevel_" + lawResult.getEffectList().get(position).getKey());
                        RetrievalFilterSelectedUtils.effect1.remove(lawResult.getEffectList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect1));
                    }
                } else {
                    showChildPopup("效力级别", false, 5, "parent", lawResult);
                }
                int tiaojianNum = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size() + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size() + RetrievalFilterSelectedUtils.effect.size() + RetrievalFilterSelectedUtils.timeLines.size();
                if (tiaojianNum > 0) {
                    selectedCountTextView.setText("已选" + tiaojianNum + "个条件");
                } else {
                    selectedCountTextView.setText("");
                }
            }
        };
        effectFlowLayout.setAdapter(handlerFlowAdapter5);
        // Timeliness tags follow the same rules as the effect tags: the first five plus a "全部" tag
        // when there are more than five, which opens child popup code 6.
        List<LawResNewBean.TimelinessListBean> lsCase6 = new ArrayList<>();
        if (lawResult.getTimelinessList().size() > 5) {
            List<LawResNewBean.TimelinessListBean> getFirstTen = lawResult.getTimelinessList().subList(0, 5);
            lsCase6.addAll(getFirstTen);
            LawResNewBean.TimelinessListBean itBean = new LawResNewBean.TimelinessListBean(0, "全部");
            lsCase6.add(itBean);
        }
        TagAdapter<LawResNewBean.TimelinessListBean> handlerFlowAdapter6 = new TagAdapter<LawResNewBean.TimelinessListBean>(lawResult.getTimelinessList().size() <= 5 ? lawResult.getTimelinessList() : lsCase6) {
            @Override
            public View getView(FlowLayout parent, int position, LawResNewBean.TimelinessListBean t) {
                LayoutInflater layoutInflater = LayoutInflater.from(LawRetrievalResultActivity.this);
                View view = layoutInflater.inflate(R.layout.item_tagflow_retrieval, timelinessFlowLayout, false);
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                key.setText(t.getKey());
                count.setText(t.getDoc_count() + "");
                // A timeliness tag is drawn highlighted when its key is already in timeLines1.
                if (!t.getKey().equals("全部")) {
                    for (int i = 0; i < RetrievalFilterSelectedUtils.timeLines1.size(); i++) {
                        if (lawResult.getTimelinessList().get(position).getKey().equals(RetrievalFilterSelectedUtils.timeLines1.get(i))) {
                            view.setBackgroundColor(Color.parseColor("#0265D9"));
                            key.setTextColor(Color.parseColor("#ffffff"));
                            count.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }
                } else {
                    view.setBackgroundResource(R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    key.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.right999999), null);
                    key.setCompoundDrawablePadding(4);
                    count.setVisibility(View.GONE);
                }
                return view;
            }

            // Toggles a timeliness pick. The "timeliness_" prefixed key goes into timeLines and
            // the bare key into timeLines1, or both are removed together. The "全部" tag opens the
            // full timeliness list instead.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);

                TextView key = view.findViewById(R.id.key);
                TextView count;
                if (!key.getText().toString().equals("全部")) {
                    boolean isContains = false;
                    for (int j = 0; j < RetrievalFilterSelectedUtils.timeLines1.size(); j++) {
                        if (lawResult.getTimelinessList().get(position).getKey().equals(RetrievalFilterSelectedUtils.timeLines1.get(j))) {
                            isContains = true;
                            break;
                        }
                    }
                    if (!isContains) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.timeLines.add("timeliness_" + lawResult.getTimelinessList().get(position).getKey());
                        RetrievalFilterSelectedUtils.timeLines1.add(lawResult.getTimelinessList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.timeLines.remove("timeliness_" + lawResult.getTimelinessList().get(position).getKey());
                        RetrievalFilterSelectedUtils.timeLines1.remove(lawResult.getTimelinessList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines1));
                    }
                } else {
                    showChildPopup("时效性", false, 6, "parent", lawResult);
                }
                int tiaojianNum = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size() + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size() + RetrievalFilterSelectedUtils.effect.size() + RetrievalFilterSelectedUtils.timeLines.size();
                if (tiaojianNum > 0) {
                    selectedCountTextView.setText("已选" + tiaojianNum + "个条件");
                } else {
                    selectedCountTextView.setText("");
                }
            }

            @Override
            public void onSelected(int position, View view) {
                // This override has the same toggle body as unSelected() for timeliness.
                super.onSelected(position, view);
                TextView key = view.findViewById(R.id.key);
                TextView count;
                if (!key.getText().toString().equals("全部")) {
                    boolean isContains = false;
                    for (int j = 0; j < RetrievalFilterSelectedUtils.timeLines1.size(); j++) {
                        if (lawResult.getTimelinessList().get(position).getKey().equals(RetrievalFilterSelectedUtils.timeLines1.get(j))) {
                            isContains = true;
                            break;
                        }
                    }
                    if (!isContains) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.timeLines.add("timeliness_" + lawResult.getTimelinessList().get(position).getKey());
                        RetrievalFilterSelectedUtils.timeLines1.add(lawResult.getTimelinessList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.timeLines.remove("timeliness_" + lawResult.getTimelinessList().get(position).getKey());
                        RetrievalFilterSelectedUtils.timeLines1.remove(lawResult.getTimelinessList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines1));
                    }
                } else {
                    showChildPopup("时效性", false, 6, "parent", lawResult);
                }
                int tiaojianNum = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size() + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size() + RetrievalFilterSelectedUtils.effect.size() + RetrievalFilterSelectedUtils.timeLines.size();
                if (tiaojianNum > 0) {
                    selectedCountTextView.setText("已选" + tiaojianNum + "个条件");
                } else {
                    selectedCountTextView.setText("");
                }
            }
        };
        timelinessFlowLayout.setAdapter(handlerFlowAdapter6);
    }


    /**
     * Full-screen list of every bare pick, in group order: department, category, publish,
     * implement, effect, timeliness. Tapping one removes it. On close, the summary rows and count
     * in the filter popup are refreshed.
     */
    private void showSelectedPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_retraieval_filter_selected_layout, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f)
                .setOnDismissListener(() -> {
                    // On dismiss, the activity window is set to alpha 0.7 with FLAG_DIM_BEHIND,
                    // the same value given to setBackgroundAlpha. The effect and timeliness tags
                    // are then redrawn so their highlights match any removals made here.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    LawRetrievalResultActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    effectFlowLayout.getAdapter().notifyDataChanged();
                    timelinessFlowLayout.getAdapter().notifyDataChanged();
                })
                .build()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);

        View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case R.id.null_view:
                case R.id.iv_title_left:
                    StringBuilder agencyBuilder = new StringBuilder();
                    StringBuilder topicBuilder = new StringBuilder();
                    StringBuilder pubTimeBuilder = new StringBuilder();
                    StringBuilder implementTimeBuilder = new StringBuilder();
                    for (String s : RetrievalFilterSelectedUtils.department1) {
                        agencyBuilder.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.category1) {
                        topicBuilder.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.publish1) {
                        pubTimeBuilder.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.implement1) {
                        implementTimeBuilder.append(s + "、");
                    }
                    if (!TextUtils.isEmpty(agencyBuilder.toString())) {
                        agencyTextView.setText(agencyBuilder.toString().substring(0, agencyBuilder.toString().lastIndexOf("、")));
                    }
                    if (!TextUtils.isEmpty(topicBuilder.toString())) {
                        topicTypeTextView.setText(topicBuilder.toString().substring(0, topicBuilder.toString().lastIndexOf("、")));
                    }
                    if (!TextUtils.isEmpty(pubTimeBuilder.toString())) {
                        pubTimeTextView.setText(pubTimeBuilder.toString().substring(0, pubTimeBuilder.toString().lastIndexOf("、")));
                    }
                    if (!TextUtils.isEmpty(implementTimeBuilder.toString())) {
                        implementTimeTextView.setText(implementTimeBuilder.toString().substring(0, implementTimeBuilder.toString().lastIndexOf("、")));
                    }
                    int tiaojianNum = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size() + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size() + RetrievalFilterSelectedUtils.effect.size() + RetrievalFilterSelectedUtils.timeLines.size();
                    if (tiaojianNum > 0) {
                        selectedCountTextView.setText("已选" + tiaojianNum + "个条件");
                    } else {
                        selectedCountTextView.setText("");
                    }
                    popupWindow.dismiss();
                    break;
            }
        };
        LinearLayout nullView = contentView.findViewById(R.id.null_view);
        ImageView iv_title_left = contentView.findViewById(R.id.iv_title_left);
        TextView tv_title = contentView.findViewById(R.id.tv_center);
        EasyRecyclerView recyclerView = contentView.findViewById(R.id.selectedTag);
        // The opening title sums casereason, courtarea, courtlevel, casestage, doctype and
        // judgeyear. After a removal the title shows selectedList.size() instead.
        int selected = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
        if (selected > 0) {
            tv_title.setText("已选" + selected + "个条件");
        } else {
            tv_title.setText("");
        }
        tv_title.setVisibility(View.VISIBLE);
        iv_title_left.setVisibility(View.VISIBLE);
        nullView.setOnClickListener(clickListener);
        iv_title_left.setOnClickListener(clickListener);
        List<String> selectedList = new ArrayList<>();
        selectedList.addAll(RetrievalFilterSelectedUtils.department1);
        selectedList.addAll(RetrievalFilterSelectedUtils.category1);
        selectedList.addAll(RetrievalFilterSelectedUtils.publish1);
        selectedList.addAll(RetrievalFilterSelectedUtils.implement1);
        selectedList.addAll(RetrievalFilterSelectedUtils.effect1);
        selectedList.addAll(RetrievalFilterSelectedUtils.timeLines1);
        recyclerView.setLayoutManager(new LinearLayoutManager(LawRetrievalResultActivity.this));
        selectedAdapter = new RecyclerArrayAdapter<String>(LawRetrievalResultActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectedConditionItemViewHolder(parent, LawRetrievalResultActivity.this);
            }
        };
        recyclerView.setAdapterWithProgress(selectedAdapter);
        selectedAdapter.clear();
        selectedAdapter.addAll(selectedList);
        // Removes the tapped item by its index in the local copy, reloads the adapter from it, and
        // then removes the same string from each static group pair.
        selectedAdapter.setOnItemClickListener(position -> {
            String selectedString = selectedAdapter.getItem(position);
            selectedList.remove(position);
            selectedAdapter.clear();
            selectedAdapter.addAll(selectedList);
            // In each group the first exact match in the bare list is removed, together with the
            // prefixed entry at the same index, since both lists change together.
            RetrievalFilterSelectedUtils.removeSelected(RetrievalFilterSelectedUtils.department1, RetrievalFilterSelectedUtils.department, selectedString);
            RetrievalFilterSelectedUtils.removeSelected(RetrievalFilterSelectedUtils.category1, RetrievalFilterSelectedUtils.category, selectedString);
            RetrievalFilterSelectedUtils.removeSelected(RetrievalFilterSelectedUtils.publish1, RetrievalFilterSelectedUtils.publish, selectedString);
            RetrievalFilterSelectedUtils.removeSelected(RetrievalFilterSelectedUtils.implement1, RetrievalFilterSelectedUtils.implement, selectedString);
            RetrievalFilterSelectedUtils.removeSelected(RetrievalFilterSelectedUtils.effect1, RetrievalFilterSelectedUtils.effect, selectedString);
            RetrievalFilterSelectedUtils.removeSelected(RetrievalFilterSelectedUtils.timeLines1, RetrievalFilterSelectedUtils.timeLines, selectedString);
            tv_title.setText("已选" + selectedList.size() + "个条件");
        });
    }

    /**
     * Shows the dimming overlay and the type picker under the search bar. The popup is built once
     * and reused until a search sets typePopup to null. Dismissing it hides the overlay.
     */
    private void showTypePopup() {
        transBg.setVisibility(View.VISIBLE);
        if (typePopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_case_retrieval_type, null);
            typePopup = new CustomPopupWindow.Builder(this)
                    .setContentView(contentView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                    })
                    .build()
                    .showAsDropDown(ll_search);
            TagFlowLayout tagFlow = contentView.findViewById(R.id.tagFlow);
            List<CaseRetrievalConditionBean> list = new ArrayList<>();
            CaseRetrievalConditionBean bean1 = new CaseRetrievalConditionBean("notype", "全文内容", "");
            CaseRetrievalConditionBean bean2 = new CaseRetrievalConditionBean("title", "标    题", "");
            list.add(bean1);
            list.add(bean2);
            TagAdapter<CaseRetrievalConditionBean> handlerFlowAdapter = new TagAdapter<CaseRetrievalConditionBean>(list) {
                @Override
                public View getView(FlowLayout parent, int position, CaseRetrievalConditionBean t) {
                    TextView flowTv = (TextView) LayoutInflater.from(LawRetrievalResultActivity.this).inflate(R.layout.tabflow_judicial, tagFlow, false);
                    flowTv.setText(t.getDesc());
                    return flowTv;
                }
            };
            tagFlow.setAdapter(handlerFlowAdapter);
            tagFlow.setOnTagClickListener((view, position, parent) -> {
                handlerFlowAdapter.setSelectedList(new int[]{position});
                // The picked bean itself becomes currentCondition, so the next search sets its
                // keyword and stores this very instance.
                currentCondition = list.get(position);
                typeTv.setText(list.get(position).getDesc());
                if (typePopup != null) {
                    typePopup.dismiss();
                }
                return true;
            });
            // Starts with the first tag selected, which matches the "notype" default that
            // currentCondition holds after a reset.
            handlerFlowAdapter.setSelectedList(new int[]{0});
        } else {
            typePopup.showAsDropDown(ll_search);
        }
    }

    /**
     * Opens a facet list over the filter popup. code picks the facet: 1 agency, 2 topic, 3 publish
     * year, 4 implement date, 5 effect, 6 timeliness; any other code leaves the list empty. fail
     * equal to "child" means object is a parent bean whose children are listed; otherwise object
     * is the whole LawResNewBean.
     */
    private void showChildPopup(String title, boolean isGone, int code, String fail, Object object) {
        View contentView2 = LayoutInflater.from(LawRetrievalResultActivity.this).inflate(R.layout.pop_retraieval_filter_child_layout, null);
        CustomPopupWindow childPopupWindow = new CustomPopupWindow.Builder(LawRetrievalResultActivity.this)
                .setContentView(contentView2)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f)
                .setOnDismissListener(() -> {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    LawRetrievalResultActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    effectFlowLayout.getAdapter().notifyDataChanged();
                    timelinessFlowLayout.getAdapter().notifyDataChanged();
                })
                .build()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);
        // Registered so that confirming in any nested child popup can close the whole stack.
        popupList.add(childPopupWindow);
        View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case R.id.null_view:
                case R.id.iv_title_left:
                    childPopupWindow.dismiss();
                    break;
                // Confirm closes this popup and every child in popupList, but not the filter popup
                // under them. It then refreshes the summary rows and the filter count there.
                case R.id.tv_title_right:
                    childPopupWindow.dismiss();
                    for (CustomPopupWindow window : popupList) {
                        window.dismiss();
                    }
                    popupList.clear();
                    StringBuilder agencyBuilder = new StringBuilder();
                    StringBuilder topicBuilder = new StringBuilder();
                    StringBuilder pubTimeBuilder = new StringBuilder();
                    StringBuilder implementTimeBuilder = new StringBuilder();
                    for (String s : RetrievalFilterSelectedUtils.department1) {
                        agencyBuilder.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.category1) {
                        topicBuilder.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.publish1) {
                        pubTimeBuilder.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.implement1) {
                        implementTimeBuilder.append(s + "、");
                    }
                    if (!TextUtils.isEmpty(agencyBuilder.toString())) {
                        agencyTextView.setText(agencyBuilder.toString().substring(0, agencyBuilder.toString().lastIndexOf("、")));
                    }
                    if (!TextUtils.isEmpty(topicBuilder.toString())) {
                        topicTypeTextView.setText(topicBuilder.toString().substring(0, topicBuilder.toString().lastIndexOf("、")));
                    }
                    if (!TextUtils.isEmpty(pubTimeBuilder.toString())) {
                        pubTimeTextView.setText(pubTimeBuilder.toString().substring(0, pubTimeBuilder.toString().lastIndexOf("、")));
                    }
                    if (!TextUtils.isEmpty(implementTimeBuilder.toString())) {
                        implementTimeTextView.setText(implementTimeBuilder.toString().substring(0, implementTimeBuilder.toString().lastIndexOf("、")));
                    }
                    int tiaojianNum = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size() + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size() + RetrievalFilterSelectedUtils.effect.size() + RetrievalFilterSelectedUtils.timeLines.size();
                    if (tiaojianNum > 0) {
                        selectedCountTextView.setText("已选" + tiaojianNum + "个条件");
                    } else {
                        selectedCountTextView.setText("");
                    }
                    break;
            }
        };
        LinearLayout nullView = contentView2.findViewById(R.id.null_view);
        ImageView iv_title_left = contentView2.findViewById(R.id.iv_title_left);
        TextView tv_title = contentView2.findViewById(R.id.tv_center);
        TextView tv_title_right = contentView2.findViewById(R.id.tv_title_right);
        EasyRecyclerView recyclerView = contentView2.findViewById(R.id.childRecycler);
        tv_title.setText(title);
        iv_title_left.setImageResource(R.drawable.icon_arrow_fh_black);
        tv_title_right.setText("确定");
        tv_title.setVisibility(View.VISIBLE);
        iv_title_left.setVisibility(View.VISIBLE);
        tv_title_right.setVisibility(View.VISIBLE);
        nullView.setOnClickListener(clickListener);
        iv_title_left.setOnClickListener(clickListener);
        tv_title_right.setOnClickListener(clickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(LawRetrievalResultActivity.this));
        filterAdapter = new RecyclerArrayAdapter<Object>(LawRetrievalResultActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows get isGone and this activity as their OnChildClickListener. Tapping a row
                // that has children reaches onChildClick, which opens another child popup stacked
                // on this one.
                return new LawRetrievalfilterItemViewHolder(parent, LawRetrievalResultActivity.this, LawRetrievalResultActivity.this, isGone);
            }
        };
        recyclerView.setAdapterWithProgress(filterAdapter);
        switch (code) {
            case 1:
                if ("child".equals(fail)) {
                    filterAdapter.addAll(((LawResNewBean.AgencyListBean) object).getChildren());
                } else {
                    filterAdapter.addAll(((LawResNewBean) object).getAgencyList());
                }
                break;
            case 2:
                if ("child".equals(fail)) {
                    filterAdapter.addAll(((LawResNewBean.TopicListBean) object).getChildren());
                } else {
                    filterAdapter.addAll(((LawResNewBean) object).getTopicList());
                }
                break;
            case 3:
                filterAdapter.addAll(((LawResNewBean) object).getPubYearList());
                break;
            case 4:
                filterAdapter.addAll(((LawResNewBean) object).getImplementDateList());
                break;
            case 5:
                List<LawResNewBean.EffectListBean> listBeans5 = ((LawResNewBean) object).getEffectList();
                filterAdapter.addAll(listBeans5);
                break;
            case 6:
                List<LawResNewBean.TimelinessListBean> listBeans6 = ((LawResNewBean) object).getTimelinessList();
                filterAdapter.addAll(listBeans6);
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_law_retrieval_result;
    }


    /**
     * The presenter gets this activity as its view, so results come back through
     * showLawRetrievalMessage and errors through showNetWorkError.
     */
    @Override
    public LawRetrievalContract.LawRetrievalPresenter initPresenter() {
        return new LawRetrievalPresenter(this, this);
    }

    /**
     * Opens a nested popup for a parent item's children. The "child" mode makes showChildPopup
     * cast object to the parent bean for the code.
     */
    @Override
    public void onChildClick(String title, boolean isGone, int code, Object object) {
        showChildPopup(title, isGone, code, "child", object);
    }

    /**
     * Removes a chip and the condition at the same index. Example: [A,B,C] with position 1 leaves
     * [A,C]. searchParams is then rebuilt from the remaining conditions, which drops any filter
     * picks, and page 1 is requested. When nothing is left, the history panel is shown and no
     * request is sent.
     */
    @Override
    public void onRemove(int position, CaseRetrievalConditionBean bean) {
        conditionAdapter.remove(position);
        conditions.remove(position);
        if (conditions.size() == 0) {
            ll_search_condition.setVisibility(View.GONE);
            ll_content.setVisibility(View.GONE);
            ll_history.setVisibility(View.VISIBLE);
        } else {
            ll_search_condition.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.VISIBLE);
            ll_history.setVisibility(View.GONE);
            ProgressHelper.showLoading(this);
            isRefresh = true;
            pageNum = 1;
            searchParams.clear();
            for (CaseRetrievalConditionBean bean1 : conditions) {
                searchParams.add(bean1.getValue() + "_" + bean1.getKeyWord());
            }
            requestLawList();
        }
    }
}
