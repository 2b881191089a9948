/*
 * Wires the five tappable views of the submission entry screen (close, commit, the two intro
 * images and the my-case link) to CaseSubmitEnterActivity.onViewClicked. It keeps each view so
 * unbind can remove its listener. None of the views is stored in an activity field; the activity
 * only receives clicks.
 */
package com.ixtevo.mobile.app.ui.main.activity.newcase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CaseSubmitEnterActivity_ViewBinding implements Unbinder {
  private CaseSubmitEnterActivity target;

  private View closeView;

  private View commitView;

  private View susongView;

  private View zhixingView;

  private View myCaseView;

  @UiThread
  public CaseSubmitEnterActivity_ViewBinding(CaseSubmitEnterActivity target) {
    // The decor view serves as the search root when no view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseSubmitEnterActivity_ViewBinding(final CaseSubmitEnterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing. The debouncing listener ignores further taps until
    // the main thread re-enables it, so a quick double tap reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_susong, "method 'onViewClicked'");
    susongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_zhixing, "method 'onViewClicked'");
    zhixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvMycase, "method 'onViewClicked'");
    myCaseView = view;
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
    CaseSubmitEnterActivity target = this.target;
    // Calling unbind twice throws instead of touching the already cleared view fields. After it,
    // none of the five views keeps a listener that points at the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    susongView.setOnClickListener(null);
    susongView = null;
    zhixingView.setOnClickListener(null);
    zhixingView = null;
    myCaseView.setOnClickListener(null);
    myCaseView = null;
  }
}
