/*
 * Fills the activity's view fields by id from a root view and attaches debounced click listeners
 * to the title-left and remove views, both forwarding to onViewClicked. It keeps the target and
 * both clickable views, so that unbind can clear the fields and detach the listeners again.
 */
package com.ixtevo.mobile.app.netease.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class RemoveMemberActivity_ViewBinding implements Unbinder {
    private RemoveMemberActivity target;
    private View viewTitleLeft;
    private View viewRemove;

    @UiThread
    public RemoveMemberActivity_ViewBinding(RemoveMemberActivity target) {
        // Uses the window's decor view as the root, so all the ids are searched in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemoveMemberActivity_ViewBinding(final RemoveMemberActivity target, View source) {
        this.target = target;

        // The lookup fails with an exception naming the field if the id is missing or the view has
        // the wrong type.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.memberRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.memberRecycleView, "field 'memberRecycleView'", EasyRecyclerView.class);
        target.count = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.count, "field 'count'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        // Kept so that unbind can remove this listener later.
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_remove, "method 'onViewClicked'");
        viewRemove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoveMemberActivity target = this.target;
        // A second unbind throws because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.memberRecycleView = null;
        target.count = null;

        // Detaching the listeners stops later clicks from reaching an unbound activity.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewRemove.setOnClickListener(null);
        viewRemove = null;
    }
}
