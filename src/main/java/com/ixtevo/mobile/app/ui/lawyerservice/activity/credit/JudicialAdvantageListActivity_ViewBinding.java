/*
 * Binds JudicialAdvantageListActivity's views by id from the given root. Taps on the right title
 * text and on the ll_title_left container are routed to onViewClicked through
 * DebouncingOnClickListener. Both clickable views are held here so that unbind can remove their
 * listeners after nulling the activity's fields.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class JudicialAdvantageListActivity_ViewBinding implements Unbinder {
    private JudicialAdvantageListActivity target;

    @UiThread
    public JudicialAdvantageListActivity_ViewBinding(JudicialAdvantageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JudicialAdvantageListActivity_ViewBinding(JudicialAdvantageListActivity target, View source) {
        this.target = target;

        // The unqualified R resolves to the cityselect library's R class, so these ids come from
        // it, while rl_empty and tv_title_right use the app's R.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_title_left gets only a click handler and no field, so the back tap is taken on that
        // container rather than on ivTitleLeft.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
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
        JudicialAdvantageListActivity target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.recycler = null;
        target.rl_empty = null;
        target.tvTitleRight = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
    private View
            titleRightView,
            titleLeftView;
}
