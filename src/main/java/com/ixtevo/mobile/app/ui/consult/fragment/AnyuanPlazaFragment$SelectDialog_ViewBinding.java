/*
 * Binds the select dialog's title TextView and RecyclerView from an inflated view onto the
 * dialog's fields, and clears them again on unbind. Binding fails at once if either id is missing
 * from the view.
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

public class AnyuanPlazaFragment$SelectDialog_ViewBinding implements Unbinder {
  private AnyuanPlazaFragment.SelectDialog target;

  @UiThread public AnyuanPlazaFragment$SelectDialog_ViewBinding(
      AnyuanPlazaFragment.SelectDialog target, View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'",
        TextView.class);
    target.easyRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'easyRecyclerView'",
            RecyclerView.class);
  }

  @Override @CallSuper public void unbind() {
    AnyuanPlazaFragment.SelectDialog target = this.target;
    // Unbind works only once: the target is dropped first, so a second call throws instead of
    // writing to cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.easyRecyclerView = null;
  }
}
