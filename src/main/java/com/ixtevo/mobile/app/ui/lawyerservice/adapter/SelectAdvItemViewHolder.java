/*
 * Binds one selectable advanced-field entry as a row with a multi-select checkbox. A tap anywhere
 * on the row flips the bean's select flag, updates the checkbox to match, and reports the item and
 * its adapter position to the listener.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SelectAdvItemViewHolder extends BaseViewHolder<AdvFiledReps.AdvFiledName> {
    private OnAdvItemSelectListener listener;
    private Activity activity;
    private TextView nameText;

    private CheckBox checkBox;
    private LinearLayout itemLayout;

    public SelectAdvItemViewHolder(ViewGroup parent, Activity activity, OnAdvItemSelectListener listener) {
        super(parent, R.layout.item_select_info_layout);
        this.activity = activity;
        this.listener = listener;
        nameText = $(R.id.infoName);
        checkBox = $(R.id.checkbox);
        itemLayout = $(R.id.ll_item);
    }

    @Override
    public void setData(AdvFiledReps.AdvFiledName item) {
        super.setData(item);
        nameText.setText(item.getName());
        checkBox.setButtonDrawable(R.drawable.common_checkbox_multi_selector);
        // The checkbox is made non-clickable so that taps reach only the row listener, which keeps
        // the bean flag and the box in step.
        checkBox.setClickable(false);
        checkBox.setChecked(item.isSelect());
        itemLayout.setOnClickListener(v -> {
            // The bean is toggled first and the checkbox is then set from it, so the bean stays
            // the source of the state when the row is rebound.
            item.setSelect(!item.isSelect());
            checkBox.setChecked(item.isSelect());
            if (listener != null) {
                listener.onItemSelected(item, getAdapterPosition());
            }

        });
    }

    public interface OnAdvItemSelectListener {
        void onItemSelected(AdvFiledReps.AdvFiledName item, int position);
    }
}
