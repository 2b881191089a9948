/*
 * Connects CreateReportActivity's bound fields and click handler to views under a root view, and
 * removes those connections again. Seven required views are looked up. The view with ID t1 goes
 * into the field titleText. Four clickable views get debouncing listeners that all call
 * onViewClicked. unbind clears the fields and listeners and throws if called twice. Unqualified
 * R.id values come from the imported city-select library R class; app IDs are written out in full.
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

public class CreateReportActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that is the signal that bindings were already cleared.
     */
    private CreateReportActivity target;

    /**
     * These four views are held so that unbind can detach their listeners later.
     */
    private View titleLeftView;
    private View titleRightView;
    private View confirmCreateView;
    private View sampleView;

    /**
     * The decor view of the target's window is used as the search root, so the layout must already
     * be in place.
     */
    @UiThread
    public CreateReportActivity_ViewBinding(CreateReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateReportActivity_ViewBinding(final CreateReportActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the ID is absent or the view's class does not match, so the
        // layout must contain all of these views.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.reportDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.reportDesc, "field 'reportDesc'", TextView.class);
        // The t1 view is stored in titleText here, unlike the match-report screen, which keeps the
        // name t1.
        target.titleText = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t1, "field 'titleText'", TextView.class);


        target.quanIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv, "field 'quanIv'", ImageView.class);
        target.amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt, "field 'amt'", TextView.class);
        // The four listeners are debounced and all route to the single onViewClicked handler,
        // which switches on the view ID.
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
        CreateReportActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.tvTitleRight = null;
        target.reportDesc = null;
        // Setting titleText to null mirrors the binding of the t1 view above.
        target.titleText = null;


        target.quanIv = null;
        target.amt = null;

        // Listeners are removed first and the view references are dropped afterwards.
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
