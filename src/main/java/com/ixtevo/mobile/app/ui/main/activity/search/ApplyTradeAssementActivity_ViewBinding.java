/*
 * Binds six fields of the trade assessment request screen by id, and sends taps on six ids,
 * R.id.button among them, to the activity's onClick rather than onViewClicked as in the other
 * bindings. unbind undoes the field assignments and refuses a second call.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.ixtevo.mobile.app.widget.view.CustomRelativeLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the views of ApplyTradeAssementActivity that its @BindView fields and @OnClick method name.
 */
public class ApplyTradeAssementActivity_ViewBinding implements Unbinder {
  private ApplyTradeAssementActivity target;

  @UiThread
  public ApplyTradeAssementActivity_ViewBinding(ApplyTradeAssementActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyTradeAssementActivity_ViewBinding(final ApplyTradeAssementActivity target, View source) {
    this.target = target;
    // A lookup throws IllegalStateException naming the field when the id is absent or the view is
    // not of the stated class, such as RTextView here or ClearEditText and CustomRelativeLayout
    // below.
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", RTextView.class);
    target.selectAmt = Utils.findRequiredViewAsType(source, R.id.selectAmt, "field 'selectAmt'", TextView.class);
    target.rll_bottom = Utils.findRequiredViewAsType(source, R.id.rll_bottom, "field 'rll_bottom'", RLinearLayout.class);
    target.debtorName = Utils.findRequiredViewAsType(source, R.id.debtorName, "field 'debtorName'", ClearEditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", CustomRelativeLayout.class);
    // t4, ll_desc, button and rl_yangli have no field and are found only to take the listener;
    // history and selectAmt are both a field and clickable.
    for (int id : new int[] {R.id.t4, R.id.history, R.id.ll_desc, R.id.selectAmt, R.id.button, R.id.rl_yangli}) {
      Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyTradeAssementActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.history = null;
    target.selectAmt = null;
    target.rll_bottom = null;
    target.debtorName = null;
    target.topBar = null;
    target.rl_root = null;
  }
}
