/*
 * Shows the confirmation screen after a clue has been submitted for a reward, with a list of other
 * rewards below it. initData asks the presenter for the first page of rewards for the logged-in
 * user. The presenter answers through showRewardList, which drops the reward just applied for and
 * fills the adapter. Tapping an item opens RewardDetailActivity with that reward's id, and the
 * title-bar close button finishes the screen. The other view callbacks do nothing here.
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

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.me.activity.adapter.RewardItemViewHolder;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.ixtevo.mobile.app.ui.contract2.RewardContract;
import com.ixtevo.mobile.app.ui.pay.presenter.RewardPresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ApplySuccessActivity extends BaseActivity<RewardContract.RewardPresenter> implements RewardContract.RewardView {

  /**
   * Only page 1 is requested. With pageSize 10, the request sends the strings "1" and "10".
   */
  private int page = 1;
  /**
   * Id of the reward the user just applied for, taken from the intent in initView. It is -1 when
   * the extra is missing.
   */
  private int rewardId;
  /**
   * Items currently shown, in adapter order. Item clicks index into this list, so it must match
   * the adapter contents.
   */
  private List<RewardBean> rewards = new ArrayList<>();
  private RecyclerArrayAdapter<RewardBean> adapter;
  private final int pageSize = 10;

  @BindView(R.id.tv_center)
  TextView tvCenter;
  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.desc)
  TextView desc;
  @BindView(R.id.other)
  TextView other;
  @BindView(R.id.otherCaseRecycleView)
  EasyRecyclerView otherRewardRecycleView;

  @Override
  protected int initContentView() {
    return R.layout.activity_commit_cooperation_success;
  }

  @Override
  protected void initData() {
    // The user id is parsed with Integer.parseInt, which throws NumberFormatException if the
    // session's userId is not numeric. The page and size are passed as strings, and the
    // "rewardIdOrder" argument is passed literally.
    mPresenter.getRewardList(null, "", null, null,
            "rewardIdOrder", "", "",
            null, Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId), page + "", pageSize + "");
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);

    tvCenter.setText("提交成功");
    tvTitleRight.setVisibility(View.VISIBLE);
    tvCenter.setVisibility(View.VISIBLE);
    tvTitleRight.setText("关闭");
    tvTitleRight.setTextColor(getResources().getColor(R.color.color_1775));
    title.setText("感谢您的提交");
    other.setText("看看其他的悬赏令吧");
    desc.setText("我们会尽快审核您提交的财产线索，请您耐心等待。");
    MobclickAgent.onEvent(this, "successCueSubmitPagePV");

    // The default of -1 means no reward is filtered out unless one actually has id -1.
    rewardId = getIntent().getIntExtra("rewardId", -1);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    otherRewardRecycleView.setLayoutManager(layoutManager);
    otherRewardRecycleView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<RewardBean>(this) {
      @Override
      public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardItemViewHolder(parent, ApplySuccessActivity.this);
      }
    });
    adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // position comes from the adapter and is used to index rewards. This works because
        // showRewardList fills both from the same list in the same order.
        bundle.putInt("id", rewards.get(position).getRewardId());
        readyGo(RewardDetailActivity.class, bundle);
      }
    });
  }


  @OnClick(R.id.tv_title_right)
  public void onViewClicked(View view) {
    // A tap is dropped when ClickThrottle.isFastClick() returns true. This check comes on top of
    // the debouncing done by the view binding.
    if(ClickThrottle.isFastClick())
      return;
    switch (view.getId()) {
      case R.id.tv_title_right:
        MobclickAgent.onEvent(this, "closeBtnOnSuccCueSubmitPageClickPV");
        finish();
        break;
    }
  }

  @Override
  public RewardContract.RewardPresenter initPresenter() {
    return new RewardPresenter(this, this);
  }

  @Override
  public void showRewardList(List<RewardBean> list) {
    // Keeps every reward except the one just applied for. For example, ids [5, 7, 9] with rewardId
    // 7 add [5, 9]. The empty view is used only when the response itself is empty. A response
    // holding only the current reward leaves the adapter empty without that view.
    if (!StringUtils.isListEmpty(list)) {

      for (RewardBean r : list) {
        // equals on the returned id boxes rewardId, so ids are compared by value.
        if (!r.getRewardId().equals(rewardId))
          rewards.add(r);
      }
      // Clearing and then adding all items replaces the adapter contents with the rewards list.
      adapter.clear();
      adapter.addAll(rewards);
      adapter.notifyDataSetChanged();
    } else {
      // The empty layout must contain emptyDesc and emptyIv, because they are looked up and
      // customised right after it is shown.
      otherRewardRecycleView.setEmptyView(R.layout.case_center_empty_layout);
      otherRewardRecycleView.showEmpty();
      View emptyView = otherRewardRecycleView.getEmptyView();
      TextView emptyDesc = (TextView) emptyView.findViewById(R.id.emptyDesc);
      ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
      emptyIv.setVisibility(View.VISIBLE);
      emptyIv.setImageResource(R.mipmap.queshengye_tynr);
      emptyDesc.setText("暂无其他悬赏令");
    }


  }


  /**
   * This callback and the ones below belong to RewardView but have no use on this screen, so they
   * are empty.
   */
  @Override
  public void showRewardDetailUrl(String s) {

  }

  @Override
  public void showRewardSubmitted() {

  }

  @Override
  public void showRewardDetail(RewardDetailResp rewardBean) {

  }

  @Override
  public void showMyApplys(List<MyApplyResponse> myApplys) {

  }

  @Override
  public void showBankInfo(BankInfoBean bankInfoBean) {

  }

  @Override
  public void showOssToken(AliOssResponse aliOssResponses) {

  }

    @Override
    public void showRewardError(String msg) {

    }

    @Override
  public void showSubmitResult(String cashier) {

  }
}
