// Stand-in for SuperRecyclerView (com.zhouyou.recyclerview): a list of groups, each laid out as an
// optional header, its children and an optional footer, with header and child clicks.
package com.zhouyou.recyclerview.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedRecyclerViewAdapter<T> extends RecyclerView.Adapter<HelperRecyclerViewHolder> {
    private static final int TYPE_HEADER = 1, TYPE_FOOTER = 2, TYPE_CHILD = 3;
    protected final Context mContext;
    private final List<T> groups = new ArrayList<>();
    private OnHeaderClickListener<? super T> onHeaderClickListener;
    private OnChildClickListener<? super T> onChildClickListener;

    public interface OnHeaderClickListener<T> {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, T item);
    }

    public interface OnChildClickListener<T> {
        void onChildClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, int childPosition, T item);
    }

    public GroupedRecyclerViewAdapter(Context context, List<T> groups) {
        mContext = context;
        if (groups != null) this.groups.addAll(groups);
    }

    public List<T> getGroups() {
        return groups;
    }

    public T getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public void setGroups(List<T> list) {
        groups.clear();
        if (list != null) groups.addAll(list);
        changeDataSet();
    }

    public void changeDataSet() {
        notifyDataSetChanged();
    }

    /**
     * The groupPosition argument is ignored in this stub, which redraws the whole list; the
     * library notifies only the inserted range of that group's children.
     */
    public void notifyChildrenInserted(int groupPosition) {
        changeDataSet();
    }

    /**
     * The groupPosition argument is ignored in this stub, which redraws the whole list; the
     * library notifies only the removed range of that group's children.
     */
    public void notifyChildrenRemoved(int groupPosition) {
        changeDataSet();
    }

    public void setOnHeaderClickListener(OnHeaderClickListener<? super T> listener) {
        onHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener<? super T> listener) {
        onChildClickListener = listener;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, int groupPosition, T item);

    public abstract void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, T item);

    public abstract void onBindChildViewHolder(HelperRecyclerViewHolder holder, int groupPosition, int childPosition, T item);

    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    /** {group, type, child} of a flat position. */
    private int[] locate(int position) {
        for (int group = 0, count = getGroupCount(); group < count; group++) {
            int size = groupSize(group);
            if (position < size) {
                if (hasHeader(group) && position == 0) return new int[]{group, TYPE_HEADER, -1};
                int child = position - (hasHeader(group) ? 1 : 0);
                if (child < getChildrenCount(group)) return new int[]{group, TYPE_CHILD, child};
                return new int[]{group, TYPE_FOOTER, -1};
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (int group = 0, count = getGroupCount(); group < count; group++) total += groupSize(group);
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @NonNull
    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new HelperRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HelperRecyclerViewHolder holder, int position) {
        int[] at = locate(position);
        int group = at[0];
        T item = groups.get(group);
        if (at[1] == TYPE_HEADER) {
            holder.itemView.setOnClickListener(v -> {
                if (onHeaderClickListener != null) onHeaderClickListener.onHeaderClick(this, holder, group, item);
            });
            onBindHeaderViewHolder(holder, group, item);
        } else if (at[1] == TYPE_FOOTER) {
            // Footers get no click listener in this stub, unlike the library, which also offers a
            // footer click listener.
            onBindFooterViewHolder(holder, group, item);
        } else {
            int child = at[2];
            holder.itemView.setOnClickListener(v -> {
                if (onChildClickListener != null) onChildClickListener.onChildClick(this, holder, group, child, item);
            });
            onBindChildViewHolder(holder, group, child, item);
        }
    }
}
