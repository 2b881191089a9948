/*
 * Assigns the six child views of a video list row to the fields of
 * LawyerVideoInfoAdapter.PropertyClueInfoViewHolder, and unbind sets those fields back to null.
 * The constructor fails if any id is missing or has the wrong view type. unbind may be called only
 * once per binding.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

public class LawyerVideoInfoAdapter$PropertyClueInfoViewHolder_ViewBinding implements Unbinder {
  private LawyerVideoInfoAdapter.PropertyClueInfoViewHolder target;

  @UiThread
  public LawyerVideoInfoAdapter$PropertyClueInfoViewHolder_ViewBinding(
      LawyerVideoInfoAdapter.PropertyClueInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name in its message when the id is
    // absent or the view cannot be cast to the given class.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.startTrialDate = Utils.findRequiredViewAsType(source, R.id.startTrialDate, "field 'startTrialDate'", TextView.class);
    target.rll_duration = Utils.findRequiredViewAsType(source, R.id.rll_duration, "field 'rll_duration'", RLinearLayout.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.checkCaseInfo = Utils.findRequiredViewAsType(source, R.id.checkCaseInfo, "field 'checkCaseInfo'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerVideoInfoAdapter.PropertyClueInfoViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields is what makes the guard above reject
    // repeat calls.
    this.target = null;

    target.tittle = null;
    target.startTrialDate = null;
    target.rll_duration = null;
    target.duration = null;
    target.checkCaseInfo = null;
    target.image = null;
  }
}
