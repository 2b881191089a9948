/*
 * Shows the current user's published entrusts in a pull-to-refresh list. Becoming visible or
 * pulling down asks the presenter for the list by the session user's id. The presenter answers
 * through showMyEntrustDetail, which refills the adapter or shows an empty page, or through
 * showNetWorkError, which stops the refresh. Tapping a row opens the detail screen with the
 * entrust id, row position and bean. An EventBus RefreshMyPublishListBean later brings an updated
 * bean and that position back, so the row is replaced in place. The remaining contract callbacks
 * have empty bodies.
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
import com.ixtevo.mobile.app.ui.home.activity.MyPublishEntrustDetailActivity;
import com.ixtevo.mobile.app.ui.home.adapter.MyPublishEntrustItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean.ApplyEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean.EntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.RefreshMyPublishListBean;
import com.ixtevo.mobile.app.ui.home.contract.EntrustContract;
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

public class MyPublishEntrustFragment extends BaseFragment<EntrustContract.EntrustPresenter> implements EntrustContract.EntrustView, OnRefreshListener {

    /**
     * Assigned by the binding in initView and set to null again when the unbinder runs.
     */
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView rewardRecycleView;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Holds the last non-empty list from the server. The adapter is refilled from this list.
     */
    private List<EntrustBean> entrustList = new ArrayList<>();
    private RecyclerArrayAdapter<EntrustBean> adapter;

    Unbinder unbinder;

    /**
     * The session user's userId must be a decimal integer string, otherwise parseInt throws
     * NumberFormatException before any request is made.
     */
    private void loadPublishList() {
        presenter.acceptEntrust(Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_ing_end;
    }

    @Override
    public EntrustContract.EntrustPresenter createPresenter() {
        return new com.ixtevo.mobile.app.ui.home.presenter.EntrustPresenter(getActivity(), this);
    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {
        // Views are bound first because setupRecyclerView uses them. Registering makes
        // onMessageEvent receive events, and onDestroy unregisters.
        unbinder = ButterKnife.bind(this, mRootView);
        EventBus.getDefault().register(this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rewardRecycleView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<EntrustBean>(getActivity()) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MyPublishEntrustItemViewHolder(parent, getActivity());
            }
        };
        // setAdapterWithProgress shows the list's progress view until data or an empty state
        // replaces it.
        rewardRecycleView.setAdapterWithProgress(adapter);

        // The row position is sent as "pos" so the detail screen can send it back in
        // RefreshMyPublishListBean. putSerializable compiles here only because EntrustBean is
        // Serializable.
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("entrustId", adapter.getItem(position).getEntrustId());
            bundle.putInt("pos", position);
            bundle.putSerializable("bean", adapter.getItem(position));
            startTargetActivityWithExtras(MyPublishEntrustDetailActivity.class, bundle);
        });
    }


    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The views may already be unbound when a late network callback arrives, hence the null
        // check. Rows already loaded stay visible; with none, the empty view is shown.
        if (rewardRecycleView != null) {
            mRefreshLayout.finishRefresh();
            if (adapter.getCount() > 0) {
                rewardRecycleView.showRecycler();
            } else {
                rewardRecycleView.showEmpty();
            }
        }
    }

    /**
     * Each time the fragment becomes visible it shows progress and refetches, so returning to this
     * tab always reloads the list.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Logger2.error("isVisible:" + isVisible);
        if (isVisible) {
            rewardRecycleView.showProgress();
            loadPublishList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are unbound before the EventBus subscription is removed, both after the base class
        // has finished its own destroy work.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery keeps the adapter change on the UI thread. The bean replaces the item at pos,
     * the position taken from the click handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMyPublishListBean bean) {
        adapter.update(bean.getEntrustBean(), bean.getPos());
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MyPublishEntrustFragment.class.getSimpleName());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The request is sent 400 ms after the pull. The refresh header keeps spinning until a
        // result or error callback calls finishRefresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPublishList();
            }
        }, 400);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MyPublishEntrustFragment.class.getSimpleName());
    }

    @Override
    public void showEntrustDetail(EntrustBean responseGoalCaseResponse) {

    }

    @Override
    public void showEntrustResult(EntrustResponseBean responseGoalCaseResponse) {

    }

    @Override
    public void showApplyEntrustDetail(ApplyEntrustBean responseGoalCaseResponse) {

    }

    @Override
    public void showPayInfo(PayAliResponse responseGoalCaseResponse) {

    }

    @Override
    public void showMyEntrustDetail(EntrustResponseBean bean) {
        // Sets the base fragment's isLoaded flag and stops the refresh header before the result is
        // inspected.
        isLoaded = true;
        mRefreshLayout.finishRefresh();
        // Only a non-empty result clears and refills the list. For example, three beans clear the
        // adapter and add those three. A null or empty result shows the empty view instead.
        if (!StringUtils.isListEmpty(bean.getConsultVOList())) {
            adapter.clear();
            entrustList.clear();
            entrustList.addAll(bean.getConsultVOList());
            if (StringUtils.isListEmpty(entrustList)) {
                showEmptyView();
            } else {
                adapter.addAll(entrustList);
                adapter.notifyDataSetChanged();
            }
        } else {
            showEmptyView();
        }
    }

    /**
     * Rebuilds the empty state on each call. It shows the image, hides the button, and sets the
     * fixed text and picture.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        rewardRecycleView.setEmptyView(R.layout.common_empty_layout);
        rewardRecycleView.showEmpty();
        View emptyView = rewardRecycleView.getEmptyView();
        // emptyDesc comes from the uikit library's resources, while txt_btn and emptyIv come from
        // the app's. common_empty_layout must contain all three, or the calls below hit a null
        // view.
        TextView emptyTxt = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        TextView btn = emptyView.findViewById(R.id.txt_btn);
        ImageView imageView = emptyView.findViewById(R.id.emptyIv);
        imageView.setVisibility(View.VISIBLE);
        btn.setVisibility(View.GONE);
        emptyTxt.setText("暂无我的发布尽调数据");
        imageView.setImageResource(R.mipmap.queshengye_tynr);
    }

    /**
     * The remaining contract callbacks are not used by this list screen and do nothing.
     */
    @Override
    public void onSubmitResultSuccess(Object o) {

    }

    @Override
    public void onCancelApplySuccess(Object o) {

    }

    @Override
    public void onFinishEntrustSuccess(Object o) {

    }

    @Override
    public void showEntrustProgress() {

    }

    @Override
    public void hideEntrustProgress() {

    }

    @Override
    public void onNewApplySuccess(Object o) {

    }

    @Override
    public void showWinOrder(WinCreateOrderBean o) {

    }

    @Override
    public void onPublishSuccess(Object o) {

    }

    @Override
    public void showOssToken(AliOssResponse response) {

    }

    @Override
    public void onSaveEmailSuccess(Object response) {

    }
}
