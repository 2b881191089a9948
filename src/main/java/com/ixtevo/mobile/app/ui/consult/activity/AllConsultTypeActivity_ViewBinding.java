/*
 * Binds the two views AllConsultTypeActivity needs, topBar and recycler, by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. unbind works
 * once and throws if called after the fields were already cleared.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class AllConsultTypeActivity_ViewBinding implements Unbinder {
  private AllConsultTypeActivity target;

  @UiThread
  public AllConsultTypeActivity_ViewBinding(AllConsultTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllConsultTypeActivity_ViewBinding(AllConsultTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllConsultTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recycler = null;
  }
}
