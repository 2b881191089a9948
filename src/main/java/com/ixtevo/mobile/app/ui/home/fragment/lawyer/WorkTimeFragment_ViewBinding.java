/*
 * Copies the week calendar, month text, empty-state view, action button and timeline list out of a
 * root view into a WorkTimeFragment's fields, and clears them again on unbind. Each lookup goes
 * through Utils.findRequiredViewAsType, which throws when an id is missing or has another type.
 * The fragment calls unbind in onDestroyView, and after that its handlers see these fields as
 * null.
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
import com.ixtevo.mobile.app.widget.WeekCalendarView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class WorkTimeFragment_ViewBinding implements Unbinder {
    private WorkTimeFragment target;

    @UiThread
    public WorkTimeFragment_ViewBinding(WorkTimeFragment target, View source) {
        this.target = target;

        target.weekCalendarView = Utils.findRequiredViewAsType(source, R.id.weekCalendarView, "field 'weekCalendarView'", WeekCalendarView.class);
        target.monthTv = Utils.findRequiredViewAsType(source, R.id.monthTv, "field 'monthTv'", TextView.class);
        target.null_view = Utils.findRequiredViewAsType(source, R.id.null_view, "field 'null_view'", NestedScrollView.class);
        target.txt_btn = Utils.findRequiredViewAsType(source, R.id.txt_btn, "field 'txt_btn'", TextView.class);
        target.timeDataRecycler = Utils.findRequiredViewAsType(source, R.id.timeDataRecycler, "field 'timeDataRecycler'", EasyRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkTimeFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weekCalendarView = null;
        target.monthTv = null;
        target.null_view = null;
        target.txt_btn = null;
        target.timeDataRecycler = null;
    }
}
