/*
 * Shows a form for one education entry: a required school, an optional major, a degree from a
 * fixed list, and start and end months. A "bean" extra turns on edit mode. The views are
 * pre-filled, the title changes and the delete row appears. Saving from the top bar returns a new
 * bean with type 0, or type 1 plus the original id when editing. Confirming delete returns the
 * original bean with type 2.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastHelper2;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Adds or edits one education entry and hands it back through setResult, like EditHonorActivity:
 * "type" 0 = new, 1 = edited (keeps the id), 2 = deleted, and "bean".
 */
public class EditEducationActivity extends BaseActivity {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.ed_school)
    EditText edSchool;
    @BindView(R.id.ed_major)
    EditText edMajor;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_education1)
    TextView tvEducation1;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    /**
     * These are the degree picker's options. The picker's first index selects the text written
     * into tvEducation1, and that text is what gets saved.
     */
    private static final List<String> EDUCATIONS = Arrays.asList("大专", "本科", "硕士", "博士", "其他");

    /**
     * This is null when adding. It only supplies the pre-filled values, the id kept on save and
     * the bean returned on delete.
     */
    private LawyerMatchDetailReps.EducationExperienceListBean educationBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_edit_education;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Stored texts that are empty leave the degree and date views at their layout text.
        educationBean = (LawyerMatchDetailReps.EducationExperienceListBean) getIntent().getSerializableExtra("bean");
        if (educationBean != null) {
            edSchool.setText(educationBean.getSchool());
            edMajor.setText(educationBean.getProfession());
            if (!TextUtils.isEmpty(educationBean.getEducation())) {
                tvEducation1.setText(educationBean.getEducation());
            }
            if (!TextUtils.isEmpty(educationBean.getStartTime())) {
                tvStart.setText(educationBean.getStartTime());
            }
            if (!TextUtils.isEmpty(educationBean.getEndTime())) {
                tvEnd.setText(educationBean.getEndTime());
            }
            topBar.setTv_middle("编辑教育经历");
            tv_delete.setVisibility(View.VISIBLE);
        }
        topBar.getTv_right().setTextColor(Color.parseColor("#0265D9"));
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                complete();
            }
        });
    }

    /**
     * Only the school is checked. The major may be blank. Degree and dates are read from the view
     * texts, so anything not picked sends the view's current text.
     */
    private void complete() {
        if (StringUtils.isStringEmpty(edSchool.getText().toString().trim())) {
            ToastHelper2.showToast("请输入学校名称");
            return;
        }
        LawyerMatchDetailReps.EducationExperienceListBean bean = new LawyerMatchDetailReps.EducationExperienceListBean();
        bean.setSchool(edSchool.getText().toString().trim());
        bean.setProfession(edMajor.getText().toString().trim());
        bean.setEducation(tvEducation1.getText().toString().trim());
        bean.setStartTime(tvStart.getText().toString().trim());
        bean.setEndTime(tvEnd.getText().toString().trim());
        Intent intent = new Intent();
        // The type starts at 0 and is overwritten with 1 in edit mode, where the original id is
        // copied onto the new bean.
        intent.putExtra("type", 0);
        if (educationBean != null) {
            intent.putExtra("type", 1);
            bean.setId(educationBean.getId());
        }
        intent.putExtra("bean", bean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void pickDate(TextView target) {
        showKeyboard(false);
        Calendar calendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        // The range runs from 60 years back up to today, so neither date can be in the future.
        // Only year and month columns are shown, and the result is written as yyyy-MM.
        startCalendar.set(calendar.get(Calendar.YEAR) - 60, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        new TimePickerBuilder(this, (date, v) -> target.setText(DateUtils.formatDate(date, "yyyy-MM")))
                .setRangDate(startCalendar, calendar).setDate(calendar)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build().show();
    }

    /**
     * The click handling depends on the ButterKnife.bind call in initView, because these ids are
     * only wired up by that binding.
     */
    @OnClick({R.id.tv_education1, R.id.tv_start, R.id.tv_end, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_education1:
                showKeyboard(false);
                // A new degree picker is built on every tap and is not kept. The keyboard is
                // hidden first so the picker is not covered.
                OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
                        tvEducation1.setText(EDUCATIONS.get(options1))).setTitleText("学历").build();
                picker.setPicker(EDUCATIONS);
                picker.show();
                break;
            case R.id.tv_start:
                pickDate(tvStart);
                break;
            case R.id.tv_end:
                pickDate(tvEnd);
                break;
            case R.id.tv_delete:
                DialogUtils.showConfirmDialog(this, "", "确定删除此教育经历？", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        Intent intent = new Intent();
                        // The delete row is only made visible in edit mode. Without a bean, the
                        // result carries no type or bean.
                        if (educationBean != null) {
                            intent.putExtra("type", 2);
                            intent.putExtra("bean", educationBean);
                        }
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }
}
