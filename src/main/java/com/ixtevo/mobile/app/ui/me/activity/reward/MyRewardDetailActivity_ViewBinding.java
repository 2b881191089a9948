/*
 * Finds the reward detail screen's title, applicant, bank, grid, tag and application views under a
 * root view and stores them in the activity's fields. Clicks on the left title container are sent
 * to the activity's onViewClicked. The one-argument constructor uses the window's decor view as
 * the root. unbind clears every field it set and detaches the click listener, and a second call
 * throws.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.widget.WinhcGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyRewardDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null in unbind, which is how a repeated unbind is
     * detected.
     */
    private MyRewardDetailActivity target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View viewTitleLeft;

    @UiThread
    public MyRewardDetailActivity_ViewBinding(MyRewardDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRewardDetailActivity_ViewBinding(final MyRewardDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the root or the view has a different type.
        // The quoted text only names the field in that error message.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.nameMobile = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.nameMobile, "field 'nameMobile'", TextView.class);
        target.bankNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.bankNo, "field 'bankNo'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.gridView, "field 'gridView'", WinhcGridView.class);
        target.clueType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.clueType, "field 'clueType'", TagFlowLayout.class);
        target.applyTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.applyTime, "field 'applyTime'", TextView.class);
        target.applyDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.applyDesc, "field 'applyDesc'", TextView.class);
        // This view is only a click target, not a field, so it is fetched without a type cast.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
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
        MyRewardDetailActivity target = this.target;
        // The target is copied to a local before being nulled, so the lines below can still clear
        // fields on the activity after this binding is marked cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.nameMobile = null;
        target.bankNo = null;
        target.gridView = null;
        target.clueType = null;
        target.applyTime = null;
        target.applyDesc = null;

        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
