/*
 * Binds the filter bar, label, list, refresh layout and overlay views of MoreDebtRelationAcy by
 * looking each one up by id under a root view. The single-argument constructor uses the window's
 * decor view as that root. Each required lookup fails if its view is missing, and typed lookups
 * also check the view's class. unbind clears the same fields and can run only once.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreDebtRelationAcy_ViewBinding implements Unbinder {
    private MoreDebtRelationAcy target;

    @UiThread
    public MoreDebtRelationAcy_ViewBinding(MoreDebtRelationAcy target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreDebtRelationAcy_ViewBinding(MoreDebtRelationAcy target, View source) {
        this.target = target;

        target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
        target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // transBg is bound as a plain View, so no type check applies to it.
        target.transBg = Utils.findRequiredView(source, R.id.transBg, "field 'transBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreDebtRelationAcy target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCondition = null;
        target.moreTv = null;
        target.recycler = null;
        target.refreshLayout = null;
        target.transBg = null;
    }
}
