/*
 * Binds a HistoryAssessmentAcy's title bar and list views into its fields and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so the activity's content
 * view must already be set. The topBar id is read from the com.netease.nim.uikit R class, and the
 * list id from the app's own R class.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class HistoryAssessmentAcy_ViewBinding implements Unbinder {
  private HistoryAssessmentAcy target;

  @UiThread
  public HistoryAssessmentAcy_ViewBinding(HistoryAssessmentAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryAssessmentAcy_ViewBinding(HistoryAssessmentAcy target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.dataRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.dataRecycler, "field 'dataRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAssessmentAcy target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.dataRecycler = null;
  }
}
