// Stand-in for SuperRecyclerView (com.zhouyou.recyclerview): a list adapter holding its items and
// reporting row clicks with the row's item.
package com.zhouyou.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<HelperRecyclerViewHolder> {
    protected final Context mContext;
    protected final LayoutInflater mLInflater;
    protected final List<T> mList = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
        mLInflater = LayoutInflater.from(context);
    }

    public List<T> getData() {
        return mList;
    }

    public T getData(int position) {
        return mList.get(position);
    }

    /** Replaces all items. */
    public void setListAll(List<T> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HelperRecyclerViewHolder holder, int position) {
        T item = mList.get(position);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, mList.get(pos), pos);
            }
        });
        onBindData(holder, position, item);
    }

    protected abstract void onBindData(HelperRecyclerViewHolder holder, int position, T item);
}
