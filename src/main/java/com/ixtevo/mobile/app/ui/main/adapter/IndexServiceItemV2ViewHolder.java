/*
 * Shows one MenuEntity as a service tile in item_index_services_new, with its title, an icon
 * drawable found by name and an optional small tag image. The constructor resolves the three views
 * once through initViews, and setData fills them for each entity. A null entity leaves the views
 * as they were.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.Logger2;

public class IndexServiceItemV2ViewHolder  extends BaseViewHolder<MenuEntity> {
    private ImageView iconView;
    private ImageView tagView;
    private TextView titleView;
    private Activity activity;

    public IndexServiceItemV2ViewHolder(ViewGroup parent, Activity context) {
        super(parent, R.layout.item_index_services_new);
        initViews(context);
    }

    private void initViews(Activity context) {
        activity = context;
        titleView = $(R.id.title);
        iconView = $(R.id.image);
        tagView = $(R.id.bq);
    }

    @Override
    public void setData(MenuEntity data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            titleView.setText(data.getTitle());
            try {
                // getIdentifier looks up the name returned by getIco among this package's
                // drawables and returns 0 when none matches. Any exception from the lookup or from
                // setting the image is logged, and the rest of the binding continues.
                int resId = activity.getResources().getIdentifier(data.getIco(), "drawable", activity.getPackageName());
                iconView.setImageResource(resId);
            }catch (Exception e){
                Logger2.error(e.getMessage());
            }
            // Only ids "37", "41", "0" and "8" choose a tag image. For any other id the tag
            // becomes visible while keeping whatever drawable it already held, which on a recycled
            // holder came from an earlier item.
            if(data.isShowSmallIcon()){
                switch (data.getId()){
                    case "37":
                        tagView.setImageResource(R.drawable.icon_bd_tag);
                        break;
                    case "41":
                        tagView.setImageResource(R.drawable.icon_zkjl_znhk);
                        break;
                    case "0":
                        tagView.setImageResource(R.drawable.bq_lay);
                        break;
                    case "8":
                        tagView.setImageResource(R.drawable.icon_hkzs_tag);
                        break;


                }
                tagView.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE, rather than GONE, keeps the tag's space, so the tile layout is the
                // same whether or not a tag shows.
                tagView.setVisibility(View.INVISIBLE);
            }

        }
    }
}
