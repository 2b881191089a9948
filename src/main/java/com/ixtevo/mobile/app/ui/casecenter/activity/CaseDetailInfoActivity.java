/*
 * Shows one case's full detail screen: summary fields, feedback and progress timelines, grouped
 * attachments, personnel split by role, and an instant-messaging team entry. initData asks the
 * presenter for the combined detail, and showCaseAllDetail receives it. That method refills the
 * shared lists, then calls bindCaseDetail and refreshAttachments to drive the views. Uploads start
 * from a chooser screen and pass through onActivityResult to uploadCaseFile, which sends them to
 * object storage through OssUploader and hands the stored URL to the presenter. EventBus events
 * can add attachments, add members or force a full reload, so the activity registers in initView
 * and unregisters in onDestroy.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.Manifest;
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
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseAttachmentAdapter;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseFeedbackAdapter;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CasePersonnelAdapter;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseProgressAdapter;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CancelPersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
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
import com.ixtevo.mobile.app.widget.ObservableScrollView;
import com.google.android.material.tabs.TabLayout;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements every view callback of CaseTeamContract.CaseTeamView. Several of them are empty
 * because this screen does not use those results.
 */
public class CaseDetailInfoActivity extends BaseActivity<CaseTeamContract.CaseTeamPresenter> implements CaseTeamContract.CaseTeamView {


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.state_name)
    TextView stateName;
    @BindView(R.id.target_amount)
    TextView targetAmount;
    @BindView(R.id.prosecutor_name)
    TextView prosecutorName;
    @BindView(R.id.prosecutor_area)
    TextView prosecutorArea;
    @BindView(R.id.accused_name)
    TextView accusedName;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.tv_create_team)
    TextView tv_create_team;
    @BindView(R.id.btn_create_team)
    LinearLayout btn_create_team;
    @BindView(R.id.ll_team_id)
    LinearLayout llTeamId;
    @BindView(R.id.case_yuangao)
    TextView case_yuangao;
    @BindView(R.id.case_beigao)
    TextView case_beigao;
    @BindView(R.id.case_amt)
    TextView case_amt;
    @BindView(R.id.btn_add_personnel)
    ImageView btn_add_personnel;
    @BindView(R.id.case_apply_time)
    TextView case_apply_time;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.caseBizMode)
    TextView caseBizMode;
    @BindView(R.id.caseTypeName)
    TextView caseTypeName;
    @BindView(R.id.ll_case_desc)
    LinearLayout llCaseDesc;
    @BindView(R.id.case_desc_record)
    TextView case_desc_record;
    @BindView(R.id.moreIv)
    ImageView moreIv;
    @BindView(R.id.moreAttachment)
    LinearLayout moreAttachment;
    @BindView(R.id.personnelCount)
    TextView personnelCount;
    @BindView(R.id.attachmentCount)
    TextView attachmentCount;
    @BindView(R.id.sv_aiming_point)
    ObservableScrollView mScrollView;
    @BindView(R.id.caseProgressRecycler)
    RecyclerView caseProgressRecycler;
    @BindView(R.id.feedbackMoreIv)
    ImageView feedbackMoreIv;
    @BindView(R.id.feedbackRecycler)
    RecyclerView feedbackRecycler;
    @BindView(R.id.caseAttachmentRecycler)
    RecyclerView caseAttachmentRecycler;
    @BindView(R.id.casePersonnelRecycler1)
    RecyclerView casePersonnelRecycler1;
    @BindView(R.id.casePersonnelRecycler2)
    RecyclerView casePersonnelRecycler2;
    @BindView(R.id.showAllCaseInfoDesc)
    ImageView showAllCaseInfoDesc;
    @BindView(R.id.showAllProgress)
    LinearLayout showAllProgress;
    @BindView(R.id.showAllFeedback)
    LinearLayout showAllFeedback;
    @BindView(R.id.ll_show_all_desc)
    LinearLayout ll_show_all_desc;
    
    /**
     * Full case memo, filled only when the memo is longer than 50 characters. showAllCaseInfoDesc
     * swaps it in for the 30-character preview.
     */
    private String caseMemoFull;
    
    
    @BindView(R.id.ll_feedback_btn)
    LinearLayout ll_feedback_btn;
    
    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    
    @BindView(R.id.upload_file_btn)
    ImageView upload_file_btn;
    
    @BindView(R.id.tv_attachment_null_desc)
    TextView tv_attachment_null_desc;
    
    @BindView(R.id.casePersonnelRecycler3)
    RecyclerView casePersonnelRecycler3;
    
    @BindView(R.id.ll_attachment_null)
    LinearLayout ll_attachment_null;
    
    @BindView(R.id.tv_personnel_1)
    TextView tv_personnel_1;
    
    @BindView(R.id.tv_personnel_2)
    TextView tv_personnel_2;
    
    @BindView(R.id.tv_personnel_3)
    TextView tv_personnel_3;
    
    @BindView(R.id.outside_tab)
    TabLayout mOutside_tab;
    
    
    private CasePersonnelAdapter personnelAdapter;
    private CaseAttachmentAdapter attachmentAdapter;
    private CaseFeedbackAdapter feedbackAdapter;
    private CaseProgressAdapter progressAdapter;
    
    
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    
    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    
    /**
     * Permissions checked before the chooser opens on API levels above 22. The chooser opens from
     * the superPermission callback.
     */
    private String[] cameraPermissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    
    /**
     * 相机请求码
     */
    private static final int REQUEST_CAMERA_RESULT = 0;
    /**
     * Request codes: 0 and 1 come back from the image picker, 3 from the file browser, and 5 from
     * the chooser opened by openPhotoPicker. onActivityResult branches on exactly these values.
     */
    private static final int REQUEST_GALLERY_RESULT = 1;
    
    /**
     * Last bound case summary. It is null until bindCaseDetail runs, which is why the description,
     * progress-report and team clicks test it first.
     */
    private CaseDetailBean caseDetailBean;
    
    /**
     * Full feedback list from the last detail result. When collapsed, the adapter holds a separate
     * list of only the first three entries.
     */
    private List<CaseFeedbackBean> feedbackList = new ArrayList<>();
    /**
     * Full progress list from the last detail result. The timeline decoration also reads it to
     * pick each row's marker type.
     */
    private List<CaseProgressBean> progressList = new ArrayList<>();
    /**
     * Flattened documents from every group in docResponseList. refreshAttachments only appends to
     * it, so every caller clears it first; otherwise the same documents would be counted twice.
     */
    private ArrayList<CaseAttachmentBean> attachmentList = new ArrayList<>();
    /**
     * Attachment groups as received, kept whole so the full attachment screen and the adapter can
     * see the grouping.
     */
    private ArrayList<CaseAllDetailBean.CaseDocResponseBean> docResponseList = new ArrayList<>();
    /**
     * All case members from the last detail result, plus any appended by onAddPersonnelEvent. The
     * list is passed whole to the personnel screen.
     */
    private ArrayList<CasePersonnelBean> personnelList = new ArrayList<>();
    /**
     * Members whose belong type matches the third label tested in showCaseAllDetail. The list is
     * cleared and refilled on each detail result.
     */
    private List<CasePersonnelBean> removedPersonnelList = new ArrayList<>();
    
    /**
     * teamId and caseId are copied from the bound case in bindCaseDetail. lawyerType comes from
     * the launching intent and decides whether the customer-only controls show.
     */
    private String teamId, caseId, lawyerType;
    
    
    /**
     * Sets up the progress timeline. The layout manager refuses vertical scrolling, so the list
     * lays out at full height inside the outer scroll view. The view is also made non-focusable so
     * it does not take focus.
     */
    private void setupProgressTimeline() {
        caseProgressRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        caseProgressRecycler.setFocusable(false);
        caseProgressRecycler.setItemAnimator(new DefaultItemAnimator());
        
        TimeLineDecoration decoration = new TimeLineDecoration(this)
                .setLineColor(R.color.app_text_color_4)
                .setLineWidth(1.0F)
                .setLineX(60)
                .setMarkerOffset(10)
                .setStartDrawable(R.drawable.case_progress_select)
                .setMiddleDrawable(R.drawable.case_progress_unselect)
                .setEndDrawable(R.drawable.case_progress_unselect)
                .setCircleRadius(6.0F)
                .setStartOffset(6.0F)
                .setMiddleOffset(6.0F)
                .setDotColor(R.color.app_text_color_4)
                .setItemProvider(new TimeLineDecoration.SimpleItemInfoProvider() {
                    // Marker type per row: 1 for the first row, 2 for the last, 6 for a middle row
                    // marked custom, and 0 for any other middle row. The first test wins, so a
                    // one-row list gets 1. With four rows and row 2 custom, the types are 1, 0, 6,
                    // 2. Rows are judged against progressList.
                    @Override
                    public int getPositionType(int position) {
                        if (position == 0) {
                            return 1;
                        } else if (position == progressList.size() - 1) {
                            return 2;
                        } else {
                            if (progressList.get(position).isCustom()) {
                                return 6;
                            } else {
                                return 0;
                            }
                        }
                    }
                });
        caseProgressRecycler.addItemDecoration(decoration);
        
        progressAdapter = new CaseProgressAdapter(progressList, this);
        
        caseProgressRecycler.setAdapter(progressAdapter);
        
        // This animator replaces the default one set above and stretches add and remove animations
        // to 500 ms.
        RecyclerView.ItemAnimator anim = new DefaultItemAnimator();
        anim.setAddDuration(500);
        anim.setRemoveDuration(500);
        caseProgressRecycler.setItemAnimator(anim);
    }
    
    
    /**
     * Flattens docResponseList into attachmentList and sets up the attachment card. If a group
     * exists, every group's docList is appended; if that still gives no documents, the empty panel
     * shows with text chosen by role. Otherwise up to three documents show, and the more link
     * appears only past three. Example: groups of 2 and 3 documents give 5, the first three show,
     * and the count reads (5).
     */
    private void refreshAttachments() {
        if (!StringUtils.isListEmpty(docResponseList)) {
            for (CaseAllDetailBean.CaseDocResponseBean caseDocResponseBean : docResponseList) {
                attachmentList.addAll(caseDocResponseBean.getDocList());
            }
            // Groups can exist with no documents in them, so emptiness is tested again after
            // flattening.
            if (StringUtils.isListEmpty(attachmentList)) {
                ll_attachment_null.setVisibility(View.VISIBLE);
                // The customer role is asked to upload material; every other role is told to wait
                // for the party to upload.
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
                // A fresh three-item list gives the adapter a preview, while attachmentList keeps
                // every document for the count and the full screen.
                if (attachmentList.size() > 3) {
                    ArrayList<CaseAttachmentBean> showAttach = new ArrayList<>();
                    showAttach.add(attachmentList.get(0));
                    showAttach.add(attachmentList.get(1));
                    showAttach.add(attachmentList.get(2));
                    attachmentAdapter.setAttachments(showAttach);
                    moreAttachment.setVisibility(View.VISIBLE);
                } else {
                    attachmentAdapter.setAttachments(attachmentList);
                    moreAttachment.setVisibility(View.GONE);
                }
                
                // The adapter also receives the grouped list and the case id, which the flat
                // preview alone does not carry.
                attachmentAdapter.setDocInfo(docResponseList, caseId);
            }
            
            
            attachmentCount.setText("(" + attachmentList.size() + ")");
        } else {
            // With no groups at all, the count still reads from attachmentList. Every caller has
            // just cleared that list, so the count shows (0).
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
    
    /**
     * Opens the chooser screen with enterType "2". onActivityResult handles its answer under
     * request code 5 and reads the finishAcitity extra to pick gallery, camera or local files.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PickPhotoActivity.class);
        intent.putExtra("enterType", "2");
        startActivityForResult(intent, 5);
    }
    
    @Override
    protected int initContentView() {
        return R.layout.activity_case_detail_info;
    }
    
    private static final int MAX_PREVIEW_COUNT = 5;
    
    
    /**
     * Starts the full-detail request, fetches storage credentials when none are stored, and marks
     * the linked message as read when the intent asks for it. The case id used here is a local
     * read from the intent; the caseId field stays null until bindCaseDetail sets it.
     */
    @Override
    protected void initData() {
        ProgressHelper.showLoading(this);
        String caseId = getIntent().getExtras().getString("caseId");
        lawyerType = getIntent().getExtras().getString("lawyerType");
        mPresenter.getCaseAllDetailInfo(caseId);
        // Storage credentials are cached in AppPrefs, so a stored access key means no token is
        // requested here. The request also needs a non-empty user id, and getUserInfo() is
        // dereferenced directly, so a session user object must exist.
        String token = AppPrefs.getOssAccessKey();
        if (StringUtils.isStringEmpty(token)) {
            if (!StringUtils.isStringEmpty(UserSessionManager.getInstance().getUserInfo().userId)) {
                mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
            }
        }
        
        String messageId = getIntent().getExtras().getString("messageId");
        String readStatus = getIntent().getExtras().getString("readStatus");
        // The read mark is sent only when the device is online, both extras are present, and
        // readStatus is "1". showMessagesReadStatus then reports the row position to the list
        // screen.
        if (NetworkUtil.isNetAvailable(this)) {
            if (!TextUtils.isEmpty(messageId) && !TextUtils.isEmpty(readStatus)) {
                if (readStatus.equals("1")) {
                    mPresenter.setMessagesReadStatus(new QueryMessageJsonBean(
                            caseId, messageId, "message"));
                }
            }
        }
    }
    
    
    /**
     * Binds views first, because every setup call below touches bound views. It then registers
     * with EventBus so the three subscriber methods receive events. The feedback, progress and
     * attachment adapters are created here, before any presenter result can reach
     * showCaseAllDetail or refreshAttachments.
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
        
        setupFeedbackList();
        setupProgressTimeline();
        setupAttachmentList();
        setupPersonnelLists();
        
        
    }
    
    
    /**
     * Routes picker results to uploads, and handles only RESULT_OK with data present. Codes 0 and
     * 1 carry image picker output, and 3 carries a browsed file path. Code 5 carries the chooser's
     * choice, which opens the matching picker; that picker's result comes back here under 0, 1 or
     * 3.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CAMERA_RESULT) {
                String path = data.getStringExtra("file_path");
                Logger2.error(path);
                ProgressHelper.showLoading(CaseDetailInfoActivity.this);
                uploadCaseFile(path);
            } else if (requestCode == REQUEST_GALLERY_RESULT) {
                List<PhotoInfo> selectedPhotos = toPhotoList(data.getExtras().getSerializable("photo_list"));
                Logger2.error(JsonUtils.getGson().toJson(selectedPhotos));
                if (!StringUtils.isListEmpty(selectedPhotos)) {
                    // Each selected photo is uploaded on its own. Nine photos start nine
                    // independent uploads, each under its own random object key.
                    for (PhotoInfo photoInfo : selectedPhotos) {
                        String path = photoInfo.getAbsolutePath();
                        ProgressHelper.showLoading(CaseDetailInfoActivity.this);
                        uploadCaseFile(path);
                    }
                }
            } else if (requestCode == 3) {
                ProgressHelper.showLoading(CaseDetailInfoActivity.this);
                uploadCaseFile(data.getStringExtra("EXTRA_DATA_PATH"));
            } else if (requestCode == 5) {
                String type = data.getStringExtra("finishAcitity");
                if ("gallery".equals(type)) {
                    // Gallery option: multi-select of up to 9 images with cropping disabled,
                    // returned under REQUEST_GALLERY_RESULT and read back as the photo_list extra.
                    PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                    option.crop = false;
                    option.multiSelect = true;
                    option.cropOutputImageWidth = 720;
                    option.cropOutputImageHeight = 720;
                    PickImageActivity.start(this, REQUEST_GALLERY_RESULT, 1, option.outputPath, option.multiSelect, 9, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                } else if ("camera".equals(type)) {
                    // Camera option: a single image with cropping disabled, returned under
                    // REQUEST_CAMERA_RESULT and read back as the file_path extra.
                    PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                    option.crop = false;
                    option.multiSelect = false;
                    option.cropOutputImageWidth = 720;
                    option.cropOutputImageHeight = 720;
                    PickImageActivity.start(this, REQUEST_CAMERA_RESULT, 2, option.outputPath, option.multiSelect, 1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                } else if ("local".equals(type)) {
                    // Local files come back under code 3 and are read from the EXTRA_DATA_PATH
                    // extra.
                    FileBrowserActivity.startActivityForResult(this, 3);
                }
            }
        }
    }
    
    /**
     * 新增附件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAttachmentEvent(AddAttachmentBean message) {
        // Replaces the attachment groups with those carried by the event and rebuilds the card.
        // attachmentList is cleared first because refreshAttachments only appends.
        docResponseList.clear();
        attachmentList.clear();
        docResponseList.addAll((message.caseDocResponseBeans));
        refreshAttachments();
    }
    
    /**
     * 新增成员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPersonnelEvent(CasePersonnelBean message) {
        // Appends the new member and updates the count. The personnel lists on screen keep their
        // current adapters until the next detail result.
        personnelList.add(message);
        personnelCount.setText("(" + personnelList.size() + ")");
    }
    
    /**
     * 移除成员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelPersonnelEvent(CancelPersonnelBean message) {
        // Clears the local lists and requests the full detail for caseId again, so the next
        // showCaseAllDetail rebuilds them from the server's data.
        personnelList.clear();
        removedPersonnelList.clear();
        progressList.clear();
        attachmentList.clear();
        mPresenter.getCaseAllDetailInfo(caseId);
    }
    
    /**
     * Sends a join request for teamId through the instant-messaging team service. On success the
     * button label becomes the enter-team text, which onViewClicked matches on the next tap, and
     * the team chat opens at once.
     */
    private void applyJoinTeam() {
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId, null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                tv_create_team.setText("进入群组");
                ToastHelper2.show(getString(R.string.team_join_success, team.getName()));
                SessionHelper.startTeamSession(CaseDetailInfoActivity.this, teamId);
            }
            
            @Override
            public void onFailed(int code) {
                // Codes 808, 809 and 806 each map to their own string resource. Any other code is
                // shown as a raw number.
                if (code == 808) {
                    ToastHelper2.show(getResources().getString(R.string.team_apply_to_join_send_success));
                } else if (code == 809) {
                    ToastHelper2.show(getResources().getString(R.string.has_exist_in_team));
                } else if (code == 806) {
                    ToastHelper2.show(getResources().getString(R.string.team_num_limit));
                } else {
                    ToastHelper2.show("failed, error code =" + code);
                }
            }
            
            // Exceptions from the join request produce no message on screen.
            @Override
            public void onException(Throwable exception) {
            
            }
        });
    }
    
    /**
     * Sets up the attachment list, non-scrolling and non-focusable like the other embedded lists.
     * The adapter starts with attachmentList; refreshAttachments later feeds it through
     * setAttachments.
     */
    private void setupAttachmentList() {
        DividerDecoration divider = new DividerDecoration(R.color.app_text_color_5, 1, 0, 0);
        divider.setDrawLastItem(false);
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
            public void onItemLongClick(CaseAttachmentBean attachmentBean) {
                
                // Deletion is offered only to the customer role, and only for a document whose
                // docDate equals today's date formatted as yyyyMMdd. A long press on an older
                // document does nothing. getDocDate must be non-null here.
                if (!TextUtils.isEmpty(lawyerType) && lawyerType.equals("客户")
                        && attachmentBean.getDocDate().equals(DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyyMMdd"))) {
                    DialogUtils.showConfirmDialog(CaseDetailInfoActivity.this, "温馨提示",
                            "是否删除此附件", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                                
                                @Override
                                public void onConfirmListener() {
                                    // The dialog closes before the loading indicator shows, and
                                    // the delete request goes out with the document id.
                                    DialogUtils.dismissDialog();
                                    ProgressHelper.showLoading(CaseDetailInfoActivity.this);
                                    mPresenter.deleteCaseDocs(attachmentBean.getId());
                                }
                            });
                }
                
            }
        });
    }
    
    /**
     * Sets up the feedback list the same way as the progress timeline: non-scrolling,
     * non-focusable, with a timeline decoration and 500 ms add and remove animations.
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
                .setLineWidth(1.0F)
                .setLineX(60)
                .setMarkerOffset(10)
                .setStartDrawable(R.drawable.case_progress_select)
                .setMiddleDrawable(R.drawable.case_progress_unselect)
                .setEndDrawable(R.drawable.case_progress_unselect)
                .setCircleRadius(6.0F)
                .setStartOffset(6.0F)
                .setMiddleOffset(6.0F)
                .setDotColor(R.color.app_text_color_4)
                .setItemProvider(new TimeLineDecoration.SimpleItemInfoProvider() {
                    // Uses the same marker rule as the progress timeline, judged against
                    // feedbackList: first row 1, last row 2, custom middle rows 6, other middle
                    // rows 0.
                    @Override
                    public int getPositionType(int position) {
                        if (position == 0) {
                            return 1;
                        } else if (position == feedbackList.size() - 1) {
                            return 2;
                        } else {
                            if (feedbackList.get(position).isCustom()) {
                                
                                return 6;
                            } else {
                                return 0;
                            }
                            
                        }
                    }
                });
        feedbackRecycler.addItemDecoration(decoration);
        
        feedbackAdapter = new CaseFeedbackAdapter(feedbackList, this);
        
        feedbackRecycler.setAdapter(feedbackAdapter);
        
        RecyclerView.ItemAnimator anim = new DefaultItemAnimator();
        anim.setAddDuration(500);
        anim.setRemoveDuration(500);
        feedbackRecycler.setItemAnimator(anim);
    }
    
    /**
     * Prepares the three personnel lists without adapters. showCaseAllDetail creates a new adapter
     * for each list on every detail result.
     */
    private void setupPersonnelLists() {
        DividerDecoration divider = new DividerDecoration(R.color.app_text_color_5, 1, ScreenUtil.dip2px(66), ScreenUtil.dip2px(12));
        divider.setDrawLastItem(false);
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
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so events posted after the screen is destroyed no longer reach
        // this instance.
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * True while the matching list shows every item. Each toggle click flips the flag.
     */
    private boolean progressExpanded, feedbackExpanded;
    
    /**
     * Path of an upload that failed on credentials. showAliOssToken retries it once new
     * credentials arrive.
     */
    private String pendingUploadPath;
    
    /**
     * Credential failures since the last successful upload. Only the first one triggers a token
     * refresh and retry; later ones show the error. It is changed only on the UI thread.
     */
    private int uploadFailCount = 0;
    
    /**
     * One handler serves every clickable view on the screen. ClickThrottle drops rapid repeat taps
     * before any branch runs. Most navigation branches need a network connection and show a toast
     * otherwise.
     */
    @OnClick({R.id.ll_title_left, R.id.btn_create_team, R.id.showAllProgress, R.id.showAllFeedback, R.id.tv_title_right, R.id.btn_add_personnel,
            R.id.ll_feedback_btn, R.id.morePersonnel, R.id.moreAttachment, R.id.showAllCaseInfoDesc, R.id.ll_show_all_desc, R.id.upload_file_btn})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_show_all_desc:
                if (NetworkUtil.isNetAvailable(this)) {
                    Bundle bundle = new Bundle();
                    // The case summary goes along to the description screen. It is still null if
                    // no detail has arrived yet.
                    bundle.putSerializable("caseDetailBean", caseDetailBean);
                    readyGo(CaseDescActivity.class, bundle);
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            // The back button's id is matched through the base module's R class.
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Nothing happens until the case detail is bound, because the report needs both
                // party names and the case id from it.
                if (StringUtils.isNull(caseDetailBean)) break;
                Bundle bundle = new Bundle();
                bundle.putString("debtorName", caseDetailBean.getDebtorName());
                bundle.putString("creditorName", caseDetailBean.getCreditorName());
                bundle.putString("caseId", caseDetailBean.getCaseId());
                readyGo(CreateCaseProgressReportActivity.class, bundle);
                AnalyticsEvents.trackReportExportPageView("案件进度报告", "案件详情");
                break;
            case R.id.btn_create_team:
                if (NetworkUtil.isNetAvailable(this)) {
                    if (!StringUtils.isNull(caseDetailBean)) {
                        // The action follows the button label. The strings here must match those
                        // set in bindCaseDetail and applyJoinTeam exactly. Any other label means
                        // the team is not created yet.
                        if (tv_create_team.getText().toString().equals("进入群组")) {
                            SessionHelper.startTeamSession(this, teamId);
                            
                        } else if (tv_create_team.getText().toString().equals("申请入群")) {
                            applyJoinTeam();
                        } else {
                            ToastHelper2.show("等待群组创建");
                        }
                    }
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.upload_file_btn:
                if (NetworkUtil.isNetAvailable(this)) {
                    // From API 23 on, camera and storage access are runtime permissions, so the
                    // chooser opens from the permission callback. Older versions open it directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        checkPermission(new BaseActivity.PermissionListener() {
                            @Override
                            public void superPermission() {
                                openPhotoPicker();
                            }
                        }, cameraPermissions);
                    } else {
                        openPhotoPicker();
                    }
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            
            case R.id.btn_add_personnel:
                if (NetworkUtil.isNetAvailable(this)) {
                    Bundle personnelBundle = new Bundle();
                    personnelBundle.putString("caseId", caseId);
                    readyGo(CaseAddPersonnelActivity.class, personnelBundle);
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.ll_feedback_btn:
                showFeedbackDialog();
                break;
            
            // Expands to the full list or collapses back to the first three. Collapsing reads
            // indices 0 to 2, which relies on the toggle being visible only when progressList has
            // more than three rows, as showCaseAllDetail sets it. The arrow is turned 90 degrees
            // while expanded.
            case R.id.showAllProgress:
                if (!progressExpanded) {
                    progressAdapter.setProgressList(progressList);
                    moreIv.setRotation(90);
                    progressExpanded = true;
                } else {
                    List<CaseProgressBean> sub = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        sub.add(progressList.get(i));
                    }
                    progressAdapter.setProgressList(sub);
                    moreIv.setRotation(0);
                    progressExpanded = false;
                }
                break;
            // Same expand and collapse for feedback, relying on the more-than-three rule that
            // showCaseAllDetail applies to the toggle.
            case R.id.showAllFeedback:
                if (!feedbackExpanded) {
                    feedbackAdapter.setFeedbacks(feedbackList);
                    feedbackMoreIv.setRotation(90);
                    feedbackExpanded = true;
                } else {
                    List<CaseFeedbackBean> sub = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        sub.add(feedbackList.get(i));
                    }
                    feedbackAdapter.setFeedbacks(sub);
                    feedbackMoreIv.setRotation(0);
                    feedbackExpanded = false;
                }
                break;
            case R.id.morePersonnel:
                if (NetworkUtil.isNetAvailable(this)) {
                    Bundle personnelListBundle = new Bundle();
                    // personnelList is declared as an ArrayList so it can go into the bundle as a
                    // Serializable.
                    personnelListBundle.putSerializable("caseLawyerBeans", personnelList);
                    personnelListBundle.putString("caseId", caseId);
                    personnelListBundle.putString("lawyerType", lawyerType);
                    readyGo(CasePersonnelActivity.class, personnelListBundle);
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.moreAttachment:
                if (NetworkUtil.isNetAvailable(this)) {
                    Bundle data = new Bundle();
                    // The grouped documents are passed, not the flattened list, so the attachment
                    // screen keeps the grouping.
                    data.putSerializable("caseAttachmentBeans", docResponseList);
                    data.putString("caseId", caseId);
                    data.putString("lawyerType", lawyerType);
                    readyGo(CaseAttachmentActivity.class, data);
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.showAllCaseInfoDesc:
                // Shows the full memo and hides the toggle. caseMemoFull is set only for memos
                // over 50 characters.
                case_desc_record.setText(caseMemoFull);
                showAllCaseInfoDesc.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
    
    /**
     * Pops up a centered feedback window over rl_root. Its width is the screen width less 48 dp
     * and its height is 280 dp; at 3 px per dp on a 1080 px screen, that is 936 by 840 px. Showing
     * a window can raise BadTokenException when the activity's window is gone, and the method
     * declares it.
     */
    private void showFeedbackDialog() throws WindowManager.BadTokenException {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_case_feedback_layout,
                null);
        final CustomPopupWindow mAddGroupPopWin = new CustomPopupWindow.Builder(this)
                .setView(contentView)
                .size(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(48), ScreenUtil.dip2px(280))
                .enableOutsideTouchable(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create();
        mAddGroupPopWin.showAtLocation(rl_root, Gravity.CENTER, 0, 0);
        TextView confirm = contentView.findViewById(R.id.confirm_btn);
        TextView cancel = contentView.findViewById(R.id.cancel_btn);
        EditText feedbackEt = contentView.findViewById(R.id.feedbackEt);
        ImageView close = contentView.findViewById(R.id.close);
        // One listener serves the close, cancel and confirm buttons, switched by view id.
        View.OnClickListener clickListener = v -> {
            if (mAddGroupPopWin != null) {
                mAddGroupPopWin.dismissWindow();
            }
            switch (v.getId()) {
                case R.id.cancel_btn:
                case R.id.close:
                    mAddGroupPopWin.dismissWindow();
                    break;
                case R.id.confirm_btn:
                    // Empty input shows a prompt. Otherwise the window closes, loading shows, and
                    // the text goes to the presenter with caseId.
                    if (StringUtils.isStringEmpty(feedbackEt.getText().toString())) {
                        //无效输入
                        ToastHelper2.show("请输入意见反馈内容");
                        return;
                    } else {
                        mAddGroupPopWin.dismissWindow();
                        ProgressHelper.showLoading(CaseDetailInfoActivity.this);
                        mPresenter.addCaseFeedback(caseId, feedbackEt.getText().toString());
                    }
                    break;
                default:
                    break;
            }
        };
        close.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);
        confirm.setOnClickListener(clickListener);
    }
    
    
    @Override
    public void showAddCaseFeedback(Object feedbackBean) {
        // After a successful submit, the whole detail is requested again for caseId rather than
        // inserting the entry locally.
        ToastHelper2.show("意见提交成功");
        mPresenter.getCaseAllDetailInfo(caseId);
    }
    
    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> docList) {
        // Replaces the attachment groups with the given list and rebuilds the card. attachmentList
        // must be cleared before refreshAttachments, which appends.
        ProgressHelper.hideLoading();
        attachmentList.clear();
        docResponseList.clear();
        docResponseList.addAll(docList);
        refreshAttachments();
    }
    
    
    /**
     * Uploads one local file. A copy goes into the temp directory first; a failed copy is only
     * logged, and the upload still proceeds from the original path. The object key is "YHC/" plus
     * ten random characters, so uploading the same file twice gives two keys. On success the
     * returned URL goes to the presenter with caseId; on failure the callback below decides
     * whether to refresh credentials and retry.
     */
    private void uploadCaseFile(String path) {
        try {
            FileUtils.copyFile(new File(path), FileUtils.getTempDirPath() + FileUtil.getFileNameFromPath(path), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        OssUploader.getInstance().uploadFile(this, "YHC/" +
                        StringUtils.randomString(10)
                , new File(path), new OssUploader.UploadCallback() {
                    @Override
                    public void onSuccess2(String url,int step) {
                        Logger2.info("------upload url--------" + url);
                        // Resets the failure count on the UI thread, where the failure callback
                        // also updates it, so the next credential error is again treated as the
                        // first.
                        runOnUiThread(() -> uploadFailCount = 0);
                        // caseId must already be set by bindCaseDetail, because the URL is
                        // attached to that case.
                        mPresenter.uploadCaseDocs(caseId, url);
                        
                    }
                    
                    @Override
                    public void onFailure2(String errCode,String message,int step) {
                        ProgressHelper.hideLoading();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On the first failure caused by bad credentials since the last
                                // success, the path is kept, a new token is requested and the
                                // uploader is reset. showAliOssToken then retries the upload with
                                // the kept path. Every other failure shows the server message.
                                if ("InvalidAccessKeyId".equals(errCode) || "AccessDenied".equals(errCode)) {
                                    uploadFailCount++;
                                    if (uploadFailCount == 1) {
                                        if (UserSessionManager.getInstance().isLoggedIn()) {
                                            pendingUploadPath = path;
                                            mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId,
                                                    "android");
                                        }
                                        OssUploader.reset();
                                        return;
                                    }
                                }
                                ToastHelper2.show(message);
                            }
                        });
                        
                        
                    }
                    
                    @Override
                    public void onProgress2(String objectKey, long byteCount, long totalSize) {
                    
                    }
                });
    }
    
    /**
     * Copies the case summary into the header and info rows, sets teamId and caseId, and picks the
     * team button label from the team's state. It also shows the customer-only buttons for that
     * role and shows or hides the operation panel. getIsOuterLawyer must be non-null wherever it
     * is read. The amount must be empty or a decimal string, because the BigDecimal constructor
     * throws on other text.
     */
    private void bindCaseDetail(CaseDetailBean bean) {
        caseDetailBean = bean;
        teamId = bean.getTeamId();
        // With no team id yet, the button turns grey and shows the waiting label, which
        // onViewClicked treats as a team not yet created.
        if (StringUtils.isStringEmpty(teamId)) {
            btn_create_team.setBackground(getResources().getDrawable(R.drawable.common_gray_rect_select));
            tv_create_team.setText("等待群组创建");
            
            if (bean.getIsOuterLawyer().equals("Y")) {
                ll_operate.setVisibility(View.GONE);
            } else {
                ll_operate.setVisibility(View.VISIBLE);
            }
            
            
        } else {
            
            // A team found in the local cache sets the label at once. Otherwise the team is
            // fetched and the label is set in the callback; a failed fetch hides the operation
            // panel.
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
        // Only the customer role can add members or upload files.
        if (!TextUtils.isEmpty(lawyerType) && lawyerType.equals("客户")) {

            btn_add_personnel.setVisibility(View.VISIBLE);
            upload_file_btn.setVisibility(View.VISIBLE);
        } else {
            btn_add_personnel.setVisibility(View.GONE);
            upload_file_btn.setVisibility(View.GONE);
        }
        
        
        caseId = bean.getCaseId();
        llTeamId.setVisibility(View.GONE);
        llCaseDesc.setVisibility(View.VISIBLE);
        stateName.setText(bean.getStatusDesc());
        // Empty amount text counts as zero. The same trimmed string feeds both the header amount
        // and the info row, which adds a unit suffix.
        BigDecimal bd = new BigDecimal(TextUtils.isEmpty(bean.getCaseAmtDesc()) ? "0" : bean.getCaseAmtDesc());
        targetAmount.setText(AppHelper.trimTrailingZeros(bd.toString()));
        case_yuangao.setText(bean.getCreditorName());
        case_beigao.setText(bean.getDebtorName());
        case_amt.setText(AppHelper.trimTrailingZeros(bd.toString()) + "万元");
        String applyDateStr = "";
        // Date and time are joined before parsing, so an 8-digit date and a 6-digit time give the
        // 14 digits that yyyyMMddHHmmss expects. If either part is empty, the row is blanked.
        if (StringUtils.isStringEmpty(bean.getApplyDate()) || StringUtils.isStringEmpty(bean.getApplyTime())) {
            case_apply_time.setText("");
            
        } else {
            applyDateStr = DateUtils.formatDate(DateUtils.parseDate(bean.getApplyDate()
                    + bean.getApplyTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss");
            case_apply_time.setText(applyDateStr);
        }
        // A memo over 50 characters shows only its first 30 plus an ellipsis, and the full text is
        // kept for the expand toggle; a 60-character memo shows 30 characters and "...". Shorter
        // memos show whole, and an empty or null memo shows a placeholder.
        if (bean.getCaseMemo() != null && bean.getCaseMemo().length() > 50) {
            caseMemoFull = bean.getCaseMemo();
            case_desc_record.setText(bean.getCaseMemo().substring(0, 30) + "...");
            ll_show_all_desc.setVisibility(View.VISIBLE);
        } else {
            ll_show_all_desc.setVisibility(View.GONE);
            case_desc_record.setText(StringUtils.isStringEmpty(bean.getCaseMemo()) ? "无" : bean.getCaseMemo());
        }
        
        
        if (!StringUtils.isStringEmpty(bean.getCaseBizMode())) {
            caseBizMode.setText(AppHelper.getServiceTypeName(bean.getCaseBizMode()));
        } else {
            caseBizMode.setVisibility(View.GONE);
        }
        
        if (!StringUtils.isStringEmpty(bean.getCaseTypeName())) {
            caseTypeName.setText(bean.getCaseTypeName());
        } else {
            caseTypeName.setVisibility(View.GONE);
        }
        
        // The info row hides when both the business mode and the type name are empty. Each label
        // also hides itself on its own above.
        if (StringUtils.isStringEmpty(bean.getCaseBizMode()) && StringUtils.isStringEmpty(bean.getCaseTypeName())) {
            llCaseDesc.setVisibility(View.GONE);
        }
        
        // Party names get the width left after the status text: 13 dp per status character plus 46
        // dp. For a 4-character status that is 98 dp, about 294 px at 3 px per dp, so a 1080 px
        // screen leaves 786 px. A non-positive result leaves the current max width unchanged.
        int maxWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(bean.getStatusDesc
                ().length() * 13 + 3 + 19 + 24);
        if (maxWidth > 0) {
            accusedName.setMaxWidth(maxWidth);
            prosecutorName.setMaxWidth(maxWidth);
        }
        
        
        prosecutorName.setText(bean.getCreditorName());
        accusedName.setText(bean.getDebtorName());
        // Empty names are hidden so the header does not keep blank slots.
        if (TextUtils.isEmpty(bean.getCreditorName())) {
            prosecutorName.setVisibility(View.GONE);
        } else {
            prosecutorName.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getDebtorName())) {
            accusedName.setVisibility(View.GONE);
        } else {
            accusedName.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void showMessagesReadStatus(Object successBean) {
        // Tells the launching list through EventBus which row was marked read. Nothing is posted
        // when the intent carried no position, since the default is -1.
        int position = getIntent().getIntExtra("position", -1);
        if (position > -1) {
            EventBus.getDefault().post(new SignReadStatusBean(position));
        }
    }
    
    
    /**
     * Does nothing; this class hides the loading indicator by calling ProgressHelper.hideLoading
     * directly where needed.
     */
    @Override
    public void hideLoading() {
        
    }
    
    @Override
    public CaseTeamContract.CaseTeamPresenter initPresenter() {
        // The presenter receives this activity both as its context and as its view.
        return new CaseTeamPresenterImpl(this, this);
    }
    
    /**
     * Unchecked cast: any List is returned as a list of PhotoInfo without checking its elements.
     * Null or non-list input gives null.
     */
    private List<PhotoInfo> toPhotoList(Serializable serializable) {
        
        if (serializable != null && serializable instanceof List<?>) {
            return (List<PhotoInfo>) serializable;
        } else {
            return null;
        }
    }
    
    
    @Override
    public void showCaseDetail(CaseDetailBean bean) {
        // A null bean is ignored, so the current summary stays on screen.
        if (!StringUtils.isNull(bean)) {
            bindCaseDetail(bean);
        }
    }
    
    
    /**
     * No-op here; member additions arrive through onAddPersonnelEvent instead.
     */
    @Override
    public void showCasePersonnel(CasePersonnelBean bean) {
    
    
    }
    
    /**
     * No-op here; removals are handled by onCancelPersonnelEvent, which reloads the full detail.
     */
    @Override
    public void showCancelPersonnel(int position) {
    
    
    }
    
    /**
     * Stores all five credential parts in AppPrefs. If an upload was waiting on credentials, it is
     * retried with the kept path. A null token only hides the loading indicator.
     */
    @Override
    public void showAliOssToken(AliOssResponse token) {
        ProgressHelper.hideLoading();
        if (token != null) {
            
            AppPrefs.setOssAccessKey(token.getAccessKeyId());
            AppPrefs.setOssSecretKey(token.getAccessKeySecret());
            AppPrefs.setOssEndPoint(token.getEndPoint());
            AppPrefs.setOssBucketName(token.getBucketName());
            AppPrefs.setOssSecurityToken(token.getSecurityToken());
            if (!TextUtils.isEmpty(pendingUploadPath)){
                
                uploadCaseFile(pendingUploadPath);
            }
           
        }
    }
    
    /**
     * No-op; this screen shows a single case, not the case list.
     */
    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> beans) {
    
    
    }
    
    /**
     * No-op; this screen shows no case count.
     */
    @Override
    public void showCaseCount(String count) {
    
    
    }
    
    /**
     * Rebuilds the whole screen from one combined result, in this order: summary, feedback,
     * progress, attachments and personnel. Each list is cleared before refilling, so repeated
     * results do not duplicate rows. A null result changes nothing.
     */
    @Override
    public void showCaseAllDetail(CaseAllDetailBean beans) {
        if (!StringUtils.isNull(beans)) {
            if (!StringUtils.isNull(beans.getCaseDetailBean())) {
                
                bindCaseDetail(beans.getCaseDetailBean());
            }
            
            /*意见*/
            if (!StringUtils.isListEmpty(beans.getCaseFeedBacks())) {
                // Up to three entries show directly, and the toggle appears only past three; five
                // entries show the first three plus the toggle. An empty result hides the card and
                // leaves feedbackList unchanged.
                this.feedbackList.clear();
                this.feedbackList.addAll(beans.getCaseFeedBacks());
                if (feedbackList.size() > 3) {
                    showAllFeedback.setVisibility(View.VISIBLE);
                    List<CaseFeedbackBean> sub = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        sub.add(feedbackList.get(i));
                    }
                    feedbackAdapter.setFeedbacks(sub);
                } else {
                    /*意见列表全部展示在首页*/
                    showAllFeedback.setVisibility(View.GONE);
                    feedbackAdapter.setFeedbacks(feedbackList);
                }
                
                
                ll_feedback.setVisibility(View.VISIBLE);
            } else {
                ll_feedback.setVisibility(View.GONE);
            }
            
            
            /*进度管理*/
            
            CaseAllDetailBean.CaseMarchResponseBeans caseMarchResponseBeans = beans.getCaseMarchResponseBean();
            // Groups are refilled here; attachmentList is cleared just before refreshAttachments
            // flattens them.
            docResponseList.clear();
            if (beans.getCaseDocResponseBeans() != null) {
                docResponseList.addAll(beans.getCaseDocResponseBeans());
            }
            if (caseMarchResponseBeans != null) {
                List<CaseProgressBean> caseProgressBeans = caseMarchResponseBeans.getMarchBeanList();
                progressList.clear();
    
                // Uses the same three-row preview rule as feedback. With no progress rows the
                // toggle hides, and the adapter keeps whatever rows it held before.
                if (!StringUtils.isListEmpty(caseProgressBeans)) {
                    progressList.addAll(caseProgressBeans);
                    
                    if (progressList.size() > 3) {
                        showAllProgress.setVisibility(View.VISIBLE);
                        List<CaseProgressBean> sub = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            sub.add(progressList.get(i));
                        }
                        progressAdapter.setProgressList(sub);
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
            
            /*附件*/
            attachmentList.clear();
            refreshAttachments();
            
            /*人员管理*/
            List<CasePersonnelBean> data = beans.getCaseLawyerBeans();
            // getCaseLawyerBeans must be non-null, because addAll throws on null. Members are then
            // split by belong type into the team list, the customer list and removedPersonnelList.
            // Null members, empty types and unmatched labels are skipped.
            personnelList.clear();
            removedPersonnelList.clear();
            personnelList.addAll(data);
            personnelCount.setText("(" + personnelList.size() + ")");
            
            ArrayList<CasePersonnelBean> teamPersonnelList = new ArrayList<>();
            ArrayList<CasePersonnelBean> customerPersonnelList = new ArrayList<>();
            for (CasePersonnelBean casePersonnelBean : personnelList) {
                if (casePersonnelBean != null) {
    
                    if (!StringUtils.isStringEmpty(casePersonnelBean.getUserBelongType())) {
                        if (casePersonnelBean.getUserBelongType().equals("赢火虫团队")) {
                            teamPersonnelList.add(casePersonnelBean);
                        }
                        else if (casePersonnelBean.getUserBelongType().equals("客户")) {
                            customerPersonnelList.add(casePersonnelBean);
                        }
                        else if (casePersonnelBean.getUserBelongType().equals("案件授权")){
                            removedPersonnelList.add(casePersonnelBean);
                        }
                    }
                }
            }
            // A new adapter is built for each list on every result, and each one also receives
            // lawyerType.
            casePersonnelRecycler1.setAdapter(new CasePersonnelAdapter(teamPersonnelList, this, lawyerType));
            casePersonnelRecycler2.setAdapter(new CasePersonnelAdapter(customerPersonnelList, this, lawyerType));
            // A section heading hides when its list is empty.
            if (StringUtils.isListEmpty(teamPersonnelList)) {
                tv_personnel_1.setVisibility(View.GONE);
            }
            if (StringUtils.isListEmpty(customerPersonnelList)) {
                tv_personnel_2.setVisibility(View.GONE);
            }
            // The third personnel section stays hidden; its members are kept only in
            // removedPersonnelList.
            tv_personnel_3.setVisibility(View.GONE);
            casePersonnelRecycler3.setVisibility(View.GONE);
        
        }
    }
    
    
    /**
     * No-op here; the team button label comes from teamId in bindCaseDetail.
     */
    @Override
    public void createTeamSuccess(String teamId) {
    }
    
}
