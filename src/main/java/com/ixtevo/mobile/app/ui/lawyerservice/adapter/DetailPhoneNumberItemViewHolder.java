/*
 * Shows one phone-number string in an item_phone_number_layout row, with no formatting or click
 * handling.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DetailPhoneNumberItemViewHolder extends BaseViewHolder<String> {

    private Activity activity;
    private TextView phoneNumber;

    public DetailPhoneNumberItemViewHolder(ViewGroup itemView, Activity ctx) {
        super(itemView, R.layout.item_phone_number_layout);
        activity = ctx;
        phoneNumber = (TextView) $(R.id.phoneNumber);
    }

    /**
     * A null string passed to setText shows as empty text.
     */
    @Override
    public void setData(String mPhoneNumber) {
        super.setData(mPhoneNumber);
        phoneNumber.setText(mPhoneNumber);
    }
}
