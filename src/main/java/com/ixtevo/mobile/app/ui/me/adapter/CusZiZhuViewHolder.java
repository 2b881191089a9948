/*
 * Row holder for ZiZhuBean items; each row shows the bean's image resource and name in the
 * item_cus_zizhu layout.
 */
package com.ixtevo.mobile.app.ui.me.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.customer.ZiZhuBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CusZiZhuViewHolder extends BaseViewHolder<ZiZhuBean> {

    private Activity activity;
    private TextView nameView;
    private ImageView iconView;


    public CusZiZhuViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_cus_zizhu);
        this.activity = activity;
        // The name goes into the view whose id is question in this layout.
        nameView = $(R.id.question);
        iconView = $(R.id.img);
    }

    @Override
    public void setData(ZiZhuBean ziZhuBean) {
        super.setData(ziZhuBean);
        if (ziZhuBean != null) {
            // getRes() goes straight to setImageResource, so it must be a drawable resource id; a
            // null bean leaves the recycled row's old icon and name.
            iconView.setImageResource(ziZhuBean.getRes());
            nameView.setText(ziZhuBean.getName());
        }
    }
}
