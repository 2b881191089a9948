/*
 * Connects the fields and click handler of CaseAddPersonnelActivity to views in its layout. The
 * one-argument constructor searches the activity's decor view, and the two-argument constructor
 * searches any root it is given. It fills in the title image, the title text, the right title
 * button and both input fields, and routes clicks on the right title button and the left title
 * container to onViewClicked. unbind undoes all of this and may run only once per instance.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class CaseAddPersonnelActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, so that a second unbind can be detected.
   */
  private CaseAddPersonnelActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View titleLeftView;

  private View titleRightView;

  @UiThread
  public CaseAddPersonnelActivity_ViewBinding(CaseAddPersonnelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseAddPersonnelActivity_ViewBinding(final CaseAddPersonnelActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text only names the field in that error.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The right title button is both a field and a click target, so it is looked up once, then
    // cast, then given a listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tv_title_right' and method 'onViewClicked'");
    target.tv_title_right = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    titleRightView = view;
    // The debouncing listener forwards the click to doClick, and onViewClicked then applies the
    // activity's own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personnel_name = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.personnel_name, "field 'personnel_name'", EditText.class);
    target.personnel_phone = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.personnel_phone, "field 'personnel_phone'", EditText.class);
    // The left title container has no field; only its view is kept, for removing the listener
    // later.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    CaseAddPersonnelActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tv_title_right = null;
    target.personnel_name = null;
    target.personnel_phone = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
