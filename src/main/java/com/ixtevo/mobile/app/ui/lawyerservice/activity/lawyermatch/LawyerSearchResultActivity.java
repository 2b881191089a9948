/*
 * Shows paged lawyer search results for the name passed in the launching intent, with
 * pull-to-refresh and load-more, and records the searched name in a local history. A refresh or
 * load-more sets page and isRefresh, then requestLawyerList asks the presenter for that page. The
 * response arrives in showLawyerMatchMessage as JSON, which either rebuilds the list and its
 * header or appends to it, and then saves the history. Scroll events fade the top bar from
 * transparent to white. The bound views and the adapter are set up in initView, and every later
 * callback relies on them.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawyerMatchListResultViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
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

/**
 * 搜索律师 列表页面
 * <p>
 * 头部添加了个"律师列表"标题
 */
public class LawyerSearchResultActivity extends BaseActivity<LawyerMatchContract.LawyerMatchPresenter>
        implements LawyerMatchContract.LawyerMatchView, OnRefreshListener {
    @BindView(R.id.layerMatchList) EasyRecyclerView layerMatchList;
    @BindView(R.id.topView) View topView;
    @BindView(com.netease.nim.uikit.R.id.topBar) TopBar topBar;
    @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
    /**
     * Holds every loaded page in order; it is cleared only when a refresh response actually has
     * results.
     */
    private RecyclerArrayAdapter<LawyerMatchListBean> adapter;
    /**
     * Page number sent to the server, starting at 1; every refresh resets it to 1 and only the
     * load-more listener increments it.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * True when the last page came back full, with exactly pageSize items, which is the only
     * signal that another page may exist.
     */
    private boolean hasMore;
    private String lawyerName;
    private List<LawyerSearchHistoryBean> searchHistory;
    /**
     * Whether the search came from a history entry; read from the intent, sent with the refresh
     * analytics event and cleared after the first response, so later refreshes report false.
     */
    private boolean isHistory;
    TextView tipsView, countView;
    TextView headerTitleView;
    /**
     * Decides whether a response replaces the list (true) or appends to it (false); it is set
     * before each request because the response handler reads it.
     */
    private boolean isRefresh = true;

    /**
     * Keeps distinct names, newest first, in the local DAO table; an empty name is ignored.
     */
    private void saveSearchHistory(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        searchHistory = DataManager.getInstance().getLawyerSearchHistoryBeanDao().loadAll();
        Logger2.log(JsonUtils.getGson().toJson(searchHistory));
        if (!StringUtils.isListEmpty(searchHistory)) {
            boolean isEquals = false;
            for (LawyerSearchHistoryBean e : searchHistory) {
                if (!StringUtils.isStringEmpty(name) && e.getHistory().equals(name)) {
                    isEquals = true;
                    break;
                }
            }
            // A new name goes to the front and the whole table is rewritten, so with stored [a, b,
            // c, d] a search for e stores [e, a, b, c] and d is dropped; a name already stored
            // leaves the order unchanged.
            if (!isEquals) {
                searchHistory.add(0, new LawyerSearchHistoryBean(name));
                DataManager.getInstance().getLawyerSearchHistoryBeanDao().deleteAll();
                //最多四个数据
                DataManager.getInstance().getLawyerSearchHistoryBeanDao().insertInTx(searchHistory.size() > 4 ? searchHistory.subList(0, 4) : searchHistory);
            }
        } else {
            searchHistory.add(new LawyerSearchHistoryBean(name));
            DataManager.getInstance().getLawyerSearchHistoryBeanDao().insert(new LawyerSearchHistoryBean(name));
        }
    }

    /**
     * Does nothing when lawyerName is empty; the analytics event fires only on refresh, so loading
     * further pages does not repeat it.
     */
    private void requestLawyerList() {
        if (!StringUtils.isStringEmpty(lawyerName)) {
            if (isRefresh) {
                AnalyticsEvents.trackSearchResultListClick("搜索律师", isHistory, lawyerName);
            }
            mPresenter.getLawyerMatchList("", lawyerName, "lawyer", page + "", pageSize + "");
        }

    }

    /**
     * Handles one page of results. Empty JSON shows the empty state; a refresh with results clears
     * the list and rebuilds the header before adding rows; a load-more with no rows stops paging.
     * The history save runs after every response, including empty ones.
     */
    @Override
    public void showLawyerMatchMessage(String json) {
        mRefreshLayout.finishRefresh();
        isHistory = false;
        if (StringUtils.isStringEmpty(json)) {
            //显示空状态 搜索不到
            showEmptyView();
        } else {
            ArrayList<LawyerMatchListBean> parseArray = (ArrayList<LawyerMatchListBean>) JsonUtils.getList(json, "lawyerInfoList", LawyerMatchListBean.class);
            if (!StringUtils.isListEmpty(parseArray)) {
                if (isRefresh) {
                    adapter.clear();
                    // Removing the headers first keeps a second refresh from stacking another
                    // header above the list.
                    adapter.removeAllHeader();
                    adapter.addHeader(new RecyclerArrayAdapter.ItemView() {

                        @Override
                        public View onCreateView(ViewGroup parent) {
                            return LayoutInflater.from(LawyerSearchResultActivity.this).inflate(R.layout.header_lawyer_match_list, null);
                        }

                        @Override
                        public void onBindView(View headerView) {
                            headerTitleView = (TextView) headerView.findViewById(R.id.headerTitle);
                            countView = (TextView) headerView.findViewById(R.id.count);
                            tipsView = (TextView) headerView.findViewById(com.netease.nim.uikit.R.id.tips);
                            // The count is read from this same response's totalNum and falls back
                            // to 0 when absent.
                            String totalNum = JsonUtils.getString(json, "totalNum");
                            countView.setText(TextUtils.isEmpty(totalNum) ? "0" : totalNum);
                            headerTitleView.setText("律师列表");
                            tipsView.setText("根据您的需求，为您搜索到如下律师");
                        }
                    });
                }

                adapter.addAll(parseArray);
                // A full page of 20 keeps paging on; 13 items mean this was the last page, so the
                // next load-more trigger stops.
                hasMore = parseArray.size() == pageSize;
            } else {
                // An empty page on refresh means there are no matches at all; on load-more it
                // means the previous full page was the last one, as with exactly 40 results.
                if (isRefresh) {
                    //显示空状态 搜索不到
                    showEmptyView();
                } else {
                    hasMore = false;
                    adapter.stopMore();
                }
            }
        }
        saveSearchHistory(lawyerName);
    }

    /**
     * The empty layout is installed first so that getEmptyView returns it for the text and icon
     * lookups that follow.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        layerMatchList.setEmptyView(R.layout.case_center_empty_layout);
        layerMatchList.showEmpty();
        View emptyView = layerMatchList.getEmptyView();
        TextView empty = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView icon1 = emptyView.findViewById(R.id.emptyIv);
        empty.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong>" +
                "<font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        icon1.setImageResource(R.mipmap.queshengye_search);
    }

    @Override
    public void showLawyerMatchError(String obj) {

    }

    @Override
    public void showLawyerMatchResult(Object obj) {

    }

    @Override
    public void showLawyerMatchStatus(Object obj) {

    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps obj) {

    }

    /**
     * Shows the loading dialog and runs the same path as a pull-to-refresh; onRefresh does not use
     * its layout argument, so null is passed.
     */
    @Override
    protected void initData() {
        super.initData();
        ProgressHelper.showLoading(this);
        onRefresh(null);
    }

    @Override
    protected void initView() {
        // Binding comes first because every later step uses the bound views; the EventBus
        // registration is balanced by the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        lawyerName = getIntent().getStringExtra("lawyerName");
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        layerMatchList.setLayoutManager(linearLayoutManager);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        adapter = new RecyclerArrayAdapter<LawyerMatchListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawyerMatchListResultViewHolder(parent, LawyerSearchResultActivity.this);
            }
        };
        layerMatchList.setAdapterWithProgress(adapter);
        // Load-more fires when the footer shows. It requests the next page only while the last
        // page was full; otherwise it stops paging.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefresh = false;
                    page++;
                    requestLawyerList();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only marks the next response as an append; no request is made here.
                isRefresh = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // Opens the detail screen with the lawyer id, whether authFlag equals the 已认证 label, and
        // whether settleStatus is "1"; negative positions are ignored.
        adapter.setOnItemClickListener(position -> {
            if (position > -1) {
                LawyerMatchListBean itemData = adapter.getItem(position);
                Logger2.log(JsonUtils.getGson().toJson(itemData));
                AnalyticsEvents.trackSearchResultDetailView("搜索律师", false, lawyerName);
                if (itemData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lawyerType", "1");
                    bundle.putString("lawyerId", itemData.getLawyerInfoJsonBean().getLawyerId());
                    bundle.putBoolean("isAuthen", "已认证".equals(itemData.getLawyerInfoJsonBean().getAuthFlag()));
                    bundle.putBoolean("isSettleStatus", "1".equals(itemData.getLawyerInfoJsonBean().getSettleStatus()) ? true : false);
                    readyGo(LawyerMatchDetailActivity.class, bundle);
                }

            }
        });
        //滚动监听
        layerMatchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of the vertical deltas, used as the list's scroll position.
            int scrollOffset = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollOffset += dy;
                // At or above the top the bar is fully transparent with no title. From 1 to 40 px
                // the alpha grows linearly, so 20 px gives (20/40)*255 = 127. Beyond 40 the bar is
                // opaque white and shows the list title.
                if (scrollOffset <= 0) {
                    topBar.setBackgroundColor(Color.argb(0, 255,
                            255, 255));
                    topView.setBackgroundColor(Color.argb(0, 255,
                            255, 255));
                    topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                    topBar.setTv_middle("");
                } else if (scrollOffset > 0 && scrollOffset <= 40) {
                    topBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    int alpha = (int) ((scrollOffset * 1.0f / 40) * 255);
                    topBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    topBar.setTv_middle("");
                } else {
                    topBar.setBackgroundColor(Color.argb(255, 255,
                            255, 255));
                    topView.setBackgroundColor(Color.argb(255, 255,
                            255, 255));
                    topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                    topBar.setTv_middle("律师列表");
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each posted LawyerMatchDetailBean reloads the list from page 1 on the main thread, replacing
     * the current rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerMatchDetailBean msg) {
        //认领成功
        Logger2.log("律师认领成功后 刷新列表");
        page = 1;
        isRefresh = true;
        requestLawyerList();
    }

    @Override
    public LawyerMatchContract.LawyerMatchPresenter initPresenter() {
        return new LawyerMatchPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_search_lawyer_result;
    }

    /**
     * Resets to page 1 in replace mode; initData also calls it directly with a null layout.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        isRefresh = true;
        requestLawyerList();
    }

    @Override
    public void showOssToken(AliOssResponse result) {

    }

    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> data) {

    }

    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> obj) {

    }

    @Override
    public void showLawyerMatchOther(Object obj) {

    }

    /**
     * Stops both the refresh spinner and the load-more footer so that neither stays in its loading
     * state; the null checks cover a failure that arrives before initView has created them.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (adapter != null) {

            adapter.stopMore();
        }

    }

    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> data) {

    }

}
