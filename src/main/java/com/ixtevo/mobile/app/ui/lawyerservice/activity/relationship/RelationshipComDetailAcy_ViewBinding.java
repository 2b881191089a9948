/*
 * Links RelationshipComDetailAcy's view fields to the views with matching ids, and clears those
 * fields again. The one-argument constructor searches the activity's decor view. The two-argument
 * one looks up each id under the given root and assigns the result to the field with the quoted
 * name. unbind nulls exactly the fields the constructor set, and can succeed only once per
 * instance.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.ObservableScrollView;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class RelationshipComDetailAcy_ViewBinding implements Unbinder {
    private RelationshipComDetailAcy target;

    @UiThread
    public RelationshipComDetailAcy_ViewBinding(RelationshipComDetailAcy target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RelationshipComDetailAcy_ViewBinding(RelationshipComDetailAcy target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if the id is absent under source
        // or the view is not of the expected class.
        target.mOutside_tab = Utils.findRequiredViewAsType(source, R.id.outside_tab, "field 'mOutside_tab'", TabLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_aiming_point, "field 'mScrollView'", ObservableScrollView.class);
        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'll_1'", LinearLayout.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'll_2'", LinearLayout.class);
        target.ll_3 = Utils.findRequiredViewAsType(source, R.id.l3, "field 'll_3'", LinearLayout.class);
        target.ll_4 = Utils.findRequiredViewAsType(source, R.id.l4, "field 'll_4'", LinearLayout.class);
        target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", EasyRecyclerView.class);
        target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", EasyRecyclerView.class);
        target.r3 = Utils.findRequiredViewAsType(source, R.id.r3, "field 'r3'", EasyRecyclerView.class);
        target.r4 = Utils.findRequiredViewAsType(source, R.id.r4, "field 'r4'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The first call clears target, so a second call finds null and throws instead of clearing
        // twice.
        RelationshipComDetailAcy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets the same ten fields the constructor assigned, so the activity holds no view
        // references after unbinding.
        target.mOutside_tab = null;
        target.mScrollView = null;
        target.ll_1 = null;
        target.ll_2 = null;
        target.ll_3 = null;
        target.ll_4 = null;
        target.r1 = null;
        target.r2 = null;
        target.r3 = null;
        target.r4 = null;
    }
}
