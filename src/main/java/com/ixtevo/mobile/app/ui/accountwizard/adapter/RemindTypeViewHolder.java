/*
 * Shows one remind-type entry in a list row: its count, a display label, and a highlight colour
 * when its type equals the type selected when the holder was made. Four known type strings get
 * their own labels; any other non-empty type is shown as it stands.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RemindTypeViewHolder extends BaseViewHolder<RemindType> {

    private Activity activity;

    /**
     * Looked up once in the constructor and reused on every setData call.
     */
    private TextView nameView, countView;

    /**
     * Fixed at construction, so changing the highlighted type takes new holders or a rebind
     * through a new instance.
     */
    private String selectedType;

    public RemindTypeViewHolder(ViewGroup parent, Activity activity,String selectedType) {
        super(parent, R.layout.item_account_book_list);
        this.activity = activity;
        this.selectedType=selectedType;
        nameView = (TextView) $(R.id.compName);
        countView = (TextView) $(R.id.tvNum);
    }

    @Override
    public void setData(RemindType data) {
        super.setData(data);
        if (data != null) {
            // Removes any compound drawable from the name view, so rows from the shared
            // account-book layout show text only.
            nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            // Appending "" gives a string; passing a bare int to setText would be read as a string
            // resource id.
            countView.setText(data.getCount()+"");
            // When no type is selected, no colour is set at all and the name keeps its layout or
            // previous colour.
            if(!TextUtils.isEmpty(selectedType)){
                if(selectedType.equals(data.getCountType())){
                    nameView.setTextColor(Color.parseColor("#0265d9"));
                }else{
                    nameView.setTextColor(Color.parseColor("#242A32"));
                }
            }
            if(!StringUtils.isStringEmpty(data.getCountType())){
                // A null or empty type skips this block, leaving the name text from whatever the
                // holder showed before.
                switch (data.getCountType()){
                    case "风险预警":
                        nameView.setText("风险预警");
                        break;
                    case "财产线索":
                        nameView.setText("财产提醒");
                        break;
                    case "逾期提醒":
                        nameView.setText("逾期动态");
                        break;
                        case "账款评级":
                        nameView.setText("评级变更");
                        break;
                    default:
                        nameView.setText(data.getCountType());
                        break;
                }
            }

        }
    }



}
