/*
 * Displays a sample case in a case-management layout. initData shows a loading indicator and asks
 * the presenter for the example case, and showCaseDetail receives the result as a
 * CaseAllDetailBean. It fills the header fields through bindCaseDetail, a progress timeline, an
 * attachment list built by refreshAttachments, and personnel lists grouped by belong type. The
 * fields progressList, docResponseList, attachmentList and personnelList keep the full data after
 * binding. onViewClicked reads them to expand the progress list or to pass the complete lists on
 * to the detail screens.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.decoration.TimeLineDecoration;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseAttachmentActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseDescActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.CasePersonnelActivity;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseAttachmentAdapter;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CasePersonnelAdapter;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseProgressAdapter;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseProgressBean;
import com.ixtevo.mobile.app.ui.main.contract.MainDataContract;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.GladReportsBean;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;
import com.ixtevo.mobile.app.ui.main.presenter.MainPresenterImpl;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;
import com.minevan.base.dialog2.ProgressHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements MainDataContract.View2, but only showCaseDetail does anything; every other callback
 * of that contract has an empty body here.
 */
public class ExperienceCaseActivity extends BaseActivity<MainDataContract.Presenter> implements MainDataContract.View2 {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.personnelCount)
    TextView personnelCount;
    @BindView(R.id.caseAttachmentRecycler)
    RecyclerView caseAttachmentRecycler;
    @BindView(R.id.casePersonnelRecycler1)
    RecyclerView casePersonnelRecycler1;
    @BindView(R.id.caseProgressRecycler)
    RecyclerView caseProgressRecycler;
    @BindView(R.id.showAllProgress)
    LinearLayout showAllProgress;
    @BindView(R.id.more_iv)
    ImageView moreIv;
    @BindView(R.id.attachmentCount)
    TextView attachmentCount;
    @BindView(R.id.moreAttachment)
    LinearLayout moreAttachment;
    @BindView(R.id.casePersonnelRecycler2)
    RecyclerView casePersonnelRecycler2;
    @BindView(R.id.btn_add_personnel)
    ImageView btn_add_personnel;
    @BindView(R.id.upload_file_btn)
    ImageView upload_file_btn;
    @BindView(R.id.ll_team_id)
    LinearLayout llTeamId;
    @BindView(R.id.caseBizMode)
    TextView caseBizMode;
    @BindView(R.id.caseTypeName)
    TextView caseTypeName;
    @BindView(R.id.ll_case_desc)
    LinearLayout llCaseDesc;
    @BindView(R.id.state_name)
    TextView stateName;
    @BindView(R.id.target_amount)
    TextView targetAmount;
    @BindView(R.id.prosecutor_name)
    TextView prosecutorName;
    @BindView(R.id.accused_name)
    TextView accusedName;

    @BindView(R.id.showAllCaseInfoDesc)
    ImageView showAllCaseInfoDesc;
    @BindView(R.id.ll_show_all_desc)
    LinearLayout ll_show_all_desc;

    @BindView(R.id.case_yuangao)
    TextView case_yuangao;
    @BindView(R.id.case_beigao)
    TextView case_beigao;
    @BindView(R.id.case_amt)
    TextView case_amt;

    @BindView(R.id.case_apply_time)
    TextView case_apply_time;
    @BindView(R.id.case_desc_record)
    TextView case_desc_record;

    //无附件
    @BindView(R.id.ll_attachment_null)
    LinearLayout ll_attachment_null;
      @BindView(R.id.tv_attachment_null_desc)
    TextView tv_attachment_null_desc;




    /**
     * Shared with refreshAttachments, which swaps in a three-item sublist or the full
     * attachmentList depending on size.
     */
    private CaseProgressAdapter progressAdapter;
    private CaseAttachmentAdapter attachmentAdapter;
    private String teamId;
    /**
     * Holds every progress entry received, while the adapter may show only the first three; the
     * timeline decoration and the expand/collapse click both index into this full list.
     */
    private List<CaseProgressBean> progressList = new ArrayList<>();
    /**
     * Built by flattening the doc list of each document response; its size is what attachmentCount
     * shows, even when the adapter shows only three items.
     */
    private ArrayList<CaseAttachmentBean> attachmentList = new ArrayList<>();
    /**
     * Refilled from the response on each showCaseDetail call and sent unchanged to
     * CaseAttachmentActivity, so that screen gets the grouped documents rather than the flattened
     * list.
     */
    private ArrayList<CaseAllDetailBean.CaseDocResponseBean> docResponseList = new ArrayList<>();
    /**
     * False means the progress list is collapsed to three items; only the showAllProgress click
     * flips it.
     */
    private boolean progressExpanded;
    /**
     * Every personnel entry received; its size is shown in personnelCount and the whole list goes
     * to CasePersonnelActivity.
     */
    private ArrayList<CasePersonnelBean> personnelList = new ArrayList<>();
    private String caseId;
    /**
     * Assigned only in initData; bindCaseDetail, refreshAttachments and the adapters compare it
     * against fixed role strings to decide which buttons and empty-state texts appear.
     */
    private String lawyerType;


    /**
     * Kept so the full-description click can send the whole detail bean to CaseDescActivity.
     */
    private CaseDetailBean caseDetail;

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_experience_case;
    }

    @Override
    protected void initData() {
        // The loading indicator is shown before the request so it covers the wait for
        // showCaseDetail.
        ProgressHelper.showLoading(this);
        // Fixed to this role string, so the comparisons against the customer value in
        // bindCaseDetail and refreshAttachments fail and the non-customer branches run.
        lawyerType="授权用户";
        // The result arrives asynchronously through showCaseDetail.
        mPresenter.getExampleCasesInfo();

    }

    @Override
    protected void initView() {
        // Binding must happen before the init helpers, because they configure the RecyclerViews
        // injected by ButterKnife.
        ButterKnife.bind(this);
        tvCenter.setText("体验案件管理");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        initProgressRecycler();
        initAttachmentRecycler();
        initPersonnelRecyclers();

    }

    @Override
    public MainDataContract.Presenter initPresenter() {

        // The presenter gets this activity twice, which matches a constructor taking both a
        // context and a view.
        return new MainPresenterImpl(this,this);
    }

    @Override
    public void showBannerList(List<BannerBean> bannerBeans) {

    }

    @Override
    public void showGladReports(List<GladReportsBean> gladReportsBeans) {

    }

    @Override
    public void showSuccessCases(List<SuccessCaseBean> successCaseBeans) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {
    }

    @Override
    public void showCaseNo(String caseNo) {

    }

    @Override
    public void showCompanies(List<CompanyBean> companyBeans) {

    }

    @Override
    public void showCompany(CompanyBean companyBean) {

    }

    @Override
    public void showSaveResult(String msg) {

    }

    @Override
    public void showLawyerFirms(List<LawyerFirmBean> lawyerFirmBeans) {

    }

    @Override
    public void showActivitySwitch(String switchStatus) {

    }

    @Override
    public void showProgress(String progress) {

    }

    @Override
    public void showNews(List<WinhcNewsBean> winhcNewsBeans) {

    }

    @Override
    public void showCaseList(List<CaseCenterBean> caseCenterBeans) {

    }

    /**
     * Binds the whole sample case. A null bean leaves the screen untouched, and a null detail bean
     * skips only the header. Progress entries are appended, so for example 5 entries show the
     * first 3 plus the expand control, while 3 or fewer show all with the control hidden.
     * Attachments are rebuilt from the document responses. Personnel are split by belong type into
     * the first list, the client list and the authorized list.
     */
    @Override
    public void showCaseDetail(CaseAllDetailBean caseVo) {
        if (!StringUtils.isNull(caseVo)) {
            if (!StringUtils.isNull(caseVo.getCaseDetailBean()))
                bindCaseDetail(caseVo.getCaseDetailBean());
            CaseAllDetailBean.CaseMarchResponseBeans caseMarchResponseBean = caseVo.getCaseMarchResponseBean();
            // Cleared first so the attachment flattening below works only on documents from this
            // response.
            docResponseList.clear();
            if (caseVo.getCaseDocResponseBeans() != null) {
                docResponseList.addAll(caseVo.getCaseDocResponseBeans());
            }
            if (caseMarchResponseBean != null) {
                List<CaseProgressBean> marchBeanList = caseMarchResponseBean.getMarchBeanList();
                // 案件进展
                if (!StringUtils.isListEmpty(marchBeanList)) {
                    progressList.addAll(marchBeanList);
                    // The threshold of 3 must match the collapse branch in onViewClicked, which
                    // also copies indices 0 to 2.
                    if (progressList.size() > 3) {
                        showAllProgress.setVisibility(View.VISIBLE);

                        List<CaseProgressBean> subList = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            subList.add(progressList.get(i));
                        }

                        // The adapter gets a new sublist, so progressList stays complete for the
                        // later expand click.
                        progressAdapter.setProgressList(subList);
                    } else {
                        showAllProgress.setVisibility(View.GONE);
                        progressAdapter.setProgressList(progressList);
                    }
                } else {
                    showAllProgress.setVisibility(View.GONE);
                }
            } else {
                showAllProgress.setVisibility(View.GONE);
            }

            //refresh case attachments from the document list
            refreshAttachments();

            List<CasePersonnelBean> caseLawyerBeans = caseVo.getCaseLawyerBeans();
            personnelList.addAll(caseLawyerBeans);
            // The count covers every entry, including those with a null or empty belong type that
            // fall into none of the three groups below.
            personnelCount.setText("(" + personnelList.size() + ")");
            List<CasePersonnelBean> lawyerList = new ArrayList<>();
            List<CasePersonnelBean> clientList = new ArrayList<>();
            // Matching is by exact string equality; a belong type matching none of the three
            // values is counted but not listed in any group.
            for (CasePersonnelBean lawyerBean : personnelList) {
                if (lawyerBean != null
                        && !StringUtils.isStringEmpty(lawyerBean.getUserBelongType())) {
                    if (lawyerBean.getUserBelongType().equals("赢火虫团队")) {
                        lawyerList.add(lawyerBean);
                    } else if (lawyerBean.getUserBelongType().equals("客户")) {
                        clientList.add(lawyerBean);
                    } else if (lawyerBean.getUserBelongType().equals("案件授权")) {
                        authorizedPersonnelList.add(lawyerBean);

                    }
                }
            }
            // Only the first group's adapter gets the extra "experience" argument; the client
            // adapter is built without it.
            casePersonnelRecycler1.setAdapter(new CasePersonnelAdapter(lawyerList, ExperienceCaseActivity.this, lawyerType,"experience"));
            casePersonnelRecycler2.setAdapter(new CasePersonnelAdapter(clientList, ExperienceCaseActivity.this, lawyerType));
            // Each group header is hidden when its list is empty so no label appears without
            // entries.
            if (StringUtils.isListEmpty(lawyerList)) {
                tv_personnel_1.setVisibility(View.GONE);
            }
            if (StringUtils.isListEmpty(clientList)) {
                tv_personnel_2.setVisibility(View.GONE);
            }

                // The third group's header and list are hidden whatever authorizedPersonnelList
                // holds, so authorized personnel appear only in the total count and in the list
                // sent to CasePersonnelActivity.
                tv_personnel_3.setVisibility(View.GONE);
                casePersonnelRecycler3.setVisibility(View.GONE);

        }
    }

    /**
     * Fills the header and summary views from one detail bean and records caseDetail, teamId and
     * caseId for later clicks and for the attachment adapter. The add-personnel and upload buttons
     * show only when lawyerType equals the customer value.
     */
    private void bindCaseDetail(CaseDetailBean data) {
        caseDetail = data;
        this.teamId = data.getTeamId();
        Logger2.error("lawyerType: " + lawyerType);
        if (!TextUtils.isEmpty(lawyerType) && lawyerType.equals("客户")) {
            btn_add_personnel.setVisibility(View.VISIBLE);
            upload_file_btn.setVisibility(View.VISIBLE);
        } else {
            btn_add_personnel.setVisibility(View.GONE);
            upload_file_btn.setVisibility(View.GONE);
        }
        caseId = data.getCaseId();
           //状态
        llTeamId.setVisibility(View.GONE);
        llCaseDesc.setVisibility(View.VISIBLE);
        stateName.setText(data.getStatusDesc());
        // An empty amount text becomes "0" so the BigDecimal constructor gets a parsable value;
        // the same number feeds both the plain amount and the amount with its unit suffix.
        BigDecimal bigDecimal=new BigDecimal((TextUtils.isEmpty(data.getCaseAmtDesc()))?"0":data.getCaseAmtDesc());
        targetAmount.setText(AppHelper.trimTrailingZeros(bigDecimal.toString()));
        case_yuangao.setText(data.getCreditorName());
        case_beigao.setText(data.getDebtorName());
        case_amt.setText(AppHelper.trimTrailingZeros(bigDecimal.toString()) + "万元");
        // The date and time strings are joined and parsed as yyyyMMddHHmmss, so an 8-digit date
        // plus a 6-digit time becomes one 14-digit value and is shown as yyyy-MM-dd HH:mm:ss. If
        // either part is missing, the field is cleared.
        if (!StringUtils.isStringEmpty(data.getApplyDate()) &&
                !StringUtils.isStringEmpty(data.getApplyTime())) {
            String applyDate = DateUtils.formatDate(DateUtils.parseDate(data.getApplyDate() + data.getApplyTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss");
            case_apply_time.setText(applyDate);
        } else {
            case_apply_time.setText("");
        }
        // Memos over 50 characters are cut to their first 30 plus "..." and the full-text entry is
        // shown; no memo shows "无".
        if (data.getCaseMemo() != null && data.getCaseMemo().length() > 50) {
            ll_show_all_desc.setVisibility(View.VISIBLE);
            case_desc_record.setText(data.getCaseMemo().substring(0, 30) + "...");
        } else {
            ll_show_all_desc.setVisibility(View.GONE);
            case_desc_record.setText(StringUtils.isStringEmpty(data.getCaseMemo()) ? "无" : data.getCaseMemo());
        }
        // Each tag view hides on its own when its value is empty, and the next check hides the
        // whole row only when both are empty.
        if (!StringUtils.isStringEmpty(data.getCaseBizMode())) {
            caseBizMode.setText(AppHelper.getServiceTypeName(data.getCaseBizMode()));
        } else {
            caseBizMode.setVisibility(View.GONE);
        }
        if (!StringUtils.isStringEmpty(data.getCaseTypeName())) {
            caseTypeName.setText(data.getCaseTypeName());
        } else {
            caseTypeName.setVisibility(View.GONE);
        }
        if (StringUtils.isStringEmpty(data.getCaseBizMode())
                && StringUtils.isStringEmpty(data.getCaseTypeName())) {
            llCaseDesc.setVisibility(View.GONE);
        }

        // Space left for the party names is the screen width minus the status text's estimated
        // width: 13 dp per character plus 46 dp of fixed extras. A 4-character status gives 4 × 13
        // + 3 + 19 + 24 = 98 dp, converted to pixels and subtracted. The limit is applied only
        // when the remainder is positive.
        int i = ScreenUtil.screenWidth - ScreenUtil.dip2px(data.getStatusDesc().length() * 13 + 3 + 19 + 24);
        if (i > 0) {
            accusedName.setMaxWidth(i);
            prosecutorName.setMaxWidth(i);
        }
        prosecutorName.setText(data.getCreditorName());
        accusedName.setText(data.getDebtorName());

    }

    private void initProgressRecycler() {
        // Vertical scrolling is turned off so the list lays out all its rows inside the page
        // rather than scrolling by itself.
        caseProgressRecycler.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        caseProgressRecycler.setFocusable(false);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();

        caseProgressRecycler.setItemAnimator(itemAnimator);
        // The timeline decoration draws a connecting line and a marker per row, using the start
        // drawable for the first row and the unselected drawable for later ones, with offsets and
        // radius in the decoration's own units.
        TimeLineDecoration decoration = new TimeLineDecoration(this)
                .setLineColor(com.ixtevo.mobile.app.R.color.app_text_color_4)
                .setLineWidth(1.0F).setLineX(60)
                .setMarkerOffset(10)
                .setStartDrawable(com.ixtevo.mobile.app.R.drawable.case_progress_select)
                .setMiddleDrawable(com.ixtevo.mobile.app.R.drawable.case_progress_unselect)
                .setEndDrawable(com.ixtevo.mobile.app.R.drawable.case_progress_unselect)
                .setStartOffset(6.0F)
                .setMiddleOffset(6.0F)
                .setCircleRadius(6.0F)
                .setDotColor(com.ixtevo.mobile.app.R.color.app_text_color_4)
                .setItemProvider(new TimeLineDecoration.SimpleItemInfoProvider() {
                    // Returns 1 for the first row and 2 for the row matching the last index of the
                    // full progressList. Marked custom entries return 6, and all others return 0.
                    // With 5 stored entries, position 4 gives 2, even if a custom flag is set on
                    // it.
                    @Override
                    public int getPositionType(int position) {
                        if (position == 0) {
                            return 1;
                        } else if (position == progressList.size() - 1) {
                            return 2;
                        } else if (progressList.get(position).isCustom()) {
                            return 6;
                        }

                        return 0;
                    }
                });
        caseProgressRecycler.addItemDecoration(decoration);

        // The adapter starts with progressList itself; showCaseDetail and the toggle then replace
        // its contents through setProgressList.
        progressAdapter = new CaseProgressAdapter(progressList, this);
        caseProgressRecycler.setAdapter(progressAdapter);

        // This animator replaces the one set earlier and slows add and remove animations to 500
        // ms, which softens the change when the list expands or collapses.
        RecyclerView.ItemAnimator itemAnimator2 = new DefaultItemAnimator();
        itemAnimator2.setAddDuration(500);
        itemAnimator2.setRemoveDuration(500);
        caseProgressRecycler.setItemAnimator(itemAnimator2);
    }

    /**
     * Sets up the attachment list as a non-scrolling list whose adapter is tied to attachmentList
     * from the start.
     */
    private void initAttachmentRecycler() {
        new DividerDecoration(com.ixtevo.mobile.app.R.color.app_text_color_5, 1, 0, 0).setDrawLastItem(false);
        caseAttachmentRecycler.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        caseAttachmentRecycler.setFocusable(false);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();

        caseAttachmentRecycler.setItemAnimator(itemAnimator);

        attachmentAdapter = new CaseAttachmentAdapter(attachmentList, this);
        caseAttachmentRecycler.setAdapter(attachmentAdapter);
    }

    /**
     * refresh case attachments from the document list
     */
    private void refreshAttachments() {
        // An empty or null document list falls to the else branch, which shows the empty state and
        // the current count without touching attachmentList.
        if(!StringUtils.isListEmpty(docResponseList)){
            for (CaseAllDetailBean.CaseDocResponseBean bean : docResponseList) {
                // Documents of every response are appended into one list, so two responses with 2
                // and 3 documents give 5 attachments.
                attachmentList.addAll(bean.getDocList());
            }
            // Document responses can exist yet hold no documents, so emptiness is checked again
            // after flattening.
            if(StringUtils.isListEmpty(attachmentList)){
                ll_attachment_null.setVisibility(View.VISIBLE);
                // The empty-state prompt differs by role: the customer value gets an upload
                // request, any other role gets a waiting message.
                if ("客户".equals(lawyerType)){
                    tv_attachment_null_desc.setText("请上传案件相关材料，帮助您进行案件诊断");
                }else {
                    tv_attachment_null_desc.setText("等待当事人上传案件相关附件");
                }
                caseAttachmentRecycler.setVisibility(View.GONE);
                moreAttachment.setVisibility(View.GONE);
            }else {
                ll_attachment_null.setVisibility(View.GONE);
                caseAttachmentRecycler.setVisibility(View.VISIBLE);

                // Above three attachments only the first three are shown and moreAttachment opens
                // the full screen; 4 attachments show 3 rows plus the link.
                if (attachmentList.size() > 3) {

                    ArrayList<CaseAttachmentBean> subList = new ArrayList<>();
                    subList.add(attachmentList.get(0));
                    subList.add(attachmentList.get(1));
                    subList.add(attachmentList.get(2));
                    attachmentAdapter.setAttachments(subList);
                    moreAttachment.setVisibility(View.VISIBLE);

                } else {
                    attachmentAdapter.setAttachments(attachmentList);
                    moreAttachment.setVisibility(View.GONE);
                }
                // The adapter also gets the grouped documents and the case id, which
                // bindCaseDetail must already have set.
                attachmentAdapter.setDocInfo(docResponseList,caseId);
            }
            attachmentCount.setText("(" + attachmentList.size() + ")");
        }else {
            attachmentCount.setText("(" + attachmentList.size() + ")");
            ll_attachment_null.setVisibility(View.VISIBLE);

            if ("客户".equals(lawyerType)){
                tv_attachment_null_desc.setText("请上传案件相关材料，帮助您进行案件诊断");
            }else {
                tv_attachment_null_desc.setText("等待当事人上传案件相关附件资料");
            }
            caseAttachmentRecycler.setVisibility(View.GONE);
            moreAttachment.setVisibility(View.GONE);
        }
    }

    /**
     * Configures all three personnel lists as non-scrolling, non-focusable lists; their adapters
     * are created later in showCaseDetail once the groups are known.
     */
    private void initPersonnelRecyclers() {
        new DividerDecoration(com.ixtevo.mobile.app.R.color.app_text_color_5, 1, ScreenUtil.dip2px(66), ScreenUtil.dip2px(12)).setDrawLastItem(false);
        casePersonnelRecycler1.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        casePersonnelRecycler1.setFocusable(false);
        RecyclerView.ItemAnimator itemAnimator1 = new DefaultItemAnimator();
        casePersonnelRecycler1.setItemAnimator(itemAnimator1);

        casePersonnelRecycler2.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        casePersonnelRecycler2.setFocusable(false);
        RecyclerView.ItemAnimator itemAnimator2 = new DefaultItemAnimator();
        casePersonnelRecycler2.setItemAnimator(itemAnimator2);

        casePersonnelRecycler3.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        casePersonnelRecycler3.setFocusable(false);
        RecyclerView.ItemAnimator itemAnimator3 = new DefaultItemAnimator();
        casePersonnelRecycler3.setItemAnimator(itemAnimator3);
    }

    /**
     * One handler serves the full-description entry, the back control, the progress toggle and the
     * two "more" entries.
     */
    @OnClick({R.id.ll_show_all_desc,
            R.id.ll_title_left,
            R.id.showAllProgress,
            R.id.moreAttachment,
            R.id.morePersonnel
           })
    public void onViewClicked(View view) {
        // Taps that ClickThrottle reports as too fast are dropped, which prevents opening the same
        // screen twice.
        if (ClickThrottle.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.ll_show_all_desc:
                Bundle bundle = new Bundle();
                bundle.putSerializable("caseDetailBean", caseDetail);
                // CaseDescActivity receives the detail bean stored by bindCaseDetail; before a
                // response arrives that bean is null.
                readyGo(CaseDescActivity.class, bundle);
                break;
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.showAllProgress:
                // show all or show less
                if (!progressExpanded) {
                    progressAdapter.setProgressList(progressList);
                    moreIv.setRotation(90);
                    progressExpanded = true;
                } else {
                    List<CaseProgressBean> subList = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        subList.add(progressList.get(i));
                    }
                    progressAdapter.setProgressList(subList);
                    moreIv.setRotation(0);
                    progressExpanded = false;
                }
                break;
            case R.id.moreAttachment:
                bundle = new Bundle();
                // The grouped document responses are passed rather than the flattened attachments,
                // along with caseId and lawyerType.
                bundle.putSerializable("caseAttachmentBeans", docResponseList);
                bundle.putString("caseId", caseId);
                bundle.putString("lawyerType", lawyerType);
                readyGo(CaseAttachmentActivity.class, bundle);
                break;
            case R.id.morePersonnel:
                bundle = new Bundle();
                // The full personnel list goes over, including entries not shown on this screen;
                // the "no" value under isTel is a flag read by CasePersonnelActivity.
                bundle.putSerializable("caseLawyerBeans", personnelList);
                bundle.putString("caseId", caseId);
                bundle.putString("lawyerType", lawyerType);
                bundle.putString("isTel", "no");
                readyGo(CasePersonnelActivity.class, bundle);
                break;

        }
    }
    /**
     * Collects entries whose belong type is the authorization value; showCaseDetail fills it, but
     * it is not bound to any adapter here.
     */
    private List<CasePersonnelBean>authorizedPersonnelList=new ArrayList<>();
    /**
     * Header labels for the three personnel groups, hidden in showCaseDetail when their group is
     * empty, or always in the third group's case.
     */
    @BindView(R.id.tv_personnel_1)
    TextView tv_personnel_1;
    @BindView(R.id.tv_personnel_2)
    TextView tv_personnel_2;
    @BindView(R.id.tv_personnel_3)
    TextView tv_personnel_3;
    /**
     * Third personnel list, configured in initPersonnelRecyclers and always hidden in
     * showCaseDetail.
     */
    @BindView(R.id.casePersonnelRecycler3)
    RecyclerView casePersonnelRecycler3;
}
