/*
 * Shows one selectable company row whose checkbox mirrors the checked flag on its MonitorBean.
 * Tapping anywhere in the row container flips that flag on the bean and redraws the checkbox. It
 * then reports the adapter position to the optional ItemClickListener. The selection is kept on
 * the bean rather than on the view, so it survives recycling.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RecommendECIClaimsItemViewHolder extends BaseViewHolder<MonitorBean> {
    private Activity activity;
    private TextView name;
    private CheckBox checkBox;
    private LinearLayout container;
    private ItemClickListener listener;

    public RecommendECIClaimsItemViewHolder(ViewGroup parent, Activity activity, ItemClickListener listener) {
        super(parent, R.layout.item_claims_company_layout);
        this.activity = activity;
        this.listener = listener;
        name = $(R.id.company_name);
        checkBox = $(R.id.checkbox);
        container = $(R.id.ll_item);

    }

    @Override
    public void setData(MonitorBean data) {
        super.setData(data);
        // A null or empty name is written as "", so a recycled row never shows the previous
        // company's name.
        if (!TextUtils.isEmpty(data.getName())) {
            name.setText(data.getName());
        } else {
            name.setText("");
        }
        // The checkbox itself is not clickable, so only the container listener can toggle it. That
        // keeps the bean and the box in agreement.
        checkBox.setClickable(false);
        checkBox.setChecked(data.isChecked());
        container.setOnClickListener(v -> {
            data.setChecked(!data.isChecked());
            checkBox.setChecked(data.isChecked());
          if (listener != null){
              // The position is read when the click happens, not when the row is bound. It can be
              // RecyclerView.NO_POSITION if the item has already left the adapter.
              listener.onItemClick(getAdapterPosition());
          }
        });
    }
    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
