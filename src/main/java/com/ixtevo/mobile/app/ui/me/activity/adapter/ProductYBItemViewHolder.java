/*
 * Item view holder for a plainer WinCoinProductBean card with only a description and a cost. It
 * inflates item_win_coin_product_yb, caches three views, and on each setData picks the selected or
 * normal background from isChecked.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.model.WinCoinProductBean;

public class ProductYBItemViewHolder extends BaseViewHolder<WinCoinProductBean> {
    private TextView productDesc;
    private TextView costAmt;
    private LinearLayout rootView;
    private Activity activity;

    public ProductYBItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_win_coin_product_yb);
        this.activity = activity;
        productDesc = $(R.id.productDesc);
        costAmt = $(R.id.costAmt);
        rootView = $(R.id.rootView);
    }

    @Override
    public void setData(WinCoinProductBean data) {
        super.setData(data);
        if(data != null){
            // These backgrounds lack the _1 suffix that the other two product holders use.
            if(data.isChecked()){
                rootView.setBackgroundResource(R.drawable.buy_vip_rect_shape_bg_selected);
            }else {
                rootView.setBackgroundResource(R.drawable.buy_vip_rect_shape_bg_normal);
            }
            productDesc.setText(data.getProductDesc());
            // The cost, after AppHelper.trimTrailingZeros, is followed by the 赢币 unit text;
            // getCostAmt must be non-null.
            costAmt.setText(AppHelper.trimTrailingZeros(data.getCostAmt().toString())+"赢币");
        }
    }
}
