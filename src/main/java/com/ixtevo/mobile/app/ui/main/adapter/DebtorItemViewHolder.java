/*
 * Binds a debtor entry in the add-debtor list: a numbered caption, the litigant name and, for
 * individuals, an optional related-company line with a leading icon. The caption word depends on
 * the debtType given to the three-argument constructor; the two-argument form leaves it null,
 * which selects the other wording.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DebtorItemViewHolder extends BaseViewHolder<DebtorInfoBean> {

    private Activity activity;
    /**
     * Compared with "debt" to pick the caption word; null when the two-argument constructor is
     * used.
     */
    private String debtType;

    private TextView debtorNameView;
    private TextView relateCompanyView;
    private TextView countDescView;

    public DebtorItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_new_add_debtor);
        this.activity = activity;

        this.debtorNameView = $(R.id.debtorName);
        this.relateCompanyView = $(R.id.relateCompany);
        this.countDescView = $(R.id.countDesc);
    }

    public DebtorItemViewHolder(ViewGroup parent, Activity activity, String debtType) {
        super(parent, R.layout.item_new_add_debtor);
        this.activity = activity;
        this.debtType = debtType;

        this.debtorNameView = $(R.id.debtorName);
        this.relateCompanyView = $(R.id.relateCompany);
        this.countDescView = $(R.id.countDesc);
    }

    @Override
    public void setData(DebtorInfoBean debtorInfoBean) {
        super.setData(debtorInfoBean);
        if (!StringUtils.isNull(debtorInfoBean)) {
            // The caption number counts from one using the adapter position, so position 0 shows
            // 1. It follows the row's place in the adapter, not any field of the bean.
            countDescView.setText(("debt".equals(debtType) ? "评估对象" : "被告") + (getAdapterPosition() + 1));
            debtorNameView.setText(debtorInfoBean.getLitigantName());
            this.relateCompanyView.setText(debtorInfoBean.getRelatedCompany());
            // Type "1" always hides the related line. Type "0" shows it with a leading icon and 4
            // px padding, but only when the company text is non-empty. Any other type leaves the
            // visibility the recycled view already had.
            if ("1".equals(debtorInfoBean.getLitigantType())) {
                relateCompanyView.setVisibility(View.GONE);
            } else if ("0".equals(debtorInfoBean.getLitigantType())) {
                if (!TextUtils.isEmpty(debtorInfoBean.getRelatedCompany())) {
                    relateCompanyView.setVisibility(View.VISIBLE);
                    Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_debtor_glqy_small);
                    relateCompanyView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    relateCompanyView.setCompoundDrawablePadding(4);
                } else {
                    relateCompanyView.setVisibility(View.GONE);
                }
            }
        }
    }

}
