/*
 * Looks up the two views InstituteDescFragment needs in its inflated layout, the
 * SmartRefreshLayout and the EasyRecyclerView member list, and stores them in the fragment's
 * fields. unbind clears those fields again, and each binding may be unbound only once.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InstituteDescFragment_ViewBinding implements Unbinder {
    private InstituteDescFragment target;

    @UiThread
    public InstituteDescFragment_ViewBinding(InstituteDescFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is absent from
        // source or the view has another type, so the layout must contain both ids.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.memberRecycler = Utils.findRequiredViewAsType(source, R.id.memberRecycler, "field 'memberRecycler'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InstituteDescFragment target = this.target;
        // The target doubles as the "still bound" flag, so a second unbind finds it null and
        // throws instead of silently clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.memberRecycler = null;
    }
}
