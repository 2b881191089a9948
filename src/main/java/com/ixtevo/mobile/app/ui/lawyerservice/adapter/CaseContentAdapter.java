/*
 * Shows an editable list of SameCaseKeyBean rows, each with a type label, a content field and a
 * delete icon. Typed text is written back into dataList by a TextWatcher kept in the EditText's
 * tag. Taps on the type label or delete icon go to ItemActionListener with the row position. An
 * empty list shows a blank spacer.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.SameCaseKeyBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class CaseContentAdapter extends BaseSimpleAdapt<SameCaseKeyBean> {

    private ItemActionListener listener;

    public CaseContentAdapter(Context mContext, List data, ItemActionListener listener) {
        super(mContext, data);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_case_content, viewGroup, false);
        return new CaseContentViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup viewGroup) {
        View spacer = new View(getContext());
        // setMinimumHeight takes pixels, so the spacer is 200 px tall at any density.
        spacer.setMinimumHeight(200);
        return new SimpleViewHolder(spacer);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CaseContentViewHolder viewHolder = (CaseContentViewHolder) holder;
        // With exactly one row the delete icon is hidden, so that row cannot be removed from this
        // screen.
        if (dataList.size() == 1) {
            viewHolder.ivDelete.setVisibility(View.GONE);
        } else {
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        }
        // Both click lambdas capture the position this row was bound with, so the listener
        // receives that index into dataList.
        viewHolder.tvType.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTypeClick(position);
            }
        });

        viewHolder.ivDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick(position);
            }
        });

        viewHolder.tvType.setText(dataList.get(position).getType());
        // The old watcher must be removed before setText. Otherwise setText would fire it and
        // write this row's text into the bean of the row the holder showed before, and watchers
        // would pile up on the field.
        if (viewHolder.edContent.getTag() instanceof TextWatcher) {
            viewHolder.edContent.removeTextChangedListener((TextWatcher) viewHolder.edContent.getTag());
        }
        if (!TextUtils.isEmpty(dataList.get(position).getContent())) {
            viewHolder.edContent.setText(dataList.get(position).getContent());
            // The cursor is placed at the end of the restored text.
            viewHolder.edContent.setSelection(dataList.get(position).getContent().length());
        } else {
            viewHolder.edContent.setText(null);
        }

        TextWatcher contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input is stored as "", while other input is stored untrimmed.
                // Because the watcher is added only after setText, binding itself never writes
                // back.
                if (!TextUtils.isEmpty(viewHolder.edContent.getText().toString().trim())) {
                    dataList.get(position).setContent(viewHolder.edContent.getText().toString());
                } else {
                    dataList.get(position).setContent("");
                }
            }
        };
        viewHolder.edContent.addTextChangedListener(contentWatcher);
        // The watcher is kept in the view's tag so the next bind of this holder can find and
        // remove it.
        viewHolder.edContent.setTag(contentWatcher);
    }

    /**
     * The three fields are filled by ButterKnife.bind in the constructor and must not be private.
     */
    static class CaseContentViewHolder extends BaseViewHolder {

        @BindView(R.id.tvType)
        RTextView tvType;
        @BindView(R.id.edContent)
        EditText edContent;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        CaseContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Both callbacks receive the bound row index into the adapter's data list.
     */
    public interface ItemActionListener {
        void onTypeClick(int position);

        void onDeleteClick(int position);
    }
}
