/*
 * Binds the entrust detail screen's views into MyPublishEntrustDetailActivity's fields and sends
 * clicks on the cancel-publish button and the title's left area to target.onViewClicked. The
 * one-argument constructor uses the activity's window decor view as the lookup root. The
 * two-argument constructor does every lookup against whatever root it is given, so the layout must
 * already be in that tree when it runs. unbind() reverses the work: it nulls every bound field and
 * detaches both listeners, and it may run only once per binding.
 */
package com.ixtevo.mobile.app.ui.home.activity;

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

import com.cretin.tools.cityselect.R;

/**
 * Keeps the target and the two clickable views until unbind(). A null target marks a binding that
 * has already been cleared.
 */
public class MyPublishEntrustDetailActivity_ViewBinding implements Unbinder {
  private MyPublishEntrustDetailActivity target;

  /**
   * Kept only so unbind() can remove its listener. The same view is also stored in
   * target.cancelPublish.
   */
  private View viewCancelPublish;

  private View viewLlTitleLeft;

  @UiThread
  public MyPublishEntrustDetailActivity_ViewBinding(MyPublishEntrustDetailActivity target) {
    // The decor view holds the activity's content layout, so lookups only succeed once that layout
    // is in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishEntrustDetailActivity_ViewBinding(final MyPublishEntrustDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field when the id is absent.
    // A layout missing any of these ids therefore fails here instead of leaving a null field.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Title ids come from one R class and the screen's own ids from com.ixtevo.mobile.app.R; both
    // must resolve to the ids actually in the inflated layout.
    target.status = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.status, "field 'status'", ImageView.class);
    target.t1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t1, "field 't1'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll1, "field 'll1'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id satisfies it.
    target.xian1 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.xian1, "field 'xian1'");
    target.ll2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll2, "field 'll2'", LinearLayout.class);
    target.xian2 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.xian2, "field 'xian2'");
    target.city = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.city, "field 'city'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.type, "field 'type'", TextView.class);
    target.applyAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.applyAmt, "field 'applyAmt'", TextView.class);
    target.llChadangAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_chadang_amt, "field 'llChadangAmt'", LinearLayout.class);
    target.payAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payAmt, "field 'payAmt'", TextView.class);
    target.llZhifuAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_zhifu_amt, "field 'llZhifuAmt'", LinearLayout.class);
    target.offerFiles = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.offerFiles, "field 'offerFiles'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.endTime, "field 'endTime'", TextView.class);
    target.specDemand = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.specDemand, "field 'specDemand'", TextView.class);
    target.memo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.memo, "field 'memo'", TextView.class);
    // cancelPublish is looked up once as a plain View. It is then cast for the field and also kept
    // raw for the listener. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cancelPublish, "field 'cancelPublish' and method 'onViewClicked'");
    target.cancelPublish = Utils.castView(view, com.ixtevo.mobile.app.R.id.cancelPublish, "field 'cancelPublish'", TextView.class);
    viewCancelPublish = view;
    // The listener captures the final target parameter, so this view keeps the activity reachable
    // until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_count = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_count, "field 'll_count'", LinearLayout.class);
    target.numCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.numCount, "field 'numCount'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    // The title's left area takes its id from com.minevan.base.R and has no field on the activity.
    // Only its raw view is kept, for unbind().
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewLlTitleLeft = view;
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
    MyPublishEntrustDetailActivity target = this.target;
    // A second unbind() throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before clearing the activity's fields.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.status = null;
    target.t1 = null;
    target.ll1 = null;
    target.xian1 = null;
    target.ll2 = null;
    target.xian2 = null;
    target.city = null;
    target.type = null;
    target.applyAmt = null;
    target.llChadangAmt = null;
    target.payAmt = null;
    target.llZhifuAmt = null;
    target.offerFiles = null;
    target.endTime = null;
    target.specDemand = null;
    target.memo = null;
    target.cancelPublish = null;
    target.ll_count = null;
    target.numCount = null;
    target.recycler = null;
    target.rl_root = null;
    target.ll_btn = null;

    // The raw view fields are still set at this point even though the activity's fields are
    // already null, so the listeners can be detached here.
    viewCancelPublish.setOnClickListener(null);
    viewCancelPublish = null;
    viewLlTitleLeft.setOnClickListener(null);
    viewLlTitleLeft = null;
  }
}
