/*
 * Activity that shows a refreshable list of assessment entries for one party of a case; an intent
 * flag selects which party. initView reads the intent extras, picks the title and whether the
 * report prompt shows, then builds the adapter and a refresh helper. That helper's loader asks the
 * presenter for the detail by casePlanId and diagnosisId. initData starts that refresh, which
 * relies on initView having created refreshHelper. The presenter answers through showDiaList, or
 * through showNetWorkError on failure, and both end the refresh by calling onDataLoaded.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract;
import com.ixtevo.mobile.app.ui.home.presenter.ZxMeasurePresenterImpl;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.JudicialSaleAdapter;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentDetailAcy;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.core.activity.BaseActivity;

import java.util.ArrayList;

/**
 * Serves as the presenter's detail view and as the adapter's explain-click listener; an explain
 * tap opens the bottom popup.
 */
public class ZxMeasurePingGuDetailAcy extends BaseActivity<ZxMeasureContract.ZxMeasurePresenter> implements ZxMeasureContract.ZxMeasureDetailView,
        JudicialSaleAdapter.OnExplainClickListener {

    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pcf_refreshLayout)
    PtrClassicFrameLayout pcfRefreshLayout;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.rl_create_report)
    RelativeLayout rl_create_report;


    private JudicialSaleAdapter saleAdapter;
    /**
     * Both ids come from getLongExtra and are autoboxed, so they are never null; they are -1 when
     * the extra is absent.
     */
    private Long diagnosisId;
    private Long casePlanId;
    /**
     * Only 0, 1 and 2 select a title; any other value, including the default -1, leaves the TopBar
     * title as set in the layout.
     */
    private int enterType;
    /**
     * Defaults to true when the extra is missing, which also hides the report prompt.
     */
    private boolean isYg;
    private RecycleViewUtil refreshHelper;

    @Override
    protected void initData() {
        super.initData();
        // Starting the refresh makes the helper call the loader, which in turn sends the presenter
        // request.
        refreshHelper.startRefresh();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_zx_measure_pinggu_detail;
    }

    @Override
    public ZxMeasureContract.ZxMeasurePresenter  initPresenter() {
        return new ZxMeasurePresenterImpl(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        enterType = getIntent().getIntExtra("enterType", -1);
        isYg = getIntent().getBooleanExtra("isYg", true);
        diagnosisId = getIntent().getLongExtra("diagnosisId", -1);
        casePlanId = getIntent().getLongExtra("casePlanId", -1);

        // For example, enterType 1 with isYg false selects the fourth string; enterType -1 skips
        // all three branches.
        if (enterType == 0) {
            if (isYg) {
                topBar.setTv_middle("申请执行人评估详情");
            } else {
                topBar.setTv_middle("被执行人评估详情");
            }
        } else if (enterType == 1) {
            if (isYg) {
                topBar.setTv_middle("原告企业评估详情");
            } else {
                topBar.setTv_middle("被告企业评估详情");
            }
        } else if (enterType == 2) {
            if (isYg) {
                topBar.setTv_middle("申请人评估详情");
            } else {
                topBar.setTv_middle("被申请人评估详情");
            }
        }
        // The report prompt shows only when isYg is false; its createReport button opens
        // DebtAssessmentDetailAcy.
        if (isYg) {
            rl_create_report.setVisibility(View.GONE);
        } else {
            rl_create_report.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with an empty list and gets this activity as its explain listener;
        // rows arrive later through onDataLoaded.
        saleAdapter = new JudicialSaleAdapter(this, new ArrayList<>(), 3, 3, this);
        refreshHelper = new RecycleViewUtil<>(pcfRefreshLayout, recyclerView, saleAdapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int start, int count) {
                // Ignores start and count: every load fetches the full detail again for the same
                // two ids.
                mPresenter.getDebtDetailInfo(casePlanId, diagnosisId);
            }
        });
        // With load-more off, only pull-to-refresh and startRefresh call load.
        refreshHelper.setLoadMoreEnabled(false);
        // Adds the adapter's blank footer row, which leaves space after the last row.
        saleAdapter.addFooter(new Object());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.closePop, R.id.createReport})
    public void onViewClicked(View view) {
        // The two ids must match those bound in the view-binding class; other ids fall through the
        // switch and do nothing.
        switch (view.getId()) {
            case R.id.closePop: //关闭评估报告提示窗
                rl_create_report.setVisibility(View.GONE);
                break;
            case R.id.createReport://生成评估报告
                Bundle bundle = new Bundle();
                // Passes diagnosisId under the key "id"; it is -1 if the intent carried none.
                bundle.putLong("id", diagnosisId);
                readyGo(DebtAssessmentDetailAcy.class, bundle);
                break;
        }
    }


    @Override
    public void onExplainClick() {
        // rl_content only supplies the window; the popup is placed at the bottom of that window.
        showExplanationPopup(this, rl_content);
    }

    /**
     * Passing null to onDataLoaded marks the load as failed so the refresh layout can end its
     * loading state.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        refreshHelper.onDataLoaded(null);
    }

    @Override
    public void showZxMeasureDetail(ZxMeasureDetailReps reps) {

    }

    @Override
    public void showMeasureNames(ArrayList<String> nameList) {

    }

    @Override
    public void showMeasureHistory(ZxMeasureHistoryReps historyReps) {

    }

    @Override
    public void showFsMeasureDetail(FsMeasureDetailReps detailReps) {

    }

    @Override
    public void loadMeasureDetail(String eciJson) {

    }

    @Override
    public void onRecordDeleted(Long id) {

    }

    @Override
    public void onCommitResult(Boolean data) {

    }

    @Override
    public void showDiaList(ArrayList<ZxMeasureDetailReps.ResultDiaVOBean> dataList) {
        // Completes the pending refresh with the list the presenter returned.
        refreshHelper.onDataLoaded(dataList);
    }

    /**
     * 在 refView 底部弹出说明提示框
     */
    private void showExplanationPopup(Context context, View refView) {
        // Inflated with a null parent, so the layout root's own size parameters are dropped;
        // setSize on the builder supplies full width and wrap-content height instead.
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_lvzhai_shuoming_layout, null);
        CustomPopupWindow popWindow = new CustomPopupWindow.Builder(context)
                .setView(popView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create().showAtLocation(refView, Gravity.BOTTOM, 0, 0);

        ((ImageView) popView.findViewById(R.id.iv_close)).setOnClickListener(v -> {
            // popWindow is assigned before this listener can run, so the close button always
            // dismisses the popup it belongs to.
            if (popWindow != null) {
                popWindow.dismiss();
            }
        });
    }
}
