/*
 * Shows the signed-in user's downloaded reports and contract templates as a paged, pull-to-refresh
 * list. A popup filters the list by record type, and each row can be viewed, emailed, shared,
 * deleted or used to open its order. loadReports asks the presenter for a page, and
 * showCreditReportList either replaces or appends the adapter contents depending on the refreshing
 * flag. Items with status "0" or "1" are tracked in the parallel pendingIds and pendingPositions
 * lists, and a Handler runs ReportDownloadTask three seconds after any load or poll that still
 * finds such items, so their rows are updated in place by showCreditReports. Deletion records the
 * row index in deletePosition before the request, and showCreditResult uses it to drop the cached
 * file, the data entry and the row.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.report;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.contract.CreditReportContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CreditDownloadItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.ReportTypeViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MyReportTypeBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.MyOrderDetailActivity;
import com.ixtevo.mobile.app.ui.presenter.ReportPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.dialog.CustomDialogFragment;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Acts as presenter view, refresh listener and row action listener at once, so the same instance
 * is passed to each CreditDownloadItemViewHolder for its button callbacks.
 */
public class MyReportListActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView, OnRefreshListener, CreditDownloadItemViewHolder.ReportActionListener {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Bound by ButterKnife in initView; the ids come from two different R classes, so a layout
     * change must keep each id in the resource package its binding names.
     */
    @BindView(com.ixtevo.mobile.app.R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(com.ixtevo.mobile.app.R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(com.ixtevo.mobile.app.R.id.reportRecycler)
    EasyRecyclerView reportRecycler;
    @BindView(com.ixtevo.mobile.app.R.id.transBg)
    View transBg;
    @BindView(com.ixtevo.mobile.app.R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.ixtevo.mobile.app.R.id.ll_root)
    RelativeLayout ll_root;
    /**
     * Filter popup, created on the first tap of the title-bar icon and reused on later taps.
     */
    private CustomPopupWindow sortPopup;
    private RecyclerArrayAdapter<MyReportTypeBean> typeAdapter;
    private RecyclerArrayAdapter<CreditReportBean> reportAdapter;
    /**
     * Sent with every page request; a response holding exactly this many items is taken to mean
     * more pages may follow.
     */
    private final int pageSize = 20;
    /**
     * One-based page number; reset to 1 by each refresh or filter change and increased only when
     * the load-more footer shows while hasMore is true.
     */
    private int page = 1;
    /**
     * True when the next page response should replace the list, false when it should be appended;
     * starts true so the first load from initData replaces.
     */
    private boolean refreshing = true;
    private boolean hasMore = false;
    /**
     * Holds the same items in the same order as the adapter, so its indices match the adapter
     * positions used by pendingPositions and deletePosition.
     */
    private ArrayList<CreditReportBean> reports = new ArrayList<>();
    /**
     * Filter options built in initData; the entry with a null type stands for no filter.
     */
    private ArrayList<MyReportTypeBean> types;
    //状态为0或1、待刷新的报告id
    private ArrayList<Long> pendingIds = new ArrayList<>();
    //待处理ids对应在list中的位置
    private ArrayList<Integer> pendingPositions = new ArrayList<>();
    /**
     * Adapter position of the item whose delete request is in flight; showCreditResult reads it
     * back, so it refers to the most recent confirmed delete.
     */
    private int deletePosition;
    /**
     * Posts the polling task on the thread that created the activity; set to null in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * A single task instance lets removeCallbacks cancel an earlier posting before a new one, so
     * at most one poll is queued at a time.
     */
    private ReportDownloadTask refreshTask = new ReportDownloadTask();


    /**
     * Record type sent with each query; null means all types, 0 reports and 1 contract templates,
     * matching the filter entries built in initData.
     */
    private Integer reportType = null;

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_my_credit_download;
    }


    /**
     * Shows the dim overlay and drops the filter popup below the title bar. The first call
     * inflates the popup, sets up its list and click handling and fills it from types; later calls
     * only show the stored popup again. The overlay is hidden from the popup's dismiss listener.
     * Showing a window can throw BadTokenException when the activity window is no longer valid.
     */
    private void showSortPopup() throws WindowManager.BadTokenException {
        transBg.setVisibility(View.VISIBLE);
        if (sortPopup == null) {
            View converView = LayoutInflater.from(this).inflate(com.ixtevo.mobile.app.R.layout.pop_report_sort_layout, null);
            sortPopup = new CustomPopupWindow.Builder(this)
                    .setView(converView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(com.ixtevo.mobile.app.R.style.pop_win_anim_style)
                    .setOnDismissListener(() -> transBg.setVisibility(View.GONE))
                    .create()
                    .showAsDropDown(rl_title_bar);
            // Local list inside the popup layout; it shadows the bound reportRecycler field only
            // within this block.
            RecyclerView reportRecycler = converView.findViewById(com.ixtevo.mobile.app.R.id.reportRecycler);
            reportRecycler.setLayoutManager(new LinearLayoutManager(this));
            typeAdapter = new RecyclerArrayAdapter<MyReportTypeBean>(this) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new ReportTypeViewHolder(parent, MyReportListActivity.this);
                }
            };
            reportRecycler.setAdapter(typeAdapter);
            typeAdapter.setOnItemClickListener(position -> {
                // Negative positions are ignored, so no filter is applied for them.
                if (position > -1) {
                    MyReportTypeBean item = typeAdapter.getItem(position);
                    // Picking a type starts a fresh first-page load with the new filter;
                    // refreshing is true, so the response replaces the current list.
                    refreshing = true;
                    page = 1;
                    reportType = item.getReportType();
                    loadReports();

                    // Checks only the entry whose name equals the picked one and re-adds all
                    // entries so the popup shows the new selection; for example picking the second
                    // entry unchecks the first and checks the second.
                    for (MyReportTypeBean type : types) {
                        if (item.getTypeName().equals(type.getTypeName())) {
                            type.setCheck(true);
                        } else {
                            type.setCheck(false);
                        }
                    }
                    typeAdapter.clear();
                    typeAdapter.addAll(types);
                    if (sortPopup != null) {
                        sortPopup.dismiss();
                    }
                }
            });
            // First fill of the popup list from the options built in initData.
            typeAdapter.clear();
            typeAdapter.addAll(types);

        } else {
            sortPopup.showAsDropDown(rl_title_bar);
        }

    }

    /**
     * Sets up the report list: refresh header and listener, transparent 12 dp spacing between rows
     * including after the last, the row adapter, load-more and no-more footers, and deletion on
     * long press.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        reportRecycler.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48f);
        // The divider color is fully transparent, so the decoration only adds space between rows.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        itemDecoration.setDrawLastItem(true);
        reportRecycler.addItemDecoration(itemDecoration);
        reportAdapter = new RecyclerArrayAdapter<CreditReportBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                MyReportListActivity activity = MyReportListActivity.this;
                return new CreditDownloadItemViewHolder(parent, activity, activity);
            }
        };
        // Shows a progress view in the list until the adapter receives items.
        reportRecycler.setAdapterWithProgress(reportAdapter);
        // When the more footer scrolls into view, the next page is requested only if the last
        // response was full; otherwise the footer switches to the no-more state. Example: after a
        // first page of 20 items, page becomes 2 and the response is appended; after a page of 7,
        // stopMore is called instead.
        reportAdapter.setMore(com.ixtevo.mobile.app.R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    page += 1;
                    loadReports();
                } else {
                    reportAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only marks the next response as an append; it does not request a
                // page by itself.
                refreshing = false;
            }
        });
        reportAdapter.setNoMore(com.ixtevo.mobile.app.R.layout.view_nomore);

        // Long press asks for confirmation and then deletes through the same request as onDelete.
        // The id is parsed with Integer.parseInt, so a non-numeric id throws
        // NumberFormatException. Returning false leaves the long click unconsumed.
        reportAdapter.setOnItemLongClickListener(position1 -> {
            DialogUtils.showConfirmDialog(MyReportListActivity.this, "温馨提示", "删除后，报告也一并删除。\n您确定要删除吗？", "删除", "取消", false, false, () -> {
                DialogUtils.dismissDialog();
                // An item with an empty id is skipped: no loading indicator and no request.
                if (!TextUtils.isEmpty((reportAdapter.getItem(position1)).getId())) {
                    deletePosition = position1;
                    ProgressHelper.showLoading(this);
                    mPresenter.deleteReport(Integer.parseInt(reportAdapter.getItem(position1).getId()));
                }
            });
            return false;
        });

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("我的下载");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(com.ixtevo.mobile.app.R.drawable.ic_report_shuaixuan);
        initRecycler();
    }

    /**
     * Requests the current page for the current filter, with page and size sent as strings; the
     * response arrives in showCreditReportList.
     */
    private void loadReports() {
        mPresenter.queryCreditByType(reportType, "" + page, "" + pageSize);
    }

    /**
     * Builds the three filter options with "all" checked, then requests the first page with the
     * initial page number and the null filter.
     */
    @Override
    protected void initData() {
        super.initData();
        types = new ArrayList<>();
        // The null type here matches the initial null reportType, so this entry stands for the
        // unfiltered list.
        types.add(new MyReportTypeBean(null, "全部", true));
        types.add(new MyReportTypeBean(0, "报告", false));
        types.add(new MyReportTypeBean(1, "合同模板", false));
        mPresenter.queryCreditByType(reportType, "" + page, "" + pageSize);
    }

    /**
     * Cancels any queued poll, ends the refresh animation and swaps the list for the empty layout,
     * setting its image and message on every call. The null checks let it run after the views are
     * gone.
     */
    private void showEmptyView() {
        handler.removeCallbacks(refreshTask);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (reportRecycler != null) {
            reportRecycler.setEmptyView(com.ixtevo.mobile.app.R.layout.case_center_empty_layout);
            reportRecycler.showEmpty();
            View view = reportRecycler.getEmptyView();
            TextView emptyDesc = view.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
            ImageView iv = view.findViewById(com.ixtevo.mobile.app.R.id.emptyIv);
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(com.ixtevo.mobile.app.R.mipmap.queshengye_tynr);
            emptyDesc.setText("您还没有相关下载内容~");
        }
    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> list) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (StringUtils.isListEmpty(list)) {
            if (refreshing) {
                showEmptyView();
            } else {
                hasMore = false;
                reportAdapter.stopMore();
            }
        } else {
            if (refreshing) {
                pendingIds.clear();
                pendingPositions.clear();
                reportAdapter.clear();
                reports.clear();
                // From here reports refers to the list passed in, so later appends add to that
                // same list.
                reports = list;
            } else {
                reports.addAll(list);
            }
            reportAdapter.addAll(list);
            reportAdapter.notifyDataSetChanged();
            // With pageSize 20, a page of 20 items sets hasMore true and a page of 19 sets it
            // false.
            hasMore = list.size() == pageSize;
            pendingIds.clear();
            pendingPositions.clear();
            // Rebuilds both pending lists from the full list so each pendingPositions entry is the
            // row of the id at the same index in pendingIds; statuses "2","0","1" give positions 1
            // and 2. Status is compared with equals, so a null status throws NullPointerException.
            for (int i = 0; i < reports.size(); i++) {
                if (reports.get(i).getStatus().equals("0") || reports.get(i).getStatus().equals("1")) {
                    pendingIds.add(Long.valueOf(reports.get(i).getId()));
                    pendingPositions.add(i);
                }
            }
            // Schedules one poll per load; removing the callback first replaces any queued poll
            // instead of adding a second.
            for (CreditReportBean reportBean : reports) {
                if (reportBean.getStatus().equals("0") || reportBean.getStatus().equals("1")) {
                    handler.removeCallbacks(refreshTask);
                    handler.postDelayed(refreshTask, 3000);
                    break;
                }
            }
        }
    }

    @Override
    public void showCreditHeader(Object obj) {

    }

    @Override
    public void showCreditResult(Object obj) {
        ToastHelper2.showToast("报告删除成功");
        String filePath = FileUtils.getTempDirPathWithoutCreate();
        int suffixIndex = reports.get(deletePosition).getReportUrl().lastIndexOf("/") + 1;
        String fileName = reports.get(deletePosition).getReportUrl().substring(suffixIndex);
        FileUtils.deleteFile(filePath + fileName);
        reports.remove(deletePosition);
        // Positions are rebuilt after the removal from reports and before the adapter removal, so
        // they match the new indices of both.
        pendingIds.clear();
        pendingPositions.clear();
        for (int i = 0; i < reports.size(); i++) {
            if (reports.get(i).getStatus().equals("0") || reports.get(i).getStatus().equals("1")) {
                pendingIds.add(Long.valueOf(reports.get(i).getId()));
                pendingPositions.add(i);
            }
        }
        reportAdapter.remove(deletePosition);
        if (reports.size() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void showCreditMessage(String message) {

    }

    @Override
    public void showCreditError(Throwable error, String text) {

    }

    @Override
    public void sendReportByEmailSuccess(Object obj) {
        // Called after the email request made from onSendEmail succeeds.
        ToastHelper2.showToast("已发送报告至您的邮箱");
    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean list) {

    }

    @Override
    public void showCreditRelateReps(CreditRelateRepsBean data) {

    }

    @Override
    public void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> list) {

    }

    @Override
    public void showCreditObject(Object obj) {

    }

    @Override
    public void showCreditReports(ArrayList<CreditReportBean> data) {
        if (!StringUtils.isListEmpty(data)) {
            try {
                boolean showTimer = false;
                // Runs from the end so removing an entry does not shift indices not yet visited;
                // with three pending items where only the middle one finished, i runs 2, 1, 0,
                // index 1 is updated and removed, and the first and last entries stay pending.
                for (int i = data.size() - 1; i >= 0; i--) {
                    if (data.get(i).getStatus().equals("0") || data.get(i).getStatus().equals("1")) {
                        showTimer = true;
                    } else {
                        reportAdapter.update(data.get(i), pendingPositions.get(i));
                        pendingIds.remove(i);
                        pendingPositions.remove(i);
                    }
                }
                if (showTimer) {
                    handler.removeCallbacks(refreshTask);
                    handler.postDelayed(refreshTask, 3000);
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面销毁时移除 Handler 任务
        if (handler != null && refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        handler = null;
        refreshTask = null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            refreshing = true;
            page = 1;
            loadReports();
        } else {
            mRefreshLayout.finishRefresh();
            LoginActivity.launch(this);
        }
    }

    @OnClick({com.ixtevo.mobile.app.R.id.iv_title_right, com.minevan.base.R.id.ll_title_left})
    public void onViewClicked(View view) {
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case com.ixtevo.mobile.app.R.id.iv_title_right:
                    if (!StringUtils.isListEmpty(types)) {
                        showSortPopup();
                    } else {
                        ToastHelper2.showToast("数据初始化失败，请重试~");
                    }
                    break;
                case com.minevan.base.R.id.ll_title_left:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onOrderClick(CreditReportBean reportBean) {
        if (reportBean != null && !TextUtils.isEmpty(reportBean.getOrderId())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", reportBean.getOrderId());
            readyGo(MyOrderDetailActivity.class, bundle);
        } else {
            ToastHelper2.showToast("服务器开小差，请稍后重试~");
        }
    }

    //轮询待处理报告的最新状态
    class ReportDownloadTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---ReportDownloadBeanTask---开始请求数据");
            mPresenter.deleteCreditBatch(pendingIds);
        }
    }

    @Override
    public void onCheckReport(CreditReportBean data) {
        String url = data.getReportUrl();
        if (data.getRecordType() == 1) {
            String urlStr = "https://m.lawapp.example/wx-mobile/contactTemplate/index.html?" + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&id=" + data.getContractId() + "&version=" + AppConfig.getVersionName() + "&noFooter=1";
            CommonWebViewActivity.launch(this, urlStr, "");
        } else {
            if (!StringUtils.isStringEmpty(url)) {
                String fileName = url.substring(url.lastIndexOf("/") + 1);
                Intent intent = new Intent(this, OnlineFileReaderActivity.class);
                intent.putExtra("filePath", url);
                intent.putExtra("fileName", fileName);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onSendEmail(CreditReportBean data) {
        FragmentManager manager = getSupportFragmentManager();
        CustomDialogFragment emailReportDialogFragment = new CustomDialogFragment(((dialog, email) -> {
            if (TextUtils.isEmpty(email)) {
                ToastHelper2.showToast(data.getRecordType() == 0 ? "请输入接收报告的邮箱" : "请输入接收合同模板的邮箱");
            } else {
                if (StringUtils.isEmail(email)) {
                    if (!TextUtils.isEmpty(data.getId())) {
                        dialog.dismiss();
                        mPresenter.queryCreditByPage(email, Integer.parseInt(data.getId()), data.getReportUrl());
                    } else {
                        ToastHelper2.showToast("服务参数有误");
                    }
                } else {
                    ToastHelper2.showToast("邮箱不符合规则");
                }
            }
        }));

        emailReportDialogFragment.show(manager, "customD");
    }

    @Override
    public void onShare(CreditReportBean data) {
        if (data != null) {
//            拟定分享参数
            String shareUrl = "https://m.lawapp.example/wx-mobile/pdfjs/web/viewer.html?file=" + data.getReportUrl();
            String shareDesc = "";
            String shareTitle = "";
//            0：报告 其他：合同模板
            if (data.getRecordType() == 0) {
                // Title and description are set only when both the company name and the report URL
                // are present; otherwise they stay empty and no analytics event is sent.
                if (!TextUtils.isEmpty(data.getCompName()) && !TextUtils.isEmpty(data.getReportUrl())) {
                    // Default description; most cases below replace it, while cases 22, 24 and 25
                    // keep it.
                    shareDesc = "多维度综合查询";
                    switch (data.getReportType()) {
                        case "0":
                            shareTitle = data.getCompName() + "资信调查报告（专业版），请查收！";
                            shareDesc = "全面呈现企业实力，交易更放心";
                            break;
                        case "1":
                            shareTitle = data.getCompName() + "案件进度报告，请查收！";
                            shareDesc = "反馈最新案件进展";
                            break;
                        case "2":
                            shareTitle = data.getCompName() + "债权债务穿透分析报告，请查收！";
                            shareDesc = "层层挖掘债权关系，偿债能力综合判断";
                            break;
                        case "3":
                            shareTitle = data.getCompName() + "动态监测报告，请查收！";
                            shareDesc = "智能监测，实时掌握";
                            break;
                        case "4":
                            shareTitle = data.getCompName() + "律师匹配报告，请查收！";
                            shareDesc = "智能、个性化的律师匹配服务";
                            break;
                        case "5":
                            shareTitle = data.getCompName() + "资信调查报告--基础版，请查收！";
                            shareDesc = "侧重交易对象履债能力的企业资信调查（基础版）";
                            break;
                        case "6":
                            shareTitle = data.getCompName() + "权益及风险分析报告，请查收！";
                            shareDesc = "全方位了解企业“老板”实力";
                            break;
                        case "7":
                            shareTitle = data.getCompName() + "律师信息分析报告，请查收！";
                            shareDesc = "可视化图表呈现律师专业水平";
                            break;
                        case "8":
                            shareTitle = "关于" + data.getCompName() + "债务人案件“可执行”诊断报告，请查收！";
                            shareDesc = "帮您的案件智能匹配执行措施";
                            break;
                        case "9":
                            shareTitle = "关于" + data.getCompName() + "案件托管报告，请查收！";
                            shareDesc = "查看您的案件转机";
                            break;
                        case "10":
                            shareTitle = "关于" + data.getCompName() + "财产信息分析报告，请查收！";
                            shareDesc = "深度挖掘财产信息，专业匹配建议措施";
                            break;
                        case "11":
                            shareTitle = "关于" + data.getCompName() + "账款风险评估报告，请查收！";
                            shareDesc = "大数据诊断债务人履债能力";
                            break;
                        case "12":
                            shareTitle = "关于" + data.getCompName() + "交易风险评估报告，请查收！";
                            shareDesc = "一键评估，多维度分析识别合作风险";
                            break;
                        case "14":
                            shareTitle = data.getCompName() + "公司企业信息报告，请查收！";
                            shareDesc = "查询工商信息、股权信息等";
                            break;
                        case "15":
                            shareTitle = data.getCompName() + "执行措施报告，请查收！";
                            shareDesc = "智能匹配各项执行措施";
                            break;
                        case "17":
                            shareTitle = data.getCompName() + "诉讼方案报告，请查收！";
                            shareDesc = "满足多种诉讼需求，智能匹配诉讼措施";
                            break;
                        case "18":
                            shareTitle = data.getCompName() + "仲裁方案报告，请查收！";
                            shareDesc = "大数据分析案情，全方位仲裁信息";
                            break;
                        case "19":
                            shareTitle = data.getCompName() + "执行方案报告，请查收！";
                            shareDesc = "助力解决企业债务问题，针对性执行措施";
                            break;
                        case "20":
                            // The title wording depends on the app edition flag; the description
                            // is the same in both editions.
                            shareTitle = data.getCompName() + (com.ixtevo.mobile.app.AppFlags.isLawAdviserEdition() ? "法律顾问服务方案报告，请查收！" : "法律事务规划方案，请查收！");
                            shareDesc = "提供多样化标准服务内容";
                            break;
                        case "21":
                            shareTitle = "合规体检报告";
                            shareDesc = shareTitle;
                            break;
                        case "22":
                            shareTitle = "企业高级查询";
                            break;

                        case "24":
                            shareTitle = "企业查询";
                            break;

                        case "25":
                            shareTitle = "成员企业";
                            break;

                        // Unlisted report types leave the title empty and copy it into the
                        // description, so both are empty when shared.
                        default:
                            shareDesc = shareTitle;
                            break;
                    }
                    AnalyticsEvents.trackShareClick("报告列表", "微信", "链接", shareTitle);
                }
                // Report type "22" is shared through an online Office document viewer instead of
                // the PDF viewer, even when the company name or URL was missing.
                if ("22".equals(data.getReportType())) {
                    shareUrl = "https://view.officeapps.live.com/op/view.aspx?src=" + data.getReportUrl();
                }

            } else {
                // Non-report items share the template page by contract id, with the top-level
                // contract category in the title.
                shareUrl = "https://m.lawapp.example/wx-mobile/contactTemplate/index.html?" + "type=share&isOpen=1&id=" + data.getContractId();
                shareTitle = "【律云】" + data.getContractFirstLevel();
                shareDesc = "多种类型合同尽在律云";
            }
            // Fills the share board with the chosen link, text and a fixed logo image, and shows
            // it on the next line.
            ShareUtils.openWeixinShareBoard(this, new ShareListener(this), "链接", shareUrl, shareDesc, shareTitle, "https://oss.lawapp.example/shareImg/logo256x256.png");
            ShareUtils.showShareBoard();
        } else {
            ToastHelper2.showToast("系统参数有误");
        }
    }


    @Override
    public void onDelete(int position, CreditReportBean data) {
        DialogUtils.showConfirmDialog(MyReportListActivity.this, "温馨提示", data.getRecordType() == 0 ? "删除后，报告也一并删除。\n您确定要删除吗？" : "删除后，合同模板也一并删除。\n您确定要删除吗？", "删除", "取消", false, false, () -> {
            DialogUtils.dismissDialog();
            if (!TextUtils.isEmpty(data.getId())) {
                deletePosition = position;
                ProgressHelper.showLoading(MyReportListActivity.this);
                mPresenter.deleteReport(Integer.parseInt(data.getId()));
            }
        });
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        //网络异常时移除 Handler 任务
        if (handler != null && refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
    }
}
