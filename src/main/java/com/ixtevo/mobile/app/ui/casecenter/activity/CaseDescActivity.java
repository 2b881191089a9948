/*
 * Shows the read-only application record of a single case passed in as the "caseDetailBean"
 * serializable intent extra. initView binds the views and sets the title, and initData fills in
 * creditor, debtor, amount, apply time and memo from that bean. The screen has no presenter and
 * its only action is the back button.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

import java.util.Date;

public class CaseDescActivity extends BaseActivity {
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.case_beigao)
    TextView case_beigao;
    @BindView(R.id.case_yuangao)
    TextView case_yuangao;
    @BindView(R.id.case_amt)
    TextView case_amt;
    @BindView(R.id.case_apply_time)
    TextView case_apply_time;
    @BindView(R.id.case_desc_record)
    TextView case_desc_record;

    @Override
    protected int initContentView() {
        return R.layout.activity_desc;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is used; all data comes from the intent.
        return null;
    }

    @Override
    protected void initData() {
        CaseDetailBean bean = (CaseDetailBean) getIntent().getSerializableExtra("caseDetailBean");
        // If the extra is absent, no field is filled and the labels keep their layout text.
        if (!StringUtils.isNull(bean)) {
            case_yuangao.setText(bean.getCreditorName());
            case_beigao.setText(bean.getDebtorName());
            // The amount is shown as given with the 万元 unit (ten thousand yuan) appended, with no
            // conversion.
            case_amt.setText(bean.getCaseAmtDesc() + "万元");
            // Both parts are needed to build a timestamp; if either is empty the field is blanked
            // rather than half-formatted.
            if (StringUtils.isStringEmpty(bean.getApplyDate())
                    || StringUtils.isStringEmpty(bean.getApplyTime())) {
                case_apply_time.setText("");
            } else {
                String date = bean.getApplyDate();
                String time = bean.getApplyTime();
                // An 8-character yyyyMMdd date followed by a 6-character HHmmss time gives the 14
                // characters the pattern below expects, which are then rewritten as yyyy-MM-dd
                // HH:mm:ss.
                String applyTime = date + time;
                Date d = DateUtils.parseDate(applyTime,
                        "yyyyMMddHHmmss");
                String formateDate = DateUtils.formatDate(d, "yyyy-MM-dd HH:mm:ss");
                case_apply_time.setText(formateDate);//申请时间
            }
            // An empty memo is shown as "无" (none) rather than a blank line.
            case_desc_record.setText(StringUtils.isStringEmpty(bean.getCaseMemo()) ? "无" : bean.getCaseMemo());
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("申请记录");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
    }

    @OnClick({com.minevan.base.R.id.ll_title_left})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are ignored.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
