// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview): a RecyclerView (inside a pull-to-refresh
// layout once a refresh listener is set), with an empty view and a progress view shown in its place as
// the adapter's data changes.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Has no error view or showError, which EasyRecyclerView offers besides its empty and progress
 * views.
 */
public class EasyRecyclerView extends FrameLayout {

    private SwipeRefreshLayout swipeRefresh;
    private final RecyclerView recycler;
    private final FrameLayout progressContainer;
    private final FrameLayout emptyContainer;
    private View emptyView;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { update(); }
        @Override public void onItemRangeChanged(int start, int count) { update(); }
        @Override public void onItemRangeInserted(int start, int count) { update(); }
        @Override public void onItemRangeRemoved(int start, int count) { update(); }
        @Override public void onItemRangeMoved(int from, int to, int count) { update(); }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recycler = new RecyclerView(context);
        recycler.setId(View.generateViewId());
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressContainer = addContainer(context);
        emptyContainer = addContainer(context);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyRecyclerView);
            int empty = a.getResourceId(R.styleable.EasyRecyclerView_layout_empty, 0);
            int progress = a.getResourceId(R.styleable.EasyRecyclerView_layout_progress, 0);
            a.recycle();
            if (empty != 0) setEmptyView(empty);
            if (progress != 0) inflateInto(progressContainer, progress);
        }
        showRecycler();
    }

    private FrameLayout addContainer(Context context) {
        FrameLayout container = new FrameLayout(context);
        container.setVisibility(GONE);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return container;
    }

    private View inflateInto(FrameLayout container, int layoutRes) {
        container.removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, container, false);
        container.addView(view);
        return view;
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recycler.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recycler.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recycler.addOnScrollListener(listener);
    }

    public void scrollToPosition(int position) {
        recycler.scrollToPosition(position);
    }

    public RecyclerView.Adapter getAdapter() {
        return recycler.getAdapter();
    }

    /** Shows the adapter's rows now, or the empty view when it has none. */
    public void setAdapter(RecyclerView.Adapter adapter) {
        attach(adapter);
        update();
    }

    /** Shows the progress view until the adapter's data first changes. */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        attach(adapter);
        if (adapter instanceof RecyclerArrayAdapter && ((RecyclerArrayAdapter) adapter).getCount() > 0) {
            showRecycler();
        } else {
            showProgress();
        }
    }

    private void attach(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = recycler.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(observer);
        recycler.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
    }

    private void update() {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        if (adapter == null) return;
        boolean empty;
        if (adapter instanceof RecyclerArrayAdapter) {
            RecyclerArrayAdapter arrayAdapter = (RecyclerArrayAdapter) adapter;
            empty = arrayAdapter.getCount() == 0 && arrayAdapter.getHeaderCount() == 0;
        } else {
            empty = adapter.getItemCount() == 0;
        }
        if (empty && emptyView != null) {
            showEmpty();
        } else {
            showRecycler();
        }
    }

    /** Pulling the list down now calls listener (the list moves into a SwipeRefreshLayout). */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // The list is wrapped in a SwipeRefreshLayout only on the first call here; in
        // EasyRecyclerView the refresh layout is always in the view tree, kept disabled until a
        // listener is set.
        if (swipeRefresh == null) {
            int index = indexOfChild(recycler);
            removeView(recycler);
            swipeRefresh = new SwipeRefreshLayout(getContext());
            swipeRefresh.addView(recycler, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(swipeRefresh, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        swipeRefresh.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(refreshing);
    }

    private View listView() {
        return swipeRefresh != null ? swipeRefresh : recycler;
    }

    public void setEmptyView(int layoutRes) {
        emptyView = inflateInto(emptyContainer, layoutRes);
    }

    public void setEmptyView(View view) {
        emptyContainer.removeAllViews();
        emptyContainer.addView(view);
        emptyView = view;
    }

    public View getEmptyView() {
        return emptyView;
    }

    private void show(View shown) {
        setRefreshing(false);
        listView().setVisibility(shown == listView() ? VISIBLE : GONE);
        progressContainer.setVisibility(shown == progressContainer ? VISIBLE : GONE);
        emptyContainer.setVisibility(shown == emptyContainer ? VISIBLE : GONE);
    }

    public void showEmpty() {
        show(emptyContainer);
    }

    public void showProgress() {
        show(progressContainer);
    }

    public void showRecycler() {
        show(listView());
    }
}
