/*
 * Binds BalanceActivity's seven @BindView fields to views found under a root view and nulls them
 * again in unbind. The single-argument constructor uses the window's decor view as that root.
 */
package com.ixtevo.mobile.app.ui.me.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target, View source) {
    this.target = target;

    // This id comes from the imported uikit R class, while the other six ids are fully qualified
    // to the app's R class.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    // Each lookup fails at bind time with the quoted field name if the view is missing or of
    // another type, rather than leaving a null field.
    target.tvBalance = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recordedBalanceTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recordedBalanceTv, "field 'recordedBalanceTv'", TextView.class);
    target.ivWithdraw = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_withdraw, "field 'ivWithdraw'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tlBalance = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tl_balance, "field 'tlBalance'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references once the bindings are cleared.
    target.topBar = null;
    target.tvBalance = null;
    target.recordedBalanceTv = null;
    target.ivWithdraw = null;
    target.rlRoot = null;
    target.tlBalance = null;
    target.viewPager = null;
  }
}
