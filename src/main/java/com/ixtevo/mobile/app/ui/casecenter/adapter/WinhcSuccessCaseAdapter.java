/*
 * Binds SuccessCaseBean items to cards that show a title and the recovered amount in 万元 after the
 * label 挽回损失.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

/**
 * Desc  经典案例adapter
 */
public class WinhcSuccessCaseAdapter extends HelperRecyclerViewAdapter<SuccessCaseBean> {
    private TextView titleView, descView;

    public WinhcSuccessCaseAdapter(Context context) {
        super(context, R.layout.item_winhc_home_success_case);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, SuccessCaseBean item) {
        // These fields hold only the views of the row being bound and are overwritten on every
        // call; a null item leaves that row's text unchanged.
        titleView = helper.getView(R.id.title);
        descView = helper.getView(R.id.desc);
        if (!StringUtils.isNull(item)) {
            titleView.setText(item.getTitle());
            descView.setText("挽回损失" + item.getCaseReturn() + "万元");
        }
    }
}
