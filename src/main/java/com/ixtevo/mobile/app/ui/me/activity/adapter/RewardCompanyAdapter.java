/*
 * RecyclerView adapter that lists DebtorNameBean entries as company rows with a name, legal person
 * and address. It reads straight from the list it is given, and setDebtors swaps that list and
 * redraws every row. Each holder's views are bound once by ButterKnife when onCreateViewHolder
 * builds it.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.DebtorNameBean;
import com.ixtevo.mobile.app.utils.StringUtils;

import java.util.List;

public class RewardCompanyAdapter extends RecyclerView.Adapter<RewardCompanyAdapter.ViewHolder> {

    private List<DebtorNameBean> debtors;
    private Activity activity;

    public RewardCompanyAdapter(List<DebtorNameBean> debtors, Activity activity) {
        this.debtors = debtors;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        DebtorNameBean bean = debtors.get(i);
        // A null entry leaves the holder's views as they were; the two labels go in front of the
        // legal-person and address values.
        if(!StringUtils.isNull(bean)){
            viewHolder.companyName.setText(bean.getLitigantName());
            viewHolder.chargeName.setText("公司法人："+bean.getChargeName());
            viewHolder.address.setText("公司地址："+bean.getAddress());
        }
    }


    /**
     * Swaps in the given list as is, then notifyDataSetChanged rebinds every row.
     */
    public void setDebtors(List<DebtorNameBean> debtors) {
        this.debtors = debtors;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return debtors.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_company_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.companyName)
        TextView companyName;
        @BindView(R.id.chargeName)
        TextView chargeName;
        @BindView(R.id.address)
        TextView address;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
