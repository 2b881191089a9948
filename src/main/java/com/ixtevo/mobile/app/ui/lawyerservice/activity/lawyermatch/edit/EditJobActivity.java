/*
 * Screen for adding or editing one entry with a name and a start/end date range, returned as a
 * LawyerMatchDetailReps.SocialDutyListBean. initView prefills the fields from an optional "bean"
 * extra, then computes today's year, month and day and the calendars that bound the start picker.
 * The start and end pickers update the shared startDate and the startPicked/endPicked flags. The
 * top bar callback checks those flags before complete() returns type 0 or 1, and a confirmed
 * delete returns type 2. Picking a start always clears the end, so the end must be chosen after
 * the start.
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
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EditJobActivity extends BaseActivity {

    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.ed_job)
    EditText edJob;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_delete)
    RTextView tv_delete;

    /**
     * Entry passed in for editing, or null for a new one.
     */
    private LawyerMatchDetailReps.SocialDutyListBean dutyBean;
    /**
     * Lower bound for the end picker; it stays null until a start is known, and while it is null
     * the end picker refuses to open.
     */
    private Date startDate;
    /**
     * Today's year, 1-based month and day, filled at the end of initView and reused by both
     * pickers.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Lower bound of the start picker, 40 years before today.
     */
    private Calendar minCalendar;
    /**
     * Initial selection of the start picker: the stored start when editing, otherwise today;
     * picking a new start does not change it.
     */
    private Calendar selectedCalendar;
    // saving is only allowed when both dates were picked or neither was
    private boolean startPicked;
    /**
     * Set to false whenever a new start is picked, and back to true once an end is picked.
     */
    private boolean endPicked;

    @Override
    protected int initContentView() {
        return R.layout.activity_edit_job;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        topBar.getTv_right().setClickable(false);
        dutyBean = (LawyerMatchDetailReps.SocialDutyListBean) getIntent().getSerializableExtra("bean");
        if (dutyBean != null) {
            if (!TextUtils.isEmpty(dutyBean.getDutyName())) {
                edJob.setText(dutyBean.getDutyName());
                edJob.setSelection(dutyBean.getDutyName().length());
            }
            if (!TextUtils.isEmpty(dutyBean.getStartTime())) {
                tvStart.setText(dutyBean.getStartTime());
                // Existing dates are read as "yyyy.MM.dd", or as "yyyy-MM-dd" when picked here.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
                try {
                    startDate = simpleDateFormat.parse(dutyBean.getStartTime());
                } catch (ParseException e) {
                    try {
                        // The second attempt matches the format this screen writes; if both
                        // formats fail, today is used so the end picker still has a lower bound.
                        startDate = new SimpleDateFormat("yyyy-MM-dd").parse(dutyBean.getStartTime());
                    } catch (ParseException e2) {
                        startDate = new Date();
                    }
                }
            }
            if (!TextUtils.isEmpty(dutyBean.getEndTime())) {
                tvEnd.setText(dutyBean.getEndTime());
            }
            // Editing starts with both flags true, so an unchanged entry can be saved; a new entry
            // starts with both false, which also passes the equality check.
            endPicked = true;
            startPicked = true;

            topBar.setTv_middle("编辑社会职务");
            topBar.getTv_right().setTextColor(Color.parseColor("#0265D9"));
            topBar.getTv_right().setClickable(true);
            tv_delete.setVisibility(View.VISIBLE);

        }

        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                // An empty name does nothing; otherwise both flags must agree. For example, a new
                // entry with only a start picked has true against false and gets the toast, while
                // picking an end makes both true and lets saving proceed.
                if (!TextUtils.isEmpty(edJob.getText().toString().trim())) {
                    if (endPicked == startPicked) {
                        complete();
                    } else {
                        ToastHelper2.showToast("请同时选择开始和结束时间");
                    }
                }
            }
        });


        edJob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isStringEmpty(s.toString().trim())) {
                    topBar.getTv_right().setTextColor(Color.parseColor("#BDBFC1"));
                    topBar.getTv_right().setClickable(false);
                } else {
                    topBar.getTv_right().setTextColor(Color.parseColor("#0265D9"));
                    topBar.getTv_right().setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ");
        // The patterns carry a trailing space, which Double.parseDouble accepts because it trims
        // whitespace; "07 " parses to 7.0 and casts to 7. The month is 1-based, hence the - 1
        // wherever it is passed to Calendar.set.
        currentYear = (int) Double.parseDouble(simpleDateFormat.format(date));
        simpleDateFormat = new SimpleDateFormat("MM ");
        currentMonth = (int) Double.parseDouble(simpleDateFormat.format(date));
        simpleDateFormat = new SimpleDateFormat("dd ");
        currentDay = (int) Double.parseDouble(simpleDateFormat.format(date));

        selectedCalendar = Calendar.getInstance();
        // startDate is non-null here only when a stored start existed, including the case where it
        // fell back to today.
        if (dutyBean != null && startDate != null) {
            selectedCalendar.setTime(startDate);
        } else {
            selectedCalendar.set(currentYear, currentMonth - 1, currentDay);
        }

        minCalendar = Calendar.getInstance();
        minCalendar.set(currentYear - 40, currentMonth - 1, currentDay);


    }


    private void complete() {
        // A fresh bean is built from the displayed texts; when editing, only the id is copied from
        // dutyBean.
        LawyerMatchDetailReps.SocialDutyListBean bean = new LawyerMatchDetailReps.SocialDutyListBean();
        bean.setDutyName(edJob.getText().toString().trim());
        bean.setStartTime(tvStart.getText().toString().trim());
        bean.setEndTime(tvEnd.getText().toString().trim());
        Intent intent = new Intent();
        // result type: 0 = new entry, 1 = edited entry, 2 = deleted entry
        intent.putExtra("type", 0);
        if (dutyBean != null) {
            // This overwrites the type 0 extra above to mark the result as an edit.
            intent.putExtra("type", 1);
            bean.setId(dutyBean.getId());
        }
        intent.putExtra("bean", bean);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.tv_start, R.id.tv_end, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                showKeyboard(false);
                TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {
                    // A new start invalidates any end: the flags become true and false, so saving
                    // is refused until an end is picked, and the end text returns to its grey
                    // placeholder.
                    startDate = date;
                    tvStart.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                    tvStart.setTextColor(Color.parseColor("#ff242a32"));
                    startPicked = true;
                    endPicked = false;
                    tvEnd.setText("结束日");
                    tvEnd.setTextColor(Color.parseColor("#ffbdbfc1"));
                });
                // The start can range from minCalendar to today and opens on selectedCalendar,
                // which is today or the stored start date.
                Calendar maxCalendar = Calendar.getInstance();
                maxCalendar.set(currentYear, currentMonth - 1, currentDay);
                pvTime.setTitleText("选择起始日").setTitleColor(Color.parseColor("#242A32")).setCancelText("取消").setCancelColor(Color.parseColor("#242A32")).setSubmitText("完成").setSubmitColor(Color.parseColor("#242A32")).setContentTextSize(15).setRangDate(minCalendar, maxCalendar)
                        .setDate(selectedCalendar).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "").build().show();
                break;
            case R.id.tv_end:
                showKeyboard(false);
                // The end picker needs a start to use as its lower bound.
                if (startDate == null) {
                    ToastHelper2.showToast("请先选择起始日~");
                    return;
                }
                Calendar endCalendar = Calendar.getInstance();
                // The end can range from the start date up to 20 years after today; no setDate
                // call is made for this picker.
                endCalendar.set(currentYear + 20, currentMonth - 1, currentDay);
                Calendar calendars = Calendar.getInstance();
                calendars.setTime(startDate);
                TimePickerBuilder pvTime1 = new TimePickerBuilder(this, (date, v) -> {
                    tvEnd.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                    tvEnd.setTextColor(Color.parseColor("#ff242a32"));
                    // Only picking an end makes endPicked match startPicked again.
                    endPicked = true;
                });
                pvTime1.setTitleText("选择结束日").setTitleColor(Color.parseColor("#242A32")).setCancelText("取消").setCancelColor(Color.parseColor("#242A32")).setSubmitText("完成").setSubmitColor(Color.parseColor("#242A32")).setContentTextSize(15).setRangDate(calendars, endCalendar)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "").build().show();
                break;
            case R.id.tv_delete:
                DialogUtils.showConfirmDialog(this, "", "确定删除此社会职务？", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        Intent intent = new Intent();
                        // On confirmation, the original entry is returned with type 2 so that its
                        // id identifies what was deleted.
                        if (dutyBean != null) {
                            intent.putExtra("type", 2);
                            intent.putExtra("bean", dutyBean);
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
