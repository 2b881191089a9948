/*
 * Shows one of two row kinds in a shared item layout, chosen by the type given at construction.
 * Dynamic rows show a title with a visible description; measure rows show a title only. items
 * mirrors the base adapter's dataList, so callers can index the shown rows by click position.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.bean.FunctionBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;

import java.util.List;

/**
 * The rating page's two lists: type 1 shows risk dynamics (RemindBean.RadarRtaResultV1VOSBean:
 * company and change), type 3 the suggested measures (FunctionBean.TypeBean). items is the list
 * shown, so a click position indexes it.
 */
public class PublicUseAdapter<T> extends BaseSimpleAdapt<T> {
    public static final int TYPE_DYNAMIC = 1;
    public static final int TYPE_MEASURE = 3;

    /**
     * items is public and kept equal to the base list. It is set in the constructor and pointed
     * again at dataList after every setDataAndStatus, so an outside reader sees the rows currently
     * bound.
     */
    public List<T> items;
    private final int type;

    public PublicUseAdapter(Context context, List<T> items, int type) {
        super(context, items);
        this.items = items;
        this.type = type;
    }

    @Override
    public void setDataAndStatus(List<T> dataList, int status) {
        super.setDataAndStatus(dataList, status);
        // dataList is read again after the base call, so bindDataViewHolder and any click lookup
        // index the same list the base adapter now holds.
        items = this.dataList;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Both row kinds inflate the same layout; bindDataViewHolder decides which of its views
        // are shown.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_use, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView title = holder.itemView.findViewById(R.id.title);
        TextView desc = holder.itemView.findViewById(R.id.desc);
        Object item = items.get(position);
        // Any type other than TYPE_DYNAMIC takes the measure branch, not only TYPE_MEASURE. Each
        // cast assumes the list holds the matching bean, or it throws ClassCastException.
        if (type == TYPE_DYNAMIC) {
            RemindBean.RadarRtaResultV1VOSBean dynamic = (RemindBean.RadarRtaResultV1VOSBean) item;
            title.setText(dynamic.getCname());
            desc.setText(dynamic.getChangeContent());
            desc.setVisibility(View.VISIBLE);
        } else {
            title.setText(((FunctionBean.TypeBean) item).getName());
            // GONE takes desc out of the row's layout, so measure rows are one line tall.
            desc.setVisibility(View.GONE);
        }
    }
}
