/*
 * Looks up the four views LoadingAcy needs under a root view, stores them in its fields, and nulls
 * them again on unbind. The one-argument constructor uses the window's decor view, so the content
 * view must already be set. findRequiredViewAsType fails when an id is missing or a view has the
 * wrong type.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class LoadingAcy_ViewBinding implements Unbinder {
  private LoadingAcy target;

  @UiThread
  public LoadingAcy_ViewBinding(LoadingAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingAcy_ViewBinding(LoadingAcy target, View source) {
    this.target = target;

    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.iv_title_left = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'iv_title_left'", ImageView.class);
    target.tipsIv = Utils.findRequiredViewAsType(source, R.id.tipsIv, "field 'tipsIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingAcy target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressTv = null;
    target.img = null;
    target.iv_title_left = null;
    target.tipsIv = null;
  }
}
