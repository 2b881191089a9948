/*
 * Connects CaseDescActivity's annotated text and image fields and its back-click handler to the
 * inflated layout. The constructor finds each required view by id and stores it in the activity,
 * then attaches a debounced click listener to the title-left container that calls onViewClicked.
 * unbind clears all seven fields and the listener, and it can run only once; a second call throws
 * because target has already been set to null.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class CaseDescActivity_ViewBinding implements Unbinder {
  private CaseDescActivity target;

  private View titleLeftView;

  @UiThread
  public CaseDescActivity_ViewBinding(CaseDescActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDescActivity_ViewBinding(final CaseDescActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The five case text fields take their ids from the app's own R, while the title views use the
    // imported R.
    target.case_beigao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_beigao, "field 'case_beigao'", TextView.class);
    target.case_yuangao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_yuangao, "field 'case_yuangao'", TextView.class);
    target.case_amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_amt, "field 'case_amt'", TextView.class);
    target.case_apply_time = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_apply_time, "field 'case_apply_time'", TextView.class);
    target.case_desc_record = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_desc_record, "field 'case_desc_record'", TextView.class);

    View view;
    // The back container is used only for its click and is not stored in the activity.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    CaseDescActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.case_beigao = null;
    target.case_yuangao = null;
    target.case_amt = null;
    target.case_apply_time = null;
    target.case_desc_record = null;

    // Detaching the listener releases its reference to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
