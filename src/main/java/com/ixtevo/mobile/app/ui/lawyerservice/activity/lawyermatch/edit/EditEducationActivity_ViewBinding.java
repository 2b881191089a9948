/*
 * Connects an EditEducationActivity to its layout. The constructor looks up nine views by id and
 * stores them in the activity's fields. It also wires tv_education1, tv_start, tv_end and
 * tv_delete to the activity's onViewClicked through ButterKnife's DebouncingOnClickListener. The
 * one-argument constructor searches the window's decor view, so it only finds the views once the
 * activity's content view is in place. unbind() undoes all of this: it nulls the activity's
 * fields, detaches the four click listeners and drops the held views, and it can run once only.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;

public class EditEducationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets this to null, which is how a second unbind() call is
   * detected.
   */
  private EditEducationActivity target;

  /**
   * Clickable views are also kept here so that unbind() can still remove their listeners after it
   * has cleared the activity's fields.
   */
  private View tvEducation1View;

  private View tvStartView;

  private View tvEndView;

  private View tvDeleteView;

  @UiThread
  public EditEducationActivity_ViewBinding(EditEducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEducationActivity_ViewBinding(final EditEducationActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view has the wrong type, so a layout change fails at bind time
    // rather than leaving a null field.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The top bar's id comes from the uikit library's R class, not from the app's own R.
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    target.edSchool = Utils.findRequiredViewAsType(source, R.id.ed_school, "field 'edSchool'", EditText.class);
    target.edMajor = Utils.findRequiredViewAsType(source, R.id.ed_major, "field 'edMajor'", EditText.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_education1, "field 'tvEducation1' and method 'onViewClicked'");
    target.tvEducation1 = Utils.castView(view, R.id.tv_education1, "field 'tvEducation1'", TextView.class);
    tvEducation1View = view;
    // All four clicks go to the single onViewClicked handler, which tells the views apart by id;
    // the debouncing listener collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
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
    // Reading and then nulling target first makes any later call fail with the exception instead
    // of touching views that were already cleared.
    EditEducationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.topBar = null;
    target.edSchool = null;
    target.edMajor = null;
    target.tvEducation = null;
    target.tvEducation1 = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tv_delete = null;

    // Removing the listeners means the views no longer reference the anonymous listeners, each of
    // which captures the activity.
    tvEducation1View.setOnClickListener(null);
    tvEducation1View = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
