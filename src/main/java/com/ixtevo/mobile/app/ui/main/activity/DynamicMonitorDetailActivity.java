/*
 * Shows the dynamics feed for one monitored entity, either a person or a company, chosen by the
 * length of the entity id passed in the launch intent. initView reads the extras, wires the paged
 * list and loads the header (logo and monitor state) for that mode. Every page request reads the
 * shared monitorAllReq object, which the type, risk-level and date popups edit before calling
 * refreshList. The type popup holds a two-level tree parsed from a cached JSON string and kept in
 * step by onTypeClick and onTypeLongClick. EventBus messages can refresh or close the screen, and
 * the top bar's right button opens a report screen built from the company load and the first
 * loaded page.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.MonitorAllReq;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateClaimsMonitorReportActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.DynamicTypeAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.DynamicTypeListener;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DynamicTypesBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvValue;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.ui.main.contract.ClaimsContract;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsECIBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsMonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonDetilsBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.main.presenter.ClaimsMonitorPresenter;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.widget.RefreshPageView;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.SuperClickAndColorTextView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.TextViewHelper;
import com.ruffian.library.widget.RTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class DynamicMonitorDetailActivity extends BaseActivity<ClaimsContract.ClaimsPresenter>
        implements ClaimsContract.ClaimsView, DynamicTypeListener {
    @BindView(R.id.tv_bd_type)
    TextView tv_bd_type;
    @BindView(R.id.tv_bd_count)
    TextView tv_bd_count;
    @BindView(R.id.tv_bd_date)
    TextView tv_bd_date;
    @BindView(R.id.rl_bd_type)
    RelativeLayout rl_bd_type;
    @BindView(R.id.rl_bd_count)
    RelativeLayout rl_bd_count;
    @BindView(R.id.rl_bd_date)
    RelativeLayout rl_bd_date;

    @BindView(R.id.img)
    RoundedImageView img;
    @BindView(R.id.dynamic)
    RTextView dynamic;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.mRefreshLayout)
    RefreshPageView<NewDynamicInfoBean> mRefreshLayout;

    @BindView(R.id.top_bar)
    TopBar top_bar;

    /**
     * True when the entity id selects person mode. It stays false in company mode, and only
     * company mode lets the report button in the top bar become visible.
     */
    private boolean isPersonMode = true;
    /**
     * Current filter state (info type, risk level, time range, start and end date, entity type).
     * loadPage reads it again on every request, so a popup only needs to change a field and call
     * refreshList.
     */
    MonitorAllReq monitorAllReq = new MonitorAllReq();
    /**
     * minCalendar and maxCalendar bound the date picker and are rebuilt by initDateRange.
     * pickerCalendar is the picker's starting date and is reused between picks.
     */
    private Calendar minCalendar,maxCalendar,pickerCalendar;
    private int year, month, day;
    /**
     * Adapter for the main dynamics list, created in setupAdapters and handed to mRefreshLayout,
     * which feeds it pages.
     */
    BaseQuickAdapter<NewDynamicInfoBean, BaseViewHolder> dynamicAdapter;
    /**
     * Both option lists are replaced in initView with lists from SearchFilterOptions. The popup
     * adapters are later built over those replaced lists, so the selected flags set in initView
     * carry into the popups.
     */
    List<KvValue> countOptions = new ArrayList<>();
    List<KvValue> dateOptions = new ArrayList<>();

    //动态类型
    private List<DynamicTypesBean> dynamicTypes;
    /**
     * First-level rows shown in the left list of the type popup. The entries are the same bean
     * objects as in dynamicTypes, so selection flags set through this list are what the confirm
     * button reads.
     */
    private List<DynamicTypesBean> typeList = new ArrayList<>();
    /**
     * Children of whichever first-level row was tapped last, shown in the right list. It is
     * cleared and refilled in place because the child adapter was built over this list.
     */
    private List<DynamicTypesBean> childTypeList = new ArrayList<>();

    View datePopupView;
    private CustomPopupWindow datePopup;
    private BaseQuickAdapter<KvValue, BaseViewHolder> dateAdapter;
    private TextView minDateText, maxDateText;
    private ImageView minClearIcon, maxClearIcon;
    /**
     * Custom range chosen in the date picker. Picking a new start date clears endDate, and
     * choosing a preset option clears both.
     */
    private Date startDate, endDate;

    View countPopupView;
    private CustomPopupWindow countPopup;
    private BaseQuickAdapter<KvValue, BaseViewHolder> countAdapter;

    View humanPopupView;
    private RecyclerView humanRecycler1;
    private RecyclerView humanRecycler2;
    private CustomPopupWindow humanPopup;

    private DynamicTypeAdapter typeAdapter;
    private DynamicTypeAdapter childTypeAdapter;
    private RecycleViewUtil childTypeHelper;
    private RecycleViewUtil typeHelper;

    private String timeRange;
    private String entityName;
    private String entityId;
    /**
     * Taken from the first item of each loaded page. It is used for the report button's visibility
     * and is passed to the report screen as "radarId".
     */
    private String rtaId;

    private View emptyView;
    /**
     * Set only by loadCompanyMonitor. The top bar's right-button callback returns early while it
     * is null, so the report screen can open only after the company load has succeeded.
     */
    private MonitorBean monitorBean;



    /**
     * Sets the picker range from 100 years before today to 20 years after, on today's day and
     * month. Example: a current year Y gives bounds of Y-100 and Y+20.
     */
    private void initDateRange() {
        Date endData = new Date(System.currentTimeMillis());
        // Each field is formatted on its own and parsed to an int. month is 1-based here, which is
        // why the set calls below subtract 1 for Calendar's zero-based months.
        year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(endData));
        month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(endData));
        day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(endData));

        minCalendar= Calendar.getInstance();
        maxCalendar= Calendar.getInstance();
        pickerCalendar= Calendar.getInstance();
        minCalendar.set(year - 100, month - 1, day);
        maxCalendar.set(year + 20, month - 1, day);
    }


    /**
     * Builds the list adapter with its expandable sub-lists, the empty view, the paging listener
     * that queries the API with the current filters, and click handling that opens a web page for
     * each dynamic.
     */
    private void setupAdapters() {
        // Dynamic list adapter
        dynamicAdapter = new BaseQuickAdapter<NewDynamicInfoBean, BaseViewHolder>(R.layout.item_v8_dynamic_view, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, NewDynamicInfoBean item) {
                RTextView typeView = holder.getView(R.id.item_tv_type);//风险级别
                SuperClickAndColorTextView textView = holder.getView(R.id.desc);//内容描述
                RecyclerView childRv = holder.getView(R.id.rv);//子列表
                TextView checkAllView = holder.getView(R.id.checkAllDynamic);//显示全部
                // Maps risk-level codes "3" to "0" onto a label, a text colour and a light
                // background of the same colour. Any other value, or null, leaves the tag as the
                // recycled view already had it.
                if (item.getRiskLevel() != null) {
                    switch (item.getRiskLevel()) {
                        case "3":
                            typeView.setText("高风险");
                            typeView.setTextColor(Color.parseColor("#E66060"));
                            typeView.getHelper().setBackgroundColorNormal(Color.parseColor("#1ae66060"));
                            break;
                        case "2":
                            typeView.setText("警示");
                            typeView.setTextColor(Color.parseColor("#FBA02C"));
                            typeView.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFBA02C"));
                            break;
                        case "1":
                            typeView.setText("提示");
                            typeView.setTextColor(Color.parseColor("#4FABFF"));
                            typeView.getHelper().setBackgroundColorNormal(Color.parseColor("#1a4FABFF"));
                            break;
                        case "0":
                            typeView.setText("良好");
                            typeView.setTextColor(Color.parseColor("#6FDA55"));
                            typeView.getHelper().setBackgroundColorNormal(Color.parseColor("#1a6FDA55"));
                            break;
                    }
                }
                holder.setText(R.id.item_tv_title, item.getInfoTypeDesc());
                holder.setText(R.id.item_tv_time, item.getDynamicTime());
                textView.setList(item.getDynamicJSON());
                textView.buildText();

                // A collapseTotal above 1 shows a "check all" control and keeps the sub-list
                // hidden until it is tapped. A new non-scrolling layout manager and child adapter
                // are attached on each bind.
                if (item.getCollapseTotal() > 1) {
                    childRv.setVisibility(View.GONE);
                    checkAllView.setVisibility(View.VISIBLE);
                    // Vertical scrolling is switched off so the nested list grows inside the outer
                    // list instead of scrolling on its own.
                    childRv.setLayoutManager(new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            //禁止滑动
                            return false;
                        }
                    });
                    BaseQuickAdapter<NewDynamicInfoBean, BaseViewHolder> childAdapter = new BaseQuickAdapter<NewDynamicInfoBean, BaseViewHolder>(R.layout.item_v8_child_, null) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder holder, NewDynamicInfoBean i) {
                            SuperClickAndColorTextView sc = holder.getView(R.id.desc);
                            if (StringUtils.isNotNull(i)) {
                                sc.setList(i.getDynamicJSON());
                                sc.buildText();
                            }
                        }
                    };
                    childRv.setAdapter(childAdapter);
                    // Tapping "check all" hides the control, shows the sub-list and fills it with
                    // the item's collapsed dynamics minus the one whose rowkey matches the parent,
                    // because the parent row already shows that entry.
                    checkAllView.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onClick(View v) {
                            checkAllView.setVisibility(View.GONE);
                            childRv.setVisibility(View.VISIBLE);
                            // Both branches apply the same rowkey filter; the stream form is used
                            // only from API level N (24) up. Example: collapsed rowkeys [a, b, c]
                            // under parent a leave [b, c].
                            List<NewDynamicInfoBean> collapseDynamics = new ArrayList<>();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                collapseDynamics = item.getCollapseDynamics().stream().filter(bean -> !item.getRowkey().equals(bean.getRowkey())).collect(Collectors.toList());
                            } else {
                                for (NewDynamicInfoBean bean : item.getCollapseDynamics()) {
                                    if (!item.getRowkey().equals(bean.getRowkey())) {
                                        collapseDynamics.add(bean);
                                    }
                                }
                            }
                            childAdapter.setNewData(collapseDynamics);
                        }
                    });
                    // Child rows open the same web page as top-level rows, built from the child's
                    // own route, tn, rowkey and id. Rows with an empty route do nothing.
                    childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (position > -1) {
                                NewDynamicInfoBean bean = childAdapter.getItem(position);
                                if (StringUtils.isStringEmpty(bean.getRoute())) return;
                                // A vipSign of exactly "0" sends isVip=Y; any other value sends N.
                                String hasVipDynamicVoucher = "0".equals(UserSessionManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
                                String url = "https://m.mobile-app.example/wx-mobile/newMobile/#/" + bean.getRoute() + "?tn=" + bean.getTn() + "&rowkey=" +
                                        bean.getRowkey() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&dynamicId=" + bean.getId() + "&isVip=" + hasVipDynamicVoucher + "&fromBusiness=dynamic";
                                CommonWebViewActivity.launch(mContext, url, "");
                            }
                        }
                    });
                } else {
                    checkAllView.setVisibility(View.GONE);
                    childRv.setVisibility(View.GONE);
                }
            }
        };
        //添加空数据视图
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_layout, mRefreshLayout.getRecyclerView(), false);
        // The empty view's button is hidden, and its image and text are replaced with this
        // screen's "no dynamics" content. isUseEmpty makes the adapter show it when a page comes
        // back with no items.
        TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        emptyView.findViewById(R.id.txt_btn).setVisibility(View.GONE);
        ImageView iv = emptyView.findViewById(R.id.emptyIv);
        iv.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText("暂无动态");
        dynamicAdapter.setEmptyView(emptyView);
        dynamicAdapter.isUseEmpty(true);
        mRefreshLayout.setAdapter(dynamicAdapter);
        // Set up the PageRequestListener to fetch data from the API
        mRefreshLayout.setOnPageRequestListener(new RefreshPageView.PageRequestListener<NewDynamicInfoBean>() {
            // Called by the refresh view for both a refresh and the next page. isRefresh tells
            // onLoadFailed which of the two failed.
            @Override
            public void loadPage(boolean isRefresh, int pageNumber, int pageSize) {
                // Sends every filter field of monitorAllReq together with the current entityId and
                // entityName. In person mode, entityId may already have been replaced by the
                // humanId from loadPersonDetail.
                HttpClientManager.getInstance().getService(ApiService.class)
                        .getMbRadarResults(
                                monitorAllReq.getInfoType(),
                                monitorAllReq.getRiskLevel(),
                                monitorAllReq.getTimeRange(),
                                monitorAllReq.getStartDate(),
                                monitorAllReq.getEndDate(),
                                monitorAllReq.getType(),
                                null,
                                entityId,
                                entityName,
                                pageNumber,
                                pageSize, 100
                        )
                        .compose(bindToLife())
                        .compose(com.minevan.base.rxbus.RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<List<NewDynamicInfoBean>>() {
                            @Override
                            public void onDataCallback(List<NewDynamicInfoBean> result) {
                                // rtaId is overwritten by the first item of every non-empty page.
                                // An empty page keeps the previous value.
                                if(!StringUtils.isListEmpty(result)&&result.size()>0){
                                    rtaId=result.get(0).getRtaId();
                                }
                                // The report button is only ever turned on here, and only for
                                // companies.
                                if (!StringUtils.isStringEmpty(rtaId)&&!isPersonMode){
                                    top_bar.setRightVisible(true);
                                }
                                mRefreshLayout.onDataLoaded(result);
                            }

                            @Override
                            public void onFailure(Throwable e, String s) {
                                // A failure and an empty response are handled the same way, by
                                // reporting a failed load for the current direction (refresh or
                                // next page).
                                mRefreshLayout.onLoadFailed(isRefresh);


                            }

                            @Override
                            public void onNullDataCallBack() {
                                mRefreshLayout.onLoadFailed(isRefresh);

                            }
                        });
            }
        });

        // A top-level row opens the detail web page with the route, tn, rowkey, session id,
        // dynamic id, VIP flag and a fixed fromBusiness marker. Rows with an empty route are
        // ignored.
        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewDynamicInfoBean item  = dynamicAdapter.getItem(position);
                if (StringUtils.isStringEmpty(item.getRoute())) return;
                String hasVipDynamicVoucher = "0".equals(UserSessionManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
                String url = "https://m.mobile-app.example/wx-mobile/newMobile/#/" + item.getRoute() + "?tn=" + item.getTn() + "&rowkey=" +
                        item.getRowkey() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&dynamicId=" + item.getId() + "&isVip=" + hasVipDynamicVoucher + "&fromBusiness=dynamic";
                CommonWebViewActivity.launch( DynamicMonitorDetailActivity.this, url, "");
            }
        });
    }

    /**
     * Central trigger after any filter change. The refresh view starts over from the first page,
     * which then reads the updated monitorAllReq.
     */
    private void refreshList() {
        if (mRefreshLayout != null) {
            mRefreshLayout.refresh();//刷新
        }
    }

    /**
     * Fetches person details by name and id. A non-null result replaces entityId with the returned
     * humanId, loads the person logo from that id and sets the monitor button from isMonitor.
     */
    private void loadPersonDetail() {
        HttpClientManager.getInstance().getService(ApiService.class).getPersonDetail(null, entityName, entityId).compose(com.minevan.base.rxbus.RxTransformers.singleIoToMain()).subscribe(new HttpObserver<SearchPersonDetilsBean>() {
            @Override
            public void onDataCallback(SearchPersonDetilsBean result) {
                if (result != null) {
                    // Later page requests and the logo address both use this humanId, not the id
                    // from the intent.
                    entityId = result.getHumanId();
                    ImageLoader2.loadImage(DynamicMonitorDetailActivity.this, "https://oss.mobile-app.example/bigdata/humanLogo/" + entityId + ".jpg", img, R.drawable.icon_default_lawyer);
                    updateMonitorButton(result.isMonitor());
                }

            }

            // Both the error and the failure path call showNetWorkError, which also marks the list
            // as failed. An empty response changes nothing.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String s) {
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {

            }


        });

    }

    /**
     * The first call inflates the date popup, builds and shows it, then wires the preset list, the
     * two date fields, the clear icons and the confirm button. Later calls only show it again. The
     * picker range is recomputed on every call.
     */
    private void showDatePopup() {
        initDateRange();
        if (datePopup == null) {
            datePopupView = LayoutInflater.from(this).inflate(R.layout.pop_judicaial_date, null);
            datePopup = new CustomPopupWindow.Builder(this)
                    .setView(datePopupView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_down)).create()
                    .showAsDropDown(rl_bd_date, 0, 0, Gravity.BOTTOM);

            RecyclerView rv = datePopupView.findViewById(R.id.rv);
            minDateText = datePopupView.findViewById(R.id.minDate);
            maxDateText = datePopupView.findViewById(R.id.maxDate);
            rv.setLayoutManager(new LinearLayoutManager(this));
            // Rows use the default text colour. The selected row gets the highlight colour and a
            // visible check icon, and every other row hides the icon.
            dateAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view, dateOptions) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, KvValue item) {
                    holder.setText(R.id.tv1, item.getName());
                    holder.setTextColor(R.id.tv1, getResources().getColor(R.color.color_242a32));
                    if (item.getSelected()) {
                        holder.setTextColor(R.id.tv1, getResources().getColor(R.color.color_1775));
                        holder.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                    }
                    if (item.getSelected()) {
                        holder.setVisible(R.id.iv1, true);
                    } else {
                        holder.setVisible(R.id.iv1, false);
                    }
                }
            };
            rv.setAdapter(dateAdapter);
            // Choosing a preset makes it the only selected option, clears any custom range in both
            // the UI and monitorAllReq, and stores its code as timeRange. An empty code becomes
            // null.
            dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (KvValue s : dateAdapter.getData()) {
                        s.setSelected(false);
                    }
                    KvValue kvValue = dateAdapter.getItem(position);
                    kvValue.setSelected(true);
                    dateAdapter.notifyDataSetChanged();
                    startDate = null;
                    endDate = null;
                    minDateText.setText("");
                    maxDateText.setText("");
                    // minClearIcon and maxClearIcon are assigned further down in this same
                    // first-call block, so they are set before any row can be tapped.
                    minClearIcon.setVisibility(View.GONE);
                    maxClearIcon.setVisibility(View.GONE);
                    tv_bd_date.setText(kvValue.getName());
                    if (datePopup != null) {
                        datePopup.dismiss();
                    }
                    monitorAllReq.setStartDate(null);
                    monitorAllReq.setEndDate(null);
                    monitorAllReq.setTimeRange(StringUtils.isStringEmpty(kvValue.getCode()) ? null : kvValue.getCode());
                    refreshList();

                }
            });
            TextView sure = datePopupView.findViewById(R.id.tvSure);
            minClearIcon = (ImageView) datePopupView.findViewById(R.id.minIv);
            maxClearIcon = (ImageView) datePopupView.findViewById(R.id.maxIV);

            datePopupView.findViewById(R.id.null_view).setOnClickListener(v -> {
                if (datePopup != null) {
                    datePopup.dismiss();
                }
                TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_down);
            });

            // The start date can always be picked. Picking it resets the end date (see pickDate).
            minDateText.setOnClickListener(v -> {
                showKeyboard(false);
                pickDate(true, minDateText, maxDateText);

            });

            maxDateText.setOnClickListener(v -> {
                showKeyboard(false);
                // The end date is blocked with a toast until a start date has been chosen.
                if (TextUtils.isEmpty(minDateText.getText().toString())) {
                    ToastHelper2.showToast("请先设置最低年限~");
                    return;
                }
                pickDate(false, minDateText, maxDateText);
            });

            // Clearing the start date clears both dates, because an end date is only allowed after
            // a start date.
            minClearIcon.setOnClickListener(v -> {
                startDate = null;
                endDate = null;
                minDateText.setText("");
                maxDateText.setText("");
                minClearIcon.setVisibility(View.GONE);
                maxClearIcon.setVisibility(View.GONE);
            });

            maxClearIcon.setOnClickListener(v -> {
                endDate = null;
                maxDateText.setText("");
                maxClearIcon.setVisibility(View.GONE);
            });

            // Applies a custom range only when both fields hold text. It deselects every preset,
            // nulls timeRange and sends the two yyyy-MM-dd strings as start and end date.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String minYear = minDateText.getText().toString();
                    String maxYear = maxDateText.getText().toString();
                    if (StringUtils.isStringEmpty(minYear) ||
                            StringUtils.isStringEmpty(maxYear)) {
                        return;
                    }
                    for (KvValue s : dateAdapter.getData()) {
                        s.setSelected(false);
                    }
                    dateAdapter.notifyDataSetChanged();
                    monitorAllReq.setTimeRange(null);
                    monitorAllReq.setStartDate(minYear);
                    monitorAllReq.setEndDate(maxYear);

                    // The filter bar shows the range as "start-end".
                    tv_bd_date.setText(minYear + "-" + maxYear);

                    if (datePopup != null) {
                        datePopup.dismiss();
                    }
                    refreshList();
                }
            });


            // Arrow icon turned up while the popup is open. The dismiss listener set on the
            // builder turns it down again.
            TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_up);
        } else {
            datePopup.showAsDropDown(rl_bd_date, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_up);
        }

    }

    /**
     * Shows the two-level type popup, whose view and lists initView prepared. The first call
     * builds the popup and wires reset, confirm and the outside-tap area; later calls only show it
     * again.
     */
    private void showTypePopup() {
        if (humanPopup == null) {
            humanPopup = new CustomPopupWindow.Builder(this)
                    .setView(humanPopupView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_down)).create()
                    .showAsDropDown(rl_bd_type, 0, 0, Gravity.BOTTOM);
            RTextView reset = humanPopupView.findViewById(R.id.reset);
            RTextView confirm = humanPopupView.findViewById(R.id.confirm);
            // Reset re-parses the cached type tree through init(), so every bean is replaced with
            // freshly parsed flags and both lists are reloaded. monitorAllReq is not changed until
            // confirm is pressed.
            reset.setOnClickListener(v -> {
                tv_bd_type.setText("动态类型");
                //重置操作
                init();
            });
            // Confirm turns the selections into comma-joined key and code strings, sets infoType
            // to the codes (or null when nothing is selected), shows the keys in the filter bar,
            // closes the popup and refreshes.
            confirm.setOnClickListener(v -> {

                if (!StringUtils.isListEmpty(dynamicTypes)) {
                    StringBuilder key = new StringBuilder();
                    StringBuilder code = new StringBuilder();
                    // A parent whose children are all selected adds only its own key and code;
                    // otherwise each selected child is added. Example: parent A with all children
                    // selected plus child b1 of parent B gives key "A,b1".
                    for (DynamicTypesBean dynamicTypesBean : dynamicTypes) {
                        if (dynamicTypesBean.isChildAllSelected()) {
                            //代表第二级全部选中了，所以第一级也选中了，这时只需要取第一级下的code,key，不要把第二级下的code,key也加进去了
                            key.append(dynamicTypesBean.getKey());
                            key.append(",");
                            code.append(dynamicTypesBean.getCode());
                            code.append(",");
                        } else {
                            List<DynamicTypesBean> child = dynamicTypesBean.getChild();
                            for (DynamicTypesBean dynamicTypesBean1 : child) {
                                if (dynamicTypesBean1.isSelect()) {
                                    key.append(dynamicTypesBean1.getKey());
                                    key.append(",");
                                    code.append(dynamicTypesBean1.getCode());
                                    code.append(",");
                                }
                            }
                        }

                    }
                    // Removes the trailing comma left by the loop.
                    if (key.length() > 0) {
                        key.setLength(key.length() - 1);
                    }
                    if (code.length() > 0) {
                        code.setLength(code.length() - 1);
                    }
                    String s = key.toString();
                    if (StringUtils.isStringEmpty(s)) {
                        tv_bd_type.setText("动态类型");
                        monitorAllReq.setInfoType(null);
                    } else {
                        tv_bd_type.setText(s);
                        monitorAllReq.setInfoType(code.toString());
                    }


                } else {
                    tv_bd_type.setText("动态类型");
                    monitorAllReq.setInfoType(null);
                }


                if (humanPopup != null) {
                    humanPopup.dismiss();
                }

                refreshList();


            });
            humanPopupView.findViewById(R.id.view_null).setOnClickListener(v -> {
                if (humanPopup != null) {
                    humanPopup.dismiss();
                }
                TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_down);
            });
            TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_up);
        } else {
            humanPopup.showAsDropDown(rl_bd_type, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_up);
        }

    }

    /**
     * Builds the risk-level popup on first use and reuses it afterwards. Its rows come from
     * countOptions and show the same check-mark styling as the date list.
     */
    private void showCountPopup() {
        if (countPopup == null) {
            countPopupView = LayoutInflater.from(this).inflate(R.layout.pop_judicaial_list, null);
            countPopup = new CustomPopupWindow.Builder(this)
                    .setView(countPopupView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_down)).create()
                    .showAsDropDown(rl_bd_count, 0, 0, Gravity.BOTTOM);

            RecyclerView rv = countPopupView.findViewById(R.id.rv);

            rv.setLayoutManager(new LinearLayoutManager(this));

            countAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view, countOptions) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, KvValue item) {
                    holder.setText(R.id.tv1, item.getName());
                    holder.setTextColor(R.id.tv1, getResources().getColor(R.color.color_242a32));
                    if (item.getSelected()) {
                        holder.setTextColor(R.id.tv1, getResources().getColor(R.color.color_1775));
                        holder.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                    }
                    if (item.getSelected()) {
                        holder.setVisible(R.id.iv1, true);
                    } else {
                        holder.setVisible(R.id.iv1, false);
                    }
                }
            };
            rv.setAdapter(countAdapter);
            // Choosing a row makes it the only selected one, shows its name in the filter bar and
            // sets riskLevel to its code. An empty code becomes null, then the list refreshes.
            countAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (KvValue s : countAdapter.getData()) {
                        s.setSelected(false);
                    }
                    KvValue kvValue = countAdapter.getItem(position);
                    kvValue.setSelected(true);
                    countAdapter.notifyDataSetChanged();

                    tv_bd_count.setText(kvValue.getName());
                    if (countPopup != null) {
                        countPopup.dismiss();
                    }
                    monitorAllReq.setRiskLevel(StringUtils.isStringEmpty(kvValue.getCode()) ? null : kvValue.getCode());
                    refreshList();
                }
            });
            countPopupView.findViewById(R.id.null_view).setOnClickListener(v -> {
                if (countPopup != null) {
                    countPopup.dismiss();
                }
                TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_down);
            });


            TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_up);
        } else {
            countPopup.showAsDropDown(rl_bd_count, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setEndDrawable(tv_bd_count, R.drawable.ic_judicial_up);
        }

    }

    /**
     * Loads the two-level type tree from the cached "dynamic_request_data" JSON. If nothing is
     * cached it returns and leaves the existing lists unchanged.
     */
    private void init() {
        String requestConfigData = LocalConfig.getString("dynamic_request_data",(String)null);
        if(StringUtils.isStringEmpty(requestConfigData)){
            return;
        }
        // The parsed beans are new objects on every call, so any earlier selection flags are lost.
        // That is how reset clears the popup.
        dynamicTypes = JsonUtils.getGson().fromJson(requestConfigData,new TypeToken<List<DynamicTypesBean>>(){}.getType());
        //第一级
        typeList.clear();
        //第二级
        childTypeList.clear();
        typeList.addAll(dynamicTypes);
        // The right-hand list starts with the children of the first parent.
        childTypeList.addAll(typeList.get(0).getChild());
        //刷新数据
        if (typeHelper != null) {
            // The helpers are null during the first call from initView, because they are created
            // later in that method. The adapters are built over these same lists, so they still
            // see the data.
            typeHelper.onDataLoaded(typeList);
        }
        if (childTypeHelper != null) {
            childTypeHelper.onDataLoaded(childTypeList);
        }
    }

    /**
     * Fetches company monitor info, keeps it in monitorBean for the report button, loads the
     * company logo by entityId and sets the monitor button. A status of "0" is treated as
     * monitored.
     */
    private void loadCompanyMonitor() {
        HttpClientManager.getInstance().getService(ApiService.class).getMonitorEciInfo(entityName, entityId)
                .compose(com.minevan.base.rxbus.RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<MonitorBean>() {

                    @Override
                    public void onDataCallback(MonitorBean result) {
                        if (result != null) {
                            monitorBean = result;
                            ImageLoader2.loadImage(DynamicMonitorDetailActivity.this, "https://oss.mobile-app.example/bigdata/companyLogo/" + entityId + ".jpg", img, R.drawable.icon_company_default);
                            String status = result.getStatus();
                            updateMonitorButton(StringUtils.isNotNull(status) && "0".equals(status));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }


    /**
     * Starts the refresh view's automatic refresh. The null check covers a view that was not
     * bound.
     */
    @Override
    protected void initData() {
        super.initData();
        if (mRefreshLayout != null) {
            mRefreshLayout.startAutoRefresh();
        }
    }

    /**
     * Binds views, registers for EventBus, reads the launch extras, and sets up the list before
     * the mode-specific header load. Then it applies the initial time range to both the request
     * and the date options, and prepares the type popup's lists.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The top bar's right-side callback opens the report creation screen with the company
        // name, rtaId and legal representative from monitorBean.
        top_bar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                if (monitorBean == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("companyName", monitorBean.getMonitorCompName());
                bundle.putString("radarId", "" + rtaId);
                bundle.putString("corporation", monitorBean.getOperName());
                readyGo(CreateClaimsMonitorReportActivity.class, bundle);
            }
        });
        Intent intent = getIntent();
        entityName = intent.getStringExtra("companyName");
        entityId = intent.getStringExtra("entityId");
        timeRange = intent.getStringExtra("timeRange");
        setupAdapters();
        companyName.setText(entityName);
        // An entity id of exactly 33 characters selects person mode and hides the report button;
        // any other length selects company mode.
        if (entityId.length() == 33) {
            isPersonMode = true;
            monitorAllReq.setType("1");//1代表人员
            loadPersonDetail();
            top_bar.setRightVisible(false);
        } else {
            isPersonMode = false;
            monitorAllReq.setType("0");//0代表公司
            loadCompanyMonitor();

        }

        // The time range from the intent becomes the starting filter, so the first page is already
        // filtered by it.
        monitorAllReq.setTimeRange(timeRange);
        init();
        countOptions = SearchFilterOptions.INSTANCE.riskLevelOptions();
        dateOptions = SearchFilterOptions.INSTANCE.timeRangeOptions();
        // A non-empty timeRange selects the matching option and shows its name. Without one, the
        // bar shows the default title and the first option, treated as "no limit", is marked
        // selected.
        for (KvValue kvValue : dateOptions) {
            if (!StringUtils.isStringEmpty(timeRange)) {
                if (timeRange.equals(kvValue.getCode())) {
                    kvValue.setSelected(true);
                    tv_bd_date.setText(kvValue.getName());
                } else {
                    kvValue.setSelected(false);
                }
            } else {
                tv_bd_date.setText("发生时间");
                //timeRange为空代表选不限
                dateOptions.get(0).setSelected(true);
            }
        }
        // On the first pass dateAdapter does not exist yet; it is created later over dateOptions
        // in showDatePopup.
        if (dateAdapter != null) {
            dateAdapter.notifyDataSetChanged();
        }
        // The type popup's view is inflated here, not in showTypePopup, because showTypePopup
        // builds the popup from this existing view.
        humanPopupView = LayoutInflater.from(this).inflate(R.layout.pop_monitor_human, null);
        humanRecycler1 = humanPopupView.findViewById(R.id.rcy1);
        humanRecycler2 = humanPopupView.findViewById(R.id.rcy2);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        humanRecycler1.setLayoutManager(linearLayoutManager1);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        humanRecycler2.setLayoutManager(linearLayoutManager2);
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1f), 0, 0);
        divider.setDrawLastItem(false);
        humanRecycler1.addItemDecoration(divider);
        // Both adapters report taps to this activity as DynamicTypeListener, which keeps the two
        // lists in step. A divider is added only to the first-level list.
        typeAdapter = new DynamicTypeAdapter(this, typeList, this);
        typeHelper = new RecycleViewUtil<>(null, humanRecycler1, typeAdapter, false, (i, o) -> {

        });

        childTypeAdapter = new DynamicTypeAdapter(this, childTypeList, this);
        childTypeHelper = new RecycleViewUtil<>(null, humanRecycler2, childTypeAdapter, false, (i, o) -> {

        });

    }


    /**
     * Unregisters the EventBus subscription made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * acyCode 8 stops the refresh animation, then reloads when isUse is true or closes the screen
     * otherwise. Every other code closes the screen at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean clearUserBean){
        switch (clearUserBean.getAcyCode()) {
            default:
                finish();
                break;
            case 8:
                if (mRefreshLayout != null) {
                    mRefreshLayout.getRefreshLayout().finishRefresh();
                }
                if (clearUserBean.isUse()) {
                    if (mRefreshLayout == null) return;
                    mRefreshLayout.refresh();
                }else {
                    finish();
                }
                break;

        }

    }
    /**
     * Each filter bar tap closes the other two popups, hides the keyboard and opens the requested
     * popup after a 100 ms delay. A tap on the company name does nothing.
     */
    @OnClick({R.id.companyName, R.id.rl_bd_type, R.id.rl_bd_date, R.id.rl_bd_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_bd_type:
                if (countPopupView != null) {
                    countPopup.dismiss();
                }
                if (datePopup != null) {
                    datePopup.dismiss();
                }
                showKeyboard(false);
                ToastHelper2.postDelayed2(this::showTypePopup, 100);
                break;
            case R.id.rl_bd_count:
                if (humanPopup != null) {
                    humanPopup.dismiss();
                }
                if (datePopup != null) {
                    datePopup.dismiss();
                }
                showKeyboard(false);
                ToastHelper2.postDelayed2(this::showCountPopup, 100);
                break;
            case R.id.rl_bd_date:
                if (humanPopup != null) {
                    humanPopup.dismiss();
                }
                if (countPopupView != null) {
                    countPopup.dismiss();
                }
                showKeyboard(false);
                ToastHelper2.postDelayed2(this::showDatePopup, 100);
                break;
            case R.id.companyName:
                break;

        }
    }

    /**
     * Besides the base error handling, the list is switched to its failed state.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        mRefreshLayout.showLoadFailed();
    }

    /**
     * The presenter is created with this activity passed twice.
     */
    @Override
    public ClaimsContract.ClaimsPresenter initPresenter() {
        return new ClaimsMonitorPresenter(this, this);
    }

    @Override
    public void showDynamicInfo(ArrayList<NewDynamicInfoBean> list) {

    }

    @Override
    public void showTip(String message) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_claims_monitor_list;
    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean monitor) {

    }

    @Override
    public void showMonitor(MonitorBean monitor) {

    }

    @Override
    public void showResult(Object object) {

    }

    @Override
    public void showResultWithMessage(Object t, String msg) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> list) {

    }

    @Override
    public void showMonitorHistory(ArrayList<MonitorBean> list) {

    }

    @Override
    public void showClaimsDynamics(ArrayList<ClaimsDynamicBean> list) {

    }

    @Override
    public void showClaimsEci(ArrayList<ClaimsECIBean> list) {

    }

    /**
     * A long press moves the "clicked" highlight to the entry without changing any selection. On a
     * first-level entry it also swaps the right list to that parent's children.
     */
    @Override
    public void onTypeLongClick(DynamicTypesBean entry, int position) {
        entry.setClicked(true);
        // position indexes typeList, which holds the first-level rows.
        if ("1".equals(entry.getLevel())) {
            childTypeList.clear();
            childTypeList.addAll(typeList.get(position).getChild());
            childTypeAdapter.notifyDataSetChanged();
            for (DynamicTypesBean bean : typeList) {
                if (!bean.getCode().equals(entry.getCode())) {
                    bean.setClicked(false);
                }
            }
            typeAdapter.notifyDataSetChanged();
        } else if ("2".equals(entry.getLevel())) {
            for (DynamicTypesBean bean : childTypeList) {
                if (!bean.getCode().equals(entry.getCode())) {
                    bean.setClicked(false);
                }
            }
            childTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A tap toggles selection. On a parent the new state is copied to all of its children. On a
     * child, the parent is selected while at least one of its children is selected. In both cases
     * the clicked highlight moves to the tapped entry.
     */
    @Override
    public void onTypeClick(DynamicTypesBean bean, int position) {
        bean.setClicked(true);
        // The child list is refilled before the toggle so the children copied below belong to the
        // tapped parent.
        if ("1".equals(bean.getLevel())) {
            childTypeList.clear();
            childTypeList.addAll(typeList.get(position).getChild());
            //点击之后切换选中状态
            bean.setSelect(!bean.isSelect());
            for (DynamicTypesBean liBean : typeList) {
                if (!liBean.getCode().equals(bean.getCode())) {
                    liBean.setClicked(false);
                }
            }
            typeAdapter.notifyDataSetChanged();
            //第二级跟随第一级的选中状态
            for (DynamicTypesBean child : childTypeList) {
                child.setSelect(bean.isSelect());
            }
            childTypeAdapter.notifyDataSetChanged();
        } else if ("2".equals(bean.getLevel())) {
            //点击之后切换选中状态
            bean.setSelect(!bean.isSelect());
            //ChildTypeList中所有被选中的个数
            int childSelectedCount = 0;
            // This counts every selected child in the visible list, including the one just
            // toggled. Example: with three children and one selected, the count is 1 and the
            // parent stays selected; deselecting it gives 0 and the parent is cleared.
            for (DynamicTypesBean typesBean : childTypeList) {
                if (!typesBean.getCode().equals(bean.getCode())) {
                    typesBean.setClicked(false);
                }
                if (typesBean.isSelect()) {
                    childSelectedCount++;
                }
            }
            childTypeAdapter.notifyDataSetChanged();
            // The parent is found by matching its code to the child's parentCode; only the first
            // match is updated.
            for (DynamicTypesBean liBean : typeList) {
                if (liBean.getCode().equals(bean.getParentCode())) {
                    //只要child全部取消就不选中，只要有一个被选中，就选中
                    liBean.setSelect(childSelectedCount > 0);
                    break;
                }
            }
            typeAdapter.notifyDataSetChanged();
        }
    }
    /**
     * acyCodes 8 and 9 reload the list when isUse is true and close the screen otherwise. Other
     * codes, and a null event, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean clearUserBean){
        if (clearUserBean != null) {
            switch (clearUserBean.getAcyCode()) {
                case 9:
                case 8:
                    if (clearUserBean.isUse()) {
                        if (mRefreshLayout == null) return;
                        mRefreshLayout.refresh();
                    }else {
                        finish();
                    }
                    break;
            }

        }


    }
    /**
     * Switches the header button between its monitoring state (highlight colour and monitoring
     * icon) and its add-monitor state (grey text and add icon).
     */
    private void updateMonitorButton(boolean isMonitor) {
        if (isMonitor) {
            dynamic.setText("监控中");
            dynamic.setTextColor(getResources().getColor(R.color.color_1775));
            TextViewHelper.setStartDrawable(dynamic, R.drawable.icon_dynamic_moniter);
        } else {
            dynamic.setText("监控");
            dynamic.setTextColor(getResources().getColor(R.color.color_64696e));
            TextViewHelper.setStartDrawable(dynamic, R.drawable.icon_monitor_add);
        }
    }
    /**
     * Opens a year-month-day picker bounded by minCalendar and maxCalendar. It starts from the
     * previously chosen date on that side, or from the last picker date if none was chosen.
     */
    private void pickDate(boolean isStart, TextView minDate, TextView maxDate) {
        if (isStart) {
            if (startDate != null) {
                pickerCalendar.setTime(startDate);
            }
        } else {
            if (endDate != null) {
                pickerCalendar.setTime(endDate);
            }
        }

        new com.bigkoo.pickerview.builder.TimePickerBuilder(datePopupView.getContext(), (date, v) -> {
            // A new start date clears the end date and its text, so the end date must be picked
            // again after any start change. A new end date only updates its own field and clear
            // icon.
            if (isStart) {
                startDate = date;
                minDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                maxDate.setText("");
                endDate = null;
                minClearIcon.setVisibility(View.VISIBLE);
            } else {
                endDate = date;
                maxDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                maxClearIcon.setVisibility(View.VISIBLE);
            }
        }).isDialog(true).setTitleText("设置日期")
                .setTitleColor(Color.parseColor("#242A32")).setCancelText("取消")
                .setCancelColor(Color.parseColor("#242A32")).setSubmitText("完成")
                .setSubmitColor(Color.parseColor("#242A32"))
                .setContentTextSize(15)
                .setRangDate(minCalendar, maxCalendar)
                .setDate(pickerCalendar)
                .setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "")
                .build().show();
    }
}
