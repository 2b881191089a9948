// Stand-in for FlowLayout (com.zhy:flowlayout-lib): a FlowLayout of its adapter's tags, which a tap
// selects or deselects (at most max_select at once; -1 = no limit, 0 = none), telling its listeners.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.mobile.app.R;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter tagAdapter;
    private int maxSelectCount;
    /**
     * This stub holds the selection only in this view, so it is lost when the view is recreated;
     * the library saves and restores the selected positions with its instance state.
     */
    private final Set<Integer> selected = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        maxSelectCount = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        a.recycle();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    /** The positions selected now (a copy). */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    private void changeAdapter() {
        removeAllViews();
        selected.clear();
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            TagView tagView = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            tagView.setLayoutParams(lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : generateDefaultLayoutParams());
            tag.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tag.setDuplicateParentStateEnabled(true);
            tagView.addView(tag);
            addView(tagView);
            if (preChecked.contains(i)) {
                setChecked(i, tagView, true);
            }
            final int position = i;
            tagView.setOnClickListener(v -> {
                doSelect(tagView, position);
                if (onTagClickListener != null) onTagClickListener.onTagClick(tagView, position, this);
            });
        }
    }

    private void setChecked(int position, TagView view, boolean checked) {
        view.setChecked(checked);
        if (checked) {
            selected.add(position);
            tagAdapter.onSelected(position, view.getTagView());
        } else {
            selected.remove(position);
            tagAdapter.unSelected(position, view.getTagView());
        }
    }

    private void doSelect(TagView view, int position) {
        if (view.isChecked()) {
            setChecked(position, view, false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            setChecked(previous, (TagView) getChildAt(previous), false);
            setChecked(position, view, true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            setChecked(position, view, true);
        } else {
            return;
        }
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
    }
}
