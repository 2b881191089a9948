/*
 * Shows a paged, searchable list of deposit cases loaded through the presenter's getDepositList,
 * with page, keyword, refreshing and hasMore as the state shared between the request paths and the
 * result handler. Pull-to-refresh, the initial load, the debounced text search and the keyboard
 * search action each reset to page 1 with refreshing set, while the adapter's load-more callback
 * advances the page with refreshing cleared. showDepositList then either replaces or appends rows
 * based on that flag, and falls back to an empty-state view when a first page comes back empty.
 * Item clicks open the detail screen with the case id and row position, and a ToFinishActivityBean
 * event carrying a position removes that row.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.adapter.DepositCaseItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.home.contract.DepositContract;
import com.ixtevo.mobile.app.ui.home.presenter.DepositPresenter;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.R;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDepositListActivity extends BaseActivity<DepositContract.DepositPresenter> implements DepositContract.DepositView, OnRefreshListener{

    /**
     * 1-based page number sent with each request; fresh queries set it back to 1 and only the
     * load-more callback increments it.
     */
    private int page = 1;
    /**
     * Sent as the page size and also used to guess whether more pages exist: a page of 20 items
     * sets hasMore true, a page of 13 sets it false.
     */
    private final int pageSize = 20;
    private RecyclerArrayAdapter<DepositCaseBean> adapter;
    /**
     * True only when the last non-empty page was full; the load-more callback checks it before
     * asking for the next page.
     */
    private boolean hasMore;
    /**
     * True when the pending request is a first-page query, so showDepositList clears the adapter
     * before adding rows; false means the rows are appended. It starts true so the very first load
     * replaces rather than appends.
     */
    private boolean refreshing = true;
    /**
     * Null until a search runs; it is passed to the presenter unchanged, including an empty string
     * after the field is cleared.
     */
    private String keyword;
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(com.ixtevo.mobile.app.R.id.et_search_info)
    EditText et_search_info;
    @BindView(com.ixtevo.mobile.app.R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(com.ixtevo.mobile.app.R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.ixtevo.mobile.app.R.id.depositList)
    EasyRecyclerView depositList;

    /**
     * Runs the delayed search; onDestroy and showNetWorkError remove pending SearchTask posts from
     * it.
     */
    private Handler handler = new Handler();
    /**
     * A single reused instance, so removeCallbacks can cancel the one pending search before a new
     * one is posted.
     */
    private SearchTask  searchTask = new SearchTask();

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_my_deposit_list;
    }

    private void requestHttp(){
        // Page numbers are sent as strings, e.g. page 3 with size 20 becomes "3" and "20".
        mPresenter.getDepositList(keyword, page+"", pageSize+"");
    }

    private void initList(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        depositList.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        //设置 Header 为经典风格
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //这行代码的作用是调整刷新时标题头部的高度
        mRefreshLayout.setHeaderHeight(48);
        // Every view type gets a DepositCaseItemViewHolder, so the list has a single row layout.
        adapter = new RecyclerArrayAdapter<DepositCaseBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositCaseItemViewHolder(parent, MyDepositListActivity.this);
            }
        };
        depositList.setAdapterWithProgress(adapter);
        //  适配器 加载更多布局
        adapter.setMore(com.ixtevo.mobile.app.R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {

            @Override
            public void onMoreShow() {
                // When the footer scrolls into view, a full last page triggers a request for the
                // next page with refreshing cleared, so results are appended; otherwise the footer
                // is stopped.
                if(hasMore){
                    refreshing = false;
                    page = page + 1;
                    requestHttp();
                }else{
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                refreshing = false;
            }
        });
        // The row position is sent as "pos"; a ToFinishActivityBean carrying that position is what
        // removes the row in onMessageEvent.
        adapter.setOnItemClickListener(position -> {
            DepositCaseBean depositCaseBean = adapter.getItem(position);
            if(null != depositCaseBean){
                Bundle bundle = new Bundle();
                bundle.putInt("trustId", depositCaseBean.getTrustId());
                bundle.putInt("pos", position);
                readyGo(DepositCaseDetailActivity.class, bundle);
            }else {
                ToastHelper2.showToast("参数错误");
            }
        });
        depositList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any change of scroll state hides the soft keyboard, not just the start of a
                // drag.
                super.onScrollStateChanged(recyclerView, newState);
                //隐藏软键盘
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initSearch(){
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field clears the list at once; the delayed search below still runs
                // and requests page 1 with an empty keyword.
                if(s.length() == 0){
                    adapter.clear();
                    clear_btn.setVisibility(View.GONE);
                }else{
                    clear_btn.setVisibility(View.VISIBLE);
                }
                //延迟搜索
                handler.removeCallbacks(searchTask);
                // Each keystroke cancels the pending search and schedules a new one 500 ms later,
                // so typing "abc" quickly sends one request, for "abc".
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only queries when the field has text, but it still hides the
                // keyboard and returns true, which consumes the action even when the field is
                // empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(!StringUtils.isStringEmpty(et_search_info.getText().toString())){
                        keyword = et_search_info.getText().toString();
                        refreshing = true;
                        page = 1;
                        requestHttp();
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        //请求界面数据；
        this.onRefresh(null);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The subscription is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("我的托管");

        initList();
        initSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null && searchTask != null) {
            // Cancels a queued search so it cannot call into the presenter after the screen is
            // gone.
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean toFinishActivityBean) {
        // A position of -1 means there is no row to remove.
        if(null != adapter && -1 != toFinishActivityBean.getPos()){
            adapter.remove(toFinishActivityBean.getPos());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //延时后重新请求第一页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                page = 1;
                requestHttp();
            }
        }, 50);
    }

    @OnClick({com.cretin.tools.cityselect.R.id.iv_title_left, R.id.clear_btn})
    public void onViewClicked(View view) {
        // ClickThrottle.isFastClick drops rapid repeat taps on both buttons.
        if (!ClickThrottle.isFastClick()){
            switch (view.getId()) {
                case com.cretin.tools.cityselect.R.id.iv_title_left:
                    finish();
                    break;
                case R.id.clear_btn:
                    // Setting empty text goes through onTextChanged, which clears the list, hides
                    // this button and schedules a search with an empty keyword.
                    et_search_info.setText("");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // On a network error this stops the refresh and the load-more footer, shows the empty
        // state, and drops any queued search.
        if(null != depositList){
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
            showEmptyState();
        }
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
    }

    @Override
    public DepositContract.DepositPresenter initPresenter() {
        return new DepositPresenter(this, this);
    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> list) {
        // The pull-to-refresh spinner is stopped on every response, whether it came from a
        // refresh, a search or a load-more request.
        mRefreshLayout.finishRefresh();
        if(!StringUtils.isListEmpty(list)){
            rl_search.setVisibility(View.VISIBLE);
            if(refreshing){
                adapter.clear();
            }
            adapter.addAll(list);
            // Only a page with exactly pageSize rows allows another load-more request.
            hasMore = list.size() == pageSize ? true : false;
        }else{
            // An empty first page shows the empty state, which also hides the search bar unless a
            // keyword is set. Otherwise the bar returns only when a non-empty page arrives or a
            // later page comes back empty.
            if(refreshing){
                showEmptyState();
                if(!StringUtils.isStringEmpty(keyword)){
                    rl_search.setVisibility(View.VISIBLE);
                }
            }else{
                rl_search.setVisibility(View.VISIBLE);
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    /**
     * Hides the search bar, stops refreshing and fills the empty layout's image and text. It is
     * used both for an empty first page and for network errors.
     */
    private void showEmptyState(){
        rl_search.setVisibility(View.GONE);
        mRefreshLayout.finishRefresh();
        //页面空状态
        depositList.setEmptyView(com.ixtevo.mobile.app.R.layout.case_center_empty_layout);
        depositList.showEmpty();
        View emptyView = depositList.getEmptyView();
        TextView tvEmptyDesc = emptyView.findViewById(R.id.emptyDesc);
        ImageView ivEmpty = emptyView.findViewById(com.ixtevo.mobile.app.R.id.emptyIv);
        ivEmpty.setImageResource(com.ixtevo.mobile.app.R.mipmap.queshengye_tynr);
        tvEmptyDesc.setText("暂无托管数据");
    }

    @Override
    public void onAddDepositSuccess(Object o) {

    }

    @Override
    public void onDeleteDepositSuccess(Object o) {

    }

    @Override
    public void onEditCourtSuccess(Object o) {

    }

    @Override
    public void showDepositDynamicList(ArrayList<ClaimsDynamicBean> list) {

    }

    @Override
    public void onDepositAmtSet(Object o) {

    }

    @Override
    public void onDepositReportSuccess(Object o) {

    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean depositCaseDetailBean) {

    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean diagnoseListResposeBean) {

    }

    @Override
    public void showDepositTotal(Integer o) {

    }

    /**
     * 搜索关键词
     */
    class SearchTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---DepositSearchTask---开始查询");
            keyword = et_search_info.getText().toString();
            refreshing = true;
            page = 1;
            requestHttp();
        }
    }
}
