/*
 * Sets up the shared ListLoader for the app's lists. The constructor passes the refresh layout,
 * list, adapter and listener straight through. The three overrides set load-more support, the page
 * size and the header.
 */
package com.ixtevo.mobile.app.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.ptr.PtrUIHandler;
import com.common.lib.recycleview.adapt.BaseSimpleAdapt;

/**
 * The app's list loader: pages of 20 with load-more on (setLoadMoreEnabled(false) turns it off),
 * and the refresh layout's own classic header. Results come back through onDataLoaded (null for a
 * failed request).
 */
public class RecycleViewUtil<V> extends ListLoader<V> {

    public RecycleViewUtil(PtrClassicFrameLayout refreshLayout, RecyclerView recyclerView,
                           BaseSimpleAdapt adapter, boolean autoLoadMore, LoadListener listener) {
        super(refreshLayout, recyclerView, adapter, autoLoadMore, listener);
    }

    @Override
    public boolean isLoadMoreSupported() {
        // Always true, so every list built on this class offers load-more.
        return true;
    }

    @Override
    public int getDefaultPageSize() {
        // Returns the inherited defaultPageSize field unchanged.
        return defaultPageSize;
    }

    @Override
    public PtrUIHandler getHeaderView() {
        // Returns null instead of supplying a PtrUIHandler of its own.
        return null;
    }
}
