/*
 * Butter Knife binding for a nested CaseEntrustAcy dialog. It wires four clickable views (close,
 * tvLeft, tvRight and tvPlatform) to the dialog's single onViewClicked(View) through debouncing
 * listeners. rlChoose and llPlatform are bound only as containers with no click handling. Each
 * clickable view is also kept in its own private field so unbind can remove its listener once the
 * target fields are nulled.
 */
package com.ixtevo.mobile.app.ui.consult.activity.entrust;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustAcy$AddApproveFirstDialog_ViewBinding implements Unbinder {
  private CaseEntrustAcy.AddApproveFirstDialog target;

  private View viewClose;

  private View viewTvRight;

  private View viewTvLeft;

  private View viewTvPlatform;

  @UiThread
  public CaseEntrustAcy$AddApproveFirstDialog_ViewBinding(
      final CaseEntrustAcy.AddApproveFirstDialog target, View source) {
    this.target = target;

    View view;
    // close uses the imported uikit R id, while the other views use the app's R.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each clickable view is found once, cast for the field and saved for unbind; the handler gets
    // the view so it can branch on its id.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_left, "field 'tvLeft'", RTextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_right, "field 'tvRight'", RTextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlChoose = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlChoose, "field 'rlChoose'", LinearLayout.class);
    // tvPlatform goes to the same handler as the buttons, so the dialog tells all four apart by
    // view id.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvPlatform, "field 'tvPlatform' and method 'onViewClicked'");
    target.tvPlatform = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvPlatform, "field 'tvPlatform'", TextView.class);
    viewTvPlatform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPlatform = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseEntrustAcy.AddApproveFirstDialog target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.rlChoose = null;
    target.tvPlatform = null;
    target.llPlatform = null;

    // All four listeners must be cleared here; leaving one set would keep the dialog reachable
    // from its view.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvPlatform.setOnClickListener(null);
    viewTvPlatform = null;
  }
}
