/*
 * Runs the case search screen. The user builds a list of keyword conditions, each tagged with a
 * field type, and every search sends one "value_keyword" key per condition to the presenter, plus
 * any selected filter keys. The presenter answers through showLawRetrievalMessage, which parses
 * the JSON, swaps the history panel for the two-page result pager, posts the sort field and keys
 * on EventBus, and saves the condition list as a history row. Filter choices live in static lists
 * on RetrievalFilterSelectedUtils, which the filter popup, its child popups and the
 * selected-condition popup all read and write. Before each search() the callers reset pageNo to 1
 * and rebuild conditionKeys from conditions.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.CaseRetrievalHistoryBeanDao;
import com.ixtevo.mobile.app.ui.contract.LawRetrievalContract;
import com.ixtevo.mobile.app.ui.presenter.LawRetrievalPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseRetrievalConditionViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.NewCaseFilterItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.RetrievalHistoryItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.SelectedConditionItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseRetrievalConditionBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuEventReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.CaseRetrievalResultFragment;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.html.ColorSizeTagHandler;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例检索结果页
 */
public class CaseRetrievalResultActivity extends BaseActivity<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView, NewCaseFilterItemViewHolder.OnFilterClickListener, CaseRetrievalConditionViewHolder.ConditionRemoveListener {
    /**
     * Holds the keyword for currentCondition. Every submit path copies the trimmed text into the
     * pending condition and then empties the box, so between searches it holds only what the user
     * is typing.
     */
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    /**
     * Visible only while the search box has text; the TextWatcher in initView toggles it on every
     * change.
     */
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Two pages from ProductAdapter. Index 0 holds authority cases and index 1 holds general
     * cases, which is why quanWeiRtv selects 0 and puTongRtv selects 1.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Its colour and icon show whether filters are active. Filter confirm sets them from the
     * selected-count label, and reset or a sort click turns them grey.
     */
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    /**
     * Horizontal strip of condition chips. Its adapter mirrors the conditions list entry for
     * entry.
     */
    @BindView(R.id.conditionRecycler)
    RecyclerView conditionRecycler;
    /**
     * Tag flow of saved search histories, filled by showHistory with at most the five newest rows.
     */
    @BindView(R.id.historyContent)
    TagFlowLayout historyContent;
    /**
     * Browse-history list. refreshBrowseHistory fills it with at most three stored cases.
     */
    @BindView(R.id.historyRecycler)
    EasyRecyclerView historyRecycler;

    /**
     * Container for the condition strip. It is shown once at least one condition exists and hidden
     * when the list is emptied.
     */
    @BindView(R.id.ll_search_condition)
    LinearLayout ll_search_condition;
    /**
     * Shows the field type of the pending condition. It is reset to the full-text label after each
     * submit, because currentCondition is then a new full-text bean.
     */
    @BindView(R.id.typeTv)
    TextView typeTv;
    /**
     * The two sort buttons set sortField and are coloured so that only the active one is blue.
     */
    @BindView(R.id.orderByScore)
            TextView orderByScore;
    @BindView(R.id.orderByJudgeDate)
            TextView orderByJudgeDate;
    /**
     * Header row of the search-history panel; it is shown and hidden together with historyContent.
     */
    @BindView(R.id.rl_history)
    RelativeLayout rl_history;
    /**
     * Header row of the browse-history panel; it is shown and hidden together with
     * historyRecycler.
     */
    @BindView(R.id.rl_browse)
    RelativeLayout rl_browse;

    /**
     * Tab-like buttons above the pager. Their text, with result counts, is rebuilt by
     * updateTabHighlight.
     */
    @BindView(R.id.puTongRtv)
    RTextView puTongRtv;
    @BindView(R.id.quanWeiRtv)
    RTextView quanWeiRtv;
    /**
     * Result panel. Each handler here that shows it hides ll_history, and each that hides it shows
     * ll_history.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_history)
    NestedScrollView ll_history;
    /**
     * Anchor for the full-screen filter popups, which are shown centred on it.
     */
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    /**
     * Anchor for the field-type dropdown.
     */
    @BindView(R.id.ll_search)
    View ll_search;
    /**
     * Overlay shown while the type dropdown is open. The dropdown's dismiss listener hides it
     * again.
     */
    @BindView(R.id.transBg)
    View transBg;

    /**
     * Rebuilt each time the selected-condition popup opens.
     */
    private RecyclerArrayAdapter<String> selectedAdapter;
    /**
     * Replaced by every child popup, so it always points to the adapter of the newest child popup.
     */
    private RecyclerArrayAdapter<Object> filterAdapter;
    private RecyclerArrayAdapter<CaseListBean> browseAdapter;
    /**
     * Must stay index-aligned with conditions, because onRemove deletes the same position from
     * both.
     */
    private RecyclerArrayAdapter<CaseRetrievalConditionBean> conditionAdapter;

    /**
     * Read from the "keyword" intent extra in initView; when non-empty, initData turns it into the
     * first condition and searches.
     */
    private String searchKeyword;
    /**
     * JSON of a CaseRetrievalHistoryBean, read from the "keywords" intent extra; initData restores
     * its conditions and searches.
     */
    private String historyJson;
    /**
     * Cached type dropdown. Each keyword submit sets it to null, so the next open rebuilds it with
     * the full-text tab preselected.
     */
    private CustomPopupWindow typePopup;
    private boolean isLoading;
    /**
     * Sent to the presenter as a string; every search path here sets it back to 1 first.
     */
    private int pageNo = 1; //当前页码
    private final int initialIndex = 0;
    private boolean isFirstPage = true;
    private boolean isFromHistory = false;
    private boolean hasSearched = false;

    private WenshuResBean searchResult;

    private TextView caseReasonView;
    private TextView courtAreaView;
    private TextView courtLevelView;
    private TextView selectedCountView;
    private TagFlowLayout stageFlow;
    private TagFlowLayout docTypeFlow;
    private TagFlowLayout judgeYearFlow;

    /**
     * Either "_score" or "judge_date", set by the sort buttons. It is sent with each query and
     * posted in WenshuEventReq.
     */
    private String sortField = "_score";
    /**
     * Stays 0 here and is passed to the presenter unchanged.
     */
    private Integer sortOrder = 0;
    /**
     * The query keys. Each condition contributes value + "_" + keyword, so a title condition with
     * keyword "contract" gives "title_contract". Filter confirm appends the prefixed filter keys
     * after them.
     */
    private ArrayList<String> conditionKeys = new ArrayList<>();
    /**
     * Ordered list of submitted conditions. It feeds conditionKeys and is what saveSearchHistory
     * stores.
     */
    private ArrayList<CaseRetrievalConditionBean> conditions = new ArrayList<>();
    /**
     * Pending condition that receives the next keyword. After it is added to conditions, it is
     * replaced by a new full-text bean so the stored entry is not changed by later typing or type
     * choices.
     */
    private CaseRetrievalConditionBean currentCondition;
    /**
     * Child filter popups opened since the last first-level child popup. Child confirm dismisses
     * all of them at once.
     */
    private ArrayList<CustomPopupWindow> popupStack = new ArrayList<>();

    /**
     * Layout inflated for this screen.
     */
    @Override
    protected int initContentView() {
        return R.layout.activity_case_retrieval_result;
    }

    /**
     * Uses conditionAdapter and the extras that initView sets up, so it needs initView to have run
     * first. A restored history and a passed keyword each start a first-page search.
     */
    @Override
    protected void initData() {
        super.initData();
        // Loads asynchronously, so the history tags appear later on the main thread; the searches
        // below do not wait for it.
        loadSearchHistory();
        if(!TextUtils.isEmpty(historyJson)){
            CaseRetrievalHistoryBean caseRetrievalHistoryBean = JsonUtils.getGson().fromJson(historyJson,new TypeToken<CaseRetrievalHistoryBean>(){}.getType());
            if (caseRetrievalHistoryBean != null && !StringUtils.isListEmpty(caseRetrievalHistoryBean.getHistory())) {
                // Keys are cleared and then rebuilt from the restored conditions, so the first
                // query carries exactly those conditions and no filter keys.
                conditionKeys.clear();
                conditions.addAll(caseRetrievalHistoryBean.getHistory());
                conditionAdapter.addAll(conditions);
                for (CaseRetrievalConditionBean bean : caseRetrievalHistoryBean.getHistory()) {
                    conditionKeys.add(bean.getValue() + "_" + bean.getKeyWord());
                }
            }
            // The restored history already fills the chip strip, so the strip is shown and the
            // pending type is reset to full text before searching.
            ll_search_condition.setVisibility(View.VISIBLE);
            typeTv.setText("全文内容");
            currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
            ProgressHelper.showLoading(this);
            isFirstPage = true;
            pageNo = 1;
            search();
        }
        // When both extras are present this branch runs as well. It appends the keyword after the
        // restored conditions and issues another search with the combined keys.
        if (!TextUtils.isEmpty(searchKeyword)) {
            // currentCondition here is the full-text bean made in initView or at the reset above,
            // so the keyword is searched across full text.
            currentCondition.setKeyWord(searchKeyword);
            conditions.add(currentCondition);
            conditionAdapter.add(currentCondition);
            conditionAdapter.notifyDataSetChanged();
            ll_search_condition.setVisibility(View.VISIBLE);
            typeTv.setText("全文内容");
            et_search_info.setText("");
            currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
            ProgressHelper.showLoading(this);
            isFirstPage = true;
            pageNo = 1;
            // Rebuilt from the whole list: conditions [full text "a", title "b"] give ["notype_a",
            // "title_b"].
            conditionKeys.clear();
            for (CaseRetrievalConditionBean bean : conditions) {
                conditionKeys.add(bean.getValue() + "_" + bean.getKeyWord());
            }
            search();
        }
    }

    /**
     * Reads the five newest history rows by descending Id on an IO thread and hands them to
     * showHistory on the main thread. On failure, showHistory(null) hides the history panel.
     */
    @SuppressLint("CheckResult")
    private void loadSearchHistory(){
        Observable.create(new ObservableOnSubscribe<List<CaseRetrievalHistoryBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CaseRetrievalHistoryBean>> b0Emitter) throws Exception {
                // Descending Id ordering puts the most recently inserted row first, and limit(5)
                // caps the tag count.
                List<CaseRetrievalHistoryBean> caseRetrievalHistoryBeans = DataManager.getInstance().getCaseRetrievalHistoryBeanDao().queryBuilder().orderDesc(CaseRetrievalHistoryBeanDao.Properties.Id).limit(5).build().list();
                b0Emitter.onNext(caseRetrievalHistoryBeans);
                b0Emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Consumer<List<CaseRetrievalHistoryBean>>() {
                    @Override
                    public void accept(List<CaseRetrievalHistoryBean> caseRetrievalHistoryBeans) throws Exception {
                        showHistory(caseRetrievalHistoryBeans);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showHistory(null);
                    }
                });
    }

    /**
     * Binds views, reads both extras, builds the pager and the adapters, and wires the search box.
     * The condition adapter and currentCondition must exist before initData runs.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // "keyword" carries a single search word and "keywords" carries a serialized history
        // entry.
        searchKeyword = getIntent().getStringExtra("keyword");
        historyJson = getIntent().getStringExtra("keywords");
        initTabs();
        // Default pending condition of the full-text type. Submit writes the keyword into it, so
        // it must not be null.
        currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
        initConditionRecycler();
        LinearLayoutManager browseLayoutManager = new LinearLayoutManager(this);
        historyRecycler.setLayoutManager(browseLayoutManager);
        // The browse list is filled later by refreshBrowseHistory from onResume and from the
        // TextWatcher.
        historyRecycler.setAdapterWithProgress(browseAdapter = new RecyclerArrayAdapter<CaseListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RetrievalHistoryItemViewHolder(parent, CaseRetrievalResultActivity.this);
            }
        });
        // Opens the tapped case in a full-screen web view. The URL carries the current session id
        // and the item's document id, and the view type is 1.
        browseAdapter.setOnItemClickListener(position -> {
            FullScreenWebViewActivity.startWithType(CaseRetrievalResultActivity.this, "https://m.caselaw.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + browseAdapter.getItem(position).get_id() + "&queryData=&immersion=all", 1);
        });

        // Only onTextChanged does anything; the other two callbacks are empty.
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box decides which panel shows. Before any result has arrived it
                // reloads browse history and shows the history panel; after that the result panel
                // stays.
                if (s.length() == 0) {
                    clear_btn.setVisibility(View.GONE);
                    if(!hasSearched){
                        refreshBrowseHistory();
                        ll_content.setVisibility(View.GONE);
                        ll_history.setVisibility(View.VISIBLE);
                    }else{
                        ll_content.setVisibility(View.VISIBLE);
                        ll_history.setVisibility(View.GONE);
                    }
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Keyboard search action. It returns true for IME_ACTION_SEARCH, so the event is consumed,
        // and false for any other action.
        et_search_info.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank or whitespace-only entry only shows a hint toast; no condition is added
                // and no search runs.
                if (StringUtils.isStringEmpty(et_search_info.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入关键词查案例~");
                } else {
                    // Dropping the cached dropdown makes the next open rebuild it with the
                    // full-text tab selected, matching the reset of currentCondition below.
                    typePopup = null;
                    // The same bean is added to both conditions and the adapter, keeping their
                    // indexes aligned for onRemove.
                    currentCondition.setKeyWord(et_search_info.getText().toString().trim());
                    conditions.add(currentCondition);
                    conditionAdapter.add(currentCondition);
                    conditionAdapter.notifyDataSetChanged();
                    ll_search_condition.setVisibility(View.VISIBLE);
                    typeTv.setText("全文内容");
                    et_search_info.setText("");
                    // A fresh bean, so later type choices or keywords do not alter the condition
                    // just stored.
                    currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
                    ProgressHelper.showLoading(this);
                    isFirstPage = true;
                    pageNo = 1;
                    // Keys come only from conditions, so a new keyword search carries no filter
                    // keys.
                    conditionKeys.clear();
                    for (CaseRetrievalConditionBean bean : conditions) {
                        conditionKeys.add(bean.getValue() + "_" + bean.getKeyWord());
                    }
                    search();
                    // Runs after search() has already sent its keys. It empties the static filter
                    // lists so the filter popup starts blank for the new keyword.
                    RetrievalFilterSelectedUtils.clearCaseRetrievalData();
                }
                // The keyboard is hidden whether or not a search was started.
                hideSoftInputFromWindow(et_search_info);
                return true;
            }
            return false;
        });
        // Opens the keyboard on the search box when the screen is first set up.
        showSoftInputFromWindow(et_search_info);
    }

    /**
     * The filter selections are static and would outlive this activity, so they are emptied here
     * as well as on each new keyword search.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideSoftInputFromWindow(et_search_info);
        RetrievalFilterSelectedUtils.clearCaseRetrievalData();
    }

    /**
     * Reloads browse history from the database each time the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshBrowseHistory();
    }

    /**
     * setupWithViewPager is called before setAdapter; TabLayout watches for adapter changes, so
     * the two tabs appear once the adapter is set and getTabAt(initialIndex) can then select one.
     */
    private void initTabs(){
        tablayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabHighlight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // initialIndex is 0, so the authority page starts selected.
        tablayout.getTabAt(initialIndex).select();
        // With only two pages, a limit of 2 keeps both fragments alive when switching.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Restyles the two tab buttons for the selected page and puts the result counts in brackets
     * through the custom myfont tag. It does nothing before a result exists, and positions other
     * than 0 and 1 change nothing.
     */
    private void updateTabHighlight(int position){
        if(quanWeiRtv != null){
            if(searchResult != null){
                if(position == 0){
                    quanWeiRtv.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                    quanWeiRtv.setTextColor(Color.parseColor("#1775ff"));
                    // The count is sized at 10dp converted to pixels. If dip2px(10) returns 30 and
                    // the count is "12", the tag reads size='30px' and shows "(12)".
                    String s = "权威案例<myfont color='#1775ff' size='"+ScreenUtil.dip2px(10)+"px'>("+searchResult.getAuthorityCaseNum()+")</myfont>";
                    quanWeiRtv.setText(Html.fromHtml(s,null,new ColorSizeTagHandler("myfont")));

                    puTongRtv.getHelper().setBackgroundColorNormal(Color.parseColor("#00000000"));
                    puTongRtv.setTextColor(Color.parseColor("#242A32"));
                    String s2 = "普通案例<myfont color='#64696E' size='"+ScreenUtil.dip2px(10)+"px'>("+searchResult.getGeneralCaseNum()+")</myfont>";
                    puTongRtv.setText(Html.fromHtml(s2,null,new ColorSizeTagHandler("myfont")));
                }else if(position == 1){
                    puTongRtv.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                    puTongRtv.setTextColor(Color.parseColor("#1775ff"));
                    String s2 = "普通案例<myfont color='#1775ff' size='"+ScreenUtil.dip2px(10)+"px'>("+searchResult.getGeneralCaseNum()+")</myfont>";
                    puTongRtv.setText(Html.fromHtml(s2,null,new ColorSizeTagHandler("myfont")));

                    quanWeiRtv.getHelper().setBackgroundColorNormal(Color.parseColor("#00000000"));
                    quanWeiRtv.setTextColor(Color.parseColor("#242A32"));
                    String s = "权威案例<myfont color='#64696E' size='"+ScreenUtil.dip2px(10)+"px'>("+searchResult.getAuthorityCaseNum()+")</myfont>";
                    quanWeiRtv.setText(Html.fromHtml(s,null,new ColorSizeTagHandler("myfont")));
                }
            }
        }
    }

    /**
     * Horizontal chip list. Each holder gets the activity as its ConditionRemoveListener, so
     * removing a chip calls onRemove with its position.
     */
    private void initConditionRecycler(){
        LinearLayoutManager conditionLayoutManager = new LinearLayoutManager(this);
        conditionLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        conditionRecycler.setLayoutManager(conditionLayoutManager);
        conditionRecycler.setAdapter(conditionAdapter = new RecyclerArrayAdapter<CaseRetrievalConditionBean>(this){
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseRetrievalConditionViewHolder(parent, CaseRetrievalResultActivity.this,CaseRetrievalResultActivity.this);
            }
        });
    }

    /**
     * One handler for every clickable view bound by id. The throttle check runs before the switch,
     * so a rapid second tap on any of them is dropped.
     */
    @OnClick({R.id.ll_back, R.id.puTongRtv, R.id.quanWeiRtv,
            R.id.orderByJudgeDate, R.id.orderByScore, R.id.ll_filter, R.id.rrl_search, R.id.clear_btn, R.id.rll_type, R.id.clearBrowse, R.id.clearCondition, R.id.clearHistory})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Clearing the text also fires the TextWatcher, which hides this button and may switch
            // panels. The static filter selections are emptied too.
            case R.id.clear_btn:
                et_search_info.setText("");
                RetrievalFilterSelectedUtils.clearCaseRetrievalData();
                break;
            // Same sequence as the keyboard search action, except that the loading dialog is shown
            // after the keys are rebuilt rather than before.
            case R.id.rrl_search:
                if (StringUtils.isStringEmpty(et_search_info.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入关键词查案例~");
                } else {
                    typePopup = null;
                    currentCondition.setKeyWord(et_search_info.getText().toString().trim());
                    conditions.add(currentCondition);
                    conditionAdapter.add(currentCondition);
                    conditionAdapter.notifyDataSetChanged();
                    ll_search_condition.setVisibility(View.VISIBLE);
                    typeTv.setText("全文内容");
                    et_search_info.setText("");
                    currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
                    isFirstPage = true;
                    pageNo = 1;
                    conditionKeys.clear();
                    for (CaseRetrievalConditionBean bean : conditions) {
                        conditionKeys.add(bean.getValue() + "_" + bean.getKeyWord());
                    }
                    // Keys cover only the conditions here; filter keys are added back only by
                    // filter confirm.
                    ProgressHelper.showLoading(this);
                    search();
                    RetrievalFilterSelectedUtils.clearCaseRetrievalData();
                }
                hideSoftInputFromWindow(et_search_info);
                break;
            // Only switches the page; the tab restyling comes from onPageSelected.
            case R.id.puTongRtv:
                viewPager.setCurrentItem(1);
                break;
            case R.id.quanWeiRtv:
                viewPager.setCurrentItem(0);
                break;
            // The filter popup reads its tag lists from searchResult, so it opens only after a
            // result has arrived.
            case R.id.ll_filter:
                if(searchResult != null){
                    showFilterPopup();
                }
                break;
            // Sort changes restart at page 1 but leave conditionKeys as they are, so any confirmed
            // filter keys stay in the query.
            case R.id.orderByScore:
                orderByScore.setTextColor(Color.parseColor("#1775FF"));
                orderByJudgeDate.setTextColor(Color.parseColor("#A7AAAD"));
                tvFilter.setTextColor(Color.parseColor("#A7AAAD"));
                orderByScore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_blue_jiantou), null);
                orderByJudgeDate.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_grey_jiantou), null);
                // The arrow icons and colours are swapped so only the active sort shows blue.
                sortField = "_score";
                isFirstPage = true;
                pageNo = 1;
                ProgressHelper.showLoading(this);
                search();
                break;
            // Mirror of the score branch with the colours reversed and "judge_date" as the sort
            // field.
            case R.id.orderByJudgeDate:
                orderByScore.setTextColor(Color.parseColor("#A7AAAD"));
                orderByJudgeDate.setTextColor(Color.parseColor("#1775FF"));
                tvFilter.setTextColor(Color.parseColor("#A7AAAD"));
                orderByJudgeDate.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_blue_jiantou), null);
                orderByScore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_grey_jiantou), null);
                sortField = "judge_date";
                isFirstPage = true;
                pageNo = 1;
                ProgressHelper.showLoading(this);
                search();
                break;
            // Opens or reopens the field-type dropdown under the search bar.
            case R.id.rll_type:
                showTypePopup();
                break;
            // After confirmation this empties the chip adapter and the conditions list together,
            // keeping them aligned, and returns to the history panel without searching.
            case R.id.clearCondition:
                DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空搜索条件", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        conditionAdapter.clear();
                        conditions.clear();
                        ll_search_condition.setVisibility(View.GONE);
                        ll_content.setVisibility(View.GONE);
                        ll_history.setVisibility(View.VISIBLE);
                    }
                });
                break;
            // After confirmation this deletes every stored search-history row on the main thread
            // and hides the history panel through showHistory(null).
            case R.id.clearHistory:
                DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空历史搜索", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        // Deletes all stored history rows, not only the five shown.
                        DataManager.getInstance().getCaseRetrievalHistoryBeanDao().deleteAll();
                        showHistory(null);
                    }
                });
                break;
            // After confirmation this empties the list on screen, deletes every stored browsed
            // case and hides the browse section.
            case R.id.clearBrowse:
                DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空浏览历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        browseAdapter.clear();
                        DataManager.getInstance().getCaseListBeanDao().deleteAll();
                        rl_browse.setVisibility(View.GONE);
                        historyRecycler.setVisibility(View.GONE);
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Reloads all stored browsed cases in the DAO's load order and shows at most the first three:
     * five rows give subList(0, 3). With none, the browse section is hidden.
     */
    private void refreshBrowseHistory(){
        browseAdapter.clear();
        List<CaseListBean> items = DataManager.getInstance().getCaseListBeanDao().loadAll();
        if (!StringUtils.isListEmpty(items)) {
            browseAdapter.addAll(items.size() > 3 ? items.subList(0, 3) : items);
            rl_browse.setVisibility(View.VISIBLE);
            historyRecycler.setVisibility(View.VISIBLE);
        } else {
            rl_browse.setVisibility(View.GONE);
            historyRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the history tag flow from the given rows; null or an empty list hides the panel
     * instead. Each tag's label lists its conditions, and tapping one re-runs that search.
     */
    private void showHistory(List<CaseRetrievalHistoryBean> caseRetrievalHistoryBeans) {
        if (!StringUtils.isListEmpty(caseRetrievalHistoryBeans)) {
            Logger2.error("handlerFlowAdapter = " + caseRetrievalHistoryBeans.size() + " bean " + caseRetrievalHistoryBeans.get(0).toString());
            rl_history.setVisibility(View.VISIBLE);
            historyContent.setVisibility(View.VISIBLE);
            historyContent.setAdapter(new TagAdapter<CaseRetrievalHistoryBean>(caseRetrievalHistoryBeans) {
                @Override
                public View getView(FlowLayout parent, int position, final CaseRetrievalHistoryBean item) {
                    View container = LayoutInflater.from(CaseRetrievalResultActivity.this).inflate(R.layout.tabflow_case_retrieval_his, historyContent, false);
                    TextView textView = (TextView) container.findViewById(R.id.tv);
                    View viewXian = container.findViewById(R.id.xian);
                    // The divider is hidden on the last tag only, so dividers appear between tags.
                    if (position == caseRetrievalHistoryBeans.size() - 1) {
                        viewXian.setVisibility(View.GONE);
                    } else {
                        viewXian.setVisibility(View.VISIBLE);
                    }
                    // Conditions of a field type other than full text get a grey "label:" prefix,
                    // and each is followed by a grey separator. For full text "a" then title "b",
                    // the label is "a", separator, grey title label, "b", and the trailing
                    // separator is then cut off.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (CaseRetrievalConditionBean bean : item.getHistory()) {
                        if (!"全文内容".equals(bean.getDesc())) {
                            stringBuilder.append("<font color='#A7AAAD'>" + bean.getDesc() + ":</font>" + bean.getKeyWord());
                        } else {
                            stringBuilder.append(bean.getKeyWord());
                        }
                        stringBuilder.append("<font color='#A7AAAD'> | </font>");
                    }
                    // Replaces everything from the last separator to the end with nothing, which
                    // removes the trailing separator; with no conditions the builder stays empty.
                    if (stringBuilder.toString().lastIndexOf("<font color='#A7AAAD'> | </font>") != -1) {
                        stringBuilder.replace(stringBuilder.toString().lastIndexOf("<font color='#A7AAAD'> | </font>"), stringBuilder.toString().length(), "");
                    }
                    textView.setText(Html.fromHtml(stringBuilder.toString()));
                    return container;
                }
            });
            // Tapping a tag restores its conditions into the chip strip and searches at page 1
            // with keys from the whole list and no filter keys.
            historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Marks the search as started from history for the analytics call in search();
                    // showLawRetrievalMessage sets it back to false.
                    isFromHistory = true;
                    isFirstPage = true;
                    pageNo = 1;
                    conditionKeys.clear();
                    CaseRetrievalHistoryBean bean = caseRetrievalHistoryBeans.get(position);
                    if (bean != null && !StringUtils.isListEmpty(bean.getHistory())) {
                        conditionKeys.clear();
                        // Conditions from the history entry are appended to any conditions already
                        // present, not substituted for them. The adapter receives only the appended
                        // conditions, and the keys cover the whole list.
                        conditions.addAll(bean.getHistory());
                        conditionAdapter.addAll(bean.getHistory());
                        for (CaseRetrievalConditionBean b : conditions) {
                            conditionKeys.add(b.getValue() + "_" + b.getKeyWord());
                        }
                    }
                    // The strip is shown and the pending type reset even when the tapped entry has
                    // no conditions.
                    ll_search_condition.setVisibility(View.VISIBLE);
                    ProgressHelper.showLoading(CaseRetrievalResultActivity.this);
                    typeTv.setText("全文内容");
                    // Only the pending condition is reset here; the restored conditions stay in
                    // the list.
                    currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
                    search();
                    return true;
                }
            });
        } else {
            rl_history.setVisibility(View.GONE);
            historyContent.setVisibility(View.GONE);
        }
    }

    /**
     * Sends one query page to the presenter. Callers must set conditionKeys, pageNo and sortField
     * first, because this method only reads them.
     */
    private void search() {
        hideSoftInputFromWindow(et_search_info);
        ProgressHelper.showLoading(this);
        // The submit paths empty the search box before calling here, so in those paths the tracked
        // keyword is the empty string.
        AnalyticsEvents.trackSearchResultListClick("查案例", isFromHistory , et_search_info.getText().toString().trim());
        // The page number is sent as its string form, for example "1". The remaining literal
        // arguments are passed through as written.
        mPresenter.queryLawRetrievalByCase(sortField, sortOrder, pageNo + "", "0", conditionKeys,1);
    }

    /**
     * Presenter callback with the raw JSON result. It resets the history flag, marks that a search
     * has finished, picks the page to show, notifies listeners and saves the conditions as
     * history.
     */
    @Override
    public void showLawRetrievalMessage(String msg) {
        isFromHistory = false;
        hasSearched = true;
        // Replaces the previous result. The filter popup and tab labels read from this field.
        searchResult = JsonUtils.getGson().fromJson(msg, new TypeToken<WenshuResBean>() {
        }.getType());
        // If parsing yields null, the panels stay as they were, but the history save below still
        // runs.
        if (searchResult != null) {
            ll_history.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            // Shows the authority page when its count is set and not "0", otherwise the general
            // page under the same test, otherwise the authority page. Authority "0" with general
            // "15" opens page 1.
            if(!StringUtils.isStringEmpty(searchResult.getAuthorityCaseNum()) && !"0".equals(searchResult.getAuthorityCaseNum())){
                viewPager.setCurrentItem(0);
                updateTabHighlight(0);
            }else if(!StringUtils.isStringEmpty(searchResult.getGeneralCaseNum()) && !"0".equals(searchResult.getGeneralCaseNum())){
                viewPager.setCurrentItem(1);
                updateTabHighlight(1);
            }else{
                viewPager.setCurrentItem(0);
                updateTabHighlight(0);
            }

            // Posts a WenshuEventReq with the current sort field and the conditionKeys list object
            // on the default EventBus after a 100 ms delay through ToastHelper2.postDelayed2.
            ToastHelper2.postDelayed2(() -> {
                org.greenrobot.eventbus.EventBus.getDefault().post(new WenshuEventReq(sortField,conditionKeys));
            }, 100L);
        }
        // History is saved after every result, including a null parse, as long as conditions is
        // not empty.
        saveSearchHistory();
    }


    /**
     * Stores the current conditions as a history row unless they match the newest stored row. It
     * trims older rows and then hands the five newest to showHistory. All database work runs on an
     * IO thread; the panel refresh runs on the main thread.
     */
    @SuppressLint("CheckResult")
    private void saveSearchHistory() {
        // With no conditions there is nothing to store, and the history panel is left unchanged.
        if(StringUtils.isListEmpty(conditions)) return;
        Observable.create(new ObservableOnSubscribe<List<CaseRetrievalHistoryBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CaseRetrievalHistoryBean>> b0Emitter) throws Exception {
                org.greenrobot.greendao.AbstractDao daoSession = DataManager.getInstance().getCaseRetrievalHistoryBeanDao();
                // Loads every row newest first, so index 0 is the row the new conditions are
                // compared with.
                List<CaseRetrievalHistoryBean> caseRetrievalHistoryBeans = daoSession.queryBuilder().orderDesc(CaseRetrievalHistoryBeanDao.Properties.Id).build().list();
                if (!StringUtils.isListEmpty(caseRetrievalHistoryBeans)) {
                    int size = caseRetrievalHistoryBeans.size();
                    // With more than ten rows, rows from index 9 onward are deleted: twelve rows
                    // lose indexes 9 to 11, leaving nine, and the insert below can bring the count
                    // to ten.
                    if (size > 10) {
                        for (int i = 9; i < size; i++) {
                            daoSession.delete(caseRetrievalHistoryBeans.get(i));
                        }
                    }
                }
                // A row is added only when the conditions differ from the newest stored row. The
                // new row stores the live conditions list itself, not a snapshot of it.
                if (StringUtils.isListEmpty(caseRetrievalHistoryBeans) || !JsonUtils.getGson().toJson(caseRetrievalHistoryBeans.get(0).getHistory()).equals(JsonUtils.getGson().toJson(conditions))) {
                    CaseRetrievalHistoryBean caseRetrievalHistoryBean = new CaseRetrievalHistoryBean();
                    caseRetrievalHistoryBean.setHistory(conditions);
                    daoSession.insert(caseRetrievalHistoryBean);
                }
                // Clears greenDAO's entity cache, so the query below builds fresh entities from
                // the database instead of reusing the objects loaded above.
                daoSession.detachAll();
                // Same query shape as loadSearchHistory, so the panel again shows the five newest
                // rows.
                List<CaseRetrievalHistoryBean> caseRetrievalHistoryBeans2 = daoSession.queryBuilder().orderDesc(CaseRetrievalHistoryBeanDao.Properties.Id).limit(5).build().list();
                b0Emitter.onNext(caseRetrievalHistoryBeans2);
                b0Emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Consumer<List<CaseRetrievalHistoryBean>>() {
                    @Override
                    public void accept(List<CaseRetrievalHistoryBean> caseRetrievalHistoryBeans) throws Exception {
                        showHistory(caseRetrievalHistoryBeans);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showHistory(null);
                    }
                });
    }

    /**
     * Supplies the presenter that runs queries and calls showLawRetrievalMessage back.
     */
    @Override
    public LawRetrievalContract.LawRetrievalPresenter initPresenter() {
        return new LawRetrievalPresenter(this,this);
    }

    /**
     * Opens the full-screen filter popup built from searchResult, which must not be null. It
     * points the summary, count and tag-flow fields at this popup's views; child and
     * selected-condition popups later update them through those fields. Current selections come
     * from the static filter lists.
     */
    private void showFilterPopup() throws WindowManager.BadTokenException  {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_retraieval_filter_layout, null);
        // Full-screen, focusable popup shown centred on ll_root, with the background alpha set to
        // 0.7.
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style)
                .setFocusable(true)
                .setBackgroundAlpha(0.7F)
                .build()
                .showAtLocation(ll_root, Gravity.CENTER,0,0);

        View.OnClickListener onClickListener = view -> {
            // Opening a first-level child popup starts a new stack. Nested child popups opened
            // through onFilterItemClick are pushed onto it.
            popupStack.clear();
            switch (view.getId()){
                // Type codes passed to showFilterChildPopup: 1 case reason, 2 court level, 3 court
                // area. Level "parent" means data is the whole WenshuResBean.
                case R.id.rl_caseReason:
                    showFilterChildPopup("案由",false,1,"parent",searchResult);
                    break;
                case R.id.rl_courtLevel:
                    showFilterChildPopup("法院级别",false,2,"parent",searchResult);
                    break;
                case R.id.rl_courtArea:
                    showFilterChildPopup("审理法院",false,3,"parent",searchResult);
                    break;
                // The selected-count label doubles as the button that opens the list of chosen
                // conditions.
                case R.id.tv_title_right:
                    showSelectedConditionPopup();
                    break;
                // Empties the static filters, rebuilds the keys from conditions alone and
                // searches; search() shows the loading dialog itself. The filter button is then
                // set back to grey.
                case R.id.reset:
                    RetrievalFilterSelectedUtils.clearCaseRetrievalData();
                    isFirstPage = true;
                    pageNo = 1;
                    conditionKeys.clear();
                    for (CaseRetrievalConditionBean bean : conditions) {
                        conditionKeys.add(bean.getValue() + "_" + bean.getKeyWord());
                    }
                    search();
                    tvFilter.setTextColor(Color.parseColor("#A7AAAD"));
                    tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_filter), null);
                    popupWindow.dismiss();
                    break;
                // Cancel and the backdrop close the popup but keep the selections in the static
                // lists.
                case R.id.tv_title_left:
                case R.id.null_view:
                    popupWindow.dismiss();
                    break;
                // Builds the keys as the condition keys followed by the six filter key lists in a
                // fixed order. Full text "a" plus a stage key "casestage_X" gives ["notype_a",
                // "casestage_X"].
                case R.id.tv_confirm:
                    popupWindow.dismiss();
                    isFirstPage = true;
                    pageNo = 1;
                    conditionKeys.clear();
                    for (CaseRetrievalConditionBean bean : conditions) {
                        conditionKeys.add(bean.getValue() + "_" + bean.getKeyWord());
                    }
                    // The prefixed lists hold the query form ("casestage_" + key); their
                    // unprefixed partners hold the labels shown on screen.
                    conditionKeys.addAll(RetrievalFilterSelectedUtils.casereason);
                    conditionKeys.addAll(RetrievalFilterSelectedUtils.courtarea);
                    conditionKeys.addAll(RetrievalFilterSelectedUtils.courtlevel);
                    conditionKeys.addAll(RetrievalFilterSelectedUtils.casestage);
                    conditionKeys.addAll(RetrievalFilterSelectedUtils.doctype);
                    conditionKeys.addAll(RetrievalFilterSelectedUtils.judgeyear);
                    ProgressHelper.showLoading(this);
                    search();
                    // The count label is empty exactly when no filter key is selected, so it
                    // decides whether the filter button turns blue.
                    if (!StringUtils.isStringEmpty(selectedCountView.getText().toString())) {
                        tvFilter.setTextColor(Color.parseColor("#1775FF"));
                        tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_filter_blue), null);
                    } else {
                        tvFilter.setTextColor(Color.parseColor("#A7AAAD"));
                        tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_retrieval_filter), null);
                    }
                    break;
            }
        };
        LinearLayout null_view = (LinearLayout) contentView.findViewById(R.id.null_view);
        RelativeLayout rl_caseReason = (RelativeLayout) contentView.findViewById(R.id.rl_caseReason);
        RelativeLayout rl_courtLevel = (RelativeLayout) contentView.findViewById(R.id.rl_courtLevel);
        RelativeLayout rl_courtArea = (RelativeLayout) contentView.findViewById(R.id.rl_courtArea);
        TextView reset = (TextView) contentView.findViewById(R.id.reset);
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);

        TextView tv_title_left = (TextView) contentView.findViewById(R.id.tv_title_left);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_center);

        // These fields now point to this popup's views, so the child and selected-condition popups
        // update the summaries and count of the popup opened most recently.
        caseReasonView = (TextView) contentView.findViewById(R.id.caseReasonTv);
        courtLevelView = (TextView) contentView.findViewById(R.id.courtLevelTv);
        courtAreaView = (TextView) contentView.findViewById(R.id.courtAreaTv);
        selectedCountView = (TextView) contentView.findViewById(R.id.tv_title_right);

        stageFlow = (TagFlowLayout) contentView.findViewById(R.id.stageContent);
        docTypeFlow = (TagFlowLayout) contentView.findViewById(R.id.docTypeContent);
        judgeYearFlow = (TagFlowLayout) contentView.findViewById(R.id.judgeTimeContent);

        tv_title.setText("筛选");
        tv_title_left.setText("取消");
        tv_title_left.setTextColor(Color.parseColor("#666666"));
        tv_title_left.setTextSize(13);
        // Counts the prefixed key lists across all six groups. Two stages and one year give 3, and
        // the label reads "已选3个条件".
        int selectedCount = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
        if (selectedCount > 0) {
            selectedCountView.setText("已选" + (selectedCount) + "个条件");
        } else {
            selectedCountView.setText("");
        }

        tv_title.setVisibility(View.VISIBLE);
        tv_title_left.setVisibility(View.VISIBLE);
        selectedCountView.setVisibility(View.VISIBLE);
        rl_caseReason.setOnClickListener(onClickListener);
        rl_courtLevel.setOnClickListener(onClickListener);
        rl_courtArea.setOnClickListener(onClickListener);
        tv_confirm.setOnClickListener(onClickListener);
        reset.setOnClickListener(onClickListener);
        null_view.setOnClickListener(onClickListener);
        tv_title_left.setOnClickListener(onClickListener);
        selectedCountView.setOnClickListener(onClickListener);
        // Summaries join the chosen labels with "、" and cut the last one, so ["A", "B"] shows
        // "A、B". An empty list leaves the view's text untouched.
        StringBuilder caseReasonString = new StringBuilder();
        StringBuilder courtAreaString = new StringBuilder();
        StringBuilder courtLevelString = new StringBuilder();
        for (String caseReason : RetrievalFilterSelectedUtils.casereason1) {
            caseReasonString.append(caseReason + "、");
        }
        for (String courtArea : RetrievalFilterSelectedUtils.courtarea1) {
            courtAreaString.append(courtArea + "、");
        }
        for (String courtLevel : RetrievalFilterSelectedUtils.courtlevel1) {
            courtLevelString.append(courtLevel + "、");
        }
        // lastIndexOf finds the trailing "、", so substring keeps everything before it.
        if (!TextUtils.isEmpty(caseReasonString.toString())) {
            caseReasonView.setText(caseReasonString.toString().substring(0, caseReasonString.toString().lastIndexOf("、")));
        }
        if (!TextUtils.isEmpty(courtLevelString.toString())) {
            courtLevelView.setText(courtLevelString.toString().substring(0, courtLevelString.toString().lastIndexOf("、")));
        }
        if (!TextUtils.isEmpty(courtAreaString.toString())) {
            courtAreaView.setText(courtAreaString.toString().substring(0, courtAreaString.toString().lastIndexOf("、")));
        }

        // One tag per stage bucket in the result, showing its key and document count. A tag is
        // drawn highlighted when its key is in casestage1.
        stageFlow.setAdapter(new TagAdapter<WenshuResBean.CaseStageListBean>(searchResult.getCaseStageList()) {
            @Override
            public View getView(FlowLayout parent, int position, final WenshuResBean.CaseStageListBean item) {
                LayoutInflater mInflater = LayoutInflater.from(CaseRetrievalResultActivity.this);
                View container = mInflater.inflate(R.layout.item_tagflow_retrieval, stageFlow, false);
                TextView tagTv = (TextView) container.findViewById(R.id.key);
                TextView countTv = (TextView) container.findViewById(R.id.count);
                tagTv.setText(item.getKey());
                countTv.setText("" + item.getDoc_count());
                // Matches by label against casestage1, so highlights survive the popup being
                // rebuilt.
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (searchResult.getCaseStageList().get(position).getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        container.setBackgroundColor(Color.parseColor("#0265D9"));
                        tagTv.setTextColor(Color.parseColor("#ffffff"));
                        countTv.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    }
                }
                return container;
            }

            // Toggles by checking membership in casestage1 rather than the flow layout's own
            // selection state. It adds or removes the prefixed key and the raw label together,
            // then recounts all six groups.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tagTv = (TextView) view.findViewById(R.id.key);
                TextView countTv = (TextView) view.findViewById(R.id.count);
                // True when this stage is already chosen; the branch below then removes it instead
                // of adding it.
                boolean isContain = false;

                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (searchResult.getCaseStageList().get(position).getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    tagTv.setTextColor(Color.parseColor("#ffffff"));
                    countTv.setTextColor(Color.parseColor("#ffffff"));
                    // The two lists are changed in step so that counting, which uses the prefixed
                    // list, and display, which uses the labels, agree.
                    RetrievalFilterSelectedUtils.casestage.add("casestage_" + searchResult.getCaseStageList().get(position).getKey());
                    RetrievalFilterSelectedUtils.casestage1.add(searchResult.getCaseStageList().get(position).getKey());
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    tagTv.setTextColor(Color.parseColor("#ff333333"));
                    countTv.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.casestage.remove("casestage_" + searchResult.getCaseStageList().get(position).getKey());
                    RetrievalFilterSelectedUtils.casestage1.remove(searchResult.getCaseStageList().get(position).getKey());
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                }
                // Same six-list sum as when the popup opened, so the label tracks every toggle.
                int selected = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
                if (selected > 0) {
                    selectedCountView.setText("已选" + selected + "个条件");
                } else {
                    selectedCountView.setText("");
                }
            }

            // 取消选中时同样切换该标签的选中状态
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tagTv = (TextView) view.findViewById(R.id.key);
                TextView countTv = (TextView) view.findViewById(R.id.count);
                boolean isContain = false;

                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (searchResult.getCaseStageList().get(position).getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    tagTv.setTextColor(Color.parseColor("#ffffff"));
                    countTv.setTextColor(Color.parseColor("#ffffff"));
                    RetrievalFilterSelectedUtils.casestage.add("casestage_" + searchResult.getCaseStageList().get(position).getKey());
                    RetrievalFilterSelectedUtils.casestage1.add(searchResult.getCaseStageList().get(position).getKey());
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    tagTv.setTextColor(Color.parseColor("#ff333333"));
                    countTv.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.casestage.remove("casestage_" + searchResult.getCaseStageList().get(position).getKey());
                    RetrievalFilterSelectedUtils.casestage1.remove(searchResult.getCaseStageList().get(position).getKey());
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                    Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                }
                int selected = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
                if (selected > 0) {
                    selectedCountView.setText("已选" + selected + "个条件");
                } else {
                    selectedCountView.setText("");
                }
            }
        });
        // With more than five document types only the first five are shown, followed by a "全部"
        // placeholder with count 0 that opens the full list: eight types give six tags.
        List<WenshuResBean.DocTypeListBean> newResults = new ArrayList<>();
        if(searchResult.getDocTypeList().size()>5){
           newResults.addAll(searchResult.getDocTypeList().subList(0,5));
           newResults.add(new WenshuResBean.DocTypeListBean(0,"全部"));
        }
        // With five or fewer types the full list is used directly, and there is no placeholder.
        docTypeFlow.setAdapter(new TagAdapter<WenshuResBean.DocTypeListBean>(searchResult.getDocTypeList().size() > 5 ? newResults : searchResult.getDocTypeList()) {
            @Override
            public View getView(FlowLayout parent, int position, final WenshuResBean.DocTypeListBean item) {
                LayoutInflater mInflater = LayoutInflater.from(CaseRetrievalResultActivity.this);
                View container = mInflater.inflate(R.layout.item_tagflow_retrieval, docTypeFlow, false);
                TextView tagTv = (TextView) container.findViewById(R.id.key);
                TextView countTv = (TextView) container.findViewById(R.id.count);
                tagTv.setText(item.getKey());
                countTv.setText("" + item.getDoc_count());
                // The placeholder gets an outlined background and an arrow, and its count is
                // hidden.
                if (item.getKey().equals("全部")) {
                    container.setBackgroundResource(R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    tagTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.right999999), null);
                    countTv.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        // Indexes the full list by position; the first five entries of the trimmed
                        // list sit at the same positions, so the keys match.
                        if (searchResult.getDocTypeList().get(position).getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            container.setBackgroundColor(Color.parseColor("#0265D9"));
                            tagTv.setTextColor(Color.parseColor("#ffffff"));
                            countTv.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }
                }
                return container;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tagTv = (TextView) view.findViewById(R.id.key);
                // Tapping the placeholder opens child popup type 5, listing every document type,
                // instead of toggling a filter.
                if (!tagTv.getText().toString().equals("全部")) {
                    boolean isContain = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        if (searchResult.getDocTypeList().get(position).getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView countTv = (TextView) view.findViewById(R.id.count);
                        tagTv.setTextColor(Color.parseColor("#ffffff"));
                        countTv.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.doctype.add("doctype_" + searchResult.getDocTypeList().get(position).getKey());
                        RetrievalFilterSelectedUtils.doctype1.add(searchResult.getDocTypeList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView countTv = (TextView) view.findViewById(R.id.count);
                        tagTv.setTextColor(Color.parseColor("#ff333333"));
                        countTv.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.doctype.remove("doctype_" + searchResult.getDocTypeList().get(position).getKey());
                        RetrievalFilterSelectedUtils.doctype1.remove(searchResult.getDocTypeList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                    }
                } else {
                    // The count below is still recomputed, although the placeholder changes no
                    // list.
                    showFilterChildPopup("文书类型", false, 5, "parent", searchResult);
                }
                int selected = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
                if (selected > 0) {
                    selectedCountView.setText("已选" + selected + "个条件");
                } else {
                    selectedCountView.setText("");
                }
            }

            // 取消选中时同样切换该标签的选中状态
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tagTv = (TextView) view.findViewById(R.id.key);
                if (!tagTv.getText().toString().equals("全部")) {
                    boolean isContain = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        if (searchResult.getDocTypeList().get(position).getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView countTv = (TextView) view.findViewById(R.id.count);
                        tagTv.setTextColor(Color.parseColor("#ffffff"));
                        countTv.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.doctype.add("doctype_" + searchResult.getDocTypeList().get(position).getKey());
                        RetrievalFilterSelectedUtils.doctype1.add(searchResult.getDocTypeList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView countTv = (TextView) view.findViewById(R.id.count);
                        tagTv.setTextColor(Color.parseColor("#ff333333"));
                        countTv.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.doctype.remove("doctype_" + searchResult.getDocTypeList().get(position).getKey());
                        RetrievalFilterSelectedUtils.doctype1.remove(searchResult.getDocTypeList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                    }
                } else {
                    showFilterChildPopup("文书类型", false, 5, "parent", searchResult);
                }
                int selected = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
                if (selected > 0) {
                    selectedCountView.setText("已选" + selected + "个条件");
                } else {
                    selectedCountView.setText("");
                }
            }
        });

        // Same trimming as document types. The year placeholder uses the key -99, which getView
        // checks for and labels "全部".
        List<WenshuResBean.JudgeYearListBean> newResults2 = new ArrayList<>();
        if(searchResult.getJudgeYearList().size()>5){
            newResults2.addAll(searchResult.getJudgeYearList().subList(0,5));
            newResults2.add(new WenshuResBean.JudgeYearListBean(0,-99));
        }
        // Years are integers, so they are turned into strings both for display and for comparison
        // with judgeyear1.
        judgeYearFlow.setAdapter(new TagAdapter<WenshuResBean.JudgeYearListBean>(searchResult.getJudgeYearList().size() > 5 ? newResults2 : searchResult.getJudgeYearList()) {
            @Override
            public View getView(FlowLayout parent, int position, final WenshuResBean.JudgeYearListBean item) {
                LayoutInflater mInflater = LayoutInflater.from(CaseRetrievalResultActivity.this);
                View container = mInflater.inflate(R.layout.item_tagflow_retrieval, judgeYearFlow, false);
                TextView tagTv = (TextView) container.findViewById(R.id.key);
                TextView countTv = (TextView) container.findViewById(R.id.count);
                tagTv.setText(item.getKey() + "");
                countTv.setText(item.getDoc_count() + "");
                // The -99 sentinel is drawn as the "全部" link tag, with an arrow and no count.
                if (item.getKey() == -99) {
                    container.setBackgroundResource(R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    tagTv.setText("全部");
                    tagTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.right999999), null);
                    countTv.setVisibility(View.GONE);
                }else{
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        // The year is compared as text, for example key 2019 becomes "2019",
                        // against the stored labels.
                        if ((searchResult.getJudgeYearList().get(position).getKey() + "").equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            container.setBackgroundColor(Color.parseColor("#0265D9"));
                            tagTv.setTextColor(Color.parseColor("#ffffff"));
                            countTv.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }
                }
                return container;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tagTv = (TextView) view.findViewById(R.id.key);
                // Detects the placeholder by its displayed text, so tapping it opens child popup
                // type 4 with every year.
                if (!tagTv.getText().toString().equals("全部")) {
                    boolean isContain = false;

                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        if ((searchResult.getJudgeYearList().get(position).getKey() + "").equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView countTv = (TextView) view.findViewById(R.id.count);
                        tagTv.setTextColor(Color.parseColor("#ffffff"));
                        countTv.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.judgeyear.add("judgeyear_" + searchResult.getJudgeYearList().get(position).getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.add(searchResult.getJudgeYearList().get(position).getKey() + "");
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView countTv = (TextView) view.findViewById(R.id.count);
                        tagTv.setTextColor(Color.parseColor("#ff333333"));
                        countTv.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.judgeyear.remove("judgeyear_" + searchResult.getJudgeYearList().get(position).getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.remove(searchResult.getJudgeYearList().get(position).getKey() + "");
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                    }

                } else {
                    // Opens the complete year list in a child popup one level below this one.
                    showFilterChildPopup("裁判年份", false, 4, "parent", searchResult);
                }
                int selected = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
                if (selected > 0) {
                    selectedCountView.setText("已选" + selected + "个条件");
                } else {
                    selectedCountView.setText("");
                }
            }

            // 取消选中时同样切换该标签的选中状态
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tagTv = (TextView) view.findViewById(R.id.key);
                if (!tagTv.getText().toString().equals("全部")) {
                    boolean isContain = false;

                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        if ((searchResult.getJudgeYearList().get(position).getKey() + "").equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView countTv = (TextView) view.findViewById(R.id.count);
                        tagTv.setTextColor(Color.parseColor("#ffffff"));
                        countTv.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.judgeyear.add("judgeyear_" + searchResult.getJudgeYearList().get(position).getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.add(searchResult.getJudgeYearList().get(position).getKey() + "");
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView countTv = (TextView) view.findViewById(R.id.count);
                        tagTv.setTextColor(Color.parseColor("#ff333333"));
                        countTv.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.judgeyear.remove("judgeyear_" + searchResult.getJudgeYearList().get(position).getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.remove(searchResult.getJudgeYearList().get(position).getKey() + "");
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                    }

                } else {
                    showFilterChildPopup("裁判年份", false, 4, "parent", searchResult);
                }
                int selected = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
                if (selected > 0) {
                    selectedCountView.setText("已选" + selected + "个条件");
                } else {
                    selectedCountView.setText("");
                }
            }
        });

        // Sample types are trimmed the same way, to five entries plus a "全部" entry.
        List<WenshuResBean.SampleTypeListBean> newResults3 = new ArrayList<>();
        if(searchResult.getSampleTypeList().size()>5){
            newResults3.addAll(searchResult.getSampleTypeList().subList(0,5));
            newResults3.add(new WenshuResBean.SampleTypeListBean(0,"全部"));
        }
    }

    /**
     * Lists every chosen filter label in a full-screen popup; tapping one removes it from both of
     * its lists. Its dismiss listener sets window alpha 0.7 with FLAG_DIM_BEHIND and refreshes the
     * three tag flows so their highlights match the lists.
     */
    private void showSelectedConditionPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_retraieval_filter_selected_layout, null);
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style)
                .setFocusable(true)
                .setBackgroundAlpha(0.7F)
                .setOnDismissListener(() -> {
                    // The window alpha is set back to 0.7 with the dim flag so the filter popup
                    // underneath keeps its dimmed background.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7F;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    // 刷新标签的选中状态
                    stageFlow.getAdapter().notifyDataChanged();
                    docTypeFlow.getAdapter().notifyDataChanged();
                    judgeYearFlow.getAdapter().notifyDataChanged();
                })
                .build()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);

        // Back and the backdrop refresh the filter popup's summaries and count before closing. A
        // summary is rewritten only when its list is non-empty.
        View.OnClickListener onClickListener = view -> {
            switch (view.getId()) {
                case R.id.iv_title_left:
                case R.id.null_view:
                    StringBuilder caseReasonString = new StringBuilder();
                    StringBuilder courtAreaString = new StringBuilder();
                    StringBuilder courtLevelString = new StringBuilder();
                    for (String caseReason : RetrievalFilterSelectedUtils.casereason1) {
                        caseReasonString.append(caseReason + "、");
                    }
                    for (String courtArea : RetrievalFilterSelectedUtils.courtarea1) {
                        courtAreaString.append(courtArea + "、");
                    }
                    for (String courtLevel : RetrievalFilterSelectedUtils.courtlevel1) {
                        courtLevelString.append(courtLevel + "、");
                    }
                    if (!TextUtils.isEmpty(caseReasonString.toString())) {
                        caseReasonView.setText(caseReasonString.toString().substring(0, caseReasonString.toString().lastIndexOf("、")));
                    }
                    if (!TextUtils.isEmpty(courtLevelString.toString())) {
                        courtLevelView.setText(courtLevelString.toString().substring(0, courtLevelString.toString().lastIndexOf("、")));
                    }
                    if (!TextUtils.isEmpty(courtAreaString.toString())) {
                        courtAreaView.setText(courtAreaString.toString().substring(0, courtAreaString.toString().lastIndexOf("、")));
                    }
                    // Recomputed from the static lists so the filter popup shows the count left
                    // after any removals here.
                    int selected = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
                    if (selected > 0) {
                        selectedCountView.setText("已选" + selected + "个条件");
                    } else {
                        selectedCountView.setText("");
                    }
                    popupWindow.dismiss();
                    break;
            }
        };
        LinearLayout null_view = (LinearLayout) contentView.findViewById(R.id.null_view);
        ImageView iv_title_left = (ImageView) contentView.findViewById(R.id.iv_title_left);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_center);
        EasyRecyclerView selectedListView = (EasyRecyclerView) contentView.findViewById(R.id.selectedTag);
        // Title shows the count of chosen conditions when it is above zero; otherwise it is blank.
        int selectedCount = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
        if (selectedCount > 0) {
            tv_title.setText("已选" + selectedCount + "个条件");
        } else {
            tv_title.setText("");
        }
        tv_title.setVisibility(View.VISIBLE);
        iv_title_left.setVisibility(View.VISIBLE);
        null_view.setOnClickListener(onClickListener);
        iv_title_left.setOnClickListener(onClickListener);

        // Labels in group order: case reason, court area, court level, stage, document type, year.
        List<String> selectedConditions = new ArrayList<>();
        selectedConditions.addAll(RetrievalFilterSelectedUtils.casereason1);
        selectedConditions.addAll(RetrievalFilterSelectedUtils.courtarea1);
        selectedConditions.addAll(RetrievalFilterSelectedUtils.courtlevel1);
        selectedConditions.addAll(RetrievalFilterSelectedUtils.casestage1);
        selectedConditions.addAll(RetrievalFilterSelectedUtils.doctype1);
        selectedConditions.addAll(RetrievalFilterSelectedUtils.judgeyear1);
        // A new adapter is made on every open; the field keeps the latest one for the click
        // handler below.
        selectedListView.setLayoutManager(new LinearLayoutManager(this));
        selectedListView.setAdapterWithProgress(selectedAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectedConditionItemViewHolder(parent, CaseRetrievalResultActivity.this);
            }
        });
        selectedAdapter.clear();
        selectedAdapter.addAll(selectedConditions);
        // 点击已选条件即从所有筛选集合中移除
        selectedAdapter.setOnItemClickListener(position -> {
            // The label is read before the row is removed, and the adapter is refilled from the
            // shortened list.
            String item = selectedAdapter.getItem(position);
            selectedConditions.remove(position);
            selectedAdapter.clear();
            selectedAdapter.addAll(selectedConditions);
            for (String s : RetrievalFilterSelectedUtils.casereason1) {
                if (item.equals(s)) {
                    RetrievalFilterSelectedUtils.casereason1.remove(s);
                    break;
                }
            }
            // Case reason, court level and court area remove the first prefixed key that contains
            // the label as a substring. Each loop breaks right after the removal, so the iterator
            // is not used again on the changed list.
            for (String s : RetrievalFilterSelectedUtils.casereason) {
                if (s.contains(item)) {
                    RetrievalFilterSelectedUtils.casereason.remove(s);
                    break;
                }
            }
            for (String s : RetrievalFilterSelectedUtils.courtlevel1) {
                if (item.equals(s)) {
                    RetrievalFilterSelectedUtils.courtlevel1.remove(s);
                    break;
                }
            }
            for (String s : RetrievalFilterSelectedUtils.courtlevel) {
                if (s.contains(item)) {
                    RetrievalFilterSelectedUtils.courtlevel.remove(s);
                    break;
                }
            }
            for (String s : RetrievalFilterSelectedUtils.courtarea1) {
                if (item.equals(s)) {
                    RetrievalFilterSelectedUtils.courtarea1.remove(s);
                    break;
                }
            }
            for (String s : RetrievalFilterSelectedUtils.courtarea) {
                if (s.contains(item)) {
                    RetrievalFilterSelectedUtils.courtarea.remove(s);
                    break;
                }
            }
            // Stage, year and document type remove the exact prefixed key built from the label.
            for (String s : RetrievalFilterSelectedUtils.casestage1) {
                if (item.equals(s)) {
                    RetrievalFilterSelectedUtils.casestage1.remove(s);
                    RetrievalFilterSelectedUtils.casestage.remove("casestage_" + s);
                    break;
                }
            }
            for (String s : RetrievalFilterSelectedUtils.judgeyear1) {
                if (item.equals(s)) {
                    RetrievalFilterSelectedUtils.judgeyear1.remove(s);
                    RetrievalFilterSelectedUtils.judgeyear.remove("judgeyear_" + s);
                    break;
                }
            }
            for (String s : RetrievalFilterSelectedUtils.doctype1) {
                if (item.equals(s)) {
                    RetrievalFilterSelectedUtils.doctype1.remove(s);
                    RetrievalFilterSelectedUtils.doctype.remove("doctype_" + s);
                    break;
                }
            }
            // Uses the remaining list size, so removing the last item shows "已选0个条件" rather than a
            // blank title.
            tv_title.setText("已选" + selectedConditions.size() + "个条件");
        });
    }

    /**
     * Row holders call this to drill into a row. The row's bean becomes data for a child-level
     * popup of the same type.
     */
    @Override
    public void onFilterItemClick(String title, boolean isOne, int type, Object data) {
        showFilterChildPopup(title, isOne, type, "child", data);
    }

    /**
     * Opens a list popup for one filter type and pushes it onto popupStack. Types 1 to 3 use level
     * "child" to cast data to a list bean and show its children; otherwise data is the
     * WenshuResBean. Types 4 to 6 ignore level and read the whole result.
     */
    private void showFilterChildPopup(String title, boolean isOne, int type, String level, Object data) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_retraieval_filter_child_layout, null);
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style)
                .setFocusable(true)
                .setBackgroundAlpha(0.7F)
                .setOnDismissListener(() -> {
                    // On close, the window stays dimmed at 0.7 with the dim flag, and the three
                    // tag flows are redrawn, so choices made in child lists show up in the filter
                    // popup.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7F; //0.0-1.0
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    stageFlow.getAdapter().notifyDataChanged();
                    docTypeFlow.getAdapter().notifyDataChanged();
                    judgeYearFlow.getAdapter().notifyDataChanged();
                })
                .build()
                .showAtLocation(ll_root,Gravity.CENTER,0,0);

        // Pushed after showing, so confirm in any nested level can close every level opened since
        // the last first-level open.
        popupStack.add(popupWindow);
        View.OnClickListener onClickListener = view -> {
            switch (view.getId()) {
                // Confirm dismisses this popup and every stacked one, then rewrites the three
                // summaries, blanking any whose list is empty, and recounts. No search runs here;
                // the filter popup's confirm does that.
                case R.id.tv_title_right:
                    popupWindow.dismiss();
                    for(CustomPopupWindow window : popupStack){
                        window.dismiss();
                    }
                    popupStack.clear();
                    StringBuilder caseReasonString = new StringBuilder();
                    StringBuilder courtAreaString = new StringBuilder();
                    StringBuilder courtLevelString = new StringBuilder();
                    for (String caseReason : RetrievalFilterSelectedUtils.casereason1) {
                        caseReasonString.append(caseReason + "、");
                    }
                    for (String courtArea : RetrievalFilterSelectedUtils.courtarea1) {
                        courtAreaString.append(courtArea + "、");
                    }
                    for (String courtLevel : RetrievalFilterSelectedUtils.courtlevel1) {
                        courtLevelString.append(courtLevel + "、");
                    }
                    // Unlike the filter popup's first fill, an empty list here sets the summary to
                    // "", so cleared choices disappear.
                    if (!TextUtils.isEmpty(caseReasonString.toString())) {
                        caseReasonView.setText(caseReasonString.toString().substring(0, caseReasonString.toString().lastIndexOf("、")));
                    } else {
                        caseReasonView.setText("");
                    }
                    if (!TextUtils.isEmpty(courtLevelString.toString())) {
                        courtLevelView.setText(courtLevelString.toString().substring(0, courtLevelString.toString().lastIndexOf("、")));
                    } else {
                        courtLevelView.setText("");
                    }
                    if (!TextUtils.isEmpty(courtAreaString.toString())) {
                        courtAreaView.setText(courtAreaString.toString().substring(0, courtAreaString.toString().lastIndexOf("、")));
                    } else {
                        courtAreaView.setText("");
                    }
                    int selected = RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() + RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size();
                    if (selected > 0) {
                        selectedCountView.setText("已选" + selected + "个条件");
                    } else {
                        selectedCountView.setText("");
                    }
                    break;
                // Back and the backdrop close only this level and leave it in popupStack.
                case R.id.iv_title_left:
                case R.id.null_view:
                    popupWindow.dismiss();
                    break;
            }


        };
        LinearLayout null_view = (LinearLayout) contentView.findViewById(R.id.null_view);
        ImageView tv_title_left = (ImageView) contentView.findViewById(R.id.iv_title_left);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_center);
        // The right-hand title view is the confirm button of this popup.
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_title_right);
        EasyRecyclerView filterListView = (EasyRecyclerView) contentView.findViewById(R.id.childRecycler);

        tv_title.setText(title);
        tv_title_left.setImageResource(R.drawable.icon_arrow_fh_black);
        tv_confirm.setText("确定");
        tv_title.setVisibility(View.VISIBLE);
        tv_title_left.setVisibility(View.VISIBLE);
        tv_confirm.setVisibility(View.VISIBLE);

        null_view.setOnClickListener(onClickListener);
        tv_title_left.setOnClickListener(onClickListener);
        tv_confirm.setOnClickListener(onClickListener);
        filterListView.setLayoutManager(new LinearLayoutManager(this));
        // Every child popup gets its own adapter, and isOne is passed through to each row holder.
        filterListView.setAdapterWithProgress(filterAdapter = new RecyclerArrayAdapter<Object>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // isOne is passed to each row holder. The rows report back through
                // onFilterItemClick.
                return new NewCaseFilterItemViewHolder(parent, CaseRetrievalResultActivity.this, CaseRetrievalResultActivity.this, isOne);
            }
        });
        // Type codes: 1 case reason, 2 court level, 3 court area, 4 judge year, 5 document type, 6
        // sample type. Any other code leaves the list empty.
        switch (type) {
            case 1:
                // A "child" call carries the tapped row's bean from onFilterItemClick; a "parent"
                // call carries the whole result.
                if ("child".equals(level)) {
                    filterAdapter.addAll(((WenshuResBean.CaseReasonListBean) data).getChildren());
                } else {
                    filterAdapter.addAll(((WenshuResBean)data).getCaseReasonList());
                }
                break;
            case 2:
                if ("child".equals(level)) {
                    filterAdapter.addAll(((WenshuResBean.CourtLevelListBean) data).getChildren());
                } else {
                    filterAdapter.addAll(((WenshuResBean)data).getCourtLevelList());
                }
                break;
            case 3:
                if ("child".equals(level)) {
                    filterAdapter.addAll(((WenshuResBean.CourtAreaListBean) data).getChildren());
                } else {
                    filterAdapter.addAll(((WenshuResBean)data).getCourtAreaList());
                }
                break;
            case 4:
                filterAdapter.addAll(((WenshuResBean)data).getJudgeYearList());
                break;
            case 5:
                filterAdapter.addAll(((WenshuResBean)data).getDocTypeList());
                break;
            case 6:
                filterAdapter.addAll(((WenshuResBean)data).getSampleTypeList());
                break;
        }
    }

    /**
     * Called by a chip's remove action with its position. The same index is removed from the
     * adapter and from conditions, so both stay aligned.
     */
    @Override
    public void onRemove(int position,CaseRetrievalConditionBean bean) {
        conditionAdapter.remove(position);
        conditions.remove(position);
        // Removing the last condition returns to the history panel without searching. Otherwise
        // the keys are rebuilt from the remaining conditions, with no filter keys, and page 1 is
        // searched.
        if(conditions.size() == 0){
            ll_search_condition.setVisibility(View.GONE);
            ll_content.setVisibility(View.GONE);
            ll_history.setVisibility(View.VISIBLE);
        }else{
            ll_search_condition.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.VISIBLE);
            ll_history.setVisibility(View.GONE);
            ProgressHelper.showLoading(this);
            isFirstPage = true;
            pageNo = 1;
            conditionKeys.clear();
            for (CaseRetrievalConditionBean b : conditions) {
                conditionKeys.add(b.getValue() + "_" + b.getKeyWord());
            }
            search();
        }
    }

    /**
     * Shows the field-type dropdown under the search bar and the dim overlay. It is built once and
     * reused until a keyword submit clears typePopup.
     */
    private void showTypePopup(){
        transBg.setVisibility(View.VISIBLE);
        // A rebuilt dropdown starts with the full-text tab selected, matching the reset pending
        // condition.
        if(typePopup == null){
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_case_retrieval_type, null);
            typePopup = new CustomPopupWindow.Builder(this)
                    .setContentView(contentView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> transBg.setVisibility(View.GONE))
                    .build()
                    .showAsDropDown(ll_search);

            TagFlowLayout tagFlow = (TagFlowLayout) contentView.findViewById(R.id.tagFlow);
            // Each tab's value becomes the key prefix, so choosing the title tab turns keyword
            // "contract" into "title_contract".
            final List<CaseRetrievalConditionBean> tabs = new ArrayList<>();
            tabs.add(new CaseRetrievalConditionBean("notype", "全文内容", ""));
            tabs.add(new CaseRetrievalConditionBean("title", "标    题", ""));
            tabs.add(new CaseRetrievalConditionBean("courtview", "本院认为", ""));
            tabs.add(new CaseRetrievalConditionBean("judgeresult", "裁判结果", ""));
            tabs.add(new CaseRetrievalConditionBean("fact", "审理经过", ""));
            tabs.add(new CaseRetrievalConditionBean("partyname", "当 事 人", ""));
            // Each tab is a text view showing the bean's description.
            final TagAdapter adapter = new TagAdapter<CaseRetrievalConditionBean>(tabs) {
                @Override
                public View getView(FlowLayout parent, int position, CaseRetrievalConditionBean item) {
                    TextView tabtv = (TextView) LayoutInflater.from(CaseRetrievalResultActivity.this).inflate(
                            R.layout.tabflow_judicial, tagFlow, false);
                    tabtv.setText(item.getDesc());
                    return tabtv;
                }
            };
            tagFlow.setAdapter(adapter);
            tagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Replacing the selected list keeps only one tab marked.
                    adapter.setSelectedList(new int[]{position});
                    // The tab bean itself becomes the pending condition. A submit then stores it
                    // and replaces currentCondition, and the submit also drops this dropdown, so
                    // the bean is not reused.
                    currentCondition = tabs.get(position);
                    typeTv.setText(tabs.get(position).getDesc());
                    if(typePopup != null){
                        typePopup.dismiss();
                    }
                    return true;
                }
            });
            // Marks the first tab, full text, as selected when the dropdown is built.
            adapter.setSelectedList(new int[]{0});
        }else{
            // Reuses the cached dropdown, which keeps the last tab marked.
            typePopup.showAsDropDown(ll_search);
        }
    }
    /**
     * Supplies the two result pages, each a CaseRetrievalResultFragment.
     */
    public class ProductAdapter extends FragmentPagerAdapter {
        /**
         * Page titles by index: 0 is authority cases and 1 is general cases.
         */
        private String[] titles = new String[]{"权威案例","普通案例"};
        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * Passes the page index as the "type" argument, so the fragment at 0 gets type 0 and the
         * one at 1 gets type 1.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("type",position);
            // Creates the fragment by class name with the bundle as its arguments.
            return Fragment.instantiate(CaseRetrievalResultActivity.this, CaseRetrievalResultFragment.class.getName(),bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
