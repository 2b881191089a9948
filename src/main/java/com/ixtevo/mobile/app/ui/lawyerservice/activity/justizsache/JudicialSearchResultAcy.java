/*
 * Shows paged search results for one query passed as JSON in the "data" intent extra, in one of
 * two list modes picked by apiType. When apiType is 1, the JSON becomes a WaterListReq and rows
 * come from queryCaseList into a BdCaseAdapter; otherwise it stays a BdMultiReq and rows come from
 * queryBigDataPage into a BdBaseAdapter. Both modes share pageNum, pageSize, isRefresh, the one
 * RecyclerView and the refresh layout: pull-to-refresh reloads page 1 and replaces the rows, and
 * load-more requests the next page and appends. The server's total count is kept in resultCount,
 * and the report button uses it to allow an export, which posts the current request to the
 * matching export endpoint. The query keyword sits in the global AppConfig.appChannel while the
 * screen exists and is cleared in onDestroy.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.BdBaseAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.BdCaseAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.BaseExportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.BdMultiReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.BdMultiRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseExportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterListReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterListRes;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.view.MarqueeTextView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.NumberUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.activity.listener.ActivityListener;

import java.util.ArrayList;
import java.util.List;

public class JudicialSearchResultAcy extends BaseActivity {
    /**
     * The id comes from the uikit library's R class, not the app's own R, and the binding class
     * looks it up the same way.
     */
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.selectTv)
    MarqueeTextView selectTv;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.transBg)
    View transBg;

    /**
     * Shows the formatted total from the count callback, or "0" when a refresh returns no rows.
     */
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;

    @BindView(R.id.caseRecyclerView)
    RecyclerView caseRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Only the adapter for the active apiType is created; the other stays null for the life of the
     * screen.
     */
    private BdCaseAdapter caseAdapter;
    private BdBaseAdapter bdAdapter;
    /**
     * pageNum is 1-based; pageSize also serves as the full-page test that decides whether more
     * pages may exist.
     */
    private int pageNum = 1, pageSize = 20;
    /**
     * Set only when apiType is 1, while bdRequest is set whenever the data extra is non-empty;
     * each load rewrites the page fields on these objects before sending.
     */
    private WaterListReq waterListRequest;
    private BdMultiReq bdRequest;
    /**
     * isRefresh tells the pending response whether to replace the rows (refresh) or append them
     * (load-more), and tells onPageFailed whether to roll pageNum back.
     */
    private boolean isRefresh = true, isBusy;
    /**
     * Server-reported total from the last response; the export button compares it with 0 and 500.
     */
    private long resultCount;
    int apiType = 0;
    @Override
    protected int initContentView() {
        return R.layout.acy_judicial_search_result;
    }

    @Override
    public ActivityListener initPresenter() {
        // There is no presenter; loading is done directly in this activity.
        return null;
    }

    /**
     * Must run after waterListRequest is parsed, because it writes into that object; it ends with
     * autoRefresh, which triggers onRefresh and so the first page load.
     */
    private void setupCaseList() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setHeaderHeight(48);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isRefresh is cleared before the page number moves, so a failed request can be
                // recognised as load-more and stepped back.
                isRefresh = false;
                pageNum++;
                loadCaseList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                loadCaseList();
            }
        });
        // The withAgg flag is set once here; the page fields set next are rewritten again on every
        // loadCaseList call.
        waterListRequest.setWithAgg(true);
        waterListRequest.setPageNum(pageNum);
        waterListRequest.setPageSize(pageSize);
        caseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        caseAdapter = new BdCaseAdapter(new ArrayList<>());
        // A fully transparent divider, so it only adds 6dp of spacing between cards.
        DividerDecoration decoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(6), 0, 0);
        decoration.setDrawLastItem(false);
        caseRecyclerView.addItemDecoration(decoration);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.base_simple_empty, caseRecyclerView, false);
        ImageView ivImage = emptyView.findViewById(R.id.ivImage);
        ivImage.setImageResource(R.mipmap.queshengye_search);
        caseAdapter.setEmptyView(emptyView);
        // The empty view is held back until a refresh actually returns no rows, so the placeholder
        // image does not show before the first response.
        caseAdapter.isUseEmpty(false);
        caseRecyclerView.setAdapter(caseAdapter);
        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WaterListRes waterListRes = caseAdapter.getItem(position);
                if (position > -1) {
                    // The detail page URL is built from a fixed type code and the row's id, then
                    // opened in the common web view.
                    String url = AppBusinessUtil.buildDetailUrl("15", waterListRes.getId());
                    CommonWebViewActivity.launch(JudicialSearchResultAcy.this, url, "");
                }
            }
        });
        // Starts the refresh animation and fires onRefresh, which loads page 1.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Sends the current page of the case query; the callbacks below decide between replacing and
     * appending using isRefresh.
     */
    private void loadCaseList() {
        waterListRequest.setPageNum(pageNum);
        waterListRequest.setPageSize(pageSize);
        // bindToLife() ties the request to the activity's lifecycle, and singleIoToMain()
        // delivers callbacks on the main thread, where the views are touched.
        HttpClientManager.getInstance().create(ApiService.class)
                .queryCaseList(waterListRequest)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<List<WaterListRes>>() {

                    @Override
                    public void onDataCallback(List<WaterListRes> baData) {
                        // The null check covers callbacks that arrive after the views have been
                        // unbound.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }

                        // An empty page on refresh shows the empty view and a zero count; an empty
                        // page on load-more only closes paging.
                        if (StringUtils.isListEmpty(baData)) {
                            if (isRefresh) {
                                caseAdapter.isUseEmpty(true);
                                caseAdapter.setNewData(new ArrayList<>());
                                tv_result_count.setText("0");
                            } else {
                                mRefreshLayout.finishLoadMore();
                                caseAdapter.loadMoreEnd(true);
                            }
                        } else {
                            if (isRefresh) {
                                caseAdapter.setNewData(baData);
                            } else {
                                caseAdapter.addData(baData);
                                mRefreshLayout.finishLoadMore();
                                caseAdapter.loadMoreComplete();
                            }

                            // With pageSize 20, a page of 20 rows keeps load-more on; a page of 13
                            // rows is taken as the last one, and the footer switches to its
                            // no-more-data state.
                            boolean enableLoadMore = baData.size() == pageSize;
                            caseAdapter.setEnableLoadMore(enableLoadMore);
                            if (!enableLoadMore) {
                                caseAdapter.loadMoreEnd(true);
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onDataCountCallback(String dataCount) {
                        super.onDataCountCallback(dataCount);
                        // The count arrives as a string, separate from the rows, and is stored for
                        // the export checks before being formatted for display.
                        resultCount = NumberUtil.parseIntOrZero(dataCount);
                        String text = AppBusinessUtil.formatCount(resultCount);
                        tv_result_count.setText(text);
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable e, String res) {
                        // Any request failure stops the indicators and undoes a load-more page
                        // step.
                        onPageFailed();
                    }
                });
    }

    /**
     * Exports the judicial case query by wrapping the same waterListRequest used for the list, so
     * the export matches what is on screen.
     */
    final void exportCaseData() {
        ProgressHelper.showLoading(this);
        CaseExportBean exportBean = new CaseExportBean();
        exportBean.setQueryESJudicialCaseDTO(waterListRequest);

        HttpClientManager.getInstance().create(ApiService.class)
                .exportBigDataCases(exportBean)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<Object>() {

                    // The loading dialog opened at the start of the export is dismissed here when
                    // the request ends.
                    @Override
                    public void onHttpEnd() {
                        super.onHttpEnd();
                        ProgressHelper.dismissProgressHud();
                    }

                    @Override
                    public void onDataCallback(Object baData) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // The export endpoint answers with no data, so this callback is where the
                        // user is told the file is being prepared and where to find it.
                        ToastHelper2.showToast("数据正在导出，可去“我的下载”查看");
                    }

                    @Override
                    public void onFailure(Throwable e, String res) {

                    }
                });
    }

    /**
     * Same flow as exportCaseData, but wraps bdRequest for the multi-type export endpoint.
     */
    final void exportBdData() {
        ProgressHelper.showLoading(this);
        BaseExportBean exportBean = new BaseExportBean();
        exportBean.setQueryDTO(bdRequest);
        HttpClientManager.getInstance().create(ApiService.class)
                .exportBigData(exportBean)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onHttpEnd() {
                        super.onHttpEnd();
                        ProgressHelper.dismissProgressHud();
                    }

                    @Override
                    public void onDataCallback(Object baData) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("数据正在导出，可去“我的下载”查看");
                    }

                    @Override
                    public void onFailure(Throwable e, String res) {

                    }
                });
    }

    /**
     * Stops the refresh and load-more indicators after a failed list request, and steps a failed
     * load-more back so the same page is asked for again.
     */
    private void onPageFailed() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        // Example: load-more moves pageNum from 2 to 3 and fails, so it goes back to 2 and the
        // next pull asks for page 3 again; a refresh failure leaves page 1.
        if (!isRefresh && pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Mirrors loadCaseList for the multi-type query, with the same replace-or-append and last-page
     * rules, applied to bdAdapter.
     */
    private void loadBdList() {
        bdRequest.setPageNum(pageNum);
        bdRequest.setPageSize(pageSize);
        HttpClientManager.getInstance().create(ApiService.class)
                .queryBigDataPage(bdRequest)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<List<BdMultiRes>>() {

                    @Override
                    public void onDataCallback(List<BdMultiRes> baData) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }

                        if (StringUtils.isListEmpty(baData)) {
                            if (isRefresh) {
                                bdAdapter.isUseEmpty(true);
                                bdAdapter.setNewData(new ArrayList<>());
                                tv_result_count.setText("0");
                            } else {
                                mRefreshLayout.finishLoadMore();
                                bdAdapter.loadMoreEnd(true);
                            }
                        } else {
                            if (isRefresh) {
                                bdAdapter.setNewData(baData);
                            } else {
                                bdAdapter.addData(baData);
                                mRefreshLayout.finishLoadMore();
                                bdAdapter.loadMoreComplete();
                            }

                            boolean enableLoadMore = baData.size() == pageSize;
                            bdAdapter.setEnableLoadMore(enableLoadMore);
                            if (!enableLoadMore) {
                                bdAdapter.loadMoreEnd(true);
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onDataCountCallback(String dataCount) {
                        super.onDataCountCallback(dataCount);
                        resultCount = NumberUtil.parseIntOrZero(dataCount);
                        String text = AppBusinessUtil.formatCount(resultCount);
                        tv_result_count.setText(text);
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable e, String res) {
                        onPageFailed();
                    }
                });
    }

    /**
     * Sets up the multi-type mode; like setupCaseList it ends in autoRefresh, which loads page 1
     * through onRefresh.
     */
    private void setupBdList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setHeaderHeight(48);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                loadBdList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                loadBdList();
            }
        });
        // Transparent 12dp spacing between rows in this mode.
        DividerDecoration decoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        decoration.setDrawLastItem(false);
        caseRecyclerView.addItemDecoration(decoration);
        caseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bdAdapter = new BdBaseAdapter(null);
        caseRecyclerView.setAdapter(bdAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.base_simple_empty, caseRecyclerView, false);
        ImageView ivImage = emptyView.findViewById(R.id.ivImage);
        ivImage.setImageResource(R.mipmap.queshengye_search);
        bdAdapter.setEmptyView(emptyView);
        bdAdapter.isUseEmpty(false);
        bdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BdMultiRes baseBean = bdAdapter.getItem(position);
                // The ClickThrottle check drops rapid repeated taps, so one tap does not open the
                // detail page twice.
                if (position > -1 && ClickThrottle.isSlowClick()) {
                    // Unlike the case list, the URL here depends on each row's own data type as
                    // well as its id.
                    String url = AppBusinessUtil.buildDetailUrl(baseBean.getDataType(), baseBean.getId());
                    // Case library detail pages are shown full screen
                    if(url.contains("JYNewCaselibDet")){
                        FullScreenWebViewActivity.start(JudicialSearchResultAcy.this, url);
                    }else{
                        CommonWebViewActivity.launch(JudicialSearchResultAcy.this, url, "");
                    }

                }
            }
        });
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        String dataStr = getIntent().getStringExtra("data");
        // Without a data extra no list is set up, and both request objects stay null.
        if (!StringUtils.isStringEmpty(dataStr)) {
            // The JSON is first read as BdMultiReq to get apiType and the keyword; for apiType 1
            // the same string is read again as WaterListReq.
            bdRequest = JsonUtils.getGson().fromJson(dataStr, new TypeToken<BdMultiReq>() {
            }.getType());
            AppConfig.appChannel = bdRequest.getKeyWord();
            apiType = bdRequest.getApiType();
            // apiType 1 searches judicial cases, everything else goes through the multi search
            if (1 == apiType) {
                waterListRequest = JsonUtils.getGson().fromJson(dataStr, new TypeToken<WaterListReq>() {
                }.getType());
                AppConfig.appChannel = waterListRequest.getKeyWord();
                setupCaseList();
            } else {
                setupBdList();
            }
        }
        report.setOnClickListener(view -> {
            // Users without a valid VIP status are sent to the purchase screen instead of
            // exporting.
            boolean isValid = UserStatusHelper.isVipSignValid();
            if (!isValid) {
                Intent intent = new Intent(this, BuyVipDialogAcy.class);
                intent.putExtra("titleStr", "购买VIP，导出高级查询数据");
                startActivity(intent);
            } else {
                if (resultCount <= 0) {
                    ToastHelper2.showToast("暂无数据可导出");
                } else {
                    // Example: 750 results opens a confirm dialog, whose positive action closes
                    // the dialog and exports; 120 results exports right away; 0 only shows a
                    // toast.
                    if (resultCount >= 500) {
                        DialogUtils.dialog(this,
                                "温馨提示",
                                "当前查询数据量大于500条，请添加筛选条件缩小数据范围",
                                "导出前500条",
                                "取消", false, false,
                                () -> {
                                    DialogUtils.dismissDialog();
                                    if(1==apiType){
                                        exportCaseData();
                                    }else{
                                        exportBdData();
                                    }
                                });
                    } else {
                        if(1==apiType){
                            exportCaseData();
                        }else{
                            exportBdData();
                        }

                    }
                }
            }
        });
        // The title row is hidden when the title is missing, empty or just "-".
        boolean showTitle = !StringUtils.isStringEmpty(title) && !"-".equals(title);
        if (showTitle) {
            selectTv.setVisibility(View.VISIBLE);
            selectTv.setText(title);
        } else {
            selectTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the keyword stored in initView so later screens do not see this search's value.
        AppConfig.appChannel = "";
    }
}
