/*
 * Connects each view field of ApplyEntrustDetailActivity to its view by id in the given root. It
 * also attaches debounced click listeners that forward the phone, cancelApply, contractUs and
 * ll_title_left clicks to the activity's onViewClicked. The clickable views are kept in their own
 * fields so that unbind can detach their listeners after clearing the activity's fields, and a
 * second unbind throws.
 */
package com.ixtevo.mobile.app.ui.home.activity;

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

public class ApplyEntrustDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null and uses that null to reject a second call.
     */
    private ApplyEntrustDetailActivity target;

    /**
     * The four clickable views are held only so unbind can remove their listeners.
     */
    private View phoneView;
    private View cancelApplyView;
    private View contractUsView;
    private View titleLeftView;

    /**
     * With no root given, the window's decor view is searched, so every id in the content layout
     * can be found.
     */
    @UiThread
    public ApplyEntrustDetailActivity_ViewBinding(ApplyEntrustDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType and findRequiredView throw if an id is missing or the view is the
     * wrong type, so a layout change that drops one of these ids fails here, when the screen is
     * bound.
     */
    @UiThread
    public ApplyEntrustDetailActivity_ViewBinding(final ApplyEntrustDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
        // phone is both a field and a click target, so it is looked up once, cast for the field
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
        target.phone = Utils.castView(view, R.id.phone, "field 'phone'", ImageView.class);
        phoneView = view;
        // The debouncing listener drops further clicks until it re-enables itself on the main
        // thread; the activity's ClickThrottle check comes on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.offerFiles = Utils.findRequiredViewAsType(source, R.id.offerFiles, "field 'offerFiles'", TextView.class);
        target.specDemand = Utils.findRequiredViewAsType(source, R.id.specDemand, "field 'specDemand'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
        target.entrustDetail = Utils.findRequiredViewAsType(source, R.id.entrustDetail, "field 'entrustDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancelApply, "field 'cancelApply' and method 'onViewClicked'");
        target.cancelApply = Utils.castView(view, R.id.cancelApply, "field 'cancelApply'", TextView.class);
        cancelApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.contractUs, "field 'contractUs' and method 'onViewClicked'");
        target.contractUs = Utils.castView(view, R.id.contractUs, "field 'contractUs'", TextView.class);
        contractUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        target.applyAmt = Utils.findRequiredViewAsType(source, R.id.applyAmt, "field 'applyAmt'", TextView.class);
        target.payAmt = Utils.findRequiredViewAsType(source, R.id.payAmt, "field 'payAmt'", TextView.class);
        target.applyTime = Utils.findRequiredViewAsType(source, R.id.applyTime, "field 'applyTime'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
        // ll_title_left has no field, only a click binding; its click reaches the back case in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the activity's view fields and click listeners; it is valid only once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        ApplyEntrustDetailActivity target = this.target;
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is nulled before the fields are cleared, so the guard above trips on any later
        // call.
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.city = null;
        target.type = null;
        target.operName = null;
        target.phone = null;
        target.offerFiles = null;
        target.specDemand = null;
        target.endTime = null;
        target.entrustDetail = null;
        target.cancelApply = null;
        target.contractUs = null;
        target.ll_tips = null;
        target.applyAmt = null;
        target.payAmt = null;
        target.applyTime = null;
        target.status = null;

        // Detaching each listener drops the anonymous listener's reference to the activity held
        // through the view.
        phoneView.setOnClickListener(null);
        phoneView = null;
        cancelApplyView.setOnClickListener(null);
        cancelApplyView = null;
        contractUsView.setOnClickListener(null);
        contractUsView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
