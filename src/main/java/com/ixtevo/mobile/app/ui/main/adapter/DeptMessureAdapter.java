/*
 * Shows a two-level list of solution groups. Each group row can expand, inserting its solutions
 * into the shared data list right after itself, and collapse again, removing them. getItemViewType
 * maps group objects to type 10 and everything else to 11, createItemViewHolder picks a layout for
 * each type, and bindDataViewHolder fills the row. For group rows it also sets a click that calls
 * onSolutionConfirm or onSolutionCancel depending on the group's item state. Expansion state lives
 * on each group bean, 0 for collapsed and 1 for expanded, and both toggles rebind the whole list
 * with notifyDataSetChanged.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class DeptMessureAdapter extends BaseSimpleAdapt<Object> implements DiagnoseSolutionListener{
    private final int parentItemType;
    private final int childItemType;

    public DeptMessureAdapter(Context context, List data) {
        super(context, data);
        parentItemType = 0;
        childItemType = 1;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Type 10 is a group row and 11 a solution row; any other type also gets the group layout.
        // All three share ContractTypeViewHolder, so both layouts must contain tv_num, tv_name and
        // iv_arraw, or binding throws.
        if (viewType == 10) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_program, parent, false);
            return new ContractTypeViewHolder(view);
        } else if (viewType == 11) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dept_messure_child, parent, false);
            return new ContractTypeViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_program, parent, false);
            return new ContractTypeViewHolder(view);
        }
    }

    @Override
    public void onSolutionCancel(DiagnoseListResposeBean.SolutionCompliteMap item, int position) {
        if (item != null) {
            int size = dataList.size() - 1;
            collapseItem(item);
            if (size > position) {
                dataList.subList(position + 1, position + 1 + item.getSolutions().size()).clear();
                item.setItemState(0);
                notifyDataSetChanged();
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder createLoadingViewHolder(ViewGroup parent) {
        // The loading row is a blank view at least 200 px tall.
        View view = new View(this.getContext());
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Only base type 0 is refined into 10 or 11. Every other type, and every type while the
        // data list is empty, passes through unchanged.
        int type = super.getItemViewType(position);
        if (StringUtils.isListEmpty(dataList)) {
            return type;
        }
        if (type == 0){
            // The data index is the adapter position minus the header count.
            Object obj = dataList.get(position - headerList.size());
            if (obj instanceof DiagnoseListResposeBean.SolutionCompliteMap) {
                return 10;
            } else {
                return 11;
            }
        } else {
            return type;
        }
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContractTypeViewHolder p_holder = (ContractTypeViewHolder) holder;
        // Group rows show the title, the solution count and an arrow. State 0 gives a grey title
        // and the side arrow; any other state gives a dark title and the down arrow.
        if (10 == getItemViewType(position)) {
           Object obj = dataList.get(position);
           DiagnoseListResposeBean.SolutionCompliteMap type = (DiagnoseListResposeBean.SolutionCompliteMap) obj;
           p_holder.tvName.setText(type.getTittle());
           p_holder.tvNum.setText("" + type.getSolutions().size());
           p_holder.iv_arraw.setVisibility(View.VISIBLE);
           if (type.getItemState() == 0) {
               p_holder.tvName.setTextColor(Color.parseColor("#64696E"));
               p_holder.iv_arraw.setImageResource(R.drawable.icon_service_program_left);
           } else {
               p_holder.tvName.setTextColor(Color.parseColor("#242A32"));
               p_holder.iv_arraw.setImageResource(R.drawable.icon_arraw_down_blue);
           }
           // The listener captures this bind's position. Each toggle calls notifyDataSetChanged,
           // so rows are rebound and the captured value is refreshed before the next tap.
           p_holder.itemView.setOnClickListener((v)-> {
               if (type.getItemState() == 0) {
                   onSolutionConfirm(type, position);
               } else {
                   onSolutionCancel(type, position);
               }
           });
        } else if (getItemViewType(position) == 11) {
            Object obj = dataList.get(position);
            DepositCaseDetailBean.SolutionListBean type = (DepositCaseDetailBean.SolutionListBean ) obj;
            // Solution rows set the arrow to INVISIBLE rather than GONE, so it keeps its space in
            // the layout.
            p_holder.iv_arraw.setVisibility(View.INVISIBLE);
            p_holder.tvName.setText(type.getTitle());
        }

    }

    @Override
    public void onSolutionConfirm(DiagnoseListResposeBean.SolutionCompliteMap item, int position) {
        // When StringUtils.isListEmpty reports the solutions, nothing changes. Otherwise the
        // solutions are inserted in order right after the group and its state becomes 1.
        if (!StringUtils.isListEmpty(item.getSolutions())) {
            dataList.addAll(position + 1, item.getSolutions());
            item.setItemState(1);
            notifyDataSetChanged();
        }
    }

    private void collapseItem(DiagnoseListResposeBean.SolutionCompliteMap item) {
        item.setItemState(0);
    }

    static class ContractTypeViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_arraw)
        ImageView iv_arraw;

        ContractTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
