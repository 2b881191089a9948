/*
 * Shows every dynamic entry for one reward. initView binds the views, reads the reward id from the
 * launching intent and attaches an adapter to the list. initData then shows a loading indicator
 * and asks the presenter for that id's dynamics. The presenter answers through showSubmitResult
 * with a JSON string, which is parsed to fill three count labels and the adapter's items, or the
 * list is hidden when nothing comes back. The other RewardContract view callbacks are left empty
 * here.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.contract2.RewardContract;
import com.ixtevo.mobile.app.ui.pay.presenter.RewardPresenter;
import com.ixtevo.mobile.app.ui.me.activity.adapter.RewardDynamicAdapter;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.R;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardAllDynamicActivity extends BaseActivity<RewardContract.RewardPresenter>
        implements RewardContract.RewardView {

    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(com.ixtevo.mobile.app.R.id.end)
    TextView end;
    @BindView(com.ixtevo.mobile.app.R.id.ing)
    TextView ing;
    @BindView(com.ixtevo.mobile.app.R.id.dynamicRecycleView)
    RecyclerView dynamicRecycleView;
    private RewardDynamicAdapter adapter;
    /**
     * The adapter is built over this initially empty list, and fetched entries are passed to it
     * later with setItems.
     */
    private List<RewardDetailResp.DynamicBeanBean.ListBean> dynamicList = new ArrayList<>();

    /**
     * Reward to load. It is -1 when the intent has no "id" extra, and that value is still sent to
     * the presenter. Because initView sets it, initView must run before initData.
     */
    private int rewardId;

    /**
     * Must run after ButterKnife.bind, because dynamicRecycleView is null until then.
     */
    private void setupRecyclerView() {
        dynamicRecycleView.setLayoutManager(new LinearLayoutManager(this));
        dynamicRecycleView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RewardDynamicAdapter(dynamicList, this);
        adapter.setShowDivider(true);
        dynamicRecycleView.setAdapter(adapter);
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_reward_all_dynamic;
    }

    @Override
    protected void initData() {
        ProgressHelper.showLoading(this);
        mPresenter.getRewardDynamicList(rewardId);
    }

    @Override
    protected void initView() {
        // Binding fills the annotated fields that every line below uses.
        ButterKnife.bind(this);
        tvCenter.setText("线索动态");
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(com.ixtevo.mobile.app.R.drawable.icon_case_source_share);
        // The share icon gets an image but stays hidden, so the left icon is the only usable title
        // button.
        ivTitleRight.setVisibility(View.GONE);
        tvCenter.setVisibility(View.VISIBLE);
        rewardId = getIntent().getIntExtra("id", -1);
        setupRecyclerView();
    }

    @OnClick({com.cretin.tools.cityselect.R.id.iv_title_left, com.ixtevo.mobile.app.R.id.iv_title_right})
    public void onViewClicked(View view) {
        // When ClickThrottle reports a fast click, the click is dropped before the id is checked.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Only the left icon has an action, which closes the screen; any other id has no effect.
        switch (view.getId()) {
            case com.cretin.tools.cityselect.R.id.iv_title_left:
                finish();
                break;
        }
    }


    @Override
    public void showRewardList(List<RewardBean> rewardBeans) {

    }

    @Override
    public void showRewardDetail(RewardDetailResp rewardDetailResp) {

    }

    @Override
    public void showRewardError(String str) {

    }

    @Override
    public void showRewardDetailUrl(String share_url) {

    }

    @Override
    public void showRewardSubmitted() {

    }

    @Override
    public void showSubmitResult(String dynamicsJson) {
        // The TypeToken gives Gson the nested target type. A null or empty JSON string yields
        // null, which the check below handles.
        RewardDetailResp.DynamicBeanBean dynamicBean = JsonUtils.getGson().fromJson(dynamicsJson, new TypeToken<RewardDetailResp.DynamicBeanBean>() {
        }.getType());
        // Counts are shown only when at least one entry exists. For example, a response with
        // applyNum 5 and an empty list hides the list and leaves the three labels unchanged.
        if (dynamicBean != null && dynamicBean.getList().size() > 0) {
            // Each count gets a fixed unit suffix, so applyNum 3 is shown as "3人".
            commit.setText(dynamicBean.getApplyNum() + "人");
            end.setText(dynamicBean.getApproveNum() + "人");
            ing.setText(dynamicBean.getOnApproveNum() + "人");
            adapter.setItems(dynamicBean.getList());
        } else {
            // Only the list is hidden here, so the three labels keep the text the layout gave
            // them.
            dynamicRecycleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showMyApplys(List<MyApplyResponse> myApplyResponses) {

    }

    @Override
    public void showBankInfo(BankInfoBean bankInfoBean) {

    }

    @Override
    public RewardContract.RewardPresenter initPresenter() {
        return new RewardPresenter(this, this);
    }
}
