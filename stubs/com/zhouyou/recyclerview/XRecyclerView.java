// Stand-in for SuperRecyclerView (com.zhouyou.recyclerview): a RecyclerView with header and footer
// rows around its adapter's rows, and pull-down refresh (a downward drag at the top).
package com.zhouyou.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private final WrapAdapter wrapAdapter = new WrapAdapter();
    private boolean pullRefreshEnabled = true, loadingMoreEnabled = true, refreshing;
    private LoadingListener loadingListener;
    private float downY = -1;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    /** The refresh arrow and progress style are the library's look; the stand-in draws none. */
    public void setArrowImageView(int resId) {
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        wrapAdapter.notifyDataSetChanged();
    }

    public void addFootView(View view) {
        footers.add(view);
        wrapAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter.setInner(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) downY = e.getRawY();
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            // Refresh fires on a plain drag of over 80 dp from the down event, with no refresh
            // header shown or held, unlike the library, which pulls out its header view.
            boolean pulled = downY >= 0 && e.getRawY() - downY > getResources().getDisplayMetrics().density * 80;
            downY = -1;
            if (pulled && pullRefreshEnabled && !refreshing && !canScrollVertically(-1) && loadingListener != null) {
                refreshing = true;
                loadingListener.onRefresh();
            }
        }
        boolean handled = super.onTouchEvent(e);
        // Load more fires on a finger lift at the bottom of a list that can scroll, with no
        // loading footer and no flag against firing again; the library shows its footer and waits
        // for a load-more completion call.
        if (loadingMoreEnabled && !refreshing && loadingListener != null && e.getAction() == MotionEvent.ACTION_UP
                && !canScrollVertically(1) && canScrollVertically(-1)) {
            loadingListener.onLoadMore();
        }
        return handled;
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_HEADER = Integer.MIN_VALUE, TYPE_FOOTER = Integer.MIN_VALUE + 1000;
        @SuppressWarnings("rawtypes")
        private Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + headers.size(), count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + headers.size(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + headers.size(), count);
            }
        };

        @SuppressWarnings("rawtypes")
        void setInner(Adapter adapter) {
            if (inner != null) inner.unregisterAdapterDataObserver(observer);
            inner = adapter;
            if (inner != null) inner.registerAdapterDataObserver(observer);
            notifyDataSetChanged();
        }

        private int innerCount() {
            return inner == null ? 0 : inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headers.size() + innerCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) return TYPE_HEADER + position;
            position -= headers.size();
            if (position < innerCount()) return inner.getItemViewType(position);
            return TYPE_FOOTER + position - innerCount();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
                return new ViewHolder(detach(headers.get(viewType - TYPE_HEADER))) {};
            }
            if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
                return new ViewHolder(detach(footers.get(viewType - TYPE_FOOTER))) {};
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            return view;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            position -= headers.size();
            if (position >= 0 && position < innerCount()) inner.onBindViewHolder(holder, position);
        }
    }
}
