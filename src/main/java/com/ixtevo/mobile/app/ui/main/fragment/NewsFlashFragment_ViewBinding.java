/*
 * Finds the fragment's list and refresh layout in the inflated view and assigns them to its
 * fields; the constructor fails if either id is missing or has the wrong type. unbind nulls both
 * fields.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsFlashFragment_ViewBinding implements Unbinder {
  private NewsFlashFragment target;

  @UiThread
  public NewsFlashFragment_ViewBinding(NewsFlashFragment target, View source) {
    this.target = target;

    target.dynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamicRecycler, "field 'dynamicRecycler'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFlashFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicRecycler = null;
    target.mRefreshLayout = null;
  }
}
