/*
 * Shows a paged list of reward items, fetched from the presenter's favourites call when the
 * "pageType" argument is 0 and from its submitted call otherwise. A load restarts from page 1 when
 * the fragment becomes visible, on pull-to-refresh, and when a RefreshAttentionBean event with
 * page type 0 arrives, while the adapter's "more" footer requests the next page. Before each
 * loadData call the flags refreshing and loadingMore are set, and showRewardList reads them to
 * decide whether results replace or extend the list. hasMore, derived from the size of the last
 * page, decides whether the footer may ask for another page.
 */
package com.ixtevo.mobile.app.ui.me.fragment;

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
import com.ixtevo.mobile.app.ui.me.activity.adapter.RewardItemViewHolder;
import com.ixtevo.mobile.app.ui.me.activity.reward.RewardDetailActivity;
import com.ixtevo.mobile.app.ui.me.activity.reward.RewardListActivity;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.RefreshAttentionBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.ixtevo.mobile.app.ui.contract2.RewardContract;
import com.ixtevo.mobile.app.ui.pay.presenter.RewardPresenter;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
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

public class RewardFragment extends BaseFragment<RewardContract.RewardPresenter> implements RewardContract.RewardView, OnRefreshListener {

    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView rewardRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Rows shown on screen; rewardList is kept alongside so a click position can be turned back
     * into a reward id.
     */
    private RecyclerArrayAdapter<RewardBean> adapter;
    /**
     * One-based page sent with the next request; every full reload puts it back to 1.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * True only after a non-empty page that held exactly pageSize items.
     */
    private boolean hasMore;
    private boolean loadingMore;
    /**
     * Starts true so the first result clears the list instead of appending to it.
     */
    private boolean refreshing = true;
    private List<RewardBean> rewardList = new ArrayList<>();
    /**
     * Taken from the arguments in initView; 0 selects the favourites list, any other value the
     * submitted list, and it stays 0 when no arguments were set.
     */
    private int pageType;


    public RewardFragment() {
    }

    /**
     * Stores the page type under "pageType", the key initView reads back; arguments set this way
     * are restored by Android when the fragment is recreated.
     */
    public static RewardFragment newInstance(int pageType) {
        RewardFragment rewardFragment = new RewardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        rewardFragment.setArguments(bundle);
        return rewardFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_ing_end;
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        Logger2.d("isVisible:" + visible);
        // Each time the fragment becomes visible it reloads the list from page 1.
        if (visible) {
            // The progress view stays up until a result or an empty view replaces it.
            rewardRecycleView.showProgress();
            refreshing = true;
            loadingMore = false;
            pageNum = 1;
            loadData();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Binding must come first because initView() touches the bound views; the Unbinder is kept
        // for onDestroy.
        unbinder = ButterKnife.bind(this, view);
        // Registration lets onMessageEvent receive reload events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Sends size and page as strings, so the second page goes out as "20" and "2"; callers set
     * pageNum and the mode flags first.
     */
    private void loadData() {
        if (pageType == 0) {//我收藏的
            presenter.getMyFavor(pageSize + "", pageNum + "");
        } else {//我提交的
            presenter.getSubmitted(pageSize + "", pageNum + "");
        }
    }

    private void initView() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rewardRecycleView.setLayoutManager(mLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48.0F);

        // 设置适配器
        adapter = new RecyclerArrayAdapter<RewardBean>(getActivity()) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RewardItemViewHolder(parent, RewardFragment.this.getActivity());
            }


        };
        // The adapter starts behind a progress view, which later gives way to the rows or the
        // empty view.
        rewardRecycleView.setAdapterWithProgress(adapter);
        // When the footer shows and hasMore is true, the next page is requested: after a first
        // page of 20 rows, pageNum goes from 1 to 2 and loadingMore marks the reply as an append.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    loadingMore = true;
                    refreshing = false;
                    pageNum++;
                    loadData();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only clears the refresh flag and sends no request.
                refreshing = false;
            }
        });


        // 点击
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Looks the id up in rewardList, so the position must match the adapter's rows.
                bundle.putInt("id", rewardList.get(position).getRewardId());
                startTargetActivityWithExtras(RewardDetailActivity.class, bundle);
            }
        });

        Bundle bundle = getArguments();
        if (null != bundle) {
            pageType = bundle.getInt("pageType");
        }

    }


    @Override
    public void showRewardList(List<RewardBean> data) {
        isLoaded = true;
        // The pull header is finished on every reply, empty or not.
        mRefreshLayout.finishRefresh();
        if (!StringUtils.isListEmpty(data)) {
            // On a refresh the old rows are dropped and rewardList takes the new page; on a
            // load-more the page is added to rewardList; in both cases the page is appended to the
            // adapter.
            if (refreshing) {
                adapter.clear();
                rewardList.clear();
                rewardList = data;
            } else if (loadingMore) {
                rewardList.addAll(data);
            }
            adapter.addAll(data);
            adapter.notifyDataSetChanged();
            // 数量等于pageSize，认为有更多
            hasMore = data.size() == pageSize;
        } else {
            // An empty first page shows the empty layout, with a message chosen by pageType and a
            // button leading to the reward list screen.
            if (refreshing) {
                rewardRecycleView.setEmptyView(R.layout.common_empty_layout);
                rewardRecycleView.showEmpty();
                final View view = rewardRecycleView.getEmptyView();
                final TextView viewById = (TextView) view.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                final TextView txtBtn = (TextView) view.findViewById(R.id.txt_btn);
                final ImageView emptyIv = (ImageView) view.findViewById(R.id.emptyIv);
                emptyIv.setVisibility(View.VISIBLE);
                if (pageType == 0) {
                    viewById.setText("您还没有关注财产线索悬赏令！\n去挑选悬赏令吧！");
                    emptyIv.setImageResource(R.mipmap.queshengye_tynr);
                } else {
                    viewById.setText("您还没有提交财产线索悬赏令！\n去挑选悬赏令吧！");
                    emptyIv.setImageResource(R.mipmap.queshengye_tynr);
                    txtBtn.setVisibility(View.GONE);
                }
                txtBtn.setVisibility(View.VISIBLE);

                txtBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startTargetActivity(RewardListActivity.class);
                    }
                });
            } else {
                // An empty later page means the list is exhausted, so the footer stops.
                hasMore = false;
                adapter.stopMore();
            }
        }

    }

    /**
     * The remaining RewardView callbacks have no effect on this screen.
     */
    @Override
    public void showSubmitResult(String msg) {

    }

    @Override
    public void showRewardDetailUrl(String msg) {

    }

    @Override
    public void showOssToken(AliOssResponse model) {

    }

    @Override
    public void showBankInfo(BankInfoBean model) {

    }

    @Override
    public void showRewardDetail(RewardDetailResp model) {

    }

    @Override
    public void showRewardSubmitted() {

    }

    @Override
    public void showRewardError(String message) {

    }

    @Override
    public void showMyApplys(List<MyApplyResponse> data) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The null check skips the calls once unbind has cleared the views; otherwise both loading
        // indicators are stopped so they do not keep spinning after a failed request.
        if (rewardRecycleView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    /**
     * Set in initView(View, Bundle) and released in onDestroy, so onDestroy expects that initView
     * ran.
     */
    Unbinder unbinder;

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public RewardContract.RewardPresenter createPresenter() {
        return new RewardPresenter(getActivity(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAttentionBean bean) {
        if (bean.getPageType() == 0) {
            refreshing = true;
            loadingMore = false;
            pageNum = 1;
            loadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end here pairs with the page start in onResume, both keyed by the class's simple
        // name.
        MobclickAgent.onPageEnd(RewardFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(RewardFragment.class.getSimpleName());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reload runs 500 ms later through a Handler on the calling thread's looper and
        // restarts paging from page 1.
        new Handler().postDelayed(() -> {
            refreshing = true;
            loadingMore = false;
            pageNum = 1;
            loadData();
        }, 500);
    }
}
