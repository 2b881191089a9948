/*
 * Shows a paged, filterable list of judicial big-data records and keeps one shared BdMultiReq as
 * the single source of all search conditions. Each filter popup (court region, time, data type,
 * more conditions) writes its choice into that request and then calls reloadFirstPage, which
 * resets paging and runs requestBdList. requestBdList's callbacks fill BdBaseAdapter, the
 * total-count texts and the case-reason category. Popups are built lazily on first tap and then
 * reused, so their views, adapters and option lists live in fields that later handlers read.
 * Load-more appends the next page, while pull-to-refresh, filter changes and EventBus events start
 * again from page one.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.RegionCodeDao;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.home.activity.advanced.SearchConditionSummary;
import com.ixtevo.mobile.app.ui.home.adapter.advanced.TreeNodeAdapter;
import com.ixtevo.mobile.app.ui.home.adapter.advanced.TreeNodeListener;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvHistoryReq;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.BdBaseAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.KvTreeNodeAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.BaseExportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.BdMultiReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.BdMultiRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseReasonCondition;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvTreeNode;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvValue;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.TreeNode;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.ui.main.bean.RegionCode;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.TreeNodeUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.dialog.AdvNameDialog;
import com.ixtevo.mobile.app.widget.selectaddress.AddressSelector;
import com.google.gson.reflect.TypeToken;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司法大数据：案件列表
 */
public class JudicialBaseFragment extends BaseFragment<ActivityListener> {
    /**
     * Pull-to-refresh and load-more container. Every requestBdList callback ends its refresh or
     * load-more state, and initView wires its listeners to reloadFirstPage and to the
     * page-increment path.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Tap target and drop-down anchor for the court-region popup. The end arrow of tv_bd_count
     * flips up while that popup is shown and back down when it is dismissed.
     */
    @BindView(R.id.rl_bd_count)
    RelativeLayout rl_bd_count;
    /**
     * Tap target and anchor for the time popup. Its title tv_bd_date shows either the chosen
     * preset name or a "start-end" custom range.
     */
    @BindView(R.id.rl_bd_date)
    RelativeLayout rl_bd_date;
    /**
     * Tap target and anchor for the three-column data-type popup. Its title tv_bd_type shows the
     * joined names of the checked nodes.
     */
    @BindView(R.id.rl_bd_type)
    RelativeLayout rl_bd_type;
    /**
     * Tap target and anchor for the more-conditions popup, which holds the status, amount, court
     * level and case-reason filters.
     */
    @BindView(R.id.rl_more_condition)
    RelativeLayout rl_more_condition;
    /**
     * Result list backed by resultAdapter. Pages are either replaced or appended depending on
     * isNewSearch.
     */
    @BindView(R.id.rv_bd)
    RecyclerView rv_bd;
    @BindView(R.id.tv_bd_count)
    TextView tv_bd_count;
    @BindView(R.id.tv_bd_date)
    TextView tv_bd_date;
    /**
     * Export button. onViewClicked only allows an export when totalCount is above zero, and asks
     * for confirmation first when totalCount is 500 or more.
     */
    @BindView(R.id.tv_bd_export)
    TextView tv_bd_export;
    /**
     * Shows the total count with the number highlighted in red. When a fresh search returns no
     * rows, a fixed zero-count text is written here directly.
     */
    @BindView(R.id.tv_bd_result)
    TextView tv_bd_result;
    /**
     * Save-template button. It opens saveTemplateDialog, which stores the current queryRequest as
     * a search history entry.
     */
    @BindView(R.id.tv_bd_save)
    TextView tv_bd_save;
    @BindView(R.id.tv_bd_type)
    TextView tv_bd_type;
    @BindView(R.id.tv_more_condition)
    TextView tv_more_condition;

    /**
     * Created once by showDataTypePopup. Once it is non-null, the three level adapters below have
     * been created in the same block.
     */
    private CustomPopupWindow dataTypePopup;
    /**
     * Adapters for the three data-type columns. They are filled from dataTypeRoots, level2Nodes
     * and level3Nodes.
     */
    private TreeNodeAdapter level1Adapter;
    private TreeNodeAdapter level2Adapter;

    private TreeNodeAdapter level3Adapter;

    /**
     * Result-count text inside the data-type popup. It stays null until that popup is built, and
     * onDataCountCallback only updates it once it exists.
     */
    private TextView popupResultText;

    /**
     * One-based page index. Load-more adds one, reloadFirstPage sets it back to 1, and a failed
     * load-more takes one away again.
     */
    private int pageNum = 1;
    /**
     * Rows per page. It is also the test for whether more pages exist: a page of exactly 20 rows
     * keeps load-more enabled, and anything shorter ends it.
     */
    private int pageSize = 20;
    /**
     * Chooses how a response is applied. When true, the rows replace the list; when false, they
     * are appended as the next page.
     */
    private boolean isNewSearch;
    /**
     * Last total parsed from the server count callback. It gates export and feeds the highlighted
     * counts in all three result texts.
     */
    private int totalCount = 0;

    /**
     * The one request object that every filter mutates in place. Its full state is serialized both
     * when a template is saved and when an export is sent.
     */
    private BdMultiReq queryRequest = new BdMultiReq();
    /**
     * Root data-type nodes parsed from the bundled JSON asset. The list is filled only when the
     * data-type popup is first built, and every filter is derived from its check state.
     */
    private List<TreeNode> dataTypeNodes = new ArrayList<>();
    /**
     * After the popup is built, this points at the same list object as dataTypeNodes, not a copy.
     */
    private List<TreeNode> dataTypeRoots = new ArrayList<>();
    /**
     * Backing lists for columns two and three. Click handlers clear and refill them in place
     * before handing them to the adapters.
     */
    private List<TreeNode> level2Nodes = new ArrayList<>();
    private List<TreeNode> level3Nodes = new ArrayList<>();

    /**
     * Built once by showAddressPopup. Later taps only re-show it.
     */
    private CustomPopupWindow addressPopup;
    /**
     * Cities and districts from the most recent province or city pick. Tab switches in the
     * selector restore them.
     */
    private List<RegionCode> cityList = new ArrayList<>();
    private List<RegionCode> districtList = new ArrayList<>();

    /**
     * Chosen region names and codes. Picking an all-levels entry sets the lower levels to empty
     * strings, and all six are always copied into queryRequest together.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    private RecyclerView leftRecycler;
    /**
     * Left-column categories of the more-conditions popup, shared by reference with leftAdapter.
     * initFilterCategories fills it with codes 1, 2 and 5, and onExtraDataCallback can insert a
     * code 3 entry.
     */
    List<KvValue> filterCategories = new ArrayList<>();
    BaseQuickAdapter<KvValue, BaseViewHolder> leftAdapter;
    /**
     * Category currently highlighted on the left. Its code decides which request field a tap in
     * the middle list writes.
     */
    private KvValue selectedLeftValue;
    BaseQuickAdapter<KvValue, BaseViewHolder> middleAdapter;
    KvTreeNodeAdapter rightTreeAdapter;
    KvTreeNodeAdapter subTreeAdapter;
    RecyclerView middleRecycler;
    RecyclerView rightSubRecycler;
    RecyclerView leftSubRecycler;
    View datePopupView;
    NestedScrollView rightScrollView;
    LinearLayout rightLayout;
    LinearLayout middleLayout;
    private CustomPopupWindow datePopup;
    private CustomPopupWindow moreConditionPopup;
    private BaseQuickAdapter<KvValue, BaseViewHolder> dateAdapter;
    /**
     * Option lists for the status (code 1), amount (code 2) and court-level (code 5) categories.
     * They are rebuilt from SearchFilterOptions defaults on first build and on reset.
     */
    List<KvValue> statusValues;
    List<KvValue> amountValues;
    List<KvValue> courtLevelValues;
    /**
     * Case-type and case-reason trees. caseReasonTree is parsed in onExtraDataCallback and linked
     * to parents so that child checks can update their parent.
     */
    List<KvTreeNode> caseTypeTree;
    List<KvTreeNode> caseReasonTree;
    /**
     * 选中的一级父节点
     */
    private KvTreeNode selectedParentNode;
    /**
     * Child node last tapped or checked in the right case-reason list. subTreeAdapter reads it
     * back through getTargetNode.
     */
    private KvTreeNode selectedChildNode;
    /**
     * Custom range endpoints chosen in the date picker. Picking a new start clears the end, and
     * each endpoint seeds the picker the next time it opens.
     */
    private Date minDate;
    private Date maxDate;
    private TextView minDateText;
    private TextView maxDateText;
    private ImageView minClearIcon;
    private ImageView maxClearIcon;
    private RTextView sureTextView;
    /**
     * Today's year, month (1 to 12) and day. initDateRange reads them to build the picker range.
     */
    private int year;
    private int month;
    private int day;
    private Calendar selectedCalendar;//当前时间
    private Calendar minCalendar;//可选时间范围的起始时间
    private Calendar maxCalendar;//可选时间范围的终止时间
    private StringBuilder dateBuilder;
    EditText minMoneyEdit;
    EditText maxMoneyEdit;
    RTextView resetMoreButton;
    RTextView confirmMoreButton;
    private TextView moreResultText;
    /**
     * Node last tapped in the data-type columns. It is shared by all three column listeners, and
     * the level-two and level-three adapters read it back.
     */
    private TreeNode selectedNode;
    private LinearLayout moneyLayout;

    /**
     * Runs on every date-popup show. It resets selectedCalendar to now and fixes the picker range
     * to the span from 100 years before today to 20 years after today.
     */
    private void initDateRange() {
        Date currentTime = new Date(System.currentTimeMillis());
        // The patterns end in a space, and Double.parseDouble trims surrounding whitespace, so
        // each parse yields a plain number such as 7 for month "07 ".
        year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(currentTime));
        month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(currentTime));
        day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(currentTime));
        /**记录时间选择的时间区间**/
        minCalendar = Calendar.getInstance();
        maxCalendar = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1. If today is day D of month M in year Y,
        // the range runs from Y-100/M/D to Y+20/M/D.
        minCalendar.set(year - 100, month - 1, day);//重置年月日
        maxCalendar.set(year + 20, month - 1, day);//重置年月日
    }

    /**
     * 初始化树形条件列表
     *
     * @param nodes
     */
    private void initKvTree(List<KvTreeNode> nodes) {
        // Builds or refreshes the two-level tree. rightTreeAdapter holds the parent nodes, and
        // subTreeAdapter holds the children of the chosen parent. Callers attach rightTreeAdapter
        // to leftSubRecycler themselves. rightSubRecycler must already be found, which
        // showMoreConditionPopup does before any call.
        if (rightTreeAdapter == null) {
            //如果adapter为null进行初始化加载
            rightTreeAdapter = new KvTreeNodeAdapter(nodes, new KvTreeNodeAdapter.KvTreeNodeListener() {
                @Override
                public void onItemClick(KvTreeNode node, int position) {
                    // A plain tap only shows the tapped parent's children on the right. It does
                    // not change the query.
                    selectedParentNode = node;
                    subTreeAdapter.setNewData(node.getSubValue());
                }

                @Override
                public void onSelectChanged(KvTreeNode node, int position) {
                    // A parent checkbox change always swaps in its children. Only while the right
                    // list is visible (case-reason mode) is caseReasons rebuilt from every
                    // parent's check state and the first page reloaded.
                    selectedParentNode = node;
                    subTreeAdapter.setNewData(node.getSubValue());
                    List<KvTreeNode> checkValues = rightTreeAdapter.getData();
                    if (rightSubRecycler.getVisibility() == View.VISIBLE) {
                        List<CaseReasonCondition> reasons = AppBusinessUtil.buildCaseReasons(checkValues);
                        queryRequest.setCaseReasons(reasons);
                        reloadFirstPage();
                    }
                }

                @Override
                public KvTreeNode getTargetNode() {
                    return selectedParentNode;
                }
            });
        } else {
            //adapter不为null,直接更新数据
            rightTreeAdapter.setNewData(nodes);
        }
        // The child list is maintained only in case-reason mode. It starts with the first parent's
        // children, or an empty list when there are no nodes.
        if (rightSubRecycler.getVisibility() == View.VISIBLE) {
            List<KvTreeNode> subNodes = new ArrayList<>();
            if (!StringUtils.isListEmpty(nodes)) {
                subNodes = nodes.get(0).getSubValue();
            }
            if (subTreeAdapter == null) {
                subTreeAdapter = new KvTreeNodeAdapter(subNodes, new KvTreeNodeAdapter.KvTreeNodeListener() {
                    @Override
                    public void onItemClick(KvTreeNode node, int position) {
                        selectedChildNode = node;
                    }

                    @Override
                    public void onSelectChanged(KvTreeNode node, int position) {
                        selectedChildNode = node;
                        // A child's check state can change its parent's full or partial state. The
                        // parent is recomputed first and then only that parent's row is redrawn.
                        selectedParentNode = node.getParent();
                        //更新父节点的选中状态
                        if (selectedParentNode != null) {
                            TreeNodeUtils.updateKvParentCheckState(selectedParentNode);
                        }
                        rightTreeAdapter.notifyItemChanged(rightTreeAdapter.getData().indexOf(selectedParentNode));

                        // Reasons are rebuilt from the whole parent list rather than from the
                        // single changed node, so the request reflects every checked branch.
                        List<KvTreeNode> checkValues = rightTreeAdapter.getData();
                        List<CaseReasonCondition> reasons = AppBusinessUtil.buildCaseReasons(checkValues);
                        queryRequest.setCaseReasons(reasons);
                        reloadFirstPage();
                    }

                    @Override
                    public KvTreeNode getTargetNode() {
                        return selectedChildNode;
                    }
                });
                rightSubRecycler.setAdapter(subTreeAdapter);
            } else {
                subTreeAdapter.setNewData(subNodes);
            }
        }
    }

    /**
     * 刷新第一页数据
     */
    private void reloadFirstPage() {
        // The order matters: the flag makes the response replace the list, and the page goes back
        // to 1 before requestBdList copies it into the request. Callers set their filter fields on
        // queryRequest before calling this.
        isNewSearch = true;
        pageNum = 1;
        requestBdList();
    }

    /**
     * 刷新tree选中状态
     */
    private void refreshDataTypeSelection() {
        // Redraws all three columns after a cascade. It is only called from the column listeners,
        // so the adapters already exist.
        level1Adapter.notifyDataSetChanged();
        level2Adapter.notifyDataSetChanged();
        level3Adapter.notifyDataSetChanged();
        // 更新标题显示
        String selectedTypes = TreeNodeUtils.joinCheckedNames(dataTypeNodes);
        tv_bd_type.setText(StringUtils.isStringEmpty(selectedTypes) ? "\u6570\u636e\u7c7b\u578b" : selectedTypes);

        // 生成过滤条件用于查询
        List<Map<String, Object>> filters = TreeNodeUtils.buildCheckedFilters(dataTypeNodes);
        String dataType = AppBusinessUtil.buildDataTypeStr(dataTypeNodes);
        queryRequest.setDataTypeConditions(filters);
        queryRequest.setDataTypeStr(dataType);
        //进行重新请求接口刷新
        reloadFirstPage();

    }

    /**
     * 获取列表数据
     */
    private void requestBdList() {
        // Only this method copies pageNum into the request. Load-more and reloadFirstPage change
        // just the field.
        queryRequest.setPageNum(pageNum);
        HttpClientManager.getInstance().create(ApiService.class).queryBigDataPage(queryRequest)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<List<BdMultiRes>>() {
                    @Override
                    public void onDataCallback(List<BdMultiRes> rows) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        // An empty page means different things. On a fresh search, the empty view
                        // is enabled and the count text reads zero. On load-more, it only marks
                        // the end of the data.
                        if (StringUtils.isListEmpty(rows)) {
                            if (isNewSearch) {
                                // initView disables the empty view, so it appears only after a
                                // search that really returned nothing, not before the first load.
                                resultAdapter.isUseEmpty(true);
                                resultAdapter.setNewData(new ArrayList<>());
                                tv_bd_result.setText("\u51710\u6761\u6570\u636e");
                            } else {
                                mRefreshLayout.finishLoadMore();
                                resultAdapter.loadMoreEnd(true);
                            }
                        } else {
                            // 更新列表数据
                            if (isNewSearch) {
                                resultAdapter.setNewData(rows);
                            } else {
                                resultAdapter.addData(rows);
                                mRefreshLayout.finishLoadMore();
                                resultAdapter.loadMoreComplete();
                            }
                            // 根据当前请求的数据量是否等于页大小来判断是否可能还有更多数据
                            boolean hasMoreData = rows.size() == pageSize;
                            resultAdapter.setEnableLoadMore(hasMoreData);
                            if (!hasMoreData) {
                                resultAdapter.loadMoreEnd(true);
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                    }

                    @Override
                    public void onDataCountCallback(String Count) {
                        super.onDataCountCallback(Count);
                        // A count that fails to parse becomes zero. Export is then refused, and
                        // the texts show the formatted zero.
                        totalCount = NumberUtil.parseIntOrZero(Count);
                        // 格式化为用于显示的字符串
                        String formattedStr = AppBusinessUtil.formatCount(totalCount);
                        // 使用 TextViewHelper 来高亮显示数字部分
                        TextViewHelper.setHighlightTextWithColor(
                                "\u5171" + formattedStr + "\u6761\u6570\u636e",
                                tv_bd_result,
                                formattedStr,
                                "#ED4033"
                        );
                        // Both popup result texts get the same sentence. Each is updated only if
                        // its popup has already been built.
                        String text = "\u5df2\u5e2e\u60a8\u8fc7\u6ee4\u51fa" + formattedStr + "\u6761\u6570\u636e";
                        if (popupResultText != null) {
                            TextViewHelper.setHighlightTextWithColor(
                                    text,
                                    popupResultText,
                                    formattedStr,
                                    "#ED4033"
                            );
                        }
                        if (moreResultText != null) {
                            TextViewHelper.setHighlightTextWithColor(
                                    text,
                                    moreResultText,
                                    formattedStr,
                                    "#ED4033"
                            );
                        }
                    }


                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stream errors go through the same cleanup as server failures.
                        onFailure(e, "");
                    }

                    @Override
                    public void onFailure(Throwable t, String error) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        // This rolls back the page that load-more already advanced. For example, a
                        // failed request for page 3 sets pageNum back to 2, so the next load-more
                        // asks for page 3 again.
                        if (!isNewSearch && pageNum > 1) {
                            pageNum -= 1;
                        }
                        // This restores the three default categories and drops any case-reason
                        // entry that an earlier response inserted.
                        initFilterCategories();
                        if (leftAdapter != null) {
                            leftAdapter.notifyDataSetChanged();
                        }
                    }


                    @Override
                    public void onExtraDataCallback(Object data) {
                        super.onExtraDataCallback(data);
                        if (StringUtils.isNotNull(data)) {
                            // The case-reason tree is only replaced while no case reasons are in
                            // the request, so a tree the user is checking is not swapped out under
                            // them.
                            if (StringUtils.isListEmpty(queryRequest.getCaseReasons())) {
                                caseReasonTree = JsonUtils.parseJsonListField(JsonUtils.getGson().toJson(data), "case_reason_type", KvTreeNode.class);
                                TreeNodeUtils.linkKvParents(caseReasonTree);
                                if (!StringUtils.isListEmpty(caseReasonTree)) {
                                    // The category uses code 3, which the left-column switch maps
                                    // to the case-reason tree. insertCategory is given index 2.
                                    KvValue caseReason = new KvValue("\u6848\u7531", "3");
                                    AppBusinessUtil.insertCategory(filterCategories, 2, caseReason);
                                }
                            }
                            if (leftAdapter != null) {
                                leftAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }

    /**
     * Created on the first save tap and re-shown after that, so the alias dialog is only built
     * once.
     */
    AdvNameDialog saveTemplateDialog;

    /**
     * 保存模板查询条件
     */
    private void showSaveTemplateDialog() {
        // The callback reads queryRequest when the alias is confirmed, so the saved template holds
        // the filters active at that moment. The request becomes JSON history info, its summary
        // (or "-" when empty) becomes the display text, and the history type is 3.
        saveTemplateDialog = new AdvNameDialog(getContext(), "\u4fdd\u5b58\u6a21\u677f", alias -> {
            AdvHistoryReq advHistoryReq = new AdvHistoryReq();
            advHistoryReq.setAlias(alias);
            advHistoryReq.setDisplayInfo(com.minevan.base.util.StringUtils.defaultIfEmpty(SearchConditionSummary.buildBdMultiSummary(queryRequest), "-"));
            advHistoryReq.setHistoryInfo(JsonUtils.getGson().toJson(queryRequest));
            advHistoryReq.setHistoryType(3);
            HttpClientManager.getInstance().create(ApiService.class).addSearchHistory(advHistoryReq)
                    .compose(RxTransformers.singleIoToMain())
                    .compose(bindToLife())
                    .subscribe(new JudicialBaseSaveCallback(JudicialBaseFragment.this));
        });
        saveTemplateDialog.show();
    }

    /**
     * 展示选择数据类型
     */
    private void showDataTypePopup() {
        // The first call loads the tree, builds the popup and its three columns, and shows it.
        // Later calls only re-show it and flip the arrow.
        if (dataTypePopup == null) {
            dataTypeNodes.clear();
            String json = JsonUtils.readAssetFile(getContext(), "SFDSJ_dataType.json");
            // Gson needs the TypeToken to produce TreeNode elements, because the generic type is
            // erased at runtime.
            dataTypeNodes.addAll((ArrayList<TreeNode>) JsonUtils.getGson().fromJson(json, new TypeToken<ArrayList<TreeNode>>() {
            }.getType()));
            // 建立父子关系
            TreeNodeUtils.linkParents(dataTypeNodes);
            // 初始化显示数据
            dataTypeRoots = dataTypeNodes;
            // Initial columns two and three show the first root's children and that first child's
            // children. The asset must therefore have at least one root with at least one child.
            level2Nodes = new ArrayList<>(dataTypeRoots.get(0).getChildren());
            level3Nodes = new ArrayList<>(dataTypeNodes.get(0).getChildren().get(0).getChildren());
            //加载布局
            View dataTypeView = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_data, null);
            // The popup drops down under rl_bd_type at full width. Dismissing it by any route
            // turns the type arrow back down.
            dataTypePopup = new CustomPopupWindow.Builder(getContext())
                    .setView(dataTypeView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_down);
                    })
                    .create()
                    .showAsDropDown(rl_bd_type, 0, 0, Gravity.BOTTOM);
            dataTypeView.findViewById(R.id.null_view).setOnClickListener(view1 -> {
                if (dataTypePopup != null) {
                    dataTypePopup.dismiss();
                }
                TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_down);
            });
            RecyclerView recyclerView1 = dataTypeView.findViewById(R.id.rcy1);
            RecyclerView recyclerView2 = dataTypeView.findViewById(R.id.rcy2);
            RecyclerView recyclerView3 = dataTypeView.findViewById(R.id.rcy3);
            final TextView resetTv = dataTypeView.findViewById(R.id.reset);
            final TextView sureTv = dataTypeView.findViewById(R.id.sure);
            // The popup's own count text is found here. From now on, onDataCountCallback keeps it
            // current.
            popupResultText = dataTypeView.findViewById(R.id.tv_pop_result);
            //设置显示
            String formatStr = AppBusinessUtil.formatCount(totalCount);
            TextViewHelper.setHighlightTextWithColor("\u5df2\u5e2e\u60a8\u8fc7\u6ee4\u51fa" + formatStr + "\u6761\u6570\u636e", popupResultText, formatStr, "#ED4033");
            // 设置事件监听器
            sureTv.setOnClickListener(view -> {
                // 更新标题显示
                String selectedTypes = TreeNodeUtils.joinCheckedNames(dataTypeNodes);
                tv_bd_type.setText(StringUtils.isStringEmpty(selectedTypes) ? "\u6570\u636e\u7c7b\u578b" : selectedTypes);

                // 关闭弹窗
                if (dataTypePopup != null) {
                    dataTypePopup.dismiss();
                }
                TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_down);
                reloadFirstPage();
            });
            // The reset clears every check, highlights only the first root, nulls both data-type
            // fields in the request, and reloads.
            resetTv.setOnClickListener(view -> {
                // 1. 清空所有选择状态
                TreeNodeUtils.clearCheckedRecursive(dataTypeNodes);

                // 2. 一级默认选中第一个
                if (!StringUtils.isListEmpty(dataTypeNodes)) {
                    TreeNode root = dataTypeNodes.get(0);
                    // Selected marks the highlighted row being browsed, which is separate from the
                    // checked flag that drives filters. Exactly one root ends up selected.
                    for (TreeNode node : dataTypeNodes) {
                        node.setSelected(false);
                    }
                    root.setSelected(true);
                }
                // 3. 清空标题显示
                tv_bd_type.setText("\u6570\u636e\u7c7b\u578b");
                // 4. 刷新UI
                level1Adapter.notifyDataSetChanged();
                level2Adapter.notifyDataSetChanged();
                level3Adapter.notifyDataSetChanged();
                // 5. 清空过滤条件
                queryRequest.setDataTypeConditions(null);
                queryRequest.setDataTypeStr(null);
                reloadFirstPage();
            });
            //加载适配器
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
            DividerDecoration dividerDecoration1 = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1f), 0, 0);
            dividerDecoration1.setDrawLastItem(false);
            recyclerView1.addItemDecoration(dividerDecoration1);
            recyclerView1.setLayoutManager(layoutManager1);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
            DividerDecoration dividerDecoration2 = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1f), 0, 0);
            dividerDecoration2.setDrawLastItem(false);
            recyclerView2.addItemDecoration(dividerDecoration2);
            recyclerView2.setLayoutManager(layoutManager2);
            LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext());
            recyclerView3.setLayoutManager(layoutManager3);

            DividerDecoration dividerDecoration3 = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1f), 0, 0);
            dividerDecoration3.setDrawLastItem(false);
            recyclerView3.addItemDecoration(dividerDecoration3);

            // 初始化三级列表适配器
            level1Adapter = new TreeNodeAdapter(null, new TreeNodeListener() {
                @Override
                public void onCheckClick(TreeNode node, int position) {
                    selectedNode = node;
                    level2Nodes.clear();
                    level3Nodes.clear();
                    // 一级节点选中时，级联更新所有后代节点的选中状态
                    boolean allChecked = node.isChecked();
                    node.setAllChecked(allChecked);
                    // 处理子节点显示
                    List<TreeNode> children = node.getChildren();
                    if (!StringUtils.isListEmpty(children)) {
                        level2Nodes.addAll(children);
                        level2Adapter.setNewData(level2Nodes);
                    }
                    // 处理右侧第三级节点
                    if (!StringUtils.isListEmpty(children) && children.get(0).getChildren() != null) {
                        level3Nodes.addAll(children.get(0).getChildren());
                        level3Adapter.setNewData(level3Nodes);
                    }
                    // 更新所有后代节点的选中状态
                    TreeNodeUtils.setCheckedRecursive(node, allChecked);
                    // 更新当前节点的父节点状态
                    TreeNodeUtils.updateParentCheckState(node);
                    // 刷新UI
                    refreshDataTypeSelection();
                }

                @Override
                public void onItemClick(TreeNode node, int position) {
                    selectedNode = node;
                    level2Nodes.clear();
                    level3Nodes.clear();
                    // 处理子节点显示
                    List<TreeNode> children = node.getChildren();
                    if (!StringUtils.isListEmpty(children)) {
                        level2Nodes.addAll(new ArrayList<>(children));
                    }
                    level2Adapter.setNewData(level2Nodes);
                    // 处理右侧第三级节点
                    if (!StringUtils.isListEmpty(children)) {
                        List<TreeNode> children1 = children.get(0).getChildren();
                        if (!StringUtils.isListEmpty(children1)) {
                            level3Nodes.addAll(new ArrayList<>(children1));
                        }
                    }
                    level3Adapter.setNewData(level3Nodes);
                    // 刷新UI
                    level3Adapter.notifyDataSetChanged();
                    level2Adapter.notifyDataSetChanged();
                    level1Adapter.notifyDataSetChanged();
                }

                @Override
                public TreeNode getSelectedNode() {
                    return null;
                }
            });
            level2Adapter = new TreeNodeAdapter(null, new TreeNodeListener() {
                @Override
                public void onCheckClick(TreeNode node, int position) {
                    selectedNode = node;
                    // 二级节点选中时，级联更新其三级后代节点的选中状态
                    boolean allChecked = node.isChecked();
                    node.setAllChecked(allChecked);
                    node.setPartChecked(false);
                    level3Nodes.clear();
                    // 处理子节点显示
                    List<TreeNode> children = node.getChildren();
                    if (!StringUtils.isListEmpty(children)) {
                        level3Nodes.addAll(children);
                    }
                    level3Adapter.setNewData(level3Nodes);


                    // 更新所有后代节点的选中状态
                    TreeNodeUtils.setCheckedRecursive(node, allChecked);
                    // 更新当前节点的父节点状态
                    TreeNodeUtils.updateParentCheckState(node);
                    // 刷新UI
                    refreshDataTypeSelection();
                }

                @Override
                public void onItemClick(TreeNode node, int position) {
                    selectedNode = node;
                    level3Nodes.clear();
                    List<TreeNode> children = node.getChildren();
                    if (!StringUtils.isListEmpty(children)) {
                        level3Nodes.addAll(children);
                    }
                    level3Adapter.setNewData(level3Nodes);
                    // 刷新UI
                    level2Adapter.notifyDataSetChanged();
                    level3Adapter.notifyDataSetChanged();
                }

                @Override
                public TreeNode getSelectedNode() {
                    return selectedNode;
                }
            });
            level3Adapter = new TreeNodeAdapter(null, new TreeNodeListener() {
                @Override
                public void onCheckClick(TreeNode node, int position) {
                    // Level three holds leaves. Only the ancestors' states are recomputed before
                    // the filters are rebuilt.
                    boolean allChecked = node.isChecked();
                    //更新父节点的选中状态
                    TreeNodeUtils.updateParentCheckState(node);
                    refreshDataTypeSelection();
                }

                @Override
                public void onItemClick(TreeNode node, int position) {
                    selectedNode = node;
                    level3Adapter.notifyDataSetChanged();
                }

                @Override
                public TreeNode getSelectedNode() {
                    return selectedNode;
                }
            });

            // The adapters are attached before their data is set. Each column then shows the
            // initial lists prepared above.
            recyclerView1.setAdapter(level1Adapter);
            recyclerView2.setAdapter(level2Adapter);
            recyclerView3.setAdapter(level3Adapter);
            level1Adapter.setNewData(dataTypeRoots);
            level2Adapter.setNewData(level2Nodes);
            level3Adapter.setNewData(level3Nodes);

            TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_up);
        } else {
            dataTypePopup.showAsDropDown(rl_bd_type, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_up);
        }
    }

    /**
     * 展示选择时间
     */
    private void showDatePopup() {
        // This runs before the popup exists too, because showDatePicker relies on selectedCalendar
        // and on the range calendars.
        initDateRange();
        if (datePopup == null) {
            //加载布局
            datePopupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_date, null);
            datePopup = new CustomPopupWindow.Builder(getContext())
                    .setView(datePopupView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_down);
                    })
                    .create()
                    .showAsDropDown(rl_bd_date, 0, 0, Gravity.BOTTOM);
            RecyclerView dateRv = datePopupView.findViewById(R.id.date_rv);
            LinearLayoutManager dateMng = new LinearLayoutManager(getContext());
            dateRv.setLayoutManager(dateMng);
            // Preset ranges come from SearchFilterOptions. Choosing one is single-select and
            // applies at once.
            dateAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view, SearchFilterOptions.INSTANCE.recentMonthRangeOptions()) {

                @Override
                protected void convert(@NonNull BaseViewHolder helper, KvValue item) {
                    helper.setText(R.id.tv1, item.getName());
                    // The default colour is set before the selected override, because recycled
                    // view holders would otherwise keep the previous row's highlight.
                    helper.setTextColor(R.id.tv1, Color.parseColor("#242A32"));
                    if (item.getSelected()) {
                        helper.setTextColor(R.id.tv1, Color.parseColor("#1775FF"));
                        helper.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                    }
                    helper.setVisible(R.id.iv1, item.getSelected());
                }
            };
            dateRv.setAdapter(dateAdapter);
            // 设置点击事件
            dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only one preset stays selected. Its code and name go into the request in
                    // place of any custom range.
                    for (KvValue allCase : dateAdapter.getData()) {
                        allCase.setSelected(false);
                    }
                    KvValue select = dateAdapter.getItem(position);
                    select.setSelected(true);

                    dateAdapter.notifyDataSetChanged();
                    //选择时间和选择时间段是互斥的，设置前先消掉另一个
                    if (minDateText != null) {
                        minDateText.setText("");
                    }
                    if (maxDateText != null) {
                        maxDateText.setText("");
                    }
                    queryRequest.setTimeFrom(null);
                    queryRequest.setTimeTo(null);
                    // The preset's code is sent as the interval, and its name is kept alongside it
                    // for display and saved templates.
                    queryRequest.setTimeInterval(select.getCode());
                    queryRequest.setTimeIntervalName(select.getName());
                    if (datePopup != null) {
                        datePopup.dismiss();
                    }
                    tv_bd_date.setText(select.getName());
                    reloadFirstPage();
                }
            });
            minDateText = datePopupView.findViewById(R.id.minDate);
            maxDateText = datePopupView.findViewById(R.id.maxDate);
            minClearIcon = datePopupView.findViewById(R.id.minIv);
            maxClearIcon = datePopupView.findViewById(R.id.maxIV);
            sureTextView = datePopupView.findViewById(R.id.tvSure);
            // 设置事件监听器
            datePopupView.findViewById(R.id.null_view).setOnClickListener(view -> {
                if (datePopup != null) {
                    datePopup.dismiss();
                }
                TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_down);
            });
            // The start-date picker opens with the soft keyboard hidden first.
            minDateText.setOnClickListener(view -> {
                showKeyboard(false);
                showDatePicker(true, minDateText, maxDateText);
            });
            maxDateText.setOnClickListener(view -> {
                showKeyboard(false);
                // An end date can only be picked after a start date exists. Otherwise a toast is
                // shown and nothing opens.
                if (TextUtils.isEmpty(minDateText.getText().toString())) {
                    ToastHelper2.showToast("\u8bf7\u5148\u8bbe\u7f6e\u6700\u4f4e\u5e74\u9650~");
                    return;
                }
                showDatePicker(false, minDateText, maxDateText);

            });
            // Clearing the start date clears both dates and both request bounds, because the end
            // date cannot stand alone. No reload happens until another filter action triggers one.
            minClearIcon.setOnClickListener(view -> {
                minDate = null;
                maxDate = null;
                minDateText.setText("");
                maxDateText.setText("");
                minClearIcon.setVisibility(View.GONE);
                maxClearIcon.setVisibility(View.GONE);
                queryRequest.setTimeFrom(null);
                queryRequest.setTimeTo(null);
            });
            // Clearing only the end date keeps the start date in the request. This also takes
            // effect on the next reload.
            maxClearIcon.setOnClickListener(view -> {
                maxDate = null;
                maxDateText.setText("");
                maxClearIcon.setVisibility(View.GONE);
                queryRequest.setTimeTo(null);
            });
            sureTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both texts must be filled. If either is empty, the tap is ignored and the
                    // popup stays open.
                    String startYear = minDateText.getText().toString();
                    String endYear = maxDateText.getText().toString();
                    if (StringUtils.isStringEmpty(startYear) || StringUtils.isStringEmpty(endYear)) {
                        return;
                    }
                    // 取消之前选中的日期区间
                    for (KvValue allCase : dateAdapter.getData()) {
                        // A custom range replaces any preset, so every preset row is unselected
                        // and the interval fields are nulled.
                        allCase.setSelected(false);
                    }
                    dateAdapter.notifyDataSetChanged();
                    queryRequest.setTimeInterval(null);
                    queryRequest.setTimeIntervalName(null);
                    // The start is sent as midnight and the end as the last second of its day,
                    // so the end day itself is included.
                    queryRequest.setTimeFrom(startYear + " 00:00:00");
                    queryRequest.setTimeTo(endYear + " 23:59:59");
                    // The title shows the custom range as the two yyyy-MM-dd dates joined by a
                    // dash.
                    tv_bd_date.setText(startYear + "-" + endYear);
                    if (datePopup != null) {
                        datePopup.dismiss();
                    }
                    reloadFirstPage();
                }
            });
            TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_up);
        } else {
            datePopup.showAsDropDown(rl_bd_date, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_up);
        }
    }

    /**
     * 展示更多筛选条件
     */
    private void showMoreConditionPopup() {
        // The first call builds the whole popup and shows it. Later calls refresh the left list
        // and re-show it.
        if (moreConditionPopup == null) {
            //加载布局
            datePopupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_more, null);
            moreConditionPopup = new CustomPopupWindow.Builder(getContext())
                    .setView(datePopupView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        TextViewHelper.setEndDrawable(tv_more_condition, R.drawable.ic_judicial_down);
                    })
                    .create()
                    .showAsDropDown(rl_more_condition, 0, 0, Gravity.BOTTOM);
            leftRecycler = datePopupView.findViewById(R.id.leftRecycler);
            rightScrollView = datePopupView.findViewById(R.id.rightNSV);
            rightLayout = datePopupView.findViewById(R.id.rightLL);
            middleLayout = datePopupView.findViewById(R.id.more_middle_ll);
            middleRecycler = datePopupView.findViewById(R.id.more_middle_rv);
            leftSubRecycler = datePopupView.findViewById(R.id.more_left_rv);
            rightSubRecycler = datePopupView.findViewById(R.id.more_right_rv);
            moneyLayout = datePopupView.findViewById(R.id.more_ll_money);
            minMoneyEdit = datePopupView.findViewById(R.id.et_min_money);
            maxMoneyEdit = datePopupView.findViewById(R.id.et_max_money);
            resetMoreButton = datePopupView.findViewById(R.id.reset);
            confirmMoreButton = datePopupView.findViewById(R.id.sure);
            moreResultText = datePopupView.findViewById(R.id.tv_pop_result);
            //设置显示
            String formatStr = AppBusinessUtil.formatCount(totalCount);
            TextViewHelper.setHighlightTextWithColor("\u5df2\u5e2e\u60a8\u8fc7\u6ee4\u51fa" + formatStr + "\u6761\u6570\u636e", moreResultText, formatStr, "#ED4033");
            // The first category starts selected and uses the middle list without the money
            // inputs, so those inputs begin hidden.
            moneyLayout.setVisibility(View.GONE);
            LinearLayoutManager dateMng = new LinearLayoutManager(getContext());
            leftRecycler.setLayoutManager(dateMng);
            // This relies on initFilterCategories having run in initView, so index 0 exists.
            filterCategories.get(0).setSelected(true);
            selectedLeftValue = filterCategories.get(0);
            if (leftAdapter != null) {
                leftAdapter.setNewData(filterCategories);
            } else {
                // Each option list is rebuilt fresh from its SearchFilterOptions defaults, using
                // null as the previous list.
                statusValues = AppBusinessUtil.resetOptions(null, SearchFilterOptions.INSTANCE.validityOptions());
                amountValues = AppBusinessUtil.resetOptions(null, SearchFilterOptions.INSTANCE.amountRangeOptions());
                courtLevelValues = AppBusinessUtil.resetOptions(null, SearchFilterOptions.INSTANCE.courtLevelOptions());
                leftAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_left_view, filterCategories) {

                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, KvValue item) {
                        // White background and dark text are reset on every bind before the
                        // selected-row styling, so recycled rows do not stay highlighted.
                        helper.setText(R.id.tv_left_title, item.getName());
                        helper.setTextColor(R.id.tv_left_title, Color.parseColor("#242A32"));
                        helper.setBackgroundColor(R.id.ll_left_title, Color.parseColor("#FFFFFF"));
                        if (item.getSelected()) {
                            helper.setBackgroundColor(R.id.ll_left_title, Color.parseColor("#F2F6F9"));
                            helper.setTextColor(R.id.tv_left_title, Color.parseColor("#1775FF"));
                        }
                    }
                };
            }
            leftRecycler.setAdapter(leftAdapter);
            // 设置点击事件
            leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //先取消所有选择
                    for (KvValue allCase : leftAdapter.getData()) {
                        allCase.setSelected(false);
                    }
                    selectedLeftValue = leftAdapter.getItem(position);
                    selectedLeftValue.setSelected(true);
                    leftAdapter.notifyDataSetChanged();
                    // Codes "1", "2" and "5" show the middle option list, "4" the case-type tree,
                    // and "3" the case-reason trees. Any unknown code is treated as status.
                    switch (selectedLeftValue.getCode()) {
                        case "1":
                        default:
                            //点击的是数据状态
                            if (middleLayout != null) {
                                middleLayout.setVisibility(View.VISIBLE);
                            }
                            if (middleRecycler != null) {
                                middleRecycler.setVisibility(View.VISIBLE);
                            }
                            if (moneyLayout != null) {
                                moneyLayout.setVisibility(View.GONE);
                            }
                            if (leftSubRecycler != null) {
                                leftSubRecycler.setVisibility(View.GONE);
                            }
                            if (rightSubRecycler != null) {
                                rightSubRecycler.setVisibility(View.GONE);
                            }
                            if (middleAdapter != null) {
                                middleAdapter.setNewData(statusValues);
                            }
                            // Leaving the case-reason category drops its filter. The tree checks
                            // and the request are cleared together, and the list reloads only if
                            // something was set.
                            if (!StringUtils.isListEmpty(queryRequest.getCaseReasons())) {
                                //清空二级的选择
                                TreeNodeUtils.clearKvCheckedRecursive(caseReasonTree);
                                queryRequest.setCaseReasons(null);
                                reloadFirstPage();
                            }
                            break;
                        case "2":
                            //点击的是案件金额
                            if (middleLayout != null) {
                                middleLayout.setVisibility(View.VISIBLE);
                            }
                            if (middleRecycler != null) {
                                middleRecycler.setVisibility(View.VISIBLE);
                            }
                            if (moneyLayout != null) {
                                // Only the amount category shows the manual min/max inputs next to
                                // its preset ranges.
                                moneyLayout.setVisibility(View.VISIBLE);
                            }
                            if (leftSubRecycler != null) {
                                leftSubRecycler.setVisibility(View.GONE);
                            }
                            if (rightSubRecycler != null) {
                                rightSubRecycler.setVisibility(View.GONE);
                            }
                            middleAdapter.setNewData(amountValues);
                            if (!StringUtils.isListEmpty(queryRequest.getCaseReasons())) {
                                //清空二级的选择
                                TreeNodeUtils.clearKvCheckedRecursive(caseReasonTree);
                                queryRequest.setCaseReasons(null);
                                reloadFirstPage();
                            }
                            break;
                        case "5":
                            //点击的是法院层级
                            if (middleLayout != null) {
                                middleLayout.setVisibility(View.VISIBLE);
                            }
                            if (middleRecycler != null) {
                                middleRecycler.setVisibility(View.VISIBLE);
                            }
                            if (moneyLayout != null) {
                                moneyLayout.setVisibility(View.GONE);
                            }
                            if (leftSubRecycler != null) {
                                leftSubRecycler.setVisibility(View.GONE);
                            }
                            if (rightSubRecycler != null) {
                                rightSubRecycler.setVisibility(View.GONE);
                            }
                            if (middleAdapter != null) {
                                middleAdapter.setNewData(courtLevelValues);
                            }
                            if (!StringUtils.isListEmpty(queryRequest.getCaseReasons())) {
                                //清空二级的选择
                                TreeNodeUtils.clearKvCheckedRecursive(caseReasonTree);
                                queryRequest.setCaseReasons(null);
                                reloadFirstPage();
                            }
                            break;
                        // The case-type tree goes into the left sub list on its own. With the
                        // right list hidden, initKvTree does not touch the child adapter.
                        case "4":
                            if (middleLayout != null) {
                                middleLayout.setVisibility(View.GONE);
                            }
                            if (rightSubRecycler != null) {
                                rightSubRecycler.setVisibility(View.GONE);
                            }
                            if (leftSubRecycler != null) {
                                leftSubRecycler.setVisibility(View.VISIBLE);
                            }
                            initKvTree(caseTypeTree);
                            leftSubRecycler.setAdapter(rightTreeAdapter);
                            if (!StringUtils.isListEmpty(queryRequest.getCaseReasons())) {
                                //清空二级的选择
                                TreeNodeUtils.clearKvCheckedRecursive(caseReasonTree);
                                queryRequest.setCaseReasons(null);
                                reloadFirstPage();
                            }
                            break;
                        // Case-reason mode shows parents on the left and children on the right.
                        // The request's reasons are cleared before the tree is rebuilt from
                        // caseReasonTree.
                        case "3":
                            //点击的是案由
                            if (middleLayout != null) {
                                middleLayout.setVisibility(View.GONE);
                            }
                            if (middleRecycler != null) {
                                middleRecycler.setVisibility(View.GONE);
                            }
                            if (moneyLayout != null) {
                                moneyLayout.setVisibility(View.GONE);
                            }
                            if (leftSubRecycler != null) {
                                leftSubRecycler.setVisibility(View.VISIBLE);
                            }
                            if (rightSubRecycler != null) {
                                rightSubRecycler.setVisibility(View.VISIBLE);
                            }
                            //清空二级的选择
                            queryRequest.setCaseReasons(null);
                            initKvTree(caseReasonTree);
                            // rightTreeAdapter is shared between both tree categories, so it is
                            // re-attached to leftSubRecycler each time a tree category is chosen.
                            leftSubRecycler.setAdapter(rightTreeAdapter);
                            break;
                    }
                }
            });

            middleRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            middleAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, KvValue item) {
                    String name = item.getName();
                    helper.setText(R.id.tv1, name);
                    helper.setTextColor(R.id.tv1, Color.parseColor("#242A32"));
                    helper.setBackgroundColor(R.id.rl1, Color.parseColor("#FFFFFF"));
                    // Options whose name contains this marker string act as multi-select
                    // checkboxes with their own icons. All other options are single-select with a
                    // tick.
                    if (name.contains("\u6cd5\u9662")) {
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
            middleRecycler.setAdapter(middleAdapter);
            middleAdapter.setNewData(statusValues);
            // 设置点击事件
            middleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    KvValue select = middleAdapter.getItem(position);
                    // Marker options only toggle themselves. Any other option clears the whole
                    // list and selects just itself.
                    if (select.getName().contains("\u6cd5\u9662")) {
                        select.setSelected(!select.getSelected());
                    } else {
                        for (KvValue allCase : middleAdapter.getData()) {
                            allCase.setSelected(false);
                        }
                        select.setSelected(true);
                    }
                    middleAdapter.notifyDataSetChanged();
                    // The category chosen on the left decides the request field. Status writes
                    // deleted, amount writes the range, and court level writes the list of
                    // selected codes.
                    switch (selectedLeftValue.getCode()) {
                        case "1":
                            //点击的是数据状态
                            queryRequest.setDeleted(select.getCode());
                            reloadFirstPage();
                            break;
                        case "2":
                            //点击的是案件金额
                            queryRequest.setAmtMax(null);
                            queryRequest.setAmtMin(null);
                            String code = select.getCode();
                            // An option with an empty code sends no range at all instead of an
                            // empty string.
                            if (StringUtils.isStringEmpty(code)) {
                                queryRequest.setAmtRange(null);
                            } else {
                                queryRequest.setAmtRange(code);
                            }
                            if (minMoneyEdit != null) {
                                minMoneyEdit.setText("");
                            }
                            if (maxMoneyEdit != null) {
                                maxMoneyEdit.setText("");
                            }
                            reloadFirstPage();
                            break;
                        case "5":
                            //点击的是法院层级
                            List<String> courtLevels = AppBusinessUtil.getSelectedCodes(middleAdapter.getData());
                            queryRequest.setCourtLevels(courtLevels);
                            reloadFirstPage();
                            break;
                        default:
                            break;
                    }
                }
            });
            leftSubRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            rightSubRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            // 设置事件监听器
            datePopupView.findViewById(R.id.null_view).setOnClickListener(view -> {
                if (moreConditionPopup != null) {
                    moreConditionPopup.dismiss();
                }

            });
            // The reset returns the popup to its first-open state. That means the status panel,
            // fresh option lists, the first category selected, cleared case-reason checks, and all
            // six more-condition request fields nulled. Then it reloads.
            resetMoreButton.setOnClickListener(view -> {
                if (middleLayout != null) {
                    middleLayout.setVisibility(View.VISIBLE);
                }
                if (middleRecycler != null) {
                    middleRecycler.setVisibility(View.VISIBLE);
                }
                if (moneyLayout != null) {
                    moneyLayout.setVisibility(View.GONE);
                }
                if (leftSubRecycler != null) {
                    leftSubRecycler.setVisibility(View.GONE);
                }
                if (rightSubRecycler != null) {
                    rightSubRecycler.setVisibility(View.GONE);
                }
                //重置所有选项
                statusValues = AppBusinessUtil.resetOptions(statusValues, SearchFilterOptions.INSTANCE.validityOptions());
                amountValues = AppBusinessUtil.resetOptions(amountValues, SearchFilterOptions.INSTANCE.amountRangeOptions());
                courtLevelValues = AppBusinessUtil.resetOptions(courtLevelValues, SearchFilterOptions.INSTANCE.courtLevelOptions());
                if (middleAdapter != null) {
                    middleAdapter.setNewData(statusValues);
                }
                if (middleAdapter != null) {
                    middleAdapter.notifyDataSetChanged();
                }
                if (leftAdapter != null) {
                    // Only index 0 stays selected, and selectedLeftValue follows it so middle taps
                    // write status again.
                    for (int i = 0; i < leftAdapter.getData().size(); i++) {
                        leftAdapter.getData().get(i).setSelected(i == 0);
                    }
                    selectedLeftValue = leftAdapter.getItem(0);
                    leftAdapter.notifyDataSetChanged();
                }
                TreeNodeUtils.clearKvCheckedRecursive(caseReasonTree);
                queryRequest.setDeleted(null);
                queryRequest.setAmtMin(null);
                queryRequest.setAmtMax(null);
                queryRequest.setAmtRange(null);
                queryRequest.setCaseReasons(null);
                queryRequest.setCourtLevels(null);
                reloadFirstPage();

            });
            confirmMoreButton.setOnClickListener(view -> {
                //输入框的金额优先级较高
                double min = NumberUtil.parseDouble(minMoneyEdit.getText().toString());
                double max = NumberUtil.parseDouble(maxMoneyEdit.getText().toString());
                // For example, min "100" with max left empty still applies, because one side is
                // above zero. If neither side is above zero, the request is untouched and the
                // popup just closes.
                if (min > 0 || max > 0) {
                    if (StringUtils.isListEmpty(amountValues)) {
                        amountValues = SearchFilterOptions.INSTANCE.amountRangeOptions();
                    } else {
                        for (KvValue allCase : amountValues) {
                            allCase.setSelected(false);
                        }
                    }
                    if (middleAdapter != null) {
                        middleAdapter.notifyDataSetChanged();
                    }
                    queryRequest.setAmtMin(min);
                    queryRequest.setAmtMax(max);
                    queryRequest.setAmtRange(null);
                    reloadFirstPage();
                }
                if (moreConditionPopup != null) {
                    moreConditionPopup.dismiss();
                }
            });
            TextViewHelper.setEndDrawable(tv_more_condition, R.drawable.ic_judicial_up);
        } else {
            // The left list is refreshed on every re-show, because a response may have replaced or
            // extended filterCategories since the last show.
            if (leftAdapter != null) {
                leftAdapter.setNewData(filterCategories);
            }
            moreConditionPopup.showAsDropDown(rl_more_condition, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setEndDrawable(tv_more_condition, R.drawable.ic_judicial_up);
        }
    }

    /**
     * 展示选择地址
     */
    private void showAddressPopup() throws WindowManager.BadTokenException {
        // Unlike the drop-downs, this popup has a fixed 482dp height and a dimmed background. It
        // is shown with show rather than showAsDropDown.
        if (addressPopup == null) {
            View availablePopView = LayoutInflater.from(getContext()).inflate(R.layout.pop_address_select_layout, null);
            addressPopup = new CustomPopupWindow.Builder(getContext())
                    .setView(availablePopView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(482f))
                    .enableBackgroundDim(true)
                    .setBackgroundDimAlpha(0.7f)
                    .setAnimationStyle(R.style.pop_win_anim_style)
                    .setOnDismissListener(() -> {
                        TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_down);
                    })
                    .create()
                    .show(rl_bd_count);

            AddressSelector availablePop = (AddressSelector) availablePopView.findViewById(R.id.address);
            availablePopView.findViewById(R.id.null_view).setOnClickListener(view1 -> {
                if (addressPopup != null) {
                    addressPopup.dismiss();
                }
                TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_down);
            });
            // Region data comes from the local greenDAO region session, queried level by level as
            // the user drills down.
            com.ixtevo.mobile.app.greendao.DaoSession dataManager = DataManager.getRegionSession();

            // Only level-1 rows not flagged as deleted are listed. A synthetic first entry with
            // code CN lets the user pick every region.
            List<RegionCode> regionCodeList = dataManager.getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties.Level.eq("1"), RegionCodeDao.Properties.Deleted.eq("0")).build().list();
            // 添加全部地区的RegionCode对象
            regionCodeList.add(0, new RegionCode("\u5168\u90e8\u5730\u533a", "CN", 1));
            availablePop.setTabAmount(3);
            availablePop.setCities(regionCodeList);
            availablePop.setOnItemClickListener((picker, model, index) -> {
                RegionCode regionCode;
                // The index is the selector level: 0 for province, 1 for city, 2 for district.
                // Only a district pick or an all-levels entry closes the popup and applies the
                // region.
                switch (index) {
                    case 0: {
                        regionCode = (RegionCode) model;
                        String provinceNameLocal = regionCode.getProvince();
                        // The all-regions entry empties all six region values, writes them into
                        // the request and reloads, without loading any cities.
                        if ("\u5168\u90e8\u5730\u533a".equals(provinceNameLocal)) {
                            provinceName = "";
                            cityName = "";
                            districtName = "";
                            provinceCode = "";
                            cityCode = "";
                            districtCode = "";
                            if (addressPopup != null) {
                                addressPopup.dismiss();
                            }
                            queryRequest.setProvince(provinceName);
                            queryRequest.setProvinceCode(provinceCode);
                            queryRequest.setCity(cityName);
                            queryRequest.setCityCode(cityCode);
                            queryRequest.setDistrict(districtName);
                            queryRequest.setDistrictCode(districtCode);
                            reloadFirstPage();
                            return;
                        }
                        provinceName = regionCode.getProvince();
                        provinceCode = regionCode.getProvinceCode();
                        // Cities are matched by province name, not code. The whole list is
                        // reloaded on each province pick.
                        cityList = dataManager.getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties.Level.eq("2"), RegionCodeDao.Properties.Province.eq(provinceName), RegionCodeDao.Properties.Deleted.eq("0")).build().list();
                        regionCode = null;
                        if (!StringUtils.isListEmpty(cityList)) {
                            String areaCode = cityList.get(0).getAreaCode();
                            // The synthetic first city entry takes the first city's area code and
                            // is named from the province plus one of three suffixes. Which suffix
                            // is used depends on the province name: four listed prefixes, two
                            // markers, or anything else.
                            if (provinceNameLocal.startsWith("\u5317\u4eac") || provinceNameLocal.startsWith("\u5929\u6d25") || provinceNameLocal.startsWith("\u4e0a\u6d77") || provinceNameLocal.startsWith("\u91cd\u5e86")) {
                                String name = provinceNameLocal + "\u5168\u5e02";
                                regionCode = new RegionCode(name, areaCode, name, 2);
                            } else if (provinceNameLocal.contains("\u81ea\u6cbb\u533a") || provinceNameLocal.contains("\u884c\u653f\u533a")) {
                                String name = provinceNameLocal + "\u5168\u533a";
                                regionCode = new RegionCode(name, areaCode, name, 2);
                            } else {
                                String name = provinceNameLocal + "\u5168\u7701";
                                regionCode = new RegionCode(name, areaCode, name, 2);
                            }
                        }
                        if (regionCode != null) {
                            cityList.add(0, regionCode);
                        }
                        Logger2.error(JsonUtils.getGson().toJson(cityList));
                        picker.setCities(cityList);
                        break;
                    }
                    case 1: {
                        regionCode = (RegionCode) model;
                        String cityNameLocal = regionCode.getCity();
                        // The four suffixes tested here are the three appended at province level
                        // plus the label of the all-regions entry. Picking any of them applies the
                        // region at province level only.
                        if (cityNameLocal.endsWith("\u5168\u5e02") || cityNameLocal.endsWith("\u5168\u7701") || cityNameLocal.endsWith("\u5168\u90e8\u5730\u533a") || cityNameLocal.endsWith("\u5168\u533a")) {
                            cityName = "";
                            cityCode = "";
                            districtName = "";
                            districtCode = "";
                            if (addressPopup != null) {
                                addressPopup.dismiss();
                            }
                            queryRequest.setProvince(provinceName);
                            queryRequest.setProvinceCode(provinceCode);
                            queryRequest.setCity(cityName);
                            queryRequest.setCityCode(cityCode);
                            queryRequest.setDistrict(districtName);
                            queryRequest.setDistrictCode(districtCode);
                            reloadFirstPage();
                            return;
                        }
                        cityName = regionCode.getCity();
                        cityCode = regionCode.getCityCode();
                        // Districts are matched on both city and province names, because a city
                        // name alone may not be unique.
                        districtList = dataManager.getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties.Level.eq("3"), RegionCodeDao.Properties.City.eq(cityName), RegionCodeDao.Properties.Province.eq(provinceName), RegionCodeDao.Properties.Deleted.eq("0")).build().list();
                        regionCode = null;
                        // Cities starting with the four listed prefixes get no extra entry. Every
                        // other city gets a leading entry named from the city plus the first
                        // suffix, at level 3.
                        if (cityNameLocal.startsWith("\u5317\u4eac") || cityNameLocal.startsWith("\u5929\u6d25") || cityNameLocal.startsWith("\u4e0a\u6d77") || cityNameLocal.startsWith("\u91cd\u5e86")) {
                        } else {
                            String name = cityNameLocal + "\u5168\u5e02";
                            regionCode = new RegionCode(name, 3);
                        }
                        if (regionCode != null) {
                            districtList.add(0, regionCode);
                        }
                        picker.setCities(districtList);
                        break;
                    }
                    case 2: {
                        regionCode = (RegionCode) model;
                        String districtNameLocal = regionCode.getDistrict();
                        // The synthetic district entry ends with that suffix and means the whole
                        // city, so the district fields are emptied. Any other district sets its
                        // name and code.
                        if (districtNameLocal.endsWith("\u5168\u5e02")) {
                            districtName = "";
                            districtCode = "";
                        } else {
                            districtName = regionCode.getDistrict();
                            districtCode = regionCode.getDistrictCode();
                        }
                        if (addressPopup != null) {
                            addressPopup.dismiss();
                        }
                        TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_down);
                        queryRequest.setProvince(provinceName);
                        queryRequest.setProvinceCode(provinceCode);
                        queryRequest.setCity(cityName);
                        queryRequest.setCityCode(cityCode);
                        queryRequest.setDistrict(districtName);
                        queryRequest.setDistrictCode(districtCode);
                        reloadFirstPage();
                        break;
                    }
                }
            });
            availablePop.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
                @Override
                public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

                }

                @Override
                public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                    // Going back to a tab restores the list stored for that level, so earlier
                    // picks stay browsable without querying again.
                    switch (tab.getIndex()) {
                        case 1:
                            selector.setCities(cityList);
                            break;
                        case 2:
                            selector.setCities(districtList);
                            break;
                        case 0:
                            selector.setCities(regionCodeList);
                            break;
                        default:
                            break;
                    }
                }
            });
            TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_up);
        } else {
            addressPopup.show(rl_bd_count);
            TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_up);
            // On a re-show, the window's dim is set here directly at alpha 0.7 with
            // FLAG_DIM_BEHIND, matching the values the builder used when the popup was first
            // created.
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.7f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(params);
        }
    }

    /**
     * 更新查询条件并重新加载数据
     *
     * @param keyword 搜索关键字
     */
    public void searchByKeyword(String keyword) {
        // 更新请求参数
        queryRequest.setApiType(0);
        // Only the keyword and paging basics are set here. autoRefresh then triggers onRefresh,
        // which reloads from page one.
        queryRequest.setWithAgg(true);
        queryRequest.setPageNum(pageNum);
        queryRequest.setPageSize(pageSize);
        queryRequest.setKeyWord(keyword);
        // 刷新数据
        mRefreshLayout.autoRefresh();
    }

    /**
     * When the event allows use, the list reloads from page one. A null event or one that does not
     * allow use closes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean message) {
        if (message != null && message.isUse()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            reloadFirstPage();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initView, so the fragment stops receiving events
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.rl_bd_count, R.id.rl_bd_date, R.id.rl_bd_type, R.id.rl_more_condition, R.id.tv_bd_export, R.id.tv_bd_save})
    public void onViewClicked(View view) {
        // Each filter button first dismisses the other popups, then shows its own through
        // ToastHelper2.postDelayed2 with a delay of 100 instead of showing it right away.
        switch (view.getId()) {
            case R.id.rl_bd_count:
                //点击法院地区
                if (null != dataTypePopup) {
                    dataTypePopup.dismiss();
                }
                if (null != datePopup) {
                    datePopup.dismiss();
                }
                if (null != moreConditionPopup) {
                    moreConditionPopup.dismiss();
                }
                ToastHelper2.postDelayed2(() -> {
                    showAddressPopup();
                }, 100);
                break;
            case R.id.rl_bd_date:
                //点击发生时间
                if (null != dataTypePopup) {
                    dataTypePopup.dismiss();
                }
                if (null != addressPopup) {
                    addressPopup.dismiss();
                }
                if (null != moreConditionPopup) {
                    moreConditionPopup.dismiss();
                }
                ToastHelper2.postDelayed2(() -> {
                    showDatePopup();
                }, 100);
                break;
            case R.id.rl_bd_type:
                //点击数据类型
                if (null != addressPopup) {
                    addressPopup.dismiss();
                }
                if (null != datePopup) {
                    datePopup.dismiss();
                }
                if (null != moreConditionPopup) {
                    moreConditionPopup.dismiss();
                }
                ToastHelper2.postDelayed2(() -> {
                    showDataTypePopup();
                }, 100);
                break;
            case R.id.rl_more_condition:
                //更多条件
                if (null != dataTypePopup) {
                    dataTypePopup.dismiss();
                }
                if (null != addressPopup) {
                    addressPopup.dismiss();
                }
                if (null != datePopup) {
                    datePopup.dismiss();
                }
                ToastHelper2.postDelayed2(() -> {
                    showMoreConditionPopup();
                }, 100);
                break;
            case R.id.tv_bd_export:
                // Export needs a positive count. At 500 or more, a confirm dialog must be accepted
                // before exportData runs.
                if (totalCount > 0) {
                    if (totalCount >= 500) {
                        DialogUtils.showConfirmDialog(getContext(), "\u6e29\u99a8\u63d0\u793a", "\u5f53\u524d\u67e5\u8be2\u6570\u636e\u91cf\u5927\u4e8e500\u6761\uff0c\u8bf7\u6dfb\u52a0\u7b5b\u9009\u6761\u4ef6\u7f29\u5c0f\u6570\u636e\u8303\u56f4", "\u5bfc\u51fa\u524d500\u6761", "\u53d6\u6d88", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                if (queryRequest != null) {
                                    exportData();
                                } else {
                                    ToastHelper2.showToast("\u670d\u52a1\u53c2\u6570\u6709\u8bef");
                                }
                            }
                        });
                    } else {
                        if (queryRequest != null) {
                            exportData();
                        } else {
                            ToastHelper2.showToast("\u670d\u52a1\u53c2\u6570\u6709\u8bef");
                        }
                    }
                } else {
                    ToastHelper2.showToast("\u6682\u65e0\u6570\u636e\u53ef\u5bfc\u51fa");
                }
                break;
            case R.id.tv_bd_save:
                if (saveTemplateDialog != null) {
                    saveTemplateDialog.show();
                } else {
                    showSaveTemplateDialog();
                }
                break;

        }
    }

    /**
     * 导出接口统一请求
     */
    private void exportData() {
        // The progress overlay is closed in onHttpEnd. A response with no data body is the path
        // that shows the export-started toast.
        ProgressHelper.showLoading(getContext());
        BaseExportBean baseExportBean = new BaseExportBean();
        baseExportBean.setQueryDTO(queryRequest);
        HttpClientManager.getInstance().create(ApiService.class).exportBigData(baseExportBean)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onFailure(Throwable t, String error) {

                    }

                    @Override
                    public void onDataCallback(Object data) {

                    }


                    @Override
                    public void onHttpEnd() {
                        super.onHttpEnd();
                        ProgressHelper.dismissProgressHud();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("\u6570\u636e\u6b63\u5728\u5bfc\u51fa\uff0c\u53ef\u53bb\u201c\u6211\u7684\u4e0b\u8f7d\u201d\u67e5\u770b");
                    }

                });
    }

    /**
     * 重置所有条件
     */
    public void resetAllConditions() {
        // 重置 queryRequest
        queryRequest.setApiType(0);
        // The request is reset to its initial settings and every filter field is nulled. The
        // method does not reload; the caller decides when to fetch again.
        queryRequest.setWithAgg(true);
        queryRequest.setPageNum(pageNum);
        queryRequest.setPageSize(pageSize);
        queryRequest.setDataTypeConditions(null);
        queryRequest.setDataTypeStr(null);
        queryRequest.setProvince(null);
        queryRequest.setProvinceCode(null);
        queryRequest.setCity(null);
        queryRequest.setCityCode(null);
        queryRequest.setDistrict(null);
        queryRequest.setDistrictCode(null);
        queryRequest.setTimeInterval(null);
        queryRequest.setTimeIntervalName(null);
        queryRequest.setTimeFrom(null);
        queryRequest.setTimeTo(null);
        queryRequest.setDeleted(null);
        queryRequest.setAmtRange(null);
        queryRequest.setAmtMax(null);
        queryRequest.setAmtMin(null);
        queryRequest.setCourtLevels(null);
        queryRequest.setCaseReasons(null);
        queryRequest.setEmptyCaseNoLast(false);
        // Tree checks are cleared even if the popup was never built. The column adapters only
        // exist, and are only refreshed, once it has been built.
        TreeNodeUtils.clearCheckedRecursive(dataTypeNodes);
        if (level1Adapter != null) {
            level1Adapter.notifyDataSetChanged();
            level2Adapter.notifyDataSetChanged();
            level3Adapter.notifyDataSetChanged();
        }
        // 重置 UI 显示
        tv_bd_type.setText("\u6570\u636e\u7c7b\u578b");
        // All four titles go back to their placeholders and down arrows, because their popups no
        // longer reflect any choice.
        TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_down);
        tv_bd_count.setText("\u6cd5\u9662\u5730\u533a");
        TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_down);
        tv_bd_date.setText("\u53d1\u751f\u65f6\u95f4");
        TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_down);
        tv_more_condition.setText("\u66f4\u591a\u7b5b\u9009");
        TextViewHelper.setEndDrawable(tv_more_condition, R.drawable.ic_judicial_down);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 message) {
        // Any event of this type ends a running refresh and reloads the first page.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        reloadFirstPage();
    }


    /**
     * Adapter for the result rows. It is created in initView before any request can complete.
     */
    private BdBaseAdapter resultAdapter;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views must be bound before anything touches them. Registration is guarded so that a
        // repeated initView does not register twice.
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setHeaderHeight(48f);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        // These base request settings are also what resetAllConditions and searchByKeyword set
        // again.
        queryRequest.setApiType(0);
        queryRequest.setWithAgg(true);
        queryRequest.setPageNum(pageNum);
        queryRequest.setPageSize(pageSize);
        rv_bd.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new BdBaseAdapter(new ArrayList<>());
        rv_bd.setAdapter(resultAdapter);
        DividerDecoration dividerDecoration1 = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(6f), 0, 0);
        dividerDecoration1.setDrawLastItem(false);
        rv_bd.addItemDecoration(dividerDecoration1);
        // The empty view is attached but switched off until requestBdList sees an empty first
        // page.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.base_simple_empty, rv_bd, false);
        resultAdapter.setEmptyView(emptyView);
        resultAdapter.isUseEmpty(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more appends the next page; pageNum is incremented before the request and
                // rolled back if it fails.
                isNewSearch = false;
                pageNum += 1;
                requestBdList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh is the same as any other filter change: back to page one, with
                // the list replaced.
                reloadFirstPage();
            }
        });
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BdMultiRes item = resultAdapter.getItem(position);
                // The position check and ClickThrottle guard against invalid positions and rapid
                // repeat taps before a detail page opens.
                if (position > -1 && ClickThrottle.isSlowClick()) {
                    String url = AppBusinessUtil.buildDetailUrl(item.getDataType(), item.getId());
                    // URLs containing this marker open in the full-screen web view. All others
                    // open in the common web view without a title.
                    if (url.contains("JYNewCaselibDet")) {
                        FullScreenWebViewActivity.start(getContext(), url);
                    } else {
                        CommonWebViewActivity.launch(getContext(), url, "");
                    }
                }
            }
        });
        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BdMultiRes item = resultAdapter.getItem(position);
                // A tap on the title child view opens the case detail through a case-number lookup
                // instead of the row's own URL.
                if (view.getId() == R.id.title) {
                    //点击中标题
                    openCaseDetail(item);
                }
            }
        });
        // The categories must exist before showMoreConditionPopup selects index 0.
        initFilterCategories();
    }

    /**
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        Logger2.info("onMessageEvent message = " + message);
        if (StringUtils.isNotNull(message)) {
            // Code 100 carries a search scope, with its name in the message and its value in the
            // data. Every non-null event then reloads the first page.
            if (100 == message.getCode()) {
                queryRequest.setSearchScopeName(message.getMessage());// 获取搜索范围名称
                queryRequest.setSearchScope((String) message.getData());// 获取搜索范围数值
            }
            reloadFirstPage();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_judicial_bd_list;
    }

    @Override
    public ActivityListener createPresenter() {
        // This fragment uses no presenter. All requests are made directly through
        // HttpClientManager.
        return null;
    }

    /**
     * The list is refilled in place, because leftAdapter holds the same list object. Codes 1, 2
     * and 5 map to the left-column switch branches.
     */
    private void initFilterCategories() {
        //初始化左侧高级选项数据
        filterCategories.clear();
        filterCategories.add(new KvValue("\u6570\u636e\u72b6\u6001", "1"));
        filterCategories.add(new KvValue("\u6848\u4ef6\u91d1\u989d", "2"));
        filterCategories.add(new KvValue("\u6cd5\u9662\u5c42\u7ea7", "5"));
    }

    /**
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean bean) {
        // Only events with acyCode 95 are handled. Use reloads the list; otherwise the host
        // activity closes, or the top activity if the fragment is detached.
        if (bean != null && bean.getAcyCode() == 95) {
            if (bean.isUse()) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                reloadFirstPage();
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
     * 选择时间方法
     *
     * @param isMinDate 是否选择最小时间
     * @param minDate1  最小日期显示控件
     * @param maxDate1  最大日期显示控件
     */
    private void showDatePicker(boolean isMinDate, TextView minDate1, TextView maxDate1) {
        // The picker opens on the endpoint already chosen for that side. If there is none, it
        // opens on selectedCalendar as initDateRange last set it.
        if (isMinDate) {
            if (minDate != null) {
                selectedCalendar.setTime(minDate);
            }
        } else {
            if (maxDate != null) {
                selectedCalendar.setTime(maxDate);
            }
        }
        // The picker shows only year, month and day, limited to the range from initDateRange.
        // Picking a new start clears the end date.
        new TimePickerBuilder(datePopupView.getContext(), (date, v) -> {
            if (dateBuilder == null) {
                dateBuilder = new StringBuilder();
            }
            if (isMinDate) {
                minDate = date;
                String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
                minDate1.setText(dateStr);
                // The end date is cleared whenever the start changes, so a range whose start is
                // later than the previous end cannot survive.
                maxDate1.setText("");
                maxDate = null;
                minClearIcon.setVisibility(View.VISIBLE);
            } else {
                maxDate = date;
                String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
                maxDate1.setText(dateStr);
                maxClearIcon.setVisibility(View.VISIBLE);
            }
        }).isDialog(true)
                .setTitleText("\u8bbe\u7f6e\u65e5\u671f")
                .setTitleColor(Color.parseColor("#242A32"))
                .setCancelText("\u53d6\u6d88")
                .setCancelColor(Color.parseColor("#242A32"))
                .setSubmitText("\u5b8c\u6210")
                .setSubmitColor(Color.parseColor("#242A32")).setContentTextSize(15)
                .setRangDate(minCalendar, maxCalendar)
                .setDate(selectedCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("\u5e74", "\u6708", "\u65e5", "", "", "")
                .build()
                .show();
    }

    /**
     * 打开一个案件详情
     */
    private void openCaseDetail(BdMultiRes item) {
        // The case number is looked up first. An empty id falls back to the row's own type and id;
        // otherwise data type "15" is used with the returned id.
        ProgressHelper.showLoading(getContext());
        HttpClientManager.getInstance().create(ApiService.class).getCaseIdByNo(item.getCaseNo())
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    public void onHttpEnd() {
                        super.onHttpEnd();
                        ProgressHelper.dismissProgressHud();
                    }

                    @Override
                    public void onDataCallback(String data) {
                        String url;
                        if (StringUtils.isStringEmpty(data)) {
                            url = AppBusinessUtil.buildDetailUrl(item.getDataType(), item.getId());
                        } else {
                            url = AppBusinessUtil.buildDetailUrl("15", data);
                        }
                        // The same marker test as a row tap picks the full-screen or the common
                        // web view.
                        if (url.contains("JYNewCaselibDet")) {
                            FullScreenWebViewActivity.start(getContext(), url);
                        } else {
                            CommonWebViewActivity.launch(getContext(), url, "");
                        }
                    }


                    @Override
                    public void onNullDataCallBack() {
                        // A response with no data body shows this toast instead of opening a page.
                        ToastHelper2.showToast("\u9884\u8ba13-5\u5206\u949f\u53d1\u9001\u81f3\u90ae\u7bb1\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536");
                    }

                    @Override
                    public void onFailure(Throwable t, String error) {

                    }
                });
    }

}
