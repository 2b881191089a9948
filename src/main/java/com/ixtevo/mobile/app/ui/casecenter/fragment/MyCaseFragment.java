/*
 * Shows the signed-in user's cases as a paged list with pull-to-refresh and load-more. Becoming
 * visible or pulling down resets to page 1 after a 50 ms delay and asks the presenter for cases.
 * Reaching the list footer requests the next page while the last page came back full. Replies land
 * in showCaseCenters, where isRefreshing chooses between replacing and appending rows and
 * hasMoreData decides whether more pages are requested. Tapping a row opens one of two detail
 * screens, chosen by the row's lawyerType. Views are bound in initView and released in
 * onDestroyView.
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
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseDetailInfoActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseDetailInfoActivity2;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseCenterItemViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseTeamContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseTeamPresenterImpl;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/*
案件中心-我的案件界面
 */
public class MyCaseFragment extends BaseFragment<CaseTeamContract.CaseTeamPresenter>
        implements CaseTeamContract.CaseTeamView, OnRefreshListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    Unbinder unbinder;

    /**
     * Holds every row loaded so far. It is cleared when a refresh reply arrives and grows with
     * each load-more reply.
     */
    private RecyclerArrayAdapter<CaseCenterBean> adapter;
    private String caseStatus;
    /**
     * One-based page number sent with each request. Refresh sets it to 1 and each load-more adds
     * 1.
     */
    private int page = 1;
    /**
     * Also marks the last page: a reply with fewer than 20 rows sets hasMoreData to false.
     */
    private final int pageSize = 20;
    /**
     * isRefreshing tells showCaseCenters to replace the list rather than append to it. hasMoreData
     * starts false and becomes true only after a full page arrives.
     */
    private boolean hasMoreData, isRefreshing = true, isLoadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_case;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Views must be bound before initRecyclerView, which configures them. The returned
        // unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, rootView);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        caseRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);

        adapter = new RecyclerArrayAdapter<CaseCenterBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent, getActivity());
            }
        };
        caseRecyclerView.setAdapterWithProgress(adapter);
        //上下拉加载监听
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Runs when the footer scrolls into view. After a full page the next one is
                // requested, so page 1 with 20 rows leads to a request for page 2. Otherwise the
                // footer is stopped and nothing is requested.
                if (hasMoreData) {
                    isLoadingMore = true;
                    isRefreshing = false;
                    page++;
                    loadCases();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only switches the next reply to append mode; it sends no request.
                isRefreshing = false;
            }
        });
        //没有更多数据时的布局
        adapter.setNoMore(R.layout.view_nomore);
        // Each tap sends the case id, lawyerType, the whole row and fragmentType "end". Rows whose
        // lawyerType is "授权用户" or "客户" open CaseDetailInfoActivity, and all others open
        // CaseDetailInfoActivity2.
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("caseId", adapter.getItem(position).getCaseId());
            bundle.putString("lawyerType", adapter.getItem(position).getLawyerType());
            bundle.putString("fragmentType", "end");
            bundle.putSerializable("caseCenterBean", adapter.getItem(position));
            if (adapter.getItem(position).getLawyerType().equals("授权用户") ||
                    adapter.getItem(position).getLawyerType().equals("客户"))
                startTargetActivityWithExtras(CaseDetailInfoActivity.class, bundle);
            else
                startTargetActivityWithExtras(CaseDetailInfoActivity2.class, bundle);
        });
    }

    private void loadCases() {
        // Sends nothing when no user is signed in. Page and size go out as strings, with an empty
        // first argument. The answer comes back later through the view callbacks, such as
        // showCaseCenters.
        if (UserSessionManager.getInstance().isLoggedIn())
            presenter.getCaseInfos("", caseStatus, "" + page, "" + pageSize);
    }

    private void showEmptyView() {
        // The null checks cover a call that arrives after unbind has cleared the bound views.
        if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
        if (caseRecyclerView != null) {
            // The empty layout is set on every call, then its image and text are filled in. The
            // text view's id comes from the uikit R class.
            caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
            caseRecyclerView.showEmpty();
            View root = caseRecyclerView.getEmptyView();
            TextView emptyDesc = (TextView) root.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
            ImageView emptyIv = (ImageView) root.findViewById(R.id.emptyIv);
            emptyIv.setImageResource(R.mipmap.queshengye_tynr);
            emptyDesc.setText("您还没提交案件呢~");
        }
    }

    @Override
    public CaseTeamContract.CaseTeamPresenter createPresenter() {
        return new CaseTeamPresenterImpl(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Handler() with no arguments posts to the calling thread's looper. The load starts 50 ms
        // later; signed-out users instead get the spinner stopped and the login screen.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    // The flags and the page are reset before loading so the reply replaces the
                    // list instead of appending to it.
                    isRefreshing = true;
                    isLoadingMore = false;
                    page = 1;
                    loadCases();
                } else {
                    if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
                    if (getActivity() != null) LoginActivity.start(getActivity());
                }
            }
        }, 50);
    }

    @Override
    public void showCaseDetail(CaseDetailBean data) {

    }

    @Override
    public void createTeamSuccess(String data) {
    }

    @Override
    public void showCasePersonnel(CasePersonnelBean data) {

    }

    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> data) {

    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean data) {

    }

    @Override
    public void showCancelPersonnel(int data) {

    }

    @Override
    public void showMessagesReadStatus(Object data) {

    }

    @Override
    public void showCaseCount(String data) {

    }

    @Override
    public void showNetWorkError() {
        // Stops the refresh spinner and the load-more footer and keeps the rows already shown.
        super.showNetWorkError();
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> data) {
        // Sets the base class's isLoaded flag whenever a reply arrives, whether or not it has
        // rows.
        isLoaded = true;
        if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
        // Example: a refresh returning 20 rows clears the list, adds them and keeps paging on. A
        // following load-more returning 7 rows appends them and ends paging. An empty refresh
        // shows the empty view, and an empty load-more stops the footer.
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
    public void showAddCaseFeedback(Object data) {

    }

    @Override
    public void showAliOssToken(AliOssResponse data) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing started in onResume, keyed by the class's simple name.
        MobclickAgent.onPageEnd(MyCaseFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page timing that onPause ends, using the same simple-name key.
        MobclickAgent.onPageStart(MyCaseFragment.class.getSimpleName());
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Each time the page becomes visible it reloads from page 1. onRefresh never reads its
        // argument, so passing null reaches the same code.
        if (visible) {
            Logger2.error("----------请求我的案件数据----------");
            onRefresh(null);
        }
    }
}
