/*
 * Runs a tabbed search screen where one keyword box, one results list, and region, industry and
 * advanced-filter popups serve every tab, while a ViewPager of MergeSearchFragment pages supplies
 * the tab bar. Typing in 查公司, 查老板, 找财产 or 找债权 posts a CompanySearchTask 500 ms later. That task
 * resets to page 1 and calls search(), which sends either a person query or the searchRequest bean
 * for the company-style tabs. 查案例, 查法规 and 找律师 instead open separate result screens when the
 * keyboard search key is pressed. Region codes, industry codes, paging flags and the edited
 * filterRequest live in fields that search() and queryAdvancedCount read. applyFilter copies
 * filterRequest into searchRequest when the filter popup closes or a company-style tab is
 * selected. Tapping a result writes local search history through the DataManager DAOs and then
 * opens a detail screen.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.RegionCodeDao;
import com.ixtevo.mobile.app.ui.home.activity.advanced.AdvancedSearchIndexAcy;
import com.ixtevo.mobile.app.ui.home.activity.advanced.SearchConditionSummary;
import com.ixtevo.mobile.app.ui.home.adapter.CompanySearchV2ViewHolder;
import com.ixtevo.mobile.app.ui.home.adapter.OrganItemViewHolder;
import com.ixtevo.mobile.app.ui.home.adapter.advanced.LeftConditionAdapter;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedIndustryBean;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.advanced.LeftConditionChildSource;
import com.ixtevo.mobile.app.ui.home.bean.advanced.LeftConditionSource;
import com.ixtevo.mobile.app.ui.home.contract.EciContract;
import com.ixtevo.mobile.app.ui.home.dialog.AdvancedSocialCodeDialog;
import com.ixtevo.mobile.app.ui.home.dialog.IndustryListCallback;
import com.ixtevo.mobile.app.ui.home.fragment.MergeSearchFragment;
import com.ixtevo.mobile.app.ui.home.presenter.QueryPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievalResultActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.LawRetrievalResultActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartnerCompReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialStatusBean;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.main.adapter.search.IndustryV2Adapter;
import com.ixtevo.mobile.app.ui.main.adapter.search.LegalECIItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.RegionCode;
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonBean;
import com.ixtevo.mobile.app.ui.main.bean.boss.IndustryBeanV2;
import com.ixtevo.mobile.app.ui.main.model.IdTextEntry;
import com.ixtevo.mobile.app.ui.main.model.IdTextHolder;
import com.ixtevo.mobile.app.ui.main.model.IdTextRecord;
import com.ixtevo.mobile.app.ui.main.model.TripleTextEntry;
import com.ixtevo.mobile.app.ui.main.request.IndexSearchService;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.dialog.CustomDialogFragment;
import com.ixtevo.mobile.app.widget.selectaddress.AddressSelector;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Serves as the EciView for the QueryPresenter built in initPresenter, as the pull-to-refresh
 * listener for mRefreshLayout, and as the IndustryListCallback that AdvancedSocialCodeDialog
 * reports its picks to through onIndustriesLoaded.
 */
public class MergeSearchActivity extends BaseActivity<EciContract.EciPresenter> implements EciContract.EciView, OnRefreshListener, IndustryListCallback {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.edKey)
    ClearEditText edKey;
    @BindView(R.id.tv_more_condition)
    TextView tv_more_condition;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;//显示录入的企业
    @BindView(R.id.ll_more_condition)
    RelativeLayout ll_more_condition;//更多筛选按钮
    /**
     * Holds the result count bar and the list. It is hidden when the keyword is cleared or the tab
     * changes, and shown again by the first data callback of a search.
     */
    @BindView(R.id.ll_content)
    RelativeLayout ll_content;
    /**
     * Scrolled back to its left edge on every tab selection, so the filter strip never starts
     * part-way across.
     */
    @BindView(R.id.ms_hsv)
    HorizontalScrollView ms_hsv;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    /**
     * Shows the total of the latest first-page response, the person-search message, or the
     * zero-result text written by showEmpty.
     */
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;
    /**
     * Starts the export flow in onClick. search() shows it after a company-style first page and
     * hides it after a person result.
     */
    @BindView(R.id.reportBtn)
    TextView reportBtn;
    @BindView(R.id.duoweiduBtn)
    TextView duoweiduBtn;//多维度查
    /**
     * Label of the region picker. It shows the last chosen province, city or district name, or
     * "全部地区" after a tab change.
     */
    @BindView(R.id.addressSelector)
    TextView addressTv;
    /**
     * Label of the industry panel toggle. onIndustryChosen sets it to the chosen leaf name, and
     * its end arrow flips when the panel opens or closes.
     */
    @BindView(R.id.industrySelector)
    TextView industryTv;
    /**
     * First of four cascading industry columns. Each deeper column shows the children of the
     * checked row in the column before it.
     */
    @BindView(R.id.industryRec1)
    RecyclerView industryRec1;
    @BindView(R.id.industryRec2)
    RecyclerView industryRec2;
    @BindView(R.id.industryRec3)
    RecyclerView industryRec3;
    @BindView(R.id.industryRec4)
    RecyclerView industryRec4;
    @BindView(R.id.llCondition)
    LinearLayout llCondition;//行业选择外层布局
    @BindView(R.id.ll_industry)
    RelativeLayout ll_industry; //行业选择入口布局
    /**
     * Tapping it only closes the industry panel, through hideIndustryCondition.
     */
    @BindView(R.id.null_view)
    View nullView;

    /**
     * Used only by the 查老板 branch of search(). Company-style searches create ApiService on each
     * call instead.
     */
    private IndexSearchService searchService;
    /**
     * Each history list is reloaded from its DAO at the start of the matching save method, so
     * these fields only keep the snapshot from the last save.
     */
    private List<IdTextHolder> propertyHistory;
    private List<IdTextRecord> personHistory;//查老板
    private List<TripleTextEntry> companyHistory;//查公司
    private List<IdTextEntry> companyKeywordHistory;//查机构
    private List<LawRetrievalHistoryBean> lawHistory;//查法规
    private List<CaseRetrievalHistoryBean> caseHistory;//查案例
    private List<LawyerSearchHistoryBean> lawyerHistory;//找律师

    /**
     * Shared by the 查公司, 找财产 and 找债权 tabs. Its click handler reads currentTab to decide which
     * detail screen opens.
     */
    private RecyclerArrayAdapter<EciBean.ResultBean> companyAdapter;
    private RecyclerArrayAdapter<SearchPersonBean> personAdapter;
    /**
     * Filled by showOrganList. It has its own click handler that opens the organisation web page.
     */
    private RecyclerArrayAdapter<OrganInfo> organAdapter;

    private IndustryV2Adapter firstIndustryAdapter;
    private IndustryV2Adapter secondIndustryAdapter;
    private IndustryV2Adapter thirdIndustryAdapter;
    private IndustryV2Adapter fourthIndustryAdapter;
    /**
     * The whole industry tree parsed from the IndustryV2.json asset. initIndustry replaces it on
     * every tab change, which drops all checked flags.
     */
    private ArrayList<IndustryBeanV2> industryList;

    /**
     * Posts CompanySearchTask to debounce typing. onDestroy sets both this and searchTask to null
     * after removing any pending run.
     */
    private Handler handler = new Handler();
    private CompanySearchTask searchTask = new CompanySearchTask();

    /**
     * When true, the next response replaces the list (first page, total and buttons updated). When
     * false, rows are appended as a further page.
     */
    private boolean refreshing;
    /**
     * Set from the size of the last page and read by each load-more listener before it bumps
     * pageNo.
     */
    private boolean hasMore;
    /**
     * One-based page index. CompanySearchTask and onRefresh reset it to 1, and onMoreShow
     * increments it before calling search().
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * An empty string means no region filter. showAddressPopup fills these codes as the user
     * drills down, and tab selection clears them.
     */
    private String provinceCode, cityCode, countyCode;
    /**
     * A null code means that level is unset. Picking a row at one level nulls every deeper level,
     * so the codes always describe one path through the tree.
     */
    private String firstCategoryCode, secondCategoryCode, thirdCategoryCode, fourthCategoryCode;

    /**
     * Chosen once in initView. It fixes the pager page count, the tab labels and the "type" passed
     * to each fragment.
     */
    private String[] tabTitles;
    /**
     * Filled when a province or city is picked, and handed back to the selector when the user
     * switches its tabs.
     */
    private List<RegionCode> cityList = new ArrayList<>();
    private List<RegionCode> countyList = new ArrayList<>();

    private int tabPosition = 0;//当前选中的tab位置
    /**
     * The selected tab's title text. Every switch on tab behaviour compares against these
     * literals, so it must match a tabTitles entry exactly.
     */
    private String currentTab = "查公司";
    private FragmentStatePagerAdapter pagerAdapter;

    /**
     * Total from the last company-style first page. The export button refuses to proceed while it
     * is 0.
     */
    private int resultTotal = 0;
    /**
     * Set by setKeyword so the next first-page analytics event marks the search as coming from
     * history. Any successful data callback clears it.
     */
    private boolean keywordFromHistory = false;
    /**
     * Region names rather than codes. Only the person search sends these.
     */
    private String provinceName, cityName, districtName;

    private long searchStartTime;

    //高级搜索
    private AdvancedSearchRequestBean searchRequest = new AdvancedSearchRequestBean();
    /**
     * The popup edits filterRequest and queryAdvancedCount counts against it. search() only ever
     * sends searchRequest, which receives the filter values through applyFilter.
     */
    private AdvancedSearchRequestBean filterRequest = new AdvancedSearchRequestBean();

    /**
     * All popup views from here to viewCompanyBtn stay null until showAdvancedPopup first inflates
     * the popup. resetAdvancedCondition checks advancedPopup before touching them.
     */
    RecyclerView leftRecycler;
    LinearLayout rightLayout;
    NestedScrollView rightScroll;
    TextView socialCodeTv;
    TextView minDateTv;
    ImageView minDateClearIv;
    TextView maxDateTv;
    ImageView maxDateClearIv;
    EditText minRegAmtEt;
    EditText maxRegAmtEt;
    EditText minRealAmtEt;
    EditText maxRealAmtEt;
    EditText minCanBaoEt;
    EditText maxCanBaoEt;
    RTextView resetBtn;
    RTextView viewCompanyBtn;
    /**
     * Today's date parts, refreshed by initCurrentDate each time the popup is shown. currentMonth
     * is 1-based.
     */
    private int currentYear, currentDay, currentMonth;
    /**
     * Range and initial value handed to the date picker. showDatePicker rewrites them before each
     * display.
     */
    private Calendar startCalendar, endCalendar, selectedCalendar;
    /**
     * Custom founding-date bounds picked in the popup. Picking a new minimum clears the maximum,
     * and both are re-added to filterRequest after a preset time tag changes.
     */
    private Date selectedMinDate, selectedMaxDate;
    /**
     * Tag groups inside the advanced popup. initTagFlows(false) looks them up once, and each group
     * is bound to one itemType code in initTagFlow.
     */
    TagFlowLayout areaTags, startTimeTags, regAmtTags, realAmtTags, dengjiTags, compTypeTags, organizationTags,
            amtTypeTags, canBaoCountTags, microCompanyTags, contractInfoTags, emailTags, httpTags,
            taxpayerTags, appTags, wechatTags, ztbTags, zlTags, rjzzqTags, zpzzqTags, rongziCountTags, bdmlTags,
            shixinTags, pochanTags, wenshuTags, chufaTags, qingsuanTags, dongchanTags, yichangTags,
            dongjieTags, beizhixingTags, xianzhiTags, ezhongTags, sifaTags;
    /**
     * Slash-separated summary texts for the range, time and company-type groups. They are written
     * into the matching *Str fields of filterRequest, and null means the group has not been
     * touched since the last reset.
     */
    private StringBuilder timeRangesBuilder, regCapitalBuilder, actualCapitalBuilder, socialSecurityBuilder, companyTypeBuilder;
    /**
     * Created on the first tap of socialCodeTv and kept afterwards. resetAdvancedCondition drops
     * it so the next tap starts a fresh dialog.
     */
    private AdvancedSocialCodeDialog socialCodeDialog;
    /**
     * Flattened left-hand menu: each parent LeftConditionSource is followed by its children,
     * rebuilt by refreshLeftCondition.
     */
    private List<Object> leftConditionItems = new ArrayList<>();
    /**
     * Child names in menu order. The index of a name here is the key collectTitleViews uses in
     * titleViews.
     */
    private List<String> childConditionNames = new ArrayList<>();
    private String conditionJson;
    private RecycleViewUtil leftConditionManager;
    private LeftConditionAdapter leftAdapter;
    /**
     * Non-empty for 500 ms after a left-menu tap. While set, the right panel's scroll listener
     * does not re-highlight the menu, so the programmatic scroll does not fight the tap.
     */
    private String leftClickName;
    /**
     * Maps a child condition index to its section title TextView in the right panel. Both
     * menu-to-panel and panel-to-menu syncing read it.
     */
    private SparseArray<TextView> titleViews = new SparseArray<>();
    CustomPopupWindow advancedPopup;
    /**
     * Cached region popup. Setting it to null, as tab changes and keyword clearing do, makes
     * showAddressPopup rebuild it from the region table.
     */
    private CustomPopupWindow addressPopup;
    View popupView;

    /**
     * Runs when the keyboard goes away (the watcher calls onKeyboardShown when the visible height
     * grows). It puts the current keyword and typed ranges into filterRequest, refreshes the
     * count, and then hides the keyboard from the search box and all six range boxes.
     */
    private KeyboardHeightWatcher.KeyboardListener softKeyboardListener = new KeyboardHeightWatcher.KeyboardListener() {
        @Override
        public void onKeyboardShown(int keyboardHeight) {
            filterRequest.setCompanyName(com.minevan.base.util.StringUtils.defaultIfEmpty(edKey.getText().toString(), null));
            // Passes the current builder fields, so typed ranges are appended to or replaced in
            // the existing summary text. It must run before queryAdvancedCount so the count
            // includes them.
            applyInputRanges(regCapitalBuilder, actualCapitalBuilder, socialSecurityBuilder);
            queryAdvancedCount();
            // Each of the seven boxes is asked to drop the keyboard separately, since any one of
            // them may hold focus.
            hideSoftInputFromWindow(edKey);
            hideSoftInputFromWindow(minCanBaoEt);
            hideSoftInputFromWindow(minRealAmtEt);
            hideSoftInputFromWindow(minRegAmtEt);
            hideSoftInputFromWindow(maxCanBaoEt);
            hideSoftInputFromWindow(maxRealAmtEt);
            hideSoftInputFromWindow(maxRegAmtEt);
        }

        @Override
        public void onKeyboardHidden(int keyboardHeight) {

        }
    };

    @Override
    public EciContract.EciPresenter initPresenter() {
        // The presenter receives this activity both as context and as the EciView that showEciTip
        // and showOrganList are called on.
        return new QueryPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_merge_search;
    }

    @Override
    protected void initView() {
        // View binding must come first, because everything below reads the bound fields.
        ButterKnife.bind(this);

        searchService = HttpClientManager.getInstance().create(IndexSearchService.class);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_f2f3f4));
        // While the lawyer review state is active, 查案例 and 查法规 are left out, so tab indices differ
        // between the two lists. Code therefore keys behaviour on currentTab text, not position.
        if (!UserStatusHelper.isLawyerReviewing()) {
            tabTitles = new String[]{"查公司", "查老板", "查案例", "查法规", "找律师", "找财产", "找债权"};
        } else {
            tabTitles = new String[]{"查公司", "查老板", "找律师", "找财产", "找债权"};
        }
        // Menu definition that refreshLeftCondition re-parses on every call.
        conditionJson = JsonUtils.readAssetFile(this, "merge_left.json");
        pagerAdapter = new SearchAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // Keeps every page alive, since the limit equals the page count.
        viewpager.setOffscreenPageLimit(tabTitles.length);

        // One Bundle is reused by every search key press. Its keys are overwritten each time
        // rather than recreated.
        final Bundle bundle = new Bundle();
        // Reacts only to the keyboard's search action. Other editor actions return false and fall
        // through to default handling.
        edKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!StringUtils.isEmpty(edKey.getText().toString())) {
                    // "type" carries the tab position, which the launched result screens receive
                    // along with the raw keyword.
                    bundle.putInt("type", tabPosition);
                    bundle.putString("keyword", edKey.getText().toString());
                    // Maps the tab title to a code used only by the switch below. This mapping
                    // differs from the one in onTextChanged; for example 找财产 is 1 here and 2
                    // there.
                    int searchType;
                    switch (currentTab) {
                        case "找债权":
                            searchType = 2;
                            break;
                        case "找律师":
                            searchType = 6;
                            break;
                        case "找财产":
                            searchType = 1;
                            break;
                        case "查公司":
                            searchType = 0;
                            break;
                        case "查案例":
                            searchType = 5;
                            break;
                        case "查法规":
                            searchType = 4;
                            break;
                        case "查老板":
                            searchType = 3;
                            break;
                        default:
                            searchType = -1;
                            break;
                    }
                    // Codes 0 to 3 (债权, 财产, 公司, 老板) go through the same 500 ms debounce as typing.
                    // Codes 4 to 6 open their own result screens.
                    switch (searchType) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            if (edKey.getText().toString().trim().length() == 0) {
                                companyAdapter.clear();
                                ll_content.setVisibility(View.GONE);
                                addressPopup = null;
                            }

                            // Removing first and then posting means only the last request inside
                            // the window runs; two presses 200 ms apart give one search.
                            handler.removeCallbacks(searchTask);
                            handler.postDelayed(searchTask, 500);
                            break;
                        // Keywords that are only spaces pass the outer isEmpty check, so they are
                        // caught here with a toast instead of opening the screen.
                        case 4:
                            if (TextUtils.isEmpty(edKey.getText().toString().trim())) {
                                ToastHelper2.show("搜索内容不能是空格，请重新输入！");
                            } else {
                                readyGo(LawRetrievalResultActivity.class, bundle);
                            }
                            break;
                        case 5:
                            if (TextUtils.isEmpty(edKey.getText().toString().trim())) {
                                ToastHelper2.show("搜索内容不能是空格，请重新输入！");
                            } else {
                                readyGo(CaseRetrievalResultActivity.class, bundle);
                            }
                            break;
                        case 6:
                            if (TextUtils.isEmpty(edKey.getText().toString().trim())) {
                                ToastHelper2.show("搜索内容不能是空格，请重新输入！");
                            } else {
                                // The trimmed name is stored in lawyer history before the list
                                // opens. "topLawyerName" is added to the shared bundle for
                                // LawyerListActivity.
                                saveLawyerHistory(edKey.getText().toString().trim());
                                bundle.putString("topLawyerName", edKey.getText().toString().trim());
                                readyGo(LawyerListActivity.class, bundle);
                            }
                            break;
                        default:
                            break;
                    }

                }
                // The keyboard is hidden and the action consumed even when the box was empty and
                // nothing was searched.
                showKeyboard(false);
                return true;
            }
            return false;
        });

        edKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only these four tabs search live as the user types. Every other title maps to -1
                // and only cancels pending searches.
                int searchType;
                switch (currentTab) {
                    case "查公司":
                        searchType = 0;
                        break;
                    case "查老板":
                        searchType = 1;
                        break;
                    case "找财产":
                        searchType = 2;
                        break;
                    case "找债权":
                        searchType = 3;
                        break;
                    default:
                        searchType = -1;
                }
                switch (searchType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        // Clearing the box empties the company list, hides the results and drops
                        // the cached region popup, so its next opening starts from the province
                        // list.
                        if (s.length() == 0) {
                            companyAdapter.clear();
                            ll_content.setVisibility(View.GONE);
                            addressPopup = null;
                        }
                        // Typing closes the industry panel, so it does not cover the results that
                        // are about to load.
                        hideIndustryCondition();
                        // Each keystroke restarts the 500 ms timer. Typing "abc" quickly therefore
                        // produces one search, 500 ms after the "c".
                        handler.removeCallbacks(searchTask);
                        handler.postDelayed(searchTask, 500);
                        break;
                    // For tabs without live search, any search still pending from a previous tab
                    // is cancelled.
                    default:
                        if (s.length() == 0) {
                            companyAdapter.clear();
                            ll_content.setVisibility(View.GONE);
                            addressPopup = null;
                        }
                        handler.removeCallbacks(searchTask);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The keyboard hide request and the industry panel close run first, and the region popup
        // opens 100 ms later through ToastHelper2.postDelayed.
        addressTv.setOnClickListener(v -> {
            showKeyboard(false);
            hideIndustryCondition();
            ToastHelper2.postDelayed(() -> {
                showAddressPopup();
            }, 100);
        });


        // Order matters: initIndustry fills the four industry adapters that initRecyclerView
        // creates, so it must run after it.
        initTabs();
        initRecyclerView();
        initIndustry();//获取行业数据
        // The industry entry starts visible because the first tab, 查公司, uses it.
        ll_industry.setVisibility(View.VISIBLE);
        conditionJson = JsonUtils.readAssetFile(this, "merge_left.json");

    }

    /**
     * Setting the text fires the TextWatcher, which schedules the same debounced search as typing.
     * The flag makes the next analytics event report the keyword as coming from history, and the
     * cursor is moved to the end of the text.
     */
    public void setKeyword(String keyword) {
        edKey.setText(keyword);
        keywordFromHistory = true;
        if (!TextUtils.isEmpty(keyword)) {
            edKey.setSelection(keyword.length());
        }
    }

    /**
     * Creates the three result adapters with their paging and click handlers, sets up the scroll
     * listener, and builds the four empty industry columns.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        // The company adapter is attached first because the first tab is 查公司. Tab selection later
        // swaps the list between this and personAdapter.
        caseRecyclerView.setAdapterWithProgress(companyAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanySearchV2ViewHolder(parent, MergeSearchActivity.this);
            }
        });

        // onMoreShow fires when the footer scrolls into view. With hasMore it switches to append
        // mode, bumps pageNo and loads the next page; otherwise it stops the footer. onMoreClick
        // only switches to append mode.
        companyAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreClick() {
                refreshing = false;
            }

            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    pageNo++;
                    search();
                } else {
                    companyAdapter.stopMore();
                }
            }

        });

        organAdapter = new RecyclerArrayAdapter<OrganInfo>(this) {


            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrganItemViewHolder(parent, MergeSearchActivity.this);
            }
        };

        organAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreClick() {
                refreshing = false;
            }

            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    pageNo++;
                    search();
                } else {
                    companyAdapter.stopMore();
                }
            }

        });


        // Saves the typed keyword to the organisation history, then opens a web page built from
        // the tapped item's lbsId and the user's sessionId, with the toolbar's right view visible.
        organAdapter.setOnItemClickListener(position -> {
            saveOrganHistory(edKey.getText().toString().trim());
            CommonWebViewActivity.launchWithRightVisibility(this, "https://m.app.example/wx-mobile/orgInformation/index.html" + "?lbsId=" + organAdapter.getItem(position).getLbsId() + "&sessionId="
                    + UserSessionManager.getInstance().getUser().sessionId, "机构信息", View.VISIBLE);
            AnalyticsEvents.trackSearchResultListClick("查机构", false, edKey.getText().toString().trim());

        });
        // The tapped company is saved to the three-entry recent-company history before the network
        // check, so it is recorded even offline.
        companyAdapter.setOnItemClickListener(position -> {
            int currentType = -1;
            if (position > -1) {
                saveCompanyHistory(companyAdapter.getItem(position).getName(), companyAdapter.getItem(position).getOperName(), companyAdapter.getItem(position).getKeyNo());
                if (NetworkUtil.isNetAvailable(this)) {
                    // 查老板 never reaches this listener because that tab shows personAdapter, so
                    // currentType stays -1 only for tabs outside these three.
                    switch (currentTab) {
                        case "查公司":
                            currentType = 0;
                            break;
                        case "找财产":
                            currentType = 1;
                            break;
                        case "找债权":
                            currentType = 2;
                            break;
                    }
                    switch (currentType) {
                        case 0:
                            saveCompanyKeyword(edKey.getText().toString().trim());
                            // Writes click details into the shared searchEventParams map on
                            // HomeActivity before sending the result-click event, so the event
                            // carries the tab and entry values set earlier.
                            HomeActivity.searchEventParams.put("is_direct_into", false);
                            HomeActivity.searchEventParams.put("is_history_into", false);
                            HomeActivity.searchEventParams.put("is_hot_bot_into", false);
                            HomeActivity.searchEventParams.put("click_num", position);
                            AnalyticsEvents.trackEventWithMap("search_result_click", HomeActivity.searchEventParams);
                            // The detail screen is identified by the company name and keyNo of the
                            // tapped row.
                            Bundle bundle = new Bundle();
                            bundle.putString("compName", companyAdapter.getItem(position).getName());
                            bundle.putString("keyNo", companyAdapter.getItem(position).getKeyNo());
                            readyGo(EnterpriseDetailActivity.class, bundle);
                            AnalyticsEvents.trackSearchResultListClick("查公司", false, edKey.getText().toString().trim());
                            break;

                        case 1:
                            saveCompanyKeyword(edKey.getText().toString().trim());
                            Bundle propertyBundle = new Bundle();
                            propertyBundle.putString("compName", companyAdapter.getItem(position).getName());
                            propertyBundle.putString("keyNo", companyAdapter.getItem(position).getKeyNo());
                            readyGo(PropertyDetailActivity.class, propertyBundle);
                            AnalyticsEvents.trackSearchResultListClick("找财产", false, edKey.getText().toString().trim());
                            break;
                        // Opens a web graph page whose query string carries the session id, the
                        // company name and keyNo, and the app version name. The right toolbar view
                        // is hidden.
                        case 2:
                            saveCompanyKeyword(edKey.getText().toString().trim());
                            CommonWebViewActivity.launchWithRightVisibility(this, "https://m.app.example/wx-mobile/app-graph/graph.html?sessionId="
                                            + UserSessionManager.getInstance().getUser().sessionId
                                            + "&companyName="
                                            + companyAdapter.getItem(position).getName()
                                            + "&companyId="
                                            + companyAdapter.getItem(position).getKeyNo()
                                            + "&version="
                                            + AndroidUtils.getVersionName(),
                                    "债权关系图谱", View.GONE);
                            AnalyticsEvents.trackSearchResultListClick("找债权", false, edKey.getText().toString().trim());

                            break;

                    }

                } else {
                    // Without a network connection, no detail screen opens and only this toast
                    // appears.
                    ToastHelper3.create("当前网络不给力，请检查你的网络设置~").show();
                }
            }
        });
        personAdapter = new RecyclerArrayAdapter<SearchPersonBean>(this) {


            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LegalECIItemViewHolder(parent, MergeSearchActivity.this);
            }
        };
        personAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreClick() {
                refreshing = false;
            }

            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    pageNo++;
                    search();
                } else {
                    personAdapter.stopMore();
                }
            }

        });
        // The analytics event is sent before the network check. The detail screen gets the typed
        // keyword as operName and the tapped row's humanId.
        personAdapter.setOnItemClickListener(position -> {
            AnalyticsEvents.trackSearchResultListClick("查老板", false, edKey.getText().toString().trim());
            if (NetworkUtil.isNetAvailable(this)) {
                savePersonHistory(edKey.getText().toString().trim());
                Bundle bundle = new Bundle();
                bundle.putString("operName", edKey.getText().toString().trim());
                bundle.putString("title", "详情");
                bundle.putString("humanId", personAdapter.getItem(position).getHumanId());
                readyGo(LegalPersonDetailActivity.class, bundle);
            } else {
                ToastHelper3.create("当前网络不给力，请检查你的网络设置~").show();
            }
        });
        // Any change in scroll state, including the start of a drag, hides the keyboard.
        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }


        });
        industryRec1.setLayoutManager(new LinearLayoutManager(this));
        industryRec2.setLayoutManager(new LinearLayoutManager(this));
        industryRec3.setLayoutManager(new LinearLayoutManager(this));
        industryRec4.setLayoutManager(new LinearLayoutManager(this));
        // The last constructor argument is the column level, 1 to 4. The lists start empty and
        // initIndustry fills them.
        firstIndustryAdapter = new IndustryV2Adapter(this, new ArrayList<>(), 1);
        secondIndustryAdapter = new IndustryV2Adapter(this, new ArrayList<>(), 2);
        thirdIndustryAdapter = new IndustryV2Adapter(this, new ArrayList<>(), 3);
        fourthIndustryAdapter = new IndustryV2Adapter(this, new ArrayList<>(), 4);
        industryRec1.setAdapter(firstIndustryAdapter);
        industryRec2.setAdapter(secondIndustryAdapter);
        industryRec3.setAdapter(thirdIndustryAdapter);
        industryRec4.setAdapter(fourthIndustryAdapter);

    }

    /**
     * setupWithViewPager creates one tab per pager page from getPageTitle. Each tab then gets the
     * custom label-plus-indicator view styled below.
     */
    private void initTabs() {
        tablayout.setupWithViewPager(viewpager);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_index_search_item);

            TextView tab_text = (TextView) tab.getCustomView().findViewById(R.id.tab_text);

            View indicator = tab.getCustomView().findViewById(R.id.indicator);

            tab_text.setText(Arrays.asList(tabTitles).get(i));

            // Tab 0 is styled as selected by hand, because no selection callback fires for the
            // initial tab.
            if (i == 0) {
                tab_text.setTextColor(getResources().getColor(R.color.color_1775));
                tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                tab_text.setTextColor(getResources().getColor(R.color.app_main_text_black));
                tab_text.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }
        }
        // The filter entry starts visible because tab 0 is a company-style tab.
        ll_more_condition.setVisibility(View.VISIBLE);

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Every tab switch resets the shared search state: pending search, result area,
                // region, labels, industry tree and advanced filters.
                ms_hsv.scrollTo(0, 0);
                if (handler != null && searchTask != null) {
                    handler.removeCallbacks(searchTask);
                }
                ll_content.setVisibility(View.GONE);
                // Dropping the cached region popup makes it reopen at the province list, matching
                // the cleared region fields.
                addressPopup = null;
                provinceName = "";
                cityName = "";
                districtName = "";
                provinceCode = "";
                cityCode = "";
                countyCode = "";
                addressTv.setText("全部地区");
                industryTv.setText("全部行业");
                hideIndustryCondition();
                // Rebuilds the industry tree from the asset and nulls all four category codes, so
                // no industry filter carries over.
                initIndustry();
                // Rebuilds filterRequest from the now-cleared region and industry fields, provided
                // the advanced popup has been built.
                resetAdvancedCondition();
                tabPosition = tab.getPosition();
                // Reads the tab text, which equals the tabTitles entry because setupWithViewPager
                // took it from getPageTitle.
                currentTab = tab.getText().toString();
                viewpager.setCurrentItem(tab.getPosition());
                TextView tab_text = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tab_text.setTextColor(getResources().getColor(R.color.color_1775));
                tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
                // Records the switch as a search entry event in the shared searchEventParams map
                // on HomeActivity, with the tab title as the sub type.
                HomeActivity.searchEventParams.put("search_into_position", "聚合搜索");
                HomeActivity.searchEventParams.put("search_into_sub_type", currentTab);
                AnalyticsEvents.trackEventWithMap("search_into", HomeActivity.searchEventParams);

                // Sets the hint, the visible filter entries and the list adapter per tab. Only 查老板
                // and the company-style tabs keep the industry entry, and only the company-style
                // tabs show the advanced filter.
                switch (currentTab) {
                    case "查老板":
                        edKey.setHint("请输入老板姓名");
                        ll_industry.setVisibility(View.VISIBLE);
                        ll_more_condition.setVisibility(View.GONE);
                        caseRecyclerView.setAdapterWithProgress(personAdapter);
                        break;
                    case "查案例":
                        edKey.setHint("请输入案由,关键词,法院,当事人等查询");
                        ll_more_condition.setVisibility(View.GONE);
                        hideIndustry();
                        break;
                    case "查法规":
                        edKey.setHint("请输入关键字查询");
                        ll_more_condition.setVisibility(View.GONE);
                        hideIndustry();
                        break;
                    case "找律师":
                        edKey.setHint("请输入律师姓名");
                        ll_more_condition.setVisibility(View.GONE);
                        hideIndustry();
                        break;
                    case "查公司":
                    case "找财产":
                    case "找债权":
                        // Runs after resetAdvancedCondition above, so searchRequest receives the
                        // freshly reset filters before any new search on this tab.
                        applyFilter(filterRequest);//筛选数据
                        edKey.setHint("请输入公司名称");
                        ll_more_condition.setVisibility(View.VISIBLE);
                        ll_industry.setVisibility(View.VISIBLE);
                        caseRecyclerView.setAdapterWithProgress(companyAdapter);
                        break;
                    default:
                        break;
                }

            }

            // Restores the unselected text colour, normal weight and hidden indicator on the tab
            // being left.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_text = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tab_text.setTextColor(getResources().getColor(R.color.app_main_text_black));
                tab_text.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Parses the IndustryV2.json asset into a new tree and clears every category code. The first
     * top-level row, and its first child if it has children, start checked. Columns 3 and 4 start
     * empty.
     */
    private void initIndustry() {
        industryList = new ArrayList<>();
        firstCategoryCode = null;
        secondCategoryCode = null;
        thirdCategoryCode = null;
        fourthCategoryCode = null;
        String jsonIndustry = JsonUtils.readAssetFile(this, "IndustryV2.json");
        industryList.addAll(JsonUtils.getGson().fromJson(jsonIndustry, new TypeToken<ArrayList<IndustryBeanV2>>() {
        }.getType()));

        // An empty or unparsable tree leaves the columns untouched. The industry button then
        // reports that loading failed.
        if (!StringUtils.isEmptyList(industryList)) {
            industryList.get(0).setChecked(true);
            // All four columns are emptied before the new data goes in, so rows from a previous
            // tree never stay visible.
            firstIndustryAdapter.dataList.clear();
            secondIndustryAdapter.dataList.clear();
            thirdIndustryAdapter.dataList.clear();
            fourthIndustryAdapter.dataList.clear();
            firstIndustryAdapter.notifyDataSetChanged();
            secondIndustryAdapter.notifyDataSetChanged();
            thirdIndustryAdapter.notifyDataSetChanged();
            fourthIndustryAdapter.notifyDataSetChanged();
            if (!StringUtils.isEmptyList(industryList.get(0).getChildren())) {
                industryList.get(0).getChildren().get(0).setChecked(true);
                secondIndustryAdapter.setData(industryList.get(0).getChildren());
                secondIndustryAdapter.notifyDataSetChanged();
            }
            firstIndustryAdapter.setData(industryList);
            firstIndustryAdapter.notifyDataSetChanged();
            // Picking a top-level row sets the first code, nulls the deeper three and checks only
            // that row. A leaf finishes the choice and searches at once. Otherwise its children
            // fill column 2 with the first child checked, and columns 3 and 4 are emptied.
            firstIndustryAdapter.setOnItemClickListener((view, position) -> {
                industryRec2.setVisibility(View.VISIBLE);
                // A null code from the data stays null, so the request carries no first-level
                // filter.
                firstCategoryCode = com.minevan.base.util.StringUtils.valueOrDefault(firstIndustryAdapter.dataList.get(position).getCode(), null);
                secondCategoryCode = null;
                thirdCategoryCode = null;
                fourthCategoryCode = null;
                for (int i = 0; i < industryList.size(); i++) {
                    industryList.get(i).setChecked(false);
                }
                industryList.get(position).setChecked(true);
                firstIndustryAdapter.notifyDataSetChanged();
                if (StringUtils.isEmptyList(firstIndustryAdapter.dataList.get(position).getChildren())) {
                    onIndustryChosen(firstIndustryAdapter.dataList.get(position).getName());
                } else {
                    // Column 2 rows lose their check before new children are loaded, so no stale
                    // check carries over.
                    for (int i = 0; i < secondIndustryAdapter.dataList.size(); i++) {
                        secondIndustryAdapter.dataList.get(i).setChecked(false);
                    }
                    industryList.get(position).getChildren().get(0).setChecked(true);
                    secondIndustryAdapter.setData(industryList.get(position).getChildren());
                    secondIndustryAdapter.notifyDataSetChanged();
                    thirdIndustryAdapter.setData(null);
                    thirdIndustryAdapter.notifyDataSetChanged();
                    fourthIndustryAdapter.setData(null);
                    fourthIndustryAdapter.notifyDataSetChanged();
                }
            });
            // Same cascade one level down: sets the second code, nulls the third and fourth, and
            // either finishes on a leaf or loads column 3 with its first row checked while
            // emptying column 4.
            secondIndustryAdapter.setOnItemClickListener((view, position) -> {
                secondCategoryCode = com.minevan.base.util.StringUtils.valueOrDefault(secondIndustryAdapter.dataList.get(position).getCode(), null);
                thirdCategoryCode = null;
                fourthCategoryCode = null;
                for (int i = 0; i < secondIndustryAdapter.dataList.size(); i++) {
                    secondIndustryAdapter.dataList.get(i).setChecked(false);
                }
                secondIndustryAdapter.dataList.get(position).setChecked(true);
                secondIndustryAdapter.notifyDataSetChanged();
                if (StringUtils.isEmptyList(secondIndustryAdapter.dataList.get(position).getChildren())) {
                    onIndustryChosen(secondIndustryAdapter.dataList.get(position).getName());
                } else {
                    for (int i = 0; i < thirdIndustryAdapter.dataList.size(); i++) {
                        thirdIndustryAdapter.dataList.get(i).setChecked(false);
                    }
                    secondIndustryAdapter.dataList.get(position).getChildren().get(0).setChecked(true);
                    thirdIndustryAdapter.setData(secondIndustryAdapter.dataList.get(position).getChildren());
                    thirdIndustryAdapter.notifyDataSetChanged();
                    fourthIndustryAdapter.setData(null);
                    fourthIndustryAdapter.notifyDataSetChanged();
                }
            });
            // Third-level pick: sets its code, nulls the fourth, and either finishes on a leaf or
            // fills column 4 with the first child checked.
            thirdIndustryAdapter.setOnItemClickListener((view, position) -> {
                thirdCategoryCode = com.minevan.base.util.StringUtils.valueOrDefault(thirdIndustryAdapter.dataList.get(position).getCode(), null);
                fourthCategoryCode = null;
                for (int i = 0; i < thirdIndustryAdapter.dataList.size(); i++) {
                    thirdIndustryAdapter.dataList.get(i).setChecked(false);
                }
                thirdIndustryAdapter.dataList.get(position).setChecked(true);
                thirdIndustryAdapter.notifyDataSetChanged();
                if (StringUtils.isEmptyList(thirdIndustryAdapter.dataList.get(position).getChildren())) {
                    onIndustryChosen(thirdIndustryAdapter.dataList.get(position).getName());
                } else {
                    for (int i = 0; i < fourthIndustryAdapter.dataList.size(); i++) {
                        fourthIndustryAdapter.dataList.get(i).setChecked(false);
                    }
                    thirdIndustryAdapter.dataList.get(position).getChildren().get(0).setChecked(true);
                    fourthIndustryAdapter.setData(thirdIndustryAdapter.dataList.get(position).getChildren());
                    fourthIndustryAdapter.notifyDataSetChanged();
                }
            });
            // Fourth-level rows are always treated as final, so a pick here always triggers
            // onIndustryChosen and a fresh search.
            fourthIndustryAdapter.setOnItemClickListener((view, position) -> {
                fourthCategoryCode = com.minevan.base.util.StringUtils.valueOrDefault(fourthIndustryAdapter.dataList.get(position).getCode(), null);
                for (int i = 0; i < fourthIndustryAdapter.dataList.size(); i++) {
                    fourthIndustryAdapter.dataList.get(i).setChecked(false);
                }
                fourthIndustryAdapter.dataList.get(position).setChecked(true);
                fourthIndustryAdapter.notifyDataSetChanged();
                onIndustryChosen(fourthIndustryAdapter.dataList.get(position).getName());
            });
        }

    }

    /**
     * Posted through handler on the main thread. Every run starts a first-page search, so results
     * replace the list instead of appending.
     */
    class CompanySearchTask implements Runnable {

        @Override
        public void run() {
            Logger2.error("---CompanySearchTask---开始查询");
            refreshing = true;
            pageNo = 1;
            search();
        }
    }

    /**
     * The dialog and custom dates are cleared every time. Popup widgets are only reset once the
     * popup exists. filterRequest is then replaced with a new bean that keeps only the current
     * region and industry codes.
     */
    private void resetAdvancedCondition() {
        socialCodeDialog = null;
        selectedMinDate = null;
        selectedMaxDate = null;
        if (advancedPopup == null) {
            return;
        }
        socialCodeTv.setText("");
        minDateTv.setText("");
        maxDateTv.setText("");
        minDateClearIv.setVisibility(View.GONE);
        maxDateClearIv.setVisibility(View.GONE);
        minRegAmtEt.setText("");
        maxRegAmtEt.setText("");
        minRealAmtEt.setText("");
        maxRealAmtEt.setText("");
        minCanBaoEt.setText("");
        maxCanBaoEt.setText("");
        // New empty builders, so summary texts start over and the *Str fields written later hold
        // only new choices.
        timeRangesBuilder = new StringBuilder();
        regCapitalBuilder = new StringBuilder();
        actualCapitalBuilder = new StringBuilder();
        socialSecurityBuilder = new StringBuilder();
        companyTypeBuilder = new StringBuilder();
        // Rebinding every tag group with fresh adapters clears their visible selections.
        initTagFlows(true);
        filterRequest = new AdvancedSearchRequestBean();
        filterRequest.setProvinceCode(provinceCode);
        filterRequest.setCityCode(cityCode);
        filterRequest.setCountyCode(countyCode);
        filterRequest.setCategory2017FirstCode(firstCategoryCode);
        filterRequest.setCategory2017SecondCode(secondCategoryCode);
        filterRequest.setCategory2017ThirdCode(thirdCategoryCode);
        filterRequest.setCategory2017FourCode(fourthCategoryCode);
        // The "?" text stays until the next queryAdvancedCount shows a real number.
        viewCompanyBtn.setText("查看?家企业");

    }

    /**
     * Does nothing when the panel is already hidden, so callers can call it freely. Otherwise it
     * hides the panel and turns the arrow down.
     */
    private void hideIndustryCondition() {
        if (llCondition.getVisibility() == View.VISIBLE) {
            llCondition.setVisibility(View.GONE);
            industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
        }
    }

    /**
     * Used by tabs without industry filtering. It hides the entry and also closes any open panel.
     */
    private void hideIndustry() {
        ll_industry.setVisibility(View.GONE);
        hideIndustryCondition();
    }

    @OnClick({R.id.ll_industry, R.id.null_view, R.id.reportBtn, R.id.duoweiduBtn, R.id.ll_more_condition})
    @SuppressLint("NewApi")
    public void onClick(View view) {

        switch (view.getId()) {
            // Copies the current region and industry into filterRequest before showing the popup,
            // so the count shown in it uses the same scope as the list.
            case R.id.ll_more_condition:
                showKeyboard(false);
                tv_more_condition.setCompoundDrawablesRelativeWithIntrinsicBounds(null
                        , null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_up), null);
                filterRequest.setProvinceCode(provinceCode);
                filterRequest.setCityCode(cityCode);
                filterRequest.setCountyCode(countyCode);
                filterRequest.setCategory2017FirstCode(firstCategoryCode);
                filterRequest.setCategory2017SecondCode(secondCategoryCode);
                filterRequest.setCategory2017ThirdCode(thirdCategoryCode);
                filterRequest.setCategory2017FourCode(fourthCategoryCode);
                showAdvancedPopup();

                break;

            // Export needs a valid VIP state and at least one result. The dialog's callback gets
            // the typed email and places an order only for a non-empty address that passes
            // StringUtils.isEmail.
            case R.id.reportBtn:
                if (UserStatusHelper.isVipSignValid()) {
                    if (resultTotal > 0) {
                        FragmentManager manager = getSupportFragmentManager();
                        DialogFragment dialogFragment = new CustomDialogFragment((dialog, content) -> {
                            if (TextUtils.isEmpty(content)) {
                                ToastHelper2.show("请输入接收报告的邮箱");
                            } else {
                                if (StringUtils.isEmail(content)) {
                                    JsonObject params = new JsonObject();
                                    try {
                                        // The export request repeats the list's scope: trimmed
                                        // keyword, four industry codes, region codes, current page
                                        // number and page size, plus the email.
                                        PartnerCompReq partnerCompReq = new PartnerCompReq(edKey.getText().toString().trim(),
                                                firstCategoryCode, secondCategoryCode, thirdCategoryCode, fourthCategoryCode,
                                                provinceCode, cityCode, countyCode, pageNo, pageSize, content);
                                        params.addProperty("goodsJson", JsonUtils.getGson().toJson(partnerCompReq));
                                        // Sent as a zero-amount order for this product code, with
                                        // the goods description as JSON.
                                        params.addProperty("productCode", "report_24");
                                        params.addProperty("userId", UserSessionManager.getInstance().getUser().userId);
                                        params.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createOrder(params);
                                    dialog.dismiss();
                                } else {
                                    ToastHelper2.show("邮箱不符合规则");
                                }
                            }
                        });
                        dialogFragment.show(manager, "customD");
                    } else {
                        ToastHelper2.show("暂无数据可导出");
                    }
                } else {
                    // Users without VIP are sent to the purchase screen with an export-specific
                    // title instead.
                    Intent intent = new Intent(this, BuyVipDialogAcy.class);
                    intent.putExtra("titleStr", "购买VIP，导出高级查询数据");
                    this.startActivity(intent);
                }
                break;

            case R.id.ll_industry:
                // The panel only toggles on the four tabs with industry filtering. On other tabs
                // the tap is ignored.
                if ("查老板".equals(currentTab) || "查公司".equals(currentTab) || "找财产".equals(currentTab) || "找债权".equals(currentTab)) {
                    if (!StringUtils.isEmptyList(industryList)) {
                        if (llCondition.getVisibility() == View.VISIBLE) {
                            llCondition.setVisibility(View.GONE);
                            industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
                        } else {
                            showKeyboard(false);
                            industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_up), null);
                            llCondition.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastHelper2.show("获取行业数据失败");
                    }
                }
                break;

            case R.id.duoweiduBtn:
                readyGo(AdvancedSearchIndexAcy.class);
                break;

            case R.id.null_view:
                hideIndustryCondition();
                break;
        }
    }

    //展示 筛选菜单
    @RequiresApi(api = 23)
    private void showAdvancedPopup() {
        // 获取当前日期
        initCurrentDate();
        // The popup and its listeners are built on first use, or again when the menu text is
        // empty. Later calls only show it again under the filter entry.
        if (advancedPopup == null || StringUtils.isEmpty(conditionJson)) {
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_advanced_condition, null);
            //创建并显示popWindow
            advancedPopup = new CustomPopupWindow.Builder(this).setView(popupView).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.pop_win_anim_style_1).setOnDismissListener(() -> {
                // Closing the popup applies the edited filters to searchRequest, resets the arrow
                // and schedules a first-page search 500 ms later. This is how filter edits reach
                // the result list.
                applyFilter(filterRequest);
                TextViewHelper.setEndDrawable(tv_more_condition, R.drawable.ic_judicial_down);
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask, 500);
            }).create().showAsDropDown(ll_more_condition, 0, 0, Gravity.BOTTOM);

            leftRecycler = popupView.findViewById(R.id.leftRecycler);
            initLeftRecycler(leftRecycler);

            rightScroll = popupView.findViewById(R.id.rightNSV);
            rightLayout = popupView.findViewById(R.id.rightLL);
            socialCodeTv = popupView.findViewById(R.id.socialCodeTv);
            minDateTv = popupView.findViewById(R.id.minDate);
            minDateClearIv = popupView.findViewById(R.id.minIv);

            maxDateTv = popupView.findViewById(R.id.maxDate);
            maxDateClearIv = popupView.findViewById(R.id.maxIV);
            minRegAmtEt = popupView.findViewById(R.id.minRegAmt);
            maxRegAmtEt = popupView.findViewById(R.id.maxRegAmt);
            minRealAmtEt = popupView.findViewById(R.id.minRealAmt);
            maxRealAmtEt = popupView.findViewById(R.id.maxRealAmt);
            minCanBaoEt = popupView.findViewById(R.id.minCanBao);
            maxCanBaoEt = popupView.findViewById(R.id.maxCanBao);
            resetBtn = popupView.findViewById(R.id.reset);
            viewCompanyBtn = popupView.findViewById(R.id.viewCompanyBtn);
            // The VIP notice is hidden for VIP users. For others it links to the VIP centre.
            View tv_vip = popupView.findViewById(R.id.advance_tv_vip);
            //判断是否购买了VIP
            if (UserStatusHelper.isVipSignValid()) {
                tv_vip.setVisibility(View.GONE);
            } else {
                tv_vip.setVisibility(View.VISIBLE);
                tv_vip.setOnClickListener(v -> {
                    readyGo(VIPCenterActivity.class);

                });
            }
            popupView.findViewById(R.id.tv_bottom).setOnClickListener(v -> {
                if (advancedPopup != null)
                    advancedPopup.dismiss();
            });
            // The empty name rebuilds the menu without changing selection. It must run before
            // collectTitleViews, which needs childConditionNames filled.
            refreshLeftCondition("");
            collectTitleViews();
            initRightScroll();
            // With reset false, this first looks up every tag group in popupView, then binds them.
            initTagFlows(false);
            socialCodeTv.setOnClickListener(v -> {

                // The dialog is created once and reused, so reopening it keeps earlier picks until
                // resetAdvancedCondition drops it.
                if (socialCodeDialog == null) {
                    socialCodeDialog = new AdvancedSocialCodeDialog(this,
                            (IndustryListCallback) MergeSearchActivity.this::onIndustriesLoaded);
                }
                socialCodeDialog.show();
            });

            minDateTv.setOnClickListener(v -> {
                showKeyboard(false);
                showDatePicker(true, minDateTv, maxDateTv);
            });

            // The maximum picker uses selectedMinDate as the start of its range, so it only opens
            // once a minimum exists.
            maxDateTv.setOnClickListener(v -> {
                showKeyboard(false);
                // 最高年限必须在设置最低年限后才可以点击
                if (TextUtils.isEmpty(minDateTv.getText().toString())) {
                    ToastHelper2.show("请先设置最低年限~");
                    return;
                }
                showDatePicker(false, minDateTv, maxDateTv);
            });

            // Clears both custom dates. It rebuilds timeRanges keeping only preset entries, those
            // with a timeCode, and cuts the dropped custom range's text out of timeRangesBuilder.
            minDateClearIv.setOnClickListener(v -> {
                selectedMinDate = null;
                selectedMaxDate = null;
                minDateTv.setText("");
                maxDateTv.setText("");
                minDateClearIv.setVisibility(View.GONE);
                maxDateClearIv.setVisibility(View.GONE);
                List<AdvancedSearchRequestBean.TimeRangesBean> timeRangesBeanList = filterRequest.getTimeRanges();
                List<AdvancedSearchRequestBean.TimeRangesBean> newTimeRangesBeanList = new ArrayList<>();
                for (AdvancedSearchRequestBean.TimeRangesBean timeRangesBean : timeRangesBeanList) {
                    // A custom range is an entry with a start or end and no timeCode. Preset tag
                    // entries carry only a timeCode.
                    if ((!StringUtils.isEmpty(timeRangesBean.getEstablishRangeEnd()) || !StringUtils.isEmpty(timeRangesBean.getEstablishRangeStart())) && StringUtils.isEmpty(timeRangesBean.getTimeCode())) {
                        if (timeRangesBuilder == null) {
                            timeRangesBuilder = new StringBuilder();
                        } else {
                            // With no end set, the builder holds the bare start text "S" with no
                            // separator, so only that is removed. With an end set, "S~E/" is
                            // removed, so "P/S~E/" becomes "P/".
                            if (StringUtils.isEmpty(timeRangesBean.getEstablishRangeEnd())) {
                                int index = timeRangesBuilder.toString().indexOf(timeRangesBean.getEstablishRangeStart());
                                timeRangesBuilder.replace(index, index + timeRangesBean.getEstablishRangeStart().length(), "");
                            } else {
                                String temp = timeRangesBean.getEstablishRangeStart() + "~" + timeRangesBean.getEstablishRangeEnd() + "/";
                                int index = timeRangesBuilder.toString().indexOf(temp);
                                timeRangesBuilder.replace(index, index + temp.length(), "");
                            }
                        }
                    } else {
                        newTimeRangesBeanList.add(timeRangesBean);
                    }
                }
                filterRequest.setTimeRanges(newTimeRangesBeanList);
                filterRequest.setTimeRangesStr(timeRangesBuilder.toString());
                // The popup's count button is refreshed after the time filter changes.
                queryAdvancedCount();
            });

            // Clears only the end. The first custom range loses its "~E/" text and its end value,
            // so "S~E/" becomes "S" and the start bound stays active.
            maxDateClearIv.setOnClickListener(v -> {
                selectedMaxDate = null;
                maxDateTv.setText("");
                maxDateClearIv.setVisibility(View.GONE);
                List<AdvancedSearchRequestBean.TimeRangesBean> timeRangesBeanList = filterRequest.getTimeRanges();
                for (AdvancedSearchRequestBean.TimeRangesBean timeRangesBean : timeRangesBeanList) {
                    if ((!StringUtils.isEmpty(timeRangesBean.getEstablishRangeEnd()) || !StringUtils.isEmpty(timeRangesBean.getEstablishRangeStart())) && StringUtils.isEmpty(timeRangesBean.getTimeCode())) {
                        if (timeRangesBuilder == null) {
                            timeRangesBuilder = new StringBuilder();
                            timeRangesBuilder.append(timeRangesBean.getEstablishRangeStart() + "~" + "/");
                        } else {
                            String temp = "~" + timeRangesBean.getEstablishRangeEnd() + "/";
                            int index = timeRangesBuilder.toString().indexOf(temp);
                            timeRangesBuilder.replace(index, index + temp.length(), "");
                        }
                        timeRangesBean.setEstablishRangeEnd(null);
                        break;
                    }
                }
                filterRequest.setTimeRangesStr(timeRangesBuilder.toString());
                queryAdvancedCount();
            });

            // Resets every advanced condition but keeps the current keyword, and refreshes the
            // count.
            resetBtn.setOnClickListener(v -> {
                resetAdvancedCondition();
                filterRequest.setCompanyName(edKey.getText().toString());
                queryAdvancedCount();
            });

            // The view button only dismisses the popup. The dismiss listener is what applies the
            // filters and starts the search.
            viewCompanyBtn.setOnClickListener(v -> {
                if (advancedPopup != null)
                    advancedPopup.dismiss();
            });
        } else {
            advancedPopup.showAsDropDown(ll_more_condition, 0, 0, Gravity.BOTTOM);
        }
        // The count is only fetched when the stored keyword is empty or differs from the box, so
        // reopening with an unchanged keyword reuses the last count.
        if (StringUtils.isNullOrEmpty(filterRequest.getCompanyName()) || !filterRequest.getCompanyName().equals(edKey.getText().toString())) {
            filterRequest.setCompanyName(edKey.getText().toString());
            queryAdvancedCount();
        }

        // Once the soft keyboard hides, the typed ranges are merged and the count is refreshed.
        KeyboardHeightWatcher.attach(this, softKeyboardListener);
    }

    /**
     * Builds the popup once and caches it in addressPopup. Later calls show it again and dim the
     * window by hand. Choosing a level ends in onRefresh, so a region change searches at once
     * without the 500 ms delay.
     */
    private void showAddressPopup() throws WindowManager.BadTokenException {
        CustomPopupWindow popup = addressPopup;
        if (popup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_address_select_layout, null);
            addressPopup = new CustomPopupWindow.Builder(this).setView(view).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(482.0F))
                    .setBackgroundDimEnabled(true).setBackgroundAlpha(0.7F).setAnimationStyle(R.style.pop_win_anim_style)
                    .setOnDismissListener(() -> {
                    }).create().showDropDown(ll_address);
            AddressSelector selector = (AddressSelector) view.findViewById(R.id.address);
            // Provinces are level "1" rows not marked deleted. A synthetic "全部地区" row is put first
            // to clear the region filter.
            List provinceList = DataManager.getRegionSession().getRegionCodeDao().queryBuilder()
                    .where(RegionCodeDao.Properties.Level.eq("1"), RegionCodeDao.Properties.Deleted.eq("0")).build().list();
            provinceList.add(0, new RegionCode("全部地区", "CN", Integer.valueOf(1)));
            // Three selector tabs: province, city and district.
            selector.setTabAmount(3);
            selector.setCities(provinceList);
            selector.setOnItemClickListener((addressSelector, item, tabIndex) -> {
                if (tabIndex == 0) {
                    RegionCode code = (RegionCode) item;
                    String province = code.getProvince();
                    // "全部地区" clears every region field, closes the popup, shows that label and
                    // refreshes the list.
                    if ("全部地区".equals(province)) {
                        provinceName = "";
                        cityName = "";
                        districtName = "";
                        provinceCode = "";
                        cityCode = "";
                        countyCode = "";
                        if (addressPopup != null) {
                            addressPopup.dismiss();
                        }
                        addressTv.setText(code.getProvince());
                        onRefresh(mRefreshLayout);
                    } else {
                        // A real province loads its level "2" cities by province name. A
                        // whole-province row is put first, so the user can stop at province level.
                        provinceName = code.getProvince();
                        provinceCode = code.getProvinceCode();
                        cityList = DataManager.getRegionSession().getRegionCodeDao().queryBuilder()
                                .where(RegionCodeDao.Properties.Level.eq("2"), RegionCodeDao.Properties.Province.eq(provinceName),
                                        RegionCodeDao.Properties.Deleted.eq("0")).build().list();
                        Logger2.error(JsonUtils.getGson().toJson(cityList));
                        RegionCode allRegion = null;
                        if (!StringUtils.isEmptyList(cityList)) {
                            // The suffix depends on the name: a province starting with 北京 gets
                            // 北京…+"全市", one containing 自治区 or 行政区 gets "全区", and any other gets
                            // "全省". The row borrows the first city's area code.
                            if (province.startsWith("北京") || province.startsWith("天津")
                                    || province.startsWith("上海") || province.startsWith("重庆")) {
                                String name = province + "全市";
                                allRegion = new RegionCode(name, cityList.get(0).getAreaCode(), name, Integer.valueOf(2));
                            } else if (province.contains("自治区") || province.contains("行政区")) {
                                String name = province + "全区";
                                allRegion = new RegionCode(name, cityList.get(0).getAreaCode(), name, Integer.valueOf(2));
                            } else {
                                String name = province + "全省";
                                allRegion = new RegionCode(name, cityList.get(0).getAreaCode(), name, Integer.valueOf(2));
                            }
                        }
                        if (allRegion != null) {
                            cityList.add(0, allRegion);
                        }
                        Logger2.error(JsonUtils.getGson().toJson(cityList));
                        addressSelector.setCities(cityList);
                    }
                } else if (tabIndex == 1) {
                    RegionCode code = (RegionCode) item;
                    String city = code.getCity();
                    // The synthetic rows are recognised by their suffix. A real city loads its
                    // level "3" districts by city and province name.
                    if (!city.endsWith("全市") && !city.endsWith("全省")
                            && !city.endsWith("全部地区") && !city.endsWith("全区")) {
                        cityName = code.getCity();
                        cityCode = code.getCityCode();
                        countyList = DataManager.getRegionSession().getRegionCodeDao().queryBuilder()
                                .where(RegionCodeDao.Properties.Level.eq("3"), RegionCodeDao.Properties.City.eq(cityName),
                                        RegionCodeDao.Properties.Province.eq(provinceName),
                                        RegionCodeDao.Properties.Deleted.eq("0")).build().list();
                        RegionCode allRegion = null;
                        // Except for the four municipalities, a "全市" row is put first in the
                        // district list, so the user can stop at city level.
                        if (!city.startsWith("北京") && !city.startsWith("天津")
                                && !city.startsWith("上海") && !city.startsWith("重庆")) {
                            allRegion = new RegionCode(city + "全市", Integer.valueOf(3));
                        }
                        if (allRegion != null) {
                            countyList.add(0, allRegion);
                        }
                        addressSelector.setCities(countyList);
                    } else {
                        // A synthetic whole-province row clears city and district, keeps the
                        // province code, and searches at province level with that row's text as
                        // the label.
                        cityName = "";
                        cityCode = "";
                        districtName = "";
                        countyCode = "";
                        if (addressPopup != null) {
                            addressPopup.dismiss();
                        }
                        addressTv.setText(code.getCity());
                        onRefresh(mRefreshLayout);
                    }
                } else if (tabIndex == 2) {
                    RegionCode code = (RegionCode) item;
                    String district = code.getDistrict();
                    // A "全市" district row clears the county, so the search runs at city level. Any
                    // other district sets its name and code.
                    if (district.endsWith("全市")) {
                        districtName = "";
                        countyCode = "";
                    } else {
                        districtName = code.getDistrict();
                        countyCode = code.getDistrictCode();
                    }
                    if (addressPopup != null) {
                        addressPopup.dismiss();
                    }
                    addressTv.setText(district);
                    onRefresh(mRefreshLayout);
                }
            });
            // Switching selector tabs shows the list kept for that level. provinceList is the
            // local built above, and cities and counties come from the fields.
            selector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
                @Override
                public void onTabSelected(AddressSelector addressSelector, AddressSelector.Tab tab) {
                    int index = tab.getIndex();
                    if (index == 0) {
                        addressSelector.setCities(provinceList);
                    } else if (index == 1) {
                        addressSelector.setCities(cityList);
                    } else if (index == 2) {
                        addressSelector.setCities(countyList);
                    }
                }

                @Override
                public void onTabReselected(AddressSelector addressSelector, AddressSelector.Tab tab) {

                }
            });
        } else {
            popup.showDropDown(ll_address);
            // Dims the activity window to 0.7 alpha when the cached popup is shown again.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.alpha = 0.7F;
            getWindow().addFlags(2);
            getWindow().setAttributes(attributes);
        }
    }

    /**
     * Matches each child condition name to a TextView child of the right panel with the same text,
     * and stores it under that name's index. Each view's tag gets its top position at the time of
     * the call.
     */
    private void collectTitleViews() {
        List<TextView> textViews = new ArrayList<>();
        for (int i = 0; i < rightLayout.getChildCount(); i++) {
            if (rightLayout.getChildAt(i) instanceof TextView) {
                textViews.add((TextView) rightLayout.getChildAt(i));
            }
        }
        for (int i = 0; i < childConditionNames.size(); i++) {
            for (int j = 0; j < textViews.size(); j++) {
                if (textViews.get(j).getText().equals(childConditionNames.get(i))) {

                    textViews.get(j).setTag(textViews.get(j).getTop());
                    titleViews.put(i, textViews.get(j));

                }
            }
        }

    }

    /**
     * Binds each tag group to its option list and an itemType code. The codes are not in screen
     * order (for example 27 for small companies), so they must match the switch in initTagFlow.
     */
    private void initTagFlows(boolean reset) {
        if (!reset) {
            areaTags = popupView.findViewById(R.id.tfl_check_area);
            startTimeTags = popupView.findViewById(R.id.tfl_startTime);
            regAmtTags = popupView.findViewById(R.id.tfl_reg_amt);
            realAmtTags = popupView.findViewById(R.id.tfl_real_amt);
            dengjiTags = popupView.findViewById(R.id.tfl_dengji_status);
            compTypeTags = popupView.findViewById(R.id.tfl_comp_type);
            organizationTags = popupView.findViewById(R.id.tfl_organization);
            amtTypeTags = popupView.findViewById(R.id.tfl_amt_type);
            canBaoCountTags = popupView.findViewById(R.id.tfl_canbao_count);
            microCompanyTags = popupView.findViewById(R.id.tfl_has_micro_company);
            contractInfoTags = popupView.findViewById(R.id.tfl_contract_info);
            emailTags = popupView.findViewById(R.id.tfl_email);
            httpTags = popupView.findViewById(R.id.tfl_http);
            appTags = popupView.findViewById(R.id.tfl_app);
            wechatTags = popupView.findViewById(R.id.tfl_wechat);
            taxpayerTags = popupView.findViewById(R.id.tfl_taxpayer);
            ztbTags = popupView.findViewById(R.id.tfl_ztb);
            zlTags = popupView.findViewById(R.id.tfl_zl);
            rjzzqTags = popupView.findViewById(R.id.tfl_rjzzq);
            zpzzqTags = popupView.findViewById(R.id.tfl_zpzzq);
            rongziCountTags = popupView.findViewById(R.id.tfl_rongzi_count);
            bdmlTags = popupView.findViewById(R.id.tfl_bdml);
            shixinTags = popupView.findViewById(R.id.tfl_shixin_info);
            pochanTags = popupView.findViewById(R.id.tfl_pochan);
            wenshuTags = popupView.findViewById(R.id.tfl_wenshu);
            chufaTags = popupView.findViewById(R.id.tfl_chufa);
            qingsuanTags = popupView.findViewById(R.id.tfl_qingsuan_info);
            dongchanTags = popupView.findViewById(R.id.tfl_dongchan_diya);
            yichangTags = popupView.findViewById(R.id.tfl_yichang);
            dongjieTags = popupView.findViewById(R.id.tfl_dongjie);
            beizhixingTags = popupView.findViewById(R.id.tfl_beizhixing);
            xianzhiTags = popupView.findViewById(R.id.tfl_xianzhixiaofei);
            ezhongTags = popupView.findViewById(R.id.tfl_ezhongbenanjian);
            sifaTags = popupView.findViewById(R.id.tfl_Sifaanjian);
        }
        initTagFlow(areaTags, SearchFilterOptions.INSTANCE.searchFieldOptions(), 0);
        initTagFlow(startTimeTags, SearchFilterOptions.INSTANCE.periodOptions(), 1);
        initTagFlow(regAmtTags, SearchFilterOptions.INSTANCE.registeredCapitalOptions(), 2);
        initTagFlow(realAmtTags, SearchFilterOptions.INSTANCE.registeredCapitalOptions(), 3);
        initTagFlow(dengjiTags, SearchFilterOptions.INSTANCE.businessStatusOptions(), 4);
        initTagFlow(compTypeTags, SearchFilterOptions.INSTANCE.organizationTypeOptions(), 5);
        initTagFlow(organizationTags, SearchFilterOptions.INSTANCE.enterpriseTypeOptions(), 6);
        initTagFlow(amtTypeTags, SearchFilterOptions.INSTANCE.currencyOptions(), 7);
        initTagFlow(canBaoCountTags, SearchFilterOptions.INSTANCE.staffCountOptions(), 8);
        initTagFlow(contractInfoTags, SearchFilterOptions.INSTANCE.phoneOptions(), 9);
        initTagFlow(microCompanyTags, SearchFilterOptions.INSTANCE.smallMicroEnterpriseOptions(), 27);
        initTagFlow(emailTags, SearchFilterOptions.INSTANCE.emailOptions(), 10);
        initTagFlow(httpTags, SearchFilterOptions.INSTANCE.icpFilingOptions(), 11);
        initTagFlow(taxpayerTags, SearchFilterOptions.INSTANCE.taxpayerTypeOptions(), 12);
        initTagFlow(appTags, SearchFilterOptions.INSTANCE.hasAppOptions(), 28);
        initTagFlow(wechatTags, SearchFilterOptions.INSTANCE.wechatOfficialAccountOptions(), 29);
        initTagFlow(ztbTags, SearchFilterOptions.INSTANCE.biddingOptions(), 30);
        initTagFlow(zlTags, SearchFilterOptions.INSTANCE.patentOptions(), 31);
        initTagFlow(rjzzqTags, SearchFilterOptions.INSTANCE.softwareCopyrightOptions(), 32);
        initTagFlow(zpzzqTags, SearchFilterOptions.INSTANCE.copyrightWorkOptions(), 33);
        initTagFlow(rongziCountTags, SearchFilterOptions.INSTANCE.financingRoundOptions(), 13);
        initTagFlow(bdmlTags, SearchFilterOptions.INSTANCE.enterpriseHonorOptions(), 34);
        initTagFlow(shixinTags, SearchFilterOptions.INSTANCE.yesNoOptions(), 15);
        initTagFlow(pochanTags, SearchFilterOptions.INSTANCE.yesNoOptions(), 16);
        initTagFlow(wenshuTags, SearchFilterOptions.INSTANCE.yesNoOptions(), 17);
        initTagFlow(chufaTags, SearchFilterOptions.INSTANCE.yesNoOptions(), 18);
        initTagFlow(qingsuanTags, SearchFilterOptions.INSTANCE.yesNoOptions(), 19);
        initTagFlow(dongchanTags, SearchFilterOptions.INSTANCE.yesNoOptions(), 20);
        initTagFlow(yichangTags, SearchFilterOptions.INSTANCE.yesNoOptions(), 21);
        initTagFlow(dongjieTags, SearchFilterOptions.INSTANCE.yesNoOptions(), 22);
        initTagFlow(beizhixingTags, SearchFilterOptions.INSTANCE.yesNoOptions(), 23);
        initTagFlow(xianzhiTags, SearchFilterOptions.INSTANCE.yesNoOptions(), 24);
        initTagFlow(ezhongTags, SearchFilterOptions.INSTANCE.yesNoOptions(), 25);
        initTagFlow(sifaTags, SearchFilterOptions.INSTANCE.yesNoOptions(), 26);

    }

    /**
     * Copies each advanced field from the given bean into searchRequest. Company name, paging,
     * region and industry are not copied, because search() sets those itself just before each
     * request.
     */
    private void applyFilter(AdvancedSearchRequestBean filterRequest) {
        searchRequest.setSearchTypes(filterRequest.getSearchTypes());
        searchRequest.setCreditCodes(filterRequest.getCreditCodes());
        searchRequest.setTimeRanges(filterRequest.getTimeRanges());
        searchRequest.setRegCapitalRanges(filterRequest.getRegCapitalRanges());
        searchRequest.setActualCapitalRanges(filterRequest.getActualCapitalRanges());
        searchRequest.setSocialSecurityStaffNums(filterRequest.getSocialSecurityStaffNums());
        searchRequest.setRegStatusStds(filterRequest.getRegStatusStds());
        searchRequest.setCompanyOrgTypeStds(filterRequest.getCompanyOrgTypeStds());
        searchRequest.setRegCapitalCurrencies(filterRequest.getRegCapitalCurrencies());
        searchRequest.setFinanceRounds(filterRequest.getFinanceRounds());
        searchRequest.setTechnologyCompanies(filterRequest.getTechnologyCompanies());
        searchRequest.setCompanyTypes(filterRequest.getCompanyTypes());
        searchRequest.setHasPhones(filterRequest.getHasPhones());
        searchRequest.setHasEmail(filterRequest.getHasEmail());
        searchRequest.setHasIcp(filterRequest.getHasIcp());
        searchRequest.setTaxpayer(filterRequest.getTaxpayer());
        searchRequest.setHasDishonest(filterRequest.getHasDishonest());
        searchRequest.setHasBankruptcy(filterRequest.getHasBankruptcy());
        searchRequest.setHasWenshu(filterRequest.getHasWenshu());
        searchRequest.setHasPunishment(filterRequest.getHasPunishment());
        searchRequest.setHasLiquidating(filterRequest.getHasLiquidating());
        searchRequest.setHasMortgage(filterRequest.getHasMortgage());
        searchRequest.setHasAbnormal(filterRequest.getHasAbnormal());
        searchRequest.setHasJudicial(filterRequest.getHasJudicial());
        searchRequest.setHasZxr(filterRequest.getHasZxr());
        searchRequest.setHasRestrict(filterRequest.getHasRestrict());
        searchRequest.setHasFinalCase(filterRequest.getHasFinalCase());
        searchRequest.setHasJudicialCase(filterRequest.getHasJudicialCase());
        searchRequest.setHasMicroCompany(filterRequest.getHasMicroCompany());
        searchRequest.setHasApp(filterRequest.getHasApp());
        searchRequest.setHasWeChat(filterRequest.getHasWeChat());
        searchRequest.setHasBid(filterRequest.getHasBid());
        searchRequest.setHasPatent(filterRequest.getHasPatent());
        searchRequest.setHasCopyright(filterRequest.getHasCopyright());
        searchRequest.setHasCopyrightWorks(filterRequest.getHasCopyrightWorks());
        searchRequest.setHasTags(filterRequest.getHasTags());
    }

    /**
     * The RecycleViewUtil callback does nothing, so the left list only shows data pushed through
     * onDataLoaded by refreshLeftCondition.
     */
    private void initLeftRecycler(RecyclerView leftRecycler) {
        leftRecycler.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new LeftConditionAdapter(this, new ArrayList<>());
        leftConditionManager = new RecycleViewUtil<>(null, leftRecycler, leftAdapter, false, (integer, refreshOrLoadMore) -> {
        });
        // A tap finds the section title whose text equals the row's tag, scrolls the right panel
        // to its top and highlights the row. If no title matches, the scroll goes to 0.
        leftAdapter.setOnItemClickListener((view, position) -> {
            int offect = 0;
            for (int i = 0; i < titleViews.size(); i++) {
                if (view.getTag().equals(titleViews.get(i).getText())) {
                    offect = titleViews.get(i).getTop();
                    break;
                }
            }
            leftClickName = view.getTag().toString();
            refreshLeftCondition(leftClickName);
            rightScroll.smoothScrollTo(0, offect);
            // leftClickName is cleared 500 ms later. Until then the right panel's scroll listener
            // leaves the highlight alone.
            ToastHelper2.postDelayed(() -> {
                leftClickName = "";
            }, 500);
        });

    }


    /**
     * When the right panel scrolls on its own, the section whose title top is at or above scrollY,
     * with the next title below it, is highlighted in the left menu. Example: tops 0, 300, 700 and
     * scrollY 450 give section 1.
     */
    @SuppressLint("RestrictedApi")
    @RequiresApi(api = 23)
    private void initRightScroll() {

        rightScroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Logger2.error("leftClickName:" + leftClickName + " scrollY:" + scrollY + " oldScrollY" + oldScrollY
                    + " max " + rightScroll.getNestedScrollAxes() + " height:" + rightScroll.computeVerticalScrollOffset()
                    + " " + rightScroll.computeVerticalScrollRange());
            if (StringUtils.isEmpty(leftClickName)) {

                for (int i = 0; i < titleViews.size(); i++) {
                    if (i >= 1) {
                        if (scrollY >= titleViews.get(i - 1).getTop() && scrollY < titleViews.get(i).getTop()) {

                            int index = 0;
                            refreshLeftCondition(titleViews.get(i - 1).getText().toString());
                            // Finds the menu row, parent or child, whose name equals the current
                            // section title. The last match wins, and the left list scrolls to it.
                            for (int x = 0; x < leftConditionItems.size(); x++) {
                                if (leftConditionItems.get(x) instanceof LeftConditionSource) {
                                    if (((LeftConditionSource) leftConditionItems.get(x)).getParentName().equals(titleViews.get(i - 1).getText().toString())) {
                                        index = x;
                                    }
                                }
                                if (leftConditionItems.get(x) instanceof LeftConditionChildSource) {
                                    if (((LeftConditionChildSource) leftConditionItems.get(x)).getChildName().equals(titleViews.get(i - 1).getText().toString())) {
                                        index = x;
                                    }
                                }
                            }
                            leftRecycler.scrollToPosition(index);
                            return;
                        }
                    }
                    refreshLeftCondition(titleViews.get(0).getText().toString());
                    leftRecycler.scrollToPosition(0);

                }

            }
        });


    }

    /**
     * Also called directly by region and industry picks, with a null layout, to run a first-page
     * search right away.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        pageNo = 1;
        search();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the keyword that search() stored in AppConfig.appChannel.
        AppConfig.appChannel = "";

        // Any pending debounced search is removed before the handler is dropped, so it cannot run
        // after the screen is gone.
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;


    }

    /**
     * Public with a View parameter, the signature that a layout onClick attribute can call. It
     * just closes the screen.
     */
    public void cancle(View view) {
        finish();
    }

    // 搜索逻辑
    private void search() {
        // Searches need at least two characters after trimming. A single character gets the toast,
        // and an empty or all-space box does nothing.
        if (!StringUtils.isEmpty(edKey.getText().toString().trim()) && edKey.getText().toString().trim().length() > 1) {
            // The raw untrimmed keyword is kept in AppConfig.appChannel until onDestroy clears it.
            AppConfig.appChannel = edKey.getText().toString();
            // The search event is only sent for first-page searches, with the history flag set by
            // setKeyword.
            if (refreshing) AnalyticsEvents.trackSearchResultListClick(currentTab, keywordFromHistory, edKey.getText().toString().trim());
            switch (currentTab) {
                case "查老板":
                    // The person search sends region names rather than codes, plus the four
                    // industry codes and the current page.
                    searchService.getPersonList(edKey.getText().toString().trim(), districtName, cityName, provinceName,
                            firstCategoryCode, secondCategoryCode, thirdCategoryCode, fourthCategoryCode, pageNo, pageSize)
                            .compose(RxTransformers.applySchedulers())
                            .subscribe(new HttpObserver<BaseBodyBean<SearchPersonBean>>() {
                                @Override
                                public void onFailure(Throwable e, String tag) {
                                    showNetWorkError();
                                }

                                @Override
                                public void onNullDataCallBack() {
                                    showNetWorkError();
                                }

                                @Override
                                public void onDataCallback(BaseBodyBean<SearchPersonBean> bean) {

                                    ll_content.setVisibility(View.VISIBLE);
                                    keywordFromHistory = false;
                                    mRefreshLayout.finishRefresh();
                                    if (bean != null) {
                                        // The total appears on every person page. Export and
                                        // multi-dimension buttons are hidden for person results.
                                        tv_result_count.setText("搜索到" + bean.getTotalNum() + "条人员投资、任职信息数据");
                                        reportBtn.setVisibility(View.GONE);
                                        duoweiduBtn.setVisibility(View.GONE);

                                        if (!StringUtils.isEmptyList(bean.getDataList())) {
                                            // Append mode keeps earlier pages. A first page
                                            // replaces them.
                                            if (refreshing) {

                                                personAdapter.clear();
                                            }
                                            personAdapter.addAll(bean.getDataList());
                                            hasMore = bean.getDataList().size() == pageSize;
                                        } else {
                                            hasMore = false;
                                            // An empty first page shows the empty view. An empty
                                            // later page only stops the load-more footer.
                                            if (refreshing) {
                                                showEmpty();
                                            } else {
                                                personAdapter.stopMore();
                                            }
                                        }

                                    } else {
                                        showEmpty();
                                    }


                                }

                                @Override
                                public void onError(Throwable e) {
                                    showNetWorkError();
                                    super.onError(e);
                                }
                            });
                    break;

                default:
                    searchStartTime = System.currentTimeMillis();
                    // Fills searchRequest with the trimmed keyword, page, region codes and
                    // industry codes. The advanced fields already hold whatever applyFilter last
                    // copied in.
                    searchRequest.setCompanyName(edKey.getText().toString().trim());
                    searchRequest.setWithSelfRisk(true);
                    searchRequest.setPageSize(20);
                    searchRequest.setPageNum(pageNo);
                    searchRequest.setProvinceCode(provinceCode);
                    searchRequest.setCityCode(cityCode);
                    searchRequest.setCountyCode(countyCode);
                    searchRequest.setCategory2017FirstCode(firstCategoryCode);
                    searchRequest.setCategory2017SecondCode(secondCategoryCode);
                    searchRequest.setCategory2017ThirdCode(thirdCategoryCode);
                    searchRequest.setCategory2017FourCode(fourthCategoryCode);
                    HttpClientManager.getInstance().create(ApiService.class).queryCompanyInfoV2(searchRequest).compose(RxTransformers.applySchedulers()).compose(bindToLife()).subscribe(new HttpObserver<BaseBodyBean<EciBean.ResultBean>>() {
                        @Override
                        public void onDataCallback(BaseBodyBean<EciBean.ResultBean> bean) {
                            ll_content.setVisibility(View.VISIBLE);
                            ll_address.setVisibility(View.VISIBLE);
                            mRefreshLayout.finishRefresh();
                            keywordFromHistory = false;
                            if (bean != null) {
                                // Only a first page updates the total, the count text and the
                                // export buttons. Later pages just add rows.
                                if (refreshing) {
                                    resultTotal = bean.getTotalNum();
                                    if ("查老板".equals(currentTab)) {
                                        tv_result_count.setText("选择关联企业，精准定位被查询人员");
                                    } else {
                                        tv_result_count.setText("共搜索到" + resultTotal + "个结果");
                                    }
                                    reportBtn.setVisibility(View.VISIBLE);
                                    duoweiduBtn.setVisibility(View.VISIBLE);
                                }
                                if (StringUtils.isEmptyList(bean.getDataList())) {
                                    hasMore = false;
                                    if (refreshing) {
                                        showEmpty();
                                    } else {
                                        companyAdapter.stopMore();
                                    }
                                } else {
                                    if (refreshing) {
                                        companyAdapter.clear();
                                    }
                                    companyAdapter.addAll(bean.getDataList());
                                    hasMore = bean.getDataList().size() >= pageSize;
                                }

                            } else {
                                showEmpty();
                            }

                        }

                        // A failed or empty response on the first page shows the empty view. On
                        // later pages it stops the footer.
                        @Override
                        public void onFailure(Throwable e, String tag) {
                            mRefreshLayout.finishRefresh();
                            if (refreshing) {
                                showEmpty();
                            } else {
                                companyAdapter.stopMore();
                            }
                        }

                        @Override
                        public void onNullDataCallBack() {
                            mRefreshLayout.finishRefresh();
                            if (refreshing) {
                                showEmpty();
                            } else {
                                companyAdapter.stopMore();
                            }
                        }
                    });

                    break;

            }
        } else {
            if (edKey.getText().toString().trim().length() > 0) {
                ToastHelper2.show("请至少输入2个关键词");
            }
        }
    }

    /**
     * Left empty: results arrive through search()'s own observers, not this presenter callback.
     */
    @Override
    public void showEciResult(BaseBodyBean<EciBean.ResultBean> result) {

    }

    @Override
    public void showEciTip(String tip) {
        // The presenter's count text is shown in the same format as search() uses.
        tv_result_count.setText("共搜索到" + tip + "个结果");
    }

    @Override
    public void showEciError(String msg) {

    }

    /**
     * Same paging rules as the person search: replace on first page, append otherwise, full page
     * means more. The region bar is hidden for this list.
     */
    @Override
    public void showOrganList(List<OrganInfo> list) {
        ll_content.setVisibility(View.VISIBLE);
        ll_address.setVisibility(View.GONE);
        mRefreshLayout.finishRefresh();
        if (!StringUtils.isEmptyList(list)) {
            if (refreshing) {
                organAdapter.clear();
            }
            organAdapter.addAll(list);
            hasMore = list.size() == pageSize;
        } else if (refreshing) {
            showEmpty();
        } else {
            hasMore = false;
            organAdapter.stopMore();
        }
    }

    /**
     * Sends filterRequest to the same company query as search(), but only the total is used, on
     * the popup's view button.
     */
    private void queryAdvancedCount() {
        HttpClientManager.getInstance().create(ApiService.class).queryCompanyInfoV2(filterRequest)
                .compose(RxTransformers.applySchedulers())
                .compose(bindToLife()).subscribe(new HttpObserver<BaseBodyBean<EciBean.ResultBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<EciBean.ResultBean> bean) {
                // When buildAdvancedSummary returns nothing, no filter is chosen and the button
                // shows "?" instead of a count.
                if (StringUtils.isEmpty(SearchConditionSummary.buildAdvancedSummary(filterRequest))) {
                    viewCompanyBtn.setText("查看?家企业");
                } else {

                    if (bean != null) {
                        int eciCount = bean.getTotalNum();
                        // Totals above 10,000,000 are capped in the label. 12,000,000 shows
                        // "查看1000万+家企业", while 5321 shows "查看5321家企业".
                        if (eciCount > 10000000) {
                            viewCompanyBtn.setText("查看1000万+家企业");
                        } else {
                            viewCompanyBtn.setText("查看" + eciCount + "家企业");
                        }

                    }
                }
            }

            @Override
            public void onResCallback(BaseBean<BaseBodyBean<EciBean.ResultBean>> resultDate) {
                super.onResCallback(resultDate);
                // Any non-SUCCESS error code is shown to the user as its error message.
                if (!"SUCCESS".equals(resultDate.errorCode)) {
                    ToastHelper2.show(resultDate.errorMsg);
                }


            }

            @Override
            public void onFailure(Throwable e, String tag) {

            }

            @Override
            public void onNullDataCallBack() {

            }
        });

    }

    /**
     * Called on a leaf pick in any column. It closes the panel, shows the name and runs a
     * first-page search right away.
     */
    private void onIndustryChosen(String trade) {
        hideIndustryCondition();
        industryTv.setText(trade);
        onRefresh(null);
    }

    /**
     * Re-parses the JSON each time, so every call yields fresh objects. An empty parentName keeps
     * the selection flags as stored in the JSON; any other name selects exactly the children with
     * that name.
     */
    private void refreshLeftCondition(String parentName) {
        leftConditionItems.clear();
        JsonParser parser = new JsonParser();
        JsonArray json = parser.parse(conditionJson).getAsJsonArray();
        Gson gson = new Gson();
        childConditionNames.clear();
        for (JsonElement parent : json) {

            LeftConditionSource conditionSource = gson.fromJson(parent, LeftConditionSource.class);
            leftConditionItems.add(conditionSource);

            for (LeftConditionChildSource childName : conditionSource.getChildSourceList()) {
                if (!StringUtils.isEmpty(parentName)) {
                    if (parentName.equals(childName.getChildName())) {
                        childName.setSelected(true);
                    } else {
                        childName.setSelected(false);
                    }
                }

                childConditionNames.add(childName.getChildName());
            }
            // Each parent's children are appended right after it, so the list reads parent,
            // children, next parent.
            leftConditionItems.addAll(leftConditionItems.size(), conditionSource.getChildSourceList());
        }

        leftConditionManager.onDataLoaded(leftConditionItems);

    }

    /**
     * Called when the dialog confirms. Each selected top-level item with all children selected
     * adds its own code. Partly selected items add one entry per selected child: a child with all
     * of its own children selected sends just its code, otherwise it sends the codes of its
     * selected grandchildren.
     */
    @Override
    public void onIndustriesLoaded(List<AdvancedIndustryBean> industryBeanList) {
        if (!StringUtils.isEmptyList(industryBeanList)) {
            StringBuilder creditCodeBuilder = new StringBuilder();
            List<AdvancedSearchRequestBean.AreaCodesBean> areaCodesBeanList = new ArrayList<>();
            for (AdvancedIndustryBean codesBean : industryBeanList) {
                if (codesBean.isSelect()) {
                    if (codesBean.isChildAllSelected()) {
                        // Names are joined as "A/B/". The display drops the trailing slash, while
                        // CreditCodesStr keeps it.
                        creditCodeBuilder.append(codesBean.getName()).append("/");
                        areaCodesBeanList.add(new AdvancedSearchRequestBean.AreaCodesBean(codesBean.getCode() + "", null));
                    } else {
                        for (AdvancedIndustryBean itemCodesBean : codesBean.getContent()) {
                            if (itemCodesBean.isSelect()) {
                                creditCodeBuilder.append(itemCodesBean.getName()).append("/");
                                if (itemCodesBean.isChildAllSelected()) {
                                    List<AdvancedSearchRequestBean.AreaCodesBean.SBean> sBeanList = new ArrayList<>();
                                    sBeanList.add(new AdvancedSearchRequestBean.AreaCodesBean.SBean(itemCodesBean.getCode() + "", null));
                                    areaCodesBeanList.add(new AdvancedSearchRequestBean.AreaCodesBean(codesBean.getCode() + "", sBeanList));
                                } else {
                                    List<AdvancedSearchRequestBean.AreaCodesBean.SBean> sBeanList = new ArrayList<>();
                                    List<String> codeList = new ArrayList<>();
                                    for (AdvancedIndustryBean item : itemCodesBean.getContent()) {
                                        if (item.isSelect()) {
                                            codeList.add(item.getCode() + "");
                                        }
                                    }
                                    sBeanList.add(new AdvancedSearchRequestBean.AreaCodesBean.SBean(itemCodesBean.getCode() + "", codeList));
                                    areaCodesBeanList.add(new AdvancedSearchRequestBean.AreaCodesBean(codesBean.getCode() + "", sBeanList));
                                }
                            }
                        }
                    }
                }
            }
            // An empty selection clears both credit fields and the label. A non-empty selection
            // shows "A/B" for a builder of "A/B/".
            if (!TextUtils.isEmpty(creditCodeBuilder.toString())) {
                socialCodeTv.setText(creditCodeBuilder.substring(0, creditCodeBuilder.toString().length() - 1));
                Logger2.error(JsonUtils.getGson().toJson(areaCodesBeanList));
                filterRequest.setCreditCodes(areaCodesBeanList);
                filterRequest.setCreditCodesStr(creditCodeBuilder.toString());
            } else {
                socialCodeTv.setText("");
                filterRequest.setCreditCodes(null);
                filterRequest.setCreditCodesStr(null);
            }
            // The count is only refreshed when the dialog returned a non-empty list.
            queryAdvancedCount();
        }

    }

    /**
     * Keeps one input-flagged entry per range (paid-in capital, registered capital, staff) in step
     * with the typed min and max boxes, adding, replacing or removing it and its "min-max" summary
     * text. Builders created inside are local to this method: fields change only when a passed
     * builder was non-null and is edited in place.
     */
    private void applyInputRanges(StringBuilder regCapitalBuilder, StringBuilder actualCapitalBuilder, StringBuilder socialSecurityBuilder) {
        // 实缴资本
        List<AdvancedSearchRequestBean.ActualCapitalRangesBean> actualCapitalRangesBeanList =
                filterRequest.getActualCapitalRanges();
        // 注册资本
        List<AdvancedSearchRequestBean.RegCapitalRangesBean> regCapitalRangesBeanList =
                filterRequest.getRegCapitalRanges();
        // 参保人数
        List<AdvancedSearchRequestBean.SocialSecurityStaffNumsBean> socialSecurityStaffNumsBeanList =
                filterRequest.getSocialSecurityStaffNums();
        if (!StringUtils.isEmpty(maxRealAmtEt.getText().toString()) || !StringUtils.isEmpty(minRealAmtEt.getText().toString())) {
            AdvancedSearchRequestBean.ActualCapitalRangesBean actualCapitalRangesBean = null;
            for (AdvancedSearchRequestBean.ActualCapitalRangesBean item : actualCapitalRangesBeanList) {
                if (item.isInput()) {
                    actualCapitalRangesBean = item;
                    break;
                }
            }
            // No typed entry yet: a new one is added with parsed max then min, and "min-max万/" is
            // appended. Empty boxes show as 0, so a min of "100" alone gives "100-0万/".
            if (actualCapitalRangesBean == null) {

                if (actualCapitalBuilder == null) {
                    actualCapitalBuilder = new StringBuilder();
                }
                actualCapitalRangesBeanList.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(com.minevan.base.util.StringUtils.parseNumber(maxRealAmtEt.getText().toString()),
                        com.minevan.base.util.StringUtils.parseNumber(minRealAmtEt.getText().toString()), true));
                actualCapitalBuilder.append(com.minevan.base.util.StringUtils.defaultIfEmpty(minRealAmtEt.getText().toString(), "0") + "-"
                        + com.minevan.base.util.StringUtils.defaultIfEmpty(maxRealAmtEt.getText().toString(), "0") + "万/");
                filterRequest.setActualCapitalRanges(actualCapitalRangesBeanList);
                filterRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
            } else {

                // An existing typed entry is swapped for a new one. The text replaces the last
                // "oldMin-" and then the last "oldMax万/". For example "P/100-500万/" with new 200
                // and 800 becomes "P/200-800万/".
                actualCapitalRangesBeanList.remove(actualCapitalRangesBean);//移除操作
                actualCapitalRangesBeanList.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(com.minevan.base.util.StringUtils.parseNumber(maxRealAmtEt.getText().toString()),
                        com.minevan.base.util.StringUtils.parseNumber(minRealAmtEt.getText().toString()), true));
                if (actualCapitalBuilder == null) {
                    actualCapitalBuilder = new StringBuilder();
                    actualCapitalBuilder.append(
                            com.minevan.base.util.StringUtils.defaultIfEmpty(minRealAmtEt.getText().toString(), "0") + "-"
                                    + com.minevan.base.util.StringUtils.defaultIfEmpty(maxRealAmtEt.getText().toString(), "0") + "万/");
                } else {
                    //x-y万 进行替换操作
                    String TemStr = com.minevan.base.util.StringUtils.toStringOrDefault(actualCapitalRangesBean.getMin(), "0") + "-";
                    //获取原有值在 总的字符串中的Index
                    int startIndex = actualCapitalBuilder.toString().lastIndexOf(TemStr);
                    //把这个原有值替换成新输入的值
                    actualCapitalBuilder.replace(startIndex, startIndex + TemStr.length(),
                            com.minevan.base.util.StringUtils.defaultIfEmpty(minRealAmtEt.getText().toString(), "0") + "-");
                    TemStr = com.minevan.base.util.StringUtils.toStringOrDefault(actualCapitalRangesBean.getMax(), "0") + "万/";
                    startIndex = actualCapitalBuilder.toString().lastIndexOf(TemStr);
                    //把这个原有值替换成新输入的值
                    actualCapitalBuilder.replace(startIndex, startIndex + TemStr.length(),
                            com.minevan.base.util.StringUtils.defaultIfEmpty(maxRealAmtEt.getText().toString(), "0") + "万/");
                }
                filterRequest.setActualCapitalRanges(actualCapitalRangesBeanList);
                filterRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
            }
        } else if (StringUtils.isEmpty(maxRealAmtEt.getText().toString())
                && StringUtils.isEmpty(minRealAmtEt.getText().toString())) {

            //如果最大值和最小值都为空 直接把原始删除
            AdvancedSearchRequestBean.ActualCapitalRangesBean actualCapitalRangesBean = null;
            for (AdvancedSearchRequestBean.ActualCapitalRangesBean item : actualCapitalRangesBeanList) {
                //添加规则值不为空
                if (item.isInput()) {
                    actualCapitalRangesBean = item;
                    //如果底部文字早已存在
                    if (actualCapitalBuilder == null) {
                        actualCapitalBuilder = new StringBuilder();
                    } else {
                        //x-y万 进行移除操作
                        String TemStr = com.minevan.base.util.StringUtils.toStringOrDefault(actualCapitalRangesBean.getMin(), "0") + "-";
                        //获取原有值在 总的字符串中的Index
                        int startIndex = actualCapitalBuilder.toString().lastIndexOf(TemStr);
                        //把这个原有值全部替换成空字符
                        actualCapitalBuilder.replace(startIndex, startIndex + TemStr.length(), "");
                        TemStr = com.minevan.base.util.StringUtils.toStringOrDefault(actualCapitalRangesBean.getMax(), "0") + "万/";
                        startIndex = actualCapitalBuilder.toString().lastIndexOf(TemStr);
                        //把这个原有值全部替换成空字符
                        actualCapitalBuilder.replace(startIndex, startIndex + TemStr.length(), "");
                    }
                    break;
                }
            }
            if (actualCapitalRangesBean != null) {
                actualCapitalRangesBeanList.remove(actualCapitalRangesBean);//移除操作
                filterRequest.setActualCapitalRanges(actualCapitalRangesBeanList);
                filterRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
            }


        }
        // Same add, replace or remove rules for registered capital. Here the summary text is
        // updated before the entry is swapped.
        if (!StringUtils.isEmpty(maxRegAmtEt.getText().toString()) || !StringUtils.isEmpty(minRegAmtEt.getText().toString())) {
            AdvancedSearchRequestBean.RegCapitalRangesBean regCapitalRangesBean = null;
            for (AdvancedSearchRequestBean.RegCapitalRangesBean item : regCapitalRangesBeanList) {
                if (item.isInput()) {
                    regCapitalRangesBean = item;
                    break;
                }
            }

            if (regCapitalRangesBean == null) {

                if (regCapitalBuilder == null) {
                    regCapitalBuilder = new StringBuilder();
                }
                regCapitalRangesBeanList.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(com.minevan.base.util.StringUtils.parseNumber(maxRegAmtEt.getText().toString()),
                        com.minevan.base.util.StringUtils.parseNumber(minRegAmtEt.getText().toString()), true));
                regCapitalBuilder.append(com.minevan.base.util.StringUtils.defaultIfEmpty(minRegAmtEt.getText().toString(), "0") + "-"
                        + com.minevan.base.util.StringUtils.defaultIfEmpty(maxRegAmtEt.getText().toString(), "0") + "万/");
                filterRequest.setRegCapitalRanges(regCapitalRangesBeanList);
                filterRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());
            } else {
                if (regCapitalBuilder == null) {
                    regCapitalBuilder = new StringBuilder();
                    regCapitalBuilder.append(
                            com.minevan.base.util.StringUtils.defaultIfEmpty(minRegAmtEt.getText().toString(), "0") + "-"
                                    + com.minevan.base.util.StringUtils.defaultIfEmpty(maxRegAmtEt.getText().toString(), "0") + "万/");
                } else {
                    //x-y万 进行替换操作
                    String TemStr = com.minevan.base.util.StringUtils.toStringOrDefault(regCapitalRangesBean.getMin(), "0") + "-";
                    //获取原有值在 总的字符串中的Index
                    int startIndex = regCapitalBuilder.toString().lastIndexOf(TemStr);
                    //把这个原有值替换成新输入的值
                    regCapitalBuilder.replace(startIndex, startIndex + TemStr.length(),
                            com.minevan.base.util.StringUtils.defaultIfEmpty(minRegAmtEt.getText().toString(), "0") + "-");
                    TemStr = com.minevan.base.util.StringUtils.toStringOrDefault(regCapitalRangesBean.getMax(), "0") + "万/";
                    startIndex = regCapitalBuilder.toString().lastIndexOf(TemStr);
                    //把这个原有值替换成新输入的值
                    regCapitalBuilder.replace(startIndex, startIndex + TemStr.length(),
                            com.minevan.base.util.StringUtils.defaultIfEmpty(maxRegAmtEt.getText().toString(), "0") + "万/");
                }

                regCapitalRangesBeanList.remove(regCapitalRangesBean);//移除操作
                regCapitalRangesBeanList.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(com.minevan.base.util.StringUtils.parseNumber(maxRegAmtEt.getText().toString()),
                        com.minevan.base.util.StringUtils.parseNumber(minRegAmtEt.getText().toString()), true));

                filterRequest.setRegCapitalRanges(regCapitalRangesBeanList);
                filterRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());
            }

        } else if (StringUtils.isEmpty(maxRegAmtEt.getText().toString()) && StringUtils.isEmpty(minRegAmtEt.getText().toString())) {
            //如果最大值和最小值都为空 直接把原始删除
            AdvancedSearchRequestBean.RegCapitalRangesBean regCapitalRangesBean = null;
            for (AdvancedSearchRequestBean.RegCapitalRangesBean item : regCapitalRangesBeanList) {
                //添加规则值不为空
                if (item.isInput()) {
                    regCapitalRangesBean = item;
                    //如果底部文字早已存在
                    if (regCapitalBuilder == null) {
                        regCapitalBuilder = new StringBuilder();
                    } else {
                        //x-y万 进行移除操作
                        String TemStr = com.minevan.base.util.StringUtils.toStringOrDefault(regCapitalRangesBean.getMin(), "0") + "-";
                        //获取原有值在 总的字符串中的Index
                        int startIndex = regCapitalBuilder.toString().lastIndexOf(TemStr);
                        //把这个原有值全部替换成空字符
                        regCapitalBuilder.replace(startIndex, startIndex + TemStr.length(), "");
                        TemStr = com.minevan.base.util.StringUtils.toStringOrDefault(regCapitalRangesBean.getMax(), "0") + "万/";
                        startIndex = regCapitalBuilder.toString().lastIndexOf(TemStr);
                        //把这个原有值全部替换成空字符
                        regCapitalBuilder.replace(startIndex, startIndex + TemStr.length(), "");
                    }
                    break;
                }
            }
            if (regCapitalRangesBean != null) {
                regCapitalRangesBeanList.remove(regCapitalRangesBean);//移除操作
                filterRequest.setRegCapitalRanges(regCapitalRangesBeanList);
                filterRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());
            }


        }
        // Same rules for insured staff counts, with "人/" as the text unit in place of "万/".
        if (!StringUtils.isEmpty(maxCanBaoEt.getText().toString()) || !StringUtils.isEmpty(minCanBaoEt.getText().toString())) {
            AdvancedSearchRequestBean.SocialSecurityStaffNumsBean socialSecurityStaffNumsBean = null;
            for (AdvancedSearchRequestBean.SocialSecurityStaffNumsBean item : socialSecurityStaffNumsBeanList) {
                if (item.isInput()) {
                    socialSecurityStaffNumsBean = item;
                    break;
                }
            }
            if (socialSecurityStaffNumsBean == null) {

                if (socialSecurityBuilder == null) {
                    socialSecurityBuilder = new StringBuilder();
                }
                socialSecurityStaffNumsBeanList.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(com.minevan.base.util.StringUtils.parseNumber(maxCanBaoEt.getText().toString()),
                        com.minevan.base.util.StringUtils.parseNumber(minCanBaoEt.getText().toString()), true));
                socialSecurityBuilder.append(com.minevan.base.util.StringUtils.defaultIfEmpty(minCanBaoEt.getText().toString(), "0") + "-"
                        + com.minevan.base.util.StringUtils.defaultIfEmpty(maxCanBaoEt.getText().toString(), "0") + "人/");
                filterRequest.setSocialSecurityStaffNums(socialSecurityStaffNumsBeanList);
                filterRequest.setSocialSecurityStaffNumsStr(socialSecurityBuilder.toString());
            } else {
                if (socialSecurityBuilder == null) {
                    socialSecurityBuilder = new StringBuilder();
                    socialSecurityBuilder.append(
                            com.minevan.base.util.StringUtils.defaultIfEmpty(minCanBaoEt.getText().toString(), "0") + "-"
                                    + com.minevan.base.util.StringUtils.defaultIfEmpty(maxCanBaoEt.getText().toString(), "0") + "人/");
                } else {
                    //x-y人 进行替换操作
                    String TemStr = com.minevan.base.util.StringUtils.toStringOrDefault(socialSecurityStaffNumsBean.getMin(), "0") + "-";
                    //获取原有值在 总的字符串中的Index
                    int startIndex = socialSecurityBuilder.toString().lastIndexOf(TemStr);
                    //把这个原有值替换成新输入的值
                    socialSecurityBuilder.replace(startIndex, startIndex + TemStr.length(),
                            com.minevan.base.util.StringUtils.defaultIfEmpty(minCanBaoEt.getText().toString(), "0") + "-");

                    TemStr = com.minevan.base.util.StringUtils.toStringOrDefault(socialSecurityStaffNumsBean.getMax(), "0") + "人/";
                    startIndex = socialSecurityBuilder.toString().lastIndexOf(TemStr);
                    //把这个原有值替换成新输入的值
                    socialSecurityBuilder.replace(startIndex, startIndex + TemStr.length(),
                            com.minevan.base.util.StringUtils.defaultIfEmpty(maxCanBaoEt.getText().toString(), "0") + "人/");
                }

                socialSecurityStaffNumsBeanList.remove(socialSecurityStaffNumsBean);//移除操作
                socialSecurityStaffNumsBeanList.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(com.minevan.base.util.StringUtils.parseNumber(maxCanBaoEt.getText().toString()),
                        com.minevan.base.util.StringUtils.parseNumber(minCanBaoEt.getText().toString()), true));
                filterRequest.setSocialSecurityStaffNums(socialSecurityStaffNumsBeanList);
                filterRequest.setSocialSecurityStaffNumsStr(socialSecurityBuilder.toString());
            }

        } else if (StringUtils.isEmpty(maxCanBaoEt.getText().toString()) && StringUtils.isEmpty(minCanBaoEt.getText().toString())) {
            //如果最大值和最小值都为空 直接把原始删除
            AdvancedSearchRequestBean.SocialSecurityStaffNumsBean socialSecurityStaffNumsBean = null;
            for (AdvancedSearchRequestBean.SocialSecurityStaffNumsBean item : socialSecurityStaffNumsBeanList) {
                //添加规则值不为空
                if (item.isInput()) {
                    socialSecurityStaffNumsBean = item;
                    //如果底部文字早已存在
                    if (socialSecurityBuilder == null) {
                        socialSecurityBuilder = new StringBuilder();
                    } else {
                        //x-y人 进行移除操作
                        String TemStr = com.minevan.base.util.StringUtils.toStringOrDefault(socialSecurityStaffNumsBean.getMin(), "0") + "-";
                        //获取原有值在 总的字符串中的Index
                        int startIndex = socialSecurityBuilder.toString().lastIndexOf(TemStr);
                        //把这个原有值全部替换成空字符
                        socialSecurityBuilder.replace(startIndex, startIndex + TemStr.length(), "");

                        TemStr = com.minevan.base.util.StringUtils.toStringOrDefault(socialSecurityStaffNumsBean.getMax(), "0") + "人/";
                        startIndex = socialSecurityBuilder.toString().lastIndexOf(TemStr);
                        //把这个原有值全部替换成空字符
                        socialSecurityBuilder.replace(startIndex, startIndex + TemStr.length(), "");

                    }
                    break;
                }
            }
            if (socialSecurityStaffNumsBean != null) {
                socialSecurityStaffNumsBeanList.remove(socialSecurityStaffNumsBean);//移除操作
                filterRequest.setSocialSecurityStaffNums(socialSecurityStaffNumsBeanList);
                filterRequest.setSocialSecurityStaffNumsStr(socialSecurityBuilder.toString());
            }


        }

    }


    //筛选项的点击
    private void initTagFlow(TagFlowLayout layout, List<JudicialStatusBean> list, int itemType) {
        // Each option becomes one inflated tag showing its name.
        layout.setAdapter(new TagAdapter<JudicialStatusBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, JudicialStatusBean bean) {

                TextView view = (TextView) LayoutInflater.from(MergeSearchActivity.this).inflate(R.layout.tagflow_advanced_search, layout, false);
                view.setText(bean.getName());
                return view;
            }
        });

        // Every selection event rebuilds the group's lists from the whole current selection set,
        // so the filterRequest setters always get the complete choice, not a delta.
        layout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectedPositions) {
                //成立时间
                List<AdvancedSearchRequestBean.TimeRangesBean> timeRangesBeanList = new ArrayList<>();
                //注册资本
                List<AdvancedSearchRequestBean.RegCapitalRangesBean> regCapitalRangesBeanList = new ArrayList<>();
                //实缴资本
                List<AdvancedSearchRequestBean.ActualCapitalRangesBean> actualCapitalRangesBeanList = new ArrayList<>();
                //参保人数
                List<AdvancedSearchRequestBean.SocialSecurityStaffNumsBean> socialSecurityStaffNumsBeanList = new ArrayList<>();
                //登记状态
                List<String> regStatusStdsList = new ArrayList<>();
                //企业类型
                List<String> companyOrgTypeStdList = new ArrayList<>();
                //币种
                List<String> regCapitalCurrenciesList = new ArrayList<>();
                //融资轮次
                List<String> financeRounds = new ArrayList<>();
                //科技型企业
                List<String> technologyCompanies = new ArrayList<>();
                //公司类型
                List<String> companyTypes = new ArrayList<>();
                //企业标签
                List<String> hasTags = new ArrayList<>();
                //类型
                List<Integer> searchTypes = new ArrayList<>();

                // The summary builders for these groups start empty on every event, so their text
                // is rebuilt from the selected tags only.
                if (itemType == 1) {
                    timeRangesBuilder = new StringBuilder();
                }
                if (itemType == 2) {
                    regCapitalBuilder = new StringBuilder();
                }
                if (itemType == 3) {
                    actualCapitalBuilder = new StringBuilder();
                }
                if (itemType == 8) {
                    socialSecurityBuilder = new StringBuilder();
                }
                if (itemType == 6) {
                    companyTypeBuilder = new StringBuilder();
                }

                if (selectedPositions.size() > 0) {
                    for (int a : selectedPositions) {
                        JudicialStatusBean bean = list.get(a);

                        switch (itemType) {
                            // Search field codes are parsed with parseIntOrZero, so a non-numeric
                            // value becomes 0.
                            case 0:
                                //类型
                                searchTypes.add(NumberUtil.parseIntOrZero(bean.getValue()));
                                filterRequest.setSearchTypes(searchTypes);
                                break;
                            // Preset time tags send only their timeCode, with empty start and end.
                            // The custom-range code above uses that difference to tell them apart.
                            case 1:
                                //设置成立时间
                                timeRangesBeanList.add(new AdvancedSearchRequestBean.TimeRangesBean("", "", bean.getValue()));
                                timeRangesBuilder.append(bean.getName() + "/");
                                filterRequest.setTimeRanges(timeRangesBeanList);
                                break;
                            // Preset capital ranges are stored as (max, min, false). The false
                            // flag keeps them apart from the single typed entry that
                            // applyInputRanges manages.
                            case 2:
                                //注册资本
                                regCapitalRangesBeanList.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(bean.getMaxPrice(), bean.getMinPrice(), false));
                                regCapitalBuilder.append(bean.getName() + "/");
                                filterRequest.setRegCapitalRanges(regCapitalRangesBeanList);
                                break;
                            case 3:
                                //实缴资本
                                actualCapitalRangesBeanList.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(bean.getMaxPrice(), bean.getMinPrice(), false));
                                actualCapitalBuilder.append(bean.getName() + "/");
                                filterRequest.setActualCapitalRanges(actualCapitalRangesBeanList);
                                break;
                            case 4:
                                //企业状态
                                regStatusStdsList.add(bean.getName());
                                filterRequest.setRegStatusStds(regStatusStdsList);
                                break;
                            case 5:
                                //企业类型
                                companyOrgTypeStdList.add(bean.getName());
                                filterRequest.setCompanyOrgTypeStds(companyOrgTypeStdList);
                                break;
                            case 6:
                                //查询公司类型
                                companyTypes.add(bean.getValue());
                                companyTypeBuilder.append(bean.getName() + "/");
                                filterRequest.setCompanyTypes(companyTypes);
                                break;
                            case 7:
                                //币种
                                regCapitalCurrenciesList.add(bean.getName());
                                filterRequest.setRegCapitalCurrencies(regCapitalCurrenciesList);
                                break;
                            case 8:
                                //社保参保人数
                                socialSecurityStaffNumsBeanList.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(bean.getMaxPrice(), bean.getMinPrice(), false));
                                socialSecurityBuilder.append(bean.getName() + "/");
                                filterRequest.setSocialSecurityStaffNums(socialSecurityStaffNumsBeanList);
                                break;
                            // Single-value groups parse the tag value as an int. With several tags
                            // selected, each one overwrites the same field.
                            case 9:
                                //联系方式
                                filterRequest.setHasPhones(Integer.parseInt(bean.getValue()));
                                break;
                            case 10:
                                //邮箱
                                filterRequest.setHasEmail(Integer.parseInt(bean.getValue()));
                                break;
                            case 11:
                                //网址
                                filterRequest.setHasIcp(Integer.parseInt(bean.getValue()));
                                break;
                            case 12:
                                //纳税人资质
                                filterRequest.setTaxpayer(Integer.parseInt(bean.getValue()));
                                break;
                            case 13:
                                //融资轮次
                                financeRounds.add(bean.getName());
                                filterRequest.setFinanceRounds(financeRounds);
                                break;
                            case 14:
                                //科技型企业属性
                                technologyCompanies.add(bean.getName());
                                filterRequest.setTechnologyCompanies(technologyCompanies);
                                break;
                            case 15:
                                //失信人信息
                                filterRequest.setHasDishonest(Integer.parseInt(bean.getValue()));
                                break;
                            case 16:
                                //破产重整
                                filterRequest.setHasBankruptcy(Integer.parseInt(bean.getValue()));
                                break;
                            case 17:
                                //裁判文书
                                filterRequest.setHasWenshu(Integer.parseInt(bean.getValue()));
                                break;
                            case 18:
                                //处罚
                                filterRequest.setHasPunishment(Integer.parseInt(bean.getValue()));
                                break;
                            case 19:
                                //清算
                                filterRequest.setHasLiquidating(Integer.parseInt(bean.getValue()));
                                break;
                            case 20:
                                //动产抵押
                                filterRequest.setHasMortgage(Integer.parseInt(bean.getValue()));
                                break;
                            case 21:
                                //经营异常
                                filterRequest.setHasAbnormal(Integer.parseInt(bean.getValue()));
                                break;
                            case 22:
                                //股权冻结
                                filterRequest.setHasJudicial(Integer.parseInt(bean.getValue()));
                                break;
                            case 23:
                                //被执行信息
                                filterRequest.setHasZxr(Integer.parseInt(bean.getValue()));
                                break;
                            case 24:
                                //限制消费
                                filterRequest.setHasRestrict(Integer.parseInt(bean.getValue()));
                                break;
                            case 25:
                                //终本案件
                                filterRequest.setHasFinalCase(Integer.parseInt(bean.getValue()));
                                break;
                            case 26:
                                //司法案件
                                filterRequest.setHasJudicialCase(Integer.parseInt(bean.getValue()));
                                break;
                            case 27:
                                //微型公司
                                filterRequest.setHasMicroCompany(Integer.parseInt(bean.getValue()));
                                break;
                            case 28:
                                //APP
                                filterRequest.setHasApp(Integer.parseInt(bean.getValue()));
                                break;
                            case 29:
                                //微信公众号
                                filterRequest.setHasWeChat(Integer.parseInt(bean.getValue()));
                                break;
                            case 30:
                                //招投标
                                filterRequest.setHasBid(Integer.parseInt(bean.getValue()));
                                break;
                            case 31:
                                //专利
                                filterRequest.setHasPatent(Integer.parseInt(bean.getValue()));
                                break;
                            case 32:
                                //软件著作
                                filterRequest.setHasCopyright(Integer.parseInt(bean.getValue()));
                                break;
                            case 33:
                                //作品著作
                                filterRequest.setHasCopyrightWorks(Integer.parseInt(bean.getValue()));
                                break;
                            case 34:
                                //企业标签
                                hasTags.add(bean.getName());
                                filterRequest.setHasTags(hasTags);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    switch (itemType) {
                        case 0:
                            //类型
                            filterRequest.setSearchTypes(null);
                            break;
                        case 1:
                            //设置成立时间
                            timeRangesBuilder.append("");
                            filterRequest.setTimeRanges(null);
                            break;
                        case 2:
                            //注册资本
                            regCapitalBuilder.append("");
                            filterRequest.setRegCapitalRanges(null);
                            break;
                        case 3:
                            //实缴资本
                            actualCapitalBuilder.append("");
                            filterRequest.setActualCapitalRanges(null);
                            break;
                        case 4:
                            //企业状态
                            filterRequest.setRegStatusStds(null);
                            break;
                        case 5:
                            //企业类型
                            filterRequest.setCompanyOrgTypeStds(null);
                            break;
                        case 6:
                            //公司类型
                            companyTypeBuilder.append("");
                            filterRequest.setCompanyTypes(null);
                            break;
                        case 7:
                            //币种
                            filterRequest.setRegCapitalCurrencies(regCapitalCurrenciesList);
                            break;
                        case 8:
                            //社保参保人数
                            socialSecurityBuilder.append("");
                            filterRequest.setSocialSecurityStaffNums(null);
                            break;
                        case 9:
                            //联系方式
                            filterRequest.setHasPhones(null);
                            break;
                        case 10:
                            //邮箱
                            filterRequest.setHasEmail(null);
                            break;
                        case 11:
                            //网址
                            filterRequest.setHasIcp(null);
                            break;
                        case 12:
                            //纳税人资质
                            filterRequest.setTaxpayer(null);
                            break;
                        case 13:
                            //融资轮次
                            filterRequest.setFinanceRounds(null);
                            break;
                        case 14:
                            //科技型企业属性
                            filterRequest.setTechnologyCompanies(null);
                            break;
                        case 15:
                            //失信人信息
                            filterRequest.setHasDishonest(null);
                            break;
                        case 16:
                            //破产重整
                            filterRequest.setHasBankruptcy(null);
                            break;
                        case 17:
                            //裁判文书
                            filterRequest.setHasWenshu(null);
                            break;
                        case 18:
                            //处罚
                            filterRequest.setHasPunishment(null);
                            break;
                        case 19:
                            //清算
                            filterRequest.setHasLiquidating(null);
                            break;
                        case 20:
                            //动产抵押
                            filterRequest.setHasMortgage(null);
                            break;
                        case 21:
                            //经营异常
                            filterRequest.setHasAbnormal(null);
                            break;
                        case 22:
                            //股权冻结
                            filterRequest.setHasJudicial(null);
                            break;
                        case 23:
                            //被执行信息
                            filterRequest.setHasZxr(null);
                            break;
                        case 24:
                            //限制消费
                            filterRequest.setHasRestrict(null);
                            break;
                        case 25:
                            //终本案件
                            filterRequest.setHasFinalCase(null);
                            break;
                        case 26:
                            //司法案件
                            filterRequest.setHasJudicialCase(null);
                            break;
                        case 27:
                            //微型公司
                            filterRequest.setHasMicroCompany(null);
                            break;
                        case 28:
                            //APP
                            filterRequest.setHasApp(null);
                            break;
                        case 29:
                            //微信公众号
                            filterRequest.setHasWeChat(null);
                            break;
                        case 30:
                            //招投标
                            filterRequest.setHasBid(null);
                            break;
                        case 31:
                            //专利
                            filterRequest.setHasPatent(null);
                            break;
                        case 32:
                            //软件著作
                            filterRequest.setHasCopyright(null);
                            break;
                        case 33:
                            //作品著作
                            filterRequest.setHasCopyrightWorks(null);
                            break;
                        case 34:
                            //企业标签
                            filterRequest.setHasTags(null);
                            break;
                        default:
                            break;

                    }
                }

                // Selecting capital or staff tags just replaced those lists with preset entries
                // only. Re-applying the boxes puts the typed range back.
                if (2 == itemType || 3 == itemType || 8 == itemType) {
                    applyInputRanges(regCapitalBuilder, actualCapitalBuilder, socialSecurityBuilder);
                }
                // A chosen custom date range survives a tag change in the time group. It is appended
                // again after the preset time ranges, and its summary text is written as
                // "start~end/".
                if (itemType == 1 && (selectedMinDate != null || selectedMaxDate != null)) {
                    List<AdvancedSearchRequestBean.TimeRangesBean> timeRangesBeans = filterRequest.getTimeRanges();
                    AdvancedSearchRequestBean.TimeRangesBean timeRangesBean = new AdvancedSearchRequestBean.TimeRangesBean();
                    if (selectedMaxDate != null) {
                        timeRangesBean.setEstablishRangeEnd(DateUtils.formatDate(selectedMaxDate, "yyyy-MM-dd"));
                    }
                    if (selectedMinDate != null) {
                        timeRangesBean.setEstablishRangeStart(DateUtils.formatDate(selectedMinDate, "yyyy-MM-dd"));
                    }
                    // Custom dates are added to the list of preset time ranges just built from the
                    // selected tags.
                    timeRangesBeans.add(timeRangesBean);
                    timeRangesBuilder.append(com.minevan.base.util.StringUtils.nullToEmpty(timeRangesBean.getEstablishRangeStart()) + "~" + com.minevan.base.util.StringUtils.nullToEmpty(timeRangesBean.getEstablishRangeEnd()) + "/");
                    filterRequest.setTimeRanges(timeRangesBeans);

                }
                // Only builders touched since the last reset write their text, so untouched groups
                // keep their existing summary.
                if (timeRangesBuilder != null)
                    filterRequest.setTimeRangesStr(timeRangesBuilder.toString());
                if (regCapitalBuilder != null)
                    filterRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());
                if (actualCapitalBuilder != null)
                    filterRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
                if (socialSecurityBuilder != null)
                    filterRequest.setSocialSecurityStaffNumsStr(socialSecurityBuilder.toString());
                if (companyTypeBuilder != null)
                    filterRequest.setCompanyTypesStr(companyTypeBuilder.toString());

                // Every tag change refreshes the popup's count.
                queryAdvancedCount();

            }
        });
    }

    /**
     * Minimum picks range from 120 years ago to today. Maximum picks range from the chosen minimum
     * to today. Each picker opens on the existing choice, or on today.
     */
    private void showDatePicker(boolean isSetMinDate, TextView minDateTv, TextView maxDateTv) {
        if (isSetMinDate) {
            // Calendar months are 0-based, so currentMonth 3 is passed as 2.
            startCalendar.set(currentYear - 120, currentMonth - 1, currentDay);
            endCalendar.set(currentYear, currentMonth - 1, currentDay);
            if (selectedMinDate != null) {
                selectedCalendar.setTime(selectedMinDate);
            } else {
                selectedCalendar.set(currentYear, currentMonth - 1, currentDay);
            }
        } else {
            // A new instance is used here, set to the chosen minimum, as the start of the maximum
            // picker's range.
            startCalendar = Calendar.getInstance();
            startCalendar.setTime(selectedMinDate);
            endCalendar.set(currentYear, currentMonth - 1, currentDay);
            if (selectedMaxDate != null) {
                selectedCalendar.setTime(selectedMaxDate);
            } else {
                selectedCalendar.set(currentYear, currentMonth - 1, currentDay);
            }
        }
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {

            List<AdvancedSearchRequestBean.TimeRangesBean> timeRangesBeans = filterRequest.getTimeRanges();
            AdvancedSearchRequestBean.TimeRangesBean timeRangesBean = new AdvancedSearchRequestBean.TimeRangesBean();
            //判断用户是否重复选择了日期区间，如果是，则更改已存在的日期区间；如果不是，则添加新日期区间
            boolean isNewTime = true;
            // Looks for an existing custom range, one with a start or end and no timeCode. If
            // found, it is edited in place instead of adding a second one.
            for (AdvancedSearchRequestBean.TimeRangesBean itemTimeRangesBean : timeRangesBeans) {
                if (StringUtils.isEmpty(itemTimeRangesBean.getEstablishRangeEnd()) && StringUtils.isEmpty(itemTimeRangesBean.getEstablishRangeStart()) && !StringUtils.isEmpty(itemTimeRangesBean.getTimeCode())) {
                    isNewTime = true;
                }
                if ((!StringUtils.isEmpty(itemTimeRangesBean.getEstablishRangeEnd()) || !StringUtils.isEmpty(itemTimeRangesBean.getEstablishRangeStart())) && StringUtils.isEmpty(itemTimeRangesBean.getTimeCode())) {
                    isNewTime = false;
                    timeRangesBean = itemTimeRangesBean;
                }
            }
            if (timeRangesBuilder == null) {
                timeRangesBuilder = new StringBuilder();
            }
            // A new minimum clears any maximum, removes the old "S" or "S~E/" text, and appends
            // the new start without a separator. "P/S~E/" thus becomes "P/S2".
            if (isSetMinDate) {
                selectedMinDate = date;
                minDateTv.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                maxDateTv.setText("");
                // 选择了最低年限，则清空最高年限
                selectedMaxDate = null;
                minDateClearIv.setVisibility(View.VISIBLE);
                if (!isNewTime) {
                    // The old text is the bare start when no end was set, or "S~E/" otherwise,
                    // matching how the two branches below write it.
                    String oldRange = timeRangesBean.getEstablishRangeStart() + (StringUtils.isEmpty(timeRangesBean.getEstablishRangeEnd()) ? "" : "~" + timeRangesBean.getEstablishRangeEnd() + "/");
                    int index = timeRangesBuilder.indexOf(oldRange);
                    if (index >= 0) timeRangesBuilder.replace(index, index + oldRange.length(), "");
                }
                timeRangesBean.setEstablishRangeEnd(null);
                timeRangesBean.setEstablishRangeStart(DateUtils.formatDate(date, "yyyy-MM-dd"));
                timeRangesBuilder.append(timeRangesBean.getEstablishRangeStart());
            } else {
                selectedMaxDate = date;
                maxDateTv.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                maxDateClearIv.setVisibility(View.VISIBLE);
                timeRangesBean.setEstablishRangeEnd(DateUtils.formatDate(date, "yyyy-MM-dd"));
                timeRangesBuilder.append("~" + timeRangesBean.getEstablishRangeEnd() + "/");
            }

            // Only a range not found above is added. A found one was changed in place.
            if (isNewTime) {
                timeRangesBeans.add(timeRangesBean);
            }
            filterRequest.setTimeRanges(timeRangesBeans);
            filterRequest.setTimeRangesStr(timeRangesBuilder.toString());
            queryAdvancedCount();
        })
                .isDialog(true)
                .setTitleText("设置日期")
                .setTitleColor(Color.parseColor("#242A32"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#242A32"))
                .setSubmitText("完成")
                .setSubmitColor(Color.parseColor("#242A32"))
                .setContentTextSize(15)
                .setRangDate(startCalendar, endCalendar)
                .setDate(selectedCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .build()
                .show();
    }

    /**
     * Formats with a trailing space and parses with Double.parseDouble, which trims whitespace, so
     * a month string "03 " yields 3.
     */
    private void initCurrentDate() {
        // 获取当前日期
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        currentYear = (int) Double.parseDouble(formatter.format(date));
        formatter = new SimpleDateFormat("MM ");
        currentMonth = (int) Double.parseDouble(formatter.format(date));
        formatter = new SimpleDateFormat("dd ");
        currentDay = (int) Double.parseDouble(formatter.format(date));
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();
        startCalendar.set(currentYear - 120, currentMonth - 1, currentDay);
    }

    //保存查老板历史记录
    private void savePersonHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        personHistory = DataManager.getInstance().getLegalSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(personHistory));
        boolean exits = false;
        if (!StringUtils.isEmptyList(personHistory)) {
            for (IdTextRecord item : personHistory) {
                if (!StringUtils.isEmpty(keyword) && item.getText().equals(keyword)) {
                    exits = true;
                    break;
                }
            }
            if (!exits) {
                personHistory.add(0, new IdTextRecord(keyword));
                if (personHistory.size() > 10) {
                    personHistory = personHistory.subList(0, 10);
                }
                DataManager.getInstance().getLegalSearchHistoryBeanDao().deleteAll();
                DataManager.getInstance().getLegalSearchHistoryBeanDao().insertInTx(personHistory);
            }


        } else {
            // With no stored rows, the single keyword is inserted as the first entry.
            personHistory.add(new IdTextRecord(keyword));
            DataManager.getInstance().getLegalSearchHistoryBeanDao().insertInTx(personHistory);
        }
    }

    /**
     * Same rules as savePersonHistory, capped at 10, stored in the DAO the company-style result
     * clicks use.
     */
    private void saveCompanyKeyword(String compName) {

        if (TextUtils.isEmpty(compName)) {
            return;
        }
        propertyHistory = DataManager.getInstance().getReinforcedSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(propertyHistory));
        boolean exits = false;
        if (!StringUtils.isEmptyList(propertyHistory)) {
            for (IdTextHolder item : propertyHistory) {
                if (!StringUtils.isEmpty(compName) && item.getText().equals(compName)) {
                    exits = true;
                    break;
                }
            }
            if (!exits) {
                propertyHistory.add(0, new IdTextHolder(compName));
                if (propertyHistory.size() > 10) {
                    propertyHistory = propertyHistory.subList(0, 10);
                }
                DataManager.getInstance().getReinforcedSearchHistoryBeanDao().deleteAll();
                DataManager.getInstance().getReinforcedSearchHistoryBeanDao().insertInTx(propertyHistory);
            }

        } else {
            propertyHistory.add(new IdTextHolder(compName));
            DataManager.getInstance().getReinforcedSearchHistoryBeanDao().insertInTx(propertyHistory);
        }
    }

    //保存查机构历史记录
    private void saveOrganHistory(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        companyKeywordHistory = DataManager.getInstance().getOrganSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(companyKeywordHistory));
        boolean exits = false;
        if (!StringUtils.isEmptyList(companyKeywordHistory)) {
            for (IdTextEntry item : companyKeywordHistory) {
                if (!StringUtils.isEmpty(key) && item.getText().equals(key)) {
                    exits = true;
                    break;
                }
            }
            if (!exits) {
                companyKeywordHistory.add(0, new IdTextEntry(key));
                DataManager.getInstance().getOrganSearchHistoryBeanDao().deleteAll();
                DataManager.getInstance().getOrganSearchHistoryBeanDao().insertInTx(companyKeywordHistory);
            }

        } else {
            companyKeywordHistory.add(new IdTextEntry(key));
            DataManager.getInstance().getOrganSearchHistoryBeanDao().insertOrReplace(new IdTextEntry(key));
        }
    }

    /**
     * Keeps the newest-first order. The 10-entry cap applies only to what is inserted, not to the
     * list held in lawyerHistory.
     */
    private void saveLawyerHistory(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        lawyerHistory = DataManager.getInstance().getLawyerSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(lawyerHistory));
        boolean exits = false;
        if (!StringUtils.isEmptyList(lawyerHistory)) {
            for (LawyerSearchHistoryBean item : lawyerHistory) {
                if (!StringUtils.isEmpty(content) && item.getHistory().equals(content)) {
                    exits = true;
                    break;
                }
            }
            if (!exits) {
                lawyerHistory.add(0, new LawyerSearchHistoryBean(content));
                DataManager.getInstance().getLawyerSearchHistoryBeanDao().deleteAll();
                DataManager.getInstance().getLawyerSearchHistoryBeanDao().insertInTx(lawyerHistory.size() > 10 ? lawyerHistory.subList(0, 10) : lawyerHistory);
            }

        } else {
            lawyerHistory.add(new LawyerSearchHistoryBean(content));
            DataManager.getInstance().getLawyerSearchHistoryBeanDao().insertOrReplace(new LawyerSearchHistoryBean(content));
        }
    }

    /**
     * Entries are matched by company name only, so a company already stored is not moved or
     * updated. New ones go first and the table keeps at most 3.
     */
    private void saveCompanyHistory(String compName, String opName, String keyNo) {

        if (TextUtils.isEmpty(compName)) {
            return;
        }
        companyHistory = DataManager.getInstance().getReinforcedHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(companyHistory));
        boolean exits = false;
        if (!StringUtils.isEmptyList(companyHistory)) {
            for (TripleTextEntry item : companyHistory) {
                if (!StringUtils.isEmpty(compName) && item.getFirst().equals(compName)) {
                    exits = true;
                    break;
                }
            }
            if (!exits) {
                companyHistory.add(0, new TripleTextEntry(compName, opName, keyNo));
                if (companyHistory.size() > 3) {
                    companyHistory = companyHistory.subList(0, 3);
                }
                DataManager.getInstance().getReinforcedHistoryBeanDao().deleteAll();
                DataManager.getInstance().getReinforcedHistoryBeanDao().insertInTx(companyHistory);
            }

        } else {
            companyHistory.add(new TripleTextEntry(compName, opName, keyNo));
            DataManager.getInstance().getReinforcedHistoryBeanDao().insertInTx(companyHistory);
        }
    }

    /**
     * Shows the zero count and an empty view with fixed text. On 查公司 it adds a tip where the
     * quoted keyword is red and the text after the last "：" is a blue link to advanced search.
     */
    private void showEmpty() {
        tv_result_count.setText("共搜索到0个结果");
        mRefreshLayout.finishRefresh();
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        caseRecyclerView.showEmpty();
        View contentView = caseRecyclerView.getEmptyView();
        contentView.setBackgroundColor(Color.parseColor("#00000000"));
        TextView emptyDesc = (TextView) contentView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView emptyIv = (ImageView) contentView.findViewById(R.id.emptyIv);
        emptyDesc.setText(Html.fromHtml("<strong>" + "<font color='#242A32'>" + "没有搜索到内容" + "<br></font></strong>" + "<font color='#8B97A4'>" + "换个关键词，搜索看看吧" + "</font>"));
        emptyIv.setImageResource(R.mipmap.queshengye_search);
        if ("查公司".equals(currentTab)) {
            RLinearLayout tips = (RLinearLayout) contentView.findViewById(R.id.rll_tips);
            TextView tv_tips = (TextView) contentView.findViewById(R.id.tv_tips);
            tips.setVisibility(View.VISIBLE);
            // The keyword is wrapped in double quotes before going into the string resource. The
            // red span covers everything between the first and last quote of the whole message.
            String quotedKey = "\"" + edKey.getText().toString() + "\"";
            String tips_str = getResources().getString(R.string.empty_company_tips, quotedKey);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(tips_str);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    readyGo(AdvancedSearchIndexAcy.class);
                }
            };
            // The link starts after the last full-width colon and runs to the end of the message.
            int index1 = tips_str.lastIndexOf("：") + 1;
            spannableStringBuilder.setSpan(clickableSpan, index1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_tips.setText(spannableStringBuilder);
            int index2 = tips_str.indexOf("\"");
            int index3 = tips_str.lastIndexOf("\"");
            ForegroundColorSpan red = new ForegroundColorSpan(Color.parseColor("#ED4033"));//前景色
            spannableStringBuilder.setSpan(red, index2 + 1, index3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan blue = new ForegroundColorSpan(Color.parseColor("#1775FF"));//前景色
            spannableStringBuilder.setSpan(blue, index1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
            // Set again after the colour spans are added, so the TextView shows them together with
            // the link.
            tv_tips.setText(spannableStringBuilder);

        }
    }


    //创建订单（app）
    private void createOrder(JsonObject param) {
        // Only a successful response shows the export notice. Failures and empty responses show
        // nothing.
        HttpClientManager.getInstance().create(UserInfoService.class).createOrder(param).compose(RxTransformers.applySchedulers()).subscribe(new HttpObserver<WinCreateOrderBean>() {
            @Override
            public void onFailure(Throwable e, String tag) {

            }

            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onDataCallback(WinCreateOrderBean bean) {
                if (bean != null) {
                    ToastHelper2.show("数据正在导出，可去“我的下载”查看");
                }
            }
        });
    }

    /**
     * Supplies one MergeSearchFragment per title. Because it is a state adapter, pages are
     * restored by position.
     */
    public class SearchAdapter extends FragmentStatePagerAdapter {

        public SearchAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {

            Bundle bundle = new Bundle();
            // Each fragment gets its tab title as "type". getPageTitle returns the same title,
            // which setupWithViewPager also uses as the tab text.
            bundle.putString("type", getPageTitle(position).toString());

            return Fragment.instantiate(MergeSearchActivity.this, MergeSearchFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

}
