/*
 * Binds the deposit report screen's views into MyDepositReportActivity and routes title-left
 * clicks to its onViewClicked. The constructor looks up each required view by id under a root
 * view, writes it into the activity's fields, and attaches a debouncing click listener to the
 * title-left container. unbind reverses this: it clears the target, nulls every field, and
 * detaches the listener, so it must run only once after construction.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDepositReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MyDepositReportActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity has no field for this
   * view.
   */
  private View viewTitleLeft;

  @UiThread
  public MyDepositReportActivity_ViewBinding(MyDepositReportActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole content
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDepositReportActivity_ViewBinding(final MyDepositReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.reportRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.reportRecycler, "field 'reportRecycler'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    // This container is looked up only for its click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before its re-enable
    // is posted on the main thread, so a quick double tap calls onViewClicked once.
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
    MyDepositReportActivity target = this.target;
    // A second unbind fails fast instead of nulling fields on an activity that may already be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvTitleRight = null;
    target.ivTitleLeft = null;
    target.reportRecycler = null;
    target.mRefreshLayout = null;
    target.ll_root = null;

    // Removing the listener drops the anonymous class's reference to the activity, which it holds
    // through the captured target.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
