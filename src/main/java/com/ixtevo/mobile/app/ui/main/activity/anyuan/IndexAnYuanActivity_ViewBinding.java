/*
 * Wires IndexAnYuanActivity's fields and click handling to the views of its layout, and undoes
 * both on unbind. Six views (location, close, description and three cards) each get a debouncing
 * listener that forwards to onViewClicked. Those views are kept here so that unbind can detach
 * their listeners. The one-argument constructor searches the activity's window decor view.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.FlowLayout;

public class IndexAnYuanActivity_ViewBinding implements Unbinder {
    private IndexAnYuanActivity target;

    /**
     * Held only so that unbind can remove the click listeners set in the constructor.
     */
    private View viewRl1;
    private View viewRl2;
    private View viewRl3;
    private View viewLocation;
    private View viewCloseAcy;
    private View viewDesc;

    @UiThread
    public IndexAnYuanActivity_ViewBinding(IndexAnYuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndexAnYuanActivity_ViewBinding(final IndexAnYuanActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, so the
        // layout must define all of these ids.
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
        target.sum1 = Utils.findRequiredViewAsType(source, R.id.sum1, "field 'sum1'", TextView.class);
        target.sum2 = Utils.findRequiredViewAsType(source, R.id.sum2, "field 'sum2'", TextView.class);
        target.sum3 = Utils.findRequiredViewAsType(source, R.id.sum3, "field 'sum3'", TextView.class);
        View view;
        // The location view is both a bound field and a click source. It is looked up once, cast
        // for the field, and also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
        target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
        viewLocation = view;
        // The debouncing base class ignores a click that follows another too quickly, even before
        // the activity's own ClickThrottle check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining ids are click-only. They have no field in the activity and reach it only
        // as the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.closeAcy, "method 'onViewClicked'");
        viewCloseAcy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.desc, "method 'onViewClicked'");
        viewDesc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl1, "method 'onViewClicked'");
        viewRl1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl2, "method 'onViewClicked'");
        viewRl2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl3, "method 'onViewClicked'");
        viewRl3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexAnYuanActivity target = this.target;
        // Because target is cleared here, a second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_root = null;
        target.imageFlow = null;
        target.sum1 = null;
        target.sum2 = null;
        target.sum3 = null;
        target.location = null;

        // Removing the listeners drops their references to the activity, so these views no longer
        // keep it reachable.
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewCloseAcy.setOnClickListener(null);
        viewCloseAcy = null;
        viewDesc.setOnClickListener(null);
        viewDesc = null;
        viewRl1.setOnClickListener(null);
        viewRl1 = null;
        viewRl2.setOnClickListener(null);
        viewRl2 = null;
        viewRl3.setOnClickListener(null);
        viewRl3 = null;
    }
}
