/*
 * Connects UpdateNameActivity's five annotated fields to views under a root view and routes clicks
 * on the back icon and the right title text to onViewClicked. The imported R belongs to the
 * city-select library, so unqualified ids resolve there, while tv_title_right, desc and
 * user_name_et are qualified with the app's R. The two clickable views are kept so unbind can
 * detach their listeners after nulling the activity's fields.
 */
package com.ixtevo.mobile.app.ui.me.activity;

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

public class UpdateNameActivity_ViewBinding implements Unbinder {
  private UpdateNameActivity target;

  /**
   * Held only so that unbind can remove this view's listener; tvTitleRightView below serves the
   * same purpose.
   */
  private View ivTitleLeftView;

  private View tvTitleRightView;

  @UiThread
  public UpdateNameActivity_ViewBinding(UpdateNameActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNameActivity_ViewBinding(final UpdateNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // ButterKnife's DebouncingOnClickListener adds its own debounce ahead of the ClickThrottle
    // check inside the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.desc, "field 'desc'", TextView.class);
    target.userNameEt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.user_name_et, "field 'userNameEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateNameActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.desc = null;
    target.userNameEt = null;

    // Listeners are removed through the view references kept here, since the activity's fields
    // have just been nulled.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
