/*
 * Wraps a SmartRefreshLayout around a RecyclerView and turns its pull-down and pull-up gestures
 * into numbered page requests sent to a PageRequestListener. The caller answers each request with
 * onDataLoaded or onLoadFailed. Those methods stop the gesture animation and set hasMore from
 * whether a full page came back. A refresh or first-page result replaces the adapter's items and a
 * later page is appended. An adapter must be set through setAdapter or setAdapterWithPaging before
 * any result is delivered, since both callbacks use it without a null check.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 带分页的上拉,下拉刷新view
 */
public class RefreshPageView<T> extends FrameLayout {

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    /**
     * Each result's size is compared with this value to tell whether another page may exist.
     */
    private int pageSize = 20;

    /**
     * A refresh restarts from this page number, and onDataLoaded treats it as the first page.
     */
    private int startPage = 1;

    /**
     * False once a result comes back shorter than pageSize; while false, load-more gestures end
     * without asking the listener.
     */
    private boolean hasMore = true;

    /**
     * Set by refreshData and cleared by loadNextPage, so onDataLoaded and onLoadFailed know which
     * kind of request they are answering.
     */
    private boolean refreshing;

    private BaseQuickAdapter<T, ?> adapter;

    /**
     * The page number the next request will ask for; it advances only after a full page arrives.
     */
    private int currentPage;

    private PageRequestListener<T> pageListener;

    public RefreshPageView(@NonNull Context context) {
        super(context);
        initView(null);
    }

    public RefreshPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public RefreshPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public void setAdapter(BaseQuickAdapter<T, ?> adapter) {
        this.adapter = adapter;
        // Ignores any earlier paging values and applies a page size of 20 starting at page 1.
        setAdapterWithPaging(adapter, 20, 1);
    }

    /**
     * 重置分页数据
     */
    public void resetPaging() {
        // Only the paging state is reset here; items already in the adapter stay.
        currentPage = startPage;
        refreshing = false;
        hasMore = true;
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
        }
    }


    /**
     * 设置空页面
     */
    public void setEmptyView(View view) {
        if (adapter != null) {
            adapter.setEmptyView(view);
        }
    }

    /**
     * Unlike refresh(), this goes through the layout's own refresh gesture and its header
     * animation.
     */
    public void startAutoRefresh() {
        refreshLayout.autoRefresh();
    }

    public void refresh(){
        refreshData();
    }


    public int getCurrentPage() {
        return currentPage;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * 设置adapter
     */
    public void setAdapterWithPaging(BaseQuickAdapter<T, ?> adapter, int pageSize, int startPage) {
        this.adapter = adapter;
        this.pageSize = pageSize;
        this.startPage = startPage;
        recyclerView.setAdapter(this.adapter);
        resetPaging();
    }

    /**
     * 设置layoutManager
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 设置分页监听
     */
    public void setOnPageRequestListener(PageRequestListener<T> listener) {
        pageListener = listener;
    }

    /**
     * 通知加载数据失败
     */
    public void showLoadFailed() {
        onLoadFailed(false);
    }

    /**
     * 通知数据加载完成
     */
    public void onDataLoaded(List<T> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        boolean isEmpty = StringUtils.isListEmpty(data);
        // With pageSize 20, a 20-item result sets hasMore true, while 7 items, an empty list or
        // null sets it false.
        hasMore = !isEmpty && data.size() == pageSize;

        //下拉刷新 或 首次加载
        if (refreshing || currentPage == startPage) {
            refreshLayout.resetNoMoreData();
            // A null or empty result becomes an empty list, which clears the adapter.
            List<T> list = isEmpty ? new ArrayList<>() : data;
            adapter.setNewData(list);

            if (hasMore) {
                // With startPage 1, a full first page moves currentPage to 2, which the next
                // load-more then requests.
                currentPage++;
                adapter.loadMoreComplete();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
        } else {
            //上拉加载
            if (isEmpty) {
                // An empty later page leaves the loaded items in place and only marks the end of
                // the list.
                refreshLayout.finishLoadMoreWithNoMoreData();
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
                return;
            }

            adapter.addData(data);
            if (hasMore) {
                currentPage++;
                adapter.loadMoreComplete();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * 通知数据加载失败
     * @param shouldClearData 是否清空数据
     */
    public void onLoadFailed(boolean shouldClearData) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // After a refresh the items are cleared only on request; a failed load-more instead puts
        // the adapter's footer into its failed state.
        if (refreshing) {
            if (shouldClearData) {
                adapter.setNewData(null);
            }
        } else {
            adapter.loadMoreFail();
        }
    }

    private void initView(@Nullable AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.refresh_page_view, this, true);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setupRefreshStyle();
        bindListeners();
        resetPaging();
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without this check a gesture after the last page would call the listener for a
                // page that cannot exist.
                if (!hasMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    /**
     * 设置下拉刷新,上拉加载样式
     */
    private void setupRefreshStyle() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        if (pageListener == null) {
            // With no listener the footer is stopped at once, so its animation does not keep
            // running.
            refreshLayout.finishLoadMore();
            return;
        }
        // Cleared so the answer to this request is appended, not used to replace the list.
        refreshing = false;
        pageListener.loadPage(false, currentPage, pageSize);
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        if (pageListener == null) {
            refreshLayout.finishRefresh();
            return;
        }
        refreshing = true;
        // The state is reset before the request so the reply replaces the list and later load-more
        // gestures are allowed again.
        currentPage = startPage;
        hasMore = true;
        refreshLayout.resetNoMoreData();
        adapter.loadMoreComplete();
        pageListener.loadPage(true, currentPage, pageSize);
    }

    public void detach() {
        // After this call, gestures no longer reach any listener, and loadPage is never called
        // again unless a new listener is set.
        pageListener = null;
        resetPaging();
        refreshLayout.setOnRefreshLoadMoreListener(null);
    }

    /**
     * 分页请求回调
     */
    public interface PageRequestListener<T> {
        /**
         * 分页请求
         * @param pageNo 当前页码
         * @param pageSize 分页大小
         * @param isRefresh 是否是刷新请求
         */
        void loadPage(boolean isRefresh, int pageNo, int pageSize);
    }


}
