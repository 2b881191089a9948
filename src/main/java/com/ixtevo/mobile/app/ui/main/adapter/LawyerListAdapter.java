/*
 * Binds each lawyer bean to a row of a paged list: the base adapter calls convert for each item
 * with a row holder, and convert looks up the row's views and fills them, showing the firm tag
 * given at construction on every row.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.base.adapter.AdapterViewHolder;
import com.ixtevo.mobile.app.base.adapter.PagedListAdapter;
import com.ixtevo.mobile.app.ui.main.bean.LawyersBean;
import com.ixtevo.mobile.app.widget.CustomRoundAngleImageView;

import java.util.List;

public class LawyerListAdapter extends PagedListAdapter<LawyersBean> {
    /**
     * The context kept for image loading in convert; the base class keeps its own copy private.
     */
    private Context context;
    /**
     * Set once in the constructor and shown unchanged on every row, not taken from the item.
     */
    private String lawfirmTag;

    public LawyerListAdapter(Context context, List<LawyersBean> data, String lawfirmTag, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        this.lawfirmTag = lawfirmTag;
    }

    @Override
    public void convert(AdapterViewHolder holder, LawyersBean item) {
        CustomRoundAngleImageView photo = holder.findView(R.id.photo);
        TextView lvsuoTxt = holder.findView(R.id.lvsuo);
        TextView name = holder.findView(R.id.name);
        TextView duty = holder.findView(R.id.duty);
        TextView daxue = holder.findView(R.id.daxue);
        TextView jingyan = holder.findView(R.id.jingyan);

        // Glide loads the avatar asynchronously with the kept context, so the photo may appear
        // after the text fields are already set.
        com.bumptech.glide.Glide.with(context).load(item.getLawyerAvartar()).into(photo);
        lvsuoTxt.setText(lawfirmTag);
        name.setText(item.getLawyerName());
        duty.setText(item.getLawyerDuty());
        daxue.setText(item.getEducation());
        jingyan.setText(item.getBriefIntro());
    }
}
