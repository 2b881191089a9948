/*
 * Wires an EnterpriseCloudLegalShareAcy to its views. The constructor looks up four views and
 * stores them in the activity's fields. It then finds the downloadIv, wxIV and pyqIv views and
 * sends their clicks to the activity's onViewClicked. Those three clickable views are kept here so
 * that unbind can detach their listeners later, and unbind may run only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class EnterpriseCloudLegalShareAcy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is how a second unbind call is detected.
   */
  private EnterpriseCloudLegalShareAcy target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor; the same holds for
   * the two fields below.
   */
  private View viewDownloadIv;

  private View viewWxIv;

  private View viewPyqIv;

  @UiThread
  public EnterpriseCloudLegalShareAcy_ViewBinding(EnterpriseCloudLegalShareAcy target) {
    // The window's decor view is the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseCloudLegalShareAcy_ViewBinding(final EnterpriseCloudLegalShareAcy target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.qrCode = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.qrCode, "field 'qrCode'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.nickName, "field 'nickName'", TextView.class);
    target.rlQrLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_qr_layout, "field 'rlQrLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.downloadIv, "method 'onViewClicked'");
    viewDownloadIv = view;
    // A debouncing listener ignores a click that follows an already handled one too closely, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.wxIV, "method 'onViewClicked'");
    viewWxIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.pyqIv, "method 'onViewClicked'");
    viewPyqIv = view;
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
    EnterpriseCloudLegalShareAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.topBar = null;
    target.qrCode = null;
    target.nickName = null;
    target.rlQrLayout = null;

    // Each anonymous listener captures target, so removing it stops the view from referring to the
    // activity.
    viewDownloadIv.setOnClickListener(null);
    viewDownloadIv = null;
    viewWxIv.setOnClickListener(null);
    viewWxIv = null;
    viewPyqIv.setOnClickListener(null);
    viewPyqIv = null;
  }
}
