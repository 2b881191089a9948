/*
 * Shows a record's execution amounts, read only. initView binds the views, reads the serializable
 * "data" intent extra as a DeadBeatDetailBean and copies six of its values into text views.
 * Nothing is fetched or edited on this screen.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatDetailBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

public class DeadbeatMoreInfoActivity extends BaseActivity {

    @BindView(R.id.tvAmt1)
    TextView tvAmt1;
    @BindView(R.id.tvAmt2)
    TextView tvAmt2;
    @BindView(R.id.llMoreInfo)
    LinearLayout llMoreInfo;
    @BindView(R.id.tvNowAmt)
    TextView tvNowAmt;
    @BindView(R.id.tvAmt)
    TextView tvAmt;
    @BindView(R.id.tvNotAmt)
    TextView tvNotAmt;
    @BindView(R.id.tvPropor)
    TextView tvPropor;

    /**
     * Set once in initView. Null when the launching intent carried no "data" extra.
     */
    private DeadBeatDetailBean detailBean;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // A missing extra gives null, and the views then keep whatever text the layout defines. An
        // extra of another Serializable type fails this cast with a ClassCastException.
        detailBean = (DeadBeatDetailBean)this.getIntent().getSerializableExtra("data");
        if (detailBean != null) {
            // Each bean value goes to its own label: total executed and not executed, the party's
            // current executed total, and final-case executed and not executed. The last one is
            // the not-executed percentage.
            tvAmt1.setText(detailBean.getTotalExecAmount());
            tvAmt2.setText(detailBean.getTotalNoExecAmount());
            tvNowAmt.setText(detailBean.getZxrTotalExecAmount());
            tvAmt.setText(detailBean.getFinalCaseExecAmount());
            tvNotAmt.setText(detailBean.getFinalCaseNoExecAmount());
            tvPropor.setText(detailBean.getNoExecPercent());
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_deadbeat_more_info;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is built, because the screen issues no requests and takes all its data from
        // the intent.
        return null;
    }

}
