/*
 * Shows the evaluation result for one case plan in one of three modes (enforcement, litigation or
 * arbitration), chosen by the "enterType" intent extra, and keeps asking the presenter until the
 * result is ready. initView reads the extras and relabels the screen, and initData sends the first
 * request. The presenter answers through showZxMeasureDetail: while the returned status is "1",
 * that method reposts checkTask on handler after 3000 ms, and CheckDetailTask sends the same
 * request again. onDestroy removes any pending task. Clicks open the report builder or the
 * per-party detail screen, passing casePlanId and the diagnosis ids that showZxMeasureDetail
 * stored.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract;
import com.ixtevo.mobile.app.ui.home.presenter.ZxMeasurePresenterImpl;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ArcSeekBar;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

/**
 * 执行·方案评估详情
 */

public class ZxMeasureMethodDetailAcy extends BaseActivity<ZxMeasureContract.ZxMeasurePresenter>
        implements ZxMeasureContract.ZxMeasureDetailView {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.ygName)
    TextView ygName;
    @BindView(R.id.ygDetailTv)
    TextView ygDetailTv;
    @BindView(R.id.ygTime)
    TextView ygTime;
    @BindView(R.id.ygResultDesc)
    TextView ygResultDesc;
    @BindView(R.id.ygDescTv)
    TextView ygDescTv;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.bgDescTv)
    TextView bgDescTv;
    @BindView(R.id.bgName)
    TextView bgName;
    @BindView(R.id.bgDetailTv)
    TextView bgDetailTv;
    @BindView(R.id.bgTime)
    TextView bgTime;
    @BindView(R.id.bgResultDesc)
    TextView bgResultDesc;

    @BindView(R.id.amt)
    TextView amt;

    @BindView(R.id.caseReasonDescTv)
    TextView caseReasonDescTv;
    @BindView(R.id.caseReason)
    TextView caseReason;
    @BindView(R.id.courtDescTv)
    TextView courtDescTv;
    @BindView(R.id.court)
    TextView court;

    @BindView(R.id.rl_yg)
    RelativeLayout rl_yg;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;

    @BindView(R.id.rl_result)
    RLinearLayout rl_result;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.rl_contract)
    RelativeLayout rl_contract;

    @BindView(R.id.ygZhTv)
    TextView ygZhTv;
    @BindView(R.id.bgZhTv)
    TextView bgZhTv;
    @BindView(R.id.jianYiTv)
    TextView jianYiTv;
    @BindView(R.id.commit)
    RTextView commit;
    @BindView(R.id.suggest)
    TextView suggest;
    @BindView(R.id.rl_suggest)
    RelativeLayout rl_suggest;
    @BindView(R.id.suggestTittle)
    TextView suggestTittle;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;

    @BindView(R.id.arcSeekBar1)
    ArcSeekBar arcSeekBar1;
    @BindView(R.id.arcSeekBar2)
    ArcSeekBar arcSeekBar2;
    @BindView(R.id.ll_yg_detail_btn)
    LinearLayout llYgDetailBtn;
    @BindView(R.id.ll_bg_detail_btn)
    LinearLayout llBgDetailBtn;

    /**
     * casePlanId comes from the intent and is -1L when the extra is missing, which stops every
     * request. The two diagnosis ids are set in showZxMeasureDetail only when the matching party
     * result object is present.
     */
    private Long bgDiagnosisId,ygDiagnosisId,casePlanId;

    @Override
    protected int initContentView() {
        return R.layout.activity_zxmeasure_method_detail;
    }

    /**
     * Expects initView to have stored casePlanId already. The loading message shown here stays up
     * until showZxMeasureDetail or showNetWorkError dismisses it.
     */
    @Override
    protected void initData() {
        super.initData();
        if (-1L != casePlanId) {
            ProgressHelper.showLoadingMessage(this, "正在生成中...");
            mPresenter.checkZxDetailInfo(casePlanId);
        }
    }

    /**
     * The value is -1 when the extra is absent. Then none of the branches in initView run and the
     * labels keep their layout defaults.
     */
    private int enterType;//0,1,2分别表示执行，诉讼，仲裁
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        enterType = getIntent().getIntExtra("enterType", -1);
        casePlanId = getIntent().getLongExtra("casePlanId", -1L);
        if(enterType == 0){
            tvCenter.setText("执行案件详情");
            ygDescTv.setText("申请执行人");
            bgDescTv.setText("被执行人");
            courtDescTv.setText("管辖法院");
            ygZhTv.setText("申请执行人综合评估");
            bgZhTv.setText("被执行人综合评估");
            jianYiTv.setText("代理方式建议");
            commit.setText("生成执行方案");
            ygDetailTv.setText("申请执行人评估详情");
            bgDetailTv.setText("被执行人评估详情");
        }else if(enterType == 1){
            tvCenter.setText("诉讼案件详情");
            ygDescTv.setText("原告");
            bgDescTv.setText("被告");
            courtDescTv.setText("管辖法院");
            ygZhTv.setText("原告综合评估");
            bgZhTv.setText("被告综合评估");
            jianYiTv.setText("代理方式建议");
            commit.setText("生成诉讼方案");
            ygDetailTv.setText("原告企业评估详情");
            bgDetailTv.setText("被告企业评估详情");
        }else if(enterType == 2){
            tvCenter.setText("仲裁案件详情");
            ygDescTv.setText("申请人");
            bgDescTv.setText("被申请人");
            courtDescTv.setText("仲裁机构");
            ygZhTv.setText("申请人综合评估");
            bgZhTv.setText("被申请人综合评估");
            jianYiTv.setText("仲裁方式建议");
            commit.setText("生成仲裁方案");
            ygDetailTv.setText("申请人评估详情");
            bgDetailTv.setText("被申请人评估详情");
        }

        // The page opens at scroll position 0, so the title bar and status area start fully
        // transparent to match the scroll handler's first band.
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // View.setOnScrollChangeListener needs API 23. On older devices the title bar stays
        // transparent with light text the whole time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 仅仅在SDK23以上可调用滑动监听
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // 设置标题栏透明度
                    if (scrollY <= 0) {
                        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
                        tvTitleRight.setTextColor(Color.parseColor("#FFFFFF"));
                        tvCenter.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (scrollY > 0 && scrollY <= 189) {
                        titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                        // 标题栏全透明高度189
                        float scale = (float) scrollY / 189;
                        float alpha = (189 * scale);
                        titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    } else {
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                        titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        tvTitleRight.setTextColor(Color.parseColor("#242A32"));
                        tvCenter.setTextColor(Color.parseColor("#242A32"));
                    }
                }
            });
        }
        // Identity "3" hides the suggestion block. showZxMeasureDetail checks the same value "3"
        // from LocalConfig to switch the result area.
        if ("3".equals(UserStatusHelper.getIdentity())) {
            rl_suggest.setVisibility(View.GONE);
        }
    }
    /**
     * Removing checkTask keeps a queued retry from calling the presenter after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null && checkTask != null) {
            handler.removeCallbacks(checkTask);
        }
        handler = null;
        checkTask = null;
    }

    @Override
    public ZxMeasureContract.ZxMeasurePresenter initPresenter() {
        return new ZxMeasurePresenterImpl(this, this);
    }


    /**
     * The names, amount, court, cause and suggestion are filled for every status. The result area
     * is then chosen by status: "1" keeps polling, "4" reports failure, and any other value counts
     * as a finished result.
     */
    @Override
    public void showZxMeasureDetail(ZxMeasureDetailReps data) {
        if(data != null ){
            ygName.setText(data.getCreditorName());
            bgName.setText(data.getDebtorName());

            // stripTrailingZeros with toPlainString drops extra decimals without using exponent
            // form. For example, 12.500 shows as "12.5万元", 100.00 shows as "100万元", and a null
            // amount shows as "--".
            amt.setText(data.getCaseAmt() == null ? "--" : data.getCaseAmt().stripTrailingZeros().toPlainString() + "万元");
            // The label and its value are hidden or shown together, so an empty court name leaves
            // no orphan heading. The cause-of-action block below works the same way.
            if (TextUtils.isEmpty(data.getCourtName())) {
                courtDescTv.setVisibility(View.GONE);
                court.setVisibility(View.GONE);
            } else {
                court.setText(data.getCourtName());
                courtDescTv.setVisibility(View.VISIBLE);
                court.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(data.getCaseReason())) {
                caseReasonDescTv.setVisibility(View.GONE);
                caseReason.setVisibility(View.GONE);
            } else {
                caseReason.setText(data.getCaseReason());
                caseReasonDescTv.setVisibility(View.VISIBLE);
                caseReason.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(data.getSuggest())) {
                suggest.setVisibility(View.VISIBLE);
                suggest.setText(data.getSuggest());
            } else {
                suggest.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getSuggest())) {
                suggest.setVisibility(View.VISIBLE);
                suggest.setText(data.getSuggest());
            } else {
                suggest.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getTitle())) {
                suggestTittle.setVisibility(View.VISIBLE);
                suggestTittle.setText(data.getTitle());
            } else {
                suggestTittle.setVisibility(View.GONE);
            }

            //原告、被告名称是否包括多个
            if(data.getCreditorName().contains("、")){
              llYgDetailBtn.setVisibility(View.VISIBLE);
            }else{
                llYgDetailBtn.setVisibility(View.GONE);
            }
            // A name joined with "、" lists several parties. Only then is the per-party detail
            // button shown, and the same check is made for the creditor side above.
            if(data.getDebtorName().contains("、")){
               llBgDetailBtn.setVisibility(View.VISIBLE);
            }else{
                llBgDetailBtn.setVisibility(View.GONE);
            }
            // removeCallbacks before postDelayed keeps at most one retry pending, so a second
            // status "1" answer does not stack another request. The loading message is shown again
            // for each cycle.
            if ("1".equals(data.getStatus())) {
                //生成中，延时重新请求结果
                ProgressHelper.showLoadingMessage(this, "正在生成中...");
                handler.removeCallbacks(checkTask);
                handler.postDelayed(checkTask, 3000);
            }else if("4".equals(data.getStatus())){//4为评估失败
                ProgressHelper.dismissLoadingHud();
                rl_result.setVisibility(View.GONE);
                ll_btn.setVisibility(View.GONE);
                DialogUtils.showConfirmDialog(this, "评估失败",
                        "请确认输入的信息是否有误~", "确定", "", true,
                        false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                finish();
                            }
                        });
            }else {
                // The result row and buttons are shown only here. A party with no result object
                // has its whole block hidden.
                ProgressHelper.dismissLoadingHud();
                rl_result.setVisibility(View.VISIBLE);
                ll_btn.setVisibility(View.VISIBLE);
                //申请执行人的结果
                if (data.getCreditorDiaVO() != null) {
                    // This id is what the ll_yg_detail_btn click sends to the detail screen.
                    ygDiagnosisId = data.getCreditorDiaVO().getDiagnosisId();

                    ygTime.setText(data.getCreditorDiaVO().getCreateTime());
                    ygResultDesc.setText(data.getCreditorDiaVO().getResult());
                    // The arc is drawn only when a score exists. intValue drops any fraction, so
                    // 78.9 is drawn as 78.
                    if (data.getCreditorDiaVO().getScore() != null) {
                        applyGradeStyle(data.getCreditorDiaVO().getGrade(),data.getCreditorDiaVO().getScore().intValue(),arcSeekBar1);
                    }
                }else{
                    rl_yg.setVisibility(View.GONE);
                }

                if (data.getDebtorDiaVO() != null) {
                    bgDiagnosisId = data.getDebtorDiaVO().getDiagnosisId();

                    bgTime.setText(data.getDebtorDiaVO().getCreateTime());
                    bgResultDesc.setText(data.getDebtorDiaVO().getResult());
                    if (data.getDebtorDiaVO().getScore() != null) {
                        applyGradeStyle(data.getDebtorDiaVO().getGrade(),data.getDebtorDiaVO().getScore().intValue(),arcSeekBar2);
                    }
                }else{
                    rl_bg.setVisibility(View.GONE);
                }

                // Identity defaults to "2" when nothing is stored. For "3", the contact block is
                // shown and the creditor block is hidden even if it has data.
                String identity = LocalConfig.getString("key_identity_value", "2");
                if (identity.equals("3")) {
                    rl_contract.setVisibility(View.VISIBLE);
                    rl_yg.setVisibility(View.GONE);
                }else {
                    rl_contract.setVisibility(View.GONE);
                }
            }

        }

    }


    @Override
    public void showFsMeasureDetail(FsMeasureDetailReps data) {

    }

    @Override
    public void showMeasureNames(ArrayList<String> value) {

    }

    @Override
    public void showMeasureHistory(ZxMeasureHistoryReps value) {

    }

    @Override
    public void loadMeasureDetail(String eciJson) {

    }

    @Override
    public void onRecordDeleted(Long recordId) {

    }

    @Override
    public void onCommitResult(Boolean value) {

    }

    @Override
    public void showDiaList(ArrayList<ZxMeasureDetailReps.ResultDiaVOBean> list) {

    }

    /**
     * Dismissing the loading message here matters because polling only continues from
     * showZxMeasureDetail. After a network error no retry is scheduled and the spinner would
     * otherwise stay up.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        ProgressHelper.dismissLoadingHud();
    }

    @OnClick({R.id.ll_bg_detail_btn, R.id.close, R.id.ygZhTv, R.id.bgZhTv,R.id.ll_yg_detail_btn,
            R.id.iv_title_left, R.id.contractUs, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The report screen gets casePlanId under "id" and a title that depends on the mode.
            // Mode 0 records only the page-view event, while modes 1 and 2 also record the report
            // click. With enterType -1 no title is put in the bundle.
            case R.id.commit:
                Bundle bundle = new Bundle();
                bundle.putLong("id", casePlanId);
                if(enterType == 0){
                    bundle.putString("title", "执行方案报告");
                    AnalyticsEvents.trackReportExportPageView("执行方案","智慧执行");
                }else if(enterType == 1){
                    bundle.putString("title", "诉讼方案报告");
                    AnalyticsEvents.trackReportExportPageView("诉讼方案","智慧诉讼");
                    AnalyticsEvents.trackSmartReportClick("诉讼案件");
                }else if(enterType == 2){
                    bundle.putString("title", "仲裁方案报告");
                    AnalyticsEvents.trackReportExportPageView("仲裁方案","智慧仲裁");
                    AnalyticsEvents.trackSmartReportClick("仲裁案件");
                }
                readyGo(CreateReportActivity.class, bundle);
                break;
            case R.id.contractUs:
                // Opens the dialer with a fixed number rather than placing the call directly.
                startActivity(IntentUtils.buildDialIntent("021-5550-0199"));
                break;
            // Only hides the contact block. It is shown again on the next finished result that has
            // identity "3".
            case R.id.close:
                rl_contract.setVisibility(View.GONE);
                break;
            case R.id.iv_title_left:
                finish();
                break;
            // The detail screen gets the mode, the creditor diagnosis id, the plan id and isYg
            // true. The debtor case below sends isYg false with the debtor id.
            case R.id.ll_yg_detail_btn:
                Bundle ygbundle = new Bundle();
                ygbundle.putInt("enterType", enterType);
                ygbundle.putLong("diagnosisId", ygDiagnosisId);
                ygbundle.putLong("casePlanId", casePlanId);
                ygbundle.putBoolean("isYg", true);
                readyGo(ZxMeasurePingGuDetailAcy.class, ygbundle);
                break;
            case R.id.ll_bg_detail_btn:
                Bundle bgbundle = new Bundle();
                bgbundle.putInt("enterType", enterType);
                bgbundle.putLong("diagnosisId", bgDiagnosisId);
                bgbundle.putLong("casePlanId", casePlanId);
                bgbundle.putBoolean("isYg", false);
                readyGo(ZxMeasurePingGuDetailAcy.class, bgbundle);
                break;
            // Both headings open the same explanation popup, anchored at the bottom of rl_content.
            case R.id.ygZhTv://分别评估结果详解
            case R.id.bgZhTv:
                showExplainPopup(this, rl_content);
                break;
        }
    }

    //弹出评估结果说明
    private void showExplainPopup(Context context, View view) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_lvzhai_shuoming_layout, null);
        final CustomPopupWindow customPopupWindow = new CustomPopupWindow.Builder(context)
                .setView(inflate)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);

        ImageView closeview = inflate.findViewById(R.id.close_view);
        closeview.setOnClickListener(v -> {
            if (customPopupWindow != null) {
                customPopupWindow.dismiss();
            }
        });
    }

    /**
     * Maps a letter grade to colours and animates the arc from 0 to score over 1200 units passed
     * to animateProgress. An empty grade returns before anything is drawn, so the arc keeps its
     * layout state.
     */
    private void applyGradeStyle(String grade, int score, ArcSeekBar arcView) {

        if (TextUtils.isEmpty(grade)) return;

        int diamondResId, lineResId, lineColorInt;

        // Grades "A" to "D" each set three values: diamondResId holds the colour int from
        // parseColor and is used for the label and thumb, and the other two go to
        // setProgressColor. The grade match is case-sensitive, so "a" falls to default.
        switch (grade) {
            case "A":
                diamondResId = Color.parseColor("#57CD30");
                lineResId = 1545135;
                lineColorInt = -11023056;
                break;
            case "B":
                diamondResId = Color.parseColor("#3D63FB");
                lineResId = 3434495;
                lineColorInt = -13871877;
                break;
            case "C":
                diamondResId = Color.parseColor("#FD9F2D");
                lineResId = 16754740;
                lineColorInt = -155859;
                break;
            case "D":
                diamondResId = Color.parseColor("#FC2E1F");
                lineResId = 16732980;
                lineColorInt = -306132;
                break;

            // Any other non-empty grade is still shown with its score, but it keeps whatever
            // colours the arc had before.
            default:
                // 未知等级不改颜色，仍显示等级与分数
                arcView.setCenterLabelText(grade);
                arcView.animateProgress(0, score, 1200);
                return;
        }
        arcView.setLabelTextColor(diamondResId);
        arcView.setThumbColor(diamondResId);
        arcView.setProgressColor(lineResId, lineColorInt);

        arcView.setCenterLabelText(grade);
        arcView.animateProgress(0, score, 1200);

    }
    /**
     * 延时重新请求详情
     */
    private Handler handler = new Handler();

    private CheckDetailTask checkTask = new CheckDetailTask();

    /**
     * Each run sends one detail request. The next run is scheduled only if that answer again has
     * status "1", so the polling chain ends on any other status or on a network error.
     */
    class CheckDetailTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---ReSendRequestTask---开始请求数据");
            if (-1L != casePlanId) {
                mPresenter.checkZxDetailInfo(casePlanId);
            }
        }
    }
}
