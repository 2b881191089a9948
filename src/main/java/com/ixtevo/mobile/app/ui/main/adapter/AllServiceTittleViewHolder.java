/*
 * Title row for the same list: it inflates item_tittle_layout, finds its text view once, and in
 * setData shows the title from the row's TittleBean.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.TittleBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class AllServiceTittleViewHolder extends BaseViewHolder<Object> {
    private TextView titleView;
    private Activity activity;

    public AllServiceTittleViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_tittle_layout);
        this.activity = activity;
        titleView = $(R.id.tittleView);
    }

    @Override
    public void setData(Object data) {
        // A row whose data is not a TittleBean throws ClassCastException, so this holder must only
        // be used for title entries.
        TittleBean tittle = (TittleBean) data;
        titleView.setText(tittle.getTittle());
        super.setData(data);
    }
}
