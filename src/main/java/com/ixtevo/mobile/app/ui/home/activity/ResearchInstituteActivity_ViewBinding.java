/*
 * ButterKnife binder for ResearchInstituteActivity. It looks up each annotated view in the given
 * root and assigns it to the activity's fields. It also routes clicks on the share icon and on the
 * title-bar back area to onViewClicked. unbind reverses this, clearing the fields and the two
 * click listeners it holds references to.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.google.android.material.tabs.TabLayout;

public class ResearchInstituteActivity_ViewBinding implements Unbinder {
    private ResearchInstituteActivity target;

    private View viewIvTitleRight;
    private View viewLlTitleLeft;

    @UiThread
    public ResearchInstituteActivity_ViewBinding(ResearchInstituteActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResearchInstituteActivity_ViewBinding(final ResearchInstituteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw when the id is missing from the
        // layout; the quoted text names the field in the error message.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        target.ivTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        // Kept so unbind can remove the listener from this exact view.
        viewIvTitleRight = view;
        // Both click listeners call the same onViewClicked, which tells the two views apart by
        // their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.v_left_indicator1 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.v_left_indicator1, "field 'v_left_indicator1'");
        target.v_left_indicator2 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.v_left_indicator2, "field 'v_left_indicator2'");
        target.v_left_indicator3 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.v_left_indicator3, "field 'v_left_indicator3'");
        // The back area is only a click target, with no field on the activity; it is not the
        // ivTitleLeft image.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        viewLlTitleLeft = view;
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
        ResearchInstituteActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.ivTitleRight = null;
        target.tvCenter = null;
        target.tablayout = null;
        target.viewpager = null;
        target.v_left_indicator1 = null;
        target.v_left_indicator2 = null;
        target.v_left_indicator3 = null;

        // Listeners are detached before the view references are dropped, so the released views no
        // longer call back into the activity.
        viewIvTitleRight.setOnClickListener(null);
        viewIvTitleRight = null;
        viewLlTitleLeft.setOnClickListener(null);
        viewLlTitleLeft = null;
    }
}
