/*
 * Binds the two views of the case-type dialog's layout into its fields and clears them again. The
 * constructor looks up each view by id and casts it to its field type, and unbind() nulls both
 * fields; a second unbind() call throws.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class MultiansFragment$SelectDialog_ViewBinding implements Unbinder {
  private MultiansFragment.SelectDialog target;

  @UiThread
  public MultiansFragment$SelectDialog_ViewBinding(MultiansFragment.SelectDialog target,
      View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'easyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiansFragment.SelectDialog target = this.target;
    // A null target means unbind() already ran, so the second call fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.easyRecyclerView = null;
  }
}
