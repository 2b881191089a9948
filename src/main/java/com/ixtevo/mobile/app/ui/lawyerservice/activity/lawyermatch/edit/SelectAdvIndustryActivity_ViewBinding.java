/*
 * Connects SelectAdvIndustryActivity's view fields to its layout and sends taps on the back arrow
 * and the Done text to onViewClicked. Lookups search the given root, or the window's decor view
 * with the one-argument constructor, and each one requires the view to exist with the expected
 * type. The two clickable views are also kept in their own fields, so unbind can detach their
 * listeners as well as null the activity's fields.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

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

public class SelectAdvIndustryActivity_ViewBinding implements Unbinder {
  private SelectAdvIndustryActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivTitleLeftView;

  private View tvTitleRightView;

  @UiThread
  public SelectAdvIndustryActivity_ViewBinding(SelectAdvIndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAdvIndustryActivity_ViewBinding(final SelectAdvIndustryActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click method, then it is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // A debouncing listener: further taps in the same frame as the first are dropped before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAdvIndustryActivity target = this.target;
    // A second unbind finds target null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.recycler = null;

    // Clearing the listeners drops their references to the activity, and then the view fields are
    // released.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
