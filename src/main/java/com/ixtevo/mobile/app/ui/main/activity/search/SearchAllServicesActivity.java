/*
 * Company search screen whose result clicks lead to different screens depending on the integer
 * "type" extra, kept in searchType. Typing schedules SearchTask through handler, and SearchTask
 * runs searchCompanies for page 1. searchCompanies sends searchRequest, filled from the keyword,
 * the region codes picked in the address popup and the industry codes picked in four linked
 * columns, and either replaces or appends the result list depending on refreshing. The
 * advanced-filter popup edits a separate advancedRequest and asks the server for a live match
 * count after each change; its filter fields are copied into searchRequest only when the popup is
 * dismissed, and that also schedules a new search. Typed keywords and opened results are kept as
 * greenDAO-backed history and shown as tags again on every resume.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.RegionCodeDao;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.activity.advanced.AdvancedSearchIndexAcy;
import com.ixtevo.mobile.app.ui.home.activity.advanced.SearchConditionSummary;
import com.ixtevo.mobile.app.ui.home.adapter.CompanySearchV2ViewHolder;
import com.ixtevo.mobile.app.ui.home.adapter.FinderCommonViewHolder;
import com.ixtevo.mobile.app.ui.home.adapter.advanced.LeftConditionAdapter;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedIndustryBean;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.advanced.LeftConditionChildSource;
import com.ixtevo.mobile.app.ui.home.bean.advanced.LeftConditionSource;
import com.ixtevo.mobile.app.ui.home.contract.EciContract;
import com.ixtevo.mobile.app.ui.home.dialog.AdvancedSocialCodeDialog;
import com.ixtevo.mobile.app.ui.home.dialog.IndustryListCallback;
import com.ixtevo.mobile.app.ui.home.presenter.QueryPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.JudicialAdvantageListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.RiskDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartnerCompReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialStatusBean;
import com.ixtevo.mobile.app.ui.main.adapter.search.IndustryV2Adapter;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.RegionCode;
import com.ixtevo.mobile.app.ui.main.bean.boss.IndustryBeanV2;
import com.ixtevo.mobile.app.ui.main.model.IdTextHolder;
import com.ixtevo.mobile.app.ui.main.model.TripleTextEntry;
import com.ixtevo.mobile.app.ui.main.request.DiscoverService;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.dialog.CustomDialogFragment;
import com.ixtevo.mobile.app.widget.selectaddress.AddressSelector;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.WhereCondition;

import static com.minevan.base.util.StringUtils.parseInteger;
import static com.minevan.base.util.StringUtils.nullToEmpty;
import static com.minevan.base.util.StringUtils.defaultIfEmpty;
import static com.minevan.base.util.StringUtils.integerToString;
import static com.minevan.base.util.StringUtils.valueOrDefault;

/**
 * 全部服务的搜索页，根据 type 决定点击搜索结果后的去向
 */
public class SearchAllServicesActivity extends BaseActivity<EciContract.EciPresenter>
        implements EciContract.EciView,  OnRefreshListener,IndustryListCallback{

    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    /**
     * Filled by loadDiscovery with entries for the discovery type chosen in initData; hidden
     * together with rll_find when the server returns no entries.
     */
    @BindView(R.id.finderRecycler)
    EasyRecyclerView finderRecycler;
    /**
     * Company results from searchCompanies, shown through companyAdapter. mRefreshLayout gives
     * pull-to-refresh for page 1, and the adapter's load-more footer asks for later pages.
     */
    @BindView(R.id.caseRecyclerView) EasyRecyclerView caseRecyclerView;

    /**
     * The four columns show industry levels 1 to 4. Each column's adapter is filled with the
     * children of the item tapped in the column to its left, so a column only has content once its
     * parent level has a choice.
     */
    @BindView(R.id.industryRec1)
    RecyclerView industryRec1;
    @BindView(R.id.industryRec2)
    RecyclerView industryRec2;
    private IndustryV2Adapter industryAdapter1,industryAdapter2;
    @BindView(R.id.industryRec3)
    RecyclerView industryRec3;
    @BindView(R.id.industryRec4)
    RecyclerView industryRec4;
    private IndustryV2Adapter industryAdapter3,industryAdapter4;
    /**
     * Shows the name of the region last picked in the address popup; tapping it opens that popup.
     */
    @BindView(R.id.addressSelector)
    TextView addressTv;
    /**
     * Shows the name of the leaf industry last chosen in the columns, set by setIndustryText; its
     * end drawable points up while the panel is open.
     */
    @BindView(R.id.industrySelector)
    TextView industryTv;
    @BindView(R.id.ll_industry)
    RelativeLayout ll_industry;
    @BindView(R.id.tv_more_condition)
    TextView tv_more_condition;
    /**
     * Opens the advanced-filter popup; the arrow on tv_more_condition turns up while the popup is
     * shown and back down in the dismiss listener.
     */
    @BindView(R.id.ll_more_condition)
    RelativeLayout ll_more_condition;
    /**
     * History area, shown while the search field is empty and hidden once a search returns a body.
     */
    @BindView(R.id.ll_history)
    NestedScrollView ll_history;
    @BindView(R.id.rl_searchHis)
    RelativeLayout rl_searchHis;
    @BindView(R.id.searchHisContent)
    TagFlowLayout searchHisContent;
    @BindView(R.id.rl_browseHis)
    RelativeLayout rl_browseHis;
    @BindView(R.id.browseHisContent)
    TagFlowLayout browseHisContent;
    /**
     * Container of the discovery list, hidden when loadDiscovery gets an empty list.
     */
    @BindView(R.id.rll_find)
    RLinearLayout rll_find;
    @BindView(R.id.ll_content)
    RelativeLayout ll_content;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Header above the results. It shows the total count, or a guidance text when searchType is 3;
     * only page-1 responses change it.
     */
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;
    /**
     * Export button. It becomes visible after a page-1 response and leads to the export order
     * dialog.
     */
    @BindView(R.id.reportBtn)
    TextView reportBtn;
    @BindView(R.id.duoweiduBtn)
    TextView duoweiduBtn;
    @BindView(R.id.gaojiSearch)
    ImageView gaojiSearch;
    /**
     * Panel holding the four industry columns. Its visibility is the open or closed state of the
     * industry filter, shown by the up or down arrow on industryTv.
     */
    @BindView(R.id.llCondition)
    LinearLayout llCondition;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    /**
     * Backdrop of the industry panel; tapping it closes the panel.
     */
    @BindView(R.id.null_view)
    View nullView;
    /**
     * Region popup, built on first use and kept. The text watcher sets it back to null when the
     * field is emptied, so the next opening builds it again with fresh lists and no previous tab
     * state.
     */
    private CustomPopupWindow addressPopup;

    /**
     * Value of the "type" extra, -1 when absent. Result clicks handle 0, 2, 3, 4, 5, 6, 7 and 8;
     * for other values a click only saves history and opens nothing.
     */
    private int searchType = -1;

    /**
     * 1-based page index sent to the server. Every fresh search resets it to 1, and load-more adds
     * 1 before calling searchCompanies.
     */
    private int pageNo = 1;
    /**
     * Compared with the size of each returned page to set hasMore. searchCompanies sends the
     * literal 20 as page size, so both values must agree for paging to go on.
     */
    private int pageSize = 20;

    private RecyclerArrayAdapter<EciBean.ResultBean> companyAdapter;
    private RecyclerArrayAdapter<MergeFindReps> finderAdapter;

    private List<IndustryBeanV2> industryList;
    private String keyword;

    /**
     * Debounces searches: on each text change and each popup dismissal, SearchTask is removed and
     * posted again 500 ms ahead, so only the last posting runs. onDestroy removes the pending task
     * and sets both fields to null.
     */
    private Handler handler = new Handler();
    private SearchTask searchTask = new SearchTask();
    /**
     * True when the next response belongs to page 1 and must replace the list and header. False
     * when it must be appended by load-more.
     */
    private boolean refreshing;
    /**
     * Set from the last non-empty page: true when that page was full, so the footer may ask for
     * the next page.
     */
    private boolean hasMore;
    /**
     * City and district lists of the current province and city. They are kept so that going back
     * to a tab of the address selector can show them again.
     */
    private List<RegionCode> cityList = new ArrayList<>();
    private List<RegionCode> districtList = new ArrayList<>();
    /**
     * Region filters: null before any choice and empty strings after an "all" entry at that level.
     * They are written into searchRequest, into advancedRequest and into the export order.
     */
    private String countyCode;
    private String districtName;
    private String cityName;
    private String provinceName;
    /**
     * Industry filters: category1Code to category4Code hold the codes of the items tapped in
     * columns 1 to 4. Tapping a column sets the deeper codes back to null.
     */
    private String category1Code;
    private String cityCode;
    private String category2Code;
    private String provinceCode;
    private String category3Code;
    private String category4Code;
    private boolean loading = false;

    /**
     * Request sent by searchCompanies. Name, paging, region and industry are written into it
     * before each call; the advanced filter fields come only from copyConditions when the popup
     * closes.
     */
    private AdvancedSearchRequestBean searchRequest = new AdvancedSearchRequestBean();
    /**
     * Advanced-filter popup, inflated once by showMoreConditions and shown again on later calls.
     * The view fields below are found in popupView on that first call and stay null until then.
     */
    CustomPopupWindow conditionPopup;
    View popupView;
    LinearLayout rightContainer;
    /**
     * One tag group per filter. Each is bound by bindTagFlow with a group number that selects
     * which advancedRequest field its selection writes.
     */
    TagFlowLayout checkAreaTagFlow,startTimeTagFlow,regAmtTagFlow,realAmtTagFlow,statusTagFlow,compTypeTagFlow,organizationTagFlow,
            amtTypeTagFlow,canBaoCountTagFlow,contractTagFlow,emailTagFlow,httpTagFlow,appTagFlow,wechatTagFlow,taxpayerTagFlow,
            ztbTagFlow,zlTagFlow,rjzzqTagFlow,zpzzqTagFlow,rongziCountTagFlow,bdmlTagFlow,  shixinTagFlow,
            pochanTagFlow,wenshuTagFlow,chufaTagFlow,qingsuanTagFlow,dongchanDiyaTagFlow,yichangTagFlow,dongjieTagFlow,
            beizhixingTagFlow,xianzhixiaofeiTagFlow,ezhongbenTagFlow,sifaTagFlow,microCompanyTagFlow;
    TextView socialCodeTv,minDateTv,maxDateTv;
    EditText minRegAmtEt,maxRegAmtEt,minRealAmtEt,maxRealAmtEt,minCanBaoEt,maxCanBaoEt;
    RTextView resetBtn,resultCountBtn;

    NestedScrollView rightScrollView;
    RecyclerView leftRecycler;
    /**
     * leftAdapter draws the flattened left list; leftConditionAdapter wraps it and receives each
     * new list from filterLeftConditions.
     */
    private LeftConditionAdapter leftAdapter;
    /**
     * Raw text of merge_left.json. filterLeftConditions parses it again on every call, so each
     * call starts from the asset's own flags.
     */
    private String leftConditionJson;
    private RecycleViewUtil leftConditionAdapter;
    /**
     * Flattened list for the left column: each parent from the JSON followed by its children.
     */
    private List<Object> leftConditionList = new ArrayList<>();
    /**
     * Child names in asset order. An index here is the key used for the same section in
     * sectionTabs.
     */
    private List<String> childConditionNames = new ArrayList<>();
    private ImageView minDateClearIv,maxDateClearIv;
    /**
     * History lists, reloaded from their DAO tables in onResume and by the save methods. A
     * searchHistory item carries the keyword text; a browseHistory item carries company name,
     * operator name and id as first, second and third.
     */
    private List<IdTextHolder> searchHistory;
    private List<TripleTextEntry> browseHistory;

    /**
     * Name of the left item just tapped. While it is non-empty the scroll listener leaves the left
     * highlight alone; it is cleared 500 ms after the tap.
     */
    private String selectedSection;
    private AdvancedSocialCodeDialog socialCodeDialog;
    /**
     * Section title views of the right pane, keyed by their index in childConditionNames. Used to
     * turn scroll positions into left items and left taps into scroll targets.
     */
    private SparseArray<TextView> sectionTabs = new SparseArray<>();
    /**
     * Today's date as read by initDateCalendars, with the month 1-based as formatted.
     */
    private int currentYear,currentMonth,currentDay;
    /**
     * Bounds and initial value handed to the date picker. They are rewritten before each showing.
     */
    private Calendar startCalendar,endCalendar,selectedCalendar;
    /**
     * Custom establish dates chosen in the picker. They live outside the time tag set and are kept
     * in advancedRequest as a TimeRangesBean with no time code.
     */
    private Date establishStartDate,establishEndDate;
    /**
     * Display summaries of the chosen time, capital, staff and organization filters, each option
     * ending in "/". They are copied into the matching *Str fields of advancedRequest.
     */
    private StringBuilder timeRangesBuilder,regCapitalBuilder,actualCapitalBuilder,socialSecurityBuilder,companyTypesBuilder;
    /**
     * Working request edited by the popup and sent by loadResultCount; resetConditions replaces it
     * with a new instance.
     */
    private AdvancedSearchRequestBean advancedRequest = new AdvancedSearchRequestBean();
    /**
     * Total hits of the last page-1 response. The export button refuses to run while it is 0 or
     * less.
     */
    private int totalCount=0;

    /**
     * Reacts as soon as the keyboard is closed (the watcher calls onKeyboardShown when the visible
     * height grows). It pulls the typed amount and headcount ranges and the current name into
     * advancedRequest, refreshes the count, and hides the keyboard for every input field. The empty
     * onKeyboardHidden means that opening the keyboard triggers nothing.
     */
    private KeyboardHeightWatcher.KeyboardListener keyboardListener = new KeyboardHeightWatcher.KeyboardListener() {

        @Override
        public void onKeyboardShown(int height) {
            // An empty field becomes null through defaultIfEmpty, so the count request then
            // carries no name filter.
            advancedRequest.setCompanyName(defaultIfEmpty(et_search_info.getText().toString(),null));
            // The typed ranges from the six amount and headcount fields are merged into
            // advancedRequest before the count is requested, so the count includes them.
            updateCapitalRanges(regCapitalBuilder,actualCapitalBuilder,socialSecurityBuilder);
            loadResultCount();
            hideSoftInputFromWindow(et_search_info);
            hideSoftInputFromWindow(minCanBaoEt);
            hideSoftInputFromWindow(minRealAmtEt);
            hideSoftInputFromWindow(minRegAmtEt);
            hideSoftInputFromWindow(maxCanBaoEt);
            hideSoftInputFromWindow(maxRealAmtEt);
            hideSoftInputFromWindow(maxRegAmtEt);
        }

        @Override
        public void onKeyboardHidden(int height) {
        }
    };

    /**
     * Reads searchType, which initView sets from the intent, so it relies on initView having run
     * first. Sets up the history tag clicks, the advanced-search shortcut and the discovery list,
     * and loads the asset for the left filter column.
     */
    @Override
    protected void initData() {
        super.initData();

        searchHisContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped keyword replaces the field text and the cursor moves to its end; the
                // page-1 search below runs at once. setText also fires the text watcher, which
                // schedules SearchTask as well.
                et_search_info.setText(searchHistory.get(position).getText());
                et_search_info.setSelection(et_search_info.getText().length());
                loading = true;
                refreshing = true;
                pageNo = 1;
                searchCompanies();
                return true;
            }
        });

        // Default discovery type. The switch below keeps 8 only for searchType 6, sets 7 for 5 and
        // 2 for every other value.
        int discoverType = 8;
        // The shortcut to advanced search is shown only for searchType 0.
        if (searchType == 0){
            gaojiSearch.setVisibility(View.VISIBLE);
            gaojiSearch.setOnClickListener(v->{
                readyGo(AdvancedSearchIndexAcy.class);
            });
        }else {
            gaojiSearch.setVisibility(View.GONE);
        }

        // Opens a browse-history entry the way a result click would. The entry's first, second and
        // third values stand in for the company name, operator name and id.
        browseHisContent.setOnTagClickListener((view, position, parent) -> {
            // Without network nothing is opened and a toast is shown; the tap is consumed either
            // way.
            if (NetworkUtil.isNetAvailable(this)) {
                switch (searchType){
                    case 0://查工商


                        Bundle bundle = new Bundle();
                        bundle.putString("compName", browseHistory.get(position).getFirst());
                        bundle.putString("keyNo", browseHistory.get(position).getThird());
                        readyGo(EnterpriseDetailActivity.class, bundle);
                        break;
                    case 2://查风险
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("compName", browseHistory.get(position).getFirst());
                        bundle3.putString("cid", browseHistory.get(position).getThird());
                        readyGo(RiskDetailActivity.class, bundle3);
                        break;
                    case 3:

                        Bundle bundle2 = new Bundle();
                        bundle2.putString("compName", browseHistory.get(position).getFirst());
                        bundle2.putString("operName", browseHistory.get(position).getSecond());
                        bundle2.putString("title", "详情");
                        readyGo(LegalPersonDetailActivity.class, bundle2);
                        break;
                    case 5:
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("compName", browseHistory.get(position).getFirst());
                        bundle4.putString("keyNo", browseHistory.get(position).getThird());
                        readyGo(PropertyDetailActivity.class, bundle4);
                        break;
                    // Logs the function click, then opens the graph page in a web view. The query
                    // carries the session id, the entry's name and id, and the app version name.
                    case 6://债权关系图谱
                        AnalyticsEvents.trackEventPropertyReversed("VIP_function_click","找债权","VIP_function");
                        CommonWebViewActivity.launchWithRightVisibility(this,
                                "https://m.creditgraph.example/wx-mobile/app-graph/graph.html?sessionId="
                                        + UserSessionManager.getInstance().getUserInfo().sessionId + "&companyName=" + browseHistory.get(position).getFirst()+"&companyId="+browseHistory.get(position).getThird()
                                        + "&version=" + AndroidUtils.getVersionName(), "债权关系图谱", View.GONE);
                        break;
                    case 7:
                        Bundle bundle6 = new Bundle();
                        bundle6.putString("compName", browseHistory.get(position).getFirst());
                        readyGo(JudicialAdvantageListActivity.class, bundle6);
                        break;
                    // Picker mode: the caller receives the company name and id with RESULT_OK, and
                    // this screen closes.
                    case 8://选择企业并返回
                        Intent intent5= new Intent();
                        intent5.putExtra("companyName", browseHistory.get(position).getFirst());
                        intent5.putExtra("companyId", browseHistory.get(position).getThird());
                        setResult(RESULT_OK, intent5);
                        finish();
                        break;
                }
            }else {
                ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置~").show();
            }
            return true;
        });

        switch (searchType){
            case 5:
                discoverType = 7;
                break;
            case 6:
                break;
            default:
                discoverType = 2;
                break;
        }

        // initFinderList creates finderAdapter, which the loadDiscovery response fills, so it has
        // to come first.
        initFinderList();
        loadDiscovery(discoverType);
        // 高级搜索条件的json
        leftConditionJson = JsonUtils.readAssetFile(this, "merge_left.json");
    }
    /**
     * Binding comes first because every call below touches bound views. searchType must be read
     * before initSearchInput picks the hint. initResultList must run before loadIndustryData,
     * which fills the industry adapters it creates, and before setText below, whose watcher may
     * use companyAdapter.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered for ToFinishActivityBean events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        searchType = getIntent().getIntExtra("type", -1);
        keyword = getIntent().getStringExtra("keyword");
        initSearchInput();
        initResultList();
        loadIndustryData();
        // Setting a passed keyword fires the text watcher, which schedules a page-1 search 500 ms
        // later.
        if (!TextUtils.isEmpty(keyword)) {
            et_search_info.setText(keyword);
            et_search_info.setSelection(keyword.length());
        }
        ll_industry.setVisibility(View.VISIBLE);
        ll_more_condition.setVisibility(View.VISIBLE);
        showSoftInputFromWindow(et_search_info);

    }


    @OnClick({R.id.rrl_search,R.id.null_view,R.id.ll_back,R.id.ll_industry,R.id.ll_more_condition,R.id.clearHistory,  R.id.clear_btn,R.id.reportBtn,R.id.clearBrowseHistory,R.id.addressSelector,R.id.duoweiduBtn})
    @SuppressLint("NewApi")
    public void onClick(View v) {
        // Every handled tap is ignored while ClickThrottle reports a fast repeated click.
        if (!ClickThrottle.isFastClick()) {
            switch (v.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                // Starts a fresh page-1 search with the current field text.
                case R.id.rrl_search:
                    refreshing = true;
                    pageNo = 1;
                    searchCompanies();

                    break;
                case R.id.ll_industry://行业
                    // Without industry data the panel cannot be filled, so a toast is shown and
                    // the tap ends here.
                    if (StringUtils.isListEmpty(industryList)){
                       ToastHelper2.showToast("获取行业数据失败");
                        return;
                    }
                    // Toggles the panel. The drawable on industryTv points down when closed and up
                    // when open, and the keyboard is hidden before opening.
                    if (llCondition.getVisibility() == View.VISIBLE){
                        llCondition.setVisibility(View.GONE);
                        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_down),null);
                    }else {
                        showKeyboard(false);
                        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_up),null);
                        llCondition.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.ll_more_condition://高级筛选
                    showKeyboard(false);
                    tv_more_condition.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_up),null);
                    // The current region and industry picks are copied into advancedRequest, so
                    // the popup's live count matches the filters already applied to the list.
                    advancedRequest.setProvinceCode(provinceCode);
                    advancedRequest.setCityCode(cityCode);
                    advancedRequest.setCountyCode(countyCode);
                    advancedRequest.setCategory2017FirstCode(category1Code);
                    advancedRequest.setCategory2017SecondCode(category2Code);
                    advancedRequest.setCategory2017ThirdCode(category3Code);
                    advancedRequest.setCategory2017FourCode(category4Code);
                    showMoreConditions();
                    break;
                case R.id.null_view:
                    llCondition.setVisibility(View.GONE);
                    industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_down),null);
                    break;
                case R.id.clearHistory:
                    // After confirmation, both the in-memory list and the DAO table are emptied
                    // before the tags are rebound and the section is hidden.
                    if (!StringUtils.isListEmpty(searchHistory)) {
                        DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空查询历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                searchHistory.clear();
                                DataManager.getInstance().getReinforcedSearchHistoryBeanDao().deleteAll();
                                refreshHistoryViews();
                                rl_searchHis.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                case R.id.clear_btn:
                    // Emptying the field fires the text watcher, which clears the results and
                    // shows the history area.
                    et_search_info.setText("");
                    break;
                case R.id.clearBrowseHistory:
                    if (!StringUtils.isListEmpty(browseHistory)) {
                        DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空浏览历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                browseHistory.clear();
                                DataManager.getInstance().getReinforcedHistoryBeanDao().deleteAll();
                                refreshHistoryViews();
                                rl_browseHis.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                case R.id.reportBtn:
                    // Export needs a valid VIP sign; without one the purchase screen opens with an
                    // export title.
                    if (!UserStatusHelper.isVipSignValid()){
                        final Intent intent = new Intent(this, BuyVipDialogAcy.class);
                        intent.putExtra("titleStr", "购买VIP，导出高级查询数据");
                        startActivity(intent);
                        return;
                    }
                    // Refuses to export when the last page-1 response reported no hits.
                    if (totalCount<=0){
                        ToastHelper2.showToast("暂无数据可导出");
                        return;
                    }
                    FragmentManager fm = getSupportFragmentManager();
                    // The dialog callback checks that the email is present and well formed. It
                    // then builds an order whose goodsJson holds the trimmed keyword, industry and
                    // region codes, current page and size and the email, and submits it with
                    // product code report_24 and a zero amount.
                    CustomDialogFragment dialogFragment = new CustomDialogFragment((view,etTxt)->{
                        if (TextUtils.isEmpty(etTxt)) {
                            ToastHelper2.showToast("请输入接收报告的邮箱");
                            return;
                        } else if (!StringUtils.isEmail(etTxt)) {
                            ToastHelper2.showToast("邮箱不符合规则");
                            return;
                        }
                        JsonObject json = new JsonObject();
                        try {
                            PartnerCompReq goodsJson = new PartnerCompReq(et_search_info.getText().toString().trim(),
                                    category1Code, category2Code, category3Code,category4Code, provinceCode, cityCode, countyCode, pageNo, pageSize,etTxt);
                            json.addProperty("goodsJson", JsonUtils.getGson().toJson(goodsJson));
                            json.addProperty("productCode", "report_24");
                            json.addProperty("userId",UserSessionManager.getInstance().getUserInfo().userId);
                            json.addProperty("transAmt", 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        createReportOrder(json);
                        view.dismiss();
                    });
                    dialogFragment.show(fm, "customD");
                    break;
                case R.id.duoweiduBtn:
                    readyGo(AdvancedSearchIndexAcy.class);
                    break;
                // Closes the industry panel if it is open and opens the region popup 100 ms later
                // through ToastHelper2.postDelayed2.
                case R.id.addressSelector:
                    showKeyboard(false);
                    addressTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_up),null);
                    if (llCondition.getVisibility() == View.VISIBLE){
                        llCondition.setVisibility(View.GONE);
                        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,null, ContextCompat.getDrawable(this,  R.drawable.ic_judicial_down),null);
                    }
                    ToastHelper2.postDelayed2(()-> showAddressPicker(),100);
                    break;
            }
        }
    }

    /**
     * Submits the export order. Only a non-null result gives feedback, a toast pointing to the
     * downloads; failures and empty responses show nothing.
     */
    private void createReportOrder(JsonObject jsonObject) {
        HttpClientManager.getInstance().getService(UserInfoService.class)
                .createOrder(jsonObject)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean data) {
                        if (data != null) {
                            ToastHelper2.showToast("数据正在导出，可去“我的下载”查看");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }


    /**
     * Sets up the result list, pull-to-refresh, load-more paging, result clicks, keyboard hiding
     * on scroll and the empty industry columns.
     */
    private void initResultList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        companyAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanySearchV2ViewHolder(parent,SearchAllServicesActivity.this);
            }
        };
        caseRecyclerView.setAdapterWithProgress(companyAdapter);
        // The footer shows at the end of the list. With hasMore it asks for the next page as an
        // append; otherwise it stops the footer.
        companyAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    pageNo++;
                    searchCompanies();
                }else {
                    companyAdapter.stopMore();
                }
            }
            @Override
            public void onMoreClick() {
                // A footer tap only marks the next response as an append; it requests no page
                // itself.
                refreshing = false;
            }
        });

        // A click saves the trimmed field text as search history before the position is checked.
        // For a valid position it then hides the keyboard, saves the company as browse history and
        // opens the screen chosen by searchType.
        companyAdapter.setOnItemClickListener(position -> {
            String key = et_search_info.getText().toString().trim();
            saveSearchHistory(key);

            if (position > -1) {
                showKeyboard(false);
                EciBean.ResultBean result = companyAdapter.getItem(position);
                saveBrowseHistory(result.getName(),result.getOperName(), result.getKeyNo());

                // Without network the click still records both histories but opens nothing.
                if (NetworkUtil.isNetAvailable(this)) {
                    switch (searchType) {
                        case 0://查工商
                            Bundle enterpriseBundle = new Bundle();
                            enterpriseBundle.putString("compName", result.getName());
                            enterpriseBundle.putString("keyNo", result.getKeyNo());
                            readyGo(EnterpriseDetailActivity.class, enterpriseBundle);
                            break;
                        case 2://查风险
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("compName", result.getName());
                            bundle3.putString("cid", result.getKeyNo());
                            readyGo(RiskDetailActivity.class, bundle3);
                            break;
                        case 7:
                            Bundle bundle6 = new Bundle();
                            bundle6.putString("compName", result.getName());
                            readyGo(JudicialAdvantageListActivity.class, bundle6);
                            break;
                        case 3:

                            Bundle bundle2 = new Bundle();
                            bundle2.putString("compName", result.getName());
                            bundle2.putString("operName", result.getOperName());
                            bundle2.putString("title", "详情");
                            readyGo(LegalPersonDetailActivity.class, bundle2);
                            break;
                        // Types 4 and 5 both open the property detail screen with name and key
                        // number.
                        case 4:
                        case 5:
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("compName", result.getName());
                            bundle4.putString("keyNo", result.getKeyNo());
                            readyGo(PropertyDetailActivity.class, bundle4);
                            break;
                        case 6: //债权关系图谱
                            AnalyticsEvents.trackEventPropertyReversed("VIP_function_click","找债权","VIP_function");
                            // Same page as browse-history case 6, built from this result's name
                            // and key number.
                            CommonWebViewActivity.launchWithRightVisibility(this,
                                    "https://m.creditgraph.example/wx-mobile/app-graph/graph.html?sessionId="
                                            + UserSessionManager.getInstance().getUserInfo().sessionId + "&companyName=" + result.getName()+"&companyId="+result.getKeyNo()
                                            + "&version=" + AndroidUtils.getVersionName(), "债权关系图谱", View.GONE);
                            break;
                        case 8: //选择企业并返回
                            // Picker mode, as in the browse-history branch: name and key number go
                            // back to the caller and the screen closes.
                            Intent intent5= new Intent();
                            intent5.putExtra("companyName", result.getName());
                            intent5.putExtra("companyId", result.getKeyNo());
                            setResult(RESULT_OK,intent5);
                            finish();
                            break;
                    }
                } else {
                    ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置~").show();
                }
            }
        });

        // 滚动的时候收起键盘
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

        // Each adapter starts empty with its level number; loadIndustryData later sets its data
        // and click listener.
        industryAdapter1 = new IndustryV2Adapter(this, new ArrayList<>(), 1);
        industryAdapter2 = new IndustryV2Adapter(this, new ArrayList<>(), 2);
        industryAdapter3 = new IndustryV2Adapter(this, new ArrayList<>(), 3);
        industryAdapter4 = new IndustryV2Adapter(this, new ArrayList<>(), 4);
        industryRec1.setAdapter(industryAdapter1);
        industryRec2.setAdapter(industryAdapter2);
        industryRec3.setAdapter(industryAdapter3);
        industryRec4.setAdapter(industryAdapter4);
    }

    /**
     * 初始化发现服务列表，列表本身不滚动
     */
    private void initFinderList() {
        LinearLayoutManager finderManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        finderRecycler.setLayoutManager(finderManager);
        // Dividers are 1 dp in a pale colour, with none drawn after the last item.
        DividerDecoration decoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1.0F), 0, 0);
        decoration.setDrawLastItem(false);
        finderRecycler.addItemDecoration(decoration);
        finderAdapter = new RecyclerArrayAdapter<MergeFindReps>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FinderCommonViewHolder(parent);
            }
        };
        finderRecycler.setAdapterWithProgress(finderAdapter);
        finderAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                // Opening a discovery entry is left to AppHelper.openSearchResult with the tapped
                // item.
                AppHelper.openSearchResult(this, finderAdapter.getItem(position));
            }
        });
    }


    /**
     * Rebuilds both tag adapters from the current list fields. Called after every load, save or
     * clear, since each adapter takes the list object held at the moment it is built.
     */
    private void refreshHistoryViews() {
        searchHisContent.setAdapter(new TagAdapter<IdTextHolder>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, final int position, final IdTextHolder result) {
                TextView tv = (TextView) LayoutInflater.from(SearchAllServicesActivity.this).inflate(R.layout.tabflow_rtv, searchHisContent, false);
                tv.setText(result.getText());
                return tv;
            }
        });

        browseHisContent.setAdapter(new TagAdapter<TripleTextEntry>(browseHistory) {
            @Override
            public View getView(FlowLayout parent, final int position, final TripleTextEntry result) {
                View view = LayoutInflater.from(SearchAllServicesActivity.this).inflate(R.layout.tabflow_tv_1, browseHisContent, false);
                TextView tv = view.findViewById(R.id.text1);
                tv.setText(result.getFirst());
                return view;
            }
        });
    }

    /**
     * Debounced search posted through handler; it starts from page 1 and replaces the list.
     */
    class SearchTask implements Runnable {

        @Override
        public void run() {
            Logger2.error("---CompanySearchTask---开始查询");
            refreshing = true;
            pageNo = 1;
            searchCompanies();

        }
    }

    /**
     * Shows the empty view with zero in the header. For searchType 0 it adds a tip that quotes the
     * keyword in red and turns the text after the last full-width colon into a blue link to
     * advanced search.
     */
    private void showEmptyResult() {
        tv_result_count.setText("共搜索到0个结果");
        mRefreshLayout.finishRefresh();
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        caseRecyclerView.showEmpty();
        View emptyView = caseRecyclerView.getEmptyView();
        TextView tips = emptyView.findViewById(R.id.emptyDesc);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        tips.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong>" +
                "<font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        emptyIv.setImageResource(R.mipmap.queshengye_search);


        if (searchType == 0){
            RLinearLayout rLinearLayout = emptyView.findViewById(R.id.rll_tips);
            TextView tv_tips = emptyView.findViewById(R.id.tv_tips);
            rLinearLayout.setVisibility(View.VISIBLE);
            String names = "\""+et_search_info.getText().toString()+"\"";
            String content = getResources().getString(R.string.empty_company_tips,names);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(content);
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    readyGo(AdvancedSearchIndexAcy.class);
                }
            };

            // The clickable part runs from after the last full-width colon to the end. If the
            // formatted string has no such colon, lastIndexOf gives -1, startIndex becomes 0 and
            // the whole tip is clickable.
            int startIndex = content.lastIndexOf("：")+1;
            int endIndex = stringBuilder.length();
            stringBuilder.setSpan(span, startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_tips.setText(stringBuilder);

            // The red span covers the text between the first and last ASCII quote, which wrap the
            // keyword passed to the format string. Trace: keyword ab is passed as "ab", so only ab
            // turns red, provided the resource text holds no other quote character.
            int first = content.indexOf("\"");
            int last = content.lastIndexOf("\"");
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ED4033")), first+1, last,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1775FF")), startIndex, stringBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 让超级链接生效
            tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
            // Set again so the TextView shows the colour spans added after the first setText, now
            // with the link movement method in place.
            tv_tips.setText(stringBuilder);
        }

    }

    @Override
    protected void onDestroy() {
        // Clears AppConfig.appChannel, which searchCompanies sets, and drops a pending SearchTask
        // so no search runs after destruction; handler and searchTask are null afterwards.
        super.onDestroy();
        AppConfig.appChannel = "";
        EventBus.getDefault().unregister(this);
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both histories are reloaded on every resume, so entries added or cleared while another
        // screen was on top show up here.
        browseHistory = DataManager.getInstance().getReinforcedHistoryBeanDao().loadAll();
        searchHistory = DataManager.getInstance().getReinforcedSearchHistoryBeanDao().loadAll();
        if (StringUtils.isListEmpty(browseHistory) && StringUtils.isListEmpty(searchHistory)) {
            rl_searchHis.setVisibility(View.GONE);
            rl_browseHis.setVisibility(View.GONE);
        }
        // Each section is shown only when its own list has entries.
        if (!StringUtils.isListEmpty(browseHistory)) {
            rl_browseHis.setVisibility(View.VISIBLE);
        } else {
            rl_browseHis.setVisibility(View.GONE);
        }
        if (!StringUtils.isListEmpty(searchHistory)) {
            rl_searchHis.setVisibility(View.VISIBLE);
        } else {
            rl_searchHis.setVisibility(View.GONE);
        }
        refreshHistoryViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        finish();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_search_reinforced;
    }

    @Override
    public EciContract.EciPresenter initPresenter() {
        return new QueryPresenter(this, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        pageNo = 1;
        searchCompanies();
    }


    /**
     * The presenter's view callbacks have empty bodies; searches in this class call the API
     * service directly.
     */
    @Override
    public void showEciTip(String tips) {

    }

    @Override
    public void showEciResult(BaseBodyBean<EciBean.ResultBean> bean) {

    }

    @Override
    public void showOrganList(List<OrganInfo> organInfoList) {

    }

    @Override
    public void showEciError(String errorMsg) {

    }




    /**
     * Fetches discovery entries for the given type and shows them, or hides the block when the
     * list is empty. Errors and null data leave the block as it is.
     */
    private void loadDiscovery(int discoverType) {
        HttpClientManager.getInstance().getService(DiscoverService.class)
                .searchDiscovery(discoverType)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<MergeFindReps>>() {
                    @Override
                    public void onDataCallback(List<MergeFindReps> data) {
                        // The response can arrive when the bound view is null; nothing is updated
                        // then.
                        if (rll_find == null) return;

                        if (StringUtils.isListEmpty(data)){
                            rll_find.setVisibility(View.GONE);
                        }else {
                            rll_find.setVisibility(View.VISIBLE);
                            finderAdapter.clear();
                            finderAdapter.addAll(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });

    }

    /**
     * The first call inflates the popup, looks up its views and wires every listener. Later calls
     * show the same popup again with its selections kept.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showMoreConditions(){
        // Calendars are reset on every opening so the picker's notion of today is current.
        initDateCalendars();
        if (conditionPopup!=null && !StringUtils.isStringEmpty(leftConditionJson)){
            conditionPopup.show(ll_more_condition,0,0,Gravity.BOTTOM);
        }else {
            popupView= LayoutInflater.from(this).inflate(R.layout.pop_advanced_condition,null);
            conditionPopup = new CustomPopupWindow.Builder(this)
                    .setContentView(popupView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        // On dismiss the popup filters are copied into searchRequest and a page-1
                        // search is scheduled 500 ms later. Region and industry need no copy
                        // because searchCompanies sets them itself.
                        copyConditions(advancedRequest);
                        TextViewHelper.setEndDrawable(tv_more_condition,R.drawable.ic_judicial_down);
                        handler.removeCallbacks(searchTask);
                        handler.postDelayed(searchTask,500);
                    }).build()
                    .show(ll_more_condition,0,0,Gravity.BOTTOM);
            leftRecycler = popupView.findViewById(R.id.leftRecycler);
            initLeftRecycler(leftRecycler);
            rightScrollView = popupView.findViewById(R.id.rightNSV);
            rightContainer = popupView.findViewById(R.id.rightLL);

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
            resultCountBtn = popupView.findViewById(R.id.resultCountBtn);

            //vip Layout
            View vipTV = popupView.findViewById(R.id.advance_tv_vip);
            // Without a valid VIP sign a banner is shown that opens the VIP center; with one it is
            // hidden.
            if(UserStatusHelper.isVipSignValid()) {
                vipTV.setVisibility(View.GONE);
            } else {
                vipTV.setVisibility(View.VISIBLE);
                vipTV.setOnClickListener(view -> {
                    readyGo(VIPCenterActivity.class);
                });
            }
            // The close button dismisses the popup, which runs the dismiss listener and its
            // search.
            popupView.findViewById(R.id.iv_close).setOnClickListener(view->{
                if(conditionPopup!=null){
                    conditionPopup.dismiss();
                }
            });
            // filterLeftConditions fills childConditionNames, which collectSectionTabs needs to
            // match titles, so this order must be kept. The empty name leaves the asset's own
            // selection flags.
            filterLeftConditions("");
            collectSectionTabs();
            bindScrollListener();
            initConditionViews(false);
            // The dialog is created lazily and kept until resetConditions drops it; its selections
            // come back through onIndustriesLoaded.
            socialCodeTv.setOnClickListener(view->{
                if (socialCodeDialog==null) {
                    socialCodeDialog = new AdvancedSocialCodeDialog(this, this::onIndustriesLoaded);
                }
                socialCodeDialog.show();
            });
            minDateTv.setOnClickListener(view->{
                showKeyboard(false);
                showDatePicker(true,minDateTv,maxDateTv);
            });
            maxDateTv.setOnClickListener(view->{
                showKeyboard(false);
                // The end-date picker's range starts at establishStartDate, so an end date can
                // only be picked once the start field shows a date.
                if (TextUtils.isEmpty(minDateTv.getText().toString())) {
                    ToastHelper2.showToast("请先设置最低年限~");
                    return;
                }
                showDatePicker(false,minDateTv,maxDateTv);
            });

            // Clears both custom dates. Each time-range bean with a start or end but no time code
            // is removed from the request, and its text is cut from timeRangesBuilder: "S~E/" when
            // the bean has an end, just "S" when it has only a start. Tag beans, which carry a
            // time code, are kept.
            minDateClearIv.setOnClickListener(view->{
                establishStartDate=null;
                establishEndDate=null;
                minDateTv.setText("");
                maxDateTv.setText("");
                minDateClearIv.setVisibility(View.GONE);
                maxDateClearIv.setVisibility(View.GONE);
                List<AdvancedSearchRequestBean.TimeRangesBean> requestList = advancedRequest.getTimeRanges();
                List<AdvancedSearchRequestBean.TimeRangesBean> tempList = new ArrayList<>();
                for (AdvancedSearchRequestBean.TimeRangesBean timeRangesBean : requestList) {
                    if ((!StringUtils.isStringEmpty(timeRangesBean.getEstablishRangeEnd()) || !StringUtils.isStringEmpty(timeRangesBean.getEstablishRangeStart()))
                            && StringUtils.isStringEmpty(timeRangesBean.getTimeCode())){
                        // With no builder yet there is no text to cut, so an empty builder is
                        // created and the bean is dropped without cutting.
                        if (timeRangesBuilder==null){
                            timeRangesBuilder = new StringBuilder();
                        }else {
                            if (StringUtils.isStringEmpty(timeRangesBean.getEstablishRangeEnd())){
                                String estab = timeRangesBean.getEstablishRangeStart();
                                int startIndex = timeRangesBuilder.toString().indexOf(estab);
                                timeRangesBuilder.replace(startIndex,startIndex+estab.length(),"");
                            }else {
                                String estab = timeRangesBean.getEstablishRangeStart()+"~"+timeRangesBean.getEstablishRangeEnd()+"/";
                                int startIndex = timeRangesBuilder.toString().indexOf(estab);
                                timeRangesBuilder.replace(startIndex,startIndex+estab.length(),"");
                            }
                        }
                        continue;
                    }
                    tempList.add(timeRangesBean);
                }
                advancedRequest.setTimeRanges(tempList);
                advancedRequest.setTimeRangesStr(timeRangesBuilder.toString());
                loadResultCount();
            });

            // Clears only the end date. The first custom bean loses its end and its "~E/" text is
            // cut, so "S~E/" becomes "S". If no builder exists yet, one is started as "S~/".
            maxDateClearIv.setOnClickListener(view->{
                establishEndDate=null;
                maxDateTv.setText("");
                maxDateClearIv.setVisibility(View.GONE);
                List<AdvancedSearchRequestBean.TimeRangesBean> requestList = advancedRequest.getTimeRanges();
                for (AdvancedSearchRequestBean.TimeRangesBean timeRangesBean : requestList) {
                    if ((!StringUtils.isStringEmpty(timeRangesBean.getEstablishRangeEnd()) || !StringUtils.isStringEmpty(timeRangesBean.getEstablishRangeStart()))
                            && StringUtils.isStringEmpty(timeRangesBean.getTimeCode())){
                        if (timeRangesBuilder==null){
                            timeRangesBuilder = new StringBuilder();
                            timeRangesBuilder.append(timeRangesBean.getEstablishRangeStart()+"~"+"/");
                        }else {
                            String estab = "~"+timeRangesBean.getEstablishRangeEnd()+"/";
                            int startIndex = timeRangesBuilder.toString().indexOf(estab);
                            timeRangesBuilder.replace(startIndex,startIndex+estab.length(),"");
                        }
                        timeRangesBean.setEstablishRangeEnd(null);
                        break;
                    }
                }
                advancedRequest.setTimeRangesStr(timeRangesBuilder.toString());
                loadResultCount();
            });

            // Clears every popup filter but keeps region and industry, puts the typed name back
            // and asks for a new count.
            resetBtn.setOnClickListener(view->{
              resetConditions();
                advancedRequest.setCompanyName(et_search_info.getText().toString());
                loadResultCount();
            });

            resultCountBtn.setOnClickListener(view->{
                if (null!=conditionPopup) {
                    // Dismissing runs the dismiss listener, which copies the filters and schedules
                    // the search.
                    conditionPopup.dismiss();
                }
            });
        }
        // The name is synced with the search field on each opening, and a count is fetched only
        // when the name changed or was never set.
        if (StringUtils.isNull(advancedRequest.getCompanyName()) || !advancedRequest.getCompanyName().equals(et_search_info.getText().toString())){
            advancedRequest.setCompanyName(et_search_info.getText().toString());
            loadResultCount();
        }
        // While the popup is in use, a closed keyboard is treated as the moment to apply the typed
        // ranges. See keyboardListener.
        KeyboardHeightWatcher.attach(this,keyboardListener);
    }

    /**
     * Returns the popup to an empty state. Dates and the social code dialog are dropped even
     * before the popup exists; the view resets need the popup's views, so they are skipped when it
     * was never built.
     */
    private void resetConditions() {

        //释放弹窗依赖的数据
        socialCodeDialog=null;
        establishStartDate=null;
        establishEndDate=null;

        if (conditionPopup==null) return;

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
        // Fresh empty summary builders, so later tag and range changes append to empty text.
        timeRangesBuilder = new StringBuilder();
        regCapitalBuilder = new StringBuilder();
        actualCapitalBuilder = new StringBuilder();
        socialSecurityBuilder = new StringBuilder();
        companyTypesBuilder = new StringBuilder();
        // Binding new adapters to the tag groups clears their visible selections without looking
        // the views up again.
        initConditionViews(true);
        // A new request drops every advanced filter; region and industry are copied in again so
        // the count still reflects them.
        advancedRequest = new AdvancedSearchRequestBean();
        advancedRequest.setProvinceCode(provinceCode);
        advancedRequest.setCityCode(cityCode);
        advancedRequest.setCountyCode(countyCode);
        advancedRequest.setCategory2017FirstCode(category1Code);
        advancedRequest.setCategory2017SecondCode(category2Code);
        advancedRequest.setCategory2017ThirdCode(category3Code);
        advancedRequest.setCategory2017FourCode(category4Code);
        // Placeholder shown until a count arrives for a request with at least one filter.
        resultCountBtn.setText("查看?家企业");

    }

    /**
     * 统一社会信用代码选择后，拼出显示文字和请求参数
     */
    @Override
    public void onIndustriesLoaded(List<AdvancedIndustryBean> list) {
        // An empty or null list changes nothing and fetches no count.
        if (!StringUtils.isListEmpty(list)) {
            StringBuilder nameBuilder = new StringBuilder();
            List creditCodes = new ArrayList<>();
            for (AdvancedIndustryBean bean : list) {
                if (bean.isSelect()) {
                    // A fully selected top item is sent as its code alone, and its children are
                    // not visited.
                    if (bean.isChildAllSelected()) {
                        nameBuilder.append(bean.getName());
                        nameBuilder.append("/");
                        creditCodes.add(new AdvancedSearchRequestBean.AreaCodesBean("" + bean.getCode(), null));
                        continue;
                    }
                    for (AdvancedIndustryBean child : bean.getContent()) {
                        if (child.isSelect()) {
                            nameBuilder.append(child.getName());
                            nameBuilder.append("/");
                            // A fully selected child is sent as its parent with that single child
                            // and no grandchild list.
                            if (child.isChildAllSelected()) {
                                List childCodes = new ArrayList<>();
                                childCodes.add(new AdvancedSearchRequestBean.AreaCodesBean.SBean("" + child.getCode(), null));
                                creditCodes.add(new AdvancedSearchRequestBean.AreaCodesBean("" + bean.getCode(), childCodes));
                                continue;
                            }
                            // Otherwise the child is sent with the codes of its selected
                            // grandchildren. Each selected child adds its own entry, so a parent
                            // with two partly selected children yields two entries with the same
                            // parent code.
                            List childCodes = new ArrayList<>();
                            List grandChildCodes = new ArrayList<>();
                            for (AdvancedIndustryBean grandChild : child.getContent()) {
                                if (grandChild.isSelect()) {
                                    grandChildCodes.add("" + grandChild.getCode());
                                }
                            }
                            childCodes.add(new AdvancedSearchRequestBean.AreaCodesBean.SBean("" + child.getCode(), grandChildCodes));
                            creditCodes.add(new AdvancedSearchRequestBean.AreaCodesBean("" + bean.getCode(), childCodes));
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(nameBuilder.toString())) {
                // The display text drops the trailing "/", while the Str value stored in the
                // request keeps it. Trace: names A and B give "A/B/", shown as "A/B".
                socialCodeTv.setText(nameBuilder.substring(0, nameBuilder.toString().length() - 1));
                Logger2.error(JsonUtils.getGson().toJson(creditCodes));
                advancedRequest.setCreditCodes(creditCodes);
                advancedRequest.setCreditCodesStr(nameBuilder.toString());
            } else {
                socialCodeTv.setText("");
                advancedRequest.setCreditCodes(null);
                advancedRequest.setCreditCodesStr(null);
            }
            loadResultCount();
        }
    }

    /**
     * Copies the filter fields one by one. The *Str summaries, name, paging, region and industry
     * are not among them.
     */
    private void copyConditions(AdvancedSearchRequestBean source) {
        searchRequest.setSearchTypes(source.getSearchTypes());
        searchRequest.setCreditCodes(source.getCreditCodes());
        searchRequest.setTimeRanges(source.getTimeRanges());
        searchRequest.setRegCapitalRanges(source.getRegCapitalRanges());
        searchRequest.setActualCapitalRanges(source.getActualCapitalRanges());
        searchRequest.setSocialSecurityStaffNums(source.getSocialSecurityStaffNums());
        searchRequest.setRegStatusStds(source.getRegStatusStds());
        searchRequest.setCompanyOrgTypeStds(source.getCompanyOrgTypeStds());
        searchRequest.setRegCapitalCurrencies(source.getRegCapitalCurrencies());
        searchRequest.setFinanceRounds(source.getFinanceRounds());
        searchRequest.setTechnologyCompanies(source.getTechnologyCompanies());
        searchRequest.setCompanyTypes(source.getCompanyTypes());
        searchRequest.setHasPhones(source.getHasPhones());
        searchRequest.setHasEmail(source.getHasEmail());
        searchRequest.setHasIcp(source.getHasIcp());
        searchRequest.setTaxpayer(source.getTaxpayer());
        searchRequest.setHasDishonest(source.getHasDishonest());
        searchRequest.setHasBankruptcy(source.getHasBankruptcy());
        searchRequest.setHasWenshu(source.getHasWenshu());
        searchRequest.setHasPunishment(source.getHasPunishment());
        searchRequest.setHasLiquidating(source.getHasLiquidating());
        searchRequest.setHasMortgage(source.getHasMortgage());
        searchRequest.setHasAbnormal(source.getHasAbnormal());
        searchRequest.setHasJudicial(source.getHasJudicial());
        searchRequest.setHasZxr(source.getHasZxr());
        searchRequest.setHasRestrict(source.getHasRestrict());
        searchRequest.setHasFinalCase(source.getHasFinalCase());
        searchRequest.setHasJudicialCase(source.getHasJudicialCase());
        searchRequest.setHasMicroCompany(source.getHasMicroCompany());
        searchRequest.setHasApp(source.getHasApp());
        searchRequest.setHasWeChat(source.getHasWeChat());
        searchRequest.setHasBid(source.getHasBid());
        searchRequest.setHasPatent(source.getHasPatent());
        searchRequest.setHasCopyright(source.getHasCopyright());
        searchRequest.setHasCopyrightWorks(source.getHasCopyrightWorks());
        searchRequest.setHasTags(source.getHasTags());
    }


    private void initConditionViews(boolean isReset) {

        // The first call looks up the tag groups in popupView; a reset only binds new adapters to
        // the groups already found.
        if (!isReset) {
            checkAreaTagFlow = popupView.findViewById(R.id.tfl_check_area);
            startTimeTagFlow = popupView.findViewById(R.id.tfl_startTime);
            regAmtTagFlow = popupView.findViewById(R.id.tfl_reg_amt);
            realAmtTagFlow = popupView.findViewById(R.id.tfl_real_amt);
            statusTagFlow = popupView.findViewById(R.id.tfl_dengji_status);
            compTypeTagFlow = popupView.findViewById(R.id.tfl_comp_type);
            organizationTagFlow = popupView.findViewById(R.id.tfl_organization);
            amtTypeTagFlow = popupView.findViewById(R.id.tfl_amt_type);
            canBaoCountTagFlow = popupView.findViewById(R.id.tfl_canbao_count);
            microCompanyTagFlow = popupView.findViewById(R.id.tfl_has_micro_company);

            contractTagFlow = popupView.findViewById(R.id.tfl_contract_info);
            emailTagFlow = popupView.findViewById(R.id.tfl_email);
            httpTagFlow = popupView.findViewById(R.id.tfl_http);
            appTagFlow = popupView.findViewById(R.id.tfl_app);
            wechatTagFlow = popupView.findViewById(R.id.tfl_wechat);
            taxpayerTagFlow = popupView.findViewById(R.id.tfl_taxpayer);
            ztbTagFlow = popupView.findViewById(R.id.tfl_ztb);
            zlTagFlow = popupView.findViewById(R.id.tfl_zl);
            rjzzqTagFlow = popupView.findViewById(R.id.tfl_rjzzq);
            zpzzqTagFlow = popupView.findViewById(R.id.tfl_zpzzq);

            rongziCountTagFlow = popupView.findViewById(R.id.tfl_rongzi_count);
            bdmlTagFlow = popupView.findViewById(R.id.tfl_bdml);

            shixinTagFlow = popupView.findViewById(R.id.tfl_shixin_info);
            pochanTagFlow = popupView.findViewById(R.id.tfl_pochan);
            wenshuTagFlow = popupView.findViewById(R.id.tfl_wenshu);
            chufaTagFlow = popupView.findViewById(R.id.tfl_chufa);
            qingsuanTagFlow = popupView.findViewById(R.id.tfl_qingsuan_info);
            dongchanDiyaTagFlow = popupView.findViewById(R.id.tfl_dongchan_diya);
            yichangTagFlow = popupView.findViewById(R.id.tfl_yichang);
            dongjieTagFlow = popupView.findViewById(R.id.tfl_dongjie);
            beizhixingTagFlow = popupView.findViewById(R.id.tfl_beizhixing);
            xianzhixiaofeiTagFlow = popupView.findViewById(R.id.tfl_xianzhixiaofei);
            ezhongbenTagFlow = popupView.findViewById(R.id.tfl_ezhongbenanjian);
            sifaTagFlow = popupView.findViewById(R.id.tfl_Sifaanjian);

        }

        // The third argument is the group number that bindTagFlow switches on. It is fixed per
        // filter and need not follow the order of the calls, as 27 to 34 show.
        bindTagFlow(checkAreaTagFlow, SearchFilterOptions.INSTANCE.searchFieldOptions(), 0);
        bindTagFlow(startTimeTagFlow, SearchFilterOptions.INSTANCE.periodOptions(), 1);
        bindTagFlow(regAmtTagFlow, SearchFilterOptions.INSTANCE.registeredCapitalOptions(), 2);
        bindTagFlow(realAmtTagFlow, SearchFilterOptions.INSTANCE.registeredCapitalOptions(), 3);
        bindTagFlow(statusTagFlow, SearchFilterOptions.INSTANCE.businessStatusOptions(), 4);
        bindTagFlow(compTypeTagFlow, SearchFilterOptions.INSTANCE.enterpriseTypeOptions(), 5);
        bindTagFlow(organizationTagFlow, SearchFilterOptions.INSTANCE.organizationTypeOptions(), 6);
        bindTagFlow(amtTypeTagFlow, SearchFilterOptions.INSTANCE.currencyOptions(), 7);
        bindTagFlow(canBaoCountTagFlow, SearchFilterOptions.INSTANCE.staffCountOptions(), 8);

        bindTagFlow(contractTagFlow, SearchFilterOptions.INSTANCE.phoneOptions(), 9);
        bindTagFlow(microCompanyTagFlow, SearchFilterOptions.INSTANCE.smallMicroEnterpriseOptions(), 27);
        bindTagFlow(emailTagFlow, SearchFilterOptions.INSTANCE.emailOptions(), 10);
        bindTagFlow(httpTagFlow, SearchFilterOptions.INSTANCE.icpFilingOptions(), 11);
        bindTagFlow(taxpayerTagFlow, SearchFilterOptions.INSTANCE.taxpayerTypeOptions(), 12);
        bindTagFlow(appTagFlow, SearchFilterOptions.INSTANCE.hasAppOptions(), 28);
        bindTagFlow(wechatTagFlow, SearchFilterOptions.INSTANCE.wechatOfficialAccountOptions(), 29);
        bindTagFlow(ztbTagFlow, SearchFilterOptions.INSTANCE.biddingOptions(), 30);
        bindTagFlow(zlTagFlow, SearchFilterOptions.INSTANCE.patentOptions(), 31);
        bindTagFlow(rjzzqTagFlow, SearchFilterOptions.INSTANCE.softwareCopyrightOptions(), 32);
        bindTagFlow(zpzzqTagFlow, SearchFilterOptions.INSTANCE.copyrightWorkOptions(), 33);

        bindTagFlow(rongziCountTagFlow, SearchFilterOptions.INSTANCE.financingRoundOptions(), 13);
        bindTagFlow(bdmlTagFlow, SearchFilterOptions.INSTANCE.enterpriseHonorOptions(), 34);

        bindTagFlow(shixinTagFlow, SearchFilterOptions.INSTANCE.yesNoOptions(), 15);
        bindTagFlow(pochanTagFlow, SearchFilterOptions.INSTANCE.yesNoOptions(), 16);
        bindTagFlow(wenshuTagFlow, SearchFilterOptions.INSTANCE.yesNoOptions(), 17);
        bindTagFlow(chufaTagFlow, SearchFilterOptions.INSTANCE.yesNoOptions(), 18);
        bindTagFlow(qingsuanTagFlow, SearchFilterOptions.INSTANCE.yesNoOptions(), 19);
        bindTagFlow(dongchanDiyaTagFlow, SearchFilterOptions.INSTANCE.yesNoOptions(), 20);
        bindTagFlow(yichangTagFlow, SearchFilterOptions.INSTANCE.yesNoOptions(), 21);
        bindTagFlow(dongjieTagFlow, SearchFilterOptions.INSTANCE.yesNoOptions(), 22);
        bindTagFlow(beizhixingTagFlow, SearchFilterOptions.INSTANCE.yesNoOptions(), 23);
        bindTagFlow(xianzhixiaofeiTagFlow, SearchFilterOptions.INSTANCE.yesNoOptions(), 24);
        bindTagFlow(ezhongbenTagFlow, SearchFilterOptions.INSTANCE.yesNoOptions(), 25);
        bindTagFlow(sifaTagFlow, SearchFilterOptions.INSTANCE.yesNoOptions(), 26);


    }

    private void initLeftRecycler(RecyclerView leftRecycler) {
        leftRecycler.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new LeftConditionAdapter(this,new ArrayList<>());
        // The util gets a no-op click handler; taps are handled by the adapter listener below.
        leftConditionAdapter = new RecycleViewUtil(null,leftRecycler,leftAdapter,false,(view1, position) -> {

        });
        leftAdapter.setOnItemClickListener((View itemView, int position) -> {
            // Finds the right-pane title whose text equals the tapped item's tag and scrolls to
            // that title's top. With no match the offset stays 0 and the pane scrolls to the top.
            int typeChildCount=0;
            for (int j = 0; j < sectionTabs.size(); j++) {
                if (itemView.getTag().equals(sectionTabs.get(j).getText())){
                    typeChildCount = sectionTabs.get(j).getTop();
                    break;
                }
            }
            //更新左侧选中
            selectedSection = itemView.getTag().toString();
            // The tapped name is set before scrolling, so the scroll listener leaves the left
            // column alone during the smooth scroll; it is cleared 500 ms later.
            filterLeftConditions(selectedSection);
            rightScrollView.smoothScrollTo(0,typeChildCount);
            ToastHelper2.postDelayed2(()-> selectedSection = "",500);
        });
    }


    /**
     * 初始化日期的参数
     */
    private void initDateCalendars() {
        // Year, month and day are read by formatting today and parsing the text. The trailing
        // space in each pattern is harmless because Double.parseDouble ignores surrounding
        // whitespace.
        Date date = new Date(System.currentTimeMillis());
        currentYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        currentMonth = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        currentDay = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));

        startCalendar  = Calendar.getInstance();
        endCalendar  = Calendar.getInstance();
        selectedCalendar  = Calendar.getInstance();
        // Calendar months are 0-based while the formatted month is 1-based, hence currentMonth-1.
        // The earliest selectable date is the same day 120 years back.
        startCalendar.set(currentYear-120,currentMonth-1,currentDay);
    }

    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void bindScrollListener() {
        // Keeps the left highlight in step with the right pane while the user scrolls it.
        rightScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Logger2.error("leftClickName:" + selectedSection +" scrollY:"+scrollY +" oldScrollY"+oldScrollY+ " max "+ rightScrollView.getNestedScrollAxes()+
                    " height:"+rightScrollView.computeVerticalScrollOffset()+ " "+rightScrollView.computeVerticalScrollRange());

            // Skipped while a left-item tap is scrolling the pane.
            if (StringUtils.isStringEmpty(selectedSection)){
                for (int i = 0; i < sectionTabs.size(); i++) {
                    if (i>=1){
                        // Section i-1 is current when scrollY lies from its title's top up to the
                        // next title's top. Trace: with tops 0, 400 and 900 and scrollY 500, the
                        // pair at i=2 matches and section 1 is selected.
                        if (scrollY>=sectionTabs.get(i-1).getTop() &&scrollY<sectionTabs.get(i).getTop()){
                            filterLeftConditions(sectionTabs.get(i-1).getText().toString());
                            int position=0;
                            // The left position is the last entry, parent or child, whose name
                            // equals that section's title.
                            for (int j = 0; j < leftConditionList.size(); j++) {
                                Object o = leftConditionList.get(j);
                                if (o instanceof LeftConditionSource&&((LeftConditionSource)o).getParentName().equals(sectionTabs.get(i-1).getText().toString())){
                                    position = j;
                                }
                                if (o instanceof LeftConditionChildSource && ((LeftConditionChildSource)o).getChildName().equals(sectionTabs.get(i-1).getText().toString())) {
                                    position = j;
                                }
                            }
                            leftRecycler.scrollToPosition(position);
                            return;
                        }
                    }
                    // Each pass that does not return selects the first section and moves the left
                    // list to the top. A later matching pair overrides this and returns.
                    filterLeftConditions(sectionTabs.get(0).getText().toString());
                    leftRecycler.scrollToPosition(0);
                }
            }
        });
    }

    /**
     * 收集右侧各分类的标题
     */
    private void collectSectionTabs() {
        // Only direct TextView children of the right container count as section titles.
        List<TextView> tabList = new ArrayList<>();
        for (int i = 0; i < rightContainer.getChildCount(); i++) {
            if (rightContainer.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) rightContainer.getChildAt(i);
                tabList.add(textView);
            }
        }
        for (int i = 0; i < childConditionNames.size(); i++) {
            for (int j = 0; j < tabList.size(); j++) {
                // A title is kept when its text equals a child name from the asset. Its top at
                // this moment is stored as its tag, and it is keyed by that child's index.
                if (tabList.get(j).getText().equals(childConditionNames.get(i))) {
                    tabList.get(j).setTag(tabList.get(j).getTop());
                    sectionTabs.put(i,tabList.get(j));
                }
            }
        }
    }

    /**
     * 重建左侧的分类列表，并选中 tabName 对应的项
     */
    private void filterLeftConditions(String tabName){
        // The left list and the child names are rebuilt from the JSON on every call, including
        // each scroll step that changes the section.
        leftConditionList.clear();
        JsonArray jsonArray = new JsonParser().parse(leftConditionJson).getAsJsonArray();
        Gson gson = new Gson();
        childConditionNames.clear();
        for (JsonElement jsonElement : jsonArray) {
            LeftConditionSource leftConditionSource = gson.fromJson(jsonElement, LeftConditionSource.class);
            leftConditionList.add(leftConditionSource);
            for (LeftConditionChildSource leftConditionChildSource : leftConditionSource.getChildSourceList()) {
                // With an empty name the selected flags stay as parsed. Otherwise children whose
                // name equals it are marked and all others unmarked.
                if (!StringUtils.isStringEmpty(tabName)) {
                    if (tabName.equals(leftConditionChildSource.getChildName())) {
                        leftConditionChildSource.setSelected(true);
                    } else {
                        leftConditionChildSource.setSelected(false);
                    }
                }
                childConditionNames.add(leftConditionChildSource.getChildName());
            }
            leftConditionList.addAll(leftConditionList.size(),leftConditionSource.getChildSourceList());
        }
        // The util receives the new flat list and updates the left column.
        leftConditionAdapter.onDataLoaded(leftConditionList);
    }


    /**
     * 绑定一组筛选条件的标签，选中变化时更新请求参数
     */
    private void bindTagFlow(TagFlowLayout flowLayout, List<JudicialStatusBean> datas, int filterGroup) {
        flowLayout.setAdapter(new TagAdapter<JudicialStatusBean>(datas) {
            @Override
            public View getView(FlowLayout parent, final int position, final JudicialStatusBean holder) {
                TextView tv = (TextView) LayoutInflater.from(SearchAllServicesActivity.this).inflate(R.layout.tagflow_advanced_search, flowLayout, false);
                tv.setText(holder.getName());
                return tv;
            }
        });
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<AdvancedSearchRequestBean.TimeRangesBean> timeRangesBeans = new ArrayList<>();
                List<AdvancedSearchRequestBean.RegCapitalRangesBean> regCapitalRangesBeans = new ArrayList<>();
                List<AdvancedSearchRequestBean.ActualCapitalRangesBean> actualCapitalRangesBeans = new ArrayList<>();
                List<AdvancedSearchRequestBean.SocialSecurityStaffNumsBean> socialSecurityStaffNumsBeans = new ArrayList<>();
                List<String> regStatusStds = new ArrayList<>();
                List<String> companyOrgTypeStds = new ArrayList<>();
                List<String> regCapitalCurrencies = new ArrayList<>();
                List<String> financeRounds = new ArrayList<>();
                List<String> technologyCompanies = new ArrayList<>();
                List<String> companyTypes = new ArrayList<>();
                List<String> hasTags = new ArrayList<>();
                List<Integer> searchTypes = new ArrayList<>();

                // Groups that have a summary start a new builder, so the summary is rebuilt from
                // the selected names only.
                if (filterGroup==1){
                    timeRangesBuilder = new StringBuilder(); //注册时间
                }
                if (filterGroup==2){
                    regCapitalBuilder = new StringBuilder(); //注册资本
                }
                if (filterGroup==3){
                    actualCapitalBuilder = new StringBuilder();//实缴资本
                }
                if (filterGroup==8){
                socialSecurityBuilder = new StringBuilder(); //参保人数
                }
                if (filterGroup==6){
                    companyTypesBuilder = new StringBuilder(); //组织类型
                }
                if (selectPosSet.size() > 0) {
                    for (Integer value : selectPosSet) {
                        // Positions index into the same option list that the adapter shows.
                        JudicialStatusBean judicialStatusBean = datas.get(value);
                        switch (filterGroup) {
                            case 0://检索范围
                                searchTypes.add(NumberUtil.parseIntOrZero(judicialStatusBean.getValue()));
                                advancedRequest.setSearchTypes(searchTypes);
                                break;
                            case 1://注册时间
                                // Tag time ranges have empty start and end and carry the option
                                // value as time code; the custom-date code tells them apart from
                                // picker dates by this.
                                timeRangesBeans.add(new AdvancedSearchRequestBean.TimeRangesBean("", "", judicialStatusBean.getValue()));
                                timeRangesBuilder.append(judicialStatusBean.getName()+"/");
                                advancedRequest.setTimeRanges(timeRangesBeans);
                                break;
                            case 2://注册资本
                                // Arguments go max first, then min. The false flag marks a tag
                                // range, as opposed to the typed range that updateCapitalRanges
                                // adds with true.
                                regCapitalRangesBeans.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(judicialStatusBean.getMaxPrice(), judicialStatusBean.getMinPrice(), false));
                                regCapitalBuilder.append(judicialStatusBean.getName() + "/");
                                advancedRequest.setRegCapitalRanges(regCapitalRangesBeans);
                                break;
                            case 3://实缴资本
                                actualCapitalRangesBeans.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(judicialStatusBean.getMaxPrice(), judicialStatusBean.getMinPrice(), false));
                                actualCapitalBuilder.append(judicialStatusBean.getName() + "/");
                                advancedRequest.setActualCapitalRanges(actualCapitalRangesBeans);
                                break;
                            case 4://登记状态
                                regStatusStds.add(judicialStatusBean.getName());
                                advancedRequest.setRegStatusStds(regStatusStds);
                                break;
                            case 5://公司类型
                                companyOrgTypeStds.add(judicialStatusBean.getName());
                                advancedRequest.setCompanyOrgTypeStds(companyOrgTypeStds);
                                break;
                            case 6://组织类型
                                companyTypes.add(judicialStatusBean.getValue());
                                companyTypesBuilder.append(judicialStatusBean.getName() + "/");
                                advancedRequest.setCompanyTypes(companyTypes);
                                break;
                            case 7://注册资本币种
                                regCapitalCurrencies.add(judicialStatusBean.getName());
                                advancedRequest.setRegCapitalCurrencies(regCapitalCurrencies);
                                break;
                            case 8://参保人数
                                socialSecurityStaffNumsBeans.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(judicialStatusBean.getMaxPrice(), judicialStatusBean.getMinPrice(), false));
                                socialSecurityBuilder.append(judicialStatusBean.getName() + "/");
                                advancedRequest.setSocialSecurityStaffNums(socialSecurityStaffNumsBeans);
                                break;
                            case 9://联系方式
                                // Single-choice groups store the option value as an Integer, so
                                // the value must be numeric text or parseInt throws.
                                advancedRequest.setHasPhones(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 10: //  email
                                advancedRequest.setHasEmail(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 11: //网站
                                advancedRequest.setHasIcp(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 12: //纳税人资质
                                advancedRequest.setTaxpayer(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 13://融资轮次
                                financeRounds.add(judicialStatusBean.getName());
                                advancedRequest.setFinanceRounds(financeRounds);
                                break;
                            case 14://科技属性
                                technologyCompanies.add(judicialStatusBean.getName());
                                advancedRequest.setTechnologyCompanies(technologyCompanies);
                                break;
                            case 15:
                                advancedRequest.setHasDishonest(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 16:
                                advancedRequest.setHasBankruptcy(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 17: //裁判文书
                                advancedRequest.setHasWenshu(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 18:
                                advancedRequest.setHasPunishment(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 19:
                                advancedRequest.setHasLiquidating(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 20:
                                advancedRequest.setHasMortgage(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 21:
                                advancedRequest.setHasAbnormal(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 22:   //司法协助
                                advancedRequest.setHasJudicial(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 23: //被执行人
                                advancedRequest.setHasZxr(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 24: //限制消费
                                advancedRequest.setHasRestrict(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 25: //终本案件
                                advancedRequest.setHasFinalCase(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 26: //司法案件
                                advancedRequest.setHasJudicialCase(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 27: //小微企业
                                advancedRequest.setHasMicroCompany(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 28://app
                                advancedRequest.setHasApp(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 29: //微信公众号
                                advancedRequest.setHasWeChat(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 30: //招投标
                                advancedRequest.setHasBid(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 31: //专利
                                advancedRequest.setHasPatent(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 32: //软件著作权
                                advancedRequest.setHasCopyright(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 33://作品著作权
                                advancedRequest.setHasCopyrightWorks(Integer.parseInt(judicialStatusBean.getValue()));
                                break;
                            case 34://企业标签
                                hasTags.add(judicialStatusBean.getName());
                                advancedRequest.setHasTags(hasTags);
                                break;
                        }
                    }
                } else {//未选中任何标签
                    // With nothing selected, most groups clear their field with null; group 7 gets
                    // the empty list built above.
                    switch (filterGroup) {
                        case 0:
                            advancedRequest.setSearchTypes(null);
                            break;
                        case 1://注册时间

                            timeRangesBuilder.append("");
                            advancedRequest.setTimeRanges(null);
                            break;
                        case 2://注册资本
                            regCapitalBuilder.append("");
                            advancedRequest.setRegCapitalRanges(null);
                            break;
                        case 3://实缴资本
                            actualCapitalBuilder.append("");
                            advancedRequest.setActualCapitalRanges(null);
                            break;
                        case 4:
                            advancedRequest.setRegStatusStds(null);
                            break;
                        case 5:
                            advancedRequest.setCompanyOrgTypeStds(null);
                            break;
                        case 6://组织类型
                            companyTypesBuilder.append("");
                            advancedRequest.setCompanyTypes(null);
                            break;
                        case 7:
                            advancedRequest.setRegCapitalCurrencies(regCapitalCurrencies);
                            break;
                        case 8://参保人数
                            socialSecurityBuilder.append("");
                            advancedRequest.setSocialSecurityStaffNums(null);
                            break;
                        case 9://联系方式
                            advancedRequest.setHasPhones(null);
                            break;
                        case 10:
                            advancedRequest.setHasEmail(null);
                            break;
                        case 11:
                            advancedRequest.setHasIcp(null);
                            break;
                        case 12:
                            advancedRequest.setTaxpayer(null);
                            break;
                        case 13:
                            advancedRequest.setFinanceRounds(null);
                            break;
                        case 14:
                            advancedRequest.setTechnologyCompanies(null);
                            break;
                        case 15:
                            advancedRequest.setHasDishonest(null);
                            break;
                        case 16:
                            advancedRequest.setHasBankruptcy(null);
                            break;
                        case 17: //裁判文书
                            advancedRequest.setHasWenshu(null);
                            break;
                        case 18:
                            advancedRequest.setHasPunishment(null);
                            break;
                        case 19:
                            advancedRequest.setHasLiquidating(null);
                            break;
                        case 20:
                            advancedRequest.setHasMortgage(null);
                            break;
                        case 21:
                            advancedRequest.setHasAbnormal(null);
                            break;
                        case 22:
                            advancedRequest.setHasJudicial(null);
                            break;
                        case 23: //被执行人
                            advancedRequest.setHasZxr(null);
                            break;
                        case 24: //限制消费
                            advancedRequest.setHasRestrict(null);
                            break;
                        case 25: //终本案件
                            advancedRequest.setHasFinalCase(null);
                            break;
                        case 26: //司法案件
                            advancedRequest.setHasJudicialCase(null);
                            break;
                        case 27: //小微企业
                            advancedRequest.setHasMicroCompany(null);
                            break;
                        case 28://app
                            advancedRequest.setHasApp(null);
                            break;
                        case 29: //微信公众号
                            advancedRequest.setHasWeChat(null);
                            break;
                        case 30: //招投标
                            advancedRequest.setHasBid(null);
                            break;
                        case 31: //专利
                            advancedRequest.setHasPatent(null);
                            break;
                        case 32: //软件著作权
                            advancedRequest.setHasCopyright(null);
                            break;
                        case 33://作品著作权
                            advancedRequest.setHasCopyrightWorks(null);
                            break;
                        case 34://企业标签
                            advancedRequest.setHasTags(null);
                            break;
                    }
                }

                // The new lists built above hold tag ranges only and so replace the typed range as
                // well; updateCapitalRanges adds the typed range back from the edit fields.
                if (2 == filterGroup || 3 == filterGroup || 8 == filterGroup) {
                    updateCapitalRanges(regCapitalBuilder, actualCapitalBuilder,socialSecurityBuilder);
                }

                // A custom establish date lives outside the tag set, so it is added again after
                // every tag change in the time group. Its "start~end/" segment is also
                // added again to the time summary.
                if (filterGroup==1 && (establishStartDate!=null || establishEndDate!=null)){
                    List<AdvancedSearchRequestBean.TimeRangesBean> requestList = advancedRequest.getTimeRanges();
                    AdvancedSearchRequestBean.TimeRangesBean timeRangesBean = new AdvancedSearchRequestBean.TimeRangesBean();
                    if (establishEndDate!=null){
                        timeRangesBean.setEstablishRangeEnd(DateUtils.formatDate(establishEndDate,"yyyy-MM-dd"));
                    }
                    if (establishStartDate!=null) {
                        timeRangesBean.setEstablishRangeStart(DateUtils.formatDate(establishStartDate,"yyyy-MM-dd"));
                    }
                    // For groups other than 1, getTimeRanges still holds the earlier list with the
                    // custom-date bean, so it is only added for group 1, where it was set just above.
                    requestList.add(timeRangesBean);
                    // Trace: a start S with end E adds "S~E/"; a start alone adds "S~/".
                    timeRangesBuilder.append(nullToEmpty(timeRangesBean.getEstablishRangeStart())+"~"+nullToEmpty(timeRangesBean.getEstablishRangeEnd())+"/");
                    advancedRequest.setTimeRanges(requestList);
                }

                // The summaries are copied even for groups that did not change, so each *Str value
                // stays in step with its builder.
                if (timeRangesBuilder!=null){
                    advancedRequest.setTimeRangesStr(timeRangesBuilder.toString());
                }

                if (regCapitalBuilder!=null) {
                    advancedRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());
                }

                if (actualCapitalBuilder!=null) {
                    advancedRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
                }

                if (socialSecurityBuilder!=null) {
                    advancedRequest.setSocialSecurityStaffNumsStr(socialSecurityBuilder.toString());
                }

                if (companyTypesBuilder!=null){
                    advancedRequest.setCompanyTypesStr(companyTypesBuilder.toString());
                }

                // Every selection change asks for a new count.
                loadResultCount();
            }
        });
    }

    /**
     * Merges the typed min and max of actual capital, registered capital and insured staff into
     * advancedRequest. In each list the typed range is the bean flagged as input; one is added,
     * replaced or removed to match the fields, and its "min-max" text in the summary is edited to
     * match. The parameters shadow the builder fields, so a builder created here for a null
     * argument is not stored in the field. The getters' lists are iterated directly and must be
     * non-null.
     */
    private void updateCapitalRanges(StringBuilder regCapitalBuilder, StringBuilder actualCapitalBuilder, StringBuilder socialSecurityBuilder) {
        AdvancedSearchRequestBean.ActualCapitalRangesBean actualCapitalRangesBean = null;
        AdvancedSearchRequestBean.RegCapitalRangesBean regCapitalRangesBean = null;
        AdvancedSearchRequestBean.SocialSecurityStaffNumsBean socialSecurityStaffNumsBean=null;
        List<AdvancedSearchRequestBean.ActualCapitalRangesBean> actualCapitalRangesBeans = advancedRequest.getActualCapitalRanges();
        List<AdvancedSearchRequestBean.RegCapitalRangesBean> regCapitalRangesBeans = advancedRequest.getRegCapitalRanges();
        List<AdvancedSearchRequestBean.SocialSecurityStaffNumsBean> socialSecurityStaffNums = advancedRequest.getSocialSecurityStaffNums();

        // Either field being filled means a typed range is wanted.
        if (!StringUtils.isStringEmpty(maxRealAmtEt.getText().toString()) || !StringUtils.isStringEmpty(minRealAmtEt.getText().toString())){
            //查询是否已经添加过
            for (AdvancedSearchRequestBean.ActualCapitalRangesBean actualCapitalRangesBean1 : actualCapitalRangesBeans) {
                if (actualCapitalRangesBean1.isInput()){
                    actualCapitalRangesBean = actualCapitalRangesBean1;
                    break;
                }
            }
            // No typed range yet: one is appended with its text, an empty field showing as 0.
            // Trace: min 100 and max empty append "100-0万/".
            if (actualCapitalRangesBean == null){
                if (actualCapitalBuilder==null){
                    actualCapitalBuilder = new StringBuilder();
                }
                actualCapitalRangesBeans.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(parseInteger(maxRealAmtEt.getText().toString()),
                        parseInteger(minRealAmtEt.getText().toString()), true));
                actualCapitalBuilder.append(defaultIfEmpty(minRealAmtEt.getText().toString(),"0")+"-"+defaultIfEmpty(maxRealAmtEt.getText().toString(),"0")+"万/");
                advancedRequest.setActualCapitalRanges(actualCapitalRangesBeans);
                advancedRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
            }else {
                if (actualCapitalBuilder==null){
                    actualCapitalBuilder = new StringBuilder();
                    actualCapitalBuilder.append(defaultIfEmpty(minRealAmtEt.getText().toString(),"0")+"-"+defaultIfEmpty(maxRealAmtEt.getText().toString(),"0")+"万/");
                }else {
                    // An existing typed range has its text replaced in place, found from the end
                    // with lastIndexOf. Trace: old min 100 and max 300 give "100-" and "300万/";
                    // with max now 500, "100-300万/" becomes "100-500万/".
                    String min = integerToString(actualCapitalRangesBean.getMin(),"0")+"-";
                    int startMinIndex = actualCapitalBuilder.toString().lastIndexOf(min);
                    actualCapitalBuilder.replace(startMinIndex,startMinIndex+min.length(),defaultIfEmpty(minRealAmtEt.getText().toString(),"0")+"-");

                    String max = integerToString(actualCapitalRangesBean.getMax(),"0")+"万/";
                    int startMaxIndex = actualCapitalBuilder.toString().lastIndexOf(max);
                    actualCapitalBuilder.replace(startMaxIndex,startMaxIndex+max.length(),defaultIfEmpty(maxRealAmtEt.getText().toString(),"0")+"万/");
                }
                // The old bean is replaced by a new one built from the current fields.
                actualCapitalRangesBeans.remove(actualCapitalRangesBean);
                actualCapitalRangesBeans.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(parseInteger(maxRealAmtEt.getText().toString()),
                        parseInteger(minRealAmtEt.getText().toString()), true));
                advancedRequest.setActualCapitalRanges(actualCapitalRangesBeans);
                advancedRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
            }
        }else {
            // Both fields empty: the typed range, if present, and its text are removed; tag ranges
            // stay.
            if (StringUtils.isStringEmpty(maxRealAmtEt.getText().toString()) && StringUtils.isStringEmpty(minRealAmtEt.getText().toString())){
                for (AdvancedSearchRequestBean.ActualCapitalRangesBean actualCapitalRangesBean1 : actualCapitalRangesBeans) {
                    if (actualCapitalRangesBean1.isInput()){
                        actualCapitalRangesBean = actualCapitalRangesBean1;
                        if (actualCapitalBuilder==null){
                            actualCapitalBuilder = new StringBuilder();
                        }else {
                            String min2 = integerToString(actualCapitalRangesBean.getMin(),"0")+"-";
                            int startMinIndex2 = actualCapitalBuilder.toString().lastIndexOf(min2);
                            actualCapitalBuilder.replace(startMinIndex2,startMinIndex2+min2.length(),"");

                            String max2 = integerToString(actualCapitalRangesBean.getMax(),"0")+"万/";
                            int startMaxIndex2 = actualCapitalBuilder.toString().lastIndexOf(max2);
                            actualCapitalBuilder.replace(startMaxIndex2,startMaxIndex2+max2.length(),"");
                        }
                        break;
                    }
                }

                if (actualCapitalRangesBean!=null) {
                    actualCapitalRangesBeans.remove(actualCapitalRangesBean);
                    advancedRequest.setActualCapitalRanges(actualCapitalRangesBeans);
                    advancedRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
                }
            }
        }

        // Same steps for registered capital.
        if (!StringUtils.isStringEmpty(maxRegAmtEt.getText().toString()) || !StringUtils.isStringEmpty(minRegAmtEt.getText().toString())){
            //查询是否已经添加过
            for (AdvancedSearchRequestBean.RegCapitalRangesBean regCapitalRangesBean1 : regCapitalRangesBeans) {
                if (regCapitalRangesBean1.isInput()){
                    regCapitalRangesBean = regCapitalRangesBean1;
                    break;
                }
            }
            if (regCapitalRangesBean == null){
                if (regCapitalBuilder==null){
                    regCapitalBuilder = new StringBuilder();
                }
                regCapitalRangesBeans.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(parseInteger(maxRegAmtEt.getText().toString()),
                        parseInteger(minRegAmtEt.getText().toString()), true));
                regCapitalBuilder.append(defaultIfEmpty(minRegAmtEt.getText().toString(),"0")+"-"+defaultIfEmpty(maxRegAmtEt.getText().toString(),"0")+"万/");
                advancedRequest.setRegCapitalRanges(regCapitalRangesBeans);
                advancedRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());
            }else {

                if (regCapitalBuilder==null){
                    regCapitalBuilder = new StringBuilder();
                    regCapitalBuilder.append(defaultIfEmpty(minRegAmtEt.getText().toString(),"0")+"-"+defaultIfEmpty(maxRegAmtEt.getText().toString(),"0")+"万/");
                }else {
                    String min = integerToString(regCapitalRangesBean.getMin(),"0")+"-";
                    int startMinIndex = regCapitalBuilder.toString().lastIndexOf(min);
                    regCapitalBuilder.replace(startMinIndex,startMinIndex+min.length(),defaultIfEmpty(minRegAmtEt.getText().toString(),"0")+"-");

                    String max = integerToString(regCapitalRangesBean.getMax(),"0")+"万/";
                    int startMaxIndex = regCapitalBuilder.toString().lastIndexOf(max);
                    regCapitalBuilder.replace(startMaxIndex,startMaxIndex+max.length(),defaultIfEmpty(maxRegAmtEt.getText().toString(),"0")+"万/");
                }

                regCapitalRangesBeans.remove(regCapitalRangesBean);
                regCapitalRangesBeans.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(parseInteger(maxRegAmtEt.getText().toString()),
                        parseInteger(minRegAmtEt.getText().toString()), true));
                advancedRequest.setRegCapitalRanges(regCapitalRangesBeans);
                advancedRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());
            }

        }else {
            if (StringUtils.isStringEmpty(maxRegAmtEt.getText().toString()) && StringUtils.isStringEmpty(minRegAmtEt.getText().toString())){
                for (AdvancedSearchRequestBean.RegCapitalRangesBean regCapitalRangesBean1 : regCapitalRangesBeans) {
                    if (regCapitalRangesBean1.isInput()){
                        regCapitalRangesBean = regCapitalRangesBean1;
                        if (regCapitalBuilder==null){
                            regCapitalBuilder = new StringBuilder();
                        }else {
                            String min2 = integerToString(regCapitalRangesBean.getMin(),"0")+"-";
                            int startMinIndex2 = regCapitalBuilder.toString().lastIndexOf(min2);
                            regCapitalBuilder.replace(startMinIndex2,startMinIndex2+min2.length(),"");
                            String max2 = integerToString(regCapitalRangesBean.getMax(),"0")+"万/";
                            int startMaxIndex2 = regCapitalBuilder.toString().lastIndexOf(max2);
                            regCapitalBuilder.replace(startMaxIndex2,startMaxIndex2+max2.length(),"");
                        }
                        break;
                    }
                }

                if (regCapitalRangesBean!=null) {
                    regCapitalRangesBeans.remove(regCapitalRangesBean);
                    advancedRequest.setRegCapitalRanges(regCapitalRangesBeans);
                    advancedRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());

                }
            }
        }


        // Same steps for insured staff counts, with 人 as the unit in the text.
        if (!StringUtils.isStringEmpty(maxCanBaoEt.getText().toString()) || !StringUtils.isStringEmpty(minCanBaoEt.getText().toString())){
            //查询是否已经添加过
            for (AdvancedSearchRequestBean.SocialSecurityStaffNumsBean regCapitalCanBaoBean1 : socialSecurityStaffNums) {
                if (regCapitalCanBaoBean1.isInput()){
                    socialSecurityStaffNumsBean = regCapitalCanBaoBean1;
                    break;
                }
            }

            if (socialSecurityStaffNumsBean == null){
                if (socialSecurityBuilder==null){
                    socialSecurityBuilder = new StringBuilder();
                }
                socialSecurityStaffNums.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(parseInteger(maxCanBaoEt.getText().toString()),
                        parseInteger(minCanBaoEt.getText().toString()), true));
                socialSecurityBuilder.append(defaultIfEmpty(minCanBaoEt.getText().toString(),"0")+"-"+defaultIfEmpty(maxCanBaoEt.getText().toString(),"0")+"人/");
                advancedRequest.setSocialSecurityStaffNums(socialSecurityStaffNums);
                advancedRequest.setSocialSecurityStaffNumsStr(socialSecurityBuilder.toString());
            }else {

                if (socialSecurityBuilder==null){
                    socialSecurityBuilder = new StringBuilder();
                    socialSecurityBuilder.append(defaultIfEmpty(minCanBaoEt.getText().toString(),"0")+"-"+defaultIfEmpty(maxCanBaoEt.getText().toString(),"0")+"人/");
                }else {
                    String min = integerToString(socialSecurityStaffNumsBean.getMin(),"0")+"-";
                    int startMinIndex = socialSecurityBuilder.toString().lastIndexOf(min);
                    socialSecurityBuilder.replace(startMinIndex,startMinIndex+min.length(),defaultIfEmpty(minCanBaoEt.getText().toString(),"0")+"-");

                    String max = integerToString(socialSecurityStaffNumsBean.getMax(),"0")+"人/";
                    int startMaxIndex = socialSecurityBuilder.toString().lastIndexOf(max);
                    socialSecurityBuilder.replace(startMaxIndex,startMaxIndex+max.length(),defaultIfEmpty(maxCanBaoEt.getText().toString(),"0")+"人/");
                }
                socialSecurityStaffNums.remove(socialSecurityStaffNumsBean);
                socialSecurityStaffNums.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(parseInteger(maxCanBaoEt.getText().toString()),
                        parseInteger(minCanBaoEt.getText().toString()), true));
                advancedRequest.setSocialSecurityStaffNums(socialSecurityStaffNums);
                advancedRequest.setSocialSecurityStaffNumsStr(socialSecurityBuilder.toString());
            }
        }else {
            if (StringUtils.isStringEmpty(maxCanBaoEt.getText().toString()) && StringUtils.isStringEmpty(minCanBaoEt.getText().toString())){
                for (AdvancedSearchRequestBean.SocialSecurityStaffNumsBean socialSecurityStaffNumsBean1 : socialSecurityStaffNums) {
                    if (socialSecurityStaffNumsBean1.isInput()){
                        socialSecurityStaffNumsBean = socialSecurityStaffNumsBean1;
                        if (socialSecurityBuilder==null){
                            socialSecurityBuilder = new StringBuilder();
                        }else {
                            String min3 = integerToString(socialSecurityStaffNumsBean.getMin(),"0")+"-";
                            int startMinIndex3 = socialSecurityBuilder.toString().lastIndexOf(min3);
                            socialSecurityBuilder.replace(startMinIndex3,startMinIndex3+min3.length(),"");

                            String max3 = integerToString(socialSecurityStaffNumsBean.getMax(),"0")+"人/";
                            int startMaxIndex3 = socialSecurityBuilder.toString().lastIndexOf(max3);
                            socialSecurityBuilder.replace(startMaxIndex3,startMaxIndex3+max3.length(),"");
                        }
                        break;
                    }
                }

                if (socialSecurityStaffNumsBean!=null) {
                    socialSecurityStaffNums.remove(socialSecurityStaffNumsBean);
                    advancedRequest.setSocialSecurityStaffNums(socialSecurityStaffNums);
                    advancedRequest.setSocialSecurityStaffNumsStr(socialSecurityBuilder.toString());
                }
            }
        }
    }

    /**
     * Sends advancedRequest to the same query endpoint as the list search and writes the hit count
     * on the result button. The call is tied to the activity lifecycle through bindToLife.
     */
    private void loadResultCount(){
        HttpClientManager.getInstance().getService(ApiService.class)
                .queryCompanyInfoV2(advancedRequest)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<BaseBodyBean<EciBean.ResultBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<EciBean.ResultBean> data) {

                        // If the request summarises to no filter at all, the button shows the
                        // placeholder rather than a count.
                        if (StringUtils.isStringEmpty(SearchConditionSummary.buildAdvancedSummary(advancedRequest))){
                            resultCountBtn.setText("查看?家企业");
                            return;
                        }
                        if (data!=null){
                            int count = data.getTotalNum();
                            // Counts above ten million are shown as 1000万+. Trace: 12,500,000
                            // shows 1000万+; 9,800,000 shows the exact number.
                            if (count>10000000){
                                resultCountBtn.setText("查看1000万+家企业");
                            }else {
                                resultCountBtn.setText("查看"+count+"家企业");
                            }
                        }
                    }

                    @Override
                    public void onResCallback(BaseBean<BaseBodyBean<EciBean.ResultBean>> data) {
                        super.onResCallback(data);
                        // Any error code other than SUCCESS is shown as a toast.
                        if (!"SUCCESS".equals(data.errorCode)){
                            ToastHelper2.showToast(data.errorMsg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable exception, String errorMsg) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    /**
     * 显示地点选择框
     */
    private void showAddressPicker() throws WindowManager.BadTokenException {
        // Built once and reused; the text watcher sets it to null when the field is emptied, so
        // the next opening rebuilds it.
        if(addressPopup==null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_address_select_layout, null);
            addressPopup = new CustomPopupWindow.Builder(this)
                    .setContentView(contentView)
                    .setSize(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(482.0F))
                    .setFocusable(true)
                    .setBackgroundAlpha(0.7f)
                    .setAnimationStyle(R.style.pop_win_anim_style)
                    .setOnDismissListener(() -> addressTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                            null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null))
                    .build()
                    .show(ll_address);
            AddressSelector addressSelector=contentView.findViewById(R.id.address);
            // Level-1 regions not flagged as deleted, with an all-regions entry put first.
            final List<RegionCode> provinceList=DataManager.getRegionSession()
                    .getRegionCodeDao()
                    .queryBuilder()
                    .where(RegionCodeDao.Properties.Level
                                    .eq("1"),
                            RegionCodeDao.Properties.Deleted
                                    .eq("0"))
                    .build().list();
            provinceList.add(0,new RegionCode("全部地区","CN",1));
            // Three tabs, province, city and district, matching the three cases of the click
            // switch below.
            addressSelector.setTabAmount(3);
            addressSelector.setCities(provinceList);
            addressSelector.setOnItemClickListener((selector, data, taps) -> {
                RegionCode cityRegion;
                switch (taps) {
                    case 0:
                        RegionCode regionCode = (RegionCode)data;
                        String str = regionCode.getProvince();
                        // The all-regions entry clears every region code and name, closes the
                        // popup and reloads the list with no region filter.
                        if ("全部地区".equals(str)){
                            provinceName = "";
                            cityName = "";
                            districtName = "";
                            provinceCode = "";
                            cityCode = "";
                            countyCode = "";
                            if (null!=addressPopup) {
                                addressPopup.dismiss();
                            }
                            addressTv.setText(regionCode.getProvince());
                            onRefresh(mRefreshLayout);
                            return;
                        }
                        provinceName = regionCode.getProvince();
                        provinceCode = regionCode.getProvinceCode();
                        // Cities of the chosen province, queried by province name.
                        cityList=DataManager.getRegionSession().getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties.Level.eq("2"), new WhereCondition[]{RegionCodeDao.Properties.Province.eq(this.provinceName), RegionCodeDao.Properties.Deleted.eq("0")}).build().list();
                        Logger2.error(JsonUtils.getGson().toJson(cityList));
                        RegionCode cityItem = null;
                        if (!StringUtils.isListEmpty(cityList)) {
                            // A whole-province entry is put first, labelled 全市 for four
                            // municipality names, 全区 for names containing 自治区 or 行政区 and 全省
                            // otherwise; it reuses the first city's area code. With no cities no
                            // entry is added.
                            if (regionCode.getProvince().startsWith("北京") || regionCode.getProvince().startsWith("天津") || regionCode.getProvince().startsWith("上海") || regionCode.getProvince().startsWith("重庆")) {
                                str = regionCode.getProvince() + "全市";
                                cityItem = new RegionCode(str, cityList.get(0).getAreaCode(), str, Integer.valueOf(2));
                            } else if (regionCode.getProvince().contains("自治区") || regionCode.getProvince().contains("行政区")) {
                                str = regionCode.getProvince() + "全区";
                                cityItem = new RegionCode(str, cityList.get(0).getAreaCode(), str, Integer.valueOf(2));
                            } else {
                                str = regionCode.getProvince() + "全省";
                                cityItem = new RegionCode(str, cityList.get(0).getAreaCode(), str, Integer.valueOf(2));
                            }
                        }
                        if (cityItem != null) {
                            cityList.add(0, cityItem);
                        }
                        Logger2.error(JsonUtils.getGson().toJson(cityList));
                        selector.setCities(cityList);
                        return;
                    case 1:
                        cityRegion = (RegionCode)data;
                        // A whole-area entry keeps the province code but clears city and county,
                        // so the list is filtered by province only.
                        if (cityRegion.getCity().endsWith("全市") || cityRegion.getCity().endsWith("全省") || cityRegion.getCity().endsWith("全部地区") || cityRegion.getCity().endsWith("全区")) {
                            cityName = "";
                            cityCode = "";
                            districtName = "";
                            countyCode = "";
                            if (null!=addressPopup) {
                                addressPopup.dismiss();
                            }
                            addressTv.setText(cityRegion.getCity());
                            onRefresh(mRefreshLayout);
                            return;
                        }
                        cityName = cityRegion.getCity();
                        cityCode = cityRegion.getCityCode();
                        // Districts are queried by both city name and province name.
                        districtList=DataManager.getRegionSession().getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties.Level.eq("3"), new WhereCondition[]{RegionCodeDao.Properties.City.eq(this.cityName), RegionCodeDao.Properties.Province.eq(this.provinceName), RegionCodeDao.Properties.Deleted.eq("0")}).build().list();
                        RegionCode countyItem = null;
                        // Cities other than the four municipalities get a whole-city entry first,
                        // built from its name and level only.
                        if (!(cityRegion.getCity().startsWith("北京") || cityRegion.getCity().startsWith("天津") || cityRegion.getCity().startsWith("上海") || cityRegion.getCity().startsWith("重庆"))) {
                            str = cityRegion.getCity() + "全市";
                            countyItem = new RegionCode(str, Integer.valueOf(3));
                        }
                        if (countyItem != null) {
                            districtList.add(0, countyItem);
                        }
                        selector.setCities(districtList);
                        return;
                    case 2:
                        RegionCode districtRegion = (RegionCode)data;
                        String county = districtRegion.getDistrict();
                        // The whole-city entry clears only the county and keeps the city filter;
                        // any district sets its code. Either way the popup closes and the list
                        // reloads.
                        if (county.endsWith("全市")) {
                            districtName = "";
                            countyCode = "";
                        } else {
                            districtName = districtRegion.getDistrict();
                            countyCode = districtRegion.getDistrictCode();
                        }
                        if (null!=addressPopup) {
                            addressPopup.dismiss();
                        }
                        addressTv.setText(county);
                        onRefresh(mRefreshLayout);
                        return;
                    default:
                        return;
                }
            });
            addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
                @Override
                public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                    // Going back to a tab shows the list stored for that level.
                    switch (tab.getIndex()) {
                        case 0:
                            selector.setCities(provinceList);
                            return;
                        case 1:
                            selector.setCities(cityList);
                            return;
                        case 2:
                            selector.setCities(districtList);
                            return;
                        default:
                            return;
                    }
                }
                @Override
                public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {
                }
            });
        } else {
            // Later openings show the kept popup and dim the window to 0.7 alpha, the same value
            // the builder was given.
            addressPopup.show(ll_address);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 0.7f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(layoutParams);
        }
    }




    /**
     * Shows a year-month-day picker for the start or end of the custom establish date, then merges
     * the picked date into advancedRequest and the time summary.
     */
    private void showDatePicker(boolean isStart, TextView minView, TextView maxView) {

        if (isStart) {
            // Start date: any day from 120 years ago to today, starting at the current start date
            // or at today.
            startCalendar.set(currentYear-120,currentMonth-1,currentDay);
            endCalendar.set(currentYear,currentMonth-1,currentDay);
            if (establishStartDate != null) {
                selectedCalendar.setTime(establishStartDate);
            }else {
                selectedCalendar.set(currentYear,currentMonth-1,currentDay);
            }
        }else {
            // End date: from the start date to today. establishStartDate must be set, which the
            // end field's click handler checks through the start text.
            startCalendar = Calendar.getInstance();
            startCalendar.setTime(establishStartDate);
            endCalendar.set(currentYear,currentMonth-1,currentDay);
            if (establishEndDate != null) {
                selectedCalendar.setTime(establishEndDate);
            }else {
                selectedCalendar.set(currentYear,currentMonth-1,currentDay);
            }
        }
        //时间选择器
        com.bigkoo.pickerview.view.TimePickerView dataPV = new TimePickerBuilder(popupView.getContext(), (date, v) -> {
            int timeCode = 1;
            List<AdvancedSearchRequestBean.TimeRangesBean> requestList = advancedRequest.getTimeRanges();
            AdvancedSearchRequestBean.TimeRangesBean timeRangesBean = new AdvancedSearchRequestBean.TimeRangesBean();
            // Looks for the existing custom bean, one with a start or end and no time code.
            // timeCode becomes 0 when one is found and stays 1 when a new bean must be added.
            for (AdvancedSearchRequestBean.TimeRangesBean timeRangesBean1 : requestList) {
                if (StringUtils.isStringEmpty(timeRangesBean1.getEstablishRangeEnd()) && StringUtils.isStringEmpty(timeRangesBean1.getEstablishRangeStart()) &&
                        !StringUtils.isStringEmpty(timeRangesBean1.getTimeCode())){
                       timeCode=1;
                }

                if (StringUtils.isStringEmpty(timeRangesBean1.getEstablishRangeEnd()) && StringUtils.isStringEmpty(timeRangesBean1.getEstablishRangeStart())
                ||!StringUtils.isStringEmpty(timeRangesBean1.getTimeCode())){
                    continue;
                }
                timeRangesBean = timeRangesBean1;
                timeCode=0;
            }
            if (timeRangesBuilder==null){
                timeRangesBuilder = new StringBuilder();
            }
            // A new start drops the end date, cuts the old custom text and appends just the start.
            // Trace: start S gives "S"; picking end E then appends "~E/" for "S~E/"; picking start
            // S2 afterwards removes "S~E/" and appends "S2".
            if (isStart) {
                establishStartDate=date;
                minView.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                maxView.setText("");
                establishEndDate = null;
                minDateClearIv.setVisibility(View.VISIBLE);
                if (timeCode==0) {
                    String oldSegment = StringUtils.isStringEmpty(timeRangesBean.getEstablishRangeEnd())
                            ? nullToEmpty(timeRangesBean.getEstablishRangeStart())
                            : nullToEmpty(timeRangesBean.getEstablishRangeStart())+"~"+timeRangesBean.getEstablishRangeEnd()+"/";
                    int oldIndex = timeRangesBuilder.indexOf(oldSegment);
                    // The cut is skipped when the old text is empty or absent, so nothing else in
                    // the summary is removed.
                    if (!oldSegment.isEmpty() && oldIndex>=0) {
                        timeRangesBuilder.replace(oldIndex,oldIndex+oldSegment.length(),"");
                    }
                    timeRangesBean.setEstablishRangeEnd(null);
                }
                timeRangesBean.setEstablishRangeStart(DateUtils.formatDate(date, "yyyy-MM-dd"));
                timeRangesBuilder.append(timeRangesBean.getEstablishRangeStart());
            }else {
                establishEndDate = date;
                maxView.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                maxDateClearIv.setVisibility(View.VISIBLE);
                timeRangesBean.setEstablishRangeEnd(DateUtils.formatDate(date, "yyyy-MM-dd"));
                timeRangesBuilder.append("~"+timeRangesBean.getEstablishRangeEnd()+"/");
            }
            // Only a bean created here is added; a found bean was edited in place.
            if (timeCode==1) {
                requestList.add(timeRangesBean);
            }
            advancedRequest.setTimeRanges(requestList);
            advancedRequest.setTimeRangesStr(timeRangesBuilder.toString());
            loadResultCount();

        }).isDialog(true).setTitleText("设置日期").setTitleColor(Color.parseColor("#242A32")).setCancelText("取消").setCancelColor(Color.parseColor("#242A32")).setSubmitText("完成").setSubmitColor(Color.parseColor("#242A32")).setContentTextSize(15)
                .setRangDate(startCalendar, endCalendar)
                .setDate(selectedCalendar)
                .setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").build();

        dataPV.show();
    }


    /**
     * 初始化输入搜索栏
     */
    private void initSearchInput() {
        // Hint: a person name for type 3, a string resource for type 0, a company name otherwise.
        et_search_info.setHint(
                searchType == 3 ? "请输入姓名" : searchType == 0 ? getString(R.string.string_ed_company_username) : "请输入公司名");
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入文字
                if (s.length() == 0) {
                    // An empty field clears the results, shows the history area, hides the clear
                    // button and drops the region popup.
                    companyAdapter.clear();
                    ll_history.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                    addressPopup = null;

                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }
                // Any edit closes the industry panel.
                if (llCondition.getVisibility() == View.VISIBLE){
                    llCondition.setVisibility(View.GONE);
                    industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,null, ContextCompat.getDrawable(SearchAllServicesActivity.this, R.drawable.ic_judicial_down),null);
                }
                // Restarting the 500 ms delay on each change means only a pause in typing starts a
                // search.
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行查询事件
                    String info = et_search_info.getText().toString();
                    // The search key runs an immediate page-1 search for non-empty text and hides
                    // the keyboard either way; returning true consumes the action.
                    if (!StringUtils.isStringEmpty(info)) {
                        refreshing=true;
                        pageNo = 1;
                        searchCompanies();
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Loads the industry tree from IndustryV2.json, clears every industry code and wires the four
     * columns so that each tap narrows the code chain.
     */
    private void loadIndustryData() {
        industryList = new ArrayList<>();
        category1Code=null;
        category2Code=null;
        category3Code=null;
        category4Code=null;
        String json = JsonUtils.readAssetFile(SearchAllServicesActivity.this, "IndustryV2.json");
        industryList.addAll(JsonUtils.getGson().fromJson(json, new TypeToken<ArrayList<IndustryBeanV2>>(){}.getType()));

        if (!StringUtils.isListEmpty(industryList)){
            // The first top item and its first child are marked and the children shown in column
            // 2. The marks are visual only: no category code is set until a tap.
            industryList.get(0).setChecked(true);
            industryAdapter1.dataList.clear();
            industryAdapter2.dataList.clear();
            industryAdapter3.dataList.clear();
            industryAdapter4.dataList.clear();
            industryAdapter1.notifyDataSetChanged();
            industryAdapter2.notifyDataSetChanged();
            industryAdapter3.notifyDataSetChanged();
            industryAdapter4.notifyDataSetChanged();
            if (!StringUtils.isListEmpty(industryList.get(0).getChildren())){
                industryList.get(0).getChildren().get(0).setChecked(true);
                industryAdapter2.setData(industryList.get(0).getChildren());
                industryAdapter2.notifyDataSetChanged();
            }

            industryAdapter1.setData(industryList);
            industryAdapter1.notifyDataSetChanged();

            // A top-level tap sets category1Code and clears the deeper codes. A leaf finishes the
            // choice; otherwise its children go to column 2 with the first one marked and columns
            // 3 and 4 are emptied, and no search runs until a leaf is tapped.
            industryAdapter1.setOnItemClickListener((View view, int position) -> {
                industryRec2.setVisibility(View.VISIBLE);
                category1Code = valueOrDefault(industryAdapter1.dataList.get(position).getCode(),null);
                category2Code = null;
                category3Code = null;
                category4Code = null;
                for (int i = 0; i < industryList.size(); i++) {
                    industryList.get(i).setChecked(false);
                }
                industryList.get(position).setChecked(true);
                industryAdapter1.notifyDataSetChanged();

                if (StringUtils.isListEmpty(industryAdapter1.dataList.get(position).getChildren())){
                    setIndustryText(industryAdapter1.dataList.get(position).getName());
                }else {
                    for (int i = 0; i < industryAdapter2.dataList.size(); i++) {
                        industryAdapter2.dataList.get(i).setChecked(false);
                    }
                    industryList.get(position).getChildren().get(0).setChecked(true);

                    industryAdapter2.setData(industryList.get(position).getChildren());
                    industryAdapter2.notifyDataSetChanged();

                    industryAdapter3.setData((List)null);
                    industryAdapter3.notifyDataSetChanged();

                    industryAdapter4.setData((List)null);
                    industryAdapter4.notifyDataSetChanged();
                }
            });

            // Column 2 tap: the same steps one level down, clearing codes 3 and 4 and emptying
            // column 4.
            industryAdapter2.setOnItemClickListener((View view, int position) -> {
                category2Code = valueOrDefault(industryAdapter2.dataList.get(position).getCode(),null);
                category3Code = null;
                category4Code = null;
                for (int i = 0; i < industryAdapter2.dataList.size(); i++) {
                    industryAdapter2.dataList.get(i).setChecked(false);
                }
                industryAdapter2.dataList.get(position).setChecked(true);
                industryAdapter2.notifyDataSetChanged();

                //如果有下一级则继续刷新，没有则赋值
                if (StringUtils.isListEmpty(industryAdapter2.dataList.get(position).getChildren())){
                    setIndustryText(industryAdapter2.dataList.get(position).getName());
                }else {
                    for (int i = 0; i < industryAdapter3.dataList.size(); i++) {
                        industryAdapter3.dataList.get(i).setChecked(false);
                    }
                    industryAdapter2.dataList.get(position).getChildren().get(0).setChecked(true);
                    industryAdapter3.setData(industryAdapter2.dataList.get(position).getChildren());
                    industryAdapter3.notifyDataSetChanged();

                    industryAdapter4.setData((List)null);
                    industryAdapter4.notifyDataSetChanged();
                }
            });

            // Column 3 tap: sets code 3, clears code 4, and either fills column 4 or finishes on a
            // leaf.
            industryAdapter3.setOnItemClickListener((View view, int position) -> {
                category3Code = valueOrDefault(industryAdapter3.dataList.get(position).getCode(),null);
                category4Code = null;
                for (int i = 0; i < industryAdapter3.dataList.size(); i++) {
                    industryAdapter3.dataList.get(i).setChecked(false);
                }
                industryAdapter3.dataList.get(position).setChecked(true);
                industryAdapter3.notifyDataSetChanged();

                //如果有下一级则继续刷新，没有则赋值
                if (StringUtils.isListEmpty(industryAdapter3.dataList.get(position).getChildren())){
                    setIndustryText(industryAdapter3.dataList.get(position).getName());
                }else {
                    for (int i = 0; i < industryAdapter4.dataList.size(); i++) {
                        industryAdapter4.dataList.get(i).setChecked(false);
                    }
                    industryAdapter3.dataList.get(position).getChildren().get(0).setChecked(true);

                    industryAdapter4.setData(industryAdapter3.dataList.get(position).getChildren());
                    industryAdapter4.notifyDataSetChanged();
                }
            });

            // Column 4 has no deeper level, so every tap finishes the choice.
            industryAdapter4.setOnItemClickListener((View view, int position) -> {
                category4Code = valueOrDefault(industryAdapter4.dataList.get(position).getCode(),null);
                for (int i = 0; i < industryAdapter4.dataList.size(); i++) {
                    industryAdapter4.dataList.get(i).setChecked(false);
                }
                industryAdapter4.dataList.get(position).setChecked(true);
                industryAdapter4.notifyDataSetChanged();

                setIndustryText(industryAdapter4.dataList.get(position).getName());
            });

        }
    }

    /**
     * 设置行业的显示并刷新查询
     */
    private void setIndustryText(String name) {
        llCondition.setVisibility(View.GONE);
        industryTv.setText(name);
        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,null, ContextCompat.getDrawable(SearchAllServicesActivity.this, R.drawable.ic_judicial_down),null);
        // onRefresh ignores its argument, so null is accepted here.
        onRefresh(null);
    }

    /**
     * Reloads the stored keywords. A new keyword goes first and the list is cut to 10 before the
     * table is rewritten; a keyword already stored keeps its place and nothing is written. Trace:
     * with 10 stored, a new one becomes first and the former tenth is dropped.
     */
    private void saveSearchHistory(String key) {
        if(TextUtils.isEmpty(key)) return;
        searchHistory = DataManager.getInstance().getReinforcedSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(searchHistory));
        if(!StringUtils.isListEmpty(searchHistory)) {
            boolean exist = false;
            for(IdTextHolder t:searchHistory) {
                 if(!StringUtils.isStringEmpty(key) && t.getText().equals(key)) {
                    exist = true;
                    break;
                }
            }
            if(!exist) {
                searchHistory.add(0, new IdTextHolder(key));
                if(searchHistory.size()>10) searchHistory = searchHistory.subList(0, 10);
                DataManager.getInstance().getReinforcedSearchHistoryBeanDao().deleteAll();
                DataManager.getInstance().getReinforcedSearchHistoryBeanDao().insertInTx(searchHistory);
            }
        } else {
            // With an empty table the keyword is stored as the only entry.
            searchHistory.add(new IdTextHolder(key));
            DataManager.getInstance().getReinforcedSearchHistoryBeanDao().insertInTx(searchHistory);
        }
        rl_searchHis.setVisibility(View.VISIBLE);
        refreshHistoryViews();
    }
    /**
     * Same as saveSearchHistory for opened companies, matched by name and capped at 3 entries. The
     * name is stored first, the operator name second and the key number third.
     */
    private void saveBrowseHistory(String key, String second, String third) {
        if(TextUtils.isEmpty(key)) return;
        browseHistory = DataManager.getInstance().getReinforcedHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(browseHistory));
        if(!StringUtils.isListEmpty(browseHistory)) {
            boolean exist = false;
            for(TripleTextEntry t:browseHistory) {
                if(!StringUtils.isStringEmpty(key) && t.getFirst().equals(key)) {
                    exist = true;
                    break;
                }
            }
            if(!exist) {
                browseHistory.add(0, new TripleTextEntry(key, second,third));
                if(browseHistory.size()>3) browseHistory = browseHistory.subList(0, 3);
                DataManager.getInstance().getReinforcedHistoryBeanDao().deleteAll();
                DataManager.getInstance().getReinforcedHistoryBeanDao().insertInTx(browseHistory);
            }
        } else {
            browseHistory.add(new TripleTextEntry(key, second, third));
            DataManager.getInstance().getReinforcedHistoryBeanDao().insertInTx(browseHistory);
        }
        rl_browseHis.setVisibility(View.VISIBLE);
        refreshHistoryViews();
    }


    private void searchCompanies() {
        // The text is trimmed, and fewer than 2 characters stops the search, with a toast only
        // when exactly 1 character remains. Trace: " a " shows the toast; " ab " is searched as
        // "ab".
        if (StringUtils.isStringEmpty(et_search_info.getText().toString().trim()) || et_search_info.getText().toString().trim().length() <= 1){
            if (et_search_info.getText().toString().trim().length() <= 1 && et_search_info.getText().toString().trim().length() > 0){
                ToastHelper2.showToast("请至少输入2个关键词");
            }
            return;
        }
        // The untrimmed text is kept in AppConfig.appChannel until onDestroy clears it.
        AppConfig.appChannel = et_search_info.getText().toString();


        // Keyword, paging, region and industry are written on every call; the advanced filters
        // already in searchRequest come from copyConditions.
        searchRequest.setCompanyName(et_search_info.getText().toString().trim());
        searchRequest.setWithSelfRisk(true);
        searchRequest.setPageSize(20);
        searchRequest.setPageNum(pageNo);
        searchRequest.setProvinceCode(provinceCode);
        searchRequest.setCityCode(cityCode);
        searchRequest.setCountyCode(countyCode);
        searchRequest.setCategory2017FirstCode(category1Code);
        searchRequest.setCategory2017SecondCode(category2Code);
        searchRequest.setCategory2017ThirdCode(category3Code);
        searchRequest.setCategory2017FourCode(category4Code);


        HttpClientManager.getInstance().getService(ApiService.class).queryCompanyInfoV2(searchRequest)
                .compose(RxTransformers.singleIoToMain())
                .compose(this.bindToLife())
                .subscribe(new HttpObserver<BaseBodyBean<EciBean.ResultBean>>() {

                    @Override
                    public void onDataCallback(BaseBodyBean<EciBean.ResultBean> data) {
                        ll_history.setVisibility(View.GONE);
                        ll_content.setVisibility(View.VISIBLE);
                        clear_btn.setVisibility(View.VISIBLE);
                        loading = false;
                        mRefreshLayout.finishRefresh();
                        if (data != null) {
                            // Only a page-1 response updates the total count, the header and the
                            // export and advanced buttons.
                            if (refreshing) {
                                totalCount = data.getTotalNum();
                                if (searchType == 3){
                                    tv_result_count.setText("选择关联企业，精准定位被查询人员");
                                }else {
                                    tv_result_count.setText("共搜索到" + totalCount + "个结果");
                                }
                                reportBtn.setVisibility(View.VISIBLE);
                                duoweiduBtn.setVisibility(View.VISIBLE);
                            }
                            // An empty page ends paging: page 1 shows the empty view, a later page
                            // stops the footer.
                            if (StringUtils.isListEmpty(data.getDataList())) {
                                hasMore = false;
                                if (refreshing) {
                                    showEmptyResult();
                                } else {
                                    companyAdapter.stopMore();
                                }
                            } else {
                                if (refreshing)
                                    companyAdapter.clear();
                                companyAdapter.addAll(data.getDataList());
                                // A full page means more may follow. Trace: with pageSize 20, a
                                // page of 20 sets hasMore true and a page of 7 sets it false.
                                hasMore = data.getDataList().size() >= pageSize;
                            }
                        } else {
                            // A null body shows the empty view even for a load-more page.
                            showEmptyResult();
                        }
                    }

                    @Override
                    public void onFailure(Throwable exception, String errorMsg) {
                        // Failures and empty responses end the pull-to-refresh; page 1 shows the
                        // empty view, a later page stops the footer.
                        mRefreshLayout.finishRefresh();
                        if (refreshing) {
                            showEmptyResult();
                        } else {
                            companyAdapter.stopMore();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        mRefreshLayout.finishRefresh();
                        if (refreshing) {
                            showEmptyResult();
                        } else {
                            companyAdapter.stopMore();
                        }
                    }
                });
    }
}
