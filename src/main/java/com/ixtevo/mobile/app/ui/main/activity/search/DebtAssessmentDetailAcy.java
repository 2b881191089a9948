/*
 * Shows the detail of one debt risk assessment. The result either comes ready in the intent or is
 * fetched by id through the presenter. showDetail fills the amount, debtor list and time, then
 * hands status 1 to showResult and the entrance animation, or shows the error panel for status 9.
 * showResult sets the score, grade colours, per-dimension ratings and analysis text, decides which
 * VIP or full-view controls appear, and starts a rotating tip title. Clicks lead to the rating
 * help, feedback, the VIP voucher flow, the account wizard, report creation or an IM custom
 * message, while EventBus events either close the screen or stop the tips and reload the same
 * diagnosis.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.session.extension.DebtAttachment;
import com.ixtevo.mobile.app.ui.accountwizard.activity.AccountWizardCreateActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.WizardDescribeAcy;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterService;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.home.bean.JumpToWizardBean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.ui.main.adapter.DebtListItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.main.contract.DiagnoseContract;
import com.ixtevo.mobile.app.ui.main.presenter.SimpleOrderPresenter;
import com.ixtevo.mobile.app.ui.me.activity.FeedbackActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.DebtPersonDialog;
import com.ixtevo.mobile.app.widget.NumberRollingView;
import com.ixtevo.mobile.app.widget.dialog.DebtListsDialog;
import com.ixtevo.mobile.app.widget.dialog.VIPExperienceDialog;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the DiagnoseView callbacks it overrides, only showDiagnoseDetail has a body; it feeds each
 * fetched result into the same rendering path as a result passed in the intent.
 */
public class DebtAssessmentDetailAcy extends BaseActivity<DiagnoseContract.DiagnosePresenter> implements DiagnoseContract
    .DiagnoseView {

    @BindView(R.id.rl_root) RelativeLayout rl_root;
    @BindView(R.id.rl_error) RelativeLayout rl_error;
    @BindView(R.id.titleTv) TextView titleTv;
    @BindView(R.id.ll_t) LinearLayout ll_t;
    @BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.report) RRelativeLayout report;
    @BindView(R.id.tvFullView) RTextView tvFullView;
    @BindView(R.id.tv_open_num) TextView tvOpenNum;
    @BindView(R.id.rcv_info) RecyclerView rcv_info;
    @BindView(R.id.ll_result) RelativeLayout ll_result;
    @BindView(R.id.ivSanjiao) ImageView ivSanjiao;
    @BindView(R.id.rl_detail) RelativeLayout rlDetail;
    @BindView(R.id.rl_bottom) RelativeLayout rlBottom;
    @BindView(R.id.rrl_service) RRelativeLayout rrlService;
    @BindView(R.id.rl_solution) RRelativeLayout rlSolution;
    @BindView(R.id.rl_zkjl) RelativeLayout rlZkjl;
    @BindView(R.id.topBar) TopBar topBar;
    @BindView(R.id.scoreTv) TextView scoreTv;
    @BindView(R.id.topView) View topView;
    @BindView(R.id.vipTvFlag) TextView vipTvFlag;
    @BindView(R.id.vipTvFlag_) TextView vipTvFlag_;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.amt) TextView amt;
    @BindView(R.id.countTv) TextView countTv;
    @BindView(R.id.matchRecycler) RecyclerView matchRecycler;
    @BindView(R.id.time) TextView time;
    @BindView(R.id.score) NumberRollingView score;
    @BindView(R.id.desc) TextView desc;
    @BindView(R.id.grade) TextView grade;
    @BindView(R.id.img) ImageView img;
    @BindView(R.id.scoreDesc) RTextView scoreDesc;
    @BindView(R.id.reportTv) TextView reportTv;
    @BindView(R.id.resultDesc) TextView resultDesc;

    /**
     * Analysis text of the last rendered result, kept by showResult.
     */
    String resultText;
    /**
     * noPersonDebtor starts true, and showResult sets it false once any debtor has litigant type
     * "0"; nothing sets it back to true. blocker mirrors the result's isBlocker flag and is passed
     * to both debtor dialogs.
     */
    boolean noPersonDebtor = true, blocker = false;
    private List<DebtorInfoBean> debtors;
    /**
     * IM card payload. It is built in showResult only when an IM session id is present, and only
     * the chat branch of the report click reads it.
     */
    private DebtAttachment attachment;
    /**
     * 0 sends the card as a P2P message; any other value sends it as a team message.
     */
    private int sessionType;
    /**
     * Non-empty means the screen was opened from a chat, so the report button sends the card to
     * the chat instead of creating a report.
     */
    private String imSessionId;
    /**
     * Overall grade of the current result; solutionAdapter.convert reads it to colour every
     * dimension row.
     */
    private String resultGrade;
    /**
     * Id used for every query and reload. It starts from the "id" extra (-1 when absent) and is
     * replaced by the bean's own id in showDetail.
     */
    private Long diagnosisId;
    /**
     * Latest result, from the intent or from showDiagnoseDetail. The account-entry, full-view and
     * non-chat report clicks act only when it is non-null.
     */
    private DiagnoseListResposeBean diagnoseBean;
    private RecyclerArrayAdapter<DebtorInfoBean> debtAdapter;
    private BaseQuickAdapter<StrengthResultBean.ScoringJsonBean2, BaseViewHolder> solutionAdapter;
    /**
     * Sample mode: queries pass 1 instead of null, reports and chat sending are refused with a
     * toast, and the service panel stays hidden.
     */
    private boolean yangLi;
    /**
     * Four title tips filled in initData; tipRotator picks one at random.
     */
    private ArrayList<String> tips;
    private Handler handler = new Handler();
    /**
     * Swaps the title to a random tip and reposts itself every 2500 ms, so a single post from
     * showResult keeps it running until removeCallbacks stops it.
     */
    private Runnable tipRotator = new Runnable() {
        @Override
        public void run() {
            titleTv.setText(tips.get(AppHelper.randomInt(0, 3)));
            handler.postDelayed(this, 2500);
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.acy_debt_assenssment_detail;
    }

    /**
     * Sets up the debtor list and its click routing. It is called from initView after yangLi is
     * read, because each view holder receives yangLi when it is created.
     */
    private void initRecycler() {
        // Vertical scrolling is turned off so the list does not scroll on its own inside the
        // NestedScrollView, which scrolls the whole page instead.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(linearLayoutManager);
        // Light grey 12 dp divider between rows; setDrawLastItem(false) leaves none under the last
        // row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F3F4"), ScreenUtil.dip2px(12.0F), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recycler.addItemDecoration(itemDecoration);
        recycler.setAdapter(debtAdapter = new RecyclerArrayAdapter<DebtorInfoBean>(this) {
            @Override
            public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DebtListItemViewHolder(parent, DebtAssessmentDetailAcy.this, yangLi);
            }
        });

        // Negative positions are ignored. A litigant key that is empty or not exactly 32
        // characters opens DebtPersonDialog; a 32-character key opens DebtListsDialog with that
        // key, the blocker state and sample mode.
        debtAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                DebtorInfoBean item = debtAdapter.getItem(position);
                if (StringUtils.isStringEmpty(item.getLitigantKeyNo()) || item.getLitigantKeyNo().length() != 32) {
                    DebtPersonDialog debtPersonDialog = new DebtPersonDialog(item, blocker);
                    debtPersonDialog.show(DebtAssessmentDetailAcy.this.getSupportFragmentManager(), "debtPD");
                } else {
                    DebtListsDialog debtListsDialog = new DebtListsDialog(item, item.getLitigantKeyNo(), blocker, yangLi);
                    debtListsDialog.show(DebtAssessmentDetailAcy.this.getSupportFragmentManager(), "debtDialog");
                }
                // The first click ever clears the first-use flag (default true) and rebinds all
                // rows, so rows are drawn again with the flag off; later clicks skip this step.
                if (LocalConfig.getBoolean("key_app_first_use_debt", true)) {
                    LocalConfig.putBoolean("key_app_first_use_debt", false);
                    debtAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Slides the triangle marker and result panel in from 360 dp to the right while fading them
     * from 40% to full opacity, with all four animators running together over 800 ms.
     */
    private void playEntranceAnimation() {
        ivSanjiao.setVisibility(View.VISIBLE);
        ll_result.setVisibility(View.VISIBLE);
        ObjectAnimator sanjiaoAnimator = ObjectAnimator.ofFloat(ivSanjiao, "alpha", 0.4f, 1.0f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(ll_result, "alpha", 0.4f, 1.0f);
        ObjectAnimator translation = ObjectAnimator.ofFloat(ivSanjiao, "translationX", ScreenUtil.dip2px(360.0F), 0.0F);
        ObjectAnimator translation_detail = ObjectAnimator.ofFloat(ll_result, "translationX", ScreenUtil.dip2px(360.0F), 0.0F);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(sanjiaoAnimator, alphaAnimator, translation, translation_detail);
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    /**
     * Asks the server for a VIP voucher with component code 15, the same code the
     * VIPUseVoucherRefreshBean handler checks before reloading. Both the error and the failure
     * path show the network error.
     */
    private void requestVipVoucher() {
        JsonObject voucher = new JsonObject();
        voucher.addProperty("componentCode", 15);
        HttpClientManager.getInstance().getService(CaseCenterService.class).sendUserVipVoucher(voucher).compose
             (RxTransformers.singleIoToMain()).subscribe(new HttpObserver<VIPVoucherReps>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String n) {
                showNetWorkError();
            }

            @Override
            public void onDataCallback(VIPVoucherReps data) {
                // A null bound view ends the callback before anything opens. A positive voucher
                // count opens a dialog that cannot be cancelled; a count of zero or less, or no
                // data at all, opens the VIP purchase screen.
                if (vipTvFlag == null) {
                    return;
                }
                if (data != null) {
                    if (data.getVoucherCount() > 0) {//体验券的数量大于0
                        VIPExperienceDialog vIPExperienceDialog = new VIPExperienceDialog(DebtAssessmentDetailAcy.this,
                            data);
                        vIPExperienceDialog.setCancelable(false);
                        vIPExperienceDialog.show();
                    } else {
                        //体验券的数量小于等于0
                        readyGo(BuyVipDialogAcy.class);
                    }
                } else {
                    readyGo(BuyVipDialogAcy.class);
                }
            }

            // An empty response does nothing.
            @Override
            public void onNullDataCallBack() {
            }
        });
    }

    /**
     * Fills the tips, then either renders the intent's bean at once or shows the loading indicator
     * and queries by diagnosisId; both fields come from the intent reads in initView.
     */
    @Override
    protected void initData() {
        super.initData();
        tips = new ArrayList<>();
        tips.add("以百种多维数据作为分析基础");
        tips.add("依靠独立自研人工智能算法");
        tips.add("为决策提供数据支持");
        tips.add("下载评估报告查看所有评估信息");
        if (diagnoseBean != null) {
            showDetail(diagnoseBean);
        } else {
            ProgressHelper.showLoading(DebtAssessmentDetailAcy.this);
            mPresenter.queryDiagnoseDetailInfo_(diagnosisId, yangLi ? 1 : null);
        }
    }

    @Override
    protected void initView() {
        // Views must be bound before anything below touches them. The EventBus registration here
        // pairs with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Intent extras: "data" is a ready result, "sessionType" picks P2P or team, "IMSessionId"
        // marks chat mode, "isYangLi" marks sample mode, and "id" is the diagnosis to fetch (-1
        // when absent).
        diagnoseBean = (DiagnoseListResposeBean) getIntent().getSerializableExtra("data");
        sessionType = getIntent().getIntExtra("sessionType", 0);
        imSessionId = getIntent().getStringExtra("IMSessionId");//判断是否是从im页面过来的
        yangLi = getIntent().getBooleanExtra("isYangLi", false);
        diagnosisId = getIntent().getLongExtra("id", -1);
        // The rolling score uses the DIN-Medium font from assets.
        score.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));

        // Fades the top bar and status strip in as the page scrolls. At 0 or less they are fully
        // transparent. From 1 to 100 the alpha equals scrollY, so scrollY 40 gives scale 0.4 and
        // alpha 40 of 255. Beyond 100 they are opaque.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY <= 0) {   //设置标题的背景颜色
                topBar.setBackgroundColor(Color.argb(0, 0x05, 0x85, 0xFF));
                topView.setBackgroundColor(Color.argb(0, 0x05, 0x85, 0xFF));
            } else if (scrollY > 0 && (scrollY <= 100)) { //设置背景颜色透明度渐变
                float scale = (float) scrollY / 100;
                int alpha = (int) (scale * 100);
                topBar.setBackgroundColor(Color.argb(alpha, 0x05, 0x85, 0xFF));
                topView.setBackgroundColor(Color.argb(alpha, 0x05, 0x85, 0xFF));
            } else {
                //设置不透明背景颜色
                topBar.setBackgroundColor(Color.argb(255, 0x05, 0x85, 0xFF));
                topView.setBackgroundColor(Color.argb(255, 0x05, 0x85, 0xFF));
            }
        });
        initRecycler();
        // Two-column grid of scoring dimensions; its own vertical scroll is turned off, like the
        // debtor list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rcv_info.setLayoutManager(layoutManager);
        //检测维度key，value
        solutionAdapter = new BaseQuickAdapter<StrengthResultBean.ScoringJsonBean2, BaseViewHolder>(R.layout
            .item_scoreing_view) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, StrengthResultBean.ScoringJsonBean2 item) {
                TextView key = helper.getView(R.id.key);
                TextView desc = helper.getView(R.id.desc);
                AppCompatRatingBar ratBar = helper.getView(R.id.ratBar);
                key.setText(item.getKey());
                desc.setText(item.getDesc());
                // Letter to stars: A 5, B 4, C 3, D 2, E 1, anything else 0. A row valued C
                // therefore shows three stars.
                switch (item.getValue()) {
                    case "A":
                        ratBar.setRating(5);
                        break;
                    case "B":
                        ratBar.setRating(4);
                        break;
                    case "C":
                        ratBar.setRating(3);
                        break;
                    case "D":
                        ratBar.setRating(2);
                        break;
                    case "E":
                        ratBar.setRating(1);
                        break;
                    default:
                        ratBar.setRating(0);
                        break;
                }

                // Overall grade A is green, B blue and C orange; every other grade, D included,
                // falls through to red.
                switch (resultGrade) {
                    case "A":
                        desc.setTextColor(Color.parseColor("#39C10C"));
                        ratBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.x_rating_bar_green));
                        break;
                    case "B":
                        desc.setTextColor(Color.parseColor("#3F66FB"));
                        ratBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.x_rating_bar_blue));
                        break;
                    case "C":
                        desc.setTextColor(Color.parseColor("#FF7200"));
                        ratBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.x_rating_bar_yellow));
                        break;
                    default:
                        desc.setTextColor(Color.parseColor("#FF533F"));
                        ratBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.x_rating_bar_red));
                        break;
                }
            }
        };
        rcv_info.setAdapter(solutionAdapter);
        topBar.setRightLogoRes(R.drawable.winch_white_logo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing the callbacks stops tipRotator from reposting itself and touching titleTv after
        // the screen is destroyed.
        if (handler != null && tipRotator != null) {
            handler.removeCallbacks(tipRotator);
            tipRotator = null;
            handler = null;
        }
    }

    /**
     * Any JumpToWizardBean event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JumpToWizardBean bean) {
        finish();
    }

    /**
     * Routes every clickable control: ll_score_grade opens the rating explanation, tvFeedBack
     * opens feedback, and both VIP flags start the voucher request.
     */
    @OnClick({R.id.ll_score_grade, R.id.report, R.id.rl_zkjl, R.id.vipTvFlag, R.id.vipTvFlag_, R.id.tv_open_num, R
        .id.tvFullView, R.id.tvFeedBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_score_grade:
                readyGo(RatingDescActivity.class);
                break;
            case R.id.tvFeedBack:
                readyGo(FeedbackActivity.class);
                break;
            case R.id.vipTvFlag_:
            case R.id.vipTvFlag: //打开会员页面
                requestVipVoucher();
                break;
            // Account entry copies each debtor's key and name into a payer list and the case
            // amount into the receivable. It opens the wizard description screen when no account
            // books are stored under "accountBooks", or the create screen when some are; both get
            // isDebtComeIn true.
            case R.id.rl_zkjl:  //录入账款
                if (diagnoseBean != null) {
                    ArrayList<AccountBookBean> accountBeans = AppPrefs.getList("accountBooks", new TypeToken<ArrayList<AccountBookBean>>() {
                    }.getType());
                    WizardAccountsDetailReps wizardAccountsDetailReps = new WizardAccountsDetailReps();
                    List<WizardAccountsDetailReps.PayerVOListBean> list = new ArrayList<>();
                    for (DebtorInfoBean item : diagnoseBean.getDebtorDTOList()) {
                        list.add(new WizardAccountsDetailReps.PayerVOListBean(item.getLitigantKeyNo(), item
                            .getLitigantName()));
                    }
                    wizardAccountsDetailReps.setPayerVOList(list);
                    wizardAccountsDetailReps.setReceivable(new BigDecimal(diagnoseBean.getCaseAmt().doubleValue()));

                    if (StringUtils.isListEmpty(accountBeans)) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isDebtComeIn", true);
                        bundle.putSerializable("data", wizardAccountsDetailReps);
                        readyGo(WizardDescribeAcy.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isDebtComeIn", true);
                        bundle.putSerializable("data", wizardAccountsDetailReps);
                        readyGo(AccountWizardCreateActivity.class, bundle);
                    }
                }
                break;
            case R.id.report:
                // Chat mode sends the result card built in showResult and then closes, but a
                // sample is refused first. sessionType 0 sends the card P2P; other values send it
                // to a team.
                if (!TextUtils.isEmpty(imSessionId)) {
                    if (yangLi) {
                        ToastHelper2.showToast("样例暂不支持发送到聊天室~");
                        return;
                    }
                    IMMessage customMessage;
                    if (sessionType == 0) {
                        customMessage = MessageBuilder.createCustomMessage(imSessionId, SessionTypeEnum
                            .P2P, attachment.getDebtorName(), attachment);
                    } else {
                        customMessage = MessageBuilder.createCustomMessage(imSessionId, SessionTypeEnum.Team,
                            attachment.getDebtorName(), attachment);
                    }
                    // The message goes out only when AppConfig.userData holds the session
                    // container. The finish event and finish() run either way.
                    if (AppConfig.userData != null) {
                        ((Container) AppConfig.userData).proxy.sendMessage(customMessage);
                    }
                    // Posts ToFinishActivityBean(-99) to its subscribers, then closes this screen.
                    EventBus.getDefault().post(new ToFinishActivityBean(-99));
                    finish();
                } else {
                    // Outside chat, a sample or a result with no diagnosis id gets a toast.
                    // Otherwise the report screen opens with a title, the debtor name and the id,
                    // and the export page view is logged.
                    if (diagnoseBean != null) {
                        if (yangLi || diagnoseBean.getDiagnosisId() == null) {
                            ToastHelper2.showToast("样例暂不支持生成报告");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "账款风险评估报告");
                        bundle.putString("compName", diagnoseBean.getDebtorName());
                        bundle.putLong("id", diagnoseBean.getDiagnosisId());
                        readyGo(CreateReportActivity.class, bundle);
                        AnalyticsEvents.trackReportExportPageView("账款风险评估报告", "账款风险评估结果页面");
                    }
                }
                break;
            // Both full-view links open the full solution list with the whole bean, but only when
            // its solution map has entries; showResult shows these links only for unblocked
            // results.
            case R.id.tvFullView:
            case R.id.tv_open_num:
                if (diagnoseBean != null) {
                    if (!StringUtils.isListEmpty(diagnoseBean.getSolutionCompleteMap())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", diagnoseBean);
                        readyGo(AllMessureActivity.class, bundle);
                    }
                }
                break;
        }
    }

    /**
     * Renders a completed result. showDetail calls it for status 1, and the entrance animation
     * plays right after.
     */
    private void showResult(DiagnoseListResposeBean data) {
        // The chat card is built only in chat mode, from the debtor name, the debtor list as JSON,
        // the score, grade, amount, id and result text.
        if (!TextUtils.isEmpty(imSessionId)) {
            attachment = new DebtAttachment();
            attachment.setDebtorName(data.getDebtorName());
            attachment.setDebtorNames(JsonUtils.getGson().toJson(data.getDebtorDTOList()));
            attachment.setScore(new BigDecimal(data.getScore()));
            attachment.setGrade(data.getGrade());
            // A null case amount is passed to NumberUtil.toPositiveLong as null rather than
            // unboxed.
            attachment.setCaseAmt(new BigDecimal(NumberUtil.toPositiveLong(data.getCaseAmt() == null ? null : BigDecimal.valueOf(data.getCaseAmt()))));
            attachment.setDiagnosisId(data.getDiagnosisId());
            attachment.setResult(data.getResult());
        }
        rl_error.setVisibility(View.GONE);
        rlBottom.setVisibility(View.VISIBLE);
        // Starts the tip title and schedules tipRotator. Each call posts it again, which is why
        // the reload handlers remove it before querying.
        titleTv.setText(tips.get(AppHelper.randomInt(0, 3)));
        handler.postDelayed(tipRotator, 2500);
        // Zero shows "0". A positive score drops a zero fraction: 85.0 becomes "85-0", splits into
        // "85" and "0", and shows "85", while 85.5 shows "85.5". A negative score leaves the view
        // as it was.
        try {
            if (data.getScore() == 0) {
                score.setContent("0");
            } else if (data.getScore() > 0) {
                String s = String.valueOf(data.getScore()).replace(".", "-");
                String intarry = s.split("-")[1];//获取小数点后面的
                if (intarry.equals("00") || intarry.equals("0")) {  //如果小数后面是零给个整数
                    String intresult = s.split("-")[0];
                    score.setContent(intresult);
                } else {
                    String result = data.getScore() + "";
                    score.setContent(result);
                }

            }
        } catch (Exception e) {
            // If the text has no decimal point, the split yields one part and index 1 throws, so
            // this fallback shows the score as plain text.
            Logger2.error(e.getMessage());
            score.setContent(data.getScore() + "");
        }

        // The grade text, the score and the unit all take the grade colour from the shared
        // utility.
        grade.setText("评级为" + data.getGrade());
        scoreTv.setText("分");
        com.minevan.base.util.StringUtils.setGradeColor(score, data.getGrade());
        com.minevan.base.util.StringUtils.setGradeColor(scoreTv, data.getGrade());
        com.minevan.base.util.StringUtils.setGradeColor(grade, data.getGrade());

        // Set before the dimension list below is filled, because convert reads resultGrade while
        // binding each row.
        this.resultGrade = data.getGrade();
        // Badge colour for grades A to D; any other grade keeps the badge's current colour.
        switch (data.getGrade()) { //等级
            case "A":
                scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#4DBE28"));
                break;
            case "B":
                scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#3D63FB"));
                break;
            case "C":
                scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#EC7D15"));
                break;
            case "D":
                scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#EC2B15"));
                break;
        }
        scoreDesc.setText(data.getGradeConclusion());

        // resultItem is a JSON array of key, value and description entries. An empty string skips
        // parsing, and a null parse leaves the previous rows in place.
        if (!StringUtils.isStringEmpty(data.getResultItem())) {  //检测维度key，value
            List<StrengthResultBean.ScoringJsonBean2> list = JsonUtils.getGson().fromJson(data.getResultItem(), new
                TypeToken<List<StrengthResultBean.ScoringJsonBean2>>(){

            }.getType());

            if (list != null) solutionAdapter.setNewData(list);
        }
        // The button label matches the branch the report click will take.
        if (!TextUtils.isEmpty(imSessionId)) {
            reportTv.setText("发送至聊天室");
        } else {
            reportTv.setText("生成报告");
        }

        this.resultText = data.getResult();

        resultDesc.setText(resultText); //分析说明

        // A blocked result shows the two VIP prompts and hides both full-view links; an unblocked
        // result does the reverse.
        this.blocker = data.isBlocker();
        if (!blocker) { //解除限制
            vipTvFlag.setVisibility(View.GONE);
            vipTvFlag_.setVisibility(View.GONE);
            tvOpenNum.setVisibility(View.VISIBLE);
            tvFullView.setVisibility(View.VISIBLE);
        } else {
            vipTvFlag.setVisibility(View.VISIBLE);
            vipTvFlag_.setVisibility(View.VISIBLE);
            tvOpenNum.setVisibility(View.GONE);
            tvFullView.setVisibility(View.GONE);
        }
        // The first debtor with litigant type "0" ends the search and clears noPersonDebtor; an
        // empty or missing list leaves the flag as it was.
        this.debtors = data.getDebtorDTOList();
        if (!StringUtils.isListEmpty(debtors)) {
            for (DebtorInfoBean debtor : debtors) {
                if ("0".equals(debtor.getLitigantType()))
                {
                    noPersonDebtor = false;
                    break;
                }
            }
        }
        // The service panel shows only outside sample mode and only when noPersonDebtor is true;
        // the account-entry row follows noPersonDebtor alone.
        if (yangLi) rrlService.setVisibility(View.GONE);
        else if (noPersonDebtor) rrlService.setVisibility(View.VISIBLE);
        else rrlService.setVisibility(View.GONE);

        if (noPersonDebtor) { //录入账款
            rlZkjl.setVisibility(View.VISIBLE);
        } else rlZkjl.setVisibility(View.GONE);
    }

    @Override
    public DiagnoseContract.DiagnosePresenter initPresenter() {
        return new SimpleOrderPresenter(this, this);
    }

    /**
     * A ToFinishActivityBean3 event stops the tip rotation and reloads the same diagnosis; the new
     * result comes back through showDiagnoseDetail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 event) {
        handler.removeCallbacks(tipRotator);
        mPresenter.queryDiagnoseDetailInfo_(diagnosisId, yangLi ? 1 : null);
    }

    /**
     * Report ids are not used on this screen.
     */
    @Override
    public void showReportId(Long reportId) {
    }

    /**
     * Reloads only for a used voucher from component 15, the code requestVipVoucher sends; other
     * voucher events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean value) {
        if (value != null && value.getAcyCode() == 15 && value.isUse()) {
            handler.removeCallbacks(tipRotator);
            //刷新页面
            mPresenter.queryDiagnoseDetailInfo_(diagnosisId, yangLi ? 1 : null);
        }
    }

    /**
     * Presenter callback for a fetched result. It stores the result so the click handlers see the
     * new data, then renders it.
     */
    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean diagnoseBean) {
        this.diagnoseBean = diagnoseBean;
        showDetail(diagnoseBean);

    }

    /**
     * Takes the diagnosis id from the bean, so later reloads ask for the same record. It then
     * replaces the debtor rows and count and shows the time only when it is non-empty.
     */
    private void showDetail(DiagnoseListResposeBean diagnoseBean) {
        diagnosisId = diagnoseBean.getDiagnosisId();
        amt.setText("欠款金额：" + NumberUtil.formatWanYuan(diagnoseBean.getCaseAmt().doubleValue()));
        debtAdapter.clear();
        debtAdapter.addAll(diagnoseBean.getDebtorDTOList());
        countTv.setText("评估对象（" + diagnoseBean.getDebtorDTOList().size() + "）");
        if (TextUtils.isEmpty(diagnoseBean.getCreateTime())) {
            time.setVisibility(View.GONE);
        } else {
            time.setText("评估时间：" + diagnoseBean.getCreateTime());
            time.setVisibility(View.VISIBLE);
        }

        // Status 1 renders the result and animates it in. Status 9 shows the error view and hides
        // the detail, solution, service and bottom panels. Any other status leaves those panels as
        // they were.
        switch (diagnoseBean.getStatus()) {
            case 1://已完成
                showResult(diagnoseBean);
                playEntranceAnimation();
                break;
            case 9://失败
                rl_error.setVisibility(View.VISIBLE);
                titleTv.setText("评估失败，请重新评估");
                rlDetail.setVisibility(View.GONE);
                rlSolution.setVisibility(View.GONE);
                rrlService.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Adds entry num of the solution map to recommendBeen, resetting its item state to 0. When the
     * result is blocked, every entry after index 0 is masked in place: its title and each solution
     * title keep their first two characters and the rest becomes "******". For example, a
     * four-character title becomes its first two characters followed by "******", and a
     * one-character title keeps its one character. The masking changes the shared bean, so calling
     * this twice on the same data masks already masked text.
     */
    private void addSolutionItem(DiagnoseListResposeBean data, List<Object> recommendBeen, int num) {
        if (!data.isBlocker()) {
            data.getSolutionCompleteMap().get(num).setItemState(0);
            recommendBeen.add(data.getSolutionCompleteMap().get(num));
        } else {
            if (num > 0) {
                data.getSolutionCompleteMap().get(num).setItemState(0);
                StringBuilder stringBuilder = new StringBuilder(data.getSolutionCompleteMap().get(num).getTittle());
                // Math.min keeps the start index within the string for titles shorter than two
                // characters, since StringBuilder.replace rejects a start past the length.
                stringBuilder.replace(Math.min(2, stringBuilder.length()), stringBuilder.toString().length(), "******");
                data.getSolutionCompleteMap().get(num).setTittle(stringBuilder.toString());
                for (DepositCaseDetailBean.SolutionListBean item : data.getSolutionCompleteMap().get(num)
                    .getSolutions()) {
                    StringBuilder stringBuilder1 = new StringBuilder(item.getTitle());
                    stringBuilder1.replace(Math.min(2, stringBuilder1.length()), stringBuilder1.toString().length(), "******");
                    item.setTitle(stringBuilder1.toString());
                }
                recommendBeen.add(data.getSolutionCompleteMap().get(num));
            } else {
                data.getSolutionCompleteMap().get(num).setItemState(0);
                recommendBeen.add(data.getSolutionCompleteMap().get(num));
            }
        }
    }

    /**
     * This callback and the list, history, delete, message and id callbacks below have empty
     * bodies; this screen renders only the single-result detail.
     */
    @Override
    public void showReport(String content) {
    }

    @Override
    public void showDiagnoseList(ArrayList<DiagnoseListResposeBean> data) {

    }

    @Override
    public void showDiagnoseHistory(ArrayList<DiagnoseListResposeBean> data) {

    }

    @Override
    public void showDeleteResult(String value) {

    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void showDiagnoseId(Long diagnoseId) {

    }
}
