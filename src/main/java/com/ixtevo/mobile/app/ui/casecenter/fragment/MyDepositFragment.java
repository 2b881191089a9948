/*
 * Shows the signed-in user's deposit cases as a paged list with pull-to-refresh and load-more,
 * reusing the my-case layout. Visibility or a pull resets to page 1 after 50 ms and asks the
 * presenter for the list. Reaching the footer asks for the next page while the last page was full.
 * Replies arrive in showDepositList, where isRefreshing picks replace or append and hasMoreData
 * gates paging. An empty or failed load shows an empty view whose button opens
 * SelectDepositTypeActivity, and tapping a row opens that case's detail screen.
 */
package com.ixtevo.mobile.app.ui.casecenter.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.DepositCaseDetailActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.SelectDepositTypeActivity;
import com.ixtevo.mobile.app.ui.home.adapter.DepositCaseItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.home.contract.DepositContract;
import com.ixtevo.mobile.app.ui.home.presenter.DepositPresenter;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/*
 * 托管案件列表
 * */
@Deprecated
public class MyDepositFragment extends BaseFragment<DepositContract.DepositPresenter> implements DepositContract.DepositView, OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView depositList;
    Unbinder unbinder;

    /**
     * Rows shown so far: cleared on a refresh reply, appended to on a load-more reply.
     */
    private RecyclerArrayAdapter<DepositCaseBean> adapter;
    /**
     * Sent as the search term of every request.
     */
    private String keyword;
    /**
     * The page starts at 1 and goes up by 1 per load-more. A reply with fewer than pageSize (20)
     * rows ends paging.
     */
    private int page = 1, pageSize = 20;
    /**
     * isRefreshing makes the next reply replace the list; hasMoreData turns true only after a full
     * page.
     */
    private boolean hasMoreData, isRefreshing = true;

    @Override
    protected int getLayoutId() {
        // The same layout MyCaseFragment uses, so the ids refreshLayout and caseRecyclerView are
        // present.
        return R.layout.fragment_my_case;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Binding comes first because the lines below configure the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        depositList.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<DepositCaseBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositCaseItemViewHolder(parent, getActivity());
            }
        };
        depositList.setAdapterWithProgress(adapter);
        //上下拉加载监听
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // After a full page, the next page is requested, so page 1 leads to page 2.
                // Otherwise the footer stops.
                if (hasMoreData) {
                    isRefreshing = false;
                    page++;
                    loadData();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only puts the next reply in append mode; it starts no request.
                isRefreshing = false;
            }
        });
        // Opens the detail screen with the row's trustId and its list position. A missing row
        // shows the toast "参数错误" instead.
        adapter.setOnItemClickListener(position -> {
            DepositCaseBean bean = adapter.getItem(position);
            if (bean != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("trustId", bean.getTrustId());
                bundle.putInt("pos", position);
                startTargetActivityWithExtras(DepositCaseDetailActivity.class, bundle);
            } else {
                ToastHelper2.showToast("参数错误");
            }
        });
    }

    private void loadData() {
        // Does nothing when signed out. The reply comes back later through showDepositList or
        // showNetWorkError.
        if (UserSessionManager.getInstance().isLoggedIn())
            presenter.getDepositList(keyword, "" + page, "" + pageSize);
    }

    private void showEmptyView() {
        // This method has no null checks of its own. Its callers check depositList or
        // mRefreshLayout before calling it.
        mRefreshLayout.finishRefresh();
        depositList.setEmptyView(R.layout.common_empty_layout);
        depositList.showEmpty();
        View root = depositList.getEmptyView();
        TextView emptyDesc = (TextView) root.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        TextView txtBtn = (TextView) root.findViewById(R.id.txt_btn);
        ImageView emptyIv = (ImageView) root.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText("您还没提交托管案件呢~");
        // Makes the empty view's button visible and wires it to open SelectDepositTypeActivity.
        txtBtn.setText("立即托管");
        txtBtn.setVisibility(View.VISIBLE);
        txtBtn.setOnClickListener(v -> startTargetActivity(SelectDepositTypeActivity.class));
    }

    @Override
    public DepositContract.DepositPresenter createPresenter() {
        return new DepositPresenter(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The handler posts to the calling thread's looper, so the load starts 50 ms later.
        // Signed-out users get the spinner stopped and the login screen.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    // The flag and page are reset first so the reply replaces the list.
                    isRefreshing = true;
                    page = 1;
                    loadData();
                } else {
                    if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
                    if (getActivity() != null) LoginActivity.start(getActivity());
                }
            }
        }, 50);
    }

    @Override
    public void onAddDepositSuccess(Object data) {
    }

    @Override
    public void onDeleteDepositSuccess(Object data) {
    }

    @Override
    public void onEditCourtSuccess(Object data) {
    }

    @Override
    public void showDepositDynamicList(ArrayList<ClaimsDynamicBean> data) {
    }

    @Override
    public void onDepositAmtSet(Object data) {
    }

    @Override
    public void onDepositReportSuccess(Object data) {
    }

    @Override
    public void showDepositTotal(Integer data) {
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Besides stopping the spinner and footer, this switches the list to the empty view, even
        // when rows had already loaded.
        if (depositList != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
            showEmptyView();
        }
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean data) {
    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean data) {
    }

    @Override
    public void showOssToken(AliOssResponse data) {
    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> data) {
        isLoaded = true;
        // After unbind the views are null, so only isLoaded is set and the reply is dropped.
        if (mRefreshLayout == null) return;
        mRefreshLayout.finishRefresh();
        // Example: a refresh with 20 rows replaces the list and keeps paging on. A load-more with
        // 5 rows appends them and ends paging. An empty refresh shows the empty view, and an empty
        // load-more stops the footer.
        if (!StringUtils.isListEmpty(data)) {
            if (isRefreshing) adapter.clear();
            adapter.addAll(data);
            hasMoreData = data.size() == pageSize;
        } else {
            if (isRefreshing) {
                showEmptyView();
            } else {
                hasMoreData = false;
                adapter.stopMore();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing that onResume starts under this class's simple name.
        MobclickAgent.onPageEnd(MyDepositFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page timing that onPause ends.
        MobclickAgent.onPageStart(MyDepositFragment.class.getSimpleName());
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            // Each time the page becomes visible it reloads from page 1. onRefresh ignores its
            // argument, so null is harmless here.
            Logger2.error("----------请求我的托管数据----------");
            onRefresh(null);
        }
    }
}
