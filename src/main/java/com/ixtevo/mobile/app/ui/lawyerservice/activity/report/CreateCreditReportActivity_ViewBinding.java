/*
 * Connects CreateCreditReportActivity's view fields and click handler to a view hierarchy, and
 * unbind removes that connection. The constructor looks up eleven typed views and assigns them to
 * the activity's fields. It then finds ten clickable views and gives each a debouncing listener
 * that forwards to onViewClicked, which tells them apart by id. unbind removes those listeners and
 * nulls every activity field the constructor set, and the activity's null check on quanIv1 depends
 * on that.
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

public class CreateCreditReportActivity_ViewBinding implements Unbinder {
    private CreateCreditReportActivity target;
    /**
     * Each clickable view is kept here only so that unbind can remove its listener later.
     */
    private View viewTitleLeft;
    private View viewTitleRight;
    private View viewYangbenProfessional;
    private View viewCreateProfessional;
    private View viewYangben1;
    private View viewYangben2;
    private View viewYangben3;
    private View viewCreate1;
    private View viewCreate2;
    private View viewCreate3;

    @UiThread
    public CreateCreditReportActivity_ViewBinding(CreateCreditReportActivity target) {
        // The window's decor view is used as the search root, so the lookups cover the whole
        // activity layout, title bar included.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateCreditReportActivity_ViewBinding(final CreateCreditReportActivity target, View source) {
        // A non-null target marks the bindings as live; unbind sets it to null.
        this.target = target;

        View view;
        // R here refers to the cityselect library, so tv_center and iv_title_left resolve there,
        // while the other ids are fully qualified. findRequiredViewAsType throws
        // IllegalStateException, naming the field, when the id is missing or the view has another
        // type.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.quanIv1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv1, "field 'quanIv1'", ImageView.class);
        target.amt1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt1, "field 'amt1'", TextView.class);
        target.quanIv2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv2, "field 'quanIv2'", ImageView.class);
        target.amt2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt2, "field 'amt2'", TextView.class);
        target.quanIv3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv3, "field 'quanIv3'", ImageView.class);
        target.amt3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt3, "field 'amt3'", TextView.class);
        target.quanIv4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv4, "field 'quanIv4'", ImageView.class);
        target.amt4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt4, "field 'amt4'", TextView.class);
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
        // posts its re-enable. Every listener forwards the clicked view unchanged, and
        // onViewClicked tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_title_right, "method 'onViewClicked'");
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.yangbenProfessional, "method 'onViewClicked'");
        viewYangbenProfessional = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.createProfessional, "method 'onViewClicked'");
        viewCreateProfessional = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.yangben1, "method 'onViewClicked'");
        viewYangben1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.yangben2, "method 'onViewClicked'");
        viewYangben2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.yangben3, "method 'onViewClicked'");
        viewYangben3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.create1, "method 'onViewClicked'");
        viewCreate1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.create2, "method 'onViewClicked'");
        viewCreate2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.create3, "method 'onViewClicked'");
        viewCreate3 = view;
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
        CreateCreditReportActivity target = this.target;
        // A second unbind call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a failure further down still leaves the binding
        // marked as cleared.
        this.target = null;

        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.tvTitleRight = null;
        target.quanIv1 = null;
        target.amt1 = null;
        target.quanIv2 = null;
        target.amt2 = null;
        target.quanIv3 = null;
        target.amt3 = null;
        target.quanIv4 = null;
        target.amt4 = null;

        // Listeners are detached before each view reference is dropped, so a click after unbind no
        // longer reaches onViewClicked.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewYangbenProfessional.setOnClickListener(null);
        viewYangbenProfessional = null;
        viewCreateProfessional.setOnClickListener(null);
        viewCreateProfessional = null;
        viewYangben1.setOnClickListener(null);
        viewYangben1 = null;
        viewYangben2.setOnClickListener(null);
        viewYangben2 = null;
        viewYangben3.setOnClickListener(null);
        viewYangben3 = null;
        viewCreate1.setOnClickListener(null);
        viewCreate1 = null;
        viewCreate2.setOnClickListener(null);
        viewCreate2 = null;
        viewCreate3.setOnClickListener(null);
        viewCreate3 = null;
    }
}
