/*
 * Wires the order-detail activity's views into its fields through ButterKnife and sends three
 * clickable views to one handler, then undoes this on unbind. The two-argument constructor looks
 * up each id under source, casts the view and assigns it to the activity. The relation-order,
 * pay-button and copy views each get a debounced listener that calls target.onViewClicked, so that
 * method must tell them apart by the view it receives. The three View fields keep those views so
 * unbind can detach their listeners, and unbind may run only once.
 */
package com.ixtevo.mobile.app.ui.consult.activity.plaza;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class CaseInfoOrderDetailAcy_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, and a null value marks the binding as already cleared.
     */
    private CaseInfoOrderDetailAcy target;

    private View relationOrderIdView;

    private View payBtnView;

    private View clickableView;

    @UiThread
    public CaseInfoOrderDetailAcy_ViewBinding(CaseInfoOrderDetailAcy target) {

        // Uses the window's decor view as the search root, so it must run after the activity's
        // content layout is set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseInfoOrderDetailAcy_ViewBinding(final CaseInfoOrderDetailAcy target, View source) {

        this.target = target;

        View view;
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'",
                TextView.class);
        target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'",
                TextView.class);
        target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'",
                TextView.class);
        // Looked up as a plain View first because the same view is both cast into a field and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.relationOrderId,
                "field 'relationOrderId' and method 'onViewClicked'");
        target.relationOrderId = Utils.castView(view, R.id.relationOrderId, "field " +
                "'relationOrderId'", TextView.class);
        this.relationOrderIdView = view;
        // Each listener captures target, so the activity stays reachable from the view until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.payBtn,
                "field 'payBtn' and method 'onViewClicked'");
        target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", RTextView.class);
        this.payBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'",
                TextView.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field " +
                "'createTime'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'",
                TextView.class);
        target.ll_payTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field " +
                "'ll_payTime'", LinearLayout.class);
        // copy only gets a click handler and no field, so the binding holds the only reference
        // to it.
        view = Utils.findRequiredView(source, R.id.copy,
                "method 'onViewClicked'");
        this.clickableView = view;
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

        CaseInfoOrderDetailAcy target = this.target;
        if (target == null) {
            // A second unbind call fails fast here instead of reaching the view fields that the
            // first call already set to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.status = null;
        target.amt = null;
        target.orderId = null;
        target.relationOrderId = null;
        target.payBtn = null;
        target.price = null;
        target.createTime = null;
        target.payTime = null;
        target.ll_payTime = null;

        // Detaching the listeners drops the references to the activity that the anonymous
        // listeners hold.
        relationOrderIdView.setOnClickListener(null);
        relationOrderIdView = null;

        payBtnView.setOnClickListener(null);
        payBtnView = null;

        clickableView.setOnClickListener(null);
        clickableView = null;


    }
}
