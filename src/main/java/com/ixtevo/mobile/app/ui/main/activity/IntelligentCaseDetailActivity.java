/*
 * Shows one case diagnosis loaded by the id in the launching Intent, switching between an
 * in-progress view, a result view and an error view according to the status the presenter reports
 * to showDiagnoseDetail. While the status stays in progress, ResendTask re-queries the detail
 * every three seconds and ProgressTask, driven by progressHandler, animates a simulated
 * percentage. If the finished result arrives mid-animation, the animation speeds up and the result
 * is shown when it reaches 100. The result view shows grade, score, description, up to three
 * solutions with an expand toggle, the parties and popups for the scoring standard and the debtor
 * list. Buttons open other screens with the debtor name and amount from diagnoseBean, and a
 * re-diagnosis goes through the presenter and then showReportId, which resets the animation and
 * reloads.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.DepositSolutionDetailActivity;
import com.ixtevo.mobile.app.ui.home.adapter.DepositSolutionItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.ixtevo.mobile.app.ui.main.adapter.DebItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.contract.DiagnoseContract;
import com.ixtevo.mobile.app.ui.main.presenter.SimpleOrderPresenter;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

public class IntelligentCaseDetailActivity extends BaseActivity<DiagnoseContract.DiagnosePresenter> implements DiagnoseContract.DiagnoseView {

    @BindView(R.id.scope)
    TextView scope;
    @BindView(R.id.resultDesc)
    TextView resultDesc;
    @BindView(R.id.ivMoreSolution)
    ImageView ivMoreSolution;
    @BindView(R.id.moreSolution)
    TextView moreSolution;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.checkReport)
    TextView checkReport;
    @BindView(R.id.creditorName)
    TextView creditorName;
    @BindView(R.id.debtorName)
    TextView debtorName;
    @BindView(R.id.rl_reApply)
    RelativeLayout rlReApply;
    @BindView(R.id.ivAdvantage)
    ImageView ivAdvantage;
    @BindView(R.id.progressTv)
    TextView progressTv;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.rl_standard)
    RelativeLayout rlStandard;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.debCount)
    TextView debCount;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.ll_advantage_detail)
    LinearLayout ll_advantage_detail;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.ll_grade)
    LinearLayout llGrade;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.solutionList)
    EasyRecyclerView solutionList;
    @BindView(R.id.rl_solution)
    RelativeLayout rl_solution;
    @BindView(R.id.ll_more_solution)
    LinearLayout ll_more_solution;
    /**
     * Posts ResendTask to re-query the diagnosis detail; both fields are cleared in onDestroy, so
     * later code null-checks them.
     */
    private Handler resendHandler = new Handler();
    private ResendTask resendTask = new ResendTask();
    /**
     * Last value of the simulated percentage; 0 means the animation has not started yet, or has
     * been reset by showReportId, and it can run past 100 before the handler stops.
     */
    private int progress = 0;
    /**
     * Latest detail received from the presenter; null until the first successful
     * showDiagnoseDetail, and read by most click cases and by ResendTask.
     */
    private DiagnoseListResposeBean diagnoseBean;
    /**
     * Set only when the debtor name lists more than one party, and shown by the debtor popup.
     */
    private List<DebtorInfoBean> debtorList;
    private RecyclerArrayAdapter<DebtorInfoBean> debtorAdapter;

    private RecyclerArrayAdapter<DepositCaseDetailBean.SolutionListBean> solutionAdapter;

    /**
     * Becomes true only when a finished result arrives while the animation is between 0 and 100;
     * it makes the handler step faster and show the result once the animation reaches 100.
     */
    private boolean polling = false;
    ProgressTask progressTask=new ProgressTask();
    @SuppressLint("HandlerLeak")
    Handler progressHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //如果当前进度小于100
            if(msg.arg1<100){
                progressTv.setText(msg.arg1+"%");
                // When polling is true, the finished result is already in diagnoseBean, so the
                // remaining steps only play out the animation before showing it.
                if (polling){
                    //每300ms发送一次数据
                    //以此达到进度条
                    progressHandler.postDelayed(progressTask,300);
                }else {
                    //每1秒发送一次数据，以此达到进度条变慢的效果
                    progressHandler.postDelayed(progressTask,1000);
                }
            }else{
                // The label stops at 99% even when the counter has passed 100. Without polling it
                // stays there until a later status 1 response, which then finds progress at 100 or
                // more and shows the result at once.
                progressTv.setText("99%");
                //移除Handler回调
                progressHandler.removeCallbacks(progressTask);
                if (polling){
                    // Uses the bean stored by showDiagnoseDetail, since the handler message
                    // carries only the percentage.
                    showDiagnoseResult(diagnoseBean);
                }
            }
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_intelligent_case_detail;
    }

    /**
     * Sets up the solution list that showDiagnoseResult and the expand toggle fill. Tapping an
     * item opens its detail screen.
     */
    private void initSolutionList() {
        // Vertical scrolling is turned off inside the list, and the list is made non-focusable, so
        // it only shows the items it holds.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        solutionList.setLayoutManager(layoutManager);
        solutionList.setFocusable(false);

        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#E7E7E7"),1, 0, 0);
        // No divider is drawn after the last solution.
        itemDecoration.setDrawLastItem(false);
        solutionList.addItemDecoration(itemDecoration);
        solutionAdapter = new RecyclerArrayAdapter<DepositCaseDetailBean.SolutionListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositSolutionItemViewHolder(parent, IntelligentCaseDetailActivity.this);
            }
        };

        solutionList.setAdapterWithProgress(solutionAdapter);
        solutionAdapter.setOnItemClickListener(position -> {
            DepositCaseDetailBean.SolutionListBean item = solutionAdapter.getItem(position);
            // Copies the current debtors onto the tapped item before it is serialized into the
            // bundle, so the detail screen receives them together with the solution.
            item.setDebtorInfoBeans(diagnoseBean.getDebtorDTOList());
            Bundle bundle  = new Bundle();
            bundle.putString("title", item.getTitle());
            bundle.putString("desc", item.getDesc());
            bundle.putSerializable("data", item);
            readyGo(DepositSolutionDetailActivity.class, bundle);
        });
    }

    /**
     * Opens a bottom popup, full width and 462dp tall, over ll_root. Its close button dismisses
     * it, and a tap outside also closes it.
     */
    private void showStandardPopup() throws WindowManager.BadTokenException {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_intelligent_standar_layout, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(462))
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .build()
                .showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
        // The listener is only attached to the close view, so the first dismiss already handles
        // every click it receives.
        View.OnClickListener itemsOnClick = v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (v.getId() == com.netease.nim.uikit.R.id.close) {
                popupWindow.dismiss();
            }

        };
        (contentView.findViewById(com.netease.nim.uikit.R.id.close)).setOnClickListener(itemsOnClick);

    }

    /**
     * Lists every debtor in a bottom popup. It is only called from the debCount click after
     * debtorList was checked to be non-empty.
     */
    private void showDebtorPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_intelligent_more_debtor_layout, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(462))
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .build()
                .showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
        View.OnClickListener itemsOnClick = v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (v.getId() == com.netease.nim.uikit.R.id.close) {
                popupWindow.dismiss();
            }

        };
        ImageView close = contentView.findViewById(com.netease.nim.uikit.R.id.close);
        TextView count = contentView.findViewById(R.id.count);
        EasyRecyclerView debRecycler = contentView.findViewById(R.id.debRecycler);
        close.setOnClickListener(itemsOnClick);
        // The heading counts debtorList entries, while the debCount label in showDiagnoseDetail
        // counts the parts of the debtor name string, so the two numbers come from different
        // sources.
        count.setText("共" + debtorList.size() + "个被告");
        debRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider = new DividerDecoration(R.color.color_line, 10, 0, 0);
        divider.setDrawLastItem(true);
        debtorAdapter = new RecyclerArrayAdapter<DebtorInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DebItemViewHolder(parent, IntelligentCaseDetailActivity.this);
            }
        };
        debRecycler.setAdapterWithProgress(debtorAdapter);
        // A new adapter is created on each opening. Clearing it first keeps the list from holding
        // more than the current debtorList.
        debtorAdapter.clear();
        debtorAdapter.addAll(debtorList);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading indicator shown here is expected to be dismissed in the presenter's response
        // path, since nothing in this class hides it.
        ProgressHelper.showLoading(this);
        // A missing extra gives -1, and that value is passed to the presenter unchanged.
        long reportId = getIntent().getLongExtra("id", -1);
        mPresenter.queryDiagnoseDetailInfo(reportId);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的下载");
        tvTitleRight.setVisibility(View.GONE);
        // The solution adapter must exist before any detail response arrives, because
        // showDiagnoseResult fills it.
        initSolutionList();
    }

    /**
     * Pending re-queries and progress steps are removed before the references are cleared, so no
     * callback runs after the activity is gone. The null checks keep this safe if a reference was
     * never set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resendHandler != null && resendTask != null) {
            resendHandler.removeCallbacks(resendTask);
        }
        if(progressHandler!=null&&progressTask!=null){
            progressHandler.removeCallbacks(progressTask);
        }
        progressTask=null;
        progressHandler=null;
        resendHandler = null;
        resendTask = null;
    }

    @OnClick({R.id.moreSolution, R.id.zhixingBTN, R.id.feedback, R.id.rl_standard, R.id.goBackHome, R.id.rl_reApply, R.id.sstzBTN, R.id.nssBTN, R.id.iv_title_left, R.id.debCount, R.id.tv_title_right, R.id.rl_more_solution, R.id.checkReport,R.id.ll_advantage,R.id.ll_yuying})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Picks the confirmation text from the number of days since the last diagnosis. For
            // example, 45 days falls in the 30 to 90 branch and the text names the 45 days. This
            // case and most of the others read diagnoseBean directly, so they expect
            // showDiagnoseDetail to have stored it.
            case R.id.rl_reApply:
                //判断当前时间距离上次时间的天数
                int resultTime = 0;
                Long createTime = DateUtils.parseDateTimeMillis(diagnoseBean.getCreateTime());
                // If the creation time cannot be parsed, resultTime stays 0 and the text for less
                // than a month is used.
                if (createTime != null) {
                    resultTime = DateUtils.daysSince(createTime);
                }
                String desc;
                if (resultTime < 30) {
                    desc = "距离上次诊断还不到一个月，可能结果没什么变化哦，您确定需要再次诊断么？";
                } else if (resultTime <= 90) {
                    desc = "距离上次诊断有" + resultTime + "天了，重新诊断可能会有新发现哦，让我们试试看吧";
                } else {
                    desc = "距离上次诊断已超过三个月，建议您现在重新诊断，看看结果是否有变化";
                }

                DialogUtils.showConfirmDialog(this, "温馨提示"
                        , desc, "重新诊断", "取消", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                // Starts a new diagnosis for the same id. The refreshed view comes
                                // back through showReportId, which restarts the progress
                                // animation.
                                mPresenter.queryDiagnose(diagnoseBean.getDiagnosisId());
                            }
                        });
                break;
            case R.id.rl_standard:
                showStandardPopup();
                break;
            case R.id.checkReport:
                // Opens report creation for this diagnosis, passing the debtor name as compName
                // and the diagnosis id, then records an analytics event with the report type and
                // the page it came from.
                Bundle bundle = new Bundle();
                bundle.putString("title", "可执行诊断报告");
                bundle.putString("compName", diagnoseBean.getDebtorName());
                bundle.putLong("id", diagnoseBean.getDiagnosisId());
                readyGo(CreateReportActivity.class,bundle);
                //行为分析用
                String reportType = "可执行诊断报告";
                String source = "诊断结果页面";
                AnalyticsEvents.trackReportExportPageView(reportType, source);
                break;
            case R.id.goBackHome:
                // HomeActivity is started without finishing this activity, so it stays on the back
                // stack.
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.debCount:
                // The popup is only offered when the name had several parts, because debtorList is
                // only filled in that case.
                if (!StringUtils.isListEmpty(debtorList)){
                    showDebtorPopup();
                }
                break;
            case R.id.sstzBTN:
                //传参：imgStr、被告名称、申请金额
                Bundle b = new Bundle();
                b.putString("imgStr", "st");
                b.putString("debtorName", diagnoseBean.getDebtorName());
                b.putDouble("edtAmt", diagnoseBean.getCaseAmt());
                readyGo(CaseApplyActivity.class, b);
                break;
            case R.id.zhixingBTN:
                //传参：imgStr、被告名称、申请金额
                Bundle b2 = new Bundle();
                b2.putString("imgStr", "zx");
                b2.putString("debtorName", diagnoseBean.getDebtorName());
                b2.putDouble("edtAmt", diagnoseBean.getCaseAmt());
                readyGo(CaseApplyActivity.class, b2);
                break;
            case R.id.nssBTN:
                //传参：被告名称、申请金额
                Bundle b3 = new Bundle();
                b3.putString("debtorName", diagnoseBean.getDebtorName());
                b3.putDouble("edtAmt", diagnoseBean.getCaseAmt());
                readyGo(DiagnoseCaseApplyActivity.class, b3);
                break;
            case R.id.feedback:
                ToastHelper2.showToast("意见反馈");
                break;
            case R.id.tv_title_right:
                readyGo(MyReportListActivity.class);
                break;
            case R.id.rl_more_solution:
                // Unlike the other launch cases, this one checks for a loaded diagnosis first and
                // does nothing without one.
                if (diagnoseBean != null) {
                    Bundle timelineBundle = new Bundle();
                    timelineBundle.putString("imgStr", "st");
                    timelineBundle.putString("debtorName", diagnoseBean.getDebtorName());
                    timelineBundle.putDouble("edtAmt", diagnoseBean.getCaseAmt());
                    readyGo(CaseApplyActivity.class, timelineBundle);
                }
                break;
            case R.id.moreSolution:
                // The expanded state is read from the label text itself. With the label for
                // expanding shown, the full list is loaded and the arrow turns 180 degrees.
                // Otherwise the list is cut back to the first three items and the arrow is set to
                // 360 degrees, which shows the same as 0.
                if (moreSolution.getText().toString().equals("展开更多")) {
                    solutionAdapter.clear();
                    solutionAdapter.addAll(diagnoseBean.getSolutionList());
                    moreSolution.setText("收起更多");
                    ivMoreSolution.setRotation(180);
                } else {
                    solutionAdapter.clear();
                    if (diagnoseBean.getSolutionList().size() > 3) {
                        solutionAdapter.addAll(diagnoseBean.getSolutionList().subList(0, 3));
                    } else {
                        solutionAdapter.addAll(diagnoseBean.getSolutionList());
                    }

                    moreSolution.setText("展开更多");
                    ivMoreSolution.setRotation(360);
                }

                break;

            case R.id.ll_advantage:
            case R.id.ll_yuying:
                // Both rows toggle the same detail section and arrow icon. Each tap flips the
                // section between visible and gone.
                if (ll_advantage_detail.getVisibility() == View.VISIBLE) {
                    ll_advantage_detail.setVisibility(View.GONE);
                    ivAdvantage.setImageResource(R.drawable.ic_debt_advantage_up);
                } else {
                    ll_advantage_detail.setVisibility(View.VISIBLE);
                    ivAdvantage.setImageResource(R.drawable.ic_debt_advantage_down);
                }
                break;
        }
    }

    /**
     * Cancels a pending re-query after a network error, which ends the three-second retry loop;
     * the progress animation is not stopped here.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (resendHandler != null && resendTask != null) {
            resendHandler.removeCallbacks(resendTask);
        }
    }

    /**
     * This screen does nothing with this callback, nor with the other empty DiagnoseView callbacks
     * below.
     */
    @Override
    public void showDiagnoseId(Long id) {

    }

    /**
     * Switches the layout to the result view and fills the grade, score, description and
     * solutions. It is called either directly for status 1 or from progressHandler once a sped-up
     * animation has finished.
     */
    private void showDiagnoseResult(DiagnoseListResposeBean diagnose) {
        state.setText("诊断完成");
        tvCenter.setText("诊断结果");
        ll_error.setVisibility(View.GONE);
        llProgress.setVisibility(View.GONE);
        llGrade.setVisibility(View.VISIBLE);
        llRecommend.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);
        level.setText(diagnose.getGrade());
        try {
            // A negative score leaves the score text unchanged.
            if (diagnose.getScore()==0){
                scope.setText("0");
            }else if (diagnose.getScore()>0){
                // The dot is replaced before splitting because split takes a regular expression,
                // in which a bare dot matches every character. For example, 85.0 becomes 85-0, the
                // fraction is 0 and the view shows 85, while 85.5 is shown as 85.5.
                String s = String.valueOf(diagnose.getScore()).replace(".", "-");
                String fraction = s.split("-")[1];
                if (fraction.equals("00")||fraction.equals("0")){
                    scope.setText(s.split("-")[0]);
                }else {
                    scope.setText(diagnose.getScore()+"");
                }
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            scope.setText("" + diagnose.getScore());
        }

        //设置等级颜色
        switch (diagnose.getGrade()) {
            case "A":
                level.setTextColor(Color.parseColor("#0EB5A4"));
                scope.setTextColor(Color.parseColor("#0EB5A4"));
                break;
            case "B":
                level.setTextColor(Color.parseColor("#379EEB"));
                scope.setTextColor(Color.parseColor("#379EEB"));
                break;

            case "C":
                level.setTextColor(Color.parseColor("#EFB306"));
                scope.setTextColor(Color.parseColor("#EFB306"));
                break;
            case "D":
                level.setTextColor(Color.parseColor("#EC412A"));
                scope.setTextColor(Color.parseColor("#EC412A"));
                break;
            default:
                level.setTextColor(Color.parseColor("#0EB5A4"));
                scope.setTextColor(Color.parseColor("#0EB5A4"));
                break;
        }

        resultDesc.setText(diagnose.getResult());

        if (StringUtils.isListEmpty(diagnose.getSolutionList())) {
            rl_solution.setVisibility(View.GONE);
        } else {
            rl_solution.setVisibility(View.VISIBLE);
            solutionAdapter.clear();
            // At most three solutions are shown at first. The expand row is shown only when there
            // are more than three, and the moreSolution toggle then switches between all of them
            // and the first three.
            if (diagnose.getSolutionList().size() > 3) {
                solutionAdapter.addAll(diagnose.getSolutionList().subList(0, 3));
                ll_more_solution.setVisibility(View.VISIBLE);
            } else {
                solutionAdapter.addAll(diagnose.getSolutionList());
                ll_more_solution.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showDiagnoseHistory(ArrayList<DiagnoseListResposeBean> result) {

    }

    @Override
    public void showReport(String url) {

    }

    /**
     * Resets the animation state before reloading, so a status 0 reply restarts the animation from
     * zero and a status 1 reply shows the result at once.
     */
    @Override
    public void showReportId(Long diagnosisId) {
        progress = 0;
        polling = false;
        ProgressHelper.showLoading(this);
        mPresenter.queryDiagnoseDetailInfo(diagnosisId);
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean diagnose) {
        // A null response leaves the screen and diagnoseBean as they were.
        if (diagnose != null) {
            diagnoseBean = diagnose;
            //设置时间
            if (TextUtils.isEmpty(diagnose.getCreateTime())) {
                time.setVisibility(View.GONE);
            } else {
                time.setText("诊断时间：" + diagnose.getCreateTime());
                time.setVisibility(View.VISIBLE);
            }
            //设置诊断状态
            switch (diagnose.getStatus()) {
                case 1://1-诊断中完成；
                    // If the animation is mid-run, the result is not shown yet. The handler shows
                    // it once it reaches 100. Otherwise the animation is stopped and the result
                    // is shown right away. The handler and task are kept so a later diagnosis can
                    // run the animation again.
                    if (progress > 0 && progress < 100) {
                        //继续执行模拟器，继续轮询
                        polling=true;
                    }else{
                        polling=false;
                        progressHandler.removeCallbacks(progressTask);
                        showDiagnoseResult(diagnose);
                    }
                    break;
                // Each status 0 reply schedules exactly one re-query three seconds later. Removing
                // the pending one first keeps overlapping replies from stacking requests, and the
                // loop ends when a reply has another status.
                case 0://0-诊断中；
                    state.setText("诊断中...");
                    tvCenter.setText("提交成功，诊断中...");
                    ll_error.setVisibility(View.GONE);
                    llProgress.setVisibility(View.VISIBLE);
                    llGrade.setVisibility(View.GONE);
                    llRecommend.setVisibility(View.GONE);
                    llResult.setVisibility(View.GONE);
                    rl_solution.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.GONE);

                    resendHandler.removeCallbacks(resendTask);
                    resendHandler.postDelayed(resendTask, 3000);
                    // The animation is started only once per diagnosis. Later status 0 replies
                    // find progress above 0 and leave the running animation alone.
                    if (progress==0){
                        progressHandler.post(progressTask);
                    }
                    break;
                case 9://9-失败
                    // On failure the animation is stopped. The error
                    // layout replaces both the progress view and the result views.
                    polling=false;
                    progressHandler.removeCallbacks(progressTask);

                    state.setText("诊断失败");
                    tvCenter.setText("诊断失败");
                    ll_error.setVisibility(View.VISIBLE);
                    llProgress.setVisibility(View.GONE);
                    llGrade.setVisibility(View.GONE);
                    llRecommend.setVisibility(View.GONE);
                    llResult.setVisibility(View.GONE);
                    rl_solution.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.GONE);
                    break;
            }
            amt.setText(NumberUtil.formatAmount(diagnose.getCaseAmt()));
            // The creditor name is limited to the screen width minus 100dp. The limit is only
            // applied when that value is positive.
            int maxTextWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(100);
            if (maxTextWidth > 0) {
                creditorName.setMaxWidth(maxTextWidth);
            }
            creditorName.setText(diagnose.getCreditorName());

            if (!TextUtils.isEmpty(diagnose.getDebtorName())) {
                try {
                    // The name is split on the ideographic enumeration comma. For example, a name
                    // with three parts shows the first part followed by a suffix, and the count
                    // label shows 3.
                    String[] split = diagnose.getDebtorName().split("、");
                    if (split.length == 1) {
                        debtorName.setText(diagnose.getDebtorName());
                        debCount.setVisibility(View.GONE);
                    } else if (split.length > 1) {
                        // debtorList is assigned only in this branch, so a single-part name keeps
                        // whatever list an earlier response stored.
                        debtorList = diagnose.getDebtorDTOList();
                        debtorName.setText(split[0] + "等");
                        debCount.setText("共" + split.length + "个被告");
                        debCount.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                    debtorName.setText(diagnose.getDebtorName());
                    debCount.setVisibility(View.GONE);
                }

            } else {
                // An empty debtor name shows a dash and hides the count label.
                debtorName.setText("-");
                debCount.setVisibility(View.GONE);
            }

        }


    }



    @Override
    public void showDiagnoseList(ArrayList<DiagnoseListResposeBean> result) {

    }

    @Override
    public void showDeleteResult(String result) {

    }


    @Override
    public DiagnoseContract.DiagnosePresenter initPresenter() {
        return new SimpleOrderPresenter(this, this);
    }

    /**
     * Re-queries the detail for the loaded diagnosis id. It does nothing before a detail has been
     * stored and does not reschedule itself; status 0 replies in showDiagnoseDetail post it again.
     */
    class ResendTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---ReSendRequestTask---" + "开始请求数据");
            if (diagnoseBean != null) {
                mPresenter.queryDiagnoseDetailInfo(diagnoseBean.getDiagnosisId());
            }
        }
    }
    //进度条的类
    class ProgressTask implements Runnable {

        @Override
        public void run() {
            // The message carries the value from before this step. For example, at 95 the label
            // shows 95% and the counter moves past 100. On the next run the message carries that
            // value, and the handler shows 99% and stops.
            Message msg = progressHandler.obtainMessage();
            msg.arg1 = progress;
            //发送消息
            progressHandler.sendMessage(msg);
            // Steps come from AppHelper.randomInt, using the range 5 to 15 below 30 and 5 to 10
            // below 70. Above that the range is 6 to 8.
            if (progress >= 0 && progress < 30) {
                progress += AppHelper.randomInt(5, 15);
            } else if (progress >= 30 && progress < 70) {
                progress += AppHelper.randomInt(5, 10);
            } else {
                progress += AppHelper.randomInt(6, 8);
            }

        }
    }
}
