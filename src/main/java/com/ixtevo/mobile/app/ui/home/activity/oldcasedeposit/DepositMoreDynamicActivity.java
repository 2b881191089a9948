/*
 * Shows a paged list of ClaimsDynamicBean items for one deposit, identified by the trustId and
 * suggestType intent extras, with pull-to-refresh and load-more. initView binds the views and sets
 * up the adapter, and initData starts the first load through onRefresh. Each request goes through
 * the presenter's getDepositDynamicList, and its result arrives in showDepositDynamicList. The
 * pageNum, hasMore and isRefreshing fields are shared between these calls and decide whether a
 * result replaces the list or extends it. Tapping an item opens a web page built from that item's
 * fields and the user's session id, and the remaining DepositView callbacks have empty bodies.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.home.contract.DepositContract;
import com.ixtevo.mobile.app.ui.home.presenter.DepositPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.main.adapter.ClaimsDynamicItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DepositMoreDynamicActivity extends BaseActivity<DepositContract.DepositPresenter> implements DepositContract.DepositView, OnRefreshListener {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.ixtevo.mobile.app.R.id.dynamicRecycler)
    EasyRecyclerView dynamicRecycler;

    /**
     * Page to request next, starting at 1; onRefresh resets it and the load-more listener advances
     * it.
     */
    private int pageNum = 1;
    /**
     * True when the last page came back full, meaning another page may exist.
     */
    private boolean hasMore;
    /**
     * Page size sent to the presenter and compared with the size of each result to set hasMore.
     */
    private final int pageSize = 20;
    /**
     * True while the pending request is a refresh, so its result replaces the rows instead of
     * being appended.
     */
    private boolean isRefreshing = true;

    private RecyclerArrayAdapter<ClaimsDynamicBean> adapter;


    @Override
    protected void initData() {
        super.initData();
        // Starts the first page load the same way a pull-to-refresh does.
        onRefresh(null);
    }

    @Override
    protected void initView() {
        // Must run before any view field is used below, because the fields stay null until they
        // are bound.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("监测动态");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dynamicRecycler.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        // A transparent 12 dp divider, drawn after the last item as well, spaces out the rows.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        divider.setDrawLastItem(true);
        dynamicRecycler.addItemDecoration(divider);
        // Every row is a ClaimsDynamicItemViewHolder; the adapter is kept in a field so that the
        // load-more and result handlers can reach it.
        dynamicRecycler.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<ClaimsDynamicBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ClaimsDynamicItemViewHolder(parent, DepositMoreDynamicActivity.this);
            }
        });


        // Runs when the load-more footer appears. For example, after a full first page of 20 items
        // hasMore is true, so pageNum becomes 2 and page 2 is requested with isRefreshing false,
        // and its rows are appended. Otherwise load-more is stopped.
        adapter.setMore(com.ixtevo.mobile.app.R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefreshing = false;
                    pageNum++;
                    requestHttp();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A click on the footer only marks the next result as an append; it sends no
                // request itself.
                isRefreshing = false;
            }
        });

        adapter.setOnItemClickListener(position -> {
            List<ProvinceBean> caseFilterOptions = AppHelper.getCaseFilterOptions();
            String province = "";
            for (ProvinceBean bean : caseFilterOptions) {
                if (String.valueOf(adapter.getItem(position).getInfoType()).equals(bean.id)) {
                    province = bean.province;
                    break;
                }
            }
            // The item's url, bizId, dynamicId and infoType go into the web address together with
            // the session id of the logged-in user, so getUserInfo must return a user at this
            // point.
            CommonWebViewActivity.launch(this, "https://m.lawapp.example/wx-mobile/newCreditorDynamic/#/"
                + adapter.getItem(position).getUrl() + "?bizId=" + adapter.getItem(position).getBizId() + "&dynamicId=" + adapter.getItem(position).getDynamicId()
                + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&infoType=" + adapter.getItem(position).getInfoType()
                , "");
        });
    }

    private void requestHttp() {
        // trustId falls back to -1 when the extra is missing.
        mPresenter.getDepositDynamicList(getIntent().getIntExtra("trustId", -1), getIntent().getStringExtra("suggestType"), pageNum, pageSize);
    }

    @Override
    public void showDepositDynamicList(ArrayList<ClaimsDynamicBean> data) {
        // The refresh spinner is ended whatever the result.
        mRefreshLayout.finishRefresh();
        if (!StringUtils.isListEmpty(data)) {
            // Old rows are dropped only for a refresh; a load-more result is appended to them.
            if (isRefreshing) {
                adapter.clear();
            }
            adapter.addAll(data);
            // Example with pageSize 20: 20 items set hasMore to true, while 7 items set it to
            // false, so the next time the footer appears load-more stops.
            hasMore = data.size() == pageSize;
        } else {
            // An empty page on a refresh means there is nothing to list; on load-more it means the
            // end has been reached.
            if (isRefreshing) {
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }

    }

    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        // The empty layout is set and shown first so that getEmptyView returns it and its image
        // and text can be replaced.
        dynamicRecycler.setEmptyView(com.ixtevo.mobile.app.R.layout.case_center_empty_layout);
        dynamicRecycler.showEmpty();
        View emptyView = dynamicRecycler.getEmptyView();
        TextView tvDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView ivDesc = emptyView.findViewById(com.ixtevo.mobile.app.R.id.emptyIv);
        ivDesc.setImageResource(com.ixtevo.mobile.app.R.mipmap.queshengye_tynr);
        tvDesc.setText("暂无监测动态");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Runnable runs 50 ms later on the current thread's looper; it returns pageNum
                // to 1 and marks the request as a refresh, so the result replaces the list.
                isRefreshing = true;
                pageNum = 1;
                requestHttp();
            }
        }, 50);
    }

    @Override
    public void onDepositAmtSet(Object result) {

    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean bean) {

    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> data) {

    }

    @Override
    public void showDepositTotal(Integer result) {

    }

    @Override
    public void onAddDepositSuccess(Object result) {

    }

    @Override
    public void onDeleteDepositSuccess(Object result) {

    }

    @Override
    public void onEditCourtSuccess(Object result) {

    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean data) {

    }

    @Override
    public void showOssToken(AliOssResponse data) {

    }

    @Override
    public void onDepositReportSuccess(Object result) {

    }

    @Override
    public DepositContract.DepositPresenter initPresenter() {
        return new DepositPresenter(this, this);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // After a network error the spinner and load-more are stopped and the empty view is shown,
        // but only once the views are bound.
        if (dynamicRecycler != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
            showEmptyView();
        }
    }

    @OnClick(com.minevan.base.R.id.ll_title_left)
    public void onViewClicked(View view) {
        // ClickThrottle drops rapid repeat clicks; the only id handled is the title-left
        // container, and a click on it closes the screen.
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case com.minevan.base.R.id.ll_title_left:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_deposit_more_dynamic;
    }
}
