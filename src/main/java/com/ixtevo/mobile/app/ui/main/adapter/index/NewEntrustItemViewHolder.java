package com.ixtevo.mobile.app.ui.main.adapter.index;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Binds one entrust row showing city, entrust type name and deadline.
 */
public class NewEntrustItemViewHolder extends BaseViewHolder<EntrustResponseBean.EntrustBean> {

    private TextView titleView;
    private TextView endTimeView;

    private Activity activity;

    public NewEntrustItemViewHolder(ViewGroup viewGroup, Activity activity) {
        super(viewGroup, R.layout.item_new_entrust_layout);
        this.activity = activity;

        titleView = $(R.id.title);
        endTimeView = $(R.id.endTime);
    }

    @Override
    public void setData(EntrustResponseBean.EntrustBean data) {
        super.setData(data);
        if (StringUtils.isNull(data)) {
            return;
        }
        // Title reads as city, a hyphen, then the entrust type name looked up from the entrust
        // type code.
        titleView.setText(data.getCity() + "-" + AppHelper.getInfoTypeName(data.getEntrustType()));
        // The end date is shown as given, followed by a deadline suffix.
        endTimeView.setText(data.getEndDate() + "截止");
    }
}
