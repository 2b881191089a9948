/*
 * Connects OnlineFileReaderActivity's annotated fields and click handler to its layout views. The
 * constructor finds each required view in source, fills the webView, rlBottom, ll_root and
 * tvTitleRight fields, and routes clicks on four views to onViewClicked through
 * DebouncingOnClickListener. The clicked views are kept so unbind can detach their listeners;
 * unbind also nulls the target's fields and may run only once.
 */
package com.ixtevo.mobile.app.netease.file;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class OnlineFileReaderActivity_ViewBinding implements Unbinder {
  private OnlineFileReaderActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the three fields below serve the
   * same purpose.
   */
  private View tvTitleRightView;

  private View shareWxView;

  private View sendEmailView;

  private View ivTitleRightView;

  @UiThread
  public OnlineFileReaderActivity_ViewBinding(OnlineFileReaderActivity target) {
    // For an activity, the window's decor view is the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineFileReaderActivity_ViewBinding(final OnlineFileReaderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type; the quoted description
    // is used in that error's message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    View view;
    // tv_title_right is both a field and a click target, so it is found once, cast for the field,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClicked'");
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_email, "method 'onViewClicked'");
    sendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_title_right has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onViewClicked'");
    ivTitleRightView = view;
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
    OnlineFileReaderActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rlBottom = null;
    target.ll_root = null;
    target.tvTitleRight = null;

    // Detaching each listener drops the views' references to the activity before the stored views
    // are released.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    sendEmailView.setOnClickListener(null);
    sendEmailView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
