package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BanlanceAdapter$DaiRuZhangViewHolder_ViewBinding implements Unbinder {
    private BanlanceAdapter.DaiRuZhangViewHolder target;

    @UiThread
    public BanlanceAdapter$DaiRuZhangViewHolder_ViewBinding(BanlanceAdapter.DaiRuZhangViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt, "field 'amt'", TextView.class);
        target.daozhangTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.daozhangTime, "field 'daozhangTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BanlanceAdapter.DaiRuZhangViewHolder target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.time = null;
        target.amt = null;
        target.daozhangTime = null;
    }
}
