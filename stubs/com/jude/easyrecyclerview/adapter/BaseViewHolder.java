// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview): the row holder its adapter binds.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Inflates the row from layoutRes into (not attached to) parent. */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /** Shows the row's item; the adapter calls it for each data row it binds. */
    public void setData(M data) {
    }

    protected <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    protected RecyclerView.Adapter getOwnerAdapter() {
        return getBindingAdapter();
    }

    /** The position of the row's item in the adapter's data, not counting headers. */
    protected int getDataPosition() {
        RecyclerView.Adapter adapter = getBindingAdapter();
        if (adapter instanceof RecyclerArrayAdapter) {
            return getAdapterPosition() - ((RecyclerArrayAdapter) adapter).getHeaderCount();
        }
        return getAdapterPosition();
    }
}
