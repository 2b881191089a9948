/*
 * Creates one view per instance and keeps it; subclasses supply only the layout and may override
 * the two empty hooks, which run once each.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of the header views that screens add on top of their lists: the view is inflated from
 * getLayoutId on the first getView, its @BindView fields bound, then initViews and initContent
 * run.
 */
public abstract class BaseViewTemp {

    protected Context context;
    private View view;

    public BaseViewTemp(Context context) {
        this.context = context;
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initContent() {
    }

    public View getView() {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(getLayoutId(), null);
            // Fields are bound before either hook runs, so both can use them, and initContent
            // always follows initViews.
            ButterKnife.bind(this, view);
            initViews();
            initContent();
        }
        return view;
    }
}
