/*
 * Binds the publish screen's view fields and routes its clicks to onViewClicked, then clears both
 * on unbind. The constructor looks up each required view in source and assigns the field on
 * target. For each clickable view it also keeps a reference and installs a
 * DebouncingOnClickListener. unbind nulls the target's fields and removes those listeners. The
 * one-argument constructor uses the window's decor view as the source, so it needs the content
 * view to be set first.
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

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.ruffian.library.widget.RLinearLayout;

public class PublishRemoteConsultAcy_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A second unbind finds it null and throws.
     */
    private PublishRemoteConsultAcy target;

    /**
     * Clickable views are kept only so that unbind can detach their listeners.
     */
    private View areaView;
    private View typeTvView;
    private View offerFilesView;
    private View cbYesRllView;
    private View cbNoRllView;
    private View publishView;
    private View helpView;

    @UiThread
    public PublishRemoteConsultAcy_ViewBinding(PublishRemoteConsultAcy target) {
        // Searches the whole window, so every bound id must be in the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishRemoteConsultAcy_ViewBinding(final PublishRemoteConsultAcy target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing. The message names the field and method
        // that needed it. castView then checks that the view really is a TextView.
        view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
        target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
        areaView = view;
        // The debouncing listener drops clicks that come too close together and passes the rest to
        // onViewClicked, where ClickThrottle filters again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.typeTv, "field 'typeTv' and method 'onViewClicked'");
        target.typeTv = Utils.castView(view, R.id.typeTv, "field 'typeTv'", TextView.class);
        typeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.offerFiles, "field 'offerFiles' and method 'onViewClicked'");
        target.offerFiles = Utils.castView(view, R.id.offerFiles, "field 'offerFiles'", TextView.class);
        offerFilesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views only need their fields assigned, so each is looked up and cast in one step,
        // with no listener.
        target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", ClearEditText.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", ClearEditText.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);

        target.cb_y = Utils.findRequiredViewAsType(source, R.id.cb_y, "field 'cb_y'", CheckBox.class);
        target.cb_n = Utils.findRequiredViewAsType(source, R.id.cb_n, "field 'cb_n'", CheckBox.class);

        target.bujieshouStr = Utils.findRequiredViewAsType(source, R.id.bujieshouStr, "field 'bujieshouStr'", RLinearLayout.class);

        // The check-box rows, publish and help have no field. Only their click routing is bound,
        // and the view is kept so the listener can be removed later.
        view = Utils.findRequiredView(source, R.id.cb_y_rll, "method 'onViewClicked'");
        cbYesRllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_n_rll, "method 'onViewClicked'");
        cbNoRllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish, "method 'onViewClicked'");
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.help, "method 'onViewClicked'");
        helpView = view;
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
        PublishRemoteConsultAcy target = this.target;
        // Guards against a second call, since target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the target's fields so the binding no longer hands out these views.
        target.area = null;
        target.typeTv = null;
        target.offerFiles = null;
        target.other = null;
        target.detail = null;
        target.tv_amount = null;
        target.rl_root = null;
        target.cb_y = null;
        target.cb_n = null;
        target.bujieshouStr = null;

        // Listeners are removed before the views are dropped, so no late click reaches the
        // activity through this binding.
        areaView.setOnClickListener(null);
        areaView = null;
        typeTvView.setOnClickListener(null);
        typeTvView = null;
        offerFilesView.setOnClickListener(null);
        offerFilesView = null;
        cbYesRllView.setOnClickListener(null);
        cbYesRllView = null;
        cbNoRllView.setOnClickListener(null);
        cbNoRllView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
