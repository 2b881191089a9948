/*
 * Looks up the select dialog's title text view and list view in the inflated layout and stores
 * them in the dialog's fields, then clears them again in unbind. Each lookup fails at once if the
 * id is absent or the view has the wrong type. unbind may run only once per binding, because it
 * nulls target first and a second call finds it null and throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class LawyerCooperationIndexAcy$SelectDialog_ViewBinding implements Unbinder {
  private LawyerCooperationIndexAcy.SelectDialog target;

  @UiThread
  public LawyerCooperationIndexAcy$SelectDialog_ViewBinding(
      LawyerCooperationIndexAcy.SelectDialog target, View source) {
    this.target = target;

    // Both views must exist in the layout passed as source, which SelectDialog.getView inflates
    // before binding.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'easyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerCooperationIndexAcy.SelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.easyRecyclerView = null;
  }
}
