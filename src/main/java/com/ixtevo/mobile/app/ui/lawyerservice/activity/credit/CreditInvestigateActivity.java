/*
 * Searches companies by name as the user types, and keeps a short local history of opened
 * companies. Text changes are debounced through searchHandler: each change cancels SearchTask and
 * posts it again 500 ms later. SearchTask, the keyboard search action and pull-to-refresh all end
 * in requestHttp and the presenter's queryCreditByName. The presenter returns JSON through
 * showCreditMessage, which parses it and either fills the result list or shows an empty view.
 * Tapping a result opens CreditInvestigateDetailActivity and records the name in the history table
 * behind DataManager, which is mirrored in searchHistory and historyAdapter.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.contract.CreditReportContract;
import com.ixtevo.mobile.app.ui.presenter.ReportPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyHistoryItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditSearchHistoryBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.R;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CreditInvestigateActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView, OnRefreshListener {


    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.ixtevo.mobile.app.R.id.rl_default)
    RelativeLayout rl_default;
    @BindView(com.ixtevo.mobile.app.R.id.monitorRecycler)
    EasyRecyclerView monitorRecyclerView;
    @BindView(com.ixtevo.mobile.app.R.id.historyContent)
    EasyRecyclerView historyContent;
    @BindView(com.ixtevo.mobile.app.R.id.et_search_info)
    EditText et_search_info;
    @BindView(com.ixtevo.mobile.app.R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;

    /**
     * Result rows from the latest search; they are replaced as a whole on each non-empty result
     * and cleared when the input becomes empty.
     */
    private RecyclerArrayAdapter<EciBean.ResultBean> monitorAdapter;
    private RecyclerArrayAdapter<CreditSearchHistoryBean> historyAdapter;
    /**
     * In-memory copy of the stored history; initData and saveSearchHistory replace it with a fresh
     * load from the DAO, and confirming the clear dialog empties it.
     */
    private List<CreditSearchHistoryBean> searchHistory = new ArrayList<>();
    /**
     * Created on the thread that builds the activity, so SearchTask runs on that thread's looper
     * and touches the views from there.
     */
    private Handler searchHandler = new Handler();
    /**
     * A single reused task, so removeCallbacks can cancel the one pending search before a new one
     * is posted.
     */
    private SearchTask searchTask = new SearchTask();


    class SearchTask implements Runnable {

        @Override
        public void run() {
            Logger2.error("---CompanySearchTask---开始查询");
            if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                if (et_search_info.getText().toString().length() > 1) {
                    // The current input is also written to the shared AppConfig.appChannel field
                    // before the request; onDestroy resets it.
                    AppConfig.appChannel = et_search_info.getText().toString();
                    requestHttp();
                }
            }
        }
    }


    @Override
    public ReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_credit_investigage;
    }

    @Override
    protected void initData() {
        super.initData();
        /**查询搜索历史记录*/
        searchHistory = DataManager.getInstance().getCreditSearchHistoryBeanDao().loadAll();
        if (!StringUtils.isListEmpty(searchHistory)) {
            historyAdapter.addAll(searchHistory);
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("资信调查");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        showKeyboard(true);
        initMonitorList();
        initHistoryList();
        initSearchInput();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared AppConfig fields that this screen writes during searches.
        AppConfig.environment = -1;
        AppConfig.appChannel = "";
        showKeyboard(false);

        // Removing the pending task keeps a delayed search from running after the activity is
        // destroyed; both fields are then nulled.
        if (searchHandler != null && searchTask != null) {
            searchHandler.removeCallbacks(searchTask);
        }
        searchHandler = null;
        searchTask = null;
    }

    @Override
    public void showCreditReports(ArrayList<CreditReportBean> list) {

    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> list) {

    }

    @Override
    public void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> list) {

    }

    @Override
    public void showCreditRelateReps(CreditRelateRepsBean bean) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean bean) {

    }

    @Override
    public void showCreditResult(Object data) {

    }

    @Override
    public void sendReportByEmailSuccess(Object o) {

    }

    @Override
    public void showCreditObject(Object object) {

    }

    @Override
    public void showCreditMessage(String msg) {
        // Any response swaps the default panel for the result area and ends a pull-to-refresh in
        // progress before the payload is examined.
        rl_default.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        AppConfig.environment = -1;
        // msg is the raw JSON. A null parse or an empty result list leads to showEmptyResult,
        // while a non-empty list replaces the rows and scrolls back to the top.
        EciBean results = JsonUtils.getGson().fromJson(msg, new TypeToken<EciBean>() {
        }.getType());
        if (results != null) {
            if (!StringUtils.isListEmpty(results.getResult())) {
                monitorAdapter.clear();
                monitorAdapter.addAll(results.getResult());
                monitorRecyclerView.scrollToPosition(0);
            } else {
                showEmptyResult();
            }
        } else {
            showEmptyResult();
        }

    }

    @Override
    public void showCreditError(Throwable e, String message) {

    }

    @Override
    public void showCreditHeader(Object o) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (monitorRecyclerView != null) {
            mRefreshLayout.finishRefresh();
        }
        // A failed request also drops any search still waiting in the handler, so that search does
        // not fire after the error.
        if (searchHandler != null && searchTask != null) {
            searchHandler.removeCallbacks(searchTask);
        }
    }

    /**
     * 搜索记录
     */
    private void saveSearchHistory(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Reloads from the DAO rather than using searchHistory, then puts a new name first and
        // rewrites the table with at most five rows. For example, with five names stored, a new
        // sixth name goes to index 0 and the last of the old five is dropped. A name already
        // present leaves the table and its order unchanged.
        searchHistory = DataManager.getInstance().getCreditSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(searchHistory));
        if (!StringUtils.isListEmpty(searchHistory)) {
            boolean isFind = false;
            for (CreditSearchHistoryBean bean : searchHistory) {
                if (!StringUtils.isStringEmpty(value) && bean.getHistory().equals(value)) {
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                searchHistory.add(0, new CreditSearchHistoryBean(value));
                // The table is emptied and refilled so its rows follow the reordered list;
                // subList(0, 5) keeps only the first five.
                DataManager.getInstance().getCreditSearchHistoryBeanDao().deleteAll();
                if (searchHistory.size() > 5) {
                    DataManager.getInstance().getCreditSearchHistoryBeanDao().insertInTx(searchHistory.subList(0, 5));
                } else {
                    DataManager.getInstance().getCreditSearchHistoryBeanDao().insertInTx(searchHistory);
                }
            }
        } else {
            // With no stored history, the name becomes the only entry and is inserted as a single
            // row.
            searchHistory.add(new CreditSearchHistoryBean(value));
            DataManager.getInstance().getCreditSearchHistoryBeanDao().insert(new CreditSearchHistoryBean(value));

        }
        // The adapter is refilled from the list, capped at five entries like the table.
        historyAdapter.clear();
        historyAdapter.addAll(searchHistory.size() > 5 ? searchHistory.subList(0, 5) : searchHistory);
    }

    /**
     * app 请求
     */
    private void requestHttp() {
        // Repeats the two-character minimum because onRefresh calls this directly; the text is
        // trimmed before it goes to queryCreditByName.
        if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
            if (et_search_info.getText().toString().length() > 1) {
                mPresenter.queryCreditByName(et_search_info.getText().toString().trim());
            }
        }

    }

    private void initMonitorList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        monitorRecyclerView.setLayoutManager(manager);
        // This activity is the refresh listener, so pulling down runs the current search again
        // through onRefresh.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        monitorAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, CreditInvestigateActivity.this);
            }
        };
        monitorRecyclerView.setAdapterWithProgress(monitorAdapter);
        // Opens the detail screen by company name and records that name in the search history.
        monitorAdapter.setOnItemClickListener(position -> {
            EciBean.ResultBean entity = monitorAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("companyName", entity.getName());
            readyGo(CreditInvestigateDetailActivity.class, bundle);
            saveSearchHistory(entity.getName());
        });
        monitorRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state hides the keyboard.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    private void initHistoryList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        historyContent.setLayoutManager(manager);
        historyAdapter = new RecyclerArrayAdapter<CreditSearchHistoryBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyHistoryItemViewHolder(parent, CreditInvestigateActivity.this);
            }
        };
        historyContent.setAdapterWithProgress(historyAdapter);
        // History rows open the detail screen with the stored name but, unlike result rows, do not
        // change the history.
        historyAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("companyName", historyAdapter.getItem(position).getHistory());
            readyGo(CreditInvestigateDetailActivity.class, bundle);
        });
    }

    /**
     * 搜索输入监听
     */
    private void initSearchInput() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box resets the screen to the default panel; any non-empty text
                // shows the clear button and the list area.
                if (s.length() == 0) {
                    monitorAdapter.clear();
                    clear_btn.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.GONE);
                    rl_default.setVisibility(View.VISIBLE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    monitorRecyclerView.showRecycler();
                }
                // Removing before posting keeps at most one search pending, so a burst of
                // keystrokes ends in one query 500 ms after the last. For empty text the task
                // still runs but sends nothing.
                searchHandler.removeCallbacks(searchTask);
                searchHandler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //点击搜索
        et_search_info.setOnEditorActionListener((v, actionId, event) -> {
            // The search key queries at once, without waiting for the delay, and then hides the
            // keyboard. Returning true consumes the action, while other actions return false and
            // get the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                    if (et_search_info.getText().toString().length() > 1) {
                        AppConfig.appChannel = et_search_info.getText().toString();
                        requestHttp();
                    }
                }
                showKeyboard(false);
                return true;
            }
            return false;
        });
    }

    /**
     * Also ends pull-to-refresh, then installs the empty layout and replaces its text and icon
     * with this screen's message.
     */
    private void showEmptyResult() {
        mRefreshLayout.finishRefresh();
        monitorRecyclerView.setEmptyView(com.ixtevo.mobile.app.R.layout.case_center_empty_layout);
        monitorRecyclerView.showEmpty();
        View emptyView = monitorRecyclerView.getEmptyView();
        TextView emptyDesc = emptyView.findViewById(R.id.emptyDesc);
        ImageView emptyIcon = emptyView.findViewById(com.ixtevo.mobile.app.R.id.emptyIv);
        emptyIcon.setImageResource(com.ixtevo.mobile.app.R.mipmap.queshengye_tynr);
        emptyDesc.setText("暂无结果");
    }


    @OnClick({com.minevan.base.R.id.ll_title_left, com.ixtevo.mobile.app.R.id.clearHistory, R.id.clear_btn})
    public void onViewClicked(View view) {
        // Rapid repeat taps reported by ClickThrottle are dropped.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            // Setting empty text goes through the TextWatcher, which clears the results and
            // restores the default panel.
            case R.id.clear_btn:
                /*清除搜索框内容*/
                et_search_info.setText("");
                break;
            case com.ixtevo.mobile.app.R.id.clearHistory:
                /*清除搜索历史记录*/
                if (!StringUtils.isListEmpty(searchHistory)) {
                    // Reached only when history exists. Confirming clears the list, the table and
                    // the adapter together so they stay in step.
                    DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空历史搜索", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            searchHistory.clear();
                            DataManager.getInstance().getCreditSearchHistoryBeanDao().deleteAll();
                            historyAdapter.clear();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Runs the current input again; with fewer than two characters no request is sent.
        requestHttp();
    }
}
