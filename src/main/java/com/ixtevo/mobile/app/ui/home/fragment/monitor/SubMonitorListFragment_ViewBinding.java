/*
 * Butter Knife binder created when initView calls ButterKnife.bind. The constructor finds three
 * required views in the inflated layout and assigns them to the fragment's fields, and
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls those
 * fields and forgets the target.
 */
package com.ixtevo.mobile.app.ui.home.fragment.monitor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.RefreshPageView;
import com.ixtevo.mobile.app.widget.view.ClearEditText;

public class SubMonitorListFragment_ViewBinding implements Unbinder {
    private SubMonitorListFragment target;

    @UiThread
    public SubMonitorListFragment_ViewBinding(SubMonitorListFragment target, View source) {
        this.target = target;

        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", ClearEditText.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.refresh_page = Utils.findRequiredViewAsType(source, R.id.refreshPageView, "field 'refresh_page'", RefreshPageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubMonitorListFragment target = this.target;
        // target is cleared below, so a second unbind call fails here instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search_info = null;
        target.count = null;
        target.refresh_page = null;
    }
}
