/*
 * Binds PersonnalInfoActivity's title and its three form fields, and sends clicks on the title's
 * left icon and on the save button to onViewClicked. ButterKnife.bind(this) in the activity's
 * initView creates this binding, using the decor view as the root. unbind() nulls the five fields
 * and detaches both listeners, and throws if it is called again.
 */
package com.ixtevo.mobile.app.ui.home.activity;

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

public class PersonnalInfoActivity_ViewBinding implements Unbinder {
  private PersonnalInfoActivity target;

  private View viewIvTitleLeft;

  private View viewSave;

  @UiThread
  public PersonnalInfoActivity_ViewBinding(PersonnalInfoActivity target) {
    // Lookups need the activity's content layout to be in the decor view already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnalInfoActivity_ViewBinding(final PersonnalInfoActivity target, View source) {
    this.target = target;

    View view;
    // The left icon is both a field and a click target. It is found once, using the combined
    // description in any missing-view error, and then cast.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    // This debouncing listener runs before the activity's own ClickThrottle check, so each click
    // passes two filters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.name, "field 'name'", EditText.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mobileNo, "field 'mobileNo'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.email, "field 'email'", EditText.class);
    // save has no field. Its raw view is held in viewSave only so its listener can be detached.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.save, "method 'onViewClicked'");
    viewSave = view;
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
    PersonnalInfoActivity target = this.target;
    // Calling unbind() a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.name = null;
    target.mobileNo = null;
    target.email = null;

    // Removing the listeners drops their captured reference to the activity from the views.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
