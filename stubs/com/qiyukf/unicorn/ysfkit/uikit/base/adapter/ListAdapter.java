// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.HolderAdapter;
import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.HolderSelector;

import java.util.List;

/** A holder adapter over a list of items; a subclass is told each time a row is bound. */
public class ListAdapter<T> extends HolderAdapter<T> {

    protected final Context context;

    public ListAdapter(Context context, List<T> items, HolderSelector selector) {
        super(context, items, selector);
        this.context = context;
    }

    @Override
    public T getItem(int position) {
        return getItems().get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        onBindItem(position);
        return view;
    }

    /** Called after the row at the position has been bound to its item. */
    protected void onBindItem(int position) {
    }
}
