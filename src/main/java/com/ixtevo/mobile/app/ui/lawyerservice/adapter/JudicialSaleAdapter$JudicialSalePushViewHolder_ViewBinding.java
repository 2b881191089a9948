/*
 * Looks up the three views of a push subscription row and stores them in a
 * JudicialSalePushViewHolder, then nulls them on unbind. The constructor runs from the holder's
 * ButterKnife.bind call.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class JudicialSaleAdapter$JudicialSalePushViewHolder_ViewBinding implements Unbinder {
  private JudicialSaleAdapter.JudicialSalePushViewHolder target;

  @UiThread
  public JudicialSaleAdapter$JudicialSalePushViewHolder_ViewBinding(
      JudicialSaleAdapter.JudicialSalePushViewHolder target, View source) {
    this.target = target;

    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    // The badge must be an RTextView, not a plain TextView, or the lookup throws.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", RTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialSaleAdapter.JudicialSalePushViewHolder target = this.target;
    // Because target is cleared first, unbind works only once and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.tvNum = null;
    target.tvInfo = null;
  }
}
