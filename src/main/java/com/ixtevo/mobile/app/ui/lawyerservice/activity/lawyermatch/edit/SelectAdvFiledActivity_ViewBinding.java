/*
 * Connects SelectAdvFiledActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view; every lookup requires the view to
 * exist with the expected type, so a missing or mistyped view fails at bind time.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectAdvFiledActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null.
   */
  private SelectAdvFiledActivity target;

  @UiThread
  public SelectAdvFiledActivity_ViewBinding(SelectAdvFiledActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAdvFiledActivity_ViewBinding(SelectAdvFiledActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.flagDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.flagDesc, "field 'flagDesc'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_select = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.selectTagFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.selectTagFlow, "field 'selectTagFlow'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAdvFiledActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set.
    target.topBar = null;
    target.flagDesc = null;
    target.recycler = null;
    target.ll_root = null;
    target.ll_select = null;
    target.selectTagFlow = null;
  }
}
