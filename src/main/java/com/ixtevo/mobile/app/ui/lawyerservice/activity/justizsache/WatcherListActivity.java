/*
 * Shows a paged list of watched cases (the request is created with follow set to 1) and lets the
 * user narrow it with three drop-down filters: region, time range and case stage. All filter
 * choices are written into one shared request object. Each choice then calls resetAndRequest,
 * which goes back to page 1 and reloads the list. requestHttp sends that object through an Rx
 * pipeline tied to the activity's lifecycle, then either replaces or appends the adapter data
 * depending on isRefresh. The case-stage options are not fixed; they come from the extra data of
 * each response. Two EventBus event types either reload the list or close the screen.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.RegionCodeDao;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.BdCaseAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvTreeNode;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvValue;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterListReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterListRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.ui.main.bean.RegionCode;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.selectaddress.AddressSelector;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.util.ToastHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.commonsdk.statistics.common.MLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen activity with no presenter; the layout, the ButterKnife bindings and the EventBus
 * subscription are all set up through the BaseActivity hooks below.
 */
public class WatcherListActivity extends BaseActivity<ActivityListener> {

    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;

    @BindView(R.id.orderByTv)
    TextView orderByTv;

    @BindView(R.id.authenTv)
    TextView authenTv;

    @BindView(R.id.caseReasonTv)
    TextView caseReasonTv;
    /**
     * Adapter for the preset time ranges in the time popup; created on the first showAuthenPopup
     * call and kept while the popup object is reused.
     */
    private BaseQuickAdapter<KvValue, BaseViewHolder> authenAdapter;
    /**
     * Each of these popups is built on its first use and then reused, so state set inside its
     * views (checked items, typed dates) survives between openings.
     */
    private CustomPopupWindow caseReasonPopup;
    private CustomPopupWindow orderByPopup;

    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    @BindView(R.id.ll_condition_orderBy)
    LinearLayout llConditionOrderBy;
    @BindView(R.id.ll_condition_authen)
    LinearLayout llConditionAuthen;

    @BindView(R.id.ll_condition_caseReason)
    LinearLayout llConditionCaseReason;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.justizsacheRecycleView)
    EasyRecyclerView justizsacheRecycleView;

    @BindView(R.id.resultCountTv)
    TextView resultCountTv;
    /**
     * Main list adapter; it is created in initData, which must run before any requestHttp callback
     * touches it.
     */
    private BdCaseAdapter caseAdapter;
    /**
     * One-based page index sent with every request; resetAndRequest sets it back to 1, load-more
     * increases it, and a failed load-more decreases it again.
     */
    private int pageNum = 1;
    private final int pageSize = 10;

    /**
     * When true, the next successful response replaces the list; when false, the response is
     * appended as a further page.
     */
    private boolean isRefresh = true;
    /**
     * Cached city and district lists for the region picker, so reselecting a tab can show them
     * again without querying the database.
     */
    private List<RegionCode> provinceRegions = new ArrayList<>();
    private List<RegionCode> cityRegions = new ArrayList<>();
    /**
     * Region selection state; "全部地区" and the whole-area entries clear it back to empty strings,
     * and these codes are what ends up in the request's court-area list.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String provinceName;
    private String cityName;
    private String districtName;
    private BaseQuickAdapter<KvTreeNode, BaseViewHolder> caseReasonAdapter;
    /**
     * Case-stage options parsed from the response extra data, with a synthetic "不限" node added at
     * index 0; null until the first response that carries extra data arrives.
     */
    private List<KvTreeNode> caseStageNodes;
    private String selectedCaseStage = "";

    /**
     * Dates chosen in the picker; inside showAuthenPopup, local TextViews have the same names, so
     * these fields are reached there as this.minDate and this.maxDate.
     */
    private Date minDate;
    private Date maxDate;

    /**
     * Clear buttons beside the two date fields; shown once a date is picked, hidden again when it
     * is cleared.
     */
    private ImageView minDateIcon;

    private ImageView maxDateIcon;

    /**
     * Today's day, month and year, refreshed by initDateRange each time the time popup opens; they
     * serve as the picker's default selection.
     */
    private int curYear;
    private int curMonth;
    private int curDay;

    /**
     * Picker bounds and initial selection; built in initDateRange, so showDatePicker needs the
     * time popup to have been opened first, as its click handlers ensure.
     */
    private Calendar minCalendar;
    private Calendar maxCalendar;
    private Calendar selectedCalendar;
    private StringBuilder dateStringBuilder;
    /**
     * The single request shared by every filter and by paging; each filter only changes its own
     * fields, so the other filter choices stay in place across requests.
     */
    private WaterListReq waterListReq = new WaterListReq();
    View authenPopupView;
    private CustomPopupWindow authenPopup;

    /**
     * No presenter is used; the screen calls the API directly in requestHttp.
     */
    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_watcher_list;
    }

    @Override
    protected void initView() {
        // Views must be bound before initData configures them; this registration is paired with
        // the unregister call in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep a reference to the destroyed activity and
        // still deliver events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any ToFinishActivityBean3 event reloads the list from page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 toFinishActivityBean) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        resetAndRequest();
    }

    /**
     * 重新设置参数 重置页码 然后开始请求接口
     */
    private void resetAndRequest() {
        // isRefresh must be set before the request so the response replaces the list instead of
        // being appended to stale rows.
        isRefresh = true;
        pageNum = 1;
        requestHttp();
    }

    /**
     * 显示案件进度弹窗
     */
    @SuppressLint("RestrictedApi")
    private void showCaseReasonPopup() throws WindowManager.BadTokenException {
        // The popup and its adapter are built once; later calls only show it again.
        if (caseReasonPopup == null) {
            View savePopLayout = LayoutInflater.from(this).inflate(R.layout.pop_water_case, null);
            // The builder chain already shows the popup on this first pass, and the showAsDropDown
            // call after this block shows it again on every call.
            caseReasonPopup = new CustomPopupWindow.Builder(this)
                    .setContentView(savePopLayout)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        // When the popup closes, the label goes back to the down arrow and the
                        // grey text color.
                        TextViewHelper.setEndDrawable(caseReasonTv, R.drawable.ic_enterprise_down);
                        caseReasonTv.setTextColor(Color.parseColor("#919498"));
                    })
                    .build().showAsDropDown(ll_condition);

            RecyclerView rcy1 = savePopLayout.findViewById(R.id.rcy1);
            rcy1.setLayoutManager(new LinearLayoutManager(this));
            // The adapter receives the caseStageNodes list as it stands at this moment; later
            // responses push fresh options through setNewData in onExtraDataCallback.
            caseReasonAdapter = new BaseQuickAdapter<KvTreeNode, BaseViewHolder>(R.layout.item_judicial_view, caseStageNodes) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, KvTreeNode item) {
                    holder.setText(R.id.tv1, item.getKey());
                    holder.setTextColor(R.id.tv1, Color.parseColor("#242A32"));
                    // Rows are first painted dark and then turned blue with a check icon when
                    // checked, so reused row views do not keep an earlier highlight.
                    if (item.isChecked()) {
                        holder.setTextColor(R.id.tv1, Color.parseColor("#1775FF"));
                        holder.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                    }
                    holder.setVisible(R.id.iv1, item.isChecked());
                }
            };
            rcy1.setAdapter(caseReasonAdapter);
            caseReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single selection: every node is unchecked before the tapped one is checked,
                    // so at most one stage is marked.
                    for (KvTreeNode treeNode : caseReasonAdapter.getData()) {
                        treeNode.setChecked(false);
                    }

                    KvTreeNode item = caseReasonAdapter.getItem(position);
                    item.setChecked(true);
                    selectedCaseStage = item.getKey();
                    caseReasonAdapter.notifyDataSetChanged();
                    List<String> caseStages = new ArrayList<>();
                    caseReasonTv.setText(selectedCaseStage);
                    // The "不限" node removes the stage filter by sending null; any other stage is
                    // sent as a one-element list. For example, tapping a stage "A" gives caseStage
                    // ["A"].
                    if ("不限".equals(selectedCaseStage)) {
                        waterListReq.setCaseStage(null);
                    } else {
                        caseStages.add(selectedCaseStage);
                        waterListReq.setCaseStage(caseStages);
                    }
                    if (caseReasonPopup != null) {
                        caseReasonPopup.dismiss();
                    }
                    TextViewHelper.setEndDrawable(authenTv, R.drawable.ic_judicial_down);
                    // Reloads page 1 with the new stage and keeps the time and region filters.
                    resetAndRequest();
                }
            });
            // The null_view area acts as a tap-to-close region; closing this way leaves the filter
            // unchanged.
            savePopLayout.findViewById(R.id.null_view).setOnClickListener(v -> {
                if (caseReasonPopup != null) {
                    caseReasonPopup.dismiss();
                }
                TextViewHelper.setEndDrawable(authenTv, R.drawable.ic_judicial_down);
            });
        }
        // The arrow is switched to "up" after showing; the dismiss listener turns it back.
        caseReasonPopup.showAsDropDown(ll_condition);

        TextViewHelper.setEndDrawable(caseReasonTv, R.drawable.ic_enterprise_up);
    }

    /**
     * 显示认定时间弹窗
     */
    @SuppressLint("RestrictedApi")
    private void showAuthenPopup() {
        // Runs on every opening, so the picker bounds and today's default follow the current
        // clock, not the moment the popup was first built.
        initDateRange();
        if (authenPopup == null) {
            authenPopupView = LayoutInflater.from(this).inflate(R.layout.pop_judicaial_date, null);
            authenPopup = new CustomPopupWindow.Builder(this)
                    .setContentView(authenPopupView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> TextViewHelper.setEndDrawable(authenTv, R.drawable.ic_judicial_down))
                    .build().showAsDropDown(llConditionAuthen, 0, 0, Gravity.BOTTOM);

            RecyclerView rcyData = authenPopupView.findViewById(R.id.rcyData);
            TextView tvSure = authenPopupView.findViewById(R.id.tvSure);
            rcyData.setLayoutManager(new LinearLayoutManager(this));
            // The preset list is fetched only when the popup is first built, and its first entry
            // is marked selected as the initial state.
            List<KvValue> kvValues = SearchFilterOptions.INSTANCE.recentMonthRangeOptions();
            kvValues.get(0).setSelected(true);
            authenAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view, kvValues) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, KvValue item) {
                    holder.setText(R.id.tv1, item.getName());
                    holder.setTextColor(R.id.tv1, Color.parseColor("#242A32"));
                    if (item.getSelected()) {
                        holder.setTextColor(R.id.tv1, Color.parseColor("#1775FF"));
                        holder.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                    }
                    holder.setVisible(R.id.iv1, item.getSelected());
                }
            };
            rcyData.setAdapter(authenAdapter);
            authenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same single-selection pattern as the stage list: clear all, then check the
                    // tapped preset.
                    for (KvValue value : authenAdapter.getData()) {
                        value.setSelected(false);
                    }

                    KvValue item = authenAdapter.getItem(position);
                    item.setSelected(true);
                    authenAdapter.notifyDataSetChanged();

                    if (authenPopup != null) {
                        authenPopup.dismiss();
                    }
                    authenTv.setText(item.getName());

                    TextViewHelper.setEndDrawable(authenTv, R.drawable.ic_judicial_down);
                    // A preset and a custom range exclude each other: choosing a preset clears
                    // both custom dates and sends only the preset's code.
                    waterListReq.setTimeFrom(null);
                    waterListReq.setTimeEnd(null);
                    waterListReq.setTimeInterval(item.getCode());
                    resetAndRequest();
                }
            });

            TextView minDate = authenPopupView.findViewById(R.id.minDate);
            TextView maxDate = authenPopupView.findViewById(R.id.maxDate);
            minDateIcon = authenPopupView.findViewById(R.id.minIv);
            maxDateIcon = authenPopupView.findViewById(R.id.maxIV);

            authenPopupView.findViewById(R.id.null_view).setOnClickListener(v -> {
                if (authenPopup != null) {
                    authenPopup.dismiss();
                }
                TextViewHelper.setEndDrawable(authenTv, R.drawable.ic_judicial_down);
            });

            // The confirm button does the reverse of a preset choice: it clears the interval and
            // sends the two date texts as typed. Either text may be empty if the user never picked
            // that date.
            tvSure.setOnClickListener(v -> {
                waterListReq.setTimeInterval(null);
                waterListReq.setTimeFrom(minDate.getText().toString());
                waterListReq.setTimeEnd(maxDate.getText().toString());
                if (authenPopup != null) {
                    authenPopup.dismiss();
                }
                TextViewHelper.setEndDrawable(authenTv, R.drawable.ic_judicial_down);
                resetAndRequest();
            });
            minDate.setOnClickListener(v -> {
                showKeyboard(false);
                showDatePicker(true, minDate, maxDate);
            });
            maxDate.setOnClickListener(v -> {
                showKeyboard(false);
                // The end date can only be chosen after a start date, because picking a start date
                // always clears the end date in showDatePicker.
                if (TextUtils.isEmpty(minDate.getText().toString())) {
                    ToastHelper2.showToast("请先设置最低年限~");
                } else {
                    showDatePicker(false, minDate, maxDate);
                }
            });

            // Clearing the start date also clears the end date, which keeps the rule that no end
            // date exists without a start date.
            minDateIcon.setOnClickListener(v -> {
                this.minDate = null;
                WatcherListActivity.this.maxDate = null;
                minDate.setText("");
                maxDate.setText("");
                minDateIcon.setVisibility(View.GONE);
                maxDateIcon.setVisibility(View.GONE);
                // The request fields are emptied here, but no request is sent; the change takes
                // effect with the next reload.
                waterListReq.setTimeFrom("");
                waterListReq.setTimeEnd("");
            });

            // Clearing only the end date leaves the start date and its icon as they are.
            maxDateIcon.setOnClickListener(v -> {
                this.maxDate = null;
                maxDate.setText("");
                maxDateIcon.setVisibility(View.GONE);
                waterListReq.setTimeEnd("");
            });
        }
        // Shown anchored below the time filter bar; the dismiss listener resets its arrow.
        authenPopup.showAsDropDown(llConditionAuthen, 0, 0, Gravity.BOTTOM);

        TextViewHelper.setEndDrawable(authenTv, R.drawable.ic_judicial_up);
    }

    /**
     * 显示地区选择弹窗
     */
    @SuppressLint("RestrictedApi")
    private void showOrderByPopup() throws WindowManager.BadTokenException {
        if (orderByPopup == null) {
            View savePopLayout = LayoutInflater.from(this).inflate(R.layout.pop_address_select_layout, null);
            // Fixed 482dp tall; it closes on an outside tap and dims the background through its
            // own alpha setting.
            orderByPopup = new CustomPopupWindow.Builder(this)
                    .setContentView(savePopLayout).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(482))
                    .setOutSideDismiss(true).setBgDarkAlpha(0.7f)
                    .setAnimationStyle(R.style.pop_win_anim_style)
                    .setOnDismissListener(() -> TextViewHelper.setEndDrawable(orderByTv, R.drawable.ic_judicial_down))
                    .build().showAsDropDown(llConditionOrderBy);

            AddressSelector addressSelector = savePopLayout.findViewById(R.id.address);
            savePopLayout.findViewById(R.id.null_view).setOnClickListener(v -> {
                if (orderByPopup != null) {
                    orderByPopup.dismiss();
                }
                TextViewHelper.setEndDrawable(orderByTv, R.drawable.ic_judicial_down);
            });

            // Loads the level-1 region rows that are not marked deleted, for the first tab.
            List<RegionCode> regionCodes = DataManager.getRegionSession().getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties.Level.eq((Object) "1"), RegionCodeDao.Properties.Deleted.eq((Object) "0")).build().list();
            // A pseudo-entry at index 0 lets the user drop the region filter entirely.
            regionCodes.add(0, new RegionCode("全部地区", "CN", 1));
            // Three tabs are used: index 0 for level 1, index 1 for level 2 and index 2 for level
            // 3. selectedIndex below is the tab the clicked item belongs to.
            addressSelector.setTabAmount(3);
            addressSelector.setCities(regionCodes);
            addressSelector.setOnItemClickListener((selector, regionObj, selectedIndex) -> {
                switch (selectedIndex) {
                    // 选择了省市区的第一个
                    case 0:
                        RegionCode provinceRegionCode = (RegionCode) regionObj;
                        String province = provinceRegionCode.getProvince();
                        // Choosing "全部地区" clears every code and name, sends a blank province code
                        // and a null area list, then reloads.
                        if ("全部地区".equals(province)) {
                            provinceName = "";
                            cityName = "";
                            districtName = "";
                            provinceCode = "";
                            cityCode = "";
                            districtCode = "";
                            if (orderByPopup != null) {
                                orderByPopup.dismiss();
                            }
                            orderByTv.setText(provinceRegionCode.getProvince());
                            waterListReq.setCourtProvinceCode(provinceCode);
                            waterListReq.setCourtAreaCode(null);
                            resetAndRequest();
                        } else {
                            provinceName = provinceRegionCode.getProvince();
                            provinceCode = provinceRegionCode.getProvinceCode();
                            // 查询出省对应的所有市
                            provinceRegions = DataManager.getRegionSession().getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties.Level.eq((Object) "2"),
                                    RegionCodeDao.Properties.Province.eq((Object) provinceName),
                                    RegionCodeDao.Properties.Deleted.eq((Object) "0")).build().list();
                            // A synthetic "whole area" entry is put in front of the level-2 list,
                            // but only when the province actually has level-2 rows.
                            RegionCode newRegionCode = null;
                            if (!StringUtils.isListEmpty(provinceRegions)) {
                                // The suffix depends on the province name. Names that start with
                                // one of the four listed names get "全市". Names containing "自治区" or
                                // "行政区" get "全区". All others get "全省". For example, a name "X省"
                                // becomes "X省全省".
                                if (province.startsWith("北京") ||
                                        province.startsWith("天津") ||
                                        province.startsWith("上海") ||
                                        province.startsWith("重庆")) {
                                    province += "全市";
                                    // The synthetic entry reuses the area code of the first real
                                    // level-2 row, because the province itself has no row in this
                                    // list.
                                    newRegionCode = new RegionCode(province, provinceRegions.get(0).getAreaCode(), province, 2);
                                } else if (province.contains("自治区") || province.contains("行政区")) {
                                    province += "全区";
                                    newRegionCode = new RegionCode(province, provinceRegions.get(0).getAreaCode(), province, 2);
                                } else {
                                    province += "全省";
                                    newRegionCode = new RegionCode(province, provinceRegions.get(0).getAreaCode(), province, 2);
                                }
                            }
                            if (newRegionCode != null) {
                                provinceRegions.add(0, newRegionCode);
                            }
                            // Logs the level-2 list that the selector is about to show, including
                            // the synthetic entry.
                            Logger2.log(JsonUtils.getGson().toJson(provinceRegions));
                            selector.setCities(provinceRegions);
                        }

                        break;
                    // Second tab: a whole-area entry ends the selection here, while a real city
                    // loads its districts for the third tab.
                    case 1:
                        RegionCode cityRegionCode = (RegionCode) regionObj;
                        String city = cityRegionCode.getCity();
                        // These suffixes match the synthetic entries built in case 0, so picking
                        // one filters by province only.
                        if (city.endsWith("全市") || city.endsWith("全省") || city.endsWith("全部地区") || city.endsWith("全区")) {
                            cityName = "";
                            cityCode = "";
                            districtName = "";
                            districtCode = "";
                            List<String> strings = new ArrayList<>();
                            orderByTv.setText(cityRegionCode.getCity());
                            if (orderByPopup != null) {
                                orderByPopup.dismiss();
                            }
                            // The area list then holds just the province code, and the request
                            // also carries the same code as the province code.
                            strings.add(provinceCode);
                            waterListReq.setCourtProvinceCode(provinceCode);
                            waterListReq.setCourtAreaCode(strings);
                            resetAndRequest();
                        } else {
                            cityName = cityRegionCode.getCity();
                            cityCode = cityRegionCode.getCityCode();
                            // Districts are matched on both city and province names, so a city
                            // name that occurs in two provinces is not mixed up.
                            cityRegions = DataManager.getRegionSession().getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties.Level.eq((Object) "3"),
                                    RegionCodeDao.Properties.City.eq((Object) cityName),
                                    RegionCodeDao.Properties.Province.eq((Object) provinceName),
                                    RegionCodeDao.Properties.Deleted.eq((Object) "0")).build().list();
                            RegionCode newRegionCode = null;
                            // For names starting with the four listed names, no extra entry is
                            // added. For every other city, a "<city>全市" entry goes first so the
                            // user can choose the whole city.
                            if (city.startsWith("北京") ||
                                    city.startsWith("天津") ||
                                    city.startsWith("上海") ||
                                    city.startsWith("重庆")) {
                            } else {
                                city += "全市";
                                newRegionCode = new RegionCode(city, 3);
                            }
                            if (newRegionCode != null) {
                                cityRegions.add(0, newRegionCode);
                            }
                            selector.setCities(cityRegions);
                        }
                        break;
                    // Third tab: every choice here closes the popup and reloads.
                    case 2:
                        RegionCode areaRegionCode = (RegionCode) regionObj;
                        String area = areaRegionCode.getDistrict();
                        // The synthetic "全市" entry means the whole city, so the district code
                        // stays blank.
                        if (area.endsWith("全市")) {
                            districtName = "";
                            districtCode = "";
                        } else {
                            districtName = areaRegionCode.getDistrict();
                            districtCode = areaRegionCode.getDistrictCode();
                            orderByTv.setText(districtName);
                        }

                        List<String> strings = new ArrayList<>();
                        if (orderByPopup != null) {
                            orderByPopup.dismiss();
                        }
                        TextViewHelper.setEndDrawable(orderByTv, R.drawable.ic_judicial_down);
                        // This overwrites the label set just above, so the label always shows the
                        // tapped entry's district text.
                        orderByTv.setText(area);
                        strings.add(provinceCode);
                        strings.add(cityCode);
                        strings.add(districtCode);
                        // The area list is always three items: province, city and district, where
                        // the district may be blank. Unlike the "全部地区" and whole-province
                        // branches, the province-code field is not set again here.
                        waterListReq.setCourtAreaCode(strings);
                        resetAndRequest();
                        break;
                }
            });

            // Switching back to an earlier tab shows the cached list for that level, so no
            // database query is needed.
            addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
                @Override
                public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {
                }

                @Override
                public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                    int selectedIndex = tab.getIndex();

                    switch (selectedIndex) {
                        case 0:
                            selector.setCities(regionCodes);
                            break;
                        case 1:
                            selector.setCities(provinceRegions);
                            break;
                        case 2:
                            selector.setCities(cityRegions);
                            break;
                    }
                }
            });
        }
        // Reopening reuses the selector as it was left, including the active tab and its list.
        orderByPopup.showAsDropDown(llConditionOrderBy);
        TextViewHelper.setEndDrawable(orderByTv, R.drawable.ic_judicial_up);
        // Beyond the popup's own dimming, the activity window's alpha is lowered to 0.7 and
        // FLAG_DIM_BEHIND is added each time this popup is shown.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置窗口透明度
        lp.alpha = 0.7f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 请求网络数据
     */
    private void requestHttp() {
        // The page number is copied into the shared request right before sending, so paging and
        // filters travel together.
        waterListReq.setPageNum(pageNum);
        // The call runs on an IO thread with results on the main thread, and bindToLife ties the
        // subscription to the activity's lifecycle.
        HttpClientManager.getInstance().createService(ApiService.class)
                .queryCaseList(waterListReq)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<List<WaterListRes>>() {
                    @Override
                    public void onDataCallback(List<WaterListRes> data) {
                        // Both the refresh and the load-more indicators are stopped, because a
                        // response can answer either one.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        if (!StringUtils.isListEmpty(data)) {
                            // The count shown is the size of this response only, with that number
                            // highlighted in red.
                            TextViewHelper.setHighlightTextWithColor("已监控" + data.size() + "起案件",
                                    resultCountTv, data.size() + "", "#ED4033");
                            resultCountTv.setVisibility(View.VISIBLE);
                            // On a refresh the list is replaced; on load-more the new page is
                            // appended.
                            if (isRefresh) {
                                caseAdapter.setNewData(data);
                            } else {
                                caseAdapter.addData(data);
                            }
                            // Load-more stays on only when the page holds exactly pageSize * 2
                            // items. With pageSize 10, a 20-item page keeps it on, and a 10-item
                            // page turns it off.
                            caseAdapter.setEnableLoadMore(data.size() == pageSize * 2);
                        } else {
                            // An empty first page hides the count and turns on the empty view. An
                            // empty later page leaves the list and the load-more state unchanged.
                            if (isRefresh) {
                                resultCountTv.setVisibility(View.GONE);
                                caseAdapter.isUseEmpty(true);
                            }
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
                    public void onExtraDataCallback(Object extraData) {
                        super.onExtraDataCallback(extraData);
                        MLog.d("responseObj", JsonUtils.getGson().toJson(extraData));
                        if (StringUtils.isNotNull(extraData)) {
                            caseStageNodes = JsonUtils.parseJsonListField(JsonUtils.getGson().toJson(extraData), "case_stage", KvTreeNode.class);

                            String caseReasonResult = caseReasonTv.getText().toString();

                            // The synthetic "不限" node starts checked when the stage label is
                            // empty, "不限" or "最新进程", and unchecked when another stage is shown.
                            KvTreeNode kvTreeNode = new KvTreeNode();
                            if (!StringUtils.isStringEmpty(caseReasonResult) && !"不限".equals(caseReasonResult) && !"最新进程".equals(caseReasonResult)) {
                                kvTreeNode.setChecked(false);
                            } else {
                                kvTreeNode.setChecked(true);
                            }
                            kvTreeNode.setKey("不限");
                            kvTreeNode.setValue(0);
                            caseStageNodes.add(0, kvTreeNode);

                            if (caseReasonAdapter != null) {
                                // When the popup already exists and the label is not empty, each
                                // node's checked flag is replaced by whether its key equals the
                                // label. This includes the "不限" node, so with the label "最新进程" no
                                // node ends up checked.
                                for (KvTreeNode c : caseStageNodes) {
                                    if (!StringUtils.isStringEmpty(caseReasonResult)) {
                                        c.setChecked(caseReasonResult.equals(c.getKey()));
                                    }
                                }
                                caseReasonAdapter.setNewData(caseStageNodes);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable t, String errorResult) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        if (!isRefresh && pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * Before one filter popup opens, the others are dismissed, so two drop-downs do not stack
     * below the filter bar.
     */
    @OnClick({R.id.ll_condition_authen, R.id.ll_condition_caseReason, R.id.ll_condition_orderBy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_condition_orderBy:
                if (authenPopup != null) {
                    authenPopup.dismiss();
                }

                if (caseReasonPopup != null) {
                    caseReasonPopup.dismiss();
                }
                showOrderByPopup();
                break;
            case R.id.ll_condition_authen:
                if (orderByPopup != null) {
                    orderByPopup.dismiss();
                }

                if (caseReasonPopup != null) {
                    caseReasonPopup.dismiss();
                }
                showAuthenPopup();
                break;
            case R.id.ll_condition_caseReason:
                if (orderByPopup != null) {
                    orderByPopup.dismiss();
                }

                if (caseReasonPopup != null) {
                    caseReasonPopup.dismiss();
                }
                showCaseReasonPopup();
                break;
        }
    }

    /**
     * 界面数据初始化
     */
    @Override
    protected void initData() {
        super.initData();
        // Sets the default request: followed cases, page size 10, an empty interval, no label, and
        // withAgg set to true.
        waterListReq.setFollow(1);
        waterListReq.setPageNum(pageNum);
        waterListReq.setPageSize(pageSize);
        waterListReq.setTimeInterval("");
        waterListReq.setLable(null);
        waterListReq.setWithAgg(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        justizsacheRecycleView.setLayoutManager(linearLayoutManager);
        // A transparent 12dp divider spaces the cards; it is not drawn after the last item.
        DividerDecoration decoration = new DividerDecoration(Color.parseColor("#00000000"),
                ScreenUtil.dip2px(12), 0, 0);
        decoration.setDrawLastItem(false);
        justizsacheRecycleView.addItemDecoration(decoration);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setHeaderHeight(48);

        // The adapter starts with no data and is filled by the first refresh.
        caseAdapter = new BdCaseAdapter(null);
        justizsacheRecycleView.setAdapter(caseAdapter);

        View emptyPage = LayoutInflater.from(this).inflate(R.layout.base_simple_empty, justizsacheRecycleView, false);
        TextView tvEmpty = emptyPage.findViewById(R.id.tv_empty);
        ImageView emptyImage = emptyPage.findViewById(R.id.ivImage);

        emptyImage.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(R.mipmap.queshengye_tynr);
        tvEmpty.setText("暂未查询到符合条件的司法案件");
        caseAdapter.setEmptyView(emptyPage);
        // The empty view is turned off until a refresh actually returns nothing, so it does not
        // appear before the first load.
        caseAdapter.isUseEmpty(false);

        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WaterListRes item = caseAdapter.getItem(position);
                // The position is checked only after getItem has already been called with it. The
                // detail page is built from type "15" and the case id, and then opened in the web
                // view.
                if (position > -1) {
                    String JudicialURL = AppBusinessUtil.buildDetailUrl("15", item.getId());
                    CommonWebViewActivity.launch(WatcherListActivity.this, JudicialURL, "");
                }
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more marks the request as an append and moves to the next page; onFailure
                // undoes this step if the call fails.
                isRefresh = false;
                pageNum++;
                requestHttp();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndRequest();
            }
        });
        // autoRefresh starts the refresh listener, which makes the first request through
        // resetAndRequest.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 消息处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean bean) {
        // A non-null event with isUse true reloads the list; a null event or isUse false closes
        // the screen.
        if (bean != null && bean.isUse()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            resetAndRequest();
        } else {
            finish();
        }
    }

    /**
     * 以当前日期为准，初始化日期选择范围（前120年至后20年）
     */
    private void initDateRange() {
        Date date = new Date(System.currentTimeMillis());
        // Each part is formatted with a trailing space and parsed back through Double.parseDouble,
        // which ignores surrounding whitespace. For example, the text "07 " parses to 7.
        curYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        curMonth = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        curDay = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
        minCalendar = Calendar.getInstance();
        maxCalendar = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();
        // Calendar months start at 0, hence curMonth - 1. The range runs from 120 years before
        // today to 20 years after it.
        minCalendar.set(curYear - 120, curMonth - 1, curDay);
        maxCalendar.set(curYear + 20, curMonth - 1, curDay);
    }

    /**
     * 日期选择
     */
    private void showDatePicker(boolean isMinValue, TextView minDate, TextView maxDate) {
        // The picker opens on the date already chosen for that field, or on today when none is
        // set.
        if (isMinValue) {
            if (this.minDate != null) {
                selectedCalendar.setTime(this.minDate);
            } else {
                selectedCalendar.set(curYear, curMonth - 1, curDay);
            }
        } else {
            if (this.maxDate != null) {
                selectedCalendar.setTime(this.maxDate);
            } else {
                selectedCalendar.set(curYear, curMonth - 1, curDay);
            }
        }
        // The dialog's context comes from authenPopupView, so the time popup must have been built
        // before this is called.
        TimePickerView pvTime = new TimePickerBuilder(authenPopupView.getContext(), (date, v) -> {
            if (dateStringBuilder == null) {
                dateStringBuilder = new StringBuilder();
            }
            String s = DateUtils.formatDate(date, "yyyy-MM-dd");
            if (isMinValue) {
                this.minDate = date;
                minDate.setText(s);
                // Choosing a new start date clears the end date and its field, so the end date has
                // to be picked again after the start.
                maxDate.setText("");
                this.maxDate = null;
                minDateIcon.setVisibility(View.VISIBLE);
            } else {
                this.maxDate = date;
                maxDate.setText(s);
                maxDateIcon.setVisibility(View.VISIBLE);
            }
        }).isDialog(true)
                .setTitleText("设置日期") //标题文字
                .setTitleColor(Color.parseColor("#242A32")) //标题文字颜色
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#242A32"))
                .setSubmitText("完成")
                .setSubmitColor(Color.parseColor("#242A32"))
                .setContentTextSize(15).setRangDate(minCalendar, maxCalendar)
                .setDate(selectedCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .build();
        // Only the year, month and day wheels are shown, limited to the range set in
        // initDateRange.
        pvTime.show();
    }
}
