/*
 * Finds the recycler, huanyipi and ll_empty views in a CustomerFragment's layout by id and stores
 * them in the fragment's fields; unbind nulls them again and, since it clears target first, throws
 * if called a second time.
 */
package com.ixtevo.mobile.app.ui.me.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  @UiThread
  public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field description, if source lacks the
    // id or holds a view of another class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.huanyipi = Utils.findRequiredViewAsType(source, R.id.huanyipi, "field 'huanyipi'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.huanyipi = null;
    target.ll_empty = null;
  }
}
