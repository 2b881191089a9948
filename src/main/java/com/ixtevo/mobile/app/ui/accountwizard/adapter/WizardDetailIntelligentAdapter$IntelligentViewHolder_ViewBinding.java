/*
 * Looks up eight views in an item layout by resource id and stores them on the holder, then nulls
 * them all on unbind so the holder stops referencing those views. The constructor must run on the
 * UI thread before unbind, and the target field doubles as a flag that the bindings are live.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RRelativeLayout;

public class WizardDetailIntelligentAdapter$IntelligentViewHolder_ViewBinding implements Unbinder {
  private WizardDetailIntelligentAdapter.IntelligentViewHolder target;

  @UiThread
  public WizardDetailIntelligentAdapter$IntelligentViewHolder_ViewBinding(
      WizardDetailIntelligentAdapter.IntelligentViewHolder target, View source) {
    this.target = target;

    // The root is typed as the library's RRelativeLayout, so the found view must be that class,
    // not just any RelativeLayout, or the lookup throws.
    target.item_root = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'item_root'", RRelativeLayout.class);
    target.rl_need_vip = Utils.findRequiredViewAsType(source, R.id.rl_need_vip, "field 'rl_need_vip'", RelativeLayout.class);
    target.compName = Utils.findRequiredViewAsType(source, R.id.compName, "field 'compName'", TextView.class);
    target.measures = Utils.findRequiredViewAsType(source, R.id.measures, "field 'measures'", TextView.class);
    target.reminderTitle = Utils.findRequiredViewAsType(source, R.id.reminderTitle, "field 'reminderTitle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // Field name and resource id differ here: openVip reads R.id.open_vip.
    target.openVip = Utils.findRequiredViewAsType(source, R.id.open_vip, "field 'openVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardDetailIntelligentAdapter.IntelligentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields so that a repeated unbind hits the check above.
    this.target = null;

    target.item_root = null;
    target.rl_need_vip = null;
    target.compName = null;
    target.measures = null;
    target.reminderTitle = null;
    target.time = null;
    target.img = null;
    target.openVip = null;
  }
}
