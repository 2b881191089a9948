/*
 * Attaches onViewClicked to four text views of DeptLettersActivity and keeps each view in a field
 * so unbind can detach its listener. No fields of the activity are assigned, only click handlers.
 * Lookups start from the window's decor view unless a source view is passed. findRequiredView
 * throws at bind time if any of the four ids is missing from the layout. unbind clears the target
 * first and then the listeners, and a second call throws.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class DeptLettersActivity_ViewBinding implements Unbinder {
  private DeptLettersActivity target;

  /**
   * These references exist only so unbind can clear the listeners after binding.
   */
  private View tvDeptLettersView;
  private View tvLawyerLettersView;
  private View tvDeptIllustrateView;
  private View tvLawyerIllustrateView;

  @UiThread
  public DeptLettersActivity_ViewBinding(DeptLettersActivity target) {
    // The decor view must already contain the content layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeptLettersActivity_ViewBinding(final DeptLettersActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_dept_letters, "method 'onViewClicked'");
    tvDeptLettersView = view;
    // The debouncing listener drops a repeat click until its re-enable runnable has run on the
    // main thread, then forwards the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lawyer_letters, "method 'onViewClicked'");
    tvLawyerLettersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dept_illustrate, "method 'onViewClicked'");
    tvDeptIllustrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lawyer_illustrate, "method 'onViewClicked'");
    tvLawyerIllustrateView = view;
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
    DeptLettersActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener releases the anonymous listener that holds the activity.
    tvDeptLettersView.setOnClickListener(null);
    tvDeptLettersView = null;
    tvLawyerLettersView.setOnClickListener(null);
    tvLawyerLettersView = null;
    tvDeptIllustrateView.setOnClickListener(null);
    tvDeptIllustrateView = null;
    tvLawyerIllustrateView.setOnClickListener(null);
    tvLawyerIllustrateView = null;
  }
}
