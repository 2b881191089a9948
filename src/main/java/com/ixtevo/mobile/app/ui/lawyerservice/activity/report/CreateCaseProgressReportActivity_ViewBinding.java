/*
 * Finds the case progress report screen's views inside a given root, stores them in the activity's
 * fields, and attaches clicks for four views that have no field of their own, all sent to
 * onViewClicked. The one-argument constructor passes the window's decor view as the root. unbind
 * clears those fields and listeners and may run only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class CreateCaseProgressReportActivity_ViewBinding implements Unbinder {
  private CreateCaseProgressReportActivity target;

  /**
   * These four views are held only here, because unbind needs them to remove their listeners.
   */
  private View llTitleLeftView;

  private View llTitleRightView;

  private View confirmCreateView;

  private View yangbenView;

  @UiThread
  public CreateCaseProgressReportActivity_ViewBinding(CreateCaseProgressReportActivity target) {
    // Must run on the UI thread after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCaseProgressReportActivity_ViewBinding(final CreateCaseProgressReportActivity target,
      View source) {
    this.target = target;

    View view;
    // The unqualified R in this file is the city-select library's class, so tv_center and
    // iv_title_left use that library's ids, while the other lookups name the app's or the base
    // library's R in full.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.title, "field 'title'", TextView.class);
    target.reportDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.reportDesc, "field 'reportDesc'", TextView.class);
    target.tv111 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv111, "field 'tv111'", TextView.class);
    target.otherRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.otherRecycler, "field 'otherRecycler'", EasyRecyclerView.class);
    target.quanIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv, "field 'quanIv'", ImageView.class);
    target.amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt, "field 'amt'", TextView.class);
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    // The debouncing listener drops rapid repeat clicks before the activity's own ClickThrottle
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_title_right, "method 'onViewClicked'");
    llTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.confirmCreate, "method 'onViewClicked'");
    confirmCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.yangben, "method 'onViewClicked'");
    yangbenView = view;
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
    CreateCaseProgressReportActivity target = this.target;
    // A second unbind fails here and never reaches the listener views below, which were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; the price refresh callback checks quanIv for
    // exactly this case.
    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.tvTitleRight = null;
    target.title = null;
    target.reportDesc = null;
    target.tv111 = null;
    target.otherRecycler = null;
    target.quanIv = null;
    target.amt = null;

    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
    confirmCreateView.setOnClickListener(null);
    confirmCreateView = null;
    yangbenView.setOnClickListener(null);
    yangbenView = null;
  }
}
