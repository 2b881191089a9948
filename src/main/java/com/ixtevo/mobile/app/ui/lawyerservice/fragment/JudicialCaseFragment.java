/*
 * Shows a paged, pull-to-refresh list of judicial cases and lets the user narrow it through four
 * drop-down filter popups (data-type tags, date, court region and a multi-category "more" panel),
 * a keyword search and EventBus messages. Every filter writes into the single shared WaterListReq
 * in request and then calls reloadFromFirstPage, which resets paging and runs loadCases to post
 * that request and fill the list. Responses also carry a total count, which drives the result
 * labels and the export rules, and extra aggregation data, from which the case-reason tree and the
 * stage list for the "more" panel are parsed. Export and save-as-template send the same request
 * object, so they always use the filters currently applied.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.decoration.GridSpaceItemDecoration;
import com.ixtevo.mobile.app.greendao.RegionCodeDao;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.home.activity.advanced.SearchConditionSummary;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvHistoryReq;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.BdCaseAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.KvTreeNodeAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseExportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseReasonCondition;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvTreeNode;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvValue;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterListReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterListRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.ui.main.bean.RegionCode;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.TreeNodeUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.SingleDialog;
import com.ixtevo.mobile.app.widget.dialog.AdvNameDialog;
import com.ixtevo.mobile.app.widget.selectaddress.AddressSelector;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.EventMessage;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * function:司法案件列表
 * </p>
 *
 */
public class JudicialCaseFragment extends BaseFragment<ActivityListener> {

    //是否为刷新（从第一页重新加载）
    private boolean isRefresh;
    /**
     * One-based page index sent with each query: onLoadMore adds one, reloadFromFirstPage puts it
     * back to 1, and a failed load-more takes the increment back so the same page is asked for
     * again.
     */
    private int pageNum = 1;
    /**
     * Rows per page; loadCases also compares each returned page with this value, so a full page of
     * 20 keeps load-more enabled and any shorter page ends paging.
     */
    private int pageSize = 20;
    /**
     * Server-reported total for the current filters, set in onDataCountCallback; it feeds the
     * result labels and the export rules in onViewClicked (0 means nothing to export, 500 or more
     * asks for confirmation first).
     */
    private int totalCount = 0;
    /**
     * The one filter and paging state for the screen; popups, events, resetFilters and
     * searchByKeyword all change this same instance, and loadCases, exportCases and the template
     * save read it as it stands at call time.
     */
    private WaterListReq request = new WaterListReq();

    @BindView(R.id.rl_bd_date)
    RelativeLayout rl_bd_date;
    @BindView(R.id.rl_bd_type)
    RelativeLayout rl_bd_type;
    @BindView(R.id.rl_bd_count)
    RelativeLayout rl_bd_count;
    @BindView(R.id.rl_more_condition)
    RelativeLayout rl_more_condition;
    @BindView(R.id.tv_bd_result)
    TextView tv_bd_result;
    @BindView(R.id.tv_bd_type)
    TextView tv_bd_type;
    @BindView(R.id.tv_bd_count)
    TextView tv_bd_count;
    @BindView(R.id.tv_bd_date)
    TextView tv_bd_date;
    @BindView(R.id.tv_more_condition)
    TextView tv_more_condition;

    @BindView(R.id.iv_bd_result)
    ImageView iv_bd_result;

    @BindView(R.id.tv_bd_save)
    TextView tv_bd_save;
    @BindView(R.id.tv_bd_export)
    TextView tv_bd_export;

    @BindView(R.id.rv_bd)
    RecyclerView rv_bd;

    //增加上下拉需要
    @BindView(R.id.smartrefresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Case list adapter, created in initView; the loadCases callbacks use it without a null check,
     * so loading must not start before initView has run.
     */
    private BdCaseAdapter caseAdapter;

    /**
     * Level-2 region rows for the province picked last, with an "all" entry put at the front; kept
     * so the tab listener can show them again when the user goes back to the second tab.
     */
    private List<RegionCode> provinces = new ArrayList<>();
    /**
     * Level-3 region rows for the city picked last, possibly with a whole-city entry put at the
     * front; shown again when the third tab is reselected.
     */
    private List<RegionCode> cities = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_judicial_bd_list;
    }

    /**
     * No presenter is used; the fragment runs its own requests through HttpClientManager.
     */
    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    /**
     * 导出当前筛选条件下的数据
     */
    private void exportCases() {

        // The loading indicator is hidden again only in onHttpEnd below, so that override must
        // keep calling hideLoading.
        ProgressHelper.showLoading(getContext());

        CaseExportBean bean = new CaseExportBean();
        // The live request is wrapped as the export query, so the export covers exactly the
        // filters on screen when the button was tapped.
        bean.setQueryESJudicialCaseDTO(request);

        HttpClientManager.getInstance()
                .create(ApiService.class)
                .exportBigDataCases(bean)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<Object>() {

                    // The export response body is not used; the user is told about the result
                    // through the toast in onNullDataCallBack.
                    @Override
                    public void onDataCallback(Object o) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // The export counts as accepted when the server returns no data; this
                        // toast is the only feedback, because onDataCallback and onFailure are
                        // empty.
                        ToastHelper2.showToast("\u6570\u636e\u6b63\u5728\u5bfc\u51fa\uff0c\u53ef\u53bb\u201c\u6211\u7684\u4e0b\u8f7d\u201d\u67e5\u770b");
                    }

                    @Override
                    public void onHttpEnd() {
                        super.onHttpEnd();
                        ProgressHelper.hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                    }
                });

    }

    /**
     * 初始化开始时间-结束时间控件信息
     * 获取当前年月日
     */
    private void initDateRange() {
        // Each date part is formatted with a pattern that ends in a space; Double.parseDouble
        // ignores leading and trailing whitespace, so the digits parse and the cast gives the
        // plain int year, month or day.
        java.util.Date date = new java.util.Date(System.currentTimeMillis());
        //取出年份
        currentYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        //取出月份
        currentMonth = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        //取出日子
        currentDay = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));

        //设置可以选择的开始时间和结束时间
        minDateCalendar = Calendar.getInstance();
        // These three calendars are rebuilt each time showDatePopup runs, so the picker's range
        // and its default (now) follow the current day rather than the day the fragment was
        // created.
        maxDateCalendar = Calendar.getInstance();
        selectedDateCalendar = Calendar.getInstance();

        // Calendar months are zero-based, hence currentMonth - 1; the picker allows dates from 100
        // years before today up to 20 years after it.
        minDateCalendar.set(currentYear - 100, currentMonth - 1, currentDay);
        maxDateCalendar.set(currentYear + 20, currentMonth - 1, currentDay);
    }

    /**
     * Adapter for the left column of the case-reason view (top-level reasons); created once by
     * bindReasonTree and later only given new data.
     */
    KvTreeNodeAdapter reasonTreeAdapter;

    /**
     * Adapter for the right column (children of the reason picked on the left); it exists only if
     * bindReasonTree ran while rightRecycler was visible.
     */
    KvTreeNodeAdapter subReasonTreeAdapter;

    //选中的案由对象
    private KvTreeNode selectedReasonNode;
    //选中的二级案由对象
    private KvTreeNode selectedStageNode;

    /**
     * 更多筛选案由数据对象初始化
     *
     * @param list 完整的列表数据
     */
    private void bindReasonTree(List<KvTreeNode> list) {
        // The adapter is created once, so its listener and the selectedReasonNode it reports
        // through getTargetNode stay in place; later calls only swap in the new node list.
        if (reasonTreeAdapter == null) {
            reasonTreeAdapter = new KvTreeNodeAdapter(list, new KvTreeNodeAdapter.KvTreeNodeListener() {
                @Override
                public void onItemClick(KvTreeNode node, int position) {
                    // A plain click only moves the highlight and, in two-column mode, shows that
                    // reason's children on the right; the request is not changed and no reload
                    // starts.
                    selectedReasonNode = node;
                    if (rightRecycler.getVisibility() == View.VISIBLE) {
                        subReasonTreeAdapter.setNewData(node.getSubValue());
                    }
                }

                @Override
                public void onSelectChanged(KvTreeNode node, int position) {
                    selectedReasonNode = node;

                    // The whole top-level list is passed to buildCaseReasons, so the condition
                    // list is rebuilt from the check state of every node in the tree, not only the
                    // node that changed.
                    List<KvTreeNode> data = reasonTreeAdapter.getData();
                    // The reason filter is written only while the right column is visible, but the
                    // list reloads either way.
                    if (rightRecycler.getVisibility() == View.VISIBLE) {
                        //右侧数据设置
                        subReasonTreeAdapter.setNewData(node.getSubValue());
                        List<CaseReasonCondition> reasons = AppBusinessUtil.buildCaseReasons(data);
                        //设置选中的案由
                        request.setCaseReasons(reasons);
                    }
                    //直接刷新列表页
                    reloadFromFirstPage();
                }

                @Override
                public KvTreeNode getTargetNode() {
                    return selectedReasonNode;
                }
            });
        } else {
            reasonTreeAdapter.setNewData(list);
        }

        //初始化或者刷新右侧列表展示数据
        if (rightRecycler.getVisibility() == View.VISIBLE) {
            List<KvTreeNode> subNodes = new ArrayList<>();
            if (!StringUtils.isListEmpty(list)) {
                subNodes = list.get(0).getSubValue();
            }
            if (subReasonTreeAdapter == null) {
                subReasonTreeAdapter = new KvTreeNodeAdapter(subNodes, new KvTreeNodeAdapter.KvTreeNodeListener() {
                    @Override
                    public void onItemClick(KvTreeNode node, int position) {
                        // A plain click on a child only records it as the highlighted child for
                        // getTargetNode.
                        selectedStageNode = node;
                    }

                    @Override
                    public void onSelectChanged(KvTreeNode node, int position) {
                        selectedStageNode = node;

                        // The parent link comes from TreeNodeUtils.linkKvParents in loadCases; the
                        // parent's check state is then recomputed from its children so the left
                        // column matches.
                        selectedReasonNode = node.getParent();

                        if (selectedReasonNode != null) {
                            TreeNodeUtils.updateKvParentCheckState(selectedReasonNode);
                        }
                        //列表刷新
                        reasonTreeAdapter.notifyItemChanged(reasonTreeAdapter.getData().indexOf(selectedReasonNode));

                        // As in the left column, the reason conditions are rebuilt from the full
                        // top-level list, so checks under other parents stay in the filter.
                        List<KvTreeNode> data = reasonTreeAdapter.getData();
                        List<CaseReasonCondition> reasons = AppBusinessUtil.buildCaseReasons(data);
                        //设置选中的案由
                        request.setCaseReasons(reasons);
                        //直接刷新列表页
                        reloadFromFirstPage();
                    }

                    @Override
                    public KvTreeNode getTargetNode() {
                        return selectedStageNode;
                    }
                });
                // The right adapter is attached here, once; the left adapter is attached by the
                // category click in showMoreFilterPopup after this method returns.
                rightRecycler.setAdapter(subReasonTreeAdapter);
            } else {
                subReasonTreeAdapter.setNewData(subNodes);
            }
        }
    }

    /**
     * 刷新列表数据，重新从第1页开始加载
     */
    private void reloadFromFirstPage() {
        // isRefresh must be set before loadCases runs, because its callbacks read it to choose
        // between replacing and appending rows.
        isRefresh = true;
        pageNum = 1;
        loadCases();
    }

    /**
     * Sends the query for pageNum with whatever filters request holds; a refresh replaces the
     * list, a load-more appends to it, depending on isRefresh.
     */
    private void loadCases() {
        // The page number is copied into the request just before sending; every other field was
        // already set by the filter handlers.
        request.setPageNum(pageNum);
        HttpClientManager.getInstance()
                .create(ApiService.class)
                .queryCaseList(request)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<List<WaterListRes>>() {
                    @Override
                    public void onDataCallback(List<WaterListRes> dataList) {
                        // The refresh header is stopped on every data callback, whether this load
                        // was a refresh or a load-more.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        if (StringUtils.isListEmpty(dataList)) {
                            // An empty first page turns on the empty view, which initView left off
                            // so it does not flash before the first result, clears the rows and
                            // sets the fixed zero-count label text.
                            if (isRefresh) {
                                caseAdapter.isUseEmpty(true);
                                caseAdapter.setNewData(new ArrayList<WaterListRes>());
                                tv_bd_result.setText("\u51710\u6761\u6570\u636e");
                            } else {
                                // An empty later page only closes the footer and marks the end of
                                // the list; rows already shown stay.
                                mRefreshLayout.finishLoadMore();
                                caseAdapter.loadMoreEnd(true);
                            }
                        } else {
                            if (isRefresh) {
                                caseAdapter.setNewData(dataList);
                            } else {
                                caseAdapter.addData(dataList);
                                mRefreshLayout.finishLoadMore();
                                caseAdapter.loadMoreComplete();
                            }
                            //本次加载，设置记录上拉状态
                            boolean enableLoadMore = dataList.size() == pageSize;
                            caseAdapter.setEnableLoadMore(enableLoadMore);
                            if (!enableLoadMore) {
                                caseAdapter.loadMoreEnd(true);
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onDataCountCallback(String totalCountStr) {
                        super.onDataCountCallback(totalCountStr);
                        // The count string is parsed with NumberUtil.parseIntOrZero and kept in
                        // totalCount for the export checks and for the popups' labels when they
                        // are first built.
                        totalCount = NumberUtil.parseIntOrZero(totalCountStr);

                        //格式化为统计数字
                        String countStr = AppBusinessUtil.formatCount((long) totalCount);
                        // The formatted count is drawn in red (#ED4033) inside the header summary;
                        // the same number also goes into the result labels of the type and "more"
                        // popups.
                        TextViewHelper.setHighlightTextWithColor("\u5171" + countStr + "\u6761\u6570\u636e", tv_bd_result, countStr + "", "#ED4033");

                        String searchResultData = "\u5df2\u5e2e\u60a8\u8fc7\u6ee4\u51fa" + countStr + "\u6761\u6570\u636e";

                        //更多搜索框显示
                        if (typeResultText != null) {
                            TextViewHelper.setHighlightTextWithColor(searchResultData, typeResultText, countStr + "", "#ED4033");
                        }

                        if (moreResultText != null) {
                            TextViewHelper.setHighlightTextWithColor(searchResultData, moreResultText, countStr + "", "#ED4033");
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stream errors go through the same onFailure handling as HTTP failures,
                        // with an empty message.
                        onFailure(e, "");
                    }

                    @Override
                    public void onExtraDataCallback(Object jsonObject) {
                        super.onExtraDataCallback(jsonObject);
                        // The extra payload is turned back into JSON with Gson so that single
                        // fields can be read from it as lists of KvTreeNode.
                        if (StringUtils.isNotNull(jsonObject)) {
                            //首次解析案由数据
                            if (StringUtils.isListEmpty(request.getCaseReasons())) {
                                caseReasonNodes = JsonUtils.parseJsonListField(JsonUtils.getGson().toJson(jsonObject),
                                        "case_reason_type", KvTreeNode.class);

                                //动态生成树结构，需要互相关联父级节点
                                TreeNodeUtils.linkKvParents(caseReasonNodes);
                                if (!StringUtils.isListEmpty(caseReasonNodes)) {
                                    // Adds category code "2" at index 1 only when reasons were
                                    // found; the category click maps code "2" to the two-column
                                    // reason view.
                                    AppBusinessUtil.insertCategory(defaultCategories, 1, new KvValue("\u6848\u7531", "2"));
                                }
                            }

                            //首次解析进程数据
                            if (StringUtils.isListEmpty(request.getCaseStage())) {
                                caseStageNodes = JsonUtils.parseJsonListField(JsonUtils.getGson().toJson(jsonObject),
                                        "case_stage", KvTreeNode.class);

                                caseStageNodes = AppBusinessUtil.resetStageNodes(caseStageNodes);
                                if (!StringUtils.isListEmpty(caseStageNodes)) {
                                    // Adds category code "3" at index 2; starting from the two
                                    // entries set by initDefaultCategories, "1","4" becomes
                                    // "1","2","3","4" when both inserts run.
                                    AppBusinessUtil.insertCategory(defaultCategories, 2, new KvValue("\u6700\u65b0\u8fdb\u7a0b", "3"));
                                }
                            }
                            // categoryAdapter is built on the defaultCategories list itself, so
                            // notifying it is enough to show the inserted entries.
                            if (categoryAdapter != null) {
                                categoryAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // A failure resets the categories to the two fixed entries, so the reason
                        // and stage categories are gone until a later response adds them again.
                        initDefaultCategories();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        // Takes back the increment made by onLoadMore: if page 3 fails, pageNum
                        // returns to 2 and the next load-more asks for page 3 again.
                        if (!isRefresh && pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                    }
                });
    }

    /**
     * Information dialog for the result icon, built once on first tap and reused after that.
     */
    private SingleDialog tipDialog;

    private BaseQuickAdapter<KvValue, BaseViewHolder> typeAdapter;
    /**
     * Builds the name dialog once and keeps it in saveDialog; onViewClicked shows that stored
     * dialog on later taps instead of calling this again.
     */
    private void showSaveTemplateDialog() {
        saveDialog = new AdvNameDialog(getContext(), "\u4fdd\u5b58\u6a21\u677f", (name) -> {
            // 保存模板的网络请求
            AdvHistoryReq req = new AdvHistoryReq();
            req.setAlias(name);
            // The readable summary of the filters, or "-" when the summary is empty, is stored
            // beside the full request as JSON, so the template keeps every field of request at the
            // moment the name is confirmed.
            req.setDisplayInfo(com.minevan.base.util.StringUtils.defaultIfEmpty(SearchConditionSummary.buildWaterListSummary(request), "-"));
            req.setHistoryInfo(JsonUtils.getGson().toJson(request));
            req.setHistoryType(3);
            HttpClientManager.getInstance().create(ApiService.class).addSearchHistory(req)
                    .compose(RxTransformers.singleIoToMain())
                    .compose(bindToLife())
                    .subscribe(new JudicialCaseSaveCallback(this));
        });
        saveDialog.show();
    }

    /**
     * Type tag options, loaded once when the type popup is first built; their selected flags hold
     * the tag filter across shows and are cleared by resetFilters.
     */
    private List<KvValue> typeTags;
    /**
     * Result label inside the type popup; onDataCountCallback updates it after each query.
     */
    private RTextView typeResultText;

    AdvNameDialog saveDialog;

    private CustomPopupWindow typePopup;

    /**
     * The first call builds and shows the popup and wires its handlers; later calls only show it
     * again, so tag selections carry over. The bar arrow points up while it is open and is set
     * back down by the dismiss listener.
     */
    private void showTypeFilterPopup() {
        if (typePopup == null) {
            View popLayout = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_tag, null);
            typePopup = new CustomPopupWindow.Builder(getContext()).setView(popLayout)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(
                            () -> {
                                TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_down);
                            }
                    )
                    .create()
                    .showDropDown(rl_bd_date,
                            0,
                            0,
                            Gravity.BOTTOM);

            typeResultText = popLayout.findViewById(R.id.tv_pop_result);
            RTextView tvReset = popLayout.findViewById(R.id.reset);
            RTextView tvSure = popLayout.findViewById(R.id.confirm);

            popLayout.findViewById(R.id.null_view).setOnClickListener(view -> {
                if (typePopup != null) {
                    typePopup.dismiss();
                }
                TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_down);
            });

            // The label first shows the last known total; later queries update it through
            // onDataCountCallback.
            String countStr = AppBusinessUtil.formatCount((long) totalCount);
            String searchResultData = "\u5df2\u5e2e\u60a8\u8fc7\u6ee4\u51fa" + countStr + "\u6761\u6570\u636e";
            TextViewHelper.setHighlightTextWithColor(searchResultData, typeResultText, countStr, "#ED4033");

            RecyclerView rvTypeTag = popLayout.findViewById(R.id.recycler_view);
            typeTags = SearchFilterOptions.INSTANCE.enforcementTypeOptions();
            // Tags are laid out four per row, spaced by GridSpaceItemDecoration with 6 dp and 3 dp
            // gaps.
            rvTypeTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rvTypeTag.addItemDecoration(new GridSpaceItemDecoration(4,
                    ScreenUtil.dip2px(6),
                    ScreenUtil.dip2px(3)));

            typeAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_tag_view, typeTags) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, KvValue item) {
                    TextView tvVal = helper.getView(R.id.item_tv_value);
                    tvVal.setText(item.getName());
                    // Holders are reused, so both the selected and unselected styles must be set
                    // on each bind.
                    if (item.getSelected()) {
                        helper.setBackgroundRes(R.id.item_tv_ll, R.drawable.shape_0265_4dp);
                        tvVal.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        helper.setBackgroundRes(R.id.item_tv_ll, R.drawable.shape_rect_f2f6f9_4dp);
                        tvVal.setTextColor(getResources().getColor(R.color.color_242a32));
                    }
                }
            };
            rvTypeTag.setAdapter(typeAdapter);

            typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    KvValue item = typeAdapter.getItem(position);
                    // Tags toggle one by one (multi-select); the whole list is then read again to
                    // collect every selected code.
                    item.setSelected(!item.getSelected());
                    typeAdapter.notifyItemChanged(position);

                    List<KvValue> data = typeAdapter.getData();
                    List<String> enforcementTypes = AppBusinessUtil.getSelectedCodes(data);
                    // The bar label is the selected codes joined with commas through
                    // joinOrDefault, falling back to the default label literal when none is
                    // selected.
                    tv_bd_type.setText(AppBusinessUtil.joinOrDefault(enforcementTypes, ",", "\u6570\u636e\u7c7b\u578b"));
                    request.setLable(enforcementTypes);
                    // Each tap applies the tag filter at once and reloads while the popup stays
                    // open.
                    reloadFromFirstPage();
                }
            });

            // Confirm only closes the popup, since every tag tap has already updated the request.
            tvSure.setOnClickListener(view -> {
                if (typePopup != null) {
                    typePopup.dismiss();
                }
            });

            tvReset.setOnClickListener(view -> {
                tv_bd_type.setText("\u6570\u636e\u7c7b\u578b");
                // Clears the shared typeTags objects, which are the adapter's data, then rebuilds
                // the (now empty) code list so the filter and the list match.
                for (KvValue v : typeTags) {
                    v.setSelected(false);
                }
                typeAdapter.notifyDataSetChanged();
                List<KvValue> data = typeAdapter.getData();
                List<String> enforcementTypes = AppBusinessUtil.getSelectedCodes(data);
                request.setLable(enforcementTypes);
                reloadFromFirstPage();
            });

            popLayout.findViewById(R.id.null_view).setOnClickListener(view -> {
                if (typePopup != null) {
                    typePopup.dismiss();
                }
            });
            // The arrow points up while the popup is open; the dismiss listener sets it back down.
            TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_up);
        } else {
            typePopup.showDropDown(rl_bd_date,
                    0,
                    0,
                    Gravity.BOTTOM);
            TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_up);
        }
    }


    /**
     * Date popup, built on first use and shown again afterwards with its state kept.
     */
    private CustomPopupWindow datePopup;

    private BaseQuickAdapter<KvValue, BaseViewHolder> dateAdapter;

    //日期选择器可以选择的开始时间
    private Calendar minDateCalendar;
    /**
     * 日期选择器可以选择的结束时间
     */
    private Calendar maxDateCalendar;
    private StringBuilder stringBuilder;
    /**
     * 日期选择器默认选中的时间
     */
    private Calendar selectedDateCalendar;

    /**
     * 取出年份
     */
    private int currentYear;
    /**
     * 取出月份
     */
    private int currentMonth;
    /**
     * 取出日子
     */
    private int currentDay;
    /**
     * Dates picked in the custom range; startDate is the default of the start picker and endDate
     * of the end picker, and picking a new start clears endDate.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Holds whichever popup layout was inflated last (the date or the "more" panel);
     * showDatePicker uses it only for its context.
     */
    View popupView;
    /**
     * 删除开始日期按钮
     */
    private ImageView minClearIcon;
    /**
     * 删除结束日期按钮
     */
    private ImageView maxClearIcon;

    private void showDatePopup() {

        // The range bounds are recomputed before each show, so picker limits follow today's date
        // even if the popup already exists.
        initDateRange();

        if (datePopup == null) {
            popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_date, null);
            datePopup = new CustomPopupWindow.Builder(getContext()).setView(popupView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(
                            () -> {
                                TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_down);
                            }
                    )
                    .create()
                    .showDropDown(rl_bd_date,
                            0,
                            0,
                            Gravity.BOTTOM);

            RecyclerView rvDate = popupView.findViewById(R.id.recycler_view);
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            rvDate.setLayoutManager(llm);

            // Preset periods come from recentMonthRangeOptions; choosing one is single-select and
            // replaces any custom range.
            dateAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(
                    R.layout.item_judicial_view, SearchFilterOptions.INSTANCE.recentMonthRangeOptions()) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, KvValue item) {
                    helper.setText(R.id.tv1, item.getName());
                    if (item.getSelected()) {
                        helper.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                    }
                    // Visibility is set on every bind so a reused holder does not keep the check
                    // mark of an earlier item.
                    helper.setVisible(R.id.iv1, item.getSelected());
                }
            };

            rvDate.setAdapter(dateAdapter);

            dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (KvValue v : dateAdapter.getData()) {
                        v.setSelected(false);
                    }
                    KvValue item = dateAdapter.getItem(position);
                    item.setSelected(true);
                    dateAdapter.notifyDataSetChanged();

                    // A preset and a custom range cannot both be active: the custom bounds are
                    // nulled before the preset code and name are stored.
                    request.setTimeFrom(null);
                    request.setTimeEnd(null);
                    request.setTimeInterval(item.getCode());
                    request.setTimeIntervalName(item.getName());
                    tv_bd_date.setText(item.getName());
                    if (datePopup != null) {
                        datePopup.dismiss();
                    }
                    reloadFromFirstPage();
                }
            });

            //显示页面控件初始化
            TextView minDate = (TextView) popupView.findViewById(R.id.minDate);
            TextView maxDate = (TextView) popupView.findViewById(R.id.maxDate);
            TextView tvSure = (TextView) popupView.findViewById(R.id.tvSure);
            //初始化X
            minClearIcon = (ImageView) popupView.findViewById(R.id.minIv);
            maxClearIcon = (ImageView) popupView.findViewById(R.id.maxIV);

            popupView.findViewById(R.id.null_view).setOnClickListener(view -> {
                if (datePopup != null) {
                    datePopup.dismiss();
                }
                TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_down);

            });

            minDate.setOnClickListener(v -> {
                showKeyboard(false);
                // The true flag makes showDatePicker fill the start field and the start Date.
                showDatePicker(true, minDate, maxDate);
            });
            maxDate.setOnClickListener(v -> {
                showKeyboard(false);

                // An end date can only be chosen after a start date; the check reads the shown
                // text, not the startDate field.
                String minContent = minDate.getText().toString();
                if (TextUtils.isEmpty(minContent)) {
                    ToastHelper2.showToast("\u8bf7\u5148\u8bbe\u7f6e\u6700\u4f4e\u5e74\u9650~");
                    return;
                }
                showDatePicker(false, minDate, maxDate);
            });
            //删除开始日期
            minClearIcon.setOnClickListener(v -> {
                // Clearing the start also clears the end, because the end is always picked after
                // the start.
                startDate = null;
                endDate = null;
                minDate.setText("");
                maxDate.setText("");
                minClearIcon.setVisibility(View.GONE);
                maxClearIcon.setVisibility(View.GONE);
            });
            //删除结束日期
            maxClearIcon.setOnClickListener(v -> {
                endDate = null;
                maxDate.setText("");
                maxClearIcon.setVisibility(View.GONE);
            });

            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These locals are the shown texts and hide the startDate and endDate Date
                    // fields of the same names.
                    String startDate = minDate.getText().toString();
                    String endDate = maxDate.getText().toString();
                    // Confirm does nothing unless both ends are set, so a half-filled range never
                    // reaches the request.
                    if (StringUtils.isStringEmpty(startDate) || StringUtils.isStringEmpty(endDate)) {
                        return;
                    }

                    request.setTimeInterval(null);
                    request.setTimeIntervalName(null);
                    // The range covers whole days: for dates A and B the request gets "A 00:00:00"
                    // to "B 23:59:59"; the preset fields are nulled so only the custom range
                    // applies.
                    request.setTimeFrom(startDate + " 00:00:00");
                    request.setTimeEnd(endDate + " 23:59:59");

                    // The bar label shows the range as start-end using the two shown strings.
                    tv_bd_date.setText(startDate + "-" + endDate);
                    if (datePopup != null) {
                        datePopup.dismiss();
                    }
                    reloadFromFirstPage();
                }
            });

            TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_up);
        } else {
            datePopup.showDropDown(rl_bd_date,
                    0,
                    0,
                    Gravity.BOTTOM);

            TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_up);
        }
    }


    /**
     * 展示日期选择控件
     *
     * @param isMin   是否选择开始日期
     * @param minDate 开始日期显示控件
     * @param maxDate 结束日期显示控件
     */
    private void showDatePicker(boolean isMin, TextView minDate, TextView maxDate) {
        //通过条件筛选设置日期。
        if (isMin) {
            // The picker opens on the last date picked for that end, or otherwise on
            // selectedDateCalendar as initDateRange left it. It shows only year, month and day
            // columns and is limited to the minDateCalendar to maxDateCalendar range.
            if (startDate != null) {
                selectedDateCalendar.setTime(startDate);
            }
        } else {
            if (endDate != null) {
                selectedDateCalendar.setTime(endDate);
            }
        }

        //获取时间
        new com.bigkoo.pickerview.builder.TimePickerBuilder(popupView.getContext(), (date, v) -> {
            //点击确定按钮触发
            if (stringBuilder == null) {
                stringBuilder = new StringBuilder();
            }
            // Picking a start date clears any end date, so the end has to be chosen again after
            // the start changes.
            if (isMin) {
                startDate = date;
                minDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                maxDate.setText("");
                endDate = null;
                minClearIcon.setVisibility(View.VISIBLE);
            } else {
                endDate = date;
                // Both shown dates use the yyyy-MM-dd pattern, which the confirm handler extends
                // with times of day.
                maxDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                maxClearIcon.setVisibility(View.VISIBLE);
            }
        }).isDialog(true)
                .setTitleText("\u8bbe\u7f6e\u65e5\u671f")
                .setTitleColor(Color.parseColor("#242A32"))
                .setCancelText("\u53d6\u6d88")
                .setCancelColor(Color.parseColor("#242A32"))
                .setSubmitText("\u5b8c\u6210")
                .setSubmitColor(Color.parseColor("#242A32"))
                .setContentTextSize(15)
                .setRangDate(minDateCalendar, maxDateCalendar)
                .setDate(selectedDateCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("\u5e74", "\u6708", "\u65e5", "", "", "")
                .build()
                .show();
    }


    /**
     * "More" popup; built once, later only shown again.
     */
    private CustomPopupWindow morePopup;
    /**
     * Category column adapter; its data is the defaultCategories list itself, so inserts made by
     * loadCases show up after a notify or setNewData.
     */
    BaseQuickAdapter<KvValue, BaseViewHolder> categoryAdapter;
    List<KvValue> defaultCategories = new ArrayList<>();

    /**
     * Middle-column adapter; it shows either courtLevelItems or regionItems depending on the
     * selected category.
     */
    BaseQuickAdapter<KvValue, BaseViewHolder> detailAdapter;
    /**
     * Category currently selected in the left column; both item-click switches read its code to
     * decide what to do.
     */
    KvValue selectedCategory;
    NestedScrollView rightScrollView;
    LinearLayout rightLayout;
    RecyclerView leftRecycler;
    RecyclerView rightRecycler;
    RecyclerView categoryRecycler;
    RecyclerView middleRecycler;
    RTextView resetButton;
    RTextView sureButton;

    /**
     * Holds the case-type options, shown for category "1" and after reset.
     */
    List<KvValue> courtLevelItems;
    /**
     * Holds the court-level options, shown for category "4".
     */
    List<KvValue> regionItems;

    private LinearLayout middleLayout;

    /**
     * Case-reason tree parsed from the response's extra data; null until a response has carried
     * it.
     */
    List<KvTreeNode> caseReasonNodes;
    /**
     * Stage list parsed from the response's extra data and passed through resetStageNodes.
     */
    List<KvTreeNode> caseStageNodes;

    private BaseQuickAdapter<KvTreeNode, BaseViewHolder> stageAdapter;
    private TextView moreResultText;

    /**
     * Builds, on first call, a panel whose left column lists the categories and whose right side
     * switches between a single list and a two-column tree. Codes "1" and "4" use the middle
     * option list, "2" the reason tree and "3" the stage list.
     */
    private void showMoreFilterPopup() {
        if (morePopup == null) {
            popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_more, null);
            morePopup = new CustomPopupWindow.Builder(getContext()).setView(popupView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(
                            () -> {
                                TextViewHelper.setEndDrawable(tv_more_condition, R.drawable.ic_judicial_down);
                            }
                    )
                    .create()
                    .showDropDown(rl_more_condition,
                            0,
                            0,
                            Gravity.BOTTOM);

            categoryRecycler = popupView.findViewById(R.id.leftRecycler);
            rightScrollView = popupView.findViewById(R.id.rightNSV);
            rightLayout = popupView.findViewById(R.id.rightLL);
            middleLayout = popupView.findViewById(R.id.more_middle_ll);
            middleRecycler = popupView.findViewById(R.id.more_middle_rv);
            leftRecycler = popupView.findViewById(R.id.more_left_rv);
            rightRecycler = popupView.findViewById(R.id.more_right_rv);

            // The amount section of the shared layout is hidden for this screen.
            popupView.findViewById(R.id.more_ll_money).setVisibility(View.GONE);
            resetButton = popupView.findViewById(R.id.reset);
            sureButton = popupView.findViewById(R.id.confirm);

            moreResultText = popupView.findViewById(R.id.tv_pop_result);
            String countStr = AppBusinessUtil.formatCount((long) totalCount);
            TextViewHelper.setHighlightTextWithColor("\u5df2\u5e2e\u60a8\u8fc7\u6ee4\u51fa" + countStr + "\u6761\u6570\u636e", moreResultText, countStr, "#ED4033");

            categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            // defaultCategories is filled by initDefaultCategories in initView and again on each
            // failure, so index 0 exists here; the first category starts selected.
            defaultCategories.get(0).setSelected(true);
            selectedCategory = defaultCategories.get(0);

            if (categoryAdapter != null) {
                categoryAdapter.setNewData(defaultCategories);
            } else {
                //取出类型数据
                courtLevelItems = AppBusinessUtil.resetOptions(null, SearchFilterOptions.INSTANCE
                        .caseTypeOptions());
                //取出法院层级数据
                regionItems = AppBusinessUtil.resetOptions(null, SearchFilterOptions.INSTANCE
                        .courtLevelOptions());

                categoryAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_left_view, defaultCategories) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, KvValue item) {
                        helper.setText(R.id.tv_left_title, item.getName());
                        helper.setTextColor(R.id.tv_left_title, Color.parseColor("#242A32"));
                        helper.setBackgroundColor(R.id.ll_left_title, Color.parseColor("#FFFFFF"));
                        // White background and dark text are set first so reused holders lose the
                        // selected style, and only the selected category is highlighted.
                        if (item.getSelected()) {
                            helper.setBackgroundColor(R.id.ll_left_title, Color.parseColor("#F2F6F9"));
                            helper.setTextColor(R.id.tv_left_title, Color.parseColor("#1775FF"));
                        }
                    }
                };
            }
            categoryRecycler.setAdapter(categoryAdapter);
            categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single-select over the categories: every flag is cleared before the clicked
                    // one is set.
                    for (KvValue item : categoryAdapter.getData()) {
                        item.setSelected(false);
                    }
                    selectedCategory = categoryAdapter.getItem(position);
                    selectedCategory.setSelected(true);
                    categoryAdapter.notifyDataSetChanged();
                    switch (selectedCategory.getCode()) {
                        case "2":
                            if (middleLayout != null) {
                                middleLayout.setVisibility(View.GONE);
                            }

                            if (middleRecycler != null) {
                                middleRecycler.setVisibility(View.GONE);
                            }

                            if (leftRecycler != null) {
                                // Both reason columns are made visible before bindReasonTree runs,
                                // because it creates and fills the right adapter only while
                                // rightRecycler is visible.
                                leftRecycler.setVisibility(View.VISIBLE);
                            }

                            if (rightRecycler != null) {
                                rightRecycler.setVisibility(View.VISIBLE);
                            }

                            //处理完后通过列表内点击刷新数据
                            request.setCaseReasons(null);
                            bindReasonTree(caseReasonNodes);
                            leftRecycler.setAdapter(reasonTreeAdapter);
                            break;
                        case "3":
                            if (middleLayout != null) {
                                middleLayout.setVisibility(View.GONE);
                            }

                            if (leftRecycler != null) {
                                leftRecycler.setVisibility(View.VISIBLE);
                            }

                            if (rightRecycler != null) {
                                rightRecycler.setVisibility(View.GONE);
                            }

                            // The stage list is shown alone in the left column, with the right
                            // column hidden.
                            bindStageList(caseStageNodes);
                            leftRecycler.setAdapter(stageAdapter);
                            //清理已选中状态
                            if (!StringUtils.isListEmpty(request.getCaseReasons())) {
                                TreeNodeUtils.clearKvCheckedRecursive(caseReasonNodes);
                                request.setCaseReasons(null);
                                reloadFromFirstPage();
                            }
                            break;
                        case "4":
                            if (middleLayout != null) {
                                middleLayout.setVisibility(View.VISIBLE);
                            }

                            if (middleRecycler != null) {
                                middleRecycler.setVisibility(View.VISIBLE);
                            }

                            if (leftRecycler != null) {
                                leftRecycler.setVisibility(View.GONE);
                            }

                            if (rightRecycler != null) {
                                rightRecycler.setVisibility(View.GONE);
                            }

                            //动作列表数据需要改变
                            if (detailAdapter != null) {
                                // Court-level options go into the middle list.
                                detailAdapter.setNewData(regionItems);
                            }
                            //清理已选中状态
                            if (!StringUtils.isListEmpty(request.getCaseReasons())) {
                                TreeNodeUtils.clearKvCheckedRecursive(caseReasonNodes);
                                request.setCaseReasons(null);
                                reloadFromFirstPage();
                            }
                            break;
                        default:

                            if (middleLayout != null) {
                                middleLayout.setVisibility(View.VISIBLE);
                            }

                            if (middleRecycler != null) {
                                middleRecycler.setVisibility(View.VISIBLE);
                            }

                            if (leftRecycler != null) {
                                leftRecycler.setVisibility(View.GONE);
                            }

                            if (rightRecycler != null) {
                                rightRecycler.setVisibility(View.GONE);
                            }

                            //动作列表数据需要改变
                            if (detailAdapter != null) {
                                // Case-type options go into the middle list; this branch covers
                                // code "1" and any other code not named above.
                                detailAdapter.setNewData(courtLevelItems);
                            }
                            //清理已选中状态
                            if (!StringUtils.isListEmpty(request.getCaseReasons())) {
                                TreeNodeUtils.clearKvCheckedRecursive(caseReasonNodes);
                                request.setCaseReasons(null);
                                reloadFromFirstPage();
                            }
                            break;
                    }
                }
            });
            middleRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            // Created without data; the case-type list is given to it a few lines below.
            detailAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, KvValue item) {
                    String itemName = item.getName();
                    helper.setText(R.id.tv1, itemName);
                    helper.setTextColor(R.id.tv1, Color.parseColor("#242A32"));
                    helper.setBackgroundColor(R.id.rl1, Color.parseColor("#FFFFFF"));
                    // Options whose name contains the escaped literal always show an icon, which
                    // changes from empty to full when selected (multi-select); other options show
                    // a check mark only while selected.
                    if (itemName.contains("\u6cd5\u9662")) {
                        helper.setVisible(R.id.iv1, true);
                        helper.setImageResource(R.id.iv1, R.drawable.gaoji_un_select);
                        if (item.getSelected()) {
                            helper.setBackgroundColor(R.id.rl1, Color.parseColor("#F2F6F9"));
                            helper.setTextColor(R.id.tv1, Color.parseColor("#1775FF"));
                            helper.setImageResource(R.id.iv1, R.drawable.gaoji_select_all);
                        }
                    } else {
                        if (item.getSelected()) {
                            helper.setBackgroundColor(R.id.rl1, Color.parseColor("#F2F6F9"));
                            helper.setTextColor(R.id.tv1, Color.parseColor("#1775FF"));
                            helper.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                        }
                        helper.setVisible(R.id.iv1, item.getSelected());
                    }
                }
            };
            middleRecycler.setAdapter(detailAdapter);
            // The first case-type option starts selected in the list, but request.caseType stays
            // unset until the user taps an option.
            courtLevelItems.get(0).setSelected(true);
            detailAdapter.setNewData(courtLevelItems);
            detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    KvValue item = detailAdapter.getItem(position);
                    String itemName = item.getName();
                    // Same rule as in convert: matching names toggle on their own, any other tap
                    // clears the list and selects one item.
                    if (itemName.contains("\u6cd5\u9662")) {
                        item.setSelected(!item.getSelected());
                    } else {
                        for (KvValue v : detailAdapter.getData()) {
                            v.setSelected(false);
                        }
                        item.setSelected(true);
                    }
                    detailAdapter.notifyDataSetChanged();
                    // The category code picks the request field: "1" stores the tapped option's
                    // name as caseType, "4" stores the codes of all selected options as
                    // courtLevels; taps under other codes change only the list.
                    switch (selectedCategory.getCode()) {
                        case "1":
                            //正常单选
                            request.setCaseType(item.getName());
                            reloadFromFirstPage();
                            break;
                        case "4":
                            //法院多选
                            List<String> list = AppBusinessUtil.getSelectedCodes(detailAdapter.getData());
                            request.setCourtLevels(list);
                            reloadFromFirstPage();
                            break;
                    }
                }
            });

            // Left and right columns get their layout managers here; their adapters are attached
            // later, by the category click.
            leftRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            rightRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

            popupView.findViewById(R.id.rl_close).setOnClickListener(view -> {
                if (morePopup != null) {
                    morePopup.dismiss();
                }
            });

            resetButton.setOnClickListener(view -> {
                //重置列表数据
                courtLevelItems = AppBusinessUtil.resetOptions(courtLevelItems, SearchFilterOptions.INSTANCE
                        .caseTypeOptions());
                //取出法院层级数据
                regionItems = AppBusinessUtil.resetOptions(regionItems, SearchFilterOptions.INSTANCE
                        .courtLevelOptions());
                //归位
                caseStageNodes = AppBusinessUtil.resetStageNodes(caseStageNodes);

                // The first category is selected again and the middle list of case types is shown,
                // matching the panel's first-open state.
                if (categoryAdapter != null) {
                    for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                        categoryAdapter.getData().get(i).setSelected(i == 0);
                    }
                    selectedCategory = categoryAdapter.getItem(0);
                    categoryAdapter.notifyDataSetChanged();
                }

                if (middleLayout != null) {
                    middleLayout.setVisibility(View.VISIBLE);
                }

                if (middleRecycler != null) {
                    middleRecycler.setVisibility(View.VISIBLE);
                }

                if (leftRecycler != null) {
                    leftRecycler.setVisibility(View.GONE);
                }

                if (rightRecycler != null) {
                    rightRecycler.setVisibility(View.GONE);
                }

                if (detailAdapter != null) {
                    detailAdapter.setNewData(courtLevelItems);
                }

                if (detailAdapter != null) {
                    detailAdapter.notifyDataSetChanged();
                }

                // The stage adapter exists only once the stage category has been opened.
                if (!StringUtils.isListEmpty(caseStageNodes) && stageAdapter != null) {
                    stageAdapter.setNewData(caseStageNodes);
                }

                //清除树状选中状态
                TreeNodeUtils.clearKvCheckedRecursive(caseReasonNodes);
                request.setCaseType(null);
                request.setCaseReasons(null);
                request.setCaseStage(null);
                request.setCourtLevels(null);
                reloadFromFirstPage();
            });

            // Confirm only closes the panel; each choice has already updated the request and
            // reloaded.
            sureButton.setOnClickListener(view -> {
                if (morePopup != null) {
                    morePopup.dismiss();
                }
            });

            TextViewHelper.setEndDrawable(tv_more_condition, R.drawable.ic_judicial_up);
        } else {
            if (categoryAdapter != null) {
                // Setting the category data again picks up entries inserted by responses that
                // arrived while the panel was closed.
                categoryAdapter.setNewData(defaultCategories);
            }
            morePopup.showDropDown(rl_more_condition,
                    0,
                    0,
                    Gravity.BOTTOM);

            TextViewHelper.setEndDrawable(tv_more_condition, R.drawable.ic_judicial_up);
        }
    }


    /*=============表单地址=====================*/
    private CustomPopupWindow addressPopup;

    /**
     * Region names and codes picked so far in the address selector; an empty string stands for
     * "all" at that level and adds nothing to the court area code.
     */
    private String province;
    private String city;
    private String district;

    private String provinceCode;
    private String cityCode;
    private String districtCode;

    /**
     * The first call builds a dimmed popup with three tabs loaded from the local region tables;
     * later calls show it again and dim the window by hand. Each final choice writes the region
     * fields and area code into request and reloads.
     */
    private void showAddressPopup() throws WindowManager.BadTokenException {
        if (addressPopup == null) {
            View popLayout = LayoutInflater.from(getContext()).inflate(R.layout.pop_address_select_layout, null);
            addressPopup = new CustomPopupWindow.Builder(getContext()).setView(popLayout)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(482))
                    .enableBackgroundDark(true)
                    //黑色半透明背景
                    .setBgDarkAlpha(0.7f)
                    .setAnimationStyle(R.style.pop_win_anim_style)
                    .setOnDismissListener(
                            () -> {
                                TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_down);
                            }
                    )
                    .create()
                    .showDropDown(rl_bd_count);

            AddressSelector mAddressSelector = popLayout.findViewById(R.id.address);

            popLayout.findViewById(R.id.null_view).setOnClickListener(view -> {
                if (addressPopup != null) {
                    addressPopup.dismiss();
                }
                TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_down);
            });

            // A synthetic first entry with code "CN" and level 1 stands for all regions and is put
            // in front of the province rows.
            RegionCode aree = new RegionCode("\u5168\u90e8\u5730\u533a", "CN", 1);

            // Level "1" rows that are not marked deleted ("0") are the provinces.
            List<RegionCode> areas = DataManager.getRegionSession()
                    .getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties.Level.eq((Object) "1"), RegionCodeDao.Properties.Deleted.eq((Object) "0")).build().list();
            areas.add(0, aree);

            mAddressSelector.setTabAmount(3);

            mAddressSelector.setCities(areas);
            mAddressSelector.setOnItemClickListener((selector, tab, index) -> {
                // index is the tab the clicked entry belongs to: 0 provinces, 1 cities, 2
                // districts.
                switch (index) {
                    case 0:
                        RegionCode regionCode = (RegionCode) tab;
                        String pName = regionCode.getProvince();

                        // Choosing the synthetic all-regions entry clears the saved selection,
                        // closes the popup and stores that entry's name and "CN" code as the
                        // province, with city, district and area code cleared.
                        if ("\u5168\u90e8\u5730\u533a".equals(pName)) {
                            province = "";
                            city = "";
                            district = "";

                            provinceCode = "";
                            cityCode = "";
                            districtCode = "";

                            if (addressPopup != null) {
                                addressPopup.dismiss();
                            }

                            String pName2 = regionCode.getProvince();
                            String pCode2 = regionCode.getProvinceCode();

                            //重置已经选中的数据
                            request.setCourtProvinceCode(pCode2);
                            request.setCourtProvince(pName2);
                            request.setCourtCity(null);
                            request.setCourtCityCode(null);
                            request.setDistrictCode(null);
                            request.setDistrict(null);
                            request.setCourtAreaCode(null);
                            reloadFromFirstPage();
                        } else {
                            // Otherwise the province is remembered and its level-2 rows are loaded
                            // for the second tab.
                            province = regionCode.getProvince();
                            provinceCode = regionCode.getProvinceCode();

                            //显示二级菜单城市
                            provinces = DataManager.getRegionSession()
                                    .getRegionCodeDao().queryBuilder().where(
                                            RegionCodeDao.Properties.Level.eq((Object) "2"),
                                            RegionCodeDao.Properties.Province.eq((Object) province),
                                            RegionCodeDao.Properties.Deleted.eq((Object) "0")
                                    ).build().list();

                            Logger2.error(JsonUtils.getGson().toJson(provinces));

                            //添加一个全部
                            RegionCode pRegionCode = null;
                            if (!StringUtils.isListEmpty(provinces)) {
                                // An "all" entry is put in front of a non-empty city list; its
                                // suffix depends on whether the name starts with one of four
                                // literals, contains one of two others, or neither. It carries the
                                // first city's area code.
                                if (pName.startsWith("\u5317\u4eac") || pName.startsWith("\u5929\u6d25") || pName.startsWith("\u4e0a\u6d77") || pName.startsWith("\u91cd\u5e86")) {
                                    //是否系直辖市
                                    pName += "\u5168\u5e02";
                                    pRegionCode = new RegionCode(pName
                                            , provinces.get(0).getAreaCode()
                                            , pName
                                            , 2);
                                } else if (pName.contains("\u81ea\u6cbb\u533a") || pName.contains("\u884c\u653f\u533a")) {
                                    //特殊地区
                                    pName += "\u5168\u533a";
                                    pRegionCode = new RegionCode(pName
                                            , provinces.get(0).getAreaCode()
                                            , pName
                                            , 2);
                                } else {
                                    //其余省
                                    pName += "\u5168\u7701";
                                    pRegionCode = new RegionCode(pName
                                            , provinces.get(0).getAreaCode()
                                            , pName
                                            , 2);
                                }
                            }

                            if (pRegionCode != null) {
                                provinces.add(0, pRegionCode);
                            }

                            Logger2.error(JsonUtils.getGson().toJson(provinces));

                            selector.setCities(provinces);
                        }
                        break;
                    case 1:
                        RegionCode regionCode1 = (RegionCode) tab;
                        String cName = regionCode1.getCity(); // 点击的城市

                        // An entry whose city name ends in one of the "all" suffixes selects the
                        // whole province or city: the popup closes and the search stops at this
                        // level.
                        if (cName.endsWith("\u5168\u5e02")
                                || cName.endsWith("\u5168\u7701")
                                || cName.endsWith("\u5168\u90e8\u5730\u533a")
                                || cName.endsWith("\u5168\u533a")) {
                            city = "";
                            cityCode = "";
                            district = "";
                            districtCode = "";

                            if (addressPopup != null) {
                                addressPopup.dismiss();
                            }

                            String cName2 = regionCode1.getCity();
                            String cCode2 = regionCode1.getCityCode();

                            //重置已经选中的数据
                            request.setCourtProvince(province);
                            request.setCourtProvinceCode(provinceCode);

                            request.setCourtCity(cName2);
                            request.setCourtCityCode(cCode2);

                            request.setDistrictCode(null);
                            request.setDistrict(null);
                            // The area code is the province code followed by the city code, or by
                            // nothing when that code is empty: province "P" with city "C" gives
                            // "PC", with no city code just "P".
                            List<String> codes = new ArrayList<>();
                            codes.add(provinceCode
                                    + com.minevan.base.util.StringUtils.defaultIfEmpty(cCode2, ""));
                            request.setCourtAreaCode(codes);
                            reloadFromFirstPage();
                        } else {
                            // Otherwise the city is remembered and its level-3 rows, matched on
                            // both city and province names, are loaded for the third tab.
                            city = regionCode1.getCity();
                            cityCode = regionCode1.getCityCode();

                            //显示三级菜单区县
                            cities = DataManager.getRegionSession()
                                    .getRegionCodeDao().queryBuilder().where(
                                            RegionCodeDao.Properties.Level.eq((Object) "3"),
                                            RegionCodeDao.Properties.City.eq((Object) city),
                                            RegionCodeDao.Properties.Province.eq((Object) province),
                                            RegionCodeDao.Properties.Deleted.eq((Object) "0")
                                    ).build().list();

                            RegionCode cRegionCode = null;
                            // Cities whose name does not start with any of the four literals get a
                            // whole-city entry, built with the two-argument constructor, at the
                            // top of the district list.
                            if (!(cName.startsWith("\u5317\u4eac") || cName.startsWith("\u5929\u6d25") || cName.startsWith("\u4e0a\u6d77") || cName.startsWith("\u91cd\u5e86"))) {
                                //非直辖市添加一个全市
                                cName += "\u5168\u5e02";
                                cRegionCode = new RegionCode(cName
                                        , 3);

                            }

                            if (cRegionCode != null) {
                                cities.add(0, cRegionCode);
                            }
                            selector.setCities(cities);

                        }
                        break;
                    case 2:
                        RegionCode regionCode2 = (RegionCode) tab;
                        // The whole-city entry is recognised by its suffix and leaves the district
                        // empty.
                        if (regionCode2.getDistrict().endsWith("\u5168\u5e02")) {
                            district = "";
                            districtCode = "";
                        } else {
                            district = regionCode2.getDistrict();
                            districtCode = regionCode2.getDistrictCode();
                        }

                        if (addressPopup != null) {
                            addressPopup.dismiss();
                        }

                        //重置已经选中的数据
                        request.setCourtProvince(province);
                        request.setCourtProvinceCode(provinceCode);

                        request.setCourtCity(city);
                        request.setCourtCityCode(cityCode);

                        request.setDistrict(district);
                        request.setDistrictCode(districtCode);

                        List<String> courtCodes = new ArrayList<>();
                        // The area code joins the three saved codes, so province "P", city "C" and
                        // no district give "PC".
                        courtCodes.add(provinceCode + cityCode + districtCode);
                        request.setCourtAreaCode(courtCodes);

                        reloadFromFirstPage();

                        break;
                }
            });

            mAddressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
                @Override
                public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                    // Going back to a tab shows again the list cached for it (areas, provinces or
                    // cities), not a fresh query.
                    switch (tab.getIndex()) {
                        case 0:
                            selector.setCities(areas);
                            break;
                        case 1:
                            selector.setCities(provinces);
                            break;
                        case 2:
                            selector.setCities(cities);
                            break;
                    }
                }

                @Override
                public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

                }
            });

            TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_up);
        } else {
            addressPopup.showDropDown(rl_bd_count);
            TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_up);
            // On later shows the host window is dimmed to alpha 0.7 by hand, matching the dim the
            // builder applied on the first show.
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.7f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(params);
        }
    }

    /**
     * Creates the stage adapter once and swaps in the data on later calls; the click listener is
     * set again on each call, replacing the one before.
     */
    private void bindStageList(List<KvTreeNode> list) {
        if (stageAdapter == null) {
            stageAdapter = new BaseQuickAdapter<KvTreeNode, BaseViewHolder>(R.layout.item_judicial_view, list) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, KvTreeNode item) {
                    helper.setText(R.id.tv1, item.getKey());
                    helper.setTextColor(R.id.tv1, Color.parseColor("#242A32"));
                    if (item.isChecked()) {
                        helper.setTextColor(R.id.tv1, Color.parseColor("#1775FF"));
                        helper.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                    }
                    helper.setVisible(R.id.iv1, item.isChecked());
                }
            };
        } else {
            stageAdapter.setNewData(list);
        }

        stageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stages are single-select: every node is unchecked before the tapped one is
                // checked.
                for (KvTreeNode item : stageAdapter.getData()) {
                    item.setChecked(false);
                }
                KvTreeNode item = stageAdapter.getItem(position);
                item.setChecked(true);
                //提取选中项
                String itemName = item.getKey();
                stageAdapter.notifyDataSetChanged();

                List<String> caseStage = new ArrayList<>();
                // The escaped "no limit" literal removes the stage filter; any other stage is sent
                // as a one-element list holding its key.
                if ("\u4e0d\u9650".equals(itemName)) {
                    request.setCaseStage(null);
                } else {
                    caseStage.add(itemName);
                    request.setCaseStage(caseStage);
                }

                //刷新数据
                reloadFromFirstPage();
            }
        });
    }

    /**
     * 重置所有筛选条件及筛选栏显示
     */
    public void resetFilters() {
        // The request keeps its paging settings and aggregation flag; the page number copied is
        // the current pageNum, which reloadFromFirstPage sets back to 1 on the next load.
        request.setApiType(1);
        request.setWithAgg(true);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        request.setLable(null);
        // typeTags exists only after the type popup has been built, so tag selections are cleared
        // only in that case.
        if (typeTags != null) {
            for (KvValue v : typeTags) {
                v.setSelected(false);
            }
            if (typeAdapter != null) {
                typeAdapter.notifyDataSetChanged();
            }
        }
        // Region, date, type, court-level, stage and reason filters are cleared, but keyword and
        // search scope stay, and no reload starts here.
        request.setCourtProvince(null);
        request.setCourtProvinceCode(null);
        request.setCourtCity(null);
        request.setCourtCityCode(null);
        request.setDistrict(null);
        request.setDistrictCode(null);
        request.setTimeInterval(null);
        request.setTimeIntervalName(null);
        request.setTimeFrom(null);
        request.setTimeEnd(null);
        request.setCaseType(null);
        request.setCourtLevels(null);
        request.setCaseStage(null);
        request.setCaseReason(null);
        request.setCaseReasons(null);
        // Each bar label goes back to its default text with a down arrow.
        tv_bd_type.setText("\u6570\u636e\u7c7b\u578b");
        TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_down);
        tv_bd_count.setText("\u6cd5\u9662\u5730\u533a");
        TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_down);
        tv_bd_date.setText("\u53d1\u751f\u65f6\u95f4");
        TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_down);
        tv_more_condition.setText("\u66f4\u591a\u7b5b\u9009");
        TextViewHelper.setEndDrawable(tv_more_condition, R.drawable.ic_judicial_down);
    }

    /**
     * 按关键字搜索并刷新列表
     *
     * @param keyword 搜索关键字
     */
    public void searchByKeyword(String keyword) {
        // The keyword is stored with the same paging and aggregation settings resetFilters
        // applies.
        request.setWithAgg(true);
        request.setApiType(1);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        request.setKeyWord(keyword);
        // autoRefresh runs the refresh listener set in initView, which calls reloadFromFirstPage;
        // mRefreshLayout must already be bound.
        mRefreshLayout.autoRefresh();
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come first, since every view field below is filled by ButterKnife.
        ButterKnife.bind(this, view);
        // The guard avoids a second registration when the view is built again; the only unregister
        // is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        iv_bd_result.setVisibility(View.VISIBLE);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setHeaderHeight(48);

        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more appends: isRefresh is false and the next page is asked for; onFailure
                // in loadCases takes the increment back if the request fails.
                isRefresh = false;
                pageNum = pageNum + 1;
                loadCases();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新表单记录加载
                reloadFromFirstPage();
            }
        });

        //首次设置条件
        request.setWithAgg(true);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        rv_bd.setLayoutManager(new LinearLayoutManager(getContext()));
        caseAdapter = new BdCaseAdapter(new ArrayList<>());
        //设置分割线
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(6), 0, 0);
        divider.setDrawLastItem(false);
        rv_bd.addItemDecoration(divider);

        View empty = LayoutInflater.from(getContext())
                .inflate(R.layout.base_simple_empty, rv_bd, false);
        caseAdapter.setEmptyView(empty);
        // The empty view is attached but off, so it stays hidden until a refresh actually returns
        // no rows.
        caseAdapter.isUseEmpty(false);
        rv_bd.setAdapter(caseAdapter);
        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WaterListRes item = caseAdapter.getItem(position);
                if (position > -1) {
                    // The detail page URL is built from the row's id with type "15" and opened in
                    // the shared web view.
                    String url = AppBusinessUtil.buildDetailUrl("15", item.getId());
                    CommonWebViewActivity.launch(getContext(), url, "");
                }
            }
        });

        // Must run before the "more" popup is first built, since it selects
        // defaultCategories.get(0).
        initDefaultCategories();
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        Logger2.info("onMessageEvent message = " + event);
        if (StringUtils.isNotNull(event)) {
            // Code 100 also sets the search scope, with the name from the message and the value
            // from the data; any non-null event reloads from page 1.
            if (100 == event.getCode()) {
                request.setSearchScopeName(event.getMessage());
                request.setSearchScope((String) event.getData());
            }
            reloadFromFirstPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Sets the two fixed categories, "1" first and "4" second; loadCases may later insert "2" and
     * "3" between them.
     */
    private void initDefaultCategories() {
        defaultCategories.clear();
        defaultCategories.add(new KvValue("\u6848\u4ef6\u7c7b\u578b", "1"));
        defaultCategories.add(new KvValue("\u6cd5\u9662\u5c42\u7ea7", "4"));
    }

    @OnClick({R.id.rl_bd_date, R.id.rl_bd_type, R.id.rl_bd_count, R.id.rl_more_condition, R.id.tv_bd_export, R.id.tv_bd_save, R.id.iv_bd_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each filter bar item first closes the other popups, then opens its own 100 ms later
            // through ToastHelper2.postDelayed2.
            case R.id.rl_bd_count:

                if (typePopup != null) {
                    typePopup.dismiss();
                }

                if (datePopup != null) {
                    datePopup.dismiss();
                }

                if (morePopup != null) {
                    morePopup.dismiss();
                }

                showKeyboard(false);
                // The region popup is also preceded by closing the keyboard with
                // showKeyboard(false).
                ToastHelper2.postDelayed2(this::showAddressPopup, 100L);
                break;
            case R.id.rl_bd_type: {
                if (addressPopup != null) {
                    addressPopup.dismiss();
                }

                if (datePopup != null) {
                    datePopup.dismiss();
                }

                if (morePopup != null) {
                    morePopup.dismiss();
                }
                ToastHelper2.postDelayed2(this::showTypeFilterPopup, 100L);
                break;
            }
            case R.id.rl_bd_date: {
                if (typePopup != null) {
                    typePopup.dismiss();
                }

                if (addressPopup != null) {
                    addressPopup.dismiss();
                }

                if (morePopup != null) {
                    morePopup.dismiss();
                }
                showKeyboard(false);
                ToastHelper2.postDelayed2(this::showDatePopup, 100L);
                break;
            }
            case R.id.rl_more_condition: {
                if (typePopup != null) {
                    typePopup.dismiss();
                }

                if (addressPopup != null) {
                    addressPopup.dismiss();
                }

                if (datePopup != null) {
                    datePopup.dismiss();
                }
                ToastHelper2.postDelayed2(this::showMoreFilterPopup, 100L);
                break;
            }
            case R.id.tv_bd_export:
                // Export needs a non-zero total; at 500 or more the user must confirm an export
                // limited to the first 500 rows.
                if (totalCount > 0) {
                    //数据量达到500条时提示只导出前500条

                    if (totalCount >= 500) {
                        DialogUtils.showConfirmDialog(getContext(), "\u6e29\u99a8\u63d0\u793a", "\u5f53\u524d\u67e5\u8be2\u6570\u636e\u91cf\u5927\u4e8e500\u6761\uff0c\u8bf7\u6dfb\u52a0\u7b5b\u9009\u6761\u4ef6\u7f29\u5c0f\u6570\u636e\u8303\u56f4"
                                , "\u5bfc\u51fa\u524d500\u6761", "\u53d6\u6d88",
                                false, false, new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirmListener() {
                                        DialogUtils.dismissDialog();
                                        if (request != null) {
                                            exportCases();
                                        } else {
                                            ToastHelper2.showToast("\u670d\u52a1\u53c2\u6570\u6709\u8bef");
                                        }
                                    }
                                });
                    } else {
                        if (request != null) {
                            exportCases();
                        } else {
                            ToastHelper2.showToast("\u670d\u52a1\u53c2\u6570\u6709\u8bef");
                        }
                    }
                } else {
                    ToastHelper2.showToast("\u6682\u65e0\u6570\u636e\u53ef\u5bfc\u51fa");
                }
                break;
            // The template dialog is built on first use and shown again afterwards.
            case R.id.tv_bd_save:
                //保存过滤条件
                if (saveDialog != null) {
                    saveDialog.show();
                } else {
                    showSaveTemplateDialog();
                }
                break;
            case R.id.iv_bd_result:

                //以防弹框弹出失败导致程序异常
                Activity activity = getActivity();
                // The dialog is shown only while the host activity is still alive.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                if (tipDialog == null) {
                    tipDialog = new SingleDialog(getActivity(), "", "\u53f8\u6cd5\u6848\u4ef6\u662f\u7ed3\u5408\u6848\u4ef6\u8bc9\u8bbc\u6d41\u7a0b\uff0c\u805a\u540816\u7c7b\u8bc9\u8bbc\u76f8\u5173\u6570\u636e\uff0c\u76f4\u89c2\u5448\u73b0\u6848\u4ef6\u7acb\u6848\u3001\u5ba1\u7406\u3001\u88c1\u5224\u3001\u6267\u884c\u7684\u6574\u4f53\u8fdb\u7a0b\u3002\u6570\u636e\u662f\u57fa\u4e8e\u516c\u5f00\u4fe1\u606f\u901a\u8fc7\u5927\u6570\u636e\u5206\u6790\u540e\u7684\u7ed3\u679c\uff0c\u4ec5\u4f9b\u7528\u6237\u53c2\u8003\uff0c\u5982\u6d89\u53ca\u6848\u4ef6\u91d1\u989d\uff0c\u8bf7\u4ee5\u539f\u751f\u6548\u7684\u88c1\u5224\u6587\u4e66\u4e3a\u51c6\u3002\u5e76\u4e0d\u4ee3\u8868\u5e73\u53f0\u7684\u4efb\u4f55\u660e\u793a\uff0c\u6697\u793a\u4e4b\u89c2\u70b9\u6216\u4fdd\u8bc1\u3002");
                }

                // The isShowing check keeps repeated taps from showing the same dialog twice.
                if (!tipDialog.isShowing()) {
                    tipDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 event) {
        // Any ToFinishActivityBean3 event stops the refresh header and reloads from page 1.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        reloadFromFirstPage();
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean event) {
        // Only events with acyCode 6 are handled: isUse true reloads, otherwise the host activity,
        // or the top activity when none is attached, is finished.
        if (event != null && event.getAcyCode() == 6) {
            if (event.isUse()) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                reloadFromFirstPage();
            } else {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                if (getActivity() != null) {
                    getActivity().finish();
                } else {
                    ActivityManageUtil.getInstance().finishTopActivity();
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean event) {
        // A non-null event with isUse true reloads; a null event or isUse false finishes the host
        // activity.
        if (event != null && event.isUse()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            reloadFromFirstPage();
        } else {
            getActivity().finish();
        }
    }

}
