/*
 * Finds the activity's top bar and RecyclerView in a source view, assigns them to its fields, and
 * nulls them again in unbind.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class JudicialSearchHistoryAcy_ViewBinding implements Unbinder {
    private JudicialSearchHistoryAcy target;

    @UiThread
    public JudicialSearchHistoryAcy_ViewBinding(JudicialSearchHistoryAcy target) {
        // With no view given, the search starts from the window's decor view, which contains the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JudicialSearchHistoryAcy_ViewBinding(JudicialSearchHistoryAcy target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error. The two ids come from different R classes, as
        // in the activity's annotations.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.rcv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rcv, "field 'rcv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JudicialSearchHistoryAcy target = this.target;
        // A second unbind call fails here, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so this binding no longer
        // holds the activity.
        this.target = null;

        target.topBar = null;
        target.rcv = null;
    }
}
