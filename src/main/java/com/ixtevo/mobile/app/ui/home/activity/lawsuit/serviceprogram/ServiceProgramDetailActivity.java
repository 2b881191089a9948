/*
 * Shows the plan detail for one company and lets the user manage custom items and the generated
 * report. initView reads the intent extras and wires the views, and initData starts the first
 * checkFsDetailInfo request. showFsMeasureDetail receives each result: while the server reports
 * status "1" it re-posts ResendRequestTask every 2 seconds; otherwise it fills the company header
 * and the three item lists. The fields status, type, reportPending, requested and customEdited are
 * shared across clicks, presenter callbacks and EventBus events, and decide what the commit button
 * does and whether the report file opens. Custom items are added, edited or deleted through
 * ServiceProgramDialogFragment, which calls back into onSubmit.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit.serviceprogram;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterService;
import com.ixtevo.mobile.app.ui.home.activity.InvestigationResultActivity;
import com.ixtevo.mobile.app.ui.home.adapter.ServiceProgramAdapter;
import com.ixtevo.mobile.app.ui.home.adapter.ServiceProgramSelfAdapter;
import com.ixtevo.mobile.app.ui.home.bean.PayLawsuitServiceReportBean;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.CommitZxRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract;
import com.ixtevo.mobile.app.ui.home.presenter.ZxMeasurePresenterImpl;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.SelfServicebean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.dialog.ServiceProgramDialogFragment;
import com.ixtevo.mobile.app.widget.dialog.VIPExperienceDialog;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceProgramDetailActivity extends BaseActivity<ZxMeasureContract.ZxMeasurePresenter> implements ZxMeasureContract.ZxMeasureDetailView, ServiceProgramDialogFragment.OnSubmitListener {
    /**
     * Read from the intent with a default of 0, and initData only requests data when it is
     * positive; onRecordDeleted replaces it with the id it is given.
     */
    private Long casePlanId;
    //类型：0 生成，1 查看
    private int type;
    /**
     * Both are passed to the enterprise detail and investigation screens; compName is also the
     * only creditor name sent when a new plan is committed.
     */
    private String compName, keyNo;
    /**
     * Created during field initialisation with the no-argument constructor, so it uses the looper
     * of the thread that builds the activity; it only runs the polling task.
     */
    private Handler handler = new Handler();
    /**
     * A single reused instance, so showFsMeasureDetail can call removeCallbacks before postDelayed
     * and never stack two pending polls.
     */
    private ResendRequestTask resendTask = new ResendRequestTask();
    /**
     * Stays null until the first non-null result; the commit, newCommit and full-list clicks do
     * nothing while it is null.
     */
    private FsMeasureDetailReps detailReps = null;
    private RecycleViewUtil matchHelper, basicHelper, selfHelper;
    private ServiceProgramAdapter matchAdapter, basicAdapter;
    private ServiceProgramSelfAdapter selfAdapter;
    /**
     * -1 means the dialog adds a new row; a row tap sets it to that row's index so that onSubmit
     * edits or deletes the right entry.
     */
    private int editPosition = -1;

    /**
     * Set only in onRecordDeleted; while it is true, a finished result resets the custom section
     * and opens CreateReportActivity, unless reportPending is set.
     */
    private boolean requested;
    /**
     * Mirrors the status of the latest result. It starts as "1", so commit clicks are ignored
     * before any data arrives. Handled values: "1" polls again, "4" only closes the loading
     * dialog, "3" opens the report, "5" and "6" show toasts.
     */
    private String status = "1";
    /**
     * True after the user asks to view the report or a payment event arrives; the next finished
     * result then calls openReportFile. newCommit clears it so that a fresh plan does not open the
     * old file.
     */
    private boolean reportPending;
    /**
     * Set when a non-empty custom item is submitted, and cleared when the custom list is emptied
     * or reset; while set, the back arrow asks before leaving.
     */
    private boolean customEdited;

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.bigLog)
    ImageView bigLog;
    @BindView(R.id.logo)
    RoundedImageView logo;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.setupDate)
    TextView setupDate;
    @BindView(R.id.opDesc)
    TextView opDesc;
    @BindView(R.id.matchRecycler)
    RecyclerView matchRecycler;
    @BindView(R.id.basicRecycler)
    RecyclerView basicRecycler;
    @BindView(R.id.selfRecycler)
    RecyclerView selfRecycler;
    @BindView(R.id.commit)
    RTextView commit;
    @BindView(R.id.newCommit)
    RTextView newCommit;
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    @BindView(R.id.ll_basic_info)
    LinearLayout llBasicInfo;
    @BindView(R.id.ll_operName)
    LinearLayout llOperName;
    @BindView(R.id.iv_jzdc)
    ImageView ivJzdc;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_add)
    RTextView tvAdd;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tvFullView)
    RTextView tvFullView;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv_open_num)
    TextView tv_open_num;
    @BindView(R.id.vipTvFlag_)
    TextView vipTvFlag_;

    /**
     * Called only from showFsMeasureDetail after detailReps is assigned. Only status "3" with a
     * non-empty URL opens the viewer; "5" and "6" show a toast, and any other status does nothing.
     */
    private void openReportFile() {
        if ("3".equals(status)) {
            String reportPath = detailReps.getReportUrl();
            if (!TextUtils.isEmpty(reportPath)) {
                // The file name is the text after the last slash, e.g. ".../docs/plan.pdf" gives
                // "plan.pdf"; without a slash, lastIndexOf returns -1 and the whole path is used.
                int index = reportPath.lastIndexOf("/");
                String reportName = reportPath.substring(index + 1);
                Intent intent = new Intent(this, OnlineFileReaderActivity.class);
                intent.putExtra("filePath", reportPath);
                intent.putExtra("fileName", reportName);
                startActivity(intent);
            }
        } else if ("5".equals(status)) {
            ToastHelper2.showToast("报告正在生成中，请耐心等待");
        } else if ("6".equals(status)) {
            ToastHelper2.showToast("报告生成失败，请重新生成");
        }
    }

    /**
     * Asks for a voucher with componentCode 14, the same code that the VIPUseVoucherRefreshBean
     * handler checks before it refreshes; the callback is delivered on the main thread through
     * singleIoToMain.
     */
    private void loadVipVoucher() {
        JsonObject object = new JsonObject();
        object.addProperty("componentCode", 14);
        HttpClientManager.getInstance().createService(CaseCenterService.class)
                .sendUserVipVoucher(object)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<VIPVoucherReps>() {
                    @Override
                    public void onDataCallback(VIPVoucherReps result) {
                        // Returns without showing any dialog or opening any screen when this bound
                        // view field is null.
                        if (vipTvFlag_ == null) {
                            return;
                        }
                        if (result != null) {
                            // A positive voucher count shows a non-cancelable experience dialog; a
                            // zero count or a null result opens the purchase screen instead.
                            if (result.getVoucherCount() > 0) {
                                VIPExperienceDialog vipExperienceDialog = new VIPExperienceDialog(ServiceProgramDetailActivity.this, result);
                                vipExperienceDialog.setCancelable(false);
                                vipExperienceDialog.show();
                            } else {
                                readyGo(BuyVipDialogAcy.class);
                            }
                        } else {
                            readyGo(BuyVipDialogAcy.class);
                        }
                    }

                    // An empty response neither shows a dialog nor navigates away.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both error paths go through this activity's showNetWorkError override,
                        // which also dismisses the loading dialog.
                        super.onError(e);
                        ServiceProgramDetailActivity.this.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        ServiceProgramDetailActivity.this.showNetWorkError();
                    }
                });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_service_program_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy; both event handlers below depend on this
        // registration.
        EventBus.getDefault().register(this);
        // With the defaults, casePlanId 0 means no request is sent and type 0 means generate mode.
        casePlanId = getIntent().getLongExtra("casePlanId", 0);
        type = getIntent().getIntExtra("type", 0);
        compName = getIntent().getStringExtra("compName");
        keyNo = getIntent().getStringExtra("keyNo");
        topBar.setTopBarCallback(new TopBarCallbacks.ViewEventHandler() {
            @Override
            public Boolean shouldIntercept(View view) {
                // Confirmation is asked only when custom items were added and the commit label is
                // not in its view ("查看") form; the dialog's confirm button dismisses it and
                // finishes. Both branches return false.
                if (customEdited && !commit.getText().toString().contains("查看")) {
                    DialogUtils.showConfirmDialog(ServiceProgramDetailActivity.this,
                            UserStatusHelper.isLawyerIdentity() ? "退出后，将不会保留您添加的自定义服务方案。" : "退出后，将不会保留您添加的自定义事务项。",
                            "您可以点击生成方案，小助手将会为您保存历史记录。",
                            "确定，退出", "取消", false, false,
                            new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    finish();
                                }
                            });
                } else {
                    finish();
                }
                return false;
            }
        });
        initRecyclerViews();
        initTexts();
        AnalyticsEvents.trackEvent("legal_service_page");
    }

    private void initRecyclerViews() {
        // Each list's manager refuses vertical scrolling, so the three lists never scroll on their
        // own.
        LinearLayoutManager matchManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        matchRecycler.setLayoutManager(matchManager);
        LinearLayoutManager basicManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        basicRecycler.setLayoutManager(basicManager);
        LinearLayoutManager selfManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        selfRecycler.setLayoutManager(selfManager);
        matchAdapter = new ServiceProgramAdapter(this, new ArrayList<>());
        basicAdapter = new ServiceProgramAdapter(this, new ArrayList<>());
        selfAdapter = new ServiceProgramSelfAdapter(this, new ArrayList<>());

        // The load callbacks are empty; the lists are filled only by the explicit onDataLoaded
        // calls in showFsMeasureDetail and onSubmit, not by paging.
        matchHelper = new RecycleViewUtil(null, matchRecycler, matchAdapter, false, new ListLoader.LoadListener() {
            @Override
            public void load(int offset, int limit) {
            }
        });
        basicHelper = new RecycleViewUtil(null, basicRecycler, basicAdapter, false, new ListLoader.LoadListener() {
            @Override
            public void load(int offset, int limit) {
            }
        });
        selfHelper = new RecycleViewUtil(null, selfRecycler, selfAdapter, false, new ListLoader.LoadListener() {
            @Override
            public void load(int offset, int limit) {
            }
        });
        // In generate mode, tapping a custom row opens the dialog pre-filled with that row's name
        // and records the row index for onSubmit; in view mode it only shows a toast.
        selfAdapter.setOnItemClickListener((view, position) -> {
            if (type == 0) {
                FragmentManager manager = getSupportFragmentManager();
                editPosition = position;
                ServiceProgramDialogFragment dialog = new ServiceProgramDialogFragment(this, selfAdapter.dataList.get(position).getItemName());
                dialog.show(manager, "customService");
            } else {
                ToastHelper2.showToast("已生成报告不能编辑自定义项");
            }
        });
    }

    private void initTexts() {
        // For lawyer accounts each label keeps its layout text; otherwise it is replaced with the
        // planning wording. The commit label is set explicitly for both roles.
        topBar.setTv_middle(
                UserStatusHelper.isLawyerIdentity() ? topBar.getTv_middle().getText().toString() : "规划方案");
        tv4.setText(
                UserStatusHelper.isLawyerIdentity() ? tv4.getText().toString() : "智能匹配事务项");
        tv5.setText(
                UserStatusHelper.isLawyerIdentity() ? tv5.getText().toString() : "基础事务项");
        tv6.setText(
                UserStatusHelper.isLawyerIdentity() ? tv6.getText().toString() : "自定义事务项");
        tv2.setText(
                UserStatusHelper.isLawyerIdentity() ? tv2.getText().toString() :
                        "可根据企业实际情况添加其他事务项");
        commit.setText(
                UserStatusHelper.isLawyerIdentity() ? "生成服务方案报告" : "生成规划方案报告");
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading dialog shown here is closed by showFsMeasureDetail on any status other than
        // "1", or by showNetWorkError.
        if (casePlanId > 0) {
            ProgressHelper.showLoadingMessage(this, "正在生成中...");
            // A positive type means view mode: the commit label switches to its view text and the
            // button for generating a new plan is shown.
            if (type > 0) {
                commit.setText(
                        UserStatusHelper.isLawyerIdentity() ? "查看服务方案报告" : "查看规划方案报告");
                newCommit.setVisibility(View.VISIBLE);
            } else {
                newCommit.setVisibility(View.GONE);
            }
            mPresenter.checkFsDetailInfo(casePlanId);
        }
    }

    @Override
    public ZxMeasureContract.ZxMeasurePresenter initPresenter() {
        return new ZxMeasurePresenterImpl(this, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayLawsuitServiceReportBean bean) {
        // Switches to view mode and marks the report as pending, but sends no request; the report
        // opens on the next finished detail result.
        type = 1;
        commit.setText(
                UserStatusHelper.isLawyerIdentity() ? "查看服务方案报告" : "查看规划方案报告");
        newCommit.setVisibility(View.VISIBLE);
        reportPending = true;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ServiceProgramDetailActivity.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ServiceProgramDetailActivity.class.getSimpleName());
    }


    @Override
    public void showNetWorkError() {
        // Also closes the loading dialog, so a failed request does not leave it on screen.
        super.showNetWorkError();
        ProgressHelper.dismissLoadingHud();
    }

    @OnClick({R.id.companyName, R.id.commit, R.id.tvFullView, R.id.tv_more,
            R.id.newCommit, R.id.iv_jzdc,
            R.id.iv_add, R.id.tv_add, R.id.vipTvFlag_, R.id.tv_open_num})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.companyName:
                bundle = new Bundle();
                bundle.putString("compName", compName);
                bundle.putString("keyNo", keyNo);
                readyGo(EnterpriseDetailActivity.class, bundle);
                break;
            case R.id.commit:
                // Ignored before any data arrives and while the status is "1" (still polling) or
                // "4".
                if (detailReps == null || "4".equals(status) || "1".equals(status)) {
                    return;
                }
                // In generate mode, the current custom item names go into a SelfServicebean and
                // CreateReportActivity is opened. In view mode, the plan is fetched again and the
                // finished result opens the report through openReportFile.
                if (type == 0) {
                    bundle = new Bundle();
                    bundle.putString("title", "法律顾问服务方案报告");
                    bundle.putString("compName", detailReps.getCompanyName());
                    bundle.putLong("id", casePlanId);
                    List<String> item = new ArrayList<>();
                    if (!StringUtils.isListEmpty(selfAdapter.dataList)) {
                        for (int i = 0; i < selfAdapter.dataList.size(); i++) {
                            item.add(selfAdapter.dataList.get(i).getItemName());
                        }
                    }
                    SelfServicebean selfServicebean = new SelfServicebean(item, casePlanId);
                    bundle.putSerializable("self", selfServicebean);
                    readyGo(CreateReportActivity.class, bundle);
                    AnalyticsEvents.trackReportExportPageView("智慧法顾服务方案", "智慧法顾");
                } else {
                    reportPending = true;
                    ProgressHelper.showLoadingMessage(this, "正在生成中...");
                    mPresenter.checkFsDetailInfo(casePlanId);
                }
                break;
            case R.id.newCommit:
                if (detailReps == null) {
                    return;
                }
                // Clears the pending flag before committing, so the result of the new plan does
                // not auto-open a report; the request uses biz mode 4 with compName as its only
                // creditor.
                reportPending = false;
                CommitZxRequestBean requestBean = new CommitZxRequestBean();
                requestBean.setCaseBizMode(4);
                requestBean.setCreditorNameList(Arrays.asList(compName));
                ProgressHelper.showLoadingMessage(this, "正在生成中...");
                mPresenter.commitFangAn(requestBean);
                break;
            case R.id.iv_jzdc:
            	bundle = new Bundle();
                bundle.putString("compName", compName);
                bundle.putString("keyNo", keyNo);
                readyGo(InvestigationResultActivity.class, bundle);
                break;
            // Both views open the full smart-matched list (type 0) and tv_more opens the basic
            // list (type 1); each opens only when the matching list is non-empty.
            case R.id.tvFullView:
            case R.id.tv_open_num:
                if (detailReps != null && !StringUtils.isListEmpty(detailReps.getSmartServiceItemList())) {
                    bundle = new Bundle();
                    bundle.putSerializable("data", detailReps);
                    bundle.putInt("type", 0);
                    readyGo(AllServiceProgramActivity.class, bundle);
                }
                break;
            case R.id.tv_more:
                if (detailReps != null && !StringUtils.isListEmpty(detailReps.getBasicServiceItemList())) {
                    bundle = new Bundle();
                    bundle.putSerializable("data", detailReps);
                    bundle.putInt("type", 1);
                    readyGo(AllServiceProgramActivity.class, bundle);
                }
                break;
            case R.id.vipTvFlag_:
                loadVipVoucher();
                break;
            case R.id.iv_add:
            case R.id.tv_add:
                // Adding sets editPosition to -1 and opens an empty dialog, so onSubmit appends
                // instead of editing.
                if (type == 0) {
                    editPosition = -1;
                    FragmentManager manager = getSupportFragmentManager();
                    ServiceProgramDialogFragment dialog = new ServiceProgramDialogFragment(this);
                    dialog.show(manager, "customService");
                } else {
                    ToastHelper2.showToast("已生成报告不能添加自定义项");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showFsMeasureDetail(FsMeasureDetailReps result) {
        // A null result is ignored, including the loading dialog. An empty status skips all
        // handling, including the pending-report check.
        if (result != null) {
            if (type > 0) {
                commit.setText(
                        UserStatusHelper.isLawyerIdentity() ? "查看服务方案报告" : "查看规划方案报告");
            }
            detailReps = result;
            status = detailReps.getStatus();
            if (!TextUtils.isEmpty(status)) {
                if ("1".equals(status)) {
                    // Any queued poll is removed first, then one is queued for 2 seconds; the
                    // loading dialog stays open while polling.
                    handler.removeCallbacks(resendTask);
                    handler.postDelayed(resendTask, 2000);
                } else if ("4".equals(status)) {
                    ProgressHelper.dismissLoadingHud();
                } else {
                    ProgressHelper.dismissLoadingHud();
                    // After onRecordDeleted, if no report is pending, the screen returns to
                    // generate mode, clears the custom section and flag, and opens
                    // CreateReportActivity with whatever custom names remain in the adapter.
                    if (requested) {
                        if (!reportPending) {
                            newCommit.setVisibility(View.GONE);
                            commit.setText(UserStatusHelper.isLawyerIdentity() ? "生成服务方案报告" : "生成规划方案报告");
                            selfHelper.reset();
                            selfRecycler.setVisibility(View.GONE);
                            ivAdd.setVisibility(View.VISIBLE);
                            tvAdd.setVisibility(View.GONE);
                            customEdited = false;
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "法律顾问服务方案报告");
                            bundle.putString("compName", detailReps.getCompanyName());
                            bundle.putLong("id", casePlanId);
                            List<String> item = new ArrayList<>();
                            if (!StringUtils.isListEmpty(selfAdapter.dataList)) {
                                for (int i = 0; i < selfAdapter.dataList.size(); i++) {
                                    item.add(selfAdapter.dataList.get(i).getItemName());
                                }
                            }
                            SelfServicebean selfServicebean = new SelfServicebean(item, casePlanId);
                            bundle.putSerializable("self", selfServicebean);
                            readyGo(CreateReportActivity.class, bundle);
                            AnalyticsEvents.trackReportExportPageView("智慧法顾服务方案", "智慧法顾");
                        }
                    }
                    companyName.setText(result.getCompanyName());
                    if (!TextUtils.isEmpty(result.getOperName())) {
                        operName.setText(result.getOperName());
                    }
                    if (!TextUtils.isEmpty(result.getRegistCapi())) {
                        money.setText(result.getRegistCapi());
                    }
                    if (!TextUtils.isEmpty(result.getStartDate())) {
                        setupDate.setText(result.getStartDate());
                    }
                    ImageLoader2.loadBlurredImage(this, result.getLogoUrl(), bigLog);
                    ImageLoader2.loadImageWithPlaceholder(this, result.getLogoUrl(), logo, R.drawable.icon_company_default);
                    if (!StringUtils.isListEmpty(result.getSmartServiceItemList())) {
                        matchRecycler.setVisibility(View.VISIBLE);
                        // At most three smart items are shown here. For example, 5 items show the
                        // first 3, and the label reads "展开剩余2项" (2 remaining); with 3 or fewer,
                        // every item is shown and the label is hidden.
                        if (result.getSmartServiceItemList().size() > 3) {
                            List<Object> itemList = new ArrayList<>();
                            for (int i = 0; i < 3; i++) {
                                addServiceItem(result, itemList, i);
                            }
                            matchHelper.onDataLoaded(itemList);
                            tv_open_num.setVisibility(View.VISIBLE);
                            tv_open_num.setText("展开剩余" + (result.getSmartServiceItemList().size() - 3) + "项");
                        } else {
                            List<Object> itemList = new ArrayList<>();
                            for (int i = 0; i < result.getSmartServiceItemList().size(); i++) {
                                addServiceItem(result, itemList, i);
                            }
                            matchHelper.onDataLoaded(itemList);
                            tv_open_num.setVisibility(View.GONE);
                        }
                    }
                    // Runs after the list block, so its visibility for tv_open_num overrides the
                    // one set above: an unblocked result always shows it, and a blocked one hides
                    // it and shows the VIP flag.
                    if (!result.isBlocker()) {
                        vipTvFlag_.setVisibility(View.GONE);
                        tv_open_num.setVisibility(View.VISIBLE);
                        tvFullView.setVisibility(View.VISIBLE);
                    } else {
                        vipTvFlag_.setVisibility(View.VISIBLE);
                        tv_open_num.setVisibility(View.GONE);
                        tvFullView.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isListEmpty(result.getBasicServiceItemList())) {
                        if (result.getBasicServiceItemList().size() > 3) {
                            // The basic list is also capped at its first three items; tv_more
                            // opens the full list.
                            basicHelper.onDataLoaded(result.getBasicServiceItemList().subList(0, 3));
                        } else {
                            basicHelper.onDataLoaded(result.getBasicServiceItemList());
                        }
                    }
                    // The custom section is switched on only when the server returns items; an
                    // empty list leaves the section as it was.
                    if (!StringUtils.isListEmpty(result.getCustomServiceItemList())) {
                        selfRecycler.setVisibility(View.VISIBLE);
                        ivAdd.setVisibility(View.GONE);
                        tvAdd.setVisibility(View.VISIBLE);
                        selfHelper.onDataLoaded(result.getCustomServiceItemList());
                    }
                }
                // Also runs for status "4", where openReportFile does nothing.
                if (reportPending) {
                    openReportFile();
                }
            }
        }
    }

    // For blocked results, every item after the first has its name and sub-item names masked
    private void addServiceItem(FsMeasureDetailReps result, List<Object> itemList, int i) {
        // Items are changed in place, so the masked names stay in detailReps, which the full-list
        // screens receive. Masking keeps the first two characters and appends "******": a
        // four-character name keeps its first two, and a one-character name keeps that character
        // because of Math.min. Every item gets state 0 in all branches.
        if (!result.isBlocker()) {
            result.getSmartServiceItemList().get(i).setItemState(0);
            itemList.add(result.getSmartServiceItemList().get(i));
        } else {
            if (i > 0) {
                result.getSmartServiceItemList().get(i).setItemState(0);
                StringBuilder stringBuilder = new StringBuilder(result.getSmartServiceItemList().get(i).getItemName());
                stringBuilder.replace(Math.min(2, stringBuilder.length()), stringBuilder.toString().length(), "******");
                result.getSmartServiceItemList().get(i).setItemName(stringBuilder.toString());
                for (FsMeasureDetailReps.BasicServiceItemListBean itemVO : result.getSmartServiceItemList().get(i).getItemVOS()) {
                    StringBuilder itemVOStringBuilder = new StringBuilder(itemVO.getItemName());
                    itemVOStringBuilder.replace(Math.min(2, itemVOStringBuilder.length()), itemVOStringBuilder.toString().length(), "******");
                    itemVO.setItemName(itemVOStringBuilder.toString());
                }
                itemList.add(result.getSmartServiceItemList().get(i));
            } else {
                result.getSmartServiceItemList().get(i).setItemState(0);
                itemList.add(result.getSmartServiceItemList().get(i));
            }
        }
    }

    @Override
    public void showMeasureHistory(ZxMeasureHistoryReps result) {
    }

    @Override
    public void onRecordDeleted(Long cpId) {
        // Adopts the new plan id and marks the next finished result to reset the screen; type is
        // set back to generate mode after the request is sent.
        casePlanId = cpId;
        requested = true;
        mPresenter.checkFsDetailInfo(casePlanId);
        type = 0;
    }

    @Override
    public void showZxMeasureDetail(ZxMeasureDetailReps result) {
    }

    @Override
    public void showDiaList(ArrayList<ZxMeasureDetailReps.ResultDiaVOBean> data) {
    }

    @Override
    public void showMeasureNames(ArrayList<String> measureNames) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean bean) {
        if (bean == null) {
            return;
        }
        // Only a used voucher for component 14, the code sent by loadVipVoucher, refetches the
        // plan, so the blocker flag and masking are refreshed.
        if (bean.getAcyCode() == 14) {
            if (bean.isUse()) {
                mPresenter.checkFsDetailInfo(casePlanId);
            }
        }
    }

    @Override
    public void loadMeasureDetail(String eciJson) {
    }

    @Override
    public void onCommitResult(Boolean successed) {
    }

    @Override
    public void onSubmit(DialogFragment dialog, String text, int type) {
        if (!TextUtils.isEmpty(text)) {
            customEdited = true;
            if (type == 0) {
                FsMeasureDetailReps.BasicServiceItemListBean item = new FsMeasureDetailReps.BasicServiceItemListBean(text, -1);
                selfRecycler.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
                tvAdd.setVisibility(View.VISIBLE);
                selfAdapter.dataList.add(item);
                selfHelper.onDataLoaded(selfAdapter.dataList);
            } else {
                if (1 == type) {
                    selfAdapter.dataList.get(editPosition).setItemName(text);
                    selfAdapter.notifyDataSetChanged();
                } else {
                    selfAdapter.removeDataAt(editPosition);
                    // Deleting the last row restores the add icon and clears customEdited, so the
                    // back arrow no longer asks for confirmation.
                    if (StringUtils.isListEmpty(selfAdapter.dataList)) {
                        selfRecycler.setVisibility(View.GONE);
                        ivAdd.setVisibility(View.VISIBLE);
                        tvAdd.setVisibility(View.GONE);
                        customEdited = false;
                    } else {
                        selfHelper.onDataLoaded(selfAdapter.dataList);
                    }
                }
            }
        }
    }

    /**
     * An inner class, so it reads mPresenter and the current casePlanId when it runs, not when it
     * is posted.
     */
    class ResendRequestTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---ReSendRequestTask---开始请求数据");
            mPresenter.checkFsDetailInfo(casePlanId);
        }
    }

}
