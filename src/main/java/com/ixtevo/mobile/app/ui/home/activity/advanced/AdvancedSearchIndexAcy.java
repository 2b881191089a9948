/*
 * Drives an advanced company-search form. The right side is a scroll of filter sections, and the
 * left side is a navigation list built from the asset left.json; click and scroll listeners keep
 * the two in step. Every filter input (tag groups, typed ranges, date pickers, and the industry,
 * area and credit-code dialogs) writes into the one shared searchRequest. Each also writes a
 * parallel readable summary, mostly kept in StringBuilder fields with "/" separators. After most
 * changes refreshResultCount posts the whole request and shows the returned total on the confirm
 * button, which hands the request to the result screen. initView must run first, because
 * bindLeftItems fills childNames before mapSectionViews matches header texts against it, and the
 * tag groups and keyboard watcher are wired there too.
 */
package com.ixtevo.mobile.app.ui.home.activity.advanced;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.adapter.advanced.LeftConditionAdapter;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedIndustryBean;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedProvinceBean;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.advanced.LeftConditionChildSource;
import com.ixtevo.mobile.app.ui.home.bean.advanced.LeftConditionSource;
import com.ixtevo.mobile.app.ui.home.bean.advanced.NewAdvancedIndustryBean;
import com.ixtevo.mobile.app.ui.home.dialog.AdvancedIndustryDialogV2;
import com.ixtevo.mobile.app.ui.home.dialog.AdvancedProvinceDialog;
import com.ixtevo.mobile.app.ui.home.dialog.AdvancedSocialCodeDialog;
import com.ixtevo.mobile.app.ui.home.dialog.NewIndustrySelectionCallback;
import com.ixtevo.mobile.app.ui.home.dialog.ProvinceListCallback;
import com.ixtevo.mobile.app.ui.home.dialog.IndustryListCallback;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialStatusBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Receives dialog selections through the implemented callbacks: onNewIndustriesSelected fills the
 * industry filter, onProvincesLoaded the area filter and onIndustriesLoaded the credit-code
 * filter, each ending with refreshResultCount when its list is not empty.
 */
public class AdvancedSearchIndexAcy extends BaseActivity implements NewIndustrySelectionCallback, ProvinceListCallback, IndustryListCallback {

    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;

    /**
     * Shows the industry label from onNewIndustriesSelected, and opens the industry dialog when
     * tapped.
     */
    @BindView(R.id.industry)
    TextView industry;

    /**
     * Shows the area label built in onProvincesLoaded, without its trailing slash, and opens the
     * province dialog when tapped.
     */
    @BindView(R.id.location)
    TextView location;

    @BindView(R.id.et_keyword)
    ClearEditText etKeyword;

    /**
     * Shows the latest match count from refreshResultCount, and opens the result screen when the
     * request has summary text.
     */
    @BindView(R.id.confirm)
    RTextView confirm;

    /**
     * Shows the names collected by onIndustriesLoaded, and opens socialCodeDialog when tapped.
     */
    @BindView(R.id.socialCodeTv)
    TextView socialCodeTv;

    /**
     * Left navigation list; its rows come from displayItems through linkageAdapter.
     */
    @BindView(R.id.leftRecycler)
    RecyclerView leftRecycler;

    /**
     * Shows the chosen start date as yyyy-MM-dd. The end picker refuses to open while this text is
     * empty, which keeps startDate set before showDatePicker(false, ...) reads it.
     */
    @BindView(R.id.minDate)
    TextView minDate;

    /**
     * Shows the chosen end date; it is blanked whenever a new start date is picked.
     */
    @BindView(R.id.maxDate)
    TextView maxDate;

    /**
     * Tag group bound as type 1 in initTagFlows; its tags produce TimeRangesBean entries that
     * carry only a time code and no dates.
     */
    @BindView(R.id.tfl_startTime)
    TagFlowLayout tflStartTime;

    @BindView(R.id.rll_startTime)
    RLinearLayout rllStartTime;

    @BindView(R.id.tfl_reg_amt)
    TagFlowLayout tflRegAmt;

    @BindView(R.id.tfl_real_amt)
    TagFlowLayout tflRealAmt;

    @BindView(R.id.tfl_dengji_status)
    TagFlowLayout tflDengjiStatus;

    @BindView(R.id.tfl_comp_type)
    TagFlowLayout tflCompType;

    @BindView(R.id.tfl_organization)
    TagFlowLayout tflOrganization;

    /**
     * Clear button for the end date. It is shown after an end date is picked and hidden again by
     * its own click, by the start clear button and by reset.
     */
    @BindView(R.id.maxIV)
    ImageView maxIV;

    /**
     * Clear button for the start date; tapping it drops both dates and their custom time entry.
     */
    @BindView(R.id.minIv)
    ImageView minIv;

    @BindView(R.id.tfl_amt_type)
    TagFlowLayout tflAmtType;

    @BindView(R.id.tfl_canbao_count)
    TagFlowLayout tflCanbaoCount;

    @BindView(R.id.tfl_contract_info)
    TagFlowLayout tflContractInfo;

    @BindView(R.id.tfl_email)
    TagFlowLayout tflEmail;

    @BindView(R.id.tfl_http)
    TagFlowLayout tflHttp;

    @BindView(R.id.tfl_taxpayer)
    TagFlowLayout tflTaxpayer;

    @BindView(R.id.tfl_rongzi_count)
    TagFlowLayout tflRongziCount;

    @BindView(R.id.tfl_shixin_info)
    TagFlowLayout tflShixinInfo;

    @BindView(R.id.tfl_pochan)
    TagFlowLayout tflPochan;

    @BindView(R.id.tfl_wenshu)
    TagFlowLayout tflWenshu;

    @BindView(R.id.tfl_chufa)
    TagFlowLayout tflChufa;

    @BindView(R.id.tfl_qingsuan_info)
    TagFlowLayout tflQingsuanInfo;

    @BindView(R.id.tfl_dongchan_diya)
    TagFlowLayout tflDongchanDiya;

    @BindView(R.id.tfl_yichang)
    TagFlowLayout tflYichang;

    @BindView(R.id.tfl_dongjie)
    TagFlowLayout tflDongjie;

    @BindView(R.id.tfl_beizhixing)
    TagFlowLayout tflBeizhixing;

    @BindView(R.id.tfl_xianzhixiaofei)
    TagFlowLayout tflXianzhixiaofei;

    @BindView(R.id.tfl_ezhongbenanjian)
    TagFlowLayout tflEzhongbenanjian;

    @BindView(R.id.tfl_Sifaanjian)
    TagFlowLayout tflSifaanjian;

    /**
     * Typed lower bound for registered capital. applyCapitalRanges reads this field and maxRegAmt
     * and adds or replaces one input-flagged range next to the tag ranges.
     */
    @BindView(R.id.minRegAmt)
    EditText minRegAmt;

    @BindView(R.id.maxRegAmt)
    EditText maxRegAmt;

    /**
     * Typed bounds for actual capital, merged by applyCapitalRanges the same way as the registered
     * capital fields.
     */
    @BindView(R.id.minRealAmt)
    EditText minRealAmt;

    @BindView(R.id.maxRealAmt)
    EditText maxRealAmt;

    /**
     * Typed staff-count bounds, turned into a SocialSecurityStaffNumsBean with the input flag by
     * applyCapitalRanges; their summary text ends in 人/ instead of 万/.
     */
    @BindView(R.id.minCanBao)
    EditText minCanBao;

    @BindView(R.id.maxCanBao)
    EditText maxCanBao;

    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_reg_amt)
    TextView tvRegAmt;
    @BindView(R.id.tv_real_amt)
    TextView tvRealAmt;
    @BindView(R.id.tv_dengji_status)
    TextView tvDengjiStatus;
    @BindView(R.id.tv_comp_type)
    TextView tvCompType;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_amt_type)
    TextView tvAmtType;
    @BindView(R.id.tv_canbao_count)
    TextView tvCanbaoCount;
    @BindView(R.id.tv_contract_info)
    TextView tvContractInfo;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_http)
    TextView tvHttp;
    @BindView(R.id.tv_taxpayer)
    TextView tvTaxpayer;
    @BindView(R.id.tv_rongzi_count)
    TextView tvRongziCount;
    @BindView(R.id.tv_shixin_info)
    TextView tvShixinInfo;
    @BindView(R.id.tv_pochan)
    TextView tvPochan;
    @BindView(R.id.tv_wenshu)
    TextView tvWenshu;
    @BindView(R.id.tv_chufa)
    TextView tvChufa;
    @BindView(R.id.tv_qingsuan_info)
    TextView tvQingsuanInfo;
    @BindView(R.id.tv_dongchan_diya)
    TextView tvDongchanDiya;
    @BindView(R.id.tv_yichang)
    TextView tvYichang;
    @BindView(R.id.tv_dongjie)
    TextView tvDongjie;
    @BindView(R.id.tv_beizhixing)
    TextView tvBeizhixing;
    @BindView(R.id.tv_xianzhixiaofei)
    TextView tvXianzhixiaofei;
    @BindView(R.id.tv_zhongbenanjian)
    TextView tvZhongbenanjian;
    @BindView(R.id.tv_Sifaanjian)
    TextView tvSifaanjian;
    @BindView(R.id.tfl_has_micro_company)
    TagFlowLayout tfl_hasMicroCompany; // 小微企业
    @BindView(R.id.tfl_app)
    TagFlowLayout tfl_app; // 是否有app
    @BindView(R.id.tfl_wechat)
    TagFlowLayout tfl_wechat; // 是否有微信公众号
    @BindView(R.id.tfl_ztb)
    TagFlowLayout tfl_ztb; // 是否有招投标
    @BindView(R.id.tfl_zl)
    TagFlowLayout tfl_zl; // 是否有专利
    @BindView(R.id.tfl_rjzzq)
    TagFlowLayout tfl_rjzzq; // 是否有软件著作权
    @BindView(R.id.tfl_zpzzq)
    TagFlowLayout tfl_zpzzq; // 是否有作品著作权
    @BindView(R.id.tfl_bdml)
    TagFlowLayout tfl_bdml; // 是否有榜单名录
    @BindView(R.id.tfl_zxdx)
    TagFlowLayout tfl_zxdx; // 是否最新动向
    @BindView(R.id.tv_has_micro_company)
    TextView tv_has_micro_company; // 小微企业
    /**
     * Right-hand scroll container. Its scroll offset picks the highlighted left item in
     * initScrollListener, and left clicks smooth-scroll it to a header.
     */
    @BindView(R.id.rightNSV)
    NestedScrollView rightNSV;
    /**
     * mapSectionViews scans only its direct TextView children, so a header nested inside another
     * layout is not used as a scroll anchor.
     */
    @BindView(R.id.rightLL)
    LinearLayout rightLL;

    /**
     * Summary text for establishment time: period tag names each followed by "/", plus a custom
     * range written as the start text and then "~end/". It stays null until a type 1 tag change, a
     * date pick or a reset creates it.
     */
    private StringBuilder timeBuilder;
    /**
     * Summary builders for registered capital, actual capital and staff counts. bindTagFlow
     * replaces them on each change of their own group and passes them to applyCapitalRanges. A
     * builder that method creates for a null argument stays local and is not stored back here.
     */
    private StringBuilder regCapitalBuilder;
    private StringBuilder actualCapitalBuilder;
    private StringBuilder socialStaffBuilder;
    /**
     * Summary of the tags bound as type 6. Like the others, it is copied into the request on a tag
     * change in any group.
     */
    private StringBuilder companyTypeBuilder;

    private LeftConditionAdapter leftAdapter;
    private RecycleViewUtil linkageAdapter;

    /**
     * Flat list for the left navigation, in the order of left.json: each LeftConditionSource
     * parent is followed by its LeftConditionChildSource children. The scroll listener searches it
     * to find the row to bring into view.
     */
    private List<Object> displayItems = new ArrayList<>();

    /**
     * Rebuilt on every bindLeftItems call, in the same order as the children in displayItems; the
     * index of a name here is the key that name's header gets in sectionViews.
     */
    private List<String> childNames = new ArrayList<>();//所有二级标签列表

    /**
     * Right-hand header views keyed by their index in childNames, filled once by mapSectionViews.
     * The click and scroll handlers read keys 0 to size() - 1 and call getTop() on each, so they
     * expect every child name to have a matching header, laid out in the same order.
     */
    private SparseArray<TextView> sectionViews = new SparseArray<>();

    /**
     * Today's date parts with a 1-based month. initCalendars sets them once, so the picker's upper
     * bound stays at the day the screen opened.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Custom establishment range from the date pickers, where null leaves that end open;
     * bindTagFlow re-adds it after type 1 tag changes.
     */
    private Date startDate, endDate;
    /**
     * Bounds and initial wheel position handed to the date picker; showDatePicker sets them again
     * before each opening.
     */
    private Calendar startCalendar, endCalendar, selectedCalendar;
    /**
     * The one request shared by every filter. Handlers replace its fields rather than merge into
     * them. Reset swaps in a new instance with page number 1 and page size 0, the same values
     * initView sets.
     */
    private AdvancedSearchRequestBean searchRequest = new AdvancedSearchRequestBean();
    /**
     * Raw text of left.json, read once in initView and parsed again on every bindLeftItems call,
     * so each rebuild starts from newly created objects.
     */
    private String leftJson;
    private boolean searching;

    /**
     * Each dialog is created on the first tap and reused afterwards; reset sets them to null so
     * the next tap builds a new instance.
     */
    private AdvancedProvinceDialog provinceDialog;
    private AdvancedIndustryDialogV2 industryDialog;
    private AdvancedSocialCodeDialog socialCodeDialog;

    /**
     * Commits text-field input whenever onKeyboardShown is called. The keyword goes into the
     * company name, the typed ranges are merged by applyCapitalRanges, the count is refreshed, and
     * the input method is dismissed from all seven edit fields. This is the only place the keyword
     * reaches the request.
     */
    private KeyboardHeightWatcher.KeyboardListener keyboardListener = new KeyboardHeightWatcher.KeyboardListener() {
        @Override
        public void onKeyboardShown(int height) {
            searchRequest.setCompanyName(com.minevan.base.util.StringUtils.defaultIfEmpty(etKeyword.getText().toString(),null));
            applyCapitalRanges(regCapitalBuilder, actualCapitalBuilder, socialStaffBuilder);
            refreshResultCount();
            hideSoftInputFromWindow(etKeyword);
            hideSoftInputFromWindow(minCanBao);
            hideSoftInputFromWindow(minRealAmt);
            hideSoftInputFromWindow(minRegAmt);
            hideSoftInputFromWindow(maxCanBao);
            hideSoftInputFromWindow(maxRealAmt);
            hideSoftInputFromWindow(maxRegAmt);
        }

        @Override
        public void onKeyboardHidden(int height) {

        }
    };

    /**
     * Name of the left item last tapped. While it is non-empty the scroll listener does nothing,
     * so the smooth scroll started by the click cannot move the highlight to a section it passes
     * on the way. It is cleared 500 ms after the click.
     */
    private String leftClickName;//点击左边导航栏的名字

    /**
     * Layout resource for this screen, returned to BaseActivity.
     */
    @Override
    protected int initContentView() {
        return R.layout.acy_advanced_search_index;
    }

    /**
     * No presenter; the shown requests are made directly from this activity through
     * HttpClientManager.
     */
    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    /**
     * Two-option groups like this one use the values "1" and "0". bindTagFlow turns the selected
     * value into an Integer with Integer.parseInt, and clearing the group sets the field to null,
     * so each such filter has three states: 1, 0 and unset.
     */
    private ArrayList<JudicialStatusBean> wechatOptions() {
        ArrayList<JudicialStatusBean> options = new ArrayList<>();
        options.add(new JudicialStatusBean("有微信公众号", "1"));
        options.add(new JudicialStatusBean("无微信公众号", "0"));
        return options;
    }

    private ArrayList<JudicialStatusBean> bidOptions() {
        ArrayList<JudicialStatusBean> options = new ArrayList<>();
        options.add(new JudicialStatusBean("有招投标", "1"));
        options.add(new JudicialStatusBean("无招投标", "0"));
        return options;
    }

    private ArrayList<JudicialStatusBean> patentOptions() {
        ArrayList<JudicialStatusBean> options = new ArrayList<>();
        options.add(new JudicialStatusBean("有专利", "1"));
        options.add(new JudicialStatusBean("无专利", "0"));
        return options;
    }

    private ArrayList<JudicialStatusBean> softwareCopyrightOptions() {
        ArrayList<JudicialStatusBean> options = new ArrayList<>();
        options.add(new JudicialStatusBean("有软件著作权", "1"));
        options.add(new JudicialStatusBean("无软件著作权", "0"));
        return options;
    }


    private ArrayList<JudicialStatusBean> copyrightWorksOptions() {
        ArrayList<JudicialStatusBean> options = new ArrayList<>();
        options.add(new JudicialStatusBean("有作品著作权", "1"));
        options.add(new JudicialStatusBean("无作品著作权", "0"));
        return options;
    }

    /**
     * Staff-count bands for group 8. Going by the labels, the first number is the upper bound and
     * the second the lower: the 1-4 band passes 4 then 1. A null leaves that side open, so the
     * first band has upper bound 0 and no lower bound, and the last has lower bound 10000 and no
     * upper bound. The empty value is never parsed, because type 8 reads only getMaxPrice and
     * getMinPrice.
     */
    private ArrayList<JudicialStatusBean> socialStaffOptions() {
        ArrayList<JudicialStatusBean> options = new ArrayList<>();
        options.add(new JudicialStatusBean("0人", "", 0, null));
        options.add(new JudicialStatusBean("1-4人", "", 4, 1));
        options.add(new JudicialStatusBean("5-9人", "", 9, 5));
        options.add(new JudicialStatusBean("10-19人", "", 19, 10));
        options.add(new JudicialStatusBean("20-99人", "", 99, 20));
        options.add(new JudicialStatusBean("100-499人", "", 499, 100));
        options.add(new JudicialStatusBean("500-999人", "", 999, 500));
        options.add(new JudicialStatusBean("1000-4999人", "", 4999, 1000));
        options.add(new JudicialStatusBean("5000-9999人", "", 9999, 5000));
        options.add(new JudicialStatusBean("10000人以上", "", null, 10000));
        return options;
    }

    /**
     * The order matters here. The views are bound first. bindLeftItems fills childNames before
     * mapSectionViews matches header texts against it. searchRequest gets its paging values before
     * any tag change can send it.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        ButterKnife.bind(this);
        leftJson = JsonUtils.readAssetFile(this, "left.json");
        initLeftRecycler();
        // An empty name leaves every child's selected flag as parsed from the JSON.
        bindLeftItems("");//全部
        // mapSectionViews stores the header views themselves, and the click and scroll handlers
        // call getTop() on them at event time, so they use the laid-out positions.
        mapSectionViews();
        initScrollListener();
        initCalendars();
        searchRequest.setPageNum(1);
        searchRequest.setPageSize(0);
        // The top bar's onViewHidden callback opens the saved-template history screen;
        // loadTemplateCount sets that button's label.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                readyGo(AdvancedSearchHistoryAcy.class);
            }
        });
        initTagFlows();
        // Attaches keyboardListener, which commits the keyword and the typed ranges.
        KeyboardHeightWatcher.attach(this,keyboardListener);
    }

    /**
     * Reloads the template count each time the screen comes to the front, so returning from the
     * history screen shows the current number.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadTemplateCount();
    }

    //初始化日历
    private void initCalendars() {
        // Each part is formatted with a trailing space, read with Double.parseDouble, which
        // ignores surrounding whitespace, and cast to int; a month formatted as "07 " becomes 7.
        Date date = new Date(System.currentTimeMillis());
        currentYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        currentMonth = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        currentDay = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();
        // Calendar months are 0-based, hence currentMonth - 1; the earliest selectable day is the
        // same day 120 years back.
        startCalendar.set(currentYear - 120, currentMonth - 1, currentDay);
    }

    /**
     * The left list starts empty here and is filled by the bindLeftItems call that follows in
     * initView.
     */
    private void initLeftRecycler() {
        //布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        leftRecycler.setLayoutManager(manager);
        leftAdapter = new LeftConditionAdapter(this, new ArrayList<>());
        linkageAdapter = new RecycleViewUtil<>(null,
                leftRecycler,
                leftAdapter,
                false,
                (start, end) -> {
                });
        // A tapped row carries its name in its view tag. The matching header's current top becomes
        // the scroll target; with no match scrollY stays 0 and the right side scrolls to the top.
        // The left list is rebuilt with that name selected, and leftClickName is set before the
        // smooth scroll starts so the scroll listener skips highlighting while it runs.
        leftAdapter.setOnItemClickListener((view, position) -> {
            int scrollY = 0;
            for (int j = 0; j < sectionViews.size(); j++) {
                // A match needs the tag to equal the header text. The header's live getTop() is
                // used here, not the value mapSectionViews stored in its tag.
                if (view.getTag().equals(sectionViews.get(j).getText())) {
                    scrollY = sectionViews.get(j).getTop();
                    break;
                }
            }
            leftClickName = view.getTag().toString();
            bindLeftItems(leftClickName);
            rightNSV.smoothScrollTo(0, scrollY);
            //点击了之后延迟更新
            ToastHelper2.postDelayed2(() -> {
                leftClickName = "";
            }, 500L);
        });
    }

    /**
     * Keeps the left highlight in step with the right-hand scroll position.
     */
    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initScrollListener() {
        // The cast selects View.setOnScrollChangeListener, which needs API 23; that is why this
        // method and initView carry @RequiresApi(M).
        rightNSV.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Logger2.error("leftClickName:" + leftClickName + " scrollY:" + scrollY + " oldScrollY" + oldScrollY + " max " + rightNSV.getNestedScrollAxes() + " height:" + rightNSV.computeVerticalScrollOffset() + " " + rightNSV.computeVerticalScrollRange());
            // Skipped while a left click's scroll is still in progress.
            if (StringUtils.isStringEmpty(leftClickName)) {
                int position = 0;
                // Walks adjacent header pairs: section i - 1 is current when scrollY lies in [top
                // of i - 1, top of i). With tops 0, 800 and 1500 and scrollY 900, the pair at i =
                // 2 matches and section 1 is highlighted. Each pass without a match first
                // highlights section 0, so a scrollY at or past the last header's top ends with
                // section 0 highlighted.
                for (int i = 0; i < sectionViews.size(); i++) {
                    if (i >= 1) {
                        if (scrollY >= sectionViews.get(i - 1).getTop() && scrollY < sectionViews.get(i).getTop()) {
                            bindLeftItems(sectionViews.get(i - 1).getText().toString());
                            // Looks up the row for the current section among parents and children
                            // alike. The last matching row wins, and if none matches, position
                            // stays 0.
                            for (int j = 0; j < displayItems.size(); j++) {
                                Object object = displayItems.get(j);
                                if (object instanceof LeftConditionSource) {
                                    if (((LeftConditionSource) object).getParentName().equals(sectionViews.get(i - 1).getText().toString())) {
                                        position = j;
                                    }
                                }
                                if (object instanceof LeftConditionChildSource) {
                                    if (((LeftConditionChildSource) object).getChildName().equals(sectionViews.get(i - 1).getText().toString())) {
                                        position = j;
                                    }
                                }
                            }
                            // Only the left list moves; return ends the loop once a section is
                            // found.
                            leftRecycler.scrollToPosition(position);
                            return;
                        }
                    }
                    bindLeftItems(sectionViews.get(0).getText().toString());
                    leftRecycler.scrollToPosition(0);
                }
            }
        });
    }

    /**
     * Finds the right-hand headers whose text equals a left child name and stores each under that
     * name's index. If two headers share a name, the later one overwrites the earlier.
     */
    private void mapSectionViews() {
        List<TextView> views = new ArrayList<>();
        for (int i = 0; i < rightLL.getChildCount(); i++) {
            View view = rightLL.getChildAt(i);
            if (view instanceof TextView) {
                views.add((TextView) view);
            }
        }
        for (int i = 0; i < childNames.size(); i++) {
            for (int j = 0; j < views.size(); j++) {
                if (views.get(j).getText().equals(childNames.get(i))) {
                    // The tag keeps the top measured at mapping time; the handlers call getTop()
                    // again instead of reading it.
                    views.get(j).setTag(views.get(j).getTop());
                    sectionViews.put(i, views.get(j));
                }
            }
        }
    }

    //历史记录
    private void loadTemplateCount() {
        // Fetches the number of saved templates and writes it into the top bar's right label. A
        // positive count is shown in brackets; null, zero or negative counts and an empty response
        // show the plain label, and onFailure leaves the label as it was.
        HttpClientManager.getInstance().getService(ApiService.class)
                .getHistoryTotal()
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<Integer>() {
                    @Override
                    public void onDataCallback(Integer integer) {
                        if (com.minevan.base.util.StringUtils.isNotNull(integer) && integer > 0) {
                            topBar.setTv_rightContent("我的模板(" + integer + ")");
                        } else {
                            topBar.setTv_rightContent("我的模板");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                    @Override
                    public void onNullDataCallBack() {
                        topBar.setTv_rightContent("我的模板");
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                    }
                });
    }

    //刷新结果数量
    private void refreshResultCount() {
        // Posts the whole searchRequest and shows the returned total on confirm. When
        // SearchConditionSummary.buildAdvancedSummary gives empty text for the request, the button
        // keeps the "?" placeholder whatever the server returned. Totals above 10,000,000 use the
        // capped label: 12,345,678 shows the 1000万+ text, while 10,000,000 and 9,876 appear as
        // numbers. A null body leaves the button unchanged.
        HttpClientManager.getInstance().getService(ApiService.class)
                .queryCompanyInfoV1(searchRequest)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<BaseBodyBean<EciBean.ResultBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<EciBean.ResultBean> eciBeanBaseBodyBean) {
                        if (StringUtils.isStringEmpty(SearchConditionSummary.buildAdvancedSummary(searchRequest))) {
                            confirm.setText("查看?家企业");
                            return;
                        }
                        if (eciBeanBaseBodyBean != null) {
                            int totalNum = eciBeanBaseBodyBean.getTotalNum();
                            if (totalNum > 10000000) {
                                confirm.setText("查看1000万+家企业");
                            } else {
                                confirm.setText("查看" + totalNum + "家企业");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        // searching is set back to false on failure or an empty response; a
                        // successful response leaves it as it is.
                        searching = false;
                    }

                    @Override
                    public void onNullDataCallBack() {
                        searching = false;
                    }
                });
    }

    //批量绑定标签组
    private void initTagFlows() {//成立时间
        // The third argument is the type that picks the branch in bindTagFlow's select listener,
        // so each group needs its own number. Reset calls this method again, giving every group a
        // new adapter and listener.
        bindTagFlow(tflStartTime, SearchFilterOptions.INSTANCE.periodOptions(), 1);
        //注册资本与实缴资本使用同一组选项
        bindTagFlow(tflRegAmt, SearchFilterOptions.INSTANCE.registeredCapitalOptions(), 2);
        bindTagFlow(tflRealAmt, SearchFilterOptions.INSTANCE.registeredCapitalOptions(), 3);
        bindTagFlow(tflDengjiStatus, SearchFilterOptions.INSTANCE.businessStatusOptions(), 4);
        bindTagFlow(tflCompType, SearchFilterOptions.INSTANCE.enterpriseTypeOptions(), 5);
        bindTagFlow(tflOrganization, SearchFilterOptions.INSTANCE.organizationTypeOptions(), 6);
        bindTagFlow(tflAmtType, SearchFilterOptions.INSTANCE.currencyOptions(), 7);
        // Staff-count bands come from socialStaffOptions; type 8 also makes the listener call
        // applyCapitalRanges.
        bindTagFlow(tflCanbaoCount, socialStaffOptions(), 8);
        //这边绑定联系方式，，电话，邮箱，网站
        bindTagFlow(tflContractInfo, SearchFilterOptions.INSTANCE.phoneOptions(), 9);
        bindTagFlow(tflEmail, SearchFilterOptions.INSTANCE.emailOptions(), 10);
        bindTagFlow(tflHttp, SearchFilterOptions.INSTANCE.icpFilingOptions(), 11);
        bindTagFlow(tflTaxpayer, SearchFilterOptions.INSTANCE.taxpayerTypeOptions(), 12);
        bindTagFlow(tflRongziCount, SearchFilterOptions.INSTANCE.financingRoundOptions(), 13);
        // Groups 15 to 26 share the yes/no options, and each writes its own Integer flag in the
        // request.
        bindTagFlow(tflShixinInfo, yesNoOptions(), 15);
        bindTagFlow(tflPochan, yesNoOptions(), 16);
        bindTagFlow(tflWenshu, yesNoOptions(), 17);
        bindTagFlow(tflChufa, yesNoOptions(), 18);
        //风险信息
        bindTagFlow(tflQingsuanInfo, yesNoOptions(), 19);
        bindTagFlow(tflDongchanDiya, yesNoOptions(), 20);
        bindTagFlow(tflYichang, yesNoOptions(), 21);
        bindTagFlow(tflDongjie, yesNoOptions(), 22);
        bindTagFlow(tflBeizhixing, yesNoOptions(), 23);
        bindTagFlow(tflXianzhixiaofei, yesNoOptions(), 24);
        bindTagFlow(tflEzhongbenanjian, yesNoOptions(), 25);
        bindTagFlow(tflSifaanjian, yesNoOptions(), 26);
        // 添加搜索参数
        bindTagFlow(tfl_hasMicroCompany, microCompanyOptions(), 27);
        bindTagFlow(tfl_app, appOptions(), 28);
        bindTagFlow(tfl_wechat, wechatOptions(), 29);
        bindTagFlow(tfl_ztb, bidOptions(), 30);
        bindTagFlow(tfl_zl, patentOptions(), 31);
        bindTagFlow(tfl_rjzzq, softwareCopyrightOptions(), 32);
        bindTagFlow(tfl_zpzzq, copyrightWorksOptions(), 33);
        // 榜单名录
        bindTagFlow(tfl_bdml, SearchFilterOptions.INSTANCE.enterpriseHonorOptions(), 34);
        // 最新动向
        bindTagFlow(tfl_zxdx, SearchFilterOptions.INSTANCE.recentChangeOptions(), 35);
    }

    /**
     * Rebuilds displayItems and childNames from leftJson. A non-empty name marks the children with
     * exactly that name as selected and clears the rest, while an empty name leaves each child's
     * flag as parsed. The parsed objects are new on every call, so selection flags set here do not
     * carry over to the next call.
     */
    private void bindLeftItems(String leftName) {
        displayItems.clear();
        JsonParser parser = new JsonParser();
        JsonArray asJsonArray = parser.parse(leftJson).getAsJsonArray();
        Gson gson = new Gson();
        childNames.clear();
        for (JsonElement customerBean : asJsonArray) {
            LeftConditionSource leftConditionSource = gson.fromJson(customerBean, LeftConditionSource.class);
            //大类添加
            displayItems.add(leftConditionSource);
            for (LeftConditionChildSource childSource : leftConditionSource.getChildSourceList()) {
                if (!StringUtils.isStringEmpty(leftName)) {
                    if (leftName.equals(childSource.getChildName())) {
                        childSource.setSelected(true);
                    } else {
                        childSource.setSelected(false);
                    }
                }
                childNames.add(childSource.getChildName());
            }
            //子类添加
            displayItems.addAll(displayItems.size(), leftConditionSource.getChildSourceList());
        }
        // The adapter receives the same list instance each time, because it is cleared and
        // refilled above rather than replaced.
        linkageAdapter.onDataLoaded(displayItems);
    }

    private ArrayList<JudicialStatusBean> yesNoOptions() {
        ArrayList<JudicialStatusBean> options = new ArrayList<>();
        options.add(new JudicialStatusBean("有", "1"));
        options.add(new JudicialStatusBean("无", "0"));
        return options;
    }

    private ArrayList<JudicialStatusBean> microCompanyOptions() {
        ArrayList<JudicialStatusBean> options = new ArrayList<>();
        options.add(new JudicialStatusBean("小微企业", "1"));
        options.add(new JudicialStatusBean("非小微企业", "0"));
        return options;
    }

    private ArrayList<JudicialStatusBean> appOptions() {
        ArrayList<JudicialStatusBean> options = new ArrayList<>();
        options.add(new JudicialStatusBean("有APP", "1"));
        options.add(new JudicialStatusBean("无APP", "0"));
        return options;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.industry, R.id.location, R.id.minDate, R.id.maxIV, R.id.minIv, R.id.maxDate, R.id.reset, R.id.confirm, R.id.socialCodeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.industry://所属行业
                // Created on the first tap with this activity as both context and callback, then
                // reused until reset.
                if (industryDialog == null) {
                    industryDialog = new AdvancedIndustryDialogV2(this, this);
                }
                industryDialog.show();
                break;
            case R.id.location://所属省份
                if (provinceDialog == null) {
                    provinceDialog = new AdvancedProvinceDialog(this, this);
                }
                provinceDialog.show();
                break;
            case R.id.minDate://设置开始时间
                showKeyboard(false);
                showDatePicker(true, minDate, maxDate);
                break;
            // Clearing the start date drops the end date too, since an end can only be picked
            // after a start. Entries from period tags, or with no dates at all, are kept in
            // newTimeRanges. Each custom entry is left out and its text is cut from timeBuilder: a
            // start-only entry appears there as the bare start text written by the start picker,
            // and a full one as "start~end/".
            case R.id.minIv:
                startDate = null;
                endDate = null;
                minDate.setText("");
                maxDate.setText("");
                minIv.setVisibility(View.GONE);
                maxIV.setVisibility(View.GONE);
                List<AdvancedSearchRequestBean.TimeRangesBean> timeRanges = searchRequest.getTimeRanges();
                List<AdvancedSearchRequestBean.TimeRangesBean> newTimeRanges = new ArrayList<>();
                for (AdvancedSearchRequestBean.TimeRangesBean traTimeBean : timeRanges) {
                    if ((StringUtils.isStringEmpty(traTimeBean.getEstablishRangeEnd()) && StringUtils.isStringEmpty(traTimeBean.getEstablishRangeStart())) || !StringUtils.isStringEmpty(traTimeBean.getTimeCode())) {
                        newTimeRanges.add(traTimeBean);
                        continue;
                    }
                    // If there is no summary yet, an empty one is created and that entry's text is
                    // not looked for.
                    if (timeBuilder == null) {
                        timeBuilder = new StringBuilder();
                    } else {
                        if (StringUtils.isStringEmpty(traTimeBean.getEstablishRangeEnd())) {
                            String startDateStr = traTimeBean.getEstablishRangeStart();
                            int start = timeBuilder.toString().indexOf(startDateStr);
                            timeBuilder.replace(start, start + startDateStr.length(), "");
                        } else {
                            String delTimeRangeStr = traTimeBean.getEstablishRangeStart() + "~" + traTimeBean.getEstablishRangeEnd() + "/";
                            int start = timeBuilder.toString().indexOf(delTimeRangeStr);
                            timeBuilder.replace(start, start + (delTimeRangeStr.length()), "");
                        }
                    }
                }
                // The request's time ranges become the kept entries, and its summary the trimmed
                // text, before the count is refreshed.
                searchRequest.setTimeRanges(newTimeRanges);
                searchRequest.setTimeRangesStr(timeBuilder.toString());
                refreshResultCount();
                break;
            // Clearing only the end date keeps the start. The first custom entry loses its end and
            // the loop stops there. Its "~end/" text is cut from the summary, so "T/S~E/" becomes
            // "T/S"; when no summary exists yet, a new one is started as "start~/".
            case R.id.maxIV:
                endDate = null;
                maxDate.setText("");
                maxIV.setVisibility(View.GONE);
                List<AdvancedSearchRequestBean.TimeRangesBean> timeRanges2 = searchRequest.getTimeRanges();
                for (AdvancedSearchRequestBean.TimeRangesBean traTimeBean : timeRanges2) {
                    if ((StringUtils.isStringEmpty(traTimeBean.getEstablishRangeEnd()) && StringUtils.isStringEmpty(traTimeBean.getEstablishRangeStart())) || !StringUtils.isStringEmpty(traTimeBean.getTimeCode())) {
                        continue;
                    }
                    if (timeBuilder == null) {
                        timeBuilder = new StringBuilder();
                        timeBuilder.append(traTimeBean.getEstablishRangeStart() + "~/");
                    } else {
                        String delTimeRangeStr = "~" + traTimeBean.getEstablishRangeEnd() + "/";
                        int start = timeBuilder.toString().indexOf(delTimeRangeStr);
                        timeBuilder.replace(start, start + delTimeRangeStr.length(), "");
                    }
                    traTimeBean.setEstablishRangeEnd(null);
                    break;
                }

                searchRequest.setTimeRangesStr(timeBuilder.toString());
                refreshResultCount();
                break;
            case R.id.maxDate://设置结束时间
                showKeyboard(false);
                // A start date is required, both for the check here and because
                // showDatePicker(false, ...) takes its lower bound from startDate.
                if (TextUtils.isEmpty(minDate.getText().toString())) {
                    ToastHelper2.showToast("请先设置最低年限~");
                    return;
                }
                showDatePicker(false, minDate, maxDate);
                break;
            // Reset drops the dialogs so their selections go with them and clears every text field
            // and date. It makes the summary builders empty rather than null, rebinds the tag
            // groups, and replaces the request with a new one carrying the initial paging. No
            // count request is sent; the button goes straight back to the placeholder.
            case R.id.reset://重置
                industryDialog = null;
                provinceDialog = null;
                socialCodeDialog = null;
                industry.setText("");
                location.setText("");
                socialCodeTv.setText("");
                etKeyword.setText("");
                startDate = null;
                endDate = null;
                minDate.setText("");
                maxDate.setText("");
                minIv.setVisibility(View.GONE);
                maxIV.setVisibility(View.GONE);
                minRegAmt.setText("");
                maxRegAmt.setText("");
                minRealAmt.setText("");
                maxRealAmt.setText("");
                minCanBao.setText("");
                maxCanBao.setText("");
                timeBuilder = new StringBuilder();
                regCapitalBuilder = new StringBuilder();
                actualCapitalBuilder = new StringBuilder();
                socialStaffBuilder = new StringBuilder();
                companyTypeBuilder = new StringBuilder();
                // The tag listeners read the searchRequest field when they fire, so although they
                // are rebound before the new request is created, later taps write into the new
                // request.
                initTagFlows();
                searchRequest = new AdvancedSearchRequestBean();
                searchRequest.setPageNum(1);
                searchRequest.setPageSize(0);
                confirm.setText("查看?家企业");
                break;
            case R.id.confirm://查看
                // Stops with a toast when SearchConditionSummary.buildAdvancedSummary gives empty
                // text, the same test refreshResultCount uses for its placeholder.
                if (StringUtils.isStringEmpty(SearchConditionSummary.buildAdvancedSummary(searchRequest))) {
                    ToastHelper2.showToast("未检测到搜索内容，请选择筛选条件");
                    return;
                }
                Bundle bundle = new Bundle();
                // The request goes to AdvancedSearchResultAcy under the key "data" through
                // putSerializable, so everything it holds must be serializable too.
                bundle.putSerializable("data", searchRequest);
                readyGo(AdvancedSearchResultAcy.class, bundle);
                break;
            case R.id.socialCodeTv:
                if (socialCodeDialog == null) {
                    socialCodeDialog = new AdvancedSocialCodeDialog(this, this);
                }
                socialCodeDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Turns a three-level selection into credit-code filters. A top item whose children are all
     * selected sends only its own code. Otherwise each selected second-level item becomes its own
     * AreaCodesBean under the top code, with the second-level code alone or that code plus the
     * selected third-level codes. The label lists top or second-level names, never third-level
     * ones. With top T, A fully selected and only b1 under B, the codes are {T,[A]} and
     * {T,[B,[b1]]} and the label is "A/B".
     */
    @Override
    public void onIndustriesLoaded(List<AdvancedIndustryBean> contentList) {
        if (!StringUtils.isListEmpty(contentList)) {
            StringBuilder externalBuilder = new StringBuilder();
            List cateGoryCodes = new ArrayList<>();
            for (AdvancedIndustryBean bean : contentList) {
                if (bean.isSelect()) {
                    if (bean.isChildAllSelected()) {//子项全选时只上传父级code
                        externalBuilder.append(bean.getName() + "/");
                        cateGoryCodes.add(new AdvancedSearchRequestBean.AreaCodesBean(bean.getCode() + "", null));
                    } else {
                        for (AdvancedIndustryBean cityBean : bean.getContent()) {
                            if (cityBean.isSelect()) {
                                externalBuilder.append(cityBean.getName() + "/");
                                if (cityBean.isChildAllSelected()) {
                                    List sList2 = new ArrayList<>();
                                    sList2.add(new AdvancedSearchRequestBean.AreaCodesBean.SBean(cityBean.getCode() + "", null));
                                    cateGoryCodes.add(new AdvancedSearchRequestBean.AreaCodesBean(bean.getCode() + "", sList2));
                                } else {
                                    List sList2 = new ArrayList<>();
                                    List cListString = new ArrayList<>();
                                    for (AdvancedIndustryBean dataBean : cityBean.getContent()) {
                                        if (dataBean.isSelect()) {
                                            cListString.add(dataBean.getCode() + "");
                                        }
                                    }
                                    sList2.add(new AdvancedSearchRequestBean.AreaCodesBean.SBean(cityBean.getCode() + "", cListString));
                                    cateGoryCodes.add(new AdvancedSearchRequestBean.AreaCodesBean(bean.getCode() + "", sList2));
                                }
                            }
                        }
                    }
                }
            }
            // The label drops the trailing "/", while the stored summary keeps it; when nothing
            // was selected, the label, the codes and the summary are all cleared.
            if (!TextUtils.isEmpty(externalBuilder.toString())) {
                socialCodeTv.setText(externalBuilder.substring(0, externalBuilder.toString().length() - 1));
                Logger2.error(JsonUtils.getGson().toJson(cateGoryCodes));
                searchRequest.setCreditCodes(cateGoryCodes);
                searchRequest.setCreditCodesStr(externalBuilder.toString());
            } else {
                socialCodeTv.setText("");
                searchRequest.setCreditCodes(null);
                searchRequest.setCreditCodesStr(null);
            }
            refreshResultCount();
        }
    }

    /**
     * Builds area filters with the same shape as onIndustriesLoaded: a fully selected province
     * sends its code, a fully selected city sends the province with the city, and otherwise the
     * selected district codes go under both. A partly selected city adds its district names to the
     * label instead of its own name. Province P with city C fully selected and districts d1 and d2
     * of city D gives {P,[C]} and {P,[D,[d1,d2]]} and the label "C/d1/d2".
     */
    @Override
    public void onProvincesLoaded(List<AdvancedProvinceBean> provinceList) {
        if (!StringUtils.isListEmpty(provinceList)) {
            StringBuilder areaBuilder = new StringBuilder();//地区
            List<AdvancedSearchRequestBean.AreaCodesBean> areaCodesBeans = new ArrayList<>();
            for (AdvancedProvinceBean PB : provinceList) {
                if (PB.isSelect()) {
                    if (PB.isChildAllSelected()) {//只有当子城市全选的时候才会上传省code
                        areaBuilder.append(PB.getProvince() + "/");
                        areaCodesBeans.add(new AdvancedSearchRequestBean.AreaCodesBean(PB.getProvinceCode(), null));
                    } else {
                        //城市
                        for (AdvancedProvinceBean cityBean : PB.getContent()) {
                            if (cityBean.isSelect()) {
                                if (cityBean.isChildAllSelected()) {
                                    areaBuilder.append(cityBean.getCity() + "/");
                                    List<AdvancedSearchRequestBean.AreaCodesBean.SBean> sList2 = new ArrayList<>();
                                    sList2.add(new AdvancedSearchRequestBean.AreaCodesBean.SBean(cityBean.getCityCode(), null));
                                    areaCodesBeans.add(new AdvancedSearchRequestBean.AreaCodesBean(PB.getProvinceCode(), sList2));
                                } else {
                                    List<AdvancedSearchRequestBean.AreaCodesBean.SBean> sList2 = new ArrayList<>();
                                    List<String> cListString = new ArrayList<>();
                                    //县区
                                    for (AdvancedProvinceBean dataBean : cityBean.getContent()) {
                                        if (dataBean.isSelect()) {
                                            areaBuilder.append(dataBean.getDistrict() + "/");
                                            cListString.add(dataBean.getDistrictCode());
                                        }
                                    }
                                    sList2.add(new AdvancedSearchRequestBean.AreaCodesBean.SBean(cityBean.getCityCode(), cListString));
                                    areaCodesBeans.add(new AdvancedSearchRequestBean.AreaCodesBean(PB.getProvinceCode(), sList2));
                                }
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(areaBuilder.toString())) {
                location.setText(areaBuilder.substring(0, areaBuilder.toString().length() - 1));
                searchRequest.setAreaCodes(areaCodesBeans);
                searchRequest.setAreaCodeStr(areaBuilder.toString());
            } else {
                location.setText("");
                searchRequest.setAreaCodes(null);
                searchRequest.setAreaCodeStr(null);
            }
            refreshResultCount();
        }
    }

    /**
     * Merges the typed min/max fields into the request beside the tag ranges, in turn for actual
     * capital, registered capital and staff count. This method keeps at most one input-flagged
     * entry per list: typing adds it, editing swaps it for a new one, and emptying both fields
     * removes it. The summary text "min-max万/" ("人/" for staff) is added, rewritten or cut to
     * match, with an empty side shown as 0, so min 100 with no max gives "100-0万/".
     */
    private void applyCapitalRanges(
            StringBuilder builderCap,
            StringBuilder builderPaid,
            StringBuilder builderStaff
    ) {
        // The lists are changed in place and then set back on the request with their summaries.
        List<AdvancedSearchRequestBean.ActualCapitalRangesBean> capList = searchRequest.getActualCapitalRanges();
        List<AdvancedSearchRequestBean.RegCapitalRangesBean> regList = searchRequest.getRegCapitalRanges();
        List<AdvancedSearchRequestBean.SocialSecurityStaffNumsBean> canBaoList = searchRequest.getSocialSecurityStaffNums();
        //实缴资本
        if (!StringUtils.isStringEmpty(maxRealAmt.getText().toString()) || !StringUtils.isStringEmpty(minRealAmt.getText().toString())) {
            //手输的情况
            AdvancedSearchRequestBean.ActualCapitalRangesBean selectedCapBean = null;
            // Finds the earlier typed entry by its input flag; the tag entries built in
            // bindTagFlow carry false and are left alone.
            for (AdvancedSearchRequestBean.ActualCapitalRangesBean capBean : capList) {
                if (capBean.isInput()) {
                    selectedCapBean = capBean;
                    break;
                }
            }
            if (selectedCapBean == null) {//不存在
                if (builderPaid == null) {
                    builderPaid = new StringBuilder();
                }
                // The new entry takes parseNumber of the max field, then the min field, and the
                // input flag true.
                capList.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(com.minevan.base.util.StringUtils.parseNumber(maxRealAmt.getText().toString()), com.minevan.base.util.StringUtils.parseNumber(minRealAmt.getText().toString()), true));
                builderPaid.append(com.minevan.base.util.StringUtils.defaultIfEmpty(minRealAmt.getText().toString(), "0") + "-" + com.minevan.base.util.StringUtils.defaultIfEmpty(maxRealAmt.getText().toString(), "0") + "万/");
                searchRequest.setActualCapitalRanges(capList);
                searchRequest.setActualCapitalRangesStr(builderPaid.toString());
            } else {//移除旧的添加新的
                capList.remove(selectedCapBean);
                capList.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(com.minevan.base.util.StringUtils.parseNumber(maxRealAmt.getText().toString()), com.minevan.base.util.StringUtils.parseNumber(minRealAmt.getText().toString()), true));
                if (builderPaid == null) {
                    builderPaid = new StringBuilder();
                    builderPaid.append(com.minevan.base.util.StringUtils.defaultIfEmpty(minRealAmt.getText().toString(), "0") + "-" + com.minevan.base.util.StringUtils.defaultIfEmpty(maxRealAmt.getText().toString(), "0") + "万/");
                } else {
                    // Finds the old text through the last "<old min>-" and the last "<old max>万/"
                    // and writes the new values there; lastIndexOf searches from the end, where
                    // the typed text follows the tag names. "100-0万/" with the min changed to 200
                    // becomes "200-0万/".
                    String minStr = com.minevan.base.util.StringUtils.toStringOrDefault(selectedCapBean.getMin(), "0") + "-";
                    int start = builderPaid.toString().lastIndexOf(minStr);
                    builderPaid.replace(start, start + (minStr.length()), com.minevan.base.util.StringUtils.defaultIfEmpty(minRealAmt.getText().toString(), "0") + "-");
                    String maxStr = com.minevan.base.util.StringUtils.toStringOrDefault(selectedCapBean.getMax(), "0") + "万/";
                    int start2 = builderPaid.toString().lastIndexOf(maxStr);
                    builderPaid.replace(start2, start2 + (maxStr.length()), com.minevan.base.util.StringUtils.defaultIfEmpty(maxRealAmt.getText().toString(), "0") + "万/");
                }
                searchRequest.setActualCapitalRanges(capList);
                searchRequest.setActualCapitalRangesStr(builderPaid.toString());
            }
        } else if (StringUtils.isStringEmpty(maxRealAmt.getText().toString()) && StringUtils.isStringEmpty(minRealAmt.getText().toString())) {
            AdvancedSearchRequestBean.ActualCapitalRangesBean selectedCapBean = null;
            for (AdvancedSearchRequestBean.ActualCapitalRangesBean capBean : capList) {
                if (capBean.isInput()) {
                    selectedCapBean = capBean;
                    break;
                }
            }
            if (selectedCapBean != null && selectedCapBean.isInput()) {
                if (builderPaid == null) {
                    builderPaid = new StringBuilder();
                } else {
                    String minStr = com.minevan.base.util.StringUtils.toStringOrDefault(selectedCapBean.getMin(), "0") + "-";
                    int start = builderPaid.toString().lastIndexOf(minStr);
                    builderPaid.replace(start, (start + minStr.length()), "");
                    String maxStr = com.minevan.base.util.StringUtils.toStringOrDefault(selectedCapBean.getMax(), "0") + "万/";
                    int start2 = builderPaid.toString().lastIndexOf(maxStr);
                    builderPaid.replace(start2, (start2 + maxStr.length()), "");
                }
                capList.remove(selectedCapBean);
                searchRequest.setActualCapitalRanges(capList);
                searchRequest.setActualCapitalRangesStr(builderPaid.toString());
            }
        }
        //注册资本
        if (!StringUtils.isStringEmpty(maxRegAmt.getText().toString()) || !StringUtils.isStringEmpty(minRegAmt.getText().toString())) {
            //手输的情况
            AdvancedSearchRequestBean.RegCapitalRangesBean selectedCapBean = null;
            // Registered capital follows the same steps, except that the summary is edited before
            // the old entry is swapped out.
            for (AdvancedSearchRequestBean.RegCapitalRangesBean capBean : regList) {
                if (capBean.isInput()) {
                    selectedCapBean = capBean;
                    break;
                }
            }

            if (selectedCapBean == null) {//不存在
                if (builderCap == null) {
                    builderCap = new StringBuilder();
                }
                regList.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(com.minevan.base.util.StringUtils.parseNumber(maxRegAmt.getText().toString()), com.minevan.base.util.StringUtils.parseNumber(minRegAmt.getText().toString()), true));
                builderCap.append(com.minevan.base.util.StringUtils.defaultIfEmpty(minRegAmt.getText().toString(), "0") + "-" + com.minevan.base.util.StringUtils.defaultIfEmpty(maxRegAmt.getText().toString(), "0") + "万/");
                searchRequest.setRegCapitalRanges(regList);
                searchRequest.setRegCapitalRangesStr(builderCap.toString());
            } else {
                if (builderCap == null) {
                    builderCap = new StringBuilder();
                    builderCap.append(com.minevan.base.util.StringUtils.defaultIfEmpty(minRegAmt.getText().toString(), "0") + "-" + com.minevan.base.util.StringUtils.defaultIfEmpty(maxRegAmt.getText().toString(), "0") + "万/");
                } else {
                    String minStr = com.minevan.base.util.StringUtils.toStringOrDefault(selectedCapBean.getMin(), "0") + "-";
                    int start = builderCap.toString().lastIndexOf(minStr);
                    builderCap.replace(start, start + (minStr.length()), com.minevan.base.util.StringUtils.defaultIfEmpty(minRegAmt.getText().toString(), "0") + "-");
                    String maxStr = com.minevan.base.util.StringUtils.toStringOrDefault(selectedCapBean.getMax(), "0") + "万/";
                    int start2 = builderCap.toString().lastIndexOf(maxStr);
                    builderCap.replace(start2, start2 + (maxStr.length()), com.minevan.base.util.StringUtils.defaultIfEmpty(maxRegAmt.getText().toString(), "0") + "万/");
                }
                regList.remove(selectedCapBean);
                regList.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(com.minevan.base.util.StringUtils.parseNumber(maxRegAmt.getText().toString()), com.minevan.base.util.StringUtils.parseNumber(minRegAmt.getText().toString()), true));
                searchRequest.setRegCapitalRanges(regList);
                searchRequest.setRegCapitalRangesStr(builderCap.toString());
            }
        } else if (StringUtils.isStringEmpty(maxRegAmt.getText().toString()) && StringUtils.isStringEmpty(minRegAmt.getText().toString())) {
            AdvancedSearchRequestBean.RegCapitalRangesBean selectedCapBean = null;
            for (AdvancedSearchRequestBean.RegCapitalRangesBean capBean : regList) {
                if (capBean.isInput()) {
                    selectedCapBean = capBean;
                    break;
                }
            }
            if (selectedCapBean != null && selectedCapBean.isInput()) {
                if (builderCap == null) {
                    builderCap = new StringBuilder();
                } else {
                    String minStr = com.minevan.base.util.StringUtils.toStringOrDefault(selectedCapBean.getMin(), "0") + "-";
                    int start = builderCap.toString().lastIndexOf(minStr);
                    builderCap.replace(start, (start + minStr.length()), "");
                    String maxStr = com.minevan.base.util.StringUtils.toStringOrDefault(selectedCapBean.getMax(), "0") + "万/";
                    int start2 = builderCap.toString().lastIndexOf(maxStr);
                    builderCap.replace(start2, (start2 + maxStr.length()), "");
                }
                regList.remove(selectedCapBean);
                searchRequest.setRegCapitalRanges(regList);
                searchRequest.setRegCapitalRangesStr(builderCap.toString());
            }
        }
        //参保人数
        if (!StringUtils.isStringEmpty(maxCanBao.getText().toString()) || !StringUtils.isStringEmpty(minCanBao.getText().toString())) {
            //手输的情况
            AdvancedSearchRequestBean.SocialSecurityStaffNumsBean selectedCapBean = null;
            // Staff counts follow the same steps, using 人/ as the summary suffix.
            for (AdvancedSearchRequestBean.SocialSecurityStaffNumsBean capBean : canBaoList) {
                if (capBean.isInput()) {
                    selectedCapBean = capBean;
                    break;
                }
            }
            if (selectedCapBean == null) {//不存在，新增
                if (builderStaff == null) {
                    builderStaff = new StringBuilder();
                }
                canBaoList.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(com.minevan.base.util.StringUtils.parseNumber(maxCanBao.getText().toString()), com.minevan.base.util.StringUtils.parseNumber(minCanBao.getText().toString()), true));
                builderStaff.append(com.minevan.base.util.StringUtils.defaultIfEmpty(minCanBao.getText().toString(), "0") + "-" + com.minevan.base.util.StringUtils.defaultIfEmpty(maxCanBao.getText().toString(), "0") + "人/");
                searchRequest.setSocialSecurityStaffNums(canBaoList);
                searchRequest.setSocialSecurityStaffNumsStr(builderStaff.toString());
            } else {
                //如果已存在则替换
                if (builderStaff == null) {
                    builderStaff = new StringBuilder();
                    builderStaff.append(com.minevan.base.util.StringUtils.defaultIfEmpty(minCanBao.getText().toString(), "0") + "-" + com.minevan.base.util.StringUtils.defaultIfEmpty(maxCanBao.getText().toString(), "0") + "人/");
                } else {
                    String minStr = com.minevan.base.util.StringUtils.toStringOrDefault(selectedCapBean.getMin(), "0") + "-";
                    int start = builderStaff.toString().lastIndexOf(minStr);
                    builderStaff.replace(start, (start + minStr.length()), com.minevan.base.util.StringUtils.defaultIfEmpty(minCanBao.getText().toString(), "0") + "-");
                    String maxStr = com.minevan.base.util.StringUtils.toStringOrDefault(selectedCapBean.getMax(), "0") + "人/";
                    int start2 = builderStaff.toString().lastIndexOf(maxStr);
                    builderStaff.replace(start2, (start2 + maxStr.length()), com.minevan.base.util.StringUtils.defaultIfEmpty(maxCanBao.getText().toString(), "0") + "人/");
                }
                canBaoList.remove(selectedCapBean);
                canBaoList.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(com.minevan.base.util.StringUtils.parseNumber(maxCanBao.getText().toString()), com.minevan.base.util.StringUtils.parseNumber(minCanBao.getText().toString()), true));
                searchRequest.setSocialSecurityStaffNums(canBaoList);
                searchRequest.setSocialSecurityStaffNumsStr(builderStaff.toString());
            }
        } else if (StringUtils.isStringEmpty(maxCanBao.getText().toString()) && StringUtils.isStringEmpty(minCanBao.getText().toString())) {
            AdvancedSearchRequestBean.SocialSecurityStaffNumsBean selectedCapBean = null;
            for (AdvancedSearchRequestBean.SocialSecurityStaffNumsBean capBean : canBaoList) {
                if (capBean.isInput()) {
                    selectedCapBean = capBean;
                    break;
                }
            }
            if (selectedCapBean != null && selectedCapBean.isInput()) {
                if (builderStaff == null) {
                    builderStaff = new StringBuilder();
                } else {
                    String minStr = com.minevan.base.util.StringUtils.toStringOrDefault(selectedCapBean.getMin(), "0") + "-";
                    int start = builderStaff.toString().lastIndexOf(minStr);
                    builderStaff.replace(start, (start + minStr.length()), "");
                    String maxStr = com.minevan.base.util.StringUtils.toStringOrDefault(selectedCapBean.getMax(), "0") + "人/";
                    int start2 = builderStaff.toString().lastIndexOf(maxStr);
                    builderStaff.replace(start2, (start2 + maxStr.length()), "");
                }
                canBaoList.remove(selectedCapBean);
                searchRequest.setSocialSecurityStaffNums(canBaoList);
                searchRequest.setSocialSecurityStaffNumsStr(builderStaff.toString());
            }
        }
    }

    /**
     * Turns the four-level industry tree into cateGory2017Codes. A fully selected node is sent as
     * its code alone and its children are not walked. A partly selected one carries a list of its
     * selected children, built the same way one level down; fourth-level codes are plain. The
     * label collects fully selected names and selected fourth-level names, and unlike the other
     * dialog handlers the stored summary equals the label, without a trailing "/". Top T with S
     * fully selected and only d1 under C under R gives {T,[{S},{R,[{C,[d1]}]}]} and "S/d1".
     */
    @Override
    public void onNewIndustriesSelected(List<NewAdvancedIndustryBean> contentList) {//新国标行业分类
        if (!StringUtils.isListEmpty(contentList)) {
            StringBuilder industryBuilder = new StringBuilder();
            List cateGoryCodes = new ArrayList<>();
            for (NewAdvancedIndustryBean bean : contentList) {
                if (bean.isSelect()) {
                    if (bean.isChildAllSelected()) {//子项全选时只上传父级code
                        industryBuilder.append(bean.getName() + "/");
                        cateGoryCodes.add(new AdvancedSearchRequestBean.IndustryCodesBean(bean.getCode(), null));
                    } else {
                        List sList = new ArrayList<>();
                        for (NewAdvancedIndustryBean fatherBean : bean.getChildren()) {
                            if (fatherBean.isSelect()) {
                                if (fatherBean.isChildAllSelected()) {
                                    industryBuilder.append(fatherBean.getName() + "/");
                                    sList.add(new AdvancedSearchRequestBean.IndustryCodesBean.IndustrySBean(fatherBean.getCode(), null));
                                } else {
                                    List<AdvancedSearchRequestBean.IndustryCodesBean.IndustryCBean> cList = new ArrayList<>();
                                    for (NewAdvancedIndustryBean childBean : fatherBean.getChildren()) {
                                        if (childBean.isSelect()) {
                                            if (childBean.isChildAllSelected()) {
                                                industryBuilder.append(childBean.getName() + "/");
                                                cList.add(new AdvancedSearchRequestBean.IndustryCodesBean.IndustryCBean(childBean.getCode(), null));
                                            } else {
                                                List<AdvancedSearchRequestBean.IndustryCodesBean.IndustryDBean> dList = new ArrayList<>();
                                                for (NewAdvancedIndustryBean dataBean : childBean.getChildren()) {
                                                    if (dataBean.isSelect()) {
                                                        industryBuilder.append(dataBean.getName() + "/");
                                                        dList.add(new AdvancedSearchRequestBean.IndustryCodesBean.IndustryDBean(dataBean.getCode()));
                                                    }
                                                }
                                                cList.add(new AdvancedSearchRequestBean.IndustryCodesBean.IndustryCBean(childBean.getCode(), dList));
                                            }
                                        }
                                    }
                                    sList.add(new AdvancedSearchRequestBean.IndustryCodesBean.IndustrySBean(fatherBean.getCode(), cList));
                                }
                            }
                        }
                        // One entry per top item holds all of its selected branches; a selected
                        // top item with no selected children gets an empty list.
                        cateGoryCodes.add(new AdvancedSearchRequestBean.IndustryCodesBean(bean.getCode() + "", sList));
                    }
                }
            }
            if (!TextUtils.isEmpty(industryBuilder.toString())) {
                String result = industryBuilder.substring(0, industryBuilder.toString().length() - 1);
                industry.setText(result);
                Logger2.error(JsonUtils.getGson().toJson(cateGoryCodes));
                searchRequest.setCateGory2017Codes(cateGoryCodes);
                searchRequest.setCateGoryCodesStr(result);
            } else {
                industry.setText("");
                searchRequest.setCateGory2017Codes(null);
                searchRequest.setCateGoryCodesStr(null);
            }
            refreshResultCount();
        }
    }

    /**
     * Binds one tag group, and each time the selection changes its listener rebuilds that group's
     * request fields from the full current selection. Types 1 to 3 and 8 build range beans, 6
     * keeps values, 4, 5, 7, 13, 14 and 34 keep names, 35 keeps values as Integers, and the rest
     * set one Integer flag from the option value. Clearing a group sets its field to null, except
     * the currency group, which gets an empty list.
     */
    private void bindTagFlow(TagFlowLayout tagFlow, List<JudicialStatusBean> options, int type) {
        tagFlow.setAdapter(new TagAdapter<JudicialStatusBean>(options) {
            @Override
            public View getView(FlowLayout parent, int position, JudicialStatusBean bean) {
                // Each tag is inflated from tagflow_advanced_search with tagFlow as parent but not
                // attached; the layout's root must be a TextView because of the cast.
                TextView tv = (TextView) LayoutInflater.from(AdvancedSearchIndexAcy.this).inflate(R.layout.tagflow_advanced_search, tagFlow, false);
                tv.setText(bean.getName());
                return tv;
            }
        });
        tagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectSet) {
                // New lists on every call, so this group's earlier selection is replaced rather
                // than added to.
                List<AdvancedSearchRequestBean.TimeRangesBean> timeRanges = new ArrayList<>();
                List<AdvancedSearchRequestBean.RegCapitalRangesBean> regCapitalRanges = new ArrayList<>();
                List<AdvancedSearchRequestBean.ActualCapitalRangesBean> actualCapitalRanges = new ArrayList<>();
                List<AdvancedSearchRequestBean.SocialSecurityStaffNumsBean> socialSecurityStaffNumsBeans = new ArrayList<>();
                List<String> regCapitalCurrencies = new ArrayList<>();
                List<String> financeRoundBeans = new ArrayList<>();
                List<String> technologyCompany = new ArrayList<>();
                List<String> useData = new ArrayList<>();
                List<Integer> useNumData = new ArrayList<>();
                // Only the summary builders of groups 1, 2, 3, 6 and 8 are restarted, since the
                // other groups write no summary text here.
                if (type == 1) {
                    timeBuilder = new StringBuilder();
                }
                if (type == 2) {
                    regCapitalBuilder = new StringBuilder();
                }
                if (type == 3) {
                    actualCapitalBuilder = new StringBuilder();
                }
                if (type == 8) {
                    socialStaffBuilder = new StringBuilder();
                }
                if (type == 6) {
                    companyTypeBuilder = new StringBuilder();
                }
                if (selectSet.size() > 0) {
                    // For single-flag groups, every selected position writes the same field, so if
                    // several are selected, the last one visited is kept.
                    for (int position1 : selectSet) {
                        JudicialStatusBean bean = options.get(position1);
                        switch (type) {
                            case 1:
                                // Period tags carry only a time code with empty dates;
                                // showDatePicker and the clear buttons tell custom entries apart
                                // from these by the empty time code.
                                AdvancedSearchRequestBean.TimeRangesBean timeRangesBean = new AdvancedSearchRequestBean.TimeRangesBean("", "", bean.getValue());
                                timeRanges.add(timeRangesBean);
                                timeBuilder.append(bean.getName() + "/");
                                // Setting the same list object inside the loop leaves the request
                                // holding every selected range once the loop ends.
                                searchRequest.setTimeRanges(timeRanges);
                                break;
                            case 2://2注册资本/注册资本
                                AdvancedSearchRequestBean.RegCapitalRangesBean regCapitalRangesBean =
                                        new AdvancedSearchRequestBean.RegCapitalRangesBean(bean.getMaxPrice(), bean.getMinPrice(), false);
                                regCapitalRanges.add(regCapitalRangesBean);
                                regCapitalBuilder.append(bean.getName() + "/");
                                searchRequest.setRegCapitalRanges(regCapitalRanges);
                                break;
                            case 3:
                                AdvancedSearchRequestBean.ActualCapitalRangesBean actualCapitalRangesBean = new AdvancedSearchRequestBean.ActualCapitalRangesBean(bean.getMaxPrice(), bean.getMinPrice(), false);
                                actualCapitalRanges.add(actualCapitalRangesBean);
                                actualCapitalBuilder.append(bean.getName() + "/");
                                searchRequest.setActualCapitalRanges(actualCapitalRanges);
                                break;
                            case 4:
                                useData.add(bean.getName());
                                searchRequest.setRegStatusStds(useData);
                                break;
                            case 5:
                                useData.add(bean.getName());
                                searchRequest.setCompanyOrgTypeStds(useData);
                                break;
                            case 6:
                                // Type 6 reuses the financeRoundBeans local for company-type
                                // values; it is a new list on each call, so nothing mixes with
                                // type 13.
                                financeRoundBeans.add(bean.getValue());
                                companyTypeBuilder.append(bean.getName() + "/");
                                searchRequest.setCompanyTypes(financeRoundBeans);
                                break;
                            case 7:
                                regCapitalCurrencies.add(bean.getName());
                                searchRequest.setRegCapitalCurrencies(regCapitalCurrencies);
                                break;
                            case 8:
                                AdvancedSearchRequestBean.SocialSecurityStaffNumsBean socialSecurityStaffNumsBean = new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(bean.getMaxPrice(), bean.getMinPrice(), false);
                                socialSecurityStaffNumsBeans.add(socialSecurityStaffNumsBean);
                                socialStaffBuilder.append(bean.getName() + "/");
                                searchRequest.setSocialSecurityStaffNums(socialSecurityStaffNumsBeans);
                                break;
                            case 9:
                                //手机
                                searchRequest.setHasPhones(Integer.parseInt(bean.getValue()));
                                break;
                            case 10:
                                //邮箱
                                searchRequest.setHasEmail(Integer.parseInt(bean.getValue()));

                                break;
                            case 11:
                                //网站
                                searchRequest.setHasIcp(Integer.parseInt(bean.getValue()));
                                break;
                            case 12:
                                //纳税人资质
                                searchRequest.setTaxpayer(Integer.parseInt(bean.getValue()));
                                break;
                            case 13:
                                financeRoundBeans.add(bean.getName());
                                searchRequest.setFinanceRounds(financeRoundBeans);
                                break;
                            case 14:
                                technologyCompany.add(bean.getName());
                                searchRequest.setTechnologyCompanies(technologyCompany);
                                break;
                            case 15:
                                // Integer.parseInt needs integer text here, and yesNoOptions
                                // supplies "1" or "0".
                                searchRequest.setHasDishonest(Integer.parseInt(bean.getValue()));
                                break;
                            case 16:
                                searchRequest.setHasBankruptcy(Integer.parseInt(bean.getValue()));
                                break;
                            case 17:
                                searchRequest.setHasWenshu(Integer.parseInt(bean.getValue()));
                                break;
                            case 18:
                                searchRequest.setHasPunishment(Integer.parseInt(bean.getValue()));
                                break;
                            case 19:
                                //是否有清算信息
                                searchRequest.setHasLiquidating(Integer.parseInt(bean.getValue()));
                                break;
                            case 20:
                                //是否有动产抵押
                                searchRequest.setHasMortgage(Integer.parseInt(bean.getValue()));
                                break;
                            case 21:
                                //是否有异常信息
                                searchRequest.setHasAbnormal(Integer.parseInt(bean.getValue()));
                                break;
                            case 22:
                                //是否有股权冻结
                                searchRequest.setHasJudicial(Integer.parseInt(bean.getValue()));
                                break;
                            case 23:
                                //是否有被执行
                                searchRequest.setHasZxr(Integer.parseInt(bean.getValue()));
                                break;
                            case 24:
                                //是否有限制消费
                                searchRequest.setHasRestrict(Integer.parseInt(bean.getValue()));
                                break;
                            case 25:
                                //是否有终本案件
                                searchRequest.setHasFinalCase(Integer.parseInt(bean.getValue()));
                                break;
                            case 26:
                                //是否有司法案件
                                searchRequest.setHasJudicialCase(Integer.parseInt(bean.getValue()));
                                break;
                            case 27:
                                //是否有小微企业
                                searchRequest.setHasMicroCompany(Integer.parseInt(bean.getValue()));
                                break;
                            case 28:
                                //是否有APP
                                searchRequest.setHasApp(Integer.parseInt(bean.getValue()));
                                break;
                            case 29:
                                //是否有微信公众号
                                searchRequest.setHasWeChat(Integer.parseInt(bean.getValue()));
                                break;
                            case 30:
                                //是否有招投标
                                searchRequest.setHasBid(Integer.parseInt(bean.getValue()));
                                break;
                            case 31:
                                //是否有专利
                                searchRequest.setHasPatent(Integer.parseInt(bean.getValue()));
                                break;
                            case 32:
                                //是否有软件著作权
                                searchRequest.setHasCopyright(Integer.parseInt(bean.getValue()));
                                break;
                            case 33:
                                //是否有作品著作权
                                searchRequest.setHasCopyrightWorks(Integer.parseInt(bean.getValue()));
                                break;
                            case 34:
                                // 榜单名录
                                useData.add(bean.getName());
                                searchRequest.setHasTags(useData);
                                break;
                            case 35:
                                // 最新动向
                                useNumData.add(Integer.parseInt(bean.getValue()));
                                searchRequest.setHasLastTimes(useNumData);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // With nothing selected, the group's request field is cleared, and appending
                    // an empty string leaves the restarted builders empty.
                    switch (type) {
                        case 1:
                            timeBuilder.append("");
                            searchRequest.setTimeRanges(null);
                            break;
                        case 2:
                            regCapitalBuilder.append("");
                            searchRequest.setRegCapitalRanges(null);
                            break;
                        case 3:
                            actualCapitalBuilder.append("");
                            searchRequest.setActualCapitalRanges(null);
                            break;
                        case 4:
                            searchRequest.setRegStatusStds(null);
                            break;
                        case 5:
                            searchRequest.setCompanyOrgTypeStds(null);
                            break;
                        case 6:
                            companyTypeBuilder.append("");
                            searchRequest.setCompanyTypes(null);
                            break;
                        case 7:
                            searchRequest.setRegCapitalCurrencies(regCapitalCurrencies);
                            break;
                        case 8:
                            socialStaffBuilder.append("");
                            searchRequest.setSocialSecurityStaffNums(null);
                            break;
                        case 9:
                            //手机
                            searchRequest.setHasPhones(null);
                            break;
                        case 10:
                            //邮箱
                            searchRequest.setHasEmail(null);
                            break;
                        case 11:
                            //网站
                            searchRequest.setHasIcp(null);
                            break;
                        case 12:
                            //纳税人资质
                            searchRequest.setTaxpayer(null);
                            break;
                        case 13:
                            searchRequest.setFinanceRounds(null);
                            break;
                        case 14:
                            searchRequest.setTechnologyCompanies(null);
                            break;
                        case 15:
                            searchRequest.setHasDishonest(null);
                            break;
                        case 16:
                            searchRequest.setHasBankruptcy(null);
                            break;
                        case 17:
                            searchRequest.setHasWenshu(null);
                            break;
                        case 18:
                            searchRequest.setHasPunishment(null);
                            break;
                        case 19:
                            //是否有清算信息
                            searchRequest.setHasLiquidating(null);
                            break;
                        case 20:
                            //是否有动产抵押
                            searchRequest.setHasMortgage(null);
                            break;
                        case 21:
                            //是否有异常信息
                            searchRequest.setHasAbnormal(null);
                            break;
                        case 22:
                            //是否有股权冻结
                            searchRequest.setHasJudicial(null);
                            break;
                        case 23:
                            //是否有被执行
                            searchRequest.setHasZxr(null);
                            break;
                        case 24:
                            //是否有限制消费
                            searchRequest.setHasRestrict(null);
                            break;
                        case 25:
                            //是否有终本案件
                            searchRequest.setHasFinalCase(null);
                            break;
                        case 26:
                            //是否有司法案件
                            searchRequest.setHasJudicialCase(null);
                            break;
                        case 27:
                            //是否有小微企业
                            searchRequest.setHasMicroCompany(null);
                            break;
                        case 28:
                            //是否有APP
                            searchRequest.setHasApp(null);
                            break;
                        case 29:
                            //是否有微信公众号
                            searchRequest.setHasWeChat(null);
                            break;
                        case 30:
                            //是否有招投标
                            searchRequest.setHasBid(null);
                            break;
                        case 31:
                            //是否有专利
                            searchRequest.setHasPatent(null);
                            break;
                        case 32:
                            //是否有软件著作权
                            searchRequest.setHasCopyright(null);
                            break;
                        case 33:
                            //是否有作品著作权
                            searchRequest.setHasCopyrightWorks(null);
                            break;
                        case 34:
                            searchRequest.setHasTags(null);
                            break;
                        case 35:
                            // 最新动向
                            searchRequest.setHasLastTimes(null);
                            break;
                        default:
                            break;
                    }
                }
                // Groups 2, 3 and 8 have just replaced their ranges and summaries with tag-only
                // ones, so applyCapitalRanges adds any typed min/max back: tag A plus a typed 100
                // to 500 gives "A/100-500万/".
                if (2 == type || 3 == type || 8 == type) {
                    applyCapitalRanges(regCapitalBuilder, actualCapitalBuilder, socialStaffBuilder);
                }
                // A custom date range picked with the date pickers is re-appended after the period
                // tags (type 1) are rebuilt. Without this, choosing a period tag would drop the typed
                // date range from the request; other groups leave the time ranges as they are.
                if (1 == type && (startDate != null || endDate != null)) {
                    // When type 1 was just cleared through setTimeRanges(null), getTimeRanges gives a
                    // new empty list, which setTimeRanges below stores.
                    List<AdvancedSearchRequestBean.TimeRangesBean> timeRangesBeans = searchRequest.getTimeRanges();
                    // The custom range is re-added as one entry with whichever ends are set, as
                    // yyyy-MM-dd; its summary is "start~end/" with a missing side left empty, such
                    // as "S~/" when only a start is set.
                    AdvancedSearchRequestBean.TimeRangesBean bean = new AdvancedSearchRequestBean.TimeRangesBean();
                    if (endDate != null) {
                        bean.setEstablishRangeEnd(DateUtils.formatDate(endDate, "yyyy-MM-dd"));
                    }
                    if (startDate != null) {
                        bean.setEstablishRangeStart(DateUtils.formatDate(startDate, "yyyy-MM-dd"));
                    }
                    timeRangesBeans.add(bean);
                    timeBuilder.append(com.minevan.base.util.StringUtils.nullToEmpty(bean.getEstablishRangeStart()) + "~" + com.minevan.base.util.StringUtils.nullToEmpty(bean.getEstablishRangeEnd()) + "/");
                    searchRequest.setTimeRanges(timeRangesBeans);
                }
                // Every listener writes all five summaries, not only its own, so a builder changed
                // by applyCapitalRanges reaches the request; a builder that is still null leaves
                // its summary as it is.
                if (timeBuilder != null) {
                    searchRequest.setTimeRangesStr(timeBuilder.toString());
                }
                if (regCapitalBuilder != null) {
                    searchRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());
                }
                if (actualCapitalBuilder != null) {
                    searchRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
                }
                if (socialStaffBuilder != null) {
                    searchRequest.setSocialSecurityStaffNumsStr(socialStaffBuilder.toString());
                }
                if (companyTypeBuilder != null) {
                    searchRequest.setCompanyTypesStr(companyTypeBuilder.toString());
                }
                refreshResultCount();
            }
        });
    }

    /**
     * Opens a year-month-day picker for the start date (start true) or the end date, and writes
     * the pick into one custom TimeRangesBean and the time summary. Start picks range from 120
     * years back to today, and end picks from startDate to today. The wheel opens on the current
     * value of that end, or on today.
     */
    private void showDatePicker(boolean start, TextView startV, TextView endV) {
        if (start) {
            startCalendar.set(currentYear - 120, currentMonth - 1, currentDay);
            endCalendar.set(currentYear, currentMonth - 1, currentDay);
            if (startDate != null) {
                selectedCalendar.setTime(startDate);
            } else {
                selectedCalendar.set(currentYear, currentMonth - 1, currentDay);
            }
        } else {
            // The lower bound becomes the chosen start date, so this branch needs startDate to be
            // non-null.
            startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);
            endCalendar.set(currentYear, currentMonth - 1, currentDay);
            if (endDate != null) {
                selectedCalendar.setTime(endDate);
            } else {
                selectedCalendar.set(currentYear, currentMonth - 1, currentDay);
            }
        }
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {
            // Looks for an existing custom entry, one with a date and no time code. If one is
            // found it is updated in place and not added again, otherwise the new bean is
            // appended; with several custom entries, the last one found is used.
            List<AdvancedSearchRequestBean.TimeRangesBean> timeRanges = searchRequest.getTimeRanges();
            AdvancedSearchRequestBean.TimeRangesBean bean = new AdvancedSearchRequestBean.TimeRangesBean();
            boolean result = true;
            for (AdvancedSearchRequestBean.TimeRangesBean timeBean : timeRanges) {
                if (StringUtils.isStringEmpty(timeBean.getEstablishRangeEnd()) && StringUtils.isStringEmpty(timeBean.getEstablishRangeStart()) && !StringUtils.isStringEmpty(timeBean.getTimeCode())) {
                    result = true;
                }
                if ((StringUtils.isStringEmpty(timeBean.getEstablishRangeEnd()) && StringUtils.isStringEmpty(timeBean.getEstablishRangeStart())) || !StringUtils.isStringEmpty(timeBean.getTimeCode())) {
                    continue;
                }
                result = false;
                bean = timeBean;
            }
            if (timeBuilder == null) {
                timeBuilder = new StringBuilder();
            }
            // Picking a start date clears the end date, also from a custom entry updated in place.
            // The summary then gets only the start text, and the end picker appends "~end/" to
            // complete it.
            if (start) {
                startDate = date;
                startV.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                endV.setText("");
                endDate = null;
                minIv.setVisibility(View.VISIBLE);
                bean.setEstablishRangeStart(DateUtils.formatDate(date, "yyyy-MM-dd"));
                bean.setEstablishRangeEnd(null);
                timeBuilder.append(bean.getEstablishRangeStart());
            } else {
                endDate = date;
                endV.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                maxIV.setVisibility(View.VISIBLE);
                bean.setEstablishRangeEnd(DateUtils.formatDate(date, "yyyy-MM-dd"));
                timeBuilder.append("~" + bean.getEstablishRangeEnd() + "/");
            }
            // Only a newly created bean is appended; an updated one is already in the list.
            if (result) {
                timeRanges.add(bean);
            }
            searchRequest.setTimeRanges(timeRanges);
            searchRequest.setTimeRangesStr(timeBuilder.toString());
            refreshResultCount();
        }).setTitleText("设置日期")//标题文字
                .setTitleColor(Color.parseColor("#242A32"))
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(Color.parseColor("#242A32"))
                .setSubmitText("完成")//确认按钮文字
                .setSubmitColor(Color.parseColor("#242A32"))
                .setContentTextSize(15)
                .setRangDate(startCalendar, endCalendar)
                .setDate(selectedCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .build()
                .show();
    }
}
