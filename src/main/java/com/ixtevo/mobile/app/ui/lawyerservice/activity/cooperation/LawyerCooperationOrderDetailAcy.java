/*
 * Shows the detail of one lawyer cooperation order and lets the user act on it by applicant, menu
 * and button. initView reads lawyerServiceId from the launching Intent, and every later reload,
 * cancel, finish and delete request is keyed by that id. showCooperationDetail caches the returned
 * entity in cooperationDetail and lays out the screen by sub-type and service status. The click
 * handlers, the applicant-row callbacks and the overflow menu read that cached entity afterwards.
 * After a state change the screen posts a ConsultRefreshBean on EventBus, asks the presenter to
 * reload, and listens for ToFinishActivityBean3 to do the same.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.contract.CooperationContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.cooperation.ServiceLawyerOrderItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.ui.presenter.CooperationPresenterImpl;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.bean.RightOperateBean;
import com.ixtevo.mobile.app.widget.dialog.CooperationDialogFragment;
import com.ixtevo.mobile.app.widget.dialog.RightOperateDialog;
import com.ixtevo.mobile.app.widget.dialog.ServiceflowDialog;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.http.custom.IMBuild;
import com.netease.nim.uikit.common.http.custom.IMRetrofitObserver;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.other.CMSBaseWebViewActivity;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.other.ConsultEvaluateDialogFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the cooperation presenter, as the action listener for each applicant row,
 * and as the listener for the top-right operation menu. It wires all three back into the same
 * cached cooperationDetail.
 */
public class LawyerCooperationOrderDetailAcy extends BaseActivity<CooperationContract.CooperationPresenter>
        implements CooperationContract.CooperationView, ServiceLawyerOrderItemViewHolder.OrderActionListener,
        RightOperateDialog.OperateListener {

    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;

    @BindView(R.id.ll_bottom)
    RLinearLayout ll_bottom;

    @BindView(R.id.ll1)
    LinearLayout ll1;

    @BindView(R.id.ll2)
    LinearLayout ll2;

    @BindView(R.id.ll3)
    LinearLayout ll3;

    @BindView(R.id.ll4)
    LinearLayout ll4;

    @BindView(R.id.ll_payAmt)
    LinearLayout ll_payAmt;

    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.tvServiceType)
    RTextView tvServiceType;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.ivFwlc)
    ImageView ivFwlc;
    @BindView(R.id.evalate)
    RTextView evalate;

    @BindView(R.id.finishService)
    RTextView finishService;

    @BindView(R.id.location)
    TextView location;

    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.publish_date)
    TextView publishDate;
    @BindView(R.id.offerFiles)
    TextView offerFiles;
    @BindView(R.id.other)
    TextView other;

    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.anyuanfei)
    TextView anyuanfei;
    @BindView(R.id.IM)
    RTextView IM;

    @BindView(R.id.ServiceLawyerRecycler)
    EasyRecyclerView ServiceLawyerRecycler;
    @BindView(R.id.allServiceLawyerCounts)
    TextView allServiceLawyerCounts;
    @BindView(R.id.allServiceLawyerCounts_)
    RTextView allServiceLawyerCounts_;
    @BindView(R.id.tvType)
    TextView tvType;

    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.payTime)
    TextView payTime;
    @BindView(R.id.payAmt)
    TextView payAmt;

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.statusDesc)
    TextView statusDesc;
    @BindView(R.id.rlStatus)
    RRelativeLayout rlStatus;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(com.netease.nim.uikit.R.id.ratBar)
    AppCompatRatingBar ratBar;

    @BindView(R.id.rll_orderInfo)
    RLinearLayout rll_orderInfo;

    @BindView(R.id.rll_apply_lawyer)
    RLinearLayout rll_apply_lawyer;

    /**
     * Set once in initView from the "lawyerServiceId" Intent extra, and -1 when the extra is
     * absent. Every presenter and network call on this screen uses this value, not an id from the
     * loaded detail.
     */
    private int lawyerServiceId;

    /**
     * Rebuilt by initAdapter on each showApplyList call that has applicants, so a changed
     * isSummary flag reaches newly created row holders.
     */
    private RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean> serviceLawyerAdapter;

    /**
     * Assigned only in showCooperationDetail and may still be null before the first load. Handlers
     * that can run early check it for null, while showEvaluateDialog and the rating-detail click
     * read it without a check.
     */
    private CooperationDetailEntity cooperationDetail;

    /**
     * Replaced with a new dialog each time the top bar's right action fires, built from the status
     * of the current cooperationDetail.
     */
    private RightOperateDialog rightOperateDialog;

    /**
     * Sends a submitted evaluation. A success with data and one without data are handled the same
     * way: a toast, a refresh broadcast to other listeners, and a reload of this order so the
     * status-4 layout switches to the rated form. A failure is ignored.
     */
    private void commitConsultAssess(ConsultEvaluateBean consultEvaluateBean) {
        new IMBuild().commitConsultAssess(consultEvaluateBean).compose(RxTransformers.singleIoToMain()).subscribe(new IMRetrofitObserver<Object>() {
            @Override
            public void onDataCallback(Object baseBodyBean) {
                ToastHelper2.showToast("评价成功" + " +10赢币~");
                EventBus.getDefault().post(new ConsultRefreshBean());
                mPresenter.queryCooperationApplyList(lawyerServiceId);
            }

            @Override
            public void onNullDataCallBack() {
                ToastHelper2.showToast("评价成功" + " +10赢币~");
                EventBus.getDefault().post(new ConsultRefreshBean());
                mPresenter.queryCooperationApplyList(lawyerServiceId);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    /**
     * Deletes this order by sending lawyerServiceId as a string. A successful response broadcasts
     * a refresh and closes the screen. An error, a failure and an empty body all show the
     * network-error state, and the screen stays open.
     */
    private void deleteOrder() {
        HttpClientManager.getInstance().createService(ConsultService.class)
                .deleteConsultOrder("" + lawyerServiceId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean bodyDto) {
                        ToastHelper2.showToast("");
                        EventBus.getDefault().post(new ConsultRefreshBean());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base observer's error handling before showing this screen's
                        // network-error view.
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

    /**
     * Prefills the evaluation dialog from cooperationDetail's lawyerInfo, including its
     * lawyerServiceId, so both must be loaded before this runs. On submit the dialog is dismissed,
     * the grade and sub-type are sent to analytics, and commitConsultAssess posts the result.
     */
    private void showEvaluateDialog() {
        ConsultEvaluateBean consultEvaluateBean = new ConsultEvaluateBean();
        consultEvaluateBean.setAvatar(cooperationDetail.getLawyerInfo().getAvatar());
        consultEvaluateBean.setLawyerName(cooperationDetail.getLawyerInfo().getUserName());
        consultEvaluateBean.setLawyerFirm(cooperationDetail.getLawyerInfo().getLawfirmName());
        consultEvaluateBean.setLawyerUserId(cooperationDetail.getLawyerInfo().getLawyerUserId());
        consultEvaluateBean.setLawyerServiceId(cooperationDetail.getLawyerInfo().getLawyerServiceId());

        ConsultEvaluateDialogFragment evaluateDialogFragment = new ConsultEvaluateDialogFragment((dialogFragment, bean) -> {
            dialogFragment.dismiss();
            // The int sub-type is boxed with Integer.valueOf to get the analytics description
            // code.
            AnalyticsEvents.trackSubmitReviewClick(bean.getRankGrade(), "" + bean.getLawyerServiceId(),
                    LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(cooperationDetail.getLawyerServiceSubType())));
            commitConsultAssess(bean);
        }, consultEvaluateBean);

        evaluateDialogFragment.show(getSupportFragmentManager(), "evaluateDialogFragment");
    }

    @Override
    public void showCooperationApplyResult(Object cooperationEntityBean) {
        EventBus.getDefault().post(new ConsultRefreshBean());

        //协作确认
        AnalyticsEvents.trackCollaborationPayment("lawyer_collaboration_success", "", (Double) null);

        mPresenter.queryCooperationApplyList(lawyerServiceId);
    }

    @Override
    public void showCooperationCancelResult(Object cooperationEntityBean) {
        EventBus.getDefault().post(new ConsultRefreshBean());

        ToastHelper2.showToast("");
        mPresenter.queryCooperationApplyList(lawyerServiceId);
    }

    @Override
    public void showCooperationConfirmResult(Object cooperationEntityBean) {
        // Do nothing
    }

    @Override
    public void showCooperationFinishResult(Object cooperationFinishEntity) {
        mPresenter.queryCooperationApplyList(lawyerServiceId);
        showEvaluateDialog();
    }

    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> cooperationList) {
        //  Do nothing
    }

    @Override
    public void showCooperationResult(Object cooperationEntityBean) {
        // Do nothing
    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity cooperationDetailBean) {
        this.cooperationDetail = cooperationDetailBean;
        if (cooperationDetailBean != null) {
            if (cooperationDetailBean.getLawyerServiceSubType() == 801) {
                tvType.setText("");
                topBar.setTv_middle("");
                // Each sub-type looks up its label in a different table: ArchivesEnum for 801,
                // AppHelper.getCaseTypeTitle for 802, and CoopEnum for 803.
                tvServiceType.setText(LegalServiceEnums.ArchivesEnum.get(cooperationDetailBean.getServiceType()));
                locationTv.setText("");
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                StringBuilder files = new StringBuilder();
                // Concatenates every case-material entry into one string for the offerFiles row.
                // An empty list leaves an empty string.
                for (String f : cooperationDetailBean.getCaseMaterial()) {
                    files.append(f + "");
                }
                offerFiles.setText(files.toString().substring(0, files.toString().lastIndexOf("")));
                // An empty or null special requirement is shown as "--" instead of a blank row.
                other.setText(TextUtils.isEmpty(cooperationDetailBean.getSpecialRequire()) ? "--" : cooperationDetailBean.getSpecialRequire());
            } else if (cooperationDetailBean.getLawyerServiceSubType() == 802) {
                tvType.setText("");
                topBar.setTv_middle("");
                tvServiceType.setText(AppHelper.getCaseTypeTitle(Integer.valueOf(cooperationDetailBean.getServiceType())));
                locationTv.setText("");
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                // For 802 the amount row ll2 is shown only when a case amount exists. The fee text
                // is set regardless.
                if (!TextUtils.isEmpty(cooperationDetailBean.getCaseAmt())) {
                    amt.setText(cooperationDetailBean.getCaseAmt() + "");
                } else {
                    ll2.setVisibility(View.GONE);
                }
                anyuanfei.setText(cooperationDetailBean.getCaseFee());
            } else if (cooperationDetailBean.getLawyerServiceSubType() == 803) {
                tvType.setText("");
                topBar.setTv_middle("");
                tvServiceType.setText(LegalServiceEnums.CoopEnum.get(cooperationDetailBean.getServiceType()));
                locationTv.setText("");
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
            }

            detail.setText(cooperationDetailBean.getServiceDesc());
            location.setText(cooperationDetailBean.getPublishArea());
            publishDate.setText(cooperationDetailBean.getPublishTime());

            // The process image is loaded only for a non-empty URL. Otherwise ivFwlc keeps
            // whatever the layout gives it.
            if (!TextUtils.isEmpty(cooperationDetailBean.getProcessPicUrl()))
                ImageLoader2.loadImageWithDefaultPlaceholder(this, cooperationDetailBean.getProcessPicUrl(), ivFwlc);

            // The summary row mode is used for every status except 2. Status 2 also gets the
            // applicant-count text in showApplyList.
            showApplyList(cooperationDetailBean.getServiceStatus() != 2, cooperationDetailBean.getServiceStatus(),
                    cooperationDetailBean.getApplyList(), cooperationDetailBean.getApplyNum());
            // Without orderInfo the whole order block is hidden. With it, the paid amount is shown
            // only when transAmt is set and the status is not 2.
            if (cooperationDetailBean.getOrderInfo() != null) {
                orderNo.setText(cooperationDetailBean.getOrderInfo().getOrderId());
                payTime.setText(cooperationDetailBean.getOrderInfo().getPayTime());
                if (cooperationDetailBean.getOrderInfo().getTransAmt() != null && 2 != cooperationDetailBean.getServiceStatus()) {
                    // stripTrailingZeros alone would turn 100.00 into 1E+2, and toPlainString
                    // turns that back into "100". In the same way 150.50 is shown as "150.5".
                    payAmt.setText(cooperationDetailBean.getOrderInfo().getTransAmt().stripTrailingZeros().toPlainString() + "");
                    ll_payAmt.setVisibility(View.VISIBLE);
                } else {
                    ll_payAmt.setVisibility(View.GONE);
                }
            } else
                rll_orderInfo.setVisibility(View.GONE);
            // Only statuses 2 to 5 change the header. Any other value leaves the status views as
            // the layout or the previous load left them, and the bottom bar is shown only for 3
            // and 4.
            switch (cooperationDetailBean.getServiceStatus()) {
                case 2:
                    tvStatus.setText("");
                    rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#35A16F"));
                    statusDesc.setText("您的订单已发布，请耐心等待律师接单");
                    ivStatus.setImageResource(R.mipmap.icon_consult_djd);
                    ll_bottom.setVisibility(View.GONE);

                    break;
                case 3:
                    tvStatus.setText("");
                    rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#359AA1"));
                    statusDesc.setText("达成合作意向，期待合作成功～");
                    ivStatus.setImageResource(R.mipmap.icon_consult_ing);
                    ll_bottom.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tvStatus.setText("");
                    rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#3566A1"));
                    statusDesc.setText("合作成功，有法律问题上律云");
                    ivStatus.setImageResource(R.mipmap.icon_consult_ywc);
                    ll_bottom.setVisibility(View.VISIBLE);
                    // Status 4 without an assessment shows the evaluate button and sets an 8dp gap
                    // before the IM button. With an assessment, both the evaluate and finish
                    // buttons are hidden and the IM button gets a 16dp left margin. The finish
                    // button is hidden in both cases.
                    if (cooperationDetail.getAssessInfo() == null) {
                        finishService.setVisibility(View.GONE);
                        evalate.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) IM.getLayoutParams();
                        layoutParams.leftMargin = ScreenUtil.dip2px(8);
                        IM.setLayoutParams(layoutParams);
                    } else {
                        finishService.setVisibility(View.GONE);
                        evalate.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) IM.getLayoutParams();
                        layoutParams.leftMargin = ScreenUtil.dip2px(16);
                        IM.setLayoutParams(layoutParams);
                    }
                    IM.setText("");
                    // The comment row with its rating appears only once an assessment exists,
                    // which is the same condition that hides the evaluate button above.
                    if (cooperationDetail.getAssessInfo() != null) {
                        rlComment.setVisibility(View.VISIBLE);
                        ratBar.setRating(cooperationDetail.getAssessInfo().getRankGrade());
                    } else {
                        rlComment.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    tvStatus.setText("");
                    rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                    statusDesc.setText("如您还未达成合作意向，可以尝试重新发布");
                    ivStatus.setImageResource(R.mipmap.icon_consult_ygb);
                    ll_bottom.setVisibility(View.GONE);

                    break;
            }
        }
    }


    @Override
    protected void initData() {
        super.initData();
        ProgressHelper.showProgress(this);
        mPresenter.queryCooperationApplyList(lawyerServiceId);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // A missing extra yields -1, which is then sent unchanged in every request.
        lawyerServiceId = getIntent().getIntExtra("lawyerServiceId", -1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ServiceLawyerRecycler.setLayoutManager(layoutManager);
        // A transparent 8dp divider works as vertical spacing between applicant cards. With
        // setDrawLastItem the spacing is added after the last card too.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(8), 0, 0);
        itemDecoration.setDrawLastItem(true);
        ServiceLawyerRecycler.addItemDecoration(itemDecoration);

        // The top bar's right action opens the operation menu, whose items depend on the cached
        // status. Nothing happens before the detail has loaded.
        topBar.setTopBarCallback(new ViewEventHandler() {

            @Override
            public void onViewHidden(View v) {
                super.onViewHidden(v);
                if (cooperationDetail != null) {
                    ArrayList<RightOperateBean> lists = new ArrayList<>();
                    // The ids given here are the positions handled in onItemSelected. Statuses 1
                    // and 2 offer ids 1 and 2, status 3 only id 1, and statuses 4 to 6 ids 1 and
                    // 3. Any other status still opens a dialog with an empty list.
                    switch (cooperationDetail.getServiceStatus()) {
                        case 1:
                        case 2:
                            lists.clear();
                            lists.add(new RightOperateBean(1, R.drawable.ic_base_customer, ""));
                            lists.add(new RightOperateBean(2, R.drawable.icon_consult_cancle, ""));
                            break;
                        case 3:
                            lists.clear();
                            lists.add(new RightOperateBean(1, R.drawable.ic_base_customer, ""));
                            break;
                        case 4:
                        case 5:
                        case 6:
                            lists.clear();
                            lists.add(new RightOperateBean(1, R.drawable.ic_base_customer, ""));
                            lists.add(new RightOperateBean(3, R.drawable.icon_consult_delete, ""));
                            break;
                    }
                    rightOperateDialog = new RightOperateDialog(LawyerCooperationOrderDetailAcy.this, lists, LawyerCooperationOrderDetailAcy.this);
                    rightOperateDialog.show();
                }
            }
        });
    }

    @Override
    public void showCooperationMessage(String message) {
        ToastHelper2.showToast(message);
        finish();

    }

    @Override
    public void showCooperationOrderResult(Object cooperationOrderEntityBaseBodyDto) {
        // Do nothing
    }

    @Override
    public void showCooperationId(Integer orderId) {
        // Do nothing
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload and the rebroadcast can touch presenter and view
     * state directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 event) {
        mPresenter.queryCooperationApplyList(lawyerServiceId);
        EventBus.getDefault().post(new ConsultRefreshBean());
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_cooperation_order_detail;
    }

    /**
     * One handler serves all eight clickable ids. Taps that ClickThrottle reports as too fast are
     * dropped before any branch runs.
     */
    @OnClick({R.id.ivFwlc, R.id.tvLiuchenDetail, R.id.finishService,
            R.id.tvRatDetail, R.id.evalate, R.id.IM, R.id.allServiceLawyerCounts_, R.id.ivCopyOrder})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick())
            return;

        switch (view.getId()) {
            // Opens the full applicant list with type 0 and the whole serialized detail. This
            // button is visible only when there are more than three applicants.
            case R.id.allServiceLawyerCounts_:
                if (cooperationDetail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putSerializable("data", cooperationDetail);
                    readyGo(AllCooperationServiceLawyerAcy.class, bundle);
                }

                break;
            case R.id.evalate:
                showEvaluateDialog();
                break;
            case R.id.IM:
                // A chat session starts only when the lawyer has a non-empty account id. Otherwise
                // the tap does nothing.
                if (cooperationDetail != null && cooperationDetail.getLawyerInfo() != null && !TextUtils.isEmpty(cooperationDetail.getLawyerInfo().getAccId())){
                    SessionHelper.startP2PSession(this, cooperationDetail.getLawyerInfo().getAccId());
                }
                break;
            case R.id.finishService:
                // After confirmation, the finish request carries a new LawyerInfoBean that holds
                // only lawyerServiceId. The reply comes back through showCooperationFinishResult.
                if (cooperationDetail != null && cooperationDetail.getLawyerInfo() != null)
                    DialogUtils.showConfirmDialog(this, "", "", "", "", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            ProgressHelper.showProgress(LawyerCooperationOrderDetailAcy.this);
                            CooperationDetailEntity.LawyerInfoBean lawyerInfoBean = new CooperationDetailEntity.LawyerInfoBean();
                            lawyerInfoBean.setLawyerServiceId(lawyerServiceId);
                            mPresenter.finishCooperationOrder(lawyerInfoBean);
                        }
                    });
                break;
            // Opens the evaluation dialog prefilled with the existing assessment for viewing. It
            // expects cooperationDetail, its lawyerInfo and its assessInfo to be loaded, and its
            // submit callback only dismisses, so nothing is sent.
            case R.id.tvRatDetail:
                ConsultEvaluateBean consultEvaluateBean = new ConsultEvaluateBean();
                consultEvaluateBean.setAvatar(cooperationDetail.getLawyerInfo().getAvatar());
                consultEvaluateBean.setLawyerName(cooperationDetail.getLawyerInfo().getUserName());
                consultEvaluateBean.setLawyerFirm(cooperationDetail.getLawyerInfo().getLawfirmName());
                consultEvaluateBean.setLawyerUserId(cooperationDetail.getLawyerInfo().getLawyerUserId());
                // Unlike showEvaluateDialog, this path takes the service id from the order itself,
                // not from lawyerInfo.
                consultEvaluateBean.setLawyerServiceId(cooperationDetail.getLawyerServiceId());

                consultEvaluateBean.setRankContent(cooperationDetail.getAssessInfo().getRankContent());
                consultEvaluateBean.setRankGrade(cooperationDetail.getAssessInfo().getRankGrade());
                consultEvaluateBean.setRankLabel(cooperationDetail.getAssessInfo().getRankLabel());

                ConsultEvaluateDialogFragment consultEvaluateDialogFragment = new ConsultEvaluateDialogFragment((dialogFragment, bean) -> {
                    dialogFragment.dismiss();
                }, consultEvaluateBean);
                consultEvaluateDialogFragment.show(getSupportFragmentManager(), "evaluateDialogFragment");
                break;
            case R.id.tvLiuchenDetail:
            case R.id.ivFwlc:
                // The service-flow dialog opens, from either the text or the image, only when a
                // non-empty process list is loaded.
                if (cooperationDetail != null && !StringUtils.isListEmpty(cooperationDetail.getProcessList())) {
                    ServiceflowDialog serviceflowDialog = new ServiceflowDialog(this, cooperationDetail.getProcessList());
                    serviceflowDialog.show();
                }
                break;
            case R.id.ivCopyOrder:
                // Copies the order number only when order info exists, so the toast never appears
                // for an empty copy.
                if (cooperationDetail != null && cooperationDetail.getOrderInfo() != null) {
                    AndroidUtils.copyToClipboard(this, cooperationDetail.getOrderInfo().getOrderId());
                    ToastHelper2.showToast("订单号已复制");
                }
                break;
        }
    }

    @Override
    public void onImClick(CooperationDetailEntity.LawyerInfoBean lawyerInfo) {
        if (lawyerInfo != null && !TextUtils.isEmpty(lawyerInfo.getAccId())){
            SessionHelper.startP2PSession(this, lawyerInfo.getAccId() );
        } else {
            ToastHelper2.showToast("服务器开小差~");
        }
    }

    @Override
    public void onPhoneClick(CooperationDetailEntity.LawyerInfoBean lawyerInfo) {
        if (lawyerInfo == null || TextUtils.isEmpty(lawyerInfo.getMobileNo())){
            ToastHelper2.showToast("服务器开小差~");
            return;
        }

        Intent intent = IntentUtils.getCallIntent(lawyerInfo.getMobileNo());
        startActivity(intent);
    }

    @Override
    public void onConfirmClick(CooperationDetailEntity.LawyerInfoBean lawyerInfo) {
        if (lawyerInfo != null) {
            if (cooperationDetail.getLawyerServiceSubType() == 802) {
                //协作确认
                AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_click_confirm", "", "collaboration_type");
                DialogUtils.showConfirmDialog(this, "", "", "", "",
                        false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                mPresenter.confirmCooperation(lawyerInfo);
                            }
                        });
            } else {
                //协作确认
                AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_click_confirm", cooperationDetail.getLawyerServiceSubType() == 801 ? "" : "", "collaboration_type");
                Bundle bundle = new Bundle();
                // "tv" and "tv2" pass the text currently displayed, so they reflect whatever
                // showCooperationDetail last set.
                bundle.putString("tv", tvType.getText().toString());
                bundle.putString("tv2", tvServiceType.getText().toString());
                bundle.putSerializable("data", lawyerInfo);
                readyGo(PayCooperationAcy.class, bundle);
            }
        } else {
            ToastHelper2.showToast("服务器开小差~");
        }

    }

    @Override
    public void onDetailClick(int position) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        CooperationDialogFragment cooperationDialogFragment = new CooperationDialogFragment((dialogFragment, bean) -> {
            if (cooperationDetail.getLawyerServiceSubType() == 802) {
                //协作确认
                AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_click_confirm", "", "collaboration_type");
                DialogUtils.showConfirmDialog(this, "", "", "", "",
                        false, false, new OrderConfirmListener(this, dialogFragment, bean));
            } else {
                //协作确认
                AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_click_confirm", cooperationDetail.getLawyerServiceSubType() == 801 ? "" : "", "collaboration_type");
                dialogFragment.dismiss();

                Bundle bundle = new Bundle();
                bundle.putString("tv", tvType.getText().toString());
                bundle.putString("tv2", tvServiceType.getText().toString());
                bundle.putSerializable("data", bean);
                readyGo(PayCooperationAcy.class, bundle);
            }
        }, cooperationDetail.getApplyList(), cooperationDetail.getLawyerServiceSubType(), cooperationDetail.getServiceStatus(), position);
        // commitAllowingStateLoss lets the sheet be added even after the activity's state is
        // saved, where a plain commit would throw.
        fragmentManager.beginTransaction()
                .add(cooperationDialogFragment, "cooperationDialogFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public CooperationContract.CooperationPresenter initPresenter() {
        return new CooperationPresenterImpl(this, this);
    }

    /**
     * Creates a fresh adapter whose row holders get this activity twice and the isSummary flag. It
     * is attached with EasyRecyclerView's progress-aware setter.
     */
    private void initAdapter(boolean isSummary) {
        serviceLawyerAdapter = new RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ServiceLawyerOrderItemViewHolder(parent, LawyerCooperationOrderDetailAcy.this, LawyerCooperationOrderDetailAcy.this, isSummary);
            }

        };
        ServiceLawyerRecycler.setAdapterWithProgress(serviceLawyerAdapter);

    }

    /**
     * Hides the applicant block for a null or empty list. Otherwise it shows at most the first
     * three applicants, for example three of five, and reveals the "all" button only when there
     * are more than three. The count text includes applyNum only for status 2 with at least one
     * applicant.
     */
    private void showApplyList(boolean isSummary, int orderStatus, List<CooperationDetailEntity.LawyerInfoBean> applyList, int applyNum) {
        if (StringUtils.isListEmpty(applyList)) {
            rll_apply_lawyer.setVisibility(View.GONE);
        } else {
            rll_apply_lawyer.setVisibility(View.VISIBLE);
            initAdapter(isSummary);
            // Clearing the new adapter before adding means each call shows only the current list,
            // never one appended to a previous list.
            serviceLawyerAdapter.clear();
            allServiceLawyerCounts_.setVisibility(View.GONE);

            if (applyList.size() > 3) {
                serviceLawyerAdapter.addAll(applyList.subList(0, 3));
                allServiceLawyerCounts_.setVisibility(View.VISIBLE);
            } else
                serviceLawyerAdapter.addAll(applyList);

            if (2 == orderStatus) {
                if (applyNum > 0) {
                    allServiceLawyerCounts.setText("" + applyNum + ")");
                    allServiceLawyerCounts_.setText("" + applyNum + ")");
                } else {
                    allServiceLawyerCounts.setText("");
                    allServiceLawyerCounts_.setText("");
                }
            } else {
                allServiceLawyerCounts.setText("");
                allServiceLawyerCounts_.setText("");

            }
        }

    }

    /**
     * 操作弹窗点击事件
     */
    @Override
    public void onItemSelected(int position) {

        // The positions are the ids built in the top bar callback in initView. Cancel and delete
        // both ask for confirmation first.
        switch (position) {
            case 1:
                //联系客服
                CMSBaseWebViewActivity.start(this, UserStatusHelper.buildUserInfoUrl(), "");
                break;
            case 2:
                //取消订单
                DialogUtils.showConfirmDialog(this, "", "", "", "", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        // The cancel request carries only lawyerServiceId. Its result returns
                        // through showCooperationCancelResult, which reloads the order.
                        CooperationDetailEntity.LawyerInfoBean lawyerInfoBean = new CooperationDetailEntity.LawyerInfoBean();
                        lawyerInfoBean.setLawyerServiceId(lawyerServiceId);
                        mPresenter.cancelCooperationOrder(lawyerInfoBean);
                    }
                });
                break;
            case 3:
                //删除订单
                DialogUtils.showConfirmDialog(this, "", "", "", "", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        // Deletion uses the consult service directly instead of the presenter, and
                        // a successful response closes this screen.
                        deleteOrder();
                    }
                });
                break;
        }

    }

}
