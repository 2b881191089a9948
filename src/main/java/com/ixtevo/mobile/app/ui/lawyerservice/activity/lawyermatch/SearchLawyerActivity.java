/*
 * Runs the lawyer search screen. The user types a name or taps a past search, and either path
 * opens LawyerListActivity with the text under "topLawyerName". Past searches come from a database
 * DAO. onResume reloads them into lawyerHistoryList and rebuilds the tag flow from that list, and
 * tag clicks index into the same list. On start, initData separately fetches a discovery list of
 * lawyers shown below, and tapping one opens LawyerMatchDetailActivity. ButterKnife.bind in
 * initView must run before any view field is touched.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.home.adapter.FinderLawyerViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindLawyerReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.ixtevo.mobile.app.ui.main.request.DiscoverService;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchLawyerActivity extends BaseActivity {

    @BindView(R.id.edKey)
    ClearEditText edKey;
    @BindView(R.id.rl_searchHis)
    RelativeLayout rl_searchHis;
    @BindView(R.id.searchHisContent)
    TagFlowLayout searchHisContent;
    @BindView(R.id.rll_find)
    RLinearLayout rll_find;
    @BindView(R.id.finderRecycler)
    EasyRecyclerView finderRecycler;
    /**
     * Adapter for the discovery list. It is created in setupResultList and refilled by
     * loadSearchedLawyers.
     */
    private RecyclerArrayAdapter<MergeFindLawyerReps> resultAdapter;
    /**
     * In-memory copy of the stored history. Tag click positions and the clear action both rely on
     * it, and it is replaced wholesale from the DAO in onResume and saveSearchHistory.
     */
    private List<LawyerSearchHistoryBean> lawyerHistoryList = new ArrayList<>();

    /**
     * Stores a search term as the newest history entry, keeping at most 10. Empty input and a term
     * already stored change nothing, so a repeated term keeps its old position.
     */
    private void saveSearchHistory(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Reloads from the DAO first, so the duplicate check works against stored data rather than
        // a possibly stale list.
        lawyerHistoryList = DataManager.getInstance().getLawyerSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(lawyerHistoryList));
        if (!StringUtils.isListEmpty(lawyerHistoryList)) {
            boolean isAdd = false;
            for (LawyerSearchHistoryBean item : lawyerHistoryList) {
                if (!StringUtils.isStringEmpty(data)) {
                    if (item.getHistory().equals(data)) {
                        isAdd = true;
                        break;
                    }
                }
            }
            if (!isAdd) {
                // For a new term, the whole table is rewritten with the term at the front. With 10
                // entries stored and a new term "X", the list grows to 11 and subList(0, 10)
                // inserts X plus the first 9 old entries, dropping the last.
                lawyerHistoryList.add(0, new LawyerSearchHistoryBean(data));
                //删除数据
                DataManager.getInstance().getLawyerSearchHistoryBeanDao().deleteAll();
                //添加数据
                List<LawyerSearchHistoryBean> historyList = lawyerHistoryList.size() > 10 ? lawyerHistoryList.subList(0, 10) : lawyerHistoryList;
                DataManager.getInstance().getLawyerSearchHistoryBeanDao().insertInTx(historyList);
            }
        } else {
            // First entry ever: added to memory and inserted on its own, with no rewrite needed.
            lawyerHistoryList.add(new LawyerSearchHistoryBean(data));
            DataManager.getInstance().getLawyerSearchHistoryBeanDao().insert(new LawyerSearchHistoryBean(data));
        }
    }

    private void setupResultList() {
        // Vertical scrolling of the list itself is turned off, so the recycler never scrolls on
        // its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        finderRecycler.setLayoutManager(linearLayoutManager);
        // Draws 1dp dividers in a fixed light color with no side padding, and none after the final
        // item.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1f), 0, 0);//color and height
        itemDecoration.setDrawLastItem(false);
        finderRecycler.addItemDecoration(itemDecoration);
        resultAdapter = new RecyclerArrayAdapter<MergeFindLawyerReps>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

                return new FinderLawyerViewHolder(parent);
            }
        };
        finderRecycler.setAdapterWithProgress(resultAdapter);
        // Hides the keyboard before anything else, so it is gone even when the position check
        // fails.
        resultAdapter.setOnItemClickListener(position -> {
            hideSoftInputFromWindow(edKey);
            // Negative positions are skipped, so only real item positions reach getItem.
            if (position > -1) {
                AnalyticsEvents.trackEventPropertyReversed("search_found_click","找律师","search_module_name");
                MergeFindLawyerReps data = resultAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("lawyerName", data.getUserName());
                // The id is appended to an empty string, so the detail screen receives it as a
                // String.
                bundle.putString("lawyerId", data.getLawyerId() + "");
                bundle.putBoolean("isAuthen", true);
                bundle.putBoolean("isSettleStatus", true);
                bundle.putString("lawyerType", "juhesousuo_faxian");
                readyGo(LawyerMatchDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Fetches a fixed discovery list. The request takes no search text. Responses are received on
     * the IO thread and delivered to the main thread.
     */
    private void loadSearchedLawyers() {
        HttpClientManager.getInstance()
                .createService(DiscoverService.class)
                .searchLawyerDiscovery()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<MergeFindLawyerReps>>() {
                    @Override
                    public void onDataCallback(List<MergeFindLawyerReps> data) {
                        // Returns early when the view fields are not bound, so no view is touched.
                        if (finderRecycler == null) {
                            return;
                        }

                        // An empty or missing list hides the whole discovery section. Otherwise
                        // the old items are replaced rather than appended.
                        if (StringUtils.isListEmpty(data)) {
                            rll_find.setVisibility(View.GONE);
                        } else {
                            rll_find.setVisibility(View.VISIBLE);
                            resultAdapter.clear();
                            resultAdapter.addAll(data);
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }

                    // Failures and null-data callbacks do nothing, so the section keeps whatever
                    // visibility it already had.
                    @Override
                    public void onFailure(Throwable e, String code) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // The discovery list loads once per activity instance, unlike history, which reloads on
        // every resume.
        loadSearchedLawyers();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_search;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setupResultList();
        // Tag positions index lawyerHistoryList. onResume passes that same list to the tag
        // adapter, so after each resume the two agree. Offline taps do nothing but are still
        // consumed.
        searchHisContent.setOnTagClickListener((view, position, parent) -> {
            if (NetworkUtil.isNetAvailable(SearchLawyerActivity.this)) {
                Bundle bundle = new Bundle();
                bundle.putString("topLawyerName", lawyerHistoryList.get(position).getHistory());
                readyGo(LawyerListActivity.class, bundle);
            }
            return true;
        });
        // Handles the keyboard's search action. Other editor actions return false so the default
        // handling still applies.
        edKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Whitespace-only input is treated as empty because the text is trimmed before the
                // check.
                if (TextUtils.isEmpty(edKey.getText().toString().trim())) {
                    ToastHelper2.showToast("搜索内容不能为空！");
                } else {
                    // History is saved before navigation. The tags only refresh in onResume when
                    // the user comes back.
                    saveSearchHistory(edKey.getText().toString().trim());
                    Bundle bundle = new Bundle();
                    bundle.putString("topLawyerName", edKey.getText().toString().trim());
                    readyGo(LawyerListActivity.class, bundle);
                }
                hideSoftInputFromWindow(edKey);
                return true;
            }
            return false;
        });
        // Raises the keyboard on open so the user can start typing immediately.
        showSoftInputFromWindow(edKey);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads history on every resume, which picks up terms saved just before opening the
        // result list.
        lawyerHistoryList = DataManager.getInstance().getLawyerSearchHistoryBeanDao().loadAll();
        if (StringUtils.isListEmpty(lawyerHistoryList)) {
            rl_searchHis.setVisibility(View.GONE);
        }
        // Shows the history section only when at least one entry exists.
        if (!StringUtils.isListEmpty(lawyerHistoryList)) {
            rl_searchHis.setVisibility(View.VISIBLE);
        } else {
            rl_searchHis.setVisibility(View.GONE);
        }
        refreshHistoryTags();
    }

    /**
     * One handler for three ids: close the page, run the typed search, or clear history.
     */
    @OnClick({R.id.close, R.id.tv_search, R.id.rll_searchHisClean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                hideSoftInputFromWindow(edKey);
                finish();
                break;
            // Same rules as the keyboard search action: trimmed empty text only shows a toast, and
            // otherwise the term is saved and the list opens.
            case R.id.tv_search:
                hideSoftInputFromWindow(edKey);
                if (TextUtils.isEmpty(edKey.getText().toString().trim())) {
                    ToastHelper2.showToast("搜索内容不能为空！");
                } else {
                    saveSearchHistory(edKey.getText().toString().trim());
                    Bundle bundle = new Bundle();
                    bundle.putString("topLawyerName", edKey.getText().toString().trim());
                    readyGo(LawyerListActivity.class, bundle);
                }
                break;
            case R.id.rll_searchHisClean:
                hideSoftInputFromWindow(edKey);
                // The confirm dialog only appears when there is history to clear.
                if (!StringUtils.isListEmpty(lawyerHistoryList)) {
                    DialogUtils.showConfirmDialog(SearchLawyerActivity.this, "温馨提示", "是否清空查询历史", "清空", "取消", false, false, () -> {
                        DialogUtils.dismissDialog();
                        // Clears memory and the DAO, then rebuilds the tags from the now-empty
                        // list, so the adapter and the list stay in step.
                        lawyerHistoryList.clear();
                        DataManager.getInstance().getLawyerSearchHistoryBeanDao().deleteAll();
                        refreshHistoryTags();
                        rl_searchHis.setVisibility(View.GONE);
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh adapter each call over the current lawyerHistoryList. Each entry becomes a
     * TextView showing its history text.
     */
    private void refreshHistoryTags() {
        searchHisContent.setAdapter(new TagAdapter<LawyerSearchHistoryBean>(lawyerHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, LawyerSearchHistoryBean data) {
                // Inflates with attachToRoot false, so the flow layout adds each tag view itself.
                TextView tv = (TextView) LayoutInflater.from(SearchLawyerActivity.this).inflate(R.layout.tabflow_rtv, searchHisContent, false);
                tv.setText(data.getHistory());
                return tv;
            }
        });
    }
}
