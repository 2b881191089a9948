/*
 * Binds one lawyer ranking row: a colored rank number taken from the adapter position, the avatar
 * loaded through ImageLoader2 with a default lawyer icon, the name, and the city plus law firm.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.ui.home.bean.MergeFindLawyerReps;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RImageView;

public class FinderLawyerViewHolder extends BaseViewHolder<MergeFindLawyerReps> {

    private RImageView avatarView;
    private TextView posView, lawyerNameView, locationView;

    public FinderLawyerViewHolder(ViewGroup parent) {
        super(parent, com.ixtevo.mobile.app.R.layout.item_finder_lawyer);
        // The avatar id comes from the imported uikit R class, while the layout and the other ids
        // use the app's R class by full name.
        avatarView = $(R.id.avatar);
        posView = $(com.ixtevo.mobile.app.R.id.pos);
        lawyerNameView = $(com.ixtevo.mobile.app.R.id.lawyerName);
        locationView = $(com.ixtevo.mobile.app.R.id.locationFirm);
    }

    @Override
    public void setData(MergeFindLawyerReps bean) {
        super.setData(bean);
        if (bean != null) {
            // Positions 0, 1 and 2 each get their own rank color; every later position shares the
            // grey one.
            switch (getAdapterPosition()) {
                case 0:
                    posView.setTextColor(Color.parseColor("#ff4234"));
                    break;
                case 1:
                    posView.setTextColor(Color.parseColor("#FF9727"));
                    break;
                case 2:
                    posView.setTextColor(Color.parseColor("#FFC34B"));
                    break;
                default:
                    posView.setTextColor(Color.parseColor("#BDBFC1"));
                    break;
            }
            // Ranks are one-based, so position 0 shows "1".
            posView.setText("" + (getAdapterPosition() + 1));

            ImageLoader2.loadImage(avatarView.getContext(), bean.getAvatar(), avatarView, com.ixtevo.mobile.app.R.drawable.icon_default_lawyer);
            lawyerNameView.setText(bean.getUserName());
            // City and firm name are joined by two spaces.
            locationView.setText(bean.getCity() + "  " + bean.getLawfirmName());
        }
    }
}
