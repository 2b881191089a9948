/*
 * ButterKnife-style binder for CompanyLawEyesDetailAcy. The constructor looks up every required
 * view under a root view, stores the views in the activity's fields, and attaches debounced click
 * listeners. Five clickable views all forward to the activity's single onViewClicked(View), so
 * that method must branch on the view it receives. unbind() reverses the work exactly once: it
 * clears the activity's view fields and detaches the listeners, and a second call fails fast.
 */
package com.ixtevo.mobile.app.ui.main.activity.laweyes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Keeps its own references to the clicked views so unbind() can detach their listeners even where
 * the activity has no field for them.
 */
public class CompanyLawEyesDetailAcy_ViewBinding implements Unbinder {
    private CompanyLawEyesDetailAcy target;

    /**
     * These five are the views that got a click listener, and unbind() dereferences each one.
     */
    private View companyNameView;
    private View seeMoreTelView;
    private View marqTvView;
    private View rightIvView;
    private View clPhoneView;

    @UiThread
    public CompanyLawEyesDetailAcy_ViewBinding(CompanyLawEyesDetailAcy target) {
        // With no root view given, the activity window's decor view is used, so every id below
        // must be somewhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyLawEyesDetailAcy_ViewBinding(final CompanyLawEyesDetailAcy target, View source) {
        this.target = target;

        // The ids for topBar and tagFlow come from the imported uikit R class, while every other
        // id uses the app's fully qualified R class.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.logo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.logo, "field 'logo'", ImageView.class);
        // findRequiredView throws if the id is missing, and the description string is what goes
        // into that error; castView then checks the view against the declared field type.
        View view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.companyName, "field 'companyName' and method 'onViewClicked'");
        target.companyName = Utils.castView(view, com.ixtevo.mobile.app.R.id.companyName, "field 'companyName'", TextView.class);
        companyNameView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.updateTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.updateTime, "field 'updateTime'", TextView.class);
        target.tel = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tel, "field 'tel'", TextView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.seeMoreTel, "field 'seeMoreTel' and method 'onViewClicked'");
        target.seeMoreTel = Utils.castView(view, com.ixtevo.mobile.app.R.id.seeMoreTel, "field 'seeMoreTel'", TextView.class);
        seeMoreTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rll_tips = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rll_tips, "field 'rll_tips'", RLinearLayout.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.marqTv, "field 'marqTv' and method 'onViewClicked'");
        target.marqTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.marqTv, "field 'marqTv'", TextView.class);
        marqTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.setupDate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.setupDate, "field 'setupDate'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.money, "field 'money'", TextView.class);
        target.operName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.operName, "field 'operName'", TextView.class);
        target.opDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.opDesc, "field 'opDesc'", TextView.class);
        target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
        target.app_barlayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.app_barlayout, "field 'app_barlayout'", AppBarLayout.class);
        target.cl_top = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cl_top, "field 'cl_top'", ConstraintLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // rightIv and cl_phone are bound only for their click, so the activity has no field for
        // them.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rightIv, "method 'onViewClicked'");
        rightIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cl_phone, "method 'onViewClicked'");
        clPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyLawEyesDetailAcy target = this.target;
        // Guards against a second unbind, because target has already been nulled by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields are, so a failure part-way through
        // still marks the bindings as released.
        this.target = null;

        // Nulling the activity's view fields drops its references to the view hierarchy once the
        // activity no longer uses it.
        target.topBar = null;
        target.logo = null;
        target.companyName = null;
        target.updateTime = null;
        target.tel = null;
        target.seeMoreTel = null;
        target.rll_tips = null;
        target.marqTv = null;
        target.setupDate = null;
        target.money = null;
        target.operName = null;
        target.opDesc = null;
        target.tagFlow = null;
        target.app_barlayout = null;
        target.cl_top = null;
        target.tablayout = null;
        target.viewpager = null;

        // The listeners capture target, so each one is removed before its view reference is
        // dropped.
        companyNameView.setOnClickListener(null);
        companyNameView = null;
        seeMoreTelView.setOnClickListener(null);
        seeMoreTelView = null;
        marqTvView.setOnClickListener(null);
        marqTvView = null;
        rightIvView.setOnClickListener(null);
        rightIvView = null;
        clPhoneView.setOnClickListener(null);
        clPhoneView = null;
    }
}
