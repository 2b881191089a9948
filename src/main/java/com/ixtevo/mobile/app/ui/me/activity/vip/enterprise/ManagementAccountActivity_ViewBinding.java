/*
 * Connects ManagementAccountActivity's annotated fields to views found under a source view, which
 * defaults to the activity's decor view. Taps on rll_add go to onViewClicked through a debouncing
 * listener. The constructor must run before the activity touches any bound field. unbind reverses
 * the work once, nulling each field and detaching the listener.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.enterprise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RLinearLayout;

public class ManagementAccountActivity_ViewBinding implements Unbinder {
  private ManagementAccountActivity target;

  private View rllAddView;

  @UiThread
  public ManagementAccountActivity_ViewBinding(ManagementAccountActivity target) {
    // The one-argument form searches the whole window, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAccountActivity_ViewBinding(final ManagementAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message. topBar uses the uikit R, while the rest spell out the app R.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvAdministrativeAccounts = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_administrative_accounts, "field 'tvAdministrativeAccounts'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rll_add, "field 'rll_add' and method 'onViewClicked'");
    target.rll_add = Utils.castView(view, com.ixtevo.mobile.app.R.id.rll_add, "field 'rll_add'", RLinearLayout.class);
    // The raw view is kept so unbind can remove its listener after the field has been nulled.
    rllAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.rlTips = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAccountActivity target = this.target;
    // Clearing target before doing the work makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvCompany = null;
    target.tvPhone = null;
    target.tvEndTime = null;
    target.tvAdministrativeAccounts = null;
    target.rll_add = null;
    target.tvDesc = null;
    target.recyclerView = null;
    target.ll_root = null;
    target.rlTips = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    rllAddView.setOnClickListener(null);
    rllAddView = null;
  }
}
