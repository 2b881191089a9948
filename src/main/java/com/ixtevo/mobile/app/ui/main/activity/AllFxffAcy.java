/*
 * Shows the activity_all_fxff layout as a menu of six entries, each opening a different activity
 * through readyGo. initView runs ButterKnife.bind, which attaches the generated click bindings,
 * and every click arrives at onViewClicked, which picks the destination from the clicked view's
 * id.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatInputNewActivity;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CompanyLawEyesSearchActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

public class AllFxffAcy extends BaseActivity {
    @Override
    protected int initContentView() {
        return R.layout.activity_all_fxff;
    }

    @Override
    protected void initView() {
        // ButterKnife.bind finds the matching AllFxffAcy_ViewBinding class and runs it, which
        // registers the click listeners for the six ids below.
        ButterKnife.bind(this);
    }


    /**
     * Each id in this list has a case in the switch; an id added here without a case would be
     * clicked and do nothing, since there is no default branch.
     */
    @OnClick({R.id.ll_jypg, R.id.ll_lzpg, R.id.ll_dtjc, R.id.ll_zkjl, R.id.ll_qyfy, R.id.ll_csxr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jypg:
                //交易评估
                readyGo(ApplyTradeAssementActivity.class);
                break;
            case R.id.ll_lzpg:
                readyGo(DebtAssessmentApplyActivity.class);
                break;
            case R.id.ll_dtjc:
                //动态监测
                readyGo(ClaimsMonitorActivity.class);
                break;
            case R.id.ll_qyfy:
                //企业法眼
                readyGo(CompanyLawEyesSearchActivity.class);
                break;
            case R.id.ll_csxr:
                readyGo(DeadbeatInputNewActivity.class);
                break;
            case R.id.ll_zkjl:
                readyGo(AccountWizardMainAcy.class);
                break;
        }
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }
}
