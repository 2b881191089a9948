/*
 * Binds case type titles into item_filt rows and marks the row whose title equals the one given at
 * construction. The choice is fixed for the adapter's life, so a new selection needs a new
 * adapter.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

/**
 * Rows of a type picker dialog: each case type's title; the one whose title is the current choice
 * shows selected.
 */
public class FiltAdapter<T extends CaseTypeBean> extends HelperRecyclerViewAdapter<T> {

    private final String selectedTitle;

    public FiltAdapter(Context context, String selectedTitle) {
        super(context, R.layout.item_filt);
        this.selectedTitle = selectedTitle;
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, T item) {
        TextView name = holder.getView(R.id.name);
        name.setText(item.getTitle());
        // The null check keeps a row with a null title from being selected, even when
        // selectedTitle is also null; rows that share the chosen title all show selected.
        name.setSelected(item.getTitle() != null && item.getTitle().equals(selectedTitle));
    }
}
