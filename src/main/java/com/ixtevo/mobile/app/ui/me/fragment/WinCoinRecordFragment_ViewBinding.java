/*
 * Looks up the recycler view and the pull-to-refresh layout that WinCoinRecordFragment marks with
 * @BindView and stores them in its fields. A required view missing from the layout makes the
 * constructor throw. unbind nulls both fields, and calling it a second time throws because the
 * target was already cleared.
 */
package com.ixtevo.mobile.app.ui.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;

public class WinCoinRecordFragment_ViewBinding implements Unbinder {
  private WinCoinRecordFragment target;

  @UiThread
  public WinCoinRecordFragment_ViewBinding(WinCoinRecordFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
        RecyclerView.class);
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcfRefreshLayout, "field 'pcfRefreshLayout'",
        PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinCoinRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pcfRefreshLayout = null;
  }
}
