/*
 * Shown after a cooperation application is submitted: it titles the page, offers a close button,
 * and lists other case sources below. initData asks the presenter for the first page of case
 * sources with blank filters and the casePubIdOrder ordering. The result arrives in
 * showCaseSourceItems, which drops the case whose id came in the intent, copies the rest into
 * caseList and refills the adapter, or shows a custom empty view when nothing came back. Tapping a
 * row opens CaseSourceDetailActivity with that row's case id.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.CaseEntrustContract;
import com.ixtevo.mobile.app.ui.mvp.presenter.CaseSourcePresenter;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseSourceItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

// 合作成功的页面
public class CommitCooperationSuccessActivity extends BaseActivity<CaseEntrustContract.CaseEntrustPresenter>
        implements CaseEntrustContract.CaseEntrustView {

    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.otherCaseRecycleView)
    EasyRecyclerView otherCaseRecycleView;

    /**
     * Its rows are built by CaseSourceItemViewHolder, and it is filled only from caseList.
     */
    private RecyclerArrayAdapter<CaseSourceBean> adapter;
    //其他案件的资源页索引
    private int page = 1;
    /**
     * page is never advanced in this class, so only one request of 10 items is made, sent as the
     * strings "1" and "10".
     */
    private final int pageSize = 10;
    private String caseId;//该参数表示某一个案件的ID

    /**
     * Backs both the adapter contents and the click lookup, so a row's position equals its index
     * here.
     */
    private List<CaseSourceBean> caseList = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_commit_cooperation_success;
    }

    @Override
    public CaseEntrustContract.CaseEntrustPresenter initPresenter() {
        return new CaseSourcePresenter(this, this);
    }

    @Override
    protected void initData() {
        // The seven blank strings leave all filters empty; only the ordering key and paging are
        // set.
        mPresenter.getCaseSource("", "", "", "", "", "", "", "casePubIdOrder", page + "", pageSize + "");
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("提交成功");
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setText("关闭");
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_1775));
        tvTitleRight.setVisibility(View.VISIBLE);
        // If the extra is missing caseId stays null; then equals(null) is false for every item and
        // no row is dropped.
        caseId = getIntent().getStringExtra("caseId");
        //初始化回收列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        otherCaseRecycleView.setLayoutManager(layoutManager);
        // The anonymous adapter only supplies the view holder; everything else is default
        // behavior.
        adapter = new RecyclerArrayAdapter<CaseSourceBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseSourceItemViewHolder(parent, CommitCooperationSuccessActivity.this);
            }
        };
        otherCaseRecycleView.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes caseList directly, which holds because the adapter was filled
                // with caseList in the same order.
                CaseSourceBean item = caseList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("caseId", item.getCaseId());
                readyGo(CaseSourceDetailActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.tv_title_right})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            //关闭
            case R.id.tv_title_right:
                MobclickAgent.onEvent(this,"closeBtnOnSuccessSubmitPageClickPV");
                finish();
                break;

        }
    }


    @Override
    public void showEntrustList(EntrustResponseBean data) {
    }

    @Override
    public void showCaseEntrustResult(Object result) {
    }

    @Override
    public void showCaseSourceItem(CaseSourceBean item) {

    }

    @Override
    public void showMyCooperation(MyCooperationRespose data) {

    }

    @Override
    public void showCaseSourceItems(List<CaseSourceBean> items) {
        // Both branches run only for the response of the single request made in initData.
        if (!StringUtils.isListEmpty(items)) {
            for (CaseSourceBean caseSourceBean : items) {
                //去除相同的案件
                if (!caseSourceBean.getCaseId().equals(caseId)) {
                    caseList.add(caseSourceBean);
                }
            }
            // clear then addAll makes the adapter mirror caseList exactly; caseList itself is not
            // cleared, so items from an earlier call would appear again.
            adapter.clear();
            adapter.addAll(caseList);
            adapter.notifyDataSetChanged();
        } else {//如果资源列表是空，要显示自定义的emptyview
            // Reached only when the response itself is empty; if every item was the excluded case,
            // the first branch runs and the adapter is simply left with no rows.
            otherCaseRecycleView.setEmptyView(R.layout.case_center_empty_layout);
            otherCaseRecycleView.showEmpty();
            View emptyView = otherCaseRecycleView.getEmptyView();
            // The empty layout is inflated by setEmptyView, so its child views can only be looked
            // up after it is set.
            TextView emptyDesc = (TextView) emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
            ImageView emptyIcon = (ImageView) emptyView.findViewById(R.id.emptyIv);
            emptyIcon.setVisibility(View.VISIBLE);
            emptyIcon.setImageResource(R.mipmap.queshengye_tynr);
            emptyDesc.setText("暂无其他案件资源");
        }

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
