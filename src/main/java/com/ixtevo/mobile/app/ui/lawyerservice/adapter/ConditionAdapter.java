/*
 * Lists key-condition labels using item_condition rows. The label whose key equals the current
 * keyword gets blue text and a visible image, and the others get dark text with the image gone.
 * The caller sets the keyword and then rebinds. The starting checked position goes to the
 * BaseSimpleAdapt constructor.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheConditionReps;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

/**
 * 关键条件标签
 *
 */
public class ConditionAdapter extends BaseSimpleAdapt<JustizsacheConditionReps.LableBean> {
    /**
     * Starts empty, so until setKeyword is called no row is marked.
     */
    private String keyword = "";

    public ConditionAdapter(Context mContext, List<JustizsacheConditionReps.LableBean> listDatas, int mChekPosition) {
        super(mContext, listDatas,mChekPosition);
    }

    /**
     * Only stores the value; rows change only when they are next bound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_condition, parent, false);
        return new ConditionViewHolder(inflate);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConditionViewHolder viewHolder = (ConditionViewHolder) holder;
        viewHolder.tvname.setText(dataList.get(position).getKey());
        // When the keyword is empty, the colour and image visibility are left as they are in the
        // row.
        if (!TextUtils.isEmpty(keyword)) {
            // The match is exact and case-sensitive. With keyword "B", the rows "A", "B" and "C"
            // mark only "B".
            if (keyword.equals(dataList.get(position).getKey())) {
                viewHolder.tvname.setTextColor(Color.parseColor("#0265d9"));
                viewHolder.image.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvname.setTextColor(Color.parseColor("#242a32"));
                viewHolder.image.setVisibility(View.GONE);
            }
        }

    }

    static class ConditionViewHolder extends BaseViewHolder {

        @BindView(R.id.tvname)
        TextView tvname;
        @BindView(R.id.image)
        ImageView image;

        ConditionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
