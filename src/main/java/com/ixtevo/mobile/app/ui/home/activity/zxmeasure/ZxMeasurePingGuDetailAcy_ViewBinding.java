/*
 * Looks up ZxMeasurePingGuDetailAcy's five views by id into its fields and routes taps on the
 * closePop and createReport views to its onViewClicked method. unbind clears those fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class ZxMeasurePingGuDetailAcy_ViewBinding implements Unbinder {
  private ZxMeasurePingGuDetailAcy target;

  /**
   * These two views have no field on the activity; they are kept only so unbind can remove their
   * listeners.
   */
  private View closePopClick;

  private View createReportClick;

  @UiThread
  public ZxMeasurePingGuDetailAcy_ViewBinding(ZxMeasurePingGuDetailAcy target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxMeasurePingGuDetailAcy_ViewBinding(final ZxMeasurePingGuDetailAcy target, View source) {
    this.target = target;

    View view;
    // The imported R here belongs to another module, so only topBar resolves through it; every
    // other id names the app's R explicitly.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.pcf_refreshLayout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.rl_create_report = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_create_report, "field 'rl_create_report'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.closePop, "method 'onViewClicked'");
    closePopClick = view;
    // Both listeners are debounced and call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.createReport, "method 'onViewClicked'");
    createReportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxMeasurePingGuDetailAcy target = this.target;
    // Nulls the target first, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recyclerView = null;
    target.pcfRefreshLayout = null;
    target.rl_content = null;
    target.rl_create_report = null;

    // Removing the listeners drops their captured target, so taps after unbind no longer reach the
    // activity.
    closePopClick.setOnClickListener(null);
    closePopClick = null;
    createReportClick.setOnClickListener(null);
    createReportClick = null;
  }
}
