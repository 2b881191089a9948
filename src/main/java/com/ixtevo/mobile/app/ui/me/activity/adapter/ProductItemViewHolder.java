/*
 * Item view holder for a WinCoinProductBean product card with an original price, a promotion note
 * and a tag badge. The constructor inflates item_win_coin_product and caches its views; setData
 * then applies the checked or unchecked look and fills each field, hiding those the bean leaves
 * empty. Every branch sets visibility and colors explicitly, so a holder reused for another bean
 * does not keep the previous one's state.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.model.WinCoinProductBean;
import com.ruffian.library.widget.RTextView;

public class ProductItemViewHolder extends BaseViewHolder<WinCoinProductBean> {
    private TextView productDesc;
    private TextView unit;
    private TextView costAmt;
    private TextView preCost;
    private TextView promotionDesc;
    private RTextView promotionTag;
    private LinearLayout rootView;
    private Activity activity;

    public ProductItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_win_coin_product);
        this.activity = activity;
        productDesc = $(R.id.productDesc);
        unit = $(R.id.danwei);
        costAmt = $(R.id.costAmt);
        preCost = $(R.id.preCost);
        promotionDesc = $(R.id.promotionDesc);
        promotionTag = $(R.id.yunYingTag);
        rootView = $(R.id.rootView);
    }

    @Override
    public void setData(WinCoinProductBean data) {
        super.setData(data);
        if(data != null){
            // Both price views load the same font from assets on each bind.
            preCost.setTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "DIN-Medium.otf"));
            costAmt.setTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "DIN-Medium.otf"));
            if(data.isChecked()){
                rootView.setBackgroundResource(R.drawable.buy_vip_rect_shape_bg_selected_1);
                // When checked, the promotion note gets a filled background and its selected text
                // color; unchecked, the background is removed and it takes its normal color.
                promotionDesc.setBackgroundResource(R.drawable.shape_rect_e4b772_2dp);
                promotionDesc.setTextColor(Color.parseColor("#ffffff"));
                costAmt.setTextColor(Color.parseColor("#DF7307"));
                unit.setTextColor(Color.parseColor("#DF7307"));
            }else {
                rootView.setBackgroundResource(R.drawable.buy_vip_rect_shape_bg_normal_1);
                promotionDesc.setBackground(null);
                promotionDesc.setTextColor(Color.parseColor("#BC8C51"));
                costAmt.setTextColor(Color.parseColor("#242A32"));
                unit.setTextColor(Color.parseColor("#242A32"));
            }
            productDesc.setText(data.getProductDesc());
            // A null original price hides the view with INVISIBLE, which keeps its space;
            // otherwise it is shown struck through after a ¥ prefix.
            if(data.getPreCost() == null){
                preCost.setVisibility(View.INVISIBLE);
            }else {
                preCost.setText("¥ "+AppHelper.trimTrailingZeros(data.getPreCost().toString()));
                // setFlags replaces every paint flag, so anti-aliasing is set again together with
                // the strike-through.
                preCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                preCost.setVisibility(View.VISIBLE);
            }
            // getCostAmt must be non-null; unlike preCost it has no null check.
            costAmt.setText(AppHelper.trimTrailingZeros(data.getCostAmt().toString()));
            // The note uses INVISIBLE but the tag below uses GONE, so only the tag gives up its
            // layout space when empty.
            if(TextUtils.isEmpty(data.getPromotionDesc())){
                promotionDesc.setVisibility(View.INVISIBLE);
            }else {
                promotionDesc.setText(data.getPromotionDesc());
                promotionDesc.setVisibility(View.VISIBLE);
            }
            if(TextUtils.isEmpty(data.getPromotionTag())){
                promotionTag.setVisibility(View.GONE);
            }else {
                promotionTag.setText(data.getPromotionTag());
                promotionTag.setVisibility(View.VISIBLE);
            }
        }
    }
}
