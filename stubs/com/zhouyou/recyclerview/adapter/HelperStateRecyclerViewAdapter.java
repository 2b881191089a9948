// Stand-in for SuperRecyclerView (com.zhouyou.recyclerview): a one-layout adapter that shows its
// empty view in a single row while it holds no items.
package com.zhouyou.recyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class HelperStateRecyclerViewAdapter<T> extends HelperRecyclerViewAdapter<T> {
    private static final int TYPE_EMPTY = -1;

    public HelperStateRecyclerViewAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public abstract View getEmptyView(ViewGroup parent);

    public abstract View getErrorView(ViewGroup parent);

    public abstract View getLoadingView(ViewGroup parent);

    /** Called when the empty row is bound. */
    public void onBindEmptyViewHolder(HelperRecyclerViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        return mList.isEmpty() ? 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.isEmpty() ? TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View empty = getEmptyView(parent);
            return new HelperRecyclerViewHolder(empty != null ? empty : new View(parent.getContext()));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull HelperRecyclerViewHolder holder, int position) {
        if (mList.isEmpty()) {
            onBindEmptyViewHolder(holder);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
