/*
 * Binds the activity's root layout, progress bar and WebView fields to their layout views by id,
 * and any missing view fails at bind time. unbind clears those fields and can run only once.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class FullScreenWebViewActivity_ViewBinding implements Unbinder {
  private FullScreenWebViewActivity target;

  @UiThread
  public FullScreenWebViewActivity_ViewBinding(FullScreenWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenWebViewActivity_ViewBinding(FullScreenWebViewActivity target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenWebViewActivity target = this.target;
    // A second unbind throws, because target is nulled just below the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.progressBar = null;
    target.webView = null;
  }
}
