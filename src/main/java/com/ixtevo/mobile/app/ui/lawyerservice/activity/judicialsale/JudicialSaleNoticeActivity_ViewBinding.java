/*
 * Binds the notice screen's top bar, list, refresh layout and bottom delete bar into the
 * activity's fields. Clicks on the select-all label and the delete bar go to the activity's
 * onViewClicked. Views are resolved by id in the constructor, and unbind, which may run once,
 * clears the fields and removes both listeners.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale;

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

public class JudicialSaleNoticeActivity_ViewBinding implements Unbinder {
  private JudicialSaleNoticeActivity target;

  /**
   * Held only so unbind can detach the select-all listener; deleteView serves the delete bar the
   * same way.
   */
  private View allSelectView;

  private View deleteView;

  @UiThread
  public JudicialSaleNoticeActivity_ViewBinding(JudicialSaleNoticeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialSaleNoticeActivity_ViewBinding(final JudicialSaleNoticeActivity target,
      View source) {
    this.target = target;

    View view;
    // topBar's id comes from the imported UI kit R; the other ids use the app's R.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.pcfRefreshLayout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    // Found then cast so the same view fills its field and also gets a listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    allSelectView = view;
    // Debounced here; the activity applies its own click throttle as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvNum, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rldelete, "field 'rldelete' and method 'onViewClicked'");
    target.rldelete = Utils.castView(view, com.ixtevo.mobile.app.R.id.rldelete, "field 'rldelete'", RRelativeLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_bottom, "field 'rlBottom'", RRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialSaleNoticeActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recyclerView = null;
    target.pcfRefreshLayout = null;
    target.tvAllSelect = null;
    target.tvNum = null;
    target.rldelete = null;
    target.rlBottom = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
