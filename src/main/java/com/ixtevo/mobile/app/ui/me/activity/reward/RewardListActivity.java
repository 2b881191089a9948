/*
 * Shows a paged list of rewards and lets the user re-sort and filter it. initView builds the
 * adapter, the switch listener and one RequestRewardListBean that every later request changes in
 * place. requestRewardList copies the current page into that bean and hands all its fields to the
 * presenter, which answers through showRewardList or one of the two error callbacks. Any change of
 * order or filter goes through reload, which returns to page one so the next result replaces the
 * list instead of extending it, while scrolling to the footer asks for further pages until one
 * comes back shorter than PAGE_SIZE.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.contract2.RewardContract;
import com.ixtevo.mobile.app.ui.me.activity.adapter.RewardItemViewHolder;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.RequestRewardListBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.ixtevo.mobile.app.ui.pay.presenter.RewardPresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.kyleduo.switchbutton.SwitchButton;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.recyclerview.XRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import butterknife.ButterKnife;

/**
 * @描述：悬赏列表. Rewards a page at a time, sorted by the order bar (智能排序 / 悬赏金最高 / 关注度最高),
 * optionally only urgent ones; a row opens its detail, the title icons open the search and my
 * applications.
 */
public class RewardListActivity extends BaseActivity<RewardContract.RewardPresenter> implements RewardContract.RewardView, OnRefreshListener {
    /**
     * Rows asked for per request, sent as the pageSize string; a reply with fewer rows than this
     * is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Package-private view fields, so a binding class in this package can assign them by name;
     * initView uses several of them right after ButterKnife.bind, so they must be set by then.
     */
    ImageView ivTitleLeft;
    TextView tvCenter;
    ImageView ivTitleRight;
    EasyRecyclerView rewardRecycleView;
    SmartRefreshLayout mRefreshLayout;
    TextView tvOrder;
    ImageView ivOrder;
    TextView tvProvince;
    ImageView ivProvince;
    TextView tvCondition;
    ImageView ivCondition;
    View layout_order;
    View layout_province;
    View layout_condition;
    XRecyclerView provinceRecycleView;
    TextView tv_order_right_arrow;
    ImageView iv_order_right_arrow;
    TextView tv_amt_right_arrow;
    ImageView iv_amt_right_arrow;
    TextView tv_favor_right_arrow;
    ImageView iv_favor_right_arrow;
    SwitchButton swithEnginner;
    TagFlowLayout amtTexts;
    TagFlowLayout clueTypeTexts;
    LinearLayout ll_order;
    LinearLayout ll_province;
    LinearLayout ll_condition;

    private RecyclerArrayAdapter<RewardBean> rewardAdapter;
    private RequestRewardListBean requestBean;
    /**
     * 1-based page of the next request: onMoreShow advances it, reload puts it back to 1, and
     * showRewardList reads it to decide whether to clear the list first.
     */
    private int pageNum = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_reward_list;
    }

    @Override
    public RewardContract.RewardPresenter initPresenter() {
        return new RewardPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("悬赏");
        tv_order_right_arrow.setSelected(true);
        rewardRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // The adapter shows a progress view until the first result arrives; every row is built by
        // RewardItemViewHolder.
        rewardRecycleView.setAdapterWithProgress(rewardAdapter = new RecyclerArrayAdapter<RewardBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RewardItemViewHolder(parent, RewardListActivity.this);
            }
        });
        // When the footer comes into view the page number is raised first and then requested, so
        // with PAGE_SIZE 10 the second request covers rows 11 to 20.
        rewardAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                pageNum++;
                requestRewardList();
            }

            @Override
            public void onMoreClick() {
            }
        });
        // Shown in place of the loading footer once stopMore has been called.
        rewardAdapter.setNoMore(R.layout.view_nomore);
        rewardAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // The detail screen receives only the reward id, under the key id.
            bundle.putInt("id", rewardAdapter.getItem(position).getRewardId());
            readyGo(RewardDetailActivity.class, bundle);
        });
        // The listener reads requestBean, which is only assigned at the end of this method; this
        // holds because it runs on later check changes, not during setup.
        swithEnginner.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // only urgent rewards (emergencySign 0) while checked
            requestBean.setEmergencySign(isChecked ? 0 : null);
            // Going back to page one means showRewardList clears the old rows before adding the
            // filtered ones.
            reload();
        });
        // Same default request as the search screen: smart order, user id only when logged in.
        requestBean = new RequestRewardListBean(null, "", null, null, "rewardIdOrder", "", "", null,
                UserSessionManager.getInstance().isLoggedIn()
                        ? Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId) : null,
                pageNum + "", PAGE_SIZE + "");
    }

    @Override
    protected void initData() {
        // The first load uses the requestBean built in initView, so initView must have run before
        // this.
        requestRewardList();
    }

    /**
     * Every request, whether first page, next page or reload, passes through here with whatever
     * order and filters requestBean holds at that moment.
     */
    private void requestRewardList() {
        // The bean keeps the page as a string; without this copy it would keep sending the page it
        // was built with.
        requestBean.setPageNum(pageNum + "");
        mPresenter.getRewardList(requestBean.clueTypeList, requestBean.rewardTitle, requestBean.zoneSign,
                requestBean.emergencySign, requestBean.orderSign, requestBean.province, requestBean.fuzzySearch,
                requestBean.amtBeanList, requestBean.userId, requestBean.pageNum, requestBean.pageSize);
    }

    /**
     * Resetting the page is what makes the next showRewardList clear the list; calling
     * requestRewardList alone would append.
     */
    private void reload() {
        pageNum = 1;
        requestRewardList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current order and filters; the refresh header is stopped by
        // whichever result callback arrives.
        reload();
    }

    /**
     * Marks exactly one of the three order options by comparing each against selected: tapping
     * rl_amt passes tv_amt_right_arrow, so only that label is selected and only iv_amt_right_arrow
     * is visible. It then closes the panel, puts the label on tvOrder, stores orderSign and
     * reloads.
     */
    private void sortBy(String orderSign, String label, View selected) {
        tv_order_right_arrow.setSelected(selected == tv_order_right_arrow);
        tv_amt_right_arrow.setSelected(selected == tv_amt_right_arrow);
        tv_favor_right_arrow.setSelected(selected == tv_favor_right_arrow);
        iv_order_right_arrow.setVisibility(selected == tv_order_right_arrow ? View.VISIBLE : View.GONE);
        iv_amt_right_arrow.setVisibility(selected == tv_amt_right_arrow ? View.VISIBLE : View.GONE);
        iv_favor_right_arrow.setVisibility(selected == tv_favor_right_arrow ? View.VISIBLE : View.GONE);
        layout_order.setVisibility(View.GONE);
        tvOrder.setSelected(true);
        tvOrder.setText(label);
        requestBean.setOrderSign(orderSign);
        reload();
    }

    public void onViewClicked(View view) {
        // A tap that ClickThrottle reports as too fast after the previous one is dropped before
        // any branch runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_title_left) {
            finish();
        } else if (id == R.id.iv_title_right) {
            readyGo(RewardListSearchActivity.class);
        } else if (id == R.id.iv_title_right2) {
            readyGo(MyRewardActivity.class);
        } else if (id == R.id.rl_order) {
            sortBy("rewardIdOrder", "智能排序", tv_order_right_arrow);
        } else if (id == R.id.rl_amt) {
            sortBy("rewardAmtOrder", "悬赏金最高", tv_amt_right_arrow);
        } else if (id == R.id.rl_favor) {
            sortBy("favorNumOrder", "关注度最高", tv_favor_right_arrow);
        } else if (id == R.id.extraClick) {
            // Closes all three drop-down panels without touching the request or reloading.
            layout_order.setVisibility(View.GONE);
            layout_province.setVisibility(View.GONE);
            layout_condition.setVisibility(View.GONE);
        } else if (id == R.id.reset) {
            // Clears only the condition filters (clue types, urgency, amounts); the order,
            // province and other fields of requestBean are kept.
            layout_condition.setVisibility(View.GONE);
            swithEnginner.setChecked(false);
            requestBean.setClueTypeList(null);
            requestBean.setEmergencySign(null);
            requestBean.setAmtBeanList(null);
            reload();
        }
    }

    @Override
    public void showRewardList(List<RewardBean> list) {
        mRefreshLayout.finishRefresh();
        // Page 1 means a first load or a reload, so old rows are dropped; later pages are
        // appended.
        if (pageNum == 1) {
            rewardAdapter.clear();
        }
        if (list != null) {
            rewardAdapter.addAll(list);
        }
        // A null or short page ends paging: 7 rows with PAGE_SIZE 10 show the no-more footer,
        // while a full 10 leaves the footer armed, and paging stops only when a later page comes
        // back short or empty.
        if (list == null || list.size() < PAGE_SIZE) {
            rewardAdapter.stopMore();
        }
    }

    @Override
    public void showRewardError(String fail) {
        // Both error callbacks stop the refresh header and the loading footer, so the footer stops
        // asking for more after a failure.
        mRefreshLayout.finishRefresh();
        rewardAdapter.stopMore();
    }

    @Override
    public void showNetWorkError() {
        // The base class handles the error display; this only adds ending the refresh and the
        // paging.
        super.showNetWorkError();
        mRefreshLayout.finishRefresh();
        rewardAdapter.stopMore();
    }

    /**
     * This screen only lists rewards, so the remaining RewardView callbacks are left empty.
     */
    @Override
    public void showSubmitResult(String fail) {
    }

    @Override
    public void showRewardSubmitted() {
    }

    @Override
    public void showOssToken(AliOssResponse ossToken) {
    }

    @Override
    public void showBankInfo(BankInfoBean bankInfo) {
    }

    @Override
    public void showMyApplys(List<MyApplyResponse> applys) {
    }

    @Override
    public void showRewardDetailUrl(String urlType) {
    }

    @Override
    public void showRewardDetail(RewardDetailResp detailInfo) {
    }
}
