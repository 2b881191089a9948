/*
 * Binds an AddDebtorActivity's views to its fields and sends clicks on five of them to the
 * activity's single onViewClicked handler. The constructor finds each required view under a root
 * view and casts it where the field needs a type. It also keeps each clickable view in a private
 * field so that unbind can detach its listener later. unbind nulls the activity's fields, removes
 * those listeners and may run only once per binding object. Both constructors and unbind are
 * annotated for the UI thread.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class AddDebtorActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks this binding as already cleared.
     */
    private AddDebtorActivity target;

    /**
     * Clickable views are kept here apart from the activity's fields because addTitle has no field
     * on the activity, yet unbind must reach every view to remove its listener.
     */
    private View viewIvTitleLeft;

    private View viewTvTitleRight;

    private View viewPerson;

    private View viewCompany;

    private View viewAddTitle;

    @UiThread
    public AddDebtorActivity_ViewBinding(AddDebtorActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDebtorActivity_ViewBinding(final AddDebtorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the quoted field and method when the id is
        // not found, so a layout lacking any id here stops binding at that step.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        viewIvTitleLeft = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast
        // double tap reaches onViewClicked once; the anonymous class captures target, which is why
        // unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvCenter is only assigned to a field and gets no click listener.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right,
                "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'",
                TextView.class);
        viewTvTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.roleLabel = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t1, "field 't1'", TextView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.person, "field 'person' and method 'onViewClicked'");
        target.person = Utils.castView(view, com.ixtevo.mobile.app.R.id.person, "field 'person'", TextView.class);
        viewPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.company, "field 'company' and method 'onViewClicked'");
        target.company = Utils.castView(view, com.ixtevo.mobile.app.R.id.company, "field 'company'", TextView.class);
        viewCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to recycler, views are assigned to activity fields only, with no listeners
        // attached.
        target.debtorName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.debtorName, "field 'debtorName'", EditText.class);
        target.idCard = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.idCard, "field 'idCard'", EditText.class);
        target.rlIdCard = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_idCard, "field 'rlIdCard'", RelativeLayout.class);
        // This view is taken as a plain View, so no cast is checked for it.
        target.relateDivider = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.v3, "field 'v3'");
        target.relateCompany = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.relateCompany, "field 'relateCompany'", EditText.class);
        target.rlRelate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_relate, "field 'rlRelate'", RelativeLayout.class);
        target.error = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.error, "field 'error'", TextView.class);
        target.tips = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tips, "field 'tips'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
        // addTitle has a click handler but no activity field, so the view lives only in
        // viewAddTitle.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.addTitle, "method 'onViewClicked'");
        viewAddTitle = view;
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
        AddDebtorActivity target = this.target;
        // A second unbind on the same binding fails here instead of touching fields that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so even a partially finished unbind leaves this
        // binding marked as cleared.
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.roleLabel = null;
        target.person = null;
        target.company = null;
        target.debtorName = null;
        target.idCard = null;
        target.rlIdCard = null;
        target.relateDivider = null;
        target.relateCompany = null;
        target.rlRelate = null;
        target.error = null;
        target.tips = null;
        target.recycler = null;

        // Removing each listener releases the anonymous listener and, with it, the captured
        // activity from the view.
        viewIvTitleLeft.setOnClickListener(null);
        viewIvTitleLeft = null;
        viewTvTitleRight.setOnClickListener(null);
        viewTvTitleRight = null;
        viewPerson.setOnClickListener(null);
        viewPerson = null;
        viewCompany.setOnClickListener(null);
        viewCompany = null;
        viewAddTitle.setOnClickListener(null);
        viewAddTitle = null;
    }
}
