/*
 * Searches people by name, with an optional region filter and a four-level industry filter, and
 * shows paged results, local search and browse history, and a list of recommendations. Typing
 * schedules a search 500 ms later. Every search path sets pageIndex and isNewSearch and then calls
 * searchPersons, which sends the keyword, the filters and the page to IndexSearchService and fills
 * personAdapter. The text watcher and searchPersons share searchGeneration, so responses from an
 * outdated search are dropped. Filter state lives in provinceName, cityName, districtName and
 * industryCode1 to industryCode4. Any text change resets it; the address popup and the industry
 * columns set it and then call onRefresh.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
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
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.greendao.RegionCodeDao;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.adapter.FinderCommonViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.main.adapter.search.IndustryV2Adapter;
import com.ixtevo.mobile.app.ui.main.adapter.search.LegalECIItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.RegionCode;
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonBean;
import com.ixtevo.mobile.app.ui.main.bean.boss.IndustryBeanV2;
import com.ixtevo.mobile.app.ui.main.model.IdTextRecord;
import com.ixtevo.mobile.app.ui.main.model.TripleTextRecord;
import com.ixtevo.mobile.app.ui.main.request.DiscoverService;
import com.ixtevo.mobile.app.ui.main.request.IndexSearchService;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.selectaddress.AddressSelector;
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
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.core.presenter.IBasePresenter;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查老板-搜人
 */
public class SearchLegalActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Clear button inside the search box. The text watcher shows it only while the box has text,
     * and a click on it empties the box.
     */
    @BindView(com.netease.nim.uikit.R.id.clear_btn)
    ImageView clear_btn;
    /**
     * Set after each successful page: true only when that page came back full (pageSize items).
     * The load-more footer reads it to decide whether to request the next page or stop.
     */
    private boolean hasMoreResults;
    /**
     * pageIndex is 1-based. It resets to 1 for every new search and grows by one per load-more.
     * pageSize is the fixed page length sent to the service and also used in the hasMoreResults
     * test.
     */
    private int pageIndex = 1, pageSize = 10;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Tells searchPersons whether the next response replaces the list (true) or is appended to it
     * (false, load-more). It also controls whether searchGeneration is bumped.
     */
    private boolean isNewSearch;
    /**
     * Counter of search sessions. It grows on every new search and whenever the box is emptied.
     * Each request captures the value, and a response whose captured value no longer matches is
     * ignored, so a slow reply cannot refill a list the user has moved past.
     */
    private int searchGeneration;
    /**
     * Container for the history and recommendation sections. It is shown while the box is empty
     * and hidden once results arrive.
     */
    @BindView(R.id.ll_history) NestedScrollView ll_history ;
    /**
     * Result list adapter. It is created in initResultList, and the text watcher clears it, so it
     * must exist before the user can type.
     */
    private RecyclerArrayAdapter<SearchPersonBean> personAdapter;

    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.ll_content) RelativeLayout ll_content;
    @BindView(R.id.tv_result_count) TextView tv_result_count;
    /**
     * Browse history read from the legal history DAO. Each record's first, second and third values
     * serve as company name, person name and humanId when a tag is opened.
     */
    private List<TripleTextRecord> browseHistory;
    /**
     * Search keywords read from the legal search-history DAO, newest first, capped at 10 entries
     * by saveSearchKeyword.
     */
    private List<IdTextRecord> searchHistory;
    @BindView(R.id.rl_browseHis) RelativeLayout rl_browseHis;
    @BindView(R.id.rl_searchHis) RelativeLayout rl_searchHis;
    @BindView(R.id.browseHisContent) TagFlowLayout browseHisContent;
    @BindView(R.id.searchHisContent) TagFlowLayout searchHisContent;
    @BindView(R.id.addressSelector) TextView addressTv;
    @BindView(R.id.industrySelector) TextView industryTv;
    @BindView(R.id.ll_industry) RelativeLayout ll_industry;
    @BindView(R.id.llCondition)
    LinearLayout llCondition;
    @BindView(R.id.industryRec1) RecyclerView industryRec1;
    @BindView(R.id.industryRec2) RecyclerView industryRec2;
    @BindView(R.id.industryRec3) RecyclerView industryRec3;
    @BindView(R.id.industryRec4) RecyclerView industryRec4;
    private IndustryV2Adapter industryAdapter1,industryAdapter2,industryAdapter3,industryAdapter4;
    @BindView(R.id.null_view) View nullView;
    @BindView(R.id.ll_address) LinearLayout ll_address;
    /**
     * Region picker popup, built lazily on first use. The text watcher sets it back to null when
     * the box is emptied, so the next opening builds a fresh popup with the province tab.
     */
    private CustomPopupWindow addressPopup;
    /**
     * Region filter values sent with every search. An empty string means no restriction at that
     * level, and the text watcher resets all three to empty on each change.
     */
    private String provinceName,cityName,districtName;
    /**
     * Cached city and district lists for the second and third picker tabs. The tab listener shows
     * them again when the user taps back to a tab.
     */
    private List<RegionCode> provinceRegions=new ArrayList<>(),cityRegions=new ArrayList<>() ;
    /**
     * Selected codes per industry level. Choosing a level clears the deeper ones to null, so a
     * null means no restriction at that level.
     */
    private String industryCode1,industryCode2,industryCode3,industryCode4;
    /**
     * Posts the delayed SearchTask. onDestroy sets the handler to null after removing pending
     * callbacks.
     */
    private Handler handler = new Handler();
    private SearchTask searchTask = new SearchTask();
    /**
     * Marks that the current search came from a history tag. searchPersons passes it to the
     * analytics event, and the first successful response clears it.
     */
    private boolean fromHistory;
    private IndexSearchService searchService;
    /**
     * Keyword passed in through the "keyword" extra. initData fills the box with it and searches
     * right away when it is non-empty.
     */
    private String initialKeyword;

    @BindView(R.id.rll_find)
    RLinearLayout rll_find;
    @BindView(R.id.finderRecycler)
    EasyRecyclerView finderRecycler;
    private RecyclerArrayAdapter<MergeFindReps> finderAdapter;
    /**
     * Industry tree parsed from the IndustryV2.json asset. The industry button stays disabled with
     * a toast while this list is empty or null.
     */
    private ArrayList<IndustryBeanV2> industryList;

    /**
     * Wires the search box: text changes reset the filters and debounce a search, and the keyboard
     * search action searches at once.
     */
    private void setupSearchInput(){
        et_search_info.setHint("请输入姓名");
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box means the user left the result view. Bumping searchGeneration
                // discards any reply still in flight, and the history panel replaces the results.
                if (s.length() == 0) {
                    searchGeneration++;
                    personAdapter.clear();
                    ll_history.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                    // Forces the region popup to rebuild, which drops the previous tab state.
                    addressPopup = null;
                }else{
                    clear_btn.setVisibility(View.VISIBLE);
                }
                // Closes the industry panel if it is open and resets the industry label to its
                // collapsed look.
                if (llCondition.getVisibility()==View.VISIBLE){
                    llCondition.setVisibility(View.GONE);
                    industryTv.setTextColor(Color.parseColor("#242A32"));
                    industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(SearchLegalActivity.this,
                            R.drawable.ic_judicial_down),null);
                }
                // Each edit clears every filter. Both labels return to their "all" text, and
                // loadIndustryFilters reparses the tree with all four codes set to null.
                provinceName="";
                cityName="";
                districtName="";
                addressTv.setText("全部地区");
                industryTv.setText("全部行业");
                loadIndustryFilters();
                // 搜索框延迟查询
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask,500);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard search key searches only when the box is non-empty. It hides
                    // the keyboard either way and returns true to consume the action.
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString())){
                        isNewSearch = true;
                        pageIndex = 1;
                        searchPersons();
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the "0 results" state: stops the refresh spinner, installs the empty layout and fills
     * its text and image. The empty view must be set before getEmptyView is read.
     */
    private void showEmptyResult(){
        tv_result_count.setText("共搜索到0个结果");
        mRefreshLayout.finishRefresh();
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        caseRecyclerView.showEmpty();
        View emptyLayout = caseRecyclerView.getEmptyView();
        // Makes the empty layout background fully transparent so the page behind shows through.
        emptyLayout.setBackgroundColor(Color.parseColor("#00000000"));
        TextView tv = emptyLayout.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView iv = emptyLayout.findViewById(R.id.emptyIv);
        tv.setText(Html.fromHtml(
                "<strong><font color='#242A32'>" +
                        "没有搜索到内容<br></font></strong>" +
                        "<font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        iv.setImageResource(R.mipmap.queshengye_search);
    }

    /**
     * Sets up the result list, pull-to-refresh and the four industry columns. It must run before
     * loadIndustryFilters, which uses industryAdapter1 to industryAdapter4.
     */
    private void initResultList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(layoutManager);
        // 刷新
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        personAdapter = new RecyclerArrayAdapter<SearchPersonBean>(this){
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LegalECIItemViewHolder(parent, SearchLegalActivity.this);
            }
        };
        // setAdapterWithProgress shows a progress view until the adapter gets data.
        caseRecyclerView.setAdapterWithProgress(personAdapter);
        personAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The footer requests the next page only if the last page was full. Otherwise
                // stopMore hides the footer. isNewSearch must be false here so searchPersons
                // appends instead of replacing.
                if (hasMoreResults) {
                    isNewSearch = false;
                    pageIndex++;
                    searchPersons();
                } else {
                    personAdapter.stopMore();
                }
            }
            @Override
            public void onMoreClick() {
                isNewSearch = false;
            }
        });
        // Opening a result saves the current keyword to search history, logs the view, and starts
        // the detail screen with the typed name and the item's humanId. It does this only while
        // the network is available.
        personAdapter.setOnItemClickListener(position -> {
            saveSearchKeyword(et_search_info.getText().toString().trim());
            AnalyticsEvents.trackSearchResultDetailView("查老板", false, et_search_info.getText().toString().trim());
            if (NetworkUtil.isNetAvailable(this)) {
                Bundle bundle = new Bundle();
                bundle.putString("operName", et_search_info.getText().toString().trim());
                bundle.putString("title", "详情");
                bundle.putString("humanId", personAdapter.getItem(position).getHumanId());
                readyGo(LegalPersonDetailActivity.class,bundle);
            } else {
                com.minevan.base.util.ToastHelper2.showToast("当前网络不给力，请检查你的网络设置~");
            }
        });

        // Any scroll state change calls showKeyboard(false), so the keyboard goes away as soon as
        // the user touches the list.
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
        // The last argument gives each adapter its column level, 1 to 4. Each starts empty, and
        // loadIndustryFilters fills them.
        industryAdapter1 = new IndustryV2Adapter(this, new ArrayList<>(),1);
        industryAdapter2 = new IndustryV2Adapter(this, new ArrayList<>(),2);
        industryAdapter3 = new IndustryV2Adapter(this, new ArrayList<>(),3);
        industryAdapter4 = new IndustryV2Adapter(this, new ArrayList<>(),4);
        industryRec1.setAdapter(industryAdapter1);
        industryRec2.setAdapter(industryAdapter2);
        industryRec3.setAdapter(industryAdapter3);
        industryRec4.setAdapter(industryAdapter4);

    }

    /**
     * Rebuilds the search-history tags from searchHistory. A new TagAdapter is set each time, so
     * callers refresh after the list changes.
     */
    private void refreshSearchHistoryView(){
        searchHisContent.setAdapter(new TagAdapter<IdTextRecord>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, IdTextRecord idTextRecord) {
                TextView tv = (TextView) LayoutInflater.from(SearchLegalActivity.this).inflate(R.layout.tabflow_rtv,
                        searchHisContent, false);
                tv.setText(idTextRecord.getText());
                return tv;
            }
        });
    }


    /**
     * Resets the industry filter to its first-load state. It reparses the asset, clears all four
     * codes, empties every column, and pre-checks the first top-level item and its first child.
     * Because it runs on every text change, industry selections never survive an edit.
     */
    private void loadIndustryFilters() {
        industryList=new ArrayList<>();
        industryCode1 = null;
        industryCode2 = null;
        industryCode3 = null;
        industryCode4 = null;
        String data = JsonUtils.readAssetFile(SearchLegalActivity.this, "IndustryV2.json");
        industryList.addAll(JsonUtils.getGson().fromJson(data, new TypeToken<ArrayList<IndustryBeanV2>>() {
        }.getType()));
        // If the parsed tree is empty, the columns keep their old data and the click listeners are
        // not reattached.
        if (!StringUtils.isListEmpty(industryList)) {
            industryList.get(0).setChecked(true);
            industryAdapter1.dataList.clear();
            industryAdapter2.dataList.clear();
            industryAdapter3.dataList.clear();
            industryAdapter4.dataList.clear();
            industryAdapter1.notifyDataSetChanged();
            industryAdapter2.notifyDataSetChanged();
            industryAdapter3.notifyDataSetChanged();
            industryAdapter4.notifyDataSetChanged();
            // Column 2 is filled up front only when the first top-level item has children. Columns
            // 3 and 4 stay empty until the user drills down.
            if (!StringUtils.isListEmpty(industryList.get(0).getChildren())){
                industryList.get(0).getChildren().get(0).setChecked(true);
                industryAdapter2.setData(industryList.get(0).getChildren());
                industryAdapter2.notifyDataSetChanged();
            }
            industryAdapter1.setData(industryList);
            industryAdapter1.notifyDataSetChanged();
            // Each column listener follows one pattern. It stores the clicked code, nulls the
            // deeper codes and moves the check mark. A leaf then applies the filter through
            // selectIndustry, while a node with children fills the next column, checks its first
            // child and empties the columns below.
            industryAdapter1.setOnItemClickListener(new Listeners.OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int position) {
                    // Column 2 is made visible once a top-level item is chosen.
                    industryRec2.setVisibility(View.VISIBLE);
                    industryCode1 = industryAdapter1.dataList.get(position).getCode();
                    industryCode2 = null;
                    industryCode3 = null;
                    industryCode4 = null;
                    for (int i = 0; i < industryList.size(); i++) {
                        industryList.get(i).setChecked(false);
                    }
                    industryList.get(position).setChecked(true);
                    industryAdapter1.notifyDataSetChanged();
                    // A top-level item with no children is a final choice, so the search runs
                    // right away with its name shown on the label.
                    if (StringUtils.isListEmpty(industryAdapter1.dataList.get(position).getChildren())) {
                        selectIndustry(industryAdapter1.dataList.get(position).getName());
                    } else {
                        // Unchecks the old column 2 items before they are replaced, so a later
                        // reuse of those beans does not keep a stale check.
                        for (int i = 0; i < industryAdapter2.dataList.size(); i++) {
                            industryAdapter2.dataList.get(i).setChecked(false);
                        }
                        industryList.get(position).getChildren().get(0).setChecked(true);
                        industryAdapter2.setData(industryList.get(position).getChildren());
                        industryAdapter2.notifyDataSetChanged();

                        // Passing null empties columns 3 and 4, because they belonged to the
                        // previously chosen branch.
                        industryAdapter3.setData(null);
                        industryAdapter3.notifyDataSetChanged();

                        industryAdapter4.setData(null);
                        industryAdapter4.notifyDataSetChanged();
                    }
                }
            });

            industryAdapter2.setOnItemClickListener(new Listeners.OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int position) {
                    // Picking in column 2 keeps industryCode1 and clears codes 3 and 4. For
                    // example, after level 1 "A" and level 2 "B", the search is sent with codes A,
                    // B, null, null.
                    industryCode2 = industryAdapter2.dataList.get(position).getCode();
                    industryCode3 = null;
                    industryCode4 = null;
                    for (int i = 0; i < industryAdapter2.dataList.size(); i++) {
                        industryAdapter2.dataList.get(i).setChecked(false);
                    }
                    industryAdapter2.dataList.get(position).setChecked(true);
                    industryAdapter2.notifyDataSetChanged();
                    if (StringUtils.isListEmpty(industryAdapter2.dataList.get(position).getChildren())) {
                        selectIndustry(industryAdapter2.dataList.get(position).getName());
                    } else {
                        for (int i = 0; i < industryAdapter3.dataList.size(); i++) {
                            industryAdapter3.dataList.get(i).setChecked(false);
                        }
                        industryAdapter2.dataList.get(position).getChildren().get(0).setChecked(true);
                        industryAdapter3.setData(industryAdapter2.dataList.get(position).getChildren());
                        industryAdapter3.notifyDataSetChanged();

                        // Column 4 is emptied because it held the children of the previous column
                        // 3 choice.
                        industryAdapter4.setData(null);
                        industryAdapter4.notifyDataSetChanged();
                    }
                }
            });

            industryAdapter3.setOnItemClickListener(new Listeners.OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int position) {
                    industryCode3 = industryAdapter3.dataList.get(position).getCode();
                    industryCode4 = null;
                    for (int i = 0; i < industryAdapter3.dataList.size(); i++) {
                        industryAdapter3.dataList.get(i).setChecked(false);
                    }
                    industryAdapter3.dataList.get(position).setChecked(true);
                    industryAdapter3.notifyDataSetChanged();
                    if (StringUtils.isListEmpty(industryAdapter3.dataList.get(position).getChildren())) {
                        selectIndustry(industryAdapter3.dataList.get(position).getName());
                    } else {
                        for (int i = 0; i < industryAdapter4.dataList.size(); i++) {
                            industryAdapter4.dataList.get(i).setChecked(false);
                        }
                        industryAdapter3.dataList.get(position).getChildren().get(0).setChecked(true);
                        industryAdapter4.setData(industryAdapter3.dataList.get(position).getChildren());
                        industryAdapter4.notifyDataSetChanged();
                    }
                }
            });

            // Column 4 is the deepest level, so every click on it is final and runs the search.
            industryAdapter4.setOnItemClickListener(new Listeners.OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int position) {
                    industryCode4 = industryAdapter4.dataList.get(position).getCode();
                    for (int i = 0; i < industryAdapter4.dataList.size(); i++) {
                        industryAdapter4.dataList.get(i).setChecked(false);
                    }
                    industryAdapter4.dataList.get(position).setChecked(true);
                    industryAdapter4.notifyDataSetChanged();
                    selectIndustry(industryAdapter4.dataList.get(position).getName());
                }
            });
        }
    }

    /**
     * Opens the three-tab region picker below the address bar. On first use, or after the text
     * watcher nulls the popup, it builds the popup and wires the selection logic. Otherwise it
     * reopens the existing popup and dims the window again.
     */
    private void showAddressPicker() throws WindowManager.BadTokenException {
        if(addressPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_address_select_layout, null);
            addressPopup = new CustomPopupWindow.Builder(this)
                    .setContentView(contentView)
                    .setSize(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(482))
                    .setFocusable(true)
                    .setBgAlpha(0.7f)
                    .setAnimationStyle(R.style.pop_win_anim_style)
                    .setOnDismissListener(() -> {
                    }).build()
                    .showAsDropDown(ll_address);
            // The first tab lists active level-1 regions (Level "1", Deleted "0") from the local
            // region database.
            AddressSelector addressSelector = (AddressSelector) contentView.findViewById(R.id.address);
            //一级菜单
            List<RegionCode> cities = DataManager.getRegionSession().getRegionCodeDao()
                    .queryBuilder()
                    .where(RegionCodeDao.Properties.Level.eq("1"),
                            RegionCodeDao.Properties.Deleted.eq("0"))
                    .build()
                    .list();
            // Adds a "全部地区" entry at the top so the user can clear the region filter from the
            // first tab.
            cities.add(0,new RegionCode("全部地区","CN",1));
            addressSelector.setTabAmount(3);
            addressSelector.setCities(cities);
            addressSelector.setOnItemClickListener((selector, item, position) -> {
                switch (position) {
                    case 0:
                        //点击了一级菜单
                        RegionCode region0 = ((RegionCode) item);
                        String province =  region0.getProvince();
                        // "全部地区" clears all three region fields, closes the popup and searches
                        // again without a region.
                        if ("全部地区".equals(province)){
                            provinceName = "";
                            cityName = "";
                            districtName = "";
                            if (addressPopup!=null){
                                addressPopup.dismiss();
                            }
                            addressTv.setText(region0.getProvince());
                            onRefresh(mRefreshLayout);
                        }else {
                            provinceName = region0.getProvince();
                            // Loads active level-2 regions of the chosen province for the second
                            // tab.
                            provinceRegions = DataManager.getRegionSession().getRegionCodeDao()
                                    .queryBuilder()
                                    .where(RegionCodeDao.Properties.Level.eq("2"),
                                            RegionCodeDao.Properties.Province.eq(provinceName),
                                            RegionCodeDao.Properties.Deleted.eq("0"))
                                    .build()
                                    .list();
                            Logger2.error(JsonUtils.getGson().toJson(provinceRegions));
                            RegionCode province2 = null;
                            // Adds a whole-province entry to the top of the second tab, using the
                            // area code of the first real entry. Municipalities get "全市", names
                            // containing "自治区" or "行政区" get "全区", and all others get "全省". For
                            // example, a province "X省" gets "X省全省". No entry is added when the
                            // province has no level-2 rows.
                            if (!StringUtils.isListEmpty(provinceRegions)){
                                if(province.startsWith("北京") || province.startsWith("天津") || province .startsWith("上海") || province.startsWith("重庆")){
                                    String name = province + "全市";
                                    province2 = new RegionCode(name,provinceRegions.get(0).getAreaCode(), name, 2);
                                }else if (province.contains("自治区") || province.contains("行政区")){
                                    String name = province + "全区";
                                    province2 = new RegionCode(name,provinceRegions.get(0).getAreaCode(), name, 2);
                                } else {
                                    String name = province + "全省";
                                    province2 = new RegionCode(name,provinceRegions.get(0).getAreaCode(), name, 2);
                                }
                            }
                            if (province2 != null) {
                                provinceRegions.add(0, province2);
                            }

                            Logger2.error(JsonUtils.getGson().toJson(provinceRegions));
                            selector.setCities(provinceRegions);
                        }
                        break;
                    case 1:
                        //点击了二级菜单
                        RegionCode region1 = ((RegionCode) item);
                        String city = region1.getCity();
                        // The synthetic entries end in "全市", "全省", "全部地区" or "全区". Picking one
                        // keeps only the province filter: it clears city and district, closes the
                        // popup and searches.
                        if (city.endsWith("全市") || city.endsWith("全省") || city.endsWith("全部地区") || city.endsWith("全区")) {
                            cityName="";
                            districtName="";
                            if (addressPopup!=null){
                                addressPopup.dismiss();
                            }
                            addressTv.setText(region1.getCity());
                            onRefresh(mRefreshLayout);
                        } else {
                            cityName = region1.getCity();
                            // Loads active level-3 districts matching both the chosen city and
                            // province.
                            cityRegions = DataManager.getRegionSession().getRegionCodeDao()
                                    .queryBuilder()
                                    .where(RegionCodeDao.Properties.Level.eq("3"),
                                            RegionCodeDao.Properties.City.eq(cityName),
                                            RegionCodeDao.Properties.Province.eq(provinceName),
                                            RegionCodeDao.Properties.Deleted.eq("0"))
                                    .build()
                                    .list();
                            RegionCode city2 = null;
                            // Non-municipality cities get a "<city>全市" entry at the top of the
                            // third tab. Municipality names get none.
                            if(!(city.startsWith("北京") || city.startsWith("天津") || city.startsWith("上海") || city.startsWith("重庆"))){
                                String name = city + "全市";
                                city2 = new RegionCode(name, 3);
                            }
                            if (city2 != null) {
                                cityRegions.add(0, city2);
                            }
                            selector.setCities(cityRegions);
                        }
                        break;
                    case 2:
                        //点击了三级菜单
                        RegionCode region2 = ((RegionCode) item);
                        String district = region2.getDistrict();
                        // An entry ending in "全市" means the whole city, so the district filter is
                        // cleared. The label still shows the entry's text.
                        if (district.endsWith("全市")) {
                            districtName = "";
                        }else {
                            districtName = region2.getDistrict();
                        }
                        // 关闭popup
                        if (addressPopup != null){
                            addressPopup.dismiss();
                        }
                        addressTv.setText(district);
                        onRefresh(mRefreshLayout);
                        break;
                }
            });
            // Switching back to a tab redisplays the list cached for that level: the province
            // list, the last province's cities, or the last city's districts.
            addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
                @Override
                public void onTabSelected(AddressSelector addressSelector, AddressSelector.Tab tab) {
                    switch (tab.getIndex()){
                        case 0:
                            addressSelector.setCities(cities);
                            break;
                        case 1:
                            addressSelector.setCities(provinceRegions);
                            break;
                        case 2:
                            addressSelector.setCities(cityRegions);
                            break;
                    }
                }

                @Override
                public void onTabReselected(AddressSelector addressSelector, AddressSelector.Tab tab) {

                }
            });
        } else {
            addressPopup.showAsDropDown(ll_address);
            // On reopen, sets the window alpha to 0.7 with the dim flag, matching the 0.7
            // background alpha the popup was built with.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.7f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(params);

        }
    }

    /**
     * Applies a final industry choice: collapses the panel, shows the chosen name, resets the
     * label color and arrow, and restarts the search at page 1. The industry codes were already
     * stored by the column listener.
     */
    private void selectIndustry(String industry) {
        llCondition.setVisibility(View.GONE);
        industryTv.setText(industry);
        industryTv.setTextColor(Color.parseColor("#242A32"));
        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(this,
                R.drawable.ic_judicial_down),null);
        onRefresh(null);
    }
    /**
     * 保存搜索记录
     */
    private void saveSearchKeyword(String keyword){
        // Blank keywords are never stored.
        if (TextUtils.isEmpty(keyword)){
            return;
        }
        // Reloads the stored history so the check and insert work on current data rather than the
        // in-memory copy.
        searchHistory=DataManager.getInstance().getLegalSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(searchHistory));
        if (!StringUtils.isListEmpty(searchHistory)){
            boolean isExist=false;
            for (IdTextRecord search : searchHistory) {
                // Duplicates are skipped. An existing keyword keeps its position instead of moving
                // to the front.
                if (!StringUtils.isStringEmpty(keyword) && search.getText().equals(keyword)) {
                    isExist=true;
                    break;
                }
            }
            if (!isExist) {
                // A new keyword goes to the front, and the list is cut to the 10 newest. The table
                // is then rewritten whole, so its stored order follows the list. For example, with
                // 10 saved entries, adding "李四" keeps "李四" plus the first 9 old ones.
                searchHistory.add(0,new IdTextRecord(keyword));
                if (searchHistory.size()>10){
                    searchHistory = searchHistory.subList(0,10);
                }
                DataManager.getInstance().getLegalSearchHistoryBeanDao().deleteAll();
                DataManager.getInstance().getLegalSearchHistoryBeanDao().insertInTx(searchHistory);
            }
        }else {
            // With no stored history, the keyword is inserted as the only entry.
            searchHistory.add(new IdTextRecord(keyword));
            DataManager.getInstance().getLegalSearchHistoryBeanDao().insertInTx(searchHistory);
        }
        rl_searchHis.setVisibility(View.VISIBLE);
        refreshSearchHistoryView();
    }

    @Override
    protected void initData() {
        super.initData();
        browseHistory = DataManager.getInstance().getLegalHistoryBeanDao().loadAll();
        searchHistory = DataManager.getInstance().getLegalSearchHistoryBeanDao().loadAll();
        if (StringUtils.isListEmpty(browseHistory) && StringUtils.isListEmpty(searchHistory)) {
            rl_searchHis.setVisibility(View.GONE);
            rl_browseHis.setVisibility(View.GONE);
        }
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
        refreshSearchHistoryView();
        refreshBrowseHistoryView();
        // A search-history tag copies its text into the box and searches at once. setText also
        // fires the text watcher, which resets the filters and schedules the debounced search.
        searchHisContent.setOnTagClickListener((view, position, parent) -> {
            et_search_info.setText(searchHistory.get(position).getText());
            et_search_info.setSelection(et_search_info.getText().length());
            fromHistory = true;
            isNewSearch = true;
            pageIndex = 1;
            searchPersons();
            return true;
        });
        // A browse-history tag uses the record's third value as humanId and asks the server
        // whether that person exists before opening anything. Without a network it only shows a
        // toast. The analytics event is sent in both cases.
        browseHisContent.setOnTagClickListener((view, position, parent) -> {
            if (NetworkUtil.isNetAvailable(SearchLegalActivity.this)) {
                openBrowseHistoryPerson(browseHistory.get(position).getThird(), position);
            } else {
                com.minevan.base.util.ToastHelper2.showToast("当前网络不给力，请检查你的网络设置~");
            }
            AnalyticsEvents.trackSearchResultDetailView("查老板", true, et_search_info.getText().toString().trim());
            return true;
        });
        // 启动搜索
        if (!TextUtils.isEmpty(initialKeyword)) {
            et_search_info.setText(initialKeyword);
            et_search_info.setSelection(initialKeyword.length());
            isNewSearch = true;
            pageIndex = 1;
            searchPersons();
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        searchService = HttpClientManager.getInstance().getService(IndexSearchService.class);
        MobclickAgent.onEvent(this, "checkBossPV");
        initialKeyword = this.getIntent().getStringExtra("keyword");

        ll_industry.setVisibility(View.VISIBLE);

        setupSearchInput();
        initResultList();
        // 显示软键盘
        showSoftInputFromWindow(et_search_info);
        initFinderList();
        // Requests recommendations of item type 5 for the recommendations section.
        loadFinderRecommendations(5);
        loadIndustryFilters();

    }

    @OnClick({R.id.rrl_search, R.id.ll_back, R.id.clearHistory, R.id.clearBrowseHistory
            , R.id.addressSelector, R.id.ll_industry, R.id.null_view,
            com.netease.nim.uikit.R.id.clear_btn})
    public void onClick(View view) {
        // Rapid repeated clicks on any of these views are ignored.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.clearHistory:
                // Clearing asks for confirmation first and does nothing when the list is already
                // empty. On confirm, it empties the in-memory list and the table, then hides the
                // section.
                if (!StringUtils.isListEmpty(searchHistory)) {
                    DialogUtils.showConfirmDialog(SearchLegalActivity.this,
                            "温馨提示", "是否清空查询历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    searchHistory.clear();
                                    DataManager.getInstance().getLegalSearchHistoryBeanDao().deleteAll();
                                    refreshSearchHistoryView();
                                    rl_searchHis.setVisibility(View.GONE);
                                }
                            });
                }
                break;
            case R.id.clearBrowseHistory:
                if (!StringUtils.isListEmpty(browseHistory)) {
                    DialogUtils.showConfirmDialog(SearchLegalActivity.this,
                            "温馨提示", "是否清空浏览历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    browseHistory.clear();
                                    DataManager.getInstance().getLegalHistoryBeanDao().deleteAll();
                                    refreshBrowseHistoryView();
                                    rl_browseHis.setVisibility(View.GONE);
                                }
                            });
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case com.netease.nim.uikit.R.id.clear_btn:
                // Emptying the text runs the watcher's empty branch, which restores the history
                // view and cancels outstanding results.
                et_search_info.setText("");
                break;
            case R.id.rrl_search:
                isNewSearch = true;
                pageIndex = 1;
                searchPersons();
                break;
            // Closes the industry panel and calls showKeyboard(false). It then opens the region
            // picker 100 ms later rather than in the same call.
            case R.id.addressSelector:
                showKeyboard(false);
                if (llCondition.getVisibility()== View.VISIBLE){
                    llCondition.setVisibility(View.GONE);
                    industryTv.setTextColor(Color.parseColor("#242A32"));
                    industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(this,
                            R.drawable.ic_judicial_down),null);
                }
                com.minevan.base.util.ToastHelper2.postDelayed(()->{
                    showAddressPicker();
                },100);
                break;

            case R.id.ll_industry:
                // Toggles the industry panel. The label turns blue with an up arrow when the panel
                // is open and returns to dark with a down arrow when closed. With no industry
                // data, only a toast is shown.
                if (!StringUtils.isListEmpty(industryList)){
                    if (llCondition.getVisibility()== View.VISIBLE){
                        llCondition.setVisibility(View.GONE);
                        industryTv.setTextColor(Color.parseColor("#242A32"));
                        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(this,
                                R.drawable.ic_judicial_down),null);
                    }else {
                        showKeyboard(false);
                        industryTv.setTextColor(Color.parseColor("#0265d9"));
                        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(this,
                                R.drawable.ic_judicial_up),null);
                        llCondition.setVisibility(View.VISIBLE);
                    }
                }else {
                    com.minevan.base.util.ToastHelper2.showToast("获取行业数据失败");
                }
                break;
            // The transparent area outside the industry panel closes it without changing the
            // selection.
            case R.id.null_view:
                llCondition.setVisibility(View.GONE);
                industryTv.setTextColor(Color.parseColor("#242A32"));
                industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(this,
                        R.drawable.ic_judicial_down),null);
                break;
        }
    }


    @Override
    protected void onDestroy() {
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
    protected int initContentView() {
        return R.layout.activity_search_reinforced;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Any ToFinishActivityBean event posted on the bus closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isNewSearch = true;
        pageIndex = 1;
        searchPersons();
    }

    /**
     * Debounced search posted by the text watcher. It runs on the main thread 500 ms after the
     * last edit and starts a fresh page-1 search.
     */
    class SearchTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---CompanySearchTask---开始查询");
            isNewSearch = true;
            pageIndex = 1;
            searchPersons();
        }
    }

    /**
     * Sends one page request with the trimmed keyword and every filter. The success callback
     * checks the captured generation before touching the views, and the newSearch flag captured at
     * call time decides whether the reply replaces or extends the list.
     */
    private void searchPersons() {
        if (StringUtils.isStringEmpty(et_search_info.getText().toString())){
            if (et_search_info.getText().toString().trim().length()>0) {
                com.minevan.base.util.ToastHelper2.showToast("请至少输入2个关键词");
            }
            return;
        }
        // Keywords shorter than two characters after trimming are not sent. The toast appears only
        // if something other than spaces was typed. For example, "王" shows the toast, while "  "
        // returns silently.
        if (et_search_info.getText().toString().trim().length()<2) {
            if (et_search_info.getText().toString().trim().length()>0) {
                com.minevan.base.util.ToastHelper2.showToast("请至少输入2个关键词");
            }
            return;
        }
        // Only a new search starts a new generation, so load-more pages share the generation of
        // the search that began them and are kept.
        if (isNewSearch) {
            searchGeneration++;
            AnalyticsEvents.trackSearchResultListClick("查老板", fromHistory, et_search_info.getText().toString());
        }
        final int generation = searchGeneration;
        final boolean newSearch = isNewSearch;
        // Stores the raw search text in a shared config field, which onDestroy clears.
        AppConfig.appChannel = et_search_info.getText().toString();
        searchService.getPersonList(et_search_info.getText().toString().trim(),
                        districtName, cityName, provinceName, industryCode1, industryCode2, industryCode3,
                        industryCode4, pageIndex, pageSize)
              .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<SearchPersonBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<SearchPersonBean> bean) {
                        if (generation != searchGeneration) {
                            return;
                        }
                        // Switches from the history panel to the results once data for the current
                        // generation arrives.
                        ll_history.setVisibility(View.GONE);
                        // 展示ll_content
                        ll_content.setVisibility(View.VISIBLE);
                        clear_btn.setVisibility(View.VISIBLE);
                        fromHistory = false;
                        mRefreshLayout.finishRefresh();
                        if (bean != null){
                            tv_result_count.setText("搜索到" + bean.getTotalNum() + "条人员投资、任职信息数据");
                            if (!StringUtils.isListEmpty(bean.getDataList())) {
                                if (newSearch) {
                                    personAdapter.clear();
                                }
                                personAdapter.addAll(bean.getDataList());
                                // A full page implies there may be more. For example, 10 items
                                // with pageSize 10 enables load-more, while 7 items ends it.
                                hasMoreResults = bean.getDataList().size() == pageSize;
                            } else {
                                hasMoreResults = false;
                                // An empty page on a new search shows the empty state. On
                                // load-more it only stops the footer and keeps the earlier
                                // results.
                                if (newSearch) {
                                    showEmptyResult();
                                } else {
                                    personAdapter.stopMore();
                                }
                            }
                        }else {
                            showEmptyResult();
                        }
                    }

                    @Override
                    public void onError(Throwable errResp) {
                        // Every failure path, including a response with no data, shows the network
                        // error view.
                        showNetWorkError();
                        super.onError(errResp);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TripleTextRecord record) {
        browseHistory = DataManager.getInstance().getLegalHistoryBeanDao().loadAll();
        if (!StringUtils.isListEmpty(browseHistory)) {
            rl_browseHis.setVisibility(View.VISIBLE);
        } else {
            rl_browseHis.setVisibility(View.GONE);
        }
        refreshBrowseHistoryView();
    }
    /**
     * Rebuilds the browse-history tags. Each tag shows the record's second value, the person's
     * name.
     */
    private void refreshBrowseHistoryView(){
        browseHisContent.setAdapter(new TagAdapter<TripleTextRecord>(browseHistory) {
            @Override
            public View getView(FlowLayout parent, int position, TripleTextRecord passHistory) {
                View tv = LayoutInflater.from(SearchLegalActivity.this).inflate(R.layout.tabflow_tv_1,
                        browseHisContent, false);
                TextView title = tv.findViewById(R.id.tv_title);
                title.setText(passHistory.getSecond());
                return tv;
            }
        });
    }
    /**
     * Asks the server whether humanId still exists. If it does, opens the detail screen with the
     * record's company and person names. If not, puts the person's name in the box and runs a new
     * search. A null answer or a failure does nothing.
     */
    private void openBrowseHistoryPerson(String humanId, int position) {

        HttpClientManager.getInstance().getService(ApiService.class).checkPersonExist(humanId)
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean data) {
                if (data != null) {
                    //true人员存在查看详情，false人员不存在跳搜索并把搜索框填充式history
                    if (data) {
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", browseHistory.get(position).getFirst());
                        bundle.putString("operName", browseHistory.get(position).getSecond());
                        bundle.putString("humanId", humanId);
                        readyGo(LegalPersonDetailActivity.class,bundle);
                    } else {
                        // Setting the text also fires the text watcher, which resets the filters
                        // and queues the debounced search alongside this immediate one.
                        et_search_info.setText(browseHistory.get(position).getSecond());
                        et_search_info.setSelection(et_search_info.getText().length());
                        fromHistory = true;
                        isNewSearch = true;
                        pageIndex = 1;
                        searchPersons();
                    }
                }
            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onFailure(Throwable throwable, String s) {

            }
        });


    }


    /**
     * Sets up the recommendations list. Its layout manager refuses vertical scrolling, and thin
     * dividers are drawn between items but not after the last one.
     */
    private void initFinderList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        finderRecycler.setLayoutManager(layoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(
                Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1),
                0, 0);
        itemDecoration.setDrawLastItem(false);
        finderRecycler.addItemDecoration(itemDecoration);

        finderAdapter = new RecyclerArrayAdapter<MergeFindReps>(this){
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FinderCommonViewHolder(parent);
            }
        };
        finderRecycler.setAdapterWithProgress(finderAdapter);
        finderAdapter.setOnItemClickListener(position -> {
            // Positions below zero are ignored, and any valid item opens through
            // AppHelper.openSearchResult.
            if (position >-1){
                AppHelper.openSearchResult(SearchLegalActivity.this,finderAdapter.getItem(position));
            }
        });
    }

    /**
     * Loads recommendations of the given type and fills finderAdapter, replacing any earlier
     * items. The whole section is hidden when the list comes back empty. Failures and null data
     * leave it as it was.
     */
    private void loadFinderRecommendations(int itemType) {
        HttpClientManager.getInstance().getService(DiscoverService.class).searchDiscovery(itemType)
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<MergeFindReps>>() {
            @Override
            public void onDataCallback(List<MergeFindReps> data) {
                // Stops if the section view is no longer bound when the reply arrives.
                if (rll_find == null) return;
                if (StringUtils.isListEmpty(data)) {
                    rll_find.setVisibility(View.GONE);
                } else {
                    rll_find.setVisibility(View.VISIBLE);
                    finderAdapter.clear();
                    finderAdapter.addAll(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onError(Throwable errResp) {
                super.onError(errResp);
            }

            @Override
            public void onFailure(Throwable throwable, String s) {

            }
        });
    }
}
