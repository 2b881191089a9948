/*
 * Links the activity's six view fields to views looked up by id under a root view, failing at once
 * if a view is missing or has the wrong type. unbind nulls those fields and can run only once per
 * binding.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;

public class JunRenImmerseWebViewActivity_ViewBinding implements Unbinder {
  private JunRenImmerseWebViewActivity target;

  @UiThread
  public JunRenImmerseWebViewActivity_ViewBinding(JunRenImmerseWebViewActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JunRenImmerseWebViewActivity_ViewBinding(JunRenImmerseWebViewActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and the message names this field.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.topMargin = Utils.findRequiredView(source, R.id.topMargin, "field 'topMargin'");
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JunRenImmerseWebViewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.topView = null;
    target.topMargin = null;
    target.topBar = null;
    target.ll_root = null;
    target.progressBar = null;
    target.webView = null;
  }
}
