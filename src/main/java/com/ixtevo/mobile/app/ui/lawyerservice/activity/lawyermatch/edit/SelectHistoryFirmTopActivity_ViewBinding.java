/*
 * Connects SelectHistoryFirmTopActivity to its layout: the constructor looks up tagFlow and the
 * commit view under the source view, failing if either is absent, and routes commit clicks through
 * a debouncing listener to onViewClicked. unbind undoes this once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectHistoryFirmTopActivity_ViewBinding implements Unbinder {
  private SelectHistoryFirmTopActivity target;

  private View commitView;

  @UiThread
  public SelectHistoryFirmTopActivity_ViewBinding(SelectHistoryFirmTopActivity target) {
    // With no source given, lookups start at the window's decor view, so the activity's content
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHistoryFirmTopActivity_ViewBinding(final SelectHistoryFirmTopActivity target,
      View source) {
    this.target = target;

    View view;
    target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHistoryFirmTopActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlow = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
