/*
 * Binds MenuBean entries into menu rows with an icon, an optional badge, a title and an optional
 * description. textSizeLevel is set only by the second constructor and picks the title's text size
 * and colour. The one-argument constructor leaves it at 0, which gives the middle size.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.minevan.base.model.MenuBean;
import com.minevan.base.util.StringUtils;

import java.util.List;

public class WinMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    /**
     * A value of 1 gives the small size and its own title colour, and 2 gives the large size. Any
     * other value gives 12sp.
     */
    private int textSizeLevel;

    public WinMenuAdapter(List<MenuBean> list) {
        super(R.layout.item_fragment_mine, list);
    }

    public WinMenuAdapter(List<MenuBean> list, int textSizeLevel) {
        super(R.layout.item_fragment_mine, list);
        this.textSizeLevel = textSizeLevel;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuBean item) {
        helper.setImageResource(R.id.item_menu_iv, item.getResId());
        ImageView mImageView = helper.getView(R.id.item_menu_iv_point);
        // The badge is hidden before the check, so a recycled row does not keep a badge from an
        // earlier item. A pointId of 0 means no badge.
        mImageView.setVisibility(View.GONE);
        if (0 != item.getPointId()) {
            mImageView.setImageResource(item.getPointId());
            mImageView.setVisibility(View.VISIBLE);
        }
        TextView titleTv = helper.getView(R.id.item_menu_title);
        if (textSizeLevel == 1) {
            // setTextSize with a float argument uses scaled pixels, so these sizes follow the
            // user's font-size setting.
            titleTv.setTextSize(10f);
        } else if (2 == textSizeLevel) {
            titleTv.setTextSize(14f);
        } else {
            titleTv.setTextSize(12f);
        }
        titleTv.setText(StringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.item_menu_desc, StringUtils.nullToEmpty(item.getDesc()));
        // The text is set first, and the view is then hidden when StringUtils.isEmpty reports the
        // description empty, so the row does not keep a blank line.
        if (StringUtils.isEmpty(item.getDesc())) {
            helper.getView(R.id.item_menu_desc).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_menu_desc).setVisibility(View.VISIBLE);
        }
        // Level 1 titles get one colour, and every other level gets another.
        helper.setTextColor(R.id.item_menu_title, Color.parseColor(textSizeLevel == 1 ? "#794E34" : "#242A32"));
    }
}
