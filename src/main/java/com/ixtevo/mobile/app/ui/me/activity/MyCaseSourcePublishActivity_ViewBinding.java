/*
 * Holds the view binding for MyCaseSourcePublishActivity. It finds the EasyRecyclerView and the
 * SmartRefreshLayout by id, type-checks them, and stores them in the activity's fields. unbind
 * nulls both fields and this binding's target, which is how the activity's response callbacks
 * later detect that it has been destroyed.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCaseSourcePublishActivity_ViewBinding implements Unbinder {
  private MyCaseSourcePublishActivity target;

  @UiThread
  public MyCaseSourcePublishActivity_ViewBinding(MyCaseSourcePublishActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCaseSourcePublishActivity_ViewBinding(MyCaseSourcePublishActivity target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type.
    target.caseSourceRecycleView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseSourceRecycleView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCaseSourcePublishActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity's null checks skip UI work for responses that arrive
    // late.
    target.caseSourceRecycleView = null;
    target.mRefreshLayout = null;
  }
}
