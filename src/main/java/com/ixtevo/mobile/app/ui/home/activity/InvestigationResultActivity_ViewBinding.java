/*
 * Connects InvestigationResultActivity's annotated fields and click handler to its layout. The
 * constructor looks up eight views by id and assigns them to the activity's fields. It then gives
 * the three tappable views debouncing listeners that all forward to onViewClicked. unbind reverses
 * this by clearing those fields and listeners, and a second call throws because target is already
 * null.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class InvestigationResultActivity_ViewBinding implements Unbinder {
  private InvestigationResultActivity target;

  private View creteReportView;

  private View yangbenView;

  private View companyView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set when binding.
   */
  @UiThread
  public InvestigationResultActivity_ViewBinding(InvestigationResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestigationResultActivity_ViewBinding(final InvestigationResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field or method when the id is missing from the
    // layout or the view has another type.
    target.companyAvatar = Utils.findRequiredViewAsType(source, R.id.companyAvatar, "field 'companyAvatar'", ImageView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyNameTv'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.updateTime, "field 'updateTime'", TextView.class);
    target.bannerRecycler = Utils.findRequiredViewAsType(source, R.id.bannerRecycler, "field 'bannerRecycler'", RecyclerView.class);
    target.dot_ll = Utils.findRequiredViewAsType(source, R.id.dot_ll, "field 'dot_ll'", LinearLayout.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.indexTv, "field 'indexTv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // The tappable views are kept in fields so that unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.creteReport, "method 'onViewClicked'");
    creteReportView = view;
    // This debouncing listener sits in front of the ClickThrottle check inside onViewClicked, so a
    // tap has to pass both filters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yangben, "method 'onViewClicked'");
    yangbenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onViewClicked'");
    companyView = view;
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
    InvestigationResultActivity target = this.target;
    // Clearing target below makes any later unbind reach this check and throw, instead of clearing
    // the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyAvatar = null;
    target.companyNameTv = null;
    target.updateTime = null;
    target.bannerRecycler = null;
    target.dot_ll = null;
    target.indexTv = null;
    target.title = null;
    target.desc = null;

    // Removing the listeners drops their references to target, so these views no longer keep the
    // activity reachable.
    creteReportView.setOnClickListener(null);
    creteReportView = null;
    yangbenView.setOnClickListener(null);
    yangbenView = null;
    companyView.setOnClickListener(null);
    companyView = null;
  }
}
