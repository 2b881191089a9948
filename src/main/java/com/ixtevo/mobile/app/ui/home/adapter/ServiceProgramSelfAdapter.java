/*
 * Lists BasicServiceItemListBean entries as flat, identical rows that show only the item name,
 * with a blank footer for bottom spacing. Unlike ServiceProgramAdapter it has no levels, no
 * expansion and no click handling, although its holder binds the same three views.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.content.Context;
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
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class ServiceProgramSelfAdapter extends BaseSimpleAdapt<FsMeasureDetailReps.BasicServiceItemListBean> {

    public ServiceProgramSelfAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every item row uses this one layout, whatever viewType is passed in.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_program_self, parent, false);
        return new ServiceProgramViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        // A blank view at least 200 pixels tall pads the end of the list.
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The base class's view types are kept as they are, so all data rows share one type.
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceProgramViewHolder viewHolder = (ServiceProgramViewHolder) holder;
        FsMeasureDetailReps.BasicServiceItemListBean description = dataList.get(position);
        // Only tvName is set. tvNum and iv_arraw keep whatever the layout defines.
        viewHolder.tvName.setText(description.getItemName());
    }


    /**
     * A holder with the same three fields as ServiceProgramAdapter's holder, filled by
     * ButterKnife.bind through its own _ViewBinding class.
     */
    static class ServiceProgramViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.iv_arraw)
        ImageView iv_arraw;

        ServiceProgramViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
