/*
 * Lists locally stored assessment history and opens a chosen record again. enterType, read in
 * initView, decides everything. With 0, the list shows RequestDiagnoseBean rows and a tap opens
 * DebtLoadingAcy. With any other value, it shows HistoryTradeBean rows and a tap opens LoadingAcy.
 * All rows come from one loadAll on the matching DataManager DAO, with paging and load-more off.
 * The top bar callback confirms and then deletes every stored row of the current kind. EventBus
 * events from other screens close this one, and registration is tied to initView and onDestroy.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.paging.ListLoader;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.bean.JumpToWizardBean;
import com.ixtevo.mobile.app.ui.main.adapter.HistoryAssessmentAdapter;
import com.ixtevo.mobile.app.ui.main.contract.StrengthContract;
import com.ixtevo.mobile.app.ui.main.bean.HistoryTradeBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.main.presenter.IndexSearchPresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.widget.dialog.NoVipStatusDialog;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryAssessmentAcy extends BaseActivity<StrengthContract.StrengthPresenter> implements StrengthContract.StrengthView {

    /**
     * Feeds rows into historyAdapter; its load callback is empty, so data arrives only through
     * onDataLoaded in initData.
     */
    private RecycleViewUtil pageHelper;
    @BindView(R.id.dataRecycler)
    RecyclerView dataRecycler;
    @BindView(R.id.topBar)
    TopBar topBar;
    private HistoryAssessmentAdapter historyAdapter;
    /**
     * Defaults to 0 here, which chooses the diagnosis list. It picks both the DAO and the bean
     * type that item clicks cast to.
     */
    private int enterType;
    /**
     * Set from the tapped trade row just before it is put into the extras for LoadingAcy.
     */
    private String tradeAmt;
    private int sessionType;
    private String imSessionId;

    //初始化列表
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataRecycler.setLayoutManager(layoutManager);
        // A transparent 12 dp divider serves as spacing between rows, and none is drawn after the
        // last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"),
                ScreenUtil.dip2px(12), 0, 0);
        itemDecoration.setDrawLastItem(false);
        dataRecycler.addItemDecoration(itemDecoration);
        // A raw list, because it holds either bean type depending on enterType.
        historyAdapter = new HistoryAssessmentAdapter(this, new ArrayList(), enterType);
        pageHelper = new RecycleViewUtil(null, dataRecycler,
                historyAdapter, false, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {

            }
        });
        //item点击查看具体的报告
        historyAdapter.setOnItemClickListener(((view, position) -> {
            // Taps that ClickThrottle reports as too fast are ignored.
            if (!ClickThrottle.isFastClick()) {
                long tradeId;
                // These casts rely on the list holding the bean type that matches enterType, which
                // initData ensures by choosing the DAO with the same test.
                if (enterType == 0) {
                    tradeId = ((RequestDiagnoseBean) historyAdapter.dataList.get(position)).getDiagnoseId();
                } else {
                    tradeId = ((HistoryTradeBean) historyAdapter.dataList.get(position)).getTradeId();
                }
                // Opening needs a valid VIP status and an id of 0 or more. If either check fails,
                // even a VIP user gets the dialog below.
                if (UserStatusHelper.isVipSignValid() && tradeId >= 0) {
                    if (enterType == 0) {
                        RequestDiagnoseBean requestDiagnoseBean = (RequestDiagnoseBean) historyAdapter.dataList.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putInt("enterType", enterType);
                        bundle.putLong("diagnosisId", requestDiagnoseBean.getDiagnoseId());
                        if (!TextUtils.isEmpty(imSessionId)) {
                            bundle.putInt("sessionType", sessionType);
                            bundle.putString("IMSessionId", imSessionId);
                        }
                        // DebtLoadingAcy polls only when the diagnosisId it receives is greater
                        // than 0; otherwise it finishes after 5 seconds.
                        readyGo(DebtLoadingAcy.class, bundle);
                    } else {
                        HistoryTradeBean historyTradeBean = (HistoryTradeBean) historyAdapter.dataList.get(position);
                        tradeAmt = historyTradeBean.getAmtStr();
                        Bundle bundle = new Bundle();
                        bundle.putInt("enterType", enterType);
                        bundle.putString("tradeAmt", tradeAmt);
                        if (!TextUtils.isEmpty(imSessionId)) {
                            bundle.putInt("sessionType", sessionType);
                            bundle.putString("IMSessionId", imSessionId);
                        }
                        // LoadingAcy receives the trade id and company name, together with the
                        // amount string stored in tradeAmt.
                        bundle.putLong("tradeId", historyTradeBean.getTradeId());
                        bundle.putString("companyName", historyTradeBean.getSelectDebname());
                        readyGo(LoadingAcy.class, bundle);
                    }
                } else if (enterType == 0) {
                    NoVipStatusDialog noVipStatusDialog1 = new NoVipStatusDialog(this, "1", "当前功能限VIP会员可用", "开通VIP即可免费评估账款风险",
                            "", "", "",
                            false, false);
                    noVipStatusDialog1.show();
                } else {
                    NoVipStatusDialog noVipStatusDialog2 = new NoVipStatusDialog(this, "2", "当前功能限VIP会员可用", "开通VIP即可免费评估交易风险",
                            "", "", "",
                            false, false);
                    noVipStatusDialog2.show();
                }
            }
        }));
        // All rows are loaded at once in initData, so load-more stays off.
        pageHelper.setLoadMoreEnabled(false);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_history_assessment;
    }

    @Override
    public StrengthContract.StrengthPresenter initPresenter() {
        return new IndexSearchPresenter(this, this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads every stored row in a single call; an empty table gives an empty list.
        if (enterType == 0) {
            List<RequestDiagnoseBean> diagnoseBeans = DataManager.getInstance().getRequestDiagnoseBeanDao().loadAll();
            pageHelper.onDataLoaded(diagnoseBeans);
        } else {
            List<HistoryTradeBean> historyTradeBeans = DataManager.getInstance().getHistoryTradeBeanDao().loadAll();
            pageHelper.onDataLoaded(historyTradeBeans);
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so both finish events can close the page
        // while it exists.
        EventBus.getDefault().register(this);
        enterType = getIntent().getIntExtra("enterType", 0);
        sessionType = getIntent().getIntExtra("sessionType", 0);
        imSessionId = getIntent().getStringExtra("IMSessionId");
        initRecycler();
        // The top bar's onViewHidden callback serves as the trigger for clearing history.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View v) {
                super.onViewHidden(v);
                DialogUtils.showConfirmDialog(HistoryAssessmentAcy.this, "", "",
                        "", "", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                // The dialog is closed first, then only the rows of the current
                                // kind are deleted, so the other history stays.
                                DialogUtils.dismissDialog();
                                if (enterType == 0) {
                                    DataManager.getInstance().getRequestDiagnoseBeanDao().deleteAll();
                                } else {
                                    DataManager.getInstance().getHistoryTradeBeanDao().deleteAll();
                                }
                                // The paging helper is told to refresh once the stored rows are
                                // gone.
                                pageHelper.refresh();
                            }
                        });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finishes this page when a JumpToWizardBean is posted on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JumpToWizardBean bean) {
        //关闭当前页
        finish();
    }

    /**
     * This method and the empty ones below exist only to satisfy the StrengthView contract; none
     * of them does anything here.
     */
    @Override
    public void showEnforcedReport(String postFix) {
    }


    @Override
    public void showStrengthId(Long id) {
    }


    @Override
    public void showStrengthResult(StrengthResultBean bean) {
    }

    @Override
    public void showStrengthDetail(StrengthResultBean bean) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showNotice(String notice) {
    }

    /**
     * Finishes this page when a ToFinishActivityBean is posted, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        finish();
    }

}
