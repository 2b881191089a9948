/*
 * Finds the four text views of a balance or coin row inside the given root view and stores them on
 * the holder's fields, and unbind clears those fields again. The constructor throws if any view is
 * missing or has the wrong type, and the message names the field.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BanlanceAdapter$CenterViewHolder_ViewBinding implements Unbinder {
    private BanlanceAdapter.CenterViewHolder target;

    @UiThread
    public BanlanceAdapter$CenterViewHolder_ViewBinding(BanlanceAdapter.CenterViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.num, "field 'num'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.detail, "field 'detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BanlanceAdapter.CenterViewHolder target = this.target;
        // A second unbind throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.time = null;
        target.num = null;
        target.detail = null;
    }
}
