/*
 * Shows a pull-to-refresh list of history records and lets the user check some and delete them.
 * initView builds the list, and its load listener asks the presenter for a page, mapping enterType
 * from the starting intent to a request type. The presenter answers in showMeasureHistory, and
 * after a delete it answers in onCommitResult, which reloads the list. The right top-bar button
 * flips edit mode, which shows the bottom delete bar and puts the adapter into check mode. In edit
 * mode an item tap toggles that record's check flag instead of opening its detail, and the delete
 * counter label is rebuilt from those flags.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract;
import com.ixtevo.mobile.app.ui.home.presenter.ZxMeasurePresenterImpl;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.JudicialSaleAdapter;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ZxMeasureHistoryAcy extends BaseActivity<ZxMeasureContract.ZxMeasurePresenter> implements ZxMeasureContract.ZxMeasureDetailView {
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pcfRefreshLayout)
    PtrClassicFrameLayout pcfRefreshLayout;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.rldelete)
    RRelativeLayout rldelete;
    @BindView(R.id.rl_bottom)
    RRelativeLayout rlBottom;
    private JudicialSaleAdapter adapter;
    private RecycleViewUtil refreshHelper;
    /**
     * Set only by the top-bar right button, and cleared when a load returns an empty list; decides
     * whether an item tap toggles selection or opens the detail screen.
     */
    private boolean editMode = false;
    /**
     * State of the select-all toggle, flipped only in onViewClicked.
     */
    private boolean allSelected = false;
    /**
     * Case plan ids of the checked records, rebuilt on each delete tap and passed to
     * removeRecords; cleared again in onCommitResult.
     */
    private ArrayList<Long> selectedIds = new ArrayList<>();
    private ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Last non-empty record list passed to showMeasureHistory; a null or empty response leaves it
     * unchanged. updateSelectedCount counts over this list.
     */
    private List<ZxMeasureHistoryReps.DataListBean> dataList = new ArrayList<>();
    /**
     * Entry mode read from the starting intent, -1 when the extra is absent; it picks the history
     * request type and the analytics event.
     */
    private int enterType;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        topBar.setTv_middle("历史记录");
        enterType = getIntent().getIntExtra("enterType", -1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new JudicialSaleAdapter(this, new ArrayList<>(), 3, 2);
        refreshHelper = new RecycleViewUtil<ZxMeasureHistoryReps.DataListBean>(pcfRefreshLayout, recyclerView, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {
                // page 1 is a fresh reload, so the selection count starts over
                if (1 == page) {
                    tvNum.setText("删除·0");
                }
                // Maps entry mode to request type: enterType 0 asks for type 2 and 1 asks for type
                // 1; anything else, including the -1 default and 2, asks for type 3.
                int type;
                if (enterType == 0) {
                    type = 2;
                } else if (enterType == 1) {
                    type = 1;
                } else {
                    type = 3;
                }
                mPresenter.getHistoryList(type, page, pageSize);
            }
        });
        // In edit mode a tap flips the record's check flag, redraws only that row and recounts.
        // Otherwise it logs an analytics event and opens the detail screen with the entry mode and
        // the record's case plan id.
        adapter.setOnItemClickListener((Listeners.OnItemClickListener2) (view, i) -> {
            ZxMeasureHistoryReps.DataListBean bean = (ZxMeasureHistoryReps.DataListBean) adapter.dataList.get(i);
            if (editMode) {
                if (bean.isCheck()) {
                    bean.setCheck(false);
                } else {
                    bean.setCheck(true);
                }
                adapter.notifyItemChanged(i);
                updateSelectedCount();
            } else {
                // Only modes 0, 1 and 2 log an event; any other value goes straight to the detail
                // screen.
                if (enterType == 0) {
                    AnalyticsEvents.trackEvent("历史记录");
                } else if (enterType == 1) {
                    AnalyticsEvents.trackSmartCaseDetails("诉讼案件", "历史记录");
                } else if (enterType == 2) {
                    AnalyticsEvents.trackSmartCaseDetails("仲裁案件", "历史记录");
                }
                //跳转到详情
                Bundle bundle = new Bundle();
                bundle.putInt("enterType", enterType);
                bundle.putLong("casePlanId", bean.getCasePlanId());
                readyGo(ZxMeasureMethodDetailAcy.class, bundle);
            }
        });
        // Load-more is switched off, and the list is reloaded through refresh calls in initData
        // and onCommitResult.
        refreshHelper.setLoadMoreEnabled(false);
        // Both branches change the label, the flag, the bottom bar and the adapter's check mode
        // together, then redraw every row so the checkboxes appear or vanish at once.
        topBar.setTopBarCallback(new TopBarCallbacks() {
            @Override
            public void onRightClick(View view) {
                super.onRightClick(view);
                if (editMode) {
                    topBar.setTv_rightContent("编辑");
                    editMode = false;
                    rlBottom.setVisibility(View.GONE);
                    adapter.setCheckMode(false);
                    adapter.notifyDataSetChanged();
                } else {
                    topBar.setTv_rightContent("取消");
                    editMode = true;
                    rlBottom.setVisibility(View.VISIBLE);
                    adapter.setCheckMode(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        adapter.addFooter(new Object());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The screen leaves these shared contract callbacks empty and reacts only to the history list,
     * the commit result and network errors.
     */
    @Override
    public void showZxMeasureDetail(ZxMeasureDetailReps zxMeasureDetailReps) {
    }

    @Override
    public void showMeasureNames(ArrayList<String> measureNames) {

    }

    @Override
    public void showDiaList(ArrayList<ZxMeasureDetailReps.ResultDiaVOBean> diaList) {

    }

    /**
     * Runs after removeRecords completes: it reloads the list and resets the counter and the
     * collected ids and positions.
     */
    @Override
    public void onCommitResult(Boolean zxMeasureDetailReps) {
        refreshHelper.refresh();
        tvNum.setText("删除·0");
        selectedIds.clear();
        selectedPositions.clear();
    }

    //回调历史记录列表结果
    @Override
    public void showMeasureHistory(ZxMeasureHistoryReps zxMeasureHistoryReps) {
        // A null response changes nothing. A non-empty list goes to the refresh helper, is kept in
        // dataList and shows the edit button. An empty list hides that button and forces the
        // screen out of edit mode and check mode.
        if (zxMeasureHistoryReps != null) {
            refreshHelper.onDataLoaded(zxMeasureHistoryReps.getDataList());
            if (!StringUtils.isListEmpty(zxMeasureHistoryReps.getDataList())) {
                topBar.getTv_right().setVisibility(View.VISIBLE);
                dataList = zxMeasureHistoryReps.getDataList();
                return;
            }
            topBar.getTv_right().setVisibility(View.GONE);
            editMode = false;
            rlBottom.setVisibility(View.GONE);
            adapter.setCheckMode(false);
        }
    }

    @Override
    public void showFsMeasureDetail(FsMeasureDetailReps fsMeasureDetailReps) {
    }

    @Override
    public void loadMeasureDetail(String eciJson) {

    }

    @Override
    public void onRecordDeleted(Long delId) {

    }

    /**
     * Reports the failed load to the refresh helper, with null in place of a list.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        refreshHelper.onDataLoaded(null);
    }

    @Override
    protected void initData() {
        super.initData();
        refreshHelper.refresh();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_judicial_sale_notice;
    }

    @Override
    public ZxMeasureContract.ZxMeasurePresenter initPresenter() {
        return new ZxMeasurePresenterImpl(ZxMeasureHistoryAcy.this, this);
    }

    /**
     * Counts the checked beans in dataList and writes the count after the label prefix; for
     * example, two checked out of five gives a label ending in ·2.
     */
    private void updateSelectedCount() {
        int count = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) {
                count++;
            }
        }
        tvNum.setText("删除·" + count);
    }

    @OnClick({R.id.rldelete, R.id.tvAllSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sets every bean in the adapter's list to the same check state and sets the counter
            // to the full size or to zero, then redraws all rows. For example, with 7 rows the
            // first tap checks all 7 and shows ·7, and the next tap unchecks them all and shows
            // ·0.
            case R.id.tvAllSelect:
                if (!allSelected) {
                    // Select-all counts adapter.dataList.size() directly instead of calling
                    // updateSelectedCount.
                    for (int ii = 0; ii < adapter.dataList.size(); ii++) {
                        ((ZxMeasureHistoryReps.DataListBean) adapter.dataList.get(ii)).setCheck(true);
                    }
                    allSelected = true;
                    tvAllSelect.setText("取消");
                    tvNum.setText("删除·" + adapter.dataList.size());
                } else {
                    for (int ii = 0; ii < adapter.dataList.size(); ii++) {
                        ((ZxMeasureHistoryReps.DataListBean) adapter.dataList.get(ii)).setCheck(false);
                    }
                    allSelected = false;
                    tvAllSelect.setText("全选");
                    tvNum.setText("删除·0");
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.rldelete:
                // The counter text serves as a quick zero check: a zero count shows the toast
                // without scanning. Otherwise the checked beans supply ids and positions in list
                // order. A non-empty id list starts the loading indicator and the presenter's
                // removal, which reports back through onCommitResult.
                if (!"删除·0".equals(tvNum.getText().toString())) {
                    selectedIds.clear();
                    selectedPositions.clear();
                    for (int ii = 0; ii < adapter.dataList.size(); ii++) {
                        ZxMeasureHistoryReps.DataListBean bean = (ZxMeasureHistoryReps.DataListBean) adapter.dataList.get(ii);
                        if (bean.isCheck()) {
                            selectedIds.add(bean.getCasePlanId());
                            selectedPositions.add(ii);
                        }
                    }
                    if (!StringUtils.isListEmpty(selectedIds)) {
                        ProgressHelper.showLoading(ZxMeasureHistoryAcy.this);
                        mPresenter.removeRecords(selectedIds);
                    } else {
                        ToastHelper2.showToast("请选择要删除的记录");
                    }
                } else {
                    ToastHelper2.showToast("请选择要删除的记录");
                }
                break;
            default:
                break;
        }
    }
}
