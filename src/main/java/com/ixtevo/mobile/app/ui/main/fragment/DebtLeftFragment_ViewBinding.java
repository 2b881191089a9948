/*
 * ButterKnife binding for DebtLeftFragment. The constructor looks up each required view by id and
 * assigns it to the fragment's fields. It also wires the three detail entries to onViewClicked.
 * unbind reverses both steps and can run only once.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.AnnularChartView;

public class DebtLeftFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it as the already-cleared flag.
     */
    private DebtLeftFragment target;

    /**
     * Kept only so unbind can detach the click listeners from the three detail views.
     */
    private View view2131300203;
    private View view2131299457;
    private View view2131301397;

    @UiThread
    public DebtLeftFragment_ViewBinding(final DebtLeftFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view is not of the given type; the quoted field name goes into that message.
        target.allAmt = Utils.findRequiredViewAsType(source, R.id.allAmt, "field 'allAmt'", TextView.class);
        target.allDqAmt = Utils.findRequiredViewAsType(source, R.id.allDqAmt, "field 'allDqAmt'", TextView.class);
        target.acv = Utils.findRequiredViewAsType(source, R.id.acv, "field 'acv'", AnnularChartView.class);
        target.sheSuTv = Utils.findRequiredViewAsType(source, R.id.sheSuTv, "field 'sheSuTv'", TextView.class);
        target.rZiTv = Utils.findRequiredViewAsType(source, R.id.rZiTv, "field 'rZiTv'", TextView.class);
        target.wYueTv = Utils.findRequiredViewAsType(source, R.id.wYueTv, "field 'wYueTv'", TextView.class);

        target.csl_root = Utils.findRequiredViewAsType(source, R.id.csl_root, "field 'csl_root'", ConstraintLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);

        view = Utils.findRequiredView(source, R.id.sheSuDetailTv, "method 'onViewClicked'");
        view2131300203 = view;
        // DebouncingOnClickListener drops a click that follows too soon after a previous one, so a
        // double tap starts one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rZiDetailTv, "method 'onViewClicked'");
        view2131299457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wYueDetailTv, "method 'onViewClicked'");
        view2131301397 = view;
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
        DebtLeftFragment target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allAmt = null;
        target.allDqAmt = null;
        target.acv = null;
        target.sheSuTv = null;
        target.rZiTv = null;
        target.wYueTv = null;
        target.csl_root = null;
        target.empty = null;
        target.ivImage = null;
        target.tv_empty = null;

        // Clearing each listener drops the anonymous listener, which holds a reference to the
        // fragment through target.
        view2131300203.setOnClickListener(null);
        view2131300203 = null;
        view2131299457.setOnClickListener(null);
        view2131299457 = null;
        view2131301397.setOnClickListener(null);
        view2131301397 = null;
    }
}
