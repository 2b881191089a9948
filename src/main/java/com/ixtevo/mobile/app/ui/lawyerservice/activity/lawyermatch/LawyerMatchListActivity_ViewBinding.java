/*
 * Connects LawyerMatchListActivity's annotated fields to views found by id under a root view, and
 * routes taps on the close and contact views to onViewClicked through debouncing listeners. unbind
 * clears those fields and listeners and may run only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LawyerMatchListActivity_ViewBinding implements Unbinder {
    private LawyerMatchListActivity target;

    private View closeButton;
    private View contractUsButton;

    @UiThread
    public LawyerMatchListActivity_ViewBinding(LawyerMatchListActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawyerMatchListActivity_ViewBinding(LawyerMatchListActivity target, View source) {
        this.target = target;

        // The required-view lookups throw if an id is missing from the layout, so a layout without
        // one of these views fails at bind time.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar,
                "field 'topBar'", TopBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
                "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.layerMatchList = Utils.findRequiredViewAsType(source, R.id.layerMatchList,
                "field 'layerMatchList'", EasyRecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout,
                "field 'bottomLayout'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        // The clicked views are kept so that unbind can detach their listeners.
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.contractUs, "method 'onViewClicked'");
        contractUsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LawyerMatchListActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topView = null;
        target.topBar = null;
        target.mRefreshLayout = null;
        target.layerMatchList = null;
        target.bottomLayout = null;

        // Detaching the listeners drops their references back to the activity.
        closeButton.setOnClickListener(null);
        closeButton = null;
        contractUsButton.setOnClickListener(null);
        contractUsButton = null;
    }
}
