/*
 * Shows one of the user's own published case sources together with the lawyers who have applied
 * for it, and lets the user share, edit, cancel, accept or reject from this screen. initView reads
 * the "id" extra and sets up the top bar menu and a non-scrolling lawyer list. onResume asks the
 * presenter for the case, and showNewCaseSource either forwards to
 * CooperationSuccessDetailActivity or fills the views. User actions pass through confirm dialogs
 * or feedback popups into presenter calls. Results return through the view callbacks, which reload
 * the page, post a RefreshAttentionBean on EventBus, or close the screen. The caseSource field
 * holds the last loaded bean and stays null until the first load arrives.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.source;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.CaseSourceContract;
import com.ixtevo.mobile.app.ui.presenter.CaseSourcePresenterImpl;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseSourceLawyerItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RejectCancleBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.CaseSourceService;
import com.ixtevo.mobile.app.ui.me.bean.RefreshAttentionBean;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.umeng.socialize.UMShareAPI;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * <b>描述</b><br>我的案源--发布中的详情
  */
public class CaseSourcePublishDetailActivity extends BaseActivity<CaseSourceContract.CaseSourcePresenter>
        implements CaseSourceContract.CaseSourceView , CaseSourceLawyerItemViewHolder.LawyerActionListener {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(com.ixtevo.mobile.app.R.id.ivImage)
    CircleImageView ivImage;
    @BindView(com.ixtevo.mobile.app.R.id.tv_name)
    TextView tvName;
    @BindView(com.ixtevo.mobile.app.R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.ixtevo.mobile.app.R.id.tvArea)
    TextView tvArea;
    @BindView(com.ixtevo.mobile.app.R.id.tvModel)
    TextView tvModel;
    @BindView(com.ixtevo.mobile.app.R.id.tvServiceCharge)
    TextView tvServiceCharge;
    @BindView(com.ixtevo.mobile.app.R.id.tvDeadTime)
    TextView tvDeadTime;
    @BindView(com.ixtevo.mobile.app.R.id.tvAmt)
    TextView tvAmt;
    @BindView(com.ixtevo.mobile.app.R.id.tvCaseReason)
    TextView tvCaseReason;
    @BindView(com.ixtevo.mobile.app.R.id.tvCaseStage)
    TextView tvCaseStage;
    @BindView(com.ixtevo.mobile.app.R.id.tv_desc)
    TextView tvDesc;
    @BindView(com.ixtevo.mobile.app.R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(com.ixtevo.mobile.app.R.id.recyclerview)
    EasyRecyclerView recyclerview;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(com.ixtevo.mobile.app.R.id.tv1)
    TextView tv1;
    @BindView(com.ixtevo.mobile.app.R.id.rl_case)
    LinearLayout rlCase;
    @BindView(com.ixtevo.mobile.app.R.id.ivUp)
    ImageView ivUp;
    @BindView(com.ixtevo.mobile.app.R.id.ivDown)
    ImageView ivDown;
    @BindView(com.ixtevo.mobile.app.R.id.tv_desc2)
    TextView tvDesc2;
    @BindView(com.ixtevo.mobile.app.R.id.rl_lawinf)
    RelativeLayout rlLawInf;
    @BindView(com.ixtevo.mobile.app.R.id.rl_case_desc)
    RelativeLayout rlCaseDesc;

    @BindView(com.ixtevo.mobile.app.R.id.tv_haslaw)
    TextView tv_haslaw;

    /**
     * Holds the applicant lawyers shown in recyclerview. Each row's holder reports taps back to
     * this activity, which reads the row's bean by adapter position.
     */
    private RecyclerArrayAdapter<CaseApplyLawyerBean> lawyerAdapter;
    /**
     * Last bean delivered to showNewCaseSource. The menu and the commit button do nothing until it
     * is set.
     */
    private CaseSourceNewBean caseSource;
    /**
     * Starts as the "id" intent extra, or 0 if it is missing, and is replaced by the loaded bean's
     * id. It is used for every reload and is forwarded by showCaseSourceFailure.
     */
    private int caseId;
    /**
     * Fetches a share token for the case on an IO thread and opens the share board on the main
     * thread. The returned string becomes the id parameter of the shared link, and the case reason
     * name goes into the share text, so caseSource must already be loaded. It is only reached from
     * the more menu, which opens only after a load.
     */
    private void shareCaseSource(int id) {
        HttpClientManager.getInstance().getService(CaseSourceService.class)
                .caseSecret(id)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        String srcUrl = "https://m.lawapp.example/wx-mobile/caseSourceLib/index.html?id=" + s;

                        String shareText = "最新"+ caseSource.getCaseReasonName() +"案件，点击立即接案！";
                        ShareUtils.openShareBoardWithMessage(
                                CaseSourcePublishDetailActivity.this,
                                new ShareListener(CaseSourcePublishDetailActivity.this),
                                "链接",
                                srcUrl,
                                "真实案源，每日更新",
                                shareText,
                                "https://oss.lawapp.example/shareImg/caseLib.jpg",
                                caseSource.getApplyStatusString());
                        ShareUtils.showShareBoard();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty response, a reported failure and a stream error all end in the
                        // same network error view, so the user never sees the share board unless a
                        // token arrived.
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base observer's error handling runs first, then the network error
                        // view is shown.
                        super.onError(t);
                        showNetWorkError();
                    }
                });
    }

    /**
     * 更多弹窗
     *
     * @param type 0为显示全部选项，1为隐藏修改选项
     */
    private void showMoreMenu(int type) {
        // The popup is shown before its rows are looked up. This works because the rows are found
        // on the inflated view, not on the window.
        View view = LayoutInflater.from(this).inflate(com.ixtevo.mobile.app.R.layout.pop_pub_menu, null);
        CustomPopupWindow customPopupWindow = new CustomPopupWindow.Builder(this)
                .setContentView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(com.ixtevo.mobile.app.R.style.pop_win_anim_style)
                .build();
        customPopupWindow.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customPopupWindow.showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        TextView tvChange = view.findViewById(com.ixtevo.mobile.app.R.id.tv_change);
        TextView tvShare = view.findViewById(com.ixtevo.mobile.app.R.id.tv_share);
        TextView tvCancelPub = view.findViewById(com.ixtevo.mobile.app.R.id.tv_cancle_pub);
        ImageView ivClose = view.findViewById(com.ixtevo.mobile.app.R.id.iv_close);
        View view1 = view.findViewById(com.ixtevo.mobile.app.R.id.view1);

        // Type 1 is passed once lawyers have applied. It hides the edit row and its divider, so
        // editing is only offered while nobody has applied.
        if (1 == type) {
            tvChange.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }

        ivClose.setOnClickListener(v->{
            // Each option dismisses the popup before it acts, so the next dialog or screen is not
            // stacked over it.
            customPopupWindow.dismiss();
        });

        tvShare.setOnClickListener(v->{
            customPopupWindow.dismiss();
            shareCaseSource(caseSource.getId());
        });

        tvChange.setOnClickListener(v->{
            customPopupWindow.dismiss();
            // 跳到修改发布
            Bundle bundle = new Bundle();
            // The whole loaded bean goes to the publish screen under "data". When the user
            // returns, onResume reloads the case and shows any edit.
            bundle.putSerializable("data", caseSource);
            readyGo(CaseSourcePublishActivity.class, bundle);

        });

        tvCancelPub.setOnClickListener(v->{
            customPopupWindow.dismiss();
            // 取消发布
            CaseSourceFeedbackPopup.showPublishFeedback(this, rl_root,caseSource.getId(), new CaseSourceCancelListener(this));

        });
    }

    /**
     * Despite its name, this callback shows the cancel-succeeded toast, asks other screens to
     * refresh through EventBus, and closes this screen.
     */
    @Override
    public void showCaseSourceQueryError(String errMsg) {
        ToastHelper2.showToast("取消发布成功");
        EventBus.getDefault().post(new RefreshAttentionBean(1));
        finish();
    }

    /**
     * Hands the current caseId to the cooperation detail screen with usertype 1, posts the refresh
     * event, and closes this screen. It uses the same extras as the pubStatus "2" branch of
     * showNewCaseSource.
     */
    @Override
    public void showCaseSourceFailure(String errMsg) {
        Bundle bundle = new Bundle();
        bundle.putInt("id",caseId);
        bundle.putInt("usertype",1);
        readyGo(CooperationSuccessDetailActivity.class, bundle);
        EventBus.getDefault().post(new RefreshAttentionBean(1));
        finish();
    }

    @Override
    public void onCallPhone(int position) {
        // A missing bean or an empty mobile number ends the call silently, so no dialer opens
        // without a number.
        CaseApplyLawyerBean bean = lawyerAdapter.getItem(position);
        if (StringUtils.isNull(bean)) {
            return;
        }

        if (StringUtils.isStringEmpty(bean.getMobileNo())) {
            return;
        }

        Intent my = IntentUtils.makeCallIntent(bean.getMobileNo());
        startActivity(my);
    }

    @Override
    public void onReject(int position) {
        // The position is captured when the row is tapped. The lawyer's user id is read from the
        // adapter only after the user confirms, so the list must not change in between.
        DialogUtils.showConfirmDialog(this, "是否拒绝该律师的申请",
                "", "拒绝", "取消,再考虑下", false, false,
                new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                // 弹窗反馈
                CaseSourceFeedbackPopup.showRejectFeedback(CaseSourcePublishDetailActivity.this, rl_root,caseSource.getId(),lawyerAdapter.getItem(position).getUserId(),new CaseSourceRejectCallback(){

                    @Override
                    public void onReject(RejectCancleBean rejectCancleBean) {
                        // Loading stays on screen until a presenter view callback answers the
                        // reject request.
                        ProgressHelper.showLoading(CaseSourcePublishDetailActivity.this);

                        mPresenter.reject(rejectCancleBean);
                    }
                });
            }
        });
    }


    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_case_source_publish_detail;
    }

    @Override
    protected void initView() {
        // Views must be bound before topBar and recyclerview are touched below.
        ButterKnife.bind(this);
        AnalyticsUtils.reportEvent(this,"caseLibraryDetailsPV","","");
        caseId = getIntent().getIntExtra("id", 0);
        // 设置头部
        topBar.setTopBarCallback(new TopBarCallbacks() {

            @Override
            public void onViewHidden(View type) {
                // The menu waits for the first load. An empty lawyer list gives the full menu
                // (type 0), and any applicant gives the reduced menu (type 1).
                if (caseSource != null) {
                    if (StringUtils.isListEmpty(caseSource.getLawyerInfos())) {
                        showMoreMenu(0);
                    } else {
                        showMoreMenu(1);
                    }
                }
            }
        });

        // Vertical scrolling is turned off here and nested scrolling further down. Together these
        // keep the lawyer list from scrolling by itself, so it moves with its parent.
        LinearLayoutManager llm = new LinearLayoutManager(CaseSourcePublishDetailActivity.this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerview.setLayoutManager(llm);
        lawyerAdapter = new RecyclerArrayAdapter<CaseApplyLawyerBean>(CaseSourcePublishDetailActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseSourceLawyerItemViewHolder(parent, CaseSourcePublishDetailActivity.this, CaseSourcePublishDetailActivity.this);
            }
        };
        // Shows the list's progress view until rows are added.
        recyclerview.setAdapterWithProgress(lawyerAdapter);
        recyclerview.getRecyclerView().setNestedScrollingEnabled(false);
    }

    /**
     * Nothing is loaded here. The first fetch and every later one happen in onResume.
     */
    @Override
    protected void initData() {

    }

    @Override
    public CaseSourceContract.CaseSourcePresenter initPresenter() {
        return new CaseSourcePresenterImpl(this, this);
    }

    @Override
    public void showCaseSourceUpdated(CaseSourceNewBean caseSource) {

    }

    @Override
    public void showCaseSourceCancelled(String errMsg) {

    }

    @Override
    public void showCaseSourceList(List<CaseSourceNewBean> caseSourceList) {

    }

    /**
     * Null results are ignored and the views keep their current content.
     */
    @Override
    public void showNewCaseSource(CaseSourceNewBean caseSource) {
        if (null != caseSource) {
            this.caseSource = caseSource;
            // A case whose pubStatus is "2" is not shown here. The user is sent to the cooperation
            // detail screen and this one closes.
            if ("2".equals(caseSource.getPubStatus())) {
                Bundle bundle = new Bundle();
                bundle.putInt("id",caseSource.getId());
                bundle.putInt("usertype",1);
                readyGo(CooperationSuccessDetailActivity.class, bundle);
                finish();
            } else {

                // caseId follows the loaded bean, so later reloads and showCaseSourceFailure use
                // the server's id.
                caseId = caseSource.getId();
                tvName.setText("发布者:"+caseSource.getUserName());
                tvPhone.setText("联系号码:"+caseSource.getMobileNo());
                if (!TextUtils.isEmpty(caseSource.getAvatar())) {
                    ImageLoader2.loadRoundedImageWithDefaultRadius(this, caseSource.getAvatar(), ivImage);
                }
                // Each area adds a separator followed by "province city", and substring(1) then
                // drops the leading separator. For example, two areas A/B and C/D first build "、A
                // B、C D" and end as "A B、C D". With an empty list, tvArea keeps its previous text.
                if (!StringUtils.isListEmpty(caseSource.getArea())) {
                    String area = "";
                    for (int i = 0; i < caseSource.getArea().size(); i++) {
                        area += "、" + caseSource.getArea().get(i).getProvince() + " " + caseSource.getArea().get(i).getCity();
                    }
                    if (area.length()>1){
                        tvArea.setText(area.substring(1));
                    }
                }
                tvDesc.setText(caseSource.getCaseDesc());
                tvDesc2.setText(caseSource.getCaseDesc());
                tvModel.setText(caseSource.getCorpModeString());

                // An empty sign party leaves the label untouched. "0" selects the first text in a
                // reddish colour, and any other value selects the second text in dark grey.
                if (!TextUtils.isEmpty(caseSource.getSignParty())) {
                    if ("0".equals(caseSource.getSignParty())) {
                        tvServiceCharge.setText("当事人（星律平台不收取服务费）");
                        tvServiceCharge.setTextColor(Color.parseColor("#C67878"));
                    } else {
                        tvServiceCharge.setText("星律平台");
                        tvServiceCharge.setTextColor(Color.parseColor("#242A32"));
                    }
                }

                tvDeadTime.setText(caseSource.getEndDate());
                // The amount string is shown with the yuan unit appended.
                tvAmt.setText(caseSource.getCaseAmtString()+"元");
                tvCaseReason.setText(caseSource.getCaseReasonName());
                // Business mode 1 gets the litigation prefix. Any other value gets the enforcement
                // prefix.
                if (1 == caseSource.getCaseBizMode()) {
                    tvCaseStage.setText("诉讼-" + caseSource.getCaseStageString());
                } else {
                    tvCaseStage.setText("执行-" + caseSource.getCaseStageString());
                }
                // The list is cleared before it is filled because onResume reloads on every
                // return. Without this, the rows would repeat.
                lawyerAdapter.removeAll();
                // When lawyers have applied, the page opens collapsed: the case and publisher
                // blocks are hidden, the short description is shown, and the arrow that re-expands
                // is visible. With no applicants the page opens fully expanded and that arrow is
                // hidden.
                if (!StringUtils.isListEmpty(caseSource.getLawyerInfos())) {
                    tv_haslaw.setVisibility(View.VISIBLE);
                    ivUp.setVisibility(View.VISIBLE);
                    rlCase.setVisibility(View.GONE);
                    rlLawInf.setVisibility(View.GONE);
                    rlCaseDesc.setVisibility(View.VISIBLE);
                    lawyerAdapter.addAll(caseSource.getLawyerInfos());
                } else {
                    //隐藏掉向上的箭头
                    rlLawInf.setVisibility(View.VISIBLE);
                    rlCase.setVisibility(View.VISIBLE);
                    ivUp.setVisibility(View.GONE);
                    rlCaseDesc.setVisibility(View.GONE);
                    tv_haslaw.setVisibility(View.GONE);
                }


            }
        }
    }

    @Override
    public void showCaseSourceFetchError(String errMsg) {

    }

    @Override
    public void showCaseSourceNotice(String errMsg) {

    }

    @Override
    public void showCaseSourceToast(String errMsg) {

    }

    @Override
    public void showApplyLawyers(List<CaseApplyLawyerBean> lawyerInfos) {
        
    }

    @Override
    public void showCaseApplyResult(int userId) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground. This covers the first load and picks up changes
        // made on the edit screen or elsewhere.
        mPresenter.myPubCaseSource(caseId);
    }

    /**
     * Tells other screens to refresh, then reloads this case so the list and status reflect the
     * latest action.
     */
    @Override
    public void showCaseSourceMessage(String message) {

        EventBus.getDefault().post(new RefreshAttentionBean(1));

        mPresenter.myPubCaseSource(caseId);
    }

    @Override
    public void onAccept(int position) {
        // Confirming passes the case id and the chosen lawyer's user id to the presenter. As in
        // onReject, the row is read by position only after the user confirms.
        DialogUtils.showConfirmDialog(this, "确认合作后此案源将不允许他人申请，请确定？",
                "", "确定", "取消,再考虑下", false, false,
                new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        mPresenter.loadCaseSourcePage(caseSource.getId(), lawyerAdapter.getItem(position).getUserId());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so a share started from this screen can
        // complete its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes any share board that is still open on a configuration change, using the action
        // ShareUtils keeps statically.
        if (ShareUtils.shareAction != null) {
            ShareUtils.shareAction.close();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();

    }

    @OnClick({R.id.commit, com.ixtevo.mobile.app.R.id.ivDown, com.ixtevo.mobile.app.R.id.ivUp})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped. With no network, every button only shows a toast.
        if (!ClickThrottle.isFastClick(    )) {
            if (NetworkUtil.isNetAvailable(this)) {
                switch (view.getId()) {
                    case R.id.commit:
                        // Before the first load the delete button does nothing. After it, the
                        // feedback popup collects a reason, and only its submit shows loading and
                        // calls deleteCasepub.
                        if (caseSource != null){
                            //删除
                            CaseSourceFeedbackPopup.showPublishFeedback(this, rl_root,caseSource.getId(),new CaseSourceCancelCallback(){

                                @Override
                                public void onCancel(CaseSourceCancleBean cancle) {
                                    ProgressHelper.showLoading(CaseSourcePublishDetailActivity.this);

                                    mPresenter.deleteCasepub(cancle);
                                }
                            });
                        }
                        break;
                    // Collapses the page to the short description, matching the state
                    // showNewCaseSource sets when lawyers have applied.
                    case com.ixtevo.mobile.app.R.id.ivUp:
                        rlCase.setVisibility(View.GONE);
                        rlLawInf.setVisibility(View.GONE);
                        rlCaseDesc.setVisibility(View.VISIBLE);
                        break;
                    // Expands the case and publisher blocks again and hides the short description.
                    case com.ixtevo.mobile.app.R.id.ivDown:
                        rlCase.setVisibility(View.VISIBLE);
                        rlLawInf.setVisibility(View.VISIBLE);
                        rlCaseDesc.setVisibility(View.GONE);
                        break;
                    default:
                }
            } else {
                ToastHelper3.make("当前网络不给力，请检查你的网络设置").show();
            }
        }
    }
}
