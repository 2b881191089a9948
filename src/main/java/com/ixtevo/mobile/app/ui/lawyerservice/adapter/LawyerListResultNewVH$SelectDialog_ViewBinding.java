/*
 * Connects a LawyerListResultNewVH.SelectDialog to the views of its inflated layout using
 * ButterKnife helpers. The constructor looks up each required view by id, stores it in the
 * matching field on the dialog, and attaches debounced click listeners that all forward to the
 * dialog's one onViewClicked handler. unbind reverses this: it clears the dialog's view fields and
 * detaches the four listeners, and it can succeed only once per binding.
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

public class LawyerListResultNewVH$SelectDialog_ViewBinding implements Unbinder {
  private LawyerListResultNewVH.SelectDialog target;

  /**
   * Views that carry a click listener are kept here, apart from the dialog's fields. This lets
   * unbind detach the listener even from close and rrl_tuwen, which have no field on the dialog.
   */
  private View viewGoConsult;

  private View viewRrlPhone;

  private View viewClose;

  private View viewRrlTuwen;

  @UiThread
  public LawyerListResultNewVH$SelectDialog_ViewBinding(LawyerListResultNewVH.SelectDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this id or the view is not of the requested
    // type. The quoted text only names the binding in that error message.
    target.tuwenImg = Utils.findRequiredViewAsType(source, R.id.tuwenImg, "field 'tuwenImg'", ImageView.class);
    target.tuwenPrise = Utils.findRequiredViewAsType(source, R.id.tuwenPrise, "field 'tuwenPrise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goConsult, "field 'goConsult' and method 'onViewClicked'");
    target.goConsult = Utils.castView(view, R.id.goConsult, "field 'goConsult'", TextView.class);
    viewGoConsult = view;
    // DebouncingOnClickListener suppresses clicks that follow right after one it has already
    // accepted, so a rapid double tap reaches onViewClicked once. The dialog adds its own
    // ClickThrottle check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    viewRrlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is resolved from another module's R class. Only a listener is attached here, because
    // the dialog holds no field for the close view.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_tuwen, "method 'onViewClicked'");
    viewRrlTuwen = view;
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
    LawyerListResultNewVH.SelectDialog target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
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

    // The anonymous listeners capture the dialog, so removing them drops those references together
    // with the cleared fields.
    viewGoConsult.setOnClickListener(null);
    viewGoConsult = null;
    viewRrlPhone.setOnClickListener(null);
    viewRrlPhone = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRrlTuwen.setOnClickListener(null);
    viewRrlTuwen = null;
  }
}
