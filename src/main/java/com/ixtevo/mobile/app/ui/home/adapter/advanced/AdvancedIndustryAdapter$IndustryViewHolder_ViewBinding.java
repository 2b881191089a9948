/*
 * Connects an AdvancedIndustryAdapter.IndustryViewHolder's name label and select icon to the views
 * found by id, as ButterKnife's @BindView fields require. The constructor fills both fields.
 * unbind clears them and drops the holder reference.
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

public class AdvancedIndustryAdapter$IndustryViewHolder_ViewBinding implements Unbinder {
  private AdvancedIndustryAdapter.IndustryViewHolder holder;

  @UiThread
  public AdvancedIndustryAdapter$IndustryViewHolder_ViewBinding(AdvancedIndustryAdapter.IndustryViewHolder holder,
      View source) {
    this.holder = holder;

    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.selectStatus = Utils.findRequiredViewAsType(source, R.id.selectStatus, "field 'selectStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedIndustryAdapter.IndustryViewHolder holder = this.holder;
    // Calling unbind twice finds the reference already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.name = null;
    holder.selectStatus = null;
  }
}
