/*
 * Shows a lawyer's case or service statistics as a row of tags, a list and a yearly line chart,
 * all built from lists that LawyerMatchDetailActivity keeps in static fields. enterType picks the
 * mode: 0 offers four case tabs backed by caseReasonList, courtList, amountRangeList and
 * yearCountList, and any other value offers two tabs backed by customerList and industryList.
 * Selecting a tag, or the selectPos extra at start, either refills the shared list adapter or
 * draws the chart, and moves the arrow under that tag. tabIndex remembers the choice so a list tap
 * opens NewCaseResultActivity with the matching filter. Tapping a chart point stores its key and
 * count, which the checkCaseYearInfo link then forwards.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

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
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.NewCaseResultActivity;
import com.ixtevo.mobile.app.ui.main.adapter.laweyes.LawEyesItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * 全部案件详情Activity
 */


public class CheckLawCaseInfoDetailAcy extends BaseActivity {

    /**
     * Each bound view stays null until ButterKnife.bind runs in initView.
     */
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.caseTagFlow)
    TagFlowLayout caseTagFlow;
    @BindView(R.id.caseTagSanJiao)
    ImageView caseTagSanJiao;
    @BindView(R.id.caseRecycler)
    EasyRecyclerView caseRecycler;
    @BindView(R.id.caseEmptyView)
    RTextView caseEmptyView;
    @BindView(R.id.caseYearInfoTv)
    TextView caseYearInfoTv;
    @BindView(R.id.checkCaseYearInfo)
    TextView checkCaseYearInfo;
    @BindView(R.id.ll_caseYearInfo)
    LinearLayout ll_caseYearInfo;
    @BindView(R.id.caseLineChart)
    LineChart caseLineChart;
    @BindView(R.id.llCase)
    LinearLayout llCase;

    /**
     * A tag's position is the index the switches below test, so position 3, the chart, exists only
     * with these four titles.
     */
    private String[] caseTabTitles = {"案由分布", "常去法院", "案件标的", "近期案件数"};
    private String[] serviceTabTitles = {"客户名称", "行业分类"};
    /**
     * One adapter serves positions 0 to 2; each selection clears and refills it, and the item
     * click listener reads rows from it by position.
     */
    private RecyclerArrayAdapter<LawEyesCaseInfoReps.CaseInfoBean> adapter;
    private List<LawEyesCaseInfoReps.CaseInfoBean> caseReasonList;//案由分布List
    private List<LawEyesCaseInfoReps.CaseInfoBean> courtList;//常去法院List
    private List<LawEyesCaseInfoReps.CaseInfoBean> amountRangeList;//案件标的List
    private List<LawEyesCaseInfoReps.CaseInfoBean> yearCountList;//近期案件数
    private List<LawEyesCaseInfoReps.CaseInfoBean> customerList;//客户服务列表
    private List<LawEyesCaseInfoReps.CaseInfoBean> industryList;//行业分类服务列表

    /**
     * Taken from the intent and forwarded in every bundle sent to NewCaseResultActivity.
     */
    private String lawyerName;
    private String cid;
    /**
     * 0 means case mode; any other value swaps in customerList and industryList for positions 0
     * and 1 and sends row codes instead of keys.
     */
    private int enterType;
    /**
     * Starting tag position from the mSelectPos extra, applied in initData.
     */
    private int selectPos;

    /**
     * Key and count of the last tapped chart point, written by the chart listener and read by the
     * checkCaseYearInfo click; both are null until a point is tapped.
     */
    private String selectedYearKey;
    private String selectedCount;

    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent.
     */
    private ArrayList<String> baseLawyerIds = new ArrayList<>();

    /**
     * Loaded in initView and applied to both chart axes in setupChart.
     */
    protected Typeface lightTypeface;
    protected Typeface regularTypeface;
    /**
     * Last position passed to moveTabArrow; the list item click reads it to choose which filter
     * extra to send.
     */
    private int tabIndex;

    @Override
    protected int initContentView() {
        return R.layout.activity_check_lawecase_info_detail;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Must come first, since every later statement touches a bound view.
        ButterKnife.bind(this);

        regularTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        lightTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");

        enterType = getIntent().getIntExtra("enterType", 0);
        selectPos = getIntent().getIntExtra("mSelectPos", 0);
        lawyerName = getIntent().getStringExtra("lawyerName");
        cid = getIntent().getStringExtra("cid");
        baseLawyerIds = getIntent().getStringArrayListExtra("baseLawyerIds");

        // These point at the same list objects LawyerMatchDetailActivity holds, not copies; any
        // may be null or empty, which the empty checks below handle.
        caseReasonList = LawyerMatchDetailActivity.caseReasonList;
        courtList = LawyerMatchDetailActivity.courtProvinceList;
        amountRangeList = LawyerMatchDetailActivity.caseAmtList;
        yearCountList = LawyerMatchDetailActivity.judgeYearList;
        customerList = LawyerMatchDetailActivity.partyNameList;
        industryList = LawyerMatchDetailActivity.industryList;

        // Must run before any tag click, because the listener calls adapter.clear and addAll.
        setupRecycler();

        LayoutInflater mInflater = LayoutInflater.from(this);
        // The titles array chosen here fixes how many tags exist and so which switch positions can
        // be reached.
        caseTagFlow.setAdapter(new TagAdapter<String>(enterType == 0 ? caseTabTitles : serviceTabTitles) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_law_detail_tagflow_layout, caseTagFlow, false);
                tv.setText(s);
                return tv;
            }
        });

        // Temporary selection; initData replaces it with selectPos.
        caseTagFlow.getAdapter().setSelectedList(new int[]{0});

        caseTagFlow.setOnTagClickListener((View view, int position, FlowLayout parent) -> {
            // Tapping the already selected tag leaves the selection empty; reselecting the tapped
            // position keeps one tag highlighted.
            if (caseTagFlow.getSelectedList().isEmpty() || caseTagFlow.getSelectedList().size() == 0) {
                caseTagFlow.getAdapter().setSelectedList(new int[]{position});
            }

            // Positions 0 to 2 share one pattern: an empty source list hides the chart container
            // and the list and shows caseEmptyView, otherwise the adapter is refilled and
            // showTabContent hides the chart; the arrow moves either way. Example: in service
            // mode, tapping position 1 with industryList holding 4 rows shows those 4 rows.
            switch (position) {
                case 0:
                    //案由分布
                    if (StringUtils.isListEmpty(enterType == 0 ? caseReasonList : customerList)) {
                        llCase.setVisibility(View.GONE);
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        adapter.clear();
                        adapter.addAll(enterType == 0 ? caseReasonList : customerList);
                        showTabContent(position, enterType == 0 ? caseReasonList : customerList);
                    }
                    moveTabArrow(position);
                    break;
                case 1:
                    //常去法院
                    if (StringUtils.isListEmpty(enterType == 0 ? courtList : industryList)) {
                        llCase.setVisibility(View.GONE);
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        adapter.clear();
                        adapter.addAll(enterType == 0 ? courtList : industryList);
                        showTabContent(position, enterType == 0 ? courtList : industryList);
                    }
                    moveTabArrow(position);
                    break;
                case 2:
                    //案件标的
                    if (StringUtils.isListEmpty(amountRangeList)) {
                        llCase.setVisibility(View.GONE);
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        adapter.clear();
                        adapter.addAll(amountRangeList);
                        showTabContent(position, amountRangeList);
                    }
                    moveTabArrow(position);
                    break;
                case 3:
                    //近期案件数
                    showTabContent(position, yearCountList);
                    moveTabArrow(position);
                    break;
                default:
                    break;
            }
            // Returning true marks the click as handled.
            return true;
        });
        //点击查看按月案件数
        checkCaseYearInfo.setOnClickListener((View v) -> {
            // Opens results only after a point with a non-empty, nonzero count was tapped;
            // otherwise the click does nothing. The point's key goes out as judgeDateMonth with
            // type fixed at 0, whatever enterType is.
            if (!StringUtils.isStringEmpty(selectedYearKey) && !StringUtils.isStringEmpty(selectedCount) && !"0".equals(selectedCount)) {
                Bundle bundle = new Bundle();
                bundle.putString("lawyerName", lawyerName);
                bundle.putInt("type", 0);
                bundle.putStringArrayList("baseLawyerIds", baseLawyerIds);
                bundle.putString("judgeDateMonth", selectedYearKey);
                readyGo(NewCaseResultActivity.class, bundle);
            }

        });
    }

    @Override
    protected void initData() {
        // The title depends only on enterType.
        topBar.setTv_middle(enterType == 0 ? "全部案件统计" : "全部服务情况");

        caseTagFlow.getAdapter().setSelectedList(new int[]{selectPos});

        // Repeats the tag listener's per-position logic once for the starting tag, so a change to
        // a branch there usually needs the same change here; values outside 0 to 3 reach the
        // default branch and change nothing.
        switch (selectPos) {
            case 0:
                if (StringUtils.isListEmpty(enterType == 0 ? caseReasonList : customerList)) {
                    llCase.setVisibility(View.GONE);
                    caseEmptyView.setVisibility(View.VISIBLE);
                    caseRecycler.setVisibility(View.GONE);
                } else {
                    caseEmptyView.setVisibility(View.GONE);
                    caseRecycler.setVisibility(View.VISIBLE);
                    adapter.clear();
                    adapter.addAll(enterType == 0 ? caseReasonList : customerList);
                    showTabContent(selectPos, enterType == 0 ? caseReasonList : customerList);
                }
                moveTabArrow(selectPos);
                break;
            case 1:
                if (StringUtils.isListEmpty(enterType == 0 ? courtList : industryList)) {
                    llCase.setVisibility(View.GONE);
                    caseEmptyView.setVisibility(View.VISIBLE);
                    caseRecycler.setVisibility(View.GONE);
                } else {
                    caseEmptyView.setVisibility(View.GONE);
                    caseRecycler.setVisibility(View.VISIBLE);
                    adapter.clear();
                    adapter.addAll(enterType == 0 ? courtList : industryList);
                    showTabContent(selectPos, enterType == 0 ? courtList : industryList);
                }
                moveTabArrow(selectPos);
                break;
            case 2:
                if (StringUtils.isListEmpty(amountRangeList)) {
                    llCase.setVisibility(View.GONE);
                    caseEmptyView.setVisibility(View.VISIBLE);
                    caseRecycler.setVisibility(View.GONE);
                } else {
                    caseEmptyView.setVisibility(View.GONE);
                    caseRecycler.setVisibility(View.VISIBLE);
                    adapter.clear();
                    adapter.addAll(amountRangeList);
                    showTabContent(selectPos, amountRangeList);
                }
                moveTabArrow(selectPos);
                break;
            case 3:
                showTabContent(selectPos, yearCountList);
                moveTabArrow(selectPos);
                break;
            default:
                break;
        }
    }

    /**
     * 设置小尖角位置
     */
    private void moveTabArrow(int position) {
        // Stored so the list item click uses the tab now shown.
        tabIndex = position;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) caseTagSanJiao.getLayoutParams();
        // The margin grows 80 dp per tag from a 42 dp base before conversion to pixels; position 2
        // gives 2*80+42 = 202 dp.
        lp.leftMargin = ScreenUtil.dip2px(position * 80 + 42);
        caseTagSanJiao.setLayoutParams(lp);
    }

    private void setupRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        caseRecycler.setLayoutManager(mLayoutManager);
        // Assigning adapter inside the call keeps the field and the recycler on one instance; each
        // row is a LawEyesItemViewHolder.
        caseRecycler.setAdapter(adapter = new RecyclerArrayAdapter<LawEyesCaseInfoReps.CaseInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawEyesItemViewHolder(parent, CheckLawCaseInfoDetailAcy.this);
            }
        });

        adapter.setOnItemClickListener((int position) -> {
            // Negative positions are dropped before adapter.getItem is called.
            if (position > -1) {
                Bundle bundle = new Bundle();
                bundle.putString("lawyerName", lawyerName);
                bundle.putString("cid", cid);
                bundle.putInt("type", enterType);
                bundle.putStringArrayList("baseLawyerIds", baseLawyerIds);
                //根据选中的条目跳转到相应的案件列表上
                switch (tabIndex) {
                    case 0:
                        //案由分布
                        if (enterType == 0) {
                            bundle.putString("caseReason", adapter.getItem(position).getKey().trim());
                            readyGo(NewCaseResultActivity.class, bundle);
                        } else {
                            bundle.putString("cid", adapter.getItem(position).getCode().trim());
                            readyGo(NewCaseResultActivity.class, bundle);
                        }
                        break;
                    case 1:
                        //常去法院
                        if (enterType == 0) {
                            bundle.putString("courtName", adapter.getItem(position).getKey().trim());
                            readyGo(NewCaseResultActivity.class, bundle);
                        } else {
                            bundle.putString("industryCode", adapter.getItem(position).getCode().trim());
                            readyGo(NewCaseResultActivity.class, bundle);
                        }
                        break;
                    case 2:
                        //案件标的
                        bundle.putString("caseAmtRange", adapter.getItem(position).getKey());
                        readyGo(NewCaseResultActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * 填充折线图数据
     */
    private void fillLineChart(LineChart chart, List<LawEyesCaseInfoReps.CaseInfoBean> list) {
        ArrayList<Entry> entries = new ArrayList<>();

        // Null or empty input shows caseEmptyView and hides the chart container, overriding the
        // VISIBLE that showTabContent set just before.
        if (StringUtils.isListEmpty(list)) {
            caseEmptyView.setVisibility(View.VISIBLE);
            llCase.setVisibility(View.GONE);
            return;
        } else {
            caseEmptyView.setVisibility(View.GONE);
            llCase.setVisibility(View.VISIBLE);
        }

        // X is the list index, so point i maps back to list.get(i) in the selection listener;
        // empty counts plot as 0 and others go through Float.valueOf, which throws
        // NumberFormatException on non-numeric text. Example: counts "3", "", "5" give points
        // (0,3), (1,0), (2,5).
        for (int i = 0; i < list.size(); i++) {
            entries.add(new Entry(i, !TextUtils.isEmpty(list.get(i).getCount()) ? Float.valueOf(list.get(i).getCount()) : 0));
        }

        // The label never appears, since the legend is disabled below.
        LineDataSet set1 = new LineDataSet(entries, "DataSet 1");

        set1.setColor(Color.parseColor("#108EE9"));
        set1.setValueFormatter(new IntegerValueFormatter());
        set1.setCircleColor(Color.parseColor("#108EE9"));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setMode(LineDataSet.Mode.LINEAR);//去掉曲线模式
        //关闭点击后显示的线
        set1.setDrawFilled(false);

        LineData data = new LineData(set1);

        chart.setData(data);
        chart.getLegend().setEnabled(false);
        // Marks the first point (x 0 in data set 0) as highlighted when the chart is drawn.
        chart.highlightValue(new Highlight(0f, 0, 0));
        // Forces a redraw so the new data appears.
        chart.invalidate();
    }

    private void showTabContent(int index, List<LawEyesCaseInfoReps.CaseInfoBean> list) {
        // Only index 3 shows the chart; other indexes hide llCase and show the list the caller has
        // already filled. setupChart runs before fillLineChart so axes and listener exist when
        // data arrives.
        switch (index) {
            case 3:
                llCase.setVisibility(View.VISIBLE);
                caseRecycler.setVisibility(View.GONE);
                setupChart(caseLineChart, list);
                fillLineChart(caseLineChart, list);
                break;
            default:
                llCase.setVisibility(View.GONE);
                caseRecycler.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setupChart(LineChart chart, List<LawEyesCaseInfoReps.CaseInfoBean> list) {
        // With no data the chart keeps its earlier settings and listener.
        if (StringUtils.isListEmpty(list)) {
            return;
        }
        //设置表格图的一些属性
        chart.setDrawGridBackground(false);
        //监听数值选中，就是点击后显示的数据
        chart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // h.getX() is the entry index set in fillLineChart, so the cast picks the tapped
                // row; the listener holds this list, and a later setupChart call replaces it with
                // one bound to the new list.
                selectedYearKey = list.get((int) h.getX()).getKey();
                selectedCount = list.get((int) h.getX()).getCount();
                // Hides the link for an empty or "0" count, matching the check in the link's click
                // handler.
                if (!TextUtils.isEmpty(selectedCount) && !"0".equals(selectedCount)) {
                    checkCaseYearInfo.setVisibility(View.VISIBLE);
                } else {
                    checkCaseYearInfo.setVisibility(View.GONE);
                }
                // Html.fromHtml lets the key and count be colored apart from the fixed text around
                // them.
                caseYearInfoTv.setText(Html.fromHtml("<font color='#0265D9'>" + list.get((int) h.getX()).getKey() + "</font><font color='#242A32'>，该律师案件数量：</font><font color='#0265D9'>" + list.get((int) h.getX()).getCount() + "</font><font color='#242A32'>件</font>"));
                ll_caseYearInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected() {
                // Deselection only logs; the info row, the link and the stored key and count keep
                // their last values.
                Logger2.error("11111111");
            }
        });
        chart.getDescription().setEnabled(false);//关闭描述文字
        //开启触摸
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // Only horizontal zoom is allowed: X scaling on, Y scaling, pinch zoom and double tap zoom
        // off.
        chart.setScaleEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.animateX(750);
        chart.setPinchZoom(false);
        // Labels are the row keys in list order, matching the entry indexes used as x values.
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xValues.add(list.get(i).getKey());
        }
        //赋值x轴
        CategoryAxisFormatter axisFormatter = new CategoryAxisFormatter(chart, xValues, "year");
        //x轴自定义-----位置、列数
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawAxisLine(false);
        // Granularity 1 gives at most one label per index, and no more than 10 labels are drawn.
        xAxis.setGranularity(1f);  //相邻间隔
        xAxis.setLabelCount(10, false);
        xAxis.setValueFormatter(axisFormatter);
        // Extra bottom space leaves room for labels rotated by -30 degrees.
        chart.setExtraBottomOffset(18f);
        xAxis.setTextSize(9f);     //字体大小
        xAxis.setTextColor(Color.parseColor("#BDBFC1")); //字体颜色
        xAxis.setLabelRotationAngle(-30f);      //字体旋转角度
        IntegerValueFormatter valueFormatter = new IntegerValueFormatter();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(lightTypeface);
        leftAxis.setGranularity(1f);
        leftAxis.setValueFormatter(valueFormatter);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawLabels(true);
        // Counts never drop below zero, so the axis starts at 0; granularity 1 with
        // IntegerValueFormatter keeps labels whole.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(11f);   //字体大小
        leftAxis.setTextColor(Color.parseColor("#BDBFC1"));  //字体颜色
        chart.getAxisRight().setEnabled(false);//隐藏右边的y轴
        chart.getXAxis().setDrawAxisLine(true);//开启x轴线

        chart.getXAxis().setDrawGridLines(true);//开启网格线
    }
}
