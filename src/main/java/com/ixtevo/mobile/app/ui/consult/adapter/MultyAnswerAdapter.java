/*
 * RecyclerArrayAdapter holds the list of question beans. OnCreateViewHolder returns the same
 * AnswerViewHolder for every view type, and the base adapter then calls its setData with the item
 * at each position. The holder caches three text views and sets all of them, including visibility,
 * on every bind, so recycled rows carry no leftover state.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Questions of the multiple-answer board: publish time, question text and how many lawyers have
 * answered (hidden while nobody has).
 */
public class MultyAnswerAdapter extends RecyclerArrayAdapter<ConsultAnyuanParentBean.ConsultAnyuanBean> {

    public MultyAnswerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because the list has a single row layout.
        return new AnswerViewHolder(parent);
    }

    static class AnswerViewHolder extends BaseViewHolder<ConsultAnyuanParentBean.ConsultAnyuanBean> {
        private final TextView tvTime;
        private final TextView tvContent;
        private final TextView applyNum;

        AnswerViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_multians_answer);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            applyNum = itemView.findViewById(R.id.applyNum);
        }

        @Override
        public void setData(ConsultAnyuanParentBean.ConsultAnyuanBean bean) {
            tvTime.setText(bean.getPublishTime());
            tvContent.setText(bean.getServiceDesc());
            // Zero or a negative count hides the line instead of showing a zero. For example,
            // applyNum 3 shows the line with 3 in it, and applyNum 0 hides it.
            if (bean.getApplyNum() > 0) {
                // Visibility is set in both branches because a recycled row may have been hidden
                // by an earlier item.
                applyNum.setVisibility(View.VISIBLE);
                applyNum.setText("有" + bean.getApplyNum() + "位律师回答");
            } else {
                applyNum.setVisibility(View.GONE);
            }
        }
    }
}
