/*
 * Runs a debtor company name search screen: typed text is searched through the presenter's
 * queryECI in pages of 20, the JSON reply arrives in showMessage, and tapping a result returns its
 * name to the caller and records it in a history of at most ten tag entries. Text edits are
 * debounced through a Handler that reposts SearchTask 500 ms after the last change. The
 * search-history tags, the IME search key, the search button and pull-to-refresh also start a
 * search. The shared fields page and isNewSearch tell showMessage whether a reply replaces the
 * list (new search, page 1) or is appended (load-more, page+1). requestHttp is the single place a
 * query is sent, and it only sends trimmed text of at least two characters.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixtevo.mobile.app.ui.main.adapter.search.NewCompanyECIItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.main.contract.StrengthContract;
import com.ixtevo.mobile.app.ui.main.model.TextItem;
import com.ixtevo.mobile.app.ui.main.presenter.IndexSearchPresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 介绍： 债务人查询
 */

public class SelectDebtorActivity extends BaseActivity<StrengthContract.StrengthPresenter> implements StrengthContract.StrengthView, OnRefreshListener {


    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.rl_searchHis)
    RelativeLayout rl_searchHis;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;
    @BindView(R.id.searchHisContent)
    TagFlowLayout searchHisContent;


    /**
     * Starts at 1. Every new-search path resets it to 1, and only onMoreShow increments it.
     */
    private int page = 1;//分页参数
    private int pageSize = 20;
    /**
     * Becomes true in showMessage only when a reply holds exactly 20 items. onMoreShow reads it to
     * choose between requesting the next page and stopping the footer.
     */
    private boolean hasMore;//自定义没有更多
    /**
     * Read in showMessage: when true, the adapter is cleared before adding and an empty reply
     * shows the empty view; when false, results are appended and an empty reply only stops
     * load-more.
     */
    private boolean isNewSearch;//是否是重新搜索
    /**
     * Backs the history tags. Tag click positions index into this list, so it must be the same
     * list last passed to setHistoryAdapter.
     */
    private List<TextItem> historyList;
    private RecyclerArrayAdapter<EciBean.ResultBean> adapter;
    /**
     * Handler and task together debounce typing. Both are nulled in onDestroy, which is why later
     * users check them for null.
     */
    private Handler handler = new Handler();
    private SearchTask searchTask = new SearchTask();



    @Override
    protected int initContentView() {
        return R.layout.activity_select_debtor;
    }

    @Override
    protected void initData() {
        super.initData();
        //获取搜索历史
        historyList = DataManager.getInstance().getDebtorHistoryBeanDao().loadAll();
        // The history section is shown only when at least one stored entry exists.
        if (!StringUtils.isListEmpty(historyList)) {
            rl_searchHis.setVisibility(View.VISIBLE);
        } else {
            rl_searchHis.setVisibility(View.GONE);
        }

        setHistoryAdapter();
        // Fills the box with the tapped history entry and searches page 1 as a new search.
        // Returning true marks the tag click as consumed.
        searchHisContent.setOnTagClickListener((view, position, parent) -> {
            et_search_info.setText(historyList.get(position).getText());
            //光标自动移动到最后一位
            et_search_info.setSelection(et_search_info.getText().length());
            //发起请求
            isNewSearch = true;
            page = 1;
            requestHttp();
            return true;
        });
    }

    @Override
    protected void initView() {
        // Binding must happen before initRecyclerView and initSearchListeners, which both use the
        // bound view fields.
        ButterKnife.bind(this);
        showSoftInputFromWindow(et_search_info);
        showKeyboard(true);
        initRecyclerView();
        initSearchListeners();
    }

    /**
     * 初始化搜索结果列表
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48f);
        adapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewCompanyECIItemViewHolder(parent, SelectDebtorActivity.this);
            }
        };
        caseRecyclerView.setAdapterWithProgress(adapter);
        //加载更多
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Fires when the footer scrolls into view. After a full page of 20 it asks for the
                // next page as a continuation, so results append, for example page 1 becomes page
                // 2. Otherwise it just stops the footer.
                if (hasMore) {
                    isNewSearch = false;
                    page++;
                    requestHttp();

                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only clears the new-search flag and sends no request.
                isNewSearch = false;
            }
        });

        // Picking a row saves its name to history and hands it back as the "compName" extra with
        // RESULT_OK. The screen finishes even when the row's data is null, and in that case no
        // result is set here.
        adapter.setOnItemClickListener(position -> {
            EciBean.ResultBean data = adapter.getItem(position);
            if (data != null) {
                saveSearchHistory(data.getName());
                Intent intent = new Intent();
                intent.putExtra("compName", data.getName());
                setResult(RESULT_OK, intent);
            }
            finish();
        });

        //监听列表滚动,隐藏键盘
        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state, including the start of a drag, hides the keyboard.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


    //搜索关键词改变监听
    private void initSearchListeners() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //隐藏搜索结果和更多布局
                if (s.length() == 0) {
                    adapter.clear();
                    ll_history.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }
                // 延时搜索
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search_info.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Checks the untrimmed length, while requestHttp checks the trimmed text. So "a "
                // passes here, but requestHttp sends nothing.
                if (!StringUtils.isStringEmpty(et_search_info.getText().toString()) && et_search_info.getText().toString().length() > 1) {
                    // The current query is stored in a shared static, and onDestroy resets it to
                    // an empty string.
                    AppConfig.appChannel = et_search_info.getText().toString();
                    isNewSearch = true;
                    page = 1;
                    requestHttp();
                }
                showKeyboard(false);
                return true;
            }
            return false;
        });

    }

    /**
     * Posted on the activity's Handler after the debounce delay. It applies the same two-character
     * rule as the IME search and always starts a fresh page-1 search.
     */
    class SearchTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---CompanySearchTask---开始查询");
            if (!StringUtils.isStringEmpty(et_search_info.getText().toString()) && et_search_info.getText().toString().length() > 1) {
                AppConfig.appChannel = et_search_info.getText().toString();
                isNewSearch = true;
                page = 1;
                requestHttp();
            }
        }
    }


    @OnClick({R.id.cancelView, R.id.searchView, R.id.clearHistoryView, R.id.clear_btn})
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any case is handled.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.cancelView:      //返回页面
                finish();
                break;

            case R.id.searchView://搜索事件处理
                // There is no length check here, but requestHttp still refuses trimmed text
                // shorter than two characters.
                isNewSearch = true;
                page = 1;
                requestHttp();
                break;
            case R.id.clearHistoryView:
                //清空搜索历史
                if (!StringUtils.isListEmpty(historyList)) {
                    DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空搜索历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            historyList.clear();
                            DataManager.getInstance().getDebtorHistoryBeanDao().deleteAll();
                            setHistoryAdapter();
                            rl_searchHis.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            case R.id.clear_btn:
                // Setting empty text runs the watcher's empty branch, which clears the results,
                // shows history and hides this button.
                et_search_info.setText("");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared static values and removes any pending SearchTask, so no search runs
        // after the screen is destroyed. Only then are the handler and task nulled.
        AppConfig.environment = -1;
        AppConfig.appChannel = "";
        showKeyboard(false);
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 and replaces the list.
        isNewSearch = true;
        page = 1;
        requestHttp();
    }

    @Override
    public StrengthContract.StrengthPresenter initPresenter() {
        return new IndexSearchPresenter(this, this);
    }

    // 更新历史搜索列表
    private void setHistoryAdapter() {
        searchHisContent.setAdapter(new TagAdapter<TextItem>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, TextItem textItem) {
                LayoutInflater mInflater = LayoutInflater.from(SelectDebtorActivity.this);
                View view = mInflater.inflate(R.layout.tabflow_tv_1,
                        searchHisContent, false);
                ((TextView) view.findViewById(R.id.nameTv)).setText(textItem.getText());
                return view;
            }
        });
    }

    //保存记录
    private void saveSearchHistory(String searchStr) {
        // Reloads history from storage and skips names already present. A new name is put at the
        // front, the list is cut to ten, and the table is rewritten with deleteAll plus insertInTx
        // so the stored order matches the list. For example, with ten entries a new name becomes
        // first and the old tenth is dropped.
        if (TextUtils.isEmpty(searchStr)) return;
        historyList = DataManager.getInstance().getDebtorHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(historyList));
        boolean alreadySaved;
        if (StringUtils.isListEmpty(historyList)) {
            historyList.add(new TextItem(searchStr));
            DataManager.getInstance().getDebtorHistoryBeanDao().insertInTx(historyList);
        } else {
            alreadySaved = false;
            for (TextItem bean : historyList) {        //遍历数组，检查是否有该记录。
                if (!StringUtils.isStringEmpty(searchStr) && bean.getText().equals(searchStr)) {
                    alreadySaved = true;
                    break;
                }
            }
            //有则跳过；无则插入
            if (!alreadySaved) {
                historyList.add(0, new TextItem(searchStr));
                if (historyList.size() > 10) {
                    // Keeps only the first ten items, the newest ones.
                    historyList = historyList.subList(0, 10);
                }
                DataManager.getInstance().getDebtorHistoryBeanDao().deleteAll();
                DataManager.getInstance().getDebtorHistoryBeanDao().insertInTx(historyList);
            }
        }
        // The section is shown and the tags rebound even when the name was already saved.
        rl_searchHis.setVisibility(View.VISIBLE);
        setHistoryAdapter();
    }




    /**
     * These StrengthView callbacks have no use on this screen and do nothing.
     */
    @Override
    public void showEnforcedReport(String html) {

    }


    @Override
    public void showStrengthId(Long id) {

    }

    @Override
    public void showStrengthResult(StrengthResultBean bean) {

    }

    @Override
    public void showStrengthDetail(StrengthResultBean bean) {

    }



    //http 请求
    private void requestHttp() {
        // Sends nothing unless the trimmed text has at least two characters. It passes the current
        // page and a page size of 20, and the reply comes back through showMessage.
        if (!StringUtils.isStringEmpty(et_search_info.getText().toString().trim()) && et_search_info.getText().toString().trim().length() > 1) {
            mPresenter.queryECI(et_search_info.getText().toString().trim(), null, page, pageSize);
        }

    }


    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // After a network error, any debounced search still pending is cancelled.
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
    }

    @Override
    public void showNotice(String message) {

    }

    /**
     * Switches to the result layout and ends the refresh animation before parsing, so both happen
     * even when the reply parses to nothing.
     */
    @Override
    public void showMessage(String message) {
        //显示搜索结果布局
        ll_history.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        clear_btn.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        EciBean eciBean = JsonUtils.getGson().fromJson(message, new TypeToken<EciBean>() {
        }.getType());
        if (eciBean != null) {
            // The count shows the server's total records, not the number loaded so far.
            tv_result_count.setText("共搜索到" + eciBean.getPaging().getTotalRecords() + "个结果");
            if (!StringUtils.isListEmpty(eciBean.getResult())) {
                if (isNewSearch) {
                    adapter.clear();
                }
                adapter.addAll(eciBean.getResult());
                // A full page means more may follow. For example, 20 items set hasMore to true,
                // while 7 items set it to false and the next onMoreShow stops the footer.
                hasMore = eciBean.getResult().size() == 20;
            } else {
                if (isNewSearch) {
                    showEmptyView();
                } else {
                    hasMore = false;
                    adapter.stopMore();
                }
            }
        } else {
            if (isNewSearch) {
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    /**
     * 自定义空的view
     */
    private void showEmptyView() {
        // The empty layout, image and text are set again on every call, replacing whatever empty
        // view was there.
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        caseRecyclerView.showEmpty();
        View emptyView = caseRecyclerView.getEmptyView();
        TextView emptyDesc = emptyView.findViewById(R.id.emptyDesc);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText("暂无匹配结果");
    }

}
