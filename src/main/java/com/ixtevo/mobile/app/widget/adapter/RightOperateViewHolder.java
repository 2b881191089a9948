/*
 * Row holder for the right-side operation menu. The constructor inflates the item layout through
 * the superclass and keeps the icon and label views. setData then copies the bean's drawable
 * resource id and operation name into them.
 */
package com.ixtevo.mobile.app.widget.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.bean.RightOperateBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * @Description: 右侧操作菜单 viewholder
 */
public class RightOperateViewHolder extends BaseViewHolder<RightOperateBean> {

    private ImageView icon;
    private TextView nameText;
    private Context context;

    public RightOperateViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_dialog_right_operate);
        this.context = context;
        icon = $(R.id.imageView);
        nameText = $(R.id.operateName);
    }

    @Override
    public void setData(RightOperateBean data) {
        // The superclass call runs first. A null bean leaves both views as the layout or the
        // previous binding left them.
        super.setData(data);
        if ( null != data ) {
            icon.setImageResource(data.getResId());
            nameText.setText(data.getOperateName());
        }
    }
}
