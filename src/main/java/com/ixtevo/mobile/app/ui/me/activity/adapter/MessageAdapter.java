/*
 * Binds MessageBean rows into item_message for a RecyclerView built on BaseSimpleAdapt. The mode
 * passed at construction fixes how every row is read. Mode 0 titles a row by its message kind and
 * shows an unread badge; any other mode titles it by its subject with no badge. The empty-state
 * view comes from the base class, and only its text is replaced once setEmptyItem has been given a
 * non-null object.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.MessageBean;

import java.util.List;

/**
 * Message rows. Mode 0 lists one row per message kind (服务提醒, 小赢管家, 案件助手, 监测企业动态,
 * 工作台提醒) with its latest message and unread count; mode 1 lists the messages of one kind.
 */
public class MessageAdapter extends BaseSimpleAdapt<MessageBean> {

    /**
     * Fixed for the adapter's lifetime: 0 selects the per-kind summary rows, any other value the
     * per-message rows.
     */
    private final int mode;
    private Object emptyItem;

    public MessageAdapter(Context context, List<MessageBean> list, int status, int mode) {
        super(context, list, status);
        this.mode = mode;
    }

    /**
     * Once set, an empty list shows "暂无消息" instead of the generic empty text.
     */
    public void setEmptyItem(Object emptyItem) {
        this.emptyItem = emptyItem;
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder = super.createEmptyViewHolder(parent);
        // Only whether emptyItem is null matters; its value is never read.
        if (emptyItem != null) {
            ((TextView) holder.itemView.findViewById(R.id.tv_empty)).setText("暂无消息");
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageBean bean = dataList.get(position);
        View item = holder.itemView;
        TextView title = item.findViewById(R.id.tv_title);
        TextView content = item.findViewById(R.id.tv_content);
        TextView time = item.findViewById(R.id.tv_time);
        TextView count = item.findViewById(R.id.tv_count);
        if (mode == 0) {
            title.setText(kindName(bean.getMessageKind()));
            // Badge example: a count of 0 hides it, 7 shows "7", and 120 shows "99+".
            count.setVisibility(bean.getCount() > 0 ? View.VISIBLE : View.GONE);
            count.setText(bean.getCount() > 99 ? "99+" : String.valueOf(bean.getCount()));
        } else {
            title.setText(bean.getSubject());
            count.setVisibility(View.GONE);
        }
        // A null content falls back to 暂无新消息; an empty string is shown as is.
        content.setText(bean.getContent() == null ? "暂无新消息" : bean.getContent());
        time.setText(bean.getMessageTime());
    }

    private static String kindName(String kind) {
        if (kind == null) {
            return "";
        }
        // Kind "3", unknown codes and null all give an empty title.
        switch (kind) {
            case "0":
                return "服务提醒";
            case "1":
                return "小赢管家";
            case "2":
                return "案件助手";
            case "4":
                return "监测企业动态";
            case "5":
                return "工作台提醒";
            default:
                return "";
        }
    }
}
