/*
 * Binds ApplySuccessActivity's title texts, description texts and reward list from a root view,
 * which is the window's decor view in the one-argument constructor. Clicks on the right title text
 * are forwarded to onViewClicked through a debouncing listener. unbind clears the fields and that
 * listener. Every lookup throws if its id is missing or has the wrong type.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class ApplySuccessActivity_ViewBinding implements Unbinder {
  private ApplySuccessActivity target;

  /**
   * Kept only so unbind can remove the click listener set on tv_title_right.
   */
  private View viewTvTitleRight;

  @UiThread
  public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySuccessActivity_ViewBinding(final ApplySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTvTitleRight = view;
    // The listener captures the activity, so it must be cleared in unbind. It filters rapid repeat
    // clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.desc, "field 'desc'", TextView.class);
    target.other = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.other, "field 'other'", TextView.class);
    target.otherRewardRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.otherCaseRecycleView, "field 'otherRewardRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySuccessActivity target = this.target;
    // unbind is single-use, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvTitleRight = null;
    target.title = null;
    target.desc = null;
    target.other = null;
    target.otherRewardRecycleView = null;

    // Removing the listener breaks the view's reference to the activity held through the anonymous
    // class.
    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;
  }
}
