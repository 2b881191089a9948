/*
 * ButterKnife binding for CommonWebViewActivity: the constructor looks up each required view in
 * the given root, checks its class and assigns it to the matching activity field, and unbind sets
 * those fields back to null. A missing id or a view of the wrong class stops binding with an error
 * naming the field. tv_center and iv_title_left are taken from the imported
 * com.cretin.tools.cityselect.R; the rest are fully qualified to the app's R.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cretin.tools.cityselect.R;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
  private CommonWebViewActivity target;

  @UiThread
  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
    // Uses the decor view as root, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebViewActivity_ViewBinding(final CommonWebViewActivity target, View source) {
    this.target = target;

    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    // Typed as a plain WebView, so any WebView subclass in the layout also passes the check.
    target.webView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.iv_title_close_all = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_title_close_all, "field 'iv_title_close_all'", ImageView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebViewActivity target = this.target;
    // Unbinding twice is treated as an error and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first leaves this binding with no link to the activity.
    this.target = null;

    // The fields read null from here on, so any view access after unbind throws a
    // NullPointerException.
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.webView = null;
    target.progressBar = null;
    target.iv_title_close_all = null;
    target.ll_root = null;
  }
}
