/*
 * Connects the five views of an assessment detail row to a ZxMeasurePingGuDetailViewHolder, and
 * releases them on unbind. The adapter uses this holder for both type 3 and type 4 rows.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ArcSeekBar;

public class JudicialSaleAdapter$ZxMeasurePingGuDetailViewHolder_ViewBinding implements Unbinder {
  private JudicialSaleAdapter.ZxMeasurePingGuDetailViewHolder target;

  @UiThread
  public JudicialSaleAdapter$ZxMeasurePingGuDetailViewHolder_ViewBinding(
      JudicialSaleAdapter.ZxMeasurePingGuDetailViewHolder target, View source) {
    this.target = target;

    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.resultDesc = Utils.findRequiredViewAsType(source, R.id.resultDesc, "field 'resultDesc'", TextView.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    // The adapter calls colour and animation methods on this field, so the layout view must be the
    // app's ArcSeekBar class or the lookup throws.
    target.arcSeekBar = Utils.findRequiredViewAsType(source, R.id.arcSeekBar, "field 'arcSeekBar'", ArcSeekBar.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialSaleAdapter.ZxMeasurePingGuDetailViewHolder target = this.target;
    // Clearing target first lets unbind succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.resultDesc = null;
    target.shuoming = null;
    target.arcSeekBar = null;
    target.createTime = null;
  }
}
