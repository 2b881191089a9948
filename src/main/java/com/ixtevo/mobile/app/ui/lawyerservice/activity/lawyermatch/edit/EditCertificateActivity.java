/*
 * Shows a form for one certificate: a required name, and a start and end date picked with a
 * day-precision picker. A "bean" extra means edit mode: the fields are pre-filled, the title
 * changes and the delete row appears. Saving from the top bar builds a new bean from the fields,
 * copies the old id when editing, and returns it with type 0 or 1. Confirming delete returns the
 * original bean with type 2.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.Calendar;

/**
 * Adds or edits one certificate entry and hands it back through setResult, like EditHonorActivity:
 * "type" 0 = new, 1 = edited (keeps the id), 2 = deleted, and "bean".
 */
public class EditCertificateActivity extends BaseActivity {

    private TopBar topBar;
    private EditText edName;
    private TextView tvStart;
    private TextView tvEnd;

    /**
     * This is null when adding. It is only read for its id and for the delete result, never
     * changed.
     */
    private LawyerMatchDetailReps.CertificateListBean certificateBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_edit_certificate;
    }

    @Override
    protected void initView() {
        topBar = findViewById(R.id.topBar);
        edName = findViewById(R.id.ed_name);
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        TextView tvDelete = findViewById(R.id.tv_delete);
        tvStart.setOnClickListener(v -> pickDate(tvStart));
        tvEnd.setOnClickListener(v -> pickDate(tvEnd));
        tvDelete.setOnClickListener(v -> delete());
        // In edit mode, empty stored dates leave the date views at their layout text, and the
        // delete row is shown.
        certificateBean = (LawyerMatchDetailReps.CertificateListBean) getIntent().getSerializableExtra("bean");
        if (certificateBean != null) {
            edName.setText(certificateBean.getCertificationName());
            if (!TextUtils.isEmpty(certificateBean.getStartTime())) {
                tvStart.setText(certificateBean.getStartTime());
            }
            if (!TextUtils.isEmpty(certificateBean.getEndTime())) {
                tvEnd.setText(certificateBean.getEndTime());
            }
            topBar.setTv_middle("编辑资格证书");
            tvDelete.setVisibility(View.VISIBLE);
        }
        topBar.getTv_right().setTextColor(Color.parseColor("#0265D9"));
        // The top bar's onViewHidden callback is where saving starts, so the right-hand action
        // runs complete().
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                complete();
            }
        });
    }

    private void complete() {
        // The name is required after trimming. With no name, only a toast is shown and no result
        // is set.
        if (StringUtils.isStringEmpty(edName.getText().toString().trim())) {
            ToastHelper2.showToast("请输入证书名称");
            return;
        }
        // A fresh bean is returned instead of the passed one. Dates are whatever text the two
        // views hold, so an unpicked date sends the view's current text.
        LawyerMatchDetailReps.CertificateListBean bean = new LawyerMatchDetailReps.CertificateListBean();
        bean.setCertificationName(edName.getText().toString().trim());
        bean.setStartTime(tvStart.getText().toString().trim());
        bean.setEndTime(tvEnd.getText().toString().trim());
        Intent intent = new Intent();
        // The type starts at 0 for a new entry and is overwritten with 1 when editing, together
        // with the original id.
        intent.putExtra("type", 0);
        if (certificateBean != null) {
            intent.putExtra("type", 1);
            bean.setId(certificateBean.getId());
        }
        intent.putExtra("bean", bean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void pickDate(TextView target) {
        showKeyboard(false);
        Calendar calendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        // The selectable range runs from 40 years before today to 40 years after, and the picker
        // opens on today.
        startCalendar.set(calendar.get(Calendar.YEAR) - 40, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(calendar.get(Calendar.YEAR) + 40, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Only the year, month and day columns are shown. The chosen date is written into the
        // tapped view as yyyy-MM-dd.
        new TimePickerBuilder(this, (date, v) -> target.setText(DateUtils.formatDate(date, "yyyy-MM-dd")))
                .setRangDate(startCalendar, endCalendar).setDate(calendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build().show();
    }

    private void delete() {
        DialogUtils.showConfirmDialog(this, "", "确定删除此资格证书？", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                Intent intent = new Intent();
                // The delete row is only made visible in edit mode. With no bean, the result is
                // RESULT_OK with an empty intent and no type.
                if (certificateBean != null) {
                    intent.putExtra("type", 2);
                    intent.putExtra("bean", certificateBean);
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }
}
