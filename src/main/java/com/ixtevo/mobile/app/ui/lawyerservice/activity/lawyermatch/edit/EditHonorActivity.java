/*
 * Screen for adding or editing one entry made of a name and a single date, returned to the caller
 * as a LawyerMatchDetailReps.HonorListBean. initView reads an optional "bean" extra; when it is
 * present, it prefills both fields, retitles the bar, enables the bar's right-hand text and shows
 * the delete button. A text watcher keeps that right-hand text grey and unclickable while the
 * trimmed name is empty. The top bar callback calls complete(), which sends back a new bean with
 * type 0 or 1. A confirmed delete sends type 2 with the original bean, and both paths end the
 * activity with RESULT_OK.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.ruffian.library.widget.RTextView;

import java.util.Calendar;

public class EditHonorActivity extends BaseActivity {


    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.ed_honnor)
    EditText edHonnor;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_delete)
    RTextView tvDelete;


    /**
     * Entry passed in for editing, or null for a new entry; whether it is null decides the result
     * type, and when present it supplies the id copied into the returned bean.
     */
    private LawyerMatchDetailReps.HonorListBean honorBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_edit_honnor;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Starts unclickable for a new entry; the edit branch below and the text watcher are what
        // re-enable it.
        topBar.getTv_right().setClickable(false);
        honorBean = (LawyerMatchDetailReps.HonorListBean) getIntent().getSerializableExtra("bean");
        if (honorBean != null) {
            if (!TextUtils.isEmpty(honorBean.getHonorName())){
                edHonnor.setText(honorBean.getHonorName());
                edHonnor.setSelection(honorBean.getHonorName().length());
            }
            if (!TextUtils.isEmpty(honorBean.getHonorDate())){
                tvStart.setText(honorBean.getHonorDate());
            }

            topBar.setTv_middle("编辑所获荣誉");
            topBar.getTv_right().setTextColor(Color.parseColor("#0265D9"));
            topBar.getTv_right().setClickable(true);
            tvDelete.setVisibility(View.VISIBLE);

        }


        // complete() is called with no emptiness check of its own; the name's state is reflected
        // only by the right-hand text's clickability, which the watcher below toggles.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                complete();
            }

        });

        edHonnor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty, so a name of "  " leaves the right-hand
                // text disabled.
                if (StringUtils.isStringEmpty(s.toString().trim())){
                    topBar.getTv_right().setTextColor(Color.parseColor("#BDBFC1"));
                    topBar.getTv_right().setClickable(false);
                }else {
                    topBar.getTv_right().setTextColor(Color.parseColor("#0265D9"));
                    topBar.getTv_right().setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    private void complete() {
        // A fresh bean is built from the on-screen values rather than changing honorBean; when
        // editing, only the id is carried over.
        LawyerMatchDetailReps.HonorListBean bean = new LawyerMatchDetailReps.HonorListBean();
        bean.setHonorName(edHonnor.getText().toString().trim());
        bean.setHonorDate(tvStart.getText().toString().trim());
        Intent intent = new Intent();
        // result type: 0 = new entry, 1 = edited entry, 2 = deleted entry
        intent.putExtra("type",0);
        if (honorBean != null) {
            // This replaces the type 0 put above, because putExtra overwrites an existing key.
            intent.putExtra("type",1);
            bean.setId(honorBean.getId());
        }
        intent.putExtra("bean",bean);

        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @OnClick({R.id.tv_start,R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                showKeyboard(false);
                Calendar calendar = Calendar.getInstance();
                Calendar startCalendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                int currentMonth = calendar.get(Calendar.MONTH);
                int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                // startCalendar is the picker's lower bound, set 40 years before the current year;
                // calendar, still holding now, serves as both the upper bound and the initial
                // selection.
                startCalendar.set(currentYear - 40, currentMonth - 1, currentDay);
                TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {
                    // The chosen date is shown as yyyy-MM-dd in the dark text colour, and
                    // complete() later reads this text back as the date.
                    tvStart.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                    tvStart.setTextColor(Color.parseColor("#ff242a32"));

                });
                // The boolean array shows only the year, month and day columns and hides hour,
                // minute and second.
                pvTime.setTitleText("选择起始日").setTitleColor(Color.parseColor("#242A32")).setCancelText("取消").setCancelColor(Color.parseColor("#242A32")).setSubmitText("完成").setSubmitColor(Color.parseColor("#242A32")).setContentTextSize(15).setRangDate(startCalendar, calendar)
                        .setDate(calendar).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "").build().show();
                break;
            case R.id.tv_delete:
                DialogUtils.showConfirmDialog(this, "", "确定删除此所获荣誉？", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        Intent intent = new Intent();
                        // The original bean is returned unchanged, so its id identifies which
                        // entry was removed.
                        if (honorBean != null) {
                            intent.putExtra("type",2);
                            intent.putExtra("bean",honorBean);
                        }

                        setResult(Activity.RESULT_OK,intent);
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
