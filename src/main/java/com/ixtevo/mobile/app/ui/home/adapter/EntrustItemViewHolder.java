/*
 * Fills one entrust list row from an EntrustBean on each bind, and leaves the row untouched when
 * StringUtils.isNull reports the bean as null.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Binds one entrust row: city and entrust type as the title, the end date, and a status marker.
 */
public class EntrustItemViewHolder extends BaseViewHolder<EntrustResponseBean.EntrustBean> {

    private Activity activity;
    private TextView titleView, endTimeView, statusView;

    public EntrustItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_entrust_layout);
        this.activity = activity;
        titleView = $(R.id.title);
        endTimeView = $(R.id.endTime);
        statusView = $(R.id.status);
    }

    @Override
    public void setData(EntrustResponseBean.EntrustBean entrustBean) {
        super.setData(entrustBean);
        if (!StringUtils.isNull(entrustBean)) {
            // The title reads "city-infoTypeName".
            titleView.setText(entrustBean.getCity() + "-" + AppHelper.getInfoTypeName(entrustBean.getEntrustType()));
            // The end date is shown after the fixed label "截止日期：" with no formatting of the bean's
            // value.
            endTimeView.setText("截止日期：" + entrustBean.getEndDate());
            // Only status 6 shows the marker; every other status hides it explicitly, so a
            // recycled row does not keep the marker of an earlier item.
            if (entrustBean.getStatus() == 6) {
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.GONE);
            }
        }
    }
}
