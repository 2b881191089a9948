/*
 * Shows one account diagnosis: the current grade, score and time, an optional previous result, a
 * list of dynamics and a list of function entries that open other screens. initView reads the
 * intent extras ("id", "wizardId", "type", "data"), builds both non-scrolling lists and their
 * click handlers, and creates the list helpers that initData later fills, so initView has to run
 * before initData. initData picks one of three modes from the extras: remind details fetched by
 * id, bill diagnosis fetched by wizardId (with a separate request for demo accounts), or a display
 * built only from the passed "data" object. The fetched RemindBean is kept in a field that the
 * function clicks and the report button read later; when it is null, the report button falls back
 * to the intent's account detail.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.accountwizard.activity.remind.ScoreListActivity;
import com.ixtevo.mobile.app.ui.accountwizard.adapter.PublicUseAdapter;
import com.ixtevo.mobile.app.ui.accountwizard.bean.FunctionBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardService;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.home.activity.InvestigationIndexActivity;
import com.ixtevo.mobile.app.ui.home.activity.InvestigationResultActivity;
import com.ixtevo.mobile.app.ui.home.activity.contract.ContractSearchActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.RiskDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatInputNewActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheInputActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.same.SameCaseActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CompanyLawEyesDetailAcy;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CompanyLawEyesSearchActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.SearchAllServicesActivity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.google.gson.reflect.TypeToken;
import com.common.lib.recycleview.adapt.Listeners;
import com.common.lib.paging.ListLoader.LoadListener;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 评级详情页面
 */
public class RatingDetailsActivity extends BaseActivity {
    /**
     * Dynamics list, filled through dynamicHelper; it sits inside ll_dynamic, which is shown only
     * when the response has dynamics.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Made visible when the response has dynamics and hidden when it has none, in both network
     * modes.
     */
    @BindView(R.id.ll_dynamic)
    LinearLayout ll_dynamic;
    /**
     * Row for the previous diagnosis. The code only ever sets it to VISIBLE, when a previous grade
     * exists; otherwise it keeps its layout default.
     */
    @BindView(R.id.ll_pre)
    LinearLayout llPre;
    /**
     * Gets the text of the first parsed FunctionBean, in remind-details mode only.
     */
    @BindView(R.id.tips)
    RTextView tips;

    /**
     * Holds the current grade with its score in brackets, coloured by grade through setGradeColor.
     */
    @BindView(R.id.tvNowScore)
    TextView tvNowScore;
    @BindView(R.id.tvNowTime)
    TextView tvNowTime;

    @BindView(R.id.tvPreScore)
    TextView tvPreScore;
    @BindView(R.id.tvPreTime)
    TextView tvPreTime;

    /**
     * Made visible together with llPre whenever a previous grade is present.
     */
    @BindView(R.id.preImag)
    ImageView preImag;
    /**
     * Function entries: the type list of the first FunctionBean parsed from the response's
     * functionList JSON.
     */
    @BindView(R.id.recyclerviewMesure)
    RecyclerView recyclerviewMesure;
    /**
     * Set to the remind content, in remind-details mode only.
     */
    @BindView(R.id.messure)
    RTextView messure;
    /**
     * Made visible only in remind-details mode; the other modes leave it as laid out.
     */
    @BindView(R.id.rl_messure)
    RelativeLayout rlMessure;
    /**
     * Report banner; closePop hides it and nothing in this class shows it again.
     */
    @BindView(R.id.rl_create_report)
    RelativeLayout rlCreateReport;

    /**
     * Hidden in remind-details mode and shown in the type 1 mode.
     */
    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    @BindView(R.id.tvZhushou)
    TextView tvZhushou;
    @BindView(R.id.iv_measure)
    ImageView ivMeasure;

    /**
     * Last diagnosis delivered by a network callback. It stays null until data arrives, and always
     * in the type 1 mode. Function clicks read its company name and cid, and the report button
     * prefers it over accountDetail.
     */
    private RemindBean remindBean;

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.createReport)
    TextView createReport;
    @BindView(R.id.closePop)
    ImageView closePop;
    /**
     * The "id" extra, -1 when absent. A positive value selects remind-details mode, but only while
     * wizardId is -1.
     */
    private Integer remindId;
    /**
     * The "wizardId" extra. Its -1 default acts as the marker for remind-details mode, and the top
     * bar's history link passes it on to the score list.
     */
    private int wizardId;
    /**
     * The "type" extra, -1 when absent. With a wizardId, 0 means fetch the bill diagnosis and 1
     * means display the passed "data".
     */
    private int type;
    /**
     * Serializable "data" extra; it may be null. It fills the page in type 1 mode and supplies
     * payer names and a record id to the report button when remindBean is null.
     */
    private WizardAccountsDetailReps accountDetail;
    /**
     * Adapter created with view type 1 for dynamic rows; it starts empty and gets its items
     * through dynamicHelper.
     */
    private PublicUseAdapter<RemindBean.RadarRtaResultV1VOSBean> dynamicAdapter;
    private RecycleViewUtil dynamicHelper;
    /**
     * Adapter created with view type 3 for function entries; its items are FunctionBean.TypeBean
     * values, read again by the click handler.
     */
    private PublicUseAdapter<FunctionBean.TypeBean> measureAdapter;
    private RecycleViewUtil measureHelper;

    @Override
    protected int initContentView() {
        // Layout that supplies every @BindView field above.
        return R.layout.activity_rating_details;
    }

    @Override
    protected void initData() {
        super.initData();
        // Chooses the mode from the extras. For example, id=12 with no wizardId loads remind
        // details; wizardId=5 with type=0 loads the bill diagnosis; wizardId=5 with type=1 uses
        // the passed data without a request. Any other combination loads nothing and leaves the
        // layout as it is.
        if (remindId > 0 && wizardId == -1) {
            // Remind details by id. The callbacks below update views, so the request goes through
            // singleIoToMain before subscribe.
            HttpClientManager.getInstance().create(WizardService.class).accountRemindDetails(remindId)
                    .compose(RxTransformers.singleIoToMain())
                    .subscribe(new HttpObserver<RemindBean>() {
                        @Override
                        public void onDataCallback(RemindBean data) {
                            // A null payload changes nothing, so the page keeps its layout
                            // defaults.
                            if (data != null) {
                                // Only this mode reveals the measure block and hides the
                                // description block.
                                rlMessure.setVisibility(View.VISIBLE);
                                ll_desc.setVisibility(View.GONE);
                                // Kept for the function clicks and the report button, which read
                                // the company name, cid and diagnosis record id from it.
                                remindBean = data;
                                tvNowTime.setText(data.getDiagnosisDatetime());
                                if (!TextUtils.isEmpty(data.getDiagnosisGrade())) {
                                    // stripTrailingZeros().toPlainString() drops the decimal noise
                                    // from the score and avoids scientific notation. For example,
                                    // 85.50 shows as "85.5" and 90.00 as "90", not "9E+1". A grade
                                    // with a null score shows the grade alone.
                                    tvNowScore.setText(gradeScore(data.getDiagnosisGrade(), "(", data.getDiagnosisScore()));
                                    com.minevan.base.util.StringUtils.setGradeColor(tvNowScore, data.getDiagnosisGrade());
                                }
                                // The previous-result row appears only when a previous grade
                                // exists. The same check inside is repeated, so the previous score
                                // is always set once this block runs.
                                if (!TextUtils.isEmpty(data.getPreDiagnosisGrade())) {
                                    preImag.setVisibility(View.VISIBLE);
                                    llPre.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(data.getPreDiagnosisGrade())) {
                                        tvPreScore.setText(gradeScore(data.getPreDiagnosisGrade(), "(", data.getPreDiagnosisScore()));
                                        com.minevan.base.util.StringUtils.setGradeColor(tvPreScore, data.getPreDiagnosisGrade());
                                    }
                                    tvPreTime.setText(data.getPreDiagnosisDatetime());
                                } 
                                // A non-empty list goes to the helper in one call, since its load
                                // listener never pages; an empty or null list hides the whole
                                // dynamics block.
                                if (!StringUtils.isListEmpty(data.getEsDynamics())) {
                                    ll_dynamic.setVisibility(View.VISIBLE);
                                    dynamicHelper.onDataLoaded(data.getEsDynamics());
                                } else {
                                    ll_dynamic.setVisibility(View.GONE);
                                }
                                messure.setText(data.getRemindContent());
                                // functionList arrives as a JSON string and is parsed with Gson
                                // into a list of FunctionBean. Only the first element is used: its
                                // text fills tips and its type list fills the measure list, so for
                                // a two-element array the second entry never shows.
                                if (!TextUtils.isEmpty(data.getFunctionList())) {
                                    List<FunctionBean> functionList = JsonUtils.getGson().fromJson(data.getFunctionList(),
                                            new TypeToken<ArrayList<FunctionBean>>() {
                                            }.getType());
                                    if (!com.ixtevo.mobile.app.utils.StringUtils.isListEmpty(functionList)) {
                                        tips.setText(functionList.get(0).getText());
                                        if (!com.ixtevo.mobile.app.utils.StringUtils.isListEmpty(functionList.get(0).getType())) {
                                            measureHelper.onDataLoaded(functionList.get(0).getType());
                                        }
                                    }
                                }
                            }

                        }

                        // A request error shows the network error view after the superclass
                        // handling.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showNetWorkError();
                        }

                        @Override
                        public void onFailure(Throwable e, String message) {
                            showNetWorkError();
                        }

                        // Left empty, so a response without data leaves the page untouched.
                        @Override
                        public void onNullDataCallBack() {
                        }
                    });
        } else if (wizardId != -1 && type == 0) {
            // Shows the "history" link on the top bar; the callback set in initView opens
            // ScoreListActivity with this wizardId.
            topBar.setTv_rightContent("历史记录");
            // Demo accounts use the open diagnosis request in the else branch; the two callbacks
            // fill the page in the same way.
            if (!UserStatusHelper.isAccountExperience()) {
                //电子账务智能提醒客户
                HttpClientManager.getInstance().create(WizardService.class)
                        .accountBillDiagnosis(wizardId)
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<RemindBean>() {
                            // Fills only the score, previous result and dynamics. Unlike
                            // remind-details mode, it leaves the measure block, tips and
                            // description untouched. The score opening has a leading space, so a
                            // result reads like "A (85.5分)".
                            @Override
                            public void onDataCallback(RemindBean data) {
                                if (data != null) {
                                    remindBean = data;
                                    tvNowTime.setText(data.getDiagnosisDatetime());
                                    if (!TextUtils.isEmpty(data.getDiagnosisGrade())) {
                                        tvNowScore.setText(gradeScore(data.getDiagnosisGrade(), " (", data.getDiagnosisScore()));
                                        com.minevan.base.util.StringUtils.setGradeColor(tvNowScore, data.getDiagnosisGrade());
                                    }

                                    if (!TextUtils.isEmpty(data.getPreDiagnosisGrade())) {
                                        preImag.setVisibility(View.VISIBLE);
                                        llPre.setVisibility(View.VISIBLE);
                                        if (!TextUtils.isEmpty(data.getPreDiagnosisGrade())) {
                                            tvPreScore.setText(gradeScore(data.getPreDiagnosisGrade(), " (", data.getPreDiagnosisScore()));
                                            com.minevan.base.util.StringUtils.setGradeColor(tvPreScore, data.getPreDiagnosisGrade());
                                        }
                                        tvPreTime.setText(data.getPreDiagnosisDatetime());
                                    }

                                    if (!StringUtils.isListEmpty(data.getEsDynamics())) {
                                        ll_dynamic.setVisibility(View.VISIBLE);
                                        dynamicHelper.onDataLoaded(data.getEsDynamics());
                                    } else {
                                        ll_dynamic.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // Same error handling as in remind-details mode: superclass handling,
                            // then the network error view.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                showNetWorkError();
                            }

                            @Override
                            public void onFailure(Throwable e, String message) {
                                showNetWorkError();
                            }

                            // No data means no change to the page.
                            @Override
                            public void onNullDataCallBack() {

                            }
                        });

            } else {
                //电子账务智能提醒演示账号
                HttpClientManager.getInstance().create(WizardService.class)
                        .openAccountBillDiagnosis(wizardId)
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<RemindBean>() {
                            // The same view updates as for regular accounts, applied to the demo
                            // account's diagnosis.
                            @Override
                            public void onDataCallback(RemindBean data) {
                                if (data != null) {
                                    remindBean = data;
                                    tvNowTime.setText(data.getDiagnosisDatetime());
                                    if (!TextUtils.isEmpty(data.getDiagnosisGrade())) {
                                        tvNowScore.setText(gradeScore(data.getDiagnosisGrade(), " (", data.getDiagnosisScore()));
                                        com.minevan.base.util.StringUtils.setGradeColor(tvNowScore, data.getDiagnosisGrade());
                                    }

                                    if (!TextUtils.isEmpty(data.getPreDiagnosisGrade())) {
                                        preImag.setVisibility(View.VISIBLE);
                                        llPre.setVisibility(View.VISIBLE);
                                        if (!TextUtils.isEmpty(data.getPreDiagnosisGrade())) {
                                            tvPreScore.setText(gradeScore(data.getPreDiagnosisGrade(), " (", data.getPreDiagnosisScore()));
                                            com.minevan.base.util.StringUtils.setGradeColor(tvPreScore, data.getPreDiagnosisGrade());
                                        }
                                        tvPreTime.setText(data.getPreDiagnosisDatetime());
                                    }

                                    if (!StringUtils.isListEmpty(data.getEsDynamics())) {
                                        ll_dynamic.setVisibility(View.VISIBLE);
                                        dynamicHelper.onDataLoaded(data.getEsDynamics());
                                    } else {
                                        ll_dynamic.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // Errors for the demo request are shown the same way as for regular
                            // accounts.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                showNetWorkError();
                            }

                            @Override
                            public void onFailure(Throwable e, String message) {
                                showNetWorkError();
                            }

                            // Nothing is shown when the demo request returns no data.
                            @Override
                            public void onNullDataCallBack() {

                            }
                        });
            }
        } else if (wizardId > 0 && type == 1) {
            if (accountDetail != null) {
                tvNowTime.setText(accountDetail.getDiagnosisDate());
                // The remind title is shown as the heading first. It is replaced by grade and
                // score whenever a grade exists, so the title stays only for records without a
                // grade.
                tvNowScore.setText(accountDetail.getRemindTitle());
                if (!TextUtils.isEmpty(accountDetail.getDiagnosisGrade())) {
                    tvNowScore.setText(accountDetail.getDiagnosisGrade() + " (" + accountDetail.getDiagnosisScore() + "分)");
                    com.minevan.base.util.StringUtils.setGradeColor(tvNowScore, accountDetail.getDiagnosisGrade());
                }
            }
            // Shown even when accountDetail is null.
            ll_desc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter; this screen does its requests directly in initData.
        return null;
    }

    @Override
    protected void initView() {
        // Binding comes first, because every line below touches a bound view.
        ButterKnife.bind(this);
        // Each extra defaults to -1, and initData relies on that value to tell the modes apart.
        remindId = getIntent().getIntExtra("id", -1);
        wizardId = getIntent().getIntExtra("wizardId", -1);
        type = getIntent().getIntExtra("type", -1);
        accountDetail = (WizardAccountsDetailReps) getIntent().getSerializableExtra("data");

        // The top bar's onViewHidden callback opens the score list for the current wizardId, and
        // then runs the default handling.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", wizardId);
                readyGo(ScoreListActivity.class, bundle);
                super.onViewHidden(view);
            }
        });
        // Starts with an empty list; data arrives later through dynamicHelper.onDataLoaded.
        dynamicAdapter = new PublicUseAdapter<>(this, new ArrayList<>(), 1);
        // 禁止纵向滑动
        recyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The load listener is empty, so no further page is ever requested; the list holds exactly
        // what onDataLoaded receives.
        dynamicHelper = new RecycleViewUtil<Object>(null, recyclerview,
                dynamicAdapter,
                false, new LoadListener() {
            @Override
            public void load(int pageNum, int pageTotal) {
            }
        });
        // Function entries adapter, filled through measureHelper from the first FunctionBean's
        // type list.
        measureAdapter = new PublicUseAdapter<>(this, new ArrayList<>(), 3);
        // 禁止纵向滑动
        recyclerviewMesure.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Same setup as the dynamics helper: the load listener does nothing, so the list shows
        // only what initData passes in.
        measureHelper = new RecycleViewUtil<Object>(null, recyclerviewMesure,
                measureAdapter,
                false, new LoadListener() {
            @Override
            public void load(int pageNum, int pageTotal) {
            }
        });

        //动态点击
        dynamicAdapter.setOnItemClickListener((Listeners.OnItemClickListener2) (view, position) -> {
            // Demo accounts get a toast ("demo account, data features are for display only") and
            // nothing opens.
            if (!UserStatusHelper.isAccountExperience()) {
                RemindBean.RadarRtaResultV1VOSBean radarRtaResultV1VOSBean = dynamicAdapter.items.get(position);
                // Items without a routing value do nothing when tapped.
                if (!TextUtils.isEmpty(radarRtaResultV1VOSBean.getRouting())) {
                    String infoType = "";
                    // The page title comes from the case filter options: the entry whose id equals
                    // the item's infoType as a string supplies its province text. With no match,
                    // the title stays empty.
                    for (ProvinceBean item : AppHelper.getCaseFilterOptions()) {
                        if (String.valueOf(radarRtaResultV1VOSBean.getInfoType()).equals(item.id)) {
                            infoType = item.province;
                            break;
                        }
                    }
                    // A vipSign of "0" is sent as isVip=Y; any other value is sent as N.
                    String isVip = "0".equals(UserSessionManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
                    // The web page path is the item's routing, with tn, rowkey, the session id,
                    // the dynamic id and the VIP flag in the query.
                    CommonWebViewActivity.launch(this, "https://m.legal-app.example/wx-mobile/newMobile/#/" + radarRtaResultV1VOSBean.getRouting() + "?tn=" + radarRtaResultV1VOSBean.getTn() + "&rowkey=" + radarRtaResultV1VOSBean.getRowKey() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&dynamicId=" + radarRtaResultV1VOSBean.getNewDynamicId() + "&isVip=" + isVip + "&fromBusiness=dynamic", infoType);
                }
            } else {
                ToastHelper2.showToast("当前是演示账号，数据功能只做展示使用");
            }
        });
        //功能点击
        measureAdapter.setOnItemClickListener((Listeners.OnItemClickListener2) (view, position) -> {
            // Demo accounts only get the display-only toast.
            if (!UserStatusHelper.isAccountExperience()) {
                FunctionBean.TypeBean functionBean = measureAdapter.items.get(position);
                // Entries without a code are ignored, because the switch dispatches on the code.
                if (functionBean == null || TextUtils.isEmpty(functionBean.getCode())) {
                    return;
                }
                // Company name and cid come from remindBean, so these entries depend on a response
                // having arrived.
                String compName = remindBean.getCompanyName();
                String cid = remindBean.getCid();
                // Each code opens one screen, and codes not listed do nothing. A pattern repeats:
                // with a cid, go straight to the company's detail; without one, open a search
                // screen, passing a type number (2 risk, 5 property, 6 claims) to
                // SearchAllServicesActivity.
                switch (functionBean.getCode()) {
                    //查风险
                    case "chafengxian":
                        // Risk lookup. Without a cid, the search screen opens with type 2; with
                        // one, the risk detail opens with the company name and cid.
                        if (TextUtils.isEmpty(cid)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            readyGo(SearchAllServicesActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("compName", compName);
                            bundle.putString("cid", cid);
                            readyGo(RiskDetailActivity.class, bundle);
                        }
                        break;
                    //查询财产
                    case "zhaocaichan":
                        // Property lookup. Without a cid, the search opens with type 5; with one,
                        // the cid is passed under the key "keyNo".
                        if (TextUtils.isEmpty(cid)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 5);
                            readyGo(SearchAllServicesActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("compName", compName);
                            bundle.putString("keyNo", cid);
                            readyGo(PropertyDetailActivity.class, bundle);
                        }
                        break;
                    //查失信 查被执行人
                    case "chashixinren":
                    // Both the dishonest-debtor and the enforced-person codes open the same input
                    // screen.
                    case "chabeizhixingren":
                        readyGo(DeadbeatInputNewActivity.class);
                        break;
                    //查司法案件
                    case "chasifaanjian":
                        // Court case lookup opens its input screen without arguments.
                        readyGo(JustizsacheInputActivity.class);
                        break;
                    //找律师
                    case "soulvshi":
                        // Lawyer search opens its list without arguments.
                        readyGo(LawyerListActivity.class);
                        break;
                    //找债权
                    case "zhaozhaiquan":
                        // Claims lookup. Without a cid, the search opens with type 6; with one, a
                        // graph web page opens with the company name, session id and app version
                        // in the query, and its right-hand button hidden.
                        if (TextUtils.isEmpty(cid)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 6);
                            readyGo(SearchAllServicesActivity.class, bundle);
                        } else {
                            CommonWebViewActivity.launchWithRightVisibility(this
                                    , "https://m.legal-app.example/wx-mobile/app-graph/graph.html?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&companyName=" + compName + "&version=" + AndroidUtils.getVersionName(),
                                    "债权关系图谱", View.GONE);
                        }
                        break;
                    //调查
                    case "jinzhidiaocha":
                        // Investigation: the index screen without a cid, or the result screen with
                        // the company name and the cid as "keyNo".
                        if (TextUtils.isEmpty(cid)) {
                            readyGo(InvestigationIndexActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("compName", compName);
                            bundle.putString("keyNo", cid);
                            readyGo(InvestigationResultActivity.class, bundle);
                        }
                        break;
                    //电子合同查模板
                    case "hetongmuban":
                        // Contract template search needs no company data.
                        readyGo(ContractSearchActivity.class);
                        break;
                    //催款函
                    case "cuikuanhan":
                        // Collection letter: records an analytics click, then opens a full-screen
                        // web page (type 1) with session id and app version.
                        AnalyticsEvents.trackAccountValueServiceClick("智能提醒详情", "催款函");
                        FullScreenWebViewActivity.startWithType(this
                                , "https://m.legal-app.example/wx-mobile/contactTemplate/ckLetter.html?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&version=" + AndroidUtils.getVersionName()
                                , 1);
                        break;
                    //律师函服务
                    case "lvshihanfuwu":
                        // Lawyer letter: records an analytics click, then opens the service page;
                        // isVip is Y only when isVipSignValid returns true.
                        AnalyticsEvents.trackAccountValueServiceClick("智能提醒详情", "律师函");
                        FullScreenWebViewActivity.startWithType(this,
                                "https://m.legal-app.example/wx-mobile/signInMall/#/newLegalServiceDet?"
                                        + "sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                                        + "&code=303&color=qing&isVip=" + (!UserStatusHelper.isVipSignValid() ? "N" : "Y")
                                        + "&listType=2",
                                1);
                        break;
                    //追欠款
                    case "zhuiqiankuan":
                        AnalyticsEvents.trackAccountValueServiceClick("智能提醒详情", "追欠款");
                        // Debt recovery takes the session id from getSessionId instead of the user
                        // info, and adds the location value from getLbs.
                        FullScreenWebViewActivity.startWithType(this,
                                "https://m.legal-app.example/wx-mobile/signInMall/#/zqkDet?code=203&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&isVip=" + (!UserStatusHelper.isVipSignValid() ? "N" : "Y") + "&lbs=" + UserStatusHelper.getLbs(),
                                1);
                        break;
                    //咨询律师
                    case "zixunlvshi":
                        // Records an analytics click, then opens the form for publishing a
                        // consultation.
                        AnalyticsEvents.trackAccountValueServiceClick("智能提醒详情", "咨询律师");
                        readyGo(PublishConsultAcy.class);
                        break;
                    //案件诊断
                    case "anjianzhenduan":
                        // Case diagnosis opens its description screen.
                        readyGo(CaseDiagnosisDescActivity.class);
                        break;
                    //诉讼投资
                    case "susongtouzi":
                        // An identity of "2" opens the native litigation investment screen; any
                        // other identity opens the web service page with code 204.
                        if ("2".equals(UserStatusHelper.getIdentity())) {
                            readyGo(CaseLitigationDescActivity.class);
                        } else {
                            FullScreenWebViewActivity.startWithType(this,
                                    "https://m.legal-app.example/wx-mobile/signInMall/#/newLegalServiceDet?code=204&sessionId="
                                            + UserSessionManager.getInstance().getSessionId()
                                            + "&isVip=" + (!UserStatusHelper.isVipSignValid() ? "N" : "Y") + "&lbs=" + UserStatusHelper.getLbs(),
                                    1);
                        }
                        break;
                    //类案检索
                    case "leianjiansuo":
                        // Similar case search opens without arguments.
                        readyGo(SameCaseActivity.class);
                        break;
                    //企业法眼
                    case "qiyefayan":
                        // Company legal view: the search screen without a cid, the detail screen
                        // with the company name and cid otherwise.
                        if (TextUtils.isEmpty(cid)) {
                            readyGo(CompanyLawEyesSearchActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("compName", compName);
                            bundle.putString("cid", cid);
                            readyGo(CompanyLawEyesDetailAcy.class, bundle);
                        }
                        break;
                }
            } else {
                // Demo accounts get the display-only toast for function entries too.
                ToastHelper2.showToast("当前是演示账号，数据功能只做展示使用");
            }
        });
    }

    @OnClick({R.id.closePop, R.id.createReport})
    public void onViewClicked(View view) {
        // Handles the banner's close icon and its report button.
        switch (view.getId()) {
            case R.id.closePop:
                // Hides the report banner for the rest of this screen's life.
                rlCreateReport.setVisibility(View.GONE);
                break;
            case R.id.createReport:
                // Demo accounts cannot create reports and only see the toast.
                if (!UserStatusHelper.isAccountExperience()) {
                    //生成报告
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "账款风险评估报告");
                    // A fetched diagnosis takes priority, giving the company name and record id.
                    // Without one, the intent's account detail is used: its payer names are joined
                    // with "、", so payers A and B give "A、B".
                    if (remindBean != null) {
                        bundle.putString("compName", remindBean.getCompanyName());
                        bundle.putLong("id", remindBean.getDiagnosisRecordId());
                        // Opens the report screen, then records the report page view.
                        readyGo(CreateReportActivity.class, bundle);
                        AnalyticsEvents.trackReportExportPageView("账款风险评估报告", "账款风险评估结果页面");
                    } else {
                        if (accountDetail != null) {
                            // An empty payer list or a missing account detail ends in the "data
                            // error, report unavailable" toast, and no screen opens.
                            if (!StringUtils.isListEmpty(accountDetail.getPayerVOList())) {
                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < accountDetail.getPayerVOList().size(); i++) {
                                    list.add(accountDetail.getPayerVOList().get(i).getPayerName());
                                }
                                bundle.putString("compName", com.minevan.base.util.StringUtils.join(list, "、"));
                                // The record id comes from the account detail, because no
                                // diagnosis was fetched in this mode.
                                bundle.putLong("id", accountDetail.getDiagnosisRecordId());
                                readyGo(CreateReportActivity.class, bundle);
                                AnalyticsEvents.trackReportExportPageView("账款风险评估报告", "账款风险评估结果页面");
                            } else {
                                ToastHelper2.showToast("数据错误，暂时无法生成报告");
                            }
                        } else {
                            ToastHelper2.showToast("数据错误，暂时无法生成报告");
                        }
                    }
                } else {
                    ToastHelper2.showToast("当前是演示账号，数据功能只做展示使用");
                }
                break;
        }
    }

    /**
     * A grade with its score in brackets after the given opening, or the grade alone when the
     * score is missing.
     */
    private static String gradeScore(String grade, String open, BigDecimal score) {
        // Returns the grade plus the opening, the plain score and "分)". For example, grade "B",
        // opening " (" and score 100.0 give "B (100分)"; a score of 0.00 gives "0". A null score
        // returns the grade without brackets.
        return score == null ? grade : grade + open + score.stripTrailingZeros().toPlainString() + "分)";
    }

}
