/*
 * Binds the tab layout and view pager of the consultation order screen into the activity by id
 * under a root view. Either view must be present and of the expected type. unbind sets both fields
 * to null and throws if called twice.
 */
package com.ixtevo.mobile.app.ui.consult.activity.plaza;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

public class MyConsultOrderAcy_ViewBinding implements Unbinder {

    private MyConsultOrderAcy target;

    @UiThread
    public MyConsultOrderAcy_ViewBinding(MyConsultOrderAcy target) {

        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyConsultOrderAcy_ViewBinding(MyConsultOrderAcy target, View source) {

        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout,
                "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager,
                "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        // Copying to a local and setting this.target to null first makes any later unbind call hit
        // the exception.
        MyConsultOrderAcy target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tablayout = null;
        target.viewPager = null;
    }
}
