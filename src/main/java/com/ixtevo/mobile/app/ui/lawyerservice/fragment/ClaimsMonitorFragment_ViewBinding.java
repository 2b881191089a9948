/*
 * Finds the recycler view in the fragment's inflated layout when constructed and clears that
 * reference on unbind, which the fragment calls from onDestroyView.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class ClaimsMonitorFragment_ViewBinding implements Unbinder {
    private ClaimsMonitorFragment target;

    @UiThread
    public ClaimsMonitorFragment_ViewBinding(ClaimsMonitorFragment target, View source) {
        this.target = target;

        // Throws an exception naming the field if the layout has no R.id.recycler view of type
        // RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClaimsMonitorFragment target = this.target;
        // A second unbind throws, so each bind allows exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
