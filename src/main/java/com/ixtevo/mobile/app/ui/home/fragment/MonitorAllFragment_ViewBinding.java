/*
 * Looks up MonitorAllFragment's four filter rows (type, count, date, person), each with the
 * TextView showing its current value, plus a result TextView and a RefreshPageView. It stores them
 * in the fragment's fields and routes clicks on the four rows to onViewClicked. unbind clears the
 * ten fields, detaches the four listeners and drops the target, and a second unbind throws. Each
 * row is also kept in this class's own field so its listener can be removed after the fragment's
 * field is nulled.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.RefreshPageView;

public class MonitorAllFragment_ViewBinding implements Unbinder {
    private MonitorAllFragment target;

    private View rlBdTypeView;
    private View rlBdCountView;
    private View rlBdDateView;
    private View rlPersonView;

    @UiThread
    public MonitorAllFragment_ViewBinding(MonitorAllFragment target, View source) {
        this.target = target;

        View view;
        // A row that is both a field and a click target is found once with findRequiredView, then
        // cast to RelativeLayout for the field. The plain View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_bd_type, "field 'rl_bd_type' and method 'onViewClicked'");
        target.rl_bd_type = Utils.castView(view, R.id.rl_bd_type, "field 'rl_bd_type'", RelativeLayout.class);
        rlBdTypeView = view;
        // Every row shares one handler, onViewClicked, which receives the clicked view and so must
        // branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Value TextViews take no clicks, so they get one typed lookup and no listener.
        target.tv_bd_type = Utils.findRequiredViewAsType(source, R.id.tv_bd_type, "field 'tv_bd_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bd_count, "field 'rl_bd_count' and method 'onViewClicked'");
        target.rl_bd_count = Utils.castView(view, R.id.rl_bd_count, "field 'rl_bd_count'", RelativeLayout.class);
        rlBdCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_bd_count = Utils.findRequiredViewAsType(source, R.id.tv_bd_count, "field 'tv_bd_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bd_date, "field 'rl_bd_date' and method 'onViewClicked'");
        target.rl_bd_date = Utils.castView(view, R.id.rl_bd_date, "field 'rl_bd_date'", RelativeLayout.class);
        rlBdDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_bd_date = Utils.findRequiredViewAsType(source, R.id.tv_bd_date, "field 'tv_bd_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_person, "field 'rl_person' and method 'onViewClicked'");
        target.rl_person = Utils.castView(view, R.id.rl_person, "field 'rl_person'", RelativeLayout.class);
        rlPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
        // tv_bd_result and refresh_page are bound as fields only, with no click handling here.
        target.tv_bd_result = Utils.findRequiredViewAsType(source, R.id.tv_bd_result, "field 'tv_bd_result'", TextView.class);
        target.refresh_page = Utils.findRequiredViewAsType(source, R.id.refresh_page, "field 'refresh_page'", RefreshPageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorAllFragment target = this.target;
        // Reading the target into a local, then nulling the field, makes this a one-shot
        // operation: the check throws on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The order of these assignments does not matter; together they leave the fragment with no
        // view references.
        target.rl_bd_type = null;
        target.tv_bd_type = null;
        target.rl_bd_count = null;
        target.tv_bd_count = null;
        target.rl_bd_date = null;
        target.tv_bd_date = null;
        target.rl_person = null;
        target.tv_person = null;
        target.tv_bd_result = null;
        target.refresh_page = null;

        // Each kept row view has its listener removed and its reference dropped, so neither the
        // row nor this binding keeps the fragment reachable.
        rlBdTypeView.setOnClickListener(null);
        rlBdTypeView = null;
        rlBdCountView.setOnClickListener(null);
        rlBdCountView = null;
        rlBdDateView.setOnClickListener(null);
        rlBdDateView = null;
        rlPersonView.setOnClickListener(null);
        rlPersonView = null;
    }
}
