/*
 * Shows one account book in a list as its payee name and bill count, and highlights the book whose
 * id matches the selectedId given at construction. The name and count views are looked up once in
 * the constructor, and setData then updates them each time the holder is bound.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class AccountBookViewHolder extends BaseViewHolder<AccountBookBean> {
    private TextView compNameView;
    private TextView billCountView;
    private Activity activity;
    private int selectedId;

    public AccountBookViewHolder(ViewGroup parent, Activity activity, int selectedId) {
        super(parent,R.layout.item_account_book_list);
        this.activity = activity;
        this.selectedId = selectedId;
        compNameView = (TextView) $(R.id.compName);
        billCountView = (TextView) $(R.id.billCount);
    }

    @Override
    public void setData(AccountBookBean data) {
        super.setData(data);
        // An empty payee name shows the fixed default-book label instead. The count is followed by
        // a chevron, so 3 bills shows as "3 ›".
        if (null != data) {
            if(!TextUtils.isEmpty(data.getPayeeName())){
                compNameView.setText(data.getPayeeName());
            }else{
               compNameView.setText("默认账本");
            }
            billCountView.setText(data.getBillCount() + " ›");

            // Both colour and leading icon are set in each branch, so a reused holder never keeps
            // the highlight from another book.
            if (selectedId == data.getId()) {
                compNameView.setTextColor(Color.parseColor("#0265d9"));
                compNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.icon_account_book_left_blue), null, null, null);
            } else {
                compNameView.setTextColor(Color.parseColor("#242A32"));
                compNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.icon_account_book_left_black), null, null, null);
            }
        }
    }
}
