/*
 * Shows a paged news list with pull-to-refresh and opens a tapped item's URL in a web view. A
 * pull-to-refresh, or the fragment becoming visible, resets pageNum to 1 and sets refreshing.
 * Reaching the load-more footer clears refreshing and advances pageNum. Both paths call loadPage,
 * which asks the presenter for pages of 20. The page comes back in showError as a JSON array:
 * refreshing decides whether old rows are cleared, and a full page sets hasMore so the footer can
 * ask for the next one. initView binds the views and reads the "type" argument before
 * setupRecycler wires the adapter.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.adapter.NewsFlashViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.GladReportsBean;
import com.ixtevo.mobile.app.ui.main.bean.NewsTypeBean;
import com.ixtevo.mobile.app.ui.main.contract.NewsContract;
import com.ixtevo.mobile.app.ui.main.presenter.NewsPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * The presenter type comes from NewsContract, and its results arrive through the View2 callbacks
 * below.
 */
public class NewsFlashFragment extends BaseFragment<NewsContract.Presenter> implements NewsContract.View2, OnRefreshListener {


    @BindView(R.id.dynamicRecycler)
    EasyRecyclerView dynamicRecycler;
    /**
     * Assigned in initView and released in onDestroyView; after that the bound view fields are
     * null.
     */
    Unbinder unbinder;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Set only when a non-empty page arrives, and read by the load-more footer to decide whether
     * to request another page.
     */
    private boolean hasMore;
    private final int pageSize = 20;
    /**
     * One-based page index, reset to 1 on every refresh and sent to the presenter as a string.
     */
    private int pageNum = 1;
    /**
     * Read from the "type" argument in initView; it stays 0 when the fragment has no arguments.
     */
    private int newsType;  //新闻类型 默认 0

    private RecyclerArrayAdapter<GladReportsBean> newsAdapter;
    /**
     * True means the next non-empty result replaces the list rather than appending; it starts true
     * so the first page replaces the empty list.
     */
    private boolean refreshing = true;


    public NewsFlashFragment() {

    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dynamicRecycler.setLayoutManager(layoutManager);

        mRefreshLayout.setOnRefreshListener(this);

        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        mRefreshLayout.setRefreshHeader(classicsHeader);
        // 48 is passed straight to SmartRefreshLayout as the header height.
        mRefreshLayout.setHeaderHeight(48);

        newsAdapter = new RecyclerArrayAdapter<GladReportsBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewsFlashViewHolder(parent, getActivity());
            }
        };
        // The adapter is attached with a progress view, which is shown until the adapter gets
        // data.
        dynamicRecycler.setAdapterWithProgress(newsAdapter);
        newsAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // A request is sent only if the last page was full, e.g. 20 of 20 rows; after a
                // short page the footer is stopped instead.
                if (hasMore) {
                    refreshing = false;
                    pageNum++;
                    loadPage();
                } else {
                    newsAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // This clears refreshing but sends no request.
                refreshing = false;
            }
        });
        newsAdapter.setNoMore(R.layout.view_nomore);
        // Opens the tapped row's news URL with an empty title.
        newsAdapter.setOnItemClickListener(position -> {
            CommonWebViewActivity.launch(getActivity(), newsAdapter.getItem(position).getNewsUrl(), "");
        });
    }

    private void loadPage() {
        presenter.queryNews(newsType, pageNum + "", pageSize + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls dynamicRecycler and mRefreshLayout through the generated binding, so later
        // callbacks must check them for null.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(NewsFlashFragment.class.getSimpleName());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        pageNum = 1;
        loadPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(NewsFlashFragment.class.getSimpleName());
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (dynamicRecycler != null) {
            // Ends both the refresh spinner and the footer loading state, so neither stays active
            // after a failed request.
            mRefreshLayout.finishRefresh();
            newsAdapter.stopMore();
        }
    }

@Override
protected void onVisibilityChanged(boolean visible) {
    super.onVisibilityChanged(visible);

    // mRefreshLayout is null until the views are bound. Once bound, every time the fragment
    // becomes visible it reloads page 1.
    if (mRefreshLayout !=null && visible) {
        onRefresh(mRefreshLayout);
    }

}
    @Override
    public void showNewsTypes(List<NewsTypeBean> newsTypeBeans) {

    }

    @Override
    public void showError(String resultJson) {
        if (!StringUtils.isStringEmpty(resultJson) && mRefreshLayout != null) {
            // The JSON string is parsed by Gson into a list of GladReportsBean; the TypeToken
            // keeps the element type.
            List<GladReportsBean> resBeans = JsonUtils.getGson().fromJson(resultJson, new TypeToken<List<GladReportsBean>>() {
            }.getType());
            if (resBeans != null) {
                // Marks the fragment as loaded so initView will not start another first load.
                isLoaded = true;
                mRefreshLayout.finishRefresh();
                if (StringUtils.isListEmpty(resBeans) == false) {
                    // Only a refresh clears old rows; a load-more result is appended.
                    if (refreshing) {
                        newsAdapter.clear();
                    }
                    newsAdapter.addAll(resBeans);
                    // A full page (20 rows when pageSize is 20) keeps paging on; 13 rows ends it.
                    hasMore = resBeans.size() == pageSize;
                } else {
                    // An empty refresh result leaves the existing rows alone; an empty load-more
                    // result stops the footer.
                    if (!refreshing) {
                        hasMore = false;
                        newsAdapter.stopMore();
                    }
                }
            }
            mRefreshLayout.finishRefresh();
        }

    }

    @Override
    public NewsContract.Presenter createPresenter() {
        return new NewsPresenter(getActivity(), this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();
        if(bundle!=null) {
            // Bundle.getInt returns 0 when the key is absent.
            newsType = bundle.getInt("type");
        }
        // Starts the first page load when the fragment is already visible to the user and no page
        // has arrived yet.
        if (isVisibleToUser && !isLoaded) {// already visible but nothing loaded yet
            onVisibilityChanged(true);
        }
        setupRecycler();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_flash_list;
    }
}
