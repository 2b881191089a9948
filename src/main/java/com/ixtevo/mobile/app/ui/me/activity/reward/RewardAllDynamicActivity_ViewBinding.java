/*
 * Connects RewardAllDynamicActivity's annotated fields to views found under a root view, and sends
 * clicks on both title icons to its onViewClicked through debouncing listeners. Each icon is
 * looked up once and used both as the field value and as the click target. The labels and the list
 * are looked up by type only. unbind reverses this: it clears the activity's fields, detaches both
 * listeners, and throws if it is called a second time.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class RewardAllDynamicActivity_ViewBinding implements Unbinder {
    private RewardAllDynamicActivity target;

    /**
     * Both click views are held here so unbind can still detach their listeners after the
     * activity's fields are nulled.
     */
    private View viewTitleLeft;
    private View viewTitleRight;

    @UiThread
    public RewardAllDynamicActivity_ViewBinding(RewardAllDynamicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewardAllDynamicActivity_ViewBinding(final RewardAllDynamicActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched once and then cast separately, so one lookup serves both the
        // ivTitleLeft field and its listener. A wrong type fails in castView, with the field named
        // in the message.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        viewTitleLeft = view;
        // A click passes this debouncer first and then the ClickThrottle check inside
        // onViewClicked, so it must get past both to have an effect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        target.ivTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The commit id comes from a different R class than the other ids. If the inflated layout
        // lacks it, the lookup fails at bind time.
        target.commit = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.commit, "field 'commit'", TextView.class);
        target.end = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.end, "field 'end'", TextView.class);
        target.ing = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ing, "field 'ing'", TextView.class);
        target.dynamicRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.dynamicRecycleView, "field 'dynamicRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardAllDynamicActivity target = this.target;
        // The target field doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.ivTitleRight = null;
        target.commit = null;
        target.end = null;
        target.ing = null;
        target.dynamicRecycleView = null;

        // Listeners are removed through the saved views, because the activity fields no longer
        // reach them once they are nulled.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
    }
}
