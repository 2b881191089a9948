/*
 * Connects MainWorkFragment's annotated fields and click handler to views under a layout root. The
 * constructor looks up each view by id, stores it on the target and attaches debounced listeners
 * that forward to onViewClicked, and unbind reverses all of this. ButterKnife.bind creates it, and
 * the Unbinder returned is what onDestroyView calls.
 */
package com.ixtevo.mobile.app.ui.home.fragment.lawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainWorkFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private MainWorkFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View upToTopView;

    private View titleLeftView;

    private View addView;

    @UiThread
    public MainWorkFragment_ViewBinding(final MainWorkFragment target, View source) {
        this.target = target;
        // Each findRequired lookup fails when the id is absent from source, and the quoted text
        // names the field in the error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.toolbarOne = Utils.findRequiredView(source, R.id.toolbarOne, "field 'toolbarOne'");
        View view;
        view = Utils.findRequiredView(source, R.id.upToTop, "field 'upToTop' and method 'onViewClicked'");
        target.upToTop = Utils.castView(view, R.id.upToTop, "field 'upToTop'", ImageView.class);
        upToTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btnTable is only assigned here; its click listener is set in initView.
        target.btnTable = Utils.findRequiredViewAsType(source, R.id.btnTable, "field 'btnTable'", TextView.class);
        // iv_title_left and add have no field on the target, only the click hook.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
        addView = view;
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
        MainWorkFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.toolbarOne = null;
        target.upToTop = null;
        target.btnTable = null;

        // Removing the listeners drops the anonymous classes' references to the fragment.
        upToTopView.setOnClickListener(null);
        upToTopView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
