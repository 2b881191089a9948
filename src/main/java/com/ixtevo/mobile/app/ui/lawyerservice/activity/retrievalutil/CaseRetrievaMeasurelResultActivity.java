/*
 * Shows a paged, pull-to-refresh list of court cases that match a search text and a court, both
 * read from the launching intent. The two values are turned into a keyword list and a page is
 * requested from the retrieval presenter, which answers through showLawRetrievalMessage or
 * showNetWorkError. The refreshing flag and pageIndex are set by onRefresh or by the load-more
 * footer and decide whether a reply replaces the list or extends it. hasMore decides whether the
 * footer asks for another page. Tapping a case opens it in a full-screen web view and records it
 * in a short, locally stored history of recently opened cases.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseRetrievalItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.ui.contract.LawRetrievalContract;
import com.ixtevo.mobile.app.ui.presenter.LawRetrievalPresenter;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CaseRetrievaMeasurelResultActivity extends BaseActivity<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView, OnRefreshListener {
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private RecyclerArrayAdapter<CaseListBean> adapter;

    //分页
    private int pageIndex = 1;
    /**
     * Sent with every request and also used to spot a full page: a reply of exactly 20 cases means
     * another page may exist.
     */
    private final int pageSize = 20;
    /**
     * True while the next reply should replace the list (first load or pull-to-refresh), false
     * while it should be appended after a load-more.
     */
    private boolean refreshing = true;
    private boolean hasMore;
    private WenshuResBean wenshuResponse;
    private String sortField = "_score";
    private ArrayList<String> keywords = new ArrayList<>();
    /**
     * Defaults for the keyword list; initView overwrites searchKey and court with the intent
     * extras "key" and "court".
     */
    private String searchKey = "上海";
    private String court = "上海静安区法院";
    private CaseRetrievalItemViewHolder itemViewHolder;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_retrieval_measure_result;
    }

    @Override
    public LawRetrievalContract.LawRetrievalPresenter initPresenter() {
        return new LawRetrievalPresenter(this, this);
    }

    /**
     * Shows the loading overlay and requests the page held in pageIndex, sending the page number
     * and size as strings; the result arrives later through the view callbacks.
     */
    private void loadCases() {
        ProgressHelper.showLoading(this);//显示加载层
        mPresenter.queryLawRetrievalByCase(sortField, null, pageIndex + "", pageSize + "", keywords, 2);
    }

    @Override
    protected void initData() {
        super.initData();
        // Semicolons in the search text become spaces before it gets its prefix, so "a;b" is sent
        // as "notype_a b"; the court goes in as a second keyword with the "court_" prefix.
        searchKey = searchKey.replace(";", " ");
        keywords.add("notype_" + searchKey);
        keywords.add("court_" + court);
        loadCases();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchKey = getIntent().getStringExtra("key");
        court = getIntent().getStringExtra("court");
        caseRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48f);

        caseRecyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<CaseListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row holder is given the activity and the current searchKey.
                itemViewHolder = new CaseRetrievalItemViewHolder(parent, CaseRetrievaMeasurelResultActivity.this, searchKey);
                return itemViewHolder;
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // When the footer appears it fetches the next page only if the last reply was
                // full; otherwise the footer is stopped so no further requests go out.
                if (hasMore) {
                    //由于是分页，所以加载更多时，只需要信息分页的参数就可以了
                    refreshing = false;
                    pageIndex++;
                    loadCases();
                } else adapter.stopMore();
            }

            @Override
            public void onMoreClick() {
                refreshing = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // Opens the tapped case in a full-screen web view, passing the user's session id and the
        // case id, then updates the recent-case history stored in the CaseListBean table.
        adapter.setOnItemClickListener(position -> {
            String caseUrl = "https://m.winhc.cn/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + adapter.getItem(position).get_id() + "&immersion=all";
            FullScreenWebViewActivity.startWithType(CaseRetrievaMeasurelResultActivity.this, caseUrl, 1);
            Logger2.error(JsonUtils.getGson().toJson(keywords));

            // isHave stays true only when the tapped case is not among the history entries
            // compared below, and the table is rewritten only in that case.
            boolean isHave = true;
            List<CaseListBean> items = DataManager.getInstance().getCaseListBeanDao().loadAll();
            // With three or more stored entries only the first three are compared; a new case goes
            // to the front and the list is cut to three, so [A,B,C] plus D becomes [D,A,B], while
            // tapping B leaves the table unchanged.
            if (items.size() >= 3) {
                for (int i = 0; i < 3; i++) {
                    if (adapter.getItem(position).get_id().equals(items.get(i).get_id())) {
                        isHave = false;
                        break;
                    }
                }
                if (isHave) {
                    items.add(0, adapter.getItem(position));
                    items = items.subList(0, 3);
                }
            } else if (items.size() == 2) {
                for (int i = 0; i < 2; i++) {
                    if (adapter.getItem(position).get_id().equals(items.get(i).get_id())) {
                        isHave = false;
                        break;
                    }
                }
                if (isHave) {
                    items.add(0, adapter.getItem(position));
                }
            } else if (items.size() == 1) {
                isHave = !adapter.getItem(position).get_id().equals(items.get(0).get_id());
                if (isHave) {
                    items.add(0, adapter.getItem(position));
                }
            } else {
                items.add(0, adapter.getItem(position));
            }
            Logger2.error(JsonUtils.getGson().toJson(items));
            if (isHave) {
                // The history is replaced as a whole: every row is deleted and the new list is
                // inserted in one transaction, so the stored order matches the list order.
                DataManager.getInstance().getCaseListBeanDao().deleteAll();
                DataManager.getInstance().getCaseListBeanDao().insertInTx(items);
            }
        });
        //recycler滚动监听
        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the case-retrieval filter data held by RetrievalFilterSelectedUtils when this
        // screen is destroyed.
        RetrievalFilterSelectedUtils.clearCaseRetrievalData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        pageIndex = 1;
        loadCases();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The null check skips these calls once the views have been unbound; otherwise both the
        // refresh spinner and the load-more footer are stopped so neither keeps spinning.
        if (caseRecyclerView != null) {

            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public void showLawRetrievalMessage(String data) {
        // The refresh spinner is stopped first, for refresh and load-more replies alike; a reply
        // that parses to null changes nothing else.
        mRefreshLayout.finishRefresh();
        wenshuResponse = JsonUtils.getGson().fromJson(data, new TypeToken<WenshuResBean>() {
        }.getType());
        if (wenshuResponse != null) {
            if (!StringUtils.isListEmpty(wenshuResponse.getCaseList())) {
                if (refreshing) {
                    adapter.clear();
                }
                // The cases are appended after the clear done on a refresh. hasMore then comes
                // from the page size: 20 returned cases keep load-more going, while 13 end it.
                adapter.addAll(wenshuResponse.getCaseList());
                adapter.notifyDataSetChanged();
                //判断是否有更多资源
                hasMore = wenshuResponse.getCaseList().size() == pageSize;
            } else {
                //当页面是刷新时，清空列表，显示空布局
                if (refreshing) {
                    // An empty reply to a refresh clears the list and shows the shared empty
                    // layout, filling it with a two-line styled message and a search image.
                    adapter.clear();
                    caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                    caseRecyclerView.showEmpty();
                    View emptyView = caseRecyclerView.getEmptyView();

                    TextView emptyDesc = (TextView) emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                    ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
                    emptyDesc.setText(Html.fromHtml(
                            "<strong><font color='#242A32'>" + "没有搜索到内容" + "<br></font></strong>" +

                                    "<font color='#8B97A4'>" + "换个关键词，搜索看看吧" + "</font>"));
                    emptyIv.setImageResource(R.mipmap.queshengye_search);
                } else {
                    // An empty reply to a load-more means the previous page was the last, so
                    // paging stops.
                    hasMore = false;
                    adapter.stopMore();
                }
            }
        }
    }

}
