/*
 * Connects the five TextView fields of HistoryAssessmentAdapter.HistoryViewHolder to views in an
 * inflated row, and releases them through Butter Knife's Unbinder contract. The constructor
 * assigns each field by view id. unbind nulls the fields again and can succeed only once per
 * binding.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class HistoryAssessmentAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
    private HistoryAssessmentAdapter.HistoryViewHolder target;

    @UiThread
    public HistoryAssessmentAdapter$HistoryViewHolder_ViewBinding(HistoryAssessmentAdapter.HistoryViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // TextView. The quoted string names the field in that error message.
        target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
        target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
        target.compName = Utils.findRequiredViewAsType(source, R.id.compName, "field 'compName'", TextView.class);
        target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HistoryAssessmentAdapter.HistoryViewHolder target = this.target;
        // target is cleared on the first unbind, so a second call fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.t1 = null;
        target.t2 = null;
        target.compName = null;
        target.amt = null;
        target.createTime = null;
    }
}
