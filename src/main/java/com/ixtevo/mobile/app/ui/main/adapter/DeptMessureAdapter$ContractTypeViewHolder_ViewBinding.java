/*
 * Binds the three child views of DeptMessureAdapter.ContractTypeViewHolder by resource ID and
 * clears them again on unbind. The constructor fails fast through findRequiredViewAsType when a
 * view is missing or of another type. unbind works once; a second call finds the target null and
 * throws.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class DeptMessureAdapter$ContractTypeViewHolder_ViewBinding implements Unbinder {
    private DeptMessureAdapter.ContractTypeViewHolder target;

    @UiThread
    public DeptMessureAdapter$ContractTypeViewHolder_ViewBinding(DeptMessureAdapter.ContractTypeViewHolder target, View source) {
        this.target = target;

        // The string argument names the field in the error raised when the view is missing or has
        // the wrong type.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.iv_arraw = Utils.findRequiredViewAsType(source, R.id.iv_arraw, "field 'iv_arraw'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DeptMessureAdapter.ContractTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
        target.tvName = null;
        target.iv_arraw = null;
    }
}
