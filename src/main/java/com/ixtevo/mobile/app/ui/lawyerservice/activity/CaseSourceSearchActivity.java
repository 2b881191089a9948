/*
 * Drives a case-source search screen: a keyword box, three dropdown filters (order, province,
 * amount band), a paged result list with pull-to-refresh, and a tag cloud of past searches. Every
 * search, filter, history-tag and order action writes into one shared RequestCaseSourceBean and
 * then calls requestFirstPage, which resets paging and hands the whole request to the presenter.
 * Results come back through showCaseSourceItems, which either replaces or appends the list
 * depending on the refreshing/loadingMore flags and records the current keyword in the stored
 * history. The province list is loaded on a background thread and delivered to the UI through a
 * Handler message.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseSourceItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.ProvinceAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RequestCaseSourceBean;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.contract.CaseEntrustContract.CaseEntrustPresenter;
import com.ixtevo.mobile.app.ui.contract.CaseEntrustContract.CaseEntrustView;
import com.ixtevo.mobile.app.ui.mvp.presenter.CaseSourcePresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.recyclerview.XRecyclerView;
import com.zhouyou.recyclerview.adapter.BaseRecyclerViewAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 案源搜索
 */
public class CaseSourceSearchActivity extends BaseActivity<CaseEntrustPresenter> implements CaseEntrustView, OnRefreshListener {
    /**
     * Message codes for the handler below: one to start the background region load, and one each
     * for a successful or failed parse.
     */
    private static final int msgLoadProvince = 1;
    private static final int msgParseSucceed = 2;
    private static final int msgParseFailed = 3;
    @BindView(com.netease.nim.uikit.R.id.clear_btn)
    ImageView clear_btn;
    private RecyclerArrayAdapter<CaseSourceBean> caseSourceAdapter;
    private ProvinceAdapter provinceAdapter;
    private ProvinceAdapter amtAdapter;
    /**
     * Set once by the first msgLoadProvince message, so a later msgLoadProvince only dismisses the
     * progress HUD instead of starting a second load.
     */
    private Thread loadThread;
    /**
     * Written on the background load thread and read on the main thread only after msgParseSucceed
     * arrives, so it is filled before the loop that builds provinceItems.
     */
    private ArrayList<ProvinceJsonBean> provinceJsonList;
    /**
     * In-memory copy of the stored history rows that backs the tag cloud; it is reloaded from the
     * DAO on start and on every saveSearchHistory call.
     */
    private List<CaseSourceSearchHistoryBean> searchHistory;

    @BindView(R.id.caseSourceRecycleView)
    EasyRecyclerView caseSourceRecycleView;
    @BindView(R.id.search_et_input)
    EditText et_search_info;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.provinceRecycleView)
    XRecyclerView provinceRecycleView;
    @BindView(R.id.amtRecycleView)
    XRecyclerView amtRecycleView;
    @BindView(R.id.layout_condition)
    View layout_condition;
    @BindView(R.id.layout_order)
    View layout_order;
    @BindView(R.id.layout_province)
    View layout_province;
    @BindView(R.id.ll_province)
    LinearLayout ll_province;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    @BindView(R.id.rl_condition)
    RelativeLayout rl_condition;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;

    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_province)
    ImageView ivProvince;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.historyContent)
    TagFlowLayout historyContent;

    /**
     * True when the last non-empty page came back full; checked by the load-more footer before it
     * asks for the next page.
     */
    private boolean hasMore;
    /**
     * Together with refreshing, tells showCaseSourceItems whether a response should replace the
     * list or be appended to it.
     */
    private boolean loadingMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The single request object shared by the keyword box, history tags and all three filters, so
     * changing one filter keeps the values the others already set.
     */
    private RequestCaseSourceBean caseSourceRequest;
    @BindView(R.id.tv_amt_right_arrow)
    TextView tv_amt_right_arrow;
    @BindView(R.id.tv_favor_right_arrow)
    TextView tv_favor_right_arrow;
    @BindView(R.id.tv_order_right_arrow)
    TextView tv_order_right_arrow;

    @BindView(R.id.iv_amt_right_arrow)
    ImageView iv_amt_right_arrow;
    @BindView(R.id.iv_favor_right_arrow)
    ImageView iv_favor_right_arrow;
    @BindView(R.id.iv_order_right_arrow)
    ImageView iv_order_right_arrow;
    @BindView(R.id.tv_order)
    TextView tvOrder;

    /**
     * Current page, starting at 1; reset by requestFirstPage and incremented by the load-more
     * footer, and always copied into caseSourceRequest as a string before a request.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * Starts true so the first response is treated as a fresh page.
     */
    private boolean refreshing = true;
    /**
     * Position of the currently highlighted row in each dropdown; used to clear the old highlight
     * when another row is tapped.
     */
    private int selectedProvinceIndex = 0;
    private int selectedAmtIndex = 0;
    private ArrayList<ProvinceBean> provinceItems = new ArrayList<>();
    private ArrayList<ProvinceBean> amtItems = new ArrayList<>();
    /**
     * Mirrors the rows shown in caseSourceAdapter so that a tapped position can be mapped back to
     * its caseId.
     */
    private List<CaseSourceBean> caseSources = new ArrayList<>();

    /**
     * Runs on the main thread and chains the province load: msgLoadProvince starts the worker
     * thread, the worker posts msgParseSucceed, and that case fills the province dropdown.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msgLoadProvince:
                    // Only the first request starts a loader; any later one just closes the
                    // progress HUD.
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Blocking region load done off the UI thread; the result is
                                // handed back through the shared field plus a message, never by
                                // touching views here.
                                provinceJsonList = RegionDataLoader.loadRegionTree(false);
                                handler.sendEmptyMessage(msgParseSucceed);
                            }
                        });
                        loadThread.start();
                    } else {
                        ProgressHelper.dismissProgressHud();
                    }
                    break;
                case msgParseSucceed:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    // "全国" is always row 0 and starts selected; the province click handler maps it
                    // to an empty province, meaning no province filter.
                    provinceItems.add(new ProvinceBean("全国", true));
                    for (int i = 0; i < provinceJsonList.size(); i++) {
                        provinceItems.add(new ProvinceBean(provinceJsonList.get(i).getName(), false));
                    }
                    provinceAdapter.setListAll(provinceItems);
                    break;
                case msgParseFailed:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
            }
        }
    };


    /**
     * Builds a fresh TagAdapter around the current searchHistory list, inflating one history_tv
     * TextView per entry; it is called again after every change to the list so the cloud shows it.
     */
    private void setupHistoryTags() {
        historyContent.setAdapter(new TagAdapter<CaseSourceSearchHistoryBean>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, CaseSourceSearchHistoryBean bean) {
                TextView tv_history = (TextView) LayoutInflater.from(CaseSourceSearchActivity.this).inflate(R.layout.history_tv,
                        historyContent, false);
                tv_history.setText(bean.getHistory());
                return tv_history;
            }
        });
    }

    /**
     * 解析省份JSON
     */
    private ArrayList<ProvinceJsonBean> parseProvinceJson(String jsonData) {
        // Parses a JSON array of region objects one element at a time with Gson and returns
        // whatever was collected.
        ArrayList<ProvinceJsonBean> provinceJsonList = new ArrayList<>();
        try {
            JSONArray ja = new JSONArray(jsonData);
            Gson gson = new Gson();
            for (int i = 0; i < ja.length(); i++) {
                // optJSONObject gives null for a non-object element, so toString() then throws and
                // falls into the catch block below.
                ProvinceJsonBean entity = gson.fromJson(ja.optJSONObject(i).toString(),
                        ProvinceJsonBean.class);
                provinceJsonList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any parse error the partial list built so far is still returned, and the handler
            // is told the parse failed so it can close the progress HUD.
            handler.sendEmptyMessage(msgParseFailed);
        }
        return provinceJsonList;
    }


    /**
     * Records a keyword after results arrive: reloads the stored history, adds the term if it is
     * new, and rebuilds the tag cloud.
     */
    private void saveSearchHistory(String search_info) {
        // Reloading from the DAO first means the in-memory list reflects what is stored, including
        // entries deleted by clear-history.
        searchHistory = DataManager.getInstance().getCaseSourceSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(searchHistory));

        if (!StringUtils.isListEmpty(searchHistory)) {
            boolean is_repeat = false;
            for (CaseSourceSearchHistoryBean history : searchHistory) {
                // The duplicate check only runs for a non-empty term; for example, with stored
                // entries "合同" and "借款", searching "借款" again adds nothing.
                if (!StringUtils.isStringEmpty(search_info) && history.getHistory().equals(search_info)) {
                    is_repeat = true;
                    break;
                }
            }
            if (!is_repeat) {
                // A new term goes to the front of the in-memory list so the newest search shows
                // first in the cloud, and a separate bean is inserted into the DAO.
                searchHistory.add(0, new CaseSourceSearchHistoryBean(search_info));
                DataManager.getInstance().getCaseSourceSearchHistoryBeanDao().insert(new CaseSourceSearchHistoryBean(search_info));
            }
        } else {
            // With no stored history there is nothing to compare against, so the term is added
            // without a duplicate check.
            searchHistory.add(new CaseSourceSearchHistoryBean(search_info));
            DataManager.getInstance().getCaseSourceSearchHistoryBeanDao().insert(new CaseSourceSearchHistoryBean(search_info));
        }
        setupHistoryTags();
    }

    /**
     * Fills the amount-band dropdown with five fixed rows, "全部" selected first, and wires a tap on
     * a row to set caseAmtSign and reload.
     */
    private void setupAmtFilter() {
        amtItems.add(new ProvinceBean("全部", true));
        amtItems.add(new ProvinceBean("百万以下", false));
        amtItems.add(new ProvinceBean("百万标的", false));
        amtItems.add(new ProvinceBean("千万标的", false));
        amtItems.add(new ProvinceBean("亿级标的", false));


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        amtRecycleView.setLayoutManager(layoutManager);
        amtAdapter = new ProvinceAdapter(this);
        amtRecycleView.setAdapter(amtAdapter);
        // The dropdown is a plain list, so its own pull-to-refresh and load-more are switched off.
        amtRecycleView.setPullRefreshEnabled(false);
        amtRecycleView.setLoadingMoreEnabled(false);
        amtAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Row selection is single: the tapped row is marked, the previous one is cleared,
                // and the index is remembered. For example, with index 0 selected, tapping row 3
                // clears row 0 and stores 3.
                ProvinceBean bean = (ProvinceBean) data;
                bean.isSelect = true;
                // Tapping the already-selected row skips the clear, so it stays highlighted.
                if (position != selectedAmtIndex) {
                    amtItems.get(selectedAmtIndex).isSelect = false;
                }
                selectedAmtIndex = position;
                amtAdapter.notifyDataSetChanged();
                layout_condition.setVisibility(View.GONE);
                tvCondition.setText(bean.province);
                tvCondition.setSelected(true);
                ivCondition.setImageResource(R.drawable.right_yellow);
                ivCondition.setRotation(90);
                // Row position decides the amount sign sent to the server; row 0 sends an empty
                // sign (no amount filter), row 2 sends "million", row 4 sends "hundredMillion".
                if (position == 0) {
                    caseSourceRequest.setCaseAmtSign("");
                }
                if (position == 1) {
                    caseSourceRequest.setCaseAmtSign("hundredThousand");
                }
                if (position == 2) {
                    caseSourceRequest.setCaseAmtSign("million");
                }
                if (position == 3) {
                    caseSourceRequest.setCaseAmtSign("tenMillion");
                }
                if (position == 4) {
                    caseSourceRequest.setCaseAmtSign("hundredMillion");
                }
                requestFirstPage();
            }
        });
        amtAdapter.setListAll(amtItems);
    }

    /**
     * Makes the three dropdown headers act as one group: tapping a header toggles its own panel
     * and closes the other two, so at most one panel is open.
     */
    private void bindFilterClicks() {
        ll_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arrow rotation marks panel state: 270 while open, 90 while closed; the other two
                // arrows are reset to 90 below along with their panels.
                if (layout_order.getVisibility() == View.VISIBLE) {
                    layout_order.setVisibility(View.GONE);
                    ivOrder.setRotation(90);
                } else {
                    layout_order.setVisibility(View.VISIBLE);
                    ivOrder.setRotation(270);
                }
                layout_province.setVisibility(View.GONE);
                layout_condition.setVisibility(View.GONE);
                ivCondition.setRotation(90);
                ivProvince.setRotation(90);
            }
        });
        ll_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layout_province.getVisibility() == View.VISIBLE) {
                    layout_province.setVisibility(View.GONE);
                    ivProvince.setRotation(90);
                } else {
                    layout_province.setVisibility(View.VISIBLE);
                    ivProvince.setRotation(270);
                }
                layout_order.setVisibility(View.GONE);
                layout_condition.setVisibility(View.GONE);
                ivOrder.setRotation(90);
                ivCondition.setRotation(90);
            }
        });
        ll_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layout_condition.getVisibility() == View.VISIBLE) {
                    layout_condition.setVisibility(View.GONE);
                    ivCondition.setRotation(90);
                } else {
                    layout_condition.setVisibility(View.VISIBLE);
                    ivCondition.setRotation(270);
                }
                layout_province.setVisibility(View.GONE);
                layout_order.setVisibility(View.GONE);
                ivOrder.setRotation(90);
                ivProvince.setRotation(90);
            }
        });

    }

    /**
     * Sets up the province dropdown list and its single-selection tap handler, then triggers the
     * asynchronous region load that fills it.
     */
    private void setupProvinceFilter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        provinceRecycleView.setLayoutManager(layoutManager);
        provinceAdapter = new ProvinceAdapter(this);
        provinceRecycleView.setAdapter(provinceAdapter);
        provinceRecycleView.setPullRefreshEnabled(false);
        provinceRecycleView.setLoadingMoreEnabled(false);
        provinceAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                ProvinceBean bean = (ProvinceBean) data;
                bean.isSelect = true;
                if (position != selectedProvinceIndex) {
                    provinceItems.get(selectedProvinceIndex).isSelect = false;
                }
                selectedProvinceIndex = position;
                provinceAdapter.notifyDataSetChanged();
                layout_province.setVisibility(View.GONE);
                tvProvince.setText(bean.province);
                tvProvince.setSelected(true);
                ivProvince.setImageResource(R.drawable.right_yellow);
                ivProvince.setRotation(90);
                // Choosing "全国" clears the province filter by sending an empty string; any other
                // row sends its name.
                caseSourceRequest.setProvince(bean.province.equals("全国") ? "" : bean.province);
                requestFirstPage();
            }
        });
        // The list starts empty; rows are added later when the handler receives msgParseSucceed.
        handler.sendEmptyMessage(msgLoadProvince);
    }


    /**
     * Shows the loading indicator and sends every field of the shared request to the presenter in
     * the order getCaseSource expects; the answer arrives in showCaseSourceItems or
     * showNetWorkError.
     */
    private void requestCaseSource() {
        ProgressHelper.showLoading(this);
        mPresenter.getCaseSource(caseSourceRequest.caseAmtSign, caseSourceRequest.caseId, caseSourceRequest.caseSourceSign, caseSourceRequest.city,
                caseSourceRequest.province, caseSourceRequest.cpCaseTypeId, caseSourceRequest.fuzzySearch,
                caseSourceRequest.orderSign, caseSourceRequest.pageNum, caseSourceRequest.pageSize);
    }

    /**
     * Entry point for every new search or filter change: marks the next response as a replacement,
     * cancels load-more mode, and restarts at page 1.
     */
    private void requestFirstPage() {
        refreshing = true;
        loadingMore = false;
        pageNum = 1;
        // The request bean stores page numbers as strings, hence the concatenation.
        caseSourceRequest.setPageNum(pageNum + "");
        requestCaseSource();
    }

    /**
     * Loads stored history, shows it as tags, and makes a tapped tag fill the search box and rerun
     * that search.
     */
    @Override
    protected void initData() {
        searchHistory = DataManager.getInstance().getCaseSourceSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(searchHistory));
        setupHistoryTags();
        historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text fires the TextWatcher, which hides the history area and shows
                // the result area before the request is sent.
                et_search_info.setText(searchHistory.get(position).getHistory());
                et_search_info.setSelection(et_search_info.getText().length());
                caseSourceRequest.setFuzzySearch(searchHistory.get(position).getHistory());
                requestFirstPage();
                return true;
            }
        });

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_source_search;
    }

    /**
     * Binds views, registers for EventBus, sets up the result list with pull-to-refresh and
     * load-more, creates the shared request, then wires the filters, the search box and the
     * dropdown headers.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        showKeyboard(true);
        // The "智能排序" option is shown selected at start, matching the default order sign in the
        // initial request below.
        tv_order_right_arrow.setSelected(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        caseSourceRecycleView.setLayoutManager(layoutManager);

        mRefreshLayout.setOnRefreshListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        mRefreshLayout.setRefreshHeader(classicsHeader);
        mRefreshLayout.setHeaderHeight(48f);


        caseSourceAdapter = new RecyclerArrayAdapter<CaseSourceBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseSourceItemViewHolder(parent, CaseSourceSearchActivity.this);
            }
        };
        // The adapter's load-more footer calls onMoreShow when it comes into view; it asks for the
        // next page only while hasMore is true, otherwise the footer is stopped.
        caseSourceRecycleView.setAdapterWithProgress(caseSourceAdapter);
        caseSourceAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    loadingMore = true;
                    refreshing = false;
                    pageNum++;
                    // For example, after a full first page of 20, pageNum goes from 1 to 2 and the
                    // next request is for page "2".
                    caseSourceRequest.setPageNum(pageNum + "");
                    requestCaseSource();
                } else {
                    caseSourceAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                refreshing = false;
            }
        });

        caseSourceAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // caseSources is kept in step with the adapter, so the position maps to the same
                // row's caseId.
                bundle.putString("caseId", caseSources.get(position).getCaseId());
                readyGo(CaseSourceDetailActivity.class, bundle);
            }
        });

        // The string fields start empty except the order sign "casePubIdOrder", and paging starts
        // at page 1 with size 20.
        caseSourceRequest = new RequestCaseSourceBean("", "", "",
                "", "", "", "", "casePubIdOrder", pageNum + "", pageSize + "");
        // Both filter setups come after the request is created, because their tap handlers write
        // into it.
        setupProvinceFilter();
        setupAmtFilter();
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box returns to the history view: results are cleared, the history
                // area shows only if there is history, and the filter bar, list and clear button
                // are hidden.
                if (s.length() == 0) {
                    caseSourceAdapter.clear();
                    if (StringUtils.isListEmpty(searchHistory)) {
                        ll_history.setVisibility(View.GONE);
                    } else {
                        ll_history.setVisibility(View.VISIBLE);
                    }
                    // The filter bar is only shown again once results arrive in
                    // showCaseSourceItems.
                    rl_condition.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key runs a search only for non-empty text, but always hides
                // the keyboard and consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {

                        caseSourceRequest.setFuzzySearch(et_search_info.getText().toString());
                        requestFirstPage();
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
        bindFilterClicks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus after the base teardown.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {

    }

    /**
     * Collapses all three dropdown panels and resets their arrows to the closed angle.
     */
    public void onNullViewClicked(View view) {
        layout_order.setVisibility(View.GONE);
        layout_province.setVisibility(View.GONE);
        layout_condition.setVisibility(View.GONE);
        ivOrder.setRotation(90);
        ivCondition.setRotation(90);
        ivProvince.setRotation(90);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Waits 500 ms and then restarts from page 1; the refresh header is closed when the
        // response or a network error arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestFirstPage();
            }
        }, 500);
    }

    /**
     * Click handling for back, search, clear, clear-history and the three order options inside the
     * order panel.
     */
    @OnClick({R.id.ll_back, R.id.rrl_search, com.netease.nim.uikit.R.id.clear_btn, R.id.clearHistory, R.id.rl_order, R.id.rl_amt, R.id.rl_favor})
    public void onViewClicked(View view) {
        // Taps that ClickThrottle reports as too fast are ignored.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rrl_search:
                if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                    caseSourceRequest.setFuzzySearch(et_search_info.getText().toString());
                    requestFirstPage();
                }
                showKeyboard(false);
                break;
            case com.netease.nim.uikit.R.id.clear_btn:
                et_search_info.setText("");
                break;
            // Each order option highlights its own label and tick, hides the others, closes the
            // order panel, shows its name on the order header, and reloads page 1 with its order
            // sign.
            case R.id.rl_order:
                tv_order_right_arrow.setSelected(true);
                tv_amt_right_arrow.setSelected(false);
                tv_favor_right_arrow.setSelected(false);
                iv_order_right_arrow.setVisibility(View.VISIBLE);
                iv_amt_right_arrow.setVisibility(View.GONE);
                iv_favor_right_arrow.setVisibility(View.GONE);
                layout_order.setVisibility(View.GONE);
                tvOrder.setSelected(true);
                tvOrder.setText("智能排序");
                ivOrder.setImageResource(R.drawable.right_yellow);
                ivOrder.setRotation(90);
                caseSourceRequest.setOrderSign("casePubIdOrder");
                requestFirstPage();
                break;
            case R.id.rl_amt:
                tv_order_right_arrow.setSelected(false);
                tv_amt_right_arrow.setSelected(true);
                tv_favor_right_arrow.setSelected(false);
                iv_order_right_arrow.setVisibility(View.GONE);
                iv_amt_right_arrow.setVisibility(View.VISIBLE);
                iv_favor_right_arrow.setVisibility(View.GONE);
                layout_order.setVisibility(View.GONE);
                tvOrder.setSelected(true);
                tvOrder.setText("标的额最高");
                ivOrder.setImageResource(R.drawable.right_yellow);
                ivOrder.setRotation(90);
                caseSourceRequest.setOrderSign("caseAmtOrder");
                requestFirstPage();
                break;
            case R.id.rl_favor:
                tv_order_right_arrow.setSelected(false);
                tv_amt_right_arrow.setSelected(false);
                tv_favor_right_arrow.setSelected(true);
                iv_order_right_arrow.setVisibility(View.GONE);
                iv_amt_right_arrow.setVisibility(View.GONE);
                iv_favor_right_arrow.setVisibility(View.VISIBLE);
                layout_order.setVisibility(View.GONE);
                tvOrder.setSelected(true);
                tvOrder.setText("关注度最高");
                ivOrder.setImageResource(R.drawable.right_yellow);
                ivOrder.setRotation(90);
                caseSourceRequest.setOrderSign("favorNumOrder");
                requestFirstPage();
                break;
            case R.id.clearHistory:
                if (!StringUtils.isListEmpty(searchHistory)) {
                    // Only asks for confirmation when there is history to clear.
                    DialogUtils.showConfirmDialog(this, "", "是否清空历史搜索",
                            "清空", "取消", false, false,
                            new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    // Clears both the in-memory list and the stored rows, then
                                    // rebuilds the tag cloud so it empties.
                                    searchHistory.clear();
                                    DataManager.getInstance().getCaseSourceSearchHistoryBeanDao().deleteAll();
                                    setupHistoryTags();
                                }
                            });
                }
                break;
        }
    }


    @Override
    public void showCaseEntrustResult(Object obj) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Ends the refresh animation and stops the load-more footer so neither keeps spinning
        // after a failed request.
        if (caseSourceRecycleView != null) {
            mRefreshLayout.finishRefresh();
            caseSourceAdapter.stopMore();
        }
    }

    /**
     * The presenter receives this activity as its view, which is how results reach
     * showCaseSourceItems.
     */
    @Override
    public CaseEntrustPresenter initPresenter() {
        return new CaseSourcePresenter(this, this);
    }

    @Override
    public void showMyCooperation(MyCooperationRespose myCooperationRespose) {

    }

    @Override
    public void showEntrustList(EntrustResponseBean entrustResponseBean) {

    }

    @Override
    public void showEmptyState() {

    }

    /**
     * Handles every page response: shows the filter bar, records the current keyword in history,
     * then replaces or appends rows, or shows the empty view.
     */
    @Override
    public void showCaseSourceItems(List<CaseSourceBean> caseSourceBeans) {
        mRefreshLayout.finishRefresh();
        rl_condition.setVisibility(View.VISIBLE);
        ll_history.setVisibility(View.GONE);
        // Runs on every response, including filter and order changes, using whatever text is in
        // the box at that moment.
        saveSearchHistory(et_search_info.getText().toString());
        if (!StringUtils.isListEmpty(caseSourceBeans)) {
            // On a first-page response the old rows are dropped and caseSources becomes the
            // returned list itself; later pages are appended to it.
            if (refreshing) {
                caseSourceAdapter.clear();
                this.caseSources.clear();
                this.caseSources = caseSourceBeans;
            } else if (loadingMore) {
                this.caseSources.addAll(caseSourceBeans);
            }
            caseSourceAdapter.addAll(caseSourceBeans);
            caseSourceAdapter.notifyDataSetChanged();
            // A page is considered not the last when it is exactly full. For example, 20 rows with
            // pageSize 20 sets hasMore, while 13 rows clears it and the next footer show stops
            // loading.
            hasMore = caseSourceBeans.size() == pageSize;
        } else {
            // An empty first page shows the search empty view with its image and two-line message.
            if (refreshing) {
                caseSourceRecycleView.setRefreshing(false);
                caseSourceRecycleView.setEmptyView(R.layout.case_center_empty_layout);
                caseSourceRecycleView.showEmpty();
                View emtpy = caseSourceRecycleView.getEmptyView();
                TextView emptyTv = emtpy.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                ImageView emptyIv = emtpy.findViewById(R.id.emptyIv);
                emptyIv.setVisibility(View.VISIBLE);
                emptyTv.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
                emptyIv.setImageResource(R.mipmap.queshengye_search);
            } else {
                // An empty later page means the list is complete, so load-more is turned off.
                hasMore = false;
                caseSourceAdapter.stopMore();
            }
        }
    }

    @Override
    public void showCaseSourceItem(CaseSourceBean caseSourceBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
