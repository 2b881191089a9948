/*
 * ButterKnife binding for DebtRightFragment. The constructor assigns the required recycler view to
 * the fragment, and unbind clears it. Unbinding a second time throws.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class DebtRightFragment_ViewBinding implements Unbinder {
    private DebtRightFragment target;

    @UiThread
    public DebtRightFragment_ViewBinding(DebtRightFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if source has no view with this id or it is not a
        // RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DebtRightFragment target = this.target;
        // target doubles as the cleared flag; the first unbind sets it to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
