/*
 * Feeds medal records into a flow layout, one inflated icon view per record, with the icon picked
 * from the record's medal type.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class MedalRecordAdapter extends TagAdapter<MedalRecordBean> {

    /**
     * Only the two-argument constructor sets this, and getView uses it to inflate every tag view.
     */
    private Context context;

    public MedalRecordAdapter(List<MedalRecordBean> datas) {
        super(datas);
    }

    public MedalRecordAdapter(Context context,List<MedalRecordBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout flowLayout, int i, MedalRecordBean medalRecordBean) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_lawyer_detail_medal, flowLayout, false);
        ImageView imageView = item.findViewById(R.id.img);
        // 0 means no icon for this medal type
        int resourceId = AppBusinessUtil.Companion.resolve(medalRecordBean.getMedalType());
        // When the lookup yields 0, the ImageView keeps whatever image the layout defines, so
        // setImageResource is never called with a zero id.
        if (resourceId != 0) {
            imageView.setImageResource(resourceId);
        }
        return item;
    }
}
