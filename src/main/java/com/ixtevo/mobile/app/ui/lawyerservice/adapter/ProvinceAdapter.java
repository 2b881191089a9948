/*
 * Adapter for a province list that shows each name and marks the selected one with an icon and the
 * text view's selected state.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

public class ProvinceAdapter extends HelperRecyclerViewAdapter<ProvinceBean> {

    /**
     * These fields are reassigned on every bind, so they refer only to the views of the row bound
     * last.
     */
    private TextView provinceView;
    private ImageView selectIcon;

    public ProvinceAdapter(Context context) {
        super(context, R.layout.item_province);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, ProvinceBean item) {
        provinceView = (TextView) holder.getView(R.id.province);
        selectIcon = (ImageView) holder.getView(R.id.select);
        if (!StringUtils.isNull(item)) {
            provinceView.setText(item.province);
            // Both branches set the icon and the selected state, so a recycled row never keeps the
            // mark of its previous item. A null item leaves both as they were.
            if(item.isSelect){
                selectIcon.setVisibility(View.VISIBLE);
                provinceView.setSelected(true);
            }else{
                selectIcon.setVisibility(View.GONE);
                provinceView.setSelected(false);
            }
        }
    }

}
