/*
 * Connects the activity's view fields and click handler to views found under a root view, and
 * detaches them later. The one-argument constructor uses the window's decor view as root. The
 * two-argument constructor looks up each required view, stores the typed ones in the activity's
 * fields, and gives eleven clickable views a DebouncingOnClickListener that forwards to
 * onViewClicked, keeping each of those views in a field of its own. unbind nulls target and the
 * activity's fields and removes every listener, and it allows only one call.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class CreateClaimsMonitorReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as a sign it already ran.
     */
    private CreateClaimsMonitorReportActivity target;

    /**
     * These eleven are kept only so unbind can remove their listeners.
     */
    private View selectDateView;
    private View titleLeftView;
    private View titleRightView;
    private View confirmCreateView;
    private View yangbenView;
    private View yangbenProfessionalView;
    private View createProfessionalView;
    private View yangbenFenxianView;
    private View yangbenClaimsView;
    private View createClaimsView;
    private View createFenxianView;

    @UiThread
    public CreateClaimsMonitorReportActivity_ViewBinding(CreateClaimsMonitorReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateClaimsMonitorReportActivity_ViewBinding(final CreateClaimsMonitorReportActivity target, View source) {
        this.target = target;

        View view;
        // The imported R is the library's, so unqualified ids resolve there while app ids are
        // written with their full package; findRequiredViewAsType fails if the view is absent or
        // of another type.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.ll_select_date = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_select_date, "field 'll_select_date'", LinearLayout.class);
        // selectDate is both a bound field and a click source, so it is looked up once, cast for
        // the field and then given a listener.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.selectDate, "field 'selectDate' and method 'onViewClicked'");
        target.selectDate = Utils.castView(view, com.ixtevo.mobile.app.R.id.selectDate, "field 'selectDate'", TextView.class);
        selectDateView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, in addition to the ClickThrottle check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.quanIv1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv1, "field 'quanIv1'", ImageView.class);
        target.amt1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt1, "field 'amt1'", TextView.class);
        target.quanIv2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv2, "field 'quanIv2'", ImageView.class);
        target.amt2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt2, "field 'amt2'", TextView.class);
        target.quanIv3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv3, "field 'quanIv3'", ImageView.class);
        target.amt3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt3, "field 'amt3'", TextView.class);
        target.quanIv4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv4, "field 'quanIv4'", ImageView.class);
        target.amt4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt4, "field 'amt4'", TextView.class);
        // Title bar containers come from the base module's R and only get listeners, with no field
        // in the activity.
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
        yangbenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.yangbenProfessional, "method 'onViewClicked'");
        yangbenProfessionalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.createProfessional, "method 'onViewClicked'");
        createProfessionalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.yangbenFenxian, "method 'onViewClicked'");
        yangbenFenxianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.yangbenClaims, "method 'onViewClicked'");
        yangbenClaimsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.createClaims, "method 'onViewClicked'");
        createClaimsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.createFenxian, "method 'onViewClicked'");
        createFenxianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target was already set to null by the
     * first.
     */
    @Override
    @CallSuper
    public void unbind() {
        CreateClaimsMonitorReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets callbacks that finish later, such as the price load checking quanIv1,
        // notice that the views are gone.
        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.tvTitleRight = null;
        target.ll_select_date = null;
        target.selectDate = null;
        target.quanIv1 = null;
        target.amt1 = null;
        target.quanIv2 = null;
        target.amt2 = null;
        target.quanIv3 = null;
        target.amt3 = null;
        target.quanIv4 = null;
        target.amt4 = null;

        // Removing each listener drops the anonymous class's reference to the activity along with
        // the view reference.
        selectDateView.setOnClickListener(null);
        selectDateView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        confirmCreateView.setOnClickListener(null);
        confirmCreateView = null;
        yangbenView.setOnClickListener(null);
        yangbenView = null;
        yangbenProfessionalView.setOnClickListener(null);
        yangbenProfessionalView = null;
        createProfessionalView.setOnClickListener(null);
        createProfessionalView = null;
        yangbenFenxianView.setOnClickListener(null);
        yangbenFenxianView = null;
        yangbenClaimsView.setOnClickListener(null);
        yangbenClaimsView = null;
        createClaimsView.setOnClickListener(null);
        createClaimsView = null;
        createFenxianView.setOnClickListener(null);
        createFenxianView = null;
    }
}
