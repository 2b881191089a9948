/*
 * Binds the top bar, tab layout and view pager of the service-fee order list into the activity's
 * fields. Each view is looked up by id under the given root and must be present and of the
 * expected type. unbind clears the fields and may be called only once.
 */
package com.ixtevo.mobile.app.ui.consult.activity.plaza;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;

public class CaseInfoOrderListAcy_ViewBinding implements Unbinder {

    private CaseInfoOrderListAcy target;

    @UiThread
    public CaseInfoOrderListAcy_ViewBinding(CaseInfoOrderListAcy target) {

        // The decor view is the lookup root, so the content layout has to be in place before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseInfoOrderListAcy_ViewBinding(CaseInfoOrderListAcy target, View source) {

        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar,
                "field 'topBar'", TopBar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tablayout,
                "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewPager,
                "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        CaseInfoOrderListAcy target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topBar = null;
        target.tablayout = null;
        target.viewPager = null;
    }
}
