/*
 * Binds CollectMarkedDialog to its layout by finding the required close and tv_go views and giving
 * each a debouncing listener; the two view references are kept only so unbind can detach them.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Routes clicks on close and tv_go to onViewClicked, and unbind() removes both listeners.
 */
public class CollectMarkedDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second call finds it null and throws.
     */
    private CollectMarkedDialog target;

    private View cancelView;
    private View goView;

    @UiThread
    public CollectMarkedDialog_ViewBinding(final CollectMarkedDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at construction, with a message naming onViewClicked, when the id
        // is absent from the layout.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go, "method 'onViewClicked'");
        goView = view;
        // Both listeners call the same handler, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        goView.setOnClickListener(null);
        goView = null;
    }
}
