/*
 * Binds LawsuitMainActivity's banner, two recyclers, three text views and rl_gz, and sends taps on
 * six views to its single onViewClicked, which picks the action by view id. Each required view is
 * looked up under one root, and the lookup fails if the id is missing or has another type. The six
 * clickable views are also held here so that unbind, which must run once after the constructor,
 * can detach their listeners after nulling the activity's fields.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.youth.banner.Banner;

public class LawsuitMainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null to detect a repeated call.
     */
    private LawsuitMainActivity target;

    /**
     * Listener holders used by unbind; of these, only rl_gz is also a field of the activity.
     */
    private View rlGzView;
    private View llXinxiView;
    private View llsjView;
    private View tvChairMoreView;
    private View tvWenshuMoreView;
    private View llServiceProgramView;

    @UiThread
    public LawsuitMainActivity_ViewBinding(LawsuitMainActivity target) {
        // Searches from the decor view, so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawsuitMainActivity_ViewBinding(final LawsuitMainActivity target, View source) {
        this.target = target;

        target.photoBanner = Utils.findRequiredViewAsType(source, R.id.photoBanner, "field 'photoBanner'", Banner.class);
        target.chairRecycler = Utils.findRequiredViewAsType(source, R.id.chairRecycler, "field 'chairRecycler'", RecyclerView.class);
        target.wenshuRecycler = Utils.findRequiredViewAsType(source, R.id.wenshuRecycler, "field 'wenshuRecycler'", RecyclerView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        // rl_gz is both a field and a click target, so one lookup serves both: the view is found,
        // cast into the field, and given the listener.
        View view = Utils.findRequiredView(source, R.id.rl_gz, "field 'rl_gz' and method 'onViewClicked'");
        target.rl_gz = Utils.castView(view, R.id.rl_gz, "field 'rl_gz'", RelativeLayout.class);
        rlGzView = view;
        // Every listener here is a debouncing one that ignores a tap posted before the previous
        // one is handled. onViewClicked adds its own ClickThrottle check on top of this.
        rlGzView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining five views have no field on the activity; they are bound only for their
        // clicks.
        view = Utils.findRequiredView(source, R.id.llXinxi, "method 'onViewClicked'");
        llXinxiView = view;
        llXinxiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llsj, "method 'onViewClicked'");
        llsjView = view;
        llsjView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chair_more, "method 'onViewClicked'");
        tvChairMoreView = view;
        tvChairMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wenshu_more, "method 'onViewClicked'");
        tvWenshuMoreView = view;
        tvWenshuMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service_program, "method 'onViewClicked'");
        llServiceProgramView = view;
        llServiceProgramView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LawsuitMainActivity target = this.target;
        // Throws if unbind already ran, since the listener fields would then be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoBanner = null;
        target.chairRecycler = null;
        target.wenshuRecycler = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.rl_gz = null;

        // Removing the listeners lets the views drop the anonymous listeners, which in turn hold
        // the activity.
        rlGzView.setOnClickListener(null);
        rlGzView = null;
        llXinxiView.setOnClickListener(null);
        llXinxiView = null;
        llsjView.setOnClickListener(null);
        llsjView = null;
        tvChairMoreView.setOnClickListener(null);
        tvChairMoreView = null;
        tvWenshuMoreView.setOnClickListener(null);
        tvWenshuMoreView = null;
        llServiceProgramView.setOnClickListener(null);
        llServiceProgramView = null;
    }
}
