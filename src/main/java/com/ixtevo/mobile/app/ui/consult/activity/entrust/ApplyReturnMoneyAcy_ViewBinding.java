/*
 * Butter Knife binding for ApplyReturnMoneyAcy. It fills contentEt and money from the view tree
 * and routes taps on tv_confirm to onViewClicked through a debouncing listener. unbind clears the
 * fields and the listener.
 */
package com.ixtevo.mobile.app.ui.consult.activity.entrust;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;

public class ApplyReturnMoneyAcy_ViewBinding implements Unbinder {
  private ApplyReturnMoneyAcy target;

  private View viewConfirm;

  @UiThread
  public ApplyReturnMoneyAcy_ViewBinding(ApplyReturnMoneyAcy target) {
    // With no view given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyReturnMoneyAcy_ViewBinding(final ApplyReturnMoneyAcy target, View source) {
    this.target = target;

    View view;
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", ClearEditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyReturnMoneyAcy target = this.target;
    // A second unbind call throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEt = null;
    target.money = null;

    // Removing the listener drops the button's reference back to the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
