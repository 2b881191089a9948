/*
 * Wires SelectIdentitySecondActivity's RecyclerView, commit button and two text views from a view
 * hierarchy, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the root. Each lookup throws an exception naming the field if the id is missing or the
 * view has the wrong type.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class SelectIdentitySecondActivity_ViewBinding implements Unbinder {
  private SelectIdentitySecondActivity target;

  @UiThread
  public SelectIdentitySecondActivity_ViewBinding(SelectIdentitySecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIdentitySecondActivity_ViewBinding(SelectIdentitySecondActivity target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Unlike the other views, commit is looked up by an id from the com.netease.nim.uikit R class,
    // so the layout must hold a view with that id.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv1, "field 'tv1'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIdentitySecondActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once binding ends.
    target.recyclerview = null;
    target.commit = null;
    target.tv1 = null;
    target.tvInfo = null;
  }
}
