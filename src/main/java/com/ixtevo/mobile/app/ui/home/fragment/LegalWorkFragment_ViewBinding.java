/*
 * Looks up each view LegalWorkFragment uses, stores it in the fragment's matching field, and wires
 * three click targets (rl_yunFaWu, tvSuishou, tvJsq) to its onViewClicked. unbind clears the
 * fields, removes the listeners and drops the target, so a binding can be unbound only once. Views
 * with a click handler are also kept in this class's own fields, because unbind needs them after
 * the fragment's fields are gone.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LegalWorkFragment_ViewBinding implements Unbinder {
    private LegalWorkFragment target;

    private View rlYunFaWuView;
    private View tvSuishouView;
    private View tvJsqView;

    @UiThread
    public LegalWorkFragment_ViewBinding(LegalWorkFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the layout lacks the id or the view
        // has another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tabLayout_toolbar = Utils.findRequiredViewAsType(source, R.id.tabLayout_toolbar, "field 'tabLayout_toolbar'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.toolbarOne = Utils.findRequiredView(source, R.id.toolbarOne, "field 'toolbarOne'");
        target.toolbarTwo = Utils.findRequiredView(source, R.id.toolbarTwo, "field 'toolbarTwo'");
        target.upToTop = Utils.findRequiredViewAsType(source, R.id.upToTop, "field 'upToTop'", ImageView.class);
        View view;
        // rl_yunFaWu is both a field and a click target, so it is found once, cast for the field,
        // and kept here for unbind.
        view = Utils.findRequiredView(source, R.id.rl_yunFaWu, "field 'rl_yunFaWu' and method 'onViewClicked'");
        target.rl_yunFaWu = Utils.castView(view, R.id.rl_yunFaWu, "field 'rl_yunFaWu'", RelativeLayout.class);
        rlYunFaWuView = view;
        // DebouncingOnClickListener forwards the click to onViewClicked, which tells the three
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.yunFaWuCounts = Utils.findRequiredViewAsType(source, R.id.yunFaWuCounts, "field 'yunFaWuCounts'", TextView.class);
        // tvSuishou and tvJsq have no field in the fragment; they exist here only so their clicks
        // reach onViewClicked and unbind can detach them.
        view = Utils.findRequiredView(source, R.id.tvSuishou, "method 'onViewClicked'");
        tvSuishouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvJsq, "method 'onViewClicked'");
        tvJsqView = view;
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
        LegalWorkFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the fragment holding no views after its view is destroyed.
        target.mRefreshLayout = null;
        target.appBarlayout = null;
        target.tabLayout = null;
        target.tabLayout_toolbar = null;
        target.viewpager = null;
        target.toolbarOne = null;
        target.toolbarTwo = null;
        target.upToTop = null;
        target.rl_yunFaWu = null;
        target.yunFaWuCounts = null;

        // Removing the listeners drops each view's reference to the fragment through the
        // forwarding closures.
        rlYunFaWuView.setOnClickListener(null);
        rlYunFaWuView = null;
        tvSuishouView.setOnClickListener(null);
        tvSuishouView = null;
        tvJsqView.setOnClickListener(null);
        tvJsqView = null;
    }
}
