/*
 * Binds one key-type option in a same-case filter list. It shows the option's name, colors the
 * name by the bean's checked flag, and always hides the count view. The holder only reads the
 * checked flag, so changing the color takes an update to the bean and a rebind.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.SameCaseKeyTypeBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class SameCaseKeyTypeViewHolder extends BaseViewHolder<SameCaseKeyTypeBean> {

    private Activity activity;

    private TextView nameText;

    private TextView numText;

    private boolean flagged;
    private Map<Integer, Boolean> checkedStates = new HashMap<>();

    public SameCaseKeyTypeViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_same_case_retrieval_filter);
        this.activity = activity;
        nameText = $(R.id.name_text_view);
        numText = $(R.id.num);
    }

    @Override
    public void setData(SameCaseKeyTypeBean item) {
        super.setData(item);
        if (StringUtils.isNull(item)) return;
        nameText.setText(item.getName());
        // Both branches set a color, so a recycled row never keeps the selected color from an
        // earlier item.
        if (item.isChecked()){
            nameText.setTextColor(Color.parseColor("#0265d9"));
        }else {
            nameText.setTextColor(Color.parseColor("#242A32"));
        }
        numText.setVisibility(View.GONE);
    }
}
