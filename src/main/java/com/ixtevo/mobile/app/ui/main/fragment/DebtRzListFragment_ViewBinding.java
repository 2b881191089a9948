/*
 * Fills the fragment's five view fields from the inflated layout and clears them again. The
 * constructor looks up each required view in source by id and assigns it into target, and unbind
 * sets the same fields to null. Clearing target makes a second unbind throw IllegalStateException,
 * so each binding can be released only once.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DebtRzListFragment_ViewBinding implements Unbinder {
  private DebtRzListFragment target;

  @UiThread
  public DebtRzListFragment_ViewBinding(DebtRzListFragment target, View source) {
    this.target = target;

    // The quoted field name is what the library puts in the error raised when no view of that id
    // and type exists.
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtRzListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
