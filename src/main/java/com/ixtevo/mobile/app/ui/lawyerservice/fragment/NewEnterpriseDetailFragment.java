/*
 * Shows one company's detail page inside EnterpriseDetailActivity and routes the user from it to
 * related screens, web pages and dialogs. initView reads the company name and key from the
 * arguments, builds the lists and asks the presenter for the company. The presenter answers
 * through the EnterpriseView callbacks, chiefly showEnterpriseInfo, which fills the header and
 * then asks for the per-dimension sections that showEnterpriseInfoWithKey receives.
 * AppConfig.channelCode selects one of two data shapes: channel "A" reads EciDetailMG with partner
 * and employee lists, and every other channel reads CompanyConciseVO with holder and staff lists.
 * Follow and monitor state stay in step with other screens through EventBus events that this
 * fragment both posts and receives.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.LongBitmapShareActivity;
import com.ixtevo.mobile.app.ui.contract.EnterpriseContract;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.CaseDepositIndexActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.FapiaoDialogAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.JiTuanDetailAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.ZhaiWuFenXiAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.JudicialAdvantageListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateCreditReportActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.EmployeesItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.EnterpriseAdvantageAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.GudongItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.V8EmployeesItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.V8GudongItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.ZengyongmingItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CompanyMoneyRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DetailSuccessBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartnerCompReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartnerGroupInfoReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RiskReponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.CourtResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.ExpandableCourtGroupBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerService;
import com.ixtevo.mobile.app.ui.main.activity.ClaimsMonitorActivity;
import com.ixtevo.mobile.app.ui.main.activity.WYueInfoAcy;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CompanyLawEyesDetailAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean2;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.index.EnterprisePropertyBean;
import com.ixtevo.mobile.app.ui.main.request.ClaimsMonitorService;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.bean.CollectCompany;
import com.ixtevo.mobile.app.ui.me.bean.DynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.RefreshH5StateBean;
import com.ixtevo.mobile.app.ui.me.request.CollectService;
import com.ixtevo.mobile.app.ui.company.presenter.EnterprisePresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.HorizontalScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.BitmapUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.ImageUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.IconSpan;
import com.ixtevo.mobile.app.widget.IntroductionsMiddleDialog;
import com.ixtevo.mobile.app.widget.dialog.CapitalReductionDialog;
import com.ixtevo.mobile.app.widget.dialog.CollectMarkedDialog;
import com.ixtevo.mobile.app.widget.dialog.CompanyDescDialog;
import com.ixtevo.mobile.app.widget.dialog.MessageTipDialog;
import com.ixtevo.mobile.app.widget.dialog.MoreTelDialog;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.DialogHelper;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the ItemClickListener of every CompanyDetailItemViewHolder it creates, so taps
 * on dimension rows arrive in onItemSelected. It registers with EventBus in initView and
 * unregisters in onDestroyView. It must be hosted by EnterpriseDetailActivity, because
 * onDimensionLoaded casts getActivity() to that class.
 */
public class NewEnterpriseDetailFragment extends BaseFragment<EnterpriseContract.EnterprisePresenter> implements EnterpriseContract.EnterpriseView, CompanyDetailItemViewHolder.ItemClickListener {
    /**
     * Stays hidden until showEnterpriseInfo runs; that method makes it visible whatever the
     * response holds, including a null response.
     */
    @BindView(R.id.rl_bottom)
    LinearLayout rl_bottom;
    /**
     * The text doubles as the monitor state. "+监控" means not monitored, so a tap adds the company;
     * any other text makes a tap open ClaimsMonitorActivity. onMessageEvent(AddCompanyBean)
     * switches the text.
     */
    @BindView(R.id.claimsTv)
    TextView claimsTv;
    /**
     * A running animation on this icon marks a refresh in progress. The updateTime click returns
     * early while one is set. The animation is cleared when the refresh request fails, when the
     * PartnerCompReq event arrives, and in onDestroyView.
     */
    @BindView(R.id.utIv)
    ImageView utIv;
    /**
     * Prefixed with "更新于" in channel A and with "更新时间：" elsewhere. refreshCompanyData replaces the
     * text with "更新中" once the server accepts a refresh.
     */
    @BindView(R.id.updateTime)
    TextView updateTime;

    /**
     * Title, name and two counts of the group card. loadPartnerGroupInfo fills them, and ll_jt
     * shows the card only when the group answer carries an id.
     */
    @BindView(R.id.jtTitle)
    TextView jtTitle;
    @BindView(R.id.jtName)
    TextView jtName;
    @BindView(R.id.jtCounts)
    TextView jtCounts;
    @BindView(R.id.jtRisks)
    TextView jtRisks;

    /**
     * Banner text for a cancelled or revoked company. The banner's click handler picks its dialog
     * by checking whether this text contains "注销", so the two texts set in showEnterpriseInfo must
     * keep those words.
     */
    @BindView(R.id.zxdxTv)
    TextView zxdxTv;
    /**
     * Filled by loadRiskCount with a sentence that has two red spans.
     */
    @BindView(R.id.tvFxResult)
    TextView tvFxResult;
    /**
     * Visible only when the concise record has a description. A tap opens the full text kept in
     * description.
     */
    @BindView(R.id.moreDesc)
    TextView moreDesc;

    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.setupDate)
    TextView setupDate;
    @BindView(R.id.companyDesc)
    TextView companyDesc;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.money)
    TextView money;
    /**
     * Holds either the first phone number or the placeholder "暂无". callTel checks for that
     * placeholder before dialling.
     */
    @BindView(R.id.tel)
    TextView tel;
    /**
     * Empty when there is a single number or none. It reads "更多号码 (n)" in channel A and "更多"
     * elsewhere when several numbers exist.
     */
    @BindView(R.id.seeMoreTel)
    TextView seeMoreTel;

    /**
     * Filled by showMgTags in channel A and by showTags elsewhere. Each call replaces both the
     * adapter and the tag click listener.
     */
    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;

    /**
     * Label beside the representative's name. initView derives it from the company name, and the
     * non-A answer later overwrites it with getLegalAppellation, falling back to "法定代表人".
     */
    @BindView(R.id.opDesc)
    TextView opDesc;

    /**
     * Channel A shows the number of partner rows received. Other channels show the server's total,
     * which can be larger than the number of rows listed.
     */
    @BindView(R.id.gudongCount)
    TextView gudongCount;
    @BindView(R.id.gudongRecycler)
    EasyRecyclerView gudongRecycler;
    @BindView(R.id.peopleCount)
    TextView peopleCount;
    @BindView(R.id.peopleRecycler)
    EasyRecyclerView peopleRecycler;
    /**
     * Section title; initView sets it to "合伙人" for limited partnerships and to "股东" otherwise.
     */
    @BindView(R.id.gudongDesc)
    TextView gudongDesc;

    /**
     * These are the eight dimension sections. Each adapter holds at most one EciDimensionCountVO
     * item, which showEnterpriseInfoWithKey clears and replaces when its type arrives; the section
     * is hidden when that item has no rows.
     */
    @BindView(R.id.basicRecycler)
    EasyRecyclerView basicRecycler;
    @BindView(R.id.riskRecycler)
    EasyRecyclerView riskRecycler;
    @BindView(R.id.lawRecycler)
    EasyRecyclerView lawRecycler;
    @BindView(R.id.hisInfoRecycler)
    EasyRecyclerView hisInfoRecycler;
    @BindView(R.id.businessRecycler)
    EasyRecyclerView businessRecycler;
    @BindView(R.id.knowledgeRecycler)
    EasyRecyclerView knowledgeRecycler;
    @BindView(R.id.architectureRecycler)
    EasyRecyclerView architectureRecycler;
    @BindView(R.id.financingRecycler)
    EasyRecyclerView financingRecycler;

    /**
     * Loaded from getImageUrl in channel A and from a key-based image address elsewhere, with the
     * default company icon as placeholder.
     */
    @BindView(R.id.logo)
    ImageView logo;
    /**
     * createLongPoster measures its children and draws them into the poster. The horizontal lists
     * inside it ask it not to intercept their touches.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.advantageRecycler)
    EasyRecyclerView advantageRecycler;

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.ll_gudong)
    LinearLayout ll_gudong;
    @BindView(R.id.ll_gd_params)
    LinearLayout ll_gd_params;
    @BindView(R.id.ll_gaoguan)
    LinearLayout ll_gaoguan;
    @BindView(R.id.ll_gg_params)
    LinearLayout ll_gg_params;
    /**
     * Wraps both people sections and is hidden when both the shareholder list and the staff list
     * are empty.
     */
    @BindView(R.id.ll_gudong_gaoguan)
    LinearLayout ll_gudong_gaoguan;
    @BindView(R.id.ll_lz_jy)
    LinearLayout ll_lz_jy;
    /**
     * Court advantage section; showEnterpriseMessage shows it only when at least one court level
     * has entries.
     */
    @BindView(R.id.ll_qiye_sifayoushi)
    LinearLayout ll_qiye_sifayoushi;

    @BindView(R.id.ll_zxdx)
    LinearLayout ll_zxdx;

    /**
     * Follow button, driven by checkFollowState and by FollowsBean events. Its click follows or
     * unfollows depending on followId.
     */
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_jt)
    LinearLayout ll_jt;
    /**
     * Shown only after getLastReduceCapital returns data. A failed or empty answer hides it.
     */
    @BindView(R.id.company_money_desc)
    TextView company_money_desc;

    /**
     * Shows the social-security staff count with "人" or "-". This view, tv_canbao_year and
     * iv_can_bao_trend open the same web page.
     */
    @BindView(R.id.tv_canbao_count)
    TextView tv_canbao_count;

    @BindView(R.id.tv_canbao_year)
    TextView tv_canbao_year;

    /**
     * Shows the credit code with an icon, or "-" without an icon when the code is empty.
     * showCreditCodeAndScale makes a tap copy the code.
     */
    @BindView(R.id.tv_credit_code)
    TextView tv_credit_code;

    /**
     * Label whose two spaces are replaced by an icon. A tap explains the scale categories.
     */
    @BindView(R.id.tv_scale)
    TextView tv_scale;
    @BindView(R.id.tv_scale_value)
    TextView tv_scale_value;

    /**
     * Former names for the "曾用名" popup. Channel A replaces the list with the server's list; other
     * channels clear it and refill it from the semicolon-separated historyNames.
     */
    private List<EnterpriseResponse.EciDetailMGBean.OriginalNameBean> originalNames = new ArrayList<>();
    /**
     * compName and keyNo start with the argument values and are replaced with the server's values
     * in showEnterpriseInfo, so requests made after that use the server's key. crawledTime,
     * companyCreditCode and regNumber are set only on the non-A path, and they feed
     * refreshCompanyData.
     */
    private String compName, keyNo, crawledTime, companyCreditCode, regNumber;

    /**
     * Full company description, set only on the non-A path when the record has one; the moreDesc
     * click returns while it is empty.
     */
    private String description;
    /**
     * initHolderRecyclers creates only the adapters for the current channel: holders and staffs
     * outside channel A, partners and employees in it. The other pair stays null.
     */
    private RecyclerArrayAdapter<EnterpriseResponse.CompanyConciseVOBean.CompanyStaffsBean.DataListBeanX> staffsAdapter;
    /**
     * Numbers behind seeMoreTel. It stays null until an answer with numbers arrives, and the
     * seeMoreTel click treats null like an empty list.
     */
    private List<EciBean.TellInfoBean> tellInfoList;
    private List<RiskReponse> riskResponses;

    private RecyclerArrayAdapter<EnterpriseResponse.CompanyConciseVOBean.CompanyHoldersBean.DataListBean> holdersAdapter;
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> basicAdapter;
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> riskAdapter, lawAdapter, hisInfoAdapter, businessAdapter, knowledgeAdapter, architectureAdapter, financingAdapter;
    private RecyclerArrayAdapter<ExpandableCourtGroupBean> advantageAdapter;
    private IntroductionsMiddleDialog introductionsDialog;
    private Long riskCount;

    /**
     * Server id of this company's follow record; a value above 0 means followed, and a tv_like
     * click then cancels instead of following. checkFollowState and FollowsBean events set it, and
     * an unfollow event resets it to 0.
     */
    private long followId;
    /**
     * Created on the first follow only, then reused for later shows.
     */
    private CollectMarkedDialog collectMarkedDialog;
    private CollectService collectService;
    private LawyerService lawyerService;
    /**
     * File path of the last poster written by createLongPoster; LongBitmapShareActivity receives
     * it as "picname".
     */
    private String posterPath;
    private String phoneNumber;
    /**
     * Tags from the concise record, which showTags renders. The tag click listener reads this
     * field at tap time, so it must not be replaced without calling showTags again.
     */
    private List<EciBean.TagsEntitiesBean> tags = new ArrayList<>();

    /**
     * initView overwrites this with getInt("postion"), and getInt yields 0 when the key is
     * missing. So -1 survives only if the caller passes it, and cancelFollow posts CollectCompany
     * only for values of 0 or more.
     */
    private int collectPosition = -1;
    /**
     * Passed to ZhaiWuFenXiAcy, FapiaoDialogAcy and the share info. It stays "" in channel A when
     * the server sends no image.
     */
    private String iconUrl = "";

    /**
     * Number of dimension answers seen; onDimensionLoaded fires the share hand-off on the sixth
     * one.
     */
    private int loadedCount = 0;
    /**
     * Poster bitmaps are kept in fields so onDestroyView can recycle them and free their memory.
     */
    private Bitmap bottomBitmap = null;
    Bitmap posterBitmap = null;

    /**
     * Channel A adapters for partners and employees; their row classes come from
     * CreditReportDetailInfoBean, not EnterpriseResponse.
     */
    private RecyclerArrayAdapter<CreditReportDetailInfoBean.EciDetailFullBean.PartnersBean> partnersAdapter;
    private RecyclerArrayAdapter<CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean> employeesAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_enterprise_detail;
    }

    @Override
    public void showNewDynamicList(List<NewDynamicInfoBean> listNewDynamic) {

    }

    /**
     * Id of the current legal representative, set on the non-A path. A tap on operName opens a
     * company page when the id has 32 characters and a person page when it has 33.
     */
    private String operId;
    /**
     * Standard registration status from the concise record. It selects the 注销 or 吊销 banner and is
     * passed to ZhaiWuFenXiAcy.
     */
    private String regStatus;
    /**
     * Tag list of channel A. The showMgTags click listener reads it by position, so it must match
     * the adapter's data.
     */
    private List<EnterpriseResponse.EciDetailMGBean.TagListBean> tagList = new ArrayList<>();

    /**
     * Binds the views and registers for EventBus, paired with the unregister in onDestroyView.
     * EventBus throws when a subscriber registers twice, so this must run once per view. It then
     * reads the arguments, creates the services, builds the lists, starts the company request and
     * the two side requests.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // The arguments must be present. The keys read are "compName", "keyNo" and "postion",
        // spelled as written.
        compName = getArguments().getString("compName");
        keyNo = getArguments().getString("keyNo");
        collectPosition = getArguments().getInt("postion");
        // Each service is created once per fragment instance, so a rebuilt view reuses the
        // existing one.
        if (collectService == null) {
            collectService = HttpClientManager
                    .getInstance()
                    .create(CollectService.class);
        }

        if (lawyerService == null) {
            lawyerService = HttpClientManager
                    .getInstance()
                    .create(LawyerService.class);
        }
        initDimensionRecyclers();
        initAdvantageRecycler();
        ProgressHelper.showLoading(getContext());
        // Channel A requests the company by name only; other channels send the name and the key.
        // The two side label columns also get different heights, 62dp in channel A and 78dp
        // elsewhere.
        if ("A".equals(AppConfig.channelCode)) {
            presenter.getEnterpriseInfo(compName);
            ll_gd_params.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.dip2px(20), ScreenUtil.dip2px(62)));
            ll_gg_params.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.dip2px(20), ScreenUtil.dip2px(62)));
        } else {
            presenter.getEnterpriseInfo(compName, keyNo);
            ll_gd_params.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.dip2px(20), ScreenUtil.dip2px(78)));
            ll_gg_params.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.dip2px(20), ScreenUtil.dip2px(78)));
        }

        // The branch test runs first, so a name containing both "分公司" and "有限合伙" gets "负责人" and
        // "股东". An empty or null name gets the default labels.
        if (!TextUtils.isEmpty(compName)) {
            if (compName.contains("分公司")) {  //负责人
                opDesc.setText("负责人");
                gudongDesc.setText("股东");
            } else {
                if (compName.contains("有限合伙")) {
                    opDesc.setText("执行事务合伙人");
                    gudongDesc.setText("合伙人");
                } else {
                    opDesc.setText("法定代表人");
                    gudongDesc.setText("股东");
                }
            }
        } else {
            opDesc.setText("法定代表人");
            gudongDesc.setText("股东");
        }
        // Both requests read keyNo once, here. Later reloads through getEnterpriseInfo do not
        // repeat them.
        loadRiskCount();
        // isPartnership is true only when the label chosen above is "执行事务合伙人", that is, when the
        // name contains "有限合伙" but not "分公司". Only the channel A GudongItemViewHolder takes this
        // flag.
        initHolderRecyclers(opDesc.getText().toString().equals("执行事务合伙人"));
        loadCapitalReduction();
    }

    /**
     * Sets up the two horizontal people lists, picks the adapter pair for the channel, and wires
     * the taps to person or company screens.
     */
    private void initHolderRecyclers(boolean isPartnership) {
        // These managers refuse vertical scrolling, so vertical drags pass to the page while the
        // list scrolls sideways.
        LinearLayoutManager gudongManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gudongManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager peopleManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        peopleManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gudongRecycler.setLayoutManager(gudongManager);
        peopleRecycler.setLayoutManager(peopleManager);
        if ("A".equals(AppConfig.channelCode)) {
            // Channel A: each partner row gets the partnership flag, and each tap navigates by the
            // partner's stock type.
            partnersAdapter = new RecyclerArrayAdapter<CreditReportDetailInfoBean.EciDetailFullBean.PartnersBean>(getContext()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new GudongItemViewHolder(parent, getActivity(), isPartnership);
                }
            };
            gudongRecycler.setAdapterWithProgress(partnersAdapter);
            employeesAdapter = new RecyclerArrayAdapter<CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean>(getContext()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new EmployeesItemViewHolder(parent, getActivity());
                }
            };
            peopleRecycler.setAdapterWithProgress(employeesAdapter);
            partnersAdapter.setOnItemClickListener(position -> {
                // Only the stock type "自然人股东" opens a person page. Any other partner opens a
                // company page by name, with an empty keyNo so that the company is looked up by
                // name.
                if ("自然人股东".equals(partnersAdapter.getItem(position).getStockType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", compName);
                    bundle.putString("title", "人员");
                    bundle.putString("operName", partnersAdapter.getItem(position).getStockName());
                    startTargetActivityWithExtras(LegalPersonDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", partnersAdapter.getItem(position).getStockName());
                    bundle.putString("keyNo", "");
                    startTargetActivityWithExtras(EnterpriseDetailActivity.class, bundle);
                }
            });
            // Employee taps always open a person page titled "自然人", keyed by this company and the
            // employee's name.
            employeesAdapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                bundle.putString("compName", compName);
                bundle.putString("title", "自然人");
                bundle.putString("operName", employeesAdapter.getItem(position).getName());
                startTargetActivityWithExtras(LegalPersonDetailActivity.class, bundle);
            });
        } else {
            // Non-A channel: holders and staffs carry ids whose length decides the target screen.
            holdersAdapter = new RecyclerArrayAdapter<EnterpriseResponse.CompanyConciseVOBean.CompanyHoldersBean.DataListBean>(getContext()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new V8GudongItemViewHolder(parent, getActivity());
                }
            };
            gudongRecycler.setAdapterWithProgress(holdersAdapter);
            staffsAdapter = new RecyclerArrayAdapter<EnterpriseResponse.CompanyConciseVOBean.CompanyStaffsBean.DataListBeanX>(getContext()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new V8EmployeesItemViewHolder(parent, getActivity());
                }
            };
            peopleRecycler.setAdapterWithProgress(staffsAdapter);
            // A holder with an empty id does nothing, even when its type is "3".
            holdersAdapter.setOnItemClickListener(position -> {
                if (!StringUtils.isEmpty(holdersAdapter.getItem(position).getHolderId())) {
                    // Type "3" is checked before the id length, so such holders open the
                    // investment web page even when their id has 32 or 33 characters. Ids of any
                    // other length do nothing.
                    if ("3".equals(holdersAdapter.getItem(position).getHolderType())) {
                        String url = "https://m.app.example/wx-mobile/newMobile/#/DuiWaiTouZi?companyName="
                                + holdersAdapter.getItem(position).getCompanyName() + "&companyId=" + holdersAdapter.getItem(position).getCompanyId()
                                + "&sessionId=" + UserSessionManager.getInstance().getSessionId();
                        CommonWebViewActivity.launch(getActivity(), url, "");
                    } else if (holdersAdapter.getItem(position).getHolderId().length() == 33) {
                        // 33-character ids belong to persons, 32-character ids to companies
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", compName);
                        bundle.putString("title", "人员");
                        bundle.putString("humanId", holdersAdapter.getItem(position).getHolderId());
                        bundle.putString("operName", holdersAdapter.getItem(position).getHolderName());
                        startTargetActivityWithExtras(LegalPersonDetailActivity.class, bundle);
                    } else if (holdersAdapter.getItem(position).getHolderId().length() == 32) {
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", holdersAdapter.getItem(position).getHolderName());
                        bundle.putString("keyNo", holdersAdapter.getItem(position).getHolderId());
                        startTargetActivityWithExtras(EnterpriseDetailActivity.class, bundle);
                    }
                }
            });
            // Same routing by id length as for holders, without the type "3" case. A staff id of
            // any other length, or an empty one, does nothing.
            staffsAdapter.setOnItemClickListener(position -> {
                if (!StringUtils.isEmpty(staffsAdapter.getItem(position).getHid())) {
                    if (staffsAdapter.getItem(position).getHid().length() == 33) {
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", compName);
                        bundle.putString("title", "人员");
                        bundle.putString("humanId", staffsAdapter.getItem(position).getHid());
                        bundle.putString("operName", staffsAdapter.getItem(position).getStaffName());
                        startTargetActivityWithExtras(LegalPersonDetailActivity.class, bundle);
                    } else if (staffsAdapter.getItem(position).getHid().length() == 32) {
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", staffsAdapter.getItem(position).getStaffName());
                        bundle.putString("keyNo", staffsAdapter.getItem(position).getHid());
                        startTargetActivityWithExtras(EnterpriseDetailActivity.class, bundle);
                    }
                }
            });
        }
        // Stops the page from taking horizontal drags away from the list. Returning false lets the
        // list handle the event as usual.
        gudongRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gudongRecycler.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        peopleRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                peopleRecycler.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Asks for the latest capital reduction of keyNo. Data shows the note and makes a tap open a
     * dialog with that record; a failed or empty answer hides the note.
     */
    private void loadCapitalReduction() {
        HttpClientManager.getInstance().create(ApiService.class)
                .getLastReduceCapital(keyNo)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CompanyMoneyRes>() {
                    @Override
                    public void onDataCallback(final CompanyMoneyRes capitalReductionRes) {
                        // The listener keeps the received record, so the dialog always shows the
                        // answer that made the note visible.
                        company_money_desc.setVisibility(View.VISIBLE);
                        company_money_desc.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View v) {
                                new CapitalReductionDialog(getContext(), "注册资本减少", capitalReductionRes
                                        , "确定")
                                        .show();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {

                        // The failure message is ignored; the note is simply hidden.
                        company_money_desc.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        company_money_desc.setVisibility(View.GONE);
                    }
                });
    }

    private PartnerGroupInfoReps partnerGroupInfo;


    /**
     * Only the non-A branch of showEnterpriseInfo calls this. So in channel A partnerGroupInfo
     * stays null, and a click on ll_jt then passes null to JiTuanDetailAcy.
     */
    private void loadPartnerGroupInfo() {
        HttpClientManager.getInstance().create(ApiService.class)
                .getGroupInfo(keyNo)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<PartnerGroupInfoReps>() {
                    @Override
                    public void onDataCallback(PartnerGroupInfoReps freshPartnerGroupInfoReps) {
                        // The field is stored before the checks, so even an answer without an id
                        // replaces an earlier group.
                        partnerGroupInfo = freshPartnerGroupInfoReps;
                        if (partnerGroupInfo != null) {
                            // An empty id means the company belongs to no group, and the card is
                            // hidden.
                            if (StringUtils.isEmpty(freshPartnerGroupInfoReps.getId())) {
                                ll_jt.setVisibility(View.GONE);
                            } else {
                                // Type "2" is titled "族群"; every other type is titled "集团".
                                jtTitle.setText("2".equals(partnerGroupInfo.getType()) ? "族群" : "集团");
                                jtName.setText(partnerGroupInfo.getEnterpriseGroupName());
                                String counts = "成员企业：" + partnerGroupInfo.getHoldNum();
                                String riskNum = "风险提示：" + partnerGroupInfo.getRiskNum();
                                // Both prefixes are five characters long, so the span from 5 to
                                // the end colours only the number. For example, a holdNum of 12
                                // gives "成员企业：12", and characters 5 to 7 ("12") are drawn dark.
                                TextViewHelper.setSpanText(jtCounts, counts, 5, counts.length(), Color.parseColor("#242A32"), 1, 1.0f);
                                TextViewHelper.setSpanText(jtRisks, riskNum, 5, riskNum.length(), Color.parseColor("#ED4033"), 1, 1.0f);
                                ll_jt.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_jt.setVisibility(View.GONE);
                        }
                    }

                    // A failure leaves the card's visibility as it was.
                    @Override
                    public void onFailure(Throwable e, String message) {

                    }

                    @Override
                    public void onNullDataCallBack() {
                        ll_jt.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Builds eight identical vertical lists, one per dimension section. None of them scrolls by
     * itself, so the nested scroll view moves them with the page.
     */
    private void initDimensionRecyclers() {
        LinearLayoutManager lm = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        basicRecycler.setLayoutManager(lm);
        basicAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Passing the fragment makes it the holder's ItemClickListener, so row taps reach
                // onItemSelected.
                return new CompanyDetailItemViewHolder(parent,
                        getActivity(),
                        NewEnterpriseDetailFragment.this);
            }
        };
        basicRecycler.setAdapterWithProgress(basicAdapter);


        LinearLayoutManager lm2 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        riskRecycler.setLayoutManager(lm2);
        riskAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent,
                        getActivity(),
                        NewEnterpriseDetailFragment.this);
            }
        };
        riskRecycler.setAdapterWithProgress(riskAdapter);


        LinearLayoutManager lm3 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lawRecycler.setLayoutManager(lm3);
        lawAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent,
                        getActivity(),
                        NewEnterpriseDetailFragment.this);
            }
        };
        lawRecycler.setAdapterWithProgress(lawAdapter);


        LinearLayoutManager lm4 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        hisInfoRecycler.setLayoutManager(lm4);
        hisInfoAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent,
                        getActivity(),
                        NewEnterpriseDetailFragment.this);
            }
        };
        hisInfoRecycler.setAdapterWithProgress(hisInfoAdapter);


        LinearLayoutManager lm5 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        businessRecycler.setLayoutManager(lm5);
        businessAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent,
                        getActivity(),
                        NewEnterpriseDetailFragment.this);
            }
        };
        businessRecycler.setAdapterWithProgress(businessAdapter);


        LinearLayoutManager lm6 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        knowledgeRecycler.setLayoutManager(lm6);
        knowledgeAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent,
                        getActivity(),
                        NewEnterpriseDetailFragment.this);
            }
        };
        knowledgeRecycler.setAdapterWithProgress(knowledgeAdapter);


        LinearLayoutManager lm7 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        architectureRecycler.setLayoutManager(lm7);
        architectureAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent,
                        getActivity(),
                        NewEnterpriseDetailFragment.this);
            }
        };
        architectureRecycler.setAdapterWithProgress(architectureAdapter);


        LinearLayoutManager lm8 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        financingRecycler.setLayoutManager(lm8);
        financingAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent,
                        getActivity(),
                        NewEnterpriseDetailFragment.this);
            }
        };
        financingRecycler.setAdapterWithProgress(financingAdapter);
    }

    /**
     * Horizontal list of court levels where the company appears, filled by showEnterpriseMessage.
     */
    private void initAdvantageRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        advantageRecycler.setLayoutManager(linearLayoutManager);
        // A transparent 8dp gap goes between cards; setDrawLastItem(false) leaves no gap after the
        // last card.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(8), 0, 0);
        divider.setDrawLastItem(false);
        advantageRecycler.addItemDecoration(divider);
        advantageAdapter = new RecyclerArrayAdapter<ExpandableCourtGroupBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EnterpriseAdvantageAdapter(parent, getActivity());
            }
        };
        advantageRecycler.setAdapterWithProgress(advantageAdapter);
        // The position check skips taps that report -1, as can happen when the item is gone.
        advantageAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                ExpandableCourtGroupBean courtGroupBean = advantageAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("compName", compName);
                // The headers must match the four strings built in showEnterpriseMessage. Exactly
                // one flag becomes true; any other header sends the bundle without flags.
                switch (courtGroupBean.getHeader()) {
                    case "基层人民法院":
                        bundle.putBoolean("jiceng", true);
                        bundle.putBoolean("zhongji", false);
                        bundle.putBoolean("gaoji", false);
                        bundle.putBoolean("zuigao", false);
                        break;
                    case "中级人民法院":
                        bundle.putBoolean("jiceng", false);
                        bundle.putBoolean("zhongji", true);
                        bundle.putBoolean("gaoji", false);
                        bundle.putBoolean("zuigao", false);
                        break;
                    case "高级人民法院":
                        bundle.putBoolean("jiceng", false);
                        bundle.putBoolean("zhongji", false);
                        bundle.putBoolean("gaoji", true);
                        bundle.putBoolean("zuigao", false);
                        break;
                    case "最高人民法院":
                        bundle.putBoolean("jiceng", false);
                        bundle.putBoolean("zhongji", false);
                        bundle.putBoolean("gaoji", false);
                        bundle.putBoolean("zuigao", true);
                        break;
                }
                startTargetActivityWithExtras(JudicialAdvantageListActivity.class, bundle);

            }
        });
        // Keeps the page from intercepting horizontal drags on the court cards.
        advantageRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                advantageRecycler.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * One handler serves all bound buttons. ClickThrottle.isFastClick drops taps that come too
     * quickly, before any branch runs.
     */
    @OnClick({R.id.claimsTv, R.id.goBackHome, R.id.rl_zhaiWu, R.id.ll_zqgx, R.id.ll_gqjgt, R.id.ll_lzpg, R.id.findProperty, R.id.updateTime,
            R.id.ll_qiyefayan, R.id.ll_deposit, R.id.ll_query_lawyer, R.id.goReport, R.id.ll_qytp, R.id.ll_jypg, R.id.ll_wYue,
            R.id.tel, R.id.ll_gxtp, R.id.tv_fxsm, R.id.ll_jt, R.id.tt3, R.id.tv_like, R.id.moreDesc, R.id.seeMoreTel, R.id.tv_canbao_count, R.id.iv_can_bao_trend, R.id.tv_credit_fp, R.id.iv_right_arrow,
            R.id.tv_canbao_year
    })
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.claimsTv:
                // The button text is the state: only "+监控" starts an add; "已监控" opens the monitor
                // list.
                if (!"+监控".equals(claimsTv.getText().toString())) {
                    startTargetActivity(ClaimsMonitorActivity.class);
                } else {
                    ProgressHelper.showLoading(getContext());
                    List<String> data = new ArrayList<>();
                    data.add(compName);
                    addMonitorCompany(compName, keyNo);
                }
                break;
            case R.id.goBackHome:
                startActivity(new Intent(getContext(), HomeActivity.class));
                break;
            case R.id.goReport:
                Bundle bundle = new Bundle();
                bundle.putString("companyName", compName);
                bundle.putString("keyNo", keyNo);
                // The label text may be the placeholder "-" when no representative is known, and
                // that placeholder is passed on as the name.
                bundle.putString("operName", operName.getText().toString());
                startTargetActivityWithExtras(CreateCreditReportActivity.class, bundle);
                break;
            // The three social-security views open the same web page with type 1.
            case R.id.iv_can_bao_trend:
            case R.id.tv_canbao_year:
            case R.id.tv_canbao_count:
                // The company name, key and session id are appended to the query as they stand,
                // without encoding.
                String url2 = "https://m.app.example/wx-mobile/newMobile/#/SheBaoRenShu?companyId=" + keyNo + "&companyName=" + compName + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&type=1";
                CommonWebViewActivity.launchWithRightVisibility(getContext(), url2, "", View.GONE);

                break;

            case R.id.iv_right_arrow:
                String url = "https://m.app.example/wx-mobile/newMobile/#/GongShangXinXiNew?companyId=" + keyNo + "&companyName=" + compName + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&personName=" + operName.getText().toString();
                CommonWebViewActivity.launchWithRightVisibility(getContext(), url, "", View.GONE);

                break;
            case R.id.ll_deposit:
                startTargetActivity(CaseDepositIndexActivity.class);
                break;
            case R.id.ll_qiyefayan:
                Bundle bundle1 = new Bundle();
                bundle1.putString("cid", keyNo);
                bundle1.putString("compName", compName);
                startTargetActivityWithExtras(CompanyLawEyesDetailAcy.class, bundle1);
                break;
            // Only the key goes into "names", and enterType 1 goes with it.
            case R.id.ll_query_lawyer://诉讼案件
                ArrayList<String> name = new ArrayList<>();
                name.add(keyNo);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("enterType", 1);
                bundle2.putBoolean("isShowSameCase", true);
                bundle2.putStringArrayList("names", name);
                startTargetActivityWithExtras(JustizsacheListActivity.class, bundle2);
                break;
            case R.id.ll_qytp://企业图谱
                String qytp = "https://m.app.example/wx-mobile/app-graph/enterpriceGraph.html?companyName=" + compName + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&version=" + AndroidUtils.getVersionName();
                HorizontalScreenWebViewActivity.launchWithType(getContext(), qytp, "", View.GONE);
                break;
            // The analytics event is logged before the graph page opens, so a tap counts even when
            // the page later fails.
            case R.id.ll_zqgx://债权关系
                AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "债权图谱", "VIP_function");
                String zqgx = "https://m.app.example/wx-mobile/app-graph/graph.html?companyName=" + compName + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&setlctType=" + 0 + "&version=" + AndroidUtils.getVersionName() + "&companyId=" + keyNo;
                CommonWebViewActivity.launchWithRightVisibility(getContext(), zqgx, "", View.GONE);
                break;
            case R.id.ll_gxtp://关系图谱
                String qytpgxtp = "https://m.app.example/wx-mobile/app-graph/relation/relationGraph.html?companyName=" + compName + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&companyNo=" + "" + "&version=" + AndroidUtils.getVersionName();
                HorizontalScreenWebViewActivity.launchWithType(getContext(), qytpgxtp, "", View.GONE);
                break;
            case R.id.ll_gqjgt:
                AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "股权图谱", "VIP_function");
                String bqjgt = "https://m.app.example/wx-mobile/app-graph/structureGraph.html?companyName=" + compName + "&companyId=" + keyNo + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&version=" + AndroidUtils.getVersionName();
                CommonWebViewActivity.launchWithRightVisibility(getContext(), bqjgt, "", View.GONE);
                break;
            // The key is added only when it is non-empty, so the activity finds no key rather than
            // an empty one.
            case R.id.ll_lzpg:
                Bundle bundle3 = new Bundle();
                bundle3.putString("compName", compName);
                if (!StringUtils.isEmpty(keyNo))
                    bundle3.putString("keyNo", keyNo);
                startTargetActivityWithExtras(DebtAssessmentApplyActivity.class, bundle3);
                break;
            case R.id.findProperty:
                Bundle bundle4 = new Bundle();
                bundle4.putString("compName", compName);
                bundle4.putString("keyNo", keyNo);
                startTargetActivityWithExtras(PropertyDetailActivity.class, bundle4);
                break;
            // The tap starts a server-side refresh only when the data is older than today.
            case R.id.updateTime:
                if (utIv.getAnimation() != null) return;// 刷新中
                // crawledTime is set only on the non-A path, so in channel A every tap returns
                // here.
                if (StringUtils.isEmpty(crawledTime)) return;
                long now = System.currentTimeMillis();
                // Calendar days are compared: data crawled on the current day counts as fresh and
                // only shows a toast, while data from any earlier day starts the spinner and the
                // refresh.
                String sot_a = DateUtils.reformatDate(crawledTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                String t2 = DateUtils.formatTimestamp(now, "yyyy-MM-dd");
                if (sot_a.equals(t2)) {
                    ToastHelper2.showToast("已是最新数据，无需更新");
                } else {
                    // The rotation doubles as the busy flag checked above, so it must start before
                    // the request.
                    Animation rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_repeat_anim);
                    rotate.setInterpolator(new LinearInterpolator());
                    utIv.startAnimation(rotate);
                    refreshCompanyData();
                }
                break;
            case R.id.ll_jypg://交易评估
                Bundle bundle5 = new Bundle();
                bundle5.putString("compName", compName);
                bundle5.putString("keyNo", keyNo);
                startTargetActivityWithExtras(ApplyTradeAssementActivity.class, bundle5);

                break;
            case R.id.ll_wYue: {
                Bundle bundle6 = new Bundle();
                bundle6.putString("keyNo", keyNo);
                bundle6.putString("compName", compName);
                startTargetActivityWithExtras(WYueInfoAcy.class, bundle6);
                break;
            }
            // The analysis screen needs a key; without one the tap does nothing. operId and
            // regStatus are null in channel A.
            case R.id.rl_zhaiWu:
                if (StringUtils.isEmpty(keyNo)) return;
                Bundle bundle7 = new Bundle();
                bundle7.putString("cid", keyNo);
                bundle7.putString("iconUrl", iconUrl);
                bundle7.putString("operDesc", opDesc.getText().toString());
                bundle7.putString("operName", operName.getText().toString());
                bundle7.putString("operId", operId);
                bundle7.putString("regStatus", regStatus);
                bundle7.putString("compName", compName);
                startTargetActivityWithExtras(ZhaiWuFenXiAcy.class, bundle7);
                break;
            case R.id.tel:
                callTel();
                break;
            // partnerGroupInfo is serialised into the bundle as it is, which may be null before
            // loadPartnerGroupInfo has answered.
            case R.id.ll_jt:
                Bundle bundle8 = new Bundle();
                bundle8.putSerializable("data", partnerGroupInfo);
                startTargetActivityWithExtras(JiTuanDetailAcy.class, bundle8);
                break;
            case R.id.tt3://司法优势
                // The dialog is created on the first tap and reused afterwards.
                if (introductionsDialog == null) {
                    introductionsDialog = new IntroductionsMiddleDialog(getActivity(), "企业的司法优势说明", "通过大数据检索，对企业的常去法院、案件数量、所处身份、案由、标的额等信息进行分析，了解该企业在相关法院的办案频次。");
                    introductionsDialog.show();
                } else {
                    introductionsDialog.show();
                }
                break;
            // followId above 0 means the company is already followed, so the tap cancels. The
            // state change arrives later through the FollowsBean event, not here.
            case R.id.tv_like:
                if (!TextUtils.isEmpty(keyNo)) {
                    // Following is tracked in analytics; cancelling is not.
                    if (followId > 0) {
                        cancelFollow();
                    } else {
                        AnalyticsEvents.trackFollowButtonClick("企业");
                        follow();
                    }
                } else {
                    ToastHelper2.showToast("数据异常~");
                }
                break;
            case R.id.tv_fxsm:
                String salfxjc = "https://m.app.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyName=" + compName + "&personName=" + operName.getText().toString() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&companyId=" + keyNo + "&fengxianType=zsfx&zsCount=" + 0 + "&glCount=" + 0;
                CommonWebViewActivity.launchWithRightVisibility(getContext(), salfxjc, "", View.GONE);
                break;
            case R.id.tv_credit_fp:
                Bundle bundle9 = new Bundle();
                bundle9.putString("keyNo", keyNo);
                bundle9.putString("iconUrl", iconUrl);
                startTargetActivityWithExtras(FapiaoDialogAcy.class, bundle9);
                break;
            // With several numbers a chooser dialog opens. With exactly one number the tap dials
            // it through callTel. With none it only logs.
            case R.id.seeMoreTel:
                if (StringUtils.isEmptyList(tellInfoList)) {
                    Logger2.error("没有更多号码了");

                } else {
                    if (tellInfoList.size() > 1) {
                        new MoreTelDialog(getContext(), tellInfoList).show();
                    } else {
                        Logger2.error("没有更多号码了");
                        callTel();
                    }
                }
                break;
            case R.id.moreDesc:
                if (StringUtils.isEmpty(description)) return;
                CompanyDescDialog dialog = new CompanyDescDialog(getActivity(), description);
                dialog.show();
                break;
        }
    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean res) {

    }

    /**
     * Dials the number shown in tel unless that is the placeholder "暂无", in which case a toast
     * appears.
     */
    private void callTel() {
        if (!"暂无".equals(tel.getText().toString())) {
            startActivity(IntentUtils.callIntent(tel.getText().toString()));
        } else {
            ToastHelper2.showToast("暂无联系方式");
        }
    }

    /**
     * Creates the long poster once storage access is available, asking for it in the way the
     * Android version requires.
     */
    public void sharePoster() {
        // From Android R on, writing to the shared storage root needs the all-files access
        // permission. Without it a dialog sends the user to that settings page, and the poster is
        // not created on return in this method.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                createLongPoster();
            } else {
                DialogHelper.showCancelableDialog(getActivity(), "申请相关权限",
                        "当前应用缺少必要权限，请点击\"授权所有文件的管理权限\"，然后点击后退按钮，即可返回。", "同意", "取消", false, false, new DialogHelper.OnConfirmCancelListener() {
                            @Override
                            public void onConfirmListener() {
                                // The settings page opens for this package; the result code 16061
                                // is what comes back to onActivityResult.
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                startActivityForResult(intent, 16061);
                                DialogHelper.dismissDialog();
                            }

                            @Override
                            public void onCancel() {
                                ToastHelper2.showToast("当前应用缺少必要权限，请点击设置-权限-打开所需权限");
                            }
                        });

            }
        } else if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            // SDK_INT above LOLLIPOP_MR1 means API 23 up to the release before R, where storage is
            // a runtime permission. The poster is created only once the permission is granted.
            checkAndRequestPermissionsWithDialog(() -> createLongPoster(), "App生成图片UI需要申请使用系统存储权限，请同意授权。", "同意", "取消", UserStatusHelper.STORAGE_PERMISSIONS);
        } else {
            // Before API 23, permissions are granted at install, so the poster is created
            // directly.
            createLongPoster();
        }
    }

    /**
     * Requests the risk count for keyNo with type 2 and writes a sentence with two red spans.
     * Empty and failed answers leave the text as it was.
     */
    public void loadRiskCount() {
        HttpClientManager
                .getInstance()
                .create(ApiService.class)
                .getRiskCount(keyNo, 2)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Integer>() {
                    @Override
                    public void onDataCallback(Integer t) {
                        // A null count becomes 0. For example, a count of 3 makes characters 20 to
                        // 25 read "3条自身风险", the "和" then sits at index 26.
                        String result = "云鉴宝从 40+项风险维度识别出本企业有" + NumberUtil.orDefault(t, 0) + "条自身风险和关联企业的重要风险事件。";
                        SpannableString ss = new SpannableString(result);
                        // pos is the index of the single "和" in the sentence, so the second span
                        // ends before it. Characters 5 to 8 are "40+".
                        int pos = result.lastIndexOf("和");
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ED4033")), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The second span starts at index 16, at "本企业有", and runs through the
                        // count and "条自身风险". In the example with 3, that is 16 to 26.
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ED4033")), 16, pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvFxResult.setText(ss);
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String message) {

                    }
                });
    }

    /**
     * Sends a follow request of type "1" for this key and name. On success it posts a FollowsBean
     * with status 0, and this fragment's own subscriber then switches the button and stores the
     * id.
     */
    private void follow() {
        JsonObject body = new JsonObject();
        try {
            body.addProperty("bizId", keyNo);
            body.addProperty("followInfo", compName);
            body.addProperty("type", "1");
            collectService.follows(body)
                    .compose(RxTransformers.singleIoToMain())
                    .subscribe(new HttpObserver<FollowsBean>() {
                        @Override
                        public void onDataCallback(FollowsBean follows) {
                            if (follows != null) {
                                // Status 0 marks a follow in the event. Without it, onMessageEvent
                                // would treat the event as an unfollow.
                                follows.setStatus(0);
                                EventBus.getDefault().post(follows);
                                // The "enterpriseCollect" flag makes the explanatory dialog appear
                                // only on the first company follow ever. Later follows just show a
                                // toast.
                                boolean collect = LocalConfig.getBoolean("enterpriseCollect", false);
                                if (!collect) {
                                    LocalConfig.putBoolean("enterpriseCollect", true);
                                    if (collectMarkedDialog == null) {
                                        collectMarkedDialog = new CollectMarkedDialog(getContext(), 0);
                                        collectMarkedDialog.show();
                                    } else {
                                        collectMarkedDialog.show();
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
                        public void onError(Throwable e) {
                            super.onError(e);
                            showNetWorkError();
                        }

                        @Override
                        public void onFailure(Throwable e, String message) {
                            showNetWorkError();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the follow record followId. A true answer posts a FollowsBean with status 1, which
     * resets followId to 0 through onMessageEvent, and posts CollectCompany with the opening
     * position when that position is 0 or more.
     */
    private void cancelFollow() {
        collectService.deletefollows((int) followId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean t) {
                        // A false answer shows nothing and leaves the button as it is.
                        if (t) {
                            FollowsBean followsBean = new FollowsBean();
                            followsBean.setStatus(1);
                            followsBean.setBizId(keyNo);
                            followsBean.setFollowInfo(compName);
                            EventBus.getDefault().post(followsBean);
                            ToastHelper2.showToast("取消成功");
                            // collectPosition comes from the "postion" argument.
                            if (collectPosition >= 0) {
                                EventBus.getDefault().post(new CollectCompany(collectPosition));
                            }

                        }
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

                    @Override
                    public void onFailure(Throwable e, String message) {
                        ToastHelper2.showToast("取消失败");
                    }
                });
    }

    /**
     * Asks whether this key and name are followed with type "1". A non-null answer is the follow
     * id and switches the button to "已关注"; null switches it to "关注".
     */
    private void checkFollowState() {
        collectService.isfollows(keyNo, compName, "1")
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Long>() {
                    @Override
                    public void onDataCallback(Long followIdResult) {
                        // On null, followId keeps its previous value; only the button changes.
                        if (followIdResult != null) {
                            followId = followIdResult;
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_match_like), null, null);
                            tvLike.setText("已关注");
                            tvLike.setTextColor(Color.parseColor("#0265D9"));
                        } else {
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_match_unlike), null, null);
                            tvLike.setText("关注");
                            tvLike.setTextColor(Color.parseColor("#242A32"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String message) {

                    }
                });
    }


    /**
     * Every case of showEnterpriseInfoWithKey calls this before checking the data, so empty
     * answers count as well. Only the sixth call triggers the hand-off; later ones just raise the
     * count, and the count is never reset, so a reload does not repeat it.
     */
    private void onDimensionLoaded() {
        loadedCount++;
        // Hand the share info to the activity once the sixth dimension section has arrived
        if (loadedCount == 6) {
            DetailSuccessBean detailSuccessBean = new DetailSuccessBean(compName, iconUrl, keyNo, 0);
            ((EnterpriseDetailActivity) getActivity()).handleDetailSuccess(detailSuccessBean);
        }
    }

    /**
     * Asks the server to re-crawl this company, using the key, name, credit code and registration
     * number from the last non-A answer. The server later signals the end through the
     * PartnerCompReq event.
     */
    private void refreshCompanyData() {
        PartnerCompReq.RefreshCompDataDTO data =
                new PartnerCompReq.RefreshCompDataDTO(keyNo, compName, companyCreditCode, regNumber);
        HttpClientManager.getInstance().create(ApiService.class).
                refreshCompanyData(data)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        // Both a data answer and an empty answer mean the server accepted the
                        // request. The spinner keeps turning until the PartnerCompReq event
                        // arrives.
                        ToastHelper2.showToast("后台正在更新，完成后系统消息通知您");
                        updateTime.setText("更新中");
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("后台正在更新，完成后系统消息通知您");
                        updateTime.setText("更新中");
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // Only a failure stops the spinner here, and that re-enables the
                        // updateTime tap.
                        utIv.clearAnimation();
                    }
                });
    }

    /**
     * Renders the channel A tags. Level 2 tags are red and all others blue, and only the "曾用名" tag
     * reacts to taps.
     */
    private void showMgTags() {
        tagFlow.setAdapter(new TagAdapter<EnterpriseResponse.EciDetailMGBean.TagListBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, EnterpriseResponse.EciDetailMGBean.TagListBean o) {
                RTextView tv = (RTextView) LayoutInflater.from(getActivity()).inflate(R.layout.tag_flow_layout, tagFlow, false);
                tv.setText(o.getName());
                // Background colours use a 1A alpha prefix, a faint tint of the text colour.
                if (o.getLevel() == 2) {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1AED4033"));
                    tv.setTextColor(Color.parseColor("#ED4033"));
                } else {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A0265D9"));
                    tv.setTextColor(Color.parseColor("#1775FF"));
                }
                return tv;
            }
        });
        tagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the "曾用名" tag opens the former-names popup, and only when that list is
                // non-empty. Returning true consumes every tag tap.
                String key = tagList.get(position).getName();
                if ("曾用名".equals(key)) {
                    if (!StringUtils.isEmptyList(originalNames)) {
                        showOriginalNamesPopup(view);
                    }
                }
                return true;
            }
        });


    }

    /**
     * Renders the non-A tags. The first letter of the tag code picks the colours, and the tap
     * opens the tag's routing page or its description.
     */
    private void showTags() {

        tagFlow.setAdapter(new TagAdapter<EciBean.TagsEntitiesBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, EciBean.TagsEntitiesBean o) {
                RTextView tv = (RTextView) LayoutInflater.from(getActivity()).inflate(R.layout.tag_flow_layout, tagFlow, false);
                // "b" codes have their own cases: b_801 is orange, b_800 is green, and other "b"
                // codes are blue. b_801 and b_800 never get the arrow suffix, even when they have
                // a routing.
                if (o.getTagCode().startsWith("b")) {
                    switch (o.getTagCode()) {
                        case "b_801":
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1AFF6200"));
                            tv.setTextColor(Color.parseColor("#FF6200"));
                            tv.setText(o.getTagName());

                            break;
                        case "b_800":
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A00B729"));
                            tv.setTextColor(Color.parseColor("#00B729"));
                            tv.setText(o.getTagName());
                            break;
                        default:
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A0265D9"));
                            tv.setTextColor(Color.parseColor("#1775FF"));
                            // The " › " suffix marks a tag that reacts to taps, one with a routing
                            // or a description; it mirrors the click rules below.
                            if (StringUtils.isEmpty(o.getRouting()) && StringUtils.isEmpty(o.getDesc())) {
                                tv.setText(o.getTagName());
                            } else
                                tv.setText(o.getTagName() + " › ");
                    }

                } else if (o.getTagCode().startsWith("c")) {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1AED4033"));
                    tv.setTextColor(Color.parseColor("#ED4033"));
                    if (StringUtils.isEmpty(o.getRouting()) && StringUtils.isEmpty(o.getDesc())) {
                        tv.setText(o.getTagName());
                    } else
                        tv.setText(o.getTagName() + " › ");
                } else if (o.getTagCode().startsWith("a")) {
                    tv.setTextColor(Color.parseColor("#986EE7"));
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#F0EAFC"));
                    if (StringUtils.isEmpty(o.getRouting()) && StringUtils.isEmpty(o.getDesc())) {
                        tv.setText(o.getTagName());
                    } else
                        tv.setText(o.getTagName() + " › ");
                } else {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A0265D9"));
                    tv.setTextColor(Color.parseColor("#1775FF"));
                    if (StringUtils.isEmpty(o.getRouting()) && StringUtils.isEmpty(o.getDesc())) {
                        tv.setText(o.getTagName());
                    } else
                        tv.setText(o.getTagName() + " › ");
                }
                return tv;
            }
        });
        // A routing wins over a description. A tag with neither does nothing, though the tap is
        // still consumed.
        tagFlow.setOnTagClickListener((view, position, parent) -> {
            if (!StringUtils.isEmpty(tags.get(position).getRouting())) {
                openRouting(tags.get(position).getRouting());
            } else {
                if (!StringUtils.isEmpty(tags.get(position).getDesc())) {
                    DialogUtils.showTipDialog(getActivity(),
                            tags.get(position).getTagName(), tags.get(position).getDesc(),
                            "确定", "", true, false,
                            new EnterpriseDetailConfirmListener(this));
                }
            }
            return true;
        });


    }

    /**
     * Opens a web page whose hash path is the routing, with the company name, the representative's
     * label text, the key, the session id and the app version as query values.
     */
    private void openRouting(String routing) {
        String url = "https://m.app.example/wx-mobile/newMobile/#/" + routing
                + "?companyName=" + compName +
                "&personName=" + operName.getText().toString() +
                "&companyId=" + keyNo + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&version=" + AndroidUtils.getVersionName();
        CommonWebViewActivity.launchWithRightVisibility(getContext(), url, "", View.GONE);
    }

    /**
     * Undoes initView's EventBus registration and frees the poster bitmaps. The rotation is
     * cleared so no animation outlives the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(NewEnterpriseDetailFragment.this);
        // Each bitmap is nulled after recycle, so a second call skips it and nothing uses a
        // recycled bitmap through these fields.
        if (posterBitmap != null) {
            posterBitmap.recycle();
            posterBitmap = null;
        }
        if (bottomBitmap != null) {
            bottomBitmap.recycle();
            bottomBitmap = null;
        }
        if (utIv.getAnimation() != null) {
            utIv.clearAnimation();
        }

    }

    /**
     * Draws the whole scroll content into one bitmap, appends a 500-pixel-high share strip, saves
     * the result as PNG and opens LongBitmapShareActivity with the file path.
     */
    private void createLongPoster() {
        ProgressHelper.showLoading(getActivity());
        int h = 0;
        // The poster height is the sum of the children's laid-out heights. If that sum or the
        // width is 0, createBitmap throws and the error branch shows "图片生成失败".
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            h += nestedScrollView.getChildAt(i).getHeight();
            // RGB_565 has no alpha channel and a new bitmap starts black, so each child gets an
            // opaque background to keep transparent areas from turning black.
            nestedScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#F2F6F9"));
        }
        // A local copy is needed because the lambda below can only capture an effectively final
        // value.
        int finalH = h;
        // The bitmap work runs on the IO scheduler and the result is handled on the main thread.
        Observable.just(nestedScrollView)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(view -> {
                    // 创建对应大小的bitmap
                    posterBitmap = Bitmap.createBitmap(view.getWidth(), finalH,
                            Bitmap.Config.RGB_565);
                    // The canvas draws into posterBitmap, so view.draw fills the poster at full
                    // content height.
                    Canvas canvas = new Canvas(posterBitmap);
                    view.draw(canvas);
                    // The file name includes the current milliseconds, so each poster gets a new
                    // file.
                    posterPath = Environment.getExternalStorageDirectory().getPath()
                            + "/appfiles/longPoster"
                            + System.currentTimeMillis() + ".png";
                    // The share strip is inflated without a parent and rendered at the poster's
                    // width and 500 pixels high.
                    bottomBitmap = BitmapUtils.viewToBitmap(LayoutInflater.from(getActivity()).
                            inflate(R.layout.layout_share_bottom, null, false), view.getWidth(), 500);
                    // The merged bitmap is what gets saved. posterBitmap and bottomBitmap stay in
                    // their fields until onDestroyView recycles them.
                    ImageUtils.saveBitmap(BitmapUtils.mergeBitmaps(posterBitmap, bottomBitmap),
                            posterPath, Bitmap.CompressFormat.PNG);
                    return canvas;
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(canvas -> {
                    ProgressHelper.dismissProgressHud();
                    Intent intent = new Intent(getActivity(), LongBitmapShareActivity.class);
                    intent.putExtra("picname", posterPath);
                    startActivity(intent);
                }, throwable -> {
                    ProgressHelper.dismissLoadingHud();
                    Logger2.error(throwable.getMessage());
                    ToastHelper2.showToast("图片生成失败");
                });
    }

    /**
     * When permissions are refused, offers a jump to this app's system settings page; cancel just
     * closes the dialog.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    getActivity().startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    @Override
    public EnterpriseContract.EnterprisePresenter createPresenter() {
        return new EnterprisePresenter(getActivity(), this);
    }

    /**
     * Fills the header from the main company answer. It then sends the follow-up requests for the
     * dimensions, and in the non-A path for the group, the risk info and the display sections. It
     * always ends with the long-press copy and a follow-state check.
     */
    @Override
    public void showEnterpriseInfo(EnterpriseResponse elevator) {
        // Shown first, so the bottom bar appears even when the answer is empty.
        rl_bottom.setVisibility(View.VISIBLE);
        // Channel A reads EciDetailMG; the else branch reads CompanyConciseVO.
        if ("A".equals(AppConfig.channelCode)) {
            // Without EciDetailMG, placeholders fill the header: the argument name, "暂无" for the
            // phone, "-" elsewhere and today's date as update time.
            if (elevator == null || elevator.getEciDetailMG() == null) {
                logo.setImageResource(R.drawable.icon_company_default);
                companyName.setText(compName);
                tel.setText("暂无");
                operName.setText("-");
                money.setText("-");
                setupDate.setText(("-"));
                // With no data, today's date stands in as the update time.
                updateTime.setText("更新于" + DateUtils.currentDateString());
                ll_gudong_gaoguan.setVisibility(View.GONE);
                showCreditCodeAndScale("", "");
            } else {
                try {
                    if (!TextUtils.isEmpty(elevator.getEciDetailMG().getImageUrl())) {
                        ImageLoader2.loadImage(logo.getContext(), elevator.getEciDetailMG().getImageUrl(), logo, R.drawable.icon_company_default);
                        iconUrl = elevator.getEciDetailMG().getImageUrl();
                    } else {
                        logo.setImageResource(R.drawable.icon_company_default);
                    }

                    // The server's name replaces compName unless it is empty. Later requests and
                    // the monitor event use the new name.
                    compName = TextUtils.isEmpty(elevator.getEciDetailMG().getName()) ? compName : elevator.getEciDetailMG().getName();
                    companyName.setText(compName);
                    // keyNo is replaced even when the server value is empty or null, and the eight
                    // dimension requests below use that value.
                    keyNo = elevator.getEciDetailMG().getKeyNo();
                    // Missing contact info and an empty number both show "暂无", which callTel
                    // treats as no number.
                    if (elevator.getEciDetailMG().getContactInfo() == null) {
                        tel.setText("暂无");
                        seeMoreTel.setText("");
                    } else if (TextUtils.isEmpty(elevator.getEciDetailMG().getContactInfo().getPhoneNumber())) {
                        tel.setText("暂无");
                        seeMoreTel.setText("");
                    } else {
                        phoneNumber = elevator.getEciDetailMG().getContactInfo().getPhoneNumber();
                        // Several numbers come as one semicolon-separated string. For example,
                        // "a;b;c" shows "a", sets seeMoreTel to "更多号码 (3)" and fills tellInfoList
                        // with three entries.
                        if (phoneNumber.indexOf(";") != -1) {
                            try {
                                // split drops trailing empty parts, so "a;" gives one number and
                                // the label "更多号码 (1)".
                                String[] tellinfo = phoneNumber.split(";");
                                tel.setText(phoneNumber.substring(0, phoneNumber.indexOf(";")));
                                seeMoreTel.setText("更多号码 (" + tellinfo.length + ")");
                                tellInfoList = new ArrayList<>();
                                for (String number : tellinfo) {
                                    EciBean.TellInfoBean tellInfoBean = new EciBean.TellInfoBean();
                                    tellInfoBean.setTel(number);
                                    tellInfoList.add(tellInfoBean);
                                }
                            } catch (Exception e) {
                                tel.setText(phoneNumber);
                                seeMoreTel.setText("");
                            }
                        } else {
                            tel.setText(phoneNumber);
                            seeMoreTel.setText("");
                        }
                    }
                    operName.setText(TextUtils.isEmpty(elevator.getEciDetailMG().getOperName()) ? "-" : elevator.getEciDetailMG().getOperName());
                    money.setText(TextUtils.isEmpty(elevator.getEciDetailMG().getRegistCapi()) ? "-" : elevator.getEciDetailMG().getRegistCapi());
                    // Both lists are replaced by the server's lists, and showMgTags rebuilds the
                    // tag view from tagList.
                    tagList = elevator.getEciDetailMG().getTagList();
                    originalNames = elevator.getEciDetailMG().getOriginalName();
                    showMgTags();


                    // Channel A lists partners and employees directly; the counts are the list
                    // sizes.
                    if (StringUtils.isEmptyList(elevator.getEciDetailMG().getPartners())) {
                        ll_gudong.setVisibility(View.GONE);
                    } else {
                        ll_gudong.setVisibility(View.VISIBLE);
                        partnersAdapter.clear();
                        partnersAdapter.addAll(elevator.getEciDetailMG().getPartners());
                        // The count equals the rows shown here, unlike the non-A path, which shows
                        // the server's total.
                        gudongCount.setText("" + elevator.getEciDetailMG().getPartners().size());
                    }
                    if (StringUtils.isEmptyList(elevator.getEciDetailMG().getEmployees())) {
                        ll_gaoguan.setVisibility(View.GONE);
                    } else {
                        ll_gaoguan.setVisibility(View.VISIBLE);
                        employeesAdapter.clear();
                        employeesAdapter.addAll(elevator.getEciDetailMG().getEmployees());
                        peopleCount.setText("" + elevator.getEciDetailMG().getEmployees().size());
                    }
                    // The wrapper hides only when both lists are empty.
                    if (StringUtils.isEmptyList(elevator.getEciDetailMG().getPartners()) && StringUtils.isEmptyList(elevator.getEciDetailMG().getEmployees())) {
                        ll_gudong_gaoguan.setVisibility(View.GONE);
                    } else {
                        ll_gudong_gaoguan.setVisibility(View.VISIBLE);
                    }
                    // A monitored company posts status 0. This fragment's own subscriber turns
                    // that into "已监控" and then posts AddCompanyBean2.
                    EventBus.getDefault().post(new AddCompanyBean(elevator.getMonitor() ? 0 : 1, compName));
                    // Update time and setup date fall back to hidden and "-" when empty.
                    if (!TextUtils.isEmpty(elevator.getEciDetailMG().getUpdatedDate())) {
                        updateTime.setVisibility(View.VISIBLE);
                        updateTime.setText("更新于" + elevator.getEciDetailMG().getUpdatedDate());

                    } else {
                        updateTime.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(elevator.getEciDetailMG().getStartDate())) {
                        setupDate.setText((elevator.getEciDetailMG().getStartDate()));
                    } else {
                        setupDate.setText("-");
                    }
                    // In channel A the credit code and scale come from the concise record, not
                    // from EciDetailMG.
                    showCreditCodeAndScale(elevator.getCompanyConciseVO().getCreditCode(), elevator.getCompanyConciseVO().getScale());
                } catch (Exception e) {
                    // Any exception stops the remaining fills at the point it occurs. Only the
                    // setup date is set again, unformatted, when EciDetailMG exists.
                    e.printStackTrace();
                    if (elevator.getEciDetailMG() != null)
                        setupDate.setText((elevator.getEciDetailMG().getStartDate()));
                }
            }
            // The loading indicator is shown again. The eight dimension types "1" to "8" are
            // requested with the name and key as replaced above; each answer arrives by type and
            // counts toward onDimensionLoaded.
            ProgressHelper.showLoading(getActivity());
            presenter.queryEnterpriseBranch(compName, "1", keyNo);
            presenter.queryEnterpriseBranch(compName, "2", keyNo);
            presenter.queryEnterpriseBranch(compName, "3", keyNo);
            presenter.queryEnterpriseBranch(compName, "4", keyNo);
            presenter.queryEnterpriseBranch(compName, "5", keyNo);
            presenter.queryEnterpriseBranch(compName, "6", keyNo);
            presenter.queryEnterpriseBranch(compName, "7", keyNo);
            presenter.queryEnterpriseBranch(compName, "8", keyNo);
        } else {
            // Non-A path: conciseVO is null when either the response or its concise record is
            // missing, and then the placeholder branch runs.
            EnterpriseResponse.CompanyConciseVOBean conciseVO = elevator != null ? elevator.getCompanyConciseVO() : null;
            if (elevator != null && conciseVO != null) {
                try {
                    // The logo address is built from the record's key.
                    iconUrl = "https://oss.app.example/bigdata/companyLogo/" + conciseVO.getKeyNo() + ".jpg";
                    ImageLoader2.loadImage(logo.getContext(), iconUrl, logo, R.drawable.icon_company_default);
                    compName = TextUtils.isEmpty(conciseVO.getName()) ? compName : conciseVO.getName();
                    companyName.setText(compName);
                    // These fields feed later taps: regStatus drives the banner and
                    // ZhaiWuFenXiAcy, the credit code and registration number go to
                    // refreshCompanyData, and crawledTime gates the updateTime tap.
                    regStatus = conciseVO.getRegStatusStd();
                    keyNo = conciseVO.getKeyNo();
                    companyCreditCode = conciseVO.getCreditCode();
                    regNumber = conciseVO.getRegNumber();
                    crawledTime = conciseVO.getCrawledTime();
                    // Only company type "1" shows the ll_lz_jy row. The same type is passed with
                    // each display-section request below.
                    if ("1".equals(conciseVO.getCompanyType())) {
                        ll_lz_jy.setVisibility(View.VISIBLE);
                    } else {
                        ll_lz_jy.setVisibility(View.GONE);
                    }
                    // Called here so the group request uses the key just read from the record.
                    loadPartnerGroupInfo();

                    // A preview prefixed with "简介：" goes in companyDesc, and the full text is kept
                    // for the moreDesc dialog.
                    if (StringUtils.isEmpty(conciseVO.getDescription())) {
                        companyDesc.setVisibility(View.GONE);
                        moreDesc.setVisibility(View.GONE);
                    } else {
                        description = conciseVO.getDescription();
                        companyDesc.setText("简介：" + conciseVO.getDescription());
                        companyDesc.setVisibility(View.VISIBLE);
                        moreDesc.setVisibility(View.VISIBLE);
                    }

                    // An empty value shows "-"; otherwise the suffix "人" or "年" is added.
                    tv_canbao_count.setText(StringUtils.isEmpty(conciseVO.getSocialSecurityStaffNum()) ? "-" : conciseVO.getSocialSecurityStaffNum() + "人");
                    tv_canbao_year.setText(StringUtils.isEmpty(conciseVO.getSocialSecurityYear()) ? "-" : conciseVO.getSocialSecurityYear() + "年");


                    // Only the statuses "注销" and "吊销" show the banner, with the date reduced to
                    // yyyy-MM-dd when one is given.
                    if ("注销".equals(regStatus)) {
                        ll_zxdx.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(conciseVO.getCancelDate())) {
                            zxdxTv.setText("该企业已被注销 ›");
                        } else {
                            // reformatDate is the lenient helper here, while the dialog below uses
                            // tipDialogDate with its strict parse.
                            String cd = DateUtils.reformatDate(conciseVO.getCancelDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                            zxdxTv.setText("已于" + cd + "被注销 ›");
                        }
                    } else if ("吊销".equals(regStatus)) {
                        ll_zxdx.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(conciseVO.getRevokeDate())) {
                            zxdxTv.setText("该企业已被吊销 ›");
                        } else {
                            zxdxTv.setText("已于" + DateUtils.reformatDate(conciseVO.getRevokeDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + "被吊销 ›");
                        }
                    } else {
                        ll_zxdx.setVisibility(View.GONE);
                    }
                    showCreditCodeAndScale(conciseVO.getCreditCode(), conciseVO.getScale());
                    // The listener captures conciseVO, so the dialog shows the date and reason of
                    // the record that set the banner, even after later answers.
                    ll_zxdx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The choice follows the banner text, so both texts set above must
                            // keep "注销" or "吊销".
                            if (zxdxTv.getText().toString().contains("注销")) {
                                DialogUtils.showTipDialog(getActivity(), "注销",
                                        "注销一般指企业自行通过法定流程申请注销营业执照以终止公司法人资格。\n注销日期：" + tipDialogDate(conciseVO.getCancelDate()) + "\n注销原因：" + com.minevan.base.util.StringUtils.orDefault(conciseVO.getCancelReason(), "-"),
                                        "关闭", "", true, false, new DialogUtils.ConfirmListener() {
                                            @Override
                                            public void onConfirmListener() {
                                                DialogUtils.dismissTipDialog();
                                            }
                                        });
                            } else {
                                DialogUtils.showTipDialog(getActivity(), "吊销",
                                        "吊销一般指工商局对违法企业作出的行政处罚。企业被吊销执照后，应当依法进行清算，清算结束并办理工商注销登记。\n吊销日期：" + tipDialogDate(conciseVO.getRevokeDate()) + "\n吊销原因：" + com.minevan.base.util.StringUtils.orDefault(conciseVO.getRevokeReason(), "-"),
                                        "关闭", "", true, false, new DialogUtils.ConfirmListener() {
                                            @Override
                                            public void onConfirmListener() {
                                                DialogUtils.dismissTipDialog();
                                            }
                                        });
                            }
                        }
                    });


                    // The risk request needs a name and is skipped when compName is empty.
                    if (!TextUtils.isEmpty(compName))
                        presenter.getEnterpriseRiskInfo(2, compName);

                    // The first number goes in tel. seeMoreTel reads "更多" only when there are two
                    // or more numbers, and the whole list is kept for the dialog.
                    if (StringUtils.isEmptyList(conciseVO.getTellInfo())) {
                        tel.setText("暂无");
                        seeMoreTel.setText("");
                    } else {
                        if (conciseVO.getTellInfo().size() > 1) {
                            tel.setText(conciseVO.getTellInfo().get(0).getTel());
                            seeMoreTel.setText("更多");
                        } else {
                            tel.setText(conciseVO.getTellInfo().get(0).getTel());
                            seeMoreTel.setText("");
                        }
                        tellInfoList = conciseVO.getTellInfo();
                    }

                    // This overwrites the label initView chose from the company name; "法定代表人" is
                    // used when the record gives none.
                    opDesc.setText(com.minevan.base.util.StringUtils.orDefault(conciseVO.getLegalAppellation(), "法定代表人"));

                    // The first entity whose deleted flag is "0" counts as the current
                    // representative. When none has that flag, or the list is empty, the name
                    // shows "-" and no tap handler is set.
                    List<EnterpriseResponse.CompanyConciseVOBean.LegalEntityVOList> legalEntityVOList = conciseVO.getLegalEntityVOList();
                    if (!StringUtils.isEmptyList(legalEntityVOList)) {
                        EnterpriseResponse.CompanyConciseVOBean.LegalEntityVOList legalPersonVO = null;
                        // The loop stops at the first match, so list order decides among several
                        // current entries.
                        for (EnterpriseResponse.CompanyConciseVOBean.LegalEntityVOList entityVOList : legalEntityVOList) {
                            if ("0".equals(entityVOList.getDeleted())) {
                                legalPersonVO = entityVOList;
                                break;
                            }
                        }
                        // operId is set only inside this branch, so it keeps its earlier value
                        // when no current entity is found.
                        if (StringUtils.isNull(legalPersonVO)) {
                            operName.setText("-");
                        } else {
                            operName.setText(legalPersonVO.getName());

                            // The listener below reads operId at tap time, but captures the entity
                            // as legalPerson for its type and name.
                            operId = legalPersonVO.getId();
                            final EnterpriseResponse.CompanyConciseVOBean.LegalEntityVOList legalPerson = legalPersonVO;
                            // Type "4" shows a warning instead of navigating. Otherwise the id
                            // length routes to a company page (32) or a person page (33), and any
                            // other length does nothing.
                            operName.setOnClickListener(v -> {
                                // The guard sits here because this handler is outside
                                // onViewClicked and its throttle; a tap that isSlowClick rejects
                                // is dropped.
                                if (!ClickThrottle.isSlowClick()) return;
                                // Type "4" only shows the reminder dialog and never navigates.
                                if (!StringUtils.isEmpty(legalPerson.getType()) && "4".equals(legalPerson.getType())) {
                                    new MessageTipDialog(getContext(), "提醒", "原法定代表人可能存在违法行为、不履行职责、损害公司利益等行为", "确定").show();
                                } else {
                                    if (!StringUtils.isEmpty(operId)) {
                                        // A 32-character id opens a company page with the id as
                                        // its key.
                                        if (operId.length() == 32) {

                                            Bundle bundle = new Bundle();
                                            bundle.putString("compName", compName);
                                            bundle.putString("keyNo", operId);
                                            startTargetActivityWithExtras(EnterpriseDetailActivity.class, bundle);
                                        } else if (operId.length() == 33) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("compName", compName);
                                            bundle.putString("operName", legalPerson.getName());
                                            bundle.putString("humanId", operId);
                                            bundle.putString("title", "详情");
                                            startTargetActivityWithExtras(LegalPersonDetailActivity.class, bundle);
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        operName.setText("-");
                    }
                    // Registered capital shows "-" when empty.
                    money.setText(TextUtils.isEmpty(conciseVO.getRegCapital()) ? "-" : conciseVO.getRegCapital());

                    // The list is cleared first so a reload does not append duplicates. For
                    // example, "a;b" adds two names, a name without ";" adds one, and an empty
                    // value leaves the list empty.
                    originalNames.clear();
                    tags = conciseVO.getTags();
                    String historyNames = conciseVO.getHistoryNames();
                    // This if has no braces; the inner if-else below is its only statement.
                    if (!StringUtils.isEmpty(historyNames))
                        if (historyNames.indexOf(";") != -1) {
                            try {
                                String[] nameArray = historyNames.split(";");
                                for (int i = 0; i < nameArray.length; i++) {
                                    originalNames.add(new EnterpriseResponse.EciDetailMGBean.OriginalNameBean(nameArray[i]));
                                }
                            } catch (Exception e1) {
                                Logger2.error("数据解析出错~");
                            }
                        } else {
                            originalNames.add(new EnterpriseResponse.EciDetailMGBean.OriginalNameBean(historyNames));
                        }

                    // showTags rebuilds the tag view from tags, replaced just above.
                    showTags();

                    // A missing holder object and an empty list both hide the section.
                    if (StringUtils.isNull(conciseVO.getCompanyHolders()) || StringUtils.isEmptyList(conciseVO.getCompanyHolders().getDataList())) {
                        ll_gudong.setVisibility(View.GONE);
                    } else {
                        ll_gudong.setVisibility(View.VISIBLE);
                        holdersAdapter.clear();
                        // Each row gets the received count, the server total, the company name and
                        // the representative name before it is added. For example, 10 rows out of
                        // 25 give every row currentNum 10 and totalNum 25, and the count label
                        // shows 25.
                        for (EnterpriseResponse.CompanyConciseVOBean.CompanyHoldersBean.DataListBean dlb : conciseVO.getCompanyHolders().getDataList()) {
                            dlb.setCurrentNum(conciseVO.getCompanyHolders().getDataList().size());
                            dlb.setTotalNum(conciseVO.getCompanyHolders().getTotalNum());
                            dlb.setCompanyName(compName);
                            // The representative name was set above, so this loop must stay after
                            // that block, or rows would get a stale name.
                            dlb.setOperName(operName.getText().toString());
                        }
                        holdersAdapter.addAll(conciseVO.getCompanyHolders().getDataList());
                        // The label shows the server total, not the number of rows listed.
                        gudongCount.setText("" + conciseVO.getCompanyHolders().getTotalNum());
                    }
                    if (StringUtils.isNull(conciseVO.getCompanyStaffs()) || StringUtils.isEmptyList(conciseVO.getCompanyStaffs().getDataList())) {
                        ll_gaoguan.setVisibility(View.GONE);
                    } else {
                        ll_gaoguan.setVisibility(View.VISIBLE);
                        staffsAdapter.clear();
                        for (EnterpriseResponse.CompanyConciseVOBean.CompanyStaffsBean.DataListBeanX dlb : conciseVO.getCompanyStaffs().getDataList()) {
                            dlb.setCurrentNum(conciseVO.getCompanyStaffs().getDataList().size());
                            dlb.setTotalNum(conciseVO.getCompanyStaffs().getTotalNum());
                            dlb.setCompanyName(compName);
                            dlb.setOperName(operName.getText().toString());
                        }
                        staffsAdapter.addAll(conciseVO.getCompanyStaffs().getDataList());
                        peopleCount.setText("" + conciseVO.getCompanyStaffs().getTotalNum());
                    }
                    if ((StringUtils.isNull(conciseVO.getCompanyHolders()) || StringUtils.isEmptyList(conciseVO.getCompanyHolders().getDataList()))
                            && (StringUtils.isNull(conciseVO.getCompanyStaffs()) || StringUtils.isEmptyList(conciseVO.getCompanyStaffs().getDataList()))) {
                        ll_gudong_gaoguan.setVisibility(View.GONE);
                    } else {
                        ll_gudong_gaoguan.setVisibility(View.VISIBLE);
                    }
                    // Same monitor event as in channel A: status 0 when the company is monitored.
                    EventBus.getDefault().post(new AddCompanyBean(elevator.getMonitor() ? 0 : 1, compName));
                    // The update time is shown with only the date part, prefixed with "更新时间：".
                    if (!TextUtils.isEmpty(conciseVO.getCrawledTime())) {
                        updateTime.setText("更新时间：" + DateUtils.reformatDate(conciseVO.getCrawledTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                        updateTime.setVisibility(View.VISIBLE);
                    } else {
                        updateTime.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(conciseVO.getStartDate())) {
                        setupDate.setText((DateUtils.reformatDate(conciseVO.getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
                    } else {
                        setupDate.setText("-");
                    }

                } catch (Exception e) {
                    // On any exception, the update time and setup date are set again from the raw
                    // strings. The remaining fills are skipped.
                    Logger2.error(e.getMessage());
                    if (conciseVO != null) {
                        updateTime.setText("更新时间：" + conciseVO.getCrawledTime());
                        setupDate.setText((conciseVO.getStartDate()));
                    }
                }
                // This loop sits outside the try, so the display-section requests go out even when
                // filling the header threw partway.
                if (!StringUtils.isEmptyList(conciseVO.getDisplayEnums())) {
                    for (int displayEnum : conciseVO.getDisplayEnums()) {
                        presenter.queryEnterpriseShareholder(compName, "" + displayEnum, keyNo, conciseVO.getCompanyType());
                    }
                }
            } else {
                // Placeholder header for an empty answer; today's date stands in as the update
                // time.
                logo.setImageResource(R.drawable.icon_company_default);
                companyName.setText(compName);
                tel.setText("暂无");
                operName.setText("-");
                money.setText("-");
                setupDate.setText(("-"));
                updateTime.setText("更新时间：" + DateUtils.currentDateString());
                ll_gudong_gaoguan.setVisibility(View.GONE);
                showCreditCodeAndScale("", "");
            }


        }
        // Long-press copies the displayed company name, and the toast appears only when the copy
        // succeeds.
        companyName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (AndroidUtils.copyToClipboard(getContext(), companyName.getText().toString())) {
                    ToastHelper2.showToast("公司名称已复制到剪贴板");
                }
                return true;
            }

        });
        // Runs on every answer, including reloads from events, so the follow button follows the
        // latest key and name.
        checkFollowState();
    }

    /**
     * The date for the 注销 and 吊销 dialogs, as "yyyy-MM-dd"; an empty date, or one that fails to
     * parse, is shown as "-".
     */
    private static String tipDialogDate(String date) {
        try {
            return com.minevan.base.util.StringUtils.orDefault(DateUtils.reformatDateStrict(date,
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"), "-");
        } catch (ParseException e) {
            return "-";
        }
    }

    /**
     * Shows the credit code and the scale with matching icons, and wires the copy and explanation
     * taps.
     */
    private void showCreditCodeAndScale(String creditCode, String scale) {
        if (StringUtils.isEmpty(creditCode)) {
            TextViewHelper.clearDrawables(tv_credit_code);
            tv_credit_code.setText("-");
        } else {
            TextViewHelper.setLeftDrawable(tv_credit_code, R.drawable.icon_comp_credit_code);
            tv_credit_code.setText(creditCode);
            // The copy listener is set only for a non-empty code.
            tv_credit_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.copyToClipboard(getContext(), tv_credit_code.getText().toString()))
                        ToastHelper2.showToast("复制成功");
                }
            });
        }
        // Builds the label "规模  ：" with an icon over the two spaces.
        IconSpan iconSpan = new IconSpan(getContext(), R.drawable.icon_comp_scale);
        SpannableString spannableString = new SpannableString("规模  ：");
        // Indexes 2 and 3 are the two spaces, so span 2 to 4 replaces exactly them and leaves "规模"
        // and "：" as text.
        spannableString.setSpan(iconSpan, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_scale.setText(spannableString);
        // Only the four values "微型", "小型", "中型" and "大型" get an icon. Any other value, including
        // null, shows "-" without an icon.
        int drawableId = -1;
        if ("微型".equals(scale)) {
            drawableId = R.drawable.icon_comp_scale_xs;
        } else if ("小型".equals(scale)) {
            drawableId = R.drawable.icon_comp_scale_s;
        } else if ("中型".equals(scale)) {
            drawableId = R.drawable.icon_comp_scale_m;
        } else if ("大型".equals(scale)) {
            drawableId = R.drawable.icon_comp_scale_l;
        }
        if (drawableId != -1) {
            tv_scale_value.setText(scale);
            TextViewHelper.setRightDrawable(tv_scale_value, drawableId);
        } else {
            TextViewHelper.clearDrawables(tv_scale_value);
            tv_scale_value.setText("-");
        }
        // A tap shows the comp_scale string in a dialog with one part highlighted.
        tv_scale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String desc = getContext().getString(R.string.comp_scale);
                SpannableString ss = new SpannableString(desc);
                // The grey bold span covers characters 44 to 68 of that string resource, so the
                // text must be at least 68 characters long, or setSpan throws.
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#64696E")), 44, 68,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 44, 68,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                new MessageTipDialog(getContext(), "企业规模", ss, "确定").show();
            }
        });
    }

    /**
     * Routes a dimension answer to its section by type. A null answer is ignored and does not
     * count toward onDimensionLoaded.
     */
    @Override
    public void showEnterpriseInfoWithKey(EnterpriseResponse enterpriseResponses, String type) {
        if (enterpriseResponses != null) {
            // Types are fixed strings: "1" basic, "2" risk, "3" law, "4" business, "5" knowledge,
            // "6" history, "7" architecture, "8" financing. An unknown type does nothing.
            switch (type) {
                case "1":
                    // The counter rises before the data check, so an empty section still counts
                    // toward the sixth answer.
                    onDimensionLoaded();
                    if (enterpriseResponses.getEciDimensionCountVO() != null && !StringUtils.isEmptyList(enterpriseResponses.getEciDimensionCountVO().getItems())) {
                        basicAdapter.clear();
                        basicAdapter.add(enterpriseResponses.getEciDimensionCountVO());
                        basicRecycler.setVisibility(View.VISIBLE);
                    } else {
                        basicRecycler.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    onDimensionLoaded();
                    if (enterpriseResponses.getEciDimensionCountVO() != null && !StringUtils.isEmptyList(enterpriseResponses.getEciDimensionCountVO().getItems())) {
                        riskAdapter.clear();
                        riskAdapter.add(enterpriseResponses.getEciDimensionCountVO());
                        riskRecycler.setVisibility(View.VISIBLE);
                    } else {
                        riskRecycler.setVisibility(View.GONE);
                    }
                    break;
                case "3":
                    onDimensionLoaded();
                    if (enterpriseResponses.getEciDimensionCountVO() != null && !StringUtils.isEmptyList(enterpriseResponses.getEciDimensionCountVO().getItems())) {
                        lawAdapter.clear();
                        lawAdapter.add(enterpriseResponses.getEciDimensionCountVO());
                        lawRecycler.setVisibility(View.VISIBLE);
                    } else {
                        lawRecycler.setVisibility(View.GONE);
                    }
                    break;
                // Type "4" fills the business section and type "6" the history section; the order
                // differs from the field order above.
                case "4":
                    onDimensionLoaded();
                    if (enterpriseResponses.getEciDimensionCountVO() != null && !StringUtils.isEmptyList(enterpriseResponses.getEciDimensionCountVO().getItems())) {
                        businessAdapter.clear();
                        businessAdapter.add(enterpriseResponses.getEciDimensionCountVO());
                        businessRecycler.setVisibility(View.VISIBLE);
                    } else {
                        businessRecycler.setVisibility(View.GONE);
                    }
                    break;
                case "5":
                    onDimensionLoaded();
                    if (enterpriseResponses.getEciDimensionCountVO() != null && !StringUtils.isEmptyList(enterpriseResponses.getEciDimensionCountVO().getItems())) {
                        knowledgeAdapter.clear();
                        knowledgeAdapter.add(enterpriseResponses.getEciDimensionCountVO());
                        knowledgeRecycler.setVisibility(View.VISIBLE);
                    } else {
                        knowledgeRecycler.setVisibility(View.GONE);
                    }
                    break;
                // History is type "6", even though its recycler is set up fourth.
                case "6":
                    onDimensionLoaded();
                    if (enterpriseResponses.getEciDimensionCountVO() != null && !StringUtils.isEmptyList(enterpriseResponses.getEciDimensionCountVO().getItems())) {
                        hisInfoAdapter.clear();
                        hisInfoAdapter.add(enterpriseResponses.getEciDimensionCountVO());
                        hisInfoRecycler.setVisibility(View.VISIBLE);
                    } else {
                        hisInfoRecycler.setVisibility(View.GONE);
                    }
                    break;
                case "7":
                    onDimensionLoaded();
                    if (enterpriseResponses.getEciDimensionCountVO() != null && !StringUtils.isEmptyList(enterpriseResponses.getEciDimensionCountVO().getItems())) {
                        architectureAdapter.clear();
                        architectureAdapter.add(enterpriseResponses.getEciDimensionCountVO());
                        architectureRecycler.setVisibility(View.VISIBLE);
                    } else {
                        architectureRecycler.setVisibility(View.GONE);
                    }
                    break;
                case "8":
                    onDimensionLoaded();
                    if (enterpriseResponses.getEciDimensionCountVO() != null && !StringUtils.isEmptyList(enterpriseResponses.getEciDimensionCountVO().getItems())) {
                        financingAdapter.clear();
                        financingAdapter.add(enterpriseResponses.getEciDimensionCountVO());
                        financingRecycler.setVisibility(View.VISIBLE);
                    } else {
                        financingRecycler.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Parses the court JSON and builds one card per court level that has entries. Empty or null
     * input hides the section.
     */
    @Override
    public void showEnterpriseMessage(String json) {
        if (!TextUtils.isEmpty(json)) {
            // Gson maps the string onto CourtResponse through a TypeToken.
            CourtResponse courtResponse = JsonUtils.getGson().fromJson(json, new TypeToken<CourtResponse>() {
            }.getType());
            if (courtResponse != null) {
                // Groups are added from the lowest court level to the highest. Their header
                // strings must match the click switch in initAdvantageRecycler.
                ArrayList<ExpandableCourtGroupBean> groups = new ArrayList<>();
                if (!StringUtils.isEmptyList(courtResponse.getJicengList())) {
                    groups.add(new ExpandableCourtGroupBean("基层人民法院", "", courtResponse.getJicengList(), true));
                }
                if (!StringUtils.isEmptyList(courtResponse.getZhongjiList())) {
                    groups.add(new ExpandableCourtGroupBean("中级人民法院", "", courtResponse.getZhongjiList(), true));
                }
                if (!StringUtils.isEmptyList(courtResponse.getGaojiList())) {
                    groups.add(new ExpandableCourtGroupBean("高级人民法院", "", courtResponse.getGaojiList(), true));
                }
                if (!StringUtils.isEmptyList(courtResponse.getZuigaoList())) {
                    groups.add(new ExpandableCourtGroupBean("最高人民法院", "", courtResponse.getZuigaoList(), true));
                }
                // When no level has entries, the section is hidden and the previous cards stay in
                // the adapter.
                if (StringUtils.isEmptyList(groups)) {
                    ll_qiye_sifayoushi.setVisibility(View.GONE);
                } else {
                    advantageAdapter.clear();
                    advantageAdapter.addAll(groups);
                    ll_qiye_sifayoushi.setVisibility(View.VISIBLE);
                }
            } else {
                ll_qiye_sifayoushi.setVisibility(View.GONE);
            }
        } else {
            ll_qiye_sifayoushi.setVisibility(View.GONE);
        }
    }


    @Override
    public void showEnterpriseResult(Object enterpriseResponses) {

    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean diagnoseList) {
    }

    /**
     * Keeps the follow button in step with follows made anywhere. Only events whose name and key
     * both match this company apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowsBean followsBean) {
        // bizId is compared as text, so a numeric id on the event still matches the string key.
        if (!TextUtils.isEmpty(compName) && compName.equals(followsBean.getFollowInfo())
                && keyNo.equals("" + followsBean.getBizId())) {
            tvLike.setText(followsBean.getStatus() == 0 ? "已关注" : "关注");
            if (followsBean.getStatus() == 0) {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_match_like), null, null);
                tvLike.setTextColor(Color.parseColor("#0265D9"));
                // Status 0 stores the event's id, so a later tap can cancel. Any other status
                // resets followId to 0.
                followId = followsBean.getId();
            } else {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_match_unlike), null, null);
                tvLike.setTextColor(Color.parseColor("#242A32"));
                followId = 0;
            }
        }
    }


    /**
     * Stores the risk count from the presenter.
     */
    @Override
    public void showDiagnoseDetail(Long riskCount) {
        this.riskCount = riskCount;
    }

    @Override
    public void showRiskResponses(ArrayList<RiskReponse> riskResponses) {

    }

    /**
     * Handles a tap on a dimension row by its code. Codes without their own case open their
     * routing as a web page through openRouting.
     */
    @Override
    public void onItemSelected(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean item) {
        // The lawyer list receives this company's key as "companyId".
        if ("lawyer_team".equals(item.getCode())) {
            Bundle bundle = new Bundle();
            bundle.putString("companyId", keyNo);
            startTargetActivityWithExtras(LawyerListActivity.class, bundle);
        } else if ("need_spend_money".equals(item.getCode())) {
            Intent intent = new Intent(getContext(), BuyVipDialogAcy.class);
            intent.putExtra("titleStr", "购买VIP，查看历史信息");
            getContext().startActivity(intent);
            AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "查看历史信息", "VIP_function");

        } else if ("legal_representative".equals(item.getCode())) {
            Bundle bundle = new Bundle();
            // A value longer than five characters that contains "公司" counts as a company. For
            // example, an eight-character name ending in "有限公司" opens a company page by name,
            // while a two-character personal name opens the person page for this company's
            // representative.
            if (item.getValue().length() > 5 && item.getValue().contains("公司")) {
                bundle.putString("compName", item.getValue());
                bundle.putString("keyNo", "");
                startTargetActivityWithExtras(EnterpriseDetailActivity.class, bundle);
            } else {
                bundle.putString("compName", compName);
                bundle.putString("operName", operName.getText().toString());
                bundle.putString("title", "详情");
                startTargetActivityWithExtras(LegalPersonDetailActivity.class, bundle);
            }

        } else if ("judgement_doc".equals(item.getCode())) {
            Bundle bundle = new Bundle();
            ArrayList<String> name = new ArrayList<>();
            name.add(keyNo);
            bundle.putInt("enterType", 1);
            bundle.putBoolean("isShowSameCase", true);
            bundle.putStringArrayList("names", name);
            startTargetActivityWithExtras(JustizsacheListActivity.class, bundle);
        } else if ("finance_dynamic".equals(item.getCode())) {
            Bundle bundle = new Bundle();
            bundle.putString("compName", compName);
            bundle.putString("keyNo", keyNo);
            startTargetActivityWithExtras(PropertyDetailActivity.class, bundle);
        } else if ("parent_company".equals(item.getCode())) {
            // The parent row's routing holds JSON; nothing happens when it is empty.
            if (!StringUtils.isEmpty(item.getRouting())) {
                // companyName and companyId are read from the routing JSON and become the new
                // page's name and key.
                String cname = JsonUtils.getValue(item.getRouting(), "companyName");
                String kno = JsonUtils.getValue(item.getRouting(), "companyId");
                Bundle bundle2 = new Bundle();
                bundle2.putString("compName", cname);
                bundle2.putString("keyNo", kno);
                startTargetActivityWithExtras(EnterpriseDetailActivity.class, bundle2);
            }

        } else {
            // Any other code opens its routing path as a web page, with this company's details in
            // the query.
            openRouting(item.getRouting());
        }
    }

    @Override
    public void showEnterpriseObject(Object object) {

    }


    /**
     * Subscribes to user-info changes without acting on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo localUserInfo) {
    }

    /**
     * Reloads the company with name and key, the same two-argument request initView uses outside
     * channel A.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshH5StateBean refreshEvent) {
        if (presenter != null) {
                // The request uses the current compName and keyNo, which earlier answers may have
                // replaced.
                presenter.getEnterpriseInfo(compName, keyNo);
        }
    }

    /**
     * Applies a monitor change for this company. Status 0 shows "已监控" with the filled icon; any
     * other status shows "+监控".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCompanyBean bean) {
        if (!TextUtils.isEmpty(compName) && compName.equals(bean.getCompanyName())) {
            // The button text is the state onViewClicked reads, so these strings must match the
            // check there.
            claimsTv.setText(bean.getStatus() == 0 ? "已监控" : "+监控");
            if (bean.getStatus() == 0) {
                claimsTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_details_jc_fill), null, null);
                claimsTv.setTextColor(Color.parseColor("#0265D9"));
            } else {
                claimsTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_details_jc), null, null);
                claimsTv.setTextColor(Color.parseColor("#242A32"));
            }
            // Every matching event is passed on as AddCompanyBean2 after the button changes.
            EventBus.getDefault().post(new AddCompanyBean2());
        }
    }

    /**
     * Signals that the background refresh started by refreshCompanyData has finished. It stops the
     * spinner and reloads the company.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PartnerCompReq partnerCompReq) {
        ToastHelper2.showToast("数据更新完成");
        utIv.clearAnimation();
        presenter.getEnterpriseInfo(compName, keyNo);
    }

    @Override
    public void showDynamicList(ArrayList<DynamicInfoBean> dynamicInfoList) {

    }

    /**
     * The company is registered for monitoring with type "0". Success updates the button through
     * the AddCompanyBean event; an answer without data shows a toast, and a failure shows the
     * server's message through HttpObserver.
     */
    private void addMonitorCompany(String name, String companyKeyNo) {
        // The request carries a single entry with this key, this name and type "0".
        AddCompanyBean addCompanyBean = new AddCompanyBean();
        AddCompanyBean.NameKeyBean nameKeyBean = new AddCompanyBean.NameKeyBean();
        nameKeyBean.setKeyno(companyKeyNo);
        nameKeyBean.setName(name);
        nameKeyBean.setType("0");
        List<AddCompanyBean.NameKeyBean> nameKeyBeans = new ArrayList<>();
        nameKeyBeans.add(nameKeyBean);
        addCompanyBean.setNameKeynos(nameKeyBeans);

        // The request is not tied to the fragment's lifecycle; callbacks touch only toasts,
        // analytics and EventBus.
        HttpClientManager.getInstance()
                .create(ClaimsMonitorService.class)
                .addMonitorCompany_v1(addCompanyBean)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<MonitorBean>>() {
                    @Override
                    public void onDataCallback(List<MonitorBean> list) {
                        // On success the toast and analytics run first. Then two events follow:
                        // AddCompanyBean status 0 updates this fragment's button through its own
                        // subscriber, and AddCompanyBean2(0) goes to other listeners.
                        ToastHelper2.showToast("已成功添加监控企业");
                        AnalyticsEvents.trackMonitorCompanyAdd("公司详情", NewEnterpriseDetailFragment.this.compName);
                        // The current compName is read at answer time, so a name changed by a
                        // reload in between is the one posted.
                        EventBus.getDefault().post(new AddCompanyBean(0, NewEnterpriseDetailFragment.this.compName));

                        EventBus.getDefault().post(new AddCompanyBean2(0));

                    }


                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("添加监控失败");
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {

                    }
                });
    }

    /**
     * Shows the former names in a popup below the tapped tag, 206dp wide and without focus.
     */
    private void showOriginalNamesPopup(View view) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_zengyongming_layout, null);
        // The builder sets the layout, size, focus, background alpha and animation before create.
        CustomPopupWindow builder = new CustomPopupWindow.Builder(getActivity())
                // 指定PopupWindow的加载布局文件
                .setView(contentView)
                // 指定PopupWindow的宽高
                .setWidthAndHeight(ScreenUtil.dip2px(206), WindowManager.LayoutParams.WRAP_CONTENT)
                // 指定PopupWindow是否获取焦点
                .setFocusable(false)
                // 指定页面背景透明度
                .setBackGroundAlpha(0.7f)
                // 指定PopupWindow动画
                .setAnimationStyle(R.style.pop_win_anim_style).create();

        // The popup is shown before its list is filled; the adapter is attached and loaded right
        // after.
        builder.showAsDropDown(view);

        // The list lives in the popup's own layout, so it is looked up from contentView, not from
        // the fragment.
        EasyRecyclerView recyclerView = (EasyRecyclerView) contentView.findViewById(R.id.popRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerArrayAdapter<EnterpriseResponse.EciDetailMGBean.OriginalNameBean> adapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDetailMGBean.OriginalNameBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ZengyongmingItemViewHolder(parent, getActivity());
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        adapter.clear();
        // The popup's adapter receives the rows of originalNames at the time of the tap.
        adapter.addAll(originalNames);
    }

}
