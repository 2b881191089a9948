/*
 * Builds a subclass's header view lazily: the first getContentView inflates getLayoutId, binds
 * ButterKnife fields and calls initViews, and later calls return the cached view.
 * startTargetActivityWithExtras opens another screen, adding a Bundle only when one is given.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of a list header: the view is inflated from getLayoutId on the first getContentView, its
 * @BindView fields bound and initViews run.
 */
public abstract class BaseHeadView {

    protected Context context;
    private View contentView;

    public BaseHeadView(Context context) {
        this.context = context;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    public View getContentView() {
        if (contentView == null) {
            // With a null root, the layout_ attributes on the layout's root are not applied until
            // a parent adds the view.
            contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
            // Binding comes before initViews, so the bound fields are set when initViews reads
            // them.
            ButterKnife.bind(this, contentView);
            initViews();
        }
        return contentView;
    }

    protected void startTargetActivityWithExtras(Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // No NEW_TASK flag is added, so context should be an Activity.
        context.startActivity(intent);
    }
}
