/*
 * Generated binder that looks up the PropertyClueInfoFragment's filter bar, result count, dialog,
 * list and pull-to-refresh frame and assigns them to the fragment's fields. Seven views get
 * DebouncingOnClickListeners that all forward to target.onViewClicked, which tells the views apart
 * by id. Each clickable view is also kept in a private field so unbind can remove its listener.
 * unbind nulls every bound field and detaches each listener, and it can run only once per binder.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;

public class PropertyClueInfoFragment_ViewBinding implements Unbinder {
  private PropertyClueInfoFragment target;

  /**
   * Each of these View fields holds a clickable view only so that unbind can remove its listener.
   */
  private View llConditionTypeView;

  private View llConditionObjectView;

  private View llConditionAmtView;

  private View moreClickView;

  /**
   * Despite the names, vipClickView holds tiyan_text, closeClickView holds btn_confirm and
   * resetClickView holds tv_open_vip.
   */
  private View vipClickView;

  private View closeClickView;

  private View resetClickView;

  @UiThread
  public PropertyClueInfoFragment_ViewBinding(final PropertyClueInfoFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable lookup.
    View view;
    target.objectTv = Utils.findRequiredViewAsType(source, R.id.objectTv, "field 'objectTv'", TextView.class);
    target.objectIv = Utils.findRequiredViewAsType(source, R.id.objectIv, "field 'objectIv'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.typeIv, "field 'typeIv'", ImageView.class);
    // The description string is used in the failure message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_condition_type, "field 'llConditionType' and method 'onViewClicked'");
    // The view found above is cast to LinearLayout with a type check, so one lookup serves both
    // the field and the click listener.
    target.llConditionType = Utils.castView(view, R.id.ll_condition_type, "field 'llConditionType'", LinearLayout.class);
    llConditionTypeView = view;
    // Captures the final target; the listener only forwards the clicked view, so every click lands
    // in the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", ImageView.class);
    target.amtTv = Utils.findRequiredViewAsType(source, R.id.amtTv, "field 'amtTv'", TextView.class);
    target.amtIv = Utils.findRequiredViewAsType(source, R.id.amtIv, "field 'amtIv'", ImageView.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.resultCountTv = Utils.findRequiredViewAsType(source, R.id.resultCountTv, "field 'resultCountTv'", TextView.class);
    // transBg, rl_content and ll_not_vip are bound as plain View with no type check.
    target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
    target.rl_content = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
    target.ll_not_vip = Utils.findRequiredView(source, R.id.ll_not_vip, "field 'll_not_vip'");
    target.rl_dialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rl_dialog'", RelativeLayout.class);
    target.tiyanCount = Utils.findRequiredViewAsType(source, R.id.tiyanCount, "field 'tiyanCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    // ll_condition_object, ll_condition_amt and the views after them only take clicks and have no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.ll_condition_object, "method 'onViewClicked'");
    llConditionObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_condition_amt, "method 'onViewClicked'");
    llConditionAmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_condition_more, "method 'onViewClicked'");
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiyan_text, "method 'onViewClicked'");
    vipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onViewClicked'");
    resetClickView = view;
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
    PropertyClueInfoFragment target = this.target;
    // Clearing target first makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.objectTv = null;
    target.objectIv = null;
    target.typeTv = null;
    target.typeIv = null;
    target.llConditionType = null;
    target.moreTv = null;
    target.moreIv = null;
    target.amtTv = null;
    target.amtIv = null;
    target.llCondition = null;
    target.resultCountTv = null;
    target.transBg = null;
    target.rl_content = null;
    target.ll_not_vip = null;
    target.rl_dialog = null;
    target.tiyanCount = null;
    target.recyclerView = null;
    target.pcfRefreshLayout = null;

    // Listeners are removed because each anonymous listener still holds target.
    llConditionTypeView.setOnClickListener(null);
    llConditionTypeView = null;
    llConditionObjectView.setOnClickListener(null);
    llConditionObjectView = null;
    llConditionAmtView.setOnClickListener(null);
    llConditionAmtView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    vipClickView.setOnClickListener(null);
    vipClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
  }
}
