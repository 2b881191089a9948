/*
 * Looks up each bound view of MoreCaseExampleAcy by id under a root view and assigns it to the
 * activity's field. The single-argument constructor uses the activity window's decor view as that
 * root. A missing view, or one of the wrong type, fails through the Utils lookups at bind time.
 * unbind sets the same fields back to null.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreCaseExampleAcy_ViewBinding implements Unbinder {
    private MoreCaseExampleAcy target;

    @UiThread
    public MoreCaseExampleAcy_ViewBinding(MoreCaseExampleAcy target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreCaseExampleAcy_ViewBinding(MoreCaseExampleAcy target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.jinrishuofaRecycler = Utils.findRequiredViewAsType(source, R.id.jinrishuofaRecycler, "field 'jinrishuofaRecycler'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreCaseExampleAcy target = this.target;
        // The binding can be cleared only once. A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.topBar = null;
        target.mRefreshLayout = null;
        target.jinrishuofaRecycler = null;
    }
}
