/*
 * Displays one lawyer collaboration request, identified by lawyerServiceId, and handles the
 * actions around it: applying with a quote, cancelling an application, chatting, calling and
 * opening the service flow. initView reads the id from the launch intent, and initData asks the
 * presenter for the data. showCooperationDetail stores the entity in cooperationDetail and fills
 * the screen. The subtype (801, 802 or 803), whether the signed-in user published it, the service
 * status and whether the user applied all shape the result. Click handlers and the apply popup
 * read that stored entity. After apply or cancel results the screen posts a ConsultRefreshBean and
 * re-runs the same query.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.ui.contract.CooperationContract;
import com.ixtevo.mobile.app.ui.presenter.CooperationPresenterImpl;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.bean.RightOperateBean;
import com.ixtevo.mobile.app.widget.dialog.RightOperateDialog;
import com.ixtevo.mobile.app.widget.dialog.ServiceflowDialog;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.other.CMSBaseWebViewActivity;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Serves as the presenter's view and as the overflow dialog's listener, so rendering callbacks and
 * menu choices both arrive in this activity.
 */
public class LawyerCooperationDetailAcy extends BaseActivity<CooperationContract.CooperationPresenter>
        implements CooperationContract.CooperationView, RightOperateDialog.OperateListener {
    @BindView(R.id.ll_bottom)
    RLinearLayout llBottom;
    @BindView(R.id.hezuoFei)
    TextView hezuoFei;
    @BindView(R.id.ll6)
    LinearLayout ll6;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll2_tv_title)
    TextView ll2_tv_title;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.www)
    TextView www;
    @BindView(R.id.ll_contract)
    LinearLayout ll_contract;
    @BindView(R.id.ll_baojia)
    LinearLayout ll_baojia;
    @BindView(R.id.myAmtAndDesc)
    TextView myAmtAndDesc;
    @BindView(R.id.ll_apply_record)
    LinearLayout ll_apply_record;
    @BindView(R.id.orderDesc)
    TextView orderDesc;
    @BindView(R.id.IM)
    RTextView IM;
    @BindView(R.id.goIm)
    RTextView goIm;
    @BindView(R.id.ll_bottom_ing)
    LinearLayout ll_bottom_ing;
    @BindView(R.id.phone)
    ImageView phoneIv;
    @BindView(R.id.rllPhone)
    RLinearLayout rllPhone;
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.qqq)
    TextView qqq;
    @BindView(R.id.public_tv_accept_tip)
    TextView tvAcceptTip;
    @BindView(R.id.tvServiceType)
    RTextView tvServiceType;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.offerFiles)
    TextView offerFiles;
    @BindView(R.id.ivFwlc)
    ImageView ivFwlc;
    @BindView(R.id.imageFlow)
    FlowLayout imageFlow;
    @BindView(R.id.confirm)
    RTextView confirm;
    @BindView(R.id.anyuanfei)
    TextView anyuanfei;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.publish_date)
    TextView publishDate;
    @BindView(R.id.countDesc)
    TextView countDesc;
    @BindView(R.id.rl_completed)
    RelativeLayout rlCompleted;
    @BindView(R.id.rl_applied)
    RelativeLayout rlApplied;
    @BindView(R.id.publisherAvatar)
    CircleImageView publisherAvatar;
    @BindView(R.id.publisherLawyerFirm)
    TextView publisherLawyerFirm;
    @BindView(R.id.publisherName)
    TextView publisherName;
    @BindView(R.id.ll_roles)
    LinearLayout llRoles;
    @BindView(R.id.tvType)
    TextView tvType;
    /**
     * Last entity passed to showCooperationDetail and null until then. Each handler that reads it
     * checks for null first, then either shows the generic error toast or does nothing.
     */
    private CooperationDetailEntity cooperationDetail;
    /**
     * Defaults to -1 when the intent has no "lawyerServiceId" extra, and a data URI containing '='
     * overrides it in initView. The same value goes with every query, apply and cancel request.
     */
    private int lawyerServiceId;
    /**
     * Quote parsed in the apply popup, kept only for the analytics event in
     * showCooperationConfirmResult. It is reset to null each time the popup opens and stays null
     * for subtype 802, which has no quote.
     */
    private Double applyPrice;
    /**
     * Rebuilt each time the top bar callback fires, with items chosen from the current service
     * status.
     */
    private RightOperateDialog operateDialog;

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_cooperation_detail;
    }

    @Override
    protected void initView() {
        // Binding has to run first, because the top bar callback below and every later use of the
        // @BindView fields depend on it.
        ButterKnife.bind(this);
        lawyerServiceId = getIntent().getIntExtra("lawyerServiceId", -1);
        // When the top bar reports onViewHidden, a fresh menu is built and shown, but only once
        // the detail has loaded. The chosen item id comes back through onItemSelected.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);

                if (cooperationDetail != null) {
                    ArrayList<RightOperateBean> operateBeans = new ArrayList<>();
                    int status = cooperationDetail.getServiceStatus();
                    // Item 1 (contact customer service) is always present, and item 2 (cancel
                    // application) is added only for status 1 or 2 with an existing application.
                    // For example, status 2 with isHasApply true gives two items, while status 3
                    // gives only the customer-service item.
                    if (status == 1 || status == 2) {
                        operateBeans.clear();
                        operateBeans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                        if (cooperationDetail.isHasApply()) {
                            operateBeans.add(new RightOperateBean(2, R.drawable.icon_consult_cancle, "取消申请"));
                        }
                    } else {
                        operateBeans.clear();
                        operateBeans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                    }
                    operateDialog = new RightOperateDialog(LawyerCooperationDetailAcy.this, operateBeans, LawyerCooperationDetailAcy.this);
                    operateDialog.show();
                }
            }
        });

        // A launch by URI wins over the extra: everything after the first '=' is parsed as the id.
        // For example, a data string ending in "?id=42" yields "42", which NumberUtil.getIntExtra
        // turns into lawyerServiceId.
        String dataString = getIntent().getDataString();
        Logger2.error("dataString:" + dataString);
        if (!StringUtils.isStringEmpty(dataString)) {
            if (dataString.contains("=")) {
                String idString = dataString.substring(dataString.indexOf("=") + 1);
                Logger2.error(idString);
                lawyerServiceId = NumberUtil.getIntExtra(idString);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Shows the loading indicator and requests data for lawyerServiceId. The apply-confirm and
        // cancel results send this same query again so the page is redrawn with the new state.
        ProgressHelper.showLoading(this);
        mPresenter.queryCooperationApplyList(lawyerServiceId);
    }

    @Override
    public CooperationContract.CooperationPresenter initPresenter() {
        return new CooperationPresenterImpl(this, this);
    }

    /**
     * A single handler covers all bound buttons. Taps that ClickThrottle.isFastClick reports as
     * too fast are dropped before any branch runs, so a quick double tap is handled once.
     */
    @OnClick({R.id.tvLiuchenDetail, R.id.confirm, R.id.phone, R.id.im, R.id.tv2, R.id.tv1, R.id.rllIM, R.id.rllPhone, R.id.goIm, R.id.ivFwlc, R.id.IM})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv1:
                // Opens the collaboration acceptance notice in the shared in-app web view, with
                // the notice name as the page title.
                CommonWebViewActivity.launch(LawyerCooperationDetailAcy.this, "https://m.lawservice.example/wx-mobile/signInMall/#/lawyerCoopTakeOnNotice", "星河律师协作承接须知");
                break;
            case R.id.IM:
                // The IM button's label carries the state. showCooperationDetail sets "去看看其他订单"
                // (see other orders) for users who did not apply to an in-progress or finished
                // request, and then this tap only closes the screen. Any other label opens a chat.
                if ("去看看其他订单".equals(IM.getText().toString())) {
                    finish();
                } else {
                    if (cooperationDetail != null) {
                        // Publisher check: the session user id string is compared with the
                        // entity's user id passed through String.valueOf, e.g. "1007" against
                        // 1007. The publisher chats with the lawyer from getLawyerInfo, while
                        // anyone else chats with the entity's own accId.
                        if (UserSessionManager.getInstance().getUserInfo().userId.equals(String.valueOf(cooperationDetail.getUserId()))) {
                            if (!TextUtils.isEmpty(cooperationDetail.getLawyerInfo().getAccId())) {
                                SessionHelper.startP2PSession(LawyerCooperationDetailAcy.this, cooperationDetail.getLawyerInfo().getAccId());
                            } else {
                                ToastHelper2.showToast("服务器开小差~");
                            }
                        } else {
                            if (!TextUtils.isEmpty(cooperationDetail.getAccId())) {
                                SessionHelper.startP2PSession(LawyerCooperationDetailAcy.this, cooperationDetail.getAccId());
                            } else {
                                ToastHelper2.showToast("服务器开小差~");
                            }
                        }
                    } else {
                        ToastHelper2.showToast("服务器开小差~");
                    }
                }
                break;
            case R.id.confirm:
                // Both paths require the agreement checkbox. Agency identities skip the
                // certification check and the analytics event. They go straight to the popup once
                // the detail has loaded.
                if (checkBox.isChecked()) {
                    if (UserStatusHelper.isAgencyIdentity()) {
                        if (cooperationDetail != null) {
                            showApplyPopup(cooperationDetail.getLawyerServiceSubType());
                        }
                    } else {
                        // ensureCertified gates the non-agency path, and when it returns false
                        // nothing more happens. The grab-order analytics event is tagged with the
                        // subtype's label before the popup opens. A subtype outside 801 to 803
                        // skips tracking but still opens the popup.
                        if (UserStatusHelper.ensureCertified(this, null)) {
                            if (cooperationDetail != null) {
                                switch (cooperationDetail.getLawyerServiceSubType()) {
                                    case 801:
                                        AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_grab_order", "异地查档", "collaboration_type");
                                        break;
                                    case 802:
                                        AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_grab_order", "案源推荐", "collaboration_type");
                                        break;
                                    case 803:
                                        AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_grab_order", "案件协作", "collaboration_type");
                                        break;
                                }
                                showApplyPopup(cooperationDetail.getLawyerServiceSubType());
                            }
                        }
                    }
                } else {
                    ToastHelper2.showToast("请先阅读并同意相关协议~");
                }
                break;
            case R.id.im:
            case R.id.rllIM:
                // Chats straight with the entity's accId, without the publisher check the IM and
                // goIm buttons use. A missing entity or empty accId shows the generic server-error
                // toast.
                if (cooperationDetail != null && !TextUtils.isEmpty(cooperationDetail.getAccId())) {
                    SessionHelper.startP2PSession(LawyerCooperationDetailAcy.this, cooperationDetail.getAccId());
                } else {
                    ToastHelper2.showToast("服务器开小差~");
                }
                break;
            case R.id.phone:
            case R.id.rllPhone:
                // Uses the same empty-number test that showCooperationDetail uses to hide rllPhone
                // and the phone icon. It still guards taps made before the detail loads.
                if (cooperationDetail != null && !TextUtils.isEmpty(cooperationDetail.getMobileNo())) {
                    startActivity(IntentUtils.getCallIntent(cooperationDetail.getMobileNo()));
                } else {
                    ToastHelper2.showToast("服务器开小差~");
                }
                break;
            case R.id.ivFwlc:
            case R.id.tvLiuchenDetail:
                // The service flow dialog opens only when a process list exists. Otherwise the tap
                // is ignored without a message.
                if (cooperationDetail != null && !StringUtils.isListEmpty(cooperationDetail.getProcessList())) {
                    new ServiceflowDialog(LawyerCooperationDetailAcy.this, cooperationDetail.getProcessList()).show();
                }
                break;
            case R.id.goIm:
                // The label decides the chat target. "立即联系" (contact now) chats directly with
                // accId. Any other label, such as the "查看对话" set for completed 801 and 803
                // applications, goes through the same publisher check as the IM button.
                if ("立即联系".equals(goIm.getText().toString())) {
                    if (cooperationDetail != null && !TextUtils.isEmpty(cooperationDetail.getAccId())) {
                        SessionHelper.startP2PSession(LawyerCooperationDetailAcy.this, cooperationDetail.getAccId());
                    } else {
                        ToastHelper2.showToast("服务器开小差~");
                    }
                } else {
                    if (cooperationDetail != null) {
                        if (UserSessionManager.getInstance().getUserInfo().userId.equals(String.valueOf(cooperationDetail.getUserId()))) {
                            if (!TextUtils.isEmpty(cooperationDetail.getLawyerInfo().getAccId())) {
                                SessionHelper.startP2PSession(LawyerCooperationDetailAcy.this, cooperationDetail.getLawyerInfo().getAccId());
                            } else {
                                ToastHelper2.showToast("服务器开小差~");
                            }
                        } else {
                            if (!TextUtils.isEmpty(cooperationDetail.getAccId())) {
                                SessionHelper.startP2PSession(LawyerCooperationDetailAcy.this, cooperationDetail.getAccId());
                            } else {
                                ToastHelper2.showToast("服务器开小差~");
                            }
                        }
                    } else {
                        ToastHelper2.showToast("服务器开小差~");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(int operateType) {
        // These ids match the ones built in the top bar menu. Item 1 opens customer service in a
        // web page built from UserStatusHelper.buildUserInfoUrl, and item 2 asks for confirmation
        // before cancelling.
        switch (operateType) {
            case 1:
                CMSBaseWebViewActivity.start(LawyerCooperationDetailAcy.this, UserStatusHelper.buildUserInfoUrl(), "联系客服");
                break;
            case 2:
                // The dialog warns that daily application slots are limited. On confirm, only
                // lawyerServiceId is set on the request bean, and the outcome arrives in
                // showCooperationCancelResult.
                DialogUtils.dialog(this, "取消申请订单？", "每日申请接单数量有限，是否确认取消申请订单？", "确认", "我再考虑下", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();

                        CooperationDetailEntity.LawyerInfoBean lawyerInfoBean = new CooperationDetailEntity.LawyerInfoBean();
                        lawyerInfoBean.setLawyerServiceId(lawyerServiceId);
                        mPresenter.cancelApplyCooperation(lawyerInfoBean);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Empty: this screen takes no action on this callback.
     */
    @Override
    public void showCooperationId(Integer integer) {

    }

    @Override
    public void showCooperationResult(Object object) {
    }

    /**
     * Renders the whole screen from one entity, in order: subtype labels and rows, shared fields,
     * the apply record, then the bottom panels. Each status branch sets its panels explicitly
     * because this method runs again after every re-query, and earlier visibility would otherwise
     * remain.
     */
    @Override
    public void showCooperationDetail(final CooperationDetailEntity cooperationDetailEntity) {
        // Stored before the null check, so a null result clears the entity and the click handlers
        // fall back to their error toasts. A null result also leaves every view as it was.
        cooperationDetail = cooperationDetailEntity;
        if (cooperationDetailEntity != null) {
            // Subtype 801 (remote archive search) names the service type through the archive enum
            // and hides ll1. It shows the budget in yuan, or "可议价" (negotiable) when the budget
            // string is empty; for example, budget "500" shows "500元".
            if (cooperationDetailEntity.getLawyerServiceSubType() == 801) {
                AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_details_view", "异地查档", "collaboration_type");
                tvType.setText("异地查档");
                topBar.setTv_middle("异地查档");
                tvServiceType.setText(LegalServiceEnums.ArchivesEnum.get(cooperationDetailEntity.getServiceType()));
                locationTv.setText("查档地区");
                ll1.setVisibility(View.GONE);
                ll2_tv_title.setText("预算金额");
                if (StringUtils.isStringEmpty(cooperationDetailEntity.getBudgetStr())) {
                    amt.setText("可议价");
                } else {
                    amt.setText(cooperationDetailEntity.getBudgetStr() + "元");
                }
                StringBuilder offerBuilder = new StringBuilder();
                for (String material : cooperationDetailEntity.getCaseMaterial()) {
                    offerBuilder.append(material + "、");
                }
                // Joins materials with '、' and cuts at the last separator. For example, ["A", "B"]
                // builds "A、B、" and shows "A、B", while an empty list shows "--".
                offerFiles.setText(offerBuilder.length() == 0 ? "--" : offerBuilder.toString().substring(0, offerBuilder.toString().lastIndexOf("、")));
                other.setText(TextUtils.isEmpty(cooperationDetailEntity.getSpecialRequire()) ? "--" : cooperationDetailEntity.getSpecialRequire());
            } else if (cooperationDetailEntity.getLawyerServiceSubType() == 802) {
                AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_details_view", "案源推荐", "collaboration_type");
                tvType.setText("案源推荐");
                topBar.setTv_middle("案源推荐");
                tvServiceType.setText(AppHelper.getCaseTypeTitle(cooperationDetailEntity.getServiceType()));
                locationTv.setText("律师地区");
                ll1.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                ll6.setVisibility(View.GONE);
                ll2_tv_title.setText("标的额");
                if (StringUtils.isStringEmpty(cooperationDetailEntity.getCaseAmt())) {
                    amt.setText("可议价");
                } else {
                    amt.setText(AppHelper.trimTrailingZeros(cooperationDetailEntity.getCaseAmt()) + "万元");
                }
                anyuanfei.setText(cooperationDetailEntity.getCaseFee());
            } else if (cooperationDetailEntity.getLawyerServiceSubType() == 803) {
                AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_details_view", "案件协作", "collaboration_type");
                tvType.setText("案件协作");
                topBar.setTv_middle("案件协作");
                tvServiceType.setText(LegalServiceEnums.CoopEnum.get(cooperationDetailEntity.getServiceType()));
                locationTv.setText("协作地区");
                ll1.setVisibility(View.GONE);
                ll2_tv_title.setText("预算金额");
                if (StringUtils.isStringEmpty(cooperationDetailEntity.getBudgetStr())) {
                    amt.setText("可议价");
                } else {
                    amt.setText(cooperationDetailEntity.getBudgetStr() + "元");
                }
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                ll6.setVisibility(View.GONE);
            }

            // The applicant avatars and the count appear together, only when the avatar list is
            // not empty. For example, applyNum 3 gives "已有3人申请".
            if (!StringUtils.isListEmpty(cooperationDetailEntity.getApplyAvatarList())) {
                countDesc.setText("已有" + cooperationDetailEntity.getApplyNum() + "人申请");
                imageFlow.setUrls(cooperationDetailEntity.getApplyAvatarList());
                imageFlow.setVisibility(View.VISIBLE);
                countDesc.setVisibility(View.VISIBLE);
            } else {
                countDesc.setVisibility(View.GONE);
                imageFlow.setVisibility(View.GONE);
            }

            detail.setText(cooperationDetailEntity.getServiceDesc());
            location.setText(cooperationDetailEntity.getPublishArea());
            publishDate.setText(cooperationDetailEntity.getPublishTime());

            // The flow image loads only when a URL is present. Tapping it still opens the flow
            // dialog whenever a process list exists.
            if (!TextUtils.isEmpty(cooperationDetailEntity.getProcessPicUrl())) {
                ImageLoader2.loadImageWithDefaultPlaceholder(this, cooperationDetailEntity.getProcessPicUrl(), ivFwlc);
            }

            ImageLoader2.loadImage(this, cooperationDetailEntity.getAvatar(), publisherAvatar, R.drawable.icon_default_lawyer);
            publisherName.setText(cooperationDetailEntity.getUserName());
            publisherLawyerFirm.setText(cooperationDetailEntity.getLawfirmName());

            CooperationDetailEntity.LawyerInfoBean applyInfo = null;// 申请人或者发布人 异地查档：查档报价明细 案源推荐：我的报价和说明 案件协作：服务报价明细

            // An applicant sees their own application record, and the publisher sees the
            // lawyerInfo record. Anyone else gets null, which hides the apply record. In both
            // filled cases the fee row ll6 appears only for an order amount above zero, overriding
            // the subtype branch: 200.50 shows "200.5元", and 0 or null hides it.
            if (cooperationDetailEntity.isHasApply()) {
                applyInfo = cooperationDetailEntity.getApplyInfo();

                if (cooperationDetailEntity.getOrderInfo() != null && cooperationDetailEntity.getOrderInfo().getTransAmt() != null &&
                        cooperationDetailEntity.getOrderInfo().getTransAmt().compareTo(BigDecimal.ZERO) > 0) {
                    hezuoFei.setText(cooperationDetailEntity.getOrderInfo().getTransAmt().stripTrailingZeros().toPlainString() + "元");
                    ll6.setVisibility(View.VISIBLE);
                } else {
                    ll6.setVisibility(View.GONE);
                }
            } else {
                if (UserSessionManager.getInstance().getUserInfo().userId.equals(String.valueOf(cooperationDetailEntity.getUserId()))) {
                    applyInfo = cooperationDetailEntity.getLawyerInfo();

                    if (cooperationDetailEntity.getOrderInfo() != null && cooperationDetailEntity.getOrderInfo().getTransAmt() != null &&
                            cooperationDetailEntity.getOrderInfo().getTransAmt().compareTo(BigDecimal.ZERO) > 0) {
                        hezuoFei.setText(cooperationDetailEntity.getOrderInfo().getTransAmt().stripTrailingZeros().toPlainString() + "元");
                        ll6.setVisibility(View.VISIBLE);
                    } else {
                        ll6.setVisibility(View.GONE);
                    }
                }
            }

            // Builds the quote line from the offer fee and the fee notes. Fee 150.00 with notes
            // ["含快递费", "含交通费"] gives "¥150 含快递费 · 含交通费". A null fee with one note gives "¥ 含快递费",
            // and neither hides ll_baojia.
            if (applyInfo != null) {
                String bjfyStr = "";
                if (applyInfo.getOfferFee() != null) {
                    bjfyStr = applyInfo.getOfferFee().stripTrailingZeros().toPlainString();
                }

                String feilvStr = "";
                if (!StringUtils.isListEmpty(applyInfo.getOfferList())) {
                    StringBuilder str = new StringBuilder();
                    for (String feilv : applyInfo.getOfferList()) {
                        str.append(feilv + " · ");
                    }
                    feilvStr = str.toString().substring(0, str.toString().lastIndexOf(" · "));
                }

                if (TextUtils.isEmpty(bjfyStr) && TextUtils.isEmpty(feilvStr)) {
                    ll_baojia.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(feilvStr)) {
                        myAmtAndDesc.setText("¥" + bjfyStr + " " + feilvStr);
                    } else {
                        myAmtAndDesc.setText("¥" + bjfyStr);
                    }
                    ll_baojia.setVisibility(View.VISIBLE);
                }
                // An empty remark shows "--". The record block is shown whenever applyInfo exists,
                // even when its quote row is hidden.
                orderDesc.setText(TextUtils.isEmpty(applyInfo.getApplyRemark()) ? "--" : applyInfo.getApplyRemark());
                ll_apply_record.setVisibility(View.VISIBLE);
            } else {
                ll_apply_record.setVisibility(View.GONE);
            }

            // For the publisher, status 3 or 4 shows the in-progress bar, whose IM label is "在线沟通"
            // (chat online) for 3 and "查看对话" (view conversation) for 4. Any other status hides the
            // whole bottom block.
            if (UserSessionManager.getInstance().getUserInfo().userId.equals(String.valueOf(cooperationDetailEntity.getUserId()))) {
                // 该协助是登录人发布的
                if (cooperationDetailEntity.getServiceStatus() == 3 ||
                        cooperationDetailEntity.getServiceStatus() == 4) {
                    // 订单进行中或已完结
                    IM.setText(cooperationDetailEntity.getServiceStatus() == 3 ? "在线沟通" : "查看对话");
                    ll_bottom_ing.setVisibility(View.VISIBLE);
                    rlApplied.setVisibility(View.GONE);
                    rlCompleted.setVisibility(View.GONE);
                    llRoles.setVisibility(View.GONE);
                    confirm.setVisibility(View.GONE);
                    tvAcceptTip.setVisibility(View.GONE);
                    ll_contract.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            } else {
                // 该协助是别人发布的
                if (cooperationDetailEntity.getServiceStatus() == 2) {
                    // 待接单
                    if (cooperationDetailEntity.isHasApply()) {
                        // 已申请
                        rlApplied.setVisibility(View.VISIBLE);
                        // Applied while pending: shows the applied panel and contact row, and both
                        // phone views follow whether a mobile number exists. The applied branch
                        // for status 3 repeats this layout exactly.
                        ll_contract.setVisibility(View.VISIBLE);
                        if (StringUtils.isStringEmpty(cooperationDetailEntity.getMobileNo())) {
                            rllPhone.setVisibility(View.GONE);
                            phoneIv.setVisibility(View.GONE);
                        } else {
                            rllPhone.setVisibility(View.VISIBLE);
                            phoneIv.setVisibility(View.VISIBLE);
                        }
                        rlCompleted.setVisibility(View.GONE);
                        llRoles.setVisibility(View.GONE);
                        tvAcceptTip.setVisibility(View.GONE);
                        confirm.setVisibility(View.GONE);
                        ll_bottom_ing.setVisibility(View.GONE);
                    } else {
                        // 未申请
                        rlApplied.setVisibility(View.GONE);
                        rlCompleted.setVisibility(View.GONE);
                        ll_bottom_ing.setVisibility(View.GONE);
                        ll_contract.setVisibility(View.GONE);

                        // Not having applied while pending is the only case that shows the roles
                        // block, the acceptance tip and the confirm button that opens the apply
                        // popup.
                        llRoles.setVisibility(View.VISIBLE);
                        tvAcceptTip.setVisibility(View.VISIBLE);
                        confirm.setVisibility(View.VISIBLE);
                    }
                } else if (cooperationDetailEntity.getServiceStatus() == 3) {
                    // 进行中
                    if (cooperationDetailEntity.isHasApply()) {
                        // 已申请
                        rlApplied.setVisibility(View.VISIBLE);
                        ll_contract.setVisibility(View.VISIBLE);
                        if (StringUtils.isStringEmpty(cooperationDetailEntity.getMobileNo())) {
                            rllPhone.setVisibility(View.GONE);
                            phoneIv.setVisibility(View.GONE);
                        } else {
                            rllPhone.setVisibility(View.VISIBLE);
                            phoneIv.setVisibility(View.VISIBLE);
                        }
                        rlCompleted.setVisibility(View.GONE);
                        llRoles.setVisibility(View.GONE);
                        tvAcceptTip.setVisibility(View.GONE);
                        confirm.setVisibility(View.GONE);
                        ll_bottom_ing.setVisibility(View.GONE);
                    } else {
                        // 未申请
                        IM.setText("去看看其他订单");
                        // A user who did not apply to an in-progress request sees only the bar
                        // whose IM button now closes the screen, as handled in onViewClicked.
                        ll_bottom_ing.setVisibility(View.VISIBLE);
                        rlApplied.setVisibility(View.GONE);
                        rlCompleted.setVisibility(View.GONE);
                        llRoles.setVisibility(View.GONE);
                        confirm.setVisibility(View.GONE);
                        tvAcceptTip.setVisibility(View.GONE);
                        ll_contract.setVisibility(View.GONE);
                    }
                } else if (cooperationDetailEntity.getServiceStatus() == 4) {
                    // 已完结
                    if (cooperationDetailEntity.isHasApply()) {
                        // 已申请
                        if (cooperationDetailEntity.getLawyerServiceSubType() == 801 || cooperationDetailEntity.getLawyerServiceSubType() == 803) {// 异地查档、案件协作 已完成
                            // Completed 801 and 803 applications show the completed panel, saying
                            // the service fee should reach the account balance within a day. goIm
                            // is relabelled so onViewClicked routes it through the publisher
                            // check. Completed 802 applications use the in-progress bar with IM
                            // labelled "查看对话" instead.
                            qqq.setText("服务已完成");
                            www.setText("服务费预计1天内会到账户余额");
                            goIm.setText("查看对话");
                            rlCompleted.setVisibility(View.VISIBLE);
                            rlApplied.setVisibility(View.GONE);
                            ll_contract.setVisibility(View.VISIBLE);
                            llRoles.setVisibility(View.GONE);
                            confirm.setVisibility(View.GONE);
                            tvAcceptTip.setVisibility(View.GONE);
                            ll_bottom_ing.setVisibility(View.GONE);
                        } else {// 案源推荐 已完结
                            IM.setText("查看对话");
                            ll_contract.setVisibility(View.VISIBLE);
                            ll_bottom_ing.setVisibility(View.VISIBLE);
                            rlApplied.setVisibility(View.GONE);
                            rlCompleted.setVisibility(View.GONE);
                            llRoles.setVisibility(View.GONE);
                            confirm.setVisibility(View.GONE);
                            tvAcceptTip.setVisibility(View.GONE);
                        }
                    } else {
                        // 未申请
                        IM.setText("去看看其他订单");
                        // Same "see other orders" bar as the unapplied in-progress case. For
                        // non-publishers, statuses other than 2, 3 and 4 change no bottom views,
                        // so whatever the layout or an earlier render set remains.
                        ll_bottom_ing.setVisibility(View.VISIBLE);
                        rlApplied.setVisibility(View.GONE);
                        rlCompleted.setVisibility(View.GONE);
                        llRoles.setVisibility(View.GONE);
                        confirm.setVisibility(View.GONE);
                        tvAcceptTip.setVisibility(View.GONE);
                        ll_contract.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> cooperationListEntityBaseBodyBean) {

    }

    @Override
    public void showCooperationMessage(String s) {

    }

    @Override
    public void showCooperationFinishResult(Object object) {
    }

    @Override
    public void showCooperationApplyResult(Object object) {
    }

    @Override
    public void showCooperationConfirmResult(Object object) {
        // Posts a refresh event for list screens and records the completed application with the
        // subtype label and the applyPrice captured in the popup (null for 802). It then
        // re-queries so showCooperationDetail can redraw with the new state.
        EventBus.getDefault().post(new ConsultRefreshBean());// 通知列表刷新

        if (cooperationDetail != null) {
            switch (cooperationDetail.getLawyerServiceSubType()) {
                case 801:
                    AnalyticsEvents.trackCollaborationQuotation("lawyer_collaboration_applicate_complete", "异地查档", applyPrice);
                    break;
                case 802:
                    AnalyticsEvents.trackCollaborationQuotation("lawyer_collaboration_applicate_complete", "案源推荐", applyPrice);
                    break;
                case 803:
                    AnalyticsEvents.trackCollaborationQuotation("lawyer_collaboration_applicate_complete", "案件协作", applyPrice);
                    break;
            }
        }

        mPresenter.queryCooperationApplyList(lawyerServiceId);
    }

    @Override
    public void showCooperationCancelResult(Object object) {
        // Same list refresh and re-query as after an apply confirmation, but without analytics.
        EventBus.getDefault().post(new ConsultRefreshBean());// 通知列表刷新

        mPresenter.queryCooperationApplyList(lawyerServiceId);
    }

    @Override
    public void showCooperationOrderResult(Object object) {
    }

    /**
     * Builds and shows the bottom apply popup. Subtypes 801 and 803 need a quote and offer three
     * fee checkboxes, while 802 hides both rows and sends only the remark.
     */
    private void showApplyPopup(int subType) throws WindowManager.BadTokenException {
        View v = LayoutInflater.from(this).inflate(R.layout.pop_apply_cooperation_layout, null);
        // Full-width popup anchored to the bottom of rl_root over a background dimmed to 0.7. cpw
        // is the window that the close and confirm taps dismiss.
        CustomPopupWindow cpw = new CustomPopupWindow.Builder(this)
                .setView(v)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setInputMode(1)
                .setInputMode(16)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        // These views come from the popup layout rather than the activity, so the local confirm
        // and detail shadow the bound fields with the same names.
        ImageView close = (ImageView) v.findViewById(com.netease.nim.uikit.R.id.close);
        RTextView confirm = (RTextView) v.findViewById(R.id.confirm);
        ClearEditText detail = (ClearEditText) v.findViewById(R.id.pop_detail);
        TextView wordsCount = (TextView) v.findViewById(R.id.wordsCount);

        RelativeLayout rl_jtf = (RelativeLayout) v.findViewById(R.id.rl_jtf);
        RelativeLayout rl_kdf = (RelativeLayout) v.findViewById(R.id.rl_kdf);
        RelativeLayout rl_fyf = (RelativeLayout) v.findViewById(R.id.rl_fyf);
        CheckBox kuaidiFei = (CheckBox) v.findViewById(R.id.kuaidifei);
        CheckBox jiaotongFei = (CheckBox) v.findViewById(R.id.jiaotongfei);
        CheckBox fuyinFei = (CheckBox) v.findViewById(R.id.fuyinfei);

        LinearLayout ll_baojia_ = (LinearLayout) v.findViewById(R.id.ll_baojia_);// 报价金额
        LinearLayout ll_list = (LinearLayout) v.findViewById(R.id.ll_list);// 费率列表
        ClearEditText et_baojia_ = (ClearEditText) v.findViewById(R.id.baojia_);
        // Cleared so a quote from an earlier popup cannot reach the analytics of a later 802
        // application, which never sets it.
        applyPrice = null;

        // One listener handles every popup tap. Each fee row toggles its own checkbox, so the
        // whole row responds to a tap.
        View.OnClickListener listener = view -> {
            switch (view.getId()) {
                case R.id.rl_kdf:
                    if (kuaidiFei.isChecked()) {
                        kuaidiFei.setChecked(false);
                    } else {
                        kuaidiFei.setChecked(true);
                    }
                    break;
                case R.id.rl_jtf:
                    if (jiaotongFei.isChecked()) {
                        jiaotongFei.setChecked(false);
                    } else {
                        jiaotongFei.setChecked(true);
                    }
                    break;
                case R.id.rl_fyf:
                    if (fuyinFei.isChecked()) {
                        fuyinFei.setChecked(false);
                    } else {
                        fuyinFei.setChecked(true);
                    }
                    break;
                case com.netease.nim.uikit.R.id.close:
                    if (cpw != null) {
                        cpw.dismiss();
                    }
                    break;
                case R.id.confirm:
                    // Quote validation for 801 and 803 first rejects empty input. A leading or
                    // trailing dot removes every dot for the checks that follow: "12." becomes
                    // "12", and "." becomes empty and is rejected. Zero forms such as "0", "0.0"
                    // and "0.00" are refused.
                    if (subType == 801 || subType == 803) {
                        if (TextUtils.isEmpty(et_baojia_.getText().toString().trim())) {
                            ToastHelper2.showToast("请输入报价~");
                            return;
                        } else {
                            String amtStr = et_baojia_.getText().toString().trim();
                            if (".".equals(amtStr.substring(amtStr.length() - 1)) || amtStr.startsWith(".")) {// 首位或末位是小数点时，去掉所有小数点
                                amtStr = amtStr.replace(".", "");
                            }
                            Logger2.error("金额：" + amtStr);
                            if (TextUtils.isEmpty(amtStr)) {
                                ToastHelper2.showToast("请正确输入保教");
                                return;
                            }
                            if (amtStr.equals("0") || amtStr.equals("0.") || amtStr.equals("0.0") || amtStr.equals("0.00")) {
                                ToastHelper2.showToast("报价须大于0元");
                                return;
                            }
                        }
                    }
                    // Every subtype needs a non-blank remark, and it is trimmed before sending.
                    if (TextUtils.isEmpty(detail.getText().toString().trim())) {
                        ToastHelper2.showToast("请输入接单说明~");
                        return;
                    }
                    CooperationDetailEntity.LawyerInfoBean lawyerInfoBean = new CooperationDetailEntity.LawyerInfoBean();
                    lawyerInfoBean.setLawyerServiceId(lawyerServiceId);
                    lawyerInfoBean.setApplyRemark(detail.getText().toString().trim());
                    // Fee notes are collected in checkbox order: express, transport, then copying.
                    // The quote is parsed from the field text itself, not the dot-stripped copy,
                    // so "12.5" gives applyPrice 12.5 and offer fee 12.5.
                    if (subType != 802) {
                        ArrayList<String> msg = new ArrayList<>();
                        if (kuaidiFei.isChecked()) {
                            msg.add("含快递费");
                        }
                        if (jiaotongFei.isChecked()) {
                            msg.add("含交通费");
                        }
                        if (fuyinFei.isChecked()) {
                            msg.add("含复印费");
                        }
                        applyPrice = Double.valueOf(et_baojia_.getText().toString().trim());
                        lawyerInfoBean.setOfferFee(new BigDecimal(et_baojia_.getText().toString().trim()));
                        lawyerInfoBean.setOfferList(msg);
                    }
                    // The popup closes as soon as the request is sent, without waiting for a
                    // result.
                    ProgressHelper.showLoading(LawyerCooperationDetailAcy.this);
                    mPresenter.applyCooperation(lawyerInfoBean);
                    if (cpw != null) {
                        cpw.dismiss();
                    }
                    break;
                default:
                    break;
            }
        };
        close.setOnClickListener(listener);
        confirm.setOnClickListener(listener);
        rl_fyf.setOnClickListener(listener);
        rl_jtf.setOnClickListener(listener);
        rl_kdf.setOnClickListener(listener);

        // Each edit of the quote field is passed to AppHelper.limitDecimalInput with 2 as its
        // limit argument.
        et_baojia_.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                AppHelper.limitDecimalInput(charSequence, et_baojia_, 2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        detail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the current length over 60; for example, 12 characters give
                // "12/60".
                wordsCount.setText(charSequence.length() + "/60");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The quote row and fee list appear only for 801 and 803, matching the subtypes that the
        // confirm branch validates.
        if (subType == 801 || subType == 803) {
            ll_baojia_.setVisibility(View.VISIBLE);
            ll_list.setVisibility(View.VISIBLE);
        } else {
            ll_baojia_.setVisibility(View.GONE);
            ll_list.setVisibility(View.GONE);
        }
    }
}
