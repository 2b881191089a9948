package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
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

    public OrganTypeItemViewHolder(ViewGroup parent, Context context, String type) {
        super(parent, R.layout.item_organ_text_type);
        nameView = $(R.id.title);
        this.typeName = type;
    }

    @Override
    public void setData(OrganTypeBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            nameView.setText(data.getName());
            // Nothing resets the colour when the name does not match, so a recycled row keeps the
            // highlight colour it was last given. A null type name throws here.
            if (typeName.equals(data.getName())) {
                nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1775));
            }
        }
    }
}
