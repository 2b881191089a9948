/*
 * Binds one law firm into a multi-select row whose checkbox mirrors the bean's check flag, and
 * which the row tap toggles.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class LawFirmFilterItemViewHolder extends BaseViewHolder<LawyerMatchDetailBean.LawFirmListBean> {

    private Activity activity;
    private TextView nameView;
    private CheckBox checkBox;
    private LinearLayout itemLayout;

    public LawFirmFilterItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_select_info_layout);
        this.activity = activity;
        nameView = $(R.id.infoName);
        checkBox = $(R.id.checkbox);
        itemLayout = $(R.id.ll_item);
    }

    @Override
    public void setData(LawyerMatchDetailBean.LawFirmListBean data) {
        super.setData(data);
        nameView.setText(data.getLawFirmName());
        checkBox.setButtonDrawable(R.drawable.common_checkbox_multi_selector);
        // The checkbox ignores taps, so tapping the row is the only way to toggle. The flag lives
        // in the bean, so the choice survives rebinding while scrolling.
        checkBox.setClickable(false);
        checkBox.setChecked(data.isCheck());
        // The listener is replaced on each bind, so it always flips the record currently shown in
        // this holder.
        itemLayout.setOnClickListener(v -> {
            data.setCheck(!data.isCheck());
            checkBox.setChecked(data.isCheck());
        });
    }
}
