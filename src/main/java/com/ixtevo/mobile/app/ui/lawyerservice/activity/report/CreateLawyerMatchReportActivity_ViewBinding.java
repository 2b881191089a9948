/*
 * Connects the bound fields and the click handler of CreateLawyerMatchReportActivity to views
 * found under a root view, and removes those connections again. The constructor looks up seven
 * required views, then keeps four clickable views whose debouncing listeners all forward to
 * onViewClicked. unbind sets every bound field to null and removes every listener; a second call
 * throws. Because the imported R is the city-select library's, an unqualified R.id refers to that
 * library, and app IDs are written out in full.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class CreateLawyerMatchReportActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private CreateLawyerMatchReportActivity target;

    /**
     * These four views are kept only so that unbind can remove their listeners.
     */
    private View titleLeftView;
    private View titleRightView;
    private View confirmCreateView;
    private View sampleView;

    /**
     * The window's decor view serves as the root, so the content layout must already be set when
     * this runs.
     */
    @UiThread
    public CreateLawyerMatchReportActivity_ViewBinding(CreateLawyerMatchReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateLawyerMatchReportActivity_ViewBinding(final CreateLawyerMatchReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing from the root or the view has another
        // type, so every view listed here must exist in the layout.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.reportDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.reportDesc, "field 'reportDesc'", TextView.class);
        target.t1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t1, "field 't1'", TextView.class);
        target.quanIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv, "field 'quanIv'", ImageView.class);
        target.amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt, "field 'amt'", TextView.class);
        // Each listener is debounced here, and onViewClicked also checks ClickThrottle, so taps
        // pass through two filters.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_title_right, "method 'onViewClicked'");
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.confirmCreate, "method 'onViewClicked'");
        confirmCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.yangben, "method 'onViewClicked'");
        sampleView = view;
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
        CreateLawyerMatchReportActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields is what lets the activity's callbacks detect released views, for
        // example the quanIv null check.
        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.tvTitleRight = null;
        target.reportDesc = null;
        target.t1 = null;
        target.quanIv = null;
        target.amt = null;

        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the activity.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        confirmCreateView.setOnClickListener(null);
        confirmCreateView = null;
        sampleView.setOnClickListener(null);
        sampleView = null;
    }
}
