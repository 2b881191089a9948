/*
 * Binds the fragment's two annotated view fields: the constructor looks up both required views in
 * the given layout and assigns them, and unbind sets them back to null. A second unbind throws
 * IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;

public class ConsultOrderFragment_ViewBinding implements Unbinder {
    private ConsultOrderFragment target;

    @UiThread
    public ConsultOrderFragment_ViewBinding(ConsultOrderFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConsultOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the check above and throw.
        this.target = null;

        target.recyclerview = null;
        target.pcfRefreshLayout = null;
    }
}
