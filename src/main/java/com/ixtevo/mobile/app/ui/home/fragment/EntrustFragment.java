/*
 * Lists the entrust applications taken on by the signed-in user, with pull-to-refresh, a progress
 * view and a custom empty state, and opens a detail screen for a tapped entry. A single request
 * bean carrying the user's id is built in initViews and reused for every fetch. Fetches start when
 * the fragment becomes visible, 400 ms after a pull, and whenever a SubmitEntrustResultBean is
 * posted on the event bus. showEntrustResult replaces the whole list and keeps applyList and the
 * adapter in the same order, so click positions map to the right bean.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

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
import com.ixtevo.mobile.app.ui.home.activity.ApplyEntrustDetailActivity;
import com.ixtevo.mobile.app.ui.home.adapter.ApplyEntrustItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean.ApplyEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean.EntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.MyEntrustRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.SubmitEntrustResultBean;
import com.ixtevo.mobile.app.ui.home.contract.EntrustContract;
import com.ixtevo.mobile.app.ui.home.presenter.EntrustPresenter;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 尽调-我承接的尽调申请单
 * {@link EntrustContract.EntrustView}
 */
public class EntrustFragment extends BaseFragment<EntrustContract.EntrustPresenter> implements EntrustContract.EntrustView, OnRefreshListener {

    @BindView(R.id.caseRecyclerView) EasyRecyclerView rewardRecycleView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
    /**
     * Mirrors the adapter's items in the same order. The click handler reads ids from here, so
     * this list must be refilled together with the adapter.
     */
    private List<ApplyEntrustBean> applyList = new ArrayList<>();
    private RecyclerArrayAdapter<ApplyEntrustBean> adapter;
    /**
     * Built once in initViews, so loadEntrusts must not run before initViews has.
     */
    private MyEntrustRequestBean requestBean;
    Unbinder unbinder;

    @Override
    public EntrustContract.EntrustPresenter createPresenter() {
        return new EntrustPresenter(getActivity(), this);
    }

    @Override
    public void onCancelApplySuccess(Object data) {

    }

    @Override
    public void showEntrustDetail(EntrustBean detail) {

    }

    @Override
    public void showOssToken(AliOssResponse ossToken) {

    }

    @Override
    public void onPublishSuccess(Object data) {

    }

    @Override
    public void onNewApplySuccess(Object data) {

    }

    private void loadEntrusts() {
        presenter.getMyEntrustList(requestBean);
    }

    private void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rewardRecycleView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        // Only the second argument, the current user's id, is filled in; it is read once here and
        // reused by every later fetch.
        requestBean = new MyEntrustRequestBean("", UserSessionManager.getInstance().getUserInfo().userId, "", "", "", "");
        adapter = new RecyclerArrayAdapter<ApplyEntrustBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ApplyEntrustItemViewHolder(parent, getActivity());
            }
        };
        // Starts in the progress state, which lasts until the adapter receives data or an empty
        // view is shown.
        rewardRecycleView.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // applyId comes from applyList at the tapped position, which relies on applyList
                // and the adapter holding the same items in the same order.
                bundle.putInt("applyId", applyList.get(position).getApplyId());
                startTargetActivityWithExtras(ApplyEntrustDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);
        // Registered before the list is set up. onMessageEvent then reloads whenever a submit
        // result is posted, and onDestroy unregisters.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_ing_end;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Logger2.error("isVisible:" + isVisible);
        if (isVisible) {
            // The progress view is shown on each visibility gain, but not on pull refresh or on
            // bus-triggered reloads.
            rewardRecycleView.showProgress();
            loadEntrusts();
        }
    }

    @Override
    public void showEntrustResult(EntrustResponseBean response) {
        isLoaded = true;
        mRefreshLayout.finishRefresh();
        // An empty reply list shows the empty state without clearing the adapter or applyList;
        // otherwise both are cleared and refilled with the same items.
        if (!StringUtils.isListEmpty(response.getApplyVOList())) {
            adapter.clear();
            applyList.clear();
            applyList.addAll(response.getApplyVOList());
            if (StringUtils.isListEmpty(applyList)) {
                showEmptyState();
            } else {
                adapter.addAll(applyList);
                adapter.notifyDataSetChanged();
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showPayInfo(PayAliResponse payInfo) {

    }

    @Override
    public void onSaveEmailSuccess(Object data) {

    }

    @Override
    public void showWinOrder(WinCreateOrderBean winOrder) {

    }

    @Override
    public void onFinishEntrustSuccess(Object data) {

    }

    @Override
    public void onSubmitResultSuccess(Object data) {

    }

    /**
     * The empty layout is set again on each call. Its image is then shown, its action button
     * hidden and a fixed message filled in. The description view's id comes from a different
     * module's R class.
     */
    private void showEmptyState() {
        mRefreshLayout.finishRefresh();
        rewardRecycleView.setEmptyView(R.layout.common_empty_layout);
        rewardRecycleView.showEmpty();
        View emptyView = rewardRecycleView.getEmptyView();
        TextView desc = (TextView) emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        TextView action = (TextView) emptyView.findViewById(R.id.txt_btn);
        ImageView topIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
        topIv.setVisibility(View.VISIBLE);
        action.setVisibility(View.GONE);
        desc.setText("暂无我承接的尽调数据");
        topIv.setImageResource(R.mipmap.queshengye_tynr);
    }

    @Override
    public void showMyEntrustDetail(EntrustResponseBean detail) {

    }

    /**
     * Runs on the main thread and reloads with the same request bean, without showing the progress
     * view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubmitEntrustResultBean event) {
        loadEntrusts();
    }

    /**
     * unbind throws IllegalStateException if the bindings were already cleared, so this relies on
     * onDestroy running once per binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showEntrustProgress() {

    }

    @Override
    public void hideEntrustProgress() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads 400 ms after the pull; finishRefresh in showEntrustResult, showEmptyState or
        // showNetWorkError then ends the header animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadEntrusts();
            }
        }, 400);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (rewardRecycleView!=null){
            mRefreshLayout.finishRefresh();
            // After a failure, existing rows stay visible; with no rows, the empty view replaces
            // the progress view.
            if (adapter.getCount() > 0) {
                rewardRecycleView.showRecycler();
            } else {
                rewardRecycleView.showEmpty();
            }
        }
    }

    @Override
    public void showApplyEntrustDetail(ApplyEntrustBean bean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(EntrustFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(EntrustFragment.class.getSimpleName());
    }

}
