/*
 * Runs a contract-template search screen: the user types a keyword, picks a history tag, or
 * arrives with a keyword preset by the intent, and the screen shows a paged result list with a
 * category filter and a sort order. Every search path (search button, keyboard action, history
 * tag, pull-to-refresh, sort choice, filter OK or reset) ends in onRefresh, which resets paging
 * and calls requestHttp to send the current ContractRequestBean to the presenter. The presenter
 * answers through showContractTypes and showContractList. Filter state lives in requestBean
 * together with keyword, searchTriggered, conditionReset and adapterReset, which the popups and
 * the request builder both read and write. Searches that return results are stored in a local
 * history table that holds at most ten entries.
 */
package com.ixtevo.mobile.app.ui.home.activity.contract;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.ixtevo.mobile.app.ui.home.adapter.ContractViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.ContractListBean;
import com.ixtevo.mobile.app.ui.home.bean.ContractRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.ContractSampleTypeBean;
import com.ixtevo.mobile.app.ui.home.bean.ContractTypeBean;
import com.ixtevo.mobile.app.ui.home.contract.ContractContract;
import com.ixtevo.mobile.app.ui.home.presenter.ContractPresenterImpl;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.judicial.JudicialPaixuViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ContractSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialPaixuBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;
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
 * Serves as the presenter's view, receiving category and result callbacks, and as the
 * pull-to-refresh listener for the result list.
 */
public class ContractResultActivity extends BaseActivity<ContractContract.ContractPresenter> implements ContractContract.ContractView, OnRefreshListener {
    @BindView(com.netease.nim.uikit.R.id.clear_btn)
    ImageView clearBtn;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.clear_search_history)
    ImageView clearSearchHistory;
    @BindView(R.id.search_his_content)
    TagFlowLayout searchHisContent;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.moreIv)
    ImageView moreIv;
    @BindView(R.id.ll_condition_moreTv)
    LinearLayout llConditionMore;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.judicialSaleRecyclerView)
    EasyRecyclerView judicialSaleRecyclerView;
    @BindView(R.id.orderByTv)
    TextView orderByTv;
    @BindView(R.id.orderByIv)
    ImageView orderByIv;
    @BindView(R.id.ll_condition_orderBy)
    LinearLayout llConditionOrderBy;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.ivTranslate)
    ImageView ivTranslate;
    @BindView(R.id.transBg)
    View transBg;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.rl_search_his)
    RelativeLayout rlSearchHis;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * One-based page index, set back to 1 by onRefresh and raised by one each time the load-more
     * footer asks for another page.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size with each request; showContractList compares the returned page length
     * with a literal 20, so both have to change together.
     */
    private final int pageSize = 20;
    /**
     * True when the last page returned exactly 20 items; onMoreShow reads it to decide between
     * fetching the next page and stopping the footer.
     */
    private boolean hasMore;
    /**
     * Set to null in several places so that the next opening of the filter builds a new popup
     * whose tags are preselected from the current levels.
     */
    private CustomPopupWindow filterPopup;
    /**
     * True after onRefresh and false once a further page is requested; decides whether results
     * replace or extend the list and whether an empty answer shows the empty view.
     */
    private boolean isFirstPage = true;
    private RecyclerArrayAdapter<ContractListBean.VoPageBean.DataListBean> contractAdapter;
    private ContractViewHolder contractViewHolder;
    /**
     * Holds the filter state that outlives single requests: first and second level, the text
     * keyword (updated on every edit), the sort flag and paging.
     */
    private ContractRequestBean requestBean = new ContractRequestBean();
    private List<ContractTypeBean> contractTypes;
    /**
     * Becomes true only when the presenter returns a non-empty type list; it guards the
     * keyword-to-category matching in requestHttp and the opening of the filter popup.
     */
    private boolean typesLoaded = false;
    /**
     * Set to true by the filter's reset button and never set back in this class; while true, the
     * popups no longer preselect a sub-level from keyword.
     */
    private boolean conditionReset;
    private List<ContractSearchHistoryBean> searchHistory;
    /**
     * Starts as the "keyWord" extra, is later replaced by the typed text or by the level chosen in
     * the filter, and is cleared on reset or when no first level is set.
     */
    private String keyword;
    private String firstType;
    /**
     * Label above the second-level tags in the most recently inflated filter content; it is shown
     * or hidden together with those tags.
     */
    private TextView subLevelLabel;
    /**
     * True for text-driven searches and false after filter OK or reset; when false, requestHttp
     * skips keyword-to-category matching and leaves the filter label as it is.
     */
    private boolean searchTriggered = true;
    private String imSessionId;
    /**
     * True after each onRefresh; the first non-empty answer then builds a fresh adapter carrying
     * that answer's keyword list and sets this back to false.
     */
    private boolean adapterReset = true;

    @Override
    protected int initContentView() {
        return R.layout.activity_contract_result;
    }

    @Override
    protected void initData() {
        super.initData();
        // The category list is requested before the initial search; if it arrives after that
        // search is sent, the search runs without category matching because typesLoaded is still
        // false.
        mPresenter.getAllType();
        // A preset keyword opens the screen directly in result mode, using firstType and the
        // keyword as first and second level and showing the keyword as the filter label.
        if (!TextUtils.isEmpty(keyword)) {
            llHistory.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            requestBean.setFirstLevel(firstType);
            requestBean.setSecondLevel(keyword);
            moreTv.setTextColor(Color.parseColor("#242A32"));
            moreIv.setImageResource(R.drawable.ic_judicial_down);
            moreTv.setText(requestBean.getSecondLevel());
            searchTriggered = true;
            onRefresh();
        } else {
            // Without a preset keyword the screen stays on the history view and opens the keyboard
            // for typing.
            showSoftInputFromWindow(et_search_info);
            showKeyboard(true);
        }

    }

    @Override
    protected void initView() {
        // Views must be bound before the listeners and the recycler setup below touch them; the
        // EventBus registration is paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initSearchListeners();
        initRecyclerView();
        // The intent extras are stored in fields because initData reads keyword and firstType when
        // it decides whether to start a search.
        keyword = getIntent().getStringExtra("keyWord");
        firstType = getIntent().getStringExtra("firstType");
        imSessionId = getIntent().getStringExtra("IMSessionId");
        // History is read from the local table; the history section is hidden when the table holds
        // no rows.
        searchHistory = DataManager.getInstance().getContractSearchHistoryBeanDao().loadAll();
        if (!StringUtils.isListEmpty(searchHistory)) {
            rlSearchHis.setVisibility(View.VISIBLE);
        } else {
            rlSearchHis.setVisibility(View.GONE);
        }
        setupSearchHistoryTags();
        // Tapping a history tag puts its text into the box with the caret at the end, drops the
        // filter popup so it is rebuilt, and runs a text search; returning true consumes the
        // click.
        searchHisContent.setOnTagClickListener((view, position, parent) -> {
            // 埋点
            AnalyticsEvents.trackJudicialSearchListClick("输入关键词搜索");
            // setText fires the text watcher, which copies the text into requestBean's keyword
            // before onRefresh sends it.
            et_search_info.setText(searchHistory.get(position).getHistory());
            et_search_info.setSelection(et_search_info.getText().length());
            hideSoftInputFromWindow(et_search_info);
            ProgressHelper.showLoading(ContractResultActivity.this);
            filterPopup = null;
            searchTriggered = true;
            onRefresh();
            return true;
        });
        // Any change in scroll state hides the keyboard; onScrolled only calls the superclass.
        judicialSaleRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * A new adapter is built over the current searchHistory reference on each call, because
     * saveSearchHistory and the clear action may replace or empty that list.
     */
    private void setupSearchHistoryTags() {
        searchHisContent.setAdapter(new TagAdapter<ContractSearchHistoryBean>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, ContractSearchHistoryBean porBean) {
                TextView tvTabName = (TextView) LayoutInflater.from(ContractResultActivity.this)
                        .inflate(R.layout.tabflow_tv, searchHisContent, false);
                tvTabName.setText(porBean.getHistory());
                return tvTabName;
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
     * Any posted ToFinishActivityBean2 closes this screen; the event is delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean2 bean) {
        finish();
    }

    @OnClick({R.id.llBack, R.id.search, R.id.clear_btn, R.id.clear_search_history, R.id.ll_condition_moreTv, R.id.ll_condition_orderBy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.search:
                // Only non-blank trimmed text starts a search; blank text shows a toast and leaves
                // the current results alone.
                if (!TextUtils.isEmpty(et_search_info.getText().toString().trim())) {
                    hideSoftInputFromWindow(et_search_info);
                    ProgressHelper.showLoading(this);
                    searchTriggered = true;
                    onRefresh();
                } else {
                    ToastHelper2.showToast("搜索内容不能为空哦~");
                }
                break;
            case R.id.ll_condition_moreTv:
                // The sort popup is closed first so that only one drop-down shows below the
                // condition bar.
                if (orderPopup != null) {
                    orderPopup.dismiss();
                }
                // The filter popup lists contractTypes, so it opens only after a non-empty type
                // list has been received; otherwise a toast is shown.
                if (typesLoaded) {
                    moreTv.setTextColor(Color.parseColor("#0265D9"));
                    moreIv.setImageResource(R.drawable.ic_judicial_up);
                    showFilterPopup();
                } else {
                    ToastHelper2.showToast("暂无筛选项");
                }
                break;
            case R.id.ll_condition_orderBy:
                if (filterPopup != null) {
                    filterPopup.dismiss();
                }
                orderByTv.setTextColor(Color.parseColor("#0265D9"));
                orderByIv.setImageResource(R.drawable.ic_judicial_orderby_blue);
                showOrderPopup();
                break;
            case R.id.clear_search_history:
                // The confirm dialog appears only when history exists; confirming clears the
                // in-memory list and the table, rebuilds the empty tags and hides the section.
                if (!StringUtils.isListEmpty(searchHistory)) {
                    DialogUtils.showConfirmDialog(this,
                            "温馨提示",
                            "是否清空搜索历史",
                            "清空",
                            "取消",
                            false,
                            false,
                            new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    searchHistory.clear();
                                    DataManager.getInstance().getContractSearchHistoryBeanDao().deleteAll();
                                    setupSearchHistoryTags();
                                    rlSearchHis.setVisibility(View.GONE);
                                }
                            });
                }
                break;
            case com.netease.nim.uikit.R.id.clear_btn:
                // Emptying the box fires the text watcher with length 0, which clears the results
                // and switches back to the history view.
                et_search_info.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public ContractContract.ContractPresenter initPresenter() {
        return new ContractPresenterImpl(this, this);
    }

    /**
     * Pull-to-refresh reloads page 1 with the filters and text already in place.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * Built on first use and then reused, so the sort options and their checked state persist for
     * the life of the screen.
     */
    private CustomPopupWindow orderPopup;

    private void showOrderPopup() {
        // The dim background stays visible until the popup's dismiss listener hides it and
        // restores the sort label colors.
        transBg.setVisibility(View.VISIBLE);
        if (orderPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_judicial_paixu, null);
            orderPopup = new CustomPopupWindow.Builder(this)
                    .setContentView(contentView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        orderByTv.setTextColor(Color.parseColor("#242A32"));
                        orderByIv.setImageResource(R.drawable.ic_judicial_orderby);
                    })
                    .build()
                    .showAsDropDown(llCondition);
            EasyRecyclerView paixuRecycler = contentView.findViewById(R.id.paixuRecycler);
            ImageView close = contentView.findViewById(com.netease.nim.uikit.R.id.close);
            close.setVisibility(View.GONE);
            // The two fixed rows need no scrolling, so vertical scrolling is turned off.
            paixuRecycler.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            dividerDecoration.setDrawLastItem(true);
            paixuRecycler.addItemDecoration(dividerDecoration);
            RecyclerArrayAdapter<JudicialPaixuBean> paixuAdapter = new RecyclerArrayAdapter<JudicialPaixuBean>(this) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new JudicialPaixuViewHolder(parent, ContractResultActivity.this);
                }
            };

            paixuRecycler.setAdapter(paixuAdapter);
            List<JudicialPaixuBean> list = new ArrayList<>();
            // Two fixed options are offered; the first is created already checked.
            list.add(new JudicialPaixuBean("智能排序", "", "", true));
            list.add(new JudicialPaixuBean("按更新时间排序", "start_time", "", false));
            paixuAdapter.clear();
            paixuAdapter.addAll(list);
            // A tap checks only the row whose name matches the tapped one, copies its name to the
            // label, maps position 0 to sorted 1 and any other position to sorted 2, reloads page
            // 1 and closes the popup. Example: tapping the second row sends sorted 2.
            paixuAdapter.setOnItemClickListener(position -> {
                JudicialPaixuBean bean = paixuAdapter.getItem(position);
                List<JudicialPaixuBean> paixuList = paixuAdapter.getAllData();
                for (JudicialPaixuBean porBean : paixuList) {
                    if (!porBean.getName().equals(bean.getName())) {
                        porBean.setCheck(false);
                    } else {
                        porBean.setCheck(true);
                    }
                }
                paixuAdapter.notifyDataSetChanged();
                orderByTv.setText(bean.getName());
                requestBean.setSorted(position == 0 ? 1 : 2);
                // searchTriggered is not changed here, so whether requestHttp matches the text
                // against categories depends on the last search path.
                onRefresh();
                if (orderPopup != null) {
                    orderPopup.dismiss();
                }
            });

        } else {
            orderPopup.showAsDropDown(llCondition);
        }
    }


    /**
     * Keeps history free of duplicates, newest first and capped at ten. Example: with ten stored
     * entries a new term goes to index 0, making eleven, subList keeps the first ten so the oldest
     * is dropped, and the table is cleared and rewritten; a term already stored causes no write.
     */
    private void saveSearchHistory(String search) {
        if (TextUtils.isEmpty(search)) {
            return;
        }
        // The list is reloaded from the table before the duplicate check, so the check runs
        // against what is stored.
        searchHistory = DataManager.getInstance().getContractSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(searchHistory));
        if (!StringUtils.isListEmpty(searchHistory)) {
            boolean alreadySaved = false;
            for (ContractSearchHistoryBean historyBean : searchHistory) {
                if (!StringUtils.isStringEmpty(search)) {
                    if (search.equals(historyBean.getHistory())) {
                        alreadySaved = true;
                    }
                }
            }
            if (!alreadySaved) {
                searchHistory.add(0, new ContractSearchHistoryBean(search));
                if (searchHistory.size() > 10) {
                    searchHistory = searchHistory.subList(0, 10);
                }
                DataManager.getInstance().getContractSearchHistoryBeanDao().deleteAll();
                DataManager.getInstance().getContractSearchHistoryBeanDao().insertInTx(searchHistory);
            }
        } else {
            // With no stored rows the first term is written on its own.
            searchHistory.add(new ContractSearchHistoryBean(search));
            DataManager.getInstance().getContractSearchHistoryBeanDao().insertInTx(searchHistory);
        }
        // After any save the section is shown and the tags are rebuilt over the updated list.
        rlSearchHis.setVisibility(View.VISIBLE);
        setupSearchHistoryTags();
    }

    @Override
    public void showSampleTypes(ContractSampleTypeBean sampleType) {

    }

    /**
     * Every refresh path comes through here: page 1, first-page mode and a fresh adapter on the
     * next non-empty answer.
     */
    private void onRefresh() {
        adapterReset = true;
        isFirstPage = true;
        pageNum = 1;
        requestHttp();
    }

    /**
     * Adjusts the levels from the typed text when allowed, updates the filter label, then asks the
     * presenter for one page.
     */
    private void requestHttp() {
        // A second level or keyword without a first level is dropped, so a request never carries
        // only a sub-level.
        if (TextUtils.isEmpty(requestBean.getFirstLevel())) {
            requestBean.setSecondLevel(null);
            keyword = null;
        }
        // Matching runs only for text searches on page 1, with types loaded and text other than
        // "全部". Text equal to a sub-level name sets both levels from that type; text equal to a
        // first-level name sets that level and clears the second. The loops continue after a
        // match, so a later match overwrites an earlier one.
        if (searchTriggered && adapterReset && typesLoaded && !"全部".equals(et_search_info.getText().toString().trim())) {
            // 输入内容与分类名一致时，按该分类筛选
            if (!TextUtils.isEmpty(et_search_info.getText().toString().trim())) {
                // Blank text keeps the previous keyword, so a preset or filter keyword still
                // drives the matching.
                keyword = et_search_info.getText().toString().trim();
            }
            for (int i = 0; i < contractTypes.size(); i++) {
                for (int j = 0; j < contractTypes.get(i).getSubLevel().size(); j++) {
                    if (!TextUtils.isEmpty(keyword) && keyword.equals(contractTypes.get(i).getSubLevel().get(j))) {
                        requestBean.setFirstLevel(contractTypes.get(i).getFirstLevel());
                        requestBean.setSecondLevel(contractTypes.get(i).getSubLevel().get(j));
                    }
                }
                if (!TextUtils.isEmpty(keyword) && keyword.equals(contractTypes.get(i).getFirstLevel())) {
                    requestBean.setFirstLevel(contractTypes.get(i).getFirstLevel());
                    requestBean.setSecondLevel(null);
                }
            }
        }
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(pageSize);
        // For text searches the label shows the most specific level set, and the filter popup is
        // dropped so that it opens with those levels preselected.
        if (searchTriggered) {
            if (!TextUtils.isEmpty(requestBean.getSecondLevel())) {
                moreTv.setText(requestBean.getSecondLevel());
                filterPopup = null;
            } else if (!TextUtils.isEmpty(requestBean.getFirstLevel())) {
                filterPopup = null;
                moreTv.setText(requestBean.getFirstLevel());
            } else if (TextUtils.isEmpty(requestBean.getFirstLevel())) {
                moreTv.setText("更多筛选");
            } else {
                moreTv.setText("更多筛选");
            }
        }
        // requestBean's keyword is the text-box content set by the text watcher, distinct from the
        // keyword field used for category matching.
        mPresenter.getContractList(requestBean.getFirstLevel(), requestBean.getKeyword(), requestBean.getSecondLevel(), requestBean.getSorted(), pageNum, pageSize);
    }

    /**
     * Sets up the list with an adapter whose holders get no keyword list; showContractList
     * replaces it on the first non-empty answer of each refresh.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        judicialSaleRecyclerView.setLayoutManager(layoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F6F6F6"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(16), ScreenUtil.dip2px(16));
        dividerDecoration.setDrawLastItem(false);
        judicialSaleRecyclerView.addItemDecoration(dividerDecoration);
        mRefreshLayout.setOnRefreshListener(this);
        ClassicsHeader header = new ClassicsHeader(this);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setHeaderHeight(48);
        contractAdapter = new RecyclerArrayAdapter<ContractListBean.VoPageBean.DataListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // contractViewHolder always refers to the most recently created holder.
                contractViewHolder = new ContractViewHolder(parent, ContractResultActivity.this, null);
                return contractViewHolder;
            }
        };
        judicialSaleRecyclerView.setAdapterWithProgress(contractAdapter);
        setupAdapterListeners();
    }

    /**
     * Called for each new adapter, because the load-more and click listeners belong to the adapter
     * instance rather than to the list view.
     */
    private void setupAdapterListeners() {
        // onMoreShow runs when the footer becomes visible: with more data it moves to the next
        // page in append mode, otherwise it stops the footer.
        contractAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isFirstPage = false;
                    pageNum++;
                    requestHttp();
                } else {
                    contractAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isFirstPage = false;
            }
        });
        // Opens the tapped contract's detail page in a web view, records the click, and bumps the
        // item's view count by one only in the local list before redrawing that row.
        contractAdapter.setOnItemClickListener((position) -> {
            if (position > -1) {
                // 埋点
                String url = "https://m.contracts.example/wx-mobile/contactTemplate/index.html?&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&id="
                        + contractAdapter.getItem(position).getId() + "&imSessionId=" + imSessionId + "&version=" + AppConfig.getVersionName();
                // The detail address carries the session id, the item id, the IM session id from
                // the intent and the app version as query parameters.
                CommonWebViewActivity.launch(this, url, "");
                AnalyticsEvents.trackContractModularDetailsClick(contractAdapter.getItem(position).getContractName());
                contractAdapter.getItem(position).setViews(contractAdapter.getItem(position).getViews() + 1);
                contractAdapter.notifyItemChanged(position);
            }

        });
    }

    /**
     * Any answer saves the trimmed text to history (blank text is skipped there), switches to the
     * result view and ends the refresh animation.
     */
    @Override
    public void showContractList(ContractListBean bean) {
        // 搜索成功 保存搜索历史
        saveSearchHistory(et_search_info.getText().toString().trim());
        llHistory.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        // voPage is null-checked for the count text and again for the list check below, which
        // treats a missing page as an empty one.
        if (bean.getVoPage() != null) {
            tvCount.setText("共搜索到" + bean.getVoPage().getTotalNum() + "个结果");
        }
        if (bean.getVoPage() != null && !StringUtils.isListEmpty(bean.getVoPage().getDataList())) {
            // On page 1 the old items are removed; when adapterReset is also true the new adapter
            // below starts empty anyway.
            if (isFirstPage) {
                contractAdapter.clear();
            }
            if (adapterReset) {
                // The fresh adapter hands this answer's keyword list to each holder; its listeners
                // must be attached again, which is why setupAdapterListeners follows.
                contractAdapter = new RecyclerArrayAdapter<ContractListBean.VoPageBean.DataListBean>(this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        contractViewHolder = new ContractViewHolder(parent, ContractResultActivity.this, bean.getKeywordList());
                        return contractViewHolder;
                    }
                };
                judicialSaleRecyclerView.setAdapterWithProgress(contractAdapter);
                adapterReset = false;
                setupAdapterListeners();
            }
            contractAdapter.addAll(bean.getVoPage().getDataList());
            // A full page of 20 means more may follow. Example: with exactly 20 results in total,
            // page 1 sets hasMore, the footer asks for page 2, that page comes back empty and the
            // else branch stops loading.
            hasMore = bean.getVoPage().getDataList().size() == Integer.valueOf(20);
        } else {
            // An empty first page shows the empty layout with both of its text views hidden; an
            // empty later page ends paging.
            if (isFirstPage) {
                judicialSaleRecyclerView.setEmptyView(R.layout.judicial_empty_layout);
                judicialSaleRecyclerView.showEmpty();
                View emptyView = judicialSaleRecyclerView.getEmptyView();
                TextView emptyDescTv = emptyView.findViewById(R.id.txt_btn);
                TextView emptyDescTv1 = emptyView.findViewById(R.id.emptyDesc1);
                emptyDescTv.setVisibility(View.GONE);
                emptyDescTv1.setVisibility(View.GONE);
            } else {
                hasMore = false;
                contractAdapter.stopMore();
            }
        }
    }

    /**
     * A null or empty list leaves the earlier types and typesLoaded unchanged, so the filter stays
     * closed until a non-empty list arrives.
     */
    @Override
    public void showContractTypes(List<ContractTypeBean> datas) {
        if (!StringUtils.isListEmpty(datas)) {
            contractTypes = datas;
            typesLoaded = true;
        }
    }

    /**
     * Opens the two-level category filter; a new popup is built with freshly inflated content only
     * when filterPopup is null, otherwise the existing popup is shown again.
     */
    private void showFilterPopup() throws WindowManager.BadTokenException {
        transBg.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_contract_more_condition, null);
        if (filterPopup == null) {
            filterPopup = new CustomPopupWindow.Builder(this)
                    .setContentView(contentView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(460))
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        // On dismiss the label shows the most specific level chosen and keyword
                        // takes that level, so the next popup and the next text search preselect
                        // it.
                        transBg.setVisibility(View.GONE);
                        moreTv.setTextColor(Color.parseColor("#242A32"));
                        moreIv.setImageResource(R.drawable.ic_judicial_down);
                        if (!TextUtils.isEmpty(requestBean.getSecondLevel())) {
                            moreTv.setText(requestBean.getSecondLevel());
                            keyword = requestBean.getSecondLevel();
                        } else if (!TextUtils.isEmpty(requestBean.getFirstLevel())) {
                            moreTv.setText(requestBean.getFirstLevel());
                            keyword = requestBean.getFirstLevel();
                        } else if (TextUtils.isEmpty(requestBean.getFirstLevel())) {
                            moreTv.setText("更多筛选");
                        } else {
                            moreTv.setText("更多筛选");
                        }
                    })
                    .build()
                    .showAsDropDown(llCondition);

        } else {
            filterPopup.showAsDropDown(llCondition);
        }
        TextView reset = (RTextView) contentView.findViewById(R.id.reset);
        TextView ok = (RTextView) contentView.findViewById(R.id.ok);
        subLevelLabel = contentView.findViewById(R.id.t2);
        TagFlowLayout tagFlow1 = contentView.findViewById(R.id.tagFlow1);
        TagFlowLayout tagFlow2 = contentView.findViewById(R.id.tagFlow2);
        // Each tag row allows one selection at a time.
        tagFlow1.setMaxSelectCount(1);
        tagFlow2.setMaxSelectCount(1);
        // Uses the last selected position, or 0 when the set is empty, to show that type's
        // sub-levels. Example: deselecting the only tag shows the first type's sub-levels.
        tagFlow1.setOnSelectListener(selectTagPositions -> {
            int targetProvince = 0;
            for (int pos : selectTagPositions) {
                targetProvince = pos;
            }
            populateSubLevels(tagFlow2, targetProvince);
        });
        tagFlow1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The click handler acts only while nothing is selected: it shows the tapped
                // type's sub-levels and selects it; returning true consumes the click.
                if (tagFlow1.getSelectedList().isEmpty() ||
                        tagFlow1.getSelectedList().size() == 0) {
                    populateSubLevels(tagFlow2, position);
                    tagFlow1.getAdapter().setSelectedList(position);
                }
                return true;
            }
        });
        // Fills the first-level tags and preselects from keyword, which also writes the matching
        // levels into requestBean.
        populateFirstLevels(tagFlow1, contractTypes, tagFlow2);
        // Both buttons dismiss the popup first, so the dismiss listener runs before the levels are
        // reset or the request is sent.
        View.OnClickListener listener = v -> {
            if (filterPopup != null) {
                filterPopup.dismiss();
            }
            switch (v.getId()) {
                case R.id.reset:
                    // Reset clears both levels and keyword after the dismiss listener has set
                    // them, marks conditionReset and reloads without category filtering.
                    requestBean.setFirstLevel(null);
                    requestBean.setSecondLevel(null);
                    filterPopup = null;
                    keyword = null;
                    conditionReset = true;
                    searchTriggered = false;
                    moreTv.setText("更多筛选");
                    onRefresh();
                    break;
                case R.id.ok:
                    // OK sends the levels that the tag listeners have already written into
                    // requestBean.
                    searchTriggered = false;
                    onRefresh();
                    break;
                default:
                    break;
            }
        };
        reset.setOnClickListener(listener);
        ok.setOnClickListener(listener);
        filterPopup.showAsDropDown(llCondition);
    }

    private void initSearchListeners() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit copies the text into requestBean, so a sort change or pull-to-refresh
                // also sends whatever text is in the box.
                requestBean.setKeyword(s.toString());
                // An empty box clears the results and shows the history view again, hiding the
                // clear button.
                if (s.length() == 0) {
                    if (contractAdapter != null) {
                        contractAdapter.clear();
                    }
                    llHistory.setVisibility(View.VISIBLE);
                    llContent.setVisibility(View.GONE);
                    clearBtn.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For the search action the keyboard is hidden and true is returned whether or not
                // the text is blank; other actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString().trim())) {
                        // 埋点
                        AnalyticsEvents.trackJudicialSearchListClick("输入关键词搜索");
                        ProgressHelper.showLoading(ContractResultActivity.this);
                        searchTriggered = true;
                        onRefresh();
                    } else {
                        ToastHelper2.showToast("搜索内容不能为空哦~");
                    }

                    hideSoftInputFromWindow(et_search_info);
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * 根据contractTypes填充tagFlow1
     */
    private void populateFirstLevels(TagFlowLayout tagFlowLayout1, List<ContractTypeBean> contractTypes, TagFlowLayout tagFlowLayout2) {
        tagFlowLayout1.setAdapter(new TagAdapter<ContractTypeBean>(contractTypes) {
            @Override
            public View getView(FlowLayout parent, int position, ContractTypeBean porBean) {
                TextView tvTabName = (TextView) LayoutInflater.from(ContractResultActivity.this)
                        .inflate(R.layout.tabflow_justizsache, tagFlowLayout1, false);
                tvTabName.setText(porBean.getFirstLevel());
                return tvTabName;
            }
        });
        // The first type is selected by default and the second level is cleared before any
        // keyword-based preselection.
        tagFlowLayout1.getAdapter().setSelectedList(0);
        requestBean.setSecondLevel(null);
        // Preselection uses keyword unless it is "全部". A sub-level match (skipped after a reset)
        // selects type i, writes its levels and selects sub-level j; a first-level match selects
        // type i and writes only the first level.
        if (!TextUtils.isEmpty(keyword) && !"全部".equals(keyword)) {
            for (int i = 0; i < contractTypes.size(); i++) {
                for (int j = 0; j < contractTypes.get(i).getSubLevel().size(); j++) {
                    if (contractTypes.get(i).getSubLevel().get(j).equals(keyword) && !conditionReset) {
                        tagFlowLayout1.getAdapter().setSelectedList(i);
                        requestBean.setSecondLevel(contractTypes.get(i).getSubLevel().get(j));
                        populateSubLevels(tagFlowLayout2, i);
                        tagFlowLayout2.setVisibility(View.VISIBLE);
                        subLevelLabel.setVisibility(View.VISIBLE);
                        // Replaces the adapter that populateSubLevels just set, keeping the
                        // listeners it attached, so that sub-level j can be selected.
                        tagFlowLayout2.setAdapter(new TagAdapter<String>(contractTypes.get(i).getSubLevel()) {
                            @Override
                            public View getView(FlowLayout parent, int position, String porBean) {
                                TextView tvTabName = (TextView) LayoutInflater.from(ContractResultActivity.this)
                                        .inflate(R.layout.tabflow_justizsache, tagFlowLayout2, false);
                                tvTabName.setText(porBean);
                                return tvTabName;
                            }
                        });
                        tagFlowLayout2.setMaxSelectCount(1);
                        tagFlowLayout2.getAdapter().setSelectedList(j);
                    }
                }
                if (keyword.equals(contractTypes.get(i).getFirstLevel())) {
                    tagFlowLayout1.getAdapter().setSelectedList(i);
                    requestBean.setFirstLevel(contractTypes.get(i).getFirstLevel());
                }
            }
        }
    }

    /**
     * 根据tagFlow1的选项展示二级分类
     */
    private void populateSubLevels(TagFlowLayout tagFlowLayout2, int targetProvince) {
        // Selecting a type always writes its first level. Example: selecting index 2 writes the
        // third type's first level and then its first sub-level as defaults.
        requestBean.setFirstLevel(contractTypes.get(targetProvince).getFirstLevel());
        if (!StringUtils.isListEmpty(contractTypes.get(targetProvince).getSubLevel())) {
            subLevelLabel.setVisibility(View.VISIBLE);
            tagFlowLayout2.setVisibility(View.VISIBLE);
            tagFlowLayout2.setAdapter(new TagAdapter<String>(contractTypes.get(targetProvince).getSubLevel()) {
                @Override
                public View getView(FlowLayout parent, int position, String porBean) {
                    TextView tvTabName = (TextView) LayoutInflater.from(ContractResultActivity.this)
                            .inflate(R.layout.tabflow_justizsache, tagFlowLayout2, false);
                    tvTabName.setText(porBean);
                    return tvTabName;
                }
            });
            // Selection and click both write the chosen sub-level name into requestBean's second
            // level.
            tagFlowLayout2.setOnSelectListener(selectTagPositions -> {
                int targetCity = 0;
                for (int pos : selectTagPositions) {
                    targetCity = pos;
                }
                requestBean.setSecondLevel(contractTypes.get(targetProvince).getSubLevel().get(targetCity));
            });
            tagFlowLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    tagFlowLayout2.getAdapter().setSelectedList(position);
                    requestBean.setSecondLevel(contractTypes.get(targetProvince).getSubLevel().get(position));
                    return true;
                }
            });
            // The first sub-level is selected and written by default; a keyword matching another
            // sub-level then overrides it unless a reset has happened.
            tagFlowLayout2.getAdapter().setSelectedList(0);
            requestBean.setSecondLevel(contractTypes.get(targetProvince).getSubLevel().get(0));
            if (!TextUtils.isEmpty(keyword) && !conditionReset) {
                for (int i = 0; i < contractTypes.get(targetProvince).getSubLevel().size(); i++) {
                    if (contractTypes.get(targetProvince).getSubLevel().get(i).equals(keyword)) {
                        tagFlowLayout2.getAdapter().setSelectedList(i);
                        requestBean.setSecondLevel(contractTypes.get(targetProvince).getSubLevel().get(i));
                    }
                }
            }
        } else {
            // A type without sub-levels hides the second row and its label.
            subLevelLabel.setVisibility(View.GONE);
            tagFlowLayout2.setVisibility(View.GONE);
        }
    }
}
