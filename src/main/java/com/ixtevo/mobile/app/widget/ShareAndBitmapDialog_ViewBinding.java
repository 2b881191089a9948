/*
 * Binds ShareAndBitmapDialog's long-image, WeChat and cancel TextViews from its layout and sends
 * clicks on each to the dialog's onViewClicked, which switches on the view id. Only the
 * constructor that takes an explicit source view exists, and getView calls it through
 * ButterKnife.bind with the layout it has just inflated. The three button views are kept here so
 * that unbind can clear the dialog's fields and then remove each listener.
 */
package com.ixtevo.mobile.app.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class ShareAndBitmapDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and treats null as already cleared.
   */
  private ShareAndBitmapDialog target;

  private View longBitmapView;
  private View weixinView;
  private View cancelView;

  @UiThread
  public ShareAndBitmapDialog_ViewBinding(final ShareAndBitmapDialog target, View source) {
    this.target = target;

    View view;
    // Finds the view once and uses it both for the field and for the click hookup. A missing id
    // throws with the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.tv_long_bitmap, "field 'tvLongBitmap' and method 'onViewClicked'");
    target.tvLongBitmap = Utils.castView(view, R.id.tv_long_bitmap, "field 'tvLongBitmap'", TextView.class);
    longBitmapView = view;
    // Debouncing means a quick double tap runs onViewClicked once, so one tap cannot start two
    // shares or two captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'");
    target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAndBitmapDialog target = this.target;
    // unbind is one-shot; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLongBitmap = null;
    target.tvWeixin = null;
    target.tvCancle = null;

    // These views still exist after the dialog's fields are nulled, because this binding holds its
    // own references.
    longBitmapView.setOnClickListener(null);
    longBitmapView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
