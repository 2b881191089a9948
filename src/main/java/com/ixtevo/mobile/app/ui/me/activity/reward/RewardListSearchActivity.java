/*
 * Search screen for reward listings, where a typed query, a tapped history tag, or the sort,
 * region and condition filters all edit one shared RequestRewardListBean. Each change calls
 * resetPaging and then requestRewardList, which hands the bean's fields to the presenter. Results
 * come back through showRewardList, which either replaces or appends rows depending on the refresh
 * and load-more flags, and saves the current query into a locally stored search history. Region
 * names are loaded on a background thread and passed to the province list through the main-thread
 * handler. Clue types come from the local database, or from the server via queryRewardOverview
 * when none are stored.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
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
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.contract2.RewardContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.ProvinceAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.me.activity.adapter.RewardItemViewHolder;
import com.ixtevo.mobile.app.ui.me.bean.AmtBean;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.ClueTypesBean;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.me.bean.RequestRewardListBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.ixtevo.mobile.app.ui.me.bean.RewardSearchHistoryBean;
import com.ixtevo.mobile.app.ui.pay.presenter.RewardPresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.kyleduo.switchbutton.SwitchButton;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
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

/**
 * Implements the RewardView callbacks, but only showRewardList, showRewardError and
 * showNetWorkError do any work on this screen; it also serves as the pull-to-refresh listener.
 */
public class RewardListSearchActivity extends BaseActivity<RewardContract.RewardPresenter> implements RewardContract.RewardView, OnRefreshListener {

    /**
     * Message codes read by the handler below; the load code starts the background parse, and the
     * success code moves the parsed regions into the adapter.
     */
    private static final int MESSAGE_LOAD_PROVINCES = 0X01;
    private static final int MESSAGE_PARSH_SUCCESS = 0X02;
    private static final int MESSAGE_PARSH_ERROR = 0X03;
    @BindView(R.id.rewardRecycleView)
    EasyRecyclerView rewardRecycleView;
    @BindView(R.id.swithEnginner)
    SwitchButton swithEnginner;
    @BindView(R.id.clueTypeTexts)
    TagFlowLayout clueTypeTexts;
    @BindView(R.id.amtTexts)
    TagFlowLayout amtTexts;
    @BindView(R.id.layout_order)
    View layout_order;
    @BindView(R.id.layout_condition)
    View layout_condition;
    @BindView(R.id.layout_province)
    View layout_province;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.ll_province)
    LinearLayout ll_province;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    @BindView(R.id.provinceRecycleView)
    XRecyclerView provinceRecycleView;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.iv_province)
    ImageView ivProvince;
    @BindView(R.id.tv_order_right_arrow)
    TextView tv_order_right_arrow;
    @BindView(R.id.iv_order_right_arrow)
    ImageView iv_order_right_arrow;
    @BindView(R.id.tv_amt_right_arrow)
    TextView tv_amt_right_arrow;
    @BindView(R.id.iv_amt_right_arrow)
    ImageView iv_amt_right_arrow;
    @BindView(R.id.tv_favor_right_arrow)
    TextView tv_favor_right_arrow;
    @BindView(R.id.iv_favor_right_arrow)
    ImageView iv_favor_right_arrow;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(com.netease.nim.uikit.R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.historyContent)
    TagFlowLayout historyContent;
    @BindView(R.id.rl_condition)
    RelativeLayout rl_condition;

    /**
     * Page counter starting at 1; it is kept here as an int and copied into requestBean as text
     * before each request.
     */
    private int pageNum = 1;
    /**
     * A page that comes back with exactly this many rows (20) is taken to mean another page may
     * follow.
     */
    private final int pageSize = 20;

    private RecyclerArrayAdapter<RewardBean> rewardAdapter;
    /**
     * These flags tell showRewardList whether to replace the current rows (refresh) or add to them
     * (load more); it starts true so the first result replaces.
     */
    private boolean isRefreshing = true;
    private boolean isLoadingMore;
    private boolean hasNextPage;
    /**
     * Shared request state: every filter, query and paging step writes into this bean, and
     * requestRewardList reads all of it at once.
     */
    private RequestRewardListBean requestBean;

    /**
     * Position in provinceBeans of the highlighted region; it starts at 0, the first fixed entry,
     * which is created already selected.
     */
    private int selectedProvinceIndex = 0;
    private ProvinceAdapter provinceAdapter;
    private ArrayList<ProvinceBean> provinceBeans = new ArrayList<>();
    private ArrayList<ProvinceJsonBean> provinceJsonList;
    /**
     * Set once on the first load message; if a later load message finds it set, the handler only
     * dismisses the progress HUD.
     */
    private Thread loadProvinceThread;
    private List<RewardBean> rewardList = new ArrayList<>();
    private List<AmtBean> amtBeans = new ArrayList<>();
    private List<ClueTypesBean> clueTypeList;
    /**
     * History entries loaded from the local DAO; new terms are put at the front in memory.
     */
    private List<RewardSearchHistoryBean> searchHistory;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_LOAD_PROVINCES:
                    if (loadProvinceThread == null) {
                        loadProvinceThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The region tree is parsed off the main thread; provinceJsonList
                                // is written here and read by the success case once the message
                                // arrives.
                                provinceJsonList = RegionDataLoader.loadRegionTree(false);
                                handler.sendEmptyMessage(MESSAGE_PARSH_SUCCESS);
                            }
                        });
                        loadProvinceThread.start();
                    } else {
                        ProgressHelper.dismissProgressHud();
                    }
                    break;
                case MESSAGE_PARSH_SUCCESS:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    // Two fixed entries come first, the first one selected, followed by one entry
                    // per loaded region. A region at index i of provinceJsonList therefore ends up
                    // at position i + 2. The click handler matches on these two labels, so they
                    // must stay identical there.
                    provinceBeans.add(new ProvinceBean("不限地区", true));
                    provinceBeans.add(new ProvinceBean("全国", false));
                    for (int i = 0; i < provinceJsonList.size(); i++) {
                        provinceBeans.add(new ProvinceBean(provinceJsonList.get(i).getName(), false));
                    }
                    provinceAdapter.setListAll(provinceBeans);
                    break;
                case MESSAGE_PARSH_ERROR:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
            }
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_reward_list_search;
    }

    @Override
    protected void initData() {
        initAmtList();
        initProvinceList();
        initFilterAdapters();
        requestData();
    }

    private void requestRewardList() {
        ProgressHelper.showLoading(this);
        // Passes every request field positionally in the order the presenter expects; the page
        // number and size travel as strings.
        mPresenter.getRewardList(requestBean.clueTypeList, requestBean.rewardTitle, requestBean.zoneSign
                , requestBean.emergencySign, requestBean.orderSign
                , requestBean.province, requestBean.fuzzySearch, requestBean.amtBeanList
                , requestBean.userId, requestBean.pageNum, requestBean.pageSize);
    }

    /**
     * Must run before any fresh request after a filter or query change, so that page 1 is fetched
     * and showRewardList clears the old rows instead of appending to them.
     */
    private void resetPaging() {
        isRefreshing = true;
        isLoadingMore = false;
        pageNum = 1;
        requestBean.setPageNum(pageNum + "");
    }

    private void refreshHistoryView() {
        // A new TagAdapter is built each time because the tag list is given at construction; it
        // wraps whatever searchHistory refers to at this moment.
        historyContent.setAdapter(new TagAdapter<RewardSearchHistoryBean>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, RewardSearchHistoryBean s) {
                TextView tv = (TextView) LayoutInflater.from(RewardListSearchActivity.this).inflate(R.layout.history_tv,
                        historyContent, false);
                tv.setText(s.getHistory());
                return tv;
            }
        });
    }

    private void saveSearchHistory(String searchInfo) {
        // Reloads the stored rows on every call, so duplicate checks are made against the database
        // rather than the in-memory list.
        searchHistory = DataManager.getInstance().getRewardSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(searchHistory));
        boolean needSave = false;
        if (!StringUtils.isListEmpty(searchHistory)) {
            for (RewardSearchHistoryBean historyBean : searchHistory) {
                // needSave becomes true when a stored entry already equals the term, and in that
                // case nothing is inserted. For example, with history [a, b], searching b stores
                // nothing, while searching c puts c at the front in memory and inserts it into the
                // DAO. An empty term never counts as a match.
                if (!StringUtils.isStringEmpty(searchInfo) && historyBean.getHistory().equals(searchInfo)) {
                    needSave = true;
                    break;
                } else {
                    continue;
                }
            }
            if (!needSave) {
                searchHistory.add(0, new RewardSearchHistoryBean(searchInfo));
                DataManager.getInstance().getRewardSearchHistoryBeanDao().insert(new RewardSearchHistoryBean(searchInfo));
            }
        } else {
            // With no stored history, the term becomes the only entry, both in memory and in the
            // DAO.
            searchHistory.add(new RewardSearchHistoryBean(searchInfo));
            DataManager.getInstance().getRewardSearchHistoryBeanDao().insert(new RewardSearchHistoryBean(searchInfo));
        }
        refreshHistoryView();
    }

    /**
     * Sends no network request: it only loads and shows the stored history and wires up taps on
     * history tags.
     */
    private void requestData() {
        searchHistory = DataManager.getInstance().getRewardSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(searchHistory));
        refreshHistoryView();
        historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text fires onTextChanged, which shows the result list; the cursor is
                // moved to the end, and the tag's text becomes the fuzzy-search term for a fresh
                // page-1 request.
                et_search_info.setText(searchHistory.get(position).getHistory());
                et_search_info.setSelection(et_search_info.getText().length());
                requestBean.setFuzzySearch(searchHistory.get(position).getHistory());
                resetPaging();
                requestRewardList();
                return true;
            }
        });
    }

    /**
     * Each of the three headers toggles its own drop-down panel and closes the other two, so at
     * most one panel is open at a time. A rotation of 270 marks an open arrow and 90 a closed one.
     */
    private void initFilterClicks() {
        ll_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Each option holds a label, a lower bound, an upper bound and a selected flag, with null
     * meaning an open end. Position matters, because submit sends index + 1; for example, picking
     * the third option (500-700, index 2) sends 3.
     */
    private void initAmtList() {
        amtBeans.add(new AmtBean("300以下", null, 300L, false));
        amtBeans.add(new AmtBean("300-500", 300L, 500L, false));
        amtBeans.add(new AmtBean("500-700", 500L, 700L, false));
        amtBeans.add(new AmtBean("700-1000", 700L, 1000L, false));
        amtBeans.add(new AmtBean("1000-3000", 1000L, 3000L, false));
        amtBeans.add(new AmtBean("5000-7000", 5000L, 7000L, false));
        amtBeans.add(new AmtBean("7000以上", 7000L, null, false));
        // Clue types are read from the local database; only when none are stored is the server
        // asked, and that answer arrives in showRewardError.
        clueTypeList = DataManager.getInstance().getClueTypesBeanDao().loadAll();
        if (StringUtils.isListEmpty(clueTypeList)) {
            mPresenter.queryRewardOverview();
        }
    }

    private void initProvinceList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        provinceRecycleView.setLayoutManager(layoutManager);
        provinceAdapter = new ProvinceAdapter(this);
        provinceRecycleView.setAdapter(provinceAdapter);
        provinceRecycleView.setPullRefreshEnabled(false);
        provinceRecycleView.setLoadingMoreEnabled(false);
        // Marks the tapped region as selected, unmarks the previous one by index, closes the panel
        // and updates the header. The first fixed label sends a null zoneSign with an empty
        // province, the second sends zoneSign 0, and any real region sends zoneSign 1 with its
        // name.
        provinceAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object obj, int position) {
                ProvinceBean bean = (ProvinceBean) obj;
                bean.isSelect = true;
                // Tapping the entry that is already selected leaves it selected instead of
                // clearing it.
                if (position != selectedProvinceIndex) {
                    provinceBeans.get(selectedProvinceIndex).isSelect = false;
                }
                selectedProvinceIndex = position;
                provinceAdapter.notifyDataSetChanged();
                layout_province.setVisibility(View.GONE);
                tvProvince.setText(bean.province);
                tvProvince.setSelected(true);
                ivProvince.setImageResource(R.drawable.right_yellow);
                ivProvince.setRotation(90);
                if (bean.province.equals("不限地区")) {
                    requestBean.setZoneSign(null);
                    requestBean.setProvince("");
                } else if (bean.province.equals("全国")) {
                    requestBean.setZoneSign(0);
                    requestBean.setProvince("");
                } else {
                    requestBean.setZoneSign(1);
                    requestBean.setProvince(bean.province);
                }
                resetPaging();
                requestRewardList();
            }
        });
        // Only queues the load; the region list fills later, when the handler processes the
        // success message.
        handler.sendEmptyMessage(MESSAGE_LOAD_PROVINCES);
    }

    /**
     * Builds the amount and clue-type tag views from amtBeans and clueTypeList; reset calls this
     * again to rebuild the tag views.
     */
    private void initFilterAdapters() {
        amtTexts.setAdapter(new TagAdapter<AmtBean>(amtBeans) {
            @Override
            public View getView(FlowLayout parent, int position, AmtBean s) {
                TextView tv = (TextView) LayoutInflater.from(RewardListSearchActivity.this).inflate(R.layout.condition_tv,
                        amtTexts, false);
                tv.setText(s.getDesc());
                return tv;
            }
        });
        // While no clue types are known, no adapter is set; showRewardError calls this method
        // again once the server list arrives.
        if (!StringUtils.isListEmpty(clueTypeList)) {
            clueTypeTexts.setAdapter(new TagAdapter<ClueTypesBean>(clueTypeList) {
                @Override
                public View getView(FlowLayout parent, int position, ClueTypesBean s) {
                    TextView tv = (TextView) LayoutInflater.from(RewardListSearchActivity.this).inflate(R.layout.condition_tv,
                            clueTypeTexts, false);
                    tv.setText(s.getClueTypeName());
                    return tv;
                }
            });
        }
    }

    @Override
    protected void initView() {
        // Binding has to come first, because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        showKeyboard(true);
        tv_order_right_arrow.setSelected(true);
        tv_amt_right_arrow.setText("悬赏金最高");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rewardRecycleView.setLayoutManager(layoutManager);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        // One RewardItemViewHolder is created per row; rows are added in showRewardList.
        rewardRecycleView.setAdapterWithProgress(rewardAdapter = new RecyclerArrayAdapter<RewardBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RewardItemViewHolder(parent, RewardListSearchActivity.this);
            }
        });
        // onMoreShow fires when the load-more footer appears. If the last page was full, it moves
        // to the next page and switches the flags so the result is appended. For example, a first
        // page of 20 rows leads to a request for page 2. Otherwise the footer is stopped.
        rewardAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasNextPage) {
                    isLoadingMore = true;
                    isRefreshing = false;
                    pageNum++;
                    requestBean.setPageNum(pageNum + "");
                    requestRewardList();
                } else {
                    rewardAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Clears only the refresh flag and sends no request.
                isRefreshing = false;
            }
        });
        rewardAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Reads the id from rewardList rather than the adapter, which relies on
                // showRewardList keeping both lists in the same order.
                bundle.putInt("id", rewardList.get(position).getRewardId());
                readyGo(RewardDetailActivity.class, bundle);
            }
        });
        // Starts with the rewardIdOrder sort, page 1 and size 20; userId is parsed from the
        // session only when logged in and is null otherwise, and Integer.parseInt throws if it is
        // not numeric text.
        requestBean = new RequestRewardListBean
                (null, "", null, null
                        , "rewardIdOrder", "", "", null
                        , UserSessionManager.getInstance().isLoggedIn() ? Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId) : null, pageNum + ""
                        , pageSize + "");
        swithEnginner.setThumbDrawableRes(R.drawable.miui_thumb_drawable);
        swithEnginner.setBackDrawableRes(R.drawable.miui_back_drawable);
        // The switch only changes emergencySign in the bean; no request is sent until another
        // action, such as submit, triggers one.
        swithEnginner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    requestBean.setEmergencySign(0);
                } else {
                    requestBean.setEmergencySign(null);
                }
            }
        });

        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field clears the results and hides the list, the condition bar and the
                // clear button, and shows history only if there is any. Typed text shows the list,
                // but the condition bar appears only once showRewardList receives results.
                if (s.length() == 0) {
                    rewardAdapter.clear();
                    if (StringUtils.isListEmpty(searchHistory)) {
                        ll_history.setVisibility(View.GONE);
                    } else {
                        ll_history.setVisibility(View.VISIBLE);
                    }
                    rl_condition.setVisibility(View.GONE);
                    rewardRecycleView.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.GONE);
                    rewardRecycleView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. A blank query sends nothing, the keyboard is
                // hidden either way, and returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                        requestBean.setFuzzySearch(et_search_info.getText().toString());
                        resetPaging();
                        requestRewardList();
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
        initFilterClicks();
    }

    /**
     * Closes all three filter panels and points every header arrow back to its closed rotation.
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
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Waits 500 ms and then requests page 1 again; the header is closed by finishRefresh in
        // showRewardList or showNetWorkError.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                resetPaging();
                requestRewardList();
            }
        }, 500);
    }

    @OnClick({R.id.rl_order, R.id.btn_search, R.id.rl_favor, R.id.rl_amt, com.netease.nim.uikit.R.id.clear_btn, R.id.iv_back_ibtn
            , R.id.reset, R.id.submit, R.id.clearHistory})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped here before any case runs.
        if (ClickThrottle.isFastClick()) {
            return;
        } else {
            switch (view.getId()) {
                case R.id.clearHistory:
                    if (!StringUtils.isListEmpty(searchHistory)) {
                        // The history is cleared only after confirmation, and then from memory,
                        // the database and the tag view together.
                        DialogUtils.showConfirmDialog(RewardListSearchActivity.this, "", "是否清空历史搜索",
                                "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirmListener() {
                                        DialogUtils.dismissDialog();
                                        searchHistory.clear();
                                        DataManager.getInstance().getRewardSearchHistoryBeanDao().deleteAll();
                                        refreshHistoryView();
                                    }
                                });
                    }
                    break;
                case com.netease.nim.uikit.R.id.clear_btn:
                    // Emptying the field triggers the empty-text branch of the watcher, which
                    // resets the visible state.
                    et_search_info.setText("");
                    break;
                case R.id.iv_back_ibtn:
                    finish();
                    break;
                case R.id.submit:
                    // Amounts are sent by position (index + 1), while clue types are mapped to
                    // their ids; the condition header is highlighted when either group has a
                    // selection.
                    if (amtTexts.getSelectedList().size() != 0) {
                        List<Integer> amtBeanIds = new ArrayList<>();
                        // amount ranges are sent as 1-based positions
                        for (Integer index : amtTexts.getSelectedList()) {
                            amtBeanIds.add(index + 1);
                        }
                        Logger2.error(JsonUtils.getGson().toJson(amtBeanIds));
                        requestBean.setAmtBeanList(amtBeanIds);
                    } else {
                        requestBean.setAmtBeanList(null);
                    }

                    if (clueTypeTexts.getSelectedList().size() != 0) {
                        List<Integer> clueTypeIds = new ArrayList<>();
                        for (Integer index : clueTypeTexts.getSelectedList()) {
                            // The selected index refers to clueTypeList, because the clue adapter
                            // was built from that same list.
                            clueTypeIds.add(clueTypeList.get(index).getClueTypeId());
                        }
                        Logger2.error(JsonUtils.getGson().toJson(clueTypeIds));
                        requestBean.setClueTypeList(clueTypeIds);
                    } else {
                        requestBean.setClueTypeList(null);
                    }

                    if (amtTexts.getSelectedList().size() == 0 && clueTypeTexts.getSelectedList().size() == 0) {
                        tvCondition.setSelected(false);
                        ivCondition.setImageResource(R.drawable.right2c2c2c);
                    } else {
                        tvCondition.setSelected(true);
                        ivCondition.setImageResource(R.drawable.right_yellow);
                    }
                    ivCondition.setRotation(90);
                    layout_condition.setVisibility(View.GONE);
                    resetPaging();
                    requestRewardList();
                    break;
                // Clears the clue-type, amount and emergency filters and rebuilds the tag views,
                // while the region and sort choices are kept. Unchecking the switch also fires its
                // listener, which sets the same null emergencySign.
                case R.id.reset:
                    layout_condition.setVisibility(View.GONE);
                    tvCondition.setSelected(false);
                    ivCondition.setImageResource(R.drawable.right2c2c2c);
                    ivCondition.setRotation(90);
                    initFilterAdapters();
                    swithEnginner.setChecked(false);
                    requestBean.setClueTypeList(null);
                    requestBean.setEmergencySign(null);
                    requestBean.setAmtBeanList(null);
                    resetPaging();
                    requestRewardList();
                    break;
                // Behaves the same as the keyboard search action: only non-empty text is sent, and
                // the keyboard is hidden.
                case R.id.btn_search:
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                        requestBean.setFuzzySearch(et_search_info.getText().toString());
                        resetPaging();
                        requestRewardList();
                    }
                    showKeyboard(false);
                    break;
                // Each of the three sort rows ticks itself, clears the other two, labels the
                // header and sends one orderSign value with a fresh page-1 request.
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
                    requestBean.setOrderSign("rewardIdOrder");
                    resetPaging();
                    requestRewardList();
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
                    requestBean.setOrderSign("favorNumOrder");
                    resetPaging();
                    requestRewardList();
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
                    tvOrder.setText("悬赏金最高");
                    ivOrder.setImageResource(R.drawable.right_yellow);
                    ivOrder.setRotation(90);
                    requestBean.setOrderSign("rewardAmtOrder");
                    resetPaging();
                    requestRewardList();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * These callbacks belong to the shared RewardView contract and have nothing to do on this
     * screen.
     */
    @Override
    public void showRewardSubmitted() {

    }

    @Override
    public void showSubmitResult(String json) {

    }

    @Override
    public void showBankInfo(BankInfoBean bean) {

    }

    @Override
    public void showRewardDetail(RewardDetailResp rewardDetail) {

    }

    /**
     * Stops the refresh header and the load-more footer after a failure, so neither keeps
     * spinning; the view null check guards the case where views are not bound.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if(rewardRecycleView != null) {
            mRefreshLayout.finishRefresh();
            rewardAdapter.stopMore();
        }
    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public RewardContract.RewardPresenter initPresenter() {
        return new RewardPresenter(this, this);
    }

    @Override
    public void showRewardList(List<RewardBean> list) {
        // Always ends the refresh, shows the condition bar, hides history and saves the current
        // field text to history, even on pages fetched through load more.
        mRefreshLayout.finishRefresh();
        rl_condition.setVisibility(View.VISIBLE);
        ll_history.setVisibility(View.GONE);
        saveSearchHistory(et_search_info.getText().toString());
        if (!StringUtils.isListEmpty(list)) {
            if (isRefreshing) {
                rewardAdapter.clear();
                rewardList.clear();
                // rewardList now refers to the list passed in, and later pages are added into that
                // same list object.
                rewardList = list;
            } else if (isLoadingMore) {
                rewardList.addAll(list);
            }
            rewardAdapter.addAll(list);
            rewardAdapter.notifyDataSetChanged();
            // Worked example: 20 rows sets hasNextPage to true, so the footer can ask for the next
            // page; 7 rows sets it to false.
            hasNextPage = list.size() == pageSize;
        } else {
            // An empty first page shows the empty view with its image and message; an empty later
            // page just ends paging.
            if (isRefreshing) {
                rewardRecycleView.setEmptyView(R.layout.case_center_empty_layout);
                rewardRecycleView.showEmpty();
                View emptyView = rewardRecycleView.getEmptyView();
                TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
                emptyIv.setVisibility(View.VISIBLE);
                emptyIv.setImageResource(R.mipmap.queshengye_tynr);
                emptyDesc.setText("暂未查询到符合条件的悬赏令");
            } else {
                hasNextPage = false;
                rewardAdapter.stopMore();
            }
        }
    }

    @Override
    public void showRewardError(String json) {
        // The json is parsed as a list of clue types. When it is non-empty, the stored clue types
        // are replaced in one transaction and the filter tags are rebuilt from the new list.
        clueTypeList = JsonUtils.getGson().fromJson(json, new TypeToken<List<ClueTypesBean>>(){}.getType());
        if (!TextUtils.isEmpty(json)) {
            DataManager.getInstance().getClueTypesBeanDao().deleteAll();
            DataManager.getInstance().getClueTypesBeanDao().insertInTx(clueTypeList);
            initFilterAdapters();
        }
    }

    /**
     * These remaining contract callbacks are likewise unused on this screen.
     */
    @Override
    public void showRewardDetailUrl(String resp) {

    }

    @Override
    public void showMyApplys(List<MyApplyResponse> myApplyResponses) {

    }
}
