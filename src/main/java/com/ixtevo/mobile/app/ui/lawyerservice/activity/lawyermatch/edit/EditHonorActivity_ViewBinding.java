/*
 * Binds an EditHonorActivity to its layout. The constructor finds four views by id, assigns them
 * to the activity's fields, and routes clicks on tv_start and tv_delete through debouncing
 * listeners to onViewClicked. unbind() clears those fields and listeners and may be called only
 * once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class EditHonorActivity_ViewBinding implements Unbinder {
  /**
   * unbind() nulls this field, and a null here makes any repeat unbind() throw.
   */
  private EditHonorActivity target;

  /**
   * Kept only so that unbind() can detach the click listeners.
   */
  private View tvStartView;

  private View tvDeleteView;

  @UiThread
  public EditHonorActivity_ViewBinding(EditHonorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditHonorActivity_ViewBinding(final EditHonorActivity target, View source) {
    this.target = target;

    View view;
    // The imported R here is the uikit library's, so the app's ids are written with the fully
    // qualified com.ixtevo.mobile.app.R.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.edHonnor = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_honnor, "field 'edHonnor'", EditText.class);
    // A missing or wrongly typed view throws IllegalStateException naming the quoted field and
    // method.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    // The view is cast to RTextView to match the type of the activity's field.
    target.tvDelete = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_delete, "field 'tvDelete'", RTextView.class);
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
    EditHonorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.edHonnor = null;
    target.tvStart = null;
    target.tvDelete = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
