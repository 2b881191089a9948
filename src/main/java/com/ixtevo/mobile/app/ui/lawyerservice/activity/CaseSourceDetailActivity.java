/*
 * Shows one case source's detail, loaded by id through the presenter, and lets the user share,
 * favor, apply for, cancel an application to, or email materials for it. initView reads the id,
 * view type and dialog flag from the intent, and initData starts the detail request. The presenter
 * answers through the CaseSourceView callbacks, chiefly showNewCaseSource, which fills the fields
 * and reshapes the title, status icon and bottom bar for the view type. Later clicks branch on the
 * current text of the bottom button and of the favorite label, so the texts set in
 * showNewCaseSource and showCaseApplyResult also act as state. EventBus registration lasts from
 * initView to onDestroy.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.CaseSourceContract;
import com.ixtevo.mobile.app.ui.presenter.CaseSourcePresenterImpl;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.source.CaseSourceCancelCallback;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.source.CaseSourceFeedbackPopup;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.source.CooperationSuccessDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.CaseSourceService;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.me.bean.RefreshAttentionBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.dialog.CustomDialogFragment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.RRelativeLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseSourceDetailActivity extends BaseActivity<CaseSourceContract.CaseSourcePresenter> implements CaseSourceContract.CaseSourceView {
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;

    @BindView(com.ixtevo.mobile.app.R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(com.ixtevo.mobile.app.R.id.tvDeadTime)
    TextView tvDeadTime;
    @BindView(com.ixtevo.mobile.app.R.id.tv_desc)
    TextView tvDesc;
    @BindView(com.ixtevo.mobile.app.R.id.tv_name)
    TextView tvName;
    @BindView(com.ixtevo.mobile.app.R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.ixtevo.mobile.app.R.id.tvArea)
    TextView tvArea;
    @BindView(com.ixtevo.mobile.app.R.id.tvServiceCharge)
    TextView tvServiceCharge;
    @BindView(com.ixtevo.mobile.app.R.id.tvModel)
    TextView tvModel;
    @BindView(com.ixtevo.mobile.app.R.id.rr_amt)
    TextView tvAmt;
    @BindView(com.ixtevo.mobile.app.R.id.tvCaseStage)
    TextView tvCaseStage;
    @BindView(com.ixtevo.mobile.app.R.id.tvCaseReason)
    TextView tvCaseReason;
    /**
     * onViewClicked reads this button's text back: text containing the apply word leads to the
     * certification and apply path, and the contact label set for detailType 1 leads to the
     * customer service intent.
     */
    @BindView(R.id.commit)
    TextView cooperationOrShutdown;
    @BindView(com.ixtevo.mobile.app.R.id.tvRemark)
    TextView tvRemark;
    @BindView(com.ixtevo.mobile.app.R.id.iv_image)
    CircleImageView ivImage;
    /**
     * Hidden as a whole for withdrawn or published cases that the user has not favored.
     */
    @BindView(com.ixtevo.mobile.app.R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Anchor for the cancel feedback popup and the apply success popup.
     */
    @BindView(com.ixtevo.mobile.app.R.id.ll_root)
    RelativeLayout rl_root;
    @BindView(com.ixtevo.mobile.app.R.id.rlCommit)
    RRelativeLayout rlCommit;
    @BindView(com.ixtevo.mobile.app.R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(com.ixtevo.mobile.app.R.id.rl_email)
    RelativeLayout rl_email;
    @BindView(com.ixtevo.mobile.app.R.id.iv_status)
    ImageView ivStatus;
    @BindView(com.ixtevo.mobile.app.R.id.rl_protocol)
    RelativeLayout rl_protocol;
    @BindView(com.ixtevo.mobile.app.R.id.iv_call_publisher)
    ImageView ivCall;
    @BindView(com.ixtevo.mobile.app.R.id.ll_attention)
    RRelativeLayout ll_attention;
    /**
     * Its text decides what an ll_attention click does. Any label containing the favorite word
     * toggles the favorite; that covers the unfavored, favored and counted forms. The
     * cancel-application label set for detailType 1 opens the cancel feedback popup instead.
     */
    @BindView(com.ixtevo.mobile.app.R.id.tv_attention)
    TextView tv_attention;
    @BindView(com.ixtevo.mobile.app.R.id.iv_attention)
    ImageView iv_attention;
    /**
     * Must be checked before a certified lawyer's apply request is sent; if it is unchecked, a
     * toast asks for consent and nothing is sent.
     */
    @BindView(com.ixtevo.mobile.app.R.id.rr_check)
    CheckBox checkBox;

    //记录该案源是否已经收藏
    private boolean isFavored;

    private int detailType = 0;      // 0 案源详情，1 我申请的案源，3 我发布的案源
    /**
     * Null until showNewCaseSource runs. The click handlers check it before use, while shareCase
     * and the favorite and apply callbacks read it directly.
     */
    private CaseSourceNewBean caseSource;
    /**
     * Starts as the intent's id extra and is replaced by the loaded bean's id; the favorite and
     * apply requests use this value.
     */
    private int caseSourceId;
    /**
     * Taken from the intent's dialog extra; when true, showNewCaseSource opens the apply success
     * popup after filling the view.
     */
    private boolean showApplySuccessDialog = false;

    @Override
    public CaseSourceContract.CaseSourcePresenter initPresenter() {
        return new CaseSourcePresenterImpl(this, this);
    }

    //分享案源
    private void shareCase(int id) {
        // Fetches a share secret for the case first, because the share link embeds that secret and
        // not the numeric id; the share board opens only once the secret arrives.
        HttpClientManager.getInstance().getService(CaseSourceService.class)
                .caseSecret(id)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String caseSecret) {
                        //案源分享
                        String url = "https://m.lawportal.example/wx-mobile/caseSourceLib/index.html?id=" + caseSecret;
                        // Reads the caseSource field, so this must run only after
                        // showNewCaseSource has set it; the click handler checks for null before
                        // calling shareCase.
                        String description = "最新" + caseSource.getCaseReasonName() + "案件，点击立即接案！";
                        ShareUtils.openShareBoardWithMessage(CaseSourceDetailActivity.this,
                                new ShareListener(CaseSourceDetailActivity.this),
                                "链接", url,
                                "真实案源，每日更新",
                                description,
                                "https://oss.lawportal.example/shareImg/caseLib.jpg",
                                caseSource.getApplyStatusString());
                        ShareUtils.showShareBoard();
                    }

                    // Every failure path (thrown error, server failure or empty data) ends in the
                    // same network error message; only onError also runs the base observer's own
                    // handling first.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });

    }

    @Override
    protected void initView() {
        // Binding must come before any bound view is touched below.
        ButterKnife.bind(this);

        // Pairs with the unregister in onDestroy. If the two fall out of balance, EventBus keeps a
        // reference to a finished activity.
        EventBus.getDefault().register(this);
        tvCenter.setText("案源详情");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(com.ixtevo.mobile.app.R.drawable.icon_share_black);
        ivTitleRight.setVisibility(View.VISIBLE);
        // 用户访问案源库详情页
        AnalyticsUtils.reportEvent(this, "caseLibraryDetailsPV", "", "");
        // The keys id, type and dialog match the bundle built in showCaseSourceCancelled. A
        // missing id gives 0, which initData treats as nothing to load.
        caseSourceId = getIntent().getIntExtra("id", 0);
        detailType = getIntent().getIntExtra("type", 0);
        showApplySuccessDialog = getIntent().getBooleanExtra("dialog", false);
    }

    @Override
    protected void initData() {
        // Only positive ids are requested; with id 0 the screen keeps its layout defaults and no
        // loading indicator appears.
        if (caseSourceId > 0) {
            ProgressHelper.showLoading(this);
            mPresenter.caseSourceDetail(caseSourceId);
        }
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_case_source_detail;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can finish a share that was started from the
        // board opened in shareCase.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // shareAction is a static field of ShareUtils; any share board still open is closed when
        // the configuration changes.
        if (ShareUtils.shareAction != null) {
            ShareUtils.shareAction.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity from EventBus and frees the share SDK's hold on it.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaseSourceBean caseSource) {
        finish();
    }


    @OnClick({com.ixtevo.mobile.app.R.id.ll_title_left, com.ixtevo.mobile.app.R.id.rlCommit, com.ixtevo.mobile.app.R.id.iv_call_publisher, com.ixtevo.mobile.app.R.id.iv_title_right, com.ixtevo.mobile.app.R.id.rl_email, com.ixtevo.mobile.app.R.id.ll_attention, com.ixtevo.mobile.app.R.id.tv_protocol})
    public void onViewClicked(View view) {
        // Fast repeat clicks are dropped before anything else, including back.
        if (ClickThrottle.isFastClick()) return;
        // Back is handled before the network check, so the user can leave while offline.
        if (view.getId() == com.minevan.base.R.id.ll_title_left) {
            finish();
            return;
        }
        // Every other action needs the network; offline, it stops here with a toast.
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
            return;
        }
        switch (view.getId()) {
            case com.ixtevo.mobile.app.R.id.iv_call_publisher:
                //打电话
                if (caseSource == null || StringUtils.isStringEmpty(caseSource.getMobileNo())) {
                    return;
                }
                startActivity(IntentUtils.makeCallIntent(caseSource.getMobileNo()));
                break;
            case com.ixtevo.mobile.app.R.id.ll_attention:
                //收藏/取消收藏
                if (caseSource != null && tv_attention.getText().toString().contains("收藏")) {
                    //收藏按钮点击统计
                    AnalyticsUtils.reportEvent(this, "caseLibraryDetailsFollowPV", "", "");
                    // Sends N when the case is already favored and Y when it is not. The label and
                    // count are not changed here; showCaseSourceFetchError flips them.
                    if (isFavored) {
                        mPresenter.updateCaseSourceState(caseSourceId, "N");
                    } else {
                        mPresenter.updateCaseSourceState(caseSourceId, "Y");
                    }

                } else if (caseSource != null && tv_attention.getText().toString().contains("取消申请")) {
                    // In the applied view the same button cancels. The popup produces a cancel
                    // bean, and only when it calls back do the loading indicator and the cancel
                    // request start.
                    CaseSourceFeedbackPopup.showCancelFeedback(this, rl_root, caseSource.getId(), new CaseSourceCancelCallback() {
                        @Override
                        public void onCancel(CaseSourceCancleBean caseSourceCancleBean) {
                            //取消申请
                            ProgressHelper.showLoading(CaseSourceDetailActivity.this);
                            mPresenter.caseApplyCancle(caseSourceCancleBean);
                        }
                    });
                }

                break;
            case com.ixtevo.mobile.app.R.id.tv_protocol:
                //点击了案件合作协议
                MobclickAgent.onEvent(this, "caseAgreementClickPV");
                // The agreement page needs a login; a guest is sent to login instead.
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    CommonWebViewActivity.launch(this,
                            "https://m.lawportal.example/wx-mobile/caseLibAgreementNew.html",
                            "案件合作协议");
                } else {
                    LoginActivity.launch(this);
                }


                break;
            case com.ixtevo.mobile.app.R.id.iv_title_right:
                //分享
                //友盟统计
                MobclickAgent.onEvent(this, "caseLibSharePV");
                // Sharing also needs a login, and it is skipped silently while the detail has not
                // loaded.
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    if (!StringUtils.isNull(caseSource))
                        shareCase(caseSource.getId());
                } else {
                    LoginActivity.launch(this);
                }


                break;
            case com.ixtevo.mobile.app.R.id.rlCommit:       //底部申请合作/联系客服按钮

                // Guests go to login. The apply path below runs only for a logged-in user with a
                // loaded case whose button text contains the apply word.
                if (!UserSessionManager.getInstance().isLoggedIn()) {
                    LoginActivity.launch(this);
                } else {
                    //申请合作：判断用户是否通过认证；
                    //没有认证的话，跳去认证页面。
                    UserLawyerCertifyBean certify = UserStatusHelper.getLawyerCertify();
                    if (caseSource != null && cooperationOrShutdown.getText().toString().contains("申请")) {
                        // A missing certification record, or one with an empty status, is treated
                        // like an uncertified one and sent to the certification flow.
                        if (StringUtils.isNull(certify) || StringUtils.isStringEmpty(certify.lawyerStatus)) {
                            UserStatusHelper.navigateToAuth(this, certify, "案源广场_案件委托列表");
                        } else {
                            // Statuses 0 and 3 lead to certification, and 1 only shows a toast;
                            // any value other than 0 to 3 does nothing.
                            switch (certify.lawyerStatus) {
                                case "0":
                                case "3":
                                    // 去认证
                                    UserStatusHelper.navigateToAuth(this, certify, "案源广场_案件委托列表");
                                    break;
                                case "1":
                                    // 审核中
                                    ToastHelper2.showToast("您的认证信息正在审核中，请耐心等待审核认证~");
                                    break;
                                case "2":
                                    // 已认证
                                    if ("2".equals(certify.getIdentity())) {
                                        if (cooperationOrShutdown.getText().toString().contains("申请")) {
                                            //未合作，申请合作
                                            if (!checkBox.isChecked()) {
                                                ToastHelper2.showToast("申请需要您同意《案源库合作需知》");
                                                return;
                                            }
                                            // The loading indicator appears only after every check
                                            // has passed, so a rejected attempt leaves no spinner
                                            // behind.
                                            ProgressHelper.showLoading(this);
                                            mPresenter.caseApply(caseSourceId);
                                        }
                                    } else {
                                        ToastHelper2.showToast("您还不是律师认证用户，不能申请案件合作，请先进行律师认证！");
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                // Runs after the login branch whether or not the user is logged in. In the shown
                // code the contact label is set only for the applied view, where this opens the
                // customer service intent.
                if (caseSource != null && cooperationOrShutdown.getText().toString().contains("律桥")) {
                    //联系客服
                    startActivity(IntentUtils.makeServiceIntent());
                }
                break;
            case com.ixtevo.mobile.app.R.id.rl_email:
                // Needs the loaded case; its id is passed to the dialog and from there to the
                // remark request.
                if (caseSource != null) {
                    showEmailDialog(caseSource.getId());
                }
                break;

        }

    }


    @Override
    public void showNewCaseSource(CaseSourceNewBean caseSourceNewBean) {
        // Stored even when null, so the click handlers' null checks see the current state. With a
        // null bean no view is filled, but the success popup can still open.
        this.caseSource = caseSourceNewBean;
        if (caseSourceNewBean != null) {
            this.caseSourceId = caseSourceNewBean.getId();
            // Appends to the label text already in the view, so the layout's prefix stays in
            // front; case stage and case reason below work the same way.
            tvName.setText(tvName.getText() + caseSourceNewBean.getUserName());
            tvPhone.setText(tvPhone.getText() + caseSourceNewBean.getMobileNo());
            if (!TextUtils.isEmpty(caseSourceNewBean.getAvatar())) {
                ImageLoader2.loadRoundedImageWithDefaultRadius(this, caseSourceNewBean.getAvatar(), ivImage);
            }
            if (!StringUtils.isListEmpty(caseSourceNewBean.getArea())) {
                // Each area adds a leading separator, and the first character is then dropped. For
                // areas (A, X) and (B, Y) the loop builds "、A X、B Y" and the view shows "A X、B Y".
                // An empty list skips this, and tvArea keeps its layout text.
                String summary = "";
                for (int i = 0; i < caseSourceNewBean.getArea().size(); i++) {
                    summary += "、" + caseSourceNewBean.getArea().get(i).getProvince() + " " + caseSourceNewBean.getArea().get(i).getCity();
                }
                if (summary.length() > 1) {
                    summary = summary.substring(1);
                    tvArea.setText(summary);
                }
            }
            tvDesc.setText(caseSourceNewBean.getCaseDesc());
            tvDeadTime.setText(caseSourceNewBean.getEndDate());
            tvModel.setText(caseSourceNewBean.getCorpModeString());
            // signParty 0 shows the party text in a red tone. Any other non-empty value shows the
            // platform label in dark text, and an empty value leaves the field untouched.
            if (!TextUtils.isEmpty(caseSourceNewBean.getSignParty())) {
                if ("0".equals(caseSourceNewBean.getSignParty())) {
                    tvServiceCharge.setText("当事人（律桥平台不收取服务费）");
                    tvServiceCharge.setTextColor(Color.parseColor("#C67878"));
                } else {
                    tvServiceCharge.setText("律桥平台");
                    tvServiceCharge.setTextColor(Color.parseColor("#242A32"));
                }
            }
            tvAmt.setText(caseSourceNewBean.getCaseAmtString() + "元");
            // Business mode 1 puts the litigation word before the stage; every other value puts
            // the enforcement word there.
            if (caseSourceNewBean.getCaseBizMode() == 1) {
                tvCaseStage.setText(tvCaseStage.getText() + "诉讼-" + caseSourceNewBean.getCaseStageString());
            } else {
                tvCaseStage.setText(tvCaseStage.getText() + "执行-" + caseSourceNewBean.getCaseStageString());
            }

            tvCaseReason.setText(tvCaseReason.getText() + caseSourceNewBean.getCaseReasonName());
            // Browse view: isFavored is seeded here for the next toggle. When the count is
            // positive the label becomes the counted form in both states; for example, favorNum 3
            // gives "收藏·3". Only the color and the icon then tell favored from unfavored.
            if (detailType == 0) {
                rl_email.setVisibility(View.GONE);
                ll_attention.setBackgroundResource(com.ixtevo.mobile.app.R.drawable.shape_collect_text);
                if (caseSourceNewBean.getFavor() == 1) {
                    tv_attention.setText("已收藏");
                    isFavored = true;
                    if (caseSourceNewBean.getFavorNum()>0) {
                        tv_attention.setText("收藏·"+caseSourceNewBean.getFavorNum());
                    }
                    tv_attention.setTextColor(ContextCompat.getColor(this, com.ixtevo.mobile.app.R.color.color_1775));
                    iv_attention.setVisibility(View.GONE);
                } else {
                    tv_attention.setText("收藏");
                    isFavored = false;
                    if (caseSourceNewBean.getFavorNum()>0) {
                        tv_attention.setText("收藏·" + caseSourceNewBean.getFavorNum());
                    }
                    iv_attention.setVisibility(View.VISIBLE);
                    tv_attention.setTextColor(ContextCompat.getColor(this, com.ixtevo.mobile.app.R.color.app_main_text_black));
                }
            }
            // In the browse view the not-apply status sets the bottom bar. Status 2 greys the
            // button and shows the already-cooperating text, and status 3 switches to the
            // withdrawn layout. Any other status calls the presenter's activenumber and leaves the
            // button text unset here.
            if (detailType == 0 && "2".equals(caseSourceNewBean.getNotApplyStatus())) {
                rl_email.setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);
                cooperationOrShutdown.setText("此案件已有合作");
                tvRemark.setText("");
                rlCommit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
            } else if (detailType == 0) {
                if ("3".equals(caseSourceNewBean.getNotApplyStatus())) {
                    ivTitleRight.setVisibility(View.GONE);
                    ivStatus.setImageResource(com.ixtevo.mobile.app.R.drawable.ic_case_source_cancle);
                    ivStatus.setVisibility(View.VISIBLE);
                    ll_attention.setVisibility(View.GONE);
                    ivCall.setVisibility(View.GONE);
                    tvCenter.setText("撤销的案源");
                    ll_attention.setBackgroundResource(com.ixtevo.mobile.app.R.drawable.shape_collect_text);
                    // In the withdrawn layout the favorite button stays only if the user had
                    // favored the case, and then the apply button is hidden; otherwise the whole
                    // bottom bar is hidden. The same block appears for applyStatus 8 and for
                    // detailType 3.
                    if (caseSourceNewBean.getFavor() == 1) {
                        ll_attention.setVisibility(View.VISIBLE);
                        tv_attention.setText("已收藏");
                        isFavored = true;
                        if (caseSourceNewBean.getFavorNum()>0) {
                            tv_attention.setText("收藏·"+caseSourceNewBean.getFavorNum());
                        }
                        tv_attention.setTextColor(ContextCompat.getColor(this, com.ixtevo.mobile.app.R.color.color_1775));
                        iv_attention.setVisibility(View.GONE);
                        rlCommit.setVisibility(View.GONE);
                    } else {
                        ll_bottom.setVisibility(View.GONE);
                    }

                    rl_email.setVisibility(View.GONE);
                } else {
                    mPresenter.activenumber();
                }
            }
            // Applied view: status 1 hands off to the cooperation success screen with usertype 0
            // and closes this one. Status 8 uses the withdrawn layout. Any other status shows the
            // applying icon, the cancel button and the contact label.
            if (detailType == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", caseSourceNewBean.getId());
                if ("1".equals(caseSourceNewBean.getApplyStatus())) {
                    bundle.putInt("usertype", 0);
                    readyGo(CooperationSuccessDetailActivity.class, bundle);
                    finish();
                } else if ("8".equals(caseSourceNewBean.getApplyStatus())) {
                    ivTitleRight.setVisibility(View.GONE);
                    ivStatus.setImageResource(com.ixtevo.mobile.app.R.drawable.ic_case_source_cancle);
                    ivStatus.setVisibility(View.VISIBLE);
                    ll_attention.setVisibility(View.GONE);
                    ivCall.setVisibility(View.GONE);
                    tvCenter.setText("撤销的案源");
                    ll_attention.setBackgroundResource(com.ixtevo.mobile.app.R.drawable.shape_collect_text);
                    if (caseSourceNewBean.getFavor() == 1) {
                        ll_attention.setVisibility(View.VISIBLE);
                        tv_attention.setText("已收藏");
                        isFavored = true;
                        if (caseSourceNewBean.getFavorNum()>0) {
                            tv_attention.setText("收藏·"+caseSourceNewBean.getFavorNum());
                        }

                        tv_attention.setTextColor(ContextCompat.getColor(this, com.ixtevo.mobile.app.R.color.color_1775));
                        iv_attention.setVisibility(View.GONE);
                        rlCommit.setVisibility(View.GONE);
                    } else {
                        ll_bottom.setVisibility(View.GONE);
                    }

                    rl_email.setVisibility(View.GONE);
                } else {
                    tvCenter.setText("我申请的案源");
                    rl_protocol.setVisibility(View.GONE);
                    tv_attention.setText("取消申请");
                    iv_attention.setVisibility(View.GONE);
                    ll_attention.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F6F9"));
                    ivCall.setVisibility(View.VISIBLE);
                    rlCommit.getHelper().setBackgroundColorNormal(Color.parseColor("#00B597"));
                    cooperationOrShutdown.setText("有疑问？联系律桥");
                    // The email row appears only when the case carries a non-empty case id.
                    if (!TextUtils.isEmpty(caseSourceNewBean.getCaseId())) {
                        rl_email.setVisibility(View.VISIBLE);
                    } else {
                        rl_email.setVisibility(View.GONE);
                    }
                    ivStatus.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(com.ixtevo.mobile.app.R.drawable.ic_case_source_applying);
                }
            }
            // The published view uses the withdrawn icon and layout whatever the case's status.
            if (detailType == 3) {
                ivTitleRight.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(com.ixtevo.mobile.app.R.drawable.ic_case_source_cancle);
                ll_attention.setVisibility(View.GONE);
                ivCall.setVisibility(View.GONE);
                tvCenter.setText("我发布的案源");
                ll_attention.setBackgroundResource(com.ixtevo.mobile.app.R.drawable.shape_collect_text);
                if (caseSourceNewBean.getFavor() == 1) {
                    ll_attention.setVisibility(View.VISIBLE);
                    tv_attention.setText("已收藏");
                    isFavored = true;
                    if (caseSourceNewBean.getFavorNum()>0) {
                        tv_attention.setText("收藏·"+caseSourceNewBean.getFavorNum());
                    }
                    tv_attention.setTextColor(ContextCompat.getColor(this, com.ixtevo.mobile.app.R.color.color_1775));
                    iv_attention.setVisibility(View.GONE);
                    rlCommit.setVisibility(View.GONE);
                } else {
                    ll_bottom.setVisibility(View.GONE);
                }

                rl_email.setVisibility(View.GONE);
            }
        }

        // Runs even when the bean was null; the flag is set by the relaunch in
        // showCaseSourceCancelled.
        if (showApplySuccessDialog) {
            showApplySuccessPopup();
        }

    }

    /**
     * 发送邮箱成功
     *
     * @param message
     */
    @Override
    public void showCaseSourceNotice(String message) {
        // The message argument is ignored; a fixed success text is shown.
        ToastHelper2.showToast("发送邮箱成功,请注意查收");
    }

    /**
     * 更新案源状态（收藏/取消收藏）
     */
    @Override
    public void showCaseSourceFetchError(String message) {
        // Flips the local favorite state and needs caseSource to be loaded. The count is read
        // before it changes: with isFavored false and favorNum 4, the count becomes 5 and the
        // label "已收藏·5". With isFavored true and favorNum 1, the count becomes 0 and the label
        // stays plain "收藏". The incoming message is shown as a toast in both cases.
        int favorNum = caseSource.getFavorNum();
        ToastHelper2.showToast(message);

        if (!isFavored) {
            caseSource.setFavorNum(favorNum+1);
            isFavored = true;
            tv_attention.setText("已收藏"+"·"+caseSource.getFavorNum());
            tv_attention.setTextColor(ContextCompat.getColor(this, com.ixtevo.mobile.app.R.color.color_1775));
            iv_attention.setVisibility(View.GONE);
        } else {
            caseSource.setFavorNum(favorNum-1);
            isFavored = false;
            tv_attention.setText("收藏");
            if (caseSource.getFavorNum()>0) {
                tv_attention.setText("收藏·"+caseSource.getFavorNum());
            }
            iv_attention.setVisibility(View.VISIBLE);
            tv_attention.setTextColor(ContextCompat.getColor(this, com.ixtevo.mobile.app.R.color.app_main_text_black));
        }
        // Posts a refresh event with code 5 for other subscribers after every toggle.
        EventBus.getDefault().post(new RefreshAttentionBean(5));
    }

    @Override
    public void showCaseSourceToast(String message) {
        // A message that is blank after trimming counts as no result: nothing is shown and the
        // screen stays open. A non-blank one shows the cancel success toast, posts refresh code 2
        // and closes the screen.
        if (!TextUtils.isEmpty(message.trim())) {
            ToastHelper3.makeText("取消申请成功").show();
            EventBus.getDefault().post(new RefreshAttentionBean(2));
            finish();
        }

    }

    @Override
    public void showCaseApplyResult(int applyCountByWeek) {
        // Both branches hide the email row and the status icon and show the protocol row. A
        // positive count, such as 2, shows the apply text with a remark saying 2 remain this week.
        // Zero or less shows the next-apply-time text on a grey button.
        rl_email.setVisibility(View.GONE);
        ivStatus.setVisibility(View.GONE);
        if (applyCountByWeek > 0) {
            rl_protocol.setVisibility(View.VISIBLE);
            cooperationOrShutdown.setText("我要申请");
            tvRemark.setText("(本周还剩" + applyCountByWeek + "次)");
            rlCommit.getHelper().setBackgroundColorNormal(ContextCompat.getColor(this, com.ixtevo.mobile.app.R.color.color_1775));
        } else {
            cooperationOrShutdown.setText("下次申请时间");
            tvRemark.setText("(周一8点整)");
            rl_protocol.setVisibility(View.VISIBLE);
            rlCommit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
        }
    }

    @Override
    public void showCaseSourceCancelled(String message) {
        // A non-blank message means the apply succeeded. The screen relaunches itself as the
        // applied view (type 1) with the dialog flag set, reports the case areas and amount to
        // analytics, then finishes, so the new instance loads the current status.
        if (!TextUtils.isEmpty(message.trim())) {
            ToastHelper3.makeText("申请成功").show();
            EventBus.getDefault().post(new RefreshAttentionBean(2));
            Bundle bundle = new Bundle();
            bundle.putInt("id", caseSource.getId());
            bundle.putInt("type", 1);
            bundle.putBoolean("dialog", true);
            readyGo(CaseSourceDetailActivity.class, bundle);
            List<String> areaList = new ArrayList<>();
            for (int i = 0; i < caseSource.getArea().size(); i++) {
                // Province and city are joined here without the space used in the on-screen area
                // summary.
                String areaStr = caseSource.getArea().get(i).getProvince() + caseSource.getArea().get(i).getCity();
                areaList.add(areaStr);
            }
            AnalyticsEvents.trackCoopApplySuccess(areaList, caseSource.getCaseAmt() + "");
            finish();
        }
    }

    /**
     * caseNo is the case id that is passed on to the remark request.
     */
    private void showEmailDialog(int caseNo) {
        FragmentManager fm = getSupportFragmentManager();
        CustomDialogFragment customD = new CustomDialogFragment((customDialog, msg) -> {
            // An empty or malformed address keeps the dialog open and shows a toast. Only a valid
            // email dismisses it, shows the loading indicator and sends the request.
            if (TextUtils.isEmpty(msg)) {
                ToastHelper2.showToast("请输入接收案件材料的邮箱");
            } else {
                if (StringUtils.isEmail(msg)) {
                    customDialog.dismiss();
                    ProgressHelper.showLoading(CaseSourceDetailActivity.this);
                    mPresenter.updateCaseSourceRemark(caseNo, msg);
                } else {
                    ToastHelper2.showToast("邮箱不符合规则");
                }
            }
        });
        customD.show(fm, "customD");
    }

    /**
     * The remaining contract callbacks are not used by this screen and are left empty.
     */
    @Override
    public void showCaseSourceMessage(String message) {
    }

    @Override
    public void showCaseSourceQueryError(String message) {

    }

    @Override
    public void showCaseSourceFailure(String message) {

    }

    @Override
    public void showCaseSourceUpdated(CaseSourceNewBean caseSource) {

    }

    @Override
    public void showCaseSourceList(List<CaseSourceNewBean> caseSourcelist) {


    }

    @Override
    public void showApplyLawyers(List<CaseApplyLawyerBean> lawyerBeanList) {

    }

    //申请成功弹窗
    private void showApplySuccessPopup() {
        // Inflated without a parent, so the builder's size (full width, content height) sets the
        // popup's dimensions.
        View view = LayoutInflater.from(this).inflate(com.ixtevo.mobile.app.R.layout.pop_apply_success, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(com.ixtevo.mobile.app.R.style.pop_win_anim_style)
                .create();

        // Lets the popup window resize for the soft keyboard while it stays anchored to the bottom
        // of rl_root.
        popupWindow.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        // Only this cancel view dismisses the popup from inside; the builder dims the background
        // behind it to 0.7 alpha.
        TextView cancle = view.findViewById(com.ixtevo.mobile.app.R.id.cancle);
        cancle.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }
}
