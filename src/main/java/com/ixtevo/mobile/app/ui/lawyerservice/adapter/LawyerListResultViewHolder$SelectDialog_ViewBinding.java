/*
 * Connects the consult-type dialog's views to its fields and its single click handler, and can
 * undo that connection once. The constructor finds each required view in the dialog's layout and
 * stores it in the dialog's fields. Clicks on four views (the consult button, the phone row, the
 * close control and the rrl_tuwen row) go through debounced listeners to the dialog's
 * onViewClicked. The binding keeps those four views itself so that unbind can detach their
 * listeners. unbind clears the dialog's fields and nulls target, so a second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class LawyerListResultViewHolder$SelectDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being filled in. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LawyerListResultViewHolder.SelectDialog target;

  /**
   * The clickable views are held here, separately from the dialog's fields, so unbind can remove
   * their listeners even where the dialog has no field (close and rrl_tuwen).
   */
  private View goConsultView;

  private View rrlPhoneView;

  private View closeView;

  private View rrlTuwenView;

  @UiThread
  public LawyerListResultViewHolder$SelectDialog_ViewBinding(
      final LawyerListResultViewHolder.SelectDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with a message naming the field, if the id is missing from the layout or
    // the view has a different type.
    target.tuwenImg = Utils.findRequiredViewAsType(source, R.id.tuwenImg, "field 'tuwenImg'", ImageView.class);
    target.tuwenPrise = Utils.findRequiredViewAsType(source, R.id.tuwenPrise, "field 'tuwenPrise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goConsult, "field 'goConsult' and method 'onViewClicked'");
    target.goConsult = Utils.castView(view, R.id.goConsult, "field 'goConsult'", TextView.class);
    goConsultView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before it calls doClick, so the
    // dialog's handler is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tuwenPrePrise = Utils.findRequiredViewAsType(source, R.id.tuwenPrePrise, "field 'tuwenPrePrise'", TextView.class);
    target.tuwenFlag = Utils.findRequiredViewAsType(source, R.id.tuwenFlag, "field 'tuwenFlag'", ImageView.class);
    target.dianhuaImg = Utils.findRequiredViewAsType(source, R.id.dianhuaImg, "field 'dianhuaImg'", ImageView.class);
    target.phonePrise = Utils.findRequiredViewAsType(source, R.id.phonePrise, "field 'phonePrise'", TextView.class);
    target.phonePrePrise = Utils.findRequiredViewAsType(source, R.id.phonePrePrise, "field 'phonePrePrise'", TextView.class);
    target.phoneFlag = Utils.findRequiredViewAsType(source, R.id.phoneFlag, "field 'phoneFlag'", ImageView.class);
    target.tuwenDesc = Utils.findRequiredViewAsType(source, R.id.tuwenDesc, "field 'tuwenDesc'", RTextView.class);
    target.phoneDesc = Utils.findRequiredViewAsType(source, R.id.phoneDesc, "field 'phoneDesc'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rrl_phone, "field 'rrlPhone' and method 'onViewClicked'");
    target.rrlPhone = Utils.castView(view, R.id.rrl_phone, "field 'rrlPhone'", RRelativeLayout.class);
    rrlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The close id comes from another library's R class. This view is bound only for its click and
    // is never stored on the dialog.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_tuwen, "method 'onViewClicked'");
    rrlTuwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerListResultViewHolder.SelectDialog target = this.target;
    // Checked before anything is cleared, so a double unbind fails at once instead of hitting
    // nulls further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuwenImg = null;
    target.tuwenPrise = null;
    target.goConsult = null;
    target.tuwenPrePrise = null;
    target.tuwenFlag = null;
    target.dianhuaImg = null;
    target.phonePrise = null;
    target.phonePrePrise = null;
    target.phoneFlag = null;
    target.tuwenDesc = null;
    target.phoneDesc = null;
    target.rrlPhone = null;

    // Removing the listeners means the views no longer hold the dialog through the anonymous
    // listener objects.
    goConsultView.setOnClickListener(null);
    goConsultView = null;
    rrlPhoneView.setOnClickListener(null);
    rrlPhoneView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    rrlTuwenView.setOnClickListener(null);
    rrlTuwenView = null;
  }
}
