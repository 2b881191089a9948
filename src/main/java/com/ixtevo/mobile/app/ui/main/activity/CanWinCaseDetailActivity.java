/*
 * Shows one case's detail screen: it asks the CaseTeamPresenter for the full case and binds the
 * header, a progress timeline, a feedback timeline, grouped attachments and personnel lists when
 * the showCaseAllDetail callback arrives. Progress, feedback and attachments keep their complete
 * data in field lists, while their adapters show at most three rows plus either an expand toggle
 * or a link to a full-list screen. Uploads run from a picker screen through onActivityResult and
 * uploadFile to OSS, then to presenter.uploadCaseDocs; on a key error the first time since the
 * last success, new credentials are fetched and showAliOssToken retries the pending file. EventBus
 * subscriptions, registered in initView and removed in onDestroy, let other screens replace the
 * attachments, append a person or force a full reload. The team button's label, set from the IM
 * team state, decides whether a click opens the team chat, sends a join request or only shows a
 * toast.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.decoration.TimeLineDecoration;
import com.ixtevo.mobile.app.netease.file.browser.FileBrowserActivity;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseAddPersonnelActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseAttachmentActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseDescActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.CasePersonnelActivity;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseAttachmentAdapter;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseFeedbackAdapter;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CasePersonnelAdapter;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseProgressAdapter;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CancelPersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean.CaseDocResponseBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean.CaseMarchResponseBeans;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseFeedbackBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseProgressBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SignReadStatusBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.attachment.AddAttachmentBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseTeamContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseTeamPresenterImpl;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateCaseProgressReportActivity;
import com.ixtevo.mobile.app.ui.main.bean.QueryMessageJsonBean;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CaseTeamView so the presenter returns its results through the show* callbacks below;
 * callbacks this screen does not use have empty bodies.
 */
public class CanWinCaseDetailActivity extends BaseActivity<CaseTeamContract.CaseTeamPresenter> implements CaseTeamContract.CaseTeamView {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.btn_add_personnel)
    ImageView btn_add_personnel;
    @BindView(R.id.case_apply_time)
    TextView case_apply_time;
    @BindView(R.id.caseTypeName)
    TextView caseTypeName;
    @BindView(R.id.caseBizMode)
    TextView caseBizMode;
    @BindView(R.id.case_desc_record)
    TextView case_desc_record;
    @BindView(R.id.case_yuangao)
    TextView case_yuangao;
    @BindView(R.id.case_beigao)
    TextView case_beigao;
    @BindView(R.id.case_amt)
    TextView case_amt;
    @BindView(R.id.tv_personnel_1)
    TextView tv_personnel_1;
    @BindView(R.id.tv_personnel_2)
    TextView tv_personnel_2;
    @BindView(R.id.tv_personnel_3)
    TextView tv_personnel_3;

    @BindView(R.id.ll_case_desc)
    LinearLayout llCaseDesc;

    @BindView(R.id.ll_show_all_desc)
    LinearLayout ll_show_all_desc;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;


    @BindView(R.id.upload_file_btn)
    ImageView upload_file_btn;

    @BindView(R.id.state_name)
    TextView stateName;

    @BindView(R.id.prosecutor_name)
    TextView prosecutorName;

    @BindView(R.id.target_amount)
    TextView targetAmount;

    @BindView(R.id.accused_name)
    TextView accusedName;

    @BindView(R.id.attachmentCount)
    TextView attachmentCount;

    @BindView(R.id.moreIv)
    ImageView moreIv;
    @BindView(R.id.feedbackMoreIv)
    ImageView feedbackMoreIv;

    @BindView(R.id.caseProgressRecycler)
    RecyclerView caseProgressRecycler;

    @BindView(R.id.casePersonnelRecycler1)
    RecyclerView casePersonnelRecycler1;

    @BindView(R.id.casePersonnelRecycler2)
    RecyclerView casePersonnelRecycler2;
    @BindView(R.id.casePersonnelRecycler3)
    RecyclerView casePersonnelRecycler3;

    @BindView(R.id.personnelCount)
    TextView personnelCount;

    @BindView(R.id.btn_create_team)
    LinearLayout btn_create_team;

    @BindView(R.id.tv_create_team)
    TextView tv_create_team;
    @BindView(R.id.tv_attachment_null_desc)
    TextView tv_attachment_null_desc;
    @BindView(R.id.caseAttachmentRecycler)
    RecyclerView caseAttachmentRecycler;
    @BindView(R.id.ll_team_id)
    LinearLayout llTeamId;
    @BindView(R.id.feedbackRecycler)
    RecyclerView feedbackRecycler;
    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    @BindView(R.id.showAllFeedback)
    LinearLayout showAllFeedback;
    @BindView(R.id.showAllProgress)
    LinearLayout showAllProgress;
    @BindView(R.id.showAllCaseInfoDesc)
    ImageView showAllCaseInfoDesc;

    /**
     * Adapter for the feedback timeline; it is given either all of feedbackList or a three-item
     * copy, depending on feedbackExpanded.
     */
    private CaseFeedbackAdapter feedbackAdapter;
    private List<CaseFeedbackBean> feedbackList = new ArrayList<>();

    @BindView(R.id.moreAttachment)
    LinearLayout moreAttachment;


    @BindView(R.id.ll_attachment_null)
    LinearLayout ll_attachment_null;


    /**
     * Read from the intent extras in initData; the value 客户 turns on the add-personnel and upload
     * buttons and same-day attachment deletion, and it also picks the empty-attachment message.
     */
    private String lawyerType;
    /**
     * Both are assigned in bindCaseDetail from the loaded case, so they stay null until the first
     * detail callback; upload, feedback and team actions all use these field values.
     */
    private String teamId, caseId;
    /**
     * Null until the first detail arrives; the report, description and team-button handlers check
     * for that or pass it on as it is.
     */
    private CaseDetailBean caseDetailBean;
    /**
     * Set only when the memo is longer than 50 characters; the showAllCaseInfoDesc click puts it
     * in place of the 30-character preview.
     */
    private String fullCaseMemo;


    /**
     * Request codes for startActivityForResult; the file browser uses the literal 3, which
     * onActivityResult matches directly.
     */
    private final static int CAPTURE_REQUEST = 0;
    private final static int GALLERY_REQUEST = 1;
    private final static int PICK_PHOTO_REQUEST = 5;

    /**
     * Runtime permissions requested through BaseActivity.checkPermission before the photo picker
     * opens on API levels above 22.
     */
    private String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    private CaseProgressAdapter progressAdapter;
    /**
     * True while the progress timeline shows every entry; toggled by the showAllProgress click.
     */
    private boolean progressExpanded;
    private CaseAttachmentAdapter attachmentAdapter;

    /**
     * Full progress entries; the timeline decoration's position-type provider reads this list, not
     * the rows the adapter is showing.
     */
    private List<CaseProgressBean> progressList = new ArrayList<>();
    /**
     * Flattened documents from every group in caseDocBeans; refreshAttachments only appends, so
     * each caller clears this list first to avoid doubled rows.
     */
    private ArrayList<CaseAttachmentBean> attachmentList = new ArrayList<>();
    /**
     * Attachment groups as returned by the server; passed as a whole to the adapter and to
     * CaseAttachmentActivity.
     */
    private ArrayList<CaseDocResponseBean> caseDocBeans = new ArrayList<>();
    /**
     * Every person on the case, in server order; its size is shown in personnelCount and the whole
     * list goes to CasePersonnelActivity.
     */
    private ArrayList<CasePersonnelBean> personnelList = new ArrayList<>();
    /**
     * People whose belong type is 案件授权; filled during showCaseAllDetail, though their section
     * stays hidden.
     */
    private List<CasePersonnelBean> authorizedPersonnelList = new ArrayList<>();

    /**
     * Path of the upload to retry once fresh OSS credentials arrive in showAliOssToken.
     */
    private String pendingUploadPath;
    /**
     * Counts key errors since the last successful upload; only the first of them triggers a
     * credential refresh. It is read and written on the UI thread.
     */
    private int uploadFailCount = 0;

    /**
     * True while the feedback timeline shows every entry; toggled by the showAllFeedback click.
     */
    private boolean feedbackExpanded;

    private void setupProgressTimeline() {
        caseProgressRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // The list itself never scrolls vertically, so scrolling is left to the
                // surrounding layout.
                return false;
            }
        });
        caseProgressRecycler.setFocusable(false);
        caseProgressRecycler.setItemAnimator(new DefaultItemAnimator());
        TimeLineDecoration decoration = new TimeLineDecoration(this)
                .setLineColor(R.color.app_text_color_4)
                .setLineWidth(1)
                .setLineX(60)
                .setMarkerOffset(10)
                .setStartDrawable(R.drawable.case_progress_select)
                .setMiddleDrawable(R.drawable.case_progress_unselect)
                .setEndDrawable(R.drawable.case_progress_unselect)
                .setCircleRadius(6)
                .setStartOffset(6)
                .setMiddleOffset(6)
                .setDotColor(R.color.app_text_color_4)
                .setItemProvider(new TimeLineDecoration.SimpleItemInfoProvider() {
                    // 节点类型：首项 1，末项 2，自定义 6，其余 0
                    @Override
                    public int getPositionType(int position) {
                        // Position 0 is tested first, so a one-entry list gets type 1, not 2. With
                        // three entries and none custom the types are 1, 0, 2.
                        if (position == 0) return 1;
                        if (position == progressList.size() - 1)
                            return 2;
                        if (progressList.get(position).isCustom())
                            return 6;
                        return 0;
                    }

                });
        caseProgressRecycler.addItemDecoration(decoration);
        progressAdapter = new CaseProgressAdapter(progressList, this);
        caseProgressRecycler.setAdapter(progressAdapter);
        // Replaces the default animator set above with one whose add and remove animations last
        // 500 ms.
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(500);
        animator.setRemoveDuration(500);
        caseProgressRecycler.setItemAnimator(animator);
    }

    /**
     * Rebuilds the attachment section from caseDocBeans: flattens the groups into attachmentList,
     * then shows either an empty hint or up to three rows plus the "more" link, and writes the
     * total count.
     */
    private void refreshAttachments() {
        // No groups at all goes to the else branch; groups that hold no documents are handled
        // inside as an empty result too.
        if (!StringUtils.isListEmpty(caseDocBeans)) {
            for (CaseDocResponseBean bean : caseDocBeans) {
                attachmentList.addAll(bean.getDocList());
            }
            // Groups exist but every doc list was empty, so the empty hint is shown.
            if (StringUtils.isListEmpty(attachmentList)) {
                ll_attachment_null.setVisibility(View.VISIBLE);
                // Clients are asked to upload; every other user type is told to wait for the party
                // to upload.
                if ("客户".equals(lawyerType)) {
                    tv_attachment_null_desc.setText("请上传案件相关资料附件");
                } else {
                    tv_attachment_null_desc.setText("等待当事人上传案件相关附件");
                }


                caseAttachmentRecycler.setVisibility(View.GONE);
                moreAttachment.setVisibility(View.GONE);
            } else {
                ll_attachment_null.setVisibility(View.GONE);
                caseAttachmentRecycler.setVisibility(View.VISIBLE);
                // More than three documents shows only the first three and reveals the "more"
                // link; for example, 5 documents show 3 rows while the count reads "(5)".
                if (attachmentList.size() > 3) {
                    ArrayList<CaseAttachmentBean> top3 = new ArrayList<>();
                    top3.add(attachmentList.get(0));
                    top3.add(attachmentList.get(1));
                    top3.add(attachmentList.get(2));
                    attachmentAdapter.setAttachments(top3);
                    moreAttachment.setVisibility(View.VISIBLE);
                } else {
                    attachmentAdapter.setAttachments(attachmentList);
                    moreAttachment.setVisibility(View.GONE);
                }
                // The adapter also gets the groups and caseId, so bindCaseDetail must have set
                // caseId before this runs.
                attachmentAdapter.setDocInfo(caseDocBeans, caseId);
            }
            attachmentCount.setText("(" + attachmentList.size() + ")");
        } else {
            attachmentCount.setText("(" + attachmentList.size() + ")");
            ll_attachment_null.setVisibility(View.VISIBLE);
            if ("客户".equals(lawyerType)) {
                tv_attachment_null_desc.setText("请上传案件相关资料附件");
            } else {
                tv_attachment_null_desc.setText("等待当事人上传案件相关附件资料");
            }


            caseAttachmentRecycler.setVisibility(View.GONE);
            moreAttachment.setVisibility(View.GONE);
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_detail_can_win;
    }


    /**
     * Opens the source chooser; its answer comes back under PICK_PHOTO_REQUEST and decides between
     * gallery, camera and file browser.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PickPhotoActivity.class);
        intent.putExtra("enterType", "2");
        startActivityForResult(intent, PICK_PHOTO_REQUEST);
    }

    /**
     * Shows a centered popup, 48 dp narrower than the display and 280 dp high, for typing case
     * feedback. The declared BadTokenException is the one a window throws when it is shown without
     * a valid token.
     */
    private void showFeedbackDialog() throws WindowManager.BadTokenException {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_case_feedback_layout, null);
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(contentView)
                .setSize(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(48), ScreenUtil.dip2px(280))
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create();
        popupWindow.showAtLocation(rl_root, Gravity.CENTER, 0, 0);
        TextView btn_submit = contentView.findViewById(R.id.btn_submit);
        TextView btn_cancel = contentView.findViewById(R.id.btn_cancel);
        EditText editTextContent = contentView.findViewById(R.id.feedbackEt);
        ImageView iv_Close = contentView.findViewById(R.id.close);

        // One listener serves close, cancel and submit; the popup is dismissed first on every
        // click.
        View.OnClickListener listener = v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            switch (v.getId()) {

                case R.id.btn_cancel:
                case R.id.close:
                    popupWindow.dismiss();
                    break;
                case R.id.btn_submit:
                    // Blank text only shows a toast and sends nothing.
                    if (StringUtils.isEmpty(editTextContent.getText().toString())) {
                        ToastHelper2.showToast("请输入意见反馈内容");
                        return;
                    }
                    popupWindow.dismiss();
                    ProgressHelper.showProgressHud(this);
                    // The presenter's answer arrives in showAddCaseFeedback, which reloads the
                    // whole case so the new entry appears.
                    mPresenter.addCaseFeedback(caseId, editTextContent.getText().toString());
                    break;
            }
        };
        iv_Close.setOnClickListener(listener);
        btn_cancel.setOnClickListener(listener);
        btn_submit.setOnClickListener(listener);
    }

    /**
     * Uploads one local file to OSS and, on success, registers the resulting object key with the
     * case through the presenter.
     */
    private void uploadFile(final String path) {
        try {
            // A copy goes to the app's temp directory; an IOException here is only printed and the
            // upload still goes ahead with the original file.
            FileUtils.copyFile(new File(path), FileUtils.getTempDirPath() + FileUtil.getFileNameFromPath(path), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Object key is "YHC/" followed by 10 random characters, so every upload gets its own key
        // even for the same file.
        OssUploader.getInstance().uploadFile(this, "YHC/" + StringUtils.randomString(10), new File(path), new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String objectKey, int index) {
                Logger2.info("------upload url--------" + objectKey);
                // The reset runs on the UI thread because the failure handler reads and increments
                // the counter there.
                runOnUiThread(() -> uploadFailCount = 0);
                // Called from the uploader's callback as is; the case ID used is whatever the
                // field holds at that moment.
                mPresenter.uploadCaseDocs(caseId, objectKey);
            }

            @Override
            public void onProgress2(String objectKey, long currentSize, long totalSize) {
            }

            @Override
            public void onFailure2(String errorCode, String message, int index) {
                // The progress HUD is dismissed on every failure, including the one that triggers
                // a retry.
                ProgressHelper.dismissProgressHud();
                runOnUiThread(() -> {
                    // The first key error since the last success triggers one token refresh and a
                    // retry via pendingUploadPath in showAliOssToken; every other failure toasts
                    // its message.
                    if (("InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode))
                            && ++uploadFailCount == 1) {
                        if (UserSessionManager.getInstance().isLoggedIn()) {
                            pendingUploadPath = path;
                            mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                        }
                        // The uploader is reset before the retry so the next upload can start
                        // again after new credentials are stored.
                        OssUploader.reset();
                        return;
                    }
                    ToastHelper2.showToast(message);
                });
            }
        });
    }

    /**
     * Sends a join request for teamId through the IM team service; on success it relabels the
     * button and opens the team chat.
     */
    private void applyJoinTeam3() {
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId, null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {

                // After this label change, later clicks on the team button open the chat directly.
                tv_create_team.setText("进入群组");
                ToastHelper2.showToast(getString(R.string.team_join_success, team.getName()));

                // 进入群组会话
                SessionHelper.startTeamSession(CanWinCaseDetailActivity.this, teamId);
            }

            @Override
            public void onFailed(int code) {

                // Each of the three listed codes maps to its own string-resource toast; any other
                // code is shown raw in the toast text.
                if (code == 808) {
                    ToastHelper2.showToast(getResources().getString(R.string.team_apply_to_join_send_success));
                } else if (code == 809) {
                    ToastHelper2.showToast(getResources().getString(R.string.has_exist_in_team));
                } else if (code == 806) {
                    ToastHelper2.showToast(getResources().getString(R.string.team_num_limit));
                } else {
                    ToastHelper2.showToast("failed, error code =" + code);
                }
            }

            // Exceptions are ignored, so no message appears in that case.
            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Binds views, subscribes to EventBus and sets the title bar, then builds the list adapters
     * that the later presenter callbacks fill.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvCenter.setText("案件详情");
        tvTitleRight.setText("进度报告");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        MobclickAgent.onEvent(this, "caseDetailPageFromCaseCenterPV");
        // The adapters created in these setup calls must exist before showCaseAllDetail or
        // refreshAttachments uses them.
        setupFeedbackList();
        setupProgressTimeline();
        setupAttachmentList();
        setupPersonnelLists();
    }

    /**
     * Sets up the non-scrolling attachment list bound to attachmentList and adds long-click
     * deletion.
     */
    private void setupAttachmentList() {
        DividerDecoration dividerDecoration = new DividerDecoration(R.color.app_text_color_5, 1, 0, 0);
        dividerDecoration.setDrawLastItem(false);
        caseAttachmentRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        caseAttachmentRecycler.setFocusable(false);
        caseAttachmentRecycler.setItemAnimator(new DefaultItemAnimator());
        attachmentAdapter = new CaseAttachmentAdapter(attachmentList, this);
        caseAttachmentRecycler.setAdapter(attachmentAdapter);
        attachmentAdapter.setItemLongClickListener(new CaseAttachmentAdapter.ItemLongClickListener() {
            @Override
            public void onItemLongClick(CaseAttachmentBean bean) {
                // Deletion is offered only to clients and only for a document whose date equals
                // today's yyyyMMdd; a document dated any other day ignores the long click.
                if (!TextUtils.isEmpty(lawyerType) && lawyerType.equals("客户")
                        && bean.getDocDate().equals(DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyyMMdd"))
                ) {
                    DialogUtils.showConfirmDialog(CanWinCaseDetailActivity.this, "温馨提示", "是否删除此附件", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            ProgressHelper.showProgressHud(CanWinCaseDetailActivity.this);
                            // Shows the HUD and deletes by document id through the presenter.
                            mPresenter.deleteCaseDocs(bean.getId());
                        }
                    });
                }
            }
        });

    }

    /**
     * Same timeline setup as the progress list, but bound to feedbackList and CaseFeedbackAdapter.
     */
    private void setupFeedbackList() {
        feedbackRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        feedbackRecycler.setFocusable(false);
        feedbackRecycler.setItemAnimator(new DefaultItemAnimator());
        TimeLineDecoration decoration = new TimeLineDecoration(this)
                .setLineColor(R.color.app_text_color_4)
                .setLineWidth(1)
                .setLineX(60)
                .setMarkerOffset(10)
                .setStartDrawable(R.drawable.case_progress_select)
                .setMiddleDrawable(R.drawable.case_progress_unselect)
                .setEndDrawable(R.drawable.case_progress_unselect)
                .setCircleRadius(6)
                .setStartOffset(6)
                .setMiddleOffset(6)
                .setDotColor(R.color.app_text_color_4)
                .setItemProvider(new TimeLineDecoration.SimpleItemInfoProvider() {
                    // 节点类型：首项 1，末项 2，自定义 6，其余 0
                    @Override
                    public int getPositionType(int position) {
                        // Types are computed against the full feedbackList, as in the progress
                        // timeline.
                        if (position == 0) return 1;
                        if (position == feedbackList.size() - 1)
                            return 2;
                        if (feedbackList.get(position).isCustom())
                            return 6;
                        return 0;
                    }

                });
        feedbackRecycler.addItemDecoration(decoration);
        feedbackAdapter = new CaseFeedbackAdapter(feedbackList, this);
        feedbackRecycler.setAdapter(feedbackAdapter);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(500);
        animator.setRemoveDuration(500);
        feedbackRecycler.setItemAnimator(animator);
    }

    /**
     * Makes the three personnel lists non-scrolling; their adapters are created fresh in each
     * showCaseAllDetail call.
     */
    private void setupPersonnelLists() {
        DividerDecoration dividerDecoration = new DividerDecoration(R.color.app_text_color_5, 1, ScreenUtil.dip2px(66), ScreenUtil.dip2px(12));
        dividerDecoration.setDrawLastItem(false);
        casePersonnelRecycler1.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        casePersonnelRecycler1.setFocusable(false);
        casePersonnelRecycler1.setItemAnimator(new DefaultItemAnimator());
        casePersonnelRecycler2.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        casePersonnelRecycler2.setFocusable(false);
        casePersonnelRecycler2.setItemAnimator(new DefaultItemAnimator());
        casePersonnelRecycler3.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        casePersonnelRecycler3.setFocusable(false);
        casePersonnelRecycler3.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> caseCenters) {

    }


    /**
     * Results are handled only when resultCode is RESULT_OK and data is present; cancelled pickers
     * do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK && result != null) {
            switch (requestCode) {
                // Camera result: the captured file path comes back in the "file_path" extra and is
                // uploaded at once.
                case CAPTURE_REQUEST: {
                    String path = result.getStringExtra("file_path");
                    Logger2.error(path);
                    ProgressHelper.showProgressHud(this);
                    uploadFile(path);
                }
                break;
                // Gallery result: each selected photo starts its own upload, and the HUD is shown
                // once per photo.
                case GALLERY_REQUEST:
                    Serializable stringArrayList = result.getExtras().getSerializable("photo_list");
                    // toPhotoList returns null for a missing or non-list extra, and the empty
                    // check below skips that case.
                    List<PhotoInfo> photoInfoList = toPhotoList(stringArrayList);
                    Logger2.error(JsonUtils.getGson().toJson(photoInfoList));
                    if (!StringUtils.isListEmpty(photoInfoList)) {
                        for (int i = 0; i < photoInfoList.size(); i++) {
                            PhotoInfo photoInfo = photoInfoList.get(i);
                            String path = photoInfo.getAbsolutePath();
                            ProgressHelper.showProgressHud(CanWinCaseDetailActivity.this);
                            uploadFile(path);
                        }
                    }
                    break;
                // The chooser's "finishAcitity" extra (spelled as it is) names the source;
                // anything other than the three values does nothing.
                case PICK_PHOTO_REQUEST:
                    String finishActivity = result.getStringExtra("finishAcitity");
                    if ("gallery".equals(finishActivity)) {
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = true;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;

                        // Gallery picking allows multi-select of up to 9 images without cropping,
                        // and the result returns as GALLERY_REQUEST.
                        PickImageActivity.start(this, GALLERY_REQUEST, 1,
                                option.outputPath, option.multiSelect, 9, false, option.crop,
                                option.cropOutputImageWidth, option.cropOutputImageHeight);
                    } else if ("camera".equals(finishActivity)) {
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = false;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        // Camera picking takes a single image without cropping, and the result
                        // returns as CAPTURE_REQUEST.
                        PickImageActivity.start(this, CAPTURE_REQUEST, 2,
                                option.outputPath, option.multiSelect, 1, false, option.crop,
                                option.cropOutputImageWidth, option.cropOutputImageHeight);
                    } else if ("local".equals(finishActivity)) {
                        // The file browser answers with request code 3, handled by the next case.
                        FileBrowserActivity.startActivityForResult(CanWinCaseDetailActivity.this, 3);
                    }
                    break;
                case 3:
                    // The chosen file's path comes back in the "EXTRA_DATA_PATH" extra.
                    String path = result.getStringExtra("EXTRA_DATA_PATH");
                    ProgressHelper.showProgressHud(this);
                    uploadFile(path);
                    break;
            }
        }
    }

    /**
     * Another screen posted a new attachment grouping; both lists are cleared before
     * refreshAttachments appends, then the section is rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAttachmentEvent(AddAttachmentBean caseAttachmentBean) {
        caseDocBeans.clear();
        attachmentList.clear();
        caseDocBeans.addAll(caseAttachmentBean.caseDocResponseBeans);
        refreshAttachments();
    }

    /**
     * Appends the person and updates the count only; the three personnel lists are not rebuilt
     * until the next full load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPersonnelEvent(CasePersonnelBean personnelBean) {
        personnelList.add(personnelBean);
        personnelCount.setText("(" + personnelList.size() + ")");
    }

    /**
     * Removing someone elsewhere invalidates local lists, so they are cleared and the whole case
     * is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelPersonnelEvent(CancelPersonnelBean cancelPersonnelBean) {
        personnelList.clear();
        authorizedPersonnelList.clear();
        progressList.clear();
        attachmentList.clear();
        mPresenter.getCaseAllDetailInfo(caseId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts loading: shows the HUD, requests the case, fetches OSS credentials if none are
     * stored, and marks the opening message as read when that applies.
     */
    @Override
    protected void initData() {
        ProgressHelper.showProgressHud(this);
        Bundle bundle = getIntent().getExtras();
        // This local caseId is used only for the requests in this method; the field of the same
        // name is set later by bindCaseDetail.
        String caseId = bundle.getString("caseId");
        lawyerType = getIntent().getExtras().getString("lawyerType");
        mPresenter.getCaseAllDetailInfo(caseId);
        // Credentials are requested only when no access key is stored and the session has a
        // non-empty user id.
        if (StringUtils.isEmpty(AppPrefs.getOssAccessKey()) && !StringUtils.isEmpty(UserSessionManager.getInstance().getUserInfo().userId)) {
            mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
        }

        String messageId = getIntent().getExtras().getString("messageId");
        String readStatus = getIntent().getExtras().getString("readStatus");
        // A read-status update is sent only when online, with a message id present and readStatus
        // equal to "1".
        if (NetworkUtil.isNetAvailable(this)) {
            if (!TextUtils.isEmpty(messageId) &&
                    !TextUtils.isEmpty(readStatus) && readStatus.equals("1")) {
                mPresenter.setMessagesReadStatus(new QueryMessageJsonBean(caseId, messageId, "message"));
            }
        }
    }

    /**
     * Routes the header, section and action clicks; most navigation checks the network first and
     * shows a toast when offline.
     */
    @OnClick({R.id.ll_show_all_desc, R.id.morePersonnel, R.id.moreAttachment, R.id.ll_title_left, R.id.tv_title_right, R.id.sstzBTN,
            R.id.zhixingBTN, R.id.btn_add_personnel, R.id.btn_create_team, R.id.ll_feedback_btn, R.id.upload_file_btn,
            R.id.showAllProgress, R.id.showAllFeedback, R.id.showAllCaseInfoDesc
    })
    public void onViewClicked(View view) {
        // Repeated fast taps are dropped so one tap cannot open a screen twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_show_all_desc:
                if (NetworkUtil.isNetAvailable(this)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("caseDetailBean", caseDetailBean);
                    readyGo(CaseDescActivity.class, bundle);
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }

                break;

            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_feedback_btn:
                showFeedbackDialog();
                break;
            case R.id.showAllProgress:
                // Toggle between the full list (arrow rotated 90 degrees) and the first three
                // entries.
                if (!progressExpanded) {
                    progressAdapter.setProgressList(progressList);
                    moreIv.setRotation(90f);
                    progressExpanded = true;
                } else {
                    List<CaseProgressBean> topThree = new ArrayList<>();
                    // The toggle is made visible only when there are more than three entries, so
                    // indexes 0 to 2 exist here.
                    topThree.add(progressList.get(0));
                    topThree.add(progressList.get(1));
                    topThree.add(progressList.get(2));
                    progressAdapter.setProgressList(topThree);
                    moreIv.setRotation(0f);
                    progressExpanded = false;
                }
                break;

            case R.id.showAllFeedback:
                if (!feedbackExpanded) {
                    feedbackAdapter.setFeedbacks(feedbackList);
                    feedbackMoreIv.setRotation(90f);
                    feedbackExpanded = true;
                } else {
                    List<CaseFeedbackBean> topThree = new ArrayList<>();
                    // Same three-item collapse as progress; showAllFeedback is visible only for
                    // more than three feedback entries.
                    topThree.add(feedbackList.get(0));
                    topThree.add(feedbackList.get(1));
                    topThree.add(feedbackList.get(2));
                    feedbackAdapter.setFeedbacks(topThree);
                    feedbackMoreIv.setRotation(0f);
                    feedbackExpanded = false;
                }
                break;
            case R.id.morePersonnel:
                if (NetworkUtil.isNetAvailable(this)) {
                    Bundle bundle = new Bundle();
                    // The full personnel list is passed along with caseId and lawyerType so the
                    // next screen can show and edit it.
                    bundle.putSerializable("caseLawyerBeans", personnelList);
                    bundle.putString("caseId", caseId);
                    bundle.putString("lawyerType", lawyerType);
                    readyGo(CasePersonnelActivity.class, bundle);
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }

                break;
            case R.id.moreAttachment:
                if (NetworkUtil.isNetAvailable(this)) {
                    Bundle bundle = new Bundle();
                    // The grouped documents, not the flattened list, go to the full attachment
                    // screen.
                    bundle.putSerializable("caseAttachmentBeans", caseDocBeans);
                    bundle.putString("caseId", caseId);
                    bundle.putString("lawyerType", lawyerType);
                    readyGo(CaseAttachmentActivity.class, bundle);
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }

                break;
            case R.id.upload_file_btn:
                if (NetworkUtil.isNetAvailable(this)) {
                    // Runtime permissions exist from API 23, so older versions open the picker
                    // directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        checkPermission(new PermissionListener() {
                            @Override
                            public void superPermission() {
                                openPhotoPicker();
                            }
                        }, permissions);
                    } else {
                        openPhotoPicker();
                    }
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }

                break;
            case R.id.btn_add_personnel:
                if (NetworkUtil.isNetAvailable(this)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("caseId", caseId);
                    readyGo(CaseAddPersonnelActivity.class, bundle);
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }

                break;
            case R.id.btn_create_team:
                if (NetworkUtil.isNetAvailable(this)) {
                    // Does nothing until a case has been bound, because teamId and the label come
                    // from bindCaseDetail.
                    if (!StringUtils.isNull(caseDetailBean)) {
                        // The label set in bindCaseDetail or applyJoinTeam3 picks the action: open
                        // chat, apply to join, or toast that the team is not created yet.
                        if (tv_create_team.getText().toString().equals("进入群组")) {
                            SessionHelper.startTeamSession(this, teamId);
                        } else if (tv_create_team.getText().toString().equals("申请入群")) {
                            applyJoinTeam3();
                        } else {
                            ToastHelper2.showToast("等待群组创建");
                        }
                    }
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }

                break;
            case R.id.sstzBTN:
                // Opens CaseApplyActivity with image key "st" and the debtor name; the zhixingBTN
                // case below does the same with "zx".
                Bundle bundle2 = new Bundle();
                bundle2.putString("imgStr", "st");
                bundle2.putString("debtorName", caseDetailBean.getDebtorName());
                readyGo(CaseApplyActivity.class, bundle2);
                break;

            case R.id.zhixingBTN:
                Bundle bundle4 = new Bundle();
                bundle4.putString("imgStr", "zx");
                bundle4.putString("debtorName", caseDetailBean.getDebtorName());
                readyGo(CaseApplyActivity.class, bundle4);
                break;

            case R.id.tv_title_right:
                // No report can be started before the case detail is loaded.
                if (StringUtils.isNull(caseDetailBean)) break;
                Bundle bundle3 = new Bundle();
                bundle3.putString("debtorName", caseDetailBean.getDebtorName());
                bundle3.putString("creditorName", caseDetailBean.getCreditorName());
                bundle3.putString("caseId", caseDetailBean.getCaseId());
                readyGo(CreateCaseProgressReportActivity.class, bundle3);
                AnalyticsEvents.trackReportExportPageView("案件进度报告", "案件详情");
                break;
            case R.id.showAllCaseInfoDesc:
                // Shows the full memo in place of the 30-character preview and hides the expand
                // icon.
                case_desc_record.setText(fullCaseMemo);
                showAllCaseInfoDesc.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddCaseFeedback(Object object) {
        ToastHelper2.showToast("意见提交成功");
        mPresenter.getCaseAllDetailInfo(caseId);
    }

    @Override
    public void showCaseDocs(ArrayList<CaseDocResponseBean> caseDocResponseBeans) {
        ProgressHelper.dismissProgressHud();
        attachmentList.clear();
        caseDocBeans.clear();
        caseDocBeans.addAll(caseDocResponseBeans);
        refreshAttachments();
    }

    /**
     * Copies one case's detail into the header views and fields, and sets the team button and
     * operation bar from the IM team state and the outer-lawyer flag.
     */
    private void bindCaseDetail(CaseDetailBean bean) {
        caseDetailBean = bean;
        teamId = bean.getTeamId();

        // No team id yet: the button turns gray and its label is the one that makes clicks only
        // show a toast.
        if (StringUtils.isEmpty(teamId)) {
            btn_create_team.setBackground(getResources().getDrawable(R.drawable.common_gray_rect_select));
            tv_create_team.setText("等待群组创建");
            // An outer lawyer ("Y") never sees the operation bar, with or without a team.
            if (bean.getIsOuterLawyer().equals("Y")) {
                ll_operate.setVisibility(View.GONE);
            } else {
                ll_operate.setVisibility(View.VISIBLE);
            }
        } else {
            // A team found in the local cache is used at once; isMyTeam picks between "enter" and
            // "apply" labels.
            Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
            if (team != null) {
                if (team.isMyTeam()) {
                    tv_create_team.setText("进入群组");
                } else {
                    tv_create_team.setText("申请入群");
                }
                if (bean.getIsOuterLawyer().equals("Y")) {
                    ll_operate.setVisibility(View.GONE);
                } else {
                    ll_operate.setVisibility(View.VISIBLE);
                }
            } else {
                // Not cached, so the team is fetched asynchronously; the labels and bar update
                // when the callback runs, and a failed fetch hides the operation bar.
                NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                    @Override
                    public void onResult(boolean success, Team result, int code) {
                        if (success && result != null) {
                            if (result.isMyTeam()) {
                                tv_create_team.setText("进入群组");
                            } else {
                                tv_create_team.setText("申请入群");
                            }
                            if (bean.getIsOuterLawyer().equals("Y")) {
                                ll_operate.setVisibility(View.GONE);
                            } else {
                                ll_operate.setVisibility(View.VISIBLE);
                            }

                        } else {
                            ll_operate.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
        Logger2.error("lawyerType: " + lawyerType);
        // Only clients get the add-personnel and upload buttons.
        if (!TextUtils.isEmpty(lawyerType) && lawyerType.equals("客户")) {
            btn_add_personnel.setVisibility(View.VISIBLE);
            upload_file_btn.setVisibility(View.VISIBLE);
        } else {
            btn_add_personnel.setVisibility(View.GONE);
            upload_file_btn.setVisibility(View.GONE);
        }

        // From here on caseId holds the loaded case's id, which uploads, feedback and attachment
        // requests use.
        caseId = bean.getCaseId();
        llTeamId.setVisibility(View.GONE);
        llCaseDesc.setVisibility(View.VISIBLE);

        stateName.setText(bean.getStatusDesc());
        // An empty amount is read as "0"; any other value must be numeric text for the BigDecimal
        // constructor.
        BigDecimal bigDecimal = new BigDecimal(TextUtils.isEmpty(bean.getCaseAmtDesc()) ? "0" : bean.getCaseAmtDesc());

        targetAmount.setText(AppHelper.trimTrailingZeros(bigDecimal.toString()));

        case_yuangao.setText(bean.getCreditorName());
        case_beigao.setText(bean.getDebtorName());
        // The same trimmed amount is shown here followed by the 万元 unit.
        case_amt.setText(AppHelper.trimTrailingZeros(bigDecimal.toString()) + "万元");
        // Both parts must be present; for example, an 8-digit date and a 6-digit time join into 14
        // digits, which are parsed and shown as yyyy-MM-dd HH:mm:ss.
        if (StringUtils.isEmpty(bean.getApplyDate()) || StringUtils.isEmpty(bean.getApplyTime())) {
            case_apply_time.setText("");
        } else {
            Date date = DateUtils.parseDate(bean.getApplyDate() + bean.getApplyTime(), "yyyyMMddHHmmss");
            String s = DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss");
            case_apply_time.setText(s);
        }
        // A memo over 50 characters shows only its first 30 plus "..."; for example, a
        // 60-character memo shows 30 characters and keeps the full text in fullCaseMemo.
        if (bean.getCaseMemo() != null && bean.getCaseMemo().length() > 50) {
            fullCaseMemo = bean.getCaseMemo();
            ll_show_all_desc.setVisibility(View.VISIBLE);
            case_desc_record.setText(bean.getCaseMemo().substring(0, 30) + "...");
        } else {
            ll_show_all_desc.setVisibility(View.GONE);
            case_desc_record.setText(StringUtils.isEmpty(bean.getCaseMemo()) ? "无" : bean.getCaseMemo());
        }
        if (!StringUtils.isEmpty(bean.getCaseBizMode())) {
            caseBizMode.setText(AppHelper.getServiceTypeName(bean.getCaseBizMode()));
        } else {
            caseBizMode.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(bean.getCaseTypeName())) {
            caseTypeName.setText(bean.getCaseTypeName());
        } else {
            caseTypeName.setVisibility(View.GONE);
        }
        // The type/mode row is hidden only when both values are empty.
        if (StringUtils.isEmpty(bean.getCaseBizMode()) && StringUtils.isEmpty(bean.getCaseTypeName())) {
            llCaseDesc.setVisibility(View.GONE);
        }
        // Widths reserved beside the names, in dp: a 4-character status gives 3 + 52 + 19 + 24 =
        // 98 dp, and the names may use the screen width minus that amount in pixels.
        int fixedWidth = ScreenUtil.dip2px(3 + bean.getStatusDesc().length() * 13 + 19 + 24);
        int remainingWidth = ScreenUtil.screenWidth - fixedWidth;
        // On a screen narrower than the reserved width, no max width is set.
        if (remainingWidth > 0) {
            accusedName.setMaxWidth(remainingWidth);
            prosecutorName.setMaxWidth(remainingWidth);
        }
        prosecutorName.setText(bean.getCreditorName());
        accusedName.setText(bean.getDebtorName());
    }

    @Override
    public void showCaseDetail(CaseDetailBean caseDetailBean) {
        if (!StringUtils.isNull(caseDetailBean)) {
            bindCaseDetail(caseDetailBean);
        }
    }

    @Override
    public void createTeamSuccess(String teamId) {

    }

    @Override
    public void showMessagesReadStatus(Object object) {
        int position = getIntent().getIntExtra("position", -1);
        if (position > -1) {
            EventBus.getDefault().post(new SignReadStatusBean(position));
        }
    }

    @Override
    public void showCasePersonnel(CasePersonnelBean casePersonnelBean) {

    }

    @Override
    public void showAliOssToken(AliOssResponse data) {
        ProgressHelper.dismissProgressHud();
        if (data != null) {
            AppPrefs.setOssAccessKey(data.getAccessKeyId());
            AppPrefs.setOssSecretKey(data.getAccessKeySecret());
            AppPrefs.setOssEndPoint(data.getEndPoint());
            AppPrefs.setOssBucketName(data.getBucketName());
            AppPrefs.setOssSecurityToken(data.getSecurityToken());
            if (!TextUtils.isEmpty(pendingUploadPath)) {
                uploadFile(pendingUploadPath);
            }
        }
    }

    @Override
    public void showCancelPersonnel(int status) {

    }

    /**
     * Casts the "photo_list" extra to a list of PhotoInfo; only the list type is checked, not its
     * elements, and null comes back for anything else.
     */
    private List<PhotoInfo> toPhotoList(Serializable serializable) {
        if (serializable != null && serializable instanceof List) {
            @SuppressWarnings("unchecked")
            List<PhotoInfo> photoInfos = (List<PhotoInfo>) serializable;
            return photoInfos;
        }
        return null;
    }

    @Override
    public void showCaseCount(String totalCount) {

    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean caseAllDetailBean) {

        if (!StringUtils.isNull(caseAllDetailBean)) {
            // The header is bound first because it sets caseId, which refreshAttachments passes to
            // the adapter further down.
            if(!StringUtils.isNull(caseAllDetailBean.getCaseDetailBean())){
                bindCaseDetail(caseAllDetailBean.getCaseDetailBean());
            }

            // An empty or missing feedback list hides the whole feedback section; more than three
            // entries shows the first three and the expand toggle.
            if (!StringUtils.isListEmpty(caseAllDetailBean.getCaseFeedBacks())) {
                feedbackList.clear();
                feedbackList.addAll(caseAllDetailBean.getCaseFeedBacks());
                if (feedbackList.size() > 3) {
                    showAllFeedback.setVisibility(View.VISIBLE);
                    List<CaseFeedbackBean> topThree = new ArrayList<>();
                    topThree.add(feedbackList.get(0));
                    topThree.add(feedbackList.get(1));
                    topThree.add(feedbackList.get(2));
                    feedbackAdapter.setFeedbacks(topThree);
                } else {
                    showAllFeedback.setVisibility(View.GONE);
                    feedbackAdapter.setFeedbacks(feedbackList);
                }
                ll_feedback.setVisibility(View.VISIBLE);
            } else {
                ll_feedback.setVisibility(View.GONE);
            }

            CaseMarchResponseBeans caseMarchResponseBeans = caseAllDetailBean.getCaseMarchResponseBean();

            // Groups are replaced here, and the flattened list is rebuilt below after
            // attachmentList is cleared.
            caseDocBeans.clear();
            if (caseAllDetailBean.getCaseDocResponseBeans() != null) {
                caseDocBeans.addAll(caseAllDetailBean.getCaseDocResponseBeans());
            }
            if (caseMarchResponseBeans != null) {
                List<CaseProgressBean> caseProgressBeans = caseMarchResponseBeans.getMarchBeanList();
                progressList.clear();
                if (!StringUtils.isListEmpty(caseProgressBeans)) {
                    progressList.addAll(caseProgressBeans);
                    // Same rule as feedback: above three entries the adapter gets the first three
                    // and the toggle is shown; for example, 4 entries show 3 rows.
                    if (progressList.size() > 3) {
                        showAllProgress.setVisibility(View.VISIBLE);
                        List<CaseProgressBean> topThree = new ArrayList<>();
                        topThree.add(progressList.get(0));
                        topThree.add(progressList.get(1));
                        topThree.add(progressList.get(2));
                        progressAdapter.setProgressList(topThree);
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
            attachmentList.clear();
            refreshAttachments();
            List<CasePersonnelBean> casePersonnelBeans = caseAllDetailBean.getCaseLawyerBeans();
            personnelList.clear();
            authorizedPersonnelList.clear();
            // The count includes every entry, even those with a missing belong type that are
            // skipped in the split below.
            personnelList.addAll(casePersonnelBeans);
            personnelCount.setText("(" + personnelList.size() + ")");
            List<CasePersonnelBean> workTeamList = new ArrayList<>();
            List<CasePersonnelBean> instructorList = new ArrayList<>();
            // Entries are split by belong type into the team group, the client group and the
            // authorized group; null entries, empty types and any other value are left out.
            for (CasePersonnelBean casePersonnelBean : personnelList) {
                if (casePersonnelBean == null || StringUtils.isEmpty(casePersonnelBean.getUserBelongType()))
                    continue;
                if (casePersonnelBean.getUserBelongType().equals("赢火虫团队")) {
                    workTeamList.add(casePersonnelBean);
                } else if (casePersonnelBean.getUserBelongType().equals("客户")) {
                    instructorList.add(casePersonnelBean);
                } else if (casePersonnelBean.getUserBelongType().equals("案件授权")) {
                    authorizedPersonnelList.add(casePersonnelBean);
                }
            }
            // New adapters are made on each load, so the lists always show this response's
            // grouping.
            CasePersonnelAdapter personnelAdapter1 = new CasePersonnelAdapter(workTeamList, this, lawyerType);
            casePersonnelRecycler1.setAdapter(personnelAdapter1);

            CasePersonnelAdapter personnelAdapter2 = new CasePersonnelAdapter(instructorList, this, lawyerType);
            casePersonnelRecycler2.setAdapter(personnelAdapter2);

            // An empty group hides its heading; the matching list simply has no rows.
            if (StringUtils.isListEmpty(workTeamList)) {
                tv_personnel_1.setVisibility(View.GONE);
            }

            if (StringUtils.isListEmpty(instructorList)) {
                tv_personnel_2.setVisibility(View.GONE);
            }

            // The authorized group is collected but its heading and list are hidden.
            tv_personnel_3.setVisibility(View.GONE);
            casePersonnelRecycler3.setVisibility(View.GONE);

        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public CaseTeamContract.CaseTeamPresenter initPresenter() {
        return new CaseTeamPresenterImpl(this, this);
    }
}
