/*
 * Binds one history string into an item_history_select row and reports taps on its delete icon to
 * an OnHistoryDeleteListener. The caller owns the list and does the actual removal.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;

public class HistorySelectItemViewHolder extends BaseViewHolder<String> {

    private Activity activity;
    private OnHistoryDeleteListener listener;

    private TextView textView;
    private ImageView deleteIcon;

    private RLinearLayout itemLayout;

    public HistorySelectItemViewHolder(ViewGroup root, Activity activity, OnHistoryDeleteListener listener){
        super(root, R.layout.item_history_select);
        this.activity=activity;
        this.listener=listener;
        textView = (TextView)$(R.id.text1);
        deleteIcon = (ImageView)$(R.id.delete);
        itemLayout = (RLinearLayout)$(R.id.ll_item);
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        textView.setText(data);
        // The listener is replaced on every bind so it captures the current string.
        // getAdapterPosition is read when the tap happens, so it reflects any inserts or removals
        // since the bind.
        deleteIcon.setOnClickListener(v -> {
            if (listener!=null){
                listener.onDelete(data,getAdapterPosition());
            }
        });
    }

    /**
     * Receives the tapped history text and its adapter position; implementations are expected to
     * remove it from their data.
     */
    public interface OnHistoryDeleteListener{
        void onDelete(String item, int position);
    }
}
