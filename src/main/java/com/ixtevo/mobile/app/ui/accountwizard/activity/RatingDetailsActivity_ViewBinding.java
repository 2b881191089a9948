/*
 * Connects RatingDetailsActivity to its layout. The constructor finds nineteen views by id and
 * writes them into the activity's fields, and two of them, createReport and closePop, also forward
 * clicks to onViewClicked. unbind reverses this in one pass, clearing every field and both
 * listeners, and refuses a second call. Construct it once per layout, and every id must be
 * present.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ruffian.library.widget.RTextView;

public class RatingDetailsActivity_ViewBinding implements Unbinder {
    private RatingDetailsActivity target;

    /**
     * The two clickable views, kept here so unbind can still reach them after it has nulled the
     * activity's fields.
     */
    private View createReportView0;
    private View closePopView1;

    @UiThread
    public RatingDetailsActivity_ViewBinding(RatingDetailsActivity target) {
        // Searches from the window's decor view, so call it only after the content view is set;
        // before that the ids are absent and the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RatingDetailsActivity_ViewBinding(final RatingDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing or the view has another
        // class; the quoted text is used only in that message.
        target.recyclerview = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.ll_dynamic = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_dynamic, "field 'll_dynamic'", LinearLayout.class);
        target.llPre = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_pre, "field 'llPre'", LinearLayout.class);
        target.tips = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tips, "field 'tips'", RTextView.class);
        target.tvNowScore = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvNowScore, "field 'tvNowScore'", TextView.class);
        target.tvNowTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvNowTime, "field 'tvNowTime'", TextView.class);
        target.tvPreScore = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvPreScore, "field 'tvPreScore'", TextView.class);
        target.tvPreTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvPreTime, "field 'tvPreTime'", TextView.class);
        target.preImag = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.preImag, "field 'preImag'", ImageView.class);
        target.recyclerviewMesure = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerviewMesure, "field 'recyclerviewMesure'", RecyclerView.class);
        target.messure = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.messure, "field 'messure'", RTextView.class);
        target.rlMessure = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_messure, "field 'rlMessure'", RelativeLayout.class);
        target.rlCreateReport = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_create_report, "field 'rlCreateReport'", RelativeLayout.class);
        target.ll_desc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
        target.tvZhushou = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvZhushou, "field 'tvZhushou'", TextView.class);
        target.ivMeasure = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_measure, "field 'ivMeasure'", ImageView.class);
        target.topBar = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.topBar, "field 'topBar'", TopBar.class);
        // createReport is both a field and a click target: the view is found untyped, cast for the
        // field, then given the listener, so a wrong type fails before this view gets a listener.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.createReport, "field 'createReport' and method 'onViewClicked'");
        target.createReport = Utils.castView(view, com.ixtevo.mobile.app.R.id.createReport, "field 'createReport'", TextView.class);
        createReportView0 = view;
        // Drops a tap that arrives before the re-enable posted after the previous click, so a
        // double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.closePop, "field 'closePop' and method 'onViewClicked'");
        target.closePop = Utils.castView(view, com.ixtevo.mobile.app.R.id.closePop, "field 'closePop'", ImageView.class);
        closePopView1 = view;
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
        RatingDetailsActivity target = this.target;
        // target is nulled just below, so a repeated unbind throws here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.ll_dynamic = null;
        target.llPre = null;
        target.tips = null;
        target.tvNowScore = null;
        target.tvNowTime = null;
        target.tvPreScore = null;
        target.tvPreTime = null;
        target.preImag = null;
        target.recyclerviewMesure = null;
        target.messure = null;
        target.rlMessure = null;
        target.rlCreateReport = null;
        target.ll_desc = null;
        target.tvZhushou = null;
        target.ivMeasure = null;
        target.topBar = null;
        target.createReport = null;
        target.closePop = null;
        // The anonymous listeners capture the activity, so they are removed to keep these views
        // from holding it after unbind.
        createReportView0.setOnClickListener(null);
        createReportView0 = null;
        closePopView1.setOnClickListener(null);
        closePopView1 = null;
    }
}
