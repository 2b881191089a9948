/*
 * Binds an AdvancedIndustryDialog to its inflated layout. It fills the three RecyclerView fields
 * rcy1 to rcy3 and routes tv_cancel and tv_confirm to the target's onViewClicked, and unbind
 * undoes all of it.
 */
package com.ixtevo.mobile.app.ui.home.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class AdvancedIndustryDialog_ViewBinding implements Unbinder {
    private AdvancedIndustryDialog target;

    /**
     * Kept so that unbind can detach the click listeners.
     */
    private View cancelView;
    private View confirmView;

    /**
     * Each lookup throws when its id is missing from source, or when a RecyclerView id has the
     * wrong type. The debouncing listeners ignore a tap that arrives too soon after one just
     * handled.
     */
    @UiThread
    public AdvancedIndustryDialog_ViewBinding(final AdvancedIndustryDialog target, View source) {
        this.target = target;

        View view;
        target.rcy1 = Utils.findRequiredViewAsType(source, R.id.rcy1, "field 'rcy1'", RecyclerView.class);
        target.rcy2 = Utils.findRequiredViewAsType(source, R.id.rcy2, "field 'rcy2'", RecyclerView.class);
        target.rcy3 = Utils.findRequiredViewAsType(source, R.id.rcy3, "field 'rcy3'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvancedIndustryDialog target = this.target;
        // A second call throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the target's view fields and the button listeners, so neither side keeps a
        // reference to the other.
        target.rcy1 = null;
        target.rcy2 = null;
        target.rcy3 = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
