/*
 * Provides a keyword search screen for relationship records, with area and search-type filters,
 * paged results, saved search history and monitor toggles on each result row. Debounced typing,
 * the keyboard search action, the search button, history tags, filter changes, pull-to-refresh and
 * load-more all set pageNum and isNewSearch and then call doSearch. doSearch builds a
 * RelationshipListRequest for the presenter, and the presenter's answer comes back through
 * showRelationshipConditions, which replaces or extends the adapter. Adding or cancelling a
 * monitor calls the network directly, patches the matching rows and sets hasMonitorChange; leaving
 * the screen then posts refresh events.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship;

import android.graphics.Color;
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
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.ui.home.bean.MonitorAllReq;
import com.ixtevo.mobile.app.ui.home.bean.MonitorRefresh;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.relationship.RelationshipResultViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipListRequest;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipSearchHistoryBean;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.main.request.ClaimsMonitorService;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.contract.RelationshipContract;
import com.ixtevo.mobile.app.ui.presenter.RelationshipPresenter;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the pull-to-refresh listener and the monitor listener handed to
 * every result row holder, so row taps come back into onMonitorClick and onMonitoredClick.
 */
public class SearchRelationshipAcy extends BaseActivity<RelationshipContract.RelationshipPresenter> implements RelationshipContract.RelationshipView, OnRefreshListener, RelationshipResultViewHolder.OnMonitorListener {

    @BindView(R.id.et_search_info)
    EditText etSearchInfo;
    @BindView(R.id.clear_btn)
    ImageView clearBtn;
    @BindView(R.id.addressSelector)
    TextView addressSelector;
    @BindView(R.id.moreConditionTv)
    TextView moreConditionTv;
    @BindView(R.id.tvResultCount)
    TextView tvResultCount;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rlSearchHis)
    RelativeLayout rlSearchHis;
    @BindView(R.id.searchHisContent)
    TagFlowLayout searchHisContent;
    @BindView(R.id.resultRecyclerView)
    EasyRecyclerView resultRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;


    @BindView(R.id.ll_history)
    NestedScrollView llHistory;/*搜索前内容*/
    /**
     * Holds one RelationshipConditionReq per result row and is created in initResultList; the text
     * watcher, paging and the monitor callbacks all read or patch rows through it by index.
     */
    private RecyclerArrayAdapter<RelationshipConditionReq> resultAdapter;
    private RegionDataLoader addressHelper;
    /**
     * Set after each non-empty page: true only when the page held exactly pageSize items. With
     * pageSize 10, a page of 10 lets the load-more footer ask for the next page, while a page of 7
     * stops paging.
     */
    private boolean hasMore;
    private String districtName;
    private CustomPopupWindow moreConditionPopup;
    private String provinceName;
    private String cityName;
    /**
     * Loaded from the history DAO in onResume and saveSearchHistory, and it backs the history tag
     * adapter; the tag click listener indexes into it, so it must be the list the adapter was last
     * built from.
     */
    private List<RelationshipSearchHistoryBean> searchHistory;
    /**
     * Null until an area is picked, a region code after a pick, and an empty string after the
     * picker's cancel button; doSearch sends it as it stands.
     */
    private String areaCode;
    /**
     * True makes the next response replace the list and show the empty view when nothing comes
     * back; false makes it append or end paging.
     */
    private boolean isNewSearch;
    /**
     * Page numbers start at 1; every new search resets this to 1 and only the load-more footer
     * increments it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Together with searchTask this debounces typing; both are set to null in onDestroy after the
     * pending task is removed.
     */
    private Handler handler = new Handler();
    private CompanySearchTask searchTask = new CompanySearchTask();
    //入口类型
    private int enterType;
    private String keyWords;
    /**
     * Handed to every row holder; initView replaces a missing extra with an empty list, so holders
     * never receive null.
     */
    private ArrayList<String> selectData;
    //监督状态发生变化
    private boolean hasMonitorChange = false;
    /**
     * Built on the first showAreaPicker call and reused afterwards, so later calls show the
     * province, city and district lists from that first call.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView areaPicker;
    @BindView(R.id.ll_address)
    RLinearLayout ll_address;

    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;//搜索按钮图片
    @BindView(R.id.search)
    TextView search;//搜索文字

    @BindView(R.id.trans_bg)
    View transBg;
    /**
     * Null means no type filter. Otherwise it holds the positions of the selected tags in the
     * condition popup, where position 0 is the no-limit tag and stands alone.
     */
    private List<Integer> searchTypes;


    @Override
    protected int initContentView() {
        return R.layout.acy_search_relationship;
    }

    @Override
    protected void initData() {
        super.initData();
        addressHelper = new RegionDataLoader(this);
        // A history tag tap copies that entry into the search box, moves the cursor to the end and
        // starts a page-1 search. Setting the text also fires the TextWatcher, so the debounced
        // task is queued as well and runs the same page-1 search 500 ms later.
        searchHisContent.setOnTagClickListener((view, position, parent) -> {
            etSearchInfo.setText(searchHistory.get(position).getHistory());
            etSearchInfo.setSelection(etSearchInfo.getText().length());
            isNewSearch = true;
            pageNum = 1;
            doSearch();
            return true;
        });
    }

    /**
     * 查询历史
     */
    private void showSearchHistory() {

        // Builds a fresh TagAdapter over the current searchHistory on each call, so it must run
        // after that list is loaded, extended or cleared.
        searchHisContent.setAdapter(new TagAdapter<RelationshipSearchHistoryBean>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, RelationshipSearchHistoryBean relationshipSearchHistoryBean) {
                TextView tv = (TextView) LayoutInflater.from(SearchRelationshipAcy.this).inflate(R.layout.tabflow_rtv, searchHisContent, false);
                tv.setText(relationshipSearchHistoryBean.getHistory());
                return tv;
            }
        });


    }

    /**
     * 展示空页面
     */
    private void showEmptyResult() {
        // Stops any running pull-to-refresh first, then swaps the list's empty layout in and fills
        // its image and text.
        mRefreshLayout.finishRefresh();
        resultRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        resultRecyclerView.showEmpty();
        View emptyView = resultRecyclerView.getEmptyView();
        TextView emptyDesc = (TextView) emptyView.findViewById(R.id.emptyDesc);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText("暂无结果");
    }

    private void initResultList() {
        // Sets up the result list: a vertical layout, this activity as refresh listener, a 48-high
        // header, the paged adapter and a scroll listener.
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        // Separates rows with a 12 dp gap whose color has a zero alpha byte, and no gap is drawn
        // after the last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        itemDecoration.setDrawLastItem(false);
        resultRecyclerView.addItemDecoration(itemDecoration);

        resultAdapter = new RecyclerArrayAdapter<RelationshipConditionReq>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row holder gets the shared selectData list, the entry type and this
                // activity for both of its last two arguments, which lets row taps reach the
                // monitor callbacks.
                return new RelationshipResultViewHolder(parent, selectData, enterType, SearchRelationshipAcy.this, SearchRelationshipAcy.this);
            }
        };
        resultRecyclerView.setAdapterWithProgress(resultAdapter);
        // The load-more footer drives paging. When it shows and the last page was full, the page
        // number goes up and the next page is requested with isNewSearch false so it appends.
        // Otherwise the footer is stopped.
        resultAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {

            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isNewSearch = false;
                    pageNum++;
                    doSearch();
                } else {
                    resultAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isNewSearch = false;
            }
        });
        // Any change in scroll state hides the keyboard. Turning focusable off drops the search
        // box's focus, and turning focusable-in-touch-mode back on lets the next tap focus it
        // again.
        resultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
                etSearchInfo.setFocusable(false);
                etSearchInfo.setFocusableInTouchMode(true);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 其他条件类型
     */
    private void showMoreConditionPopup() {
        // The translucent background is shown on every open, and the popup's dismiss listener
        // hides it again.
        transBg.setVisibility(View.VISIBLE);
        // The popup and its tag selection are built only once. Later opens reuse the same window
        // with its earlier selection until reset sets it to null.
        if (moreConditionPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_relationship_type, null);
            // Dismissing the popup by any route restores the condition label's color and its down
            // arrow, undoing what the click handler set.
            moreConditionPopup = new CustomPopupWindow.Builder(this)
                    .setContentView(view)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        moreConditionTv.setTextColor(Color.parseColor("#242A32"));
                        moreConditionTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_judicial_down), null);
                    }).create()
                    .showAsDropDown(ll_address);
            TagFlowLayout tagFlow = view.findViewById(R.id.tagFlow);
            RTextView reset = view.findViewById(R.id.reset);
//            確定
            RTextView ensure = view.findViewById(R.id.ensure);
            // Reset dismisses the popup and drops the window, so the next open rebuilds it with
            // nothing selected. It also clears the type filter and runs a page-1 search.
            reset.setOnClickListener(v -> {
                if (moreConditionPopup != null) {
                    moreConditionPopup.dismiss();
                    moreConditionPopup = null;
                }
                searchTypes = null;
                isNewSearch = true;
                pageNum = 1;
                doSearch();
            });

            // Confirm keeps the window for reuse and searches with whatever searchTypes the tag
            // clicks last built.
            ensure.setOnClickListener(v -> {
                if (moreConditionPopup != null) {
                    moreConditionPopup.dismiss();
                }
                isNewSearch = true;
                pageNum = 1;
                doSearch();
            });


            List<String> tags = new ArrayList<>();
            tags.add("不限");
            tags.add("按名称查询");
            tags.add("按法定代表人查询");
            tags.add("按股东/高管查询");
            tags.add("按品牌/产品查询");

            tagFlow.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv1 = (TextView) LayoutInflater.from(SearchRelationshipAcy.this).inflate(R.layout.tabflow_relationship, tagFlow, false);
                    tv1.setText(s);
                    return tv1;
                }
            });
            // Allows any number of tags to be selected at once.
            tagFlow.setMaxSelectCount(-1);
            // Each tap rebuilds searchTypes from scratch. Tapping the first tag selects it alone
            // and gives [0]. Any other tap strips position 0 from the selection and copies what
            // remains: with {0, 2} selected after tapping tag 2, the selection becomes {2} and
            // searchTypes becomes [2]. If every tag ends up deselected, searchTypes is an empty
            // list, not null.
            tagFlow.setOnTagClickListener((view1, position, parent) -> {

                searchTypes = new ArrayList<>();
                if (position == 0) {
                    tagFlow.getAdapter().setSelectedList(new int[]{0});
                    searchTypes.add(0);
                    return true;
                }
                Set<Integer> selectedList = tagFlow.getSelectedList();
                for (int c : selectedList) {
                    if (c == 0) {
                        // The loop breaks straight after the removal, so the set's iterator is not
                        // advanced again after the set has been changed.
                        selectedList.remove(c);
                        break;
                    }
                }
                tagFlow.getAdapter().setSelectedList(selectedList);

                for (int a : selectedList) {
                    searchTypes.add(a);
                }
                Logger2.error(JsonUtils.getGson().toJson(searchTypes));
                return true;
            });
        } else {
            moreConditionPopup.showAsDropDown(ll_address);
        }
    }

    /**
     * 保存查询历史
     */
    private void saveSearchHistory() {

        // Blank input saves nothing and leaves the history section as it was.
        if (TextUtils.isEmpty(etSearchInfo.getText().toString().trim())) {
            return;
        }
        String his = etSearchInfo.getText().toString().trim();
        // Reloads from the DAO so the check for duplicates and the ten-entry cap work on the
        // stored list rather than the copy on screen.
        searchHistory = DataManager.getInstance().getRelationshipSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(searchHistory));
        if (StringUtils.isListEmpty(searchHistory)) {
            searchHistory.add(new RelationshipSearchHistoryBean(his));
            DataManager.getInstance().getRelationshipSearchHistoryBeanDao().insertInTx(searchHistory);
        } else {
            boolean isExit = false;
            // An identical stored entry means nothing is written; the existing entry is not moved
            // to the front.
            for (RelationshipSearchHistoryBean s : searchHistory) {
                if (StringUtils.isEmpty(his)) {
                    continue;
                }
                if (s.getHistory().equals(his)) {

                    isExit = true;
                    break;
                }
            }
            if (!isExit) {
                // A new entry goes first. Past ten entries the list is cut to the newest ten, so
                // an eleventh search drops the oldest one. All stored rows are then deleted and
                // rewritten so the stored order matches the list.
                searchHistory.add(0, new RelationshipSearchHistoryBean(his));
                if (searchHistory.size() > 10) {
                    searchHistory = searchHistory.subList(0, 10);
                }
                DataManager.getInstance().getRelationshipSearchHistoryBeanDao().deleteAll();
                DataManager.getInstance().getRelationshipSearchHistoryBeanDao().insertInTx(searchHistory);
            }
        }

        // After any non-blank save the history section is shown and the tags are rebuilt.
        rlSearchHis.setVisibility(View.VISIBLE);
        showSearchHistory();
    }

    private void doSearch() {
        // Requires at least two characters after trimming: "a" sends nothing, while "ab" sends a
        // request. The fields set by the caller, pageNum and isNewSearch, stay as set even when
        // nothing is sent.
        if (StringUtils.isEmpty(etSearchInfo.getText().toString().trim())) {
            return;
        }
        if (etSearchInfo.getText().toString().trim().length() <= 1) {
            return;
        }
        // Stores the untrimmed text in the shared AppConfig.appChannel field, and onDestroy resets
        // it to an empty string.
        AppConfig.appChannel = etSearchInfo.getText().toString();

        RelationshipListRequest request = new RelationshipListRequest();
        request.setKeyword(etSearchInfo.getText().toString().trim());
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        // The area code, the type list and the page settings come from the fields the picker, the
        // condition popup and the caller last set.
        request.setAreaCode(areaCode);
        //添加监督 入口需要带上监督字段
        if (enterType == 1 || enterType == 9) {
            request.setWithMonitor(true);
        } else {
            request.setWithMonitor(false);

        }
        request.setSearchTypeList(searchTypes);
        mPresenter.queryRelationship(request);
    }

    /**
     * 监听器
     */
    private void bindSearchListeners() {
        etSearchInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box empties the results and returns to the history view; any
                // non-empty text only brings back the clear button.
                if (s.length() == 0) {
                    resultAdapter.clear();
                    llHistory.setVisibility(View.VISIBLE);
                    rlContent.setVisibility(View.GONE);
                    clearBtn.setVisibility(View.GONE);
                } else {

                    clearBtn.setVisibility(View.VISIBLE);
                }
                /**
                 * 输入变化后延迟500毫秒开启查询任务
                 */
                handler.removeCallbacks(searchTask);
                // Every change cancels the pending task before reposting it, so quickly typing
                // "abc" gives one search for "abc" once 500 ms pass without a change. An empty box
                // still queues the task, and doSearch then returns without a request.
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearchInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs a page-1 search and saves the text to history.
                // It always hides the keyboard and consumes the event, while other actions return
                // false and fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isEmpty(etSearchInfo.getText().toString())) {
                        isNewSearch = true;
                        pageNum = 1;
                        doSearch();
                        saveSearchHistory();
                    }

                    showKeyboard(false);
                    etSearchInfo.setFocusable(false);
                    etSearchInfo.setFocusableInTouchMode(true);

                    return true;
                }

                return false;
            }
        });
    }

    @Override
    protected void initView() {
        // Views must be bound before any listener or adapter touches them, and registering with
        // EventBus here is matched by the unregister call in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        enterType = getIntent().getIntExtra("enterType", 0);
        keyWords = getIntent().getStringExtra("keyWords");
        // selectData is normalized to an empty list before initResultList hands it to row holders.
        selectData = getIntent().getStringArrayListExtra("selectData");
        if (selectData == null) {
            selectData = new ArrayList<>();
        }
        // Listeners are bound before the keyword is prefilled, so prefilling goes through the text
        // watcher and triggers the debounced search.
        bindSearchListeners();

        initResultList();
        showSoftInputFromWindow(etSearchInfo);
        if (!StringUtils.isEmpty(keyWords)) {
            etSearchInfo.setText(keyWords);
        }

    }


    @Override
    public void onBackPressed() {
        // Posts the monitor refresh events only when a monitor actually changed on this screen;
        // the back icon in onViewClicked does the same before finishing.
        if (hasMonitorChange) {
            MonitorAllReq req = new MonitorAllReq();
            req.setTabIndex(2);
            EventBus.getDefault().post(req);
            EventBus.getDefault().post(new MonitorRefresh());
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending search task before setting handler to null, so a delayed doSearch
        // cannot run after destruction, and cancels any region load still in progress.
        AppConfig.appChannel = "";
        EventBus.getDefault().unregister(this);
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
        if (addressHelper != null) {
            addressHelper.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RelationshipConditionReq bean) {
        if (bean == null) {
            return;
        }
        // A positive type closes this screen unless the entry type is 9. onMonitorClick posts
        // types 1 or 2 when the entry type is not 1 or 9, so in that path this screen receives its
        // own event and finishes.
        if (bean.getType() > 0) {
            if (enterType != 9) finish();

            return;
        }

        Logger2.error("刷新列表 compName:" + bean.getCompanyName());
        // Otherwise every row whose company, legal entity or type id equals the event id gets that
        // monitor id, or null when the event is not monitored. A single row can match in several
        // fields but is updated only once.
        for (int i = 0; i < resultAdapter.getCount(); i++) {
            RelationshipConditionReq vm = resultAdapter.getItem(i);
            boolean isChange = false;
            if (bean.getId().equals(vm.getCompanyId())) {
                vm.setMonitorId(bean.isMonitor() ? bean.getMonitorId() : null);
                isChange = true;
            }
            if (bean.getId().equals(vm.getLegalEntityId())) {
                vm.setLegalEntityMonitorId(bean.isMonitor() ? bean.getMonitorId() : null);
                isChange = true;
            }
            if (bean.getId().equals(vm.getTypeId())) {
                vm.setTypeMonitorId(bean.isMonitor() ? bean.getMonitorId() : null);
                isChange = true;
            }
            if (isChange) {
                resultAdapter.update(vm, i);
            }
        }

    }

    @Override
    public void showRelationshipHistory(List<RelationHistoryBean> relationHistoryBeans) {

    }

    @Override
    public void showRelationshipConditions(BaseBodyBean<RelationshipConditionReq> relationshipConditionResp) {
        // Switches from the history view to the result view and stops the refresh spinner even
        // when the response is null, in which case the count label and the rows stay as they were.
        llHistory.setVisibility(View.GONE);
        rlContent.setVisibility(View.VISIBLE);
        clearBtn.setVisibility(View.VISIBLE);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (relationshipConditionResp == null) {
            return;
        }
        // Shows the total from the response, not the number of rows loaded so far.
        tvResultCount.setText(Html.fromHtml("共查询到<font color='#ED4033'>" + relationshipConditionResp.getTotalNum() + "</font>条记录"));

        if (!StringUtils.isListEmpty(relationshipConditionResp.getDataList())) {
            // A new search replaces the rows and a paging request appends them; hasMore then
            // depends on whether this page was full.
            if (isNewSearch) {
                resultAdapter.clear();
            }
            resultAdapter.addAll(relationshipConditionResp.getDataList());
            hasMore = relationshipConditionResp.getDataList().size() == pageSize;
        } else {
            // An empty first page shows the empty view, while an empty later page ends paging.
            if (isNewSearch) {
                showEmptyResult();
            } else {
                hasMore = false;
                resultAdapter.stopMore();
            }
        }
    }

    @Override
    public void showRelationshipDetail(RelationshipDetailItemBean relationshipDetailResp) {

    }

    @Override
    public void showRelationshipResult(Object o) {

    }

    @Override
    public RelationshipContract.RelationshipPresenter initPresenter() {
        return new RelationshipPresenter(this, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 with the current text and filters.
        isNewSearch = true;
        pageNum = 1;
        doSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads history on every resume, so entries saved or cleared elsewhere show up, and
        // hides the section when nothing is stored.
        searchHistory = DataManager.getInstance().getRelationshipSearchHistoryBeanDao().loadAll();
        if (StringUtils.isListEmpty(searchHistory)) {
            rlSearchHis.setVisibility(View.GONE);
        } else {
            rlSearchHis.setVisibility(View.VISIBLE);
        }
        showSearchHistory();
    }

    @Override
    public void onMonitoredClick(int position, int clickType, RelationshipConditionReq relationshipConditionReq, RTextView tvMonitor) {
        ProgressHelper.showLoading(this);
        cancelMonitor(relationshipConditionReq, clickType, position, tvMonitor);

    }

    @Override
    public void onMonitorClick(int position, int clickType, RelationshipConditionReq relationshipConditionReq, RTextView tvMonitor) {
        RelationshipConditionReq conditionReq = new RelationshipConditionReq();
        if (clickType == 1) {
            conditionReq.setName(relationshipConditionReq.getCompanyName());
            conditionReq.setId(relationshipConditionReq.getCompanyId());
            conditionReq.setType(2);
            conditionReq.setCompanyId(relationshipConditionReq.getCompanyId());
            conditionReq.setCompanyName(relationshipConditionReq.getCompanyName());

        } else if (clickType == 2) {
            if (relationshipConditionReq.getLegalEntityId().length() == 32) {
                conditionReq.setName(relationshipConditionReq.getLegalEntityName());
                conditionReq.setId(relationshipConditionReq.getLegalEntityId());
                conditionReq.setType(2);
                conditionReq.setCompanyId(relationshipConditionReq.getLegalEntityId());
                conditionReq.setCompanyName(relationshipConditionReq.getLegalEntityName());
            } else {
                conditionReq.setName(relationshipConditionReq.getLegalEntityName());
                conditionReq.setId(relationshipConditionReq.getLegalEntityId());
                conditionReq.setType(1);
                conditionReq.setLegalEntityId(relationshipConditionReq.getLegalEntityId());
                conditionReq.setLegalEntityName(relationshipConditionReq.getLegalEntityName());
            }

        } else if (clickType == 3) {
            if (relationshipConditionReq.getTypeId().length() == 32) {
                conditionReq.setName(relationshipConditionReq.getTypeName());
                conditionReq.setId(relationshipConditionReq.getTypeId());
                conditionReq.setType(2);
                conditionReq.setCompanyId(relationshipConditionReq.getTypeId());
                conditionReq.setCompanyName(relationshipConditionReq.getTypeName());
            } else {
                conditionReq.setName(relationshipConditionReq.getTypeName());
                conditionReq.setId(relationshipConditionReq.getTypeId());
                conditionReq.setType(1);
                conditionReq.setLegalEntityId(relationshipConditionReq.getTypeId());
                conditionReq.setLegalEntityName(relationshipConditionReq.getTypeName());
            }
        }
        // Entry types 1 and 9 call the monitor API directly. The third argument is "0" for a
        // company tap or a 32-character id and "1" otherwise, so clickType 2 with a 32-character
        // id gives "0" and clickType 3 with a shorter id gives "1". Other entry types only post
        // the event copy built above.
        if (enterType == 1 || enterType == 9) {
            ProgressHelper.showLoading(this);
            addMonitor(clickType == 1 ? relationshipConditionReq.getCompanyId() : clickType == 2 ? relationshipConditionReq.getLegalEntityId() : relationshipConditionReq.getTypeId()
                    , clickType == 1 ? relationshipConditionReq.getCompanyName() : clickType == 2 ? relationshipConditionReq.getLegalEntityName() : relationshipConditionReq.getTypeName()
                    , (clickType == 1 || (clickType == 2 ? relationshipConditionReq.getLegalEntityId().length() == 32 : relationshipConditionReq.getTypeId().length() == 32)) ? "0" : "1"//1 自然人
                    , clickType
                    , relationshipConditionReq
                    , position
                    , tvMonitor);


        } else {
            EventBus.getDefault().post(conditionReq);
        }


    }

    @OnClick({R.id.iv_back, R.id.clear_btn, R.id.search,
            R.id.clearHistory, R.id.addressSelector, R.id.moreConditionTv

    })
    public void onViewClicked(View view) {
        // The back icon repeats the onBackPressed event logic and then finishes directly.
        switch (view.getId()) {
            case R.id.iv_back:
                if (hasMonitorChange) {
                    MonitorAllReq req = new MonitorAllReq();
                    req.setTabIndex(2);
                    EventBus.getDefault().post(req);
                    EventBus.getDefault().post(new MonitorRefresh());
                }
                finish();
                break;
            case R.id.clear_btn:
                // Clearing the text goes through the text watcher, which resets the screen to the
                // history view.
                etSearchInfo.setText("");
                break;
            case R.id.addressSelector:
                showKeyboard(false);
                etSearchInfo.setFocusable(false);
                etSearchInfo.setFocusableInTouchMode(true);
                // The loading indicator is shown before the region data load is started.
                ProgressHelper.showLoading(this);
                addressHelper.startLoad();
                break;
            case R.id.moreConditionTv:
                showKeyboard(false);
                etSearchInfo.setFocusable(false);
                etSearchInfo.setFocusableInTouchMode(true);
                // Highlights the condition label and flips its arrow up; the popup's dismiss
                // listener reverses both.
                moreConditionTv.setTextColor(Color.parseColor("#0265D9"));
                moreConditionTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_judicial_up), null);

                showMoreConditionPopup();
                break;
            case R.id.search:
                // Behaves like the keyboard search action: a page-1 search followed by saving the
                // text to history.
                isNewSearch = true;
                pageNum = 1;
                doSearch();
                saveSearchHistory();

                break;
            case R.id.clearHistory:
                // Asks for confirmation only when history exists. On confirm it clears the list on
                // screen and every stored row, rebuilds the now empty tags and hides the section.
                if (!StringUtils.isListEmpty(searchHistory)) {
                    DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空查询历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            searchHistory.clear();
                            DataManager.getInstance().getRelationshipSearchHistoryBeanDao().deleteAll();
                            showSearchHistory();
                            rlSearchHis.setVisibility(View.GONE);
                        }
                    });
                }
                break;


        }
    }

    /**
     * 选择地区
     *
     * @param options1Items      省列表
     * @param options2Items      市列表
     * @param districtList 区列表
     */
    public void showAreaPicker(List<ProvinceJsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> districtList) {
        // Returns when any of the three lists is empty. Only the first successful call builds the
        // picker; later calls show it again with the lists from that first call.
        if (StringUtils.isListEmpty(options1Items) || StringUtils.isListEmpty(options2Items) || StringUtils.isListEmpty(districtList)) {
            return;
        }
        if (areaPicker == null) {
            areaPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Converts the three wheel indices into province, city and district names,
                    // falling back to an empty string when a level has no entries.
                    provinceName = options1Items.size() > 0
                            ? options1Items.get(options1).getPickerViewText() : "";
                    cityName = options2Items.size() > 0
                            && options2Items.get(options1).size() > 0
                            ? options2Items.get(options1).get(option2) : "";
                    districtName = options2Items.size() > 0
                            && districtList.get(options1).size() > 0
                            && districtList.get(options1).get(option2).size() > 0
                            ? districtList.get(options1).get(option2).get(options3) : "";

                    String areaNameTvStr = "";
                    // The "全部" entry picks the region level. If both district and city are "全部",
                    // the province row (level 1) is looked up and the label shows only the
                    // province. If only the district is "全部", the city row (level 2) is looked up.
                    // Otherwise the district row (level 3) is matched by city and district. The
                    // first row that is not deleted supplies areaCode.
                    if ("全部".equals(districtName)) {
                        if ("全部".equals(cityName)) {

                            List<OwnRegionCode> ownRegionCodes = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq("1")
                                    , OwnRegionCodeDao.Properties.Province.eq(provinceName)
                                    , OwnRegionCodeDao.Properties.Deleted.eq("0")).build().list();
                            areaCode = ownRegionCodes.get(0).getAreaCode();
                            // The names that a "全部" choice covers are set to null, so the fields
                            // keep only the levels the chosen area code covers.
                            cityName = null;
                            districtName = null;
                            areaNameTvStr = provinceName;
                        } else {
                            List<OwnRegionCode> ownRegionCodes = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq("2")
                                    , OwnRegionCodeDao.Properties.Province.eq(provinceName)
                                    , OwnRegionCodeDao.Properties.City.eq(cityName)
                                    , OwnRegionCodeDao.Properties.Deleted.eq("0")).build().list();
                            areaCode = ownRegionCodes.get(0).getAreaCode();
                            districtName = null;
                            areaNameTvStr = provinceName + "-" + cityName;
                        }
                    } else {
                        List<OwnRegionCode> ownRegionCodes = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq("3")
                                , OwnRegionCodeDao.Properties.City.eq(cityName)
                                , OwnRegionCodeDao.Properties.District.eq(districtName)
                                , OwnRegionCodeDao.Properties.Deleted.eq("0")).build().list();
                        areaCode = ownRegionCodes.get(0).getAreaCode();
                        areaNameTvStr = provinceName + "-" + cityName + "-" + districtName;
                    }
                    // Any new area selection restarts the search at page 1 with the new code.
                    addressSelector.setText(areaNameTvStr);
                    isNewSearch = true;
                    pageNum = 1;
                    doSearch();
                }
            }).setTitleText("地区选择").setCancelText("全国").addOnCancelClickListener(view -> {
                addressSelector.setText("全国");
                areaCode = "";
                isNewSearch = true;
                pageNum = 1;
                doSearch();
            }).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
            areaPicker.setPicker(options1Items, options2Items, districtList);
            areaPicker.show();
        } else {
            areaPicker.show();
        }
    }

    /**
     * Sends one id, name and type entry to the monitor-company endpoint, with the work done on an
     * IO thread and the results delivered on the main thread. The null-data and failure callbacks
     * leave the rows unchanged.
     */
    private void addMonitor(String companyId, String companyName, String type, int clickType, RelationshipConditionReq relationshipConditionReq, int position, RTextView tvMonitor) {
        AddCompanyBean bean = new AddCompanyBean();
        AddCompanyBean.NameKeyBean test = new AddCompanyBean.NameKeyBean();
        test.setKeyno(companyId);
        test.setName(companyName);
        test.setType(type);
        List<AddCompanyBean.NameKeyBean> nameKeynos = new ArrayList<AddCompanyBean.NameKeyBean>();
        nameKeynos.add(test);

        bean.setNameKeynos(nameKeynos);
        HttpClientManager.getInstance().create(ClaimsMonitorService.class)
                .addMonitorCompany_v1(bean)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<MonitorBean>>() {
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                    }

                    @Override
                    public void onDataCallback(List<MonitorBean> monitorBean) {
                        // The tapped item is marked as monitored even when the returned list is
                        // empty, but monitor ids are only filled in from the first returned entry.
                        relationshipConditionReq.setMonitor(true);
                        if (!StringUtils.isListEmpty(monitorBean)) {
                            // A company tap updates only the tapped row. A person tap scans every
                            // row and fills the legal entity or type monitor id wherever that id
                            // matches, so a person who appears in several rows shows as monitored
                            // in all of them.
                            if (clickType == 1) {
                                relationshipConditionReq.setMonitorId(monitorBean.get(0).getId());
                                resultAdapter.update(relationshipConditionReq, position);
                            } else {

                                for (int i = 0; i < resultAdapter.getCount(); i++) {

                                    RelationshipConditionReq bean = resultAdapter.getItem(i);
                                    boolean isChange = false;

                                    if (!TextUtils.isEmpty(bean.getLegalEntityId()) && bean.getLegalEntityId().equals(clickType == 2 ? relationshipConditionReq.getLegalEntityId() : relationshipConditionReq.getTypeId())) {
                                        {
                                            bean.setLegalEntityMonitorId(monitorBean.get(0).getId());
                                            isChange = true;
                                        }
                                    }
                                    if (!TextUtils.isEmpty(bean.getTypeId()) && bean.getTypeId().equals(clickType == 2 ? relationshipConditionReq.getLegalEntityId() : relationshipConditionReq.getTypeId())) {
                                        {
                                            bean.setTypeMonitorId(monitorBean.get(0).getId());
                                            isChange = true;
                                        }
                                    }
                                    if (isChange) {
                                        resultAdapter.update(bean, i);
                                    }
                                }
                            }
                        }
                        //列表刷新缓存
                        EventBus.getDefault().post(new MonitorBean());
                        // Every success, whatever the list contained, posts MonitorBean and marks
                        // the screen as changed for the exit events.
                        hasMonitorChange = true;
                    }
                });


    }

    private void cancelMonitor(RelationshipConditionReq relationshipConditionReq, int clickType, int position, RTextView tvMonitor) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("status", 1);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        // Chooses the company, legal entity or type monitor id by clickType and sends it to the
        // cancel endpoint as a string.
        Long monitorId = null;
        if (clickType == 1) {
            monitorId = relationshipConditionReq.getMonitorId();

        } else if (clickType == 2) {
            monitorId = relationshipConditionReq.getLegalEntityMonitorId();
        } else if (clickType == 3) {
            monitorId = relationshipConditionReq.getTypeMonitorId();
        }
        HttpClientManager.getInstance().create(ApiService.class)
                .cancelMonitor("" + monitorId)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Void>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (clickType == 1) {

                            relationshipConditionReq.setMonitorId(null);
                            resultAdapter.update(relationshipConditionReq, position);
                        } else {

                            for (int i = 0; i < resultAdapter.getCount(); i++) {

                                RelationshipConditionReq bean = resultAdapter.getItem(i);
                                boolean isChange = false;

                                if (!TextUtils.isEmpty(bean.getLegalEntityId()) && bean.getLegalEntityId().equals(clickType == 2 ? relationshipConditionReq.getLegalEntityId() : relationshipConditionReq.getTypeId())) {
                                    {
                                        bean.setLegalEntityMonitorId(null);
                                        isChange = true;
                                    }
                                }
                                if (!TextUtils.isEmpty(bean.getTypeId()) && bean.getTypeId().equals(clickType == 2 ? relationshipConditionReq.getLegalEntityId() : relationshipConditionReq.getTypeId())) {
                                    {
                                        bean.setTypeMonitorId(null);
                                        isChange = true;
                                    }
                                }
                                if (isChange) {
                                    resultAdapter.update(bean, i);
                                }
                            }
                        }
                        //列表刷新缓存
                        EventBus.getDefault().post(new MonitorBean());
                        hasMonitorChange = true;


                    }

                    @Override
                    public void onDataCallback(Void data) {
                        EventBus.getDefault().post(new MonitorBean());
                    }


                    @Override
                    public void onFailure(Throwable e, String msg) {
                    }
                });
    }

    /**
     * The debounced task run through the handler on the main thread. It starts a page-1 search
     * with the current text but, unlike the search button, does not save history.
     */
    class CompanySearchTask implements Runnable {

        @Override
        public void run() {
            Logger2.error("---CompanySearchTask---开始查询");

            isNewSearch = true;
            pageNum = 1;
            doSearch();

        }
    }
}
