/*
 * Shows the user's paged list of diagnosis cases, with pull-to-refresh and load-more, and polls
 * every three seconds for entries whose report is still being generated. A refresh resets the page
 * to 1 and a load-more increments it, and both call requestHttp; pages of results arrive in
 * showDiagnoseList. That method rebuilds pendingIds and pendingPositions from dataList and
 * schedules DiagnosisPollTask on handler. showDiagnoseHistory updates finished entries in place
 * and posts the poll again while any entry is still pending. onDestroy and showNetWorkError cancel
 * any queued poll.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.activity.CanWinCaseDetailActivity;
import com.ixtevo.mobile.app.ui.main.activity.IntelligentCaseDetailActivity;
import com.ixtevo.mobile.app.ui.main.adapter.DiagnoseCaseItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.contract.DiagnoseContract;
import com.ixtevo.mobile.app.ui.main.presenter.SimpleOrderPresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyDiagnosisCaseActivity extends BaseActivity<DiagnoseContract.DiagnosePresenter> implements DiagnoseContract.DiagnoseView, OnRefreshListener {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.diagnoseRecyclerView)
    EasyRecyclerView diagnoseRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private RecyclerArrayAdapter<DiagnoseListResposeBean> adapter;
    /**
     * refreshing and loadingMore tell showDiagnoseList whether a page replaces the list or extends
     * it; hasMore is true only when the last page came back full.
     */
    private boolean loadingMore, hasMore;
    /**
     * One-based page number sent to the server, set back to 1 on every refresh.
     */
    private int page = 1;
    /**
     * If a page holds exactly 20 items, hasMore is set, so a final page of exactly 20 leads to one
     * more request; that request comes back empty and stops load-more.
     */
    private final int pageSize = 20;
    private boolean refreshing = true;
    /**
     * Keeps the loaded items in list order, so indexes here line up with adapter positions.
     */
    private List<DiagnoseListResposeBean> dataList = new ArrayList<>();
    private ArrayList<Long> pendingIds = new ArrayList<>();//需要轮询的列表数据的id
    /**
     * The two lists are parallel: entry k of each describes the same item.
     */
    private ArrayList<Integer> pendingPositions = new ArrayList<>();//需要轮询的列表数据的id---在list中的位置
    /**
     * Created during field initialisation, so it posts to the looper of the thread that built the
     * activity.
     */
    private Handler handler = new Handler();

    private DiagnosisPollTask pollTask = new DiagnosisPollTask();

    @Override
    protected int initContentView() {
        return R.layout.activity_my_diagnosis_case;
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load takes the same delayed path as a pull-to-refresh; the argument is never
        // read.
        onRefresh(null);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("我的诊断");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        diagnoseRecyclerView.setLayoutManager(linearLayoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(R.color.color_line, 1, 0, 0);
        itemDecoration.setDrawLastItem(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        diagnoseRecyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<DiagnoseListResposeBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DiagnoseCaseItemViewHolder(parent, MyDiagnosisCaseActivity.this);
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Runs when the load-more footer scrolls into view; with no further pages the
                // footer is stopped instead of sending a request.
                if (hasMore) {
                    loadingMore = true;
                    refreshing = false;
                    page++;
                    requestHttp();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                refreshing = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // riskMode selects the detail screen: 0 opens by diagnosisId and 1 opens by caseId; a null
        // item or any other value does nothing.
        adapter.setOnItemClickListener(position -> {
            DiagnoseListResposeBean item = adapter.getItem(position);
            if (item != null && item.getRiskMode() == 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", adapter.getItem(position).getDiagnosisId());
                readyGo(IntelligentCaseDetailActivity.class, bundle);
            } else if (item != null && item.getRiskMode() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("caseId", adapter.getItem(position).getCaseId());
                bundle.putString("lawyerType", "客户");
                readyGo(CanWinCaseDetailActivity.class, bundle);
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the fields afterwards makes the null-guarded cancel in showNetWorkError skip
        // once the activity is destroyed.
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);//防止内存泄露
        }
        handler = null;
        pollTask = null;
    }

    private void requestHttp() {
        // Page and size go out as strings; the first load-more sends "2" and "20".
        mPresenter.queryCompanyInfo("", page + "", pageSize + "");
    }

    @Override
    public DiagnoseContract.DiagnosePresenter initPresenter() {
        return new SimpleOrderPresenter(MyDiagnosisCaseActivity.this, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The flags are set inside the delayed block, so they take effect just before the request
        // goes out, 50 ms after the call.
        new Handler().postDelayed(() -> {
            refreshing = true;
            loadingMore = false;
            page = 1;
            requestHttp();
        }, 50);
    }

    private void showEmptyView() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (diagnoseRecyclerView != null) {
            diagnoseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
            diagnoseRecyclerView.showEmpty();
            View emptyView = diagnoseRecyclerView.getEmptyView();

            TextView tv = (TextView) emptyView.findViewById(R.id.emptyDesc);
            ImageView iv = (ImageView) emptyView.findViewById(R.id.emptyIv);
            iv.setImageResource(R.mipmap.queshengye_tynr);
            tv.setText("没有诊断案件");
        }
    }

    @Override
    public void showDiagnoseHistory(ArrayList<DiagnoseListResposeBean> datas) {
        // A null or empty result schedules nothing, so polling stops.
        if (!StringUtils.isListEmpty(datas)) {
            boolean stillGenerating = false;
            try {
                // Iterates backwards so that removing index i does not shift the indexes still to
                // be visited.
                for (int i = datas.size() - 1; i >= 0; i--) {
                    // Uses the same pending test as showDiagnoseList: status 0 with riskMode 0.
                    if (datas.get(i).getStatus() == 0 && datas.get(i).getRiskMode() == 0) {
                        stillGenerating = true;
                    } else {
                        // finished items are refreshed in place and dropped from polling
                        adapter.update(datas.get(i), pendingPositions.get(i));
                        pendingIds.remove(i);
                        pendingPositions.remove(i);
                    }
                }
                // The poll is rescheduled only while something is still pending; removing
                // callbacks first keeps at most one poll queued.
                if (stillGenerating) {
                    handler.removeCallbacks(pollTask);
                    handler.postDelayed(pollTask, 3000);
                }
            } catch (Exception e) {
                Logger2.info(e.getMessage());
            }
        }
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean data) {
    }

    @Override
    public void showDiagnoseList(ArrayList<DiagnoseListResposeBean> datas) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        if (!StringUtils.isListEmpty(datas)) {//展示在列表中
            // A refresh makes the new page the whole dataList, while a load-more appends to it;
            // for example, a first page of 20 and then a page of 5 give 25 entries, and hasMore
            // ends up false.
            if (refreshing) {
                adapter.clear();
                pendingIds.clear();
                pendingPositions.clear();
                dataList.clear();
                dataList = datas;
            } else if (loadingMore) {
                dataList.addAll(datas);
            }
            // The adapter receives only the new page, appended after its existing rows, which a
            // refresh has just cleared.
            adapter.addAll(datas);
            adapter.notifyDataSetChanged();
            hasMore = datas.size() == pageSize;
            // Rebuilt from all of dataList each time, so the recorded positions cover every page
            // loaded so far.
            pendingIds.clear();
            pendingPositions.clear();
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getStatus() == 0 && dataList.get(i).getRiskMode() == 0) {
                    pendingIds.add(dataList.get(i).getDiagnosisId());
                    pendingPositions.add(i);
                }
            }
            // One pending item is enough to schedule a poll three seconds later.
            for (DiagnoseListResposeBean diagnoseListResposeBean : dataList) {
                if (diagnoseListResposeBean.getStatus() == 0 && diagnoseListResposeBean.getRiskMode() == 0) {//报告生成中
                    handler.removeCallbacks(pollTask);
                    handler.postDelayed(pollTask, 3000);
                    break;
                }
            }
        } else {//展示空
            // An empty refresh shows the empty view; an empty load-more means there are no further
            // pages.
            if (refreshing) {
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showDeleteResult(String data) {
    }

    @Override
    public void showDiagnoseId(Long data) {
    }

    @Override
    public void showReportId(Long data) {
    }

    @Override
    public void showReport(String report) {
    }

    @OnClick({R.id.iv_title_left})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (diagnoseRecyclerView != null) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            // Stops the load-more footer and cancels any queued poll, so a failed request does not
            // keep retrying.
            adapter.stopMore();
        }
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
        }
    }


    class DiagnosisPollTask implements Runnable {
        /**
         * Runs on handler's looper, reading the activity's presenter and the current pendingIds at
         * run time and passing those ids to the presenter's deleteDiagnoses.
         */
        @Override
        public void run() {
            Logger2.info("---ReportDownloadBeanTask---开始请求数据");
            //获取状态参数
            mPresenter.deleteDiagnoses(pendingIds);
        }
    }
}
