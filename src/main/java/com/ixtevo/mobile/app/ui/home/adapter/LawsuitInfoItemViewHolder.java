/*
 * Holds one row of a selectable info list in single-select or multi-select mode. In single mode a
 * row click passes the listener the new adapter position and the previous one held in the static
 * AppConfig.environment, then stores the new position there. Updating the check states is left to
 * the listener. In multi mode a click flips the bean's check flag and the box directly, and the
 * listener is not called.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.app.AppConfig;

public class LawsuitInfoItemViewHolder extends BaseViewHolder<SelectInfoBean> {
    private TextView infoNameView;
    private SelectListener listener;
    private CheckBox checkBox;
    private LinearLayout itemLayout;
    private boolean singleSelect;

    /**
     * The code that builds each list resets the static AppConfig.environment to -1 (no previous
     * selection). This static value is shared by all holders, so holders the same list creates
     * later, while scrolling or when a row changes, keep the earlier choice.
     */
    public LawsuitInfoItemViewHolder(ViewGroup itemView, SelectListener listener,boolean singleSelect) {
        super(itemView, R.layout.item_select_info_layout);
        this.listener = listener;
        infoNameView = (TextView)$(R.id.infoName);
        checkBox = (CheckBox) $(R.id.checkbox);
        itemLayout = (LinearLayout)$(R.id.ll_item);
        this.singleSelect = singleSelect;
    }

    @Override
    public void setData(SelectInfoBean data) {
        super.setData(data);
        infoNameView.setText(data.getInfoName());
        if (singleSelect) {
            checkBox.setButtonDrawable(R.drawable.common_checkbox_selector);
        }else {
            checkBox.setButtonDrawable(R.drawable.common_checkbox_multi_selector);
        }
            // A non-clickable CheckBox does not consume touches, so taps on it fall through to
            // itemLayout's listener.
            checkBox.setClickable(false);
        // The check state is read from the bean on every bind because holders are reused for other
        // rows.
        checkBox.setChecked(data.isCheck());
        if (singleSelect) {
        itemLayout.setOnClickListener(view -> {
            if (listener != null) {
                // The listener is called before environment is updated, so oldPosition is the
                // earlier choice. For example, picking row 2 after row 5 calls onItemSelected(2,
                // 5) and then stores 2; the first pick after a reset gets -1.
                listener.onItemSelected(getAdapterPosition(), AppConfig.environment);
            }
            AppConfig.environment = getAdapterPosition();
        });
        }else {
            itemLayout.setOnClickListener(view -> {
                    // The bean itself is toggled, so the choice survives when this row is bound
                    // again.
                    data.setCheck(!data.isCheck());
                    checkBox.setChecked(data.isCheck());
            });
        }
    }


    public interface SelectListener{
        void onItemSelected(int position, int oldPosition);
    }
}
