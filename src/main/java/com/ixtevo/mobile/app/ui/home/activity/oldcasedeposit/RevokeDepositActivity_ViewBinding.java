/*
 * Binds RevokeDepositActivity's title text, close icon and four reason checkboxes, and routes
 * clicks on the close container, the four reason rows and the revoke button to onViewClicked. Each
 * clickable view is stored in its own field so unbind can remove its listener. unbind clears the
 * target, nulls every activity field and detaches all six listeners, and throws if called again.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class RevokeDepositActivity_ViewBinding implements Unbinder {
  private RevokeDepositActivity target;

  /**
   * The six view fields below exist only so unbind can detach listeners; the activity holds none
   * of these views.
   */
  private View viewTitleRight;

  private View viewRl4;

  private View viewRl3;

  private View viewRl2;

  private View viewRl1;

  private View viewRevoke;

  @UiThread
  public RevokeDepositActivity_ViewBinding(RevokeDepositActivity target) {
    // Searches from the decor view, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevokeDepositActivity_ViewBinding(final RevokeDepositActivity target, View source) {
    this.target = target;

    View view;
    // tv_center is resolved through the imported R class, while the other ids use the app's R
    // class fully qualified.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.ck1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ck1, "field 'ck1'", CheckBox.class);
    target.ck2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ck2, "field 'ck2'", CheckBox.class);
    target.ck3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ck3, "field 'ck3'", CheckBox.class);
    target.ck4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ck4, "field 'ck4'", CheckBox.class);
    // findRequiredView throws if the id is absent, so every bound id must exist in
    // activity_revoke_deposit.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_title_right, "method 'onViewClicked'");
    viewTitleRight = view;
    // Each listener forwards the clicked view, and onViewClicked tells rows apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_4, "method 'onViewClicked'");
    viewRl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_3, "method 'onViewClicked'");
    viewRl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_2, "method 'onViewClicked'");
    viewRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_1, "method 'onViewClicked'");
    viewRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The revoke button shares the same debouncing listener type, adding to the activity's own
    // fast-click check.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.revoke, "method 'onViewClicked'");
    viewRevoke = view;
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
    RevokeDepositActivity target = this.target;
    // Guards against double unbinding; target becomes null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivTitleRight = null;
    target.ck1 = null;
    target.ck2 = null;
    target.ck3 = null;
    target.ck4 = null;

    // Listeners are removed before the fields are nulled so no click can reach the cleared
    // activity.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewRl4.setOnClickListener(null);
    viewRl4 = null;
    viewRl3.setOnClickListener(null);
    viewRl3 = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
    viewRl1.setOnClickListener(null);
    viewRl1 = null;
    viewRevoke.setOnClickListener(null);
    viewRevoke = null;
  }
}
