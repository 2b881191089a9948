/*
 * Backs a RecyclerView of editable text rows, one per ZxEditBean, where each row has an input
 * field plus add and delete icons. bindDataViewHolder gives the row's field to its bean and fills
 * the field from the bean's text. It then chooses which icons show and which row takes focus, and
 * attaches a fresh TextWatcher. Every user action goes to the ZxEditListener with the row position
 * and the bean's isYg flag. The adapter never adds or removes beans itself, so the listener must
 * change dataList and refresh the list.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.ZxEditBean;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class ZxEditAdapter extends BaseSimpleAdapt<ZxEditBean> {


    /**
     * Receiver of row events; it may be null, so every call site checks it first.
     */
    private ZxEditListener listener;

    public ZxEditAdapter(Context context, List<ZxEditBean> dataList, ZxEditListener listener) {
        super(context, dataList);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_yg_bg_layout, parent, false);
        return new ZxEditViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {

        // The footer is a blank spacer at least 200 pixels tall, which leaves room below the last
        // row.
        View view = new View(getContext());
        view.setMinimumHeight(200);

        return new SimpleViewHolder(view);

    }


    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ZxEditViewHolder viewHolder = (ZxEditViewHolder) holder;
        // The bean keeps a reference to the field that currently shows it, and this reference
        // changes as rows are recycled.
        dataList.get(position).setEditText(viewHolder.nameEt);
        viewHolder.add.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAddClick(position, dataList.get(position).isYg());
            }
        });
        viewHolder.del.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDeleteClick(position, dataList.get(position).isYg());
            }
        });
        viewHolder.nameEt.setHint(dataList.get(position).getHintText());

        // Text priority is selected content first, then error text in red, otherwise empty; the
        // error message is written into the editable field itself.
        if (!TextUtils.isEmpty(dataList.get(position).getSelectContent())) {
            //可选列表-选中的内容
            viewHolder.nameEt.setText(dataList.get(position).getSelectContent());
            viewHolder.nameEt.setTextColor(Color.parseColor("#242A32"));
        } else if (!TextUtils.isEmpty(dataList.get(position).getErrorContent())) {
            //错误提示
            viewHolder.nameEt.setText(dataList.get(position).getErrorContent());
            viewHolder.nameEt.setTextColor(Color.RED);
        } else {
            viewHolder.nameEt.setText("");
            viewHolder.nameEt.setTextColor(Color.parseColor("#242A32"));
        }

        // With a single row the delete icon is hidden but keeps its space, so the only row has no
        // delete action; the add icon stays visible.
        if (dataList.size() == 1) {
            viewHolder.del.setVisibility(View.INVISIBLE);
            viewHolder.add.setVisibility(View.VISIBLE);
            // For an isYg row the field takes focus and is handed to the listener through
            // onEditFocused.
            if (dataList.get(position).isYg()) {
                //自定义：只有一个，聚焦点击
                viewHolder.nameEt.setFocusable(true);
                viewHolder.nameEt.requestFocus();
                viewHolder.nameEt.setFocusableInTouchMode(true);
                if (listener != null) {
                    listener.onEditFocused(viewHolder.nameEt);
                }
            } else {
                viewHolder.nameEt.setFocusable(false);
                viewHolder.nameEt.clearFocus();
                // setFocusableInTouchMode(true) makes the view focusable again, so after its focus
                // is cleared the field can still be tapped into.
                viewHolder.nameEt.setFocusableInTouchMode(true);
            }
        } else {
            // With several rows, for example three, every row shows delete, only row 0 shows add,
            // and row 2, the last one, requests focus.
            viewHolder.del.setVisibility(View.VISIBLE);
            if (position == 0) {
                viewHolder.add.setVisibility(View.VISIBLE);
            } else {
                viewHolder.add.setVisibility(View.INVISIBLE);
            }
            if (position == dataList.size() - 1) {
                //最后一项获取焦点
                viewHolder.nameEt.setFocusable(true);
                viewHolder.nameEt.requestFocus();
                viewHolder.nameEt.setFocusableInTouchMode(true);
            } else {
                viewHolder.nameEt.setFocusable(false);
                viewHolder.nameEt.clearFocus();
                viewHolder.nameEt.setFocusableInTouchMode(true);
            }
        }
        // The tag holds the watcher from this recycled view's previous bind; removing it stops
        // watchers from piling up, each reporting an older position.
        if (viewHolder.nameEt.getTag() instanceof TextWatcher) {
            viewHolder.nameEt.removeTextChangedListener((TextWatcher) viewHolder.nameEt.getTag());
        }
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reports only text that differs from the bean's selected content, and passes the
                // field along with the new text.
                if (!editable.toString().equals(dataList.get(position).getSelectContent())) {
                    if (listener != null) {
                        listener.onTextChanged2(dataList.get(position).isYg(), position, editable.toString(), viewHolder.nameEt);
                    }
                }
            }
        };
        viewHolder.nameEt.addTextChangedListener(textWatcher);
        // Stored on the tag so the next bind of this view can find and remove it.
        viewHolder.nameEt.setTag(textWatcher);

    }


    static class ZxEditViewHolder extends BaseViewHolder {

        @BindView(R.id.nameEt)
        ClearEditText nameEt;
        @BindView(R.id.del)
        ImageView del;
        @BindView(R.id.add)
        ImageView add;

        ZxEditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row events; the positions are those captured when the row was bound.
     */
    public interface ZxEditListener {

        void onDeleteClick(int position, boolean isYg);

        void onAddClick(int position, boolean isYg);

        void onTextChanged2(boolean isYg, int position, String s, ClearEditText nameTv);

        void onEditFocused(ClearEditText nameTv);

    }

}
