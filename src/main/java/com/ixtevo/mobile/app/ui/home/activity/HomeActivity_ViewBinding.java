/*
 * Injects nine of the main screen's views into HomeActivity fields by id, looking each one up
 * under the given root, and sets them all back to null on unbind. The views are only stored. This
 * class attaches no click listeners.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.WinhcRadioButton;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Defaults the search root to the window's decor view, so the content layout has to be in
    // place before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so every one
    // of these ids must exist in the layout.
    target.rgHome = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHome'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbMsg = Utils.findRequiredViewAsType(source, R.id.rb_msg, "field 'rbMsg'", WinhcRadioButton.class);
    target.rb_monitor = Utils.findRequiredViewAsType(source, R.id.rb_monitor, "field 'rb_monitor'", RadioButton.class);
    target.rbMe = Utils.findRequiredViewAsType(source, R.id.rb_me, "field 'rbMe'", RadioButton.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.rbWork = Utils.findRequiredViewAsType(source, R.id.rb_work, "field 'rbWork'", RadioButton.class);
    target.rlDiscoverRefresh = Utils.findRequiredViewAsType(source, R.id.rl_discover_refresh, "field 'rlDiscoverRefresh'", RelativeLayout.class);
    target.discoverRefreshIv = Utils.findRequiredViewAsType(source, R.id.discoverRefreshIv, "field 'discoverRefreshIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgHome = null;
    target.rbHome = null;
    target.rbMsg = null;
    target.rb_monitor = null;
    target.rbMe = null;
    target.ll_root = null;
    target.rbWork = null;
    target.rlDiscoverRefresh = null;
    target.discoverRefreshIv = null;
  }
}
