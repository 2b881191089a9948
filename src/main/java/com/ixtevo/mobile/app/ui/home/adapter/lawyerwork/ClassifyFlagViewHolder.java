/*
 * Binds one work tag to a row. The tag name is shown as text. Three specific tag names each get
 * their own fixed text color and background drawable, and any other name falls back to a neutral
 * pair. A check icon reflects the tag's selected flag.
 */
package com.ixtevo.mobile.app.ui.home.adapter.lawyerwork;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ClassifyFlagViewHolder extends BaseViewHolder<WorkFlagBean> {

    private TextView titleView;
    private Context context;
    private RelativeLayout tagLayout;
    private ImageView selectIcon;


    public ClassifyFlagViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_classify_flag);
        this.context = context;
        tagLayout = $(R.id.tagLayout);
        titleView = $(R.id.title);
        selectIcon = $(R.id.isSelectIv);
    }

    @Override
    public void setData(WorkFlagBean item) {
        // A null item leaves the row untouched, so the views keep whatever a previous binding put
        // there.
        if (StringUtils.isNull(item)) {
            return;
        }
        titleView.setText(item.getTagName());
        // Matching is on the exact tag name string, so a name that differs by even one character
        // or space lands in the default branch.
        switch (item.getTagName()) {
            case "开庭":
                titleView.setTextColor(Color.parseColor("#28AE7E"));
                tagLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_rect_kaiting_14dp));
                break;
            case "财产保全":
                titleView.setTextColor(Color.parseColor("#E46464"));
                tagLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_rect_caibao_14dp));
                break;
            case "拍卖跟踪":
                titleView.setTextColor(Color.parseColor("#CF9C27"));
                tagLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_rect_paimai_14dp));
                break;
            default:
                titleView.setTextColor(Color.parseColor("#242A32"));
                tagLayout.setBackground(context.getResources().getDrawable(R.drawable.tv_work_unchecked_bg));
        }
        // GONE rather than INVISIBLE, so an unselected row does not reserve space for the icon.
        if (item.isSelect()) {
            selectIcon.setVisibility(View.VISIBLE);
        } else {
            selectIcon.setVisibility(View.GONE);
        }

    }
}
