/*
 * Wires EnterpriseDetailActivity's annotated fields and its click handler. The constructor looks
 * up each view in the given root and assigns it to the matching field. For the back, share and
 * share-tip views it also installs a DebouncingOnClickListener that forwards to onViewClicked.
 * Those three clickable views are kept here so that unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

public class EnterpriseDetailActivity_ViewBinding implements Unbinder {
    private EnterpriseDetailActivity target;

    @UiThread
    public EnterpriseDetailActivity_ViewBinding(EnterpriseDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseDetailActivity_ViewBinding(EnterpriseDetailActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field in that error.
        target.tlFind = Utils.findRequiredViewAsType(source, R.id.tl_find, "field 'tlFind'", TabLayout.class);
        View view;
        view = Utils.findRequiredView(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share_tip, "field 'rlShareTip' and method 'onViewClicked'");
        target.rlShareTip = Utils.castView(view, R.id.rl_share_tip, "field 'rlShareTip'", RelativeLayout.class);
        shareTipView = view;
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
        EnterpriseDetailActivity target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tlFind = null;
        target.ivTitleLeft = null;
        target.viewPager = null;
        target.ivShare = null;
        target.rlShareTip = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        shareTipView.setOnClickListener(null);
        shareTipView = null;
    }
    /**
     * References to the three clickable views, held only so unbind can remove their listeners.
     */
    private View
            titleLeftView,
            shareView,
            shareTipView;
}
