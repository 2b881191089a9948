/*
 * Shows one case's full detail screen and lets the user upload case documents, add or view
 * personnel, and create or enter the case's chat team. initData reads the intent extras and asks
 * the presenter for the combined case detail; the presenter answers through the CaseTeamView
 * callbacks, mainly showCaseAllDetail, which fills the header, feedback timeline, progress
 * timeline, attachments and personnel lists. Later changes come in through onActivityResult (file
 * picker and team creation), presenter callbacks such as showCaseDocs and createTeamSuccess, and
 * EventBus events from other screens, all of which rewrite the same shared lists and views. The
 * team button's label doubles as its state, so fillCaseDetail and createTeamSuccess must set it
 * before onViewClicked can pick the right action.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.content.Intent;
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
import com.ixtevo.mobile.app.ui.casecenter.bean.CreateTeamBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.RefreshCaseListBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SignReadStatusBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.TeamResponseBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.attachment.AddAttachmentBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseTeamContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseTeamPresenterImpl;
import com.ixtevo.mobile.app.ui.main.bean.QueryMessageJsonBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for CaseTeamPresenterImpl; several view callbacks are empty because this screen
 * does not show those results.
 */
public class CaseDetailInfoActivity2 extends BaseActivity<CaseTeamContract.CaseTeamPresenter> implements CaseTeamContract.CaseTeamView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.moreIv)
    ImageView moreIv;
    @BindView(R.id.state_name)
    TextView stateName;
    @BindView(R.id.target_amount)
    TextView targetAmount;
    @BindView(R.id.tv_biaodie)
    TextView tv_biaodie;
    @BindView(R.id.prosecutor_name)
    TextView prosecutorName;
    @BindView(R.id.accused_name)
    TextView accusedName;
    @BindView(R.id.caseTypeName)
    TextView caseTypeName;
    @BindView(R.id.caseBizMode)
    TextView caseBizMode;
    @BindView(R.id.personnelCount)
    TextView personnelCount;
    @BindView(R.id.attachmentCount)
    TextView attachmentCount;
    @BindView(R.id.case_apply_time)
    TextView case_apply_time;
    @BindView(R.id.case_owner)
    TextView case_owner;
    @BindView(R.id.case_phone)
    TextView case_phone;
    @BindView(R.id.case_desc)
    TextView case_desc;
    @BindView(R.id.tv_personnel_1)
    TextView tv_personnel_1;
    @BindView(R.id.tv_personnel_2)
    TextView tv_personnel_2;
    @BindView(R.id.tv_personnel_3)
    TextView tv_personnel_3;
    @BindView(R.id.showAllProgress)
    LinearLayout showAllProgress;
    @BindView(R.id.ll_team_id)
    LinearLayout llTeamId;
    @BindView(R.id.ll_case_desc)
    LinearLayout llCaseDesc;
    @BindView(R.id.moreAttachment)
    LinearLayout moreAttachment;
    @BindView(R.id.ll_attachment_null)
    LinearLayout ll_attachment_null;
    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    @BindView(R.id.caseProgressRecycler)
    RecyclerView caseProgressRecycler;
    @BindView(R.id.feedbackMoreIv)
    ImageView feedbackMoreIv;
    @BindView(R.id.showAllFeedback)
    LinearLayout showAllFeedback;
    @BindView(R.id.caseAttachmentRecycler)
    RecyclerView caseAttachmentRecycler;
    @BindView(R.id.feedbackRecycler)
    RecyclerView feedbackRecycler;
    @BindView(R.id.casePersonnelRecycler1)
    RecyclerView casePersonnelRecycler1;
    @BindView(R.id.casePersonnelRecycler2)
    RecyclerView casePersonnelRecycler2;
    @BindView(R.id.casePersonnelRecycler3)
    RecyclerView casePersonnelRecycler3;
    @BindView(R.id.btn_create_team)
    LinearLayout btn_create_team;
    @BindView(R.id.tv_create_team)
    TextView tv_create_team;

    /**
     * The adapters hold their own displayed lists, set through setFeedbacks, setProgressList and
     * setAttachments, which may be a three-item slice of the backing list below.
     */
    private CaseFeedbackAdapter feedbackAdapter;
    private CaseProgressAdapter progressAdapter;
    private CaseAttachmentAdapter attachmentAdapter;
    public String fragmentType;
    public CaseCenterBean caseCenterBean;
    /**
     * Full feedback list from the last detail response; the feedback adapter may show only its
     * first three items.
     */
    private List<CaseFeedbackBean> feedbackList = new ArrayList<>();
    /**
     * Full progress list; showCaseAllDetail appends to it, so it is only emptied by
     * onCancelPersonnelEvent before a refetch.
     */
    private List<CaseProgressBean> progressList = new ArrayList<>();
    /**
     * Flat list of every document across all groups in caseDocList; refreshAttachments appends to
     * it, so each caller clears it first.
     */
    private ArrayList<CaseAttachmentBean> attachmentList = new ArrayList<>();
    /**
     * Document groups as received from the server; sent as-is to CaseAttachmentActivity and to the
     * attachment adapter.
     */
    private ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocList = new ArrayList<>();
    /**
     * Every person on the case across all belong types; its size is the personnel count shown in
     * the header.
     */
    private ArrayList<CasePersonnelBean> personnelList = new ArrayList<>();
    /**
     * Collects people whose belong type is "案件授权"; it is filled in showCaseAllDetail but not bound
     * to any recycler here.
     */
    private List<CasePersonnelBean> authorizedPersonnelList = new ArrayList<>();

    /**
     * True while the feedback list shows all items; false while it shows only the first three.
     */
    private boolean feedbackExpanded;
    private boolean progressExpanded;
    /**
     * Last detail bean passed to fillCaseDetail; the create-team click does nothing until it is
     * set.
     */
    private CaseDetailBean caseDetail;

    /**
     * Filled from the detail response in fillCaseDetail, not from the intent, so actions that send
     * caseId depend on the detail having loaded.
     */
    private String caseId;
    private String lawyerType;
    /**
     * Chat team id from the case detail or from a createTeamSuccess response; empty means no team
     * exists yet.
     */
    private String teamId;
    private String caseMemo;
    /**
     * Counts credential failures from OSS uploads since the last successful upload; only the first
     * one triggers a token refresh.
     */
    private int uploadFailCount = 0;
    /**
     * Request code for CreateTeamActivity; the file browser uses the literal code 3.
     */
    private static final int REQUEST_CREATE_TEAM = 1001;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_detail_info_2;
    }


    @Override
    protected void initData() {
        // The spinner stays up until a callback such as showAliOssToken or showCaseDocs dismisses
        // it.
        ProgressHelper.show(this);
        // A local caseId is used for these requests; the field is only filled later from the
        // response in fillCaseDetail.
        String caseId = getIntent().getExtras().getString("caseId");
        lawyerType = getIntent().getExtras().getString("lawyerType");
        fragmentType = getIntent().getExtras().getString("fragmentType");
        caseCenterBean = (CaseCenterBean) getIntent().getExtras().getSerializable("caseCenterBean");
        mPresenter.getCaseAllDetailInfo(caseId);

        // An OSS token is requested only when no access key is stored yet and a user id exists, so
        // the upload path in onActivityResult has credentials ready.
        if (StringUtils.isStringEmpty(AppPrefs.getOssAccessKey()) && !StringUtils.isStringEmpty(UserSessionManager.getInstance().getUserInfo().userId)) {
            mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
        }
        String messageId = getIntent().getExtras().getString("messageId");
        String readStatus = getIntent().getExtras().getString("readStatus");
        // The message is marked read only when online and the caller passed a messageId with
        // readStatus "1"; the presenter's reply arrives in showMessagesReadStatus.
        if (NetworkUtil.isNetAvailable(this) && !TextUtils.isEmpty(messageId) && !TextUtils.isEmpty(readStatus) && readStatus.equals("1")) {
            QueryMessageJsonBean msb = new QueryMessageJsonBean(caseId, messageId, "message");
            mPresenter.setMessagesReadStatus(msb);
        }
    }

    @Override
    protected void initView() {
        // Views must be bound before the recycler setup below touches them.
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy; the @Subscribe methods receive
        // events only while registered.
        EventBus.getDefault().register(this);
        tvCenter.setText("案件详情");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        MobclickAgent.onEvent(this, "caseDetailPageFromCaseCenterPV");
        initFeedbackRecycler();
        initProgressRecycler();
        initAttachmentRecycler();
        initPersonnelRecycler();
    }

    private void initFeedbackRecycler() {
        // Vertical scrolling is disabled so the list lays out at full height inside the page's own
        // scroll container.
        feedbackRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        feedbackRecycler.setFocusable(false);
        feedbackRecycler.setItemAnimator(new DefaultItemAnimator());
        // Draws a vertical timeline with one marker per item; the marker for each row is picked by
        // getPositionType below.
        TimeLineDecoration timeLineDecoration = new TimeLineDecoration(this)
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
                    @Override
                    public int getPositionType(int position) {
                        // Checks run in order, so the first row always gets 1 even in a one-item
                        // list, the last row gets 2, and only middle rows that are custom get 6;
                        // for example with four items the types are 1, 0 or 6, 0 or 6, 2.
                        if (position == 0) {
                            return 1; //第一个item
                        }

                        // Uses the full feedbackList size, not the adapter's possibly three-item
                        // slice, so when the list is collapsed the third row is not treated as
                        // last.
                        if (position == feedbackList.size() - 1) {
                            return 2;
                        }

                        // Safe to index here because positions below size - 1 always exist in
                        // feedbackList.
                        if (feedbackList.get(position).isCustom()) {
                            return 6;
                        }

                        return 0;
                    }
                });
        feedbackRecycler.addItemDecoration(timeLineDecoration);
        feedbackAdapter = new CaseFeedbackAdapter(feedbackList, this);
        feedbackRecycler.setAdapter(feedbackAdapter);

        // 添加动画
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(500);
        animator.setRemoveDuration(500);
        feedbackRecycler.setItemAnimator(animator);
    }


    private void initProgressRecycler() {
        caseProgressRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        caseProgressRecycler.setFocusable(false);
        caseProgressRecycler.setItemAnimator(new DefaultItemAnimator());
        // Same timeline style as the feedback list, driven by progressList instead.
        TimeLineDecoration timeLineDecoration = new TimeLineDecoration(this)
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
                    @Override
                    public int getPositionType(int position) {
                        if (position == 0) {
                            return 1; //第一个item
                        }

                        // Like the feedback list, measures against the full progressList rather
                        // than the displayed slice.
                        if (position == progressList.size() - 1) {
                            return 2;
                        }

                        if (progressList.get(position).isCustom()) {
                            return 6;
                        }

                        return 0;
                    }
                });
        caseProgressRecycler.addItemDecoration(timeLineDecoration);
        progressAdapter = new CaseProgressAdapter(progressList, this);
        caseProgressRecycler.setAdapter(progressAdapter);

        // 添加动画
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(500);
        animator.setRemoveDuration(500);
        caseProgressRecycler.setItemAnimator(animator);

    }


    private void initAttachmentRecycler() {
        new DividerDecoration(R.color.app_text_color_5, 1, 0, 0).setDrawLastItem(false);
        caseAttachmentRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        caseAttachmentRecycler.setFocusable(false);
        caseAttachmentRecycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts on the empty attachmentList; refreshAttachments later passes it the
        // real items.
        attachmentAdapter = new CaseAttachmentAdapter(attachmentList, this);
        caseAttachmentRecycler.setAdapter(attachmentAdapter);
    }

    private void initPersonnelRecycler() {
        new DividerDecoration(R.color.app_text_color_5, 1, ScreenUtil.dip2px(66), ScreenUtil.dip2px(12)).setDrawLastItem(false);
        // All three personnel lists get a non-scrolling layout here; their adapters are created in
        // showCaseAllDetail once the people are known.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and dialogs are ignored.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Code 3 is the file browser launched by the upload button; the chosen path
                // arrives in EXTRA_DATA_PATH.
                if (requestCode == 3) {
                    ProgressHelper.show(this);
                    String filePath = data.getStringExtra("EXTRA_DATA_PATH");
                    final File file = new File(filePath);  // 需上传的文件
                    // Each upload gets a new object key of "YHC/" plus 10 random characters.
                    String objectName = "YHC/" + StringUtils.randomString(10);
                    OssUploader.getInstance().uploadFile(CaseDetailInfoActivity2.this, objectName, file, new OssUploader.UploadCallback() {
                        @Override
                        public void onProgress2(String objectName, long currentSize, long totalSize) {
                        }

                        @Override
                        public void onSuccess2(String ossKey, int code) {
                            Logger2.info("------upload url--------" + ossKey);
                            // Both success and failure touch the counter through runOnUiThread, so
                            // it is only read and written on the main thread.
                            runOnUiThread(() -> uploadFailCount = 0);
                            mPresenter.uploadCaseDocs(caseId, ossKey);
                        }

                        @Override
                        public void onFailure2(String clientExcepion, String serviceException, int code) {
                            ProgressHelper.dismiss();
                            runOnUiThread(() -> {
                                // A credential error triggers one token refresh and uploader reset
                                // since the last successful upload; later credential failures
                                // only show the toast.
                                if (("InvalidAccessKeyId".equals(clientExcepion)
                                        || "AccessDenied".equals(clientExcepion)) && ++uploadFailCount == 1) {
                                    if (UserSessionManager.getInstance().isLoggedIn()) {
                                        mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                                    }
                                    OssUploader.reset();
                                }
                                ToastHelper2.showToast(serviceException);
                            });
                        }

                    });
                } else if (requestCode == REQUEST_CREATE_TEAM) {
                    ProgressHelper.show(this);
                    String teamName = data.getStringExtra("teamName");
                    String teamIntroduce = data.getStringExtra("teamIntroduce");
                    CreateTeamBean createTeamBean = new CreateTeamBean();
                    createTeamBean.setCaseId(caseId);
                    createTeamBean.setIntro(teamIntroduce);
                    createTeamBean.setJoinmode(0);
                    createTeamBean.setMagree(0);
                    createTeamBean.setMembers(null);
                    createTeamBean.setMsg("星河邀请您加入本群");
                    createTeamBean.setTname(teamName);
                    mPresenter.createTeam(createTeamBean);
                }

            }
        }
    }

    /**
     * Replaces all document groups with the ones from the attachment screen; attachmentList is
     * cleared first because refreshAttachments appends to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAttachmentEvent(AddAttachmentBean addAttachmentBean) {
        caseDocList.clear();
        attachmentList.clear();
        caseDocList.addAll(addAttachmentBean.caseDocResponseBeans);
        refreshAttachments();
    }

    /**
     * Only the stored list and the count change; the personnel recyclers are not rebuilt until the
     * next full detail load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPersonnelEvent(CasePersonnelBean casePersonnelBean) {
        personnelList.add(casePersonnelBean);
        personnelCount.setText("(" + personnelList.size() + ")");
    }

    /**
     * Empties every list that showCaseAllDetail appends to before refetching, so the reload does
     * not duplicate progress, personnel or attachments; feedback is left alone because
     * showCaseAllDetail clears it itself.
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
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_title_left, R.id.showAllProgress, R.id.showAllFeedback, R.id.morePersonnel, R.id.moreAttachment,
            R.id.btn_add_personnel, R.id.btn_create_team, R.id.upload_file_btn
    })
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            // The toggle is only visible when there are more than three feedback items, so
            // collapsing back to the first three stays in range; the arrow is rotated 90 when
            // expanded and 0 when collapsed.
            case R.id.showAllFeedback:
                if (!feedbackExpanded) {
                    feedbackAdapter.setFeedbacks(feedbackList);
                    feedbackMoreIv.setRotation(90);
                    feedbackExpanded = true;
                } else {
                    List<CaseFeedbackBean> strings = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        strings.add(feedbackList.get(i));
                    }
                    feedbackAdapter.setFeedbacks(strings);
                    feedbackMoreIv.setRotation(0);
                    feedbackExpanded = false;
                }

                break;
            // Same expand and collapse scheme as feedback, using the progress arrow moreIv.
            case R.id.showAllProgress:
                if (!progressExpanded) {
                    progressAdapter.setProgressList(progressList);
                    moreIv.setRotation(90);
                    progressExpanded = true;
                } else {
                    List<CaseProgressBean> strings = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        strings.add(progressList.get(i));
                    }
                    progressAdapter.setProgressList(strings);
                    moreIv.setRotation(0);
                    progressExpanded = false;
                }
                break;
            case R.id.btn_add_personnel:
                if (NetworkUtil.isNetAvailable(this)) {
                    bundle = new Bundle();
                    bundle.putString("caseId", caseId);
                    readyGo(CaseAddPersonnelActivity.class, bundle);
                } else {
                    ToastHelper3.create("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.moreAttachment:
                if (NetworkUtil.isNetAvailable(this)) {
                    bundle = new Bundle();
                    // Passes the grouped documents, not the flattened list, to the attachment
                    // screen.
                    bundle.putSerializable("caseAttachmentBeans", caseDocList);
                    bundle.putString("caseId", caseId);
                    readyGo(CaseAttachmentActivity.class, bundle);
                } else {
                    ToastHelper3.create("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.morePersonnel:
                if (NetworkUtil.isNetAvailable(this)) {
                    bundle = new Bundle();
                    bundle.putSerializable("caseLawyerBeans", personnelList);
                    bundle.putString("caseId", caseId);
                    bundle.putString("lawyerType", lawyerType);
                    readyGo(CasePersonnelActivity.class, bundle);
                } else {
                    ToastHelper3.create("当前网络不给力，请检查你的网络设置").show();
                }
                break;

            case R.id.btn_create_team:
                if (NetworkUtil.isNetAvailable(this)) {
                    // The action is chosen by the button's label, which fillCaseDetail and
                    // createTeamSuccess set; before the detail has loaded the tap does nothing.
                    if (!StringUtils.isNull(caseDetail)) {
                        if (tv_create_team.getText().toString().equals("创建群组")) {
                            Intent intent = new Intent(this, CreateTeamActivity.class);
                            // The team form gets the current member count and a default name built
                            // from the creditor name.
                            intent.putExtra("teamsMemberCount", personnelList.size());
                            intent.putExtra("defaultTeamName", caseDetail.getCreditorName() + "与星河交流群");
                            startActivityForResult(intent, REQUEST_CREATE_TEAM);
                        } else if (tv_create_team.getText().toString().equals("进入群组")) {
                            SessionHelper.startTeamSession(this, teamId);
                        } else {
                            ToastHelper2.showToast("等待群组创建");
                        }

                    }
                } else {
                    ToastHelper3.create("当前网络不给力，请检查你的网络设置").show();
                }
                break;

            case R.id.upload_file_btn:
                if (NetworkUtil.isNetAvailable(this)) {
                    // The picked file comes back to onActivityResult under request code 3.
                    FileBrowserActivity.startActivityForResult(this, 3);
                } else {
                    ToastHelper3.create("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Flattens each group's document list into attachmentList and shows at most three of them; for
     * example groups of 2 and 3 documents give 5 items, the first three are shown, "more" appears
     * and the count reads "(5)".
     */
    private void refreshAttachments() {
        if (!StringUtils.isListEmpty(caseDocList)) {
            for (CaseAllDetailBean.CaseDocResponseBean caseDocResponseBean : caseDocList) {
                attachmentList.addAll(caseDocResponseBean.getDocList());
            }

            // Groups can exist with no documents inside, which still leads to the empty state.
            if (StringUtils.isListEmpty(attachmentList)) {
                ll_attachment_null.setVisibility(View.VISIBLE);
                caseAttachmentRecycler.setVisibility(View.GONE);
                moreAttachment.setVisibility(View.GONE);
            } else {
                ll_attachment_null.setVisibility(View.GONE);
                caseAttachmentRecycler.setVisibility(View.VISIBLE);
                if (attachmentList.size() > 3) {
                    ArrayList<CaseAttachmentBean> caseAttachmentBeans = new ArrayList<>();
                    caseAttachmentBeans.add(attachmentList.get(0));
                    caseAttachmentBeans.add(attachmentList.get(1));
                    caseAttachmentBeans.add(attachmentList.get(2));
                    attachmentAdapter.setAttachments(caseAttachmentBeans);
                    moreAttachment.setVisibility(View.VISIBLE);
                } else {
                    attachmentAdapter.setAttachments(attachmentList);
                    moreAttachment.setVisibility(View.GONE);
                }

                // The adapter also gets the grouped list and case id, in addition to the visible
                // items.
                attachmentAdapter.setDocInfo(caseDocList, caseId);
            }
            // The count always uses the full flattened size, not the three shown.
            attachmentCount.setText("(" + attachmentList.size() + ")");
        } else {
            attachmentCount.setText("(" + attachmentList.size() + ")");
            ll_attachment_null.setVisibility(View.VISIBLE);
            caseAttachmentRecycler.setVisibility(View.GONE);
            moreAttachment.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCaseCount(String caseCount) {
    }

    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> caseCenterList) {
    }

    @Override
    public void showCaseDetail(CaseDetailBean caseDetail) {
        if (!StringUtils.isNull(caseDetail)) {
            fillCaseDetail(caseDetail);
        }
    }

    @Override
    public void showCancelPersonnel(int position) {
    }

    @Override
    public void showCasePersonnel(CasePersonnelBean casePersonnelBean) {
    }

    @Override
    public void showAddCaseFeedback(Object responseJson) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessagesReadStatus(Object responseJson) {
        // The list position is passed in by the opener; the default of -1 means no position was
        // given and nothing is posted.
        int position = getIntent().getIntExtra("position", -1);
        if (position > -1) {
            SignReadStatusBean srsb = new SignReadStatusBean(position);
            EventBus.getDefault().post(srsb);
        }
    }

    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocs) {
        // Rebuilds the attachments from a fresh set of document groups; attachmentList is cleared
        // before refreshAttachments appends to it.
        ProgressHelper.dismiss();
        attachmentList.clear();
        caseDocList.clear();
        caseDocList.addAll(caseDocs);
        refreshAttachments();
    }

    @Override
    public void createTeamSuccess(String teams) {
        // The response is JSON text parsed with the shared Gson; a null result leaves the button
        // and team id unchanged.
        TeamResponseBean teamResponseBean = JsonUtils.getGson().fromJson(teams, new TypeToken<TeamResponseBean>() {
        }.getType());
        if (teamResponseBean != null) {
            teamId = teamResponseBean.getTeamId();
            //创建群聊提示消息
            Map<String, Object> hashMap = new HashMap<>(1);
            hashMap.put("content", "成功创建" + teamResponseBean.getTeamName());
            IMMessage msg = MessageBuilder.createTipMessage(teamId, SessionTypeEnum.Team);
            msg.setRemoteExtension(hashMap);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            msg.setConfig(config);
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);

            // Setting this label switches the next tap on the button to opening the team session.
            tv_create_team.setText("进入群组");
            SessionHelper.startTeamSession(this, teamId);
            // Tells the case list which entry, identified by fragmentType and caseCenterBean, now
            // has a team id.
            EventBus.getDefault().post(new RefreshCaseListBean(fragmentType, teamId, caseCenterBean));
        }
    }

    private void fillCaseDetail(CaseDetailBean caseDetail) {
        this.caseDetail = caseDetail;
        teamId = caseDetail.getTeamId();
        Logger2.error("lawyerType: " + lawyerType);
        // With no team, only lawyerType "投资经理" may create one; other users see a grayed button
        // saying they must wait.
        if (StringUtils.isStringEmpty(teamId)) {
            if (lawyerType.equals("投资经理")) {
                tv_create_team.setText("创建群组");
            } else {
                btn_create_team.setBackground(getResources().getDrawable(R.drawable.common_gray_rect_select));
                tv_create_team.setText("等待群组创建");
            }
        } else {
            tv_create_team.setText("进入群组");
        }

        //外部律师不显示按钮
        if (caseDetail.getIsOuterLawyer().equals("Y")) {
            btn_create_team.setVisibility(View.GONE);
        } else {
            btn_create_team.setVisibility(View.VISIBLE);
        }

        caseId = caseDetail.getCaseId();
        llTeamId.setVisibility(View.GONE);
        llCaseDesc.setVisibility(View.VISIBLE);
        stateName.setText(caseDetail.getStatusDesc());
        String caseAmt = caseDetail.getCaseAmtDesc();
        // An empty amount becomes "0"; otherwise the text must be a decimal number for BigDecimal,
        // and its string form is then trimmed for display.
        BigDecimal caseAmount = new BigDecimal(TextUtils.isEmpty(caseAmt) ? "0" : caseAmt);
        String amount = caseAmount.toString();
        targetAmount.setText(AppHelper.trimTrailingZeros(amount));
        tv_biaodie.setVisibility(View.VISIBLE);
        String caseApplyTime = "";
        // Date and time are joined and parsed as one yyyyMMddHHmmss value, an eight-digit date
        // followed by a six-digit time, then shown as yyyy-MM-dd HH:mm:ss; if either part is empty
        // the field is left blank.
        if (!StringUtils.isStringEmpty(caseDetail.getApplyDate()) && !StringUtils.isStringEmpty(caseDetail.getApplyTime())) {
            caseApplyTime = caseDetail.getApplyDate() + caseDetail.getApplyTime();
            caseApplyTime = DateUtils.formatDate(DateUtils.parseDate(caseApplyTime, "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss");
            case_apply_time.setText(caseApplyTime);
        } else {
            case_apply_time.setText(caseApplyTime);
        }
        case_owner.setText(caseDetail.getApplyUserName());
        case_phone.setText(caseDetail.getMobileNo());
        caseMemo = caseDetail.getCaseMemo();
        case_desc.setText(StringUtils.isStringEmpty(caseMemo) ? "无" : caseMemo);

        if (!StringUtils.isStringEmpty(caseDetail.getCaseBizMode())) {
            caseBizMode.setText(AppHelper.getServiceTypeName(caseDetail.getCaseBizMode()));
        } else {
            caseBizMode.setVisibility(View.GONE);
        }

        if (!StringUtils.isStringEmpty(caseDetail.getCaseTypeName())) {
            caseTypeName.setText(caseDetail.getCaseTypeName());
        } else {
            caseTypeName.setVisibility(View.GONE);
        }

        // The tag row is hidden only when both the biz mode and type name are missing.
        if (StringUtils.isStringEmpty(caseDetail.getCaseBizMode()) && StringUtils.isStringEmpty(caseDetail.getCaseTypeName())) {
            llCaseDesc.setVisibility(View.GONE);
        }

        // Sizes the party names to the space left beside the status label; for a three-character
        // status the reserved width is 19 + 24 + 3 + 3 × 13 = 85 dp, subtracted from the screen
        // width, and no limit is set if the result is zero or less.
        int max2 = 19 + 24 + 3 + caseDetail.getStatusDesc().length() * 13;
        int max_title = ScreenUtil.screenWidth - ScreenUtil.dip2px(max2);
        if (max_title > 0) {
            accusedName.setMaxWidth(max_title);
            prosecutorName.setMaxWidth(max_title);
        }

        prosecutorName.setText(caseDetail.getCreditorName());
        accusedName.setText(caseDetail.getDebtorName());
        // Each party name is hidden when empty, so one can show without the other.
        if (TextUtils.isEmpty(caseDetail.getCreditorName())) {
            prosecutorName.setVisibility(View.GONE);
        } else {
            prosecutorName.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(caseDetail.getDebtorName())) {
            accusedName.setVisibility(View.GONE);
        } else {
            accusedName.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hands this activity as both context and view, so presenter results come back through the
     * CaseTeamView methods here.
     */
    @Override
    public CaseTeamContract.CaseTeamPresenter initPresenter() {
        return new CaseTeamPresenterImpl(this, this);
    }

    /**
     * 保存OSS令牌
     */
    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {
        // Stores the STS credentials in preferences for the OSS uploader; a null response only
        // closes the spinner.
        ProgressHelper.dismiss();
        if (aliOssResponse != null) {
            AppPrefs.setOssAccessKey(aliOssResponse.getAccessKeyId());
            AppPrefs.setOssSecretKey(aliOssResponse.getAccessKeySecret());
            AppPrefs.setOssEndPoint(aliOssResponse.getEndPoint());
            AppPrefs.setOssBucketName(aliOssResponse.getBucketName());
            AppPrefs.setOssSecurityToken(aliOssResponse.getSecurityToken());
        }
    }


    /**
     * 更新群扩展字段
     */
    private void updateTeamExtension(final String teamId, final String extension) {
        NIMClient.getService(TeamService.class).updateTeam(teamId,
                TeamFieldEnum.Extension, extension).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ToastHelper.showToast(CaseDetailInfoActivity2.this, R.string.update_success);
                SessionHelper.startTeamSession(CaseDetailInfoActivity2.this, teamId);
            }

            @Override
            public void onFailed(int code) {
                if (code == 802) {
                    ToastHelper.showToast(CaseDetailInfoActivity2.this, R.string.no_permission);
                } else {
                    ToastHelper.showToast(CaseDetailInfoActivity2.this,
                            String.format(getString(R.string.update_failed), code));
                }

                SessionHelper.startTeamSession(CaseDetailInfoActivity2.this, teamId);
            }

            @Override
            public void onException(Throwable exception) {
                SessionHelper.startTeamSession(CaseDetailInfoActivity2.this, teamId);
            }
        });
    }

    /**
     * Main entry for presenter data: fills the header, then feedback, progress, attachments and
     * personnel in that order.
     */
    @Override
    public void showCaseAllDetail(CaseAllDetailBean caseAllDetailBean) {

        if (!StringUtils.isNull(caseAllDetailBean)) {
            if (!StringUtils.isNull(caseAllDetailBean.getCaseDetailBean())) {
                fillCaseDetail(caseAllDetailBean.getCaseDetailBean());
            }

            // Feedback is replaced, not appended, and the section is hidden when the response has
            // none; more than three items show only the first three plus the expand toggle.
            if (!StringUtils.isListEmpty(caseAllDetailBean.getCaseFeedBacks())) {
                feedbackList.clear();
                feedbackList.addAll(caseAllDetailBean.getCaseFeedBacks());
                if (feedbackList.size() > 3) {
                    showAllFeedback.setVisibility(View.VISIBLE);
                    List<CaseFeedbackBean> strings = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        strings.add(feedbackList.get(i));
                    }
                    feedbackAdapter.setFeedbacks(strings);
                } else {
                    showAllFeedback.setVisibility(View.GONE);
                    feedbackAdapter.setFeedbacks(feedbackList);
                }
                ll_feedback.setVisibility(View.VISIBLE);

            } else {
                ll_feedback.setVisibility(View.GONE);
            }

            CaseAllDetailBean.CaseMarchResponseBeans caseMarchResponseBeans = caseAllDetailBean.getCaseMarchResponseBean();
            // Document groups are replaced here, but attachmentList is not cleared, so callers
            // that reload must clear it first as onCancelPersonnelEvent does.
            caseDocList.clear();
            if (caseAllDetailBean.getCaseDocResponseBeans() != null) {
                caseDocList.addAll(caseAllDetailBean.getCaseDocResponseBeans());
            }
            if (caseMarchResponseBeans != null) {
                List<CaseProgressBean> progressList = caseMarchResponseBeans.getMarchBeanList();
                if (!StringUtils.isListEmpty(progressList)) {
                    // Progress items are appended to the field list, not replacing it; more than
                    // three show the first three with the toggle.
                    this.progressList.addAll(progressList);
                    if (this.progressList.size() > 3) {
                        showAllProgress.setVisibility(View.VISIBLE);
                        List<CaseProgressBean> strings = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            strings.add(this.progressList.get(i));
                        }
                        progressAdapter.setProgressList(strings);
                    } else {
                        showAllProgress.setVisibility(View.GONE);
                        progressAdapter.setProgressList(this.progressList);
                    }
                } else {
                    showAllProgress.setVisibility(View.GONE);
                }
            } else {
                showAllProgress.setVisibility(View.GONE);
            }

            refreshAttachments();

            // People are appended to personnelList, and the count reflects everything collected so
            // far.
            List<CasePersonnelBean> caseLawyerBeans = caseAllDetailBean.getCaseLawyerBeans();
            personnelList.addAll(caseLawyerBeans);
            personnelCount.setText("(" + personnelList.size() + ")");

            List<CasePersonnelBean> custList = new ArrayList<>();
            List<CasePersonnelBean> teamList = new ArrayList<>();
            // Splits people by belong type into the team list, the customer list and the
            // authorized list; entries that are null or have no belong type are skipped.
            for (CasePersonnelBean personnelBean : personnelList) {
                if (personnelBean != null && !StringUtils.isStringEmpty(personnelBean.getUserBelongType())) {
                    if (personnelBean.getUserBelongType().equals("赢火虫团队")) {
                        teamList.add(personnelBean);
                    } else if (personnelBean.getUserBelongType().equals("客户")) {
                        custList.add(personnelBean);
                    } else if (personnelBean.getUserBelongType().equals("案件授权")) {
                        authorizedPersonnelList.add(personnelBean);
                    }
                }
            }

            // New adapters are built on each load; the lawyerType is passed through to each row.
            casePersonnelRecycler1.setAdapter(new CasePersonnelAdapter(teamList, this, lawyerType));
            casePersonnelRecycler2.setAdapter(new CasePersonnelAdapter(custList, this, lawyerType));


            if (StringUtils.isListEmpty(teamList)) {
                tv_personnel_1.setVisibility(View.GONE);
            }

            if (StringUtils.isListEmpty(custList)) {
                tv_personnel_2.setVisibility(View.GONE);
            }

            // The third personnel section is always hidden on this screen.
            tv_personnel_3.setVisibility(View.GONE);
            casePersonnelRecycler3.setVisibility(View.GONE);
        }

    }

}
