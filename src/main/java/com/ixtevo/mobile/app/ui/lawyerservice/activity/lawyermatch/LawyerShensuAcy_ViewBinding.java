/*
 * Connects LawyerShensuAcy's view fields to its layout by id and routes taps on the commit view to
 * onViewClicked. The constructor performs all lookups, and each one throws an exception naming the
 * field when its view is missing or of the wrong class. unbind clears the fields and detaches the
 * click listener, and it can run only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public class LawyerShensuAcy_ViewBinding implements Unbinder {
  private LawyerShensuAcy target;

  /**
   * Kept only so that unbind can detach the click listener installed on it.
   */
  private View commitView;

  @UiThread
  public LawyerShensuAcy_ViewBinding(LawyerShensuAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerShensuAcy_ViewBinding(final LawyerShensuAcy target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ratBar = Utils.findRequiredViewAsType(source, R.id.ratBar, "field 'ratBar'", AppCompatRatingBar.class);
    target.consultType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.consultType, "field 'consultType'", TextView.class);
    target.consultTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.consultTime, "field 'consultTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.common.lib.R.id.content, "field 'content'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.flag, "field 'flag'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.edit, "field 'edit'", REditText.class);
    // The commit view is looked up once and serves both the field and the click listener, so the
    // error message names both.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
    commitView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass; this comes on top of the activity's own throttle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerShensuAcy target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.avatar = null;
    target.name = null;
    target.ratBar = null;
    target.consultType = null;
    target.consultTime = null;
    target.content = null;
    target.flag = null;
    target.edit = null;
    target.commit = null;

    // Detaching the listener stops a late tap from calling onViewClicked on the released activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
