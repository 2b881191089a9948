/*
 * Binds ProtocolDialog's webView and btn_read fields to the views with the matching ids, and sets
 * both fields back to null on unbind.
 */
package com.ixtevo.mobile.app.widget;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class ProtocolDialog_ViewBinding implements Unbinder {
  private ProtocolDialog target;

  @UiThread
  public ProtocolDialog_ViewBinding(ProtocolDialog target) {
    // Searches from the dialog window's decor view, so the content view must already be set, as it
    // is in onCreate after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolDialog_ViewBinding(ProtocolDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in its error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.btn_read = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'btn_read'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolDialog target = this.target;
    // target is set to null on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btn_read = null;
  }
}
