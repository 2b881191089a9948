/*
 * Shows the detail screen for one person. The profile is fetched by bizId, personName and humanId,
 * and the result fills the header, avatar, collapsible introduction, tag chips, horizontal partner
 * list, the two pager tabs and a highlighted risk count. The follow and monitor buttons toggle on
 * followId and monitorId, where a value above zero means the state is on. Follow changes are
 * posted on EventBus, and this activity is registered for its whole lifetime, so it receives its
 * own posts and repaints the button from them. The person is also recorded in a local history of
 * at most three entries, and a SearchPersonDetilsBean event can swap bizId and trigger a new
 * follow check.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.contract.RiskRelateContract;
import com.ixtevo.mobile.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.bean.TabEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.PartnerItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.LegalRelateFragment;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.LegalRelateInfoFragment;
import com.ixtevo.mobile.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonBean;
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonDetilsBean;
import com.ixtevo.mobile.app.ui.main.model.TripleTextRecord;
import com.ixtevo.mobile.app.ui.main.request.ClaimsMonitorService;
import com.ixtevo.mobile.app.ui.main.request.IndexSearchService;
import com.ixtevo.mobile.app.ui.me.bean.CollectPerson;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.ixtevo.mobile.app.ui.me.request.CollectService;
import com.ixtevo.mobile.app.ui.presenter.RiskPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ReportUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.dialog.CollectMarkedDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关于法人的一些信息
 */
public class LegalPersonDetailActivity extends BaseActivity<RiskRelateContract.RiskRelatePresenter> implements RiskRelateContract.RiskRelateView {
    /**
     * Starts as the operName extra and is replaced by the server's human name once the detail
     * loads, so later requests, events and web links use the server value.
     */
    private String personName;
    /**
     * Starts as the compName extra and can later be replaced by a SearchPersonDetilsBean event.
     * When non-empty, it shows the report banner and enables the follow lookup.
     */
    private String bizId;
    /**
     * Each tab's index is the pager page it selects, so this order must match the fragment order
     * in setupTabFragments. The array length also sets how many tab entities buildTabEntities
     * creates.
     */
    private String[] tabTitles = {"关联企业", "更多信息"};

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.nameIcon)
    RTextView nameIcon;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.attention)
    RTextView attention;
    @BindView(R.id.dynamic)
    RTextView dynamic;
    @BindView(R.id.rl_report)
    RelativeLayout rl_report;
    @BindView(R.id.tvFxResult)
    TextView tvFxResult;
    @BindView(R.id.ivUp)
    ImageView ivUp;
    @BindView(R.id.ivImage)
    RoundedImageView ivImage;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.peopleRecycler)
    EasyRecyclerView peopleRecycler;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Partner section; shown only when the detail response has a non-empty partner list, and
     * hidden on a failed or empty load.
     */
    @BindView(R.id.ll_huoban)
    LinearLayout ll_gudong;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.winhcLogo)
    ImageView winhcLogo;
    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;


    /**
     * True while the introduction may show up to 50 lines. It starts false, which matches the
     * three-line collapse applied after the first measurement.
     */
    private boolean descExpanded;
    private RecyclerArrayAdapter<SearchPersonBean.PartnerVOListBean> peopleAdapter;
    /**
     * Static, so the first instance creates the service and every later instance reuses it,
     * including screens opened from the partner list.
     */
    private static CollectService collectService;
    private static IndexSearchService indexSearchService;
    /**
     * Id of the server follow record. Zero means not followed, and any positive value makes the
     * attention button unfollow. Set by checkFollowStatus and by FollowsBean events.
     */
    private long followId;
    /**
     * Id of the monitor entry; zero means not monitored. Set from the detail response or from the
     * first item returned by addMonitor, and reset to zero after cancelMonitor succeeds.
     */
    private long monitorId;
    private String humanId;
    private String compName;
    /**
     * Index of this person in a calling list, read from the postion extra. The default -1 means
     * there is none, and then unfollowing posts no CollectPerson event.
     */
    private int position = -1;

    /**
     * Created the first time it must be shown and reused after that.
     */
    private CollectMarkedDialog collectDialog;

    @Override
    protected int initContentView() {
        return R.layout.activity_legal_person_detail;
    }

    /**
     * The whole switch sits inside the throttle check, so a tap that ClickThrottle reports as too
     * fast is dropped for every button alike.
     */
    @OnClick({R.id.attention, R.id.reportNew, R.id.goBackHome, R.id.ll_jypg, R.id.ll_lzpg, R.id.rl_report, R.id.dynamic, R.id.ivUp, R.id.ll_title_left, R.id.close, R.id.tv_fxsm})
    public void onClick(View view) {
        // 忽略过快的重复点击
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case R.id.attention:// 添加关注
                    // followId decides the direction: a positive id means there is a record to
                    // delete; otherwise a new follow is created and the click is tracked.
                    if (followId > 0) {
                        unfollowPerson();
                    } else {
                        AnalyticsEvents.trackFollowButtonClick("人员");
                        followPerson();
                    }
                    break;
                case R.id.reportNew:
                case R.id.rl_report:// 法律风险报告
                    // The inline entry and the banner share this case and open the same report
                    // with type 6, bizId and the person's name.
                    ReportUtils.openRightsRiskReport(this, 6, bizId, personName);
                    break;
                case R.id.ll_title_left:// 回退
                    finish();
                    break;
                case R.id.close:// 关闭
                    // Only hides the banner for this screen. Nothing is stored, so initData shows
                    // it again on the next visit when bizId is set.
                    rl_report.setVisibility(View.GONE);
                    break;
                case R.id.goBackHome:
                    startActivity(new Intent(this, HomeActivity.class));
                    break;
                case R.id.ll_jypg:
                    // The assessment form gets the person's name under compName and humanId under
                    // keyNo.
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", personName);
                    bundle.putString("keyNo", humanId);
                    readyGo(ApplyTradeAssementActivity.class, bundle);
                    break;
                case R.id.ll_lzpg:
                    // This form receives the name and type 0 only; humanId is not passed.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("compName", personName);
                    bundle1.putInt("type", 0);
                    readyGo(DebtAssessmentApplyActivity.class, bundle1);
                    break;
                case R.id.ivUp:// 展开收起
                    // Switches between 50 and 3 visible lines and swaps the arrow icon. The arrow
                    // is visible only when the text measured more than three lines.
                    if (!descExpanded) {
                        ivUp.setImageResource(R.drawable.iv_case_source_public_up);
                        descExpanded = true;
                        desc.setMaxLines(50);
                    } else {
                        descExpanded = false;
                        ivUp.setImageResource(R.drawable.iv_case_source_public_down);
                        desc.setMaxLines(3);
                    }
                    break;
                case R.id.dynamic:// 添加监控
                    // Same pattern as following: a positive monitorId cancels that entry, and zero
                    // adds a new one.
                    if (monitorId > 0) {
                        cancelMonitor();
                    } else {
                        addMonitor();
                    }
                    break;
                case R.id.tv_fxsm:
                    // Opens the risk-scan web page for this person, with humanId, personName and
                    // the current session id as query values, an empty title and View.GONE for the
                    // right-hand control.
                    CommonWebViewActivity.launchWithRightVisibility(this, "https://m.legalapp.example/wx-mobile/newMobile/#/FengXianSaoMiaoPerDet?humanId=" + humanId + "&personName=" + personName + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&fengxianType=zsfx&zsCount=0&glCount=0", "", View.GONE);
                    break;
            }
        }
    }

    @Override
    protected void initView() {

        // Binding must happen before any view access below. Registration is paired with unregister
        // in onDestroy, and the FollowsBean subscriber depends on it to repaint after this
        // screen's own follow posts.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        winhcLogo.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("人员详情");
        // Created lazily into static fields, so each service is built once and then shared.
        if (collectService == null) {
            collectService = HttpClientManager.getInstance().createService(CollectService.class);
        }
        if (indexSearchService == null)
            indexSearchService = HttpClientManager.getInstance().createService(IndexSearchService.class);
        compName = getIntent().getStringExtra("compName");
        // bizId starts from the same compName extra. It is the value sent by getPersonDetail,
        // checkFollowStatus and followPerson.
        bizId = getIntent().getStringExtra("compName");
        personName = getIntent().getStringExtra("operName");
        humanId = getIntent().getStringExtra("humanId");
        // The extra key is spelled postion. Callers must use that exact key, or position stays -1.
        position = getIntent().getIntExtra("postion", -1);
        initPeopleRecycler();

    }


    @Override
    protected void initData() {
        super.initData();
        // The request is asynchronous, so the header set below first shows the intent's name and
        // is overwritten when the response arrives. It uses indexSearchService created in
        // initView.
        loadPersonDetail();
        // The banner and the follow lookup both need bizId. Without it, the follow button keeps
        // its layout state until an event supplies bizId.
        if (!StringUtils.isStringEmpty(bizId)) {
            rl_report.setVisibility(View.VISIBLE);
            checkFollowStatus();
        } else {
            rl_report.setVisibility(View.GONE);
        }
        // The first character of the name serves as the avatar placeholder; the guard keeps
        // substring(0, 1) from throwing on an empty name.
        if (!StringUtils.isStringEmpty(personName))
            nameIcon.setText(personName.substring(0, 1));
        operName.setText(personName);
        initTabs();
        // Only screens opened with title 详情 are saved to history. Partner taps pass 人员, so those
        // screens are not recorded.
        if ("详情".equals(getIntent().getStringExtra("title"))) {
            saveHistory(bizId, personName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo localUserInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowsBean args) {
        // getBizId is appended to an empty string, so it is compared as text whatever its type.
        if (!TextUtils.isEmpty(bizId) && personName.equals(args.getFollowInfo()) && bizId.equals(args.getBizId() + "")) {
            if (args.getStatus() == 0) {
                attention.setText("已关注");
                attention.setTextColor(Color.parseColor("#0265D9"));
                attention.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
                followId = args.getId();
            } else {
                attention.setText("+关注");
                attention.setTextColor(Color.parseColor("#919498"));
                attention.getHelper().setBorderColorNormal(Color.parseColor("#919498"));
                followId = 0;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchPersonDetilsBean args) {
        if (!TextUtils.isEmpty(humanId)) {
            bizId = args.getHumanName();
            rl_report.setVisibility(View.VISIBLE);
            checkFollowStatus();
        }
    }

    @Override
    public void showLegalPerson(LegalPersonResponse legalPersonResponse) {

    }

    @Override
    public void showRiskRelateList(List<CreditRelateRepsBean.ResultBean> resultBeans) {
    }

    @Override
    public void showEnterpriseRisk(EnterpriseRiskResponse response) {
    }

    @Override
    public void showRiskRelateResult(Object result) {
        // Any result from the presenter shows a notice that the report is being prepared.
        // Confirming dismisses the dialog and opens the report list.
        DialogUtils.showConfirmDialog(this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                readyGo(MyReportListActivity.class);
            }
        });
    }

    @Override
    public RiskRelateContract.RiskRelatePresenter initPresenter() {
        return new RiskPresenter(this, this);
    }


    @Override
    public void showRiskDimensionCount(EnterpriseResponse.EciDimensionCountVOBean riskDimensionCount) {

    }

    @Override
    public void showLegalPersonDetail(LegalPersonResponse legalPersonDetail) {
        // A non-null detail repeats the header, tab and history steps from initData using the
        // current personName; a null response changes nothing.
        if (legalPersonDetail != null) {
            rl_report.setVisibility(View.VISIBLE);
            nameIcon.setText(personName.substring(0, 1));
            operName.setText(personName);
            initTabs();
            if ("详情".equals(getIntent().getStringExtra("title"))) {
                saveHistory(bizId, personName);
            }
        }
    }

    private void initPeopleRecycler() {
        // The layout manager refuses vertical scrolling, so the strip only scrolls sideways and
        // vertical drags are left to the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        peopleRecycler.setLayoutManager(layoutManager);
        peopleRecycler.setAdapter(peopleAdapter = new RecyclerArrayAdapter<SearchPersonBean.PartnerVOListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PartnerItemViewHolder(parent, LegalPersonDetailActivity.this, 1);
            }
        });
        // A tap opens another instance of this screen for the partner. The partner's company
        // becomes compName, and so that screen's bizId; the name goes in operName and the id in
        // humanId. Items without a partner name show a toast instead.
        peopleAdapter.setOnItemClickListener(position1 -> {
            if (peopleAdapter.getItem(position1) == null || TextUtils.isEmpty(peopleAdapter.getItem(position1).getPartnerName())) {
                ToastHelper2.showToast("暂无法人信息");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("compName", peopleAdapter.getItem(position1).getPartnerCompanyName());
                bundle.putString("title", "人员");
                bundle.putString("operName", peopleAdapter.getItem(position1).getPartnerName());
                bundle.putString("humanId", peopleAdapter.getItem(position1).getPartnerId());
                readyGo(LegalPersonDetailActivity.class, bundle);
            }
        });
        peopleRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch tells the parent not to intercept, so horizontal swipes stay in the
                // list. Returning false still lets the recycler handle the event itself.
                peopleRecycler.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

    }


    private void initTabs() {
        // Links the tab bar and the pager both ways: a tab selection moves the pager, and a page
        // change selects the tab.
        ArrayList<CustomTabEntity> tabEntities = buildTabEntities();
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int i) {
                vp.setCurrentItem(i);
            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //滚动回调
            }

            @Override
            public void onPageSelected(int position) {
                //选中回调
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The pager gets its adapter only in setupTabFragments; until then, ViewPager ignores this
        // setCurrentItem call.
        vp.setCurrentItem(0);
    }

    private void loadPersonDetail() {
        // Runs on an IO thread and handles the result on the main thread. A non-null result
        // overwrites humanId and personName, and every later request and link uses those values.
        indexSearchService.getPersonDetail(bizId, personName, humanId).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<SearchPersonDetilsBean>() {
            @Override
            public void onDataCallback(SearchPersonDetilsBean personDetails) {
                if (personDetails != null) {
                    humanId = personDetails.getHumanId();
                    personName = personDetails.getHumanName();
                    // The header changes only for a non-empty server name, but the personName
                    // field takes the server value even when it is empty.
                    if (!StringUtils.isStringEmpty(personName)) {
                        nameIcon.setText(personName.substring(0, 1));
                        operName.setText(personName);
                    }
                    // The avatar is fetched by humanId with 8-pixel rounded corners. A failed load
                    // hides the view and returns false so Glide continues its normal failure
                    // handling. Success returns true, which tells Glide not to set the target, so
                    // the drawable is set here by hand.
                    Glide.with(LegalPersonDetailActivity.this).load("https://oss.legalapp.example/bigdata/humanLogo/" + personDetails.getHumanId() + ".jpg").apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ivImage.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ivImage.setVisibility(View.VISIBLE);
                            ivImage.setImageDrawable(resource);
                            return true;
                        }
                    }).into(ivImage);
                    desc.setText(personDetails.getIntroduction());
                    // Allowing 50 lines first lets the pre-draw pass measure the full line count.
                    // The listener removes itself on that first pass, so it runs once. Example: a
                    // five-line introduction is cut to three lines with the arrow shown; a
                    // two-line one keeps the arrow hidden.
                    desc.setMaxLines(50);
                    desc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            desc.getViewTreeObserver().removeOnPreDrawListener(this);
                            if (desc.getLineCount() > 3) {// 如果超过3行则折叠
                                desc.setMaxLines(3);
                                ivUp.setVisibility(View.VISIBLE);
                            } else {
                                ivUp.setVisibility(View.GONE);
                            }
                            return true;
                        }
                    });
                    // Chips come from the tag list in the response; a chip is clickable when its
                    // routing is non-empty.
                    bindTags(personDetails.getTagWithRouteBOS());
                    if (!StringUtils.isListEmpty(personDetails.getPartnerVOList())) {
                        // The partner section appears only when the list is non-empty; otherwise
                        // it keeps its previous visibility.
                        ll_gudong.setVisibility(View.VISIBLE);
                        peopleAdapter.addAll(personDetails.getPartnerVOList());
                        peopleAdapter.notifyDataSetChanged();
                    }
                    if (!StringUtils.isListEmpty(personDetails.getCompanyCounts())) {
                        // Fragments are created only when company counts exist; otherwise the tab
                        // bar shows but the pager has no pages.
                        setupTabFragments(personDetails.getHumanId(), personDetails.getCompanyCounts());
                    }
                    // The risk sentence is requested with the humanId returned by the server.
                    if (!TextUtils.isEmpty(humanId))
                        queryPersonRisk(humanId);
                    // A monitor id is stored only when the person is monitored. Otherwise only the
                    // button style changes, and monitorId keeps its current value.
                    if (personDetails.isMonitor()) {
                        monitorId = personDetails.getMonitorId();
                        dynamic.setText("已监控");
                        dynamic.setTextColor(Color.parseColor("#0265D9"));
                        dynamic.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
                    } else {
                        dynamic.setText("+监控");
                        dynamic.setTextColor(Color.parseColor("#919498"));
                        dynamic.getHelper().setBorderColorNormal(Color.parseColor("#919498"));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // A failure or error shows the base network-error view and hides the partner
                // section; an empty response, handled below, only hides the section.
                showNetWorkError();
                ll_gudong.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
                ll_gudong.setVisibility(View.GONE);
            }

            @Override
            public void onNullDataCallBack() {
                ll_gudong.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Creates one tab per title and reads icons at the same index from the selected and unselected
     * icon arrays, falling back to the home drawables. Example: with two titles, indexes 0 and 1
     * of each array are read. Both typed arrays are recycled before returning, as TypedArray
     * requires.
     */
    public ArrayList<CustomTabEntity> buildTabEntities() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        TypedArray tabUnSelectIcons = getResources().obtainTypedArray(R.array.main_tab_un_select);
        TypedArray tabSelectIcons = getResources().obtainTypedArray(R.array.main_tab_select);
        for (int i = 0; i < tabTitles.length; i++) {
            int unselectIcon = tabUnSelectIcons.getResourceId(i, R.drawable.home);
            int selectIcon = tabSelectIcons.getResourceId(i, R.drawable.home_slt);
            tabEntities.add(new TabEntity(tabTitles[i], selectIcon, unselectIcon));
        }
        tabUnSelectIcons.recycle();
        tabSelectIcons.recycle();
        return tabEntities;
    }

    private void checkFollowStatus() {
        // Asks whether bizId and personName are followed under type 2, the same type followPerson
        // sends. A non-null id stores the id and shows the followed style. A null id only shows
        // the unfollowed style and leaves followId unchanged. Empty responses and failures change
        // nothing.
        collectService.isfollows(bizId, personName, "2").compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Long>() {
            @Override
            public void onDataCallback(Long id) {
                if (id != null) {
                    followId = id;
                    attention.setText("已关注");
                    attention.setTextColor(Color.parseColor("#0265D9"));
                    attention.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
                } else {
                    attention.setText("+关注");
                    attention.setTextColor(Color.parseColor("#919498"));
                    attention.getHelper().setBorderColorNormal(Color.parseColor("#919498"));
                }
            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    private void bindTags(List<EciBean.TagsEntitiesBean> mDatas) {
        // The tag list passed in is used both for the chips and for click lookups, so a chip's
        // position indexes the same list.
        tagFlow.setAdapter(new TagAdapter<EciBean.TagsEntitiesBean>(mDatas) {
            @Override
            public View getView(FlowLayout parent, int position, EciBean.TagsEntitiesBean s) {
                RTextView tv = (RTextView) LayoutInflater.from(LegalPersonDetailActivity.this).inflate(R.layout.tag_flow_oronge_layout,
                        tagFlow, false);
                // The tag code's first letter picks one of three color styles: a, c, or anything
                // else. In every style, a non-empty routing appends › to mark the chip as a link.
                if (s.getTagCode().startsWith("a")) {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#F0EAFC"));
                    tv.setTextColor(Color.parseColor("#986EE7"));
                    if (!StringUtils.isStringEmpty(s.getRouting()))
                        tv.setText(s.getName() + " › ");
                    else
                        tv.setText(s.getName());
                } else if (s.getTagCode().startsWith("c")) {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1AED4033"));
                    tv.setTextColor(Color.parseColor("#ED4033"));
                    if (!StringUtils.isStringEmpty(s.getRouting()))
                        tv.setText(s.getName() + " › ");
                    else
                        tv.setText(s.getName());
                } else {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A0265D9"));
                    tv.setTextColor(Color.parseColor("#1775FF"));
                    if (!StringUtils.isStringEmpty(s.getRouting()))
                        tv.setText(s.getName() + " › ");
                    else
                        tv.setText(s.getName());
                }
                return tv;
            }
        });
        // A click reads the routing at the chip's position and builds a page address from it, with
        // humanId, personName, source type zrr, the session id and the app version. Returning true
        // consumes the click even when there is no routing to open.
        tagFlow.setOnTagClickListener((view, position, parent) -> {
            if (!StringUtils.isStringEmpty(mDatas.get(position).getRouting())) {
                CommonWebViewActivity.launchWithRightVisibility(this, "https://m.legalapp.example/wx-mobile/newMobile/#/" +
                        mDatas.get(position).getRouting() + "?humanId=" + humanId + "&personName=" + personName +
                        "&sourceType=" + ("zrr") + "&sessionId=" +
                        UserSessionManager.getInstance().getUserInfo().sessionId + "&version=" + AndroidUtils.getVersionName(), "", View
                        .GONE);
            }
            return true;
        });
    }

    private void queryPersonRisk(String humanId) {
        // The service is created on each call. Failures and empty responses leave the risk text as
        // it was.
        HttpClientManager.getInstance().createService(ApiService.class).getRiskCount(humanId, 1).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Integer>() {
            @Override
            public void onDataCallback(Integer count) {
                // The count, converted by NumberUtil.toInt with 0 as default, starts at index 20,
                // right after the fixed prefix.
                String text = "律云查从 40+项风险维度识别出本人员有" + NumberUtil.toInt(count, 0) + "条自身风险和关联企业的重要风险事件。";
                SpannableString spannable = new SpannableString(text);
                // The sentence has only one 和, so this index moves with the number of digits in
                // the count and ends the second span.
                int lastIndexOf = text.lastIndexOf("和");
                // 高亮 "40+" 与自身风险数量部分
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ED4033")), 5, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Indexes 5 to 8 cover the three characters after the first five. The second span
                // runs from index 16 up to the 和. With a count of 7 that is 16 to 26, so it covers
                // 本人员有7条自身风险.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ED4033")), 16, lastIndexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvFxResult.setText(spannable);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
            }

            @Override
            public void onNullDataCallBack() {
            }
        });
    }

    private void followPerson() {
        // The request body carries bizId, personName as followInfo and type 2.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("bizId", bizId);
            object.addProperty("followInfo", personName);
            object.addProperty("type", "2");

            collectService.follows(object).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<FollowsBean>() {
                @Override
                public void onDataCallback(FollowsBean followsBean) {
                    if (followsBean != null) {
                        // The returned bean is marked status 0 and posted, so this screen's own
                        // FollowsBean subscriber repaints the button and stores followId.
                        followsBean.setStatus(0);
                        EventBus.getDefault().post(followsBean);
                        // The collect dialog appears on a successful follow until the
                        // personCollect flag is set; after that, follows only show a toast.
                        if (!LocalConfig.getBoolean("personCollect", false)) {
                            LocalConfig.putBoolean("personCollect", true);
                            if (collectDialog == null) {
                                collectDialog = new CollectMarkedDialog(LegalPersonDetailActivity.this, 1);
                                collectDialog.show();
                            } else {
                                collectDialog.show();
                            }
                        } else {
                            ToastHelper2.showToast("关注成功");
                        }
                    }
                }

                @Override
                public void onNullDataCallBack() {
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                    showNetWorkError();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showNetWorkError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addMonitor() {
        // Monitoring is requested for one entry: humanId as keyno, the person's name, and type 1.
        AddCompanyBean addCompanyBean = new AddCompanyBean();
        AddCompanyBean.NameKeyBean nameKeyBean = new AddCompanyBean.NameKeyBean();
        nameKeyBean.setKeyno(humanId);
        nameKeyBean.setName(personName);
        nameKeyBean.setType("1");
        List<AddCompanyBean.NameKeyBean> nameKeynos = new ArrayList<>();
        nameKeynos.add(nameKeyBean);
        addCompanyBean.setNameKeynos(nameKeynos);
        HttpClientManager.getInstance().createService(ClaimsMonitorService.class).addMonitorCompany_v1(addCompanyBean).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<MonitorBean>>() {
            @Override
            public void onDataCallback(List<MonitorBean> addCompanyBeans) {
                // The first returned item's id becomes monitorId, so the next tap cancels that
                // entry. The button switches to the monitored style even when the list is empty.
                // Empty responses and failures are silent.
                ToastHelper2.showToast("已成功添加监控");
                if (!StringUtils.isListEmpty(addCompanyBeans)) {
                    monitorId = addCompanyBeans.get(0).getId();
                    Logger2.error("monitorId:" + monitorId);
                }
                dynamic.setText("已监控");
                dynamic.setTextColor(Color.parseColor("#0265D9"));
                dynamic.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    private void cancelMonitor() {
        JsonObject jsonObject = new JsonObject();
        try {
            // The update body only sets status to 1 for the entry identified by monitorId.
            jsonObject.addProperty("status", 1);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        HttpClientManager.getInstance().createService(ClaimsMonitorService.class).updateMonitorStatus(jsonObject, monitorId).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object addCompanyBeans) {
                ToastHelper2.showToast("取消监控成功");
                monitorId = 0;
                dynamic.setText("+监控");
                dynamic.setTextColor(Color.parseColor("#919498"));
                dynamic.getHelper().setBorderColorNormal(Color.parseColor("#919498"));
            }

            @Override
            public void onNullDataCallBack() {
                ToastHelper2.showToast("取消监控成功");
                monitorId = 0;
                dynamic.setText("+监控");
                dynamic.setTextColor(Color.parseColor("#919498"));
                dynamic.getHelper().setBorderColorNormal(Color.parseColor("#919498"));
            }

            @Override
            public void onFailure(Throwable e, String msg) {
            }
        });
    }

    private void unfollowPerson() {
        // The follow record is deleted by followId, narrowed to int for the request.
        collectService.deletefollows((int) followId).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean temp) {
                // Only a true answer posts a status-1 FollowsBean for this bizId and name, which
                // makes every matching subscriber, this screen included, clear the followed state.
                // A false answer gives no feedback.
                if (temp) {
                    FollowsBean followsBean = new FollowsBean();
                    followsBean.setStatus(1);
                    followsBean.setBizId(bizId);
                    followsBean.setFollowInfo(personName);
                    EventBus.getDefault().post(followsBean);
                    ToastHelper2.showToast("取消成功");
                    // The removal is reported to a calling list only when a non-negative position
                    // was passed in.
                    if (position >= 0) {
                        EventBus.getDefault().post(new CollectPerson(position));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastHelper2.showToast("取消失败");
            }

            @Override
            public void onNullDataCallBack() {
                ToastHelper2.showToast("取消失败");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }
        });
    }


    /**
     * 设置关联企业与更多信息两个页面
     */
    private void setupTabFragments(String humanId, ArrayList<SearchPersonDetilsBean.CompanyCountsBean> companyCounts) {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Page 0 is the related-companies fragment and page 1 the more-info fragment, matching
        // tabTitles.
        fragmentList.add(LegalRelateFragment.newInstance(humanId, bizId, personName, companyCounts));
        fragmentList.add(LegalRelateInfoFragment.newInstance(humanId, personName));

        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vp.setAdapter(adapter);
        // An offscreen limit of 1 keeps each neighbour of the current page alive; with two pages,
        // both stay in memory.
        vp.setOffscreenPageLimit(1);
    }

    private ArrayList<EnterpriseResponse.EciDimensionCountVOBean.ItemsBean> filterItems(List<EnterpriseResponse
            .EciDimensionCountVOBean> list, String projectName) {
        // Gathers, in list order, the items of every dimension-count entry whose project name
        // equals projectName. Other entries are skipped, and no match gives an empty list.
        ArrayList<EnterpriseResponse.EciDimensionCountVOBean.ItemsBean> items = new ArrayList<>();
        for (EnterpriseResponse.EciDimensionCountVOBean dimensionCountVOBean : list) {
            if (projectName.equals(dimensionCountVOBean.getProjectName())) {
                items.addAll(dimensionCountVOBean.getItems());
            }
        }
        return items;
    }

    /**
     * 搜索历史记录
     */
    private void saveHistory(String searchType, String searchContent) {
        List<TripleTextRecord> preferences
                = DataManager.getInstance().getLegalHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(preferences));
        if (StringUtils.isListEmpty(preferences)) {
            // With no stored records, the new entry is inserted directly, even when searchContent
            // is empty.
            preferences.add(new TripleTextRecord(searchType, searchContent, humanId));
            DataManager.getInstance().getLegalHistoryBeanDao().insertInTx(preferences);
        } else {
            if (StringUtils.isStringEmpty(searchContent)) {
                // An empty name is not added to a non-empty history, and returning here also skips
                // the event posted at the end.
                return;
            }
            boolean had = false;
            // If the content is already stored, nothing is rewritten and the existing order stays.
            for (TripleTextRecord key : preferences) {
                if (searchContent.equals(key.getSecond())) {
                    had = true;
                    break;
                }
            }

            if (!had) {
                // Example: stored [A, B, C] plus new D becomes [D, A, B, C], which is trimmed to
                // [D, A, B].
                preferences.add(0, new TripleTextRecord(searchType, searchContent, humanId));
                if (preferences.size() > 3) {
                    preferences = preferences.subList(0, 3);
                }
                // The table is cleared and rewritten in full so that the stored order matches the
                // list.
                DataManager.getInstance().getLegalHistoryBeanDao().deleteAll();
                DataManager.getInstance().getLegalHistoryBeanDao().insertInTx(preferences);
            }
        }
        // Posted whenever the method gets this far, including when the record already existed, so
        // listeners can refresh their history view.
        EventBus.getDefault().post(new TripleTextRecord(searchType, searchContent, humanId));
    }

}
