/*
 * Binds the feedback layout's views onto FeedbackActivity's fields by id and routes the grid's
 * item clicks to onItemClick and the back, commit and close clicks to onViewClicked. The
 * constructor sets up everything in one pass; unbind undoes it, nulling the fields and removing
 * the four listeners. It keeps its own references to the views that received listeners so unbind
 * can reach them after the activity's fields are cleared.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.WinhcGridView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * Views that received listeners, kept only so unbind can detach them.
     */
    private View gridItemView;
    private View finishView;
    private View commitView;
    private View closeView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", REditText.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.count, "field 'countTv'", TextView.class);
        // One lookup serves both the field and the item-click listener.
        view = Utils.findRequiredView(source, R.id.gridView, "field 'gridView' and method 'onItemClick'");
        target.gridView = Utils.castView(view, R.id.gridView, "field 'gridView'", WinhcGridView.class);
        gridItemView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
        target.tagFlow = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tagFlow, "field 'tagFlow'",
                TagFlowLayout.class);
        target.feedbackImg = Utils.findRequiredViewAsType(source, R.id.feedbackImg, "field 'feedbackImg'", ImageView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RLinearLayout.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
        target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        finishView = view;
        // Debouncing suppresses rapid repeat clicks; the activity also applies its own
        // ClickThrottle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
        closeView = view;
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
        FeedbackActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit = null;
        target.countTv = null;
        target.gridView = null;
        target.tagFlow = null;
        target.feedbackImg = null;
        target.add = null;
        target.delete = null;
        target.rlDesc = null;

        ((AdapterView<?>) gridItemView).setOnItemClickListener(null);
        gridItemView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
