/*
 * Binds the recyclerView field of IncludeOrderListActivity to the view with that id under a root
 * view. unbind clears the field again and throws if it is called a second time.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class IncludeOrderListActivity_ViewBinding implements Unbinder {
    private IncludeOrderListActivity target;

    @UiThread
    public IncludeOrderListActivity_ViewBinding(IncludeOrderListActivity target) {
        // The decor view is the search root, so the lookup works only after the layout has been
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncludeOrderListActivity_ViewBinding(IncludeOrderListActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view is not an EasyRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncludeOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
