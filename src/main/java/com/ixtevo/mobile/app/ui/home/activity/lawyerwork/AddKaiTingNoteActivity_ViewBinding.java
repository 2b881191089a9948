/*
 * Looks up the views of the activity's layout inside a root view, stores them into the activity's
 * fields, and sends clicks on the title-left, center, title-right and time selector views to the
 * activity's single onViewClicked handler. The constructor must run after the content view is set,
 * and unbind is the matching teardown. The View fields exist only so unbind can later detach the
 * listeners the constructor installed.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;

public class AddKaiTingNoteActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which nulls it and uses that null to detect a
     * second call.
     */
    private AddKaiTingNoteActivity target;

    private View titleLeftView;
    private View centerView;
    private View titleRightView;

    private View selectTimeView;

    @UiThread
    public AddKaiTingNoteActivity_ViewBinding(AddKaiTingNoteActivity target) {
        // The window's decor view is the search root, so setContentView must already have run or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddKaiTingNoteActivity_ViewBinding(final AddKaiTingNoteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description string, when the
        // id is absent from the layout, so a missing view fails here rather than as a later
        // NullPointerException.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onViewClicked'");
        target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        titleLeftView = view;
        // Each anonymous listener captures the final target, and all four share onViewClicked,
        // which therefore has to tell views apart by v's id. The debouncing base ignores a repeat
        // click that arrives before the previous one's reset has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id comes from the city-select library's R class, so the inflated layout must contain
        // a view carrying that library id.
        view = Utils.findRequiredView(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
        target.tvCenter = Utils.castView(view, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
        centerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are found and type-checked in one call.
        target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", ClearEditText.class);
        target.courtNameEt = Utils.findRequiredViewAsType(source, R.id.courtNameEt, "field 'courtNameEt'", ClearEditText.class);
        target.addressEt = Utils.findRequiredViewAsType(source, R.id.addressEt, "field 'addressEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.selectTime, "field 'selectTime' and method 'onViewClicked'");
        target.selectTime = Utils.castView(view, R.id.selectTime, "field 'selectTime'", TextView.class);
        selectTimeView = view;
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
        AddKaiTingNoteActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.editContent = null;
        target.courtNameEt = null;
        target.addressEt = null;
        target.selectTime = null;

        // Detaching each listener drops the view's captured reference back to the activity.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        centerView.setOnClickListener(null);
        centerView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        selectTimeView.setOnClickListener(null);
        selectTimeView = null;
    }
}
