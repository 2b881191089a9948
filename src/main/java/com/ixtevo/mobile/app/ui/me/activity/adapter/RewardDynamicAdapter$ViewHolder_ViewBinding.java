/*
 * Binds a RewardDynamicAdapter row holder's three text views and its xian view from the item view,
 * and nulls them again on unbind. xian is looked up with findRequiredView as a plain View with no
 * type cast, while the others must be TextViews. A missing id or a second unbind call throws.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class RewardDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RewardDynamicAdapter.ViewHolder target;

  @UiThread
  public RewardDynamicAdapter$ViewHolder_ViewBinding(RewardDynamicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.statusDesc = Utils.findRequiredViewAsType(source, R.id.statusDesc, "field 'statusDesc'", TextView.class);
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDynamicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.date = null;
    target.statusDesc = null;
    target.xian = null;
  }
}
