package com.ixtevo.mobile.app.ui.consult.activity.plaza;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Connects AnyuanPlazaAcy's annotated fields to views found under a source view, and routes clicks
 * on iv_close and tv_info to onViewClicked through debouncing listeners. unbind undoes all of this
 * and can succeed only once.
 */
public class AnyuanPlazaAcy_ViewBinding implements Unbinder {
    private AnyuanPlazaAcy target;

    private View ivCloseView;

    private View tvInfoView;

    /**
     * Uses the window's decor view as the source, so the content view must already be set when
     * binding happens.
     */
    @UiThread
    public AnyuanPlazaAcy_ViewBinding(AnyuanPlazaAcy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnyuanPlazaAcy_ViewBinding(final AnyuanPlazaAcy target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different type, so a
        // layout lacking any of these ids fails at bind time rather than on first use.
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", com.google.android.material.tabs.TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // Kept so that unbind can clear the listener. tv_info has no field on the activity, so
        // tvInfoView is the only reference held to that view.
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        view = Utils.findRequiredView(source, R.id.tv_info, "method 'onViewClicked'");
        tvInfoView = view;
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
        AnyuanPlazaAcy target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_root = null;
        target.tablayout = null;
        target.viewPager = null;
        target.tvCenter = null;
        target.ivClose = null;
        target.appBarlayout = null;
        target.topView = null;
        target.viewFlipper = null;

        // Removing the listeners drops the anonymous listener objects, which hold the activity.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvInfoView.setOnClickListener(null);
        tvInfoView = null;
    }
}
