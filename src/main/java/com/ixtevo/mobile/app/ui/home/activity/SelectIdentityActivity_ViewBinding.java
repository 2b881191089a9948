/*
 * Binds SelectIdentityActivity's list, commit button and back arrow from its layout, and forwards
 * commit clicks to onViewClicked through a debouncing listener. unbind clears the three fields and
 * the commit listener, and may run only once.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
    private SelectIdentityActivity target;

    private View viewCommit;

    @UiThread
    public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The no-argument onViewClicked is called, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        // Only the field is bound here; the back arrow's click handler is set in
        // SelectIdentityActivity.initView.
        target.iv_back = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectIdentityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.commit = null;
        target.iv_back = null;

        // Removing the listener keeps the released button from calling into the activity after its
        // fields are cleared.
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
