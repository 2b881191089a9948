/*
 * Shows a company's full case statistics or its list of representing law firms, depending on the
 * enterType extra: 0 gives the statistics panel with four tabs, and any other value gives the law
 * firm panel with two tabs. initView reads the extras and takes the six data lists from static
 * fields of LawRiskEyesFragment. It then builds both recyclers and both tag rows and wires their
 * listeners. initData uses those adapters to select the starting tab from the mSelectPos extra and
 * fill the matching panel. Tab 1 of the statistics panel swaps the list for a line chart; tapping
 * a point there sets judgeYear. Item clicks and checkCaseYearInfo build a Bundle and open another
 * screen through readyGo.
 */
package com.ixtevo.mobile.app.ui.main.activity.laweyes;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.mpchart.CategoryAxisFormatter;
import com.ixtevo.mobile.app.mpchart.IntegerValueFormatter;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.NewCaseResultActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.main.adapter.laweyes.LawEyesItemViewHolder;
import com.ixtevo.mobile.app.ui.main.adapter.laweyes.LawEyesTongJiItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.LawRiskEyesFragment;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckLawEyesInfoDetailAcy extends BaseActivity {
    /**
     * Order matters: the tab index doubles as the switch key in initData and in the tag listener,
     * so 0 shows caseReasonList, 1 the year chart, 2 caseRegionList and 3 caseAmountList.
     */
    private String[] caseTabTitles = { "案由分布", "年限分布", "地区分布", "案件标的"};
    /**
     * Index 0 shows lawFirmRecentList and index 1 shows lawFirmAllList; the same index also
     * decides the last2Year value sent on item click.
     */
    private String[] lawFirmTabTitles = { "近两年代理律所" , "所有代理律所"} ;
    /**
     * One adapter serves tabs 0, 2 and 3; it is cleared and refilled on each switch so rows from
     * the previous tab do not stay.
     */
    private RecyclerArrayAdapter<LawEyesTongJiReps.LableBean> caseAdapter;
    private RecyclerArrayAdapter<LawEyesCaseInfoReps.CaseInfoBean> lawFirmAdapter;
    /**
     * These six lists are assigned in initView from LawRiskEyesFragment's static fields, so they
     * refer to the same list objects those fields held at that moment. Null and empty are both
     * treated as no data through StringUtils.isListEmpty.
     */
    private List<LawEyesTongJiReps.LableBean> caseAmountList ;
    private List<LawEyesTongJiReps.LableBean> caseRegionList ;
    private List<LawEyesTongJiReps.LableBean> caseReasonList ;
    private List<LawEyesTongJiReps.LableBean> caseYearList ;
    private List<LawEyesCaseInfoReps.CaseInfoBean> lawFirmAllList ;
    private List<LawEyesCaseInfoReps.CaseInfoBean> lawFirmRecentList ;
    /**
     * Loaded from assets in initView; lightTypeface styles both chart axes.
     */
    protected Typeface regularTypeface;
    protected Typeface lightTypeface;
    /**
     * Set only by the chart's value-selected listener and read by the checkCaseYearInfo click, so
     * it is null until a point has been tapped.
     */
    private String judgeYear ;
    private String judgeDateFrom = "" ;
    private String companyName ;
    private String companyId;
    /**
     * Starts as an empty list and is replaced only when the originalNameBeans extra holds
     * non-empty JSON.
     */
    private ArrayList<EnterpriseResponse.EciDetailMGBean.OriginalNameBean > originalNames = new ArrayList<>();

    /**
     * 0 selects the statistics panel; any other value selects the law firm panel.
     */
    private int enterType ;
    /**
     * Tab currently shown in the case row, written by updateCaseTagArrow and read by the case item
     * click to choose which Bundle key carries the item's key.
     */
    private int caseTabIndex ;
    /**
     * Tab currently shown in the law firm row, written by updateLawFirmTagArrow and read by the
     * law firm item click to fill last2Year.
     */
    private int lawFirmTabIndex ;
    private String originalNamesJson;
    /**
     * Starting tab index from the mSelectPos extra, defaulting to 0. initData applies it to the
     * case row or to the law firm row, depending on enterType.
     */
    private int selectedTabPos;

    @BindView(com.netease.nim.uikit.R.id.topBar) TopBar topBar ;
    @BindView(R.id.caseRecycler) EasyRecyclerView caseRecycler ;
    @BindView(R.id.lawFirmRecycler) EasyRecyclerView lawFirmRecycler ;
    @BindView(R.id.caseEmptyView) RTextView caseEmptyView;
    @BindView(R.id.lawFirmEmptyView) RTextView lawFirmEmptyView;
    /**
     * Lives inside llCase, which is shown only for the year tab; llCaseYearInfo stays hidden until
     * a point is selected.
     */
    @BindView(R.id.caseLineChart) LineChart caseLineChart ;
    @BindView(R.id.caseYearInfoTv) TextView caseYearInfoTv;
    @BindView(R.id.ll_caseYearInfo) LinearLayout llCaseYearInfo;
    @BindView(R.id.checkCaseYearInfo) TextView checkCaseYearInfo;

    /**
     * Each tag row has a triangle ImageView under it whose left margin is moved to sit below the
     * selected tag.
     */
    @BindView(R.id.caseTagFlow) TagFlowLayout caseTagFlow ;
    @BindView(R.id.lawFirmTagFlow) TagFlowLayout lawFirmTagFlow ;
    @BindView(R.id.caseTagSanJiao) ImageView caseTagSanJiao ;
    @BindView(R.id.lawFirmTagSanJiao) ImageView lawFirmTagSanJiao ;

    @BindView(R.id.ll_tongji) LinearLayout ll_tongji ;
    @BindView(R.id.ll_firm) LinearLayout ll_firm ;
    @BindView(R.id.llCase) LinearLayout llCase ;

    @Override
    protected int initContentView() {
        return R.layout.activity_check_laweyes_info_detail;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    /** 更新案件信息小三角位置，tabIndex 第几个tag*/
    private void updateCaseTagArrow(int tabIndex) {
        // The index is stored before the margin changes so later item clicks read the tab that is
        // shown. The margin starts at 42 dp and grows by 80 dp per tab: tab 2 gives 42 + 160 = 202
        // dp, which ScreenUtil.dip2px converts to pixels.
        caseTabIndex = tabIndex;
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) caseTagSanJiao.getLayoutParams();
        mLayoutParams.leftMargin = ScreenUtil.dip2px(42 + tabIndex * 80); //小三角的位置
        caseTagSanJiao.setLayoutParams(mLayoutParams);
    }

    /** 更新代理律所信息小三角位置，tabIndex 第几个tag*/
    private void updateLawFirmTagArrow(int tabIndex) {
        // The margin starts at 60 dp and grows by 116 dp per tab: tab 1 gives 60 + 116 = 176 dp.
        // The empty view text is also updated here, so it matches the tab even while hidden.
        lawFirmTabIndex = tabIndex;
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) lawFirmTagSanJiao.getLayoutParams();
        mLayoutParams.leftMargin = ScreenUtil.dip2px(60 + tabIndex * 116); //小三角的位置
        lawFirmTagSanJiao.setLayoutParams(mLayoutParams);
        lawFirmEmptyView.setText(tabIndex == 0 ? "暂无近两年代理律所信息" : "暂无所有代理律所信息");
    }

    private void initRecyclers() {
        // Each recycler gets its own LinearLayoutManager, because RecyclerView does not allow one
        // layout manager to be attached to two views.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        caseRecycler.setLayoutManager(mLayoutManager);
        // The adapter field is assigned inside the setAdapter call, so the click listener below
        // can use caseAdapter.
        caseRecycler.setAdapter(caseAdapter = new RecyclerArrayAdapter<LawEyesTongJiReps.LableBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawEyesTongJiItemViewHolder(parent, CheckLawEyesInfoDetailAcy.this);
            }
        });
        caseAdapter.setOnItemClickListener(position -> {
            // Positions below zero are ignored, so getItem is never asked for an invalid index.
            if (position > -1 ) {
                LawEyesTongJiReps.LableBean bean = caseAdapter.getItem(position);
                Bundle bundle = new Bundle() ;
                // The tab decides which filter key carries bean.getKey(). Tab 1 has no branch
                // because that tab shows the chart instead of this list.
                switch (caseTabIndex){
                    case 0: //案由分布
                        AnalyticsEvents.trackCorporateLawJudgmentDocument("案由分布");
                        bundle.putString("caseReason", bean.getKey());
                        break;
                    case 3: //标的金额
                        AnalyticsEvents.trackCorporateLawJudgmentDocument("案件标的");
                        bundle.putString("amtRange" , bean.getKey());
                        break;
                    case 2: //地区分布
                        AnalyticsEvents.trackCorporateLawJudgmentDocument("地区分布");
                        bundle.putString("courtProvinceCode" , bean.getKey());
                        break;
                }
                // The target list is filtered by a single-element names list holding companyId,
                // with enterType fixed at 1.
                ArrayList<String> names = new ArrayList<>();
                names.add(companyId);
                bundle.putStringArrayList("names",names);
                bundle.putInt("enterType" , 1);
                readyGo(JustizsacheListActivity.class,bundle);
            }
        });

        LinearLayoutManager mLayoutlawFirmManager = new LinearLayoutManager(this);
        lawFirmRecycler.setLayoutManager(mLayoutlawFirmManager);
        lawFirmRecycler.setAdapter(lawFirmAdapter = new RecyclerArrayAdapter<LawEyesCaseInfoReps.CaseInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawEyesItemViewHolder(parent, CheckLawEyesInfoDetailAcy.this);
            }
        });
        lawFirmAdapter.setOnItemClickListener(position -> {
            if (position > -1 ) {
                LawEyesCaseInfoReps.CaseInfoBean item = lawFirmAdapter.getItem(position);
                Bundle bundle = new Bundle() ;
                String name = item.getKey();
                String code = item.getCode();
                // An item with an empty code opens NewCaseResultActivity, filtered by companyId
                // and this item's name. An item with a code opens EnterpriseDetailActivity, with
                // the code passed as keyNo.
                if (StringUtils.isStringEmpty(code)) { //律所
                    bundle.putInt("type", 1);
                    bundle.putString("cid", companyId);
                    bundle.putString("lawfirmId", code);
                    bundle.putString("lawfirmName", name);
                    // "2" is sent only while the recent tab (index 0) is active; the all tab sends
                    // an empty string.
                    bundle.putString("last2Year", lawFirmTabIndex == 0 ? "2" : "");
                    readyGo(NewCaseResultActivity.class, bundle);
                } else { //企业
                    bundle.putString("compName", name);
                    bundle.putString("keyNo", code);
                    readyGo(EnterpriseDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Relies on the adapters and fields set in initView, so it must run after initView. The
        // panel not chosen by enterType is hidden.
        if (enterType == 0) {  //全部案件统计
            topBar.setTv_middle("全部案件统计");
            ll_tongji.setVisibility(View.VISIBLE);
            ll_firm.setVisibility(View.GONE);
            // Replaces the default selection of 0 made in initView, so the highlighted tag matches
            // selectedTabPos.
            caseTagFlow.getAdapter().setSelectedList(new int[]{selectedTabPos}); //设置默认选中项
            switch (selectedTabPos) {
                case 0: //案由分布
                    if (StringUtils.isListEmpty(caseReasonList)) {
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(caseReasonList);
                        updateCaseContent(selectedTabPos, caseReasonList);
                    }
                    updateCaseTagArrow(selectedTabPos);
                    break;
                case 1: //年限分布
                    // No empty check is needed here, because bindLineData itself shows
                    // caseEmptyView and hides llCase when caseYearList is empty.
                    updateCaseContent(selectedTabPos, caseYearList);
                    updateCaseTagArrow(selectedTabPos);
                    break;
                case 2: //地区分布
                    if (StringUtils.isListEmpty(caseRegionList)) {
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(caseRegionList);
                        updateCaseContent(selectedTabPos, caseRegionList);
                    }
                    updateCaseTagArrow(selectedTabPos);
                    break;
                case 3: //标的金额
                    if (StringUtils.isListEmpty(caseAmountList)) {
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(caseAmountList);
                        updateCaseContent(selectedTabPos, caseAmountList);
                    }
                    updateCaseTagArrow(selectedTabPos);
                    break;
            }
        } else { //全部代理律所
            topBar.setTv_middle("全部代理律所");
            ll_tongji.setVisibility(View.GONE);
            ll_firm.setVisibility(View.VISIBLE);
            // The adapter is cleared before refilling. The arrow is moved and the empty text is
            // set before the list content is decided.
            lawFirmAdapter.clear();
            updateLawFirmTagArrow(selectedTabPos);
            lawFirmTagFlow.getAdapter().setSelectedList(new int[]{selectedTabPos});
            if (selectedTabPos == 0) { //近两年代理律所
                if (!StringUtils.isListEmpty(lawFirmRecentList)) {
                    lawFirmAdapter.addAll(lawFirmRecentList);
                } else {
                    lawFirmEmptyView.setVisibility(View.VISIBLE);
                    lawFirmRecycler.setVisibility(View.GONE);
                }
            } else {
                if (!StringUtils.isListEmpty(lawFirmAllList)) { //所有代理律所
                    lawFirmAdapter.addAll(lawFirmAllList);
                } else {
                    lawFirmEmptyView.setVisibility(View.VISIBLE);
                    lawFirmRecycler.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        regularTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        lightTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");

        // Both ints default to 0 when absent, which gives the statistics panel with tab 0. The
        // string extras stay null when absent.
        enterType = getIntent().getIntExtra("enterType",0);
        selectedTabPos = getIntent().getIntExtra("mSelectPos",0);
        companyName = getIntent().getStringExtra("compName") ;
        companyId = getIntent().getStringExtra("cid") ;
        judgeDateFrom = getIntent().getStringExtra("judgeDateFrom");
        originalNamesJson = getIntent().getStringExtra("originalNameBeans");
        // The TypeToken keeps the generic element type, so Gson builds OriginalNameBean objects
        // rather than untyped maps.
        if (!TextUtils.isEmpty(originalNamesJson)) {
            originalNames = JsonUtils.getGson().fromJson(originalNamesJson, new TypeToken<ArrayList<EnterpriseResponse.EciDetailMGBean.OriginalNameBean>>(){}.getType());
        }
        // These are plain reference assignments from LawRiskEyesFragment's static fields, so this
        // screen shows whatever that fragment last stored there.
        caseAmountList = LawRiskEyesFragment.caseAmtList ;
        caseRegionList = LawRiskEyesFragment.courtProvinceList ;
        caseReasonList = LawRiskEyesFragment.caseReasonList ;
        caseYearList = LawRiskEyesFragment.judgeYearList ;
        lawFirmAllList = LawRiskEyesFragment.allLawFirmList ;
        lawFirmRecentList = LawRiskEyesFragment.filteredLawFirmList ;
        // Creates caseAdapter and lawFirmAdapter, which initData and both tag listeners need.
        initRecyclers() ;

        LayoutInflater caseInflater = LayoutInflater.from(this);
        // Each tab title is inflated into its own TextView. attachToRoot is false because the
        // TagFlowLayout adds the returned view itself.
        caseTagFlow.setAdapter( new TagAdapter<String>(caseTabTitles) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) caseInflater.inflate(R.layout.item_law_eyes_tagflow_layout, caseTagFlow, false);
                tv.setText(s);
                return tv;
            }
        });
        // Marks tab 0 as selected by default; initData may replace this with selectedTabPos.
        caseTagFlow.getAdapter().setSelectedList(new int[]{ 0});
        caseTagFlow.setOnTagClickListener((view, position, parent) -> {
            // If the tap removed the only selection, the tapped tag is selected again, so one tab
            // always stays highlighted.
            if (caseTagFlow.getSelectedList().isEmpty() || caseTagFlow.getSelectedList().size() == 0) {
                caseTagFlow.getAdapter().setSelectedList(new int[]{ position});
            }
            switch (position) {
                case 0: //案由分布
                    if (StringUtils.isListEmpty(caseReasonList)) {
                        // llCase is hidden explicitly so a chart left from the year tab does not
                        // stay visible over the empty message.
                        llCase.setVisibility(View.GONE);
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(caseReasonList);
                        updateCaseContent(position, caseReasonList);
                    }
                    updateCaseTagArrow(position);
                    break;
                case 1: //年限分布
                    // Shows the chart in place of the list; the empty case is handled in
                    // bindLineData.
                    updateCaseContent(position, caseYearList);
                    updateCaseTagArrow(position);
                    break;
                case 2: //地区分布
                    if (StringUtils.isListEmpty(caseRegionList)) {
                        llCase.setVisibility(View.GONE);
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(caseRegionList);
                        updateCaseContent(position, caseRegionList);
                    }
                    updateCaseTagArrow(position);
                    break;
                case 3://标的金额
                    if (StringUtils.isListEmpty(caseAmountList)) {
                        llCase.setVisibility(View.GONE);
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(caseAmountList);
                        updateCaseContent(position, caseAmountList);
                    }
                    updateCaseTagArrow(position);
                    break;
            }
            // Returning true tells TagFlowLayout that the click was handled.
            return true;
        });

        LayoutInflater lawFirmInflater = LayoutInflater.from(this);
        lawFirmTagFlow.setAdapter( new TagAdapter<String>(lawFirmTabTitles) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) lawFirmInflater.inflate(R.layout.item_law_eyes_tagflow_layout, lawFirmTagFlow, false);
                tv.setText(s);
                return tv;
            }
        });
        lawFirmTagFlow.getAdapter().setSelectedList(new int[]{ 0});
        lawFirmTagFlow.setOnTagClickListener((view, position, parent) -> {
            if (lawFirmTagFlow.getSelectedList().isEmpty() || lawFirmTagFlow.getSelectedList().size() == 0) {
                // Same re-selection guard as the case row, so one of the two law firm tags always
                // stays highlighted.
                lawFirmTagFlow.getAdapter().setSelectedList(new int[]{ position});
            }
            updateLawFirmTagArrow(position);
            // Cleared before either branch, so switching tabs never leaves rows from the other
            // list.
            lawFirmAdapter.clear();
            switch (position) {
                case 0: //近两年代理律所
                    if (!StringUtils.isListEmpty(lawFirmRecentList)) {
                        lawFirmEmptyView.setVisibility(View.GONE);
                        lawFirmRecycler.setVisibility(View.VISIBLE);
                        lawFirmAdapter.addAll(lawFirmRecentList);
                    } else {
                        lawFirmEmptyView.setVisibility(View.VISIBLE);
                        lawFirmRecycler.setVisibility(View.GONE);
                    }
                    break;
                case 1://所有代理律所
                    if (!StringUtils.isListEmpty(lawFirmAllList)) {
                        lawFirmEmptyView.setVisibility(View.GONE);
                        lawFirmRecycler.setVisibility(View.VISIBLE);
                        lawFirmAdapter.addAll(lawFirmAllList);
                    } else {
                        lawFirmEmptyView.setVisibility(View.VISIBLE);
                        lawFirmRecycler.setVisibility(View.GONE);
                    }
                    break;
            }
            return true;
        });

        // Opens the case list for the year last tapped on the chart, filtered by companyId, with
        // enterType 1.
        checkCaseYearInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("judgeYear",judgeYear);
                ArrayList<String> names = new ArrayList<>();
                names.add(companyId);
                bundle.putStringArrayList("names", names);
                bundle.putInt("enterType",1);
                readyGo(JustizsacheListActivity.class, bundle);
            }
        });
    }
    /**
     * Fills the chart with one point per bean, or shows caseEmptyView instead when the list is
     * empty or null.
     */
    private void bindLineData(LineChart mLineChart, List<LawEyesTongJiReps.LableBean> mList) {
        ArrayList<Entry> values = new ArrayList<>();
        if (StringUtils.isListEmpty(mList)) {
            caseEmptyView.setVisibility(View.VISIBLE);
            // Hiding llCase here covers the year tab having no data, which updateCaseContent had
            // just made visible.
            llCase.setVisibility(View.GONE);
            return ;
        }
        caseEmptyView.setVisibility(View.GONE);
        llCase.setVisibility(View.VISIBLE);

        // The x value is the list index, not the bean key; for three beans the points sit at x =
        // 0, 1 and 2, and the axis formatter turns each index back into its key for the label.
        for (int i = 0; i < mList.size(); i++) {
            values.add( new Entry(i, Float.valueOf(mList.get(i).getValue())));
        }
        LineDataSet set ;
        set = new LineDataSet(values, "DataSet 1");
        set.setColor(Color.parseColor("#108EE9"));
        set.setValueFormatter(new IntegerValueFormatter());
        set.setCircleColor(Color.parseColor("#108EE9"));
        set.setLineWidth(2f);  //折线的宽度（2）
        set.setCircleRadius(3f);  //点的宽度
        // Points are joined by a cubic Bezier curve with no fill below it; IntegerValueFormatter
        // formats the value drawn at each point.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawFilled(false);
        LineData data = new LineData(set);
        mLineChart.setData(data);
        Legend l = mLineChart.getLegend();
        l.setEnabled(false); //图例
        // Highlights the first point (x 0) of data set 0 each time data is bound.
        mLineChart.highlightValue( new Highlight(0, 0, 0));
        mLineChart.invalidate();
    }

    /**
     * Position 1 shows the chart and hides the list. Every other position hides the chart
     * container and shows the list.
     */
    private void updateCaseContent(int pos, final List<LawEyesTongJiReps.LableBean> mList) {
        switch (pos) {
            default:
                llCase.setVisibility(View.GONE);
                caseRecycler.setVisibility(View.VISIBLE);
                break;
            case 1:
                llCase.setVisibility(View.VISIBLE);
                caseRecycler.setVisibility(View.GONE);
                // The chart is set up before bindLineData calls setData and invalidate, so the
                // formatter and listener are in place when it first draws.
                setupCaseChart(caseLineChart, mList); //加载图例
                bindLineData(caseLineChart, mList); //加载图例数据
                break;
        }
    }

    /**
     *  加载图例
     */
    private void setupCaseChart(final LineChart mLineChart, final List<LawEyesTongJiReps.LableBean> mList) {
        // With no data, the chart is left as it was; bindLineData then handles the empty view.
        if (StringUtils.isListEmpty(mList)) {
            return ;
        }
        mLineChart.setDrawGridBackground(false);
        // The listener keeps this mList, and each call replaces the previous listener, so
        // selections always index the list last passed in.
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The point's x is the list index from bindLineData, so casting it to int gives
                // the matching bean: a tap on x = 1 reads mList.get(1). The key and value then
                // fill the info row shown below.
                judgeYear = mList.get((int) h.getX()).getKey(); //年
                caseYearInfoTv.setText(Html.fromHtml("<font color='#0265D9'>"+ mList.get((int) h.getX()).getKey() + "</font><font color='#242A32'>年，该企业案件数量：</font><font color='#0265D9'>"+ mList.get((int) h.getX()).getValue() + "</font><font color='#242A32'>件</font>"));
                llCaseYearInfo.setVisibility(View.VISIBLE);
            }
            @Override
            public void onNothingSelected() {
                // Clearing the selection only logs a message; the info row and judgeYear keep
                // their last values.
                Logger2.error("11111111");
            }
        });
        mLineChart.getDescription().setEnabled(false); //折线图下面的文字
        // Dragging and horizontal scaling are allowed, but vertical scaling, pinch zoom and
        // double-tap zoom are turned off, so the user can only stretch along the x axis.
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(true);
        mLineChart.setScaleXEnabled(true);
        mLineChart.setScaleYEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.animateX(750);
        mLineChart.setPinchZoom(false);
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            xVals.add(mList.get(i).getKey());
        }
        // Built from the beans' keys in list order, so index i on the x axis is labelled with
        // mList.get(i).getKey().
        CategoryAxisFormatter mCategoryAxisFormatter = new CategoryAxisFormatter(mLineChart, xVals, "year");
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawAxisLine(false);
        // A granularity of 1 keeps labels on whole indices, so no label falls between two points.
        // setLabelCount(10, false) asks for up to about ten labels without forcing that number.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(10, false);
        xAxis.setValueFormatter(mCategoryAxisFormatter);
        // The extra bottom offset leaves room for the x labels, which are rotated 30 degrees.
        mLineChart.setExtraBottomOffset(18);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(Color.parseColor("#BDBFC1"));
        xAxis.setLabelRotationAngle(-30); //X轴label旋转角度
        IntegerValueFormatter custom = new IntegerValueFormatter();
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setTypeface(lightTypeface);
        // The left axis starts at 0 and steps in whole numbers with integer labels, matching whole
        // case counts.
        leftAxis.setGranularity(1f);
        leftAxis.setValueFormatter(custom);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(11f);
        leftAxis.setTextColor(Color.parseColor("#BDBFC1"));
        // Only the left axis is used; the right one is turned off. Axis lines and grid lines are
        // drawn on the x axis.
        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.getXAxis().setDrawAxisLine(true);
        mLineChart.getXAxis().setDrawGridLines(true);
    }
}
