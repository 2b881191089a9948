/*
 * Shows a case source's details once a cooperation has succeeded, in one of two variants chosen by
 * the "usertype" intent extra: 0 shows the publisher block and any other value shows the applying
 * lawyer block. initView reads the "id" and "usertype" extras and switches the layout. initData
 * then relies on those values to pick one of two presenter queries, so it must run after initView.
 * The presenter answers through showNewCaseSource, which fills the labels and caches the bean. The
 * click handlers use that cached bean to open the email dialog or place a call.
 * showCaseSourceNotice confirms that the email request went through, and the lifecycle overrides
 * pass share results to UMShareAPI and release it.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.source;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.ui.contract.CaseSourceContract;
import com.ixtevo.mobile.app.ui.presenter.CaseSourcePresenterImpl;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.dialog.CustomDialogFragment;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
import com.netease.nim.uikit.R;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.ToastHelper2;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * 合作成功后跳转页面
 */
public class CooperationSuccessDetailActivity extends BaseActivity<CaseSourceContract.CaseSourcePresenter> implements CaseSourceContract.CaseSourceView {
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(com.ixtevo.mobile.app.R.id.rl_pubInf)
    RelativeLayout rlPubInf;
    @BindView(com.ixtevo.mobile.app.R.id.tv_name)
    TextView tvName;
    @BindView(com.ixtevo.mobile.app.R.id.tv_phone)
    TextView tvPhone;

    @BindView(com.ixtevo.mobile.app.R.id.rl_lawInf)
    RelativeLayout rlLawInf;
    @BindView(com.ixtevo.mobile.app.R.id.tv_name2)
    TextView tvName2;
    @BindView(com.ixtevo.mobile.app.R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(com.ixtevo.mobile.app.R.id.tvDec)
    TextView tvDesc2;
    @BindView(com.ixtevo.mobile.app.R.id.lawinf)
    TextView lawinf;
    @BindView(com.ixtevo.mobile.app.R.id.lawyear)
    TextView lawyear;
    @BindView(com.ixtevo.mobile.app.R.id.iv_call_publisher)
    ImageView ivCallPublisher;
    @BindView(com.ixtevo.mobile.app.R.id.iv_image2)
    CircleImageView ivImage2;
    @BindView(com.ixtevo.mobile.app.R.id.tvArea)
    TextView tvArea;
    @BindView(com.ixtevo.mobile.app.R.id.tvAmt)
    TextView tvAmt;
    @BindView(com.ixtevo.mobile.app.R.id.tvCaseReason)
    TextView tvCaseReason;
    @BindView(com.ixtevo.mobile.app.R.id.tvCaseStage)
    TextView tvCaseStage;
    @BindView(com.ixtevo.mobile.app.R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(com.ixtevo.mobile.app.R.id.iv_image)
    CircleImageView ivImage;
    @BindView(com.ixtevo.mobile.app.R.id.tvDeadTime)
    TextView tvDeadTime;
    @BindView(com.ixtevo.mobile.app.R.id.tvModel)
    TextView tvModel;
    @BindView(com.ixtevo.mobile.app.R.id.tvServiceCharge)
    TextView tvServiceCharge;
    @BindView(com.ixtevo.mobile.app.R.id.rl_root)
    RelativeLayout rl_root;

    //--非界面逻辑
    private int sourceId;
    /**
     * Besides the meaning noted, it decides which presenter query initData makes and which info
     * block initView shows.
     */
    private int userType;//0我发布的，非0我申请的

    /**
     * Set by showNewCaseSource and null until the presenter replies, so every click path checks it
     * before use.
     */
    private CaseSourceNewBean caseSource;

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_cooperation_success_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so share flows started from this screen can
        // deliver their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // ShareUtils.shareAction is static state shared across screens; its panel is closed when
        // the configuration changes.
        if (ShareUtils.shareAction != null) {
            ShareUtils.shareAction.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the share API drops what it holds for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public void showCaseSourceNotice(final String msg) {
        // msg is ignored and a fixed message saying the email was sent is always shown.
        ToastHelper2.showToast("发送邮箱成功,请注意查收");
    }


    /**
     * id is the case source id passed on to updateCaseSourceRemark. An empty or malformed address
     * only shows a toast and leaves the dialog open for correction; only a valid address dismisses
     * it and sends the request.
     */
    private void showEmailDialog(final int id) {
        FragmentManager fm = getSupportFragmentManager();
        CustomDialogFragment dialog = new CustomDialogFragment(new CustomDialogFragment.SubmitListener() {
            @Override
            public void onSubmit(DialogFragment fragment, String emailAddress) {
                if (TextUtils.isEmpty(emailAddress)) {
                    ToastHelper2.showToast("请输入接收案件材料的邮箱");
                } else if (StringUtils.isEmail(emailAddress)) {
                    fragment.dismiss();
                    // The loading indicator is shown before the presenter call starts the email
                    // request.
                    ProgressHelper.showLoading(CooperationSuccessDetailActivity.this);
                    mPresenter.updateCaseSourceRemark(id, emailAddress);
                } else {
                    ToastHelper2.showToast("邮箱不符合规则");
                }

            }
        });
        dialog.show(fm, "customD");
    }

    @Override
    public void showNewCaseSource(CaseSourceNewBean caseSource) {
        // The bean is cached even when null, so a null reply also disables the click actions.
        this.caseSource = caseSource;
        if (caseSource != null) {
            if (userType == 0) {//我发布的
                // Text is appended to what the view already shows, so the layout's text serves as
                // a label prefix.
                tvName.setText(tvName.getText() + caseSource.getUserName() + "");
                tvPhone.setText(tvPhone.getText() + caseSource.getMobileNo() + "");
                if (!TextUtils.isEmpty(caseSource.getAvatar())) {
                    ImageLoader2.loadRoundedImageWithDefaultRadius(this,caseSource.getAvatar(),ivImage);
                }
            } else {//我申请的
                if (!StringUtils.isListEmpty(caseSource.getLawyerInfos())) {
                    // Only the first entry of the lawyer list is displayed.
                    CaseApplyLawyerBean applyLawyer = caseSource.getLawyerInfos().get(0);
                    tvName2.setText(applyLawyer.getUserName());
                    lawinf.setText(applyLawyer.getLawfirmName());
                    // A lawYear of "0" is shown as unknown. For example "5" becomes "执业年限：5年".
                    if (!"0".equals(applyLawyer.getLawYear())) {
                        lawyear.setText("执业年限：" + applyLawyer.getLawYear() + "年");
                    } else {
                        lawyear.setText("执业年限：" + "未知");
                    }
                    ImageLoader2.loadRoundedImageWithDefaultRadius(this,applyLawyer.getAvatar(),ivImage2);
                }
            }

            if (!StringUtils.isListEmpty(caseSource.getArea())) {
                String caseArea = "";
                // Each area adds "、Province City". With two areas (P1, C1) and (P2, C2) this
                // builds "、P1 C1、P2 C2", and substring(1) removes the leading separator.
                for (int i = 0; i < caseSource.getArea().size(); i++) {
                    caseArea += "、" + caseSource.getArea().get(i).getProvince() + " " + caseSource.getArea().get(i).getCity();
                }
                // The length check keeps the label untouched when nothing was appended.
                if (caseArea.length() > 1)
                    tvArea.setText(caseArea.substring(1));
            }
            tvDesc.setText(caseSource.getCaseDesc());
            tvDeadTime.setText(tvDeadTime.getText() + caseSource.getEndDate());
            tvModel.setText(caseSource.getCorpModeString());
            if (!TextUtils.isEmpty(caseSource.getSignParty())) {
                // signParty "0" selects the party-pays text and colour, any other value selects
                // the platform text, and an empty value leaves the label as it is.
                if ("0".equals(caseSource.getSignParty())) {
                    tvServiceCharge.setText("当事人（示例平台不收取服务费）");
                    tvServiceCharge.setTextColor(Color.parseColor("#C67878"));
                } else {
                    tvServiceCharge.setText("示例平台");
                    tvServiceCharge.setTextColor(Color.parseColor("#242A32"));
                }
            }
            tvAmt.setText(caseSource.getCaseAmtString() + "元");
            tvCaseReason.setText(caseSource.getCaseReasonName());
            // caseBizMode 1 adds the "诉讼-" prefix and any other value adds "执行-". Each is followed
            // by the existing label text and the stage string.
            if (1 == caseSource.getCaseBizMode())
                tvCaseStage.setText("诉讼-" + tvCaseStage.getText() + caseSource.getCaseStageString());
            else
                tvCaseStage.setText("执行-" + tvCaseStage.getText() + caseSource.getCaseStageString());

            // The email row is shown only when the case source is linked to a case id.
            if (TextUtils.isEmpty(caseSource.getCaseId())) {
                rlEmail.setVisibility(View.GONE);//有案件的情况下才显示输入邮箱
            } else {
                rlEmail.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void initData() {
        // A missing "id" extra gives 0, so no request is made and the screen keeps its layout
        // defaults.
        if (sourceId > 0) {
            if (userType == 0) {//我发布的
                mPresenter.caseSourceDetail(sourceId);
            } else {
                mPresenter.myPubCaseSource(sourceId);
            }
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        AnalyticsUtils.reportEvent(this, "caseLibraryDetailsPV", "", "");
        // Both extras default to 0, so a bare intent is treated as the published-by-me variant.
        sourceId = getIntent().getIntExtra("id", 0);
        userType = getIntent().getIntExtra("usertype", 0);//0 我发布的
        topBar.setTopBarCallback(new TopBarCallbacks() {
            @Override
            public void onViewHidden(View viewHidden) {
                // Tapping the top bar's hidden view opens the home screen; this activity is not
                // finished.
                startActivity(IntentUtils.getHomeIntent());
            }
        });
        if (userType == 0) {
            tvDesc2.setText("赞！已合作此案件");
            ivBg.setImageResource(com.ixtevo.mobile.app.R.drawable.bg_cooperation_success_apply);
            rlPubInf.setVisibility(View.VISIBLE);
            rlLawInf.setVisibility(View.GONE);
        } else {
            tvDesc2.setText("祝贺，合作顺利～");
            ivBg.setImageResource(com.ixtevo.mobile.app.R.drawable.bg_cooperation_success_publish);
            rlPubInf.setVisibility(View.GONE);
            rlLawInf.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({com.ixtevo.mobile.app.R.id.rl_email, com.ixtevo.mobile.app.R.id.iv_call_publisher, com.ixtevo.mobile.app.R.id.iv_call_publisher2})
    public void onViewClicked(View view) {
        // Taps that ClickThrottle reports as too fast are dropped before any action.
        if (ClickThrottle.isFastClick())
            return;
        switch (view.getId()) {
            case com.ixtevo.mobile.app.R.id.rl_email:
                if (caseSource != null)
                    showEmailDialog(caseSource.getId());
                break;
            case com.ixtevo.mobile.app.R.id.iv_call_publisher:
                 // The nested if without braces dials only when the bean is loaded and the
                 // publisher's mobile number is not empty.
                 if (caseSource != null)
                if (!StringUtils.isStringEmpty(caseSource.getMobileNo())) startActivity(IntentUtils.getCallIntent(caseSource.getMobileNo()));//打电话
                break;
            case com.ixtevo.mobile.app.R.id.iv_call_publisher2:
                // Calls the first applying lawyer, the same entry shown in the lawyer block, and
                // returns early when that lawyer has no number.
                if (caseSource != null && !StringUtils.isListEmpty(caseSource.getLawyerInfos())) {
                    CaseApplyLawyerBean applyLawyer = caseSource.getLawyerInfos().get(0);
                    if(StringUtils.isStringEmpty(applyLawyer.getMobileNo()))
                        return;
                    startActivity(IntentUtils.getCallIntent(applyLawyer.getMobileNo()));//打电话
                }

                break;
            default:
                break;
        }
    }

    @Override
    public CaseSourceContract.CaseSourcePresenter initPresenter() {
        // The activity is passed to the presenter in both arguments.
        return new CaseSourcePresenterImpl(this, this);
    }

    //--不处理界面
    @Override
    public void showCaseSourceList(List<CaseSourceNewBean> datas) {
    }

    /**
     * This and the callbacks below do nothing on this screen.
     */
    @Override
    public void showCaseSourceUpdated(CaseSourceNewBean caseSource) {

    }

    @Override
    public void showCaseApplyResult(int appId) {

    }

    @Override
    public void showApplyLawyers(List<CaseApplyLawyerBean> datas) {

    }

    /**
     * Fetch, failure and query errors from the presenter show nothing here, so a failed detail
     * load leaves the layout defaults in place.
     */
    @Override
    public void showCaseSourceFetchError(String msg) {

    }

    @Override
    public void showCaseSourceFailure(String msg) {

    }

    @Override
    public void showCaseSourceQueryError(String msg) {

    }

    @Override
    public void showCaseSourceCancelled(String msg) {

    }

    @Override
    public void showCaseSourceMessage(String msg) {

    }

    @Override
    public void showCaseSourceToast(String msg) {

    }
}
