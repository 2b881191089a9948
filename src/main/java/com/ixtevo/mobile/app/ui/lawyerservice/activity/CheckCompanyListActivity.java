/*
 * Lets the user search companies by name and opens a web graph page for the chosen result. Each
 * edit in the search box reschedules one SearchTask on a Handler 500 ms ahead, so only the last
 * edit in a burst runs; that task, the keyboard search action and pull-to-refresh all reach
 * requestHttp, which sends the trimmed text to the presenter when the text is longer than one
 * character. showError parses the string it receives as an EciBean and either fills the adapter or
 * shows an empty view. The screen writes AppConfig.appChannel with the query text and resets it
 * and AppConfig.environment in onDestroy.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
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

import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsECIBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsMonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.contract.ClaimsContract;
import com.ixtevo.mobile.app.ui.main.presenter.ClaimsMonitorPresenter;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.R;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Acts as its own ClaimsView and OnRefreshListener; among the view callbacks, only showError and
 * showNetWorkError do any work.
 */
public class CheckCompanyListActivity extends BaseActivity<ClaimsContract.ClaimsPresenter> implements ClaimsContract.ClaimsView, OnRefreshListener {
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(com.ixtevo.mobile.app.R.id.ll_default)
    LinearLayout ll_default;
    @BindView(com.ixtevo.mobile.app.R.id.monitorRecycler)
    EasyRecyclerView monitorRecyclerView;
    @BindView(com.ixtevo.mobile.app.R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 查询结果
     */
    private RecyclerArrayAdapter<EciBean.ResultBean> searchResultAdapter;

    // 创建Handler对象
    private Handler handler = new Handler();

    /**
     * The single Runnable that the Handler reschedules; reusing one instance is what lets
     * removeCallbacks cancel the pending search. Both it and handler are nulled in onDestroy, so
     * nothing may post after that.
     */
    private SearchTask searchTask = new SearchTask();

    /**
     * Handles the back row and the clear icon, returning early whenever
     * ClickThrottle.isFastClick() reports true.
     */
    @OnClick({com.minevan.base.R.id.ll_title_left, R.id.clear_btn})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.clear_btn:
                // Clearing the text fires onTextChanged with length 0, which empties the list,
                // hides the refresh layout and shows ll_default.
                et_search_info.setText("");
                break;
        }
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_check_company_list;
    }

    @Override
    protected void initView() {
        // Binding must come first, because every later line reads a bound view.
        ButterKnife.bind(this);
        tvCenter.setText("债权关系");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        showKeyboard(true);
        initRecycler();
        initSearchInput();
    }

    /**
     * Cancels any pending search so SearchTask cannot run against a finished activity, and
     * restores the two AppConfig values this screen changes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppConfig.environment = -1;
        AppConfig.appChannel = "";
        showKeyboard(false);
        if (null != handler && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
    }

    /**
     * 搜索定时器
     */
    class SearchTask implements Runnable {
        /**
         * Runs on the main looper 500 ms after the last edit. The length test needs at least two
         * characters, so "a" is skipped and "ab" searches; the untrimmed text is stored in
         * AppConfig.appChannel before the request is made.
         */
        @Override
        public void run() {
            Logger2.error("---AddCompanySearchTask---开始查询");
            if (!StringUtils.isStringEmpty(et_search_info.getText().toString()) && et_search_info.getText().toString().length() > 1) {
                AppConfig.appChannel = et_search_info.getText().toString();
                requestHttp();
            }
        }
    }

    private void requestHttp() {
        // The check is repeated here because onRefresh calls this method directly. It measures the
        // raw text, but the query sends the trimmed text, so " ab" passes with length 3 and is
        // sent as "ab".
        if (!StringUtils.isStringEmpty(et_search_info.getText().toString()) && et_search_info.getText().toString().length() > 1) {
            mPresenter.queryClaimsByCompany(et_search_info.getText().toString().trim());
        }
    }

    /**
     * 初始化搜索结果列表
     */
    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        monitorRecyclerView.setLayoutManager(llm);
        // Pull-to-refresh is routed to onRefresh on this activity, which reruns the query for the
        // current text.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(CheckCompanyListActivity.this));
        mRefreshLayout.setHeaderHeight(48.0F);
        // Each row is a CompanyItemViewHolder; the adapter starts empty and showError refills it
        // as a whole.
        searchResultAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, CheckCompanyListActivity.this);
            }
        };
        monitorRecyclerView.setAdapterWithProgress(searchResultAdapter);
        // The position indexes the adapter's current items. The opened URL carries the session id,
        // the company name and the app version as query parameters, and View.GONE is passed as the
        // visibility argument.
        searchResultAdapter.setOnItemClickListener(position -> {
            // item 点击事件
            EciBean.ResultBean resultBean = searchResultAdapter.getItem(position);
            CommonWebViewActivity.launchWithRightVisibility(this, "https://m.claims-host.example/wx-mobile/app-graph/graph.html?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&companyName=" + resultBean.getName() +
                    "&version=" + AndroidUtils.getVersionName(), "债权关系图谱", View.GONE);
        });
        // Any change in scroll state hides the keyboard so that it does not cover the results
        // while the user browses.
        monitorRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Pull-to-refresh reruns the current query; when the text has one character or fewer, nothing
     * is sent.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestHttp();
    }

    /**
     * 初始化输入法搜索
     */
    private void initSearchInput() {
        // Opens the soft keyboard on the search field and wires the two ways a search starts: text
        // edits, which are debounced, and the keyboard's search action, which is immediate.
        showSoftInputFromWindow(et_search_info);
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box returns the screen to its default state and drops the old results.
                if (s.length() == 0) {
                    searchResultAdapter.clear();
                    clear_btn.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.GONE);
                    ll_default.setVisibility(View.VISIBLE);
                } else {
                    // Non-empty text shows the clear icon and switches the list back from any
                    // empty view to the recycler.
                    clear_btn.setVisibility(View.VISIBLE);
                    monitorRecyclerView.showRecycler();
                }
                // Debounce: the pending run is removed before a new one is posted, so typing "a",
                // "b", "c" less than 500 ms apart yields a single run 500 ms after "c". A run is
                // posted even for empty text, and run() then does nothing.
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only IME_ACTION_SEARCH is consumed by returning true; other actions return false and are
        // left to the default handling. The keyboard is hidden even when the text is too short to
        // search.
        et_search_info.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!StringUtils.isStringEmpty(et_search_info.getText().toString()) && et_search_info.getText().toString().length() > 1) {
                    AppConfig.appChannel = et_search_info.getText().toString();
                    // 提交搜索
                    requestHttp();
                }
                showKeyboard(false);
                return true;
            }
            return false;
        });
    }

    /**
     * Shows the result area, ends any refresh in progress and resets AppConfig.environment, then
     * parses the incoming string as an EciBean with the shared Gson instance.
     */
    @Override
    public void showError(String result) {
        ll_default.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        AppConfig.environment = -1;
        EciBean eciBean = JsonUtils.getGson().fromJson(result, new TypeToken<EciBean>() {
        }.getType());
        // A null parse result and an empty result list both lead to the empty view; otherwise the
        // list is replaced rather than appended to, and scrolled to the top.
        if (null != eciBean) {
            if (!StringUtils.isListEmpty(eciBean.getResult())) {
                searchResultAdapter.clear();
                searchResultAdapter.addAll(eciBean.getResult());
                monitorRecyclerView.scrollToPosition(0);
            } else {
                showEmptyView();
            }
        } else {
            showEmptyView();
        }
    }

    /**
     * Ends the refresh, swaps in the search-empty layout, then fills its text with two HTML-styled
     * lines and sets its icon; the empty layout is set again on every call.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        monitorRecyclerView.setEmptyView(com.ixtevo.mobile.app.R.layout.case_center_empty_layout);
        monitorRecyclerView.showEmpty();
        View emptyView = monitorRecyclerView.getEmptyView();
        TextView emptyDesc = emptyView.findViewById(R.id.emptyDesc);
        ImageView emptyIcon = emptyView.findViewById(com.ixtevo.mobile.app.R.id.emptyIv);
        emptyDesc.setText(Html.fromHtml("<strong>" + "<font color='#242A32'>" + "没有搜索到内容<br>" + "</font></strong>" + "<font color='#8B97A4'>" + "换个关键词，搜索看看吧" + "</font>"));
        emptyIcon.setImageResource(com.ixtevo.mobile.app.R.mipmap.queshengye_search);
    }

    /**
     * This callback and the contract callbacks that follow it have empty bodies, so any data they
     * receive is ignored on this screen.
     */
    @Override
    public void showDynamicInfo(ArrayList<NewDynamicInfoBean> information) {

    }

    @Override
    public void showMonitor(MonitorBean monitorBean) {

    }

    @Override
    public void showTip(String s) {

    }

    @Override
    public void showClaimsEci(ArrayList<ClaimsECIBean> information) {

    }

    @Override
    public void showResult(Object information) {

    }

    @Override
    public void showResultWithMessage(Object information, String message) {

    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean information) {

    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> information) {

    }

    @Override
    public void showMonitorHistory(ArrayList<MonitorBean> information) {

    }

    @Override
    public void showClaimsDynamics(ArrayList<ClaimsDynamicBean> information) {

    }

    /**
     * Builds the claims presenter, passing this activity for both constructor arguments.
     */
    @Override
    public ClaimsContract.ClaimsPresenter initPresenter() {
        return new ClaimsMonitorPresenter(this, this);
    }

    /**
     * After a network failure, ends the refresh animation and cancels any pending search, so a
     * queued SearchTask does not fire right after the error.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (monitorRecyclerView!=null){
            mRefreshLayout.finishRefresh();
        }
        if (null != handler && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
    }
}
