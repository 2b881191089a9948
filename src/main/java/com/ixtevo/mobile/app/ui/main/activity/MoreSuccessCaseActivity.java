/*
 * Lists success cases in an EasyRecyclerView. initData asks MainPresenterImpl for the first page,
 * showSuccessCases swaps the adapter's contents, and a tapped row opens its detail by id. The
 * adapter is the state shared between the list callback and the click handler, which reads the
 * tapped item back from it. The other View2 callbacks are left empty.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.main.adapter.SuccessCaseListViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.GladReportsBean;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;
import com.ixtevo.mobile.app.ui.main.contract.MainDataContract;
import com.ixtevo.mobile.app.ui.main.presenter.MainPresenterImpl;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;

import java.util.List;

/**
 * All successful cases (the home screen's "more" of its success cases): one list from the
 * backend; a tap opens the case (SuccessCaseDetailActivity, extra "successCaseId").
 */
public class MoreSuccessCaseActivity extends BaseActivity<MainDataContract.Presenter> implements MainDataContract.View2 {
    /**
     * Holds the cases now shown; the click listener resolves a position against it, so it must
     * match what is on screen.
     */
    private RecyclerArrayAdapter<SuccessCaseBean> adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_more_success_case;
    }

    @Override
    public MainDataContract.Presenter initPresenter() {
        return new MainPresenterImpl(this, this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("成功案例");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        EasyRecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An anonymous adapter, so every row, whatever its viewType, is a
        // SuccessCaseListViewHolder built with this activity.
        adapter = new RecyclerArrayAdapter<SuccessCaseBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // MoreSuccessCaseActivity.this is needed because a plain this would be the
                // adapter.
                return new SuccessCaseListViewHolder(parent, MoreSuccessCaseActivity.this);
            }
        };
        recyclerView.setAdapter(adapter);
        // The id comes from the item at the tapped position in the adapter. For example, a tap on
        // the third row sends getId() of adapter item 2 as "successCaseId".
        adapter.setOnItemClickListener(position -> startActivity(new Intent(this, SuccessCaseDetailActivity.class)
                .putExtra("successCaseId", adapter.getItem(position).getId())));
    }

    @Override
    protected void initData() {
        super.initData();
        // This is the only request the screen makes; nothing here asks for more items on scroll.
        mPresenter.querySuccessCasesList("1", "20");
    }

    @Override
    public void showSuccessCases(List<SuccessCaseBean> successCases) {
        // The list is cleared and then filled, so a repeated delivery replaces the rows. A null
        // list leaves the screen empty and nothing clickable.
        adapter.clear();
        if (successCases != null) {
            adapter.addAll(successCases);
        }
    }

    /**
     * Required by View2; this screen has no use for this callback or the ones below.
     */
    @Override
    public void showActivitySwitch(String beanbool) {
    }

    @Override
    public void showCompany(CompanyBean bean) {
    }

    @Override
    public void showSaveResult(String msg) {
    }

    @Override
    public void showNews(List<WinhcNewsBean> newsList) {
    }

    @Override
    public void showCaseNo(String msg) {
    }

    @Override
    public void showCompanies(List<CompanyBean> companyBeans) {
    }

    @Override
    public void showBannerList(List<BannerBean> bannerBeanList) {
    }

    @Override
    public void showCaseCenter(CaseCenterBean bean) {
    }

    @Override
    public void showLawyerFirms(List<LawyerFirmBean> lawyerFirms) {
    }

    @Override
    public void showGladReports(List<GladReportsBean> caseCenterBean) {
    }

    @Override
    public void showCaseList(List<CaseCenterBean> caseCenterBean) {
    }

    @Override
    public void showCaseDetail(CaseAllDetailBean reps) {
    }

    @Override
    public void showProgress(String progresses) {
    }
}
