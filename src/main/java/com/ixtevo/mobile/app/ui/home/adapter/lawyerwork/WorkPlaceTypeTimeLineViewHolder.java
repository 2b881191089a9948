/*
 * Inflates item_work_place_type_timeline and looks up its title, week, date, time and container
 * views. setData writes to none of them, whether data is null or not, so each row shows only what
 * the layout itself defines.
 */
package com.ixtevo.mobile.app.ui.home.adapter.lawyerwork;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceDataBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class WorkPlaceTypeTimeLineViewHolder extends BaseViewHolder<WorkPlaceDataBean> {

    private Context context;
    private TextView dateText;
    private TextView weekText;
    private TextView timeText;
    private TextView titleText;
    private LinearLayout container;

    public WorkPlaceTypeTimeLineViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_work_place_type_timeline);
        this.context = context;
        titleText = $(R.id.title);
        weekText = $(R.id.week);
        dateText = $(R.id.date);
        timeText = $(R.id.time);
        container = $(R.id.container);
    }

    @Override
    public void setData(WorkPlaceDataBean data) {
        if (StringUtils.isNull(data)) return;
    }
}
