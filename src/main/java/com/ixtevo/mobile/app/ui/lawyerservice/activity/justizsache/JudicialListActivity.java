/*
 * Runs a keyword search screen for judicial records that has two pager pages, a local search
 * history and a popup for choosing a search type. initData builds the pager and the type lists,
 * gets the history DAO and wires the search box; onResume then reloads a server-side count and the
 * history tags. search() checks the keyword, stores it in AppConfig.appChannel and swaps the
 * history area for the results area. It then saves the keyword to the local history, capped at ten
 * rows, and passes the keyword to the page fragments. The type popup shows currentTypes, which the
 * two toggle buttons refill; a choice is posted on EventBus. refreshHistory depends on historyDao,
 * which is set in initData.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.base.adapter.CommonFragmentPagerAdapter;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.JudicialHistoryBeanDao;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvValue;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.JudicialBaseFragment;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.JudicialCaseFragment;
import com.ixtevo.mobile.app.ui.main.model.TimedLabelItem;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.EventMessage;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class JudicialListActivity extends BaseActivity {

    @BindView(R.id.tl_find)
    TabLayout tlFind;
    /**
     * Built in initViewPager over the two fragments in titles/fragments order.
     */
    private CommonFragmentPagerAdapter pagerAdapter;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tv_template_count)
    TextView tv_template_count;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.historyContent)
    TagFlowLayout historyTag;
    @BindView(R.id.rll_type_root)
    RLinearLayout rll_type_root;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.cl_history)
    ConstraintLayout cl_history;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_base)
    RTextView tv_base;
    @BindView(R.id.tv_case)
    RTextView tv_case;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * Page 0 of the pager; searchFragments, updateTabStyle and the clear button call it directly
     * rather than through the adapter.
     */
    private JudicialBaseFragment baseFragment;
    /**
     * Page 1 of the pager; searchFragments only searches it right away when the VIP check passes.
     */
    private JudicialCaseFragment caseFragment;
    @BindView(R.id.trans_bg)
    View transBg;

    /**
     * Number of hint characters kept when initData shortens a hint longer than 12 characters.
     */
    private int hintLength = 12;
    /**
     * Backing list of historyTagAdapter; after the first refreshHistory it is refilled in place so
     * the adapter keeps pointing at the same list.
     */
    private List<TimedLabelItem> historyList;
    private JudicialHistoryBeanDao historyDao;
    /**
     * currentTypes is the list the type popup shows; tv_base and tv_case clear and refill this
     * same object from baseTypes or caseTypes, so the adapter built on it sees the new entries.
     */
    private List<KvValue> currentTypes, baseTypes, caseTypes;
    TagAdapter<TimedLabelItem> historyTagAdapter;
    /**
     * Raw TagAdapter, created only on the first showTypePopup call.
     */
    TagAdapter typeTagAdapter;
    @Override
    protected int initContentView() {
        return R.layout.activity_judicial_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the count and history also update after returning from
        // JudicialSearchHistoryAcy.
        loadTemplateCount();
        refreshHistory();
    }

    private void refreshHistory() {
        // Adapter already exists: refill the list it holds and notify, instead of building a new
        // adapter.
        if (null != historyTagAdapter) {
            historyList.clear();
            // Newest first by timestamp, at most 10 rows, matching the cap that saveHistory
            // enforces.
            historyList.addAll(historyDao.queryBuilder().orderDesc(new Property[]{JudicialHistoryBeanDao.Properties.Timestamp}).limit(10).list());
            cl_history.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
            historyTagAdapter.notifyDataChanged();
            return;
        }
        // First call: the query result becomes historyList, and the adapter below is built on that
        // list object.
        historyList = historyDao.queryBuilder().orderDesc(new Property[]{JudicialHistoryBeanDao.Properties.Timestamp}).limit(10).list();
        if (historyList.size() > 0) {
            cl_history.setVisibility(View.VISIBLE);
        } else {
            cl_history.setVisibility(View.GONE);
        }
        historyTagAdapter = new TagAdapter<TimedLabelItem>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, TimedLabelItem bean) {
                View view = LayoutInflater.from(JudicialListActivity.this).inflate(R.layout.tag_tv_flow, historyTag, false);
                RTextView tvContent = (RTextView) view.findViewById(R.id.tv_value);
                tvContent.setText(bean.getLabel());
                return view;
            }
        };
        historyTag.setAdapter(historyTagAdapter);
        // Tapping a history tag puts its label in the search box and runs the same checks as a
        // typed search; returning true consumes the tap.
        historyTag.setOnTagClickListener((view, position, parent) -> {
            String text = historyList.get(position).getLabel();
            et_search_info.setText(text);
            search();
            return true;
        });

    }

    private void loadTemplateCount() {
        // ioToMain runs the request off the main thread and delivers the callbacks on it, so the
        // TextView can be updated from the callback.
        HttpClientManager.getInstance().create(ApiService.class).getSearchHistoryCount(3).compose(RxTransformers.ioToMain()).subscribe(new HttpObserver<Integer>() {

            @Override
            public void onDataCallback(Integer model) {
                // A null or negative count is ignored and the text shown before stays; the
                // empty-data and failure callbacks also leave it unchanged.
                if (null != model && model >= 0) {
                    tv_template_count.setText(model + "");
                }
            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    private void search() {
        // Checks run on the trimmed text in order: empty, then all digits shorter than 6 (for
        // example "12345" fails and "123456" passes), then shorter than 2 (for example "a"). Each
        // failure shows a toast and returns before any state changes.
        String keyword = et_search_info.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastHelper2.showToast("");
            return;
        }
        if (com.minevan.base.util.StringUtils.isNumeric(keyword) && keyword.length() < 6) {
            ToastHelper2.showToast("");
            return;
        }
        if (keyword.length() < 2) {
            ToastHelper2.showToast("");
            return;
        }
        // Static store of the last accepted keyword; updateTabStyle reads it when a page is
        // selected.
        AppConfig.appChannel = keyword;
        ll_content.setVisibility(View.VISIBLE);
        ll_history.setVisibility(View.GONE);
        showKeyboard(false);
        saveHistory(keyword);
        // Posting puts the fragment calls behind work already queued on the main thread, after the
        // visibility switch above.
        ll_content.post(() -> {
            searchFragments(keyword);
        });
    }

    /**
     * Created on the first showTypePopup call and reused after that.
     */
    private CustomPopupWindow typePopup;

    private void showTypePopup(List<KvValue> types) {
        transBg.setVisibility(View.VISIBLE);
        // Reopening: mark the entry whose name equals selectedType, or the first entry when none
        // is chosen; if no name matches, the selection is left unchanged.
        if (null != typeTagAdapter) {
            if (!TextUtils.isEmpty(selectedType)) {
                for (int i = 0; i < types.size(); i++) {
                    KvValue bean = types.get(i);
                    if (bean.getName().equals(selectedType)) {
                        typeTagAdapter.setSelectedList(i);
                        break;
                    }
                }
            } else {
                typeTagAdapter.setSelectedList(0);
            }
            typeTagAdapter.notifyDataChanged();
        }
        if (null == typePopup) {
            // First open: inflate the layout, build the popup, show it under rll_type_root, then
            // attach the tag adapter.
            View view = LayoutInflater.from(JudicialListActivity.this).inflate(R.layout.pop_case_retrieval_type, null);
            typePopup = new CustomPopupWindow.Builder(JudicialListActivity.this)
                    .setView(view)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> transBg.setVisibility(View.GONE))
                    .create()
                    .showAsDropDown(rll_type_root);
            TagFlowLayout tagFlow = view.findViewById(com.netease.nim.uikit.R.id.tagFlow);
            // Single choice, so the selection set passed to the listener holds at most one
            // position.
            tagFlow.setMaxSelectCount(1);
            // Bound to the list passed on this first call; later calls pass currentTypes again, so
            // the adapter keeps showing that same list object.
            typeTagAdapter = new TagAdapter<KvValue>(types) {
                @Override
                public View getView(FlowLayout parent, int position, KvValue bean) {
                    TextView view = (TextView) LayoutInflater.from(JudicialListActivity.this).inflate(R.layout.tag_judicial, tagFlow, false);
                    view.setText(bean.getName());
                    return view;
                }
            };
            tagFlow.setAdapter(typeTagAdapter);
            tagFlow.setOnSelectListener(selectPosSet -> {
                // An empty set means the user deselected the current tag; it is ignored and typeTv
                // and selectedType keep their old values.
                if (selectPosSet.isEmpty()) {
                    return;
                }
                int pos = (int) selectPosSet.iterator().next();
                KvValue bean = types.get(pos);
                typeTv.setText(bean.getName());
                selectedType = bean.getName();
                typeTagAdapter.notifyDataChanged();
                typeTv.setText(selectedType);
                if (null != typePopup) {
                    typePopup.dismiss();
                }
                // Type 100 carries the chosen entry's name and code to any EventBus subscriber.
                EventBus.getDefault().post(new EventMessage(100, bean.getName(), bean.getCode()));
            });
            // Sets the initial selection with the same rule used on reopen.
            if (!TextUtils.isEmpty(selectedType)) {
                for (int i = 0; i < types.size(); i++) {
                    KvValue bean = types.get(i);
                    if (bean.getName().equals(selectedType)) {
                        typeTagAdapter.setSelectedList(i);
                        break;
                    }
                }
            } else {
                typeTagAdapter.setSelectedList(0);
            }
            typeTagAdapter.notifyDataChanged();
        } else {
            // Later opens only re-show the existing popup; the adapter was already refreshed
            // above.
            typePopup.showAsDropDown(rll_type_root);
        }
    }

    /**
     * 保存搜索历史，最多保留10条
     */
    private void saveHistory(String history) {
        if (TextUtils.isEmpty(history)) {
            return;
        }
        // Delete any row with the same label first, so a repeated keyword leaves a single row and
        // moves to the top with a fresh timestamp.
        QueryBuilder<TimedLabelItem> qb = historyDao.queryBuilder();
        qb.where(JudicialHistoryBeanDao.Properties.Label.eq(history), new WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
        // Null id lets the DAO assign the key on insert.
        TimedLabelItem his = new TimedLabelItem(null, history, System.currentTimeMillis());
        historyDao.insert(his);
        long countLong = historyDao.count();
        // Trim the oldest rows: with 12 rows, limit(2) on ascending timestamp returns the two
        // oldest, and they are deleted by key.
        if (countLong > 10) {
            List<TimedLabelItem> timedLabelItems = historyDao.queryBuilder().orderAsc(new Property[]{JudicialHistoryBeanDao.Properties.Timestamp}).limit((int) (countLong - 10)).list();
            for (TimedLabelItem bean : timedLabelItems) {
                historyDao.deleteByKey(bean.getId());
            }
        }
    }

    /**
     * 通知各页面按关键词搜索
     */
    private void searchFragments(String keyword) {
        // The base page is always searched; the case page only when the VIP check passes, and
        // otherwise on selection through updateTabStyle.
        baseFragment.searchByKeyword(keyword);
        if (UserStatusHelper.isVipSignValid()) {
            caseFragment.searchByKeyword(keyword);
        }
    }

    /**
     * 设置适配器和title
     */
    private void initViewPager() {
        titles = new ArrayList<>();
        titles.add("");
        titles.add("");
        fragments = new ArrayList<>();
        baseFragment = new JudicialBaseFragment();
        caseFragment = new JudicialCaseFragment();
        fragments.add(baseFragment);
        fragments.add(caseFragment);
        // The tabs take their labels from the adapter's titles once the adapter below is set.
        tlFind.setupWithViewPager(viewPager);
        //设置适配器
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();//刷新pager
        // Select the first tab once the adapter has created the tabs.
        TabLayout.Tab tab0 = tlFind.getTabAt(0);
        tab0.select();
        // With two pages, a limit of 2 keeps both fragments attached while the other page is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //类别选择状态
    private void updateTabStyle(int position) {
        // Restyles the two toggle buttons to match the page. Without the VIP check passing, it
        // also reruns the newly shown page's search with the stored keyword, posted like the calls
        // in search().
        if (position == 0) {
            tv_base.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            tv_base.setTextColor(Color.parseColor("#1775ff"));
            tv_case.getHelper().setBackgroundColorNormal(Color.parseColor("#00000000"));
            tv_case.setTextColor(Color.parseColor("#242A32"));
            if (!UserStatusHelper.isVipSignValid()) {
                ll_content.post(() -> baseFragment.searchByKeyword(AppConfig.appChannel));
            }
        } else if (position == 1) {
            tv_case.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            tv_case.setTextColor(Color.parseColor("#1775ff"));
            tv_base.getHelper().setBackgroundColorNormal(Color.parseColor("#00000000"));
            tv_base.setTextColor(Color.parseColor("#242A32"));
            if (!UserStatusHelper.isVipSignValid()) {
                ll_content.post(() -> caseFragment.searchByKeyword(AppConfig.appChannel));
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The pager is built first, and the DAO is set before onResume's refreshHistory and any
        // listener that saves history can use it.
        initViewPager();
        currentTypes = new ArrayList<>();
        baseTypes = SearchFilterOptions.INSTANCE.caseSearchFieldOptions();
        caseTypes = SearchFilterOptions.INSTANCE.caseSearchFieldsBasic();
        historyDao = DataManager.getInstance().getJudicialHistoryBeanDao();
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action goes through the same checks as the search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the box becomes empty, the results area is hidden and the count and history
                // are reloaded.
                if (StringUtils.isEmpty(editable.toString())) {
                    clear_btn.setVisibility(View.GONE);
                    ll_content.setVisibility(View.GONE);
                    ll_history.setVisibility(View.VISIBLE);
                    loadTemplateCount();
                    refreshHistory();
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }
            }
        });
        // A hint longer than 12 characters is cut to its first hintLength characters.
        String hint = et_search_info.getHint().toString();
        if (hint.length() > 12 && hintLength > 0) {
            hint = hint.substring(0, hintLength) + "";
        }
        et_search_info.setHint(hint);
        // A view holds only one click listener, so this listener or the one set by the view
        // binding, whichever is set last, handles tvSearch taps; both paths end in search().
        tvSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                String info = et_search_info.getText().toString().trim();
                if (StringUtils.isEmpty(info)) {
                    ToastHelper2.showToast("");
                    return;
                }
                search();
            }
        });
        // Starts with the base types, matching page 0, which initViewPager selects.
        currentTypes.clear();
        currentTypes.addAll(baseTypes);
    }

    /**
     * Name of the chosen type; empty means the popup selects its first entry.
     */
    private String selectedType = "";

    @OnClick({R.id.back, R.id.tvSearch, R.id.clearHistory, R.id.clear_btn, R.id.rl_template_count, R.id.tv_case, R.id.tv_base, R.id.rll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rll_type:
                showTypePopup(currentTypes);
                break;
            case R.id.rl_template_count:
                readyGo(JudicialSearchHistoryAcy.class);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.clear_btn:
                // Clearing the text fires the watcher, which brings back the history view;
                // resetting the fragments is posted to run after that.
                et_search_info.setText("");
                ll_content.post(() -> {
                    baseFragment.resetAllConditions();
                    caseFragment.resetFilters();
                });
                break;
            case R.id.tvSearch:
                search();
                break;
            case R.id.tv_base:
                // Switching pages refills the shared list with that page's types and clears the
                // choice, so the popup next opens on the first entry.
                currentTypes.clear();
                selectedType = "";
                currentTypes.addAll(baseTypes);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_case:
                currentTypes.clear();
                selectedType = "";
                currentTypes.addAll(caseTypes);
                viewPager.setCurrentItem(1);
                break;
            case R.id.clearHistory:
                // Asks for confirmation only when there is history; on confirm, the in-memory list
                // and the table are both emptied and the history area is hidden.
                if (!StringUtils.isListEmpty(historyList)) {
                    DialogUtils.showDialog(this, "", "", "", "", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            historyList.clear();
                            historyDao.deleteAll();
                            cl_history.setVisibility(View.GONE);
                        }
                    });
                }
                break;
        }
    }
}
