/*
 * Attaches WizardIndexActivity to its layout. The constructor resolves every required view from
 * source and assigns typed references to the activity's fields. Nine views get a debounced
 * listener that forwards to onViewClicked with the clicked view: llWeiyuqi, llYiyuqi, rtv1 to
 * rtv4, commit, checkDesc and back. Their untyped references are held in this object so that
 * unbind can detach the listeners after clearing the fields. Bind once, because after unbind the
 * object cannot be reused.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class WizardIndexActivity_ViewBinding implements Unbinder {
    private WizardIndexActivity target;

    /**
     * One reference per clicked view, held here because unbind nulls the activity's fields first
     * and checkDesc has no field at all.
     */
    private View llWeiyuqiView0;
    private View llYiyuqiView1;
    private View rtv1View2;
    private View rtv2View3;
    private View rtv3View4;
    private View rtv4View5;
    private View viewcommit;
    private View viewcheckDesc;
    private View viewback;

    @UiThread
    public WizardIndexActivity_ViewBinding(WizardIndexActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WizardIndexActivity_ViewBinding(final WizardIndexActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException when the id is missing or the view has another
        // class; the quoted text appears only in that message.
        target.robot = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.robot, "field 'robot'", ImageView.class);
        target.compName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.compName, "field 'compName'", EditText.class);
        target.amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt, "field 'amt'", EditText.class);
        target.llCompName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llCompName, "field 'llCompName'", RLinearLayout.class);
        target.llStage = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llStage, "field 'llStage'", LinearLayout.class);
        target.llAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llAmt, "field 'llAmt'", RLinearLayout.class);
        // llYiyuqi_, with the trailing underscore, is bound from its own id ll_yiyuqi_, apart from
        // the clickable ll_yiyuqi below, and gets a field only, with no listener.
        target.llYiyuqi_ = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_yiyuqi_, "field 'llYiyuqi_'", RLinearLayout.class);
        // The view is found untyped, cast for the field, then wired, so an id or type mismatch
        // throws before this view gets a listener.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_weiyuqi, "field 'llWeiyuqi' and method 'onViewClicked'");
        target.llWeiyuqi = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_weiyuqi, "field 'llWeiyuqi'", RLinearLayout.class);
        llWeiyuqiView0 = view;
        // The debouncing listener drops a tap that comes before the re-enable posted after the
        // previous click, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_yiyuqi, "field 'llYiyuqi' and method 'onViewClicked'");
        target.llYiyuqi = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_yiyuqi, "field 'llYiyuqi'", RLinearLayout.class);
        llYiyuqiView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // rtv1 to rtv4 repeat the same find, cast and wire steps; all four, like the two rows
        // above, call the one onViewClicked with the tapped view as its argument.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rtv1, "field 'rtv1' and method 'onViewClicked'");
        target.rtv1 = Utils.castView(view, com.ixtevo.mobile.app.R.id.rtv1, "field 'rtv1'", TextView.class);
        rtv1View2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rtv2, "field 'rtv2' and method 'onViewClicked'");
        target.rtv2 = Utils.castView(view, com.ixtevo.mobile.app.R.id.rtv2, "field 'rtv2'", TextView.class);
        rtv2View3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rtv3, "field 'rtv3' and method 'onViewClicked'");
        target.rtv3 = Utils.castView(view, com.ixtevo.mobile.app.R.id.rtv3, "field 'rtv3'", TextView.class);
        rtv3View4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rtv4, "field 'rtv4' and method 'onViewClicked'");
        target.rtv4 = Utils.castView(view, com.ixtevo.mobile.app.R.id.rtv4, "field 'rtv4'", TextView.class);
        rtv4View5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The fields from here to nestedScrollView are plain lookups with no listener.
        target.surplusStep = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.surplusStep, "field 'surplusStep'", RTextView.class);
        target.t1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t1, "field 't1'", RTextView.class);
        target.t2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t2, "field 't2'", RLinearLayout.class);
        target.t5 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t5, "field 't5'", RTextView.class);
        target.t6 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t6, "field 't6'", RTextView.class);
        target.t4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t4, "field 't4'", RTextView.class);
        target.t7 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t7, "field 't7'", RTextView.class);
        target.t3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t3, "field 't3'", RTextView.class);
        target.t9 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t9, "field 't9'", RTextView.class);
        target.t8 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t8, "field 't8'", RTextView.class);
        // tips and commit are looked up with ids from com.netease.nim.uikit.R; whatever view
        // carries that id under source is what gets bound.
        target.tips = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tips, "field 'tips'", TextView.class);
        target.selectIsYuQi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.selectIsYuQi, "field 'selectIsYuQi'", TextView.class);
        target.commit = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.commit, "field 'commit'", RRelativeLayout.class);
        // back is bound here as a typed field and found again below for its listener; both lookups
        // use the same id on the same source, so they return the same view.
        target.back = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.back, "field 'back'", ImageView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // The click for commit is wired through the app's R.id.commit, a separate lookup from the
        // field bound above.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.commit, "method 'onViewClicked'");
        viewcommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // checkDesc is clickable only: the activity has no field for it, so viewcheckDesc is its
        // only reference.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.checkDesc, "method 'onViewClicked'");
        viewcheckDesc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.back, "method 'onViewClicked'");
        viewback = view;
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
        WizardIndexActivity target = this.target;
        // A second unbind throws here, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any read of these fields on the activity yields null.
        target.robot = null;
        target.compName = null;
        target.amt = null;
        target.llCompName = null;
        target.llStage = null;
        target.llAmt = null;
        target.llYiyuqi_ = null;
        target.llWeiyuqi = null;
        target.llYiyuqi = null;
        target.rtv1 = null;
        target.rtv2 = null;
        target.rtv3 = null;
        target.rtv4 = null;
        target.surplusStep = null;
        target.t1 = null;
        target.t2 = null;
        target.t5 = null;
        target.t6 = null;
        target.t4 = null;
        target.t7 = null;
        target.t3 = null;
        target.t9 = null;
        target.t8 = null;
        target.tips = null;
        target.selectIsYuQi = null;
        target.commit = null;
        target.back = null;
        target.nestedScrollView = null;
        // Every listener captures the activity, so each one is removed before its reference is
        // dropped; otherwise the views would keep the activity reachable.
        llWeiyuqiView0.setOnClickListener(null);
        llWeiyuqiView0 = null;
        llYiyuqiView1.setOnClickListener(null);
        llYiyuqiView1 = null;
        rtv1View2.setOnClickListener(null);
        rtv1View2 = null;
        rtv2View3.setOnClickListener(null);
        rtv2View3 = null;
        rtv3View4.setOnClickListener(null);
        rtv3View4 = null;
        rtv4View5.setOnClickListener(null);
        rtv4View5 = null;
        viewcommit.setOnClickListener(null);
        viewcommit = null;
        viewcheckDesc.setOnClickListener(null);
        viewcheckDesc = null;
        viewback.setOnClickListener(null);
        viewback = null;
    }
}
