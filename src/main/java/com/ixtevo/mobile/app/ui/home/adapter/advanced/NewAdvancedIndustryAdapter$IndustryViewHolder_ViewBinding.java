/*
 * Connects an industry row holder to its name text and selection icon by id. Unbind clears both
 * fields and the stored target, so a second unbind throws.
 */
package com.ixtevo.mobile.app.ui.home.adapter.advanced;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class NewAdvancedIndustryAdapter$IndustryViewHolder_ViewBinding implements Unbinder {
  private NewAdvancedIndustryAdapter.IndustryViewHolder target;

  @UiThread
  public NewAdvancedIndustryAdapter$IndustryViewHolder_ViewBinding(
      NewAdvancedIndustryAdapter.IndustryViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.selectStatus = Utils.findRequiredViewAsType(source, R.id.selectStatus, "field 'selectStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAdvancedIndustryAdapter.IndustryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields is what makes a later unbind call fail at once with the
    // exception above.
    this.target = null;

    target.name = null;
    target.selectStatus = null;
  }
}
