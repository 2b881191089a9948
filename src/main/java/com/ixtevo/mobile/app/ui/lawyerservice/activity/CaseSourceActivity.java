/*
 * Shows a paged, filterable list of case sources, with a dropdown for region, one for the case
 * amount, and two sort buttons. initView binds the views, builds the list adapter with a header, a
 * load-more footer and a scroll listener, creates the shared requestBean, and then sets up both
 * filters. Each filter or sort click writes into requestBean, resets pageNum to 1 with
 * isRefreshing set, and calls initData, which asks the presenter for a page. The presenter answers
 * through showCaseSourceList or showNetWorkError, and the isRefreshing/isLoadingMore flags decide
 * whether the list is replaced or extended. Pull-to-refresh and EventBus refresh events take the
 * same page-1 reload path.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.contract.CaseSourceContract;
import com.ixtevo.mobile.app.ui.presenter.CaseSourcePresenterImpl;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.source.CaseSourcePublishActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseSourceNewItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.ProvinceAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RequestCaseSourceBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.me.bean.RefreshAttentionBean;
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
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhouyou.recyclerview.XRecyclerView;
import com.zhouyou.recyclerview.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 案源广场Activity
 */
public class CaseSourceActivity extends BaseWithDialogActivity<CaseSourceContract.CaseSourcePresenter>
        implements CaseSourceContract.CaseSourceView, OnRefreshListener {

    @BindView(R.id.amtRecycleView)
    XRecyclerView amtRecycleView;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.caseSourceRecycleView)
    EasyRecyclerView caseSourceRecycleView;
    /**
     * True only while a load-more request is pending; showCaseSourceList appends the result to
     * caseSourceList only when this is set and isRefreshing is not.
     */
    private boolean isLoadingMore;
    /**
     * Set after each non-empty page, true when that page held a full 20 items; onMoreShow requests
     * another page only while this is true.
     */
    private boolean hasMoreData;
    /**
     * Main list adapter; besides the items it holds headerView and, after an empty refresh,
     * emptyView as headers.
     */
    private RecyclerArrayAdapter<CaseSourceNewBean> caseSourceAdapter;
    /**
     * Adapter for the region dropdown; its list is filled from the handler once the region data
     * has been parsed.
     */
    private ProvinceAdapter provinceAdapter;
    private ProvinceAdapter amtAdapter;
    @BindView(R.id.iv_amt_right_arrow)
    ImageView iv_amt_right_arrow;

    @BindView(R.id.iv_favor_right_arrow)
    ImageView iv_favor_right_arrow;

    /**
     * Messages handled by handler: start the background region parse, parse finished, or parse
     * failed.
     */
    private static final int MSG_START_PARSE = 1;
    private static final int MSG_PARSE_SUCCESS = 2;
    private static final int MSG_PARSE_FAILED = 3;
    /**
     * Created on the first MSG_START_PARSE and never cleared, so the region data is parsed at most
     * once per activity.
     */
    private Thread parseThread;
    @BindView(R.id.layout_condition)
    View layout_condition;

    @BindView(R.id.layout_order)
    View layout_order;

    @BindView(R.id.layout_province)
    View layout_province;
    /**
     * 解析省市区的Json数据，解析类
     */
    private ArrayList<ProvinceJsonBean> provinceJsonList;

    /**
     * Pull-to-refresh container; this activity is its listener, and every result or network error
     * calls finishRefresh to stop the spinner.
     */
    @BindView(com.netease.nim.uikit.R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.provinceRecycleView)
    XRecyclerView provinceRecycleView;
    /**
     * Filter labels inside the list header; assigned in headerView.onBindView and updated by the
     * filter click handlers so the header matches the top bar.
     */
    TextView headerProvinceText;
    TextView headerConditionText;

    /**
     * Sticky filter bar shown only after the list has scrolled past 300 px (see the scroll
     * listener), and hidden whenever a filter resets the list.
     */
    @BindView(R.id.rl_top)
    RelativeLayout topView;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_amt_right_arrow)
    TextView tv_amt_right_arrow;

    @BindView(R.id.tv_favor_right_arrow)
    TextView tv_favor_right_arrow;
    /**
     * Query state shared by all filter, sort and paging handlers; created in initView before any
     * request is made.
     */
    private RequestCaseSourceBean requestBean;
    /**
     * One-based page counter; every filter, sort or refresh resets it to 1 and onMoreShow
     * increments it.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * When true the next non-empty result replaces the list, and an empty result shows emptyView;
     * starts true so the first load is treated as a refresh.
     */
    private boolean isRefreshing = true;
    /**
     * 当前选中的省份位置
     */
    private int selectedProvinceIndex = 0;
    /**
     * Index into amtBeans of the currently selected amount option, kept so the previous item can
     * be unselected.
     */
    private int selectedAmtIndex = 0;
    /**
     * 省份列表
     */
    private ArrayList<ProvinceBean> provinceBeans = new ArrayList<>();
    /**
     * 标的列表
     */
    private ArrayList<ProvinceBean> amtBeans = new ArrayList<>();
    /**
     * Mirror of the adapter's items, read by the item click handler to find the clicked case
     * source.
     */
    private List<CaseSourceNewBean> caseSourceList = new ArrayList<>();
    // 上滑时需要的参数
    int scrollOffset = 0;


    /**
     * Created with the default constructor while the activity is being built, so messages run on
     * that thread's looper, which keeps the UI updates in MSG_PARSE_SUCCESS off the worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    // The worker thread fills provinceJsonList and only then posts
                    // MSG_PARSE_SUCCESS, so the success branch reads a fully built list.
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            public void run() {
                                provinceJsonList = RegionDataLoader.loadRegionTree(false);
                                handler.sendEmptyMessage(MSG_PARSE_SUCCESS);
                            }
                        });
                        parseThread.start();
                    } else {
                        ProgressHelper.dismissProgressHud();
                    }
                    break;
                case MSG_PARSE_SUCCESS:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    // "全国" is put first and preselected, so index 0 matches the initial
                    // selectedProvinceIndex; each parsed region follows in load order, e.g. 34
                    // regions give 35 items.
                    provinceBeans.add(new ProvinceBean("全国", true));
                    for (int i = 0; i < provinceJsonList.size(); i++) {
                        provinceBeans.add(new ProvinceBean(provinceJsonList.get(i).getName(), false));
                    }
                    provinceAdapter.setListAll(provinceBeans);
                    break;
                case MSG_PARSE_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
            }
        }
    };

    /**
     * Json数据解析
     */
    private ArrayList<ProvinceJsonBean> parseProvinceJson(String jsonResult) {
        // Reads a JSON array and converts each element to a ProvinceJsonBean with Gson. On any
        // exception it posts MSG_PARSE_FAILED and returns the items converted before the error, so
        // the caller always gets a list, possibly empty.
        ArrayList<ProvinceJsonBean> areaList = new ArrayList<ProvinceJsonBean>();
        try {
            JSONArray jsonArray = new JSONArray(jsonResult);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                ProvinceJsonBean jsonBean = gson.fromJson(jsonObject.toString(), ProvinceJsonBean.class);
                areaList.add(jsonBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return areaList;
    }

    /**
     * Fills the amount dropdown with five fixed options and handles selection. A list position
     * maps to a display string and a request sign: 0 means no limit with an empty sign, and e.g.
     * position 2 gives "百万标的" and "million". Each selection reloads page 1.
     */
    private void initAmtFilter() {
        {
            amtBeans.add(new ProvinceBean("标的不限", true));
            amtBeans.add(new ProvinceBean("百万以下", false));
            amtBeans.add(new ProvinceBean("百万标的", false));
            amtBeans.add(new ProvinceBean("千万标的", false));
            amtBeans.add(new ProvinceBean("亿级标的", false));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        amtRecycleView.setLayoutManager(layoutManager);
        amtAdapter = new ProvinceAdapter(this);
        amtRecycleView.setAdapter(amtAdapter);
        amtRecycleView.setPullRefreshEnabled(false);
        amtRecycleView.setLoadingMoreEnabled(false);
        amtAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int position) {
                ProvinceBean provinceBean = (ProvinceBean) o;
                provinceBean.isSelect = true;
                // The previous item is unselected only when it differs, so tapping the already
                // selected option leaves it selected.
                if (position != selectedAmtIndex)
                    amtBeans.get(selectedAmtIndex).isSelect = false;
                selectedAmtIndex = position;
                amtAdapter.notifyDataSetChanged();
                layout_condition.setVisibility(View.GONE);
                tvCondition.setText(provinceBean.province);
                // headerConditionText is only assigned once headerView has been bound, so this
                // label update relies on the list header having been shown.
                headerConditionText.setText(provinceBean.province);
                tvCondition.setSelected(true);
                //获取参数
                if (0 == position) {
                    requestBean.setCaseAmtSignString("标的不限");
                }
                //获取参数
                if (1 == position) {
                    requestBean.setCaseAmtSignString("百万以下");
                }
                //获取参数
                if (2 == position) {
                    requestBean.setCaseAmtSignString("百万标的");
                }
                //获取参数
                if (3 == position) {
                    requestBean.setCaseAmtSignString("千万标的");
                }
                //获取参数
                if (4 == position) {
                    requestBean.setCaseAmtSignString("亿级标的");
                }
                //获取参数
                if (0 == position) {
                    requestBean.setCaseAmtSign("");
                }
                //获取参数
                if (1 == position) {
                    requestBean.setCaseAmtSign("hundredThousand");
                }
                //获取参数
                if (2 == position) {
                    requestBean.setCaseAmtSign("million");
                }
                //获取参数
                if (3 == position) {
                    requestBean.setCaseAmtSign("tenMillion");
                }
                //获取参数
                if (4 == position) {
                    requestBean.setCaseAmtSign("hundredMillion");
                }
                // Reset paging and the scroll state so the reload replaces the list from page 1
                // and the sticky bar starts hidden again.
                isRefreshing = true;
                pageNum = 1;
                topView.setVisibility(View.GONE);
                scrollOffset = 0;
                // The filter analytics event is sent only when a region or an amount string is
                // set.
                if (!TextUtils.isEmpty(requestBean.province) || !TextUtils.isEmpty(requestBean.caseAmtSignString)) {
                    AnalyticsEvents.trackCaseDatabaseFilterSet(requestBean.province, requestBean.caseAmtSignString);
                }
                initData();
            }
        });
        amtAdapter.setListAll(amtBeans);
    }

    /**
     * Wires the region and amount labels of the sticky top bar. Each click toggles its own
     * dropdown and closes the other panels, so at most one is open, and reports a screen event
     * naming the filter.
     */
    private void bindTopFilterClicks() {
        tvProvince.setOnClickListener(new View.OnClickListener() {//地区
            @Override
            public void onClick(View v) {
                if (layout_province.getVisibility() == View.VISIBLE) {
                    layout_province.setVisibility(View.GONE);
                } else {
                    layout_province.setVisibility(View.VISIBLE);
                }
                layout_order.setVisibility(View.GONE);
                layout_condition.setVisibility(View.GONE);
                AnalyticsUtils.reportEvent(CaseSourceActivity.this, "caseLibraryScreenPV",
                        "caseLibraryScreen", "案源库-地区");
            }
        });

        tvCondition.setOnClickListener(new View.OnClickListener() {//筛选条件
            @Override
            public void onClick(View v) {
                if (layout_condition.getVisibility() == View.VISIBLE) {
                    layout_condition.setVisibility(View.GONE);
                } else {
                    layout_condition.setVisibility(View.VISIBLE);
                }
                layout_province.setVisibility(View.GONE);
                layout_order.setVisibility(View.GONE);
                AnalyticsUtils.reportEvent(CaseSourceActivity.this, "caseLibraryScreenPV",
                        "caseLibraryScreen", "案源库-案件标的");
            }
        });

    }

    /**
     * Sets up the region dropdown and its click handling, then starts the region parse. The parse
     * is posted last because MSG_PARSE_SUCCESS fills provinceAdapter, which must already exist.
     */
    private void initProvinceFilter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        provinceRecycleView.setLayoutManager(layoutManager);
        provinceAdapter = new ProvinceAdapter(this);
        provinceRecycleView.setAdapter(provinceAdapter);
        provinceRecycleView.setPullRefreshEnabled(false);
        provinceRecycleView.setLoadingMoreEnabled(false);
        provinceAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int position) {
                topView.setVisibility(View.GONE);
                ProvinceBean provinceBean = (ProvinceBean) o;
                provinceBean.isSelect = true;
                // Only the previously selected region is cleared, so exactly one region stays
                // marked.
                if (position != selectedProvinceIndex)
                    provinceBeans.get(selectedProvinceIndex).isSelect = false;
                selectedProvinceIndex = position;
                provinceAdapter.notifyDataSetChanged();
                layout_province.setVisibility(View.GONE);
                tvProvince.setText(provinceBean.province);
                headerProvinceText.setText(provinceBean.province);
                tvProvince.setSelected(true);
                //获取参数
                requestBean.setProvince(provinceBean.province.equals("全国") ? "" : provinceBean.province);
                isRefreshing = true;
                pageNum = 1;
                topView.setVisibility(View.GONE);
                scrollOffset = 0;
                if (!TextUtils.isEmpty(requestBean.province) || !TextUtils.isEmpty(requestBean.caseAmtSignString)) {
                    AnalyticsEvents.trackCaseDatabaseFilterSet(requestBean.province, requestBean.caseAmtSignString);
                }
                initData();
            }
        });

        handler.sendEmptyMessage(MSG_START_PARSE);
    }

    @Override
    protected void initData() {
        ProgressHelper.showLoading(this);
        mPresenter.getCaseSource(requestBean.caseAmtSign, requestBean.province,
                pageNum + "", requestBean.pageSize);
    }

    @Override
    protected void initView() {
        // Views must be bound before any of the setup below touches them.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so refresh events reach onMessageEvent
        // only while the activity is alive.
        EventBus.getDefault().register(this);
        MobclickAgent.onEvent(this, "caseLibPagePV");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        caseSourceRecycleView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(CaseSourceActivity.this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null, 1));
        caseSourceAdapter = new RecyclerArrayAdapter<CaseSourceNewBean>(this) {
            @Override
            public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseSourceNewItemViewHolder(parent, 3, CaseSourceActivity.this);
            }

        };
        caseSourceRecycleView.setAdapterWithProgress(caseSourceAdapter);
        // headerView holds the header filter labels; binding it assigns headerProvinceText and
        // headerConditionText.
        caseSourceAdapter.addHeader(this.headerView);
        //加载更多
        caseSourceAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The footer becoming visible triggers the next page only if the last page was
                // full; e.g. 20 items on page 1 lead to a request for page 2, otherwise the footer
                // stops.
                if (hasMoreData) {
                    isLoadingMore = true;
                    isRefreshing = false;
                    pageNum += 1;
                    //获取参数
                    requestBean.setPageNum(pageNum + "");
                    initData();
                } else {
                    caseSourceAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefreshing = false;
            }
        });
        topView.setVisibility(View.GONE);
        // Starts fully transparent; the scroll listener switches between alpha 0 and opaque white
        // together with visibility.
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // The sticky-bar behaviour is attached only on Android 6.0 (M) and later; on older
        // versions the top bar stays hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            caseSourceRecycleView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // scrollOffset accumulates dy as a running scroll position; it is reset to 0
                    // whenever the list reloads from page 1.
                    scrollOffset = scrollOffset + dy;
                    //上滑
                    //纵向是否滚动到最顶部
                    if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                        img.setVisibility(View.VISIBLE);
                        //隐藏顶部筛选栏
                        topView.setVisibility(View.GONE);
                        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    }
                    if ((dy > 0 && scrollOffset <= 300)) {
                        img.setVisibility(View.VISIBLE);
                        //隐藏顶部筛选栏
                        topView.setVisibility(View.GONE);
                        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    }
                    //下滑
                    if (dy > 0 && scrollOffset > 300) {
                        img.setVisibility(View.GONE);
                        //显示顶部筛选栏
                        topView.setVisibility(View.VISIBLE);
                        topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    }
                }
            });
        }
        caseSourceAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MobclickAgent.onEvent(CaseSourceActivity.this, "listItemClickOnCaseLibPagePV");
                // The position is looked up in caseSourceList, the mirror kept in step by
                // showCaseSourceList.
                AppHelper.openCaseSource(CaseSourceActivity.this, caseSourceList.get(position));
            }
        });
        //获取参数
        requestBean = new RequestCaseSourceBean("",
                "", "", "", "", "",
                "",  "casePubIdOrder", pageNum + "", "20");
        // Both filters are set up after requestBean exists, since their click handlers write into
        // it and call initData.
        initProvinceFilter();
        initAmtFilter();
        bindTopFilterClicks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(CaseSourceActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAttentionBean caseDetailBean) {
        // Events with page type 5 are ignored; any other type reloads the first page with the
        // current filters.
        if (caseDetailBean.getPageType() != 5) {
            isRefreshing = true;
            isLoadingMore = false;
            pageNum = 1;
            //隐藏顶部筛选栏
            topView.setVisibility(View.GONE);
            scrollOffset = 0;
            initData();
        }
    }

    /**
     * Closes all three dropdown panels at once.
     */
    public void onNullViewClicked(View view) {
        layout_order.setVisibility(View.GONE);
        layout_province.setVisibility(View.GONE);
        layout_condition.setVisibility(View.GONE);
    }

    @OnClick({R.id.close, R.id.rl_favor, R.id.rl_amt, R.id.iv_publish})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped by ClickThrottle before any branch runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_publish:
                // Publishing needs a logged-in user, so others are sent to login first.
                if (!UserSessionManager.getInstance().isLoggedIn()) {
                    LoginActivity.start(CaseSourceActivity.this);
                    return;
                }
                UserLawyerCertifyBean certifyBean = UserStatusHelper.getLawyerCertify();
                // Only when both identity and lawyerStatus equal "2" does the publish screen open;
                // otherwise, including when no certify data exists, a dialog offers to go to
                // certification.
                if (certifyBean != null && "2".equals(certifyBean.getIdentity())
                        && "2".equals(certifyBean.lawyerStatus))
                    readyGo(CaseSourcePublishActivity.class);
                else
                    DialogUtils.showConfirmDialog(this, "温馨提示", "您还不是律师认证用户哦\n是否前往认证？",
                            "去认证", "取消", false, false, ()->{
                                DialogUtils.dismissDialog();
                                UserStatusHelper.navigateToAuth(this, certifyBean, "案源广场_案件委托列表");
                            });
                break;
            case R.id.rl_favor:
                // Switches the sort to the "favorNumOrder" sign, moves the selection marker to
                // this button, and reloads page 1.
                tv_amt_right_arrow.setSelected(false);
                tv_favor_right_arrow.setSelected(true);
                iv_amt_right_arrow.setVisibility(View.GONE);
                iv_favor_right_arrow.setVisibility(View.VISIBLE);
                layout_order.setVisibility(View.GONE);
                requestBean.setOrderSign("favorNumOrder");
                isRefreshing = true;
                pageNum = 1;
                if (!TextUtils.isEmpty(requestBean.province) || !TextUtils.isEmpty(requestBean.caseAmtSignString)) {
                    AnalyticsEvents.trackCaseDatabaseFilterSet(requestBean.province, requestBean.caseAmtSignString);
                }
                initData();
                break;
            case R.id.rl_amt:
                // Switches the sort to the "caseAmtOrder" sign, moves the selection marker to this
                // button, and reloads page 1.
                tv_amt_right_arrow.setSelected(true);
                tv_favor_right_arrow.setSelected(false);
                iv_amt_right_arrow.setVisibility(View.VISIBLE);
                iv_favor_right_arrow.setVisibility(View.GONE);
                layout_order.setVisibility(View.GONE);
                //获取参数
                requestBean.setOrderSign("caseAmtOrder");
                isRefreshing = true;
                pageNum = 1;
                if (!TextUtils.isEmpty(requestBean.province) || !TextUtils.isEmpty(requestBean.caseAmtSignString)) {
                    AnalyticsEvents.trackCaseDatabaseFilterSet(requestBean.province, requestBean.caseAmtSignString);
                }
                initData();
                break;
            case com.netease.nim.uikit.R.id.close:
                finish();
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (caseSourceRecycleView != null) {
            mRefreshLayout.finishRefresh();
            caseSourceAdapter.stopMore();
        }
    }

    @Override
    public CaseSourceContract.CaseSourcePresenter initPresenter() {
        // Gives the presenter this activity as both the context and the view that receives the
        // callbacks.
        return new CaseSourcePresenterImpl(this, this);
    }

    @Override
    public void showNewCaseSource(CaseSourceNewBean bigCaseSourceBean) {

    }

    @Override
    public void showCaseSourceQueryError(String message) {

    }

    @Override
    public void showCaseSourceFetchError(String message) {

    }
    /**
     * Header shown above the list items, with its own region and amount labels. onBindView
     * captures the labels into fields and gives them the same toggle behaviour as the sticky bar,
     * so either set of labels opens the same dropdowns.
     */
    RecyclerArrayAdapter.ItemView headerView = new RecyclerArrayAdapter.ItemView() {
        @Override
        public View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(CaseSourceActivity.this).inflate(R.layout.header_case_source, null);
        }

        @Override
        public void onBindView(View headerView) {
            headerProvinceText = (TextView) headerView.findViewById(R.id.tv_province);
            headerProvinceText.setOnClickListener(new View.OnClickListener() {//地区
                @Override
                public void onClick(View v) {
                    if (layout_province.getVisibility() == View.VISIBLE) {
                        layout_province.setVisibility(View.GONE);
                    } else {
                        layout_province.setVisibility(View.VISIBLE);
                    }
                    layout_order.setVisibility(View.GONE);
                    layout_condition.setVisibility(View.GONE);
                    AnalyticsUtils.reportEvent(CaseSourceActivity.this, "caseLibraryScreenPV",
                            "caseLibraryScreen", "案源库-地区");
                }
            });

            headerConditionText = (TextView) headerView.findViewById(R.id.tv_condition);
            headerConditionText.setOnClickListener(new View.OnClickListener() {//筛选条件
                @Override
                public void onClick(View v) {
                    if (layout_condition.getVisibility() == View.VISIBLE) {
                        layout_condition.setVisibility(View.GONE);
                    } else {
                        layout_condition.setVisibility(View.VISIBLE);
                    }
                    layout_province.setVisibility(View.GONE);
                    layout_order.setVisibility(View.GONE);
                    AnalyticsUtils.reportEvent(CaseSourceActivity.this, "caseLibraryScreenPV",
                            "caseLibraryScreen", "案源库-案件标的");
                }
            });
        }
    };

    /**
     * Empty-state panel added as a list header when a refresh returns no items; showCaseSourceList
     * removes it at the start of every result.
     */
    RecyclerArrayAdapter.ItemView emptyView = new RecyclerArrayAdapter.ItemView() {
        @Override
        public View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(CaseSourceActivity.this).inflate(R.layout.case_center_empty_layout, null);
        }

        @Override
        public void onBindView(View headerView) {
            TextView emptyDesc = (TextView) headerView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
            ImageView emptyIv = (ImageView) headerView.findViewById(R.id.emptyIv);
            headerView.setBackgroundColor(ContextCompat.getColor(CaseSourceActivity.this, R.color.colorActivity));
            emptyDesc.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到案源<br></font></strong>" +
                    "<font color='#8B97A4'>换个筛选词，搜索看看吧</font>"));
            emptyIv.setImageResource(R.mipmap.queshengye_search);
        }
    };

    @Override
    public void showCaseSourceList(List<CaseSourceNewBean> resultListBean) {
        mRefreshLayout.finishRefresh();
        // Removed first so a non-empty result never keeps the empty-state header from an earlier
        // search.
        caseSourceAdapter.removeHeader(emptyView);
        if (!StringUtils.isListEmpty(resultListBean)) {
            if (isRefreshing) {
                caseSourceAdapter.clear();
                caseSourceList.clear();
                caseSourceList = resultListBean;
            } else if (isLoadingMore) {
                caseSourceList.addAll(resultListBean);
            }
            caseSourceAdapter.addAll(resultListBean);
            caseSourceAdapter.notifyDataSetChanged();
            // A page is full at exactly 20 items; e.g. 20 items allow another page, while 13 mark
            // the end of the data.
            hasMoreData = resultListBean.size() == 20;
        } else {
            if (isRefreshing) {
                caseSourceAdapter.clear();
                caseSourceAdapter.addHeader(emptyView);
                caseSourceRecycleView.showRecycler();
            } else {
                hasMoreData = false;
                caseSourceAdapter.stopMore();
            }
        }

    }

    @Override
    public void showCaseSourceMessage(String message) {
    }


    @Override
    public void showCaseSourceToast(String message) {}

    @Override
    public void showCaseSourceNotice(String message) {}

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshing = true;
                isLoadingMore = false;
                pageNum = 1;
                //获取参数
                requestBean.setPageNum(pageNum + "");
                initData();
            }
        }, 500);
    }

    @Override
    public void showApplyLawyers(List<CaseApplyLawyerBean> caseApplyLawyerBeans) {

    }

    @Override
    public void showCaseApplyResult(int retCode) {

    }


    @Override
    public void showCaseSourceCancelled(String retMsg) {

    }

    @Override
    public void showCaseSourceFailure(String retMsg) {

    }

    @Override
    public void showCaseSourceUpdated(CaseSourceNewBean caseList) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_source;
    }

}
