/*
 * Wires JudicialBaseFragment to its layout. The constructor looks up thirteen views by id into the
 * fragment's fields and routes clicks on six of them to target.onViewClicked; unbind reverses
 * both. The two calls must come in that order, and unbind only once. After unbind the fragment's
 * view fields are null and must not be touched.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click handlers declared by the annotations in JudicialBaseFragment.
 */
public class JudicialBaseFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and used there as the already-unbound check.
   */
  private JudicialBaseFragment target;

  /**
   * Kept so unbind removes listeners from exactly the views that got them.
   */
  private final View[] clickViews;

  @UiThread
  public JudicialBaseFragment_ViewBinding(final JudicialBaseFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing from source or the view
    // has another type, so a layout change fails at bind time rather than later.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rl_bd_count = Utils.findRequiredViewAsType(source, R.id.rl_bd_count, "field 'rl_bd_count'", RelativeLayout.class);
    target.rl_bd_date = Utils.findRequiredViewAsType(source, R.id.rl_bd_date, "field 'rl_bd_date'", RelativeLayout.class);
    target.rl_bd_type = Utils.findRequiredViewAsType(source, R.id.rl_bd_type, "field 'rl_bd_type'", RelativeLayout.class);
    target.rl_more_condition = Utils.findRequiredViewAsType(source, R.id.rl_more_condition, "field 'rl_more_condition'", RelativeLayout.class);
    target.rv_bd = Utils.findRequiredViewAsType(source, R.id.rv_bd, "field 'rv_bd'", RecyclerView.class);
    target.tv_bd_count = Utils.findRequiredViewAsType(source, R.id.tv_bd_count, "field 'tv_bd_count'", TextView.class);
    target.tv_bd_date = Utils.findRequiredViewAsType(source, R.id.tv_bd_date, "field 'tv_bd_date'", TextView.class);
    target.tv_bd_export = Utils.findRequiredViewAsType(source, R.id.tv_bd_export, "field 'tv_bd_export'", TextView.class);
    target.tv_bd_result = Utils.findRequiredViewAsType(source, R.id.tv_bd_result, "field 'tv_bd_result'", TextView.class);
    target.tv_bd_save = Utils.findRequiredViewAsType(source, R.id.tv_bd_save, "field 'tv_bd_save'", TextView.class);
    target.tv_bd_type = Utils.findRequiredViewAsType(source, R.id.tv_bd_type, "field 'tv_bd_type'", TextView.class);
    target.tv_more_condition = Utils.findRequiredViewAsType(source, R.id.tv_more_condition, "field 'tv_more_condition'", TextView.class);

    // rv_bd, mRefreshLayout, and the text views other than tv_bd_export and tv_bd_save get no
    // listener here.
    clickViews = new View[]{target.rl_bd_count, target.rl_bd_date, target.rl_bd_type, target.rl_more_condition,
        target.tv_bd_export, target.tv_bd_save};
    // One listener serves all six views. ButterKnife's debouncing drops any click that arrives
    // before its re-enable post has run on the main thread, across all the views it guards, so
    // rapid taps yield one onViewClicked.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (View view : clickViews) {
      view.setOnClickListener(click);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialBaseFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rl_bd_count = null;
    target.rl_bd_date = null;
    target.rl_bd_type = null;
    target.rl_more_condition = null;
    target.rv_bd = null;
    target.tv_bd_count = null;
    target.tv_bd_date = null;
    target.tv_bd_export = null;
    target.tv_bd_result = null;
    target.tv_bd_save = null;
    target.tv_bd_type = null;
    target.tv_more_condition = null;

    // The listener captures target, so leaving it on the views would keep the fragment reachable
    // from them after unbinding.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
  }
}
