/*
 * Connects CheckAttachActivity's back arrow, title, description and recycler fields to views by id
 * in the given root. The back arrow also gets a debounced listener that forwards to onViewClicked.
 * unbind clears the fields and detaches that listener, and it throws if called a second time.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class CheckAttachActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, and that null is the guard against unbinding
     * twice.
     */
    private CheckAttachActivity target;

    /**
     * Kept only so unbind can remove the back arrow's listener.
     */
    private View ivTitleLeftView;

    @UiThread
    public CheckAttachActivity_ViewBinding(CheckAttachActivity target) {
        // With no root given, the lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckAttachActivity_ViewBinding(final CheckAttachActivity target, View source) {
        this.target = target;

        View view;
        // The back arrow is both a field and a click target, so it is found once, cast and given
        // the listener.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descTv'", TextView.class);
        // A missing id or wrong view type makes this lookup throw at bind time.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckAttachActivity target = this.target;
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the fields means any later unbind call hits the guard.
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.descTv = null;
        target.recycler = null;

        // Removing the listener drops the back arrow's reference to the activity.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
    }
}
