/*
 * Binds the views of a DebtPersonDialog layout to the dialog's fields and sends taps on six views
 * to its one onViewClicked(View) handler. The constructor looks up every view under the given
 * source root and fails at once if one is missing or has the wrong type. It keeps its own
 * references to the clickable views so that unbind() can later detach their listeners. unbind()
 * then nulls the dialog's fields and those references, so the dialog no longer holds the view
 * tree, and it may run only once per binding.
 */
package com.ixtevo.mobile.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.AnnularChartView;

public class DebtPersonDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). Null here marks the binding as already
   * released, which is how unbind() rejects a second call.
   */
  private DebtPersonDialog target;

  /**
   * Kept only so unbind() can remove the listener. Each of these clickable-view fields pairs with
   * one setOnClickListener call in the constructor.
   */
  private View vipTvFlagView;

  private View sheSuDetailTvView;

  private View rZiDetailTvView;

  private View wYueDetailTvView;

  private View closeView;

  private View llBackgroundDialogView;

  @UiThread
  public DebtPersonDialog_ViewBinding(DebtPersonDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field when the id is absent
    // from source or the view cannot be cast. A layout that drops one of these ids therefore fails
    // when the binding is built rather than later, on first use.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.ll_property_info = Utils.findRequiredViewAsType(source, R.id.ll_property_info, "field 'll_property_info'", LinearLayout.class);
    target.shixing = Utils.findRequiredViewAsType(source, R.id.shixing, "field 'shixing'", TextView.class);
    target.fenxian = Utils.findRequiredViewAsType(source, R.id.fenxian, "field 'fenxian'", TextView.class);
    target.caichan = Utils.findRequiredViewAsType(source, R.id.caichan, "field 'caichan'", TextView.class);
    target.resultDesc = Utils.findRequiredViewAsType(source, R.id.resultDesc, "field 'resultDesc'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so one lookup
    // serves both uses, and the message names both for the error text.
    view = Utils.findRequiredView(source, R.id.vipTvFlag, "field 'vipTvFlag' and method 'onViewClicked'");
    target.vipTvFlag = Utils.castView(view, R.id.vipTvFlag, "field 'vipTvFlag'", TextView.class);
    vipTvFlagView = view;
    // The debouncing listener ignores further taps on any debounced view until the main thread has
    // run the reset it posts after a tap, so a fast double tap reaches onViewClicked only once.
    // Every forwarder passes the tapped view on, so the handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.csl_root = Utils.findRequiredViewAsType(source, R.id.csl_root, "field 'csl_root'", ConstraintLayout.class);
    target.person_all_amt = Utils.findRequiredViewAsType(source, R.id.person_all_amt, "field 'person_all_amt'", TextView.class);
    target.person_all_sure_amt = Utils.findRequiredViewAsType(source, R.id.person_all_sure_amt, "field 'person_all_sure_amt'", TextView.class);
    // The view with id acv is stored in the annularChart field. Because the id and field name
    // differ, a search by one name will not find the other.
    target.annularChart = Utils.findRequiredViewAsType(source, R.id.acv, "field 'acv'", AnnularChartView.class);
    view = Utils.findRequiredView(source, R.id.sheSuDetailTv, "field 'sheSuDetailTv' and method 'onViewClicked'");
    target.sheSuDetailTv = Utils.castView(view, R.id.sheSuDetailTv, "field 'sheSuDetailTv'", TextView.class);
    sheSuDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sheSuTv = Utils.findRequiredViewAsType(source, R.id.sheSuTv, "field 'sheSuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rZiDetailTv, "field 'rZiDetailTv' and method 'onViewClicked'");
    target.rZiDetailTv = Utils.castView(view, R.id.rZiDetailTv, "field 'rZiDetailTv'", TextView.class);
    rZiDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rZiTv = Utils.findRequiredViewAsType(source, R.id.rZiTv, "field 'rZiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wYueDetailTv, "field 'wYueDetailTv' and method 'onViewClicked'");
    target.wYueDetailTv = Utils.castView(view, R.id.wYueDetailTv, "field 'wYueDetailTv'", TextView.class);
    wYueDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wYueTv = Utils.findRequiredViewAsType(source, R.id.wYueTv, "field 'wYueTv'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    // close and ll_background_dialog have no field on the dialog. They are looked up only to
    // attach the click forwarder, so the local reference is all that unbind() has to detach.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_background_dialog, "method 'onViewClicked'");
    llBackgroundDialogView = view;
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
    DebtPersonDialog target = this.target;
    // A second unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above rejects any later call even if a step below throws.
    this.target = null;

    target.name = null;
    target.name1 = null;
    target.score = null;
    target.image = null;
    target.grade = null;
    target.ivRight = null;
    target.ll_property_info = null;
    target.shixing = null;
    target.fenxian = null;
    target.caichan = null;
    target.resultDesc = null;
    target.vipTvFlag = null;
    target.csl_root = null;
    target.person_all_amt = null;
    target.person_all_sure_amt = null;
    target.annularChart = null;
    target.sheSuDetailTv = null;
    target.sheSuTv = null;
    target.rZiDetailTv = null;
    target.rZiTv = null;
    target.wYueDetailTv = null;
    target.wYueTv = null;
    target.empty = null;

    // Listeners are removed because each anonymous forwarder holds the dialog. Without this, the
    // views would keep the dialog reachable after unbinding.
    vipTvFlagView.setOnClickListener(null);
    vipTvFlagView = null;
    sheSuDetailTvView.setOnClickListener(null);
    sheSuDetailTvView = null;
    rZiDetailTvView.setOnClickListener(null);
    rZiDetailTvView = null;
    wYueDetailTvView.setOnClickListener(null);
    wYueDetailTvView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    llBackgroundDialogView.setOnClickListener(null);
    llBackgroundDialogView = null;
  }
}
