/*
 * Binds PublishRecommandAcy's views for ButterKnife. The constructor looks up each required view
 * under a root view, assigns it into the activity's fields and routes clicks on six views to
 * onViewClicked through debouncing listeners. unbind reverses this: it clears the fields and
 * detaches the listeners, and it may run only once per binding.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class PublishRecommandAcy_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private PublishRecommandAcy target;

    /**
     * Clicked views are kept here so unbind can detach their listeners, including the notice and
     * checkbox rows that have no field in the activity.
     */
    private View viewArea;
    private View viewTypeTv;
    private View viewPublish;
    private View viewNotice;
    private View viewCbYRll;
    private View viewCbNRll;

    @UiThread
    public PublishRecommandAcy_ViewBinding(PublishRecommandAcy target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishRecommandAcy_ViewBinding(final PublishRecommandAcy target, View source) {
        this.target = target;

        View view;
        // In this file the bare R is the imported uikit R class, so app ids below are written with
        // the full app package.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        // findRequiredView fails if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.area, "field 'area' and method 'onViewClicked'");
        target.area = Utils.castView(view, com.ixtevo.mobile.app.R.id.area, "field 'area'", TextView.class);
        viewArea = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap on
        // publish does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.typeTv, "field 'typeTv' and method 'onViewClicked'");
        target.typeTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.typeTv, "field 'typeTv'", TextView.class);
        viewTypeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt, "field 'amt'", ClearEditText.class);
        target.other = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.other, "field 'other'", ClearEditText.class);
        target.detail = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.detail, "field 'detail'", ClearEditText.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.publish, "field 'publish' and method 'onViewClicked'");
        target.publish = Utils.castView(view, com.ixtevo.mobile.app.R.id.publish, "field 'publish'", RTextView.class);
        viewPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPublish = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_publish, "field 'llPublish'", RLinearLayout.class);
        target.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.cb_y = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cb_y, "field 'cb_y'", CheckBox.class);
        target.cb_n = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cb_n, "field 'cb_n'", CheckBox.class);
        target.bujieshouStr = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.bujieshouStr, "field 'bujieshouStr'", RLinearLayout.class);
        // The notice link has no field; only its click listener is bound.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.notice, "method 'onViewClicked'");
        viewNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cb_y_rll, "method 'onViewClicked'");
        viewCbYRll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cb_n_rll, "method 'onViewClicked'");
        viewCbNRll = view;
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
        // The target is copied to a local first so this.target can be nulled before the fields are
        // cleared. A second call finds null and throws.
        PublishRecommandAcy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.area = null;
        target.typeTv = null;
        target.amt = null;
        target.other = null;
        target.detail = null;
        target.publish = null;
        target.llPublish = null;
        target.rl_root = null;
        target.cb_y = null;
        target.cb_n = null;
        target.bujieshouStr = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // listeners.
        viewArea.setOnClickListener(null);
        viewArea = null;
        viewTypeTv.setOnClickListener(null);
        viewTypeTv = null;
        viewPublish.setOnClickListener(null);
        viewPublish = null;
        viewNotice.setOnClickListener(null);
        viewNotice = null;
        viewCbYRll.setOnClickListener(null);
        viewCbYRll = null;
        viewCbNRll.setOnClickListener(null);
        viewCbNRll = null;
    }
}
