/*
 * ButterKnife view binding: the constructor finds each view by id in a root view and stores it in
 * the activity's fields, and unbind clears those fields again. Each lookup both requires the view
 * and checks its type, so a layout without one of these ids, or with the wrong class for it, fails
 * at once with an error naming the field. Most ids come from the app's R; iv_title_left and
 * tv_center resolve through the imported com.cretin.tools.cityselect.R.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cretin.tools.cityselect.R;

public class ActionWebViewActivity_ViewBinding implements Unbinder {
  private ActionWebViewActivity target;

  @UiThread
  public ActionWebViewActivity_ViewBinding(ActionWebViewActivity target) {
    // Binds against the window's decor view, so the whole window is searched; the content view
    // must already be set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionWebViewActivity_ViewBinding(final ActionWebViewActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.iv_title_close_all = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_title_close_all, "field 'iv_title_close_all'", ImageView.class);
    // Checked against CustomActionWebView, so the layout must declare that class for this id, not
    // a plain WebView.
    target.webView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.webView, "field 'webView'", CustomActionWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ll_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionWebViewActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer holds the activity even if a later
    // step fails.
    this.target = null;

    // After this the activity's view fields are null, so code running after unbind must not touch
    // them.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.iv_title_close_all = null;
    target.webView = null;
    target.progressBar = null;
    target.ll_root = null;
  }
}
