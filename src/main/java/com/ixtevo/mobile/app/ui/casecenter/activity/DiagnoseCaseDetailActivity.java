/*
 * Shows one case diagnosis: it loads the record by the id in the launching intent and fills the
 * party, case-number, amount, stage and conclusion views. It also lists the attached files and
 * labels the monitoring button. Control runs from initData's queryCaseDiagnose to
 * showDiagnoseApply, which keeps the record in caseApplyBean, fills the views, parses the
 * attachments and then calls queryClaimsList with the debtor name; showMonitorList sets the claims
 * button label. The operate button copies the loaded record into a new draft saved through the DAO
 * before opening the apply screen. Any DiagnoseCaseApplyRequestbean posted on the default EventBus
 * closes this screen.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.casecenter.adapter.SimpleAttachmentViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.ixtevo.mobile.app.ui.main.activity.ClaimsMonitorActivity;
import com.ixtevo.mobile.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.NewAddClaimsCompanyActivity;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.HttpBodyBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.contract.CaseContract;
import com.ixtevo.mobile.app.ui.main.presenter.CaseDiagnosePresenterImpl;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiagnoseCaseDetailActivity extends BaseActivity<CaseContract.CasePresenter> implements CaseContract.CaseView {

    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.debitor)
    TextView debitor;
    @BindView(R.id.creditorName)
    TextView creditorName;
    @BindView(R.id.debitorName)
    TextView debitorName;
    @BindView(R.id.enforceCaseNo)
    TextView enforceCaseNo;
    @BindView(R.id.lawsuitCaseNo)
    TextView lawsuitCaseNo;
    @BindView(R.id.caseDesc)
    TextView caseDesc;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.caseStage)
    TextView caseStage;
    @BindView(R.id.stage)
    TextView stage;
    @BindView(R.id.state)
    ImageView state;
    @BindView(R.id.resultDesc)
    TextView resultDesc;
    @BindView(R.id.operateBtn)
    TextView operateBtn;
    @BindView(R.id.claimsBtn)
    TextView claimsBtn;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tvAttachment)
    TextView tvAttachment;
    @BindView(R.id.attachmentRecycler)
    RecyclerView attachmentRecycler;
    /**
     * Created in initAttachmentList and filled in showDiagnoseApply; the item click handler reads
     * rows from it by position.
     */
    private RecyclerArrayAdapter<SimpleAttachmentBean> attachmentAdapter;

    /**
     * Stays null until showDiagnoseApply runs, which is why the operate and claims branches check
     * it before use.
     */
    private DiagnoseCaseApplyRequestbean caseApplyBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_diagnose_case_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        ProgressHelper.showLoading(this);
        // When the intent carries no id, -1 is passed to the presenter unchanged.
        int id = getIntent().getIntExtra("id",-1);
        mPresenter.queryCaseDiagnose(id);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Matched by the EventBus.getDefault().unregister(this) call in onDestroy.
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("诊断详情");
        initAttachmentList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiagnoseCaseApplyRequestbean diagnoseCaseApplyBean) {
        finish();
    }

    @OnClick({com.cretin.tools.cityselect.R.id.iv_title_left, R.id.operateBtn, R.id.claimsBtn})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.cretin.tools.cityselect.R.id.iv_title_left:
                finish();
                break;
            case R.id.operateBtn:
                // fillCaseInfo gives one of these two labels to a visible button only for status 1
                // and 4; status 3 clears the text, so a tap there does nothing.
                if ("完善信息".equals(operateBtn.getText().toString()) || "重新编辑".equals(operateBtn.getText().toString())){
                    if (null != caseApplyBean){
                        // The draft table is emptied first, so after the save below it holds only
                        // this record.
                        DataManager.getInstance().getDiagnoseCaseApplyRequestbeanDao().deleteAll();
                        DiagnoseCaseApplyRequestbean diagnoseCaseApplyBean = new DiagnoseCaseApplyRequestbean();
                        diagnoseCaseApplyBean.setAppid("APP");
                        diagnoseCaseApplyBean.setCaseAmt(caseApplyBean.getCaseAmt());
                        diagnoseCaseApplyBean.setCaseContent(caseApplyBean.getCaseContent());
                        diagnoseCaseApplyBean.setCreditor(caseApplyBean.getCreditor());
                        diagnoseCaseApplyBean.setDebitor(caseApplyBean.getDebitor());
                        // The mobile number comes from the signed-in session rather than from the
                        // case. The enforcement case number is stored as referCaseNo and the
                        // lawsuit number as caseNo.
                        diagnoseCaseApplyBean.setMobileNo(UserSessionManager.getInstance().getUserInfo().mobileNo);
                        // The numeric stage id is turned into a String by concatenation with an
                        // empty prefix.
                        diagnoseCaseApplyBean.setCaseStageId("" + caseApplyBean.getCaseStageId());
                        diagnoseCaseApplyBean.setCaseStage(caseApplyBean.getCaseStage());
                        diagnoseCaseApplyBean.setReferCaseNo(caseApplyBean.getEnforceCaseNo());
                        diagnoseCaseApplyBean.setCaseNo(caseApplyBean.getLawsuitCaseNo());
                        diagnoseCaseApplyBean.setDocJson(caseApplyBean.getDocJson());
                        // Status 1 or 2 gives custId 11 and any other status gives 12; among the
                        // statuses that reach this branch through a visible label, status 1 yields
                        // 11 and status 4 yields 12.
                        diagnoseCaseApplyBean.setCustId(caseApplyBean.getStatus().equals("1")||caseApplyBean.getStatus().equals("2")?"11":"12");
                        diagnoseCaseApplyBean.setId(caseApplyBean.getId());
                        DataManager.getInstance().getDiagnoseCaseApplyRequestbeanDao().save(diagnoseCaseApplyBean);
                        readyGo(DiagnoseCaseApplyActivity.class);
                    }
                }
                break;
            case R.id.claimsBtn:
                // The text comes from showMonitorList. Until that reply arrives, or when it is
                // empty, a tap opens the add-company screen with the debtor name once the case
                // has loaded.
                if(claimsBtn.getText().toString().equals("查看监测动态")){
                    readyGo(ClaimsMonitorActivity.class);
                }else if (null != caseApplyBean){
                    Bundle bundle=new Bundle();
                    bundle.putString("compName", caseApplyBean.getDebitor());
                    readyGo(NewAddClaimsCompanyActivity.class,bundle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showSubmitResult(Object object) {

    }

    @Override
    public void showUpdateResult(Object object) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @Override
    public CaseContract.CasePresenter initPresenter() {
        return new CaseDiagnosePresenterImpl(this,this);
    }

    @Override
    public void showOssToken(AliOssResponse ossToken) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean token) {

    }

    @Override
    public void showDiagnoseApply(DiagnoseCaseApplyRequestbean diagnoseCaseApplyBean) {
        // Kept first so the operate and claims buttons can use the record even when attachment
        // parsing below fails.
        caseApplyBean = diagnoseCaseApplyBean;

        fillCaseInfo(diagnoseCaseApplyBean);
        //设置附件信息
        if (!TextUtils.isEmpty(diagnoseCaseApplyBean.getDocJson())){
            try {
                // docJson must be a JSON array of attachment objects; a parse failure is only
                // logged, leaving the list empty while its heading stays visible.
                ArrayList<SimpleAttachmentBean> attachmentBeans = JsonUtils.getGson().fromJson(diagnoseCaseApplyBean.getDocJson(),new TypeToken<ArrayList<SimpleAttachmentBean>>() {}.getType());
                // Relies on initAttachmentList, run from initView, having created the adapter
                // before this reply arrives.
                attachmentAdapter.addAll(attachmentBeans);
            }catch (Exception e){
                Logger2.error(e.getMessage());
            }
        }else{
            tvAttachment.setVisibility(View.GONE);
            attachmentRecycler.setVisibility(View.GONE);
        }
        // Requests page 1 with 20 entries for the debtor name, after the views are filled, so the
        // claims button label is set only after the case details.
        mPresenter.queryClaimsList(caseApplyBean.getDebitor(),1,20);
    }

    @Override
    public void showApplyResult(HttpBodyBean httpBodyBean) {

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> stages) {

    }

    /**
     * 填充案件信息
     */
    private void fillCaseInfo(DiagnoseCaseApplyRequestbean caseApply) {
        // A null record leaves every view as the layout defines it.
        if (null != caseApply) {
            debitor.setText("【被告】" + caseApply.getDebitor());
            debitorName.setText("被告：" + caseApply.getDebitor());
            creditorName.setText("原告：" + caseApply.getCreditor());
            stage.setText(caseApply.getCaseStageDesc());
            // The case-number rows are only ever made visible here, never hidden, so when a number
            // is empty their visibility stays as the layout sets it.
            if (!TextUtils.isEmpty(caseApply.getEnforceCaseNo())) {
                enforceCaseNo.setVisibility(View.VISIBLE);
                enforceCaseNo.setText("执行案号：" + caseApply.getEnforceCaseNo());
            }
            if (!TextUtils.isEmpty(caseApply.getLawsuitCaseNo())) {
                lawsuitCaseNo.setVisibility(View.VISIBLE);
                lawsuitCaseNo.setText("诉讼案号：" + caseApply.getLawsuitCaseNo());
            }

            String status = caseApply.getStatus();
            // Status 1 to 4 choose the icon and button label; any other value changes neither, and
            // a null status throws, since a switch on a null String throws NullPointerException.
            switch (status) {
                case "1":
                    state.setImageResource(R.drawable.icon_diagnose_ytj);
                    operateBtn.setText("完善信息");
                    break;
                case "2":
                    state.setImageResource(R.drawable.icon_diagnose_fkz);
                    operateBtn.setText("完善信息");
                    // Status 2 keeps a label but hides the button, so it cannot be tapped.
                    operateBtn.setVisibility(View.GONE);
                    break;
                case "3":
                    state.setImageResource(R.drawable.icon_diagnose_ywc);
                    operateBtn.setText("");
                    operateBtn.setVisibility(View.GONE);
                    break;
                case "4":
                    state.setImageResource(R.drawable.icon_diagnose_ygb);
                    operateBtn.setText("重新编辑");
                    break;
            }

            //案件结论
            String diagnoseResult = caseApply.getDiagnoseResult();
            // With no conclusion yet, the ll_result block is shown instead of the text; once a
            // conclusion exists the text replaces it.
            if(TextUtils.isEmpty(diagnoseResult)){
                llResult.setVisibility(View.VISIBLE);
                resultDesc.setVisibility(View.GONE);
            }else{
                llResult.setVisibility(View.GONE);
                resultDesc.setVisibility(View.VISIBLE);
                resultDesc.setText(diagnoseResult);
            }
            caseDesc.setText(caseApply.getCaseContent());

            //标的额
            if (!TextUtils.isEmpty(caseApply.getCaseAmt())) {
                String caseAmount = caseApply.getCaseAmt();
                // Example: caseAmt 1234567 divides to 123.4567, which the 0.00 pattern rounds
                // half-up to 123.46 before trimTrailingZeros. Dividing by 10000 always ends in a
                // finite decimal, so this divide without a scale cannot throw, but a non-numeric
                // string makes new BigDecimal throw NumberFormatException.
                BigDecimal amount = new BigDecimal(caseAmount);
                BigDecimal newAmount = amount.divide(new BigDecimal("10000"));
                DecimalFormat df = new DecimalFormat("0.00");
                df.setRoundingMode(RoundingMode.HALF_UP);
                String showAmount = df.format(newAmount);
                showAmount = AppHelper.trimTrailingZeros(showAmount);
                amt.setText("标的额：" + showAmount + "万元");
            } else {
                amt.setText("标的额：0万元");
            }
            caseStage.setText("案件阶段：" + caseApply.getCaseStageDesc());
        }
    }

    private void setAttachmentListHeight(int attachmentCount) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ScreenUtil.dip2px(attachmentCount * 72);
        layoutParams.leftMargin = ScreenUtil.dip2px(15);
        layoutParams.rightMargin = ScreenUtil.dip2px(15);
        layoutParams.topMargin = ScreenUtil.dip2px(8);
        attachmentRecycler.setLayoutParams(layoutParams);
    }

    private void initAttachmentList() {
        // The list never scrolls by itself, so every attachment row has to fit in the height the
        // layout gives the recycler.
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        attachmentRecycler.setAdapter(attachmentAdapter = new RecyclerArrayAdapter<SimpleAttachmentBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SimpleAttachmentViewHolder(parent,DiagnoseCaseDetailActivity.this,false);
            }
        });

        attachmentAdapter.setOnItemClickListener(position -> {
            SimpleAttachmentBean attachmentBean = attachmentAdapter.getItem(position);
            String filePath = attachmentBean.getUrl();
            // Rows whose url is empty, as judged by StringUtils.isStringEmpty, ignore taps.
            if (StringUtils.isStringEmpty(filePath)){
                return;
            }
            // The file name is whatever follows the last slash; a/b/report.pdf gives report.pdf,
            // and a url with no slash gives index -1 and so the whole string.
            int lastIndex = filePath.lastIndexOf("/");
            String fileName = filePath.substring(lastIndex + 1);
            Intent intent = new Intent(DiagnoseCaseDetailActivity.this, OnlineFileReaderActivity.class);
            intent.putExtra("filePath", filePath);
            intent.putExtra("fileName", fileName);
            startActivity(intent);
        });
    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> monitorList) {
        // A non-empty list labels the button to view monitoring updates, and onViewClicked then
        // opens the monitor screen. An empty or missing list labels it to add monitoring, which
        // sends later taps to the add-company screen.
        if(!StringUtils.isListEmpty(monitorList)){
            claimsBtn.setText("查看监测动态");
        }else{
            claimsBtn.setText("添加监测");
        }
    }
}
