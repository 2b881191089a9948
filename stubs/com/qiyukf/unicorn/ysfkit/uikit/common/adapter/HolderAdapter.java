// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter whose rows are ViewHolders of the classes its selector names; each holder is made
 * once per row view and bound to the row's item. {@link #setData} keeps an extra value for holders.
 */
public class HolderAdapter<T> extends BaseAdapter {

    private final Context context;

    private final List<T> items;

    private final HolderSelector selector;

    private final LayoutInflater inflater;

    private Object data;

    public HolderAdapter(Context context, List<T> items, HolderSelector selector) {
        this.context = context;
        this.items = items;
        this.selector = selector;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getItems() {
        return items;
    }

    public boolean isDataEmpty() {
        return getCount() == 0;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, selector.getViewTypeCount());
    }

    @Override
    public boolean isEnabled(int position) {
        return selector.enabled(position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        Class<? extends ViewHolder> cls = selector.viewHolderAtPosition(position);
        ViewHolder<T> holder = convertView == null ? null : (ViewHolder<T>) convertView.getTag();
        if (holder == null || holder.getClass() != cls) {
            try {
                java.lang.reflect.Constructor<? extends ViewHolder> ctor = cls.getDeclaredConstructor();
                ctor.setAccessible(true);
                holder = ctor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot make " + cls, e);
            }
            holder.attachContext(context);
            holder.setAdapter(this);
            convertView = holder.createView(inflater);
            convertView.setTag(holder);
        }
        holder.setPosition(position);
        holder.bindData(items.get(position));
        return convertView;
    }
}
