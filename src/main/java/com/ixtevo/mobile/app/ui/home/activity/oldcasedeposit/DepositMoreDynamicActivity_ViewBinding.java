/*
 * Binds the title, refresh layout and recycler views of DepositMoreDynamicActivity to its fields
 * and routes clicks on the title-left container to onViewClicked. The constructor finds each view
 * by id and throws if one is missing or has the wrong type. unbind may be called once; it clears
 * those fields and removes the click listener.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DepositMoreDynamicActivity_ViewBinding implements Unbinder {
  private DepositMoreDynamicActivity target;

  /**
   * Held only so that unbind can remove its click listener.
   */
  private View viewTitleLeft;

  @UiThread
  public DepositMoreDynamicActivity_ViewBinding(DepositMoreDynamicActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositMoreDynamicActivity_ViewBinding(final DepositMoreDynamicActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.dynamicRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.dynamicRecycler, "field 'dynamicRecycler'", EasyRecyclerView.class);
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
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
    DepositMoreDynamicActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.mRefreshLayout = null;
    target.dynamicRecycler = null;

    // Removing the listener releases the anonymous listener, which refers to the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
