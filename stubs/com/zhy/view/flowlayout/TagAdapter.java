// Stand-in for FlowLayout (com.zhy:flowlayout-lib): the tags of a TagFlowLayout, the view of each, and
// the positions to show selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    private final HashSet<Integer> checkedPositions = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public TagAdapter(T[] datas) {
        this(java.util.Arrays.asList(datas));
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when the tag at position becomes selected, to restyle its view. */
    public void onSelected(int position, View view) {
    }

    /** Called when the tag at position is no longer selected, to restyle its view. */
    public void unSelected(int position, View view) {
    }

    /** Rebuilds the layout's tags from the data; the selection becomes the pre-selected positions. */
    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    public void setSelectedList(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int position : positions) set.add(position);
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> positions) {
        checkedPositions.clear();
        if (positions != null) checkedPositions.addAll(positions);
        notifyDataChanged();
    }

    HashSet<Integer> getPreCheckedList() {
        return checkedPositions;
    }
}
