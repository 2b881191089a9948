/*
 * Lists history records in one row layout whose labels and content depend on the type given at
 * construction. Type 0 reads RequestDiagnoseBean items and type 1 reads HistoryTradeBean items.
 * BaseSimpleAdapt asks for item and empty holders and calls bindDataViewHolder for each position.
 * HistoryViewHolder is bound by Butter Knife, so its fields are set before any bind. The raw list
 * must hold only the bean class that matches type, or the cast in bindDataViewHolder throws
 * ClassCastException.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.HistoryTradeBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class HistoryAssessmentAdapter extends BaseSimpleAdapt<Object> {
    /**
     * 0 selects diagnosis records and 1 selects trade records. Any other value leaves each row's
     * views unfilled.
     */
    private int type;

    public HistoryAssessmentAdapter(Context context, List data, int type) {
        super(context, data);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_assessment, viewGroup, false);

        return new HistoryViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup viewGroup) {
        // The empty state uses base_simple_empty wrapped in a SimpleViewHolder, which is given no
        // data here.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.base_simple_empty, viewGroup, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        if (type == 0) {
            RequestDiagnoseBean databean = (RequestDiagnoseBean) dataList.get(i);
            HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
            holder.t1.setText("评估对象");
            holder.t2.setText("欠款金额");
            // Builds the debtor summary. A null or empty list shows "-", and a single debtor shows
            // its litigant name. Two or more debtors show the first name followed by 等, the count
            // and 家; for example, three debtors whose first is "A" show "A等3家".
            if (databean.getDebtorDTOList() != null && !databean.getDebtorDTOList().isEmpty()) {
                if (databean.getDebtorDTOList().size() > 1) {
                    holder.compName.setText(databean.getDebtorDTOList().get(0).getLitigantName() + "等" + databean.getDebtorDTOList().size() + "家");
                } else {
                    holder.compName.setText(databean.getDebtorDTOList().get(0).getLitigantName());
                }
            } else {
                holder.compName.setText("-");
            }

            // The amount is concatenated as is with the 万元 unit, with no number formatting
            // applied.
            holder.amt.setText(databean.getCaseAmt() + "万元");
            // createTime is treated as a timestamp and shown to the minute, after the "创建于 "
            // prefix.
            holder.createTime.setText("创建于 " + DateUtils.formatTimestamp(databean.getCreateTime(), "yyyy-MM-dd HH:mm"));
        } else if (1 == type) {
            HistoryTradeBean databean = (HistoryTradeBean) dataList.get(i);
            HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
            holder.t1.setText("交易对象");
            holder.t2.setText("交易金额");
            // Trade rows show the selected debtor name and an amount string that is already
            // formatted, without further processing.
            holder.compName.setText(databean.getSelectDebname());
            holder.amt.setText(databean.getAmtStr());
            holder.createTime.setText("创建于 " + DateUtils.formatTimestamp(databean.getCreateTime(), "yyyy-MM-dd HH:mm"));


        }
    }

    static class HistoryViewHolder extends BaseViewHolder {

        @BindView(R.id.t1)
        TextView t1;
        @BindView(R.id.t2)
        TextView t2;
        @BindView(R.id.compName)
        TextView compName;
        @BindView(R.id.amt)
        TextView amt;
        @BindView(R.id.createTime)
        TextView createTime;

        HistoryViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the generated HistoryViewHolder_ViewBinding. The fields are
            // package-private so that binding can assign them.
            ButterKnife.bind(this, itemView);

        }
    }
}
