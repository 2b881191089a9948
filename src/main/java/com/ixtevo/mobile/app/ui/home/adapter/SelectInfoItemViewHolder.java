/*
 * Binds one SelectInfoBean into a row with a name and a checkbox, and works in two modes. In mode
 * 3 a row tap is reported to the OnSelectListener with the adapter position, and the owner decides
 * the selection. In every other mode the tap flips the bean's check flag and the checkbox in
 * place.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 重要信息选择
 *
 */
public class SelectInfoItemViewHolder extends BaseViewHolder<SelectInfoBean> {
    private Activity activity;
    private CheckBox cbSelect;
    private TextView tvName;
    private LinearLayout llItem;
    /**
     * Only consulted in mode 3. It may be null, and then row taps in that mode do nothing.
     */
    private OnSelectListener listener;
    private int mode;

    public SelectInfoItemViewHolder(ViewGroup parent, Activity activity, OnSelectListener listener, int mode) {
        super(parent, R.layout.item_select_info_layout);
        this.activity = activity;
        this.listener = listener;
        this.mode = mode;
        tvName = $(R.id.infoName);
        cbSelect = $(R.id.checkbox);
        llItem = $(R.id.ll_item);
    }

    @Override
    public void setData(SelectInfoBean selectInfoBean) {
        super.setData(selectInfoBean);
        tvName.setText(selectInfoBean.getInfoName());
        // Mode 3 uses the single-choice checkbox drawable, and other modes use the multi-choice
        // one.
        if (mode == 3) {
            cbSelect.setButtonDrawable(R.drawable.common_checkbox_selector);
        } else {
            cbSelect.setButtonDrawable(R.drawable.common_checkbox_multi_selector);
        }
        // The checkbox itself ignores taps, so every change goes through the row listener set
        // below.
        cbSelect.setClickable(false);
        cbSelect.setChecked(selectInfoBean.isCheck());
        if (mode == 3) {
            // The listener is replaced on each bind and reads getAdapterPosition at tap time, so
            // it reports the row's current position.
            llItem.setOnClickListener(v ->{
                if (null != listener){
                    listener.onSelect(getAdapterPosition());
                }
            });
        } else {
            llItem.setOnClickListener(v -> {
                // Writing the flag back to the bean keeps the state when the row is recycled,
                // because setData reads isCheck on the next bind.
                selectInfoBean.setCheck(!selectInfoBean.isCheck());
                cbSelect.setChecked(selectInfoBean.isCheck());
            });
        }

    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
