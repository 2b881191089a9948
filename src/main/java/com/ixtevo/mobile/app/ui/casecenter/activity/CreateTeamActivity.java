/*
 * Lets the user name a new group chat and give it an introduction, then returns both to the
 * calling screen as an activity result. initView binds the views, fills the title bar, shows the
 * member count and default name from the launching intent, and makes both text fields swallow
 * Enter. onViewClicked either checks the name and returns it with RESULT_OK, or closes the screen
 * without setting a result.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastHelper2;

public class CreateTeamActivity extends BaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.ixtevo.mobile.app.R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.teamsMemberCount)
    TextView teamsMemberCount;
    @BindView(com.ixtevo.mobile.app.R.id.teamName)
    EditText teamName;
    @BindView(com.ixtevo.mobile.app.R.id.teamIntroduce)
    EditText teamIntroduce;

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_create_team;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("创建群组");
        tvTitleRight.setText("完成");
        tvTitleRight.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.color_1775));
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        // Falls back to 1 when the caller sends no count, so the label then reads one member
        // instead of zero.
        int teamsMemberCountTemp = getIntent().getIntExtra("teamsMemberCount",1);
        teamsMemberCount.setText(String.format("案件参与人员共%d人将加入群聊",teamsMemberCountTemp));

        String defaultTeamName = getIntent().getStringExtra("defaultTeamName");
        // A missing defaultTeamName extra is null, which an EditText shows as an empty field.
        teamName.setText(defaultTeamName);

        // 拦截回车键
        teamName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return (event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            }
        });

        teamIntroduce.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return (event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            }
        });
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @OnClick({ com.ixtevo.mobile.app.R.id.tv_title_right, com.minevan.base.R.id.ll_title_left})
    public void onViewClicked(View view) {
        // A tap that ClickThrottle reports as too fast is dropped before any branch runs, so a
        // double tap cannot set the result or finish twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.ixtevo.mobile.app.R.id.tv_title_right:
                String teamName = this.teamName.getText().toString();
                String teamIntroduce = this.teamIntroduce.getText().toString();
                // Only the name is required, as judged by StringUtils.isStringEmpty; on failure a
                // toast is shown and the screen stays open. The introduction is returned as typed,
                // even when empty.
                if (StringUtils.isStringEmpty(teamName)){
                    ToastHelper2.showToast("请填写群名称");
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("teamName",teamName);
                    intent.putExtra("teamIntroduce",teamIntroduce);
                    // The caller reads the teamName and teamIntroduce extras; the title-bar back
                    // path finishes without a result, which the caller sees as cancelled.
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
        }
    }
}
