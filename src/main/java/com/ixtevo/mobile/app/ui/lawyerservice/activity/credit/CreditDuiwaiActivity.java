/*
 * Shows one company's header, with logo, name and status taken from the launching intent, and a
 * list of the companies it invests in, fetched through the presenter by company name. initView
 * reads the extras and builds the list adapter. initData relies on those fields being set; it
 * fills the header, shows a loading indicator and starts the query. The presenter answers through
 * showCreditInvestList, which either fills the adapter or switches to an empty view, and the other
 * view callbacks do nothing here. Tapping a row opens CreditInvestigateDetailActivity for that
 * invested company.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.contract.CreditReportContract;
import com.ixtevo.mobile.app.ui.presenter.ReportPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CreditDuiwaiItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;

import java.util.ArrayList;

public class CreditDuiwaiActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.ixtevo.mobile.app.R.id.companyLogo)
    ImageView logo;
    @BindView(com.ixtevo.mobile.app.R.id.companyName)
    TextView name;
    @BindView(com.ixtevo.mobile.app.R.id.companyStatus)
    TextView status;
    @BindView(com.ixtevo.mobile.app.R.id.num)
    TextView num;
    @BindView(com.ixtevo.mobile.app.R.id.recycler)
    EasyRecyclerView recycler;

    /**
     * Holds the invested companies; it is created in initRecycler during initView, and it is
     * cleared before each refill.
     */
    private RecyclerArrayAdapter<CreditReportDetailInfoBean.EciInvestsBean> investsAdapter;
    /**
     * Header values come from the intent extras in initView; getStringExtra yields null for any
     * extra the launcher left out, and companyName is also the query key.
     */
    private String companyName;
    private String companyLogo;
    private String companyStatus;


    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_credit_duiwai;
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses the logo, name and status read in initView, so initView must have run before this
        // for them to be set.
        Glide.with(this).load(companyLogo).into(logo);
        name.setText(companyName);
        status.setText(companyStatus);
        /**投资企业*/
        ProgressHelper.showLoading(this);
        // The query is keyed by company name, and its result comes back through
        // showCreditInvestList.
        mPresenter.queryCreditInvestsList(companyName);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("对外投资");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        // The extras are read before initRecycler runs and before initData uses them.
        companyLogo = getIntent().getStringExtra("companyLogo");
        companyName = getIntent().getStringExtra("companyName");
        companyStatus = getIntent().getStringExtra("companyStatus");
        initRecycler();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showCreditReports(ArrayList<CreditReportBean> list) {

    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> list) {

    }

    @Override
    public void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> list) {
        // A null or empty result shows the empty view and a header without a count; otherwise the
        // count is appended, e.g. 3 rows give 投资企业(3).
        if (StringUtils.isListEmpty(list)) {
            showEmptyView();
            num.setText("投资企业");
        } else {
            num.setText("投资企业(" + list.size() + ")");
            // Clearing first makes a repeated result replace the rows instead of being appended to
            // them.
            investsAdapter.clear();
            investsAdapter.addAll(list);

        }
    }

    @Override
    public void showCreditRelateReps(CreditRelateRepsBean bean) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean bean) {

    }

    @Override
    public void showCreditResult(Object data) {

    }

    @Override
    public void sendReportByEmailSuccess(Object o) {

    }

    @Override
    public void showCreditObject(Object object) {

    }

    @Override
    public void showCreditMessage(String msg) {

    }

    @Override
    public void showCreditError(Throwable e, String message) {

    }

    @Override
    public void showCreditHeader(Object o) {

    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }


    /**
     * Sets up a vertical list whose rows are built by CreditDuiwaiItemViewHolder, attached through
     * setAdapterWithProgress.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        investsAdapter = new RecyclerArrayAdapter<CreditReportDetailInfoBean.EciInvestsBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CreditDuiwaiItemViewHolder(parent, CreditDuiwaiActivity.this);
            }
        };
        recycler.setAdapterWithProgress(investsAdapter);
        investsAdapter.setOnItemClickListener(position -> {
            // The tapped row's name is passed under the key companyName, the same key this screen
            // reads from its own intent.
            CreditReportDetailInfoBean.EciInvestsBean entity = investsAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("companyName", entity.getName());
            readyGo(CreditInvestigateDetailActivity.class, bundle);
        });
    }

    /**
     * 显示空页面
     */
    private void showEmptyView() {
        // The empty layout is installed only when it is needed; its text view and icon are then
        // looked up inside it and replaced with this screen's message and image.
        recycler.setEmptyView(com.ixtevo.mobile.app.R.layout.case_center_empty_layout);
        recycler.showEmpty();
        View emptyView = recycler.getEmptyView();
        TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView emptyIcon = emptyView.findViewById(com.ixtevo.mobile.app.R.id.emptyIv);
        emptyIcon.setImageResource(com.ixtevo.mobile.app.R.mipmap.queshengye_tynr);
        emptyDesc.setText("暂无对外投资");
    }

    @OnClick({com.minevan.base.R.id.ll_title_left})
    public void onViewClicked(View view) {
        // Taps that ClickThrottle reports as too quick after the previous one are dropped before
        // any action.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
        }
    }
}
