/*
 * Drives a similar-case search screen: typed keyword conditions, an optional court picked from a
 * bundled province, city and district tree, and facet filters are flattened into filterParams
 * strings such as value_keyword and sent through the presenter. Each JSON result arrives in
 * showLawRetrievalMessage, which retitles a five-page ViewPager, selects the first tab with hits
 * and posts sortField and filterParams on EventBus after 100 ms. Facet choices live in static
 * lists of RetrievalFilterSelectedUtils, edited by stacked popups and merged into filterParams
 * only when the filter sheet is confirmed. Search history and browse records sit in greenDAO
 * tables, and the court JSON is parsed once on a worker thread that reports back through the
 * Handler.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.same;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.SameCaseRetrievalHistoryBeanDao;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseRetrievalConditionViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.NewCaseFilterItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.RetrievalHistoryItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.SelectedConditionItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseRetrievalConditionBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CourtJsonBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.SameCaseRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuEventReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.SameCaseRetrievalResultFragment;
import com.ixtevo.mobile.app.ui.contract.LawRetrievalContract;
import com.ixtevo.mobile.app.ui.presenter.LawRetrievalPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.R;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.json.JSONArray;

/**
 * 类案检索
 */
public class SameCaseRetrievalResultActivity extends BaseActivity<LawRetrievalContract.LawRetrievalPresenter>
        implements LawRetrievalContract.LawRetrievalView, NewCaseFilterItemViewHolder.OnFilterClickListener, CaseRetrievalConditionViewHolder.ConditionRemoveListener {

    /**
     * Row holding the condition chips. It is made visible whenever a condition is added or
     * restored, and hidden when conditions becomes empty, either through the clear dialog or
     * through onRemove.
     */
    @BindView(com.ixtevo.mobile.app.R.id.ll_search_condition)
    LinearLayout ll_search_condition;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    /**
     * Result area. Each place in this class that changes its visibility also sets ll_history the
     * opposite way, so one page shows while the other is gone; a parsed result forces this one
     * visible.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content; //内容页
    @BindView(com.ixtevo.mobile.app.R.id.conditionRecycler)
    RecyclerView conditionRecycler;
    @BindView(com.ixtevo.mobile.app.R.id.rl_browse)
    RelativeLayout rl_browse;
    @BindView(com.ixtevo.mobile.app.R.id.historyRecycler)
    EasyRecyclerView historyRecycler;
    @BindView(com.ixtevo.mobile.app.R.id.historyContent)
    TagFlowLayout historyContent;
    @BindView(com.ixtevo.mobile.app.R.id.rl_history)
    RelativeLayout rl_history;
    @BindView(com.ixtevo.mobile.app.R.id.ll_history)
    NestedScrollView ll_history;  //历史页
    @BindView(com.ixtevo.mobile.app.R.id.ll_root)
    RelativeLayout ll_root;   //弹窗依附的根布局
    /**
     * Shown behind the search-type popup by showCaseTypePopup and hidden again by that popup's
     * dismiss listener.
     */
    @BindView(com.ixtevo.mobile.app.R.id.transBg)
    View transBg;

    /**
     * Holds the five pages built by ProductAdapter. Page 0 hides ll_top and any other page shows
     * it, both on a swipe and when a result picks the tab.
     */
    @BindView(com.ixtevo.mobile.app.R.id.viewPager)
    ViewPager viewPager;
    /**
     * Sort toggles: the tapped one gets #1775FF text and the blue arrow, the other gets #A7AAAD
     * and the grey arrow, and each re-runs the search from page 1 with sortField set to _score or
     * judge_date.
     */
    @BindView(com.ixtevo.mobile.app.R.id.orderByScore)
    TextView orderByScore;
    @BindView(com.ixtevo.mobile.app.R.id.orderByJudgeDate)
    TextView orderByJudgeDate;
    /**
     * Shows the desc of the field type the next keyword will be searched in. It is reset to 全文内容
     * after every search, because currentCondition is then replaced with a new notype bean.
     */
    @BindView(com.ixtevo.mobile.app.R.id.typeTv)
    TextView typeTv;
    /**
     * Tab strip bound to viewPager; ProductAdapter.updateTitles binds it again so the tab text
     * picks up the new result counts.
     */
    @BindView(com.ixtevo.mobile.app.R.id.tablayout)
    SlidingTabLayout tablayout;

    /**
     * Filter entry label. It returns to #A7AAAD with the plain icon on reset or a sort change, and
     * turns #1775FF with the blue icon after a confirm that leaves filterCountText non-empty.
     */
    @BindView(com.ixtevo.mobile.app.R.id.tvFilter)
    TextView tvFilter;  //筛选
    /**
     * These three labels, filterCountText and the three tag flows below are looked up anew each
     * time showFilterPopup inflates its layout, so they point at the latest filter sheet. The
     * selected-list and child popups write into them, and those popups are only reachable from
     * that sheet.
     */
    private TextView caseReasonTv;
    private TextView courtLevelTv;
    private TextView courtAreaTv;
    /**
     * Count label in the filter sheet title. Its text is empty when no facet is chosen, which the
     * confirm branch reads to choose the color of tvFilter; tapping it opens the
     * selected-conditions list.
     */
    private TextView filterCountText;
    @BindView(com.ixtevo.mobile.app.R.id.ll_search)
    View ll_search;
    /**
     * Its non-empty text becomes a similarcourt_ entry whenever filterParams is rebuilt by the
     * search button, the keyboard search action, the sort toggles, the filter sheet or onRemove;
     * closeCourt and a history tap empty it.
     */
    @BindView(com.ixtevo.mobile.app.R.id.courtName)
    TextView courtName;
    /**
     * Visible only while a court is chosen; tapping it drops the court and searches again.
     */
    @BindView(com.ixtevo.mobile.app.R.id.closeCourt)
    ImageView closeCourt;
    /**
     * Banner for the three-year date limit. Tapping it, handled in initData, toggles the judgedate
     * entry in filterParams and searches again.
     */
    @BindView(com.ixtevo.mobile.app.R.id.ll_top)
    LinearLayout ll_top;
    /**
     * Text pair written by updateJudgeDateHint and the ll_top listener; that listener reads the
     * text of t2 to tell which date mode is active.
     */
    @BindView(com.ixtevo.mobile.app.R.id.t1)
    TextView t1;
    @BindView(com.ixtevo.mobile.app.R.id.t2)
    TextView t2;


    /**
     * Tag flows for case stage, document type and judge year. They are set by showFilterPopup and
     * redrawn by the dismiss listeners of child and selected-list popups, so their highlighting
     * follows the static selection lists.
     */
    private TagFlowLayout stageFlow;
    private TagFlowLayout docTypeFlow;
    private TagFlowLayout judgeYearFlow;

    /**
     * Value of the intent extra keyword. When non-empty, initData turns it into a 全文内容 condition
     * and searches at once.
     */
    private String keyword;//自动触发搜索的关键字

    /**
     * 选择搜索类型的弹窗
     */
    private CustomPopupWindow popupWindow;
    /**
     * Requested page, sent as text. Nothing in this class increments it; search paths set it back
     * to 1, so every request asks for page 1.
     */
    private int pageNum = 1;
    private final int defaultFlag = 0;

    /**
     * Value of the intent extra keywords: JSON for a CaseRetrievalHistoryBean whose conditions
     * initData restores before searching.
     */
    private String historyJson;   //历史搜索条件的Json
    /**
     * Kept so showLawRetrievalMessage can push the new tab counts into it.
     */
    private ProductAdapter pagerAdapter;
    /**
     * 是不是历史搜索条件
     */
    private boolean isHistorySearch = false;
    /**
     * 已经搜索过一次了
     */
    private boolean hasSearched = false;
    /**
     * 排序
     */
    private String sortField = "_score";
    /**
     * Never reassigned in this class, so every request sends 0.
     */
    private Integer orderType = 0;
    /**
     * 存放筛选条件的属性值和值 传递到接口
     */
    private ArrayList<String> filterParams = new ArrayList<>();
    /**
     * 存放搜索条件
     */
    private ArrayList<CaseRetrievalConditionBean> conditions = new ArrayList<>();
    /**
     * 存放法院数据
     */
    private List<CourtJsonBean> courts = new ArrayList<>();
    /**
     * 存放法院的省和市
     */
    private ArrayList<ArrayList<String>> courtCityNames = new ArrayList<>();
    /**
     * 存放法院的省和市下面的区
     */
    private ArrayList<ArrayList<ArrayList<CourtJsonBean>>> courtDistrictNames = new ArrayList<>();

    /**
     * Built on the first court pick and then re-shown; its three option lists are the court fields
     * filled by loadCourtData.
     */
    OptionsPickerView courtPickerView;   // 法院视图

    /**
     * 请求加载法院
     */
    private static final int MSG_LOAD_COURTS = 0x0001;
    //解析完毕
    private static final int MSG_PARSE_SUCCESS = 0x0002;
    //解析失败
    private static final int MSG_PARSE_FAILED = 0x0003;

    /**
     * 读取法院的子线程
     */
    private Thread courtLoadThread;

    /**
     * Created as an activity field on the main thread, so handleMessage runs there. The worker
     * thread posts MSG_PARSE_SUCCESS or MSG_PARSE_FAILED here so that the picker and the progress
     * dialog are only touched on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_COURTS:
                    // The first MSG_LOAD_COURTS starts one worker that parses the file and fills
                    // the court lists. Later requests find the thread already set and open the
                    // picker over those lists, closing the progress dialog that the court tap
                    // opened.
                    if (courtLoadThread == null) {//如果已创建就不再重新创建子线程了
                        courtLoadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                loadCourtData();
                            }
                        });
                        courtLoadThread.start();
                    } else {
                        ProgressHelper.dismiss();
                        showCourtPicker();
                    }
                    break;

                // Posted by loadCourtData after the three court lists are filled; the picker is
                // built from them here.
                case MSG_PARSE_SUCCESS:
                    //解析数据成功的消息
                    ProgressHelper.dismiss();
                    Logger2.log("Parse Succeed");
                    showCourtPicker();
                    break;

                // Posted by parseCourtJson on a JSON error; only the progress dialog is closed and
                // no picker appears.
                case MSG_PARSE_FAILED:
                    //解析数据失败的消息
                    ProgressHelper.dismiss();
                    Logger2.log("Parse Failed");
                    break;

            }
        }
    };

    /**
     * 去掉裁判日期的筛选条件
     */
    private void removeJudgeDateFilter() {
        // Removes the first filterParams entry that contains judgedate, if there is one, and keeps
        // the order of the rest. Example: [title_x, judgedate_<date>_from, similarcourt_y] becomes
        // [title_x, similarcourt_y]; a list without such an entry is left as it is. The ll_top
        // toggle uses this when switching to all years.
        int judgeDateIndex = -1;
        for (int i = 0; i < filterParams.size(); i++) {
            String string = filterParams.get(i);
            if (string.contains("judgedate")) {
                judgeDateIndex = i;
                break;
            }
        }
        if (judgeDateIndex > -1) {
            filterParams.remove(judgeDateIndex);
        }

    }

    /**
     * 获取最新历史纪录
     */
    @SuppressLint("CheckResult")
    private void loadHistory() {
        // Reads at most five history rows on an io thread and hands them to showHistory on the
        // main thread; a query error is shown as an empty history, which hides the section.
        Observable.create(new ObservableOnSubscribe<List<SameCaseRetrievalHistoryBean>>() {

            @Override
            public void subscribe(ObservableEmitter<List<SameCaseRetrievalHistoryBean>> emitter) throws Exception {
                // Descending Id order puts the most recently saved search first.
                List<SameCaseRetrievalHistoryBean> list = DataManager.getInstance().getSameCaseRetrievalHistoryBeanDao().queryBuilder().orderDesc(SameCaseRetrievalHistoryBeanDao.Properties.Id).limit(5).build().list();
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SameCaseRetrievalHistoryBean>>() {
                    @Override
                    public void accept(List<SameCaseRetrievalHistoryBean> beans) throws Exception {
                        showHistory(beans);
                    }

                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showHistory(null);
                    }
                });
    }

    /**
     * 初始化搜索的条件
     */
    private void initConditionList() {
        // Conditions scroll horizontally as chips. Each view holder gets this activity both as its
        // context and as its ConditionRemoveListener, so a chip's remove control calls onRemove
        // with that chip's position.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        conditionRecycler.setLayoutManager(manager);
        conditionAdapter = new RecyclerArrayAdapter<CaseRetrievalConditionBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new CaseRetrievalConditionViewHolder(viewGroup, SameCaseRetrievalResultActivity.this, SameCaseRetrievalResultActivity.this);
            }
        };
        conditionRecycler.setAdapter(conditionAdapter);
    }

    /**
     * Mirrors conditions item for item; onRemove removes the same index from both, so every add
     * must go to both lists in the same order.
     */
    private RecyclerArrayAdapter<CaseRetrievalConditionBean> conditionAdapter;

    /**
     * 加载法院的数据
     */
    private void loadCourtData() {
        // 解析数据
        ArrayList<CourtJsonBean> courtJsonBeans = parseCourtJson(JsonUtils.readAssetFile(this, "courts.json"));

        //对法院进行排序
        try {
            // Runs on courtLoadThread. It reads courts.json from the assets, parses it, tries to
            // sort the provinces, flattens the tree into the three parallel court lists and
            // finally posts MSG_PARSE_SUCCESS. A sort failure is only logged and the parsed order
            // is kept.
            sortCourts(courtJsonBeans);
        } catch (Exception e) {
            Logger2.log(e.getMessage());
        }

        //数据写入list
        courts = courtJsonBeans;

        //循环遍历省
        for (int index = 0; index < courtJsonBeans.size(); index++) {
            //该省的所有市
            ArrayList<String> cityList = new ArrayList<>();

            //循环遍历市
            ArrayList<ArrayList<CourtJsonBean>> district = new ArrayList<>();//该市的所有区域列表
            // For province index p, cityList collects city names and district collects one list of
            // district beans per city, so courtCityNames[p][c] names the city whose districts are
            // courtDistrictNames[p][c].
            for (int city = 0; city < courtJsonBeans.get(index).getChildren().size(); city++) {
                cityList.add(courtJsonBeans.get(index).getChildren().get(city).getName());//添加市

                //该市的所有区域列表
                ArrayList<CourtJsonBean> cityAreaList = new ArrayList<>();
                List<CourtJsonBean> children = courtJsonBeans.get(index).getChildren().get(city).getChildren();
                cityAreaList.addAll(children);
                district.add(cityAreaList);

            }
            // One entry per province, appended in the same order as courts, which keeps the
            // picker's first index valid in all three lists.
            courtCityNames.add(cityList);
            courtDistrictNames.add(district);
        }

        // 发送解析完成的消息
        handler.sendEmptyMessage(MSG_PARSE_SUCCESS);
    }

    /**
     * 按指定省份的顺序对法院排序
     */
    private void sortCourts(ArrayList<CourtJsonBean> list) {
        // Provinces named in this list come first, in the list's order; the others follow in their
        // parsed order.
        List<String> provinces = Arrays.asList("北京", "上海", "天津", "重庆",
                "浙江省", "江苏省", "广东省", "安徽省");
        Collections.sort(list, new Comparator<CourtJsonBean>() {
            @Override
            public int compare(CourtJsonBean bean1, CourtJsonBean bean2) {
                int index1 = provinces.indexOf(bean1.getName());
                int index2 = provinces.indexOf(bean2.getName());
                // When both names are listed, the list position decides; otherwise the result is
                // index2 - index1. Example: listed 北京 (0) against an unlisted name (-1) gives -1 -
                // 0 = -1, so 北京 goes first; two unlisted names give 0, and Collections.sort is
                // stable, so they keep their parsed order.
                return index1 != -1 && index2 != -1 ? index1 - index2 : index2 - index1;
            }
        });
    }

    /**
     * 解析法院的Json数据
     */
    private ArrayList<CourtJsonBean> parseCourtJson(String json) {
        // Parses a JSON array one element at a time with Gson. On any exception it posts
        // MSG_PARSE_FAILED and returns the beans parsed so far, possibly none; the result is never
        // null.
        ArrayList<CourtJsonBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                list.add(gson.fromJson(array.optJSONObject(i).toString(), CourtJsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return list;
    }

    /**
     * 解析案由的Json数据
     */
    private ArrayList<WenshuResBean.CaseReasonListBean> parseCaseReasonJson(String json) {
        // Same pattern as parseCourtJson, for case-reason beans, including posting
        // MSG_PARSE_FAILED on error and returning whatever was parsed before it.
        ArrayList<WenshuResBean.CaseReasonListBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                list.add(gson.fromJson(array.optJSONObject(i).toString(), WenshuResBean.CaseReasonListBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return list;
    }

    /**
     * 初始化view pager
     */
    private void initViewPager() {
        // Sets up the tabbed pager; the page listener ties the visibility of ll_top to the
        // selected page.
        viewPager.setAdapter(pagerAdapter = new ProductAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != 0) {
                    ll_top.setVisibility(View.VISIBLE);
                } else {
                    ll_top.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }
        });
        // With five pages, a limit of five keeps every page created and attached whichever tab is
        // selected.
        viewPager.setOffscreenPageLimit(5);
        tablayout.setViewPager(viewPager);
    }

    /**
     * 将本次搜索的条件保存到历史记录
     */
    @SuppressLint("CheckResult")
    private void saveSearchHistory() {
        // Nothing is stored and the history tags are not refreshed when there are no conditions.
        if (StringUtils.isListEmpty(conditions)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<List<SameCaseRetrievalHistoryBean>>() {

            @Override
            public void subscribe(ObservableEmitter<List<SameCaseRetrievalHistoryBean>> emitter) throws Exception {
                AbstractDao dao = DataManager.getInstance().getSameCaseRetrievalHistoryBeanDao();
                // Reads every row, newest Id first, so index 0 is the latest entry used for the
                // duplicate check below.
                List<SameCaseRetrievalHistoryBean> list = dao.queryBuilder().orderDesc(SameCaseRetrievalHistoryBeanDao.Properties.Id).build().list();
                if (!StringUtils.isListEmpty(list)) {
                    int size = list.size();
                    // When the table holds more than 10 rows, deleting from index 9 onward leaves
                    // the nine newest before a possible insert. Example: 12 rows lose indexes 9,
                    // 10 and 11; with exactly 10 rows nothing is deleted here.
                    if (size > 10) {
                        for (int i = 9; i < size; i++) {
                            dao.delete(list.get(i));
                        }
                    }
                }

                // Stores the whole current condition list as one history entry, unless the newest
                // entry already holds the same conditions.
                if (StringUtils.isListEmpty(list) || !JsonUtils.getGson().toJson(list.get(0).getHistory()).equals(JsonUtils.getGson().toJson(conditions))) {
                    // The comparison is on Gson text, so the same conditions in another order, or
                    // with any field different, count as a new entry.
                    SameCaseRetrievalHistoryBean bean = new SameCaseRetrievalHistoryBean();
                    bean.setHistory(conditions);
                    dao.insert(bean);
                }
                // detachAll empties the DAO's identity scope, so the query below builds its
                // entities from the table instead of handing back cached ones.
                dao.detachAll();
                // The five newest rows, including one inserted just now, go to showHistory on the
                // main thread.
                list = dao.queryBuilder().orderDesc(SameCaseRetrievalHistoryBeanDao.Properties.Id).limit(5).build().list();
                emitter.onNext(list);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SameCaseRetrievalHistoryBean>>() {
                    @Override
                    public void accept(List<SameCaseRetrievalHistoryBean> beans) throws Exception {
                        showHistory(beans);
                    }

                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showHistory(null);
                    }
                });
    }

    /**
     * 执行搜索操作
     */
    private void doSearch() {
        // Every search funnels through here. It hides the keyboard, shows progress, logs an
        // analytics event with the 类案检索 label, isHistorySearch and the box text (usually already
        // cleared by the caller), then asks the presenter for results with sortField, orderType,
        // pageNum as text and filterParams. Callers must finish building filterParams first; the
        // answer arrives in showLawRetrievalMessage.
        hideSoftInputFromWindow(et_search_info);
        ProgressHelper.show(this);
        AnalyticsEvents.trackSearchResultListClick("类案检索", isHistorySearch, et_search_info.getText().toString().trim());
        mPresenter.queryLawRetrievalByCase(sortField, orderType, pageNum + "", "0", filterParams, 2);
    }

    /**
     * One handler for all the bound clicks; ClickThrottle drops fast repeats before the switch is
     * reached.
     */
    @OnClick({R.id.ll_back, com.ixtevo.mobile.app.R.id.search_tv, R.id.clear_btn, com.ixtevo.mobile.app.R.id.clearHistory,
            com.ixtevo.mobile.app.R.id.clearBrowse, com.ixtevo.mobile.app.R.id.rll_type, com.ixtevo.mobile.app.R.id.closeCourt,
            com.ixtevo.mobile.app.R.id.ll_filter, com.ixtevo.mobile.app.R.id.orderByScore, com.ixtevo.mobile.app.R.id.orderByJudgeDate,
            com.ixtevo.mobile.app.R.id.clearCondition, com.ixtevo.mobile.app.R.id.courtDesc, com.ixtevo.mobile.app.R.id.courtName})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_back://返回按钮
                finish();
                break;
            case com.ixtevo.mobile.app.R.id.search_tv://点击搜索按钮
                // A blank box only shows a toast. Otherwise the trimmed keyword is stored in
                // currentCondition, that bean is added as a chip, and a new search starts from
                // page 1.
                if (!StringUtils.isStringEmpty(et_search_info.getText().toString().trim())) {
                    // Dropping the cached type popup makes showCaseTypePopup build a fresh one, so
                    // its highlight returns to 全文内容 and the bean that just became a chip can no
                    // longer be handed out and edited by the old popup.
                    popupWindow = null;
                    currentCondition.setKeyWord(et_search_info.getText().toString().trim());
                    conditions.add(currentCondition);
                    conditionAdapter.add(currentCondition);
                    conditionAdapter.notifyDataSetChanged();
                    ll_search_condition.setVisibility(View.VISIBLE);
                    typeTv.setText("全文内容");
                    et_search_info.setText("");
                    // A new bean is needed because the previous one is now held by conditions and
                    // by the chip list; setting its keyword again would change that chip.
                    currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
                    pageNum = 1;
                    // filterParams is rebuilt in a fixed order: one value_keyword per condition,
                    // then the court, then the date bound. Example: conditions notype/合同 and
                    // title/违约 with court 某法院 give notype_合同, title_违约, similarcourt_某法院,
                    // judgedate_<date>_from.
                    filterParams.clear();
                    for (CaseRetrievalConditionBean bean : conditions) {
                        filterParams.add(bean.getValue() + "_" + bean.getKeyWord());   //添加搜索条件
                    }
                    if (!StringUtils.isStringEmpty(courtName.getText().toString())) {
                        filterParams.add("similarcourt_" + courtName.getText().toString());
                    }
                    // The lower date bound comes from DateUtils.dateThreeYearsAgo, and
                    // updateJudgeDateHint puts the banner text back into the matching state.
                    filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
                    updateJudgeDateHint();
                    ProgressHelper.show(this);
                    doSearch();
                    //清除筛选的内容
                    RetrievalFilterSelectedUtils.clearCaseRetrievalData();
                } else {
                    ToastHelper2.showToast("请输入关键词查案例~");
                }
                hideSoftInputFromWindow(et_search_info);
                break;
            // Switches to relevance order. The rebuild covers conditions, court and date only, so
            // facet entries held by RetrievalFilterSelectedUtils are not sent with this search.
            case com.ixtevo.mobile.app.R.id.orderByScore: //按相关度排序
                orderByScore.setTextColor(Color.parseColor("#1775FF"));
                orderByJudgeDate.setTextColor(Color.parseColor("#A7AAAD"));
                tvFilter.setTextColor(Color.parseColor("#A7AAAD"));
                orderByScore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.ic_retrieval_blue_jiantou), null);
                orderByJudgeDate.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.ic_retrieval_grey_jiantou), null);
                sortField = "_score";
                pageNum = 1;
                filterParams.clear();
                for (CaseRetrievalConditionBean bean : conditions) {
                    filterParams.add(bean.getValue() + "_" + bean.getKeyWord());
                }
                if (!StringUtils.isStringEmpty(courtName.getText().toString())) {
                    filterParams.add("similarcourt_" + courtName.getText().toString());
                }
                filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
                updateJudgeDateHint();
                ProgressHelper.show(this);
                doSearch();
                break;
            // Same rebuild as the relevance toggle, with results ordered by judge_date instead.
            case com.ixtevo.mobile.app.R.id.orderByJudgeDate://按裁判日期
                orderByJudgeDate.setTextColor(Color.parseColor("#1775FF"));
                orderByScore.setTextColor(Color.parseColor("#A7AAAD"));
                tvFilter.setTextColor(Color.parseColor("#A7AAAD"));
                orderByJudgeDate.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.ic_retrieval_blue_jiantou), null);
                orderByScore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.ic_retrieval_grey_jiantou), null);
                sortField = "judge_date";
                pageNum = 1;
                filterParams.clear();
                for (CaseRetrievalConditionBean bean : conditions) {
                    filterParams.add(bean.getValue() + "_" + bean.getKeyWord());
                }
                if (!StringUtils.isStringEmpty(courtName.getText().toString())) {
                    filterParams.add("similarcourt_" + courtName.getText().toString());
                }
                filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
                updateJudgeDateHint();
                ProgressHelper.show(this);
                doSearch();
                break;
            // Opens the field-type chooser under the search bar.
            case com.ixtevo.mobile.app.R.id.rll_type:
                showCaseTypePopup();
                break;
            // The filter sheet builds its tag lists from searchResult, so it opens only once a
            // result has been parsed.
            case com.ixtevo.mobile.app.R.id.ll_filter:
                if (searchResult != null) {
                    showFilterPopup();
                }
                break;
            // Besides emptying the box, this also empties the static facet selections.
            case R.id.clear_btn:
                et_search_info.setText("");
                RetrievalFilterSelectedUtils.clearCaseRetrievalData();
                break;
            // After confirmation the chip adapter and conditions are emptied together and the
            // history page replaces the results; no search is sent.
            case com.ixtevo.mobile.app.R.id.clearCondition:  //清空查询条件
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
            // Deletes every search-history row, then hides the history section through
            // showHistory(null).
            case com.ixtevo.mobile.app.R.id.clearHistory://清空历史搜索条件
                DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空历史搜索", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        AbstractDao dao = DataManager.getInstance().getSameCaseRetrievalHistoryBeanDao();
                        dao.deleteAll();
                        showHistory(null);
                    }
                });
                break;
            // Deletes all stored CaseListBean rows and hides the browse section.
            case com.ixtevo.mobile.app.R.id.clearBrowse://清空浏览历史
                DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空浏览历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        historyAdapter.clear();//清除列表
                        DataManager.getInstance().getCaseListBeanDao().deleteAll();
                        rl_browse.setVisibility(View.GONE);
                        historyRecycler.setVisibility(View.GONE);
                    }
                });
                break;
            // Shows progress and lets the Handler either start court parsing or reuse the parsed
            // lists; the Handler is what closes the progress dialog.
            case com.ixtevo.mobile.app.R.id.courtName://选择法院
                hideSoftInputFromWindow(et_search_info);
                ProgressHelper.show(this);
                handler.sendEmptyMessage(MSG_LOAD_COURTS);
                break;
            // Clearing the court rebuilds filterParams from the conditions and the date bound
            // only, then searches again.
            case com.ixtevo.mobile.app.R.id.closeCourt://关闭法院
                courtName.setText("");
                closeCourt.setVisibility(View.GONE);
                filterParams.clear();
                for (CaseRetrievalConditionBean bean : conditions) {
                    filterParams.add(bean.getValue() + "_" + bean.getKeyWord());
                }
                filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
                updateJudgeDateHint();
                ProgressHelper.show(this);
                doSearch();
                break;
            // Opens the explanatory page in CommonWebViewActivity.
            case com.ixtevo.mobile.app.R.id.courtDesc:
                CommonWebViewActivity.launch(this, "https://m.lawcase.example/wx-mobile/classCaseAgreement.html", "");
                break;
        }
    }

    /**
     * 更新判断时间的的提示
     */
    private void updateJudgeDateHint() {
        // Puts the banner into its recent-three-years state. The ll_top listener picks its
        // direction from the text 查看全部 versus 查看近3年, so every path that re-adds the judgedate
        // entry calls this to keep the text and the filter in step.
        t1.setText("已为您优先检索近3年的类案，如需检索所有类案请点此 ");
        t2.setText("查看全部");
    }

    /**
     * 展示选择法院的弹窗
     */
    private void showCourtPicker() {
        // The picker is created on first use and afterwards only shown again, so it keeps the
        // option lists it was given at creation.
        if (courtPickerView == null) {
            // options1, option2 and options3 index the province, city and district levels of
            // courts, courtCityNames and courtDistrictNames. The district bean's name is what is
            // shown and searched; it stays empty when a level has no entries.
            courtPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String tx = "";
                if (courts.size() > 0) {
                    tx = courts.get(options1).getPickerViewText();
                }
                if (courtCityNames.size() > 0 && courtCityNames.get(options1).size() > 0) {
                    String city = courtCityNames.get(options1).get(option2);
                }
                String district = "";
                if (courtCityNames.size() > 0 && courtDistrictNames.get(options1).size() > 0 && courtDistrictNames.get(options1).get(option2).size() > 0) {
                    district = courtDistrictNames.get(options1).get(option2).get(options3).getName();
                }
                courtName.setText(district);
                closeCourt.setVisibility(View.VISIBLE);

                //添加法院的时候也要添加日期条件
                filterParams.clear();
                for (CaseRetrievalConditionBean bean : conditions) {
                    filterParams.add(bean.getValue() + "_" + bean.getKeyWord());
                }

                // The court entry is added only for a non-empty district, between the condition
                // entries and the date bound.
                if (!StringUtils.isStringEmpty(district)) {
                    filterParams.add("similarcourt_" + district);

                }
                filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
                updateJudgeDateHint();
                ProgressHelper.show(this);
                doSearch();
            }).setTitleText("法院选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
            // Three parallel levels: provinces, the city names of each province, and the district
            // beans of each city.
            courtPickerView.setPicker(courts, courtCityNames, courtDistrictNames);
            courtPickerView.show();
        } else {
            courtPickerView.show();
        }
    }

    /**
     * 展示筛选的弹窗
     *
     * @throws WindowManager.BadTokenException
     */
    private void showFilterPopup() throws WindowManager.BadTokenException {
        // Full-screen filter sheet. Each call inflates a new layout, points the shared label and
        // flow fields at it, shows the current selection count and labels, and binds three tag
        // flows built from searchResult.
        View inflate = LayoutInflater.from(this).inflate(com.ixtevo.mobile.app.R.layout.pop_retraieval_filter_layout, null);
        final CustomPopupWindow popup = new CustomPopupWindow.Builder(this)
                .setView(inflate)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(com.ixtevo.mobile.app.R.style.pop_retrieval_anim_style)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)   //透明度
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap here forgets earlier child popups, so a later child confirm closes
                // only the children opened after this tap.
                childPopups.clear();
                switch (v.getId()) {
                    // tv_title_right is the same view as filterCountText, so tapping the count
                    // opens the selected-conditions list.
                    case com.ixtevo.mobile.app.R.id.tv_title_right: //选择筛选项的时候
                        showSelectedFilterPopup();  //显示已选几个筛选项的页面
                        break;
                    case com.ixtevo.mobile.app.R.id.tv_title_left:
                    case com.ixtevo.mobile.app.R.id.null_view:  //关闭筛选页面
                        popup.dismiss();
                        break;
                    // Opens the top-level list of the chosen facet in a child popup; deeper levels
                    // come through onFilterItemClick.
                    case com.ixtevo.mobile.app.R.id.rl_caseReason:  //选择案由
                        showFilterChild("案由", false, 1, "parent", searchResult);
                        break;
                    case com.ixtevo.mobile.app.R.id.rl_courtArea:
                        showFilterChild("审理法院", false, 3, "parent", searchResult);
                        break;
                    case com.ixtevo.mobile.app.R.id.rl_courtLevel:
                        showFilterChild("法院级别", false, 2, "parent", searchResult);
                        break;
                    // Reset empties every static facet list, searches with conditions, court and
                    // date only, and turns tvFilter back to #A7AAAD with the plain icon before
                    // closing.
                    case com.ixtevo.mobile.app.R.id.reset:
                        RetrievalFilterSelectedUtils.clearCaseRetrievalData();
                        pageNum = 1;
                        filterParams.clear();
                        for (CaseRetrievalConditionBean bean : conditions) {
                            filterParams.add(bean.getValue() + "_" + bean.getKeyWord());
                        }
                        if (!StringUtils.isStringEmpty(courtName.getText().toString())) {
                            filterParams.add("similarcourt_" + courtName.getText().toString());
                        }
                        filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
                        updateJudgeDateHint();
                        doSearch();
                        tvFilter.setTextColor(Color.parseColor("#A7AAAD"));
                        tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.ic_retrieval_filter), null);
                        popup.dismiss();
                        break;
                    // Confirm closes the sheet, rebuilds filterParams, then appends the prefixed
                    // entries of all six facet lists after the date bound. Example: with casestage
                    // holding casestage_<key> and judgeyear holding judgeyear_<key>, both are sent
                    // after judgedate_<date>_from.
                    case com.ixtevo.mobile.app.R.id.confirm:
                        popup.dismiss();
                        pageNum = 1;
                        filterParams.clear();
                        for (CaseRetrievalConditionBean bean : conditions) {
                            filterParams.add(bean.getValue() + "_" + bean.getKeyWord());
                        }
                        if (!StringUtils.isStringEmpty(courtName.getText().toString())) {
                            filterParams.add("similarcourt_" + courtName.getText().toString());
                        }
                        filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
                        updateJudgeDateHint();
                        filterParams.addAll(RetrievalFilterSelectedUtils.casereason);
                        filterParams.addAll(RetrievalFilterSelectedUtils.courtarea);
                        filterParams.addAll(RetrievalFilterSelectedUtils.courtlevel);
                        filterParams.addAll(RetrievalFilterSelectedUtils.casestage);
                        filterParams.addAll(RetrievalFilterSelectedUtils.doctype);
                        filterParams.addAll(RetrievalFilterSelectedUtils.judgeyear);
                        //选择完筛选条件才去搜索
                        ProgressHelper.show(SameCaseRetrievalResultActivity.this);
                        doSearch();
                        // An empty count label means no facet is selected, so tvFilter goes back
                        // to #A7AAAD; otherwise it gets #1775FF and the blue icon.
                        if (StringUtils.isStringEmpty(filterCountText.getText().toString())) {
                            tvFilter.setTextColor(Color.parseColor("#A7AAAD"));
                            tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.ic_retrieval_filter), null);
                        } else {
                            tvFilter.setTextColor(Color.parseColor("#1775FF"));
                            tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.ic_retrieval_filter_blue), null);
                        }
                        break;
                }
            }
        };

        LinearLayout null_view = inflate.findViewById(com.ixtevo.mobile.app.R.id.null_view);
        RelativeLayout rl_caseReason = inflate.findViewById(com.ixtevo.mobile.app.R.id.rl_caseReason);
        RelativeLayout rl_courtLevel = inflate.findViewById(com.ixtevo.mobile.app.R.id.rl_courtLevel);
        RelativeLayout rl_courtArea = inflate.findViewById(com.ixtevo.mobile.app.R.id.rl_courtArea);
        TextView reset = inflate.findViewById(com.ixtevo.mobile.app.R.id.reset);
        TextView confirm = inflate.findViewById(com.ixtevo.mobile.app.R.id.confirm);
        TextView tv_title_left = inflate.findViewById(com.ixtevo.mobile.app.R.id.tv_title_left);
        TextView tv_title_center = inflate.findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        // The court level and court area rows are hidden, so of the three drill-down rows only
        // case reason can be opened from this sheet.
        rl_courtLevel.setVisibility(View.GONE);
        rl_courtArea.setVisibility(View.GONE);
        caseReasonTv = inflate.findViewById(com.ixtevo.mobile.app.R.id.caseReasonTv);
        courtLevelTv = inflate.findViewById(com.ixtevo.mobile.app.R.id.courtLevelTv);
        courtAreaTv = inflate.findViewById(com.ixtevo.mobile.app.R.id.courtAreaTv);
        filterCountText = inflate.findViewById(com.ixtevo.mobile.app.R.id.tv_title_right);
        stageFlow = inflate.findViewById(com.ixtevo.mobile.app.R.id.stageContent);
        docTypeFlow = inflate.findViewById(com.ixtevo.mobile.app.R.id.docTypeContent);
        judgeYearFlow = inflate.findViewById(com.ixtevo.mobile.app.R.id.judgeTimeContent);
        tv_title_center.setText("筛选");
        tv_title_left.setText("取消");
        tv_title_left.setTextColor(Color.parseColor("#666666"));
        tv_title_left.setTextSize(13);
        // The count adds the sizes of the six prefixed lists. Example: two case reasons and one
        // document type give 已选3个条件; a total of zero gives an empty label.
        if ((RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) > 0) {
            filterCountText.setText("已选" + (RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                    RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) + "个条件");
        } else {
            filterCountText.setText("");
        }
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_left.setVisibility(View.VISIBLE);
        filterCountText.setVisibility(View.VISIBLE);
        rl_caseReason.setOnClickListener(listener);
        rl_courtLevel.setOnClickListener(listener);
        rl_courtArea.setOnClickListener(listener);
        confirm.setOnClickListener(listener);
        reset.setOnClickListener(listener);
        null_view.setOnClickListener(listener);
        tv_title_left.setOnClickListener(listener);
        filterCountText.setOnClickListener(listener);
        // Labels join the display lists with 、 and cut at the last separator. Example: [A, B]
        // builds A、B、 and becomes A、B. An empty list leaves the label's text untouched.
        StringBuilder stringBuilder1 = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        StringBuilder stringBuilder3 = new StringBuilder();
        for (String s : RetrievalFilterSelectedUtils.casereason1) {
            stringBuilder1.append(s + "、");
        }
        for (String s : RetrievalFilterSelectedUtils.courtarea1) {
            stringBuilder2.append(s + "、");
        }
        for (String s : RetrievalFilterSelectedUtils.courtlevel1) {
            stringBuilder3.append(s + "、");
        }
        if (!TextUtils.isEmpty(stringBuilder1.toString())) {
            caseReasonTv.setText(stringBuilder1.toString().substring(0, stringBuilder1.toString().lastIndexOf("、")));
        }
        if (!TextUtils.isEmpty(stringBuilder3.toString())) {
            courtLevelTv.setText(stringBuilder3.toString().substring(0, stringBuilder3.toString().lastIndexOf("、")));
        }
        if (!TextUtils.isEmpty(stringBuilder2.toString())) {
            courtAreaTv.setText(stringBuilder2.toString().substring(0, stringBuilder2.toString().lastIndexOf("、")));
        }
        // Stage tags use all stages. unSelected and onSelected share one body that flips
        // membership by looking in casestage1 rather than at the layout's own selection, so either
        // callback toggles: an absent key is added as casestage_key to casestage and as the bare
        // key to casestage1, and a present one is removed from both.
        stageFlow.setAdapter(new TagAdapter<WenshuResBean.CaseStageListBean>(searchResult.getCaseStageList()) {
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView key = view.findViewById(com.ixtevo.mobile.app.R.id.key);
                TextView count = view.findViewById(com.ixtevo.mobile.app.R.id.count);
                // isChecked is true when the key is not yet selected, so the first branch below
                // selects it.
                boolean isChecked = true;
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (searchResult.getCaseStageList().get(position).getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        isChecked = false;
                        break;
                    }
                }
                if (isChecked) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    key.setTextColor(Color.parseColor("#ffffff"));
                    count.setTextColor(Color.parseColor("#ffffff"));
                    RetrievalFilterSelectedUtils.casestage.add("casestage_" + searchResult.getCaseStageList().get(position).getKey());
                    RetrievalFilterSelectedUtils.casestage1.add(searchResult.getCaseStageList().get(position).getKey());
                    Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                    Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    key.setTextColor(Color.parseColor("#ff333333"));
                    count.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.casestage.remove("casestage_" + searchResult.getCaseStageList().get(position).getKey());
                    RetrievalFilterSelectedUtils.casestage1.remove(searchResult.getCaseStageList().get(position).getKey());
                    Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                    Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                }
                // The count label is recomputed after every toggle so it matches the six lists.
                if ((RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                        RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) > 0) {
                    filterCountText.setText("已选" + (RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                            RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) + "个条件");
                } else {
                    filterCountText.setText("");
                }
            }

            // A newly created tag is highlighted when its key is already in casestage1, so
            // selections survive reopening the sheet and the redraw after a child popup closes.
            @Override
            public View getView(FlowLayout parent, int position, WenshuResBean.CaseStageListBean bean) {
                LayoutInflater mInflater = LayoutInflater.from(SameCaseRetrievalResultActivity.this);
                View mTagView = mInflater.inflate(com.ixtevo.mobile.app.R.layout.item_tagflow_retrieval, stageFlow, false);
                TextView key = mTagView.findViewById(com.ixtevo.mobile.app.R.id.key);
                TextView count = mTagView.findViewById(com.ixtevo.mobile.app.R.id.count);
                key.setText(bean.getKey());
                count.setText(bean.getDoc_count() + "");
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (searchResult.getCaseStageList().get(position).getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        mTagView.setBackgroundColor(Color.parseColor("#0265D9"));
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    }
                }
                return mTagView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView key = view.findViewById(com.ixtevo.mobile.app.R.id.key);
                TextView count = view.findViewById(com.ixtevo.mobile.app.R.id.count);
                boolean isChecked = true;
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (searchResult.getCaseStageList().get(position).getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        isChecked = false;
                        break;
                    }
                }
                if (isChecked) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    key.setTextColor(Color.parseColor("#ffffff"));
                    count.setTextColor(Color.parseColor("#ffffff"));
                    RetrievalFilterSelectedUtils.casestage.add("casestage_" + searchResult.getCaseStageList().get(position).getKey());
                    RetrievalFilterSelectedUtils.casestage1.add(searchResult.getCaseStageList().get(position).getKey());
                    Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                    Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    key.setTextColor(Color.parseColor("#ff333333"));
                    count.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.casestage.remove("casestage_" + searchResult.getCaseStageList().get(position).getKey());
                    RetrievalFilterSelectedUtils.casestage1.remove(searchResult.getCaseStageList().get(position).getKey());
                    Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                    Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                }
                if ((RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                        RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) > 0) {
                    filterCountText.setText("已选" + (RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                            RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) + "个条件");
                } else {
                    filterCountText.setText("");
                }
            }
        });
        // More than five document types are cut to the first five plus a 全部 tag with count 0.
        // Example: eight types show six tags; five or fewer are shown in full.
        List<WenshuResBean.DocTypeListBean> list = new ArrayList<>();
        if (searchResult.getDocTypeList().size() > 5) {
            list.addAll(searchResult.getDocTypeList().subList(0, 5));
            list.add(new WenshuResBean.DocTypeListBean(0, "全部"));
        }
        docTypeFlow.setAdapter(new TagAdapter<WenshuResBean.DocTypeListBean>(searchResult.getDocTypeList().size() > 5 ? list : searchResult.getDocTypeList()) {
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView key = view.findViewById(com.ixtevo.mobile.app.R.id.key);
                // The 全部 tag does not toggle; it opens the full document-type list (type 5) in a
                // child popup.
                if (!key.getText().toString().equals("全部")) {
                    boolean isChecked = true;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        // position indexes the full list. For the first five tags the short list
                        // is that list's prefix, so the keys line up.
                        if (searchResult.getDocTypeList().get(position).getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            isChecked = false;
                            break;
                        }
                    }
                    if (isChecked) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = view.findViewById(com.ixtevo.mobile.app.R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.doctype.add("doctype_" + searchResult.getDocTypeList().get(position).getKey());
                        RetrievalFilterSelectedUtils.doctype1.add(searchResult.getDocTypeList().get(position).getKey());
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = view.findViewById(com.ixtevo.mobile.app.R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.doctype.remove("doctype_" + searchResult.getDocTypeList().get(position).getKey());
                        RetrievalFilterSelectedUtils.doctype1.remove(searchResult.getDocTypeList().get(position).getKey());
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                    }
                } else {
                    showFilterChild("文书类型", false, 5, "parent", searchResult);

                }
                if ((RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                        RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) > 0) {
                    filterCountText.setText("已选" + (RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                            RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) + "个条件");
                } else {
                    filterCountText.setText("");
                }
            }

            @Override
            public View getView(FlowLayout parent, int position, WenshuResBean.DocTypeListBean bean) {
                LayoutInflater mInflater = LayoutInflater.from(SameCaseRetrievalResultActivity.this);
                View mTagView = mInflater.inflate(com.ixtevo.mobile.app.R.layout.item_tagflow_retrieval, docTypeFlow, false);
                TextView key = mTagView.findViewById(com.ixtevo.mobile.app.R.id.key);
                TextView count = mTagView.findViewById(com.ixtevo.mobile.app.R.id.count);
                key.setText(bean.getKey());
                count.setText(bean.getDoc_count() + "");
                // The 全部 tag is drawn with a bordered background and an arrow, and without a
                // count.
                if (!bean.getKey().equals("全部")) {
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        if (searchResult.getDocTypeList().get(position).getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            mTagView.setBackgroundColor(Color.parseColor("#0265D9"));
                            key.setTextColor(Color.parseColor("#ffffff"));
                            count.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }

                } else {
                    mTagView.setBackgroundResource(com.ixtevo.mobile.app.R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    key.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.right999999), null);
                    count.setVisibility(View.GONE);
                }
                return mTagView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView key = view.findViewById(com.ixtevo.mobile.app.R.id.key);
                if (!key.getText().toString().equals("全部")) {
                    boolean isChecked = true;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        if (searchResult.getDocTypeList().get(position).getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            isChecked = false;
                            break;
                        }
                    }
                    if (isChecked) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = view.findViewById(com.ixtevo.mobile.app.R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.doctype.add("doctype_" + searchResult.getDocTypeList().get(position).getKey());
                        RetrievalFilterSelectedUtils.doctype1.add(searchResult.getDocTypeList().get(position).getKey());
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = view.findViewById(com.ixtevo.mobile.app.R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.doctype.remove("doctype_" + searchResult.getDocTypeList().get(position).getKey());
                        RetrievalFilterSelectedUtils.doctype1.remove(searchResult.getDocTypeList().get(position).getKey());
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                    }
                } else {
                    showFilterChild("文书类型", false, 5, "parent", searchResult);

                }
                if ((RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                        RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) > 0) {
                    filterCountText.setText("已选" + (RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                            RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) + "个条件");
                } else {
                    filterCountText.setText("");
                }
            }
        });
        List<WenshuResBean.JudgeYearListBean> shortYearList = new ArrayList<>();
        if (searchResult.getJudgeYearList().size() > 5) {
            shortYearList.addAll(searchResult.getJudgeYearList().subList(0, 5));
            // Year -99 is the marker for the "全部" tag. getView shows it as "全部", which is the text
            // unSelected and onSelected check.
            shortYearList.add(new WenshuResBean.JudgeYearListBean(0, -99));
        }
        // Same toggle pattern as the document types, keyed on judgeyear and judgeyear1; the 全部 tag
        // opens the full year list (type 4).
        judgeYearFlow.setAdapter(new TagAdapter<WenshuResBean.JudgeYearListBean>(searchResult.getJudgeYearList().size() > 5 ? shortYearList : searchResult.getJudgeYearList()) {
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView key = view.findViewById(com.ixtevo.mobile.app.R.id.key);
                if (!key.getText().toString().equals("全部")) {
                    boolean isChecked = true;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        // Year keys are numbers, compared and stored as text. Example: key N is
                        // matched against the text N in judgeyear1 and stored as judgeyear_N.
                        if ((searchResult.getJudgeYearList().get(position).getKey() + "").equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            isChecked = false;
                            break;
                        }
                    }
                    if (isChecked) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = view.findViewById(com.ixtevo.mobile.app.R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.judgeyear.add("judgeyear_" + searchResult.getJudgeYearList().get(position).getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.add(searchResult.getJudgeYearList().get(position).getKey() + "");
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = view.findViewById(com.ixtevo.mobile.app.R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.judgeyear.remove("judgeyear_" + searchResult.getJudgeYearList().get(position).getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.remove(searchResult.getJudgeYearList().get(position).getKey() + "");
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                    }
                } else {
                    showFilterChild("裁判年份", false, 4, "parent", searchResult);

                }
                if ((RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                        RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) > 0) {
                    filterCountText.setText("已选" + (RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                            RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) + "个条件");
                } else {
                    filterCountText.setText("");
                }
            }

            @Override
            public View getView(FlowLayout parent, int position, WenshuResBean.JudgeYearListBean bean) {
                LayoutInflater mInflater = LayoutInflater.from(SameCaseRetrievalResultActivity.this);
                View mTagView = mInflater.inflate(com.ixtevo.mobile.app.R.layout.item_tagflow_retrieval, judgeYearFlow, false);
                TextView key = mTagView.findViewById(com.ixtevo.mobile.app.R.id.key);
                TextView count = mTagView.findViewById(com.ixtevo.mobile.app.R.id.count);
                key.setText(bean.getKey() + "");
                count.setText(bean.getDoc_count() + "");
                // For the marker bean the selection check is skipped and the arrow style replaces
                // the count.
                if (bean.getKey() != -99) {
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        if ((searchResult.getJudgeYearList().get(position).getKey() + "").equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            mTagView.setBackgroundColor(Color.parseColor("#0265D9"));
                            key.setTextColor(Color.parseColor("#ffffff"));
                            count.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }

                } else {
                    mTagView.setBackgroundResource(com.ixtevo.mobile.app.R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    key.setText("全部");
                    key.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.right999999), null);
                    count.setVisibility(View.GONE);
                }
                return mTagView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView key = view.findViewById(com.ixtevo.mobile.app.R.id.key);
                if (!key.getText().toString().equals("全部")) {
                    boolean isChecked = true;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        if ((searchResult.getJudgeYearList().get(position).getKey() + "").equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            isChecked = false;
                            break;
                        }
                    }
                    if (isChecked) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = view.findViewById(com.ixtevo.mobile.app.R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.judgeyear.add("judgeyear_" + searchResult.getJudgeYearList().get(position).getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.add(searchResult.getJudgeYearList().get(position).getKey() + "");
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = view.findViewById(com.ixtevo.mobile.app.R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.judgeyear.remove("judgeyear_" + searchResult.getJudgeYearList().get(position).getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.remove(searchResult.getJudgeYearList().get(position).getKey() + "");
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                        Logger2.log(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                    }
                } else {
                    showFilterChild("裁判年份", false, 4, "parent", searchResult);

                }
                if ((RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                        RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) > 0) {
                    filterCountText.setText("已选" + (RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                            RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) + "个条件");
                } else {
                    filterCountText.setText("");
                }
            }
        });
        List<WenshuResBean.SampleTypeListBean> shortSampleTypeList = new ArrayList<>();
        if (searchResult.getSampleTypeList().size() > 5) {
            shortSampleTypeList.addAll(searchResult.getSampleTypeList().subList(0, 5));
            shortSampleTypeList.add(new WenshuResBean.SampleTypeListBean(0, "全部"));
        }
    }

    /**
     * 显示已选筛选条件的列表
     */
    private void showSelectedFilterPopup() {
        // Full-screen list of every selected facet value. Removing a row edits the static lists
        // directly; closing refreshes the filter sheet's labels and count, and dismissal redraws
        // the three tag flows.
        View inflate = LayoutInflater.from(this).inflate(com.ixtevo.mobile.app.R.layout.pop_retraieval_filter_selected_layout, null);
        final CustomPopupWindow popup = new CustomPopupWindow.Builder(this)
                .setView(inflate)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(com.ixtevo.mobile.app.R.style.pop_retrieval_anim_style)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)   //透明度
                .setOnDismissListener(() -> {
                    // On dismissal the window gets alpha 0.7 with the dim flag, and the tag flows
                    // are redrawn so removed values lose their highlight.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    stageFlow.getAdapter().notifyDataChanged();
                    docTypeFlow.getAdapter().notifyDataChanged();
                    judgeYearFlow.getAdapter().notifyDataChanged();
                })
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // The back icon and the empty area both refresh the labels and count on the filter
                // sheet before closing.
                if (id == com.cretin.tools.cityselect.R.id.iv_title_left || id == com.ixtevo.mobile.app.R.id.null_view) {
                    StringBuilder stringBuilder1 = new StringBuilder();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    StringBuilder stringBuilder3 = new StringBuilder();
                    for (String s : RetrievalFilterSelectedUtils.casereason1) {
                        stringBuilder1.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.courtarea1) {
                        stringBuilder2.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.courtlevel1) {
                        stringBuilder3.append(s + "、");
                    }
                    if (!TextUtils.isEmpty(stringBuilder1.toString())) {
                        caseReasonTv.setText(stringBuilder1.toString().substring(0, stringBuilder1.toString().lastIndexOf("、")));
                    }
                    if (!TextUtils.isEmpty(stringBuilder3.toString())) {
                        courtLevelTv.setText(stringBuilder3.toString().substring(0, stringBuilder3.toString().lastIndexOf("、")));
                    }
                    if (!TextUtils.isEmpty(stringBuilder2.toString())) {
                        courtAreaTv.setText(stringBuilder2.toString().substring(0, stringBuilder2.toString().lastIndexOf("、")));
                    }
                    if ((RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                            RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) > 0) {
                        filterCountText.setText("已选" + (RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                                RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) + "个条件");
                    } else {
                        filterCountText.setText("");
                    }
                    popup.dismiss();
                }
            }
        };

        LinearLayout null_view = inflate.findViewById(com.ixtevo.mobile.app.R.id.null_view);
        ImageView tv_title_left = inflate.findViewById(com.cretin.tools.cityselect.R.id.iv_title_left);
        TextView tv_title_center = inflate.findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        EasyRecyclerView selectedTag = inflate.findViewById(com.ixtevo.mobile.app.R.id.selectedTag);
        if ((RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) > 0) {
            tv_title_center.setText("已选" + (RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                    RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) + "个条件");
        } else {
            tv_title_center.setText("");
        }
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_left.setVisibility(View.VISIBLE);
        null_view.setOnClickListener(listener);
        tv_title_left.setOnClickListener(listener);
        // Display values in a fixed order: case reason, court area, court level, stage, document
        // type, year.
        List<String> list = new ArrayList<>();
        list.addAll(RetrievalFilterSelectedUtils.casereason1);
        list.addAll(RetrievalFilterSelectedUtils.courtarea1);
        list.addAll(RetrievalFilterSelectedUtils.courtlevel1);
        list.addAll(RetrievalFilterSelectedUtils.casestage1);
        list.addAll(RetrievalFilterSelectedUtils.doctype1);
        list.addAll(RetrievalFilterSelectedUtils.judgeyear1);
        selectedTag.setLayoutManager(new LinearLayoutManager(this));
        selectedConditionAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new SelectedConditionItemViewHolder(viewGroup, SameCaseRetrievalResultActivity.this);
            }
        };

        selectedTag.setAdapterWithProgress(selectedConditionAdapter);
        selectedConditionAdapter.clear();
        selectedConditionAdapter.addAll(list);
        // A tap drops the row from the local list, rebinds the adapter, then removes the value
        // from each category holding it. Display lists match exactly; the prefixed lists of case
        // reason, court level and court area drop the first entry containing the value, while
        // stage, year and document type remove their exact prefixed form. Example: tapping N
        // removes N from judgeyear1 and judgeyear_N from judgeyear.
        selectedConditionAdapter.setOnItemClickListener(i -> {
            String s = selectedConditionAdapter.getItem(i);
            list.remove(i);
            selectedConditionAdapter.clear();
            selectedConditionAdapter.addAll(list);
            for (String s1 : RetrievalFilterSelectedUtils.casereason1) {
                if (s.equals(s1)) {
                    // Each loop breaks right after its remove, so the for-each ends before it
                    // would read the list it has just changed.
                    RetrievalFilterSelectedUtils.casereason1.remove(s1);
                    break;
                }
            }
            for (String s1 : RetrievalFilterSelectedUtils.casereason) {
                if (s1.contains(s)) {
                    RetrievalFilterSelectedUtils.casereason.remove(s1);
                    break;
                }
            }
            for (String s1 : RetrievalFilterSelectedUtils.courtlevel1) {
                if (s.equals(s1)) {
                    RetrievalFilterSelectedUtils.courtlevel1.remove(s1);
                    break;
                }
            }
            for (String s1 : RetrievalFilterSelectedUtils.courtlevel) {
                if (s1.contains(s)) {
                    RetrievalFilterSelectedUtils.courtlevel.remove(s1);
                    break;
                }
            }
            for (String s1 : RetrievalFilterSelectedUtils.courtarea1) {
                if (s.equals(s1)) {
                    RetrievalFilterSelectedUtils.courtarea1.remove(s1);
                    break;
                }
            }
            for (String s1 : RetrievalFilterSelectedUtils.courtarea) {
                if (s1.contains(s)) {
                    RetrievalFilterSelectedUtils.courtarea.remove(s1);
                    break;
                }
            }
            for (String s1 : RetrievalFilterSelectedUtils.casestage1) {
                if (s.equals(s1)) {
                    RetrievalFilterSelectedUtils.casestage1.remove(s1);
                    RetrievalFilterSelectedUtils.casestage.remove("casestage_" + s1);
                    break;
                }
            }
            for (String s1 : RetrievalFilterSelectedUtils.judgeyear1) {
                if (s.equals(s1)) {
                    RetrievalFilterSelectedUtils.judgeyear1.remove(s1);
                    RetrievalFilterSelectedUtils.judgeyear.remove("judgeyear_" + s1);
                    break;
                }
            }
            for (String s1 : RetrievalFilterSelectedUtils.doctype1) {
                if (s.equals(s1)) {
                    RetrievalFilterSelectedUtils.doctype1.remove(s1);
                    RetrievalFilterSelectedUtils.doctype.remove("doctype_" + s1);
                    break;
                }
            }
            // The title counts the rows still listed.
            tv_title_center.setText("已选" + list.size() + "个条件");
        });
    }

    /**
     * 展示搜素类型的选项
     */
    private void showCaseTypePopup() {
        // The popup is built once and shown again on later taps until a search sets popupWindow to
        // null.
        transBg.setVisibility(View.VISIBLE);
        if (popupWindow == null) {
            View inflate = LayoutInflater.from(this).inflate(com.ixtevo.mobile.app.R.layout.pop_case_retrieval_type, null);
            popupWindow = new CustomPopupWindow.Builder(this)
                    .setView(inflate)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(com.ixtevo.mobile.app.R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> transBg.setVisibility(View.GONE))
                    .create()
                    .showAsDropDown(ll_search);

            TagFlowLayout tagFlow = inflate.findViewById(R.id.tagFlow);
            List<CaseRetrievalConditionBean> typeList = new ArrayList<>();
            // Six field types; getDesc supplies the tag and typeTv text, getValue the filterParams
            // prefix. The first, notype, is preselected below.
            typeList.add(new CaseRetrievalConditionBean("notype", "全文内容", ""));
            typeList.add(new CaseRetrievalConditionBean("title", "标    题", ""));
            typeList.add(new CaseRetrievalConditionBean("courtview", "本院认为", ""));
            typeList.add(new CaseRetrievalConditionBean("judgeresult", "裁判结果", ""));
            typeList.add(new CaseRetrievalConditionBean("fact", "审理经过", ""));
            typeList.add(new CaseRetrievalConditionBean("partyname", "当 事 人", ""));

            TagAdapter<CaseRetrievalConditionBean> typeAdapter = new TagAdapter<CaseRetrievalConditionBean>(typeList) {
                @Override
                public View getView(FlowLayout parent, int position, CaseRetrievalConditionBean bean) {
                    TextView textView = (TextView) LayoutInflater.from(SameCaseRetrievalResultActivity.this).inflate(com.ixtevo.mobile.app.R.layout.tabflow_judicial, tagFlow, false);
                    textView.setText(bean.getDesc());
                    return textView;
                }
            };
            tagFlow.setAdapter(typeAdapter);
            // A tap highlights that tag and makes the list bean itself currentCondition, so the
            // next search stores this very bean as a chip; returning true consumes the click.
            tagFlow.setOnTagClickListener((view, position, parent) -> {
                typeAdapter.setSelectedList(new int[]{position});
                currentCondition = typeList.get(position);
                typeTv.setText(typeList.get(position).getDesc());
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return true;
            });
            typeAdapter.setSelectedList(new int[]{0});
        } else {
            popupWindow.showAsDropDown(ll_search);
        }
    }

    /**
     * 将历史记录展示到UI
     */
    private void showHistory(List<SameCaseRetrievalHistoryBean> beans) {
        // Null or empty input hides both the header and the tags; query errors and a cleared table
        // come through this path.
        if (StringUtils.isListEmpty(beans)) {
            rl_history.setVisibility(View.GONE);
            historyContent.setVisibility(View.GONE);
            return;
        }
        Logger2.log("handlerFlowAdapter = " + beans.size() + " bean " + beans.get(0).toString());
        rl_history.setVisibility(View.VISIBLE);
        historyContent.setVisibility(View.VISIBLE);
        historyContent.setAdapter(new TagAdapter<SameCaseRetrievalHistoryBean>(beans) {

            @Override
            public View getView(FlowLayout parent, int position, SameCaseRetrievalHistoryBean bean) {
                View textView = LayoutInflater.from(SameCaseRetrievalResultActivity.this).inflate(com.ixtevo.mobile.app.R.layout.tabflow_case_retrieval_his, historyContent, false);
                TextView value = textView.findViewById(R.id.tv_value);
                View xian = textView.findViewById(com.ixtevo.mobile.app.R.id.xian);
                // The xian divider is hidden only after the last tag.
                if (position == beans.size() - 1) {
                    xian.setVisibility(View.GONE);
                } else {
                    xian.setVisibility(View.VISIBLE);
                }
                // Each tag is HTML: conditions other than 全文内容 get a grey desc: prefix, and every
                // condition is followed by a grey | separator whose last copy is then cut off.
                // Example: 全文内容 合同 and 本院认为 违约 render as 合同 | 本院认为:违约.
                StringBuilder stringBuilder = new StringBuilder();
                for (CaseRetrievalConditionBean bean1 : bean.getHistory()) {
                    if (!"全文内容".equals(bean1.getDesc())) {
                        stringBuilder.append("<font color='#A7AAAD'>" + bean1.getDesc() + ":" +
                                "</font>" + bean1.getKeyWord());
                    } else {

                        stringBuilder.append(bean1.getKeyWord());
                    }
                    stringBuilder.append("<font color='#A7AAAD'>" + " | " +
                            "</font>");

                }
                if (stringBuilder.toString().lastIndexOf("<font color='#A7AAAD'>" + " | " + "</font>") != -1) {
                    stringBuilder.replace(stringBuilder.toString().lastIndexOf("<font color='#A7AAAD'>" + " | " + "</font>"), stringBuilder.toString().length(), "");
                }
                value.setText(Html.fromHtml(stringBuilder.toString()));
                return textView;
            }
        });
        historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Marks the next analytics event as coming from history; showLawRetrievalMessage
                // clears the flag when the result arrives.
                isHistorySearch = true;
                pageNum = 1;
                filterParams.clear();
                SameCaseRetrievalHistoryBean bean = beans.get(position);
                Logger2.log("historyContent historyBean = " + bean.toString());
                // The history conditions are added to the current conditions. filterParams is
                // rebuilt from all of them, and the court filter is dropped.
                if (bean != null && !StringUtils.isListEmpty(bean.getHistory())) {
                    filterParams.clear();
                    conditions.addAll(bean.getHistory());
                    // The chip adapter receives the same beans in the same order, keeping it
                    // index-aligned with conditions for onRemove.
                    conditionAdapter.addAll(bean.getHistory());
                    for (CaseRetrievalConditionBean bean1 : conditions) {
                        filterParams.add(bean1.getValue() + "_" + bean1.getKeyWord());
                    }
                    filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
                    updateJudgeDateHint();
                }
                courtName.setText("");
                ll_search_condition.setVisibility(View.VISIBLE);
                ProgressHelper.show(SameCaseRetrievalResultActivity.this);
                // The type chooser text and currentCondition return to 全文内容 before the search.
                typeTv.setText("全文内容");
                currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
                doSearch();
                return true;
            }
        });
    }

    /**
     * 初始化查阅记录列表
     */
    private RecyclerArrayAdapter<CaseListBean> historyAdapter;

    /**
     * Runs the startup searches using historyJson, keyword and currentCondition, which initView
     * sets, so initView must have run. The restored-history path searches whenever historyJson is
     * non-empty; if keyword is also set, a second search follows with its condition added.
     */
    @Override
    protected void initData() {
        super.initData();
        // Fills the history tags in the background, independently of the searches below.
        loadHistory();

        String keywordss = historyJson;
        if (!TextUtils.isEmpty(keywordss)) {
            // Gson turns the JSON into a CaseRetrievalHistoryBean; its conditions are appended to
            // conditions and the chip list, and filterParams is rebuilt with the date bound but no
            // court entry.
            CaseRetrievalHistoryBean bean = JsonUtils.getGson().fromJson(keywordss, new TypeToken<CaseRetrievalHistoryBean>() {
            }.getType());
            if (bean != null && !StringUtils.isListEmpty(bean.getHistory())) {
                filterParams.clear();
                conditions.addAll(bean.getHistory());
                conditionAdapter.addAll(conditions);
                for (CaseRetrievalConditionBean bean1 : bean.getHistory()) {
                    filterParams.add(bean1.getValue() + "_" + bean1.getKeyWord());
                }
                filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
                updateJudgeDateHint();
            }
            ll_search_condition.setVisibility(View.VISIBLE);
            typeTv.setText("全文内容");
            currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
            ProgressHelper.show(this);
            pageNum = 1;
            doSearch();
        }

        if (!TextUtils.isEmpty(keyword)) {
            // Mirrors the search button: the keyword goes into the current 全文内容 bean, which
            // becomes a chip, and a new bean takes its place.
            currentCondition.setKeyWord(keyword);
            conditions.add(currentCondition);
            conditionAdapter.add(currentCondition);
            conditionAdapter.notifyDataSetChanged();
            ll_search_condition.setVisibility(View.VISIBLE);
            typeTv.setText("全文内容");
            et_search_info.setText("");
            currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
            ProgressHelper.show(this);
            pageNum = 1;
            filterParams.clear();
            for (CaseRetrievalConditionBean bean : conditions) {
                filterParams.add(bean.getValue() + "_" + bean.getKeyWord());
            }
            filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
            updateJudgeDateHint();
            doSearch();
        }

        // The text 查看近3年 means the date entry is currently off, so a tap adds
        // judgedate_<date>_from again and restores the banner. Otherwise the tap switches to all
        // years by removing the first judgedate entry. Both cases search again from page 1.
        ll_top.setOnClickListener(v -> {
            if (t2.getText().toString().equals("查看近3年")) {
                t1.setText("已为您优先检索近3年的类案，如需检索所有类案请点此 ");
                t2.setText("查看全部");
                filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
            } else {
                t1.setText("如需优先检索近3年的类案请点此 ");
                t2.setText("查看近3年");
                removeJudgeDateFilter();
            }
            pageNum = 1;
            doSearch();
        });

    }

    /**
     * Binds the views, reads both intent extras, sets the default 全文内容 condition, then builds the
     * pager, the chip list, the browse list and the search box handling.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        keyword = getIntent().getStringExtra("keyword");
        historyJson = getIntent().getStringExtra("keywords");
        currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
        initViewPager();
        initConditionList();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        historyRecycler.setLayoutManager(manager);
        historyAdapter = new RecyclerArrayAdapter<CaseListBean>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new RetrievalHistoryItemViewHolder(viewGroup, SameCaseRetrievalResultActivity.this);
            }
        };
        historyRecycler.setAdapterWithProgress(historyAdapter);
        // A browse record opens the case detail page in FullScreenWebViewActivity, passing the
        // user's session id and the record's _id.
        historyAdapter.setOnItemClickListener(position -> {
            FullScreenWebViewActivity.startWithType(this, "https://m.lawcase.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + historyAdapter.getItem(position).get_id() + "&queryData=&immersion=all", 1);
        });
        loadBrowseHistory();

        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the box hides the clear button. Before the first result it shows the
                // history page and reloads the browse records; after one, the results stay shown.
                if (charSequence.length() == 0) {
                    clear_btn.setVisibility(View.GONE);
                    if (!hasSearched) {
                        loadBrowseHistory();
                        ll_content.setVisibility(View.GONE);
                        ll_history.setVisibility(View.VISIBLE);
                    } else {
                        ll_content.setVisibility(View.VISIBLE);
                        ll_history.setVisibility(View.GONE);
                    }
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Only the keyboard search action is handled; it repeats the search-button steps,
        // including the court entry and clearing the facet selections.
        et_search_info.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            if (!StringUtils.isStringEmpty(et_search_info.getText().toString().trim())) {
                popupWindow = null;
                currentCondition.setKeyWord(et_search_info.getText().toString().trim());
                conditions.add(currentCondition);
                conditionAdapter.add(currentCondition);
                conditionAdapter.notifyDataSetChanged();
                ll_search_condition.setVisibility(View.VISIBLE);
                typeTv.setText("全文内容");
                et_search_info.setText("");
                currentCondition = new CaseRetrievalConditionBean("notype", "全文内容", "");
                ProgressHelper.show(SameCaseRetrievalResultActivity.this);
                pageNum = 1;
                filterParams.clear();
                for (CaseRetrievalConditionBean bean : conditions) {
                    filterParams.add(bean.getValue() + "_" + bean.getKeyWord());
                }
                if (!StringUtils.isStringEmpty(courtName.getText().toString())) {
                    filterParams.add("similarcourt_" + courtName.getText().toString());
                }
                filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
                updateJudgeDateHint();
                doSearch();
                //清除筛选的内容
                RetrievalFilterSelectedUtils.clearCaseRetrievalData();
            } else {
                ToastHelper2.showToast("请输入关键词查案例~");
            }
            return true;
        });
        showSoftInputFromWindow(et_search_info);
    }

    /**
     * 加载 浏览记录
     */
    private void loadBrowseHistory() {
        // Clears the list, loads all CaseListBean rows and shows at most three. The first
        // subscribeOn, nearest the source, decides where the body runs, here the main thread, and
        // with no observeOn the consumers run there too. An empty table is reported as an error,
        // whose consumer deletes every CaseListBean row without touching the views.
        historyAdapter.clear();
        Observable.create(new ObservableOnSubscribe<List<CaseListBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CaseListBean>> emitter) throws Exception {
                List<CaseListBean> caseListBeans = DataManager.getInstance().getCaseListBeanDao().loadAll();
                if (StringUtils.isListEmpty(caseListBeans)) {
                    emitter.onError(new NullPointerException("查无数据"));
                } else {
                    emitter.onNext(caseListBeans);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<CaseListBean>>() {
                    @Override
                    public void accept(List<CaseListBean> caseListBeans) throws Exception {
                        if (StringUtils.isListEmpty(caseListBeans)) {
                            rl_browse.setVisibility(View.GONE);
                            historyRecycler.setVisibility(View.GONE);
                        } else {
                            // Only the first three records in load order are shown. Example: five
                            // rows show rows 0 to 2.
                            historyAdapter.addAll(caseListBeans.size() > 3 ? caseListBeans.subList(0, 3) : caseListBeans);
                            rl_browse.setVisibility(View.VISIBLE);
                            historyRecycler.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DataManager.getInstance()
                                .getCaseListBeanDao()
                                .deleteAll();
                    }
                });
    }

    /**
     * 当前正在选择的条件
     */
    private CaseRetrievalConditionBean currentCondition;

    /**
     * Five fixed tabs whose titles end in a count in parentheses, starting at (0) until a result
     * arrives.
     */
    public class ProductAdapter extends FragmentPagerAdapter {

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        private String[] titles = {"指导案例(0)", "最高人民法院(0)", "高级人民法院(0)",
                "中级人民法院(0)", "基层人民法院(0)"};

        public void updateTitles(WenshuResBean model) {
            // Counts come from the result; binding tablayout again makes the strip read the new
            // titles.
            titles[0] = "指导案例(" + model.getAuthorityCaseNum() + ")";
            titles[1] = "最高人民法院(" + model.getZuigaoNum() + ")";
            titles[2] = "高级人民法院(" + model.getGaojiNum() + ")";
            titles[3] = "中级人民法院(" + model.getZhongjiNum() + ")";
            titles[4] = "基层人民法院(" + model.getChujiNum() + ")";
            tablayout.setViewPager(viewPager);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * Each page fragment gets its index as type and the title text before the bracket as
         * courtName. Example: 高级人民法院(12) gives 高级人民法院.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putInt("type", position); //把参数传递给Fragment
            args.putString("courtName", titles[position].substring(0, titles[position].indexOf("(")));
            return Fragment.instantiate(SameCaseRetrievalResultActivity.this, SameCaseRetrievalResultFragment.class.getName(), args);
        }
    }

    /**
     * 从服务端返回的搜索结果
     */
    private WenshuResBean searchResult;

    /**
     * Handles each result: marks that a search has happened, clears the history flag and parses
     * the JSON. A parsed result switches to the results page, updates the tab counts, picks a tab
     * and posts the query; the search history is saved either way, even when parsing gives null.
     */
    @Override
    public void showLawRetrievalMessage(String message) {
        hasSearched = true;
        isHistorySearch = false;
        searchResult = JsonUtils.getGson().fromJson(message, new TypeToken<WenshuResBean>() {
        }.getType());
        if (searchResult != null) {
            ll_history.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            pagerAdapter.updateTitles(searchResult);
            /*指导案例（如果有）为当前选中的tab 如果没有指导案例，判断最高院同理*/
            if ("0".equals(searchResult.getAuthorityCaseNum())) {
                // Counts are compared as text with 0, taking the first tab with hits. Example:
                // authority 0, highest court 0, high court 3 selects tab 2 and shows ll_top.
                if ("0".equals(searchResult.getZuigaoNum())) {
                    if ("0".equals(searchResult.getGaojiNum())) {
                        if ("0".equals(searchResult.getZhongjiNum())) {
                            if ("0".equals(searchResult.getChujiNum())) {
                                // All five counts are 0, so the first tab is selected and the
                                // banner is hidden.
                                viewPager.setCurrentItem(0);
                                ll_top.setVisibility(View.GONE);
                            } else {
                                viewPager.setCurrentItem(4);
                                ll_top.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewPager.setCurrentItem(3);
                            ll_top.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewPager.setCurrentItem(2);
                        ll_top.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewPager.setCurrentItem(1);
                    ll_top.setVisibility(View.VISIBLE);
                }
            } else {
                viewPager.setCurrentItem(0);
                ll_top.setVisibility(View.GONE);
            }

            // After 100 ms the current sortField and filterParams go out on EventBus as a
            // WenshuEventReq.
            ToastHelper2.postDelayed2(() -> {
                EventBus.getDefault().post(new WenshuEventReq(sortField, filterParams));
            }, 100L);
        }
        // 保存搜索历史
        saveSearchHistory();

    }

    @Override
    public LawRetrievalContract.LawRetrievalPresenter initPresenter() {
        return new LawRetrievalPresenter(this, this);
    }

    /**
     * Child filter popups opened since the last tap in the filter sheet; a confirm in any of them
     * dismisses all of these and empties the list.
     */
    private ArrayList<CustomPopupWindow> childPopups = new ArrayList<>();

    /**
     * 展示子筛选的弹窗
     *
     * @param name  标题
     * @param type  1：案由  2：法院级别，  3：法院地域    4:审判年份   5：文书类型  6：案件范例
     * @param flag  从父页面进入还是从子页面进入
     * @param model 返回值对象
     */
    private void showFilterChild(String name, boolean isMultiplanChoice, int type, String flag, Object model) {
        // Every call stacks a new full-screen popup, one per drill-down level. The back icon or
        // empty area closes only this one; 确定 closes all tracked children, refreshes the filter
        // sheet's labels, writing empty text for an empty category, and updates its count.
        View inflate = LayoutInflater.from(this).inflate(com.ixtevo.mobile.app.R.layout.pop_retraieval_filter_child_layout, null);
        final CustomPopupWindow popup = new CustomPopupWindow.Builder(this)
                .setView(inflate)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(com.ixtevo.mobile.app.R.style.pop_retrieval_anim_style)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)   //透明度
                .setOnDismissListener(() -> {
                    // Dismissal dims the window to alpha 0.7 and redraws the three tag flows so
                    // that selection changes made in the lists show on the sheet.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    stageFlow.getAdapter().notifyDataChanged();
                    docTypeFlow.getAdapter().notifyDataChanged();
                    judgeYearFlow.getAdapter().notifyDataChanged();
                })
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);
        childPopups.add(popup);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == com.cretin.tools.cityselect.R.id.iv_title_left || id == com.ixtevo.mobile.app.R.id.null_view) {  //关闭
                    popup.dismiss();
                } else if (id == com.ixtevo.mobile.app.R.id.tv_title_right) { //点击确定
                    popup.dismiss();
                    for (CustomPopupWindow childPopup : childPopups) {
                        childPopup.dismiss();
                    }
                    childPopups.clear();
                    StringBuilder stringBuilder1 = new StringBuilder();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    StringBuilder stringBuilder3 = new StringBuilder();
                    for (String s : RetrievalFilterSelectedUtils.casereason1) {
                        stringBuilder1.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.courtarea1) {
                        stringBuilder2.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.courtlevel1) {
                        stringBuilder3.append(s + "、");
                    }
                    if (!TextUtils.isEmpty(stringBuilder1.toString())) {
                        caseReasonTv.setText(stringBuilder1.toString().substring(0, stringBuilder1.toString().lastIndexOf("、")));
                    } else {
                        caseReasonTv.setText("");
                    }
                    if (!TextUtils.isEmpty(stringBuilder3.toString())) {
                        courtLevelTv.setText(stringBuilder3.toString().substring(0, stringBuilder3.toString().lastIndexOf("、")));
                    } else {
                        courtLevelTv.setText("");
                    }
                    if (!TextUtils.isEmpty(stringBuilder2.toString())) {
                        courtAreaTv.setText(stringBuilder2.toString().substring(0, stringBuilder2.toString().lastIndexOf("、")));
                    } else {
                        courtAreaTv.setText("");
                    }
                    if ((RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                            RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) > 0) {
                        filterCountText.setText("已选" + (RetrievalFilterSelectedUtils.casereason.size() + RetrievalFilterSelectedUtils.courtarea.size() + RetrievalFilterSelectedUtils.courtlevel.size() +
                                RetrievalFilterSelectedUtils.casestage.size() + RetrievalFilterSelectedUtils.doctype.size() + RetrievalFilterSelectedUtils.judgeyear.size()) + "个条件");
                    } else {
                        filterCountText.setText("");
                    }
                }
            }
        };

        LinearLayout null_view = inflate.findViewById(com.ixtevo.mobile.app.R.id.null_view);
        ImageView tv_title_left = inflate.findViewById(com.cretin.tools.cityselect.R.id.iv_title_left);
        TextView tv_title_center = inflate.findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        TextView tv_title_right = inflate.findViewById(com.ixtevo.mobile.app.R.id.tv_title_right);
        EasyRecyclerView childRecycler = inflate.findViewById(com.ixtevo.mobile.app.R.id.childRecycler);
        tv_title_center.setText(name);
        tv_title_left.setImageResource(com.ixtevo.mobile.app.R.drawable.icon_arrow_fh_black);
        tv_title_right.setText("确定");
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_left.setVisibility(View.VISIBLE);
        tv_title_right.setVisibility(View.VISIBLE);
        null_view.setOnClickListener(listener);
        tv_title_left.setOnClickListener(listener);
        tv_title_right.setOnClickListener(listener);

        childRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Rows are NewCaseFilterItemViewHolder instances given this activity as listener and the
        // multi-choice flag; childFilterAdapter is replaced on every call, so it refers to the
        // newest popup's list.
        childFilterAdapter = new RecyclerArrayAdapter<Object>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new NewCaseFilterItemViewHolder(viewGroup, SameCaseRetrievalResultActivity.this, SameCaseRetrievalResultActivity.this, isMultiplanChoice);
            }
        };
        childRecycler.setAdapterWithProgress(childFilterAdapter);
        // Types 1 to 3 read the top-level list from a WenshuResBean when flag is parent, or the
        // children of the tapped bean when flag is child; types 4 to 6 cast model to WenshuResBean
        // whatever the flag. Any other type leaves the list empty.
        switch (type) {
            case 1:
                if ("child".equals(flag)) {
                    childFilterAdapter.addAll(((WenshuResBean.CaseReasonListBean) model).getChildren());
                } else {
                    childFilterAdapter.addAll(((WenshuResBean) model).getCaseReasonList());
                }
                break;
            case 2:
                if ("child".equals(flag)) {
                    childFilterAdapter.addAll(((WenshuResBean.CourtLevelListBean) model).getChildren());
                } else {
                    childFilterAdapter.addAll(((WenshuResBean) model).getCourtLevelList());
                }
                break;
            case 3:
                if ("child".equals(flag)) {
                    childFilterAdapter.addAll(((WenshuResBean.CourtAreaListBean) model).getChildren());
                } else {
                    childFilterAdapter.addAll(((WenshuResBean) model).getCourtAreaList());
                }
                break;
            case 4:
                childFilterAdapter.addAll(((WenshuResBean) model).getJudgeYearList());
                break;
            case 5:
                childFilterAdapter.addAll(((WenshuResBean) model).getDocTypeList());
                break;
            case 6:
                childFilterAdapter.addAll(((WenshuResBean) model).getSampleTypeList());
                break;
        }
    }

    /**
     * Reassigned by each selected-conditions popup.
     */
    private RecyclerArrayAdapter<String> selectedConditionAdapter;
    private RecyclerArrayAdapter<Object> childFilterAdapter;

    /**
     * Called by a filter row to drill into its children: the tapped bean becomes the model of a
     * nested popup opened with flag child.
     */
    @Override
    public void onFilterItemClick(String title, boolean isMultiplenChoice, int type, Object model) {
        showFilterChild(title, isMultiplenChoice, type, "child", model);
    }

    /**
     * Removes the same index from the chip adapter and from conditions, which must stay aligned.
     * With none left, the history page returns without a search; otherwise the remaining
     * conditions, the court and the date bound are searched again from page 1.
     */
    @Override
    public void onRemove(int position, CaseRetrievalConditionBean bean) {
        conditionAdapter.remove(position);
        conditions.remove(position);
        if (conditions.size() == 0) {
            ll_search_condition.setVisibility(View.GONE);
            ll_content.setVisibility(View.GONE);
            ll_history.setVisibility(View.VISIBLE);
        } else {
            ll_search_condition.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.VISIBLE);
            ll_history.setVisibility(View.GONE);
            ProgressHelper.show(this);
            pageNum = 1;
            filterParams.clear();
            for (CaseRetrievalConditionBean bean1 : conditions) {
                filterParams.add(bean1.getValue() + "_" + bean1.getKeyWord());
            }
            if (!StringUtils.isStringEmpty(courtName.getText().toString())) {
                filterParams.add("similarcourt_" + courtName.getText().toString());
            }
            filterParams.add("judgedate_" + DateUtils.dateThreeYearsAgo() + "_from");
            updateJudgeDateHint();
            doSearch();
        }
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_same_case_retrieval_result;
    }

    /**
     * The facet selections are static, so they are cleared here to keep the next instance of this
     * screen from inheriting them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideSoftInputFromWindow(et_search_info);
        RetrievalFilterSelectedUtils.clearCaseRetrievalData();
    }
}
