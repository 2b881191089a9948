/*
 * Links RelationshipHistoryAcy's topBar and historyRecycler fields to the views with those ids,
 * and nulls them again in unbind, which throws if called a second time.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;

public class RelationshipHistoryAcy_ViewBinding implements Unbinder {
    private RelationshipHistoryAcy target;

    @UiThread
    public RelationshipHistoryAcy_ViewBinding(RelationshipHistoryAcy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RelationshipHistoryAcy_ViewBinding(RelationshipHistoryAcy target, View source) {
        this.target = target;

        // topBar's id comes from the imported R class, while historyRecycler's id is taken from
        // the app's own R through its fully qualified name.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.historyRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.historyRecycler, "field 'historyRecycler'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind throw instead of running twice.
        RelationshipHistoryAcy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.historyRecycler = null;
    }
}
