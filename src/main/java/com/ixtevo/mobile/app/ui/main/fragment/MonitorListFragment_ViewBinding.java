/*
 * Binds the fragment's view fields to views found in the inflated layout and routes clear-button
 * clicks to onViewClicked. unbind releases these links, and it may run only once.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonitorListFragment_ViewBinding implements Unbinder {
    private MonitorListFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View clearBtnView;

    @UiThread
    public MonitorListFragment_ViewBinding(MonitorListFragment target, View source) {
        this.target = target;

        View view;
        // A missing view fails here with an error that names the field, instead of leaving the
        // field null.
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clearBtnView = view;
        // Butter Knife's debouncing listener filters rapid repeat clicks before onViewClicked
        // applies its own ClickThrottle check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
        target.count = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.count, "field 'count'", TextView.class);
        target.monitorRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.monitorRecycler, "field 'monitorRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mSmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorListFragment target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding no longer refers to the fragment.
        this.target = null;

        target.clear_btn = null;
        target.et_search_info = null;
        target.count = null;
        target.monitorRecyclerView = null;
        target.mRefreshLayout = null;

        // Removing the listener stops the view from calling back into the fragment.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
    }
}
