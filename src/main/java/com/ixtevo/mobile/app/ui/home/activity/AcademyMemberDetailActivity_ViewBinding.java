/*
 * Connects AcademyMemberDetailActivity's annotated fields and click handler to its layout views.
 * The constructor looks up each required view under a source view (the window's decor view by
 * default) and stores it in the activity's fields. It also puts a debouncing click listener on the
 * title-bar share icon, the title-bar back area and the return button, and each listener forwards
 * to onViewClicked. unbind reverses all of this, and it may run only once per binding.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AcademyMemberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AcademyMemberDetailActivity target;

  /**
   * These three views are kept only so that unbind can remove their click listeners. The other
   * bound views need no such reference.
   */
  private View rightTitleView;
  private View leftTitleView;
  private View returnView;

  @UiThread
  public AcademyMemberDetailActivity_ViewBinding(AcademyMemberDetailActivity target) {
    // Searching from the decor view lets the lookups find views anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcademyMemberDetailActivity_ViewBinding(final AcademyMemberDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without one of these views fails here rather than later in the activity.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // This view is both a field and a click target. It is found once, then cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    rightTitleView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has run
    // again. This layers with the ClickThrottle check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.name, "field 'name'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.photo, "field 'photo'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.name1, "field 'name1'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.duty, "field 'duty'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.school, "field 'school'", TextView.class);
    target.researchField = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.researchField, "field 'researchField'", TextView.class);
    target.offeringCourses = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.offeringCourses, "field 'offeringCourses'", TagFlowLayout.class);
    target.personalIntro = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.personalIntro, "field 'personalIntro'", TextView.class);
    target.publishedPapers = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.publishedPapers, "field 'publishedPapers'", TextView.class);
    target.books = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.books, "field 'books'", TextView.class);
    // Only a click listener is bound for this id, because the activity keeps no field for the back
    // area.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    leftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.go_return, "method 'onViewClicked'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademyMemberDetailActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once bindings are released.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.ivTitleRight = null;
    target.name = null;
    target.photo = null;
    target.name1 = null;
    target.duty = null;
    target.school = null;
    target.researchField = null;
    target.offeringCourses = null;
    target.personalIntro = null;
    target.publishedPapers = null;
    target.books = null;

    // Removing the listeners stops them from keeping the activity reachable through the views.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    leftTitleView.setOnClickListener(null);
    leftTitleView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
