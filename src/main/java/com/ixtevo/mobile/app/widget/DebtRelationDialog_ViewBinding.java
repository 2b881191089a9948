/*
 * Binds DebtRelationDialog's annotated fields to views under the given root and forwards taps on
 * close, sheSuDetailTv and rZiDetailTv to its onViewClicked(View). Those three views are click
 * targets only, not fields, so the binding keeps its own references to them for unbind(). unbind()
 * may run once: it nulls the dialog's twelve fields, then removes and drops the three listeners so
 * that neither side keeps the other's views.
 */
package com.ixtevo.mobile.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.AnnularChartView;
import com.ruffian.library.widget.RTextView;

public class DebtRelationDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); this state is what makes a repeated unbind() throw.
   */
  private DebtRelationDialog target;

  private View closeView;

  private View sheSuDetailTvView;

  private View rZiDetailTvView;

  @UiThread
  public DebtRelationDialog_ViewBinding(DebtRelationDialog target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws at once with the quoted field name in the
    // message. The layout must therefore contain all twelve field ids plus the three click ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.allAmt = Utils.findRequiredViewAsType(source, R.id.allAmt, "field 'allAmt'", TextView.class);
    target.acv = Utils.findRequiredViewAsType(source, R.id.acv, "field 'acv'", AnnularChartView.class);
    target.blue = Utils.findRequiredViewAsType(source, R.id.blue, "field 'blue'", RTextView.class);
    target.sheSuTv = Utils.findRequiredViewAsType(source, R.id.sheSuTv, "field 'sheSuTv'", TextView.class);
    target.yellow = Utils.findRequiredViewAsType(source, R.id.yellow, "field 'yellow'", RTextView.class);
    target.rZiTv = Utils.findRequiredViewAsType(source, R.id.rZiTv, "field 'rZiTv'", TextView.class);
    target.csl_root = Utils.findRequiredViewAsType(source, R.id.csl_root, "field 'csl_root'", ConstraintLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // Found without a cast, since only click handling is needed. The debouncing listener ignores
    // taps until the reset it posts after a tap has run, so a double tap produces one call.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sheSuDetailTv, "method 'onViewClicked'");
    sheSuDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rZiDetailTv, "method 'onViewClicked'");
    rZiDetailTvView = view;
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
    DebtRelationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the guard above rejects any later call.
    this.target = null;

    target.name = null;
    target.image = null;
    target.allAmt = null;
    target.acv = null;
    target.blue = null;
    target.sheSuTv = null;
    target.yellow = null;
    target.rZiTv = null;
    target.csl_root = null;
    target.empty = null;
    target.ivImage = null;
    target.tv_empty = null;

    // Removing the listeners drops the views' references to the dialog, which each anonymous
    // forwarder holds.
    closeView.setOnClickListener(null);
    closeView = null;
    sheSuDetailTvView.setOnClickListener(null);
    sheSuDetailTvView = null;
    rZiDetailTvView.setOnClickListener(null);
    rZiDetailTvView = null;
  }
}
