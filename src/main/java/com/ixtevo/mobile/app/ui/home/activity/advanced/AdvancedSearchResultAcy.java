/*
 * Shows the companies found by an advanced search passed in through the intent, with
 * pull-to-refresh, paged loading, a sort popup, export of the results by email and saving the
 * conditions as a template. A single AdvancedSearchRequestBean is shared by all of these: paging,
 * sorting and export write into it, and the result query, the template save and the export order
 * send or serialize it. isRefreshing tells the response handler whether to replace the list (first
 * load, pull-to-refresh, sort change) or append to it (load more). The request must be read in
 * initView before any load.
 */
package com.ixtevo.mobile.app.ui.home.activity.advanced;

import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.adapter.CompanySearchViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvHistoryReq;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.main.adapter.property.PropertyConditionViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.property.PropertyClueExtraBean;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.dialog.CustomDialogFragment;
import com.ixtevo.mobile.app.widget.dialog.AdvNameDialog;
import com.ixtevo.mobile.app.widget.view.MarqueeTextView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class AdvancedSearchResultAcy extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.selectTv)
    MarqueeTextView selectTv;
    @BindView(R.id.report)
    TextView report;
    /**
     * Total hit count from the latest response; export is offered only while it is above zero.
     */
    private int totalCount;
    private RecyclerArrayAdapter<EciBean.ResultBean> resultAdapter;
    /**
     * One-based page index, copied into searchRequest before every load because the request object
     * is what is sent.
     */
    private int pageNum = 1;
    /**
     * Set from each response: true only when a full page came back, so a short or empty page ends
     * paging.
     */
    private boolean hasMore;
    /**
     * True means the next response replaces the list and an empty result shows the empty view;
     * false means it is appended and an empty result only stops the load-more footer.
     */
    private boolean isRefreshing = true;
    /**
     * Page size sent to the server and also the threshold that decides hasMore.
     */
    private int pageSize = 10;
    /**
     * Request read from the intent; stays null when no extra was passed, and no load starts in
     * that case.
     */
    private AdvancedSearchRequestBean searchRequest;
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;

    // 排序
    private RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean> sortAdapter;
    /**
     * Fixed sort choices; the int is the sort value sent to the server and the boolean marks the
     * checked row.
     */
    private ArrayList<PropertyClueExtraBean.ChildExtraBean> sortOptions;
    /**
     * Built on the first sort request and reused afterwards.
     */
    private CustomPopupWindow sortPopup;
    @BindView(R.id.trans_bg)
    View transBg;
    @BindView(R.id.adv_tv_save)
    TextView adv_tv_save;

    @Override
    protected int initContentView() {
        return R.layout.acy_advanced_search_result;
    }

    /**
     * Sets up the result list: pull-to-refresh calls back into onRefresh, the load-more footer
     * pages through results, and a row tap opens the company detail screen.
     */
    private void initRecyclerView() {
        //1.初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(layoutManager);
        //2.设置下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mRefreshLayout.setRefreshHeader(mClassicsHeader);
        mRefreshLayout.setHeaderHeight(48);
        //3.设置Adapter
        resultAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanySearchViewHolder(parent,AdvancedSearchResultAcy.this);
            }
        };
        caseRecyclerView.setAdapterWithProgress(resultAdapter);
        //4.初始化上拉加载
        resultAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Requests the next page only while the last page was full; otherwise the footer
                // is stopped so it does not keep firing.
                if (hasMore) {
                    isRefreshing = false;
                    pageNum++;
                    searchRequest.setPageNum(pageNum);
                    loadSearchResults();
                } else {
                    resultAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only switches to append mode; no request is made here.
                isRefreshing = false;
            }
        });
        //5.设置Item点击监听
        resultAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Negative positions are ignored, and ClickThrottle filters repeated taps before
                // the detail screen is opened with the row's name and keyNo.
                if (position > -1 && ClickThrottle.isSlowClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", resultAdapter.getItem(position).getName());
                    bundle.putString("keyNo", resultAdapter.getItem(position).getKeyNo());
                    readyGo(EnterpriseDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Binds views, builds the list, reads the request and starts the first load, then wires the
     * top bar, export, sort options, condition summary and template save.
     */
    @Override
    protected void initView() {
        // Binding must come first because initRecyclerView and everything below use the bound
        // views.
        ButterKnife.bind(this);
        initRecyclerView();
        searchRequest = (AdvancedSearchRequestBean) getIntent().getSerializableExtra("data");
        if (searchRequest != null) {
            searchRequest.setPageNum(pageNum);
            searchRequest.setPageSize(pageSize);
            // The company name is kept in the global AppConfig.appChannel while this screen lives;
            // onDestroy resets it to an empty string.
            AppConfig.appChannel = searchRequest.getCompanyName();
            loadSearchResults();
        }
        // The top bar's onViewHidden callback is what opens the sort popup.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                showSortPopup();
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Users without a valid VIP status are sent to the purchase screen instead of the
                // export dialog.
                if (!UserStatusHelper.isVipSignValid()) {
                    Intent intent = new Intent(AdvancedSearchResultAcy.this, BuyVipDialogAcy.class);
                    intent.putExtra("titleStr", "购买VIP，导出高级查询数据");
                    startActivity(intent);
                } else {


                // With no results the dialog is not shown, only a toast.
                if (totalCount > 0) {
                    FragmentManager fm = getSupportFragmentManager();

                    CustomDialogFragment singleChooseScreenCheckFragment = new CustomDialogFragment((dialog, name) -> {

                        // An empty or invalid address shows a toast and returns without
                        // dismissing, so the user can correct it in the open dialog.
                        if (TextUtils.isEmpty(name)) {
                            ToastHelper2.showToast("请输入接收报告的邮箱");
                            return;
                        }

                        if (StringUtils.isEmail(name)) {

                            JsonObject searchParams = new JsonObject();
                            try {

                                // The address is written into the shared request, so it stays set
                                // on searchRequest after this export.
                                searchRequest.setSendMail(name);


                                // The whole request, including paging, sort and the email, goes to
                                // the server as a JSON string inside the order.
                                searchParams.addProperty("goodsJson", JsonUtils.getGson().toJson(searchRequest));
                                searchParams.addProperty("productCode", "report_22");
                                searchParams.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                searchParams.addProperty("transAmt", 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The order is created first and the dialog closed afterwards; both
                            // happen only for an address StringUtils.isEmail accepts.
                            createExportOrder(searchParams);
                            dialog.dismiss();
                        } else {
                            ToastHelper2.showToast("邮箱不符合规则");
                        }
                    });
                    singleChooseScreenCheckFragment.show(fm,"customD");

                } else {
                    ToastHelper2.showToast("暂无数据可导出");
                }
                }
            }
        });
        sortAdapter = new RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PropertyConditionViewHolder(parent, AdvancedSearchResultAcy.this, 1);
            }
        };
        sortOptions = new ArrayList<>();
        // The first option starts checked, matching the request initially having no sort type set
        // by this screen.
        sortOptions.add(new PropertyClueExtraBean.ChildExtraBean("智能排序", "智能排序", 0, true));
        sortOptions.add(new PropertyClueExtraBean.ChildExtraBean("注册资本从高到低", "注册资本从高到低", 1, false));
        sortOptions.add(new PropertyClueExtraBean.ChildExtraBean("注册资本从低到高", "注册资本从低到高", 2, false));
        sortOptions.add(new PropertyClueExtraBean.ChildExtraBean("成立日期从早到晚", "成立日期从早到晚", 3, false));
        sortOptions.add(new PropertyClueExtraBean.ChildExtraBean("成立日期从晚到早", "成立日期从晚到早", 4, false));


        // The summary is shown only when it is neither empty nor "-"; its visibility later gates
        // the save button.
        String msg = SearchConditionSummary.buildAdvancedSummary(searchRequest);
        if (!StringUtils.isStringEmpty(msg) && !"-".equals(msg)) {
            selectTv.setVisibility(View.VISIBLE);
            selectTv.setText(msg);
        } else {
            selectTv.setVisibility(View.GONE);
        }

        adv_tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hidden summary means there are no conditions worth saving, so the tap is
                // ignored; fast repeat taps are also ignored.
                if (selectTv.getVisibility() == View.GONE){
                    return;
                }
                if (ClickThrottle.isFastClick()){
                    return;
                }
                showSaveTemplateDialog();
            }
        });
    }

    /**
     * Shows the sort list under the top bar with a dimmed backdrop that hides again when the popup
     * is dismissed.
     */
    private void showSortPopup() {
        transBg.setVisibility(View.VISIBLE);
        // The first call inflates the popup, shows it and wires its list; later calls only show
        // the existing popup again.
        if (sortPopup == null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.pop_judicial_paixu, null);
            sortPopup = new CustomPopupWindow.Builder(this).setContentView(inflate).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1).setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                    }).create().showAsDropDown(topBar);
            EasyRecyclerView exView = inflate.findViewById(R.id.paixuRecycler);

            ImageView close_tv_zero = (ImageView) inflate.findViewById(com.netease.nim.uikit.R.id.close);
            close_tv_zero.setOnClickListener(v -> {
                if (sortPopup != null) {
                    sortPopup.dismiss();
                }
            });
            exView.setLayoutManager(new LinearLayoutManager(this));
            DividerDecoration itemDecoration = new DividerDecoration(Color.
                    parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            itemDecoration.setDrawLastItem(true);
            exView.addItemDecoration(itemDecoration);
            exView.setAdapter(sortAdapter);
            // Selecting a row checks only the option whose key matches, closes the popup and
            // reloads from page one with the new sort.
            sortAdapter.setOnItemClickListener(position -> {
                PropertyClueExtraBean.ChildExtraBean sortWay = sortAdapter.getItem(position);
                for (PropertyClueExtraBean.ChildExtraBean childExtraBean : sortAdapter.getAllData()) {
                    if (!childExtraBean.getKey().equals(sortWay.getKey())) {
                        childExtraBean.setCheck(false);
                    } else {
                        childExtraBean.setCheck(true);
                    }
                }
                sortAdapter.notifyDataSetChanged();
                if (sortPopup != null) {
                    sortPopup.dismiss();
                }
                // Value 0 sends a null sort type; for example picking the third option sends 2.
                searchRequest.setSortType(sortWay.getValue() != 0 ? sortWay.getValue() : null);
                // Restarting at page one in replace mode so the new order replaces the old rows
                // instead of being appended.
                isRefreshing = true;
                pageNum = 1;
                searchRequest.setPageNum(pageNum);
                searchRequest.setPageSize(pageSize);
                loadSearchResults();
            });
            // Options are added only here, inside the first-build branch, so reopening the popup
            // does not duplicate them.
            sortAdapter.addAll(sortOptions);
        } else {
            sortPopup.showAsDropDown(topBar);
        }
    }

    /**
     * Asks for a template name, then stores it with the readable summary and the full request as
     * JSON; SaveTemplateCallback reports success.
     */
    private void showSaveTemplateDialog() {
        AdvNameDialog templateNameDialog =
                new AdvNameDialog(this, "保存模板", name -> {
                    AdvHistoryReq req = new AdvHistoryReq();
                    req.setAlias(name);
                    req.setDisplayInfo(SearchConditionSummary.buildAdvancedSummary(searchRequest));
                    req.setHistoryInfo(JsonUtils.getGson().toJson(searchRequest));
                    HttpClientManager.getInstance().create(ApiService.class)
                            .addSearchHistory(req)
                            .compose(RxTransformers.singleIoToMain())
                            .compose(bindToLife())
                            .subscribe(new SaveTemplateCallback(this));
                });
        templateNameDialog.show();
    }

    /**
     * Sends searchRequest as it stands (page, size, sort) and fills the list according to
     * isRefreshing and the response contents.
     */
    private void loadSearchResults() {
        HttpClientManager.getInstance().create(ApiService.class)
                .queryCompanyInfoV1(searchRequest)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<BaseBodyBean<EciBean.ResultBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<EciBean.ResultBean> eciBean) {
                        mRefreshLayout.finishRefresh();
                        if (eciBean != null) {
                            totalCount = eciBean.getTotalNum();
                            // Counts above ten million are shown as a capped label, e.g. 12000000
                            // becomes "1000万+"; smaller counts are shown as the number.
                            if (totalCount > 10000000) {
                                tv_result_count.setText("1000万+");
                            } else {
                                tv_result_count.setText(totalCount + "");
                            }
                            // An empty page on the first load or a refresh shows the empty view;
                            // while appending it just stops the footer.
                            if (StringUtils.isListEmpty(eciBean.getDataList())) {
                                hasMore = false;
                                if (isRefreshing) {
                                    showEmptyState();
                                } else {
                                    resultAdapter.stopMore();
                                }
                            } else {
                                if (isRefreshing) {
                                    // Replace mode clears old rows before adding, so a refresh or
                                    // a sort change does not mix two result sets.
                                    resultAdapter.clear();
                                }
                                resultAdapter.addAll(eciBean.getDataList());
                                // With pageSize 10, a page of 10 rows keeps paging on, while 7
                                // rows turns it off.
                                hasMore = eciBean.getDataList().size() >= pageSize;
                            }
                        } else {
                            // A null body is treated like an empty first page.
                            showEmptyState();
                        }
                    }

                    // The refresh indicator is ended and pageNum rewound; e.g. with 20 rows shown
                    // after page 3 failed, pageNum becomes 2, and the next onMoreShow increments
                    // it and asks for page 3 again.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mRefreshLayout.finishRefresh();
                        // Back to the pages shown, so the next load asks for the failed page again.
                        pageNum = Math.max(1, resultAdapter.getCount() / pageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors run the superclass handling first and then the same recovery as a
                        // failure.
                        super.onError(e);
                        onFailure(e, "");
                    }

                    // A response without data only ends the refresh indicator; the list and count
                    // stay as they were.
                    @Override
                    public void onNullDataCallBack() {
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Sets the count to 0, ends the refresh and swaps in the empty layout with a transparent
     * background, a two-line styled message and a search image.
     */
    private void showEmptyState() {
        tv_result_count.setText("0");

        mRefreshLayout.finishRefresh();
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        caseRecyclerView.showEmpty();
        View emptyView = caseRecyclerView.getEmptyView();
        emptyView.setBackgroundColor(Color.parseColor("#00000000"));
        TextView tvEmptyDesc = (TextView) emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);

        tvEmptyDesc.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        emptyIv.setImageResource(R.mipmap.queshengye_search);
    }

    /**
     * Returns no listener; this screen issues its requests directly.
     */
    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the global value set from the company name in initView.
        AppConfig.appChannel = "";
    }

    /**
     * Reloads from page one in replace mode; with no request the indicator is finished at once so
     * it does not spin forever.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (searchRequest == null) {
            refreshLayout.finishRefresh();
            return;
        }
        isRefreshing = true;
        pageNum = 1;
        searchRequest.setPageNum(pageNum);
        searchRequest.setPageSize(pageSize);
        loadSearchResults();
    }

    /**
     * Posts the export order; only a non-null result shows the toast pointing to the downloads
     * page, and failure or empty responses are dropped without feedback.
     */
    private void createExportOrder(JsonObject object) {


        HttpClientManager.getInstance()
                .create(UserInfoService.class)
                .createOrder(object)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean winCreateOrderBean) {
                        if (winCreateOrderBean!=null){
                            ToastHelper2.showToast("数据正在导出，可去“我的下载”查看");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }
}
