/*
 * Connects the activity's views and row clicks for ButterKnife. The two-argument constructor looks
 * up each view by id under a root view and assigns it to the activity's fields. It gives each of
 * the five rows a debouncing listener that forwards the click to onViewClicked. Row references are
 * also kept here, so unbind can detach the listeners after clearing the activity's fields; unbind
 * works only once per instance.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class EditLawinfo20210722_ViewBinding implements Unbinder {
  private EditLawinfo20210722 target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View historyFirmsView;

  private View industryView;

  private View personalInfoView;

  private View homePageView;

  private View caseCooperationView;

  @UiThread
  public EditLawinfo20210722_ViewBinding(EditLawinfo20210722 target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window,
    // including the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLawinfo20210722_ViewBinding(final EditLawinfo20210722 target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.l1, "field 'l1' and method 'onViewClicked'");
    target.historyFirmsLayout = Utils.castView(view, R.id.l1, "field 'l1'", LinearLayout.class);
    historyFirmsView = view;
    // The debouncing listener ignores repeat clicks until it is re-enabled on the main thread, so
    // a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l2, "field 'l2' and method 'onViewClicked'");
    target.industryLayout = Utils.castView(view, R.id.l2, "field 'l2'", LinearLayout.class);
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l3, "field 'l3' and method 'onViewClicked'");
    target.personalInfoLayout = Utils.castView(view, R.id.l3, "field 'l3'", LinearLayout.class);
    personalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l4, "field 'l4' and method 'onViewClicked'");
    target.homePageLayout = Utils.castView(view, R.id.l4, "field 'l4'", LinearLayout.class);
    homePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l5, "field 'l5' and method 'onViewClicked'");
    target.caseCooperationLayout = Utils.castView(view, R.id.l5, "field 'l5'", LinearLayout.class);
    caseCooperationView = view;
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
    EditLawinfo20210722 target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is caught by the check above.
    this.target = null;

    target.titleText = null;
    target.subtitleText = null;
    target.historyFirmsLayout = null;
    target.industryLayout = null;
    target.personalInfoLayout = null;
    target.homePageLayout = null;
    target.caseCooperationLayout = null;

    // Removing each listener drops the anonymous class, which still holds the activity.
    historyFirmsView.setOnClickListener(null);
    historyFirmsView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    homePageView.setOnClickListener(null);
    homePageView = null;
    caseCooperationView.setOnClickListener(null);
    caseCooperationView = null;
  }
}
