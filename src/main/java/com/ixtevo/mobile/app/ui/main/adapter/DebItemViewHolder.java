/*
 * Fills one debtor row from a DebtorInfoBean with the litigant name, plus a related company, ID
 * number and divider that depend on the litigant type. Type "1" hides all three extras and removes
 * the name's compound drawables. Types "0" and "3" show each extra only when it is non-empty, and
 * the divider when at least one extra is shown. Any other type leaves the extra views as an
 * earlier binding left them.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DebItemViewHolder extends BaseViewHolder<DebtorInfoBean> {

    private View divideView;
    private TextView nameView;
    private TextView idCardView;
    private TextView companyView;

    private Activity activity;


    public DebItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_more_debtor);
        this.activity = activity;
        nameView = $(R.id.debtorName);
        idCardView = $(R.id.idCard);
        companyView = $(R.id.relateCompany);
        divideView = $(R.id.xian);
    }

    @Override
    public void setData(DebtorInfoBean o) {
        super.setData(o);
        if (!StringUtils.isNull(o)) {

            nameView.setText(o.getLitigantName());

            if("1".equals(o.getLitigantType())) {
                companyView.setVisibility(View.GONE);
                idCardView.setVisibility(View.GONE);
                divideView.setVisibility(View.GONE);
                // Removes the drawables on all four sides of the name.
                nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null,null);
            }
            else if("0".equals(o.getLitigantType()) || "3".equals(o.getLitigantType())) {
                if(!TextUtils.isEmpty(o.getRelatedCompany())) {
                    companyView.setVisibility(View.VISIBLE);
                    companyView.setText(o.getRelatedCompany());
                }else{
                    companyView.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(o.getIdNo())) {
                    idCardView.setVisibility(View.VISIBLE);

                    idCardView.setText(o.getIdNo());
                }else{
                    idCardView.setVisibility(View.GONE);
                }
                // The divider only separates the name from the extras, so it is hidden when both
                // the ID and the company are empty.
                if(TextUtils.isEmpty(o.getIdNo()) && TextUtils.isEmpty(o.getRelatedCompany())){
                    divideView.setVisibility(View.GONE);
                }else{
                    divideView.setVisibility(View.VISIBLE);
                }
            }

        }
    }
}
