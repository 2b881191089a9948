/*
 * Shows a company's lawsuit-related details, its monitoring state and a list of dimension rows.
 * initView binds the views, registers on EventBus and reads compName and keyNo from the intent.
 * initData then queries the lawsuit service with those values and fills the header and the
 * adapter, so it depends on initView having run first. Monitoring state passes through
 * AddCompanyBean events: the query result and a successful batch add both post one, and
 * onMessageEvent updates claimsTv when the event's company name matches compName. Taps on claimsTv
 * either start a batch add through the presenter or open the monitor list, and row taps reach
 * onItemSelected. Most EnterpriseView callbacks do nothing here.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.company.presenter.EnterprisePresenter;
import com.ixtevo.mobile.app.ui.contract.EnterpriseContract;
import com.ixtevo.mobile.app.ui.home.bean.LawSuitCompanyBean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RiskReponse;
import com.ixtevo.mobile.app.ui.lawyerservice.request.EnterpriseService;
import com.ixtevo.mobile.app.ui.main.activity.ClaimsMonitorActivity;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean2;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.index.EnterprisePropertyBean;
import com.ixtevo.mobile.app.ui.me.bean.DynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the view for EnterprisePresenter and as the click listener that
 * CompanyDetailItemViewHolder rows call back into.
 */
public class LawEnterpriseDetailActivity extends BaseActivity<EnterpriseContract.EnterprisePresenter> implements EnterpriseContract.EnterpriseView, CompanyDetailItemViewHolder.ItemClickListener {
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.setupDate)
    TextView setupDate;
    @BindView(R.id.money)
    TextView money;
    /**
     * This id comes from the uikit R, unlike the other bindings; the text is replaced only when
     * the server sends a non-empty status.
     */
    @BindView(com.netease.nim.uikit.R.id.tagFlow)
    TextView tagFlow;
    @BindView(R.id.opDesc)
    TextView opDesc;
    @BindView(R.id.rl_bottom)
    LinearLayout rl_bottom;

    @BindView(R.id.basicRecycler)
    EasyRecyclerView basicRecycler;
    /**
     * Created in initRecycler; the data callback clears it and adds the single dimension bean from
     * the response.
     */
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> eciDimensionAdapter;
    /**
     * compName starts as the intent extra and is replaced by the server's name when that name is
     * non-empty. It is the key for matching monitor events and is passed on by every navigation.
     */
    private String compName, keyNo;
    @BindView(R.id.claimsTv)
    TextView claimsTv;

    @Override
    protected int initContentView() {
        return R.layout.activity_law_enterprise_detail;
    }


    private void initRecycler() {
        // canScrollVertically returning false switches off the list's own vertical scrolling.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        basicRecycler.setLayoutManager(linearLayoutManager);
        eciDimensionAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

                // The activity is passed both as the context and as the ItemClickListener, so row
                // taps arrive at onItemSelected.
                return new CompanyDetailItemViewHolder(parent, LawEnterpriseDetailActivity.this, LawEnterpriseDetailActivity.this);
            }
        };
        basicRecycler.setAdapterWithProgress(eciDimensionAdapter);
    }


    @Override
    protected void initData() {
        super.initData();
        ProgressHelper.showLoading(this);
        // Both compName and keyNo may be null if the intent lacked them. The callbacks write to
        // views, so they rely on the composed transformer delivering results on the main thread.
        HttpClientManager.getInstance().getService(EnterpriseService.class)
                .queryLawsuitInfo(compName,keyNo)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawSuitCompanyBean>() {
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onDataCallback(LawSuitCompanyBean lawSuitCompanyBean) {
                        // The bottom bar is shown before the null check, so it appears even when
                        // the response carries no data.
                        rl_bottom.setVisibility(View.VISIBLE);
                        if (lawSuitCompanyBean != null) {
                            try {

                                if (!TextUtils.isEmpty(lawSuitCompanyBean.getImageUrl())) {
                                    Glide.with(logo.getContext())
                                            .load(lawSuitCompanyBean.getImageUrl())
                                            .into(logo);
                                } else {
                                    logo.setImageResource(R.drawable.icon_company_default);
                                }

                                // The server name wins only when non-empty. For example, intent
                                // "A" with server "" keeps "A", and intent "A" with server "B"
                                // shows "B" and makes onMessageEvent match "B" from then on.
                                compName = TextUtils.isEmpty(lawSuitCompanyBean.getCompanyName()) ? compName : lawSuitCompanyBean.getCompanyName();
                                companyName.setText(compName);
                                // "-" is the placeholder for a missing value; onViewClicked checks
                                // for the same text to decide that no legal person is known.
                                operName.setText(TextUtils.isEmpty(lawSuitCompanyBean.getOperName()) ? "-" : lawSuitCompanyBean.getOperName());
                                money.setText(TextUtils.isEmpty(lawSuitCompanyBean.getRegistCapi()) ? "-" : lawSuitCompanyBean.getRegistCapi());

                                if (!TextUtils.isEmpty(lawSuitCompanyBean.getStatus())) {
                                    tagFlow.setText(lawSuitCompanyBean.getStatus());
                                }


                                //添加-移出监测
                                EventBus.getDefault().post(new AddCompanyBean(lawSuitCompanyBean.isMonitor() ? 0 : 1,compName));
                                // The AddCompanyBean posted above carries 0 when the company is
                                // monitored and 1 otherwise, and this activity's own
                                // onMessageEvent receives it. The date is rewritten from the full
                                // timestamp pattern to date only, for example "2010-05-12
                                // 08:00:00" becomes "2010-05-12".
                                if (!TextUtils.isEmpty(lawSuitCompanyBean.getStartDate()) && !TextUtils.isEmpty(lawSuitCompanyBean.getStartDate())){
                                    setupDate.setText(DateUtils.reformatDateStrict(lawSuitCompanyBean.getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                                }else{
                                    setupDate.setText("-");
                                }
                            } catch (Exception e) {
                                // If any step in the block throws, the start date is shown exactly
                                // as received.
                                e.printStackTrace();
                                if (lawSuitCompanyBean != null) {
                                    setupDate.setText(lawSuitCompanyBean.getStartDate());
                                }
                            }
                            // Clearing before adding keeps a repeated load from stacking a second
                            // set of rows.
                            eciDimensionAdapter.clear();
                            eciDimensionAdapter.add(lawSuitCompanyBean.getEciDimensionCountVO());
                        } else {
                            // With no response body, the header falls back to the default logo,
                            // the intent's company name and "-" placeholders.
                            logo.setImageResource(R.drawable.icon_company_default);
                            companyName.setText(compName);
                            operName.setText("-");
                            money.setText("-");
                            setupDate.setText("-");
                        }
                    }

                    // Failures and errors leave the header as the layout defined it, apart from
                    // the bottom bar, which is shown only on a data callback.
                    @Override
                    public void onFailure(Throwable t, String errInfo) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // A missing extra gives null; a null compName keeps the legal-representative label below
        // and is passed to the query as is.
        compName = getIntent().getStringExtra("compName");
        keyNo = getIntent().getStringExtra("keyNo");
        initRecycler();
        // The label is chosen once, from the intent's name only: a name containing the
        // branch-company marker gets the person-in-charge label. A later change of compName from
        // the server does not update it.
        if (!TextUtils.isEmpty(compName) && compName.contains("分公司")) {
            opDesc.setText("负责人");
        } else {
            opDesc.setText("法定代表人");
        }



        // Long-press copies the name currently shown. Returning true consumes the press, and the
        // toast appears only when the copy reports success.
        companyName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (AndroidUtils.copyToClipboard(LawEnterpriseDetailActivity.this, companyName.getText().toString())) {
                    ToastHelper2.showToast("公司名称已复制到剪贴板");
                }
                return true;
            }
        });
    }


    @Override
    public EnterpriseContract.EnterprisePresenter initPresenter() {
        // The presenter gets this activity both as the context and as the view that receives its
        // results.
        return new EnterprisePresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in initView; without it, EventBus would
        // keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCompanyBean event) {
        // Events are matched by exact company name, so events for other companies are ignored.
        // Status 0 shows the monitored label with the filled icon; any other status shows the
        // unmonitored label.
        if (!TextUtils.isEmpty(compName) && compName.equals(event.getCompanyName())) {
            //当前公司
            claimsTv.setText(event.getStatus() == 0 ? "已监测" : "监测");
            if (event.getStatus() == 0) {
                claimsTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_details_jc_fill), null, null);
            } else {
                claimsTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_details_jc), null, null);
            }
            // Each accepted event is passed on as an AddCompanyBean2 built without arguments,
            // unlike the AddCompanyBean2(0) posted in showEnterpriseObject.
            EventBus.getDefault().post(new AddCompanyBean2());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page timing for analytics is keyed by the class's simple name, started in onResume and
        // ended here.
        MobclickAgent.onPageEnd(LawEnterpriseDetailActivity.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(LawEnterpriseDetailActivity.class.getSimpleName());
    }

    @Override
    public void showDynamicList(ArrayList<DynamicInfoBean> response) {

    }

    @Override
    public void showRiskResponses(ArrayList<RiskReponse> response) {

    }

    @Override
    public void showNewDynamicList(List<NewDynamicInfoBean> response) {

    }

    @Override
    public void showEnterpriseResult(Object response) {

    }

    @Override
    public void showEnterpriseObject(Object response) {
        // Records the analytics event, then posts status 0 for compName; onMessageEvent turns this
        // into the monitored label.
        AnalyticsEvents.trackMonitorCompanyAdd("非诉攻略", compName);
        //添加-移出监测
        EventBus.getDefault().post(new AddCompanyBean(0,compName));
        EventBus.getDefault().post(new AddCompanyBean2(0));
    }

    @Override
    public void showEnterpriseInfo(EnterpriseResponse response) {

    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean response) {

    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean response) {

    }

    @Override
    public void showEnterpriseInfoWithKey(EnterpriseResponse response, String key) {
        // A null response is ignored, and every key, "1" included, currently leads to no action.
        if (response == null) {
            return;
        }
        switch (key) {
            case "1":
                break;

            default:
                break;
        }
    }

    @Override
    public void showEnterpriseMessage(String response) {

    }

    @Override
    public void showDiagnoseDetail(Long id) {

    }


    @OnClick({R.id.goReport, R.id.claimsTv, R.id.ll_operName})
    public void onViewClicked(View view) {
        // ClickThrottle drops rapid repeat taps before any branch runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_operName:
                // An empty field or the "-" placeholder means no legal person is known, so nothing
                // opens.
                if (TextUtils.isEmpty(operName.getText().toString()) || "-".equals(operName.getText().toString())) {
                    ToastHelper2.showToast("无法人信息");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("compName", compName);
                bundle.putString("operName", operName.getText().toString());
                bundle.putString("title", "详情");
                readyGo(LegalPersonDetailActivity.class, bundle);
                break;
            case R.id.goReport:
                if (!TextUtils.isEmpty(compName)) {
                    Bundle reportBundle = new Bundle();
                    reportBundle.putString("title", "企业信息报告");
                    reportBundle.putString("compName", compName);
                    readyGo(CreateReportActivity.class, reportBundle);
                    AnalyticsEvents.trackReportExportPageView("企业信息报告", "非诉攻略");
                }
                break;
            case R.id.claimsTv:
                // Only the exact unmonitored label starts a batch add of this one company; any
                // other text opens the monitor list.
                if ("监测".equals(claimsTv.getText().toString())) {
                    ProgressHelper.showLoading(this);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(compName);
                    mPresenter.queryEnterpriseBatch(list);
                } else {
                    readyGo(ClaimsMonitorActivity.class);
                }
                break;
        }

    }

    @Override
    public void onItemSelected(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean bean) {
        if ("legal_representative".equals(bean.getCode())) {
            Bundle bundle = new Bundle();
            // A value longer than five characters that contains the company marker is treated as a
            // company. For example, a six-character value with the marker opens the enterprise
            // detail with an empty keyNo; shorter values, or values without the marker, open the
            // person detail for the displayed operator name.
            if (bean.getValue().length() > 5 && bean.getValue().contains("公司")) {
                bundle.putString("compName", bean.getValue());
                bundle.putString("keyNo", "");
                readyGo(EnterpriseDetailActivity.class, bundle);
                return;
            }
            bundle.putString("compName", compName);
            bundle.putString("operName", operName.getText().toString());
            bundle.putString("title", "详情");
            readyGo(LegalPersonDetailActivity.class, bundle);
        } else if ("judgement_doc".equals(bean.getCode())) {
            Bundle bundle = new Bundle();
            ArrayList<String> names = new ArrayList<>();
            names.add(compName);
            bundle.putInt("enterType", 1);
            bundle.putStringArrayList("names", names);
            readyGo(JustizsacheListActivity.class, bundle);
        } else {
            // Any other code opens a web page whose path is the item's routing value. Its query
            // carries the company name, the displayed operator name, the current session id and
            // the app version; the page opens with an empty title and the right-side view hidden.
            String address = "https://m.app.example/wx-mobile/newMobile/#/" + bean.getRouting() + "?companyName=" + compName + "&personName=" + operName.getText().toString() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&version=" + AndroidUtils.getVersionName();
            CommonWebViewActivity.launchWithRightVisibility(this, address, "", View.GONE);
        }
    }
}
