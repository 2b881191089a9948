/*
 * Shows a paged list of remote investigation requests that the user can filter by region and by
 * investigation type. initView builds requestBean, the adapter and the load-more hook. initData
 * sends requestBean to the presenter, and showEntrustResult either replaces or appends rows
 * depending on isRefreshing. Each picker selection, pull-to-refresh and EventBus event goes
 * through onRefresh, which resets to page 1 after a short delay. Region data is built once on a
 * worker thread and passed back through handler messages, so the picker is always shown on the
 * main thread.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.adapter.EntrustItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.ApplyEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.RequestEntrustBean;
import com.ixtevo.mobile.app.ui.home.contract.EntrustContract;
import com.ixtevo.mobile.app.ui.home.presenter.EntrustPresenter;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * <p>
 * 异地调查列表
 * </p>
 */
@Deprecated
public class EntrustListActivity extends BaseActivity<EntrustContract.EntrustPresenter> implements EntrustContract.EntrustView, OnRefreshListener {
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.entrustRecycleView)
    EasyRecyclerView entrustRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The single query object sent on every fetch. Filters and paging change its fields in place.
     * It is created in initView, so initData and onRefresh must not run before that.
     */
    private RequestEntrustBean requestBean;
    /**
     * 1-based page counter. It is copied into requestBean as a string before each fetch.
     */
    private int pageNum = 1;
    /**
     * A response holding exactly this many rows is taken to mean another page may exist.
     */
    private final int pageSize = 20;
    private RecyclerArrayAdapter<EntrustResponseBean.EntrustBean> adapter;
    /**
     * Set from the size of the last non-empty response. onMoreShow reads it to decide whether to
     * fetch the next page or stop the footer.
     */
    private boolean hasMore;
    /**
     * True means the next result replaces the adapter contents, false means it is appended. It
     * starts true so the first page fills an empty list.
     */
    private boolean isRefreshing = true;
    private OptionsPickerView provincePicker;
    private OptionsPickerView typePicker;

    private static final int MSG_LOAD_PROVINCE = 1;
    private static final int MSG_PARSE_SUCCESS = 2;
    private static final int MSG_PARSE_FAILED = 3;
    /**
     * provinceList, cityNames and areaNames are parallel. Index i in each refers to the same
     * province, and index 0 is the nationwide entry added in loadProvinceData.
     */
    private List<ProvinceJsonBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    /**
     * Remembered picker positions, restored each time the region picker is reopened.
     */
    private int selectedProvinceIndex;
    private int selectedCityIndex;
    /**
     * Index into entrustTypes, restored when the type picker is reopened.
     */
    private int selectedTypeIndex;
    /**
     * Non-null from the first region request onward. A later MSG_LOAD_PROVINCE sees it set and
     * shows the picker directly instead of loading again.
     */
    private Thread loadThread;
    private boolean isLoadingMore;
    private ArrayList<String> entrustTypes = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_PROVINCE: // 省份
                    // Only the first region tap starts the worker. On success it posts
                    // MSG_PARSE_SUCCESS, which dismisses the hud and opens the picker.
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadProvinceData();
                            }
                        });
                        loadThread.start();
                    } else {
                        // onViewClicked shows the loading hud before sending MSG_LOAD_PROVINCE, so
                        // every branch here dismisses it.
                        ProgressHelper.dismissProgressHud();
                        showProvincePicker();
                    }
                    break;
                case MSG_PARSE_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
                case MSG_PARSE_SUCCESS:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    showProvincePicker();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Parses a JSON array string one element at a time, converting each object to a
     * ProvinceJsonBean with Gson. For example, an array of two objects yields two beans. On any
     * exception it posts MSG_PARSE_FAILED and returns the beans parsed before the failure.
     */
    private ArrayList<ProvinceJsonBean> parseProvinceJson(String result) {//Gson 解析
        ArrayList<ProvinceJsonBean> provinceBeanList = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceJsonBean.class);
                provinceBeanList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return provinceBeanList;
    }

    /**
     * Runs on loadThread. It loads the region tree, prepends a nationwide row and fills the picker
     * column lists.
     */
    private void loadProvinceData() {
        ArrayList<ProvinceJsonBean> provinceJsonBeanArrayList = RegionDataLoader.loadRegionTree(true);

        List<ProvinceJsonBean.CityBean> cityList = new ArrayList<ProvinceJsonBean.CityBean>();

        //无地址

        List<String> cityArea = new ArrayList<String>();

        // A single blank city keeps the second column non-empty for the nationwide entry. It also
        // leaves cityName empty, so the label falls back to the province text.
        cityList.add(new ProvinceJsonBean.CityBean("", cityArea));

        // Inserting at index 0 shifts every real province down by one. Picker index 0 therefore
        // means nationwide, and index 1 is the first loaded province.
        provinceJsonBeanArrayList.add(0, new ProvinceJsonBean("全国", cityList));
        // Assigned before the column loops run. The loops walk the same list in the same order, so
        // cityNames and areaNames line up with provinceList.
        provinceList = provinceJsonBeanArrayList;
        // For each province, collects its city names into one list and each city's area names into
        // a nested list. The nationwide row yields cityNames [""] and areaNames [[]].
        for (int i = 0; i < provinceJsonBeanArrayList.size(); i++) {// 遍历所有省
            ArrayList<String> cityList1 = new ArrayList<String>(); // 新建该省包含的市区
            ArrayList<ArrayList<String>> areaLists = new ArrayList<ArrayList<String>>(); // 新建所有区
            for (int j = 0; j < provinceJsonBeanArrayList.get(i).getCityList().size(); j++) {// 遍历该省份的所有城市
                String cityBeaName = provinceJsonBeanArrayList.get(i).getCityList().get(j).getName();
                cityList1.add(cityBeaName);
                ArrayList<String> areaList1 = new ArrayList<String>();
                // 该城市对应地区所有数据
                List<String> areaArray = provinceJsonBeanArrayList.get(i).getCityList().get(j).getArea();
                areaList1.addAll(areaArray);
                areaLists.add(areaList1);
            }
            cityNames.add(cityList1);
            areaNames.add(areaLists);
        }
        // Sent only after all column lists are filled, so the picker opened by the handler sees
        // complete data.
        handler.sendEmptyMessage(MSG_PARSE_SUCCESS);
    }

    /**
     * Picker labels in display order. selectedTypeIndex indexes this list, and a label is turned
     * into a request code by AppHelper.getInfoTypeCode when it is picked. Each call appends, and
     * it is called once from initView.
     */
    private void initEntrustTypes() {
        entrustTypes.add("全部");
        entrustTypes.add("户籍信息");
        entrustTypes.add("婚姻信息");
        entrustTypes.add("工商信息");
        entrustTypes.add("车辆信息");
        entrustTypes.add("司法查档");
        entrustTypes.add("不动产信息");
        entrustTypes.add("工程备案信息");
        entrustTypes.add("实地查看涉案工程情况");
        entrustTypes.add("实地查看被告经营情况");
        entrustTypes.add("其他");
    }

    /**
     * The picker is built once and reused. Its listener reads provinceList and cityNames when a
     * selection is made, not when the picker is built.
     */
    private void showProvincePicker() {
        // 城市选择器
        if (provincePicker == null) {
            provincePicker = new OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String provinceName = "";
                    // Guards against an empty province list, leaving provinceName blank.
                    if (provinceList.size() > 0) {
                        provinceName = provinceList.get(options1).getPickerViewText();
                    }
                    String cityName = "";
                    // Skips the city lookup when the chosen province has no city names.
                    if (cityNames.size() > 0 && cityNames.get(options1).size() > 0) {
                        cityName = cityNames.get(options1).get(option2);
                    }
                    selectedProvinceIndex = options1;
                    selectedCityIndex = option2;
                    // The label prefers the city. The nationwide row's blank city falls back to
                    // showing "全国".
                    if (!TextUtils.isEmpty(cityName)) {
                        tv_province.setText(cityName);
                    } else {
                        tv_province.setText(provinceName);
                    }

                    // The nationwide row sends an empty province. Together with its blank city,
                    // this sends no region filter at all.
                    requestBean.setProvince("全国".equals(provinceName) ? "" : provinceName);
                    requestBean.setCity(cityName);
                    // Reports the combined province and city text as the filter value, with the
                    // type left blank.
                    AnalyticsEvents.trackDdEvent("remote_DD_filter_set", provinceName + cityName, "");
                    // A new filter always restarts from page 1 and replaces the list.
                    onRefresh();
                }
            }).setTitleText("地域选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        }
        //设置选择指定项
        provincePicker.setSelectOptions(selectedProvinceIndex, selectedCityIndex);
        // Both columns are passed. areaNames is built but only two levels are handed to the picker
        // here.
        provincePicker.setPicker(provinceList, cityNames);
        provincePicker.show();
    }

    /**
     * Single-column picker over entrustTypes. It is built lazily once, like the region picker.
     */
    private void showTypePicker() {
        if (typePicker == null) {
            typePicker = new OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String entrustType = "";
                    if (entrustTypes.size() > 0) {
                        entrustType = entrustTypes.get(options1);
                    }
                    selectedTypeIndex = options1;
                    tv_type.setText(entrustType);
                    // The request carries the code for the label, not the label itself.
                    requestBean.setEntrustType(AppHelper.getInfoTypeCode(entrustType));
                    AnalyticsEvents.trackDdEvent("remote_DD_filter_set", "", entrustType);
                    onRefresh();
                }
            }).setTitleText("尽调类型").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        }
        //设置选择指定项
        typePicker.setPicker(entrustTypes);
        // Reselects the previous type so reopening the picker starts where the user left it.
        typePicker.setSelectOptions(selectedTypeIndex);
        typePicker.show();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_entrust_list;
    }

    @Override
    protected void initData() {
        // Fetches one page using requestBean's current filters and page number. The list data
        // comes back through showEntrustResult.
        mPresenter.getEntrustList(requestBean);
    }

    @Override
    protected void initView() {
        // Views must be bound before any field below is touched. Registering here pairs with the
        // unregister call in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("异地尽调");

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("尽调记录");
        tvTitleRight.setTextColor(getResources().getColor(R.color.app_text_color_1));

        MobclickAgent.onEvent(this, "legalVerifPagePV");

        initEntrustTypes();

        // The last argument is the logged-in user's id parsed as an int, or null when no one is
        // logged in. parseInt throws if the stored id isn't numeric.
        requestBean = new RequestEntrustBean("", "1", pageNum + "", "20", "", "", "", UserSessionManager.getInstance().isLoggedIn() ? Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId) : null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        entrustRecycleView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);

        ClassicsHeader header = new ClassicsHeader(this);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setHeaderHeight(48);
        // Each row is rendered by an EntrustItemViewHolder created against this activity.
        adapter = new RecyclerArrayAdapter<EntrustResponseBean.EntrustBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EntrustItemViewHolder(parent, EntrustListActivity.this);
            }
        };
        // Attaches the adapter through the recycler's progress-aware setter.
        entrustRecycleView.setAdapterWithProgress(adapter);
        // The footer fires onMoreShow when it comes into view. Paging continues only while the
        // last page was full.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isLoadingMore = true;
                    isRefreshing = false;
                    // After a full first page of 20 rows, this requests page 2 and appends its
                    // results.
                    pageNum += 1;
                    requestBean.setPageNum("" + pageNum);
                    initData();
                }else {
                    // No more pages exist, so the footer stops instead of fetching.
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Clearing isRefreshing makes the next result append rather than replace the list.
                isRefreshing = false;
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Items with status 6 show a toast and do not open the detail screen.
                if (6 == adapter.getItem(position).getStatus()) {
                    ToastHelper2.showToast("此订单已完成，暂无法查看。");
                    return;
                } else {
                    AnalyticsUtils.reportEvent(
                            EntrustListActivity.this,
                            "offSiteInvestigationDetailsPV",
                            "",
                            "");

                    Bundle bundle = new Bundle();
                    // The detail screen receives only the item's entrustId.
                    bundle.putInt("entrustId", adapter.getItem(position).getEntrustId());
                    readyGo(EntrustDetailActivity.class, bundle);
                }
            }
        });
    }

    @OnClick({com.cretin.tools.cityselect.R.id.iv_title_left, R.id.ll_province, R.id.ll_type, R.id.publishEntrust, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Drops taps that come too soon after a previous one, before any branch runs.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case com.cretin.tools.cityselect.R.id.iv_title_left:
                finish();
                break;
            case R.id.ll_province:
                AnalyticsUtils.reportEvent(EntrustListActivity.this, "offSiteInvestigationScreenPV", "offSiteInvestigationScreen", "异地尽调-尽调地域");
                // Shows the hud first because the handler may start a background load. The hud is
                // dismissed when the picker opens or parsing fails.
                ProgressHelper.showLoading(this);
                handler.sendEmptyMessage(MSG_LOAD_PROVINCE);
                break;
            case R.id.ll_type:
                AnalyticsUtils.reportEvent(EntrustListActivity.this, "offSiteInvestigationScreenPV", "offSiteInvestigationScreen", "异地尽调-尽调类型");

                showTypePicker();
                break;
            case R.id.publishEntrust:
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AnalyticsUtils.reportEvent(
                            EntrustListActivity.this,
                            "offSiteInvestigationReleasePV",
                            "",
                            "");

                    // 判断是否进行了认证
                    UserLawyerCertifyBean lawyerCertify = UserStatusHelper.getLawyerCertify();
                    // Only lawyerStatus "2" counts as certified. A missing certification record
                    // also gets the prompt.
                    if (lawyerCertify == null || !"2".equals(lawyerCertify.lawyerStatus)) {// 未认证
                        DialogUtils.showConfirmDialog(this, "温馨提示", "您还不是认证用户哦\n是否前往认证？", "去认证", "取消",
                                false, false, () -> {
                                    DialogUtils.dismissDialog();
                                    UserStatusHelper.navigateToAuth(this, lawyerCertify, "");
                                    AnalyticsEvents.trackEventProperty("authentication_start", "source_page_name", "异地尽调列表页");
                                });
                        // Returning here keeps an uncertified user from reaching the publish
                        // screen.
                        return;
                    }

                    readyGo(PublishEntrustActivity.class);
                } else {
                    // Publishing needs a login, so a guest is sent to the login screen instead.
                    LoginActivity.launch(EntrustListActivity.this);
                }
                break;
            case R.id.tv_title_right:
                // 尽调记录
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AnalyticsUtils.reportEvent(
                            EntrustListActivity.this,
                            "offSiteInvestigationRecordPV",
                            "",
                            "");

                    readyGo(MyEntrustActivity.class);
                } else {
                    LoginActivity.launch(EntrustListActivity.this);
                }
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The null check guards against views that are no longer bound. It stops both the
        // pull-refresh animation and the load-more footer so neither keeps spinning.
        if (entrustRecycleView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ApplyEntrustBean applyEntrustBean) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EntrustResponseBean.EntrustBean entrustBean) {
        onRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    private void onRefresh() {
        // A Handler created on the calling thread runs this after 500 ms. It sets replace mode,
        // resets paging to page 1 and refetches.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshing = true;
                isLoadingMore = false;
                pageNum = 1;
                requestBean.setPageNum("" + pageNum);
                initData();
            }
        }, 500);
    }

    @Override
    public EntrustContract.EntrustPresenter initPresenter() {
        // The presenter reports results back to this activity, which serves as both context and
        // view.
        return new EntrustPresenter(this, this);
    }

    /**
     * Left empty. Of the view callbacks, this screen reacts only to showEntrustResult and
     * showNetWorkError.
     */
    @Override
    public void showEntrustDetail(EntrustResponseBean.EntrustBean entrustBean) {

    }

    @Override
    public void showMyEntrustDetail(EntrustResponseBean response) {

    }

    @Override
    public void showOssToken(AliOssResponse aliOssBean) {

    }

    @Override
    public void showEntrustProgress() {

    }

    @Override
    public void hideEntrustProgress() {

    }

    @Override
    public void showEntrustResult(EntrustResponseBean data) {
        // Ends any pull-refresh animation whatever the response holds.
        mRefreshLayout.finishRefresh();
        // A non-empty page is added to the list, replacing the old rows on refresh or appending
        // them while paging.
        if (!StringUtils.isNull(data) && !StringUtils.isListEmpty(data.getConsultVOList())) {
            if (isRefreshing) {
                adapter.clear();
            }
            adapter.addAll(data.getConsultVOList());
            adapter.notifyDataSetChanged();
            // A full page of 20 sets hasMore. A page of 13 clears it, so the footer stops the next
            // time it appears.
            if (data.getConsultVOList().size() == pageSize) {
                hasMore = true;
            } else {
                hasMore = false;
            }
        } else {
            // An empty first page shows the empty layout with an icon and message. An empty later
            // page only ends paging.
            if (isRefreshing) {
                entrustRecycleView.setEmptyView(R.layout.case_center_empty_layout);
                entrustRecycleView.showEmpty();
                // 显示缺省页
                View emptyView = entrustRecycleView.getEmptyView();
                TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                ImageView emptyIcon = emptyView.findViewById(R.id.emptyIv);
                emptyIcon.setVisibility(View.VISIBLE);
                emptyIcon.setImageResource(R.mipmap.queshengye_tynr);
                emptyDesc.setText("暂未查询到符合条件的尽调");
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    /**
     * Left empty. This screen only lists requests and does not publish, apply or pay.
     */
    @Override
    public void onPublishSuccess(Object response) {

    }

    @Override
    public void onSaveEmailSuccess(Object response) {

    }

    @Override
    public void onNewApplySuccess(Object response) {

    }

    @Override
    public void onCancelApplySuccess(Object response) {

    }

    @Override
    public void onFinishEntrustSuccess(Object response) {

    }

    @Override
    public void onSubmitResultSuccess(Object response) {

    }

    @Override
    public void showApplyEntrustDetail(EntrustResponseBean.ApplyEntrustBean applyEntrustBean) {

    }

    @Override
    public void showPayInfo(PayAliResponse payAliBean) {

    }

    @Override
    public void showWinOrder(WinCreateOrderBean winCreateOrderBean) {

    }
}
