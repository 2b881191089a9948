/*
 * Connects the plaza fragment's layout to its fields and click handling, and undoes that
 * connection in unbind. The constructor looks up each required view in source by id and casts it
 * to the field's type. The service type, problem type and area labels also get a debouncing click
 * listener that forwards the clicked view to target.onViewClicked. Those three views are kept in
 * fields of this object so that unbind can detach their listeners. unbind may run only once,
 * because it nulls target first and throws if target is already null.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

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

public class AnyuanPlazaFragment_ViewBinding implements Unbinder {
  private AnyuanPlazaFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other clickable views
   * below are kept for the same reason.
   */
  private View viewServiceType;

  private View viewProblemType;

  private View viewArea;

  @UiThread
  public AnyuanPlazaFragment_ViewBinding(final AnyuanPlazaFragment target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The raw View is fetched first and cast separately because the uncast view is needed again to
    // hold the listener.
    view = Utils.findRequiredView(source, R.id.tvServiceType, "field 'tvServiceType' and method 'onViewClicked'");
    target.tvServiceType = Utils.castView(view, R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
    viewServiceType = view;
    // The debouncing listener suppresses rapid repeated taps before they reach onViewClicked,
    // which receives the tapped view so one handler can tell the three labels apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProblemType, "field 'tvProblemType' and method 'onViewClicked'");
    target.tvProblemType = Utils.castView(view, R.id.tvProblemType, "field 'tvProblemType'", TextView.class);
    viewProblemType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlServiceType = Utils.findRequiredViewAsType(source, R.id.rlServiceType, "field 'rlServiceType'", RelativeLayout.class);
    target.rlProblemType = Utils.findRequiredViewAsType(source, R.id.rlProblemType, "field 'rlProblemType'", RelativeLayout.class);
    target.rlArea = Utils.findRequiredViewAsType(source, R.id.rlArea, "field 'rlArea'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnyuanPlazaFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.recyclerview = null;
    target.tvServiceType = null;
    target.tvProblemType = null;
    target.tvArea = null;
    target.rlServiceType = null;
    target.rlProblemType = null;
    target.rlArea = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops the anonymous classes that still refer to the fragment through
    // the captured target.
    viewServiceType.setOnClickListener(null);
    viewServiceType = null;
    viewProblemType.setOnClickListener(null);
    viewProblemType = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
  }
}
