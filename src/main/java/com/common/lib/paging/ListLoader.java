package com.common.lib.paging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.bean.footer.LoadMoreFooter;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.ptr.PtrDefaultHandler;
import com.common.lib.ptr.PtrFrameLayout;
import com.common.lib.ptr.PtrHandler;
import com.common.lib.ptr.PtrUIHandler;
import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.common.lib.recycleview.adapt.Listeners;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages start at 1. A page is requested through LoadListener, and its result must come back
 * through onDataLoaded, where null means the request failed.
 */
public abstract class ListLoader<V> {
    private Boolean autoLoadMore;
    private LoadMoreFooter loadMoreView;
    protected final int defaultPageSize = 20;
    protected BaseSimpleAdapt adapter;
    protected PtrClassicFrameLayout refreshLayout;
    protected RecyclerView recyclerView;
    private int pageSize;
    private int currentPage = 1;
    private boolean loadMoreEnabled;
    private boolean loadingMore = false;
    private boolean refreshing = false;
    private boolean loadDisabled = false;
    protected LoadListener listener;

    private Listeners.OnRetryListener retryCallback = new Listeners.OnRetryListener() {
        @Override
        public void onRetry() {
            startRefresh(false);
        }
    };

    public ListLoader(PtrClassicFrameLayout refreshLayout, RecyclerView recyclerView,
                      BaseSimpleAdapt adapter, boolean autoLoadMore, LoadListener listener) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.listener = listener;
        if (recyclerView == null || adapter == null) {
            throw new NullPointerException("recyclerView & simpleAdapter can't null ");
        }
        recyclerView.setAdapter(adapter);
        // A subclass that returns 0 gets 20 items per page.
        pageSize = getDefaultPageSize() != 0 ? getDefaultPageSize() : defaultPageSize;
        loadMoreEnabled = isLoadMoreSupported();
        if (refreshLayout != null) {
            bindRefreshLayout(refreshLayout, this, new PtrHandler() {
                @Override
                public void onRefresh(PtrFrameLayout frame) {
                    // A pull is ignored while a refresh is already running or when no listener is
                    // set.
                    if (ListLoader.this.listener == null || refreshing) {
                        return;
                    }
                    refreshing = true;
                    if (ListLoader.this.adapter.dataList.size() == 0) {
                        ListLoader.this.adapter.setStatus(1);
                    }
                    requestPage(currentPage = 1, true);
                }

                @Override
                public boolean canRefresh(PtrFrameLayout frame, View content, View header) {
                    return PtrDefaultHandler.canPullDown(frame, content, header);
                }
            });
        }
        this.autoLoadMore = Boolean.valueOf(autoLoadMore);
        if (this.autoLoadMore) {
            loadMoreView = new LoadMoreFooter();
            // Removes any scroll listeners already on the view before adding this one.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Scrolling never loads the first page. That comes from a refresh.
                    if (ListLoader.this.adapter.dataList.size() > 0) {
                        loadNextPage();
                    }
                }
            });
        }
        this.adapter.setOnRetryListener(retryCallback);
    }

    private void loadNextPage() {
        // Posted so the positions below are read after the current scroll callback has finished.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Fires when the last item is on screen. For example, first visible 15 plus 6
                // children is at least 21 items.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && listener != null) {
                    // Allows one request at a time, and none after a short page set loadDisabled.
                    if (!refreshing && !loadingMore && !loadDisabled) {
                        loadingMore = true;
                        if (loadMoreView != null) {
                            loadMoreView.setState(1);
                            adapter.addFooter(loadMoreView);
                        }
                        if (refreshLayout != null) {
                            // Stays disabled until finishLoading or the failure branch of
                            // onDataLoaded enables it again.
                            refreshLayout.setEnabled(false);
                        }
                        // The page is advanced before the request. A failed load steps it back.
                        currentPage++;
                        requestPage(currentPage, false);
                    }
                }
            }
        });
    }

    public abstract boolean isLoadMoreSupported();

    public void refresh() {
        startRefresh(false);
    }

    public void startRefresh() {
        startRefresh(false);
    }

    /**
     * Clears the pending flags first, because startRefresh does nothing while either one is set.
     */
    public void reset() {
        adapter.dataList.clear();
        if (loadingMore) {
            loadingMore = false;
            if (loadMoreView != null) {
                adapter.removeFooter(loadMoreView);
            }
        }
        if (refreshing) {
            refreshing = false;
            if (refreshLayout != null) {
                refreshLayout.refreshComplete();
            }
        }
        adapter.setDataAndStatus(new ArrayList(), 1);
        startRefresh(false);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public abstract int getDefaultPageSize();

    public abstract PtrUIHandler getHeaderView();

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public synchronized void onDataLoaded(List<V> data) {
        // When this returns true, everything below is skipped, including clearing the loading
        // flags.
        if (isDataEmpty(data)) {
            return;
        }
        if (data != null) {
            onPageData(data, currentPage, pageSize);
            // A short page ends paging. With pageSize 20, 12 items stop further requests, while
            // exactly 20 allows one more.
            finishLoading(data.size() < pageSize);
            setData(data);
        } else {
            // Rolls back the increment from loadNextPage, so a retry asks for the same page.
            if (currentPage > 1) {
                currentPage--;
            }
            // Status 3 is used when any network is connected, 2 otherwise, and only while the list
            // is empty.
            if (adapter.dataList.size() == 0) {
                if (isNetworkAvailable(recyclerView.getContext())) {
                    adapter.setStatus(3);
                } else {
                    adapter.setStatus(2);
                }
            }
            if (loadingMore) {
                loadingMore = false;
                if (loadMoreView != null) {
                    if (isNetworkAvailable(recyclerView.getContext())) {
                        loadMoreView.setState(4);
                    } else {
                        loadMoreView.setState(2);
                    }
                    adapter.addFooter(loadMoreView);
                }
            }
            if (refreshing) {
                refreshing = false;
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }
            }
            if (refreshLayout != null) {
                refreshLayout.setEnabled(true);
            }
        }
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    protected synchronized void requestPage(int currentPage, boolean scrollToTop) {
        listener.load(currentPage, pageSize);
    }

    /**
     * Returning true skips the default handling of the loaded data.
     */
    protected boolean isDataEmpty(List<V> data) {
        return false;
    }

    protected void setData(List<V> data) {
        // Page 1, or paging without auto load, replaces the list. Later pages append to it.
        if (currentPage == 1 || !autoLoadMore) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
    }

    public void onPageData(List<V> data, int page, int pageSize) {

    }

    public void finishLoading(boolean loadComplete) {
        // Reset on every result, so a full page after a refresh enables loading more again.
        loadDisabled = loadComplete;
        if (loadingMore) {
            loadingMore = false;
        }
        if (refreshing) {
            refreshing = false;
            if (refreshLayout != null) {
                refreshLayout.refreshComplete();
            }
        }
        if (loadMoreView != null) {
            // The end footer shows only when load-more is enabled. Otherwise the footer is
            // removed.
            if (loadComplete && loadMoreEnabled) {
                loadMoreView.setState(3);
                adapter.addFooter(loadMoreView);
            } else {
                adapter.removeFooter(loadMoreView);
            }
        }
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
        }
    }

    public void startRefresh(boolean startRefresh) {
        // Does nothing while any load is in progress.
        if (loadingMore || refreshing) {
            return;
        }
        // Without a refresh layout, page 1 is requested directly.
        if (refreshLayout == null) {
            if (listener != null) {
                if (adapter.dataList.size() == 0) {
                    adapter.setStatus(1);
                }
                refreshing = true;
                currentPage = 1;
                requestPage(currentPage, true);
            }
        } else {
            if (startRefresh) {
                // Waits 50 ms, then starts the layout's own auto refresh unless one is already
                // running.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!refreshLayout.isRefreshing()) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 50L);
                return;
            }
            if (adapter.dataList.size() == 0) {
                adapter.setStatus(1);
            }
            refreshLayout.setEnabled(false);
            refreshLayout.beginRefresh();
        }
    }

    public void showEmpty() {
        // Feeds an empty page 1, which is treated as a short page, so paging stops.
        currentPage = 1;
        onDataLoaded(new ArrayList<V>());
    }

    private void bindRefreshLayout(PtrClassicFrameLayout refreshLayout, Object lastUpdateTimeRelateObject, PtrHandler mPtrHandler) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setLastUpdateTimeRelateObject(lastUpdateTimeRelateObject);
        refreshLayout.setPtrHandler(mPtrHandler);
        PtrUIHandler ptrUIHandler = getHeaderView();
        if (ptrUIHandler != null && ptrUIHandler instanceof View) {
            refreshLayout.addPtrUIHandler(ptrUIHandler);
            refreshLayout.setHeaderView((View) ptrUIHandler);
        }
        refreshLayout.setResistance(1.7f);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);
    }

    /**
     * True if any reported network is connected.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            if (infos != null) {
                for (NetworkInfo info : infos) {
                    if (info.isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public interface LoadListener {
        /**
         * 当前页码发生变化
         *
         * @param currentPage 当前页码
         * @param pageSize    每页的返回数量
         */
        void load(int currentPage, int pageSize);
    }
}
