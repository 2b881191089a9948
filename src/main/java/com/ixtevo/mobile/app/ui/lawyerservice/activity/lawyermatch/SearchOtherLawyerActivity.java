/*
 * Drives a company search screen whose picks lead to a lawyer-match list. Typed text is debounced
 * through a Handler, and once it has at least two characters it goes to the presenter's
 * queryCreditByName. The JSON answer arrives in showCreditMessage, which fills the result adapter
 * or shows an empty view. Tapping a result or a history tag opens LawyerMatchListActivity with the
 * company name in a Bundle, and tapping a result also adds that name to a stored history shown as
 * tags. Empty input shows the ll_history panel and a received answer shows ll_content, while
 * AppConfig.appChannel holds the current query until onDestroy resets it.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.contract.CreditReportContract;
import com.ixtevo.mobile.app.ui.presenter.ReportPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerSearchOtherHistoryBean;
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
import com.minevan.base.dialog2.ProgressHelper;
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

/**
 * 其他搜索页
 */

public class SearchOtherLawyerActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView, OnRefreshListener {

    /**
     * These views are assigned by the generated SearchOtherLawyerActivity_ViewBinding when
     * ButterKnife.bind runs in initView, so they are null before that call.
     */
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(com.ixtevo.mobile.app.R.id.et_search_info)
    EditText et_search_info;
    @BindView(com.ixtevo.mobile.app.R.id.companyRecyclerView)
    EasyRecyclerView companyRecyclerView;
    @BindView(com.ixtevo.mobile.app.R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.ixtevo.mobile.app.R.id.ll_history)
    LinearLayout ll_history;
    @BindView(com.ixtevo.mobile.app.R.id.ll_content)
    LinearLayout ll_content;

    @BindView(com.ixtevo.mobile.app.R.id.historyContent)
    TagFlowLayout historyContent;
    //历史缓存
    private List<LawyerSearchOtherHistoryBean> historyList;

    /**
     * Rows are EciBean.ResultBean entries; showCreditMessage replaces its contents and
     * onTextChanged clears it when the input becomes empty.
     */
    private RecyclerArrayAdapter<EciBean.ResultBean> adapter;
    //开启延时搜索功能
    private Handler searchHandler = new Handler();
    /**
     * A single Runnable instance is posted, so removeCallbacks(searchTask) can cancel the pending
     * search; both this and searchHandler are set to null in onDestroy.
     */
    private CompanySearchTask searchTask = new CompanySearchTask();

    /**
     * Runs on the main thread after the delay and reads the field's text at run time, not the text
     * at the keystroke that posted it.
     */
    class CompanySearchTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---CompanySearchTask---开始查询");
            // Text shorter than two characters does nothing: "a" is skipped, "ab" is searched.
            if (StringUtils.isStringEmpty(et_search_info.getText().toString()) || et_search_info.getText().toString().length() <= 1) {
            } else {
                // The query is stored in the shared AppConfig.appChannel before the request;
                // onDestroy sets it back to "".
                AppConfig.appChannel = et_search_info.getText().toString();
                requestHttp();
            }
        }
    }

    //保存搜索历史记录
    private void saveSearchHistory(String name) {
        // An empty name returns without touching storage or the tag view.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Reloads the stored rows instead of using the in-memory list, so the duplicate check and
        // rewrite follow the table.
        historyList = DataManager.getInstance().getLawyerSearchOtherHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(historyList));
        //检查列表中是否已存在,如果已存在不重复添加
        if (!StringUtils.isListEmpty(historyList)) {
            // The match is an exact, case-sensitive equals; a name already present leaves both the
            // list and its order unchanged.
            boolean isExists = false;
            for (LawyerSearchOtherHistoryBean historyBean : historyList) {
                if (!StringUtils.isStringEmpty(name)) {
                    if (historyBean.getHistory().equals(name)) {
                        isExists = true;
                        break;
                    }
                }
            }
            if (!isExists) {
                // A new name goes to the front, e.g. [A, B] plus C gives [C, A, B]; the table is
                // then emptied and rewritten in one transaction so the stored order follows the
                // list.
                historyList.add(0, new LawyerSearchOtherHistoryBean(name));
                DataManager.getInstance().getLawyerSearchOtherHistoryBeanDao().deleteAll();
                DataManager.getInstance().getLawyerSearchOtherHistoryBeanDao().insertInTx(historyList);
            }
        } else {
            // With no stored history the name is added to the list and inserted as a single row.
            historyList.add(new LawyerSearchOtherHistoryBean(name));
            DataManager.getInstance().getLawyerSearchOtherHistoryBeanDao().insert(new LawyerSearchOtherHistoryBean(name));
        }
        //刷新历史记录列表
        refreshHistoryView();
    }

    /**
     * 发送查询请求
     */
    private void requestHttp() {
        // The length test uses the untrimmed text while the query sends the trimmed text, e.g. "
        // a" passes with length 2 and sends "a".
        if (!StringUtils.isStringEmpty(et_search_info.getText().toString()) && et_search_info.getText().toString().length() > 1) {
            mPresenter.queryCreditByName(et_search_info.getText().toString().trim());
        }
    }

    /**
     * 初始化并设置下拉刷新列表
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        companyRecyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh calls onRefresh, which reruns requestHttp with the current input.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        adapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, SearchOtherLawyerActivity.this);
            }
        };
        companyRecyclerView.setAdapterWithProgress(adapter);
        // Passes the result's name and KeyNo to the match list, then records the name in history
        // after starting navigation.
        adapter.setOnItemClickListener(i -> {
            EciBean.ResultBean item = adapter.getItem(i);
            Bundle mBundle = new Bundle();
            mBundle.putString("companyName", item.getName());
            mBundle.putString("companyId", item.getKeyNo());
            readyGo(LawyerMatchListActivity.class, mBundle);
            saveSearchHistory(item.getName());
        });

        companyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state hides the soft keyboard.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * 设置搜索框一些监听
     */
    private void initSearchListeners() {
        //为搜索框设置文字变化监听
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptied input switches back to the history panel; the search is still posted
                // below but does nothing on empty text.
                if (s.length() == 0) {
                    adapter.clear();
                    clear_btn.setVisibility(View.GONE);
                    ll_content.setVisibility(View.GONE);
                    ll_history.setVisibility(View.VISIBLE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }
                //延时搜索
                searchHandler.removeCallbacks(searchTask);
                // Each change cancels the pending search and posts a new one, e.g. "ab" at 0 ms
                // and "abc" at 300 ms give a single run at 800 ms with "abc".
                searchHandler.postDelayed(searchTask, 500L);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //为搜索框设置软键盘搜索键监听
        et_search_info.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action queries at once without the delay and returns true to
            // consume the event; other actions return false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (StringUtils.isStringEmpty(et_search_info.getText().toString()) || et_search_info.getText().toString().length() <= 1) {
                } else {
                    AppConfig.appChannel = et_search_info.getText().toString();
                    requestHttp();
                }
                //隐藏键盘
                showKeyboard(false);
                return true;
            }
            return false;
        });

    }

    /**
     * @Description :刷新历史记录列表
     */
    private void refreshHistoryView() {
        //刷新
        historyContent.setAdapter(new TagAdapter<LawyerSearchOtherHistoryBean>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, LawyerSearchOtherHistoryBean historyBean) {
                // Each tag is inflated from tabflow_tv without attaching it; the adapter wraps
                // historyList itself, so callers update that list before calling this method.
                TextView mTextView = (TextView) LayoutInflater.from(SearchOtherLawyerActivity.this).inflate(com.ixtevo.mobile.app.R.layout.tabflow_tv, historyContent, false);
                mTextView.setText(historyBean.getHistory());
                return mTextView;
            }
        });
    }

    /**
     * 数据为空
     */
    private void showEmptyView() {
        // Stops the refresh animation, then installs the empty layout and fills its text and
        // image.
        mRefreshLayout.finishRefresh();
        companyRecyclerView.setEmptyView(com.ixtevo.mobile.app.R.layout.case_center_empty_layout);
        companyRecyclerView.showEmpty();
        View emptyView = companyRecyclerView.getEmptyView();
        TextView emptyTextView = (TextView) emptyView.findViewById(R.id.emptyDesc);
        ImageView emptyImageView = (ImageView) emptyView.findViewById(com.ixtevo.mobile.app.R.id.emptyIv);
        emptyTextView.setText(Html.fromHtml("<strong><font color='#242A32'>" + "没有搜索到内容" + "<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        emptyImageView.setImageResource(com.ixtevo.mobile.app.R.mipmap.queshengye_search);
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the stored history at start; the tag click below indexes historyList by position,
        // which matches because the tag adapter wraps that same list.
        historyList = DataManager.getInstance().getLawyerSearchOtherHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(historyList));
        //更新历史记录列表
        refreshHistoryView();
        historyContent.setOnTagClickListener((view, position, parent) -> {
            Bundle bundle = new Bundle();
            bundle.putString("companyName", historyList.get(position).getHistory());
            // Only the company name is passed here, while a result click also passes companyId.
            readyGo(LawyerMatchListActivity.class, bundle);
            return true;
        });
    }

    @Override
    protected void initView() {
        // Binding must come first, because the setup calls below use the bound views.
        ButterKnife.bind(this);
        showSoftInputFromWindow(et_search_info);
        showKeyboard(true);
        //初始化并设置下拉刷新列表
        initRecyclerView();
        //设置搜索框一些监听
        initSearchListeners();
    }

    @Override
    public void onBackPressed() {
        showKeyboard(false);
        super.onBackPressed();
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_other_lawyer_search;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared AppConfig values and cancels any queued search, so the task cannot run
        // after the screen is gone.
        AppConfig.environment = -1;
        AppConfig.appChannel = "";
        showKeyboard(false);
        if (searchHandler != null && searchTask != null) {
            searchHandler.removeCallbacks(searchTask);
        }
        searchHandler = null;
        searchTask = null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Repeats the current query; with fewer than two characters no request is sent.
        requestHttp();
    }

    @OnClick({com.ixtevo.mobile.app.R.id.imageView_back, R.id.clear_btn, com.ixtevo.mobile.app.R.id.search, com.ixtevo.mobile.app.R.id.clearHistory})
    public void onViewClicked(View view) {
        //判断是否为重复点击，如果是，直接返回
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.ixtevo.mobile.app.R.id.imageView_back:
                this.finish();
                break;
            case com.ixtevo.mobile.app.R.id.clearHistory:
                //清除历史搜索
                if (!StringUtils.isListEmpty(historyList)) {
                    // The confirm dialog appears only when history exists; confirming clears the
                    // in-memory list and the table, then rebuilds the tags.
                    DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空历史搜索", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            historyList.clear();
                            DataManager.getInstance().getLawyerSearchOtherHistoryBeanDao().deleteAll();
                            refreshHistoryView();
                        }
                    });
                }

                break;
            case com.ixtevo.mobile.app.R.id.search:
                // The same two-character minimum as requestHttp is checked here before loading
                // is shown.
                if (!StringUtils.isStringEmpty(et_search_info.getText().toString()) && et_search_info.getText().toString().length() > 1) {
                    ProgressHelper.showLoading(this);
                    requestHttp();
                }
                showKeyboard(false);
                break;
            case R.id.clear_btn:
                //清除搜索框内容
                et_search_info.setText("");
                break;
        }
    }

    @Override
    public ReportPresenter initPresenter() {
        // The presenter's query answers return through showCreditMessage and showNetWorkError.
        return new ReportPresenter(this, this);
    }

    /**
     * The contract requires these callbacks; this screen acts only on showCreditMessage and
     * showNetWorkError.
     */
    @Override
    public void showCreditResult(Object result) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();

        if (companyRecyclerView != null) {
            // Stops the refresh animation and cancels any queued search, so a pending query does
            // not start right after a network failure.
            mRefreshLayout.finishRefresh();
        }

        if (searchHandler != null && searchTask != null) {
            searchHandler.removeCallbacks(searchTask);
        }
    }

    @Override
    public void showCreditReports(ArrayList<CreditReportBean> creditReportBeans) {

    }

    @Override
    public void showCreditMessage(String json) {
        // Switches to the results panel before parsing, and resets AppConfig.environment to -1 as
        // onDestroy does.
        ll_history.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        AppConfig.environment = -1;
        // A null EciBean or an empty result list shows the empty view; otherwise the adapter's
        // rows are replaced and the list scrolls to the top.
        EciBean eciBean = JsonUtils.getGson().fromJson(json, new TypeToken<EciBean>() {
        }.getType());
        if (eciBean != null) {
            if (!StringUtils.isListEmpty(eciBean.getResult())) {
                adapter.clear();
                adapter.addAll(eciBean.getResult());
                companyRecyclerView.scrollToPosition(0);
            } else {
                showEmptyView();
            }
        } else {
            showEmptyView();
        }

    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> creditReportBeans) {

    }

    @Override
    public void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> creditReportBeans) {

    }

    @Override
    public void showCreditRelateReps(CreditRelateRepsBean creditRelateRepsBean) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean creditReportDetailInfoBean) {

    }

    @Override
    public void sendReportByEmailSuccess(Object result) {

    }

    @Override
    public void showCreditError(Throwable e, String errorMsg) {

    }

    @Override
    public void showCreditHeader(Object result) {

    }

    @Override
    public void showCreditObject(Object result) {

    }
}
