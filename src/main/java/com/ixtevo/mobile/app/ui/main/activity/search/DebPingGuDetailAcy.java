/*
 * Shows a debtor assessment result list from a DiagnoseListResposeBean passed in the launching
 * intent under "data", and offers a banner that opens report creation for that diagnosis. initView
 * has to run before initData: it binds the views, reads the bean and builds the adapter and list
 * helper that initData then fills with the bean's debtor list. Rows reach the list only through
 * listHelper.onDataLoaded, called from initData, showDiaList and showNetWorkError; the remaining
 * presenter-contract callbacks do nothing here.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract;
import com.ixtevo.mobile.app.ui.home.presenter.ZxMeasurePresenterImpl;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.JudicialSaleAdapter;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.core.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 债务人评估结果
 */
public class DebPingGuDetailAcy extends BaseActivity<ZxMeasureContract.ZxMeasurePresenter>
    implements ZxMeasureContract.ZxMeasureDetailView {

    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.rl_create_report)
    RelativeLayout rl_create_report;
    /**
     * Read once in initView and not replaced; supplies both the list rows and the report's name
     * and diagnosis id.
     */
    private DiagnoseListResposeBean diagnoseBean;
    private JudicialSaleAdapter adapter;
    private RecycleViewUtil listHelper;

    @Override
    protected int initContentView() {
        return R.layout.activity_deb_pinggu_detail;
    }

    @Override
    protected void initView() {
        // Binds the four @BindView fields and the closePop and createReport clicks; it must come
        // before topBar or any other bound view is touched, or they are still null.
        ButterKnife.bind(this);
        topBar.setTv_middle("企业评估详情");

        // May be null if the launcher left out "data". initData and the create-report click both
        // check for null.
        diagnoseBean = (DiagnoseListResposeBean) getIntent().getSerializableExtra("data");
        // The create-report banner starts visible on every open; only the closePop click hides it.
        rl_create_report.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with an empty list; rows arrive later through listHelper.
        adapter = new JudicialSaleAdapter(this, new ArrayList(), 3,4);
        // The page callback is empty, so the helper never fetches pages itself; it only shows
        // lists handed to onDataLoaded.
        listHelper = new RecycleViewUtil<>(null,recyclerView,adapter, false, (page, size) -> {

        });
        // A fresh empty object is added as the footer: a blank space after the last row.
        adapter.addFooter(new Object());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a bean the list is left empty and nothing is loaded here.
        if (this.diagnoseBean != null){
            listHelper.onDataLoaded(this.diagnoseBean.getDebtorDTOList());
        }
    }

    @Override
    public ZxMeasureContract.ZxMeasurePresenter initPresenter() {
        // The presenter gets this activity both as its context and as the view that receives its
        // callbacks.
        return new ZxMeasurePresenterImpl(this, this);
    }

    /**
     * These seven contract callbacks are empty, so results delivered through them change nothing
     * on this screen.
     */
    @Override
    public void loadMeasureDetail(String eciJson) {

    }

    @Override
    public void showZxMeasureDetail(ZxMeasureDetailReps detailReps) {

    }

    @Override
    public void showFsMeasureDetail(FsMeasureDetailReps detailReps) {

    }

    @Override
    public void showMeasureNames(ArrayList<String> names) {

    }

    @Override
    public void showMeasureHistory(ZxMeasureHistoryReps historyReps) {

    }

    @Override
    public void onRecordDeleted(Long id) {

    }

    @Override
    public void onCommitResult(Boolean rest) {

    }

    @Override
    public void showDiaList(ArrayList<ZxMeasureDetailReps.ResultDiaVOBean> diaList) {
        // Hands the presenter's diagnosis list to the same helper that initData fills.
        listHelper.onDataLoaded(diaList);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Runs the base class's error handling first, then reports a load with null data to the
        // helper.
        listHelper.onDataLoaded(null);
    }

    @OnClick({R.id.closePop, R.id.createReport})
    public void onViewClicked(View view) {
        // Both clicks are routed here by the binding class; any other id falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.closePop: //关闭创建报告按钮
                rl_create_report.setVisibility(View.GONE);
                break;
            case R.id.createReport:
                Bundle bundle = new Bundle();
                bundle.putString("title", "账款风险评估报告");

                // The report opens only when there is a bean with at least one debtor; otherwise
                // the tap does nothing, with neither navigation nor the analytics event.
                if (diagnoseBean != null && !StringUtils.isListEmpty(diagnoseBean.getDebtorDTOList())) {
                    List<String> litigantNames = new ArrayList<>();
                    for (int i = 0; i < diagnoseBean.getDebtorDTOList().size(); i++) {
                        litigantNames.add(diagnoseBean.getDebtorDTOList().get(i).getLitigantName());
                    }
                    // CreateReportActivity receives the title, the bean's debtor name as compName
                    // and its diagnosis id as id.
                    bundle.putString("compName", diagnoseBean.getDebtorName());
                    bundle.putLong("id", diagnoseBean.getDiagnosisId());
                    readyGo(CreateReportActivity.class, bundle);
                    // Logged only after the report page has actually been opened.
                    AnalyticsEvents.trackReportExportPageView("账款风险评估报告", "账款风险评估结果页面");
                }
                break;
        }
    }
}
