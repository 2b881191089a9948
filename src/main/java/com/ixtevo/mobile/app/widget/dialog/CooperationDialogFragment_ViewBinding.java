/*
 * Connects CooperationDialogFragment to its inflated view. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and routes clicks on confirm, close and the
 * background to onViewClicked. Each lookup throws, naming the field or method, if the id is
 * missing or the view has the wrong type.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class CooperationDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target means the bindings were already released.
   */
  private CooperationDialogFragment target;

  private View closeView;

  private View confirmView;

  private View backgroundView;

  @UiThread
  public CooperationDialogFragment_ViewBinding(final CooperationDialogFragment target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", RTextView.class);
    confirmView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a reset
    // posted after the first one, so a rapid double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dot_ll = Utils.findRequiredViewAsType(source, R.id.dot_ll, "field 'dot_ll'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // close and the background have no field, only a listener, so just the view is kept so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_background_dialog, "method 'onViewClicked'");
    backgroundView = view;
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
    // May be called once only; a second call throws. It nulls the fragment's view fields and
    // removes all three listeners, so neither side keeps the old view.
    CooperationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.confirm = null;
    target.dot_ll = null;
    target.ll_root = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
