/*
 * Binds one SelectInfoBean into a multi-select row where tapping anywhere on the row toggles the
 * bean's check flag. The bean is the source of truth for the checkbox state. After each toggle, an
 * OnReasonCheckedListener is told that the selection changed.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JusticeCaseReasonItemViewHolder extends BaseViewHolder<SelectInfoBean> {

    private Activity activity;
    private TextView nameText;
    private CheckBox checkBox;

    private LinearLayout itemLayout;

    private OnReasonCheckedListener listener;

    public JusticeCaseReasonItemViewHolder(ViewGroup root, Activity activity, OnReasonCheckedListener listener){
        super(root,R.layout.item_select_info_layout);
        this.activity=activity;
        this.listener=listener;
        nameText = (TextView)$(R.id.infoName);
        checkBox = (CheckBox)$(R.id.checkbox);
        itemLayout = (LinearLayout)$(R.id.ll_item);
    }

    @Override
    public void setData(SelectInfoBean data) {
        super.setData(data);
        nameText.setText(data.getInfoName());
        checkBox.setButtonDrawable(R.drawable.common_checkbox_multi_selector);
        // The checkbox is not clickable, so a tap on it is not handled by the checkbox itself and
        // only the row listener changes the state.
        checkBox.setClickable(false);
        // The checkbox is restored from the bean on every bind, so recycled rows show the right
        // state.
        checkBox.setChecked(data.isCheck());
        itemLayout.setOnClickListener(v -> {
            // The bean is flipped first and the checkbox then mirrors it, so the data and the view
            // stay in step.
            data.setCheck(!data.isCheck());
            checkBox.setChecked(data.isCheck());
            if (listener!=null){
                // onChecked carries no arguments; the listener has to read the beans to learn the
                // current selection.
                listener.onChecked();
            }
        });
    }

    public interface OnReasonCheckedListener{
        void onChecked();
    }
}
