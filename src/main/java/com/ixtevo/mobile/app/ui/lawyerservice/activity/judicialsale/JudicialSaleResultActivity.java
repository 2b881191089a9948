/*
 * Drives a judicial-auction search screen where the user types a keyword or taps a history tag,
 * narrows results with asset-type, sort, region and extra-filter drop-downs, and pages through the
 * returned list. Every filter writes into one shared JudicialSaleRequestBean, and each change that
 * should reload calls onRefresh, which resets to page 1 and passes the bean to the presenter
 * through requestHttp; scrolling to the list end asks for the next page instead. Replies arrive in
 * showJudicialResponses, which uses the refreshing flag to choose between replacing and appending
 * rows and records the keyword in a greenDAO-backed history kept to ten entries. Region names for
 * the three-wheel picker are built once on a worker thread and handed back through a Handler
 * before the picker opens.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.ui.contract.JudicialSaleContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.judicial.JudicialListViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.judicial.JudicialPaixuViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialPaixuBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialSaleRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialStatusBean;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.presenter.JudicialSalePresenterImpl;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Acts as the view for the judicial-sale presenter and as the pull-to-refresh listener; list
 * results arrive through showJudicialResponses and request failures through showNetWorkError.
 */
public class JudicialSaleResultActivity extends BaseActivity<JudicialSaleContract.JudicialSalePresenter> implements
        JudicialSaleContract.JudicialSaleView, OnRefreshListener {
    @BindView(R.id.clear_btn)
    ImageView clearBtn;
    @BindView(R.id.clearSearchHistory)
    ImageView clearSearchHistory;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.closeTips)
    ImageView closeTips;
    @BindView(R.id.rlIntelligencePush)
    RelativeLayout rlIntelligencePush;
    @BindView(R.id.ll_condition_type)
    LinearLayout llConditionType;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.typeIv)
    ImageView typeIv;
    @BindView(R.id.orderByTv)
    TextView orderByTv;
    @BindView(R.id.ll_condition_orderBy)
    LinearLayout llConditionOrderBy;
    @BindView(R.id.ll_condition_more)
    LinearLayout llConditionMore;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.ll_condition_address)
    LinearLayout llConditionAddress;
    @BindView(R.id.rlSearchHis)
    RelativeLayout rlSearchHis;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.judicialSaleRecyclerView)
    EasyRecyclerView judicialSaleRecyclerView;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.orderByIv)
    ImageView orderByIv;
    @BindView(R.id.addressIv)
    ImageView addressIv;
    @BindView(R.id.moreIv)
    ImageView moreIv;
    @BindView(R.id.searchHisContent)
    TagFlowLayout searchHisContent;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.addIntelligencePush)
    RTextView addIntelligencePush;
    @BindView(R.id.ivTranslate)
    ImageView ivTranslate;
    @BindView(R.id.transBg)
    View transBg;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    /**
     * Starts as the launch intent's auctionTypeTwo extra and is replaced by the type popup; it is
     * sent to the server as the plain label text, 全部 included.
     */
    private String selectedType; // 资产类型
    // 页码
    private int pageNum = 1, pageSize = 20;

    /**
     * refreshing tells showJudicialResponses whether a reply belongs to a fresh page-1 query,
     * which replaces rows, or to load-more, which appends; hasMore is raised only when the last
     * page came back full, and only then does the next footer show request another page.
     */
    private boolean refreshing = true, hasMore;
    /**
     * Result list adapter; it also owns the load-more footer that drives paging.
     */
    private RecyclerArrayAdapter<JudicialResponse> resultAdapter;
    /**
     * One request object shared by every filter; setters only stage values and nothing is sent
     * until requestHttp hands it to the presenter, so filters accumulate across searches until
     * they are reset or overwritten.
     */
    private JudicialSaleRequestBean requestBean = new JudicialSaleRequestBean();
    /**
     * Each popup is built on first open and reused afterwards, so its tag or check state carries
     * over between openings; morePopup is the one that gets dropped, on reset, so it is rebuilt
     * blank.
     */
    private CustomPopupWindow typePopup, sortPopup, morePopup;
    /**
     * False while the region picker is being prepared or shown; the type, sort and more headers
     * ignore taps until the picker's dismiss listener sets it back to true.
     */
    private boolean clickEnabled = true;
    /**
     * In-memory copy of the stored history that the history tag flow displays; it is reloaded from
     * the DAO on start and on each save.
     */
    private List<JudicialSearchHistoryBean> searchHistory;
    // 选项选则器
    private com.bigkoo.pickerview.view.OptionsPickerView regionPicker;
    /**
     * provinces, cities and areas are parallel lists indexed like the three picker wheels:
     * cities.get(p) holds the city names of provinces.get(p), and areas.get(p).get(c) holds the
     * district names of that city.
     */
    private List<ProvinceJsonBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    /**
     * Wheel positions of the last confirmed region, reapplied each time the picker is shown.
     */
    private int provinceIndex, cityIndex, countyIndex;
    /**
     * Non-null once region loading has been started; the handler uses this to avoid loading a
     * second time.
     */
    private Thread loadRegionThread;
    /**
     * Handler message codes: show the picker, background load finished, and region JSON parse
     * failure.
     */
    private static final int MSG_SHOW_REGION = 1;
    private static final int MSG_REGION_LOADED = 2;
    private static final int MSG_PARSE_FAILED = 3;
    /**
     * Position of the chosen row in the sort popup, 0 for default. It drives the arrow icon: rows
     * 2 and 4 are the ascending price and bid-count orders, rows 3 and 5 the descending ones.
     */
    private int sortIndex;


    @Override
    protected int initContentView() {
        return R.layout.activity_judicial_sale_result;
    }

    /**
     * Labels for the asset-type popup in display order; index 0 (全部, all) is preselected when no
     * type was passed in.
     */
    private ArrayList<String> getAssetTypes() {
        ArrayList<String> assetTypes = new ArrayList<>();
        assetTypes.add("全部");
        assetTypes.add("住宅用房");
        assetTypes.add("商业用房");
        assetTypes.add("工业用房");
        assetTypes.add("其他用房");
        assetTypes.add("机动车");
        assetTypes.add("船舶");
        assetTypes.add("航空交通");
        assetTypes.add("其他交通");
        assetTypes.add("股权");
        assetTypes.add("债权");
        assetTypes.add("无形资产");
        assetTypes.add("其他资产");
        assetTypes.add("古玩字画");
        assetTypes.add("珠宝玉石首饰");
        assetTypes.add("林权");
        assetTypes.add("土地");
        assetTypes.add("矿权");
        assetTypes.add("机器设备");
        assetTypes.add("材料");
        assetTypes.add("工程");
        assetTypes.add("其他");
        return assetTypes;
    }

    /**
     * Runs on the worker thread the handler starts. It turns RegionDataLoader's province tree into
     * the name lists the picker needs, appending to the fields, then posts MSG_REGION_LOADED so
     * the picker opens on the main thread.
     */
    private void loadRegions() {
        List<ProvinceJsonBean> provinceList = RegionDataLoader.loadRegionTree(true);
        provinces = provinceList;

        // Every city's district list begins with 全部 so the user can stop at city level; a city
        // with districts [a, b] becomes [全部, a, b].
        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> areaCities = new ArrayList<>();
            String provinceName = provinceList.get(i).getName();
            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                cityNames.add(provinceList.get(i).getCityList().get(j).getName());
                ArrayList<String> zoningNames = new ArrayList<>();
                zoningNames.add("全部");
                zoningNames.addAll(provinceList.get(i).getCityList().get(j).getArea());
                areaCities.add(zoningNames);
            }

            // For provinces other than the four named municipalities, a 全部 city goes to index 0
            // together with a one-item [全部] district list at index 0 of areaCities, keeping city
            // and district indices aligned; picking it means the whole province. The
            // municipalities get no such city, so choosing 全部 in their district wheel selects city
            // level.
            if (!"北京".equals(provinceName) && !"上海".equals(provinceName) && !"天津".equals(provinceName) && !"重庆".equals(provinceName)) {
                cityNames.add(0, "全部");

                ArrayList<String> zoningNames = new ArrayList<>();
                zoningNames.add("全部");
                areaCities.add(0, zoningNames);
            }

            // One entry per province goes into each list, in the same order as provinces, which
            // keeps the three lists index-aligned.
            cities.add(cityNames);
            areas.add(areaCities);
        }
        // the activity may have been destroyed while the regions were loading
        if (handler != null) {
            handler.sendEmptyMessage(MSG_REGION_LOADED);
        }
    }


    /**
     * Created with the no-argument constructor while the activity is constructed, so it handles
     * messages on the main thread even when loadRegions posts from the worker thread. The first
     * MSG_SHOW_REGION starts the loader, MSG_REGION_LOADED then opens the picker, and
     * MSG_PARSE_FAILED only hides the progress hud.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_SHOW_REGION:
                    // First request: load off the main thread; the progress hud shown by the
                    // address tap stays up until MSG_REGION_LOADED arrives.
                    if (loadRegionThread == null) {
                        loadRegionThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadRegions();
                            }
                        });
                        loadRegionThread.start();
                    } else {
                        ProgressHelper.dismissProgressHud();
                        showRegionPicker();
                    }
                    break;
                case MSG_REGION_LOADED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    showRegionPicker();
                    break;
                // Hides the hud and logs; the picker is not opened on this path.
                case MSG_PARSE_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
            }
        }
    };


    /**
     * Sets up the result list: divider, pull-to-refresh header, adapter with a load-more footer,
     * and row taps that open the detail page.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        judicialSaleRecyclerView.setLayoutManager(linearLayoutManager);
        // 1dp divider with 16dp padding values on both sides; setDrawLastItem(false) leaves out
        // the line after the last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F6F6F6"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(16), ScreenUtil.dip2px(16));
        itemDecoration.setDrawLastItem(false);
        judicialSaleRecyclerView.addItemDecoration(itemDecoration);
        // A pull-down calls onRefresh(RefreshLayout), which reruns page 1 with the current
        // filters.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        // Every row is built by JudicialListViewHolder.
        resultAdapter = new RecyclerArrayAdapter<JudicialResponse>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JudicialListViewHolder(parent, JudicialSaleResultActivity.this);
            }
        };
        // setAdapterWithProgress shows EasyRecyclerView's progress view until the adapter gets
        // data.
        judicialSaleRecyclerView.setAdapterWithProgress(resultAdapter);
        // onMoreShow fires when the footer scrolls into view. With hasMore set it marks the
        // request as load-more and asks for the next page, otherwise it stops the footer; a first
        // page of 20 rows sets hasMore, so the footer then requests page 2.
        resultAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {

            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    pageNum++;
                    requestHttp();
                } else {
                    resultAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Tapping the footer only marks the next request as load-more; it sends nothing by
                // itself.
                refreshing = false;
            }
        });
        // Opens the auction detail page in the shared web view, passing the user's mobile number,
        // session id, the tapped row's auction id and the app version as query parameters;
        // negative positions are ignored.
        resultAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                CommonWebViewActivity.launch(this, "https://m.legalservice.example/wx-mobile/newMobile/#/PaiMaiXiangQing?mobileNo=" + UserSessionManager.getInstance().getUserInfo().mobileNo + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&auctionId=" + resultAdapter.getItem(position).getAuctionId() + "&version=" + AndroidUtils.getVersionName(), "");
            }
        });

    }

    /**
     * Wires the keyword box: each edit updates the request keyword and toggles the clear button,
     * and the keyboard's search action starts a page-1 query.
     */
    private void initSearchInput() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword is copied on every change, not only on search, so any later request,
                // even one fired by a filter, uses whatever text is currently in the box.
                requestBean.setKeyWord(s.toString());
                // Empty text goes back to the history view and drops the old rows, so results for
                // the previous keyword are not left on screen.
                if (0 == s.length()) {
                    if (resultAdapter != null) {
                        resultAdapter.clear();
                    }
                    llHistory.setVisibility(View.VISIBLE);
                    llContent.setVisibility(View.GONE);
                    clearBtn.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // This check is on the untrimmed text, while the search button trims first;
                    // empty text gets no toast here, the keyboard is hidden either way and
                    // returning true consumes the action.
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                        AnalyticsEvents.trackJudicialSearchListClick("输入关键词搜索");
                        ProgressHelper.showLoading(JudicialSaleResultActivity.this);
                        onRefresh();
                    }
                    hideSoftInputFromWindow(et_search_info);
                    return true;
                }
                return false;

            }
        });
    }

    /**
     * Sets a new adapter over the current searchHistory so the tags match the list after it
     * changes; each tag shows the stored history text.
     */
    private void refreshSearchHistory() {
        searchHisContent.setAdapter(new com.zhy.view.flowlayout.TagAdapter<JudicialSearchHistoryBean>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, JudicialSearchHistoryBean judicialSearchHistoryBean) {
                TextView textView = (TextView) LayoutInflater.from(JudicialSaleResultActivity.this).inflate(R.layout.tabflow_tv, searchHisContent, false);
                textView.setText(judicialSearchHistoryBean.getHistory());
                return textView;
            }
        });

    }


    /**
     * One handler for the back, search, history and condition bar buttons; ClickThrottle drops
     * taps that follow the previous one too quickly.
     */
    @OnClick({R.id.ll_back, R.id.search, R.id.clearSearchHistory, R.id.clear_btn, R.id.ll_condition_type, R.id.ll_condition_more, R.id.ll_condition_address, R.id.ll_condition_orderBy, R.id.addIntelligencePush, R.id.closeTips})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.addIntelligencePush:
                AnalyticsEvents.trackJudicialPushClick("搜索有结果时");
                readyGo(JudicialSalePushAddActivity.class);
                break;
            // Closing the tips banner hides the push prompt and shows ivTranslate in its place.
            case R.id.closeTips:
                rlIntelligencePush.setVisibility(View.GONE);
                ivTranslate.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.search:
                // Requires text that is not blank after trimming; the keyword itself was already
                // put on the request by the text watcher.
                if (!TextUtils.isEmpty(et_search_info.getText().toString().trim())) {
                    hideSoftInputFromWindow(et_search_info);
                    ProgressHelper.showLoading(this);
                    onRefresh();
                } else {
                    ToastHelper2.showToast("搜索内容不能为空哦~");
                }
                break;
            // Clearing the text fires the watcher, which switches back to the history view.
            case R.id.clear_btn:
                et_search_info.setText("");
                break;
            // Asks for confirmation, then empties both the in-memory list and the table, rebinds
            // the tags and hides the history block; with no history the tap does nothing.
            case R.id.clearSearchHistory:
                if (!StringUtils.isListEmpty(searchHistory)) {
                    DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空搜索历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            searchHistory.clear();
                            DataManager.getInstance().getJudicialSearchHistoryBeanDao().deleteAll();
                            refreshSearchHistory();
                            rlSearchHis.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            // The type, sort and more headers first dismiss the other two popups so only one of
            // the three drop-downs is open at a time, then open their own only while clickEnabled
            // is set, highlighting the header in blue.
            case R.id.ll_condition_type:
                if (sortPopup != null) {
                    sortPopup.dismiss();
                }

                if (morePopup != null) {
                    morePopup.dismiss();
                }

                if (clickEnabled) {
                    typeTv.setTextColor(Color.parseColor("#0265D9"));
                    typeIv.setImageResource(R.drawable.ic_judicial_up);
                    showTypePopup();
                }

                break;
            case R.id.ll_condition_orderBy:
                if (typePopup != null) {
                    typePopup.dismiss();
                }

                if (morePopup != null) {
                    morePopup.dismiss();
                }

                if (clickEnabled) {
                    orderByTv.setTextColor(Color.parseColor("#0265D9"));

                    // The blue arrow follows the current sort: up for the ascending rows 2 and 4,
                    // down for the descending rows 3 and 5, and the neutral icon for default and
                    // time order.
                    if (sortIndex == 2 || sortIndex == 4) {
                        orderByIv.setImageResource(R.drawable.ic_judicial_up_blue);
                    } else if (sortIndex == 3 || sortIndex == 5) {
                        orderByIv.setImageResource(R.drawable.ic_judicial_down_blue);
                    } else {
                        orderByIv.setImageResource(R.drawable.ic_judicial_orderby_blue);
                    }

                    showSortPopup();
                }
                break;
            // Blocks the other popups, shows a progress hud and lets the handler either start the
            // region load or open the picker with data already loaded.
            case R.id.ll_condition_address:
                clickEnabled = false;
                ivTranslate.setVisibility(View.GONE);
                ProgressHelper.showLoading(JudicialSaleResultActivity.this);
                handler.sendEmptyMessage(MSG_SHOW_REGION);
                break;
            case R.id.ll_condition_more:
                if (sortPopup != null) {
                    sortPopup.dismiss();
                }

                if (typePopup != null) {
                    typePopup.dismiss();
                }

                if (clickEnabled) {
                    moreTv.setTextColor(Color.parseColor("#0265D9"));
                    moreIv.setImageResource(R.drawable.ic_judicial_up);
                    showMoreFilterPopup();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Presenter that runs the list query for this view.
     */
    @Override
    public JudicialSaleContract.JudicialSalePresenter initPresenter() {
        return new JudicialSalePresenterImpl(this, this);
    }


    /**
     * With a type passed in, the screen skips the history view and queries at once with that type;
     * without one it focuses the keyword box and opens the keyboard.
     */
    @Override
    protected void initData() {
        super.initData();
        // 主动请求数据
        if (!TextUtils.isEmpty(selectedType)) {
            llHistory.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            typeTv.setText(selectedType);
            requestBean.setAuctionTypeTwo(selectedType);
            requestHttp();
        } else {
            showSoftInputFromWindow(et_search_info);
            showKeyboard(true);
        }
    }

    /**
     * Binds views, sets up input and list, reads the optional auctionTypeTwo extra into
     * selectedType, and shows the stored history block only when it has entries.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initSearchInput();
        initRecyclerView();
        selectedType = getIntent().getStringExtra("auctionTypeTwo");
        searchHistory = DataManager.getInstance().getJudicialSearchHistoryBeanDao().loadAll();
        if (!StringUtils.isListEmpty(searchHistory)) {
            rlSearchHis.setVisibility(View.VISIBLE);
        } else {
            rlSearchHis.setVisibility(View.GONE);
        }
        refreshSearchHistory();
        // Tapping a history tag fills the box with it, which through the text watcher also sets
        // the request keyword, then moves the cursor to the end, hides the keyboard and runs a
        // page-1 search.
        searchHisContent.setOnTagClickListener((view, position, parent) -> {
                    AnalyticsEvents.trackJudicialSearchListClick("输入关键词搜索");
                    et_search_info.setText(searchHistory.get(position).getHistory());
                    et_search_info.setSelection(et_search_info.getText().length());
                    hideSoftInputFromWindow(et_search_info);
                    ProgressHelper.showLoading(this);
                    onRefresh();
                    return true;
                }
        );
        judicialSaleRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state hides the keyboard so it does not cover the list
                // while browsing.
                showKeyboard(false);
            }
        });


    }


    @Override
    public void showJudicialSaleMessage(String content) {

    }

    @Override
    public void showJudicialSaleNotice(String content) {

    }

    @Override
    public void showJudicialNotices(ArrayList<JudicalNoticeBean> noticeList) {

    }

    @Override
    public void showJudicialPushList(ArrayList<JudicialSalePushBean> judicialSaleList) {

    }

    /**
     * Handles both page-1 and load-more replies, told apart by refreshing.
     */
    @Override
    public void showJudicialResponses(ArrayList<JudicialResponse> responseList) {
        // Saves the trimmed box text as history on every reply, load-more pages included;
        // saveSearchHistory skips keywords already stored.
        saveSearchHistory(et_search_info.getText().toString().trim());
        llHistory.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        // hasMore is cleared and raised again only for a full page: with pageSize 20, a reply of
        // 20 rows keeps load-more going, while a reply of 7 rows makes the next footer show stop
        // it.
        if (!StringUtils.isListEmpty(responseList)) {
            hasMore = false;
            // A fresh query replaces the rows; load-more appends after them.
            if (refreshing) {
                resultAdapter.clear();
            }
            resultAdapter.addAll(responseList);
            if (responseList.size() == pageSize) {
                hasMore = true;
            }
        } else {
            // An empty page-1 reply shows the empty layout, whose button opens the
            // push-subscription screen; an empty load-more reply just stops the footer.
            if (refreshing) {
                judicialSaleRecyclerView.setEmptyView(R.layout.judicial_empty_layout);
                judicialSaleRecyclerView.showEmpty();
                // The button is looked up after showEmpty and given its click handler on each
                // empty reply.
                TextView textView = judicialSaleRecyclerView.getEmptyView().findViewById(R.id.txt_btn);
                textView.setOnClickListener(view -> {
                    AnalyticsEvents.trackJudicialPushClick("搜索无结果时");
                    readyGo(JudicialSalePushAddActivity.class);
                });
            } else {
                hasMore = false;
                resultAdapter.stopMore();
            }
        }
    }

    @Override
    public void showJudicialPushResult(int success) {

    }

    @Override
    public void showJudicialSaleError(String errorMsg) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // A failed list request ends the refresh, or steps back the page that load-more asked for.
        mRefreshLayout.finishRefresh();
        // For example, a failed request for page 3 takes pageNum back to 2, so the next footer
        // show asks for page 3 again.
        if (!refreshing) {
            pageNum--;
            resultAdapter.stopMore();
        }
    }

    /**
     * Pull-to-refresh entry point; delegates to the private onRefresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * Starts over at page 1 and marks the request as fresh so the reply replaces the list;
     * searches, filter changes and pulls all come through here.
     */
    private void onRefresh() {
        refreshing = true;
        pageNum = 1;
        requestHttp();
    }

    /**
     * Copies paging into the shared request, reports which filter groups are active to analytics,
     * then asks the presenter to query with the request.
     */
    private void requestHttp() {
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(pageSize);
        // Analytics tags name the active groups: sort (排序), type (类型), location (所在地) and more
        // filters (更多筛选); a custom sort plus a price range gives [排序, 更多筛选].
        List<String> conditionList = new ArrayList<>();
        if(!TextUtils.isEmpty(requestBean.getSortType())){
            conditionList.add("排序");
        }
        if(!TextUtils.isEmpty(requestBean.getAuctionTypeTwo())){
            conditionList.add("类型");
        }
        if(!TextUtils.isEmpty(requestBean.getProvince())){
            conditionList.add("所在地");
        }
        // Any one of stage, status, either price bound, loan or purchase flag counts as the
        // more-filters group.
        if(!TextUtils.isEmpty(requestBean.getAuctionStage())||!TextUtils.isEmpty(requestBean.getAuctionStatus())||requestBean.getMaxPrice()!=null||requestBean.getMinPrice()!=null||!TextUtils.isEmpty(requestBean.getCanLoan())||!TextUtils.isEmpty(requestBean.getUnlimitedPurchase())){
            conditionList.add("更多筛选");
        }
        AnalyticsEvents.trackJudicialDetailsClick(conditionList);
        mPresenter.queryJudicialSaleList(requestBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard, then nulls handler so a region load still running does not post to
        // this screen.
        showKeyboard(false);
        handler = null;
    }

    /**
     * Price buckets in units of 万 (ten thousand), matching the labels. Each bucket's upper bound
     * becomes the next bucket's lower bound: 10-50万 is built with 50 and 10, the first bucket has
     * a null lower bound and the last a null upper bound.
     */
    private ArrayList<JudicialStatusBean> getPriceRanges() {
        ArrayList<JudicialStatusBean> priceRanges = new ArrayList<>();
        Integer prePriceMax = null;
        Integer curPriceMax = 10;
        priceRanges.add(new JudicialStatusBean("10万以内", "", curPriceMax, prePriceMax));
        prePriceMax = curPriceMax;
        curPriceMax = 50;
        priceRanges.add(new JudicialStatusBean("10-50万", "", curPriceMax, prePriceMax));
        prePriceMax = curPriceMax;
        curPriceMax = 100;
        priceRanges.add(new JudicialStatusBean("50-100万", "", curPriceMax, prePriceMax));
        prePriceMax = curPriceMax;
        curPriceMax = 500;
        priceRanges.add(new JudicialStatusBean("100-500万", "", curPriceMax, prePriceMax));
        prePriceMax = curPriceMax;
        curPriceMax = 1000;
        priceRanges.add(new JudicialStatusBean("500-1000万", "", curPriceMax, prePriceMax));
        prePriceMax = curPriceMax;
        curPriceMax = 5000;
        priceRanges.add(new JudicialStatusBean("1000-5000万", "", curPriceMax, prePriceMax));
        prePriceMax = curPriceMax;
        curPriceMax = null;
        priceRanges.add(new JudicialStatusBean("5000万以上", "", curPriceMax, prePriceMax));

        return priceRanges;
    }


    /**
     * Binds one tag group of the more popup and maps its selection into requestBean. type picks
     * the group: 1 auction stage, 2 auction status, 3 price range, 4 loan and purchase flags, the
     * only group that allows two picks.
     */
    private void bindFilterTags(TagFlowLayout tagFlow, ArrayList<JudicialStatusBean> list, int type) {
        tagFlow.setAdapter(new com.zhy.view.flowlayout.TagAdapter<JudicialStatusBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, JudicialStatusBean bean) {
                TextView textView = (TextView) LayoutInflater.from(JudicialSaleResultActivity.this).inflate(R.layout.tabflow_justizsache, tagFlow, false);
                textView.setText(bean.getName());
                return textView;
            }
        });

        if (type == 4) {
            tagFlow.setMaxSelectCount(2);
        } else {
            tagFlow.setMaxSelectCount(1);
        }

        // Selections only stage values on requestBean; the query runs when the popup's confirm or
        // reset is pressed.
        tagFlow.setOnSelectListener(selectedPosSet -> {
            // The loop leaves the last position in the set, which with one pick allowed is the
            // single selection; -1 remains when the tag was deselected and clears that field.
            int selectedPosition = -1;
            for (int pos : selectedPosSet) {
                selectedPosition = pos;
            }
            if (type == 1) {
                requestBean.setAuctionStage(-1 == selectedPosition ? null : list.get(selectedPosition).getValue());
            } else if (type == 2) {
                requestBean.setAuctionStatus(-1 == selectedPosition ? null : list.get(selectedPosition).getValue());
            } else if (type == 3) {
                // Copies both bounds of the chosen bucket, or clears both when deselected.
                if (-1 == selectedPosition) {
                    requestBean.setMaxPrice(null);
                    requestBean.setMinPrice(null);
                } else {
                    JudicialStatusBean judicialStatusBean = list.get(selectedPosition);
                    requestBean.setMaxPrice(judicialStatusBean.getMaxPrice());
                    requestBean.setMinPrice(judicialStatusBean.getMinPrice());
                }
            } else {
                if (selectedPosSet.isEmpty()) {
                    requestBean.setCanLoan(null);
                    requestBean.setUnlimitedPurchase(null);
                } else {
                    List<Integer> integerList = new ArrayList<>();
                    integerList.addAll(selectedPosSet);
                    // With both tags picked, canLoan gets 0 and unlimitedPurchase gets 1, the
                    // values of the two dkList entries.
                    if (integerList.size() == 2) {
                        requestBean.setCanLoan("0");
                        requestBean.setUnlimitedPurchase("1");
                    } else {
                        // With one pick, the chosen flag takes its value and the other flag is
                        // cleared.
                        for (int selectPos : selectedPosSet) {
                            if (selectPos == 0) {
                                requestBean.setCanLoan(list.get(selectPos).getValue());
                                requestBean.setUnlimitedPurchase(null);
                            } else if (selectPos == 1) {
                                requestBean.setUnlimitedPurchase(list.get(selectPos).getValue());
                                requestBean.setCanLoan(null);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the extra-filters drop-down below the condition bar, inflating and wiring it on first
     * use; transBg dims the list until the dismiss listener hides it and restores the header
     * colours.
     */
    private void showMoreFilterPopup() throws WindowManager.BadTokenException {
        transBg.setVisibility(View.VISIBLE);

        if (morePopup != null) {
            morePopup.showAsDropDown(llCondition);
        } else {
            // A 460dp-tall popup with four tag groups; the lists below give each tag its label and
            // the value sent to the server.
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_judicial_more_condition,
                    null);
            morePopup = new CustomPopupWindow.Builder(this)
                    .setView(contentView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(460))
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        moreTv.setTextColor(Color.parseColor("#242A32"));
                        moreIv.setImageResource(R.drawable.ic_judicial_down);
                    })
                    .create()
                    .showAsDropDown(llCondition);

            RTextView reset = contentView.findViewById(R.id.reset);
            RTextView confirm = contentView.findViewById(R.id.confirm);
            TagFlowLayout flowLayout1 = contentView.findViewById(R.id.tagFlow1);
            TagFlowLayout flowLayout2 = contentView.findViewById(R.id.tagFlow2);
            TagFlowLayout flowLayout3 = contentView.findViewById(R.id.tagFlow3);
            TagFlowLayout flowLayout4 = contentView.findViewById(R.id.tagFlow4);
            ArrayList<JudicialStatusBean> sfpList = new ArrayList<>();
            ArrayList<JudicialStatusBean> zxList = new ArrayList<>();
            ArrayList<JudicialStatusBean> dkList = new ArrayList<>();
            sfpList.add(new JudicialStatusBean("一拍", "1"));
            sfpList.add(new JudicialStatusBean("二拍", "2"));
            sfpList.add(new JudicialStatusBean("三拍", "3"));
            sfpList.add(new JudicialStatusBean("变卖", "4"));
            sfpList.add(new JudicialStatusBean("重新拍卖", "5"));
            zxList.add(new JudicialStatusBean("拍卖中", "1"));
            zxList.add(new JudicialStatusBean("预告中", "2"));
            zxList.add(new JudicialStatusBean("已结束", "8"));
            zxList.add(new JudicialStatusBean("已中止", "5"));
            zxList.add(new JudicialStatusBean("已撤回", "6"));
            zxList.add(new JudicialStatusBean("已暂缓", "7"));
            dkList.add(new JudicialStatusBean("可贷款", "0"));
            dkList.add(new JudicialStatusBean("不限购", "1"));

            bindFilterTags(flowLayout1, sfpList, 1);
            bindFilterTags(flowLayout2, zxList, 2);
            bindFilterTags(flowLayout3, getPriceRanges(), 3);
            bindFilterTags(flowLayout4, dkList, 4);


            // Both buttons close the popup first. Reset clears every field the tags set and
            // reloads, and dropping morePopup makes the next open inflate a fresh view with no
            // tags selected; confirm reloads with the staged values.
            View.OnClickListener onClickListener = view -> {
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                switch (view.getId()) {
                    case R.id.reset:
                        requestBean.setCanLoan(null);
                        requestBean.setUnlimitedPurchase(null);
                        requestBean.setAuctionStage(null);
                        requestBean.setAuctionStatus(null);
                        requestBean.setMaxPrice(null);
                        requestBean.setMinPrice(null);
                        onRefresh();
                        morePopup = null;
                        break;
                    case R.id.confirm:
                        onRefresh();
                        break;
                    default:
                        break;
                }
            };
            reset.setOnClickListener(onClickListener);
            confirm.setOnClickListener(onClickListener);
        }
    }


    /**
     * Opens the sort drop-down, building it once; its dismiss listener restores the grey header
     * and picks a grey arrow from sortIndex the same way the blue one is picked in onViewClicked.
     */
    private void showSortPopup() {
        transBg.setVisibility(View.VISIBLE);

        if (sortPopup != null) {
            sortPopup.showAsDropDown(llCondition);
        } else {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_judicial_paixu, null);
            sortPopup = new CustomPopupWindow.Builder(this)
                    .setView(contentView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        orderByTv.setTextColor(Color.parseColor("#242A32"));
                        if (sortIndex == 2 || sortIndex == 4) {
                            orderByIv.setImageResource(R.drawable.ic_judicial_up_grey);
                        } else if (sortIndex == 3 || sortIndex == 5) {
                            orderByIv.setImageResource(R.drawable.ic_judicial_down_grey);
                        } else {
                            orderByIv.setImageResource(R.drawable.ic_judicial_orderby);
                        }
                    })
                    .create()
                    .showAsDropDown(llCondition);
            EasyRecyclerView paixuRecycler = contentView.findViewById(R.id.paixuRecycler);
            ImageView close = contentView.findViewById(R.id.close);
            close.setOnClickListener(view -> {
                if (sortPopup != null) {
                    sortPopup.dismiss();
                }
            });
            // Scrolling is turned off for this list, so the six rows show as a fixed block inside
            // the wrap-content popup.
            paixuRecycler.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            itemDecoration.setDrawLastItem(true);
            paixuRecycler.addItemDecoration(itemDecoration);
            RecyclerArrayAdapter<JudicialPaixuBean> adapter = new RecyclerArrayAdapter<JudicialPaixuBean>(this) {

                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new JudicialPaixuViewHolder(parent, JudicialSaleResultActivity.this);
                }
            };
            paixuRecycler.setAdapter(adapter);
            List<JudicialPaixuBean> judicialPaixuBeans = new ArrayList<>();
            // Each row carries its label, two sort fields copied into requestBean, and a checked
            // flag; only default starts checked, and its sort fields are empty, so no sort tag
            // goes to analytics.
            judicialPaixuBeans.add(new JudicialPaixuBean("默认排序", "", "", true));
            judicialPaixuBeans.add(new JudicialPaixuBean("拍卖时间排序", "start_time", "", false));
            judicialPaixuBeans.add(new JudicialPaixuBean("当前价格由低到高", "current_price", "asc", false));
            judicialPaixuBeans.add(new JudicialPaixuBean("当前价格由高到低", "current_price", "desc", false));
            judicialPaixuBeans.add(new JudicialPaixuBean("出价次数由低到高", "bid_times", "asc", false));
            judicialPaixuBeans.add(new JudicialPaixuBean("出价次数由高到低", "bid_times", "desc", false));
            adapter.clear();
            adapter.addAll(judicialPaixuBeans);
            // Checks only the row whose name matches the tapped one, shows the first four
            // characters of its label in the header (拍卖时间排序 becomes 拍卖时间), stores its sort fields
            // and reloads page 1 before closing.
            adapter.setOnItemClickListener(position -> {
                sortIndex = position;
                JudicialPaixuBean judicialPaixuBean = adapter.getItem(position);
                List<JudicialPaixuBean> allData = adapter.getAllData();
                for (JudicialPaixuBean bean : allData) {
                    if (!bean.getName().equals(judicialPaixuBean.getName())) {
                        bean.setCheck(false);
                    } else {
                        bean.setCheck(true);
                    }
                }
                adapter.notifyDataSetChanged();
                orderByTv.setText(judicialPaixuBean.getName().substring(0, 4));
                requestBean.setSortType(judicialPaixuBean.getSortType());
                requestBean.setSortKey(judicialPaixuBean.getSortKey());
                onRefresh();

                if (sortPopup != null) {
                    sortPopup.dismiss();
                }
            });
        }
    }

    /**
     * Builds the three-wheel region picker once, then on each call resets its data, restores the
     * last chosen wheel positions and shows it if it is hidden.
     */
    private void showRegionPicker() {
        if (regionPicker == null) {
            regionPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
                        // The size checks yield empty strings instead of indexing into lists that
                        // hold no data.
                        String province = provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "";
                        String city =
                                (cities.size() > 0 && cities.get(options1).size() > 0) ? cities.get(options1).get(options2) : "";
                        String area = (cities.size() > 0 && areas.get(options1).size() > 0 && areas.get(options1).get(options2).size() > 0) ? areas.get(options1).get(options2).get(
                                options3) : "";

                        String addressDetail = province + " " + city + " " + area;
                        Logger2.error("所在地选择结果：" + addressDetail);
                        // The deepest level that is not 全部 decides the lookup: city and district
                        // both 全部 look up the level-1 row for the province, only district 全部 looks
                        // up the level-2 row for the city, otherwise the level-3 row for the
                        // district; rows not marked deleted 0 are excluded and the first match's
                        // areaCode goes into the request.
                        if ("全部".equals(area)) {
                            if ("全部".equals(city)) {
                                List<OwnRegionCode> region =
                                        DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq((Object) "1"), OwnRegionCodeDao.Properties.Province.eq((Object) province), OwnRegionCodeDao.Properties.Deleted.eq((Object) "0")).build().list();
                                requestBean.setAreaCode(region.get(0).getAreaCode());
                            } else {
                                List<OwnRegionCode> region =
                                        DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq((Object) "2"), OwnRegionCodeDao.Properties.City.eq((Object) city), OwnRegionCodeDao.Properties.Deleted.eq((Object) "0")).build().list();
                                requestBean.setAreaCode(region.get(0).getAreaCode());
                            }
                        } else {
                            List<OwnRegionCode> region = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq((Object) "3"), OwnRegionCodeDao.Properties.District.eq((Object) area), OwnRegionCodeDao.Properties.Deleted.eq((Object) "0")).build().list();
                            requestBean.setAreaCode(region.get(0).getAreaCode());
                        }
                        // Saved so that reopening the picker starts at this choice.
                        provinceIndex = options1;
                        cityIndex = options2;
                        countyIndex = options3;
                        onRefresh();
                    }).setTitleText("所在地")
                    .setCancelText("全国")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .addOnCancelClickListener(view -> {
                        // The cancel button, labelled 全国 (nationwide), clears every location field
                        // and reloads without a region.
                        requestBean.setProvince(null);
                        requestBean.setCity(null);
                        requestBean.setCounty(null);
                        requestBean.setAreaCode(null);
                        onRefresh();
                    })
                    .build();
        }

        // Whenever the picker closes, the other condition buttons are enabled again and
        // ivTranslate is shown.
        regionPicker.setOnDismissListener(picker -> {
            clickEnabled = true;
            ivTranslate.setVisibility(View.VISIBLE);
        });
        regionPicker.setPicker(provinces, cities, areas);

        regionPicker.setSelectOptions(provinceIndex, cityIndex, countyIndex);
        if (!regionPicker.isShowing()) {
            regionPicker.show();
        }
    }

    /**
     * Opens the asset-type drop-down, building it on first use with the labels from getAssetTypes.
     */
    private void showTypePopup() {
        transBg.setVisibility(View.VISIBLE);
        if (typePopup != null) {
            typePopup.showAsDropDown(llCondition);
        } else {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_judicial_type, null);
            typePopup = new CustomPopupWindow.Builder(this)
                    .setView(contentView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        typeTv.setTextColor(Color.parseColor("#242A32"));
                        typeIv.setImageResource(R.drawable.ic_judicial_down);
                    })
                    .create()
                    .showAsDropDown(llCondition);
            TagFlowLayout tagFlow = contentView.findViewById(R.id.tagFlow);
            ImageView close = contentView.findViewById(R.id.close);
            close.setOnClickListener(view -> {
                if (typePopup != null) {
                    typePopup.dismiss();
                }
            });
            ArrayList<String> list = getAssetTypes();
            tagFlow.setAdapter(new com.zhy.view.flowlayout.TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String strName) {
                    TextView textView = (TextView) LayoutInflater.from(JudicialSaleResultActivity.this).inflate(R.layout.tabflow_judicial, tagFlow, false);
                    textView.setText(strName);
                    return textView;
                }
            });
            // Preselects the tag equal to selectedType, or 全部 when no type was given.
            if (!TextUtils.isEmpty(selectedType)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(selectedType)) {
                        tagFlow.getAdapter().setSelectedList(new int[]{i});
                        break;
                    }
                }
            } else {
                tagFlow.getAdapter().setSelectedList(new int[]{0});
            }
            tagFlow.setMaxSelectCount(1);
            // Choosing a type updates selectedType, the header and the request, closes the popup
            // and reloads; if the tag is deselected the set is empty, selectedPos stays 0 and 全部
            // is applied.
            tagFlow.setOnSelectListener(selectedPosSet -> {
                int selectedPos = 0;
                for (int pos : selectedPosSet) {
                    selectedPos = pos;
                }
                selectedType = list.get(selectedPos);
                typeTv.setText(selectedType);
                requestBean.setAuctionTypeTwo(selectedType);
                if (typePopup != null) {
                    typePopup.dismiss();
                }
                onRefresh();
            });
        }
    }

    /**
     * Turns a JSON array of province objects into beans with Gson, one element at a time; on any
     * exception it posts MSG_PARSE_FAILED and returns the beans parsed before the failure.
     */
    private ArrayList<ProvinceJsonBean> parseProvinces(String jsonData) {
        ArrayList<ProvinceJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(jsonData);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return detail;
    }


    /**
     * Puts a keyword at the front of the stored history. Blank keywords are skipped, and a keyword
     * already stored leaves the history unchanged, order included.
     */
    private void saveSearchHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        boolean historyExist = false;
        // Reloaded from the table first so the duplicate check sees what is stored rather than the
        // in-memory copy.
        searchHistory = DataManager.getInstance().getJudicialSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(searchHistory));
        if (!StringUtils.isListEmpty(searchHistory)) {
            for (JudicialSearchHistoryBean bean : searchHistory) {
                if (!StringUtils.isStringEmpty(keyword)) {
                    // The comparison is exact; outer spaces were already trimmed by the caller.
                    if (bean.getHistory().equals(keyword)) {
                        historyExist = true;
                        break;
                    }
                }
            }
            if (!historyExist) {
                searchHistory.add(0, new JudicialSearchHistoryBean(keyword));
                // Capped at ten: with ten stored, the new entry at index 0 makes eleven and the
                // oldest is cut off.
                if (searchHistory.size() > 10) {
                    searchHistory = searchHistory.subList(0, 10);
                }
                // The table is rewritten as a whole so its rows follow the new order.
                DataManager.getInstance().getJudicialSearchHistoryBeanDao().deleteAll();
                DataManager.getInstance().getJudicialSearchHistoryBeanDao().insertInTx(searchHistory);
            }
        } else {
            // With nothing stored, the history becomes just this keyword.
            searchHistory.add(new JudicialSearchHistoryBean(keyword));
            DataManager.getInstance().getJudicialSearchHistoryBeanDao().insertInTx(searchHistory);
        }
        // Shows the history block and rebinds its tags to the updated list.
        rlSearchHis.setVisibility(View.VISIBLE);
        refreshSearchHistory();
    }
}
