/*
 * Connects WXBindActivity's topBar and qrCode fields, and the save button's click, to the
 * activity's views, and clears the fields on unbind. The one-argument constructor searches from
 * the window's decor view, so it must run after the content view is set. A required view that is
 * missing makes the lookup throw.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of WXBindActivity that its @BindView fields and @OnClick methods name.
 */
public class WXBindActivity_ViewBinding implements Unbinder {
  private WXBindActivity target;

  @UiThread
  public WXBindActivity_ViewBinding(WXBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXBindActivity_ViewBinding(final WXBindActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.topBar, "field 'topBar'", com.ixtevo.mobile.app.widget.view.TopBar.class);
    target.qrCode = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.bind_qrCode, "field 'qrCode'", android.widget.ImageView.class);
    // Clicks reach onViewClicked through a debouncing listener, which ignores a click that follows
    // another in quick succession.
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.btn_save, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXBindActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.topBar = null;
    target.qrCode = null;
  }
}
