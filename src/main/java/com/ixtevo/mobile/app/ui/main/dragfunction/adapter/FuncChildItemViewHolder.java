/*
 * Binds one NewMenuChildEntity into the item_func_child layout, choosing between two blocks in the
 * same view: group "2" uses the compact block under calcLayout with the secondary icon and title,
 * and every other group uses the main icon, title and description. The Activity given at
 * construction supplies the resources used to find drawables by name. Each non-null setData call
 * sets the visibility of both blocks, so a holder reused for an item of the other group shows only
 * the block that item needs.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.NewMenuEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class FuncChildItemViewHolder extends BaseViewHolder<NewMenuEntity.NewMenuChildEntity> {

    /**
     * Kept only for resource lookups in setData.
     */
    private Activity activity;

    private ImageView iconView;
    private TextView titleView;
    private ImageView secondaryIconView;
    private TextView secondaryTitleView;
    private TextView descView;

    private LinearLayout calcLayout;

    public FuncChildItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_func_child);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        iconView = $(R.id.icon);
        titleView = $(R.id.title);
        secondaryIconView = $(R.id.icon1);
        secondaryTitleView = $(R.id.title1);
        descView = $(R.id.desc);

        calcLayout = $(R.id.ll_jsq);
    }

    @Override
    public void setData(NewMenuEntity.NewMenuChildEntity data) {
        super.setData(data);
        // A null item changes no view, so whatever the holder showed for its previous item stays
        // on screen.
        if (data != null) {
            if("2".equals(data.getGroup())){
                iconView.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
                descView.setVisibility(View.GONE);
                calcLayout.setVisibility(View.VISIBLE);
                // The drawable is found by the name in getIco, so a name with no matching drawable
                // gives 0 from getIdentifier.
                int icon = activity.getResources().getIdentifier(data.getIco(), "drawable",
                        activity.getPackageName());
                secondaryIconView.setImageResource(icon);
                secondaryTitleView.setText(data.getTitle());
            }else{
                iconView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                descView.setVisibility(View.VISIBLE);
                calcLayout.setVisibility(View.GONE);
                int icon = activity.getResources().getIdentifier(data.getIco(), "drawable",
                        activity.getPackageName());
                iconView.setImageResource(icon);
                titleView.setText(data.getTitle());
                descView.setText(data.getDesc());

                // The end drawable is set or cleared on every bind, so a recycled holder never
                // keeps the small icon of an earlier item.
                if (data.isShowSmallIcon()) {
                    // show the small icon at the end of the title
                    int smallIconId = activity.getResources().getIdentifier(data.getIco2(), "drawable",
                            activity.getPackageName());
                    // smallIconId comes from the name in getIco2, looked up among drawables the
                    // same way as the main icon.
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, activity.getResources().getDrawable(smallIconId), null);
                } else {
                    // hide icon
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
            }

        }
    }
}
