/*
 * Copies five views out of a root view into a WorkNearlyRemindFragment's fields and clears them
 * again later. The constructor resolves each id through Butter Knife's
 * Utils.findRequiredViewAsType, which throws if a view is missing or has another type, and unbind
 * nulls the same fields so the fragment drops its view references.
 */
package com.ixtevo.mobile.app.ui.home.fragment.lawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkNearlyRemindFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the binding as cleared.
     */
    private WorkNearlyRemindFragment target;

    @UiThread
    public WorkNearlyRemindFragment_ViewBinding(WorkNearlyRemindFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.timeDataRecycler = Utils.findRequiredViewAsType(source, R.id.timeDataRecycler, "field 'timeDataRecycler'", EasyRecyclerView.class);
        target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkNearlyRemindFragment target = this.target;
        // The first unbind nulls target, so a second call throws here instead of clearing the
        // fields twice; each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.timeDataRecycler = null;
        target.rl_title_bar = null;
        target.ivTitleLeft = null;
        target.tvCenter = null;
    }
}
