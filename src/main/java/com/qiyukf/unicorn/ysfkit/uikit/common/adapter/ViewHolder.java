/*
 * Base for list item holders that bind data of type T. createView inflates getLayoutId into
 * rootView and then calls initViews, so findView works only from initViews onward. The adapter,
 * position and context fields are filled through the protected setters. isFirst, isLast and
 * isAdapterEmpty read those fields.
 */
package com.qiyukf.unicorn.ysfkit.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * view holder
 */
public abstract class ViewHolder<T> implements Reclaimable {

    protected HolderAdapter adapter;

    protected int position;

    protected Context context;

    protected View rootView;

    protected void attachContext(Context context) {
        this.context = context;
    }

    protected HolderAdapter getAdapter() {
        return this.adapter;
    }

    public Context getContext() {
        return context;
    }

    public boolean isFirst() {
        return this.position == 0;
    }

    public boolean isLast() {
        // With a count of 5, position 4 is last; calling this before setAdapter throws
        // NullPointerException.
        return this.position == (adapter.getCount() - 1);
    }

    protected boolean isAdapterEmpty() {
        return adapter.isDataEmpty();
    }

    protected void setAdapter(HolderAdapter adapter) {
        this.adapter = adapter;
    }

    protected void setPosition(int position) {
        this.position = position;
    }

    /**
     * 创建view，不建议复写此方法
     */
    public View createView(LayoutInflater layoutInflater) {
        // With a null parent, the layout params of the root tag are not applied against any
        // parent.
        rootView = layoutInflater.inflate(getLayoutId(), null);

        initViews();

        return rootView;
    }

    @Override
    public void reclaim() {
        // DO NOTHING
    }

    @Override
    public void onImmutable() {
        // DO NOTHING
    }

    /**
     * view显示回调
     */
    public void onShown() {
        // DO NOTHING
    }

    protected abstract int getLayoutId();

    protected <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }

    /**
     * 绑定数据
     */
    protected abstract void bindData(T data);

    /**
     * 初始化views
     */
    protected abstract void initViews();
}
