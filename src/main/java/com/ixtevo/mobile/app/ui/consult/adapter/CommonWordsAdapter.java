/*
 * Shows a list of common-words entries in a RecyclerView, one title per row. setData swaps in a
 * new list and refreshes every row. onBindViewHolder uses the content text when mode is 0 and the
 * category name for any other mode. Rows are inflated from item_common_words with the inflater
 * held by CommonWordsBaseAdapter.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.bean.CommonWordsBean;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.ruffian.library.widget.RLinearLayout;

import java.util.List;

public class CommonWordsAdapter extends CommonWordsBaseAdapter<CommonWordsAdapter.CommonWordsViewHolder> {
    /**
     * Null until setData is first called. getItemCount reports 0 until then, so no row is bound
     * against a null list.
     */
    private List<CommonWordsBean> items;
    private int mode;

    public CommonWordsAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonWordsAdapter.CommonWordsViewHolder holder, int position) {
        holder.bindTitle(
                mode == 0 ? items.get(position).getContent() : items.get(position).getCategoryName());
    }

    @Override
    public void setData(List<CommonWordsBean> data) {
        this.items = data;
        // The list is stored by reference, so changes made to it afterwards appear only after
        // another notify.
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CommonWordsAdapter.CommonWordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonWordsAdapter.CommonWordsViewHolder(getInflater().inflate(R.layout.item_common_words, parent,false));
    }

    static class CommonWordsViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RLinearLayout rootLayout;

        public CommonWordsViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.rll_root);
            titleView = view.findViewById(R.id.tv_title);
        }

        public void bindTitle(String title) {
            titleView.setText(title);
        }
        public void applyMinHeight(){
            // Converts 46 dp to pixels for the current screen, then sets that as the root's
            // minimum height.
            rootLayout.setMinimumHeight(ScreenUtil.dip2px(46));
        }
    }
}
