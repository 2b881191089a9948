// Stand-in for SuperRecyclerView (com.zhouyou.recyclerview): an adapter whose rows all inflate one layout.
package com.zhouyou.recyclerview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class HelperRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T> {
    private final int layoutId;

    public HelperRecyclerViewAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelperRecyclerViewHolder(mLInflater.inflate(layoutId, parent, false));
    }

    @Override
    protected void onBindData(HelperRecyclerViewHolder holder, int position, T item) {
        HelperBindData(holder, position, item);
    }

    protected abstract void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, T item);
}
