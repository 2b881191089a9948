/*
 * Shows one user business entry as a name, an icon taken from the entity's drawable resource id,
 * and an optional corner flag chosen by matching the name against two fixed strings.
 */
package com.ixtevo.mobile.app.ui.main.adapter.erlingeryi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.UserBusinessEntity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserBusinessViewHolder extends BaseViewHolder<UserBusinessEntity> {

    private TextView nameView;

    private ImageView imageView;

    private ImageView flagView;

    private Activity activity;

    public UserBusinessViewHolder(ViewGroup parent, Activity activity) {
        super(parent,R.layout.item_user_business);

        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        nameView = $(R.id.tittle);
        imageView = $(R.id.img);
        flagView = $(R.id.flagIv);
    }

    @Override
    public void setData(UserBusinessEntity data) {
        super.setData(data);
        if(!StringUtils.isNull(data)){
            nameView.setText(data.getName());
            imageView.setImageResource(data.getResId());
            // Names must match exactly; each of the two known names gets its own flag drawable and
            // any other name hides the flag.
            if("一问多答".equals(data.getName())){
                flagView.setImageResource(R.drawable.ic_consult_sdmf);
                flagView.setVisibility(View.VISIBLE);
            }else if("免费咨询".equals(data.getName())){
                flagView.setImageResource(R.drawable.ic_user_business_free_wenda_hot);
                flagView.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the flag's space, so rows with and without a
                // flag keep the same layout, and a recycled row loses the previous item's flag.
                flagView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
