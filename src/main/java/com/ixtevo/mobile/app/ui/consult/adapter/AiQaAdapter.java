/*
 * Renders a list of hot questions, similar questions or legal-basis entries as one visually
 * grouped card, with the item kind fixed by qaType at construction. createItemViewHolder inflates
 * each row, and bindDataViewHolder casts the item at that position to the bean class matching
 * qaType and shows its text. It then adjusts the expand arrow, the divider and the corner rounding
 * according to where the row sits in the list. An empty list gets a bare placeholder view.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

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
import com.ixtevo.mobile.app.ui.consult.bean.HotQaBean;
import com.ixtevo.mobile.app.ui.consult.bean.SmartQaBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RRelativeLayout;

import java.util.List;

/**
 * Items are typed as Object because the list holds whichever of the three bean classes qaType
 * selects.
 */
public class AiQaAdapter extends BaseSimpleAdapt<Object> {

    // 1: hot questions, 2: similar questions, otherwise: legal basis entries
    private int qaType;

    /**
     * Every element of objects must be the bean class that qaType expects, or the cast in
     * bindDataViewHolder throws ClassCastException.
     */
    public AiQaAdapter(Context context, List objects, int qaType) {
        super(context, objects);
        this.qaType = qaType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_qa, parent, false);

        return new AiQaViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AiQaViewHolder viewHolder = (AiQaViewHolder) holder;

        if (1 == qaType) {
            viewHolder.name.setText(((HotQaBean) dataList.get(position)).getQuestion());
        } else if (2 == qaType) {
            viewHolder.name.setText(((SmartQaBean.SmartAnswerVOBean.SimilarQuestionBean) dataList.get(position)).getContent());
        } else {
            // Any qaType other than 1 or 2 takes this branch, so an unexpected value is treated as
            // legal-basis data.
            viewHolder.name.setText(((SmartQaBean.SmartAnswerVOBean.LegalBasisListBean) dataList.get(position)).getContent());
            // Only the first legal-basis row shows the arrow, pointing up when that entry is open.
            // The other rows set it to GONE explicitly, because a recycled holder may still be
            // showing the arrow from an earlier position 0.
            if (position == 0) {
                viewHolder.ivMore.setVisibility(View.VISIBLE);
                viewHolder.ivMore.setImageResource(((SmartQaBean.SmartAnswerVOBean.LegalBasisListBean) dataList.get(position)).isOpen() ?
                        R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
            } else {
                viewHolder.ivMore.setVisibility(View.GONE);
            }
        }


        // This hides the divider below the last row only. For example, with 3 items, positions 0
        // and 1 show it and position 2 hides it.
        if (position == dataList.size() - 1) {
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }

        // Round only the outer corners of the grouped list
        if (dataList.size() == 1) {
            // A single row is both first and last, so it gets one radius on every corner.
            viewHolder.rlParent.getHelper().setCornerRadius(18.f);
        } else {
            if (position == 0) {
                // With 3 items, position 0 gets (18, 18, 0, 0), position 2 gets (0, 0, 18, 18) and
                // position 1 gets 0. Together they form one card with rounded outer corners.
                viewHolder.rlParent.getHelper().setCornerRadius(18.f, 18.f, 0.f, 0.f);
            } else if (position == dataList.size() - 1) {
                viewHolder.rlParent.getHelper().setCornerRadius(0.f, 0.f, 18.f, 18.f);
            } else {
                viewHolder.rlParent.getHelper().setCornerRadius(0.f);
            }
        }


    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // The placeholder is a plain View with no layout, so the empty state draws nothing.
        View view = new View(getContext());
        return new AiQaAdapter.PlaceholderViewHolder(view);
    }

    static class PlaceholderViewHolder extends BaseViewHolder {
        PlaceholderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * The fields are non-private so that ButterKnife.bind in the constructor can assign them
     * through AiQaAdapter$AiQaViewHolder_ViewBinding.
     */
    static class AiQaViewHolder extends BaseViewHolder {


        @BindView(R.id.name)
        TextView name;


        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.rl_parent)
        RRelativeLayout rlParent;

        AiQaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
