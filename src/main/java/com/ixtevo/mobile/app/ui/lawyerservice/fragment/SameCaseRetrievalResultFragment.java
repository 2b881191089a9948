/*
 * Shows one page-by-page list of case search results and keeps it in step with search conditions
 * that arrive over EventBus. A WenshuEventReq replaces the condition list, and a pull-to-refresh
 * or becoming visible resets to page 1 and asks the presenter for cases. The presenter's JSON
 * answer comes back through showLawRetrievalMessage, which either replaces or appends rows
 * depending on isRefresh. Scrolling to the footer loads the next page while the last page was
 * full. Tapping a row opens its detail page in a web view and saves the row into a local greenDAO
 * history table.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.CaseListBeanDao;
import com.ixtevo.mobile.app.ui.contract.LawRetrievalContract;
import com.ixtevo.mobile.app.ui.presenter.LawRetrievalPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.SameCaseRetrievalItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuEventReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

public class SameCaseRetrievalResultFragment extends BaseFragment<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView, OnRefreshListener {

    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * One-based page number sent with each query; reset to 1 by onRefresh and raised only by the
     * load-more footer.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * True when the next response should replace the list, false when it should be appended; set
     * before each query is sent.
     */
    private boolean isRefresh = true;
    private RecyclerArrayAdapter<CaseListBean> adapter;
    /**
     * Whether another page is expected, judged from the size of the last non-empty page.
     */
    private boolean hasMore;
    private String orderBy = "_score";
    /**
     * Only changed from the fragment arguments in initView; it also decides whether the item click
     * strips a judgedate_ condition.
     */
    private Integer sortType = 1;//列表排序方式 1按匹配度 2按时间
    /**
     * Built from the latest event's conditions plus an optional court level condition; reused as
     * the query on every page.
     */
    private ArrayList<String> queryConditions = new ArrayList<>();//搜索条件
    /**
     * Scratch copy rebuilt on each item click, so removing a condition for the detail link leaves
     * queryConditions untouched.
     */
    private ArrayList<String> selectedConditions = new ArrayList<>();//搜索条件
    /**
     * Mirrors the last onVisibilityChanged value, so an event that arrives while the fragment is
     * hidden does not start a refresh.
     */
    private boolean isVisibleToUser3;
    /**
     * Read from the arguments and used to add a court level filter; stays null when no arguments
     * were given.
     */
    private String courtName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_case_retrieval_result;
    }

    /**
     * Page and size are sent as strings. The caller sets page and isRefresh first, because the
     * response handler reads them back.
     */
    private void loadCases() {
        presenter.queryLawRetrievalByCase(orderBy, sortType, page + "", pageSize + "", queryConditions, 2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initView, so each view creation registers once and the
        // destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can touch the refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  // 可以处理其他线程的
    public void onMessageEvent(WenshuEventReq event) {
        Logger2.error("onMessageEvent:");

        if (event != null) {
            orderBy = event.getOrderBy();
            // The event's conditions replace the old ones instead of adding to them. Example:
            // courtName "X" and event conditions ["a"] give ["a", "courtlevel_X_level"].
            queryConditions.clear();
            queryConditions.addAll(event.getQueryCondition());
            if (!"指导案例".equals(courtName)) {
                queryConditions.add("courtlevel_" + courtName + "_level");
            }
            Logger2.error(JsonUtils.getGson().toJson(queryConditions));
            // Marks the loaded data as stale. The reload happens now only if the fragment is
            // visible; otherwise it waits for the next onVisibilityChanged.
            isLoaded = false;
            if (isVisibleToUser3 && mRefreshLayout != null) {
                // autoRefresh leads to onRefresh, which resets to page 1 and queries again.
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 1;
        loadCases();
    }

    @Override
    public LawRetrievalContract.LawRetrievalPresenter createPresenter() {
        return new LawRetrievalPresenter(getActivity(), this);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public void showLawRetrievalMessage(String content) {
        // The refresh spinner is stopped before parsing, so it stops even when the response holds
        // no usable data.
        mRefreshLayout.finishRefresh();
        isLoaded = true;
        // Parses the raw JSON into a WenshuResBean. If parsing gives null, the method changes
        // nothing else.
        Type type = new TypeToken<WenshuResBean>() {
        }.getType();
        WenshuResBean resBean = JsonUtils.getGson().fromJson(content, type);
        if (resBean != null) {
            if (!StringUtils.isListEmpty(resBean.getCaseList())) {
                if (isRefresh) {
                    adapter.clear();
                }
                adapter.addAll(resBean.getCaseList());
                adapter.notifyDataSetChanged();
                // A full page suggests more may follow. Example: with pageSize 10, a page of 10
                // rows keeps loading more, and a page of 7 stops it.
                if (resBean.getCaseList().size() != pageSize) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
            } else {
                // An empty first page shows the styled empty view. An empty later page just ends
                // paging and keeps the rows already shown.
                if (isRefresh) {
                    adapter.clear();
                    caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                    caseRecyclerView.showEmpty();
                    View emptyView = caseRecyclerView.getEmptyView();
                    TextView tvEmpty = emptyView.findViewById(R.id.emptyDesc);
                    ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
                    String result = "<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>";
                    tvEmpty.setText(Html.fromHtml(result));
                    emptyIv.setImageResource(R.mipmap.queshengye_search);
                } else {
                    hasMore = false;
                    adapter.stopMore();
                }
            }
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        butterknife.ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            int type = getArguments().getInt("type");
            courtName = getArguments().getString("courtName");
            //0 按匹配度 1 按时间
            if (type == 0) {
                sortType = 1;
            } else {
                sortType = 2;
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        caseRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48.0f);
        adapter = new RecyclerArrayAdapter<CaseListBean>(getActivity()) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SameCaseRetrievalItemViewHolder(parent, getActivity());
            }
        };
        // The adapter is wrapped with a progress view, so a spinner shows until the first data
        // arrives.
        caseRecyclerView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Called when the footer comes into view. It queries page+1 in append mode only
                // while the last page was full; otherwise it shows the end state.
                if (hasMore) {
                    isRefresh = false;
                    page++;
                    loadCases();
                } else {
                    adapter.stopMore();
                }

            }

            @Override
            public void onMoreClick() {
                // Only switches to append mode and sends no request.
                isRefresh = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            selectedConditions.clear();
            selectedConditions.addAll(queryConditions);
            // 排序方式为 1 时去掉第一个 judgedate_ 条件
            if (sortType == 1) {
                int index = -1;
                for (int i = 0; i < queryConditions.size(); i++) {
                    if (queryConditions.get(i).contains("judgedate_")) {
                        index = i;
                        break;
                    }
                }
                if (index > -1) {
                    selectedConditions.remove(index);
                }
            }

            // The link carries the session id, the clicked document id and the JSON of the
            // selected conditions.
            String url = "https://m.app.example/wx-mobile/newMobile/#/JYNewCaselibDet" +
                    "?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId +
                    "&docid=" + adapter.getItem(position).get_id() +
                    "&queryData=" + JsonUtils.getGson().toJson(selectedConditions) +
                    "&immersion=all";
            FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
            Logger2.error(JsonUtils.getGson().toJson(selectedConditions));
            //只保留10条历史记录
            AbstractDao dao = DataManager.getInstance().getCaseListBeanDao();
            // Loads every saved history row, newest DataId first, so the oldest rows sit at the
            // end of the list.
            List list = dao.queryBuilder()
                    .orderDesc(CaseListBeanDao.Properties.DataId).build().list();
            if (!StringUtils.isListEmpty(list)) {
                int size = list.size();
                // Rows from index 9 to the end are deleted, leaving nine. Example: 12 rows lose
                // indices 9 to 11, and the insert below brings the count back to 10.
                if (size > 10) {
                    for (int i = 9; i < size; i++) {
                        DataManager.getInstance().getCaseListBeanDao().delete((CaseListBean) list.get(i));
                    }
                }
            }

            dao.insertOrReplace(adapter.getItem(position));
            // Clears the DAO's cached entities so later queries read rows fresh from the table
            // instead of stale cached objects.
            dao.detachAll();
        });
        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state hides the soft keyboard.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Logger2.error("onFragmentVisibleChange: " + isVisible);
        isVisibleToUser3 = isVisible;
        // Every time the fragment becomes visible, it fully reloads from page 1. The null check
        // covers calls made before the views are bound.
        if (isVisible && mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }
}
