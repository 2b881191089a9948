/*
 * Connects AddCompanyInfoActivity to its layout. The constructor finds each required view, stores
 * it in the activity's fields, and sends taps on the back icon, the address field and the submit
 * button to onViewClicked through debouncing listeners. It keeps those three clickable views so
 * unbind can detach their listeners, and unbind clears every activity field it set.
 */
package com.ixtevo.mobile.app.ui.main.activity;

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

public class AddCompanyInfoActivity_ViewBinding implements Unbinder {
  private AddCompanyInfoActivity target;

  private View addressView;

  private View ivTitleLeftView;

  private View submitView;

  @UiThread
  public AddCompanyInfoActivity_ViewBinding(AddCompanyInfoActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCompanyInfoActivity_ViewBinding(final AddCompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description strings are used only in the exception thrown when a required view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.companyName, "field 'companyName'", EditText.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, com.ixtevo.mobile.app.R.id.address, "field 'address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line_view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.line_view, "field 'line_view'");
    // The submit button is not stored on the activity. It only gets a listener, and the view is
    // kept here so unbind can remove it.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run only once: a second call finds target null and throws IllegalStateException. Clearing
   * target first marks the binding as released before the fields are nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.companyName = null;
    target.address = null;
    target.line_view = null;

    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
