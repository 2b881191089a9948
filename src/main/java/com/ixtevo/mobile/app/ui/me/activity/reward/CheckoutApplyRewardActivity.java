/*
 * Lists the clues the current user has submitted for one reward, and lets them open one or submit
 * another. The reward arrives as the serializable "mDetailBean" extra. initData asks the
 * RewardPresenter for the user's applications to it, and showMyApplys appends the reply to both
 * myApplys and the adapter. A RequestRewardBean event on EventBus empties both and repeats the
 * request. Tapping a row passes the matching MyApplyResponse to MyRewardDetailActivity as "data",
 * and the continue button passes the reward on to ApplyRewardActivity as "mDetailBean".
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.contract2.RewardContract;
import com.ixtevo.mobile.app.ui.me.activity.adapter.MyRewardItemViewHolder;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.RequestRewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.ixtevo.mobile.app.ui.pay.presenter.RewardPresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * go {@link ApplyRewardActivity} with data {@link CheckoutApplyRewardActivity#rewardDetail}
 * or go {@link MyRewardDetailActivity} with data {@link CheckoutApplyRewardActivity#myApplys}
 */

public class CheckoutApplyRewardActivity extends BaseActivity<RewardContract.RewardPresenter> implements RewardContract.RewardView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.myRewardsRecycleView)
    EasyRecyclerView myRewardsRecycleView;

    /**
     * Rows come from MyRewardItemViewHolder; its items must stay in the same order and count as
     * myApplys, because row clicks are resolved by position in that list.
     */
    private RecyclerArrayAdapter<MyApplyResponse> applyAdapter;
    private RewardDetailResp.DetailBeanBean rewardDetail;
    /**
     * Mirror of the adapter's items, changed only alongside it in showMyApplys and onMessageEvent.
     */
    private List<MyApplyResponse> myApplys = new ArrayList<>();

    @Override
    protected void initData() {
        // Relies on rewardDetail, which initView reads from the intent, and on the session user id
        // parsing as an int for the request.
        ProgressHelper.showLoading(this);
        mPresenter.getMyApplysList(rewardDetail.getRewardId(),
                Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId));
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_check_apply_reward;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // onDestroy() makes the matching EventBus.getDefault().unregister(this) call.
        EventBus.getDefault().register(this);

        tvCenter.setText("我提交的线索");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        
        MobclickAgent.onEvent(this, "myCueSubmitPagePV");

        // Both the list requests and the continue button send this object on, so it must be read
        // before either can happen.
        rewardDetail = (RewardDetailResp.DetailBeanBean) getIntent()
                .getSerializableExtra("mDetailBean");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        myRewardsRecycleView.setLayoutManager(layoutManager);
        applyAdapter = new RecyclerArrayAdapter<MyApplyResponse>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MyRewardItemViewHolder(parent,
                        CheckoutApplyRewardActivity.this);
            }
        };
        // setAdapterWithProgress makes EasyRecyclerView show its progress view until the adapter
        // holds data.
        myRewardsRecycleView.setAdapterWithProgress(applyAdapter);

        applyAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Example: tapping the third row sends myApplys.get(2) under "data", which
                // MyRewardDetailActivity reads back with getSerializableExtra.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", myApplys.get(position));
                readyGo(MyRewardDetailActivity.class, bundle);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler changes the adapter.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMessageEvent(RequestRewardBean event) {
        // showMyApplys only appends, so without clearing both lists first, every earlier
        // application would appear twice after the refresh.
        myApplys.clear();
        applyAdapter.clear();
        mPresenter.getMyApplysList(rewardDetail.getRewardId(),
                Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId));
    }


    @OnClick({com.minevan.base.R.id.ll_title_left, com.ixtevo.mobile.app.R.id.continueTv})
    public void onViewClicked(View view) {
        // On top of the binding's debouncing, ClickThrottle.isFastClick can veto a click, and a
        // vetoed click does nothing.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case com.ixtevo.mobile.app.R.id.continueTv:
                MobclickAgent.onEvent(this, "cueContinueSubmitBtnClickPV");
                Bundle bundle = new Bundle();
                bundle.putSerializable("mDetailBean", rewardDetail);
                readyGo(ApplyRewardActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showMyApplys(List<MyApplyResponse> myApplysResponse) {
        // A null or empty reply changes nothing, so a refresh that returns nothing leaves the
        // cleared list empty.
        if (!StringUtils.isListEmpty(myApplysResponse)) {
            myApplys.addAll(myApplysResponse);
            applyAdapter.addAll(myApplysResponse);
        }
    }

    @Override
    public void showSubmitResult(String msg) {

    }

    @Override
    public void showRewardList(List<RewardBean> rewardList) {

    }

    @Override
    public void showRewardDetailUrl(String htmlUrl) {

    }

    @Override
    public void showOssToken(AliOssResponse response) {

    }

    @Override
    public void showBankInfo(BankInfoBean bankInfoBean) {

    }

    @Override
    public void showRewardDetail(RewardDetailResp resp) {

    }

    @Override
    public void showRewardSubmitted() {

    }

    @Override
    public void showRewardError(String msg) {

    }

    @Override
    public RewardContract.RewardPresenter initPresenter() {
        // The activity is passed for both constructor arguments.
        return new RewardPresenter(this, this);
    }


}
