/*
 * Edits a lawyer's personal introduction in a single text field, then either returns the text to
 * the caller or submits it through the presenter. initView sets up the title bar and loads the
 * incoming "data" extra, and it keeps the right-hand confirm button clickable only while the field
 * holds text. The "enterType" extra chooses what confirm does: 0 returns the text as the
 * "personalInfo" result, and any other value sends it through addLawyerInfo. On that submit path,
 * showLawyerMatchOther closes the screen.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract;
import com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人基本信息
 */
public class EditPersonalInfoActivity extends BaseActivity<LawyerMatchContract.LawyerMatchPresenter> implements LawyerMatchContract.LawyerMatchView {
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.personalIntroEt)
    EditText personalIntroEt;

    /**
     * Read once in initView. It defaults to 0 when the extra is absent, so a launch without
     * "enterType" uses the return-result path.
     */
    private int enterType;

    @Override
    protected int initContentView() {
        return R.layout.activity_edit_personal_info;
    }

    @Override
    protected void initView() {
        // Must run before the field accesses below, since the @BindView fields stay null until the
        // binding fills them.
        ButterKnife.bind(this);

        tvTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);

        tvTitleLeft.setText("取消");
        tvCenter.setText("个人简介");
        tvTitleRight.setText("完成");
        String data = getIntent().getStringExtra("data");
        enterType = getIntent().getIntExtra("enterType",0);//0 返回结果  其他 直接提交保存
        // The initial button state follows the same rule as the text watcher: missing or empty
        // data leaves confirm grey and not clickable.
        if (TextUtils.isEmpty(data)) {
            tvTitleRight.setTextColor(Color.parseColor("#BDBFC1"));
            // Works only because bind has already run; attaching the click listener makes a view
            // clickable, so this call must come after it.
            tvTitleRight.setClickable(false);
        } else {
            personalIntroEt.setText(data);
            // Places the cursor after the loaded text, so for "abc" the selection is at position
            // 3.
            personalIntroEt.setSelection(data.length());
            tvTitleRight.setTextColor(Color.parseColor("#0265D9"));
            tvTitleRight.setClickable(true);
        }

        personalIntroEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isCharSequenceEmpty(s)) {
                    tvTitleRight.setTextColor(Color.parseColor("#BDBFC1"));
                    tvTitleRight.setClickable(false);
                } else {
                    tvTitleRight.setTextColor(Color.parseColor("#0265D9"));
                    tvTitleRight.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public LawyerMatchContract.LawyerMatchPresenter initPresenter() {
        return new LawyerMatchPresenter(this, this);
    }

    @Override
    public void showLawyerMatchStatus(Object result) {
    }

    @Override
    public void showLawyerMatchResult(Object result) {
    }

    /**
     * The only view callback here that acts. It finishes the screen, which is how the submit path
     * started in onViewClicked ends.
     */
    @Override
    public void showLawyerMatchOther(Object o) {
        finish();
    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps lawyerMatchDetailReps) {
    }

    @Override
    public void showLawyerMatchError(String msg) {
    }

    @Override
    public void showLawyerMatchMessage(String msg) {
    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {
    }

    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> result) {
    }

    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> list) {
    }


    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> arrayList) {
    }

    /**
     * Both title buttons reach this method through the bindings' debouncing listeners; confirm
     * arrives here only while it is clickable, that is, while the field is non-empty.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left: //取消
                finish();
                break;
            case R.id.tv_title_right: //完成
                // Result mode returns the current text to the caller with RESULT_OK and closes the
                // screen immediately, with no network request.
                if (enterType == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("personalInfo", personalIntroEt.getText().toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // Builds a fresh request object that carries only the introduction text, then
                    // shows a loading indicator before handing it to the presenter.
                    LawyerMatchDetailReps lawyerMatchDetailReps = new LawyerMatchDetailReps();
                    lawyerMatchDetailReps.setPersonProfileDesc(personalIntroEt.getText().toString());
                    ProgressHelper.showLoading(this);
                    mPresenter.addLawyerInfo(lawyerMatchDetailReps);
                }
                break;
        }
    }
}
