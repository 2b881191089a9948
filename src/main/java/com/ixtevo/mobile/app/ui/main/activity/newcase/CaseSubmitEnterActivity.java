/*
 * Shows the entry screen for submitting a case, with no presenter, and sends each tap to a
 * different destination. Close finishes the screen and commit opens the submission form. The two
 * images open introduction web pages, each with its own title and bar color. The my-case link logs
 * an analytics event and then opens the case centre.
 */
package com.ixtevo.mobile.app.ui.main.activity.newcase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.ui.casecenter.activity.MyCaseCenterActivity;
import com.ixtevo.mobile.app.ui.webview.BlueTittleWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.netease.nim.uikit.R;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseWithDialogActivity;

public class CaseSubmitEnterActivity extends BaseWithDialogActivity  {


    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_case_submit_enter;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        // Binding here attaches the click listeners that deliver taps to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public ActivityListener initPresenter() {
        // Returning null means this screen has no presenter; all of its work is navigation.
        return null;
    }

    @OnClick({R.id.close, R.id.commit, com.ixtevo.mobile.app.R.id.tvMycase, com.ixtevo.mobile.app.R.id.iv_susong, com.ixtevo.mobile.app.R.id.iv_zhixing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
            finish();
            break;
            case R.id.commit:
                readyGo(CaseSubmitActivity.class);
                break;
            case com.ixtevo.mobile.app.R.id.iv_susong:
                BlueTittleWebViewActivity.start(this,"https://m.caseportal.example/wx-mobile/caseSubIntro/litigateIntro.html","诉讼投资", "#5F84EF");
                break;
            case com.ixtevo.mobile.app.R.id.iv_zhixing:
                BlueTittleWebViewActivity.start(this,"https://m.caseportal.example/wx-mobile/caseSubIntro/executeIntro.html","案件执行", "#D6B68F");
                break;
            case com.ixtevo.mobile.app.R.id.tvMycase:
                // The myCasePV event is sent with empty extra values each time the link is tapped,
                // before the case centre is opened.
                AnalyticsUtils.reportEvent(this, "myCasePV", "", "");
                readyGo(MyCaseCenterActivity.class);
                break;
            default:
                break;
        }
    }

}
