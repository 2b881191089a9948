/*
 * Binds an EditJobActivity to its layout. The constructor finds five views by id and stores them
 * in the activity's fields. It routes clicks on tv_start, tv_end and tv_delete through debouncing
 * listeners to onViewClicked, which switches on the view id. The single-argument form searches the
 * window's decor view. unbind() nulls the fields, detaches the three listeners and can run only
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

public class EditJobActivity_ViewBinding implements Unbinder {
  /**
   * unbind() clears this field; a second unbind() then finds null and throws.
   */
  private EditJobActivity target;

  /**
   * Clickable views are kept only so that unbind() can remove their listeners.
   */
  private View tvStartView;

  private View tvEndView;

  private View tvDeleteView;

  @UiThread
  public EditJobActivity_ViewBinding(EditJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditJobActivity_ViewBinding(final EditJobActivity target, View source) {
    this.target = target;

    View view;
    // topBar uses the imported uikit R, while the other ids spell out the app's R in full; a
    // missing or wrongly typed view throws IllegalStateException at bind time.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.edJob = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_job, "field 'edJob'", EditText.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // The debouncing listener collapses rapid repeat taps before calling onViewClicked, so a quick
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_delete, "field 'tv_delete'", RTextView.class);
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
    EditJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes the state check above fail on any later
    // call.
    this.target = null;

    target.topBar = null;
    target.edJob = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tv_delete = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
