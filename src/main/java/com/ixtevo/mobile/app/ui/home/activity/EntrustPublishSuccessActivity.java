/*
 * Shows a confirmation screen after an entrust submission. The title bar gets a back icon, a
 * centre title and a right-hand link, and each tappable row leads to another activity. ButterKnife
 * injects the views through the matching _ViewBinding class. Every listed click goes to
 * onViewClicked, which first drops rapid repeats and then switches on the view id.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CheckCompanyListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.CreditInvestigateActivity;
import com.ixtevo.mobile.app.ui.main.activity.CaseApplyActivity;
import com.ixtevo.mobile.app.ui.me.activity.reward.RewardListActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;

public class EntrustPublishSuccessActivity extends BaseActivity {


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.tv_title_right)
    TextView tv_title_right;

    @Override
    protected void initView() {
        // Binding has to run before the three title views are touched below, because until then
        // the injected fields are null and the setVisibility calls would throw.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tv_title_right.setVisibility(View.VISIBLE);
        tvCenter.setText("提交成功");
        tv_title_right.setText("尽调记录");
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is supplied for this screen, so the base class receives null.
        return null;
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_entrust_publish_success;
    }

    /**
     * Each id here also has a listener attached in the binding class. R.id.iv_title_left comes
     * from the city-select library's R class, while the rest come from the app's own R.
     */
    @OnClick({com.ixtevo.mobile.app.R.id.go_apply, R.id.iv_title_left, com.ixtevo.mobile.app.R.id.rl_zx, com.ixtevo.mobile.app.R.id.rl_zxdc, com.ixtevo.mobile.app.R.id.rl_sstz, com.ixtevo.mobile.app.R.id.rl_reward, com.ixtevo.mobile.app.R.id.rl_zqgx, com.ixtevo.mobile.app.R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Ignore repeated taps in quick succession
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // An id that matches none of the cases falls through and does nothing.
        switch (view.getId()) {
            case com.ixtevo.mobile.app.R.id.go_apply:
                readyGo(PublishEntrustActivity.class);
                break;
            case R.id.iv_title_left:
                finish();
                break;
            case com.ixtevo.mobile.app.R.id.rl_zx:
                // Only this row carries extras: the bundle passes the key imgStr with the value zx
                // to CaseApplyActivity through readyGo.
                Bundle bundle = new Bundle();
                bundle.putString("imgStr", "zx");
                readyGo(CaseApplyActivity.class,bundle);
                break;
            case com.ixtevo.mobile.app.R.id.rl_zxdc:
                readyGo(CreditInvestigateActivity.class);
                break;
            case com.ixtevo.mobile.app.R.id.rl_sstz:
                readyGo(CaseLitigationDescActivity.class);
                break;
            case com.ixtevo.mobile.app.R.id.rl_reward:
                readyGo(RewardListActivity.class);
                break;
            case com.ixtevo.mobile.app.R.id.rl_zqgx:
                readyGo(CheckCompanyListActivity.class);
                break;
            case com.ixtevo.mobile.app.R.id.tv_title_right:
                readyGo(MyEntrustActivity.class);
                break;
        }
    }
}
