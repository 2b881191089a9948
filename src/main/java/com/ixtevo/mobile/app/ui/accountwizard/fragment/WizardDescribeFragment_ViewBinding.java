/*
 * Wires the six view fields of WizardDescribeFragment and routes clicks on four of them to
 * onViewClicked. The constructor finds each view by id and casts it into the fragment field. For
 * the clickable ones it installs a DebouncingOnClickListener and keeps the view so unbind can
 * remove that listener; robot and bottom are only looked up. unbind nulls the fragment fields,
 * then detaches and drops the four listeners.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class WizardDescribeFragment_ViewBinding implements Unbinder {
  private WizardDescribeFragment target;

  /**
   * Kept apart from the fragment fields because unbind nulls those first and still needs these
   * views to clear their click listeners.
   */
  private View tiyanView;
  private View goView;
  private View createView;
  private View backView;

  @UiThread
  public WizardDescribeFragment_ViewBinding(final WizardDescribeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tiyan, "field 'tiyan' and method 'onViewClicked'");
    target.tiyan = Utils.castView(view, R.id.tiyan, "field 'tiyan'", RTextView.class);
    tiyanView = view;
    // Each debounced listener forwards the clicked view to onViewClicked, which tells the buttons
    // apart by id; the debouncing filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.go, "field 'go' and method 'onViewClicked'");
    target.go = Utils.castView(view, R.id.go, "field 'go'", RTextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiJianShengCheng, "field 'yiJianShengCheng' and method 'onViewClicked'");
    target.yiJianShengCheng = Utils.castView(view, R.id.yiJianShengCheng, "field 'yiJianShengCheng'", RTextView.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.robot = Utils.findRequiredViewAsType(source, R.id.robot, "field 'robot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardDescribeFragment target = this.target;
    // Calling unbind a second time throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiyan = null;
    target.go = null;
    target.yiJianShengCheng = null;
    target.robot = null;
    target.back = null;
    target.bottom = null;

    tiyanView.setOnClickListener(null);
    tiyanView = null;
    goView.setOnClickListener(null);
    goView = null;
    createView.setOnClickListener(null);
    createView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
