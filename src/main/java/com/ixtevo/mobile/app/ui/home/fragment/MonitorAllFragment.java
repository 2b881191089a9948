package com.ixtevo.mobile.app.ui.home.fragment;

import android.graphics.Color;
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
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.home.bean.MonitorAllReq;
import com.ixtevo.mobile.app.ui.home.bean.MonitorRefresh;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.DynamicTypeAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.DynamicTypeListener;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DynamicTypesBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvValue;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.UrlPlaceholderUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.RefreshPageView;
import com.ixtevo.mobile.app.widget.view.SuperClickAndColorTextView;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 监控专用页面
 */
public class MonitorAllFragment extends BaseFragment<ActivityListener> implements DynamicTypeListener {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor_all_list;
    }

    /**
     * No presenter is used; the list request is issued directly from the page listener set up in
     * initView.
     */
    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    /**
     * Hosts the dynamics list, its paging, pull-to-refresh layout and empty view; every reload
     * path in this class goes through refresh_page, so it must be bound before any handler that
     * reloads runs.
     */
    @BindView(R.id.refresh_page)
    RefreshPageView<NewDynamicInfoBean> refresh_page;
    BaseQuickAdapter<NewDynamicInfoBean, BaseViewHolder> listAdapter;
    private View emptyView;
    /**
     * Total reported by the server in totalNum on the latest response; it is rewritten on every
     * page response and drives the highlighted count text in tv_bd_result.
     */
    private int totalCount = 0;

    @BindView(R.id.rl_bd_type)
    RelativeLayout rl_bd_type;

    @BindView(R.id.tv_bd_type)
    TextView tv_bd_type;

    /**
     * Shared filter state sent with every page request; written by the four popups and by the
     * MonitorAllReq event handler, and read field by field in loadPage.
     */
    MonitorAllReq request = new MonitorAllReq();

    /**
     * Shows the server total as a sentence with the count part highlighted, updated in
     * onResCallback.
     */
    @BindView(R.id.tv_bd_result)
    TextView tv_bd_result;

    /**
     * Each popup is null until its show method runs for the first time; after that the same
     * instance is re-shown, so filter selections survive closing and reopening.
     */
    private CustomPopupWindow typePopup;
    private CustomPopupWindow countPopup;
    private CustomPopupWindow datePopup;
    private CustomPopupWindow personPopup;

    @BindView(R.id.rl_bd_count)
    RelativeLayout rl_bd_count;
    @BindView(R.id.tv_bd_count)
    TextView tv_bd_count;
    /**
     * Inflated lazily in showCountPopup, like the date and person popup views.
     */
    View countPopupView;

    @BindView(R.id.rl_bd_date)
    RelativeLayout rl_bd_date;
    @BindView(R.id.tv_bd_date)
    TextView tv_bd_date;
    View datePopupView;

    @BindView(R.id.rl_person)
    RelativeLayout rl_person;
    @BindView(R.id.tv_person)
    TextView tv_person;
    View personPopupView;

    /**
     * Unlike the other popup views, this one is inflated in initView, because the two type
     * recyclers and their adapters live inside it and must exist before loadDynamicTypes results
     * or a MonitorAllReq event are shown.
     */
    View typePopupView;
    /**
     * These three adapters stay null until their popup is first opened; code that updates
     * selections outside the popups checks them for null and relies on the KvValue lists they are
     * later built from.
     */
    private BaseQuickAdapter<KvValue,BaseViewHolder> countAdapter;
    private BaseQuickAdapter<KvValue,BaseViewHolder> dateAdapter;
    private BaseQuickAdapter<KvValue,BaseViewHolder> personAdapter;

    /**
     * Replaced in initView by the lists from SearchFilterOptions; the MonitorAllReq handler
     * selects entries by index, so it depends on each list's order (index 0 for no filter, then
     * the specific options).
     */
    List<KvValue> riskItems = new ArrayList<>();
    List<KvValue> dateItems = new ArrayList<>();
    List<KvValue> personItems = new ArrayList<>();
    /**
     * Text fields holding the custom start and end dates as yyyy-MM-dd; their text, not the Date
     * fields, is what the confirm button copies into request.
     */
    private TextView minDateView;
    private TextView maxDateView;
    private Date selectedStartDate; // 选中的开始日期
    private Date selectedEndDate;   // 选中的结束日期

    /**
     * Clear buttons next to the custom dates; each is shown once its date is picked and hidden
     * when the dates are cleared.
     */
    private ImageView minIcon;
    private ImageView maxIcon;
    /**
     * Lower and upper bounds for the date picker, recomputed by initDateRange each time the date
     * popup is shown.
     */
    private Calendar minCalendar;

    private Calendar maxCalendar;


    /**
     * Initial position of the date picker; set to the current date in initDateRange and moved to a
     * previously picked start or end date in showDatePicker.
     */
    private Calendar selectedCalendar;

    /**
     * Today's year, month (1 to 12) and day, filled by initDateRange and used only to build the
     * picker bounds.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private RecyclerView typeRecycler;
    private RecyclerView childTypeRecycler;
    private DynamicTypeAdapter parentTypeAdapter;
    private DynamicTypeAdapter childTypeAdapter;
    private RecycleViewUtil parentTypeHelper;
    private RecycleViewUtil childTypeHelper;
    /**
     * List parsed from LocalConfig; the collect button walks this list, and since parentTypes
     * holds the same objects, flags set through the parent adapter are visible here.
     */
    private List<DynamicTypesBean> typeList;
    /**
     * Backing list of the parent type adapter; cleared and refilled in place by loadDynamicTypes
     * so the adapter built in initView keeps pointing at it.
     */
    private List<DynamicTypesBean> parentTypes = new ArrayList<>();
    /**
     * Backing list of the child type adapter; holds the child beans of whichever parent was last
     * clicked, the same objects as that parent's getChild() list.
     */
    private List<DynamicTypesBean> childTypes = new ArrayList<>();


    /**
     * 初始化日期范围和选中日期为当前日期
     */
    private void initDateRange() {
        // Splits the current date into year, month and day through three formatters.
        Date currentDate = new Date(System.currentTimeMillis());
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy ");
        // Each pattern ends in a space; Double.parseDouble trims surrounding whitespace, so "yyyy
        // " still parses to the plain year number.
        startYear = (int) Double.parseDouble(yearFormat.format(currentDate));
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM ");
        startMonth = (int) Double.parseDouble(monthFormat.format(currentDate));
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd ");
        startDay = (int) Double.parseDouble(dayFormat.format(currentDate));

        minCalendar = Calendar.getInstance();
        maxCalendar = Calendar.getInstance();

        selectedCalendar = Calendar.getInstance();
        // Calendar months are zero-based, hence startMonth - 1; for current year Y the picker
        // spans Y-100 to Y+20 on today's month and day.
        minCalendar.set(startYear - 100, startMonth -1 , startDay);
        maxCalendar.set(startYear + 20, startMonth -1 , startDay);

    }

    /**
     * Builds the list adapter, empty view and page loader, loads the type tree, prepares the type
     * popup recyclers and finally starts the first load; the order matters because the page loader
     * must be set before startAutoRefresh.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must happen first, since everything below uses the @BindView fields.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy; the @Subscribe handlers below run on the
        // main thread.
        EventBus.getDefault().register(this);
        // Each row shows a logo, name, time, type description, a risk tag and a rich description
        // built from the item's dynamic JSON.
        listAdapter = new BaseQuickAdapter<NewDynamicInfoBean, BaseViewHolder>(R.layout.item_dynamic_view, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, NewDynamicInfoBean item) {
                RoundedImageView logo = holder.getView(R.id.item_iv_logo);
                RTextView item_tv_type = holder.getView(R.id.item_tv_type);
                SuperClickAndColorTextView desc = holder.getView(R.id.desc);

                // With no entity id the row keeps the default company icon and no image is
                // requested.
                if (TextUtils.isEmpty(item.getEntityId())) {
                    logo.setImageResource(R.drawable.icon_company_default);
                } else {
                    // An id of exactly 33 characters switches to the humanLogo path and the lawyer
                    // placeholder; any other length uses the companyLogo path and the company
                    // placeholder, both built as base path + id + ".jpg".
                    boolean isHuman = item.getEntityId().length() == 33;
                    String url = "https://oss.example/bigdata/companyLogo/" + item.getEntityId() + ".jpg";
                    int fillImg = R.drawable.icon_company_default;
                    if (isHuman) {
                        url = "https://oss.example/bigdata/humanLogo/" + item.getEntityId() + ".jpg";
                        fillImg = R.drawable.icon_default_lawyer;
                    }
                    ImageLoader2.loadImage(mContext, url, logo, fillImg);
                }

                holder.setText(R.id.item_tv_title, item.getEntityName());
                holder.setText(R.id.item_tv_time, item.getDynamicTime());
                holder.setText(R.id.item_tv_desc, item.getInfoTypeDesc());

                // Risk levels "3", "2", "1" and "0" map to the labels 高风险, 警示, 提示 and 良好, each
                // with its own text color and a translucent background of the same hue; a null or
                // any other value leaves the tag's text and colors untouched.
                if (item.getRiskLevel() != null) {
                    switch (item.getRiskLevel()) {
                        case "3":
                            //高风险
                            item_tv_type.setText("高风险");
                            item_tv_type.setTextColor(Color.parseColor("#E66060"));
                            item_tv_type.getHelper().setBackgroundColorNormal(Color.parseColor("#1ae66060"));
                            break;
                        case "2":
                            //警示
                            item_tv_type.setText("警示");
                            item_tv_type.setTextColor(Color.parseColor("#FBA02C"));
                            item_tv_type.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFBA02C"));
                            break;
                        case "1":
                            //提示
                            item_tv_type.setText("提示");
                            item_tv_type.setTextColor(Color.parseColor("#4FABFF"));
                            item_tv_type.getHelper().setBackgroundColorNormal(Color.parseColor("#1a4FABFF"));
                            break;
                        case "0":
                            item_tv_type.setText("良好");
                            item_tv_type.setTextColor(Color.parseColor("#6FDA55"));
                            item_tv_type.getHelper().setBackgroundColorNormal(Color.parseColor("#1a6FDA55"));
                            break;
                    }
                }

                // The list must be set before buildText, which renders the text from it.
                desc.setList(item.getDynamicJSON());
                desc.buildText();

            }
        };

        refresh_page.setAdapter(listAdapter);
        // Inflated against the recycler for correct layout params but not attached;
        // refresh_page.setEmptyView takes ownership of it.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.search_empty_view, refresh_page.getRecyclerView(), false);
        RTextView tv_action = emptyView.findViewById(R.id.empty_tv_action);
        // The empty view's action opens the relationship search screen with enterType 1.
        tv_action.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("enterType", 1);
            startTargetActivityWithExtras(SearchRelationshipAcy.class, bundle);
        });
        listAdapter.isUseEmpty(true);
        refresh_page.setEmptyView(emptyView);

        // Called by refresh_page for each page; isRefresh distinguishes a first-page reload from
        // loading more and is passed back on failure.
        refresh_page.setOnPageRequestListener(new RefreshPageView.PageRequestListener<NewDynamicInfoBean>() {
            @Override
            public void loadPage(boolean isRefresh, int pageNo, int pageSize) {
                // isLoaded is set on refresh requests only; load-more pages leave it as it is.
                if (isRefresh) {
                    isLoaded = true;
                }
                // All six filter values are read from request at the moment of the call, so
                // whatever the popups or events last wrote is sent; the remaining arguments are
                // passed as null.
                HttpClientManager.getInstance().getService(ApiService.class).getMbRadarResults(request.getInfoType(),
                        request.getRiskLevel(), request.getTimeRange(),
                        request.getStartDate(), request.getEndDate(),
                        request.getType(), null, null, null,
                        pageNo, pageSize, null)
                        .compose(bindToLife())
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<List<NewDynamicInfoBean>>() {
                            // Hands the page to refresh_page, which appends or replaces rows and
                            // manages the empty view.
                            @Override
                            public void onDataCallback(List<NewDynamicInfoBean> data) {
                                refresh_page.onDataLoaded(data);
                            }

                            // Both a network failure and a null data payload end the load the same
                            // way, through onLoadFailed with the original isRefresh flag.
                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                                refresh_page.onLoadFailed(isRefresh);
                            }

                            @Override
                            public void onNullDataCallBack() {
                                refresh_page.onLoadFailed(isRefresh);
                            }

                            // super.onResCallback runs first so the observer's normal routing to
                            // onDataCallback or the failure callbacks still happens; afterwards
                            // the total is read from the envelope.
                            @Override
                            public void onResCallback(BaseBean<List<NewDynamicInfoBean>> responseBean) {
                                super.onResCallback(responseBean);
                                String totalNum = responseBean.totalNum;
                                totalCount = NumberUtil.parseIntOrZero(totalNum);
                                String countText = AppBusinessUtil.formatCount(totalCount);
                                // Example: a totalNum of "12" becomes totalCount 12, formatCount
                                // produces the count text, and that text is highlighted in red
                                // inside the 共…条监控动态信息 sentence.
                                TextViewHelper.setHighlightTextWithColor("共" + countText + "条监控动态信息", tv_bd_result, "" + countText, "#ED4033");
                            }
                        });
            }
        });

        // Runs before the type helpers exist, so its helper branches are skipped here; the
        // adapters created below are handed the already filled parentTypes and childTypes lists
        // instead.
        loadDynamicTypes();

        // These calls replace the field lists, so any adapter must be built after this point to
        // see the same objects the event handler later edits.
        riskItems = SearchFilterOptions.INSTANCE.riskLevelOptions();
        dateItems = SearchFilterOptions.INSTANCE.timeRangeOptions();
        personItems = SearchFilterOptions.INSTANCE.targetOptions();


        // Inflated with a null parent because it becomes the content of a popup window, not part
        // of the fragment's layout.
        typePopupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_monitor_human, null);

        typeRecycler = typePopupView.findViewById(R.id.rcy1);
        childTypeRecycler = typePopupView.findViewById(R.id.rcy2);

        LinearLayoutManager parentLayoutManager = new LinearLayoutManager(getActivity());
        typeRecycler.setLayoutManager(parentLayoutManager);

        LinearLayoutManager childLayoutManager = new LinearLayoutManager(getActivity());
        childTypeRecycler.setLayoutManager(childLayoutManager);

        // A 1dp divider is added only to the parent type list, and not after its last row.
        DividerDecoration dividerDecoration2 = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
        dividerDecoration2.setDrawLastItem(false);

        typeRecycler.addItemDecoration(dividerDecoration2);

        // Both adapters report clicks to this fragment through DynamicTypeListener, which
        // dispatches on the bean's level.
        parentTypeAdapter = new DynamicTypeAdapter(getActivity(), parentTypes, this);
        parentTypeHelper = new RecycleViewUtil<>(null, typeRecycler, parentTypeAdapter, false, (recyclerView, refreshStatus) -> {

        });

        childTypeAdapter = new DynamicTypeAdapter(getActivity(), childTypes, this);
        childTypeHelper = new RecycleViewUtil<>(null, childTypeRecycler, childTypeAdapter, false, (recyclerView, refreshStatus) -> {

        });

        // Opens the tapped dynamic in the web view screen.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a negative position reported for an item no longer in the
                // adapter.
                if (position > -1) {
                    NewDynamicInfoBean p = listAdapter.getItem(position);
                    // Dynamics without a route are not clickable.
                    if (StringUtils.isStringEmpty(p.getRoute())) {
                        return;
                    }

                    // Builds a relative route carrying tn, rowkey and the dynamic id, with
                    // sessionId and isVip left empty; UrlPlaceholderUtils then fills any
                    // placeholders before launch with an empty title.
                    String params = "newMobile/#/" + p.getRoute() + "?tn=" + p.getTn() + "&rowkey=" + p.getRowkey() + "&sessionId=&isVip=&fromBusiness=dynamic&dynamicId=" + p.getId();

                    String processParams = UrlPlaceholderUtils.fillUrlParams(params);
                    CommonWebViewActivity.launch(MonitorAllFragment.this.getActivity(), processParams, "");

                }
            }

        });
        // Triggers the first page load through the listener set above.
        refresh_page.startAutoRefresh();
    }

    /**
     * A long press only moves the highlight (clicked flag) and, for a parent, shows its children;
     * unlike onTypeClick it never changes any select flag.
     */
    @Override
    public void onTypeLongClick(DynamicTypesBean data, int position) {
        data.setClicked(true);
        if ("1".equals(data.getLevel())) {
            childTypes.clear();
            // position indexes parentTypes directly, so it must match the row the adapter
            // reported; the children are copied into a new list but the beans themselves are
            // shared.
            List<DynamicTypesBean> child = parentTypes.get(position).getChild();
            childTypes.addAll(new ArrayList<>(child));

            childTypeAdapter.setData(childTypes);
            childTypeAdapter.notifyDataSetChanged();

            // Clears the clicked flag on every other parent, leaving one highlighted parent; codes
            // are compared, so parents with equal codes would all stay highlighted.
            for (DynamicTypesBean p :
                    parentTypes) {
                if (!p.getCode().equals(data.getCode())) {
                    p.setClicked(false);
                }
            }
            parentTypeAdapter.notifyDataSetChanged();

        } else if ("2".equals(data.getLevel())) {
            for (DynamicTypesBean p :
                    childTypes) {
                if (!p.getCode().equals(data.getCode())) {
                    p.setClicked(false);
                }
            }
            childTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A click toggles selection: on a parent it toggles the parent and cascades the new state to
     * all its children; on a child it toggles that child and recomputes the parent's state.
     */
    @Override
    public void onTypeClick(DynamicTypesBean data, int position) {
        data.setClicked(true);
        if ("1".equals(data.getLevel())) {
            childTypes.clear();
            List<DynamicTypesBean> child = parentTypes.get(position).getChild();
            childTypes.addAll(new ArrayList<>(child));
            // Toggles the parent and clears childAllSelected, so the collect button lists the
            // individual children rather than the parent's own key and code.
            data.setSelect(!data.isSelect());
            data.setChildAllSelected(false);
            childTypeAdapter.setData(childTypes);

            for (DynamicTypesBean p :
                    parentTypes) {
                if (!p.getCode().equals(data.getCode())) {
                    p.setClicked(false);
                }
            }
            parentTypeAdapter.notifyDataSetChanged();

            // Because childTypes holds the same beans as the parent's getChild(), setting them
            // here also updates what collect reads from typeList.
            for (DynamicTypesBean c :
                    childTypes) {
                c.setSelect(data.isSelect());
            }

            childTypeAdapter.notifyDataSetChanged();
        } else if ("2".equals(data.getLevel())) {
            // Toggles the child first so the count below already includes the new state.
            data.setSelect(!data.isSelect());
            int childSelectCount = 0;
            for (DynamicTypesBean p :
                    childTypes) {
                if (!p.getCode().equals(data.getCode())) {
                    p.setClicked(false);
                }

                // Counts selected children among those currently shown; for example, with three
                // children and only the clicked one now selected, childSelectCount is 1.
                if (p.isSelect()) {
                    childSelectCount++;
                }
            }
            childTypeAdapter.notifyDataSetChanged();

            // Finds the parent by parentCode and marks it selected whenever at least one child is,
            // so with a count of 1 the parent stays selected and with 0 it is cleared.
            for (DynamicTypesBean c :
                    parentTypes) {
                if (c.getCode().equals(data.getParentCode())) {
                    c.setSelect(childSelectCount > 0);
                    c.setChildAllSelected(false);
                    break;
                }
            }

            parentTypeAdapter.notifyDataSetChanged();


        }

    }

    /**
     * Every time the page becomes visible again the list is refreshed with the current filters.
     */
    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            refreshList();
        }
    }

    /**
     * Pairs with the register call in initView so the fragment stops receiving events after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A refresh request from elsewhere: any running pull-to-refresh animation is finished before
     * the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorRefresh h) {
        if (h != null) {
            if (refresh_page != null) {
                refresh_page.getRefreshLayout().finishRefresh();
            }
            refreshList();
        }
    }

    /**
     * Each filter bar entry closes the other three popups, hides the keyboard and opens its own
     * popup after a 100 ms delay.
     */
    @OnClick({R.id.rl_bd_type, R.id.rl_person, R.id.rl_bd_count, R.id.rl_bd_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bd_type:
                // The count popup is guarded by checking its view field, which is assigned
                // together with countPopup in showCountPopup.
                if (countPopupView != null) {
                    countPopup.dismiss();
                }
                if (datePopup != null) {
                    datePopup.dismiss();
                }

                if (personPopup != null) {
                    personPopup.dismiss();
                }

                showKeyboard(false);
                ToastHelper2.postDelayed2(() -> showTypePopup(), 100);
                break;
            case R.id.rl_bd_date:
                if (typePopup != null) {
                    typePopup.dismiss();
                }
                if (countPopupView != null) {
                    countPopup.dismiss();
                }

                if (personPopup != null) {
                    personPopup.dismiss();
                }

                showKeyboard(false);
                ToastHelper2.postDelayed2(() -> showDatePopup(), 100);
                break;
            case R.id.rl_bd_count:
                if (typePopup != null) {
                    typePopup.dismiss();
                }
                if (datePopup != null) {
                    datePopup.dismiss();
                }
                if (personPopup != null) {
                    personPopup.dismiss();
                }

                showKeyboard(false);
                ToastHelper2.postDelayed2(() -> showCountPopup(), 100);
                break;

            case R.id.rl_person:
                if (typePopup != null) {
                    typePopup.dismiss();
                }
                if (countPopupView != null) {
                    countPopup.dismiss();
                }
                if (datePopup != null) {
                    datePopup.dismiss();
                }

                showKeyboard(false);
                ToastHelper2.postDelayed2(() -> showPersonPopup(), 100);
                break;
        }
    }

    /**
     * refresh_page is null until the views are bound, so events arriving before initView are
     * ignored here.
     */
    private void refreshList() {
        if (refresh_page == null) {
            return;
        }
        refresh_page.refresh();
    }

    /**
     * Reloads on this event unconditionally; unlike the other handlers it has no null or flag
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 h) {
        if (refresh_page != null) {
            refresh_page.getRefreshLayout().finishRefresh();
        }
        refreshList();
    }

    /**
     * Reloads only for an event carrying acyCode 8; the refresh animation is finished for any such
     * event, but a reload happens just when isUse is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean h) {

        if (h != null) {
            if (h.getAcyCode() == 8) {
                if (refresh_page != null) {
                    refresh_page.getRefreshLayout().finishRefresh();
                }
                if (h.isUse()) {
                    if (refresh_page == null) {
                        return;
                    }
                    refresh_page.refresh();
                }
            }
        }
    }

    /**
     * Applies a whole filter set sent from elsewhere: each of the four filters is written into
     * request, its bar label and the matching popup selection are updated, and then paging is
     * reset and the list reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorAllReq h) {

        if (h != null) {

            // The label shows the incoming text; if it matches a parent type's key,
            // request.infoType is replaced with that parent's code below, otherwise the raw text
            // is sent as is.
            String infoType = h.getInfoType();
            request.setInfoType(infoType);
            if (infoType == null) {
                tv_bd_type.setText("动态类型");
            } else {
                tv_bd_type.setText(infoType);
            }

            // Stays 0 when no parent matches, so the first parent's children are then shown in the
            // child list.
            int clickedParentPosition = 0;
            if (StringUtils.isNotNull(infoType) && parentTypes != null) {
                for (int i = 0; i < parentTypes.size(); i++) {
                    DynamicTypesBean d = parentTypes.get(i);
                    // The matching parent and all of its children are selected, highlighted and
                    // flagged childAllSelected, so collect would later send the parent's own code;
                    // every other parent and child is cleared.
                    if (infoType.equals(d.getKey())) {
                        clickedParentPosition = i;
                        d.setSelect(true);
                        d.setClicked(true);
                        d.setChildAllSelected(true);
                        request.setInfoType(d.getCode());
                        List<DynamicTypesBean> child = d.getChild();
                        for (DynamicTypesBean c :
                                child) {
                            c.setSelect(true);
                            c.setClicked(true);
                        }
                    } else {
                        d.setSelect(false);
                        d.setClicked(false);
                        d.setChildAllSelected(false);
                        List<DynamicTypesBean> child = d.getChild();
                        for (DynamicTypesBean c :
                                child) {
                            c.setSelect(false);
                            c.setClicked(false);
                        }
                    }
                }

                // childTypes is replaced by a new list rather than refilled in place, so it is
                // handed to the child adapter again with setData.
                childTypes = new ArrayList<>(parentTypes.get(clickedParentPosition).getChild());
                childTypeAdapter.setData(childTypes);
                parentTypeAdapter.setData(parentTypes);
                childTypeAdapter.notifyDataSetChanged();
                parentTypeAdapter.notifyDataSetChanged();
            }

            // Clears every risk option first, so exactly one is selected afterwards for known
            // values and none for an unrecognised one.
            for (KvValue p :
                    riskItems) {
                p.setSelected(false);
            }

            String riskLevel = h.getRiskLevel();
            request.setRiskLevel(riskLevel);
            // Null selects index 0 (no filter); "3", "2", "1" and "0" select indexes 1 to 4. Any
            // other value is still sent in request but leaves the label unchanged and no option
            // selected.
            if (riskLevel == null) {
                tv_bd_count.setText("风险等级");
                riskItems.get(0).setSelected(true);
            } else if ("3".equals(riskLevel)) {
                tv_bd_count.setText("高风险");
                riskItems.get(1).setSelected(true);
            } else if ("2".equals(riskLevel)) {
                tv_bd_count.setText("警示");
                riskItems.get(2).setSelected(true);
            } else if ("1".equals(riskLevel)) {
                tv_bd_count.setText("提示");
                riskItems.get(3).setSelected(true);
            } else if ("0".equals(riskLevel)) {
                tv_bd_count.setText("良好");
                riskItems.get(4).setSelected(true);
            }

            // Null when the risk popup was never opened; the flags set above are then picked up
            // when the adapter is built from riskItems.
            if (countAdapter != null) {
                countAdapter.notifyDataSetChanged();
            }

            for (KvValue p :
                    dateItems) {
                p.setSelected(false);
            }

            // A preset range always drops any custom start and end date; null selects index 0, "1"
            // index 1, "3" index 2 and "4" index 3, while any other value leaves the label
            // unchanged.
            String timeRange = h.getTimeRange();
            request.setTimeRange(timeRange);
            request.setStartDate(null);
            request.setEndDate(null);
            if (timeRange == null) {
                tv_bd_date.setText("发生时间");
                dateItems.get(0).setSelected(true);
            } else if ("1".equals(timeRange)) {
                tv_bd_date.setText("今天");
                dateItems.get(1).setSelected(true);
            } else if ("3".equals(timeRange)) {
                tv_bd_date.setText("近7天");
                dateItems.get(2).setSelected(true);
            } else if ("4".equals(timeRange)) {
                tv_bd_date.setText("近30天");
                dateItems.get(3).setSelected(true);
            }

            if (dateAdapter != null) {
                dateAdapter.notifyDataSetChanged();
            }

            // The target kind is written to request before the label update; null, "0" and "1"
            // select indexes 0, 1 and 2 of personItems.
            String type = h.getType();
            request.setType(type);


            for (KvValue p :
                    personItems) {
                p.setSelected(false);
            }
            if (type == null) {
                tv_person.setText("监控对象");
                personItems.get(0).setSelected(true);
            } else if ("0".equals(type)) {
                tv_person.setText("企业");
                personItems.get(1).setSelected(true);
            } else if ("1".equals(type)) {
                tv_person.setText("人员");
                personItems.get(2).setSelected(true);
            }
            if (personAdapter != null) {
                personAdapter.notifyDataSetChanged();
            }

            // Paging is reset and both pull-to-refresh and load-more animations are stopped before
            // reloading, so the reload starts from a clean state.
            if (refresh_page != null) {
                refresh_page.resetPaging();
                refresh_page.getRefreshLayout().finishRefresh();
                refresh_page.getRefreshLayout().finishLoadMore();
            }
            refreshList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean h) {

        if (h != null && h.isUse()) {
            if (refresh_page != null) {
                refresh_page.getRefreshLayout().finishRefresh();
            }
            refreshList();
        }
    }

    /**
     * Rebuilds the type tree from the cached JSON with fresh beans, which clears all selection and
     * highlight flags; the first parent's children become the visible child list.
     */
    private void loadDynamicTypes() {
        String request_data = LocalConfig.getString("dynamic_request_data", null);
        // With nothing stored, the current type lists and typeList stay unchanged.
        if (!StringUtils.isStringEmpty(request_data)) {
            typeList = JsonUtils.getGson().fromJson(request_data, new TypeToken<List<DynamicTypesBean>>() {
            }.getType());

            parentTypes.clear();
            childTypes.clear();
            // parentTypes and typeList now hold the same objects, which is what lets collect read
            // flags set through the parent adapter.
            parentTypes.addAll(typeList);
            // Requires the parsed list to be non-empty, since the first parent's children are read
            // unconditionally.
            childTypes.addAll(parentTypes.get(0).getChild());

            // Null during initView's call, so only later calls, such as the reset button, push the
            // new lists into the adapters this way.
            if (parentTypeHelper != null) {
                parentTypeHelper.onDataLoaded(parentTypes);
            }

            if (childTypeHelper != null) {
                childTypeHelper.onDataLoaded(childTypes);
            }
        }
    }

    /**
     * Builds and shows the type popup on first use, wiring its reset, confirm and outside-tap
     * actions; later calls just show it again below the type bar entry.
     */
    private void showTypePopup() {
        if (typePopup == null) {
            // create() builds the window and showAsDropDown both shows it and returns the instance
            // stored in typePopup; the dismiss listener turns the bar arrow back down however the
            // popup closes.
            typePopup = new CustomPopupWindow.Builder(getContext()).setView(typePopupView).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.pop_win_anim_style_1).setOnDismissListener(() -> {
                TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_down);
            }).create().showAsDropDown(rl_bd_type, 0, 0, Gravity.BOTTOM);
            TextView reset = typePopupView.findViewById(R.id.reset);
            RTextView collect = typePopupView.findViewById(R.id.collect);
            // Reset restores the default label, drops the type filter and reloads fresh beans from
            // LocalConfig to clear all flags; it does not reload the list until the user confirms.
            reset.setOnClickListener(v -> {
                tv_bd_type.setText("动态类型");
                request.setInfoType(null);
                loadDynamicTypes();
            });

            // Confirm turns the selection flags into a label of keys and a filter of codes, both
            // comma-separated, then closes the popup and reloads.
            collect.setOnClickListener(v -> {
                String typeLabel = "";

                if (!StringUtils.isListEmpty(typeList)) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder whereSql = new StringBuilder();
                    for (DynamicTypesBean p :
                            typeList) {

                        // A parent flagged childAllSelected contributes its own key and code and
                        // its children are skipped; otherwise each selected child contributes its
                        // key and code.
                        if (p.isChildAllSelected()) {
                            builder.append(p.getKey()).append(",");
                            whereSql.append(p.getCode()).append(",");
                            continue;
                        }
                        for (DynamicTypesBean c :
                                p.getChild()) {
                            if (c.isSelect()) {
                                builder.append(c.getKey()).append(",");
                                whereSql.append(c.getCode()).append(",");
                            }
                        }
                    }

                    // Removes the trailing comma; for example, parent A flagged as fully selected
                    // plus selected children b1 and b2 of another parent give "A,b1,b2" as label
                    // and the matching codes as filter.
                    if (builder.length() > 0) {
                        builder.setLength(builder.length() - 1);
                    }

                    if (whereSql.length() > 0) {
                        whereSql.setLength(whereSql.length() - 1);
                    }
                    typeLabel = builder.toString();

                    // With nothing selected the label falls back to 动态类型 and the type filter is
                    // cleared.
                    if (StringUtils.isStringEmpty(typeLabel)) {
                        tv_bd_type.setText("动态类型");
                        request.setInfoType(null);
                    } else {
                        tv_bd_type.setText(typeLabel);
                        request.setInfoType(whereSql.toString());
                    }
                } else {
                    tv_bd_type.setText("动态类型");
                    request.setInfoType(null);
                }

                if (typePopup != null) {
                    typePopup.dismiss();
                }
                refreshList();
            });

            // Tapping the area outside the list dismisses the popup and resets the arrow.
            typePopupView.findViewById(R.id.null_view).setOnClickListener(v -> {
                if (null != typePopup) {
                    typePopup.dismiss();
                }
                TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_down);
            });
            TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_up);

        } else {
            // Re-showing the existing popup keeps whatever type selections were made earlier.
            typePopup.showAsDropDown(rl_bd_type, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setEndDrawable(tv_bd_type, R.drawable.ic_judicial_up);
        }
    }

    /**
     * Builds the target-kind popup on first use over personItems; choosing an entry updates the
     * label, the request type and reloads.
     */
    private void showPersonPopup() {
        if (this.personPopup == null) {
            personPopupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_list, null);
            personPopup = new CustomPopupWindow.Builder(getContext()).setView(personPopupView).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.pop_win_anim_style_1).setOnDismissListener(() -> {
                TextViewHelper.setEndDrawable(this.tv_person, R.drawable.ic_judicial_down);
            }).create().showAsDropDown(this.rl_person, 0, 0, Gravity.BOTTOM);

            RecyclerView rcy_list = this.personPopupView.findViewById(R.id.rcy_list);
            rcy_list.setLayoutManager(new LinearLayoutManager(getContext()));
            personAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view, personItems) {

                @Override
                protected void convert(@NonNull BaseViewHolder vh, KvValue item) {
                    vh.setText(R.id.tv1, item.getName());
                    vh.setTextColor(R.id.tv1, getResources().getColor(R.color.color_242a32));
                    // Every row is first drawn in the normal color, and only the selected row
                    // switches to the highlight color with a check icon, so recycled rows never
                    // keep an old highlight.
                    if (item.getSelected()) {
                        vh.setTextColor(R.id.tv1, getResources().getColor(R.color.color_1775));
                        vh.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                    }
                    vh.setVisible(R.id.iv1, item.getSelected());
                }
            };

            rcy_list.setAdapter(personAdapter);
            personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // Single choice: all entries are cleared before the tapped one is selected.
                    for (KvValue p : personAdapter.getData()) {
                        p.setSelected(false);
                    }
                    KvValue t = personAdapter.getItem(i);
                    t.setSelected(true);
                    personAdapter.notifyDataSetChanged();
                    tv_person.setText(t.getName());
                    if (personPopup != null) {
                        personPopup.dismiss();
                    }
                    // An entry with an empty code, such as the no-filter option, sends null so the
                    // server applies no target filter.
                    request.setType(StringUtils.isStringEmpty(t.getCode()) ? null : t.getCode());
                    refreshList();

                }
            });

            this.personPopupView.findViewById(R.id.null_view).setOnClickListener(v -> {
                if (null != this.personPopup) {
                    this.personPopup.dismiss();
                }
                TextViewHelper.setEndDrawable(this.tv_person, R.drawable.ic_judicial_down);
            });
            TextViewHelper.setEndDrawable(this.tv_person, R.drawable.ic_judicial_up);

        } else {

            this.personPopup.showAsDropDown(this.rl_person, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setEndDrawable(this.tv_person, R.drawable.ic_judicial_up);
        }
    }

    /**
     * Same pattern as the target popup, over riskItems, writing the chosen code into
     * request.riskLevel.
     */
    private void showCountPopup() {

        if (this.countPopup == null) {
            this.countPopupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_list, null);
            this.countPopup = new CustomPopupWindow.Builder(getContext()).setView(this.countPopupView).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.pop_win_anim_style_1).setOnDismissListener(() -> {
                TextViewHelper.setEndDrawable(this.tv_bd_count, R.drawable.ic_judicial_down);
            }).create().showAsDropDown(this.rl_bd_count, 0, 0, Gravity.BOTTOM);
            RecyclerView rcy_list = this.countPopupView.findViewById(R.id.rcy_list);
            rcy_list.setLayoutManager(new LinearLayoutManager(getContext()));
            this.countAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view, riskItems) {

                @Override
                protected void convert(@NonNull BaseViewHolder vh, KvValue item) {
                    vh.setText(R.id.tv1, item.getName());
                    vh.setTextColor(R.id.tv1, getResources().getColor(R.color.color_242a32));
                    if (item.getSelected()) {
                        vh.setTextColor(R.id.tv1, getResources().getColor(R.color.color_1775));
                        vh.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                    }
                    vh.setVisible(R.id.iv1, item.getSelected());
                }
            };

            rcy_list.setAdapter(this.countAdapter);
            this.countAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    for (KvValue p : countAdapter.getData()) {
                        p.setSelected(false);
                    }
                    KvValue t = countAdapter.getItem(i);
                    t.setSelected(true);
                    countAdapter.notifyDataSetChanged();
                    tv_bd_count.setText(t.getName());
                    if (countPopup != null) {
                        countPopup.dismiss();
                    }

                    // An empty code clears the risk filter; otherwise the option's code is sent as
                    // the risk level.
                    request.setRiskLevel(StringUtils.isStringEmpty(t.getCode()) ? null : t.getCode());
                    refreshList();
                }
            });
            this.countPopupView.findViewById(R.id.null_view).setOnClickListener(v -> {
                if (null != this.countPopup) {
                    this.countPopup.dismiss();
                }
                TextViewHelper.setEndDrawable(this.tv_bd_count, R.drawable.ic_judicial_down);
            });
            TextViewHelper.setEndDrawable(this.tv_bd_count, R.drawable.ic_judicial_up);

        } else {
            this.countPopup.showAsDropDown(this.rl_bd_count, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setEndDrawable(this.tv_bd_count, R.drawable.ic_judicial_up);
        }
    }

    /**
     * Builds the time popup on first use, offering preset ranges from dateItems and a custom start
     * and end date picked with a date picker.
     */
    private void showDatePopup() {
        // Runs on every show, so the picker bounds follow today's date and the picker's initial
        // date is reset to today.
        initDateRange();
        if (this.datePopup == null) {
            this.datePopupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_date, null);
            this.datePopup = new CustomPopupWindow.Builder(getContext()).setView(this.datePopupView).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.pop_win_anim_style_1).setOnDismissListener(() -> {
                TextViewHelper.setEndDrawable(this.tv_bd_date, R.drawable.ic_judicial_down);
            }).create().showAsDropDown(this.rl_bd_date, 0, 0, Gravity.BOTTOM);
            RecyclerView rcy_list = this.datePopupView.findViewById(R.id.rcy_list);
            minDateView = this.datePopupView.findViewById(R.id.minDate);
            maxDateView = this.datePopupView.findViewById(R.id.maxDate);
            minIcon = this.datePopupView.findViewById(R.id.minIv);
            maxIcon = this.datePopupView.findViewById(R.id.maxIV);
            TextView tvSure = this.datePopupView.findViewById(R.id.tvSure);


            rcy_list.setLayoutManager(new LinearLayoutManager(getContext()));
            dateAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view, dateItems) {

                @Override
                protected void convert(@NonNull BaseViewHolder vh, KvValue item) {
                    vh.setText(R.id.tv1, item.getName());
                    vh.setTextColor(R.id.tv1, getResources().getColor(R.color.color_242a32));
                    if (item.getSelected()) {
                        vh.setTextColor(R.id.tv1, getResources().getColor(R.color.color_1775));
                        vh.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
                    }
                    vh.setVisible(R.id.iv1, item.getSelected());
                }
            };

            rcy_list.setAdapter(this.dateAdapter);
            // Choosing a preset range clears any custom dates, both in the popup and in request,
            // so the two kinds of time filter never apply together.
            this.dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    for (KvValue p : dateAdapter.getData()) {
                        p.setSelected(false);
                    }
                    KvValue t = dateAdapter.getItem(i);
                    t.setSelected(true);
                    dateAdapter.notifyDataSetChanged();

                    selectedStartDate = null;
                    selectedEndDate = null;
                    minDateView.setText("");
                    maxDateView.setText("");
                    minIcon.setVisibility(View.GONE);
                    maxIcon.setVisibility(View.GONE);

                    tv_bd_date.setText(t.getName());
                    if (datePopup != null) {
                        datePopup.dismiss();
                    }
                    request.setStartDate(null);
                    request.setEndDate(null);
                    request.setTimeRange(StringUtils.isStringEmpty(t.getCode()) ? null : t.getCode());
                    refreshList();

                }
            });
            // Opens the picker for the start date.
            this.minDateView.setOnClickListener(v -> {
                // 分别处理开始日期和结束日期选择
                showKeyboard(false);
                showDatePicker(true, minDateView, maxDateView);
            });
            this.maxDateView.setOnClickListener(v -> {
                // 分别处理开始日期和结束日期选择
                showKeyboard(false);

                // The end date can only be picked after a start date; otherwise a toast asks for
                // the start date first.
                if (TextUtils.isEmpty(minDateView.getText().toString())) {
                    ToastHelper2.showToast("请先设置最低年限~");
                    return;
                }
                showDatePicker(false, minDateView, maxDateView);
            });
            // Clearing the start date also clears the end date, since an end date is only valid
            // after a start date.
            minIcon.setOnClickListener(v -> {
                selectedStartDate = null;
                selectedEndDate = null;
                minDateView.setText("");
                maxDateView.setText("");
                minIcon.setVisibility(View.GONE);
                maxIcon.setVisibility(View.GONE);
            });
            // Clearing the end date keeps the start date.
            maxIcon.setOnClickListener(v -> {
                selectedEndDate = null;
                maxDateView.setText("");
                maxIcon.setVisibility(View.GONE);
            });
            // Applies a custom range only when both dates are filled; otherwise the tap does
            // nothing and the popup stays open.
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String startDate = minDateView.getText().toString();
                    String endDate = maxDateView.getText().toString();

                    if (StringUtils.isStringEmpty(startDate) || StringUtils.isStringEmpty(endDate)) {
                        return;
                    }

                    for (KvValue p :
                            dateAdapter.getData()) {
                        p.setSelected(false);
                    }

                    dateAdapter.notifyDataSetChanged();
                    // The preset range is cleared and the yyyy-MM-dd texts from the two fields
                    // become the request's start and end date.
                    request.setTimeRange(null);
                    request.setStartDate(startDate);
                    request.setEndDate(endDate);
                    // The bar label shows the range as start-end, built from the same two date
                    // texts.
                    tv_bd_date.setText(startDate + "-" + endDate);
                    if (datePopup != null) {
                        datePopup.dismiss();
                    }
                    refreshList();
                }
            });

            this.datePopupView.findViewById(R.id.null_view).setOnClickListener(v -> {
                if (null != this.datePopup) {
                    this.datePopup.dismiss();
                }
                TextViewHelper.setEndDrawable(this.tv_bd_date, R.drawable.ic_judicial_down);
            });
            TextViewHelper.setEndDrawable(this.tv_bd_date, R.drawable.ic_judicial_up);

        } else {
            this.datePopup.showAsDropDown(this.rl_bd_date, 0, 0, Gravity.BOTTOM);
            TextViewHelper.setEndDrawable(this.tv_bd_date, R.drawable.ic_judicial_up);
        }
    }

    /**
     * Opens a year-month-day picker for the start or end date; isStart decides which field and
     * Date is written, and startView and endView are the popup's two date texts.
     */
    private void showDatePicker(boolean isStart, TextView startView, TextView endView) {
        // Positions the picker on the previously picked date for that side; if none was picked,
        // selectedCalendar keeps its last value.
        if (isStart) {
            if (selectedStartDate != null) {
                selectedCalendar.setTime(selectedStartDate);
            }
        } else {
            if (selectedEndDate != null) {
                selectedCalendar.setTime(selectedEndDate);
            }
        }

        // The picker is limited to minCalendar..maxCalendar and shows only year, month and day
        // columns; on submit it writes the picked date as yyyy-MM-dd into the relevant field.
        new com.bigkoo.pickerview.builder.TimePickerBuilder(datePopupView.getContext(), (date, v) -> {
            if (isStart) {
                selectedStartDate = date;
                startView.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                // A new start date clears any end date, so the user must pick the end again after
                // changing the start.
                endView.setText("");
                selectedEndDate = null;
                minIcon.setVisibility(View.VISIBLE);
            } else {
                selectedEndDate = date;
                endView.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                maxIcon.setVisibility(View.VISIBLE);
            }
        }).isDialog(true).setTitleText("设置日期").setTitleColor(Color.parseColor("#242A32")).setCancelText("取消").setCancelColor(Color.parseColor("#242A32")).setSubmitText("完成").setSubmitColor(Color.parseColor("#242A32")).setContentTextSize(15).setRangDate(minCalendar, maxCalendar).setDate(selectedCalendar).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").build().show();
    }

}
