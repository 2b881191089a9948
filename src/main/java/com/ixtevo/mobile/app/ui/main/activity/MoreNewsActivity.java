/*
 * Shows one news category as a plain list. initView builds an empty MoreNewsAdapter, initData asks
 * MainPresenterImpl for the news of the type in the intent, and the presenter's showNews callback
 * fills the adapter. Of the many View2 callbacks only showNews does anything; the rest are empty
 * so the shared contract can be implemented.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.main.adapter.MoreNewsAdapter;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.GladReportsBean;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;
import com.ixtevo.mobile.app.ui.main.contract.MainDataContract;
import com.ixtevo.mobile.app.ui.main.presenter.MainPresenterImpl;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.core.activity.BaseActivity;

import java.util.List;

/**
 * All the news of one type (extra "newsType", the type the litigation and execution screens preview
 * two of): the same request as their preview, for the first twenty.
 */
public class MoreNewsActivity extends BaseActivity<MainDataContract.Presenter> implements MainDataContract.View2 {
    /**
     * Created in initView and filled only by showNews, which relies on it existing by then.
     */
    private MoreNewsAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_more_news;
    }

    @Override
    public MainDataContract.Presenter initPresenter() {
        return new MainPresenterImpl(this, this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("法律知识");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        EasyRecyclerView recyclerView = findViewById(R.id.recyclerview);
        // A vertical linear layout manager; the recycler view needs one before it can lay out any
        // rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoreNewsAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing "newsType" extra reaches the presenter as null; the other arguments are fixed
        // strings passed as they stand.
        mPresenter.queryNewsList("10", getIntent().getStringExtra("newsType"), "0", "1", "20");
    }

    @Override
    public void showNews(List<WinhcNewsBean> newsList) {
        // Clearing first makes each result replace the list instead of appending to it, so a
        // second delivery does not duplicate items. A null or empty list leaves the screen empty.
        adapter.clear();
        if (newsList != null) {
            adapter.addAll(newsList);
        }
    }

    /**
     * This callback is part of MainDataContract.View2 but is not used by this screen.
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
    public void showSuccessCases(List<SuccessCaseBean> successCases) {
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
