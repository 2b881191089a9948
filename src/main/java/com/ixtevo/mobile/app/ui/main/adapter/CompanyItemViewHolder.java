/*
 * Shows one saved-company row with the name, "province-city" text and a check box that mirrors the
 * bean's isCheck flag at bind time. The check box is made unclickable so taps reach the row layout
 * instead. The row layout then reports the current adapter position to the
 * CompanyItemClickListener. A change in selection appears only once the bean is updated and the
 * row is bound again.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CompanyItemViewHolder extends BaseViewHolder<CompanyBean> {

    public interface CompanyItemClickListener {

        void onItemClick(int position);
    }

    private TextView nameView;
    private TextView cityView;
    private CheckBox checkBox;
    private RelativeLayout itemLayout;

    private Activity activity;
    private CompanyItemClickListener clickListener;


    public CompanyItemViewHolder(ViewGroup parent, Activity activity, CompanyItemClickListener clickListener) {
        super(parent, R.layout.item_saved_company_layout);
        this.activity = activity;
        this.clickListener = clickListener;
        nameView = $(R.id.companyName);
        cityView = $(R.id.city);
        checkBox = $(R.id.checkbox);
        itemLayout = $(R.id.rl_item);
    }

    @Override
    public void setData(CompanyBean o) {
        super.setData(o);
        if (!StringUtils.isNull(o)) {
            nameView.setText(o.getName());
            // Java string concatenation turns a null province or city into the text "null".
            cityView.setText(o.getProvince() + "-" + o.getCity());
            checkBox.setChecked(o.isCheck());
            // Keeps the check box from toggling itself, so its state only follows isCheck.
            checkBox.setClickable(false);
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time. The listener passed to
                    // the constructor must be non-null here.
                    clickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

}
