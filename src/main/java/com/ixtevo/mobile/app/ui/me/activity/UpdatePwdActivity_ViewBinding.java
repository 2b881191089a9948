/*
 * Binds the back icon, title text and both password fields of UpdatePwdActivity, and wires the
 * back icon and the commit button to onViewClicked. Commit is looked up only for its listener, so
 * the activity gets no field for it. For commit, unbind clears only the listener held in
 * commitView. Unbind may run once; a second call throws IllegalStateException.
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

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View ivTitleLeftView;

  private View commitView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.newPwd = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.newPwd, "field 'newPwd'", EditText.class);
    target.oldPwd = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.oldPwd, "field 'oldPwd'", EditText.class);
    // Uses the NIM UI kit's R for this id, matching the id in the activity's @OnClick.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "method 'onViewClicked'");
    commitView = view;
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
    UpdatePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.newPwd = null;
    target.oldPwd = null;

    // Detaches the listeners so these views no longer call into the released activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
