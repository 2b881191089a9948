/*
 * Connects ApplySuccessDialog2 to its inflated root when constructed with both, and keeps the
 * close view so the listener can be removed later.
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
 * Routes clicks on the view with id close in the source layout to onViewClicked. unbind()
 * undoes this.
 */
public class ApplySuccessDialog2_ViewBinding implements Unbinder {
    private ApplySuccessDialog2 target;

    private View cancelView;

    @UiThread
    public ApplySuccessDialog2_ViewBinding(final ApplySuccessDialog2 target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error that findRequiredView raises when the layout
        // has no close view.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        cancelView = view;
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
        // Because target is cleared on the first call, a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener stops the close view from reaching the dialog through the
        // anonymous listener.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
