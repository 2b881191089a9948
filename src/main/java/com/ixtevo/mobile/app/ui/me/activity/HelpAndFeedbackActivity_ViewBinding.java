/*
 * Fills the activity's view fields and wires its clicks in the constructor, then clears them in
 * unbind. Construction looks up every view and throws if one is missing, with the quoted field or
 * method name in the message; unbind may run only once.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of HelpAndFeedbackActivity that its @BindView fields and @OnClick methods name.
 */
public class HelpAndFeedbackActivity_ViewBinding implements Unbinder {
  private HelpAndFeedbackActivity target;

  @UiThread
  public HelpAndFeedbackActivity_ViewBinding(HelpAndFeedbackActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndFeedbackActivity_ViewBinding(final HelpAndFeedbackActivity target, View source) {
    this.target = target;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft'", android.widget.ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", android.widget.TextView.class);
    target.feedback = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.feedback, "field 'feedback'", android.widget.TextView.class);
    // Both click targets call the same onViewClicked, which receives the clicked view to tell them
    // apart; the debouncing listener drops a repeat click while one is still being handled.
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_left, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.feedback, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAndFeedbackActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target and the view fields lets the activity and its views be
    // garbage-collected.
    this.target = null;
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.feedback = null;
  }
}
