package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_diagnosis_desc;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("案件诊断");
        tvTitleRight.setText("诊断记录");
    }

    @OnClick({R.id.iv_title_left, R.id.apply, R.id.ll_title_right})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.apply:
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
