/*
 * Wires a BottomMenuDialog to its layout. Four clickable views and three display views are found
 * by ID and written into the dialog's fields. Every click on the four clickable views goes through
 * a debouncing listener to the dialog's single onViewClicked(View), which tells them apart by ID.
 * The clickable views are also kept in this object's own fields, so unbind can still detach their
 * listeners after the dialog's fields have been cleared. unbind may run once; a second call
 * throws.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class AccountBookFragment$BottomMenuDialog_ViewBinding implements Unbinder {
  private AccountBookFragment.BottomMenuDialog target;

  /**
   * Kept only so unbind can remove the click listener, since the dialog's own field is nulled
   * before that step.
   */
  private View viewRlZntx;

  private View viewRlJcdt;

  private View viewRlTjzk;

  private View viewClose;

  @UiThread
  public AccountBookFragment$BottomMenuDialog_ViewBinding(AccountBookFragment.BottomMenuDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when its ID is absent, with the quoted text naming the field in the
    // message. A layout change that drops an ID therefore fails here rather than on a later click.
    view = Utils.findRequiredView(source, R.id.rl_zntx, "field 'rlZntx' and method 'onViewClicked'");
    target.rlZntx = Utils.castView(view, R.id.rl_zntx, "field 'rlZntx'", RelativeLayout.class);
    viewRlZntx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jcdt, "field 'rlJcdt' and method 'onViewClicked'");
    target.rlJcdt = Utils.castView(view, R.id.rl_jcdt, "field 'rlJcdt'", RelativeLayout.class);
    viewRlJcdt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyYb = Utils.findRequiredViewAsType(source, R.id.tv_my_yb, "field 'tvMyYb'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tjzk, "field 'rlTjzk' and method 'onViewClicked'");
    target.rlTjzk = Utils.castView(view, R.id.rl_tjzk, "field 'rlTjzk'", RelativeLayout.class);
    viewRlTjzk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    // This ID comes from another package's R class, not the app's, matching the @BindView on the
    // dialog's close field.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, com.netease.nim.uikit.R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBookFragment.BottomMenuDialog target = this.target;
    // target is cleared first, so a repeated unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlZntx = null;
    target.rlJcdt = null;
    target.tvMyYb = null;
    target.tvCount = null;
    target.rlTjzk = null;
    target.llMenu = null;
    target.close = null;

    viewRlZntx.setOnClickListener(null);
    viewRlZntx = null;
    viewRlJcdt.setOnClickListener(null);
    viewRlJcdt = null;
    viewRlTjzk.setOnClickListener(null);
    viewRlTjzk = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
