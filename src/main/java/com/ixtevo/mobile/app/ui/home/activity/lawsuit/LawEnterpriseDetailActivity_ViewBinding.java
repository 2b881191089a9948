/*
 * Wires the views of LawEnterpriseDetailActivity into its fields and routes taps on three views to
 * its onViewClicked. The constructor looks up every view under one root view, failing fast if one
 * is missing or has the wrong type, and keeps the clickable views in its own fields. unbind must
 * then be called exactly once: it clears the activity's view fields and detaches the listeners, so
 * neither side keeps the other reachable.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class LawEnterpriseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
     */
    private LawEnterpriseDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners installed on these views.
     */
    private View claimsView;
    private View goReportView;
    private View operNameView;

    @UiThread
    public LawEnterpriseDetailActivity_ViewBinding(LawEnterpriseDetailActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawEnterpriseDetailActivity_ViewBinding(final LawEnterpriseDetailActivity target, View source) {
        this.target = target;

        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
        target.setupDate = Utils.findRequiredViewAsType(source, R.id.setupDate, "field 'setupDate'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
        target.opDesc = Utils.findRequiredViewAsType(source, R.id.opDesc, "field 'opDesc'", TextView.class);
        target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TextView.class);
        target.basicRecycler = Utils.findRequiredViewAsType(source, R.id.basicRecycler, "field 'basicRecycler'", EasyRecyclerView.class);
        // claimsTv is both a bound field and a click target, so it is looked up once as a plain
        // view and then cast, rather than found twice.
        View view = Utils.findRequiredView(source, R.id.claimsTv, "field 'claimsTv' and method 'onViewClicked'");
        target.claimsTv = Utils.castView(view, R.id.claimsTv, "field 'claimsTv'", TextView.class);
        claimsView = view;
        // The debouncing listener drops a second tap posted before the first has been handled, so
        // a quick double tap triggers onViewClicked once.
        claimsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
        // goReport and ll_operName are click targets only; the activity has no field for them, so
        // only the listener fields here hold them.
        view = Utils.findRequiredView(source, R.id.goReport, "method 'onViewClicked'");
        goReportView = view;
        goReportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_operName, "method 'onViewClicked'");
        operNameView = view;
        operNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LawEnterpriseDetailActivity target = this.target;
        // A second call throws rather than silently running against a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.companyName = null;
        target.setupDate = null;
        target.money = null;
        target.operName = null;
        target.opDesc = null;
        target.tagFlow = null;
        target.basicRecycler = null;
        target.claimsTv = null;
        target.rl_bottom = null;

        claimsView.setOnClickListener(null);
        claimsView = null;
        goReportView.setOnClickListener(null);
        goReportView = null;
        operNameView.setOnClickListener(null);
        operNameView = null;
    }
}
