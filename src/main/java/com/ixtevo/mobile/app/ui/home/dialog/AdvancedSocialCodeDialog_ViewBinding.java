/*
 * Connects an AdvancedSocialCodeDialog to its inflated view by finding both RecyclerViews and both
 * buttons, failing if one is absent. Each button click is routed to onViewClicked, and unbind
 * undoes all of this once.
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

public class AdvancedSocialCodeDialog_ViewBinding implements Unbinder {
    private AdvancedSocialCodeDialog target;

    /**
     * Both button views are held so their listeners can be removed on unbind.
     */
    private View view2131296750;
    private View view2131297045;

    @UiThread
    public AdvancedSocialCodeDialog_ViewBinding(final AdvancedSocialCodeDialog target, View source) {
        this.target = target;

        View view;
        target.rcy1 = Utils.findRequiredViewAsType(source, R.id.rcy1, "field 'rcy1'", RecyclerView.class);
        target.rcy2 = Utils.findRequiredViewAsType(source, R.id.rcy2, "field 'rcy2'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
        view2131296750 = view;
        // Clicks arriving too soon after the previous one are ignored, so onViewClicked runs once
        // per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        view2131297045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvancedSocialCodeDialog target = this.target;
        // A cleared target marks the binding as already undone, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and detaching the listeners leaves no reference between the dialog
        // and these views.
        target.rcy1 = null;
        target.rcy2 = null;

        view2131296750.setOnClickListener(null);
        view2131296750 = null;
        view2131297045.setOnClickListener(null);
        view2131297045 = null;
    }
}
