/*
 * Assigns the fragment's three bound view fields from the inflated layout and sets them back to
 * null on unbind.
 */
package com.ixtevo.mobile.app.ui.home.fragment.lawyer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class WorkAllDataFragment_ViewBinding implements Unbinder {

    private WorkAllDataFragment target;

    @UiThread
    public WorkAllDataFragment_ViewBinding(WorkAllDataFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given field name in its message when the view is
        // missing or has another type.
        target.null_view = Utils.findRequiredViewAsType(
                source, R.id.null_view, "field 'null_view'",
                NestedScrollView.class);
        target.txt_btn = Utils.findRequiredViewAsType(
                source, R.id.txt_btn, "field 'txt_btn'",
                TextView.class);

        target.allDataRecycler = Utils.findRequiredViewAsType(
                source, R.id.allDataRecycler, "field 'allDataRecycler'",
                EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkAllDataFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the destroyed view hierarchy be released while the fragment
        // object lives on.
        target.null_view = null;
        target.txt_btn = null;
        target.allDataRecycler = null;
    }
}
