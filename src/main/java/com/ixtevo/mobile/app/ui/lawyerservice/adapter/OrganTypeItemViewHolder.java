package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganTypeBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Organisation type row. An item whose name equals the type passed in is highlighted.
 */
public class OrganTypeItemViewHolder extends BaseViewHolder<OrganTypeBean> {

    private TextView nameView;
    private String typeName;
    private ColorStateList defaultColors;

    public OrganTypeItemViewHolder(ViewGroup parent, Context context, String type) {
        super(parent, R.layout.item_organ_text_type);
        nameView = $(R.id.title);
        defaultColors = nameView.getTextColors();
        this.typeName = type;
    }

    @Override
    public void setData(OrganTypeBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            nameView.setText(data.getName());
            // The colour from the layout is restored when the name does not match, so a recycled row
            // does not keep the highlight colour it was last given. A null type name throws here.
            if (typeName.equals(data.getName())) {
                nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1775));
            } else {
                nameView.setTextColor(defaultColors);
            }
        }
    }
}
