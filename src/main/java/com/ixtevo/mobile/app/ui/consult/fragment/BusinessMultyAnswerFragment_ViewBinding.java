/*
 * Assigns the refresh layout and the list view from source to the fragment's fields by id, each
 * checked as required and cast to its type. unbind clears both fields and throws if it is called
 * after the bindings were already cleared, because target is nulled on the first call.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessMultyAnswerFragment_ViewBinding implements Unbinder {
  private BusinessMultyAnswerFragment target;

  @UiThread
  public BusinessMultyAnswerFragment_ViewBinding(BusinessMultyAnswerFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessMultyAnswerFragment target = this.target;
    // target is nulled before the fields, so only the first call clears them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerview = null;
  }
}
