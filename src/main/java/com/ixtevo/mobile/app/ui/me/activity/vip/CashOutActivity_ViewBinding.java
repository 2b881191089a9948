/*
 * Connects CashOutActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view under the given root, stores it in the activity's field, and gives the
 * title-left, confirm and Alipay rows a debouncing listener that forwards to onViewClicked. The
 * three clicked views are also kept here, so unbind can detach their listeners and drop every
 * field reference. unbind may be called only once.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class CashOutActivity_ViewBinding implements Unbinder {
  private CashOutActivity target;

  private View zfbAuthView;

  private View titleLeftView;

  private View confirmCashOutView;

  @UiThread
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type, so a layout id
    // change shows up at bind time.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.userName, "field 'userName'", TextView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ruleTv, "field 'ruleTv'", TextView.class);
    // This view is fetched untyped first so it can both fill ll_zfb_auth and receive a click
    // listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_zfb_auth, "field 'll_zfb_auth' and method 'onViewClicked'");
    target.ll_zfb_auth = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_zfb_auth, "field 'll_zfb_auth'", LinearLayout.class);
    zfbAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.canCashOutCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.canCashOutCount, "field 'canCashOutCount'", TextView.class);
    target.coinCountEt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.coinCountEt, "field 'coinCountEt'", EditText.class);
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.confirmCashOut, "method 'onViewClicked'");
    confirmCashOutView = view;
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
    CashOutActivity target = this.target;
    // A second unbind call throws IllegalStateException, because target was already nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.userName = null;
    target.ruleTv = null;
    target.ll_zfb_auth = null;
    target.canCashOutCount = null;
    target.coinCountEt = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    zfbAuthView.setOnClickListener(null);
    zfbAuthView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    confirmCashOutView.setOnClickListener(null);
    confirmCashOutView = null;
  }
}
