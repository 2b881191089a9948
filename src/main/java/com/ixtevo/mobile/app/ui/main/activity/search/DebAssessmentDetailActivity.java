/*
 * Shows one debt assessment and lets the user open its report, the full list of measures, feedback
 * or the rating explanation. The assessment comes either from the intent or from
 * SimpleOrderPresenter, and whichever arrives is kept in diagnoseBean, which the click handler
 * reads. Of the DiagnoseView callbacks, only showDiagnoseDetail does anything.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.contract.DiagnoseContract;
import com.ixtevo.mobile.app.ui.main.presenter.SimpleOrderPresenter;
import com.ixtevo.mobile.app.ui.me.activity.FeedbackActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.NumberUtil;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

/**
 * The earlier debt assessment result page: debtor, amount, time and the result text of one
 * assessment, passed in as "data" or loaded by "id". Its views are bound by
 * DebAssessmentDetailActivity_ViewBinding.
 */
public class DebAssessmentDetailActivity extends BaseActivity<DiagnoseContract.DiagnosePresenter> implements DiagnoseContract.DiagnoseView {
    /**
     * Filled by ButterKnife.bind in initView and null until then.
     */
    TopBar topBar;
    View topView;
    TextView time;
    TextView debtorName;
    TextView amt;
    TextView scope;
    LinearLayout llGrade;
    RTextView resultDesc;
    LinearLayout ll_error;
    RelativeLayout ll_root;
    RRelativeLayout rl_solution;
    RecyclerView matchRecycler;
    RRelativeLayout report;
    TextView reportTv;
    RRelativeLayout rrl_service;
    RRelativeLayout rl_bottom;
    RelativeLayout rl_zkjl;
    RelativeLayout rl_tjaj;
    TextView title1;
    View xian;
    TextView tvOpenNum;
    ImageView ivImage;
    ImageView infoMore;
    NestedScrollView nestedScrollView;

    /**
     * The assessment on screen, or null until one arrives; the report and full-view actions do
     * nothing while it is null.
     */
    private DiagnoseListResposeBean diagnoseBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_deb_assessment_detail;
    }

    @Override
    public DiagnoseContract.DiagnosePresenter initPresenter() {
        return new SimpleOrderPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Binding must come before the first field use, or topBar on the next line would be null.
        ButterKnife.bind(this);
        topBar.setTv_middle("账款风险评估");
        // Read here so that initData can tell whether a fetch is needed.
        diagnoseBean = (DiagnoseListResposeBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initData() {
        super.initData();
        if (diagnoseBean != null) {
            showDetail(diagnoseBean);
        } else {
            // Without "data", the assessment is fetched by the "id" extra, which becomes -1 when
            // absent; the result comes back through showDiagnoseDetail.
            mPresenter.queryDiagnoseDetailInfo_(getIntent().getLongExtra("id", -1), null);
        }
    }

    /**
     * Branches on the tapped view's id; ids not listed fall to default and are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.report:
                // A report needs the id of a finished assessment.
                if (diagnoseBean != null && diagnoseBean.getDiagnosisId() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "账款风险评估报告");
                    bundle.putString("compName", diagnoseBean.getDebtorName());
                    // getDiagnosisId() is non-null here because of the check above, so unboxing it
                    // to a long cannot fail.
                    bundle.putLong("id", diagnoseBean.getDiagnosisId());
                    readyGo(CreateReportActivity.class, bundle);
                }
                break;
            case R.id.tvFullView:
            case R.id.tv_open_num:
                // The full list opens only when the solution map has entries, and the whole bean
                // is passed on as "data".
                if (diagnoseBean != null && !StringUtils.isListEmpty(diagnoseBean.getSolutionCompleteMap())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", diagnoseBean);
                    readyGo(AllMessureActivity.class, bundle);
                }
                break;
            case R.id.tvFeedBack:
                // Feedback and the rating explanation need no assessment, so they open even while
                // diagnoseBean is null.
                readyGo(FeedbackActivity.class);
                break;
            case R.id.tips:
                readyGo(RatingDescActivity.class);
                break;
            default:
                break;
        }
    }

    private void showDetail(DiagnoseListResposeBean bean) {
        debtorName.setText(bean.getDebtorName());
        if (bean.getCaseAmt() != null) {
            // formatWanYuan receives the amount as a double. A null amount leaves whatever text
            // the layout or an earlier call put there.
            amt.setText("欠款金额：" + NumberUtil.formatWanYuan(bean.getCaseAmt().doubleValue()));
        }
        // An empty or null time hides the row instead of showing a bare label.
        if (TextUtils.isEmpty(bean.getCreateTime())) {
            time.setVisibility(View.GONE);
        } else {
            time.setText("评估时间：" + bean.getCreateTime());
            time.setVisibility(View.VISIBLE);
        }
        // 1 = finished, 9 = failed; other statuses keep the layout as it is.
        if (bean.getStatus() == 1) {
            ll_error.setVisibility(View.GONE);
            resultDesc.setText(bean.getResult());
        } else if (bean.getStatus() == 9) {
            ll_error.setVisibility(View.VISIBLE);
            rl_solution.setVisibility(View.GONE);
            rrl_service.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean reposeBean) {
        // A null reply is ignored, so the screen keeps whatever it showed. Otherwise the bean is
        // stored first, so later clicks use the fetched assessment.
        if (reposeBean != null) {
            diagnoseBean = reposeBean;
            showDetail(reposeBean);
        }
    }

    /**
     * Required by DiagnoseView; this screen ignores messages, ids, lists, reports and delete
     * results.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showDiagnoseId(Long diagnoseId) {
    }

    @Override
    public void showDiagnoseList(ArrayList<DiagnoseListResposeBean> diagnoseListResposeBeans) {
    }

    @Override
    public void showDiagnoseHistory(ArrayList<DiagnoseListResposeBean> diagnoseListResposeBeans) {
    }

    @Override
    public void showReport(String report) {
    }

    @Override
    public void showReportId(Long reportId) {
    }

    @Override
    public void showDeleteResult(String result) {
    }
}
