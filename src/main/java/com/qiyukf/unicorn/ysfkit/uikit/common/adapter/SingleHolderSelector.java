/*
 * Maps every list position to the one view holder class given at construction. An adapter using it
 * therefore sees a single view type, and every item is enabled.
 */
package com.qiyukf.unicorn.ysfkit.uikit.common.adapter;

/**
 * 单一的view holder对应关系
 */
public class SingleHolderSelector implements HolderSelector {

    private Class<? extends ViewHolder> viewHolderClass;

    public SingleHolderSelector(Class<? extends ViewHolder> viewHolderClass) {
        this.viewHolderClass = viewHolderClass;
    }

    @Override
    public Class<? extends ViewHolder> viewHolderAtPosition(int position) {
        return viewHolderClass;
    }

    @Override
    public boolean enabled(int position) {
        return true;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
