/*
 * Static intro screen with a back arrow, an apply button and a records link in the title bar;
 * every tap goes through onViewClicked. A fast repeat tap is dropped and back finishes the
 * activity. The other two targets open their screen only for a signed-in user and show the login
 * screen otherwise. The screen has no presenter, and initPresenter returns null.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.activity.MyDiagnosisCaseActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;

/**
 * Case diagnosis intro, the diagnosis twin of CaseExecuteDescActivity/CaseLitigationDescActivity:
 * it links to the diagnosis apply form and to the user's diagnosis records, both behind login.
 */
public class CaseDiagnosisDescActivity extends BaseActivity {
    ImageView ivTitleLeft;
    TextView tvCenter;
    TextView tvTitleRight;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_diagnosis_desc;
    }

    @Override
    protected void initView() {
        // Views are looked up here rather than bound, so the layout must contain each of these
        // ids; otherwise the calls below fail on a null view.
        ivTitleLeft = findViewById(R.id.iv_title_left);
        tvCenter = findViewById(R.id.tv_center);
        tvTitleRight = findViewById(R.id.tv_title_right);
        ivTitleLeft.setOnClickListener(this::onViewClicked);
        findViewById(R.id.apply).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_title_right).setOnClickListener(this::onViewClicked);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("案件诊断");
        tvTitleRight.setText("诊断记录");
    }

    public void onViewClicked(View view) {
        // ClickThrottle drops a tap that comes too soon after the previous one, so a double tap
        // does not open two screens.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Ids not listed in the switch fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.apply:
                // Login state is read at tap time, so a user who signs in and comes back goes
                // straight through on the next tap.
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    readyGo(DiagnoseCaseApplyActivity.class);
                } else {
                    LoginActivity.launch(this);
                }
                break;
            case R.id.ll_title_right:
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    readyGo(MyDiagnosisCaseActivity.class);
                } else {
                    LoginActivity.launch(this);
                }
                break;
        }
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }
}
