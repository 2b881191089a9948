/*
 * Shows the property clues of one company, one row per PropertyClueBodyBean. createItemViewHolder
 * inflates item_property_clue_list into a PropertyClueInfoViewHolder, and ButterKnife fills the
 * holder's fields. bindDataViewHolder then fills that row from dataList. It labels the clue's
 * company as the current company or as a debtor by comparing it with companyName, opens
 * EnterpriseDetailActivity when the name is tapped, and builds key/value lines from the detail
 * list.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.main.bean.property.PropertyClueBodyBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class PropertyClueInfoAdapter extends BaseSimpleAdapt<PropertyClueBodyBean> {

    /**
     * The company the list belongs to, fixed at construction. Every bind calls equals on it, so it
     * must not be null.
     */
    private String companyName;

    public PropertyClueInfoAdapter(Context context, List a_list, String companyName) {
        super(context, a_list);
        this.companyName = companyName;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup a_parent, int a_inx) {
        View createView = LayoutInflater.from(a_parent.getContext()).inflate(R.layout.item_property_clue_list,
                a_parent, false);
        return new PropertyClueInfoViewHolder(createView);
    }

    @Override
    public int getItemViewType(int a_inx) {
        return super.getItemViewType(a_inx);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PropertyClueBodyBean bodyBean = dataList.get(i);

        PropertyClueInfoViewHolder holder = (PropertyClueInfoViewHolder) viewHolder;
        // A null or empty description hides the view. VISIBLE is set explicitly because a recycled
        // holder may have been hidden by an earlier row.
        if (!TextUtils.isEmpty(bodyBean.getDesc())) {
            holder.tvDesc.setText(bodyBean.getDesc());
            holder.tvDesc.setVisibility(View.VISIBLE);
        } else {
            holder.tvDesc.setVisibility(View.GONE);
        }
        holder.tittle.setText(bodyBean.getTitle());
        holder.time.setText(DateUtils.formatIsoDateTime(bodyBean.getChangeTime(), "yyyy-MM-dd"));
        holder.cName.setText(bodyBean.getCname());
        // Chooses between the label "current company" and the label "debtor". A null cname simply
        // gets the debtor label.
        if (companyName.equals(bodyBean.getCname())) {
            holder.cNameTv.setText("当前企业：");
        } else {
            holder.cNameTv.setText("债务人：");
        }
        // The listener is replaced on every bind so that it captures this row's bean. It passes
        // the name as "compName" and the cid as "keyNo".
        holder.cName.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), EnterpriseDetailActivity.class);
            intent.putExtra("compName", bodyBean.getCname());
            intent.putExtra("keyNo", bodyBean.getCid());
            getContext().startActivity(intent);
        });
        // The funds tag is always shown with a fixed light-orange background and orange text.
        // These are set through the RTextView helper on each bind.
        holder.tvMark.setVisibility(View.VISIBLE);
        holder.tvMark.setText(bodyBean.getFundsDesc());
        holder.tvMark.getHelper().setBackgroundColorNormal(Color.parseColor("#FDF1E7"));
        holder.tvMark.getHelper().setTextColorNormal(Color.parseColor("#EC7D15"));
        if (!StringUtils.isListEmpty(bodyBean.getDetail())) {
            holder.tvInfo.setVisibility(View.VISIBLE);
            // Clearing first stops a recycled row from keeping the previous clue's pairs. Each
            // detail adds a key view (12sp, grey) and then a value view (13sp, dark), so three
            // details give six children in that order.
            holder.tvInfo.removeAllViews();
            List<PropertyClueBodyBean.DetailBean> detailBean = bodyBean.getDetail();
            for (int j = 0; j < detailBean.size(); j++) {
                TextView keyTv = new TextView(getContext());
                keyTv.setText(detailBean.get(j).getKey());
                keyTv.setTextSize(12);
                keyTv.setTextColor(Color.parseColor("#919498"));
                TextView valueTv = new TextView(getContext());
                valueTv.setText(detailBean.get(j).getValue());
                valueTv.setTextSize(13);
                valueTv.setTextColor(Color.parseColor("#242A32"));
                holder.tvInfo.addView(keyTv);
                holder.tvInfo.addView(valueTv);
            }
        } else {
            holder.tvInfo.setVisibility(View.GONE);
        }
    }

    /**
     * The fields are package-private because the binding class assigns them directly while
     * ButterKnife.bind runs in the constructor.
     */
    static class PropertyClueInfoViewHolder extends BaseViewHolder {
        @BindView(R.id.tittle)
        TextView tittle;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.cNameTv)
        TextView cNameTv;
        @BindView(R.id.cName)
        TextView cName;
        @BindView(R.id.tvMark)
        RTextView tvMark;
        @BindView(R.id.tv_info)
        RLinearLayout tvInfo;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        PropertyClueInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
