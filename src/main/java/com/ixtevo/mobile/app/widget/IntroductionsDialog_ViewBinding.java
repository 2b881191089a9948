/*
 * The constructor finds each required view in source, stores it in the dialog's fields and wires
 * the close icon's click to onViewClicked. unbind clears those fields again and can run only once.
 */
package com.ixtevo.mobile.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views of IntroductionsDialog that its @BindView fields and @OnClick method name.
 */
public class IntroductionsDialog_ViewBinding implements Unbinder {
  private IntroductionsDialog target;

  @UiThread
  public IntroductionsDialog_ViewBinding(final IntroductionsDialog target, View source) {
    this.target = target;
    // Each lookup throws if the view is missing or of another type, and its message names the
    // field.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    for (int id : new int[] {R.id.iv_close}) {
      // The debouncing listener drops a click that follows right after one already handled, so a
      // double tap does not call onViewClicked twice.
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionsDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTittle = null;
    target.tvInfo = null;
    target.ivClose = null;
  }
}

