/*
 * Binds a FindSpotViewHolder's seven text fields to the views of a case detail row and clears them
 * on unbind. Each lookup is scoped to source, so ids shared with other row types, such as tv_num,
 * resolve only within this row. unbind nulls the target before the fields, so it can succeed once
 * only.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class DeadBeatAdapter$FindSpotViewHolder_ViewBinding implements Unbinder {
    private DeadBeatAdapter.FindSpotViewHolder target;

    @UiThread
    public DeadBeatAdapter$FindSpotViewHolder_ViewBinding(DeadBeatAdapter.FindSpotViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name when the id is missing or the
        // view is not a TextView.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvCourt = Utils.findRequiredViewAsType(source, R.id.tvCourt, "field 'tvCourt'", TextView.class);
        target.tvStage = Utils.findRequiredViewAsType(source, R.id.tvStage, "field 'tvStage'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeadBeatAdapter.FindSpotViewHolder target = this.target;
        // A repeated unbind finds target already null and throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
        target.tvCourt = null;
        target.tvStage = null;
        target.tvTime = null;
        target.tvMoney = null;
        target.tvType = null;
        target.tvCreateTime = null;
    }
}
