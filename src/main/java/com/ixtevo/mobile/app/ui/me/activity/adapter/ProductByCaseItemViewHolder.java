/*
 * Item view holder that draws one WinCoinProductBean as a case-style product card. The constructor
 * inflates item_win_coin_product_case through the base class and looks up its views once; setData
 * then recolors, fills, and shows or hides them for each bound bean. The activity is kept to reach
 * its assets for the price font.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.model.WinCoinProductBean;
import com.ruffian.library.widget.RTextView;

public class ProductByCaseItemViewHolder extends BaseViewHolder<WinCoinProductBean> {
    private TextView productDesc;
    private TextView unit;
    private TextView costAmt;
    private RTextView promotionTag;
    private RelativeLayout rootView;
    private Activity activity;

    public ProductByCaseItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_win_coin_product_case);
        this.activity = activity;
        productDesc = $(R.id.productDesc);
        // The unit label is found under the view id danwei.
        unit = $(R.id.danwei);
        costAmt = $(R.id.costAmt);
        promotionTag = $(R.id.yunYingTag);
        rootView = $(R.id.rootView);
    }

    @Override
    public void setData(WinCoinProductBean data) {
        super.setData(data);
        if(data != null){
            // The font is loaded from the assets folder on every bind; createFromAsset throws if
            // the file is not there.
            costAmt.setTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "DIN-Medium.otf"));
            // Both branches set the background and both text colors, so a recycled holder never
            // keeps the other state's look.
            if(data.isChecked()){
                rootView.setBackgroundResource(R.drawable.buy_vip_rect_shape_bg_selected_1);
                costAmt.setTextColor(Color.parseColor("#DF7307"));
                unit.setTextColor(Color.parseColor("#DF7307"));
            }else {
                rootView.setBackgroundResource(R.drawable.buy_vip_rect_shape_bg_normal_1);
                costAmt.setTextColor(Color.parseColor("#242A32"));
                unit.setTextColor(Color.parseColor("#242A32"));
            }
            productDesc.setText(data.getProductDesc());
            // getCostAmt must be non-null here; its toString form goes through
            // AppHelper.trimTrailingZeros before display.
            costAmt.setText(AppHelper.trimTrailingZeros(data.getCostAmt().toString()));
            // A null or empty tag hides the badge with GONE, so it gives up its layout space.
            if(TextUtils.isEmpty(data.getPromotionTag())){
                promotionTag.setVisibility(View.GONE);
            }else {
                promotionTag.setText(data.getPromotionTag());
                promotionTag.setVisibility(View.VISIBLE);
            }
        }
    }
}
