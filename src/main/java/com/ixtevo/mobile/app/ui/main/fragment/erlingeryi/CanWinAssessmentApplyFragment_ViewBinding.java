/*
 * Connects CanWinAssessmentApplyFragment to its layout. The constructor looks up each required
 * view in source and stores it in the fragment's fields. Clicks on area, typeTv and submit are
 * routed to onViewClicked through debouncing listeners. unbind reverses all of this, and a second
 * call throws.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.ixtevo.mobile.app.widget.view.CustomRelativeLayout;

public class CanWinAssessmentApplyFragment_ViewBinding implements Unbinder {
  private CanWinAssessmentApplyFragment target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; submit has no field in the
   * fragment, so this is its only reference.
   */
  private View viewArea;

  private View viewTypeTv;

  private View viewSubmit;

  @UiThread
  public CanWinAssessmentApplyFragment_ViewBinding(final CanWinAssessmentApplyFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field and method when the layout lacks
    // the id, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
    viewArea = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap on submit does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeTv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.typeTv, "field 'typeTv'", TextView.class);
    viewTypeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without click handlers are only looked up and cast to their declared type.
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", ClearEditText.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", ClearEditText.class);
    target.wordsCount = Utils.findRequiredViewAsType(source, R.id.wordsCount, "field 'wordsCount'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", CustomRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSubmit = view;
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
    CanWinAssessmentApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later unbind call fails the check above.
    this.target = null;

    target.area = null;
    target.typeTv = null;
    target.amt = null;
    target.detail = null;
    target.wordsCount = null;
    target.rl_root = null;

    // Removing the listeners keeps the views from holding the anonymous listeners that point back
    // to the fragment.
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewTypeTv.setOnClickListener(null);
    viewTypeTv = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
