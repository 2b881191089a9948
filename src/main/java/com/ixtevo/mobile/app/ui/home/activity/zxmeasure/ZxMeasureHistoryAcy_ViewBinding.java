/*
 * Connects ZxMeasureHistoryAcy's view fields to its layout and routes two click targets to its
 * onViewClicked; ButterKnife.bind(this) in the activity's initView finds this class by its name
 * and constructs it.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RRelativeLayout;

public class ZxMeasureHistoryAcy_ViewBinding implements Unbinder {
  private ZxMeasureHistoryAcy activity;

  /**
   * Kept so that unbind can detach the listeners set on these two views.
   */
  private View tvAllSelectView;

  private View rldeleteView;

  @UiThread
  public ZxMeasureHistoryAcy_ViewBinding(ZxMeasureHistoryAcy activity) {
    // Uses the window's decor view as the root, so each id below is searched in the activity's
    // whole view tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ZxMeasureHistoryAcy_ViewBinding(final ZxMeasureHistoryAcy activity, View source) {
    this.activity = activity;

    // topBar's id comes from the imported uikit R class, and the others are qualified with the
    // app's R. Each lookup throws if the view is missing or has the wrong type, and the message
    // names the field.
    activity.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.pcfRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.pcfRefreshLayout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
    activity.tvAllSelect = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    tvAllSelectView = view;
    // The debouncing listener ignores a tap that arrives while the previous one is still being
    // handled, so a double tap reaches onViewClicked once; the tapped view's id selects the branch
    // there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvNum, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rldelete, "field 'rldelete' and method 'onViewClicked'");
    activity.rldelete = Utils.castView(view, com.ixtevo.mobile.app.R.id.rldelete, "field 'rldelete'", RRelativeLayout.class);
    rldeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.rlBottom = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_bottom, "field 'rlBottom'", RRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxMeasureHistoryAcy activity = this.activity;
    // A second call throws, because the first call set activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.topBar = null;
    activity.recyclerView = null;
    activity.pcfRefreshLayout = null;
    activity.tvAllSelect = null;
    activity.tvNum = null;
    activity.rldelete = null;
    activity.rlBottom = null;

    // Listeners are removed before the saved views are dropped, because each listener captured the
    // activity and would otherwise keep it reachable from the views.
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    rldeleteView.setOnClickListener(null);
    rldeleteView = null;
  }
}
