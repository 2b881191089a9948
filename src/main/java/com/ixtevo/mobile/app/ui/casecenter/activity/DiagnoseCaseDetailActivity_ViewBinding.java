/*
 * Binds DiagnoseCaseDetailActivity's fields to views in its layout and sends clicks on the title
 * back icon, operateBtn and claimsBtn to the activity's single onViewClicked handler. Every lookup
 * is required, so the constructor must run once the content view exists, or it fails at the first
 * missing id. The three clickable views are also kept here so that unbind can detach their
 * listeners. unbind nulls every bound field and may run only once.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class DiagnoseCaseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind throw.
     */
    private DiagnoseCaseDetailActivity target;

    /**
     * Kept only so unbind can remove this view's listener after the matching activity field has
     * been nulled.
     */
    private View ivTitleLeftView0;
    private View operateBtnView1;
    private View claimsBtnView2;

    @UiThread
    public DiagnoseCaseDetailActivity_ViewBinding(DiagnoseCaseDetailActivity target) {
        // Searches the whole window through the decor view, so call it after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiagnoseCaseDetailActivity_ViewBinding(final DiagnoseCaseDetailActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent, the description becomes part of the thrown error, naming both the
        // field and the method that need the view.
        view = Utils.findRequiredView(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        // The type is checked apart from the lookup, so the click wiring below works on the plain
        // View either way.
        target.ivTitleLeft = Utils.castView(view, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView0 = view;
        // Debounced: once a click is delivered, further debounced clicks are dropped until the
        // main thread re-enables the listener, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickables share this handler, which tells them apart by the view it
                // receives.
                target.onViewClicked(p0);
            }
        });

        target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.debitor = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.debitor, "field 'debitor'", TextView.class);
        target.creditorName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.creditorName, "field 'creditorName'", TextView.class);
        target.debitorName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.debitorName, "field 'debitorName'", TextView.class);
        target.enforceCaseNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.enforceCaseNo, "field 'enforceCaseNo'", TextView.class);
        target.lawsuitCaseNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawsuitCaseNo, "field 'lawsuitCaseNo'", TextView.class);
        target.caseDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseDesc, "field 'caseDesc'", TextView.class);
        target.amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt, "field 'amt'", TextView.class);
        target.caseStage = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseStage, "field 'caseStage'", TextView.class);
        target.stage = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.stage, "field 'stage'", TextView.class);
        // state is an ImageView among text fields; the layout must hold an ImageView under that id
        // or the cast fails.
        target.state = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.state, "field 'state'", ImageView.class);
        target.resultDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.resultDesc, "field 'resultDesc'", TextView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.operateBtn, "field 'operateBtn' and method 'onViewClicked'");
        target.operateBtn = Utils.castView(view, com.ixtevo.mobile.app.R.id.operateBtn, "field 'operateBtn'", TextView.class);
        operateBtnView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.claimsBtn, "field 'claimsBtn' and method 'onViewClicked'");
        target.claimsBtn = Utils.castView(view, com.ixtevo.mobile.app.R.id.claimsBtn, "field 'claimsBtn'", TextView.class);
        claimsBtnView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.bottomLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.llResult = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_result, "field 'llResult'", LinearLayout.class);
        target.tvAttachment = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvAttachment, "field 'tvAttachment'", TextView.class);
        // Only bound here; the activity must supply the layout manager and adapter.
        target.attachmentRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.attachmentRecycler, "field 'attachmentRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiagnoseCaseDetailActivity target = this.target;
        // Repeat calls throw here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.debitor = null;
        target.creditorName = null;
        target.debitorName = null;
        target.enforceCaseNo = null;
        target.lawsuitCaseNo = null;
        target.caseDesc = null;
        target.amt = null;
        target.caseStage = null;
        target.stage = null;
        target.state = null;
        target.resultDesc = null;
        target.operateBtn = null;
        target.claimsBtn = null;
        target.bottomLayout = null;
        target.llResult = null;
        target.tvAttachment = null;
        target.attachmentRecycler = null;
        // Detached through the binding's own saved references, because the activity fields were
        // nulled just above.
        ivTitleLeftView0.setOnClickListener(null);
        ivTitleLeftView0 = null;
        operateBtnView1.setOnClickListener(null);
        operateBtnView1 = null;
        claimsBtnView2.setOnClickListener(null);
        claimsBtnView2 = null;
    }
}
