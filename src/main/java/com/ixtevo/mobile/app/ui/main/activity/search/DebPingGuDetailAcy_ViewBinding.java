/*
 * Connects DebPingGuDetailAcy to its layout: four required views go into the activity's fields,
 * and the closePop and createReport views get debounced listeners that call the activity's
 * onViewClicked. unbind clears the fields and both listeners, and throws if called a second time.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;

public class DebPingGuDetailAcy_ViewBinding implements Unbinder {
  private DebPingGuDetailAcy target;

  /**
   * closePop and createReport have no field on the activity, so these are the only references
   * unbind can use to remove their listeners.
   */
  private View viewClosePop;

  private View viewCreateReport;

  @UiThread
  public DebPingGuDetailAcy_ViewBinding(DebPingGuDetailAcy target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebPingGuDetailAcy_ViewBinding(final DebPingGuDetailAcy target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.rl_create_report = Utils.findRequiredViewAsType(source, R.id.rl_create_report, "field 'rl_create_report'", RelativeLayout.class);
    // A missing closePop or createReport id throws during construction instead of leaving a
    // listener unset.
    view = Utils.findRequiredView(source, R.id.closePop, "method 'onViewClicked'");
    viewClosePop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.createReport, "method 'onViewClicked'");
    viewCreateReport = view;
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
    DebPingGuDetailAcy target = this.target;
    // A null target marks a binding that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recyclerView = null;
    target.rl_content = null;
    target.rl_create_report = null;

    // Dropping the listeners also drops their captured reference to the activity.
    viewClosePop.setOnClickListener(null);
    viewClosePop = null;
    viewCreateReport.setOnClickListener(null);
    viewCreateReport = null;
  }
}
